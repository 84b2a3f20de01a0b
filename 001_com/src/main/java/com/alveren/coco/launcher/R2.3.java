package com.alveren.coco.launcher;

// This file is an excerpt of a larger class. It holds some of the constant declarations for
// the styleable and style resource groups; the other parts of the class hold the rest.
public final class R2 {
  /**
   * Every field in this class is a compile-time constant, so javac copies the value into each
   * class that reads it rather than loading it at run time. A changed value reaches callers only
   * when they are recompiled. Until then a stale caller keeps the old number and may end up naming
   * a different entry.
   */
  public static final class styleable {
    /**
     * Values run without gaps, one per declaration, from 11549 here to 11736 at the end of this
     * block: 11736 - 11549 + 1 = 188 names. Adding or removing a name partway through moves every
     * later value in the run by one. Any copy of these numbers held outside the class then no
     * longer lines up.
     */
    public static final int TextInputLayout_hintEnabled = 11549;

    public static final int TextInputLayout_hintTextAppearance = 11550;

    public static final int TextInputLayout_hintTextColor = 11551;

    public static final int TextInputLayout_passwordToggleContentDescription = 11552;

    public static final int TextInputLayout_passwordToggleDrawable = 11553;

    public static final int TextInputLayout_passwordToggleEnabled = 11554;

    public static final int TextInputLayout_passwordToggleTint = 11555;

    public static final int TextInputLayout_passwordToggleTintMode = 11556;

    public static final int TextInputLayout_placeholderText = 11557;

    public static final int TextInputLayout_placeholderTextAppearance = 11558;

    public static final int TextInputLayout_placeholderTextColor = 11559;

    public static final int TextInputLayout_prefixText = 11560;

    public static final int TextInputLayout_prefixTextAppearance = 11561;

    public static final int TextInputLayout_prefixTextColor = 11562;

    public static final int TextInputLayout_shapeAppearance = 11563;

    public static final int TextInputLayout_shapeAppearanceOverlay = 11564;

    public static final int TextInputLayout_startIconCheckable = 11565;

    public static final int TextInputLayout_startIconContentDescription = 11566;

    public static final int TextInputLayout_startIconDrawable = 11567;

    public static final int TextInputLayout_startIconTint = 11568;

    public static final int TextInputLayout_startIconTintMode = 11569;

    public static final int TextInputLayout_suffixText = 11570;

    public static final int TextInputLayout_suffixTextAppearance = 11571;

    public static final int TextInputLayout_suffixTextColor = 11572;

    public static final int ThemeEnforcement_android_textAppearance = 11573;

    public static final int ThemeEnforcement_enforceMaterialTheme = 11574;

    public static final int ThemeEnforcement_enforceTextAppearance = 11575;

    public static final int TimeWheelLayout_wheel_hourLabel = 11576;

    public static final int TimeWheelLayout_wheel_minuteLabel = 11577;

    public static final int TimeWheelLayout_wheel_secondLabel = 11578;

    public static final int TimeWheelLayout_wheel_timeMode = 11579;

    public static final int Toolbar_android_gravity = 11580;

    public static final int Toolbar_android_minHeight = 11581;

    public static final int Toolbar_buttonGravity = 11582;

    public static final int Toolbar_collapseContentDescription = 11583;

    public static final int Toolbar_collapseIcon = 11584;

    public static final int Toolbar_contentInsetEnd = 11585;

    public static final int Toolbar_contentInsetEndWithActions = 11586;

    public static final int Toolbar_contentInsetLeft = 11587;

    public static final int Toolbar_contentInsetRight = 11588;

    public static final int Toolbar_contentInsetStart = 11589;

    public static final int Toolbar_contentInsetStartWithNavigation = 11590;

    public static final int Toolbar_logo = 11591;

    public static final int Toolbar_logoDescription = 11592;

    public static final int Toolbar_maxButtonHeight = 11593;

    public static final int Toolbar_menu = 11594;

    public static final int Toolbar_navigationContentDescription = 11595;

    public static final int Toolbar_navigationIcon = 11596;

    public static final int Toolbar_popupTheme = 11597;

    public static final int Toolbar_subtitle = 11598;

    public static final int Toolbar_subtitleTextAppearance = 11599;

    public static final int Toolbar_subtitleTextColor = 11600;

    public static final int Toolbar_title = 11601;

