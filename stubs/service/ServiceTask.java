// Stand-in for Play Review's internal remote-task runnables (renamed copies of Play Core internal
// classes, no public name). Kind 0 is the "connect, then run" step; kind 2 is the review-info
// request, answered through the real Play Review API (ReviewManagerFactory).
package service;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import review.ReviewInfoRequester;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object next;

    public ServiceTask(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.next = next;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ServiceTask) next).run();
            return;
        }
        ReviewInfoRequester requester = (ReviewInfoRequester) owner;
        final TaskCompletionSource result = (TaskCompletionSource) next;
        ReviewManagerFactory.create(requester.context).requestReviewFlow()
                .addOnCompleteListener(task -> complete(result, task));
    }

    @SuppressWarnings("unchecked")
    private static void complete(TaskCompletionSource result, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            result.trySetResult(task.getResult());
        } else {
            result.trySetException(task.getException());
        }
    }
}
