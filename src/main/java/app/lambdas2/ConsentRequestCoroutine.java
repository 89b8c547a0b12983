/*
 * Coroutine body that asks the User Messaging Platform to refresh consent information for the main
 * activity, with the debug geography forced through ConsentDebugSettings. One bound reference to
 * MainActivity.onConsentReceived is passed to both the success callback and the failure listener,
 * so either outcome ends in that method. invokeSuspend does all its work in one pass without
 * suspending, then returns Unit.
 */
package app.lambdas2;

import app.consent.ConsentUpdateCallback;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.zenlatia.qrreader.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * {@link MainActivity}'s UMP gate: builds {@link ConsentDebugSettings}/{@link ConsentRequestParameters} and requests a
 * consent info update, reporting back through {@code onConsentReceived}.
 */
public final class ConsentRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ConsentRequestCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity; the incoming value is
        // ignored.
        return new ConsentRequestCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConsentRequestCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = activity;
        // Bound to this activity, with the JVM signature onConsentReceived()V.
        MultiActionFunction consentReceivedReference =
                new MultiActionFunction(0, mainActivity, MainActivity.class, "onConsentReceived", "onConsentReceived()V", 0, 0);
        // Force UMP geography so the consent form shows in-debug.
        int i = MainActivity.CLASS_INIT;
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this.activity.getAppContext())
                .setDebugGeography(1) // DEBUG_GEOGRAPHY_EEA
                .build();
        // Only the debug settings are set on the request parameters.
        ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();
        MainActivity activityRef = this.activity;
        // The application context is used to get the ConsentInformation, and the activity itself
        // is passed as the requesting Activity.
        UserMessagingPlatform.getConsentInformation(activityRef.getAppContext()).requestConsentInfoUpdate(activityRef, requestParameters, new ConsentUpdateCallback(8, activityRef, consentReceivedReference), new app.purchase.TaskRouter(consentReceivedReference, 10));
        return Unit.INSTANCE;
    }
}
