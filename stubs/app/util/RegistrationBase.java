// Stand-in for Compose's MutableSnapshot: a snapshot with its own id from a global counter.
package app.util;

import java.util.concurrent.atomic.AtomicInteger;

public class RegistrationBase {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public final int id;

    public RegistrationBase() {
        this.id = nextId.getAndIncrement();
    }
}
