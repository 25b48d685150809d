package layout;

import core.Checks;

import java.util.HashMap;

public final class AlignmentLinesHolder {
    public AlignmentLinesHolder(AlignmentLinesOwner alignmentLinesOwner) {
        Checks.checkParameter(alignmentLinesOwner, "alignmentLinesOwner");
        new HashMap<>();
    }

    public AlignmentLinesHolder() {
        new HashMap<>();
    }
}
