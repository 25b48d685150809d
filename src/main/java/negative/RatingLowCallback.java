package negative;

/**
 * Low-rating callback of RatingDialog; target is the dialog whose views are hidden.
 */
public final class RatingLowCallback {
    public final Object target;
    public final int kind;

    public RatingLowCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
