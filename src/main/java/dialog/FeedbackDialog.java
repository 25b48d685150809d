package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import base.BaseDialog;

/**
 * Feedback form shown after a low rating. It sits at the bottom of the screen like a sheet;
 * DialogShowListener stretches it to the full width once it is shown.
 */
public final class FeedbackDialog extends BaseDialog {

    public FeedbackDialog(Activity activity) {
        super(activity, 0);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
