/*
 * Handles clicks on the rating dialog's buttons, choosing behaviour from the action code given at
 * construction. Action 1 finishes the host activity wrapped by the configured
 * ActivityEventHandler, first stopping sensors or playback as that host needs, then dismisses the
 * dialog if it is cancelable. Other codes except 0 branch on RatingDialog.rateCount: up to three
 * stars open a feedback form, four or more start the in-app review once and open the store listing
 * on later clicks. Both paths share the "RatingDialog" preferences that RatingDialog.show() reads.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import app.callback.ActivityEventHandler;
import app.callback.ActivityRef;

import client.ReviewClient;

import app.consent.ConsentGatherListener;

import dialog.FeedbackDialog;

import holder.ContextHolder;

import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import rate.MaybeLaterCallback;

import review.ReviewInfoRequester;
import com.google.android.play.core.review.ReviewException;

import service.PendingTaskRemover;
import service.PlayLogger;
import service.ReviewTaskManager;
import service.ServiceTask;

public final class RatingClickHandler implements View.OnClickListener {
    public final RatingDialog ratingDialog;
    /**
     * 0 does nothing, 1 is the maybe-later path, and any other value (RatingDialog passes 2) runs
     * the rating path.
     */
    public final int action;

    public RatingClickHandler(RatingDialog ratingDialog, int action) {
        this.action = action;
        this.ratingDialog = ratingDialog;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                break;
            case 1: {
                // maybeLaterHolder must hold an ActivityEventHandler, or this cast throws.
                // handler.action picks which activity class target is cast to, so action and target
                // must agree.
                MaybeLaterCallback maybeLaterCallBack = (MaybeLaterCallback) ratingDialog.config.maybeLaterHolder.value;
                ActivityEventHandler handler = (ActivityEventHandler) maybeLaterCallBack;
                ActivityRef target = handler.host;
                switch (handler.action) {
                    // ActiveGunActivity host; a failure while unregistering is ignored so finish()
                    // still runs.
                    case 0:
                        try {
                            // Stop listening to the sensor before leaving the screen
                            if (((ActiveGunActivity) target).playMode == ((ActiveGunActivity) target).shakeMode) {
                                SensorManager sensorManager = ((ActiveGunActivity) target).sensorManager;
                                sensorManager.unregisterListener((ActiveGunActivity) target);
                            }
                        } catch (Exception e) {
                        }
                        ((ActiveGunActivity) target).finish();
                        break;
                    case 1:
                        // The finally makes stop() run even if pause() throws, though such an
                        // exception then skips finish() and the dismissal below.
                        try {
                            ((PlayActivity) target).mediaPlayer.pause();
                        } finally {
                            ((PlayActivity) target).mediaPlayer.stop();
                        }
                        ((PlayActivity) target).finish();
                        break;
                    // Any other handler action is treated as a SettingBomActiveActivity host.
                    default:
                        ((SettingBomActiveActivity) target).finish();
                        break;
                }
                // A non-cancelable config leaves the dialog open after the host activity is
                // finished.
                if (ratingDialog.config.cancelable) {
                    ratingDialog.dismiss();
                }
                break;
            }
            default: {
                ContextHolder holder = ratingDialog.config.activityHolder;
                // Star value held by the dialog; it starts at 0, which takes the feedback branch
                // below.
                int rateCount = ratingDialog.rateCount;
                Activity hostActivity = (Activity) holder.value;
                AppOpenManager.f().j = false;
                AppOpenManager.f().c(hostActivity.getClass());
                // Four or more stars bump KEY_RATE in preferences named after the package, e.g. a
                // stored 2 becomes 3.
                if (rateCount >= 4) {
                    SharedPreferences prefs = hostActivity.getSharedPreferences(hostActivity.getPackageName(), 4);
                    int ratC = hostActivity.getSharedPreferences(hostActivity.getPackageName(), 4).getInt("KEY_RATE", 0);
                    prefs.edit().putInt("KEY_RATE", ratC + 1).apply();
                }

                // 0 to 3 stars go to the feedback form, 4 and 5 to the store branch; the rating
                // dialog is dismissed first in both.
                if (ratingDialog.rateCount <= 3) {
                    ratingDialog.dismiss();
                    ReviewHolder manager;
                    // Lazily create the shared instance
                    synchronized (ReviewHolder.class) {
                        if (ReviewHolder.instance == null) {
                            ReviewHolder.instance = new ReviewHolder(0, null);
                        }
                        manager = ReviewHolder.instance;
                    }
                    Activity activity = ratingDialog.activity;
                    RatingConfig config = ratingDialog.config;
                    String appName = config.appName;
                    int iconRes = config.iconRes;
                    String supportEmail = config.supportEmail;
                    int rating = ratingDialog.rateCount;
                    // The feedback dialog is shown as soon as its content is set; views are looked
                    // up on the inflated layout and filled in after show().
                    FeedbackDialog feedbackDialog = new FeedbackDialog(activity);
                    feedbackDialog.setOnShowListener(new DialogShowListener());
                    View feedbackView = activity.getLayoutInflater().inflate(R.layout.dialog_feedback, null);
                    feedbackDialog.setContentView(feedbackView);
                    feedbackDialog.show();
                    TextView countView = (TextView) feedbackView.findViewById(R.id.count);
                    ImageView logoView = (ImageView) feedbackView.findViewById(R.id.logo);
                    TextView appNameView = (TextView) feedbackView.findViewById(R.id.tvAppName);
                    EditText bodyText = (EditText) feedbackView.findViewById(R.id.body);
                    ((RatingBar) feedbackView.findViewById(R.id.dialog_rating_rating_bar)).setRating(rating);
                    // The counter label updates on every keystroke through CharCounterWatcher.
                    bodyText.addTextChangedListener(new CharCounterWatcher(countView));
                    appNameView.setText(appName);
                    logoView.setImageDrawable(activity.getResources().getDrawable(iconRes, activity.getTheme()));
                    ((Button) feedbackView.findViewById(R.id.btnCancel))
                            .setOnClickListener(new FeedbackCancelListener(2, manager, feedbackDialog));
                    ((Button) feedbackView.findViewById(R.id.btnSubmit))
                            .setOnClickListener(new SendFeedbackListener(bodyText, activity, feedbackDialog, supportEmail, appName));
                } else {
                    ratingDialog.dismiss();
                    ratingDialog.prefs = ratingDialog.activity.getSharedPreferences(ratingDialog.prefsName, Context.MODE_PRIVATE);
                    // rate_5 defaults to true, so the first four-or-five-star click takes the
                    // in-app review path; clearing it with commit() before the request sends later
                    // clicks to the store listing instead.
                    boolean showRateDialog = ratingDialog.prefs.getBoolean("rate_5", true);
                    if (showRateDialog) {
                        ratingDialog.prefs.edit().putBoolean("rate_5", false).commit();
                        ReviewHolder manager;
                        synchronized (ReviewHolder.class) {
                            if (ReviewHolder.instance == null) {
                                ReviewHolder.instance = new ReviewHolder(0, null);
                            }
                            manager = ReviewHolder.instance;
                        }
                        Context activityContext = ratingDialog.activity;
                        Context applicationContext = activityContext.getApplicationContext();
                        // Prefers the application context for the review client, falling back to
                        // the activity when that is null.
                        Context context = applicationContext == null ? activityContext : applicationContext;
                        Object[] logArgs = new Object[1];
                        ReviewClient reviewClient = new ReviewClient(new ReviewInfoRequester(context));
                        manager.reviewClient = reviewClient;
                        ReviewInfoRequester requester = (ReviewInfoRequester) reviewClient.requester;
                        PlayLogger logger = ReviewInfoRequester.logger;
                        logArgs[0] = requester.packageName;
                        logger.log("requestInAppReview (%s)", logArgs);
                        Task task;
                        // Without a service connection the result is an already-failed task
                        // carrying PLAY_STORE_NOT_FOUND, so the completion listener below still
                        // runs.
                        if (requester.connection == null) {
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        PlayLogger.format(logger.prefix,
                                                "Play Store app is either not installed or not the official version", noArgs));
                            }
                            task = Tasks.forException(new ReviewException(com.google.android.play.core.review.model.ReviewErrorCode.PLAY_STORE_NOT_FOUND));
                        } else {
                            // One completion source fills both result slots of the request task;
                            // it joins pendingSources under the manager's lock, and
                            // PendingTaskRemover takes it out again once its task completes.
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            ReviewTaskManager taskManager = requester.connection;
                            ServiceTask requestTask = new ServiceTask(requester, source, source, 2);
                            synchronized (taskManager.lock) {
                                taskManager.pendingSources.add(source);
                                source.getTask().addOnCompleteListener(new PendingTaskRemover(taskManager, source));
                            }
                            synchronized (taskManager.lock) {
                                // connectionCount rises on every request; a previous value above
                                // zero only adds a debug log.
                                if (taskManager.connectionCount.getAndIncrement() > 0) {
                                    PlayLogger managerLogger = taskManager.logger;
                                    Object[] noArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", PlayLogger.format(managerLogger.prefix, "Already connected to the service.", noArgs));
                                    }
                                }
                            }
                            // The connect task wraps the request task and is posted to the
                            // manager's handler, so this method returns before the review info
                            // arrives and the task completes later through source.
                            ServiceTask connectTask = new ServiceTask(taskManager, source, requestTask, 0);
                            taskManager.getHandler().post(connectTask);
                            task = source.getTask();
                        }
                        // Success or failure, ConsentGatherListener receives the finished task
                        // together with the shared ReviewHolder and the activity.
                        task.addOnCompleteListener(new ConsentGatherListener(0, manager, activityContext));
                    } else {
                        // Once rate_5 is spent, opens the store listing through a market: URI,
                        // retrying with the web URL when no app handles market links.
                        String packageName = ratingDialog.activity.getPackageName();
                        try {
                            ratingDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e2) {
                            ratingDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                        // Marks the app as rated, which stops RatingDialog.show() from opening the
                        // dialog unless alwaysShow is set.
                        ratingDialog.prefs.edit().putBoolean("rated", true).commit();
                    }
                }
                break;
            }
        }
    }
}
