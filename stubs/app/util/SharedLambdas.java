// Stand-in for kotlinx.serialization's default buildSerialDescriptor builder: adds nothing.
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    public static final Function1<Object, Object> defaultBuilder = builder -> Unit.INSTANCE;

    private SharedLambdas() {
    }
}
