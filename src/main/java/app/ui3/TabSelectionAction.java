/*
 * A click callback that writes a fixed tab index into selectedTab and then starts one coroutine
 * over the same pagerState and selectedTab. It returns without waiting for that coroutine.
 */
package app.ui3;

/**
 * Kinds 0 and 1 select those indexes, and any other kind selects 2. Each coroutine gets the same
 * pagerState and selectedTab.
 */
public final class TabSelectionAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState selectedTab;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    public TabSelectionAction(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState selectedTab, androidx.compose.foundation.pager.PagerState pagerState, int kind) {
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The index is written before the launch, so the coroutine already sees the new
                // value when it runs.
                selectedTab.setValue(0);
                // EmptyCoroutineContext with CoroutineStart.DEFAULT runs the coroutine in
                // coroutineScope's own context and schedules it at once. The returned Job is
                // dropped, so only coroutineScope can cancel it.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CounterSyncCoroutine(pagerState, selectedTab));
                return ha.B_2.a;
            case 1:
                selectedTab.setValue(1);
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HistorySyncCoroutine(pagerState, selectedTab));
                return ha.B_2.a;
            default:
                // Any kind outside 0 and 1 writes index 2 and starts ResultSyncCoroutine.
                selectedTab.setValue(2);
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultSyncCoroutine(pagerState, selectedTab));
                return ha.B_2.a;
        }
    }
}
