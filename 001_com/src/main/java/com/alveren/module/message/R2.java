package com.alveren.module.message;

/**
 * Every field here is a public static final int set from a literal, so each one is a compile-time
 * constant. Other classes get the number copied into their own compiled code rather than reading
 * it from this class at run time. If a value here changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * The constants run from 9798 to 10122 with a step of exactly one, which gives 325 fields and
   * 325 distinct values. No two names share a number. Code can therefore switch over several of
   * these constants at once, since Java rejects duplicate case labels at compile time.
   */
  public static final class styleable {
    /**
     * This first value, 9798, is where the run starts. Each later field is the one before it plus
     * one, in declaration order, and no numbers are skipped.
     */
    public static final int ActionBar_background = 9798;

    public static final int ActionBar_backgroundSplit = 9799;

    public static final int ActionBar_backgroundStacked = 9800;

    public static final int ActionBar_contentInsetEnd = 9801;

    public static final int ActionBar_contentInsetEndWithActions = 9802;

    public static final int ActionBar_contentInsetLeft = 9803;

    public static final int ActionBar_contentInsetRight = 9804;

    public static final int ActionBar_contentInsetStart = 9805;

    public static final int ActionBar_contentInsetStartWithNavigation = 9806;

    public static final int ActionBar_customNavigationLayout = 9807;

    public static final int ActionBar_displayOptions = 9808;

    public static final int ActionBar_divider = 9809;

    public static final int ActionBar_elevation = 9810;

    public static final int ActionBar_height = 9811;

    public static final int ActionBar_hideOnContentScroll = 9812;

    public static final int ActionBar_homeAsUpIndicator = 9813;

    public static final int ActionBar_homeLayout = 9814;

    public static final int ActionBar_icon = 9815;

    public static final int ActionBar_indeterminateProgressStyle = 9816;

    public static final int ActionBar_itemPadding = 9817;

    public static final int ActionBar_logo = 9818;

    public static final int ActionBar_navigationMode = 9819;

    public static final int ActionBar_popupTheme = 9820;

    public static final int ActionBar_progressBarPadding = 9821;

    public static final int ActionBar_progressBarStyle = 9822;

    public static final int ActionBar_subtitle = 9823;

    public static final int ActionBar_subtitleTextStyle = 9824;

    public static final int ActionBar_title = 9825;

    public static final int ActionBar_titleTextStyle = 9826;

    /**
     * Numbering carries on across a change of name prefix with no gap. The last ActionBar_ entry
     * above is 9826 and this one is 9827. A new prefix does not start a new range.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9827;

    public static final int ActionMenuItemView_android_minWidth = 9828;

    public static final int ActionMode_background = 9829;

    public static final int ActionMode_backgroundSplit = 9830;

    public static final int ActionMode_closeItemLayout = 9831;

    public static final int ActionMode_height = 9832;

    public static final int ActionMode_subtitleTextStyle = 9833;

    public static final int ActionMode_titleTextStyle = 9834;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9835;

    public static final int ActivityChooserView_initialActivityCount = 9836;

    public static final int ActivityNavigator_action = 9837;

    public static final int ActivityNavigator_android_name = 9838;

    public static final int ActivityNavigator_data = 9839;

    public static final int ActivityNavigator_dataPattern = 9840;

    public static final int ActivityNavigator_targetPackage = 9841;

    public static final int AlertDialog_android_layout = 9842;

    public static final int AlertDialog_buttonIconDimen = 9843;

    public static final int AlertDialog_buttonPanelSideLayout = 9844;

    public static final int AlertDialog_listItemLayout = 9845;

    public static final int AlertDialog_listLayout = 9846;

    public static final int AlertDialog_multiChoiceItemLayout = 9847;

    public static final int AlertDialog_showTitle = 9848;

    public static final int AlertDialog_singleChoiceItemLayout = 9849;

    /**
     * This group holds six fields, from 9850 to 9855. The groups after it continue from 9856 with
     * no break.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9850;

    public static final int AnimatedStateListDrawableCompat_android_dither = 9851;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9852;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9853;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9854;

    public static final int AnimatedStateListDrawableCompat_android_visible = 9855;

    public static final int AnimatedStateListDrawableItem_android_drawable = 9856;

    public static final int AnimatedStateListDrawableItem_android_id = 9857;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 9858;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 9859;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 9860;

    public static final int AnimatedStateListDrawableTransition_android_toId = 9861;

    public static final int AppBarLayout_android_background = 9862;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 9863;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9864;

    public static final int AppBarLayout_elevation = 9865;

    public static final int AppBarLayout_expanded = 9866;

    public static final int AppBarLayout_liftOnScroll = 9867;

    public static final int AppBarLayout_liftOnScrollTargetViewId = 9868;

    public static final int AppBarLayout_statusBarForeground = 9869;

    /**
     * The AppBarLayoutStates_ fields sit between AppBarLayout_ and AppBarLayout_Layout_. They take
     * 9870 to 9873, so the AppBarLayout_Layout_ entries start at 9874.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9870;

    public static final int AppBarLayoutStates_state_collapsible = 9871;

    public static final int AppBarLayoutStates_state_liftable = 9872;

    public static final int AppBarLayoutStates_state_lifted = 9873;

    public static final int AppBarLayout_Layout_layout_scrollEffect = 9874;

    public static final int AppBarLayout_Layout_layout_scrollFlags = 9875;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9876;

    public static final int AppCompatImageView_android_src = 9877;

    public static final int AppCompatImageView_srcCompat = 9878;

    public static final int AppCompatImageView_tint = 9879;

    public static final int AppCompatImageView_tintMode = 9880;

    public static final int AppCompatSeekBar_android_thumb = 9881;

    public static final int AppCompatSeekBar_tickMark = 9882;

    public static final int AppCompatSeekBar_tickMarkTint = 9883;

    public static final int AppCompatSeekBar_tickMarkTintMode = 9884;

    public static final int AppCompatTextHelper_android_drawableBottom = 9885;

    public static final int AppCompatTextHelper_android_drawableEnd = 9886;

    public static final int AppCompatTextHelper_android_drawableLeft = 9887;

    public static final int AppCompatTextHelper_android_drawableRight = 9888;

    public static final int AppCompatTextHelper_android_drawableStart = 9889;

    public static final int AppCompatTextHelper_android_drawableTop = 9890;

    public static final int AppCompatTextHelper_android_textAppearance = 9891;

    public static final int AppCompatTextView_android_textAppearance = 9892;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 9893;

    public static final int AppCompatTextView_autoSizeMinTextSize = 9894;

    public static final int AppCompatTextView_autoSizePresetSizes = 9895;

    public static final int AppCompatTextView_autoSizeStepGranularity = 9896;

    public static final int AppCompatTextView_autoSizeTextType = 9897;

    public static final int AppCompatTextView_drawableBottomCompat = 9898;

    public static final int AppCompatTextView_drawableEndCompat = 9899;

    public static final int AppCompatTextView_drawableLeftCompat = 9900;

    public static final int AppCompatTextView_drawableRightCompat = 9901;

    public static final int AppCompatTextView_drawableStartCompat = 9902;

    public static final int AppCompatTextView_drawableTint = 9903;

    public static final int AppCompatTextView_drawableTintMode = 9904;

    public static final int AppCompatTextView_drawableTopCompat = 9905;

    public static final int AppCompatTextView_emojiCompatEnabled = 9906;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 9907;

    public static final int AppCompatTextView_fontFamily = 9908;

    public static final int AppCompatTextView_fontVariationSettings = 9909;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 9910;

    public static final int AppCompatTextView_lineHeight = 9911;

    public static final int AppCompatTextView_textAllCaps = 9912;

    public static final int AppCompatTextView_textLocale = 9913;

    /**
     * AppCompatTheme_ is the largest group in the class. It runs from 9914 to 10040, which is 127
     * fields. Inserting a field in the middle would shift every later value by one unless the
     * numbers were reassigned on purpose.
     */
    public static final int AppCompatTheme_actionBarDivider = 9914;

    public static final int AppCompatTheme_actionBarItemBackground = 9915;

    public static final int AppCompatTheme_actionBarPopupTheme = 9916;

    public static final int AppCompatTheme_actionBarSize = 9917;

    public static final int AppCompatTheme_actionBarSplitStyle = 9918;

    public static final int AppCompatTheme_actionBarStyle = 9919;

    public static final int AppCompatTheme_actionBarTabBarStyle = 9920;

    public static final int AppCompatTheme_actionBarTabStyle = 9921;

    public static final int AppCompatTheme_actionBarTabTextStyle = 9922;

    public static final int AppCompatTheme_actionBarTheme = 9923;

    public static final int AppCompatTheme_actionBarWidgetTheme = 9924;

    public static final int AppCompatTheme_actionButtonStyle = 9925;

    public static final int AppCompatTheme_actionDropDownStyle = 9926;

    public static final int AppCompatTheme_actionMenuTextAppearance = 9927;

    public static final int AppCompatTheme_actionMenuTextColor = 9928;

    public static final int AppCompatTheme_actionModeBackground = 9929;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 9930;

    public static final int AppCompatTheme_actionModeCloseContentDescription = 9931;

    public static final int AppCompatTheme_actionModeCloseDrawable = 9932;

    public static final int AppCompatTheme_actionModeCopyDrawable = 9933;

    public static final int AppCompatTheme_actionModeCutDrawable = 9934;

    public static final int AppCompatTheme_actionModeFindDrawable = 9935;

    public static final int AppCompatTheme_actionModePasteDrawable = 9936;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 9937;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 9938;

    public static final int AppCompatTheme_actionModeShareDrawable = 9939;

    public static final int AppCompatTheme_actionModeSplitBackground = 9940;

    public static final int AppCompatTheme_actionModeStyle = 9941;

    public static final int AppCompatTheme_actionModeTheme = 9942;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 9943;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 9944;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 9945;

    public static final int AppCompatTheme_activityChooserViewStyle = 9946;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9947;

    public static final int AppCompatTheme_alertDialogCenterButtons = 9948;

    public static final int AppCompatTheme_alertDialogStyle = 9949;

    public static final int AppCompatTheme_alertDialogTheme = 9950;

    public static final int AppCompatTheme_android_windowAnimationStyle = 9951;

    public static final int AppCompatTheme_android_windowIsFloating = 9952;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 9953;

    public static final int AppCompatTheme_borderlessButtonStyle = 9954;

    public static final int AppCompatTheme_buttonBarButtonStyle = 9955;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9956;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9957;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9958;

    public static final int AppCompatTheme_buttonBarStyle = 9959;

    public static final int AppCompatTheme_buttonStyle = 9960;

    public static final int AppCompatTheme_buttonStyleSmall = 9961;

    public static final int AppCompatTheme_checkboxStyle = 9962;

    public static final int AppCompatTheme_checkedTextViewStyle = 9963;

    public static final int AppCompatTheme_colorAccent = 9964;

    public static final int AppCompatTheme_colorBackgroundFloating = 9965;

    public static final int AppCompatTheme_colorButtonNormal = 9966;

    public static final int AppCompatTheme_colorControlActivated = 9967;

    public static final int AppCompatTheme_colorControlHighlight = 9968;

    public static final int AppCompatTheme_colorControlNormal = 9969;

    public static final int AppCompatTheme_colorError = 9970;

    public static final int AppCompatTheme_colorPrimary = 9971;

    public static final int AppCompatTheme_colorPrimaryDark = 9972;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 9973;

    public static final int AppCompatTheme_controlBackground = 9974;

    public static final int AppCompatTheme_dialogCornerRadius = 9975;

    public static final int AppCompatTheme_dialogPreferredPadding = 9976;

    public static final int AppCompatTheme_dialogTheme = 9977;

    public static final int AppCompatTheme_dividerHorizontal = 9978;

    public static final int AppCompatTheme_dividerVertical = 9979;

    public static final int AppCompatTheme_dropDownListViewStyle = 9980;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9981;

    public static final int AppCompatTheme_editTextBackground = 9982;

    public static final int AppCompatTheme_editTextColor = 9983;

    public static final int AppCompatTheme_editTextStyle = 9984;

    public static final int AppCompatTheme_homeAsUpIndicator = 9985;

    public static final int AppCompatTheme_imageButtonStyle = 9986;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9987;

    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9988;

    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9989;

    public static final int AppCompatTheme_listDividerAlertDialog = 9990;

    public static final int AppCompatTheme_listMenuViewStyle = 9991;

    public static final int AppCompatTheme_listPopupWindowStyle = 9992;

    public static final int AppCompatTheme_listPreferredItemHeight = 9993;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 9994;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 9995;

    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9996;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9997;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 9998;

    public static final int AppCompatTheme_listPreferredItemPaddingStart = 9999;

    /**
     * The values reach five digits here. That is 9999 plus one, and nothing in this class treats
     * 10000 differently from the numbers before it.
     */
    public static final int AppCompatTheme_panelBackground = 10000;

    public static final int AppCompatTheme_panelMenuListTheme = 10001;

    public static final int AppCompatTheme_panelMenuListWidth = 10002;

    public static final int AppCompatTheme_popupMenuStyle = 10003;

    public static final int AppCompatTheme_popupWindowStyle = 10004;

    public static final int AppCompatTheme_radioButtonStyle = 10005;

    public static final int AppCompatTheme_ratingBarStyle = 10006;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 10007;

    public static final int AppCompatTheme_ratingBarStyleSmall = 10008;

    public static final int AppCompatTheme_searchViewStyle = 10009;

    public static final int AppCompatTheme_seekBarStyle = 10010;

    public static final int AppCompatTheme_selectableItemBackground = 10011;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10012;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 10013;

    public static final int AppCompatTheme_spinnerStyle = 10014;

    public static final int AppCompatTheme_switchStyle = 10015;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10016;

    public static final int AppCompatTheme_textAppearanceListItem = 10017;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 10018;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 10019;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10020;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10021;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10022;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10023;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 10024;

    public static final int AppCompatTheme_textColorSearchUrl = 10025;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10026;

    public static final int AppCompatTheme_toolbarStyle = 10027;

    public static final int AppCompatTheme_tooltipForegroundColor = 10028;

    public static final int AppCompatTheme_tooltipFrameBackground = 10029;

    public static final int AppCompatTheme_viewInflaterClass = 10030;

    public static final int AppCompatTheme_windowActionBar = 10031;

    public static final int AppCompatTheme_windowActionBarOverlay = 10032;

    public static final int AppCompatTheme_windowActionModeOverlay = 10033;

    public static final int AppCompatTheme_windowFixedHeightMajor = 10034;

    public static final int AppCompatTheme_windowFixedHeightMinor = 10035;

    public static final int AppCompatTheme_windowFixedWidthMajor = 10036;

    public static final int AppCompatTheme_windowFixedWidthMinor = 10037;

    public static final int AppCompatTheme_windowMinWidthMajor = 10038;

    public static final int AppCompatTheme_windowMinWidthMinor = 10039;

    public static final int AppCompatTheme_windowNoTitle = 10040;

    /**
     * Badge_ starts at 10041, one past the last AppCompatTheme_ value, 10040. It holds twelve
     * fields and ends at 10052.
     */
    public static final int Badge_backgroundColor = 10041;

    public static final int Badge_badgeGravity = 10042;

    public static final int Badge_badgeRadius = 10043;

    public static final int Badge_badgeTextColor = 10044;

    public static final int Badge_badgeWidePadding = 10045;

    public static final int Badge_badgeWithTextRadius = 10046;

    public static final int Badge_horizontalOffset = 10047;

    public static final int Badge_horizontalOffsetWithText = 10048;

    public static final int Badge_maxCharacterCount = 10049;

    public static final int Badge_number = 10050;

    public static final int Badge_verticalOffset = 10051;

    public static final int Badge_verticalOffsetWithText = 10052;

    public static final int BaseProgressIndicator_android_indeterminate = 10053;

    public static final int BaseProgressIndicator_hideAnimationBehavior = 10054;

    public static final int BaseProgressIndicator_indicatorColor = 10055;

    public static final int BaseProgressIndicator_minHideDelay = 10056;

    public static final int BaseProgressIndicator_showAnimationBehavior = 10057;

    public static final int BaseProgressIndicator_showDelay = 10058;

    public static final int BaseProgressIndicator_trackColor = 10059;

    public static final int BaseProgressIndicator_trackCornerRadius = 10060;

    public static final int BaseProgressIndicator_trackThickness = 10061;

    /**
     * The BaseWheelLayout_ fields each carry a wheel_ segment after the group prefix. The
     * numbering is the same as elsewhere: 10062 to 10083, which is 22 fields in a row.
     */
    public static final int BaseWheelLayout_wheel_atmosphericEnabled = 10062;

    public static final int BaseWheelLayout_wheel_curtainColor = 10063;

    public static final int BaseWheelLayout_wheel_curtainCorner = 10064;

    public static final int BaseWheelLayout_wheel_curtainEnabled = 10065;

    public static final int BaseWheelLayout_wheel_curtainRadius = 10066;

    public static final int BaseWheelLayout_wheel_curvedEnabled = 10067;

    public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 10068;

    public static final int BaseWheelLayout_wheel_curvedMaxAngle = 10069;

    public static final int BaseWheelLayout_wheel_cyclicEnabled = 10070;

    public static final int BaseWheelLayout_wheel_indicatorColor = 10071;

    public static final int BaseWheelLayout_wheel_indicatorEnabled = 10072;

    public static final int BaseWheelLayout_wheel_indicatorSize = 10073;

    public static final int BaseWheelLayout_wheel_itemSpace = 10074;

    public static final int BaseWheelLayout_wheel_itemTextAlign = 10075;

    public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 10076;

    public static final int BaseWheelLayout_wheel_itemTextColor = 10077;

    public static final int BaseWheelLayout_wheel_itemTextColorSelected = 10078;

    public static final int BaseWheelLayout_wheel_itemTextSize = 10079;

    public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 10080;

    public static final int BaseWheelLayout_wheel_maxWidthText = 10081;

    public static final int BaseWheelLayout_wheel_sameWidthEnabled = 10082;

    public static final int BaseWheelLayout_wheel_visibleItemCount = 10083;

    /**
     * These names are used exactly as spelled, including selectedRaduis and unSelectedRaduis.
     * Callers must use the same spelling, because a field name is matched exactly at compile time.
     */
    public static final int BezierBannerView_selectedColor = 10084;

    public static final int BezierBannerView_selectedRaduis = 10085;

    public static final int BezierBannerView_spacing = 10086;

    public static final int BezierBannerView_unSelectedColor = 10087;

    public static final int BezierBannerView_unSelectedRaduis = 10088;

    /**
     * BottomAppBar_elevation at 10090 and BottomNavigationView_elevation at 10103 share an
     * attribute suffix but not a value. The same holds for every other repeated suffix, such as
     * ActionBar_elevation at 9810 and AppBarLayout_elevation at 9865. The full name, not the
     * suffix, is what selects the number.
     */
    public static final int BottomAppBar_backgroundTint = 10089;

    public static final int BottomAppBar_elevation = 10090;

    public static final int BottomAppBar_fabAlignmentMode = 10091;

    public static final int BottomAppBar_fabAnimationMode = 10092;

    public static final int BottomAppBar_fabCradleMargin = 10093;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10094;

    public static final int BottomAppBar_fabCradleVerticalOffset = 10095;

    public static final int BottomAppBar_hideOnScroll = 10096;

    public static final int BottomAppBar_navigationIconTint = 10097;

    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10098;

    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 10099;

    public static final int BottomAppBar_paddingRightSystemWindowInsets = 10100;

    public static final int BottomNavigationView_android_minHeight = 10101;

    public static final int BottomNavigationView_backgroundTint = 10102;

    public static final int BottomNavigationView_elevation = 10103;

    public static final int BottomNavigationView_itemBackground = 10104;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10105;

    public static final int BottomNavigationView_itemIconSize = 10106;

    public static final int BottomNavigationView_itemIconTint = 10107;

    public static final int BottomNavigationView_itemRippleColor = 10108;

    public static final int BottomNavigationView_itemTextAppearanceActive = 10109;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 10110;

    public static final int BottomNavigationView_itemTextColor = 10111;

    public static final int BottomNavigationView_labelVisibilityMode = 10112;

    public static final int BottomNavigationView_menu = 10113;

    /**
     * The last group starts at 10114. The class ends with
     * BottomSheetBehavior_Layout_behavior_hideable at 10122, the highest value here.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 10114;

    public static final int BottomSheetBehavior_Layout_android_maxHeight = 10115;

    public static final int BottomSheetBehavior_Layout_android_maxWidth = 10116;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 10117;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 10118;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10119;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10120;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10121;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 10122;

  }
}
