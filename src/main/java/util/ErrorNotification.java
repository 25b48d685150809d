/*
 * Serializable wrapper around a Throwable, equal to another wrapper that holds an equal error.
 */
package util;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    private static final long serialVersionUID = -8759979445933046293L;

    public final Throwable error;

    public ErrorNotification(Throwable th) {
        error = th;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ErrorNotification) {
            // Throwable does not override equals, so unless a subclass does, two wrappers match
            // only when they hold the same instance.
            return Objects.equals(error, ((ErrorNotification) object).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + error + "]";
    }
}
