package com.alveren.coco.launcher;

/**
 * Holds one nested class of int constants and no behaviour. Every field below is public static
 * final and set from a literal, so each is a compile-time constant. Java copies such a value into
 * every class that reads it when that class is compiled. If a value here changes, any class built
 * against the old value keeps the old number until it is recompiled too.
 */
public final class R2 {

    /**
     * The lowercase name is legal Java and does not clash with java.lang.String, because
     * identifiers are case-sensitive. Callers write R2.string.login_register. Being final, the
     * class cannot be subclassed, so no subclass can add or hide constants under the same path.
     */
    public static final class string {

        /**
         * Two rules hold across this whole block. First, names appear in ascending character-code
         * order. Second, each value is exactly one more than the value above it. The first value
         * is 0x00001f04 (7940) and the last is 0x000020e7 (8423). That span is 483, so 484
         * constants, one per line, and no two share a value. If a name is inserted in the middle
         * and both rules are kept, every value after it moves up by one. Any reader compiled
         * earlier would then hold a number that now belongs to a different name.
         */
        public static final int login_prompt_verify_code = 0x00001f04;
        public static final int login_register = 0x00001f05;
        public static final int login_register_account = 0x00001f06;
        public static final int login_search = 0x00001f07;
        public static final int login_setting_password = 0x00001f08;
        public static final int login_social_crew_login = 0x00001f09;
        /**
         * Names and values are separate: the values have no gaps, but the names do not come from a
         * fixed list. The sequence can only be checked by comparing each value with its
         * neighbours.
         */
        public static final int login_staff_num = 0x00001f0a;
        public static final int login_state_error_please_reLogin = 0x00001f0b;
        public static final int login_state_obtain_exception = 0x00001f0c;
        public static final int login_verify_code = 0x00001f0d;
        public static final int login_verify_code_login = 0x00001f0e;
        public static final int login_verify_login_status = 0x00001f0f;
        public static final int login_welcome = 0x00001f10;
        /**
         * logout sorts after login_welcome because the fourth characters compare 'o' after 'i'.
         * The shared "log" prefix alone does not decide the order.
         */
        public static final int logout = 0x00001f11;
        public static final int lottie_animation = 0x00001f12;
        /**
         * m3_ sorts before mail because the digit '3' (0x33) has a lower code than any lowercase
         * letter. Digits in names therefore push entries ahead of letter-led neighbours.
         */
        public static final int m3_ref_typeface_brand_display_regular = 0x00001f13;
        public static final int m3_ref_typeface_brand_medium = 0x00001f14;
        public static final int m3_ref_typeface_brand_regular = 0x00001f15;
        public static final int m3_ref_typeface_plain_medium = 0x00001f16;
        public static final int m3_ref_typeface_plain_regular = 0x00001f17;
        public static final int m3_sys_motion_easing_accelerated = 0x00001f18;
        public static final int m3_sys_motion_easing_decelerated = 0x00001f19;
        public static final int m3_sys_motion_easing_emphasized = 0x00001f1a;
        public static final int m3_sys_motion_easing_linear = 0x00001f1b;
        public static final int m3_sys_motion_easing_standard = 0x00001f1c;
        public static final int m3_sys_typescale_body_large_font = 0x00001f1d;
        public static final int m3_sys_typescale_body_medium_font = 0x00001f1e;
        public static final int m3_sys_typescale_body_small_font = 0x00001f1f;
        public static final int m3_sys_typescale_display_large_font = 0x00001f20;
        public static final int m3_sys_typescale_display_medium_font = 0x00001f21;
        public static final int m3_sys_typescale_display_small_font = 0x00001f22;
        public static final int m3_sys_typescale_headline_large_font = 0x00001f23;
        public static final int m3_sys_typescale_headline_medium_font = 0x00001f24;
        public static final int m3_sys_typescale_headline_small_font = 0x00001f25;
        public static final int m3_sys_typescale_label_large_font = 0x00001f26;
        public static final int m3_sys_typescale_label_medium_font = 0x00001f27;
        public static final int m3_sys_typescale_label_small_font = 0x00001f28;
        public static final int m3_sys_typescale_title_large_font = 0x00001f29;
        public static final int m3_sys_typescale_title_medium_font = 0x00001f2a;
        public static final int m3_sys_typescale_title_small_font = 0x00001f2b;
        public static final int mail = 0x00001f2c;
        public static final int mail_box_info_error = 0x00001f2d;
        public static final int mail_box_no_exist = 0x00001f2e;
        public static final int mail_continue = 0x00001f2f;
        public static final int mail_encrypt_empty = 0x00001f30;
        public static final int mail_failed_list_suffix = 0x00001f31;
        public static final int mail_failed_reason = 0x00001f32;
        public static final int mail_format_error = 0x00001f33;
        public static final int mail_no_bind = 0x00001f34;
        public static final int mail_no_exist = 0x00001f35;
        public static final int mail_not_login = 0x00001f36;
        public static final int mail_not_login_tip = 0x00001f37;
        public static final int mail_rcv_not_login = 0x00001f38;
        public static final int mail_select_member_part_failed_tip = 0x00001f39;
        public static final int mail_select_member_tip_suffix = 0x00001f3a;
        public static final int mail_select_member_title = 0x00001f3b;
        public static final int mail_server_error = 0x00001f3c;
        public static final int mail_server_login_error = 0x00001f3d;
        /**
         * man, manage and manager follow each other because a name that is a prefix of another
         * sorts first. The values step by one: 0x1f3e, 0x1f3f, 0x1f40.
         */
        public static final int man = 0x00001f3e;
        public static final int manage = 0x00001f3f;
        public static final int manager = 0x00001f40;
        public static final int mark_all_session_marked = 0x00001f41;
        public static final int mark_session_no_disturb = 0x00001f42;
        public static final int mark_session_read = 0x00001f43;
        public static final int mark_single_session_mark_for_later = 0x00001f44;
        public static final int mark_single_session_marked = 0x00001f45;
        public static final int mark_single_session_read = 0x00001f46;
        public static final int mark_single_session_title_mark_for_later = 0x00001f47;
        public static final int material_clock_display_divider = 0x00001f48;
        public static final int material_clock_toggle_content_description = 0x00001f49;
        public static final int material_hour_selection = 0x00001f4a;
        public static final int material_hour_suffix = 0x00001f4b;
        public static final int material_minute_selection = 0x00001f4c;
        public static final int material_minute_suffix = 0x00001f4d;
        public static final int material_motion_easing_accelerated = 0x00001f4e;
        public static final int material_motion_easing_decelerated = 0x00001f4f;
        public static final int material_motion_easing_emphasized = 0x00001f50;
        public static final int material_motion_easing_linear = 0x00001f51;
        public static final int material_motion_easing_standard = 0x00001f52;
        public static final int material_slider_range_end = 0x00001f53;
        public static final int material_slider_range_start = 0x00001f54;
        public static final int material_timepicker_am = 0x00001f55;
        public static final int material_timepicker_clock_mode_description = 0x00001f56;
        public static final int material_timepicker_hour = 0x00001f57;
        public static final int material_timepicker_minute = 0x00001f58;
        public static final int material_timepicker_pm = 0x00001f59;
        public static final int material_timepicker_select_time = 0x00001f5a;
        public static final int material_timepicker_text_input_mode_description = 0x00001f5b;
        public static final int maybe_signal_is_poor_requested_page_not_found_input_link_incorrect = 0x00001f5c;
        public static final int meet_num = 0x00001f5d;
        public static final int meet_setting = 0x00001f5e;
        public static final int meeting_init_failed = 0x00001f5f;
        public static final int memory_exception = 0x00001f60;
        public static final int merchants_financial_technology = 0x00001f61;
        public static final int merchants_financial_technology_co_ttd = 0x00001f62;
        public static final int message = 0x00001f63;
        public static final int message_not_support = 0x00001f64;
        public static final int mic_open_fail = 0x00001f65;
        public static final int mic_open_fail_retry = 0x00001f66;
        public static final int microphone_is_not_recording = 0x00001f67;
        public static final int microphone_is_used_cannot_record = 0x00001f68;
        public static final int minute_ago = 0x00001f69;
        public static final int minute_second_pattern = 0x00001f6a;
        /**
         * All mis_ names come before miss_ at 0x00001f83. The underscore (0x5F) has a lower code
         * than 's' (0x73), so "mis_" sorts ahead of "miss".
         */
        public static final int mis_action_button_string_count = 0x00001f6b;
        public static final int mis_action_done = 0x00001f6c;
        public static final int mis_all_photo = 0x00001f6d;
        public static final int mis_cancel = 0x00001f6e;
        public static final int mis_confirm = 0x00001f6f;
        public static final int mis_edit = 0x00001f70;
        public static final int mis_error_image_not_exist = 0x00001f71;
        public static final int mis_error_no_permission = 0x00001f72;
        public static final int mis_folder_all = 0x00001f73;
        public static final int mis_img_gif_exceed_max = 0x00001f74;
        public static final int mis_masaic_del_before = 0x00001f75;
        public static final int mis_masaic_deleting = 0x00001f76;
        public static final int mis_msg_amount_limit = 0x00001f77;
        public static final int mis_msg_no_camera = 0x00001f78;
        public static final int mis_obtain_picture_exception = 0x00001f79;
        public static final int mis_permission_dialog_cancel = 0x00001f7a;
        public static final int mis_permission_dialog_ok = 0x00001f7b;
        public static final int mis_permission_dialog_title = 0x00001f7c;
        public static final int mis_permission_rationale_write_storage = 0x00001f7d;
        public static final int mis_photo_info_exception = 0x00001f7e;
        public static final int mis_photo_unit = 0x00001f7f;
        public static final int mis_preview = 0x00001f80;
        public static final int mis_tip_take_photo = 0x00001f81;
        public static final int mis_video_exceed_max = 0x00001f82;
        public static final int miss_audio_record_permission = 0x00001f83;
        public static final int miss_calendar_permission = 0x00001f84;
        public static final int miss_camera_permission = 0x00001f85;
        public static final int moments = 0x00001f86;
        public static final int monday = 0x00001f87;
        public static final int month = 0x00001f88;
        public static final int more = 0x00001f89;
        public static final int morning = 0x00001f8a;
        /**
         * msg sorts before msg_connection_error as its prefix. The whole msg group then ends
         * before mtrl_, since 's' comes before 't'.
         */
        public static final int msg = 0x00001f8b;
        public static final int msg_connection_error = 0x00001f8c;
        public static final int msg_count = 0x00001f8d;
        public static final int msg_init_failed = 0x00001f8e;
        public static final int msg_less_corner = 0x00001f8f;
        public static final int msg_less_shake = 0x00001f90;
        public static final int msg_not_disturb = 0x00001f91;
        public static final int msg_notice = 0x00001f92;
        public static final int msg_official_account = 0x00001f93;
        public static final int msg_official_account_setting = 0x00001f94;
        public static final int msg_read_state = 0x00001f95;
        public static final int msg_say_something = 0x00001f96;
        public static final int msg_set_fontsize_error = 0x00001f97;
        public static final int msg_state_error = 0x00001f98;
        public static final int msg_to_task_err = 0x00001f99;
        public static final int msg_too_small = 0x00001f9a;
        public static final int msg_withdraw_failed = 0x00001f9b;
        /**
         * The mtrl_ block runs from 0x00001f9c to 0x00001fbf, which is 36 constants. They sit here
         * only because of the sort order and share the single sequence with every other name.
         */
        public static final int mtrl_badge_numberless_content_description = 0x00001f9c;
        public static final int mtrl_chip_close_icon_content_description = 0x00001f9d;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x00001f9e;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x00001f9f;
        public static final int mtrl_picker_a11y_next_month = 0x00001fa0;
        public static final int mtrl_picker_a11y_prev_month = 0x00001fa1;
        public static final int mtrl_picker_announce_current_selection = 0x00001fa2;
        public static final int mtrl_picker_cancel = 0x00001fa3;
        public static final int mtrl_picker_confirm = 0x00001fa4;
        public static final int mtrl_picker_date_header_selected = 0x00001fa5;
        public static final int mtrl_picker_date_header_title = 0x00001fa6;
        public static final int mtrl_picker_date_header_unselected = 0x00001fa7;
        public static final int mtrl_picker_day_of_week_column_header = 0x00001fa8;
        public static final int mtrl_picker_invalid_format = 0x00001fa9;
        public static final int mtrl_picker_invalid_format_example = 0x00001faa;
        public static final int mtrl_picker_invalid_format_use = 0x00001fab;
        public static final int mtrl_picker_invalid_range = 0x00001fac;
        public static final int mtrl_picker_navigate_to_year_description = 0x00001fad;
        public static final int mtrl_picker_out_of_range = 0x00001fae;
        public static final int mtrl_picker_range_header_only_end_selected = 0x00001faf;
        public static final int mtrl_picker_range_header_only_start_selected = 0x00001fb0;
        public static final int mtrl_picker_range_header_selected = 0x00001fb1;
        public static final int mtrl_picker_range_header_title = 0x00001fb2;
        public static final int mtrl_picker_range_header_unselected = 0x00001fb3;
        public static final int mtrl_picker_save = 0x00001fb4;
        public static final int mtrl_picker_text_input_date_hint = 0x00001fb5;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x00001fb6;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x00001fb7;
        public static final int mtrl_picker_text_input_day_abbr = 0x00001fb8;
        public static final int mtrl_picker_text_input_month_abbr = 0x00001fb9;
        public static final int mtrl_picker_text_input_year_abbr = 0x00001fba;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x00001fbb;
        public static final int mtrl_picker_toggle_to_day_selection = 0x00001fbc;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x00001fbd;
        public static final int mtrl_picker_toggle_to_year_selection = 0x00001fbe;
        public static final int mtrl_timepicker_confirm = 0x00001fbf;
        public static final int multi_language = 0x00001fc0;
        public static final int multi_resend = 0x00001fc1;
        public static final int must_less_five_characters = 0x00001fc2;
        public static final int must_update_this_version_for_use = 0x00001fc3;
        public static final int mute = 0x00001fc4;
        public static final int my_bank_card = 0x00001fc5;
        public static final int my_card = 0x00001fc6;
        public static final int my_collection = 0x00001fc7;
        public static final int my_company = 0x00001fc8;
        public static final int my_company_tip = 0x00001fc9;
        public static final int my_department = 0x00001fca;
        public static final int my_enterprise = 0x00001fcb;
        public static final int my_group = 0x00001fcc;
        public static final int my_main_company = 0x00001fcd;
        public static final int my_main_company_tip = 0x00001fce;
        public static final int my_qr_code = 0x00001fcf;
        public static final int name = 0x00001fd0;
        public static final int navigation_menu = 0x00001fd1;
        /**
         * net_work_error and its two variants come before every network_ name. The fourth
         * character '_' has a lower code than 'w'. Both spellings exist as separate constants with
         * separate values.
         */
        public static final int net_work_error = 0x00001fd2;
        public static final int net_work_error_please_try_later = 0x00001fd3;
        public static final int net_work_error_try_again_later = 0x00001fd4;
        public static final int network_connecting = 0x00001fd5;
        public static final int network_device_id = 0x00001fd6;
        public static final int network_diagnosis = 0x00001fd7;
        /**
         * The 1 in this name is only part of the identifier. The constant's value is 0x00001fd8,
         * the next step in the sequence.
         */
        public static final int network_dns_1 = 0x00001fd8;
        public static final int network_enable_now_can_not_convert_to_text_please_check_then_retry = 0x00001fd9;
        public static final int network_error = 0x00001fda;
        public static final int network_error_retry_later = 0x00001fdb;
        public static final int network_error_tip = 0x00001fdc;
        public static final int network_exception = 0x00001fdd;
        public static final int network_exception_local_data_exception = 0x00001fde;
        public static final int network_ipv4 = 0x00001fdf;
        public static final int network_ipv6 = 0x00001fe0;
        public static final int network_isp = 0x00001fe1;
        public static final int network_net_bssid = 0x00001fe2;
        public static final int network_net_carrier = 0x00001fe3;
        public static final int network_net_gateway = 0x00001fe4;
        public static final int network_net_isocountrycode = 0x00001fe5;
        public static final int network_net_mask = 0x00001fe6;
        public static final int network_net_permission = 0x00001fe7;
        public static final int network_net_rat = 0x00001fe8;
        public static final int network_net_ssid = 0x00001fe9;
        public static final int network_net_volte = 0x00001fea;
        public static final int network_not_working_well_check_network_settings = 0x00001feb;
        public static final int network_unavailable = 0x00001fec;
        public static final int network_via = 0x00001fed;
        public static final int network_vpn = 0x00001fee;
        public static final int new_contact = 0x00001fef;
        public static final int new_friend = 0x00001ff0;
        public static final int new_friend_tip = 0x00001ff1;
        public static final int new_msg_count = 0x00001ff2;
        public static final int new_msg_notice = 0x00001ff3;
        public static final int night = 0x00001ff4;
        public static final int no_audio_permission = 0x00001ff5;
        public static final int no_available_ssl_certificate = 0x00001ff6;
        public static final int no_camera_tips = 0x00001ff7;
        public static final int no_card_to_share = 0x00001ff8;
        public static final int no_data = 0x00001ff9;
        public static final int no_details = 0x00001ffa;
        public static final int no_group_ann = 0x00001ffb;
        public static final int no_jump_id = 0x00001ffc;
        public static final int no_more_data = 0x00001ffd;
        public static final int no_need_update = 0x00001ffe;
        /**
         * This is the last value below 0x2000. 0x00001fff is 8191, and the next line continues at
         * 8192.
         */
        public static final int no_operational_permissions = 0x00001fff;
        /**
         * The hex carry from 0x1fff to 0x2000 is still a step of exactly one. Code that checks the
         * sequence should compare numbers, not the hex digits after the first.
         */
        public static final int no_permission_go_setting_to_enable = 0x00002000;
        public static final int no_permission_to_add_this_file = 0x00002001;
        public static final int no_record_audio_tips = 0x00002002;
        public static final int no_related_content = 0x00002003;
        public static final int no_that_group = 0x00002004;
        public static final int no_valid_ssl_certificate = 0x00002005;
        public static final int no_work_status = 0x00002006;
        /**
         * noon comes after every no_ name because '_' (0x5F) sorts before 'o' (0x6F). This follows
         * the same rule that places mis_ before miss_.
         */
        public static final int noon = 0x00002007;
        public static final int normal = 0x00002008;
        public static final int not_agree = 0x00002009;
        public static final int not_find_qr_code = 0x0000200a;
        public static final int not_open = 0x0000200b;
        public static final int not_open_group_space = 0x0000200c;
        public static final int not_remind_again = 0x0000200d;
        public static final int not_search_contact_in_this_company = 0x0000200e;
        public static final int not_search_related_person_info = 0x0000200f;
        public static final int not_search_result = 0x00002010;
        public static final int not_selected = 0x00002011;
        public static final int not_set = 0x00002012;
        public static final int not_support_lightapp = 0x00002013;
        public static final int not_support_msg_in_this_version = 0x00002014;
        public static final int not_support_now = 0x00002015;
        public static final int not_support_open_this_file_open_it_with_other_app = 0x00002016;
        public static final int not_support_this_type = 0x00002017;
        public static final int not_support_this_type_msg_in_this_version = 0x00002018;
        public static final int not_support_this_video = 0x00002019;
        public static final int not_support_view_this_type_file_now = 0x0000201a;
        public static final int notice = 0x0000201b;
        public static final int notice_cannot_empty = 0x0000201c;
        public static final int notice_next = 0x0000201d;
        public static final int notice_show_msg_detail = 0x0000201e;
        public static final int obtain_download_url_error = 0x0000201f;
        public static final int obtain_failed = 0x00002020;
        public static final int obtain_person_company_info_failed = 0x00002021;
        public static final int obtain_person_info_failed = 0x00002022;
        public static final int obtain_tab_config_failed = 0x00002023;
        public static final int obtain_user_info_exception = 0x00002024;
        public static final int obtain_user_info_failed = 0x00002025;
        public static final int off = 0x00002026;
        public static final int offical_account_card = 0x00002027;
        public static final int offical_account_card_in_combine = 0x00002028;
        public static final int official_account = 0x00002029;
        public static final int ok_i_will_reply_after_confirm = 0x0000202a;
        public static final int on = 0x0000202b;
        public static final int on_load = 0x0000202c;
        /**
         * The 3 in this name is not a count stored in the constant. The value is 0x0000202d,
         * simply the next step after only_group lines would begin. A limit changed elsewhere
         * leaves this name and value as they are.
         */
        public static final int only_add_up_to_3_group_managers = 0x0000202d;
        public static final int only_group_owner_and_manager_can_at_all = 0x0000202e;
        public static final int only_group_owner_and_manager_can_edit_notice = 0x0000202f;
        public static final int only_group_owner_and_manager_can_modify_name = 0x00002030;
        public static final int only_group_owner_and_manager_can_stick_msg = 0x00002031;
        /**
         * The 9 here is likewise part of the name only. The value is 0x00002032.
         */
        public static final int only_select_up_to_9_chats = 0x00002032;
        /**
         * The 300 is part of the identifier only. The value is 0x00002033, one more than the line
         * above.
         */
        public static final int only_support_300_people_join_meeting = 0x00002033;
        public static final int open = 0x00002034;
        public static final int open_at_all = 0x00002035;
        public static final int open_failed_because_file_may_be_moved = 0x00002036;
        public static final int open_file = 0x00002037;
        public static final int open_file_title = 0x00002038;
        public static final int open_group_space = 0x00002039;
        public static final int open_modify_group_name = 0x0000203a;
        public static final int open_modify_group_notice = 0x0000203b;
        public static final int open_modify_top_msg_group_notice = 0x0000203c;
        public static final int open_new_experience = 0x0000203d;
        public static final int organization = 0x0000203e;
        public static final int original_photo = 0x0000203f;
        public static final int ota_error = 0x00002040;
        public static final int other_at_me = 0x00002041;
        public static final int other_company_id = 0x00002042;
        public static final int other_exception = 0x00002043;
        public static final int other_have_add_you_can_start_chat = 0x00002044;
        public static final int other_phone = 0x00002045;
        public static final int other_requst_add_friend = 0x00002046;
        public static final int param_error = 0x00002047;
        public static final int parse_contact_data_error = 0x00002048;
        public static final int parse_error = 0x00002049;
        public static final int parse_failed = 0x0000204a;
        public static final int part_attachment_can_not_resend = 0x0000204b;
        public static final int part_file_add_failed = 0x0000204c;
        public static final int part_read = 0x0000204d;
        public static final int password_toggle_content_description = 0x0000204e;
        public static final int path_password_eye = 0x0000204f;
        public static final int path_password_eye_mask_strike_through = 0x00002050;
        public static final int path_password_eye_mask_visible = 0x00002051;
        public static final int path_password_strike_through = 0x00002052;
        public static final int pc_login_confirm = 0x00002053;
        public static final int pc_online_phone_notice = 0x00002054;
        public static final int people = 0x00002055;
        public static final int personal_info = 0x00002056;
        public static final int personal_information = 0x00002057;
        public static final int personal_portrait = 0x00002058;
        public static final int phone_cornet = 0x00002059;
        public static final int phone_num = 0x0000205a;
        public static final int photo_is_too_large = 0x0000205b;
        public static final int photo_loading = 0x0000205c;
        public static final int photo_video = 0x0000205d;
        public static final int picture = 0x0000205e;
        public static final int picture_download_fail = 0x0000205f;
        public static final int picture_not_exist = 0x00002060;
        public static final int pisces = 0x00002061;
        public static final int play = 0x00002062;
        public static final int please_enable_read_write_photo_permission = 0x00002063;
        public static final int please_enable_read_write_photo_permission_then_long_press_to_save = 0x00002064;
        public static final int please_input_correct_arguments = 0x00002065;
        public static final int please_input_feedback = 0x00002066;
        public static final int please_input_other_name = 0x00002067;
        public static final int please_input_problem_in_use = 0x00002068;
        public static final int please_input_your_apply_info = 0x00002069;
        public static final int please_select = 0x0000206a;
        public static final int please_set_company = 0x0000206b;
        public static final int please_show_float_window_first = 0x0000206c;
        public static final int please_verify_have_fingerprint = 0x0000206d;
        public static final int portrait = 0x0000206e;
        public static final int press_to_speak = 0x0000206f;
        public static final int privacy_phone_des = 0x00002070;
        public static final int privacy_policy_content = 0x00002071;
        public static final int privacy_policy_tips = 0x00002072;
        public static final int process_failed = 0x00002073;
        public static final int process_later = 0x00002074;
        public static final int process_success = 0x00002075;
        public static final int processing = 0x00002076;
        public static final int product_home_page = 0x00002077;
        public static final int product_video = 0x00002078;
        public static final int program_error_please_retry_later = 0x00002079;
        public static final int program_exception = 0x0000207a;
        public static final int program_exception_please_retry_later = 0x0000207b;
        public static final int pull_up_to_load_more = 0x0000207c;
        public static final int push_cat_body = 0x0000207d;
        public static final int push_cat_head = 0x0000207e;
        public static final int put_qr_code_in_box_quickly_scan = 0x0000207f;
        public static final int qr_code_create = 0x00002080;
        public static final int qr_group_resend = 0x00002081;
        public static final int qr_group_save = 0x00002082;
        public static final int qrcode_scan_tip = 0x00002083;
        public static final int quickly_search_chat_content = 0x00002084;
        public static final int quote = 0x00002085;
        public static final int quote_msg_send_error = 0x00002086;
        public static final int range_end = 0x00002087;
        public static final int range_start = 0x00002088;
        /**
         * reLogin sits between range_start and receive. Uppercase 'L' (0x4C) sorts before every
         * lowercase letter, so "reL" precedes "rec". Lowercasing this name would move it, and
         * every value between its old and new places would shift by one.
         */
        public static final int reLogin = 0x00002089;
        /**
         * From here the lowercase order resumes. receive is 0x0000208a, one more than reLogin at
         * 0x00002089.
         */
        public static final int receive = 0x0000208a;
        public static final int receive_new_msg_notice = 0x0000208b;
        public static final int received_thanks_for_your_information = 0x0000208c;
        public static final int recent_chat_session = 0x0000208d;
        public static final int reciever_address_error = 0x0000208e;
        public static final int recognize_failed = 0x0000208f;
        public static final int recomd_to_colleague = 0x00002090;
        public static final int record_count = 0x00002091;
        public static final int record_failed = 0x00002092;
        public static final int record_popup_tip = 0x00002093;
        /**
         * record_time_too_little and record_time_too_short are distinct constants, 0x00002094 and
         * 0x00002095. A switch on both needs two case labels. Removing either one breaks the
         * step-of-one rule for everything after it.
         */
        public static final int record_time_too_little = 0x00002094;
        public static final int record_time_too_short = 0x00002095;
        public static final int refresh = 0x00002096;
        public static final int release = 0x00002097;
        public static final int release_finger_to_stop = 0x00002098;
        public static final int reload = 0x00002099;
        public static final int remind = 0x0000209a;
        public static final int remind_setting = 0x0000209b;
        /**
         * The 20 belongs to the name only. The value is 0x0000209c.
         */
        public static final int reminder_maximum_20_words = 0x0000209c;
        public static final int remove = 0x0000209d;
        public static final int remove_failed = 0x0000209e;
        public static final int remove_group_member = 0x0000209f;
        public static final int remove_meet = 0x000020a0;
        public static final int remove_session = 0x000020a1;
        public static final int remove_success = 0x000020a2;
        public static final int remove_top_msg_notice_tip = 0x000020a3;
        public static final int request_time_out = 0x000020a4;
        public static final int resend = 0x000020a5;
        public static final int resend_or_not = 0x000020a6;
        public static final int resend_to_mail = 0x000020a7;
        public static final int resending_to_mail = 0x000020a8;
        public static final int retry = 0x000020a9;
        public static final int rotate_img = 0x000020aa;
        public static final int safe_unlock_setting = 0x000020ab;
        public static final int sagittarius = 0x000020ac;
        public static final int sans_serif = 0x000020ad;
        public static final int saturday = 0x000020ae;
        public static final int save = 0x000020af;
        public static final int save_photo = 0x000020b0;
        public static final int save_qr_code = 0x000020b1;
        public static final int save_video = 0x000020b2;
        public static final int saved_failed = 0x000020b3;
        public static final int saved_failed_retry = 0x000020b4;
        public static final int saved_success = 0x000020b5;
        public static final int scan = 0x000020b6;
        /**
         * The 2 here is part of the identifier and not a number carried by the constant. The value
         * is 0x000020b7.
         */
        public static final int scan_qr_code_2_add_friend = 0x000020b7;
        public static final int scan_qrcode_error_tip = 0x000020b8;
        public static final int schedule = 0x000020b9;
        public static final int schedule_meeting = 0x000020ba;
        public static final int scorpio = 0x000020bb;
        public static final int search = 0x000020bc;
        public static final int search_by_date = 0x000020bd;
        public static final int search_by_member = 0x000020be;
        public static final int search_chat_msg = 0x000020bf;
        public static final int search_coco = 0x000020c0;
        public static final int search_draft_tag = 0x000020c1;
        public static final int search_file_tag = 0x000020c2;
        public static final int search_include = 0x000020c3;
        public static final int search_link_tag = 0x000020c4;
        public static final int search_menu_title = 0x000020c5;
        public static final int search_more = 0x000020c6;
        public static final int search_result_is_empty = 0x000020c7;
        public static final int security_unlock_settings = 0x000020c8;
        public static final int security_verify_to_unlock = 0x000020c9;
        public static final int select_all = 0x000020ca;
        public static final int select_contact = 0x000020cb;
        public static final int select_contact_failed = 0x000020cc;
        public static final int select_enterprise_contacts = 0x000020cd;
        public static final int select_from_album = 0x000020ce;
        public static final int select_from_phone = 0x000020cf;
        public static final int select_group_member = 0x000020d0;
        public static final int select_my_group = 0x000020d1;
        public static final int select_new_group_owner = 0x000020d2;
        public static final int select_other_master = 0x000020d3;
        public static final int select_reminders = 0x000020d4;
        public static final int select_time = 0x000020d5;
        public static final int selected = 0x000020d6;
        public static final int selected_group_member = 0x000020d7;
        public static final int send = 0x000020d8;
        public static final int send_as_mail = 0x000020d9;
        public static final int send_attach_exception = 0x000020da;
        public static final int send_email = 0x000020db;
        public static final int send_failed = 0x000020dc;
        public static final int sending = 0x000020dd;
        public static final int sending_time_is_too_long_to_be_withdrawn = 0x000020de;
        public static final int server_address_not_found = 0x000020df;
        /**
         * These two names differ only in net versus network near the end. Each has its own value,
         * 0x000020e0 and 0x000020e1, so code comparing by value treats them as different.
         */
        public static final int server_address_not_found_please_check_net_or_url = 0x000020e0;
        public static final int server_address_not_found_please_check_network_or_url = 0x000020e1;
        public static final int server_callback_data_exception = 0x000020e2;
        public static final int server_data_exception = 0x000020e3;
        public static final int server_error = 0x000020e4;
        public static final int server_inner_error = 0x000020e5;
        /**
         * server_not_availabel and server_unavailable are separate constants with adjacent values,
         * 0x000020e6 and 0x000020e7. Both take part in the sequence.
         */
        public static final int server_not_availabel = 0x000020e6;
        /**
         * This is the highest value in the class, 0x000020e7 (8423). A name that sorts after
         * server_unavailable would take 0x000020e8 and leave every earlier value unchanged. It is
         * the only kind of addition that shifts nothing.
         */
        public static final int server_unavailable = 0x000020e7;
    }
}
