package slides;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fragments.LayoutFragment;

/**
 * Builds the intro slides.
 */
public final class SlideFragments {
    private SlideFragments() {
    }

    /** A slide showing the given layout; -1 gives an empty slide. */
    public static Fragment newInstance(int layoutRes) {
        Bundle args = new Bundle();
        args.putInt(LayoutFragment.LAYOUT_ID, layoutRes);
        LayoutFragment fragment = new LayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
