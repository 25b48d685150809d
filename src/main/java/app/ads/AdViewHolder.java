package app.ads;

import android.app.Activity;
import android.content.Context;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent manager: the activity that gathers consent and the UMP consent information. The
 * latest one is kept in AppMediaKt.consentManager for the main screen's privacy options.
 */
public final class AdViewHolder {
    public final Context activity;
    public final ConsentInformation consentInformation;

    public AdViewHolder(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        AppMediaKt.consentManager = this;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
