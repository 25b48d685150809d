package app.touch;

import android.app.Activity;

/**
 * Closes its screen from a view: a click does it at once, a touch does it on a quick second
 * release (HornTouchListener kind 0 keeps lastTap and recentRelease up to date).
 */
public class ActivityFinisher {
    public final Activity activity;
    /** Time of the previous release. */
    public long lastTap;
    /** True while the current release follows the previous one closely enough. */
    public boolean recentRelease;

    public ActivityFinisher(Activity activity) {
        this.activity = activity;
    }

    public void onTapReleased() {
        if (recentRelease) {
            activity.finish();
        }
    }

    public void handleClick() {
        activity.finish();
    }
}
