/*
 * Keeps no state. The node-taking constructor checks that the node is non-null and builds a
 * Measurement with the default direction, then discards it. The other constructor creates an
 * ObserverList, a Listeners and an ArrayBuffer with argument 14, and discards them all.
 */
package layout;

import buffers.ArrayBuffer;

import kotlin.jvm.internal.Intrinsics;

import observers.Listeners;
import observers.ObserverList;

import units.Density;
import units.LayoutDirection;
import units.Measurement;

public final class LayoutNodeDelegate {
    public LayoutNodeDelegate(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        LayoutDirection direction = LayoutDirection.DEFAULT;
        int density = Density.DEFAULT;
        new Measurement(null, direction);
    }

    public LayoutNodeDelegate() {
        new ObserverList();
        new Listeners();
        new ArrayBuffer(14);
    }
}
