// Stand-in for kotlinx.serialization's SerialDescriptor: a serial name and annotations.
package descriptors;

import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    List getAnnotations();
}
