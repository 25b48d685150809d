/*
 * Passes a failed consent info update to the gathering listener, which logs the error and still
 * starts the splash ads.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent info update failed: gathering ends there with the error.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentGatherListener listener;
    public final int kind;

    public ConsentErrorListener(ConsentGatherListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Gathering ends here the same way as after the form closes, so the splash carries on.
        listener.onGathered(formError);
    }
}
