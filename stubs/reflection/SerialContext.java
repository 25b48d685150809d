// Stand-in for kotlin.reflect.KClass as kotlinx.serialization uses it: a class with a simple name.
package reflection;

public interface SerialContext {
    String getName();
}
