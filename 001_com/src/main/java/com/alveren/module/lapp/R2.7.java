package com.alveren.module.lapp;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into any class that reads it. Changing a value therefore reaches
 * only the callers that are compiled again; a caller that is not recompiled keeps the old number.
 * Because the values are constants, they can also serve as annotation arguments and as case labels
 * in a switch.
 */
public final class R2 {

  /**
   * The ids run without a gap from 3751 through 4210, which is 460 names at one number each. No
   * value appears twice. Two names sharing one number could not both be case labels in the same
   * switch, because Java rejects duplicate case constants. They would also stop being told apart
   * anywhere the number alone is compared.
   */
  public static final class id {
    /**
     * Numbers go up in the order of the names compared as plain strings. Upper-case names sort
     * first, then names starting with an underscore, then lower-case names. That is why BOTTOM_END
     * takes 3751, the lowest number in this class.
     */
    public static final int BOTTOM_END = 3751;

    public static final int BOTTOM_START = 3752;

    public static final int NO_DEBUG = 3753;

    public static final int SHOW_ALL = 3754;

    public static final int SHOW_PATH = 3755;

    public static final int SHOW_PROGRESS = 3756;

    public static final int TOP_END = 3757;

    public static final int TOP_START = 3758;

    /**
     * The double-underscore names come after TOP_START (3758) and before accelerate (3766). In
     * string order an underscore falls between upper-case and lower-case letters, so this block
     * sits between the two groups.
     */
    public static final int __leak_canary_action = 3759;

    public static final int __leak_canary_display_leak_failure = 3760;

    public static final int __leak_canary_display_leak_list = 3761;

    public static final int __leak_canary_row_connector = 3762;

    public static final int __leak_canary_row_more = 3763;

    public static final int __leak_canary_row_text = 3764;

    public static final int __leak_canary_row_time = 3765;

    /**
     * This is the first name in lower case, and from here on the numbers follow the alphabet of
     * the lower-case names.
     */
    public static final int accelerate = 3766;

    public static final int accessibility_action_clickable_span = 3767;

    /**
     * The suffixes sort as text, not as numbers. The order runs 0, 1, 10, 11 and so on through 19,
     * then 2, 20 to 29, then 3, 30, 31, then 4 to 9. Because of this, the id for action n cannot
     * be found as 3768 plus n.
     */
    public static final int accessibility_custom_action_0 = 3768;

    public static final int accessibility_custom_action_1 = 3769;

    public static final int accessibility_custom_action_10 = 3770;

    public static final int accessibility_custom_action_11 = 3771;

    public static final int accessibility_custom_action_12 = 3772;

    public static final int accessibility_custom_action_13 = 3773;

    public static final int accessibility_custom_action_14 = 3774;

    public static final int accessibility_custom_action_15 = 3775;

    public static final int accessibility_custom_action_16 = 3776;

    public static final int accessibility_custom_action_17 = 3777;

    public static final int accessibility_custom_action_18 = 3778;

    public static final int accessibility_custom_action_19 = 3779;

    /**
     * For example, suffix 2 is 3780, not 3770, because it sorts after suffix 19 (3779). In the
     * same way, suffix 10 is 3770.
     */
    public static final int accessibility_custom_action_2 = 3780;

    public static final int accessibility_custom_action_20 = 3781;

    public static final int accessibility_custom_action_21 = 3782;

    public static final int accessibility_custom_action_22 = 3783;

    public static final int accessibility_custom_action_23 = 3784;

    public static final int accessibility_custom_action_24 = 3785;

    public static final int accessibility_custom_action_25 = 3786;

    public static final int accessibility_custom_action_26 = 3787;

    public static final int accessibility_custom_action_27 = 3788;

    public static final int accessibility_custom_action_28 = 3789;

    public static final int accessibility_custom_action_29 = 3790;

    /**
     * Suffix 3 comes after 29 (3790) and 30 and 31 follow it, so 3 is 3791, 30 is 3792 and 31 is
     * 3793.
     */
    public static final int accessibility_custom_action_3 = 3791;

    public static final int accessibility_custom_action_30 = 3792;

    public static final int accessibility_custom_action_31 = 3793;

    /**
     * Only from suffix 4 onward do the single-digit suffixes sit one apart, from 4 at 3794 up to 9
     * at 3799.
     */
    public static final int accessibility_custom_action_4 = 3794;

    public static final int accessibility_custom_action_5 = 3795;

    public static final int accessibility_custom_action_6 = 3796;

