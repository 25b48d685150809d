// Stand-in for kotlinx.serialization's internal EnumDescriptor: an ENUM descriptor with one element per constant.
package enums;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import descriptors.SerialDescriptor;

/**
 * This stub has no equals or hashCode, so same-named descriptors with equal constants stay
 * unequal, unlike the library's EnumDescriptor.
 */
public final class EnumDescriptor implements SerialDescriptor {
    public final String serialName;
    public final List<String> elementNames;
    public final List<Boolean> optional;

    public EnumDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementNames = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    public void addElement(String name, boolean isOptional) {
        elementNames.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public String toString() {
        return serialName + "(" + String.join(", ", elementNames) + ")";
    }
}
