/*
 * Reacts to a result from SelectIteamActivity by running a SelectItemAction for one of three item
 * groups, sometimes after an interstitial ad. The index picks the group, and with it the frequency
 * string from ViewVisibilityKt, the static counter in AdManager and the ad holder. The counters
 * are static, so every instance shares them and they keep their values between clicks. When an ad
 * is due, the action is wrapped in AfterAdCallback and handed to AdManager.showInterstitialThenRun
 * instead of being run here.
 */
package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import admanager.AdManager;
import kotlin.jvm.internal.Intrinsics;
import app.internal.PositionHolder;

public final class ItemResultConsumer implements app.action.ActionCallback {
    /**
     * Picks the group: 0 uses the bomb settings, 1 the gun settings and any other value the taser
     * settings. The same value goes to SelectItemAction as its third argument.
     */
    public final int index;
    /**
     * Passed unchanged into SelectItemAction; this class never reads it.
     */
    public final PositionHolder selected;
    public final SelectIteamActivity activity;

    public ItemResultConsumer(SelectIteamActivity selectIteamActivity, PositionHolder selected, int i) {
        this.index = i;
        this.selected = selected;
        this.activity = selectIteamActivity;
    }

    public final void handleResult(kotlin.Unit unit) {

        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // When clicksAllowed is false, the action is not invoked at all, not even without an
                // ad.
                if (AdManager.clicksAllowed) {
                    SelectItemAction params = new SelectItemAction(this.activity, this.selected, 0);
                    int i = SelectIteamActivity.state;
                    SelectIteamActivity selectIteamActivity = this.activity;
                    // "0": never show an ad, "1": always, otherwise every N-th time
                    String bombFrequency = ViewVisibilityKt.bombInterConfig;
                    if (Intrinsics.areEqual(bombFrequency, "0")) {
                        params.invoke();
                        return;
                    } else if (Intrinsics.areEqual(bombFrequency, "1")) {
                        AdManager.showInterstitialThenRun(selectIteamActivity, AdManager.interHolderBomb, new v1.AfterAdCallback(params, 1));
                        return;
                    } else {
                        // The counter goes up before the string is parsed, so it counts every
                        // click that reaches this branch. With a setting of "3", counts 1 and 2
                        // run the action directly and count 3 shows the ad, then 6, 9 and so on. A
                        // string that does not parse, or parses to zero such as "00", throws, and
                        // the catch runs the action with no ad.
                        try {
                            AdManager.bombPlayCount++;
                            if (AdManager.bombPlayCount % Integer.parseInt(ViewVisibilityKt.bombInterConfig) == 0) {
                                AdManager.showInterstitialThenRun(selectIteamActivity, AdManager.interHolderBomb, new v1.AfterAdCallback(params, 2));
                                return;
                            } else {
                                params.invoke();
                                return;
                            }
                        } catch (Exception unused) {
                            params.invoke();
                            return;
                        }
                    }
                }
                return;


            // Same rules as the first group, using gunInterConfig and gunPlayCount. Each group
            // counts its own clicks, so an ad in one group does not move the next ad in another.
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                if (AdManager.clicksAllowed) {
                    SelectItemAction args = new SelectItemAction(this.activity, this.selected, 1);
                    int i2 = SelectIteamActivity.state;
                    SelectIteamActivity selectIteamActivity2 = this.activity;
                    String gunFrequency = ViewVisibilityKt.gunInterConfig;
                    if (Intrinsics.areEqual(gunFrequency, "0")) {
                        args.invoke();
                        return;
                    } else if (Intrinsics.areEqual(gunFrequency, "1")) {
                        AdManager.showInterstitialThenRun(selectIteamActivity2, AdManager.interHolderGun, new v1.AfterAdCallback(args, 3));
                        return;
                    } else {
                        try {
                            AdManager.gunPlayCount++;
                            if (AdManager.gunPlayCount % Integer.parseInt(ViewVisibilityKt.gunInterConfig) == 0) {
                                AdManager.showInterstitialThenRun(selectIteamActivity2, AdManager.interHolderGun, new v1.AfterAdCallback(args, 4));
                                return;
                            } else {
                                args.invoke();
                                return;
                            }
                        } catch (Exception unused2) {
                            args.invoke();
                            return;
                        }
                    }
                }
                return;


            // Every index other than 0 and 1 lands here and uses the taser settings and
            // taserPlayCount.
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                if (AdManager.clicksAllowed) {
                    SelectItemAction params2 = new SelectItemAction(this.activity, this.selected, 2);
                    int i3 = SelectIteamActivity.state;
                    SelectIteamActivity selectIteamActivity3 = this.activity;
                    String taserFrequency = ViewVisibilityKt.taserInterConfig;
                    if (Intrinsics.areEqual(taserFrequency, "0")) {
                        params2.invoke();
                        return;
                    } else if (Intrinsics.areEqual(taserFrequency, "1")) {
                        AdManager.showInterstitialThenRun(selectIteamActivity3, AdManager.interHolderTaser, new v1.AfterAdCallback(params2, 5));
                        return;
                    } else {
                        try {
                            AdManager.taserPlayCount++;
                            if (AdManager.taserPlayCount % Integer.parseInt(ViewVisibilityKt.taserInterConfig) == 0) {
                                AdManager.showInterstitialThenRun(selectIteamActivity3, AdManager.interHolderTaser, new v1.AfterAdCallback(params2, 6));
                                return;
                            } else {
                                params2.invoke();
                                return;
                            }
                        } catch (Exception unused3) {
                            params2.invoke();
                            return;
                        }
                    }
                }
                return;
        }
    }

    @Override // app.action.ActionCallback
    public final void accept(Object t) {
        handleResult((kotlin.Unit) t);


    }
}
