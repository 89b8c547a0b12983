package app.ui3;

/**
 * Ids 0 and 1 select those indexes, and any other id selects 2. Each coroutine gets the same
 * pagerState and mutableState.
 */
public final class TabSelectionAction implements kotlin.jvm.functions.Function0<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ kotlinx.coroutines.CoroutineScope f$0;
    public final /* synthetic */ androidx.compose.runtime.MutableState f$1;
    public final /* synthetic */ androidx.compose.foundation.pager.PagerState f$2;

    public /* synthetic */ TabSelectionAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.foundation.pager.PagerState pagerState, int i) {
        this.$r8$classId = i;
        this.f$0 = scope;
        this.f$1 = mutableState;
        this.f$2 = pagerState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.f$1;
        androidx.compose.foundation.pager.PagerState pagerState = this.f$2;
        kotlinx.coroutines.CoroutineScope scope = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // The index is already set when the coroutine is started, so the launched work
                // sees the new tab.
                mutableState.setValue(0);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CounterSyncCoroutine(pagerState, mutableState));
                return ha.B_2.a;
            case 1:
                mutableState.setValue(1);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HistorySyncCoroutine(pagerState, mutableState));
                return ha.B_2.a;
            default:
                mutableState.setValue(2);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultSyncCoroutine(pagerState, mutableState));
                return ha.B_2.a;
        }
    }
}
