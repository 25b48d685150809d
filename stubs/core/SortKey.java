// Stand-in for a library sort record: a score, a rank and two names that break ties.
package core;

public final class SortKey {
    public final int score;
    public final int rank;
    public final String primary;
    public final String secondary;

    public SortKey(int score, int rank, String primary, String secondary) {
        this.score = score;
        this.rank = rank;
        this.primary = primary;
        this.secondary = secondary;
    }
}
