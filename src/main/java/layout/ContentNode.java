/*
 * Abstract node base. When the class loads, it creates a ShaderFactory and a ConstantsHolder. Its
 * constructor checks that the layout node is non-null and stores no fields. invoke treats its
 * argument as a Canvas.
 */
package layout;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import graphics.ShaderFactory;

import modifiers.FlagStore;

public abstract class ContentNode extends NodeBase implements Function1 {
    static {
        new ShaderFactory();
        new ConstantsHolder();
    }

    public ContentNode(LayoutNode layoutNode) {
        super();
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        int flags = FlagStore.DEFAULT;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        Intrinsics.checkNotNullParameter(null, "canvas");
        throw null;
    }
}
