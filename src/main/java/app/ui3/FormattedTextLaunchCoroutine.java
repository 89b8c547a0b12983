package app.ui3;

import androidx.lifecycle.ViewModelKt;

import app.scan.FetchProductCoroutine;
import app.scan.ScanViewModel;

import com.zenlatia.qrreader.models.ParsedBarcode;

/**
 * Two-argument coroutine body that starts a product fetch for a scanned barcode.
 */
public final class FormattedTextLaunchCoroutine extends na.i_2 implements va.e_2 {
    public final ParsedBarcode C$barcode;
    public final ScanViewModel C$viewModel;

    public FormattedTextLaunchCoroutine(ParsedBarcode parsedBarcode, ScanViewModel scanViewModel, la.c_2 continuation) {
        super(2, continuation);
        this.C$barcode = parsedBarcode;
        this.C$viewModel = scanViewModel;
    }

    @Override
    public final la.c_2 create(Object obj, la.c_2 continuation) {
        return new FormattedTextLaunchCoroutine(this.C$barcode, this.C$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends here, so its result is dropped and unit is returned.
        FormattedTextLaunchCoroutine formattedTextLaunchCoroutine = (FormattedTextLaunchCoroutine) create((Ga.C_2) obj, (la.c_2) obj2);
        ha.B_2 unit = ha.B_2.a;
        formattedTextLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ma.a_2 coroutineSingletons = ma.a_2.COROUTINE_SUSPENDED;
        Da.m_2.V(obj);
        ParsedBarcode parsedBarcode = this.C$barcode;
        // Nothing is launched when the barcode or its formatted text is null.
        if (parsedBarcode != null) {
            String formattedText = parsedBarcode.getFormattedText();
            if (formattedText != null) {
                ScanViewModel scanViewModel = this.C$viewModel;
                // The fetch is handed to the view model's scope on Ga.O_2.b rather than run inside
                // this block.
                Ga.E_2.A(ViewModelKt.getViewModelScope(scanViewModel), Ga.O_2.b, 0, new FetchProductCoroutine(formattedText, scanViewModel, null), 2);
            }
        }
        return ha.B_2.a;
    }
}
