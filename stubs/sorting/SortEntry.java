// Stand-in for Media3's SlidingPercentile.Sample: an index and a weight.
package sorting;

public final class SortEntry {
    public final int index;
    public final float weight;

    public SortEntry(int index, float weight) {
        this.index = index;
        this.weight = weight;
    }
}
