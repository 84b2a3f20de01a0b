package com.alveren.service.appconfig;

/**
 * Holds only int constants grouped by nested class. Every field is static final with a literal
 * value, so each one is a compile-time constant that javac copies into any class that reads it. If
 * a number here changes, callers that were already compiled keep the old value until they are
 * rebuilt too. Reading these fields never triggers initialization of R2 or its nested classes,
 * because constant reads are resolved at compile time.
 */
public final class R2 {
    /**
     * The attr values run without gaps from 58 to 190, one per line in name order, so this group
     * holds 190 - 58 + 1 = 133 entries. Keeping the run gapless means that a name inserted
     * anywhere but the end shifts every later value up by one. Field names only need to be unique
     * within one nested class, so the same name could also appear in bool or color.
     */
    public static final class attr {
        /**
         * The lowest value in the file is 58, so 0 matches no constant here.
         */
        public static final int action = 58;
        public static final int actionBarDivider = 59;
        public static final int actionBarItemBackground = 60;
        public static final int actionBarPopupTheme = 61;
        public static final int actionBarSize = 62;
        public static final int actionBarSplitStyle = 63;
        public static final int actionBarStyle = 64;
        public static final int actionBarTabBarStyle = 65;
        public static final int actionBarTabStyle = 66;
        public static final int actionBarTabTextStyle = 67;
        public static final int actionBarTheme = 68;
        public static final int actionBarWidgetTheme = 69;
        public static final int actionButtonStyle = 70;
        public static final int actionDropDownStyle = 71;
        public static final int actionLayout = 72;
        public static final int actionMenuTextAppearance = 73;
        public static final int actionMenuTextColor = 74;
        public static final int actionModeBackground = 75;
        public static final int actionModeCloseButtonStyle = 76;
        public static final int actionModeCloseContentDescription = 77;
        public static final int actionModeCloseDrawable = 78;
        public static final int actionModeCopyDrawable = 79;
        public static final int actionModeCutDrawable = 80;
        public static final int actionModeFindDrawable = 81;
        public static final int actionModePasteDrawable = 82;
        public static final int actionModePopupWindowStyle = 83;
        public static final int actionModeSelectAllDrawable = 84;
        public static final int actionModeShareDrawable = 85;
        public static final int actionModeSplitBackground = 86;
        public static final int actionModeStyle = 87;
        public static final int actionModeTheme = 88;
        public static final int actionModeWebSearchDrawable = 89;
        public static final int actionOverflowButtonStyle = 90;
        public static final int actionOverflowMenuStyle = 91;
        public static final int actionProviderClass = 92;
        public static final int actionTextColorAlpha = 93;
        public static final int actionViewClass = 94;
        public static final int activityChooserViewStyle = 95;
        public static final int alertDialogButtonGroupStyle = 96;
        public static final int alertDialogCenterButtons = 97;
        public static final int alertDialogStyle = 98;
        public static final int alertDialogTheme = 99;
        public static final int allowStacking = 100;
        public static final int alpha = 101;
        public static final int alphabeticModifiers = 102;
        public static final int altSrc = 103;
        public static final int angle = 104;
        public static final int animate_relativeTo = 105;
        public static final int animationDuration = 106;
        public static final int animationMode = 107;
        public static final int appBarLayoutStyle = 108;
        public static final int applyMotionScene = 109;
        public static final int arcMode = 110;
        public static final int argType = 111;
        public static final int arrowHeadLength = 112;
        public static final int arrowHeight = 113;
        public static final int arrowLocation = 114;
        public static final int arrowPointColor = 115;
        public static final int arrowPointRadius = 116;
        public static final int arrowPosition = 117;
        public static final int arrowShaftLength = 118;
        public static final int arrowWidth = 119;
        public static final int attributeName = 120;
        public static final int autoCompleteTextViewStyle = 121;
        public static final int autoSizeMaxTextSize = 122;
        public static final int autoSizeMinTextSize = 123;
        public static final int autoSizePresetSizes = 124;
        public static final int autoSizeStepGranularity = 125;
        public static final int autoSizeTextType = 126;
        public static final int autoTransition = 127;
        /**
         * back_btn_text (128) comes before background (129) because '_' sorts below 'g'.
         */
        public static final int back_btn_text = 128;
        public static final int background = 129;
        public static final int backgroundColor = 130;
        public static final int backgroundInsetBottom = 131;
        public static final int backgroundInsetEnd = 132;
        public static final int backgroundInsetStart = 133;
        public static final int backgroundInsetTop = 134;
        public static final int backgroundOverlayColorAlpha = 135;
        public static final int backgroundSplit = 136;
        public static final int backgroundStacked = 137;
        public static final int backgroundTint = 138;
        public static final int backgroundTintMode = 139;
        public static final int badgeGravity = 140;
        public static final int badgeRadius = 141;
        public static final int badgeStyle = 142;
        public static final int badgeTextColor = 143;
        public static final int badgeWidePadding = 144;
        public static final int badgeWithTextRadius = 145;
        public static final int barLength = 146;
        public static final int barrierAllowsGoneWidgets = 147;
        public static final int barrierDirection = 148;
        public static final int barrierMargin = 149;
        public static final int behavior_autoHide = 150;
        public static final int behavior_autoShrink = 151;
        public static final int behavior_draggable = 152;
        public static final int behavior_expandedOffset = 153;
        public static final int behavior_fitToContents = 154;
        public static final int behavior_halfExpandedRatio = 155;
        public static final int behavior_hideable = 156;
        public static final int behavior_overlapTop = 157;
        public static final int behavior_peekHeight = 158;
        public static final int behavior_saveFlags = 159;
        public static final int behavior_skipCollapsed = 160;
        public static final int borderWidth = 161;
        /**
         * Names are ordered by character code, not by word. borderWidth (161) comes before
         * border_color (162) because 'W' sorts below '_', and borderlessButtonStyle (164) follows
         * both. borderWidth and border_width are separate constants, 161 and 163.
         */
        public static final int border_color = 162;
        public static final int border_width = 163;
        public static final int borderlessButtonStyle = 164;
        public static final int bottomAppBarStyle = 165;
        public static final int bottomInsetScrimEnabled = 166;
        public static final int bottomNavigationStyle = 167;
        public static final int bottomSheetDialogTheme = 168;
        public static final int bottomSheetStyle = 169;
        public static final int boxBackgroundColor = 170;
        public static final int boxBackgroundMode = 171;
        public static final int boxCollapsedPaddingTop = 172;
        public static final int boxCornerRadiusBottomEnd = 173;
        public static final int boxCornerRadiusBottomStart = 174;
        public static final int boxCornerRadiusTopEnd = 175;
        public static final int boxCornerRadiusTopStart = 176;
        public static final int boxStrokeColor = 177;
        public static final int boxStrokeErrorColor = 178;
        public static final int boxStrokeWidth = 179;
        public static final int boxStrokeWidthFocused = 180;
        public static final int brightness = 181;
        public static final int bubbleColor = 182;
        public static final int buttonBarButtonStyle = 183;
        public static final int buttonBarNegativeButtonStyle = 184;
        public static final int buttonBarNeutralButtonStyle = 185;
        public static final int buttonBarPositiveButtonStyle = 186;
        public static final int buttonBarStyle = 187;
        public static final int buttonCompat = 188;
        public static final int buttonGravity = 189;
        /**
         * The last attr value is 190 and the next group starts at 1360. No constant in this file
         * uses 191 through 1359.
         */
        public static final int buttonIconDimen = 190;
    }
    /**
     * bool runs without gaps from 1360 to 1383, which is 24 entries, in the same character order.
     * Its range does not overlap attr or color, so within this file a value alone shows which
     * group it belongs to.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1360;
        public static final int abc_allow_stacked_button_bar = 1361;
        public static final int abc_config_actionMenuItemAllCaps = 1362;
        public static final int abc_config_closeDialogWhenTouchOutside = 1363;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1364;
        public static final int default_circle_indicator_centered = 1365;
        public static final int default_circle_indicator_snap = 1366;
        public static final int default_line_indicator_centered = 1367;
        public static final int m3_sys_typescale_body_large_text_all_caps = 1368;
        public static final int m3_sys_typescale_body_medium_text_all_caps = 1369;
        public static final int m3_sys_typescale_body_small_text_all_caps = 1370;
        public static final int m3_sys_typescale_display_large_text_all_caps = 1371;
        public static final int m3_sys_typescale_display_medium_text_all_caps = 1372;
        public static final int m3_sys_typescale_display_small_text_all_caps = 1373;
        public static final int m3_sys_typescale_headline_large_text_all_caps = 1374;
        public static final int m3_sys_typescale_headline_medium_text_all_caps = 1375;
        public static final int m3_sys_typescale_headline_small_text_all_caps = 1376;
        public static final int m3_sys_typescale_label_large_text_all_caps = 1377;
        public static final int m3_sys_typescale_label_medium_text_all_caps = 1378;
        public static final int m3_sys_typescale_label_small_text_all_caps = 1379;
        public static final int m3_sys_typescale_title_large_text_all_caps = 1380;
        public static final int m3_sys_typescale_title_medium_text_all_caps = 1381;
        public static final int m3_sys_typescale_title_small_text_all_caps = 1382;
        /**
         * The last bool value is 1383 and color starts at 1856, so 1384 through 1855 match nothing
         * here.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1383;
    }
    /**
     * color runs without gaps from 1856 to 2114, which is 259 entries. Names beginning with m3_
     * come before material_ because '3' sorts below 'a'.
     */
    public static final class color {
        public static final int m3_sys_color_light_on_surface_variant = 1856;
        public static final int m3_sys_color_light_on_tertiary = 1857;
        public static final int m3_sys_color_light_on_tertiary_container = 1858;
        public static final int m3_sys_color_light_outline = 1859;
        public static final int m3_sys_color_light_primary = 1860;
        public static final int m3_sys_color_light_primary_container = 1861;
        public static final int m3_sys_color_light_secondary = 1862;
        public static final int m3_sys_color_light_secondary_container = 1863;
        public static final int m3_sys_color_light_surface = 1864;
        public static final int m3_sys_color_light_surface_variant = 1865;
        public static final int m3_sys_color_light_tertiary = 1866;
        public static final int m3_sys_color_light_tertiary_container = 1867;
        public static final int m3_tabs_icon_color = 1868;
        public static final int m3_tabs_ripple_color = 1869;
        public static final int m3_text_button_background_color_selector = 1870;
        public static final int m3_text_button_foreground_color_selector = 1871;
        public static final int m3_text_button_ripple_color_selector = 1872;
        public static final int m3_textfield_filled_background_color = 1873;
        public static final int m3_textfield_indicator_text_color = 1874;
        public static final int m3_textfield_input_text_color = 1875;
        public static final int m3_textfield_label_color = 1876;
        public static final int m3_textfield_stroke_color = 1877;
        public static final int m3_timepicker_button_background_color = 1878;
        public static final int m3_timepicker_button_ripple_color = 1879;
        public static final int m3_timepicker_button_text_color = 1880;
        public static final int m3_timepicker_clock_text_color = 1881;
        public static final int m3_timepicker_display_background_color = 1882;
        public static final int m3_timepicker_display_ripple_color = 1883;
        public static final int m3_timepicker_display_stroke_color = 1884;
        public static final int m3_timepicker_display_text_color = 1885;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 1886;
        public static final int m3_timepicker_secondary_text_button_text_color = 1887;
        public static final int m3_tonal_button_ripple_color_selector = 1888;
        public static final int material_blue_grey_800 = 1889;
        public static final int material_blue_grey_900 = 1890;
        public static final int material_blue_grey_950 = 1891;
        public static final int material_cursor_color = 1892;
        public static final int material_deep_teal_200 = 1893;
        public static final int material_deep_teal_500 = 1894;
        public static final int material_divider_color = 1895;
        /**
         * Numeric suffixes sort as text, not as numbers: neutral0 (1896), neutral10 (1897),
         * neutral100 (1898), then neutral20 (1899). A name such as neutral15 would fall between
         * neutral100 and neutral20 and push every later value up by one.
         */
        public static final int material_dynamic_neutral0 = 1896;
        public static final int material_dynamic_neutral10 = 1897;
        public static final int material_dynamic_neutral100 = 1898;
        public static final int material_dynamic_neutral20 = 1899;
        public static final int material_dynamic_neutral30 = 1900;
        public static final int material_dynamic_neutral40 = 1901;
        public static final int material_dynamic_neutral50 = 1902;
        public static final int material_dynamic_neutral60 = 1903;
        public static final int material_dynamic_neutral70 = 1904;
        public static final int material_dynamic_neutral80 = 1905;
        public static final int material_dynamic_neutral90 = 1906;
        public static final int material_dynamic_neutral95 = 1907;
        public static final int material_dynamic_neutral99 = 1908;
        public static final int material_dynamic_neutral_variant0 = 1909;
        public static final int material_dynamic_neutral_variant10 = 1910;
        public static final int material_dynamic_neutral_variant100 = 1911;
        public static final int material_dynamic_neutral_variant20 = 1912;
        public static final int material_dynamic_neutral_variant30 = 1913;
        public static final int material_dynamic_neutral_variant40 = 1914;
        public static final int material_dynamic_neutral_variant50 = 1915;
        public static final int material_dynamic_neutral_variant60 = 1916;
        public static final int material_dynamic_neutral_variant70 = 1917;
        public static final int material_dynamic_neutral_variant80 = 1918;
        public static final int material_dynamic_neutral_variant90 = 1919;
        public static final int material_dynamic_neutral_variant95 = 1920;
        public static final int material_dynamic_neutral_variant99 = 1921;
        public static final int material_dynamic_primary0 = 1922;
        public static final int material_dynamic_primary10 = 1923;
        public static final int material_dynamic_primary100 = 1924;
        public static final int material_dynamic_primary20 = 1925;
        public static final int material_dynamic_primary30 = 1926;
        public static final int material_dynamic_primary40 = 1927;
        public static final int material_dynamic_primary50 = 1928;
        public static final int material_dynamic_primary60 = 1929;
        public static final int material_dynamic_primary70 = 1930;
        public static final int material_dynamic_primary80 = 1931;
        public static final int material_dynamic_primary90 = 1932;
        public static final int material_dynamic_primary95 = 1933;
        public static final int material_dynamic_primary99 = 1934;
        public static final int material_dynamic_secondary0 = 1935;
        public static final int material_dynamic_secondary10 = 1936;
        public static final int material_dynamic_secondary100 = 1937;
        public static final int material_dynamic_secondary20 = 1938;
        public static final int material_dynamic_secondary30 = 1939;
        public static final int material_dynamic_secondary40 = 1940;
        public static final int material_dynamic_secondary50 = 1941;
        public static final int material_dynamic_secondary60 = 1942;
        public static final int material_dynamic_secondary70 = 1943;
        public static final int material_dynamic_secondary80 = 1944;
        public static final int material_dynamic_secondary90 = 1945;
        public static final int material_dynamic_secondary95 = 1946;
        public static final int material_dynamic_secondary99 = 1947;
        public static final int material_dynamic_tertiary0 = 1948;
        public static final int material_dynamic_tertiary10 = 1949;
        public static final int material_dynamic_tertiary100 = 1950;
        public static final int material_dynamic_tertiary20 = 1951;
        public static final int material_dynamic_tertiary30 = 1952;
        public static final int material_dynamic_tertiary40 = 1953;
        public static final int material_dynamic_tertiary50 = 1954;
        public static final int material_dynamic_tertiary60 = 1955;
        public static final int material_dynamic_tertiary70 = 1956;
        public static final int material_dynamic_tertiary80 = 1957;
        public static final int material_dynamic_tertiary90 = 1958;
        public static final int material_dynamic_tertiary95 = 1959;
        public static final int material_dynamic_tertiary99 = 1960;
        public static final int material_grey_100 = 1961;
        public static final int material_grey_300 = 1962;
        /**
         * grey_50 (1963) sits after grey_300 (1962) and before grey_600 (1964), following the same
         * text ordering.
         */
        public static final int material_grey_50 = 1963;
        public static final int material_grey_600 = 1964;
        public static final int material_grey_800 = 1965;
        public static final int material_grey_850 = 1966;
        public static final int material_grey_900 = 1967;
        public static final int material_on_background_disabled = 1968;
        public static final int material_on_background_emphasis_high_type = 1969;
        public static final int material_on_background_emphasis_medium = 1970;
        public static final int material_on_primary_disabled = 1971;
        public static final int material_on_primary_emphasis_high_type = 1972;
        public static final int material_on_primary_emphasis_medium = 1973;
        public static final int material_on_surface_disabled = 1974;
        public static final int material_on_surface_emphasis_high_type = 1975;
        public static final int material_on_surface_emphasis_medium = 1976;
        public static final int material_on_surface_stroke = 1977;
        public static final int material_slider_active_tick_marks_color = 1978;
        public static final int material_slider_active_track_color = 1979;
        public static final int material_slider_halo_color = 1980;
        public static final int material_slider_inactive_tick_marks_color = 1981;
        public static final int material_slider_inactive_track_color = 1982;
        public static final int material_slider_thumb_color = 1983;
        public static final int material_timepicker_button_background = 1984;
        public static final int material_timepicker_button_stroke = 1985;
        public static final int material_timepicker_clock_text_color = 1986;
        public static final int material_timepicker_clockface = 1987;
        public static final int material_timepicker_modebutton_tint = 1988;
        public static final int mtrl_bottom_nav_colored_item_tint = 1989;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1990;
        public static final int mtrl_bottom_nav_item_tint = 1991;
        public static final int mtrl_bottom_nav_ripple_color = 1992;
        public static final int mtrl_btn_bg_color_disabled = 1993;
        public static final int mtrl_btn_bg_color_selector = 1994;
        public static final int mtrl_btn_ripple_color = 1995;
        public static final int mtrl_btn_stroke_color_selector = 1996;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1997;
        public static final int mtrl_btn_text_btn_ripple_color = 1998;
        public static final int mtrl_btn_text_color_disabled = 1999;
        public static final int mtrl_btn_text_color_selector = 2000;
        public static final int mtrl_btn_transparent_bg_color = 2001;
        public static final int mtrl_calendar_item_stroke_color = 2002;
        public static final int mtrl_calendar_selected_range = 2003;
        public static final int mtrl_card_view_foreground = 2004;
        public static final int mtrl_card_view_ripple = 2005;
        public static final int mtrl_chip_background_color = 2006;
        public static final int mtrl_chip_close_icon_tint = 2007;
        public static final int mtrl_chip_ripple_color = 2008;
        public static final int mtrl_chip_surface_color = 2009;
        public static final int mtrl_chip_text_color = 2010;
        public static final int mtrl_choice_chip_background_color = 2011;
        public static final int mtrl_choice_chip_ripple_color = 2012;
        public static final int mtrl_choice_chip_text_color = 2013;
        public static final int mtrl_error = 2014;
        public static final int mtrl_extended_fab_bg_color_selector = 2015;
        public static final int mtrl_extended_fab_ripple_color = 2016;
        public static final int mtrl_extended_fab_text_color_selector = 2017;
        public static final int mtrl_fab_bg_color_selector = 2018;
        public static final int mtrl_fab_icon_text_color_selector = 2019;
        public static final int mtrl_fab_ripple_color = 2020;
        public static final int mtrl_filled_background_color = 2021;
        public static final int mtrl_filled_icon_tint = 2022;
        public static final int mtrl_filled_stroke_color = 2023;
        public static final int mtrl_indicator_text_color = 2024;
        public static final int mtrl_navigation_bar_colored_item_tint = 2025;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2026;
        public static final int mtrl_navigation_bar_item_tint = 2027;
        public static final int mtrl_navigation_bar_ripple_color = 2028;
        public static final int mtrl_navigation_item_background_color = 2029;
        public static final int mtrl_navigation_item_icon_tint = 2030;
        public static final int mtrl_navigation_item_text_color = 2031;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2032;
        public static final int mtrl_on_surface_ripple_color = 2033;
        public static final int mtrl_outlined_icon_tint = 2034;
        public static final int mtrl_outlined_stroke_color = 2035;
        public static final int mtrl_popupmenu_overlay_color = 2036;
        public static final int mtrl_scrim_color = 2037;
        public static final int mtrl_tabs_colored_ripple_color = 2038;
        public static final int mtrl_tabs_icon_color_selector = 2039;
        public static final int mtrl_tabs_icon_color_selector_colored = 2040;
        public static final int mtrl_tabs_legacy_text_color_selector = 2041;
        public static final int mtrl_tabs_ripple_color = 2042;
        public static final int mtrl_text_btn_text_color_selector = 2043;
        public static final int mtrl_textinput_default_box_stroke_color = 2044;
        public static final int mtrl_textinput_disabled_color = 2045;
        public static final int mtrl_textinput_filled_box_default_background_color = 2046;
        public static final int mtrl_textinput_focused_box_stroke_color = 2047;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2048;
        public static final int notification_action_color_filter = 2049;
        public static final int notification_icon_bg_color = 2050;
        public static final int notification_material_background_media_default_color = 2051;
        public static final int pre_first_point = 2052;
        public static final int pre_second_point = 2053;
        public static final int pre_third_point = 2054;
        public static final int primary_dark_material_dark = 2055;
        public static final int primary_dark_material_light = 2056;
        public static final int primary_material_dark = 2057;
        public static final int primary_material_light = 2058;
        public static final int primary_text_default_material_dark = 2059;
        public static final int primary_text_default_material_light = 2060;
        public static final int primary_text_disabled_material_dark = 2061;
        public static final int primary_text_disabled_material_light = 2062;
        public static final int radiobutton_themeable_attribute_color = 2063;
        public static final int readColor = 2064;
        public static final int ripple_material_dark = 2065;
        public static final int ripple_material_light = 2066;
        public static final int rotate_color_selector = 2067;
        public static final int rotate_text_color_nor = 2068;
        public static final int rotate_text_color_sel = 2069;
        public static final int secondary_text_default_material_dark = 2070;
        public static final int secondary_text_default_material_light = 2071;
        public static final int secondary_text_disabled_material_dark = 2072;
        public static final int secondary_text_disabled_material_light = 2073;
        public static final int share_text_selector = 2074;
        public static final int slide_white_bg = 2075;
        public static final int switch_thumb_disabled_material_dark = 2076;
        public static final int switch_thumb_disabled_material_light = 2077;
        public static final int switch_thumb_material_dark = 2078;
        public static final int switch_thumb_material_light = 2079;
        public static final int switch_thumb_normal_material_dark = 2080;
        public static final int switch_thumb_normal_material_light = 2081;
        public static final int test_color = 2082;
        public static final int test_mtrl_calendar_day = 2083;
        public static final int test_mtrl_calendar_day_selected = 2084;
        /**
         * Uppercase letters sort below '_'. That is why textColor, textColorSub, textSelectColor
         * and textUnSelectColor (2085 to 2088) all come before text_blue_bg (2089).
         */
        public static final int textColor = 2085;
        public static final int textColorSub = 2086;
        public static final int textSelectColor = 2087;
        public static final int textUnSelectColor = 2088;
        public static final int text_blue_bg = 2089;
        public static final int text_hint_color = 2090;
        public static final int textview_disable = 2091;
        public static final int titleColor = 2092;
        public static final int tooltip_background_dark = 2093;
        public static final int tooltip_background_light = 2094;
        /**
         * translucent (2095), transparent (2096) and zxing_transparent (2112) are three distinct
         * constants; names that look alike do not share a value.
         */
        public static final int translucent = 2095;
        public static final int transparent = 2096;
        public static final int transparent_75_white = 2097;
        public static final int unreadColor = 2098;
        public static final int vector_tint_color = 2099;
        public static final int vector_tint_theme_color = 2100;
        public static final int versionchecklib_theme_color = 2101;
        public static final int watermask_color = 2102;
        public static final int white = 2103;
        public static final int white_80 = 2104;
        /**
         * The zxing_custom_ entries (2105 to 2108) come before the plain zxing_ ones (2109 to
         * 2114) because 'c' sorts below 'p'. Each custom name and its plain counterpart hold
         * different values.
         */
        public static final int zxing_custom_possible_result_points = 2105;
        public static final int zxing_custom_result_view = 2106;
        public static final int zxing_custom_viewfinder_laser = 2107;
        public static final int zxing_custom_viewfinder_mask = 2108;
        public static final int zxing_possible_result_points = 2109;
        public static final int zxing_result_view = 2110;
        public static final int zxing_status_text = 2111;
        public static final int zxing_transparent = 2112;
        public static final int zxing_viewfinder_laser = 2113;
        /**
         * 2114 is the highest value in the file. Since every field is a primitive int with a fixed
         * value, reading one can never yield null or fail.
         */
        public static final int zxing_viewfinder_mask = 2114;
    }
}
