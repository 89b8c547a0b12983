/*
 * Holds layout resource IDs as non-final static int fields, each starting 0x7f0d, with families
 * clustered by name: dialog_ at 0xcb to 0xcd, fragment_ at 0xcf to 0xd5 and item_ at 0xe1 to 0xe5.
 */
package app.resources;

public abstract class Layout {
    public static int fragment_create=0x7f0d00d0;
    public static int open_setting=0x7f0d0172;
    public static int layout_tab_bar=0x7f0d00e6;
    public static int fragment_logos_bottom_sheet=0x7f0d00d2;
    /**
     * The thirteen native_temp_ layouts order by character: native_temp_10 to native_temp_13 take
     * 0x15e to 0x161, then native_temp_1 to native_temp_9 take 0x162 to 0x16a, because the
     * underscore after a single digit sorts above any second digit; native_temp_2 is 0x163, not
     * 0x15f.
     */
    public static int native_temp_2_fullscreen_bottom_btn_content_top=0x7f0d0163;
    public static int fragment_color_bottom_sheet=0x7f0d00cf;
    public static int activity_premium=0x7f0d0022;
    public static int fragment_history=0x7f0d00d1;
    public static int native_temp_3_large_btn_bottom=0x7f0d0164;
    public static int native_temp_10_small_top_btn=0x7f0d015e;
    public static int item_logo=0x7f0d00e3;
    public static int native_temp_12_inline=0x7f0d0160;
    public static int activity_onboarding=0x7f0d0021;
    public static int item_qr_style=0x7f0d00e5;
    public static int fragment_menu_bottom_sheet=0x7f0d00d3;
    public static int native_temp_4_large_btn_center=0x7f0d0165;
    public static int scanner_view=0x7f0d0173;
    /**
     * The activity_ layouts run 0x1c to 0x26, from activity_editor to activity_splash_new, with
     * activity_splash (0x25) directly below activity_splash_new (0x26); no field here holds 0x1e.
     */
    public static int activity_main=0x7f0d0020;
    public static int loading_dialog_app=0x7f0d00e8;
    public static int native_temp_1_fullscreen_bottom_btn_content=0x7f0d0162;
    public static int native_temp_8_medium_btn_top=0x7f0d0169;
    public static int dialog_loading_ad=0x7f0d00cd;
    public static int dialog_discard_changes=0x7f0d00cc;
    public static int item_country=0x7f0d00e2;
    public static int activity_splash=0x7f0d0025;
    public static int fragment_settings=0x7f0d00d5;
    public static int dialog_country_code_picker=0x7f0d00cb;
    public static int activity_splash_new=0x7f0d0026;
    public static int native_temp_9_small_bottom_btn=0x7f0d016a;
    public static int native_temp_5_large_btn_top=0x7f0d0166;
    public static int item_color=0x7f0d00e1;
    public static int native_temp_6_large_btn_end=0x7f0d0167;
    public static int native_temp_11_inline=0x7f0d015f;
    public static int native_temp_7_medium_bottom_btn=0x7f0d0168;
    public static int activity_generate_qr=0x7f0d001d;
    public static int activity_editor=0x7f0d001c;
    public static int activity_language=0x7f0d001f;
    public static int activity_qrscanned=0x7f0d0023;
    public static int activity_scan_from_gallery=0x7f0d0024;
    public static int fragment_qr_style_bottom_sheet=0x7f0d00d4;
    public static int item_logos_container=0x7f0d00e4;
    public static int native_temp_13_inline=0x7f0d0161;
}
