package com.alveren.module.message;

/**
 * Resource identifiers as compile-time constants, grouped by resource kind in nested classes and
 * read as R2.id.name or R2.drawable.name. Each field is static final with a literal initializer,
 * so javac copies the value into every class that reads it. Changing a value here therefore has no
 * effect on callers that were already compiled until they are rebuilt. Because the values are
 * constants, they can also appear in switch case labels and annotation arguments, which non-final
 * fields could not.
 */
public final class R2 {
  /**
   * View ids. Values rise by exactly one in name order with no gaps. For example, tv_app_name is
   * 0x17be (6078) and zxing_viewfinder_view is 0x196a (6506): 6506 - 6078 + 1 = 429 entries, one
   * per constant below. Every name must keep a distinct value. If two shared one, a switch over
   * these ids would not compile because of a duplicate case label. Inserting a name in sorted
   * position while keeping the run contiguous would shift every later value by one, and stale
   * compiled callers would then point at their neighbours.
   */
  public static final class id {
    public static final int tv_app_name=0x17be;
    public static final int tv_at=0x17bf;
    public static final int tv_at_text=0x17c0;
    public static final int tv_audio=0x17c1;
    public static final int tv_audio_accept=0x17c2;
    public static final int tv_avatar=0x17c3;
    public static final int tv_back=0x17c4;
    public static final int tv_beauty=0x17c5;
    public static final int tv_big_avatar=0x17c6;
    public static final int tv_big_user_name=0x17c7;
    public static final int tv_call_state=0x17c8;
    public static final int tv_call_status=0x17c9;
    public static final int tv_call_tips=0x17ca;
    /**
     * tv_cancel (0x17cb) and tv_cancle (0x17cc) are separate constants. Using one in place of the
     * other selects a different id, and the compiler cannot catch it because both are plain ints.
     */
    public static final int tv_cancel=0x17cb;
    public static final int tv_cancle=0x17cc;
    public static final int tv_card_dep=0x17cd;
    public static final int tv_card_name=0x17ce;
    public static final int tv_changegroupowner=0x17cf;
    public static final int tv_chat_record=0x17d0;
    public static final int tv_chat_record_title=0x17d1;
    public static final int tv_chat_time=0x17d2;
    public static final int tv_check_details=0x17d3;
    public static final int tv_click=0x17d4;
    public static final int tv_clip_reset=0x17d5;
    public static final int tv_close=0x17d6;
    public static final int tv_close_notice=0x17d7;
    public static final int tv_cloudrecording=0x17d8;
    public static final int tv_collect_display=0x17d9;
    public static final int tv_company=0x17da;
    public static final int tv_company_name=0x17db;
    public static final int tv_confirm=0x17dc;
    public static final int tv_confirm_friend_request=0x17dd;
    public static final int tv_confirm_search=0x17de;
    public static final int tv_contact_company=0x17df;
    public static final int tv_contactname=0x17e0;
    public static final int tv_content=0x17e1;
    public static final int tv_content1=0x17e2;
    public static final int tv_content2=0x17e3;
    public static final int tv_context_popup_menu_text=0x17e4;
    public static final int tv_convert_status=0x17e5;
    public static final int tv_copy=0x17e6;
    public static final int tv_creator_company=0x17e7;
    public static final int tv_dapartment_name=0x17e8;
    public static final int tv_dep=0x17e9;
    public static final int tv_department=0x17ea;
    public static final int tv_des=0x17eb;
    public static final int tv_dialog_feedback=0x17ec;
    public static final int tv_dialog_listView=0x17ed;
    public static final int tv_disband_group=0x17ee;
    public static final int tv_divider=0x17ef;
    public static final int tv_done=0x17f0;
    public static final int tv_edit=0x17f1;
    public static final int tv_edit_group_picture=0x17f2;
    public static final int tv_edit_picture_color=0x17f3;
    public static final int tv_edit_picture_text=0x17f4;
    public static final int tv_email=0x17f5;
    public static final int tv_empty_data_content=0x17f6;
    public static final int tv_encrypt_meet=0x17f7;
    public static final int tv_face=0x17f8;
    public static final int tv_feedback=0x17f9;
    public static final int tv_file=0x17fa;
    public static final int tv_file_record_msg_filename=0x17fb;
    public static final int tv_file_record_msg_time=0x17fc;
    public static final int tv_file_record_person_name=0x17fd;
    public static final int tv_file_size=0x17fe;
    public static final int tv_filename=0x17ff;
    public static final int tv_files=0x1800;
    public static final int tv_filesize=0x1801;
    public static final int tv_finger_print=0x1802;
    public static final int tv_finish_work=0x1803;
    public static final int tv_flash=0x1804;
    public static final int tv_from=0x1805;
    public static final int tv_full=0x1806;
    public static final int tv_geo_address=0x1807;
    public static final int tv_geo_title=0x1808;
    public static final int tv_gesture=0x1809;
    public static final int tv_goto=0x180a;
    /**
     * Java names are case-sensitive, so tv_groupName (0x180b) and tv_groupname (0x1810) are two
     * unrelated constants despite the similar spelling.
     */
    public static final int tv_groupName=0x180b;
    public static final int tv_group_manager=0x180c;
    public static final int tv_group_num=0x180d;
    /**
     * tv_group_num (0x180d) and tv_group_number (0x180e) are distinct values; neither is an alias
     * of the other.
     */
    public static final int tv_group_number=0x180e;
    public static final int tv_group_space=0x180f;
    public static final int tv_groupname=0x1810;
    public static final int tv_groupowner=0x1811;
    public static final int tv_h_tip=0x1812;
    public static final int tv_hang_up=0x1813;
    public static final int tv_iknow=0x1814;
    public static final int tv_image_video=0x1815;
    public static final int tv_invite=0x1816;
    public static final int tv_is_already_set=0x1817;
    public static final int tv_is_origin=0x1818;
    public static final int tv_isnotdisturb=0x1819;
    public static final int tv_iv_file_record_msg_filesize=0x181a;
    public static final int tv_job_number=0x181b;
    public static final int tv_jump_over=0x181c;
    public static final int tv_last_text=0x181d;
    public static final int tv_light_app_des=0x181e;
    public static final int tv_light_app_from=0x181f;
    public static final int tv_light_app_name=0x1820;
    public static final int tv_light_app_title=0x1821;
    public static final int tv_link=0x1822;
    public static final int tv_link_record_msg_time=0x1823;
    public static final int tv_link_record_person_name=0x1824;
    public static final int tv_link_record_title=0x1825;
    public static final int tv_loading_msg=0x1826;
    public static final int tv_location=0x1827;
    public static final int tv_logout=0x1828;
    public static final int tv_mail=0x1829;
    public static final int tv_managers_number=0x182a;
    public static final int tv_medium=0x182b;
    public static final int tv_meet_host=0x182c;
    public static final int tv_meet_info=0x182d;
    public static final int tv_meet_info_title=0x182e;
    public static final int tv_meet_num=0x182f;
    public static final int tv_meet_theme=0x1830;
    /**
     * tv_member_num (0x1831) and tv_members_num (0x1832) differ by one letter and by value; each
     * must be referenced by its exact name.
     */
    public static final int tv_member_num=0x1831;
    public static final int tv_members_num=0x1832;
    public static final int tv_mgr=0x1833;
    public static final int tv_more_msg=0x1834;
    public static final int tv_moremembers=0x1835;
    public static final int tv_msg=0x1836;
    public static final int tv_msgcontent=0x1837;
    public static final int tv_msgtime=0x1838;
    public static final int tv_mute_all_audio=0x1839;
    public static final int tv_my_company_name=0x183a;
    public static final int tv_my_company_tip=0x183b;
    public static final int tv_my_department=0x183c;
    public static final int tv_my_enterprise=0x183d;
    public static final int tv_my_main_company_tip=0x183e;
    public static final int tv_mynet=0x183f;
    public static final int tv_name=0x1840;
    public static final int tv_name_un_join=0x1841;
    public static final int tv_nav_back=0x1842;
    public static final int tv_netgoodtips=0x1843;
    public static final int tv_netquality=0x1844;
    public static final int tv_nettips=0x1845;
    public static final int tv_new_unread=0x1846;
    public static final int tv_newfriends_tip_bottom=0x1847;
    public static final int tv_newfriends_unhandle_point=0x1848;
    /**
     * tv_nick_name (0x1849) and tv_nicktname (0x184a) are separate entries with adjacent values,
     * not the same id under two names.
     */
    public static final int tv_nick_name=0x1849;
    public static final int tv_nicktname=0x184a;
    public static final int tv_no_new_version=0x184b;
    public static final int tv_no_ok_text=0x184c;
    public static final int tv_not_remind_again=0x184d;
    public static final int tv_notice=0x184e;
    public static final int tv_notifyicon=0x184f;
    public static final int tv_ok=0x1850;
    public static final int tv_other_company_id=0x1851;
    public static final int tv_other_net=0x1852;
    public static final int tv_othertips=0x1853;
    public static final int tv_pc_login=0x1854;
    public static final int tv_pc_online_notify=0x1855;
    public static final int tv_phonenum=0x1856;
    public static final int tv_phonenum_other=0x1857;
    public static final int tv_popup_cancel=0x1858;
    public static final int tv_popup_item=0x1859;
    public static final int tv_priduct_video=0x185a;
    public static final int tv_privacy_policy=0x185b;
    public static final int tv_progress=0x185c;
    public static final int tv_qrcode_tip=0x185d;
    public static final int tv_quit=0x185e;
    public static final int tv_quote=0x185f;
    public static final int tv_quote_content=0x1860;
    public static final int tv_quote_name=0x1861;
    public static final int tv_read=0x1862;
    public static final int tv_recomd_to_colleague=0x1863;
    public static final int tv_record_duration=0x1864;
    public static final int tv_record_share=0x1865;
    public static final int tv_record_tip=0x1866;
    public static final int tv_recording=0x1867;
    public static final int tv_records=0x1868;
    public static final int tv_recordtip=0x1869;
    public static final int tv_recvbitrate=0x186a;
    public static final int tv_recvloss=0x186b;
    public static final int tv_refresh=0x186c;
    public static final int tv_remind_setting=0x186d;
    public static final int tv_reminderinfo_set=0x186e;
    public static final int tv_remove=0x186f;
    public static final int tv_remove_session=0x1870;
    public static final int tv_right_menu=0x1871;
    public static final int tv_role_un_join=0x1872;
    public static final int tv_save_picture=0x1873;
    public static final int tv_screen_share=0x1874;
    public static final int tv_screen_sharer=0x1875;
    public static final int tv_search=0x1876;
    public static final int tv_select_from_phone=0x1877;
    public static final int tv_select_ok=0x1878;
    public static final int tv_selectalbum=0x1879;
    public static final int tv_selectlogout=0x187a;
    public static final int tv_sendbitrate=0x187b;
    public static final int tv_sendloss=0x187c;
    public static final int tv_sendmsg=0x187d;
    public static final int tv_senduser=0x187e;
    public static final int tv_service_ac_des=0x187f;
    public static final int tv_service_ac_from=0x1880;
    public static final int tv_service_ac_name=0x1881;
    public static final int tv_sessiondes=0x1882;
    public static final int tv_sessionname=0x1883;
    public static final int tv_share_sign=0x1884;
    public static final int tv_short_num=0x1885;
    public static final int tv_shot=0x1886;
    public static final int tv_show_origin_img=0x1887;
    public static final int tv_skip_btn=0x1888;
    public static final int tv_small=0x1889;
    public static final int tv_small_avatar=0x188a;
    public static final int tv_small_user_name=0x188b;
    public static final int tv_space=0x188c;
    public static final int tv_state=0x188d;
    public static final int tv_status=0x188e;
    public static final int tv_sure=0x188f;
    public static final int tv_switch_account=0x1890;
    public static final int tv_switch_name=0x1891;
    public static final int tv_switch_speaker=0x1892;
    public static final int tv_take_picture=0x1893;
    public static final int tv_telephone=0x1894;
    public static final int tv_text=0x1895;
    public static final int tv_text_edit=0x1896;
    public static final int tv_text_name=0x1897;
    public static final int tv_text_serviceac_desc=0x1898;
    public static final int tv_text_serviceac_light_app_desc=0x1899;
    public static final int tv_text_serviceac_light_app_title=0x189a;
    public static final int tv_text_serviceac_title=0x189b;
    public static final int tv_thread_count=0x189c;
    public static final int tv_thread_info=0x189d;
    public static final int tv_time=0x189e;
    public static final int tv_tips=0x189f;
    public static final int tv_title=0x18a0;
    public static final int tv_toast_tip=0x18a1;
    public static final int tv_top=0x18a2;
    public static final int tv_unread=0x18a3;
    public static final int tv_unreadflag=0x18a4;
    public static final int tv_unreadnum=0x18a5;
    public static final int tv_update_time=0x18a6;
    public static final int tv_upload_from_mobile_phone=0x18a7;
    public static final int tv_url=0x18a8;
    /**
     * tv_user_name (0x18a9) and tv_username (0x18aa) are two ids; swapping them compiles silently
     * and targets a different entry.
     */
    public static final int tv_user_name=0x18a9;
    public static final int tv_username=0x18aa;
    public static final int tv_v_tip=0x18ab;
    public static final int tv_ver_line=0x18ac;
    public static final int tv_voice_to_text_content=0x18ad;
    public static final int tv_voicetime=0x18ae;
    public static final int tv_voip=0x18af;
    public static final int tv_work_status=0x18b0;
    public static final int tv_work_status_custom=0x18b1;
    public static final int tv_work_status_des=0x18b2;
    public static final int tx_already_read=0x18b3;
    public static final int tx_create_group=0x18b4;
    public static final int tx_file_name=0x18b5;
    public static final int tx_file_size=0x18b6;
    public static final int tx_join_group=0x18b7;
    public static final int tx_link_title=0x18b8;
    public static final int tx_sub_title=0x18b9;
    public static final int tx_unread=0x18ba;
    public static final int txt_cancel=0x18bb;
    public static final int txt_confirm=0x18bc;
    public static final int txt_del=0x18bd;
    public static final int txt_font_detail=0x18be;
    public static final int txt_icon=0x18bf;
    public static final int txt_notifiy_detail=0x18c0;
    public static final int txt_signature=0x18c1;
    public static final int txt_sound_vibrate=0x18c2;
    public static final int txt_title=0x18c3;
    public static final int txt_toast_message=0x18c4;
    public static final int ucrop=0x18c5;
    public static final int ucrop_frame=0x18c6;
    public static final int ucrop_photobox=0x18c7;
    public static final int uid_container_ll=0x18c8;
    public static final int uid_tv=0x18c9;
    public static final int un_join_invite=0x18ca;
    public static final int unchecked=0x18cb;
    public static final int uniform=0x18cc;
    public static final int unlabeled=0x18cd;
    public static final int unseen_tv=0x18ce;
    public static final int up=0x18cf;
    public static final int update_apk_size_tv=0x18d0;
    public static final int update_container=0x18d1;
    public static final int update_content_ll=0x18d2;
    public static final int update_des_scroll=0x18d3;
    public static final int update_desc_tv=0x18d4;
    public static final int update_down_btn=0x18d5;
    public static final int update_down_ll=0x18d6;
    public static final int update_down_pg=0x18d7;
    public static final int update_down_unforce_btn=0x18d8;
    public static final int update_down_unforce_ll=0x18d9;
    public static final int update_ignore_tv=0x18da;
    public static final int update_img=0x18db;
    public static final int update_img_top=0x18dc;
    public static final int update_pb_tv=0x18dd;
    public static final int update_root=0x18de;
    public static final int update_tip_tv=0x18df;
    public static final int update_ver_tv=0x18e0;
    public static final int upload_network_diagonsis=0x18e1;
    public static final int useLogo=0x18e2;
    public static final int user_control_mask=0x18e3;
    public static final int utvBottomIconView=0x18e4;
    public static final int utvLeftIconView=0x18e5;
    public static final int utvRightIconView=0x18e6;
    public static final int utvTopIconView=0x18e7;
    public static final int v=0x18e8;
    public static final int v21=0x18e9;
    public static final int v_arrow_down=0x18ea;
    public static final int v_arrow_up=0x18eb;
    public static final int v_contact_line=0x18ec;
    /**
     * v_devide (0x18ed) and v_divide (0x18ee) are distinct constants. The spelling difference is
     * significant to the compiler.
     */
    public static final int v_devide=0x18ed;
    public static final int v_divide=0x18ee;
    public static final int v_group_member_line=0x18ef;
    public static final int v_hide=0x18f0;
    public static final int v_light_app_divide=0x18f1;
    public static final int v_line=0x18f2;
    public static final int v_pager=0x18f3;
    public static final int v_record_video=0x18f4;
    public static final int v_recycle_item_line=0x18f5;
    public static final int v_select_create_group_bottom_line=0x18f6;
    public static final int v_select_join_group_bottom_line=0x18f7;
    public static final int v_separate=0x18f8;
    public static final int v_upper_angle=0x18f9;
    public static final int version_layout=0x18fa;
    public static final int version_textview=0x18fb;
    public static final int versionchecklib_failed_dialog_cancel=0x18fc;
    public static final int versionchecklib_failed_dialog_retry=0x18fd;
    public static final int versionchecklib_loading_dialog_cancel=0x18fe;
    public static final int versionchecklib_version_dialog_cancel=0x18ff;
    public static final int versionchecklib_version_dialog_commit=0x1900;
    public static final int vertical_line=0x1901;
    public static final int video_duration=0x1902;
    public static final int video_duration_tv=0x1903;
    public static final int video_enc_resolution=0x1904;
    public static final int video_ico_img=0x1905;
    public static final int video_name=0x1906;
    public static final int video_preview=0x1907;
    public static final int video_seek_bar=0x1908;
    public static final int video_send_bt=0x1909;
    public static final int video_snap_img=0x190a;
    public static final int video_snap_img_tag=0x190b;
    public static final int video_switch_img=0x190c;
    public static final int video_time=0x190d;
    public static final int video_view=0x190e;
    public static final int video_view_container=0x190f;
    public static final int video_view_container_rl=0x1910;
    public static final int viewPager=0x1911;
    public static final int viewPager1=0x1912;
    public static final int view_arrow=0x1913;
    public static final int view_dash=0x1914;
    public static final int view_dialog_listView=0x1915;
    public static final int view_dim_behind=0x1916;
    /**
     * view_divider (0x1917) and view_divider1 (0x1918) are independent ids. The numeric suffix is
     * part of the name, not an index into a series.
     */
    public static final int view_divider=0x1917;
    public static final int view_divider1=0x1918;
    public static final int view_group_manager_item_line=0x1919;
    public static final int view_listView_divider=0x191a;
    public static final int view_lock=0x191b;
    public static final int view_microphone=0x191c;
    public static final int view_offset_helper=0x191d;
    public static final int view_overlay=0x191e;
    public static final int view_pop_line=0x191f;
    public static final int view_share_screen=0x1920;
    public static final int view_space=0x1921;
    public static final int view_sub_item_line=0x1922;
    public static final int view_tree_lifecycle_owner=0x1923;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x1924;
    public static final int view_tree_saved_state_registry_owner=0x1925;
    public static final int view_tree_view_model_store_owner=0x1926;
    public static final int viewpager=0x1927;
    public static final int virtual_cl=0x1928;
    public static final int virtual_root=0x1929;
    public static final int virtual_rv=0x192a;
    public static final int visible=0x192b;
    public static final int visible_removing_fragment_view_tag=0x192c;
    public static final int voice_text_switch_iv=0x192d;
    public static final int vp_audiomeeting=0x192e;
    public static final int vp_guide=0x192f;
    public static final int vp_switch_edit_group_picture=0x1930;
    public static final int vpi_indicator=0x1931;
    public static final int vs_content=0x1932;
    public static final int vs_op=0x1933;
    public static final int vs_op_sub=0x1934;
    public static final int vs_quote_content=0x1935;
    public static final int waltz_back=0x1936;
    public static final int waltz_back_layout=0x1937;
    public static final int waltz_close=0x1938;
    public static final int waltz_close_layout=0x1939;
    public static final int waltz_header_content=0x193a;
    public static final int waltz_header_line=0x193b;
    public static final int waltz_header_option_layout=0x193c;
    public static final int waltz_header_root=0x193d;
    public static final int waltz_photo_view=0x193e;
    public static final int waltz_popup_listview=0x193f;
    public static final int waltz_share=0x1940;
    public static final int waltz_share_layout=0x1941;
    public static final int waltz_top_layout=0x1942;
    public static final int waltzweb_webview_id=0x1943;
    public static final int web_parent_layout_id=0x1944;
    public static final int webview=0x1945;
    public static final int wheel_picker_date_day_label=0x1946;
    public static final int wheel_picker_date_day_wheel=0x1947;
    public static final int wheel_picker_date_month_label=0x1948;
    public static final int wheel_picker_date_month_wheel=0x1949;
    public static final int wheel_picker_date_year_label=0x194a;
    public static final int wheel_picker_date_year_wheel=0x194b;
    public static final int wheel_picker_option_label=0x194c;
    public static final int wheel_picker_option_layout=0x194d;
    public static final int wheel_picker_option_wheel=0x194e;
    public static final int withText=0x194f;
    public static final int withinBounds=0x1950;
    public static final int wrap=0x1951;
    public static final int wrap_content=0x1952;
    public static final int wrapped_composition_tag=0x1953;
    public static final int wrapper_controls=0x1954;
    public static final int wrapper_reset_rotate=0x1955;
    public static final int wrapper_rotate_by_angle=0x1956;
    public static final int wrapper_states=0x1957;
    public static final int wvPopwin=0x1958;
    public static final int xrv_contactlist=0x1959;
    public static final int xrv_msglist=0x195a;
    public static final int year_month=0x195b;
    public static final int year_month_day=0x195c;
    public static final int zero_corner_chip=0x195d;
    public static final int zxing_back_button=0x195e;
    public static final int zxing_barcode_scanner=0x195f;
    public static final int zxing_barcode_surface=0x1960;
    public static final int zxing_camera_closed=0x1961;
    public static final int zxing_camera_error=0x1962;
    public static final int zxing_decode=0x1963;
    public static final int zxing_decode_failed=0x1964;
    public static final int zxing_decode_succeeded=0x1965;
    public static final int zxing_possible_result_points=0x1966;
    public static final int zxing_preview_failed=0x1967;
    public static final int zxing_prewiew_size_ready=0x1968;
    public static final int zxing_status_view=0x1969;
    public static final int zxing_viewfinder_view=0x196a;
  }

