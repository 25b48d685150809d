/*
 * Implements one Function1 that stands in for many small, unrelated callbacks. The int kind, fixed
 * at construction, picks the action, and captured is the object that action reads or changes.
 * invoke casts its argument to the type the kind expects. It either handles the argument inline or
 * passes it to one of four helpers, which group kinds sharing a receiver type: descriptor
 * building, element description, JSON node placement and completion handling. The helpers switch
 * on kind again, so each must only be reached through invoke with a kind routed to it. Mismatched
 * captured or argument types end in a ClassCastException.
 */
package app.util;

import descriptors.DescriptorBuilder;
import descriptors.PolymorphicDescriptor;
import descriptors.PrimitiveSerializers;
import descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import com.garrerex.core.intro.IntroView;
import com.garrerex.core.toolbar.XToolbar;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.timebomb.prank.gunsimulator.sound.real.activity.IntroActivity;

import builtins.ElementDescriptors;
import builtins.EnumHolder;
import builtins.StringDescriptor;

import json.Node;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import internals.TypeReference;

import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;

import datastore.DataStoreFile;

import admanager.AdManager;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.collections.AbstractCollection;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import serialization.ContextHolder;
import serialization.DescriptorSource;
import serialization.TripleDescriptor;

import jsontree.NodeBuilder;

import kotlin.ranges.IntRange;

import reflection.KTypeRepr;
import reflection.TypeProjection;

import kotlin.text.StringsKt;

import streams.StreamState;

import bytes.ByteArrays;

import layout.IntArrays;

import datastore.DataStoreError;

import descriptorbuilders.Serializers;

import tasks.CancellableTask;

import databinding.IntroBinding;

import admanager.NativeAdHolder;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;


