package model;

/**
 * One gun of the gun list: its type (1 to 20, picks where the flash is drawn), its image, the
 * shot and reload sounds and the flash animation (a raw Lottie file).
 */
public final class GunItem {
    public final int type;
    public final int image;
    public final int sound;
    public final int reloadSound;
    public final int animation;

    public GunItem(int type, int image, int sound, int reloadSound, int animation) {
        this.type = type;
        this.image = image;
        this.sound = sound;
        this.reloadSound = reloadSound;
        this.animation = animation;
    }
}
