// Stand-in for kotlinx.serialization's PolymorphicKind.OPEN: the kind of an open polymorphic descriptor.
package descriptors;

public final class SerialKinds {
    public static final SerialKind DEFAULT = new SerialKind("OPEN");

    private SerialKinds() {
    }
}
