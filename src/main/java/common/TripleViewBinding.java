package common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_background: the row, its background thumbnail and its check mark. */
public final class TripleViewBinding {
    public final View root;
    public final View firstView;
    public final View secondView;

    public TripleViewBinding(ConstraintLayout root, View firstView, View secondView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
