package com.alveren.module.lapp;

/**
 * Holds two nested classes of int constants. Each field is static, final and set from a literal,
 * so Java treats it as a compile-time constant. Other classes copy the value into their own
 * bytecode instead of reading this field. A changed number therefore reaches only the classes that
 * are recompiled against this file.
 */
public final class R2 {

    /**
     * Five constants taking consecutive values from 3219 to 3223 (3223 - 3219 + 1 = 5). This range
     * ends well below the first value in id (4211), so no drawable constant shares a number with
     * an id constant. A switch that mixes labels from both classes still has distinct case labels.
     */
    public static final class drawable {
        /**
         * Entries are listed in ascending name order, and each value is one more than the value
         * before it. A new entry keeps this pattern only if it takes the number that its sorted
         * position implies. That means every entry after it is renumbered.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3219;
        public static final int abc_action_bar_item_background_material = 3220;
        public static final int abc_btn_borderless_material = 3221;
        public static final int abc_btn_check_material = 3222;
        public static final int abc_btn_check_material_anim = 3223;

    }

    /**
     * Five hundred constants taking consecutive values from 4211 to 4710 (4710 - 4211 + 1 = 500).
     * No value repeats. A switch over any of them never hits the compile error for duplicate case
     * labels.
     */
    public static final class id {
        /**
         * First value of the id range. Code that checks a value against this class by bounds
         * depends on 4211 being the lowest value and 4710 the highest.
         */
        public static final int meet_qr_host = 4211;
        public static final int meet_qr_save = 4212;
        public static final int meet_qr_tab_host = 4213;
        public static final int meet_qr_tab_theme = 4214;
        public static final int meet_qr_tab_time = 4215;
        public static final int meet_qr_theme = 4216;
        public static final int meet_qr_time = 4217;
        public static final int meet_qr_tip = 4218;
        public static final int meet_qr_top_tip = 4219;
        public static final int meet_saying_tv = 4220;
        public static final int meet_set_title = 4221;
        public static final int meet_tip_tv = 4222;
        public static final int meet_vp = 4223;
        public static final int message = 4224;
        public static final int middle = 4225;
        public static final int mini = 4226;
        public static final int month_grid = 4227;
        public static final int month_navigation_bar = 4228;
        public static final int month_navigation_fragment_toggle = 4229;
        public static final int month_navigation_next = 4230;
        public static final int month_navigation_previous = 4231;
        public static final int month_title = 4232;
        public static final int motion_base = 4233;
        public static final int mtrl_anchor_parent = 4234;
        public static final int mtrl_calendar_day_selector_frame = 4235;
        public static final int mtrl_calendar_days_of_week = 4236;
        public static final int mtrl_calendar_frame = 4237;
        public static final int mtrl_calendar_main_pane = 4238;
        public static final int mtrl_calendar_months = 4239;
        public static final int mtrl_calendar_selection_frame = 4240;
        public static final int mtrl_calendar_text_input_frame = 4241;
        public static final int mtrl_calendar_year_selector_frame = 4242;
        public static final int mtrl_card_checked_layer_id = 4243;
        public static final int mtrl_child_content_container = 4244;
        public static final int mtrl_internal_children_alpha_tag = 4245;
        public static final int mtrl_motion_snapshot_view = 4246;
        public static final int mtrl_picker_fullscreen = 4247;
        public static final int mtrl_picker_header = 4248;
        public static final int mtrl_picker_header_selection_text = 4249;
        public static final int mtrl_picker_header_title_and_selection = 4250;
        public static final int mtrl_picker_header_toggle = 4251;
        public static final int mtrl_picker_text_input_date = 4252;
        public static final int mtrl_picker_text_input_range_end = 4253;
        public static final int mtrl_picker_text_input_range_start = 4254;
        public static final int mtrl_picker_title_text = 4255;
        public static final int mtrl_view_tag_bottom_padding = 4256;
        public static final int multiply = 4257;
        public static final int nav_controller_view_tag = 4258;
        public static final int navigation_bar_item_active_indicator_view = 4259;
        public static final int navigation_bar_item_icon_container = 4260;
        public static final int navigation_bar_item_icon_view = 4261;
        public static final int navigation_bar_item_labels_group = 4262;
        public static final int navigation_bar_item_large_label_view = 4263;
        public static final int navigation_bar_item_small_label_view = 4264;
        public static final int navigation_header_container = 4265;
        public static final int negtive = 4266;
        public static final int next_page_bt = 4267;
        public static final int none = 4268;
        public static final int normal = 4269;
        public static final int notice_content = 4270;
        public static final int notice_contentview_id = 4271;
        public static final int notice_icon = 4272;
        public static final int notice_tip = 4273;
        public static final int notification_background = 4274;
        public static final int notification_main_column = 4275;
        public static final int notification_main_column_container = 4276;
        public static final int off = 4277;
        public static final int on = 4278;
        public static final int outline = 4279;
        public static final int outward = 4280;
        public static final int ovc_page_title = 4281;
        public static final int overlay_silent = 4282;
        public static final int packed = 4283;
        public static final int parallax = 4284;
        /**
         * Example of the character-code order. The names run parent, parentPanel, parentRelative,
         * parent_matrix, because 'P' (0x50) and 'R' (0x52) both come before '_' (0x5F). The values
         * climb by one through that order: 4285, 4286, 4287, 4288.
         */
        public static final int parent = 4285;
        public static final int parentPanel = 4286;
        public static final int parentRelative = 4287;
        public static final int parent_matrix = 4288;
        public static final int part_saying_tv = 4289;
        public static final int password_et = 4290;
        public static final int password_toggle = 4291;
        public static final int path = 4292;
        public static final int pathRelative = 4293;
        public static final int pb = 4294;
        public static final int pb_progress = 4295;
        public static final int percent = 4296;
        public static final int pin = 4297;
        /**
         * In this group, popLayoutId (4298) comes before pop_cancel_tv (4299), and both come
         * before popupBgView (4307). 'L' sorts before '_', which sorts before 'u'. This holds even
         * though all three names start with "pop".
         */
        public static final int popLayoutId = 4298;
        public static final int pop_cancel_tv = 4299;
        public static final int pop_exit_tv = 4300;
        public static final int pop_finish_tv = 4301;
        public static final int pop_record_audio = 4302;
        public static final int pop_record_cancel = 4303;
        public static final int pop_record_video = 4304;
        public static final int pop_share_tv = 4305;
        public static final int pop_virtual_bg_tv = 4306;
        public static final int popupBgView = 4307;
        public static final int popup_avatar = 4308;
        public static final int popup_invite_tv = 4309;
        public static final int popup_name = 4310;
        public static final int popup_separation = 4311;
        public static final int position = 4312;
        public static final int positive = 4313;
        public static final int postLayout = 4314;
        public static final int preview_root = 4315;
        public static final int progressBar = 4316;
        public static final int progressImg = 4317;
        public static final int progressText = 4318;
        public static final int progress_circular = 4319;
        public static final int progress_horizontal = 4320;
        public static final int pushPrograssBar = 4321;
        public static final int push_notification_banner_icon = 4322;
        public static final int push_notification_banner_img = 4323;
        public static final int push_notification_banner_layout = 4324;
        public static final int push_notification_big_icon = 4325;
        public static final int push_notification_content = 4326;
        public static final int push_notification_content_one_line = 4327;
        public static final int push_notification_date = 4328;
        public static final int push_notification_dot = 4329;
        public static final int push_notification_fb_content = 4330;
        public static final int push_notification_fb_content_no_like1 = 4331;
        public static final int push_notification_fb_content_no_like2 = 4332;
        public static final int push_notification_fb_content_no_like3 = 4333;
        public static final int push_notification_fb_content_no_like4 = 4334;
        public static final int push_notification_for_bottom_margin = 4335;
        public static final int push_notification_header_expand = 4336;
        public static final int push_notification_header_neg_fb = 4337;
        public static final int push_notification_layout_lefttop = 4338;
        public static final int push_notification_layout_time = 4339;
        public static final int push_notification_main_layout = 4340;
        public static final int push_notification_null = 4341;
        public static final int push_notification_small_icon = 4342;
        public static final int push_notification_style_1 = 4343;
        public static final int push_notification_style_1_banner_icon = 4344;
        public static final int push_notification_style_1_big_icon = 4345;
        public static final int push_notification_style_1_content = 4346;
        public static final int push_notification_style_1_date = 4347;
        public static final int push_notification_style_1_main_layout = 4348;
        public static final int push_notification_style_1_title = 4349;
        public static final int push_notification_style_default = 4350;
        public static final int push_notification_sub_title = 4351;
        public static final int push_notification_title = 4352;
        public static final int push_root_view = 4353;
        public static final int pw_progress = 4354;
        public static final int qr_code_close = 4355;
        public static final int radio = 4356;
        public static final int rectangles = 4357;
        public static final int recycler_view = 4358;
        public static final int reload_tv = 4359;
        public static final int remove_meet_tv = 4360;
        public static final int retry_tv = 4361;
        public static final int reverseSawtooth = 4362;
        public static final int right = 4363;
        public static final int rightToLeft = 4364;
        public static final int right_icon = 4365;
        public static final int right_side = 4366;
        /**
         * Names that begin with an uppercase letter after a lowercase prefix sort ahead of the
         * underscore forms. That is why rlRichpushTitleBar (4367) precedes rl_chat_meet (4368).
         */
        public static final int rlRichpushTitleBar = 4367;
        public static final int rl_chat_meet = 4368;
        public static final int rl_content = 4369;
        public static final int rl_head = 4370;
        public static final int rl_mydetails = 4371;
        public static final int rl_othernetdetails = 4372;
        public static final int rl_record_share = 4373;
        public static final int rl_screen_share = 4374;
        public static final int room_id_tv = 4375;
        public static final int root_view = 4376;
        public static final int rotate = 4377;
        public static final int rotate_image_tv = 4378;
        public static final int rounded = 4379;
        public static final int row_index_key = 4380;
        public static final int rv_action_bar = 4381;
        public static final int rv_grid_video = 4382;
        public static final int rv_list = 4383;
        public static final int rv_participants = 4384;
        public static final int rv_share_item_list = 4385;
        public static final int rv_switch = 4386;
        public static final int save_image_matrix = 4387;
        public static final int save_non_transition_alpha = 4388;
        public static final int save_overlay_view = 4389;
        public static final int save_scale_type = 4390;
        public static final int sawtooth = 4391;
        public static final int scale = 4392;
        public static final int screen = 4393;
        public static final int scrollIndicatorDown = 4394;
        public static final int scrollIndicatorUp = 4395;
        public static final int scrollView = 4396;
        public static final int scrollable = 4397;
        public static final int search_badge = 4398;
        public static final int search_bar = 4399;
        public static final int search_button = 4400;
        public static final int search_close_btn = 4401;
        public static final int search_edit_frame = 4402;
        public static final int search_go_btn = 4403;
        public static final int search_mag_icon = 4404;
        public static final int search_plate = 4405;
        public static final int search_src_text = 4406;
        public static final int search_voice_btn = 4407;
        public static final int select_dialog_listview = 4408;
        public static final int selected = 4409;
        public static final int selection_type = 4410;
        public static final int send_meet_card_tv = 4411;
        public static final int set_host_tv = 4412;
        public static final int share_cancel = 4413;
        public static final int share_item = 4414;
        public static final int shortcut = 4415;
        public static final int sin = 4416;
        public static final int slide = 4417;
        public static final int smallLabel = 4418;
        public static final int small_texture_view_layout = 4419;
        public static final int small_video_view_container = 4420;
        public static final int small_video_view_dock = 4421;
        public static final int snackbar_action = 4422;
        public static final int snackbar_text = 4423;
        public static final int spacer = 4424;
        public static final int special_effects_controller_view_tag = 4425;
        public static final int spline = 4426;
        public static final int split_action_bar = 4427;
        public static final int spread = 4428;
        public static final int spread_inside = 4429;
        public static final int square = 4430;
        public static final int src_atop = 4431;
        public static final int src_in = 4432;
        public static final int src_over = 4433;
        public static final int standard = 4434;
        public static final int standard_font_size_cb = 4435;
        public static final int standard_tag_text_tv = 4436;
        public static final int start = 4437;
        public static final int startHorizontal = 4438;
        public static final int startToEnd = 4439;
        public static final int startVertical = 4440;
        public static final int staticLayout = 4441;
        public static final int staticPostLayout = 4442;
        public static final int status_bar_latest_event_content = 4443;
        public static final int statusbarutil_fake_status_bar_view = 4444;
        public static final int statusbarutil_translucent_view = 4445;
        public static final int stop = 4446;
        public static final int stop_record_cancel = 4447;
        public static final int stop_record_confirm = 4448;
        public static final int stretch = 4449;
        public static final int subject_container_ll = 4450;
        public static final int subject_tv = 4451;
        public static final int submenuarrow = 4452;
        public static final int submit_area = 4453;
        public static final int surface_view = 4454;
        public static final int switch_speaker_id = 4455;
        public static final int tabMode = 4456;
        public static final int tag_accessibility_actions = 4457;
        public static final int tag_accessibility_clickable_spans = 4458;
        public static final int tag_accessibility_heading = 4459;
        public static final int tag_accessibility_pane_title = 4460;
        public static final int tag_on_apply_window_listener = 4461;
        public static final int tag_on_receive_content_listener = 4462;
        public static final int tag_on_receive_content_mime_types = 4463;
        public static final int tag_screen_reader_focusable = 4464;
        public static final int tag_state_description = 4465;
        public static final int tag_text_tv = 4466;
        public static final int tag_transition_group = 4467;
        public static final int tag_unhandled_key_event_manager = 4468;
        public static final int tag_unhandled_key_listeners = 4469;
        public static final int tag_window_insets_animation_callback = 4470;
        public static final int tb_main = 4471;
        public static final int test_checkbox_android_button_tint = 4472;
        public static final int test_checkbox_app_button_tint = 4473;
        public static final int test_cpi = 4474;
        public static final int test_radiobutton_android_button_tint = 4475;
        public static final int test_radiobutton_app_button_tint = 4476;
        public static final int test_tv = 4477;
        /**
         * A shorter name that is a prefix of a longer one always comes first. A digit (0x32 for
         * '2') sorts before an uppercase letter, and both sort before '_' and lowercase letters.
         * This gives text 4478, text2 4479, textSpacerNoButtons 4480, text_cancel 4482,
         * textinput_counter 4488.
         */
        public static final int text = 4478;
        public static final int text2 = 4479;
        public static final int textSpacerNoButtons = 4480;
        public static final int textSpacerNoTitle = 4481;
        public static final int text_cancel = 4482;
        public static final int text_confirm = 4483;
        public static final int text_input_end_icon = 4484;
        public static final int text_input_error_icon = 4485;
        public static final int text_input_password_toggle = 4486;
        public static final int text_input_start_icon = 4487;
        public static final int textinput_counter = 4488;
        public static final int textinput_error = 4489;
        public static final int textinput_helper_text = 4490;
        public static final int textinput_placeholder = 4491;
        public static final int textinput_prefix_text = 4492;
        public static final int textinput_suffix_text = 4493;
        public static final int texture_view = 4494;
        public static final int texture_view_layout = 4495;
        public static final int time = 4496;
        public static final int time_tv = 4497;
        public static final int tip = 4498;
        public static final int tips = 4499;
        public static final int title = 4500;
        public static final int titleDividerNoCustom = 4501;
        public static final int title_container_cl = 4502;
        public static final int title_template = 4503;
        public static final int tl_roletype = 4504;
        public static final int toast_tv = 4505;
        public static final int top = 4506;
        public static final int topBar = 4507;
        public static final int topPanel = 4508;
        public static final int top_layout = 4509;
        public static final int top_setting_iv = 4510;
        public static final int touch_outside = 4511;
        public static final int transition_current_scene = 4512;
        public static final int transition_layout_save = 4513;
        public static final int transition_position = 4514;
        public static final int transition_scene_layoutid_cache = 4515;
        public static final int transition_transform = 4516;
        public static final int triangle = 4517;
        /**
         * The camel-case tv names (4518 to 4526) sit before every tv_ name (4527 onward), because
         * 'R', 'T' and 'W' all sort before '_'.
         */
        public static final int tvRichpushTitle = 4518;
        public static final int tvRight = 4519;
        public static final int tvTip = 4520;
        public static final int tvTitleName = 4521;
        public static final int tvWithoutActivityDialogCancel = 4522;
        public static final int tvWithoutActivityDialogConfirm = 4523;
        public static final int tvWithoutActivityDialogContent = 4524;
        public static final int tvWithoutActivityDialogDivider = 4525;
        public static final int tvWithoutActivityDialogTitle = 4526;
        public static final int tv_accept_call = 4527;
        public static final int tv_action_1 = 4528;
        public static final int tv_action_2 = 4529;
        public static final int tv_action_confirm = 4530;
        public static final int tv_add_user = 4531;
        public static final int tv_app_name = 4532;
        public static final int tv_audio_accept = 4533;
        public static final int tv_avatar = 4534;
        public static final int tv_back = 4535;
        public static final int tv_beauty = 4536;
        public static final int tv_big_avatar = 4537;
        public static final int tv_big_user_name = 4538;
        public static final int tv_call_state = 4539;
        public static final int tv_call_status = 4540;
        public static final int tv_call_tips = 4541;
        public static final int tv_cancel = 4542;
        public static final int tv_chat_time = 4543;
        public static final int tv_close = 4544;
        public static final int tv_cloudrecording = 4545;
        public static final int tv_confirm = 4546;
        public static final int tv_creator_company = 4547;
        public static final int tv_dialog_feedback = 4548;
        public static final int tv_divider = 4549;
        public static final int tv_empty_data_content = 4550;
        public static final int tv_encrypt_meet = 4551;
        public static final int tv_feedback = 4552;
        public static final int tv_files = 4553;
        public static final int tv_finish_work = 4554;
        public static final int tv_full = 4555;
        public static final int tv_groupName = 4556;
        public static final int tv_h_tip = 4557;
        public static final int tv_hang_up = 4558;
        public static final int tv_iknow = 4559;
        public static final int tv_invite = 4560;
        public static final int tv_loading_msg = 4561;
        public static final int tv_location = 4562;
        public static final int tv_medium = 4563;
        public static final int tv_meet_host = 4564;
        public static final int tv_meet_info = 4565;
        public static final int tv_meet_info_title = 4566;
        public static final int tv_meet_num = 4567;
        public static final int tv_meet_theme = 4568;
        public static final int tv_members_num = 4569;
        public static final int tv_msg = 4570;
        public static final int tv_mute_all_audio = 4571;
        public static final int tv_mynet = 4572;
        /**
         * tv_name (4573) precedes tv_name_un_join (4574), which precedes tv_nav_back (4575). A
         * prefix comes before its extensions, and "name_" comes before "nav_" because 'm' sorts
         * before 'v'.
         */
        public static final int tv_name = 4573;
        public static final int tv_name_un_join = 4574;
        public static final int tv_nav_back = 4575;
        public static final int tv_netgoodtips = 4576;
        public static final int tv_netquality = 4577;
        public static final int tv_nettips = 4578;
        public static final int tv_ok = 4579;
        public static final int tv_other_net = 4580;
        public static final int tv_othertips = 4581;
        public static final int tv_popup_cancel = 4582;
        public static final int tv_popup_item = 4583;
        public static final int tv_progress = 4584;
        public static final int tv_record_share = 4585;
        public static final int tv_record_tip = 4586;
        public static final int tv_recording = 4587;
        public static final int tv_recvbitrate = 4588;
        public static final int tv_recvloss = 4589;
        public static final int tv_refresh = 4590;
        public static final int tv_role_un_join = 4591;
        public static final int tv_screen_share = 4592;
        public static final int tv_screen_sharer = 4593;
        public static final int tv_sendbitrate = 4594;
        public static final int tv_sendloss = 4595;
        public static final int tv_share_sign = 4596;
        public static final int tv_small = 4597;
        public static final int tv_small_avatar = 4598;
        public static final int tv_small_user_name = 4599;
        public static final int tv_space = 4600;
        public static final int tv_status = 4601;
        public static final int tv_switch_name = 4602;
        public static final int tv_switch_speaker = 4603;
        public static final int tv_thread_count = 4604;
        public static final int tv_time = 4605;
        public static final int tv_tips = 4606;
        public static final int tv_title = 4607;
        public static final int tv_toast_tip = 4608;
        public static final int tv_user_name = 4609;
        public static final int tv_v_tip = 4610;
        public static final int tv_ver_line = 4611;
        public static final int txt_cancel = 4612;
        public static final int txt_confirm = 4613;
        public static final int txt_signature = 4614;
        public static final int txt_title = 4615;
        public static final int txt_toast_message = 4616;
        public static final int uid_container_ll = 4617;
        public static final int uid_tv = 4618;
        public static final int un_join_invite = 4619;
        public static final int unchecked = 4620;
        public static final int uniform = 4621;
        public static final int unlabeled = 4622;
        public static final int unseen_tv = 4623;
        public static final int up = 4624;
        public static final int update_apk_size_tv = 4625;
        public static final int update_container = 4626;
        public static final int update_content_ll = 4627;
        public static final int update_des_scroll = 4628;
        public static final int update_desc_tv = 4629;
        public static final int update_down_btn = 4630;
        public static final int update_down_ll = 4631;
        public static final int update_down_pg = 4632;
        public static final int update_down_unforce_btn = 4633;
        public static final int update_down_unforce_ll = 4634;
        public static final int update_ignore_tv = 4635;
        public static final int update_img = 4636;
        public static final int update_img_top = 4637;
        public static final int update_pb_tv = 4638;
        public static final int update_root = 4639;
        public static final int update_tip_tv = 4640;
        public static final int update_ver_tv = 4641;
        public static final int user_control_mask = 4642;
        public static final int utvBottomIconView = 4643;
        public static final int utvLeftIconView = 4644;
        public static final int utvRightIconView = 4645;
        public static final int utvTopIconView = 4646;
        /**
         * Another prefix case: v 4647, v21 4648, v_divide 4649, then
         * versionchecklib_failed_dialog_cancel 4650. Here '2' sorts before '_', which sorts before
         * 'e'.
         */
        public static final int v = 4647;
        public static final int v21 = 4648;
        public static final int v_divide = 4649;
        public static final int versionchecklib_failed_dialog_cancel = 4650;
        public static final int versionchecklib_failed_dialog_retry = 4651;
        public static final int versionchecklib_loading_dialog_cancel = 4652;
        public static final int versionchecklib_version_dialog_cancel = 4653;
        public static final int versionchecklib_version_dialog_commit = 4654;
        public static final int vertical_line = 4655;
        public static final int video_enc_resolution = 4656;
        public static final int video_view_container = 4657;
        public static final int view_arrow = 4658;
        public static final int view_dash = 4659;
        public static final int view_divider = 4660;
        public static final int view_divider1 = 4661;
        public static final int view_lock = 4662;
        public static final int view_microphone = 4663;
        public static final int view_offset_helper = 4664;
        public static final int view_share_screen = 4665;
        public static final int view_tree_lifecycle_owner = 4666;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 4667;
        public static final int view_tree_saved_state_registry_owner = 4668;
        public static final int view_tree_view_model_store_owner = 4669;
        public static final int virtual_root = 4670;
        public static final int virtual_rv = 4671;
        public static final int visible = 4672;
        public static final int visible_removing_fragment_view_tag = 4673;
        public static final int vp_audiomeeting = 4674;
        public static final int vpi_indicator = 4675;
        public static final int waltz_back = 4676;
        public static final int waltz_back_layout = 4677;
        public static final int waltz_close = 4678;
        public static final int waltz_close_layout = 4679;
        public static final int waltz_header_content = 4680;
        public static final int waltz_header_line = 4681;
        public static final int waltz_header_option_layout = 4682;
        public static final int waltz_header_root = 4683;
        public static final int waltz_photo_view = 4684;
        public static final int waltz_popup_listview = 4685;
        public static final int waltz_share = 4686;
        public static final int waltz_share_layout = 4687;
        public static final int waltz_top_layout = 4688;
        public static final int waltzweb_webview_id = 4689;
        public static final int web_parent_layout_id = 4690;
        public static final int webview = 4691;
        public static final int withinBounds = 4692;
        public static final int wrap = 4693;
        public static final int wrap_content = 4694;
        public static final int wrapped_composition_tag = 4695;
        public static final int wvPopwin = 4696;
        public static final int zero_corner_chip = 4697;
        public static final int zxing_back_button = 4698;
        public static final int zxing_barcode_scanner = 4699;
        public static final int zxing_barcode_surface = 4700;
        public static final int zxing_camera_closed = 4701;
        public static final int zxing_camera_error = 4702;
        public static final int zxing_decode = 4703;
        public static final int zxing_decode_failed = 4704;
        public static final int zxing_decode_succeeded = 4705;
        public static final int zxing_possible_result_points = 4706;
        public static final int zxing_preview_failed = 4707;
        public static final int zxing_prewiew_size_ready = 4708;
        public static final int zxing_status_view = 4709;
        /**
         * Last value of the id range. It is the highest number in this file, and no value in R2
         * exceeds it.
         */
        public static final int zxing_viewfinder_view = 4710;

    }
}
