// Stand-in for a library item ordered by rank, highest first.
package ranking;

public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
