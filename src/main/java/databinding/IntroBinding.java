/*
 * Inflates rate_activity_intro without a parent and keeps its FrameLayout root and the IntroView
 * found by id, so IntroActivity can set the root as content and reach introView directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrerex.core.intro.IntroView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * View binding of the intro screen (IntroActivity, layout rate_activity_intro): the IntroView.
 */
public final class IntroBinding {
    public final FrameLayout root;
    public final IntroView introView;

    private IntroBinding(View root) {
        this.root = (FrameLayout) root;
        this.introView = root.findViewById(R.id.introView);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        return new IntroBinding(inflater.inflate(R.layout.rate_activity_intro, null, false));
    }
}
