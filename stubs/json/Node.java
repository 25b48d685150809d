// Stand-in for kotlinx.serialization's JsonElement: a node of a JSON tree holding its value.
package json;

public class Node {
    public final Object content;

    public Node(Object content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return String.valueOf(content);
    }
}
