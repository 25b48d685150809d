// Stand-in for a renamed Facebook SDK internal (crash shield handler): whether the crash shield is on.
package shield;

public final class CrashShieldState {
    public static boolean enabled;

    private CrashShieldState() {
    }
}
