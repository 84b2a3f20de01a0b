package com.alveren;

/**
 * Holds only int constants, grouped by nested class. The class is final, so no subclass can add to
 * or shadow the groups. Every field is a static final int set from a literal, which makes it a
 * compile-time constant. Java copies such a value into each class that reads it, so changing a
 * number here has no effect on callers that are already compiled until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Values run without a gap from 0x18E8 up to 0x1A34, one per field. That is 0x1A34 - 0x18E8 +
     * 1 = 6708 - 6376 + 1 = 333 constants. No two fields share a value, so any of them can serve
     * as a case label in the same switch. A duplicate value would make such a switch fail to
     * compile.
     */
    public static final class string {
        /**
         * Fields are ordered by name in plain character-code order, and values rise by one along
         * that order. This name starts with an uppercase letter, which sorts before every
         * lowercase one, so it takes the lowest value of the group.
         */
        public static final int Playback_failed = 0x18E8;
        /**
         * A name that is a prefix of another sorts first. This one gets 0x18E9, and the longer
         * a_label_add_image_from_camera takes the next value, 0x18EA.
         */
        public static final int a_label_add_image = 0x18E9;
        public static final int a_label_add_image_from_camera = 0x18EA;
        public static final int a_label_auto = 0x18EB;
        public static final int a_label_back = 0x18EC;
        public static final int a_label_cancel = 0x18ED;
        public static final int a_label_captrue = 0x18EE;
        public static final int a_label_enhance = 0x18EF;
        public static final int a_label_enhance_sharp = 0x18F0;
        public static final int a_label_gallery = 0x18F1;
        public static final int a_label_gray = 0x18F2;
        public static final int a_label_none_enhance = 0x18F3;
        public static final int a_label_ok = 0x18F4;
        public static final int a_label_open = 0x18F5;
        public static final int a_label_save = 0x18F6;
        public static final int a_label_trim_image = 0x18F7;
        public static final int a_label_white_black = 0x18F8;
        public static final int a_msg_copyright = 0x18F9;
        public static final int a_msg_illegal = 0x18FA;
        public static final int a_msg_limit = 0x18FB;
        public static final int a_msg_not_available_application = 0x18FC;
        public static final int a_msg_working = 0x18FD;
        /**
         * The abc_ names come after every a_ name because the underscore (0x5F) sorts before 'b'
         * (0x62). Inserting a new name inside this run while keeping the one-step numbering would
         * shift the value of every later field. Callers compiled against the old numbers would
         * then read a neighbouring entry.
         */
        public static final int abc_action_bar_home_description = 0x18FE;
        public static final int abc_action_bar_home_description_format = 0x18FF;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1900;
        public static final int abc_action_bar_up_description = 0x1901;
        public static final int abc_action_menu_overflow_description = 0x1902;
        public static final int abc_action_mode_done = 0x1903;
        public static final int abc_activity_chooser_view_see_all = 0x1904;
        public static final int abc_activitychooserview_choose_application = 0x1905;
        public static final int abc_capital_off = 0x1906;
        public static final int abc_capital_on = 0x1907;
        public static final int abc_font_family_body_1_material = 0x1908;
        public static final int abc_font_family_body_2_material = 0x1909;
        public static final int abc_font_family_button_material = 0x190A;
        public static final int abc_font_family_caption_material = 0x190B;
        public static final int abc_font_family_display_1_material = 0x190C;
        public static final int abc_font_family_display_2_material = 0x190D;
        public static final int abc_font_family_display_3_material = 0x190E;
        public static final int abc_font_family_display_4_material = 0x190F;
        public static final int abc_font_family_headline_material = 0x1910;
        public static final int abc_font_family_menu_material = 0x1911;
        public static final int abc_font_family_subhead_material = 0x1912;
        public static final int abc_font_family_title_material = 0x1913;
        public static final int abc_menu_alt_shortcut_label = 0x1914;
        public static final int abc_menu_ctrl_shortcut_label = 0x1915;
        public static final int abc_menu_delete_shortcut_label = 0x1916;
        public static final int abc_menu_enter_shortcut_label = 0x1917;
        public static final int abc_menu_function_shortcut_label = 0x1918;
        public static final int abc_menu_meta_shortcut_label = 0x1919;
        public static final int abc_menu_shift_shortcut_label = 0x191A;
        public static final int abc_menu_space_shortcut_label = 0x191B;
        public static final int abc_menu_sym_shortcut_label = 0x191C;
        public static final int abc_prepend_shortcut_label = 0x191D;
        public static final int abc_search_hint = 0x191E;
        public static final int abc_searchview_description_clear = 0x191F;
        public static final int abc_searchview_description_query = 0x1920;
        public static final int abc_searchview_description_search = 0x1921;
        public static final int abc_searchview_description_submit = 0x1922;
        public static final int abc_searchview_description_voice = 0x1923;
        public static final int abc_shareactionprovider_share_with = 0x1924;
        public static final int abc_shareactionprovider_share_with_application = 0x1925;
        public static final int abc_toolbar_collapse_description = 0x1926;
        public static final int account_exception = 0x1927;
        public static final int afternoon = 0x1928;
        public static final int agora_access_token = 0x1929;
        public static final int agora_app_dev_id = 0x192A;
        public static final int agora_app_release_id = 0x192B;
        public static final int all_flag_mail_box = 0x192C;
        public static final int all_inbox = 0x192D;
        public static final int all_people = 0x192E;
        public static final int all_photo = 0x192F;
        public static final int all_unread_mail_box = 0x1930;
        public static final int androidx_startup = 0x1931;
        public static final int app_name = 0x1932;
        public static final int app_version = 0x1933;
        public static final int appbar_scrolling_view_behavior = 0x1934;
        public static final int aquarius = 0x1935;
        public static final int are_you_sure_select_this_picture = 0x1936;
        public static final int aries = 0x1937;
        public static final int attachment_no_exist = 0x1938;
        public static final int attachment_size_exceed_20M_can_not_upload = 0x1939;
        public static final int audio_chat_des = 0x193A;
        public static final int authentication_exception = 0x193B;
        public static final int back = 0x193C;
        public static final int begin_enhance = 0x193D;
        public static final int begin_trim = 0x193E;
        public static final int bind_failed = 0x193F;
        public static final int bit_rate_value_with_unit = 0x1940;
        /**
         * All block_canary_ fields form one unbroken run from 0x1941 to 0x194C, twelve values,
         * because they share a prefix.
         */
        public static final int block_canary_block_list_title = 0x1941;
        public static final int block_canary_class_has_blocked = 0x1942;
        public static final int block_canary_delete = 0x1943;
        public static final int block_canary_delete_all = 0x1944;
        public static final int block_canary_delete_all_dialog_content = 0x1945;
        public static final int block_canary_display_activity_label = 0x1946;
        public static final int block_canary_no = 0x1947;
        public static final int block_canary_notification_message = 0x1948;
        public static final int block_canary_share_leak = 0x1949;
        public static final int block_canary_share_stack_dump = 0x194A;
        public static final int block_canary_share_with = 0x194B;
        public static final int block_canary_yes = 0x194C;
        public static final int bottom_sheet_behavior = 0x194D;
        public static final int bottomsheet_action_expand_halfway = 0x194E;
        public static final int bound_trim_error = 0x194F;
        public static final int calendar_today = 0x1950;
        /**
         * Several names end in the same word under different prefixes. This cancel is 0x1951,
         * while a_label_cancel is 0x18ED, hms_cancel is 0x1A0A and image_cancel is 0x1A26. They
         * are separate constants with separate values, so each caller has to name the exact one it
         * means.
         */
        public static final int cancel = 0x1951;
        public static final int cancel_select = 0x1952;
        public static final int cancer = 0x1953;
        public static final int cannot_operate_without_permission_please_enable_permission = 0x1954;
        public static final int capricorn = 0x1955;
        public static final int certificate_path_not_found = 0x1956;
        public static final int certificate_verify_failed = 0x1957;
        public static final int character_counter_content_description = 0x1958;
        public static final int character_counter_overflowed_content_description = 0x1959;
        public static final int character_counter_pattern = 0x195A;
        public static final int chat_record_des = 0x195B;
        public static final int chat_record_des_in_combine = 0x195C;
        public static final int chip_text = 0x195D;
        public static final int clear_text_end_icon_content_description = 0x195E;
        public static final int click_me = 0x195F;
        public static final int click_me_again = 0x1960;
        public static final int click_reload = 0x1961;
        public static final int close_at_all = 0x1962;
        public static final int close_drawer = 0x1963;
        public static final int close_modify_group_name = 0x1964;
        public static final int close_modify_group_notice = 0x1965;
        public static final int close_modify_top_msg_group_notice = 0x1966;
        public static final int close_sheet = 0x1967;
        public static final int close_video = 0x1968;
        public static final int cmft = 0x1969;
        public static final int cmuop = 0x196A;
        public static final int colleague = 0x196B;
        public static final int collect = 0x196C;
        public static final int collect_failed = 0x196D;
        public static final int collect_success = 0x196E;
        public static final int common_detecting = 0x196F;
        public static final int common_face_too_close = 0x1970;
        public static final int common_face_too_far = 0x1971;
        public static final int common_silent_detect_again = 0x1972;
        /**
         * The common_silent_error_ fields run unbroken from 0x1973 to 0x198D: 0x198D - 0x1973 + 1
         * = 27 values.
         */
        public static final int common_silent_error_action_over = 0x1973;
        public static final int common_silent_error_alignment_model_not_found = 0x1974;
        public static final int common_silent_error_anti_spoofing_model_not_found = 0x1975;
        public static final int common_silent_error_api_key_secret = 0x1976;
        public static final int common_silent_error_camera_init_fail = 0x1977;
        public static final int common_silent_error_check_config_fail = 0x1978;
        public static final int common_silent_error_check_license_fail = 0x1979;
        public static final int common_silent_error_check_model_fail = 0x197A;
        public static final int common_silent_error_detection_model_not_found = 0x197B;
        public static final int common_silent_error_distance_param_invalid = 0x197C;
        public static final int common_silent_error_error_no_listener_set = 0x197D;
        public static final int common_silent_error_error_server = 0x197E;
        public static final int common_silent_error_error_time_out = 0x197F;
        public static final int common_silent_error_face_covered = 0x1980;
        public static final int common_silent_error_frame_select_model_not_found = 0x1981;
        public static final int common_silent_error_interactive_detection_fail = 0x1982;
        public static final int common_silent_error_invalid_arguments = 0x1983;
        public static final int common_silent_error_license_expire = 0x1984;
        public static final int common_silent_error_license_file_not_found = 0x1985;
        public static final int common_silent_error_license_package_name_mismatch = 0x1986;
        public static final int common_silent_error_model_expire = 0x1987;
        public static final int common_silent_error_model_file_not_found = 0x1988;
        public static final int common_silent_error_no_internet_permission = 0x1989;
        public static final int common_silent_error_platform_not_support = 0x198A;
        public static final int common_silent_error_sdk_not_match = 0x198B;
        public static final int common_silent_error_server_timeout = 0x198C;
        public static final int common_silent_error_wrong_state = 0x198D;
        public static final int common_silent_liveness = 0x198E;
        public static final int common_silent_no_camera_permission = 0x198F;
        public static final int common_silent_no_permissions = 0x1990;
        public static final int common_silent_prefix_of_signature = 0x1991;
        public static final int common_tracking_covered = 0x1992;
        public static final int common_tracking_covered_brow = 0x1993;
        public static final int common_tracking_covered_eye = 0x1994;
        public static final int common_tracking_covered_mouth = 0x1995;
        public static final int common_tracking_covered_nose = 0x1996;
        public static final int common_tracking_missed = 0x1997;
        public static final int common_tracking_out_of_bound = 0x1998;
        public static final int common_txt_back = 0x1999;
        public static final int confirm = 0x199A;
        public static final int connect_failed = 0x199B;
        public static final int connect_time_out = 0x199C;
        public static final int contact_data_not_obtained = 0x199D;
        public static final int context_msg_name = 0x199E;
        public static final int convert_to_text_failed = 0x199F;
        public static final int cui_a_msg_empty_tips = 0x19A0;
        public static final int cui_app_title = 0x19A1;
        public static final int cui_dl_tips_pick_photo = 0x19A2;
        public static final int cui_dl_tips_take_photo = 0x19A3;
        public static final int cui_welcome_module_title = 0x19A4;
        public static final int cui_welcome_title = 0x19A5;
        public static final int data_have_empty = 0x19A6;
        public static final int data_is_null = 0x19A7;
        public static final int day = 0x19A8;
        public static final int decrypt_error = 0x19A9;
        public static final int default_action = 0x19AA;
        public static final int default_error_message = 0x19AB;
        public static final int default_popup_window_title = 0x19AC;
        public static final int define_zxingandroidembedded = 0x19AD;
        public static final int delete_success = 0x19AE;
        public static final int device_id_null = 0x19AF;
        public static final int doc_pre_app_name = 0x19B0;
        public static final int doc_pre_back = 0x19B1;
        public static final int doc_pre_file_not_support = 0x19B2;
        public static final int doc_pre_file_preview = 0x19B3;
        public static final int doc_pre_finish = 0x19B4;
        public static final int doc_pre_no_permisson_view_file = 0x19B5;
        public static final int doc_pre_rotate_img = 0x19B6;
        public static final int doc_pre_share = 0x19B7;
        public static final int doc_pre_some_file_should_rotate = 0x19B8;
        public static final int domain_no_register = 0x19B9;
        public static final int download_app_progress = 0x19BA;
        public static final int download_error = 0x19BB;
        public static final int download_original_img_failed = 0x19BC;
        public static final int download_wps_tip = 0x19BD;
        public static final int draft_box = 0x19BE;
        public static final int dropdown_menu = 0x19BF;
        public static final int early_morning = 0x19C0;
        public static final int enable_failed = 0x19C1;
        public static final int enable_success = 0x19C2;
        public static final int enter_mute = 0x19C3;
        public static final int error_icon_content_description = 0x19C4;
        public static final int error_image = 0x19C5;
        public static final int error_param = 0x19C6;
        public static final int exit_room = 0x19C7;
        public static final int exit_room_tip = 0x19C8;
        public static final int exposed_dropdown_menu_content_description = 0x19C9;
        public static final int fab_transformation_scrim_behavior = 0x19CA;
        public static final int fab_transformation_sheet_behavior = 0x19CB;
        public static final int face_collect = 0x19CC;
        public static final int fail_to_contect_camcard = 0x19CD;
        public static final int feeback_content_can_not_empty = 0x19CE;
        public static final int feedback = 0x19CF;
        public static final int file_get_failed = 0x19D0;
        public static final int file_name = 0x19D1;
        /**
         * file_not_exist (0x19D2) and file_not_found (0x19D3) are two distinct fields one apart.
         * Using one in place of the other still compiles and quietly selects the neighbouring
         * value.
         */
        public static final int file_not_exist = 0x19D2;
        public static final int file_not_found = 0x19D3;
        public static final int finish_meet = 0x19D4;
        /**
         * forbid_access (0x19D5) and forbidden_access (0x19D6) are likewise two separate fields,
         * and neither stands in for the other.
         */
        public static final int forbid_access = 0x19D5;
        public static final int forbidden_access = 0x19D6;
        public static final int format_year_month = 0x19D7;
        public static final int frame_rate_value_with_unit = 0x19D8;
        public static final int friday = 0x19D9;
        public static final int from_cmuop_mail = 0x19DA;
        /**
         * gateway_response_time_out (0x19DB) and gateway_response_timeout (0x19DC) differ only by
         * one underscore. Each has its own value, so the exact spelling decides which one a caller
         * gets.
         */
        public static final int gateway_response_time_out = 0x19DB;
        public static final int gateway_response_timeout = 0x19DC;
        public static final int gemini = 0x19DD;
        public static final int generate = 0x19DE;
        public static final int get_account_list_failed = 0x19DF;
        public static final int get_download_url_failed = 0x19E0;
        public static final int get_verify_code_failed = 0x19E1;
        public static final int group_manager_close_at_all = 0x19E2;
        public static final int group_manager_close_modify_group_name = 0x19E3;
        public static final int group_manager_close_modify_group_notice = 0x19E4;
        public static final int group_manager_close_top_msg_group_notice = 0x19E5;
        public static final int group_manager_have_close = 0x19E6;
        public static final int group_manager_have_open = 0x19E7;
        public static final int group_manager_open_at_all = 0x19E8;
        public static final int group_manager_open_modify_group_name = 0x19E9;
        public static final int group_manager_open_modify_group_notice = 0x19EA;
        public static final int group_manager_open_top_msg_group_notice = 0x19EB;
        public static final int group_member_can_at_all = 0x19EC;
        public static final int group_member_can_modify_group_name = 0x19ED;
        public static final int group_member_can_modify_group_notice = 0x19EE;
        public static final int group_owner = 0x19EF;
        public static final int group_owner_close_at_all = 0x19F0;
        public static final int group_owner_close_modify_group_name = 0x19F1;
        public static final int group_owner_close_modify_group_notice = 0x19F2;
        public static final int group_owner_close_top_msg_group_notice = 0x19F3;
        public static final int group_owner_have_close = 0x19F4;
        public static final int group_owner_have_open = 0x19F5;
        public static final int group_owner_open_at_all = 0x19F6;
        public static final int group_owner_open_modify_group_name = 0x19F7;
        public static final int group_owner_open_modify_group_notice = 0x19F8;
        public static final int group_owner_open_top_msg_group_notice = 0x19F9;
        public static final int handle_exception = 0x19FA;
        public static final int has_send_box = 0x19FB;
        public static final int have_add_he_you_can_start_chat = 0x19FC;
        public static final int have_close = 0x19FD;
        public static final int have_delete_mail_box = 0x19FE;
        public static final int have_finished = 0x19FF;
        public static final int have_open = 0x1A00;
        public static final int have_saved_to_album = 0x1A01;
        public static final int hello_blank_fragment = 0x1A02;
        public static final int hide_bottom_view_on_scroll_behavior = 0x1A03;
        /**
         * All hms_ fields form one unbroken run from 0x1A04 to 0x1A21: 0x1A21 - 0x1A04 + 1 = 30
         * values.
         */
        public static final int hms_abort = 0x1A04;
        public static final int hms_abort_message = 0x1A05;
        public static final int hms_base_google = 0x1A06;
        public static final int hms_base_vmall = 0x1A07;
        public static final int hms_bindfaildlg_message = 0x1A08;
        public static final int hms_bindfaildlg_title = 0x1A09;
        public static final int hms_cancel = 0x1A0A;
        public static final int hms_check_failure = 0x1A0B;
        public static final int hms_check_no_update = 0x1A0C;
        public static final int hms_checking = 0x1A0D;
        public static final int hms_confirm = 0x1A0E;
        public static final int hms_download_failure = 0x1A0F;
        public static final int hms_download_no_space = 0x1A10;
        public static final int hms_download_retry = 0x1A11;
        public static final int hms_downloading = 0x1A12;
        public static final int hms_downloading_loading = 0x1A13;
        public static final int hms_downloading_new = 0x1A14;
        public static final int hms_gamebox_name = 0x1A15;
        public static final int hms_install = 0x1A16;
        public static final int hms_install_message = 0x1A17;
        public static final int hms_push_channel = 0x1A18;
        public static final int hms_push_google = 0x1A19;
        public static final int hms_push_vmall = 0x1A1A;
        public static final int hms_retry = 0x1A1B;
        public static final int hms_update = 0x1A1C;
        public static final int hms_update_continue = 0x1A1D;
        public static final int hms_update_message = 0x1A1E;
        public static final int hms_update_message_new = 0x1A1F;
        public static final int hms_update_nettype = 0x1A20;
        public static final int hms_update_title = 0x1A21;
        public static final int hour_ago = 0x1A22;
        public static final int icon_content_description = 0x1A23;
        public static final int illegal_request = 0x1A24;
        public static final int image_all_photo = 0x1A25;
        public static final int image_cancel = 0x1A26;
        public static final int image_clip = 0x1A27;
        public static final int image_doodle = 0x1A28;
        public static final int image_enable_storage_permission = 0x1A29;
        public static final int image_enable_storage_tips = 0x1A2A;
        public static final int image_mosaic = 0x1A2B;
        public static final int image_mosaic_tip = 0x1A2C;
        public static final int image_original = 0x1A2D;
        public static final int image_preview = 0x1A2E;
        public static final int image_rotate = 0x1A2F;
        public static final int image_text = 0x1A30;
        public static final int image_text_done = 0x1A31;
        public static final int image_undo = 0x1A32;
        public static final int imap_request_interrupt = 0x1A33;
        /**
         * Last and highest value of this group. A new name that sorts after it would take 0x1A35
         * without moving any earlier field.
         */
        public static final int in_conference_call_please_try_again_later = 0x1A34;
    }

    /**
     * Second group, running without a gap from 0x2030 to 0x2086: 0x2086 - 0x2030 + 1 = 87
     * constants. It starts well above the end of the first group at 0x1A34, so no value here
     * equals any value in the string group. The same ordering and one-step rules hold.
     */
    public static final class style {
        /**
         * Names that begin with an uppercase letter come first, so this Widget_ block holds the
         * lowest values of the group, 0x2030 through 0x2070.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x2030;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x2031;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x2032;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x2033;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x2034;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x2035;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x2036;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x2037;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x2038;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x2039;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x203A;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x203B;
        /**
         * Worked ordering: Year (0x203C) sorts before YearNavigationButton (0x203D), which sorts
         * before Year_Selected (0x203E). 'N' (0x4E) is lower than '_' (0x5F), and a bare prefix
         * sorts ahead of both.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x203C;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x203D;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x203E;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x203F;
        public static final int Widget_MaterialComponents_MaterialDivider = 0x2040;
        public static final int Widget_MaterialComponents_NavigationRailView = 0x2041;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x2042;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x2043;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x2044;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x2045;
        public static final int Widget_MaterialComponents_NavigationView = 0x2046;
        public static final int Widget_MaterialComponents_PopupMenu = 0x2047;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2048;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2049;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x204A;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x204B;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x204C;
        public static final int Widget_MaterialComponents_Slider = 0x204D;
        public static final int Widget_MaterialComponents_Snackbar = 0x204E;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x204F;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x2050;
        public static final int Widget_MaterialComponents_TabLayout = 0x2051;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x2052;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x2053;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x2054;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2055;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x2056;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2057;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x2058;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x2059;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x205A;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x205B;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x205C;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x205D;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x205E;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x205F;
        public static final int Widget_MaterialComponents_TextView = 0x2060;
        public static final int Widget_MaterialComponents_TimePicker = 0x2061;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x2062;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x2063;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x2064;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x2065;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x2066;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x2067;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x2068;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x2069;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x206A;
        public static final int Widget_MaterialComponents_Toolbar = 0x206B;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x206C;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x206D;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x206E;
        public static final int Widget_MaterialComponents_Tooltip = 0x206F;
        public static final int Widget_Support_CoordinatorLayout = 0x2070;
        /**
         * The first name that begins with a lowercase letter follows the last uppercase-led one at
         * 0x2070, so it takes 0x2071.
         */
        public static final int activityAnimation = 0x2071;
        public static final int avideo_popu_anim = 0x2072;
        public static final int block_canary_BlockCanary_Base = 0x2073;
        public static final int borderButton = 0x2074;
        public static final int borderlessButton = 0x2075;
        public static final int cui_anim_scenicchoose = 0x2076;
        public static final int cui_buttonStyle = 0x2077;
        public static final int fullScreenDialog = 0x2078;
        public static final int loading_dialog = 0x2079;
        public static final int mainActivity = 0x207A;
        public static final int textSize_increase_5sp = 0x207B;
        public static final int textSize_normal = 0x207C;
        public static final int transparentScreenDialog = 0x207D;
        public static final int ucrop_ImageViewWidgetIcon = 0x207E;
        public static final int ucrop_TextViewCropAspectRatio = 0x207F;
        public static final int ucrop_TextViewWidgetText = 0x2080;
        public static final int ucrop_WrapperIconState = 0x2081;
        public static final int ucrop_WrapperRotateButton = 0x2082;
        /**
         * upsdkDlDialog follows all the ucrop_ names because 'c' sorts before 'p' at the second
         * letter.
         */
        public static final int upsdkDlDialog = 0x2083;
        /**
         * versionCheckLibvtransparentTheme and versioncheckLibAppTheme differ in the case of one
         * letter. The uppercase 'C' sorts first, which gives 0x2084 and 0x2085. They are distinct
         * fields, so the exact case matters when referring to either one.
         */
        public static final int versionCheckLibvtransparentTheme = 0x2084;
        public static final int versioncheckLibAppTheme = 0x2085;
        /**
         * Highest value in this group, 0x2086. Adding a name after it would take 0x2087, and every
         * existing value would stay in place.
         */
        public static final int zxing_CaptureTheme = 0x2086;
    }
}
