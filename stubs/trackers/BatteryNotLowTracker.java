// Stand-in for WorkManager's BatteryNotLowTracker: whether the battery is above 15% or its level is unknown (Boolean).
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

public final class BatteryNotLowTracker extends BroadcastTracker {
    static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getInitialState() {
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The scale > 0 test is this stub's own. WorkManager divides level by scale directly.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || (scale > 0 && level / (float) scale > BATTERY_LOW_THRESHOLD);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    protected void onBroadcastReceive(Intent intent) {
        if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
            setState(true);
        } else if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
            setState(false);
        }
    }
}
