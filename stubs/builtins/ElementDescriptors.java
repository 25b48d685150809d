// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class descriptor with named element descriptors.
package builtins;

import java.util.List;

import app.util.DispatchLambda;
import kotlin.collections.EmptyList;
import descriptors.SerialDescriptor;

public final class ElementDescriptors implements SerialDescriptor {
    public final String serialName;
    public final String[] elementNames;
    private final SerialDescriptor[] childDescriptors;

    public ElementDescriptors(String serialName, String[] elementNames, SerialDescriptor[] childDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.childDescriptors = childDescriptors;
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return childDescriptors[index];
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public List getAnnotations() {
        // Always empty in this stub; kotlinx.serialization's generated descriptor returns the
        // class's serial-info annotations here.
        return EmptyList.INSTANCE;
    }

    @Override
    public String toString() {
        DispatchLambda element = new DispatchLambda(this, 19);
        StringBuilder text = new StringBuilder(serialName).append('(');
        for (int i = 0; i < elementNames.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(element.invoke(i));
        }
        return text.append(')').toString();
    }
}
