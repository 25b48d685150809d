package com.garrerex.core.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.timebomb.prank.gunsimulator.sound.real.R;

import app.language.ViewClickListener;
import app.ui.ClickDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * Screen title bar with a left (back) and a right (confirm) button. On a language screen it also
 * keeps the picked language code, which the right button applies after its own action.
 */
public final class XToolbar extends FrameLayout {
    /** Number of toolbars created in this process. */
    public static int createdCount;

    /** The picked language code; null until a language is picked. */
    public String languageCode;

    private final ImageView btnLeft;
    private final ImageView btnRight;
    private final TextView tvTitle;

    public XToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        createdCount++;
        LayoutInflater.from(context).inflate(R.layout.rate_view_xtoolbar, this, true);
        btnLeft = findViewById(R.id.btnToolbarLeft);
        btnRight = findViewById(R.id.btnToolbarRight);
        tvTitle = findViewById(R.id.tvToolbarTitle);
    }

    public void setTitle(int textRes) {
        tvTitle.setText(textRes);
    }

    /** The left button runs clickLeft with the clicked view. */
    public void setOnClickLeft(Function1 clickLeft) {
        btnLeft.setOnClickListener(new ClickDispatcher(clickLeft, 0));
    }

    /** The right button runs clickRight with the clicked view, then applies languageCode. */
    public void setOnClickRight(Function1 clickRight) {
        btnRight.setOnClickListener(new ViewClickListener(1, clickRight, this));
    }
}
