package com.garrerex.core.intro;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.lang.reflect.Field;

/**
 * The app's dots-indicator helper.
 */
public final class DotsIndicators {
    private DotsIndicators() {
    }

    /**
     * Sets how many times wider than a dot the selected dot is drawn (1 keeps it round). The
     * library reads this factor only from XML, so it is set on its field.
     */
    public static void setDotsWidthFactor(DotsIndicator indicator, float widthFactor) {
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
