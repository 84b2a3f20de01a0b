package com.alveren.module.lapp;

/**
 * Holds only int constants grouped under one nested class; nothing here has state or behaviour.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a number here without recompiling those callers leaves them holding the old value.
 */
public final class R2 {

  /**
   * Names follow the Owner_attribute pattern. The numbers climb by exactly one per line in the
   * same order as the names, running 8169 to 8539, which gives 371 distinct values. Inserting a
   * name in the middle while keeping that numbering moves every later value up by one. Because
   * they are constant expressions, these fields can serve as switch case labels and annotation
   * arguments, which a non-final or computed field could not.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class. Every later field is its predecessor plus one, so the
     * value of any field is 8169 plus its position counted from zero. For example,
     * PropertySet_android_alpha is at position 1, giving 8170.
     */
    public static final int ProgressWheel_pwTextSize = 8169;

    public static final int PropertySet_android_alpha = 8170;

    public static final int PropertySet_android_visibility = 8171;

    public static final int PropertySet_layout_constraintTag = 8172;

    public static final int PropertySet_motionProgress = 8173;

    public static final int PropertySet_visibilityMode = 8174;

    public static final int QuickSideBarView_sidebarBackgroundColor = 8175;

    public static final int QuickSideBarView_sidebarItemHeight = 8176;

    public static final int QuickSideBarView_sidebarTextColor = 8177;

    public static final int QuickSideBarView_sidebarTextColorChoose = 8178;

    public static final int QuickSideBarView_sidebarTextSize = 8179;

    public static final int QuickSideBarView_sidebarTextSizeChoose = 8180;

    public static final int RadialViewGroup_materialCircleRadius = 8181;

    public static final int RangeSlider_minSeparation = 8182;

    public static final int RangeSlider_values = 8183;

    public static final int RecycleListView_paddingBottomNoButtons = 8184;

    public static final int RecycleListView_paddingTopNoTitle = 8185;

    public static final int RecyclerView_android_clipToPadding = 8186;

    public static final int RecyclerView_android_descendantFocusability = 8187;

    public static final int RecyclerView_android_orientation = 8188;

    public static final int RecyclerView_fastScrollEnabled = 8189;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8190;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8191;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8192;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8193;

    public static final int RecyclerView_layoutManager = 8194;

    public static final int RecyclerView_reverseLayout = 8195;

    public static final int RecyclerView_spanCount = 8196;

    public static final int RecyclerView_stackFromEnd = 8197;

    /**
     * The owner ends at the first underscore, but the attribute part can contain underscores of
     * its own. Here border_color is the attribute name, so splitting on every underscore would
     * give the wrong owner or attribute.
     */
    public static final int RoundImageView_border_color = 8198;

    public static final int RoundImageView_border_width = 8199;

    public static final int RoundImageView_round_radius = 8200;

    public static final int ScrimInsetsFrameLayout_insetForeground = 8201;

