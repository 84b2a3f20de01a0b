package com.alveren.module.notification;

/**
 * Holds only int constants grouped into nested classes. Every field is static final with a literal
 * value, so each one is a compile-time constant. javac copies the number into any class that reads
 * it, so changing a value here has no effect on already compiled callers until they are rebuilt
 * too.
 */
public final class R2 {

    /**
     * Declared first but holds the highest numbers, so the order of the nested classes in the file
     * does not follow their value ranges. It has 276 entries, from 8397 through 8672 with no gaps.
     */
    public static final class string {
        /**
         * Entries are sorted by name and numbered one apart, so each value is the first value plus
         * its position. For example, set is 17 entries below and has 8397 + 17 = 8414. Inserting a
         * field between two others keeps this only if every later value moves up by one, and each
         * caller must then be recompiled.
         */
        public final static int server_inner_error = 8397;
        public final static int server_not_availabel = 8398;
        public final static int server_unavailable = 8399;
        public final static int service_account_app = 8400;
        public final static int service_account_content = 8401;
        public final static int service_account_todo = 8402;
        public final static int session_des_file = 8403;
        public final static int session_des_file_in_combine = 8404;
        public final static int session_des_geo = 8405;
        public final static int session_des_person_card = 8406;
        public final static int session_des_person_card_in_combine = 8407;
        public final static int session_des_picture = 8408;
        public final static int session_des_picture_in_combine = 8409;
        public final static int session_des_rich_text = 8410;
        public final static int session_des_video = 8411;
        public final static int session_des_video_in_combine = 8412;
        public final static int session_des_voice = 8413;
        public final static int set = 8414;
        public final static int set_company_failed = 8415;
        public final static int set_company_success = 8416;
        public final static int set_face_id = 8417;
        public final static int set_failed = 8418;
        public final static int set_font_size = 8419;
        public final static int set_group_picture = 8420;
        public final static int set_host = 8421;
        public final static int set_my_maincompany = 8422;
        public final static int set_success = 8423;
        public final static int set_top = 8424;
        public final static int set_top_chat_session = 8425;
        public final static int set_work_status_hint = 8426;
        public final static int setting = 8427;
        public final static int share_and_resend = 8428;
        public final static int share_cancel = 8429;
        public final static int share_card = 8430;
        public final static int share_date_error = 8431;
        public final static int share_over_limit = 8432;
        public final static int share_success = 8433;
        public final static int shoot = 8434;
        public final static int shot_to_upload = 8435;
        public final static int show_original_img = 8436;
        public final static int something_went_wrong = 8437;
        public final static int standard = 8438;
        public final static int standard_font_size = 8439;
        public final static int standard_font_size_1 = 8440;
        public final static int standard_font_size_3 = 8441;
        public final static int standard_font_size_5 = 8442;
        public final static int start_download = 8443;
        public final static int start_upload = 8444;
        public final static int state_exception = 8445;
        public final static int status_bar_notification_info_overflow = 8446;
        public final static int step_enhance = 8447;
        public final static int step_trim = 8448;
        public final static int store_failed = 8449;
        public final static int string_count = 8450;
        public final static int string_notice_shortcut_cancel = 8451;
        public final static int string_notice_shortcut_confirm = 8452;
        public final static int string_notice_shortcut_desc = 8453;
        public final static int string_notice_shortcut_title = 8454;
        public final static int string_shortcut_create_failure = 8455;
        public final static int submit_request = 8456;
        public final static int sunday = 8457;
        public final static int support_adjust_font_size = 8458;
        public final static int support_multi_language_setting = 8459;
        public final static int sure = 8460;
        public final static int swipe_up_to_cancel_sending = 8461;
        public final static int switch_login_account = 8462;
        public final static int system_default_channel = 8463;
        public final static int system_manager = 8464;
        public final static int tab = 8465;
        public final static int take_photo = 8466;
        public final static int tap_to_take_photo_long_press_to_take_video = 8467;
        public final static int task = 8468;
        public final static int taurus = 8469;
        public final static int template_percent = 8470;
        public final static int test_department = 8471;
        public final static int test_join_meeting_tips = 8472;
        public final static int test_qrcoe = 8473;
        public final static int test_set_font_size = 8474;
        public final static int test_switch = 8475;
        public final static int test_thread_monitor = 8476;
        public final static int test_update_tips = 8477;
        public final static int test_user_name = 8478;
        public final static int testing_switch = 8479;
        public final static int thanks_for_feedback = 8480;
        public final static int thanks_for_your_feedback = 8481;
        public final static int think_again = 8482;
        public final static int this_month = 8483;
        public final static int this_msg_not_allow_resend = 8484;
        public final static int this_week = 8485;
        public final static int thursday = 8486;
        public final static int tips_of_new_app = 8487;
        public final static int todo_reminder = 8488;
        public final static int top = 8489;
        public final static int top_msg = 8490;
        public final static int top_msg_del_tip = 8491;
        public final static int top_msg_notice = 8492;
        public final static int top_msg_notice_tip = 8493;
        public final static int top_msg_tip = 8494;
        public final static int top_msg_update_tip = 8495;
        public final static int transfer_group_owner = 8496;
        public final static int try_again = 8497;
        public final static int try_open_file = 8498;
        public final static int tuesday = 8499;
        public final static int type_convert_error = 8500;
        public final static int type_error = 8501;
        public final static int ucrop_error_input_data_is_absent = 8502;
        public final static int ucrop_label_edit_photo = 8503;
        public final static int ucrop_label_original = 8504;
        public final static int ucrop_menu_crop = 8505;
        public final static int ucrop_mutate_exception_hint = 8506;
        /**
         * Sorting compares character codes, so the uppercase K in unKnow (75) ranks ahead of the
         * lowercase a in unauth_request (97). That is why this entry sits here rather than next to
         * unknown.
         */
        public final static int unKnow = 8507;
        public final static int unauth_request = 8508;
        public final static int unauthorized_request = 8509;
        public final static int undefined_action = 8510;
        public final static int unknown = 8511;
        public final static int unknown_error = 8512;
        public final static int unknown_withdrawn_a_message = 8513;
        public final static int unlock_tip = 8514;
        public final static int unlock_tip_ask = 8515;
        public final static int unread = 8516;
        public final static int unread_0 = 8517;
        public final static int unread_count = 8518;
        public final static int unrecognized_page = 8519;
        public final static int unsupport_jump_type = 8520;
        public final static int untop = 8521;
        public final static int update_at = 8522;
        public final static int update_cancel = 8523;
        public final static int update_company_tip = 8524;
        public final static int update_contact_info_failed = 8525;
        public final static int update_immediately = 8526;
        public final static int update_notice = 8527;
        public final static int update_retry = 8528;
        public final static int updating = 8529;
        public final static int upload_failed = 8530;
        public final static int upload_from_phone_album = 8531;
        public final static int upload_success = 8532;
        public final static int upload_success_to_commit = 8533;
        public final static int uploading = 8534;
        public final static int upsdk_app_dl_installing = 8535;
        public final static int upsdk_app_download_info_new = 8536;
        public final static int upsdk_app_size = 8537;
        public final static int upsdk_app_version = 8538;
        public final static int upsdk_cancel = 8539;
        public final static int upsdk_checking_update_prompt = 8540;
        public final static int upsdk_choice_update = 8541;
        public final static int upsdk_connect_server_fail_prompt_toast = 8542;
        public final static int upsdk_detail = 8543;
        public final static int upsdk_getting_message_fail_prompt_toast = 8544;
        public final static int upsdk_install = 8545;
        public final static int upsdk_no_available_network_prompt_toast = 8546;
        public final static int upsdk_ota_app_name = 8547;
        public final static int upsdk_ota_cancel = 8548;
        public final static int upsdk_ota_force_cancel_new = 8549;
        public final static int upsdk_ota_notify_updatebtn = 8550;
        public final static int upsdk_ota_title = 8551;
        public final static int upsdk_storage_utils = 8552;
        public final static int upsdk_store_url = 8553;
        public final static int upsdk_third_app_dl_cancel_download_prompt_ex = 8554;
        public final static int upsdk_third_app_dl_install_failed = 8555;
        public final static int upsdk_third_app_dl_sure_cancel_download = 8556;
        public final static int upsdk_update_check_no_new_version = 8557;
        public final static int upsdk_updating = 8558;
        public final static int use_case = 8559;
        public final static int version_may_offline = 8560;
        public final static int versionchecklib_cancel = 8561;
        public final static int versionchecklib_check_new_version = 8562;
        public final static int versionchecklib_confirm = 8563;
        public final static int versionchecklib_download_apkname = 8564;
        public final static int versionchecklib_download_fail = 8565;
        public final static int versionchecklib_download_fail_retry = 8566;
        public final static int versionchecklib_download_finish = 8567;
        public final static int versionchecklib_download_progress = 8568;
        public final static int versionchecklib_downloading = 8569;
        public final static int versionchecklib_progress = 8570;
        public final static int versionchecklib_retry = 8571;
        public final static int versionchecklib_version_service_runing = 8572;
        public final static int versionchecklib_write_permission_deny = 8573;
        public final static int video = 8574;
        public final static int video_call = 8575;
        public final static int video_chat_des = 8576;
        public final static int video_download_fail = 8577;
        public final static int video_duration = 8578;
        public final static int video_not_exist = 8579;
        public final static int view_more = 8580;
        public final static int view_more_chat = 8581;
        public final static int view_more_chat_record = 8582;
        public final static int view_more_contact = 8583;
        public final static int view_more_group = 8584;
        public final static int view_more_related_organization = 8585;
        public final static int view_original_photo = 8586;
        public final static int virgo = 8587;
        public final static int virtual_mail_box = 8588;
        public final static int voice = 8589;
        public final static int voice_and_vibrate = 8590;
        public final static int voice_file_is_empty = 8591;
        public final static int voip_cancel_tip = 8592;
        public final static int voip_connect_failed_send_tip = 8593;
        public final static int voip_not_audio_permission = 8594;
        public final static int voip_not_camera_permission = 8595;
        public final static int voip_not_listen_tip = 8596;
        public final static int voip_not_permission = 8597;
        public final static int voip_other_cancel_tip = 8598;
        public final static int voip_other_not_listen_tip = 8599;
        public final static int voip_reject_recv_tip = 8600;
        public final static int voip_time_duration = 8601;
        public final static int wait_for_location = 8602;
        public final static int waltzweb_app_not_found = 8603;
        public final static int waltzweb_calendar_permission_error = 8604;
        public final static int waltzweb_camera = 8605;
        public final static int waltzweb_camera_permission_error = 8606;
        public final static int waltzweb_cancel = 8607;
        public final static int waltzweb_click_open = 8608;
        public final static int waltzweb_coming_soon_download = 8609;
        public final static int waltzweb_current_downloading_progress = 8610;
        public final static int waltzweb_default_page_error = 8611;
        public final static int waltzweb_download = 8612;
        public final static int waltzweb_download_fail = 8613;
        public final static int waltzweb_download_task_has_been_exist = 8614;
        public final static int waltzweb_file_chooser = 8615;
        public final static int waltzweb_file_download = 8616;
        public final static int waltzweb_file_moved = 8617;
        public final static int waltzweb_file_not_support = 8618;
        public final static int waltzweb_gps_permission_error = 8619;
        public final static int waltzweb_honeycomblow = 8620;
        public final static int waltzweb_leave = 8621;
        public final static int waltzweb_leave_app_and_go_other_page = 8622;
        public final static int waltzweb_loading = 8623;
        public final static int waltzweb_loading_pls_wait = 8624;
        public final static int waltzweb_max_file_length_limit = 8625;
        public final static int waltzweb_momery_error = 8626;
        public final static int waltzweb_net_error_check = 8627;
        public final static int waltzweb_net_error_try = 8628;
        public final static int waltzweb_store_permission_error = 8629;
        public final static int waltzweb_tips = 8630;
        public final static int waltzweb_trickter = 8631;
        public final static int we_chat = 8632;
        public final static int weather_clear_group_notice = 8633;
        public final static int weather_delete_emotion = 8634;
        public final static int weather_forward_msg = 8635;
        public final static int weather_forward_to = 8636;
        public final static int weather_share_card = 8637;
        public final static int weather_share_file = 8638;
        public final static int weather_share_official_account = 8639;
        public final static int weather_share_photo = 8640;
        public final static int weather_share_video = 8641;
        public final static int websocket_connect_fail = 8642;
        public final static int websocket_disconnect = 8643;
        public final static int wednesday = 8644;
        public final static int welcome_to_use_cmuop = 8645;
        public final static int whether_forward_message = 8646;
        public final static int whether_msg_not_disturb = 8647;
        public final static int whether_set_top = 8648;
        public final static int withdraw = 8649;
        public final static int withdraw_failed_for_permission = 8650;
        public final static int withdraw_success = 8651;
        public final static int withdrawal_a_message = 8652;
        public final static int withdrawal_message_by_that = 8653;
        public final static int withdrawal_message_by_the_other = 8654;
        public final static int withdrawal_message_by_this = 8655;
        public final static int withrawal_a_message = 8656;
        public final static int woman = 8657;
        public final static int work_online_text_enter = 8658;
        public final static int work_status_hint = 8659;
        public final static int work_status_over_tips = 8660;
        public final static int work_status_title = 8661;
        public final static int year = 8662;
        public final static int yesterday = 8663;
        public final static int you = 8664;
        public final static int you_have_a_new_msg = 8665;
        public final static int you_have_transfer_group_owner_as = 8666;
        public final static int you_transfer_group_owner_success = 8667;
        public final static int your_feedback_submit_failed = 8668;
        public final static int zxing_app_name = 8669;
        public final static int zxing_button_ok = 8670;
        public final static int zxing_msg_camera_framework_bug = 8671;
        /**
         * Last string value: 8672 = 8397 + 275. A field continuing this run without a gap would
         * take 8673.
         */
        public final static int zxing_msg_default_status = 8672;
    }

