package com.alveren.module.account;

/**
 * Holds only int constants in a nested class, with no methods and no state that changes. Each
 * field is a static final int set from a literal, so it is a compile-time constant. The Java
 * compiler copies the number into every class that reads it. A changed value therefore reaches a
 * reading class only when that class is recompiled as well.
 */
public final class R2 {
  /**
   * Values here rise by exactly one per field, in the order the fields are listed, from 11176 to
   * 11543. No two fields in this class share a number. Because they are constant expressions, they
   * may be used as case labels in a switch. If two fields were ever given the same number, any
   * switch that names both would fail to compile with a duplicate case label.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the run. A field inserted anywhere in the list has two options.
     * It can take a number outside 11176 to 11543, which breaks the step-by-one pattern but leaves
     * every other field unchanged. Or every later value can be shifted up by one, in which case
     * classes compiled before the shift keep the old numbers for the same names.
     */
    public static final int NavAction_exitAnim = 11176;
    public static final int NavAction_launchSingleTop = 11177;
    public static final int NavAction_popEnterAnim = 11178;
    public static final int NavAction_popExitAnim = 11179;
    public static final int NavAction_popUpTo = 11180;
    public static final int NavAction_popUpToInclusive = 11181;
    public static final int NavAction_popUpToSaveState = 11182;
    public static final int NavAction_restoreState = 11183;
    /**
     * Some names here hold several underscores, for example a type, then android, then an
     * attribute word. Code that splits a name at one underscore gets a different number of pieces
     * for different fields.
     */
    public static final int NavArgument_android_defaultValue = 11184;
    public static final int NavArgument_android_name = 11185;
    public static final int NavArgument_argType = 11186;
    public static final int NavArgument_nullable = 11187;
    public static final int NavDeepLink_action = 11188;
    public static final int NavDeepLink_android_autoVerify = 11189;
    public static final int NavDeepLink_mimeType = 11190;
    public static final int NavDeepLink_uri = 11191;
    public static final int NavGraphNavigator_startDestination = 11192;
    public static final int NavHost_navGraph = 11193;
    public static final int NavInclude_graph = 11194;
    public static final int NavigationBarActiveIndicator_android_color = 11195;
    public static final int NavigationBarActiveIndicator_android_height = 11196;
    public static final int NavigationBarActiveIndicator_android_width = 11197;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 11198;
    public static final int NavigationBarActiveIndicator_shapeAppearance = 11199;
    public static final int NavigationBarView_backgroundTint = 11200;
    public static final int NavigationBarView_elevation = 11201;
    public static final int NavigationBarView_itemActiveIndicatorStyle = 11202;
    public static final int NavigationBarView_itemBackground = 11203;
    public static final int NavigationBarView_itemIconSize = 11204;
    public static final int NavigationBarView_itemIconTint = 11205;
    public static final int NavigationBarView_itemPaddingBottom = 11206;
    public static final int NavigationBarView_itemPaddingTop = 11207;
    public static final int NavigationBarView_itemRippleColor = 11208;
    public static final int NavigationBarView_itemTextAppearanceActive = 11209;
    public static final int NavigationBarView_itemTextAppearanceInactive = 11210;
    public static final int NavigationBarView_itemTextColor = 11211;
    public static final int NavigationBarView_labelVisibilityMode = 11212;
    public static final int NavigationBarView_menu = 11213;
    public static final int NavigationRailView_headerLayout = 11214;
    public static final int NavigationRailView_itemMinHeight = 11215;
    public static final int NavigationRailView_menuGravity = 11216;
    public static final int NavigationView_android_background = 11217;
    public static final int NavigationView_android_fitsSystemWindows = 11218;
    public static final int NavigationView_android_layout_gravity = 11219;
    public static final int NavigationView_android_maxWidth = 11220;
    public static final int NavigationView_bottomInsetScrimEnabled = 11221;
    public static final int NavigationView_dividerInsetEnd = 11222;
    public static final int NavigationView_dividerInsetStart = 11223;
    public static final int NavigationView_drawerLayoutCornerSize = 11224;
    public static final int NavigationView_elevation = 11225;
    public static final int NavigationView_headerLayout = 11226;
    public static final int NavigationView_itemBackground = 11227;
    public static final int NavigationView_itemHorizontalPadding = 11228;
    public static final int NavigationView_itemIconPadding = 11229;
    public static final int NavigationView_itemIconSize = 11230;
    public static final int NavigationView_itemIconTint = 11231;
    public static final int NavigationView_itemMaxLines = 11232;
    public static final int NavigationView_itemShapeAppearance = 11233;
    public static final int NavigationView_itemShapeAppearanceOverlay = 11234;
    public static final int NavigationView_itemShapeFillColor = 11235;
    public static final int NavigationView_itemShapeInsetBottom = 11236;
    public static final int NavigationView_itemShapeInsetEnd = 11237;
    public static final int NavigationView_itemShapeInsetStart = 11238;
    public static final int NavigationView_itemShapeInsetTop = 11239;
    public static final int NavigationView_itemTextAppearance = 11240;
    public static final int NavigationView_itemTextColor = 11241;
    public static final int NavigationView_itemVerticalPadding = 11242;
    public static final int NavigationView_menu = 11243;
    public static final int NavigationView_shapeAppearance = 11244;
    public static final int NavigationView_shapeAppearanceOverlay = 11245;
    public static final int NavigationView_subheaderColor = 11246;
    public static final int NavigationView_subheaderInsetEnd = 11247;
    public static final int NavigationView_subheaderInsetStart = 11248;
    public static final int NavigationView_subheaderTextAppearance = 11249;
    public static final int NavigationView_topInsetScrimEnabled = 11250;
    public static final int Navigator_android_id = 11251;
    public static final int Navigator_android_label = 11252;
    public static final int Navigator_route = 11253;
    public static final int NumberWheelLayout_wheel_isDecimal = 11254;
    public static final int NumberWheelLayout_wheel_maxNumber = 11255;
    public static final int NumberWheelLayout_wheel_minNumber = 11256;
    public static final int NumberWheelLayout_wheel_stepNumber = 11257;
    public static final int OnClick_clickAction = 11258;
    public static final int OnClick_targetId = 11259;
    public static final int OnSwipe_dragDirection = 11260;
    public static final int OnSwipe_dragScale = 11261;
    public static final int OnSwipe_dragThreshold = 11262;
    public static final int OnSwipe_limitBoundsTo = 11263;
    public static final int OnSwipe_maxAcceleration = 11264;
    public static final int OnSwipe_maxVelocity = 11265;
    public static final int OnSwipe_moveWhenScrollAtTop = 11266;
    public static final int OnSwipe_nestedScrollFlags = 11267;
    public static final int OnSwipe_onTouchUp = 11268;
    public static final int OnSwipe_touchAnchorId = 11269;
    public static final int OnSwipe_touchAnchorSide = 11270;
    public static final int OnSwipe_touchRegionId = 11271;
    public static final int OptionWheelLayout_wheel_label = 11272;
    public static final int PopupWindow_android_popupAnimationStyle = 11273;
    public static final int PopupWindow_android_popupBackground = 11274;
    public static final int PopupWindow_overlapAnchor = 11275;
    /**
     * Two names can share a leading run of letters and differ after it, as with PopupWindow_ and
     * PopupWindowBackgroundState_. A match on the leading text alone therefore catches more than
     * one group.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 11276;
    public static final int ProgressOverlay_progress_color = 11277;
    public static final int ProgressWheel_pwBarColor = 11278;
    public static final int ProgressWheel_pwBarLength = 11279;
    public static final int ProgressWheel_pwBarWidth = 11280;
    public static final int ProgressWheel_pwCircleColor = 11281;
    public static final int ProgressWheel_pwContourColor = 11282;
    public static final int ProgressWheel_pwContourSize = 11283;
    public static final int ProgressWheel_pwDelayMillis = 11284;
    public static final int ProgressWheel_pwRadius = 11285;
    public static final int ProgressWheel_pwRimColor = 11286;
    public static final int ProgressWheel_pwRimWidth = 11287;
    public static final int ProgressWheel_pwSpinSpeed = 11288;
    public static final int ProgressWheel_pwText = 11289;
    public static final int ProgressWheel_pwTextColor = 11290;
    public static final int ProgressWheel_pwTextSize = 11291;
    public static final int PropertySet_android_alpha = 11292;
    public static final int PropertySet_android_visibility = 11293;
    public static final int PropertySet_layout_constraintTag = 11294;
    public static final int PropertySet_motionProgress = 11295;
    public static final int PropertySet_visibilityMode = 11296;
    public static final int QuickSideBarView_sidebarBackgroundColor = 11297;
    public static final int QuickSideBarView_sidebarItemHeight = 11298;
    public static final int QuickSideBarView_sidebarTextColor = 11299;
    public static final int QuickSideBarView_sidebarTextColorChoose = 11300;
    public static final int QuickSideBarView_sidebarTextSize = 11301;
    public static final int QuickSideBarView_sidebarTextSizeChoose = 11302;
    public static final int RadialViewGroup_materialCircleRadius = 11303;
    public static final int RangeSlider_minSeparation = 11304;
    public static final int RangeSlider_values = 11305;
    public static final int RecycleListView_paddingBottomNoButtons = 11306;
    public static final int RecycleListView_paddingTopNoTitle = 11307;
    public static final int RecyclerView_android_clipToPadding = 11308;
    public static final int RecyclerView_android_descendantFocusability = 11309;
    public static final int RecyclerView_android_orientation = 11310;
    public static final int RecyclerView_fastScrollEnabled = 11311;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11312;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11313;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11314;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11315;
    public static final int RecyclerView_layoutManager = 11316;
    public static final int RecyclerView_reverseLayout = 11317;
    public static final int RecyclerView_spanCount = 11318;
    public static final int RecyclerView_stackFromEnd = 11319;
    public static final int RoundAngleImageView_border_color = 11320;
    public static final int RoundAngleImageView_border_width = 11321;
    public static final int RoundAngleImageView_corner_bottom_left_radius = 11322;
    public static final int RoundAngleImageView_corner_bottom_right_radius = 11323;
    public static final int RoundAngleImageView_corner_radius = 11324;
    public static final int RoundAngleImageView_corner_top_left_radius = 11325;
    public static final int RoundAngleImageView_corner_top_right_radius = 11326;
    public static final int RoundAngleImageView_inner_border_color = 11327;
    public static final int RoundAngleImageView_inner_border_width = 11328;
    public static final int RoundAngleImageView_is_circle = 11329;
    public static final int RoundAngleImageView_is_cover_src = 11330;
    public static final int RoundAngleImageView_mask_color = 11331;
    public static final int RoundImageView_border_color = 11332;
    public static final int RoundImageView_border_width = 11333;
    public static final int RoundImageView_round_radius = 11334;
    public static final int ScrimInsetsFrameLayout_insetForeground = 11335;
    /**
     * This name holds two words joined by an underscore before the attribute part. It is the
     * clearest case where splitting at the first underscore does not give a single group name.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11336;
    public static final int SearchView_android_focusable = 11337;
    public static final int SearchView_android_imeOptions = 11338;
    public static final int SearchView_android_inputType = 11339;
    public static final int SearchView_android_maxWidth = 11340;
    public static final int SearchView_closeIcon = 11341;
    public static final int SearchView_commitIcon = 11342;
    public static final int SearchView_defaultQueryHint = 11343;
    public static final int SearchView_goIcon = 11344;
    public static final int SearchView_iconifiedByDefault = 11345;
    public static final int SearchView_layout = 11346;
    public static final int SearchView_queryBackground = 11347;
    public static final int SearchView_queryHint = 11348;
    public static final int SearchView_searchHintIcon = 11349;
    public static final int SearchView_searchIcon = 11350;
    public static final int SearchView_submitBackground = 11351;
    public static final int SearchView_suggestionRowLayout = 11352;
    public static final int SearchView_voiceIcon = 11353;
    public static final int ShapeAppearance_cornerFamily = 11354;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 11355;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 11356;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 11357;
    public static final int ShapeAppearance_cornerFamilyTopRight = 11358;
    public static final int ShapeAppearance_cornerSize = 11359;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 11360;
    public static final int ShapeAppearance_cornerSizeBottomRight = 11361;
    public static final int ShapeAppearance_cornerSizeTopLeft = 11362;
    public static final int ShapeAppearance_cornerSizeTopRight = 11363;
    public static final int ShapeableImageView_contentPadding = 11364;
    public static final int ShapeableImageView_contentPaddingBottom = 11365;
    public static final int ShapeableImageView_contentPaddingEnd = 11366;
    public static final int ShapeableImageView_contentPaddingLeft = 11367;
    public static final int ShapeableImageView_contentPaddingRight = 11368;
    public static final int ShapeableImageView_contentPaddingStart = 11369;
    public static final int ShapeableImageView_contentPaddingTop = 11370;
    public static final int ShapeableImageView_shapeAppearance = 11371;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 11372;
    public static final int ShapeableImageView_strokeColor = 11373;
    public static final int ShapeableImageView_strokeWidth = 11374;
    public static final int Slider_android_enabled = 11375;
    public static final int Slider_android_stepSize = 11376;
    public static final int Slider_android_value = 11377;
    public static final int Slider_android_valueFrom = 11378;
    public static final int Slider_android_valueTo = 11379;
    public static final int Slider_haloColor = 11380;
    public static final int Slider_haloRadius = 11381;
    public static final int Slider_labelBehavior = 11382;
    public static final int Slider_labelStyle = 11383;
    public static final int Slider_thumbColor = 11384;
    public static final int Slider_thumbElevation = 11385;
    public static final int Slider_thumbRadius = 11386;
    public static final int Slider_thumbStrokeColor = 11387;
    public static final int Slider_thumbStrokeWidth = 11388;
    public static final int Slider_tickColor = 11389;
    public static final int Slider_tickColorActive = 11390;
    public static final int Slider_tickColorInactive = 11391;
    public static final int Slider_tickVisible = 11392;
    public static final int Slider_trackColor = 11393;
    public static final int Slider_trackColorActive = 11394;
    public static final int Slider_trackColorInactive = 11395;
    public static final int Slider_trackHeight = 11396;
    public static final int Snackbar_snackbarButtonStyle = 11397;
    public static final int Snackbar_snackbarStyle = 11398;
    public static final int Snackbar_snackbarTextViewStyle = 11399;
    public static final int SnackbarLayout_actionTextColorAlpha = 11400;
    public static final int SnackbarLayout_android_maxWidth = 11401;
    public static final int SnackbarLayout_animationMode = 11402;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11403;
    public static final int SnackbarLayout_backgroundTint = 11404;
    public static final int SnackbarLayout_backgroundTintMode = 11405;
    public static final int SnackbarLayout_elevation = 11406;
    public static final int SnackbarLayout_maxActionInlineWidth = 11407;
    public static final int Spinner_android_dropDownWidth = 11408;
    public static final int Spinner_android_entries = 11409;
    public static final int Spinner_android_popupBackground = 11410;
    public static final int Spinner_android_prompt = 11411;
    public static final int Spinner_popupTheme = 11412;
    public static final int State_android_id = 11413;
    public static final int State_constraints = 11414;
    public static final int StateButton_animationDuration = 11415;
    public static final int StateButton_normalBackgroundColor = 11416;
    public static final int StateButton_normalStrokeColor = 11417;
    public static final int StateButton_normalStrokeWidth = 11418;
    public static final int StateButton_normalTextColor = 11419;
    public static final int StateButton_pressedBackgroundColor = 11420;
    public static final int StateButton_pressedStrokeColor = 11421;
    public static final int StateButton_pressedStrokeWidth = 11422;
    public static final int StateButton_pressedTextColor = 11423;
    public static final int StateButton_radius = 11424;
    public static final int StateButton_round = 11425;
    /**
     * The name is kept exactly as it stands. Any reader that looks fields up by name must use this
     * spelling.
     */
    public static final int StateButton_state_bttont_round = 11426;
    public static final int StateButton_strokeDashGap = 11427;
    public static final int StateButton_strokeDashWidth = 11428;
    public static final int StateButton_unableBackgroundColor = 11429;
    public static final int StateButton_unableStrokeColor = 11430;
    public static final int StateButton_unableStrokeWidth = 11431;
    public static final int StateButton_unableTextColor = 11432;
    public static final int StateListDrawable_android_constantSize = 11433;
    public static final int StateListDrawable_android_dither = 11434;
    public static final int StateListDrawable_android_enterFadeDuration = 11435;
    public static final int StateListDrawable_android_exitFadeDuration = 11436;
    public static final int StateListDrawable_android_variablePadding = 11437;
    public static final int StateListDrawable_android_visible = 11438;
    public static final int StateListDrawableItem_android_drawable = 11439;
    public static final int StateSet_defaultState = 11440;
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 11441;
    public static final int SwitchCompat_android_textOff = 11442;
    public static final int SwitchCompat_android_textOn = 11443;
    public static final int SwitchCompat_android_thumb = 11444;
    public static final int SwitchCompat_showText = 11445;
    public static final int SwitchCompat_splitTrack = 11446;
    public static final int SwitchCompat_switchMinWidth = 11447;
    public static final int SwitchCompat_switchPadding = 11448;
    public static final int SwitchCompat_switchTextAppearance = 11449;
    public static final int SwitchCompat_thumbTextPadding = 11450;
    public static final int SwitchCompat_thumbTint = 11451;
    public static final int SwitchCompat_thumbTintMode = 11452;
    public static final int SwitchCompat_track = 11453;
    public static final int SwitchCompat_trackTint = 11454;
    public static final int SwitchCompat_trackTintMode = 11455;
    public static final int SwitchMaterial_useMaterialThemeColors = 11456;
    public static final int TabItem_android_icon = 11457;
    public static final int TabItem_android_layout = 11458;
    public static final int TabItem_android_text = 11459;
    public static final int TabLayout_tabBackground = 11460;
    public static final int TabLayout_tabContentStart = 11461;
    public static final int TabLayout_tabGravity = 11462;
    public static final int TabLayout_tabIconTint = 11463;
    public static final int TabLayout_tabIconTintMode = 11464;
    public static final int TabLayout_tabIndicator = 11465;
    public static final int TabLayout_tabIndicatorAnimationDuration = 11466;
    public static final int TabLayout_tabIndicatorAnimationMode = 11467;
    public static final int TabLayout_tabIndicatorColor = 11468;
    public static final int TabLayout_tabIndicatorFullWidth = 11469;
    public static final int TabLayout_tabIndicatorGravity = 11470;
    public static final int TabLayout_tabIndicatorHeight = 11471;
    public static final int TabLayout_tabInlineLabel = 11472;
    public static final int TabLayout_tabMaxWidth = 11473;
    public static final int TabLayout_tabMinWidth = 11474;
    public static final int TabLayout_tabMode = 11475;
    public static final int TabLayout_tabPadding = 11476;
    public static final int TabLayout_tabPaddingBottom = 11477;
    public static final int TabLayout_tabPaddingEnd = 11478;
    public static final int TabLayout_tabPaddingStart = 11479;
    public static final int TabLayout_tabPaddingTop = 11480;
    public static final int TabLayout_tabRippleColor = 11481;
    public static final int TabLayout_tabSelectedTextColor = 11482;
    public static final int TabLayout_tabTextAppearance = 11483;
    public static final int TabLayout_tabTextColor = 11484;
    public static final int TabLayout_tabUnboundedRipple = 11485;
    public static final int TextAppearance_android_fontFamily = 11486;
    public static final int TextAppearance_android_shadowColor = 11487;
    public static final int TextAppearance_android_shadowDx = 11488;
    public static final int TextAppearance_android_shadowDy = 11489;
    public static final int TextAppearance_android_shadowRadius = 11490;
    public static final int TextAppearance_android_textColor = 11491;
    public static final int TextAppearance_android_textColorHint = 11492;
    public static final int TextAppearance_android_textColorLink = 11493;
    public static final int TextAppearance_android_textFontWeight = 11494;
    public static final int TextAppearance_android_textSize = 11495;
    public static final int TextAppearance_android_textStyle = 11496;
    public static final int TextAppearance_android_typeface = 11497;
    public static final int TextAppearance_fontFamily = 11498;
    public static final int TextAppearance_fontVariationSettings = 11499;
    public static final int TextAppearance_textAllCaps = 11500;
    public static final int TextAppearance_textLocale = 11501;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11502;
    public static final int TextInputLayout_android_enabled = 11503;
    public static final int TextInputLayout_android_hint = 11504;
    public static final int TextInputLayout_android_maxWidth = 11505;
    public static final int TextInputLayout_android_minWidth = 11506;
    public static final int TextInputLayout_android_textColorHint = 11507;
    public static final int TextInputLayout_boxBackgroundColor = 11508;
    public static final int TextInputLayout_boxBackgroundMode = 11509;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 11510;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11511;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 11512;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 11513;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 11514;
    public static final int TextInputLayout_boxStrokeColor = 11515;
    public static final int TextInputLayout_boxStrokeErrorColor = 11516;
    public static final int TextInputLayout_boxStrokeWidth = 11517;
    public static final int TextInputLayout_boxStrokeWidthFocused = 11518;
    public static final int TextInputLayout_counterEnabled = 11519;
    public static final int TextInputLayout_counterMaxLength = 11520;
    public static final int TextInputLayout_counterOverflowTextAppearance = 11521;
    public static final int TextInputLayout_counterOverflowTextColor = 11522;
    public static final int TextInputLayout_counterTextAppearance = 11523;
    public static final int TextInputLayout_counterTextColor = 11524;
    public static final int TextInputLayout_endIconCheckable = 11525;
    public static final int TextInputLayout_endIconContentDescription = 11526;
    public static final int TextInputLayout_endIconDrawable = 11527;
    public static final int TextInputLayout_endIconMode = 11528;
    public static final int TextInputLayout_endIconTint = 11529;
    public static final int TextInputLayout_endIconTintMode = 11530;
    public static final int TextInputLayout_errorContentDescription = 11531;
    public static final int TextInputLayout_errorEnabled = 11532;
    public static final int TextInputLayout_errorIconDrawable = 11533;
    public static final int TextInputLayout_errorIconTint = 11534;
    public static final int TextInputLayout_errorIconTintMode = 11535;
    public static final int TextInputLayout_errorTextAppearance = 11536;
    public static final int TextInputLayout_errorTextColor = 11537;
    public static final int TextInputLayout_expandedHintEnabled = 11538;
    public static final int TextInputLayout_helperText = 11539;
    public static final int TextInputLayout_helperTextEnabled = 11540;
    public static final int TextInputLayout_helperTextTextAppearance = 11541;
    public static final int TextInputLayout_helperTextTextColor = 11542;
    /**
     * This is the highest value in the run: 11543 - 11176 + 1 = 368 fields, one per line of the
     * list. Within this class, 11544 is the next number not yet taken.
     */
    public static final int TextInputLayout_hintAnimationEnabled = 11543;
  }
}
