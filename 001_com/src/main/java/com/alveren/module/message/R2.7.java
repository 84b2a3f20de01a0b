package com.alveren.module.message;

/**
 * Holds only nested classes of int constants. Each field is static final with a literal value, so
 * it is a compile-time constant that Java copies into every class that reads it. Changing a number
 * here reaches those classes only after they are recompiled too. Because the fields are constant
 * expressions, they can also serve as switch case labels and annotation arguments, which non-final
 * fields could not.
 */
public final class R2 {
    /**
     * Style ids, one per name, run without gaps from 0x25c4 to 0x2645. That is 0x2645 - 0x25c4 + 1
     * = 0x82 = 130 entries. Names follow plain character-code order, which puts every
     * uppercase-initial name ahead of the lowercase ones.
     */
    public static final class style {

        /**
         * The Widget_ block spans 0x25c4 to 0x262f, which is 0x6b + 1 = 108 ids. If the gap-free
         * numbering is kept, inserting a name anywhere inside it shifts every later value by one,
         * including those of the lowercase styles after it.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x25c4;
        public static final int Widget_MaterialComponents_BottomSheet = 0x25c5;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x25c6;
        public static final int Widget_MaterialComponents_Button = 0x25c7;
        public static final int Widget_MaterialComponents_Button_Icon = 0x25c8;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x25c9;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x25ca;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x25cb;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x25cc;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x25cd;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x25ce;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x25cf;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x25d0;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x25d1;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x25d2;
        public static final int Widget_MaterialComponents_CardView = 0x25d3;
        public static final int Widget_MaterialComponents_CheckedTextView = 0x25d4;
        /**
         * ChipGroup sorts before Chip_Action because 'G' (0x47) has a lower code than '_' (0x5f).
         * The same rule places MaterialCalendar_DayTextView (0x25eb) before
         * MaterialCalendar_Day_Invalid (0x25ec).
         */
        public static final int Widget_MaterialComponents_ChipGroup = 0x25d5;
        public static final int Widget_MaterialComponents_Chip_Action = 0x25d6;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x25d7;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x25d8;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x25d9;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x25da;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x25db;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x25dc;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x25dd;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x25de;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x25df;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x25e0;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x25e1;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x25e2;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x25e3;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x25e4;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x25e5;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x25e6;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x25e7;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x25e8;
        /**
         * A name that is a prefix of another sorts first, so MaterialCalendar_Day (0x25e9) comes
         * before MaterialCalendar_DayOfWeekLabel (0x25ea) and its other longer forms.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x25e9;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x25ea;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x25eb;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x25ec;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x25ed;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x25ee;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x25ef;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x25f0;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x25f1;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x25f2;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x25f3;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x25f4;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x25f5;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x25f6;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x25f7;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x25f8;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x25f9;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x25fa;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x25fb;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x25fc;
        /**
         * Year_Selected follows YearNavigationButton for the same reason: 'N' is below '_'.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x25fd;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x25fe;
        public static final int Widget_MaterialComponents_MaterialDivider = 0x25ff;
        /**
         * The count passes from 0x25ff to 0x2600 with no skip, so the values are plain consecutive
         * integers and are not grouped by their high byte.
         */
        public static final int Widget_MaterialComponents_NavigationRailView = 0x2600;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x2601;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x2602;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x2603;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x2604;
        public static final int Widget_MaterialComponents_NavigationView = 0x2605;
        public static final int Widget_MaterialComponents_PopupMenu = 0x2606;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2607;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2608;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x2609;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x260a;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x260b;
        public static final int Widget_MaterialComponents_Slider = 0x260c;
        public static final int Widget_MaterialComponents_Snackbar = 0x260d;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x260e;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x260f;
        public static final int Widget_MaterialComponents_TabLayout = 0x2610;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x2611;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x2612;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x2613;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2614;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x2615;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2616;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x2617;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x2618;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x2619;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x261a;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x261b;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x261c;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x261d;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x261e;
        public static final int Widget_MaterialComponents_TextView = 0x261f;
        public static final int Widget_MaterialComponents_TimePicker = 0x2620;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x2621;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x2622;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x2623;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x2624;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x2625;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x2626;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x2627;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x2628;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x2629;
        public static final int Widget_MaterialComponents_Toolbar = 0x262a;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x262b;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x262c;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x262d;
        public static final int Widget_MaterialComponents_Tooltip = 0x262e;
        /**
         * This is the last uppercase-initial style. Lowercase names continue at 0x2630, one above
         * this value.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x262f;
        /**
         * Activity的Animation
         */
        public static final int activityAnimation = 0x2630;
        public static final int avideo_popu_anim = 0x2631;
        public static final int block_canary_BlockCanary_Base = 0x2632;
        /**
         * 边框按钮
         */
        public static final int borderButton = 0x2633;
        /**
         * 无边框按钮
         */
        public static final int borderlessButton = 0x2634;
        public static final int cui_anim_scenicchoose = 0x2635;
        public static final int cui_buttonStyle = 0x2636;
        /**
         * 全屏dialog
         */
        public static final int fullScreenDialog = 0x2637;
        /**
         * 加载loadingdialog样式
         */
        public static final int loading_dialog = 0x2638;
        public static final int mainActivity = 0x2639;
        /**
         * 设置TextView样式，设置字体大小，单位sp
         */
        public static final int textSize_increase_5sp = 0x263a;
        /**
         * 设置TextView样式，设置字体大小，单位sp
         */
        public static final int textSize_normal = 0x263b;
        /**
         * 全屏透明的dialog
         */
        public static final int transparentScreenDialog = 0x263c;
        public static final int ucrop_ImageViewWidgetIcon = 0x263d;
        public static final int ucrop_TextViewCropAspectRatio = 0x263e;
        public static final int ucrop_TextViewWidgetText = 0x263f;
        public static final int ucrop_WrapperIconState = 0x2640;
        public static final int ucrop_WrapperRotateButton = 0x2641;
        public static final int upsdkDlDialog = 0x2642;
        public static final int versionCheckLibvtransparentTheme = 0x2643;
        public static final int versioncheckLibAppTheme = 0x2644;
        public static final int zxing_CaptureTheme = 0x2645;
    }

