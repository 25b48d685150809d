// Stand-in for kotlin.reflect.KTypeProjection: variance 0 is a star projection, 1 invariant, 2 in, 3 out.
package reflection;

public final class TypeProjection {
    public final int variance;
    public final KTypeRepr type;

    public TypeProjection(int variance, KTypeRepr type) {
        this.variance = variance;
        this.type = type;
    }
}
