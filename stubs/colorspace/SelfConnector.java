// Stand-in for Compose's Connector.identity: leaves the colour in its own colour space.
package colorspace;

import android.graphics.Color;

public final class SelfConnector extends ColorConnector {
    public SelfConnector(ColorSpace space) {
        super(space, space, 1);
    }

    @Override
    public long convert(float red, float green, float blue, float alpha) {
        return Color.pack(red, green, blue, alpha, source.space);
    }
}
