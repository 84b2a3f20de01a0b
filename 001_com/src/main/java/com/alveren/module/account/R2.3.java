package com.alveren.module.account;

/**
 * R2 holds only int constants, grouped in two nested classes. The class is final, so it cannot be
 * subclassed. Every member is static, so callers read values as R2.style.X or R2.styleable.X
 * without creating an instance.
 */
public final class R2 {
    /**
     * Every constant here is a static final int set from a literal, so it is a compile-time
     * constant. Java copies the number into each class that reads it, rather than looking it up at
     * run time. If a value here changes, classes compiled against the old value keep the old
     * number until they are recompiled.
     */
    public static final class styleable {
        /**
         * The styleable values run without gaps from 11544 up to 11731, which is 188 entries with
         * one per line. Each value is therefore the first value plus the entry's position. For
         * example, Toolbar_android_gravity is 31 entries after this line, and 11544 + 31 = 11575.
         */
        public static final int TextInputLayout_hintEnabled = 11544;
        public static final int TextInputLayout_hintTextAppearance = 11545;
        public static final int TextInputLayout_hintTextColor = 11546;
        public static final int TextInputLayout_passwordToggleContentDescription = 11547;
        public static final int TextInputLayout_passwordToggleDrawable = 11548;
        public static final int TextInputLayout_passwordToggleEnabled = 11549;
        public static final int TextInputLayout_passwordToggleTint = 11550;
        public static final int TextInputLayout_passwordToggleTintMode = 11551;
        public static final int TextInputLayout_placeholderText = 11552;
        public static final int TextInputLayout_placeholderTextAppearance = 11553;
        public static final int TextInputLayout_placeholderTextColor = 11554;
        public static final int TextInputLayout_prefixText = 11555;
        public static final int TextInputLayout_prefixTextAppearance = 11556;
        public static final int TextInputLayout_prefixTextColor = 11557;
        public static final int TextInputLayout_shapeAppearance = 11558;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11559;
        public static final int TextInputLayout_startIconCheckable = 11560;
        public static final int TextInputLayout_startIconContentDescription = 11561;
        public static final int TextInputLayout_startIconDrawable = 11562;
        public static final int TextInputLayout_startIconTint = 11563;
        public static final int TextInputLayout_startIconTintMode = 11564;
        public static final int TextInputLayout_suffixText = 11565;
        public static final int TextInputLayout_suffixTextAppearance = 11566;
        public static final int TextInputLayout_suffixTextColor = 11567;
        /**
         * Names that carry an android_ part, such as this one, are numbered in the same run as
         * their neighbours. Nothing in the values sets them apart from the other constants.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11568;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11569;
        public static final int ThemeEnforcement_enforceTextAppearance = 11570;
        public static final int TimeWheelLayout_wheel_hourLabel = 11571;
        public static final int TimeWheelLayout_wheel_minuteLabel = 11572;
        public static final int TimeWheelLayout_wheel_secondLabel = 11573;
        public static final int TimeWheelLayout_wheel_timeMode = 11574;
        public static final int Toolbar_android_gravity = 11575;
        public static final int Toolbar_android_minHeight = 11576;
        public static final int Toolbar_buttonGravity = 11577;
        public static final int Toolbar_collapseContentDescription = 11578;
        public static final int Toolbar_collapseIcon = 11579;
        public static final int Toolbar_contentInsetEnd = 11580;
        public static final int Toolbar_contentInsetEndWithActions = 11581;
        public static final int Toolbar_contentInsetLeft = 11582;
        public static final int Toolbar_contentInsetRight = 11583;
        public static final int Toolbar_contentInsetStart = 11584;
        public static final int Toolbar_contentInsetStartWithNavigation = 11585;
        public static final int Toolbar_logo = 11586;
        public static final int Toolbar_logoDescription = 11587;
        public static final int Toolbar_maxButtonHeight = 11588;
        public static final int Toolbar_menu = 11589;
        public static final int Toolbar_navigationContentDescription = 11590;
        public static final int Toolbar_navigationIcon = 11591;
        public static final int Toolbar_popupTheme = 11592;
        public static final int Toolbar_subtitle = 11593;
        public static final int Toolbar_subtitleTextAppearance = 11594;
        public static final int Toolbar_subtitleTextColor = 11595;
        public static final int Toolbar_title = 11596;
        public static final int Toolbar_titleMargin = 11597;
        public static final int Toolbar_titleMarginBottom = 11598;
        public static final int Toolbar_titleMarginEnd = 11599;
        public static final int Toolbar_titleMarginStart = 11600;
        public static final int Toolbar_titleMarginTop = 11601;
        public static final int Toolbar_titleMargins = 11602;
        public static final int Toolbar_titleTextAppearance = 11603;
        public static final int Toolbar_titleTextColor = 11604;
        public static final int Tooltip_android_layout_margin = 11605;
        public static final int Tooltip_android_minHeight = 11606;
        public static final int Tooltip_android_minWidth = 11607;
        public static final int Tooltip_android_padding = 11608;
        public static final int Tooltip_android_text = 11609;
        public static final int Tooltip_android_textAppearance = 11610;
        public static final int Tooltip_android_textColor = 11611;
        public static final int Tooltip_backgroundTint = 11612;
        public static final int TopBarView_back_btn_text = 11613;
        public static final int TopBarView_back_title_size = 11614;
        public static final int TopBarView_right_menu_text = 11615;
        public static final int TopBarView_show_back_arrow = 11616;
        public static final int TopBarView_show_back_btn = 11617;
        public static final int TopBarView_show_divide = 11618;
        public static final int TopBarView_show_meeting_menu = 11619;
        public static final int TopBarView_show_more_menu = 11620;
        public static final int TopBarView_show_right_menu = 11621;
        public static final int TopBarView_title = 11622;
        public static final int TopBarView_title_color = 11623;
        public static final int TopBarView_title_size = 11624;
        /**
         * The Transform_ group shows the +1 step clearly: it runs from 11625 for elevation to
         * 11635 for translationZ, eleven constants on eleven lines.
         */
        public static final int Transform_android_elevation = 11625;
        public static final int Transform_android_rotation = 11626;
        public static final int Transform_android_rotationX = 11627;
        public static final int Transform_android_rotationY = 11628;
        public static final int Transform_android_scaleX = 11629;
        public static final int Transform_android_scaleY = 11630;
        public static final int Transform_android_transformPivotX = 11631;
        public static final int Transform_android_transformPivotY = 11632;
        public static final int Transform_android_translationX = 11633;
        public static final int Transform_android_translationY = 11634;
        public static final int Transform_android_translationZ = 11635;
        public static final int Transition_android_id = 11636;
        public static final int Transition_autoTransition = 11637;
        public static final int Transition_constraintSetEnd = 11638;
        public static final int Transition_constraintSetStart = 11639;
        public static final int Transition_duration = 11640;
        public static final int Transition_layoutDuringTransition = 11641;
        public static final int Transition_motionInterpolator = 11642;
        public static final int Transition_pathMotionArc = 11643;
        public static final int Transition_staggered = 11644;
        public static final int Transition_transitionDisable = 11645;
        public static final int Transition_transitionFlags = 11646;
        public static final int Variant_constraints = 11647;
        public static final int Variant_region_heightLessThan = 11648;
        public static final int Variant_region_heightMoreThan = 11649;
        public static final int Variant_region_widthLessThan = 11650;
        public static final int Variant_region_widthMoreThan = 11651;
        /**
         * The View_ entries sit before the ViewBackgroundHelper_ and ViewPager2_ entries, and the
         * numbers follow that listed order. A constant's value comes from its place in this run,
         * not from its name.
         */
        public static final int View_android_focusable = 11652;
        public static final int View_android_theme = 11653;
        public static final int View_paddingEnd = 11654;
        public static final int View_paddingStart = 11655;
        public static final int View_theme = 11656;
        public static final int ViewBackgroundHelper_android_background = 11657;
        public static final int ViewBackgroundHelper_backgroundTint = 11658;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11659;
        public static final int ViewPager2_android_orientation = 11660;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11661;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11662;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11663;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11664;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11665;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11666;
        public static final int ViewStubCompat_android_id = 11667;
        public static final int ViewStubCompat_android_inflatedId = 11668;
        public static final int ViewStubCompat_android_layout = 11669;
        public static final int WheelView_wheel_atmosphericEnabled = 11670;
        public static final int WheelView_wheel_curtainColor = 11671;
        public static final int WheelView_wheel_curtainCorner = 11672;
        public static final int WheelView_wheel_curtainEnabled = 11673;
        public static final int WheelView_wheel_curtainRadius = 11674;
        public static final int WheelView_wheel_curvedEnabled = 11675;
        public static final int WheelView_wheel_curvedIndicatorSpace = 11676;
        public static final int WheelView_wheel_curvedMaxAngle = 11677;
        public static final int WheelView_wheel_cyclicEnabled = 11678;
        public static final int WheelView_wheel_indicatorColor = 11679;
        public static final int WheelView_wheel_indicatorEnabled = 11680;
        public static final int WheelView_wheel_indicatorSize = 11681;
        public static final int WheelView_wheel_itemSpace = 11682;
        public static final int WheelView_wheel_itemTextAlign = 11683;
        public static final int WheelView_wheel_itemTextBoldSelected = 11684;
        public static final int WheelView_wheel_itemTextColor = 11685;
        public static final int WheelView_wheel_itemTextColorSelected = 11686;
        public static final int WheelView_wheel_itemTextSize = 11687;
        public static final int WheelView_wheel_itemTextSizeSelected = 11688;
        public static final int WheelView_wheel_maxWidthText = 11689;
        public static final int WheelView_wheel_sameWidthEnabled = 11690;
        public static final int WheelView_wheel_visibleItemCount = 11691;
        /**
         * The names that begin in lower case, from absProgressBar_ through zxing_, follow all the
         * upper-case names. They continue the same run without a gap, starting at 11692.
         */
        public static final int absProgressBar_backgroundColor = 11692;
        public static final int absProgressBar_progress = 11693;
        public static final int absProgressBar_textColor = 11694;
        public static final int circleProgressBar_progressWidth = 11695;
        public static final int circleProgressBar_smallCircleColor = 11696;
        public static final int circleProgressBar_textSize = 11697;
        public static final int floatTextProgressBar_fillColor = 11698;
        public static final int floatTextProgressBar_rectColor = 11699;
        public static final int floatTextProgressBar_triangleColor = 11700;
        public static final int progressBar_arrowPointColor = 11701;
        public static final int progressBar_arrowPointRadius = 11702;
        public static final int progressBar_endFillColor = 11703;
        public static final int progressBar_middleFillColor = 11704;
        public static final int progressBar_startFillColor = 11705;
        /**
         * The ucrop_ names keep their long prefixes as written. Their values, from 11706 to 11721,
         * still follow the same one-per-line run as every other styleable entry.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11706;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11707;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11708;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11709;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11710;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11711;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 11712;
        public static final int ucrop_UCropView_ucrop_frame_color = 11713;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11714;
        public static final int ucrop_UCropView_ucrop_grid_color = 11715;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 11716;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 11717;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11718;
        public static final int ucrop_UCropView_ucrop_show_frame = 11719;
        public static final int ucrop_UCropView_ucrop_show_grid = 11720;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11721;
        public static final int zxing_camera_preview_zxing_framing_rect_height = 11722;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 11723;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11724;
        public static final int zxing_camera_preview_zxing_use_texture_view = 11725;
        public static final int zxing_finder_zxing_possible_result_points = 11726;
        public static final int zxing_finder_zxing_result_view = 11727;
        public static final int zxing_finder_zxing_viewfinder_laser = 11728;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility = 11729;
        public static final int zxing_finder_zxing_viewfinder_mask = 11730;
        /**
         * At 11731, this is the highest value in the file and the last entry of the styleable run.
         */
        public static final int zxing_view_zxing_scanner_layout = 11731;
    }

