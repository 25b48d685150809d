/*
 * Pairs a selection activity with a PositionHolder; both references are final and set once in the
 * constructor.
 */
package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import app.internal.PositionHolder;

public final class SelectItemParams {
    public final SelectIteamActivity activity;
    public final PositionHolder item;

    public SelectItemParams(SelectIteamActivity activity, PositionHolder item) {
        this.activity = activity;
        this.item = item;
    }
}
