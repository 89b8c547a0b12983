package app.ui3;

/**
 * Maps kind to the element passed to onAction. Kinds 2 and 3 send the same element, and kind 4
 * and any kind outside 0–10 both send imgDelete.
 */
public final class ResultItemClickAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;

    public ResultItemClickAction(int kind, kotlin.jvm.functions.Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 sends a ScreenElement; every other kind sends a ResultElement, so
                // onAction must accept both.
                onAction.invoke(ScreenElement.txtCountryCodePicker);
                return ha.B_2.a;
            case 1:
                onAction.invoke(ResultElement.imgBack);
                return ha.B_2.a;
            case 2:
                onAction.invoke(ResultElement.imgFavorite);
                return ha.B_2.a;
            case 3:
                onAction.invoke(ResultElement.imgFavorite);
                return ha.B_2.a;
            case 4:
                onAction.invoke(ResultElement.imgDelete);
                return ha.B_2.a;
            case 5:
                onAction.invoke(ResultElement.txtOpenFood);
                return ha.B_2.a;
            case 6:
                onAction.invoke(ResultElement.imgOpenWeb);
                return ha.B_2.a;
            case 7:
                onAction.invoke(ResultElement.imgShare);
                return ha.B_2.a;
            case 8:
                onAction.invoke(ResultElement.imgCopy);
                return ha.B_2.a;
            case 9:
                onAction.invoke(ResultElement.imgSaveTogallery);
                return ha.B_2.a;
            case 10:
                onAction.invoke(ResultElement.txtScanAgain);
                return ha.B_2.a;
            default:
                onAction.invoke(ResultElement.imgDelete);
                return ha.B_2.a;
        }
    }
}