    /**
     * The owner part can also contain an underscore. ScrollingViewBehavior_Layout is the owner and
     * behavior_overlapTop is the attribute, so no single split rule recovers both halves for every
     * name in this class.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8202;

    public static final int SearchView_android_focusable = 8203;

    public static final int SearchView_android_imeOptions = 8204;

    public static final int SearchView_android_inputType = 8205;

    public static final int SearchView_android_maxWidth = 8206;

    public static final int SearchView_closeIcon = 8207;

    public static final int SearchView_commitIcon = 8208;

    public static final int SearchView_defaultQueryHint = 8209;

    public static final int SearchView_goIcon = 8210;

    public static final int SearchView_iconifiedByDefault = 8211;

    public static final int SearchView_layout = 8212;

    public static final int SearchView_queryBackground = 8213;

    public static final int SearchView_queryHint = 8214;

    public static final int SearchView_searchHintIcon = 8215;

    public static final int SearchView_searchIcon = 8216;

    public static final int SearchView_submitBackground = 8217;

    public static final int SearchView_suggestionRowLayout = 8218;

    public static final int SearchView_voiceIcon = 8219;

    public static final int ShapeAppearance_cornerFamily = 8220;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 8221;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 8222;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 8223;

    public static final int ShapeAppearance_cornerFamilyTopRight = 8224;

    public static final int ShapeAppearance_cornerSize = 8225;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 8226;

    public static final int ShapeAppearance_cornerSizeBottomRight = 8227;

    public static final int ShapeAppearance_cornerSizeTopLeft = 8228;

    public static final int ShapeAppearance_cornerSizeTopRight = 8229;

    public static final int ShapeableImageView_contentPadding = 8230;

    public static final int ShapeableImageView_contentPaddingBottom = 8231;

    public static final int ShapeableImageView_contentPaddingEnd = 8232;

    public static final int ShapeableImageView_contentPaddingLeft = 8233;

    public static final int ShapeableImageView_contentPaddingRight = 8234;

    public static final int ShapeableImageView_contentPaddingStart = 8235;

    public static final int ShapeableImageView_contentPaddingTop = 8236;

    /**
     * The same attribute under different owners gets a separate constant.
     * ShapeableImageView_shapeAppearance is 8237 while TextInputLayout_shapeAppearance is 8422, so
     * a value taken for one owner cannot stand in for the other.
     */
    public static final int ShapeableImageView_shapeAppearance = 8237;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 8238;

    public static final int ShapeableImageView_strokeColor = 8239;

    public static final int ShapeableImageView_strokeWidth = 8240;

    public static final int Slider_android_enabled = 8241;

    public static final int Slider_android_stepSize = 8242;

    public static final int Slider_android_value = 8243;

    public static final int Slider_android_valueFrom = 8244;

    public static final int Slider_android_valueTo = 8245;

    public static final int Slider_haloColor = 8246;

    public static final int Slider_haloRadius = 8247;

    public static final int Slider_labelBehavior = 8248;

    public static final int Slider_labelStyle = 8249;

    public static final int Slider_thumbColor = 8250;

    public static final int Slider_thumbElevation = 8251;

    public static final int Slider_thumbRadius = 8252;

    public static final int Slider_thumbStrokeColor = 8253;

    public static final int Slider_thumbStrokeWidth = 8254;

    public static final int Slider_tickColor = 8255;

    public static final int Slider_tickColorActive = 8256;

    public static final int Slider_tickColorInactive = 8257;

    public static final int Slider_tickVisible = 8258;

    public static final int Slider_trackColor = 8259;

    public static final int Slider_trackColorActive = 8260;

    public static final int Slider_trackColorInactive = 8261;

    public static final int Slider_trackHeight = 8262;

    public static final int Snackbar_snackbarButtonStyle = 8263;

    public static final int Snackbar_snackbarStyle = 8264;

    public static final int Snackbar_snackbarTextViewStyle = 8265;

    public static final int SnackbarLayout_actionTextColorAlpha = 8266;

    public static final int SnackbarLayout_android_maxWidth = 8267;

    public static final int SnackbarLayout_animationMode = 8268;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8269;

    public static final int SnackbarLayout_backgroundTint = 8270;

    public static final int SnackbarLayout_backgroundTintMode = 8271;

    public static final int SnackbarLayout_elevation = 8272;

    public static final int SnackbarLayout_maxActionInlineWidth = 8273;

    public static final int Spinner_android_dropDownWidth = 8274;

    public static final int Spinner_android_entries = 8275;

    public static final int Spinner_android_popupBackground = 8276;

    public static final int Spinner_android_prompt = 8277;

    public static final int Spinner_popupTheme = 8278;

    public static final int State_android_id = 8279;

    public static final int State_constraints = 8280;

    public static final int StateButton_animationDuration = 8281;

    public static final int StateButton_normalBackgroundColor = 8282;

    public static final int StateButton_normalStrokeColor = 8283;

    public static final int StateButton_normalStrokeWidth = 8284;

    public static final int StateButton_normalTextColor = 8285;

    public static final int StateButton_pressedBackgroundColor = 8286;

    public static final int StateButton_pressedStrokeColor = 8287;

    public static final int StateButton_pressedStrokeWidth = 8288;

