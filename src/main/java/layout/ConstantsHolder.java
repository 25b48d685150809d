/*
 * The constructor only reads ColorConstants.DEFAULT_BLEND_MODE into a local variable and keeps no
 * state.
 */
package layout;

import graphics.ColorConstants;

public final class ConstantsHolder {
    public ConstantsHolder() {
        int blendMode = ColorConstants.DEFAULT_BLEND_MODE;
    }
}