    public static final int accessibility_custom_action_7 = 3797;

    public static final int accessibility_custom_action_8 = 3798;

    public static final int accessibility_custom_action_9 = 3799;

    public static final int action0 = 3800;

    public static final int action_bar = 3801;

    public static final int action_bar_activity_content = 3802;

    public static final int action_bar_container = 3803;

    public static final int action_bar_root = 3804;

    public static final int action_bar_spinner = 3805;

    public static final int action_bar_subtitle = 3806;

    public static final int action_bar_title = 3807;

    public static final int action_container = 3808;

    public static final int action_context_bar = 3809;

    public static final int action_divider = 3810;

    public static final int action_image = 3811;

    public static final int action_menu_divider = 3812;

    public static final int action_menu_presenter = 3813;

    public static final int action_mode_bar = 3814;

    public static final int action_mode_bar_stub = 3815;

    public static final int action_mode_close_button = 3816;

    public static final int action_options = 3817;

    public static final int action_settings = 3818;

    public static final int action_text = 3819;

    public static final int actionbarLayoutId = 3820;

    public static final int actions = 3821;

    public static final int activity_chooser_view_content = 3822;

    public static final int add = 3823;

    public static final int alertTitle = 3824;

    public static final int aligned = 3825;

    public static final int all_count = 3826;

    public static final int amv_meeting = 3827;

    public static final int androidx_compose_ui_view_composition_context = 3828;

    public static final int animateToEnd = 3829;

    public static final int animateToStart = 3830;

    public static final int app_icon = 3831;

    public static final int app_name = 3832;

    public static final int arc = 3833;

    public static final int asConfigured = 3834;

    public static final int async = 3835;

    public static final int attachment_container_ll = 3836;

    public static final int attachment_count_tv = 3837;

    public static final int audience_join_url_et = 3838;

    public static final int auto = 3839;

    public static final int autoComplete = 3840;

    public static final int autoCompleteToEnd = 3841;

    public static final int autoCompleteToStart = 3842;

    public static final int auto_track_tag_view_activity = 3843;

    public static final int auto_track_tag_view_fragment_name = 3844;

    public static final int auto_track_tag_view_fragment_name2 = 3845;

    public static final int auto_track_tag_view_id = 3846;

    public static final int auto_track_tag_view_ignored = 3847;

    public static final int auto_track_tag_view_onclick_timestamp = 3848;

    public static final int auto_track_tag_view_properties = 3849;

    public static final int auto_track_tag_view_value = 3850;

    public static final int avatar_cover = 3851;

    public static final int back_iv = 3852;

    public static final int background = 3853;

    public static final int banner_body = 3854;

    public static final int banner_content_root = 3855;

    public static final int banner_image = 3856;

    public static final int banner_image_only = 3857;

    public static final int banner_root = 3858;

    public static final int banner_text_container = 3859;

    public static final int banner_title = 3860;

    public static final int barrier = 3861;

    public static final int baseline = 3862;

    public static final int bg_blur_iv = 3863;

    public static final int big_texture_view_layout = 3864;

    public static final int blocking = 3865;

    /**
     * Java names are case-sensitive, so bottom is its own field with its own number. It is 3866,
     * which has nothing to do with BOTTOM_END (3751) or BOTTOM_START (3752).
     */
    public static final int bottom = 3866;

    public static final int bottom_action_container = 3867;

    public static final int bounce = 3868;

    public static final int btn_action = 3869;

    public static final int btn_camera = 3870;

    public static final int btn_microphone = 3871;

    public static final int btn_share = 3872;

    public static final int btn_switch_full_screen = 3873;

    public static final int button = 3874;

    public static final int buttonPanel = 3875;

    public static final int camera_preview = 3876;

    public static final int cancel_action = 3877;

    public static final int cancel_button = 3878;

    public static final int canel_down_unforce_btn = 3879;

    public static final int card_view = 3880;

    public static final int cb_mynet = 3881;

    public static final int cb_othernet = 3882;

    public static final int cb_switch = 3883;

    public static final int center = 3884;

    public static final int centerCrop = 3885;

    public static final int chain = 3886;

    public static final int change_mic_tv = 3887;

    public static final int change_video_tv = 3888;

    public static final int chat_layout = 3889;

    public static final int chat_meeting = 3890;

    public static final int checkbox = 3891;

    public static final int checked = 3892;

    public static final int chip = 3893;

    /**
     * The single-digit suffixes here are in a row, so chip1, chip2 and chip3 are 3894, 3895 and
     * 3896. Counting from chip1 works only while no suffix reaches two digits.
     */
    public static final int chip1 = 3894;

