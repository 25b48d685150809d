// Stand-in for Compose's MutableVector: an array-backed list; view is its List view, made on first use.
package vectors;

import java.util.Arrays;

public final class NodeList {
    public Object[] content;
    public int size;
    public NodeChildren view;

    public NodeList(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }
}
