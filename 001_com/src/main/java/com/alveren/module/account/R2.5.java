package com.alveren.module.account;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * javac copies the number into any class that reads it, so changing a value has no effect on
 * callers already compiled until they are rebuilt too. Because they are constant expressions, they
 * can also be used as switch case labels and annotation arguments, which a computed or non-final
 * field could not.
 */
public final class R2 {
  /**
   * This class holds 49 entries, from 3525 to 3573 (3573 - 3525 + 1 = 49). Names run in ASCII
   * order and values go up by one in that same order. Keeping both rules means inserting a name
   * mid-list renumbers everything after it. For example, a new name placed just before
   * abc_btn_radio_material would take 3534 and push that entry to 3535, the number
   * abc_btn_radio_material_anim holds now.
   */
  public static final class drawable {
    /**
     * This range stops at 3573, far below 6082 where the id class starts, so no number in this
     * class equals any id value below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 3525;

    public static final int abc_action_bar_item_background_material = 3526;

    public static final int abc_btn_borderless_material = 3527;

    public static final int abc_btn_check_material = 3528;

    public static final int abc_btn_check_material_anim = 3529;

    public static final int abc_btn_check_to_on_mtrl_000 = 3530;

    public static final int abc_btn_check_to_on_mtrl_015 = 3531;

    public static final int abc_btn_colored_material = 3532;

    public static final int abc_btn_default_mtrl_shape = 3533;

    public static final int abc_btn_radio_material = 3534;

    public static final int abc_btn_radio_material_anim = 3535;

    public static final int abc_btn_radio_to_on_mtrl_000 = 3536;

    public static final int abc_btn_radio_to_on_mtrl_015 = 3537;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 3538;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 3539;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 3540;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 3541;

    public static final int abc_cab_background_internal_bg = 3542;

    public static final int abc_cab_background_top_material = 3543;

    public static final int abc_cab_background_top_mtrl_alpha = 3544;

    public static final int abc_control_background_material = 3545;

    public static final int abc_dialog_material_background = 3546;

    public static final int abc_dialog_material_background_dark = 3547;

    public static final int abc_dialog_material_background_light = 3548;

    public static final int abc_edit_text_material = 3549;

    public static final int abc_ic_ab_back_material = 3550;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 3551;

    public static final int abc_ic_arrow_drop_right_black_24dp = 3552;

    public static final int abc_ic_clear_material = 3553;

    public static final int abc_ic_clear_mtrl_alpha = 3554;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 3555;

    public static final int abc_ic_go_search_api_material = 3556;

    public static final int abc_ic_go_search_api_mtrl_alpha = 3557;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 3558;

    public static final int abc_ic_menu_cut_mtrl_alpha = 3559;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3560;

    public static final int abc_ic_menu_overflow_material = 3561;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 3562;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 3563;

    public static final int abc_ic_menu_share_mtrl_alpha = 3564;

    public static final int abc_ic_search_api_material = 3565;

    public static final int abc_ic_search_api_mtrl_alpha = 3566;

    public static final int abc_ic_star_black_16dp = 3567;

    public static final int abc_ic_star_black_36dp = 3568;

    public static final int abc_ic_star_black_48dp = 3569;

    public static final int abc_ic_star_half_black_16dp = 3570;

    public static final int abc_ic_star_half_black_36dp = 3571;

    public static final int abc_ic_star_half_black_48dp = 3572;

    /**
     * This is the last drawable entry. A new name that sorts after it takes 3574 without changing
     * any existing value, so the end is the only insertion point that leaves compiled callers
     * valid.
     */
    public static final int abc_ic_voice_search_api_material = 3573;

  }

  /**
   * This class holds 440 entries, from 6082 to 6521 (6521 - 6082 + 1 = 440), under the same
   * ASCII-order, step-of-one rule. Uppercase letters sort before '_' and '_' sorts before
   * lowercase. That is why tv_groupName (6167) comes right before tv_group_manager (6168), and
   * viewPager (6430) sits well ahead of viewpager (6452).
   */
  public static final class id {
    public static final int tv_action_confirm = 6082;

    public static final int tv_add = 6083;

    public static final int tv_add_user = 6084;

    public static final int tv_addmember = 6085;

    public static final int tv_album = 6086;

    public static final int tv_album_time = 6087;

