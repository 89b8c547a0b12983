/*
 * Holds a flat table of named int values as public static fields of an abstract class, so other
 * code reads them as DrawableIds.name without creating an instance. The names are listed in
 * alphabetical order and the values rise strictly along with them, so no two fields share a value.
 * Values are consecutive inside most runs of a shared name prefix and jump between some runs.
 * There are no methods, and the fields are the only state. None of the fields is final, so they
 * are not compile-time constants: other classes read them at run time, and the first such read
 * triggers initialization of this class.
 */
package app.resources2;

/**
 * Being abstract, the class cannot be created with new, but its implicit public constructor still
 * lets a subclass be declared.
 */
public abstract class DrawableIds {

  /**
   * Starts the abc_ run, which goes up to abc_vector_test: 79 fields with consecutive values from
   * 2131230775 to 2131230853 (2131230853 - 2131230775 = 78). Because the fields are not final,
   * they cannot appear as switch case labels, and javac does not copy their values into the
   * classes that read them.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230775;

  public static int abc_action_bar_item_background_material = 2131230776;

  public static int abc_btn_borderless_material = 2131230777;

  public static int abc_btn_check_material = 2131230778;

  public static int abc_btn_check_material_anim = 2131230779;

  public static int abc_btn_check_to_on_mtrl_000 = 2131230780;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230781;

  public static int abc_btn_colored_material = 2131230782;

  public static int abc_btn_default_mtrl_shape = 2131230783;

  public static int abc_btn_radio_material = 2131230784;

  public static int abc_btn_radio_material_anim = 2131230785;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230786;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230787;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230788;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230789;

  public static int abc_cab_background_internal_bg = 2131230790;

  public static int abc_cab_background_top_material = 2131230791;

  public static int abc_cab_background_top_mtrl_alpha = 2131230792;

  public static int abc_control_background_material = 2131230793;

  public static int abc_dialog_material_background = 2131230794;

  public static int abc_edit_text_material = 2131230795;

  public static int abc_ic_ab_back_material = 2131230796;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230797;

  public static int abc_ic_clear_material = 2131230798;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230799;

  public static int abc_ic_go_search_api_material = 2131230800;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230801;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230802;

  public static int abc_ic_menu_overflow_material = 2131230803;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230804;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230805;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230806;

  public static int abc_ic_search_api_material = 2131230807;

  public static int abc_ic_voice_search_api_material = 2131230808;

  public static int abc_item_background_holo_dark = 2131230809;

  public static int abc_item_background_holo_light = 2131230810;

  public static int abc_list_divider_material = 2131230811;

  public static int abc_list_divider_mtrl_alpha = 2131230812;

  public static int abc_list_focused_holo = 2131230813;

  public static int abc_list_longpressed_holo = 2131230814;

  public static int abc_list_pressed_holo_dark = 2131230815;

  public static int abc_list_pressed_holo_light = 2131230816;

  public static int abc_list_selector_background_transition_holo_dark = 2131230817;

  public static int abc_list_selector_background_transition_holo_light = 2131230818;

  public static int abc_list_selector_disabled_holo_dark = 2131230819;

  public static int abc_list_selector_disabled_holo_light = 2131230820;

  public static int abc_list_selector_holo_dark = 2131230821;

  public static int abc_list_selector_holo_light = 2131230822;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230823;

  public static int abc_popup_background_mtrl_mult = 2131230824;

  public static int abc_ratingbar_indicator_material = 2131230825;

  public static int abc_ratingbar_material = 2131230826;

  public static int abc_ratingbar_small_material = 2131230827;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230828;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230829;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230830;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230831;

  public static int abc_scrubber_track_mtrl_alpha = 2131230832;

  public static int abc_seekbar_thumb_material = 2131230833;

  public static int abc_seekbar_tick_mark_material = 2131230834;

  public static int abc_seekbar_track_material = 2131230835;

  public static int abc_spinner_mtrl_am_alpha = 2131230836;

  public static int abc_spinner_textfield_background_material = 2131230837;

  public static int abc_star_black_48dp = 2131230838;

  public static int abc_star_half_black_48dp = 2131230839;

  public static int abc_switch_thumb_material = 2131230840;

  public static int abc_switch_track_mtrl_alpha = 2131230841;

  public static int abc_tab_indicator_material = 2131230842;

  public static int abc_tab_indicator_mtrl_alpha = 2131230843;

  public static int abc_text_cursor_material = 2131230844;

  public static int abc_text_select_handle_left_mtrl = 2131230845;

  public static int abc_text_select_handle_middle_mtrl = 2131230846;

  public static int abc_text_select_handle_right_mtrl = 2131230847;

  public static int abc_textfield_activated_mtrl_alpha = 2131230848;

  public static int abc_textfield_default_mtrl_alpha = 2131230849;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230850;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230851;

  public static int abc_textfield_search_material = 2131230852;

  public static int abc_vector_test = 2131230853;

  /**
   * The two avd_ values, 2131230987 and 2131230988, start 134 above the previous field,
   * abc_vector_test at 2131230853, so the table has no value in between.
   */
  public static int avd_hide_password = 2131230987;

