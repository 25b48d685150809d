/*
 * Inflates nav_activity_setting without a parent and resolves the settings screen's rows and
 * switches once into final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.timebomb.prank.gunsimulator.sound.real.R;

/** View binding of nav_activity_setting. */
public final class SettingBinding {
    public final View root;
    public final View btnBack;
    public final View btnLanguage;
    public final View btnFlash;
    public final View btnSound;
    public final View btnVibrate;
    public final View btnPrivacy;
    public final SwitchCompat switchFlash;
    public final SwitchCompat switchSound;
    public final SwitchCompat switchVibrate;

    /**
     * The root is not cast, and each lookup uses findViewById, so a missing id gives a null field.
     * The three switch ids must name SwitchCompat views, or the assignment throws
     * ClassCastException.
     */
    private SettingBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnLanguage = root.findViewById(R.id.btnLanguage);
        this.btnFlash = root.findViewById(R.id.btnFlash);
        this.btnSound = root.findViewById(R.id.btnSound);
        this.btnVibrate = root.findViewById(R.id.btnVibrate);
        this.btnPrivacy = root.findViewById(R.id.btnPrivacy);
        this.switchFlash = root.findViewById(R.id.switchFlash);
        this.switchSound = root.findViewById(R.id.switchSound);
        this.switchVibrate = root.findViewById(R.id.switchVibrate);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the tree unattached, for the caller to
        // place.
        return new SettingBinding(inflater.inflate(R.layout.nav_activity_setting, null, false));
    }
}