    public static final int tv_all = 6088;

    public static final int tv_anouncement = 6089;

    public static final int tv_app_name = 6090;

    public static final int tv_at = 6091;

    public static final int tv_at_text = 6092;

    public static final int tv_audio = 6093;

    public static final int tv_audio_accept = 6094;

    public static final int tv_avatar = 6095;

    public static final int tv_back = 6096;

    public static final int tv_beauty = 6097;

    public static final int tv_big_avatar = 6098;

    public static final int tv_big_user_name = 6099;

    public static final int tv_call_state = 6100;

    public static final int tv_call_status = 6101;

    public static final int tv_call_tips = 6102;

    public static final int tv_cancel = 6103;

    /**
     * tv_cancle and tv_cancel are two separate constants, 6104 and 6103. Code comparing against
     * one will not match a value taken from the other.
     */
    public static final int tv_cancle = 6104;

    public static final int tv_card_dep = 6105;

    public static final int tv_card_name = 6106;

    public static final int tv_changegroupowner = 6107;

    public static final int tv_chat_record = 6108;

    public static final int tv_chat_record_title = 6109;

    public static final int tv_chat_time = 6110;

    public static final int tv_check_details = 6111;

    public static final int tv_click = 6112;

    public static final int tv_clip_reset = 6113;

    public static final int tv_close = 6114;

    public static final int tv_close_notice = 6115;

    public static final int tv_cloudrecording = 6116;

    public static final int tv_collect_display = 6117;

    public static final int tv_company = 6118;

    public static final int tv_company_name = 6119;

    public static final int tv_confirm = 6120;

    public static final int tv_confirm_friend_request = 6121;

    public static final int tv_confirm_search = 6122;

    public static final int tv_contact_company = 6123;

    public static final int tv_contactname = 6124;

    public static final int tv_content = 6125;

    public static final int tv_content1 = 6126;

    public static final int tv_content2 = 6127;

    public static final int tv_context_popup_menu_text = 6128;

    public static final int tv_convert_status = 6129;

    public static final int tv_copy = 6130;

    public static final int tv_creator_company = 6131;

    public static final int tv_dapartment_name = 6132;

    public static final int tv_dep = 6133;

    public static final int tv_department = 6134;

    public static final int tv_des = 6135;

    public static final int tv_dialog_feedback = 6136;

    public static final int tv_dialog_listView = 6137;

    public static final int tv_disband_group = 6138;

    public static final int tv_divider = 6139;

    public static final int tv_done = 6140;

    public static final int tv_edit = 6141;

    public static final int tv_edit_group_picture = 6142;

    public static final int tv_edit_picture_color = 6143;

    public static final int tv_edit_picture_text = 6144;

    public static final int tv_email = 6145;

    public static final int tv_empty_data_content = 6146;

    public static final int tv_encrypt_meet = 6147;

    public static final int tv_face = 6148;

    public static final int tv_feedback = 6149;

    public static final int tv_file = 6150;

    public static final int tv_file_record_msg_filename = 6151;

    public static final int tv_file_record_msg_time = 6152;

    public static final int tv_file_record_person_name = 6153;

    public static final int tv_file_size = 6154;

    public static final int tv_filename = 6155;

    public static final int tv_files = 6156;

    public static final int tv_filesize = 6157;

    public static final int tv_finger_print = 6158;

    public static final int tv_finish_work = 6159;

    public static final int tv_flash = 6160;

    public static final int tv_from = 6161;

    public static final int tv_full = 6162;

    public static final int tv_geo_address = 6163;

    public static final int tv_geo_title = 6164;

    public static final int tv_gesture = 6165;

    public static final int tv_goto = 6166;

    /**
     * tv_groupName (6167) and tv_groupname (6172) differ only in letter case. Java names are
     * case-sensitive, so both exist with different values, and a wrong capital silently selects
     * the other entry.
     */
    public static final int tv_groupName = 6167;

    public static final int tv_group_manager = 6168;

    public static final int tv_group_num = 6169;

    public static final int tv_group_number = 6170;

    public static final int tv_group_space = 6171;

    /**
     * This sorts after tv_group_space (6171) because '_' comes before 'n' in ASCII, so the two
     * case variants of this name are five values apart, not adjacent.
     */
    public static final int tv_groupname = 6172;

    public static final int tv_groupowner = 6173;

