// Stand-in for kotlin.reflect.KType: a type as written in source.
package reflection;

public interface KTypeRepr {
}
