package app.ads;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.d_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent manager: the activity that gathers consent and the UMP consent information. The
 * latest one is kept in d_2.j for the main screen's privacy options.
 */
public final class AdViewHolder {
    public final Context activity;
    public final ConsentInformation consentInformation;

    public AdViewHolder(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        d_2.j = this;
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
