package com.alveren.module.notification;

// Holds the nested styleable class of attribute index constants for
// navigation and UI widgets.
public final class R2 {
    /**
     * Every field here is public static final int with a literal initializer, which makes it a
     * compile-time constant. Code that reads one copies the number into its own class file rather
     * than looking it up here. A changed value therefore takes effect in a caller only once that
     * caller is recompiled.
     */
    public static final class styleable {
        /**
         * The values start at 0x2b93 here and end at 0x2d02 on the last field, rising by exactly
         * one per declaration with no gaps or repeats. For example, 0x2d02 - 0x2b93 = 0x16f = 367,
         * and adding one gives the 368 fields in the class. To add an entry in the middle and keep
         * this pattern, every later field must be renumbered.
         */
        public static final int NavAction_exitAnim = 0x2b93;

        public static final int NavAction_launchSingleTop = 0x2b94;

        public static final int NavAction_popEnterAnim = 0x2b95;

        public static final int NavAction_popExitAnim = 0x2b96;

        public static final int NavAction_popUpTo = 0x2b97;

        public static final int NavAction_popUpToInclusive = 0x2b98;

        public static final int NavAction_popUpToSaveState = 0x2b99;

        public static final int NavAction_restoreState = 0x2b9a;

        /**
         * The NavArgument group picks up at the next number after NavAction. Groups share one
         * running sequence rather than each restarting.
         */
        public static final int NavArgument_android_defaultValue = 0x2b9b;

        public static final int NavArgument_android_name = 0x2b9c;

        public static final int NavArgument_argType = 0x2b9d;

        public static final int NavArgument_nullable = 0x2b9e;

        public static final int NavDeepLink_action = 0x2b9f;

        public static final int NavDeepLink_android_autoVerify = 0x2ba0;

        public static final int NavDeepLink_mimeType = 0x2ba1;

        public static final int NavDeepLink_uri = 0x2ba2;

        public static final int NavGraphNavigator_startDestination = 0x2ba3;

        public static final int NavHost_navGraph = 0x2ba4;

        public static final int NavInclude_graph = 0x2ba5;

        /**
         * Fields are grouped by the widget-name prefix before the first underscore. Within a
         * group, names run in alphabetical order of the part after it.
         */
        public static final int NavigationBarActiveIndicator_android_color = 0x2ba6;

        public static final int NavigationBarActiveIndicator_android_height = 0x2ba7;

        public static final int NavigationBarActiveIndicator_android_width = 0x2ba8;

        public static final int NavigationBarActiveIndicator_marginHorizontal = 0x2ba9;

        public static final int NavigationBarActiveIndicator_shapeAppearance = 0x2baa;

        public static final int NavigationBarView_backgroundTint = 0x2bab;

        public static final int NavigationBarView_elevation = 0x2bac;

        public static final int NavigationBarView_itemActiveIndicatorStyle = 0x2bad;

        public static final int NavigationBarView_itemBackground = 0x2bae;

        public static final int NavigationBarView_itemIconSize = 0x2baf;

        public static final int NavigationBarView_itemIconTint = 0x2bb0;

        public static final int NavigationBarView_itemPaddingBottom = 0x2bb1;

        public static final int NavigationBarView_itemPaddingTop = 0x2bb2;

        public static final int NavigationBarView_itemRippleColor = 0x2bb3;

        public static final int NavigationBarView_itemTextAppearanceActive = 0x2bb4;

        public static final int NavigationBarView_itemTextAppearanceInactive = 0x2bb5;

        public static final int NavigationBarView_itemTextColor = 0x2bb6;

        public static final int NavigationBarView_labelVisibilityMode = 0x2bb7;

        public static final int NavigationBarView_menu = 0x2bb8;

        public static final int NavigationRailView_headerLayout = 0x2bb9;

        public static final int NavigationRailView_itemMinHeight = 0x2bba;

        public static final int NavigationRailView_menuGravity = 0x2bbb;

        public static final int NavigationView_android_background = 0x2bbc;

        public static final int NavigationView_android_fitsSystemWindows = 0x2bbd;

        public static final int NavigationView_android_layout_gravity = 0x2bbe;

        public static final int NavigationView_android_maxWidth = 0x2bbf;

        public static final int NavigationView_bottomInsetScrimEnabled = 0x2bc0;

        public static final int NavigationView_dividerInsetEnd = 0x2bc1;

        public static final int NavigationView_dividerInsetStart = 0x2bc2;

        public static final int NavigationView_drawerLayoutCornerSize = 0x2bc3;

