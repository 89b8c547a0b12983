/*
 * Runs one deferred action selected by kind, treating target and argument as that action's two
 * inputs. Kinds 0 to 4 hold their own logic: dropping a media-period reference, folding a
 * playback-info update into player state, delivering a player message, emitting a metrics event,
 * and releasing an audio track along with a shared executor's reference count. Kinds 5 to 28 and
 * every other value forward the pair to one static method each. Nothing checks kind against the
 * objects passed, so a mismatched pair only fails at a cast when run executes.
 */
package dispatch

import media.MediaPeriodHolder
import util.Assertions
import app.util.wrapper.PlayerMessage
import app.util.wrapper.PlayerInternal
import app.util.wrapper.PlaybackInfoUpdate
import app.util.wrapper.MessageQueue
import app.util.wrapper.ExoPlaybackException
import T5.D0_2
import audio.ExecutorHolder
import activity.OnBackPressedDispatcher
import activity.BackInvokedHandler
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.ads.mediation.bigoads.BigoAdsCustomEvent
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.sdk.controller.v_2
import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.view.MotionEvent
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.DispatchQueue
import androidx.room.TransactionExecutor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import source.TimelineId
import sync.AudioTrackReleaser
import analytics.IntEvent
import reporting.MetricsReporter
import lock.LockObject

// Marker for a time value that is not set.
private const val TIME_UNSET = -9223372036854775807L

