/*
 * Runs one of many unrelated jobs, chosen by the integer kind given at construction, so one
 * Runnable type can be posted to handlers, executors and dispatchers. Each branch casts payload
 * and target to the types it needs, so a kind must be paired with matching objects or run fails
 * with a ClassCastException. Some branches hand off work again: kind 4 re-dispatches this same
 * runner, kind 7 posts a PostedTask built from this runner, and kind 21 starts a kind-19 runner on
 * a fresh single-thread executor. Only kind 0 gets a custom toString.
 */
package tasks;

import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BroadcastManager;
import app.billing.ProductRepository;
import app.billing.ResultCallback;

import app.core2.AppDependencies;
import app.core2.ConfigFetcher;
import app.core2.ConfigListener;
import app.core2.ConfigParser;
import app.core2.ConfigStore;
import app.core2.ConnectivityChecker;
import app.core2.LifecycleTracker;
import app.core2.MultiRoleWrapper;
import app.core2.SdkSession;
import app.core2.SessionInitializer;

import app.functions.ResultKt;

import app.imagecrop.CropView;
import app.imagecrop.ErrorListener;
import app.imagecrop.ReloadCoroutine;

import app.util.wrapper.MultiWrapper;

import app.work.WorkRunnable;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.r_2;

import bitmaps.BitmapLoader;

import com.bumptech.glide.d_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.TaskCompletionSource;

import concurrency.ThreadGuard;

import coroutines.CancellableContinuation;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import describe.DescriptionBuilder;

import dispatch.DispatchedTask;

import drawing.DrawListener;

import errors.ExceptionHandlers;

import events.EventFactory;

import fonts.FontCallback;

import foreground.ForegroundTask;
import foreground.ForegroundUpdater;
import foreground.Releasable;

import frames.VideoFrame;

import futures.ResultFuture;

import handles.SessionHandle;

import handlers.PostedTask;

import handshake.SocketHandshake;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import lambdas.Function0;

import lifecycle.LifecycleCallback;

import mlkit.MlKitException;

import model.TaskNode;
import model.WorkSpec;

import notifications.NotificationUpdate;

import org.json.JSONObject;

import rendering.RenderState;

import scheduler.WorkScheduler;

import scheduling.DispatchQueue;

import sessions.SessionException;
import sessions.SessionKey;
import sessions.SessionRegistry;
import sessions.SessionWrapper;

import sources.ValueSource;

import state.MutableState;

import telemetry.Telemetry;

import text.UrlBuilder;

import tokens.Token;

import util.Initializer;
import util.TokenHolder;

import values.PendingValue;

import video.VideoPlayer;

