/*
 * Dispatches taps on the settings screen by an action code chosen at construction. Code 0 opens
 * the language screen, codes 1, 3 and 4 toggle the flash, sound and vibrate switches, code 2 goes
 * back, and any other code opens the policy page in a browser. Each toggle reads the current
 * setting through an AppMediaKt helper, sets the matching switch in the activity's binding and
 * stores the new flag under KEY_FLASH, KEY_SOUND or KEY_VIBRATE in shared preferences named after
 * the package. Every code except 2 first asks DeviceCheck.isClickAllowed and does nothing when it
 * returns false.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.dktlib.ironsourcelib.AppOpenManager;
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingActivity;
import app.binding.SettingBinding;
import app.util.DeviceCheck;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * 0 language, 1 flash, 2 back, 3 sound, 4 vibrate; any other value opens the policy page.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        SettingActivity settingActivity = activity;

        switch (i) {
            case 0:
                // open language picker
                if (DeviceCheck.isClickAllowed()) {
                    // LanguageActivity receives the boolean extra isFromHome set to true.
                    Intent intent = new Intent(settingActivity, LanguageActivity.class).putExtra("isFromHome", true);
                    settingActivity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                // toggle flash
                if (DeviceCheck.isClickAllowed()) {
                    // The switch is set to the opposite of what isFlashOn reports: true turns it off
                    // and stores false, false turns it on and stores true. The sound and vibrate
                    // branches follow the same pattern with isSoundOn and isVibrateOn.
                    if (AppMediaKt.isFlashOn(settingActivity)) {
                        SettingBinding settingBinding2 = settingActivity.binding;
                        // A null binding makes throw null raise a NullPointerException before
                        // anything is saved.
                        if (settingBinding2 != null) {
                            settingBinding2.switchFlash.setChecked(false);
                            // Mode 4 is Context.MODE_MULTI_PROCESS; apply writes the preference
                            // asynchronously, so the switch and the stored flag change in the same
                            // tap without blocking the UI thread.
                            settingActivity.getSharedPreferences(settingActivity.getPackageName(), 4).edit().putBoolean("KEY_FLASH", false).apply();
                            return;
                        }
                        throw null;
                    }
                    SettingBinding settingBinding3 = settingActivity.binding;
                    if (settingBinding3 != null) {
                        settingBinding3.switchFlash.setChecked(true);
                        settingActivity.getSharedPreferences(settingActivity.getPackageName(), 4).edit().putBoolean("KEY_FLASH", true).apply();
                        return;
                    }
                    throw null;
                }
                return;
            case 2:
                // Back is the only action not gated by isClickAllowed.
                settingActivity.onBackPressed();
                return;
            case 3:
                // toggle sound
                if (DeviceCheck.isClickAllowed()) {
                    if (AppMediaKt.isSoundOn(settingActivity)) {
                        SettingBinding settingBinding4 = settingActivity.binding;
                        if (settingBinding4 != null) {
                            settingBinding4.switchSound.setChecked(false);
                            settingActivity.getSharedPreferences(settingActivity.getPackageName(), 4).edit().putBoolean("KEY_SOUND", false).apply();
                            return;
                        }
                        throw null;
                    }
                    SettingBinding settingBinding5 = settingActivity.binding;
                    if (settingBinding5 != null) {
                        settingBinding5.switchSound.setChecked(true);
                        settingActivity.getSharedPreferences(settingActivity.getPackageName(), 4).edit().putBoolean("KEY_SOUND", true).apply();
                        return;
                    }
                    throw null;
                }
                return;
            case 4:
                // toggle vibration
                if (DeviceCheck.isClickAllowed()) {
                    if (AppMediaKt.isVibrateOn(settingActivity)) {
                        SettingBinding settingBinding6 = settingActivity.binding;
                        if (settingBinding6 != null) {
                            settingBinding6.switchVibrate.setChecked(false);
                            // Same preferences file and mode as the flash and sound toggles, so
                            // all three flags sit side by side in one store.
                            settingActivity.getSharedPreferences(settingActivity.getPackageName(), 4).edit().putBoolean("KEY_VIBRATE", false).apply();
                            return;
                        }
                        throw null;
                    }
                    SettingBinding settingBinding7 = settingActivity.binding;
                    if (settingBinding7 != null) {
                        settingBinding7.switchVibrate.setChecked(true);
                        settingActivity.getSharedPreferences(settingActivity.getPackageName(), 4).edit().putBoolean("KEY_VIBRATE", true).apply();
                        return;
                    }
                    throw null;
                }
                return;
            default:
                // open privacy policy page
                if (DeviceCheck.isClickAllowed()) {
                    AppOpenManager.f().c(SettingActivity.class);
                    // startActivity throws ActivityNotFoundException when no app handles a VIEW
                    // intent for the URL; the empty catch swallows it, so the tap then has no
                    // visible effect.
                    try {
                        settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/home")));
                    } catch (Exception unused) {
                    }
                }
                return;
        }

    }
}
