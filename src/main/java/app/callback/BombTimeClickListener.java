/*
 * Handles taps on the bomb settings screen. Code 0 goes back, code 1 lowers the countdown duration
 * and any other code raises it, in 5 000 ms steps kept between 5 000 and 180 000 ms. The duration
 * lives in the activity's countdownMillis field, which ActivityEventHandler later reads to build
 * the timer, so every change here sets how long the countdown runs. After each step both
 * tvCountdown and tvTimeValue are refreshed through formatTime. Reaching a limit greys out and
 * disables the button that points past it, while the opposite button is re-enabled.
 */
package app.callback;

import android.view.View;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;
import app.binding.BombSettingBinding;

public final class BombTimeClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 is minus, and any other value is plus.
     */
    public final int action;
    /**
     * Shared mutable state: countdownMillis and binding are read and written directly on this
     * activity.
     */
    public final SettingBomActiveActivity activity;

    public BombTimeClickListener(SettingBomActiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = action;
        SettingBomActiveActivity settingBomActiveActivity = activity;

        switch (i) {
            case 0:
                settingBomActiveActivity.onBackPressed();
                return;
            case 1:
                // decrease time by 5 s, not below 5 s
                long newTime = settingBomActiveActivity.countdownMillis - 5000;
                settingBomActiveActivity.countdownMillis = newTime;
                // binding is read afresh before every access; a null binding at any step makes
                // throw null raise a NullPointerException, with countdownMillis already changed.
                BombSettingBinding bombSettingBinding = settingBomActiveActivity.binding;
                if (bombSettingBinding != null) {
                    bombSettingBinding.tvCountdown.setText(AppMediaKt.formatTime(newTime));
                    BombSettingBinding bombSettingBinding2 = settingBomActiveActivity.binding;
                    if (bombSettingBinding2 != null) {
                        bombSettingBinding2.tvTimeValue.setText(AppMediaKt.formatTime(settingBomActiveActivity.countdownMillis));
                        // Landing exactly on 5 000 ms also enters this block, so stepping down
                        // from 10 000 ms disables minus even though the value needs no clamping.
                        if (settingBomActiveActivity.countdownMillis <= 5000) {
                            settingBomActiveActivity.countdownMillis = 5000;
                            BombSettingBinding bombSettingBinding3 = settingBomActiveActivity.binding;
                            if (bombSettingBinding3 != null) {
                                bombSettingBinding3.tvCountdown.setText(AppMediaKt.formatTime(5000));
                                BombSettingBinding bombSettingBinding4 = settingBomActiveActivity.binding;
                                if (bombSettingBinding4 != null) {
                                    bombSettingBinding4.tvTimeValue.setText(AppMediaKt.formatTime(5000));
                                    BombSettingBinding bombSettingBinding5 = settingBomActiveActivity.binding;
                                    if (bombSettingBinding5 != null) {
                                        // Disabled, non-clickable and at alpha 0.4, minus cannot
                                        // take another tap that would push the value below the
                                        // floor.
                                        bombSettingBinding5.btnMinus.setEnabled(false);
                                        BombSettingBinding bombSettingBinding6 = settingBomActiveActivity.binding;
                                        if (bombSettingBinding6 != null) {
                                            bombSettingBinding6.btnMinus.setClickable(false);
                                            BombSettingBinding bombSettingBinding7 = settingBomActiveActivity.binding;
                                            if (bombSettingBinding7 != null) {
                                                bombSettingBinding7.btnMinus.setAlpha(0.4f);
                                            } else {
                                                throw null;
                                            }
                                        } else {
                                            throw null;
                                        }
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        }
                        // Any completed decrease leaves room above, so plus gets full alpha and is
                        // enabled and clickable again, even if the maximum had locked it.
                        BombSettingBinding bombSettingBinding8 = settingBomActiveActivity.binding;
                        if (bombSettingBinding8 != null) {
                            bombSettingBinding8.btnPlus.setAlpha(1.0f);
                            BombSettingBinding bombSettingBinding9 = settingBomActiveActivity.binding;
                            if (bombSettingBinding9 != null) {
                                bombSettingBinding9.btnPlus.setEnabled(true);
                                BombSettingBinding bombSettingBinding10 = settingBomActiveActivity.binding;
                                if (bombSettingBinding10 != null) {
                                    bombSettingBinding10.btnPlus.setClickable(true);
                                    return;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            default:
                // increase time by 5 s, not above 180 s
                long newTime2 = settingBomActiveActivity.countdownMillis + 5000;
                settingBomActiveActivity.countdownMillis = newTime2;
                BombSettingBinding bombSettingBinding11 = settingBomActiveActivity.binding;
                if (bombSettingBinding11 != null) {
                    bombSettingBinding11.tvCountdown.setText(AppMediaKt.formatTime(newTime2));
                    BombSettingBinding bombSettingBinding12 = settingBomActiveActivity.binding;
                    if (bombSettingBinding12 != null) {
                        bombSettingBinding12.tvTimeValue.setText(AppMediaKt.formatTime(settingBomActiveActivity.countdownMillis));
                        // Equality counts too, so going from 175 000 ms to 180 000 ms disables
                        // plus in the same tap.
                        if (settingBomActiveActivity.countdownMillis >= 180000) {
                            settingBomActiveActivity.countdownMillis = 180000;
                            BombSettingBinding bombSettingBinding13 = settingBomActiveActivity.binding;
                            if (bombSettingBinding13 != null) {
                                bombSettingBinding13.tvCountdown.setText(AppMediaKt.formatTime(180000));
                                BombSettingBinding bombSettingBinding14 = settingBomActiveActivity.binding;
                                if (bombSettingBinding14 != null) {
                                    bombSettingBinding14.tvTimeValue.setText(AppMediaKt.formatTime(180000));
                                    BombSettingBinding bombSettingBinding15 = settingBomActiveActivity.binding;
                                    if (bombSettingBinding15 != null) {
                                        // Plus is switched off in the same three ways as minus at
                                        // the lower bound.
                                        bombSettingBinding15.btnPlus.setEnabled(false);
                                        BombSettingBinding bombSettingBinding16 = settingBomActiveActivity.binding;
                                        if (bombSettingBinding16 != null) {
                                            bombSettingBinding16.btnPlus.setClickable(false);
                                            BombSettingBinding bombSettingBinding17 = settingBomActiveActivity.binding;
                                            if (bombSettingBinding17 != null) {
                                                bombSettingBinding17.btnPlus.setAlpha(0.4f);
                                            } else {
                                                throw null;
                                            }
                                        } else {
                                            throw null;
                                        }
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        }
                        // Minus is re-enabled after every completed increase, undoing the lock set
                        // when the floor was reached.
                        BombSettingBinding bombSettingBinding18 = settingBomActiveActivity.binding;
                        if (bombSettingBinding18 != null) {
                            bombSettingBinding18.btnMinus.setAlpha(1.0f);
                            BombSettingBinding bombSettingBinding19 = settingBomActiveActivity.binding;
                            if (bombSettingBinding19 != null) {
                                bombSettingBinding19.btnMinus.setEnabled(true);
                                BombSettingBinding bombSettingBinding20 = settingBomActiveActivity.binding;
                                if (bombSettingBinding20 != null) {
                                    bombSettingBinding20.btnMinus.setClickable(true);
                                    return;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
        }
    }
}
