/*
 * Counts a bomb screen down in one-second steps, updating its timer text and sounds on each tick,
 * then setting off an explosion when it finishes. Every piece of state it touches belongs to the
 * activity: the binding, media players, remaining time, handlers and runnables, so the timer and
 * its activity share that state. On each tick, more than 2000 ms left plays a tick sound or video,
 * otherwise a final sound. On finish it stops what is playing, swaps the countdown views for the
 * explosion view, plays the selected bomb's sound and an animation chosen by bomb type, and posts
 * a broken-screen task after 1000 ms.
 */
package app.callback;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveBomActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.BombScreenActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import binding.LayoutPlaySoundActivityBinding;
import app.binding.BombSettingBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the countdown of one of two bomb screens. On every callback the activity is cast to the
 * class that mode picks. It must be an ActiveBomActivity when mode is 0 and a
 * SettingBomActiveActivity otherwise, or a ClassCastException is thrown.
 */
public final class BombCountDownTimer extends CountDownTimer {
    public static final int DEFAULT_TYPE = 0;
    // 0 drives an ActiveBomActivity, any other value a SettingBomActiveActivity
    public final int mode;
    /**
     * Read on every callback and cast to the class the mode picks. This timer writes the
     * activity's players, remainingTime and runnable fields, so the activity sees those changes.
     */
    public final ActivityRef activity;

