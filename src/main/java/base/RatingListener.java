package base;

import app.rating.RatingDialog;

import com.willy.ratingbar.BaseRatingBar;

/**
 * Star listener of the rating dialog. Kind 14 records the chosen number of stars in the dialog,
 * where the rate button reads it.
 */
public final class RatingListener implements BaseRatingBar.OnRatingChangeListener {
    public final Object target;
    public final int kind;

    public RatingListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        if (kind == 14) {
            ((RatingDialog) target).rateCount = (int) rating;
        }
    }
}
