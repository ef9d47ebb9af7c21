/*
 * Holds a flat table of int identifiers for dimension values, one public static final field per
 * name, with no methods and no instance state. Most fields get their value in their own
 * declaration, which makes them compile-time constants that the compiler copies into every class
 * that reads them. A few are declared blank and assigned in the static block at the end, so
 * readers fetch them from this class at run time, and that read triggers class initialization if
 * it has not yet run. Every value has 0x7f06 as its upper half, and the values rise in declaration
 * order with no repeats, so keeping that pattern means giving a new entry an unused value.
 */
package app.resources;

/**
 * Final stops subclassing. No constructor is declared, so Java supplies a public no-argument one,
 * but an instance carries no state and every member is reached through the class name.
 */
public final class DimenResources {
  /**
   * Initialized inline with a constant, so this is a constant expression. A change here reaches
   * other classes only after they are recompiled, because the compiler stores the number itself in
   * their class files.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f060002;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f060003;

  public static final int abc_action_bar_default_height_material = 0x7f060004;

  public static final int abc_action_bar_default_padding_end_material = 0x7f060005;

  public static final int abc_action_bar_default_padding_start_material = 0x7f060006;

  public static final int abc_action_bar_elevation_material = 0x7f060007;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060008;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f060009;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f06000a;

  /**
   * Declared without a value and assigned in the static block, where the compiler requires exactly
   * one assignment. Because it is not a constant expression, it cannot serve as a switch case
   * label or an annotation element, and readers get its value from this class when they run.
   */
  public static final int abc_action_bar_stacked_max_height;

  /**
   * Also blank; its value, 0x7f06000c, directly follows the stacked max height entry, so the
   * ascending order holds across both styles of initialization.
   */
  public static final int abc_action_bar_stacked_tab_max_width;

  /**
   * Inline again: values resume at 0x7f06000d, right after the two block-assigned entries.
   */
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000d;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000e;

  public static final int abc_action_button_min_height_material = 0x7f06000f;

  public static final int abc_action_button_min_width_material = 0x7f060010;

  public static final int abc_action_button_min_width_overflow_material = 0x7f060011;

  public static final int abc_alert_dialog_button_bar_height = 0x7f060012;

  public static final int abc_alert_dialog_button_dimen = 0x7f060013;

  public static final int abc_button_inset_horizontal_material = 0x7f060014;

  public static final int abc_button_inset_vertical_material = 0x7f060015;

  public static final int abc_button_padding_horizontal_material = 0x7f060016;

  public static final int abc_button_padding_vertical_material = 0x7f060017;

  /**
   * Blank final; this field and the next get 0x7f060018 and 0x7f060019 in the static block,
   * bridging the inline 0x7f060017 above and 0x7f06001a below.
   */
  public static final int abc_cascading_menus_min_smallest_width;

  public static final int abc_config_prefDialogWidth;

  public static final int abc_control_corner_material = 0x7f06001a;

  public static final int abc_control_inset_material = 0x7f06001b;

  public static final int abc_control_padding_material = 0x7f06001c;

  public static final int abc_dialog_corner_radius_material = 0x7f06001d;

  public static final int abc_dialog_fixed_height_major = 0x7f06001e;

  public static final int abc_dialog_fixed_height_minor = 0x7f06001f;

  public static final int abc_dialog_fixed_width_major = 0x7f060020;

  public static final int abc_dialog_fixed_width_minor = 0x7f060021;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060022;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f060023;

  public static final int abc_dialog_min_width_major = 0x7f060024;

  public static final int abc_dialog_min_width_minor = 0x7f060025;

  public static final int abc_dialog_padding_material = 0x7f060026;

  public static final int abc_dialog_padding_top_material = 0x7f060027;

  public static final int abc_dialog_title_divider_material = 0x7f060028;

  public static final int abc_disabled_alpha_material_dark = 0x7f060029;

  public static final int abc_disabled_alpha_material_light = 0x7f06002a;

  /**
   * Blank pair assigned 0x7f06002b and 0x7f06002c in the static block; the next inline field
   * continues at 0x7f06002d.
   */
  public static final int abc_dropdownitem_icon_width;

  public static final int abc_dropdownitem_text_padding_left;

  public static final int abc_dropdownitem_text_padding_right = 0x7f06002d;

  public static final int abc_edit_text_inset_bottom_material = 0x7f06002e;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f06002f;

  public static final int abc_edit_text_inset_top_material = 0x7f060030;

  public static final int abc_floating_window_z = 0x7f060031;

  public static final int abc_list_item_height_large_material = 0x7f060032;

  public static final int abc_list_item_height_material = 0x7f060033;

  public static final int abc_list_item_height_small_material = 0x7f060034;

  public static final int abc_list_item_padding_horizontal_material = 0x7f060035;

  public static final int abc_panel_menu_list_width = 0x7f060036;

  public static final int abc_progress_bar_height_material = 0x7f060037;

  /**
   * Blank pair, assigned 0x7f060038 and 0x7f060039 in the static block, sitting between the
   * progress bar height and the seekbar track entries.
   */
  public static final int abc_search_view_preferred_height;

  public static final int abc_search_view_preferred_width;

  public static final int abc_seekbar_track_background_height_material = 0x7f06003a;

  public static final int abc_seekbar_track_progress_height_material = 0x7f06003b;

  public static final int abc_select_dialog_padding_start_material = 0x7f06003c;

  public static final int abc_switch_padding = 0x7f06003d;

