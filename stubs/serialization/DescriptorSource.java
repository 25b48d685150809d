// Stand-in for kotlinx.serialization's KSerializer as far as it is read here: it has a descriptor.
package serialization;

import descriptors.SerialDescriptor;

public interface DescriptorSource {
    SerialDescriptor getDescriptor();
}
