package com.alveren.service.contact;

/**
 * Every field in this class is a static final int set to a literal, which makes it a compile-time
 * constant. The compiler copies the number into each class that reads it. Changing a value here
 * does not reach already-compiled callers until they are recompiled too.
 */
public final class R2 {

    /**
     * Names in this group follow ASCII order, and each value is one higher than the one before.
     * Adding or removing a name in the middle shifts every later value here and in the classes
     * that follow. Any code that stored one of these numbers, rather than referencing the field,
     * would then point at a different name.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so zero never appears as a value in the shown classes. A zero
         * read from any of these fields can therefore be treated as "not set" without clashing
         * with a real entry.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The "activity_" names sort after all the "abc_" names because 'c' comes before 't'. The
         * run of values continues unbroken from 12 to 13.
         */
        public static final int activity_calling_close = 13;
        public static final int activity_calling_open = 14;
        public static final int alpha_in = 15;
        public static final int alpha_out = 16;
        public static final int anim_hold = 17;
        public static final int anim_rotate = 18;
        public static final int bottom_in = 19;
        public static final int bottom_out = 20;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int mtrl_bottom_sheet_slide_in = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator = 40;
        public static final int pophide_anim = 41;
        public static final int popshow_anim = 42;
        public static final int rotate = 43;
        public static final int slide_left_in = 44;
        public static final int slide_left_out = 45;
        public static final int slide_right_in = 46;
        public static final int slide_right_out = 47;
        public static final int tooltip_enter = 48;
        public static final int tooltip_exit = 49;
        public static final int waltz_window_close = 50;
        public static final int waltz_window_open = 51;
    }

    /**
     * This group continues where the previous one stopped. The last value above is 51 and the
     * first here is 52, so values are unique across the nested classes, not just within each one.
     */
    public static final class array {
        /**
         * 52 is 51 + 1, carried on from the final entry of the previous group. Reordering or
         * resizing that group would change this value.
         */
        public static final int encryption_mode_values = 52;
        public static final int group_operate_tips = 53;
        public static final int open_file_as_type = 54;
        public static final int string_array_bit_rate = 55;
        public static final int string_array_frame_rate = 56;
        public static final int string_array_resolutions = 57;
    }

    /**
     * The same ASCII ordering applies here: uppercase letters (65 to 90) sort before '_' (95),
     * which sorts before lowercase letters (97 to 122). That is why a name with an underscore
     * suffix appears after every camelCase name that shares its prefix.
     */
    public static final class attr {
        /**
         * This group starts at 922, not at 58, so its numbering is not simply one past the
         * previous group's last value of 57. Only the ordering within the group and the uniqueness
         * of the values can be relied on here.
         */
        public static final int percentHeight = 922;
        public static final int percentWidth = 923;
        public static final int percentX = 924;
        public static final int percentY = 925;
        public static final int perpendicularPath_percent = 926;
        public static final int pivotAnchor = 927;
        public static final int placeholderText = 928;
        public static final int placeholderTextAppearance = 929;
        public static final int placeholderTextColor = 930;
        public static final int placeholder_emptyVisibility = 931;
        public static final int popEnterAnim = 932;
        public static final int popExitAnim = 933;
        public static final int popUpTo = 934;
        public static final int popUpToInclusive = 935;
        public static final int popUpToSaveState = 936;
        public static final int popupMenuBackground = 937;
        public static final int popupMenuStyle = 938;
        public static final int popupTheme = 939;
        public static final int popupWindowStyle = 940;
        public static final int prefixText = 941;
        public static final int prefixTextAppearance = 942;
        public static final int prefixTextColor = 943;
        public static final int preserveIconSpacing = 944;
        public static final int pressedBackgroundColor = 945;
        public static final int pressedStrokeColor = 946;
        public static final int pressedStrokeWidth = 947;
        public static final int pressedTextColor = 948;
        public static final int pressedTranslationZ = 949;
        /**
         * "progress" comes first because a shorter prefix sorts before any longer string. Next
         * come the camelCase "progressBar..." and "progressWidth", then "progress_color" at 954,
         * since '_' (95) sorts after 'W' (87).
         */
        public static final int progress = 950;
        public static final int progressBarPadding = 951;
        public static final int progressBarStyle = 952;
        public static final int progressWidth = 953;
        public static final int progress_color = 954;
        /**
         * The "pw" names sort after "progress_color" because 'w' (119) is greater than 'r' (114).
         * For the same reason they come before "query..." at 969.
         */
        public static final int pwBarColor = 955;
        public static final int pwBarLength = 956;
        public static final int pwBarWidth = 957;
        public static final int pwCircleColor = 958;
        public static final int pwContourColor = 959;
        public static final int pwContourSize = 960;
        public static final int pwDelayMillis = 961;
        public static final int pwRadius = 962;
        public static final int pwRimColor = 963;
        public static final int pwRimWidth = 964;
        public static final int pwSpinSpeed = 965;
        public static final int pwText = 966;
        public static final int pwTextColor = 967;
        public static final int pwTextSize = 968;
        public static final int queryBackground = 969;
        public static final int queryHint = 970;
        public static final int queryPatterns = 971;
        public static final int radioButtonStyle = 972;
        public static final int radius = 973;
        public static final int rangeFillColor = 974;
        public static final int ratingBarStyle = 975;
        public static final int ratingBarStyleIndicator = 976;
        public static final int ratingBarStyleSmall = 977;
        public static final int rectColor = 978;
        public static final int recyclerViewStyle = 979;
        public static final int region_heightLessThan = 980;
        public static final int region_heightMoreThan = 981;
        public static final int region_widthLessThan = 982;
        public static final int region_widthMoreThan = 983;
        public static final int restoreState = 984;
        public static final int reverseLayout = 985;
        public static final int rippleColor = 986;
        /**
         * "round" (987), "roundPercent" (988) and "round_radius" (989) show all three cases in a
         * row: the bare prefix, then the uppercase continuation, then the underscore continuation.
         */
        public static final int round = 987;
        public static final int roundPercent = 988;
        public static final int round_radius = 989;
        public static final int route = 990;
        public static final int saturation = 991;
        public static final int scrimAnimationDuration = 992;
        public static final int scrimBackground = 993;
        public static final int scrimVisibleHeightTrigger = 994;
        public static final int searchHintIcon = 995;
        public static final int searchIcon = 996;
        public static final int searchViewStyle = 997;
        public static final int security_unlock_desc = 998;
        public static final int security_unlock_tip = 999;
        public static final int security_unlock_title = 1000;
        public static final int seekBarStyle = 1001;
        public static final int selectableItemBackground = 1002;
        public static final int selectableItemBackgroundBorderless = 1003;
        public static final int selectedColor = 1004;
        public static final int selectionRequired = 1005;
        public static final int selectorSize = 1006;
        public static final int shapeAppearance = 1007;
        public static final int shapeAppearanceLargeComponent = 1008;
        public static final int shapeAppearanceMediumComponent = 1009;
        public static final int shapeAppearanceOverlay = 1010;
        public static final int shapeAppearanceSmallComponent = 1011;
        public static final int shortcutMatchRequired = 1012;
        public static final int showAnimationBehavior = 1013;
        public static final int showAsAction = 1014;
        public static final int showDelay = 1015;
        public static final int showDividers = 1016;
        public static final int showMotionSpec = 1017;
        public static final int showPaths = 1018;
        public static final int showText = 1019;
        public static final int showTitle = 1020;
        /**
         * "show_back_btn" lands after "showTitle" (1020) because '_' follows 'T' (84). Moving it
         * next to the other "show" entries would break the ordering and renumber everything after
         * it.
         */
        public static final int show_back_btn = 1021;
        public static final int show_divide = 1022;
        public static final int shrinkMotionSpec = 1023;
        public static final int sidebarBackgroundColor = 1024;
        public static final int sidebarItemHeight = 1025;
        public static final int sidebarTextColor = 1026;
        public static final int sidebarTextColorChoose = 1027;
        public static final int sidebarTextSize = 1028;
        public static final int sidebarTextSizeChoose = 1029;
        public static final int singleChoiceItemLayout = 1030;
        public static final int singleLine = 1031;
        public static final int singleSelection = 1032;
        public static final int sizePercent = 1033;
        public static final int sliderStyle = 1034;
        public static final int smallCircleColor = 1035;
        public static final int snackbarButtonStyle = 1036;
        public static final int snackbarStyle = 1037;
        public static final int snackbarTextViewStyle = 1038;
        public static final int snap = 1039;
        public static final int snap_radius = 1040;
        /**
         * The "sp_" entries use string order, not numeric order. "sp_10" through "sp_39" come
         * first (1041 to 1070), and "sp_8" and "sp_9" follow.
         */
        public static final int sp_10 = 1041;
        public static final int sp_11 = 1042;
        public static final int sp_12 = 1043;
        public static final int sp_13 = 1044;
        public static final int sp_14 = 1045;
        public static final int sp_15 = 1046;
        public static final int sp_16 = 1047;
        public static final int sp_17 = 1048;
        public static final int sp_18 = 1049;
        public static final int sp_19 = 1050;
        public static final int sp_20 = 1051;
        public static final int sp_21 = 1052;
        public static final int sp_22 = 1053;
        public static final int sp_23 = 1054;
        public static final int sp_24 = 1055;
        public static final int sp_25 = 1056;
        public static final int sp_26 = 1057;
        public static final int sp_27 = 1058;
        public static final int sp_28 = 1059;
        public static final int sp_29 = 1060;
        public static final int sp_30 = 1061;
        public static final int sp_31 = 1062;
        public static final int sp_32 = 1063;
        public static final int sp_33 = 1064;
        public static final int sp_34 = 1065;
        public static final int sp_35 = 1066;
        public static final int sp_36 = 1067;
        public static final int sp_37 = 1068;
        public static final int sp_38 = 1069;
        public static final int sp_39 = 1070;
        /**
         * "sp_8" gets 1071, after "sp_39" at 1070, because the character '8' sorts after '3'. Code
         * that expects numeric suffixes to map to rising values in numeric order would be off
         * here.
         */
        public static final int sp_8 = 1071;
        public static final int sp_9 = 1072;
        /**
         * The worded "sp_" names come after the numeric ones because lowercase letters sort after
         * digits ('9' is 57, 'c' is 99). So "sp_9" at 1072 is followed directly by
         * "sp_chatsession_msg_text" at 1073.
         */
        public static final int sp_chatsession_msg_text = 1073;
        public static final int sp_circle_text_image_textsize = 1074;
        public static final int sp_convert_complete_tv = 1075;
        public static final int sp_dialog_button = 1076;
        public static final int sp_dialog_desc = 1077;
        public static final int sp_dialog_title = 1078;
        public static final int sp_file_detail_file_name = 1079;
        public static final int sp_file_detail_file_size = 1080;
        public static final int sp_file_holder_fileName = 1081;
        public static final int sp_file_holder_filesize = 1082;
        public static final int sp_forward_text = 1083;
        public static final int sp_group_manager_member_item_name = 1084;
        public static final int sp_light_app_viewholder_des = 1085;
        public static final int sp_msg_pop_item_text = 1086;
        public static final int sp_msg_read = 1087;
        public static final int sp_msg_search_classify = 1088;
        public static final int sp_msg_search_result_flie_sender = 1089;
        public static final int sp_msg_search_result_link_title = 1090;
        public static final int sp_msg_search_tip = 1091;
        public static final int sp_my_company_company = 1092;
        public static final int sp_my_company_tip = 1093;
        public static final int sp_my_main_company_tip = 1094;
        public static final int sp_new_msg_notify_desc = 1095;
        public static final int sp_new_msg_notify_title = 1096;
        public static final int sp_pc_login_text = 1097;
        public static final int sp_personal_name = 1098;
        public static final int sp_personal_portrait = 1099;
        public static final int sp_personal_portrait_textsize = 1100;
        public static final int sp_personal_value = 1101;
        public static final int sp_service_account_desc = 1102;
        public static final int sp_service_account_detail_desc = 1103;
        public static final int sp_service_account_detail_name = 1104;
        public static final int sp_service_account_detail_opera_desc = 1105;
        public static final int sp_service_account_detail_opera_title = 1106;
        public static final int sp_toast = 1107;
        /**
         * "spanCount" follows every "sp_" name, including "sp_toast" at 1107. This is because '_'
         * (95) sorts before 'a' (97), so all underscore names with the "sp" prefix come first.
         */
        public static final int spanCount = 1108;
        public static final int spinBars = 1109;
        public static final int spinnerDropDownItemStyle = 1110;
        public static final int spinnerStyle = 1111;
        public static final int splitTrack = 1112;
        public static final int srcCompat = 1113;
        public static final int stackFromEnd = 1114;
        public static final int staggered = 1115;
        public static final int startDestination = 1116;
        public static final int startFillColor = 1117;
        public static final int startIconCheckable = 1118;
        public static final int startIconContentDescription = 1119;
        public static final int startIconDrawable = 1120;
        public static final int startIconTint = 1121;
        public static final int startIconTintMode = 1122;
        public static final int state_above_anchor = 1123;
        public static final int state_collapsed = 1124;
        public static final int state_collapsible = 1125;
        public static final int state_dragged = 1126;
        public static final int state_first = 1127;
        public static final int state_last = 1128;
        public static final int state_liftable = 1129;
        public static final int state_lifted = 1130;
        public static final int statusBarBackground = 1131;
        public static final int statusBarForeground = 1132;
        public static final int statusBarScrim = 1133;
        public static final int strokeColor = 1134;
        public static final int strokeDashGap = 1135;
        public static final int strokeDashWidth = 1136;
        public static final int strokeWidth = 1137;
        public static final int subMenuArrow = 1138;
        public static final int subheaderColor = 1139;
        public static final int subheaderInsetEnd = 1140;
        public static final int subheaderInsetStart = 1141;
        public static final int subheaderTextAppearance = 1142;
        public static final int submitBackground = 1143;
        public static final int subtitle = 1144;
        public static final int subtitleCentered = 1145;
        public static final int subtitleTextAppearance = 1146;
        public static final int subtitleTextColor = 1147;
        public static final int subtitleTextStyle = 1148;
        public static final int suffixText = 1149;
        public static final int suffixTextAppearance = 1150;
        public static final int suffixTextColor = 1151;
        public static final int suggestionRowLayout = 1152;
        public static final int switchMinWidth = 1153;
        public static final int switchPadding = 1154;
        public static final int switchStyle = 1155;
        public static final int switchTextAppearance = 1156;
        public static final int tabBackground = 1157;
        public static final int tabContentStart = 1158;
        public static final int tabGravity = 1159;
        public static final int tabIconTint = 1160;
        public static final int tabIconTintMode = 1161;
        public static final int tabIndicator = 1162;
        public static final int tabIndicatorAnimationDuration = 1163;
        public static final int tabIndicatorAnimationMode = 1164;
        public static final int tabIndicatorColor = 1165;
        public static final int tabIndicatorFullWidth = 1166;
        public static final int tabIndicatorGravity = 1167;
        public static final int tabIndicatorHeight = 1168;
        public static final int tabInlineLabel = 1169;
        public static final int tabMaxWidth = 1170;
        public static final int tabMinWidth = 1171;
        public static final int tabMode = 1172;
        public static final int tabPadding = 1173;
        public static final int tabPaddingBottom = 1174;
        public static final int tabPaddingEnd = 1175;
        public static final int tabPaddingStart = 1176;
        public static final int tabPaddingTop = 1177;
        public static final int tabRippleColor = 1178;
        public static final int tabSecondaryStyle = 1179;
        public static final int tabSelectedTextColor = 1180;
        public static final int tabStyle = 1181;
        public static final int tabTextAppearance = 1182;
        public static final int tabTextColor = 1183;
        public static final int tabUnboundedRipple = 1184;
        public static final int targetId = 1185;
        public static final int targetPackage = 1186;
        public static final int telltales_tailColor = 1187;
        public static final int telltales_tailScale = 1188;
        public static final int telltales_velocityMode = 1189;
        public static final int textAllCaps = 1190;
        public static final int textAppearanceBody1 = 1191;
        public static final int textAppearanceBody2 = 1192;
        public static final int textAppearanceBodyLarge = 1193;
        public static final int textAppearanceBodyMedium = 1194;
        public static final int textAppearanceBodySmall = 1195;
        public static final int textAppearanceButton = 1196;
        public static final int textAppearanceCaption = 1197;
        public static final int textAppearanceDisplayLarge = 1198;
        public static final int textAppearanceDisplayMedium = 1199;
        public static final int textAppearanceDisplaySmall = 1200;
        public static final int textAppearanceHeadline1 = 1201;
        public static final int textAppearanceHeadline2 = 1202;
        public static final int textAppearanceHeadline3 = 1203;
        public static final int textAppearanceHeadline4 = 1204;
        public static final int textAppearanceHeadline5 = 1205;
        public static final int textAppearanceHeadline6 = 1206;
        public static final int textAppearanceHeadlineLarge = 1207;
        public static final int textAppearanceHeadlineMedium = 1208;
        public static final int textAppearanceHeadlineSmall = 1209;
        public static final int textAppearanceLabelLarge = 1210;
        public static final int textAppearanceLabelMedium = 1211;
        public static final int textAppearanceLabelSmall = 1212;
        public static final int textAppearanceLargePopupMenu = 1213;
        public static final int textAppearanceLineHeightEnabled = 1214;
        public static final int textAppearanceListItem = 1215;
        public static final int textAppearanceListItemSecondary = 1216;
        public static final int textAppearanceListItemSmall = 1217;
        public static final int textAppearanceOverline = 1218;
        public static final int textAppearancePopupMenuHeader = 1219;
        public static final int textAppearanceSearchResultSubtitle = 1220;
        public static final int textAppearanceSearchResultTitle = 1221;
        public static final int textAppearanceSmallPopupMenu = 1222;
        public static final int textAppearanceSubtitle1 = 1223;
        public static final int textAppearanceSubtitle2 = 1224;
        public static final int textAppearanceTitleLarge = 1225;
        public static final int textAppearanceTitleMedium = 1226;
        public static final int textAppearanceTitleSmall = 1227;
        public static final int textColor = 1228;
        public static final int textColorAlertDialogListItem = 1229;
        public static final int textColorError = 1230;
        public static final int textColorSearchUrl = 1231;
        public static final int textEndPadding = 1232;
        public static final int textInputFilledDenseStyle = 1233;
        public static final int textInputFilledExposedDropdownMenuStyle = 1234;
        public static final int textInputFilledStyle = 1235;
        public static final int textInputLayoutFocusedRectEnabled = 1236;
        public static final int textInputOutlinedDenseStyle = 1237;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1238;
        public static final int textInputOutlinedStyle = 1239;
        public static final int textInputStyle = 1240;
        public static final int textLocale = 1241;
        public static final int textSize = 1242;
        public static final int textStartPadding = 1243;
        public static final int theme = 1244;
        public static final int themeLineHeight = 1245;
        public static final int thickness = 1246;
        public static final int thumbColor = 1247;
        public static final int thumbElevation = 1248;
        public static final int thumbRadius = 1249;
        public static final int thumbStrokeColor = 1250;
        public static final int thumbStrokeWidth = 1251;
        public static final int thumbTextPadding = 1252;
        public static final int thumbTint = 1253;
        public static final int thumbTintMode = 1254;
        public static final int tickColor = 1255;
        public static final int tickColorActive = 1256;
        public static final int tickColorInactive = 1257;
        public static final int tickMark = 1258;
        public static final int tickMarkTint = 1259;
        public static final int tickMarkTintMode = 1260;
        public static final int tickVisible = 1261;
        public static final int tint = 1262;
        public static final int tintMode = 1263;
        /**
         * "title" at 1264 comes before its camelCase and underscore continuations. "title_color"
         * (1278) and "title_size" (1279) come after "titleTextStyle" (1277) for the same reason as
         * the "progress" and "show" groups.
         */
        public static final int title = 1264;
        public static final int titleCentered = 1265;
        public static final int titleCollapseMode = 1266;
        public static final int titleEnabled = 1267;
        public static final int titleMargin = 1268;
        public static final int titleMarginBottom = 1269;
        public static final int titleMarginEnd = 1270;
        public static final int titleMarginStart = 1271;
        public static final int titleMarginTop = 1272;
        public static final int titleMargins = 1273;
        public static final int titlePositionInterpolator = 1274;
        public static final int titleTextAppearance = 1275;
        public static final int titleTextColor = 1276;
        public static final int titleTextStyle = 1277;
        public static final int title_color = 1278;
        public static final int title_size = 1279;
        public static final int toolbarId = 1280;
        public static final int toolbarNavigationButtonStyle = 1281;
        public static final int toolbarStyle = 1282;
        public static final int toolbarSurfaceStyle = 1283;
        public static final int tooltipForegroundColor = 1284;
        public static final int tooltipFrameBackground = 1285;
        public static final int tooltipStyle = 1286;
        public static final int tooltipText = 1287;
        public static final int topInsetScrimEnabled = 1288;
        public static final int touchAnchorId = 1289;
        public static final int touchAnchorSide = 1290;
        public static final int touchRegionId = 1291;
        public static final int track = 1292;
        public static final int trackColor = 1293;
        public static final int trackColorActive = 1294;
        public static final int trackColorInactive = 1295;
        public static final int trackCornerRadius = 1296;
        public static final int trackHeight = 1297;
        public static final int trackThickness = 1298;
        public static final int trackTint = 1299;
        public static final int trackTintMode = 1300;
        public static final int transitionDisable = 1301;
        public static final int transitionEasing = 1302;
        public static final int transitionFlags = 1303;
        public static final int transitionPathRotate = 1304;
        public static final int transitionShapeAppearance = 1305;
        public static final int triangleColor = 1306;
        public static final int triggerId = 1307;
        public static final int triggerReceiver = 1308;
        public static final int triggerSlack = 1309;
        public static final int ttcIndex = 1310;
        public static final int unableBackgroundColor = 1311;
        public static final int unableStrokeColor = 1312;
        public static final int unableStrokeWidth = 1313;
        public static final int unableTextColor = 1314;
        public static final int unselectedColor = 1315;
        public static final int uri = 1316;
        public static final int useCompatPadding = 1317;
        public static final int useMaterialThemeColors = 1318;
        public static final int values = 1319;
        public static final int verticalOffset = 1320;
        public static final int verticalOffsetWithText = 1321;
        public static final int viewInflaterClass = 1322;
        public static final int visibilityMode = 1323;
        public static final int voiceIcon = 1324;
        public static final int vpiCirclePageIndicatorStyle = 1325;
        public static final int vpiIconPageIndicatorStyle = 1326;
        public static final int vpiLinePageIndicatorStyle = 1327;
        public static final int vpiTabPageIndicatorStyle = 1328;
        public static final int vpiTitlePageIndicatorStyle = 1329;
        public static final int vpiUnderlinePageIndicatorStyle = 1330;
        public static final int warmth = 1331;
        public static final int waveDecay = 1332;
        public static final int waveOffset = 1333;
        public static final int wavePeriod = 1334;
        public static final int waveShape = 1335;
        public static final int waveVariesBy = 1336;
        public static final int windowActionBar = 1337;
        public static final int windowActionBarOverlay = 1338;
        public static final int windowActionModeOverlay = 1339;
        public static final int windowFixedHeightMajor = 1340;
        public static final int windowFixedHeightMinor = 1341;
        public static final int windowFixedWidthMajor = 1342;
        public static final int windowFixedWidthMinor = 1343;
        public static final int windowMinWidthMajor = 1344;
        public static final int windowMinWidthMinor = 1345;
        public static final int windowNoTitle = 1346;
        public static final int yearSelectedStyle = 1347;
        public static final int yearStyle = 1348;
        public static final int yearTodayStyle = 1349;
        /**
         * The "zxing_" names come last because 'z' is the highest lowercase letter. Any name added
         * after them extends the range past 1359 without shifting existing values.
         */
        public static final int zxing_framing_rect_height = 1350;
        public static final int zxing_framing_rect_width = 1351;
        public static final int zxing_possible_result_points = 1352;
        public static final int zxing_preview_scaling_strategy = 1353;
        public static final int zxing_result_view = 1354;
        public static final int zxing_scanner_layout = 1355;
        public static final int zxing_use_texture_view = 1356;
        public static final int zxing_viewfinder_laser = 1357;
        public static final int zxing_viewfinder_laser_visibility = 1358;
        /**
         * 1359 is the highest value in the shown classes. Every value here is unique and, within
         * each group, strictly increasing in name order. Code that compares these constants for
         * equality, or uses them as map keys, depends on that uniqueness holding.
         */
        public static final int zxing_viewfinder_mask = 1359;
    }
}
