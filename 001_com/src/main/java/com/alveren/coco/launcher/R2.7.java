package com.alveren.coco.launcher;

// Nested resource-id classes for strings, plurals, menus and layouts.
public final class R2 {

    
    /**
     * Layout ids run from 6577 to 6770 with no gaps, 194 entries in all, in ascending code-point
     * order of the field names. Each field is a static final int set from a constant, so Java
     * treats it as a compile-time constant. The compiler copies the number into every class that
     * reads it, so a changed value here only takes effect in a class once that class is
     * recompiled.
     */
    public static final class layout {
        /**
         * The first layout id is 6577 and each later name is one higher, so a name's position in
         * this list fixes its number. Inserting a field in the middle means renumbering every
         * field after it to keep the run unbroken.
         */
        public static final int abc_action_bar_title_item=6577;
        public static final int abc_action_bar_up_container=6578;
        public static final int abc_action_bar_view_list_nav_layout=6579;
        public static final int abc_action_menu_item_layout=6580;
        public static final int abc_action_menu_layout=6581;
        public static final int abc_action_mode_bar=6582;
        public static final int abc_action_mode_close_item_material=6583;
        public static final int abc_activity_chooser_view=6584;
        public static final int abc_activity_chooser_view_list_item=6585;
        public static final int abc_alert_dialog_button_bar_material=6586;
        public static final int abc_alert_dialog_material=6587;
        public static final int abc_alert_dialog_title_material=6588;
        public static final int abc_cascading_menu_item_layout=6589;
        public static final int abc_dialog_title_material=6590;
        public static final int abc_expanded_menu_layout=6591;
        public static final int abc_list_menu_item_checkbox=6592;
        public static final int abc_list_menu_item_icon=6593;
        public static final int abc_list_menu_item_layout=6594;
        public static final int abc_list_menu_item_radio=6595;
        public static final int abc_popup_menu_header_item_layout=6596;
        public static final int abc_popup_menu_item_layout=6597;
        public static final int abc_screen_content_include=6598;
        public static final int abc_screen_simple=6599;
        public static final int abc_screen_simple_overlay_action_mode=6600;
        public static final int abc_screen_toolbar=6601;
        public static final int abc_search_dropdown_item_icons_2line=6602;
        public static final int abc_search_view=6603;
        public static final int abc_select_dialog_material=6604;
        public static final int abc_tooltip=6605;
        /**
         * Ordering compares characters one by one, not whole words. ac_scanner comes after all
         * abc_ names because 'c' follows 'b'. acitivity_confirm_friend_request and
         * activiey_dialog_update sit before activity_about because 'i' and 'e' are lower than 't'.
         * Each name is its own id and must be referenced exactly as spelled here.
         */
        public static final int ac_scanner=6606;
        public static final int acitivity_confirm_friend_request=6607;
        public static final int activiey_dialog_update=6608;
        public static final int activity_about=6609;
        public static final int activity_album=6610;
        public static final int activity_apply_msg=6611;
        public static final int activity_base_card=6612;
        public static final int activity_biometric_login=6613;
        public static final int activity_business_cards=6614;
        public static final int activity_call=6615;
        public static final int activity_calling=6616;
        public static final int activity_camera=6617;
        public static final int activity_capture=6618;
        public static final int activity_chat=6619;
        public static final int activity_chat_msg_search=6620;
        public static final int activity_collect_detail=6621;
        public static final int activity_colloct_list=6622;
        public static final int activity_contact_search=6623;
        public static final int activity_contact_second=6624;
        public static final int activity_contact_setting=6625;
        public static final int activity_custom_scanner=6626;
        public static final int activity_date_record=6627;
        public static final int activity_debug_switch=6628;
        public static final int activity_demo=6629;
        public static final int activity_download=6630;
        public static final int activity_edit_group_picture=6631;
        public static final int activity_empty=6632;
        public static final int activity_endisable_service=6633;
        public static final int activity_file=6634;
        public static final int activity_font_setting=6635;
        public static final int activity_generate_qr_code=6636;
        public static final int activity_geo_msg_info=6637;
        public static final int activity_gpvideoplayer=6638;
        public static final int activity_group_announcement=6639;
        public static final int activity_group_details=6640;
        public static final int activity_group_manager=6641;
        public static final int activity_group_manager_setting=6642;
        public static final int activity_group_members=6643;
        public static final int activity_group_message_state=6644;
        public static final int activity_group_name_modify=6645;
        public static final int activity_handle_file=6646;
        public static final int activity_help=6647;
        public static final int activity_image=6648;
        public static final int activity_image_preview_photo=6649;
        public static final int activity_image_preview_photo_cp=6650;
        public static final int activity_images_preview=6651;
        public static final int activity_install=6652;
        public static final int activity_joining=6653;
        public static final int activity_json_string=6654;
        public static final int activity_log_upload=6655;
        public static final int activity_login_new=6656;
        public static final int activity_mail_head=6657;
        public static final int activity_main=6658;
        public static final int activity_meet_setting=6659;
        public static final int activity_meeting=6660;
        public static final int activity_members_record=6661;
        public static final int activity_msg_record=6662;
        public static final int activity_multi_language_set=6663;
        public static final int activity_my_company=6664;
        public static final int activity_my_group=6665;
        public static final int activity_my_qrcode=6666;
        public static final int activity_network_diagonsis=6667;
        public static final int activity_new_friend=6668;
        public static final int activity_new_msg_setting=6669;
        public static final int activity_participants=6670;
        public static final int activity_personal_picture=6671;
        public static final int activity_perview=6672;
        public static final int activity_picture_record=6673;
        public static final int activity_preview_shoot_video=6674;
        public static final int activity_pricy_web=6675;
        public static final int activity_qr_code=6676;
        public static final int activity_request_over_lay=6677;
        public static final int activity_resend=6678;
        public static final int activity_ring=6679;
        public static final int activity_screen_share=6680;
        public static final int activity_security_unlock_setting=6681;
        public static final int activity_select_location=6682;
        public static final int activity_select_members=6683;
        public static final int activity_select_new_group_master=6684;
        public static final int activity_service_account_list=6685;
        public static final int activity_service_account_setting=6686;
        public static final int activity_set_font_size=6687;
        public static final int activity_setting=6688;
        public static final int activity_single_search=6689;
        public static final int activity_sip_meet=6690;
        public static final int activity_splash=6691;
        public static final int activity_thread_info=6692;
        public static final int activity_todo_remind_time_setting=6693;
        public static final int activity_update=6694;
        public static final int activity_user_info_detail=6695;
        public static final int activity_video_record=6696;
        public static final int activity_virtual_background=6697;
        public static final int activity_work_status_setting=6698;
        public static final int album_record_item=6699;
        public static final int audio_view_container=6700;
        public static final int badnet_viewitem=6701;
        public static final int block_canary_block_row=6702;
        public static final int block_canary_display_leak=6703;
        public static final int block_canary_ref_row=6704;
        public static final int block_canary_ref_top_row=6705;
        public static final int businesscard_recyle_item=6706;
        public static final int camera=6707;
        public static final int camera_view=6708;
        public static final int chat_combine_content_card=6709;
        public static final int chat_combine_content_file=6710;
        public static final int chat_combine_content_img=6711;
        public static final int chat_combine_content_lightapp=6712;
        public static final int chat_combine_content_service_card=6713;
        public static final int chat_combine_content_service_resend=6714;
        public static final int chat_combine_content_text=6715;
        public static final int chat_combine_content_text_url=6716;
        public static final int chat_combine_content_video=6717;
        public static final int chat_combine_in_combine=6718;
        public static final int chat_combine_msg_record_row=6719;
        public static final int chat_combine_msg_row=6720;
        public static final int chat_file_search_recycle_item=6721;
        public static final int chat_link_search_recycle_item=6722;
        public static final int chat_msg_search_button=6723;
        public static final int chat_quote_content_recv=6724;
        public static final int chat_quote_content_send=6725;
        public static final int chat_row_content_card=6726;
        public static final int chat_row_content_file_recv=6727;
        public static final int chat_row_content_file_send=6728;
        public static final int chat_row_content_geo=6729;
        public static final int chat_row_content_img=6730;
        public static final int chat_row_content_light_app=6731;
        public static final int chat_row_content_light_app_v2=6732;
        public static final int chat_row_content_msg_withdrawal=6733;
        public static final int chat_row_content_rich_text=6734;
        public static final int chat_row_content_sys=6735;
        public static final int chat_row_content_text=6736;
        public static final int chat_row_content_voice_recv=6737;
        public static final int chat_row_content_voice_send=6738;
        public static final int chat_row_content_voip_recv=6739;
        public static final int chat_row_content_voip_send=6740;
        public static final int chat_row_recv=6741;
        public static final int chat_row_send=6742;
        public static final int chat_row_system=6743;
        public static final int chat_test_recv=6744;
        public static final int chat_test_send=6745;
        public static final int chat_text_url_viewholder=6746;
        public static final int chat_top_app_layout=6747;
        public static final int chat_video_viewholder=6748;
        public static final int chat_view_mini=6749;
        public static final int chatsearch_recycle_item=6750;
        public static final int chatsession_recycle_empty_item=6751;
        public static final int chatsession_recycle_item=6752;
        public static final int collect_file_msg_content=6753;
        public static final int collect_image_msg_content=6754;
        public static final int collect_rich_text_msg_content=6755;
        public static final int collect_text_msg_content=6756;
        public static final int collect_video_msg_content=6757;
        public static final int collect_voice_msg_content=6758;
        public static final int colloct_msg_row=6759;
        public static final int common_activity_liveness_silent=6760;
        public static final int common_silent_foot_bar=6761;
        public static final int common_silent_title_bar=6762;
        public static final int common_silent_toast_view=6763;
        public static final int contact_list_base=6764;
        public static final int contact_none_notice=6765;
        public static final int contact_recycle_item=6766;
        public static final int contactsearch_recycle_item=6767;
        public static final int content_menu_left=6768;
        public static final int create_group_selected_recycle_item=6769;
        /**
         * This is the last layout id, 6770. The next value used in this class is 7164 for menu, so
         * no field here takes 6771 through 7163.
         */
        public static final int cui_view_loadingdialog=6770;
    }

