package com.alveren.module.account;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a compile-time
 * constant. Other classes copy the number into their own bytecode instead of reading the field.
 * After changing a value, recompile every class that uses it, or that class keeps the old number.
 * The same property lets these fields be used as switch case labels and annotation arguments.
 */
public final class R2 {

   
    /**
     * Values in this class run 1 to 73 with no gaps, one per name. They are assigned in ascending
     * ASCII order of the field names.
     */
    public static final class anim {
        /**
         * Numbering across the nested classes starts here at 1, not 0. Nothing in this file uses
         * 0, so 0 can never be mistaken for one of these constants.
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
        public static final int activity_calling_close = 13;
        public static final int activity_calling_open = 14;
        public static final int activity_fix = 15;
        public static final int alpha_in = 16;
        public static final int alpha_out = 17;
        public static final int anim_hold = 18;
        public static final int anim_rotate = 19;
        public static final int bottom_in = 20;
        public static final int bottom_out = 21;
        /**
         * These long names keep to the same ordering rule. Character by character,
         * "btn_checkbox_to_checked..." sorts before "btn_checkbox_to_unchecked...", and
         * "btn_radio_to_off" before "btn_radio_to_on".
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 22;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 23;
        public static final int btn_checkbox_to_checked_icon_null_animation = 24;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 26;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 27;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 29;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 30;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 32;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 33;
        public static final int camera_activity_close = 34;
        public static final int camera_activity_open = 35;
        public static final int cycle_3 = 36;
        public static final int default_dialog_in = 37;
        public static final int default_dialog_out = 38;
        public static final int design_bottom_sheet_slide_in = 39;
        public static final int design_bottom_sheet_slide_out = 40;
        public static final int design_snackbar_in = 41;
        public static final int design_snackbar_out = 42;
        public static final int dialog_in = 43;
        public static final int dialog_out = 44;
        public static final int dialog_sheet_enter = 45;
        public static final int dialog_sheet_exit = 46;
        public static final int fragment_fast_out_extra_slow_in = 47;
        public static final int image_dialog_enter = 48;
        public static final int image_dialog_exit = 49;
        public static final int image_fade_in = 50;
        public static final int image_fade_out = 51;
        public static final int mtrl_bottom_sheet_slide_in = 52;
        public static final int mtrl_bottom_sheet_slide_out = 53;
        public static final int mtrl_card_lowers_interpolator = 54;
        public static final int pophide_anim = 55;
        public static final int popshow_anim = 56;
        public static final int preview_shoot_img_open = 57;
        public static final int preview_video_activity_close = 58;
        public static final int preview_video_activity_open = 59;
        public static final int rotate = 60;
        public static final int shake = 61;
        public static final int slide_left_in = 62;
        public static final int slide_left_out = 63;
        public static final int slide_right_in = 64;
        public static final int slide_right_out = 65;
        public static final int tooltip_enter = 66;
        public static final int tooltip_exit = 67;
        public static final int top_in = 68;
        public static final int top_out = 69;
        public static final int ucrop_loader_circle_path = 70;
        public static final int ucrop_loader_circle_scale = 71;
        public static final int waltz_window_close = 72;
        public static final int waltz_window_open = 73;
    }

   
    /**
     * This class continues the numbering from anim: anim ends at 73 and this one starts at 74. No
     * array value repeats an anim value, so the two kinds can share one switch without clashing
     * cases.
     */
    public static final class array {
        /**
         * Values run 74 to 81, again in ascending name order. Inserting a new name in the middle
         * while keeping that order means renumbering every later constant in this class.
         */
        public static final int arrays_enhance = 74;
        public static final int encryption_mode_values = 75;
        public static final int group_operate_tips = 76;
        public static final int open_file_as_type = 77;
        public static final int quickSideBarLetters = 78;
        public static final int string_array_bit_rate = 79;
        public static final int string_array_frame_rate = 80;
        public static final int string_array_resolutions = 81;
    }

    
    /**
     * This class starts at 1143, well above array's last value of 81, so its values cannot collide
     * with anim or array. Within the class, 375 names take the consecutive values 1143 to 1517,
     * ordered by the ASCII codes of their names.
     */
    public static final class attr {
        /**
         * Digits in these names are compared as characters, not as numbers. So sp_20 through sp_39
         * come first and get 1143 to 1162, and sp_8 and sp_9 follow at 1163 and 1164. Do not
         * expect a smaller suffix to mean a smaller value.
         */
        public static final int sp_20 = 1143;
        public static final int sp_21 = 1144;
        public static final int sp_22 = 1145;
        public static final int sp_23 = 1146;
        public static final int sp_24 = 1147;
        public static final int sp_25 = 1148;
        public static final int sp_26 = 1149;
        public static final int sp_27 = 1150;
        public static final int sp_28 = 1151;
        public static final int sp_29 = 1152;
        public static final int sp_30 = 1153;
        public static final int sp_31 = 1154;
        public static final int sp_32 = 1155;
        public static final int sp_33 = 1156;
        public static final int sp_34 = 1157;
        public static final int sp_35 = 1158;
        public static final int sp_36 = 1159;
        public static final int sp_37 = 1160;
        public static final int sp_38 = 1161;
        public static final int sp_39 = 1162;
        /**
         * sp_8 sorts after sp_39 because the character '8' compares greater than '3'. That gives
         * it 1163, one past sp_39 at 1162.
         */
        public static final int sp_8 = 1163;
        public static final int sp_9 = 1164;
        /**
         * Names with letters after "sp_" follow the digit-suffixed ones, because '0' to '9' sort
         * below 'a' to 'z'.
         */
        public static final int sp_chatsession_msg_text = 1165;
        public static final int sp_circle_text_image_textsize = 1166;
        public static final int sp_convert_complete_tv = 1167;
        public static final int sp_dialog_button = 1168;
        public static final int sp_dialog_desc = 1169;
        public static final int sp_dialog_title = 1170;
        public static final int sp_file_detail_file_name = 1171;
        public static final int sp_file_detail_file_size = 1172;
        public static final int sp_file_holder_fileName = 1173;
        public static final int sp_file_holder_filesize = 1174;
        public static final int sp_forward_text = 1175;
        public static final int sp_group_manager_member_item_name = 1176;
        public static final int sp_light_app_viewholder_des = 1177;
        public static final int sp_msg_pop_item_text = 1178;
        public static final int sp_msg_read = 1179;
        public static final int sp_msg_search_classify = 1180;
        public static final int sp_msg_search_result_flie_sender = 1181;
        public static final int sp_msg_search_result_link_title = 1182;
        public static final int sp_msg_search_tip = 1183;
        public static final int sp_my_company_company = 1184;
        public static final int sp_my_company_tip = 1185;
        public static final int sp_my_main_company_tip = 1186;
        public static final int sp_new_msg_notify_desc = 1187;
        public static final int sp_new_msg_notify_title = 1188;
        public static final int sp_pc_login_text = 1189;
        public static final int sp_personal_name = 1190;
        public static final int sp_personal_portrait = 1191;
        public static final int sp_personal_portrait_textsize = 1192;
        public static final int sp_personal_value = 1193;
        public static final int sp_service_account_desc = 1194;
        public static final int sp_service_account_detail_desc = 1195;
        public static final int sp_service_account_detail_name = 1196;
        public static final int sp_service_account_detail_opera_desc = 1197;
        public static final int sp_service_account_detail_opera_title = 1198;
        public static final int sp_toast = 1199;
        /**
         * "spacing" comes after every "sp_" name. At the third character, '_' (0x5F) sorts below
         * 'a' (0x61), so all "sp_" entries end at sp_toast = 1199 and spacing gets 1200.
         */
        public static final int spacing = 1200;
        public static final int spanCount = 1201;
        public static final int spinBars = 1202;
        public static final int spinnerDropDownItemStyle = 1203;
        public static final int spinnerStyle = 1204;
        public static final int splitTrack = 1205;
        public static final int srcCompat = 1206;
        public static final int stackFromEnd = 1207;
        public static final int staggered = 1208;
        public static final int standerSize = 1209;
        public static final int startDestination = 1210;
        public static final int startFillColor = 1211;
        public static final int startIconCheckable = 1212;
        public static final int startIconContentDescription = 1213;
        public static final int startIconDrawable = 1214;
        public static final int startIconTint = 1215;
        public static final int startIconTintMode = 1216;
        /**
         * "state_above_anchor" follows "startIconTintMode" because "stat" sorts after "star". The
         * "state_" group in turn ends before "statusBarBackground", since 'e' sorts below 'u'.
         */
        public static final int state_above_anchor = 1217;
        public static final int state_bttont_round = 1218;
        public static final int state_collapsed = 1219;
        public static final int state_collapsible = 1220;
        public static final int state_dragged = 1221;
        public static final int state_first = 1222;
        public static final int state_last = 1223;
        public static final int state_liftable = 1224;
        public static final int state_lifted = 1225;
        public static final int statusBarBackground = 1226;
        public static final int statusBarForeground = 1227;
        public static final int statusBarScrim = 1228;
        public static final int strokeColor = 1229;
        public static final int strokeDashGap = 1230;
        public static final int strokeDashWidth = 1231;
        public static final int strokeWidth = 1232;
        /**
         * Uppercase letters sort below lowercase ones. So subMenuArrow (1233) precedes
         * subheaderColor (1234), because 'M' is compared with 'h'.
         */
        public static final int subMenuArrow = 1233;
        public static final int subheaderColor = 1234;
        public static final int subheaderInsetEnd = 1235;
        public static final int subheaderInsetStart = 1236;
        public static final int subheaderTextAppearance = 1237;
        public static final int submitBackground = 1238;
        public static final int subtitle = 1239;
        public static final int subtitleCentered = 1240;
        public static final int subtitleTextAppearance = 1241;
        public static final int subtitleTextColor = 1242;
        public static final int subtitleTextStyle = 1243;
        public static final int suffixText = 1244;
        public static final int suffixTextAppearance = 1245;
        public static final int suffixTextColor = 1246;
        public static final int suggestionRowLayout = 1247;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1248;
        public static final int switchMinWidth = 1249;
        public static final int switchPadding = 1250;
        public static final int switchStyle = 1251;
        public static final int switchTextAppearance = 1252;
        public static final int tabBackground = 1253;
        public static final int tabContentStart = 1254;
        public static final int tabGravity = 1255;
        /**
         * "tabIconTint" precedes "tabIndicator", since at the fifth character 'c' sorts below 'n'.
         */
        public static final int tabIconTint = 1256;
        public static final int tabIconTintMode = 1257;
        public static final int tabIndicator = 1258;
        public static final int tabIndicatorAnimationDuration = 1259;
        public static final int tabIndicatorAnimationMode = 1260;
        public static final int tabIndicatorColor = 1261;
        public static final int tabIndicatorFullWidth = 1262;
        public static final int tabIndicatorGravity = 1263;
        public static final int tabIndicatorHeight = 1264;
        public static final int tabInlineLabel = 1265;
        public static final int tabMaxWidth = 1266;
        public static final int tabMinWidth = 1267;
        public static final int tabMode = 1268;
        public static final int tabPadding = 1269;
        public static final int tabPaddingBottom = 1270;
        public static final int tabPaddingEnd = 1271;
        public static final int tabPaddingStart = 1272;
        public static final int tabPaddingTop = 1273;
        public static final int tabRippleColor = 1274;
        public static final int tabSecondaryStyle = 1275;
        public static final int tabSelectedTextColor = 1276;
        public static final int tabStyle = 1277;
        public static final int tabTextAppearance = 1278;
        public static final int tabTextColor = 1279;
        public static final int tabUnboundedRipple = 1280;
        public static final int targetId = 1281;
        public static final int targetPackage = 1282;
        public static final int telltales_tailColor = 1283;
        public static final int telltales_tailScale = 1284;
        public static final int telltales_velocityMode = 1285;
        public static final int textAllCaps = 1286;
        public static final int textAppearanceBody1 = 1287;
        public static final int textAppearanceBody2 = 1288;
        public static final int textAppearanceBodyLarge = 1289;
        public static final int textAppearanceBodyMedium = 1290;
        public static final int textAppearanceBodySmall = 1291;
        public static final int textAppearanceButton = 1292;
        public static final int textAppearanceCaption = 1293;
        public static final int textAppearanceDisplayLarge = 1294;
        public static final int textAppearanceDisplayMedium = 1295;
        public static final int textAppearanceDisplaySmall = 1296;
        public static final int textAppearanceHeadline1 = 1297;
        public static final int textAppearanceHeadline2 = 1298;
        public static final int textAppearanceHeadline3 = 1299;
        public static final int textAppearanceHeadline4 = 1300;
        public static final int textAppearanceHeadline5 = 1301;
        public static final int textAppearanceHeadline6 = 1302;
        public static final int textAppearanceHeadlineLarge = 1303;
        public static final int textAppearanceHeadlineMedium = 1304;
        public static final int textAppearanceHeadlineSmall = 1305;
        public static final int textAppearanceLabelLarge = 1306;
        public static final int textAppearanceLabelMedium = 1307;
        public static final int textAppearanceLabelSmall = 1308;
        public static final int textAppearanceLargePopupMenu = 1309;
        public static final int textAppearanceLineHeightEnabled = 1310;
        public static final int textAppearanceListItem = 1311;
        public static final int textAppearanceListItemSecondary = 1312;
        public static final int textAppearanceListItemSmall = 1313;
        public static final int textAppearanceOverline = 1314;
        public static final int textAppearancePopupMenuHeader = 1315;
        public static final int textAppearanceSearchResultSubtitle = 1316;
        public static final int textAppearanceSearchResultTitle = 1317;
        public static final int textAppearanceSmallPopupMenu = 1318;
        public static final int textAppearanceSubtitle1 = 1319;
        public static final int textAppearanceSubtitle2 = 1320;
        public static final int textAppearanceTitleLarge = 1321;
        public static final int textAppearanceTitleMedium = 1322;
        public static final int textAppearanceTitleSmall = 1323;
        public static final int textColor = 1324;
        public static final int textColorAlertDialogListItem = 1325;
        public static final int textColorError = 1326;
        public static final int textColorSearchUrl = 1327;
        public static final int textEndPadding = 1328;
        public static final int textFontColor = 1329;
        public static final int textInputFilledDenseStyle = 1330;
        public static final int textInputFilledExposedDropdownMenuStyle = 1331;
        public static final int textInputFilledStyle = 1332;
        public static final int textInputLayoutFocusedRectEnabled = 1333;
        public static final int textInputOutlinedDenseStyle = 1334;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1335;
        public static final int textInputOutlinedStyle = 1336;
        public static final int textInputStyle = 1337;
        public static final int textLocale = 1338;
        public static final int textSize = 1339;
        public static final int textSizeDay = 1340;
        public static final int textSizeDayName = 1341;
        public static final int textSizeMonth = 1342;
        public static final int textStartPadding = 1343;
        public static final int theme = 1344;
        public static final int themeLineHeight = 1345;
        public static final int thickness = 1346;
        public static final int thumbColor = 1347;
        public static final int thumbElevation = 1348;
        public static final int thumbRadius = 1349;
        public static final int thumbStrokeColor = 1350;
        public static final int thumbStrokeWidth = 1351;
        public static final int thumbTextPadding = 1352;
        public static final int thumbTint = 1353;
        public static final int thumbTintMode = 1354;
        public static final int tickColor = 1355;
        public static final int tickColorActive = 1356;
        public static final int tickColorInactive = 1357;
        public static final int tickMark = 1358;
        public static final int tickMarkTint = 1359;
        public static final int tickMarkTintMode = 1360;
        public static final int tickVisible = 1361;
        public static final int tint = 1362;
        public static final int tintMode = 1363;
        public static final int title = 1364;
        public static final int titleCentered = 1365;
        public static final int titleCollapseMode = 1366;
        public static final int titleEnabled = 1367;
        public static final int titleMargin = 1368;
        public static final int titleMarginBottom = 1369;
        public static final int titleMarginEnd = 1370;
        public static final int titleMarginStart = 1371;
        public static final int titleMarginTop = 1372;
        public static final int titleMargins = 1373;
        public static final int titlePositionInterpolator = 1374;
        public static final int titleTextAppearance = 1375;
        public static final int titleTextColor = 1376;
        public static final int titleTextStyle = 1377;
        /**
         * title_color follows titleTextStyle because 'T' (0x54) sorts below '_' (0x5F). The
         * underscore names therefore land after all the camel-case "title" names.
         */
        public static final int title_color = 1378;
        public static final int title_size = 1379;
        public static final int toolbarId = 1380;
        public static final int toolbarNavigationButtonStyle = 1381;
        public static final int toolbarStyle = 1382;
        public static final int toolbarSurfaceStyle = 1383;
        public static final int tooltipForegroundColor = 1384;
        public static final int tooltipFrameBackground = 1385;
        public static final int tooltipStyle = 1386;
        public static final int tooltipText = 1387;
        public static final int topInsetScrimEnabled = 1388;
        public static final int totalCount = 1389;
        public static final int touchAnchorId = 1390;
        public static final int touchAnchorSide = 1391;
        public static final int touchRegionId = 1392;
        public static final int track = 1393;
        public static final int trackColor = 1394;
        public static final int trackColorActive = 1395;
        public static final int trackColorInactive = 1396;
        public static final int trackCornerRadius = 1397;
        public static final int trackHeight = 1398;
        public static final int trackThickness = 1399;
        public static final int trackTint = 1400;
        public static final int trackTintMode = 1401;
        public static final int transitionDisable = 1402;
        public static final int transitionEasing = 1403;
        public static final int transitionFlags = 1404;
        public static final int transitionPathRotate = 1405;
        public static final int transitionShapeAppearance = 1406;
        public static final int triangleColor = 1407;
        public static final int triggerId = 1408;
        public static final int triggerReceiver = 1409;
        public static final int triggerSlack = 1410;
        public static final int ttcIndex = 1411;
        public static final int ucrop_artv_ratio_title = 1412;
        public static final int ucrop_artv_ratio_x = 1413;
        public static final int ucrop_artv_ratio_y = 1414;
        public static final int ucrop_aspect_ratio_x = 1415;
        public static final int ucrop_aspect_ratio_y = 1416;
        public static final int ucrop_circle_dimmed_layer = 1417;
        public static final int ucrop_dimmed_color = 1418;
        public static final int ucrop_frame_color = 1419;
        public static final int ucrop_frame_stroke_size = 1420;
        public static final int ucrop_grid_color = 1421;
        public static final int ucrop_grid_column_count = 1422;
        public static final int ucrop_grid_row_count = 1423;
        public static final int ucrop_grid_stroke_size = 1424;
        public static final int ucrop_show_frame = 1425;
        public static final int ucrop_show_grid = 1426;
        public static final int ucrop_show_oval_crop_frame = 1427;
        /**
         * Java names are case-sensitive, so unSelectedColor and unselectedColor are separate
         * constants with different values, 1428 and 1434. Pick the right one by spelling, because
         * both compile and give different numbers.
         */
        public static final int unSelectedColor = 1428;
        public static final int unSelectedRaduis = 1429;
        /**
         * The "unable" names fall between the two spellings of "unselected". 'S' sorts below 'a',
         * and 'a' sorts below 's'.
         */
        public static final int unableBackgroundColor = 1430;
        public static final int unableStrokeColor = 1431;
        public static final int unableStrokeWidth = 1432;
        public static final int unableTextColor = 1433;
        /**
         * This is the lowercase twin of unSelectedColor. It sorts after unableTextColor because
         * 's' is greater than 'a'.
         */
        public static final int unselectedColor = 1434;
        public static final int uri = 1435;
        public static final int useCompatPadding = 1436;
        public static final int useMaterialThemeColors = 1437;
        public static final int values = 1438;
        public static final int verticalOffset = 1439;
        public static final int verticalOffsetWithText = 1440;
        public static final int viewInflaterClass = 1441;
        public static final int visibilityMode = 1442;
        public static final int voiceIcon = 1443;
        public static final int vpiCirclePageIndicatorStyle = 1444;
        public static final int vpiIconPageIndicatorStyle = 1445;
        public static final int vpiLinePageIndicatorStyle = 1446;
        public static final int vpiTabPageIndicatorStyle = 1447;
        public static final int vpiTitlePageIndicatorStyle = 1448;
        public static final int vpiUnderlinePageIndicatorStyle = 1449;
        public static final int warmth = 1450;
        public static final int waveDecay = 1451;
        public static final int waveOffset = 1452;
        public static final int wavePeriod = 1453;
        public static final int waveShape = 1454;
        public static final int waveVariesBy = 1455;
        public static final int wheel_atmosphericEnabled = 1456;
        public static final int wheel_curtainColor = 1457;
        public static final int wheel_curtainCorner = 1458;
        public static final int wheel_curtainEnabled = 1459;
        public static final int wheel_curtainRadius = 1460;
        public static final int wheel_curvedEnabled = 1461;
        public static final int wheel_curvedIndicatorSpace = 1462;
        public static final int wheel_curvedMaxAngle = 1463;
        public static final int wheel_cyclicEnabled = 1464;
        public static final int wheel_dateMode = 1465;
        public static final int wheel_dayLabel = 1466;
        public static final int wheel_firstLabel = 1467;
        public static final int wheel_firstVisible = 1468;
        public static final int wheel_hourLabel = 1469;
        public static final int wheel_indicatorColor = 1470;
        public static final int wheel_indicatorEnabled = 1471;
        public static final int wheel_indicatorSize = 1472;
        public static final int wheel_isDecimal = 1473;
        public static final int wheel_itemSpace = 1474;
        public static final int wheel_itemTextAlign = 1475;
        public static final int wheel_itemTextBoldSelected = 1476;
        public static final int wheel_itemTextColor = 1477;
        public static final int wheel_itemTextColorSelected = 1478;
        public static final int wheel_itemTextSize = 1479;
        public static final int wheel_itemTextSizeSelected = 1480;
        public static final int wheel_label = 1481;
        public static final int wheel_maxNumber = 1482;
        public static final int wheel_maxWidthText = 1483;
        public static final int wheel_minNumber = 1484;
        public static final int wheel_minuteLabel = 1485;
        public static final int wheel_monthLabel = 1486;
        public static final int wheel_sameWidthEnabled = 1487;
        public static final int wheel_secondLabel = 1488;
        public static final int wheel_stepNumber = 1489;
        public static final int wheel_thirdLabel = 1490;
        public static final int wheel_thirdVisible = 1491;
        public static final int wheel_timeMode = 1492;
        public static final int wheel_visibleItemCount = 1493;
        public static final int wheel_yearLabel = 1494;
        /**
         * The "window" names come right after the "wheel_" names, because 'h' sorts below 'i'.
         */
        public static final int windowActionBar = 1495;
        public static final int windowActionBarOverlay = 1496;
        public static final int windowActionModeOverlay = 1497;
        public static final int windowFixedHeightMajor = 1498;
        public static final int windowFixedHeightMinor = 1499;
        public static final int windowFixedWidthMajor = 1500;
        public static final int windowFixedWidthMinor = 1501;
        public static final int windowMinWidthMajor = 1502;
        public static final int windowMinWidthMinor = 1503;
        public static final int windowNoTitle = 1504;
        public static final int yearSelectedStyle = 1505;
        public static final int yearStyle = 1506;
        public static final int yearTodayStyle = 1507;
        /**
         * The "zxing_" names close the class. 'z' is the highest lowercase letter, and these names
         * are ordered among themselves by the text after the prefix.
         */
        public static final int zxing_framing_rect_height = 1508;
        public static final int zxing_framing_rect_width = 1509;
        public static final int zxing_possible_result_points = 1510;
        public static final int zxing_preview_scaling_strategy = 1511;
        public static final int zxing_result_view = 1512;
        public static final int zxing_scanner_layout = 1513;
        public static final int zxing_use_texture_view = 1514;
        public static final int zxing_viewfinder_laser = 1515;
        public static final int zxing_viewfinder_laser_visibility = 1516;
        /**
         * 1517 is the largest value in this file. A new constant that keeps to the ascending-name
         * rule and sorts after this one would take 1518.
         */
        public static final int zxing_viewfinder_mask = 1517;
    }
}
