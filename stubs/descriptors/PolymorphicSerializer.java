// Stand-in for kotlinx.serialization's ContextDescriptor: a descriptor tied to the class it serializes.
package descriptors;

import java.util.List;

import reflection.SerialContext;

public final class PolymorphicSerializer implements SerialDescriptor {
    public final PolymorphicDescriptor original;
    public final SerialContext context;

    public PolymorphicSerializer(PolymorphicDescriptor original, SerialContext context) {
        this.original = original;
        this.context = context;
    }

    @Override
    public String getSerialName() {
        return original.serialName + "<" + context.getName() + ">";
    }

    @Override
    public List getAnnotations() {
        return original.annotations;
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + context.getName() + ", original: " + original + ")";
    }
}
