/*
 * Holds drawable resource IDs as non-final static int fields, each starting 0x7f08 and declared in
 * no sorted order. Within the numbered and paired families checked below, low halves follow the
 * character order of the names rather than the numbers inside them, so an ID has to be read from
 * its own field and never computed from a neighbour. Being plain ints, these fields can be passed
 * where an ID from another of these classes is expected without any compile error.
 */
package app.resources;

/**
 * Abstract with only static members, so code reads a value such as Drawable2.app_icon (0x7f0800b5)
 * without creating an object.
 */
public abstract class Drawable2 {
    /**
     * icon_qr_created_1 to icon_qr_created_4 take 0x25f to 0x262 in numeric order; with single
     * digits, character order and number agree, which stops holding once a family reaches two
     * digits, as with logo_ below.
     */
    public static int icon_qr_created_1=0x7f08025f;
    public static int icon_yandex_zen_circle=0x7f080298;
    /**
     * logo_1 is 0x29d, logo_10 to logo_16 take 0x29e to 0x2a4, then logo_2 to logo_9 take 0x2a5 to
     * 0x2ac, because names order by character: logo_1 plus one is 0x29e, which is logo_10 and not
     * logo_2, and logo_16 (0x2a4) sits just below logo_2 (0x2a5).
     */
    public static int logo_15=0x7f0802a3;
    /**
     * Most social icons come as a _circle and _square pair one apart, circle first: icon_x_circle
     * 0x296 with icon_x_square 0x297, and icon_yandex_zen_circle 0x298 with icon_yandex_zen_square
     * 0x299.
     */
    public static int icon_x_circle=0x7f080296;
    /**
     * demo1, demo2 and demo3 are 0x1b7 to 0x1b9 and demo_1 is 0x1ba; demo1 and demo_1 are distinct
     * fields with distinct values, so the underscore matters.
     */
    public static int demo1=0x7f0801b7;
    /**
     * style_1 to style_6 run 0x3a1 to 0x3a6 without a gap, so style_5 is 0x3a5.
     */
    public static int style_5=0x7f0803a5;
    public static int logo_13=0x7f0802a1;
    /**
     * icon_batch 0x207 and icon_batch_scan 0x208 are neighbours, since a name that extends another
     * sorts right after it.
     */
    public static int icon_batch=0x7f080207;
    /**
     * Each of the nine icon_create_ kinds has a twin ending in 1 that is one value higher, for
     * example icon_create_sms 0x21f and icon_create_sms1 0x220; icon_create by itself is 0x210,
     * just below icon_create_apps at 0x211.
     */
    public static int icon_create_sms1=0x7f080220;
    public static int bg_gradient=0x7f08010e;
    public static int demo3=0x7f0801b9;
    public static int icon_open_language=0x7f080254;
    public static int icon_tik_tok_square=0x7f080283;
    public static int toggle_widget_background=0x7f0803a8;
    public static int icon_history_settings=0x7f080245;
    public static int icon_qr_logo=0x7f080267;
    public static int icon_cross=0x7f080223;
    public static int circle_corner_border_bg=0x7f08019c;
    public static int icon_discord_square=0x7f08022a;
    public static int icon_qr_eyes=0x7f080266;
    public static int icon_qr_bg=0x7f08025c;
    public static int icon_rotate_camera=0x7f08026c;
    public static int icon_create_apps1=0x7f080212;
    public static int app_icon=0x7f0800b5;
    public static int circle_corner_bg=0x7f08019b;
    public static int icon_forward=0x7f080239;
    public static int edit_color=0x7f0801c6;
    public static int pink_out_line=0x7f080395;
    public static int icon_dribbble_square=0x7f08022d;
    public static int icon_tumblr_circle=0x7f080284;
    /**
     * edge_1 to edge_5 run 0x1c0 to 0x1c4, and edit_background, edit_color, edit_edges, edit_logo
     * and edit_style follow at 0x1c5 to 0x1c9, with editor_bg at 0x1ca.
     */
    public static int edge_4=0x7f0801c3;
    public static int icon_discord_circle=0x7f080229;
    public static int icon_create_wifi=0x7f080221;
    /**
     * control_switch_background_border 0x1b5 and control_switch_background_selector_middle 0x1b6
     * are drawable IDs; Color2.control_switch_color_selector is a separate color ID, 0x7f060067.
     */
    public static int control_switch_background_selector_middle=0x7f0801b6;
    public static int icon_tik_tok_circle=0x7f080282;
    /**
     * ic_launcher_background 0x1f7 and ic_launcher_foreground 0x1f8 are adjacent; because ic_
     * sorts before icon_, the ic_ entries (0x1f5 to 0x202) all lie below every icon_ entry, which
     * starts at 0x203.
     */
    public static int ic_launcher_background=0x7f0801f7;
    public static int icon_twitter_square=0x7f080289;
    public static int icon_scan=0x7f08026e;
    public static int ic_fav=0x7f0801f5;
    public static int icon_skype_circle=0x7f08027a;
    public static int icon_upload_file_background=0x7f08028d;
    public static int icon_contact=0x7f08020e;
    public static int icon_copy=0x7f08020f;
    /**
     * icon_cross 0x223 and icon_cross_premium 0x224 are neighbours, as are icon_premium 0x258 and
     * icon_premium_bg 0x259.
     */
    public static int icon_cross_premium=0x7f080224;
    public static int icon_no_logon=0x7f080251;
    public static int icon_vimeo_circle=0x7f08028f;
    public static int icon_search_on_web=0x7f080275;
    public static int edit_edges=0x7f0801c7;
    public static int demo2=0x7f0801b8;
    public static int icon_tumblr_square=0x7f080285;
    public static int icon_my_qr=0x7f080250;
    public static int icon_flickr_square=0x7f080238;
    public static int icon_facebook_square=0x7f080232;
    public static int ic_unfav=0x7f080202;
    public static int edit_background=0x7f0801c5;
    public static int control_switch_background_border=0x7f0801b5;
    public static int shape_tab_bar_bg=0x7f0803a0;
    public static int icon_vk_square=0x7f080292;
    public static int icon_telegram_circle=0x7f08027e;
    public static int shape_indicator=0x7f08039f;
    public static int icon_dropbox_circle=0x7f08022e;
    public static int icon_placeholder=0x7f080257;
    public static int style_3=0x7f0803a3;
    public static int logo_10=0x7f08029e;
    public static int icon_vibrate=0x7f08028e;
    public static int ic_scan=0x7f080200;
    public static int icon_github_circle=0x7f08023c;
    public static int icon_qr_place_holder=0x7f080268;
    public static int radio_checked=0x7f080396;
    public static int icon_history=0x7f080244;
    public static int icon_delete=0x7f080225;
    /**
     * icon_google_circle 0x240 and icon_google_square 0x243 are not adjacent, because the two
     * icon_google_my_business_ entries (0x241 and 0x242) sort between them.
     */
    public static int icon_google_circle=0x7f080240;
    public static int editor_bg=0x7f0801ca;
    public static int icon_pinterest_circle=0x7f080255;
    public static int icon_gitlab_square=0x7f08023f;
    public static int icon_tick=0x7f080281;
    public static int icon_create_wifi1=0x7f080222;
    public static int radio_unchecked=0x7f080397;
    public static int style_1=0x7f0803a1;
    public static int icon_settings=0x7f080276;
    public static int circle_gradient_bg=0x7f08019d;
    public static int icon_twitch_square=0x7f080287;
    public static int grid_bg=0x7f0801d2;
    public static int icon_logo_from_gallery=0x7f08024c;
    public static int icon_qr_delete=0x7f080263;
    public static int edge_3=0x7f0801c2;
    public static int icon_linkedin_circle=0x7f080249;
    public static int icon_youtube_circle=0x7f08029a;
    public static int icon_behance_square=0x7f08020b;
    /**
     * The sixteen icon_qr_ entries fill 0x25c to 0x26b with no gap, from icon_qr_bg to
     * icon_qr_view, so a new icon_qr_ value inside that range would repeat an existing one.
     */
    public static int icon_qr_code=0x7f08025d;
    public static int icon_beep=0x7f080209;
    public static int icon_fav_scan_new=0x7f080233;
    public static int icon_create_sms=0x7f08021f;
    public static int icon_save=0x7f08026d;
    public static int icon_slack_square=0x7f08027d;
    public static int icon_skype_square=0x7f08027b;
    public static int icon_qr_dots=0x7f080264;
    public static int icon_google_square=0x7f080243;
    public static int icon_menu=0x7f08024f;
    public static int icon_location=0x7f08024b;
    public static int icon_create_apps=0x7f080211;
    public static int icon_unlimited=0x7f08028a;
    public static int icon_twitter_circle=0x7f080288;
    public static int icon_linkedin_square=0x7f08024a;
    public static int icon_gitlab_circle=0x7f08023e;
    public static int icon_create_email1=0x7f080218;
    public static int icon_back=0x7f080205;
    public static int icon_instagram_square=0x7f080247;
    public static int edge_2=0x7f0801c1;
    public static int icon_premium=0x7f080258;
    public static int icon_adobe_portfolio_square=0x7f080204;
    public static int icon_batch_scan=0x7f080208;
    public static int icon_create_link=0x7f080219;
    public static int logo_9=0x7f0802ac;
    public static int logo_2=0x7f0802a5;
    public static int icon_signal_circle=0x7f080278;
    public static int icon_wifi=0x7f080295;
    public static int scanner_vector=0x7f08039e;
    public static int icon_ok_square=0x7f080253;
    public static int icon_figma_square=0x7f080235;
    public static int icon_link=0x7f080248;
    public static int icon_flickr_circle=0x7f080237;
    public static int icon_adobe_portfolio_circle=0x7f080203;
    public static int icon_business=0x7f08020c;
    public static int icon_create_contact1=0x7f080216;
    public static int icon_qr_edit=0x7f080265;
    public static int icon_close=0x7f08020d;
    public static int icon_scanned=0x7f080270;
    public static int style_4=0x7f0803a4;
    public static int icon_pro_bg_blue=0x7f08025a;
    public static int icon_vimeo_square=0x7f080290;
    public static int icon_google_my_business_circle=0x7f080241;
    public static int icon_slack_circle=0x7f08027c;
    public static int icon_instagram_circle=0x7f080246;
    public static int main_gradient_bg=0x7f0802b8;
    public static int icon_premium_bg=0x7f080259;
    public static int icon_gallery=0x7f08023a;
    public static int icon_share=0x7f080277;
    public static int icon_qr_view=0x7f08026b;
    public static int icon_signal_square=0x7f080279;
    public static int icon_telegram_square=0x7f08027f;
    public static int icon_create_phone1=0x7f08021e;
    public static int icon_facebook_circle=0x7f080231;
    public static int icon_flash=0x7f080236;
    public static int logo_6=0x7f0802a9;
    public static int logo_16=0x7f0802a4;
    /**
     * icon_scanner 0x271, icon_scanner_bg 0x272 and icon_scanning_line 0x273 are consecutive,
     * while scanner_vector lies far off at 0x39e because it lacks the icon_ prefix.
     */
    public static int icon_scanning_line=0x7f080273;
    /**
     * no_logo (0x382) and icon_no_logon (0x251) are different fields with different values despite
     * the similar names.
     */
    public static int no_logo=0x7f080382;
    public static int icon_behance_circle=0x7f08020a;
    public static int logo_5=0x7f0802a8;
    public static int icon_text=0x7f080280;
    public static int icon_ok_circle=0x7f080252;
    /**
     * The six round_corner_ drawables occupy 0x398 to 0x39d, and the three ending in _ad sit at
     * 0x399, 0x39a and 0x39b.
     */
    public static int round_corner_bg_ad=0x7f080399;
    public static int icon_vk_circle=0x7f080291;
    public static int edit_style=0x7f0801c9;
    public static int style_2=0x7f0803a2;
    public static int icon_scanner=0x7f080271;
    public static int ic_launcher_foreground=0x7f0801f8;
    public static int icon_qr_share=0x7f08026a;
    public static int logo_3=0x7f0802a6;
    public static int edge_1=0x7f0801c0;
    public static int icon_search=0x7f080274;
    public static int logo_1=0x7f08029d;
    public static int icon_scan_created=0x7f08026f;
    public static int icon_dropbox_square=0x7f08022f;
    public static int icon_github_square=0x7f08023d;
    public static int demo_1=0x7f0801ba;
    public static int logo_12=0x7f0802a0;
    public static int icon_figma_circle=0x7f080234;
    public static int logo_4=0x7f0802a7;
    public static int icon_create_mycard1=0x7f08021c;
    public static int round_corner_border_bg_ad=0x7f08039a;
    public static int style_6=0x7f0803a6;
    public static int icon_pro_home=0x7f08025b;
    public static int app_icon_new=0x7f0800b6;
    public static int icon_qr_colors=0x7f08025e;
    public static int round_corner_top_right_bg=0x7f08039d;
    public static int icon_pinterest_square=0x7f080256;
    public static int logo_8=0x7f0802ab;
    public static int round_corner_stroke_bg_ad=0x7f08039b;
    public static int logo_11=0x7f08029f;
    public static int icon_medium_square=0x7f08024e;
    public static int edit_logo=0x7f0801c8;
    public static int edge_5=0x7f0801c4;
    public static int icon_medium_circle=0x7f08024d;
    public static int logo_7=0x7f0802aa;
    public static int icon_create_link1=0x7f08021a;
    public static int icon_google_my_business_square=0x7f080242;
    public static int logo_14=0x7f0802a2;
    public static int round_corner_top_bg=0x7f08039c;
    public static int icon_twitch_circle=0x7f080286;
    public static int round_corner_bg=0x7f080398;
    public static int icon_scanner_bg=0x7f080272;
    public static int icon_create=0x7f080210;
    public static int icon_email=0x7f080230;
    public static int icon_create_clipboard=0x7f080213;
    public static int icon_create_clipboard1=0x7f080214;
    public static int icon_create_contact=0x7f080215;
    public static int icon_create_email=0x7f080217;
    public static int icon_create_mycard=0x7f08021b;
    public static int icon_create_phone=0x7f08021d;
    /**
     * icon_demo_selected_1 to icon_demo_selected_3 are 0x226 to 0x228, unrelated in value to demo1
     * to demo3 at 0x1b7 to 0x1b9.
     */
    public static int icon_demo_selected_1=0x7f080226;
    public static int icon_demo_selected_2=0x7f080227;
    public static int icon_demo_selected_3=0x7f080228;
    public static int icon_done=0x7f08022b;
    public static int icon_dribbble_circle=0x7f08022c;
    public static int icon_getstarted=0x7f08023b;
    public static int icon_qr_created_2=0x7f080260;
    public static int icon_qr_created_3=0x7f080261;
    public static int icon_qr_created_4=0x7f080262;
    public static int icon_qr_scanned=0x7f080269;
    /**
     * icon_upload_file 0x28c is followed by icon_upload_file_background 0x28d, though the two are
     * declared far apart in this class.
     */
    public static int icon_upgrade=0x7f08028b;
    public static int icon_upload_file=0x7f08028c;
    public static int icon_whatsapp_circle=0x7f080293;
    public static int icon_whatsapp_square=0x7f080294;
    public static int icon_x_square=0x7f080297;
    public static int icon_yandex_zen_square=0x7f080299;
    public static int icon_youtube_square=0x7f08029b;
}
