/*
 * Runs the app's ad code under Robolectric. Each test builds real screens, idles the main looper
 * for set times, then checks what the ad holders, containers and flags hold. Loads that find no ad
 * end quickly, so most tests follow the failure path. Where an ad must be shown, the test hands
 * one to AdLoader.deliverNextForTest before the load starts. The ad state sits in static fields
 * shared by the whole process, so setUp rebuilds it and restore resets the holders and flags the
 * tests change.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import admanager.NativeAdHolder;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.dktlib.ironsourcelib.ApplovinUtil;
import com.garrerex.core.intro.IntroView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.timebomb.prank.gunsimulator.sound.real.activity.IntroActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.ads.AdViewHolder;
import app.ads.AppOpenLoader;
import app.util.DeviceCheck;

/** The ad flows over the no-fill stand-ins, and a test-made ad being shown. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The holders whose loaded ad and loading flag restore clears after every test, the bomb
     * interstitial holder included.
     */
    private final NativeAdHolder[] holders = {AdManager.nativeHolderIntro, AdManager.nativeHolderLanguage,
            AdManager.nativeHolderExit, AdManager.interHolderBomb};
    private Context context;

    @Before
    public void setUp() throws ReflectiveOperationException {
        context = RuntimeEnvironment.getApplication();
        AdStateHolder.initAds(context);
        Field clicked = DeviceCheck.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.setBoolean(null, false);
    }

    @After
    public void restore() {
        // The ad state is process-wide: leave it as a fresh start finds it.
        for (NativeAdHolder holder : holders) {
            holder.loadedAd = null;
            holder.isLoading = false;
        }
        // Takes the privacy options back to not required with no form error, undoing what the
        // consent test set.
        UserMessagingPlatform.setPrivacyOptionsForTest(false, null);
        AppMediaKt.consentManager = null;
        ViewVisibilityKt.gunBannerConfig = "1";
        AppOpenManager.f().j = false;
        ApplovinUtil.c = false;
        AdManager.clicksAllowed = true;
    }

    /**
     * Runs the main-looper tasks due within the given milliseconds, moving Robolectric's paused
     * clock. Ad callbacks and delayed actions only run inside such calls.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends the screen through the lifecycle of leaving the app and coming back. It then idles 100
     * ms, so an app-open show posted on return has run before the caller checks.
     */
    private static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop().restart().start().resume();
        idle(100);
    }

    @Test
    public void splashStartsTheAdsAndAppOpenAdsShowOnReturnExceptWhereTurnedOff() {
        // Cleared first, so the assertion below proves the splash built the request.
        AdStateHolder.adRequest = null;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(AdStateHolder.adRequest);
        AppOpenManager manager = AppOpenManager.f();
        assertTrue(manager.i);
        // The first app-open load finds no fill.
        assertFalse(manager.isLoading);
        // The splash is ended before the main screen is built, so the returns below are the main
        // screen's alone.
        splash.pause().stop().destroy();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd ad = new AppOpenAd(AdManager.appOpenAdId);
        // Delivers the ad through the loader's success callback, as a finished load would.
        new AppOpenLoader(manager).onAdLoaded(ad);
        leaveAndReturn(main);
        assertNotNull(ad.getFullScreenContentCallback());
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);

        // Right after the app's own full-screen ad the return is skipped once.
        AppOpenAd second = new AppOpenAd(AdManager.appOpenAdId);
        new AppOpenLoader(manager).onAdLoaded(second);
        manager.j = true;
        leaveAndReturn(main);
        // No callback on the second ad means this return did not show it.
        assertNull(second.getFullScreenContentCallback());
        main.pause().stop().destroy();

        // The privacy policy turns them off for the settings screen.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // After a tap on privacy policy in settings and a return, the second ad must still be
        // unshown.
        settings.get().binding.btnPrivacy.performClick();
        leaveAndReturn(settings);
        assertNull(second.getFullScreenContentCallback());
    }

    @Test
    public void requiredPrivacyOptionsShowAndTheirFormRefreshesConsentAndAppOpenAds() {
        UserMessagingPlatform.setPrivacyOptionsForTest(true, null);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdViewHolder consentManager = new AdViewHolder(first);
        consentManager.consentInformation.requestConsentInfoUpdate(first, null, () -> { }, error -> { });
        // This second MainActivity is built after the update, so it starts with the updated
        // consent state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.binding.extra.getVisibility());
        assertEquals(View.VISIBLE, main.binding.overlay.getVisibility());

        // Both are reset so the click below is shown to set them again.
        AdStateHolder.adRequest = null;
        AppOpenManager.f().i = false;
        main.binding.extra.performClick();
        idle(100);
        assertNotNull(AdStateHolder.adRequest);
        assertTrue(AppOpenManager.f().i);

        // This time the form reports an error, and its message must reach the toast unchanged.
        UserMessagingPlatform.setPrivacyOptionsForTest(true, new FormError(1, "Form failed"));
        main.binding.overlay.performClick();
        idle(100);
        assertEquals("Form failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeLoadsWithNoFillDropTheirPlaceholderAndHide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(main);
        AdManager.INSTANCE.loadNativeAd(container, main, AdManager.nativeHolderIntro);
        assertEquals(1, container.getChildCount());
        idle(100);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(AdManager.nativeHolderIntro.isLoading);

        // The language screen's own loader, started by the first pick.
        Intent intent = new Intent(context, LanguageActivity.class).putExtra("isFromHome", false);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) language.getBinding().languageList.getChildAt(0);
        // The list is measured and laid out by hand, at 1080 by 10000 px, so its rows get view
        // holders that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // nativeRequested turning true shows that the pick started the screen's own load.
        assertTrue(language.nativeRequested);
        idle(100);
        FrameLayout flNative = (FrameLayout) language.getBinding().flNative;
        assertEquals(0, flNative.getChildCount());
        assertEquals(View.GONE, flNative.getVisibility());
    }

    @Test
    public void introShowsThePreloadedNativeOrHidesWhenNoneCame() {
        NativeAd ad = new NativeAd("Preloaded", "Body", "Open");
        AdLoader.deliverNextForTest(ad);
        // The first-start language screen preloads the intro's ad.
        Robolectric.buildActivity(LanguageActivity.class, new Intent(context, LanguageActivity.class)).setup();
        assertSame(ad, AdManager.nativeHolderIntro.loadedAd);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The intro's ad container holds the bound NativeAdView as its first child.
        FrameLayout ads = ((IntroView) intro.binding.introView).getViewAds();
        NativeAdView adView = (NativeAdView) ads.getChildAt(0);
        assertEquals("Preloaded", ((TextView) adView.getHeadlineView()).getText().toString());

        // Still loading when the intro opens: it waits on the holder until the no fill arrives.
        AdManager.nativeHolderIntro.loadedAd = null;
        // Starts a fresh preload that is still running when the intro below is built.
        AdManager.INSTANCE.preloadNativeAd(context, AdManager.nativeHolderIntro);
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle(100);
        // The intro waited on the holder behind a placeholder; the failure ended the wait.
        int[] ids = {R.id.viewAdsBottom, R.id.viewAdsMiddle, R.id.viewAdsMiddleCenter};
        // Sums the children over the three slots because the intro may use any one of them. A
        // total of one is the single placeholder.
        int waited = 0;
        for (int id : ids) {
            waited += ((FrameLayout) intro.findViewById(id)).getChildCount();
        }
        assertEquals(1, waited);
        // No observers left on loadResult means the intro dropped its wait once the result came.
        assertFalse(AdManager.nativeHolderIntro.loadResult.hasObservers());
        assertFalse(AdManager.nativeHolderIntro.isLoading);

        // Preloaded before the shared request was built: the request is built and the load ends.
        AdStateHolder.adRequest = null;
        AdManager.INSTANCE.preloadNativeAd(context, AdManager.nativeHolderIntro);
        idle(100);
        assertFalse(AdManager.nativeHolderIntro.isLoading);
    }

    /** The bombs list, its interstitial loading, and play tapped. */
    private SelectIteamActivity bombsPlayedWhileTheInterstitialLoads() {
        // The load is started just before the play tap, so the tap finds the interstitial still
        // loading.
        SelectIteamActivity bombs = Robolectric.buildActivity(SelectIteamActivity.class,
                new Intent(context, SelectIteamActivity.class).putExtra("where_from", 123123)).setup().get();
        AdManager.INSTANCE.loadInterstitialAd(bombs, AdManager.interHolderBomb);
        bombs.binding.btnPlay.performClick();
        return bombs;
    }

    @Test
    public void interstitialThatNeverComesRunsTheWaitingActionAndReenablesClicks() {
        SelectIteamActivity bombs = bombsPlayedWhileTheInterstitialLoads();
        assertFalse(AdManager.clicksAllowed);
        idle(1000);
        assertNull(shadowOf(bombs).getNextStartedActivity());
        idle(AdStateHolder.INTERSTITIAL_WAIT_MILLIS);
        Intent next = shadowOf(bombs).getNextStartedActivity();
        assertEquals(SettingBomActiveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AdManager.clicksAllowed);
    }

    @Test
    public void afterAFailedLoadEndedTheWaitTheNextPlayOpensAtOnce() {
        SelectIteamActivity bombs = bombsPlayedWhileTheInterstitialLoads();
        // Idles past the whole wait, so both the failed load and the waiting action are done.
        idle(AdStateHolder.INTERSTITIAL_WAIT_MILLIS + 1000);
        assertNotNull(shadowOf(bombs).getNextStartedActivity());
        // With no load running, a second play opens the next screen within the click itself, with
        // no idling.
        bombs.binding.btnPlay.performClick();
        assertNotNull(shadowOf(bombs).getNextStartedActivity());
        assertFalse(AdManager.interHolderBomb.isLoading);
    }

    @Test
    public void bannersFollowTheirSwitchesAndHideWithTheirLabelOnFailure() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        FrameLayout banner = main.findViewById(R.id.ads_banner);
        // The loading view has gone and the failed banner stays in the hidden container.
        assertEquals(1, banner.getChildCount());
        // The child is the AdView the main banner holder owns, so the loading view was swapped for
        // it.
        assertSame(AdManager.INSTANCE.getBannerHolderMain().adView, banner.getChildAt(0));
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ads_banner_label).getVisibility());

        // Set before the screen is built. restore puts "1" back for later tests.
        ViewVisibilityKt.gunBannerConfig = "0";
        SelectIteamActivity guns = Robolectric.buildActivity(SelectIteamActivity.class,
                new Intent(context, SelectIteamActivity.class).putExtra("where_from", 456754)).setup().get();
        FrameLayout off = guns.findViewById(R.id.ads_banner);
        assertEquals(0, off.getChildCount());
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(View.GONE, guns.findViewById(R.id.ads_banner_label).getVisibility());
    }

    @Test
    public void loadedNativeIsBoundLogsPaidEventsAndReportsClicks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(main);
        NativeAd ad = new NativeAd("Headline", "Body", "Install");
        AdLoader.deliverNextForTest(ad);
        AdManager.INSTANCE.loadNativeAd(container, main, AdManager.nativeHolderIntro);
        idle(100);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertSame(ad, adView.getNativeAd());
        assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());

        // Cleared so the first AppMedia entry read below is the one the paid event wrote.
        ShadowLog.clear();
        // The log line must carry 1500, the third argument, as given.
        ad.getOnPaidEventListener().onPaidEvent(new AdValue(1, "USD", 1500));
        String logged = ShadowLog.getLogsForTag("AppMedia").get(0).msg;
        assertTrue(logged, logged.contains(AdManager.nativeHolderIntro.getAdUnitId()) && logged.contains("1500"));

        adView.getCallToActionView().performClick();
        assertTrue(ApplovinUtil.c);

        // The ad's own rating shows; an ad without media content binds too.
        AdLoader.deliverNextForTest(new NativeAd("Rated", "Body", "Install", null, 3.0, null));
        // A second load into the same container replaces the first view. The rating bar must read
        // back exactly the 3.0 given to the ad.
        AdManager.INSTANCE.loadNativeAd(container, main, AdManager.nativeHolderIntro);
        idle(100);
        adView = (NativeAdView) container.getChildAt(0);
        assertEquals(3.0f, ((RatingBar) adView.getStarRatingView()).getRating(), 0f);
    }
}
