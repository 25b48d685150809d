// Stand-in for Compose's Connector.RgbConnector: converts between two RGB colour spaces.
package colorspace;

public final class RgbConnector extends ColorConnector {
    public RgbConnector(RgbSpace source, RgbSpace destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
