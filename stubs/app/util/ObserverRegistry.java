// Stand-in for Compose's SnapshotKt globals: the snapshot lock and the registered global write observers.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final List observers = new ArrayList();

    private ObserverRegistry() {
    }
}
