package app.lambdas2;

import com.zenlatia.qrreader.activities.QRScannedActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that posts a {@link ScanResultDialogRunnable} to {@link QRScannedActivity}'s UI thread.
 */
public final class ScannedFlowCollector implements FlowCollector {
    /**
     * Selects which ScannedFlowCollector variant this instance emits.
     */
    public final int caseIndex;
    /**
     * The QRScannedActivity whose flow this collector observes.
     */
    public final QRScannedActivity activity;

    public ScannedFlowCollector(QRScannedActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (caseIndex) {
            // The value is unboxed only as a type check, and a non-Number throws
            // ClassCastException. The number itself is ignored.
            case 0:
                ((Number) value).intValue();
                QRScannedActivity qrScannedActivity = this.activity;
                // runOnUiThread runs at once on the main thread and posts otherwise.
                qrScannedActivity.runOnUiThread(new ScanResultDialogRunnable(qrScannedActivity, 1));
                return Unit.INSTANCE;
            // Every index other than 0 expects Unit and posts variant 4.
            default:
                Unit unit = (Unit) value;
                QRScannedActivity currentActivity = this.activity;
                currentActivity.runOnUiThread(new ScanResultDialogRunnable(currentActivity, 4));
                return Unit.INSTANCE;
        }
    }
}
