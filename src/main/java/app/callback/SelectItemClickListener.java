/*
 * Handles clicks on the item selection screen by action. Action 0 goes back, but only while
 * AdManager.clicksAllowed is true. Any other action opens SeeMoreActivity for a result with
 * request code 1, passing the activity's whereFrom as the where_from extra. That happens only when
 * whereFrom is one of three fixed values, and otherwise the click has no effect.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import admanager.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class SelectItemClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. 0 picks the back action, and every other value, negatives included,
     * picks the launch of SeeMoreActivity.
     */
    public final int action;
    public final SelectIteamActivity activity;

    public SelectItemClickListener(SelectIteamActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int code = SelectIteamActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back is taken only while AdManager.clicksAllowed is true. Otherwise the click does
                // nothing.
                if (AdManager.clicksAllowed) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                int code2 = SelectIteamActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int whereFrom = activity.whereFrom;
                // Only 123123, 456754 and 987123 lead to a launch, and each passes on the same
                // number it matched. For example, whereFrom 456754 misses the first check, hits
                // the second, and starts SeeMoreActivity with where_from 456754 and request code
                // 1.
                if (whereFrom != 123123) {
                    if (whereFrom != 456754) {
                        if (whereFrom == 987123) {
                            Intent intent = new Intent(activity, SeeMoreActivity.class);
                            intent.putExtra("where_from", 987123);
                            activity.startActivityForResult(intent, 1);
                            return;
                        }
                        // Any whereFrom outside the three values ends here without starting
                        // anything.
                        return;
                    }
                    Intent intent2 = new Intent(activity, SeeMoreActivity.class);
                    intent2.putExtra("where_from", 456754);
                    activity.startActivityForResult(intent2, 1);
                    return;
                }
                Intent intent3 = new Intent(activity, SeeMoreActivity.class);
                intent3.putExtra("where_from", 123123);
                activity.startActivityForResult(intent3, 1);
                return;
        }
    }
}
