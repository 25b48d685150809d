/*
 * Content node whose class initialiser prepares a shared stroke paint. It takes the packed red
 * color, converts it to sRGB when its color-space index names another space, and stores the result
 * as a stroke of width 1. Each instance adds only a TailMarker and repeats the parent's null
 * check.
 */
package layout;

import android.graphics.Paint;
import android.util.Half;

import colorspace.ColorConnector;
import colorspace.ColorModel;
import colorspace.ColorSpace;
import colorspace.ColorSpaces;
import colorspace.RgbConnector;
import colorspace.RgbSpace;
import colorspace.SelfConnector;

import kotlin.jvm.internal.Intrinsics;

import graphics.ColorLong;
import graphics.PaintHolder;

import kotlin.UnsignedKt;

public final class OutlineNode extends ContentNode {
    public final TailMarker tail = new TailMarker();

    // Converts red into the target color space and sets up a thin stroke paint.
    static {
        PaintHolder holder = new PaintHolder();
        long color = ColorLong.RED;
        Paint paint = holder.paint;
        Intrinsics.checkNotNullParameter(paint, "$this$setNativeColor");
        RgbSpace target = ColorSpaces.SRGB;
        Intrinsics.checkNotNullParameter(target, "colorSpace");
        // The low six bits of the packed color index ColorSpaces.ALL. Index 0 selects the branch
        // below that reads the channels as 8-bit fields.
        long spaceIndex = 0x3fL & color;
        ColorSpace source = ColorSpaces.ALL[(int) spaceIndex];
        // When the source space already is sRGB, no conversion happens and the packed value is
        // used as it is.
        if (!Intrinsics.areEqual(target, source)) {
            Intrinsics.checkNotNullParameter(source, "$this$connect");
            ColorConnector connector;
            if (source == target) {
                connector = ColorConnector.IDENTITY;
            } else if (source == ColorSpaces.CIE_LAB) {
                connector = ColorConnector.LAB_TO_SRGB;
            } else if (source == target) {
                SelfConnector identity = ColorConnector.IDENTITY;
                connector = new SelfConnector(source);
            } else {
                long rgbModel = ColorModel.RGB;
                // If both spaces use the RGB model, an RgbConnector converts between them; any
                // other pair uses a general ColorConnector.
                connector = ColorModel.equal(source.model, rgbModel) && ColorModel.equal(target.model, rgbModel)
                        ? new RgbConnector((RgbSpace) source, target, 0) : new ColorConnector(source, target, 0);
            }
            float max = 255.0F;
            // With index 0, the channels are 8-bit fields at bits 48, 40 and 32, scaled to 0..1;
            // for example, a red byte of 255 gives 1.0. Otherwise they are half-floats at bits 48,
            // 32 and 16.
            float red = spaceIndex == 0L ? (float) UnsignedKt.ulongToDouble(color >>> 48 & 0xffL) / 255.0F
                    : Half.toFloat((short) (color >>> 48 & 0xffffL));
            float green = spaceIndex == 0L ? (float) UnsignedKt.ulongToDouble(color >>> 40 & 0xffL) / 255.0F
                    : Half.toFloat((short) (color >>> 32 & 0xffffL));
            float blue = spaceIndex == 0L ? (float) UnsignedKt.ulongToDouble(color >>> 32 & 0xffL) / 255.0F
                    : Half.toFloat((short) (0xffffL & color >>> 16));
            float alpha;
            // Alpha is the top byte divided by 255 for index 0, or a 10-bit field at bit 6 divided
            // by 1023 otherwise, so both cases end in the range 0..1.
            if (spaceIndex == 0L) {
                alpha = (float) UnsignedKt.ulongToDouble(color >>> 56 & 0xffL);
            } else {
                alpha = (float) UnsignedKt.ulongToDouble(color >>> 6 & 0x3ffL);
                max = 1023.0F;
            }
            color = connector.convert(red, green, blue, alpha / max);
        }
        // The paint's int color is taken from the upper 32 bits of the packed value.
        paint.setColor((int) (color >>> 32));
        paint.setStrokeWidth(1.0F);
        paint.setStyle(Paint.Style.STROKE);
    }

    public OutlineNode(LayoutNode layoutNode) {
        super(layoutNode);
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
    }
}
