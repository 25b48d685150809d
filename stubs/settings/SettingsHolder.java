// Stand-in for a renamed dependency-injection internal: the current provided settings value (null until set).
package settings;

public final class SettingsHolder {
    public static Object current;

    private SettingsHolder() {
    }
}
