package app.lambdas2;

/* out of the build until its classes exist
import android.os.Build;
*/
import android.util.Log;
/* out of the build until its classes exist
import android.view.View;
*/

import runnables.ActivityRunnable;
import app.scan.ScanViewModel;

import com.zenlatia.qrreader.activities.EditorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/* out of the build until its classes exist
import kotlin.coroutines.intrinsics.CoroutineSingletons;
*/
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector whose body is selected by {@link #caseIndex}.
 */
public final class MultiCaseFlowCollector implements FlowCollector {
    /**
     * Target object of the selected body.
     */
    public final Object target;
    /**
     * Selects which body {@link #emit} executes.
     */
    public final int caseIndex;

    /**
     * The target's runtime type must match caseIndex, or the first emit throws ClassCastException.
     */
    public MultiCaseFlowCollector(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                // Posts a UI-thread callback to the editor.
                ((Number) value).intValue();
                EditorActivity editorActivity = (EditorActivity) target;
                editorActivity.runOnUiThread(new ActivityRunnable(editorActivity, 16));
                return Unit.INSTANCE;
            }
            /* out of the build until its classes exist
            case 1: {
                // Each float is forwarded to the target unchanged.
                float floatValue = ((Number) value).floatValue();
                ((l1.A0_2) target).b.i(floatValue);
                return Unit.INSTANCE;
            }
            */
            case 2: {
                // Logs the favourites count and posts the list.
                List result = (List) value;
                // A null list throws here, before anything is logged or posted. postValue hands
                // the list to the main thread, and rapid posts may drop intermediate values.
                int size = result.size();
                StringBuilder sb = new StringBuilder(" getFavouriteDB collect: ,,  ");
                sb.append(size);
                Log.d("result", sb.toString());
                ((ScanViewModel) target).getFavorites().postValue(result);
                return Unit.INSTANCE;
            }
            /* out of the build until its classes exist
            case 3: {
                q9.h_2 schema = (q9.h_2) value;
                int i = q9.m_2.a;
                ((y0.V_2) target).setValue(schema);
                return Unit.INSTANCE;
            }
            case 4: {
                // Runs only on API 34 and above.
                Unit unit = (Unit) value;
                s0.s_2 holder = (s0.s_2) target;
                // Below API 34 each emission is consumed with no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    s0.h_2.a.a(holder.q(), (View) holder.c);
                }
                return Unit.INSTANCE;
            }
            */
            default: {
                /* out of the build until its classes exist
                // Skips the call once the current state is a u2.Y_2.
                Unit unit2 = (Unit) value;
                u2.N_2 store = (u2.N_2) target;
                if (!(store.e.c() instanceof u2.Y_2)) {
                    Object result = u2.N_2.d(store, true, continuation);
                    // COROUTINE_SUSPENDED is passed up so the collector suspends with the call.
                    // Any other result becomes Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
                */
                return Unit.INSTANCE;
            }
        }
    }
}
