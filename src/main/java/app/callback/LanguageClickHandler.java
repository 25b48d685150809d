/*
 * Handles the language screen through a Kotlin function object whose type number picks the action.
 * Type 0 receives a language code, marks it in the list and, once per screen and never when opened
 * from settings, loads a native ad into the flNative frame if the remote switch and ad checks
 * allow. Types 1 and 2 and above receive a clicked View and go through handleClick, which either
 * closes a screen opened from settings or saves the chosen language and moves on, possibly behind
 * an interstitial. The activity's nativeRequested and fromSettings flags and
 * AdManager.clicksAllowed are the shared state that gate these steps.
 */
package app.callback;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.garrerex.core.language.SelectLanguageView;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;

import admanager.AdErrorHandler;
import admanager.AdManager;
import app.ads.AdStateHolder;
import app.ads.BannerAdListener;
import app.ads.LanguageNativeAdLoadListener;
import app.language.LanguageItem;
import app.language.Languages;
import app.prefs.PrefsHolder;
import app.util.DeviceCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import layout.TaskWrapper;

/**
 * Language screen callbacks: type 0 handles a picked language and loads the native ad,
 * type 1 closes the screen when opened from settings, other types apply the selection.
 */
public final class LanguageClickHandler extends Lambda implements Function1 {

    /**
     * 0 for a language pick, 1 for the close path, any other value for apply; fixed at
     * construction.
     */
    public final int type;
    public final LanguageActivity activity;

