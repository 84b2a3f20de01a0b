package com.alveren;

/**
 * Holds only compile-time int constants grouped into nested classes, so each field can be used in
 * switch case labels and annotation values. Because javac copies such constants into every class
 * that reads them, changing a value here reaches a caller only after that caller is recompiled
 * too.
 */
public final class R2 {
    /**
     * The values here run without gaps from 0x1700 to 0x1730, one per field, 49 fields in all.
     * They are the field names' positions in sorted order, not the numbers the names describe. A
     * duration or count is not read from these values.
     */
    public static final class integer {
        /**
         * First field in the sorted order, so it takes the lowest value of the run, 0x1700. Adding
         * a name that sorts before it would move every later field up by one unless the values are
         * set by hand.
         */
        public static final int abc_config_activityDefaultDur = 0x1700;
        public static final int abc_config_activityShortDur = 0x1701;
        public static final int app_bar_elevation_anim_duration = 0x1702;
        public static final int block_canary_max_stored_count = 0x1703;
        public static final int bottom_sheet_slide_duration = 0x1704;
        public static final int cancel_button_image_alpha = 0x1705;
        public static final int config_tooltipAnimTime = 0x1706;
        public static final int default_circle_indicator_orientation = 0x1707;
        public static final int design_snackbar_text_max_lines = 0x1708;
        public static final int design_tab_indicator_anim_duration_ms = 0x1709;
        public static final int hide_password_duration = 0x170a;
        public static final int m3_btn_anim_delay_ms = 0x170b;
        public static final int m3_btn_anim_duration_ms = 0x170c;
        public static final int m3_card_anim_delay_ms = 0x170d;
        public static final int m3_card_anim_duration_ms = 0x170e;
        public static final int m3_chip_anim_duration = 0x170f;
        public static final int m3_sys_motion_duration_long1 = 0x1710;
        public static final int m3_sys_motion_duration_long2 = 0x1711;
        public static final int m3_sys_motion_duration_medium1 = 0x1712;
        public static final int m3_sys_motion_duration_medium2 = 0x1713;
        public static final int m3_sys_motion_duration_short1 = 0x1714;
        public static final int m3_sys_motion_duration_short2 = 0x1715;
        public static final int m3_sys_motion_path = 0x1716;
        public static final int m3_sys_shape_large_corner_family = 0x1717;
        public static final int m3_sys_shape_medium_corner_family = 0x1718;
        public static final int m3_sys_shape_small_corner_family = 0x1719;
        public static final int material_motion_duration_long_1 = 0x171a;
        public static final int material_motion_duration_long_2 = 0x171b;
        public static final int material_motion_duration_medium_1 = 0x171c;
        public static final int material_motion_duration_medium_2 = 0x171d;
        public static final int material_motion_duration_short_1 = 0x171e;
        public static final int material_motion_duration_short_2 = 0x171f;
        public static final int material_motion_path = 0x1720;
        public static final int mtrl_badge_max_character_count = 0x1721;
        public static final int mtrl_btn_anim_delay_ms = 0x1722;
        public static final int mtrl_btn_anim_duration_ms = 0x1723;
        public static final int mtrl_calendar_header_orientation = 0x1724;
        public static final int mtrl_calendar_selection_text_lines = 0x1725;
        public static final int mtrl_calendar_year_selector_span = 0x1726;
        public static final int mtrl_card_anim_delay_ms = 0x1727;
        public static final int mtrl_card_anim_duration_ms = 0x1728;
        public static final int mtrl_chip_anim_duration = 0x1729;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x172a;
        public static final int mtrl_view_gone = 0x172b;
        public static final int mtrl_view_invisible = 0x172c;
        public static final int mtrl_view_visible = 0x172d;
        public static final int show_password_duration = 0x172e;
        public static final int status_bar_notification_info_maxnum = 0x172f;
        /**
         * Last field of the run, at 0x1730 = 0x1700 + 48. Any value given to a new field must stay
         * clear of the id run, which ends at 0x1345 in the shown class, and of the values already
         * taken here. The compiler rejects a duplicate field name but accepts a duplicate value
         * without any warning.
         */
        public static final int ucrop_progress_loading_anim_time = 0x1730;
    }

    /**
     * The values here run without gaps from 0x1174 to 0x1345, 466 fields, each one greater than
     * the field before it. Fields are ordered by case-sensitive character code, not alphabetically
     * by letter. Uppercase letters sort before '_', and '_' sorts before lowercase letters.
     */
    public static final class id {


