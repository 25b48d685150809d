// Stand-in for kotlinx.serialization's JSON tree encoder: stores each encoded node under the current tag.
package jsontree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.Node;

public class NodeBuilder {
    public final List<String> tags = new ArrayList<>();
    public final Map<String, Node> content = new LinkedHashMap<>();

    public void putElement(String key, Node element) {
        content.put(key, element);
    }
}
