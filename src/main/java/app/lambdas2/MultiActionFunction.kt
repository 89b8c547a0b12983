package app.lambdas2

import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import attribution.Attribution
import attribution.AttributionConfig
import callbacks.MultiCallback
/* out of the build until its classes exist
import checks.Failures
*/
import com.google.firebase.messaging.FirebaseMessaging
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
/* out of the build until its classes exist
import contentcapture.ContentCaptureImportance
import contentcapture.ContentCaptureSessionWrapper
import contentcapture.ContentCaptureSessions
*/
import launcher.CoroutineLauncher
import coroutines.DispatcherHolder
/* out of the build until its classes exist
import dispatch.StateDispatcher
import focus.FocusEventListenerNode
import focus.FocusEvents
import focus.FocusInvalidationTracker
import focus.FocusPropertiesNode
import focus.FocusStatus
import focus.FocusTarget
import hostview.HostView
import modifier.ModifierNode
import nodes.DelegateHolderNode
import nodes.NodeTraversal
import vector.GrowableArray
*/

/**
 * Bound function reference; [caseId] selects which target function is run on [invoke].
 */
class MultiActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val caseId: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Action cases return Unit. Case 6 returns a session wrapper or null, and the default case
     * returns the host view's resolved value. A receiver that does not match the case's type
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Case 0 runs once consent arrives on the main screen. It marks consent, sets up
                // attribution, registers for the ads-initialized broadcast and then starts the
                // remote-config work.
                val activity = receiver as MainActivity
                Log.d("shouldReloadAd12", "onConsentReceived")
                activity.consentReceived.setValue(true)
                try {
                    // Any exception from attribution setup is caught here, so the receiver
                    // registration and coroutine launch below still run.
                    val singularInitParams = AttributionConfig()
                    singularInitParams.withLink(activity.getIntent(), MultiCallback(3))
                    singularInitParams.loggingEnabled = true
                    singularInitParams.logLevel = 1
                    val hostActivity = activity.activityOrNull()
                    // When activityOrNull() is null, attribution is skipped. The messaging token
                    // is requested only when initialize reports success.
                    if (hostActivity != null && Attribution.initialize(hostActivity, singularInitParams)) {
                        try {
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                                MultiCallback(4)
                            )
                        } catch (e: Exception) {
                        }
                    }
                    Log.d("Singular:", "Singular Initialized")
                } catch (e: Exception) {
                }
                Log.d("shouldReloadAd", "initAds")
                // The receiver is stored on the activity before registering, and the non-null
                // assertion just below relies on this assignment.
                activity.adsInitializedReceiver = ActionReceiver(activity, 0)
                val broadcastManager = LocalBroadcastManager.getInstance(activity)
                val actionReceiver = activity.adsInitializedReceiver!!
                broadcastManager.registerReceiver(actionReceiver, IntentFilter(PresetIds.ads_Sdk_Initialized))
                // The remote-config coroutine runs on the background dispatcher, after the
                // receiver is registered.
                CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(DispatcherHolder.background),
                    null,
                    0,
                    MainRemoteConfigCoroutine(activity, null),
                    3
                )
                return Unit
            }

            1 -> {
                // Case 1 is the splash-screen counterpart of case 0.
                val activity = receiver as SplashActivity
                // Cleared before the init coroutine is launched and before continueLaunch() is
                // called, so both run with the flag already false.
                activity.waitingForConsent = false
                Log.d("shouldReloadAd", "initAds")
                CoroutineLauncher.launch(
                    CoroutineLauncher.scopeOf(DispatcherHolder.background),
                    null,
                    0,
                    SplashInitCoroutine(activity, null),
                    3
                )
                activity.continueLaunch()
                // Attribution starts only after the launch has continued. Any failure is
                // swallowed, so it cannot interrupt the splash flow.
                try {
                    val singularInitParams2 = AttributionConfig()
                    singularInitParams2.withLink(activity.getIntent(), MultiCallback(5))
                    singularInitParams2.loggingEnabled = true
                    singularInitParams2.logLevel = 1
                    val hostActivity = activity.activityOrNull()
                    if (hostActivity != null && Attribution.initialize(hostActivity, singularInitParams2)) {
                        try {
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                                MultiCallback(6)
                            )
                        } catch (e2: Exception) {
                        }
                    }
                    Log.d("Singular:", "Singular Initialized")
                } catch (e3: Exception) {
                }
                return Unit
            }

            /* out of the build until its classes exist
            2 -> {
                // Flushes the queued focus-properties, focus-event and focus-target invalidations.
                // Each set is open-addressed: every metadata long holds 8 control bytes and a byte
                // below 0x80 marks an occupied slot. Kind bit 0x400 marks nodes searched for focus targets.
                val tracker = receiver as FocusInvalidationTracker
                // The three passes run in a fixed order. Properties nodes first collect their
                // focus targets into targetNodes, event listeners then test against that set, and
                // targets finally recompute their status. Reordering them breaks the contains()
                // checks.
                val propertiesNodes = tracker.propertiesNodes
                val propertiesElements = propertiesNodes.elements
                val propertiesMetadata = propertiesNodes.metadata
                // The final metadata long is never scanned. With fewer than two longs, the whole
                // pass is skipped.
                val lastPropertiesGroup = propertiesMetadata.size - 2
                val targetNodes = tracker.targetNodes
                if (lastPropertiesGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // If every byte has its high bit set and bit 0 clear, the group holds no
                        // occupied slot and is skipped whole.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // The last group is read as 7 slots and every other group as 8. At
                            // group == lastPropertiesGroup the difference is 0, its inverse is -1
                            // and the top bit shifted down gives 1. For earlier groups the
                            // difference is negative, so its inverse is non-negative and gives 0.
                            val slotCount = 8 - ((group - lastPropertiesGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte is this slot's control byte. The shift at the end
                                // of the loop moves the next slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    val propertiesNode =
                                        (propertiesElements[(group shl 3) + slot] as FocusPropertiesNode) as ModifierNode
                                    val ownNode = propertiesNode.self
                                    // Detached properties nodes are passed over without any
                                    // search. The set is cleared afterwards either way.
                                    if (ownNode.attached) {
                                        // This visits the node and its delegates depth-first. The
                                        // first delegate carrying the kind bit is followed in
                                        // place. Any further ones go onto the pending stack,
                                        // together with the node already chosen.
                                        var current: ModifierNode? = ownNode
                                        var pending: GrowableArray<ModifierNode?>? = null
                                        while (current != null) {
                                            if (current is FocusTarget) {
                                                targetNodes.add(current)
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegateHolderNode) {
                                                var delegate = current.firstDelegate
                                                var matched = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++matched == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                pending.add(current)
                                                                current = null
                                                            }
                                                            pending.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                // Exactly one match means current was replaced by
                                                // that delegate, so the loop continues on it instead
                                                // of popping.
                                                if (matched == 1) {
                                                    continue
                                                }
                                            }
                                            current = NodeTraversal.pop(pending)
                                        }
                                        // Next, the nodes below this one are searched for further
                                        // focus targets.
                                        val root = propertiesNode.self
                                        if (!root.attached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // An explicit stack replaces recursion. The node's own
                                        // child chain is used when present; otherwise addChildren
                                        // fills the stack from root.
                                        val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = root.child
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            var branch: ModifierNode? = branches.removeAt(branches.size - 1) as ModifierNode
                                            // A clear bit in childKindSet means nothing further
                                            // down this chain carries the kind bit, so only the
                                            // next level's children are queued.
                                            if ((branch.childKindSet and 0x400) == 0) {
                                                NodeTraversal.addChildren(branches, branch)
                                                continue
                                            }
                                            while (branch != null) {
                                                // Only the first node along the chain that carries
                                                // the bit is expanded. The break below ends the walk
                                                // of this chain after it.
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var node: ModifierNode? = branch
                                                    var nested: GrowableArray<ModifierNode?>? = null
                                                    while (node != null) {
                                                        if (node is FocusTarget) {
                                                            targetNodes.add(node)
                                                        } else if ((node.kindSet and 0x400) != 0 && node is DelegateHolderNode) {
                                                            var delegate = node.firstDelegate
                                                            var matched = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++matched == 1) {
                                                                        node = delegate
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (node != null) {
                                                                            nested.add(node)
                                                                            node = null
                                                                        }
                                                                        nested.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (matched == 1) {
                                                                continue
                                                            }
                                                        }
                                                        node = NodeTraversal.pop(nested)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastPropertiesGroup) {
                            break
                        }
                        group++
                    }
                }
                // Cleared only after every properties node has been handled. targetNodes stays
                // filled for the event pass.
                propertiesNodes.clear()
                val eventNodes = tracker.eventNodes
                val eventElements = eventNodes.elements
                val eventMetadata = eventNodes.metadata
                val lastEventGroup = eventMetadata.size - 2
                val changedTargets = tracker.changedTargets
                if (lastEventGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val listener = eventElements[(group shl 3) + slot] as FocusEventListenerNode
                                    val listenerNode = listener as ModifierNode
                                    val ownNode = listenerNode.self
                                    // A detached listener is told Inactive directly, and no search
                                    // is made.
                                    if (!ownNode.attached) {
                                        listener.onStatusChanged(FocusStatus.Inactive)
                                    } else {
                                        // needsUpdate turns false once any found target is already
                                        // in targetNodes. That target is put into changedTargets,
                                        // which forces a notification in the target pass, so the
                                        // direct status call below is skipped.
                                        var needsUpdate = true
                                        // Set as soon as a second focus target is met during
                                        // either search.
                                        var multipleTargets = false
                                        var lastTarget: FocusTarget? = null
                                        var pending: GrowableArray<ModifierNode?>? = null
                                        var current: ModifierNode? = ownNode
                                        while (current != null) {
                                            if (current is FocusTarget) {
                                                if (lastTarget != null) {
                                                    multipleTargets = true
                                                }
                                                if (targetNodes.contains(current)) {
                                                    changedTargets.add(current)
                                                    needsUpdate = false
                                                }
                                                lastTarget = current
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegateHolderNode) {
                                                var delegate = current.firstDelegate
                                                var matched = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++matched == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (current != null) {
                                                                pending.add(current)
                                                                current = null
                                                            }
                                                            pending.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (matched == 1) {
                                                    continue
                                                }
                                            }
                                            current = NodeTraversal.pop(pending)
                                        }
                                        val root = listenerNode.self
                                        if (!root.attached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = root.child
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            var branch: ModifierNode? = branches.removeAt(branches.size - 1) as ModifierNode
                                            if ((branch.childKindSet and 0x400) == 0) {
                                                NodeTraversal.addChildren(branches, branch)
                                            } else {
                                                while (branch != null) {
                                                    if ((branch.kindSet and 0x400) != 0) {
                                                        var node: ModifierNode? = branch
                                                        var nested: GrowableArray<ModifierNode?>? = null
                                                        while (node != null) {
                                                            if (node is FocusTarget) {
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true
                                                                }
                                                                if (targetNodes.contains(node)) {
                                                                    changedTargets.add(node)
                                                                    needsUpdate = false
                                                                }
                                                                lastTarget = node
                                                            } else if ((node.kindSet and 0x400) != 0 && node is DelegateHolderNode) {
                                                                var delegate = node.firstDelegate
                                                                var matched = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                                        if (++matched == 1) {
                                                                            node = delegate
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                                            }
                                                                            if (node != null) {
                                                                                nested.add(node)
                                                                                node = null
                                                                            }
                                                                            nested.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.child
                                                                }
                                                                if (matched == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            node = NodeTraversal.pop(nested)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.child
                                                }
                                            }
                                        }
                                        // With several targets, the status comes from
                                        // FocusEvents.statusOf. With exactly one, it is that
                                        // target's own status; with none, it is Inactive.
                                        if (needsUpdate) {
                                            listener.onStatusChanged(
                                                if (multipleTargets) {
                                                    FocusEvents.statusOf(listener)
                                                } else if (lastTarget != null) {
                                                    lastTarget.currentStatus()
                                                } else {
                                                    FocusStatus.Inactive
                                                }
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastEventGroup) {
                            break
                        }
                        group++
                    }
                }
                // Cleared only after every listener has been handled.
                eventNodes.clear()
                val targetElements = targetNodes.elements
                val targetMetadata = targetNodes.metadata
                val lastTargetGroup = targetMetadata.size - 2
                if (lastTargetGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as FocusTarget
                                    // Detached targets are skipped and get no notification.
                                    if (target.attached) {
                                        // The status is read before invalidateStatus so that a
                                        // change can be detected. Targets that a listener deferred
                                        // to through changedTargets are notified even when
                                        // unchanged.
                                        val previousStatus = target.currentStatus()
                                        target.invalidateStatus()
                                        if (previousStatus != target.currentStatus() || changedTargets.contains(target)) {
                                            FocusEvents.notifyStatusListeners(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastTargetGroup) {
                            break
                        }
                        group++
                    }
                }
                // All sets are emptied before onInvalidated runs. Anything found in them
                // afterwards was added during that call and raises an IllegalState failure.
                targetNodes.clear()
                changedTargets.clear()
                tracker.onInvalidated.invoke()
                if (!propertiesNodes.isEmpty()) {
                    Failures.throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.isEmpty()) {
                    Failures.throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.isEmpty()) {
                    Failures.throwIllegalState("Unprocessed FocusTarget nodes")
                }
                return Unit
            }

            3 -> {
                val focusOwnerImpl = receiver as androidx.compose.ui.focus.b_2
                if (focusOwnerImpl.f.currentStatus() == FocusStatus.Inactive) {
                    focusOwnerImpl.c.invoke()
                }
                return Unit
            }

            4 -> {
                (receiver as StateDispatcher).refreshState()
                return Unit
            }

            // Cases 4 and 5 behave identically.
            5 -> {
                (receiver as StateDispatcher).refreshState()
                return Unit
            }

            6 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // Importance is set only on API 30 and above, while the session lookup needs API
                // 29. On API 29 a wrapper can therefore be returned without the importance change.
                if (sdkInt >= 30) {
                    ContentCaptureImportance.set(view, 1)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureSessions.of(view)
                    if (session != null) {
                        return ContentCaptureSessionWrapper(session, view)
                    }
                }
                // Returned below API 29, or when the view has no content capture session.
                return null
            }

            7 -> {
                val hostView = receiver as HostView
                // This runs when the view itself or one of its descendants holds focus.
                if (hostView.isFocused || hostView.hasFocus()) {
                    hostView.clearFocus()
                }
                return Unit
            }

            else -> {
                // Every caseId above 7 lands here.
                return (receiver as HostView).resolveValue()
            }
            */
            else -> return null
        }
    }
}
