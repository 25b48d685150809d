/*
 * Routes the closing of a consent form by a type number fixed at construction. Types 0 and 1 treat
 * the target as the main screen: they show any form error as a toast and, only when the shared
 * consent information reports that privacy options are required, refresh the ad consent state and
 * pass the open ad unit to the shared AppOpenManager. Every other type treats the target as a
 * gathering listener and forwards the error to it unchanged. The shared state read here is
 * AppMediaKt.consentManager and ViewVisibilityKt.onResumeConfig, both set elsewhere before a form
 * can be shown.
 */
package app.callback;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.ads.AdViewHolder;
import app.consent.ConsentGatherListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called when a consent form is closed. Types 0 and 1 refresh the ad state of the main screen
 * when privacy options are required; other types pass the result to the gathering listener.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * Picks the branch in onConsentFormDismissed. The constructor accepts any int, and every value
     * other than 0 and 1 takes the default branch.
     */
    public final int type;
    /**
     * Must be a MainActivity for types 0 and 1 and a ConsentGatherListener for any other type; a
     * mismatch fails with ClassCastException only when the form is dismissed.
     */
    public final Object target;

    public ConsentDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (this.type) {
            case 0:
                // A null target passes the cast and then throws in checkNotNullParameter on the
                // next line, before any toast or ad work.
                Activity mainActivity = (MainActivity) this.target;
                int requestCode = MainActivity.requestCode;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (formError != null) {
                    // formError is null when the form closed without error. A non-null error is
                    // shown as a short toast (duration 0), and the ad refresh below still runs.
                    Toast.makeText(mainActivity, formError.getMessage(), 0).show();
                }
                AdViewHolder adViewHolder = AppMediaKt.consentManager;
                // Nothing happens when AppMediaKt.consentManager is null, or when privacy options are
                // not required.
                if (adViewHolder != null && ((ConsentInformation) adViewHolder.consentInformation).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    AdStateHolder.updateConsentState(mainActivity);
                    // This is skipped on API level 28, and when ONRESUME_2407 (onResumeConfig, default "1")
                    // is off.
                    if (Build.VERSION.SDK_INT != 28 && Intrinsics.areEqual(ViewVisibilityKt.onResumeConfig, "1")) {
                        // The unit id comes from AdManager.appOpenAdId and the splash class is
                        // passed next; both calls go through the same AppOpenManager instance
                        // returned by f().
                        AppOpenManager.f().g(mainActivity.getApplication(), AdManager.appOpenAdId);
                        AppOpenManager.f().c(SplashActivity.class);
                        return;
                    }
                    return;
                }
                return;
            // Type 1 runs the same steps as type 0, line for line.
            case 1:
                Activity mainActivity2 = (MainActivity) this.target;
                int requestCode2 = MainActivity.requestCode;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                if (formError != null) {
                    Toast.makeText(mainActivity2, formError.getMessage(), 0).show();
                }
                AdViewHolder adViewHolder2 = AppMediaKt.consentManager;
                if (adViewHolder2 != null && ((ConsentInformation) adViewHolder2.consentInformation).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    AdStateHolder.updateConsentState(mainActivity2);
                    if (Build.VERSION.SDK_INT != 28 && Intrinsics.areEqual(ViewVisibilityKt.onResumeConfig, "1")) {
                        AppOpenManager.f().g(mainActivity2.getApplication(), AdManager.appOpenAdId);
                        AppOpenManager.f().c(SplashActivity.class);
                        return;
                    }
                    return;
                }
                return;
            default:
                ConsentGatherListener consentGatherListener = (ConsentGatherListener) this.target;
                Intrinsics.checkNotNullParameter(consentGatherListener, "$onConsentGatheringCompleteListener");
                // The error, null on success, goes to the gathering listener as is; these types
                // show no toast and do no ad refresh.
                consentGatherListener.onGathered(formError);
                return;
        }
    }
}
