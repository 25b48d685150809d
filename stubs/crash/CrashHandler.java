// Stand-in for a renamed Facebook SDK internal (the crash report handler): the default uncaught-exception
// handler that saves a crash report into the report directory and then passes the exception on.
package crash;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import android.util.Log;

import reports.ReportFiles;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveReport(throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private static void saveReport(Throwable throwable) {
        File directory = ReportFiles.reportDirectory();
        if (directory == null) {
            return;
        }
        long time = System.currentTimeMillis();
        try (FileOutputStream out = new FileOutputStream(new File(directory, "crash_log_" + time + ".json"))) {
            JSONObject report = new JSONObject();
            report.put("timestamp", time / 1000);
            report.put("reason", String.valueOf(throwable));
            report.put("callstack", Log.getStackTraceString(throwable));
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // A report that cannot be written is dropped.
        }
    }

    /** Saved crash reports are sent once there is a network; there is none here, so they stay saved. */
    public static void processPendingReports() {
    }
}
