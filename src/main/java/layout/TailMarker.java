/*
 * Marker object whose only behaviour is printing as "<tail>".
 */
package layout;

public final class TailMarker {
    @Override
    public final String toString() {
        return "<tail>";
    }
}
