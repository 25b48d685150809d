// Stand-in for a renamed Glide internal (UrlLoader): loads a URL's stream through the GlideUrl loader.
package model;

public final class UrlStreamLoader implements Loader {
    public final Loader glideUrlLoader;

    public UrlStreamLoader(Loader glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }
}
