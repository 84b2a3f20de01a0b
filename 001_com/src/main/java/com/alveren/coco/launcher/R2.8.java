package com.alveren.coco.launcher;

/**
 * Holds only int constants, grouped in the nested id class. Each field is static final with a
 * constant initializer, so Java copies its value into every class that reads it at compile time. A
 * changed value reaches a user of it only when that user is recompiled.
 */
public final class R2 {

    /**
     * Names are sorted by character code, not by dictionary order, and values go up by exactly one
     * per name with no gaps or repeats. Across the 520 fields the values run from 0x15b9 (5561) to
     * 0x17c0 (6080), and 6080 - 5561 + 1 = 520. Because every value is distinct, any two of them
     * can serve as case labels in the same switch. Adding a name in its sorted place while keeping
     * the step of one would shift every later value, so each reader of those later fields would
     * need recompiling.
     */
    public static final class id {
        /**
         * This is the lowest value in the class. Nothing here uses a value below 0x15b9, so no
         * earlier name exists to sort in front of it.
         */
        public static final int network_diagonsis_first_cat_iv2 = 0x000015b9;
        public static final int network_diagonsis_first_cat_iv3 = 0x000015ba;
        public static final int network_diagonsis_first_cat_iv4 = 0x000015bb;
        public static final int network_diagonsis_first_cat_pb2 = 0x000015bc;
        public static final int network_diagonsis_first_cat_pb3 = 0x000015bd;
        public static final int network_diagonsis_first_cat_pb4 = 0x000015be;
        public static final int network_diagonsis_first_cat_rl1 = 0x000015bf;
        public static final int network_diagonsis_first_cat_rl2 = 0x000015c0;
        public static final int network_diagonsis_first_cat_rl3 = 0x000015c1;
        public static final int network_diagonsis_first_cat_rl4 = 0x000015c2;
        public static final int network_diagonsis_first_cat_tv1 = 0x000015c3;
        public static final int network_diagonsis_first_cat_tv2 = 0x000015c4;
        public static final int network_diagonsis_first_cat_tv3 = 0x000015c5;
        public static final int network_diagonsis_first_cat_tv4 = 0x000015c6;
        /**
         * The network_diagonsis_first_cat_* group ends at 0x15c6 and this name takes the next
         * value, 0x15c7. Names that share a prefix get no separate range; they simply take their
         * place in the one sequence.
         */
        public static final int network_diagonsis_info = 0x000015c7;
        public static final int network_diagonsis_item_detail_tv = 0x000015c8;
        public static final int network_diagonsis_loading_tv = 0x000015c9;
        public static final int network_diagonsis_local_tv = 0x000015ca;
        public static final int network_diagonsis_mark_tv = 0x000015cb;
        public static final int network_diagonsis_pb = 0x000015cc;
        public static final int network_diagonsis_ping_tv = 0x000015cd;
        public static final int network_diagonsis_result_detail_info = 0x000015ce;
        public static final int network_diagonsis_result_tips_image = 0x000015cf;
        public static final int network_diagonsis_result_tips_iv = 0x000015d0;
        public static final int network_diagonsis_result_tips_rl = 0x000015d1;
        public static final int network_diagonsis_result_tips_time_tv = 0x000015d2;
        public static final int network_diagonsis_result_tips_tv = 0x000015d3;
        public static final int network_diagonsis_state_tv = 0x000015d4;
        public static final int network_error_tip = 0x000015d5;
        public static final int network_network_access_tv = 0x000015d6;
        public static final int network_network_child_item_tv = 0x000015d7;
        public static final int network_network_child_item_value_tv = 0x000015d8;
        /**
         * A name unrelated to the ones before it still takes the next value: never is 0x15d9,
         * right after network_network_child_item_value_tv at 0x15d8. The order follows spelling
         * alone.
         */
        public static final int never = 0x000015d9;
        public static final int next_page_bt = 0x000015da;
        public static final int nick_name_tv = 0x000015db;
        public static final int no_data_tv = 0x000015dc;
        public static final int none = 0x000015dd;
        public static final int normal = 0x000015de;
        public static final int not_support_msg = 0x000015df;
        public static final int notice_content = 0x000015e0;
        public static final int notice_contentview_id = 0x000015e1;
        public static final int notice_icon = 0x000015e2;
        public static final int notice_tip = 0x000015e3;
        public static final int notification_background = 0x000015e4;
        public static final int notification_main_column = 0x000015e5;
        public static final int notification_main_column_container = 0x000015e6;
        public static final int november = 0x000015e7;
        public static final int ocr_scan_line = 0x000015e8;
        public static final int ocr_scan_rel = 0x000015e9;
        public static final int october = 0x000015ea;
        public static final int off = 0x000015eb;
        public static final int ok_bt = 0x000015ec;
        public static final int on = 0x000015ed;
        public static final int outline = 0x000015ee;
        public static final int outward = 0x000015ef;
        public static final int ovc_page_title = 0x000015f0;
        public static final int overlay_silent = 0x000015f1;
        public static final int packed = 0x000015f2;
        public static final int panel_root = 0x000015f3;
        public static final int parallax = 0x000015f4;
        public static final int parent = 0x000015f5;
        /**
         * Capital letters sort before the underscore, because 'P' is 80, 'R' is 82 and '_' is 95.
         * So parentPanel (0x15f6) and parentRelative (0x15f7) come before parent_matrix (0x15f8).
         * A new name must be placed by the same character codes, or the order breaks.
         */
        public static final int parentPanel = 0x000015f6;
        public static final int parentRelative = 0x000015f7;
        public static final int parent_matrix = 0x000015f8;
        public static final int part_saying_tv = 0x000015f9;
        public static final int password_et = 0x000015fa;
        public static final int password_toggle = 0x000015fb;
        public static final int path = 0x000015fc;
        public static final int pathRelative = 0x000015fd;
        public static final int pb = 0x000015fe;
        public static final int pbLoad = 0x000015ff;
        public static final int pb_convert_text = 0x00001600;
        public static final int pb_img_loading = 0x00001601;
        public static final int pb_init = 0x00001602;
        public static final int pb_notice = 0x00001603;
        public static final int pb_pre_send = 0x00001604;
        public static final int pb_progress = 0x00001605;
        public static final int pb_sending = 0x00001606;
        public static final int percent = 0x00001607;
        /**
         * photoView (0x1608) and photo_view (0x1609) are two separate constants with different
         * values. A lookup made with one will not match the other, so they must not be swapped for
         * each other.
         */
        public static final int photoView = 0x00001608;
        public static final int photo_view = 0x00001609;
        public static final int pin = 0x0000160a;
        public static final int play_animation = 0x0000160b;
        public static final int play_video_img = 0x0000160c;
        public static final int po_progress = 0x0000160d;
        public static final int popLayoutId = 0x0000160e;
        public static final int pop_cancel_tv = 0x0000160f;
        public static final int pop_exit_tv = 0x00001610;
        public static final int pop_finish_tv = 0x00001611;
        public static final int pop_record_audio = 0x00001612;
        public static final int pop_record_cancel = 0x00001613;
        public static final int pop_record_video = 0x00001614;
        public static final int pop_root = 0x00001615;
        public static final int pop_share_tv = 0x00001616;
        public static final int pop_virtual_bg_tv = 0x00001617;
        public static final int popupBgView = 0x00001618;
        public static final int popup_avatar = 0x00001619;
        public static final int popup_invite_tv = 0x0000161a;
        public static final int popup_name = 0x0000161b;
        public static final int popup_separation = 0x0000161c;
        public static final int portrait_img = 0x0000161d;
        public static final int position = 0x0000161e;
        public static final int positive = 0x0000161f;
        public static final int postLayout = 0x00001620;
        public static final int preview_img = 0x00001621;
        public static final int preview_root = 0x00001622;
        public static final int preview_tv = 0x00001623;
        public static final int progress = 0x00001624;
        public static final int progressBar = 0x00001625;
        public static final int progressImg = 0x00001626;
        public static final int progressText = 0x00001627;
        public static final int progress_circular = 0x00001628;
        public static final int progress_horizontal = 0x00001629;
        public static final int progress_time_tv = 0x0000162a;
        public static final int progress_time_tv_left = 0x0000162b;
        public static final int progressbar_loading = 0x0000162c;
        /**
         * pushPrograssBar (0x162d) sorts ahead of the whole push_big_* and push_notification_*
         * block because 'P' comes before '_'. It is kept as spelled, and any reference must use
         * this exact spelling.
         */
        public static final int pushPrograssBar = 0x0000162d;
        public static final int push_big_bigtext_defaultView = 0x0000162e;
        public static final int push_big_bigview_defaultView = 0x0000162f;
        public static final int push_big_defaultView = 0x00001630;
        public static final int push_big_notification = 0x00001631;
        public static final int push_big_notification_content = 0x00001632;
        public static final int push_big_notification_date = 0x00001633;
        public static final int push_big_notification_icon = 0x00001634;
        public static final int push_big_notification_icon2 = 0x00001635;
        public static final int push_big_notification_title = 0x00001636;
        public static final int push_big_pic_default_Content = 0x00001637;
        public static final int push_big_text_notification_area = 0x00001638;
        public static final int push_notification_banner_icon = 0x00001639;
        public static final int push_notification_banner_img = 0x0000163a;
        public static final int push_notification_banner_layout = 0x0000163b;
        public static final int push_notification_big_icon = 0x0000163c;
        public static final int push_notification_content = 0x0000163d;
        public static final int push_notification_content_one_line = 0x0000163e;
        public static final int push_notification_date = 0x0000163f;
        public static final int push_notification_dot = 0x00001640;
        public static final int push_notification_fb_content = 0x00001641;
        public static final int push_notification_fb_content_no_like1 = 0x00001642;
        public static final int push_notification_fb_content_no_like2 = 0x00001643;
        public static final int push_notification_fb_content_no_like3 = 0x00001644;
        public static final int push_notification_fb_content_no_like4 = 0x00001645;
        public static final int push_notification_for_bottom_margin = 0x00001646;
        public static final int push_notification_header_expand = 0x00001647;
        public static final int push_notification_header_neg_fb = 0x00001648;
        public static final int push_notification_layout_lefttop = 0x00001649;
        public static final int push_notification_layout_time = 0x0000164a;
        public static final int push_notification_main_layout = 0x0000164b;
        public static final int push_notification_null = 0x0000164c;
        public static final int push_notification_small_icon = 0x0000164d;
        public static final int push_notification_style_1 = 0x0000164e;
        public static final int push_notification_style_1_banner_icon = 0x0000164f;
        public static final int push_notification_style_1_big_icon = 0x00001650;
        public static final int push_notification_style_1_content = 0x00001651;
        public static final int push_notification_style_1_date = 0x00001652;
        public static final int push_notification_style_1_main_layout = 0x00001653;
        public static final int push_notification_style_1_title = 0x00001654;
        public static final int push_notification_style_default = 0x00001655;
        public static final int push_notification_sub_title = 0x00001656;
        public static final int push_notification_title = 0x00001657;
        public static final int push_pure_bigview_banner = 0x00001658;
        public static final int push_pure_bigview_expanded = 0x00001659;
        public static final int push_pure_close = 0x0000165a;
        public static final int push_root_view = 0x0000165b;
        public static final int pw_progress = 0x0000165c;
        public static final int qr_code_close = 0x0000165d;
        public static final int qr_status_view = 0x0000165e;
        public static final int quickSideBarTipsView = 0x0000165f;
        public static final int quickSideBarView = 0x00001660;
        public static final int quote_card = 0x00001661;
        public static final int quote_content_warp = 0x00001662;
        public static final int quote_del = 0x00001663;
        public static final int quote_file = 0x00001664;
        public static final int quote_img = 0x00001665;
        public static final int quote_video = 0x00001666;
        public static final int radio = 0x00001667;
        public static final int rb_doodle = 0x00001668;
        public static final int rb_mosaic = 0x00001669;
        public static final int rc_managers = 0x0000166a;
        public static final int read_container_rl = 0x0000166b;
        public static final int rectangles = 0x0000166c;
        public static final int recycle_status = 0x0000166d;
        public static final int recycler_view = 0x0000166e;
        /**
         * recycler_view (0x166e) and recyclerview (0x166f) differ only by the underscore, and they
         * are still distinct values. Picking the wrong one gives a different id with no compile
         * error.
         */
        public static final int recyclerview = 0x0000166f;
        public static final int reload_tv = 0x00001670;
        public static final int remove_meet_tv = 0x00001671;
        public static final int restart = 0x00001672;
        public static final int restart_network_diagonsis = 0x00001673;
        public static final int restart_network_diagonsis_ll = 0x00001674;
        public static final int retry_tv = 0x00001675;
        public static final int reverse = 0x00001676;
        public static final int reverseSawtooth = 0x00001677;
        public static final int rg_modes = 0x00001678;
        public static final int right = 0x00001679;
        public static final int rightToLeft = 0x0000167a;
        public static final int right_icon = 0x0000167b;
        public static final int right_side = 0x0000167c;
        public static final int right_ver_line = 0x0000167d;
        public static final int rlRichpushTitleBar = 0x0000167e;
        /**
         * 'C' (67) sorts before 'a' (97), so rl_Container (0x167f) comes right before rl_add_image
         * (0x1680). Sorting without regard to case would move it, and that would break the
         * one-step run of values.
         */
        public static final int rl_Container = 0x0000167f;
        public static final int rl_add_image = 0x00001680;
        public static final int rl_chat_meet = 0x00001681;
        public static final int rl_contactsearch = 0x00001682;
        public static final int rl_content = 0x00001683;
        public static final int rl_custom_card_layout = 0x00001684;
        public static final int rl_empty = 0x00001685;
        public static final int rl_finger_print = 0x00001686;
        public static final int rl_group_manager = 0x00001687;
        public static final int rl_groupname = 0x00001688;
        public static final int rl_guide = 0x00001689;
        public static final int rl_head = 0x0000168a;
        public static final int rl_icon = 0x0000168b;
        public static final int rl_img_loading = 0x0000168c;
        public static final int rl_item = 0x0000168d;
        public static final int rl_light_app_Container = 0x0000168e;
        public static final int rl_load_more = 0x0000168f;
        public static final int rl_mask = 0x00001690;
        public static final int rl_message_begin = 0x00001691;
        public static final int rl_message_no = 0x00001692;
        public static final int rl_msg_content = 0x00001693;
        public static final int rl_msgcontent = 0x00001694;
        public static final int rl_mydetails = 0x00001695;
        public static final int rl_new_friend = 0x00001696;
        public static final int rl_othernetdetails = 0x00001697;
        public static final int rl_pc_online_notify = 0x00001698;
        public static final int rl_person_info = 0x00001699;
        public static final int rl_pic = 0x0000169a;
        public static final int rl_portrait = 0x0000169b;
        public static final int rl_quote_container = 0x0000169c;
        public static final int rl_receive_pw_bg = 0x0000169d;
        public static final int rl_recomd_to_colleague = 0x0000169e;
        public static final int rl_record_item = 0x0000169f;
        public static final int rl_record_share = 0x000016a0;
        public static final int rl_remind_setting = 0x000016a1;
        public static final int rl_rootview = 0x000016a2;
        public static final int rl_screen_share = 0x000016a3;
        public static final int rl_trim = 0x000016a4;
        public static final int rl_video = 0x000016a5;
        public static final int rl_voip_content = 0x000016a6;
        public static final int rl_work_status = 0x000016a7;
        public static final int room_id_tv = 0x000016a8;
        /**
         * Four near-identical names follow each other with separate values: root 0x16a9, rootView
         * 0x16aa, root_scroll 0x16ab and root_view 0x16ac. Each one is its own key.
         */
        public static final int root = 0x000016a9;
        public static final int rootView = 0x000016aa;
        public static final int root_scroll = 0x000016ab;
        public static final int root_view = 0x000016ac;
        public static final int rotate = 0x000016ad;
        public static final int rotate_image_tv = 0x000016ae;
        public static final int rotate_scroll_wheel = 0x000016af;
        public static final int rounded = 0x000016b0;
        public static final int row_index_key = 0x000016b1;
        public static final int rv_action_bar = 0x000016b2;
        public static final int rv_album = 0x000016b3;
        public static final int rv_cards = 0x000016b4;
        public static final int rv_chatsessions = 0x000016b5;
        public static final int rv_collect_list = 0x000016b6;
        public static final int rv_grid_video = 0x000016b7;
        public static final int rv_group_list = 0x000016b8;
        public static final int rv_grouplist = 0x000016b9;
        public static final int rv_list = 0x000016ba;
        public static final int rv_member_read_state_list = 0x000016bb;
        public static final int rv_memberslist = 0x000016bc;
        public static final int rv_my_company = 0x000016bd;
        public static final int rv_net_err = 0x000016be;
        public static final int rv_participants = 0x000016bf;
        public static final int rv_record = 0x000016c0;
        public static final int rv_search_by_member = 0x000016c1;
        public static final int rv_searchrs = 0x000016c2;
        public static final int rv_selected = 0x000016c3;
        public static final int rv_share_item_list = 0x000016c4;
        public static final int rv_switch = 0x000016c5;
        public static final int save_image_matrix = 0x000016c6;
        public static final int save_non_transition_alpha = 0x000016c7;
        public static final int save_overlay_view = 0x000016c8;
        public static final int save_scale_type = 0x000016c9;
        public static final int sawtooth = 0x000016ca;
        public static final int scale = 0x000016cb;
        public static final int scale_scroll_wheel = 0x000016cc;
        public static final int scan_tv = 0x000016cd;
        public static final int screen = 0x000016ce;
        public static final int scrollIndicatorDown = 0x000016cf;
        public static final int scrollIndicatorUp = 0x000016d0;
        public static final int scrollView = 0x000016d1;
        public static final int scroll_layout = 0x000016d2;
        public static final int scrollable = 0x000016d3;
        public static final int sd_main = 0x000016d4;
        /**
         * search_File (0x16d5) sits ahead of search_badge (0x16d6) because the capital 'F' (70)
         * comes before the lowercase 'b' (98).
         */
        public static final int search_File = 0x000016d5;
        public static final int search_badge = 0x000016d6;
        public static final int search_bar = 0x000016d7;
        public static final int search_button = 0x000016d8;
        public static final int search_close_btn = 0x000016d9;
        public static final int search_data = 0x000016da;
        public static final int search_edit_frame = 0x000016db;
        public static final int search_go_btn = 0x000016dc;
        public static final int search_link = 0x000016dd;
        public static final int search_mag_icon = 0x000016de;
        public static final int search_members = 0x000016df;
        public static final int search_more_text = 0x000016e0;
        public static final int search_more_tip = 0x000016e1;
        public static final int search_picture = 0x000016e2;
        public static final int search_plate = 0x000016e3;
        public static final int search_src_text = 0x000016e4;
        public static final int search_voice_btn = 0x000016e5;
        public static final int select_dialog_listview = 0x000016e6;
        public static final int select_location_cancel_tv = 0x000016e7;
        public static final int select_location_center_iv = 0x000016e8;
        public static final int select_location_iv = 0x000016e9;
        public static final int select_location_ll = 0x000016ea;
        public static final int select_location_mv = 0x000016eb;
        public static final int select_location_root = 0x000016ec;
        public static final int select_location_rv = 0x000016ed;
        public static final int select_location_search = 0x000016ee;
        public static final int select_location_send_tv = 0x000016ef;
        public static final int select_location_v = 0x000016f0;
        public static final int select_search_iv = 0x000016f1;
        public static final int selected = 0x000016f2;
        public static final int selection_type = 0x000016f3;
        public static final int send_meet_card_tv = 0x000016f4;
        public static final int send_voice_btn = 0x000016f5;
        public static final int september = 0x000016f6;
        public static final int service_account_fl = 0x000016f7;
        public static final int service_card_title = 0x000016f8;
        public static final int set_host_tv = 0x000016f9;
        public static final int share_cancel = 0x000016fa;
        public static final int share_item = 0x000016fb;
        public static final int shoot_bt_view = 0x000016fc;
        public static final int shoot_view_container = 0x000016fd;
        public static final int shortcut = 0x000016fe;
        public static final int show = 0x000016ff;
        public static final int showCustom = 0x00001700;
        public static final int showHome = 0x00001701;
        public static final int showTitle = 0x00001702;
        public static final int sin = 0x00001703;
        public static final int size = 0x00001704;
        public static final int size_layout = 0x00001705;
        public static final int slide = 0x00001706;
        public static final int smallLabel = 0x00001707;
        public static final int small_texture_view_layout = 0x00001708;
        public static final int small_video_view_container = 0x00001709;
        public static final int small_video_view_dock = 0x0000170a;
        public static final int snackbar_action = 0x0000170b;
        public static final int snackbar_text = 0x0000170c;
        public static final int software = 0x0000170d;
        public static final int sp_enhance_mode = 0x0000170e;
        public static final int spacer = 0x0000170f;
        public static final int special_effects_controller_view_tag = 0x00001710;
        public static final int spline = 0x00001711;
        public static final int split_action_bar = 0x00001712;
        public static final int split_line_group_space = 0x00001713;
        public static final int spread = 0x00001714;
        public static final int spread_inside = 0x00001715;
        public static final int square = 0x00001716;
        public static final int sr_activity_resend_selected = 0x00001717;
        public static final int sr_my_group_selected = 0x00001718;
        public static final int src_atop = 0x00001719;
        public static final int src_in = 0x0000171a;
        public static final int src_over = 0x0000171b;
        public static final int standard = 0x0000171c;
        public static final int standard_font_size_cb = 0x0000171d;
        public static final int standard_tag_text_tv = 0x0000171e;
        public static final int start = 0x0000171f;
        public static final int startHorizontal = 0x00001720;
        public static final int startToEnd = 0x00001721;
        public static final int startVertical = 0x00001722;
        public static final int start_btn = 0x00001723;
        public static final int start_network_diagonsis = 0x00001724;
        public static final int start_upload = 0x00001725;
        public static final int state_aspect_ratio = 0x00001726;
        public static final int state_rotate = 0x00001727;
        public static final int state_scale = 0x00001728;
        public static final int staticLayout = 0x00001729;
        public static final int staticPostLayout = 0x0000172a;
        public static final int status_bar_latest_event_content = 0x0000172b;
        public static final int statusbarutil_fake_status_bar_view = 0x0000172c;
        public static final int statusbarutil_translucent_view = 0x0000172d;
        public static final int stop = 0x0000172e;
        public static final int stop_record_cancel = 0x0000172f;
        public static final int stop_record_confirm = 0x00001730;
        public static final int stretch = 0x00001731;
        public static final int stub_splash = 0x00001732;
        public static final int subTree = 0x00001733;
        public static final int sub_image = 0x00001734;
        public static final int sub_text = 0x00001735;
        public static final int subject_container_ll = 0x00001736;
        public static final int subject_tv = 0x00001737;
        public static final int submenuarrow = 0x00001738;
        public static final int submit_area = 0x00001739;
        public static final int surface_view = 0x0000173a;
        public static final int surfaceviewrender = 0x0000173b;
        public static final int switch_speaker_id = 0x0000173c;
        public static final int tabMode = 0x0000173d;
        public static final int tab_container_ll = 0x0000173e;
        public static final int tab_content_cl = 0x0000173f;
        public static final int tab_content_wrapper = 0x00001740;
        public static final int tab_ico_iv = 0x00001741;
        public static final int tab_ico_tag = 0x00001742;
        public static final int tab_name_tv = 0x00001743;
        public static final int tabs = 0x00001744;
        /**
         * The tag_* run goes from 0x1745 to 0x1752 with no gaps, the same as the rest. These
         * values are ordinary members of the sequence and need no separate range.
         */
        public static final int tag_accessibility_actions = 0x00001745;
        public static final int tag_accessibility_clickable_spans = 0x00001746;
        public static final int tag_accessibility_heading = 0x00001747;
        public static final int tag_accessibility_pane_title = 0x00001748;
        public static final int tag_on_apply_window_listener = 0x00001749;
        public static final int tag_on_receive_content_listener = 0x0000174a;
        public static final int tag_on_receive_content_mime_types = 0x0000174b;
        public static final int tag_screen_reader_focusable = 0x0000174c;
        public static final int tag_state_description = 0x0000174d;
        public static final int tag_text_tv = 0x0000174e;
        public static final int tag_transition_group = 0x0000174f;
        public static final int tag_unhandled_key_event_manager = 0x00001750;
        public static final int tag_unhandled_key_listeners = 0x00001751;
        public static final int tag_window_insets_animation_callback = 0x00001752;
        public static final int take_photo_id = 0x00001753;
        public static final int take_photo_layout = 0x00001754;
        public static final int tb_bg = 0x00001755;
        public static final int tb_chat_search = 0x00001756;
        public static final int tb_hide = 0x00001757;
        public static final int tb_main = 0x00001758;
        public static final int tb_user = 0x00001759;
        public static final int tbv_contact_second = 0x0000175a;
        public static final int tbv_my_company = 0x0000175b;
        public static final int tbv_new_friend = 0x0000175c;
        public static final int tbv_service_account_list = 0x0000175d;
        /**
         * The test_* names take part in the same sequence (0x175e to 0x1763). Removing one would
         * either leave a gap or shift every later value by one.
         */
        public static final int test_checkbox_android_button_tint = 0x0000175e;
        public static final int test_checkbox_app_button_tint = 0x0000175f;
        public static final int test_cpi = 0x00001760;
        public static final int test_radiobutton_android_button_tint = 0x00001761;
        public static final int test_radiobutton_app_button_tint = 0x00001762;
        public static final int test_tv = 0x00001763;
        public static final int text = 0x00001764;
        public static final int text2 = 0x00001765;
        public static final int textSpacerNoButtons = 0x00001766;
        public static final int textSpacerNoTitle = 0x00001767;
        public static final int text_cancel = 0x00001768;
        public static final int text_confirm = 0x00001769;
        public static final int text_input_end_icon = 0x0000176a;
        public static final int text_input_error_icon = 0x0000176b;
        public static final int text_input_password_toggle = 0x0000176c;
        public static final int text_input_start_icon = 0x0000176d;
        public static final int text_view_rotate = 0x0000176e;
        public static final int text_view_scale = 0x0000176f;
        public static final int textinput_counter = 0x00001770;
        public static final int textinput_error = 0x00001771;
        public static final int textinput_helper_text = 0x00001772;
        public static final int textinput_placeholder = 0x00001773;
        public static final int textinput_prefix_text = 0x00001774;
        public static final int textinput_suffix_text = 0x00001775;
        public static final int texture_view = 0x00001776;
        public static final int texture_view_layout = 0x00001777;
        public static final int textview = 0x00001778;
        public static final int third_app_dl_progress_text = 0x00001779;
        public static final int third_app_dl_progressbar = 0x0000177a;
        public static final int third_app_warn_text = 0x0000177b;
        public static final int thumbnail_img = 0x0000177c;
        public static final int time = 0x0000177d;
        public static final int time_tv = 0x0000177e;
        public static final int tip = 0x0000177f;
        public static final int tip_tv = 0x00001780;
        public static final int tip_view = 0x00001781;
        public static final int tips = 0x00001782;
        public static final int title = 0x00001783;
        public static final int titleDividerNoCustom = 0x00001784;
        public static final int title_container_cl = 0x00001785;
        public static final int title_template = 0x00001786;
        public static final int title_tv = 0x00001787;
        public static final int tl_roletype = 0x00001788;
        public static final int toast_tv = 0x00001789;
        public static final int toolbar = 0x0000178a;
        public static final int toolbar_title = 0x0000178b;
        public static final int top = 0x0000178c;
        /**
         * topBar (0x178d) and top_bar (0x1791) are distinct constants four values apart. The names
         * that sort between them (topPanel, top_about, top_apply_msg) account for the difference.
         */
        public static final int topBar = 0x0000178d;
        public static final int topPanel = 0x0000178e;
        public static final int top_about = 0x0000178f;
        public static final int top_apply_msg = 0x00001790;
        public static final int top_bar = 0x00001791;
        public static final int top_bar_language_setting = 0x00001792;
        public static final int top_collect = 0x00001793;
        public static final int top_contacts_setting = 0x00001794;
        public static final int top_detail = 0x00001795;
        public static final int top_file = 0x00001796;
        public static final int top_font_setting = 0x00001797;
        public static final int top_group_manager = 0x00001798;
        public static final int top_group_manager_setting = 0x00001799;
        public static final int top_group_members = 0x0000179a;
        public static final int top_group_name_modify = 0x0000179b;
        public static final int top_group_notice = 0x0000179c;
        public static final int top_group_setting = 0x0000179d;
        public static final int top_layout = 0x0000179e;
        public static final int top_log_upload = 0x0000179f;
        public static final int top_main = 0x000017a0;
        public static final int top_message_state = 0x000017a1;
        public static final int top_mine_card = 0x000017a2;
        public static final int top_msg_content = 0x000017a3;
        public static final int top_msg_tip = 0x000017a4;
        public static final int top_my_group = 0x000017a5;
        public static final int top_network_diagonsis = 0x000017a6;
        public static final int top_new_group_master = 0x000017a7;
        public static final int top_new_msg_setting = 0x000017a8;
        public static final int top_resend = 0x000017a9;
        public static final int top_security_unlock_setting = 0x000017aa;
        public static final int top_setting = 0x000017ab;
        public static final int top_setting_iv = 0x000017ac;
        public static final int top_work_status_setting = 0x000017ad;
        public static final int touch_outside = 0x000017ae;
        public static final int tp_error_page = 0x000017af;
        public static final int transition_current_scene = 0x000017b0;
        public static final int transition_layout_save = 0x000017b1;
        public static final int transition_position = 0x000017b2;
        public static final int transition_scene_layoutid_cache = 0x000017b3;
        public static final int transition_transform = 0x000017b4;
        public static final int triangle = 0x000017b5;
        public static final int tvLoadText = 0x000017b6;
        public static final int tvRichpushTitle = 0x000017b7;
        public static final int tvRight = 0x000017b8;
        public static final int tvTip = 0x000017b9;
        public static final int tvTitleName = 0x000017ba;
        public static final int tvWithoutActivityDialogCancel = 0x000017bb;
        public static final int tvWithoutActivityDialogConfirm = 0x000017bc;
        public static final int tvWithoutActivityDialogContent = 0x000017bd;
        public static final int tvWithoutActivityDialogDivider = 0x000017be;
        public static final int tvWithoutActivityDialogTitle = 0x000017bf;
        /**
         * This is the highest value in the class, 0x17c0 (6080). A name that sorts after
         * tv_Progress would continue the run at 0x17c1.
         */
        public static final int tv_Progress = 0x000017c0;
    }
}
