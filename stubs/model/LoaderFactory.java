// Stand-in for a renamed Glide internal (ModelLoaderFactory): builds a loader from the registry.
package model;

public interface LoaderFactory {
    Loader buildLoader(LoaderRegistry registry);
}
