// Stand-in for kotlinx.serialization's buildSerialDescriptor: runs a builder lambda and returns the built descriptor.
package descriptorbuilders;

import descriptors.DescriptorBuilder;
import descriptors.PolymorphicDescriptor;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import kotlin.jvm.functions.Function1;

public final class Serializers {
    private Serializers() {
    }

    public static PolymorphicDescriptor buildSerialDescriptor(String serialName, SerialKind kind,
            SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // Kinds are not checked, but kotlinx.serialization refuses SerialKind.CLASS here.
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new PolymorphicDescriptor(serialName, kind, typeParameters, builder);
    }
}
