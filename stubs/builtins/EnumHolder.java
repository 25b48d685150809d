// Stand-in for kotlinx.serialization's EnumSerializer: an enum's constants and, if given, its descriptor; otherwise one is built on first use.
package builtins;

import kotlin.collections.EmptyList;
import descriptors.SerialDescriptor;
import layout.LazyProvider;
import serialization.DescriptorSource;

public final class EnumHolder implements DescriptorSource {
    public final String serialName;
    public final Enum[] values;
    /** A descriptor supplied by the caller, or null. */
    public final SerialDescriptor descriptor;
    public EmptyList annotations = EmptyList.INSTANCE;
    private SerialDescriptor builtDescriptor;

    public EnumHolder(String serialName, Enum[] values, SerialDescriptor descriptor) {
        this.serialName = serialName;
        this.values = values;
        this.descriptor = descriptor;
    }

    @Override
    public synchronized SerialDescriptor getDescriptor() {
        if (builtDescriptor == null) {
            builtDescriptor = (SerialDescriptor) new LazyProvider(2, this, serialName).invoke();
        }
        return builtDescriptor;
    }
}
