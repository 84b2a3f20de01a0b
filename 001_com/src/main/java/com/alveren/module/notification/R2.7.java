package com.alveren.module.notification;

// Nested drawable and dimen resource identifier constants, mapping resource names to their numeric IDs.
public final class R2 {

    /**
     * Dimension IDs, sorted by name, each one higher than the last: 2373 through 2385, which makes
     * 13 entries. Every field is static final and set from a literal int, so each is a
     * compile-time constant. That lets it appear in annotation values and in switch case labels.
     */
    public static final class dimen {
        /**
         * Lowest dimen value. The range 2373..2385 does not overlap the drawable range 4052..4516,
         * so a single switch can take labels from both classes without duplicate-case errors. That
         * holds only while the two ranges stay apart.
         */
        public static final int abc_action_bar_content_inset_material = 2373;
        public static final int abc_action_bar_content_inset_with_nav = 2374;
        public static final int abc_action_bar_default_height_material = 2375;
        public static final int abc_action_bar_default_padding_end_material = 2376;
        public static final int abc_action_bar_default_padding_start_material = 2377;
        public static final int abc_action_bar_elevation_material = 2378;
        public static final int abc_action_bar_icon_vertical_padding_material = 2379;
        public static final int abc_action_bar_overflow_padding_end_material = 2380;
        public static final int abc_action_bar_overflow_padding_start_material = 2381;
        public static final int abc_action_bar_progress_bar_size = 2382;
        public static final int abc_action_bar_stacked_max_height = 2383;
        public static final int abc_action_bar_stacked_tab_max_width = 2384;
        /**
         * Highest dimen value. Adding a name that sorts before this one shifts this value and
         * every value after it, so code that stored or compared raw numbers would then point at a
         * different entry.
         */
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2385;
    }