    public static final int chip2 = 3895;

    public static final int chip3 = 3896;

    public static final int chip_group = 3897;

    public static final int chronometer = 3898;

    public static final int circle_center = 3899;

    public static final int cl_audiomode = 3900;

    public static final int cl_bottom = 3901;

    public static final int cl_call = 3902;

    public static final int cl_root = 3903;

    public static final int clear_text = 3904;

    public static final int clockwise = 3905;

    public static final int clw_circular_loading = 3906;

    public static final int coil_request_manager = 3907;

    public static final int column_line = 3908;

    public static final int compose_view_saveable_id_tag = 3909;

    public static final int compress = 3910;

    public static final int confirm_button = 3911;

    public static final int consume_window_insets_tag = 3912;

    public static final int container = 3913;

    public static final int content = 3914;

    public static final int contentPanel = 3915;

    public static final int content_root = 3916;

    public static final int contiguous = 3917;

    public static final int coordinator = 3918;

    public static final int copy_iv = 3919;

    public static final int cos = 3920;

    public static final int counterclockwise = 3921;

    public static final int custom = 3922;

    public static final int customPanel = 3923;

    public static final int cut = 3924;

    public static final int date_picker_actions = 3925;

    public static final int decelerate = 3926;

    public static final int decelerateAndComplete = 3927;

    public static final int decor_content_parent = 3928;

    public static final int default_activity_button = 3929;

    public static final int default_avatar = 3930;

    public static final int deltaRelative = 3931;

    public static final int des_web_view = 3932;

    public static final int design_bottom_sheet = 3933;

    public static final int design_menu_item_action_area = 3934;

    public static final int design_menu_item_action_area_stub = 3935;

    public static final int design_menu_item_text = 3936;

    public static final int design_navigation_view = 3937;

    public static final int dialog_2button_cancel = 3938;

    public static final int dialog_2button_confirm = 3939;

    public static final int dialog_2button_text = 3940;

    public static final int dialog_2button_text1 = 3941;

    public static final int dialog_2button_text2 = 3942;

    public static final int dialog_button = 3943;

    public static final int dialog_change_name_cancel = 3944;

    public static final int dialog_change_name_confirm = 3945;

    public static final int dialog_change_name_et = 3946;

    public static final int dialog_got_it = 3947;

    public static final int dialog_hor_view = 3948;

    public static final int dialog_left = 3949;

    public static final int dialog_listView = 3950;

    public static final int dialog_message = 3951;

    public static final int dialog_notice_button = 3952;

    public static final int dialog_notice_text = 3953;

    public static final int dialog_right = 3954;

    public static final int dialog_title = 3955;

    public static final int dialog_title_text = 3956;

    public static final int dialog_update_des_scroll = 3957;

    public static final int dialog_update_description = 3958;

    public static final int dialog_update_img = 3959;

    public static final int dialog_update_version = 3960;

    public static final int dialog_ver_view = 3961;

    public static final int disjoint = 3962;

    public static final int div_portrait_1 = 3963;

    public static final int div_portrait_2 = 3964;

    public static final int divider = 3965;

    public static final int divider2 = 3966;

    public static final int dokit1_contentview_id = 3967;

    public static final int download_progress = 3968;

    public static final int download_success_size = 3969;

    public static final int download_tip_tv = 3970;

    public static final int download_ver_tv = 3971;

    public static final int dragDown = 3972;

    public static final int dragEnd = 3973;

    public static final int dragLeft = 3974;

    public static final int dragRight = 3975;

    public static final int dragStart = 3976;

    public static final int dragUp = 3977;

    public static final int dropdown_menu = 3978;

    public static final int easeIn = 3979;

    public static final int easeInOut = 3980;

    public static final int easeOut = 3981;

    public static final int ed_action = 3982;

    public static final int ed_app_id = 3983;

    public static final int ed_app_name = 3984;

    public static final int ed_ico = 3985;

    public static final int ed_option = 3986;

    public static final int ed_param = 3987;

    public static final int ed_service_id = 3988;

    public static final int edit_query = 3989;

    public static final int elastic = 3990;

    public static final int end = 3991;

    public static final int endToStart = 3992;

    public static final int end_padder = 3993;

    public static final int enter_mute_sw = 3994;

    public static final int error_back = 3995;

    public static final int error_back_layout = 3996;

    public static final int error_header_content = 3997;

    public static final int error_header_root = 3998;

