package callback;

/**
 * A screen that offers the background list (the gun screen and the horn screen). The background
 * row's click handler casts it back to the screen it came from.
 */
public interface BackgroundHost {
}
