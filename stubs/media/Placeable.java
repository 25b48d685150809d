// Stand-in for a library media entry ordered by priority, highest first.
package media;

public final class Placeable {
    public final int priority;

    public Placeable(int priority) {
        this.priority = priority;
    }
}