        /**
         * Names in capitals come first because uppercase letters have lower character codes than
         * '_' or any lowercase letter. BOTTOM_END takes 0x1174, the start of the run.
         */
        public static final int BOTTOM_END = 0x1174;
        public static final int BOTTOM_START = 0x1175;
        public static final int NO_DEBUG = 0x1176;
        public static final int SHOW_ALL = 0x1177;
        public static final int SHOW_PATH = 0x1178;
        public static final int SHOW_PROGRESS = 0x1179;
        public static final int TOP_END = 0x117a;
        public static final int TOP_START = 0x117b;
        /**
         * Names that begin with "__" sort after every all-capitals name and before every lowercase
         * one. For that reason they sit between TOP_START (0x117b) and accelerate (0x1183).
         */
        public static final int __leak_canary_action = 0x117c;
        public static final int __leak_canary_display_leak_failure = 0x117d;
        public static final int __leak_canary_display_leak_list = 0x117e;
        public static final int __leak_canary_row_connector = 0x117f;
        public static final int __leak_canary_row_more = 0x1180;
        public static final int __leak_canary_row_text = 0x1181;
        public static final int __leak_canary_row_time = 0x1182;
        public static final int accelerate = 0x1183;
        public static final int accessibility_action_clickable_span = 0x1184;
        /**
         * The numbered actions follow string order, not numeric order, so an action's value cannot
         * be computed from its number. action_0 is 0x1185 and action_1 is 0x1186, but action_10 is
         * 0x1187 and action_2 only comes at 0x1191. That is 0x1185 + 12, after 1 and 10 through
         * 19.
         */
        public static final int accessibility_custom_action_0 = 0x1185;
        public static final int accessibility_custom_action_1 = 0x1186;
        /**
         * Sorts after action_1 because the strings are compared one character at a time, and "1"
         * is a prefix of "10".
         */
        public static final int accessibility_custom_action_10 = 0x1187;
        public static final int accessibility_custom_action_11 = 0x1188;
        public static final int accessibility_custom_action_12 = 0x1189;
        public static final int accessibility_custom_action_13 = 0x118a;
        public static final int accessibility_custom_action_14 = 0x118b;
        public static final int accessibility_custom_action_15 = 0x118c;
        public static final int accessibility_custom_action_16 = 0x118d;
        public static final int accessibility_custom_action_17 = 0x118e;
        public static final int accessibility_custom_action_18 = 0x118f;
        public static final int accessibility_custom_action_19 = 0x1190;
        /**
         * Comes after action_19 (0x1190), so it is 0x1191. Code that loops over the custom actions
         * needs an explicit table of these fields; adding an index to action_0 gives the wrong id.
         */
        public static final int accessibility_custom_action_2 = 0x1191;
        public static final int accessibility_custom_action_20 = 0x1192;
        public static final int accessibility_custom_action_21 = 0x1193;
        public static final int accessibility_custom_action_22 = 0x1194;
        public static final int accessibility_custom_action_23 = 0x1195;
        public static final int accessibility_custom_action_24 = 0x1196;
        public static final int accessibility_custom_action_25 = 0x1197;
        public static final int accessibility_custom_action_26 = 0x1198;
        public static final int accessibility_custom_action_27 = 0x1199;
        public static final int accessibility_custom_action_28 = 0x119a;
        public static final int accessibility_custom_action_29 = 0x119b;
        /**
         * Same string ordering. action_3 (0x119c) follows action_29, and action_30 and action_31
         * come before action_4 (0x119f).
         */
        public static final int accessibility_custom_action_3 = 0x119c;
        public static final int accessibility_custom_action_30 = 0x119d;
        public static final int accessibility_custom_action_31 = 0x119e;
        public static final int accessibility_custom_action_4 = 0x119f;
        public static final int accessibility_custom_action_5 = 0x11a0;
        public static final int accessibility_custom_action_6 = 0x11a1;
        public static final int accessibility_custom_action_7 = 0x11a2;
        public static final int accessibility_custom_action_8 = 0x11a3;
        public static final int accessibility_custom_action_9 = 0x11a4;
        public static final int accompany_tv = 0x11a5;
        public static final int action = 0x11a6;
        public static final int action0 = 0x11a7;
        public static final int action_bar = 0x11a8;
        public static final int action_bar_activity_content = 0x11a9;
        public static final int action_bar_container = 0x11aa;
        public static final int action_bar_root = 0x11ab;
        public static final int action_bar_spinner = 0x11ac;
        public static final int action_bar_subtitle = 0x11ad;
        public static final int action_bar_title = 0x11ae;
        public static final int action_container = 0x11af;
        public static final int action_context_bar = 0x11b0;
        public static final int action_divider = 0x11b1;
        public static final int action_image = 0x11b2;
        public static final int action_menu_divider = 0x11b3;
        public static final int action_menu_presenter = 0x11b4;
        public static final int action_mode_bar = 0x11b5;
        public static final int action_mode_bar_stub = 0x11b6;
        public static final int action_mode_close_button = 0x11b7;
        public static final int action_options = 0x11b8;
        public static final int action_pin = 0x11b9;
        public static final int action_settings = 0x11ba;
        public static final int action_text = 0x11bb;
        /**
         * Sorts after every "action_" name because '_' (0x5F) has a lower code than 'b' (0x62).
         * That places it at 0x11bc, right after action_text.
         */
        public static final int actionbarLayoutId = 0x11bc;
        public static final int actions = 0x11bd;
        public static final int activity_chooser_view_content = 0x11be;
        public static final int add = 0x11bf;
        public static final int add_work_status = 0x11c0;
        public static final int alertTitle = 0x11c1;
        public static final int aligned = 0x11c2;
        public static final int all = 0x11c3;
        public static final int all_count = 0x11c4;
        public static final int allsize_textview = 0x11c5;
        public static final int amv_meeting = 0x11c6;
        public static final int androidx_compose_ui_view_composition_context = 0x11c7;
        public static final int animateToEnd = 0x11c8;
        public static final int animateToStart = 0x11c9;
        public static final int app_icon = 0x11ca;
        public static final int app_name = 0x11cb;
        public static final int appsize_textview = 0x11cc;
        public static final int april = 0x11cd;
        public static final int arc = 0x11ce;
        public static final int asConfigured = 0x11cf;
        public static final int async = 0x11d0;
        public static final int attachment_container_ll = 0x11d1;
        public static final int attachment_count_tv = 0x11d2;
        public static final int audience_join_url_et = 0x11d3;
        public static final int august = 0x11d4;
        public static final int auto = 0x11d5;
        /**
         * Sorts ahead of auto_track_tag_view_activity (0x11d9) because 'C' (0x43) has a lower code
         * than '_' (0x5F). A name's place in this run depends on letter case as well as on the
         * letters.
         */
        public static final int autoComplete = 0x11d6;
        public static final int autoCompleteToEnd = 0x11d7;
        public static final int autoCompleteToStart = 0x11d8;
        /**
         * The auto_track_tag_view_ fields take eight consecutive values, 0x11d9 to 0x11e0. Each
         * one is a separate constant, so code that uses them one by one does not depend on the
         * values being next to each other.
         */
        public static final int auto_track_tag_view_activity = 0x11d9;
        public static final int auto_track_tag_view_fragment_name = 0x11da;
        public static final int auto_track_tag_view_fragment_name2 = 0x11db;
        public static final int auto_track_tag_view_id = 0x11dc;
        public static final int auto_track_tag_view_ignored = 0x11dd;
        public static final int auto_track_tag_view_onclick_timestamp = 0x11de;
        public static final int auto_track_tag_view_properties = 0x11df;
        public static final int auto_track_tag_view_value = 0x11e0;
        public static final int automatic = 0x11e1;
        public static final int avatar_cover = 0x11e2;
        public static final int b_commit = 0x11e3;
        public static final int back_img = 0x11e4;
        public static final int back_iv = 0x11e5;
        public static final int background = 0x11e6;
        public static final int banner_body = 0x11e7;
        public static final int banner_content_root = 0x11e8;
        public static final int banner_image = 0x11e9;
        public static final int banner_image_only = 0x11ea;
        public static final int banner_root = 0x11eb;
        public static final int banner_text_container = 0x11ec;
        public static final int banner_title = 0x11ed;
        public static final int barrier = 0x11ee;
        public static final int base_chat_row_iv_head_tag = 0x11ef;
        public static final int base_chat_row_tv_name_tag = 0x11f0;
        public static final int baseline = 0x11f1;
        public static final int bezierBannerView = 0x11f2;
        public static final int bgLayout = 0x11f3;
        public static final int bg_blur_iv = 0x11f4;
        public static final int bg_rl = 0x11f5;
        public static final int big_texture_view_layout = 0x11f6;
        public static final int blocking = 0x11f7;
        public static final int bottom = 0x11f8;
        public static final int bottom_action_container = 0x11f9;
        public static final int bottom_line = 0x11fa;
        public static final int bounce = 0x11fb;
        public static final int bt_add = 0x11fc;
        public static final int bt_add_from_camera = 0x11fd;
        public static final int bt_back_add = 0x11fe;
        public static final int bt_back_add_line = 0x11ff;
        public static final int bt_back_add_line_out = 0x1200;
        public static final int bt_back_trim = 0x1201;
        public static final int bt_back_trim_line = 0x1202;
        public static final int bt_back_trim_line_out = 0x1203;
        public static final int bt_enhance = 0x1204;
        public static final int bt_process_comment_id = 0x1205;
        public static final int bt_process_line = 0x1206;
        public static final int bt_toolbar_line = 0x1207;
        /**
         * Sorts before every "btn_" name because 'V' has a lower code than '_'. It sits at 0x1208,
         * after bt_toolbar_line and before btn_about_dialog_close.
         */
        public static final int btnVideo = 0x1208;
        public static final int btn_about_dialog_close = 0x1209;
        public static final int btn_about_download = 0x120a;
        public static final int btn_action = 0x120b;
        public static final int btn_agree = 0x120c;
        public static final int btn_camera = 0x120d;
        public static final int btn_cancel = 0x120e;
        public static final int btn_clip = 0x120f;
        public static final int btn_microphone = 0x1210;
        public static final int btn_not_agree = 0x1211;
        public static final int btn_share = 0x1212;
        public static final int btn_sure = 0x1213;
        public static final int btn_switch_full_screen = 0x1214;
        public static final int btn_text = 0x1215;
        public static final int btn_undo = 0x1216;
        public static final int button = 0x1217;
        public static final int buttonPanel = 0x1218;
        public static final int button_position = 0x1219;
        /**
         * Sorts before camera_bottom_rel for the same reason, since uppercase 'V' (0x56) comes
         * before '_' (0x5F).
         */
        public static final int cameraView = 0x121a;
        public static final int camera_bottom_rel = 0x121b;
        public static final int camera_preview = 0x121c;
        public static final int camera_switch_img = 0x121d;
        public static final int camera_top_rel = 0x121e;
        public static final int cancel_action = 0x121f;
        public static final int cancel_bg = 0x1220;
        public static final int cancel_bt = 0x1221;
        public static final int cancel_button = 0x1222;
        public static final int cancel_imageview = 0x1223;
        public static final int capture_layout = 0x1224;
        public static final int card_ico_tag = 0x1225;
        public static final int card_view = 0x1226;
        public static final int category_btn = 0x1227;
        public static final int cb_contact_search_selected = 0x1228;
        public static final int cb_mynet = 0x1229;
        public static final int cb_othernet = 0x122a;
        public static final int cb_selected = 0x122b;
        public static final int cb_switch = 0x122c;
        /**
         * From here on the plain lowercase names follow the same rule as above. A shorter name
         * that is a prefix of a longer one comes first, so center (0x122d) comes before centerCrop
         * (0x122e).
         */
        public static final int center = 0x122d;
        public static final int centerCrop = 0x122e;
        public static final int cg_colors = 0x122f;
        public static final int chain = 0x1230;
        public static final int change_mic_tv = 0x1231;
        public static final int change_video_tv = 0x1232;
        public static final int chat_layout = 0x1233;
        public static final int chat_meeting = 0x1234;
        public static final int chat_session_iv_head_tag = 0x1235;
        public static final int chat_session_tv_name_tag = 0x1236;
        public static final int checkbox = 0x1237;
        public static final int checked = 0x1238;
        public static final int checkmark = 0x1239;
        public static final int chip = 0x123a;
        public static final int chip1 = 0x123b;
        public static final int chip2 = 0x123c;
        public static final int chip3 = 0x123d;
        public static final int chip_group = 0x123e;
        public static final int chronometer = 0x123f;
        public static final int circle_center = 0x1240;
        public static final int cl_about_qrcode_1 = 0x1241;
        public static final int cl_about_qrcode_2 = 0x1242;
        public static final int cl_about_qrcode_3 = 0x1243;
        public static final int cl_audiomode = 0x1244;
        public static final int cl_bottom = 0x1245;
        public static final int cl_call = 0x1246;
        public static final int cl_root = 0x1247;
        public static final int cl_topbar_root = 0x1248;
        public static final int clear_text = 0x1249;
        public static final int clickme_id = 0x124a;
        public static final int clockwise = 0x124b;
        public static final int close_photo_id = 0x124c;
        public static final int clw_circular_loading = 0x124d;
        public static final int coil_request_manager = 0x124e;
        public static final int column_line = 0x124f;
        public static final int commit = 0x1250;
        public static final int commit_container_rl = 0x1251;
        public static final int compose_view_saveable_id_tag = 0x1252;
        public static final int compress = 0x1253;
        public static final int confirm_button = 0x1254;
        public static final int consume_window_insets_tag = 0x1255;
        public static final int container = 0x1256;
        public static final int container_cl = 0x1257;
        public static final int content = 0x1258;
        public static final int contentPanel = 0x1259;
        public static final int content_layout = 0x125a;
        public static final int content_root = 0x125b;
        public static final int content_textview = 0x125c;
        public static final int contiguous = 0x125d;
        public static final int coordinator = 0x125e;
        public static final int copy_iv = 0x125f;
        public static final int cos = 0x1260;
        public static final int counterclockwise = 0x1261;
        public static final int cover = 0x1262;
        public static final int cover_layout = 0x1263;
        public static final int cr_red = 0x1264;
        public static final int cr_white = 0x1265;
        public static final int create_group_tv = 0x1266;
        public static final int cui_enhance_left_line = 0x1267;
        public static final int cui_enhance_save_img = 0x1268;
        public static final int cui_enhance_save_line = 0x1269;
        public static final int cui_enhance_toolbar_line = 0x126a;
        public static final int cui_trim_rotate_right = 0x126b;
        public static final int cui_trim_selectall = 0x126c;
        public static final int cui_trim_totate_left = 0x126d;
        public static final int curr_position = 0x126e;
        public static final int custom = 0x126f;
        public static final int customPanel = 0x1270;
        public static final int cut = 0x1271;
        public static final int date_picker_actions = 0x1272;
        public static final int date_wheelview = 0x1273;
        public static final int decelerate = 0x1274;
        public static final int decelerateAndComplete = 0x1275;
        public static final int december = 0x1276;
        public static final int decor_content_parent = 0x1277;
        public static final int default_activity_button = 0x1278;
        public static final int default_avatar = 0x1279;
        public static final int del_img = 0x127a;
        public static final int deltaRelative = 0x127b;
        public static final int des_web_view = 0x127c;
        public static final int design_bottom_sheet = 0x127d;
        public static final int design_menu_item_action_area = 0x127e;
        public static final int design_menu_item_action_area_stub = 0x127f;
        public static final int design_menu_item_text = 0x1280;
        public static final int design_navigation_view = 0x1281;
        /**
         * The dialog_ names are ordered by the character after the prefix. Digits come before
         * letters, so dialog_1button_ and dialog_2button_ (0x1282 to 0x128b) sit ahead of
         * dialog_btn_cancel (0x128c).
         */
        public static final int dialog_1button_cancel_text = 0x1282;
        public static final int dialog_1button_text1 = 0x1283;
        public static final int dialog_1button_text2 = 0x1284;
        public static final int dialog_2button_2text_cancel = 0x1285;
        public static final int dialog_2button_2text_confirm = 0x1286;
        public static final int dialog_2button_cancel = 0x1287;
        public static final int dialog_2button_confirm = 0x1288;
        public static final int dialog_2button_text = 0x1289;
        public static final int dialog_2button_text1 = 0x128a;
        public static final int dialog_2button_text2 = 0x128b;
        public static final int dialog_btn_cancel = 0x128c;
        public static final int dialog_btn_close = 0x128d;
        public static final int dialog_btn_confirm = 0x128e;
        public static final int dialog_button = 0x128f;
        public static final int dialog_change_name_cancel = 0x1290;
        public static final int dialog_change_name_confirm = 0x1291;
        public static final int dialog_change_name_et = 0x1292;
        public static final int dialog_content = 0x1293;
        public static final int dialog_got_it = 0x1294;
        public static final int dialog_hor_view = 0x1295;
        public static final int dialog_left = 0x1296;
        public static final int dialog_listView = 0x1297;
        public static final int dialog_message = 0x1298;
        public static final int dialog_notice_button = 0x1299;
        public static final int dialog_notice_text = 0x129a;
        public static final int dialog_right = 0x129b;
        public static final int dialog_title = 0x129c;
        public static final int dialog_title_text = 0x129d;
        public static final int dialog_update_cancel = 0x129e;
        public static final int dialog_update_des_scroll = 0x129f;
        public static final int dialog_update_description = 0x12a0;
        public static final int dialog_update_down = 0x12a1;
        public static final int dialog_update_img = 0x12a2;
        public static final int dialog_update_version = 0x12a3;
        public static final int dialog_ver_view = 0x12a4;
        public static final int disjoint = 0x12a5;
        public static final int div_portrait_1 = 0x12a6;
        public static final int div_portrait_2 = 0x12a7;
        public static final int divider = 0x12a8;
        public static final int divider2 = 0x12a9;
        public static final int dokit1_contentview_id = 0x12aa;
        public static final int download_info_progress = 0x12ab;
        public static final int download_progress = 0x12ac;
        public static final int download_success_size = 0x12ad;
        public static final int dragDown = 0x12ae;
        public static final int dragEnd = 0x12af;
        public static final int dragLeft = 0x12b0;
        public static final int dragRight = 0x12b1;
        public static final int dragStart = 0x12b2;
        public static final int dragUp = 0x12b3;
        public static final int dropdown_menu = 0x12b4;
        public static final int easeIn = 0x12b5;
        public static final int easeInOut = 0x12b6;
        public static final int easeOut = 0x12b7;
        public static final int ed_action = 0x12b8;
        public static final int ed_app_id = 0x12b9;
        public static final int ed_app_name = 0x12ba;
        public static final int ed_ico = 0x12bb;
        public static final int ed_option = 0x12bc;
        public static final int ed_param = 0x12bd;
        public static final int ed_service_id = 0x12be;
        public static final int edit_query = 0x12bf;
        public static final int edt_send = 0x12c0;
        public static final int elastic = 0x12c1;
        public static final int empty_view = 0x12c2;
        public static final int enable_service_text = 0x12c3;
        public static final int end = 0x12c4;
        public static final int endToStart = 0x12c5;
        public static final int end_padder = 0x12c6;
        public static final int enhance_left_img = 0x12c7;
        public static final int enter_mute_sw = 0x12c8;
        public static final int error_back = 0x12c9;
        public static final int error_back_layout = 0x12ca;
        public static final int error_header_content = 0x12cb;
        public static final int error_header_root = 0x12cc;
        public static final int error_iv = 0x12cd;
        public static final int error_waltz_close = 0x12ce;
        public static final int error_waltz_close_layout = 0x12cf;
        public static final int error_waltz_header_line = 0x12d0;
        public static final int error_waltz_header_option_layout = 0x12d1;
        public static final int error_waltz_share = 0x12d2;
        public static final int error_waltz_share_layout = 0x12d3;
        public static final int et_text = 0x12d4;
        public static final int exit_tip_tv = 0x12d5;
        public static final int expand_activities_button = 0x12d6;
        public static final int expanded_menu = 0x12d7;
        public static final int expire_date = 0x12d8;
        public static final int fade = 0x12d9;
        public static final int february = 0x12da;
        public static final int file_download = 0x12db;
        public static final int file_name = 0x12dc;
        public static final int file_pause = 0x12dd;
        public static final int file_progress = 0x12de;
        public static final int file_size = 0x12df;
        public static final int file_type = 0x12e0;
        public static final int fill = 0x12e1;
        public static final int filled = 0x12e2;
        public static final int filter_chip = 0x12e3;
        public static final int fitCenter = 0x12e4;
        public static final int fitXY = 0x12e5;
        public static final int fixed = 0x12e6;
        public static final int fl_big_user = 0x12e7;
        public static final int fl_big_video = 0x12e8;
        public static final int fl_calling = 0x12e9;
        public static final int fl_chat_video = 0x12ea;
        public static final int fl_content = 0x12eb;
        public static final int fl_local = 0x12ec;
        public static final int fl_participants = 0x12ed;
        public static final int fl_recording = 0x12ee;
        public static final int fl_screen_user = 0x12ef;
        public static final int fl_search = 0x12f0;
        public static final int fl_small_user = 0x12f1;
        public static final int fl_small_video = 0x12f2;
        public static final int fl_videomode = 0x12f3;
        public static final int flag_tv = 0x12f4;
        public static final int flip = 0x12f5;
        public static final int floating = 0x12f6;
        public static final int focus_view = 0x12f7;
        public static final int font_setting = 0x12f8;
        public static final int forever = 0x12f9;
        public static final int fouce_view = 0x12fa;
        public static final int fragment_container_view_tag = 0x12fb;
        public static final int from_container_ll = 0x12fc;
        public static final int from_tv = 0x12fd;
        public static final int full_screen_container = 0x12fe;
        public static final int generate = 0x12ff;
        public static final int generate_ll = 0x1300;
        public static final int geo_info_address_tv = 0x1301;
        public static final int geo_info_back_iv = 0x1302;
        public static final int geo_info_fresh_iv = 0x1303;
        public static final int geo_info_mv = 0x1304;
        public static final int geo_info_name_tv = 0x1305;
        public static final int geo_info_nav_iv = 0x1306;
        public static final int gf_full_screen_layout = 0x1307;
        public static final int ghost_view = 0x1308;
        public static final int ghost_view_holder = 0x1309;
        public static final int gif_img = 0x130a;
        public static final int glide_custom_view_target_tag = 0x130b;
        public static final int gone = 0x130c;
        public static final int gpVideo = 0x130d;
        public static final int gray_comment_id = 0x130e;
        public static final int gray_comment_id2 = 0x130f;
        public static final int grid = 0x1310;
        public static final int gridview = 0x1311;
        public static final int group_divider = 0x1312;
        public static final int guideline = 0x1313;
        public static final int hardware = 0x1314;
        public static final int header_title = 0x1315;
        public static final int hide_in_inspector_tag = 0x1316;
        public static final int hms_message_text = 0x1317;
        public static final int hms_progress_bar = 0x1318;
        public static final int hms_progress_text = 0x1319;
        public static final int home = 0x131a;
        public static final int home_selected_iv = 0x131b;
        public static final int honorRequest = 0x131c;
        public static final int horizontal_line = 0x131d;
        public static final int host_icon_iv = 0x131e;
        /**
         * These four are ordered by string, not by the hour they name. hour_12_has_second (0x131f)
         * sits before hour_12_no_second because 'h' comes before 'n', and both sit before the
         * hour_24_ pair.
         */
        public static final int hour_12_has_second = 0x131f;
        public static final int hour_12_no_second = 0x1320;
        public static final int hour_24_has_second = 0x1321;
        public static final int hour_24_no_second = 0x1322;
        public static final int ib_clip_cancel = 0x1323;
        public static final int ib_clip_done = 0x1324;
        public static final int ib_clip_rotate = 0x1325;
        public static final int icon = 0x1326;
        public static final int icon_group = 0x1327;
        public static final int ignore = 0x1328;
        public static final int ignoreRequest = 0x1329;
        public static final int image = 0x132a;
        public static final int image_canvas = 0x132b;
        public static final int image_content = 0x132c;
        public static final int image_flash = 0x132d;
        public static final int image_grid = 0x132e;
        public static final int image_photo = 0x132f;
        public static final int image_switch = 0x1330;
        public static final int image_top_shade = 0x1331;
        public static final int image_view_crop = 0x1332;
        public static final int image_view_logo = 0x1333;
        public static final int image_view_state_aspect_ratio = 0x1334;
        public static final int image_view_state_rotate = 0x1335;
        public static final int image_view_state_scale = 0x1336;
        public static final int imgRichpushBtnBack = 0x1337;
        public static final int imgView = 0x1338;
        public static final int img_about_app_qrcode = 0x1339;
        public static final int img_back = 0x133a;
        public static final int img_edit_bt = 0x133b;
        public static final int img_error = 0x133c;
        public static final int img_icon = 0x133d;
        public static final int img_loading = 0x133e;
        public static final int img_send_bt = 0x133f;
        public static final int img_sensetime = 0x1340;
        public static final int img_tag = 0x1341;
        public static final int increase_1sp_font_size_cb = 0x1342;
        public static final int increase_1sp_tag_text_tv = 0x1343;
        public static final int increase_3sp_font_size_cb = 0x1344;
        /**
         * Last field of the run, at 0x1345 = 0x1174 + 465. The 466 values between these two ends
         * are all distinct, and none of them falls inside 0x1700 to 0x1730, the run used by the
         * integer class.
         */
        public static final int increase_3sp_tag_text_tv = 0x1345;
    }
}
