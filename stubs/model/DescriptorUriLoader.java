// Stand-in for a renamed Glide internal: a loader that delegates to the Uri -> AssetFileDescriptor loader.
package model;

public final class DescriptorUriLoader implements Loader {
    public final Loader uriLoader;
    public final int kind;

    public DescriptorUriLoader(Loader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }
}
