// Stand-in for Play Review's internal ReviewManager implementation (a renamed copy of a Play Core
// internal class, no public name): holds the requester and launches the flow through the real
// Play Review API (ReviewManagerFactory).
package client;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import review.ReviewInfoRequester;

public final class ReviewClient {
    public final ReviewInfoRequester requester;

    public ReviewClient(ReviewInfoRequester requester) {
        this.requester = requester;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return ReviewManagerFactory.create(requester.context).launchReviewFlow(activity, reviewInfo);
    }
}
