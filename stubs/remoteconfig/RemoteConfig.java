// Stand-in for the remote-config service, a server that can't be reached here. A key answers the
// string saved under it in the app's preferences file "remote_config"; a key nobody set answers "".
package remoteconfig;

import android.content.Context;

public final class RemoteConfig {
    public static final String PREFS_NAME = "remote_config";

    private RemoteConfig() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
