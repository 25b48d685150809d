package app.ads;

/**
 * A native ad request's owner, as the ad listener keeps it.
 */
public interface BannerCallback {
}