import kotlin.NoWhenBranchMatchedException;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}; {@code captured} holds the value it works on.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * kind picks the branch in every switch below, and captured is cast there to the type that
     * branch needs; neither changes after construction, so an instance always repeats the same
     * action.
     */
    public final int kind; public final Object captured;

    public DispatchLambda(Object obj, int i) {
        // Declares an arity of one, matching the single invoke argument of Function1.
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Formats element i as its name, a colon and its descriptor's serial name: names ["type",
     * "value"] with i = 1 give "value: " followed by that descriptor's serial name. Kind 17
     * indexes the polymorphic descriptor's arrays directly, and kind 19 asks the element
     * descriptors for entry i. An i outside elementNames throws ArrayIndexOutOfBoundsException.
     */
    public final String describeElement(int i) {
        switch (kind) {
            case 17:
                PolymorphicDescriptor polymorphicDescriptor = (PolymorphicDescriptor) captured;
                return polymorphicDescriptor.elementNames[i] + ": " + polymorphicDescriptor.elementDescriptors[i].getSerialName();
            default:
                ElementDescriptors elementDescriptors = (ElementDescriptors) captured;
                return elementDescriptors.elementNames[i] + ": " + elementDescriptors.getElementDescriptor(i).getSerialName();
        }
    }

    /**
     * Kinds 15, 16 and 18 set the builder's annotations, and any other kind adds the elements
     * "first", "second" and "third" in that order.
     * Kind 16 also adds the elements "type" and "value" before it sets the annotations.
     */
    public final void buildDescriptor(DescriptorBuilder descriptorBuilder) {
        List annotationList;
        switch (kind) {
            case 15:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                DescriptorSource descriptorSource = ((TripleDescriptor) captured).firstSerializer;
                // firstSerializer may be null here, and a null descriptor or a null annotation
                // list falls back to EmptyList, so this branch never hands the builder null
                // annotations.
                SerialDescriptor descriptor = descriptorSource != null ? descriptorSource.getDescriptor() : null;
                if (descriptor == null || (annotationList = descriptor.getAnnotations()) == null) {
                    annotationList = EmptyList.INSTANCE;
                } descriptorBuilder.annotations = annotationList;
                return;
            case 16:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(descriptorBuilder, "type", StringDescriptor.INSTANCE);
                ContextHolder contextHolder = (ContextHolder) captured;
                // The value element is named after the base class, so a base class whose simple
                // name is Shape yields "kotlinx.serialization.Polymorphic<Shape>". baseClass must
                // be a ClassReference or the cast fails.
                DescriptorBuilder.element(descriptorBuilder, "value", Serializers.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) contextHolder.baseClass).getSimpleName() + ">", PrimitiveSerializers.kind, new SerialDescriptor[0], SharedLambdas.defaultBuilder));
                EmptyList holderAnnotations = contextHolder.annotations;
                // Rejects a null annotation list with an exception before the builder's
                // annotations are replaced.
                Intrinsics.checkNotNullParameter(holderAnnotations, "<set-?>");
                descriptorBuilder.annotations = holderAnnotations;
                return;
            case 18:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                EmptyList enumAnnotations = ((EnumHolder) captured).annotations;
                Intrinsics.checkNotNullParameter(enumAnnotations, "<set-?>");
                descriptorBuilder.annotations = enumAnnotations;
                return;
            default:
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildClassSerialDescriptor");
                TripleDescriptor tripleDescriptor = (TripleDescriptor) captured;
                // Unlike kind 15, this branch calls getDescriptor on firstSerializer with no null
                // check, so all three serializers must be set before this kind runs.
                DescriptorBuilder.element(descriptorBuilder, "first", tripleDescriptor.firstSerializer.getDescriptor()); DescriptorBuilder.element(descriptorBuilder, "second", ((DescriptorSource) tripleDescriptor.secondSerializer).getDescriptor()); DescriptorBuilder.element(descriptorBuilder, "third", ((DescriptorSource) tripleDescriptor.thirdSerializer).getDescriptor());
                return;
        }
    }

    public final void visitNode(Node node) {
        switch (kind) {
            case 21:
                Intrinsics.checkNotNullParameter(node, "node");
                final NodeBuilder nodeBuilder = (NodeBuilder) captured;
                // The node is stored under the last entry of tags. CollectionsKt.last throws
                // NoSuchElementException on an empty list, so tags must hold at least one entry
                // first.
                nodeBuilder.putElement((String) CollectionsKt.last(nodeBuilder.tags), node);
                break;
            default:
                // Kind 22 only records the node in a shared reference cell, overwriting whatever
                // an earlier call stored.
                Intrinsics.checkNotNullParameter(node, "it");
                ((Ref.ObjectRef) captured).element = node;
                break;
        }
    }

    public final void onCompletion(Throwable error) {
        switch (kind) {
            case 5:
                // A non-null error is first published downstream as a DataStoreError; a null error
                // means normal completion and publishes nothing.
                if (error != null) {
                    ((DataStoreFile) captured).downstream.setValue(new DataStoreError(error));
                }
                // The path is removed on both normal and failed completion, keyed by absolute path
                // and done under activeFilesLock, since activeFiles is shared static state.
                Object lock = DataStoreFile.activeFilesLock;
                final DataStoreFile dataStoreFile = (DataStoreFile) captured;
                synchronized (lock) {
                    DataStoreFile.activeFiles.remove(dataStoreFile.getFile().getAbsolutePath());
                }
                break;
            // Kinds 13 and 14 cancel what they captured whether or not error is null.
            case 13:
                ((CancellableTask) captured).cancel();
                break;
            default:
                ((CancellationTokenSource) captured).cancel();
                break;
        }
    }

    /**
     * Kinds 5, 13 and 14 go to onCompletion, 15, 16, 18 and 20 go to buildDescriptor, 17 and 19 go to
     * describeElement, and 21 and 22 go to visitNode. The unlisted kinds handle an IOException.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Forwards the same state to each observer in list order; an exception from one
                // observer stops the remaining ones.
                Intrinsics.checkNotNullParameter(value, "state");
                for (Function1 observer : (List<Function1>) captured) {
                    observer.invoke(value);
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 5:
                onCompletion((Throwable) value);
                return Unit.INSTANCE;
            case 6:
                String languageCode = (String) value;
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                ((XToolbar) captured).languageCode = languageCode;
                return Unit.INSTANCE;
            case 7:
                // The native intro ad is shown only when the argument equals 1 and the intro ads
                // flag is the string "1"; every other combination hides the ad container. A null
                // binding throws UninitializedPropertyAccessException on every path.
                if (((Number) value).intValue() == 1) {
                    if (Intrinsics.areEqual(ViewVisibilityKt.introAdsConfig, "1")) {
                        NativeAdHolder nativeAdHolder = AdManager.nativeHolderIntro;
                        IntroActivity introActivity = (IntroActivity) captured; IntroBinding introBinding = introActivity.binding;
                        if (introBinding != null) {
                            AdManager.showNativeAd(((IntroView) introBinding.introView).getViewAds(), introActivity, nativeAdHolder);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        IntroActivity introActivity = (IntroActivity) captured; IntroBinding introBinding = introActivity.binding;
                        if (introBinding != null) {
                            ViewVisibilityKt.gone(((IntroView) introBinding.introView).getViewAds());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    IntroActivity introActivity = (IntroActivity) captured; IntroBinding introBinding = introActivity.binding;
                    if (introBinding != null) {
                        ViewVisibilityKt.gone(((IntroView) introBinding.introView).getViewAds());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                AbstractCollection collectionBase = (AbstractCollection) captured;
                // Compares by identity, so the captured collection itself renders as "(this
                // Collection)" and not through its own string conversion. Every other element,
                // null included, goes through String.valueOf.
                if (value == collectionBase) {
                    value = (Object) "(this Collection)";
                } else {
                    value = (Object) String.valueOf(value);
                }
                return value;
            case 9:
                TypeProjection typeProjection = (TypeProjection) value;
                Intrinsics.checkNotNullParameter(typeProjection, "it");
                final TypeReference owner = (TypeReference) captured;
                owner.getClass();
                int variance = typeProjection.variance;
                // Variance 0 is a star projection and prints "*" without looking at the type.
                if (variance == 0) { return "*";
                } else { KTypeRepr projectedType = typeProjection.type; TypeReference reference = projectedType instanceof TypeReference ? (TypeReference) projectedType : null;
                    // A TypeReference prints through asString(true); any other type, or a null
                    // result, falls back to String.valueOf. For example, ordinal 2 with the type
                    // text kotlin.String returns "out kotlin.String".
                    if (reference == null || (value = (Object) reference.asString(true)) == null) { value = (Object) String.valueOf(projectedType); }
                    int ordinal = IntArrays.ordinal(variance);
                    // Ordinal 0 yields the bare type, 1 prefixes "in ", 2 prefixes "out ", and any
                    // other value throws NoWhenBranchMatchedException.
                    if (ordinal == 0) { return value;
                    } else if (ordinal == 1) { return "in ".concat((String) value);
                    } else if (ordinal == 2) { return "out ".concat((String) value);
                    } else { throw new NoWhenBranchMatchedException(); }
                }
            case 10:
                String line = (String) value;
                Intrinsics.checkNotNullParameter(line, "line");
                // Prefixes captured to each line: captured "  " and line "foo" give "  foo".
                return (String) captured + line;
            case 11:
                IntRange match = (IntRange) value;
                Intrinsics.checkNotNullParameter(match, "it");
                CharSequence text = (CharSequence) captured;
                // The range is inclusive at both ends: text "hello" with 1..3 yields "ell".
                return StringsKt.substring(text, match);
            case 12:
                Throwable original = (Throwable) value; Function1 factory = (Function1) captured;
                try {
                    // The factory builds a replacement throwable from the original, and it is kept
                    // only if its message equals the original's message or the original's
                    // toString(). With original message "boom", a copy with message "boom" is
                    // returned, while a copy with message "other" gives null.
                    value = (Object) ((Function1) factory).invoke(original);
                    if (!Intrinsics.areEqual(original.getMessage(), ((Throwable) value).getMessage()) && !Intrinsics.areEqual(((Throwable) value).getMessage(), original.toString())) {
                        value = (Object) null;
                    }
                } catch (Throwable failure) {
                    // Any throwable from the factory becomes a Failure and so a null result. This
                    // includes the NullPointerException raised when the factory returns null and
                    // getMessage is called.
                    value = (Object) ResultKt.createFailure(failure);
                }
                if (value instanceof Failure) { value = (Object) null; }
                return (Throwable) value;
            case 13:
                onCompletion((Throwable) value);
                return Unit.INSTANCE;
            case 14:
                onCompletion((Throwable) value);
                return Unit.INSTANCE;
            case 15:
                buildDescriptor((DescriptorBuilder) value);
                return Unit.INSTANCE;
            case 16:
                buildDescriptor((DescriptorBuilder) value);
                return Unit.INSTANCE;
            case 17:
                return describeElement(((Number) value).intValue());
            case 18:
                buildDescriptor((DescriptorBuilder) value);
                return Unit.INSTANCE;
            case 19:
                return describeElement(((Number) value).intValue());
            case 20:
                buildDescriptor((DescriptorBuilder) value);
                return Unit.INSTANCE;
            case 21:
                visitNode((Node) value);
                return Unit.INSTANCE;
            case 22:
                visitNode((Node) value);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((List) value, "it");
                // The list is only null-checked; every call returns the same captured descriptor
                // source.
                return (DescriptorSource) captured;
            default:
                Intrinsics.checkNotNullParameter((IOException) value, "it");
                StreamState streamState = (StreamState) captured;
                byte[] emptyBytes = ByteArrays.EMPTY;
                // An IOException only sets the stream's error flag; the exception itself is not
                // stored.
                streamState.hasErrors = true;
                return Unit.INSTANCE;
        }
    }
}
