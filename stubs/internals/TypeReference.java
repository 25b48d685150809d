// Stand-in for Kotlin's TypeReference: a class with type arguments, printed as in source.
package internals;

import java.util.List;

import app.util.DispatchLambda;
import reflection.KTypeRepr;
import reflection.TypeProjection;

public final class TypeReference implements KTypeRepr {
    public final Class<?> classifier;
    public final List<TypeProjection> arguments;
    public final boolean nullable;

    public TypeReference(Class<?> classifier, List<TypeProjection> arguments, boolean nullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    /** Prints the class name and its arguments; primitives are shown as their wrapper classes when asked. */
    public String asString(boolean convertPrimitiveToWrapper) {
        Class<?> type = classifier;
        if (convertPrimitiveToWrapper && type.isPrimitive()) {
            type = kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type));
        }
        // Kotlin's TypeReference names an array kotlin.Array or a primitive array type such as
        // kotlin.IntArray, while this stub prints the component class name followed by [].
        StringBuilder text = new StringBuilder(type.isArray() ? type.getComponentType().getName() + "[]" : type.getName());
        if (!arguments.isEmpty()) {
            DispatchLambda argument = new DispatchLambda(this, 9);
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(argument.invoke(arguments.get(i)));
            }
            text.append('>');
        }
        if (nullable) {
            text.append('?');
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return asString(false) + " (Kotlin reflection is not available)";
    }
}
