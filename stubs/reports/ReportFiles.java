// Stand-in for a renamed Facebook SDK internal (instrument utility): the directory saved reports live in,
// null until the app sets one.
package reports;

import java.io.File;

public final class ReportFiles {
    public static File directory;

    private ReportFiles() {
    }

    public static File reportDirectory() {
        return directory;
    }
}
