// Stand-in for Play Review's internal completion listener (a renamed copy of a Play Core internal
// class, no public name): drops a finished request from the manager's pending set.
package service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTaskRemover implements OnCompleteListener {
    public final ReviewTaskManager manager;
    public final TaskCompletionSource source;

    public PendingTaskRemover(ReviewTaskManager manager, TaskCompletionSource source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (manager.lock) {
            manager.pendingSources.remove(source);
        }
    }
}
