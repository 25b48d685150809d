/*
 * Routes a view click to one of nine behaviours chosen by the action number given at construction,
 * with target holding the object that behaviour needs. Actions 0 to 4 delegate to a click
 * function, a MaxNativeAd, a search field controller, an ActivityFinisher or a password toggler.
 * Action 5 presses back on ActiveBomActivity, while 6 and any other value finish RechargeActivity
 * or SeeMoreActivity. Action 7 starts the reload sequence of ReloadActivity. Because target is
 * typed Object, the match between action and target is checked only by the cast in each branch.
 */
package app.ui;

import android.media.MediaPlayer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tasks.ActivityTask;

import kotlin.jvm.internal.Intrinsics;

import app.touch.SearchFieldController;
import app.touch.ActivityFinisher;
import app.touch.PasswordToggler;

import com.airbnb.lottie.LottieAnimationView;
import com.garrerex.core.toolbar.XToolbar;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveBomActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.RechargeActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.ReloadActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;

import kotlin.jvm.functions.Function1;

import app.util.DeviceCheck;

import com.timebomb.prank.gunsimulator.sound.real.databinding.GunActivityReloadBinding;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * No check ties target to action here, so a mismatched pair throws ClassCastException only
     * when the view is clicked.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The function receives the clicked view, and the non-null check on view throws if
                // the click came with a null view.
                Function1 clickAction = (Function1) this.target;
                int toolbarFlag = XToolbar.createdCount;
                Intrinsics.checkNotNullParameter(clickAction, "$clickLeft");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                clickAction.invoke(view);
                return;
            case 1:
                // The MaxNativeAd and the clicked view are passed on to MaxNativeAdView.b
                // unchanged.
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 2:
                SearchFieldController controller = (SearchFieldController) this.target;
                EditText editText = controller.editText;
                // With no EditText attached, the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon state is refreshed after clearing, so it reflects the now empty
                    // text.
                    controller.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((ActivityFinisher) this.target).handleClick();
                return;
            case 4:
                PasswordToggler toggler = (PasswordToggler) this.target;
                EditText passwordField = toggler.editText;
                // With no EditText attached, the toggle does nothing.
                if (passwordField != null) {
                    // The cursor end is saved before the switch and set back after it.
                    // getSelectionEnd returns -1 when there is no selection, and then the cursor
                    // is left alone. For example, with the cursor at 5 in a 5-character password,
                    // it is put back at 5 after the toggle.
                    int selectionEnd = passwordField.getSelectionEnd();
                    // True only when the current method is a PasswordTransformationMethod. A null
                    // or any other method counts as visible text, so the next step masks it.
                    boolean isPasswordHidden = (passwordField == null || !(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true;
                    if (isPasswordHidden) {
                        passwordField.setTransformationMethod(null);
                    } else {
                        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggler.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the switch so that it matches the new mode.
                    toggler.refreshIconState();
                    return;
                }
                return;
            case 5:
                ActiveBomActivity activeBomActivity = (ActiveBomActivity) this.target;
                int activeBomFlag = ActiveBomActivity.initFlag;
                Intrinsics.checkNotNullParameter(activeBomActivity, "this$0");
                // Action 5 goes through onBackPressed rather than finish, so any back handling the
                // activity defines still applies.
                activeBomActivity.onBackPressed();
                return;
            case 6:
                RechargeActivity rechargeActivity = (RechargeActivity) this.target;
                int rechargeFlag = RechargeActivity.initFlag;
                Intrinsics.checkNotNullParameter(rechargeActivity, "this$0");
                rechargeActivity.finish();
                return;
            case 7:
                ReloadActivity reloadActivity = (ReloadActivity) this.target;
                int reloadFlag = ReloadActivity.initFlag;
                Intrinsics.checkNotNullParameter(reloadActivity, "this$0");
                int appFlag = MyApplication.initFlag;
                // The whole reload sequence runs only when DeviceCheck.isClickAllowed() is true.
                // Otherwise the click has no effect.
                if (DeviceCheck.isClickAllowed()) {
                    try {
                        // Sound plays only when AppMediaKt.isSoundOn allows it, and the visual
                        // steps below run either way.
                        if (AppMediaKt.isSoundOn(reloadActivity)) {
                            // MediaPlayer.create returns null when the sound cannot be prepared.
                            // checkNotNull then throws, and the catch below skips playback without
                            // stopping the reload.
                            reloadActivity.mediaPlayer = MediaPlayer.create(reloadActivity, AppMediaKt.getSelectedGun().reloadSound);
                            MediaPlayer mediaPlayer = reloadActivity.mediaPlayer;
                            Intrinsics.checkNotNull(mediaPlayer);
                            // With looping on, the reload sound repeats until the player is
                            // stopped.
                            mediaPlayer.setLooping(true);
                            MediaPlayer startedPlayer = reloadActivity.mediaPlayer;
                            Intrinsics.checkNotNull(startedPlayer);
                            startedPlayer.start();
                        }
                    } catch (Exception ignored) {
                        // playback errors are ignored
                    }
                    // binding is read again before each step. If it was never set, the Kotlin
                    // lateinit check throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    GunActivityReloadBinding buttonBinding = reloadActivity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = buttonBinding.btnReload;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnReload");
                    // Hiding the reload button means it cannot receive another click while the
                    // sequence runs, and the warning icon goes too while the loading dots are
                    // shown.
                    ViewVisibilityKt.gone(linearLayout);
                    GunActivityReloadBinding warningBinding = reloadActivity.binding;
                    if (warningBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = warningBinding.ivWanning;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivWanning");
                    ViewVisibilityKt.gone(imageView);
                    GunActivityReloadBinding dotBinding = reloadActivity.binding;
                    if (dotBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LottieAnimationView lottieAnimationView = dotBinding.loadingDot;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loadingDot");
                    ViewVisibilityKt.show(lottieAnimationView);
                    GunActivityReloadBinding animationBinding = reloadActivity.binding;
                    if (animationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    animationBinding.animationView.setAnimation(R.raw.loading_gun);
                    GunActivityReloadBinding playBinding = reloadActivity.binding;
                    if (playBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playBinding.animationView.playAnimation();
                    GunActivityReloadBinding textBinding = reloadActivity.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.tvLoading.setText(reloadActivity.getString(R.string.loading_bullets));
                    // An ActivityTask of kind 2 for this activity is kept in reloadTask and posted
                    // on the activity's handler. It runs 3000 ms, that is 3 seconds, later.
                    ActivityTask activityTask = new ActivityTask(reloadActivity, 2);
                    reloadActivity.reloadTask = activityTask;
                    reloadActivity.handler.postDelayed(activityTask, 3000L);
                    return;
                }
                return;
            default:
                // Every action outside 0 to 7, negative ones included, lands here, so target must
                // then be a SeeMoreActivity.
                SeeMoreActivity seeMoreActivity = (SeeMoreActivity) this.target;
                int seeMoreFlag = SeeMoreActivity.initFlag;
                Intrinsics.checkNotNullParameter(seeMoreActivity, "this$0");
                seeMoreActivity.finish();
                return;
        }
    }
}
