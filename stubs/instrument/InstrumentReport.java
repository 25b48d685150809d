// Stand-in for a renamed Facebook SDK internal (instrument data): one saved report file, valid when it
// holds a non-empty JSON object.
package instrument;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class InstrumentReport {
    public final File file;
    private final JSONObject content;

    public InstrumentReport(File file) {
        this.file = file;
        this.content = read(file);
    }

    private static JSONObject read(File file) {
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public boolean isValid() {
        return content != null && content.length() > 0;
    }

    @Override
    public String toString() {
        return content == null ? "" : content.toString();
    }

    /** The report was sent; its file is no longer needed. */
    public void clear() {
        file.delete();
    }
}
