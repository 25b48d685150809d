/*
 * Runs under Robolectric, whose shadows supply ParcelFileDescriptor, MediaMetadataRetriever and
 * Log in the JVM. Most cases build norrelia's AdStateHolder with an int kind, or with no argument,
 * and check one behaviour per kind. Statics the tests change, such as the default
 * uncaught-exception handler, feature flags and SettingsHolder.current, are put back afterwards so
 * later tests start from the defaults.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.facebook.internal.p_2;
import com.facebook.internal.q_2;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.MessageCallback;
import app.ads.click.AdRepositoryHolder;
import app.ads.click.FetchCoroutine;
import app.ads.click.HandleTouchCoroutine;
import app.ads.click.HandleUriCoroutine;
import crash.CrashHandler;
import dispatch.PendingRequest;
import exec.ExecutorWrapper;
import gif.AnimatedImage;
import gifdecode.FrameDecoder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.DescriptorUriLoader;
import model.FileModelLoader;
import model.Loader;
import model.UrlStreamLoader;
import norrelia.AdStateHolder;
import queues.PendingQueue;
import sdkstate.SdkState;
import settings.SettingsHolder;
import shield.CrashShieldState;

/** norrelia/AdStateHolder kinds, the app/ads/click coroutines and MessageCallback's queue drain. */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryKindsTest {

    /**
     * The fake registry returns one stub for every model and data class pair and records each
     * pair, showing both which loader a kind wraps and the lookup order.
     */
    @Test
    public void glideKindsLoadOpenAndTranscode() throws Exception {
        List<Class<?>> asked = new ArrayList<>();
        Loader stub = new Loader() { };
        model.LoaderRegistry registry = (modelClass, dataClass) -> {
            asked.add(modelClass);
            asked.add(dataClass);
            return stub;
        };
        // Kind 5 wraps the registry's Uri to AssetFileDescriptor loader; the default kind wraps
        // the GlideUrl to InputStream loader.
        assertSame(stub, ((DescriptorUriLoader) new AdStateHolder(5).buildLoader(registry)).uriLoader);
        assertSame(stub, ((UrlStreamLoader) new AdStateHolder().buildLoader(registry)).glideUrlLoader);
        // Four entries in this order mean each of the two calls made exactly one lookup, kind 5
        // first.
        assertEquals(Arrays.asList(Uri.class, AssetFileDescriptor.class, GlideUrl.class, InputStream.class), asked);

        // Kind 3 opens a file read-only through its own file opener.
        File file = File.createTempFile("clip", ".bin");
        // The bytes are 7, 8, 9; reading 7 first shows the descriptor starts at the beginning of
        // the file.
        Files.write(file.toPath(), new byte[] {7, 8, 9});
        AdStateHolder opener = new AdStateHolder(3);
        ParcelFileDescriptor descriptor = ((FileModelLoader) opener.buildLoader(registry)).open(file);
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor)) {
            assertEquals(7, in.read());
        }
        assertSame(ParcelFileDescriptor.class, opener.getDataClass());

        // The media source hands the retriever an asset's range, or a whole descriptor.
        ParcelFileDescriptor pfd = opener.openFileDescriptor(file);
        // The shadow answers only for a registered source, here the file at offset 1 with length
        // 2, so 1500 comes back only if the asset's offset and length are passed on rather than
        // the whole file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.getFileDescriptor(), 1, 2),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        new AdStateHolder().setDataSource(retriever, new AssetFileDescriptor(pfd, 1, 2));
        assertEquals("1500", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.getFileDescriptor()),
                MediaMetadataRetriever.METADATA_KEY_TITLE, "whole");
        new AdStateHolder(3).setDataSource(retriever, pfd);
        assertEquals("whole", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
        // valid() returning false shows closeResource closed the underlying file descriptor
        // itself.
        opener.closeResource(pfd);
        assertFalse(pfd.getFileDescriptor().valid());

        // The transcoder copies all of the GIF's bytes, whatever the buffer's position, and leaves it be.
        ByteBuffer raw = ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5});
        // With position 3, copying only the remaining bytes would give {4, 5}; the expected array
        // holds all five.
        raw.position(3);
        AnimatedImage image = new AnimatedImage(new FrameDecoder(raw));
        // The transcoder takes a resource supplier and Options; get() on its result yields the
        // byte array.
        Object bytes = new AdStateHolder().transcodeToBytes(() -> image, new Options()).get();
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) bytes);
        assertEquals(3, raw.position());

        // The uncaught-throwable logger writes to the Glide executor's tag.
        new AdStateHolder().logUncaught(new RuntimeException("bad"));
        assertEquals("Request threw uncaught throwable", ShadowLog.getLogsForTag("GlideExecutor").get(0).msg);
    }

    @Test
    public void crashReportKindsAndProvider() {
        // Kind 14 can replace the process-wide default handler, so the old one is saved here and
        // restored in finally.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Kind 14 registers the crash and error reporters only when auto-logging is on.
            new AdStateHolder(14).p(true);
            assertEquals(null, CrashHandler.instance);
            com.facebook.g0_2.autoLogEnabled = true;
            q_2.enabledFeatures.add(p_2.CrashReport);
            q_2.enabledFeatures.add(p_2.ErrorReport);
            q_2.enabledFeatures.add(p_2.CrashShield);
            new AdStateHolder(14).p(true);
            // The installed handler is both CrashHandler.instance and the thread default, and all
            // three report flags are on.
            CrashHandler installed = CrashHandler.instance;
            assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
            assertTrue(SdkState.errorReportEnabled && SdkState.crashShieldEnabled && CrashShieldState.enabled);
            // A second enable keeps the installed handler.
            new AdStateHolder().p(true);
            assertSame(installed, CrashHandler.instance);
            // False is checked before true, so each assertion sees the effect of its own call
            // rather than a leftover value.
            new AdStateHolder(15).p(false);
            assertFalse(com.facebook.n_2.m);
            new AdStateHolder(15).p(true);
            assertTrue(com.facebook.n_2.m);
        } finally {
            // Every static changed above returns to its default here, even when an assertion
            // fails.
            Thread.setDefaultUncaughtExceptionHandler(previous);
            CrashHandler.instance = null;
            q_2.enabledFeatures.clear();
            com.facebook.g0_2.autoLogEnabled = false;
            com.facebook.n_2.m = false;
            SdkState.errorReportEnabled = SdkState.crashShieldEnabled = CrashShieldState.enabled = false;
        }

        // The provider: a fresh single-thread executor each time (kind 19), else the current settings.
        AdStateHolder executors = new AdStateHolder(19);
        assertNotSame(executors.get(), executors.get());
        assertTrue(executors.get() instanceof ExecutorWrapper);
        // Kind 0 returns SettingsHolder.current and throws NullPointerException while it is null,
        // as the try below expects.
        SettingsHolder.current = null;
        try {
            new AdStateHolder(0).get();
            fail();
        } catch (NullPointerException expected) {
        }
        SettingsHolder.current = "settings";
        assertEquals("settings", new AdStateHolder(0).get());
        SettingsHolder.current = null;
    }

    @Test
    public void clickCoroutinesCallTheRepository() throws Exception {
        AdRepositoryHolder holder = new AdRepositoryHolder();
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // runBlocking with the empty context runs each suspend lambda on this thread until it
        // completes; the (Object) cast boxes 0 so it compares as an Integer.
        assertEquals((Object) 0, BuildersKt.<Object>runBlocking(context, (scope, c) -> new FetchCoroutine(holder).invoke(c)));
        // The touch and Uri coroutines complete with Unit even with null touch arguments and
        // Uri.EMPTY.
        assertSame(kotlin.Unit.INSTANCE, BuildersKt.runBlocking(context, (scope, c) -> new HandleTouchCoroutine(holder, null, null).invoke(c)));
        assertSame(kotlin.Unit.INSTANCE, BuildersKt.runBlocking(context, (scope, c) -> new HandleUriCoroutine(holder, Uri.EMPTY).invoke(c)));
    }

    @Test
    public void messageCallbackDispatchesReadyRequestsOnce() {
        List<String> dispatched = new ArrayList<>();
        HandlerWrapper handler = Clock.DEFAULT.createHandler(Looper.getMainLooper(), null);
        PendingQueue queue = new PendingQueue((key, result) -> dispatched.add(key + ":" + result.contains(2)), handler);
        PendingRequest ready = new PendingRequest("ready"), waiting = new PendingRequest("waiting");
        PendingRequest cancelled = new PendingRequest("cancelled"), later = new PendingRequest("later");
        ready.result.add(2);
        // Setup: ready (result {2}), later and cancelled are marked ready, cancelled is also
        // cancelled, and waiting is neither.
        ready.ready = later.ready = cancelled.ready = cancelled.cancelled = true;
        queue.pending.addAll(Arrays.asList(ready, waiting, cancelled, later));
        MessageCallback callback = new MessageCallback(queue, 1);

        // Another queued message stops the pass after the first request.
        handler.sendEmptyMessageDelayed(0, 60_000);
        assertTrue(callback.handleMessage(Message.obtain()));
        assertEquals(Arrays.asList("ready:true"), dispatched);
        // Dispatching cleared ready's flag, so the second pass does not send it again.
        assertFalse(ready.ready);
        handler.removeMessages(0);
        assertTrue(callback.handleMessage(Message.obtain()));
        // Second pass: ready is no longer ready, waiting never was, cancelled is skipped, and
        // later is sent with false because its result lacks 2.
        assertEquals(Arrays.asList("ready:true", "later:false"), dispatched);
        // cancelled keeps its ready flag and all four requests stay in pending, so a pass skips or
        // marks requests but removes none.
        assertTrue(cancelled.ready && !waiting.ready && queue.pending.size() == 4);
    }
}
