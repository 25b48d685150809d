// Stand-in for Compose's NodeChain (androidx.compose.ui.node), renamed by the shrinker: the modifier chain of a node.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final Object layoutNode;
    public final List<Object> modifiers = new ArrayList<>();

    public e_2(Object layoutNode) {
        this.layoutNode = layoutNode;
    }
}