    public static final int StateButton_pressedTextColor = 8289;

    public static final int StateButton_radius = 8290;

    public static final int StateButton_round = 8291;

    public static final int StateButton_strokeDashGap = 8292;

    public static final int StateButton_strokeDashWidth = 8293;

    public static final int StateButton_unableBackgroundColor = 8294;

    public static final int StateButton_unableStrokeColor = 8295;

    public static final int StateButton_unableStrokeWidth = 8296;

    public static final int StateButton_unableTextColor = 8297;

    public static final int StateListDrawable_android_constantSize = 8298;

    public static final int StateListDrawable_android_dither = 8299;

    public static final int StateListDrawable_android_enterFadeDuration = 8300;

    public static final int StateListDrawable_android_exitFadeDuration = 8301;

    public static final int StateListDrawable_android_variablePadding = 8302;

    public static final int StateListDrawable_android_visible = 8303;

    public static final int StateListDrawableItem_android_drawable = 8304;

    public static final int StateSet_defaultState = 8305;

    public static final int SwitchCompat_android_textOff = 8306;

    public static final int SwitchCompat_android_textOn = 8307;

    public static final int SwitchCompat_android_thumb = 8308;

    public static final int SwitchCompat_showText = 8309;

    public static final int SwitchCompat_splitTrack = 8310;

    public static final int SwitchCompat_switchMinWidth = 8311;

    public static final int SwitchCompat_switchPadding = 8312;

    public static final int SwitchCompat_switchTextAppearance = 8313;

    public static final int SwitchCompat_thumbTextPadding = 8314;

    public static final int SwitchCompat_thumbTint = 8315;

    public static final int SwitchCompat_thumbTintMode = 8316;

    public static final int SwitchCompat_track = 8317;

    public static final int SwitchCompat_trackTint = 8318;

    public static final int SwitchCompat_trackTintMode = 8319;

    public static final int SwitchMaterial_useMaterialThemeColors = 8320;

    public static final int TabItem_android_icon = 8321;

    public static final int TabItem_android_layout = 8322;

    public static final int TabItem_android_text = 8323;

    public static final int TabLayout_tabBackground = 8324;

    public static final int TabLayout_tabContentStart = 8325;

    public static final int TabLayout_tabGravity = 8326;

    public static final int TabLayout_tabIconTint = 8327;

    public static final int TabLayout_tabIconTintMode = 8328;

    public static final int TabLayout_tabIndicator = 8329;

    public static final int TabLayout_tabIndicatorAnimationDuration = 8330;

    public static final int TabLayout_tabIndicatorAnimationMode = 8331;

    public static final int TabLayout_tabIndicatorColor = 8332;

    public static final int TabLayout_tabIndicatorFullWidth = 8333;

    public static final int TabLayout_tabIndicatorGravity = 8334;

    public static final int TabLayout_tabIndicatorHeight = 8335;

    public static final int TabLayout_tabInlineLabel = 8336;

    public static final int TabLayout_tabMaxWidth = 8337;

    public static final int TabLayout_tabMinWidth = 8338;

    public static final int TabLayout_tabMode = 8339;

    public static final int TabLayout_tabPadding = 8340;

    public static final int TabLayout_tabPaddingBottom = 8341;

    public static final int TabLayout_tabPaddingEnd = 8342;

    public static final int TabLayout_tabPaddingStart = 8343;

    public static final int TabLayout_tabPaddingTop = 8344;

    public static final int TabLayout_tabRippleColor = 8345;

    public static final int TabLayout_tabSelectedTextColor = 8346;

    public static final int TabLayout_tabTextAppearance = 8347;

    public static final int TabLayout_tabTextColor = 8348;

    public static final int TabLayout_tabUnboundedRipple = 8349;

    /**
     * An android_ infix marks the platform attribute of that name, kept apart from the same name
     * without the infix. TextAppearance_android_fontFamily is 8350 and TextAppearance_fontFamily
     * is 8362. They are different constants and must not be swapped.
     */
    public static final int TextAppearance_android_fontFamily = 8350;

