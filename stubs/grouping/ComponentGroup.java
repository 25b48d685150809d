// Stand-in for a renamed library internal: a group of component registrations.
package grouping;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import components.Component;

public final class ComponentGroup {
    public final List<Component> components;
    public final int kind;

    public ComponentGroup(Component[] components, int kind) {
        this.components = Collections.unmodifiableList(Arrays.asList(components.clone()));
        this.kind = kind;
    }
}
