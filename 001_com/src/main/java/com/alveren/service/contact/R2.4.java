package com.alveren.service.contact;

/**
 * Holds the resource identifiers as compile-time constants. Every field is static final with a
 * literal initializer, so callers can use it in annotation values and switch case labels, and
 * javac copies the number into each calling class. Changing a value here therefore does nothing
 * for classes already compiled against the old one until they are rebuilt too.
 */
public final class R2 {
	/**
	 * Style identifiers, written in decimal and handed out one by one in name order. The 30
	 * entries run from 5683 to 5712, since 5712 - 5683 + 1 = 30.
	 */
	public static final class style {
		/**
		 * This is the lowest style value. A new entry put in front of it would shift every later
		 * value by one, and every compiled caller would then need rebuilding.
		 */
		public static final int ActivityTranslucent = 5683;
		public static final int AlertDialog_AppCompat = 5684;
		public static final int AlertDialog_AppCompat_Light = 5685;
		public static final int AndroidThemeColorAccentYellow = 5686;
		public static final int Animation = 5687;
		public static final int Animation_AppCompat_Dialog = 5688;
		public static final int Animation_AppCompat_DropDownUp = 5689;
		public static final int Animation_AppCompat_Tooltip = 5690;
		public static final int Animation_Design_BottomSheetDialog = 5691;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 5692;
		/**
		 * Names sort by character code, so AppSuperTheme comes before AppTheme ('S' < 'T').
		 * AppTheme_NoActionBar follows AppTheme because it is longer with the same prefix.
		 */
		public static final int AppSuperTheme = 5693;
		public static final int AppTheme = 5694;
		public static final int AppTheme_NoActionBar = 5695;
		/**
		 * BaseDialog sorts ahead of the Base_ names because 'D' has a lower character code than
		 * '_'. The two prefixes are separate names, and nothing here ties them together.
		 */
		public static final int BaseDialog = 5696;
		public static final int Base_AlertDialog_AppCompat = 5697;
		public static final int Base_AlertDialog_AppCompat_Light = 5698;
		public static final int Base_Animation_AppCompat_Dialog = 5699;
		public static final int Base_Animation_AppCompat_DropDownUp = 5700;
		public static final int Base_Animation_AppCompat_Tooltip = 5701;
		public static final int Base_CardView = 5702;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 5703;
		/**
		 * Base_DialogWindowTitleBackground_AppCompat comes before Base_DialogWindowTitle_AppCompat
		 * by the same rule, since 'B' sorts before '_'.
		 */
		public static final int Base_DialogWindowTitle_AppCompat = 5704;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5705;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5706;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5707;
		public static final int Base_TextAppearance_AppCompat = 5708;
		public static final int Base_TextAppearance_AppCompat_Body1 = 5709;
		public static final int Base_TextAppearance_AppCompat_Body2 = 5710;
		public static final int Base_TextAppearance_AppCompat_Button = 5711;
		/**
		 * This is the highest style value, 5712. It stays below the first styleable value, 0x1fe9
		 * = 8169, so the two ranges in this file do not overlap.
		 */
		public static final int Base_TextAppearance_AppCompat_Caption = 5712;
	}
	/**
	 * Styleable attribute identifiers, written in hex and also consecutive. Each name joins an
	 * owning group and an attribute with an underscore, such as SearchView_queryHint. Groups
	 * appear in name order, and inside each group the android_ attributes come first, followed by
	 * the rest in name order.
	 */
	public static final class styleable {
		/**
		 * Lowest styleable value, 0x1fe9 = 8169. The block runs to 0x2143 = 8515, which gives
		 * 0x2143 - 0x1fe9 + 1 = 347 entries with no gaps and no duplicates.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 0x00001fe9;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00001fea;
		/**
		 * The android_ entries of a group come before its other attributes, so
		 * SearchView_android_focusable through SearchView_android_maxWidth precede
		 * SearchView_closeIcon.
		 */
		public static final int SearchView_android_focusable = 0x00001feb;
		public static final int SearchView_android_imeOptions = 0x00001fec;
		public static final int SearchView_android_inputType = 0x00001fed;
		public static final int SearchView_android_maxWidth = 0x00001fee;
		public static final int SearchView_closeIcon = 0x00001fef;
		public static final int SearchView_commitIcon = 0x00001ff0;
		public static final int SearchView_defaultQueryHint = 0x00001ff1;
		public static final int SearchView_goIcon = 0x00001ff2;
		public static final int SearchView_iconifiedByDefault = 0x00001ff3;
		public static final int SearchView_layout = 0x00001ff4;
		public static final int SearchView_queryBackground = 0x00001ff5;
		public static final int SearchView_queryHint = 0x00001ff6;
		public static final int SearchView_searchHintIcon = 0x00001ff7;
		public static final int SearchView_searchIcon = 0x00001ff8;
		public static final int SearchView_submitBackground = 0x00001ff9;
		public static final int SearchView_suggestionRowLayout = 0x00001ffa;
		public static final int SearchView_voiceIcon = 0x00001ffb;
		public static final int ShapeAppearance_cornerFamily = 0x00001ffc;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00001ffd;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00001ffe;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 0x00001fff;
		/**
		 * The values go straight over 0x1fff = 8191 to 0x2000 = 8192. Nothing special happens at
		 * that boundary; the run goes on by one per entry.
		 */
		public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002000;
		public static final int ShapeAppearance_cornerSize = 0x00002001;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002002;
		public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002003;
		public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002004;
		public static final int ShapeAppearance_cornerSizeTopRight = 0x00002005;
		public static final int ShapeableImageView_contentPadding = 0x00002006;
		public static final int ShapeableImageView_contentPaddingBottom = 0x00002007;
		public static final int ShapeableImageView_contentPaddingEnd = 0x00002008;
		public static final int ShapeableImageView_contentPaddingLeft = 0x00002009;
		public static final int ShapeableImageView_contentPaddingRight = 0x0000200a;
		public static final int ShapeableImageView_contentPaddingStart = 0x0000200b;
		public static final int ShapeableImageView_contentPaddingTop = 0x0000200c;
		public static final int ShapeableImageView_shapeAppearance = 0x0000200d;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 0x0000200e;
		public static final int ShapeableImageView_strokeColor = 0x0000200f;
		public static final int ShapeableImageView_strokeWidth = 0x00002010;
		public static final int Slider_android_enabled = 0x00002011;
		public static final int Slider_android_stepSize = 0x00002012;
		public static final int Slider_android_value = 0x00002013;
		public static final int Slider_android_valueFrom = 0x00002014;
		public static final int Slider_android_valueTo = 0x00002015;
		public static final int Slider_haloColor = 0x00002016;
		public static final int Slider_haloRadius = 0x00002017;
		public static final int Slider_labelBehavior = 0x00002018;
		public static final int Slider_labelStyle = 0x00002019;
		public static final int Slider_thumbColor = 0x0000201a;
		public static final int Slider_thumbElevation = 0x0000201b;
		public static final int Slider_thumbRadius = 0x0000201c;
		public static final int Slider_thumbStrokeColor = 0x0000201d;
		public static final int Slider_thumbStrokeWidth = 0x0000201e;
		public static final int Slider_tickColor = 0x0000201f;
		public static final int Slider_tickColorActive = 0x00002020;
		public static final int Slider_tickColorInactive = 0x00002021;
		public static final int Slider_tickVisible = 0x00002022;
		public static final int Slider_trackColor = 0x00002023;
		public static final int Slider_trackColorActive = 0x00002024;
		public static final int Slider_trackColorInactive = 0x00002025;
		public static final int Slider_trackHeight = 0x00002026;
		/**
		 * Snackbar sorts as a group ahead of SnackbarLayout because it is a prefix of it. That is
		 * why these three come before SnackbarLayout_actionTextColorAlpha, even though '_' has a
		 * higher character code than 'L'.
		 */
		public static final int Snackbar_snackbarButtonStyle = 0x00002027;
		public static final int Snackbar_snackbarStyle = 0x00002028;
		public static final int Snackbar_snackbarTextViewStyle = 0x00002029;
		public static final int SnackbarLayout_actionTextColorAlpha = 0x0000202a;
		public static final int SnackbarLayout_android_maxWidth = 0x0000202b;
		public static final int SnackbarLayout_animationMode = 0x0000202c;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x0000202d;
		public static final int SnackbarLayout_backgroundTint = 0x0000202e;
		public static final int SnackbarLayout_backgroundTintMode = 0x0000202f;
		public static final int SnackbarLayout_elevation = 0x00002030;
		public static final int SnackbarLayout_maxActionInlineWidth = 0x00002031;
		public static final int Spinner_android_dropDownWidth = 0x00002032;
		public static final int Spinner_android_entries = 0x00002033;
		public static final int Spinner_android_popupBackground = 0x00002034;
		public static final int Spinner_android_prompt = 0x00002035;
		public static final int Spinner_popupTheme = 0x00002036;
		/**
		 * The State group comes before StateButton, StateListDrawable, StateListDrawableItem and
		 * StateSet for the same prefix reason.
		 */
		public static final int State_android_id = 0x00002037;
		public static final int State_constraints = 0x00002038;
		public static final int StateButton_animationDuration = 0x00002039;
		public static final int StateButton_normalBackgroundColor = 0x0000203a;
		public static final int StateButton_normalStrokeColor = 0x0000203b;
		public static final int StateButton_normalStrokeWidth = 0x0000203c;
		public static final int StateButton_normalTextColor = 0x0000203d;
		public static final int StateButton_pressedBackgroundColor = 0x0000203e;
		public static final int StateButton_pressedStrokeColor = 0x0000203f;
		public static final int StateButton_pressedStrokeWidth = 0x00002040;
		public static final int StateButton_pressedTextColor = 0x00002041;
		public static final int StateButton_radius = 0x00002042;
		public static final int StateButton_round = 0x00002043;
		public static final int StateButton_strokeDashGap = 0x00002044;
		public static final int StateButton_strokeDashWidth = 0x00002045;
		public static final int StateButton_unableBackgroundColor = 0x00002046;
		public static final int StateButton_unableStrokeColor = 0x00002047;
		public static final int StateButton_unableStrokeWidth = 0x00002048;
		public static final int StateButton_unableTextColor = 0x00002049;
		public static final int StateListDrawable_android_constantSize = 0x0000204a;
		public static final int StateListDrawable_android_dither = 0x0000204b;
		public static final int StateListDrawable_android_enterFadeDuration = 0x0000204c;
		public static final int StateListDrawable_android_exitFadeDuration = 0x0000204d;
		public static final int StateListDrawable_android_variablePadding = 0x0000204e;
		public static final int StateListDrawable_android_visible = 0x0000204f;
		public static final int StateListDrawableItem_android_drawable = 0x00002050;
		public static final int StateSet_defaultState = 0x00002051;
		public static final int SwitchCompat_android_textOff = 0x00002052;
		public static final int SwitchCompat_android_textOn = 0x00002053;
		public static final int SwitchCompat_android_thumb = 0x00002054;
		public static final int SwitchCompat_showText = 0x00002055;
		public static final int SwitchCompat_splitTrack = 0x00002056;
		public static final int SwitchCompat_switchMinWidth = 0x00002057;
		public static final int SwitchCompat_switchPadding = 0x00002058;
		public static final int SwitchCompat_switchTextAppearance = 0x00002059;
		public static final int SwitchCompat_thumbTextPadding = 0x0000205a;
		public static final int SwitchCompat_thumbTint = 0x0000205b;
		public static final int SwitchCompat_thumbTintMode = 0x0000205c;
		public static final int SwitchCompat_track = 0x0000205d;
		public static final int SwitchCompat_trackTint = 0x0000205e;
		public static final int SwitchCompat_trackTintMode = 0x0000205f;
		public static final int SwitchMaterial_useMaterialThemeColors = 0x00002060;
		public static final int TabItem_android_icon = 0x00002061;
		public static final int TabItem_android_layout = 0x00002062;
		public static final int TabItem_android_text = 0x00002063;
		public static final int TabLayout_tabBackground = 0x00002064;
		public static final int TabLayout_tabContentStart = 0x00002065;
		public static final int TabLayout_tabGravity = 0x00002066;
		public static final int TabLayout_tabIconTint = 0x00002067;
		public static final int TabLayout_tabIconTintMode = 0x00002068;
		public static final int TabLayout_tabIndicator = 0x00002069;
		public static final int TabLayout_tabIndicatorAnimationDuration = 0x0000206a;
		public static final int TabLayout_tabIndicatorAnimationMode = 0x0000206b;
		public static final int TabLayout_tabIndicatorColor = 0x0000206c;
		public static final int TabLayout_tabIndicatorFullWidth = 0x0000206d;
		public static final int TabLayout_tabIndicatorGravity = 0x0000206e;
		public static final int TabLayout_tabIndicatorHeight = 0x0000206f;
		public static final int TabLayout_tabInlineLabel = 0x00002070;
		public static final int TabLayout_tabMaxWidth = 0x00002071;
		public static final int TabLayout_tabMinWidth = 0x00002072;
		public static final int TabLayout_tabMode = 0x00002073;
		public static final int TabLayout_tabPadding = 0x00002074;
		public static final int TabLayout_tabPaddingBottom = 0x00002075;
		public static final int TabLayout_tabPaddingEnd = 0x00002076;
		public static final int TabLayout_tabPaddingStart = 0x00002077;
		public static final int TabLayout_tabPaddingTop = 0x00002078;
		public static final int TabLayout_tabRippleColor = 0x00002079;
		public static final int TabLayout_tabSelectedTextColor = 0x0000207a;
		public static final int TabLayout_tabTextAppearance = 0x0000207b;
		public static final int TabLayout_tabTextColor = 0x0000207c;
		public static final int TabLayout_tabUnboundedRipple = 0x0000207d;
		/**
		 * TextAppearance_android_fontFamily and TextAppearance_fontFamily are separate constants
		 * with different values, 0x207e and 0x208a. Code that reads one does not get the other.
		 */
		public static final int TextAppearance_android_fontFamily = 0x0000207e;
		public static final int TextAppearance_android_shadowColor = 0x0000207f;
		public static final int TextAppearance_android_shadowDx = 0x00002080;
		public static final int TextAppearance_android_shadowDy = 0x00002081;
		public static final int TextAppearance_android_shadowRadius = 0x00002082;
		public static final int TextAppearance_android_textColor = 0x00002083;
		public static final int TextAppearance_android_textColorHint = 0x00002084;
		public static final int TextAppearance_android_textColorLink = 0x00002085;
		public static final int TextAppearance_android_textFontWeight = 0x00002086;
		public static final int TextAppearance_android_textSize = 0x00002087;
		public static final int TextAppearance_android_textStyle = 0x00002088;
		public static final int TextAppearance_android_typeface = 0x00002089;
		public static final int TextAppearance_fontFamily = 0x0000208a;
		public static final int TextAppearance_fontVariationSettings = 0x0000208b;
		public static final int TextAppearance_textAllCaps = 0x0000208c;
		public static final int TextAppearance_textLocale = 0x0000208d;
		/**
		 * TextInputEditText sorts before TextInputLayout because 'E' < 'L'. Each group keeps its
		 * own contiguous run of values.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x0000208e;
		public static final int TextInputLayout_android_enabled = 0x0000208f;
		public static final int TextInputLayout_android_hint = 0x00002090;
		public static final int TextInputLayout_android_maxWidth = 0x00002091;
		public static final int TextInputLayout_android_minWidth = 0x00002092;
		public static final int TextInputLayout_android_textColorHint = 0x00002093;
		public static final int TextInputLayout_boxBackgroundColor = 0x00002094;
		public static final int TextInputLayout_boxBackgroundMode = 0x00002095;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00002096;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00002097;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00002098;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00002099;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 0x0000209a;
		public static final int TextInputLayout_boxStrokeColor = 0x0000209b;
		public static final int TextInputLayout_boxStrokeErrorColor = 0x0000209c;
		public static final int TextInputLayout_boxStrokeWidth = 0x0000209d;
		public static final int TextInputLayout_boxStrokeWidthFocused = 0x0000209e;
		public static final int TextInputLayout_counterEnabled = 0x0000209f;
		public static final int TextInputLayout_counterMaxLength = 0x000020a0;
		public static final int TextInputLayout_counterOverflowTextAppearance = 0x000020a1;
		public static final int TextInputLayout_counterOverflowTextColor = 0x000020a2;
		public static final int TextInputLayout_counterTextAppearance = 0x000020a3;
		public static final int TextInputLayout_counterTextColor = 0x000020a4;
		public static final int TextInputLayout_endIconCheckable = 0x000020a5;
		public static final int TextInputLayout_endIconContentDescription = 0x000020a6;
		public static final int TextInputLayout_endIconDrawable = 0x000020a7;
		public static final int TextInputLayout_endIconMode = 0x000020a8;
		public static final int TextInputLayout_endIconTint = 0x000020a9;
		public static final int TextInputLayout_endIconTintMode = 0x000020aa;
		public static final int TextInputLayout_errorContentDescription = 0x000020ab;
		public static final int TextInputLayout_errorEnabled = 0x000020ac;
		public static final int TextInputLayout_errorIconDrawable = 0x000020ad;
		public static final int TextInputLayout_errorIconTint = 0x000020ae;
		public static final int TextInputLayout_errorIconTintMode = 0x000020af;
		public static final int TextInputLayout_errorTextAppearance = 0x000020b0;
		public static final int TextInputLayout_errorTextColor = 0x000020b1;
		public static final int TextInputLayout_expandedHintEnabled = 0x000020b2;
		public static final int TextInputLayout_helperText = 0x000020b3;
		public static final int TextInputLayout_helperTextEnabled = 0x000020b4;
		public static final int TextInputLayout_helperTextTextAppearance = 0x000020b5;
		public static final int TextInputLayout_helperTextTextColor = 0x000020b6;
		public static final int TextInputLayout_hintAnimationEnabled = 0x000020b7;
		public static final int TextInputLayout_hintEnabled = 0x000020b8;
		public static final int TextInputLayout_hintTextAppearance = 0x000020b9;
		public static final int TextInputLayout_hintTextColor = 0x000020ba;
		public static final int TextInputLayout_passwordToggleContentDescription = 0x000020bb;
		public static final int TextInputLayout_passwordToggleDrawable = 0x000020bc;
		public static final int TextInputLayout_passwordToggleEnabled = 0x000020bd;
		public static final int TextInputLayout_passwordToggleTint = 0x000020be;
		public static final int TextInputLayout_passwordToggleTintMode = 0x000020bf;
		public static final int TextInputLayout_placeholderText = 0x000020c0;
		public static final int TextInputLayout_placeholderTextAppearance = 0x000020c1;
		public static final int TextInputLayout_placeholderTextColor = 0x000020c2;
		public static final int TextInputLayout_prefixText = 0x000020c3;
		public static final int TextInputLayout_prefixTextAppearance = 0x000020c4;
		public static final int TextInputLayout_prefixTextColor = 0x000020c5;
		public static final int TextInputLayout_shapeAppearance = 0x000020c6;
		public static final int TextInputLayout_shapeAppearanceOverlay = 0x000020c7;
		public static final int TextInputLayout_startIconCheckable = 0x000020c8;
		public static final int TextInputLayout_startIconContentDescription = 0x000020c9;
		public static final int TextInputLayout_startIconDrawable = 0x000020ca;
		public static final int TextInputLayout_startIconTint = 0x000020cb;
		public static final int TextInputLayout_startIconTintMode = 0x000020cc;
		public static final int TextInputLayout_suffixText = 0x000020cd;
		public static final int TextInputLayout_suffixTextAppearance = 0x000020ce;
		public static final int TextInputLayout_suffixTextColor = 0x000020cf;
		public static final int ThemeEnforcement_android_textAppearance = 0x000020d0;
		public static final int ThemeEnforcement_enforceMaterialTheme = 0x000020d1;
		public static final int ThemeEnforcement_enforceTextAppearance = 0x000020d2;
		public static final int Toolbar_android_gravity = 0x000020d3;
		public static final int Toolbar_android_minHeight = 0x000020d4;
		public static final int Toolbar_buttonGravity = 0x000020d5;
		public static final int Toolbar_collapseContentDescription = 0x000020d6;
		public static final int Toolbar_collapseIcon = 0x000020d7;
		public static final int Toolbar_contentInsetEnd = 0x000020d8;
		public static final int Toolbar_contentInsetEndWithActions = 0x000020d9;
		public static final int Toolbar_contentInsetLeft = 0x000020da;
		public static final int Toolbar_contentInsetRight = 0x000020db;
		public static final int Toolbar_contentInsetStart = 0x000020dc;
		public static final int Toolbar_contentInsetStartWithNavigation = 0x000020dd;
		public static final int Toolbar_logo = 0x000020de;
		public static final int Toolbar_logoDescription = 0x000020df;
		public static final int Toolbar_maxButtonHeight = 0x000020e0;
		public static final int Toolbar_menu = 0x000020e1;
		public static final int Toolbar_navigationContentDescription = 0x000020e2;
		public static final int Toolbar_navigationIcon = 0x000020e3;
		public static final int Toolbar_popupTheme = 0x000020e4;
		public static final int Toolbar_subtitle = 0x000020e5;
		public static final int Toolbar_subtitleTextAppearance = 0x000020e6;
		public static final int Toolbar_subtitleTextColor = 0x000020e7;
		public static final int Toolbar_title = 0x000020e8;
		public static final int Toolbar_titleMargin = 0x000020e9;
		public static final int Toolbar_titleMarginBottom = 0x000020ea;
		public static final int Toolbar_titleMarginEnd = 0x000020eb;
		public static final int Toolbar_titleMarginStart = 0x000020ec;
		public static final int Toolbar_titleMarginTop = 0x000020ed;
		/**
		 * Toolbar_titleMargins (0x20ee) is separate from Toolbar_titleMargin (0x20e9) and from the
		 * four side-specific margins between them. It sorts after them only because it is longer
		 * with the same prefix.
		 */
		public static final int Toolbar_titleMargins = 0x000020ee;
		public static final int Toolbar_titleTextAppearance = 0x000020ef;
		public static final int Toolbar_titleTextColor = 0x000020f0;
		public static final int Tooltip_android_layout_margin = 0x000020f1;
		public static final int Tooltip_android_minHeight = 0x000020f2;
		public static final int Tooltip_android_minWidth = 0x000020f3;
		public static final int Tooltip_android_padding = 0x000020f4;
		public static final int Tooltip_android_text = 0x000020f5;
		public static final int Tooltip_android_textAppearance = 0x000020f6;
		public static final int Tooltip_android_textColor = 0x000020f7;
		public static final int Tooltip_backgroundTint = 0x000020f8;
		public static final int TopBarView_back_btn_text = 0x000020f9;
		public static final int TopBarView_show_back_btn = 0x000020fa;
		public static final int TopBarView_show_divide = 0x000020fb;
		public static final int TopBarView_title = 0x000020fc;
		public static final int TopBarView_title_color = 0x000020fd;
		public static final int TopBarView_title_size = 0x000020fe;
		public static final int Transform_android_elevation = 0x000020ff;
		public static final int Transform_android_rotation = 0x00002100;
		public static final int Transform_android_rotationX = 0x00002101;
		public static final int Transform_android_rotationY = 0x00002102;
		public static final int Transform_android_scaleX = 0x00002103;
		public static final int Transform_android_scaleY = 0x00002104;
		public static final int Transform_android_transformPivotX = 0x00002105;
		public static final int Transform_android_transformPivotY = 0x00002106;
		public static final int Transform_android_translationX = 0x00002107;
		public static final int Transform_android_translationY = 0x00002108;
		public static final int Transform_android_translationZ = 0x00002109;
		public static final int Transition_android_id = 0x0000210a;
		public static final int Transition_autoTransition = 0x0000210b;
		public static final int Transition_constraintSetEnd = 0x0000210c;
		public static final int Transition_constraintSetStart = 0x0000210d;
		public static final int Transition_duration = 0x0000210e;
		public static final int Transition_layoutDuringTransition = 0x0000210f;
		public static final int Transition_motionInterpolator = 0x00002110;
		public static final int Transition_pathMotionArc = 0x00002111;
		public static final int Transition_staggered = 0x00002112;
		public static final int Transition_transitionDisable = 0x00002113;
		public static final int Transition_transitionFlags = 0x00002114;
		public static final int Variant_constraints = 0x00002115;
		public static final int Variant_region_heightLessThan = 0x00002116;
		public static final int Variant_region_heightMoreThan = 0x00002117;
		public static final int Variant_region_widthLessThan = 0x00002118;
		public static final int Variant_region_widthMoreThan = 0x00002119;
		/**
		 * View_android_focusable and View_android_theme come first within View, ahead of
		 * View_paddingEnd, View_paddingStart and View_theme. View_android_theme (0x211b) and
		 * View_theme (0x211e) are different constants.
		 */
		public static final int View_android_focusable = 0x0000211a;
		public static final int View_android_theme = 0x0000211b;
		public static final int View_paddingEnd = 0x0000211c;
		public static final int View_paddingStart = 0x0000211d;
		public static final int View_theme = 0x0000211e;
		/**
		 * ViewBackgroundHelper and the other View-prefixed groups follow the whole View group. The
		 * group name View is a prefix of each of them.
		 */
		public static final int ViewBackgroundHelper_android_background = 0x0000211f;
		public static final int ViewBackgroundHelper_backgroundTint = 0x00002120;
		public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002121;
		public static final int ViewPager2_android_orientation = 0x00002122;
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00002123;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x00002124;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x00002125;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x00002126;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x00002127;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 0x00002128;
		public static final int ViewStubCompat_android_id = 0x00002129;
		public static final int ViewStubCompat_android_inflatedId = 0x0000212a;
		public static final int ViewStubCompat_android_layout = 0x0000212b;
		/**
		 * The lowercase-led groups start here, after every uppercase-led group, because lowercase
		 * letters have higher character codes. A new group beginning with a lowercase letter
		 * belongs in this tail.
		 */
		public static final int absProgressBar_backgroundColor = 0x0000212c;
		public static final int absProgressBar_progress = 0x0000212d;
		public static final int absProgressBar_textColor = 0x0000212e;
		public static final int circleProgressBar_progressWidth = 0x0000212f;
		public static final int circleProgressBar_smallCircleColor = 0x00002130;
		public static final int circleProgressBar_textSize = 0x00002131;
		public static final int floatTextProgressBar_fillColor = 0x00002132;
		public static final int floatTextProgressBar_rectColor = 0x00002133;
		public static final int floatTextProgressBar_triangleColor = 0x00002134;
		/**
		 * progressBar sorts after floatTextProgressBar and circleProgressBar by its first letter.
		 * It is a separate group from absProgressBar, so the shared suffix does not link the
		 * entries.
		 */
		public static final int progressBar_arrowPointColor = 0x00002135;
		public static final int progressBar_arrowPointRadius = 0x00002136;
		public static final int progressBar_endFillColor = 0x00002137;
		public static final int progressBar_middleFillColor = 0x00002138;
		public static final int progressBar_startFillColor = 0x00002139;
		/**
		 * The zxing_ groups begin with a lowercase 'z', so they come last in the block.
		 */
		public static final int zxing_camera_preview_zxing_framing_rect_height = 0x0000213a;
		public static final int zxing_camera_preview_zxing_framing_rect_width = 0x0000213b;
		public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x0000213c;
		public static final int zxing_camera_preview_zxing_use_texture_view = 0x0000213d;
		public static final int zxing_finder_zxing_possible_result_points = 0x0000213e;
		public static final int zxing_finder_zxing_result_view = 0x0000213f;
		public static final int zxing_finder_zxing_viewfinder_laser = 0x00002140;
		public static final int zxing_finder_zxing_viewfinder_laser_visibility = 0x00002141;
		public static final int zxing_finder_zxing_viewfinder_mask = 0x00002142;
		/**
		 * This is the highest styleable value, 0x2143 = 8515. An entry added after it would take
		 * 0x2144, and one added in the middle would shift every value after it.
		 */
		public static final int zxing_view_zxing_scanner_layout = 0x00002143;
	}
}
