package app.dispatch

/* out of the build until its classes exist
import D.a0_2
import D.d0_2
import D.h0_2
import D.h_2
import D.q0_2

import E8.k

import F.N_2
import F.X_2
import F.b0_2

import L6.q_2

import M7.d_2
*/

import app.lambdas2.DefaultAdListener
import app.lambdas2.NoOpAdListener
import app.lambdas2.SplashAdListener
import app.lambdas2.ObserverDelegate
import app.lambdas2.ResultHandler

/* out of the build until its classes exist
import N6.u_2
*/

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.net.Uri
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.c_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
/* out of the build until its classes exist
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
*/
import com.zenlatia.qrreader.activities.GenerateQrActivity
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.ParsedBarcode
import com.zenlatia.qrreader.utils.AppClass
/* out of the build until its classes exist
import com.unity3d.services.store.core.api.Store
*/

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import app.scan.ScanViewModel
import app.util.dismissSafely
import app.util.shareImage
import app.core2.MultiRoleWrapper
import app.di.BarcodeCopy
import app.callbacks.AdEventCallback
/* out of the build until its classes exist

import s0.s_2

import s4.o_2
*/

/** Runs one of several small tasks, picked by [kind], on the two values it was given. */
class SwitchRunnable(kind: Int, first: Any?, second: Any?) : Runnable {
    val kind: Int
    val first: Any?
    val second: Any?
    init {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /* out of the build until its classes exist
    /**
     * The marker argument is never stored. This always builds kind 26, with owner as first and
     * value as second.
     */
    constructor(
        owner: O6.t_2,
        value: T5.Q_2,
        marker: X5.i_2
    ) : this(26, owner, value)
    */

    /**
     * Every branch returns on its own, so no case falls through. imagePath and i are used only by
     * kind 5; any kind outside 0..27 lands in the else branch and must carry an S9.a_2 and a
     * String.
     */
    override fun run() {
        var imagePath: String? = null
        var i = 0
        when (kind) {
            /* out of the build until its classes exist
            0 -> {
                LevelPlayNativeAd.e(first as LevelPlayNativeAd, second as IronSourceError)
                return
            }
            1 -> {
                val source = first as o_2
                (second as X_2).d(source)
                return
            }
            2 -> {
                (first as h0_2).g()
                // Only the second handle may be null. The first one is always called.
                val other = second as h0_2?
                other?.g()
                return
            }
            3 -> {
                val source = first as a0_2
                (second as X_2).d(source)
                return
            }
            4 -> {
                (first as d0_2).g(second as q0_2)
                return
            }
            5 -> {
                val capture = (first as d_2).c as k
                val returnImagePath = capture.d
                val result = second as com.journeyapps.barcodescanner.BarcodeResult
                val activity = capture.a
                // The image is saved only when capture.d asks for it. Otherwise imagePath stays
                // null and the image-path extra is left out.
                if (returnImagePath) {
                    val frame = result.b
                    val rawImage = frame.a
                    val rectWidth = rawImage.b
                    val rectHeight = rawImage.c
                    val rect = Rect(0, 0, rectWidth, rectHeight)
                    val imageWidth = rawImage.b
                    val imageHeight = rawImage.c
                    val data = rawImage.a
                    val format = frame.b
                    val image = YuvImage(data, format, imageWidth, imageHeight, null)
                    val stream = ByteArrayOutputStream()
                    // The frame is compressed to JPEG at quality 90 so it can be decoded as a
                    // Bitmap. The rect covers the whole frame.
                    image.compressToJpeg(rect, 90, stream)
                    val bs = stream.toByteArray()
                    val options = BitmapFactory.Options()
                    // A sample size of 2 halves each side, so a 1920x1080 frame decodes to
                    // 960x540.
                    options.inSampleSize = 2
                    var bitmap: Bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size, options)
                    val rotation = frame.c
                    // Rotation runs only for a nonzero angle. A 90 or 270 turn swaps the sides, so
                    // 960x540 becomes 540x960.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    }
                    // A failure to write the temporary file is only logged. The result is still
                    // returned, just without SCAN_RESULT_IMAGE_PATH.
                    try {
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val fileStream = FileOutputStream(file)
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream)
                        } finally {
                            fileStream.close()
                        }
                        imagePath = file.absolutePath
                    } catch (e: IOException) {
                        Log.w("k", "Unable to create temporary file and store bitmap! $e")
                    }
                }
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                intent.putExtra("SCAN_RESULT", result.a.a)
                val scanResult = result.a
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.d.toString())
                val rawBytes = scanResult.b
                // Raw bytes are attached only when there is at least one.
                if (rawBytes != null && rawBytes.isNotEmpty()) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = scanResult.e
                if (metadata != null) {
                    val extensionKey = X7.o_2.UPC_EAN_EXTENSION
                    // The extension extra is added only when the metadata holds that key.
                    if (metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata[extensionKey]!!.toString())
                    }
                    val orientation = metadata[X7.o_2.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val errorCorrectionLevel = metadata[X7.o_2.ERROR_CORRECTION_LEVEL] as String?
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                    }
                    val byteSegments = metadata[X7.o_2.BYTE_SEGMENTS] as Iterable<*>?
                    if (byteSegments != null) {
                        // Segments are numbered from 0 in iteration order, so two segments become
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (segment in byteSegments as Iterable<ByteArray>) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", segment)
                            i++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // -1 is Activity.RESULT_OK. The intent gets every extra before it is attached
                // here, and capture.a() runs only afterwards.
                activity.setResult(-1, intent)
                capture.a()
                return
            }
            6 -> {
                val surface = first as N_2
                val stackTrace = second as String
                try {
                    // When get() returns, the use count is decremented and the normal termination
                    // is logged. When it throws, the stack trace from the caller is logged and an
                    // exception is thrown.
                    surface.e.get()
                    surface.e(N_2.n.decrementAndGet(), N_2.m.get(), "Surface terminated")
                    return
                } catch (e: Exception) {
                    c_2.w("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    // The closed flag and use count are read under surface.a, so the message shows
                    // one consistent state.
                    synchronized(surface.a) {
                        val args = arrayOf<Any?>(surface, surface.c, surface.b)
                        val message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", *args)
                        throw IllegalArgumentException(message, e);
                    }
                }
            }
            7 -> {
                ((first as s_2).c as MutableLiveData<*>).removeObserver(second as F.a0_2)
                return
            }
            8 -> {
                val adapter = first as F.a0_2
                // The value is forwarded only while adapter.b is true. Otherwise the result is
                // dropped.
                if (adapter.b.get()) {
                    val result = second as b0_2
                    val value = result.a
                    adapter.c.e(value)
                }
                return
            }
            9 -> {
                // Both arguments may be null.
                Store.a(first as Int?, second as String?)
                return
            }
            */
            10 -> {
                val activity = first as GenerateQrActivity
                val barcode = second as BarcodeCopy
                // Nothing is observed when the view model or its saveResult is null. The observer
                // is tied to the activity's lifecycle.
                val viewModel = (activity.lazyViewState as Lazy<*>).value as ScanViewModel?
                if (viewModel != null) {
                    val liveData = viewModel.saveResult
                    if (liveData != null) {
                        val handler = ResultHandler(1, activity, barcode)
                        liveData.observe(activity, ObserverDelegate(0, handler))
                    }
                }
                return
            }
            11 -> {
                // Here the activity is second and the context is first, the reverse of kinds 10,
                // 12 and 14.
                val activity = second as MainActivity
                Log.d("receivedAdInitialized", "AppOpenAdListner: " + AppClass.appOpenAdManager)
                val manager = AppClass.appOpenAdManager
                if (manager != null) {
                    // The app-open listener is set even when the context is null. The interstitial
                    // load needs both a context and a non-null id list.
                    manager.setAdLitner(AdEventCallback(15))
                }
                val context = first as Context?
                if (context != null) {
                    val ids = PresetIds
                    val keys = arrayOf(ids.getHomeActivity(), ids.getInterstitial_Home())
                    val adIdsAsArrayList: ArrayList<String>? = ids.getAdIdsAsArrayList(context, *keys)
                    if (adIdsAsArrayList != null) {
                        InterstitialAdController.loadInterstitialAd(activity, adIdsAsArrayList, true, DefaultAdListener())
                    }
                }
                return
            }
            12 -> {
                val activity = first as QRScannedActivity
                // This is the same pattern as kind 10, but with handler code 3 and delegate code
                // 1.
                val viewModel = (activity.lazyViewModel as Lazy<*>).value as ScanViewModel?
                if (viewModel != null) {
                    val liveData = viewModel.saveResult
                    if (liveData != null) {
                        val barcode = second as BarcodeCopy
                        val handler = ResultHandler(3, activity, barcode)
                        liveData.observe(activity, ObserverDelegate(1, handler))
                    }
                }
                return
            }
            13 -> {
                val activity = first as QRScannedActivity
                val imageUri = second as kotlin.jvm.internal.Ref.ObjectRef<*>
                // Any open dialog is dismissed before sharing. Sharing happens only when there is
                // a URI, a parsed barcode and its text.
                val dialog = activity.dialog
                if (dialog != null) {
                    dismissSafely(dialog, activity)
                }
                if (imageUri.element as Uri? != null) {
                    val barcode: ParsedBarcode? = activity.getParsedBarcode()
                    if (barcode != null) {
                        val text = barcode.text
                        if (text != null) {
                            shareImage(activity, text, imageUri.element as Uri)
                        }
                    }
                }
                return
            }
            14 -> {
                val activity = first as ScanFromGalleryActivity
                Log.d("saveScannedBarcode", "observe: ")
                // Unlike kinds 10 and 12, this assumes the view model and saveResult are present.
                val liveData = ((activity.binding as Lazy<*>).value as ScanViewModel).saveResult
                val barcode = second as BarcodeCopy
                val handler = ResultHandler(4, activity, barcode)
                liveData.observe(activity, ObserverDelegate(2, handler))
                return
            }
            15 -> {
                val activity = second as SplashActivity
                val ids = PresetIds
                val context = first as Context
                val keys = arrayOf(ids.getApp_Open_Ad_Splash_Enable())
                // Only the exact string "true" in the first slot enables this branch. Any other
                // value takes the else path.
                if (ids.getAdBooleanValue(context, *keys)[0] == "true") {
                    Log.d("receivedAdInitialized", "AppOpenAdListner: " + AppClass.appOpenAdManager)
                    val manager = AppClass.appOpenAdManager
                    if (manager != null) {
                        // Only the enabled path sets the app-open listener. Both paths load the
                        // same splash ids and differ only in the listener passed.
                        manager.setAdLitner(MultiRoleWrapper(activity, 7))
                    }
                    val adIdsAsArrayList: ArrayList<String>? = ids.getAdIdsAsArrayList(context, ids.getSplashActivity(), ids.getInterstitial_Splash())
                    if (adIdsAsArrayList != null) {
                        InterstitialAdController.loadInterstitialAd(activity, adIdsAsArrayList, true, NoOpAdListener())
                    }
                } else {
                    val adIdsAsArrayList: ArrayList<String>? = ids.getAdIdsAsArrayList(context, ids.getSplashActivity(), ids.getInterstitial_Splash())
                    if (adIdsAsArrayList != null) {
                        InterstitialAdController.loadInterstitialAd(activity, adIdsAsArrayList, true, SplashAdListener(activity))
                    }
                }
                return
            }
            /* out of the build until its classes exist
            16 -> {
                val processor = first as N.c_2
                val executor = processor.d
                val output = second as N.l_2
                // The surface is handed to the renderer and remembered under its output, so it can
                // be looked up per output. Kind 22 does the same with tag 2.
                val surface = output.b(executor, J.d_2(1, processor, output))
                processor.b.l(surface)
                processor.j.put(output, surface)
                return
            }
            17 -> {
                val processor = first as N.c_2
                // The counter is raised before the checks on the renderer's flag and thread.
                processor.k++
                val renderer = processor.b
                P.i_2.d(true, renderer.d as AtomicBoolean)
                P.i_2.c(renderer.g as Thread)
                val textureName = renderer.b
                val texture = SurfaceTexture(textureName)
                val request = second as q0_2
                val size = request.b
                // The buffer size must be set before the Surface wraps the texture, so frames
                // match the request's size.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                // A listener is registered with the request before the surface is given to it.
                val listener = C.f_2(10, processor, request)
                val executor = processor.d
                request.b(executor, listener)
                request.a(surface, executor, N.b_2(processor, request, texture, surface))
                texture.setOnFrameAvailableListener(processor, processor.f)
                return
            }
            18 -> {
                val output = first as N.l_2
                ((second as AtomicReference<*>).get() as m2.a_2<Any?>).accept(h_2(output))
                return
            }
            19 -> {
                N0.b_2.a(first as N0.d_2, second as LongSparseArray<*>)
                return
            }
            20 -> {
                val result = (first as u_2).f()
                (second as q_2).a(result)
                return
            }
            21 -> {
                val processor = first as O.e_2
                processor.g++
                val request = second as q0_2
                val renderer = processor.b
                P.i_2.d(true, renderer.d as AtomicBoolean)
                P.i_2.c(renderer.g as Thread)
                val primary = request.e
                // A primary request uses texture p and any other uses q.
                val textureName = if (primary) renderer.p else renderer.q
                val texture = SurfaceTexture(textureName)
                val size = request.b
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                val release = O.d_2(processor, texture, surface)
                request.a(surface, processor.d, release)
                // The texture is kept in k or l by role. Only the non-primary texture gets the
                // frame listener, while kind 17 always sets one.
                if (primary) {
                    processor.k = texture
                } else {
                    processor.l = texture
                    texture.setOnFrameAvailableListener(processor, processor.f)
                }
                return
            }
            22 -> {
                val processor = first as O.e_2
                val executor = processor.d
                val output = second as N.l_2
                val surface = output.b(executor, J.d_2(2, processor, output))
                processor.b.l(surface)
                processor.j.put(output, surface)
                return
            }
            */
            23 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
                return
            }
            /* out of the build until its classes exist
            24 -> {
                val dispatcher = first as O6.t_2
                val inner = dispatcher.b.b
                val event = second as O6.u_2
                val update = T5.C_2(event)
                // The event is wrapped and posted with code 25.
                inner.n.e(25, update)
                return
            }
            25 -> {
                val dispatcher = first as O6.t_2
                val counters = second as X5.e_2
                // takes the counters' lock so values written on other threads are visible
                synchronized(counters) {
                }
                val holder = dispatcher.b
                val inner = holder.b
                val events = inner.t
                // The time is taken before posting 1020, and N is cleared only after it is posted.
                val eventTime = events.c(events.f.e as x6.w_2)
                events.g(eventTime, 1020, U5.d_2(eventTime, counters, 1))
                inner.N = null
                return
            }
            26 -> {
                val dispatcher = first as O6.t_2
                val holder = dispatcher.b
                val value = second as T5.Q_2
                val inner = holder.b
                // N is set before event 1017 is posted, so handlers of that event see the new
                // value.
                inner.N = value
                val events = inner.t
                events.g(events.f(), 1017, U5.c_2(10))
                return
            }
            27 -> {
                val map = second as HashMap<*, *>
                Q9.a_2.a(first as Q9.a_2, map)
                return
            }
            else -> {
                val message = second as String
                S9.a_2.c(first as S9.a_2, message)
                return
            }
            */
        }
    }
}