    public static final int tv_h_tip = 6174;

    public static final int tv_hang_up = 6175;

    public static final int tv_iknow = 6176;

    public static final int tv_image_video = 6177;

    public static final int tv_invite = 6178;

    public static final int tv_is_already_set = 6179;

    public static final int tv_is_origin = 6180;

    public static final int tv_isnotdisturb = 6181;

    public static final int tv_iv_file_record_msg_filesize = 6182;

    public static final int tv_job_number = 6183;

    public static final int tv_jump_over = 6184;

    public static final int tv_last_text = 6185;

    public static final int tv_light_app_des = 6186;

    public static final int tv_light_app_from = 6187;

    public static final int tv_light_app_name = 6188;

    public static final int tv_light_app_title = 6189;

    public static final int tv_link = 6190;

    public static final int tv_link_record_msg_time = 6191;

    public static final int tv_link_record_person_name = 6192;

    public static final int tv_link_record_title = 6193;

    public static final int tv_loading_msg = 6194;

    public static final int tv_location = 6195;

    public static final int tv_logout = 6196;

    public static final int tv_mail = 6197;

    public static final int tv_main_progress = 6198;

    public static final int tv_managers_number = 6199;

    public static final int tv_medium = 6200;

    public static final int tv_meet_host = 6201;

    public static final int tv_meet_info = 6202;

    public static final int tv_meet_info_title = 6203;

    public static final int tv_meet_num = 6204;

    public static final int tv_meet_theme = 6205;

    public static final int tv_member_num = 6206;

    public static final int tv_members_num = 6207;

    public static final int tv_mgr = 6208;

    public static final int tv_more_msg = 6209;

    public static final int tv_moremembers = 6210;

    public static final int tv_msg = 6211;

    public static final int tv_msgcontent = 6212;

    public static final int tv_msgtime = 6213;

    public static final int tv_mute_all_audio = 6214;

    public static final int tv_my_company_name = 6215;

    public static final int tv_my_company_tip = 6216;

    public static final int tv_my_department = 6217;

    public static final int tv_my_enterprise = 6218;

    public static final int tv_my_main_company_tip = 6219;

    public static final int tv_mynet = 6220;

    public static final int tv_name = 6221;

    public static final int tv_name_un_join = 6222;

    public static final int tv_nav_back = 6223;

    public static final int tv_netgoodtips = 6224;

    public static final int tv_netquality = 6225;

    public static final int tv_nettips = 6226;

    public static final int tv_new_unread = 6227;

    public static final int tv_newfriends_tip_bottom = 6228;

    public static final int tv_newfriends_unhandle_point = 6229;

    public static final int tv_nick_name = 6230;

    public static final int tv_nicktname = 6231;

    public static final int tv_no_new_version = 6232;

    public static final int tv_no_ok_text = 6233;

    public static final int tv_not_remind_again = 6234;

    public static final int tv_notice = 6235;

    public static final int tv_notifyicon = 6236;

    public static final int tv_ok = 6237;

    public static final int tv_other_company_id = 6238;

    public static final int tv_other_net = 6239;

    public static final int tv_othertips = 6240;

    public static final int tv_pc_login = 6241;

    public static final int tv_pc_online_notify = 6242;

    public static final int tv_phonenum = 6243;

    public static final int tv_phonenum_other = 6244;

    public static final int tv_popup_cancel = 6245;

    public static final int tv_popup_item = 6246;

    public static final int tv_priduct_video = 6247;

    public static final int tv_privacy_policy = 6248;

    public static final int tv_progress = 6249;

    public static final int tv_qrcode_tip = 6250;

    public static final int tv_quit = 6251;

    public static final int tv_quote = 6252;

    public static final int tv_quote_content = 6253;

    public static final int tv_quote_name = 6254;

    public static final int tv_read = 6255;

    public static final int tv_recomd_to_colleague = 6256;

    public static final int tv_record_duration = 6257;

    public static final int tv_record_share = 6258;

    public static final int tv_record_tip = 6259;

    public static final int tv_recording = 6260;

    public static final int tv_records = 6261;

    public static final int tv_recordtip = 6262;

    public static final int tv_recvbitrate = 6263;

    public static final int tv_recvloss = 6264;

    public static final int tv_refresh = 6265;

    public static final int tv_remind_setting = 6266;

