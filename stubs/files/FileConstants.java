// Stand-in for Crashlytics' report-persistence constants: file charset and the length of an event file name prefix.
package files;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FileConstants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    /** "event" followed by a ten-digit counter. */
    public static final int PREFIX_LENGTH = "event".length() + 10;

    private FileConstants() {
    }
}
