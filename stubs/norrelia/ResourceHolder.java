// Stand-in for a renamed Glide internal (engine.Resource): a loaded resource.
package norrelia;

public interface ResourceHolder {
    Object get();
}
