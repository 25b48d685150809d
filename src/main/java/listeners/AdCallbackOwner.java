package listeners;

/**
 * Owner of an interstitial preload. The preload reports only to its slot, so it has nothing to be
 * told itself.
 */
public final class AdCallbackOwner {
}
