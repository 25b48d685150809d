// Stand-in for WorkManager's NetworkStateTracker: the active network's state, followed through the default network callback.
package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import executor.TaskExecutor;
import workconstraints.NetworkState;

public final class NetworkStateTracker extends ConstraintTracker {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readState());
        }

        @Override
        public void onLost(Network network) {
            setState(readState());
        }
    };

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object getInitialState() {
        return readState();
    }

    @Override
    public void startTracking() {
        try {
            // This stub always registers the default network callback. WorkManager uses this
            // callback only from API 24 and falls back to a connectivity broadcast receiver on
            // older versions.
            connectivityManager.registerDefaultNetworkCallback(callback);
        } catch (IllegalArgumentException | SecurityException e) {
            Logger.get().u(TAG, "Received exception while registering network callback: " + e);
        }
    }

    @Override
    public void stopTracking() {
        try {
            connectivityManager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException | SecurityException e) {
            Logger.get().u(TAG, "Received exception while unregistering network callback: " + e);
        }
    }

    NetworkState readState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // WorkManager catches a SecurityException from this capabilities lookup and reports the
        // network as not validated. Here the exception reaches the caller.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = connectivityManager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
