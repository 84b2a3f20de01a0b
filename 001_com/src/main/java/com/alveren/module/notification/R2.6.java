package com.alveren.module.notification;

/**
 * Holds resource identifier constants, grouped by resource type
 * (layout, integer and id among them).
 */
public final class R2 {

    /**
     * There are only two id constants, consecutive at 0x11A5 and 0x11A6. 1989 values (0x11A7 to
     * 0x196B) lie between the last id and the first integer, so the id group can grow far before
     * it meets the integer range.
     */
    public static final class id {
        /**
         * Because these are compile-time constants, they can serve as case labels and annotation
         * arguments. Two of them with the same value in one switch would fail to compile, so
         * values must stay distinct wherever they can meet in the same switch.
         */
        public static final int BOTTOM_END = 0x11A5;
        /**
         * This value is one above BOTTOM_END, following the same name ordering: 'E' sorts before
         * 'S'.
         */
        public static final int BOTTOM_START = 0x11A6;
    }

    /**
     * Integer values run from 0x196C to 0x199E, one apart, in ASCII order of the names. 0x199E -
     * 0x196C = 50, which gives 51 entries. No integer constant shares a value with an id or layout
     * constant, because the three ranges do not overlap.
     */
    public static final class integer {
        /**
         * Every field in this file is a static final int with a constant initializer, so it is a
         * compile-time constant. javac copies the value into each class that reads it. Changing a
         * number here has no effect on already-compiled callers until they are rebuilt too.
         */
        public static final int abc_config_activityDefaultDur = 0x196C;
        public static final int abc_config_activityShortDur = 0x196D;
        /**
         * Names such as abc_max_action_buttons or status_bar_notification_info_maxnum describe a
         * resource, not a number. This field holds 0x196E, its place in the run. Reading it as a
         * count, limit or duration gives a meaningless value.
         */
        public static final int abc_max_action_buttons = 0x196E;
        public static final int app_bar_elevation_anim_duration = 0x196F;
        public static final int block_canary_max_stored_count = 0x1970;
        public static final int blur_dialog_animation_duration = 0x1971;
        public static final int bottom_sheet_slide_duration = 0x1972;
        public static final int cancel_button_image_alpha = 0x1973;
        public static final int config_tooltipAnimTime = 0x1974;
        public static final int default_circle_indicator_orientation = 0x1975;
        public static final int design_snackbar_text_max_lines = 0x1976;
        public static final int design_tab_indicator_anim_duration_ms = 0x1977;
        public static final int hide_password_duration = 0x1978;
        public static final int m3_btn_anim_delay_ms = 0x1979;
        public static final int m3_btn_anim_duration_ms = 0x197A;
        public static final int m3_card_anim_delay_ms = 0x197B;
        public static final int m3_card_anim_duration_ms = 0x197C;
        public static final int m3_chip_anim_duration = 0x197D;
        public static final int m3_sys_motion_duration_long1 = 0x197E;
        public static final int m3_sys_motion_duration_long2 = 0x197F;
        public static final int m3_sys_motion_duration_medium1 = 0x1980;
        public static final int m3_sys_motion_duration_medium2 = 0x1981;
        public static final int m3_sys_motion_duration_short1 = 0x1982;
        public static final int m3_sys_motion_duration_short2 = 0x1983;
        public static final int m3_sys_motion_path = 0x1984;
        public static final int m3_sys_shape_large_corner_family = 0x1985;
        public static final int m3_sys_shape_medium_corner_family = 0x1986;
        public static final int m3_sys_shape_small_corner_family = 0x1987;
        public static final int material_motion_duration_long_1 = 0x1988;
        public static final int material_motion_duration_long_2 = 0x1989;
        public static final int material_motion_duration_medium_1 = 0x198A;
        public static final int material_motion_duration_medium_2 = 0x198B;
        public static final int material_motion_duration_short_1 = 0x198C;
        public static final int material_motion_duration_short_2 = 0x198D;
        public static final int material_motion_path = 0x198E;
        public static final int mtrl_badge_max_character_count = 0x198F;
        public static final int mtrl_btn_anim_delay_ms = 0x1990;
        public static final int mtrl_btn_anim_duration_ms = 0x1991;
        public static final int mtrl_calendar_header_orientation = 0x1992;
        public static final int mtrl_calendar_selection_text_lines = 0x1993;
        public static final int mtrl_calendar_year_selector_span = 0x1994;
        public static final int mtrl_card_anim_delay_ms = 0x1995;
        public static final int mtrl_card_anim_duration_ms = 0x1996;
        public static final int mtrl_chip_anim_duration = 0x1997;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x1998;
        /**
         * These three values, 0x1999 to 0x199B, follow name order only, so gone < invisible <
         * visible here. Nothing in this file ties them to any other meaning.
         */
        public static final int mtrl_view_gone = 0x1999;
        public static final int mtrl_view_invisible = 0x199A;
        public static final int mtrl_view_visible = 0x199B;
        public static final int show_password_duration = 0x199C;
        public static final int status_bar_notification_info_maxnum = 0x199D;
        /**
         * The integer run ends at 0x199E and the first layout value is 0x1A5F. That leaves 192
         * unused values (0x199F to 0x1A5E) before an extended integer run would reach the layout
         * range. Going further would give an integer constant the same value as a layout constant.
         */
        public static final int ucrop_progress_loading_anim_time = 0x199E;
    }

