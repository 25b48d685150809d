// Stand-in for Media3 DefaultTrackSelector.TextTrackInfo: a text track ordered by its match score.
package selection;

public final class Range implements Comparable<Range> {
    public final int score;

    public Range(int score) {
        this.score = score;
    }

    public int compareWith(Range other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(Range other) {
        return compareWith(other);
    }
}
