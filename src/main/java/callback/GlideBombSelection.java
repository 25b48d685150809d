package callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import app.internal.PositionHolder;

/** Source of the horn list on the select screen; a tap stores its row in selected. */
public final class GlideBombSelection {
    public final SelectIteamActivity activity;
    public final PositionHolder selected;

    public GlideBombSelection(SelectIteamActivity activity, PositionHolder selected) {
        this.activity = activity;
        this.selected = selected;
    }
}
