package com.alveren;

/**
 * Holder for int constants only. Every member is static, so callers never need an instance of R2.
 */
public final class R2 {

    /**
     * Holds 369 constants that run from 9688 to 10056 in steps of one, with no gaps and no
     * repeats. The numbers rise in the order the entries are listed. Each constant is a static
     * final int set from a literal, which makes it a compile-time constant. Java copies such
     * values into every class that reads them. If a value here changes, the classes that use it
     * keep the old number until they are recompiled too. Being constant expressions, these fields
     * can also serve as switch case labels and annotation values. That only stays legal while the
     * values are distinct, because a switch with two equal case labels does not compile.
     */
    public static final class styleable {

        /**
         * Lowest value in the block. A new constant placed before this one needs a number that no
         * other entry already uses, or it will collide with an existing entry.
         */
        public static final int NavigationBarActiveIndicator_shapeAppearance = 9688;
        public static final int NavigationBarView_backgroundTint = 9689;
        /**
         * Names that share an attribute part but have different prefixes are separate constants
         * with separate values. For example, NavigationBarView_elevation is 9690 while
         * NavigationView_elevation is 9714. Always pick the constant by its full name, never by
         * the part after the underscore.
         */
        public static final int NavigationBarView_elevation = 9690;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 9691;
        public static final int NavigationBarView_itemBackground = 9692;
        public static final int NavigationBarView_itemIconSize = 9693;
        public static final int NavigationBarView_itemIconTint = 9694;
        public static final int NavigationBarView_itemPaddingBottom = 9695;
        public static final int NavigationBarView_itemPaddingTop = 9696;
        public static final int NavigationBarView_itemRippleColor = 9697;
        public static final int NavigationBarView_itemTextAppearanceActive = 9698;
        public static final int NavigationBarView_itemTextAppearanceInactive = 9699;
        public static final int NavigationBarView_itemTextColor = 9700;
        public static final int NavigationBarView_labelVisibilityMode = 9701;
        public static final int NavigationBarView_menu = 9702;
        public static final int NavigationRailView_headerLayout = 9703;
        public static final int NavigationRailView_itemMinHeight = 9704;
        public static final int NavigationRailView_menuGravity = 9705;
        /**
         * Entries whose middle part is "android_" are still plain R2 constants in this same
         * sequence. They follow the same numbering as the other names in their group.
         */
        public static final int NavigationView_android_background = 9706;
        public static final int NavigationView_android_fitsSystemWindows = 9707;
        public static final int NavigationView_android_layout_gravity = 9708;
        /**
         * NavigationView_android_maxWidth (9709) is a different value from
         * SearchView_android_maxWidth (9829), SnackbarLayout_android_maxWidth (9890) and
         * TextInputLayout_android_maxWidth (9993). Swapping one for another compiles without error
         * but yields a different number.
         */
        public static final int NavigationView_android_maxWidth = 9709;
        public static final int NavigationView_bottomInsetScrimEnabled = 9710;
        public static final int NavigationView_dividerInsetEnd = 9711;
        public static final int NavigationView_dividerInsetStart = 9712;
        public static final int NavigationView_drawerLayoutCornerSize = 9713;
        public static final int NavigationView_elevation = 9714;
        public static final int NavigationView_headerLayout = 9715;
        public static final int NavigationView_itemBackground = 9716;
        public static final int NavigationView_itemHorizontalPadding = 9717;
        public static final int NavigationView_itemIconPadding = 9718;
        public static final int NavigationView_itemIconSize = 9719;
        public static final int NavigationView_itemIconTint = 9720;
        public static final int NavigationView_itemMaxLines = 9721;
        public static final int NavigationView_itemShapeAppearance = 9722;
        public static final int NavigationView_itemShapeAppearanceOverlay = 9723;
        public static final int NavigationView_itemShapeFillColor = 9724;
        public static final int NavigationView_itemShapeInsetBottom = 9725;
        public static final int NavigationView_itemShapeInsetEnd = 9726;
        public static final int NavigationView_itemShapeInsetStart = 9727;
        public static final int NavigationView_itemShapeInsetTop = 9728;
        public static final int NavigationView_itemTextAppearance = 9729;
        public static final int NavigationView_itemTextColor = 9730;
        public static final int NavigationView_itemVerticalPadding = 9731;
        public static final int NavigationView_menu = 9732;
        public static final int NavigationView_shapeAppearance = 9733;
        public static final int NavigationView_shapeAppearanceOverlay = 9734;
        public static final int NavigationView_subheaderColor = 9735;
        public static final int NavigationView_subheaderInsetEnd = 9736;
        public static final int NavigationView_subheaderInsetStart = 9737;
        public static final int NavigationView_subheaderTextAppearance = 9738;
        public static final int NavigationView_topInsetScrimEnabled = 9739;
        /**
         * Navigator_android_id (9740) and State_android_id (9902) share a name ending but are
         * distinct values.
         */
        public static final int Navigator_android_id = 9740;
        public static final int Navigator_android_label = 9741;
        public static final int Navigator_route = 9742;
        public static final int NumberWheelLayout_wheel_isDecimal = 9743;
        public static final int NumberWheelLayout_wheel_maxNumber = 9744;
        public static final int NumberWheelLayout_wheel_minNumber = 9745;
        public static final int NumberWheelLayout_wheel_stepNumber = 9746;
        public static final int OnClick_clickAction = 9747;
        public static final int OnClick_targetId = 9748;
        public static final int OnSwipe_dragDirection = 9749;
        public static final int OnSwipe_dragScale = 9750;
        public static final int OnSwipe_dragThreshold = 9751;
        public static final int OnSwipe_limitBoundsTo = 9752;
        public static final int OnSwipe_maxAcceleration = 9753;
        public static final int OnSwipe_maxVelocity = 9754;
        public static final int OnSwipe_moveWhenScrollAtTop = 9755;
        public static final int OnSwipe_nestedScrollFlags = 9756;
        public static final int OnSwipe_onTouchUp = 9757;
        public static final int OnSwipe_touchAnchorId = 9758;
        public static final int OnSwipe_touchAnchorSide = 9759;
        public static final int OnSwipe_touchRegionId = 9760;
        public static final int OptionWheelLayout_wheel_label = 9761;
        public static final int PopupWindow_android_popupAnimationStyle = 9762;
        public static final int PopupWindow_android_popupBackground = 9763;
        public static final int PopupWindow_overlapAnchor = 9764;
        /**
         * PopupWindowBackgroundState_state_above_anchor follows the PopupWindow_ entries directly,
         * at 9765 after 9764. Because the order is not strictly alphabetical, do not sort the list
         * in the hope of keeping the numbers aligned. The values are literals and would not move
         * with the lines.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 9765;
        public static final int ProgressOverlay_progress_color = 9766;
        public static final int ProgressWheel_pwBarColor = 9767;
        public static final int ProgressWheel_pwBarLength = 9768;
        public static final int ProgressWheel_pwBarWidth = 9769;
        public static final int ProgressWheel_pwCircleColor = 9770;
        public static final int ProgressWheel_pwContourColor = 9771;
        public static final int ProgressWheel_pwContourSize = 9772;
        public static final int ProgressWheel_pwDelayMillis = 9773;
        public static final int ProgressWheel_pwRadius = 9774;
        public static final int ProgressWheel_pwRimColor = 9775;
        public static final int ProgressWheel_pwRimWidth = 9776;
        public static final int ProgressWheel_pwSpinSpeed = 9777;
        public static final int ProgressWheel_pwText = 9778;
        public static final int ProgressWheel_pwTextColor = 9779;
        public static final int ProgressWheel_pwTextSize = 9780;
        public static final int PropertySet_android_alpha = 9781;
        public static final int PropertySet_android_visibility = 9782;
        public static final int PropertySet_layout_constraintTag = 9783;
        public static final int PropertySet_motionProgress = 9784;
        public static final int PropertySet_visibilityMode = 9785;
        public static final int QuickSideBarView_sidebarBackgroundColor = 9786;
        public static final int QuickSideBarView_sidebarItemHeight = 9787;
        public static final int QuickSideBarView_sidebarTextColor = 9788;
        public static final int QuickSideBarView_sidebarTextColorChoose = 9789;
        public static final int QuickSideBarView_sidebarTextSize = 9790;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 9791;
        public static final int RadialViewGroup_materialCircleRadius = 9792;
        public static final int RangeSlider_minSeparation = 9793;
        public static final int RangeSlider_values = 9794;
        public static final int RecycleListView_paddingBottomNoButtons = 9795;
        public static final int RecycleListView_paddingTopNoTitle = 9796;
        public static final int RecyclerView_android_clipToPadding = 9797;
        public static final int RecyclerView_android_descendantFocusability = 9798;
        public static final int RecyclerView_android_orientation = 9799;
        public static final int RecyclerView_fastScrollEnabled = 9800;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9801;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9802;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9803;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9804;
        public static final int RecyclerView_layoutManager = 9805;
        public static final int RecyclerView_reverseLayout = 9806;
        public static final int RecyclerView_spanCount = 9807;
        public static final int RecyclerView_stackFromEnd = 9808;
        public static final int RoundAngleImageView_border_color = 9809;
        public static final int RoundAngleImageView_border_width = 9810;
        public static final int RoundAngleImageView_corner_bottom_left_radius = 9811;
        public static final int RoundAngleImageView_corner_bottom_right_radius = 9812;
        public static final int RoundAngleImageView_corner_radius = 9813;
        public static final int RoundAngleImageView_corner_top_left_radius = 9814;
        public static final int RoundAngleImageView_corner_top_right_radius = 9815;
        public static final int RoundAngleImageView_inner_border_color = 9816;
        public static final int RoundAngleImageView_inner_border_width = 9817;
        public static final int RoundAngleImageView_is_circle = 9818;
        public static final int RoundAngleImageView_is_cover_src = 9819;
        public static final int RoundAngleImageView_mask_color = 9820;
        /**
         * RoundImageView_border_color (9821) and RoundAngleImageView_border_color (9809) are
         * separate constants despite the shared ending. The same holds for the two border_width
         * entries.
         */
        public static final int RoundImageView_border_color = 9821;
        public static final int RoundImageView_border_width = 9822;
        public static final int RoundImageView_round_radius = 9823;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9824;
        /**
         * The prefix here contains an underscore of its own, ScrollingViewBehavior_Layout. Code
         * that splits a name at the first underscore would treat "Layout" as the attribute and go
         * wrong here.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9825;
        public static final int SearchView_android_focusable = 9826;
        public static final int SearchView_android_imeOptions = 9827;
        public static final int SearchView_android_inputType = 9828;
        public static final int SearchView_android_maxWidth = 9829;
        public static final int SearchView_closeIcon = 9830;
        public static final int SearchView_commitIcon = 9831;
        public static final int SearchView_defaultQueryHint = 9832;
        public static final int SearchView_goIcon = 9833;
        public static final int SearchView_iconifiedByDefault = 9834;
        public static final int SearchView_layout = 9835;
        public static final int SearchView_queryBackground = 9836;
        public static final int SearchView_queryHint = 9837;
        public static final int SearchView_searchHintIcon = 9838;
        public static final int SearchView_searchIcon = 9839;
        public static final int SearchView_submitBackground = 9840;
        public static final int SearchView_suggestionRowLayout = 9841;
        public static final int SearchView_voiceIcon = 9842;
        public static final int ShapeAppearance_cornerFamily = 9843;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9844;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 9845;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 9846;
        public static final int ShapeAppearance_cornerFamilyTopRight = 9847;
        public static final int ShapeAppearance_cornerSize = 9848;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 9849;
        public static final int ShapeAppearance_cornerSizeBottomRight = 9850;
        public static final int ShapeAppearance_cornerSizeTopLeft = 9851;
        public static final int ShapeAppearance_cornerSizeTopRight = 9852;
        /**
         * ShapeableImageView_shapeAppearance (9860) differs from NavigationView_shapeAppearance
         * (9733) and TextInputLayout_shapeAppearance (10046). Each group keeps its own numbers.
         */
        public static final int ShapeableImageView_contentPadding = 9853;
        public static final int ShapeableImageView_contentPaddingBottom = 9854;
        public static final int ShapeableImageView_contentPaddingEnd = 9855;
        public static final int ShapeableImageView_contentPaddingLeft = 9856;
        public static final int ShapeableImageView_contentPaddingRight = 9857;
        public static final int ShapeableImageView_contentPaddingStart = 9858;
        public static final int ShapeableImageView_contentPaddingTop = 9859;
        public static final int ShapeableImageView_shapeAppearance = 9860;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 9861;
        public static final int ShapeableImageView_strokeColor = 9862;
        public static final int ShapeableImageView_strokeWidth = 9863;
        public static final int Slider_android_enabled = 9864;
        public static final int Slider_android_stepSize = 9865;
        public static final int Slider_android_value = 9866;
        public static final int Slider_android_valueFrom = 9867;
        public static final int Slider_android_valueTo = 9868;
        public static final int Slider_haloColor = 9869;
        public static final int Slider_haloRadius = 9870;
        public static final int Slider_labelBehavior = 9871;
        public static final int Slider_labelStyle = 9872;
        public static final int Slider_thumbColor = 9873;
        public static final int Slider_thumbElevation = 9874;
        public static final int Slider_thumbRadius = 9875;
        public static final int Slider_thumbStrokeColor = 9876;
        public static final int Slider_thumbStrokeWidth = 9877;
        public static final int Slider_tickColor = 9878;
        public static final int Slider_tickColorActive = 9879;
        public static final int Slider_tickColorInactive = 9880;
        public static final int Slider_tickVisible = 9881;
        public static final int Slider_trackColor = 9882;
        public static final int Slider_trackColorActive = 9883;
        public static final int Slider_trackColorInactive = 9884;
        public static final int Slider_trackHeight = 9885;
        public static final int Snackbar_snackbarButtonStyle = 9886;
        public static final int Snackbar_snackbarStyle = 9887;
        public static final int Snackbar_snackbarTextViewStyle = 9888;
        public static final int SnackbarLayout_actionTextColorAlpha = 9889;
        public static final int SnackbarLayout_android_maxWidth = 9890;
        public static final int SnackbarLayout_animationMode = 9891;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9892;
        public static final int SnackbarLayout_backgroundTint = 9893;
        public static final int SnackbarLayout_backgroundTintMode = 9894;
        public static final int SnackbarLayout_elevation = 9895;
        public static final int SnackbarLayout_maxActionInlineWidth = 9896;
        public static final int Spinner_android_dropDownWidth = 9897;
        public static final int Spinner_android_entries = 9898;
        public static final int Spinner_android_popupBackground = 9899;
        public static final int Spinner_android_prompt = 9900;
        public static final int Spinner_popupTheme = 9901;
        public static final int State_android_id = 9902;
        public static final int State_constraints = 9903;
        public static final int StateButton_animationDuration = 9904;
        public static final int StateButton_normalBackgroundColor = 9905;
        public static final int StateButton_normalStrokeColor = 9906;
        public static final int StateButton_normalStrokeWidth = 9907;
        public static final int StateButton_normalTextColor = 9908;
        public static final int StateButton_pressedBackgroundColor = 9909;
        public static final int StateButton_pressedStrokeColor = 9910;
        public static final int StateButton_pressedStrokeWidth = 9911;
        public static final int StateButton_pressedTextColor = 9912;
        public static final int StateButton_radius = 9913;
        public static final int StateButton_round = 9914;
        /**
         * StateButton_state_bttont_round is a distinct constant from StateButton_round (9914). Any
         * reference must use this exact spelling, because renaming it changes every place that
         * reads it.
         */
        public static final int StateButton_state_bttont_round = 9915;
        public static final int StateButton_strokeDashGap = 9916;
        public static final int StateButton_strokeDashWidth = 9917;
        public static final int StateButton_unableBackgroundColor = 9918;
        public static final int StateButton_unableStrokeColor = 9919;
        public static final int StateButton_unableStrokeWidth = 9920;
        public static final int StateButton_unableTextColor = 9921;
        public static final int StateListDrawable_android_constantSize = 9922;
        public static final int StateListDrawable_android_dither = 9923;
        public static final int StateListDrawable_android_enterFadeDuration = 9924;
        public static final int StateListDrawable_android_exitFadeDuration = 9925;
        public static final int StateListDrawable_android_variablePadding = 9926;
        public static final int StateListDrawable_android_visible = 9927;
        public static final int StateListDrawableItem_android_drawable = 9928;
        public static final int StateSet_defaultState = 9929;
        public static final int SwitchCompat_android_textOff = 9930;
        public static final int SwitchCompat_android_textOn = 9931;
        public static final int SwitchCompat_android_thumb = 9932;
        public static final int SwitchCompat_showText = 9933;
        public static final int SwitchCompat_splitTrack = 9934;
        public static final int SwitchCompat_switchMinWidth = 9935;
        public static final int SwitchCompat_switchPadding = 9936;
        public static final int SwitchCompat_switchTextAppearance = 9937;
        public static final int SwitchCompat_thumbTextPadding = 9938;
        public static final int SwitchCompat_thumbTint = 9939;
        public static final int SwitchCompat_thumbTintMode = 9940;
        public static final int SwitchCompat_track = 9941;
        public static final int SwitchCompat_trackTint = 9942;
        public static final int SwitchCompat_trackTintMode = 9943;
        /**
         * SwitchMaterial_useMaterialThemeColors is the only entry under its prefix. Adding another
         * entry to that group means either reusing a free value or choosing a number outside
         * 9688..10056.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 9944;
        public static final int TabItem_android_icon = 9945;
        public static final int TabItem_android_layout = 9946;
        public static final int TabItem_android_text = 9947;
        public static final int TabLayout_tabBackground = 9948;
        public static final int TabLayout_tabContentStart = 9949;
        public static final int TabLayout_tabGravity = 9950;
        public static final int TabLayout_tabIconTint = 9951;
        public static final int TabLayout_tabIconTintMode = 9952;
        public static final int TabLayout_tabIndicator = 9953;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9954;
        public static final int TabLayout_tabIndicatorAnimationMode = 9955;
        public static final int TabLayout_tabIndicatorColor = 9956;
        public static final int TabLayout_tabIndicatorFullWidth = 9957;
        public static final int TabLayout_tabIndicatorGravity = 9958;
        public static final int TabLayout_tabIndicatorHeight = 9959;
        public static final int TabLayout_tabInlineLabel = 9960;
        public static final int TabLayout_tabMaxWidth = 9961;
        public static final int TabLayout_tabMinWidth = 9962;
        public static final int TabLayout_tabMode = 9963;
        public static final int TabLayout_tabPadding = 9964;
        public static final int TabLayout_tabPaddingBottom = 9965;
        public static final int TabLayout_tabPaddingEnd = 9966;
        public static final int TabLayout_tabPaddingStart = 9967;
        public static final int TabLayout_tabPaddingTop = 9968;
        public static final int TabLayout_tabRippleColor = 9969;
        public static final int TabLayout_tabSelectedTextColor = 9970;
        public static final int TabLayout_tabTextAppearance = 9971;
        public static final int TabLayout_tabTextColor = 9972;
        public static final int TabLayout_tabUnboundedRipple = 9973;
        public static final int TextAppearance_android_fontFamily = 9974;
        public static final int TextAppearance_android_shadowColor = 9975;
        public static final int TextAppearance_android_shadowDx = 9976;
        public static final int TextAppearance_android_shadowDy = 9977;
        public static final int TextAppearance_android_shadowRadius = 9978;
        public static final int TextAppearance_android_textColor = 9979;
        public static final int TextAppearance_android_textColorHint = 9980;
        public static final int TextAppearance_android_textColorLink = 9981;
        public static final int TextAppearance_android_textFontWeight = 9982;
        public static final int TextAppearance_android_textSize = 9983;
        public static final int TextAppearance_android_textStyle = 9984;
        public static final int TextAppearance_android_typeface = 9985;
        public static final int TextAppearance_fontFamily = 9986;
        public static final int TextAppearance_fontVariationSettings = 9987;
        public static final int TextAppearance_textAllCaps = 9988;
        public static final int TextAppearance_textLocale = 9989;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9990;
        public static final int TextInputLayout_android_enabled = 9991;
        public static final int TextInputLayout_android_hint = 9992;
        public static final int TextInputLayout_android_maxWidth = 9993;
        public static final int TextInputLayout_android_minWidth = 9994;
        public static final int TextInputLayout_android_textColorHint = 9995;
        public static final int TextInputLayout_boxBackgroundColor = 9996;
        public static final int TextInputLayout_boxBackgroundMode = 9997;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9998;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9999;
        /**
         * The values pass from four digits to five here (9999 to 10000). Nothing in the type
         * depends on this, since every entry is an int far below Integer.MAX_VALUE.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10000;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10001;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10002;
        public static final int TextInputLayout_boxStrokeColor = 10003;
        public static final int TextInputLayout_boxStrokeErrorColor = 10004;
        public static final int TextInputLayout_boxStrokeWidth = 10005;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10006;
        public static final int TextInputLayout_counterEnabled = 10007;
        public static final int TextInputLayout_counterMaxLength = 10008;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10009;
        public static final int TextInputLayout_counterOverflowTextColor = 10010;
        public static final int TextInputLayout_counterTextAppearance = 10011;
        public static final int TextInputLayout_counterTextColor = 10012;
        public static final int TextInputLayout_endIconCheckable = 10013;
        public static final int TextInputLayout_endIconContentDescription = 10014;
        public static final int TextInputLayout_endIconDrawable = 10015;
        public static final int TextInputLayout_endIconMode = 10016;
        public static final int TextInputLayout_endIconTint = 10017;
        public static final int TextInputLayout_endIconTintMode = 10018;
        public static final int TextInputLayout_errorContentDescription = 10019;
        public static final int TextInputLayout_errorEnabled = 10020;
        public static final int TextInputLayout_errorIconDrawable = 10021;
        public static final int TextInputLayout_errorIconTint = 10022;
        public static final int TextInputLayout_errorIconTintMode = 10023;
        public static final int TextInputLayout_errorTextAppearance = 10024;
        public static final int TextInputLayout_errorTextColor = 10025;
        public static final int TextInputLayout_expandedHintEnabled = 10026;
        public static final int TextInputLayout_helperText = 10027;
        public static final int TextInputLayout_helperTextEnabled = 10028;
        public static final int TextInputLayout_helperTextTextAppearance = 10029;
        public static final int TextInputLayout_helperTextTextColor = 10030;
        public static final int TextInputLayout_hintAnimationEnabled = 10031;
        public static final int TextInputLayout_hintEnabled = 10032;
        public static final int TextInputLayout_hintTextAppearance = 10033;
        public static final int TextInputLayout_hintTextColor = 10034;
        public static final int TextInputLayout_passwordToggleContentDescription = 10035;
        public static final int TextInputLayout_passwordToggleDrawable = 10036;
        public static final int TextInputLayout_passwordToggleEnabled = 10037;
        public static final int TextInputLayout_passwordToggleTint = 10038;
        public static final int TextInputLayout_passwordToggleTintMode = 10039;
        public static final int TextInputLayout_placeholderText = 10040;
        public static final int TextInputLayout_placeholderTextAppearance = 10041;
        public static final int TextInputLayout_placeholderTextColor = 10042;
        public static final int TextInputLayout_prefixText = 10043;
        public static final int TextInputLayout_prefixTextAppearance = 10044;
        public static final int TextInputLayout_prefixTextColor = 10045;
        public static final int TextInputLayout_shapeAppearance = 10046;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10047;
        public static final int TextInputLayout_startIconCheckable = 10048;
        public static final int TextInputLayout_startIconContentDescription = 10049;
        public static final int TextInputLayout_startIconDrawable = 10050;
        public static final int TextInputLayout_startIconTint = 10051;
        public static final int TextInputLayout_startIconTintMode = 10052;
        public static final int TextInputLayout_suffixText = 10053;
        public static final int TextInputLayout_suffixTextAppearance = 10054;
        public static final int TextInputLayout_suffixTextColor = 10055;
        /**
         * Highest value in the block. A new constant appended after it would take 10057 to keep
         * the run unbroken. Any value that is not already used is allowed, but reusing one makes
         * two names compare equal and breaks any switch that lists both.
         */
        public static final int ThemeEnforcement_android_textAppearance = 10056;

    }
}
