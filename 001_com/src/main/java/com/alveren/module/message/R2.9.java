package com.alveren.module.message;

@SuppressWarnings("ALL")
public final class R2 {
  /**
   * Each field in this nested class is a public static final int set from a literal, which makes
   * it a compile-time constant. Unlike a plain static field, it can be used as an annotation
   * argument or a switch case label. The compiler also copies the number into every class that
   * reads it. Changing a value here therefore has no effect on those classes until they are
   * recompiled too.
   */
  public static final class dimen {
    /**
     * The values rise by exactly one per line, from 2880 here to 3276 at the end of the class,
     * with no gaps and no repeats. Two names sharing one number would make them indistinguishable
     * to any lookup. They would also break any switch that lists both as case labels with a
     * duplicate-label compile error. A new entry placed mid-list without renumbering the ones
     * after it would cause exactly that clash.
     */
    public static final int dp_44 = 2880;
    public static final int dp_45 = 2881;
    public static final int dp_46 = 2882;
    public static final int dp_47 = 2883;
    /**
     * Names are ordered by plain character code, not by numeric meaning. "dp_472" (2884) sits
     * before "dp_47_5" (2885) because the digit '2' (0x32) sorts below the underscore '_' (0x5F).
     * A 472 therefore lands between 47 and 47.5 rather than after 99.
     */
    public static final int dp_472 = 2884;
    public static final int dp_47_5 = 2885;
    public static final int dp_48 = 2886;
    public static final int dp_48_5 = 2887;
    public static final int dp_49 = 2888;
    public static final int dp_49_5 = 2889;
    /**
     * The same character-code rule puts "dp_4_5" (2890) after "dp_49_5" (2889) and before "dp_5"
     * (2891). Every "dp_N" followed by an underscore and another digit sorts after all "dp_N"
     * names that continue with a digit, for example "dp_5_5" (2907) after "dp_59" (2906).
     */
    public static final int dp_4_5 = 2890;
    public static final int dp_5 = 2891;
    public static final int dp_50 = 2892;
    public static final int dp_500 = 2893;
    public static final int dp_51 = 2894;
    public static final int dp_51_5 = 2895;
    public static final int dp_52 = 2896;
    public static final int dp_53 = 2897;
    public static final int dp_533 = 2898;
    public static final int dp_54 = 2899;
    public static final int dp_55 = 2900;
    public static final int dp_553 = 2901;
    public static final int dp_56 = 2902;
    public static final int dp_57 = 2903;
    public static final int dp_57_5 = 2904;
    public static final int dp_58 = 2905;
    public static final int dp_59 = 2906;
    public static final int dp_5_5 = 2907;
    /**
     * "dp_6" (2908) comes only after "dp_5_5" (2907), and "dp_60" (2909) follows it directly. With
     * this ordering, the neighbours of a name by number are its neighbours in character order, not
     * its neighbours by size.
     */
    public static final int dp_6 = 2908;
    public static final int dp_60 = 2909;
    public static final int dp_600 = 2910;
    public static final int dp_61 = 2911;
    public static final int dp_62 = 2912;
    public static final int dp_63 = 2913;
    public static final int dp_64 = 2914;
    public static final int dp_640 = 2915;
    public static final int dp_65 = 2916;
    public static final int dp_66 = 2917;
    public static final int dp_67 = 2918;
    public static final int dp_67_5 = 2919;
    public static final int dp_68 = 2920;
    public static final int dp_69 = 2921;
    public static final int dp_6_5 = 2922;
    public static final int dp_6_6 = 2923;
    public static final int dp_7 = 2924;
    public static final int dp_70 = 2925;
    public static final int dp_71 = 2926;
    public static final int dp_72 = 2927;
    public static final int dp_720 = 2928;
    public static final int dp_73 = 2929;
    public static final int dp_74 = 2930;
    public static final int dp_74_5 = 2931;
    public static final int dp_75 = 2932;
    public static final int dp_76 = 2933;
    public static final int dp_77 = 2934;
    public static final int dp_77_5 = 2935;
    public static final int dp_78 = 2936;
    public static final int dp_79 = 2937;
    public static final int dp_7_5 = 2938;
    public static final int dp_8 = 2939;
    public static final int dp_80 = 2940;
    public static final int dp_80_5 = 2941;
    public static final int dp_81 = 2942;
    public static final int dp_82 = 2943;
    public static final int dp_83 = 2944;
    public static final int dp_84 = 2945;
    public static final int dp_85 = 2946;
    public static final int dp_86 = 2947;
    public static final int dp_87 = 2948;
    public static final int dp_88 = 2949;
    public static final int dp_89 = 2950;
    public static final int dp_89_5 = 2951;
    public static final int dp_8_5 = 2952;
    public static final int dp_9 = 2953;
    public static final int dp_90 = 2954;
    public static final int dp_90_5 = 2955;
    public static final int dp_91 = 2956;
    public static final int dp_92 = 2957;
    public static final int dp_93 = 2958;
    public static final int dp_94 = 2959;
    public static final int dp_95 = 2960;
    public static final int dp_95_5 = 2961;
    public static final int dp_96 = 2962;
    public static final int dp_97 = 2963;
    public static final int dp_97_5 = 2964;
    public static final int dp_98 = 2965;
    public static final int dp_98_5 = 2966;
    public static final int dp_99 = 2967;
    public static final int dp_9_5 = 2968;
    /**
     * The "dp_m_" names form their own block, 2969 to 2978, after every "dp_" name that continues
     * with a digit, because the letter 'm' (0x6D) sorts above both digits and '_'. Inside the
     * block the same rule holds: "dp_m_10" (2970) precedes "dp_m_12" (2971), and "dp_m_2" (2973)
     * comes after "dp_m_15" (2972).
     */
    public static final int dp_m_1 = 2969;
    public static final int dp_m_10 = 2970;
    public static final int dp_m_12 = 2971;
    public static final int dp_m_15 = 2972;
    public static final int dp_m_2 = 2973;
    public static final int dp_m_20 = 2974;
    public static final int dp_m_30 = 2975;
    public static final int dp_m_5 = 2976;
    public static final int dp_m_60 = 2977;
    public static final int dp_m_8 = 2978;
    /**
     * Once the "dp_" block ends at 2978, the remaining names continue the same sequence, at 2979,
     * in alphabetical order. Lookups by number must not assume that all names with one prefix
     * share a separate range.
     */
    public static final int emui_master_body_2 = 2979;
    public static final int emui_master_subtitle = 2980;
    public static final int enhance_menu_height = 2981;
    public static final int enhance_menu_height_7tablet_portrait = 2982;
    public static final int enhance_menu_margin = 2983;
    public static final int event_dots_radius = 2984;
    public static final int fastscroll_default_thickness = 2985;
    public static final int fastscroll_margin = 2986;
    public static final int fastscroll_minimum_range = 2987;
    public static final int header_month_height = 2988;
    public static final int height_quicksidebaritem = 2989;
    public static final int height_quicksidebartips = 2990;
    public static final int highlight_alpha_material_colored = 2991;
    public static final int highlight_alpha_material_dark = 2992;
    public static final int highlight_alpha_material_light = 2993;
    public static final int highlight_point_diameter = 2994;
    public static final int hint_alpha_material_dark = 2995;
    public static final int hint_alpha_material_light = 2996;
    public static final int hint_pressed_alpha_material_dark = 2997;
    public static final int hint_pressed_alpha_material_light = 2998;
    public static final int image_color = 2999;
    public static final int image_color_margin = 3000;
    public static final int image_mode_space = 3001;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 3002;
    public static final int item_touch_helper_swipe_escape_max_velocity = 3003;
    public static final int item_touch_helper_swipe_escape_velocity = 3004;
    public static final int line_trimview_strokewidth = 3005;
    public static final int m3_alert_dialog_action_bottom_padding = 3006;
    public static final int m3_alert_dialog_action_top_padding = 3007;
    public static final int m3_alert_dialog_corner_size = 3008;
    public static final int m3_alert_dialog_elevation = 3009;
    public static final int m3_alert_dialog_icon_margin = 3010;
    public static final int m3_alert_dialog_icon_size = 3011;
    public static final int m3_alert_dialog_title_bottom_margin = 3012;
    public static final int m3_appbar_expanded_title_margin_bottom = 3013;
    public static final int m3_appbar_expanded_title_margin_horizontal = 3014;
    public static final int m3_appbar_scrim_height_trigger = 3015;
    public static final int m3_appbar_scrim_height_trigger_large = 3016;
    public static final int m3_appbar_scrim_height_trigger_medium = 3017;
    public static final int m3_appbar_size_compact = 3018;
    public static final int m3_appbar_size_large = 3019;
    public static final int m3_appbar_size_medium = 3020;
    public static final int m3_badge_horizontal_offset = 3021;
    public static final int m3_badge_radius = 3022;
    public static final int m3_badge_vertical_offset = 3023;
    public static final int m3_badge_with_text_horizontal_offset = 3024;
    public static final int m3_badge_with_text_radius = 3025;
    public static final int m3_badge_with_text_vertical_offset = 3026;
    public static final int m3_bottom_nav_item_active_indicator_height = 3027;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 3028;
    public static final int m3_bottom_nav_item_active_indicator_width = 3029;
    public static final int m3_bottom_nav_item_padding_bottom = 3030;
    public static final int m3_bottom_nav_item_padding_top = 3031;
    public static final int m3_bottom_nav_min_height = 3032;
    public static final int m3_bottom_sheet_elevation = 3033;
    public static final int m3_bottom_sheet_modal_elevation = 3034;
    public static final int m3_bottomappbar_fab_cradle_margin = 3035;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 3036;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 3037;
    public static final int m3_btn_dialog_btn_min_width = 3038;
    public static final int m3_btn_dialog_btn_spacing = 3039;
    public static final int m3_btn_disabled_elevation = 3040;
    public static final int m3_btn_disabled_translation_z = 3041;
    public static final int m3_btn_elevated_btn_elevation = 3042;
    public static final int m3_btn_elevation = 3043;
    public static final int m3_btn_icon_btn_padding_left = 3044;
    public static final int m3_btn_icon_btn_padding_right = 3045;
    public static final int m3_btn_icon_only_default_padding = 3046;
    public static final int m3_btn_icon_only_default_size = 3047;
    public static final int m3_btn_icon_only_icon_padding = 3048;
    public static final int m3_btn_icon_only_min_width = 3049;
    public static final int m3_btn_inset = 3050;
    public static final int m3_btn_max_width = 3051;
    public static final int m3_btn_padding_bottom = 3052;
    public static final int m3_btn_padding_left = 3053;
    public static final int m3_btn_padding_right = 3054;
    public static final int m3_btn_padding_top = 3055;
    public static final int m3_btn_stroke_size = 3056;
    public static final int m3_btn_text_btn_icon_padding_left = 3057;
    public static final int m3_btn_text_btn_icon_padding_right = 3058;
    public static final int m3_btn_text_btn_padding_left = 3059;
    public static final int m3_btn_text_btn_padding_right = 3060;
    public static final int m3_btn_translation_z_base = 3061;
    public static final int m3_btn_translation_z_hovered = 3062;
    public static final int m3_card_dragged_z = 3063;
    public static final int m3_card_elevated_dragged_z = 3064;
    public static final int m3_card_elevated_elevation = 3065;
    public static final int m3_card_elevated_hovered_z = 3066;
    public static final int m3_card_elevation = 3067;
    public static final int m3_card_hovered_z = 3068;
    public static final int m3_card_stroke_width = 3069;
    public static final int m3_chip_checked_hovered_translation_z = 3070;
    public static final int m3_chip_corner_size = 3071;
    public static final int m3_chip_disabled_translation_z = 3072;
    public static final int m3_chip_dragged_translation_z = 3073;
    public static final int m3_chip_elevated_elevation = 3074;
    public static final int m3_chip_hovered_translation_z = 3075;
    public static final int m3_chip_icon_size = 3076;
    public static final int m3_datepicker_elevation = 3077;
    public static final int m3_divider_heavy_thickness = 3078;
    public static final int m3_extended_fab_bottom_padding = 3079;
    public static final int m3_extended_fab_end_padding = 3080;
    public static final int m3_extended_fab_icon_padding = 3081;
    public static final int m3_extended_fab_min_height = 3082;
    public static final int m3_extended_fab_start_padding = 3083;
    public static final int m3_extended_fab_top_padding = 3084;
    public static final int m3_fab_border_width = 3085;
    public static final int m3_fab_corner_size = 3086;
    public static final int m3_fab_translation_z_hovered_focused = 3087;
    public static final int m3_fab_translation_z_pressed = 3088;
    public static final int m3_large_fab_max_image_size = 3089;
    public static final int m3_large_fab_size = 3090;
    public static final int m3_menu_elevation = 3091;
    public static final int m3_navigation_drawer_layout_corner_size = 3092;
    public static final int m3_navigation_item_horizontal_padding = 3093;
    public static final int m3_navigation_item_icon_padding = 3094;
    public static final int m3_navigation_item_shape_inset_bottom = 3095;
    public static final int m3_navigation_item_shape_inset_end = 3096;
    public static final int m3_navigation_item_shape_inset_start = 3097;
    public static final int m3_navigation_item_shape_inset_top = 3098;
    public static final int m3_navigation_item_vertical_padding = 3099;
    public static final int m3_navigation_menu_divider_horizontal_padding = 3100;
    public static final int m3_navigation_menu_headline_horizontal_padding = 3101;
    public static final int m3_navigation_rail_default_width = 3102;
    public static final int m3_navigation_rail_item_active_indicator_height = 3103;
    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 3104;
    public static final int m3_navigation_rail_item_active_indicator_width = 3105;
    public static final int m3_navigation_rail_item_min_height = 3106;
    public static final int m3_navigation_rail_item_padding_bottom = 3107;
    public static final int m3_navigation_rail_item_padding_top = 3108;
    public static final int m3_ripple_default_alpha = 3109;
    public static final int m3_ripple_focused_alpha = 3110;
    public static final int m3_ripple_hovered_alpha = 3111;
    public static final int m3_ripple_pressed_alpha = 3112;
    public static final int m3_ripple_selectable_pressed_alpha = 3113;
    public static final int m3_slider_thumb_elevation = 3114;
    public static final int m3_snackbar_action_text_color_alpha = 3115;
    public static final int m3_snackbar_margin = 3116;
    /**
     * The six elevation-level names occupy 3117 to 3122 in digit order, level0 through level5.
     * Because each differs from the next only by its last character, they stay adjacent and
     * ascending.
     */
    public static final int m3_sys_elevation_level0 = 3117;
    public static final int m3_sys_elevation_level1 = 3118;
    public static final int m3_sys_elevation_level2 = 3119;
    public static final int m3_sys_elevation_level3 = 3120;
    public static final int m3_sys_elevation_level4 = 3121;
    public static final int m3_sys_elevation_level5 = 3122;
    public static final int m3_sys_shape_large_corner_size = 3123;
    public static final int m3_sys_shape_medium_corner_size = 3124;
    public static final int m3_sys_shape_small_corner_size = 3125;
    public static final int m3_sys_state_dragged_state_layer_opacity = 3126;
    public static final int m3_sys_state_focus_state_layer_opacity = 3127;
    public static final int m3_sys_state_hover_state_layer_opacity = 3128;
    public static final int m3_sys_state_pressed_state_layer_opacity = 3129;
    /**
     * The typescale names alternate between "letter_spacing" and "text_size" for each size. 'l'
     * sorts before 't', so each letter-spacing id is one less than its matching text-size id. For
     * example, body_large is 3130 for letter spacing and 3131 for text size.
     */
    public static final int m3_sys_typescale_body_large_letter_spacing = 3130;
    public static final int m3_sys_typescale_body_large_text_size = 3131;
    public static final int m3_sys_typescale_body_medium_letter_spacing = 3132;
    public static final int m3_sys_typescale_body_medium_text_size = 3133;
    public static final int m3_sys_typescale_body_small_letter_spacing = 3134;
    public static final int m3_sys_typescale_body_small_text_size = 3135;
    public static final int m3_sys_typescale_display_large_letter_spacing = 3136;
    public static final int m3_sys_typescale_display_large_text_size = 3137;
    public static final int m3_sys_typescale_display_medium_letter_spacing = 3138;
    public static final int m3_sys_typescale_display_medium_text_size = 3139;
    public static final int m3_sys_typescale_display_small_letter_spacing = 3140;
    public static final int m3_sys_typescale_display_small_text_size = 3141;
    public static final int m3_sys_typescale_headline_large_letter_spacing = 3142;
    public static final int m3_sys_typescale_headline_large_text_size = 3143;
    public static final int m3_sys_typescale_headline_medium_letter_spacing = 3144;
    public static final int m3_sys_typescale_headline_medium_text_size = 3145;
    public static final int m3_sys_typescale_headline_small_letter_spacing = 3146;
    public static final int m3_sys_typescale_headline_small_text_size = 3147;
    public static final int m3_sys_typescale_label_large_letter_spacing = 3148;
    public static final int m3_sys_typescale_label_large_text_size = 3149;
    public static final int m3_sys_typescale_label_medium_letter_spacing = 3150;
    public static final int m3_sys_typescale_label_medium_text_size = 3151;
    public static final int m3_sys_typescale_label_small_letter_spacing = 3152;
    public static final int m3_sys_typescale_label_small_text_size = 3153;
    public static final int m3_sys_typescale_title_large_letter_spacing = 3154;
    public static final int m3_sys_typescale_title_large_text_size = 3155;
    public static final int m3_sys_typescale_title_medium_letter_spacing = 3156;
    public static final int m3_sys_typescale_title_medium_text_size = 3157;
    public static final int m3_sys_typescale_title_small_letter_spacing = 3158;
    public static final int m3_sys_typescale_title_small_text_size = 3159;
    public static final int m3_timepicker_display_stroke_width = 3160;
    public static final int m3_timepicker_window_elevation = 3161;
    public static final int magnifier_radius = 3162;
    public static final int margin_l = 3163;
    public static final int margin_m = 3164;
    public static final int margin_xs = 3165;
    public static final int material_bottom_sheet_max_width = 3166;
    public static final int material_clock_display_padding = 3167;
    public static final int material_clock_face_margin_top = 3168;
    public static final int material_clock_hand_center_dot_radius = 3169;
    public static final int material_clock_hand_padding = 3170;
    public static final int material_clock_hand_stroke_width = 3171;
    public static final int material_clock_number_text_size = 3172;
    public static final int material_clock_period_toggle_height = 3173;
    public static final int material_clock_period_toggle_margin_left = 3174;
    public static final int material_clock_period_toggle_width = 3175;
    public static final int material_clock_size = 3176;
    public static final int material_cursor_inset_bottom = 3177;
    public static final int material_cursor_inset_top = 3178;
    public static final int material_cursor_width = 3179;
    public static final int material_divider_thickness = 3180;
    public static final int material_emphasis_disabled = 3181;
    public static final int material_emphasis_disabled_background = 3182;
    public static final int material_emphasis_high_type = 3183;
    public static final int material_emphasis_medium = 3184;
    /**
     * "font_1_3" names come before "font_2_0" names because '1' sorts below '2'. The two
     * filled-edittext pairs therefore take 3185–3186 and 3187–3188, with "padding_bottom" one
     * below "padding_top" in each pair.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = 3185;
    public static final int material_filled_edittext_font_1_3_padding_top = 3186;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 3187;
    public static final int material_filled_edittext_font_2_0_padding_top = 3188;
    public static final int material_font_1_3_box_collapsed_padding_top = 3189;
    public static final int material_font_2_0_box_collapsed_padding_top = 3190;
    public static final int material_helper_text_default_padding_top = 3191;
    public static final int material_helper_text_font_1_3_padding_horizontal = 3192;
    public static final int material_helper_text_font_1_3_padding_top = 3193;
    public static final int material_input_text_to_prefix_suffix_padding = 3194;
    public static final int material_text_view_test_line_height = 3195;
    public static final int material_text_view_test_line_height_override = 3196;
    public static final int material_textinput_default_width = 3197;
    public static final int material_textinput_max_width = 3198;
    public static final int material_textinput_min_width = 3199;
    public static final int material_time_picker_minimum_screen_height = 3200;
    public static final int material_time_picker_minimum_screen_width = 3201;
    public static final int material_timepicker_dialog_buttons_margin_top = 3202;
    public static final int max_panel_height = 3203;
    public static final int min_keyboard_height = 3204;
    public static final int min_panel_height = 3205;
    public static final int mis_dp_14 = 3206;
    public static final int mis_dp_38 = 3207;
    public static final int mis_folder_cover_size = 3208;
    public static final int mis_image_size = 3209;
    public static final int mis_space_size = 3210;
    public static final int month_info_text_size = 3211;
    public static final int mtrl_alert_dialog_background_inset_bottom = 3212;
    public static final int mtrl_alert_dialog_background_inset_end = 3213;
    public static final int mtrl_alert_dialog_background_inset_start = 3214;
    public static final int mtrl_alert_dialog_background_inset_top = 3215;
    public static final int mtrl_alert_dialog_picker_background_inset = 3216;
    public static final int mtrl_badge_horizontal_edge_offset = 3217;
    public static final int mtrl_badge_long_text_horizontal_padding = 3218;
    public static final int mtrl_badge_radius = 3219;
    public static final int mtrl_badge_text_horizontal_edge_offset = 3220;
    public static final int mtrl_badge_text_size = 3221;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3222;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3223;
    public static final int mtrl_badge_with_text_radius = 3224;
    /**
     * An uppercase letter sorts before the underscore. "fabOffsetEndMode" ('O' is 0x4F) therefore
     * takes 3225, ahead of "fab_bottom_margin" at 3226 ('_' is 0x5F). Names are case-sensitive, so
     * the mixed-case spelling must be used exactly as it stands.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 3225;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 3226;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 3227;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3228;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3229;
    public static final int mtrl_bottomappbar_height = 3230;
    public static final int mtrl_btn_corner_radius = 3231;
    public static final int mtrl_btn_dialog_btn_min_width = 3232;
    public static final int mtrl_btn_disabled_elevation = 3233;
    public static final int mtrl_btn_disabled_z = 3234;
    public static final int mtrl_btn_elevation = 3235;
    public static final int mtrl_btn_focused_z = 3236;
    public static final int mtrl_btn_hovered_z = 3237;
    public static final int mtrl_btn_icon_btn_padding_left = 3238;
    public static final int mtrl_btn_icon_padding = 3239;
    public static final int mtrl_btn_inset = 3240;
    public static final int mtrl_btn_letter_spacing = 3241;
    public static final int mtrl_btn_max_width = 3242;
    public static final int mtrl_btn_padding_bottom = 3243;
    public static final int mtrl_btn_padding_left = 3244;
    public static final int mtrl_btn_padding_right = 3245;
    public static final int mtrl_btn_padding_top = 3246;
    public static final int mtrl_btn_pressed_z = 3247;
    public static final int mtrl_btn_snackbar_margin_horizontal = 3248;
    public static final int mtrl_btn_stroke_size = 3249;
    public static final int mtrl_btn_text_btn_icon_padding = 3250;
    public static final int mtrl_btn_text_btn_padding_left = 3251;
    public static final int mtrl_btn_text_btn_padding_right = 3252;
    public static final int mtrl_btn_text_size = 3253;
    public static final int mtrl_btn_z = 3254;
    public static final int mtrl_calendar_action_confirm_button_min_width = 3255;
    public static final int mtrl_calendar_action_height = 3256;
    public static final int mtrl_calendar_action_padding = 3257;
    public static final int mtrl_calendar_bottom_padding = 3258;
    public static final int mtrl_calendar_content_padding = 3259;
    public static final int mtrl_calendar_day_corner = 3260;
    public static final int mtrl_calendar_day_height = 3261;
    public static final int mtrl_calendar_day_horizontal_padding = 3262;
    public static final int mtrl_calendar_day_today_stroke = 3263;
    public static final int mtrl_calendar_day_vertical_padding = 3264;
    public static final int mtrl_calendar_day_width = 3265;
    public static final int mtrl_calendar_days_of_week_height = 3266;
    public static final int mtrl_calendar_dialog_background_inset = 3267;
    public static final int mtrl_calendar_header_content_padding = 3268;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 3269;
    public static final int mtrl_calendar_header_divider_thickness = 3270;
    public static final int mtrl_calendar_header_height = 3271;
    public static final int mtrl_calendar_header_height_fullscreen = 3272;
    public static final int mtrl_calendar_header_selection_line_height = 3273;
    public static final int mtrl_calendar_header_text_padding = 3274;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 3275;
    /**
     * This is the last entry shown, at 3276. A new name added after it must take the next unused
     * number, so the sequence stays free of duplicates.
     */
    public static final int mtrl_calendar_header_toggle_margin_top = 3276;
  }
}
