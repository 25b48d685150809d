package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.d_2;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveBomActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.callback.BombCountDownTimer;
import model.BombItem;

/** The bomb screens (issue 6): set the time, count down, explode, break the screen. */
@RunWith(RobolectricTestRunner.class)
public class BombScreensTest {
    private final BombItem firstBomb = d_2.q().get(0);

    @After
    public void restoreBomb() {
        d_2.g = firstBomb;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static BombItem bombOfType(int type) {
        for (BombItem bomb : d_2.q()) {
            if (bomb.type == type) {
                return bomb;
            }
        }
        throw new AssertionError("no bomb of type " + type);
    }

    private static SettingBomActiveActivity setting() {
        return Robolectric.buildActivity(SettingBomActiveActivity.class).setup().get();
    }

    @Test
    public void settingShowsTheTimeAndMinusPlusKeepItBetween5And180Seconds() {
        SettingBomActiveActivity activity = setting();
        assertEquals("00:10", activity.binding.tvTimeValue.getText().toString());
        assertEquals("00:10", activity.binding.tvCountdown.getText().toString());

        activity.binding.btnMinus.performClick();
        assertEquals(5000L, activity.countdownMillis);
        assertEquals("00:05", activity.binding.tvTimeValue.getText().toString());
        assertFalse(activity.binding.btnMinus.isEnabled());
        assertEquals(0.4f, activity.binding.btnMinus.getAlpha(), 0.001f);

        activity.binding.btnPlus.performClick();
        assertEquals(10000L, activity.countdownMillis);
        assertTrue(activity.binding.btnMinus.isEnabled());
        for (int i = 0; i < 40; i++) {
            if (activity.binding.btnPlus.isEnabled()) {
                activity.binding.btnPlus.performClick();
            }
        }
        assertEquals(180000L, activity.countdownMillis);
        assertEquals("03:00", activity.binding.tvTimeValue.getText().toString());
        assertFalse(activity.binding.btnPlus.isEnabled());
    }

    @Test
    public void startHidesTheControlsCountsDownExplodesAndBreaksTheScreen() {
        d_2.g = bombOfType(1);
        SettingBomActiveActivity activity = setting();
        activity.binding.btnMinus.performClick();
        activity.binding.btnStart.performClick();

        assertEquals(View.INVISIBLE, activity.binding.btnMinus.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.btnPlus.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.btnStart.getVisibility());
        assertEquals(Color.parseColor("#22F2FF"), activity.binding.tvCountdown.getCurrentTextColor());
        assertNotNull(activity.countDownTimer);
        assertEquals(1, activity.countDownTimer.type);
        idle(0);
        assertEquals("00:05", activity.binding.tvTimeBomb.getText().toString());

        idle(2000);
        assertEquals("00:03", activity.binding.tvCountdown.getText().toString());
        idle(3100);
        assertEquals("00:00", activity.binding.tvCountdown.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.viewExplode.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.ivBomb.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.lnSetTime.getVisibility());

        idle(1100);
        assertTrue(activity.isBroken);
        assertEquals(View.VISIBLE, activity.binding.ivBrokenScreen.getVisibility());
    }

    @Test
    public void stunBombFlashesTheScreenBeforeItBreaks() {
        d_2.g = bombOfType(5);
        SettingBomActiveActivity activity = setting();
        activity.binding.btnMinus.performClick();
        activity.binding.btnStart.performClick();
        idle(5100);
        assertEquals(View.VISIBLE, activity.binding.viewExplode.getVisibility());
        assertNotNull(activity.stuntRunnable);
        assertTrue(activity.pendingTask == null);
        // The stun step shows the white flash and fades it out; Robolectric runs the whole fade
        // at once, after which BrokenScreenAnimationListener has hidden it again.
        idle(1000);
        assertNotNull(activity.pendingTask);
        assertEquals(View.GONE, activity.binding.screenBroken.getVisibility());
        idle(1100);
        assertTrue(activity.isBroken);
        assertEquals(View.VISIBLE, activity.binding.ivBrokenScreen.getVisibility());
    }

    @Test
    public void settingBackOffersTheRatingDialog() {
        SettingBomActiveActivity activity = setting();
        activity.binding.icBack.performClick();
        idle(100);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void activeBombCountsDownFromTheIntentAndExplodes() {
        d_2.g = bombOfType(2);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActiveBomActivity.class)
                .putExtra(ActiveBomActivity.EXTRA_REMAINING_TIME, 5000L);
        ActiveBomActivity activity = Robolectric.buildActivity(ActiveBomActivity.class, intent).setup().get();
        idle(0);
        assertEquals(BombCountDownTimer.DEFAULT_TYPE, activity.countDownTimer.type);
        assertEquals("00:04", activity.binding.tvCountdown.getText().toString());
        idle(4100);
        assertEquals("00:00", activity.binding.tvTimeBomb.getText().toString());
        idle(1000);
        assertEquals(View.GONE, activity.binding.viewCount.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.viewExplode.getVisibility());
        idle(1100);
        assertTrue(activity.brokenShown);
        assertEquals(View.VISIBLE, activity.binding.ivBrokenScreen.getVisibility());
    }

    @Test
    public void activeBombBackLeavesTheScreen() {
        ActivityController<ActiveBomActivity> controller = Robolectric.buildActivity(ActiveBomActivity.class).setup();
        controller.get().binding.icBack.performClick();
        assertTrue(controller.get().isFinishing());
    }
}
