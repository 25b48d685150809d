/*
 * Coroutine body that ends a horn blast in PlayActivity. It pauses the MediaPlayer, stops the
 * frame animation and shows the horn's idle image. When needsRecharge is set, it also opens
 * RechargeActivity for a result. The work has no suspension point, so invoke runs it in one call
 * on a fresh instance bound to the same activity. The recharge screen finishes with
 * RESULT_RECHARGED through RechargeAnimatorListener.
 */
package app.callback;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.RechargeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import model.GlideBombItem;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ReleaseHornCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayActivity activity;

    public ReleaseHornCoroutine(PlayActivity playActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = playActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseHornCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseHornCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // stops the sound and the animation, restores the idle image and opens the recharge screen if one is due
    @Override
    public final Object invokeSuspend(Object obj) {
        PlayActivity activity = this.activity;
        ResultKt.throwOnFailure(obj);
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            AnimationDrawable animationDrawable = activity.hornAnimation;
            // hornAnimation may be unset, in which case there is nothing to stop.
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            View hornImage = (ImageView) activity.getBinding().hornView;
            GlideBombItem horn = activity.horn;
            if (horn != null) {
                // Puts the horn item's upRes drawable back as the view's background.
                hornImage.setBackgroundResource(horn.upRes);
                // The flag is cleared before the launch, so a second run of this coroutine does
                // not open another recharge screen; isActive is cleared along with it.
                if (activity.needsRecharge) {
                    activity.needsRecharge = false;
                    activity.isActive = false;
                    activity.startActivityForResult(new Intent(activity, RechargeActivity.class), PlayActivity.REQUEST_RECHARGE);
                }
                return Unit.INSTANCE;
            }
            // Reached only when the lateinit horn or mediaPlayer was never set; Kotlin throws its
            // uninitialized-property exception here.
            Intrinsics.throwUninitializedPropertyAccessException("horn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
        throw null;
    }
}
