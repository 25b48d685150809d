// Stand-in for kotlinx.serialization's PolymorphicSerializer: a serializer for a base class; its descriptor is built on first use.
package serialization;

import kotlin.collections.EmptyList;
import descriptors.SerialDescriptor;
import layout.TaskWrapper;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class ContextHolder implements DescriptorSource {
    public final Object baseClass;
    /** The same base class, as the context the descriptor is tied to. */
    public final KClass context;
    public EmptyList annotations = EmptyList.INSTANCE;
    private SerialDescriptor descriptor;

    public ContextHolder(ClassReference baseClass) {
        this.baseClass = baseClass;
        this.context = baseClass;
    }

    @Override
    public synchronized SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            descriptor = (SerialDescriptor) new TaskWrapper(this, 13).invoke();
        }
        return descriptor;
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + context.getSimpleName() + ")";
    }
}
