package app.ads;

/**
 * A native ad request's owner, as the paid-event forwarder keeps it.
 */
public interface AdRequest2 {
}
