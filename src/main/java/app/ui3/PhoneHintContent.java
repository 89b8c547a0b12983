/*
 * Stateless composable body, shared through INSTANCE, that draws the phone-number hint. It passes
 * StringKeys.enter_your_phone_number to V7.d_2.v0 and Color2.hint_color to G.d_2.v, then hands the
 * returned String and long to w0.E1_2.a.
 */
package app.ui3;

import app.resources.Color2;
import app.resources.StringKeys;

public final class PhoneHintContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final PhoneHintContent INSTANCE = new PhoneHintContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        p1 = (y0.m_2) p1;
        // 0xB keeps bits 0, 1 and 3: a p2 of 6 gives 2 and meets the test, while 3 or 10 do not.
        boolean composed = (((Number) p2).intValue() & 0xB) == 2;
        if (composed && ((y0.p_2) p1).A()) {
            ((y0.p_2) p1).O();
        } else {
            String hintText = V7.d_2.v0((y0.m_2) p1, StringKeys.enter_your_phone_number);
            long hintColor = G.d_2.v((y0.m_2) p1, Color2.hint_color);
            w0.E1_2.a(hintText, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (y0.m_2) p1, 0, 0, 131066);
        }
        return ha.B_2.a;
    }
}
