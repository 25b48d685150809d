package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import admanager.NativeAdHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;

import com.timebomb.prank.gunsimulator.sound.real.R;

import admanager.AdManager;
import app.callback.ActivityRef;
import callbacks.AdCallback;

/**
 * Ad state shared by every screen and ad callback of the process.
 */
public final class AdStateHolder {
    /** How long a screen waits for an interstitial that is still loading before it goes on. */
    public static final long INTERSTITIAL_WAIT_MILLIS = 5000L;
    /** Delay between the loading dialog appearing and a ready interstitial being shown. */
    private static final long SHOW_DELAY_MILLIS = 400L;

    /** False turns every ad flow to its no-ads path. */
    public static boolean adsEnabled = true;
    /** Load the test unit ids from the resources instead of the configured ones. */
    public static boolean testMode;
    /** The request every load uses; null until initAds or buildAdRequest has built it. */
    public static AdRequest adRequest;
    /** The context ad requests are built for, set by initAds. */
    public static Context loadTarget;
    /** True while a screen waits for an interstitial that is still loading. */
    public static boolean interstitialPending;
    /** The shimmer of the loading placeholder currently on screen. */
    public static ShimmerFrameLayout shimmerLayout;
    /** True while a full-screen ad is on screen. */
    public static boolean isAdShowing;
    /** True while a full-screen ad is being prepared (loading dialog up). */
    public static boolean isAdLoading;
    /** The "loading ad" dialog shown before an interstitial. */
    public static Dialog loadingDialog;
    /** The interstitial being shown. */
    public static Object currentAd;
    /** Interstitial preload results are also pushed to the slot's LiveData for waiting screens. */
    public static boolean notifyObservers = true;

    private AdStateHolder() {
    }

    /** Ads can be shown when they are on and the network is reachable. */
    public static boolean canShowAds(Context context) {
        if (!adsEnabled) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Starts the ads SDK and builds the shared request. Called once consent allows ads. */
    public static void initAds(Context context) {
        Context appContext = context.getApplicationContext();
        MobileAds.initialize(appContext, new InitializationListener());
        loadTarget = appContext;
        buildAdRequest(appContext);
    }

    public static void buildAdRequest(Context context) {
        adRequest = new AdRequest.Builder().build();
    }

    /** After the consent form closed: ads start once consent allows requesting them. */
    public static void updateConsentState(Activity activity) {
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            initAds(activity);
        }
    }

    /**
     * The banner of a screen whose BANNER_* switch (a ViewVisibilityKt field) is flag: loaded into
     * the screen's ads_banner container with its ads_banner_label, or both hidden when the switch is
     * off.
     */
    public static void loadScreenBanner(Activity activity, String flag, banner.AdViewHolder holder) {
        FrameLayout container = activity.findViewById(R.id.ads_banner);
        View label = activity.findViewById(R.id.ads_banner_label);
        if ("1".equals(flag)) {
            AdManager.INSTANCE.loadBannerAd(activity, container, label, holder);
        } else {
            container.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }
    }

    /** An anchored adaptive banner as wide as the screen. */
    public static AdSize adSizeFor(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    /**
     * Shows the slot's interstitial. A ready ad is shown after a short loading dialog; while the
     * slot is still loading, the screen waits for it up to INTERSTITIAL_WAIT_MILLIS; otherwise, or
     * when the wait runs out, the callback hears that no ad could be shown.
     */
    public static void showInterstitial(ActivityRef activity, NativeAdHolder holder, AdCallback callback) {
        if (!canShowAds(activity) || isAdShowing) {
            callback.onAdFailedToShow();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        InterstitialAd ad = (InterstitialAd) holder.loadedAd;
        if (ad != null) {
            showLoading(activity);
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ShowInterstitialTask(ad, activity, callback, holder, handler, 3), SHOW_DELAY_MILLIS);
        } else if (holder.isLoading) {
            showLoading(activity);
            isAdLoading = true;
            interstitialPending = true;
            holder.loadResult.observe(activity, new InterstitialLoadCallback(holder, activity, callback, handler));
            handler.postDelayed(() -> {
                if (holder.loadedAd != null) {
                    // The ad arrived in time and is on its way to the screen.
                    return;
                }
                holder.loadResult.removeObservers((LifecycleOwner) activity);
                // No ad came: the slot is no longer loading, so later plays need not wait for it.
                holder.isLoading = false;
                reset();
                callback.onAdFailedToShow();
            }, INTERSTITIAL_WAIT_MILLIS);
        } else {
            callback.onAdFailedToShow();
        }
    }

    private static void showLoading(Activity activity) {
        hideLoading();
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
    }

    public static void hideLoading() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // The dialog's window may already be gone with its activity.
            }
        }
    }

    /** Clears the state of a full-screen ad that is over. */
    public static void reset() {
        isAdShowing = false;
        isAdLoading = false;
        interstitialPending = false;
        currentAd = null;
        hideLoading();
    }
}