    /**
     * The style values run from 8694 to 8829, which is 136 entries. That whole range sits below
     * the lowest styleable value, 11544, so no style constant in this file shares a number with a
     * styleable constant.
     */
    public static final class style {
        /**
         * At 8694, this is the lowest value in the file. Because no two constants in either nested
         * class share a number, any mix of them can serve as case labels in one switch without a
         * duplicate-label compile error.
         */
        public static final int ActivityTranslucent = 8694;
        public static final int AlertDialog_AppCompat = 8695;
        public static final int AlertDialog_AppCompat_Light = 8696;
        public static final int AndroidThemeColorAccentYellow = 8697;
        public static final int Animation = 8698;
        public static final int Animation_AppCompat_Dialog = 8699;
        public static final int Animation_AppCompat_DropDownUp = 8700;
        public static final int Animation_AppCompat_Tooltip = 8701;
        public static final int Animation_Design_BottomSheetDialog = 8702;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8703;
        public static final int AppBaseTheme = 8704;
        public static final int AppSuperTheme = 8705;
        public static final int AppTheme = 8706;
        public static final int AppTheme_NoActionBar = 8707;
        public static final int BaseDialog = 8708;
        public static final int Base_AlertDialog_AppCompat = 8709;
        public static final int Base_AlertDialog_AppCompat_Light = 8710;
        public static final int Base_Animation_AppCompat_Dialog = 8711;
        public static final int Base_Animation_AppCompat_DropDownUp = 8712;
        public static final int Base_Animation_AppCompat_Tooltip = 8713;
        public static final int Base_CardView = 8714;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8715;
        public static final int Base_DialogWindowTitle_AppCompat = 8716;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8717;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8718;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8719;
        public static final int Base_TextAppearance_AppCompat = 8720;
        public static final int Base_TextAppearance_AppCompat_Body1 = 8721;
        public static final int Base_TextAppearance_AppCompat_Body2 = 8722;
        public static final int Base_TextAppearance_AppCompat_Button = 8723;
        public static final int Base_TextAppearance_AppCompat_Caption = 8724;
        public static final int Base_TextAppearance_AppCompat_Display1 = 8725;
        public static final int Base_TextAppearance_AppCompat_Display2 = 8726;
        public static final int Base_TextAppearance_AppCompat_Display3 = 8727;
        public static final int Base_TextAppearance_AppCompat_Display4 = 8728;
        public static final int Base_TextAppearance_AppCompat_Headline = 8729;
        public static final int Base_TextAppearance_AppCompat_Inverse = 8730;
        public static final int Base_TextAppearance_AppCompat_Large = 8731;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8732;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8733;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8734;
        public static final int Base_TextAppearance_AppCompat_Medium = 8735;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8736;
        public static final int Base_TextAppearance_AppCompat_Menu = 8737;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8738;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8739;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8740;
        public static final int Base_TextAppearance_AppCompat_Small = 8741;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8742;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8743;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8744;
        public static final int Base_TextAppearance_AppCompat_Title = 8745;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8746;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8747;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8748;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8749;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8750;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8751;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8752;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8753;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8754;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8755;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8756;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8757;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8758;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8759;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8760;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8761;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8762;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8763;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8764;
        public static final int Base_TextAppearance_Material3_LabelLarge = 8765;
        public static final int Base_TextAppearance_Material3_LabelMedium = 8766;
        public static final int Base_TextAppearance_Material3_LabelSmall = 8767;
        public static final int Base_TextAppearance_Material3_TitleMedium = 8768;
        public static final int Base_TextAppearance_Material3_TitleSmall = 8769;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8770;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8771;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8772;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8773;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8774;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8775;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8776;
        /**
         * The Base_ThemeOverlay_ entries come before the Base_Theme_ entries, and the numbering
         * simply continues through them. As a check, Base_Theme_AppCompat is 99 entries after the
         * first style, and 8694 + 99 = 8793.
         */
        public static final int Base_ThemeOverlay_AppCompat = 8777;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8778;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8779;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8780;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8781;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8782;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8783;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8784;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8785;
        public static final int Base_ThemeOverlay_Material3_Dialog = 8786;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8787;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8788;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8789;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8790;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8791;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8792;
        public static final int Base_Theme_AppCompat = 8793;
        public static final int Base_Theme_AppCompat_CompactMenu = 8794;
        public static final int Base_Theme_AppCompat_Dialog = 8795;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8796;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8797;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8798;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8799;
        public static final int Base_Theme_AppCompat_Light = 8800;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8801;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8802;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8803;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8804;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8805;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8806;
        public static final int Base_Theme_Material3_Dark = 8807;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8808;
        public static final int Base_Theme_Material3_Dark_Dialog = 8809;
        public static final int Base_Theme_Material3_Light = 8810;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8811;
        public static final int Base_Theme_Material3_Light_Dialog = 8812;
        public static final int Base_Theme_MaterialComponents = 8813;
        public static final int Base_Theme_MaterialComponents_Bridge = 8814;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 8815;
        public static final int Base_Theme_MaterialComponents_Dialog = 8816;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8817;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8818;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8819;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8820;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8821;
        public static final int Base_Theme_MaterialComponents_Light = 8822;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8823;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8824;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8825;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8826;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8827;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8828;
        /**
         * At 8829, this closes the style run, and the gap up to 11544 separates it from the
         * styleable values.
         */
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8829;
    }
}
