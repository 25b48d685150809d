/*
 * Holds the options a RatingDialog and RatingClickHandler read: labels, colours, icon, callbacks,
 * holders and the session and day limits. The constructor derives storeUrl from the package name
 * and loads three labels from resources; every other field is assigned directly afterwards.
 */
package app.rating;

import android.app.Activity;

import holder.ContextHolder;
import negative.RatingLowCallback;
import positive.RatingCallback;

import com.timebomb.prank.gunsimulator.sound.real.R;

public final class RatingConfig {
    public String appName;
    public String supportEmail;
    public final Activity activity;
    public RatingCallback onHighRating;
    public RatingLowCallback onLowRating;
    public ContextHolder maybeLaterHolder;
    public ContextHolder activityHolder;
    public final String storeUrl;

    public boolean showLaterButton;
    public String laterButtonOverride;

    public boolean cancelable;
    public String maybeLaterText;

    public String neverText;

    /**
     * Copied into RatingDialog.sessionTarget; 1 skips session counting and hides the never button.
     */
    public int sessionLimit = 1;

    public int dayLimit = 1;
    public boolean alwaysShow = true;
    public String experienceText;
    public int iconRes;


    public int accentColor;
    public RatingConfig(Activity activity) {
        this.activity = activity;
        this.storeUrl = "market://details?id=" + activity.getPackageName();
        this.experienceText = activity.getString(R.string.rating_dialog_experience);
        this.maybeLaterText = activity.getString(R.string.rating_dialog_maybe_later);
        this.neverText = activity.getString(R.string.rating_dialog_never);
    }
}