  public static int avd_show_password = 2131230988;

  /**
   * The btn_ run has 8 fields with consecutive values from 2131231122 to 2131231129, starting 134
   * above avd_show_password at 2131230988.
   */
  public static int btn_checkbox_checked_mtrl = 2131231122;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231123;

  public static int btn_checkbox_unchecked_mtrl = 2131231124;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231125;

  public static int btn_radio_off_mtrl = 2131231126;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231127;

  public static int btn_radio_on_mtrl = 2131231128;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231129;

  /**
   * The design_ run has 5 consecutive values from 2131231163 to 2131231167, starting 34 above
   * btn_radio_on_to_off_mtrl_animation.
   */
  public static int design_fab_background = 2131231163;

  public static int design_ic_visibility = 2131231164;

  public static int design_ic_visibility_off = 2131231165;

  public static int design_password_eye = 2131231166;

  public static int design_snackbar_background = 2131231167;

  /**
   * Within the ic_ prefix, the values are consecutive from 2131231208 to 2131231216, which covers
   * the 9 fields through ic_clock_black_24dp.
   */
  public static int ic_arrow_back_black_24 = 2131231208;

  public static int ic_call_answer = 2131231209;

  public static int ic_call_answer_low = 2131231210;

  public static int ic_call_answer_video = 2131231211;

  public static int ic_call_answer_video_low = 2131231212;

  public static int ic_call_decline = 2131231213;

  public static int ic_call_decline_low = 2131231214;

  public static int ic_clear_black_24 = 2131231215;

  public static int ic_clock_black_24dp = 2131231216;

  /**
   * Skips from 2131231216 to 2131231222, so values 2131231217 through 2131231221 are not used by
   * any field here.
   */
  public static int ic_keyboard_black_24dp = 2131231222;

  /**
   * Resumes 3 above ic_keyboard_black_24dp: 7 consecutive values from 2131231225 to 2131231231,
   * ending at ic_mtrl_chip_close_circle.
   */
  public static int ic_m3_chip_check = 2131231225;

  public static int ic_m3_chip_checked_circle = 2131231226;

  public static int ic_m3_chip_close = 2131231227;

  public static int ic_mtrl_checked_circle = 2131231228;

  public static int ic_mtrl_chip_checked_black = 2131231229;

  public static int ic_mtrl_chip_checked_circle = 2131231230;

  public static int ic_mtrl_chip_close_circle = 2131231231;

  /**
   * Uses 2131231233, so 2131231232 between the last ic_mtrl_ field and this one is unused.
   */
  public static int ic_search_black_24 = 2131231233;

  /**
   * Lies 155 above ic_search_black_24 (2131231388 - 2131231233) and stands alone between the ic_
   * and m3_ prefixes.
   */
  public static int indeterminate_static = 2131231388;

  /**
   * The m3_ run has 11 consecutive values from 2131231405 to 2131231415. It sorts before material_
   * because the character '3' orders before 'a'.
   */
  public static int m3_avd_hide_password = 2131231405;

  public static int m3_avd_show_password = 2131231406;

  public static int m3_bottom_sheet_drag_handle = 2131231407;

  public static int m3_password_eye = 2131231408;

  public static int m3_popupmenu_background_overlay = 2131231409;

  public static int m3_radiobutton_ripple = 2131231410;

  public static int m3_selection_control_ripple = 2131231411;

  public static int m3_tabs_background = 2131231412;

  public static int m3_tabs_line_indicator = 2131231413;

  public static int m3_tabs_rounded_line_indicator = 2131231414;

  public static int m3_tabs_transparent_background = 2131231415;

  /**
   * The material_ run has 10 consecutive values from 2131231417 to 2131231426, leaving 2131231416
   * unused after m3_tabs_transparent_background.
   */
  public static int material_cursor_drawable = 2131231417;

  public static int material_ic_calendar_black_24dp = 2131231418;

