package com.alveren.module.message;

/**
 * Holds only int constants. The class is final, and every member sits in a static nested class, so
 * nothing is meant to be read through an instance.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, which makes it a constant
   * expression. javac copies the number into each class that reads it, so changing a value here
   * only reaches callers once they are recompiled.
   */
  public static final class styleable {
    /**
     * 11123 is the lowest value in this class. No two constants share a value, so any group of
     * them can serve as case labels in one switch, or as annotation arguments, without a
     * duplicate-label compile error.
     */
    public static final int Motion_pathMotionArc=11123;

    /**
     * The numbering jumps from here (11124) to the next constant (11138), so no constant in this
     * class uses 11125 to 11137.
     */
    public static final int Motion_transitionEasing=11124;

    /**
     * From this constant on, each value is exactly one more than the one above it, in the same
     * order as the names. A new constant must take a value no other field uses, or switch
     * statements that list both will fail to compile.
     */
    public static final int NavAction_android_id=11138;

    public static final int NavAction_destination=11139;

    public static final int NavAction_enterAnim=11140;

    public static final int NavAction_exitAnim=11141;

    public static final int NavAction_launchSingleTop=11142;

    public static final int NavAction_popEnterAnim=11143;

    public static final int NavAction_popExitAnim=11144;

    public static final int NavAction_popUpTo=11145;

    public static final int NavAction_popUpToInclusive=11146;

    public static final int NavAction_popUpToSaveState=11147;

    public static final int NavAction_restoreState=11148;

    public static final int NavArgument_android_defaultValue=11149;

    public static final int NavArgument_android_name=11150;

    public static final int NavArgument_argType=11151;

    public static final int NavArgument_nullable=11152;

    public static final int NavDeepLink_action=11153;

    public static final int NavDeepLink_android_autoVerify=11154;

    public static final int NavDeepLink_mimeType=11155;

    public static final int NavDeepLink_uri=11156;

    public static final int NavGraphNavigator_startDestination=11157;

    public static final int NavHost_navGraph=11158;

    public static final int NavInclude_graph=11159;

    public static final int NavigationBarActiveIndicator_android_color=11160;

    public static final int NavigationBarActiveIndicator_android_height=11161;

    public static final int NavigationBarActiveIndicator_android_width=11162;

    public static final int NavigationBarActiveIndicator_marginHorizontal=11163;

    public static final int NavigationBarActiveIndicator_shapeAppearance=11164;

    public static final int NavigationBarView_backgroundTint=11165;

    /**
     * Matching suffixes do not mean matching values. NavigationBarView_elevation is 11166, while
     * NavigationView_elevation is 11190, so code must use the constant with the exact prefix it
     * reads.
     */
    public static final int NavigationBarView_elevation=11166;

    public static final int NavigationBarView_itemActiveIndicatorStyle=11167;

    public static final int NavigationBarView_itemBackground=11168;

    public static final int NavigationBarView_itemIconSize=11169;

    public static final int NavigationBarView_itemIconTint=11170;

    public static final int NavigationBarView_itemPaddingBottom=11171;

    public static final int NavigationBarView_itemPaddingTop=11172;

    public static final int NavigationBarView_itemRippleColor=11173;

    public static final int NavigationBarView_itemTextAppearanceActive=11174;

    public static final int NavigationBarView_itemTextAppearanceInactive=11175;

    public static final int NavigationBarView_itemTextColor=11176;

    public static final int NavigationBarView_labelVisibilityMode=11177;

    public static final int NavigationBarView_menu=11178;

    public static final int NavigationRailView_headerLayout=11179;

    public static final int NavigationRailView_itemMinHeight=11180;

    public static final int NavigationRailView_menuGravity=11181;

    public static final int NavigationView_android_background=11182;

    public static final int NavigationView_android_fitsSystemWindows=11183;

    public static final int NavigationView_android_layout_gravity=11184;

    public static final int NavigationView_android_maxWidth=11185;

    public static final int NavigationView_bottomInsetScrimEnabled=11186;

    public static final int NavigationView_dividerInsetEnd=11187;

    public static final int NavigationView_dividerInsetStart=11188;

    public static final int NavigationView_drawerLayoutCornerSize=11189;

    /**
     * This is a different value from NavigationBarView_elevation (11166), even though the name
     * after the prefix is the same.
     */
    public static final int NavigationView_elevation=11190;

    public static final int NavigationView_headerLayout=11191;

    public static final int NavigationView_itemBackground=11192;

    public static final int NavigationView_itemHorizontalPadding=11193;

    public static final int NavigationView_itemIconPadding=11194;

    public static final int NavigationView_itemIconSize=11195;

    public static final int NavigationView_itemIconTint=11196;

    public static final int NavigationView_itemMaxLines=11197;

    public static final int NavigationView_itemShapeAppearance=11198;

    public static final int NavigationView_itemShapeAppearanceOverlay=11199;

    public static final int NavigationView_itemShapeFillColor=11200;

    public static final int NavigationView_itemShapeInsetBottom=11201;

    public static final int NavigationView_itemShapeInsetEnd=11202;

    public static final int NavigationView_itemShapeInsetStart=11203;

    public static final int NavigationView_itemShapeInsetTop=11204;

    public static final int NavigationView_itemTextAppearance=11205;

    public static final int NavigationView_itemTextColor=11206;

    public static final int NavigationView_itemVerticalPadding=11207;

    public static final int NavigationView_menu=11208;

    public static final int NavigationView_shapeAppearance=11209;

    public static final int NavigationView_shapeAppearanceOverlay=11210;

    public static final int NavigationView_subheaderColor=11211;

    public static final int NavigationView_subheaderInsetEnd=11212;

    public static final int NavigationView_subheaderInsetStart=11213;

    public static final int NavigationView_subheaderTextAppearance=11214;

    public static final int NavigationView_topInsetScrimEnabled=11215;

    public static final int Navigator_android_id=11216;

    public static final int Navigator_android_label=11217;

    public static final int Navigator_route=11218;

    /**
     * The four NumberWheelLayout constants run 11219 to 11222 with no gap, in the same
     * alphabetical order as their names.
     */
    public static final int NumberWheelLayout_wheel_isDecimal=11219;

    public static final int NumberWheelLayout_wheel_maxNumber=11220;

    public static final int NumberWheelLayout_wheel_minNumber=11221;

    public static final int NumberWheelLayout_wheel_stepNumber=11222;

    public static final int OnClick_clickAction=11223;

    public static final int OnClick_targetId=11224;

    public static final int OnSwipe_dragDirection=11225;

    public static final int OnSwipe_dragScale=11226;

    public static final int OnSwipe_dragThreshold=11227;

    public static final int OnSwipe_limitBoundsTo=11228;

    public static final int OnSwipe_maxAcceleration=11229;

    public static final int OnSwipe_maxVelocity=11230;

    public static final int OnSwipe_moveWhenScrollAtTop=11231;

    public static final int OnSwipe_nestedScrollFlags=11232;

    public static final int OnSwipe_onTouchUp=11233;

    public static final int OnSwipe_touchAnchorId=11234;

    public static final int OnSwipe_touchAnchorSide=11235;

    public static final int OnSwipe_touchRegionId=11236;

    public static final int OptionWheelLayout_wheel_label=11237;

    public static final int PopupWindow_android_popupAnimationStyle=11238;

    public static final int PopupWindow_android_popupBackground=11239;

    public static final int PopupWindow_overlapAnchor=11240;

    public static final int PopupWindowBackgroundState_state_above_anchor=11241;

    public static final int ProgressOverlay_progress_color=11242;

    public static final int ProgressWheel_pwBarColor=11243;

    public static final int ProgressWheel_pwBarLength=11244;

    public static final int ProgressWheel_pwBarWidth=11245;

    public static final int ProgressWheel_pwCircleColor=11246;

    public static final int ProgressWheel_pwContourColor=11247;

    public static final int ProgressWheel_pwContourSize=11248;

    public static final int ProgressWheel_pwDelayMillis=11249;

    public static final int ProgressWheel_pwRadius=11250;

    public static final int ProgressWheel_pwRimColor=11251;

    public static final int ProgressWheel_pwRimWidth=11252;

    public static final int ProgressWheel_pwSpinSpeed=11253;

    public static final int ProgressWheel_pwText=11254;

    public static final int ProgressWheel_pwTextColor=11255;

    public static final int ProgressWheel_pwTextSize=11256;

    public static final int PropertySet_android_alpha=11257;

    public static final int PropertySet_android_visibility=11258;

    public static final int PropertySet_layout_constraintTag=11259;

    public static final int PropertySet_motionProgress=11260;

    public static final int PropertySet_visibilityMode=11261;

    public static final int QuickSideBarView_sidebarBackgroundColor=11262;

    public static final int QuickSideBarView_sidebarItemHeight=11263;

    public static final int QuickSideBarView_sidebarTextColor=11264;

    public static final int QuickSideBarView_sidebarTextColorChoose=11265;

    public static final int QuickSideBarView_sidebarTextSize=11266;

    public static final int QuickSideBarView_sidebarTextSizeChoose=11267;

    public static final int RadialViewGroup_materialCircleRadius=11268;

    public static final int RangeSlider_minSeparation=11269;

    public static final int RangeSlider_values=11270;

    public static final int RecycleListView_paddingBottomNoButtons=11271;

    public static final int RecycleListView_paddingTopNoTitle=11272;

    public static final int RecyclerView_android_clipToPadding=11273;

    public static final int RecyclerView_android_descendantFocusability=11274;

    public static final int RecyclerView_android_orientation=11275;

    public static final int RecyclerView_fastScrollEnabled=11276;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=11277;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=11278;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable=11279;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable=11280;

    public static final int RecyclerView_layoutManager=11281;

    public static final int RecyclerView_reverseLayout=11282;

    public static final int RecyclerView_spanCount=11283;

    public static final int RecyclerView_stackFromEnd=11284;

    public static final int RoundAngleImageView_border_color=11285;

    public static final int RoundAngleImageView_border_width=11286;

    public static final int RoundAngleImageView_corner_bottom_left_radius=11287;

    public static final int RoundAngleImageView_corner_bottom_right_radius=11288;

    public static final int RoundAngleImageView_corner_radius=11289;

    public static final int RoundAngleImageView_corner_top_left_radius=11290;

    public static final int RoundAngleImageView_corner_top_right_radius=11291;

    public static final int RoundAngleImageView_inner_border_color=11292;

    public static final int RoundAngleImageView_inner_border_width=11293;

    public static final int RoundAngleImageView_is_circle=11294;

    public static final int RoundAngleImageView_is_cover_src=11295;

    public static final int RoundAngleImageView_mask_color=11296;

    /**
     * RoundImageView_border_color is 11297, while RoundAngleImageView_border_color is 11285. The
     * two are not interchangeable, even though the part after the prefix is identical.
     */
    public static final int RoundImageView_border_color=11297;

    /**
     * In the same way, this is 11298, not the 11286 of RoundAngleImageView_border_width.
     */
    public static final int RoundImageView_border_width=11298;

    public static final int RoundImageView_round_radius=11299;

    public static final int ScrimInsetsFrameLayout_insetForeground=11300;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=11301;

    public static final int SearchView_android_focusable=11302;

    public static final int SearchView_android_imeOptions=11303;

    public static final int SearchView_android_inputType=11304;

    public static final int SearchView_android_maxWidth=11305;

    public static final int SearchView_closeIcon=11306;

    public static final int SearchView_commitIcon=11307;

    public static final int SearchView_defaultQueryHint=11308;

    public static final int SearchView_goIcon=11309;

    public static final int SearchView_iconifiedByDefault=11310;

    public static final int SearchView_layout=11311;

    public static final int SearchView_queryBackground=11312;

    public static final int SearchView_queryHint=11313;

    public static final int SearchView_searchHintIcon=11314;

    public static final int SearchView_searchIcon=11315;

    public static final int SearchView_submitBackground=11316;

    public static final int SearchView_suggestionRowLayout=11317;

    public static final int SearchView_voiceIcon=11318;

    public static final int ShapeAppearance_cornerFamily=11319;

    public static final int ShapeAppearance_cornerFamilyBottomLeft=11320;

    public static final int ShapeAppearance_cornerFamilyBottomRight=11321;

    public static final int ShapeAppearance_cornerFamilyTopLeft=11322;

    public static final int ShapeAppearance_cornerFamilyTopRight=11323;

    public static final int ShapeAppearance_cornerSize=11324;

    public static final int ShapeAppearance_cornerSizeBottomLeft=11325;

    public static final int ShapeAppearance_cornerSizeBottomRight=11326;

    public static final int ShapeAppearance_cornerSizeTopLeft=11327;

    public static final int ShapeAppearance_cornerSizeTopRight=11328;

    public static final int ShapeableImageView_contentPadding=11329;

    public static final int ShapeableImageView_contentPaddingBottom=11330;

    public static final int ShapeableImageView_contentPaddingEnd=11331;

    public static final int ShapeableImageView_contentPaddingLeft=11332;

    public static final int ShapeableImageView_contentPaddingRight=11333;

    public static final int ShapeableImageView_contentPaddingStart=11334;

    public static final int ShapeableImageView_contentPaddingTop=11335;

    public static final int ShapeableImageView_shapeAppearance=11336;

    public static final int ShapeableImageView_shapeAppearanceOverlay=11337;

    public static final int ShapeableImageView_strokeColor=11338;

    public static final int ShapeableImageView_strokeWidth=11339;

    public static final int Slider_android_enabled=11340;

    public static final int Slider_android_stepSize=11341;

    public static final int Slider_android_value=11342;

    public static final int Slider_android_valueFrom=11343;

    public static final int Slider_android_valueTo=11344;

    public static final int Slider_haloColor=11345;

    public static final int Slider_haloRadius=11346;

    public static final int Slider_labelBehavior=11347;

    public static final int Slider_labelStyle=11348;

    public static final int Slider_thumbColor=11349;

    public static final int Slider_thumbElevation=11350;

    public static final int Slider_thumbRadius=11351;

    public static final int Slider_thumbStrokeColor=11352;

    public static final int Slider_thumbStrokeWidth=11353;

    public static final int Slider_tickColor=11354;

    public static final int Slider_tickColorActive=11355;

    public static final int Slider_tickColorInactive=11356;

    public static final int Slider_tickVisible=11357;

    public static final int Slider_trackColor=11358;

    public static final int Slider_trackColorActive=11359;

    public static final int Slider_trackColorInactive=11360;

    public static final int Slider_trackHeight=11361;

    public static final int Snackbar_snackbarButtonStyle=11362;

    public static final int Snackbar_snackbarStyle=11363;

    public static final int Snackbar_snackbarTextViewStyle=11364;

    public static final int SnackbarLayout_actionTextColorAlpha=11365;

    /**
     * The android_maxWidth suffix appears under several prefixes, each with its own value:
     * NavigationView 11185, SearchView 11305, this one 11366, TextInputLayout 11470.
     */
    public static final int SnackbarLayout_android_maxWidth=11366;

    public static final int SnackbarLayout_animationMode=11367;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha=11368;

    public static final int SnackbarLayout_backgroundTint=11369;

    public static final int SnackbarLayout_backgroundTintMode=11370;

    public static final int SnackbarLayout_elevation=11371;

    public static final int SnackbarLayout_maxActionInlineWidth=11372;

    public static final int Spinner_android_dropDownWidth=11373;

    public static final int Spinner_android_entries=11374;

    public static final int Spinner_android_popupBackground=11375;

    public static final int Spinner_android_prompt=11376;

    public static final int Spinner_popupTheme=11377;

    public static final int State_android_id=11378;

    public static final int State_constraints=11379;

    public static final int StateButton_animationDuration=11380;

    public static final int StateButton_normalBackgroundColor=11381;

    public static final int StateButton_normalStrokeColor=11382;

    public static final int StateButton_normalStrokeWidth=11383;

    public static final int StateButton_normalTextColor=11384;

    public static final int StateButton_pressedBackgroundColor=11385;

    public static final int StateButton_pressedStrokeColor=11386;

    public static final int StateButton_pressedStrokeWidth=11387;

    public static final int StateButton_pressedTextColor=11388;

    public static final int StateButton_radius=11389;

    public static final int StateButton_round=11390;

    public static final int StateButton_state_bttont_round=11391;

    public static final int StateButton_strokeDashGap=11392;

    public static final int StateButton_strokeDashWidth=11393;

    public static final int StateButton_unableBackgroundColor=11394;

    public static final int StateButton_unableStrokeColor=11395;

    public static final int StateButton_unableStrokeWidth=11396;

    public static final int StateButton_unableTextColor=11397;

    public static final int StateListDrawable_android_constantSize=11398;

    public static final int StateListDrawable_android_dither=11399;

    public static final int StateListDrawable_android_enterFadeDuration=11400;

    public static final int StateListDrawable_android_exitFadeDuration=11401;

    public static final int StateListDrawable_android_variablePadding=11402;

    public static final int StateListDrawable_android_visible=11403;

    public static final int StateListDrawableItem_android_drawable=11404;

    public static final int StateSet_defaultState=11405;

    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor=11406;

    public static final int SwitchCompat_android_textOff=11407;

    public static final int SwitchCompat_android_textOn=11408;

    public static final int SwitchCompat_android_thumb=11409;

    public static final int SwitchCompat_showText=11410;

    public static final int SwitchCompat_splitTrack=11411;

    public static final int SwitchCompat_switchMinWidth=11412;

    public static final int SwitchCompat_switchPadding=11413;

    public static final int SwitchCompat_switchTextAppearance=11414;

    public static final int SwitchCompat_thumbTextPadding=11415;

    public static final int SwitchCompat_thumbTint=11416;

    public static final int SwitchCompat_thumbTintMode=11417;

    public static final int SwitchCompat_track=11418;

    public static final int SwitchCompat_trackTint=11419;

    public static final int SwitchCompat_trackTintMode=11420;

    public static final int SwitchMaterial_useMaterialThemeColors=11421;

    public static final int TabItem_android_icon=11422;

    public static final int TabItem_android_layout=11423;

    public static final int TabItem_android_text=11424;

    public static final int TabLayout_tabBackground=11425;

    public static final int TabLayout_tabContentStart=11426;

    public static final int TabLayout_tabGravity=11427;

    public static final int TabLayout_tabIconTint=11428;

    public static final int TabLayout_tabIconTintMode=11429;

    public static final int TabLayout_tabIndicator=11430;

    public static final int TabLayout_tabIndicatorAnimationDuration=11431;

    public static final int TabLayout_tabIndicatorAnimationMode=11432;

    public static final int TabLayout_tabIndicatorColor=11433;

    public static final int TabLayout_tabIndicatorFullWidth=11434;

    public static final int TabLayout_tabIndicatorGravity=11435;

    public static final int TabLayout_tabIndicatorHeight=11436;

    public static final int TabLayout_tabInlineLabel=11437;

    public static final int TabLayout_tabMaxWidth=11438;

    public static final int TabLayout_tabMinWidth=11439;

    public static final int TabLayout_tabMode=11440;

    public static final int TabLayout_tabPadding=11441;

    public static final int TabLayout_tabPaddingBottom=11442;

    public static final int TabLayout_tabPaddingEnd=11443;

    public static final int TabLayout_tabPaddingStart=11444;

    public static final int TabLayout_tabPaddingTop=11445;

    public static final int TabLayout_tabRippleColor=11446;

    public static final int TabLayout_tabSelectedTextColor=11447;

    public static final int TabLayout_tabTextAppearance=11448;

    public static final int TabLayout_tabTextColor=11449;

    public static final int TabLayout_tabUnboundedRipple=11450;

    public static final int TextAppearance_android_fontFamily=11451;

    public static final int TextAppearance_android_shadowColor=11452;

    public static final int TextAppearance_android_shadowDx=11453;

    public static final int TextAppearance_android_shadowDy=11454;

    public static final int TextAppearance_android_shadowRadius=11455;

    public static final int TextAppearance_android_textColor=11456;

    public static final int TextAppearance_android_textColorHint=11457;

    public static final int TextAppearance_android_textColorLink=11458;

    public static final int TextAppearance_android_textFontWeight=11459;

    public static final int TextAppearance_android_textSize=11460;

    public static final int TextAppearance_android_textStyle=11461;

    public static final int TextAppearance_android_typeface=11462;

    public static final int TextAppearance_fontFamily=11463;

    public static final int TextAppearance_fontVariationSettings=11464;

    public static final int TextAppearance_textAllCaps=11465;

    public static final int TextAppearance_textLocale=11466;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=11467;

    public static final int TextInputLayout_android_enabled=11468;

    public static final int TextInputLayout_android_hint=11469;

    public static final int TextInputLayout_android_maxWidth=11470;

    public static final int TextInputLayout_android_minWidth=11471;

    public static final int TextInputLayout_android_textColorHint=11472;

    public static final int TextInputLayout_boxBackgroundColor=11473;

    public static final int TextInputLayout_boxBackgroundMode=11474;

    public static final int TextInputLayout_boxCollapsedPaddingTop=11475;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd=11476;

    public static final int TextInputLayout_boxCornerRadiusBottomStart=11477;

    public static final int TextInputLayout_boxCornerRadiusTopEnd=11478;

    public static final int TextInputLayout_boxCornerRadiusTopStart=11479;

    public static final int TextInputLayout_boxStrokeColor=11480;

    public static final int TextInputLayout_boxStrokeErrorColor=11481;

    public static final int TextInputLayout_boxStrokeWidth=11482;

    public static final int TextInputLayout_boxStrokeWidthFocused=11483;

    public static final int TextInputLayout_counterEnabled=11484;

    public static final int TextInputLayout_counterMaxLength=11485;

    public static final int TextInputLayout_counterOverflowTextAppearance=11486;

    public static final int TextInputLayout_counterOverflowTextColor=11487;

    public static final int TextInputLayout_counterTextAppearance=11488;

    public static final int TextInputLayout_counterTextColor=11489;

    public static final int TextInputLayout_endIconCheckable=11490;

    public static final int TextInputLayout_endIconContentDescription=11491;

    public static final int TextInputLayout_endIconDrawable=11492;

    public static final int TextInputLayout_endIconMode=11493;

    public static final int TextInputLayout_endIconTint=11494;

    public static final int TextInputLayout_endIconTintMode=11495;

    public static final int TextInputLayout_errorContentDescription=11496;

    public static final int TextInputLayout_errorEnabled=11497;

    public static final int TextInputLayout_errorIconDrawable=11498;

    public static final int TextInputLayout_errorIconTint=11499;

    public static final int TextInputLayout_errorIconTintMode=11500;

    public static final int TextInputLayout_errorTextAppearance=11501;

    public static final int TextInputLayout_errorTextColor=11502;

    public static final int TextInputLayout_expandedHintEnabled=11503;

    /**
     * This is the highest value in the class. Counting the gap after 11124, the 369 constants
     * cover 11123 to 11504, which is 382 numbers minus the 13 unused ones.
     */
    public static final int TextInputLayout_helperText=11504;
  }
}
