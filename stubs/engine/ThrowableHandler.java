// Stand-in for a renamed Glide internal (GlideExecutor.UncaughtThrowableStrategy): what to do with a
// throwable that escaped a Glide worker.
package engine;

public interface ThrowableHandler {
    void logUncaught(Throwable throwable);
}