    /**
     * Menu ids run from 7164 to 7170, seven entries. Because plurals starts at 7171, the two
     * ranges touch. A new menu id given 7171 would collide with common_chat_num unless every
     * plurals id moves up by one.
     */
    public static final class menu {
        /**
         * example_menu and example_menu2 are separate ids, 7164 and 7165. The trailing digit makes
         * the second name sort after the first.
         */
        public static final int example_menu=7164;
        public static final int example_menu2=7165;
        public static final int menu_call=7166;
        public static final int menu_main=7167;
        /**
         * ucrop_menu_activity (7168) comes ahead of uopmeet_menu_call (7169) because the third
         * characters differ and 'c' precedes 'o'.
         */
        public static final int ucrop_menu_activity=7168;
        public static final int uopmeet_menu_call=7169;
        public static final int uopmeet_menu_main=7170;
    }

    /**
     * Plurals ids run from 7171 to 7176, six entries, directly after the last menu id. Like every
     * field here they are plain int, so the compiler does not stop a plurals id from being passed
     * where a string or layout id is expected. The kind is carried only by the nested class the
     * name is read from.
     */
    public static final class plurals {
        public static final int common_chat_num=7171;
        public static final int mail_select_member_failed_title=7172;
        public static final int mail_select_member_part_failed=7173;
        public static final int mail_select_member_part_success=7174;
        public static final int mail_select_member_title=7175;
        /**
         * This is the last plurals id, 7176. Since string begins at 8424, no field here takes 7177
         * through 8423.
         */
        public static final int mtrl_badge_content_description=7176;
    }

