/*
 * Coroutine body that stores its bitmap in the scanned activity's bitmap state, in a single pass
 * with no suspension. create copies the activity and bitmap into a new instance, and invoke starts
 * that instance with Unit as its input.
 */
package app.lambdas2;

import android.graphics.Bitmap;

import com.zenlatia.qrreader.activities.QRScannedActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the bitmap on {@link QRScannedActivity}'s bitmap state.
 */
public final class ScannedBitmapUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QRScannedActivity activity;
    public final Bitmap bitmap;

    public ScannedBitmapUpdateCoroutine(QRScannedActivity activity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannedBitmapUpdateCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScannedBitmapUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the state is not written.
        ResultKt.throwOnFailure(result);
        // The bitmap is written as given; whatever the state held before is replaced.
        activity.getBitmapState().setValue(bitmap);
        return Unit.INSTANCE;
    }
}
