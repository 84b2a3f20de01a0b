package com.alveren.module.lapp;

/**
 * Holds int identifiers grouped by kind in nested classes. Every field is static final and set
 * from a literal, so each is a compile-time constant. javac copies the number into every class
 * that reads it, and a changed value reaches callers only after they are recompiled. Because they
 * are constants, they can serve as switch case labels and annotation arguments, which plain int
 * fields could not.
 */
public final class R2 {
    /**
     * Layout values run from 4759 to 5049 with no gaps, one per field, rising in name order: 5049
     * − 4759 + 1 = 291 entries. No two fields in this class or in the other nested classes share a
     * number, so an int alone names one entry even when kinds are mixed. A new value must keep
     * that true.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 4759;

        public static final int abc_action_bar_up_container = 4760;

        public static final int abc_action_bar_view_list_nav_layout = 4761;

        public static final int abc_action_menu_item_layout = 4762;

        public static final int abc_action_menu_layout = 4763;

        public static final int abc_action_mode_bar = 4764;

        public static final int abc_action_mode_close_item_material = 4765;

        public static final int abc_activity_chooser_view = 4766;

        public static final int abc_activity_chooser_view_list_item = 4767;

        public static final int abc_alert_dialog_button_bar_material = 4768;

        public static final int abc_alert_dialog_material = 4769;

        public static final int abc_alert_dialog_title_material = 4770;

        public static final int abc_cascading_menu_item_layout = 4771;

        public static final int abc_dialog_title_material = 4772;

        public static final int abc_expanded_menu_layout = 4773;

        public static final int abc_list_menu_item_checkbox = 4774;

        public static final int abc_list_menu_item_icon = 4775;

        public static final int abc_list_menu_item_layout = 4776;

        public static final int abc_list_menu_item_radio = 4777;

        public static final int abc_popup_menu_header_item_layout = 4778;

        public static final int abc_popup_menu_item_layout = 4779;

        public static final int abc_screen_content_include = 4780;

        public static final int abc_screen_simple = 4781;

        public static final int abc_screen_simple_overlay_action_mode = 4782;

        public static final int abc_screen_toolbar = 4783;

        public static final int abc_search_dropdown_item_icons_2line = 4784;

        public static final int abc_search_view = 4785;

        public static final int abc_select_dialog_material = 4786;

        public static final int abc_tooltip = 4787;

        /**
         * The name is used exactly as spelled; any reference must match it character for
         * character.
         */
        public static final int activiey_dialog_update = 4788;

        public static final int activity_album = 4789;

        public static final int activity_call = 4790;

        public static final int activity_calling = 4791;

        public static final int activity_debug_switch = 4792;

        public static final int activity_demo = 4793;

        public static final int activity_download = 4794;

        public static final int activity_generate_qr_code = 4795;

        public static final int activity_image = 4796;

        public static final int activity_install = 4797;

        public static final int activity_joining = 4798;

        public static final int activity_mail_head = 4799;

        public static final int activity_meet_setting = 4800;

        public static final int activity_meeting = 4801;

        public static final int activity_participants = 4802;

        public static final int activity_perview = 4803;

        public static final int activity_qr_code = 4804;

        public static final int activity_ring = 4805;

        public static final int activity_screen_share = 4806;

        public static final int activity_set_font_size = 4807;

        public static final int activity_sip_meet = 4808;

        public static final int activity_update = 4809;

        public static final int activity_virtual_background = 4810;

        public static final int audio_view_container = 4811;

        public static final int badnet_viewitem = 4812;

        public static final int block_canary_block_row = 4813;

        public static final int block_canary_display_leak = 4814;

        public static final int block_canary_ref_row = 4815;

        public static final int block_canary_ref_top_row = 4816;

        public static final int chat_view_mini = 4817;

        public static final int common_activity_liveness_silent = 4818;

        public static final int common_silent_foot_bar = 4819;

        public static final int common_silent_title_bar = 4820;

        public static final int common_silent_toast_view = 4821;

        public static final int custom_dialog = 4822;

        public static final int debug_switch_item = 4823;

        public static final int design_bottom_navigation_item = 4824;

        public static final int design_bottom_sheet_dialog = 4825;

        public static final int design_layout_snackbar = 4826;

        public static final int design_layout_snackbar_include = 4827;

        public static final int design_layout_tab_icon = 4828;

        public static final int design_layout_tab_text = 4829;

        public static final int design_menu_item_action_area = 4830;

        public static final int design_navigation_item = 4831;