    public static final int TextAppearance_android_shadowColor = 8351;

    public static final int TextAppearance_android_shadowDx = 8352;

    public static final int TextAppearance_android_shadowDy = 8353;

    public static final int TextAppearance_android_shadowRadius = 8354;

    public static final int TextAppearance_android_textColor = 8355;

    public static final int TextAppearance_android_textColorHint = 8356;

    public static final int TextAppearance_android_textColorLink = 8357;

    public static final int TextAppearance_android_textFontWeight = 8358;

    public static final int TextAppearance_android_textSize = 8359;

    public static final int TextAppearance_android_textStyle = 8360;

    public static final int TextAppearance_android_typeface = 8361;

    public static final int TextAppearance_fontFamily = 8362;

    public static final int TextAppearance_fontVariationSettings = 8363;

    public static final int TextAppearance_textAllCaps = 8364;

    public static final int TextAppearance_textLocale = 8365;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8366;

    /**
     * TextInputLayout_android_enabled and Slider_android_enabled share an attribute name but have
     * different owners, so their numbers differ (8367 and 8241).
     */
    public static final int TextInputLayout_android_enabled = 8367;

    public static final int TextInputLayout_android_hint = 8368;

    public static final int TextInputLayout_android_maxWidth = 8369;

    public static final int TextInputLayout_android_minWidth = 8370;

    public static final int TextInputLayout_android_textColorHint = 8371;

    public static final int TextInputLayout_boxBackgroundColor = 8372;

    public static final int TextInputLayout_boxBackgroundMode = 8373;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 8374;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8375;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8376;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8377;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 8378;

    public static final int TextInputLayout_boxStrokeColor = 8379;

    public static final int TextInputLayout_boxStrokeErrorColor = 8380;

    public static final int TextInputLayout_boxStrokeWidth = 8381;

    public static final int TextInputLayout_boxStrokeWidthFocused = 8382;

    public static final int TextInputLayout_counterEnabled = 8383;

    public static final int TextInputLayout_counterMaxLength = 8384;

    public static final int TextInputLayout_counterOverflowTextAppearance = 8385;

    public static final int TextInputLayout_counterOverflowTextColor = 8386;

    public static final int TextInputLayout_counterTextAppearance = 8387;

    public static final int TextInputLayout_counterTextColor = 8388;

    public static final int TextInputLayout_endIconCheckable = 8389;

    public static final int TextInputLayout_endIconContentDescription = 8390;

    public static final int TextInputLayout_endIconDrawable = 8391;

    public static final int TextInputLayout_endIconMode = 8392;

    public static final int TextInputLayout_endIconTint = 8393;

    public static final int TextInputLayout_endIconTintMode = 8394;

    public static final int TextInputLayout_errorContentDescription = 8395;

    public static final int TextInputLayout_errorEnabled = 8396;

    public static final int TextInputLayout_errorIconDrawable = 8397;

    public static final int TextInputLayout_errorIconTint = 8398;

    public static final int TextInputLayout_errorIconTintMode = 8399;

    public static final int TextInputLayout_errorTextAppearance = 8400;

    public static final int TextInputLayout_errorTextColor = 8401;

    public static final int TextInputLayout_expandedHintEnabled = 8402;

    public static final int TextInputLayout_helperText = 8403;

    public static final int TextInputLayout_helperTextEnabled = 8404;

    public static final int TextInputLayout_helperTextTextAppearance = 8405;

    public static final int TextInputLayout_helperTextTextColor = 8406;

    public static final int TextInputLayout_hintAnimationEnabled = 8407;

    public static final int TextInputLayout_hintEnabled = 8408;

    public static final int TextInputLayout_hintTextAppearance = 8409;

    public static final int TextInputLayout_hintTextColor = 8410;

    public static final int TextInputLayout_passwordToggleContentDescription = 8411;

    public static final int TextInputLayout_passwordToggleDrawable = 8412;

    public static final int TextInputLayout_passwordToggleEnabled = 8413;

    public static final int TextInputLayout_passwordToggleTint = 8414;

    public static final int TextInputLayout_passwordToggleTintMode = 8415;

