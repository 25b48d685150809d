package callback;

/** Source of a background list: mode 0 for the gun screen, any other mode for the horn screen. */
public final class BackgroundSelection {
    public final BackgroundHost host;
    public final int mode;

    public BackgroundSelection(BackgroundHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }
}