    public static final int error_iv = 3999;

    public static final int error_waltz_close = 4000;

    public static final int error_waltz_close_layout = 4001;

    public static final int error_waltz_header_line = 4002;

    public static final int error_waltz_header_option_layout = 4003;

    public static final int error_waltz_share = 4004;

    public static final int error_waltz_share_layout = 4005;

    public static final int exit_tip_tv = 4006;

    public static final int expand_activities_button = 4007;

    public static final int expanded_menu = 4008;

    public static final int expire_date = 4009;

    public static final int fade = 4010;

    public static final int file_download = 4011;

    public static final int file_name = 4012;

    public static final int file_pause = 4013;

    public static final int file_progress = 4014;

    public static final int file_size = 4015;

    public static final int file_type = 4016;

    public static final int fill = 4017;

    public static final int filled = 4018;

    public static final int filter_chip = 4019;

    public static final int fitCenter = 4020;

    public static final int fitXY = 4021;

    public static final int fixed = 4022;

    public static final int fl_big_user = 4023;

    public static final int fl_big_video = 4024;

    public static final int fl_calling = 4025;

    public static final int fl_chat_video = 4026;

    public static final int fl_content = 4027;

    public static final int fl_local = 4028;

    public static final int fl_participants = 4029;

    public static final int fl_recording = 4030;

    public static final int fl_screen_user = 4031;

    public static final int fl_small_user = 4032;

    public static final int fl_small_video = 4033;

    public static final int fl_videomode = 4034;

    public static final int flag_tv = 4035;

    public static final int flip = 4036;

    public static final int floating = 4037;

    public static final int font_setting = 4038;

    public static final int force_tip_tv = 4039;

    public static final int forever = 4040;

    public static final int fragment_container_view_tag = 4041;

    public static final int from_container_ll = 4042;

    public static final int from_tv = 4043;

    public static final int full_screen_container = 4044;

    public static final int generate = 4045;

    public static final int generate_ll = 4046;

    public static final int gf_full_screen_layout = 4047;

    public static final int ghost_view = 4048;

    public static final int ghost_view_holder = 4049;

    public static final int glide_custom_view_target_tag = 4050;

    public static final int gone = 4051;

    public static final int group_divider = 4052;

    public static final int guideline = 4053;

    public static final int header_title = 4054;

    public static final int hide_in_inspector_tag = 4055;

    public static final int home = 4056;

    public static final int honorRequest = 4057;

    public static final int horizontal_line = 4058;

    public static final int host_icon_iv = 4059;

    public static final int icon = 4060;

    public static final int icon_group = 4061;

    public static final int ignore = 4062;

    public static final int ignoreRequest = 4063;

    public static final int image = 4064;

    public static final int image_content = 4065;

    public static final int imgRichpushBtnBack = 4066;

    public static final int imgView = 4067;

    public static final int img_back = 4068;

    public static final int img_loading = 4069;

    public static final int img_sensetime = 4070;

    public static final int increase_1sp_font_size_cb = 4071;

    public static final int increase_1sp_tag_text_tv = 4072;

    public static final int increase_3sp_font_size_cb = 4073;

    public static final int increase_3sp_tag_text_tv = 4074;

    public static final int increase_5sp_font_size_cb = 4075;

    public static final int indicator = 4076;

    public static final int info = 4077;

    public static final int inspection_slot_table_set = 4078;

    public static final int invisible = 4079;

    public static final int invite_all_card_view = 4080;

    public static final int invite_call_tv = 4081;

    public static final int invite_ll = 4082;

    public static final int invite_lv = 4083;

    public static final int invite_popup_avatar = 4084;

    public static final int invite_popup_name = 4085;

    public static final int invite_user_info_ll = 4086;

    public static final int inward = 4087;

    public static final int italic = 4088;

    /**
     * item1 through item4 are 4089 to 4092, one apart. A name like item10 would sort between item1
     * and item2 and push the numbers apart.
     */
    public static final int item1 = 4089;

    public static final int item2 = 4090;

    public static final int item3 = 4091;

    public static final int item4 = 4092;

    public static final int item_touch_helper_previous_elevation = 4093;

    public static final int iv_accept_call = 4094;

    public static final int iv_achor = 4095;

    public static final int iv_app_icon = 4096;

    public static final int iv_arrow = 4097;

    public static final int iv_audio = 4098;

    public static final int iv_audio_accept = 4099;

    public static final int iv_avatar = 4100;

    public static final int iv_back = 4101;

    public static final int iv_bg = 4102;