    /**
     * Six entries, 7148 to 7153, starting directly after the last menu value 7147.
     */
    public static final class plurals {
        public final static int common_chat_num = 7148;
        public final static int mail_select_member_failed_title = 7149;
        public final static int mail_select_member_part_failed = 7150;
        public final static int mail_select_member_part_success = 7151;
        public final static int mail_select_member_title = 7152;
        public final static int mtrl_badge_content_description = 7153;
    }

    /**
     * Seven entries, 7141 to 7147. The plurals class continues at 7148, so there is no gap between
     * the two ranges.
     */
    public static final class menu {
        public final static int example_menu = 7141;
        public final static int example_menu2 = 7142;
        public final static int menu_call = 7143;
        public final static int menu_main = 7144;
        public final static int ucrop_menu_activity = 7145;
        public final static int uopmeet_menu_call = 7146;
        public final static int uopmeet_menu_main = 7147;
    }

    /**
     * 192 entries, 6559 to 6750, the lowest range in the file. The 390 numbers from 6751 to 7140
     * are unused before menu starts at 7141.
     */
    public static final class layout {
        /**
         * Same position rule as in string: activity_about is 32 entries below and has 6559 + 32 =
         * 6591.
         */
        public final static int abc_action_bar_title_item = 6559;
        public final static int abc_action_bar_up_container = 6560;
        public final static int abc_action_bar_view_list_nav_layout = 6561;
        public final static int abc_action_menu_item_layout = 6562;
        public final static int abc_action_menu_layout = 6563;
        public final static int abc_action_mode_bar = 6564;
        public final static int abc_action_mode_close_item_material = 6565;
        public final static int abc_activity_chooser_view = 6566;
        public final static int abc_activity_chooser_view_list_item = 6567;
        public final static int abc_alert_dialog_button_bar_material = 6568;
        public final static int abc_alert_dialog_material = 6569;
        public final static int abc_alert_dialog_title_material = 6570;
        public final static int abc_cascading_menu_item_layout = 6571;
        public final static int abc_dialog_title_material = 6572;
        public final static int abc_expanded_menu_layout = 6573;
        public final static int abc_list_menu_item_checkbox = 6574;
        public final static int abc_list_menu_item_icon = 6575;
        public final static int abc_list_menu_item_layout = 6576;
        public final static int abc_list_menu_item_radio = 6577;
        public final static int abc_popup_menu_header_item_layout = 6578;
        public final static int abc_popup_menu_item_layout = 6579;
        public final static int abc_screen_content_include = 6580;
        public final static int abc_screen_simple = 6581;
        public final static int abc_screen_simple_overlay_action_mode = 6582;
        public final static int abc_screen_toolbar = 6583;
        public final static int abc_search_dropdown_item_icons_2line = 6584;
        public final static int abc_search_view = 6585;
        public final static int abc_select_dialog_material = 6586;
        public final static int abc_tooltip = 6587;
        /**
         * Follows the abc_ entries because b sorts before c at the second character.
         */
        public final static int ac_scanner = 6588;
        /**
         * Comes after ac_scanner because the underscore (95) sorts below every lowercase letter
         * (97 and up).
         */
        public final static int acitivity_confirm_friend_request = 6589;
        public final static int activiey_dialog_update = 6590;
        public final static int activity_about = 6591;
        public final static int activity_album = 6592;
        public final static int activity_apply_msg = 6593;
        public final static int activity_base_card = 6594;
        public final static int activity_biometric_login = 6595;
        public final static int activity_business_cards = 6596;
        public final static int activity_call = 6597;
        public final static int activity_calling = 6598;
        public final static int activity_camera = 6599;
        public final static int activity_capture = 6600;
        public final static int activity_chat = 6601;
        public final static int activity_chat_msg_search = 6602;
        public final static int activity_collect_detail = 6603;
        public final static int activity_colloct_list = 6604;
        public final static int activity_contact_search = 6605;
        public final static int activity_contact_second = 6606;
        public final static int activity_contact_setting = 6607;
        public final static int activity_custom_scanner = 6608;
        public final static int activity_date_record = 6609;
        public final static int activity_debug_switch = 6610;
        public final static int activity_demo = 6611;
        public final static int activity_download = 6612;
        public final static int activity_edit_group_picture = 6613;
        public final static int activity_empty = 6614;
        public final static int activity_endisable_service = 6615;
        public final static int activity_file = 6616;
        public final static int activity_font_setting = 6617;
        public final static int activity_generate_qr_code = 6618;
        public final static int activity_geo_msg_info = 6619;
        public final static int activity_gpvideoplayer = 6620;
        public final static int activity_group_announcement = 6621;
        public final static int activity_group_details = 6622;
        public final static int activity_group_manager = 6623;
        public final static int activity_group_manager_setting = 6624;
        public final static int activity_group_members = 6625;
        public final static int activity_group_message_state = 6626;
        public final static int activity_group_name_modify = 6627;
        public final static int activity_handle_file = 6628;
        public final static int activity_help = 6629;
        public final static int activity_image = 6630;
        public final static int activity_image_preview_photo = 6631;
        public final static int activity_image_preview_photo_cp = 6632;
        public final static int activity_images_preview = 6633;
        public final static int activity_install = 6634;
        public final static int activity_joining = 6635;
        public final static int activity_json_string = 6636;
        public final static int activity_log_upload = 6637;
        public final static int activity_mail_head = 6638;
        public final static int activity_meet_setting = 6639;
        public final static int activity_meeting = 6640;
        public final static int activity_members_record = 6641;
        public final static int activity_msg_record = 6642;
        public final static int activity_multi_language_set = 6643;
        public final static int activity_my_company = 6644;
        public final static int activity_my_group = 6645;
        public final static int activity_my_qrcode = 6646;
        public final static int activity_network_diagonsis = 6647;
        public final static int activity_new_friend = 6648;
        public final static int activity_new_msg_setting = 6649;
        public final static int activity_participants = 6650;
        public final static int activity_personal_picture = 6651;
        public final static int activity_perview = 6652;
        public final static int activity_picture_record = 6653;
        public final static int activity_preview_shoot_video = 6654;
        public final static int activity_qr_code = 6655;
        public final static int activity_request_over_lay = 6656;
        public final static int activity_resend = 6657;
        public final static int activity_ring = 6658;
        public final static int activity_screen_share = 6659;
        public final static int activity_security_unlock_setting = 6660;
        public final static int activity_select_location = 6661;
        public final static int activity_select_members = 6662;
        public final static int activity_select_new_group_master = 6663;
        public final static int activity_service_account_list = 6664;
        public final static int activity_service_account_setting = 6665;
        public final static int activity_set_font_size = 6666;
        public final static int activity_setting = 6667;
        public final static int activity_single_search = 6668;
        public final static int activity_sip_meet = 6669;
        public final static int activity_thread_info = 6670;
        public final static int activity_todo_remind_time_setting = 6671;
        public final static int activity_update = 6672;
        public final static int activity_user_info_detail = 6673;
        public final static int activity_video_record = 6674;
        public final static int activity_virtual_background = 6675;
        public final static int activity_work_status_setting = 6676;
        public final static int album_record_item = 6677;
        public final static int audio_view_container = 6678;
        public final static int badnet_viewitem = 6679;
        public final static int block_canary_block_row = 6680;
        public final static int block_canary_display_leak = 6681;
        public final static int block_canary_ref_row = 6682;
        public final static int block_canary_ref_top_row = 6683;
        public final static int businesscard_recyle_item = 6684;
        public final static int camera = 6685;
        public final static int camera_view = 6686;
        public final static int chat_combine_content_card = 6687;
        public final static int chat_combine_content_file = 6688;
        public final static int chat_combine_content_img = 6689;
        public final static int chat_combine_content_lightapp = 6690;
        public final static int chat_combine_content_service_card = 6691;
        public final static int chat_combine_content_service_resend = 6692;
        public final static int chat_combine_content_text = 6693;
        public final static int chat_combine_content_text_url = 6694;
        public final static int chat_combine_content_video = 6695;
        public final static int chat_combine_in_combine = 6696;
        public final static int chat_combine_msg_record_row = 6697;
        public final static int chat_combine_msg_row = 6698;
        public final static int chat_file_search_recycle_item = 6699;
        public final static int chat_link_search_recycle_item = 6700;
        public final static int chat_msg_search_button = 6701;
        public final static int chat_quote_content_recv = 6702;
        public final static int chat_quote_content_send = 6703;
        public final static int chat_row_content_card = 6704;
        public final static int chat_row_content_file_recv = 6705;
        public final static int chat_row_content_file_send = 6706;
        public final static int chat_row_content_geo = 6707;
        public final static int chat_row_content_img = 6708;
        public final static int chat_row_content_light_app = 6709;
        public final static int chat_row_content_light_app_v2 = 6710;
        public final static int chat_row_content_msg_withdrawal = 6711;
        public final static int chat_row_content_rich_text = 6712;
        public final static int chat_row_content_sys = 6713;
        public final static int chat_row_content_text = 6714;
        public final static int chat_row_content_voice_recv = 6715;
        public final static int chat_row_content_voice_send = 6716;
        public final static int chat_row_content_voip_recv = 6717;
        public final static int chat_row_content_voip_send = 6718;
        public final static int chat_row_recv = 6719;
        public final static int chat_row_send = 6720;
        public final static int chat_row_system = 6721;
        public final static int chat_test_recv = 6722;
        public final static int chat_test_send = 6723;
        public final static int chat_text_url_viewholder = 6724;
        public final static int chat_top_app_layout = 6725;
        public final static int chat_video_viewholder = 6726;
        public final static int chat_view_mini = 6727;
        /**
         * Placed after every chat_ entry for the same reason: the underscore in chat_ ranks below
         * the s in chatsearch.
         */
        public final static int chatsearch_recycle_item = 6728;
        public final static int chatsession_recycle_empty_item = 6729;
        public final static int chatsession_recycle_item = 6730;
        public final static int collect_file_msg_content = 6731;
        public final static int collect_image_msg_content = 6732;
        public final static int collect_rich_text_msg_content = 6733;
        public final static int collect_text_msg_content = 6734;
        public final static int collect_video_msg_content = 6735;
        public final static int collect_voice_msg_content = 6736;
        public final static int colloct_msg_row = 6737;
        public final static int common_activity_liveness_silent = 6738;
        public final static int common_silent_foot_bar = 6739;
        public final static int common_silent_title_bar = 6740;
        public final static int common_silent_toast_view = 6741;
        public final static int contact_list_base = 6742;
        public final static int contact_none_notice = 6743;
        public final static int contact_recycle_item = 6744;
        public final static int contactsearch_recycle_item = 6745;
        public final static int content_menu_left = 6746;
        public final static int create_group_selected_recycle_item = 6747;
        public final static int cui_view_loadingdialog = 6748;
        public final static int cui_view_loadingdialogbg = 6749;
        /**
         * Last layout value: 6750 = 6559 + 191.
         */
        public final static int cui_welcome_activity = 6750;
    }

}
