/*
 * Holds color resource IDs as non-final static int fields in an abstract class, read through the
 * class name rather than an instance. Every value shares the upper half 0x7f06, so only the low 16
 * bits tell entries apart, and a new entry needs a low half not already used here.
 */
package app.resources;

public abstract class Color2 {
    public static int black=0x7f060041;
    public static int dis=0x7f060092;
    public static int divider_color=0x7f060093;
    public static int text=0x7f06039a;
    public static int purple_200=0x7f060383;
    public static int purple_500=0x7f060384;
    public static int purple_700=0x7f060385;
    public static int selected_zoom=0x7f060390;
    public static int radio_button_selector=0x7f060389;
    public static int shadow=0x7f060391;
    public static int teal_200=0x7f060398;
    public static int teal_700=0x7f060399;
    public static int thumb_tracker=0x7f06039c;
    public static int text_color=0x7f06039b;
    public static int color_primary_dark=0x7f06005b;
    public static int timer_bg=0x7f06039d;
    public static int unselected_bg_create=0x7f0603b3;
    public static int unselected_bg=0x7f0603b2;
    public static int unSelectedNavigationItem=0x7f0603b1;
    public static int unselected_icon=0x7f0603b4;
    /**
     * Shares its name with Drawable2.ic_launcher_background but not its value (0x7f0600ae versus
     * 0x7f0801f7), so the class prefix decides which ID is read.
     */
    public static int ic_launcher_background=0x7f0600ae;
    public static int light_text=0x7f0600b0;
    public static int appBackgroundLow =0x7f060026;
    public static int white=0x7f0603b7;
    public static int ad_bg=0x7f06001b;
    public static int transparent=0x7f0603a0;
    public static int light_bg=0x7f0600af;
    public static int border=0x7f060043;
    public static int hint_color=0x7f06009d;
    public static int qr_generate_head=0x7f060388;
    public static int qr_background_color=0x7f060386;
    public static int qr_content_color=0x7f060387;
    public static int control_switch_color_selector=0x7f060067;
}