        public static final int NavigationView_elevation = 0x2bc4;

        public static final int NavigationView_headerLayout = 0x2bc5;

        public static final int NavigationView_itemBackground = 0x2bc6;

        public static final int NavigationView_itemHorizontalPadding = 0x2bc7;

        public static final int NavigationView_itemIconPadding = 0x2bc8;

        public static final int NavigationView_itemIconSize = 0x2bc9;

        public static final int NavigationView_itemIconTint = 0x2bca;

        public static final int NavigationView_itemMaxLines = 0x2bcb;

        public static final int NavigationView_itemShapeAppearance = 0x2bcc;

        public static final int NavigationView_itemShapeAppearanceOverlay = 0x2bcd;

        public static final int NavigationView_itemShapeFillColor = 0x2bce;

        public static final int NavigationView_itemShapeInsetBottom = 0x2bcf;

        public static final int NavigationView_itemShapeInsetEnd = 0x2bd0;

        public static final int NavigationView_itemShapeInsetStart = 0x2bd1;

        public static final int NavigationView_itemShapeInsetTop = 0x2bd2;

        public static final int NavigationView_itemTextAppearance = 0x2bd3;

        public static final int NavigationView_itemTextColor = 0x2bd4;

        public static final int NavigationView_itemVerticalPadding = 0x2bd5;

        public static final int NavigationView_menu = 0x2bd6;

        public static final int NavigationView_shapeAppearance = 0x2bd7;

        public static final int NavigationView_shapeAppearanceOverlay = 0x2bd8;

        public static final int NavigationView_subheaderColor = 0x2bd9;

        public static final int NavigationView_subheaderInsetEnd = 0x2bda;

        public static final int NavigationView_subheaderInsetStart = 0x2bdb;

        public static final int NavigationView_subheaderTextAppearance = 0x2bdc;

        public static final int NavigationView_topInsetScrimEnabled = 0x2bdd;

        public static final int Navigator_android_id = 0x2bde;

        public static final int Navigator_android_label = 0x2bdf;

        public static final int Navigator_route = 0x2be0;

        public static final int NumberWheelLayout_wheel_isDecimal = 0x2be1;

        public static final int NumberWheelLayout_wheel_maxNumber = 0x2be2;

        public static final int NumberWheelLayout_wheel_minNumber = 0x2be3;

        public static final int NumberWheelLayout_wheel_stepNumber = 0x2be4;

        public static final int OnClick_clickAction = 0x2be5;

        public static final int OnClick_targetId = 0x2be6;

        public static final int OnSwipe_dragDirection = 0x2be7;

        public static final int OnSwipe_dragScale = 0x2be8;

        public static final int OnSwipe_dragThreshold = 0x2be9;

        public static final int OnSwipe_limitBoundsTo = 0x2bea;

        public static final int OnSwipe_maxAcceleration = 0x2beb;

        public static final int OnSwipe_maxVelocity = 0x2bec;

        public static final int OnSwipe_moveWhenScrollAtTop = 0x2bed;

        public static final int OnSwipe_nestedScrollFlags = 0x2bee;

        public static final int OnSwipe_onTouchUp = 0x2bef;

        public static final int OnSwipe_touchAnchorId = 0x2bf0;

        public static final int OnSwipe_touchAnchorSide = 0x2bf1;

        public static final int OnSwipe_touchRegionId = 0x2bf2;

        public static final int OptionWheelLayout_wheel_label = 0x2bf3;

        public static final int PopupWindow_android_popupAnimationStyle = 0x2bf4;

        public static final int PopupWindow_android_popupBackground = 0x2bf5;

        public static final int PopupWindow_overlapAnchor = 0x2bf6;

        /**
         * PopupWindowBackgroundState is its own group, so it follows all of PopupWindow rather
         * than mixing with it.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x2bf7;

        public static final int ProgressOverlay_progress_color = 0x2bf8;

        public static final int ProgressWheel_pwBarColor = 0x2bf9;

        public static final int ProgressWheel_pwBarLength = 0x2bfa;

        public static final int ProgressWheel_pwBarWidth = 0x2bfb;

        public static final int ProgressWheel_pwCircleColor = 0x2bfc;

        public static final int ProgressWheel_pwContourColor = 0x2bfd;

        public static final int ProgressWheel_pwContourSize = 0x2bfe;

        public static final int ProgressWheel_pwDelayMillis = 0x2bff;

        /**
         * Going from 0x2bff to 0x2c00 is still a step of one. The carry into the next hex digit
         * does not start a new block.
         */
        public static final int ProgressWheel_pwRadius = 0x2c00;

