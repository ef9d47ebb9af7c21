/*
 * Maps drawable names to int identifiers through public static final fields only, with no methods
 * or instance state. Fields written with an inline value are compile-time constants that the
 * compiler copies into each reading class. The blank ones are filled by the static block at the
 * bottom and are read from this class at run time. All values have 0x7f07 as their upper half and
 * appear in rising order without repeats. The block-assigned values fill the holes left between
 * inline values, so the two kinds interleave in one sequence.
 */
package app.resources;

/**
 * Final with no declared constructor, so only the implicit public no-argument one exists; the
 * fields are all static, and an instance adds nothing to reach them.
 */
public final class DrawableResources {
  /**
   * Blank final, given 0x7f070007 in the static block, the lowest value in the class. Because it
   * is not a constant expression, other classes read it from here at run time rather than holding
   * a copied number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;

  /**
   * Inline constant 0x7f070008. The compiler copies it into each class that uses it, so changing
   * it without rebuilding those classes leaves them with the old number.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070008;

  /**
   * This field and the next two blank ones get 0x7f070009 through 0x7f07000b in the static block,
   * filling the gap before the inline 0x7f07000c.
   */
  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  public static final int abc_btn_check_material_anim;

  /**
   * The two inline check frames use consecutive values 0x7f07000c and 0x7f07000d, between the
   * block-assigned check entries and the colored button.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;

  /**
   * Four blank fields in a row, assigned 0x7f07000e to 0x7f070011 in the static block; the radio
   * frames that follow resume inline at 0x7f070012.
   */
  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;

  /**
   * The switch frames take 0x7f070014 and 0x7f070015, the last inline values before three blank
   * background entries.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;

  /**
   * Blank trio assigned 0x7f070016 to 0x7f070018, ahead of the inline control background at
   * 0x7f070019.
   */
  public static final int abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = 0x7f070019;

  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;

  /**
   * Inline icons resume at 0x7f07001c, after the blank dialog background and edit text, which take
   * 0x7f07001a and 0x7f07001b.
   */
  public static final int abc_ic_ab_back_material = 0x7f07001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;

  public static final int abc_ic_clear_material = 0x7f07001e;

  /**
   * Blank, assigned 0x7f07001f, so the inline entries on either side stay in rising order around
   * it.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = 0x7f070020;

  /**
   * The cut, copy, paste, select-all and share menu icons are blank finals. The block assigns them
   * 0x7f070021, 0x7f070022 and 0x7f070024 to 0x7f070026, while the overflow icon between them is
   * inline at 0x7f070023.
   */
  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = 0x7f070023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = 0x7f070027;

  public static final int abc_ic_star_black_16dp = 0x7f070028;

  public static final int abc_ic_star_black_36dp = 0x7f070029;

  public static final int abc_ic_star_black_48dp = 0x7f07002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f07002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f07002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002d;

  public static final int abc_ic_voice_search_api_material = 0x7f07002e;

  public static final int abc_item_background_holo_dark = 0x7f07002f;

  public static final int abc_item_background_holo_light = 0x7f070030;

  public static final int abc_list_divider_material = 0x7f070031;

  /**
   * Blank, assigned 0x7f070032; a switch over drawable identifiers could not use it as a case
   * label, unlike its inline neighbors.
   */
  public static final int abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = 0x7f070033;

  public static final int abc_list_longpressed_holo = 0x7f070034;

  public static final int abc_list_pressed_holo_dark = 0x7f070035;

  public static final int abc_list_pressed_holo_light = 0x7f070036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;

  public static final int abc_list_selector_holo_dark = 0x7f07003b;

  public static final int abc_list_selector_holo_light = 0x7f07003c;

  /**
   * Five blank fields, from here through the small rating bar, take 0x7f07003d to 0x7f070041 in
   * the static block.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;

  /**
   * Inline scrubber entries run from 0x7f070042 to 0x7f070046, directly after the block-assigned
   * rating bars.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;

  /**
   * From the seekbar thumb to the tab indicator, eight blank fields take 0x7f070047 to 0x7f07004e;
   * the inline tab indicator at 0x7f07004f comes next.
   */
  public static final int abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material;

  public static final int abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004f;

  /**
   * The text cursor, six selection handles and five text field backgrounds are all blank, assigned
   * 0x7f070050 to 0x7f07005b in the static block.
   */
  public static final int abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl_dark;

  public static final int abc_text_select_handle_left_mtrl_light;

  public static final int abc_text_select_handle_middle_mtrl_dark;

  public static final int abc_text_select_handle_middle_mtrl_light;

  public static final int abc_text_select_handle_right_mtrl_dark;

