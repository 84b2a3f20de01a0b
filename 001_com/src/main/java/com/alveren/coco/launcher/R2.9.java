package com.alveren.coco.launcher;

/**
 * Every field here is a static final int set to a literal, so each one is a compile-time constant.
 * That lets callers use these values in annotation arguments and switch case labels. The Java
 * compiler copies a constant's value into each class that references it. If a number is changed
 * here, classes compiled against the old number keep it until they are recompiled.
 */
public final class R2 {
    /**
     * The attr values run 82 to 158 with no gaps, one per field. That gives 77 entries, because
     * 158 - 82 + 1 = 77. Fields are sorted by name in character-code order, and each value is one
     * more than the value before it.
     */
    public static final class attr {
        /**
         * WheelStyle comes before action because uppercase letters sort below lowercase ones in
         * character-code order. The order is not alphabetical ignoring case. Moving this entry
         * would break the rule that values rise in name order.
         */
        public static final int WheelStyle=82;
        public static final int action=83;
        public static final int actionBarDivider=84;
        public static final int actionBarItemBackground=85;
        public static final int actionBarPopupTheme=86;
        public static final int actionBarSize=87;
        public static final int actionBarSplitStyle=88;
        public static final int actionBarStyle=89;
        public static final int actionBarTabBarStyle=90;
        public static final int actionBarTabStyle=91;
        public static final int actionBarTabTextStyle=92;
        public static final int actionBarTheme=93;
        public static final int actionBarWidgetTheme=94;
        public static final int actionButtonStyle=95;
        public static final int actionDropDownStyle=96;
        /**
         * Inserting a name in sorted position while keeping the range dense shifts every later
         * value by one. For example, a field placed between actionLayout and
         * actionMenuTextAppearance would take 98, and the old 98 to 158 would become 99 to 159.
         * Every caller compiled against the old numbers would then refer to a different entry.
         */
        public static final int actionLayout=97;
        public static final int actionMenuTextAppearance=98;
        public static final int actionMenuTextColor=99;
        public static final int actionModeBackground=100;
        public static final int actionModeCloseButtonStyle=101;
        public static final int actionModeCloseContentDescription=102;
        public static final int actionModeCloseDrawable=103;
        public static final int actionModeCopyDrawable=104;
        public static final int actionModeCutDrawable=105;
        public static final int actionModeFindDrawable=106;
        public static final int actionModePasteDrawable=107;
        public static final int actionModePopupWindowStyle=108;
        public static final int actionModeSelectAllDrawable=109;
        public static final int actionModeShareDrawable=110;
        public static final int actionModeSplitBackground=111;
        public static final int actionModeStyle=112;
        public static final int actionModeTheme=113;
        public static final int actionModeWebSearchDrawable=114;
        public static final int actionOverflowButtonStyle=115;
        public static final int actionOverflowMenuStyle=116;
        public static final int actionProviderClass=117;
        public static final int actionTextColorAlpha=118;
        public static final int actionViewClass=119;
        public static final int activityChooserViewStyle=120;
        public static final int alertDialogButtonGroupStyle=121;
        public static final int alertDialogCenterButtons=122;
        public static final int alertDialogStyle=123;
        public static final int alertDialogTheme=124;
        public static final int allowStacking=125;
        /**
         * alpha sorts before alphabeticModifiers because a shorter name that is a prefix of a
         * longer one comes first. Likewise, background precedes backgroundColor and
         * backgroundInsetBottom.
         */
        public static final int alpha=126;
        public static final int alphabeticModifiers=127;
        public static final int altSrc=128;
        public static final int angle=129;
        /**
         * animate_relativeTo sorts before animationDuration because the names first differ at 'e'
         * versus 'i'. Underscores and camel case are mixed in the names. The sort compares the raw
         * characters only.
         */
        public static final int animate_relativeTo=130;
        public static final int animationDuration=131;
        public static final int animationMode=132;
        public static final int appBarLayoutStyle=133;
        public static final int applyMotionScene=134;
        public static final int arcMode=135;
        public static final int argType=136;
        public static final int arrowHeadLength=137;
        public static final int arrowHeight=138;
        public static final int arrowLocation=139;
        public static final int arrowPointColor=140;
        public static final int arrowPointRadius=141;
        public static final int arrowPosition=142;
        public static final int arrowShaftLength=143;
        public static final int arrowWidth=144;
        public static final int attributeName=145;
        public static final int autoCompleteTextViewStyle=146;
        public static final int autoSizeMaxTextSize=147;
        public static final int autoSizeMinTextSize=148;
        public static final int autoSizePresetSizes=149;
        public static final int autoSizeStepGranularity=150;
        public static final int autoSizeTextType=151;
        public static final int autoTransition=152;
        /**
         * back_btn_text and back_title_size sort before background because '_' has a lower
         * character code than 'g'. The underscore is ordered by its code, not skipped.
         */
        public static final int back_btn_text=153;
        public static final int back_title_size=154;
        public static final int background=155;
        public static final int backgroundColor=156;
        public static final int backgroundInsetBottom=157;
        public static final int backgroundInsetEnd=158;
    }

