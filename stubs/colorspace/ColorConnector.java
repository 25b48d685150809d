// Stand-in for Compose's colorspace.Connector: converts colours from one colour space to another and packs the result.
package colorspace;

import android.graphics.Color;

public class ColorConnector {
    public static final SelfConnector IDENTITY = new SelfConnector(ColorSpaces.SRGB);
    public static final ColorConnector LAB_TO_SRGB = new ColorConnector(ColorSpaces.CIE_LAB, ColorSpaces.SRGB, 0);

    public final ColorSpace source;
    public final ColorSpace destination;
    public final int renderIntent;

    public ColorConnector(ColorSpace source, ColorSpace destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    /** Returns the colour in the destination space, packed as android.graphics.Color.pack does. */
    public long convert(float red, float green, float blue, float alpha) {
        android.graphics.ColorSpace.Connector connector = android.graphics.ColorSpace.connect(
                source.space, destination.space, android.graphics.ColorSpace.RenderIntent.values()[renderIntent]);
        float[] result = connector.transform(red, green, blue);
        return Color.pack(result[0], result[1], result[2], alpha, destination.space);
    }
}
