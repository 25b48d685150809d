// Stand-in for kotlinx.serialization's SerialDescriptorImpl: a built descriptor with its elements and type parameters.
package descriptors;

import java.util.List;

import app.util.DispatchLambda;
import layout.TaskWrapper;

public final class PolymorphicDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialKind kind;
    /** The type parameter descriptors. */
    public final SerialDescriptor[] elements;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List annotations;
    private Integer hash;

    public PolymorphicDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = typeParameters;
        this.elementNames = builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = builder.elementDescriptors.toArray(new SerialDescriptor[0]);
        this.annotations = builder.annotations;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public List getAnnotations() {
        return annotations;
    }

    @Override
    public int hashCode() {
        if (hash == null) {
            hash = (Integer) new TaskWrapper(this, 14).invoke();
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolymorphicDescriptor)) {
            return false;
        }
        PolymorphicDescriptor descriptor = (PolymorphicDescriptor) other;
        // kotlinx.serialization compares the type parameters and each element descriptor's serial
        // name and kind here, while this stub compares only serial names, cached hashes and
        // element names.
        return serialName.equals(descriptor.serialName) && hashCode() == descriptor.hashCode()
                && java.util.Arrays.equals(elementNames, descriptor.elementNames);
    }

    @Override
    public String toString() {
        DispatchLambda element = new DispatchLambda(this, 17);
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
