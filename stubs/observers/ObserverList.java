// Stand-in for Compose's snapshot observer list: the observers registered on a node.
package observers;

import java.util.ArrayList;
import java.util.List;

public final class ObserverList {
    public final List<Object> observers = new ArrayList<>();
}
