package app.lambdas2;

import android.database.sqlite.SQLiteDatabase;
/* out of the build until its classes exist
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.room.TriggerBasedInvalidationTracker;
*/

import com.zenlatia.qrreader.activities.EditorActivity;
import com.zenlatia.qrreader.api.ApiClient;
import com.zenlatia.qrreader.models.schemas.BoardingPass;
import com.zenlatia.qrreader.models.schemas.MeCard;
import com.zenlatia.qrreader.models.schemas.VEvent;

import java.lang.reflect.Method;

/* out of the build until its classes exist
import kotlin.Lazy;
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Value suppliers selected by {@link #caseIndex}.
 */
public final class ValueSupplier implements Function0 {
    /**
     * Selects which ValueSupplier variant this instance emits.
     */
    public final int caseIndex;

    /**
     * Indices 0 to 15 select a supplier, and any other value yields Unit.
     */
    public ValueSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        switch (caseIndex) {
            case 0:
            {
                int cameraHeight = EditorActivity.CLASS_INIT;
                // Always yields Boolean.TRUE.
                return Boolean.TRUE;
            }
            case 1:
                return ApiClient.getDefaultApi();
            case 2:
                // Hidden SQLiteDatabase.getThreadSession(), or null when unavailable.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // Needed because the method is not public. Any failure, including blocked
                    // reflection, makes the catch return null.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            /* out of the build until its classes exist
            case 3:
                // beginTransaction(I, SQLiteTransactionListener, CancellationSignal) on the
                // hidden SQLiteSession class, or null when unresolvable.
                try {
                    // The session class comes from the return type of this lazily held Method. A
                    // null Method or a null return type yields null.
                    Method threadSessionMethod = (Method) ((Lazy) T2.c_2.f).getValue();
                    if (threadSessionMethod != null) {
                        Class returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            // The order must be exactly int, listener, int, CancellationSignal.
                            // getDeclaredMethod throws on any mismatch, which the catch turns into
                            // null.
                            Class[] parameterTypes = new Class[4];
                            Class intType = Integer.TYPE;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
            case 4:
                // Indices 4 to 8 forward to TriggerBasedInvalidationTracker factories.
                return TriggerBasedInvalidationTracker.e();
            case 5:
                return TriggerBasedInvalidationTracker.b();
            case 6:
                return TriggerBasedInvalidationTracker.a();
            case 7:
                return TriggerBasedInvalidationTracker.f();
            case 8:
                return TriggerBasedInvalidationTracker.d();
            */
            case 9:
                // Wall-clock time, read on every invoke rather than at construction.
                return Long.valueOf(System.currentTimeMillis());
            case 10:
                // Indices 10 to 15 defer to schema factories; each MeCard and VEvent index returns
                // a distinct value.
                return BoardingPass.createLazyValue();
            case 11:
                return MeCard.createFirstLazyValue();
            case 12:
                return MeCard.createSecondLazyValue();
            case 13:
                return VEvent.createThirdLazyValue();
            case 14:
                return VEvent.createSecondLazyValue();
            case 15:
                return VEvent.createFirstLazyValue();
            default:
                return Unit.INSTANCE;
        }
    }
}
