// Stand-in for Compose's NodeKind flag set: the empty set of node-kind flags.
package modifiers;

public final class FlagStore {
    public static final int DEFAULT = 0;

    private FlagStore() {
    }
}
