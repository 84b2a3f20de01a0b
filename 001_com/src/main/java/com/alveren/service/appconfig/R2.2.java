package com.alveren.service.appconfig;

/**
 * Holds nothing but int constants, grouped under one nested class, so the names and their values
 * are the whole contract. Each field is static final with a literal initialiser, which makes it a
 * compile-time constant. Java copies the number into every class that reads it, so a changed value
 * reaches callers only once they are recompiled too.
 */
public final class R2 {
    /**
     * Every field here is a constant expression, so it can serve as a case label in a switch or as
     * an annotation element value. Two fields with the same number would fail to compile once both
     * appear as labels in one switch, so the values must stay distinct.
     */
    public static final class styleable {

        /**
         * Numbering starts at 8168 and rises by exactly one per line, in the order written, with
         * no gaps or repeats. The run ends at 8538 on the last field, which gives 8538 - 8168 + 1
         * = 371 fields. A field inserted mid-list must either take a number past the end or shift
         * every later value. Each shift changes a number already inlined into code built against
         * the old list.
         */
        public static final int ProgressWheel_pwTextSize = 8168;
        public static final int PropertySet_android_alpha = 8169;
        public static final int PropertySet_android_visibility = 8170;
        public static final int PropertySet_layout_constraintTag = 8171;
        public static final int PropertySet_motionProgress = 8172;
        public static final int PropertySet_visibilityMode = 8173;
        public static final int QuickSideBarView_sidebarBackgroundColor = 8174;
        public static final int QuickSideBarView_sidebarItemHeight = 8175;
        public static final int QuickSideBarView_sidebarTextColor = 8176;
        public static final int QuickSideBarView_sidebarTextColorChoose = 8177;
        public static final int QuickSideBarView_sidebarTextSize = 8178;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 8179;
        public static final int RadialViewGroup_materialCircleRadius = 8180;
        public static final int RangeSlider_minSeparation = 8181;
        public static final int RangeSlider_values = 8182;
        public static final int RecycleListView_paddingBottomNoButtons = 8183;
        public static final int RecycleListView_paddingTopNoTitle = 8184;
        public static final int RecyclerView_android_clipToPadding = 8185;
        public static final int RecyclerView_android_descendantFocusability = 8186;
        public static final int RecyclerView_android_orientation = 8187;
        public static final int RecyclerView_fastScrollEnabled = 8188;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8189;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8190;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8191;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8192;
        public static final int RecyclerView_layoutManager = 8193;
        public static final int RecyclerView_reverseLayout = 8194;
        public static final int RecyclerView_spanCount = 8195;
        public static final int RecyclerView_stackFromEnd = 8196;
        public static final int RoundImageView_border_color = 8197;
        public static final int RoundImageView_border_width = 8198;
        public static final int RoundImageView_round_radius = 8199;
        public static final int ScrimInsetsFrameLayout_insetForeground = 8200;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8201;
        /**
         * SearchView covers 8202 to 8218, seventeen fields in one contiguous run.
         * SearchView_queryHint at 8213 is 11 places after SearchView_android_focusable.
         */
        public static final int SearchView_android_focusable = 8202;
        public static final int SearchView_android_imeOptions = 8203;
        public static final int SearchView_android_inputType = 8204;
        public static final int SearchView_android_maxWidth = 8205;
        public static final int SearchView_closeIcon = 8206;
        public static final int SearchView_commitIcon = 8207;
        public static final int SearchView_defaultQueryHint = 8208;
        public static final int SearchView_goIcon = 8209;
        public static final int SearchView_iconifiedByDefault = 8210;
        public static final int SearchView_layout = 8211;
        public static final int SearchView_queryBackground = 8212;
        public static final int SearchView_queryHint = 8213;
        public static final int SearchView_searchHintIcon = 8214;
        public static final int SearchView_searchIcon = 8215;
        public static final int SearchView_submitBackground = 8216;
        public static final int SearchView_suggestionRowLayout = 8217;
        public static final int SearchView_voiceIcon = 8218;
        /**
         * ShapeAppearance covers 8219 to 8228. The corner family fields come first and the corner
         * size fields follow, matching alphabetical order of the attribute part of the name.
         */
        public static final int ShapeAppearance_cornerFamily = 8219;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8220;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8221;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8222;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8223;
        public static final int ShapeAppearance_cornerSize = 8224;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8225;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8226;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8227;
        public static final int ShapeAppearance_cornerSizeTopRight = 8228;
        public static final int ShapeableImageView_contentPadding = 8229;
        public static final int ShapeableImageView_contentPaddingBottom = 8230;
        public static final int ShapeableImageView_contentPaddingEnd = 8231;
        public static final int ShapeableImageView_contentPaddingLeft = 8232;
        public static final int ShapeableImageView_contentPaddingRight = 8233;
        public static final int ShapeableImageView_contentPaddingStart = 8234;
        public static final int ShapeableImageView_contentPaddingTop = 8235;
        public static final int ShapeableImageView_shapeAppearance = 8236;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8237;
        public static final int ShapeableImageView_strokeColor = 8238;
        public static final int ShapeableImageView_strokeWidth = 8239;
        /**
         * Slider covers 8240 to 8261, twenty-two fields. The android_ entries sit first because
         * "android" sorts before the other attribute names in the group.
         */
        public static final int Slider_android_enabled = 8240;
        public static final int Slider_android_stepSize = 8241;
        public static final int Slider_android_value = 8242;
        public static final int Slider_android_valueFrom = 8243;
        public static final int Slider_android_valueTo = 8244;
        public static final int Slider_haloColor = 8245;
        public static final int Slider_haloRadius = 8246;
        public static final int Slider_labelBehavior = 8247;
        public static final int Slider_labelStyle = 8248;
        public static final int Slider_thumbColor = 8249;
        public static final int Slider_thumbElevation = 8250;
        public static final int Slider_thumbRadius = 8251;
        public static final int Slider_thumbStrokeColor = 8252;
        public static final int Slider_thumbStrokeWidth = 8253;
        public static final int Slider_tickColor = 8254;
        public static final int Slider_tickColorActive = 8255;
        public static final int Slider_tickColorInactive = 8256;
        public static final int Slider_tickVisible = 8257;
        public static final int Slider_trackColor = 8258;
        public static final int Slider_trackColorActive = 8259;
        public static final int Slider_trackColorInactive = 8260;
        public static final int Slider_trackHeight = 8261;
        public static final int Snackbar_snackbarButtonStyle = 8262;
        public static final int Snackbar_snackbarStyle = 8263;
        public static final int Snackbar_snackbarTextViewStyle = 8264;
        /**
         * Owners are ordered by their whole name, with each owner's attributes kept together. That
         * is why every Snackbar_ field (8262 to 8264) comes before the SnackbarLayout_ fields
         * (8265 to 8272), even though '_' sorts after 'L' character by character. State_ and
         * StateButton_ follow the same pattern.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8265;
        public static final int SnackbarLayout_android_maxWidth = 8266;
        public static final int SnackbarLayout_animationMode = 8267;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8268;
        public static final int SnackbarLayout_backgroundTint = 8269;
        public static final int SnackbarLayout_backgroundTintMode = 8270;
        public static final int SnackbarLayout_elevation = 8271;
        public static final int SnackbarLayout_maxActionInlineWidth = 8272;
        public static final int Spinner_android_dropDownWidth = 8273;
        public static final int Spinner_android_entries = 8274;
        public static final int Spinner_android_popupBackground = 8275;
        public static final int Spinner_android_prompt = 8276;
        public static final int Spinner_popupTheme = 8277;
        /**
         * The same attribute name under different owners gets its own number. State_android_id is
         * 8278, Transition_android_id is 8489 and ViewStubCompat_android_id is 8520, so a value
         * identifies owner and attribute together, never the attribute alone.
         */
        public static final int State_android_id = 8278;
        public static final int State_constraints = 8279;
        public static final int StateButton_animationDuration = 8280;
        public static final int StateButton_normalBackgroundColor = 8281;
        public static final int StateButton_normalStrokeColor = 8282;
        public static final int StateButton_normalStrokeWidth = 8283;
        public static final int StateButton_normalTextColor = 8284;
        public static final int StateButton_pressedBackgroundColor = 8285;
        public static final int StateButton_pressedStrokeColor = 8286;
        public static final int StateButton_pressedStrokeWidth = 8287;
        public static final int StateButton_pressedTextColor = 8288;
        public static final int StateButton_radius = 8289;
        public static final int StateButton_round = 8290;
        public static final int StateButton_strokeDashGap = 8291;
        public static final int StateButton_strokeDashWidth = 8292;
        public static final int StateButton_unableBackgroundColor = 8293;
        public static final int StateButton_unableStrokeColor = 8294;
        public static final int StateButton_unableStrokeWidth = 8295;
        public static final int StateButton_unableTextColor = 8296;
        public static final int StateListDrawable_android_constantSize = 8297;
        public static final int StateListDrawable_android_dither = 8298;
        public static final int StateListDrawable_android_enterFadeDuration = 8299;
        public static final int StateListDrawable_android_exitFadeDuration = 8300;
        public static final int StateListDrawable_android_variablePadding = 8301;
        public static final int StateListDrawable_android_visible = 8302;
        public static final int StateListDrawableItem_android_drawable = 8303;
        public static final int StateSet_defaultState = 8304;
        /**
         * SwitchCompat covers 8305 to 8318, fourteen fields. SwitchMaterial_useMaterialThemeColors
         * follows immediately at 8319 as a separate owner.
         */
        public static final int SwitchCompat_android_textOff = 8305;
        public static final int SwitchCompat_android_textOn = 8306;
        public static final int SwitchCompat_android_thumb = 8307;
        public static final int SwitchCompat_showText = 8308;
        public static final int SwitchCompat_splitTrack = 8309;
        public static final int SwitchCompat_switchMinWidth = 8310;
        public static final int SwitchCompat_switchPadding = 8311;
        public static final int SwitchCompat_switchTextAppearance = 8312;
        public static final int SwitchCompat_thumbTextPadding = 8313;
        public static final int SwitchCompat_thumbTint = 8314;
        public static final int SwitchCompat_thumbTintMode = 8315;
        public static final int SwitchCompat_track = 8316;
        public static final int SwitchCompat_trackTint = 8317;
        public static final int SwitchCompat_trackTintMode = 8318;
        public static final int SwitchMaterial_useMaterialThemeColors = 8319;
        public static final int TabItem_android_icon = 8320;
        public static final int TabItem_android_layout = 8321;
        public static final int TabItem_android_text = 8322;
        /**
         * TabLayout covers 8323 to 8348, twenty-six fields. It follows TabItem (8320 to 8322)
         * without a gap.
         */
        public static final int TabLayout_tabBackground = 8323;
        public static final int TabLayout_tabContentStart = 8324;
        public static final int TabLayout_tabGravity = 8325;
        public static final int TabLayout_tabIconTint = 8326;
        public static final int TabLayout_tabIconTintMode = 8327;
        public static final int TabLayout_tabIndicator = 8328;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8329;
        public static final int TabLayout_tabIndicatorAnimationMode = 8330;
        public static final int TabLayout_tabIndicatorColor = 8331;
        public static final int TabLayout_tabIndicatorFullWidth = 8332;
        public static final int TabLayout_tabIndicatorGravity = 8333;
        public static final int TabLayout_tabIndicatorHeight = 8334;
        public static final int TabLayout_tabInlineLabel = 8335;
        public static final int TabLayout_tabMaxWidth = 8336;
        public static final int TabLayout_tabMinWidth = 8337;
        public static final int TabLayout_tabMode = 8338;
        public static final int TabLayout_tabPadding = 8339;
        public static final int TabLayout_tabPaddingBottom = 8340;
        public static final int TabLayout_tabPaddingEnd = 8341;
        public static final int TabLayout_tabPaddingStart = 8342;
        public static final int TabLayout_tabPaddingTop = 8343;
        public static final int TabLayout_tabRippleColor = 8344;
        public static final int TabLayout_tabSelectedTextColor = 8345;
        public static final int TabLayout_tabTextAppearance = 8346;
        public static final int TabLayout_tabTextColor = 8347;
        public static final int TabLayout_tabUnboundedRipple = 8348;
        /**
         * TextAppearance covers 8349 to 8364. The android_ entries (8349 to 8360) come before the
         * unprefixed ones (8361 to 8364). As a result, TextAppearance_android_fontFamily and
         * TextAppearance_fontFamily carry different numbers.
         */
        public static final int TextAppearance_android_fontFamily = 8349;
        public static final int TextAppearance_android_shadowColor = 8350;
        public static final int TextAppearance_android_shadowDx = 8351;
        public static final int TextAppearance_android_shadowDy = 8352;
        public static final int TextAppearance_android_shadowRadius = 8353;
        public static final int TextAppearance_android_textColor = 8354;
        public static final int TextAppearance_android_textColorHint = 8355;
        public static final int TextAppearance_android_textColorLink = 8356;
        public static final int TextAppearance_android_textFontWeight = 8357;
        public static final int TextAppearance_android_textSize = 8358;
        public static final int TextAppearance_android_textStyle = 8359;
        public static final int TextAppearance_android_typeface = 8360;
        public static final int TextAppearance_fontFamily = 8361;
        public static final int TextAppearance_fontVariationSettings = 8362;
        public static final int TextAppearance_textAllCaps = 8363;
        public static final int TextAppearance_textLocale = 8364;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8365;
        /**
         * TextInputLayout is the longest run in the class: 8366 to 8430, or 65 fields. Within the
         * run, a field's distance from the first one follows from its place in the list. For
         * example, TextInputLayout_hintEnabled is 8407 - 8366 = 41 places after
         * TextInputLayout_android_enabled.
         */
        public static final int TextInputLayout_android_enabled = 8366;
        public static final int TextInputLayout_android_hint = 8367;
        public static final int TextInputLayout_android_maxWidth = 8368;
        public static final int TextInputLayout_android_minWidth = 8369;
        public static final int TextInputLayout_android_textColorHint = 8370;
        public static final int TextInputLayout_boxBackgroundColor = 8371;
        public static final int TextInputLayout_boxBackgroundMode = 8372;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8373;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8374;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8375;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8376;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8377;
        public static final int TextInputLayout_boxStrokeColor = 8378;
        public static final int TextInputLayout_boxStrokeErrorColor = 8379;
        public static final int TextInputLayout_boxStrokeWidth = 8380;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8381;
        public static final int TextInputLayout_counterEnabled = 8382;
        public static final int TextInputLayout_counterMaxLength = 8383;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8384;
        public static final int TextInputLayout_counterOverflowTextColor = 8385;
        public static final int TextInputLayout_counterTextAppearance = 8386;
        public static final int TextInputLayout_counterTextColor = 8387;
        public static final int TextInputLayout_endIconCheckable = 8388;
        public static final int TextInputLayout_endIconContentDescription = 8389;
        public static final int TextInputLayout_endIconDrawable = 8390;
        public static final int TextInputLayout_endIconMode = 8391;
        public static final int TextInputLayout_endIconTint = 8392;
        public static final int TextInputLayout_endIconTintMode = 8393;
        public static final int TextInputLayout_errorContentDescription = 8394;
        public static final int TextInputLayout_errorEnabled = 8395;
        public static final int TextInputLayout_errorIconDrawable = 8396;
        public static final int TextInputLayout_errorIconTint = 8397;
        public static final int TextInputLayout_errorIconTintMode = 8398;
        public static final int TextInputLayout_errorTextAppearance = 8399;
        public static final int TextInputLayout_errorTextColor = 8400;
        public static final int TextInputLayout_expandedHintEnabled = 8401;
        public static final int TextInputLayout_helperText = 8402;
        public static final int TextInputLayout_helperTextEnabled = 8403;
        public static final int TextInputLayout_helperTextTextAppearance = 8404;
        public static final int TextInputLayout_helperTextTextColor = 8405;
        public static final int TextInputLayout_hintAnimationEnabled = 8406;
        public static final int TextInputLayout_hintEnabled = 8407;
        public static final int TextInputLayout_hintTextAppearance = 8408;
        public static final int TextInputLayout_hintTextColor = 8409;
        public static final int TextInputLayout_passwordToggleContentDescription = 8410;
        public static final int TextInputLayout_passwordToggleDrawable = 8411;
        public static final int TextInputLayout_passwordToggleEnabled = 8412;
        public static final int TextInputLayout_passwordToggleTint = 8413;
        public static final int TextInputLayout_passwordToggleTintMode = 8414;
        public static final int TextInputLayout_placeholderText = 8415;
        public static final int TextInputLayout_placeholderTextAppearance = 8416;
        public static final int TextInputLayout_placeholderTextColor = 8417;
        public static final int TextInputLayout_prefixText = 8418;
        public static final int TextInputLayout_prefixTextAppearance = 8419;
        public static final int TextInputLayout_prefixTextColor = 8420;
        public static final int TextInputLayout_shapeAppearance = 8421;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8422;
        public static final int TextInputLayout_startIconCheckable = 8423;
        public static final int TextInputLayout_startIconContentDescription = 8424;
        public static final int TextInputLayout_startIconDrawable = 8425;
        public static final int TextInputLayout_startIconTint = 8426;
        public static final int TextInputLayout_startIconTintMode = 8427;
        public static final int TextInputLayout_suffixText = 8428;
        public static final int TextInputLayout_suffixTextAppearance = 8429;
        public static final int TextInputLayout_suffixTextColor = 8430;
        public static final int ThemeEnforcement_android_textAppearance = 8431;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8432;
        public static final int ThemeEnforcement_enforceTextAppearance = 8433;
        /**
         * Toolbar covers 8434 to 8463, thirty fields. Toolbar_title (8455) is a separate number
         * from TopBarView_title (8475), even though both end in the same attribute name.
         */
        public static final int Toolbar_android_gravity = 8434;
        public static final int Toolbar_android_minHeight = 8435;
        public static final int Toolbar_buttonGravity = 8436;
        public static final int Toolbar_collapseContentDescription = 8437;
        public static final int Toolbar_collapseIcon = 8438;
        public static final int Toolbar_contentInsetEnd = 8439;
        public static final int Toolbar_contentInsetEndWithActions = 8440;
        public static final int Toolbar_contentInsetLeft = 8441;
        public static final int Toolbar_contentInsetRight = 8442;
        public static final int Toolbar_contentInsetStart = 8443;
        public static final int Toolbar_contentInsetStartWithNavigation = 8444;
        public static final int Toolbar_logo = 8445;
        public static final int Toolbar_logoDescription = 8446;
        public static final int Toolbar_maxButtonHeight = 8447;
        public static final int Toolbar_menu = 8448;
        public static final int Toolbar_navigationContentDescription = 8449;
        public static final int Toolbar_navigationIcon = 8450;
        public static final int Toolbar_popupTheme = 8451;
        public static final int Toolbar_subtitle = 8452;
        public static final int Toolbar_subtitleTextAppearance = 8453;
        public static final int Toolbar_subtitleTextColor = 8454;
        public static final int Toolbar_title = 8455;
        public static final int Toolbar_titleMargin = 8456;
        public static final int Toolbar_titleMarginBottom = 8457;
        public static final int Toolbar_titleMarginEnd = 8458;
        public static final int Toolbar_titleMarginStart = 8459;
        public static final int Toolbar_titleMarginTop = 8460;
        public static final int Toolbar_titleMargins = 8461;
        public static final int Toolbar_titleTextAppearance = 8462;
        public static final int Toolbar_titleTextColor = 8463;
        public static final int Tooltip_android_layout_margin = 8464;
        public static final int Tooltip_android_minHeight = 8465;
        public static final int Tooltip_android_minWidth = 8466;
        public static final int Tooltip_android_padding = 8467;
        public static final int Tooltip_android_text = 8468;
        public static final int Tooltip_android_textAppearance = 8469;
        public static final int Tooltip_android_textColor = 8470;
        public static final int Tooltip_backgroundTint = 8471;
        public static final int TopBarView_back_btn_text = 8472;
        public static final int TopBarView_show_back_btn = 8473;
        public static final int TopBarView_show_divide = 8474;
        public static final int TopBarView_title = 8475;
        public static final int TopBarView_title_color = 8476;
        public static final int TopBarView_title_size = 8477;
        public static final int Transform_android_elevation = 8478;
        public static final int Transform_android_rotation = 8479;
        public static final int Transform_android_rotationX = 8480;
        public static final int Transform_android_rotationY = 8481;
        public static final int Transform_android_scaleX = 8482;
        public static final int Transform_android_scaleY = 8483;
        public static final int Transform_android_transformPivotX = 8484;
        public static final int Transform_android_transformPivotY = 8485;
        public static final int Transform_android_translationX = 8486;
        public static final int Transform_android_translationY = 8487;
        public static final int Transform_android_translationZ = 8488;
        /**
         * Transition covers 8489 to 8499, eleven fields, right after Transform ends at 8488.
         */
        public static final int Transition_android_id = 8489;
        public static final int Transition_autoTransition = 8490;
        public static final int Transition_constraintSetEnd = 8491;
        public static final int Transition_constraintSetStart = 8492;
        public static final int Transition_duration = 8493;
        public static final int Transition_layoutDuringTransition = 8494;
        public static final int Transition_motionInterpolator = 8495;
        public static final int Transition_pathMotionArc = 8496;
        public static final int Transition_staggered = 8497;
        public static final int Transition_transitionDisable = 8498;
        public static final int Transition_transitionFlags = 8499;
        public static final int Variant_constraints = 8500;
        public static final int Variant_region_heightLessThan = 8501;
        public static final int Variant_region_heightMoreThan = 8502;
        public static final int Variant_region_widthLessThan = 8503;
        public static final int Variant_region_widthMoreThan = 8504;
        /**
         * View_ fields (8505 to 8509) sort ahead of ViewBackgroundHelper_, ViewPager2_,
         * ViewPagerIndicator_ and ViewStubCompat_. This follows the whole-name ordering of owners:
         * the shorter name that is a prefix of the longer ones comes first.
         */
        public static final int View_android_focusable = 8505;
        public static final int View_android_theme = 8506;
        public static final int View_paddingEnd = 8507;
        public static final int View_paddingStart = 8508;
        public static final int View_theme = 8509;
        public static final int ViewBackgroundHelper_android_background = 8510;
        public static final int ViewBackgroundHelper_backgroundTint = 8511;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8512;
        public static final int ViewPager2_android_orientation = 8513;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8514;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 8515;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 8516;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 8517;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 8518;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 8519;
        public static final int ViewStubCompat_android_id = 8520;
        public static final int ViewStubCompat_android_inflatedId = 8521;
        public static final int ViewStubCompat_android_layout = 8522;
        /**
         * Owner names that begin with a lowercase letter come after all capitalised ones, as in
         * case-sensitive ordering where 'Z' sorts before 'a'. This is where the numbering
         * continues after ViewStubCompat_android_layout at 8522, starting with 8523.
         */
        public static final int absProgressBar_backgroundColor = 8523;
        public static final int absProgressBar_progress = 8524;
        public static final int absProgressBar_textColor = 8525;
        public static final int circleProgressBar_progressWidth = 8526;
        public static final int circleProgressBar_smallCircleColor = 8527;
        public static final int circleProgressBar_textSize = 8528;
        public static final int floatTextProgressBar_fillColor = 8529;
        public static final int floatTextProgressBar_rectColor = 8530;
        public static final int floatTextProgressBar_triangleColor = 8531;
        public static final int progressBar_arrowPointColor = 8532;
        public static final int progressBar_arrowPointRadius = 8533;
        public static final int progressBar_endFillColor = 8534;
        public static final int progressBar_middleFillColor = 8535;
        public static final int progressBar_startFillColor = 8536;
        /**
         * The zxing_camera_preview owner contains underscores of its own. A field's name therefore
         * cannot be split at its first underscore to recover the owner.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 8537;
        /**
         * Last value in the run. No field in this class holds anything below 8168 or above 8538,
         * so 8539 is the next number not yet taken here.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_width = 8538;
    }
}