    /**
     * Drawable IDs, numbered consecutively in name order from 4052 to 4516, which makes 465
     * entries. The order is by character code: '_' sorts before lowercase letters, and a shorter
     * prefix sorts before its extensions. That is why every ic_* name comes before every ico_*
     * name, and every ico_* name before "icon".
     */
    public static final class drawable {
        /**
         * First drawable value. Callers compile these constants straight into their own code, so a
         * class compiled against old values keeps those old numbers until it is recompiled.
         * Changing any value here means rebuilding everything that reads it.
         */
        public static final int ic_scan = 4052;
        public static final int ic_scan_qrcode = 4053;
        public static final int ic_search_collect = 4054;
        public static final int ic_selected = 4055;
        public static final int ic_send_chat = 4056;
        public static final int ic_settings_white = 4057;
        public static final int ic_share = 4058;
        public static final int ic_shareing_screen = 4059;
        public static final int ic_show_pwd = 4060;
        public static final int ic_speaker = 4061;
        public static final int ic_speech_to_text = 4062;
        public static final int ic_startrecord = 4063;
        public static final int ic_switch = 4064;
        public static final int ic_switch_default = 4065;
        public static final int ic_switch_full_screen = 4066;
        public static final int ic_switch_nor_meet = 4067;
        public static final int ic_switch_sel_meet = 4068;
        public static final int ic_swith_default = 4069;
        public static final int ic_takephoto_click = 4070;
        public static final int ic_takephoto_normal = 4071;
        public static final int ic_takephoto_selector = 4072;
        public static final int ic_test_font_size = 4073;
        public static final int ic_text = 4074;
        public static final int ic_turn_left = 4075;
        public static final int ic_turn_right = 4076;
        public static final int ic_undo = 4077;
        public static final int ic_unknown_file = 4078;
        public static final int ic_video = 4079;
        public static final int ic_video_call = 4080;
        public static final int ic_video_call_small = 4081;
        public static final int ic_white_back = 4082;
        public static final int ic_white_right_arrow = 4083;
        public static final int ic_word = 4084;
        public static final int ic_work_status_def = 4085;
        public static final int ic_zip = 4086;
        /**
         * The ico_* block sits after ic_zip and before icon. In "ic_" against "ico", '_' sorts
         * before 'o'; in "ico_" against "icon", '_' sorts before 'n'.
         */
        public static final int ico_pause_video = 4087;
        public static final int ico_play_video = 4088;
        public static final int ico_resume_video = 4089;
        public static final int ico_shoot_video_back = 4090;
        public static final int ico_shoot_video_revert = 4091;
        /**
         * "icon" takes 4092 and "icon_add" follows it at 4093, because a name sorts before any
         * longer name it is a prefix of. The same rule puts img (4139) just before img_1 (4140).
         */
        public static final int icon = 4092;
        public static final int icon_add = 4093;
        public static final int icon_apply_msg = 4094;
        public static final int icon_at = 4095;
        public static final int icon_chat_file = 4096;
        public static final int icon_chat_photo = 4097;
        public static final int icon_chat_photograph = 4098;
        public static final int icon_chat_session_mark_for_later = 4099;
        public static final int icon_collect = 4100;
        public static final int icon_default_avatar = 4101;
        public static final int icon_error_network = 4102;
        public static final int icon_group_zone = 4103;
        public static final int icon_instant_meet = 4104;
        public static final int icon_item_more = 4105;
        public static final int icon_location = 4106;
        public static final int icon_meeting = 4107;
        public static final int icon_muted = 4108;
        public static final int icon_new_friend = 4109;
        public static final int icon_person_card = 4110;
        public static final int icon_phone_big = 4111;
        public static final int icon_phone_mid = 4112;
        public static final int icon_phone_off = 4113;
        public static final int icon_phone_open = 4114;
        public static final int icon_play_video = 4115;
        public static final int icon_schedule_meet = 4116;
        public static final int icon_setting = 4117;
        public static final int icon_speaker = 4118;
        /**
         * icon_speaker0 through icon_speaker7 are eight consecutive values, 4119..4126. Their
         * single-digit suffixes sort in numeric order, so icon_speaker0 + n gives icon_speaker{n}
         * for n from 0 to 7. For example, 4119 + 3 = 4122 is icon_speaker3. This arithmetic holds
         * only while no other name sorts inside that run.
         */
        public static final int icon_speaker0 = 4119;
        public static final int icon_speaker1 = 4120;
        public static final int icon_speaker2 = 4121;
        public static final int icon_speaker3 = 4122;
        public static final int icon_speaker4 = 4123;
        public static final int icon_speaker5 = 4124;
        public static final int icon_speaker6 = 4125;
        public static final int icon_speaker7 = 4126;
        public static final int icon_stop_share = 4127;
        public static final int image_bg_bottom = 4128;
        public static final int image_bg_top = 4129;
        public static final int image_btn_cancel = 4130;
        public static final int image_btn_clip = 4131;
        public static final int image_btn_doodle = 4132;
        public static final int image_btn_mosaic = 4133;
        public static final int image_btn_ok = 4134;
        public static final int image_btn_rotate = 4135;
        public static final int image_btn_text = 4136;
        public static final int image_btn_undo = 4137;
        public static final int image_del_masaic = 4138;
        public static final int img = 4139;
        public static final int img_1 = 4140;
        public static final int img_load_error = 4141;
        public static final int img_loading = 4142;
        public static final int img_send_original_def = 4143;
        public static final int img_send_original_unable = 4144;
        public static final int init_progress_bg = 4145;
        public static final int init_progressbar = 4146;
        public static final int item_divider = 4147;
        public static final int item_loading = 4148;
        public static final int iv_album = 4149;
        public static final int iv_album_img_error = 4150;
        public static final int iv_dialog_fingerprint = 4151;
        public static final int iv_flash_off = 4152;
        public static final int iv_flash_on = 4153;
        public static final int iv_gif_tag = 4154;
        public static final int iv_my_company_selected = 4155;
        public static final int iv_my_company_unselected = 4156;
        public static final int iv_open_album = 4157;
        public static final int iv_selected = 4158;
        public static final int iv_verify_oval = 4159;
        public static final int jianpan_button_bg = 4160;
        public static final int jianpan_gray = 4161;
        public static final int jinke_logo = 4162;
        public static final int jpush_btn_bg_green_playable = 4163;
        public static final int jpush_ic_action_cancle = 4164;
        public static final int jpush_ic_action_close = 4165;
        public static final int jpush_ic_action_close2 = 4166;
        public static final int jpush_ic_richpush_actionbar_back = 4167;
        public static final int jpush_ic_richpush_actionbar_divider = 4168;
        public static final int jpush_richpush_btn_selector = 4169;
        public static final int jpush_richpush_progressbar = 4170;
        public static final int language_selected = 4171;
        public static final int launcher_bottom = 4172;
        public static final int launcher_top = 4173;
        public static final int layer_list_add_member = 4174;
        public static final int layer_list_delete_member = 4175;
        public static final int link = 4176;
        public static final int link_default_bg = 4177;
        public static final int list_view_item_bg = 4178;
        public static final int load_failed = 4179;
        public static final int loading = 4180;
        /**
         * The loading_1..loading_23 frames are numbered in text order, not numeric order. So
         * loading_10 (4182) comes right after loading_1 (4181), and loading_2 is 4192, eleven
         * higher than loading_1. Computing loading_1 + (n - 1) does not give frame n: it gives
         * loading_10 when n is 2. Refer to frames by name.
         */
        public static final int loading_1 = 4181;
        public static final int loading_10 = 4182;
        public static final int loading_11 = 4183;
        public static final int loading_12 = 4184;
        public static final int loading_13 = 4185;
        public static final int loading_14 = 4186;
        public static final int loading_15 = 4187;
        public static final int loading_16 = 4188;
        public static final int loading_17 = 4189;
        public static final int loading_18 = 4190;
        public static final int loading_19 = 4191;
        /**
         * loading_2 lands here, after the ten names loading_1 and loading_10..loading_19.
         * loading_20 through loading_23 follow it before loading_3.
         */
        public static final int loading_2 = 4192;
        public static final int loading_20 = 4193;
        public static final int loading_21 = 4194;
        public static final int loading_22 = 4195;
        public static final int loading_23 = 4196;
        public static final int loading_3 = 4197;
        public static final int loading_4 = 4198;
        public static final int loading_5 = 4199;
        public static final int loading_6 = 4200;
        public static final int loading_7 = 4201;
        public static final int loading_8 = 4202;
        public static final int loading_9 = 4203;
        /**
         * loading_frame_anim sorts after every loading_<digits> name because digits come before
         * letters. That keeps it between the loading_* frames and the loading_progress_* frames.
         */
        public static final int loading_frame_anim = 4204;
        /**
         * The loading_progress_1..loading_progress_23 frames follow the same text order as the
         * loading_* frames. For example, loading_progress_1 is 4205, loading_progress_10 is 4206,
         * and loading_progress_2 is 4216. Offsets from the first frame do not follow the frame
         * number here either.
         */
        public static final int loading_progress_1 = 4205;
        public static final int loading_progress_10 = 4206;
        public static final int loading_progress_11 = 4207;
        public static final int loading_progress_12 = 4208;
        public static final int loading_progress_13 = 4209;
        public static final int loading_progress_14 = 4210;
        public static final int loading_progress_15 = 4211;
        public static final int loading_progress_16 = 4212;
        public static final int loading_progress_17 = 4213;
        public static final int loading_progress_18 = 4214;
        public static final int loading_progress_19 = 4215;
        /**
         * loading_progress_2 sits eleven places after loading_progress_1, at 4216 against 4205,
         * the same gap as in the loading_* run.
         */
        public static final int loading_progress_2 = 4216;
        public static final int loading_progress_20 = 4217;
        public static final int loading_progress_21 = 4218;
        public static final int loading_progress_22 = 4219;
        public static final int loading_progress_23 = 4220;
        public static final int loading_progress_3 = 4221;
        public static final int loading_progress_4 = 4222;
        public static final int loading_progress_5 = 4223;
        public static final int loading_progress_6 = 4224;
        public static final int loading_progress_7 = 4225;
        public static final int loading_progress_8 = 4226;
        /**
         * loading_progress_9 is the last of this run at 4227. log_select_dialog_bg follows it,
         * since "loa" sorts before "log".
         */
        public static final int loading_progress_9 = 4227;
        public static final int log_select_dialog_bg = 4228;
        public static final int log_upload = 4229;
        public static final int login_arrow = 4230;
        public static final int login_bg = 4231;
        public static final int login_bottom_logo = 4232;
        public static final int login_bt_bg = 4233;
        public static final int login_close = 4234;
        public static final int login_cm_bottom_logo = 4235;
        public static final int login_eyes_close = 4236;
        public static final int login_eyes_open = 4237;
        public static final int login_ic_search = 4238;
        public static final int login_language = 4239;
        public static final int login_language_arrow = 4240;
        public static final int login_name_del = 4241;
        public static final int login_top_logo = 4242;
        public static final int logo = 4243;
        public static final int logo_suixing = 4244;
        public static final int logout_bg = 4245;
        public static final int m3_appbar_background = 4246;
        public static final int m3_popupmenu_background_overlay = 4247;
        public static final int m3_radiobutton_ripple = 4248;
        public static final int m3_selection_control_ripple = 4249;
        public static final int m3_tabs_background = 4250;
        public static final int m3_tabs_line_indicator = 4251;
        public static final int m3_tabs_rounded_line_indicator = 4252;
        public static final int m3_tabs_transparent_background = 4253;
        public static final int male = 4254;
        public static final int map_back_black = 4255;
        public static final int map_current_location = 4256;
        public static final int map_geo_info_bg = 4257;
        public static final int map_geo_nav = 4258;
        public static final int map_location = 4259;
        public static final int map_location_back = 4260;
        public static final int map_location_more = 4261;
        public static final int map_location_search_bg = 4262;
        public static final int map_location_send = 4263;
        public static final int map_marker_icon = 4264;
        public static final int map_select_ = 4265;
        public static final int material_cursor_drawable = 4266;
        public static final int material_ic_calendar_black_24dp = 4267;
        public static final int material_ic_clear_black_24dp = 4268;
        public static final int material_ic_edit_black_24dp = 4269;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 4270;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 4271;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 4272;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 4273;
        public static final int material_ic_menu_arrow_down_black_24dp = 4274;
        public static final int material_ic_menu_arrow_up_black_24dp = 4275;
        public static final int meet_dialog_close = 4276;
        public static final int meet_ic_copy = 4277;
        public static final int meet_ic_share = 4278;
        public static final int meet_save_img = 4279;
        public static final int meet_switch_bg = 4280;
        public static final int message_tip_shape = 4281;
        public static final int mis_action_btn_blue = 4282;
        public static final int mis_asv = 4283;
        public static final int mis_asy = 4284;
        public static final int mis_btn_back = 4285;
        public static final int mis_btn_selected_shape = 4286;
        public static final int mis_btn_unselected_shape = 4287;
        public static final int mis_default_check = 4288;
        public static final int mis_default_error = 4289;
        public static final int mis_shape_radius_3dp_color_ff4187f9 = 4290;
        public static final int mis_text_indicator = 4291;
        public static final int more_button_bg = 4292;
        public static final int more_button_normal = 4293;
        public static final int more_white = 4294;
        public static final int mosaic = 4295;
        public static final int msg_selected_bg = 4296;
        public static final int msg_state_fail_resend = 4297;
        public static final int mtrl_dialog_background = 4298;
        public static final int mtrl_dropdown_arrow = 4299;
        public static final int mtrl_ic_arrow_drop_down = 4300;
        public static final int mtrl_ic_arrow_drop_up = 4301;
        public static final int mtrl_ic_cancel = 4302;
        public static final int mtrl_ic_error = 4303;
        public static final int mtrl_navigation_bar_item_background = 4304;
        public static final int mtrl_popupmenu_background = 4305;
        public static final int mtrl_popupmenu_background_dark = 4306;
        public static final int mtrl_popupmenu_background_overlay = 4307;
        public static final int mtrl_snackbar_background = 4308;
        public static final int mtrl_tabs_default_indicator = 4309;
        public static final int nav_back_item = 4310;
        public static final int navigation_empty_icon = 4311;
        public static final int net_err_close = 4312;
        public static final int net_err_notice = 4313;
        public static final int network_diagonsis_detail_info = 4314;
        public static final int network_diagonsis_info = 4315;
        public static final int network_diagonsis_progressbg = 4316;
        public static final int network_diagonsis_result_detail_info = 4317;
        public static final int network_diagonsis_result_info = 4318;
        public static final int network_error = 4319;
        public static final int network_progress_bg = 4320;
        public static final int notice_bg = 4321;
        public static final int notice_bt_left_bg = 4322;
        public static final int notice_bt_middle_bg = 4323;
        public static final int notice_bt_right_bg = 4324;
        public static final int notification_action_background = 4325;
        public static final int notification_bg = 4326;
        public static final int notification_bg_low = 4327;
        public static final int notification_bg_low_normal = 4328;
        public static final int notification_bg_low_pressed = 4329;
        public static final int notification_bg_normal = 4330;
        public static final int notification_bg_normal_pressed = 4331;
        public static final int notification_icon_background = 4332;
        public static final int notification_template_icon_bg = 4333;
        public static final int notification_template_icon_low_bg = 4334;
        public static final int notification_tile_bg = 4335;
        public static final int notify_panel_notification_icon_bg = 4336;
        public static final int ocr_scan_line = 4337;
        public static final int original_img_cb = 4338;
        public static final int original_img_cb_enable_false = 4339;
        public static final int original_img_cb_unselect = 4340;
        /**
         * part_mic_off and part_mic_open come before the saying frames because "o" sorts before
         * "s". That puts the two state images directly ahead of the seven-frame run.
         */
        public static final int part_mic_off = 4341;
        public static final int part_mic_open = 4342;
        /**
         * part_mic_saying1 through part_mic_saying7 are seven consecutive values, 4343..4349. Each
         * suffix is a single digit, so part_mic_saying1 + (n - 1) gives frame n for n from 1 to 7.
         * For example, 4343 + 4 = 4347 is part_mic_saying5. A name such as part_mic_saying10 would
         * sort right after part_mic_saying1 and break this.
         */
        public static final int part_mic_saying1 = 4343;
        public static final int part_mic_saying2 = 4344;
        public static final int part_mic_saying3 = 4345;
        public static final int part_mic_saying4 = 4346;
        public static final int part_mic_saying5 = 4347;
        public static final int part_mic_saying6 = 4348;
        public static final int part_mic_saying7 = 4349;
        /**
         * part_phone_* and part_video_* follow the mic entries as two separate ordered runs.
         * part_phone_big, mid, off and open take 4350..4353, then part_video_off and open take
         * 4354..4355.
         */
        public static final int part_phone_big = 4350;
        public static final int part_phone_mid = 4351;
        public static final int part_phone_off = 4352;
        public static final int part_phone_open = 4353;
        public static final int part_video_off = 4354;
        public static final int part_video_open = 4355;
        public static final int pc = 4356;
        public static final int pc_login = 4357;
        public static final int placeholder_barcode = 4358;
        public static final int placeholder_barcode_background = 4359;
        public static final int point_down = 4360;
        public static final int popuwindow_bg = 4361;
        public static final int preview_shoot_img = 4362;
        public static final int preview_shoot_img_ok = 4363;
        public static final int privacy_policy_dialog_bg = 4364;
        public static final int priview_shoot_img = 4365;
        /**
         * The profile_* entries here and the progress_* entries just below sort by their fourth
         * character, 'f' against 'g'. So all profile names come before progress_img_bg at 4370.
         */
        public static final int prod_qr_code = 4366;
        public static final int profile_chat_image_circle_default_bg = 4367;
        public static final int profile_image_circle_bg = 4368;
        public static final int profile_image_circle_default_bg = 4369;
        public static final int progress_img_bg = 4370;
        public static final int progress_img_in_white_bg = 4371;
        public static final int progress_voice_bg = 4372;
        /**
         * progressbar_horizontal comes before progressbg, and progressbg before progressstyle,
         * because 'a' < 'g' < 's' at the character after "progress". Only these letters decide the
         * order; nothing else about the names does.
         */
        public static final int progressbar_horizontal = 4373;
        public static final int progressbg = 4374;
        public static final int progressstyle = 4375;
        public static final int push_pure_close = 4376;
        public static final int rc_qr_code = 4377;
        public static final int read_select_bg = 4378;
        public static final int receiver_msg_marker_icon = 4379;
        public static final int record_video_bg = 4380;
        public static final int recording_mini_sign = 4381;
        public static final int recording_tip_bg = 4382;
        public static final int recording_title_sign = 4383;
        public static final int rectangle_arrow = 4384;
        public static final int red_dot = 4385;
        public static final int remind_bg = 4386;
        public static final int renhe_logo = 4387;
        public static final int rotate = 4388;
        public static final int rotate_sel = 4389;
        public static final int rotate_selector = 4390;
        public static final int round_ends_btn_bg = 4391;
        public static final int rounded_bg = 4392;
        public static final int rounded_bg_blue = 4393;
        public static final int rounded_bg_for_btn = 4394;
        public static final int rounded_bg_for_btn_normal = 4395;
        public static final int rounded_bg_white = 4396;
        public static final int rounded_choose = 4397;
        public static final int rounded_unchoose = 4398;
        public static final int rounded_white_ling_bg = 4399;
        public static final int save_to_gallery_bg = 4400;
        public static final int screen_share = 4401;
        public static final int search_button_bg = 4402;
        public static final int search_inner_box_bg = 4403;
        public static final int search_person = 4404;
        public static final int select_file_open_type = 4405;
        public static final int selected_checkbox_bg = 4406;
        public static final int selector_collect_msg_row = 4407;
        public static final int selector_color_switch = 4408;
        public static final int selector_item_background = 4409;
        public static final int selector_origin_dark_img = 4410;
        public static final int selector_origin_img = 4411;
        public static final int selector_text_color_primary_color_333333 = 4412;
        public static final int selector_topbarview_menu_bg = 4413;
        public static final int serviceac_image_default = 4414;
        public static final int setting_switch_bg = 4415;
        public static final int shade_img_top = 4416;
        public static final int shadow_notice = 4417;
        public static final int shadow_notice_white = 4418;
        public static final int shape_image_msg_loading_bg = 4419;
        public static final int shape_image_rcv_msg_loading_bg = 4420;
        public static final int shape_multi_invite = 4421;
        public static final int shape_open_file_icon = 4422;
        public static final int shape_point1 = 4423;
        public static final int shape_point2 = 4424;
        public static final int shape_pop_bg = 4425;
        public static final int shape_progressbar_progress = 4426;
        /**
         * In the shape_* block the order comes from comparing one character at a time.
         * shape_radius_3_bg_66000000 comes before every shape_rectangle_* name, because 'a' sorts
         * before 'e'. Within the rectangles, names starting with a digit come before those
         * starting with a letter.
         */
        public static final int shape_radius_3_bg_66000000 = 4427;
        public static final int shape_rectangle_000000_29 = 4428;
        /**
         * shape_rectangle_4187f9_1 (4429) comes just before shape_rectangle_4187f9_10 (4430). As
         * with the loading frames, a longer suffix follows its prefix directly.
         */
        public static final int shape_rectangle_4187f9_1 = 4429;
        public static final int shape_rectangle_4187f9_10 = 4430;
        public static final int shape_rectangle_80c4187f9_corner_3 = 4431;
        public static final int shape_rectangle_c418f9_3 = 4432;
        public static final int shape_rectangle_e4e5e7_corner_4 = 4433;
        public static final int shape_rectangle_e5e5e5_6 = 4434;
        public static final int shape_rectangle_f1f1f1_corner_4 = 4435;
        public static final int shape_rectangle_f6f6f6_corner_4 = 4436;
        /**
         * shape_rectangle_ffffff_12 sorts before the two shape_rectangle_white_* names, because
         * 'f' comes before 'w'.
         */
        public static final int shape_rectangle_ffffff_12 = 4437;
        public static final int shape_rectangle_white_10 = 4438;
        public static final int shape_rectangle_white_6 = 4439;
        public static final int shape_virtual_portrait = 4440;
        public static final int share = 4441;
        public static final int share_card_btn = 4442;
        public static final int share_more = 4443;
        public static final int shoot_page_back = 4444;
        public static final int sit_share_qr_code = 4445;
        public static final int small_logo = 4446;
        public static final int small_logo_white = 4447;
        public static final int solid_blue_radius_5 = 4448;
        public static final int splash_bg = 4449;
        public static final int splash_bg_v3 = 4450;
        public static final int splash_white_bg = 4451;
        public static final int stat_sys_third_app_notify = 4452;
        public static final int stop_share_floating = 4453;
        public static final int stop_share_popup = 4454;
        public static final int stripe_bottom = 4455;
        public static final int stripe_top = 4456;
        public static final int stroke_bg_blue = 4457;
        public static final int stroke_bg_white = 4458;
        public static final int stroke_blue_radius_5 = 4459;
        public static final int success = 4460;
        public static final int switch_selected = 4461;
        public static final int tabbar_portal = 4462;
        public static final int test_custom_background = 4463;
        public static final int test_level_drawable = 4464;
        public static final int text_bg = 4465;
        public static final int text_gray_bg = 4466;
        public static final int toast_bg = 4467;
        public static final int toast_black_background = 4468;
        public static final int toast_tip_fail = 4469;
        public static final int toast_tip_notice = 4470;
        public static final int toast_tip_success = 4471;
        public static final int toast_white_bg = 4472;
        public static final int tooltip_frame_dark = 4473;
        public static final int tooltip_frame_light = 4474;
        public static final int trangle = 4475;
        public static final int ucrop_ic_angle = 4476;
        public static final int ucrop_ic_crop = 4477;
        public static final int ucrop_ic_cross = 4478;
        public static final int ucrop_ic_done = 4479;
        public static final int ucrop_ic_next = 4480;
        public static final int ucrop_ic_reset = 4481;
        public static final int ucrop_ic_rotate = 4482;
        public static final int ucrop_ic_scale = 4483;
        public static final int ucrop_shadow_upside = 4484;
        public static final int ucrop_vector_ic_crop = 4485;
        public static final int ucrop_vector_loader = 4486;
        public static final int ucrop_vector_loader_animated = 4487;
        public static final int update_bg = 4488;
        public static final int update_btn_bg = 4489;
        public static final int update_dialog_bg = 4490;
        public static final int update_tv_blurry = 4491;
        public static final int upsdk_btn_emphasis_normal_layer = 4492;
        public static final int upsdk_cancel_bg = 4493;
        public static final int upsdk_cancel_normal = 4494;
        public static final int upsdk_cancel_pressed_bg = 4495;
        public static final int upsdk_third_download_bg = 4496;
        public static final int upsdk_update_all_button = 4497;
        public static final int utils_toast_bg = 4498;
        public static final int version_apk_download_img = 4499;
        public static final int version_update_top = 4500;
        public static final int video_close = 4501;
        public static final int video_focus = 4502;
        public static final int video_ico = 4503;
        public static final int video_open = 4504;
        public static final int voice_convert_success = 4505;
        public static final int voice_loading = 4506;
        public static final int voice_message_bg = 4507;
        public static final int voice_message_button_normal = 4508;
        public static final int voice_play_animation_recv = 4509;
        public static final int voice_play_animation_send = 4510;
        public static final int voice_record_animation = 4511;
        public static final int waltz_header_black_background = 4512;
        public static final int waltz_header_white_background = 4513;
        public static final int with_draw = 4514;
        public static final int wx_scene_session = 4515;
        /**
         * Last drawable value. Together with the first entry at 4052, it bounds the drawable range
         * at 465 IDs. A new name added anywhere in this class moves this value up by one.
         */
        public static final int wx_scene_time_line = 4516;
    }
}
