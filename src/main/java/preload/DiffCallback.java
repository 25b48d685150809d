package preload;

/**
 * Owner of a native ad preload. The preload reports only to its slot, so it has nothing to be told
 * itself.
 */
public final class DiffCallback {
}
