/*
 * Inflates gun_activity_play detached from any parent and resolves the horn screen's views once
 * into final fields, with the RelativeLayout root exposed through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.timebomb.prank.gunsimulator.sound.real.R;

/** Views of the horn screen (layout gun_activity_play). */
public final class ActivityPlayBinding {
    public final RelativeLayout container;
    /** The horn: idle image, pressed animation and the touch target. */
    public final ImageView hornView;
    public final ConstraintLayout panelLayout;
    public final ImageView icBack;
    public final ImageView icSetting;
    public final ImageView btnList;
    public final ImageView toggleIcon;
    /** The background picker. */
    public final RecyclerView recyclerView;
    /** White overlay blinked by the strobe. */
    public final View flashView;

    /**
     * The root cast requires a RelativeLayout at the top of the layout. Each other field is a
     * findViewById on that root and is null when the layout lacks the id.
     */
    private ActivityPlayBinding(View root) {
        container = (RelativeLayout) root;
        hornView = root.findViewById(R.id.hornView);
        panelLayout = root.findViewById(R.id.panelLayout);
        icBack = root.findViewById(R.id.icBack);
        icSetting = root.findViewById(R.id.icSetting);
        btnList = root.findViewById(R.id.btnList);
        toggleIcon = root.findViewById(R.id.toggleIcon);
        recyclerView = root.findViewById(R.id.recyclerView);
        flashView = root.findViewById(R.id.flashView);
    }

    public static ActivityPlayBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the tree unattached, leaving its placement
        // to the caller.
        return new ActivityPlayBinding(inflater.inflate(R.layout.gun_activity_play, null, false));
    }

    public RelativeLayout getRoot() {
        return container;
    }
}