        public static final int ProgressWheel_pwRimColor = 0x2c01;

        public static final int ProgressWheel_pwRimWidth = 0x2c02;

        public static final int ProgressWheel_pwSpinSpeed = 0x2c03;

        public static final int ProgressWheel_pwText = 0x2c04;

        public static final int ProgressWheel_pwTextColor = 0x2c05;

        public static final int ProgressWheel_pwTextSize = 0x2c06;

        public static final int PropertySet_android_alpha = 0x2c07;

        public static final int PropertySet_android_visibility = 0x2c08;

        public static final int PropertySet_layout_constraintTag = 0x2c09;

        public static final int PropertySet_motionProgress = 0x2c0a;

        public static final int PropertySet_visibilityMode = 0x2c0b;

        public static final int QuickSideBarView_sidebarBackgroundColor = 0x2c0c;

        public static final int QuickSideBarView_sidebarItemHeight = 0x2c0d;

        public static final int QuickSideBarView_sidebarTextColor = 0x2c0e;

        public static final int QuickSideBarView_sidebarTextColorChoose = 0x2c0f;

        public static final int QuickSideBarView_sidebarTextSize = 0x2c10;

        public static final int QuickSideBarView_sidebarTextSizeChoose = 0x2c11;

        public static final int RadialViewGroup_materialCircleRadius = 0x2c12;

        public static final int RangeSlider_minSeparation = 0x2c13;

        public static final int RangeSlider_values = 0x2c14;

        public static final int RecycleListView_paddingBottomNoButtons = 0x2c15;

        public static final int RecycleListView_paddingTopNoTitle = 0x2c16;

        public static final int RecyclerView_android_clipToPadding = 0x2c17;

        public static final int RecyclerView_android_descendantFocusability = 0x2c18;

        public static final int RecyclerView_android_orientation = 0x2c19;

        public static final int RecyclerView_fastScrollEnabled = 0x2c1a;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x2c1b;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x2c1c;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x2c1d;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x2c1e;

        public static final int RecyclerView_layoutManager = 0x2c1f;

        public static final int RecyclerView_reverseLayout = 0x2c20;

        public static final int RecyclerView_spanCount = 0x2c21;

        public static final int RecyclerView_stackFromEnd = 0x2c22;

        public static final int RoundAngleImageView_border_color = 0x2c23;

        public static final int RoundAngleImageView_border_width = 0x2c24;

        public static final int RoundAngleImageView_corner_bottom_left_radius = 0x2c25;

        public static final int RoundAngleImageView_corner_bottom_right_radius = 0x2c26;

        public static final int RoundAngleImageView_corner_radius = 0x2c27;

        public static final int RoundAngleImageView_corner_top_left_radius = 0x2c28;

        public static final int RoundAngleImageView_corner_top_right_radius = 0x2c29;

        public static final int RoundAngleImageView_inner_border_color = 0x2c2a;

        public static final int RoundAngleImageView_inner_border_width = 0x2c2b;

        public static final int RoundAngleImageView_is_circle = 0x2c2c;

        public static final int RoundAngleImageView_is_cover_src = 0x2c2d;

        public static final int RoundAngleImageView_mask_color = 0x2c2e;

        public static final int RoundImageView_border_color = 0x2c2f;

        public static final int RoundImageView_border_width = 0x2c30;

        public static final int RoundImageView_round_radius = 0x2c31;

        public static final int ScrimInsetsFrameLayout_insetForeground = 0x2c32;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x2c33;

        public static final int SearchView_android_focusable = 0x2c34;

        public static final int SearchView_android_imeOptions = 0x2c35;

        public static final int SearchView_android_inputType = 0x2c36;

        public static final int SearchView_android_maxWidth = 0x2c37;

        public static final int SearchView_closeIcon = 0x2c38;

        public static final int SearchView_commitIcon = 0x2c39;

        public static final int SearchView_defaultQueryHint = 0x2c3a;

        public static final int SearchView_goIcon = 0x2c3b;

        public static final int SearchView_iconifiedByDefault = 0x2c3c;

        public static final int SearchView_layout = 0x2c3d;

        public static final int SearchView_queryBackground = 0x2c3e;

        public static final int SearchView_queryHint = 0x2c3f;

        public static final int SearchView_searchHintIcon = 0x2c40;

        public static final int SearchView_searchIcon = 0x2c41;

