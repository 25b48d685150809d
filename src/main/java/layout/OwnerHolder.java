/*
 * Creates and holds the node's LayoutNodeOwner. The node is checked for null but not stored.
 */
package layout;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerHolder {
    public final LayoutNodeOwner owner;

    public OwnerHolder(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.owner = new LayoutNodeOwner(this);
    }
}