    public static final int tv_reminderinfo_set = 6267;

    public static final int tv_remove = 6268;

    public static final int tv_remove_session = 6269;

    public static final int tv_right_menu = 6270;

    public static final int tv_role_un_join = 6271;

    public static final int tv_save_picture = 6272;

    public static final int tv_screen_share = 6273;

    public static final int tv_screen_sharer = 6274;

    public static final int tv_search = 6275;

    public static final int tv_select_from_phone = 6276;

    public static final int tv_select_ok = 6277;

    public static final int tv_selectalbum = 6278;

    public static final int tv_selectlogout = 6279;

    public static final int tv_sendbitrate = 6280;

    public static final int tv_sendloss = 6281;

    public static final int tv_sendmsg = 6282;

    public static final int tv_senduser = 6283;

    public static final int tv_service_ac_des = 6284;

    public static final int tv_service_ac_from = 6285;

    public static final int tv_service_ac_name = 6286;

    public static final int tv_sessiondes = 6287;

    public static final int tv_sessionname = 6288;

    public static final int tv_share_sign = 6289;

    public static final int tv_short_num = 6290;

    public static final int tv_shot = 6291;

    public static final int tv_show_origin_img = 6292;

    public static final int tv_skip_btn = 6293;

    public static final int tv_small = 6294;

    public static final int tv_small_avatar = 6295;

    public static final int tv_small_user_name = 6296;

    public static final int tv_space = 6297;

    public static final int tv_state = 6298;

    public static final int tv_status = 6299;

    public static final int tv_sure = 6300;

    public static final int tv_switch_account = 6301;

    public static final int tv_switch_name = 6302;

    public static final int tv_switch_speaker = 6303;

    public static final int tv_take_picture = 6304;

    public static final int tv_telephone = 6305;

    public static final int tv_text = 6306;

    public static final int tv_text_edit = 6307;

    public static final int tv_text_name = 6308;

    public static final int tv_text_serviceac_desc = 6309;

    public static final int tv_text_serviceac_light_app_desc = 6310;

    public static final int tv_text_serviceac_light_app_title = 6311;

    public static final int tv_text_serviceac_title = 6312;

    public static final int tv_thread_count = 6313;

    public static final int tv_thread_info = 6314;

    public static final int tv_time = 6315;

    public static final int tv_tips = 6316;

    public static final int tv_title = 6317;

    public static final int tv_toast_tip = 6318;

    public static final int tv_top = 6319;

    public static final int tv_unread = 6320;

    public static final int tv_unreadflag = 6321;

    public static final int tv_unreadnum = 6322;

    public static final int tv_update_time = 6323;

    public static final int tv_upload_from_mobile_phone = 6324;

    public static final int tv_url = 6325;

    public static final int tv_user_name = 6326;

    public static final int tv_username = 6327;

    public static final int tv_v_tip = 6328;

    public static final int tv_ver_line = 6329;

    public static final int tv_voice_to_text_content = 6330;

    public static final int tv_voicetime = 6331;

    public static final int tv_voip = 6332;

    public static final int tv_work_status = 6333;

    public static final int tv_work_status_custom = 6334;

    public static final int tv_work_status_des = 6335;

    /**
     * The tv_ prefix gives way to tx_ here because 'v' sorts before 'x'. tx_ entries (6336 to
     * 6343) precede txt_ entries (6344 to 6353) because '_' sorts before 't'.
     */
    public static final int tx_already_read = 6336;

    public static final int tx_create_group = 6337;

    public static final int tx_file_name = 6338;

    public static final int tx_file_size = 6339;

    public static final int tx_join_group = 6340;

    public static final int tx_link_title = 6341;

    public static final int tx_sub_title = 6342;

    public static final int tx_unread = 6343;

    public static final int txt_cancel = 6344;

    public static final int txt_confirm = 6345;

    public static final int txt_del = 6346;

    public static final int txt_font_detail = 6347;

    public static final int txt_icon = 6348;

    public static final int txt_notifiy_detail = 6349;

    public static final int txt_signature = 6350;

    public static final int txt_sound_vibrate = 6351;

    public static final int txt_title = 6352;

    public static final int txt_toast_message = 6353;

    public static final int ucrop = 6354;

    public static final int ucrop_frame = 6355;

    public static final int ucrop_photobox = 6356;