    /**
     * The bool values run 1518 to 1545 with no gaps: 28 fields, because 1545 - 1518 + 1 = 28. They
     * are ordered by name the same way as attr. The range starts well above the end of attr, so
     * the two sets never collide.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs comes before abc_action_bar_embed_tabs_pre_jb because a prefix
         * sorts ahead of any longer name that extends it.
         */
        public static final int abc_action_bar_embed_tabs=1518;
        public static final int abc_action_bar_embed_tabs_pre_jb=1519;
        public static final int abc_action_bar_expanded_action_views_exclusive=1520;
        public static final int abc_allow_stacked_button_bar=1521;
        public static final int abc_config_actionMenuItemAllCaps=1522;
        public static final int abc_config_allowActionMenuItemTextWithIcon=1523;
        public static final int abc_config_closeDialogWhenTouchOutside=1524;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1525;
        public static final int blur_dialog_has_bottom_navigation_bar=1526;
        public static final int default_circle_indicator_centered=1527;
        public static final int default_circle_indicator_snap=1528;
        public static final int default_line_indicator_centered=1529;
        public static final int m3_sys_typescale_body_large_text_all_caps=1530;
        public static final int m3_sys_typescale_body_medium_text_all_caps=1531;
        public static final int m3_sys_typescale_body_small_text_all_caps=1532;
        public static final int m3_sys_typescale_display_large_text_all_caps=1533;
        public static final int m3_sys_typescale_display_medium_text_all_caps=1534;
        public static final int m3_sys_typescale_display_small_text_all_caps=1535;
        public static final int m3_sys_typescale_headline_large_text_all_caps=1536;
        public static final int m3_sys_typescale_headline_medium_text_all_caps=1537;
        public static final int m3_sys_typescale_headline_small_text_all_caps=1538;
        public static final int m3_sys_typescale_label_large_text_all_caps=1539;
        public static final int m3_sys_typescale_label_medium_text_all_caps=1540;
        public static final int m3_sys_typescale_label_small_text_all_caps=1541;
        public static final int m3_sys_typescale_title_large_text_all_caps=1542;
        public static final int m3_sys_typescale_title_medium_text_all_caps=1543;
        public static final int m3_sys_typescale_title_small_text_all_caps=1544;
        public static final int mtrl_btn_textappearance_all_caps=1545;
    }

    /**
     * The color values run 2065 to 2372 with no gaps: 308 fields, because 2372 - 2065 + 1 = 308.
     * They are ordered by name in character-code order. The range starts above the end of bool,
     * which keeps all three classes from overlapping.
     */
    public static final class color {
        /**
         * Names starting with m3_ sort before material_ because '3' has a lower character code
         * than 'a'. Digits fall below letters throughout this ordering.
         */
        public static final int m3_sys_color_light_on_error_container=2065;
        public static final int m3_sys_color_light_on_primary=2066;
        public static final int m3_sys_color_light_on_primary_container=2067;
        public static final int m3_sys_color_light_on_secondary=2068;
        public static final int m3_sys_color_light_on_secondary_container=2069;
        public static final int m3_sys_color_light_on_surface=2070;
        public static final int m3_sys_color_light_on_surface_variant=2071;
        public static final int m3_sys_color_light_on_tertiary=2072;
        public static final int m3_sys_color_light_on_tertiary_container=2073;
        public static final int m3_sys_color_light_outline=2074;
        public static final int m3_sys_color_light_primary=2075;
        public static final int m3_sys_color_light_primary_container=2076;
        public static final int m3_sys_color_light_secondary=2077;
        public static final int m3_sys_color_light_secondary_container=2078;
        public static final int m3_sys_color_light_surface=2079;
        public static final int m3_sys_color_light_surface_variant=2080;
        public static final int m3_sys_color_light_tertiary=2081;
        public static final int m3_sys_color_light_tertiary_container=2082;
        public static final int m3_tabs_icon_color=2083;
        public static final int m3_tabs_ripple_color=2084;
        public static final int m3_text_button_background_color_selector=2085;
        public static final int m3_text_button_foreground_color_selector=2086;
        public static final int m3_text_button_ripple_color_selector=2087;
        public static final int m3_textfield_filled_background_color=2088;
        public static final int m3_textfield_indicator_text_color=2089;
        public static final int m3_textfield_input_text_color=2090;
        public static final int m3_textfield_label_color=2091;
        public static final int m3_textfield_stroke_color=2092;
        public static final int m3_timepicker_button_background_color=2093;
        public static final int m3_timepicker_button_ripple_color=2094;
        public static final int m3_timepicker_button_text_color=2095;
        public static final int m3_timepicker_clock_text_color=2096;
        public static final int m3_timepicker_display_background_color=2097;
        public static final int m3_timepicker_display_ripple_color=2098;
        public static final int m3_timepicker_display_stroke_color=2099;
        public static final int m3_timepicker_display_text_color=2100;
        public static final int m3_timepicker_secondary_text_button_ripple_color=2101;
        public static final int m3_timepicker_secondary_text_button_text_color=2102;
        public static final int m3_tonal_button_ripple_color_selector=2103;
        public static final int material_blue_grey_800=2104;
        public static final int material_blue_grey_900=2105;
        public static final int material_blue_grey_950=2106;
        public static final int material_cursor_color=2107;
        public static final int material_deep_teal_200=2108;
        public static final int material_deep_teal_500=2109;
        public static final int material_divider_color=2110;
        /**
         * The numeric suffixes sort as text, not as numbers. That is why neutral0, neutral10,
         * neutral100 and neutral20 appear in that order. The same holds for every other suffix
         * series in this class.
         */
        public static final int material_dynamic_neutral0=2111;
        public static final int material_dynamic_neutral10=2112;
        public static final int material_dynamic_neutral100=2113;
        public static final int material_dynamic_neutral20=2114;
        public static final int material_dynamic_neutral30=2115;
        public static final int material_dynamic_neutral40=2116;
        public static final int material_dynamic_neutral50=2117;
        public static final int material_dynamic_neutral60=2118;
        public static final int material_dynamic_neutral70=2119;
        public static final int material_dynamic_neutral80=2120;
        public static final int material_dynamic_neutral90=2121;
        public static final int material_dynamic_neutral95=2122;
        public static final int material_dynamic_neutral99=2123;
        public static final int material_dynamic_neutral_variant0=2124;
        public static final int material_dynamic_neutral_variant10=2125;
        public static final int material_dynamic_neutral_variant100=2126;
        public static final int material_dynamic_neutral_variant20=2127;
        public static final int material_dynamic_neutral_variant30=2128;
        public static final int material_dynamic_neutral_variant40=2129;
        public static final int material_dynamic_neutral_variant50=2130;
        public static final int material_dynamic_neutral_variant60=2131;
        public static final int material_dynamic_neutral_variant70=2132;
        public static final int material_dynamic_neutral_variant80=2133;
        public static final int material_dynamic_neutral_variant90=2134;
        public static final int material_dynamic_neutral_variant95=2135;
        public static final int material_dynamic_neutral_variant99=2136;
        public static final int material_dynamic_primary0=2137;
        public static final int material_dynamic_primary10=2138;
        public static final int material_dynamic_primary100=2139;
        public static final int material_dynamic_primary20=2140;
        public static final int material_dynamic_primary30=2141;
        public static final int material_dynamic_primary40=2142;
        public static final int material_dynamic_primary50=2143;
        public static final int material_dynamic_primary60=2144;
        public static final int material_dynamic_primary70=2145;
        public static final int material_dynamic_primary80=2146;
        public static final int material_dynamic_primary90=2147;
        public static final int material_dynamic_primary95=2148;
        public static final int material_dynamic_primary99=2149;
        public static final int material_dynamic_secondary0=2150;
        public static final int material_dynamic_secondary10=2151;
        public static final int material_dynamic_secondary100=2152;
        public static final int material_dynamic_secondary20=2153;
        public static final int material_dynamic_secondary30=2154;
        public static final int material_dynamic_secondary40=2155;
        public static final int material_dynamic_secondary50=2156;
        public static final int material_dynamic_secondary60=2157;
        public static final int material_dynamic_secondary70=2158;
        public static final int material_dynamic_secondary80=2159;
        public static final int material_dynamic_secondary90=2160;
        public static final int material_dynamic_secondary95=2161;
        public static final int material_dynamic_secondary99=2162;
        public static final int material_dynamic_tertiary0=2163;
        public static final int material_dynamic_tertiary10=2164;
        public static final int material_dynamic_tertiary100=2165;
        public static final int material_dynamic_tertiary20=2166;
        public static final int material_dynamic_tertiary30=2167;
        public static final int material_dynamic_tertiary40=2168;
        public static final int material_dynamic_tertiary50=2169;
        public static final int material_dynamic_tertiary60=2170;
        public static final int material_dynamic_tertiary70=2171;
        public static final int material_dynamic_tertiary80=2172;
        public static final int material_dynamic_tertiary90=2173;
        public static final int material_dynamic_tertiary95=2174;
        public static final int material_dynamic_tertiary99=2175;
        /**
         * material_grey_50 sits after material_grey_300 and before material_grey_600 for the same
         * reason. The comparison is done character by character, not by numeric value.
         */
        public static final int material_grey_100=2176;
        public static final int material_grey_300=2177;
        public static final int material_grey_50=2178;
        public static final int material_grey_600=2179;
        public static final int material_grey_800=2180;
        public static final int material_grey_850=2181;
        public static final int material_grey_900=2182;
        public static final int material_on_background_disabled=2183;
        public static final int material_on_background_emphasis_high_type=2184;
        public static final int material_on_background_emphasis_medium=2185;
        public static final int material_on_primary_disabled=2186;
        public static final int material_on_primary_emphasis_high_type=2187;
        public static final int material_on_primary_emphasis_medium=2188;
        public static final int material_on_surface_disabled=2189;
        public static final int material_on_surface_emphasis_high_type=2190;
        public static final int material_on_surface_emphasis_medium=2191;
        public static final int material_on_surface_stroke=2192;
        public static final int material_slider_active_tick_marks_color=2193;
        public static final int material_slider_active_track_color=2194;
        public static final int material_slider_halo_color=2195;
        public static final int material_slider_inactive_tick_marks_color=2196;
        public static final int material_slider_inactive_track_color=2197;
        public static final int material_slider_thumb_color=2198;
        public static final int material_timepicker_button_background=2199;
        public static final int material_timepicker_button_stroke=2200;
        public static final int material_timepicker_clock_text_color=2201;
        public static final int material_timepicker_clockface=2202;
        public static final int material_timepicker_modebutton_tint=2203;
        public static final int mis_folder_text_color=2204;
        public static final int month_day_label_text=2205;
        public static final int msg_recv_text_color=2206;
        public static final int msg_recv_text_selected_color=2207;
        public static final int msg_recv_url_color=2208;
        public static final int msg_send_text_color=2209;
        public static final int msg_send_text_selected_color=2210;
        public static final int msg_send_url_color=2211;
        public static final int msg_text_selected_arrow_color=2212;
        public static final int mtrl_bottom_nav_colored_item_tint=2213;
        public static final int mtrl_bottom_nav_colored_ripple_color=2214;
        public static final int mtrl_bottom_nav_item_tint=2215;
        public static final int mtrl_bottom_nav_ripple_color=2216;
        public static final int mtrl_btn_bg_color_disabled=2217;
        public static final int mtrl_btn_bg_color_selector=2218;
        public static final int mtrl_btn_ripple_color=2219;
        public static final int mtrl_btn_stroke_color_selector=2220;
        public static final int mtrl_btn_text_btn_bg_color_selector=2221;
        public static final int mtrl_btn_text_btn_ripple_color=2222;
        public static final int mtrl_btn_text_color_disabled=2223;
        public static final int mtrl_btn_text_color_selector=2224;
        public static final int mtrl_btn_transparent_bg_color=2225;
        public static final int mtrl_calendar_item_stroke_color=2226;
        public static final int mtrl_calendar_selected_range=2227;
        public static final int mtrl_card_view_foreground=2228;
        public static final int mtrl_card_view_ripple=2229;
        public static final int mtrl_chip_background_color=2230;
        public static final int mtrl_chip_close_icon_tint=2231;
        public static final int mtrl_chip_ripple_color=2232;
        public static final int mtrl_chip_surface_color=2233;
        public static final int mtrl_chip_text_color=2234;
        public static final int mtrl_choice_chip_background_color=2235;
        public static final int mtrl_choice_chip_ripple_color=2236;
        public static final int mtrl_choice_chip_text_color=2237;
        public static final int mtrl_error=2238;
        public static final int mtrl_extended_fab_bg_color_selector=2239;
        public static final int mtrl_extended_fab_ripple_color=2240;
        public static final int mtrl_extended_fab_text_color_selector=2241;
        public static final int mtrl_fab_bg_color_selector=2242;
        public static final int mtrl_fab_icon_text_color_selector=2243;
        public static final int mtrl_fab_ripple_color=2244;
        public static final int mtrl_filled_background_color=2245;
        public static final int mtrl_filled_icon_tint=2246;
        public static final int mtrl_filled_stroke_color=2247;
        public static final int mtrl_indicator_text_color=2248;
        public static final int mtrl_navigation_bar_colored_item_tint=2249;
        public static final int mtrl_navigation_bar_colored_ripple_color=2250;
        public static final int mtrl_navigation_bar_item_tint=2251;
        public static final int mtrl_navigation_bar_ripple_color=2252;
        public static final int mtrl_navigation_item_background_color=2253;
        public static final int mtrl_navigation_item_icon_tint=2254;
        public static final int mtrl_navigation_item_text_color=2255;
        public static final int mtrl_on_primary_text_btn_text_color_selector=2256;
        public static final int mtrl_on_surface_ripple_color=2257;
        public static final int mtrl_outlined_icon_tint=2258;
        public static final int mtrl_outlined_stroke_color=2259;
        public static final int mtrl_popupmenu_overlay_color=2260;
        public static final int mtrl_scrim_color=2261;
        public static final int mtrl_tabs_colored_ripple_color=2262;
        public static final int mtrl_tabs_icon_color_selector=2263;
        public static final int mtrl_tabs_icon_color_selector_colored=2264;
        public static final int mtrl_tabs_legacy_text_color_selector=2265;
        public static final int mtrl_tabs_ripple_color=2266;
        public static final int mtrl_text_btn_text_color_selector=2267;
        public static final int mtrl_textinput_default_box_stroke_color=2268;
        public static final int mtrl_textinput_disabled_color=2269;
        public static final int mtrl_textinput_filled_box_default_background_color=2270;
        public static final int mtrl_textinput_focused_box_stroke_color=2271;
        public static final int mtrl_textinput_hovered_box_stroke_color=2272;
        public static final int no_msg_day=2273;
        public static final int normal_day=2274;
        public static final int normal_month=2275;
        public static final int normal_month_devide_line=2276;
        public static final int notification_action_color_filter=2277;
        public static final int notification_icon_bg_color=2278;
        public static final int notification_material_background_media_default_color=2279;
        public static final int portrait_quit_end=2280;
        public static final int portrait_quit_start=2281;
        public static final int pre_first_point=2282;
        public static final int pre_second_point=2283;
        public static final int pre_third_point=2284;
        public static final int primary_dark_material_dark=2285;
        public static final int primary_dark_material_light=2286;
        public static final int primary_material_dark=2287;
        public static final int primary_material_light=2288;
        public static final int primary_text_default_material_dark=2289;
        public static final int primary_text_default_material_light=2290;
        public static final int primary_text_disabled_material_dark=2291;
        public static final int primary_text_disabled_material_light=2292;
        public static final int profile_mark=2293;
        public static final int radiobutton_themeable_attribute_color=2294;
        public static final int readColor=2295;
        public static final int ripple_material_dark=2296;
        public static final int ripple_material_light=2297;
        public static final int rotate_color_selector=2298;
        public static final int rotate_text_color_nor=2299;
        public static final int rotate_text_color_sel=2300;
        public static final int secondary_text_default_material_dark=2301;
        public static final int secondary_text_default_material_light=2302;
        public static final int secondary_text_disabled_material_dark=2303;
        public static final int secondary_text_disabled_material_light=2304;
        public static final int selected_day_background=2305;
        public static final int selected_day_text=2306;
        public static final int selector_origin_txt_color=2307;
        public static final int selector_preview_txt_color=2308;
        public static final int share_text_selector=2309;
        public static final int slideBarTextColor=2310;
        public static final int slide_white_bg=2311;
        public static final int stroke_color=2312;
        public static final int switch_thumb_disabled_material_dark=2313;
        public static final int switch_thumb_disabled_material_light=2314;
        public static final int switch_thumb_material_dark=2315;
        public static final int switch_thumb_material_light=2316;
        public static final int switch_thumb_normal_material_dark=2317;
        public static final int switch_thumb_normal_material_light=2318;
        public static final int test_color=2319;
        public static final int test_mtrl_calendar_day=2320;
        public static final int test_mtrl_calendar_day_selected=2321;
        /**
         * textColor, textColorSub, textSelectColor and textUnSelectColor all come before
         * text_address_tab. Uppercase letters have lower character codes than '_'. text_hint_color
         * then precedes textview_disable, because '_' is below 'v'.
         */
        public static final int textColor=2322;
        public static final int textColorSub=2323;
        public static final int textSelectColor=2324;
        public static final int textUnSelectColor=2325;
        public static final int text_address_tab=2326;
        public static final int text_blue_bg=2327;
        public static final int text_hint_color=2328;
        public static final int textview_disable=2329;
        public static final int titleColor=2330;
        public static final int tooltip_background_dark=2331;
        public static final int tooltip_background_light=2332;
        /**
         * translucent sorts before transparent because the names first differ at 'l' versus 'p'.
         * transparent_75_white follows transparent because the shorter prefix comes first.
         */
        public static final int translucent=2333;
        public static final int transparent=2334;
        public static final int transparent_75_white=2335;
        public static final int transparent_bg=2336;
        public static final int ucrop_color_crop_background=2337;
        public static final int ucrop_color_default_crop_frame=2338;
        public static final int ucrop_color_default_crop_grid=2339;
        public static final int ucrop_color_default_dimmed=2340;
        public static final int ucrop_color_default_logo=2341;
        public static final int ucrop_color_progress_wheel_line=2342;
        public static final int ucrop_color_statusbar=2343;
        public static final int ucrop_color_toolbar=2344;
        public static final int ucrop_color_toolbar_widget=2345;
        public static final int ucrop_color_widget=2346;
        public static final int ucrop_color_widget_active=2347;
        public static final int ucrop_color_widget_background=2348;
        public static final int ucrop_color_widget_text=2349;
        public static final int ucrop_scale_text_view_selector=2350;
        public static final int unreadColor=2351;
        public static final int upsdk_blue_text_007dff=2352;
        public static final int upsdk_category_button_select_pressed=2353;
        public static final int upsdk_white=2354;
        public static final int vector_tint_color=2355;
        public static final int vector_tint_theme_color=2356;
        public static final int versionchecklib_theme_color=2357;
        public static final int virtual_item_bg_color=2358;
        public static final int watermask_color=2359;
        public static final int weekends_day=2360;
        /**
         * white comes before white_80 because a name that is a prefix of another sorts first.
         * Moving either one would require renumbering to keep values rising in name order.
         */
        public static final int white=2361;
        public static final int white_80=2362;
        public static final int zxing_custom_possible_result_points=2363;
        public static final int zxing_custom_result_view=2364;
        public static final int zxing_custom_viewfinder_laser=2365;
        public static final int zxing_custom_viewfinder_mask=2366;
        public static final int zxing_possible_result_points=2367;
        public static final int zxing_result_view=2368;
        public static final int zxing_status_text=2369;
        public static final int zxing_transparent=2370;
        public static final int zxing_viewfinder_laser=2371;
        /**
         * 2372 is the highest value in the shown code. A color added after this point in sort
         * order would take 2373 if the no-gap pattern is kept.
         */
        public static final int zxing_viewfinder_mask=2372;
    }
}