/**
 * Holds an action code plus two untyped inputs, so many different callbacks can share one Runnable
 * class. The required types of target and argument depend entirely on kind.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Each branch casts first. A non-null cast throws on null, while branches with nullable casts
     * let null reach the called method.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val state = target as SessionState
                val holder = state.mediaPeriodHolder
                // The identity check leaves a different holder that was stored after this runnable
                // was created untouched. The removable below is released either way.
                if (holder != null && holder === argument as MediaPeriodHolder?) {
                    state.mediaPeriodHolder = null
                    state.mediaPeriod = null
                }
                // Clearing the field after release means a later run of this branch finds null and
                // releases nothing.
                state.removable?.let {
                    it.release()
                    state.removable = null
                }
            }
            1 -> {
                val internal = target as PlayerInternal
                val update = argument as PlaybackInfoUpdate
                // Operations are counted down, and the state is applied only once none remain. For
                // example, 3 pending minus an update counting 2 leaves 1, so only state and flag
                // are recorded. A following update counting 1 reaches 0 and applies everything.
                internal.pendingOperations -= update.operationCount
                val pendingOperations = internal.pendingOperations
                // A later update's state or flag overwrites an earlier one, so only the newest
                // pending values are applied.
                if (update.hasState) {
                    internal.pendingState = update.state
                    internal.hasPendingState = true
                }
                if (update.hasFlag) {
                    internal.pendingFlag = update.flag
                }
                if (pendingOperations == 0) {
                    val positionInfo = update.positionInfo
                    val timeline = positionInfo.timeline
                    // A switch from a non-empty to an empty timeline resets the pending index to
                    // -1 and the position to 0.
                    if (!internal.playbackInfo.timeline.isEmpty && timeline.isEmpty) {
                        internal.pendingIndex = -1
                        internal.pendingPositionUs = 0L
                    }
                    if (!timeline.isEmpty) {
                        // The timeline's list and periodHolders are asserted to have equal sizes,
                        // then paired by index, so their order has to match.
                        val timelines = (timeline as D0_2).timelines.asList()
                        Assertions.checkArgument(timelines.size == internal.periodHolders.size)
                        for (index in timelines.indices) {
                            internal.periodHolders[index].timeline = timelines[index]
                        }
                    }
                    var timeDiff = TIME_UNSET
                    var hasDiff = false
                    // The position difference is computed only when a state is pending and the
                    // period or position changed. Otherwise updatePlaybackInfo gets hasDiff false
                    // and TIME_UNSET.
                    if (internal.hasPendingState) {
                        if (positionInfo.periodId != internal.playbackInfo.periodId ||
                            positionInfo.positionUs != internal.playbackInfo.positionUs) {
                            hasDiff = true
                        }
                        if (hasDiff) {
                            if (!timeline.isEmpty && !positionInfo.periodId.isAd) {
                                val pendingTime = positionInfo.positionUs
                                val tempPeriod = internal.tmpPeriod
                                timeline.getPeriodByUid(positionInfo.periodId.uid, tempPeriod)
                                // Adds the positionInWindowUs that getPeriodByUid fills into the
                                // shared tmpPeriod, giving the position within the window. Ad
                                // periods and empty timelines use positionUs alone.
                                timeDiff = pendingTime + tempPeriod.positionInWindowUs
                            } else {
                                timeDiff = positionInfo.positionUs
                            }
                        }
                    }
                    // Cleared before the update is applied, so the next batch starts without a
                    // pending state.
                    internal.hasPendingState = false
                    internal.updatePlaybackInfo(positionInfo, 1, internal.pendingFlag, hasDiff, internal.pendingState, timeDiff)
                }
            }
            2 -> {
                val playerMessage = argument as PlayerMessage
                // Only a type check; the queue itself is not used in this branch.
                target as MessageQueue

                try {
                    // Waits for any thread that holds the message's monitor.
                    synchronized(playerMessage) {}
                    try {
                        playerMessage.target.handleMessage(playerMessage.messageType, playerMessage.messagePayload)
                    } finally {
                        playerMessage.markProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val metricsReporter = target as MetricsReporter
                val lockObject = argument as LockObject

                // As in kind 2, the empty synchronized block only waits until no other thread
                // holds lockObject before the event is sent.
                synchronized(lockObject) {}
                val eventDispatcher = metricsReporter.player.core.eventDispatcher
                // The event goes to the listeners looked up for the dispatcher's current timeline
                // id.
                eventDispatcher.sendEvent(
                    eventDispatcher.listenersFor(
                        eventDispatcher.state.timelineId as TimelineId?
                    ),
                    1013,
                    IntEvent(15)
                )
            }
            4 -> {
                val audioTrack = target as AudioTrack
                val releaser = argument as AudioTrackReleaser

                // Flush comes before release. The finally block still runs finish and the count
                // decrement when either of them throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releaser.finish()

                    // Shuts the shared executor down once no release is pending any more.
                    synchronized(ExecutorHolder.lock) {
                        ExecutorHolder.refCount--
                        if (ExecutorHolder.refCount == 0) {
                            // The !! requires the executor to be set whenever the count drops to
                            // zero. Nulling the field afterwards leaves the holder empty.
                            ExecutorHolder.executor!!.shutdown()
                            ExecutorHolder.executor = null
                        }
                    }
                }
            }
            // From here on, branches hold no logic of their own. Each passes target and argument
            // to one static method of the named class.
            5 -> {
                DispatchQueue.a(target as DispatchQueue?, argument as Runnable?)
            }
            6 -> {
                TransactionExecutor.a(target as Runnable?, argument as TransactionExecutor?)
            }
            7 -> {
                // Unlike the neighbouring branches, these casts are non-null, so a null handler or
                // dispatcher throws here.
                val handler = target as BackInvokedHandler
                val dispatcher = argument as OnBackPressedDispatcher
                handler.addObserverForBackInvoker(dispatcher)
            }
            8 -> {
                com.applovin.impl.adview.a_2.o(
                    target as com.applovin.impl.adview.a_2?,
                    argument as AppLovinAd?
                )
            }
            9 -> {
                com.applovin.impl.adview.a_2.a(
                    target as com.applovin.impl.adview.a_2?,
                    argument as MotionEvent?
                )
            }
            10 -> {
                com.applovin.impl.adview.a_2.u(
                    target as com.applovin.impl.adview.a_2?,
                    argument as WebView?
                )
            }
            11 -> {
                AppLovinAdServiceImpl.c(
                    target as AppLovinAdServiceImpl?,
                    argument as p9_2?
                )
            }
            12 -> {
                NativeCrashReporter.a(
                    target as NativeCrashReporter?,
                    argument as com.applovin.impl.sdk.e_2.b_2?
                )
            }
            13 -> {
                com.applovin.impl.sdk.i_2.d(
                    target as com.applovin.impl.sdk.i_2?,
                    argument as Activity?
                )
            }
            14 -> {
                com.applovin.impl.sdk.i_2.a(
                    target as com.applovin.impl.sdk.i_2?,
                    argument as String?
                )
            }
            15 -> {
                com.applovin.impl.sdk.j.o(
                    target as com.applovin.impl.sdk.j?,
                    argument as AppLovinSdkInitializationConfiguration?
                )
            }
            16 -> {
                com.applovin.impl.sdk.k.a(
                    target as com.applovin.impl.sdk.k?,
                    argument as AppLovinBidTokenCollectionListener?
                )
            }
            17 -> {
                com.applovin.impl.sdk.l_2.a(
                    target as com.applovin.impl.sdk.l_2?,
                    argument as AppLovinBidTokenCollectionListener?
                )
            }
            18 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    target as com.applovin.impl.sdk.nativeAd.b_2?,
                    argument as AppLovinNativeAdImpl?
                )
            }
            19 -> {
                com.applovin.impl.sdk.o_2.b(
                    target as com.applovin.impl.sdk.o_2?,
                    argument as Long?
                )
            }
            20 -> {
                com.applovin.impl.sdk.s_2.e(
                    target as com.applovin.impl.sdk.s_2?,
                    argument as List<*>?
                )
            }
            21 -> {
                com.applovin.impl.sdk.s_2.c(
                    target as com.applovin.impl.sdk.s_2?,
                    argument as String?
                )
            }
            22 -> {
                com.applovin.impl.sdk.s_2.d(
                    target as com.applovin.impl.sdk.s_2?,
                    argument as GetTopicsRequest?
                )
            }
            23 -> {
                AppLovinAdapterAdViewListener.a(
                    target as AppLovinAdapterAdViewListener?,
                    argument as AppLovinAd?
                )
            }
            24 -> {
                // The String type argument of ValueCallback is not checked at runtime because of
                // erasure; only the ValueCallback type is.
                val lock = target as AtomicBoolean?
                val callback = argument as ValueCallback<String>?
                BigoAdsCustomEvent.a(lock, callback)
            }
            25 -> {
                val metadata = target as UserMetadata?
                val list = argument as List<*>?
                UserMetadata.b(metadata, list)
            }
            26 -> {
                val manager = target as DeviceCacheManager?
                val context = argument as Context?
                DeviceCacheManager.a(manager, context)
            }
            27 -> {
                AppStartTrace.a(
                    target as AppStartTrace?,
                    argument as TraceMetric.Builder?
                )
            }
            28 -> {
                // Passes the runnable together with the latch to IronSourceThreadManager.b.
                val runnable = target as Runnable?
                val latch = argument as CountDownLatch?
                IronSourceThreadManager.b(runnable, latch)
            }
            else -> {
                // Every kind outside 0..28, including negative values, lands here and is treated
                // as a v_2 controller with a String event.
                val controller = target as v_2?
                val event = argument as String?
                v_2.i(controller, event)
            }
        }
    }
}
