package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;
import app.internal.PositionHolder;

/**
 * Pairs one SeeMoreActivity with one PositionHolder. Both are fixed once constructed.
 */
public final class SeeMoreHolder {
    public final SeeMoreActivity activity;

    public final PositionHolder model;

    public SeeMoreHolder(SeeMoreActivity activity, PositionHolder model) {
        this.activity = activity;
        this.model = model;
    }
}
