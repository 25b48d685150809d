/*
 * Runs one trigger pull of the gun screen as a Kotlin suspend lambda whose body has no suspension
 * point. When the shared ammo count in MyApplication is above zero, it bounces the gun view, plays
 * the shot sound, positions and starts a muzzle-flash animation, may switch on the camera torch,
 * then lowers the ammo and rewrites the counter text. When ammo is zero or less, it hides the
 * flash view, plays an empty click and, at most once per second, posts a delayed task to the main
 * looper. The activity, display and camera manager given at construction are copied into each new
 * instance that create builds, and invoke runs that instance once.
 */
package app.callback;

import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.binding.ActivityGunBinding;
import kotlin.Unit;
import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;

/**
 * Extends SuspendLambda with arity 2 and implements Function2, so the coroutine machinery can call
 * invoke(scope, continuation). All the shot logic sits in invokeSuspend, which on every path
 * either returns Unit or throws. Each run therefore finishes in a single call and never resumes
 * later.
 */
public final class GunFireCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the screen width in pixels for the width-based flash offsets below. For example, on
     * a 1080-pixel width, width / 9 gives 120.
     */
    public final Display display;

    /**
     * Host screen: its binding holds the gun, flash and ammo views, and its mirrored flag picks
     * which offset table applies. It also plays the shot and click sounds and reports whether a
     * torch exists.
     */
    public final ActiveGunActivity activity;

    /**
     * Used only for the torch step: the first camera id it lists is the one switched on.
     */
    public final CameraManager cameraManager;

    /**
     * Stores the three references as given, with no null checks here. The continuation goes to
     * SuspendLambda along with the arity 2 that matches invoke's two parameters.
     */
    public GunFireCoroutine(ActiveGunActivity activity, Display display, CameraManager manager, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.display = display;
        this.cameraManager = manager;
    }

    /**
     * Ignores the scope argument and returns a fresh instance bound to the given continuation. It
     * reuses the same activity, display and camera manager, so every run starts from a new lambda
     * object carrying the same captured state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Display display = this.display;
        CameraManager cameraManager = this.cameraManager;
        return new GunFireCoroutine(activity, display, cameraManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use, so a first argument that is not a CoroutineScope or
        // a second that is not a Continuation throws ClassCastException here.
        GunFireCoroutine coroutine = (GunFireCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped. Because the body never suspends, all views,
        // sounds and ammo changes are done before invoke returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Local copy of the camera manager field, read by the torch step further down.
        final CameraManager cameraManager = this.cameraManager ;
        // Rethrows if the resumed value is a failed Result. invoke passes Unit, so on that path
        // this returns normally.
        ResultKt.throwOnFailure(obj);
        // The ammo count is static state in MyApplication, shared with the rest of the app. Any
        // value above zero takes the firing path; zero or a negative value falls through to the
        // empty-gun path at the end of the method.
        if (MyApplication.ammoCount > 0) {
            // Builds a 400 ms bounce for the gun view. It is only played once the binding is known
            // to be set.
            YoYo.AnimationComposer composer = YoYo.with(Techniques.Bounce).duration(400L);


            // The binding is read from the activity before each view access rather than kept once;
            // a null value means the layout is not bound yet.
            ActivityGunBinding binding = this.activity .binding;
            // If the binding is null, the whole firing path is skipped and the throw at the end of
            // this block runs. No sound plays and the ammo count is left unchanged.
            if (binding != null) {
                // The bounce starts before the sound and before any flash setup, so the gun moves
                // on every shot whatever its type.
                composer.playOn(binding.gunView);

                // The shot sound is played for every gun type, ahead of the type-specific flash
                // handling.
                this.activity .playShotSound();

                // gun types 1, 6 and 8 use the alternate fire animation view
                if ((AppMediaKt.getSelectedGun().type != 8) && (AppMediaKt.getSelectedGun().type != 1) && (AppMediaKt.getSelectedGun().type != 6)) {
                    // Mirrored and normal layouts use separate offset tables. The same type
                    // usually gets a different shift in each; for example, type 7 moves 10 px when
                    // mirrored and 30 px when normal.
                    if(activity .mirrored) {
                        // Types without a case here, such as 3 or 15, take default and leave the
                        // flash view's scale, rotation and translation as they were. Nothing in
                        // this method resets those properties between shots.
                        switch (AppMediaKt.getSelectedGun().type) {
                            default:
                                break;
                            case 20:
                                ActivityGunBinding binding20r = activity .binding;
                                if (binding20r == null) {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the throw null after it is never reached; it only lets the
                                    // Java compiler see that the branch ends. Every binding check
                                    // below follows the same pattern.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Most types in this table stretch the flash horizontally by 1.4;
                                // types 9, 4, 5 and 2 differ.
                                binding20r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding20 = activity .binding;
                                if (binding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Integer division comes first, then a float add. On a 1080-pixel
                                // width, 1080 / 9 is 120, giving a shift of 130.
                                binding20.fireAnimation.setTranslationX((float)(display.getWidth() / 9) + 10.0F);
                                ActivityGunBinding binding21 = activity .binding;
                                if (binding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A fixed vertical drop that does not scale with the screen,
                                // unlike the horizontal shift above.
                                binding21.fireAnimation.setTranslationY(50.0F);
                                break;
                            case 19:
                                ActivityGunBinding binding19r = activity .binding;
                                if (binding19r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding19r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding19 = activity .binding;
                                if (binding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Division by a double keeps the fraction: 1080 / 6.5 is about
                                // 166.15 before the cast to float.
                                binding19.fireAnimation.setTranslationX((float)(display.getWidth() / 6.5D));
                                ActivityGunBinding binding191 = activity .binding;
                                if (binding191 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The vertical shift also scales with width, using integer
                                // division: 1080 / 15 is 72.
                                binding191.fireAnimation.setTranslationY((float)(display.getWidth() / 15));
                                break;
                            case 18:
                                ActivityGunBinding binding18r = activity .binding;
                                if (binding18r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding18r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding18 = activity .binding;
                                if (binding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The int quotient is widened to float with its remainder already
                                // dropped: 1080 / 7 is 154.
                                binding18.fireAnimation.setTranslationX((display.getWidth() / 7));
                                break;
                            case 17:
                                ActivityGunBinding binding17r = activity .binding;
                                if (binding17r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding17r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding17 = activity .binding;
                                if (binding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A fixed 100 px shift, so unlike the width-based cases it stays
                                // the same on every screen size.
                                binding17.fireAnimation.setTranslationX(100.0F);
                                break;
                            case 16:
                                ActivityGunBinding binding16r = activity .binding;
                                if (binding16r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding16r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding16 = activity .binding;
                                if (binding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding16.fireAnimation.setTranslationX(32.0F);
                                break;
                            case 14:
                                ActivityGunBinding binding14r = activity .binding;
                                if (binding14r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding14r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding14 = activity .binding;
                                if (binding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Integer division again: 1080 / 20 gives a 54 px shift.
                                binding14.fireAnimation.setTranslationX((float)(display.getWidth() / 20));
                                ActivityGunBinding binding141 = activity .binding;
                                if (binding141 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding141.fireAnimation.setTranslationY(60.0F);
                                break;
                            case 13:
                                ActivityGunBinding binding13r = activity .binding;
                                if (binding13r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding13r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding13 = activity .binding;
                                if (binding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Integer division followed by a subtraction, which can go below
                                // zero. With 1080, 1080 / 32 is 33, so the shift is -7; any width
                                // under 1280 gives a negative value.
                                binding13.fireAnimation.setTranslationX((float)(display.getWidth() / 32) - 40.0F);
                                break;
                            case 12:
                                ActivityGunBinding binding12r = activity .binding;
                                if (binding12r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding12r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding12 = activity .binding;
                                if (binding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // 1080 / 30 is 36, so the shift is -4; any width under 1200 gives
                                // a negative value.
                                binding12.fireAnimation.setTranslationX((float)(display.getWidth() / 30) - 40.0F);
                                ActivityGunBinding binding121 = activity .binding;
                                if (binding121 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding121.fireAnimation.setTranslationY(60.0F);
                                break;
                            case 11:
                                ActivityGunBinding binding11r = activity .binding;
                                if (binding11r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding11r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding11 = activity .binding;
                                if (binding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding11.fireAnimation.setTranslationX((float)(display.getWidth() / 6.5D));
                                ActivityGunBinding binding111 = activity .binding;
                                if (binding111 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding111.fireAnimation.setTranslationY(60.0F);
                                break;
                            case 10:
                                ActivityGunBinding binding10r = activity .binding;
                                if (binding10r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding10r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding10 = activity .binding;
                                if (binding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding10.fireAnimation.setTranslationX(45.0F);
                                break;
                            case 9:
                                ActivityGunBinding binding9r = activity .binding;
                                if (binding9r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 9 is the only case in this table that is rotated, by 270
                                // degrees, and it is stretched less, 1.2 instead of 1.4.
                                binding9r.fireAnimation.setRotation(270.0F);
                                ActivityGunBinding binding91 = activity .binding;
                                if (binding91 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding91.fireAnimation.setScaleX(1.2F);
                                ActivityGunBinding binding9 = activity .binding;
                                if (binding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Set last, after rotation and scale. Translation is applied in
                                // the parent's coordinates, so this 5 px moves the view sideways
                                // on screen whatever its rotation.
                                binding9.fireAnimation.setTranslationX(5.0F);
                                break;
                            case 7:
                                ActivityGunBinding binding7r = activity .binding;
                                if (binding7r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding7r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding7 = activity .binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding7.fireAnimation.setTranslationX(10.0F);
                                break;
                            case 5:
                                ActivityGunBinding binding5r = activity .binding;
                                if (binding5r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 5 sets only a shift here; its horizontal scale keeps
                                // whatever value the view already had.
                                binding5r.fireAnimation.setTranslationX(15.0F);
                                break;
                            case 4:
                                ActivityGunBinding binding4 = activity .binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding4.fireAnimation.setScaleX(1.3F);
                                ActivityGunBinding binding41 = activity .binding;
                                if (binding41 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Mirrored type 4 moves the flash 30 px left. The normal table
                                // sets no shift for type 4, so after a mirrored shot this -30
                                // stays in place on later normal shots of the same type.
                                binding41.fireAnimation.setTranslationX(-30.0F);
                                break;
                            case 2:
                                ActivityGunBinding binding2r = activity .binding;
                                if (binding2r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 2 only gets a small shift; the normal table moves it 25 px
                                // instead.
                                binding2r.fireAnimation.setTranslationX(5.0F);
                                break;
                        }
                    }else{
                        // Normal-orientation table. It has no cases for 12 or 13, so those types
                        // take default and keep whatever transforms the view already holds.
                        switch (AppMediaKt.getSelectedGun().type) {
                            default:
                                break;
                            case 20:
                                ActivityGunBinding binding20r = activity .binding;
                                if (binding20r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding20r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding20 = activity .binding;
                                if (binding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // 1080 / 7.5 is 144 px, against 130 px in the mirrored table for
                                // this type.
                                binding20.fireAnimation.setTranslationX((float)(display.getWidth() / 7.5D));
                                ActivityGunBinding binding21 = activity .binding;
                                if (binding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 20 drops twice as far here as in the mirrored table, 100 px
                                // against 50.
                                binding21.fireAnimation.setTranslationY(100.0F);
                                break;
                            case 19:
                                ActivityGunBinding binding19r = activity .binding;
                                if (binding19r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding19r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding19 = activity .binding;
                                if (binding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Integer division here: 1080 / 6 is 180, where the mirrored case
                                // divides by 6.5 and gets about 166.
                                binding19.fireAnimation.setTranslationX((float)(display.getWidth() / 6));
                                ActivityGunBinding binding191 = activity .binding;
                                if (binding191 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding191.fireAnimation.setTranslationY((float)(display.getWidth() / 15));
                                break;
                            case 18:
                                ActivityGunBinding binding18r = activity .binding;
                                if (binding18r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding18r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding18 = activity .binding;
                                if (binding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Same int-to-float widening as the mirrored case, with a smaller
                                // divisor: 1080 / 6 is 180.
                                binding18.fireAnimation.setTranslationX((display.getWidth() / 6));
                                ActivityGunBinding binding181 = activity .binding;
                                if (binding181 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Unlike its mirrored case, type 18 also gets a 60 px vertical
                                // shift. A later mirrored shot leaves that shift in place, since
                                // the mirrored case sets no vertical value.
                                binding181.fireAnimation.setTranslationY(60.0F);
                                break;
                            case 17:
                                ActivityGunBinding binding17r = activity .binding;
                                if (binding17r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding17r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding17 = activity .binding;
                                if (binding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fixed 120 px, 20 more than the mirrored 100.
                                binding17.fireAnimation.setTranslationX(120.0F);
                                break;
                            case 16:
                                ActivityGunBinding binding16r = activity .binding;
                                if (binding16r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding16r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding16 = activity .binding;
                                if (binding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fixed 45 px, against 32 in the mirrored table.
                                binding16.fireAnimation.setTranslationX(45.0F);
                                break;
                            case 14:
                                ActivityGunBinding binding14r = activity .binding;
                                if (binding14r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 14 is stretched more here, 1.6, than the 1.4 in the
                                // mirrored table.
                                binding14r.fireAnimation.setScaleX(1.6F);
                                ActivityGunBinding binding14 = activity .binding;
                                if (binding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding14.fireAnimation.setTranslationX((float)(display.getWidth() / 20));
                                ActivityGunBinding binding141 = activity .binding;
                                if (binding141 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The vertical shift is 50 px here and 60 px when mirrored.
                                binding141.fireAnimation.setTranslationY(50.0F);
                                break;
                            case 11:
                                ActivityGunBinding binding11r = activity .binding;
                                if (binding11r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding11r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding11 = activity .binding;
                                if (binding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Double division: 1080 / 5.5 is about 196.36.
                                binding11.fireAnimation.setTranslationX((float)(display.getWidth() / 5.5D));
                                ActivityGunBinding binding111 = activity .binding;
                                if (binding111 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding111.fireAnimation.setTranslationY(80.0F);
                                break;
                            case 10:
                                ActivityGunBinding binding10r = activity .binding;
                                if (binding10r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding10r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding10 = activity .binding;
                                if (binding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fixed 60 px, against 45 when mirrored.
                                binding10.fireAnimation.setTranslationX(60.0F);
                                break;
                            case 9:
                                ActivityGunBinding binding9r = activity .binding;
                                if (binding9r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding9r.fireAnimation.setRotation(270.0F);
                                ActivityGunBinding binding91 = activity .binding;
                                if (binding91 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding91.fireAnimation.setScaleX(1.2F);
                                ActivityGunBinding binding9 = activity .binding;
                                if (binding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Same rotation and scale as the mirrored case, with a larger 15
                                // px shift.
                                binding9.fireAnimation.setTranslationX(15.0F);
                                break;
                            case 7:
                                ActivityGunBinding binding7r = activity .binding;
                                if (binding7r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding7r.fireAnimation.setScaleX(1.4F);
                                ActivityGunBinding binding7 = activity .binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fixed 30 px, against 10 when mirrored.
                                binding7.fireAnimation.setTranslationX(30.0F);
                                break;
                            case 5:
                                ActivityGunBinding binding5r = activity .binding;
                                if (binding5r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fixed 35 px; as in the mirrored table, type 5 sets no scale.
                                binding5r.fireAnimation.setTranslationX(35.0F);
                                break;
                            case 4:
                                ActivityGunBinding binding4 = activity .binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Only the scale is set for type 4 here; its horizontal shift is
                                // left as is.
                                binding4.fireAnimation.setScaleX(1.3F);
                                break;
                            case 2:
                                ActivityGunBinding binding2r = activity .binding;
                                if (binding2r == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fixed 25 px, against 5 when mirrored.
                                binding2r.fireAnimation.setTranslationX(25.0F);
                                break;
                        }
                    }


                    // From here, every type outside 1, 6 and 8 shares the same start sequence on
                    // the main flash view.
                    ActivityGunBinding binding3 = activity .binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The animation comes from the selected gun, read again here, after the offsets are
                    // applied. The view is made visible before playAnimation() is called on it.
                    binding3.fireAnimation.setAnimation(AppMediaKt.getSelectedGun().animation);
                    ActivityGunBinding binding31 = activity .binding;
                    if (binding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding31.fireAnimation.setVisibility(View.VISIBLE);
                    ActivityGunBinding binding32 = activity .binding;
                    if (binding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The view is not hidden again anywhere on the firing path; only the empty-gun
                    // branch below sets it invisible.
                    binding32.fireAnimation.playAnimation();
                } else {
                    // Only types 1, 6 and 8 pass the outer test, and each has a case in both
                    // tables here, all acting on the alternate flash view.
                    if( activity .mirrored) {
                        switch (AppMediaKt.getSelectedGun().type) {
                            default:
                                break;
                            case 8:
                                ActivityGunBinding binding4 = activity .binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 8 doubles the flash both ways.
                                binding4.altFireAnimation.setScaleX(2.0F);
                                ActivityGunBinding binding41 = activity .binding;
                                if (binding41 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding41.altFireAnimation.setScaleY(2.0F);
                                ActivityGunBinding binding3 = activity .binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // When mirrored, type 8 moves 5 px left; the normal table moves it
                                // 15 px right.
                                binding3.altFireAnimation.setTranslationX(-5.0F);
                                break;
                            case 6:
                                ActivityGunBinding binding2 = activity .binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Type 6 is stretched unevenly, 1.5 wide and 3 tall, and shifted
                                // 45 px here; the normal table uses the same scale with a 75 px
                                // shift.
                                binding2.altFireAnimation.setScaleX(1.5F);
                                ActivityGunBinding binding21 = activity .binding;
                                if (binding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding21.altFireAnimation.setScaleY(3.0F);
                                ActivityGunBinding binding33 = activity .binding;
                                if (binding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding33.altFireAnimation.setTranslationX(45.0F);
                                break;
                            case 1:
                                ActivityGunBinding binding1 = activity .binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Mirrored type 1 is only rotated, so its horizontal shift keeps
                                // its previous value. The normal table also moves it 10 px, and
                                // that shift remains after switching back to mirrored.
                                binding1.altFireAnimation.setRotation(270.0F);
                                break;
                        }
                    }else{
                        switch (AppMediaKt.getSelectedGun().type){
                            default:
                                break;
                            case 8:
                                ActivityGunBinding binding7 = activity.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Same doubling as the mirrored case.
                                binding7.altFireAnimation.setScaleX(2.0F);
                                ActivityGunBinding binding71 = activity.binding;
                                if (binding71 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding71.altFireAnimation.setScaleY(2.0F);
                                ActivityGunBinding binding6 = activity.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding6.altFireAnimation.setTranslationX(15.0F);
                                break;
                            case 6:
                                ActivityGunBinding binding5 = activity.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding5.altFireAnimation.setScaleX(1.5F);
                                ActivityGunBinding binding51 = activity.binding;
                                if (binding51 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding51.altFireAnimation.setScaleY(3.0F);
                                ActivityGunBinding binding61 = activity.binding;
                                if (binding61 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding61.altFireAnimation.setTranslationX(75.0F);
                                break;
                            case 1:
                                ActivityGunBinding binding3 = activity.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.altFireAnimation.setRotation(270.0F);
                                ActivityGunBinding binding4 = activity.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Only the normal table gives type 1 a shift.
                                binding4.altFireAnimation.setTranslationX(10.0F);
                                break;
                        }
                    }

                    // The alternate view follows the same order as the main view above: load the
                    // selected gun's animation, make it visible, then play.
                    ActivityGunBinding binding2 = activity .binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.altFireAnimation.setAnimation(AppMediaKt.getSelectedGun().animation);
                    ActivityGunBinding binding21 = activity .binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    binding21.altFireAnimation.setVisibility(0);
                    ActivityGunBinding binding32 = activity .binding;
                    if (binding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Started after its transforms are set, so the first frame already shows at
                    // the final scale and position.
                    binding32.altFireAnimation.playAnimation();
                }



                // The torch is tried only when isFlashOn(activity) is true and the activity reports a
                // torch.
                if(AppMediaKt.isFlashOn(activity)) {
                    // Any exception is caught so the shot still goes on to lower the ammo. This
                    // includes a camera access failure, or an empty camera id list where index 0
                    // throws ArrayIndexOutOfBoundsException.
                    try {
                        // This code only turns the torch on; nothing in this method turns it off.
                        if(activity.hasFlash())
                            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                    }catch (Exception exception ) {
                        // torch failures are ignored
                    }
                }

                // Ammo drops by one only after the sound, flash and torch steps. Going from 1 to 0
                // means the next call takes the empty-gun path.
                MyApplication.ammoCount--;

                // Checked again here, so the method still throws if the binding became null during
                // the steps above.
                ActivityGunBinding binding9 = activity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView text = binding9.ammoText;
                // Builds the counter label from the new count; for example, firing with 5 rounds
                // leaves 4 and shows x4.
                StringBuilder sb = new StringBuilder("x");

                sb.append(MyApplication.ammoCount);

                text.setText(sb.toString());

                // The firing path returns here and never reaches the empty-gun code below.
                return Unit.INSTANCE;
            }
            // Reached only when the binding was null at the start of the firing path. It throws,
            // leaving ammo, sound and views untouched.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Out of ammo: hides whichever flash view the selected type uses, so a flash left visible
        // by the last shot disappears. The type test mirrors the firing path, with 1, 8 and 6
        // mapped to the alternate view.
        if (AppMediaKt.getSelectedGun().type == 1 || AppMediaKt.getSelectedGun().type == 8 || (AppMediaKt.getSelectedGun()).type == 6) {
            ActivityGunBinding binding5 = activity .binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 4 is View.INVISIBLE, the same constant used for the main view below; the view keeps
            // its layout space.
            binding5.altFireAnimation.setVisibility(4);
        } else {
            ActivityGunBinding binding4 = activity .binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.fireAnimation.setVisibility(View.INVISIBLE);
        }

        int state = ActiveGunActivity.state;

        // The empty click plays on every empty pull, before and whatever the result of the time
        // check.
        activity .playEmptyClick();

        // reload at most once per second
        boolean clickAllowed = false;
        // The test is strictly greater than. With the last time at 10000 ms, a pull at 11000 is
        // refused and one at 11001 is allowed.
        if (System.currentTimeMillis() - MyApplication.lastClickTime > 1000L) {
            clickAllowed = true;
        }

        if (clickAllowed) {
            // The shared timestamp is updated only on allowed pulls, so refused pulls do not push
            // the window back.
            MyApplication.lastClickTime = System.currentTimeMillis();

            // Clears the activity's reloading flag before the delayed task is posted.
            activity .isReloading = false;

            // Posts through the main looper, so the task with argument 3 runs on the UI thread 400
            // ms later, even if this lambda ran on another thread.
            new Handler(Looper.getMainLooper()).postDelayed(new GunActivityTask(activity, 3), 400L);

        }

        // Empty pulls end here with Unit whether or not the task was posted.
        return Unit.INSTANCE;
    }
}
