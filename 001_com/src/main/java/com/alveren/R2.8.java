package com.alveren;

/**
 * Holder of int constants grouped by resource kind. Each field is public static final with a
 * literal initializer, so it is a compile-time constant. javac copies the value into every class
 * that reads it. After changing any value here, recompile every user, or old callers keep the old
 * number.
 */
public final class R2 {
    /**
     * Ids in this group run without gaps from 1539 to 1788, 250 entries, one higher per line in
     * byte-wise name order. Any new name would need the later values renumbered to keep that rule.
     * No two fields here share a value, so they can all be case labels in one switch without a
     * duplicate-label compile error.
     */
    public static final class color {
        /**
         * First entry of the color group. Values start at 1539 and rise by one per line from here.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1539;
        public static final int abc_background_cache_hint_selector_material_light = 1540;
        public static final int abc_btn_colored_borderless_text_material = 1541;
        public static final int abc_btn_colored_text_material = 1542;
        public static final int abc_color_highlight_material = 1543;
        public static final int abc_decor_view_status_guard = 1544;
        public static final int abc_decor_view_status_guard_light = 1545;
        public static final int abc_hint_foreground_material_dark = 1546;
        public static final int abc_hint_foreground_material_light = 1547;
        public static final int abc_input_method_navigation_guard = 1548;
        public static final int abc_primary_text_disable_only_material_dark = 1549;
        public static final int abc_primary_text_disable_only_material_light = 1550;
        public static final int abc_primary_text_material_dark = 1551;
        public static final int abc_primary_text_material_light = 1552;
        public static final int abc_search_url_text = 1553;
        public static final int abc_search_url_text_normal = 1554;
        public static final int abc_search_url_text_pressed = 1555;
        public static final int abc_search_url_text_selected = 1556;
        public static final int abc_secondary_text_material_dark = 1557;
        public static final int abc_secondary_text_material_light = 1558;
        public static final int abc_tint_btn_checkable = 1559;
        public static final int abc_tint_default = 1560;
        public static final int abc_tint_edittext = 1561;
        public static final int abc_tint_seek_thumb = 1562;
        public static final int abc_tint_spinner = 1563;
        public static final int abc_tint_switch_track = 1564;
        public static final int accent_material_dark = 1565;
        public static final int accent_material_light = 1566;
        public static final int agora_blue = 1567;
        public static final int alpha_half = 1568;
        public static final int androidx_core_ripple_material_light = 1569;
        public static final int androidx_core_secondary_text_default_material_light = 1570;
        public static final int audioVideoSelected_nomal = 1571;
        public static final int audioVideoSelected_press = 1572;
        public static final int background_floating_material_dark = 1573;
        public static final int background_floating_material_light = 1574;
        public static final int background_material_dark = 1575;
        public static final int background_material_light = 1576;
        public static final int badnet = 1577;
        public static final int bg_calltips = 1578;
        public static final int bg_content = 1579;
        public static final int bg_divider = 1580;
        public static final int bg_root = 1581;
        public static final int bg_section = 1582;
        public static final int bg_unread = 1583;
        public static final int bgcolor = 1584;
        public static final int black = 1585;
        public static final int black_bg = 1586;
        public static final int black_light = 1587;
        public static final int blue = 1588;
        /**
         * A name that extends another sorts directly after it, so blueTextColor is one above blue:
         * 1589 against 1588. The same holds for black (1585) and black_bg (1586).
         */
        public static final int blueTextColor = 1589;
        public static final int bright_foreground_disabled_material_dark = 1590;
        public static final int bright_foreground_disabled_material_light = 1591;
        public static final int bright_foreground_inverse_material_dark = 1592;
        public static final int bright_foreground_inverse_material_light = 1593;
        public static final int bright_foreground_material_dark = 1594;
        public static final int bright_foreground_material_light = 1595;
        public static final int button_material_dark = 1596;
        public static final int button_material_light = 1597;
        public static final int c333333 = 1598;
        public static final int c4187F9 = 1599;
        public static final int c9b9b9b = 1600;
        /**
         * c_333333 follows c9b9b9b because digits sort before the underscore. It is a different
         * field from c333333 (1598) and from color_333333 (1622), each with its own value, so code
         * comparing ids sees three unrelated ids.
         */
        public static final int c_333333 = 1601;
        public static final int c_fb5151 = 1602;
        public static final int cardview_dark_background = 1603;
        public static final int cardview_light_background = 1604;
        public static final int cardview_shadow_end_color = 1605;
        public static final int cardview_shadow_start_color = 1606;
        public static final int checkbox_themeable_attribute_color = 1607;
        public static final int colorAccent = 1608;
        public static final int colorBlue = 1609;
        public static final int colorBottomNormal = 1610;
        public static final int colorBottomSelected = 1611;
        public static final int colorCompanyText = 1612;
        public static final int colorContactSection = 1613;
        public static final int colorLiteBlue = 1614;
        public static final int colorLoginOut = 1615;
        public static final int colorMsgSnap = 1616;
        public static final int colorPrimary = 1617;
        public static final int colorPrimaryDark = 1618;
        public static final int colorVoiceUnread = 1619;
        /**
         * An underscore sorts after every letter, digit and uppercase letter. That places
         * color_236C9C after colorVoiceUnread, 1619, instead of near the other color_ names'
         * prefix. Renaming across that boundary changes where a field belongs.
         */
        public static final int color_236C9C = 1620;
        public static final int color_33000000 = 1621;
        public static final int color_333333 = 1622;
        public static final int color_34FFFFFF = 1623;
        public static final int color_3779e4 = 1624;
        public static final int color_38c5a4 = 1625;
        public static final int color_4187f9 = 1626;
        public static final int color_66000000 = 1627;
        public static final int color_666666 = 1628;
        public static final int color_80c4187F9 = 1629;
        public static final int color_8e8e8e = 1630;
        public static final int color_C0C4CC = 1631;
        /**
         * Uppercase letters sort before lowercase, so color_C0C4CC comes before color_b3000000 and
         * gets the lower value, 1631 against 1632. Changing a name's case can move it past its
         * neighbours and break the one-per-line run.
         */
        public static final int color_b3000000 = 1632;
        public static final int color_cbc5c0 = 1633;
        public static final int color_ddd = 1634;
        public static final int color_e4e5e7 = 1635;
        public static final int color_e5e7e9 = 1636;
        public static final int color_e5e9f1 = 1637;
        public static final int color_f54945 = 1638;
        public static final int color_f96a0e = 1639;
        public static final int color_ff111111 = 1640;
        public static final int color_ff8e8e8e = 1641;
        public static final int color_ff9196a0 = 1642;
        /**
         * Hex-like suffixes sort as text too: color_ffdddedd (1643) precedes color_ffe3e3e3 (1644)
         * because d comes before e. Keep that in mind when looking for where a similar name
         * belongs.
         */
        public static final int color_ffdddedd = 1643;
        public static final int color_ffe3e3e3 = 1644;
        public static final int color_ffe5e5e5 = 1645;
        public static final int color_fffefceb = 1646;
        public static final int common_light_gray = 1647;
        public static final int common_silent_dark_blue = 1648;
        public static final int common_silent_dark_gray = 1649;
        public static final int common_silent_ginger_yellow = 1650;
        public static final int common_silent_light_gray = 1651;
        public static final int common_silent_light_gray_text = 1652;
        public static final int common_silent_light_warm_gray = 1653;
        public static final int common_silent_little_dark_gray = 1654;
        public static final int common_silent_transparent_ginger_yellow = 1655;
        public static final int company_info_item_bg = 1656;
        public static final int cui_background_color = 1657;
        public static final int cui_line_color = 1658;
        public static final int cui_list_selector_normal = 1659;
        public static final int cui_list_selector_pressed = 1660;
        public static final int current_day_background = 1661;
        public static final int current_day_text = 1662;
        public static final int d2d2d2 = 1663;
        public static final int darkBgColor = 1664;
        public static final int dark_black = 1665;
        public static final int default_circle_indicator_fill_color = 1666;
        public static final int default_circle_indicator_page_color = 1667;
        public static final int default_circle_indicator_stroke_color = 1668;
        public static final int default_line_indicator_selected_color = 1669;
        public static final int default_line_indicator_unselected_color = 1670;
        public static final int design_bottom_navigation_shadow_color = 1671;
        public static final int design_box_stroke_color = 1672;
        public static final int design_dark_default_color_background = 1673;
        public static final int design_dark_default_color_error = 1674;
        public static final int design_dark_default_color_on_background = 1675;
        public static final int design_dark_default_color_on_error = 1676;
        public static final int design_dark_default_color_on_primary = 1677;
        public static final int design_dark_default_color_on_secondary = 1678;
        public static final int design_dark_default_color_on_surface = 1679;
        public static final int design_dark_default_color_primary = 1680;
        public static final int design_dark_default_color_primary_dark = 1681;
        public static final int design_dark_default_color_primary_variant = 1682;
        public static final int design_dark_default_color_secondary = 1683;
        public static final int design_dark_default_color_secondary_variant = 1684;
        public static final int design_dark_default_color_surface = 1685;
        public static final int design_default_color_background = 1686;
        public static final int design_default_color_error = 1687;
        public static final int design_default_color_on_background = 1688;
        public static final int design_default_color_on_error = 1689;
        public static final int design_default_color_on_primary = 1690;
        public static final int design_default_color_on_secondary = 1691;
        public static final int design_default_color_on_surface = 1692;
        public static final int design_default_color_primary = 1693;
        public static final int design_default_color_primary_dark = 1694;
        public static final int design_default_color_primary_variant = 1695;
        public static final int design_default_color_secondary = 1696;
        public static final int design_default_color_secondary_variant = 1697;
        public static final int design_default_color_surface = 1698;
        public static final int design_error = 1699;
        public static final int design_fab_shadow_end_color = 1700;
        public static final int design_fab_shadow_mid_color = 1701;
        public static final int design_fab_shadow_start_color = 1702;
        public static final int design_fab_stroke_end_inner_color = 1703;
        public static final int design_fab_stroke_end_outer_color = 1704;
        public static final int design_fab_stroke_top_inner_color = 1705;
        public static final int design_fab_stroke_top_outer_color = 1706;
        public static final int design_icon_tint = 1707;
        public static final int design_snackbar_background_color = 1708;
        public static final int design_tint_password_toggle = 1709;
        public static final int dialog_bg_divider = 1710;
        public static final int dialog_confirm_color = 1711;
        public static final int dialog_shortcut_permission_normal_bg = 1712;
        public static final int dialog_shortcut_permission_pressed_bg = 1713;
        public static final int dialog_sure_color = 1714;
        public static final int dialog_sure_color_1 = 1715;
        public static final int dialog_title_sub_cancel_confirm_cancel_default = 1716;
        public static final int dialog_title_sub_cancel_confirm_confirm_default = 1717;
        public static final int dialog_title_sub_cancel_confirm_sub_default = 1718;
        public static final int dialog_title_sub_cancel_confirm_title_default = 1719;
        public static final int dim_foreground_disabled_material_dark = 1720;
        public static final int dim_foreground_disabled_material_light = 1721;
        public static final int dim_foreground_material_dark = 1722;
        public static final int dim_foreground_material_light = 1723;
        public static final int divide_line = 1724;
        /**
         * divider_line (1725) and divide_line (1724) are separate ids with separate values.
         * Switching a caller from one to the other changes which entry it refers to.
         */
        public static final int divider_line = 1725;
        public static final int editGray = 1726;
        public static final int emtion_bg = 1727;
        public static final int emui_color_gray_1 = 1728;
        public static final int emui_color_gray_10 = 1729;
        public static final int emui_color_gray_7 = 1730;
        public static final int error_color_material = 1731;
        public static final int error_color_material_dark = 1732;
        public static final int error_color_material_light = 1733;
        public static final int exitRed = 1734;
        public static final int fill_color = 1735;
        public static final int foreground_material_dark = 1736;
        public static final int foreground_material_light = 1737;
        public static final int grayTextColor = 1738;
        public static final int group_ann_text = 1739;
        public static final int group_no_ann_text = 1740;
        public static final int group_readColor = 1741;
        public static final int half_transparent = 1742;
        public static final int header_line_black = 1743;
        public static final int header_line_white = 1744;
        public static final int highlighted_text_material_dark = 1745;
        public static final int highlighted_text_material_light = 1746;
        public static final int icon_bg = 1747;
        public static final int image_color_accent = 1748;
        public static final int image_color_black = 1749;
        public static final int image_color_blue = 1750;
        public static final int image_color_cyan = 1751;
        public static final int image_color_gray = 1752;
        public static final int image_color_primary = 1753;
        public static final int image_color_red = 1754;
        public static final int image_color_text = 1755;
        public static final int image_color_white = 1756;
        public static final int image_color_yellow = 1757;
        public static final int image_msg_loading_bg_color = 1758;
        public static final int indicatorColor = 1759;
        public static final int item_bg = 1760;
        public static final int item_press_bg = 1761;
        public static final int lightColorAccent = 1762;
        public static final int line_color = 1763;
        public static final int list_view_item_pressed = 1764;
        public static final int login_a50_1e7aff = 1765;
        public static final int login_a60_1e7aff = 1766;
        public static final int login_aff_999999 = 1767;
        public static final int login_black = 1768;
        public static final int login_brand = 1769;
        public static final int login_ff1e7aff = 1770;
        public static final int login_ffb2b2b2 = 1771;
        public static final int login_line1 = 1772;
        public static final int login_line2 = 1773;
        public static final int login_purple_200 = 1774;
        public static final int login_purple_500 = 1775;
        public static final int login_purple_700 = 1776;
        public static final int login_teal_200 = 1777;
        public static final int login_teal_700 = 1778;
        public static final int login_white = 1779;
        public static final int m3_appbar_overlay_color = 1780;
        public static final int m3_assist_chip_icon_tint_color = 1781;
        public static final int m3_assist_chip_stroke_color = 1782;
        public static final int m3_button_background_color_selector = 1783;
        public static final int m3_button_foreground_color_selector = 1784;
        public static final int m3_button_outline_color_selector = 1785;
        public static final int m3_button_ripple_color = 1786;
        public static final int m3_button_ripple_color_selector = 1787;
        /**
         * Last entry of the color group. 1788 is 1539 plus 249, matching 250 consecutive fields.
         */
        public static final int m3_calendar_item_disabled_text = 1788;

    }

