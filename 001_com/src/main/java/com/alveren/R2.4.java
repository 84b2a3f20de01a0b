package com.alveren;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant and
 * javac copies the number into any class that reads it. Changing a value here does not reach
 * already compiled callers until they are rebuilt too. The same property lets these names stand in
 * switch case labels and annotation arguments, where a value read at run time would not compile.
 */
public final class R2 {

    /**
     * Holds 163 entries numbered 10057 through 10219 with no gaps, each one greater by one than
     * the entry above it. This range does not overlap the one in style, so within this file a
     * number maps back to exactly one name.
     */
    public static final class styleable {
        /**
         * Entries are grouped by the prefix before the attribute name, but the numbering simply
         * continues across group boundaries, so a group has no base value of its own.
         * TimeWheelLayout ends at 10062 and Toolbar picks up at 10063.
         */
        public static final int ThemeEnforcement_enforceMaterialTheme = 10057;
        public static final int ThemeEnforcement_enforceTextAppearance = 10058;
        public static final int TimeWheelLayout_wheel_hourLabel = 10059;
        public static final int TimeWheelLayout_wheel_minuteLabel = 10060;
        public static final int TimeWheelLayout_wheel_secondLabel = 10061;
        public static final int TimeWheelLayout_wheel_timeMode = 10062;
        public static final int Toolbar_android_gravity = 10063;
        public static final int Toolbar_android_minHeight = 10064;
        public static final int Toolbar_buttonGravity = 10065;
        public static final int Toolbar_collapseContentDescription = 10066;
        public static final int Toolbar_collapseIcon = 10067;
        public static final int Toolbar_contentInsetEnd = 10068;
        public static final int Toolbar_contentInsetEndWithActions = 10069;
        public static final int Toolbar_contentInsetLeft = 10070;
        public static final int Toolbar_contentInsetRight = 10071;
        public static final int Toolbar_contentInsetStart = 10072;
        public static final int Toolbar_contentInsetStartWithNavigation = 10073;
        public static final int Toolbar_logo = 10074;
        public static final int Toolbar_logoDescription = 10075;
        public static final int Toolbar_maxButtonHeight = 10076;
        public static final int Toolbar_menu = 10077;
        public static final int Toolbar_navigationContentDescription = 10078;
        public static final int Toolbar_navigationIcon = 10079;
        public static final int Toolbar_popupTheme = 10080;
        public static final int Toolbar_subtitle = 10081;
        public static final int Toolbar_subtitleTextAppearance = 10082;
        public static final int Toolbar_subtitleTextColor = 10083;
        public static final int Toolbar_title = 10084;
        public static final int Toolbar_titleMargin = 10085;
        public static final int Toolbar_titleMarginBottom = 10086;
        public static final int Toolbar_titleMarginEnd = 10087;
        public static final int Toolbar_titleMarginStart = 10088;
        public static final int Toolbar_titleMarginTop = 10089;
        /**
         * Toolbar_titleMargin (10085) and Toolbar_titleMargins (10090) are separate entries whose
         * names differ by one letter. Picking the wrong one still compiles and silently yields the
         * other number.
         */
        public static final int Toolbar_titleMargins = 10090;
        public static final int Toolbar_titleTextAppearance = 10091;
        public static final int Toolbar_titleTextColor = 10092;
        public static final int Tooltip_android_layout_margin = 10093;
        public static final int Tooltip_android_minHeight = 10094;
        public static final int Tooltip_android_minWidth = 10095;
        public static final int Tooltip_android_padding = 10096;
        public static final int Tooltip_android_text = 10097;
        public static final int Tooltip_android_textAppearance = 10098;
        public static final int Tooltip_android_textColor = 10099;
        public static final int Tooltip_backgroundTint = 10100;
        public static final int TopBarView_back_btn_text = 10101;
        public static final int TopBarView_back_title_size = 10102;
        public static final int TopBarView_right_menu_text = 10103;
        public static final int TopBarView_show_back_arrow = 10104;
        public static final int TopBarView_show_back_btn = 10105;
        public static final int TopBarView_show_divide = 10106;
        public static final int TopBarView_show_meeting_menu = 10107;
        public static final int TopBarView_show_more_menu = 10108;
        public static final int TopBarView_show_right_menu = 10109;
        /**
         * The same attribute name under a different prefix gets its own number. Toolbar_title is
         * 10084 and this one is 10110, and the two backgroundTint entries (10100 and 10146) differ
         * likewise, so look entries up by full name, never by the suffix alone.
         */
        public static final int TopBarView_title = 10110;
        public static final int TopBarView_title_color = 10111;
        public static final int TopBarView_title_size = 10112;
        public static final int Transform_android_elevation = 10113;
        public static final int Transform_android_rotation = 10114;
        public static final int Transform_android_rotationX = 10115;
        public static final int Transform_android_rotationY = 10116;
        public static final int Transform_android_scaleX = 10117;
        public static final int Transform_android_scaleY = 10118;
        public static final int Transform_android_transformPivotX = 10119;
        public static final int Transform_android_transformPivotY = 10120;
        public static final int Transform_android_translationX = 10121;
        public static final int Transform_android_translationY = 10122;
        public static final int Transform_android_translationZ = 10123;
        public static final int Transition_android_id = 10124;
        public static final int Transition_autoTransition = 10125;
        public static final int Transition_constraintSetEnd = 10126;
        public static final int Transition_constraintSetStart = 10127;
        public static final int Transition_duration = 10128;
        public static final int Transition_layoutDuringTransition = 10129;
        public static final int Transition_motionInterpolator = 10130;
        public static final int Transition_pathMotionArc = 10131;
        public static final int Transition_staggered = 10132;
        public static final int Transition_transitionDisable = 10133;
        public static final int Transition_transitionFlags = 10134;
        public static final int Variant_constraints = 10135;
        public static final int Variant_region_heightLessThan = 10136;
        public static final int Variant_region_heightMoreThan = 10137;
        public static final int Variant_region_widthLessThan = 10138;
        public static final int Variant_region_widthMoreThan = 10139;
        public static final int View_android_focusable = 10140;
        public static final int View_android_theme = 10141;
        public static final int View_paddingEnd = 10142;
        public static final int View_paddingStart = 10143;
        public static final int View_theme = 10144;
        public static final int ViewBackgroundHelper_android_background = 10145;
        public static final int ViewBackgroundHelper_backgroundTint = 10146;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10147;
        public static final int ViewPager2_android_orientation = 10148;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 10149;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 10150;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 10151;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 10152;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 10153;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 10154;
        public static final int ViewStubCompat_android_id = 10155;
        public static final int ViewStubCompat_android_inflatedId = 10156;
        public static final int ViewStubCompat_android_layout = 10157;
        public static final int WheelView_wheel_atmosphericEnabled = 10158;
        public static final int WheelView_wheel_curtainColor = 10159;
        public static final int WheelView_wheel_curtainCorner = 10160;
        public static final int WheelView_wheel_curtainEnabled = 10161;
        public static final int WheelView_wheel_curtainRadius = 10162;
        public static final int WheelView_wheel_curvedEnabled = 10163;
        public static final int WheelView_wheel_curvedIndicatorSpace = 10164;
        public static final int WheelView_wheel_curvedMaxAngle = 10165;
        public static final int WheelView_wheel_cyclicEnabled = 10166;
        public static final int WheelView_wheel_indicatorColor = 10167;
        public static final int WheelView_wheel_indicatorEnabled = 10168;
        public static final int WheelView_wheel_indicatorSize = 10169;
        public static final int WheelView_wheel_itemSpace = 10170;
        public static final int WheelView_wheel_itemTextAlign = 10171;
        public static final int WheelView_wheel_itemTextBoldSelected = 10172;
        public static final int WheelView_wheel_itemTextColor = 10173;
        public static final int WheelView_wheel_itemTextColorSelected = 10174;
        public static final int WheelView_wheel_itemTextSize = 10175;
        public static final int WheelView_wheel_itemTextSizeSelected = 10176;
        public static final int WheelView_wheel_maxWidthText = 10177;
        public static final int WheelView_wheel_sameWidthEnabled = 10178;
        public static final int WheelView_wheel_visibleItemCount = 10179;
        /**
         * Names from here on start with a lowercase letter. They are kept exactly as written,
         * since the field name is the only key callers use.
         */
        public static final int absProgressBar_backgroundColor = 10180;
        public static final int absProgressBar_progress = 10181;
        public static final int absProgressBar_textColor = 10182;
        public static final int circleProgressBar_progressWidth = 10183;
        public static final int circleProgressBar_smallCircleColor = 10184;
        public static final int circleProgressBar_textSize = 10185;
        public static final int floatTextProgressBar_fillColor = 10186;
        public static final int floatTextProgressBar_rectColor = 10187;
        public static final int floatTextProgressBar_triangleColor = 10188;
        public static final int progressBar_arrowPointColor = 10189;
        public static final int progressBar_arrowPointRadius = 10190;
        public static final int progressBar_endFillColor = 10191;
        public static final int progressBar_middleFillColor = 10192;
        public static final int progressBar_startFillColor = 10193;
        /**
         * Prefixes here contain several underscores, so a group cannot be recovered by splitting a
         * name at its first underscore. ucrop_UCropView_ucrop_show_grid belongs with the other
         * ucrop_UCropView entries, not with the ucrop_AspectRatioTextView ones.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 10194;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 10195;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 10196;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 10197;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 10198;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 10199;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 10200;
        public static final int ucrop_UCropView_ucrop_frame_color = 10201;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 10202;
        public static final int ucrop_UCropView_ucrop_grid_color = 10203;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 10204;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 10205;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 10206;
        public static final int ucrop_UCropView_ucrop_show_frame = 10207;
        public static final int ucrop_UCropView_ucrop_show_grid = 10208;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10209;
        public static final int zxing_camera_preview_zxing_framing_rect_height = 10210;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 10211;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 10212;
        public static final int zxing_camera_preview_zxing_use_texture_view = 10213;
        public static final int zxing_finder_zxing_possible_result_points = 10214;
        public static final int zxing_finder_zxing_result_view = 10215;
        public static final int zxing_finder_zxing_viewfinder_laser = 10216;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility = 10217;
        public static final int zxing_finder_zxing_viewfinder_mask = 10218;
        /**
         * Last styleable entry; a new one appended after it would take 10220 to keep the run
         * unbroken. Inserting in the middle instead means renumbering every later entry, and every
         * compiled reader of those entries then has to be rebuilt.
         */
        public static final int zxing_view_zxing_scanner_layout = 10219;
    }
    
