// Stand-in for Kotlin's IntArray.copyInto with the shrinker's argument order (destinationOffset, start, end, source, destination).
package text;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
