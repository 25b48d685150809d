package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The app's click listener for the feedback form (the shrinker placed it in this package).
 * Kind 2 is the Cancel button: it closes the feedback dialog.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public c_2(int kind, Object owner, Object target) {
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
