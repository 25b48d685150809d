// Stand-in for WorkManager's androidx.work.NetworkType (WorkManager is on Google Maven only): the network a piece of work needs.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