    public static final int iv_big_avatar = 4103;

    public static final int iv_cameraswitch = 4104;

    public static final int iv_close = 4105;

    public static final int iv_content = 4106;

    public static final int iv_copy_invite = 4107;

    public static final int iv_dialog_screenshot_pic = 4108;

    public static final int iv_h_tip = 4109;

    public static final int iv_hang_up = 4110;

    public static final int iv_invite_other = 4111;

    public static final int iv_invite_qrcode = 4112;

    public static final int iv_mini = 4113;

    public static final int iv_mini_float = 4114;

    public static final int iv_mosaic = 4115;

    public static final int iv_normal_line = 4116;

    public static final int iv_normal_refresh = 4117;

    public static final int iv_participants = 4118;

    public static final int iv_phone = 4119;

    public static final int iv_portrait = 4120;

    public static final int iv_record_share = 4121;

    public static final int iv_record_tip = 4122;

    public static final int iv_record_tip_close = 4123;

    public static final int iv_screen_share = 4124;

    public static final int iv_send_chat = 4125;

    public static final int iv_share = 4126;

    public static final int iv_small_avatar = 4127;

    public static final int iv_startrecord_share = 4128;

    public static final int iv_switch_default = 4129;

    public static final int iv_un_join = 4130;

    public static final int iv_v_tip = 4131;

    public static final int iv_video = 4132;

    public static final int iv_videoavatar = 4133;

    public static final int iv_withdraw = 4134;

    public static final int jad_action = 4135;

    public static final int jad_desc = 4136;

    public static final int jad_download_size = 4137;

    public static final int jad_download_status = 4138;

    public static final int jad_download_success = 4139;

    public static final int jad_download_success_status = 4140;

    public static final int jad_download_text = 4141;

    public static final int jad_icon = 4142;

    public static final int jad_root_view = 4143;

    public static final int jumpToEnd = 4144;

    public static final int jumpToStart = 4145;

    public static final int labeled = 4146;

    public static final int largeLabel = 4147;

    public static final int last_page_bt = 4148;

    public static final int layout = 4149;

    public static final int layout_silent_liveness = 4150;

    public static final int layout_title = 4151;

    public static final int layout_version_2 = 4152;

    public static final int left = 4153;

    public static final int leftToRight = 4154;

    public static final int left_guide = 4155;

    /**
     * Only line, line1 and line3 exist here. The numbers 4156, 4157 and 4158 are still
     * consecutive, so a suffix does not predict its id.
     */
    public static final int line = 4156;

    public static final int line1 = 4157;

    public static final int line3 = 4158;

    public static final int linear = 4159;

    public static final int listMode = 4160;

    public static final int list_indicator = 4161;

    public static final int list_item = 4162;

    public static final int llBack = 4163;

    public static final int ll_action = 4164;

    public static final int ll_action_bar = 4165;

    public static final int ll_add_user = 4166;

    public static final int ll_area = 4167;

    public static final int ll_bottom_container = 4168;

    public static final int ll_click = 4169;

    public static final int ll_copy_invite = 4170;

    public static final int ll_invite = 4171;

    public static final int ll_invite_other = 4172;

    public static final int ll_invite_qrcode = 4173;

    public static final int ll_mute_all_audio = 4174;

    public static final int ll_mynet = 4175;

    public static final int ll_othernet = 4176;

    public static final int ll_root = 4177;

    public static final int ll_send_chat = 4178;

    public static final int ll_title = 4179;

    public static final int load_error_layout = 4180;

    public static final int loading = 4181;

    public static final int mainframe_error_container_id = 4182;

    public static final int mainframe_error_viewsub_id = 4183;

    public static final int markwon_drawables_scheduler = 4184;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 4185;

    public static final int masked = 4186;

    public static final int material_clock_display = 4187;

    public static final int material_clock_face = 4188;

    public static final int material_clock_hand = 4189;

    public static final int material_clock_period_am_button = 4190;

    public static final int material_clock_period_pm_button = 4191;

    public static final int material_clock_period_toggle = 4192;

    public static final int material_hour_text_input = 4193;

    public static final int material_hour_tv = 4194;

    public static final int material_label = 4195;

    public static final int material_minute_text_input = 4196;

    public static final int material_minute_tv = 4197;

    public static final int material_textinput_timepicker = 4198;

    public static final int material_timepicker_cancel_button = 4199;

    public static final int material_timepicker_container = 4200;

    public static final int material_timepicker_edit_text = 4201;

    public static final int material_timepicker_mode_button = 4202;

