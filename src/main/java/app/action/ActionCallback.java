package app.action;

/**
 * Receives one value from a click or event source.
 */
public interface ActionCallback {
    void accept(Object value);
}