  public static int material_ic_clear_black_24dp = 2131231419;

  public static int material_ic_edit_black_24dp = 2131231420;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231421;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231422;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231423;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231424;

  public static int material_ic_menu_arrow_down_black_24dp = 2131231425;

  public static int material_ic_menu_arrow_up_black_24dp = 2131231426;

  /**
   * The mtrl_ run is the longest after abc_: 37 fields with consecutive values from 2131231580 to
   * 2131231616 (2131231616 - 2131231580 + 1 = 37). mtrl_checkbox_button_checked_unchecked comes
   * before mtrl_checkbox_button_icon because "checked" sorts before "icon".
   */
  public static int mtrl_bottomsheet_drag_handle = 2131231580;

  public static int mtrl_checkbox_button = 2131231581;

  public static int mtrl_checkbox_button_checked_unchecked = 2131231582;

  public static int mtrl_checkbox_button_icon = 2131231583;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231584;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231585;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231586;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231587;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231588;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231589;

  public static int mtrl_checkbox_button_unchecked_checked = 2131231590;

  public static int mtrl_dialog_background = 2131231591;

  public static int mtrl_dropdown_arrow = 2131231592;

  public static int mtrl_ic_arrow_drop_down = 2131231593;

  public static int mtrl_ic_arrow_drop_up = 2131231594;

  public static int mtrl_ic_cancel = 2131231595;

  public static int mtrl_ic_check_mark = 2131231596;

  public static int mtrl_ic_checkbox_checked = 2131231597;

  public static int mtrl_ic_checkbox_unchecked = 2131231598;

  public static int mtrl_ic_error = 2131231599;

  public static int mtrl_ic_indeterminate = 2131231600;

  public static int mtrl_navigation_bar_item_background = 2131231601;

  public static int mtrl_popupmenu_background = 2131231602;

  public static int mtrl_popupmenu_background_overlay = 2131231603;

  /**
   * The mtrl_switch_thumb variants occupy 10 consecutive values from 2131231604 to 2131231613, one
   * for each name that combines checked, unchecked and pressed in a different order.
   */
  public static int mtrl_switch_thumb = 2131231604;

  public static int mtrl_switch_thumb_checked = 2131231605;

  public static int mtrl_switch_thumb_checked_pressed = 2131231606;

  public static int mtrl_switch_thumb_checked_unchecked = 2131231607;

  public static int mtrl_switch_thumb_pressed = 2131231608;

  public static int mtrl_switch_thumb_pressed_checked = 2131231609;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131231610;

  public static int mtrl_switch_thumb_unchecked = 2131231611;

  public static int mtrl_switch_thumb_unchecked_checked = 2131231612;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131231613;

  public static int mtrl_switch_track = 2131231614;

  public static int mtrl_switch_track_decoration = 2131231615;

  public static int mtrl_tabs_default_indicator = 2131231616;

  /**
   * Continues directly from mtrl_tabs_default_indicator at 2131231616 with no gap, even though the
   * prefix changes.
   */
  public static int navigation_empty_icon = 2131231617;

  /**
   * The notification_ run has 12 consecutive values from 2131231619 to 2131231630, leaving
   * 2131231618 unused after navigation_empty_icon.
   */
  public static int notification_action_background = 2131231619;

  public static int notification_bg = 2131231620;

  public static int notification_bg_low = 2131231621;

  public static int notification_bg_low_normal = 2131231622;

  public static int notification_bg_low_pressed = 2131231623;

  public static int notification_bg_normal = 2131231624;

  public static int notification_bg_normal_pressed = 2131231625;

  public static int notification_icon_background = 2131231626;

  public static int notification_oversize_large_icon_bg = 2131231627;

  public static int notification_template_icon_bg = 2131231628;

  public static int notification_template_icon_low_bg = 2131231629;

  public static int notification_tile_bg = 2131231630;

  /**
   * Takes 2131231631, the value right after notification_tile_bg, because "notify" sorts after
   * every "notification" name.
   */
  public static int notify_panel_notification_icon_bg = 2131231631;

  /**
   * Lies 24 above notify_panel_notification_icon_bg (2131231655 - 2131231631), with no field in
   * the values between.
   */
  public static int test_level_drawable = 2131231655;

  /**
   * The tooltip_ pair uses 2131231657 and 2131231658, the largest values in the table, and leaves
   * 2131231656 unused after test_level_drawable.
   */
  public static int tooltip_frame_dark = 2131231657;

  public static int tooltip_frame_light = 2131231658;
}
