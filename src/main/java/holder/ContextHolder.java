package holder;

/**
 * A value handed to the rating dialog together with the kind of callback it stands for
 * (8: the activity to rate from, 9: the "maybe later" handler).
 */
public final class ContextHolder {
    public final Object value;
    public final int kind;

    public ContextHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