/**
 * A job whose behavior depends only on kind; payload and target are the two operands each branch
 * reads.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; values with no case of their own, such as negatives or anything
     * above 23, fall to the default branch.
     */
    public final int kind;
    /**
     * Not final because kind 4 replaces it with each next queued Runnable before possibly
     * re-dispatching this runner.
     */
    public Object payload;
    public final Object target;

    /**
     * Takes the payload before the target, the reverse of the four-argument constructor.
     */
    public TaskRunner(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Delivers the outcome of a future to a MemberRef, calling exactly one of
                // onFailure or onSuccess.
                MemberRef memberRef = (MemberRef) target;
                ListenableFuture listenableFuture = (ListenableFuture) payload;
                Object result;
                try {
                    // An ExecutionException is unwrapped so onFailure gets the real cause, while
                    // RuntimeException and Error are passed as they are.
                    result = d_2.x(listenableFuture);
                } catch (ExecutionException e) {
                    memberRef.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error throwable) {
                    memberRef.onFailure(throwable);
                    return;
                }
                memberRef.onSuccess(result);
                return;
            }
            case 1: {
                VideoPlayer videoPlayer = (VideoPlayer) target;
                // Pending state is cleared even when no handler exists; in that case the surface
                // texture is dropped.
                VideoPlayer.clearPending(videoPlayer);
                if (VideoPlayer.handler(videoPlayer) != null) {
                    VideoPlayer.handler(videoPlayer).obtainMessage(111, (SurfaceTexture) payload).sendToTarget();
                }
                return;
            }
            case 2: {
                VideoPlayer videoPlayer = (VideoPlayer) target;
                // Same pattern as kind 1 but forwards a video frame with a different message code;
                // without a handler the frame is dropped.
                VideoPlayer.clearPending(videoPlayer);
                if (VideoPlayer.handler(videoPlayer) != null) {
                    VideoPlayer.handler(videoPlayer).obtainMessage(107, (VideoFrame) payload).sendToTarget();
                }
                return;
            }
            case 3:
                ((CancellableContinuation) payload).dispatchTask((DispatchedTask) target);
                return;
            case 4: {
                // Drains a dispatch queue, starting with the Runnable in payload and then taking
                // each next task from the queue.
                int count = 0;
                DispatchQueue dispatchQueue;
                CoroutineDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable t) {
                        // A throwing task is reported to the shared exception handler, and the
                        // loop goes on to the next task instead of stopping the queue.
                        CoroutineLauncher.handleException(ExceptionHandlers.handler, t);
                    }
                    dispatchQueue = (DispatchQueue) target;
                    Runnable runnable = dispatchQueue.nextTask();
                    // An empty queue ends the loop without re-dispatching.
                    if (runnable == null) {
                        return;
                    }
                    // Stored before any hand-off so that a re-dispatched run starts with this task
                    // rather than repeating the previous one.
                    payload = runnable;
                    // After 16 tasks in a row, let the dispatcher decide whether to hand off the rest
                    if (++count < 16) {
                        continue;
                    }
                    // count is never reset, so from the sixteenth task on, every further task asks
                    // the dispatcher again.
                    dispatcher = dispatchQueue.dispatcher;
                    if (dispatcher.isDispatchNeeded(dispatchQueue)) {
                        break;
                    }
                }
                // Re-submits this runner with payload already set to the next task, so draining
                // resumes on the dispatcher's terms.
                dispatcher.dispatch(dispatchQueue, this);
                return;
            }
            case 5: {
                // Runs a Callable and completes the TaskCompletionSource with either its result or
                // an exception.
                Callable callable = (Callable) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                Object result;
                try {
                    result = callable.call();
                } catch (MlKitException mlKitException) {
                    taskCompletionSource.setException(mlKitException);
                    return;
                } catch (Exception exception) {
                    // Any other Exception is wrapped so listeners always receive an
                    // MlKitException; Errors are not caught and propagate out of run.
                    taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", exception));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;
            }
            case 6: {
                ThreadGuard threadGuard = (ThreadGuard) payload;
                // Claims the guard for the current thread; the check passes only if no thread held
                // it before the swap.
                boolean bl = (Thread) ((AtomicReference) threadGuard.owner).getAndSet(Thread.currentThread()) == null;
                // Throws IllegalStateException when another thread already owns the guard, so the
                // runnable does not run.
                Preconditions.checkState(bl);
                Runnable runnable = (Runnable) target;
                try {
                    runnable.run();
                } catch (Throwable throwable) {
                    // On failure the guard is still cleared and released, a failure during that
                    // cleanup is attached as suppressed, and the original throwable is rethrown.
                    try {
                        ((AtomicReference) threadGuard.owner).set(null);
                        threadGuard.release();
                    } catch (Throwable throwable2) {
                        throwable.addSuppressed(throwable2);
                    }
                    throw throwable;
                }
                ((AtomicReference) threadGuard.owner).set(null);
                threadGuard.release();
                return;
            }
            case 7: {
                BitmapLoader bitmapLoader = (BitmapLoader) target;
                try {
                    // The loading flag is true only while decoding; the finally block resets it
                    // even when decoding throws.
                    bitmapLoader.loading.set(true);
                    Bitmap bitmap = BitmapLoader.decodeBitmap(bitmapLoader);
                    // The decoded bitmap is handed to a kind-7 PostedTask built from this runner
                    // and run through the loader's handler.
                    bitmapLoader.handler.post(new PostedTask(7, this, bitmap, false));
                } catch (Exception exception) {
                    ErrorListener errorListener = (ErrorListener) payload;
                    // The error reaches errorListener directly when already on the main looper,
                    // and is otherwise posted through the loader's handler as a kind-8 PostedTask.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        errorListener.onError(exception);
                    } else {
                        bitmapLoader.handler.post(new PostedTask(8, errorListener, exception));
                    }
                } finally {
                    bitmapLoader.loading.set(false);
                }
                return;
            }
            case 8: {
                WorkRunnable workRunnable = (WorkRunnable) target;
                CropView cropView = (CropView) workRunnable.tertiary;
                // The pending value becomes the displayed one before the new drawable is applied.
                cropView.displayed = cropView.pending;
                Resources resources = ((CropView) workRunnable.tertiary).getResources();
                Bitmap bitmap = (Bitmap) payload;
                BitmapLoader.applyDrawable(cropView, new BitmapDrawable(resources, bitmap));
                com.google.ads.mediation.chartboost.k binding = (com.google.ads.mediation.chartboost.k) workRunnable.secondary;
                CropView currentView = (CropView) ((MutableState) binding.d).getValue();
                if (currentView != null) {
                    // A reload coroutine on the main dispatcher is launched only when the state
                    // currently holds a CropView.
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherHolder.main), null, 0, new ReloadCoroutine(currentView, null), 3);
                }
                ((Function0) binding.f).invoke();
                return;
            }
            case 9: {
                ProductRepository productRepository = (ProductRepository) payload;
                BillingResult billingResult = (BillingResult) target;
                // Forwards a billing result to the broadcast manager's listener with a null second
                // argument.
                if (((BroadcastManager) productRepository.wrapper.second).listener != null) {
                    ((BroadcastManager) productRepository.wrapper.second).listener.onPurchaseResult(billingResult, null);
                } else {
                    // Without a listener the result is only logged and then dropped.
                    int flags = BroadcastManager.flags;
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 10: {
                // Acts as a timeout watchdog: if the future has not finished, it is cancelled with
                // interruption allowed.
                Future future = (Future) payload;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    // The optional follow-up runnable runs only when a cancellation happened here,
                    // and a null target is allowed.
                    Runnable runnable = (Runnable) target;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 11: {
                MultiWrapper multiWrapper = ((ProductRepository) payload).multiWrapper;
                BillingResult errorResult = BillingResults.errorResult;
                // Logs a billing event built from the shared error result, then reports that same
                // result to the callback with a null second argument.
                multiWrapper.logBillingEvent(EventFactory.createEvent(24, 11, errorResult));
                ((ResultCallback) target).onResult(errorResult, null);
                return;
            }
            case 12: {
                // Runs a challenge-response exchange over an accepted socket, and the socket is
                // closed in every case.
                SocketHandshake socketHandshake = (SocketHandshake) target;
                Socket socket = (Socket) payload;
                try {
                    OutputStream outputStream = socket.getOutputStream();
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
                    InputStream inputStream = socket.getInputStream();
                    // This input stream resolves only byte[] and rejects every other class and any
                    // proxy class, so the only accepted reply is a byte array.
                    ObjectInputStream objectInputStream = new ObjectInputStream(inputStream) {
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                            if (!byte[].class.getName().equals(desc.getName())) {
                                throw new InvalidClassException(desc.getName(), "Unexpected class in handshake response");
                            }
                            return super.resolveClass(desc);
                        }

                        @Override
                        protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                            throw new InvalidClassException("Unexpected proxy class in handshake response");
                        }
                    };
                    // Sends a code, then a fresh random 512-byte challenge, so each connection
                    // must answer a different value.
                    byte[] challenge = new byte[512];
                    SocketHandshake.random.nextBytes(challenge);
                    objectOutputStream.writeInt(220);
                    objectOutputStream.writeObject(challenge);
                    // The peer has to answer with the digest of the shared secret and the challenge
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(socketHandshake.secret);
                    messageDigest.update(challenge);
                    // The payload is sent only when the reply equals the digest of the secret
                    // followed by the challenge; otherwise null is sent.
                    if (Arrays.equals((byte[]) objectInputStream.readObject(), messageDigest.digest())) {
                        objectOutputStream.writeObject(socketHandshake.payload);
                    } else {
                        objectOutputStream.writeObject(null);
                    }
                } catch (Exception exception) {
                    // Any failure, including a rejected class or a missing algorithm, is logged
                    // with the peer's address instead of being rethrown.
                    SocketHandshake.log.warn("Connection to " + socket.getInetAddress().getHostAddress() + " abruply broke", exception);
                } finally {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            case 13: {
                Application application = (Application) payload;
                // Removes the given lifecycle callback from the application.
                application.unregisterActivityLifecycleCallbacks((LifecycleCallback) target);
                return;
            }
            case 14: {
                CancellableContinuation cancellableContinuation = (CancellableContinuation) target;
                try {
                    // Resumes the continuation with the future's value.
                    cancellableContinuation.resumeWith(((ListenableFuture) payload).get());
                } catch (Throwable throwable) {
                    // Unwraps wrapper exceptions; for example, an ExecutionException whose cause
                    // is an IOException resumes with that IOException, while a throwable without a
                    // cause is used as it is.
                    Throwable cause = throwable.getCause();
                    if (cause == null) {
                        cause = throwable;
                    }
                    // Cancellation cancels the continuation instead of resuming it with a failure.
                    if (throwable instanceof CancellationException) {
                        cancellableContinuation.cancel(cause);
                    } else {
                        cancellableContinuation.resumeWith(ResultKt.createFailure(cause));
                    }
                }
                return;
            }
            case 15: {
                SessionHandle sessionHandle = (SessionHandle) payload;
                // The worker is started before any lock is taken.
                sessionHandle.worker.start();
                // Takes the handle's lock first and then the wrapper's monitor; code that takes
                // both in the opposite order could deadlock with this.
                synchronized (sessionHandle.lock) {
                    synchronized ((SessionWrapper) target) {
                        SessionRegistry registry = ((SessionWrapper) target).registry;
                        SessionHandle handle = (SessionHandle) payload;
                        Token token = TokenHolder.defaultToken;
                        SessionKey sessionKey = new SessionKey(handle, token);
                        // Connects only when the registry already holds a key for this handle with
                        // the default token.
                        if (registry.sessions.contains(sessionKey)) {
                            SessionWrapper sessionWrapper = (SessionWrapper) target;
                            SessionHandle connecting = (SessionHandle) payload;
                            try {
                                connecting.connect(sessionWrapper.timeoutMillis, 5);
                            } catch (Throwable throwable) {
                                // Any connect failure is rethrown as SessionException, which skips
                                // the refresh below.
                                throw new SessionException(throwable);
                            }
                        }
                        ((SessionWrapper) target).refresh();
                    }
                }
                return;
            }
            case 16: {
                r_2 logger = r_2.d();
                String tag = WorkScheduler.TAG;
                // Logs the work id, then enqueues the spec as a single-element array.
                WorkSpec[] workSpecArray = new WorkSpec[1];
                WorkSpec workSpec = (WorkSpec) payload;
                String workId = workSpec.workId;
                workSpecArray[0] = workSpec;
                logger.b(tag, UrlBuilder.concat("Scheduling work ", workId));
                ((WorkScheduler) target).processor.enqueue(workSpecArray);
                return;
            }
            case 17: {
                // Passes the loaded typeface to the font callback when one is set; otherwise
                // nothing happens.
                FontCallback fontCallback = (FontCallback) ((ResultCallback) payload).fontCallback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded((Typeface) target);
                }
                return;
            }
            case 18:
                // Every pending value gets the same source result and delivers it to its own
                // listener; an empty list does nothing.
                for (PendingValue pendingValue : (ArrayList<PendingValue>) payload) {
                    Object value = pendingValue.value = ((ValueSource) target).result;
                    pendingValue.deliver(pendingValue.listener, value);
                }
                return;
            case 19: {
                ConfigListener configListener = (ConfigListener) payload;
                try {
                    // Reads a stored JSON config from shared preferences and reports the parsed
                    // result or a failure.
                    String string = ((ConfigStore) target).application.getSharedPreferences("singular-pref-config-manager", 0)
                            .getString("config_manager_config", null);
                    // A missing entry is a failure rather than an empty config.
                    if (string == null) {
                        configListener.onFailure();
                    } else {
                        configListener.onSuccess(ConfigParser.parse(new JSONObject(string)));
                    }
                } catch (Throwable throwable) {
                    ConfigStore.logger.warn(AppDependencies.describe(throwable));
                    configListener.onFailure();
                }
                return;
            }
            case 20: {
                // Creates the SDK session with the Boolean in payload.
                SessionInitializer sessionInitializer = (SessionInitializer) target;
                try {
                    Object placeholder = SdkSession.placeholder;
                    Context context = sessionInitializer.context;
                    Boolean bl = (Boolean) payload;
                    sessionInitializer.session = new SdkSession(context, bl);
                } catch (Throwable throwable) {
                    // Failures while creating the session are ignored
                }
                return;
            }
            case 21: {
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) payload;
                ConnectivityChecker initializer = (ConnectivityChecker) target;
                boolean initialized = initializer.initialized;
                Telemetry log = ConnectivityChecker.log;
                // A repeated call only logs a warning and changes nothing.
                if (initialized) {
                    log.warn("Singular is already initialized, please don't call init() again.");
                } else {
                    try {
                        Telemetry dependencyLogger = AppDependencies.logger;
                        Object placeholder = SdkSession.placeholder;
                        Application application = connectivityChecker.application;
                        Boolean trackingEnabled = initializer.config.trackingEnabled;
                        // Builds the session, then a config store and fetcher used to load saved
                        // config in the background.
                        connectivityChecker.session = new SdkSession(application, trackingEnabled);
                        AppDependencies.isBlank(initializer.preferences().getString("custom-sdid", null));
                        Object storeLogger = ConfigStore.logger;
                        Application initializerApplication = initializer.application;
                        ConfigStore configStore = new ConfigStore();
                        configStore.application = initializerApplication;
                        Object shared = ConfigFetcher.shared;
                        MultiRoleWrapper multiRoleWrapper = new MultiRoleWrapper(0);
                        ConfigFetcher configFetcher = new ConfigFetcher();
                        configFetcher.source = multiRoleWrapper;
                        // A kind-5 TaskNode holding both checkers becomes part of the binding that
                        // receives the config result.
                        TaskNode taskNode = new TaskNode(5, initializer, connectivityChecker, false);
                        // Saved config is loaded only while no ThreadGuard instance exists.
                        if (ThreadGuard.instance == null) {
                            com.google.ads.mediation.chartboost.k binding = new com.google.ads.mediation.chartboost.k(configStore,
                                    configFetcher, taskNode, 22);
                            ExecutorService configExecutor = Executors.newSingleThreadExecutor();
                            // Uses the four-argument constructor, so configStore is the target and
                            // the binding is the payload, which kind 19 reads as its
                            // ConfigListener.
                            configExecutor.execute(new TaskRunner(19, configStore, binding, false));
                            // shutdown lets the queued task finish and then lets the thread exit.
                            configExecutor.shutdown();
                        }
                        connectivityChecker.tracker = new LifecycleTracker(connectivityChecker);
                        // Set only after every step succeeds, so a failed attempt leaves it false
                        // and a later call tries again.
                        initializer.initialized = true;
                        log.info("Singular is initialized now.");
                    } catch (Throwable throwable) {
                        log.error("error in init()", throwable);
                    }
                }
                return;
            }
            case 22: {
                // Runs the target and releases the payload afterwards, even when the target
                // throws.
                Releasable releasable = (Releasable) payload;
                try {
                    ((Runnable) target).run();
                } finally {
                    releasable.release();
                }
                return;
            }
            default: {
                // Handles every kind without its own case: marks rendering ready, flags the state
                // dirty, removes the payload draw listener from the view and clears the pending
                // entries.
                RenderState renderState = RenderState.instance();
                Initializer.initialize();
                renderState.ready.set(true);
                ((DrawListener) target).state.dirty = true;
                View view = ((DrawListener) target).view;
                DrawListener drawListener = (DrawListener) payload;
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((DrawListener) target).state.pending.clear();
                return;
            }
            case 23: {
                // Moves a worker into the foreground using the ForegroundInfo from payload and
                // chains the task's result future to a notification update.
                ForegroundTask foregroundTask = (ForegroundTask) target;
                ForegroundInfo foregroundInfo;
                Throwable error;
                r_2 logger;
                String tag;
                WorkSpec workSpec;
                try {
                    foregroundInfo = (ForegroundInfo) ((ResultFuture) payload).get();
                    // A null ForegroundInfo is turned into IllegalStateException and reported
                    // through the result, the same way as a failed get.
                    if (foregroundInfo == null) {
                        String message = "Worker was marked important (" + foregroundTask.workSpec.name
                                + ") but did not provide ForegroundInfo";
                        throw new IllegalStateException(message);
                    }
                    logger = r_2.d();
                    tag = ForegroundTask.TAG;
                    workSpec = foregroundTask.workSpec;
                } catch (Throwable throwable) {
                    error = throwable;
                    foregroundTask.result.setException(error);
                    return;
                }
                ListenableWorker worker = foregroundTask.worker;
                try {
                    logger.b(tag, "Updating notification for " + workSpec.name);
                    // Marks the worker as running in the foreground before the notification update
                    // is submitted.
                    worker.setRunInForeground(true);
                    ResultFuture result = foregroundTask.result;
                    ForegroundUpdater foregroundUpdater = foregroundTask.foregroundUpdater;
                    Context context = foregroundTask.context;
                    UUID id = worker.getId();
                    ResultFuture future = new ResultFuture();
                    NotificationUpdate notificationUpdate = new NotificationUpdate(foregroundUpdater, future, id, foregroundInfo, context);
                    // The update runs on the updater's own executor; the task result then follows
                    // that update's future instead of being completed here.
                    foregroundUpdater.executor.execute(notificationUpdate);
                    result.setFuture(future);
                    return;
                } catch (Throwable throwable) {
                    error = throwable;
                }
                // Reached only when a step after getting the ForegroundInfo threw.
                foregroundTask.result.setException(error);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // For kind 0, the description adds a node holding the MemberRef target to the
                // builder's list and moves the tail to it.
                DescriptionBuilder descriptionBuilder = new DescriptionBuilder(TaskRunner.class.getSimpleName());
                TaskNode taskNode = new TaskNode(11, false);
                ((TaskNode) descriptionBuilder.tail).next = taskNode;
                descriptionBuilder.tail = taskNode;
                taskNode.value = (MemberRef) target;
                return descriptionBuilder.toString();
            }
            default:
                // Every other kind uses Object's default string.
                return super.toString();
        }
    }

    /**
     * Takes the target before the payload, the reverse of the three-argument constructor, and does
     * not store the boolean.
     */
    public TaskRunner(int kind, Object target, Object payload, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
