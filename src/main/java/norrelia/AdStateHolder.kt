/*
 * Implements many callback interfaces in one class, with the integer kind chosen at construction
 * deciding what several of the overrides do: build loaders, set media data sources, supply values
 * or turn on crash reporting. The companion holds static helpers that bind a native ad's assets to
 * its layout views, turn a shared image into a JSON object and group components. Other overrides
 * ignore kind and always behave the same, such as opening files read-only, closing descriptors and
 * copying decoded animation data into a byte array. Callers must construct the kind that matches
 * the interface they use, because some overrides cast their inputs differently per kind.
 */
package norrelia

import app.ads.VideoEndListener
import analytics.EventLogger
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import buffers.ArraySlice
import callbacks.ForwardingCallback
import channel.DataChannel
import com.bumptech.glide.manager.f_2
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.facebook.internal.o_2
import com.facebook.internal.p_2
import com.facebook.internal.q_2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.timebomb.prank.gunsimulator.sound.real.R
import components.Component
import crash.CrashHandler
import engine.BytesResult
import engine.ThrowableHandler
import events.EventSink
import exec.ExecutorWrapper
import fetch.DataOpener
import gif.AnimatedImage
import gifdecode.FrameDecoder
import grouping.ComponentGroup
import inject.ValueSupplier
import instrument.InstrumentReport
import instrument.ReportCallback
import model.DescriptorUriLoader
import model.FileHandler
import model.FileModelLoader
import model.Loader
import model.LoaderFactory
import model.LoaderRegistry
import model.UrlStreamLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.Options
import reports.ReportFiles
import sdkstate.SdkState
import settings.SettingsHolder
import share.SharedImage
import shield.CrashShieldState
import startup.Bootstrap
import stream.DataStream
import stream.StreamFactory
import stream.StreamOptions
import stream.StreamSource
import timing.LongMapper
import transcode.ResourceConverter
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

