/*
 * Holds the see-more screen's views, which the caller looks up and passes in, rather than
 * inflating a layout itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_see_more. */
public final class SeeMoreBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final LinearLayout btnPlay;
    public final RecyclerView rcvListItem;
    public final TextView txtTitle;

    /**
     * Stores the five views as given, with no null checks, so whatever the caller passes, null
     * included, ends up in the fields.
     */
    public SeeMoreBinding(ConstraintLayout root, ImageView btnBack, LinearLayout btnPlay,
            RecyclerView rcvListItem, TextView txtTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnPlay = btnPlay;
        this.rcvListItem = rcvListItem;
        this.txtTitle = txtTitle;
    }
}
