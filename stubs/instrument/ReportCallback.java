// Stand-in for a renamed Facebook SDK internal (the upload callback of a report, kind 0): a sent report
// is cleared, a failed one kept for the next try.
package instrument;

public final class ReportCallback {
    public final InstrumentReport report;
    public final int kind;

    public ReportCallback(InstrumentReport report, int kind) {
        this.report = report;
        this.kind = kind;
    }

    public void onCompleted(boolean success) {
        if (success) {
            report.clear();
        }
    }
}