    /**
     * Holds 157 entries numbered 7194 through 7350, again consecutive and increasing by one per
     * line. Each nested class is its own scope, so a name here is independent of styleable and the
     * same name could appear in both with different values.
     */
    public static final class style {
        public static final int ActivityTranslucent = 7194;
        public static final int AlertDialog_AppCompat = 7195;
        public static final int AlertDialog_AppCompat_Light = 7196;
        public static final int AndroidThemeColorAccentYellow = 7197;
        public static final int Animation = 7198;
        public static final int Animation_AppCompat_Dialog = 7199;
        public static final int Animation_AppCompat_DropDownUp = 7200;
        public static final int Animation_AppCompat_Tooltip = 7201;
        public static final int Animation_Design_BottomSheetDialog = 7202;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7203;
        public static final int AppBaseTheme = 7204;
        public static final int AppSuperTheme = 7205;
        public static final int AppTheme = 7206;
        public static final int AppTheme_NoActionBar = 7207;
        public static final int BaseDialog = 7208;
        public static final int Base_AlertDialog_AppCompat = 7209;
        public static final int Base_AlertDialog_AppCompat_Light = 7210;
        public static final int Base_Animation_AppCompat_Dialog = 7211;
        public static final int Base_Animation_AppCompat_DropDownUp = 7212;
        public static final int Base_Animation_AppCompat_Tooltip = 7213;
        public static final int Base_CardView = 7214;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7215;
        public static final int Base_DialogWindowTitle_AppCompat = 7216;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7217;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7218;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7219;
        public static final int Base_TextAppearance_AppCompat = 7220;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7221;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7222;
        public static final int Base_TextAppearance_AppCompat_Button = 7223;
        public static final int Base_TextAppearance_AppCompat_Caption = 7224;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7225;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7226;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7227;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7228;
        public static final int Base_TextAppearance_AppCompat_Headline = 7229;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7230;
        public static final int Base_TextAppearance_AppCompat_Large = 7231;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7232;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7233;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7234;
        public static final int Base_TextAppearance_AppCompat_Medium = 7235;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7236;
        public static final int Base_TextAppearance_AppCompat_Menu = 7237;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7238;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7239;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7240;
        public static final int Base_TextAppearance_AppCompat_Small = 7241;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7242;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7243;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7244;
        public static final int Base_TextAppearance_AppCompat_Title = 7245;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7246;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7247;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7248;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7249;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7250;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7251;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7252;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7253;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7254;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7255;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7256;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7257;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7258;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7259;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7260;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7261;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7262;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7263;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7264;
        public static final int Base_TextAppearance_Material3_LabelLarge = 7265;
        public static final int Base_TextAppearance_Material3_LabelMedium = 7266;
        public static final int Base_TextAppearance_Material3_LabelSmall = 7267;
        public static final int Base_TextAppearance_Material3_TitleMedium = 7268;
        public static final int Base_TextAppearance_Material3_TitleSmall = 7269;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7270;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7271;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7272;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7273;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7274;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7275;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7276;
        public static final int Base_ThemeOverlay_AppCompat = 7277;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7278;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7279;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7280;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7281;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7282;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7283;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 7284;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 7285;
        public static final int Base_ThemeOverlay_Material3_Dialog = 7286;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 7287;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7288;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7289;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7290;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7291;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7292;
        public static final int Base_Theme_AppCompat = 7293;
        public static final int Base_Theme_AppCompat_CompactMenu = 7294;
        public static final int Base_Theme_AppCompat_Dialog = 7295;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7296;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7297;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7298;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7299;
        public static final int Base_Theme_AppCompat_Light = 7300;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7301;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7302;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7303;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7304;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7305;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7306;
        public static final int Base_Theme_Material3_Dark = 7307;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 7308;
        public static final int Base_Theme_Material3_Dark_Dialog = 7309;
        public static final int Base_Theme_Material3_Light = 7310;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 7311;
        public static final int Base_Theme_Material3_Light_Dialog = 7312;
        public static final int Base_Theme_MaterialComponents = 7313;
        public static final int Base_Theme_MaterialComponents_Bridge = 7314;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7315;
        public static final int Base_Theme_MaterialComponents_Dialog = 7316;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7317;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7318;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7319;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7320;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7321;
        public static final int Base_Theme_MaterialComponents_Light = 7322;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7323;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7324;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7325;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7326;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7327;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7328;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7329;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7330;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7331;
        /**
         * Entries with V11, V12 or V14 in the name are distinct constants from their unversioned
         * counterparts. Base_Theme_AppCompat_Dialog is 7295 while Base_V11_Theme_AppCompat_Dialog
         * is 7333.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 7332;
        public static final int Base_V11_Theme_AppCompat_Dialog = 7333;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 7334;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 7335;
        public static final int Base_V12_Widget_AppCompat_EditText = 7336;
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 7337;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7338;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7339;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7340;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7341;
        public static final int Base_V14_Theme_Material3_Dark = 7342;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 7343;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 7344;
        public static final int Base_V14_Theme_Material3_Light = 7345;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 7346;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 7347;
        public static final int Base_V14_Theme_MaterialComponents = 7348;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7349;
        /**
         * Last style entry, at 7350. The gap up to 10057, where styleable starts, means the two
         * ranges stay apart even if this list grows by up to 2706 entries (7351 through 10056).
         */
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7350;
    }
}
