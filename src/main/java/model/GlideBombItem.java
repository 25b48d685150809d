package model;

/**
 * One horn (taser) of the horn list. Its sound is the asset "<key>.wav"; downRes is the
 * animation shown while it is pressed, upRes the idle drawable.
 */
public final class GlideBombItem {
    public final String key;
    public final int image;
    public final int downRes;
    public final int upRes;

    public GlideBombItem(String key, int image, int downRes, int upRes) {
        this.key = key;
        this.image = image;
        this.downRes = downRes;
        this.upRes = upRes;
    }
}
