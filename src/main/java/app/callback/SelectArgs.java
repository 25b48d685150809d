package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import model.SeeMoreModel;

/**
 * Holds a SelectIteamActivity together with the chosen SeeMoreModel; both final.
 */
public final class SelectArgs {
    public final SelectIteamActivity activity;
    public final SeeMoreModel callback;

    public SelectArgs(SelectIteamActivity activity, SeeMoreModel callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
