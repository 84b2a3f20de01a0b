package com.alveren.module.lapp;

/**
 * Each field is a static final int set from a literal, so Java treats it as a constant variable
 * and copies the number into every class that reads it. A changed value reaches a caller only once
 * that caller is recompiled. A class compiled earlier keeps the old number, and nothing fails at
 * run time to show it.
 */
public final class R2 {
  /**
   * Color values run without gaps from 1384 to 1498, one per name in name order, 115 names in all.
   * No two fields in this file share a value, so a number taken from this file matches at most one
   * name here.
   */
  public static final class color {
    /**
     * This is the lowest color value. A new name that sorts ahead of it would take 1384 if the run
     * is kept consecutive, and every existing color value would move up by one.
     */
    public static final int abc_background_cache_hint_selector_material_dark=1384;
    public static final int abc_background_cache_hint_selector_material_light=1385;
    public static final int abc_btn_colored_borderless_text_material=1386;
    public static final int abc_btn_colored_text_material=1387;
    public static final int abc_color_highlight_material=1388;
    public static final int abc_decor_view_status_guard=1389;
    public static final int abc_decor_view_status_guard_light=1390;
    public static final int abc_hint_foreground_material_dark=1391;
    public static final int abc_hint_foreground_material_light=1392;
    public static final int abc_input_method_navigation_guard=1393;
    public static final int abc_primary_text_disable_only_material_dark=1394;
    public static final int abc_primary_text_disable_only_material_light=1395;
    public static final int abc_primary_text_material_dark=1396;
    public static final int abc_primary_text_material_light=1397;
    public static final int abc_search_url_text=1398;
    public static final int abc_search_url_text_normal=1399;
    public static final int abc_search_url_text_pressed=1400;
    public static final int abc_search_url_text_selected=1401;
    public static final int abc_secondary_text_material_dark=1402;
    public static final int abc_secondary_text_material_light=1403;
    public static final int abc_tint_btn_checkable=1404;
    public static final int abc_tint_default=1405;
    public static final int abc_tint_edittext=1406;
    public static final int abc_tint_seek_thumb=1407;
    public static final int abc_tint_spinner=1408;
    public static final int abc_tint_switch_track=1409;
    public static final int accent_material_dark=1410;
    public static final int accent_material_light=1411;
    public static final int agora_blue=1412;
    public static final int alpha_half=1413;
    public static final int androidx_core_ripple_material_light=1414;
    public static final int androidx_core_secondary_text_default_material_light=1415;
    public static final int background_floating_material_dark=1416;
    public static final int background_floating_material_light=1417;
    public static final int background_material_dark=1418;
    public static final int background_material_light=1419;
    public static final int badnet=1420;
    public static final int bg_calltips=1421;
    public static final int bg_content=1422;
    public static final int bg_divider=1423;
    public static final int bg_root=1424;
    public static final int bgcolor=1425;
    public static final int black=1426;
    public static final int black_bg=1427;
    public static final int black_light=1428;
    public static final int blue=1429;
    /**
     * A name that is a prefix of another sorts first, so blue (1429) comes before blueTextColor
     * (1430). Both precede bright_foreground_disabled_material_dark (1431) because 'l' sorts
     * before 'r'.
     */
    public static final int blueTextColor=1430;
    public static final int bright_foreground_disabled_material_dark=1431;
    public static final int bright_foreground_disabled_material_light=1432;
    public static final int bright_foreground_inverse_material_dark=1433;
    public static final int bright_foreground_inverse_material_light=1434;
    public static final int bright_foreground_material_dark=1435;
    public static final int bright_foreground_material_light=1436;
    public static final int button_material_dark=1437;
    public static final int button_material_light=1438;
    /**
     * c_333333 (1439) and color_333333 (1457) are two separate constants with different values. A
     * comparison against one never matches the other, so they cannot be swapped for each other.
     */
    public static final int c_333333=1439;
    public static final int cardview_dark_background=1440;
    public static final int cardview_light_background=1441;
    public static final int cardview_shadow_end_color=1442;
    public static final int cardview_shadow_start_color=1443;
    public static final int checkbox_themeable_attribute_color=1444;
    public static final int colorAccent=1445;
    public static final int colorBlue=1446;
    public static final int colorBottomNormal=1447;
    public static final int colorCompanyText=1448;
    public static final int colorContactSection=1449;
    public static final int colorLiteBlue=1450;
    public static final int colorLoginOut=1451;
    public static final int colorPrimary=1452;
    public static final int colorPrimaryDark=1453;
    public static final int colorVoiceUnread=1454;
    /**
     * Ordering is by character code, so an uppercase letter sorts before an underscore:
     * colorVoiceUnread (1454) precedes color_236C9C (1455). Among the color_ names, digits come
     * before uppercase letters and uppercase before lowercase. That is why color_C0C4CC (1463)
     * sits just before color_b3000000 (1464).
     */
    public static final int color_236C9C=1455;
    public static final int color_33000000=1456;
    public static final int color_333333=1457;
    public static final int color_34FFFFFF=1458;
    public static final int color_4187f9=1459;
    public static final int color_66000000=1460;
    public static final int color_666666=1461;
    public static final int color_8e8e8e=1462;
    public static final int color_C0C4CC=1463;
    public static final int color_b3000000=1464;
    public static final int color_ddd=1465;
    public static final int color_ffdddedd=1466;
    public static final int common_light_gray=1467;
    public static final int common_silent_dark_blue=1468;
    public static final int common_silent_dark_gray=1469;
    public static final int common_silent_ginger_yellow=1470;
    public static final int common_silent_light_gray=1471;
    public static final int common_silent_light_gray_text=1472;
    public static final int common_silent_light_warm_gray=1473;
    public static final int common_silent_little_dark_gray=1474;
    public static final int common_silent_transparent_ginger_yellow=1475;
    public static final int company_info_item_bg=1476;
    public static final int darkBgColor=1477;
    public static final int dark_black=1478;
    public static final int default_circle_indicator_fill_color=1479;
    public static final int default_circle_indicator_page_color=1480;
    public static final int default_circle_indicator_stroke_color=1481;
    public static final int default_line_indicator_selected_color=1482;
    public static final int default_line_indicator_unselected_color=1483;
    public static final int design_bottom_navigation_shadow_color=1484;
    public static final int design_box_stroke_color=1485;
    public static final int design_dark_default_color_background=1486;
    public static final int design_dark_default_color_error=1487;
    public static final int design_dark_default_color_on_background=1488;
    public static final int design_dark_default_color_on_error=1489;
    public static final int design_dark_default_color_on_primary=1490;
    public static final int design_dark_default_color_on_secondary=1491;
    public static final int design_dark_default_color_on_surface=1492;
    public static final int design_dark_default_color_primary=1493;
    public static final int design_dark_default_color_primary_dark=1494;
    public static final int design_dark_default_color_primary_variant=1495;
    public static final int design_dark_default_color_secondary=1496;
    public static final int design_dark_default_color_secondary_variant=1497;
    /**
     * This is the last color value, 1498. The dimen group starts at 2940, so no number from 1499
     * to 2939 appears in this file. A range test of 1384 to 1498 therefore picks out exactly the
     * color constants here and nothing from the dimen group.
     */
    public static final int design_dark_default_color_surface=1498;
  }
  /**
   * Dimen values run without gaps from 2940 to 3218, 279 names, ordered by the same character
   * rules as the colors. The two groups never overlap, so a value here identifies both its group
   * and its name within this file.
   */
  public static final class dimen {
    /**
     * This is the lowest dimen value. Its distance from any name can be counted directly. For
     * example, mtrl_btn_corner_radius is 2947, seven places after this one.
     */
    public static final int mtrl_badge_with_text_radius=2940;
    public static final int mtrl_bottomappbar_fabOffsetEndMode=2941;
    public static final int mtrl_bottomappbar_fab_bottom_margin=2942;
    public static final int mtrl_bottomappbar_fab_cradle_margin=2943;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2944;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2945;
    public static final int mtrl_bottomappbar_height=2946;
    public static final int mtrl_btn_corner_radius=2947;
    public static final int mtrl_btn_dialog_btn_min_width=2948;
    public static final int mtrl_btn_disabled_elevation=2949;
    public static final int mtrl_btn_disabled_z=2950;
    public static final int mtrl_btn_elevation=2951;
    public static final int mtrl_btn_focused_z=2952;
    public static final int mtrl_btn_hovered_z=2953;
    public static final int mtrl_btn_icon_btn_padding_left=2954;
    public static final int mtrl_btn_icon_padding=2955;
    public static final int mtrl_btn_inset=2956;
    public static final int mtrl_btn_letter_spacing=2957;
    public static final int mtrl_btn_max_width=2958;
    public static final int mtrl_btn_padding_bottom=2959;
    public static final int mtrl_btn_padding_left=2960;
    public static final int mtrl_btn_padding_right=2961;
    public static final int mtrl_btn_padding_top=2962;
    public static final int mtrl_btn_pressed_z=2963;
    public static final int mtrl_btn_snackbar_margin_horizontal=2964;
    public static final int mtrl_btn_stroke_size=2965;
    public static final int mtrl_btn_text_btn_icon_padding=2966;
    public static final int mtrl_btn_text_btn_padding_left=2967;
    public static final int mtrl_btn_text_btn_padding_right=2968;
    public static final int mtrl_btn_text_size=2969;
    public static final int mtrl_btn_z=2970;
    public static final int mtrl_calendar_action_confirm_button_min_width=2971;
    public static final int mtrl_calendar_action_height=2972;
    public static final int mtrl_calendar_action_padding=2973;
    public static final int mtrl_calendar_bottom_padding=2974;
    public static final int mtrl_calendar_content_padding=2975;
    public static final int mtrl_calendar_day_corner=2976;
    public static final int mtrl_calendar_day_height=2977;
    public static final int mtrl_calendar_day_horizontal_padding=2978;
    public static final int mtrl_calendar_day_today_stroke=2979;
    public static final int mtrl_calendar_day_vertical_padding=2980;
    public static final int mtrl_calendar_day_width=2981;
    public static final int mtrl_calendar_days_of_week_height=2982;
    public static final int mtrl_calendar_dialog_background_inset=2983;
    public static final int mtrl_calendar_header_content_padding=2984;
    public static final int mtrl_calendar_header_content_padding_fullscreen=2985;
    public static final int mtrl_calendar_header_divider_thickness=2986;
    public static final int mtrl_calendar_header_height=2987;
    public static final int mtrl_calendar_header_height_fullscreen=2988;
    public static final int mtrl_calendar_header_selection_line_height=2989;
    public static final int mtrl_calendar_header_text_padding=2990;
    public static final int mtrl_calendar_header_toggle_margin_bottom=2991;
    public static final int mtrl_calendar_header_toggle_margin_top=2992;
    public static final int mtrl_calendar_landscape_header_width=2993;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2994;
    public static final int mtrl_calendar_month_horizontal_padding=2995;
    public static final int mtrl_calendar_month_vertical_padding=2996;
    public static final int mtrl_calendar_navigation_bottom_padding=2997;
    public static final int mtrl_calendar_navigation_height=2998;
    public static final int mtrl_calendar_navigation_top_padding=2999;
    public static final int mtrl_calendar_pre_l_text_clip_padding=3000;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=3001;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=3002;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=3003;
    public static final int mtrl_calendar_selection_text_baseline_to_top=3004;
    public static final int mtrl_calendar_text_input_padding_top=3005;
    public static final int mtrl_calendar_title_baseline_to_top=3006;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=3007;
    public static final int mtrl_calendar_year_corner=3008;
    public static final int mtrl_calendar_year_height=3009;
    public static final int mtrl_calendar_year_horizontal_padding=3010;
    public static final int mtrl_calendar_year_vertical_padding=3011;
    public static final int mtrl_calendar_year_width=3012;
    public static final int mtrl_card_checked_icon_margin=3013;
    public static final int mtrl_card_checked_icon_size=3014;
    public static final int mtrl_card_corner_radius=3015;
    public static final int mtrl_card_dragged_z=3016;
    public static final int mtrl_card_elevation=3017;
    public static final int mtrl_card_spacing=3018;
    public static final int mtrl_chip_pressed_translation_z=3019;
    public static final int mtrl_chip_text_size=3020;
    public static final int mtrl_edittext_rectangle_top_offset=3021;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=3022;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=3023;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=3024;
    public static final int mtrl_extended_fab_bottom_padding=3025;
    public static final int mtrl_extended_fab_corner_radius=3026;
    public static final int mtrl_extended_fab_disabled_elevation=3027;
    public static final int mtrl_extended_fab_disabled_translation_z=3028;
    public static final int mtrl_extended_fab_elevation=3029;
    public static final int mtrl_extended_fab_end_padding=3030;
    public static final int mtrl_extended_fab_end_padding_icon=3031;
    public static final int mtrl_extended_fab_icon_size=3032;
    public static final int mtrl_extended_fab_icon_text_spacing=3033;
    public static final int mtrl_extended_fab_min_height=3034;
    public static final int mtrl_extended_fab_min_width=3035;
    public static final int mtrl_extended_fab_start_padding=3036;
    public static final int mtrl_extended_fab_start_padding_icon=3037;
    public static final int mtrl_extended_fab_top_padding=3038;
    public static final int mtrl_extended_fab_translation_z_base=3039;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=3040;
    public static final int mtrl_extended_fab_translation_z_pressed=3041;
    public static final int mtrl_fab_elevation=3042;
    public static final int mtrl_fab_min_touch_target=3043;
    public static final int mtrl_fab_translation_z_hovered_focused=3044;
    public static final int mtrl_fab_translation_z_pressed=3045;
    public static final int mtrl_high_ripple_default_alpha=3046;
    public static final int mtrl_high_ripple_focused_alpha=3047;
    public static final int mtrl_high_ripple_hovered_alpha=3048;
    public static final int mtrl_high_ripple_pressed_alpha=3049;
    public static final int mtrl_large_touch_target=3050;
    public static final int mtrl_low_ripple_default_alpha=3051;
    public static final int mtrl_low_ripple_focused_alpha=3052;
    public static final int mtrl_low_ripple_hovered_alpha=3053;
    public static final int mtrl_low_ripple_pressed_alpha=3054;
    public static final int mtrl_min_touch_target_size=3055;
    public static final int mtrl_navigation_bar_item_default_icon_size=3056;
    public static final int mtrl_navigation_bar_item_default_margin=3057;
    public static final int mtrl_navigation_elevation=3058;
    public static final int mtrl_navigation_item_horizontal_padding=3059;
    public static final int mtrl_navigation_item_icon_padding=3060;
    public static final int mtrl_navigation_item_icon_size=3061;
    public static final int mtrl_navigation_item_shape_horizontal_margin=3062;
    public static final int mtrl_navigation_item_shape_vertical_margin=3063;
    public static final int mtrl_navigation_rail_active_text_size=3064;
    public static final int mtrl_navigation_rail_compact_width=3065;
    public static final int mtrl_navigation_rail_default_width=3066;
    public static final int mtrl_navigation_rail_elevation=3067;
    public static final int mtrl_navigation_rail_icon_margin=3068;
    public static final int mtrl_navigation_rail_icon_size=3069;
    public static final int mtrl_navigation_rail_margin=3070;
    public static final int mtrl_navigation_rail_text_bottom_margin=3071;
    public static final int mtrl_navigation_rail_text_size=3072;
    public static final int mtrl_progress_circular_inset=3073;
    public static final int mtrl_progress_circular_inset_extra_small=3074;
    public static final int mtrl_progress_circular_inset_medium=3075;
    public static final int mtrl_progress_circular_inset_small=3076;
    public static final int mtrl_progress_circular_radius=3077;
    public static final int mtrl_progress_circular_size=3078;
    public static final int mtrl_progress_circular_size_extra_small=3079;
    public static final int mtrl_progress_circular_size_medium=3080;
    public static final int mtrl_progress_circular_size_small=3081;
    public static final int mtrl_progress_circular_track_thickness_extra_small=3082;
    public static final int mtrl_progress_circular_track_thickness_medium=3083;
    public static final int mtrl_progress_circular_track_thickness_small=3084;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=3085;
    public static final int mtrl_progress_track_thickness=3086;
    public static final int mtrl_shape_corner_size_large_component=3087;
    public static final int mtrl_shape_corner_size_medium_component=3088;
    public static final int mtrl_shape_corner_size_small_component=3089;
    public static final int mtrl_slider_halo_radius=3090;
    public static final int mtrl_slider_label_padding=3091;
    public static final int mtrl_slider_label_radius=3092;
    public static final int mtrl_slider_label_square_side=3093;
    public static final int mtrl_slider_thumb_elevation=3094;
    public static final int mtrl_slider_thumb_radius=3095;
    public static final int mtrl_slider_track_height=3096;
    public static final int mtrl_slider_track_side_padding=3097;
    public static final int mtrl_slider_track_top=3098;
    public static final int mtrl_slider_widget_height=3099;
    public static final int mtrl_snackbar_action_text_color_alpha=3100;
    public static final int mtrl_snackbar_background_corner_radius=3101;
    public static final int mtrl_snackbar_background_overlay_color_alpha=3102;
    public static final int mtrl_snackbar_margin=3103;
    public static final int mtrl_snackbar_message_margin_horizontal=3104;
    public static final int mtrl_snackbar_padding_horizontal=3105;
    public static final int mtrl_switch_thumb_elevation=3106;
    public static final int mtrl_textinput_box_bottom_offset=3107;
    public static final int mtrl_textinput_box_corner_radius_medium=3108;
    public static final int mtrl_textinput_box_corner_radius_small=3109;
    public static final int mtrl_textinput_box_label_cutout_padding=3110;
    public static final int mtrl_textinput_box_padding_end=3111;
    public static final int mtrl_textinput_box_stroke_width_default=3112;
    public static final int mtrl_textinput_box_stroke_width_focused=3113;
    public static final int mtrl_textinput_counter_margin_start=3114;
    public static final int mtrl_textinput_end_icon_margin_start=3115;
    public static final int mtrl_textinput_outline_box_expanded_padding=3116;
    public static final int mtrl_textinput_start_icon_margin_end=3117;
    public static final int mtrl_toolbar_default_height=3118;
    public static final int mtrl_tooltip_arrowSize=3119;
    public static final int mtrl_tooltip_cornerSize=3120;
    public static final int mtrl_tooltip_minHeight=3121;
    public static final int mtrl_tooltip_minWidth=3122;
    public static final int mtrl_tooltip_padding=3123;
    public static final int mtrl_transition_shared_axis_slide_distance=3124;
    public static final int notification_action_icon_size=3125;
    public static final int notification_action_text_size=3126;
    public static final int notification_big_circle_margin=3127;
    public static final int notification_content_margin_start=3128;
    public static final int notification_large_icon_height=3129;
    public static final int notification_large_icon_width=3130;
    public static final int notification_main_column_padding_top=3131;
    public static final int notification_media_narrow_margin=3132;
    public static final int notification_right_icon_size=3133;
    public static final int notification_right_side_padding_top=3134;
    public static final int notification_small_icon_background_padding=3135;
    public static final int notification_small_icon_size_as_large=3136;
    public static final int notification_subtext_size=3137;
    public static final int notification_top_pad=3138;
    public static final int notification_top_pad_large_text=3139;
    public static final int selected_day_radius=3140;
    /**
     * From sp_10 to sp_48 the value is 3131 + N for sp_N. For example, sp_10 is 3141 and sp_20 is
     * 3151. Inserting a name into this run moves every later value in the group up by one, and
     * that breaks the formula for the names after it.
     */
    public static final int sp_10=3141;
    public static final int sp_11=3142;
    public static final int sp_12=3143;
    public static final int sp_13=3144;
    public static final int sp_14=3145;
    public static final int sp_15=3146;
    public static final int sp_16=3147;
    public static final int sp_17=3148;
    public static final int sp_18=3149;
    public static final int sp_19=3150;
    public static final int sp_20=3151;
    public static final int sp_21=3152;
    public static final int sp_22=3153;
    public static final int sp_23=3154;
    public static final int sp_24=3155;
    public static final int sp_25=3156;
    public static final int sp_26=3157;
    public static final int sp_27=3158;
    public static final int sp_28=3159;
    public static final int sp_29=3160;
    public static final int sp_30=3161;
    public static final int sp_31=3162;
    public static final int sp_32=3163;
    public static final int sp_33=3164;
    public static final int sp_34=3165;
    public static final int sp_35=3166;
    public static final int sp_36=3167;
    public static final int sp_37=3168;
    public static final int sp_38=3169;
    public static final int sp_39=3170;
    public static final int sp_40=3171;
    public static final int sp_41=3172;
    public static final int sp_42=3173;
    public static final int sp_43=3174;
    public static final int sp_44=3175;
    public static final int sp_45=3176;
    public static final int sp_46=3177;
    public static final int sp_47=3178;
    public static final int sp_48=3179;
    /**
     * sp_6 through sp_9 come after sp_48 because names are ordered character by character, not by
     * the number inside them. "sp_4" sorts before "sp_6", so sp_48 is 3179 and sp_6 is 3180. In
     * this short run sp_N is 3174 + N, so sp_9 is 3183.
     */
    public static final int sp_6=3180;
    public static final int sp_7=3181;
    public static final int sp_8=3182;
    public static final int sp_9=3183;
    public static final int subtitle_corner_radius=3184;
    public static final int subtitle_outline_width=3185;
    public static final int subtitle_shadow_offset=3186;
    public static final int subtitle_shadow_radius=3187;
    /**
     * Names beginning with test_ are ordinary entries, numbered in sequence like the rest.
     * Removing one moves every later dimen value down by one, from 3188 onward.
     */
    public static final int test_dimen=3188;
    public static final int test_mtrl_calendar_day_cornerSize=3189;
    public static final int test_navigation_bar_active_item_max_width=3190;
    public static final int test_navigation_bar_active_item_min_width=3191;
    public static final int test_navigation_bar_active_text_size=3192;
    public static final int test_navigation_bar_elevation=3193;
    public static final int test_navigation_bar_height=3194;
    public static final int test_navigation_bar_icon_size=3195;
    public static final int test_navigation_bar_item_max_width=3196;
    public static final int test_navigation_bar_item_min_width=3197;
    public static final int test_navigation_bar_label_padding=3198;
    public static final int test_navigation_bar_shadow_height=3199;
    public static final int test_navigation_bar_text_size=3200;
    public static final int textSize_quicksidebar=3201;
    public static final int textSize_quicksidebar_choose=3202;
    public static final int textSize_quicksidebartips=3203;
    public static final int text_size_day=3204;
    public static final int text_size_day_name=3205;
    public static final int text_size_month=3206;
    public static final int tooltip_corner_radius=3207;
    public static final int tooltip_horizontal_padding=3208;
    public static final int tooltip_margin=3209;
    public static final int tooltip_precise_anchor_extra_offset=3210;
    public static final int tooltip_precise_anchor_threshold=3211;
    public static final int tooltip_vertical_padding=3212;
    public static final int tooltip_y_offset_non_touch=3213;
    public static final int tooltip_y_offset_touch=3214;
    public static final int topbar_height=3215;
    public static final int video_chat_view_holder_height=3216;
    public static final int video_chat_view_holder_width=3217;
    /**
     * This is the last dimen value: 3218 = 2940 + 278. A name that sorts after this one would take
     * 3219 without moving any earlier value. Any name that sorts earlier shifts everything from
     * its slot onward.
     */
    public static final int video_indicator_bottom_margin=3218;
  }
}