    public static final int uid_container_ll = 6357;

    public static final int uid_tv = 6358;

    public static final int un_join_invite = 6359;

    public static final int unchecked = 6360;

    public static final int uniform = 6361;

    public static final int unlabeled = 6362;

    public static final int unseen_tv = 6363;

    public static final int up = 6364;

    public static final int update_apk_size_tv = 6365;

    public static final int update_container = 6366;

    public static final int update_content_ll = 6367;

    public static final int update_des_scroll = 6368;

    public static final int update_desc_tv = 6369;

    public static final int update_down_btn = 6370;

    public static final int update_down_ll = 6371;

    public static final int update_down_pg = 6372;

    public static final int update_down_unforce_btn = 6373;

    public static final int update_down_unforce_ll = 6374;

    public static final int update_ignore_tv = 6375;

    public static final int update_img = 6376;

    public static final int update_img_top = 6377;

    public static final int update_pb_tv = 6378;

    public static final int update_root = 6379;

    public static final int update_tip_tv = 6380;

    public static final int update_ver_tv = 6381;

    public static final int upload_network_diagonsis = 6382;

    /**
     * useLogo (6383) sorts ahead of user_control_mask (6384) because uppercase 'L' comes before
     * lowercase 'r'.
     */
    public static final int useLogo = 6383;

    public static final int user_control_mask = 6384;

    public static final int utvBottomIconView = 6385;

    public static final int utvLeftIconView = 6386;

    public static final int utvRightIconView = 6387;

    public static final int utvTopIconView = 6388;

    public static final int v = 6389;

    public static final int v21 = 6390;

    public static final int v_arrow_down = 6391;

    public static final int v_arrow_up = 6392;

    public static final int v_contact_line = 6393;

    /**
     * v_devide (6394) and v_divide (6395) are distinct constants one apart. Picking the wrong
     * spelling yields the neighbouring value rather than a compile error.
     */
    public static final int v_devide = 6394;

    public static final int v_divide = 6395;

    public static final int v_group_member_line = 6396;

    public static final int v_hide = 6397;

    public static final int v_light_app_divide = 6398;

    public static final int v_line = 6399;

    public static final int v_pager = 6400;

    public static final int v_record_video = 6401;

    public static final int v_recycle_item_line = 6402;

    public static final int v_select_create_group_bottom_line = 6403;

    public static final int v_select_join_group_bottom_line = 6404;

    public static final int v_separate = 6405;

    public static final int v_upper_angle = 6406;

    public static final int version_layout = 6407;

    public static final int version_textview = 6408;

    public static final int versionchecklib_failed_dialog_cancel = 6409;

    public static final int versionchecklib_failed_dialog_retry = 6410;

    public static final int versionchecklib_loading_dialog_cancel = 6411;

    public static final int versionchecklib_version_dialog_cancel = 6412;

    public static final int versionchecklib_version_dialog_commit = 6413;

    public static final int vertical_line = 6414;

    public static final int video_duration = 6415;

    public static final int video_duration_tv = 6416;

    public static final int video_enc_resolution = 6417;

    public static final int video_ico_img = 6418;

    public static final int video_name = 6419;

    public static final int video_preview = 6420;

    public static final int video_seek_bar = 6421;

    public static final int video_send_bt = 6422;

    public static final int video_snap_img = 6423;

    public static final int video_snap_img_tag = 6424;

    public static final int video_switch_img = 6425;

    public static final int video_time = 6426;

    public static final int video_view = 6427;

    public static final int video_view_container = 6428;

    public static final int video_view_container_rl = 6429;

    /**
     * viewPager (6430), viewPager1 (6431) and viewpager (6452) are three distinct values. A name
     * is only accepted if it matches exactly, including case and the trailing digit.
     */
    public static final int viewPager = 6430;

    public static final int viewPager1 = 6431;

    public static final int view_arrow = 6432;

    public static final int view_dash = 6433;

    public static final int view_dialog_listView = 6434;

    public static final int view_dim_behind = 6435;

    public static final int view_divider = 6436;

    public static final int view_divider1 = 6437;

    public static final int view_group_manager_item_line = 6438;

    public static final int view_listView_divider = 6439;

    public static final int view_lock = 6440;

    public static final int view_microphone = 6441;

    public static final int view_offset_helper = 6442;

