package app.ui3;

/**
 * Maps $r8$classId to the element passed to f$0. Ids 2 and 3 send the same element, and id 4 and
 * any id outside 0–10 both send imgDelete.
 */
public final class ResultItemClickAction implements kotlin.jvm.functions.Function0<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$0;

    public /* synthetic */ ResultItemClickAction(int i, kotlin.jvm.functions.Function1 function1) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 function1 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // Only id 0 sends a ScreenElement; every other id sends a ResultElement, so f$0
                // must accept both.
                function1.invoke(ScreenElement.txtCountryCodePicker);
                return ha.B_2.a;
            case 1:
                function1.invoke(ResultElement.imgBack);
                return ha.B_2.a;
            case 2:
                function1.invoke(ResultElement.imgFavorite);
                return ha.B_2.a;
            case 3:
                function1.invoke(ResultElement.imgFavorite);
                return ha.B_2.a;
            case 4:
                function1.invoke(ResultElement.imgDelete);
                return ha.B_2.a;
            case 5:
                function1.invoke(ResultElement.txtOpenFood);
                return ha.B_2.a;
            case 6:
                function1.invoke(ResultElement.imgOpenWeb);
                return ha.B_2.a;
            case 7:
                function1.invoke(ResultElement.imgShare);
                return ha.B_2.a;
            case 8:
                function1.invoke(ResultElement.imgCopy);
                return ha.B_2.a;
            case 9:
                function1.invoke(ResultElement.imgSaveTogallery);
                return ha.B_2.a;
            case 10:
                function1.invoke(ResultElement.txtScanAgain);
                return ha.B_2.a;
            default:
                function1.invoke(ResultElement.imgDelete);
                return ha.B_2.a;
        }
    }
}
