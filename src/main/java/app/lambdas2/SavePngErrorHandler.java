package app.lambdas2;

import android.util.Log;

import com.zenlatia.qrreader.activities.QRScannedActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Catch handler for the PNG save flow: logs the error, then posts a {@link ScanResultDialogRunnable} on the UI
 * thread.
 */
public final class SavePngErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The error captured for logging.
     */
    public Throwable error;
    /**
     * The QRScannedActivity that receives the UI-thread callback.
     */
    public final QRScannedActivity activity;

    /**
     * Builds the handler for {@code activity}.
     *
     * @param activity The QRScannedActivity that receives the UI-thread callback.
     * @param continuation Continuation.
     */
    public SavePngErrorHandler(QRScannedActivity activity, Continuation continuation) {
        // Arity 3 matches Function3: collector, cause and continuation, the shape a Flow catch
        // handler takes.
        super(3, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // A fresh handler per failure, so error is never shared between invocations.
        SavePngErrorHandler savePngErrorHandler = new SavePngErrorHandler(activity, continuation);
        savePngErrorHandler.error = throwable;
        Unit unit = Unit.INSTANCE;
        // The body runs directly and its result is dropped, so this handler never suspends.
        savePngErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // getMessage may return null, and StringBuilder then appends the text "null".
        String message = error.getMessage();
        StringBuilder sb = new StringBuilder("savePngImageToPublicDirectory: ");
        sb.append(message);
        Log.d("savePngImageToPublicDirectory", sb.toString());
        QRScannedActivity scannedActivity = activity;
        // Variant 3 of ScanResultDialogRunnable is posted only after the log line.
        scannedActivity.runOnUiThread(new ScanResultDialogRunnable(scannedActivity, 3));
        return Unit.INSTANCE;
    }
}
