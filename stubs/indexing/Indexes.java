// Stand-in for kotlinx.serialization's hashCodeImpl: the hash of a descriptor from its name, type parameters and elements.
package indexing;

import java.util.Arrays;

import descriptors.PolymorphicDescriptor;
import descriptors.SerialDescriptor;

public final class Indexes {
    private Indexes() {
    }

    public static int indexFor(PolymorphicDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.serialName.hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < descriptor.elementNames.length; i++) {
            // The library hashes the element descriptors' serial names here and their kinds below,
            // not the element names.
            namesHash = 31 * namesHash + descriptor.elementNames[i].hashCode();
            kindsHash = 31 * kindsHash + descriptor.elementDescriptors[i].getSerialName().hashCode();
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
