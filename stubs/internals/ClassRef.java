// Stand-in for Kotlin's ClassReference (a KClass of a Java class): its name is the simple class name.
package internals;

import reflection.SerialContext;

public final class ClassRef implements SerialContext {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public String getName() {
        return jClass.getSimpleName();
    }
}