    public static final int TextInputLayout_placeholderText = 8416;

    public static final int TextInputLayout_placeholderTextAppearance = 8417;

    public static final int TextInputLayout_placeholderTextColor = 8418;

    public static final int TextInputLayout_prefixText = 8419;

    public static final int TextInputLayout_prefixTextAppearance = 8420;

    public static final int TextInputLayout_prefixTextColor = 8421;

    public static final int TextInputLayout_shapeAppearance = 8422;

    public static final int TextInputLayout_shapeAppearanceOverlay = 8423;

    public static final int TextInputLayout_startIconCheckable = 8424;

    public static final int TextInputLayout_startIconContentDescription = 8425;

    public static final int TextInputLayout_startIconDrawable = 8426;

    public static final int TextInputLayout_startIconTint = 8427;

    public static final int TextInputLayout_startIconTintMode = 8428;

    public static final int TextInputLayout_suffixText = 8429;

    public static final int TextInputLayout_suffixTextAppearance = 8430;

    public static final int TextInputLayout_suffixTextColor = 8431;

    public static final int ThemeEnforcement_android_textAppearance = 8432;

    public static final int ThemeEnforcement_enforceMaterialTheme = 8433;

    public static final int ThemeEnforcement_enforceTextAppearance = 8434;

    public static final int Toolbar_android_gravity = 8435;

    public static final int Toolbar_android_minHeight = 8436;

    public static final int Toolbar_buttonGravity = 8437;

    public static final int Toolbar_collapseContentDescription = 8438;

    public static final int Toolbar_collapseIcon = 8439;

    public static final int Toolbar_contentInsetEnd = 8440;

    public static final int Toolbar_contentInsetEndWithActions = 8441;

    public static final int Toolbar_contentInsetLeft = 8442;

    public static final int Toolbar_contentInsetRight = 8443;

    public static final int Toolbar_contentInsetStart = 8444;

    public static final int Toolbar_contentInsetStartWithNavigation = 8445;

    public static final int Toolbar_logo = 8446;

    public static final int Toolbar_logoDescription = 8447;

    public static final int Toolbar_maxButtonHeight = 8448;

    public static final int Toolbar_menu = 8449;

    public static final int Toolbar_navigationContentDescription = 8450;

    public static final int Toolbar_navigationIcon = 8451;

    public static final int Toolbar_popupTheme = 8452;

    public static final int Toolbar_subtitle = 8453;

    public static final int Toolbar_subtitleTextAppearance = 8454;

    public static final int Toolbar_subtitleTextColor = 8455;

    public static final int Toolbar_title = 8456;

    public static final int Toolbar_titleMargin = 8457;

    public static final int Toolbar_titleMarginBottom = 8458;

    public static final int Toolbar_titleMarginEnd = 8459;

    public static final int Toolbar_titleMarginStart = 8460;

    public static final int Toolbar_titleMarginTop = 8461;

    public static final int Toolbar_titleMargins = 8462;

    public static final int Toolbar_titleTextAppearance = 8463;

    public static final int Toolbar_titleTextColor = 8464;

    public static final int Tooltip_android_layout_margin = 8465;

    public static final int Tooltip_android_minHeight = 8466;

    public static final int Tooltip_android_minWidth = 8467;

    public static final int Tooltip_android_padding = 8468;

    public static final int Tooltip_android_text = 8469;

    public static final int Tooltip_android_textAppearance = 8470;

    public static final int Tooltip_android_textColor = 8471;

    public static final int Tooltip_backgroundTint = 8472;

    /**
     * Lowercase words with underscores, as in back_btn_text and show_divide, follow the same
     * one-step numbering as the camel-case names around them. Style of name has no effect on
     * ordering beyond character codes.
     */
    public static final int TopBarView_back_btn_text = 8473;

    public static final int TopBarView_show_back_btn = 8474;

    public static final int TopBarView_show_divide = 8475;

    public static final int TopBarView_title = 8476;

    public static final int TopBarView_title_color = 8477;

    public static final int TopBarView_title_size = 8478;