  public static final int abc_text_size_body_1_material = 0x7f06003e;

  public static final int abc_text_size_body_2_material = 0x7f06003f;

  public static final int abc_text_size_button_material = 0x7f060040;

  public static final int abc_text_size_caption_material = 0x7f060041;

  public static final int abc_text_size_display_1_material = 0x7f060042;

  public static final int abc_text_size_display_2_material = 0x7f060043;

  public static final int abc_text_size_display_3_material = 0x7f060044;

  public static final int abc_text_size_display_4_material = 0x7f060045;

  public static final int abc_text_size_headline_material = 0x7f060046;

  public static final int abc_text_size_large_material = 0x7f060047;

  public static final int abc_text_size_medium_material = 0x7f060048;

  public static final int abc_text_size_menu_header_material = 0x7f060049;

  public static final int abc_text_size_menu_material = 0x7f06004a;

  public static final int abc_text_size_small_material = 0x7f06004b;

  public static final int abc_text_size_subhead_material = 0x7f06004c;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f06004d;

  public static final int abc_text_size_title_material = 0x7f06004e;

  public static final int abc_text_size_title_material_toolbar = 0x7f06004f;

  /**
   * The sequence jumps from 0x7f06004f on the line above to 0x7f06005d here; no field in this
   * class uses the values between.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f06005d;

  public static final int compat_button_inset_vertical_material = 0x7f06005e;

  public static final int compat_button_padding_horizontal_material = 0x7f06005f;

  public static final int compat_button_padding_vertical_material = 0x7f060060;

  public static final int compat_control_corner_material = 0x7f060061;

  public static final int compat_notification_large_icon_max_height = 0x7f060062;

  public static final int compat_notification_large_icon_max_width = 0x7f060063;

  /**
   * Another jump, from 0x7f060063 to 0x7f060094; the dark and light variants then sit on
   * consecutive values.
   */
  public static final int disabled_alpha_material_dark = 0x7f060094;

  public static final int disabled_alpha_material_light = 0x7f060095;

  public static final int highlight_alpha_material_colored = 0x7f06009d;

  public static final int highlight_alpha_material_dark = 0x7f06009e;

  public static final int highlight_alpha_material_light = 0x7f06009f;

  public static final int hint_alpha_material_dark = 0x7f0600a0;

  public static final int hint_alpha_material_light = 0x7f0600a1;

  public static final int hint_pressed_alpha_material_dark = 0x7f0600a2;

  public static final int hint_pressed_alpha_material_light = 0x7f0600a3;

  /**
   * A further jump, from 0x7f0600a3 to 0x7f060180, starts the notification entries, which run on
   * consecutive values through 0x7f06018e.
   */
  public static final int notification_action_icon_size = 0x7f060180;

  public static final int notification_action_text_size = 0x7f060181;

  public static final int notification_big_circle_margin = 0x7f060182;

  public static final int notification_content_margin_start = 0x7f060183;

  public static final int notification_large_icon_height = 0x7f060184;

  public static final int notification_large_icon_width = 0x7f060185;

  public static final int notification_main_column_padding_top = 0x7f060186;

  public static final int notification_media_narrow_margin = 0x7f060187;

  public static final int notification_right_icon_size = 0x7f060188;

  public static final int notification_right_side_padding_top = 0x7f060189;

  public static final int notification_small_icon_background_padding = 0x7f06018a;

  public static final int notification_small_icon_size_as_large = 0x7f06018b;

  public static final int notification_subtext_size = 0x7f06018c;

  public static final int notification_top_pad = 0x7f06018d;

  public static final int notification_top_pad_large_text = 0x7f06018e;

  /**
   * Tooltip entries begin at 0x7f060196, after a gap that follows 0x7f06018e.
   */
  public static final int tooltip_corner_radius = 0x7f060196;

  public static final int tooltip_horizontal_padding = 0x7f060197;

  public static final int tooltip_margin = 0x7f060198;

  /**
   * Blank; this field and the next take 0x7f060199 and 0x7f06019a in the static block, between the
   * inline 0x7f060198 above and 0x7f06019b below.
   */
  public static final int tooltip_precise_anchor_extra_offset;

  public static final int tooltip_precise_anchor_threshold;

  public static final int tooltip_vertical_padding = 0x7f06019b;

  /**
   * The last two fields are blank and get the highest values in the class, 0x7f06019c and
   * 0x7f06019d.
   */
  public static final int tooltip_y_offset_non_touch;

  public static final int tooltip_y_offset_touch;

  static {
    // Runs once, when the class is initialized, and assigns each blank final in declaration order.
    // A field added without a value must get its single assignment here, or the class will not
    // compile. A second assignment to the same field is also rejected.
    abc_action_bar_stacked_max_height = 0x7f06000b;
    abc_action_bar_stacked_tab_max_width = 0x7f06000c;
    abc_cascading_menus_min_smallest_width = 0x7f060018;
    abc_config_prefDialogWidth = 0x7f060019;
    abc_dropdownitem_icon_width = 0x7f06002b;
    abc_dropdownitem_text_padding_left = 0x7f06002c;
    abc_search_view_preferred_height = 0x7f060038;
    abc_search_view_preferred_width = 0x7f060039;
    tooltip_precise_anchor_extra_offset = 0x7f060199;
    tooltip_precise_anchor_threshold = 0x7f06019a;
    tooltip_y_offset_non_touch = 0x7f06019c;
    tooltip_y_offset_touch = 0x7f06019d;
  }
}
