package com.alveren.service.appconfig;

/** @noinspection all*/
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * That lets it serve as an annotation argument or a switch case label. It also means javac
     * copies the value into every class that reads it, so a changed number only reaches other code
     * once that code is recompiled.
     */
    public static final class attr {
        /**
         * Values in attr run from 1166 to 1359 with no gaps or repeats, one field per line, which
         * gives 194 entries. Any two neighbours differ by exactly one, so a new field cannot take
         * a value between existing ones.
         */
        public static final int tabIndicatorFullWidth    = 1166;
        public static final int tabIndicatorGravity      = 1167;
        public static final int tabIndicatorHeight       = 1168;
        public static final int tabInlineLabel           = 1169;
        public static final int tabMaxWidth              = 1170;
        public static final int tabMinWidth              = 1171;
        public static final int tabMode                  = 1172;
        public static final int tabPadding               = 1173;
        public static final int tabPaddingBottom         = 1174;
        public static final int tabPaddingEnd            = 1175;
        public static final int tabPaddingStart          = 1176;
        public static final int tabPaddingTop            = 1177;
        public static final int tabRippleColor           = 1178;
        public static final int tabSecondaryStyle        = 1179;
        public static final int tabSelectedTextColor     = 1180;
        public static final int tabStyle                 = 1181;
        public static final int tabTextAppearance        = 1182;
        public static final int tabTextColor             = 1183;
        public static final int tabUnboundedRipple       = 1184;
        public static final int targetId                 = 1185;
        public static final int targetPackage            = 1186;
        public static final int telltales_tailColor      = 1187;
        public static final int telltales_tailScale      = 1188;
        public static final int telltales_velocityMode   = 1189;
        public static final int textAllCaps              = 1190;
        public static final int textAppearanceBody1      = 1191;
        public static final int textAppearanceBody2      = 1192;
        public static final int textAppearanceBodyLarge  = 1193;
        public static final int textAppearanceBodyMedium = 1194;
        public static final int textAppearanceBodySmall  = 1195;
        public static final int textAppearanceButton     = 1196;
        public static final int textAppearanceCaption    = 1197;
        public static final int textAppearanceDisplayLarge  = 1198;
        public static final int textAppearanceDisplayMedium = 1199;
        public static final int textAppearanceDisplaySmall  = 1200;
        public static final int textAppearanceHeadline1  = 1201;
        public static final int textAppearanceHeadline2  = 1202;
        public static final int textAppearanceHeadline3  = 1203;
        public static final int textAppearanceHeadline4  = 1204;
        public static final int textAppearanceHeadline5  = 1205;
        public static final int textAppearanceHeadline6  = 1206;
        public static final int textAppearanceHeadlineLarge  = 1207;
        public static final int textAppearanceHeadlineMedium = 1208;
        public static final int textAppearanceHeadlineSmall  = 1209;
        public static final int textAppearanceLabelLarge = 1210;
        public static final int textAppearanceLabelMedium    = 1211;
        public static final int textAppearanceLabelSmall = 1212;
        public static final int textAppearanceLargePopupMenu = 1213;
        public static final int textAppearanceLineHeightEnabled = 1214;
        public static final int textAppearanceListItem   = 1215;
        public static final int textAppearanceListItemSecondary = 1216;
        public static final int textAppearanceListItemSmall = 1217;
        public static final int textAppearanceOverline   = 1218;
        public static final int textAppearancePopupMenuHeader = 1219;
        public static final int textAppearanceSearchResultSubtitle = 1220;
        public static final int textAppearanceSearchResultTitle = 1221;
        public static final int textAppearanceSmallPopupMenu = 1222;
        public static final int textAppearanceSubtitle1  = 1223;
        public static final int textAppearanceSubtitle2  = 1224;
        public static final int textAppearanceTitleLarge = 1225;
        public static final int textAppearanceTitleMedium    = 1226;
        public static final int textAppearanceTitleSmall = 1227;
        public static final int textColor                = 1228;
        public static final int textColorAlertDialogListItem = 1229;
        public static final int textColorError           = 1230;
        public static final int textColorSearchUrl       = 1231;
        public static final int textEndPadding           = 1232;
        public static final int textInputFilledDenseStyle    = 1233;
        public static final int textInputFilledExposedDropdownMenuStyle = 1234;
        public static final int textInputFilledStyle     = 1235;
        public static final int textInputLayoutFocusedRectEnabled = 1236;
        public static final int textInputOutlinedDenseStyle  = 1237;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1238;
        public static final int textInputOutlinedStyle   = 1239;
        public static final int textInputStyle           = 1240;
        public static final int textLocale               = 1241;
        public static final int textSize                 = 1242;
        public static final int textStartPadding         = 1243;
        public static final int theme                    = 1244;
        public static final int themeLineHeight          = 1245;
        public static final int thickness                = 1246;
        public static final int thumbColor               = 1247;
        public static final int thumbElevation           = 1248;
        public static final int thumbRadius              = 1249;
        public static final int thumbStrokeColor         = 1250;
        public static final int thumbStrokeWidth         = 1251;
        public static final int thumbTextPadding         = 1252;
        public static final int thumbTint                = 1253;
        public static final int thumbTintMode            = 1254;
        public static final int tickColor                = 1255;
        public static final int tickColorActive          = 1256;
        public static final int tickColorInactive        = 1257;
        public static final int tickMark                 = 1258;
        public static final int tickMarkTint             = 1259;
        public static final int tickMarkTintMode         = 1260;
        public static final int tickVisible              = 1261;
        public static final int tint                     = 1262;
        public static final int tintMode                 = 1263;
        public static final int title                    = 1264;
        public static final int titleCentered            = 1265;
        public static final int titleCollapseMode        = 1266;
        public static final int titleEnabled             = 1267;
        public static final int titleMargin              = 1268;
        public static final int titleMarginBottom        = 1269;
        public static final int titleMarginEnd           = 1270;
        public static final int titleMarginStart         = 1271;
        public static final int titleMarginTop           = 1272;
        public static final int titleMargins             = 1273;
        public static final int titlePositionInterpolator    = 1274;
        public static final int titleTextAppearance      = 1275;
        public static final int titleTextColor           = 1276;
        public static final int titleTextStyle           = 1277;
        public static final int title_color              = 1278;
        public static final int title_size               = 1279;
        public static final int toolbarId                = 1280;
        public static final int toolbarNavigationButtonStyle = 1281;
        public static final int toolbarStyle             = 1282;
        public static final int toolbarSurfaceStyle      = 1283;
        public static final int tooltipForegroundColor   = 1284;
        public static final int tooltipFrameBackground   = 1285;
        public static final int tooltipStyle             = 1286;
        public static final int tooltipText              = 1287;
        public static final int topInsetScrimEnabled     = 1288;
        public static final int touchAnchorId            = 1289;
        public static final int touchAnchorSide          = 1290;
        public static final int touchRegionId            = 1291;
        public static final int track                    = 1292;
        public static final int trackColor               = 1293;
        public static final int trackColorActive         = 1294;
        public static final int trackColorInactive       = 1295;
        public static final int trackCornerRadius        = 1296;
        public static final int trackHeight              = 1297;
        public static final int trackThickness           = 1298;
        public static final int trackTint                = 1299;
        public static final int trackTintMode            = 1300;
        public static final int transitionDisable        = 1301;
        public static final int transitionEasing         = 1302;
        public static final int transitionFlags          = 1303;
        public static final int transitionPathRotate     = 1304;
        public static final int transitionShapeAppearance= 1305;
        public static final int triangleColor            = 1306;
        public static final int triggerId                = 1307;
        public static final int triggerReceiver          = 1308;
        public static final int triggerSlack             = 1309;
        public static final int ttcIndex                 = 1310;
        public static final int unableBackgroundColor    = 1311;
        public static final int unableStrokeColor        = 1312;
        public static final int unableStrokeWidth        = 1313;
        public static final int unableTextColor          = 1314;
        public static final int unselectedColor          = 1315;
        public static final int uri                      = 1316;
        public static final int useCompatPadding         = 1317;
        public static final int useMaterialThemeColors   = 1318;
        public static final int values                   = 1319;
        public static final int verticalOffset           = 1320;
        public static final int verticalOffsetWithText   = 1321;
        public static final int viewInflaterClass        = 1322;
        public static final int visibilityMode           = 1323;
        public static final int voiceIcon                = 1324;
        public static final int vpiCirclePageIndicatorStyle = 1325;
        public static final int vpiIconPageIndicatorStyle   = 1326;
        public static final int vpiLinePageIndicatorStyle   = 1327;
        public static final int vpiTabPageIndicatorStyle    = 1328;
        public static final int vpiTitlePageIndicatorStyle  = 1329;
        public static final int vpiUnderlinePageIndicatorStyle  = 1330;
        public static final int warmth                   = 1331;
        public static final int waveDecay                = 1332;
        public static final int waveOffset               = 1333;
        public static final int wavePeriod               = 1334;
        public static final int waveShape                = 1335;
        public static final int waveVariesBy             = 1336;
        public static final int windowActionBar          = 1337;
        public static final int windowActionBarOverlay   = 1338;
        public static final int windowActionModeOverlay  = 1339;
        public static final int windowFixedHeightMajor   = 1340;
        public static final int windowFixedHeightMinor   = 1341;
        public static final int windowFixedWidthMajor    = 1342;
        public static final int windowFixedWidthMinor    = 1343;
        public static final int windowMinWidthMajor      = 1344;
        public static final int windowMinWidthMinor      = 1345;
        public static final int windowNoTitle            = 1346;
        public static final int yearSelectedStyle        = 1347;
        public static final int yearStyle                = 1348;
        public static final int yearTodayStyle           = 1349;
        public static final int zxing_framing_rect_height= 1350;
        public static final int zxing_framing_rect_width = 1351;
        public static final int zxing_possible_result_points = 1352;
        public static final int zxing_preview_scaling_strategy   = 1353;
        public static final int zxing_result_view        = 1354;
        public static final int zxing_scanner_layout     = 1355;
        public static final int zxing_use_texture_view   = 1356;
        public static final int zxing_viewfinder_laser   = 1357;
        public static final int zxing_viewfinder_laser_visibility    = 1358;
        /**
         * 1359 is the highest value in this file. It is the only free spot next to attr that no
         * field already uses.
         */
        public static final int zxing_viewfinder_mask    = 1359;
    }

    /**
     * array holds six values, 52 to 57. They start one past the top of anim, which is 51, and stay
     * below attr, which starts at 1166. No int in this file is shared between anim, array and
     * attr, so a raw value maps back to one field here.
     */
    public static final class array {
        /**
         * encryption_mode_values takes 52, the value directly after anim's highest, 51. An anim
         * entry added at 52 would share its number with this field.
         */
        public static final int encryption_mode_values   = 52;
        public static final int group_operate_tips       = 53;
        public static final int open_file_as_type        = 54;
        public static final int string_array_bit_rate    = 55;
        public static final int string_array_frame_rate  = 56;
        public static final int string_array_resolutions = 57;
    }

    /**
     * anim covers every value from 1 to 51 exactly once, but the fields are declared in two runs:
     * 1 and 32 to 51 first, then 2 to 31. Java gives declaration order no meaning for constants,
     * so only the numbers matter. Check both runs before picking a value, since the last line in
     * the block is not the largest.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1, the lowest value in the file. The next field jumps to 32 because 2 to
         * 31 are declared further down.
         */
        public static final int abc_fade_in  = 1;
        /**
         * The first run goes from 32 here up to 51 at waltz_window_open. With abc_fade_in that
         * makes 21 fields, and 20 + 1 + 30 = 51 accounts for all of anim.
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation   = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out    = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out  = 36;
        public static final int fragment_fast_out_extra_slow_in  = 37;
        public static final int mtrl_bottom_sheet_slide_in   = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator    = 40;
        public static final int pophide_anim = 41;
        public static final int popshow_anim = 42;
        public static final int rotate   = 43;
        public static final int slide_left_in    = 44;
        public static final int slide_left_out = 45;
        public static final int slide_right_in = 46;
        public static final int slide_right_out = 47;
        public static final int tooltip_enter = 48;
        public static final int tooltip_exit = 49;
        public static final int waltz_window_close = 50;
        /**
         * waltz_window_open holds 51, the largest anim value, even though it is not the last anim
         * field in the block.
         */
        public static final int waltz_window_open = 51;

        /**
         * The second run fills 2 to 31, which is 30 fields. It closes the gap between abc_fade_in
         * at 1 and the first run's start at 32.
         */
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
        public static final int activity_calling_close   = 13;
        public static final int activity_calling_open = 14;
        public static final int alpha_in = 15;
        public static final int alpha_out = 16;
        public static final int anim_hold = 17;
        public static final int anim_rotate = 18;
        public static final int bottom_in = 19;
        public static final int bottom_out = 20;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation   = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation  = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation   = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation    = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation    = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation   = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation  = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        /**
         * btn_radio_to_on_mtrl_ring_outer_animation is 31, one below
         * btn_radio_to_on_mtrl_ring_outer_path_animation at 32 near the top of anim. The two runs
         * meet between these fields.
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_animation    = 31;
    }

}