    /**
     * Callers reach a field as R2.layout.name, so the group class is part of every reference.
     * Moving a constant to another group, or renaming it, breaks those callers at compile time
     * rather than at run time.
     */
    public static final class layout {
        /**
         * Layout values run from 0x1A5F to 0x1BE4 in steps of one, in ASCII order of the field
         * names. 0x1BE4 - 0x1A5F = 389, which gives 390 entries. A name added in the middle either
         * breaks that step-of-one run or shifts every value after it by one.
         */
        public static final int custom_barcode_scanner = 0x1A5F;
        public static final int custom_dialog = 0x1A60;
        public static final int debug_switch_item = 0x1A61;
        public static final int department_pop_item = 0x1A62;
        public static final int design_bottom_navigation_item = 0x1A63;
        public static final int design_bottom_sheet_dialog = 0x1A64;
        public static final int design_layout_snackbar = 0x1A65;
        public static final int design_layout_snackbar_include = 0x1A66;
        public static final int design_layout_tab_icon = 0x1A67;
        public static final int design_layout_tab_text = 0x1A68;
        public static final int design_menu_item_action_area = 0x1A69;
        public static final int design_navigation_item = 0x1A6A;
        public static final int design_navigation_item_header = 0x1A6B;
        public static final int design_navigation_item_separator = 0x1A6C;
        public static final int design_navigation_item_subheader = 0x1A6D;
        public static final int design_navigation_menu = 0x1A6E;
        public static final int design_navigation_menu_item = 0x1A6F;
        public static final int design_text_input_end_icon = 0x1A70;
        public static final int design_text_input_password_icon = 0x1A71;
        public static final int design_text_input_start_icon = 0x1A72;
        /**
         * Names are ordered by character code, not by word. '_' (0x5F) sorts before 'b' (0x62), so
         * dialog_1_btn_2_text takes 0x1A73 and dialog_1botton_2text takes 0x1A74. The same rule
         * puts float_view before floatview.
         */
        public static final int dialog_1_btn_2_text = 0x1A73;
        public static final int dialog_1botton_2text = 0x1A74;
        public static final int dialog_2botton = 0x1A75;
        public static final int dialog_2botton_2text = 0x1A76;
        public static final int dialog_2botton_long_2text = 0x1A77;
        /**
         * dialog_2bottons (0x1A78) and uopmeet_dialog_2bottons (0x1BA7) are separate fields with
         * separate values. Many uopmeet_ layouts pair with an unprefixed name this way. Code
         * holding one value does not match the other, and a search for one name does not find uses
         * of its partner.
         */
        public static final int dialog_2bottons = 0x1A78;
        public static final int dialog_audio_record = 0x1A79;
        public static final int dialog_bottom_sheet = 0x1A7A;
        public static final int dialog_bottom_sheet2 = 0x1A7B;
        public static final int dialog_change_portrait = 0x1A7C;
        public static final int dialog_circle_progress = 0x1A7D;
        public static final int dialog_confirm_device_login = 0x1A7E;
        public static final int dialog_download = 0x1A7F;
        public static final int dialog_download_qrcode = 0x1A80;
        public static final int dialog_float_permit = 0x1A81;
        public static final int dialog_fragment_loading_layout = 0x1A82;
        public static final int dialog_install_wps = 0x1A83;
        public static final int dialog_item_open_file = 0x1A84;
        public static final int dialog_list_view = 0x1A85;
        public static final int dialog_loading = 0x1A86;
        public static final int dialog_loading_progress = 0x1A87;
        public static final int dialog_logout = 0x1A88;
        public static final int dialog_meet = 0x1A89;
        public static final int dialog_meeting_netstats = 0x1A8A;
        public static final int dialog_networkerror = 0x1A8B;
        public static final int dialog_norecordfile = 0x1A8C;
        public static final int dialog_notice = 0x1A8D;
        public static final int dialog_open_file = 0x1A8E;
        public static final int dialog_photo = 0x1A8F;
        public static final int dialog_photo_2botton = 0x1A90;
        public static final int dialog_pick_date_content = 0x1A91;
        public static final int dialog_pick_option = 0x1A92;
        public static final int dialog_privacy_policy = 0x1A93;
        public static final int dialog_quit = 0x1A94;
        public static final int dialog_screenshot = 0x1A95;
        public static final int dialog_share = 0x1A96;
        public static final int dialog_share_item = 0x1A97;
        public static final int dialog_stop_record = 0x1A98;
        public static final int dialog_update = 0x1A99;
        public static final int dialog_view_2botton = 0x1A9A;
        public static final int dialog_wait = 0x1A9B;
        public static final int dialog_waltz_install_wps = 0x1A9C;
        public static final int dialog_waltz_item_open_file = 0x1A9D;
        public static final int dialog_waltz_notice = 0x1A9E;
        public static final int dialog_waltz_open_file = 0x1A9F;
        public static final int dialog_without_activity = 0x1AA0;
        /**
         * dialogs comes after every dialog_ name because 's' sorts after '_'. Its value, 0x1AA1,
         * is one past dialog_without_activity.
         */
        public static final int dialogs = 0x1AA1;
        public static final int downloading_layout = 0x1AA2;
        /**
         * float_view (0x1AA3) and floatview (0x1AA4) differ only by the underscore. They are two
         * distinct constants, one apart, and must not be treated as the same entry.
         */
        public static final int float_view = 0x1AA3;
        public static final int floatview = 0x1AA4;
        public static final int floatview_mini = 0x1AA5;
        public static final int floatview_share = 0x1AA6;
        public static final int foward_image_dialog_content = 0x1AA7;
        public static final int fragment_chat_emotion = 0x1AA8;
        public static final int fragment_chat_function = 0x1AA9;
        public static final int fragment_chat_sessions = 0x1AAA;
        public static final int fragment_contacts = 0x1AAB;
        public static final int fragment_groups = 0x1AAC;
        public static final int fragment_guide = 0x1AAD;
        public static final int fragment_guide5 = 0x1AAE;
        public static final int fragment_image_gif_photo_layout = 0x1AAF;
        public static final int fragment_image_photo_layout = 0x1AB0;
        public static final int fragment_preview_image_edit = 0x1AB1;
        public static final int fragment_preview_img = 0x1AB2;
        public static final int fragment_preview_img_v2 = 0x1AB3;
        public static final int fragment_preview_shoot_image = 0x1AB4;
        public static final int fragment_preview_shoot_video = 0x1AB5;
        public static final int fragment_preview_video = 0x1AB6;
        public static final int fragment_video_record = 0x1AB7;
        public static final int geo_msg_bottom_layout = 0x1AB8;
        public static final int group_manager_item = 0x1AB9;
        public static final int group_recycle_item = 0x1ABA;
        public static final int group_selected_recycle_item = 0x1ABB;
        public static final int guide = 0x1ABC;
        public static final int guide_edit_group_picture = 0x1ABD;
        public static final int guide_stub = 0x1ABE;
        public static final int hms_download_progress = 0x1ABF;
        public static final int horizontal_chat_emotion_image_item = 0x1AC0;
        public static final int horizontal_list_item = 0x1AC1;
        public static final int image_color_layout = 0x1AC2;
        public static final int image_content_view = 0x1AC3;
        public static final int image_edit_activity = 0x1AC4;
        public static final int image_edit_clip_layout = 0x1AC5;
        public static final int image_edit_clip_send_layout = 0x1AC6;
        public static final int image_edit_new_activity = 0x1AC7;
        public static final int image_edit_opt_layout = 0x1AC8;
        public static final int image_edit_opt_send_layout = 0x1AC9;
        public static final int image_text_dialog = 0x1ACA;
        public static final int input_meet_code_layout = 0x1ACB;
        public static final int invite_tip_meet = 0x1ACC;
        public static final int item_chatfunction = 0x1ACD;
        public static final int item_collect_context = 0x1ACE;
        public static final int item_collect_file = 0x1ACF;
        public static final int item_collect_image = 0x1AD0;
        public static final int item_collect_light_app = 0x1AD1;
        public static final int item_collect_link = 0x1AD2;
        public static final int item_collect_rich_text = 0x1AD3;
        public static final int item_collect_text = 0x1AD4;
        public static final int item_collect_video = 0x1AD5;
        public static final int item_collect_voice = 0x1AD6;
        public static final int item_edit_text_group_picture = 0x1AD7;
        public static final int item_grid_view_new_emotion_icon = 0x1AD8;
        public static final int item_group_color = 0x1AD9;
        public static final int item_mail_header_recycler_view = 0x1ADA;
        public static final int item_participants = 0x1ADB;
        public static final int item_show_screen = 0x1ADC;
        public static final int item_unjoin = 0x1ADD;
        public static final int item_upload_group_picture = 0x1ADE;
        public static final int item_work_status = 0x1ADF;
        public static final int jpush_inapp_banner = 0x1AE0;
        public static final int jpush_popwin_layout = 0x1AE1;
        public static final int jpush_webview_layout = 0x1AE2;
        public static final int layout_center_pop = 0x1AE3;
        public static final int layout_department_pop = 0x1AE4;
        public static final int layout_emotion_pop = 0x1AE5;
        public static final int layout_item_category = 0x1AE6;
        public static final int layout_item_category_holder = 0x1AE7;
        public static final int layout_load_error = 0x1AE8;
        public static final int layout_no_data = 0x1AE9;
        public static final int layout_send_message_bar = 0x1AEA;
        public static final int layout_session_pop = 0x1AEB;
        public static final int layout_tab_chat = 0x1AEC;
        public static final int layout_tab_cmail = 0x1AED;
        public static final int layout_tab_home = 0x1AEE;
        public static final int layout_tab_normal = 0x1AEF;
        public static final int layout_toast_defaut = 0x1AF0;
        public static final int layout_toast_h = 0x1AF1;
        public static final int layout_toast_v = 0x1AF2;
        public static final int line = 0x1AF3;
        public static final int loading_progress_bar = 0x1AF4;
        public static final int m3_alert_dialog = 0x1AF5;
        public static final int m3_alert_dialog_actions = 0x1AF6;
        public static final int m3_alert_dialog_title = 0x1AF7;
        public static final int map_item_select_location = 0x1AF8;
        public static final int material_chip_input_combo = 0x1AF9;
        public static final int material_clock_display = 0x1AFA;
        public static final int material_clock_display_divider = 0x1AFB;
        public static final int material_clock_period_toggle = 0x1AFC;
        public static final int material_clock_period_toggle_land = 0x1AFD;
        public static final int material_clockface_textview = 0x1AFE;
        public static final int material_clockface_view = 0x1AFF;
        public static final int material_radial_view_group = 0x1B00;
        public static final int material_textinput_timepicker = 0x1B01;
        public static final int material_time_chip = 0x1B02;
        public static final int material_time_input = 0x1B03;
        public static final int material_timepicker = 0x1B04;
        public static final int material_timepicker_dialog = 0x1B05;
        public static final int material_timepicker_textinput_display = 0x1B06;
        public static final int meet_topbarview_layout = 0x1B07;
        public static final int member_gridview_item = 0x1B08;
        public static final int member_record_recycle_footer = 0x1B09;
        public static final int member_record_recycle_item = 0x1B0A;
        public static final int member_recycle_item = 0x1B0B;
        public static final int mis_activity_default = 0x1B0C;
        public static final int mis_activity_multi_preview = 0x1B0D;
        public static final int mis_activity_preview = 0x1B0E;
        public static final int mis_fragment_multi_image = 0x1B0F;
        public static final int mis_list_item_camera = 0x1B10;
        public static final int mis_list_item_folder = 0x1B11;
        public static final int mis_list_item_image = 0x1B12;
        public static final int more_serach_friend_item = 0x1B13;
        public static final int mtrl_alert_dialog = 0x1B14;
        public static final int mtrl_alert_dialog_actions = 0x1B15;
        public static final int mtrl_alert_dialog_title = 0x1B16;
        public static final int mtrl_alert_select_dialog_item = 0x1B17;
        public static final int mtrl_alert_select_dialog_multichoice = 0x1B18;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x1B19;
        public static final int mtrl_calendar_day = 0x1B1A;
        public static final int mtrl_calendar_day_of_week = 0x1B1B;
        public static final int mtrl_calendar_days_of_week = 0x1B1C;
        public static final int mtrl_calendar_horizontal = 0x1B1D;
        public static final int mtrl_calendar_month = 0x1B1E;
        public static final int mtrl_calendar_month_labeled = 0x1B1F;
        public static final int mtrl_calendar_month_navigation = 0x1B20;
        public static final int mtrl_calendar_months = 0x1B21;
        public static final int mtrl_calendar_vertical = 0x1B22;
        public static final int mtrl_calendar_year = 0x1B23;
        public static final int mtrl_layout_snackbar = 0x1B24;
        public static final int mtrl_layout_snackbar_include = 0x1B25;
        public static final int mtrl_navigation_rail_item = 0x1B26;
        public static final int mtrl_picker_actions = 0x1B27;
        public static final int mtrl_picker_dialog = 0x1B28;
        public static final int mtrl_picker_fullscreen = 0x1B29;
        public static final int mtrl_picker_header_dialog = 0x1B2A;
        public static final int mtrl_picker_header_fullscreen = 0x1B2B;
        public static final int mtrl_picker_header_selection_text = 0x1B2C;
        public static final int mtrl_picker_header_title_text = 0x1B2D;
        public static final int mtrl_picker_header_toggle = 0x1B2E;
        public static final int mtrl_picker_text_input_date = 0x1B2F;
        public static final int mtrl_picker_text_input_date_range = 0x1B30;
        public static final int multi_image_text_item = 0x1B31;
        public static final int my_company_item = 0x1B32;
        public static final int net_error_page = 0x1B33;
        public static final int network_diagonsis_child_item = 0x1B34;
        public static final int network_diagonsis_child_item_detail = 0x1B35;
        public static final int network_diagonsis_detail_info = 0x1B36;
        public static final int network_diagonsis_dirver = 0x1B37;
        public static final int network_diagonsis_empty = 0x1B38;
        public static final int network_diagonsis_info = 0x1B39;
        public static final int network_diagonsis_result = 0x1B3A;
        public static final int network_diagonsis_scan_sticky = 0x1B3B;
        public static final int network_diagonsis_stub = 0x1B3C;
        public static final int network_fragment_viewpager = 0x1B3D;
        public static final int newfriend_recycle_item = 0x1B3E;
        public static final int notice_float_view = 0x1B3F;
        public static final int notification_action = 0x1B40;
        public static final int notification_action_tombstone = 0x1B41;
        public static final int notification_chat = 0x1B42;
        public static final int notification_media_action = 0x1B43;
        public static final int notification_media_cancel_action = 0x1B44;
        public static final int notification_template_big_media = 0x1B45;
        public static final int notification_template_big_media_custom = 0x1B46;
        public static final int notification_template_big_media_narrow = 0x1B47;
        public static final int notification_template_big_media_narrow_custom = 0x1B48;
        public static final int notification_template_custom_big = 0x1B49;
        public static final int notification_template_icon_group = 0x1B4A;
        public static final int notification_template_lines = 0x1B4B;
        public static final int notification_template_lines_media = 0x1B4C;
        public static final int notification_template_media = 0x1B4D;
        public static final int notification_template_media_custom = 0x1B4E;
        public static final int notification_template_part_chronometer = 0x1B4F;
        public static final int notification_template_part_time = 0x1B50;
        public static final int page_chatfunctions = 0x1B51;
        public static final int picture_record_item = 0x1B52;
        public static final int pop_meet_info = 0x1B53;
        public static final int popup_change_user = 0x1B54;
        public static final int popup_context_menu_item = 0x1B55;
        public static final int popup_exit = 0x1B56;
        public static final int popup_invite = 0x1B57;
        public static final int popup_item = 0x1B58;
        public static final int popup_multi_invite = 0x1B59;
        public static final int popup_record = 0x1B5A;
        public static final int popup_share = 0x1B5B;
        public static final int popupwin_add = 0x1B5C;
        public static final int pupowindow_handle_group_picture = 0x1B5D;
        public static final int pupowindow_handle_my_picture = 0x1B5E;
        public static final int push_download_notification_layout = 0x1B5F;
        public static final int push_expandable_big_image_notification = 0x1B60;
        public static final int push_expandable_big_text_notification = 0x1B61;
        public static final int push_notification = 0x1B62;
        public static final int push_notification_large = 0x1B63;
        public static final int push_notification_middle = 0x1B64;
        public static final int push_pure_pic_notification = 0x1B65;
        public static final int push_pure_pic_notification_f6 = 0x1B66;
        public static final int push_pure_pic_notification_f7 = 0x1B67;
        public static final int push_pure_pic_notification_f8 = 0x1B68;
        public static final int push_pure_pic_notification_f9 = 0x1B69;
        /**
         * The digits in push_pure_pic_notification_f9_275 and f9_337 are part of the names. The
         * values are still just the next two in the run, 0x1B6A and 0x1B6B.
         */
        public static final int push_pure_pic_notification_f9_275 = 0x1B6A;
        public static final int push_pure_pic_notification_f9_337 = 0x1B6B;
        public static final int recording_pop_layout = 0x1B6C;
        public static final int remote_download_layout = 0x1B6D;
        public static final int resend_recyle_head = 0x1B6E;
        public static final int resend_selected_recycle_item = 0x1B6F;
        public static final int search_recycle_item_more = 0x1B70;
        public static final int search_recycle_item_virtual = 0x1B71;
        public static final int search_view_layout = 0x1B72;
        public static final int search_view_new = 0x1B73;
        public static final int select_dialog_item_material = 0x1B74;
        public static final int select_dialog_multichoice_material = 0x1B75;
        public static final int select_dialog_singlechoice_material = 0x1B76;
        public static final int select_map_app_layout = 0x1B77;
        public static final int selet_member_recycle_item = 0x1B78;
        public static final int serviceac_card_viewholder = 0x1B79;
        public static final int serviceac_resend_viewholder = 0x1B7A;
        public static final int simple_list_item_1 = 0x1B7B;
        public static final int simple_spinner_item = 0x1B7C;
        public static final int simple_spinner_item_light = 0x1B7D;
        public static final int small_video_view_dock = 0x1B7E;
        public static final int spinner_checked_text = 0x1B7F;
        public static final int splash_stub = 0x1B80;
        public static final int support_simple_spinner_dropdown_item = 0x1B81;
        /**
         * The test_ layouts sit inside the same contiguous run as the others, 0x1B82 to 0x1B8C.
         * Removing them would either leave an eleven-value gap or, if later names were renumbered
         * down, change every value from text_content_view onward.
         */
        public static final int test_action_chip = 0x1B82;
        public static final int test_chip_zero_corner_radius = 0x1B83;
        public static final int test_design_checkbox = 0x1B84;
        public static final int test_design_radiobutton = 0x1B85;
        public static final int test_item = 0x1B86;
        public static final int test_navigation_bar_item_layout = 0x1B87;
        public static final int test_reflow_chipgroup = 0x1B88;
        public static final int test_toolbar = 0x1B89;
        public static final int test_toolbar_custom_background = 0x1B8A;
        public static final int test_toolbar_elevation = 0x1B8B;
        public static final int test_toolbar_surface = 0x1B8C;
        public static final int text_content_view = 0x1B8D;
        public static final int text_view_with_line_height_from_appearance = 0x1B8E;
        public static final int text_view_with_line_height_from_layout = 0x1B8F;
        public static final int text_view_with_line_height_from_style = 0x1B90;
        public static final int text_view_with_theme_line_height = 0x1B91;
        public static final int text_view_without_line_height = 0x1B92;
        public static final int toast_meeting = 0x1B93;
        public static final int tooltip = 0x1B94;
        public static final int topbarview_layout = 0x1B95;
        public static final int ucrop_activity_photobox = 0x1B96;
        public static final int ucrop_aspect_ratio = 0x1B97;
        public static final int ucrop_controls = 0x1B98;
        public static final int ucrop_fragment_photobox = 0x1B99;
        public static final int ucrop_layout_rotate_wheel = 0x1B9A;
        public static final int ucrop_layout_scale_wheel = 0x1B9B;
        public static final int ucrop_view = 0x1B9C;
        public static final int uopmeet_activity_call = 0x1B9D;
        public static final int uopmeet_activity_calling = 0x1B9E;
        public static final int uopmeet_activity_meet_setting = 0x1B9F;
        public static final int uopmeet_activity_meeting = 0x1BA0;
        public static final int uopmeet_activity_participants = 0x1BA1;
        public static final int uopmeet_activity_qr_code = 0x1BA2;
        public static final int uopmeet_activity_virtual_background = 0x1BA3;
        public static final int uopmeet_audio_view_container = 0x1BA4;
        public static final int uopmeet_badnet_viewitem = 0x1BA5;
        public static final int uopmeet_chat_view_mini = 0x1BA6;
        public static final int uopmeet_dialog_2bottons = 0x1BA7;
        public static final int uopmeet_dialog_circle_progress = 0x1BA8;
        public static final int uopmeet_dialog_float_permit = 0x1BA9;
        public static final int uopmeet_dialog_meet = 0x1BAA;
        public static final int uopmeet_dialog_meeting_netstats = 0x1BAB;
        public static final int uopmeet_dialog_networkerror = 0x1BAC;
        public static final int uopmeet_dialog_norecordfile = 0x1BAD;
        public static final int uopmeet_dialog_quit = 0x1BAE;
        public static final int uopmeet_dialog_stop_record = 0x1BAF;
        public static final int uopmeet_dialogs = 0x1BB0;
        public static final int uopmeet_floatview_mini = 0x1BB1;
        public static final int uopmeet_floatview_share = 0x1BB2;
        public static final int uopmeet_guide = 0x1BB3;
        public static final int uopmeet_invite_tip_meet = 0x1BB4;
        public static final int uopmeet_item_participants = 0x1BB5;
        public static final int uopmeet_item_show_screen = 0x1BB6;
        public static final int uopmeet_item_unjoin = 0x1BB7;
        public static final int uopmeet_meet_topbarview_layout = 0x1BB8;
        public static final int uopmeet_pop_meet_info = 0x1BB9;
        public static final int uopmeet_popup_change_user = 0x1BBA;
        public static final int uopmeet_popup_exit = 0x1BBB;
        public static final int uopmeet_popup_invite = 0x1BBC;
        public static final int uopmeet_popup_multi_invite = 0x1BBD;
        public static final int uopmeet_popup_record = 0x1BBE;
        public static final int uopmeet_popup_share = 0x1BBF;
        public static final int uopmeet_recording_pop_layout = 0x1BC0;
        public static final int uopmeet_simple_spinner_item = 0x1BC1;
        public static final int uopmeet_simple_spinner_item_light = 0x1BC2;
        public static final int uopmeet_small_video_view_dock = 0x1BC3;
        public static final int uopmeet_test_item = 0x1BC4;
        public static final int uopmeet_toast_meeting = 0x1BC5;
        public static final int uopmeet_user_control_mask = 0x1BC6;
        public static final int uopmeet_video_enc_resolution_item = 0x1BC7;
        public static final int uopmeet_video_view_container = 0x1BC8;
        public static final int uopmeet_view_chat = 0x1BC9;
        public static final int uopmeet_view_chat_meeting = 0x1BCA;
        public static final int uopmeet_view_rv_meeting = 0x1BCB;
        public static final int uopmeet_view_voice_meeting = 0x1BCC;
        public static final int upsdk_app_dl_progress_dialog = 0x1BCD;
        public static final int upsdk_ota_update_view = 0x1BCE;
        public static final int user_control_mask = 0x1BCF;
        public static final int utils_toast_view = 0x1BD0;
        public static final int video_enc_resolution_item = 0x1BD1;
        public static final int video_view_container = 0x1BD2;
        public static final int view_chat = 0x1BD3;
        public static final int view_chat_meeting = 0x1BD4;
        public static final int view_head = 0x1BD5;
        public static final int view_network_error_page = 0x1BD6;
        public static final int view_rv_meeting = 0x1BD7;
        public static final int view_voice_meeting = 0x1BD8;
        public static final int viewholder_multi_image_text = 0x1BD9;
        public static final int viewholder_serviceac_3 = 0x1BDA;
        public static final int viewholder_serviceac_light_app = 0x1BDB;
        public static final int waltz_dialog_photo = 0x1BDC;
        public static final int waltz_header = 0x1BDD;
        public static final int waltz_loading = 0x1BDE;
        public static final int waltz_popup = 0x1BDF;
        public static final int waltzweb_error_page = 0x1BE0;
        public static final int wheel_picker_date = 0x1BE1;
        public static final int wheel_picker_option = 0x1BE2;
        public static final int zxing_barcode_scanner = 0x1BE3;
        /**
         * This is the last layout value, 0x1BE4, so a name sorting after zxing_capture would take
         * 0x1BE5. Deleting any entry leaves a gap unless later values are renumbered. Renumbering
         * changes the values that rebuilt callers see, while callers that are not rebuilt keep the
         * old ones.
         */
        public static final int zxing_capture = 0x1BE4;
    }
}