  /**
   * Drawable ids, numbered in their own run. It starts at abc_ab_share_pack_mtrl_alpha = 0x0dc5
   * (3525) and ends at abc_list_focused_holo = 0x0dfb (3579), so 3579 - 3525 + 1 = 55 entries,
   * contiguous and in name order. This run lies entirely below the id run starting at 0x17be, so
   * in this file no drawable value equals any view id. Both kinds are plain int, however, so
   * passing a drawable constant where a view id is expected still compiles, and the reverse does
   * too.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha=0x0dc5;
    public static final int abc_action_bar_item_background_material=0x0dc6;
    public static final int abc_btn_borderless_material=0x0dc7;
    public static final int abc_btn_check_material=0x0dc8;
    public static final int abc_btn_check_material_anim=0x0dc9;
    /**
     * Entries with numeric suffixes, such as _000 and _015 here or _00001 and _00012 below, are
     * separate constants. Their suffixes are part of the name and do not relate to the hex values.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x0dca;
    public static final int abc_btn_check_to_on_mtrl_015=0x0dcb;
    public static final int abc_btn_colored_material=0x0dcc;
    public static final int abc_btn_default_mtrl_shape=0x0dcd;
    public static final int abc_btn_radio_material=0x0dce;
    public static final int abc_btn_radio_material_anim=0x0dcf;
    public static final int abc_btn_radio_to_on_mtrl_000=0x0dd0;
    public static final int abc_btn_radio_to_on_mtrl_015=0x0dd1;
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x0dd2;
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x0dd3;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x0dd4;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x0dd5;
    public static final int abc_cab_background_internal_bg=0x0dd6;
    public static final int abc_cab_background_top_material=0x0dd7;
    public static final int abc_cab_background_top_mtrl_alpha=0x0dd8;
    public static final int abc_control_background_material=0x0dd9;
    public static final int abc_dialog_material_background=0x0dda;
    public static final int abc_dialog_material_background_dark=0x0ddb;
    public static final int abc_dialog_material_background_light=0x0ddc;
    public static final int abc_edit_text_material=0x0ddd;
    public static final int abc_ic_ab_back_material=0x0dde;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x0ddf;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x0de0;
    public static final int abc_ic_clear_material=0x0de1;
    public static final int abc_ic_clear_mtrl_alpha=0x0de2;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x0de3;
    public static final int abc_ic_go_search_api_material=0x0de4;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x0de5;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x0de6;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x0de7;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x0de8;
    public static final int abc_ic_menu_overflow_material=0x0de9;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x0dea;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x0deb;
    public static final int abc_ic_menu_share_mtrl_alpha=0x0dec;
    public static final int abc_ic_search_api_material=0x0ded;
    public static final int abc_ic_search_api_mtrl_alpha=0x0dee;
    public static final int abc_ic_star_black_16dp=0x0def;
    public static final int abc_ic_star_black_36dp=0x0df0;
    public static final int abc_ic_star_black_48dp=0x0df1;
    public static final int abc_ic_star_half_black_16dp=0x0df2;
    public static final int abc_ic_star_half_black_36dp=0x0df3;
    public static final int abc_ic_star_half_black_48dp=0x0df4;
    public static final int abc_ic_voice_search_api_material=0x0df5;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x0df6;
    public static final int abc_item_background_holo_dark=0x0df7;
    public static final int abc_item_background_holo_light=0x0df8;
    public static final int abc_list_divider_material=0x0df9;
    public static final int abc_list_divider_mtrl_alpha=0x0dfa;
    public static final int abc_list_focused_holo=0x0dfb;
  }
}
