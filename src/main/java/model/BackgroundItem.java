package model;

/** One screen background: the drawable set on the screen and the one shown in its row. */
public final class BackgroundItem {
    public final int background;
    public final int thumbnail;

    public BackgroundItem(int background, int thumbnail) {
        this.background = background;
        this.thumbnail = thumbnail;
    }
}
