/*
 * A no-argument lambda that runs one deferred action on its payload, working with layout nodes,
 * fragments, activities, DataStore files, view binding, serializers or certificates. invoke
 * dispatches on kind. It sends side-effect kinds 0, 6, 7, 8 and 10 to invokeVoid and returns Unit,
 * sends kinds 5 and 14 to invokeInt, and computes a value directly for the rest. The payload is
 * cast to the type each kind expects, so a mismatched payload throws ClassCastException.
 */
package layout;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;

import app.binding.SeeMoreBinding;

import descriptorbuilders.Serializers;

import certs.CertList;

import kotlin.collections.CollectionsKt;

import com.timebomb.prank.gunsimulator.sound.real.MyApplication;
import com.timebomb.prank.gunsimulator.sound.real.R;
import com.timebomb.prank.gunsimulator.sound.real.activity.IntroActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.LanguageActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SplashActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import datastore.DataStoreFile;

import descriptors.PolymorphicDescriptor;
import descriptors.PolymorphicSerializer;
import descriptors.SerialDescriptor;
import descriptors.SerialKinds;

import app.util.DeviceCheck;

import app.util.DispatchLambda;

import fragments.LayoutFragment;

import indexing.Indexes;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import network.CertSource;

import kotlin.reflect.KClass;

import serialization.ContextHolder;

import widgets.ListView;
import widgets.PostedTask;

// Each kind selects a different deferred action on the payload
public final class TaskWrapper extends Lambda implements Function0 {
    /**
     * invoke has no case for kinds 1 and 2, so they fall through to the certificate branch.
     */
    public final int kind;
    public final Object payload;

    public TaskWrapper(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    public final Integer invokeInt() {
        switch (kind) {
            case 5:
                BaseBundle args = ((LayoutFragment) payload).getArguments();
                // Reads LAYOUT_ID from the fragment's arguments. With no arguments the result is
                // -1; a bundle without the key yields getInt's default of 0.
                return args != null ? args.getInt("LAYOUT_ID") : -1;
            default:
                PolymorphicDescriptor descriptor = (PolymorphicDescriptor) payload;
                // Reached from invoke through kind 14.
                return Indexes.indexFor(descriptor, descriptor.elements);
        }
    }

    public final void invokeVoid() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((LayoutNode) payload).ownerHolder.owner.getClass();
                break;
            case 6:
                ListView listView = (ListView) payload;
                // Defers the work by posting a PostedTask of kind 3 through the list view.
                listView.post(new PostedTask(listView, 3));
                break;
            case 7:
                int sessionCount = MyApplication.sessionCount;
                // The intro screen opens MainActivity only when DeviceCheck.isClickAllowed returns
                // true; otherwise nothing happens.
                if (DeviceCheck.isClickAllowed()) {
                    IntroActivity introActivity = (IntroActivity) payload;
                    Intent intent = new Intent(introActivity, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK replaces the whole task, so Back from
                    // MainActivity cannot return to the intro. finish() also closes the intro.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    introActivity.startActivity(intent);
                    introActivity.finish();
                }
                break;
            case 8:
                LanguageActivity.applySelection((LanguageActivity) payload);
                break;
            default:
                // The default, reached from invoke through kind 10, asks the splash activity to
                // open the next screen.
                SplashActivity splashActivity = (SplashActivity) payload;
                int launchCount = SplashActivity.launchCount;
                splashActivity.openNextScreen();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                invokeVoid();
                return Unit.INSTANCE;
            case 3:
                // Kind 3 resolves the DataStore file and records its absolute path in a shared
                // set, so a second DataStore on the same path throws IllegalStateException.
                File file = (File) ((DataStoreFile) payload).fileProvider.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add run in one synchronized block, so two threads cannot both
                // pass the contains test for the same path.
                synchronized (DataStoreFile.activeFilesLock) {
                    Set set = DataStoreFile.activeFiles;
                    if (set.contains(absolutePath)) {
                        String message = "There are multiple DataStores active for the same file: " + file
                                + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                        throw new IllegalStateException(message.toString());
                    }
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "");
                    set.add(absolutePath);
                }
                return file;
            case 4:
                // Kind 4 returns the saved-state-handles ViewModel of the given owner.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) payload);
            case 5:
                return invokeInt();
            case 6:
                invokeVoid();
                return Unit.INSTANCE;
            case 7:
                invokeVoid();
                return Unit.INSTANCE;
            case 8:
                invokeVoid();
                return Unit.INSTANCE;
            case 9:
                View inflate = ((SeeMoreActivity) payload).getLayoutInflater()
                        .inflate(R.layout.activity_see_more, null, false);
                // viewId always holds the view being looked up, so the exception names the first
                // required view that was missing.
                int viewId = R.id.btn_back;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_back);
                if (imageView != null) {
                    viewId = R.id.btn_play;
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.btn_play);
                    if (linearLayout != null) {
                        viewId = R.id.lnTop;
                        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.lnTop);
                        if (linearLayout2 != null) {
                            viewId = R.id.rcvListItem;
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rcvListItem);
                            if (recyclerView != null) {
                                viewId = R.id.txt_title;
                                TextView textView = (TextView) inflate.findViewById(R.id.txt_title);
                                if (textView != null) {
                                    return new SeeMoreBinding((ConstraintLayout) inflate, imageView, linearLayout, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
                // For example, if btn_play is absent, the message ends with the resource name of
                // R.id.btn_play.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 10:
                invokeVoid();
                return Unit.INSTANCE;
            case 11:
                // Kind 11 returns a List view of the payload array.
                return ArraysKt.asList((Object[]) payload);
            case 12:
                // Kind 12 returns the payload unchanged.
                return payload;
            case 13:
                ContextHolder contextHolder = (ContextHolder) payload;
                // Builds the polymorphic descriptor, whose element builder is a kind-16
                // DispatchLambda over the same holder.
                PolymorphicDescriptor descriptor = Serializers.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        SerialKinds.DEFAULT,
                        new SerialDescriptor[0],
                        new DispatchLambda(contextHolder, 16)
                );
                KClass serialContext = contextHolder.context;
                Intrinsics.checkNotNullParameter(serialContext, "context");
                return new PolymorphicSerializer(descriptor, serialContext);
            case 14:
                return invokeInt();
            default:
                // The default, reached by kinds 1, 2 and any kind above 14, copies the certificate
                // list into X509Certificate entries. A null certList fails the null check, and any
                // certificate of another type throws ClassCastException.
                CertList certList = ((CertSource) payload).certList;
                Intrinsics.checkNotNull(certList);
                Iterable certificateList = (Iterable) certList.get();
                // Pre-sizes the list to the source's size, or to 10 when the source is not a
                // Collection.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(certificateList, 10));
                for (Certificate certificate : (Iterable<Certificate>) certificateList) {
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
        }
    }
}
