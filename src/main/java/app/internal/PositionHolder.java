package app.internal;

/**
 * The position picked in a list, shared between the list's click handler, which writes it, and
 * the play button, which reads it. Starts at the first row.
 */
public final class PositionHolder {
    public int value;
}
