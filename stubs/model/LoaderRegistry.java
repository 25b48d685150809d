// Stand-in for a renamed Glide internal (MultiModelLoaderFactory): finds the loader for a model/data pair.
package model;

public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