    public static final int Toolbar_titleMargin = 11602;

    public static final int Toolbar_titleMarginBottom = 11603;

    public static final int Toolbar_titleMarginEnd = 11604;

    public static final int Toolbar_titleMarginStart = 11605;

    public static final int Toolbar_titleMarginTop = 11606;

    public static final int Toolbar_titleMargins = 11607;

    public static final int Toolbar_titleTextAppearance = 11608;

    public static final int Toolbar_titleTextColor = 11609;

    public static final int Tooltip_android_layout_margin = 11610;

    public static final int Tooltip_android_minHeight = 11611;

    public static final int Tooltip_android_minWidth = 11612;

    public static final int Tooltip_android_padding = 11613;

    public static final int Tooltip_android_text = 11614;

    public static final int Tooltip_android_textAppearance = 11615;

    public static final int Tooltip_android_textColor = 11616;

    public static final int Tooltip_backgroundTint = 11617;

    public static final int TopBarView_back_btn_text = 11618;

    public static final int TopBarView_back_title_size = 11619;

    public static final int TopBarView_right_menu_text = 11620;

    public static final int TopBarView_show_back_arrow = 11621;

    public static final int TopBarView_show_back_btn = 11622;

    public static final int TopBarView_show_divide = 11623;

    public static final int TopBarView_show_meeting_menu = 11624;

    public static final int TopBarView_show_more_menu = 11625;

    public static final int TopBarView_show_right_menu = 11626;

    public static final int TopBarView_title = 11627;

    public static final int TopBarView_title_color = 11628;

    public static final int TopBarView_title_size = 11629;

    public static final int Transform_android_elevation = 11630;

    public static final int Transform_android_rotation = 11631;

    public static final int Transform_android_rotationX = 11632;

    public static final int Transform_android_rotationY = 11633;

    public static final int Transform_android_scaleX = 11634;

    public static final int Transform_android_scaleY = 11635;

    public static final int Transform_android_transformPivotX = 11636;

    public static final int Transform_android_transformPivotY = 11637;

    public static final int Transform_android_translationX = 11638;

    public static final int Transform_android_translationY = 11639;

    public static final int Transform_android_translationZ = 11640;

    public static final int Transition_android_id = 11641;

    public static final int Transition_autoTransition = 11642;

    public static final int Transition_constraintSetEnd = 11643;

    public static final int Transition_constraintSetStart = 11644;

    public static final int Transition_duration = 11645;

    public static final int Transition_layoutDuringTransition = 11646;

    public static final int Transition_motionInterpolator = 11647;

    public static final int Transition_pathMotionArc = 11648;

    public static final int Transition_staggered = 11649;

    public static final int Transition_transitionDisable = 11650;

    public static final int Transition_transitionFlags = 11651;

    public static final int Variant_constraints = 11652;

    public static final int Variant_region_heightLessThan = 11653;

    public static final int Variant_region_heightMoreThan = 11654;

    public static final int Variant_region_widthLessThan = 11655;

    public static final int Variant_region_widthMoreThan = 11656;

    /**
     * View_ names come before ViewBackgroundHelper_ names, although '_' follows 'B' in character
     * code. The order is therefore not a plain character sort of the full name. The slot a new
     * name takes, and with it the value of every name after it, depends on how it groups with its
     * neighbours.
     */
    public static final int View_android_focusable = 11657;

    public static final int View_android_theme = 11658;

    public static final int View_paddingEnd = 11659;

    public static final int View_paddingStart = 11660;

    public static final int View_theme = 11661;

    public static final int ViewBackgroundHelper_android_background = 11662;

    public static final int ViewBackgroundHelper_backgroundTint = 11663;

    public static final int ViewBackgroundHelper_backgroundTintMode = 11664;

    public static final int ViewPager2_android_orientation = 11665;

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11666;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11667;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11668;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11669;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11670;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11671;

    public static final int ViewStubCompat_android_id = 11672;

    public static final int ViewStubCompat_android_inflatedId = 11673;

    public static final int ViewStubCompat_android_layout = 11674;

    public static final int WheelView_wheel_atmosphericEnabled = 11675;

    public static final int WheelView_wheel_curtainColor = 11676;

    public static final int WheelView_wheel_curtainCorner = 11677;

    public static final int WheelView_wheel_curtainEnabled = 11678;

