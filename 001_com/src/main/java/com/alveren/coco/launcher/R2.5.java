package com.alveren.coco.launcher;

/**
 * Every field here is a static final int set to a literal, so it is a compile-time constant. Java
 * copies such values into each class that reads them, and they can be used where a constant
 * expression is required, such as annotation arguments and switch case labels. If a number here
 * changes, every class that uses it must be recompiled, or it keeps the old value. The two nested
 * classes use separate ranges that do not overlap: strings take 7177 to 7441 and styles take 9715
 * to 9837.
 */
public final class R2 {
  /**
   * Style values are not assigned in the order the fields are written. They rise with the field
   * names sorted by character code, in which uppercase letters come before lowercase ones. So the
   * Widget_ names take the lowest values and zxing_CaptureTheme takes the highest. The block runs
   * from 9715 to 9837, which is 123 values, one for each of the 123 fields, with no gaps and no
   * repeats. Adding or renaming a style can change the number of every style that sorts after it.
   */
  public static final class style {
    /**
     * This field is written first but holds 9825. By name order it falls between loading_dialog
     * (9824) and textSize_increase_5sp (9826), so a field's position in the file says nothing
     * about its number.
     */
    public static final int mainActivity=9825;
    public static final int fullScreenDialog=9823;
    public static final int upsdkDlDialog=9834;
    public static final int versioncheckLibAppTheme=9836;
    public static final int transparentScreenDialog=9828;
    public static final int ucrop_ImageViewWidgetIcon=9829;
    public static final int ucrop_TextViewCropAspectRatio=9830;
    public static final int ucrop_TextViewWidgetText=9831;
    public static final int ucrop_WrapperIconState=9832;
    public static final int ucrop_WrapperRotateButton=9833;
    /**
     * This holds 9835, one below versioncheckLib ("versioncheckLibAppTheme") at 9836 even though
     * it is written later. The capital C sorts before the lowercase c, so names that differ only
     * in case still get distinct, ordered numbers.
     */
    public static final int versionCheckLibvtransparentTheme=9835;
    /**
     * The highest style value, 9837, marks the end of the contiguous style block. A new name that
     * sorts after this one would take 9838.
     */
    public static final int zxing_CaptureTheme=9837;
    /**
     * The lowercase-named entries start here at 9816. They follow the Widget_ block because every
     * uppercase-initial name sorts before every lowercase-initial one.
     */
    public static final int activityAnimation=9816;
    public static final int avideo_popu_anim=9817;
    public static final int block_canary_BlockCanary_Base=9818;
    public static final int textSize_increase_5sp=9826;
    public static final int textSize_normal=9827;
    public static final int borderButton=9819;
    public static final int borderlessButton=9820;
    /**
     * This holds 9815, one past the last Widget_MaterialComponents_ value (Tooltip, 9814).
     * "Support" sorts after "MaterialComponents", so this entry closes the uppercase group.
     */
    public static final int Widget_Support_CoordinatorLayout=9815;
    /**
     * This holds 9741 although the neighbouring lines run from 9715. It sits between
     * FloatingActionButton (9740) and LinearProgressIndicator (9742) because "Light" sorts between
     * those two names.
     */
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=9741;
    /**
     * The lowest style value, 9715, goes to the first name in sort order. Its Dialog, Flush, Icon
     * and Snackbar variants written below take 9716 to 9720 in name order, not in the order they
     * appear.
     */
    public static final int Widget_MaterialComponents_Button_TextButton=9715;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=9719;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=9716;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=9718;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=9717;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=9720;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=9721;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=9722;
    public static final int Widget_MaterialComponents_CardView=9723;
    public static final int Widget_MaterialComponents_CheckedTextView=9724;
    public static final int Widget_MaterialComponents_ChipGroup=9725;
    public static final int Widget_MaterialComponents_Chip_Action=9726;
    public static final int Widget_MaterialComponents_Chip_Choice=9727;
    public static final int Widget_MaterialComponents_Chip_Entry=9728;
    public static final int Widget_MaterialComponents_Chip_Filter=9729;
    public static final int Widget_MaterialComponents_CircularProgressIndicator=9730;
    /**
     * Small (9733) is written before Medium (9732) and ExtraSmall (9731), but the numbers follow
     * the alphabetical order ExtraSmall, Medium, Small.
     */
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=9733;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=9732;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=9731;
    public static final int Widget_MaterialComponents_CollapsingToolbar=9734;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=9735;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=9736;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=9737;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=9738;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=9739;
    public static final int Widget_MaterialComponents_FloatingActionButton=9740;
    public static final int Widget_MaterialComponents_LinearProgressIndicator=9742;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=9743;
    public static final int Widget_MaterialComponents_MaterialCalendar=9744;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=9745;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=9746;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=9747;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=9748;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=9749;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=9750;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=9751;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=9752;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=9753;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=9754;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=9755;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=9756;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=9757;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=9758;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=9759;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=9760;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=9761;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=9762;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=9764;
    /**
     * Year (9763) is written after YearNavigationButton (9764) yet has the lower number, because a
     * name sorts before any longer name it is a prefix of.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=9763;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=9765;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=9766;
    public static final int Widget_MaterialComponents_MaterialDivider=9767;
    public static final int Widget_MaterialComponents_NavigationRailView=9768;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact=9771;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=9769;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=9770;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=9772;
    public static final int Widget_MaterialComponents_NavigationView=9773;
    public static final int Widget_MaterialComponents_PopupMenu=9774;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=9775;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=9776;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=9777;
    public static final int Widget_MaterialComponents_ProgressIndicator=9778;
    public static final int Widget_MaterialComponents_ShapeableImageView=9779;
    public static final int Widget_MaterialComponents_Slider=9780;
    public static final int Widget_MaterialComponents_Snackbar=9781;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=9782;
    public static final int Widget_MaterialComponents_Snackbar_TextView=9783;
    public static final int Widget_MaterialComponents_TabLayout=9784;
    public static final int Widget_MaterialComponents_TabLayout_Colored=9785;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=9786;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=9787;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=9788;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=9789;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=9790;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=9791;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=9792;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=9793;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=9794;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=9795;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=9796;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=9797;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=9798;
    public static final int Widget_MaterialComponents_TextView=9799;
    public static final int Widget_MaterialComponents_TimePicker=9800;
    public static final int Widget_MaterialComponents_TimePicker_Button=9801;
    public static final int Widget_MaterialComponents_TimePicker_Clock=9802;
    public static final int Widget_MaterialComponents_TimePicker_Display=9803;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider=9804;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=9805;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=9806;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=9807;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton=9808;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=9809;
    public static final int Widget_MaterialComponents_Toolbar=9810;
    public static final int Widget_MaterialComponents_Toolbar_Primary=9811;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=9812;
    public static final int Widget_MaterialComponents_Toolbar_Surface=9813;
    public static final int Widget_MaterialComponents_Tooltip=9814;
    /**
     * cui_buttonStyle is 9822 and cui_anim_scenicchoose is 9821. "anim" sorts before
     * "buttonStyle", so the order written here is the reverse of the numeric order.
     */
    public static final int cui_buttonStyle=9822;
    public static final int cui_anim_scenicchoose=9821;
    public static final int loading_dialog=9824;
  }
  /**
   * Unlike the style block, string values are written in ascending order. They also rise with the
   * names sorted by character code. The 265 fields cover 7177 to 7441 with no gaps and no repeats.
   * A new string inserted in name order pushes every later value up by one.
   */
  public static final class string {
    /**
     * The lowest string value, 7177, goes here because "PC" sorts before every other name.
     * Uppercase letters sort before lowercase ones, and "C" sorts before "l" in "Playback".
     */
    public static final int PC_online_push_off=7177;
    public static final int PC_online_push_on=7178;
    public static final int Playback_failed=7179;
    /**
     * This is the last uppercase-initial string (7180). The a_label_ entries that follow start at
     * 7181.
     */
    public static final int You_can_not_delete_yourself=7180;
    public static final int a_label_add_image=7181;
    public static final int a_label_add_image_from_camera=7182;
    public static final int a_label_auto=7183;
    public static final int a_label_back=7184;
    public static final int a_label_cancel=7185;
    public static final int a_label_captrue=7186;
    public static final int a_label_enhance=7187;
    public static final int a_label_enhance_sharp=7188;
    public static final int a_label_gallery=7189;
    public static final int a_label_gray=7190;
    public static final int a_label_none_enhance=7191;
    public static final int a_label_ok=7192;
    public static final int a_label_open=7193;
    public static final int a_label_save=7194;
    public static final int a_label_trim_image=7195;
    public static final int a_label_white_black=7196;
    public static final int a_msg_copyright=7197;
    public static final int a_msg_illegal=7198;
    public static final int a_msg_limit=7199;
    public static final int a_msg_not_available_application=7200;
    public static final int a_msg_working=7201;
    public static final int abc_action_bar_home_description=7202;
    public static final int abc_action_bar_home_description_format=7203;
    public static final int abc_action_bar_home_subtitle_description_format=7204;
    public static final int abc_action_bar_up_description=7205;
    public static final int abc_action_menu_overflow_description=7206;
    public static final int abc_action_mode_done=7207;
    public static final int abc_activity_chooser_view_see_all=7208;
    public static final int abc_activitychooserview_choose_application=7209;
    public static final int abc_capital_off=7210;
    public static final int abc_capital_on=7211;
    public static final int abc_font_family_body_1_material=7212;
    public static final int abc_font_family_body_2_material=7213;
    public static final int abc_font_family_button_material=7214;
    public static final int abc_font_family_caption_material=7215;
    public static final int abc_font_family_display_1_material=7216;
    public static final int abc_font_family_display_2_material=7217;
    public static final int abc_font_family_display_3_material=7218;
    public static final int abc_font_family_display_4_material=7219;
    public static final int abc_font_family_headline_material=7220;
    public static final int abc_font_family_menu_material=7221;
    public static final int abc_font_family_subhead_material=7222;
    public static final int abc_font_family_title_material=7223;
    public static final int abc_menu_alt_shortcut_label=7224;
    public static final int abc_menu_ctrl_shortcut_label=7225;
    public static final int abc_menu_delete_shortcut_label=7226;
    public static final int abc_menu_enter_shortcut_label=7227;
    public static final int abc_menu_function_shortcut_label=7228;
    public static final int abc_menu_meta_shortcut_label=7229;
    public static final int abc_menu_shift_shortcut_label=7230;
    public static final int abc_menu_space_shortcut_label=7231;
    public static final int abc_menu_sym_shortcut_label=7232;
    public static final int abc_prepend_shortcut_label=7233;
    public static final int abc_search_hint=7234;
    public static final int abc_searchview_description_clear=7235;
    public static final int abc_searchview_description_query=7236;
    public static final int abc_searchview_description_search=7237;
    public static final int abc_searchview_description_submit=7238;
    public static final int abc_searchview_description_voice=7239;
    public static final int abc_shareactionprovider_share_with=7240;
    public static final int abc_shareactionprovider_share_with_application=7241;
    public static final int abc_toolbar_collapse_description=7242;
    public static final int about=7243;
    public static final int account_exception=7244;
    public static final int acquiring=7245;
    public static final int action_success=7246;
    public static final int activated=7247;
    public static final int add_emotion=7248;
    public static final int add_emotion_failed=7249;
    public static final int add_emotion_failed_num_exceed_limit=7250;
    public static final int add_emotion_success=7251;
    public static final int add_friend_failed=7252;
    public static final int add_friend_success=7253;
    public static final int add_group_manager=7254;
    public static final int add_new_member=7255;
    public static final int add_to_group_attachment=7256;
    public static final int added_failed=7257;
    public static final int added_success=7258;
    public static final int adding=7259;
    public static final int after_close_chat_record_not_show_sender_and_content=7260;
    public static final int after_close_msg_notice_not_show_sender_and_summary=7261;
    public static final int after_close_when_pc_online_phone_not_receive_new_msg_notice=7262;
    public static final int after_open_will_set_official_account_top=7263;
    public static final int after_opening_msg_not_prompted_but_be_received=7264;
    public static final int afternoon=7265;
    public static final int agora_access_token=7266;
    public static final int agora_app_dev_id=7267;
    public static final int agora_app_release_id=7268;
    public static final int agree=7269;
    public static final int album=7270;
    public static final int all=7271;
    public static final int all_flag_mail_box=7272;
    public static final int all_inbox=7273;
    public static final int all_people=7274;
    public static final int all_photo=7275;
    public static final int all_read=7276;
    public static final int all_unread=7277;
    public static final int all_unread_mail_box=7278;
    public static final int allow_request=7279;
    public static final int already_read_count=7280;
    public static final int androidx_startup=7281;
    public static final int apk_format=7282;
    /**
     * apk_format1 comes directly after apk_format (7282 then 7283) because a name sorts before any
     * longer name it is a prefix of.
     */
    public static final int apk_format1=7283;
    public static final int apk_size=7284;
    public static final int appId_is_null=7285;
    public static final int app_error_please_restart_retry=7286;
    public static final int app_name=7287;
    public static final int app_name_dev=7288;
    public static final int app_name_prod=7289;
    public static final int app_name_sit=7290;
    public static final int app_name_uat=7291;
    public static final int app_version=7292;
    public static final int appbar_scrolling_view_behavior=7293;
    public static final int application=7294;
    public static final int application_name=7295;
    public static final int apply_for_verification=7296;
    public static final int apply_info=7297;
    public static final int apply_info_commit_failed=7298;
    public static final int apply_info_commit_success=7299;
    public static final int aquarius=7300;
    public static final int are_you_sure_disband_group=7301;
    public static final int are_you_sure_exit_account=7302;
    public static final int are_you_sure_exit_network_diagonsis=7303;
    public static final int are_you_sure_select_this_picture=7304;
    public static final int are_you_sure_transfer_group_owner=7305;
    public static final int aries=7306;
    public static final int asure_privacy_policy=7307;
    public static final int at_you_count=7308;
    public static final int attachment_can_not_resend=7309;
    public static final int attachment_no_exist=7310;
    public static final int attachment_size_exceed_20M_can_not_upload=7311;
    public static final int audio=7312;
    public static final int audio_call=7313;
    public static final int audio_chat_des=7314;
    public static final int audio_collection_no_allow_forward=7315;
    public static final int authentication_exception=7316;
    public static final int back=7317;
    public static final int back_download_tip=7318;
    public static final int back_download_tip_2=7319;
    public static final int begin_enhance=7320;
    public static final int begin_trim=7321;
    public static final int bind_failed=7322;
    public static final int bit_rate_value_with_unit=7323;
    public static final int block_canary_block_list_title=7324;
    public static final int block_canary_class_has_blocked=7325;
    public static final int block_canary_delete=7326;
    public static final int block_canary_delete_all=7327;
    public static final int block_canary_delete_all_dialog_content=7328;
    public static final int block_canary_display_activity_label=7329;
    public static final int block_canary_no=7330;
    public static final int block_canary_notification_message=7331;
    public static final int block_canary_share_leak=7332;
    public static final int block_canary_share_stack_dump=7333;
    public static final int block_canary_share_with=7334;
    public static final int block_canary_yes=7335;
    public static final int bottom_sheet_behavior=7336;
    public static final int bottomsheet_action_expand_halfway=7337;
    public static final int bound_trim_error=7338;
    public static final int calendar_friday=7339;
    public static final int calendar_monday=7340;
    public static final int calendar_saturday=7341;
    public static final int calendar_sunday=7342;
    public static final int calendar_thursday=7343;
    public static final int calendar_today=7344;
    public static final int calendar_tuesday=7345;
    public static final int calendar_wednesday=7346;
    public static final int can_not_load_photo=7347;
    public static final int cancel=7348;
    public static final int cancel_install_or_install_failed=7349;
    public static final int cancel_login=7350;
    public static final int cancel_select=7351;
    public static final int cancer=7352;
    public static final int cannot_add_yourself_as_an_administrator=7353;
    public static final int cannot_operate_without_permission_please_enable_permission=7354;
    public static final int cannot_share=7355;
    public static final int capricorn=7356;
    public static final int card=7357;
    public static final int certificate_path_not_found=7358;
    public static final int certificate_verify_failed=7359;
    public static final int chang_company_fail=7360;
    public static final int chang_company_success=7361;
    public static final int character_counter_content_description=7362;
    public static final int character_counter_overflowed_content_description=7363;
    public static final int character_counter_pattern=7364;
    public static final int chat=7365;
    public static final int chat_record=7366;
    public static final int chat_record_des=7367;
    public static final int chat_record_des_in_combine=7368;
    public static final int chat_setting=7369;
    public static final int check_and_upgrading=7370;
    public static final int check_new_version=7371;
    public static final int check_the_details=7372;
    public static final int check_version_failed=7373;
    public static final int chip_text=7374;
    public static final int city=7375;
    public static final int clear_input_view_data=7376;
    public static final int clear_text_end_icon_content_description=7377;
    public static final int click_me=7378;
    public static final int click_me_again=7379;
    public static final int click_reload=7380;
    public static final int click_screen_to_retry=7381;
    public static final int click_set_main_company=7382;
    public static final int click_shoot_image_long_press_record_video=7383;
    public static final int click_to_finger_unlock=7384;
    public static final int click_view_detail_tag=7385;
    public static final int close=7386;
    public static final int close_at_all=7387;
    public static final int close_drawer=7388;
    public static final int close_group_space_tips=7389;
    public static final int close_modify_group_name=7390;
    public static final int close_modify_group_notice=7391;
    public static final int close_modify_top_msg_group_notice=7392;
    public static final int close_sheet=7393;
    public static final int close_video=7394;
    public static final int cm_career=7395;
    public static final int cmft=7396;
    public static final int cmuop=7397;
    public static final int cmuop_finger_unlock=7398;
    public static final int cmuop_fingprint_unlock_please_verify_fingprint=7399;
    public static final int cmuop_meeting=7400;
    public static final int collaboration_starts_with_efficient_communication=7401;
    public static final int collapse_voice_text=7402;
    public static final int colleague=7403;
    public static final int collect=7404;
    public static final int collect_combine_msg_invalid_tip=7405;
    public static final int collect_failed=7406;
    public static final int collect_info_display=7407;
    public static final int collect_success=7408;
    public static final int collect_video=7409;
    public static final int combine_msg_invalid_tip=7410;
    public static final int combine_msg_title=7411;
    public static final int combine_msg_title_suffix=7412;
    public static final int combine_not_support_msg=7413;
    public static final int commit_feedback=7414;
    public static final int common_detecting=7415;
    public static final int common_face_too_close=7416;
    public static final int common_face_too_far=7417;
    public static final int common_silent_detect_again=7418;
    public static final int common_silent_error_action_over=7419;
    public static final int common_silent_error_alignment_model_not_found=7420;
    public static final int common_silent_error_anti_spoofing_model_not_found=7421;
    public static final int common_silent_error_api_key_secret=7422;
    public static final int common_silent_error_camera_init_fail=7423;
    public static final int common_silent_error_check_config_fail=7424;
    public static final int common_silent_error_check_license_fail=7425;
    public static final int common_silent_error_check_model_fail=7426;
    public static final int common_silent_error_detection_model_not_found=7427;
    public static final int common_silent_error_distance_param_invalid=7428;
    public static final int common_silent_error_error_no_listener_set=7429;
    public static final int common_silent_error_error_server=7430;
    public static final int common_silent_error_error_time_out=7431;
    public static final int common_silent_error_face_covered=7432;
    public static final int common_silent_error_frame_select_model_not_found=7433;
    public static final int common_silent_error_interactive_detection_fail=7434;
    public static final int common_silent_error_invalid_arguments=7435;
    public static final int common_silent_error_license_expire=7436;
    public static final int common_silent_error_license_file_not_found=7437;
    public static final int common_silent_error_license_package_name_mismatch=7438;
    public static final int common_silent_error_model_expire=7439;
    public static final int common_silent_error_model_file_not_found=7440;
    /**
     * The highest string value, 7441, ends the contiguous string block. A new name that sorts
     * after this one would take 7442.
     */
    public static final int common_silent_error_no_internet_permission=7441;
  }
}
