package positive;

/**
 * High-rating callback of RatingDialog; target is the dialog that sends the user to the store.
 */
public final class RatingCallback {
    public final Object target;
    public final int kind;

    public RatingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
