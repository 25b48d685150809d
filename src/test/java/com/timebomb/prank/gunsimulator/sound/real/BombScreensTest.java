/*
 * Walks the bomb setup and active-bomb screens through their timed steps by moving the main looper
 * clock. At each stage it checks texts, visibility, sounds and animations. Before each test, every
 * MediaPlayer source gets a 200 ms length, and Lottie tasks run on the calling thread, so sounds
 * prepare and animations load within the same idle call. Afterwards the selected bomb and Lottie's
 * executor are put back. Helpers read a played sound by its raw resource id and an animation by
 * its first layer's name.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveBomActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.concurrent.Executor;

import app.rating.RatingDialog;
import model.BombItem;

/** The bomb screens: set the time, count down, explode, break the screen. */
@RunWith(RobolectricTestRunner.class)
public class BombScreensTest {
    /**
     * Kept so restore can put the first bomb back after tests that pick another.
     */
    private final BombItem firstBomb = AppMediaKt.getBombList().get(0);
    /**
     * Saved before setup replaces it, so restore hands Lottie back its own executor.
     */
    private final Executor lottieExecutor = LottieTask.EXECUTOR;

    @Before
    public void soundsAndEffectsLoadAtOnce() {
        // Each source lasts 200 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void restore() {
        AppMediaKt.selectedBomb = firstBomb;
        LottieTask.EXECUTOR = lottieExecutor;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Selects the first bomb of the type. It throws when none matches, so a missing type fails at
     * once instead of quietly testing the current bomb.
     */
    private static void pick(int type) {
        for (BombItem bomb : AppMediaKt.getBombList()) {
            if (bomb.type == type) {
                AppMediaKt.selectedBomb = bomb;
                return;
            }
        }
        throw new AssertionError("no bomb of type " + type);
    }

    /** The setup screen, set to 5 s with minus and started. */
    private static SettingBomActiveActivity started() {
        SettingBomActiveActivity activity = Robolectric.buildActivity(SettingBomActiveActivity.class).setup().get();
        activity.binding.btnMinus.performClick();
        activity.binding.btnStart.performClick();
        return activity;
    }

    /**
     * Opens the active screen with the countdown length, in milliseconds, passed through
     * EXTRA_REMAINING_TIME.
     */
    private static ActiveBomActivity active(long millis) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActiveBomActivity.class)
                .putExtra(ActiveBomActivity.EXTRA_REMAINING_TIME, millis);
        return Robolectric.buildActivity(ActiveBomActivity.class, intent).setup().get();
    }

    private static void assertPlaying(int raw, MediaPlayer player) {
        assertEquals(raw, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    /** A player that a later sound replaced has been released. */
    private static void assertReleased(MediaPlayer player) {
        // END is the state Robolectric gives a player after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    private static int image(ImageView view) {
        // Returns the resource id the view's drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The raw file the view plays: each placeholder Lottie file names its layer after itself. */
    private static int animation(LottieAnimationView view) {
        // Reads the loaded composition, which exists only because setup runs Lottie's tasks
        // inline.
        String name = view.getComposition().getLayers().get(0).getName();
        return view.getResources().getIdentifier(name, "raw", view.getContext().getPackageName());
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void settingStepsTheTimeBy5sBetween5And180AndBackAsksForARating() {
        SettingBomActiveActivity activity = Robolectric.buildActivity(SettingBomActiveActivity.class).setup().get();
        assertEquals(AppMediaKt.getSelectedBomb().image, image(activity.binding.ivBomb));
        assertEquals("00:10", text(activity.binding.tvTimeValue));
        // The bomb's own label is left to the countdown.
        assertEquals("", text(activity.binding.tvTimeBomb));

        activity.binding.btnMinus.performClick();
        assertEquals(5000L, activity.countdownMillis);
        assertEquals("00:05", text(activity.binding.tvTimeValue));
        assertEquals("00:05", text(activity.binding.tvCountdown));
        assertFalse(activity.binding.btnMinus.isEnabled());
        assertEquals(0.4f, activity.binding.btnMinus.getAlpha(), 0.001f);

        for (int i = 0; i < 35; i++) {
            activity.binding.btnPlus.performClick();
        }
        assertEquals(180000L, activity.countdownMillis);
        assertEquals("03:00", text(activity.binding.tvTimeValue));
        assertTrue(activity.binding.btnMinus.isEnabled());
        assertFalse(activity.binding.btnPlus.isEnabled());
        activity.binding.btnMinus.performClick();
        assertEquals(175000L, activity.countdownMillis);
        assertTrue(activity.binding.btnPlus.isEnabled());

        // Back must show the rating dialog and leave the screen open, checked after 100 ms of
        // idling.
        activity.binding.icBack.performClick();
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startTicksThenExplodesWithTheBombsSoundAndBreaksTheScreen() {
        pick(1);
        SettingBomActiveActivity activity = started();
        // Once started, the time controls and the start button turn invisible, and the countdown
        // text takes #22F2FF.
        assertEquals(View.INVISIBLE, activity.binding.btnMinus.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.btnPlus.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.btnStart.getVisibility());
        assertEquals(Color.parseColor("#22F2FF"), activity.binding.tvCountdown.getCurrentTextColor());

        // Runs the tasks posted by the start tap without moving the clock.
        idle(0);
        assertEquals("00:05", text(activity.binding.tvTimeBomb));
        assertPlaying(R.raw.bomb_tick_sound, activity.tickPlayer);
        assertFalse(activity.explodePlayer.isPlaying());
        idle(3000);
        assertEquals("00:02", text(activity.binding.tvCountdown));
        assertFalse(activity.tickPlayer.isPlaying());
        assertPlaying(AppMediaKt.getSelectedBomb().sound, activity.explodePlayer);

        idle(2000);
        assertEquals("00:00", text(activity.binding.tvCountdown));
        assertEquals(View.VISIBLE, activity.binding.viewExplode.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.ivBomb.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.lnSetTime.getVisibility());
        assertPlaying(AppMediaKt.getSelectedBomb().sound, activity.explodePlayer);
        assertEquals(R.raw.explode_anim, animation(activity.binding.lottieExplosion));
        assertEquals(0.5f, activity.binding.lottieExplosion.getSpeed(), 0.001f);

        idle(1000);
        assertTrue(activity.isBroken);
        assertEquals(AppMediaKt.getBrokenScreenImage(), image(activity.binding.ivBrokenScreen));
        assertPlaying(AppMediaKt.getBrokenScreenSound(), activity.mediaPlayer);
    }

    @Test
    public void activeBombPlaysTheClipThenBeepsThenExplodesAndBreaksTheScreen() {
        // The clip is played by its numeric id.
        assertEquals(2131820553, R.raw.bomb_tick_video);
        pick(1);
        ActiveBomActivity activity = active(5000);
        idle(0);
        assertEquals("00:04", text(activity.binding.tvCountdown));
        idle(1000);
        assertEquals("00:03", text(activity.binding.tvTimeBomb));
        // mediaPlayer stays null until the beeps start.
        assertNull(activity.mediaPlayer);
        idle(1000);
        assertEquals(2000L, activity.remainingTime);
        assertPlaying(R.raw.countdown_beeps_bomb_timer, activity.mediaPlayer);
        // Kept to check that it is released once the next sound replaces it, a second later.
        MediaPlayer beeps = activity.mediaPlayer;
        idle(1000);
        assertReleased(beeps);
        beeps = activity.mediaPlayer;

        idle(2000);
        assertReleased(beeps);
        assertEquals("00:00", text(activity.binding.tvCountdown));
        assertEquals(View.GONE, activity.binding.viewCount.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.viewExplode.getVisibility());
        assertPlaying(AppMediaKt.getSelectedBomb().sound, activity.mediaPlayer);
        assertEquals(R.raw.explode_anim, animation(activity.binding.lottieExplosion));
        assertEquals(0.2f, activity.binding.lottieExplosion.getSpeed(), 0.001f);
        MediaPlayer explosion = activity.mediaPlayer;

        idle(1000);
        assertReleased(explosion);
        assertTrue(activity.brokenShown);
        assertEquals(AppMediaKt.getBrokenScreenImage(), image(activity.binding.ivBrokenScreen));
        assertPlaying(AppMediaKt.getBrokenScreenSound(), activity.mediaPlayer);

        activity.binding.icBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void effectFollowsTheBombTypeAndTheStunBombFlashesFirst() {
        for (int type : new int[] {2, 5, 7}) {
            pick(type);
            SettingBomActiveActivity setting = started();
            ActiveBomActivity active = active(5000);
            idle(5000);
            LottieAnimationView settingView = type == 7 ? setting.binding.lottieExplosion : setting.binding.lottieEffect;
            LottieAnimationView activeView = type == 7 ? active.binding.lottieExplosion : active.binding.lottieEffect;
            int anim = type == 2 ? R.raw.electric_anim : type == 5 ? R.raw.stunt_anim : R.raw.smoke_anim;
            assertEquals(anim, animation(settingView));
            assertEquals(anim, animation(activeView));
            assertEquals(0.5f, settingView.getSpeed(), 0.001f);
            assertEquals(type == 2 ? 0.2f : type == 5 ? 0.8f : 0.5f, activeView.getSpeed(), 0.001f);

            if (type == 5) {
                // Stun step: white overlay shown and faded out (hidden by BrokenScreenAnimationListener
                // at the end), stun sound, glass 1 s later. The fade's frames move the clock: step.
                for (int i = 0; i < 1000 && (setting.pendingTask == null || active.brokenRunnable == null); i++) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
                for (android.app.Activity screen : new android.app.Activity[] {setting, active}) {
                    View overlay = screen.findViewById(R.id.screen_broken);
                    assertEquals(View.VISIBLE, overlay.getVisibility());
                    assertTrue(overlay.getAnimation() instanceof AlphaAnimation);
                }
                assertPlaying(R.raw.stun_sound, setting.mediaPlayer);
                assertPlaying(R.raw.stun_sound, active.mediaPlayer);
                assertFalse(setting.isBroken || active.brokenShown);
                MediaPlayer settingStun = setting.mediaPlayer;
                MediaPlayer activeStun = active.mediaPlayer;
                // Three seconds covers the fade, the stun sound and the glass step on both
                // screens.
                idle(3000);
                assertReleased(settingStun);
                assertReleased(activeStun);
                assertEquals(View.GONE, setting.binding.screenBroken.getVisibility());
                assertEquals(View.GONE, active.binding.screenBroken.getVisibility());
            } else {
                // The other types break the screen 1 s after the countdown ends.
                idle(1000);
            }
            assertTrue(setting.isBroken);
            assertTrue(active.brokenShown);
        }
    }
}
