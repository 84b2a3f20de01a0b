package com.alveren.coco.launcher;

/**
 * This holds only int constants in a nested class and declares no behaviour. The meaning of each
 * number comes from the code that compares against it, so the rules worth keeping here are about
 * the values themselves. Final only stops subclassing.
 */
public final class R2 {
	/**
	 * Every field is static final int with a constant initializer, so each is a compile-time
	 * constant. It can serve as a switch case label or an annotation element, and its number is
	 * copied into a caller's class file when that caller is compiled. A changed value reaches a
	 * caller only after that caller is rebuilt, and until then the two disagree silently.
	 */
	public static final class styleable {
		/**
		 * Values start here at 11181 and rise by exactly one per field, with no gaps, through
		 * 11548 on the last field. That is 368 fields, since 11181 + 367 = 11548. Keep every value
		 * distinct. Two equal constants can't both be case labels in one switch, which fails to
		 * compile. Two fields sharing a number also can't be told apart at runtime.
		 */
		public static final int NavAction_exitAnim = 11181;
		public static final int NavAction_launchSingleTop = 11182;
		public static final int NavAction_popEnterAnim = 11183;
		public static final int NavAction_popExitAnim = 11184;
		public static final int NavAction_popUpTo = 11185;
		public static final int NavAction_popUpToInclusive = 11186;
		public static final int NavAction_popUpToSaveState = 11187;
		public static final int NavAction_restoreState = 11188;
		public static final int NavArgument_android_defaultValue = 11189;
		public static final int NavArgument_android_name = 11190;
		public static final int NavArgument_argType = 11191;
		public static final int NavArgument_nullable = 11192;
		/**
		 * The order is by the prefix before the first underscore, then by the rest of the name.
		 * Prefixes compare case-sensitively, with uppercase ahead of lowercase. That is why
		 * NavInclude, at 11199, comes before Navigation..., and ShapeAppearance comes before
		 * ShapeableImageView. A new field placed by that rule in the middle would have to shift
		 * every later number by one to keep the run unbroken. Any caller compiled against the old
		 * numbers would then point one field off.
		 */
		public static final int NavDeepLink_action = 11193;
		public static final int NavDeepLink_android_autoVerify = 11194;
		public static final int NavDeepLink_mimeType = 11195;
		public static final int NavDeepLink_uri = 11196;
		public static final int NavGraphNavigator_startDestination = 11197;
		public static final int NavHost_navGraph = 11198;
		public static final int NavInclude_graph = 11199;
		public static final int NavigationBarActiveIndicator_android_color = 11200;
		public static final int NavigationBarActiveIndicator_android_height = 11201;
		public static final int NavigationBarActiveIndicator_android_width = 11202;
		public static final int NavigationBarActiveIndicator_marginHorizontal = 11203;
		public static final int NavigationBarActiveIndicator_shapeAppearance = 11204;
		public static final int NavigationBarView_backgroundTint = 11205;
		/**
		 * The same attribute name under different prefixes gets a different value. Elevation is
		 * 11206 here, 11230 under NavigationView and 11411 under SnackbarLayout. A lookup must use
		 * the field with the right prefix, because the bare name does not identify one value.
		 */
		public static final int NavigationBarView_elevation = 11206;
		public static final int NavigationBarView_itemActiveIndicatorStyle = 11207;
		public static final int NavigationBarView_itemBackground = 11208;
		public static final int NavigationBarView_itemIconSize = 11209;
		public static final int NavigationBarView_itemIconTint = 11210;
		public static final int NavigationBarView_itemPaddingBottom = 11211;
		public static final int NavigationBarView_itemPaddingTop = 11212;
		public static final int NavigationBarView_itemRippleColor = 11213;
		public static final int NavigationBarView_itemTextAppearanceActive = 11214;
		public static final int NavigationBarView_itemTextAppearanceInactive = 11215;
		public static final int NavigationBarView_itemTextColor = 11216;
		public static final int NavigationBarView_labelVisibilityMode = 11217;
		public static final int NavigationBarView_menu = 11218;
		public static final int NavigationRailView_headerLayout = 11219;
		public static final int NavigationRailView_itemMinHeight = 11220;
		public static final int NavigationRailView_menuGravity = 11221;
		/**
		 * Fields with an android_ segment sort among their own prefix's fields like any other
		 * name, by the letters after the underscore. So NavigationView's four android_ fields come
		 * first, at 11222 to 11225, ahead of bottomInsetScrimEnabled at 11226.
		 */
		public static final int NavigationView_android_background = 11222;
		public static final int NavigationView_android_fitsSystemWindows = 11223;
		public static final int NavigationView_android_layout_gravity = 11224;
		public static final int NavigationView_android_maxWidth = 11225;
		public static final int NavigationView_bottomInsetScrimEnabled = 11226;
		public static final int NavigationView_dividerInsetEnd = 11227;
		public static final int NavigationView_dividerInsetStart = 11228;
		public static final int NavigationView_drawerLayoutCornerSize = 11229;
		public static final int NavigationView_elevation = 11230;
		public static final int NavigationView_headerLayout = 11231;
		public static final int NavigationView_itemBackground = 11232;
		public static final int NavigationView_itemHorizontalPadding = 11233;
		public static final int NavigationView_itemIconPadding = 11234;
		public static final int NavigationView_itemIconSize = 11235;
		public static final int NavigationView_itemIconTint = 11236;
		public static final int NavigationView_itemMaxLines = 11237;
		public static final int NavigationView_itemShapeAppearance = 11238;
		public static final int NavigationView_itemShapeAppearanceOverlay = 11239;
		public static final int NavigationView_itemShapeFillColor = 11240;
		public static final int NavigationView_itemShapeInsetBottom = 11241;
		public static final int NavigationView_itemShapeInsetEnd = 11242;
		public static final int NavigationView_itemShapeInsetStart = 11243;
		public static final int NavigationView_itemShapeInsetTop = 11244;
		public static final int NavigationView_itemTextAppearance = 11245;
		public static final int NavigationView_itemTextColor = 11246;
		public static final int NavigationView_itemVerticalPadding = 11247;
		public static final int NavigationView_menu = 11248;
		public static final int NavigationView_shapeAppearance = 11249;
		public static final int NavigationView_shapeAppearanceOverlay = 11250;
		public static final int NavigationView_subheaderColor = 11251;
		public static final int NavigationView_subheaderInsetEnd = 11252;
		public static final int NavigationView_subheaderInsetStart = 11253;
		public static final int NavigationView_subheaderTextAppearance = 11254;
		public static final int NavigationView_topInsetScrimEnabled = 11255;
		public static final int Navigator_android_id = 11256;
		public static final int Navigator_android_label = 11257;
		public static final int Navigator_route = 11258;
		public static final int NumberWheelLayout_wheel_isDecimal = 11259;
		public static final int NumberWheelLayout_wheel_maxNumber = 11260;
		public static final int NumberWheelLayout_wheel_minNumber = 11261;
		public static final int NumberWheelLayout_wheel_stepNumber = 11262;
		public static final int OnClick_clickAction = 11263;
		public static final int OnClick_targetId = 11264;
		public static final int OnSwipe_dragDirection = 11265;
		public static final int OnSwipe_dragScale = 11266;
		public static final int OnSwipe_dragThreshold = 11267;
		public static final int OnSwipe_limitBoundsTo = 11268;
		public static final int OnSwipe_maxAcceleration = 11269;
		public static final int OnSwipe_maxVelocity = 11270;
		public static final int OnSwipe_moveWhenScrollAtTop = 11271;
		public static final int OnSwipe_nestedScrollFlags = 11272;
		public static final int OnSwipe_onTouchUp = 11273;
		public static final int OnSwipe_touchAnchorId = 11274;
		public static final int OnSwipe_touchAnchorSide = 11275;
		public static final int OnSwipe_touchRegionId = 11276;
		public static final int OptionWheelLayout_wheel_label = 11277;
		public static final int PopupWindow_android_popupAnimationStyle = 11278;
		public static final int PopupWindow_android_popupBackground = 11279;
		public static final int PopupWindow_overlapAnchor = 11280;
		/**
		 * A prefix whose name extends another prefix sorts after it, not among its fields.
		 * PopupWindowBackgroundState, at 11281, follows the last PopupWindow field, at 11280. The
		 * same holds for State and StateButton, Snackbar and SnackbarLayout, and StateListDrawable
		 * and StateListDrawableItem.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor = 11281;
		public static final int ProgressOverlay_progress_color = 11282;
		public static final int ProgressWheel_pwBarColor = 11283;
		public static final int ProgressWheel_pwBarLength = 11284;
		public static final int ProgressWheel_pwBarWidth = 11285;
		public static final int ProgressWheel_pwCircleColor = 11286;
		public static final int ProgressWheel_pwContourColor = 11287;
		public static final int ProgressWheel_pwContourSize = 11288;
		public static final int ProgressWheel_pwDelayMillis = 11289;
		public static final int ProgressWheel_pwRadius = 11290;
		public static final int ProgressWheel_pwRimColor = 11291;
		public static final int ProgressWheel_pwRimWidth = 11292;
		public static final int ProgressWheel_pwSpinSpeed = 11293;
		public static final int ProgressWheel_pwText = 11294;
		public static final int ProgressWheel_pwTextColor = 11295;
		public static final int ProgressWheel_pwTextSize = 11296;
		public static final int PropertySet_android_alpha = 11297;
		public static final int PropertySet_android_visibility = 11298;
		public static final int PropertySet_layout_constraintTag = 11299;
		public static final int PropertySet_motionProgress = 11300;
		public static final int PropertySet_visibilityMode = 11301;
		public static final int QuickSideBarView_sidebarBackgroundColor = 11302;
		public static final int QuickSideBarView_sidebarItemHeight = 11303;
		public static final int QuickSideBarView_sidebarTextColor = 11304;
		public static final int QuickSideBarView_sidebarTextColorChoose = 11305;
		public static final int QuickSideBarView_sidebarTextSize = 11306;
		public static final int QuickSideBarView_sidebarTextSizeChoose = 11307;
		public static final int RadialViewGroup_materialCircleRadius = 11308;
		public static final int RangeSlider_minSeparation = 11309;
		public static final int RangeSlider_values = 11310;
		public static final int RecycleListView_paddingBottomNoButtons = 11311;
		public static final int RecycleListView_paddingTopNoTitle = 11312;
		public static final int RecyclerView_android_clipToPadding = 11313;
		public static final int RecyclerView_android_descendantFocusability = 11314;
		public static final int RecyclerView_android_orientation = 11315;
		public static final int RecyclerView_fastScrollEnabled = 11316;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11317;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11318;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11319;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11320;
		public static final int RecyclerView_layoutManager = 11321;
		public static final int RecyclerView_reverseLayout = 11322;
		public static final int RecyclerView_spanCount = 11323;
		public static final int RecyclerView_stackFromEnd = 11324;
		public static final int RoundAngleImageView_border_color = 11325;
		public static final int RoundAngleImageView_border_width = 11326;
		public static final int RoundAngleImageView_corner_bottom_left_radius = 11327;
		public static final int RoundAngleImageView_corner_bottom_right_radius = 11328;
		public static final int RoundAngleImageView_corner_radius = 11329;
		public static final int RoundAngleImageView_corner_top_left_radius = 11330;
		public static final int RoundAngleImageView_corner_top_right_radius = 11331;
		public static final int RoundAngleImageView_inner_border_color = 11332;
		public static final int RoundAngleImageView_inner_border_width = 11333;
		public static final int RoundAngleImageView_is_circle = 11334;
		public static final int RoundAngleImageView_is_cover_src = 11335;
		public static final int RoundAngleImageView_mask_color = 11336;
		public static final int RoundImageView_border_color = 11337;
		public static final int RoundImageView_border_width = 11338;
		public static final int RoundImageView_round_radius = 11339;
		public static final int ScrimInsetsFrameLayout_insetForeground = 11340;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11341;
		public static final int SearchView_android_focusable = 11342;
		public static final int SearchView_android_imeOptions = 11343;
		public static final int SearchView_android_inputType = 11344;
		public static final int SearchView_android_maxWidth = 11345;
		public static final int SearchView_closeIcon = 11346;
		public static final int SearchView_commitIcon = 11347;
		public static final int SearchView_defaultQueryHint = 11348;
		public static final int SearchView_goIcon = 11349;
		public static final int SearchView_iconifiedByDefault = 11350;
		public static final int SearchView_layout = 11351;
		public static final int SearchView_queryBackground = 11352;
		public static final int SearchView_queryHint = 11353;
		public static final int SearchView_searchHintIcon = 11354;
		public static final int SearchView_searchIcon = 11355;
		public static final int SearchView_submitBackground = 11356;
		public static final int SearchView_suggestionRowLayout = 11357;
		public static final int SearchView_voiceIcon = 11358;
		public static final int ShapeAppearance_cornerFamily = 11359;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 11360;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 11361;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 11362;
		public static final int ShapeAppearance_cornerFamilyTopRight = 11363;
		public static final int ShapeAppearance_cornerSize = 11364;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 11365;
		public static final int ShapeAppearance_cornerSizeBottomRight = 11366;
		public static final int ShapeAppearance_cornerSizeTopLeft = 11367;
		public static final int ShapeAppearance_cornerSizeTopRight = 11368;
		public static final int ShapeableImageView_contentPadding = 11369;
		public static final int ShapeableImageView_contentPaddingBottom = 11370;
		public static final int ShapeableImageView_contentPaddingEnd = 11371;
		public static final int ShapeableImageView_contentPaddingLeft = 11372;
		public static final int ShapeableImageView_contentPaddingRight = 11373;
		public static final int ShapeableImageView_contentPaddingStart = 11374;
		public static final int ShapeableImageView_contentPaddingTop = 11375;
		public static final int ShapeableImageView_shapeAppearance = 11376;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 11377;
		public static final int ShapeableImageView_strokeColor = 11378;
		public static final int ShapeableImageView_strokeWidth = 11379;
		public static final int Slider_android_enabled = 11380;
		public static final int Slider_android_stepSize = 11381;
		public static final int Slider_android_value = 11382;
		public static final int Slider_android_valueFrom = 11383;
		public static final int Slider_android_valueTo = 11384;
		public static final int Slider_haloColor = 11385;
		public static final int Slider_haloRadius = 11386;
		public static final int Slider_labelBehavior = 11387;
		public static final int Slider_labelStyle = 11388;
		public static final int Slider_thumbColor = 11389;
		public static final int Slider_thumbElevation = 11390;
		public static final int Slider_thumbRadius = 11391;
		public static final int Slider_thumbStrokeColor = 11392;
		public static final int Slider_thumbStrokeWidth = 11393;
		public static final int Slider_tickColor = 11394;
		public static final int Slider_tickColorActive = 11395;
		public static final int Slider_tickColorInactive = 11396;
		public static final int Slider_tickVisible = 11397;
		public static final int Slider_trackColor = 11398;
		public static final int Slider_trackColorActive = 11399;
		public static final int Slider_trackColorInactive = 11400;
		public static final int Slider_trackHeight = 11401;
		public static final int Snackbar_snackbarButtonStyle = 11402;
		public static final int Snackbar_snackbarStyle = 11403;
		public static final int Snackbar_snackbarTextViewStyle = 11404;
		public static final int SnackbarLayout_actionTextColorAlpha = 11405;
		public static final int SnackbarLayout_android_maxWidth = 11406;
		public static final int SnackbarLayout_animationMode = 11407;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11408;
		public static final int SnackbarLayout_backgroundTint = 11409;
		public static final int SnackbarLayout_backgroundTintMode = 11410;
		public static final int SnackbarLayout_elevation = 11411;
		public static final int SnackbarLayout_maxActionInlineWidth = 11412;
		public static final int Spinner_android_dropDownWidth = 11413;
		public static final int Spinner_android_entries = 11414;
		public static final int Spinner_android_popupBackground = 11415;
		public static final int Spinner_android_prompt = 11416;
		public static final int Spinner_popupTheme = 11417;
		/**
		 * State has only two fields, 11418 and 11419, before StateButton begins at 11420. The
		 * value of a prefix's first field does not encode how many fields that prefix has. To
		 * count them, take the gap to the next prefix's first value.
		 */
		public static final int State_android_id = 11418;
		public static final int State_constraints = 11419;
		public static final int StateButton_animationDuration = 11420;
		public static final int StateButton_normalBackgroundColor = 11421;
		public static final int StateButton_normalStrokeColor = 11422;
		public static final int StateButton_normalStrokeWidth = 11423;
		public static final int StateButton_normalTextColor = 11424;
		public static final int StateButton_pressedBackgroundColor = 11425;
		public static final int StateButton_pressedStrokeColor = 11426;
		public static final int StateButton_pressedStrokeWidth = 11427;
		public static final int StateButton_pressedTextColor = 11428;
		public static final int StateButton_radius = 11429;
		public static final int StateButton_round = 11430;
		/**
		 * This name is used as it stands. Renaming the field changes its sorted place relative to
		 * its neighbours, but not its number. Code that refers to it by name must change with it.
		 */
		public static final int StateButton_state_bttont_round = 11431;
		public static final int StateButton_strokeDashGap = 11432;
		public static final int StateButton_strokeDashWidth = 11433;
		public static final int StateButton_unableBackgroundColor = 11434;
		public static final int StateButton_unableStrokeColor = 11435;
		public static final int StateButton_unableStrokeWidth = 11436;
		public static final int StateButton_unableTextColor = 11437;
		public static final int StateListDrawable_android_constantSize = 11438;
		public static final int StateListDrawable_android_dither = 11439;
		public static final int StateListDrawable_android_enterFadeDuration = 11440;
		public static final int StateListDrawable_android_exitFadeDuration = 11441;
		public static final int StateListDrawable_android_variablePadding = 11442;
		public static final int StateListDrawable_android_visible = 11443;
		public static final int StateListDrawableItem_android_drawable = 11444;
		public static final int StateSet_defaultState = 11445;
		public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 11446;
		public static final int SwitchCompat_android_textOff = 11447;
		public static final int SwitchCompat_android_textOn = 11448;
		public static final int SwitchCompat_android_thumb = 11449;
		public static final int SwitchCompat_showText = 11450;
		public static final int SwitchCompat_splitTrack = 11451;
		public static final int SwitchCompat_switchMinWidth = 11452;
		public static final int SwitchCompat_switchPadding = 11453;
		public static final int SwitchCompat_switchTextAppearance = 11454;
		public static final int SwitchCompat_thumbTextPadding = 11455;
		public static final int SwitchCompat_thumbTint = 11456;
		public static final int SwitchCompat_thumbTintMode = 11457;
		public static final int SwitchCompat_track = 11458;
		public static final int SwitchCompat_trackTint = 11459;
		public static final int SwitchCompat_trackTintMode = 11460;
		public static final int SwitchMaterial_useMaterialThemeColors = 11461;
		public static final int TabItem_android_icon = 11462;
		public static final int TabItem_android_layout = 11463;
		public static final int TabItem_android_text = 11464;
		public static final int TabLayout_tabBackground = 11465;
		public static final int TabLayout_tabContentStart = 11466;
		public static final int TabLayout_tabGravity = 11467;
		public static final int TabLayout_tabIconTint = 11468;
		public static final int TabLayout_tabIconTintMode = 11469;
		public static final int TabLayout_tabIndicator = 11470;
		public static final int TabLayout_tabIndicatorAnimationDuration = 11471;
		public static final int TabLayout_tabIndicatorAnimationMode = 11472;
		public static final int TabLayout_tabIndicatorColor = 11473;
		public static final int TabLayout_tabIndicatorFullWidth = 11474;
		public static final int TabLayout_tabIndicatorGravity = 11475;
		public static final int TabLayout_tabIndicatorHeight = 11476;
		public static final int TabLayout_tabInlineLabel = 11477;
		public static final int TabLayout_tabMaxWidth = 11478;
		public static final int TabLayout_tabMinWidth = 11479;
		public static final int TabLayout_tabMode = 11480;
		public static final int TabLayout_tabPadding = 11481;
		public static final int TabLayout_tabPaddingBottom = 11482;
		public static final int TabLayout_tabPaddingEnd = 11483;
		public static final int TabLayout_tabPaddingStart = 11484;
		public static final int TabLayout_tabPaddingTop = 11485;
		public static final int TabLayout_tabRippleColor = 11486;
		public static final int TabLayout_tabSelectedTextColor = 11487;
		public static final int TabLayout_tabTextAppearance = 11488;
		public static final int TabLayout_tabTextColor = 11489;
		public static final int TabLayout_tabUnboundedRipple = 11490;
		public static final int TextAppearance_android_fontFamily = 11491;
		public static final int TextAppearance_android_shadowColor = 11492;
		public static final int TextAppearance_android_shadowDx = 11493;
		public static final int TextAppearance_android_shadowDy = 11494;
		public static final int TextAppearance_android_shadowRadius = 11495;
		public static final int TextAppearance_android_textColor = 11496;
		public static final int TextAppearance_android_textColorHint = 11497;
		public static final int TextAppearance_android_textColorLink = 11498;
		public static final int TextAppearance_android_textFontWeight = 11499;
		public static final int TextAppearance_android_textSize = 11500;
		public static final int TextAppearance_android_textStyle = 11501;
		public static final int TextAppearance_android_typeface = 11502;
		public static final int TextAppearance_fontFamily = 11503;
		public static final int TextAppearance_fontVariationSettings = 11504;
		public static final int TextAppearance_textAllCaps = 11505;
		public static final int TextAppearance_textLocale = 11506;
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11507;
		/**
		 * TextInputLayout fields are contiguous from 11508 to the last value, 11548, which makes
		 * 41 entries (11548 − 11508 + 1). Any field added after hintAnimationEnabled takes 11549
		 * and leaves every earlier number unchanged. That is the only placement that moves no
		 * existing value.
		 */
		public static final int TextInputLayout_android_enabled = 11508;
		public static final int TextInputLayout_android_hint = 11509;
		public static final int TextInputLayout_android_maxWidth = 11510;
		public static final int TextInputLayout_android_minWidth = 11511;
		public static final int TextInputLayout_android_textColorHint = 11512;
		public static final int TextInputLayout_boxBackgroundColor = 11513;
		public static final int TextInputLayout_boxBackgroundMode = 11514;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 11515;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11516;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 11517;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 11518;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 11519;
		public static final int TextInputLayout_boxStrokeColor = 11520;
		public static final int TextInputLayout_boxStrokeErrorColor = 11521;
		public static final int TextInputLayout_boxStrokeWidth = 11522;
		public static final int TextInputLayout_boxStrokeWidthFocused = 11523;
		public static final int TextInputLayout_counterEnabled = 11524;
		public static final int TextInputLayout_counterMaxLength = 11525;
		public static final int TextInputLayout_counterOverflowTextAppearance = 11526;
		public static final int TextInputLayout_counterOverflowTextColor = 11527;
		public static final int TextInputLayout_counterTextAppearance = 11528;
		public static final int TextInputLayout_counterTextColor = 11529;
		public static final int TextInputLayout_endIconCheckable = 11530;
		public static final int TextInputLayout_endIconContentDescription = 11531;
		public static final int TextInputLayout_endIconDrawable = 11532;
		public static final int TextInputLayout_endIconMode = 11533;
		public static final int TextInputLayout_endIconTint = 11534;
		public static final int TextInputLayout_endIconTintMode = 11535;
		public static final int TextInputLayout_errorContentDescription = 11536;
		public static final int TextInputLayout_errorEnabled = 11537;
		public static final int TextInputLayout_errorIconDrawable = 11538;
		public static final int TextInputLayout_errorIconTint = 11539;
		public static final int TextInputLayout_errorIconTintMode = 11540;
		public static final int TextInputLayout_errorTextAppearance = 11541;
		public static final int TextInputLayout_errorTextColor = 11542;
		public static final int TextInputLayout_expandedHintEnabled = 11543;
		public static final int TextInputLayout_helperText = 11544;
		public static final int TextInputLayout_helperTextEnabled = 11545;
		public static final int TextInputLayout_helperTextTextAppearance = 11546;
		public static final int TextInputLayout_helperTextTextColor = 11547;
		public static final int TextInputLayout_hintAnimationEnabled = 11548;
	}
}