        public static final int design_navigation_item_header = 4832;

        public static final int design_navigation_item_separator = 4833;

        public static final int design_navigation_item_subheader = 4834;

        public static final int design_navigation_menu = 4835;

        public static final int design_navigation_menu_item = 4836;

        public static final int design_text_input_end_icon = 4837;

        public static final int design_text_input_password_icon = 4838;

        public static final int design_text_input_start_icon = 4839;

        public static final int dialog_2bottons = 4840;

        public static final int dialog_circle_progress = 4841;

        public static final int dialog_download = 4842;

        public static final int dialog_float_permit = 4843;

        public static final int dialog_loading = 4844;

        public static final int dialog_loading_progress = 4845;

        public static final int dialog_meet = 4846;

        public static final int dialog_meeting_netstats = 4847;

        public static final int dialog_networkerror = 4848;

        public static final int dialog_norecordfile = 4849;

        public static final int dialog_quit = 4850;

        public static final int dialog_screenshot = 4851;

        public static final int dialog_share = 4852;

        public static final int dialog_share_item = 4853;

        public static final int dialog_stop_record = 4854;

        public static final int dialog_update = 4855;

        public static final int dialog_wait = 4856;

        public static final int dialog_waltz_install_wps = 4857;

        public static final int dialog_waltz_item_open_file = 4858;

        public static final int dialog_waltz_notice = 4859;

        public static final int dialog_waltz_open_file = 4860;

        public static final int dialog_without_activity = 4861;

        public static final int dialogs = 4862;

        public static final int downloading_layout = 4863;

        /**
         * float_view (4864) and floatview (4865) differ only by the underscore. They are separate
         * entries, so code must name the one it means.
         */
        public static final int float_view = 4864;

        public static final int floatview = 4865;

        public static final int floatview_mini = 4866;

        public static final int floatview_share = 4867;

        public static final int guide = 4868;

        public static final int input_meet_code_layout = 4869;

        public static final int invite_tip_meet = 4870;

        public static final int item_mail_header_recycler_view = 4871;

        public static final int item_participants = 4872;

        public static final int item_show_screen = 4873;

        public static final int item_unjoin = 4874;

        public static final int jpush_inapp_banner = 4875;

        public static final int jpush_popwin_layout = 4876;

        public static final int jpush_webview_layout = 4877;

        public static final int layout_load_error = 4878;

        public static final int layout_no_data = 4879;

        public static final int layout_toast_defaut = 4880;

        public static final int layout_toast_h = 4881;

        public static final int layout_toast_v = 4882;

        public static final int loading_progress_bar = 4883;

        public static final int m3_alert_dialog = 4884;

        public static final int m3_alert_dialog_actions = 4885;

        public static final int m3_alert_dialog_title = 4886;

        public static final int material_chip_input_combo = 4887;

        public static final int material_clock_display = 4888;

        public static final int material_clock_display_divider = 4889;

        public static final int material_clock_period_toggle = 4890;

        public static final int material_clock_period_toggle_land = 4891;

        public static final int material_clockface_textview = 4892;

        public static final int material_clockface_view = 4893;

        public static final int material_radial_view_group = 4894;

        public static final int material_textinput_timepicker = 4895;

        public static final int material_time_chip = 4896;

        public static final int material_time_input = 4897;

        public static final int material_timepicker = 4898;

        public static final int material_timepicker_dialog = 4899;

        public static final int material_timepicker_textinput_display = 4900;

        public static final int meet_topbarview_layout = 4901;

        public static final int mtrl_alert_dialog = 4902;

        public static final int mtrl_alert_dialog_actions = 4903;

        public static final int mtrl_alert_dialog_title = 4904;

        public static final int mtrl_alert_select_dialog_item = 4905;

        public static final int mtrl_alert_select_dialog_multichoice = 4906;

        public static final int mtrl_alert_select_dialog_singlechoice = 4907;

        public static final int mtrl_calendar_day = 4908;

        public static final int mtrl_calendar_day_of_week = 4909;

        public static final int mtrl_calendar_days_of_week = 4910;

        public static final int mtrl_calendar_horizontal = 4911;

        public static final int mtrl_calendar_month = 4912;

        public static final int mtrl_calendar_month_labeled = 4913;

        public static final int mtrl_calendar_month_navigation = 4914;

        public static final int mtrl_calendar_months = 4915;

        public static final int mtrl_calendar_vertical = 4916;

        public static final int mtrl_calendar_year = 4917;

