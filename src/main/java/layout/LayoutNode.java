/*
 * Models a layout tree node. Each new instance adds one to a global node counter, owns a child
 * tree backed by a 16-slot NodeList, and creates an OwnerHolder that builds the node's owner.
 * toString reports the identity hash, the child count and the measure policy, and creates the
 * children view the first time it is needed.
 */
package layout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import modifiers.DensityScale;

import startup.Bootstrap;

import stats.Counters;

import vectors.NodeTree;

import vectors.NodeChildren;
import vectors.NodeList;

public final class LayoutNode {
    /**
     * Every node uses this one instance as its measure policy.
     */
    public static final LayoutSpec DEFAULT_POLICY = new LayoutSpec();
    public final NodeTree children;
    public final LayoutSpec measurePolicy;
    public final int zIndex;
    public final com.facebook.e_2 nodes;
    public final OwnerHolder ownerHolder;

    static {
        // Runs once when the class loads, before the first node exists. It creates a Bootstrap and
        // a kind-0 MultiComparator and keeps neither.
        new Bootstrap();
        new MultiComparator(0);
    }

    public LayoutNode() {
        Counters.nodeCount.addAndGet(1);
        // The kind-0 TaskWrapper receives this node, so its deferred action can reach this node's
        // owner.
        this.children = new NodeTree(new NodeList(new LayoutNode[16]), new TaskWrapper(this, 0));
        this.measurePolicy = DEFAULT_POLICY;
        new LayoutNodeDelegate(this);
        new DensityScale(1.0f, 1.0f);
        // Every node gets Integer.MAX_VALUE, so MultiComparator kind 0, which orders by zIndex,
        // treats any two nodes as equal.
        this.zIndex = Integer.MAX_VALUE;
        this.nodes = new com.facebook.e_2(this);
        this.ownerHolder = new OwnerHolder(this);
    }

    public final NodeList getChildren() {
        return (NodeList) this.children.items;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String simpleName = LayoutNode.class.isAnonymousClass() ? LayoutNode.class.getName() : LayoutNode.class.getSimpleName();
        // Pads the identity hash to at least seven hex digits; for example, 0x1a2b prints as
        // 0001a2b.
        String format = String.format("%07x",
                Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(this))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        StringBuilder prefix = sb.append(simpleName + "@" + format).append(" children: ");
        NodeList list = getChildren();
        // The children view is created lazily
        NodeChildren view = list.view;
        if (view == null) {
            view = new NodeChildren(list);
            list.view = view;
        }
        return prefix.append(view.list.size).append(" measurePolicy: ").append(this.measurePolicy).toString();
    }
}
