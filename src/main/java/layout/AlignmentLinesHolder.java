/*
 * Keeps no state. Both constructors create a HashMap and discard it, and the owner-taking
 * constructor only rejects a null owner.
 */
package layout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AlignmentLinesHolder {
    public AlignmentLinesHolder(AlignmentLinesOwner alignmentLinesOwner) {
        Intrinsics.checkNotNullParameter(alignmentLinesOwner, "alignmentLinesOwner");
        new HashMap<>();
    }

    public AlignmentLinesHolder() {
        new HashMap<>();
    }
}