        public static final int mtrl_layout_snackbar = 4918;

        public static final int mtrl_layout_snackbar_include = 4919;

        public static final int mtrl_navigation_rail_item = 4920;

        public static final int mtrl_picker_actions = 4921;

        public static final int mtrl_picker_dialog = 4922;

        public static final int mtrl_picker_fullscreen = 4923;

        public static final int mtrl_picker_header_dialog = 4924;

        public static final int mtrl_picker_header_fullscreen = 4925;

        public static final int mtrl_picker_header_selection_text = 4926;

        public static final int mtrl_picker_header_title_text = 4927;

        public static final int mtrl_picker_header_toggle = 4928;

        public static final int mtrl_picker_text_input_date = 4929;

        public static final int mtrl_picker_text_input_date_range = 4930;

        public static final int notice_float_view = 4931;

        public static final int notification_action = 4932;

        public static final int notification_action_tombstone = 4933;

        public static final int notification_media_action = 4934;

        public static final int notification_media_cancel_action = 4935;

        public static final int notification_template_big_media = 4936;

        public static final int notification_template_big_media_custom = 4937;

        public static final int notification_template_big_media_narrow = 4938;

        public static final int notification_template_big_media_narrow_custom = 4939;

        public static final int notification_template_custom_big = 4940;

        public static final int notification_template_icon_group = 4941;

        public static final int notification_template_lines_media = 4942;

        public static final int notification_template_media = 4943;

        public static final int notification_template_media_custom = 4944;

        public static final int notification_template_part_chronometer = 4945;

        public static final int notification_template_part_time = 4946;

        public static final int pop_meet_info = 4947;

        public static final int popup_change_user = 4948;

        public static final int popup_exit = 4949;

        public static final int popup_invite = 4950;

        public static final int popup_item = 4951;

        public static final int popup_multi_invite = 4952;

        public static final int popup_record = 4953;

        public static final int popup_share = 4954;

        public static final int push_download_notification_layout = 4955;

        public static final int push_notification = 4956;

        public static final int push_notification_large = 4957;

        public static final int push_notification_middle = 4958;

        public static final int recording_pop_layout = 4959;

        public static final int select_dialog_item_material = 4960;

        public static final int select_dialog_multichoice_material = 4961;

        public static final int select_dialog_singlechoice_material = 4962;

        public static final int simple_spinner_item = 4963;

        public static final int simple_spinner_item_light = 4964;

        public static final int small_video_view_dock = 4965;

        public static final int support_simple_spinner_dropdown_item = 4966;

        public static final int test_action_chip = 4967;

        public static final int test_chip_zero_corner_radius = 4968;

        public static final int test_design_checkbox = 4969;

        public static final int test_design_radiobutton = 4970;

        public static final int test_item = 4971;

        public static final int test_navigation_bar_item_layout = 4972;

        public static final int test_reflow_chipgroup = 4973;

        public static final int test_toolbar = 4974;

        public static final int test_toolbar_custom_background = 4975;

        public static final int test_toolbar_elevation = 4976;

        public static final int test_toolbar_surface = 4977;

        public static final int text_view_with_line_height_from_appearance = 4978;

        public static final int text_view_with_line_height_from_layout = 4979;

        public static final int text_view_with_line_height_from_style = 4980;

        public static final int text_view_with_theme_line_height = 4981;

        public static final int text_view_without_line_height = 4982;

        public static final int toast_meeting = 4983;

        /**
         * tooltip (4984) and abc_tooltip (4787) are distinct values; neither stands in for the
         * other.
         */
        public static final int tooltip = 4984;

        /**
         * From here to uopmeet_view_voice_meeting, each uopmeet_ name has an unprefixed twin in
         * this class with a different value. For example, uopmeet_activity_call is 4985 while
         * activity_call is 4790, so the two cannot be swapped.
         */
        public static final int uopmeet_activity_call = 4985;

        public static final int uopmeet_activity_calling = 4986;

        public static final int uopmeet_activity_meet_setting = 4987;

        public static final int uopmeet_activity_meeting = 4988;

        public static final int uopmeet_activity_participants = 4989;

        public static final int uopmeet_activity_qr_code = 4990;

        public static final int uopmeet_activity_virtual_background = 4991;

        public static final int uopmeet_audio_view_container = 4992;

        public static final int uopmeet_badnet_viewitem = 4993;

        public static final int uopmeet_chat_view_mini = 4994;

        public static final int uopmeet_dialog_2bottons = 4995;

