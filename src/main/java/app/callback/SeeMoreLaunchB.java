/*
 * Holds a SeeMoreActivity and a PositionHolder, both set once at construction. It defines no
 * behavior of its own.
 */
package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;

import app.internal.PositionHolder;

public final class SeeMoreLaunchB {

    public final SeeMoreActivity activity;
    public final PositionHolder target;

    public SeeMoreLaunchB(SeeMoreActivity activity, PositionHolder target) {
        this.activity = activity;
        this.target = target;
    }
}
