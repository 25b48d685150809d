// Stand-in for a renamed ExoPlayer/Media3 internal (HandlerWrapper): the handler listener events run on.
package dispatch;

import android.os.Handler;

public final class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}
