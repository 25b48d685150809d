// Stand-in for the User Messaging Platform class UserMessagingPlatform.
// Here no consent form is ever required: an update succeeds (posted on the main looper), after which ads
// may be requested and privacy options are NOT_REQUIRED; asking for a form closes it at once with no error.
// Only a test's call to setPrivacyOptionsForTest makes privacy options REQUIRED and/or the next form fail.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static StandInConsentInformation consentInformation;
    private static boolean privacyOptionsRequired;
    private static FormError nextFormError;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new StandInConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error = nextFormError;
        nextFormError = null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }

    /** Test hook: privacy options REQUIRED (or not), and the error the next privacy form closes with. */
    public static void setPrivacyOptionsForTest(boolean required, FormError formError) {
        privacyOptionsRequired = required;
        nextFormError = formError;
    }

    private static final class StandInConsentInformation implements ConsentInformation {
        private boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return updated;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            if (privacyOptionsRequired) {
                return PrivacyOptionsRequirementStatus.REQUIRED;
            }
            return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
        }
    }
}
