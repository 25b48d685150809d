package app.consent;

import android.app.Activity;
import android.util.Log;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import app.ads.AdStateHolder;
import app.ads.AdViewHolder;
import app.callback.ConsentDismissListener;
import app.rating.ReviewHolder;

/**
 * Listener of several flows, chosen by kind:
 * 0 - in-app review request done (first: the rating helper, second: the activity): launch the review;
 * 6 - banner paid event (second: the banner's ad unit): log the revenue;
 * 8 - consent info updated (first: the consent manager, second: the gathering listener): show the
 *     consent form if one is required, and report to the gathering listener when it closes;
 * 28 - consent gathering done (first: the consent manager, second: the splash): start the ads if
 *     consent allows them and go on with the splash ads.
 */
public final class ConsentGatherListener implements OnCompleteListener,
        OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConsentGatherListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ((ReviewHolder) first).reviewClient.launchReviewFlow((Activity) second, (ReviewInfo) task.getResult());
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppMediaKt.logPaidEvent(adValue, ((banner.AdViewHolder) second).adUnitId);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdViewHolder consentManager = (AdViewHolder) first;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) consentManager.activity,
                new ConsentDismissListener(second, 2));
    }

    public void onGathered(FormError formError) {
        if (formError != null) {
            Log.w("ConsentGatherListener", formError.getErrorCode() + ": " + formError.getMessage());
        }
        SplashActivity splash = (SplashActivity) second;
        AdStateHolder.updateConsentState(splash);
        splash.loadSplashAds();
    }
}
