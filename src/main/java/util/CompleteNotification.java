/*
 * Single-constant enum marking completion, printed as a fixed label.
 */
package util;

public enum CompleteNotification {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
