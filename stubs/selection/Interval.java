// Stand-in for Media3 DefaultTrackSelector.VideoTrackInfo: a video track's preference and quality scores.
package selection;

public final class Interval {
    public final int preferenceScore;
    public final int qualityScore;

    public Interval(int preferenceScore, int qualityScore) {
        this.preferenceScore = preferenceScore;
        this.qualityScore = qualityScore;
    }

    /** Compares the non-quality preferences (constraints met, role and selection flags). */
    public static int primaryCompare(Interval info, Interval other) {
        return Integer.compare(info.preferenceScore, other.preferenceScore);
    }

    /** Compares quality (bitrate and pixel count). */
    public static int secondaryCompare(Interval info, Interval other) {
        return Integer.compare(info.qualityScore, other.qualityScore);
    }
}