        public static final int uopmeet_dialog_circle_progress = 4996;

        public static final int uopmeet_dialog_float_permit = 4997;

        public static final int uopmeet_dialog_meet = 4998;

        public static final int uopmeet_dialog_meeting_netstats = 4999;

        public static final int uopmeet_dialog_networkerror = 5000;

        public static final int uopmeet_dialog_norecordfile = 5001;

        public static final int uopmeet_dialog_quit = 5002;

        public static final int uopmeet_dialog_stop_record = 5003;

        public static final int uopmeet_dialogs = 5004;

        public static final int uopmeet_floatview_mini = 5005;

        public static final int uopmeet_floatview_share = 5006;

        public static final int uopmeet_guide = 5007;

        public static final int uopmeet_invite_tip_meet = 5008;

        public static final int uopmeet_item_participants = 5009;

        public static final int uopmeet_item_show_screen = 5010;

        public static final int uopmeet_item_unjoin = 5011;

        public static final int uopmeet_meet_topbarview_layout = 5012;

        public static final int uopmeet_pop_meet_info = 5013;

        public static final int uopmeet_popup_change_user = 5014;

        public static final int uopmeet_popup_exit = 5015;

        public static final int uopmeet_popup_invite = 5016;

        public static final int uopmeet_popup_multi_invite = 5017;

        public static final int uopmeet_popup_record = 5018;

        public static final int uopmeet_popup_share = 5019;

        public static final int uopmeet_recording_pop_layout = 5020;

        public static final int uopmeet_simple_spinner_item = 5021;

        public static final int uopmeet_simple_spinner_item_light = 5022;

        public static final int uopmeet_small_video_view_dock = 5023;

        public static final int uopmeet_test_item = 5024;

        public static final int uopmeet_toast_meeting = 5025;

        public static final int uopmeet_user_control_mask = 5026;

        public static final int uopmeet_video_enc_resolution_item = 5027;

        public static final int uopmeet_video_view_container = 5028;

        public static final int uopmeet_view_chat = 5029;

        public static final int uopmeet_view_chat_meeting = 5030;

        public static final int uopmeet_view_rv_meeting = 5031;

        public static final int uopmeet_view_voice_meeting = 5032;

        /**
         * user_control_mask is 5033, while uopmeet_user_control_mask is 5026.
         */
        public static final int user_control_mask = 5033;

        public static final int utils_toast_view = 5034;

        public static final int video_enc_resolution_item = 5035;

        public static final int video_view_container = 5036;

        public static final int view_chat = 5037;

        public static final int view_chat_meeting = 5038;

        public static final int view_head = 5039;

        public static final int view_network_error_page = 5040;

        public static final int view_rv_meeting = 5041;

        public static final int view_voice_meeting = 5042;

        public static final int waltz_dialog_photo = 5043;

        public static final int waltz_header = 5044;

        public static final int waltz_loading = 5045;

        public static final int waltz_popup = 5046;

        public static final int waltzweb_error_page = 5047;

        public static final int zxing_barcode_scanner = 5048;