        public static final int SearchView_submitBackground = 0x2c42;

        public static final int SearchView_suggestionRowLayout = 0x2c43;

        public static final int SearchView_voiceIcon = 0x2c44;

        public static final int ShapeAppearance_cornerFamily = 0x2c45;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x2c46;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x2c47;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x2c48;

        public static final int ShapeAppearance_cornerFamilyTopRight = 0x2c49;

        public static final int ShapeAppearance_cornerSize = 0x2c4a;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x2c4b;

        public static final int ShapeAppearance_cornerSizeBottomRight = 0x2c4c;

        public static final int ShapeAppearance_cornerSizeTopLeft = 0x2c4d;

        public static final int ShapeAppearance_cornerSizeTopRight = 0x2c4e;

        public static final int ShapeableImageView_contentPadding = 0x2c4f;

        public static final int ShapeableImageView_contentPaddingBottom = 0x2c50;

        public static final int ShapeableImageView_contentPaddingEnd = 0x2c51;

        public static final int ShapeableImageView_contentPaddingLeft = 0x2c52;

        public static final int ShapeableImageView_contentPaddingRight = 0x2c53;

        public static final int ShapeableImageView_contentPaddingStart = 0x2c54;

        public static final int ShapeableImageView_contentPaddingTop = 0x2c55;

        public static final int ShapeableImageView_shapeAppearance = 0x2c56;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x2c57;

        public static final int ShapeableImageView_strokeColor = 0x2c58;

        public static final int ShapeableImageView_strokeWidth = 0x2c59;

        public static final int Slider_android_enabled = 0x2c5a;

        public static final int Slider_android_stepSize = 0x2c5b;

        public static final int Slider_android_value = 0x2c5c;

        public static final int Slider_android_valueFrom = 0x2c5d;

        public static final int Slider_android_valueTo = 0x2c5e;

        public static final int Slider_haloColor = 0x2c5f;

        public static final int Slider_haloRadius = 0x2c60;

        public static final int Slider_labelBehavior = 0x2c61;

        public static final int Slider_labelStyle = 0x2c62;

        public static final int Slider_thumbColor = 0x2c63;

        public static final int Slider_thumbElevation = 0x2c64;

        public static final int Slider_thumbRadius = 0x2c65;

        public static final int Slider_thumbStrokeColor = 0x2c66;

        public static final int Slider_thumbStrokeWidth = 0x2c67;

        public static final int Slider_tickColor = 0x2c68;

        public static final int Slider_tickColorActive = 0x2c69;

        public static final int Slider_tickColorInactive = 0x2c6a;

        public static final int Slider_tickVisible = 0x2c6b;

        public static final int Slider_trackColor = 0x2c6c;

        public static final int Slider_trackColorActive = 0x2c6d;

        public static final int Slider_trackColorInactive = 0x2c6e;

        public static final int Slider_trackHeight = 0x2c6f;

        public static final int Snackbar_snackbarButtonStyle = 0x2c70;

        public static final int Snackbar_snackbarStyle = 0x2c71;

        public static final int Snackbar_snackbarTextViewStyle = 0x2c72;

        /**
         * Here actionTextColorAlpha sorts ahead of android_maxWidth because the order is
         * alphabetical. Entries with android_ in the name are not pulled to the front of their
         * group.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x2c73;

        public static final int SnackbarLayout_android_maxWidth = 0x2c74;

        public static final int SnackbarLayout_animationMode = 0x2c75;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x2c76;

        public static final int SnackbarLayout_backgroundTint = 0x2c77;

        public static final int SnackbarLayout_backgroundTintMode = 0x2c78;

        public static final int SnackbarLayout_elevation = 0x2c79;

        public static final int SnackbarLayout_maxActionInlineWidth = 0x2c7a;

        public static final int Spinner_android_dropDownWidth = 0x2c7b;

        public static final int Spinner_android_entries = 0x2c7c;

        public static final int Spinner_android_popupBackground = 0x2c7d;

        public static final int Spinner_android_prompt = 0x2c7e;

        public static final int Spinner_popupTheme = 0x2c7f;

        public static final int State_android_id = 0x2c80;

        public static final int State_constraints = 0x2c81;

        /**
         * StateButton starts straight after the two State fields. A shared leading word does not
         * merge the groups.
         */
        public static final int StateButton_animationDuration = 0x2c82;

        public static final int StateButton_normalBackgroundColor = 0x2c83;

        public static final int StateButton_normalStrokeColor = 0x2c84;

