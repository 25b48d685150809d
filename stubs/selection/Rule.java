// Stand-in for Media3 DefaultTrackSelector.AudioTrackInfo: an audio track ordered by its match score.
package selection;

public final class Rule {
    public final int score;

    public Rule(int score) {
        this.score = score;
    }

    public int compareWith(Rule other) {
        return Integer.compare(score, other.score);
    }
}
