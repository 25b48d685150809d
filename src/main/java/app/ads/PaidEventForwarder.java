/*
 * Forwards ad revenue events to AppMediaKt.logPaidEvent together with an ad unit id kept in a
 * Ref.ObjectRef. The kind passed at construction picks one of two branches, and inside each one
 * the AdErrorHandler's own kind picks again. This gives four paths with identical null checks and
 * casts.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;

import admanager.AdErrorHandler;

/**
 * Every kind and inner branch ends in the same AppMediaKt.logPaidEvent call. adCallback must be an
 * AdErrorHandler and adUnitIdRef.element a String, or the casts throw.
 */
public final class PaidEventForwarder implements OnPaidEventListener {
    public final int kind;
    public final AdRequest2 adCallback;
    /**
     * The id lives in element, and the same Ref object can be written by its creator after this
     * listener is attached.
     */
    public final Ref.ObjectRef adUnitIdRef;

    /**
     * Argument order is callback, ref, kind. Kind 0 and every other value behave the same.
     */
    public PaidEventForwarder(AdRequest2 adRequest2, Ref.ObjectRef adUnitIdRef, int i) {
        this.kind = i;
        this.adCallback = adRequest2;
        this.adUnitIdRef = adUnitIdRef;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                AdRequest2 adCallback = this.adCallback;
                Intrinsics.checkNotNullParameter(adCallback, "$adCallback");
                Ref.ObjectRef adUnitIdRef = this.adUnitIdRef;
                Intrinsics.checkNotNullParameter(adUnitIdRef, "$s");
                // A null AdValue throws here before anything is logged, unlike
                // NativeAdLoadCallback, which skips a null value.
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                AdErrorHandler adErrorHandler = (AdErrorHandler) adCallback;
                // The ad unit id is read from adUnitIdRef when the event fires, not when the listener
                // is created.
                String adUnitId = (String) adUnitIdRef.element;
                // The handler's kind is read only to branch, and both cases log the same value and
                // id.
                switch (adErrorHandler.kind) {
                    case 0:
                        AppMediaKt.logPaidEvent(adValue, adUnitId);
                        return;
                    default:
                        AppMediaKt.logPaidEvent(adValue, adUnitId);
                        return;
                }
            default:
                // This branch repeats the kind 0 steps with differently named locals.
                AdRequest2 otherCallback = this.adCallback;
                Intrinsics.checkNotNullParameter(otherCallback, "$adCallback");
                Ref.ObjectRef otherAdUnitIdRef = this.adUnitIdRef;
                Intrinsics.checkNotNullParameter(otherAdUnitIdRef, "$s");
                Intrinsics.checkNotNullParameter(adValue, "adValue");
                AdErrorHandler otherHandler = (AdErrorHandler) otherCallback;
                String otherAdUnitId = (String) otherAdUnitIdRef.element;
                switch (otherHandler.kind) {
                    case 0:
                        AppMediaKt.logPaidEvent(adValue, otherAdUnitId);
                        return;
                    default:
                        AppMediaKt.logPaidEvent(adValue, otherAdUnitId);
                        return;
                }
        }
    }
}