        public static final int zxing_capture = 5049;
    }

    /**
     * Menu values are 5050 to 5055, starting one past the last layout value, 5049, so menu and
     * layout numbers never overlap. uopmeet_menu_call (5054) and menu_call (5052) are separate
     * entries, as are uopmeet_menu_main (5055) and menu_main (5053).
     */
    public static final class menu {
        public static final int example_menu = 5050;

        public static final int example_menu2 = 5051;

        public static final int menu_call = 5052;

        public static final int menu_main = 5053;

        public static final int uopmeet_menu_call = 5054;

        public static final int uopmeet_menu_main = 5055;
    }

    /**
     * The single plurals value, 5056, follows directly after the menu range.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 5056;
    }

    /**
     * String values run from 5555 to 5714 with no gaps, rising in name order: 5714 − 5555 + 1 =
     * 160 entries. The range lies above 5056, so it does not collide with layout, menu or plurals
     * values. Entries are ordered by name, not by meaning. The gap between two values therefore
     * says nothing about how the entries relate, and no entry can be reached from another by
     * adding an offset.
     */
    public static final class string {
        public static final int parse_contact_data_error = 5555;

        public static final int parse_error = 5556;

        public static final int part_file_add_failed = 5557;

        public static final int password_toggle_content_description = 5558;

        public static final int path_password_eye = 5559;

        public static final int path_password_eye_mask_strike_through = 5560;

        public static final int path_password_eye_mask_visible = 5561;

        public static final int path_password_strike_through = 5562;

        /**
         * The zodiac names are spread through the alphabetical order. pisces is 5563, sagittarius
         * 5582, scorpio 5584, taurus 5628 and virgo 5666, so they form no block that can be
         * indexed.
         */
        public static final int pisces = 5563;

        public static final int please_enable_read_write_photo_permission_then_long_press_to_save = 5564;

        public static final int please_select = 5565;

        public static final int privacy_phone_des = 5566;

        public static final int process_failed = 5567;

        public static final int process_success = 5568;

        public static final int program_exception = 5569;

        public static final int qr_code_create = 5570;

        public static final int range_end = 5571;

        public static final int range_start = 5572;

        public static final int received_thanks_for_your_information = 5573;

        public static final int reciever_address_error = 5574;

        public static final int record_popup_tip = 5575;

        public static final int refresh = 5576;

        public static final int reload = 5577;

        public static final int remove_meet = 5578;

        public static final int remove_top_msg_notice_tip = 5579;

        public static final int request_time_out = 5580;

        public static final int rotate_img = 5581;

        /**
         * The weekday names are not consecutive either. saturday is 5583, sunday 5625, thursday
         * 5635, tuesday 5638 and wednesday 5699. Code that maps a day number to a string must list
         * each constant, not add to a base.
         */
        public static final int sagittarius = 5582;

        public static final int saturday = 5583;

        public static final int scorpio = 5584;

        public static final int search_menu_title = 5585;

        public static final int selected = 5586;

        public static final int send_attach_exception = 5587;

        public static final int sending_time_is_too_long_to_be_withdrawn = 5588;

        public static final int server_address_not_found = 5589;

        /**
         * This entry (5590) and the next one, ending in network_or_url (5591), differ by a single
         * word but are two separate values.
         */
        public static final int server_address_not_found_please_check_net_or_url = 5590;

        public static final int server_address_not_found_please_check_network_or_url = 5591;

        public static final int server_callback_data_exception = 5592;

        public static final int server_data_exception = 5593;

        public static final int server_error = 5594;

        public static final int server_inner_error = 5595;

        /**
         * server_not_availabel (5596) and server_unavailable (5597) are two separate entries.
         */
        public static final int server_not_availabel = 5596;

        public static final int server_unavailable = 5597;

        public static final int session_des_file = 5598;

        public static final int session_des_file_in_combine = 5599;

        public static final int session_des_geo = 5600;

        public static final int session_des_person_card = 5601;

        public static final int session_des_person_card_in_combine = 5602;

        public static final int session_des_picture = 5603;

        public static final int session_des_picture_in_combine = 5604;

        public static final int session_des_rich_text = 5605;

        public static final int session_des_video = 5606;

        public static final int session_des_video_in_combine = 5607;

        public static final int session_des_voice = 5608;

        public static final int set = 5609;

        public static final int set_font_size = 5610;

        public static final int set_host = 5611;

        public static final int share_and_resend = 5612;

        public static final int something_went_wrong = 5613;

        /**
         * The digits in standard_font_size_1, _3 and _5 are part of the names, not values.
         * standard_font_size_3 is 5616, and standard_font_size without a suffix is 5614.
         */
        public static final int standard_font_size = 5614;

        public static final int standard_font_size_1 = 5615;

        public static final int standard_font_size_3 = 5616;

        public static final int standard_font_size_5 = 5617;

        public static final int state_exception = 5618;

        public static final int status_bar_notification_info_overflow = 5619;

        public static final int string_notice_shortcut_cancel = 5620;

        public static final int string_notice_shortcut_confirm = 5621;

        public static final int string_notice_shortcut_desc = 5622;

        public static final int string_notice_shortcut_title = 5623;

        public static final int string_shortcut_create_failure = 5624;

        public static final int sunday = 5625;

        public static final int system_manager = 5626;

        public static final int tab = 5627;

        public static final int taurus = 5628;

        public static final int template_percent = 5629;

        public static final int test_qrcoe = 5630;

        public static final int test_set_font_size = 5631;

        /**
         * test_switch (5632) and testing_switch (5634) are different entries, with
         * test_thread_monitor between them.
         */
        public static final int test_switch = 5632;

        public static final int test_thread_monitor = 5633;

        public static final int testing_switch = 5634;

        public static final int thursday = 5635;

        public static final int tips_of_new_app = 5636;

        public static final int top_msg_notice_tip = 5637;

        public static final int tuesday = 5638;

        public static final int type_convert_error = 5639;

        /**
         * unauth_request (5640) and unauthorized_request (5641) are two separate entries.
         */
        public static final int unauth_request = 5640;

        public static final int unauthorized_request = 5641;

        public static final int unknown = 5642;

        public static final int unknown_error = 5643;

        public static final int unsupport_jump_type = 5644;

        public static final int update_cancel = 5645;

        public static final int update_immediately = 5646;

        public static final int update_retry = 5647;

        public static final int updating = 5648;

        public static final int upload_failed = 5649;

        public static final int version_may_offline = 5650;

        /**
         * The versionchecklib_ entries form one contiguous run, 5651 to 5663, only because they
         * share a prefix and sort together. Adding an entry with the same prefix would not fit
         * without moving later values.
         */
        public static final int versionchecklib_cancel = 5651;

        public static final int versionchecklib_check_new_version = 5652;

        public static final int versionchecklib_confirm = 5653;

        public static final int versionchecklib_download_apkname = 5654;

        /**
         * versionchecklib_download_fail (5655) and waltzweb_download_fail (5679) are distinct;
         * choose by prefix.
         */
        public static final int versionchecklib_download_fail = 5655;

        public static final int versionchecklib_download_fail_retry = 5656;

        public static final int versionchecklib_download_finish = 5657;

        public static final int versionchecklib_download_progress = 5658;

        public static final int versionchecklib_downloading = 5659;

        public static final int versionchecklib_progress = 5660;

        public static final int versionchecklib_retry = 5661;

        public static final int versionchecklib_version_service_runing = 5662;

        public static final int versionchecklib_write_permission_deny = 5663;

        public static final int video_chat_des = 5664;

        public static final int view_original_photo = 5665;

        public static final int virgo = 5666;

        public static final int virtual_mail_box = 5667;

        public static final int voice_file_is_empty = 5668;

        /**
         * The waltzweb_ entries run from 5669 to 5697, again contiguous only through name order.
         * waltzweb_cancel (5673) is distinct from versionchecklib_cancel (5651) and update_cancel
         * (5645).
         */
        public static final int waltzweb_app_not_found = 5669;

        public static final int waltzweb_calendar_permission_error = 5670;

        public static final int waltzweb_camera = 5671;

        public static final int waltzweb_camera_permission_error = 5672;

        public static final int waltzweb_cancel = 5673;

        public static final int waltzweb_click_open = 5674;

        public static final int waltzweb_coming_soon_download = 5675;

        public static final int waltzweb_current_downloading_progress = 5676;

        public static final int waltzweb_default_page_error = 5677;

        public static final int waltzweb_download = 5678;

        public static final int waltzweb_download_fail = 5679;

        public static final int waltzweb_download_task_has_been_exist = 5680;

        public static final int waltzweb_file_chooser = 5681;

        public static final int waltzweb_file_download = 5682;

        public static final int waltzweb_file_moved = 5683;

        public static final int waltzweb_file_not_support = 5684;

        public static final int waltzweb_gps_permission_error = 5685;

        public static final int waltzweb_honeycomblow = 5686;

        public static final int waltzweb_leave = 5687;

        public static final int waltzweb_leave_app_and_go_other_page = 5688;

        public static final int waltzweb_loading = 5689;

        public static final int waltzweb_loading_pls_wait = 5690;

        public static final int waltzweb_max_file_length_limit = 5691;

        public static final int waltzweb_momery_error = 5692;

        public static final int waltzweb_net_error_check = 5693;

        public static final int waltzweb_net_error_try = 5694;

        public static final int waltzweb_store_permission_error = 5695;

        public static final int waltzweb_tips = 5696;

        public static final int waltzweb_trickter = 5697;

        public static final int we_chat = 5698;

        public static final int wednesday = 5699;

        public static final int withdraw_failed_for_permission = 5700;

        public static final int withdraw_success = 5701;

        public static final int withdrawal_message_by_that = 5702;

        public static final int withdrawal_message_by_the_other = 5703;

        public static final int withdrawal_message_by_this = 5704;

        public static final int withrawal_a_message = 5705;

        public static final int woman = 5706;

        public static final int work_online_text_enter = 5707;

        public static final int year = 5708;

        public static final int yesterday = 5709;

        public static final int you = 5710;

        public static final int zxing_app_name = 5711;

        public static final int zxing_button_ok = 5712;

        public static final int zxing_msg_camera_framework_bug = 5713;

        public static final int zxing_msg_default_status = 5714;
    }
}
