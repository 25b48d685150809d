package com.timebomb.prank.gunsimulator.sound.real.databinding;

import static app.binding.BindingViews.required;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * View binding of one language row (layout item_language): a background image, the flag and
 * name row, and the styled label used instead of that row when an item style is set.
 */
public final class ItemLanguageBinding {
    private final View root;
    public final AppCompatImageView imgBackground;
    public final LinearLayoutCompat llNormal;
    public final ImageView imgLanguage;
    public final TextView txtLanguageTitle;
    public final TextView txtLanguageStyle;

    private ItemLanguageBinding(View root) {
        this.root = root;
        this.imgBackground = required(root, R.id.imgBackground);
        this.llNormal = required(root, R.id.llNormal);
        this.imgLanguage = required(root, R.id.imgLanguage);
        this.txtLanguageTitle = required(root, R.id.txtLanguageTitle);
        this.txtLanguageStyle = required(root, R.id.txtLanguageStyle);
    }

    public static ItemLanguageBinding bind(View root) {
        return new ItemLanguageBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
