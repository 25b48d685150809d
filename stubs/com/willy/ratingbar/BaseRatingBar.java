// Stand-in for SimpleRatingBar's com.willy.ratingbar.BaseRatingBar (JitPack only, not served here):
// a horizontal row of five star images; tapping a star sets the rating to its position and tells
// the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, the star count is fixed at five and the XML attributes, such as step
     * size and drawables, are ignored.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(stars, true);
                }
            });
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(NUM_STARS, value));
        // A fraction such as 2.5 lights three whole stars, because star i is lit when i < rating.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }
}