    public static final int WheelView_wheel_curtainRadius = 11679;

    public static final int WheelView_wheel_curvedEnabled = 11680;

    public static final int WheelView_wheel_curvedIndicatorSpace = 11681;

    public static final int WheelView_wheel_curvedMaxAngle = 11682;

    public static final int WheelView_wheel_cyclicEnabled = 11683;

    public static final int WheelView_wheel_indicatorColor = 11684;

    public static final int WheelView_wheel_indicatorEnabled = 11685;

    public static final int WheelView_wheel_indicatorSize = 11686;

    public static final int WheelView_wheel_itemSpace = 11687;

    public static final int WheelView_wheel_itemTextAlign = 11688;

    public static final int WheelView_wheel_itemTextBoldSelected = 11689;

    public static final int WheelView_wheel_itemTextColor = 11690;

    public static final int WheelView_wheel_itemTextColorSelected = 11691;

    public static final int WheelView_wheel_itemTextSize = 11692;

    public static final int WheelView_wheel_itemTextSizeSelected = 11693;

    public static final int WheelView_wheel_maxWidthText = 11694;

    public static final int WheelView_wheel_sameWidthEnabled = 11695;

    public static final int WheelView_wheel_visibleItemCount = 11696;

    /**
     * Names starting with a lower-case letter follow all the upper-case ones, and the numbering
     * carries straight on from 11696 above to 11697 here. Letter case affects a value only through
     * the position it gives the name.
     */
    public static final int absProgressBar_backgroundColor = 11697;

    public static final int absProgressBar_progress = 11698;

    public static final int absProgressBar_textColor = 11699;

    public static final int circleProgressBar_progressWidth = 11700;

    public static final int circleProgressBar_smallCircleColor = 11701;

    public static final int circleProgressBar_textSize = 11702;

    public static final int floatTextProgressBar_fillColor = 11703;

    public static final int floatTextProgressBar_rectColor = 11704;

    public static final int floatTextProgressBar_triangleColor = 11705;

    public static final int progressBar_arrowPointColor = 11706;

    public static final int progressBar_arrowPointRadius = 11707;

    public static final int progressBar_endFillColor = 11708;

    public static final int progressBar_middleFillColor = 11709;

    public static final int progressBar_startFillColor = 11710;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11711;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11712;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11713;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11714;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11715;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11716;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 11717;

    public static final int ucrop_UCropView_ucrop_frame_color = 11718;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11719;

    public static final int ucrop_UCropView_ucrop_grid_color = 11720;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 11721;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 11722;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11723;

    public static final int ucrop_UCropView_ucrop_show_frame = 11724;

    public static final int ucrop_UCropView_ucrop_show_grid = 11725;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11726;

    public static final int zxing_camera_preview_zxing_framing_rect_height = 11727;

    public static final int zxing_camera_preview_zxing_framing_rect_width = 11728;

    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11729;

    public static final int zxing_camera_preview_zxing_use_texture_view = 11730;

    public static final int zxing_finder_zxing_possible_result_points = 11731;

    public static final int zxing_finder_zxing_result_view = 11732;

    public static final int zxing_finder_zxing_viewfinder_laser = 11733;

    public static final int zxing_finder_zxing_viewfinder_laser_visibility = 11734;

    public static final int zxing_finder_zxing_viewfinder_mask = 11735;

    public static final int zxing_view_zxing_scanner_layout = 11736;
  }

  /**
   * The constant rules of the styleable block apply here as well. Values start at 8699 and end at
   * 8834: 8834 - 8699 + 1 = 136 names. The whole run lies below the styleable run that starts at
   * 11549. Among the names shown, no style value equals a styleable value, so both kinds can share
   * one switch without duplicate labels.
   */
  public static final class style {
    public static final int ActivityTranslucent = 8699;

    public static final int AlertDialog_AppCompat = 8700;

    public static final int AlertDialog_AppCompat_Light = 8701;

    public static final int AndroidThemeColorAccentYellow = 8702;

    public static final int Animation = 8703;

    public static final int Animation_AppCompat_Dialog = 8704;

    public static final int Animation_AppCompat_DropDownUp = 8705;

    public static final int Animation_AppCompat_Tooltip = 8706;

    public static final int Animation_Design_BottomSheetDialog = 8707;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 8708;

    public static final int AppBaseTheme = 8709;