    public static final int material_timepicker_ok_button = 4203;

    public static final int material_timepicker_view = 4204;

    public static final int material_value_index = 4205;

    public static final int media_actions = 4206;

    public static final int meet_container = 4207;

    public static final int meet_layout = 4208;

    public static final int meet_qr_card = 4209;

    /**
     * This is the highest id, at 4210. The next value in this file is 4711, in the integer class,
     * and nothing in between is used by either class.
     */
    public static final int meet_qr_code_iv = 4210;
  }

  /**
   * These are also running numbers in name order, from 4711 through 4758 (48 names), and they do
   * not overlap the id range. Each value is the number given to a name, not the amount the name
   * speaks of. For example, 4713 for app_bar_elevation_anim_duration is just the third entry, not
   * a duration.
   */
  public static final class integer {
    /**
     * Both abc_config names sort before the rest, because "abc" comes before "app" and the others
     * as text. So this class starts at 4711 and 4712.
     */
    public static final int abc_config_activityDefaultDur = 4711;

    public static final int abc_config_activityShortDur = 4712;

    public static final int app_bar_elevation_anim_duration = 4713;

    public static final int block_canary_max_stored_count = 4714;

    public static final int bottom_sheet_slide_duration = 4715;

    public static final int cancel_button_image_alpha = 4716;

    public static final int config_tooltipAnimTime = 4717;

    public static final int default_circle_indicator_orientation = 4718;

    public static final int design_snackbar_text_max_lines = 4719;

    public static final int design_tab_indicator_anim_duration_ms = 4720;

    public static final int hide_password_duration = 4721;

    public static final int m3_btn_anim_delay_ms = 4722;

    public static final int m3_btn_anim_duration_ms = 4723;

    public static final int m3_card_anim_delay_ms = 4724;

    public static final int m3_card_anim_duration_ms = 4725;

    public static final int m3_chip_anim_duration = 4726;

    /**
     * The m3 motion durations are numbered in the order long1, long2, medium1, medium2, short1,
     * short2 (4727 to 4732). That is alphabetical order, not length order, so a higher number does
     * not mean a longer or shorter time.
     */
    public static final int m3_sys_motion_duration_long1 = 4727;

    public static final int m3_sys_motion_duration_long2 = 4728;

    public static final int m3_sys_motion_duration_medium1 = 4729;

    public static final int m3_sys_motion_duration_medium2 = 4730;

    public static final int m3_sys_motion_duration_short1 = 4731;

    public static final int m3_sys_motion_duration_short2 = 4732;

    public static final int m3_sys_motion_path = 4733;

    public static final int m3_sys_shape_large_corner_family = 4734;

    public static final int m3_sys_shape_medium_corner_family = 4735;

    public static final int m3_sys_shape_small_corner_family = 4736;

    public static final int material_motion_duration_long_1 = 4737;

    public static final int material_motion_duration_long_2 = 4738;

    public static final int material_motion_duration_medium_1 = 4739;

    public static final int material_motion_duration_medium_2 = 4740;

    public static final int material_motion_duration_short_1 = 4741;

    public static final int material_motion_duration_short_2 = 4742;

    public static final int material_motion_path = 4743;

    public static final int mtrl_badge_max_character_count = 4744;

    public static final int mtrl_btn_anim_delay_ms = 4745;

    public static final int mtrl_btn_anim_duration_ms = 4746;

    public static final int mtrl_calendar_header_orientation = 4747;

    public static final int mtrl_calendar_selection_text_lines = 4748;

    public static final int mtrl_calendar_year_selector_span = 4749;

    public static final int mtrl_card_anim_delay_ms = 4750;

    public static final int mtrl_card_anim_duration_ms = 4751;

    public static final int mtrl_chip_anim_duration = 4752;

    public static final int mtrl_tab_indicator_anim_duration_ms = 4753;

    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are 4754, 4755 and 4756, set only
     * by their names' sort order. They are not the visibility flags a view takes, and passing one
     * where a visibility value is expected would not give the state its name suggests.
     */
    public static final int mtrl_view_gone = 4754;

    public static final int mtrl_view_invisible = 4755;

    public static final int mtrl_view_visible = 4756;

    public static final int show_password_duration = 4757;

    /**
     * This is the last and highest value in the class, at 4758. There is no check here that keeps
     * any value below a bound or unique across classes; that holds only because the numbers
     * written here happen not to overlap.
     */
    public static final int status_bar_notification_info_maxnum = 4758;
  }
}
