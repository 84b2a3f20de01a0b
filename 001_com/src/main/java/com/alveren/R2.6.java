package com.alveren;

/**
 * Every field in these nested classes is a static final int set from a literal, so Java treats
 * each one as a compile-time constant. Callers get the number copied into their own class files
 * rather than read from here at run time. If a value here changes, every class that uses it must
 * be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Names are in alphabetical order and numbered upward by one in that same order, from 5937 to
     * 6367. That makes 431 entries, since 6367 - 5937 + 1 = 431.
     */
    public static final class layout {
        /**
         * As constant expressions, these values can be used as switch case labels and as
         * annotation element values. A plain runtime int lookup could be used in neither place.
         */
        public static final int abc_action_bar_title_item = 5937;
        public static final int abc_action_bar_up_container = 5938;
        public static final int abc_action_bar_view_list_nav_layout = 5939;
        public static final int abc_action_menu_item_layout = 5940;
        public static final int abc_action_menu_layout = 5941;
        public static final int abc_action_mode_bar = 5942;
        public static final int abc_action_mode_close_item_material = 5943;
        public static final int abc_activity_chooser_view = 5944;
        public static final int abc_activity_chooser_view_list_item = 5945;
        public static final int abc_alert_dialog_button_bar_material = 5946;
        public static final int abc_alert_dialog_material = 5947;
        public static final int abc_alert_dialog_title_material = 5948;
        public static final int abc_cascading_menu_item_layout = 5949;
        public static final int abc_dialog_title_material = 5950;
        public static final int abc_expanded_menu_layout = 5951;
        public static final int abc_list_menu_item_checkbox = 5952;
        public static final int abc_list_menu_item_icon = 5953;
        public static final int abc_list_menu_item_layout = 5954;
        public static final int abc_list_menu_item_radio = 5955;
        public static final int abc_popup_menu_header_item_layout = 5956;
        public static final int abc_popup_menu_item_layout = 5957;
        public static final int abc_screen_content_include = 5958;
        public static final int abc_screen_simple = 5959;
        public static final int abc_screen_simple_overlay_action_mode = 5960;
        public static final int abc_screen_toolbar = 5961;
        public static final int abc_search_dropdown_item_icons_2line = 5962;
        public static final int abc_search_view = 5963;
        public static final int abc_select_dialog_material = 5964;
        public static final int abc_tooltip = 5965;
        public static final int ac_scanner = 5966;
        public static final int activity_album = 5967;
        public static final int activity_call = 5968;
        public static final int activity_calling = 5969;
        public static final int activity_capture = 5970;
        public static final int activity_debug_switch = 5971;
        public static final int activity_demo = 5972;
        public static final int activity_download = 5973;
        public static final int activity_endisable_service = 5974;
        public static final int activity_generate_qr_code = 5975;
        public static final int activity_geo_msg_info = 5976;
        public static final int activity_gpvideoplayer = 5977;
        public static final int activity_image = 5978;
        public static final int activity_image_preview_photo = 5979;
        public static final int activity_install = 5980;
        public static final int activity_joining = 5981;
        public static final int activity_mail_head = 5982;
        public static final int activity_meet_setting = 5983;
        public static final int activity_meeting = 5984;
        public static final int activity_participants = 5985;
        public static final int activity_perview = 5986;
        public static final int activity_qr_code = 5987;
        public static final int activity_ring = 5988;
        public static final int activity_screen_share = 5989;
        public static final int activity_select_location = 5990;
        public static final int activity_set_font_size = 5991;
        public static final int activity_sip_meet = 5992;
        public static final int activity_update = 5993;
        public static final int activity_virtual_background = 5994;
        public static final int album_record_item = 5995;
        public static final int audio_view_container = 5996;
        public static final int badnet_viewitem = 5997;
        public static final int block_canary_block_row = 5998;
        public static final int block_canary_display_leak = 5999;
        public static final int block_canary_ref_row = 6000;
        public static final int block_canary_ref_top_row = 6001;
        public static final int businesscard_recyle_item = 6002;
        public static final int camera = 6003;
        public static final int camera_view = 6004;
        public static final int chat_view_mini = 6005;
        public static final int common_activity_liveness_silent = 6006;
        public static final int common_silent_foot_bar = 6007;
        public static final int common_silent_title_bar = 6008;
        public static final int common_silent_toast_view = 6009;
        public static final int contact_list_base = 6010;
        public static final int contact_none_notice = 6011;
        public static final int contact_recycle_item = 6012;
        public static final int contactsearch_recycle_item = 6013;
        public static final int content_menu_left = 6014;
        public static final int create_group_selected_recycle_item = 6015;
        public static final int cui_view_loadingdialog = 6016;
        public static final int cui_view_loadingdialogbg = 6017;
        public static final int cui_welcome_activity = 6018;
        public static final int custom_barcode_scanner = 6019;
        public static final int custom_dialog = 6020;
        public static final int debug_switch_item = 6021;
        public static final int department_pop_item = 6022;
        public static final int design_bottom_navigation_item = 6023;
        public static final int design_bottom_sheet_dialog = 6024;
        public static final int design_layout_snackbar = 6025;
        public static final int design_layout_snackbar_include = 6026;
        public static final int design_layout_tab_icon = 6027;
        public static final int design_layout_tab_text = 6028;
        public static final int design_menu_item_action_area = 6029;
        public static final int design_navigation_item = 6030;
        public static final int design_navigation_item_header = 6031;
        public static final int design_navigation_item_separator = 6032;
        public static final int design_navigation_item_subheader = 6033;
        public static final int design_navigation_menu = 6034;
        public static final int design_navigation_menu_item = 6035;
        public static final int design_text_input_end_icon = 6036;
        public static final int design_text_input_password_icon = 6037;
        public static final int design_text_input_start_icon = 6038;
        public static final int dialog_1_btn_2_text = 6039;
        public static final int dialog_1botton_2text = 6040;
        public static final int dialog_2botton = 6041;
        public static final int dialog_2botton_2text = 6042;
        public static final int dialog_2botton_long_2text = 6043;
        public static final int dialog_2bottons = 6044;
        public static final int dialog_audio_record = 6045;
        public static final int dialog_bottom_sheet = 6046;
        public static final int dialog_bottom_sheet2 = 6047;
        public static final int dialog_change_portrait = 6048;
        public static final int dialog_circle_progress = 6049;
        public static final int dialog_confirm_device_login = 6050;
        public static final int dialog_download = 6051;
        public static final int dialog_download_qrcode = 6052;
        public static final int dialog_float_permit = 6053;
        public static final int dialog_fragment_loading_layout = 6054;
        public static final int dialog_install_wps = 6055;
        public static final int dialog_item_open_file = 6056;
        public static final int dialog_list_view = 6057;
        public static final int dialog_loading = 6058;
        public static final int dialog_loading_progress = 6059;
        public static final int dialog_logout = 6060;
        public static final int dialog_meet = 6061;
        public static final int dialog_meeting_netstats = 6062;
        public static final int dialog_networkerror = 6063;
        public static final int dialog_norecordfile = 6064;
        public static final int dialog_notice = 6065;
        public static final int dialog_open_file = 6066;
        public static final int dialog_photo = 6067;
        public static final int dialog_photo_2botton = 6068;
        public static final int dialog_pick_date_content = 6069;
        public static final int dialog_pick_option = 6070;
        public static final int dialog_privacy_policy = 6071;
        public static final int dialog_quit = 6072;
        public static final int dialog_screenshot = 6073;
        public static final int dialog_share = 6074;
        public static final int dialog_share_item = 6075;
        public static final int dialog_stop_record = 6076;
        public static final int dialog_update = 6077;
        public static final int dialog_view_2botton = 6078;
        public static final int dialog_wait = 6079;
        /**
         * The dialog_waltz_ entries pair up with the plain dialog_ entries above under different
         * numbers. For example, dialog_install_wps is 6055 and dialog_waltz_install_wps is 6080.
         * One cannot stand in for the other.
         */
        public static final int dialog_waltz_install_wps = 6080;
        public static final int dialog_waltz_item_open_file = 6081;
        public static final int dialog_waltz_notice = 6082;
        public static final int dialog_waltz_open_file = 6083;
        public static final int dialog_without_activity = 6084;
        public static final int dialogs = 6085;
        public static final int downloading_layout = 6086;
        public static final int float_view = 6087;
        public static final int floatview = 6088;
        public static final int floatview_mini = 6089;
        public static final int floatview_share = 6090;
        public static final int fragment_contacts = 6091;
        public static final int fragment_groups = 6092;
        public static final int fragment_guide = 6093;
        public static final int fragment_guide5 = 6094;
        public static final int fragment_image_gif_photo_layout = 6095;
        public static final int fragment_image_photo_layout = 6096;
        public static final int fragment_preview_image_edit = 6097;
        public static final int fragment_preview_img = 6098;
        public static final int fragment_preview_img_v2 = 6099;
        public static final int fragment_preview_shoot_image = 6100;
        public static final int fragment_preview_shoot_video = 6101;
        public static final int fragment_preview_video = 6102;
        public static final int fragment_video_record = 6103;
        public static final int geo_msg_bottom_layout = 6104;
        public static final int group_manager_item = 6105;
        public static final int group_selected_recycle_item = 6106;
        public static final int guide = 6107;
        public static final int guide_stub = 6108;
        public static final int hms_download_progress = 6109;
        public static final int horizontal_chat_emotion_image_item = 6110;
        public static final int horizontal_list_item = 6111;
        public static final int image_color_layout = 6112;
        public static final int image_edit_activity = 6113;
        public static final int image_edit_clip_layout = 6114;
        public static final int image_edit_clip_send_layout = 6115;
        public static final int image_edit_new_activity = 6116;
        public static final int image_edit_opt_layout = 6117;
        public static final int image_edit_opt_send_layout = 6118;
        public static final int image_text_dialog = 6119;
        public static final int input_meet_code_layout = 6120;
        public static final int invite_tip_meet = 6121;
        public static final int item_chatfunction = 6122;
        public static final int item_grid_view_new_emotion_icon = 6123;
        public static final int item_mail_header_recycler_view = 6124;
        public static final int item_participants = 6125;
        public static final int item_show_screen = 6126;
        public static final int item_unjoin = 6127;
        public static final int item_work_status = 6128;
        public static final int jpush_inapp_banner = 6129;
        public static final int jpush_popwin_layout = 6130;
        public static final int jpush_webview_layout = 6131;
        public static final int layout_center_pop = 6132;
        public static final int layout_department_pop = 6133;
        public static final int layout_emotion_pop = 6134;
        public static final int layout_item_category = 6135;
        public static final int layout_load_error = 6136;
        public static final int layout_no_data = 6137;
        public static final int layout_send_message_bar = 6138;
        public static final int layout_session_pop = 6139;
        public static final int layout_tab_chat = 6140;
        public static final int layout_tab_cmail = 6141;
        public static final int layout_tab_home = 6142;
        public static final int layout_tab_normal = 6143;
        public static final int layout_toast_defaut = 6144;
        public static final int layout_toast_h = 6145;
        public static final int layout_toast_v = 6146;
        public static final int line = 6147;
        public static final int loading_progress_bar = 6148;
        public static final int m3_alert_dialog = 6149;
        public static final int m3_alert_dialog_actions = 6150;
        public static final int m3_alert_dialog_title = 6151;
        public static final int map_item_select_location = 6152;
        public static final int material_chip_input_combo = 6153;
        public static final int material_clock_display = 6154;
        public static final int material_clock_display_divider = 6155;
        public static final int material_clock_period_toggle = 6156;
        public static final int material_clock_period_toggle_land = 6157;
        public static final int material_clockface_textview = 6158;
        public static final int material_clockface_view = 6159;
        public static final int material_radial_view_group = 6160;
        public static final int material_textinput_timepicker = 6161;
        public static final int material_time_chip = 6162;
        public static final int material_time_input = 6163;
        public static final int material_timepicker = 6164;
        public static final int material_timepicker_dialog = 6165;
        public static final int material_timepicker_textinput_display = 6166;
        public static final int meet_topbarview_layout = 6167;
        public static final int member_record_recycle_footer = 6168;
        public static final int member_record_recycle_item = 6169;
        public static final int member_recycle_item = 6170;
        public static final int mis_activity_default = 6171;
        public static final int mis_activity_multi_preview = 6172;
        public static final int mis_activity_preview = 6173;
        public static final int mis_fragment_multi_image = 6174;
        public static final int mis_list_item_camera = 6175;
        public static final int mis_list_item_folder = 6176;
        public static final int mis_list_item_image = 6177;
        public static final int more_serach_friend_item = 6178;
        public static final int mtrl_alert_dialog = 6179;
        public static final int mtrl_alert_dialog_actions = 6180;
        public static final int mtrl_alert_dialog_title = 6181;
        public static final int mtrl_alert_select_dialog_item = 6182;
        public static final int mtrl_alert_select_dialog_multichoice = 6183;
        public static final int mtrl_alert_select_dialog_singlechoice = 6184;
        public static final int mtrl_calendar_day = 6185;
        public static final int mtrl_calendar_day_of_week = 6186;
        public static final int mtrl_calendar_days_of_week = 6187;
        public static final int mtrl_calendar_horizontal = 6188;
        public static final int mtrl_calendar_month = 6189;
        public static final int mtrl_calendar_month_labeled = 6190;
        public static final int mtrl_calendar_month_navigation = 6191;
        public static final int mtrl_calendar_months = 6192;
        public static final int mtrl_calendar_vertical = 6193;
        public static final int mtrl_calendar_year = 6194;
        public static final int mtrl_layout_snackbar = 6195;
        public static final int mtrl_layout_snackbar_include = 6196;
        public static final int mtrl_navigation_rail_item = 6197;
        public static final int mtrl_picker_actions = 6198;
        public static final int mtrl_picker_dialog = 6199;
        public static final int mtrl_picker_fullscreen = 6200;
        public static final int mtrl_picker_header_dialog = 6201;
        public static final int mtrl_picker_header_fullscreen = 6202;
        public static final int mtrl_picker_header_selection_text = 6203;
        public static final int mtrl_picker_header_title_text = 6204;
        public static final int mtrl_picker_header_toggle = 6205;
        public static final int mtrl_picker_text_input_date = 6206;
        public static final int mtrl_picker_text_input_date_range = 6207;
        public static final int multi_image_text_item = 6208;
        public static final int my_company_item = 6209;
        public static final int net_error_page = 6210;
        public static final int newfriend_recycle_item = 6211;
        public static final int notice_float_view = 6212;
        public static final int notification_action = 6213;
        public static final int notification_action_tombstone = 6214;
        public static final int notification_chat = 6215;
        public static final int notification_media_action = 6216;
        public static final int notification_media_cancel_action = 6217;
        public static final int notification_template_big_media = 6218;
        public static final int notification_template_big_media_custom = 6219;
        public static final int notification_template_big_media_narrow = 6220;
        public static final int notification_template_big_media_narrow_custom = 6221;
        public static final int notification_template_custom_big = 6222;
        public static final int notification_template_icon_group = 6223;
        public static final int notification_template_lines_media = 6224;
        public static final int notification_template_media = 6225;
        public static final int notification_template_media_custom = 6226;
        public static final int notification_template_part_chronometer = 6227;
        public static final int notification_template_part_time = 6228;
        public static final int page_chatfunctions = 6229;
        public static final int picture_record_item = 6230;
        public static final int pop_meet_info = 6231;
        public static final int popup_change_user = 6232;
        public static final int popup_context_menu_item = 6233;
        public static final int popup_exit = 6234;
        public static final int popup_invite = 6235;
        public static final int popup_item = 6236;
        public static final int popup_multi_invite = 6237;
        public static final int popup_record = 6238;
        public static final int popup_share = 6239;
        public static final int popupwin_add = 6240;
        public static final int pupowindow_handle_my_picture = 6241;
        public static final int push_download_notification_layout = 6242;
        public static final int push_expandable_big_image_notification = 6243;
        public static final int push_expandable_big_text_notification = 6244;
        public static final int push_notification = 6245;
        public static final int push_notification_large = 6246;
        public static final int push_notification_middle = 6247;
        public static final int push_pure_pic_notification = 6248;
        public static final int recording_pop_layout = 6249;
        public static final int resend_recyle_head = 6250;
        public static final int resend_selected_recycle_item = 6251;
        public static final int search_recycle_item_more = 6252;
        public static final int search_recycle_item_virtual = 6253;
        public static final int search_view_layout = 6254;
        public static final int search_view_new = 6255;
        public static final int select_dialog_item_material = 6256;
        public static final int select_dialog_multichoice_material = 6257;
        public static final int select_dialog_singlechoice_material = 6258;
        public static final int select_map_app_layout = 6259;
        public static final int selet_member_recycle_item = 6260;
        public static final int serviceac_card_viewholder = 6261;
        public static final int serviceac_resend_viewholder = 6262;
        /**
         * This field belongs to R2.layout and holds 6263. Only this constant, and no same-named id
         * held elsewhere, gives that number.
         */
        public static final int simple_list_item_1 = 6263;
        public static final int simple_spinner_item = 6264;
        public static final int simple_spinner_item_light = 6265;
        public static final int small_video_view_dock = 6266;
        public static final int spinner_checked_text = 6267;
        public static final int splash_stub = 6268;
        public static final int support_simple_spinner_dropdown_item = 6269;
        public static final int test_action_chip = 6270;
        public static final int test_chip_zero_corner_radius = 6271;
        public static final int test_design_checkbox = 6272;
        public static final int test_design_radiobutton = 6273;
        public static final int test_item = 6274;
        public static final int test_navigation_bar_item_layout = 6275;
        public static final int test_reflow_chipgroup = 6276;
        public static final int test_toolbar = 6277;
        public static final int test_toolbar_custom_background = 6278;
        public static final int test_toolbar_elevation = 6279;
        public static final int test_toolbar_surface = 6280;
        public static final int text_view_with_line_height_from_appearance = 6281;
        public static final int text_view_with_line_height_from_layout = 6282;
        public static final int text_view_with_line_height_from_style = 6283;
        public static final int text_view_with_theme_line_height = 6284;
        public static final int text_view_without_line_height = 6285;
        public static final int toast_meeting = 6286;
        public static final int tooltip = 6287;
        public static final int topbarview_layout = 6288;
        public static final int ucrop_activity_photobox = 6289;
        public static final int ucrop_aspect_ratio = 6290;
        public static final int ucrop_controls = 6291;
        public static final int ucrop_fragment_photobox = 6292;
        public static final int ucrop_layout_rotate_wheel = 6293;
        public static final int ucrop_layout_scale_wheel = 6294;
        public static final int ucrop_view = 6295;
        /**
         * The uopmeet_ entries from here on share their base names with earlier unprefixed entries
         * but have different numbers. For example, activity_call is 5968 and uopmeet_activity_call
         * is 6296. Code that switches on or compares these ids has to pick the prefixed or
         * unprefixed form on purpose, because the two never compare equal.
         */
        public static final int uopmeet_activity_call = 6296;
        public static final int uopmeet_activity_calling = 6297;
        public static final int uopmeet_activity_meet_setting = 6298;
        public static final int uopmeet_activity_meeting = 6299;
        public static final int uopmeet_activity_participants = 6300;
        public static final int uopmeet_activity_qr_code = 6301;
        public static final int uopmeet_activity_virtual_background = 6302;
        public static final int uopmeet_audio_view_container = 6303;
        public static final int uopmeet_badnet_viewitem = 6304;
        public static final int uopmeet_chat_view_mini = 6305;
        public static final int uopmeet_dialog_2bottons = 6306;
        public static final int uopmeet_dialog_circle_progress = 6307;
        public static final int uopmeet_dialog_float_permit = 6308;
        public static final int uopmeet_dialog_meet = 6309;
        public static final int uopmeet_dialog_meeting_netstats = 6310;
        public static final int uopmeet_dialog_networkerror = 6311;
        public static final int uopmeet_dialog_norecordfile = 6312;
        public static final int uopmeet_dialog_quit = 6313;
        public static final int uopmeet_dialog_stop_record = 6314;
        public static final int uopmeet_dialogs = 6315;
        public static final int uopmeet_floatview_mini = 6316;
        public static final int uopmeet_floatview_share = 6317;
        public static final int uopmeet_guide = 6318;
        public static final int uopmeet_invite_tip_meet = 6319;
        public static final int uopmeet_item_participants = 6320;
        public static final int uopmeet_item_show_screen = 6321;
        public static final int uopmeet_item_unjoin = 6322;
        public static final int uopmeet_meet_topbarview_layout = 6323;
        public static final int uopmeet_pop_meet_info = 6324;
        public static final int uopmeet_popup_change_user = 6325;
        public static final int uopmeet_popup_exit = 6326;
        public static final int uopmeet_popup_invite = 6327;
        public static final int uopmeet_popup_multi_invite = 6328;
        public static final int uopmeet_popup_record = 6329;
        public static final int uopmeet_popup_share = 6330;
        public static final int uopmeet_recording_pop_layout = 6331;
        public static final int uopmeet_simple_spinner_item = 6332;
        public static final int uopmeet_simple_spinner_item_light = 6333;
        public static final int uopmeet_small_video_view_dock = 6334;
        public static final int uopmeet_test_item = 6335;
        public static final int uopmeet_toast_meeting = 6336;
        /**
         * user_control_mask is listed further down at 6346, so this prefixed form at 6337 is a
         * separate id from it.
         */
        public static final int uopmeet_user_control_mask = 6337;
        public static final int uopmeet_video_enc_resolution_item = 6338;
        public static final int uopmeet_video_view_container = 6339;
        public static final int uopmeet_view_chat = 6340;
        public static final int uopmeet_view_chat_meeting = 6341;
        public static final int uopmeet_view_rv_meeting = 6342;
        public static final int uopmeet_view_voice_meeting = 6343;
        public static final int upsdk_app_dl_progress_dialog = 6344;
        public static final int upsdk_ota_update_view = 6345;
        public static final int user_control_mask = 6346;
        public static final int utils_toast_view = 6347;
        public static final int video_enc_resolution_item = 6348;
        public static final int video_view_container = 6349;
        public static final int view_chat = 6350;
        public static final int view_chat_meeting = 6351;
        public static final int view_head = 6352;
        public static final int view_network_error_page = 6353;
        public static final int view_rv_meeting = 6354;
        public static final int view_voice_meeting = 6355;
        public static final int viewholder_multi_image_text = 6356;
        public static final int viewholder_serviceac_3 = 6357;
        public static final int viewholder_serviceac_light_app = 6358;
        public static final int waltz_dialog_photo = 6359;
        public static final int waltz_header = 6360;
        public static final int waltz_loading = 6361;
        public static final int waltz_popup = 6362;
        public static final int waltzweb_error_page = 6363;
        public static final int wheel_picker_date = 6364;
        public static final int wheel_picker_option = 6365;
        public static final int zxing_barcode_scanner = 6366;
        /**
         * This is the highest layout value. The menu block continues the count from the next
         * number, 6368, so layout and menu ids never collide.
         */
        public static final int zxing_capture = 6367;
    }

    /**
     * Menu ids run from 6368 to 6374, which is seven entries directly after the last layout value.
     * Because no value here matches any layout value, one switch can test layout and menu ids
     * together without a duplicate case label error.
     */
    public static final class menu {
        public static final int example_menu = 6368;
        public static final int example_menu2 = 6369;
        public static final int menu_call = 6370;
        public static final int menu_main = 6371;
        public static final int ucrop_menu_activity = 6372;
        /**
         * The uopmeet_ menus are numbered apart from their unprefixed counterparts: menu_call is
         * 6370 and uopmeet_menu_call is 6373, while menu_main is 6371 and uopmeet_menu_main is
         * 6374.
         */
        public static final int uopmeet_menu_call = 6373;
        public static final int uopmeet_menu_main = 6374;
    }

    /**
     * This block holds a single entry, 6375, which directly follows the last menu value.
     */
    public static final class plurals {
        /**
         * The value 6375 is one above the highest menu id, 6374, and lies below every string id.
         * It is therefore distinct from every other number in this class.
         */
        public static final int mtrl_badge_content_description = 6375;
    }

    /**
     * String ids run from 7172 to 7193, which is 22 entries. That range sits above every layout,
     * menu and plurals value in this class, so none of the ranges overlap.
     */
    public static final class string {
        /**
         * Like the other blocks, strings follow name order: waltzweb_ entries come first here and
         * zxing_ entries last, each one higher than the entry before it.
         */
        public static final int waltzweb_net_error_check = 7172;
        public static final int waltzweb_net_error_try = 7173;
        public static final int waltzweb_store_permission_error = 7174;
        public static final int waltzweb_tips = 7175;
        public static final int waltzweb_trickter = 7176;
        public static final int we_chat = 7177;
        public static final int wednesday = 7178;
        public static final int withdraw_failed_for_permission = 7179;
        public static final int withdraw_success = 7180;
        public static final int withdrawal_message_by_that = 7181;
        public static final int withdrawal_message_by_the_other = 7182;
        public static final int withdrawal_message_by_this = 7183;
        public static final int withrawal_a_message = 7184;
        public static final int woman = 7185;
        public static final int work_online_text_enter = 7186;
        public static final int year = 7187;
        public static final int yesterday = 7188;
        public static final int you = 7189;
        /**
         * The four zxing_ strings take the top four values, 7190 to 7193, matching their place at
         * the end of the alphabetical order.
         */
        public static final int zxing_app_name = 7190;
        public static final int zxing_button_ok = 7191;
        public static final int zxing_msg_camera_framework_bug = 7192;
        public static final int zxing_msg_default_status = 7193;
    }
}