    public LanguageClickHandler(LanguageActivity languageActivity, int type) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.type = type;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, since the callback has no result to give back.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                LanguageActivity languageActivity = this.activity;
                ((SelectLanguageView) languageActivity.getBinding().languageList).selectLanguage(str);
                // nativeRequested is set before any check below, so later picks never start a
                // second load, even when the first one was skipped because the remote switch was
                // off.
                if (!(languageActivity.fromSettings) && !languageActivity.nativeRequested) {
                    languageActivity.nativeRequested = true;
                    // languageNativeConfig holds NATIVE_LANGUAGE_2407, which defaults to "1".
                    if (Intrinsics.areEqual(ViewVisibilityKt.languageNativeConfig, "1")) {
                        admanager.NativeAdHolder nativeAdHolder = AdManager.nativeHolderLanguage;
                        FrameLayout frameLayout = (FrameLayout) languageActivity.getBinding().flNative;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flNative");
                        LanguageActivity languageActivity2 = languageActivity;
                        Intrinsics.checkNotNullParameter(nativeAdHolder, "nativeHolderAdmob");
                        // When ads cannot be shown the frame is hidden instead of left as an empty
                        // space.
                        if (!AdStateHolder.canShowAds(languageActivity2)) {
                            ViewVisibilityKt.gone(frameLayout);
                        } else {
                            // The same handler instance is passed to both the native listener and
                            // the ad listener on the loader below.
                            AdErrorHandler adUiManager = new AdErrorHandler(frameLayout, 1);
                            Log.d("===Native", "Native1");
                            // canShowAds is checked again together with adsEnabled; if either
                            // fails, the frame is hidden with View.GONE (8).
                            if (AdStateHolder.adsEnabled && AdStateHolder.canShowAds(languageActivity2)) {
                                // The unit id sits in an ObjectRef so that the native listener
                                // receives the final id chosen below, whether the holder's or the
                                // test one.
                                Ref.ObjectRef adUnitId = new Ref.ObjectRef();
                                adUnitId.element = nativeAdHolder.getAdUnitId();
                                // In test mode the holder's unit id is replaced by the test native
                                // id from resources, so both the loader and the listener use the
                                // test id.
                                if (AdStateHolder.testMode) {
                                    String string = languageActivity2.getString(R.string.test_ads_admob_native_id);
                                    Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…test_ads_admob_native_id)");
                                    adUnitId.element = string;
                                }
                                // One loader per screen, with default native options; the ad
                                // listener is given the frame, the holder and the shared handler.
                                AdLoader build = new AdLoader.Builder(languageActivity2, (String) adUnitId.element).forNativeAd(new LanguageNativeAdLoadListener(adUiManager, languageActivity2, frameLayout, adUnitId)).withAdListener(new BannerAdListener(frameLayout, nativeAdHolder, adUiManager, 1)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                                Intrinsics.checkNotNullExpressionValue(build, "nativeHolder: NativeHold…uilder().build()).build()");
                                // A missing shared AdRequest is built first, as the other loads
                                // do, so the ad is always requested.
                                if (AdStateHolder.adRequest == null) {
                                    AdStateHolder.buildAdRequest(AdStateHolder.loadTarget);
                                }
                                AdRequest adRequest = AdStateHolder.adRequest;
                                // If the shared request is still null after the build attempt, no
                                // load is made and the frame keeps its current state.
                                if (adRequest != null) {
                                    build.loadAd(adRequest);
                                }
                                Log.e("Admod", "loadAdNativeAds");
                            } else {
                                frameLayout.setVisibility(8);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Types 1 and default both go to handleClick, which branches on the type again.
                this.handleClick((View) obj);
                return unit;
            default:
                this.handleClick((View) obj);
                return unit;
        }
    }

    /**
     * Type 1 closes the screen, and any other type applies the selection. Both ignore the click
     * unless the internet is available and AdManager.clicksAllowed is true.
     */
    public final void handleClick(View view) {
        switch (this.type) {
            default:
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(view, "it");
                int appCode = MyApplication.appCode;
                if (DeviceCheck.isInternetAvailable() && AdManager.clicksAllowed) {
                    // getPositionSelected returns -1 when nothing is picked; any other value
                    // indexes Languages.LANGUAGES, so the list view's positions must follow the
                    // order of that list.
                    if (((SelectLanguageView) languageActivity.getBinding().languageList).getPositionSelected() != -1) {
                        // PrefsHolder.prefs is reassigned on each apply before saveLanguage uses
                        // it, so the code is written to the private MyPrefsFile preferences.
                        PrefsHolder.prefs = languageActivity.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                        Log.e("AAAAAAAA", "onCreate:dsfadsfadsfadsfdsafadsfsadf ");
                        PrefsHolder.saveLanguage(((LanguageItem) Languages.LANGUAGES.get(((SelectLanguageView) languageActivity.getBinding().languageList).getPositionSelected())).code);
                        // languageInterConfig holds INTER_LANGUAGE_2407, which defaults to "0". By default the
                        // next screen therefore opens without an interstitial.
                        if (Intrinsics.areEqual(ViewVisibilityKt.languageInterConfig, "1")) {
                            admanager.NativeAdHolder interHolder = AdManager.interHolderLanguage;
                            // TaskWrapper with code 8 is the continuation for this activity: it
                            // runs at once when ads cannot be shown, or is handed to the
                            // interstitial through AdErrorHandler.
                            TaskWrapper taskWrapper = new TaskWrapper(languageActivity, 8);
                            Intrinsics.checkNotNullParameter(interHolder, "interHolderAdmob");
                            if (!AdStateHolder.canShowAds(languageActivity)) {
                                taskWrapper.invoke();
                                // clicksAllowed is set back to true here because no interstitial
                                // is shown on this path.
                                AdManager.clicksAllowed = true;
                            } else {
                                // Clicks are blocked before the interstitial starts, so a second
                                // tap on apply is ignored while it is showing.
                                AdManager.clicksAllowed = false;
                                AppOpenManager appOpenManager = AppOpenManager.f();
                                appOpenManager.j = true;
                                AdStateHolder.showInterstitial(languageActivity, interHolder, new AdErrorHandler(taskWrapper, 1));
                            }
                        } else {
                            // With the interstitial switch off, the selection is applied directly.
                            LanguageActivity.applySelection(languageActivity);
                        }
                    } else {
                        LanguageActivity languageActivity2 = this.activity;
                        // Nothing was picked, so nothing is saved and a short toast asks for a
                        // choice.
                        Toast.makeText(languageActivity2, languageActivity2.getString(R.string.please_select_languages_before_apply), 0).show();
                    }
                }
                return;
            case 1:
                LanguageActivity languageActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(view, "it");
                int appCode2 = MyApplication.appCode;
                // Unlike apply, closing also needs fromSettings; on a first run the close click
                // does nothing.
                if (DeviceCheck.isInternetAvailable() && AdManager.clicksAllowed && languageActivity3.fromSettings) {
                    languageActivity3.finish();
                }
        }
    }
}