    /**
     * Ids in this group run without gaps from 3326 to 3513, 188 entries, in the same byte-wise
     * name order as the color group. None of these values falls inside the color range of 1539 to
     * 1788. So an id from one group never equals an id from the other, and one switch can mix both
     * kinds.
     */
    public static final class dimen {
        /**
         * First entry of the dimen group. Values start at 3326 and rise by one per line from here.
         */
        public static final int mtrl_low_ripple_hovered_alpha = 3326;
        public static final int mtrl_low_ripple_pressed_alpha = 3327;
        public static final int mtrl_min_touch_target_size = 3328;
        public static final int mtrl_navigation_bar_item_default_icon_size = 3329;
        public static final int mtrl_navigation_bar_item_default_margin = 3330;
        public static final int mtrl_navigation_elevation = 3331;
        public static final int mtrl_navigation_item_horizontal_padding = 3332;
        public static final int mtrl_navigation_item_icon_padding = 3333;
        public static final int mtrl_navigation_item_icon_size = 3334;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3335;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3336;
        public static final int mtrl_navigation_rail_active_text_size = 3337;
        public static final int mtrl_navigation_rail_compact_width = 3338;
        public static final int mtrl_navigation_rail_default_width = 3339;
        public static final int mtrl_navigation_rail_elevation = 3340;
        public static final int mtrl_navigation_rail_icon_margin = 3341;
        public static final int mtrl_navigation_rail_icon_size = 3342;
        public static final int mtrl_navigation_rail_margin = 3343;
        public static final int mtrl_navigation_rail_text_bottom_margin = 3344;
        public static final int mtrl_navigation_rail_text_size = 3345;
        public static final int mtrl_progress_circular_inset = 3346;
        public static final int mtrl_progress_circular_inset_extra_small = 3347;
        public static final int mtrl_progress_circular_inset_medium = 3348;
        public static final int mtrl_progress_circular_inset_small = 3349;
        public static final int mtrl_progress_circular_radius = 3350;
        public static final int mtrl_progress_circular_size = 3351;
        public static final int mtrl_progress_circular_size_extra_small = 3352;
        public static final int mtrl_progress_circular_size_medium = 3353;
        public static final int mtrl_progress_circular_size_small = 3354;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 3355;
        public static final int mtrl_progress_circular_track_thickness_medium = 3356;
        public static final int mtrl_progress_circular_track_thickness_small = 3357;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3358;
        public static final int mtrl_progress_track_thickness = 3359;
        public static final int mtrl_shape_corner_size_large_component = 3360;
        public static final int mtrl_shape_corner_size_medium_component = 3361;
        public static final int mtrl_shape_corner_size_small_component = 3362;
        public static final int mtrl_slider_halo_radius = 3363;
        public static final int mtrl_slider_label_padding = 3364;
        public static final int mtrl_slider_label_radius = 3365;
        public static final int mtrl_slider_label_square_side = 3366;
        public static final int mtrl_slider_thumb_elevation = 3367;
        public static final int mtrl_slider_thumb_radius = 3368;
        public static final int mtrl_slider_track_height = 3369;
        public static final int mtrl_slider_track_side_padding = 3370;
        public static final int mtrl_slider_track_top = 3371;
        public static final int mtrl_slider_widget_height = 3372;
        public static final int mtrl_snackbar_action_text_color_alpha = 3373;
        public static final int mtrl_snackbar_background_corner_radius = 3374;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3375;
        public static final int mtrl_snackbar_margin = 3376;
        public static final int mtrl_snackbar_message_margin_horizontal = 3377;
        public static final int mtrl_snackbar_padding_horizontal = 3378;
        public static final int mtrl_switch_thumb_elevation = 3379;
        public static final int mtrl_textinput_box_bottom_offset = 3380;
        public static final int mtrl_textinput_box_corner_radius_medium = 3381;
        public static final int mtrl_textinput_box_corner_radius_small = 3382;
        public static final int mtrl_textinput_box_label_cutout_padding = 3383;
        public static final int mtrl_textinput_box_padding_end = 3384;
        public static final int mtrl_textinput_box_stroke_width_default = 3385;
        public static final int mtrl_textinput_box_stroke_width_focused = 3386;
        public static final int mtrl_textinput_counter_margin_start = 3387;
        public static final int mtrl_textinput_end_icon_margin_start = 3388;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3389;
        public static final int mtrl_textinput_start_icon_margin_end = 3390;
        public static final int mtrl_toolbar_default_height = 3391;
        public static final int mtrl_tooltip_arrowSize = 3392;
        public static final int mtrl_tooltip_cornerSize = 3393;
        public static final int mtrl_tooltip_minHeight = 3394;
        public static final int mtrl_tooltip_minWidth = 3395;
        public static final int mtrl_tooltip_padding = 3396;
        public static final int mtrl_transition_shared_axis_slide_distance = 3397;
        public static final int notification_action_icon_size = 3398;
        public static final int notification_action_text_size = 3399;
        public static final int notification_big_circle_margin = 3400;
        public static final int notification_content_margin_start = 3401;
        public static final int notification_large_icon_height = 3402;
        public static final int notification_large_icon_width = 3403;
        public static final int notification_main_column_padding_top = 3404;
        public static final int notification_media_narrow_margin = 3405;
        public static final int notification_right_icon_size = 3406;
        public static final int notification_right_side_padding_top = 3407;
        public static final int notification_small_icon_background_padding = 3408;
        public static final int notification_small_icon_size_as_large = 3409;
        public static final int notification_subtext_size = 3410;
        public static final int notification_top_pad = 3411;
        public static final int notification_top_pad_large_text = 3412;
        public static final int pad_image_scan_gridview_item_height = 3413;
        public static final int pad_image_scan_gridview_item_width = 3414;
        public static final int selected_day_radius = 3415;
        /**
         * The sp_ fields start here at 3416 for sp_10 and run to sp_48 at 3450. The single-digit
         * names come after them, as noted for sp_6.
         */
        public static final int sp_10 = 3416;
        public static final int sp_11 = 3417;
        public static final int sp_12 = 3418;
        public static final int sp_13 = 3419;
        public static final int sp_14 = 3420;
        public static final int sp_15 = 3421;
        public static final int sp_16 = 3422;
        public static final int sp_17 = 3423;
        public static final int sp_18 = 3424;
        public static final int sp_19 = 3425;
        public static final int sp_20 = 3426;
        public static final int sp_21 = 3427;
        public static final int sp_22 = 3428;
        public static final int sp_23 = 3429;
        public static final int sp_24 = 3430;
        public static final int sp_25 = 3431;
        public static final int sp_26 = 3432;
        public static final int sp_27 = 3433;
        public static final int sp_28 = 3434;
        public static final int sp_29 = 3435;
        public static final int sp_30 = 3436;
        public static final int sp_31 = 3437;
        public static final int sp_32 = 3438;
        public static final int sp_33 = 3439;
        public static final int sp_34 = 3440;
        public static final int sp_35 = 3441;
        public static final int sp_36 = 3442;
        public static final int sp_37 = 3443;
        public static final int sp_38 = 3444;
        public static final int sp_39 = 3445;
        public static final int sp_40 = 3446;
        public static final int sp_41 = 3447;
        public static final int sp_42 = 3448;
        public static final int sp_43 = 3449;
        public static final int sp_44 = 3450;
        public static final int sp_45 = 3451;
        public static final int sp_46 = 3452;
        public static final int sp_47 = 3453;
        public static final int sp_48 = 3454;
        /**
         * Names sort as text, not by the number in them, so sp_6 to sp_9 follow sp_48 and get
         * larger values (3455 to 3458) than sp_48 (3450). Code that computes a size from these
         * ids, or loops over a range of them, cannot assume sp_N grows with N.
         */
        public static final int sp_6 = 3455;
        public static final int sp_7 = 3456;
        public static final int sp_8 = 3457;
        public static final int sp_9 = 3458;
        public static final int subtitle_corner_radius = 3459;
        public static final int subtitle_outline_width = 3460;
        public static final int subtitle_shadow_offset = 3461;
        public static final int subtitle_shadow_radius = 3462;
        /**
         * The test_ names are ordinary constants like the rest, numbered 3463 to 3475 in sequence.
         * Their prefix gives them no special handling in this class.
         */
        public static final int test_dimen = 3463;
        public static final int test_mtrl_calendar_day_cornerSize = 3464;
        public static final int test_navigation_bar_active_item_max_width = 3465;
        public static final int test_navigation_bar_active_item_min_width = 3466;
        public static final int test_navigation_bar_active_text_size = 3467;
        public static final int test_navigation_bar_elevation = 3468;
        public static final int test_navigation_bar_height = 3469;
        public static final int test_navigation_bar_icon_size = 3470;
        public static final int test_navigation_bar_item_max_width = 3471;
        public static final int test_navigation_bar_item_min_width = 3472;
        public static final int test_navigation_bar_label_padding = 3473;
        public static final int test_navigation_bar_shadow_height = 3474;
        public static final int test_navigation_bar_text_size = 3475;
        /**
         * textSize_quicksidebar sorts before text_size_day because uppercase S comes before the
         * underscore. The three textSize_ fields (3476 to 3478) therefore sit ahead of the
         * text_size_ ones (3479 to 3481).
         */
        public static final int textSize_quicksidebar = 3476;
        public static final int textSize_quicksidebar_choose = 3477;
        public static final int textSize_quicksidebartips = 3478;
        public static final int text_size_day = 3479;
        public static final int text_size_day_name = 3480;
        public static final int text_size_month = 3481;
        public static final int tooltip_corner_radius = 3482;
        public static final int tooltip_horizontal_padding = 3483;
        public static final int tooltip_margin = 3484;
        public static final int tooltip_precise_anchor_extra_offset = 3485;
        public static final int tooltip_precise_anchor_threshold = 3486;
        public static final int tooltip_vertical_padding = 3487;
        public static final int tooltip_y_offset_non_touch = 3488;
        public static final int tooltip_y_offset_touch = 3489;
        public static final int topbar_height = 3490;
        /**
         * ucrop_margit_top_widget_text (3503) is listed in the name order as spelled. Renaming it
         * would move it relative to ucrop_margin_horizontal_wheel_progress_line (3502) and
         * ucrop_padding_crop_frame (3504).
         */
        public static final int ucrop_default_crop_frame_stoke_width = 3491;
        public static final int ucrop_default_crop_grid_stoke_width = 3492;
        public static final int ucrop_default_crop_logo_size = 3493;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3494;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 3495;
        public static final int ucrop_default_crop_rect_min_size = 3496;
        public static final int ucrop_height_crop_aspect_ratio_text = 3497;
        public static final int ucrop_height_divider_shadow = 3498;
        public static final int ucrop_height_horizontal_wheel_progress_line = 3499;
        public static final int ucrop_height_wrapper_controls = 3500;
        public static final int ucrop_height_wrapper_states = 3501;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 3502;
        public static final int ucrop_margit_top_widget_text = 3503;
        public static final int ucrop_padding_crop_frame = 3504;
        public static final int ucrop_progress_size = 3505;
        public static final int ucrop_size_dot_scale_text_view = 3506;
        public static final int ucrop_size_wrapper_rotate_button = 3507;
        public static final int ucrop_text_size_widget_text = 3508;
        public static final int ucrop_width_horizontal_wheel_progress_line = 3509;
        public static final int video_chat_view_holder_height = 3510;
        public static final int video_chat_view_holder_width = 3511;
        public static final int video_indicator_bottom_margin = 3512;
        /**
         * Last entry of the dimen group. 3513 is 3326 plus 187, matching 188 consecutive fields.
         */
        public static final int yms_dimens_50_0_px = 3513;
    }
}
