// Stand-in for WorkManager's BroadcastReceiverConstraintTracker: a tracker fed by system broadcasts.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Logger;

import executor.TaskExecutor;

public abstract class BroadcastTracker extends ConstraintTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    protected BroadcastTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    protected abstract IntentFilter getIntentFilter();

    protected abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        Logger.get().u(TAG, getClass().getSimpleName() + ": registering receiver");
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        Logger.get().u(TAG, getClass().getSimpleName() + ": unregistering receiver");
        appContext.unregisterReceiver(receiver);
    }
}