        public static final int StateButton_normalStrokeWidth = 0x2c85;

        public static final int StateButton_normalTextColor = 0x2c86;

        public static final int StateButton_pressedBackgroundColor = 0x2c87;

        public static final int StateButton_pressedStrokeColor = 0x2c88;

        public static final int StateButton_pressedStrokeWidth = 0x2c89;

        public static final int StateButton_pressedTextColor = 0x2c8a;

        public static final int StateButton_radius = 0x2c8b;

        public static final int StateButton_round = 0x2c8c;

        public static final int StateButton_state_bttont_round = 0x2c8d;

        public static final int StateButton_strokeDashGap = 0x2c8e;

        public static final int StateButton_strokeDashWidth = 0x2c8f;

        public static final int StateButton_unableBackgroundColor = 0x2c90;

        public static final int StateButton_unableStrokeColor = 0x2c91;

        public static final int StateButton_unableStrokeWidth = 0x2c92;

        public static final int StateButton_unableTextColor = 0x2c93;

        public static final int StateListDrawable_android_constantSize = 0x2c94;

        public static final int StateListDrawable_android_dither = 0x2c95;

        public static final int StateListDrawable_android_enterFadeDuration = 0x2c96;

        public static final int StateListDrawable_android_exitFadeDuration = 0x2c97;

        public static final int StateListDrawable_android_variablePadding = 0x2c98;

        public static final int StateListDrawable_android_visible = 0x2c99;

        public static final int StateListDrawableItem_android_drawable = 0x2c9a;

        public static final int StateSet_defaultState = 0x2c9b;

        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x2c9c;

        public static final int SwitchCompat_android_textOff = 0x2c9d;

        public static final int SwitchCompat_android_textOn = 0x2c9e;

        public static final int SwitchCompat_android_thumb = 0x2c9f;

        public static final int SwitchCompat_showText = 0x2ca0;

        public static final int SwitchCompat_splitTrack = 0x2ca1;

        public static final int SwitchCompat_switchMinWidth = 0x2ca2;

        public static final int SwitchCompat_switchPadding = 0x2ca3;

        public static final int SwitchCompat_switchTextAppearance = 0x2ca4;

        public static final int SwitchCompat_thumbTextPadding = 0x2ca5;

        public static final int SwitchCompat_thumbTint = 0x2ca6;

        public static final int SwitchCompat_thumbTintMode = 0x2ca7;

        public static final int SwitchCompat_track = 0x2ca8;

        public static final int SwitchCompat_trackTint = 0x2ca9;

        public static final int SwitchCompat_trackTintMode = 0x2caa;

        public static final int SwitchMaterial_useMaterialThemeColors = 0x2cab;

        public static final int TabItem_android_icon = 0x2cac;

        public static final int TabItem_android_layout = 0x2cad;

        public static final int TabItem_android_text = 0x2cae;

        public static final int TabLayout_tabBackground = 0x2caf;

        public static final int TabLayout_tabContentStart = 0x2cb0;

        public static final int TabLayout_tabGravity = 0x2cb1;

        public static final int TabLayout_tabIconTint = 0x2cb2;

        public static final int TabLayout_tabIconTintMode = 0x2cb3;

        public static final int TabLayout_tabIndicator = 0x2cb4;

        public static final int TabLayout_tabIndicatorAnimationDuration = 0x2cb5;

        public static final int TabLayout_tabIndicatorAnimationMode = 0x2cb6;

        public static final int TabLayout_tabIndicatorColor = 0x2cb7;

        public static final int TabLayout_tabIndicatorFullWidth = 0x2cb8;

        public static final int TabLayout_tabIndicatorGravity = 0x2cb9;

        public static final int TabLayout_tabIndicatorHeight = 0x2cba;

        public static final int TabLayout_tabInlineLabel = 0x2cbb;

        public static final int TabLayout_tabMaxWidth = 0x2cbc;

        public static final int TabLayout_tabMinWidth = 0x2cbd;

        public static final int TabLayout_tabMode = 0x2cbe;

        public static final int TabLayout_tabPadding = 0x2cbf;

        public static final int TabLayout_tabPaddingBottom = 0x2cc0;

        public static final int TabLayout_tabPaddingEnd = 0x2cc1;

        public static final int TabLayout_tabPaddingStart = 0x2cc2;

        public static final int TabLayout_tabPaddingTop = 0x2cc3;

        public static final int TabLayout_tabRippleColor = 0x2cc4;

        public static final int TabLayout_tabSelectedTextColor = 0x2cc5;

