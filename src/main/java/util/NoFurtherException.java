/*
 * Throwable with a fixed message whose fillInStackTrace skips stack capture, leaving an empty
 * trace.
 */
package util;

public final class NoFurtherException extends Throwable {
    public NoFurtherException() {
        super("No further exceptions");
    }

    private static final long serialVersionUID = -4649703670690200604L;

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
