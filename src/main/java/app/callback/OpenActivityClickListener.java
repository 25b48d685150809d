/*
 * Handles the main screen buttons, with the type number set at construction choosing the screen to
 * open. Types 0, 1 and 2 open SelectIteamActivity, each with its own where_from value, and every
 * other type opens SettingActivity with isFromHome set. All of them start the screen for a result
 * with request code 1, so the main screen receives the same request code whichever button was
 * pressed.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/** Main screen buttons: types 0-2 open the item list for a category, other types open settings. */
public final class OpenActivityClickListener implements View.OnClickListener {

    /**
     * Any int is accepted; every value outside 0 to 2 opens settings.
     */
    public final int type;
    public final MainActivity activity;

    public OpenActivityClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = MainActivity.requestCode;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, SelectIteamActivity.class);
                // The item list is told apart only by where_from: 123123 here, 456754 for type 1
                // and 987123 for type 2. That screen must read the same key and values.
                intent.putExtra("where_from", 123123);
                mainActivity.startActivityForResult(intent, 1);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Intent intent2 = new Intent(mainActivity2, SelectIteamActivity.class);
                intent2.putExtra("where_from", 456754);
                mainActivity2.startActivityForResult(intent2, 1);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                Intent intent3 = new Intent(mainActivity3, SelectIteamActivity.class);
                intent3.putExtra("where_from", 987123);
                mainActivity3.startActivityForResult(intent3, 1);
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                Intent intent4 = new Intent(mainActivity4, SettingActivity.class);
                // isFromHome true marks that settings was opened from the main screen.
                intent4.putExtra("isFromHome", true);
                mainActivity4.startActivityForResult(intent4, 1);
                return;
        }
    }
}
