/*
 * A coroutine body that takes a parsed barcode and a ScanViewModel and starts
 * FetchProductCoroutine with the barcode's formatted text. create builds a fresh instance with the
 * same barcode and view model for each new continuation. invoke runs that instance's invokeSuspend
 * once. invokeSuspend returns right after handing off the fetch, so it does not wait for the fetch
 * to finish.
 */
package app.ui3;

import androidx.lifecycle.ViewModelKt;

import app.scan.FetchProductCoroutine;
import app.scan.ScanViewModel;

import com.zenlatia.qrreader.models.ParsedBarcode;

public final class FormattedTextLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ParsedBarcode C$barcode;
    public final ScanViewModel C$viewModel;

    public FormattedTextLaunchCoroutine(ParsedBarcode parsedBarcode, ScanViewModel scanViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.C$barcode = parsedBarcode;
        this.C$viewModel = scanViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FormattedTextLaunchCoroutine(this.C$barcode, this.C$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormattedTextLaunchCoroutine formattedTextLaunchCoroutine = (FormattedTextLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ha.B_2.a;
        // The value returned by invokeSuspend is dropped, and invoke always returns the Unit
        // value.
        formattedTextLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, this rethrows it before any barcode work is
        // done.
        kotlin.ResultKt.throwOnFailure(obj);
        ParsedBarcode parsedBarcode = this.C$barcode;
        // If the barcode or its formatted text is null, nothing is launched and the block just
        // finishes.
        if (parsedBarcode != null) {
            String formattedText = parsedBarcode.getFormattedText();
            if (formattedText != null) {
                ScanViewModel scanViewModel = this.C$viewModel;
                // The fetch is handed to the view model's scope on the IO dispatcher rather than run inside
                // this block.
                launcher.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(scanViewModel), coroutines.DispatcherHolder.io, 0, new FetchProductCoroutine(formattedText, scanViewModel, null), 2);
            }
        }
        return ha.B_2.a;
    }
}
