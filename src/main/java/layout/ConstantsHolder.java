package layout;

import graphics.ColorConstants;

public final class ConstantsHolder {
    public ConstantsHolder() {
        int value = ColorConstants.DEFAULT;
    }
}