    /**
     * Fixes the interval at 1000 ms, so onTick comes about once a second and onFinish comes once
     * after millisInFuture ms. Nothing runs until start() is called. In mode 0 the shown time
     * comes from the activity's remainingTime, so millisInFuture only sets how long the ticks run.
     */
    public BombCountDownTimer(ActivityRef activity, long millisInFuture, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The default branch shows millisUntilFinished as the timer gives it, while mode 0 ignores
        // it and steps the activity's remainingTime down by 1000 per tick. Both branches end by
        // returning or throwing, so neither falls into the other even though default is written
        // first.
        switch (this.mode) {
            default:
                BombSettingBinding binding;
                // Logs whole seconds left, truncated: 4500 ms logs 4.
                Log.d("TAG=====", "onTick: " + (millisUntilFinished / 1000));
                // Any exception from the players, such as an IllegalStateException from start() in
                // a bad state, is dropped so that the text update below still runs.
                try {
                    // The split uses the timer's own remaining time: a tick at 2500 ms starts
                    // tickPlayer, while a tick at 1500 ms or at exactly 2000 ms starts
                    // explodePlayer.
                    if (millisUntilFinished > 2000) {
                        MediaPlayer mediaPlayer = ((SettingBomActiveActivity) this.activity).tickPlayer;
                        // Either player may be null, in which case that tick stays silent but the
                        // text still updates.
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    } else {
                        MediaPlayer mediaPlayer2 = ((SettingBomActiveActivity) this.activity).explodePlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.start();
                        }
                    }
                } catch (Exception ignored) {
                }
                binding = ((SettingBomActiveActivity) this.activity).binding;
                // A null binding means the activity's late-initialized binding was never set. The
                // Kotlin intrinsic throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached. Every null check on binding below follows this
                // pattern.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tvTimeBomb and tvCountdown get the same text from formatTime for the same
                // remaining time.
                binding.tvTimeBomb.setText(AppMediaKt.formatTime(millisUntilFinished));
                binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding != null) {
                    binding.tvCountdown.setText(AppMediaKt.formatTime(millisUntilFinished));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 0:
                // Mode 0 keeps its own count in the activity instead of using millisUntilFinished.
                ActiveBomActivity activity = (ActiveBomActivity) this.activity;
                // The decrement comes before any use, so the first tick already shows one second
                // less: a remainingTime of 10000 becomes 9000, and 9000 is shown. The field keeps
                // this new value for later ticks.
                activity.remainingTime -= (long) 1000;
                // The comparison uses the decremented value: 3000 becomes 2000, which is not above
                // 2000, so that tick plays the beeps instead of the tick video.
                if (activity.remainingTime > 2000L) {
                    // Builds an android.resource URI from the package name and the raw resource
                    // id, which is the form used to load a bundled resource by URI.
                    Uri videoUri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.bomb_tick_video);
                    // A new ExoPlayer is built on each tick above the threshold and is not stored
                    // in the activity. Here its reference goes only to the PlayerStateListener
                    // added below.
                    ExoPlayer player = new ExoPlayer.Builder(activity).build();
                    player.setMediaItem(MediaItem.fromUri(videoUri));
                    player.prepare();
                    player.play();
                    PlayerStateListener listener = new PlayerStateListener(player, 0);
                    player.addListener(listener);
                } else {
                    // MediaPlayer.create returns null when it cannot create the player, hence the
                    // null check. The field gets a fresh player on each of these ticks, and the
                    // previous tick's player is released first.
                    try {
                        BombScreenActivity.release(((ActiveBomActivity) this.activity).mediaPlayer);
                        ((ActiveBomActivity) this.activity).mediaPlayer = MediaPlayer.create((ActiveBomActivity) this.activity, R.raw.countdown_beeps_bomb_timer);
                        MediaPlayer mediaPlayer3 = ((ActiveBomActivity) this.activity).mediaPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.start();
                        }
                    } catch (Exception e) {
                        // A failure to create or start the beeps is only logged, and the text
                        // update below still runs.
                        e.printStackTrace();
                    }
                }
                // Shows remainingTime, not millisUntilFinished, so the text follows the activity's
                // own count.
                LayoutPlaySoundActivityBinding activityBinding = activity.binding;
                if (activityBinding != null) {
                    activityBinding.tvTimeBomb.setText(AppMediaKt.formatTime(activity.remainingTime));
                    LayoutPlaySoundActivityBinding binding2 = ((ActiveBomActivity) this.activity).binding;
                    if (binding2 != null) {
                        binding2.tvCountdown.setText(AppMediaKt.formatTime(activity.remainingTime));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when the first binding read is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public void onFinish() {
        // Runs once when the countdown ends. Each mode writes 00:00, stops what is playing, hides
        // the countdown views, shows viewExplode, starts the selected bomb's sound, plays an
        // animation picked by bomb type and posts a task after 1000 ms. The modes differ in which
        // activity fields hold the player, runnable and handler, and in animation speeds.
        switch (this.mode) {
            default:
                BombSettingBinding binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only tvCountdown gets 00:00. tvTimeBomb keeps the last tick's text and is hidden
                // further down.
                binding.tvCountdown.setText("00:00");
                try {
                    // A player is paused and stopped only if it is playing right now. A null or
                    // idle player is left as it is.
                    boolean playing = false;
                    MediaPlayer bombPlayer = ((SettingBomActiveActivity) this.activity).explodePlayer;

                    if (bombPlayer != null) {
                        if (bombPlayer.isPlaying()) {
                            playing = true;
                        }
                    }

                    if (playing) {
                        MediaPlayer bombPlayer2 = ((SettingBomActiveActivity) this.activity).explodePlayer;
                        if (bombPlayer2 != null) {
                            bombPlayer2.pause();
                        }

                        bombPlayer2 = ((SettingBomActiveActivity) this.activity).explodePlayer;
                        if (bombPlayer2 != null) {
                            bombPlayer2.stop();
                        }
                    }

                    // The same check-then-stop runs for tickPlayer, reusing the flag after
                    // resetting it.
                    playing = false;
                    MediaPlayer m = ((SettingBomActiveActivity) this.activity).tickPlayer;

                    if (m != null) {
                        if (m.isPlaying()) {
                            playing = true;
                        }
                    }

                    if (playing) {
                        MediaPlayer m2 = ((SettingBomActiveActivity) this.activity).tickPlayer;
                        if (m2 != null) {
                            m2.pause();
                        }

                        m2 = ((SettingBomActiveActivity) this.activity).tickPlayer;
                        if (m2 != null) {
                            m2.stop();
                        }
                    }
                } catch (Exception ignored) {
                }

                binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // viewExplode is shown first. Then the bomb image, the timer texts and the
                // time-setting row are set INVISIBLE, which, unlike GONE, keeps their layout
                // space.
                ConstraintLayout explodeView = binding.viewExplode;
                Intrinsics.checkNotNullExpressionValue(explodeView, "binding.viewExplode");
                ViewVisibilityKt.show(explodeView);

                binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.ivBomb;
                Intrinsics.checkNotNullExpressionValue(view, "binding.ivBomb");
                view.setVisibility(View.INVISIBLE);

                binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view = binding.tvTimeBomb;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvTimeBomb");
                view.setVisibility(View.INVISIBLE);

                binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view = binding.tvTimer;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvTimer");
                view.setVisibility(View.INVISIBLE);

                binding = ((SettingBomActiveActivity) this.activity).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view = binding.lnSetTime;
                Intrinsics.checkNotNullExpressionValue(view, "binding.lnSetTime");
                view.setVisibility(View.INVISIBLE);

                // The reference stopped above is replaced by a new player built from the selected
                // bomb's sound resource, and start() is guarded because create can return null. An
                // exception anywhere in this block is swallowed and skips the remaining steps,
                // including posting the task.
                try {
                    ((SettingBomActiveActivity) this.activity).explodePlayer = MediaPlayer.create((SettingBomActiveActivity) this.activity, AppMediaKt.getSelectedBomb().sound);
                    MediaPlayer explodePlayer = ((SettingBomActiveActivity) this.activity).explodePlayer;
                    if (explodePlayer != null) {
                        explodePlayer.start();
                    }

                    switch (AppMediaKt.getSelectedBomb().type) {
                        // Types 2 and 5 play on lottieEffect; type 7 and all others play on
                        // lottieExplosion. Each case posts a SettingBrokenScreenTask with its own
                        // code, 0 to 3, after 1000 ms.
                        case 2:
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Types 2 and 5 load their animation into lottieEffect. Every
                            // animation in this mode plays at half speed.
                            binding.lottieEffect.setAnimation(R.raw.electric_anim);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieEffect.setSpeed(0.5F);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieEffect.playAnimation();
                            SettingBomActiveActivity settingActivity = (SettingBomActiveActivity) this.activity;
                            SettingBomActiveActivity taskActivity = (SettingBomActiveActivity) this.activity;
                            // The task is stored in the activity's runnable field and then posted
                            // on its handler. checkNotNull cannot fail because the field was just
                            // assigned.
                            settingActivity.runnable = new SettingBrokenScreenTask(taskActivity, 0);
                            Handler handler = ((SettingBomActiveActivity) this.activity).handler;
                            Runnable task = ((SettingBomActiveActivity) this.activity).runnable;
                            Intrinsics.checkNotNull(task);
                            handler.postDelayed(task, 1000L);
                            break;
                        case 5:
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieEffect.setAnimation(R.raw.stunt_anim);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieEffect.setSpeed(0.5F);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieEffect.playAnimation();
                            settingActivity = (SettingBomActiveActivity) this.activity;
                            taskActivity = (SettingBomActiveActivity) this.activity;
                            // Type 5 uses the separate stuntRunnable and stuntHandler pair, so its
                            // task is kept apart from the one in runnable.
                            settingActivity.stuntRunnable = new SettingBrokenScreenTask(taskActivity, 1);
                            handler = ((SettingBomActiveActivity) this.activity).stuntHandler;
                            task = ((SettingBomActiveActivity) this.activity).stuntRunnable;
                            Intrinsics.checkNotNull(task);
                            handler.postDelayed(task, 1000L);
                            break;
                        case 7:
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieExplosion.setAnimation(R.raw.smoke_anim);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieExplosion.setSpeed(0.5F);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieExplosion.playAnimation();
                            settingActivity = (SettingBomActiveActivity) this.activity;
                            taskActivity = (SettingBomActiveActivity) this.activity;
                            // Type 7 and the default share runnable and handler with type 2, and
                            // differ only in the task code.
                            settingActivity.runnable = new SettingBrokenScreenTask(taskActivity, 2);
                            handler = ((SettingBomActiveActivity) this.activity).handler;
                            task = ((SettingBomActiveActivity) this.activity).runnable;
                            Intrinsics.checkNotNull(task);
                            handler.postDelayed(task, 1000L);
                            break;
                        default:
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieExplosion.setAnimation(R.raw.explode_anim);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieExplosion.setSpeed(0.5F);
                            binding = ((SettingBomActiveActivity) this.activity).binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.lottieExplosion.playAnimation();
                            settingActivity = (SettingBomActiveActivity) this.activity;
                            taskActivity = (SettingBomActiveActivity) this.activity;
                            settingActivity.runnable = new SettingBrokenScreenTask(taskActivity, 3);
                            handler = ((SettingBomActiveActivity) this.activity).handler;
                            task = ((SettingBomActiveActivity) this.activity).runnable;
                            Intrinsics.checkNotNull(task);
                            handler.postDelayed(task, 1000L);
                    }
                } catch (Exception ignored) {
                }
                break;
            case 0:
                // Mode 0 follows the same order on ActiveBomActivity, but a single mediaPlayer
                // field carries both the beeps and the explosion sound.
                LayoutPlaySoundActivityBinding activityBinding = ((ActiveBomActivity) this.activity).binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                activityBinding.tvCountdown.setText("00:00");
                try {
                    boolean isPlaying = false;
                    MediaPlayer countdownPlayer = ((ActiveBomActivity) this.activity).mediaPlayer;
                    if (countdownPlayer != null) {
                        if (countdownPlayer.isPlaying()) {
                            isPlaying = true;
                        }
                    }

                    if (isPlaying && ((ActiveBomActivity) this.activity).mediaPlayer != null) {
                        countdownPlayer = ((ActiveBomActivity) this.activity).mediaPlayer;
                        if (countdownPlayer != null) {
                            countdownPlayer.pause();
                        }

                        countdownPlayer = ((ActiveBomActivity) this.activity).mediaPlayer;
                        if (countdownPlayer != null) {
                            countdownPlayer.stop();
                        }
                    }
                } catch (Exception ignored) {
                }

                // In this mode the view changes and the sound setup share one try, and failures
                // are printed instead of dropped.
                try {
                    activityBinding = ((ActiveBomActivity) this.activity).binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout layout = activityBinding.viewCount;
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.viewCount");
                    // Swaps the whole countdown layout for the explosion layout, instead of hiding
                    // single views as the other mode does.
                    ViewVisibilityKt.gone(layout);

                    activityBinding = ((ActiveBomActivity) this.activity).binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layout = activityBinding.viewExplode;
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.viewExplode");
                    ViewVisibilityKt.show(layout);

                    // The beeps player is released before the new one is created. If create
                    // returns null, the field stays null and no explosion sound plays.
                    BombScreenActivity.release(((ActiveBomActivity) this.activity).mediaPlayer);
                    ((ActiveBomActivity) this.activity).mediaPlayer = MediaPlayer.create((ActiveBomActivity) this.activity, AppMediaKt.getSelectedBomb().sound);
                    // The same mediaPlayer field now holds the explosion sound in place of the
                    // released beeps player. Anything that later stops mediaPlayer stops the
                    // explosion.
                    MediaPlayer explodePlayer = ((ActiveBomActivity) this.activity).mediaPlayer;
                    if (explodePlayer != null) {
                        explodePlayer.start();
                    }

                    // Speeds differ from the other mode: 0.2 for type 2 and the default, 0.8 for
                    // type 5 and 0.5 for type 7. Each case gives BrokenScreenTask its code, 0 to
                    // 3, in the same type order as the other mode.
                    switch (AppMediaKt.getSelectedBomb().type) {
                        case 2:
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieEffect.setAnimation(R.raw.electric_anim);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieEffect.setSpeed(0.2F);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieEffect.playAnimation();
                            ActiveBomActivity bombActivity = (ActiveBomActivity) this.activity;
                            ActiveBomActivity taskActivity = (ActiveBomActivity) this.activity;
                            bombActivity.runnable = new BrokenScreenTask(taskActivity, 0);
                            Handler handler = ((ActiveBomActivity) this.activity).handler;
                            Runnable task = ((ActiveBomActivity) this.activity).runnable;
                            Intrinsics.checkNotNull(task);
                            handler.postDelayed(task, 1000L);
                            break;
                        case 5:
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieEffect.setAnimation(R.raw.stunt_anim);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieEffect.setSpeed(0.8F);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieEffect.playAnimation();
                            bombActivity = (ActiveBomActivity) this.activity;
                            taskActivity = (ActiveBomActivity) this.activity;
                            // Type 5 keeps its task in stuntRunnable and posts it on stuntHandler,
                            // apart from the runnable and handler that the other types use.
                            bombActivity.stuntRunnable = new BrokenScreenTask(taskActivity, 1);
                            Handler stuntHandler = ((ActiveBomActivity) this.activity).stuntHandler;
                            Runnable stuntTask = ((ActiveBomActivity) this.activity).stuntRunnable;
                            Intrinsics.checkNotNull(stuntTask);
                            stuntHandler.postDelayed(stuntTask, 1000L);
                            break;
                        case 7:
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieExplosion.setAnimation(R.raw.smoke_anim);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieExplosion.setSpeed(0.5F);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieExplosion.playAnimation();
                            bombActivity = (ActiveBomActivity) this.activity;
                            taskActivity = (ActiveBomActivity) this.activity;
                            bombActivity.runnable = new BrokenScreenTask(taskActivity, 2);
                            // A plain null check takes the place of checkNotNull here. Either way
                            // the task was just assigned, and it is posted after 1000 ms.
                            task = ((ActiveBomActivity) this.activity).runnable;
                            if (task != null) {
                                ((ActiveBomActivity) this.activity).handler.postDelayed(task, 1000L);
                            }
                            break;
                        default:
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieExplosion.setAnimation(R.raw.explode_anim);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieExplosion.setSpeed(0.2F);
                            activityBinding = ((ActiveBomActivity) this.activity).binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            activityBinding.lottieExplosion.playAnimation();
                            bombActivity = (ActiveBomActivity) this.activity;
                            taskActivity = (ActiveBomActivity) this.activity;
                            bombActivity.runnable = new BrokenScreenTask(taskActivity, 3);
                            task = ((ActiveBomActivity) this.activity).runnable;
                            if (task != null) {
                                ((ActiveBomActivity) this.activity).handler.postDelayed(task, 1000L);
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
