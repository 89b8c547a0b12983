/*
 * Holds three font resource IDs; roboto_regular is 0x7f090003, not 0x7f090002, so the values are
 * not consecutive.
 */
package app.resources;

public abstract class Font {
    public static int roboto_bold=0x7f090000;
    public static int roboto_medium=0x7f090001;
    public static int roboto_regular=0x7f090003;
}