    public static final int view_overlay = 6443;

    public static final int view_pop_line = 6444;

    public static final int view_share_screen = 6445;

    public static final int view_space = 6446;

    public static final int view_sub_item_line = 6447;

    /**
     * The four view_tree_ entries (6448 to 6451) are consecutive only because their names are
     * adjacent in sort order. The numbers carry no grouping of their own.
     */
    public static final int view_tree_lifecycle_owner = 6448;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 6449;

    public static final int view_tree_saved_state_registry_owner = 6450;

    public static final int view_tree_view_model_store_owner = 6451;

    public static final int viewpager = 6452;

    public static final int virtual_cl = 6453;

    public static final int virtual_root = 6454;

    public static final int virtual_rv = 6455;

    public static final int visible = 6456;

    public static final int visible_removing_fragment_view_tag = 6457;

    public static final int voice_text_switch_iv = 6458;

    public static final int vp_audiomeeting = 6459;

    public static final int vp_guide = 6460;

    public static final int vp_switch_edit_group_picture = 6461;

    public static final int vpi_indicator = 6462;

    public static final int vs_content = 6463;

    public static final int vs_op = 6464;

    public static final int vs_op_sub = 6465;

    public static final int vs_quote_content = 6466;

    public static final int waltz_back = 6467;

    public static final int waltz_back_layout = 6468;

    public static final int waltz_close = 6469;

    public static final int waltz_close_layout = 6470;

    public static final int waltz_header_content = 6471;

    public static final int waltz_header_line = 6472;

    public static final int waltz_header_option_layout = 6473;

    public static final int waltz_header_root = 6474;

    public static final int waltz_photo_view = 6475;

    public static final int waltz_popup_listview = 6476;

    public static final int waltz_share = 6477;

    public static final int waltz_share_layout = 6478;

    public static final int waltz_top_layout = 6479;

    public static final int waltzweb_webview_id = 6480;

    public static final int web_parent_layout_id = 6481;

    public static final int web_view = 6482;

    public static final int webview = 6483;

    /**
     * welcome (6484) falls between webview (6483) and wheel_picker_date_day_label (6485) purely by
     * spelling. Position in the list says nothing about what an entry belongs to.
     */
    public static final int welcome = 6484;

    public static final int wheel_picker_date_day_label = 6485;

    public static final int wheel_picker_date_day_wheel = 6486;

    public static final int wheel_picker_date_month_label = 6487;

    public static final int wheel_picker_date_month_wheel = 6488;

    public static final int wheel_picker_date_year_label = 6489;

    public static final int wheel_picker_date_year_wheel = 6490;

    public static final int wheel_picker_option_label = 6491;

    public static final int wheel_picker_option_layout = 6492;

    public static final int wheel_picker_option_wheel = 6493;

    public static final int withText = 6494;

    public static final int withinBounds = 6495;

    public static final int wrap = 6496;

    public static final int wrap_content = 6497;

    public static final int wrapped_composition_tag = 6498;

    public static final int wrapper_controls = 6499;

    public static final int wrapper_reset_rotate = 6500;

    public static final int wrapper_rotate_by_angle = 6501;

    public static final int wrapper_states = 6502;

    public static final int wvPopwin = 6503;

    public static final int xrv_contactlist = 6504;

    public static final int xrv_msglist = 6505;

    public static final int year_month = 6506;

    public static final int year_month_day = 6507;

    public static final int zero_corner_chip = 6508;

    public static final int zxing_back_button = 6509;

    public static final int zxing_barcode_scanner = 6510;

    public static final int zxing_barcode_surface = 6511;

    public static final int zxing_camera_closed = 6512;

    public static final int zxing_camera_error = 6513;

    public static final int zxing_decode = 6514;

    public static final int zxing_decode_failed = 6515;

    public static final int zxing_decode_succeeded = 6516;

    public static final int zxing_possible_result_points = 6517;

    public static final int zxing_preview_failed = 6518;

    public static final int zxing_prewiew_size_ready = 6519;

    public static final int zxing_status_view = 6520;

    /**
     * This is the last id entry. A name sorting after it takes 6522 and leaves all 440 existing
     * values unchanged. Any other insertion point shifts later numbers and leaves previously
     * compiled callers holding the old ones.
     */
    public static final int zxing_viewfinder_view = 6521;

  }
}
