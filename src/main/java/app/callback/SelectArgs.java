package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import app.internal.PositionHolder;

/**
 * Holds a SelectIteamActivity together with the chosen PositionHolder; both final.
 */
public final class SelectArgs {
    public final SelectIteamActivity activity;
    public final PositionHolder callback;

    public SelectArgs(SelectIteamActivity activity, PositionHolder callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
