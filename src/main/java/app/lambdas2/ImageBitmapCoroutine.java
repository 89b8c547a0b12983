/*
 * Coroutine body that puts a stored bitmap into a QrBitmapView's image view. create binds a new
 * instance to the same holder and bitmap, invoke starts it, and invokeSuspend does the work once
 * without suspending.
 */
package app.lambdas2;

import android.graphics.Bitmap;

import app.ui.holder.QrBitmapView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that sets {@link #bitmap} on the holder's image view.
 */
public final class ImageBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrBitmapView imageHolder;
    public final Bitmap bitmap;

    public ImageBitmapCoroutine(QrBitmapView qrBitmapView, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.imageHolder = qrBitmapView;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageBitmapCoroutine(imageHolder, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageBitmapCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Android views must be changed on the main thread, so this coroutine has to run on a
        // main-thread dispatcher.
        imageHolder.imageView.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
