package com.bumptech.glide;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.lang.reflect.Field;

/**
 * The app's dots-indicator helper (the shrinker placed it in this package, it is not Glide).
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * Sets how many times wider than a dot the selected dot is drawn (1 keeps it round). The
     * library reads this factor only from XML, so it is set on its field.
     */
    public static void c(DotsIndicator indicator, float widthFactor) {
        try {
            Field field = DotsIndicator.class.getDeclaredField("dotsWidthFactor");
            field.setAccessible(true);
            field.setFloat(indicator, widthFactor);
        } catch (ReflectiveOperationException e) {
            return;
        }
        indicator.refreshDots();
    }
}
