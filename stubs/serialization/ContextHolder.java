// Stand-in for kotlinx.serialization's PolymorphicSerializer: a serializer for a base class; its descriptor is built on first use.
package serialization;

import kotlin.collections.EmptyList;
import descriptors.SerialDescriptor;
import internals.ClassRef;
import layout.TaskWrapper;
import reflection.SerialContext;

public final class ContextHolder implements DescriptorSource {
    public final Object baseClass;
    /** The same base class, as the context the descriptor is tied to. */
    public final SerialContext context;
    public EmptyList annotations = EmptyList.INSTANCE;
    private SerialDescriptor descriptor;

    public ContextHolder(ClassRef baseClass) {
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
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + context.getName() + ")";
    }
}
