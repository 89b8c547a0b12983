package app.purchase

import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
/* out of the build until its classes exist
import app.analytics.AnalyticsEvent
import app.analytics.StatsCollector
*/
import app.billing.BillingResult
/* out of the build until its classes exist
import app.builders.MetricsBuilder
import app.common.CursorTask
import app.common.HttpResponse
import app.common.ImageAvailableListener
import app.common.ImageSource
*/
import app.consent.ConsentAction
import app.coroutines.AppScope
import app.coroutines.CoroutineLauncher
/* out of the build until its classes exist
import app.events.ListenerEvent
import app.events.LogHelper
import app.futures.AsyncMapper
import app.imaging.ImageData
import app.imaging.ImageListener
import app.imaging.ImageTracker
import app.lambdas.Transformer
import app.layout.DensityScaler
import app.logging.Logging
import app.mapping.Mapper
import app.media.LoadData
import app.metrics.DropReason
import app.metrics.MetricsReport
import app.parsing.ResponseParser
import app.pending.PendingResult
import app.player.DeviceDetails
import app.player.MediaInfo
import app.util.wrapper.PlayerHolder
import app.player.PlayerListener
import app.preview.TextureViewRenderer
import app.priorities.PriorityCodec
*/
import app.results.ResultHandler
/* out of the build until its classes exist
import app.scheduling.StartupRescheduler
import app.scheduling.UploadCoordinator
import app.snapshots.SnapshotState
import app.source.LoadInfo
import app.state.StateValue
import app.storage.LocalEventStore
import app.subtitles.SubtitleCues
import app.support.RequestCompletion
import app.surfaces.PendingSurface
import app.surfaces.SurfaceOutputHandle
import app.sync.GuardedTask
import app.targets.TransportTarget
import app.threads.ThreadChecks
import app.transport.HttpRequest
import app.transport.TransportBackend
import app.video.FrameTiming
*/
import com.android.billingclient.api.Purchase
/* out of the build until its classes exist
import com.google.android.exoplayer2.metadata.Metadata
*/
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
/* out of the build until its classes exist
import com.google.firebase.encoders.EncodingException
*/
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback object; [kind] selects which behaviour applies to [target].
 */
