// Stand-in for WorkManager's BatteryChargingTracker: whether the device is charging (Boolean).
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

public final class BatteryChargingTracker extends BroadcastTracker {
    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getInitialState() {
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        // This stub reads only the status extra and listens only for the API 23 charging actions.
        // WorkManager uses the plugged extra and the power connected and disconnected broadcasts
        // on older versions.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    protected void onBroadcastReceive(Intent intent) {
        if (BatteryManager.ACTION_CHARGING.equals(intent.getAction())) {
            setState(true);
        } else if (BatteryManager.ACTION_DISCHARGING.equals(intent.getAction())) {
            setState(false);
        }
    }
}
