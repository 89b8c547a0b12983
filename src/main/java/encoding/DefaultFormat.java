/*
 * A shared singleton format whose component is set to a DefaultComponent once, during class
 * initialization.
 */
package encoding;

public final class DefaultFormat extends FormatBase {
    public static final DefaultFormat INSTANCE;

    static {
        DefaultFormat format = new DefaultFormat();
        format.component = new components.DefaultComponent();
        INSTANCE = format;
    }
}
