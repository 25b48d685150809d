// Stand-in for an OkHttp/Retrofit Call as seen by a coroutine: it can be cancelled.
package tasks;

public interface CancellableTask {
    void cancel();
}