    /**
     * String ids run gap-free from 0x1bea to 0x1ce7, which is 0x1ce7 - 0x1bea + 1 = 0xfe = 254
     * entries. The whole range lies below the style range starting at 0x25c4, so no string id here
     * equals a style id here.
     */
    public static final class string {

        /**
         * Uppercase-initial names come first. PC_ sorts before Playback_ because 'C' precedes 'l',
         * and You_can_not_delete_yourself closes this group at 0x1bed.
         */
        public static final int PC_online_push_off = 0x1bea;
        public static final int PC_online_push_on = 0x1beb;
        /**
         * 回放失败
         */
        public static final int Playback_failed = 0x1bec;
        /**
         * 不能删除自己
         */
        public static final int You_can_not_delete_yourself = 0x1bed;
        /**
         * a_ names come before abc_ names because '_' (0x5f) has a lower code than 'b' (0x62).
         */
        public static final int a_label_add_image = 0x1bee;
        public static final int a_label_add_image_from_camera = 0x1bef;
        public static final int a_label_auto = 0x1bf0;
        public static final int a_label_back = 0x1bf1;
        public static final int a_label_cancel = 0x1bf2;
        public static final int a_label_captrue = 0x1bf3;
        public static final int a_label_enhance = 0x1bf4;
        public static final int a_label_enhance_sharp = 0x1bf5;
        public static final int a_label_gallery = 0x1bf6;
        public static final int a_label_gray = 0x1bf7;
        public static final int a_label_none_enhance = 0x1bf8;
        public static final int a_label_ok = 0x1bf9;
        public static final int a_label_open = 0x1bfa;
        public static final int a_label_save = 0x1bfb;
        public static final int a_label_trim_image = 0x1bfc;
        public static final int a_label_white_black = 0x1bfd;
        public static final int a_msg_copyright = 0x1bfe;
        public static final int a_msg_illegal = 0x1bff;
        public static final int a_msg_limit = 0x1c00;
        public static final int a_msg_not_available_application = 0x1c01;
        public static final int a_msg_working = 0x1c02;
        /**
         * The abc_ entries run from 0x1c03 to 0x1c2b, 0x28 + 1 = 41 ids, before about (0x1c2c)
         * starts the rest of the a names.
         */
        public static final int abc_action_bar_home_description = 0x1c03;
        public static final int abc_action_bar_home_description_format = 0x1c04;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1c05;
        public static final int abc_action_bar_up_description = 0x1c06;
        public static final int abc_action_menu_overflow_description = 0x1c07;
        public static final int abc_action_mode_done = 0x1c08;
        public static final int abc_activity_chooser_view_see_all = 0x1c09;
        public static final int abc_activitychooserview_choose_application = 0x1c0a;
        public static final int abc_capital_off = 0x1c0b;
        public static final int abc_capital_on = 0x1c0c;
        public static final int abc_font_family_body_1_material = 0x1c0d;
        public static final int abc_font_family_body_2_material = 0x1c0e;
        public static final int abc_font_family_button_material = 0x1c0f;
        public static final int abc_font_family_caption_material = 0x1c10;
        public static final int abc_font_family_display_1_material = 0x1c11;
        public static final int abc_font_family_display_2_material = 0x1c12;
        public static final int abc_font_family_display_3_material = 0x1c13;
        public static final int abc_font_family_display_4_material = 0x1c14;
        public static final int abc_font_family_headline_material = 0x1c15;
        public static final int abc_font_family_menu_material = 0x1c16;
        public static final int abc_font_family_subhead_material = 0x1c17;
        public static final int abc_font_family_title_material = 0x1c18;
        public static final int abc_menu_alt_shortcut_label = 0x1c19;
        public static final int abc_menu_ctrl_shortcut_label = 0x1c1a;
        public static final int abc_menu_delete_shortcut_label = 0x1c1b;
        public static final int abc_menu_enter_shortcut_label = 0x1c1c;
        public static final int abc_menu_function_shortcut_label = 0x1c1d;
        public static final int abc_menu_meta_shortcut_label = 0x1c1e;
        public static final int abc_menu_shift_shortcut_label = 0x1c1f;
        public static final int abc_menu_space_shortcut_label = 0x1c20;
        public static final int abc_menu_sym_shortcut_label = 0x1c21;
        public static final int abc_prepend_shortcut_label = 0x1c22;
        public static final int abc_search_hint = 0x1c23;
        public static final int abc_searchview_description_clear = 0x1c24;
        public static final int abc_searchview_description_query = 0x1c25;
        public static final int abc_searchview_description_search = 0x1c26;
        public static final int abc_searchview_description_submit = 0x1c27;
        public static final int abc_searchview_description_voice = 0x1c28;
        public static final int abc_shareactionprovider_share_with = 0x1c29;
        public static final int abc_shareactionprovider_share_with_application = 0x1c2a;
        public static final int abc_toolbar_collapse_description = 0x1c2b;
        public static final int about = 0x1c2c;
        public static final int account_exception = 0x1c2d;
        public static final int acquiring = 0x1c2e;
        public static final int action_success = 0x1c2f;
        public static final int activated = 0x1c30;
        public static final int add_emotion = 0x1c31;
        public static final int add_emotion_failed = 0x1c32;
        public static final int add_emotion_failed_num_exceed_limit = 0x1c33;
        public static final int add_emotion_success = 0x1c34;
        public static final int add_friend_failed = 0x1c35;
        public static final int add_friend_success = 0x1c36;
        public static final int add_group_manager = 0x1c37;
        public static final int add_new_member = 0x1c38;
        public static final int add_to_group_attachment = 0x1c39;
        public static final int added_failed = 0x1c3a;
        public static final int added_success = 0x1c3b;
        public static final int adding = 0x1c3c;
        public static final int after_close_chat_record_not_show_sender_and_content = 0x1c3d;
        public static final int after_close_msg_notice_not_show_sender_and_summary = 0x1c3e;
        public static final int after_close_when_pc_online_phone_not_receive_new_msg_notice = 0x1c3f;
        public static final int after_open_will_set_official_account_top = 0x1c40;
        public static final int after_opening_msg_not_prompted_but_be_received = 0x1c41;
        public static final int afternoon = 0x1c42;
        /**
         * Agora_access_token
         */
        public static final int agora_access_token = 0x1c43;
        public static final int agora_app_dev_id = 0x1c44;
        public static final int agora_app_release_id = 0x1c45;
        public static final int agree = 0x1c46;
        public static final int album = 0x1c47;
        public static final int all = 0x1c48;
        public static final int all_flag_mail_box = 0x1c49;
        public static final int all_inbox = 0x1c4a;
        public static final int all_people = 0x1c4b;
        public static final int all_photo = 0x1c4c;
        public static final int all_read = 0x1c4d;
        public static final int all_unread = 0x1c4e;
        public static final int all_unread_mail_box = 0x1c4f;
        public static final int allow_request = 0x1c50;
        public static final int already_read_count = 0x1c51;
        public static final int androidx_startup = 0x1c52;
        /**
         * apk_format1 follows apk_format as a longer name with the same prefix. Each has its own
         * id, so the two are not interchangeable.
         */
        public static final int apk_format = 0x1c53;
        public static final int apk_format1 = 0x1c54;
        public static final int apk_size = 0x1c55;
        /**
         * appId_is_null sorts before app_error_please_restart_retry because 'I' (0x49) is below
         * '_' (0x5f).
         */
        public static final int appId_is_null = 0x1c56;
        public static final int app_error_please_restart_retry = 0x1c57;
        /**
         * app_name and the four app_name_ variants after it are five distinct ids. Nothing in this
         * class chooses between them.
         */
        public static final int app_name = 0x1c58;
        public static final int app_name_dev = 0x1c59;
        public static final int app_name_prod = 0x1c5a;
        public static final int app_name_sit = 0x1c5b;
        public static final int app_name_uat = 0x1c5c;
        public static final int app_version = 0x1c5d;
        public static final int appbar_scrolling_view_behavior = 0x1c5e;
        public static final int application = 0x1c5f;
        public static final int application_name = 0x1c60;
        public static final int apply_for_verification = 0x1c61;
        public static final int apply_info = 0x1c62;
        public static final int apply_info_commit_failed = 0x1c63;
        public static final int apply_info_commit_success = 0x1c64;
        public static final int aquarius = 0x1c65;
        public static final int are_you_sure_disband_group = 0x1c66;
        public static final int are_you_sure_exit_account = 0x1c67;
        public static final int are_you_sure_exit_network_diagonsis = 0x1c68;
        public static final int are_you_sure_select_this_picture = 0x1c69;
        public static final int are_you_sure_transfer_group_owner = 0x1c6a;
        public static final int aries = 0x1c6b;
        public static final int asure_privacy_policy = 0x1c6c;
        public static final int at_you_count = 0x1c6d;
        public static final int attachment_can_not_resend = 0x1c6e;
        public static final int attachment_no_exist = 0x1c6f;
        public static final int attachment_size_exceed_20M_can_not_upload = 0x1c70;
        public static final int audio = 0x1c71;
        public static final int audio_call = 0x1c72;
        public static final int audio_chat_des = 0x1c73;
        public static final int audio_collection_no_allow_forward = 0x1c74;
        public static final int authentication_exception = 0x1c75;
        public static final int back = 0x1c76;
        public static final int begin_enhance = 0x1c77;
        public static final int begin_trim = 0x1c78;
        public static final int bind_failed = 0x1c79;
        public static final int bit_rate_value_with_unit = 0x1c7a;
        public static final int block_canary_block_list_title = 0x1c7b;
        public static final int block_canary_class_has_blocked = 0x1c7c;
        public static final int block_canary_delete = 0x1c7d;
        public static final int block_canary_delete_all = 0x1c7e;
        public static final int block_canary_delete_all_dialog_content = 0x1c7f;
        public static final int block_canary_display_activity_label = 0x1c80;
        public static final int block_canary_no = 0x1c81;
        public static final int block_canary_notification_message = 0x1c82;
        public static final int block_canary_share_leak = 0x1c83;
        public static final int block_canary_share_stack_dump = 0x1c84;
        public static final int block_canary_share_with = 0x1c85;
        public static final int block_canary_yes = 0x1c86;
        public static final int bottom_sheet_behavior = 0x1c87;
        public static final int bottomsheet_action_expand_halfway = 0x1c88;
        public static final int bound_trim_error = 0x1c89;
        /**
         * The calendar_ day names are in character order, not weekday order: friday is at 0x1c8a
         * and wednesday at 0x1c91. Callers cannot step through the week by adding one to an id.
         */
        public static final int calendar_friday = 0x1c8a;
        public static final int calendar_monday = 0x1c8b;
        public static final int calendar_saturday = 0x1c8c;
        public static final int calendar_sunday = 0x1c8d;
        public static final int calendar_thursday = 0x1c8e;
        public static final int calendar_today = 0x1c8f;
        public static final int calendar_tuesday = 0x1c90;
        public static final int calendar_wednesday = 0x1c91;
        public static final int can_not_load_photo = 0x1c92;
        public static final int cancel = 0x1c93;
        /**
         * 安装失败或者取消安装
         */
        public static final int cancel_install_or_install_failed = 0x1c94;
        public static final int cancel_login = 0x1c95;
        public static final int cancel_select = 0x1c96;
        public static final int cancer = 0x1c97;
        /**
         * 不能将自己添加为管理员
         */
        public static final int cannot_add_yourself_as_an_administrator = 0x1c98;
        public static final int cannot_operate_without_permission_please_enable_permission = 0x1c99;
        public static final int cannot_share = 0x1c9a;
        public static final int capricorn = 0x1c9b;
        public static final int card = 0x1c9c;
        public static final int certificate_path_not_found = 0x1c9d;
        public static final int certificate_verify_failed = 0x1c9e;
        public static final int chang_company_fail = 0x1c9f;
        public static final int chang_company_success = 0x1ca0;
        public static final int character_counter_content_description = 0x1ca1;
        public static final int character_counter_overflowed_content_description = 0x1ca2;
        public static final int character_counter_pattern = 0x1ca3;
        public static final int chat = 0x1ca4;
        public static final int chat_record = 0x1ca5;
        public static final int chat_record_des = 0x1ca6;
        public static final int chat_record_des_in_combine = 0x1ca7;
        public static final int chat_setting = 0x1ca8;
        public static final int check_and_upgrading = 0x1ca9;
        /**
         * 是否是最新版本
         */
        public static final int check_new_version = 0x1caa;
        public static final int check_the_details = 0x1cab;
        public static final int check_version_failed = 0x1cac;
        public static final int chip_text = 0x1cad;
        public static final int city = 0x1cae;
        public static final int clear_input_view_data = 0x1caf;
        public static final int clear_text_end_icon_content_description = 0x1cb0;
        public static final int click_me = 0x1cb1;
        public static final int click_me_again = 0x1cb2;
        public static final int click_reload = 0x1cb3;
        public static final int click_screen_to_retry = 0x1cb4;
        public static final int click_set_main_company = 0x1cb5;
        /**
         * 点击拍照，长按录像
         */
        public static final int click_shoot_image_long_press_record_video = 0x1cb6;
        public static final int click_to_finger_unlock = 0x1cb7;
        public static final int click_view_detail_tag = 0x1cb8;
        public static final int close = 0x1cb9;
        public static final int close_at_all = 0x1cba;
        public static final int close_drawer = 0x1cbb;
        /**
         * 群空间权限 关闭状态文案
         */
        public static final int close_group_space_tips = 0x1cbc;
        public static final int close_modify_group_name = 0x1cbd;
        public static final int close_modify_group_notice = 0x1cbe;
        public static final int close_modify_top_msg_group_notice = 0x1cbf;
        public static final int close_sheet = 0x1cc0;
        /**
         * 关闭视频
         */
        public static final int close_video = 0x1cc1;
        public static final int cm_career = 0x1cc2;
        /**
         * cmft and cmuop are separate string ids, each one above the previous. Their values say
         * nothing about the package name com.alveren.module.message.
         */
        public static final int cmft = 0x1cc3;
        public static final int cmuop = 0x1cc4;
        /**
         * 指纹解锁
         */
        public static final int cmuop_finger_unlock = 0x1cc5;
        /**
         * 指纹解锁，请验证app内置的指纹
         */
        public static final int cmuop_fingprint_unlock_please_verify_fingprint = 0x1cc6;
        /**
         * 会议
         */
        public static final int cmuop_meeting = 0x1cc7;
        public static final int collaboration_starts_with_efficient_communication = 0x1cc8;
        /**
         * 语音文字转换后的收起
         */
        public static final int collapse_voice_text = 0x1cc9;
        public static final int colleague = 0x1cca;
        public static final int collect = 0x1ccb;
        public static final int collect_combine_msg_invalid_tip = 0x1ccc;
        public static final int collect_failed = 0x1ccd;
        public static final int collect_info_display = 0x1cce;
        public static final int collect_success = 0x1ccf;
        /**
         * 收藏视频
         */
        public static final int collect_video = 0x1cd0;
        public static final int combine_msg_invalid_tip = 0x1cd1;
        public static final int combine_msg_title = 0x1cd2;
        public static final int combine_msg_title_suffix = 0x1cd3;
        public static final int combine_not_support_msg = 0x1cd4;
        public static final int commit_feedback = 0x1cd5;
        /**
         * The common_ entries start here at 0x1cd6. The common_silent_error_ names sort after
         * common_silent_detect_again because 'e' follows 'd'.
         */
        public static final int common_detecting = 0x1cd6;
        public static final int common_face_too_close = 0x1cd7;
        public static final int common_face_too_far = 0x1cd8;
        public static final int common_silent_detect_again = 0x1cd9;
        public static final int common_silent_error_action_over = 0x1cda;
        public static final int common_silent_error_alignment_model_not_found = 0x1cdb;
        public static final int common_silent_error_anti_spoofing_model_not_found = 0x1cdc;
        public static final int common_silent_error_api_key_secret = 0x1cdd;
        public static final int common_silent_error_camera_init_fail = 0x1cde;
        public static final int common_silent_error_check_config_fail = 0x1cdf;
        public static final int common_silent_error_check_license_fail = 0x1ce0;
        public static final int common_silent_error_check_model_fail = 0x1ce1;
        public static final int common_silent_error_detection_model_not_found = 0x1ce2;
        public static final int common_silent_error_distance_param_invalid = 0x1ce3;
        public static final int common_silent_error_error_no_listener_set = 0x1ce4;
        public static final int common_silent_error_error_server = 0x1ce5;
        public static final int common_silent_error_error_time_out = 0x1ce6;
        /**
         * This is the last string shown, at 0x1ce7. A name added after it in character order would
         * take the next value only if the gap-free numbering is kept.
         */
        public static final int common_silent_error_face_covered = 0x1ce7;
    }
}