class TaskRouter(
    val target: Any?,
    val kind: Int
) : /* out of the build until its classes exist CallbackToFutureAdapter.Resolver<Any?>, ImageListener, ImageAvailableListener, */ ResultHandler<Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener /* out of the build until its classes exist , GuardedTask<Any?>, AsyncMapper<Any?, PendingResult>,
    Mapper<Any?, StateValue>, ListenerEvent<Any?>, OnSuccessListener<Any?> */ {

    /* out of the build until its classes exist
    /**
     * Only loadData is kept; kind 29 sends it to the stats branch of invoke, which reads its data
     * type.
     */
    constructor(
        event: AnalyticsEvent,
        info: LoadInfo,
        loadData: LoadData,
        error: IOException,
        canceled: Boolean
    ) : this(loadData, 29)
    */

    constructor(observer: Function2<*, *, *>) : this(observer, 7)

    /**
     * Kind 9 shows the picked image in the editor preview; every other kind stores the URI on the
     * gallery scan activity.
     */
    override fun onResult(value: Any?) {
        var uri: Uri? = null
        val result = value as ActivityResult
        when (kind) {
            9 -> {
                val activity = target as EditorActivity
                // -1 is Activity.RESULT_OK; a cancelled pick, missing data or a null URI leaves
                // the screen unchanged.
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        uri = data.data
                    }
                    if (uri != null) {
                        activity.binding().imagePreview.setImageURI(uri)
                    }
                }
            }
            else -> {
                val activity = target as ScanFromGalleryActivity
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        uri = data.data
                    }
                    if (uri != null) {
                        Log.d("ImagePicker", "Selected Image URI: $uri")
                        activity.selectedImageUri.value = uri
                    }
                }
            }
        }
    }

    /* out of the build until its classes exist
    override fun transform(input: Any?): StateValue {
        return (target as Transformer).invoke(input) as StateValue
    }

    override fun onImage(image: ImageData) {
        (target as ImageListener).onImage(image)
    }

    /**
     * Failures while sending are returned as synthetic statuses, not thrown: connection failures
     * become 500, encoding or write failures 400, each with no URL and a zero value.
     */
    @Throws(IOException::class)
    fun sendRequest(obj: Any?): HttpResponse {
        val request = obj as HttpRequest
        val backend = target as TransportBackend
        val url = request.url
        val tag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed here, so the caller receives 301, 302 or 307 with the
        // Location header as the next URL.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            // The API key header is sent only when the request carries one.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream before reading the response finishes the compressed data;
            // the server would otherwise get a truncated body.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    backend.dataEncoder.encode(request.body, BufferedWriter(OutputStreamWriter(gzipOutputStream)))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the general IOException,
            // which would otherwise report them as 400.
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        val responseCode = httpURLConnection.responseCode
        val statusTag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any other non-200 status returns at once, without reading the body.
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            httpURLConnection.inputStream.use { inputStream ->
                val responseStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                responseStream.use { stream ->
                    val millis = ResponseParser.parse(BufferedReader(InputStreamReader(stream))).millis
                    return HttpResponse(responseCode, null, millis)
                }
            }
        }
        return HttpResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
    }

    /**
     * Kind 4 counts the image under the tracker's lock before forwarding it; other kinds close any
     * image found here, since none is expected.
     */
    override fun onImageAvailable(source: ImageSource) {
        when (kind) {
            4 -> {
                val tracker = target as ImageTracker
                synchronized(tracker.lock) {
                    tracker.imageCount++
                }
                tracker.onImageAvailable(source)
            }
            else -> {
                // An IllegalStateException from acquiring or closing the image is swallowed so the
                // callback does not throw.
                try {
                    val image = source.acquireLatest()
                    if (image != null) {
                        ThreadChecks.verify()
                        com.bumptech.glide.c_2.c0(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $image"
                        )
                        image.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    fun removeListener() {
        val observer = target
        // minus builds a new collection that replaces the old one while the lock is held.
        synchronized(SnapshotState.lock) {
            SnapshotState.applyObservers = SnapshotState.applyObservers - observer
        }
    }

    /**
     * Each kind runs one database job in a transaction; endTransaction in finally rolls back
     * unless setTransactionSuccessful was reached.
     */
    override fun execute(): Any? {
        when (kind) {
            15 -> {
                val store = (target as UploadCoordinator).eventStore as LocalEventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Clearing dropped counts and stamping the upload time share one transaction,
                    // so neither commits without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            16 -> {
                val store = target as LocalEventStore
                val builder = MetricsBuilder()
                builder.window = null
                builder.entries = ArrayList<Any?>()
                builder.totals = null
                builder.namespace = ""
                // The cursor task fills map and builder; the report is returned only after the
                // transaction has ended.
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                val report: MetricsReport
                try {
                    report = LocalEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        CursorTask(store, map, builder, 6)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return report
            }
            17 -> {
                val store = target as LocalEventStore
                // Example: now 1,000,000 ms and a maximum age of 600,000 ms give a cutoff of
                // 400,000; rows older than that are removed.
                val cutoff = store.clock.now() - store.config.maxEventAgeMs
                val database = store.database()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Dropped counts are recorded per transport before the delete, using the
                        // same cutoff, so they match the rows about to go.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The returned value is the number of deleted rows.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                // Contexts that still have events are read first and scheduled only after the
                // transaction has ended.
                val task = target as StartupRescheduler
                val database = (task.eventStore as LocalEventStore).database()
                database.beginTransaction()
                val contexts: ArrayList<TransportTarget>
                try {
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    )
                    try {
                        contexts = ArrayList()
                        while (cursor.moveToNext()) {
                            val builder = TransportTarget.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.priority = PriorityCodec.fromValue(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // Extras are stored Base64-encoded; flag 0 is Base64.DEFAULT, and a
                            // null column stays null.
                            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            contexts.add(builder.build())
                        }
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                for (context in contexts) {
                    task.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    fun updateRefreshRate(display: Display?) {
        val timing = target as FrameTiming
        if (display != null) {
            // Example: a 60 Hz display gives a period of 16,666,666 ns and an offset of 80% of it,
            // 13,333,332 ns.
            timing.refreshPeriodNs = (1E09 / display.refreshRate).toLong()
            timing.offsetNs = timing.refreshPeriodNs * 80L / 100L
        } else {
            LogHelper.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // When no display is available, both fields get the same fixed value.
            timing.refreshPeriodNs = -9223372036854775807L
            timing.offsetNs = -9223372036854775807L
        }
    }

    */
    fun handlePurchasesResult(billingResult: BillingResult, list: List<Purchase>?) {
        val manager = target as PurchaseManager
        // Only response code 0 with a non-null list launches anything; each purchase gets its own
        // coroutine in the app scope.
        if (list != null && billingResult.responseCode == 0) {
            for (purchase in list) {
                CoroutineLauncher.launch(AppScope.instance, null, 0, PurchaseHandler(purchase, manager, null), 3)
            }
        }
    }

    /* out of the build until its classes exist
    fun scaleByDensity(value: Float): Float {
        // Example: a current density of 2.0 and a value of 8 give 16.
        return (target as DensityScaler).density.current() * value
    }

    override fun invoke(listener: Any?) {
        // Kinds 23 to 27 forward the target to the matching PlayerListener callback; any other
        // kind, 29 included, copies the load's data type to a StatsCollector.
        when (kind) {
            23 -> (listener as PlayerListener).onMediaMetadataChanged(target as MediaInfo)
            24 -> (listener as PlayerListener).onCues(target as SubtitleCues)
            25 -> (listener as PlayerListener).onMediaMetadataChanged((target as PlayerHolder).player.mediaMetadata)
            26 -> (listener as PlayerListener).onMetadata(target as Metadata)
            27 -> (listener as PlayerListener).onDeviceInfoChanged(target as DeviceDetails)
            else -> {
                val collector = listener as StatsCollector
                collector.currentDataType = (target as LoadData).dataType
            }
        }
    }

    /**
     * The completer is stored on the target so it can finish the future later; the returned string
     * only labels the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val completion = target as RequestCompletion
                completion.completer = completer
                return "RequestCompleteListener[$completion]"
            }
            13 -> {
                val surface = target as PendingSurface
                surface.completer = completer
                return "SettableFuture hashCode: " + surface.hashCode()
            }
            14 -> {
                (target as SurfaceOutputHandle).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as TextureViewRenderer).nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }
    */

    override fun onConsentInfoUpdateFailure(error: FormError) {
        (target as ConsentAction).invoke()
    }
    /* out of the build until its classes exist

    override fun onSuccess(result: Any?) {
        com.chartboost.sdk.impl.w1_2.a(target as SuccessReceiver, result)
    }

    /**
     * The cast throws ClassCastException if the transformer returns anything other than a
     * PendingResult.
     */
    override fun apply(input: Any?): PendingResult {
        return (target as Transformer).invoke(input) as PendingResult
    }
    */
}
