/*
 * Coroutine body that writes a bitmap into the scanned activity's bitmap state. create binds a
 * fresh instance to the same activity and bitmap, and invoke runs it with Unit. invokeSuspend does
 * the write once without suspending.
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

public final class ScannedBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QRScannedActivity activity;
    public final Bitmap bitmap;

    public ScannedBitmapCoroutine(QRScannedActivity activity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannedBitmapCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScannedBitmapCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // Replaces the bitmap held in the activity's state with this coroutine's bitmap.
        activity.getBitmapState().setValue(bitmap);
        return Unit.INSTANCE;
    }
}
