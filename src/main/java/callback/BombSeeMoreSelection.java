package callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;

import app.internal.PositionHolder;

/** Source of the bomb list on the see-more screen; a tap stores its row in selected. */
public final class BombSeeMoreSelection {
    public final SeeMoreActivity screen;
    public final PositionHolder selected;

    public BombSeeMoreSelection(SeeMoreActivity screen, PositionHolder selected) {
        this.screen = screen;
        this.selected = selected;
    }
}
