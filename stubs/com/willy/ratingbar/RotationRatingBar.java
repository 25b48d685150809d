// Stand-in for SimpleRatingBar's com.willy.ratingbar.RotationRatingBar (JitPack only, not served
// here): the star row of BaseRatingBar; the rotation animation of the original is left out.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RotationRatingBar extends BaseRatingBar {

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
