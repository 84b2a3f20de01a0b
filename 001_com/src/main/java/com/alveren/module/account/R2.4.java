package com.alveren.module.account;

/**
 * Holds integer identifiers grouped by resource kind in nested classes. Every field is static
 * final and set from a literal, so each is a compile-time constant. The compiler copies the value
 * into any class that uses it. After a value here changes, every dependent class must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Identifiers in this class run from 6522 to 6572 with no gaps: 6572 - 6522 + 1 = 51 entries for
   * 51 names. Each entry is one greater than the one before it, and the entries are in name order.
   * A name added in the middle must be followed by renumbering the later entries, so that values
   * stay unique and this range does not run into the layout range.
   */
  public static final class integer {
    /**
     * Names ending in Dur, duration, anim_time or _ms describe what the referenced entry holds.
     * The field value itself is an identifier in this sequence. abc_config_activityDefaultDur is
     * 6522 as a key, not 6522 milliseconds. Passing it straight to an animator as a length would
     * give a delay of more than six seconds.
     */
    public static final int abc_config_activityDefaultDur = 6522;

    public static final int abc_config_activityShortDur = 6523;

    public static final int abc_max_action_buttons = 6524;

    /**
     * Like the other duration names, 6525 is a key. It must be resolved to its entry before it can
     * serve as an elevation animation time.
     */
    public static final int app_bar_elevation_anim_duration = 6525;

    public static final int block_canary_max_stored_count = 6526;

    public static final int blur_dialog_animation_duration = 6527;

    public static final int bottom_sheet_slide_duration = 6528;

    public static final int cancel_button_image_alpha = 6529;

    public static final int config_tooltipAnimTime = 6530;

    public static final int default_circle_indicator_orientation = 6531;

    public static final int design_snackbar_text_max_lines = 6532;

    public static final int design_tab_indicator_anim_duration_ms = 6533;

    public static final int hide_password_duration = 6534;

    public static final int m3_btn_anim_delay_ms = 6535;

    public static final int m3_btn_anim_duration_ms = 6536;

    public static final int m3_card_anim_delay_ms = 6537;

    public static final int m3_card_anim_duration_ms = 6538;

    public static final int m3_chip_anim_duration = 6539;

    public static final int m3_sys_motion_duration_long1 = 6540;

    public static final int m3_sys_motion_duration_long2 = 6541;

    public static final int m3_sys_motion_duration_medium1 = 6542;

    public static final int m3_sys_motion_duration_medium2 = 6543;

    public static final int m3_sys_motion_duration_short1 = 6544;

    public static final int m3_sys_motion_duration_short2 = 6545;

    public static final int m3_sys_motion_path = 6546;

    public static final int m3_sys_shape_large_corner_family = 6547;

    public static final int m3_sys_shape_medium_corner_family = 6548;

    public static final int m3_sys_shape_small_corner_family = 6549;

    public static final int material_motion_duration_long_1 = 6550;

    public static final int material_motion_duration_long_2 = 6551;

    public static final int material_motion_duration_medium_1 = 6552;

    public static final int material_motion_duration_medium_2 = 6553;

    public static final int material_motion_duration_short_1 = 6554;

    public static final int material_motion_duration_short_2 = 6555;

    public static final int material_motion_path = 6556;

    public static final int mtrl_badge_max_character_count = 6557;

    public static final int mtrl_btn_anim_delay_ms = 6558;

    public static final int mtrl_btn_anim_duration_ms = 6559;

    public static final int mtrl_calendar_header_orientation = 6560;

    public static final int mtrl_calendar_selection_text_lines = 6561;

    public static final int mtrl_calendar_year_selector_span = 6562;

    public static final int mtrl_card_anim_delay_ms = 6563;

    public static final int mtrl_card_anim_duration_ms = 6564;

    public static final int mtrl_chip_anim_duration = 6565;

    public static final int mtrl_tab_indicator_anim_duration_ms = 6566;

    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible hold 6567, 6568 and 6569. These
     * are not the Android visibility flags View.VISIBLE, View.INVISIBLE and View.GONE, which are
     * 0, 4 and 8. Passing one of these constants to setVisibility, or comparing one with
     * getVisibility, would not match any visibility state.
     */
    public static final int mtrl_view_gone = 6567;

    public static final int mtrl_view_invisible = 6568;

    public static final int mtrl_view_visible = 6569;

    public static final int show_password_duration = 6570;

    /**
     * status_bar_notification_info_maxnum holds 6571, a key, not a count limit. Using it directly
     * as a maximum would allow 6571 items.
     */
    public static final int status_bar_notification_info_maxnum = 6571;

    public static final int ucrop_progress_loading_anim_time = 6572;
  }

  /**
   * Identifiers in this class run from 6766 to 7158 with no gaps: 7158 - 6766 + 1 = 393 entries.
   * This range does not overlap the integer range of 6522 to 6572, so a layout identifier never
   * equals an integer identifier. A check on the raw value alone can still not tell which class a
   * number came from outside these two ranges.
   */
  public static final class layout {
    /**
     * This is the lowest layout value, 6766. A new name that sorts before cui_view_loadingdialogbg
     * would take this number and push every following value up by one.
     */
    public static final int cui_view_loadingdialogbg = 6766;

    public static final int cui_welcome_activity = 6767;

    public static final int custom_barcode_scanner = 6768;

    public static final int custom_dialog = 6769;

    public static final int debug_switch_item = 6770;

    public static final int department_pop_item = 6771;

    public static final int design_bottom_navigation_item = 6772;

    public static final int design_bottom_sheet_dialog = 6773;

    public static final int design_layout_snackbar = 6774;

    public static final int design_layout_snackbar_include = 6775;

    public static final int design_layout_tab_icon = 6776;

    public static final int design_layout_tab_text = 6777;

    public static final int design_menu_item_action_area = 6778;

    public static final int design_navigation_item = 6779;

    public static final int design_navigation_item_header = 6780;

    public static final int design_navigation_item_separator = 6781;

    public static final int design_navigation_item_subheader = 6782;

    public static final int design_navigation_menu = 6783;

    public static final int design_navigation_menu_item = 6784;

    public static final int design_text_input_end_icon = 6785;

    public static final int design_text_input_password_icon = 6786;

    public static final int design_text_input_start_icon = 6787;

    /**
     * dialog_1_btn_2_text and dialog_1botton_2text are separate entries with values 6788 and 6789.
     * The same holds for dialog_2botton, dialog_2bottons and the other near-duplicates below.
     * Swapping one name for a look-alike refers to a different entry without any compile error.
     */
    public static final int dialog_1_btn_2_text = 6788;

    public static final int dialog_1botton_2text = 6789;

    public static final int dialog_2botton = 6790;

    public static final int dialog_2botton_2text = 6791;

    public static final int dialog_2botton_long_2text = 6792;

    public static final int dialog_2bottons = 6793;

    public static final int dialog_audio_record = 6794;

    public static final int dialog_bottom_sheet = 6795;

    public static final int dialog_bottom_sheet2 = 6796;

    public static final int dialog_change_portrait = 6797;

    public static final int dialog_circle_progress = 6798;

    public static final int dialog_confirm_device_login = 6799;

    public static final int dialog_download = 6800;

    public static final int dialog_download_qrcode = 6801;

    public static final int dialog_float_permit = 6802;

    public static final int dialog_fragment_loading_layout = 6803;

    /**
     * Plain, waltz_ and uopmeet_ forms of the same base name each have their own value. For
     * example, dialog_install_wps is 6804 and dialog_waltz_install_wps is 6829. Changing a
     * reference from one prefix to another changes which entry is loaded.
     */
    public static final int dialog_install_wps = 6804;

    public static final int dialog_item_open_file = 6805;

    public static final int dialog_list_view = 6806;

    public static final int dialog_loading = 6807;

    public static final int dialog_loading_progress = 6808;

    public static final int dialog_logout = 6809;

    public static final int dialog_meet = 6810;

    public static final int dialog_meeting_netstats = 6811;

    public static final int dialog_networkerror = 6812;

    public static final int dialog_norecordfile = 6813;

    public static final int dialog_notice = 6814;

    public static final int dialog_open_file = 6815;

    public static final int dialog_photo = 6816;

    public static final int dialog_photo_2botton = 6817;

    public static final int dialog_pick_date_content = 6818;

    public static final int dialog_pick_option = 6819;

    public static final int dialog_privacy_policy = 6820;

    public static final int dialog_quit = 6821;

    public static final int dialog_screenshot = 6822;

    public static final int dialog_share = 6823;

    public static final int dialog_share_item = 6824;

    public static final int dialog_stop_record = 6825;

    public static final int dialog_update = 6826;

    public static final int dialog_view_2botton = 6827;

    public static final int dialog_wait = 6828;

    public static final int dialog_waltz_install_wps = 6829;

    public static final int dialog_waltz_item_open_file = 6830;

    public static final int dialog_waltz_notice = 6831;

    public static final int dialog_waltz_open_file = 6832;

    public static final int dialog_without_activity = 6833;

    public static final int dialogs = 6834;

    public static final int downloading_layout = 6835;

    public static final int float_view = 6836;

    public static final int floatview = 6837;

    public static final int floatview_mini = 6838;

    public static final int floatview_share = 6839;

    public static final int foward_image_dialog_content = 6840;

    public static final int fragment_chat_emotion = 6841;

    public static final int fragment_chat_function = 6842;

    public static final int fragment_chat_sessions = 6843;

    public static final int fragment_contacts = 6844;

    public static final int fragment_groups = 6845;

    public static final int fragment_guide = 6846;

    public static final int fragment_guide5 = 6847;

    public static final int fragment_image_gif_photo_layout = 6848;

    public static final int fragment_image_photo_layout = 6849;

    public static final int fragment_preview_image_edit = 6850;

    public static final int fragment_preview_img = 6851;

    public static final int fragment_preview_img_v2 = 6852;

    public static final int fragment_preview_shoot_image = 6853;

    public static final int fragment_preview_shoot_video = 6854;

    public static final int fragment_preview_video = 6855;

    public static final int fragment_splash_screen = 6856;

    public static final int fragment_video_record = 6857;

    public static final int geo_msg_bottom_layout = 6858;

    public static final int group_manager_item = 6859;

    public static final int group_recycle_item = 6860;

    public static final int group_selected_recycle_item = 6861;

    public static final int guide = 6862;

    public static final int guide_edit_group_picture = 6863;

    public static final int guide_stub = 6864;

    public static final int hms_download_progress = 6865;

    public static final int horizontal_chat_emotion_image_item = 6866;

    public static final int horizontal_list_item = 6867;

    public static final int image_color_layout = 6868;

    public static final int image_content_view = 6869;

    public static final int image_edit_activity = 6870;

    public static final int image_edit_clip_layout = 6871;

    public static final int image_edit_clip_send_layout = 6872;

    public static final int image_edit_new_activity = 6873;

    public static final int image_edit_opt_layout = 6874;

    public static final int image_edit_opt_send_layout = 6875;

    public static final int image_text_dialog = 6876;

    public static final int input_meet_code_layout = 6877;

    public static final int invite_tip_meet = 6878;

    public static final int item_chatfunction = 6879;

    public static final int item_collect_context = 6880;

    public static final int item_collect_file = 6881;

    public static final int item_collect_image = 6882;

    public static final int item_collect_light_app = 6883;

    public static final int item_collect_link = 6884;

    public static final int item_collect_rich_text = 6885;

    public static final int item_collect_text = 6886;

    public static final int item_collect_video = 6887;

    public static final int item_collect_voice = 6888;

    public static final int item_edit_text_group_picture = 6889;

    public static final int item_grid_view_new_emotion_icon = 6890;

    public static final int item_group_color = 6891;

    public static final int item_mail_header_recycler_view = 6892;

    public static final int item_participants = 6893;

    public static final int item_show_screen = 6894;

    public static final int item_unjoin = 6895;

    public static final int item_upload_group_picture = 6896;

    public static final int item_work_status = 6897;

    public static final int jpush_inapp_banner = 6898;

    public static final int jpush_popwin_layout = 6899;

    public static final int jpush_webview_layout = 6900;

    public static final int layout_center_pop = 6901;

    public static final int layout_department_pop = 6902;

    public static final int layout_emotion_pop = 6903;

    public static final int layout_item_category = 6904;

    public static final int layout_item_category_holder = 6905;

    public static final int layout_load_error = 6906;

    public static final int layout_no_data = 6907;

    public static final int layout_send_message_bar = 6908;

    public static final int layout_session_pop = 6909;

    public static final int layout_tab_chat = 6910;

    public static final int layout_tab_cmail = 6911;

    public static final int layout_tab_home = 6912;

    public static final int layout_tab_normal = 6913;

    public static final int layout_toast_defaut = 6914;

    public static final int layout_toast_h = 6915;

    public static final int layout_toast_v = 6916;

    public static final int line = 6917;

    public static final int loading_progress_bar = 6918;

    public static final int m3_alert_dialog = 6919;

    public static final int m3_alert_dialog_actions = 6920;

    public static final int m3_alert_dialog_title = 6921;

    public static final int map_item_select_location = 6922;

    public static final int material_chip_input_combo = 6923;

    public static final int material_clock_display = 6924;

    public static final int material_clock_display_divider = 6925;

    public static final int material_clock_period_toggle = 6926;

    public static final int material_clock_period_toggle_land = 6927;

    public static final int material_clockface_textview = 6928;

    public static final int material_clockface_view = 6929;

    public static final int material_radial_view_group = 6930;

    public static final int material_textinput_timepicker = 6931;

    public static final int material_time_chip = 6932;

    public static final int material_time_input = 6933;

    public static final int material_timepicker = 6934;

    public static final int material_timepicker_dialog = 6935;

    public static final int material_timepicker_textinput_display = 6936;

    public static final int meet_topbarview_layout = 6937;

    public static final int member_gridview_item = 6938;

    public static final int member_record_recycle_footer = 6939;

    public static final int member_record_recycle_item = 6940;

    public static final int member_recycle_item = 6941;

    public static final int mis_activity_default = 6942;

    public static final int mis_activity_multi_preview = 6943;

    /**
     * mis_activity_preview is 6944 and mis_activity_multi_preview is 6943. Name order puts the
     * multi form first, so the value order does not follow the words a caller might expect.
     */
    public static final int mis_activity_preview = 6944;

    public static final int mis_fragment_multi_image = 6945;

    public static final int mis_list_item_camera = 6946;

    public static final int mis_list_item_folder = 6947;

    public static final int mis_list_item_image = 6948;

    public static final int more_serach_friend_item = 6949;

    public static final int mtrl_alert_dialog = 6950;

    public static final int mtrl_alert_dialog_actions = 6951;

    public static final int mtrl_alert_dialog_title = 6952;

    public static final int mtrl_alert_select_dialog_item = 6953;

    public static final int mtrl_alert_select_dialog_multichoice = 6954;

    public static final int mtrl_alert_select_dialog_singlechoice = 6955;

    public static final int mtrl_calendar_day = 6956;

    public static final int mtrl_calendar_day_of_week = 6957;

    public static final int mtrl_calendar_days_of_week = 6958;

    public static final int mtrl_calendar_horizontal = 6959;

    public static final int mtrl_calendar_month = 6960;

    public static final int mtrl_calendar_month_labeled = 6961;

    public static final int mtrl_calendar_month_navigation = 6962;

    public static final int mtrl_calendar_months = 6963;

    public static final int mtrl_calendar_vertical = 6964;

    public static final int mtrl_calendar_year = 6965;

    public static final int mtrl_layout_snackbar = 6966;

    public static final int mtrl_layout_snackbar_include = 6967;

    public static final int mtrl_navigation_rail_item = 6968;

    public static final int mtrl_picker_actions = 6969;

    public static final int mtrl_picker_dialog = 6970;

    public static final int mtrl_picker_fullscreen = 6971;

    public static final int mtrl_picker_header_dialog = 6972;

    public static final int mtrl_picker_header_fullscreen = 6973;

    public static final int mtrl_picker_header_selection_text = 6974;

    public static final int mtrl_picker_header_title_text = 6975;

    public static final int mtrl_picker_header_toggle = 6976;

    public static final int mtrl_picker_text_input_date = 6977;

    public static final int mtrl_picker_text_input_date_range = 6978;

    public static final int multi_image_text_item = 6979;

    public static final int my_company_item = 6980;

    public static final int net_error_page = 6981;

    public static final int network_diagonsis_child_item = 6982;

    public static final int network_diagonsis_child_item_detail = 6983;

    public static final int network_diagonsis_detail_info = 6984;

    public static final int network_diagonsis_dirver = 6985;

    public static final int network_diagonsis_empty = 6986;

    public static final int network_diagonsis_info = 6987;

    public static final int network_diagonsis_result = 6988;

    public static final int network_diagonsis_scan_sticky = 6989;

    public static final int network_diagonsis_stub = 6990;

    public static final int network_fragment_viewpager = 6991;

    public static final int newfriend_recycle_item = 6992;

    public static final int notice_float_view = 6993;

    public static final int notification_action = 6994;

    public static final int notification_action_tombstone = 6995;

    public static final int notification_chat = 6996;

    public static final int notification_media_action = 6997;

    public static final int notification_media_cancel_action = 6998;

    public static final int notification_template_big_media = 6999;

    public static final int notification_template_big_media_custom = 7000;

    public static final int notification_template_big_media_narrow = 7001;

    public static final int notification_template_big_media_narrow_custom = 7002;

    public static final int notification_template_custom_big = 7003;

    public static final int notification_template_icon_group = 7004;

    public static final int notification_template_lines = 7005;

    public static final int notification_template_lines_media = 7006;

    public static final int notification_template_media = 7007;

    public static final int notification_template_media_custom = 7008;

    public static final int notification_template_part_chronometer = 7009;

    public static final int notification_template_part_time = 7010;

    public static final int page_chatfunctions = 7011;

    public static final int picture_record_item = 7012;

    public static final int pop_meet_info = 7013;

    public static final int popup_change_user = 7014;

    public static final int popup_context_menu_item = 7015;

    public static final int popup_exit = 7016;

    public static final int popup_invite = 7017;

    public static final int popup_item = 7018;

    public static final int popup_multi_invite = 7019;

    public static final int popup_record = 7020;

    public static final int popup_share = 7021;

    public static final int popupwin_add = 7022;

    public static final int pupowindow_handle_group_picture = 7023;

    public static final int pupowindow_handle_my_picture = 7024;

    public static final int push_download_notification_layout = 7025;

    public static final int push_expandable_big_image_notification = 7026;

    public static final int push_expandable_big_text_notification = 7027;

    public static final int push_notification = 7028;

    public static final int push_notification_large = 7029;

    public static final int push_notification_middle = 7030;

    public static final int push_pure_pic_notification = 7031;

    public static final int push_pure_pic_notification_f6 = 7032;

    public static final int push_pure_pic_notification_f7 = 7033;

    public static final int push_pure_pic_notification_f8 = 7034;

    public static final int push_pure_pic_notification_f9 = 7035;

    public static final int push_pure_pic_notification_f9_275 = 7036;

    public static final int push_pure_pic_notification_f9_337 = 7037;

    public static final int recording_pop_layout = 7038;

    public static final int remote_download_layout = 7039;

    public static final int resend_recyle_head = 7040;

    public static final int resend_selected_recycle_item = 7041;

    public static final int search_recycle_item_more = 7042;

    public static final int search_recycle_item_virtual = 7043;

    public static final int search_view_layout = 7044;

    public static final int search_view_new = 7045;

    public static final int select_dialog_item_material = 7046;

    public static final int select_dialog_multichoice_material = 7047;

    public static final int select_dialog_singlechoice_material = 7048;

    public static final int select_map_app_layout = 7049;

    public static final int selet_member_recycle_item = 7050;

    public static final int serviceac_card_viewholder = 7051;

    public static final int serviceac_resend_viewholder = 7052;

    /**
     * simple_list_item_1 here is 7053, an entry in this table. It is not the platform's
     * android.R.layout.simple_list_item_1. An unqualified reference picks whichever class is
     * imported, and the two carry different numbers.
     */
    public static final int simple_list_item_1 = 7053;

    public static final int simple_spinner_item = 7054;

    public static final int simple_spinner_item_light = 7055;

    public static final int small_video_view_dock = 7056;

    public static final int spinner_checked_text = 7057;

    public static final int splash_stub = 7058;

    public static final int support_simple_spinner_dropdown_item = 7059;

    /**
     * The test_ entries share the sequence with all other entries, from 7060 to 7070. Removing
     * them and renumbering would shift every later value, including toast_meeting and the zxing
     * entries.
     */
    public static final int test_action_chip = 7060;

    public static final int test_chip_zero_corner_radius = 7061;

    public static final int test_design_checkbox = 7062;

    public static final int test_design_radiobutton = 7063;

    public static final int test_item = 7064;

    public static final int test_navigation_bar_item_layout = 7065;

    public static final int test_reflow_chipgroup = 7066;

    public static final int test_toolbar = 7067;

    public static final int test_toolbar_custom_background = 7068;

    public static final int test_toolbar_elevation = 7069;

    public static final int test_toolbar_surface = 7070;

    public static final int text_content_view = 7071;

    public static final int text_view_with_line_height_from_appearance = 7072;

    public static final int text_view_with_line_height_from_layout = 7073;

    public static final int text_view_with_line_height_from_style = 7074;

    public static final int text_view_with_theme_line_height = 7075;

    public static final int text_view_without_line_height = 7076;

    public static final int toast_meeting = 7077;

    public static final int tooltip = 7078;

    public static final int topbarview_layout = 7079;

    public static final int ucrop_activity_photobox = 7080;

    public static final int ucrop_aspect_ratio = 7081;

    public static final int ucrop_controls = 7082;

    public static final int ucrop_fragment_photobox = 7083;

    public static final int ucrop_layout_rotate_wheel = 7084;

    public static final int ucrop_layout_scale_wheel = 7085;

    public static final int ucrop_view = 7086;

    public static final int uopmeet_activity_call = 7087;

    public static final int uopmeet_activity_calling = 7088;

    public static final int uopmeet_activity_meet_setting = 7089;

    public static final int uopmeet_activity_meeting = 7090;

    public static final int uopmeet_activity_participants = 7091;

    public static final int uopmeet_activity_qr_code = 7092;

    public static final int uopmeet_activity_virtual_background = 7093;

    public static final int uopmeet_audio_view_container = 7094;

    public static final int uopmeet_badnet_viewitem = 7095;

    public static final int uopmeet_chat_view_mini = 7096;

    /**
     * uopmeet_dialog_2bottons is 7097, apart from dialog_2bottons at 6793. Code that switches on
     * layout values needs a separate case for each.
     */
    public static final int uopmeet_dialog_2bottons = 7097;

    public static final int uopmeet_dialog_circle_progress = 7098;

    public static final int uopmeet_dialog_float_permit = 7099;

    public static final int uopmeet_dialog_meet = 7100;

    public static final int uopmeet_dialog_meeting_netstats = 7101;

    public static final int uopmeet_dialog_networkerror = 7102;

    public static final int uopmeet_dialog_norecordfile = 7103;

    public static final int uopmeet_dialog_quit = 7104;

    public static final int uopmeet_dialog_stop_record = 7105;

    public static final int uopmeet_dialogs = 7106;

    public static final int uopmeet_floatview_mini = 7107;

    public static final int uopmeet_floatview_share = 7108;

    public static final int uopmeet_guide = 7109;

    public static final int uopmeet_invite_tip_meet = 7110;

    public static final int uopmeet_item_participants = 7111;

    public static final int uopmeet_item_show_screen = 7112;

    public static final int uopmeet_item_unjoin = 7113;

    public static final int uopmeet_meet_topbarview_layout = 7114;

    public static final int uopmeet_pop_meet_info = 7115;

    public static final int uopmeet_popup_change_user = 7116;

    public static final int uopmeet_popup_exit = 7117;

    public static final int uopmeet_popup_invite = 7118;

    public static final int uopmeet_popup_multi_invite = 7119;

    public static final int uopmeet_popup_record = 7120;

    public static final int uopmeet_popup_share = 7121;

    public static final int uopmeet_recording_pop_layout = 7122;

    public static final int uopmeet_simple_spinner_item = 7123;

    public static final int uopmeet_simple_spinner_item_light = 7124;

    public static final int uopmeet_small_video_view_dock = 7125;

    public static final int uopmeet_test_item = 7126;

    public static final int uopmeet_toast_meeting = 7127;

    public static final int uopmeet_user_control_mask = 7128;

    public static final int uopmeet_video_enc_resolution_item = 7129;

    public static final int uopmeet_video_view_container = 7130;

    public static final int uopmeet_view_chat = 7131;

    public static final int uopmeet_view_chat_meeting = 7132;

    public static final int uopmeet_view_rv_meeting = 7133;

    public static final int uopmeet_view_voice_meeting = 7134;

    public static final int upsdk_app_dl_progress_dialog = 7135;

    public static final int upsdk_ota_update_view = 7136;

    public static final int user_control_mask = 7137;

    public static final int utils_toast_view = 7138;

    public static final int video_enc_resolution_item = 7139;

    public static final int video_view_container = 7140;

    public static final int view_chat = 7141;

    public static final int view_chat_meeting = 7142;

    public static final int view_head = 7143;

    public static final int view_network_error_page = 7144;

    public static final int view_rv_meeting = 7145;

    public static final int view_voice_meeting = 7146;

    public static final int viewholder_multi_image_text = 7147;

    public static final int viewholder_serviceac_3 = 7148;

    public static final int viewholder_serviceac_light_app = 7149;

    public static final int waltz_dialog_photo = 7150;

    public static final int waltz_header = 7151;

    public static final int waltz_loading = 7152;

    public static final int waltz_popup = 7153;

    public static final int waltzweb_error_page = 7154;

    public static final int wheel_picker_date = 7155;

    public static final int wheel_picker_option = 7156;

    public static final int zxing_barcode_scanner = 7157;

    /**
     * This is the highest layout value, 7158, and the end of the range. A name that sorts after
     * zxing_capture takes 7159, with no change to earlier entries.
     */
    public static final int zxing_capture = 7158;
  }
}
