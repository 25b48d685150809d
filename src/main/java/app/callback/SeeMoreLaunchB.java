package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;

import model.SeeMoreModel;

/**
 * Holds the screen and its chosen item; it has no behavior of its own.
 */
public final class SeeMoreLaunchB {

    public final SeeMoreActivity activity;
    public final SeeMoreModel target;

    public SeeMoreLaunchB(SeeMoreActivity activity, SeeMoreModel target) {
        this.activity = activity;
        this.target = target;
    }
}
