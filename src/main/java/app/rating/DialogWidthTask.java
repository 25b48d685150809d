package app.rating;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The app's posted task for the feedback form.
 * Kind 15 runs after the dialog is shown and stretches it to the full screen width.
 */
public final class DialogWidthTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DialogWidthTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            Window window = ((Dialog) target).getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
