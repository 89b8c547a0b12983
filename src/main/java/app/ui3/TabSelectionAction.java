package app.ui3;

/**
 * Ids 0 and 1 select those indexes, and any other id selects 2. Each coroutine gets the same
 * pagerState and mutableState.
 */
public final class TabSelectionAction implements va.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ La.e_2 f$0;
    public final /* synthetic */ y0.V_2 f$1;
    public final /* synthetic */ m0.d_2 f$2;

    public /* synthetic */ TabSelectionAction(La.e_2 scope, y0.V_2 mutableState, m0.d_2 pagerState, int i) {
        this.$r8$classId = i;
        this.f$0 = scope;
        this.f$1 = mutableState;
        this.f$2 = pagerState;
    }

    @Override
    public final Object invoke() {
        y0.V_2 mutableState = this.f$1;
        m0.d_2 pagerState = this.f$2;
        La.e_2 scope = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // The index is already set when the coroutine is started, so the launched work
                // sees the new tab.
                mutableState.setValue(0);
                Ga.E_2.A(scope, null, 0, new CounterSyncCoroutine(pagerState, mutableState, null), 3);
                return ha.B_2.a;
            case 1:
                mutableState.setValue(1);
                Ga.E_2.A(scope, null, 0, new HistorySyncCoroutine(pagerState, mutableState, null), 3);
                return ha.B_2.a;
            default:
                mutableState.setValue(2);
                Ga.E_2.A(scope, null, 0, new ResultSyncCoroutine(pagerState, mutableState, null), 3);
                return ha.B_2.a;
        }
    }
}