    public static final int AppSuperTheme = 8710;

    public static final int AppTheme = 8711;

    public static final int AppTheme_NoActionBar = 8712;

    public static final int BaseDialog = 8713;

    public static final int Base_AlertDialog_AppCompat = 8714;

    public static final int Base_AlertDialog_AppCompat_Light = 8715;

    public static final int Base_Animation_AppCompat_Dialog = 8716;

    public static final int Base_Animation_AppCompat_DropDownUp = 8717;

    public static final int Base_Animation_AppCompat_Tooltip = 8718;

    public static final int Base_CardView = 8719;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 8720;

    public static final int Base_DialogWindowTitle_AppCompat = 8721;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8722;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8723;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8724;

    public static final int Base_TextAppearance_AppCompat = 8725;

    public static final int Base_TextAppearance_AppCompat_Body1 = 8726;

    public static final int Base_TextAppearance_AppCompat_Body2 = 8727;

    public static final int Base_TextAppearance_AppCompat_Button = 8728;

    public static final int Base_TextAppearance_AppCompat_Caption = 8729;

    public static final int Base_TextAppearance_AppCompat_Display1 = 8730;

    public static final int Base_TextAppearance_AppCompat_Display2 = 8731;

    public static final int Base_TextAppearance_AppCompat_Display3 = 8732;

    public static final int Base_TextAppearance_AppCompat_Display4 = 8733;

    public static final int Base_TextAppearance_AppCompat_Headline = 8734;

    public static final int Base_TextAppearance_AppCompat_Inverse = 8735;

    public static final int Base_TextAppearance_AppCompat_Large = 8736;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8737;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8738;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8739;

    public static final int Base_TextAppearance_AppCompat_Medium = 8740;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8741;

    public static final int Base_TextAppearance_AppCompat_Menu = 8742;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 8743;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8744;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8745;

    public static final int Base_TextAppearance_AppCompat_Small = 8746;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8747;

    public static final int Base_TextAppearance_AppCompat_Subhead = 8748;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8749;

    public static final int Base_TextAppearance_AppCompat_Title = 8750;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8751;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 8752;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8753;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8754;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8755;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8756;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8757;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8758;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8759;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8760;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8761;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8762;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8763;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8764;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8765;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8766;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8767;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8768;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8769;

    public static final int Base_TextAppearance_Material3_LabelLarge = 8770;

    public static final int Base_TextAppearance_Material3_LabelMedium = 8771;

    public static final int Base_TextAppearance_Material3_LabelSmall = 8772;

    public static final int Base_TextAppearance_Material3_TitleMedium = 8773;

    public static final int Base_TextAppearance_Material3_TitleSmall = 8774;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 8775;

    public static final int Base_TextAppearance_MaterialComponents_Button = 8776;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8777;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8778;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8779;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8780;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8781;

    public static final int Base_ThemeOverlay_AppCompat = 8782;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8783;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 8784;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8785;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 8786;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8787;

    public static final int Base_ThemeOverlay_AppCompat_Light = 8788;

    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8789;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8790;

    public static final int Base_ThemeOverlay_Material3_Dialog = 8791;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8792;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8793;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8794;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8795;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8796;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8797;

    public static final int Base_Theme_AppCompat = 8798;

    public static final int Base_Theme_AppCompat_CompactMenu = 8799;

    public static final int Base_Theme_AppCompat_Dialog = 8800;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 8801;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 8802;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8803;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8804;

    public static final int Base_Theme_AppCompat_Light = 8805;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8806;

    public static final int Base_Theme_AppCompat_Light_Dialog = 8807;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8808;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8809;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8810;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8811;

    public static final int Base_Theme_Material3_Dark = 8812;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8813;

    public static final int Base_Theme_Material3_Dark_Dialog = 8814;

    public static final int Base_Theme_Material3_Light = 8815;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8816;

    public static final int Base_Theme_Material3_Light_Dialog = 8817;

    public static final int Base_Theme_MaterialComponents = 8818;

    public static final int Base_Theme_MaterialComponents_Bridge = 8819;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 8820;

    public static final int Base_Theme_MaterialComponents_Dialog = 8821;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8822;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8823;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8824;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8825;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8826;

    public static final int Base_Theme_MaterialComponents_Light = 8827;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 8828;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8829;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8830;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 8831;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8832;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8833;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8834;
  }
}
