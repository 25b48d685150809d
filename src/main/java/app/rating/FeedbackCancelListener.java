package app.rating;

import android.app.Dialog;
import android.view.View;

/**
 * The app's click listener for the feedback form.
 * Kind 2 is the Cancel button: it closes the feedback dialog.
 */
public final class FeedbackCancelListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public FeedbackCancelListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((Dialog) target).dismiss();
        }
    }
}
