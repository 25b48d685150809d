package v1;

import app.callback.SelectItemAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the item action once the interstitial before it has closed or failed. kind tells which
 * ad path created it (1 to 6); every kind runs the same action.
 */
public final class AfterAdCallback implements Function0<Unit> {
    public final SelectItemAction action;
    public final int kind;

    public AfterAdCallback(SelectItemAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
