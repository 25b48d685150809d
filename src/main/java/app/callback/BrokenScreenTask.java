/*
 * Runs one step of the broken-screen effect on an ActiveBomActivity, picked by step. Most steps
 * pause any playing sound, show ivBrokenScreen with the image from
 * AppMediaKt.getBrokenScreenImage, replace the activity's mediaPlayer with one for
 * getBrokenScreenSound, and set brokenShown. Step 1 instead shows the screenBroken overlay and
 * plays the stun sound. It fades the overlay out over 2000 ms through a
 * BrokenScreenAnimationListener and posts a step-4 task to the activity's handler 1000 ms later.
 * The steps share state only through the activity's fields binding, mediaPlayer, brokenShown,
 * handler and brokenRunnable.
 */
package app.callback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveBomActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.BombScreenActivity;

import binding.LayoutPlaySoundActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrokenScreenTask implements Runnable {

    /**
     * Chooses the branch in run. Negative values also fall to the default branch, so only 1 gives
     * the overlay-and-fade step.
     */
    public final int step;
    public final ActiveBomActivity activity;

    public BrokenScreenTask(ActiveBomActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Steps 0, 2, 3 and anything above 3 do the same work. Step 3 differs only in passing the
        // player to Intrinsics.checkNotNull before isPlaying, and that call sits inside the try.
        switch (step) {
            case 0:
                ActiveBomActivity activity = this.activity;
                // Throws if the activity given to the constructor was null, before any of its
                // fields are read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Pausing is best effort. isPlaying or pause on a player in a bad state can throw
                // IllegalStateException, and the catch lets the step go on to the image and the
                // new sound.
                try {
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    // The short-circuit keeps a null player from being dereferenced. With no
                    // player, nothing is paused.
                    boolean playing = mediaPlayer != null && mediaPlayer.isPlaying();
                    if (playing) {
                        // The field is read again rather than reused from the local, and it is
                        // checked for null a second time before pause.
                        MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding = activity.binding;
                // A null binding never gets past this check. If the call returns, throw null still
                // raises a NullPointerException.
                if (layoutPlaySoundActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The image view is made visible through ViewVisibilityKt.show first. It gets its
                // drawable only after a second binding read and check.
                ImageView ivBrokenScreen = layoutPlaySoundActivityBinding.ivBrokenScreen;
                Intrinsics.checkNotNullExpressionValue(ivBrokenScreen, "binding.ivBrokenScreen");
                ViewVisibilityKt.show(ivBrokenScreen);
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding2 = activity.binding;
                if (layoutPlaySoundActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The drawable id comes from AppMediaKt.getBrokenScreenImage, so that call decides
                // which picture appears.
                layoutPlaySoundActivityBinding2.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                // The old player is released and the new one replaces it in the field. create can
                // return null, so start is only called when it succeeded.
                BombScreenActivity.release(activity.mediaPlayer);
                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once with no prepare call.
                activity.mediaPlayer = MediaPlayer.create(activity, AppMediaKt.getBrokenScreenSound());
                MediaPlayer mediaPlayer3 = activity.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.start();
                }
                // brokenShown is set last, after the image and sound are in place. If a binding
                // check throws earlier, the field keeps its old value.
                activity.brokenShown = true;
                return;
            // Unlike the other steps, this one shows the overlay before pausing anything, so
            // screenBroken appears even if pausing fails.
            case 1:
                ActiveBomActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding3 = activity2.binding;
                if (layoutPlaySoundActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout screenBroken = layoutPlaySoundActivityBinding3.screenBroken;
                Intrinsics.checkNotNullExpressionValue(screenBroken, "binding.screenBroken");
                ViewVisibilityKt.show(screenBroken);
                try {
                    MediaPlayer mediaPlayer4 = activity2.mediaPlayer;
                    boolean playing2 = mediaPlayer4 != null && mediaPlayer4.isPlaying();
                    if (playing2) {
                        MediaPlayer mediaPlayer5 = activity2.mediaPlayer;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                // The stun sound replaces whatever was playing, following the same
                // pause, release and replace order as the other steps.
                BombScreenActivity.release(activity2.mediaPlayer);
                activity2.mediaPlayer = MediaPlayer.create(activity2, R.raw.stun_sound);
                MediaPlayer mediaPlayer6 = activity2.mediaPlayer;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.start();
                }
                // The fade goes from fully opaque to fully transparent. When it ends, the mode-0
                // listener hides screenBroken.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setAnimationListener(new BrokenScreenAnimationListener(activity2, 0));
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding4 = activity2.binding;
                if (layoutPlaySoundActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is attached before startAnimation, so its end callback belongs to
                // this run of the fade.
                layoutPlaySoundActivityBinding4.screenBroken.startAnimation(alphaAnimation);
                // Timeline for one step-1 run: at 0 ms the overlay appears, the stun sound starts
                // and the fade begins. At 1000 ms the posted step-4 task (the default branch)
                // pauses the stun sound, shows ivBrokenScreen and starts the broken-screen sound.
                // At 2000 ms the fade ends and screenBroken is hidden.
                Handler handler = activity2.handler;
                BrokenScreenTask brokenScreenTask = new BrokenScreenTask(activity2, 4);
                // The pending task is stored in brokenRunnable before it is posted, so the
                // activity's field refers to the same instance the handler holds.
                activity2.brokenRunnable = brokenScreenTask;
                handler.postDelayed(brokenScreenTask, 1000L);
                return;
            // Does the same work as step 0, step for step.
            case 2:
                ActiveBomActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                try {
                    MediaPlayer mediaPlayer7 = activity3.mediaPlayer;
                    boolean playing3 = mediaPlayer7 != null && mediaPlayer7.isPlaying();
                    if (playing3) {
                        MediaPlayer mediaPlayer8 = activity3.mediaPlayer;
                        if (mediaPlayer8 != null) {
                            mediaPlayer8.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding5 = activity3.binding;
                if (layoutPlaySoundActivityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivBrokenScreen2 = layoutPlaySoundActivityBinding5.ivBrokenScreen;
                Intrinsics.checkNotNullExpressionValue(ivBrokenScreen2, "binding.ivBrokenScreen");
                ViewVisibilityKt.show(ivBrokenScreen2);
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding6 = activity3.binding;
                if (layoutPlaySoundActivityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutPlaySoundActivityBinding6.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                BombScreenActivity.release(activity3.mediaPlayer);
                activity3.mediaPlayer = MediaPlayer.create(activity3, AppMediaKt.getBrokenScreenSound());
                MediaPlayer mediaPlayer9 = activity3.mediaPlayer;
                if (mediaPlayer9 != null) {
                    mediaPlayer9.start();
                }
                activity3.brokenShown = true;
                return;
            case 3:
                ActiveBomActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                try {
                    MediaPlayer mediaPlayer10 = activity4.mediaPlayer;
                    // With a null player, this check throws inside the try. The catch swallows it,
                    // and the step goes on to the image and sound just as the null-tolerant steps
                    // do.
                    Intrinsics.checkNotNull(mediaPlayer10);
                    boolean isPlaying = mediaPlayer10.isPlaying();
                    if (isPlaying) {
                        MediaPlayer mediaPlayer11 = activity4.mediaPlayer;
                        if (mediaPlayer11 != null) {
                            mediaPlayer11.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding7 = activity4.binding;
                if (layoutPlaySoundActivityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivBrokenScreen3 = layoutPlaySoundActivityBinding7.ivBrokenScreen;
                Intrinsics.checkNotNullExpressionValue(ivBrokenScreen3, "binding.ivBrokenScreen");
                ViewVisibilityKt.show(ivBrokenScreen3);
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding8 = activity4.binding;
                if (layoutPlaySoundActivityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutPlaySoundActivityBinding8.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                BombScreenActivity.release(activity4.mediaPlayer);
                activity4.mediaPlayer = MediaPlayer.create(activity4, AppMediaKt.getBrokenScreenSound());
                MediaPlayer mediaPlayer12 = activity4.mediaPlayer;
                if (mediaPlayer12 != null) {
                    mediaPlayer12.start();
                }
                activity4.brokenShown = true;
                return;
            // Reached by the step-4 task that step 1 posts, and by any step value not matched
            // above, negatives included.
            default:
                ActiveBomActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                try {
                    MediaPlayer mediaPlayer13 = activity5.mediaPlayer;
                    boolean playing4 = mediaPlayer13 != null && mediaPlayer13.isPlaying();
                    if (playing4) {
                        MediaPlayer mediaPlayer14 = activity5.mediaPlayer;
                        if (mediaPlayer14 != null) {
                            mediaPlayer14.pause();
                        }
                    }
                } catch (Exception ignored) {
                }
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding9 = activity5.binding;
                if (layoutPlaySoundActivityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivBrokenScreen4 = layoutPlaySoundActivityBinding9.ivBrokenScreen;
                Intrinsics.checkNotNullExpressionValue(ivBrokenScreen4, "binding.ivBrokenScreen");
                ViewVisibilityKt.show(ivBrokenScreen4);
                LayoutPlaySoundActivityBinding layoutPlaySoundActivityBinding10 = activity5.binding;
                if (layoutPlaySoundActivityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutPlaySoundActivityBinding10.ivBrokenScreen.setImageResource(AppMediaKt.getBrokenScreenImage());
                BombScreenActivity.release(activity5.mediaPlayer);
                activity5.mediaPlayer = MediaPlayer.create(activity5, AppMediaKt.getBrokenScreenSound());
                MediaPlayer mediaPlayer15 = activity5.mediaPlayer;
                if (mediaPlayer15 != null) {
                    mediaPlayer15.start();
                }
                activity5.brokenShown = true;
                return;
        }
    }
}
