// Stand-in for kotlinx.serialization's ContextDescriptor: a descriptor tied to the class it serializes.
package descriptors;

import java.util.List;

import kotlin.reflect.KClass;

/**
 * This stub lacks ContextDescriptor's equals and hashCode over original and class, so instances
 * compare by identity.
 */
public final class PolymorphicSerializer implements SerialDescriptor {
    public final PolymorphicDescriptor original;
    public final KClass context;

    public PolymorphicSerializer(PolymorphicDescriptor original, KClass context) {
        this.original = original;
        this.context = context;
    }

    @Override
    public String getSerialName() {
        return original.serialName + "<" + context.getSimpleName() + ">";
    }

    @Override
    public List getAnnotations() {
        return original.annotations;
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + context.getSimpleName() + ", original: " + original + ")";
    }
}
