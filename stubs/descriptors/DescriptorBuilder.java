// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: collects element names, descriptors and annotations.
package descriptors;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DescriptorBuilder {
    public final String serialName;
    public List annotations = EmptyList.INSTANCE;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * This stub takes no element annotations or optional flag, while the library's element()
     * records both.
     */
    public static void element(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        if (builder.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
