/*
 * Each task is posted on the bomb setting screen's handler with a step number and, when run, works
 * on state owned by that activity: its current MediaPlayer, its view binding, its handler and its
 * pendingTask slot. The player field holds at most one live player at a time through these steps,
 * because each one pauses and releases the old player before storing the new one. Step 1 chains
 * into a second task of this class and records it in pendingTask, where the activity can reach it.
 * The binding must be assigned before any task runs, or the step throws.
 */
package app.callback;

import android.media.MediaPlayer;
import android.view.animation.AlphaAnimation;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.BombScreenActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import app.binding.BombSettingBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delayed steps of the bomb screen. Step 1 plays the stun sound, fades out the broken
 * screen overlay and schedules step 4; every other step stops the current sound and
 * shows a broken screen image with its sound.
 */
public final class SettingBrokenScreenTask implements Runnable {

    /**
     * Fixed at construction; the task that step 1 posts uses 4.
     */
    public final int step;
    /**
     * The screen whose player, binding, handler, pendingTask and isBroken fields each step reads
     * or replaces.
     */
    public final SettingBomActiveActivity activity;

    public SettingBrokenScreenTask(SettingBomActiveActivity settingBomActiveActivity, int step) {
        this.step = step;
        this.activity = settingBomActiveActivity;
    }