  public static final int abc_text_select_handle_right_mtrl_light;

  public static final int abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material;

  /**
   * Inline 0x7f07005c, one above the last block value. The next field jumps to 0x7f07006a, and
   * nothing in this class uses the values between.
   */
  public static final int abc_vector_test = 0x7f07005c;

  public static final int btn_checkbox_checked_mtrl = 0x7f07006a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07006c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006d;

  public static final int btn_radio_off_mtrl = 0x7f07006e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006f;

  public static final int btn_radio_on_mtrl = 0x7f070070;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070071;

  /**
   * The sequence jumps from 0x7f070071 to 0x7f0700ee; the notification entries then run on
   * consecutive values through 0x7f0700f9.
   */
  public static final int notification_action_background = 0x7f0700ee;

  public static final int notification_bg = 0x7f0700ef;

  public static final int notification_bg_low = 0x7f0700f0;

  public static final int notification_bg_low_normal = 0x7f0700f1;

  public static final int notification_bg_low_pressed = 0x7f0700f2;

  public static final int notification_bg_normal = 0x7f0700f3;

  public static final int notification_bg_normal_pressed = 0x7f0700f4;

  public static final int notification_icon_background = 0x7f0700f5;

  public static final int notification_template_icon_bg = 0x7f0700f6;

  public static final int notification_template_icon_low_bg = 0x7f0700f7;

  public static final int notification_tile_bg = 0x7f0700f8;

  public static final int notify_panel_notification_icon_bg = 0x7f0700f9;

  /**
   * The tooltip frames hold the two highest values, 0x7f070111 and 0x7f070112.
   */
  public static final int tooltip_frame_dark = 0x7f070111;

  public static final int tooltip_frame_light = 0x7f070112;

  static {
    // Runs once, during class initialization, and assigns each blank final exactly once in
    // declaration order. Every blank field above needs its line here, or compilation fails.
    // Reading one of these fields from another class triggers this block if the class is not yet
    // initialized.
    abc_ab_share_pack_mtrl_alpha = 0x7f070007;
    abc_btn_borderless_material = 0x7f070009;
    abc_btn_check_material = 0x7f07000a;
    abc_btn_check_material_anim = 0x7f07000b;
    abc_btn_colored_material = 0x7f07000e;
    abc_btn_default_mtrl_shape = 0x7f07000f;
    abc_btn_radio_material = 0x7f070010;
    abc_btn_radio_material_anim = 0x7f070011;
    abc_cab_background_internal_bg = 0x7f070016;
    abc_cab_background_top_material = 0x7f070017;
    abc_cab_background_top_mtrl_alpha = 0x7f070018;
    abc_dialog_material_background = 0x7f07001a;
    abc_edit_text_material = 0x7f07001b;
    abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;
    abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;
    abc_ic_menu_cut_mtrl_alpha = 0x7f070022;
    abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;
    abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;
    abc_ic_menu_share_mtrl_alpha = 0x7f070026;
    abc_list_divider_mtrl_alpha = 0x7f070032;
    abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
    abc_popup_background_mtrl_mult = 0x7f07003e;
    abc_ratingbar_indicator_material = 0x7f07003f;
    abc_ratingbar_material = 0x7f070040;
    abc_ratingbar_small_material = 0x7f070041;
    abc_seekbar_thumb_material = 0x7f070047;
    abc_seekbar_tick_mark_material = 0x7f070048;
    abc_seekbar_track_material = 0x7f070049;
    abc_spinner_mtrl_am_alpha = 0x7f07004a;
    abc_spinner_textfield_background_material = 0x7f07004b;
    abc_switch_thumb_material = 0x7f07004c;
    abc_switch_track_mtrl_alpha = 0x7f07004d;
    abc_tab_indicator_material = 0x7f07004e;
    abc_text_cursor_material = 0x7f070050;
    abc_text_select_handle_left_mtrl_dark = 0x7f070051;
    abc_text_select_handle_left_mtrl_light = 0x7f070052;
    abc_text_select_handle_middle_mtrl_dark = 0x7f070053;
    abc_text_select_handle_middle_mtrl_light = 0x7f070054;
    abc_text_select_handle_right_mtrl_dark = 0x7f070055;
    abc_text_select_handle_right_mtrl_light = 0x7f070056;
    abc_textfield_activated_mtrl_alpha = 0x7f070057;
    abc_textfield_default_mtrl_alpha = 0x7f070058;
    abc_textfield_search_activated_mtrl_alpha = 0x7f070059;
    abc_textfield_search_default_mtrl_alpha = 0x7f07005a;
    abc_textfield_search_material = 0x7f07005b;
  }
}
