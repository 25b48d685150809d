package config;

/**
 * Process-wide UI switches.
 */
public final class AppState {
    /** While false, the item lists ignore taps on their rows. */
    public static boolean selectionEnabled = true;

    private AppState() {
    }
}
