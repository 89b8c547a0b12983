/*
 * Holds one G0.g_2, built at class load around PhoneHintContent.INSTANCE.
 */
package app.ui3;

public abstract class ComposeSingletons {

    public static final G0.g_2 lambda;

    static {
        lambda = new G0.g_2(1650356121, PhoneHintContent.INSTANCE, false);
    }
}
