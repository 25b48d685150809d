/*
 * Routes touch events to one of three handlers picked by kind. For kind 1 it drives a
 * press-and-hold horn on the target activity. ACTION_DOWN swaps the horn view to its down
 * drawable, starts that drawable's frame animation, reloads the activity's MediaPlayer from the
 * horn's wav asset and starts a worker thread. ACTION_UP and ACTION_CANCEL restore the up
 * drawable, pause the player, clear isCheckFlash and post a TorchOffTask 100 ms later. All
 * playback and flag state lives on the target, so the listener holds nothing but target and kind.
 */
package app.touch

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.drawable.AnimationDrawable
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util.DispatchRunnable
import app.callback.PlayCompletionListener
import app.callback.TorchOffTask
import app.gesture.GestureTouchHandler
import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity

/**
 * Kind 0 casts target to ActivityFinisher, kind 1 to PlayActivity, and any other value
 * hands the event to GestureTouchHandler. A target of the wrong type throws ClassCastException on
 * the first touch.
 */
class HornTouchListener (val target: Any, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val finisher = target as ActivityFinisher
                // Only ACTION_UP (1) counts here. recentRelease stays true only if this release is
                // within 300 ms of the previous one, so onTapReleased sees true for a quick second
                // release. E.g. lastTap 1000 and now 1250 keeps it; now 1400 clears it. A clock
                // that moved backwards also clears it.
                if (event.action == 1) {
                    if (!(System.currentTimeMillis() - finisher.lastTap in 0..300)) {
                        finisher.recentRelease = false
                    }
                    finisher.onTapReleased()
                    finisher.recentRelease = true
                    finisher.lastTap = System.currentTimeMillis()
                }
                // Returning false lets the view's own onTouchEvent run as well, so ACTION_UP only
                // reaches this listener if that handling consumed the gesture's down event.
                return false
            }
            1 -> {
                val playActivity = target as PlayActivity
                // The services, and a new DispatchRunnable thread built with code 19, are created
                // afresh for every event of kind 1, including moves that no branch below handles.
                val cameraManager =
                    playActivity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val vibrator =
                    playActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                val thread = Thread(DispatchRunnable(19, playActivity, cameraManager, vibrator))
                val action = event.action
                // Action codes are MotionEvent's: 0 down, 1 up, 3 cancel. Any other action, such
                // as a move, matches no branch and is just consumed.
                if (action == 0) {
                    Log.d("TAG=====", "initView: ACTION_DOWN isCheckFlash: " + playActivity.isCheckFlash)
                    // isCheckFlash is set true before the thread starts at the end of this branch
                    // and is reset to false on up or cancel.
                    playActivity.isCheckFlash = true
                    // Every press writes KEY_TIP as false into the preferences file named after
                    // the package.
                    playActivity.getSharedPreferences(playActivity.packageName, 4)
                        .edit()
                        .putBoolean("KEY_TIP", false)
                        .apply()
                    val horn = playActivity.horn
                    // horn.downRes must resolve to an animation-list. A non-null background of
                    // another drawable type makes the nullable cast throw ClassCastException,
                    // which this code does not catch.
                    playActivity.binding.hornView.setBackgroundResource(horn.downRes)
                    val animationDrawable: AnimationDrawable? =
                        playActivity.binding.hornView.background as AnimationDrawable?
                    playActivity.hornAnimation = animationDrawable
                    animationDrawable?.start()
                    try {
                        if (AppMediaKt.isSoundOn(playActivity)) {
                            if (playActivity.loopSound.value == true) {
                                val mediaPlayer = playActivity.mediaPlayer
                                mediaPlayer.pause()
                            }
                            val mediaPlayer = playActivity.mediaPlayer
                            // reset puts the player back in the Idle state that setDataSource
                            // requires. Without it, a second press on a player that already holds
                            // a source would throw IllegalStateException.
                            mediaPlayer.reset()
                            // The asset name is the horn key plus ".wav", e.g. key "truck" opens
                            // "truck.wav". openFd throws if the asset is stored compressed.
                            val afd: AssetFileDescriptor = playActivity.getAssets().openFd(
                                "${playActivity.horn.key}.wav"
                            )
                            val mediaPlayer2 = playActivity.mediaPlayer
                            mediaPlayer2.setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            // The player holds its own copy of the descriptor.
                            afd.close()
                            val mediaPlayer3 = playActivity.mediaPlayer
                            // prepare is synchronous, so start can follow directly on this thread.
                            mediaPlayer3.prepare()
                            val mediaPlayer4 = playActivity.mediaPlayer
                            mediaPlayer4.isLooping = true
                            val mediaPlayer5 = playActivity.mediaPlayer
                            mediaPlayer5.start()
                            val mediaPlayer6 = playActivity.mediaPlayer
                            // Only when playback really started does loopSound choose between
                            // keeping the loop and attaching a PlayCompletionListener for the
                            // activity.
                            if (mediaPlayer6.isPlaying) {
                                if (playActivity.loopSound.value == true) {
                                    val mediaPlayer7 = playActivity.mediaPlayer
                                    mediaPlayer7.isLooping = true
                                } else {
                                    val mediaPlayer8 = playActivity.mediaPlayer
                                    mediaPlayer8.setOnCompletionListener(
                                        PlayCompletionListener(playActivity)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Any exception in the sound setup above is swallowed, so the thread still
                    // starts when the wav could not be loaded or sound is off.
                    thread.start()
                } else if (action == 1) {
                    Log.d(
                        "TAG=====",
                        "initView: ACTION_UP isCheckFlash: " + playActivity.isCheckFlash
                    )
                    playActivity.binding.hornView.setBackgroundResource(
                        playActivity.horn.upRes
                    )
                    val mediaPlayer9 = playActivity.mediaPlayer
                    // pause leaves the player in the Paused state; the next press's reset clears
                    // it before a new source is set.
                    mediaPlayer9.pause()
                    thread.interrupt()
                    playActivity.isCheckFlash = false
                    // Handler() binds to the calling thread's looper, the UI thread for touch
                    // events. TorchOffTask gets 0 here and 1 on cancel and runs 100 ms later.
                    Handler().postDelayed(
                        TorchOffTask(
                            playActivity,
                            cameraManager,
                            0
                        ), 100
                    )
                } else if (action == 3) {
                    // Cancel is logged at error level and repeats the release steps, except that
                    // the drawable is restored after the player is paused rather than before.
                    Log.e(
                        "TAG=====",
                        "initView: ACTION_CANCEL isCheckFlash: " + playActivity.isCheckFlash
                    )
                    val mediaPlayer10 = playActivity.mediaPlayer
                    mediaPlayer10.pause()
                    thread.interrupt()
                    playActivity.isCheckFlash = false
                    playActivity.binding.hornView.setBackgroundResource(
                        playActivity.horn.upRes
                    )
                    Handler().postDelayed(
                        TorchOffTask(
                            playActivity,
                            cameraManager,
                            1
                        ), 100
                    )
                }
                // Consuming every event for kind 1, the down included, is what keeps the later up
                // and cancel events arriving at this listener.
                return true
            }
            else -> return GestureTouchHandler.handleTouch(target as GestureTouchHandler, view, event)
        }
    }

}
