/*
 * Receives the Mobile Ads SDK initialization callback. Its body only reads
 * AdStateHolder.loadingDialog and does not look at the InitializationStatus.
 */
package app.ads;

import android.app.Dialog;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Dialog loadingDialog = AdStateHolder.loadingDialog;
    }
}