    @Override
    public final void run() {
        int defaultType = BombCountDownTimer.DEFAULT_TYPE;
        // Cases 0, 2, 3 and default run identical code, and only case 1 differs. Any new step
        // value gets the broken screen step without a case of its own.
        switch (this.step) {
            case 0:
                SettingBomActiveActivity settingBomActiveActivity = this.activity;
                // A null activity throws here, before any sound or view is touched.
                Intrinsics.checkNotNullParameter(settingBomActiveActivity, "this$0");
                // The current player is paused, and released just before the field is replaced
                // below, as the old player can no longer be reached once the field is overwritten.
                // Exceptions from a player in an invalid state are swallowed so that the new sound
                // still starts.
                try {
                    MediaPlayer mediaPlayer = settingBomActiveActivity.mediaPlayer;
                    // The field is read again after isPlaying so that pause is only called on a
                    // non-null player.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        MediaPlayer mediaPlayer2 = settingBomActiveActivity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.pause();
                        }
                    }
                } catch (Exception e) {
                }
                BombSettingBinding bombSettingBinding = settingBomActiveActivity.binding;
                // A null binding means the views were never bound. The Kotlin helper then throws
                // an uninitialized property error naming binding, after the player has already
                // been paused.
                if (bombSettingBinding != null) {
                    Intrinsics.checkNotNullExpressionValue(bombSettingBinding.ivBrokenScreen, "binding.ivBrokenScreen");
                    ViewVisibilityKt.show(bombSettingBinding.ivBrokenScreen);
                    BombSettingBinding bombSettingBinding2 = settingBomActiveActivity.binding;
                    if (bombSettingBinding2 != null) {
                        // The image is looked up from AppMediaKt when the step runs, so a broken
                        // screen chosen after the task was posted still shows.
                        bombSettingBinding2.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                        BombScreenActivity.release(settingBomActiveActivity.mediaPlayer);
                        // MediaPlayer.create returns null when the sound cannot be loaded; the
                        // check below then skips start, and the field stays null until the next
                        // step.
                        settingBomActiveActivity.mediaPlayer = MediaPlayer.create(settingBomActiveActivity, AppMediaKt.getBrokenScreenSound());
                        MediaPlayer mediaPlayer3 = settingBomActiveActivity.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.start();
                        }
                        // isBroken is set whether or not the new sound started; a missing binding
                        // throws earlier and leaves the flag unchanged.
                        settingBomActiveActivity.isBroken = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                SettingBomActiveActivity settingBomActiveActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(settingBomActiveActivity2, "this$0");
                // Step 1 shows the overlay before touching the sound, the reverse of the other
                // steps, which pause first.
                BombSettingBinding bombSettingBinding3 = settingBomActiveActivity2.binding;
                if (bombSettingBinding3 != null) {
                    Intrinsics.checkNotNullExpressionValue(bombSettingBinding3.screenBroken, "binding.screenBroken");
                    ViewVisibilityKt.show(bombSettingBinding3.screenBroken);
                    try {
                        MediaPlayer mediaPlayer4 = settingBomActiveActivity2.mediaPlayer;
                        if (mediaPlayer4 != null && mediaPlayer4.isPlaying()) {
                            MediaPlayer mediaPlayer5 = settingBomActiveActivity2.mediaPlayer;
                            if (mediaPlayer5 != null) {
                                mediaPlayer5.pause();
                            }
                        }
                    } catch (Exception e) {
                    }
                    // This keeps the same pause, release and replace order as the other steps, so
                    // the running sound stops before the stun sound takes over the field.
                    BombScreenActivity.release(settingBomActiveActivity2.mediaPlayer);
                    // The stun sound is a fixed raw resource, while the other steps take their
                    // sound from AppMediaKt.
                    settingBomActiveActivity2.mediaPlayer = MediaPlayer.create(settingBomActiveActivity2, R.raw.stun_sound);
                    MediaPlayer mediaPlayer6 = settingBomActiveActivity2.mediaPlayer;
                    if (mediaPlayer6 != null) {
                        mediaPlayer6.start();
                    }
                    // The fade takes screenBroken from fully opaque to transparent over 2000 ms,
                    // and the listener with mode 1 receives the animation events.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(2000L);
                    // The listener in mode 1 is bound to this activity; how it reacts to the start
                    // and end of the fade is decided in that class.
                    alphaAnimation.setAnimationListener(new BrokenScreenAnimationListener(settingBomActiveActivity2, 1));
                    BombSettingBinding bombSettingBinding4 = settingBomActiveActivity2.binding;
                    if (bombSettingBinding4 != null) {
                        bombSettingBinding4.screenBroken.startAnimation(alphaAnimation);
                        // Step 4 has no case of its own, so it runs the default broken screen
                        // step. It fires 1000 ms after the fade starts, which is halfway through
                        // the 2000 ms fade.
                        Runnable runnable = new SettingBrokenScreenTask(settingBomActiveActivity2, 4);
                        // Storing the same object that is posted lets the activity pass it to
                        // handler.removeCallbacks, which matches a post only by identity.
                        settingBomActiveActivity2.pendingTask = runnable;
                        // With the fade starting now, step 4 fires at 1000 ms and the fade ends at
                        // 2000 ms. Step 4 then pauses and releases the stun player and shows the
                        // broken screen image while the overlay is still fading.
                        settingBomActiveActivity2.handler.postDelayed(runnable, 1000);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Step 2 runs the same code as step 0.
            case 2:
                SettingBomActiveActivity settingBomActiveActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(settingBomActiveActivity3, "this$0");
                try {
                    MediaPlayer mediaPlayer7 = settingBomActiveActivity3.mediaPlayer;
                    if (mediaPlayer7 != null && mediaPlayer7.isPlaying()) {
                        MediaPlayer mediaPlayer8 = settingBomActiveActivity3.mediaPlayer;
                        if (mediaPlayer8 != null) {
                            mediaPlayer8.pause();
                        }
                    }
                } catch (Exception e) {
                }
                BombSettingBinding bombSettingBinding5 = settingBomActiveActivity3.binding;
                if (bombSettingBinding5 != null) {
                    Intrinsics.checkNotNullExpressionValue(bombSettingBinding5.ivBrokenScreen, "binding.ivBrokenScreen");
                    ViewVisibilityKt.show(bombSettingBinding5.ivBrokenScreen);
                    BombSettingBinding bombSettingBinding6 = settingBomActiveActivity3.binding;
                    if (bombSettingBinding6 != null) {
                        bombSettingBinding6.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                        BombScreenActivity.release(settingBomActiveActivity3.mediaPlayer);
                        settingBomActiveActivity3.mediaPlayer = MediaPlayer.create(settingBomActiveActivity3, AppMediaKt.getBrokenScreenSound());
                        MediaPlayer mediaPlayer9 = settingBomActiveActivity3.mediaPlayer;
                        if (mediaPlayer9 != null) {
                            mediaPlayer9.start();
                        }
                        settingBomActiveActivity3.isBroken = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Step 3 runs the same code as step 0.
            case 3:
                SettingBomActiveActivity settingBomActiveActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(settingBomActiveActivity4, "this$0");
                try {
                    MediaPlayer mediaPlayer10 = settingBomActiveActivity4.mediaPlayer;
                    if (mediaPlayer10 != null && mediaPlayer10.isPlaying()) {
                        MediaPlayer mediaPlayer11 = settingBomActiveActivity4.mediaPlayer;
                        if (mediaPlayer11 != null) {
                            mediaPlayer11.pause();
                        }
                    }
                } catch (Exception e) {
                }
                BombSettingBinding bombSettingBinding7 = settingBomActiveActivity4.binding;
                if (bombSettingBinding7 != null) {
                    Intrinsics.checkNotNullExpressionValue(bombSettingBinding7.ivBrokenScreen, "binding.ivBrokenScreen");
                    ViewVisibilityKt.show(bombSettingBinding7.ivBrokenScreen);
                    BombSettingBinding bombSettingBinding8 = settingBomActiveActivity4.binding;
                    if (bombSettingBinding8 != null) {
                        bombSettingBinding8.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                        BombScreenActivity.release(settingBomActiveActivity4.mediaPlayer);
                        settingBomActiveActivity4.mediaPlayer = MediaPlayer.create(settingBomActiveActivity4, AppMediaKt.getBrokenScreenSound());
                        MediaPlayer mediaPlayer12 = settingBomActiveActivity4.mediaPlayer;
                        if (mediaPlayer12 != null) {
                            mediaPlayer12.start();
                        }
                        settingBomActiveActivity4.isBroken = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Reached by the step 4 task from step 1, and also by negative step values.
            default:
                SettingBomActiveActivity settingBomActiveActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(settingBomActiveActivity5, "this$0");
                try {
                    MediaPlayer mediaPlayer13 = settingBomActiveActivity5.mediaPlayer;
                    if (mediaPlayer13 != null && mediaPlayer13.isPlaying()) {
                        MediaPlayer mediaPlayer14 = settingBomActiveActivity5.mediaPlayer;
                        if (mediaPlayer14 != null) {
                            mediaPlayer14.pause();
                        }
                    }
                } catch (Exception e) {
                }
                BombSettingBinding bombSettingBinding9 = settingBomActiveActivity5.binding;
                if (bombSettingBinding9 != null) {
                    Intrinsics.checkNotNullExpressionValue(bombSettingBinding9.ivBrokenScreen, "binding.ivBrokenScreen");
                    ViewVisibilityKt.show(bombSettingBinding9.ivBrokenScreen);
                    BombSettingBinding bombSettingBinding10 = settingBomActiveActivity5.binding;
                    if (bombSettingBinding10 != null) {
                        bombSettingBinding10.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                        BombScreenActivity.release(settingBomActiveActivity5.mediaPlayer);
                        settingBomActiveActivity5.mediaPlayer = MediaPlayer.create(settingBomActiveActivity5, AppMediaKt.getBrokenScreenSound());
                        MediaPlayer mediaPlayer15 = settingBomActiveActivity5.mediaPlayer;
                        if (mediaPlayer15 != null) {
                            mediaPlayer15.start();
                        }
                        settingBomActiveActivity5.isBroken = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
