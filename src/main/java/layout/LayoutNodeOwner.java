/*
 * Owner created by OwnerHolder. Its constructor only builds an AlignmentLinesHolder for itself and
 * stores nothing.
 */
package layout;

import modifiers.FlagStore;

public final class LayoutNodeOwner extends com.bumptech.glide.e_2 implements AlignmentLinesOwner {
    public LayoutNodeOwner(OwnerHolder ownerHolder) {
        int flags = FlagStore.DEFAULT;
        new AlignmentLinesHolder(this);
    }
}