class AdStateHolder: DataOpener, LoaderFactory, FileHandler, ThrowableHandler, ResourceConverter, f_2, EventSink, o_2,
    ValueSupplier, EventLogger, StreamFactory, LongMapper {

    companion object {
        @JvmField
        var sharedInstance : AdStateHolder? = null

        /**
         * The layout must contain the body and call-to-action views, because they are dereferenced
         * with !! below. The media view is needed only when size is 1 and the ad has media. The
         * stars view is needed only when the ad carries a rating.
         */
        @JvmStatic
        fun populateNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView,
            size: Int
        ) {
            // Register only the asset views that exist in this layout.
            adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.mediaView = it }
            adView.findViewById<TextView>(R.id.ad_headline)?.let { adView.headlineView = it }
            adView.findViewById<TextView>(R.id.ad_body)?.let { adView.bodyView = it }
            adView.findViewById<Button>(R.id.ad_call_to_action)?.let { adView.callToActionView = it }
            adView.findViewById<ImageView>(R.id.ad_app_icon)?.let { adView.iconView = it }
            adView.findViewById<RatingBar>(R.id.ad_stars)?.let { adView.starRatingView = it }

            // Media is bound only for size 1, so a size of 2 leaves the media view without content
            // even when the ad has a video.
            if (nativeAd.mediaContent != null && size == 1) {
                adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
            }

            // Set up the view for the headline.
            if (nativeAd.headline != null) {
                (adView.headlineView as TextView).text = nativeAd.headline
            }

            // Set up the view for the body.
            if (nativeAd.body == null) {
                // INVISIBLE keeps the body's layout space, whereas a missing icon below uses GONE
                // and collapses its space.
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            // Set up the view for the call-to-action (CTA).
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // Set up the view for the app icon.
            if (adView.iconView != null) {
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    adView.iconView!!.visibility = View.VISIBLE
                }
            }

            // Set up the view for the stars rating
            if (nativeAd.starRating != null) {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            }

            // Attach the NativeAd object to the Native Ad View
            adView.nativeAd = nativeAd

            // Get the video controller for the ad; an ad without media content has none.
            val vc = nativeAd.mediaContent?.videoController

            // The end listener is attached only when the media really holds video; an image-only
            // ad gets no callbacks.
            if (vc != null && vc.hasVideoContent()) {
                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.setVideoLifecycleCallbacks(VideoEndListener())
            }
        }

        @JvmStatic
        fun buildOgImageJson(image: SharedImage): JSONObject {
            val imageUrl = image.imageUrl
            if (!Utility.isWebUri(imageUrl)) {
                throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
            }
            val imageJSON = JSONObject()
            try {
                imageJSON.put("url", imageUrl.toString())
            } catch (e: JSONException) {
                throw FacebookException("Unable to attach images", e)
            }
            return imageJSON
        }

        @JvmStatic
        fun wrapAll(vararg components: Component) = ComponentGroup(components, 24)
    }

    // Selects which of the behaviours sharing this class the instance performs.
    @JvmField
    var kind: Int

    constructor() {
        // The default kind of 7 selects the AssetFileDescriptor path in setDataSource and the URL
        // stream loader in buildLoader.
        this.kind = 7
    }

    constructor(kind:Int) {
        this.kind = kind
    }

    /**
     * Kind 3 builds a file loader around a ForwardingCallback on this instance. Kind 5 asks the
     * registry for a Uri-to-AssetFileDescriptor loader. Every other kind, including the default 7,
     * asks it for a GlideUrl-to-InputStream loader.
     */
    override fun buildLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            3 -> FileModelLoader(ForwardingCallback(this, 10), 0)
            5 -> DescriptorUriLoader(registry.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> UrlStreamLoader(registry.build(GlideUrl::class.java, InputStream::class.java))
        }
    }

    /**
     * Returns its argument unchanged, so 1500 maps to 1500.
     */
    override fun identityLong(value: Long): Long {
        return value
    }

    /**
     * Kind 7 passes the asset's start offset and length, so only that region of the shared file is
     * read. Other kinds expect a ParcelFileDescriptor, and a source of the wrong type throws
     * ClassCastException.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        when (kind) {
            7 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun createEmptyLoader(): DataChannel {
        // Uses the default source and null options, unlike buildDataFetcher, which passes the
        // caller's values through.
        return DataStream(StreamSource.DEFAULT, null)
    }

    /**
     * Both arguments are ignored; the call only logs a message that the event was skipped.
     */
    override fun logEvent(bundle: Bundle?, string: String?) {
        Bootstrap.instance.log(
            "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null
        )
    }

    override fun onDestroy() {
    }

    override fun onResourceReady(o: Any?) {
    }

    /**
     * Reaches the decoder's raw data by way of the animated image's state and frame loader, then
     * returns those bytes wrapped in a BytesResult.
     */
    override fun transcodeToBytes(
        resource: ResourceHolder,
        options: Options
    ): ResourceHolder? {
        val state = (resource.get() as AnimatedImage).state
        val frameLoader = state.frameLoader
        val decoder = frameLoader.decoder as FrameDecoder
        val byteBuffer = decoder.rawData.asReadOnlyBuffer()
        // The backing array is used directly only when it holds exactly the buffer's bytes.
        var slice: ArraySlice? = null
        if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
            slice = ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        }
        var bytes: ByteArray? = null
        if (slice != null) {
            val offset = slice.offset
            val limit = slice.limit
            val byteArray = slice.array as ByteArray
            val byteArraySize = byteArray.size
            if (offset == 0 && limit == byteArraySize) {
                bytes = byteBuffer.array()
            }
        }
        if (bytes == null) {
            // Uses a separate view so that resetting the position does not move the position of
            // the decoder's own buffer.
            val buffer = byteBuffer.asReadOnlyBuffer()
            // The copy covers index 0 up to the limit, whatever the current position is; a limit
            // of 500 gives a 500-byte array.
            bytes = ByteArray(buffer.limit())
            buffer.position(0)
            buffer[bytes]
        }
        return BytesResult(bytes)
    }

    override fun getDataClass(): Class<ParcelFileDescriptor> {
        // Matches the descriptor type produced by openFileDescriptor and consumed by
        // closeResource.
        return ParcelFileDescriptor::class.java
    }

    override fun logUncaught(throwable: Throwable?) {
        // Logs only when the GlideExecutor tag is loggable at ERROR level; otherwise the throwable
        // is dropped.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
        }
    }

    override fun openFileDescriptor(model: File): ParcelFileDescriptor {
        // Opens read-only; a missing file makes ParcelFileDescriptor.open throw
        // FileNotFoundException.
        return ParcelFileDescriptor.open(model, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * The data must be the ParcelFileDescriptor returned by openFileDescriptor, because any other
     * type fails the cast.
     */
    override fun closeResource(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    override fun get(): Any {
        return when (kind) {
            // Each call creates a new single-thread executor, so repeated calls do not share a
            // thread.
            19 -> ExecutorWrapper(Executors.newSingleThreadExecutor(), 2)
            else -> SettingsHolder.current ?:
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Nothing happens for any kind when enabled is false. Kind 14 hands two kind-17 objects with
     * the CrashReport and ErrorReport values to q_2.a. Kind 15 sets a flag, and every other kind
     * installs the crash handler and may upload stored reports.
     */
    override fun p(enabled: Boolean) {
        when (kind) {
            14 -> {
                if (enabled) {
                    if (com.facebook.g0_2.c()) {
                        q_2.a(
                            AdStateHolder(17),
                            p_2.CrashReport
                        )
                        q_2.a(
                            androidx.work.p_2(17),
                            p_2.ErrorReport
                        )
                    }
                }
            }
            15 -> {
                if (enabled) {
                    com.facebook.n_2.m = true
                }
            }
            else -> {
                if (enabled) {
                    // Locking on the CrashHandler class keeps two concurrent calls from both
                    // installing a handler.
                    synchronized(CrashHandler::class.java) {
                        if (com.facebook.g0_2.c()) {
                            // Pending reports are processed even when a handler is already
                            // installed.
                            CrashHandler.processPendingReports()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("x5.b", "Already enabled!")
                        } else {
                            // The previous default handler is captured before replacement and
                            // passed to the new CrashHandler.
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(defaultHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    if (q_2.c(p_2.CrashShield)) {
                        SdkState.crashShieldEnabled = true
                        if (com.facebook.g0_2.c() && !Utility.u()) {
                            val directory = ReportFiles.reportDirectory()
                            // A missing report directory, or a null result from listFiles, gives
                            // an empty array, so the loop does nothing.
                            val files: Array<File> = if (directory == null) {
                                arrayOf()
                            } else {
                                directory.listFiles(com.facebook.internal.f0_2(1)) ?: arrayOf()
                            }
                            val requests = ArrayList<com.facebook.u_2>()
                            for (file in files) {
                                val report = InstrumentReport(file)
                                // Invalid reports are skipped, and a JSONException silently drops
                                // only that one report.
                                if (report.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", report.toString())
                                        SdkState.checkInitialized()
                                        requests.add(
                                            com.facebook.u_2.l(
                                                null,
                                                String.format("%s/instruments", com.facebook.n_2.c),
                                                params,
                                                ReportCallback(report, 0)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // A batch is sent only when at least one request was built.
                            if (requests.isNotEmpty()) {
                                com.facebook.u_2.g(com.facebook.x_2(requests))
                            }
                        }
                        // The shield flag is set even when no upload was attempted.
                        CrashShieldState.enabled = true
                    }
                    // The result of this check is discarded.
                    q_2.c(p_2.ThreadCheck)
                }
            }
        }
    }

    override fun buildDataFetcher(
        source: StreamSource,
        options: StreamOptions
    ): DataChannel {
        // Passes the caller's source and options straight to the new stream.
        return DataStream(source, options)
    }
}
