// Stand-in for WorkManager's androidx.work.Constraints (WorkManager is on Google Maven only): what a piece of work needs to run.
package androidx.work;

public final class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
}
