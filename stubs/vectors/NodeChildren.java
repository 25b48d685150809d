// Stand-in for Compose's MutableVector.MutableVectorList: a List view over a NodeList.
package vectors;

import java.util.AbstractList;

/**
 * Extending AbstractList makes this view read-only, unlike Compose's MutableVectorList, which
 * supports add and remove.
 */
public final class NodeChildren extends AbstractList<Object> {
    public final NodeList list;

    public NodeChildren(NodeList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        }
        return list.content[index];
    }

    @Override
    public int size() {
        return list.size;
    }
}
