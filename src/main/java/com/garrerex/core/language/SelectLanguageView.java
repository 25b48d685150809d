package com.garrerex.core.language;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timebomb.prank.gunsimulator.sound.real.R;

import app.language.LanguageAdapter;
import app.language.Languages;
import app.language.SelectLanguageCallback;
import kotlin.jvm.functions.Function1;

/**
 * The language list: one row per entry of Languages.LANGUAGES. A tap highlights the row and hands
 * its code to onLanguageSelected; selectLanguage marks a code as the chosen one.
 */
public final class SelectLanguageView extends FrameLayout {
    /** Receives the code of each tapped row. */
    public Function1 onLanguageSelected;
    /** The code of the chosen language, or null before any choice. */
    public String selectedLanguage;

    private final LanguageAdapter adapter;
    private int positionSelected = -1;

    public SelectLanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.rate_view_select_language, this, false);
        addView(list);
        adapter = new LanguageAdapter(new SelectLanguageCallback(this, 0));
        adapter.setSelectedBackground(ContextCompat.getDrawable(context, R.drawable.rate_bg_row_selected));
        adapter.setNormalBackground(ContextCompat.getDrawable(context, R.drawable.rate_bg_row_normal));
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.submitList(Languages.LANGUAGES);
    }

    /** Index of the chosen language in Languages.LANGUAGES, or -1 when none is chosen. */
    public int getPositionSelected() {
        return positionSelected;
    }

    /** Marks the language with this code as chosen and highlights its row. */
    public void selectLanguage(String code) {
        positionSelected = Languages.indexOfLanguage(code, Languages.LANGUAGES);
        selectedLanguage = positionSelected == -1 ? null : code;
        adapter.selectedPosition = positionSelected;
        adapter.notifyDataSetChanged();
    }
}
