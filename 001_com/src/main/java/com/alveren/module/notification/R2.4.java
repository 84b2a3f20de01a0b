package com.alveren.module.notification;

/**
 * Constant resource ids for the styleable and style resource groups.
 */
public final class R2 {


  /**
   * Every field below is a static final int set from a literal, so each one is a compile-time
   * constant. The value is copied into every class that reads it at build time. Changing a number
   * here has no effect on classes built earlier until they are rebuilt too. Because they are
   * constants, these ids can be used as switch case labels and annotation element values.
   */
  public static final class styleable {

    /**
     * The ids in this group form one unbroken run, rising by one per line from 11523 here to 11710
     * at the end. That is 11710 - 11523 + 1 = 188 constants. No two share a value. Keep it that
     * way: two equal ids in one switch fail to compile as duplicate case labels, and any map keyed
     * by id would merge them.
     */
    public static final int TextInputLayout_hintEnabled = 11523;
    public static final int TextInputLayout_hintTextAppearance = 11524;
    public static final int TextInputLayout_hintTextColor = 11525;
    public static final int TextInputLayout_passwordToggleContentDescription = 11526;
    public static final int TextInputLayout_passwordToggleDrawable = 11527;
    public static final int TextInputLayout_passwordToggleEnabled = 11528;
    public static final int TextInputLayout_passwordToggleTint = 11529;
    public static final int TextInputLayout_passwordToggleTintMode = 11530;
    public static final int TextInputLayout_placeholderText = 11531;
    public static final int TextInputLayout_placeholderTextAppearance = 11532;
    public static final int TextInputLayout_placeholderTextColor = 11533;
    public static final int TextInputLayout_prefixText = 11534;
    public static final int TextInputLayout_prefixTextAppearance = 11535;
    public static final int TextInputLayout_prefixTextColor = 11536;
    public static final int TextInputLayout_shapeAppearance = 11537;
    public static final int TextInputLayout_shapeAppearanceOverlay = 11538;
    public static final int TextInputLayout_startIconCheckable = 11539;
    public static final int TextInputLayout_startIconContentDescription = 11540;
    public static final int TextInputLayout_startIconDrawable = 11541;
    public static final int TextInputLayout_startIconTint = 11542;
    public static final int TextInputLayout_startIconTintMode = 11543;
    public static final int TextInputLayout_suffixText = 11544;
    public static final int TextInputLayout_suffixTextAppearance = 11545;
    public static final int TextInputLayout_suffixTextColor = 11546;
    /**
     * A name with an android_ segment is its own constant, not an alias. For example,
     * View_android_theme is 11632 while View_theme is 11635. Picking one for the other reads a
     * different slot.
     */
    public static final int ThemeEnforcement_android_textAppearance = 11547;
    public static final int ThemeEnforcement_enforceMaterialTheme = 11548;
    public static final int ThemeEnforcement_enforceTextAppearance = 11549;
    public static final int TimeWheelLayout_wheel_hourLabel = 11550;
    public static final int TimeWheelLayout_wheel_minuteLabel = 11551;
    public static final int TimeWheelLayout_wheel_secondLabel = 11552;
    public static final int TimeWheelLayout_wheel_timeMode = 11553;
    public static final int Toolbar_android_gravity = 11554;
    public static final int Toolbar_android_minHeight = 11555;
    public static final int Toolbar_buttonGravity = 11556;
    public static final int Toolbar_collapseContentDescription = 11557;
    public static final int Toolbar_collapseIcon = 11558;
    public static final int Toolbar_contentInsetEnd = 11559;
    public static final int Toolbar_contentInsetEndWithActions = 11560;
    public static final int Toolbar_contentInsetLeft = 11561;
    public static final int Toolbar_contentInsetRight = 11562;
    public static final int Toolbar_contentInsetStart = 11563;
    public static final int Toolbar_contentInsetStartWithNavigation = 11564;
    public static final int Toolbar_logo = 11565;
    public static final int Toolbar_logoDescription = 11566;
    public static final int Toolbar_maxButtonHeight = 11567;
    public static final int Toolbar_menu = 11568;
    public static final int Toolbar_navigationContentDescription = 11569;
    public static final int Toolbar_navigationIcon = 11570;
    public static final int Toolbar_popupTheme = 11571;
    public static final int Toolbar_subtitle = 11572;
    public static final int Toolbar_subtitleTextAppearance = 11573;
    public static final int Toolbar_subtitleTextColor = 11574;
    public static final int Toolbar_title = 11575;
    public static final int Toolbar_titleMargin = 11576;
    public static final int Toolbar_titleMarginBottom = 11577;
    public static final int Toolbar_titleMarginEnd = 11578;
    public static final int Toolbar_titleMarginStart = 11579;
    public static final int Toolbar_titleMarginTop = 11580;
    /**
     * Toolbar_titleMargins (11581) and Toolbar_titleMargin (11576) differ by one letter but are
     * separate ids. A typo here compiles fine and silently reads the wrong attribute.
     */
    public static final int Toolbar_titleMargins = 11581;
    public static final int Toolbar_titleTextAppearance = 11582;
    public static final int Toolbar_titleTextColor = 11583;
    public static final int Tooltip_android_layout_margin = 11584;
    public static final int Tooltip_android_minHeight = 11585;
    public static final int Tooltip_android_minWidth = 11586;
    public static final int Tooltip_android_padding = 11587;
    public static final int Tooltip_android_text = 11588;
    public static final int Tooltip_android_textAppearance = 11589;
    public static final int Tooltip_android_textColor = 11590;
    public static final int Tooltip_backgroundTint = 11591;
    public static final int TopBarView_back_btn_text = 11592;
    public static final int TopBarView_back_title_size = 11593;
    public static final int TopBarView_right_menu_text = 11594;
    public static final int TopBarView_show_back_arrow = 11595;
    public static final int TopBarView_show_back_btn = 11596;
    public static final int TopBarView_show_divide = 11597;
    public static final int TopBarView_show_meeting_menu = 11598;
    public static final int TopBarView_show_more_menu = 11599;
    public static final int TopBarView_show_right_menu = 11600;
    /**
     * The group prefix is part of the identity. TopBarView_title is 11601 while Toolbar_title is
     * 11575, so the same attribute name under another group never gives the same id.
     */
    public static final int TopBarView_title = 11601;
    public static final int TopBarView_title_color = 11602;
    public static final int TopBarView_title_size = 11603;
    public static final int Transform_android_elevation = 11604;
    public static final int Transform_android_rotation = 11605;
    public static final int Transform_android_rotationX = 11606;
    public static final int Transform_android_rotationY = 11607;
    public static final int Transform_android_scaleX = 11608;
    public static final int Transform_android_scaleY = 11609;
    public static final int Transform_android_transformPivotX = 11610;
    public static final int Transform_android_transformPivotY = 11611;
    public static final int Transform_android_translationX = 11612;
    public static final int Transform_android_translationY = 11613;
    public static final int Transform_android_translationZ = 11614;
    public static final int Transition_android_id = 11615;
    public static final int Transition_autoTransition = 11616;
    public static final int Transition_constraintSetEnd = 11617;
    public static final int Transition_constraintSetStart = 11618;
    public static final int Transition_duration = 11619;
    public static final int Transition_layoutDuringTransition = 11620;
    public static final int Transition_motionInterpolator = 11621;
    public static final int Transition_pathMotionArc = 11622;
    public static final int Transition_staggered = 11623;
    public static final int Transition_transitionDisable = 11624;
    public static final int Transition_transitionFlags = 11625;
    public static final int Variant_constraints = 11626;
    public static final int Variant_region_heightLessThan = 11627;
    public static final int Variant_region_heightMoreThan = 11628;
    public static final int Variant_region_widthLessThan = 11629;
    public static final int Variant_region_widthMoreThan = 11630;
    /**
     * View_ entries come before ViewBackgroundHelper_ entries, and the values follow this listed
     * order. Read the value from the line itself rather than working it out from where a name
     * would fall alphabetically.
     */
    public static final int View_android_focusable = 11631;
    public static final int View_android_theme = 11632;
    public static final int View_paddingEnd = 11633;
    public static final int View_paddingStart = 11634;
    public static final int View_theme = 11635;
    public static final int ViewBackgroundHelper_android_background = 11636;
    public static final int ViewBackgroundHelper_backgroundTint = 11637;
    public static final int ViewBackgroundHelper_backgroundTintMode = 11638;
    public static final int ViewPager2_android_orientation = 11639;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11640;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11641;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11642;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11643;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11644;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11645;
    public static final int ViewStubCompat_android_id = 11646;
    public static final int ViewStubCompat_android_inflatedId = 11647;
    public static final int ViewStubCompat_android_layout = 11648;
    public static final int WheelView_wheel_atmosphericEnabled = 11649;
    public static final int WheelView_wheel_curtainColor = 11650;
    public static final int WheelView_wheel_curtainCorner = 11651;
    public static final int WheelView_wheel_curtainEnabled = 11652;
    public static final int WheelView_wheel_curtainRadius = 11653;
    public static final int WheelView_wheel_curvedEnabled = 11654;
    public static final int WheelView_wheel_curvedIndicatorSpace = 11655;
    public static final int WheelView_wheel_curvedMaxAngle = 11656;
    public static final int WheelView_wheel_cyclicEnabled = 11657;
    public static final int WheelView_wheel_indicatorColor = 11658;
    public static final int WheelView_wheel_indicatorEnabled = 11659;
    public static final int WheelView_wheel_indicatorSize = 11660;
    public static final int WheelView_wheel_itemSpace = 11661;
    public static final int WheelView_wheel_itemTextAlign = 11662;
    public static final int WheelView_wheel_itemTextBoldSelected = 11663;
    public static final int WheelView_wheel_itemTextColor = 11664;
    public static final int WheelView_wheel_itemTextColorSelected = 11665;
    public static final int WheelView_wheel_itemTextSize = 11666;
    public static final int WheelView_wheel_itemTextSizeSelected = 11667;
    public static final int WheelView_wheel_maxWidthText = 11668;
    public static final int WheelView_wheel_sameWidthEnabled = 11669;
    public static final int WheelView_wheel_visibleItemCount = 11670;
    /**
     * The first lowercase-led name continues the same run without a gap:
     * WheelView_wheel_visibleItemCount is 11670 and this one is 11671. Case in the name does not
     * start a new range.
     */
    public static final int absProgressBar_backgroundColor = 11671;
    public static final int absProgressBar_progress = 11672;
    public static final int absProgressBar_textColor = 11673;
    public static final int circleProgressBar_progressWidth = 11674;
    public static final int circleProgressBar_smallCircleColor = 11675;
    public static final int circleProgressBar_textSize = 11676;
    public static final int floatTextProgressBar_fillColor = 11677;
    public static final int floatTextProgressBar_rectColor = 11678;
    public static final int floatTextProgressBar_triangleColor = 11679;
    public static final int progressBar_arrowPointColor = 11680;
    public static final int progressBar_arrowPointRadius = 11681;
    public static final int progressBar_endFillColor = 11682;
    public static final int progressBar_middleFillColor = 11683;
    public static final int progressBar_startFillColor = 11684;
    /**
     * The ucrop_ prefix is part of the constant name as written. Refer to these fields by their
     * full names exactly as listed here.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11685;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11686;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11687;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11688;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11689;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11690;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 11691;
    public static final int ucrop_UCropView_ucrop_frame_color = 11692;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11693;
    public static final int ucrop_UCropView_ucrop_grid_color = 11694;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 11695;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 11696;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11697;
    public static final int ucrop_UCropView_ucrop_show_frame = 11698;
    public static final int ucrop_UCropView_ucrop_show_grid = 11699;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11700;
    public static final int zxing_camera_preview_zxing_framing_rect_height = 11701;
    public static final int zxing_camera_preview_zxing_framing_rect_width = 11702;
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11703;
    public static final int zxing_camera_preview_zxing_use_texture_view = 11704;
    public static final int zxing_finder_zxing_possible_result_points = 11705;
    public static final int zxing_finder_zxing_result_view = 11706;
    public static final int zxing_finder_zxing_viewfinder_laser = 11707;
    public static final int zxing_finder_zxing_viewfinder_laser_visibility = 11708;
    public static final int zxing_finder_zxing_viewfinder_mask = 11709;
    /**
     * This is the highest id in the file. Styleable ids (11523 to 11710) sit entirely above style
     * ids (8673 to 8807), so an int from one group never equals an int from the other. Any added
     * constant has to keep both ranges apart, or code that holds ids from both groups in one int
     * could no longer tell them apart.
     */
    public static final int zxing_view_zxing_scanner_layout = 11710;


  }


