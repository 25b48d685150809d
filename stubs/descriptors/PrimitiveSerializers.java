// Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL as used for polymorphic values.
package descriptors;

public final class PrimitiveSerializers {
    public static final SerialKind kind = SerialKind.CONTEXTUAL;

    private PrimitiveSerializers() {
    }
}
