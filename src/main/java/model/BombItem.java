package model;

/**
 * One bomb of the bomb list: its type (picks the explosion effect and the preview angle), its
 * image and its explosion sound.
 */
public final class BombItem {
    public final int type;
    public final int image;
    public final int sound;

    public BombItem(int type, int image, int sound) {
        this.type = type;
        this.image = image;
        this.sound = sound;
    }
}
