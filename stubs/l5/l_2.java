// Renamed copy of Kotlin's kotlin.ResultKt under its shrunk name; V delegates to
// ResultKt.throwOnFailure.
package l5;

import kotlin.ResultKt;

public final class l_2 {
    private l_2() {
    }

    /** throwOnFailure */
    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