        public static final int TabLayout_tabTextAppearance = 0x2cc6;

        public static final int TabLayout_tabTextColor = 0x2cc7;

        public static final int TabLayout_tabUnboundedRipple = 0x2cc8;

        public static final int TextAppearance_android_fontFamily = 0x2cc9;

        public static final int TextAppearance_android_shadowColor = 0x2cca;

        public static final int TextAppearance_android_shadowDx = 0x2ccb;

        public static final int TextAppearance_android_shadowDy = 0x2ccc;

        public static final int TextAppearance_android_shadowRadius = 0x2ccd;

        public static final int TextAppearance_android_textColor = 0x2cce;

        public static final int TextAppearance_android_textColorHint = 0x2ccf;

        public static final int TextAppearance_android_textColorLink = 0x2cd0;

        public static final int TextAppearance_android_textFontWeight = 0x2cd1;

        public static final int TextAppearance_android_textSize = 0x2cd2;

        public static final int TextAppearance_android_textStyle = 0x2cd3;

        public static final int TextAppearance_android_typeface = 0x2cd4;

        public static final int TextAppearance_fontFamily = 0x2cd5;

        public static final int TextAppearance_fontVariationSettings = 0x2cd6;

        public static final int TextAppearance_textAllCaps = 0x2cd7;

        public static final int TextAppearance_textLocale = 0x2cd8;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x2cd9;

        public static final int TextInputLayout_android_enabled = 0x2cda;

        public static final int TextInputLayout_android_hint = 0x2cdb;

        public static final int TextInputLayout_android_maxWidth = 0x2cdc;

        public static final int TextInputLayout_android_minWidth = 0x2cdd;

        public static final int TextInputLayout_android_textColorHint = 0x2cde;

        public static final int TextInputLayout_boxBackgroundColor = 0x2cdf;

        public static final int TextInputLayout_boxBackgroundMode = 0x2ce0;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x2ce1;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x2ce2;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x2ce3;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x2ce4;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x2ce5;

        public static final int TextInputLayout_boxStrokeColor = 0x2ce6;

        public static final int TextInputLayout_boxStrokeErrorColor = 0x2ce7;

        public static final int TextInputLayout_boxStrokeWidth = 0x2ce8;

        public static final int TextInputLayout_boxStrokeWidthFocused = 0x2ce9;

        public static final int TextInputLayout_counterEnabled = 0x2cea;

        public static final int TextInputLayout_counterMaxLength = 0x2ceb;

        public static final int TextInputLayout_counterOverflowTextAppearance = 0x2cec;

        public static final int TextInputLayout_counterOverflowTextColor = 0x2ced;

        public static final int TextInputLayout_counterTextAppearance = 0x2cee;

        public static final int TextInputLayout_counterTextColor = 0x2cef;

        public static final int TextInputLayout_endIconCheckable = 0x2cf0;

        public static final int TextInputLayout_endIconContentDescription = 0x2cf1;

        public static final int TextInputLayout_endIconDrawable = 0x2cf2;

        public static final int TextInputLayout_endIconMode = 0x2cf3;

        public static final int TextInputLayout_endIconTint = 0x2cf4;

        public static final int TextInputLayout_endIconTintMode = 0x2cf5;

        public static final int TextInputLayout_errorContentDescription = 0x2cf6;

        public static final int TextInputLayout_errorEnabled = 0x2cf7;

        public static final int TextInputLayout_errorIconDrawable = 0x2cf8;

        public static final int TextInputLayout_errorIconTint = 0x2cf9;

        public static final int TextInputLayout_errorIconTintMode = 0x2cfa;

        public static final int TextInputLayout_errorTextAppearance = 0x2cfb;

        public static final int TextInputLayout_errorTextColor = 0x2cfc;

        public static final int TextInputLayout_expandedHintEnabled = 0x2cfd;

        public static final int TextInputLayout_helperText = 0x2cfe;

        public static final int TextInputLayout_helperTextEnabled = 0x2cff;

        /**
         * Going from 0x2cff to 0x2d00 is again a plain step of one inside the TextInputLayout
         * group.
         */
        public static final int TextInputLayout_helperTextTextAppearance = 0x2d00;

        public static final int TextInputLayout_helperTextTextColor = 0x2d01;

        /**
         * This is the highest value in the class. A new field added at the end would take 0x2d03
         * to keep the sequence unbroken.
         */
        public static final int TextInputLayout_hintAnimationEnabled = 0x2d02;

    }
}
