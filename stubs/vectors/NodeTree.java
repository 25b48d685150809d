// Stand-in for Compose's MutableVectorWithMutationTracking: a child vector that reports each change.
package vectors;

import kotlin.jvm.functions.Function0;

public final class NodeTree {
    public final Object items;
    public final Function0 onVectorMutated;

    public NodeTree(NodeList items, Function0 onVectorMutated) {
        this.items = items;
        this.onVectorMutated = onVectorMutated;
    }

    public void add(Object item) {
        ((NodeList) items).add(item);
        onVectorMutated.invoke();
    }
}
