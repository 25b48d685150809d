/*
 * Kotlin suspend-lambda body, bound to one PlayActivity, that sets the activity's flashView to
 * GONE when run; ShowTorchViewCoroutine does the same with VISIBLE. It holds no suspension point,
 * so one invokeSuspend call finishes the work.
 */
package app.callback;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class HideTorchViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayActivity activity;

    public HideTorchViewCoroutine(PlayActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: a CoroutineScope and the Continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideTorchViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the scope itself is not
        // used afterwards.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        HideTorchViewCoroutine hideTorchViewCoroutine = (HideTorchViewCoroutine) create;
        hideTorchViewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((View) this.activity.getBinding().flashView).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
