package layout;

import core.Checks;

public final class OwnerHolder {
    public final LayoutNodeOwner owner;

    public OwnerHolder(LayoutNode layoutNode) {
        Checks.checkParameter(layoutNode, "layoutNode");
        this.owner = new LayoutNodeOwner(this);
    }
}
