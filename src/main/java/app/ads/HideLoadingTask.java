package app.ads;

/**
 * Runs a short while after a full-screen ad came on screen (kind 1): the loading dialog in front of
 * it is no longer needed.
 */
public final class HideLoadingTask implements Runnable {
    public final int kind;

    public HideLoadingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AdStateHolder.hideLoading();
    }
}
