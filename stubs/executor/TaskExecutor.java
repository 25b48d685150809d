// Stand-in for WorkManager's TaskExecutor: where constraint changes are delivered (the main thread).
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    Executor getMainThreadExecutor();
}
