// Stand-in for kotlinx.serialization's StringSerializer descriptor ("kotlin.String").
package builtins;

import java.util.List;

import kotlin.collections.EmptyList;
import descriptors.SerialDescriptor;

public final class StringDescriptor implements SerialDescriptor {
    public static final StringDescriptor INSTANCE = new StringDescriptor();

    private StringDescriptor() {
    }

    @Override
    public String getSerialName() {
        return "kotlin.String";
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(kotlin.String)";
    }
}
