package app.callback;

import android.content.Intent;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import app.action.ActionCallback;
import kotlin.Unit;
import app.internal.PositionHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes one item action to a screen picked by mode: 0 for bomb settings, 1 for the gun screen,
 * anything else for the horn player.
 */
public final class ActionConsumer implements ActionCallback {

    public final int mode;
    public final SeeMoreActivity activity;
    public final PositionHolder selected;

    public ActionConsumer(SeeMoreActivity activity, PositionHolder selected, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.selected = selected;
    }

    // Opens the bomb settings, the gun screen or the horn player for the chosen item
    public void onAction(Unit it) {
        // Every branch first passes the Unit to Intrinsics.checkNotNullParameter and then launches
        // a screen; the Unit's value never changes which screen opens.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(activity, SettingBomActiveActivity.class);
                int pos = selected.value;
                int whereFrom = SeeMoreActivity.whereFrom;
                activity.getClass();
                // The intent carries no item, so this assignment before startActivity is the only
                // hand-off of the chosen item shown here. pos must be a valid index for
                // AppMediaKt.getBombList().get.
                AppMediaKt.selectedBomb = AppMediaKt.getBombList().get(pos);
                activity.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent2 = new Intent(activity, ActiveGunActivity.class);
                intent2.putExtra("reload", false);
                int pos2 = selected.value;
                int whereFrom2 = SeeMoreActivity.whereFrom;
                activity.getClass();
                // Same hand-off as mode 0, but to selectedGun from getGunList(); pos must be a valid
                // index there too.
                AppMediaKt.selectedGun = AppMediaKt.getGunList().get(pos2);
                activity.startActivity(intent2);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent3 = new Intent(activity, PlayActivity.class);
                intent3.putExtra("HORN_TYPE", selected.value);
                // The horn type travels in the intent instead, and any reply comes back under
                // request code 103.
                activity.startActivityForResult(intent3, 103);
                return;
        }
    }

    @Override
    public void accept(Object data) {
        switch (mode) {
            case 0:
                onAction((Unit) data);
                return;
            case 1:
                onAction((Unit) data);
                return;
            default:
                onAction((Unit) data);
                return;
        }
    }
}
