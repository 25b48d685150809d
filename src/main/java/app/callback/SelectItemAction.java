/*
 * Handles a selection on the item list screen: invoke runs performAction, which reads the index in
 * item.value. For action 1 or 0 it stores the gun or bomb at that index from the shared lists as
 * the selected one, then opens that item's activity for result. Any other action opens
 * PlayActivity with the index passed as HORN_TYPE.
 */
package app.callback;

import android.content.Intent;

import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import app.internal.PositionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectItemAction extends Lambda<Object> implements Function0<Object> {
    public final int action;
    public final SelectIteamActivity activity;
    public final PositionHolder item;

    public SelectItemAction(SelectIteamActivity activity, PositionHolder item, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
        this.item = item;
    }

    /**
     * item.value is read when the action runs, not when it is built, so a later change to the
     * holder changes the chosen index. An index outside the list makes get throw before any
     * activity starts.
     */
    public void performAction() {
        switch (this.action) {
            case 1:
                Intent intent = new Intent(this.activity, ActiveGunActivity.class);
                intent.putExtra("reload", false);
                int i = this.item.value;
                this.activity.getClass();
                AppMediaKt.selectedGun = AppMediaKt.getGunList().get(i);
                this.activity.startActivityForResult(intent, 1);
                return;
            default:
                Intent intent2 = new Intent(this.activity, PlayActivity.class);
                intent2.putExtra("HORN_TYPE", this.item.value);
                // PlayActivity uses request code 103, while the gun and bomb screens use 1.
                this.activity.startActivityForResult(intent2, 103);
                return;
            case 0:
                Intent intent3 = new Intent(this.activity, SettingBomActiveActivity.class);
                int i3 = this.item.value;
                this.activity.getClass();
                AppMediaKt.selectedBomb = AppMediaKt.getBombList().get(i3);
                this.activity.startActivityForResult(intent3, 1);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