  /**
   * Style ids share the same constant rules as the styleable group: they are inlined into readers
   * at build time, are usable in switch labels and annotations, and must be unique within the
   * class.
   */
  public static final class style {

    /**
     * This run starts at 8673 and ends at 8807 on the last line, rising by one per line with no
     * gaps. That is 8807 - 8673 + 1 = 135 constants.
     */
    public static final int ActivityTranslucent = 8673;
    public static final int AlertDialog_AppCompat = 8674;
    public static final int AlertDialog_AppCompat_Light = 8675;
    public static final int AndroidThemeColorAccentYellow = 8676;
    public static final int Animation = 8677;
    public static final int Animation_AppCompat_Dialog = 8678;
    public static final int Animation_AppCompat_DropDownUp = 8679;
    public static final int Animation_AppCompat_Tooltip = 8680;
    public static final int Animation_Design_BottomSheetDialog = 8681;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 8682;
    public static final int AppBaseTheme = 8683;
    public static final int AppSuperTheme = 8684;
    public static final int AppTheme = 8685;
    public static final int AppTheme_NoActionBar = 8686;
    /**
     * BaseDialog (8687) and the Base_ names that follow are unrelated constants with different
     * values. The missing underscore is what separates them.
     */
    public static final int BaseDialog = 8687;
    public static final int Base_AlertDialog_AppCompat = 8688;
    public static final int Base_AlertDialog_AppCompat_Light = 8689;
    public static final int Base_Animation_AppCompat_Dialog = 8690;
    public static final int Base_Animation_AppCompat_DropDownUp = 8691;
    public static final int Base_Animation_AppCompat_Tooltip = 8692;
    public static final int Base_CardView = 8693;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (8694) is listed before
     * Base_DialogWindowTitle_AppCompat (8695), even though its name is the longer one. The value
     * comes from its position in this list, not from name length or prefix.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 8694;
    public static final int Base_DialogWindowTitle_AppCompat = 8695;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8696;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8697;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8698;
    public static final int Base_TextAppearance_AppCompat = 8699;
    public static final int Base_TextAppearance_AppCompat_Body1 = 8700;
    public static final int Base_TextAppearance_AppCompat_Body2 = 8701;
    public static final int Base_TextAppearance_AppCompat_Button = 8702;
    public static final int Base_TextAppearance_AppCompat_Caption = 8703;
    public static final int Base_TextAppearance_AppCompat_Display1 = 8704;
    public static final int Base_TextAppearance_AppCompat_Display2 = 8705;
    public static final int Base_TextAppearance_AppCompat_Display3 = 8706;
    public static final int Base_TextAppearance_AppCompat_Display4 = 8707;
    public static final int Base_TextAppearance_AppCompat_Headline = 8708;
    public static final int Base_TextAppearance_AppCompat_Inverse = 8709;
    public static final int Base_TextAppearance_AppCompat_Large = 8710;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8711;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8712;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8713;
    public static final int Base_TextAppearance_AppCompat_Medium = 8714;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8715;
    public static final int Base_TextAppearance_AppCompat_Menu = 8716;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 8717;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8718;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8719;
    public static final int Base_TextAppearance_AppCompat_Small = 8720;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8721;
    public static final int Base_TextAppearance_AppCompat_Subhead = 8722;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8723;
    public static final int Base_TextAppearance_AppCompat_Title = 8724;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8725;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 8726;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8727;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8728;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8729;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8730;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8731;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8732;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8733;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8734;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8735;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8736;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8737;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8738;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8739;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8740;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8741;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8742;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8743;
    public static final int Base_TextAppearance_Material3_LabelLarge = 8744;
    public static final int Base_TextAppearance_Material3_LabelMedium = 8745;
    public static final int Base_TextAppearance_Material3_LabelSmall = 8746;
    public static final int Base_TextAppearance_Material3_TitleMedium = 8747;
    public static final int Base_TextAppearance_Material3_TitleSmall = 8748;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 8749;
    public static final int Base_TextAppearance_MaterialComponents_Button = 8750;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8751;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8752;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8753;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8754;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8755;
    public static final int Base_ThemeOverlay_AppCompat = 8756;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8757;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 8758;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8759;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 8760;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8761;
    public static final int Base_ThemeOverlay_AppCompat_Light = 8762;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8763;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8764;
    public static final int Base_ThemeOverlay_Material3_Dialog = 8765;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8766;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8767;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8768;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8769;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8770;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8771;
    /**
     * Base_Theme_AppCompat (8772) follows every Base_ThemeOverlay_ entry. Both are in the same
     * run, so a Theme id is always greater than any ThemeOverlay id in this file.
     */
    public static final int Base_Theme_AppCompat = 8772;
    public static final int Base_Theme_AppCompat_CompactMenu = 8773;
    public static final int Base_Theme_AppCompat_Dialog = 8774;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 8775;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 8776;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8777;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8778;
    public static final int Base_Theme_AppCompat_Light = 8779;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8780;
    public static final int Base_Theme_AppCompat_Light_Dialog = 8781;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8782;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8783;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8784;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8785;
    public static final int Base_Theme_Material3_Dark = 8786;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8787;
    public static final int Base_Theme_Material3_Dark_Dialog = 8788;
    public static final int Base_Theme_Material3_Light = 8789;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8790;
    public static final int Base_Theme_Material3_Light_Dialog = 8791;
    public static final int Base_Theme_MaterialComponents = 8792;
    public static final int Base_Theme_MaterialComponents_Bridge = 8793;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 8794;
    public static final int Base_Theme_MaterialComponents_Dialog = 8795;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8796;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8797;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8798;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8799;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8800;
    public static final int Base_Theme_MaterialComponents_Light = 8801;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 8802;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8803;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8804;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 8805;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8806;
    /**
     * This is the highest style id. It is 11523 - 8807 = 2716 below the lowest styleable id, so
     * the two ranges stay apart by that margin.
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8807;

  }
}
