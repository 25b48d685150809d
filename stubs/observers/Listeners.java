// Stand-in for Compose's layout listener set: listeners told when a node is laid out.
package observers;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Listeners {
    public final Set<Runnable> listeners = new LinkedHashSet<>();
}
