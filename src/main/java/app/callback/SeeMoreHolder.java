package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;
import data.SeeMoreModel;

/**
 * Pairs one SeeMoreActivity with one SeeMoreModel. Both are fixed once constructed.
 */
public final class SeeMoreHolder {
    public final SeeMoreActivity activity;

    public final SeeMoreModel model;

    public SeeMoreHolder(SeeMoreActivity activity, SeeMoreModel model) {
        this.activity = activity;
        this.model = model;
    }
}
