/*
 * Holds dimension resource IDs as non-final static int fields, every one beginning 0x7f07. Because
 * they are not final they are not constant expressions and cannot be switch case labels. Because
 * they are plain ints, the compiler accepts one wherever any int is expected, including an ID from
 * another of these classes.
 */
package app.resources;

public abstract class Dimen {
    public static int icon_button_vertical_padding=0x7f070401;
    public static int navigation_drawer_width=0x7f07068c;
    /**
     * The five cbn_ entries hold consecutive values 0x380 to 0x384 in name order
     * (bottom_curve_offset, fab_size, fab_top_offset, height, layout_height), so the order of
     * lines in this file is not the order of values.
     */
    public static int cbn_layout_height=0x7f070384;
    public static int cbn_height=0x7f070383;
    public static int cbn_fab_top_offset=0x7f070382;
    public static int cbn_fab_size=0x7f070381;
    public static int tab_layout_indicator_height=0x7f0706a4;
    public static int default_text_size_large=0x7f07039a;
    public static int grid_expected_size=0x7f0703d5;
    public static int default_margin_extra_small=0x7f070390;
    public static int default_text_size_small2=0x7f07039c;
    public static int default_margin_medium2=0x7f070393;
    public static int nav_header_height=0x7f07068b;
    public static int icon_button_icon_padding=0x7f0703ff;
    public static int button_corner_radius=0x7f07037b;
    public static int default_margin_big=0x7f07038f;
    public static int fab_margin=0x7f0703d1;
    public static int icon_edit_barcode_name_size=0x7f070403;
    public static int default_margin_very_small=0x7f070397;
    public static int default_text_size_very_small=0x7f07039e;
    public static int default_margin=0x7f07038e;
    public static int bottom_navigation_item_text_size=0x7f070378;
    public static int default_text_size_very_large=0x7f07039d;
    public static int button_zoom_size=0x7f07037c;
    public static int default_text_size_small=0x7f07039b;
    public static int icon_button_icon_size=0x7f070400;
    public static int cbn_bottom_curve_offset=0x7f070380;
    public static int default_margin_very_big=0x7f070395;
    public static int zoom_seek_bar_height=0x7f0706ae;
    public static int default_margin_very_large=0x7f070396;
    public static int item_margin_vertical=0x7f07040d;
    /**
     * The default_margin names run 0x38e to 0x397 and the default_text_size names run 0x398 to
     * 0x39e, each rising with character order; for example default_text_size_small is 0x39b, one
     * below default_text_size_small2 at 0x39c.
     */
    public static int default_text_size=0x7f070398;
    public static int default_margin_medium=0x7f070392;
    public static int item_margin_horizontal=0x7f07040c;
    public static int icon_button_with_delimiter_vertical_padding=0x7f070402;
    public static int default_margin_large=0x7f070391;
    public static int default_margin_small=0x7f070394;
    public static int default_text_size_extra_small=0x7f070399;
}
