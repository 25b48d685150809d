/*
 * Keeps direct references to the language screen's views, found once by id right after inflating,
 * so LanguageActivity reads fields instead of searching the view tree again.
 */
package com.timebomb.prank.gunsimulator.sound.real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garrerex.core.language.SelectLanguageView;
import com.garrerex.core.toolbar.XToolbar;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * View binding of the language screen (LanguageActivity, layout rate_activity_language): the
 * toolbar, the language list and the native ad container.
 */
public final class ActivityLanguageBinding {
    public final LinearLayout root;
    public final XToolbar toolbar;
    public final SelectLanguageView languageList;
    public final FrameLayout flNative;

    private ActivityLanguageBinding(View root) {
        // The cast needs the layout's root element to be a LinearLayout; any other root fails here
        // with ClassCastException.
        this.root = (LinearLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.languageList = root.findViewById(R.id.languageList);
        this.flNative = root.findViewById(R.id.flNative);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches root itself.
        return new ActivityLanguageBinding(inflater.inflate(R.layout.rate_activity_language, null, false));
    }
}