    public static final int Transform_android_elevation = 8479;

    public static final int Transform_android_rotation = 8480;

    public static final int Transform_android_rotationX = 8481;

    public static final int Transform_android_rotationY = 8482;

    public static final int Transform_android_scaleX = 8483;

    public static final int Transform_android_scaleY = 8484;

    public static final int Transform_android_transformPivotX = 8485;

    public static final int Transform_android_transformPivotY = 8486;

    public static final int Transform_android_translationX = 8487;

    public static final int Transform_android_translationY = 8488;

    public static final int Transform_android_translationZ = 8489;

    public static final int Transition_android_id = 8490;

    public static final int Transition_autoTransition = 8491;

    public static final int Transition_constraintSetEnd = 8492;

    public static final int Transition_constraintSetStart = 8493;

    public static final int Transition_duration = 8494;

    public static final int Transition_layoutDuringTransition = 8495;

    public static final int Transition_motionInterpolator = 8496;

    public static final int Transition_pathMotionArc = 8497;

    public static final int Transition_staggered = 8498;

    public static final int Transition_transitionDisable = 8499;

    public static final int Transition_transitionFlags = 8500;

    public static final int Variant_constraints = 8501;

    public static final int Variant_region_heightLessThan = 8502;

    public static final int Variant_region_heightMoreThan = 8503;

    public static final int Variant_region_widthLessThan = 8504;

    public static final int Variant_region_widthMoreThan = 8505;

    public static final int View_android_focusable = 8506;

    /**
     * View_android_theme (8507) and View_theme (8510) name the platform and non-platform forms of
     * one attribute on the same owner. They are three values apart because View_paddingEnd and
     * View_paddingStart sort between them.
     */
    public static final int View_android_theme = 8507;

    public static final int View_paddingEnd = 8508;

    public static final int View_paddingStart = 8509;

    public static final int View_theme = 8510;

    public static final int ViewBackgroundHelper_android_background = 8511;

    public static final int ViewBackgroundHelper_backgroundTint = 8512;

    public static final int ViewBackgroundHelper_backgroundTintMode = 8513;

    public static final int ViewPager2_android_orientation = 8514;

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8515;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 8516;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 8517;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 8518;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 8519;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 8520;

    public static final int ViewStubCompat_android_id = 8521;

    public static final int ViewStubCompat_android_inflatedId = 8522;

    public static final int ViewStubCompat_android_layout = 8523;

    /**
     * Ordering is by character code, not dictionary order. Owners starting with a lowercase letter
     * come after every uppercase owner because 'a' (97) is greater than 'V' (86). That is why
     * absProgressBar follows ViewStubCompat instead of sitting near the start.
     */
    public static final int absProgressBar_backgroundColor = 8524;

    public static final int absProgressBar_progress = 8525;

    public static final int absProgressBar_textColor = 8526;

    public static final int circleProgressBar_progressWidth = 8527;

    public static final int circleProgressBar_smallCircleColor = 8528;

    public static final int circleProgressBar_textSize = 8529;

    public static final int floatTextProgressBar_fillColor = 8530;

    public static final int floatTextProgressBar_rectColor = 8531;

    public static final int floatTextProgressBar_triangleColor = 8532;

    /**
     * progressBar_ is a separate owner from ProgressWheel_ at the top of the class, since names
     * are case-sensitive. Its constants sort here with the other lowercase owners, not beside
     * ProgressWheel_pwTextSize.
     */
    public static final int progressBar_arrowPointColor = 8533;

    public static final int progressBar_arrowPointRadius = 8534;

    public static final int progressBar_endFillColor = 8535;

    public static final int progressBar_middleFillColor = 8536;

    public static final int progressBar_startFillColor = 8537;

    /**
     * In this name both the owner and the attribute contain underscores, and the same word appears
     * in each part. The boundary between them cannot be read off the text, so the constant should
     * be used whole.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height = 8538;

    /**
     * This is the highest value in the class, 8539 = 8169 + 370. Any field added after it in sort
     * order would continue the sequence at 8540.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_width = 8539;
  }
}