    /**
     * String ids run from 8424 to 8698 without gaps, 275 entries, in code-point order of the
     * names. The four ranges in this file do not overlap, so any one number maps back to a single
     * field.
     */
    public static final class string {
        public static final int service_account_app=8424;
        public static final int service_account_content=8425;
        public static final int service_account_todo=8426;
        public static final int session_des_file=8427;
        public static final int session_des_file_in_combine=8428;
        public static final int session_des_geo=8429;
        public static final int session_des_person_card=8430;
        public static final int session_des_person_card_in_combine=8431;
        public static final int session_des_picture=8432;
        public static final int session_des_picture_in_combine=8433;
        public static final int session_des_rich_text=8434;
        public static final int session_des_video=8435;
        public static final int session_des_video_in_combine=8436;
        public static final int session_des_voice=8437;
        /**
         * A name that is a prefix of another sorts first, so set (8438) precedes
         * set_company_failed (8439). setting (8451) comes after every set_ name because '_' (95)
         * is lower than 't' (116).
         */
        public static final int set=8438;
        public static final int set_company_failed=8439;
        public static final int set_company_success=8440;
        public static final int set_face_id=8441;
        public static final int set_failed=8442;
        public static final int set_font_size=8443;
        public static final int set_group_picture=8444;
        public static final int set_host=8445;
        public static final int set_my_maincompany=8446;
        public static final int set_success=8447;
        public static final int set_top=8448;
        public static final int set_top_chat_session=8449;
        public static final int set_work_status_hint=8450;
        public static final int setting=8451;
        public static final int share_and_resend=8452;
        public static final int share_cancel=8453;
        public static final int share_card=8454;
        public static final int share_date_error=8455;
        public static final int share_over_limit=8456;
        public static final int share_success=8457;
        public static final int shoot=8458;
        public static final int shot_to_upload=8459;
        public static final int show_original_img=8460;
        public static final int something_went_wrong=8461;
        public static final int standard=8462;
        public static final int standard_font_size=8463;
        /**
         * standard_font_size_1, _3 and _5 hold the consecutive ids 8464, 8465 and 8466. Stepping
         * from one to the next by adding 1 only works while no other string sorts between them. A
         * name such as standard_font_size_2 would land in between and shift _3 to 8466 and _5 to
         * 8467.
         */
        public static final int standard_font_size_1=8464;
        public static final int standard_font_size_3=8465;
        public static final int standard_font_size_5=8466;
        public static final int start_download=8467;
        public static final int start_upload=8468;
        public static final int state_exception=8469;
        public static final int status_bar_notification_info_overflow=8470;
        public static final int step_enhance=8471;
        public static final int step_trim=8472;
        public static final int still_not_agree=8473;
        public static final int store_failed=8474;
        public static final int string_count=8475;
        public static final int string_notice_shortcut_cancel=8476;
        public static final int string_notice_shortcut_confirm=8477;
        public static final int string_notice_shortcut_desc=8478;
        public static final int string_notice_shortcut_title=8479;
        public static final int string_shortcut_create_failure=8480;
        public static final int submit_request=8481;
        public static final int sunday=8482;
        public static final int support_adjust_font_size=8483;
        public static final int support_multi_language_setting=8484;
        public static final int sure=8485;
        public static final int swipe_up_to_cancel_sending=8486;
        public static final int switch_login_account=8487;
        public static final int system_default_channel=8488;
        public static final int system_manager=8489;
        public static final int tab=8490;
        public static final int take_photo=8491;
        public static final int tap_to_take_photo_long_press_to_take_video=8492;
        public static final int task=8493;
        public static final int taurus=8494;
        public static final int template_percent=8495;
        public static final int test_department=8496;
        public static final int test_join_meeting_tips=8497;
        public static final int test_qrcoe=8498;
        public static final int test_set_font_size=8499;
        public static final int test_switch=8500;
        public static final int test_thread_monitor=8501;
        public static final int test_update_tips=8502;
        public static final int test_user_name=8503;
        public static final int testing_switch=8504;
        /**
         * thanks_for_feedback (8505) and thanks_for_your_feedback (8506) are separate fields with
         * separate ids. Code holding one does not refer to the other.
         */
        public static final int thanks_for_feedback=8505;
        public static final int thanks_for_your_feedback=8506;
        public static final int think_again=8507;
        public static final int this_month=8508;
        public static final int this_msg_not_allow_resend=8509;
        public static final int this_week=8510;
        public static final int thursday=8511;
        public static final int tips_of_new_app=8512;
        public static final int to_view_privacy_policy=8513;
        public static final int todo_reminder=8514;
        public static final int top=8515;
        public static final int top_msg=8516;
        public static final int top_msg_del_tip=8517;
        public static final int top_msg_notice=8518;
        public static final int top_msg_notice_tip=8519;
        public static final int top_msg_tip=8520;
        public static final int top_msg_update_tip=8521;
        public static final int transfer_group_owner=8522;
        public static final int try_again=8523;
        public static final int try_open_file=8524;
        public static final int tuesday=8525;
        public static final int type_convert_error=8526;
        public static final int type_error=8527;
        public static final int ucrop_error_input_data_is_absent=8528;
        public static final int ucrop_label_edit_photo=8529;
        public static final int ucrop_label_original=8530;
        public static final int ucrop_menu_crop=8531;
        public static final int ucrop_mutate_exception_hint=8532;
        /**
         * Uppercase letters sort before lowercase ones. unKnow (8533) therefore comes ahead of
         * unauth_request (8534), because 'K' (75) is lower than 'a' (97). unknown (8537) and
         * unknown_error (8538) are different fields with their own ids.
         */
        public static final int unKnow=8533;
        public static final int unauth_request=8534;
        /**
         * unauth_request (8534) and unauthorized_request (8535) are distinct ids. Neither name
         * stands in for the other.
         */
        public static final int unauthorized_request=8535;
        public static final int undefined_action=8536;
        public static final int unknown=8537;
        public static final int unknown_error=8538;
        public static final int unknown_withdrawn_a_message=8539;
        public static final int unlock_tip=8540;
        public static final int unlock_tip_ask=8541;
        public static final int unread=8542;
        /**
         * unread_0 (8543) sits between unread (8542) and unread_count (8544) because '0' (48) is
         * lower than 'c' (99).
         */
        public static final int unread_0=8543;
        public static final int unread_count=8544;
        public static final int unrecognized_page=8545;
        public static final int unsupport_jump_type=8546;
        public static final int untop=8547;
        public static final int update_at=8548;
        public static final int update_cancel=8549;
        public static final int update_company_tip=8550;
        public static final int update_contact_info_failed=8551;
        public static final int update_immediately=8552;
        public static final int update_notice=8553;
        public static final int update_retry=8554;
        public static final int updating=8555;
        public static final int upload_failed=8556;
        public static final int upload_from_phone_album=8557;
        public static final int upload_success=8558;
        public static final int upload_success_to_commit=8559;
        public static final int uploading=8560;
        /**
         * All upsdk_ names form one block from 8561 to 8584, and all versionchecklib_ names form
         * another from 8587 to 8599. The blocks are contiguous only because of sort order, not by
         * any reserved range. A new name sorting inside a block shifts every later id in the
         * class.
         */
        public static final int upsdk_app_dl_installing=8561;
        public static final int upsdk_app_download_info_new=8562;
        public static final int upsdk_app_size=8563;
        public static final int upsdk_app_version=8564;
        public static final int upsdk_cancel=8565;
        public static final int upsdk_checking_update_prompt=8566;
        public static final int upsdk_choice_update=8567;
        public static final int upsdk_connect_server_fail_prompt_toast=8568;
        public static final int upsdk_detail=8569;
        public static final int upsdk_getting_message_fail_prompt_toast=8570;
        public static final int upsdk_install=8571;
        public static final int upsdk_no_available_network_prompt_toast=8572;
        public static final int upsdk_ota_app_name=8573;
        public static final int upsdk_ota_cancel=8574;
        public static final int upsdk_ota_force_cancel_new=8575;
        public static final int upsdk_ota_notify_updatebtn=8576;
        public static final int upsdk_ota_title=8577;
        public static final int upsdk_storage_utils=8578;
        public static final int upsdk_store_url=8579;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=8580;
        public static final int upsdk_third_app_dl_install_failed=8581;
        public static final int upsdk_third_app_dl_sure_cancel_download=8582;
        public static final int upsdk_update_check_no_new_version=8583;
        public static final int upsdk_updating=8584;
        public static final int use_case=8585;
        public static final int version_may_offline=8586;
        public static final int versionchecklib_cancel=8587;
        public static final int versionchecklib_check_new_version=8588;
        public static final int versionchecklib_confirm=8589;
        public static final int versionchecklib_download_apkname=8590;
        public static final int versionchecklib_download_fail=8591;
        public static final int versionchecklib_download_fail_retry=8592;
        public static final int versionchecklib_download_finish=8593;
        public static final int versionchecklib_download_progress=8594;
        public static final int versionchecklib_downloading=8595;
        public static final int versionchecklib_progress=8596;
        public static final int versionchecklib_retry=8597;
        public static final int versionchecklib_version_service_runing=8598;
        public static final int versionchecklib_write_permission_deny=8599;
        public static final int video=8600;
        public static final int video_call=8601;
        public static final int video_chat_des=8602;
        public static final int video_download_fail=8603;
        public static final int video_duration=8604;
        public static final int video_not_exist=8605;
        public static final int view_more=8606;
        public static final int view_more_chat=8607;
        public static final int view_more_chat_record=8608;
        public static final int view_more_contact=8609;
        public static final int view_more_group=8610;
        public static final int view_more_related_organization=8611;
        public static final int view_original_photo=8612;
        public static final int virgo=8613;
        public static final int virtual_mail_box=8614;
        public static final int voice=8615;
        public static final int voice_and_vibrate=8616;
        public static final int voice_file_is_empty=8617;
        public static final int voip_cancel_tip=8618;
        public static final int voip_connect_failed_send_tip=8619;
        public static final int voip_not_audio_permission=8620;
        public static final int voip_not_camera_permission=8621;
        public static final int voip_not_listen_tip=8622;
        public static final int voip_not_permission=8623;
        public static final int voip_other_cancel_tip=8624;
        public static final int voip_other_not_listen_tip=8625;
        public static final int voip_reject_recv_tip=8626;
        public static final int voip_time_duration=8627;
        public static final int wait_for_location=8628;
        /**
         * All waltzweb_ names take 8629 through 8657 in one unbroken run. Adding one more
         * waltzweb_ name moves every string id from its slot to the end of the class, including
         * all zxing_ ids.
         */
        public static final int waltzweb_app_not_found=8629;
        public static final int waltzweb_calendar_permission_error=8630;
        public static final int waltzweb_camera=8631;
        public static final int waltzweb_camera_permission_error=8632;
        public static final int waltzweb_cancel=8633;
        public static final int waltzweb_click_open=8634;
        public static final int waltzweb_coming_soon_download=8635;
        public static final int waltzweb_current_downloading_progress=8636;
        public static final int waltzweb_default_page_error=8637;
        public static final int waltzweb_download=8638;
        public static final int waltzweb_download_fail=8639;
        public static final int waltzweb_download_task_has_been_exist=8640;
        public static final int waltzweb_file_chooser=8641;
        public static final int waltzweb_file_download=8642;
        public static final int waltzweb_file_moved=8643;
        public static final int waltzweb_file_not_support=8644;
        public static final int waltzweb_gps_permission_error=8645;
        public static final int waltzweb_honeycomblow=8646;
        public static final int waltzweb_leave=8647;
        public static final int waltzweb_leave_app_and_go_other_page=8648;
        public static final int waltzweb_loading=8649;
        public static final int waltzweb_loading_pls_wait=8650;
        public static final int waltzweb_max_file_length_limit=8651;
        public static final int waltzweb_momery_error=8652;
        public static final int waltzweb_net_error_check=8653;
        public static final int waltzweb_net_error_try=8654;
        public static final int waltzweb_store_permission_error=8655;
        public static final int waltzweb_tips=8656;
        public static final int waltzweb_trickter=8657;
        public static final int we_chat=8658;
        public static final int weather_clear_group_notice=8659;
        public static final int weather_delete_emotion=8660;
        public static final int weather_forward_msg=8661;
        public static final int weather_forward_to=8662;
        public static final int weather_share_card=8663;
        public static final int weather_share_file=8664;
        public static final int weather_share_official_account=8665;
        public static final int weather_share_photo=8666;
        public static final int weather_share_video=8667;
        public static final int websocket_connect_fail=8668;
        public static final int websocket_disconnect=8669;
        public static final int wednesday=8670;
        public static final int welcome_to_use_cmuop=8671;
        public static final int whether_forward_message=8672;
        public static final int whether_msg_not_disturb=8673;
        public static final int whether_set_top=8674;
        public static final int withdraw=8675;
        public static final int withdraw_failed_for_permission=8676;
        public static final int withdraw_success=8677;
        public static final int withdrawal_a_message=8678;
        public static final int withdrawal_message_by_that=8679;
        public static final int withdrawal_message_by_the_other=8680;
        public static final int withdrawal_message_by_this=8681;
        /**
         * withrawal_a_message (8682) is a field separate from withdrawal_a_message (8678), and
         * each keeps its own number. It sorts after withdrawal_message_by_this (8681) because 'r'
         * (114) follows 'd' (100) at the fourth character.
         */
        public static final int withrawal_a_message=8682;
        public static final int woman=8683;
        public static final int work_online_text_enter=8684;
        public static final int work_status_hint=8685;
        public static final int work_status_over_tips=8686;
        public static final int work_status_title=8687;
        public static final int year=8688;
        public static final int yesterday=8689;
        public static final int you=8690;
        public static final int you_have_a_new_msg=8691;
        public static final int you_have_transfer_group_owner_as=8692;
        public static final int you_transfer_group_owner_success=8693;
        public static final int your_feedback_submit_failed=8694;
        /**
         * The zxing_ names close the class because 'z' is the highest first letter used. Any new
         * string whose name begins with a lower letter lands before them and raises all four
         * zxing_ ids by one.
         */
        public static final int zxing_app_name=8695;
        public static final int zxing_button_ok=8696;
        public static final int zxing_msg_camera_framework_bug=8697;
        /**
         * This is the last string id, 8698, and the highest value assigned anywhere in this file.
         */
        public static final int zxing_msg_default_status=8698;
    }
}
