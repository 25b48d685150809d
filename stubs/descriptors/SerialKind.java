// Stand-in for kotlinx.serialization's SerialKind: the kind of a serial descriptor, by name.
package descriptors;

public class SerialKind {
    public static final SerialKind ENUM = new SerialKind("ENUM");
    public static final SerialKind CONTEXTUAL = new SerialKind("CONTEXTUAL");
    public static final SerialKind CLASS = new SerialKind("CLASS");
    public static final SerialKind STRING = new SerialKind("STRING");

    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
