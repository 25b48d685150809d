package app.language;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * The app's label helper: puts a flag in front of a
 * language label.
 */
public final class LanguageLabels {
    private LanguageLabels() {
    }

    /**
     * Sets drawableRes as the start drawable of the label, tinted with tint unless it is 0, and
     * returns it. textStyle is the label's text appearance, which the caller has applied already.
     */
    public static Drawable setFlag(TextView label, int drawableRes, int tint, int textStyle) {
        Drawable drawable = ContextCompat.getDrawable(label.getContext(), drawableRes);
        if (drawable != null && tint != 0) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, tint);
        }
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return drawable;
    }
}
