/*
 * Maps names to fixed int values, grouped into nested classes by kind: styleable, style, string,
 * id, drawable and dimen. Each field is public static final with a literal initializer, so it is a
 * compile-time constant. It can appear in annotation arguments and switch case labels, and the
 * Java compiler copies its value into every class that reads it, so a changed number here reaches
 * those classes only after they are recompiled. Nothing runs and no state changes. Across kinds
 * the listed ranges do not overlap: dimen 2880–3276, drawable 3525–3579, string 7146–7399, style
 * 8659–9797, styleable 9798–11696, and id in separate blocks.
 */
package com.alveren.module.message;

/**
 * SuppressWarnings is kept only in source, since its retention is SOURCE, so it changes no value
 * and nothing at run time; it only affects which warnings tools report while this class is
 * compiled.
 */
@SuppressWarnings("ALL")
public final class R2 {

  /**
   * Counts up by one from 9798 at ActionBar_background to 11696 at
   * zxing_view_zxing_scanner_layout, with two stretches of numbers that no field takes, noted
   * where they occur. The literals switch from decimal to hex partway through without breaking the
   * count. A suffix shared by several groups still has a separate number in each group, so the
   * group prefix has to match the one being read.
   */
  public static final class styleable {
    /**
     * ActionBar_* takes 9798 through 9826, twenty-nine fields in name order, and the next group
     * continues at 9827. ActionBar_contentInsetStart here is 9805, while Toolbar_contentInsetStart
     * further down is 0x00002d1d (11549), so the two are not interchangeable.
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
     * ActionBarLayout_android_layout_gravity is 9827, one past ActionBar_titleTextStyle (9826),
     * even though a plain character sort would put 'L' ahead of '_'. The order goes by the whole
     * group name first, so the shorter name ActionBar comes before ActionBarLayout.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9827;

    /**
     * A group with a single field still uses one step of the count:
     * ActionMenuItemView_android_minWidth is 9828, and ActionMode begins at 9829 right after it.
     */
    public static final int ActionMenuItemView_android_minWidth = 9828;

    /**
     * ActionMode_* runs 9829–9834. It has background and backgroundSplit like ActionBar, which are
     * 9798 and 9799 there and 9829 and 9830 here.
     */
    public static final int ActionMode_background = 9829;

    public static final int ActionMode_backgroundSplit = 9830;

    public static final int ActionMode_closeItemLayout = 9831;

    public static final int ActionMode_height = 9832;

    public static final int ActionMode_subtitleTextStyle = 9833;

    public static final int ActionMode_titleTextStyle = 9834;

    /**
     * ActivityChooserView takes 9835 and 9836. ActivityNavigator follows at 9837–9841 and has its
     * own android_name at 9838.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9835;

    public static final int ActivityChooserView_initialActivityCount = 9836;

    public static final int ActivityNavigator_action = 9837;

    public static final int ActivityNavigator_android_name = 9838;

    public static final int ActivityNavigator_data = 9839;

    public static final int ActivityNavigator_dataPattern = 9840;

    public static final int ActivityNavigator_targetPackage = 9841;

    /**
     * AlertDialog_* runs 9842–9849. AlertDialog_android_layout is 9842, and it shares no number
     * with any other *_android_layout field.
     */
    public static final int AlertDialog_android_layout = 9842;

    public static final int AlertDialog_buttonIconDimen = 9843;

    public static final int AlertDialog_buttonPanelSideLayout = 9844;

    public static final int AlertDialog_listItemLayout = 9845;

    public static final int AlertDialog_listLayout = 9846;

    public static final int AlertDialog_multiChoiceItemLayout = 9847;

    public static final int AlertDialog_showTitle = 9848;

    public static final int AlertDialog_singleChoiceItemLayout = 9849;

    /**
     * AnimatedStateListDrawableCompat (9850–9855), AnimatedStateListDrawableItem (9856–9857) and
     * AnimatedStateListDrawableTransition (9858–9861) are three groups. Item and Transition each
     * have an android_drawable field, 9856 and 9858, so only the group name picks the right one.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9850;

    public static final int AnimatedStateListDrawableCompat_android_dither = 9851;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9852;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9853;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9854;

    public static final int AnimatedStateListDrawableCompat_android_visible = 9855;

    /**
     * AnimatedStateListDrawableItem_android_id is 9857, directly after Item's android_drawable at
     * 9856. It is a separate field from every other android_id in this class, such as
     * ConstraintSet_android_id at 10483.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 9856;

    public static final int AnimatedStateListDrawableItem_android_id = 9857;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 9858;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 9859;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 9860;

    public static final int AnimatedStateListDrawableTransition_android_toId = 9861;

    /**
     * AppBarLayout_* takes 9862–9869. AppBarLayout_elevation is 9865, while BottomAppBar_elevation
     * is 10090 and NavigationView_elevation is 11190, one number per group.
     */
    public static final int AppBarLayout_android_background = 9862;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 9863;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9864;

    public static final int AppBarLayout_elevation = 9865;

    public static final int AppBarLayout_expanded = 9866;

    public static final int AppBarLayout_liftOnScroll = 9867;

    public static final int AppBarLayout_liftOnScrollTargetViewId = 9868;

    public static final int AppBarLayout_statusBarForeground = 9869;

    /**
     * AppBarLayoutStates (9870–9873) comes before AppBarLayout_Layout (9874–9876) because in
     * character order 'S' sorts ahead of '_'. The two groups are not nested in each other despite
     * the shared start of their names.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9870;

    public static final int AppBarLayoutStates_state_collapsible = 9871;

    public static final int AppBarLayoutStates_state_liftable = 9872;

    public static final int AppBarLayoutStates_state_lifted = 9873;

    /**
     * AppBarLayout_Layout_* ends at 9876, and the count goes straight on to
     * AppCompatImageView_android_src at 9877.
     */
    public static final int AppBarLayout_Layout_layout_scrollEffect = 9874;

    public static final int AppBarLayout_Layout_layout_scrollFlags = 9875;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9876;

    /**
     * AppCompatImageView takes 9877–9880 and AppCompatSeekBar takes 9881–9884. Both end with a
     * tint-mode field, and they share no value.
     */
    public static final int AppCompatImageView_android_src = 9877;

    public static final int AppCompatImageView_srcCompat = 9878;

    public static final int AppCompatImageView_tint = 9879;

    public static final int AppCompatImageView_tintMode = 9880;

    public static final int AppCompatSeekBar_android_thumb = 9881;

    public static final int AppCompatSeekBar_tickMark = 9882;

    public static final int AppCompatSeekBar_tickMarkTint = 9883;

    public static final int AppCompatSeekBar_tickMarkTintMode = 9884;

    /**
     * AppCompatTextHelper runs 9885–9891 and ends with android_textAppearance at 9891.
     * AppCompatTextView starts with its own android_textAppearance at 9892, one step later, and
     * which of the two is correct depends only on the group name.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 9885;

    public static final int AppCompatTextHelper_android_drawableEnd = 9886;

    public static final int AppCompatTextHelper_android_drawableLeft = 9887;

    public static final int AppCompatTextHelper_android_drawableRight = 9888;

    public static final int AppCompatTextHelper_android_drawableStart = 9889;

    public static final int AppCompatTextHelper_android_drawableTop = 9890;

    public static final int AppCompatTextHelper_android_textAppearance = 9891;

    /**
     * AppCompatTextView_* spans 9892–9913, twenty-two fields. Its lineHeight is 9911, while
     * MaterialTextAppearance_lineHeight is 11060 and MaterialTextView_lineHeight is 11063.
     */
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
     * AppCompatTheme_* is the largest group in this class, with 127 fields from 9914 to 10040.
     * AppCompatTheme_colorPrimary is 9971, while MaterialComponentsTheme_colorPrimary further down
     * is 11025.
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

    /**
     * colorPrimary sits at 9971 between colorError (9970) and colorPrimaryDark (9972). Its
     * neighbors are fixed by name order, not by any grouping of colors.
     */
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
     * The count crosses from four digits to five at AppCompatTheme_panelBackground (10000) without
     * changing its step; listPreferredItemPaddingStart just above is 9999.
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
     * Badge_* takes 10041–10052, right after AppCompatTheme_windowNoTitle at 10040.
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

    /**
     * BaseProgressIndicator_* runs 10053–10061. Its indicatorColor (10055) is separate from
     * BaseWheelLayout_wheel_indicatorColor (10071) and WheelView_wheel_indicatorColor (0x00002d7c,
     * 11644).
     */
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
     * BaseWheelLayout_* holds 10062–10083, twenty-two fields whose suffixes match WheelView's
     * twenty-two fields at 0x00002d73–0x00002d88, in the same order.
     * BaseWheelLayout_wheel_itemTextSize is 10079 and WheelView_wheel_itemTextSize is 0x00002d84
     * (11652), so the same suffix gives different numbers.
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
     * BezierBannerView_* takes 10084–10088. The selected and unselected pairs are interleaved here
     * because the names are in character order.
     */
    public static final int BezierBannerView_selectedColor = 10084;

    public static final int BezierBannerView_selectedRaduis = 10085;

    public static final int BezierBannerView_spacing = 10086;

    public static final int BezierBannerView_unSelectedColor = 10087;

    public static final int BezierBannerView_unSelectedRaduis = 10088;

    /**
     * BottomAppBar_* runs 10089–10100. Its three padding*SystemWindowInsets fields (10098–10100)
     * are separate from the four in BottomSheetBehavior_Layout (10127–10130).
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

    /**
     * BottomNavigationView_* takes 10101–10113. Its menu field is 10113, while
     * NavigationBarView_menu is 11178 and NavigationView_menu is 11208.
     */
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
     * BottomSheetBehavior_Layout_* spans 10114–10132. Its first nine fields are written with a
     * blank line after each, and the rest without, from 10123 on; the count does not change at
     * that point.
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

		/**
		 * The fields from here on are packed line after line and indented with tabs. Only the
		 * layout changes: behavior_peekHeight is 10123, one past behavior_hideable at 10122.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10123;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10124;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10125;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 10126;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 10127;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 10128;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 10129;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 10130;
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 10131;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10132;
		/**
		 * BubbleView_* takes 10133–10138. ButtonBarLayout_allowStacking (10139) and the two
		 * Capability fields (10140–10141) follow.
		 */
		public static final int BubbleView_angle = 10133;
		public static final int BubbleView_arrowHeight = 10134;
		public static final int BubbleView_arrowLocation = 10135;
		public static final int BubbleView_arrowPosition = 10136;
		public static final int BubbleView_arrowWidth = 10137;
		public static final int BubbleView_bubbleColor = 10138;
		public static final int ButtonBarLayout_allowStacking = 10139;
		public static final int Capability_queryPatterns = 10140;
		public static final int Capability_shortcutMatchRequired = 10141;
		/**
		 * CardView_* runs 10142–10154. It includes both contentPadding (10150) and four
		 * side-specific paddings (10151–10154), each a separate number.
		 */
		public static final int CardView_android_minHeight = 10142;
		public static final int CardView_android_minWidth = 10143;
		public static final int CardView_cardBackgroundColor = 10144;
		public static final int CardView_cardCornerRadius = 10145;
		public static final int CardView_cardElevation = 10146;
		public static final int CardView_cardMaxElevation = 10147;
		public static final int CardView_cardPreventCornerOverlap = 10148;
		public static final int CardView_cardUseCompatPadding = 10149;
		public static final int CardView_contentPadding = 10150;
		public static final int CardView_contentPaddingBottom = 10151;
		public static final int CardView_contentPaddingLeft = 10152;
		public static final int CardView_contentPaddingRight = 10153;
		public static final int CardView_contentPaddingTop = 10154;
		/**
		 * CheckableItemView_check_id is 10155, and CheckedTextView_* follows at 10156–10159.
		 */
		public static final int CheckableItemView_check_id = 10155;
		public static final int CheckedTextView_android_checkMark = 10156;
		public static final int CheckedTextView_checkMarkCompat = 10157;
		public static final int CheckedTextView_checkMarkTint = 10158;
		public static final int CheckedTextView_checkMarkTintMode = 10159;
		/**
		 * Chip_* spans 10160–10201, forty-two fields. Chip_shapeAppearance is 10197, while
		 * MaterialButton_shapeAppearance is 10977 and ShapeableImageView_shapeAppearance is 11336.
		 */
		public static final int Chip_android_checkable = 10160;
		public static final int Chip_android_ellipsize = 10161;
		public static final int Chip_android_maxWidth = 10162;
		public static final int Chip_android_text = 10163;
		public static final int Chip_android_textAppearance = 10164;
		public static final int Chip_android_textColor = 10165;
		public static final int Chip_android_textSize = 10166;
		public static final int Chip_checkedIcon = 10167;
		public static final int Chip_checkedIconEnabled = 10168;
		public static final int Chip_checkedIconTint = 10169;
		public static final int Chip_checkedIconVisible = 10170;
		public static final int Chip_chipBackgroundColor = 10171;
		public static final int Chip_chipCornerRadius = 10172;
		public static final int Chip_chipEndPadding = 10173;
		public static final int Chip_chipIcon = 10174;
		public static final int Chip_chipIconEnabled = 10175;
		public static final int Chip_chipIconSize = 10176;
		public static final int Chip_chipIconTint = 10177;
		public static final int Chip_chipIconVisible = 10178;
		public static final int Chip_chipMinHeight = 10179;
		public static final int Chip_chipMinTouchTargetSize = 10180;
		public static final int Chip_chipStartPadding = 10181;
		public static final int Chip_chipStrokeColor = 10182;
		public static final int Chip_chipStrokeWidth = 10183;
		public static final int Chip_chipSurfaceColor = 10184;
		public static final int Chip_closeIcon = 10185;
		public static final int Chip_closeIconEnabled = 10186;
		public static final int Chip_closeIconEndPadding = 10187;
		public static final int Chip_closeIconSize = 10188;
		public static final int Chip_closeIconStartPadding = 10189;
		public static final int Chip_closeIconTint = 10190;
		public static final int Chip_closeIconVisible = 10191;
		public static final int Chip_ensureMinTouchTargetSize = 10192;
		public static final int Chip_hideMotionSpec = 10193;
		public static final int Chip_iconEndPadding = 10194;
		public static final int Chip_iconStartPadding = 10195;
		public static final int Chip_rippleColor = 10196;
		public static final int Chip_shapeAppearance = 10197;
		public static final int Chip_shapeAppearanceOverlay = 10198;
		public static final int Chip_showMotionSpec = 10199;
		public static final int Chip_textEndPadding = 10200;
		public static final int Chip_textStartPadding = 10201;
		/**
		 * ChipGroup_* takes 10202–10208. Its selectionRequired (10206) and singleSelection (10208)
		 * are separate from the MaterialButtonToggleGroup fields at 10982 and 10983.
		 */
		public static final int ChipGroup_checkedChip = 10202;
		public static final int ChipGroup_chipSpacing = 10203;
		public static final int ChipGroup_chipSpacingHorizontal = 10204;
		public static final int ChipGroup_chipSpacingVertical = 10205;
		public static final int ChipGroup_selectionRequired = 10206;
		public static final int ChipGroup_singleLine = 10207;
		public static final int ChipGroup_singleSelection = 10208;
		/**
		 * CircleImageView_* runs 10209–10215 and has both border_color (10209) and
		 * civ_border_color (10211) as separate fields, so using the one without the prefix gives a
		 * different number.
		 */
		public static final int CircleImageView_border_color = 10209;
		public static final int CircleImageView_border_width = 10210;
		public static final int CircleImageView_civ_border_color = 10211;
		public static final int CircleImageView_civ_border_overlay = 10212;
		public static final int CircleImageView_civ_border_width = 10213;
		public static final int CircleImageView_civ_circle_background_color = 10214;
		public static final int CircleImageView_civ_fill_color = 10215;
		/**
		 * CirclePageIndicator_* takes 10216–10224. Its strokeColor (10223) and strokeWidth (10224)
		 * differ from MaterialButton's strokeColor (10979) and strokeWidth (10980).
		 */
		public static final int CirclePageIndicator_android_background = 10216;
		public static final int CirclePageIndicator_android_orientation = 10217;
		public static final int CirclePageIndicator_centered = 10218;
		public static final int CirclePageIndicator_fill_Color = 10219;
		public static final int CirclePageIndicator_pageColor = 10220;
		public static final int CirclePageIndicator_snap = 10221;
		public static final int CirclePageIndicator_snap_radius = 10222;
		public static final int CirclePageIndicator_strokeColor = 10223;
		public static final int CirclePageIndicator_strokeWidth = 10224;
		/**
		 * CircleTextImageView_* spans 10225–10236. Its five civ_* fields (10225–10229) repeat
		 * CircleImageView's civ_* suffixes in the same order, each exactly 14 higher; for example
		 * civ_border_color is 10211 there and 10225 here.
		 */
		public static final int CircleTextImageView_civ_border_color = 10225;
		public static final int CircleTextImageView_civ_border_overlay = 10226;
		public static final int CircleTextImageView_civ_border_width = 10227;
		public static final int CircleTextImageView_civ_circle_background_color = 10228;
		public static final int CircleTextImageView_civ_fill_color = 10229;
		public static final int CircleTextImageView_cmft_civ_fill_color = 10230;
		public static final int CircleTextImageView_ctv_circle_background_color = 10231;
		public static final int CircleTextImageView_ctv_mark_height = 10232;
		public static final int CircleTextImageView_ctv_mark_text_size = 10233;
		public static final int CircleTextImageView_ctv_text = 10234;
		public static final int CircleTextImageView_ctv_text_color = 10235;
		public static final int CircleTextImageView_ctv_text_size = 10236;
		/**
		 * CircularProgressIndicator takes 10237–10239, ClockFaceView 10240–10241 and ClockHandView
		 * 10242–10244. ClockHandView_materialCircleRadius (10243) is separate from
		 * RadialViewGroup_materialCircleRadius (11268).
		 */
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 10237;
		public static final int CircularProgressIndicator_indicatorInset = 10238;
		public static final int CircularProgressIndicator_indicatorSize = 10239;
		public static final int ClockFaceView_clockFaceBackgroundColor = 10240;
		public static final int ClockFaceView_clockNumberTextColor = 10241;
		public static final int ClockHandView_clockHandColor = 10242;
		public static final int ClockHandView_materialCircleRadius = 10243;
		public static final int ClockHandView_selectorSize = 10244;
		/**
		 * CollapsingToolbarLayout_* runs 10245–10267. Its title field is 10263, one of several
		 * title fields here along with ActionBar_title (9825), MeetTopBarView_title (11072),
		 * Toolbar_title (11561) and TopBarView_title (11587).
		 */
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10245;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10246;
		public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 10247;
		public static final int CollapsingToolbarLayout_contentScrim = 10248;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 10249;
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 10250;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10251;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10252;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10253;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10254;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10255;
		public static final int CollapsingToolbarLayout_expandedTitleTextColor = 10256;
		public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 10257;
		public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 10258;
		public static final int CollapsingToolbarLayout_maxLines = 10259;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10260;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10261;
		public static final int CollapsingToolbarLayout_statusBarScrim = 10262;
		public static final int CollapsingToolbarLayout_title = 10263;
		public static final int CollapsingToolbarLayout_titleCollapseMode = 10264;
		public static final int CollapsingToolbarLayout_titleEnabled = 10265;
		public static final int CollapsingToolbarLayout_titlePositionInterpolator = 10266;
		public static final int CollapsingToolbarLayout_toolbarId = 10267;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10268;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10269;
		/**
		 * ColorStateListItem_* takes 10270–10274. alpha (10270) and android_alpha (10271) are
		 * distinct fields, and so are lStar (10274) and android_lStar (10273), so the android_
		 * prefix matters.
		 */
		public static final int ColorStateListItem_alpha = 10270;
		public static final int ColorStateListItem_android_alpha = 10271;
		public static final int ColorStateListItem_android_color = 10272;
		public static final int ColorStateListItem_android_lStar = 10273;
		public static final int ColorStateListItem_lStar = 10274;
		/**
		 * CompoundButton_* takes 10275–10278. Its buttonTint (10277) is separate from
		 * MaterialCheckBox_buttonTint (11016) and MaterialRadioButton_buttonTint (11054).
		 */
		public static final int CompoundButton_android_button = 10275;
		public static final int CompoundButton_buttonCompat = 10276;
		public static final int CompoundButton_buttonTint = 10277;
		public static final int CompoundButton_buttonTintMode = 10278;
		/**
		 * The numbering resumes at 10388, after CompoundButton_buttonTintMode at 10278, and no
		 * field in this class takes 10279 through 10387. ConstraintLayout_Layout_* then runs
		 * 10388–10477, ninety fields.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 10388;
		public static final int ConstraintLayout_Layout_android_maxHeight = 10389;
		public static final int ConstraintLayout_Layout_android_maxWidth = 10390;
		public static final int ConstraintLayout_Layout_android_minHeight = 10391;
		public static final int ConstraintLayout_Layout_android_minWidth = 10392;
		public static final int ConstraintLayout_Layout_android_orientation = 10393;
		public static final int ConstraintLayout_Layout_android_padding = 10394;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 10395;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 10396;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 10397;
		public static final int ConstraintLayout_Layout_android_paddingRight = 10398;
		public static final int ConstraintLayout_Layout_android_paddingStart = 10399;
		public static final int ConstraintLayout_Layout_android_paddingTop = 10400;
		public static final int ConstraintLayout_Layout_android_visibility = 10401;
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10402;
		public static final int ConstraintLayout_Layout_barrierDirection = 10403;
		public static final int ConstraintLayout_Layout_barrierMargin = 10404;
		public static final int ConstraintLayout_Layout_chainUseRtl = 10405;
		public static final int ConstraintLayout_Layout_constraintSet = 10406;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10407;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10408;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10409;
		public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10410;
		public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10411;
		public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10412;
		public static final int ConstraintLayout_Layout_flow_horizontalBias = 10413;
		public static final int ConstraintLayout_Layout_flow_horizontalGap = 10414;
		public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10415;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10416;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10417;
		public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10418;
		public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10419;
		public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10420;
		public static final int ConstraintLayout_Layout_flow_verticalAlign = 10421;
		public static final int ConstraintLayout_Layout_flow_verticalBias = 10422;
		public static final int ConstraintLayout_Layout_flow_verticalGap = 10423;
		public static final int ConstraintLayout_Layout_flow_verticalStyle = 10424;
		public static final int ConstraintLayout_Layout_flow_wrapMode = 10425;
		public static final int ConstraintLayout_Layout_layoutDescription = 10426;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10427;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10428;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10429;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10430;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10431;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10432;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10433;
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 10434;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10435;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10436;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10437;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10438;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10439;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10440;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10441;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10442;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10443;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10444;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10445;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10446;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10447;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10448;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10449;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10450;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10451;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10452;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10453;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10454;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10455;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10456;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10457;
		public static final int ConstraintLayout_Layout_layout_constraintTag = 10458;
		public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10459;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10460;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10461;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10462;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10463;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10464;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10465;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10466;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10467;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10468;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10469;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10470;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10471;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10472;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10473;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10474;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10475;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10476;
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10477;
		/**
		 * The ConstraintLayout_placeholder fields take 10478–10480. placeholder_emptyVisibility
		 * (10479) and placeholder_placeholder_emptyVisibility (10480) are separate fields with
		 * adjacent numbers.
		 */
		public static final int ConstraintLayout_placeholder_content = 10478;
		public static final int ConstraintLayout_placeholder_emptyVisibility = 10479;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10480;
		/**
		 * ConstraintSet_* spans 10481–10548, sixty-eight fields. Many suffixes repeat
		 * ConstraintLayout_Layout with other numbers; flow_wrapMode, for example, is 10425 there
		 * and 10535 here.
		 */
		public static final int ConstraintSet_android_alpha = 10481;
		public static final int ConstraintSet_android_elevation = 10482;
		public static final int ConstraintSet_android_id = 10483;
		public static final int ConstraintSet_android_layout_height = 10484;
		public static final int ConstraintSet_android_layout_marginBottom = 10485;
		public static final int ConstraintSet_android_layout_marginEnd = 10486;
		public static final int ConstraintSet_android_layout_marginLeft = 10487;
		public static final int ConstraintSet_android_layout_marginRight = 10488;
		public static final int ConstraintSet_android_layout_marginStart = 10489;
		public static final int ConstraintSet_android_layout_marginTop = 10490;
		public static final int ConstraintSet_android_layout_width = 10491;
		public static final int ConstraintSet_android_maxHeight = 10492;
		public static final int ConstraintSet_android_maxWidth = 10493;
		public static final int ConstraintSet_android_minHeight = 10494;
		public static final int ConstraintSet_android_minWidth = 10495;
		public static final int ConstraintSet_android_orientation = 10496;
		public static final int ConstraintSet_android_pivotX = 10497;
		public static final int ConstraintSet_android_pivotY = 10498;
		public static final int ConstraintSet_android_rotation = 10499;
		public static final int ConstraintSet_android_rotationX = 10500;
		public static final int ConstraintSet_android_rotationY = 10501;
		public static final int ConstraintSet_android_scaleX = 10502;
		public static final int ConstraintSet_android_scaleY = 10503;
		public static final int ConstraintSet_android_transformPivotX = 10504;
		public static final int ConstraintSet_android_transformPivotY = 10505;
		public static final int ConstraintSet_android_translationX = 10506;
		public static final int ConstraintSet_android_translationY = 10507;
		public static final int ConstraintSet_android_translationZ = 10508;
		public static final int ConstraintSet_android_visibility = 10509;
		public static final int ConstraintSet_animate_relativeTo = 10510;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 10511;
		public static final int ConstraintSet_barrierDirection = 10512;
		public static final int ConstraintSet_barrierMargin = 10513;
		public static final int ConstraintSet_chainUseRtl = 10514;
		public static final int ConstraintSet_constraint_referenced_ids = 10515;
		public static final int ConstraintSet_deriveConstraintsFrom = 10516;
		public static final int ConstraintSet_drawPath = 10517;
		public static final int ConstraintSet_flow_firstHorizontalBias = 10518;
		public static final int ConstraintSet_flow_firstHorizontalStyle = 10519;
		public static final int ConstraintSet_flow_firstVerticalBias = 10520;
		public static final int ConstraintSet_flow_firstVerticalStyle = 10521;
		public static final int ConstraintSet_flow_horizontalAlign = 10522;
		public static final int ConstraintSet_flow_horizontalBias = 10523;
		public static final int ConstraintSet_flow_horizontalGap = 10524;
		public static final int ConstraintSet_flow_horizontalStyle = 10525;
		public static final int ConstraintSet_flow_lastHorizontalBias = 10526;
		public static final int ConstraintSet_flow_lastHorizontalStyle = 10527;
		public static final int ConstraintSet_flow_lastVerticalBias = 10528;
		public static final int ConstraintSet_flow_lastVerticalStyle = 10529;
		public static final int ConstraintSet_flow_maxElementsWrap = 10530;
		public static final int ConstraintSet_flow_verticalAlign = 10531;
		public static final int ConstraintSet_flow_verticalBias = 10532;
		public static final int ConstraintSet_flow_verticalGap = 10533;
		public static final int ConstraintSet_flow_verticalStyle = 10534;
		public static final int ConstraintSet_flow_wrapMode = 10535;
		public static final int ConstraintSet_layout_constrainedHeight = 10536;
		public static final int ConstraintSet_layout_constrainedWidth = 10537;
		public static final int ConstraintSet_layout_constraintBaseline_creator = 10538;
		public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10539;
		public static final int ConstraintSet_layout_constraintBottom_creator = 10540;
		public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10541;
		public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10542;
		public static final int ConstraintSet_layout_constraintCircle = 10543;
		public static final int ConstraintSet_layout_constraintCircleAngle = 10544;
		public static final int ConstraintSet_layout_constraintCircleRadius = 10545;
		public static final int ConstraintSet_layout_constraintDimensionRatio = 10546;
		public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10547;
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10548;


		/**
		 * After ConstraintSet_layout_constraintEnd_toStartOf (10548) the next listed value is
		 * 10791, so no field in this class takes 10549 through 10790. The three KeyCycle fields
		 * here are 10791–10793.
		 */
		public static final int KeyCycle_wavePeriod = 10791;
		public static final int KeyCycle_waveShape = 10792;
		public static final int KeyCycle_waveVariesBy = 10793;

		/**
		 * KeyPosition_* runs 10794–10805. Its drawPath (10795) is separate from
		 * ConstraintSet_drawPath (10517) and Motion_drawPath (11120).
		 */
		public static final int KeyPosition_curveFit = 10794;
		public static final int KeyPosition_drawPath = 10795;
		public static final int KeyPosition_framePosition = 10796;
		public static final int KeyPosition_keyPositionType = 10797;
		public static final int KeyPosition_motionTarget = 10798;
		public static final int KeyPosition_pathMotionArc = 10799;
		public static final int KeyPosition_percentHeight = 10800;
		public static final int KeyPosition_percentWidth = 10801;
		public static final int KeyPosition_percentX = 10802;
		public static final int KeyPosition_percentY = 10803;
		public static final int KeyPosition_sizePercent = 10804;
		public static final int KeyPosition_transitionEasing = 10805;

		/**
		 * KeyTimeCycle_* takes 10806–10825, twenty fields. Its wavePeriod (10824) and waveShape
		 * (10825) are separate from KeyCycle_wavePeriod (10791) and KeyCycle_waveShape (10792).
		 */
		public static final int KeyTimeCycle_android_alpha = 10806;
		public static final int KeyTimeCycle_android_elevation = 10807;
		public static final int KeyTimeCycle_android_rotation = 10808;
		public static final int KeyTimeCycle_android_rotationX = 10809;
		public static final int KeyTimeCycle_android_rotationY = 10810;
		public static final int KeyTimeCycle_android_scaleX = 10811;
		public static final int KeyTimeCycle_android_scaleY = 10812;
		public static final int KeyTimeCycle_android_translationX = 10813;
		public static final int KeyTimeCycle_android_translationY = 10814;
		public static final int KeyTimeCycle_android_translationZ = 10815;
		public static final int KeyTimeCycle_curveFit = 10816;
		public static final int KeyTimeCycle_framePosition = 10817;
		public static final int KeyTimeCycle_motionProgress = 10818;
		public static final int KeyTimeCycle_motionTarget = 10819;
		public static final int KeyTimeCycle_transitionEasing = 10820;
		public static final int KeyTimeCycle_transitionPathRotate = 10821;
		public static final int KeyTimeCycle_waveDecay = 10822;
		public static final int KeyTimeCycle_waveOffset = 10823;
		public static final int KeyTimeCycle_wavePeriod = 10824;
		public static final int KeyTimeCycle_waveShape = 10825;

		/**
		 * KeyTrigger_* runs 10826–10835, and its framePosition (10826) and motionTarget (10827)
		 * continue right after KeyTimeCycle. These numbers are separate from KeyPosition's
		 * framePosition (10796) and motionTarget (10798).
		 */
		public static final int KeyTrigger_framePosition = 10826;
		public static final int KeyTrigger_motionTarget = 10827;
		public static final int KeyTrigger_motion_postLayoutCollision = 10828;
		public static final int KeyTrigger_motion_triggerOnCollision = 10829;
		public static final int KeyTrigger_onCross = 10830;
		public static final int KeyTrigger_onNegativeCross = 10831;
		public static final int KeyTrigger_onPositiveCross = 10832;
		public static final int KeyTrigger_triggerId = 10833;
		public static final int KeyTrigger_triggerReceiver = 10834;
		public static final int KeyTrigger_triggerSlack = 10835;

		/**
		 * Layout_* spans 10836–10902, sixty-seven fields. They repeat many ConstraintLayout_Layout
		 * suffixes with other numbers: layout_constraintTop_toTopOf is 10461 there and 10883 here.
		 */
		public static final int Layout_android_layout_height = 10836;
		public static final int Layout_android_layout_marginBottom = 10837;
		public static final int Layout_android_layout_marginEnd = 10838;
		public static final int Layout_android_layout_marginLeft = 10839;
		public static final int Layout_android_layout_marginRight = 10840;
		public static final int Layout_android_layout_marginStart = 10841;
		public static final int Layout_android_layout_marginTop = 10842;
		public static final int Layout_android_layout_width = 10843;
		public static final int Layout_android_orientation = 10844;
		public static final int Layout_barrierAllowsGoneWidgets = 10845;
		public static final int Layout_barrierDirection = 10846;
		public static final int Layout_barrierMargin = 10847;
		public static final int Layout_chainUseRtl = 10848;
		public static final int Layout_constraint_referenced_ids = 10849;
		public static final int Layout_layout_constrainedHeight = 10850;
		public static final int Layout_layout_constrainedWidth = 10851;
		public static final int Layout_layout_constraintBaseline_creator = 10852;
		public static final int Layout_layout_constraintBaseline_toBaselineOf = 10853;
		public static final int Layout_layout_constraintBottom_creator = 10854;
		public static final int Layout_layout_constraintBottom_toBottomOf = 10855;
		public static final int Layout_layout_constraintBottom_toTopOf = 10856;
		public static final int Layout_layout_constraintCircle = 10857;
		public static final int Layout_layout_constraintCircleAngle = 10858;
		public static final int Layout_layout_constraintCircleRadius = 10859;
		public static final int Layout_layout_constraintDimensionRatio = 10860;
		public static final int Layout_layout_constraintEnd_toEndOf = 10861;
		public static final int Layout_layout_constraintEnd_toStartOf = 10862;
		public static final int Layout_layout_constraintGuide_begin = 10863;
		public static final int Layout_layout_constraintGuide_end = 10864;
		public static final int Layout_layout_constraintGuide_percent = 10865;
		public static final int Layout_layout_constraintHeight_default = 10866;
		public static final int Layout_layout_constraintHeight_max = 10867;
		public static final int Layout_layout_constraintHeight_min = 10868;
		public static final int Layout_layout_constraintHeight_percent = 10869;
		public static final int Layout_layout_constraintHorizontal_bias = 10870;
		public static final int Layout_layout_constraintHorizontal_chainStyle = 10871;
		public static final int Layout_layout_constraintHorizontal_weight = 10872;
		public static final int Layout_layout_constraintLeft_creator = 10873;
		public static final int Layout_layout_constraintLeft_toLeftOf = 10874;
		public static final int Layout_layout_constraintLeft_toRightOf = 10875;
		public static final int Layout_layout_constraintRight_creator = 10876;
		public static final int Layout_layout_constraintRight_toLeftOf = 10877;
		public static final int Layout_layout_constraintRight_toRightOf = 10878;
		public static final int Layout_layout_constraintStart_toEndOf = 10879;
		public static final int Layout_layout_constraintStart_toStartOf = 10880;
		public static final int Layout_layout_constraintTop_creator = 10881;
		public static final int Layout_layout_constraintTop_toBottomOf = 10882;
		public static final int Layout_layout_constraintTop_toTopOf = 10883;
		public static final int Layout_layout_constraintVertical_bias = 10884;
		public static final int Layout_layout_constraintVertical_chainStyle = 10885;
		public static final int Layout_layout_constraintVertical_weight = 10886;
		public static final int Layout_layout_constraintWidth_default = 10887;
		public static final int Layout_layout_constraintWidth_max = 10888;
		public static final int Layout_layout_constraintWidth_min = 10889;
		public static final int Layout_layout_constraintWidth_percent = 10890;
		public static final int Layout_layout_editor_absoluteX = 10891;
		public static final int Layout_layout_editor_absoluteY = 10892;
		public static final int Layout_layout_goneMarginBottom = 10893;
		public static final int Layout_layout_goneMarginEnd = 10894;
		public static final int Layout_layout_goneMarginLeft = 10895;
		public static final int Layout_layout_goneMarginRight = 10896;
		public static final int Layout_layout_goneMarginStart = 10897;
		public static final int Layout_layout_goneMarginTop = 10898;
		public static final int Layout_maxHeight = 10899;
		public static final int Layout_maxWidth = 10900;
		public static final int Layout_minHeight = 10901;
		public static final int Layout_minWidth = 10902;

		/**
		 * LinePageIndicator_* takes 10903–10909. Its centered (10904) and strokeWidth (10908) are
		 * separate from CirclePageIndicator's centered (10218) and strokeWidth (10224).
		 */
		public static final int LinePageIndicator_android_background = 10903;
		public static final int LinePageIndicator_centered = 10904;
		public static final int LinePageIndicator_gapWidth = 10905;
		public static final int LinePageIndicator_lineWidth = 10906;
		public static final int LinePageIndicator_selectedColor = 10907;
		public static final int LinePageIndicator_strokeWidth = 10908;
		public static final int LinePageIndicator_unselectedColor = 10909;

		/**
		 * LinearConstraintLayout_android_orientation is 10910, a single-field group. It is
		 * separate from the other android_orientation fields, such as LinearLayoutCompat's at
		 * 10914.
		 */
		public static final int LinearConstraintLayout_android_orientation = 10910;

		/**
		 * LinearLayoutCompat_Layout_* is written first but holds 10920–10923, after the
		 * LinearLayoutCompat_* fields below it (10911–10919). The numbers, not the order of the
		 * lines, place the groups, and LinearProgressIndicator continues at 10924.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10920;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 10921;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 10922;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 10923;
		/**
		 * LinearLayoutCompat_android_baselineAligned is 10911, the lowest value in the
		 * LinearLayoutCompat family even though it appears after the four _Layout fields.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned = 10911;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10912;
		public static final int LinearLayoutCompat_android_gravity = 10913;
		public static final int LinearLayoutCompat_android_orientation = 10914;
		public static final int LinearLayoutCompat_android_weightSum = 10915;
		public static final int LinearLayoutCompat_divider = 10916;
		public static final int LinearLayoutCompat_dividerPadding = 10917;
		public static final int LinearLayoutCompat_measureWithLargestChild = 10918;
		public static final int LinearLayoutCompat_showDividers = 10919;

		/**
		 * LinearProgressIndicator takes 10924–10925, picking up after
		 * LinearLayoutCompat_Layout_android_layout_width at 10923.
		 */
		public static final int LinearProgressIndicator_indeterminateAnimationType = 10924;
		public static final int LinearProgressIndicator_indicatorDirectionLinear = 10925;

		/**
		 * LinkageWheelLayout_* runs 10926–10930. Its wheel_secondLabel (10928) is separate from
		 * TimeWheelLayout_wheel_secondLabel (0x00002d12, 11538).
		 */
		public static final int LinkageWheelLayout_wheel_firstLabel = 10926;
		public static final int LinkageWheelLayout_wheel_firstVisible = 10927;
		public static final int LinkageWheelLayout_wheel_secondLabel = 10928;
		public static final int LinkageWheelLayout_wheel_thirdLabel = 10929;
		public static final int LinkageWheelLayout_wheel_thirdVisible = 10930;

		/**
		 * ListPopupWindow takes 10931–10932, and LottieAnimationView_* follows at 10933–10948,
		 * sixteen fields.
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10931;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 10932;

		public static final int LottieAnimationView_lottie_autoPlay = 10933;
		public static final int LottieAnimationView_lottie_cacheComposition = 10934;
		public static final int LottieAnimationView_lottie_colorFilter = 10935;
		public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10936;
		public static final int LottieAnimationView_lottie_fallbackRes = 10937;
		public static final int LottieAnimationView_lottie_fileName = 10938;
		public static final int LottieAnimationView_lottie_imageAssetsFolder = 10939;
		public static final int LottieAnimationView_lottie_loop = 10940;
		public static final int LottieAnimationView_lottie_progress = 10941;
		public static final int LottieAnimationView_lottie_rawRes = 10942;
		public static final int LottieAnimationView_lottie_renderMode = 10943;
		public static final int LottieAnimationView_lottie_repeatCount = 10944;
		public static final int LottieAnimationView_lottie_repeatMode = 10945;
		public static final int LottieAnimationView_lottie_scale = 10946;
		public static final int LottieAnimationView_lottie_speed = 10947;
		public static final int LottieAnimationView_lottie_url = 10948;

		/**
		 * MaterialAlertDialog_* takes 10949–10952. MaterialAlertDialogTheme (10953–10958) is a
		 * separate group whose name only starts the same way.
		 */
		public static final int MaterialAlertDialog_backgroundInsetBottom = 10949;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 10950;
		public static final int MaterialAlertDialog_backgroundInsetStart = 10951;
		public static final int MaterialAlertDialog_backgroundInsetTop = 10952;

		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10953;
		public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 10954;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10955;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10956;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10957;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10958;

		/**
		 * MaterialAutoCompleteTextView_android_inputType is 10959, separate from
		 * SearchView_android_inputType (11304).
		 */
		public static final int MaterialAutoCompleteTextView_android_inputType = 10959;

		/**
		 * MaterialButton_* runs 10960–10980, twenty-one fields. Its cornerRadius (10968) is
		 * separate from StateButton_radius (11389) and RoundImageView_round_radius (11299).
		 */
		public static final int MaterialButton_android_background = 10960;
		public static final int MaterialButton_android_checkable = 10961;
		public static final int MaterialButton_android_insetBottom = 10962;
		public static final int MaterialButton_android_insetLeft = 10963;
		public static final int MaterialButton_android_insetRight = 10964;
		public static final int MaterialButton_android_insetTop = 10965;
		public static final int MaterialButton_backgroundTint = 10966;
		public static final int MaterialButton_backgroundTintMode = 10967;
		public static final int MaterialButton_cornerRadius = 10968;
		public static final int MaterialButton_elevation = 10969;
		public static final int MaterialButton_icon = 10970;
		public static final int MaterialButton_iconGravity = 10971;
		public static final int MaterialButton_iconPadding = 10972;
		public static final int MaterialButton_iconSize = 10973;
		public static final int MaterialButton_iconTint = 10974;
		public static final int MaterialButton_iconTintMode = 10975;
		public static final int MaterialButton_rippleColor = 10976;
		public static final int MaterialButton_shapeAppearance = 10977;
		public static final int MaterialButton_shapeAppearanceOverlay = 10978;
		public static final int MaterialButton_strokeColor = 10979;
		public static final int MaterialButton_strokeWidth = 10980;

		/**
		 * MaterialButtonToggleGroup takes 10981–10983, and MaterialCalendar_* follows at
		 * 10984–10993.
		 */
		public static final int MaterialButtonToggleGroup_checkedButton = 10981;
		public static final int MaterialButtonToggleGroup_selectionRequired = 10982;
		public static final int MaterialButtonToggleGroup_singleSelection = 10983;

		public static final int MaterialCalendar_android_windowFullscreen = 10984;
		public static final int MaterialCalendar_dayInvalidStyle = 10985;
		public static final int MaterialCalendar_daySelectedStyle = 10986;
		public static final int MaterialCalendar_dayStyle = 10987;
		public static final int MaterialCalendar_dayTodayStyle = 10988;
		public static final int MaterialCalendar_nestedScrollable = 10989;
		public static final int MaterialCalendar_rangeFillColor = 10990;
		public static final int MaterialCalendar_yearSelectedStyle = 10991;
		public static final int MaterialCalendar_yearStyle = 10992;
		public static final int MaterialCalendar_yearTodayStyle = 10993;

		/**
		 * MaterialCalendarItem_* spans 10994–11003 and crosses 11000 at itemShapeAppearanceOverlay
		 * without a change in step.
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 10994;
		public static final int MaterialCalendarItem_android_insetLeft = 10995;
		public static final int MaterialCalendarItem_android_insetRight = 10996;
		public static final int MaterialCalendarItem_android_insetTop = 10997;
		public static final int MaterialCalendarItem_itemFillColor = 10998;
		public static final int MaterialCalendarItem_itemShapeAppearance = 10999;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11000;
		public static final int MaterialCalendarItem_itemStrokeColor = 11001;
		public static final int MaterialCalendarItem_itemStrokeWidth = 11002;
		public static final int MaterialCalendarItem_itemTextColor = 11003;

		/**
		 * MaterialCardView_* runs 11004–11015. Its checkedIcon (11006) is separate from
		 * Chip_checkedIcon (10167).
		 */
		public static final int MaterialCardView_android_checkable = 11004;
		public static final int MaterialCardView_cardForegroundColor = 11005;
		public static final int MaterialCardView_checkedIcon = 11006;
		public static final int MaterialCardView_checkedIconMargin = 11007;
		public static final int MaterialCardView_checkedIconSize = 11008;
		public static final int MaterialCardView_checkedIconTint = 11009;
		public static final int MaterialCardView_rippleColor = 11010;
		public static final int MaterialCardView_shapeAppearance = 11011;
		public static final int MaterialCardView_shapeAppearanceOverlay = 11012;
		public static final int MaterialCardView_state_dragged = 11013;
		public static final int MaterialCardView_strokeColor = 11014;
		public static final int MaterialCardView_strokeWidth = 11015;

		/**
		 * MaterialCheckBox takes 11016–11017. Its useMaterialThemeColors (11017) is separate from
		 * MaterialRadioButton's (11055) and SwitchMaterial's (11421).
		 */
		public static final int MaterialCheckBox_buttonTint = 11016;
		public static final int MaterialCheckBox_useMaterialThemeColors = 11017;

		/**
		 * MaterialComponentsTheme_* spans 11018–11049, thirty-two fields. It repeats names such as
		 * colorAccent from AppCompatTheme with other numbers: 9964 there and 11023 here.
		 */
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 11018;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 11019;
		public static final int MaterialComponentsTheme_chipGroupStyle = 11020;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 11021;
		public static final int MaterialComponentsTheme_chipStyle = 11022;
		public static final int MaterialComponentsTheme_colorAccent = 11023;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 11024;
		public static final int MaterialComponentsTheme_colorPrimary = 11025;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 11026;
		public static final int MaterialComponentsTheme_colorSecondary = 11027;
		public static final int MaterialComponentsTheme_editTextStyle = 11028;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 11029;
		public static final int MaterialComponentsTheme_materialButtonStyle = 11030;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 11031;
		public static final int MaterialComponentsTheme_navigationViewStyle = 11032;
		public static final int MaterialComponentsTheme_scrimBackground = 11033;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 11034;
		public static final int MaterialComponentsTheme_tabStyle = 11035;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 11036;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 11037;
		public static final int MaterialComponentsTheme_textAppearanceButton = 11038;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 11039;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 11040;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 11041;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 11042;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 11043;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 11044;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 11045;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 11046;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 11047;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11048;
		public static final int MaterialComponentsTheme_textInputStyle = 11049;

		/**
		 * MaterialDivider_* takes 11050–11053. Its dividerInsetEnd (11051) is separate from
		 * NavigationView_dividerInsetEnd (11187).
		 */
		public static final int MaterialDivider_dividerColor = 11050;
		public static final int MaterialDivider_dividerInsetEnd = 11051;
		public static final int MaterialDivider_dividerInsetStart = 11052;
		public static final int MaterialDivider_dividerThickness = 11053;

		/**
		 * MaterialRadioButton takes 11054–11055, right before MaterialShape.
		 */
		public static final int MaterialRadioButton_buttonTint = 11054;
		public static final int MaterialRadioButton_useMaterialThemeColors = 11055;

		/**
		 * MaterialShape takes 11056–11057. The same two suffixes appear in Chip, MaterialButton,
		 * MaterialCardView, NavigationView, ShapeableImageView and TextInputLayout, each with its
		 * own pair of numbers.
		 */
		public static final int MaterialShape_shapeAppearance = 11056;
		public static final int MaterialShape_shapeAppearanceOverlay = 11057;

		/**
		 * MaterialTextAppearance_* takes 11058–11060. android_lineHeight (11059) and lineHeight
		 * (11060) are distinct fields.
		 */
		public static final int MaterialTextAppearance_android_letterSpacing = 11058;
		public static final int MaterialTextAppearance_android_lineHeight = 11059;
		public static final int MaterialTextAppearance_lineHeight = 11060;

		/**
		 * MaterialTextView_* takes 11061–11063. It has android_lineHeight and lineHeight too, at
		 * 11061 and 11063.
		 */
		public static final int MaterialTextView_android_lineHeight = 11061;
		public static final int MaterialTextView_android_textAppearance = 11062;
		public static final int MaterialTextView_lineHeight = 11063;

		/**
		 * MaterialTimePicker takes 11064–11065, and MaterialToolbar follows.
		 */
		public static final int MaterialTimePicker_clockIcon = 11064;
		public static final int MaterialTimePicker_keyboardIcon = 11065;

		/**
		 * MaterialToolbar_* runs 11066–11068. Its navigationIconTint (11066) is separate from
		 * BottomAppBar_navigationIconTint (10097).
		 */
		public static final int MaterialToolbar_navigationIconTint = 11066;
		public static final int MaterialToolbar_subtitleCentered = 11067;
		public static final int MaterialToolbar_titleCentered = 11068;

		/**
		 * MeetTopBarView_* takes 11069–11074. Its show_back_btn is 11070, while
		 * TopBarView_show_back_btn is 0x00002d3e (11582).
		 */
		public static final int MeetTopBarView_back_btn_text = 11069;
		public static final int MeetTopBarView_show_back_btn = 11070;
		public static final int MeetTopBarView_show_divide = 11071;
		public static final int MeetTopBarView_title = 11072;
		public static final int MeetTopBarView_title_color = 11073;
		public static final int MeetTopBarView_title_size = 11074;

		/**
		 * MenuGroup_* takes 11075–11080. android_enabled, android_id and android_visible here are
		 * separate from the same suffixes in MenuItem (11088, 11090, 11097).
		 */
		public static final int MenuGroup_android_checkableBehavior = 11075;
		public static final int MenuGroup_android_enabled = 11076;
		public static final int MenuGroup_android_id = 11077;
		public static final int MenuGroup_android_menuCategory = 11078;
		public static final int MenuGroup_android_orderInCategory = 11079;
		public static final int MenuGroup_android_visible = 11080;

		/**
		 * MenuItem_* spans 11081–11103, twenty-three fields. In character order, the android_
		 * names sit between alphabeticModifiers and contentDescription.
		 */
		public static final int MenuItem_actionLayout = 11081;
		public static final int MenuItem_actionProviderClass = 11082;
		public static final int MenuItem_actionViewClass = 11083;
		public static final int MenuItem_alphabeticModifiers = 11084;
		public static final int MenuItem_android_alphabeticShortcut = 11085;
		public static final int MenuItem_android_checkable = 11086;
		public static final int MenuItem_android_checked = 11087;
		public static final int MenuItem_android_enabled = 11088;
		public static final int MenuItem_android_icon = 11089;
		public static final int MenuItem_android_id = 11090;
		public static final int MenuItem_android_menuCategory = 11091;
		public static final int MenuItem_android_numericShortcut = 11092;
		public static final int MenuItem_android_onClick = 11093;
		public static final int MenuItem_android_orderInCategory = 11094;
		public static final int MenuItem_android_title = 11095;
		public static final int MenuItem_android_titleCondensed = 11096;
		public static final int MenuItem_android_visible = 11097;
		public static final int MenuItem_contentDescription = 11098;
		public static final int MenuItem_iconTint = 11099;
		public static final int MenuItem_iconTintMode = 11100;
		public static final int MenuItem_numericModifiers = 11101;
		public static final int MenuItem_showAsAction = 11102;
		public static final int MenuItem_tooltipText = 11103;

		/**
		 * MenuView_* takes 11104–11112, ending just before MockView at 11113.
		 */
		public static final int MenuView_android_headerBackground = 11104;
		public static final int MenuView_android_horizontalDivider = 11105;
		public static final int MenuView_android_itemBackground = 11106;
		public static final int MenuView_android_itemIconDisabledAlpha = 11107;
		public static final int MenuView_android_itemTextAppearance = 11108;
		public static final int MenuView_android_verticalDivider = 11109;
		public static final int MenuView_android_windowAnimationStyle = 11110;
		public static final int MenuView_preserveIconSpacing = 11111;
		public static final int MenuView_subMenuArrow = 11112;

		/**
		 * MockView_* runs 11113–11118, six fields all carrying the mock_ prefix after the group
		 * name.
		 */
		public static final int MockView_mock_diagonalsColor = 11113;
		public static final int MockView_mock_label = 11114;
		public static final int MockView_mock_labelBackgroundColor = 11115;
		public static final int MockView_mock_labelColor = 11116;
		public static final int MockView_mock_showDiagonals = 11117;
		public static final int MockView_mock_showLabel = 11118;

		/**
		 * Motion_* here covers only 11119–11122. Motion_pathMotionArc (11123) and
		 * Motion_transitionEasing (11124) are written further down, after MotionTelltales, so the
		 * group is split in the text though its numbers run on.
		 */
		public static final int Motion_animate_relativeTo = 11119;
		public static final int Motion_drawPath = 11120;
		public static final int Motion_motionPathRotate = 11121;
		public static final int Motion_motionStagger = 11122;

		/**
		 * MotionHelper starts at 11125 and not 11123, because 11123 and 11124 belong to the two
		 * Motion_ fields written later.
		 */
		public static final int MotionHelper_onHide = 11125;
		public static final int MotionHelper_onShow = 11126;

		/**
		 * MotionLayout_* takes 11127–11132. Its layoutDescription (11129) and motionProgress
		 * (11131) are separate from ConstraintLayout_Layout_layoutDescription (10426) and
		 * KeyTimeCycle_motionProgress (10818).
		 */
		public static final int MotionLayout_applyMotionScene = 11127;
		public static final int MotionLayout_currentState = 11128;
		public static final int MotionLayout_layoutDescription = 11129;
		public static final int MotionLayout_motionDebug = 11130;
		public static final int MotionLayout_motionProgress = 11131;
		public static final int MotionLayout_showPaths = 11132;

		/**
		 * MotionScene takes 11133–11134. Its layoutDuringTransition (11134) is separate from
		 * Transition_layoutDuringTransition (0x00002d56, 11606).
		 */
		public static final int MotionScene_defaultDuration = 11133;
		public static final int MotionScene_layoutDuringTransition = 11134;

		/**
		 * MotionTelltales_* takes 11135–11137 and is the last group written before the two Motion_
		 * fields that fill 11123 and 11124.
		 */
		public static final int MotionTelltales_telltales_tailColor = 11135;
		public static final int MotionTelltales_telltales_tailScale = 11136;
		public static final int MotionTelltales_telltales_velocityMode = 11137;

    /**
     * From here the fields have four-space indentation, blank lines between them and no spaces
     * around '='. This field and the next fill 11123 and 11124, between Motion_motionStagger and
     * MotionHelper_onHide above.
     */
    public static final int Motion_pathMotionArc=11123;

    public static final int Motion_transitionEasing=11124;

    /**
     * NavAction_* runs 11138–11148, continuing from MotionTelltales_telltales_velocityMode at
     * 11137 after the two Motion_ fields.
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

    /**
     * NavArgument_* takes 11149–11152. Its android_name (11150) is separate from
     * ActivityNavigator_android_name (9838).
     */
    public static final int NavArgument_android_defaultValue=11149;

    public static final int NavArgument_android_name=11150;

    public static final int NavArgument_argType=11151;

    public static final int NavArgument_nullable=11152;

    /**
     * NavDeepLink_* takes 11153–11156. Its action field (11153) is separate from
     * ActivityNavigator_action (9837).
     */
    public static final int NavDeepLink_action=11153;

    public static final int NavDeepLink_android_autoVerify=11154;

    public static final int NavDeepLink_mimeType=11155;

    public static final int NavDeepLink_uri=11156;

    /**
     * NavGraphNavigator (11157), NavHost (11158) and NavInclude (11159) are single-field groups,
     * one step each.
     */
    public static final int NavGraphNavigator_startDestination=11157;

    public static final int NavHost_navGraph=11158;

    public static final int NavInclude_graph=11159;

    /**
     * NavigationBarActiveIndicator_* takes 11160–11164. Its android_color and android_height are
     * separate from ColorStateListItem_android_color (10272) and other height fields.
     */
    public static final int NavigationBarActiveIndicator_android_color=11160;

    public static final int NavigationBarActiveIndicator_android_height=11161;

    public static final int NavigationBarActiveIndicator_android_width=11162;

    public static final int NavigationBarActiveIndicator_marginHorizontal=11163;

    public static final int NavigationBarActiveIndicator_shapeAppearance=11164;

    /**
     * NavigationBarView_* runs 11165–11178. It repeats BottomNavigationView suffixes such as
     * itemIconSize, 10106 there and 11169 here.
     */
    public static final int NavigationBarView_backgroundTint=11165;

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

    /**
     * NavigationRailView takes 11179–11181. Its headerLayout (11179) is separate from
     * NavigationView_headerLayout (11191).
     */
    public static final int NavigationRailView_headerLayout=11179;

    public static final int NavigationRailView_itemMinHeight=11180;

    public static final int NavigationRailView_menuGravity=11181;

    /**
     * NavigationView_* spans 11182–11215, thirty-four fields in character order.
     */
    public static final int NavigationView_android_background=11182;

    public static final int NavigationView_android_fitsSystemWindows=11183;

    public static final int NavigationView_android_layout_gravity=11184;

    public static final int NavigationView_android_maxWidth=11185;

    public static final int NavigationView_bottomInsetScrimEnabled=11186;

    public static final int NavigationView_dividerInsetEnd=11187;

    public static final int NavigationView_dividerInsetStart=11188;

    public static final int NavigationView_drawerLayoutCornerSize=11189;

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

    /**
     * Navigator_* takes 11216–11218. Its android_id (11216) is separate from NavAction_android_id
     * (11138).
     */
    public static final int Navigator_android_id=11216;

    public static final int Navigator_android_label=11217;

    public static final int Navigator_route=11218;

    /**
     * NumberWheelLayout_* takes 11219–11222. Its wheel_ fields are not among the twenty-two shared
     * by BaseWheelLayout and WheelView.
     */
    public static final int NumberWheelLayout_wheel_isDecimal=11219;

    public static final int NumberWheelLayout_wheel_maxNumber=11220;

    public static final int NumberWheelLayout_wheel_minNumber=11221;

    public static final int NumberWheelLayout_wheel_stepNumber=11222;

    /**
     * OnClick takes 11223–11224. Its targetId (11224) is separate from the KeyTrigger and OnSwipe
     * id fields.
     */
    public static final int OnClick_clickAction=11223;

    public static final int OnClick_targetId=11224;

    /**
     * OnSwipe_* runs 11225–11236, twelve fields.
     */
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

    /**
     * OptionWheelLayout_wheel_label is 11237, a single-field group just before PopupWindow.
     */
    public static final int OptionWheelLayout_wheel_label=11237;

    /**
     * PopupWindow_* takes 11238–11240. PopupWindowBackgroundState (11241) and ProgressOverlay
     * (11242) follow as single-field groups.
     */
    public static final int PopupWindow_android_popupAnimationStyle=11238;

    public static final int PopupWindow_android_popupBackground=11239;

    public static final int PopupWindow_overlapAnchor=11240;

    public static final int PopupWindowBackgroundState_state_above_anchor=11241;

    public static final int ProgressOverlay_progress_color=11242;

    /**
     * ProgressWheel_* spans 11243–11256. Its pwText fields are separate from the text fields in
     * absProgressBar and circleProgressBar near the end of the class.
     */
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

    /**
     * PropertySet_* takes 11257–11261. Its android_alpha and android_visibility are separate from
     * ConstraintSet's (10481 and 10509).
     */
    public static final int PropertySet_android_alpha=11257;

    public static final int PropertySet_android_visibility=11258;

    public static final int PropertySet_layout_constraintTag=11259;

    public static final int PropertySet_motionProgress=11260;

    public static final int PropertySet_visibilityMode=11261;

    /**
     * QuickSideBarView_* takes 11262–11267. Every field there starts with sidebar, and the Choose
     * variants follow their base names.
     */
    public static final int QuickSideBarView_sidebarBackgroundColor=11262;

    public static final int QuickSideBarView_sidebarItemHeight=11263;

    public static final int QuickSideBarView_sidebarTextColor=11264;

    public static final int QuickSideBarView_sidebarTextColorChoose=11265;

    public static final int QuickSideBarView_sidebarTextSize=11266;

    public static final int QuickSideBarView_sidebarTextSizeChoose=11267;

    /**
     * RadialViewGroup_materialCircleRadius is 11268, distinct from
     * ClockHandView_materialCircleRadius (10243) despite the identical suffix.
     */
    public static final int RadialViewGroup_materialCircleRadius=11268;

    /**
     * RangeSlider takes 11269–11270, and RecycleListView follows at 11271–11272.
     */
    public static final int RangeSlider_minSeparation=11269;

    public static final int RangeSlider_values=11270;

    public static final int RecycleListView_paddingBottomNoButtons=11271;

    public static final int RecycleListView_paddingTopNoTitle=11272;

    /**
     * RecyclerView_* runs 11273–11284. Its android_orientation (11275) is one of several
     * android_orientation fields, each with its own number.
     */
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

    /**
     * RoundAngleImageView_* takes 11285–11296. Its border_color (11285) and border_width (11286)
     * are separate from RoundImageView's (11297, 11298) and CircleImageView's (10209, 10210).
     */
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
     * RoundImageView_* takes 11297–11299, a three-field group.
     */
    public static final int RoundImageView_border_color=11297;

    public static final int RoundImageView_border_width=11298;

    public static final int RoundImageView_round_radius=11299;

    /**
     * ScrimInsetsFrameLayout (11300) and ScrollingViewBehavior_Layout (11301) are single-field
     * groups.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground=11300;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=11301;

    /**
     * SearchView_* spans 11302–11318. Its closeIcon (11306) is separate from Chip_closeIcon
     * (10185).
     */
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

    /**
     * ShapeAppearance_* takes 11319–11328, ten fields: five cornerFamily and five cornerSize.
     */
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

    /**
     * ShapeableImageView_* runs 11329–11339. Its contentPadding fields are separate from
     * CardView's (10150–10154).
     */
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

    /**
     * Slider_* spans 11340–11361. Its trackColor (11358) is separate from
     * BaseProgressIndicator_trackColor (10059).
     */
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

    /**
     * Snackbar takes 11362–11364. SnackbarLayout is a separate group at 11365–11372.
     */
    public static final int Snackbar_snackbarButtonStyle=11362;

    public static final int Snackbar_snackbarStyle=11363;

    public static final int Snackbar_snackbarTextViewStyle=11364;

    public static final int SnackbarLayout_actionTextColorAlpha=11365;

    public static final int SnackbarLayout_android_maxWidth=11366;

    public static final int SnackbarLayout_animationMode=11367;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha=11368;

    public static final int SnackbarLayout_backgroundTint=11369;

    public static final int SnackbarLayout_backgroundTintMode=11370;

    public static final int SnackbarLayout_elevation=11371;

    public static final int SnackbarLayout_maxActionInlineWidth=11372;

    /**
     * Spinner_* takes 11373–11377. Its popupTheme (11377) is separate from ActionBar_popupTheme
     * (9820) and Toolbar_popupTheme (11557).
     */
    public static final int Spinner_android_dropDownWidth=11373;

    public static final int Spinner_android_entries=11374;

    public static final int Spinner_android_popupBackground=11375;

    public static final int Spinner_android_prompt=11376;

    public static final int Spinner_popupTheme=11377;

    /**
     * State takes 11378–11379, and StateButton follows at 11380.
     */
    public static final int State_android_id=11378;

    public static final int State_constraints=11379;

    /**
     * StateButton_* spans 11380–11397, eighteen fields. Names such as radius (11389) and round
     * (11390) are separate from state_bttont_round (11391), and each is kept exactly as spelled.
     */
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

    /**
     * StateListDrawable_* takes 11398–11403. Its six suffixes match
     * AnimatedStateListDrawableCompat's (9850–9855) in the same order, each exactly 1548 higher.
     */
    public static final int StateListDrawable_android_constantSize=11398;

    public static final int StateListDrawable_android_dither=11399;

    public static final int StateListDrawable_android_enterFadeDuration=11400;

    public static final int StateListDrawable_android_exitFadeDuration=11401;

    public static final int StateListDrawable_android_variablePadding=11402;

    public static final int StateListDrawable_android_visible=11403;

    /**
     * StateListDrawableItem (11404), StateSet (11405) and SwipeRefreshLayout (11406) are
     * single-field groups.
     */
    public static final int StateListDrawableItem_android_drawable=11404;

    public static final int StateSet_defaultState=11405;

    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor=11406;

    /**
     * SwitchCompat_* runs 11407–11420. Its android_thumb (11409) is separate from
     * AppCompatSeekBar_android_thumb (9881).
     */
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

    /**
     * SwitchMaterial (11421) comes just before TabItem, which takes 11422–11424.
     */
    public static final int SwitchMaterial_useMaterialThemeColors=11421;

    public static final int TabItem_android_icon=11422;

    public static final int TabItem_android_layout=11423;

    public static final int TabItem_android_text=11424;

    /**
     * TabLayout_* spans 11425–11450, twenty-six fields all starting with tab after the group name.
     */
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

    /**
     * TextAppearance_* takes 11451–11466. android_fontFamily (11451) and fontFamily (11463) are
     * distinct fields, and so are android_textColor and others.
     */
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

    /**
     * TextInputEditText takes 11467, and TextInputLayout starts at 11468 on the next field.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=11467;

    /**
     * TextInputLayout_* starts at 11468 in decimal and keeps going in hex after helperText
     * (11504), ending at 0x00002d0c (11532).
     */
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

    public static final int TextInputLayout_helperText=11504;

    /**
     * The values turn hexadecimal here without a break in the count: 0x00002cf1 is 11505, one past
     * TextInputLayout_helperText at 11504. The leading zeros do not change the value.
     */
    public static final int TextInputLayout_helperTextEnabled=0x00002cf1;

    public static final int TextInputLayout_helperTextTextAppearance=0x00002cf2;

    public static final int TextInputLayout_helperTextTextColor=0x00002cf3;

    public static final int TextInputLayout_hintAnimationEnabled=0x00002cf4;

    public static final int TextInputLayout_hintEnabled=0x00002cf5;

    public static final int TextInputLayout_hintTextAppearance=0x00002cf6;

    public static final int TextInputLayout_hintTextColor=0x00002cf7;

    public static final int TextInputLayout_passwordToggleContentDescription=0x00002cf8;

    public static final int TextInputLayout_passwordToggleDrawable=0x00002cf9;

    public static final int TextInputLayout_passwordToggleEnabled=0x00002cfa;

    public static final int TextInputLayout_passwordToggleTint=0x00002cfb;

    public static final int TextInputLayout_passwordToggleTintMode=0x00002cfc;

    public static final int TextInputLayout_placeholderText=0x00002cfd;

    public static final int TextInputLayout_placeholderTextAppearance=0x00002cfe;

    public static final int TextInputLayout_placeholderTextColor=0x00002cff;

    public static final int TextInputLayout_prefixText=0x00002d00;

    public static final int TextInputLayout_prefixTextAppearance=0x00002d01;

    public static final int TextInputLayout_prefixTextColor=0x00002d02;

    public static final int TextInputLayout_shapeAppearance=0x00002d03;

    public static final int TextInputLayout_shapeAppearanceOverlay=0x00002d04;

    public static final int TextInputLayout_startIconCheckable=0x00002d05;

    public static final int TextInputLayout_startIconContentDescription=0x00002d06;

    public static final int TextInputLayout_startIconDrawable=0x00002d07;

    public static final int TextInputLayout_startIconTint=0x00002d08;

    public static final int TextInputLayout_startIconTintMode=0x00002d09;

    public static final int TextInputLayout_suffixText=0x00002d0a;

    public static final int TextInputLayout_suffixTextAppearance=0x00002d0b;

    public static final int TextInputLayout_suffixTextColor=0x00002d0c;

    /**
     * ThemeEnforcement takes 0x00002d0d–0x00002d0f (11533–11535). Its android_textAppearance is
     * separate from AppCompatTextHelper's (9891) and MaterialTextView's (11062).
     */
    public static final int ThemeEnforcement_android_textAppearance=0x00002d0d;

    public static final int ThemeEnforcement_enforceMaterialTheme=0x00002d0e;

    public static final int ThemeEnforcement_enforceTextAppearance=0x00002d0f;

    /**
     * TimeWheelLayout_* takes 0x00002d10–0x00002d13 (11536–11539).
     */
    public static final int TimeWheelLayout_wheel_hourLabel=0x00002d10;

    public static final int TimeWheelLayout_wheel_minuteLabel=0x00002d11;

    public static final int TimeWheelLayout_wheel_secondLabel=0x00002d12;

    public static final int TimeWheelLayout_wheel_timeMode=0x00002d13;

    /**
     * Toolbar_* spans 0x00002d14–0x00002d31 (11540–11569), thirty fields. Its contentInset fields
     * repeat ActionBar's suffixes with other numbers, for example contentInsetStart at 9805 there
     * and 0x00002d1d (11549) here.
     */
    public static final int Toolbar_android_gravity=0x00002d14;

    public static final int Toolbar_android_minHeight=0x00002d15;

    public static final int Toolbar_buttonGravity=0x00002d16;

    public static final int Toolbar_collapseContentDescription=0x00002d17;

    public static final int Toolbar_collapseIcon=0x00002d18;

    public static final int Toolbar_contentInsetEnd=0x00002d19;

    public static final int Toolbar_contentInsetEndWithActions=0x00002d1a;

    public static final int Toolbar_contentInsetLeft=0x00002d1b;

    public static final int Toolbar_contentInsetRight=0x00002d1c;

    public static final int Toolbar_contentInsetStart=0x00002d1d;

    public static final int Toolbar_contentInsetStartWithNavigation=0x00002d1e;

    public static final int Toolbar_logo=0x00002d1f;

    public static final int Toolbar_logoDescription=0x00002d20;

    public static final int Toolbar_maxButtonHeight=0x00002d21;

    public static final int Toolbar_menu=0x00002d22;

    public static final int Toolbar_navigationContentDescription=0x00002d23;

    public static final int Toolbar_navigationIcon=0x00002d24;

    public static final int Toolbar_popupTheme=0x00002d25;

    public static final int Toolbar_subtitle=0x00002d26;

    public static final int Toolbar_subtitleTextAppearance=0x00002d27;

    public static final int Toolbar_subtitleTextColor=0x00002d28;

    public static final int Toolbar_title=0x00002d29;

    public static final int Toolbar_titleMargin=0x00002d2a;

    public static final int Toolbar_titleMarginBottom=0x00002d2b;

    public static final int Toolbar_titleMarginEnd=0x00002d2c;

    public static final int Toolbar_titleMarginStart=0x00002d2d;

    public static final int Toolbar_titleMarginTop=0x00002d2e;

    public static final int Toolbar_titleMargins=0x00002d2f;

    public static final int Toolbar_titleTextAppearance=0x00002d30;

    public static final int Toolbar_titleTextColor=0x00002d31;

    /**
     * Tooltip_* takes 0x00002d32–0x00002d39 (11570–11577). Its backgroundTint (11577) is separate
     * from BottomAppBar_backgroundTint (10089).
     */
    public static final int Tooltip_android_layout_margin=0x00002d32;

    public static final int Tooltip_android_minHeight=0x00002d33;

    public static final int Tooltip_android_minWidth=0x00002d34;

    public static final int Tooltip_android_padding=0x00002d35;

    public static final int Tooltip_android_text=0x00002d36;

    public static final int Tooltip_android_textAppearance=0x00002d37;

    public static final int Tooltip_android_textColor=0x00002d38;

    public static final int Tooltip_backgroundTint=0x00002d39;

    /**
     * TopBarView_* takes 0x00002d3a–0x00002d45 (11578–11589). It shares back_btn_text,
     * show_back_btn, show_divide, title, title_color and title_size with MeetTopBarView
     * (11069–11074), under other numbers.
     */
    public static final int TopBarView_back_btn_text=0x00002d3a;

    public static final int TopBarView_back_title_size=0x00002d3b;

    public static final int TopBarView_right_menu_text=0x00002d3c;

    public static final int TopBarView_show_back_arrow=0x00002d3d;

    public static final int TopBarView_show_back_btn=0x00002d3e;

    public static final int TopBarView_show_divide=0x00002d3f;

    public static final int TopBarView_show_meeting_menu=0x00002d40;

    public static final int TopBarView_show_more_menu=0x00002d41;

    public static final int TopBarView_show_right_menu=0x00002d42;

    public static final int TopBarView_title=0x00002d43;

    public static final int TopBarView_title_color=0x00002d44;

    public static final int TopBarView_title_size=0x00002d45;

    /**
     * Transform_* takes 0x00002d46–0x00002d50 (11590–11600). These are separate from the same
     * rotation, scale and translation suffixes in ConstraintSet and KeyTimeCycle.
     */
    public static final int Transform_android_elevation=0x00002d46;

    public static final int Transform_android_rotation=0x00002d47;

    public static final int Transform_android_rotationX=0x00002d48;

    public static final int Transform_android_rotationY=0x00002d49;

    public static final int Transform_android_scaleX=0x00002d4a;

    public static final int Transform_android_scaleY=0x00002d4b;

    public static final int Transform_android_transformPivotX=0x00002d4c;

    public static final int Transform_android_transformPivotY=0x00002d4d;

    public static final int Transform_android_translationX=0x00002d4e;

    public static final int Transform_android_translationY=0x00002d4f;

    public static final int Transform_android_translationZ=0x00002d50;

    /**
     * Transition_* runs 0x00002d51–0x00002d5b (11601–11611). Its pathMotionArc (0x00002d58, 11608)
     * is separate from Motion_pathMotionArc (11123).
     */
    public static final int Transition_android_id=0x00002d51;

    public static final int Transition_autoTransition=0x00002d52;

    public static final int Transition_constraintSetEnd=0x00002d53;

    public static final int Transition_constraintSetStart=0x00002d54;

    public static final int Transition_duration=0x00002d55;

    public static final int Transition_layoutDuringTransition=0x00002d56;

    public static final int Transition_motionInterpolator=0x00002d57;

    public static final int Transition_pathMotionArc=0x00002d58;

    public static final int Transition_staggered=0x00002d59;

    public static final int Transition_transitionDisable=0x00002d5a;

    public static final int Transition_transitionFlags=0x00002d5b;

    /**
     * Variant_* takes 0x00002d5c–0x00002d60 (11612–11616). View_* continues the count at
     * 0x00002d61, but only after WheelView, which is written in between.
     */
    public static final int Variant_constraints=0x00002d5c;

    public static final int Variant_region_heightLessThan=0x00002d5d;

    public static final int Variant_region_heightMoreThan=0x00002d5e;

    public static final int Variant_region_widthLessThan=0x00002d5f;

    public static final int Variant_region_widthMoreThan=0x00002d60;

    /**
     * WheelView is written here, before View, but its twenty-two fields hold 0x00002d73–0x00002d88
     * (11635–11656). View starts at 0x00002d61 (11617) and ViewStubCompat ends at 0x00002d72
     * (11634), so the number order and the text order differ.
     */
    public static final int WheelView_wheel_atmosphericEnabled=0x00002d73;

    public static final int WheelView_wheel_curtainColor=0x00002d74;

    public static final int WheelView_wheel_curtainCorner=0x00002d75;

    public static final int WheelView_wheel_curtainEnabled=0x00002d76;

    public static final int WheelView_wheel_curtainRadius=0x00002d77;

    public static final int WheelView_wheel_curvedEnabled=0x00002d78;

    public static final int WheelView_wheel_curvedIndicatorSpace=0x00002d79;

    public static final int WheelView_wheel_curvedMaxAngle=0x00002d7a;

    public static final int WheelView_wheel_cyclicEnabled=0x00002d7b;

    public static final int WheelView_wheel_indicatorColor=0x00002d7c;

    public static final int WheelView_wheel_indicatorEnabled=0x00002d7d;

    public static final int WheelView_wheel_indicatorSize=0x00002d7e;

    public static final int WheelView_wheel_itemSpace=0x00002d7f;

    public static final int WheelView_wheel_itemTextAlign=0x00002d80;

    public static final int WheelView_wheel_itemTextBoldSelected=0x00002d81;

    public static final int WheelView_wheel_itemTextColor=0x00002d82;

    public static final int WheelView_wheel_itemTextColorSelected=0x00002d83;

    public static final int WheelView_wheel_itemTextSize=0x00002d84;

    public static final int WheelView_wheel_itemTextSizeSelected=0x00002d85;

    public static final int WheelView_wheel_maxWidthText=0x00002d86;

    public static final int WheelView_wheel_sameWidthEnabled=0x00002d87;

    public static final int WheelView_wheel_visibleItemCount=0x00002d88;

    /**
     * View_* takes 0x00002d61–0x00002d65 (11617–11621), continuing straight from
     * Variant_region_widthMoreThan at 0x00002d60.
     */
    public static final int View_android_focusable=0x00002d61;

    public static final int View_android_theme=0x00002d62;

    public static final int View_paddingEnd=0x00002d63;

    public static final int View_paddingStart=0x00002d64;

    public static final int View_theme=0x00002d65;

    /**
     * ViewBackgroundHelper takes 0x00002d66–0x00002d68 (11622–11624). Its android_background is
     * separate from AppBarLayout's (9862) and NavigationView's (11182).
     */
    public static final int ViewBackgroundHelper_android_background=0x00002d66;

    public static final int ViewBackgroundHelper_backgroundTint=0x00002d67;

    public static final int ViewBackgroundHelper_backgroundTintMode=0x00002d68;

    /**
     * ViewPager2_android_orientation is 0x00002d69 (11625), a single-field group.
     */
    public static final int ViewPager2_android_orientation=0x00002d69;

    /**
     * ViewPagerIndicator_* takes 0x00002d6a–0x00002d6f (11626–11631), six fields that all start
     * with vpi.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0x00002d6a;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle=0x00002d6b;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=0x00002d6c;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=0x00002d6d;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=0x00002d6e;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=0x00002d6f;

    /**
     * ViewStubCompat takes 0x00002d70–0x00002d72 (11632–11634). The next number, 0x00002d73, went
     * to WheelView above.
     */
    public static final int ViewStubCompat_android_id=0x00002d70;

    public static final int ViewStubCompat_android_inflatedId=0x00002d71;

    public static final int ViewStubCompat_android_layout=0x00002d72;

    /**
     * Lowercase group names come after every uppercase one in character order. Their count
     * continues from WheelView's last value: absProgressBar starts at 0x00002d89 (11657).
     */
    public static final int absProgressBar_backgroundColor=0x00002d89;

    public static final int absProgressBar_progress=0x00002d8a;

    public static final int absProgressBar_textColor=0x00002d8b;

    /**
     * circleProgressBar takes 0x00002d8c–0x00002d8e (11660–11662). Its textSize is separate from
     * every TextAppearance or text-size field above.
     */
    public static final int circleProgressBar_progressWidth=0x00002d8c;

    public static final int circleProgressBar_smallCircleColor=0x00002d8d;

    public static final int circleProgressBar_textSize=0x00002d8e;

    /**
     * floatTextProgressBar takes 0x00002d8f–0x00002d91 (11663–11665).
     */
    public static final int floatTextProgressBar_fillColor=0x00002d8f;

    public static final int floatTextProgressBar_rectColor=0x00002d90;

    public static final int floatTextProgressBar_triangleColor=0x00002d91;

    /**
     * progressBar_* takes 0x00002d92–0x00002d96 (11666–11670). Its name overlaps the start of no
     * other group, since circleProgressBar and absProgressBar begin with other letters.
     */
    public static final int progressBar_arrowPointColor=0x00002d92;

    public static final int progressBar_arrowPointRadius=0x00002d93;

    public static final int progressBar_endFillColor=0x00002d94;

    public static final int progressBar_middleFillColor=0x00002d95;

    public static final int progressBar_startFillColor=0x00002d96;

    /**
     * The ucrop_AspectRatioTextView fields take 0x00002d97–0x00002d99 (11671–11673).
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=0x00002d97;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=0x00002d98;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=0x00002d99;

    /**
     * The ucrop_UCropView fields take 0x00002d9a–0x00002da6 (11674–11686), thirteen fields.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0x00002d9a;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=0x00002d9b;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=0x00002d9c;

    public static final int ucrop_UCropView_ucrop_dimmed_color=0x00002d9d;

    public static final int ucrop_UCropView_ucrop_frame_color=0x00002d9e;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size=0x00002d9f;

    public static final int ucrop_UCropView_ucrop_grid_color=0x00002da0;

    public static final int ucrop_UCropView_ucrop_grid_column_count=0x00002da1;

    public static final int ucrop_UCropView_ucrop_grid_row_count=0x00002da2;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size=0x00002da3;

    public static final int ucrop_UCropView_ucrop_show_frame=0x00002da4;

    public static final int ucrop_UCropView_ucrop_show_grid=0x00002da5;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=0x00002da6;

    /**
     * The zxing_camera_preview fields take 0x00002da7–0x00002daa (11687–11690).
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height=0x00002da7;

    public static final int zxing_camera_preview_zxing_framing_rect_width=0x00002da8;

    public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x00002da9;

    public static final int zxing_camera_preview_zxing_use_texture_view=0x00002daa;

    /**
     * The zxing_finder fields take 0x00002dab–0x00002daf (11691–11695).
     */
    public static final int zxing_finder_zxing_possible_result_points=0x00002dab;

    public static final int zxing_finder_zxing_result_view=0x00002dac;

    public static final int zxing_finder_zxing_viewfinder_laser=0x00002dad;

    public static final int zxing_finder_zxing_viewfinder_laser_visibility=0x00002dae;

    public static final int zxing_finder_zxing_viewfinder_mask=0x00002daf;

    /**
     * At 0x00002db0 (11696), this is the highest value in this class. No field in the style or
     * string classes reaches this high.
     */
    public static final int zxing_view_zxing_scanner_layout=0x00002db0;
  }

  /**
   * Values run from 0x000021d3 (8659) to 0x2645 (9797), exactly one below the first styleable
   * value, 9798. The count is unbroken to 0x00002256 (8790) and then resumes at 0x249e (9374).
   * Names are in character order, uppercase before lowercase.
   */
  public static final class style {
    /**
     * Order is by character code: BaseDialog (0x000021e1) comes before Base_AlertDialog_AppCompat
     * (0x000021e2) because 'D' sorts ahead of '_'.
     */
    public static final int ActivityTranslucent=0x000021d3;

    public static final int AlertDialog_AppCompat=0x000021d4;

    public static final int AlertDialog_AppCompat_Light=0x000021d5;

    public static final int AndroidThemeColorAccentYellow=0x000021d6;

    /**
     * Animation is 0x000021d7 (8663), and its Animation_* variants take the next five values up to
     * 0x000021dc.
     */
    public static final int Animation=0x000021d7;

    public static final int Animation_AppCompat_Dialog=0x000021d8;

    public static final int Animation_AppCompat_DropDownUp=0x000021d9;

    public static final int Animation_AppCompat_Tooltip=0x000021da;

    public static final int Animation_Design_BottomSheetDialog=0x000021db;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x000021dc;

    /**
     * AppBaseTheme, AppSuperTheme, AppTheme and AppTheme_NoActionBar take 0x000021dd–0x000021e0 in
     * that character order.
     */
    public static final int AppBaseTheme=0x000021dd;

    public static final int AppSuperTheme=0x000021de;

    public static final int AppTheme=0x000021df;

    public static final int AppTheme_NoActionBar=0x000021e0;

    /**
     * BaseDialog (0x000021e1) is a separate name from every Base_* entry that follows it.
     */
    public static final int BaseDialog=0x000021e1;

    public static final int Base_AlertDialog_AppCompat=0x000021e2;

    public static final int Base_AlertDialog_AppCompat_Light=0x000021e3;

    public static final int Base_Animation_AppCompat_Dialog=0x000021e4;

    public static final int Base_Animation_AppCompat_DropDownUp=0x000021e5;

    public static final int Base_Animation_AppCompat_Tooltip=0x000021e6;

    public static final int Base_CardView=0x000021e7;

    public static final int Base_DialogWindowTitleBackground_AppCompat=0x000021e8;

    public static final int Base_DialogWindowTitle_AppCompat=0x000021e9;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x000021ea;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x000021eb;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x000021ec;

    /**
     * Base_TextAppearance_AppCompat and its variants run 0x000021ed–0x00002219. _Inverse forms
     * always come right after their base names here.
     */
    public static final int Base_TextAppearance_AppCompat=0x000021ed;

    public static final int Base_TextAppearance_AppCompat_Body1=0x000021ee;

    public static final int Base_TextAppearance_AppCompat_Body2=0x000021ef;

    public static final int Base_TextAppearance_AppCompat_Button=0x000021f0;

    public static final int Base_TextAppearance_AppCompat_Caption=0x000021f1;

    public static final int Base_TextAppearance_AppCompat_Display1=0x000021f2;

    public static final int Base_TextAppearance_AppCompat_Display2=0x000021f3;

    public static final int Base_TextAppearance_AppCompat_Display3=0x000021f4;

    public static final int Base_TextAppearance_AppCompat_Display4=0x000021f5;

    public static final int Base_TextAppearance_AppCompat_Headline=0x000021f6;

    public static final int Base_TextAppearance_AppCompat_Inverse=0x000021f7;

    public static final int Base_TextAppearance_AppCompat_Large=0x000021f8;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x000021f9;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x000021fa;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x000021fb;

    public static final int Base_TextAppearance_AppCompat_Medium=0x000021fc;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x000021fd;

    public static final int Base_TextAppearance_AppCompat_Menu=0x000021fe;

    public static final int Base_TextAppearance_AppCompat_SearchResult=0x000021ff;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x00002200;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x00002201;

    public static final int Base_TextAppearance_AppCompat_Small=0x00002202;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x00002203;

    public static final int Base_TextAppearance_AppCompat_Subhead=0x00002204;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x00002205;

    public static final int Base_TextAppearance_AppCompat_Title=0x00002206;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x00002207;

    public static final int Base_TextAppearance_AppCompat_Tooltip=0x00002208;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00002209;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0000220a;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0000220b;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000220c;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000220d;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000220e;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0000220f;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=0x00002210;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x00002211;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x00002212;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x00002213;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x00002214;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x00002215;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x00002216;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00002217;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x00002218;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00002219;

    /**
     * The Base_TextAppearance_Material3 entries take 0x0000221a–0x0000221e, before the
     * MaterialComponents ones, because '3' sorts ahead of 'C'.
     */
    public static final int Base_TextAppearance_Material3_LabelLarge=0x0000221a;

    public static final int Base_TextAppearance_Material3_LabelMedium=0x0000221b;

    public static final int Base_TextAppearance_Material3_LabelSmall=0x0000221c;

    public static final int Base_TextAppearance_Material3_TitleMedium=0x0000221d;

    public static final int Base_TextAppearance_Material3_TitleSmall=0x0000221e;

    /**
     * The Base_TextAppearance_MaterialComponents entries take 0x0000221f–0x00002222. The
     * Base_TextAppearance_Widget entries follow at 0x00002223–0x00002225.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge=0x0000221f;

    public static final int Base_TextAppearance_MaterialComponents_Button=0x00002220;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=0x00002221;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x00002222;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00002223;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00002224;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x00002225;

    /**
     * Base_ThemeOverlay_* (0x00002226–0x00002235) comes before Base_Theme_* (from 0x00002236)
     * because 'O' sorts ahead of '_'.
     */
    public static final int Base_ThemeOverlay_AppCompat=0x00002226;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x00002227;

    public static final int Base_ThemeOverlay_AppCompat_Dark=0x00002228;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x00002229;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=0x0000222a;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x0000222b;

    public static final int Base_ThemeOverlay_AppCompat_Light=0x0000222c;

    /**
     * The Base_ThemeOverlay_Material3 entries take 0x0000222d–0x00002230, between the AppCompat
     * and MaterialComponents overlays.
     */
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=0x0000222d;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=0x0000222e;

    public static final int Base_ThemeOverlay_Material3_Dialog=0x0000222f;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x00002230;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x00002231;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002232;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002233;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002234;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x00002235;

    /**
     * Base_Theme_* runs 0x00002236–0x00002256. The AppCompat entries come first, then Material3 at
     * 0x00002244, then MaterialComponents at 0x0000224a.
     */
    public static final int Base_Theme_AppCompat=0x00002236;

    public static final int Base_Theme_AppCompat_CompactMenu=0x00002237;

    public static final int Base_Theme_AppCompat_Dialog=0x00002238;

    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x00002239;

    public static final int Base_Theme_AppCompat_Dialog_Alert=0x0000223a;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x0000223b;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x0000223c;

    public static final int Base_Theme_AppCompat_Light=0x0000223d;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x0000223e;

    public static final int Base_Theme_AppCompat_Light_Dialog=0x0000223f;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x00002240;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x00002241;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x00002242;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x00002243;

    /**
     * The Base_Theme_Material3 entries take 0x00002244–0x00002249: Dark, its BottomSheetDialog and
     * Dialog, then the same three for Light.
     */
    public static final int Base_Theme_Material3_Dark=0x00002244;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog=0x00002245;

    public static final int Base_Theme_Material3_Dark_Dialog=0x00002246;

    public static final int Base_Theme_Material3_Light=0x00002247;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog=0x00002248;

    public static final int Base_Theme_Material3_Light_Dialog=0x00002249;

    /**
     * The Base_Theme_MaterialComponents entries take 0x0000224a–0x00002256. In each pair, the
     * _Bridge form follows its base name.
     */
    public static final int Base_Theme_MaterialComponents=0x0000224a;

    public static final int Base_Theme_MaterialComponents_Bridge=0x0000224b;

    public static final int Base_Theme_MaterialComponents_CompactMenu=0x0000224c;

    public static final int Base_Theme_MaterialComponents_Dialog=0x0000224d;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x0000224e;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x0000224f;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x00002250;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x00002251;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x00002252;

    public static final int Base_Theme_MaterialComponents_Light=0x00002253;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x00002254;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x00002255;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00002256;

    /**
     * After 0x00002256 (8790), the next value is 0x249e (9374), so no field in this class takes
     * 8791 through 9373. The hex literals also drop their leading zeros from here on, which
     * changes no value.
     */
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x249e;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x249f;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x24a0;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x24a1;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x24a2;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x24a3;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x24a4;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x24a5;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x24a6;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x24a7;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x24a8;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x24a9;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x24aa;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x24ab;
    /**
     * The Theme_MaterialComponents_Dialog entries take 0x24ac–0x24b4. _Dialog_Alert (0x24ae) sorts
     * ahead of _Dialog_Bridge (0x24b0).
     */
    public static final int Theme_MaterialComponents_Dialog=0x24ac;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x24ad;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x24ae;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x24af;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x24b0;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x24b1;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x24b2;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x24b3;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x24b4;
    /**
     * The Theme_MaterialComponents_Light entries run 0x24b5–0x24c6. The
     * Theme_MaterialComponents_NoActionBar pair follows at 0x24c7 and 0x24c8.
     */
    public static final int Theme_MaterialComponents_Light=0x24b5;
    public static final int Theme_MaterialComponents_Light_BarSize=0x24b6;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x24b7;
    public static final int Theme_MaterialComponents_Light_Bridge=0x24b8;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x24b9;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x24ba;
    public static final int Theme_MaterialComponents_Light_Dialog=0x24bb;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x24bc;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x24bd;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x24be;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x24bf;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x24c0;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x24c1;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x24c2;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x24c3;
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x24c4;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x24c5;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x24c6;
    public static final int Theme_MaterialComponents_NoActionBar=0x24c7;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x24c8;
    /**
     * 0x24c9 through 0x24d3 are names that fall in character order between
     * Theme_MaterialComponents_NoActionBar_Bridge and the Widget_ run.
     */
    public static final int Theme_NoBackgroundAndTitleMain=0x24c9;
    public static final int TopPopAnim=0x24ca;
    public static final int Translucent=0x24cb;
    public static final int TranslucentFullScreenTheme=0x24cc;
    public static final int Transparent=0x24cd;
    public static final int UpdateDialog=0x24ce;
    public static final int VideoCallTheme=0x24cf;
    public static final int WaltzTheme=0x24d0;
    public static final int WaltzWindowAnimStyle=0x24d1;
    public static final int WaltzWindowStyle=0x24d2;
    public static final int WheelDefault=0x24d3;
    /**
     * Widget_AppCompat_* runs 0x24d4–0x251c. The Widget_AppCompat_Light entries (0x24ee–0x2503)
     * fall between ImageButton and ListMenuView by name.
     */
    public static final int Widget_AppCompat_ActionBar=0x24d4;
    public static final int Widget_AppCompat_ActionBar_Solid=0x24d5;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x24d6;
    public static final int Widget_AppCompat_ActionBar_TabText=0x24d7;
    public static final int Widget_AppCompat_ActionBar_TabView=0x24d8;
    public static final int Widget_AppCompat_ActionButton=0x24d9;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x24da;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x24db;
    public static final int Widget_AppCompat_ActionMode=0x24dc;
    public static final int Widget_AppCompat_ActivityChooserView=0x24dd;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x24de;
    public static final int Widget_AppCompat_Button=0x24df;
    public static final int Widget_AppCompat_ButtonBar=0x24e0;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x24e1;
    public static final int Widget_AppCompat_Button_Borderless=0x24e2;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x24e3;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x24e4;
    public static final int Widget_AppCompat_Button_Colored=0x24e5;
    public static final int Widget_AppCompat_Button_Small=0x24e6;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x24e7;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x24e8;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x24e9;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x24ea;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x24eb;
    public static final int Widget_AppCompat_EditText=0x24ec;
    public static final int Widget_AppCompat_ImageButton=0x24ed;
    /**
     * Widget_AppCompat_Light_ActionBar is 0x24ee. The Light entries repeat many of the earlier
     * Widget_AppCompat suffixes, under other values.
     */
    public static final int Widget_AppCompat_Light_ActionBar=0x24ee;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x24ef;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x24f0;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x24f1;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x24f2;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x24f3;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x24f4;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x24f5;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x24f6;
    public static final int Widget_AppCompat_Light_ActionButton=0x24f7;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x24f8;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x24f9;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x24fa;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x24fb;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x24fc;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x24fd;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x24fe;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x24ff;
    public static final int Widget_AppCompat_Light_PopupMenu=0x2500;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x2501;
    public static final int Widget_AppCompat_Light_SearchView=0x2502;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2503;
    public static final int Widget_AppCompat_ListMenuView=0x2504;
    public static final int Widget_AppCompat_ListPopupWindow=0x2505;
    public static final int Widget_AppCompat_ListView=0x2506;
    public static final int Widget_AppCompat_ListView_DropDown=0x2507;
    public static final int Widget_AppCompat_ListView_Menu=0x2508;
    public static final int Widget_AppCompat_PopupMenu=0x2509;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x250a;
    public static final int Widget_AppCompat_PopupWindow=0x250b;
    public static final int Widget_AppCompat_ProgressBar=0x250c;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x250d;
    public static final int Widget_AppCompat_RatingBar=0x250e;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x250f;
    public static final int Widget_AppCompat_RatingBar_Small=0x2510;
    public static final int Widget_AppCompat_SearchView=0x2511;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x2512;
    public static final int Widget_AppCompat_SeekBar=0x2513;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x2514;
    public static final int Widget_AppCompat_Spinner=0x2515;
    public static final int Widget_AppCompat_Spinner_DropDown=0x2516;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x2517;
    public static final int Widget_AppCompat_Spinner_Underlined=0x2518;
    public static final int Widget_AppCompat_TextView=0x2519;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x251a;
    public static final int Widget_AppCompat_Toolbar=0x251b;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x251c;
    /**
     * Widget_Compat takes 0x251d–0x251e, and Widget_Design takes 0x251f–0x252a.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x251d;
    public static final int Widget_Compat_NotificationActionText=0x251e;
    /**
     * The Widget_Design entries run 0x251f–0x252a, twelve names, ending with TextInputLayout.
     */
    public static final int Widget_Design_AppBarLayout=0x251f;
    public static final int Widget_Design_BottomNavigationView=0x2520;
    public static final int Widget_Design_BottomSheet_Modal=0x2521;
    public static final int Widget_Design_CollapsingToolbar=0x2522;
    public static final int Widget_Design_CoordinatorLayout=0x2523;
    public static final int Widget_Design_FloatingActionButton=0x2524;
    public static final int Widget_Design_NavigationView=0x2525;
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x2526;
    public static final int Widget_Design_Snackbar=0x2527;
    public static final int Widget_Design_TabLayout=0x2528;
    public static final int Widget_Design_TextInputEditText=0x2529;
    public static final int Widget_Design_TextInputLayout=0x252a;
    /**
     * Widget_Material3_* spans 0x252b–0x25b2. It precedes Widget_MaterialComponents_* because '3'
     * sorts ahead of 'C'.
     */
    public static final int Widget_Material3_ActionBar_Solid=0x252b;
    public static final int Widget_Material3_ActionMode=0x252c;
    public static final int Widget_Material3_AppBarLayout=0x252d;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox=0x252e;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=0x252f;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=0x2530;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x2531;
    public static final int Widget_Material3_Badge=0x2532;
    public static final int Widget_Material3_BottomAppBar=0x2533;
    public static final int Widget_Material3_BottomNavigationView=0x2534;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=0x2535;
    public static final int Widget_Material3_BottomSheet=0x2536;
    public static final int Widget_Material3_BottomSheet_Modal=0x2537;
    public static final int Widget_Material3_Button=0x2538;
    public static final int Widget_Material3_Button_ElevatedButton=0x2539;
    public static final int Widget_Material3_Button_ElevatedButton_Icon=0x253a;
    public static final int Widget_Material3_Button_Icon=0x253b;
    public static final int Widget_Material3_Button_IconButton=0x253c;
    public static final int Widget_Material3_Button_OutlinedButton=0x253d;
    public static final int Widget_Material3_Button_OutlinedButton_Icon=0x253e;
    public static final int Widget_Material3_Button_TextButton=0x253f;
    public static final int Widget_Material3_Button_TextButton_Dialog=0x2540;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=0x2541;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=0x2542;
    public static final int Widget_Material3_Button_TextButton_Icon=0x2543;
    public static final int Widget_Material3_Button_TextButton_Snackbar=0x2544;
    public static final int Widget_Material3_Button_TonalButton=0x2545;
    public static final int Widget_Material3_Button_TonalButton_Icon=0x2546;
    public static final int Widget_Material3_Button_UnelevatedButton=0x2547;
    public static final int Widget_Material3_CardView_Elevated=0x2548;
    public static final int Widget_Material3_CardView_Filled=0x2549;
    public static final int Widget_Material3_CardView_Outlined=0x254a;
    public static final int Widget_Material3_CheckedTextView=0x254b;
    public static final int Widget_Material3_ChipGroup=0x254c;
    public static final int Widget_Material3_Chip_Assist=0x254d;
    public static final int Widget_Material3_Chip_Assist_Elevated=0x254e;
    public static final int Widget_Material3_Chip_Filter=0x254f;
    public static final int Widget_Material3_Chip_Filter_Elevated=0x2550;
    public static final int Widget_Material3_Chip_Input=0x2551;
    public static final int Widget_Material3_Chip_Input_Elevated=0x2552;
    public static final int Widget_Material3_Chip_Input_Icon=0x2553;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated=0x2554;
    public static final int Widget_Material3_Chip_Suggestion=0x2555;
    public static final int Widget_Material3_Chip_Suggestion_Elevated=0x2556;
    public static final int Widget_Material3_CircularProgressIndicator=0x2557;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=0x2558;
    public static final int Widget_Material3_CircularProgressIndicator_Medium=0x2559;
    public static final int Widget_Material3_CircularProgressIndicator_Small=0x255a;
    public static final int Widget_Material3_CollapsingToolbar=0x255b;
    public static final int Widget_Material3_CollapsingToolbar_Large=0x255c;
    public static final int Widget_Material3_CollapsingToolbar_Medium=0x255d;
    public static final int Widget_Material3_CompoundButton_CheckBox=0x255e;
    public static final int Widget_Material3_CompoundButton_RadioButton=0x255f;
    public static final int Widget_Material3_CompoundButton_Switch=0x2560;
    public static final int Widget_Material3_DrawerLayout=0x2561;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=0x2562;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=0x2563;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=0x2564;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=0x2565;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=0x2566;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=0x2567;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=0x2568;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=0x2569;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary=0x256a;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary=0x256b;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface=0x256c;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=0x256d;
    public static final int Widget_Material3_FloatingActionButton_Primary=0x256e;
    public static final int Widget_Material3_FloatingActionButton_Secondary=0x256f;
    public static final int Widget_Material3_FloatingActionButton_Surface=0x2570;
    public static final int Widget_Material3_FloatingActionButton_Tertiary=0x2571;
    public static final int Widget_Material3_Light_ActionBar_Solid=0x2572;
    public static final int Widget_Material3_LinearProgressIndicator=0x2573;
    public static final int Widget_Material3_MaterialCalendar=0x2574;
    public static final int Widget_Material3_MaterialCalendar_Day=0x2575;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=0x2576;
    public static final int Widget_Material3_MaterialCalendar_DayTextView=0x2577;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid=0x2578;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected=0x2579;
    public static final int Widget_Material3_MaterialCalendar_Day_Today=0x257a;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen=0x257b;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=0x257c;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider=0x257d;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout=0x257e;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection=0x257f;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=0x2580;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle=0x2581;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=0x2582;
    public static final int Widget_Material3_MaterialCalendar_Item=0x2583;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=0x2584;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView=0x2585;
    public static final int Widget_Material3_MaterialCalendar_Year=0x2586;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=0x2587;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected=0x2588;
    public static final int Widget_Material3_MaterialCalendar_Year_Today=0x2589;
    public static final int Widget_Material3_MaterialDivider=0x258a;
    public static final int Widget_Material3_MaterialDivider_Heavy=0x258b;
    public static final int Widget_Material3_MaterialTimePicker=0x258c;
    public static final int Widget_Material3_MaterialTimePicker_Button=0x258d;
    public static final int Widget_Material3_MaterialTimePicker_Clock=0x258e;
    public static final int Widget_Material3_MaterialTimePicker_Display=0x258f;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider=0x2590;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=0x2591;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=0x2592;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=0x2593;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton=0x2594;
    public static final int Widget_Material3_NavigationRailView=0x2595;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator=0x2596;
    public static final int Widget_Material3_NavigationView=0x2597;
    public static final int Widget_Material3_PopupMenu=0x2598;
    public static final int Widget_Material3_PopupMenu_ContextMenu=0x2599;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow=0x259a;
    public static final int Widget_Material3_PopupMenu_Overflow=0x259b;
    public static final int Widget_Material3_Slider=0x259c;
    public static final int Widget_Material3_Snackbar=0x259d;
    public static final int Widget_Material3_Snackbar_FullWidth=0x259e;
    public static final int Widget_Material3_Snackbar_TextView=0x259f;
    public static final int Widget_Material3_TabLayout=0x25a0;
    public static final int Widget_Material3_TabLayout_OnSurface=0x25a1;
    public static final int Widget_Material3_TabLayout_Secondary=0x25a2;
    public static final int Widget_Material3_TextInputEditText_FilledBox=0x25a3;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=0x25a4;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox=0x25a5;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=0x25a6;
    public static final int Widget_Material3_TextInputLayout_FilledBox=0x25a7;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=0x25a8;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x25a9;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=0x25aa;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox=0x25ab;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=0x25ac;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x25ad;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x25ae;
    public static final int Widget_Material3_Toolbar=0x25af;
    public static final int Widget_Material3_Toolbar_OnSurface=0x25b0;
    public static final int Widget_Material3_Toolbar_Surface=0x25b1;
    public static final int Widget_Material3_Tooltip=0x25b2;
    /**
     * Widget_MaterialComponents_* starts at 0x25b3 and runs through 0x262e, across the change of
     * indentation below.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x25b3;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x25b4;
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x25b5;
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x25b6;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x25b7;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x25b8;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x25b9;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x25ba;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x25bb;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x25bc;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x25bd;
    public static final int Widget_MaterialComponents_Badge=0x25be;
    public static final int Widget_MaterialComponents_BottomAppBar=0x25bf;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x25c0;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x25c1;
    public static final int Widget_MaterialComponents_BottomNavigationView=0x25c2;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x25c3;


        /**
         * The indentation changes to eight spaces and '=' gets spaces around it, but the count
         * simply continues from 0x25c3 on the line before.
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x25c4;
        public static final int Widget_MaterialComponents_BottomSheet = 0x25c5;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x25c6;
        public static final int Widget_MaterialComponents_Button = 0x25c7;
        public static final int Widget_MaterialComponents_Button_Icon = 0x25c8;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x25c9;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x25ca;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x25cb;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x25cc;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x25cd;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x25ce;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x25cf;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x25d0;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x25d1;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x25d2;
        public static final int Widget_MaterialComponents_CardView = 0x25d3;
        public static final int Widget_MaterialComponents_CheckedTextView = 0x25d4;
        public static final int Widget_MaterialComponents_ChipGroup = 0x25d5;
        public static final int Widget_MaterialComponents_Chip_Action = 0x25d6;
        public static final int Widget_MaterialComponents_Chip_Choice = 0x25d7;
        public static final int Widget_MaterialComponents_Chip_Entry = 0x25d8;
        public static final int Widget_MaterialComponents_Chip_Filter = 0x25d9;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x25da;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x25db;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x25dc;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x25dd;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x25de;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x25df;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x25e0;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x25e1;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x25e2;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x25e3;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0x25e4;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x25e5;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x25e6;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x25e7;
        public static final int Widget_MaterialComponents_MaterialCalendar = 0x25e8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x25e9;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x25ea;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x25eb;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x25ec;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x25ed;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x25ee;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x25ef;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x25f0;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x25f1;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x25f2;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x25f3;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x25f4;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x25f5;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x25f6;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x25f7;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x25f8;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x25f9;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x25fa;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x25fb;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x25fc;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x25fd;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x25fe;
        public static final int Widget_MaterialComponents_MaterialDivider = 0x25ff;
        public static final int Widget_MaterialComponents_NavigationRailView = 0x2600;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x2601;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x2602;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x2603;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x2604;
        public static final int Widget_MaterialComponents_NavigationView = 0x2605;
        public static final int Widget_MaterialComponents_PopupMenu = 0x2606;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2607;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2608;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x2609;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x260a;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x260b;
        public static final int Widget_MaterialComponents_Slider = 0x260c;
        public static final int Widget_MaterialComponents_Snackbar = 0x260d;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x260e;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x260f;
        public static final int Widget_MaterialComponents_TabLayout = 0x2610;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x2611;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x2612;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x2613;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2614;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x2615;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2616;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x2617;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x2618;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x2619;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x261a;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x261b;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x261c;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x261d;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x261e;
        public static final int Widget_MaterialComponents_TextView = 0x261f;
        public static final int Widget_MaterialComponents_TimePicker = 0x2620;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x2621;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x2622;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x2623;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x2624;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x2625;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x2626;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x2627;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x2628;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x2629;
        public static final int Widget_MaterialComponents_Toolbar = 0x262a;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x262b;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x262c;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x262d;
        public static final int Widget_MaterialComponents_Tooltip = 0x262e;
        /**
         * At 0x262f, this is the last uppercase name. The lowercase names after it continue at
         * 0x2630.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x262f;
        /**
         * Activity的Animation
         */
        public static final int activityAnimation = 0x2630;
        /**
         * Lowercase names follow every uppercase one in character order. The run starts with
         * activityAnimation at 0x2630 just above and ends with zxing_CaptureTheme at 0x2645.
         */
        public static final int avideo_popu_anim = 0x2631;
        public static final int block_canary_BlockCanary_Base = 0x2632;
        /**
         * 边框按钮
         */
        public static final int borderButton = 0x2633;
        /**
         * 无边框按钮
         */
        public static final int borderlessButton = 0x2634;
        public static final int cui_anim_scenicchoose = 0x2635;
        public static final int cui_buttonStyle = 0x2636;
        /**
         * 全屏dialog
         */
        public static final int fullScreenDialog = 0x2637;
        /**
         * 加载loadingdialog样式
         */
        public static final int loading_dialog = 0x2638;
        public static final int mainActivity = 0x2639;
        /**
         * 设置TextView样式，设置字体大小，单位sp
         */
        public static final int textSize_increase_5sp = 0x263a;
        /**
         * 设置TextView样式，设置字体大小，单位sp
         */
        public static final int textSize_normal = 0x263b;
        /**
         * 全屏透明的dialog
         */
        public static final int transparentScreenDialog = 0x263c;
        /**
         * The ucrop_ entries take 0x263d–0x2641, ahead of the upsdk, versionCheck and zxing names.
         */
        public static final int ucrop_ImageViewWidgetIcon = 0x263d;
        public static final int ucrop_TextViewCropAspectRatio = 0x263e;
        public static final int ucrop_TextViewWidgetText = 0x263f;
        public static final int ucrop_WrapperIconState = 0x2640;
        public static final int ucrop_WrapperRotateButton = 0x2641;
        public static final int upsdkDlDialog = 0x2642;
        public static final int versionCheckLibvtransparentTheme = 0x2643;
        public static final int versioncheckLibAppTheme = 0x2644;
        /**
         * The last style value is 0x2645, which is 9797, and the styleable class starts at 9798,
         * so the two classes meet without overlapping.
         */
        public static final int zxing_CaptureTheme = 0x2645;
  }

    /**
     * Values run from 0x1bea (7146) to 0x1ce7 (7399) in character order, below every style value,
     * which start at 8659. The doc comments on some fields are the only text shown with them.
     */
    public static final class string {
        /**
         * The uppercase names PC_online_push_off, PC_online_push_on, Playback_failed and
         * You_can_not_delete_yourself take 0x1bea–0x1bed, before any lowercase name, because
         * uppercase letters sort first.
         */
        public static final int PC_online_push_off = 0x1bea;
        public static final int PC_online_push_on = 0x1beb;
        /**
         * 回放失败
         */
        public static final int Playback_failed = 0x1bec;
        /**
         * 不能删除自己
         */
        public static final int You_can_not_delete_yourself = 0x1bed;
        /**
         * The a_label_* names run 0x1bee–0x1bfd. The single letter before the underscore puts them
         * ahead of abc_ in character order.
         */
        public static final int a_label_add_image = 0x1bee;
        public static final int a_label_add_image_from_camera = 0x1bef;
        public static final int a_label_auto = 0x1bf0;
        public static final int a_label_back = 0x1bf1;
        public static final int a_label_cancel = 0x1bf2;
        public static final int a_label_captrue = 0x1bf3;
        public static final int a_label_enhance = 0x1bf4;
        public static final int a_label_enhance_sharp = 0x1bf5;
        public static final int a_label_gallery = 0x1bf6;
        public static final int a_label_gray = 0x1bf7;
        public static final int a_label_none_enhance = 0x1bf8;
        public static final int a_label_ok = 0x1bf9;
        public static final int a_label_open = 0x1bfa;
        public static final int a_label_save = 0x1bfb;
        public static final int a_label_trim_image = 0x1bfc;
        public static final int a_label_white_black = 0x1bfd;
        /**
         * The a_msg_* names take 0x1bfe–0x1c02, between a_label_* and abc_*.
         */
        public static final int a_msg_copyright = 0x1bfe;
        public static final int a_msg_illegal = 0x1bff;
        public static final int a_msg_limit = 0x1c00;
        public static final int a_msg_not_available_application = 0x1c01;
        public static final int a_msg_working = 0x1c02;
        /**
         * The abc_* names run 0x1c03–0x1c2b, forty-one values. about (0x1c2c) follows because
         * "abo" sorts after "abc".
         */
        public static final int abc_action_bar_home_description = 0x1c03;
        public static final int abc_action_bar_home_description_format = 0x1c04;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1c05;
        public static final int abc_action_bar_up_description = 0x1c06;
        public static final int abc_action_menu_overflow_description = 0x1c07;
        public static final int abc_action_mode_done = 0x1c08;
        public static final int abc_activity_chooser_view_see_all = 0x1c09;
        public static final int abc_activitychooserview_choose_application = 0x1c0a;
        public static final int abc_capital_off = 0x1c0b;
        public static final int abc_capital_on = 0x1c0c;
        public static final int abc_font_family_body_1_material = 0x1c0d;
        public static final int abc_font_family_body_2_material = 0x1c0e;
        public static final int abc_font_family_button_material = 0x1c0f;
        public static final int abc_font_family_caption_material = 0x1c10;
        public static final int abc_font_family_display_1_material = 0x1c11;
        public static final int abc_font_family_display_2_material = 0x1c12;
        public static final int abc_font_family_display_3_material = 0x1c13;
        public static final int abc_font_family_display_4_material = 0x1c14;
        public static final int abc_font_family_headline_material = 0x1c15;
        public static final int abc_font_family_menu_material = 0x1c16;
        public static final int abc_font_family_subhead_material = 0x1c17;
        public static final int abc_font_family_title_material = 0x1c18;
        public static final int abc_menu_alt_shortcut_label = 0x1c19;
        public static final int abc_menu_ctrl_shortcut_label = 0x1c1a;
        public static final int abc_menu_delete_shortcut_label = 0x1c1b;
        public static final int abc_menu_enter_shortcut_label = 0x1c1c;
        public static final int abc_menu_function_shortcut_label = 0x1c1d;
        public static final int abc_menu_meta_shortcut_label = 0x1c1e;
        public static final int abc_menu_shift_shortcut_label = 0x1c1f;
        public static final int abc_menu_space_shortcut_label = 0x1c20;
        public static final int abc_menu_sym_shortcut_label = 0x1c21;
        public static final int abc_prepend_shortcut_label = 0x1c22;
        public static final int abc_search_hint = 0x1c23;
        public static final int abc_searchview_description_clear = 0x1c24;
        public static final int abc_searchview_description_query = 0x1c25;
        public static final int abc_searchview_description_search = 0x1c26;
        public static final int abc_searchview_description_submit = 0x1c27;
        public static final int abc_searchview_description_voice = 0x1c28;
        public static final int abc_shareactionprovider_share_with = 0x1c29;
        public static final int abc_shareactionprovider_share_with_application = 0x1c2a;
        public static final int abc_toolbar_collapse_description = 0x1c2b;
        /**
         * about is 0x1c2c, and the count runs on through account_exception and acquiring without a
         * break.
         */
        public static final int about = 0x1c2c;
        public static final int account_exception = 0x1c2d;
        public static final int acquiring = 0x1c2e;
        public static final int action_success = 0x1c2f;
        public static final int activated = 0x1c30;
        public static final int add_emotion = 0x1c31;
        public static final int add_emotion_failed = 0x1c32;
        public static final int add_emotion_failed_num_exceed_limit = 0x1c33;
        public static final int add_emotion_success = 0x1c34;
        public static final int add_friend_failed = 0x1c35;
        public static final int add_friend_success = 0x1c36;
        public static final int add_group_manager = 0x1c37;
        public static final int add_new_member = 0x1c38;
        public static final int add_to_group_attachment = 0x1c39;
        public static final int added_failed = 0x1c3a;
        public static final int added_success = 0x1c3b;
        public static final int adding = 0x1c3c;
        public static final int after_close_chat_record_not_show_sender_and_content = 0x1c3d;
        public static final int after_close_msg_notice_not_show_sender_and_summary = 0x1c3e;
        public static final int after_close_when_pc_online_phone_not_receive_new_msg_notice = 0x1c3f;
        public static final int after_open_will_set_official_account_top = 0x1c40;
        public static final int after_opening_msg_not_prompted_but_be_received = 0x1c41;
        public static final int afternoon = 0x1c42;
        /**
         * Agora_access_token
         */
        public static final int agora_access_token = 0x1c43;
        public static final int agora_app_dev_id = 0x1c44;
        public static final int agora_app_release_id = 0x1c45;
        public static final int agree = 0x1c46;
        public static final int album = 0x1c47;
        public static final int all = 0x1c48;
        public static final int all_flag_mail_box = 0x1c49;
        public static final int all_inbox = 0x1c4a;
        public static final int all_people = 0x1c4b;
        public static final int all_photo = 0x1c4c;
        public static final int all_read = 0x1c4d;
        public static final int all_unread = 0x1c4e;
        public static final int all_unread_mail_box = 0x1c4f;
        public static final int allow_request = 0x1c50;
        public static final int already_read_count = 0x1c51;
        public static final int androidx_startup = 0x1c52;
        public static final int apk_format = 0x1c53;
        public static final int apk_format1 = 0x1c54;
        public static final int apk_size = 0x1c55;
        public static final int appId_is_null = 0x1c56;
        public static final int app_error_please_restart_retry = 0x1c57;
        /**
         * app_name (0x1c58) and its four suffixed forms (0x1c59–0x1c5c) are five separate ids.
         * Nothing in this class selects among them.
         */
        public static final int app_name = 0x1c58;
        public static final int app_name_dev = 0x1c59;
        public static final int app_name_prod = 0x1c5a;
        public static final int app_name_sit = 0x1c5b;
        public static final int app_name_uat = 0x1c5c;
        public static final int app_version = 0x1c5d;
        public static final int appbar_scrolling_view_behavior = 0x1c5e;
        public static final int application = 0x1c5f;
        public static final int application_name = 0x1c60;
        public static final int apply_for_verification = 0x1c61;
        public static final int apply_info = 0x1c62;
        public static final int apply_info_commit_failed = 0x1c63;
        public static final int apply_info_commit_success = 0x1c64;
        public static final int aquarius = 0x1c65;
        public static final int are_you_sure_disband_group = 0x1c66;
        public static final int are_you_sure_exit_account = 0x1c67;
        public static final int are_you_sure_exit_network_diagonsis = 0x1c68;
        public static final int are_you_sure_select_this_picture = 0x1c69;
        public static final int are_you_sure_transfer_group_owner = 0x1c6a;
        public static final int aries = 0x1c6b;
        public static final int asure_privacy_policy = 0x1c6c;
        public static final int at_you_count = 0x1c6d;
        public static final int attachment_can_not_resend = 0x1c6e;
        public static final int attachment_no_exist = 0x1c6f;
        public static final int attachment_size_exceed_20M_can_not_upload = 0x1c70;
        public static final int audio = 0x1c71;
        public static final int audio_call = 0x1c72;
        public static final int audio_chat_des = 0x1c73;
        public static final int audio_collection_no_allow_forward = 0x1c74;
        public static final int authentication_exception = 0x1c75;
        public static final int back = 0x1c76;
        public static final int begin_enhance = 0x1c77;
        public static final int begin_trim = 0x1c78;
        public static final int bind_failed = 0x1c79;
        public static final int bit_rate_value_with_unit = 0x1c7a;
        /**
         * The block_canary_* names take 0x1c7b–0x1c86, twelve values in character order.
         */
        public static final int block_canary_block_list_title = 0x1c7b;
        public static final int block_canary_class_has_blocked = 0x1c7c;
        public static final int block_canary_delete = 0x1c7d;
        public static final int block_canary_delete_all = 0x1c7e;
        public static final int block_canary_delete_all_dialog_content = 0x1c7f;
        public static final int block_canary_display_activity_label = 0x1c80;
        public static final int block_canary_no = 0x1c81;
        public static final int block_canary_notification_message = 0x1c82;
        public static final int block_canary_share_leak = 0x1c83;
        public static final int block_canary_share_stack_dump = 0x1c84;
        public static final int block_canary_share_with = 0x1c85;
        public static final int block_canary_yes = 0x1c86;
        public static final int bottom_sheet_behavior = 0x1c87;
        public static final int bottomsheet_action_expand_halfway = 0x1c88;
        public static final int bound_trim_error = 0x1c89;
        /**
         * The calendar_* days take 0x1c8a–0x1c91 in character order, so friday comes first, at
         * 0x1c8a, and wednesday comes last, at 0x1c91. A weekday cannot be worked out from these
         * values.
         */
        public static final int calendar_friday = 0x1c8a;
        public static final int calendar_monday = 0x1c8b;
        public static final int calendar_saturday = 0x1c8c;
        public static final int calendar_sunday = 0x1c8d;
        public static final int calendar_thursday = 0x1c8e;
        public static final int calendar_today = 0x1c8f;
        public static final int calendar_tuesday = 0x1c90;
        public static final int calendar_wednesday = 0x1c91;
        public static final int can_not_load_photo = 0x1c92;
        public static final int cancel = 0x1c93;
        /**
         * 安装失败或者取消安装
         */
        public static final int cancel_install_or_install_failed = 0x1c94;
        public static final int cancel_login = 0x1c95;
        public static final int cancel_select = 0x1c96;
        public static final int cancer = 0x1c97;
        /**
         * 不能将自己添加为管理员
         */
        public static final int cannot_add_yourself_as_an_administrator = 0x1c98;
        public static final int cannot_operate_without_permission_please_enable_permission = 0x1c99;
        public static final int cannot_share = 0x1c9a;
        public static final int capricorn = 0x1c9b;
        public static final int card = 0x1c9c;
        public static final int certificate_path_not_found = 0x1c9d;
        public static final int certificate_verify_failed = 0x1c9e;
        public static final int chang_company_fail = 0x1c9f;
        public static final int chang_company_success = 0x1ca0;
        public static final int character_counter_content_description = 0x1ca1;
        public static final int character_counter_overflowed_content_description = 0x1ca2;
        public static final int character_counter_pattern = 0x1ca3;
        public static final int chat = 0x1ca4;
        public static final int chat_record = 0x1ca5;
        public static final int chat_record_des = 0x1ca6;
        public static final int chat_record_des_in_combine = 0x1ca7;
        public static final int chat_setting = 0x1ca8;
        public static final int check_and_upgrading = 0x1ca9;
        /**
         * 是否是最新版本
         */
        public static final int check_new_version = 0x1caa;
        public static final int check_the_details = 0x1cab;
        public static final int check_version_failed = 0x1cac;
        public static final int chip_text = 0x1cad;
        public static final int city = 0x1cae;
        public static final int clear_input_view_data = 0x1caf;
        public static final int clear_text_end_icon_content_description = 0x1cb0;
        public static final int click_me = 0x1cb1;
        public static final int click_me_again = 0x1cb2;
        public static final int click_reload = 0x1cb3;
        public static final int click_screen_to_retry = 0x1cb4;
        public static final int click_set_main_company = 0x1cb5;
        /**
         * 点击拍照，长按录像
         */
        public static final int click_shoot_image_long_press_record_video = 0x1cb6;
        public static final int click_to_finger_unlock = 0x1cb7;
        public static final int click_view_detail_tag = 0x1cb8;
        public static final int close = 0x1cb9;
        public static final int close_at_all = 0x1cba;
        public static final int close_drawer = 0x1cbb;
        /**
         * 群空间权限 关闭状态文案
         */
        public static final int close_group_space_tips = 0x1cbc;
        public static final int close_modify_group_name = 0x1cbd;
        public static final int close_modify_group_notice = 0x1cbe;
        public static final int close_modify_top_msg_group_notice = 0x1cbf;
        public static final int close_sheet = 0x1cc0;
        /**
         * 关闭视频
         */
        public static final int close_video = 0x1cc1;
        public static final int cm_career = 0x1cc2;
        /**
         * cmft and cmuop are separate string ids, each one above the previous. Their values say
         * nothing about the package name com.alveren.module.message.
         */
        public static final int cmft = 0x1cc3;
        public static final int cmuop = 0x1cc4;
        /**
         * 指纹解锁
         */
        public static final int cmuop_finger_unlock = 0x1cc5;
        /**
         * 指纹解锁，请验证app内置的指纹
         */
        public static final int cmuop_fingprint_unlock_please_verify_fingprint = 0x1cc6;
        /**
         * 会议
         */
        public static final int cmuop_meeting = 0x1cc7;
        public static final int collaboration_starts_with_efficient_communication = 0x1cc8;
        /**
         * 语音文字转换后的收起
         */
        public static final int collapse_voice_text = 0x1cc9;
        public static final int colleague = 0x1cca;
        public static final int collect = 0x1ccb;
        public static final int collect_combine_msg_invalid_tip = 0x1ccc;
        public static final int collect_failed = 0x1ccd;
        public static final int collect_info_display = 0x1cce;
        public static final int collect_success = 0x1ccf;
        /**
         * 收藏视频
         */
        public static final int collect_video = 0x1cd0;
        public static final int combine_msg_invalid_tip = 0x1cd1;
        public static final int combine_msg_title = 0x1cd2;
        public static final int combine_msg_title_suffix = 0x1cd3;
        public static final int combine_not_support_msg = 0x1cd4;
        public static final int commit_feedback = 0x1cd5;
        /**
         * The common_* names start at 0x1cd6 and run to the end of the class.
         */
        public static final int common_detecting = 0x1cd6;
        public static final int common_face_too_close = 0x1cd7;
        public static final int common_face_too_far = 0x1cd8;
        public static final int common_silent_detect_again = 0x1cd9;
        /**
         * The common_silent_error_* names take 0x1cda onward, in character order rather than any
         * order of errors.
         */
        public static final int common_silent_error_action_over = 0x1cda;
        public static final int common_silent_error_alignment_model_not_found = 0x1cdb;
        public static final int common_silent_error_anti_spoofing_model_not_found = 0x1cdc;
        public static final int common_silent_error_api_key_secret = 0x1cdd;
        public static final int common_silent_error_camera_init_fail = 0x1cde;
        public static final int common_silent_error_check_config_fail = 0x1cdf;
        public static final int common_silent_error_check_license_fail = 0x1ce0;
        public static final int common_silent_error_check_model_fail = 0x1ce1;
        public static final int common_silent_error_detection_model_not_found = 0x1ce2;
        public static final int common_silent_error_distance_param_invalid = 0x1ce3;
        public static final int common_silent_error_error_no_listener_set = 0x1ce4;
        public static final int common_silent_error_error_server = 0x1ce5;
        public static final int common_silent_error_error_time_out = 0x1ce6;
        /**
         * At 0x1ce7 (7399), this is the last string value. The next listed value above it anywhere
         * in these classes is style's 0x000021d3 (8659).
         */
        public static final int common_silent_error_face_covered = 0x1ce7;
    }

  /**
   * The values come in blocks that are each consecutive and that do not overlap one another:
   * 0x5e5500–0x5e5531, 0x17be–0x1989, 0x6100–0x619e, 0x7b00–0x7b0e and 0x6c00–0x6c33. Several
   * names differ only in case or underscores and are still separate ids, so the exact spelling
   * chooses the value.
   */
  public static final class id {
    // sessions: ids of the message tab, search, records, company and service-account screens
    public static final int back=0x5e5500;
    /**
     * The sessions block counts from back (0x5e5500, just above) to tv_sate (0x5e5531) in
     * character order. tv_new_friend_tip_bottom here (0x5e5530) is a different field from
     * tv_newfriends_tip_bottom (0x1847) below.
     */
    public static final int btn_activity_resend_asure=0x5e5501;
    public static final int btn_cancel=0x5e5502;
    public static final int calendar_view=0x5e5503;
    public static final int cb_service_ac_not_disturb=0x5e5504;
    public static final int cb_service_ac_settop=0x5e5505;
    public static final int chat_top_read=0x5e5506;
    public static final int chat_top_schedule=0x5e5507;
    public static final int chat_top_todo=0x5e5508;
    public static final int et_input=0x5e5509;
    public static final int et_search=0x5e550a;
    public static final int ev_empty=0x5e550b;
    public static final int iv_bg=0x5e550c;
    public static final int iv_clear=0x5e550d;
    public static final int iv_input_clear=0x5e550e;
    public static final int iv_meeting=0x5e550f;
    public static final int iv_share=0x5e5510;
    public static final int iv_warring=0x5e5511;
    public static final int iv_work_status_custom=0x5e5512;
    public static final int ll_activity_resend_asure=0x5e5513;
    public static final int ll_confirm_search=0x5e5514;
    public static final int ll_edit=0x5e5515;
    public static final int ll_empty=0x5e5516;
    public static final int ll_my_main_company=0x5e5517;
    public static final int ll_pc_login=0x5e5518;
    public static final int ll_search=0x5e5519;
    public static final int ll_tb_hide=0x5e551a;
    public static final int pb_notice=0x5e551b;
    public static final int progress_bar=0x5e551c;
    public static final int progressbar_loading=0x5e551d;
    public static final int recycle_status=0x5e551e;
    public static final int rl_net_err=0x5e551f;
    public static final int rl_new_friend=0x5e5520;
    public static final int rl_no_message=0x5e5521;
    public static final int rv_my_company=0x5e5522;
    public static final int rv_record=0x5e5523;
    public static final int rv_search_by_member=0x5e5524;
    public static final int rv_search_rs=0x5e5525;
    public static final int rv_searchrs=0x5e5526;
    public static final int rv_session_list=0x5e5527;
    public static final int sr_activity_resend_selected=0x5e5528;
    public static final int tb_chat_search=0x5e5529;
    public static final int tb_layout=0x5e552a;
    public static final int tbv_my_company=0x5e552b;
    public static final int tbv_service_account_list=0x5e552c;
    public static final int toolbar=0x5e552d;
    public static final int top_setting=0x5e552e;
    public static final int top_work_status_setting=0x5e552f;
    public static final int tv_new_friend_tip_bottom=0x5e5530;
    /**
     * tv_sate (0x5e5531) and tv_state (0x188d) are two separate fields with values in different
     * blocks.
     */
    public static final int tv_sate=0x5e5531;
    /**
     * tv_app_name starts a second run at 0x17be (6078), far below the sessions block. The run goes
     * on in character order through the tv_, tx_, txt_ and later names to zxing_viewfinder_view at
     * 0x196a.
     */
    public static final int tv_app_name=0x17be;
    public static final int tv_at=0x17bf;
    public static final int tv_at_text=0x17c0;
    public static final int tv_audio=0x17c1;
    public static final int tv_audio_accept=0x17c2;
    public static final int tv_avatar=0x17c3;
    public static final int tv_back=0x17c4;
    public static final int tv_beauty=0x17c5;
    public static final int tv_big_avatar=0x17c6;
    public static final int tv_big_user_name=0x17c7;
    public static final int tv_call_state=0x17c8;
    public static final int tv_call_status=0x17c9;
    public static final int tv_call_tips=0x17ca;
    public static final int tv_cancel=0x17cb;
    public static final int tv_cancle=0x17cc;
    public static final int tv_card_dep=0x17cd;
    public static final int tv_card_name=0x17ce;
    public static final int tv_changegroupowner=0x17cf;
    public static final int tv_chat_record=0x17d0;
    public static final int tv_chat_record_title=0x17d1;
    public static final int tv_chat_time=0x17d2;
    public static final int tv_check_details=0x17d3;
    public static final int tv_click=0x17d4;
    public static final int tv_clip_reset=0x17d5;
    public static final int tv_close=0x17d6;
    public static final int tv_close_notice=0x17d7;
    public static final int tv_cloudrecording=0x17d8;
    public static final int tv_collect_display=0x17d9;
    public static final int tv_company=0x17da;
    public static final int tv_company_name=0x17db;
    public static final int tv_confirm=0x17dc;
    public static final int tv_confirm_friend_request=0x17dd;
    public static final int tv_confirm_search=0x17de;
    public static final int tv_contact_company=0x17df;
    public static final int tv_contactname=0x17e0;
    public static final int tv_content=0x17e1;
    public static final int tv_content1=0x17e2;
    public static final int tv_content2=0x17e3;
    public static final int tv_context_popup_menu_text=0x17e4;
    public static final int tv_convert_status=0x17e5;
    public static final int tv_copy=0x17e6;
    public static final int tv_creator_company=0x17e7;
    public static final int tv_dapartment_name=0x17e8;
    public static final int tv_dep=0x17e9;
    public static final int tv_department=0x17ea;
    public static final int tv_des=0x17eb;
    public static final int tv_dialog_feedback=0x17ec;
    public static final int tv_dialog_listView=0x17ed;
    public static final int tv_disband_group=0x17ee;
    public static final int tv_divider=0x17ef;
    public static final int tv_done=0x17f0;
    public static final int tv_edit=0x17f1;
    public static final int tv_edit_group_picture=0x17f2;
    public static final int tv_edit_picture_color=0x17f3;
    public static final int tv_edit_picture_text=0x17f4;
    public static final int tv_email=0x17f5;
    public static final int tv_empty_data_content=0x17f6;
    public static final int tv_encrypt_meet=0x17f7;
    public static final int tv_face=0x17f8;
    public static final int tv_feedback=0x17f9;
    public static final int tv_file=0x17fa;
    public static final int tv_file_record_msg_filename=0x17fb;
    public static final int tv_file_record_msg_time=0x17fc;
    public static final int tv_file_record_person_name=0x17fd;
    public static final int tv_file_size=0x17fe;
    public static final int tv_filename=0x17ff;
    public static final int tv_files=0x1800;
    public static final int tv_filesize=0x1801;
    public static final int tv_finger_print=0x1802;
    public static final int tv_finish_work=0x1803;
    public static final int tv_flash=0x1804;
    public static final int tv_from=0x1805;
    public static final int tv_full=0x1806;
    public static final int tv_geo_address=0x1807;
    public static final int tv_geo_title=0x1808;
    public static final int tv_gesture=0x1809;
    public static final int tv_goto=0x180a;
    /**
     * tv_groupName (0x180b), tv_group_manager (0x180c) and tv_groupname (0x1810) are separate ids,
     * ordered because 'N' sorts before '_' and '_' before 'n'. tv_group_name (0x6c32) in the
     * contacts run is a fourth one.
     */
    public static final int tv_groupName=0x180b;
    public static final int tv_group_manager=0x180c;
    public static final int tv_group_num=0x180d;
    public static final int tv_group_number=0x180e;
    public static final int tv_group_space=0x180f;
    public static final int tv_groupname=0x1810;
    public static final int tv_groupowner=0x1811;
    public static final int tv_h_tip=0x1812;
    public static final int tv_hang_up=0x1813;
    public static final int tv_iknow=0x1814;
    public static final int tv_image_video=0x1815;
    public static final int tv_invite=0x1816;
    public static final int tv_is_already_set=0x1817;
    public static final int tv_is_origin=0x1818;
    public static final int tv_isnotdisturb=0x1819;
    public static final int tv_iv_file_record_msg_filesize=0x181a;
    public static final int tv_job_number=0x181b;
    public static final int tv_jump_over=0x181c;
    public static final int tv_last_text=0x181d;
    public static final int tv_light_app_des=0x181e;
    public static final int tv_light_app_from=0x181f;
    public static final int tv_light_app_name=0x1820;
    public static final int tv_light_app_title=0x1821;
    public static final int tv_link=0x1822;
    public static final int tv_link_record_msg_time=0x1823;
    public static final int tv_link_record_person_name=0x1824;
    public static final int tv_link_record_title=0x1825;
    public static final int tv_loading_msg=0x1826;
    public static final int tv_location=0x1827;
    public static final int tv_logout=0x1828;
    public static final int tv_mail=0x1829;
    public static final int tv_managers_number=0x182a;
    public static final int tv_medium=0x182b;
    public static final int tv_meet_host=0x182c;
    public static final int tv_meet_info=0x182d;
    public static final int tv_meet_info_title=0x182e;
    public static final int tv_meet_num=0x182f;
    public static final int tv_meet_theme=0x1830;
    public static final int tv_member_num=0x1831;
    public static final int tv_members_num=0x1832;
    public static final int tv_mgr=0x1833;
    public static final int tv_more_msg=0x1834;
    public static final int tv_moremembers=0x1835;
    public static final int tv_msg=0x1836;
    public static final int tv_msgcontent=0x1837;
    public static final int tv_msgtime=0x1838;
    public static final int tv_mute_all_audio=0x1839;
    public static final int tv_my_company_name=0x183a;
    public static final int tv_my_company_tip=0x183b;
    public static final int tv_my_department=0x183c;
    public static final int tv_my_enterprise=0x183d;
    public static final int tv_my_main_company_tip=0x183e;
    public static final int tv_mynet=0x183f;
    public static final int tv_name=0x1840;
    public static final int tv_name_un_join=0x1841;
    public static final int tv_nav_back=0x1842;
    public static final int tv_netgoodtips=0x1843;
    public static final int tv_netquality=0x1844;
    public static final int tv_nettips=0x1845;
    public static final int tv_new_unread=0x1846;
    public static final int tv_newfriends_tip_bottom=0x1847;
    public static final int tv_newfriends_unhandle_point=0x1848;
    /**
     * tv_nick_name (0x1849) and tv_nicktname (0x184a) sit here, while tv_nickname (0x6199) is in
     * the chat run. All three are separate values.
     */
    public static final int tv_nick_name=0x1849;
    public static final int tv_nicktname=0x184a;
    public static final int tv_no_new_version=0x184b;
    public static final int tv_no_ok_text=0x184c;
    public static final int tv_not_remind_again=0x184d;
    public static final int tv_notice=0x184e;
    public static final int tv_notifyicon=0x184f;
    public static final int tv_ok=0x1850;
    public static final int tv_other_company_id=0x1851;
    public static final int tv_other_net=0x1852;
    public static final int tv_othertips=0x1853;
    public static final int tv_pc_login=0x1854;
    public static final int tv_pc_online_notify=0x1855;
    public static final int tv_phonenum=0x1856;
    public static final int tv_phonenum_other=0x1857;
    public static final int tv_popup_cancel=0x1858;
    public static final int tv_popup_item=0x1859;
    public static final int tv_priduct_video=0x185a;
    public static final int tv_privacy_policy=0x185b;
    public static final int tv_progress=0x185c;
    public static final int tv_qrcode_tip=0x185d;
    public static final int tv_quit=0x185e;
    public static final int tv_quote=0x185f;
    public static final int tv_quote_content=0x1860;
    public static final int tv_quote_name=0x1861;
    public static final int tv_read=0x1862;
    public static final int tv_recomd_to_colleague=0x1863;
    public static final int tv_record_duration=0x1864;
    public static final int tv_record_share=0x1865;
    public static final int tv_record_tip=0x1866;
    public static final int tv_recording=0x1867;
    public static final int tv_records=0x1868;
    public static final int tv_recordtip=0x1869;
    public static final int tv_recvbitrate=0x186a;
    public static final int tv_recvloss=0x186b;
    public static final int tv_refresh=0x186c;
    public static final int tv_remind_setting=0x186d;
    public static final int tv_reminderinfo_set=0x186e;
    public static final int tv_remove=0x186f;
    public static final int tv_remove_session=0x1870;
    public static final int tv_right_menu=0x1871;
    public static final int tv_role_un_join=0x1872;
    public static final int tv_save_picture=0x1873;
    public static final int tv_screen_share=0x1874;
    public static final int tv_screen_sharer=0x1875;
    public static final int tv_search=0x1876;
    public static final int tv_select_from_phone=0x1877;
    public static final int tv_select_ok=0x1878;
    public static final int tv_selectalbum=0x1879;
    public static final int tv_selectlogout=0x187a;
    public static final int tv_sendbitrate=0x187b;
    public static final int tv_sendloss=0x187c;
    public static final int tv_sendmsg=0x187d;
    public static final int tv_senduser=0x187e;
    public static final int tv_service_ac_des=0x187f;
    public static final int tv_service_ac_from=0x1880;
    public static final int tv_service_ac_name=0x1881;
    public static final int tv_sessiondes=0x1882;
    public static final int tv_sessionname=0x1883;
    public static final int tv_share_sign=0x1884;
    public static final int tv_short_num=0x1885;
    public static final int tv_shot=0x1886;
    public static final int tv_show_origin_img=0x1887;
    public static final int tv_skip_btn=0x1888;
    public static final int tv_small=0x1889;
    public static final int tv_small_avatar=0x188a;
    public static final int tv_small_user_name=0x188b;
    public static final int tv_space=0x188c;
    public static final int tv_state=0x188d;
    public static final int tv_status=0x188e;
    public static final int tv_sure=0x188f;
    public static final int tv_switch_account=0x1890;
    public static final int tv_switch_name=0x1891;
    public static final int tv_switch_speaker=0x1892;
    public static final int tv_take_picture=0x1893;
    public static final int tv_telephone=0x1894;
    public static final int tv_text=0x1895;
    public static final int tv_text_edit=0x1896;
    public static final int tv_text_name=0x1897;
    public static final int tv_text_serviceac_desc=0x1898;
    public static final int tv_text_serviceac_light_app_desc=0x1899;
    public static final int tv_text_serviceac_light_app_title=0x189a;
    public static final int tv_text_serviceac_title=0x189b;
    public static final int tv_thread_count=0x189c;
    public static final int tv_thread_info=0x189d;
    public static final int tv_time=0x189e;
    public static final int tv_tips=0x189f;
    public static final int tv_title=0x18a0;
    public static final int tv_toast_tip=0x18a1;
    public static final int tv_top=0x18a2;
    public static final int tv_unread=0x18a3;
    public static final int tv_unreadflag=0x18a4;
    public static final int tv_unreadnum=0x18a5;
    public static final int tv_update_time=0x18a6;
    public static final int tv_upload_from_mobile_phone=0x18a7;
    public static final int tv_url=0x18a8;
    public static final int tv_user_name=0x18a9;
    public static final int tv_username=0x18aa;
    public static final int tv_v_tip=0x18ab;
    public static final int tv_ver_line=0x18ac;
    public static final int tv_voice_to_text_content=0x18ad;
    public static final int tv_voicetime=0x18ae;
    public static final int tv_voip=0x18af;
    public static final int tv_work_status=0x18b0;
    public static final int tv_work_status_custom=0x18b1;
    public static final int tv_work_status_des=0x18b2;
    /**
     * The tx_* names take 0x18b3–0x18ba, and txt_cancel follows at 0x18bb, since '_' sorts before
     * 't'.
     */
    public static final int tx_already_read=0x18b3;
    public static final int tx_create_group=0x18b4;
    public static final int tx_file_name=0x18b5;
    public static final int tx_file_size=0x18b6;
    public static final int tx_join_group=0x18b7;
    public static final int tx_link_title=0x18b8;
    public static final int tx_sub_title=0x18b9;
    public static final int tx_unread=0x18ba;
    public static final int txt_cancel=0x18bb;
    public static final int txt_confirm=0x18bc;
    public static final int txt_del=0x18bd;
    public static final int txt_font_detail=0x18be;
    public static final int txt_icon=0x18bf;
    public static final int txt_notifiy_detail=0x18c0;
    public static final int txt_signature=0x18c1;
    public static final int txt_sound_vibrate=0x18c2;
    public static final int txt_title=0x18c3;
    public static final int txt_toast_message=0x18c4;
    public static final int ucrop=0x18c5;
    public static final int ucrop_frame=0x18c6;
    public static final int ucrop_photobox=0x18c7;
    public static final int uid_container_ll=0x18c8;
    public static final int uid_tv=0x18c9;
    public static final int un_join_invite=0x18ca;
    public static final int unchecked=0x18cb;
    public static final int uniform=0x18cc;
    public static final int unlabeled=0x18cd;
    public static final int unseen_tv=0x18ce;
    public static final int up=0x18cf;
    public static final int update_apk_size_tv=0x18d0;
    public static final int update_container=0x18d1;
    public static final int update_content_ll=0x18d2;
    public static final int update_des_scroll=0x18d3;
    public static final int update_desc_tv=0x18d4;
    public static final int update_down_btn=0x18d5;
    public static final int update_down_ll=0x18d6;
    public static final int update_down_pg=0x18d7;
    public static final int update_down_unforce_btn=0x18d8;
    public static final int update_down_unforce_ll=0x18d9;
    public static final int update_ignore_tv=0x18da;
    public static final int update_img=0x18db;
    public static final int update_img_top=0x18dc;
    public static final int update_pb_tv=0x18dd;
    public static final int update_root=0x18de;
    public static final int update_tip_tv=0x18df;
    public static final int update_ver_tv=0x18e0;
    public static final int upload_network_diagonsis=0x18e1;
    public static final int useLogo=0x18e2;
    public static final int user_control_mask=0x18e3;
    public static final int utvBottomIconView=0x18e4;
    public static final int utvLeftIconView=0x18e5;
    public static final int utvRightIconView=0x18e6;
    public static final int utvTopIconView=0x18e7;
    public static final int v=0x18e8;
    public static final int v21=0x18e9;
    public static final int v_arrow_down=0x18ea;
    public static final int v_arrow_up=0x18eb;
    public static final int v_contact_line=0x18ec;
    public static final int v_devide=0x18ed;
    public static final int v_divide=0x18ee;
    public static final int v_group_member_line=0x18ef;
    public static final int v_hide=0x18f0;
    public static final int v_light_app_divide=0x18f1;
    public static final int v_line=0x18f2;
    public static final int v_pager=0x18f3;
    public static final int v_record_video=0x18f4;
    public static final int v_recycle_item_line=0x18f5;
    public static final int v_select_create_group_bottom_line=0x18f6;
    public static final int v_select_join_group_bottom_line=0x18f7;
    public static final int v_separate=0x18f8;
    public static final int v_upper_angle=0x18f9;
    public static final int version_layout=0x18fa;
    public static final int version_textview=0x18fb;
    public static final int versionchecklib_failed_dialog_cancel=0x18fc;
    public static final int versionchecklib_failed_dialog_retry=0x18fd;
    public static final int versionchecklib_loading_dialog_cancel=0x18fe;
    public static final int versionchecklib_version_dialog_cancel=0x18ff;
    public static final int versionchecklib_version_dialog_commit=0x1900;
    public static final int vertical_line=0x1901;
    public static final int video_duration=0x1902;
    public static final int video_duration_tv=0x1903;
    public static final int video_enc_resolution=0x1904;
    public static final int video_ico_img=0x1905;
    public static final int video_name=0x1906;
    public static final int video_preview=0x1907;
    public static final int video_seek_bar=0x1908;
    public static final int video_send_bt=0x1909;
    public static final int video_snap_img=0x190a;
    public static final int video_snap_img_tag=0x190b;
    public static final int video_switch_img=0x190c;
    public static final int video_time=0x190d;
    public static final int video_view=0x190e;
    public static final int video_view_container=0x190f;
    public static final int video_view_container_rl=0x1910;
    public static final int viewPager=0x1911;
    public static final int viewPager1=0x1912;
    public static final int view_arrow=0x1913;
    public static final int view_dash=0x1914;
    public static final int view_dialog_listView=0x1915;
    public static final int view_dim_behind=0x1916;
    public static final int view_divider=0x1917;
    public static final int view_divider1=0x1918;
    public static final int view_group_manager_item_line=0x1919;
    public static final int view_listView_divider=0x191a;
    public static final int view_lock=0x191b;
    public static final int view_microphone=0x191c;
    public static final int view_offset_helper=0x191d;
    public static final int view_overlay=0x191e;
    public static final int view_pop_line=0x191f;
    public static final int view_share_screen=0x1920;
    public static final int view_space=0x1921;
    public static final int view_sub_item_line=0x1922;
    public static final int view_tree_lifecycle_owner=0x1923;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x1924;
    public static final int view_tree_saved_state_registry_owner=0x1925;
    public static final int view_tree_view_model_store_owner=0x1926;
    public static final int viewpager=0x1927;
    public static final int virtual_cl=0x1928;
    public static final int virtual_root=0x1929;
    public static final int virtual_rv=0x192a;
    public static final int visible=0x192b;
    public static final int visible_removing_fragment_view_tag=0x192c;
    public static final int voice_text_switch_iv=0x192d;
    public static final int vp_audiomeeting=0x192e;
    public static final int vp_guide=0x192f;
    public static final int vp_switch_edit_group_picture=0x1930;
    public static final int vpi_indicator=0x1931;
    public static final int vs_content=0x1932;
    public static final int vs_op=0x1933;
    public static final int vs_op_sub=0x1934;
    public static final int vs_quote_content=0x1935;
    public static final int waltz_back=0x1936;
    public static final int waltz_back_layout=0x1937;
    public static final int waltz_close=0x1938;
    public static final int waltz_close_layout=0x1939;
    public static final int waltz_header_content=0x193a;
    public static final int waltz_header_line=0x193b;
    public static final int waltz_header_option_layout=0x193c;
    public static final int waltz_header_root=0x193d;
    public static final int waltz_photo_view=0x193e;
    public static final int waltz_popup_listview=0x193f;
    public static final int waltz_share=0x1940;
    public static final int waltz_share_layout=0x1941;
    public static final int waltz_top_layout=0x1942;
    public static final int waltzweb_webview_id=0x1943;
    public static final int web_parent_layout_id=0x1944;
    public static final int webview=0x1945;
    public static final int wheel_picker_date_day_label=0x1946;
    public static final int wheel_picker_date_day_wheel=0x1947;
    public static final int wheel_picker_date_month_label=0x1948;
    public static final int wheel_picker_date_month_wheel=0x1949;
    public static final int wheel_picker_date_year_label=0x194a;
    public static final int wheel_picker_date_year_wheel=0x194b;
    public static final int wheel_picker_option_label=0x194c;
    public static final int wheel_picker_option_layout=0x194d;
    public static final int wheel_picker_option_wheel=0x194e;
    public static final int withText=0x194f;
    public static final int withinBounds=0x1950;
    public static final int wrap=0x1951;
    public static final int wrap_content=0x1952;
    public static final int wrapped_composition_tag=0x1953;
    public static final int wrapper_controls=0x1954;
    public static final int wrapper_reset_rotate=0x1955;
    public static final int wrapper_rotate_by_angle=0x1956;
    public static final int wrapper_states=0x1957;
    public static final int wvPopwin=0x1958;
    public static final int xrv_contactlist=0x1959;
    public static final int xrv_msglist=0x195a;
    public static final int year_month=0x195b;
    public static final int year_month_day=0x195c;
    public static final int zero_corner_chip=0x195d;
    /**
     * The zxing_* ids take 0x195e–0x196a, ending this run at 6506.
     */
    public static final int zxing_back_button=0x195e;
    public static final int zxing_barcode_scanner=0x195f;
    public static final int zxing_barcode_surface=0x1960;
    public static final int zxing_camera_closed=0x1961;
    public static final int zxing_camera_error=0x1962;
    public static final int zxing_decode=0x1963;
    public static final int zxing_decode_failed=0x1964;
    public static final int zxing_decode_succeeded=0x1965;
    public static final int zxing_possible_result_points=0x1966;
    public static final int zxing_preview_failed=0x1967;
    public static final int zxing_prewiew_size_ready=0x1968;
    public static final int zxing_status_view=0x1969;
    public static final int zxing_viewfinder_view=0x196a;
    // Added for the message module's screens (settings, about, help, font size, home tabs); each takes the next unused value.
    public static final int abl_main=0x196b;
    /**
     * abl_main took 0x196b, one past zxing_viewfinder_view (0x196a). The run then restarts from
     * 'a' in its own character order up to tv_add at 0x1989, so its names interleave with the run
     * above by spelling but not by value.
     */
    public static final int cb_support_light_app=0x196c;
    public static final int coordinator=0x196d;
    public static final int ct_main=0x196e;
    public static final int feedback_commit=0x196f;
    public static final int feedback_text=0x1970;
    public static final int font_seekbar=0x1971;
    public static final int font_view=0x1972;
    public static final int iv_icon=0x1973;
    public static final int iv_left_menu=0x1974;
    public static final int ll_about=0x1975;
    public static final int ll_check_update=0x1976;
    public static final int ll_devices=0x1977;
    public static final int ll_font=0x1978;
    public static final int ll_home_url=0x1979;
    public static final int ll_homepage=0x197a;
    public static final int ll_language=0x197b;
    public static final int ll_network_diagnosis=0x197c;
    public static final int ll_newmsgsetting=0x197d;
    public static final int ll_security_unlock=0x197e;
    public static final int ll_todoremindersetting=0x197f;
    public static final int ll_upload_log=0x1980;
    public static final int ll_version=0x1981;
    public static final int rl_recomd_to_colleague=0x1982;
    public static final int tb_bg=0x1983;
    public static final int tb_hide=0x1984;
    public static final int tb_main=0x1985;
    public static final int tip_view=0x1986;
    public static final int top_font_setting=0x1987;
    public static final int top_main=0x1988;
    /**
     * At 0x1989 (6537), this is the highest value in the 0x17be run.
     */
    public static final int tv_add=0x1989;

    // chat: @BindView ids of the chat part that were missing; values 0x6100.. are
    // kept apart from the rest so another part's block can be merged beside them.
    public static final int app_logo = 0x6100;
    /**
     * The chat run counts from app_logo (0x6100) to xrv_msg_list (0x619e) in character order. So
     * ivCardSelected (0x611a) comes before iv_at_close (0x611e), and rl_Container (0x6177) comes
     * before rl_container (0x6178).
     */
    public static final int b_commit = 0x6101;
    public static final int back_img = 0x6102;
    public static final int bottom_line = 0x6103;
    public static final int btn_my_group = 0x6104;
    public static final int card_group_des = 0x6105;
    public static final int card_title = 0x6106;
    public static final int cb_contact_search_selected = 0x6107;
    public static final int cb_group_selected = 0x6108;
    public static final int cb_select = 0x6109;
    public static final int cb_selected = 0x610a;
    public static final int chat_item_content_text = 0x610b;
    public static final int chat_test_root = 0x610c;
    public static final int choose_friend_divide = 0x610d;
    public static final int container_cl = 0x610e;
    public static final int divider = 0x610f;
    public static final int edt_msg = 0x6110;
    public static final int empty_view = 0x6111;
    public static final int fl_card = 0x6112;
    public static final int fl_char_record = 0x6113;
    public static final int fl_container = 0x6114;
    public static final int fl_emotion = 0x6115;
    public static final int fl_function = 0x6116;
    public static final int fl_geo = 0x6117;
    public static final int fragment_container_fl = 0x6118;
    public static final int item_group_line = 0x6119;
    /**
     * ivCardSelected, ivDepartmentMore, ivProfile and ivSex are camel-case fields separate from
     * iv_department_more (0x6c0a), iv_profile (0x6c0f) and iv_sex (0x6c12) in the contacts run.
     */
    public static final int ivCardSelected = 0x611a;
    public static final int ivDepartmentMore = 0x611b;
    public static final int ivProfile = 0x611c;
    public static final int ivSex = 0x611d;
    public static final int iv_at_close = 0x611e;
    public static final int iv_calling = 0x611f;
    public static final int iv_card = 0x6120;
    public static final int iv_card_logo = 0x6121;
    public static final int iv_clear_top_msg = 0x6122;
    public static final int iv_company = 0x6123;
    public static final int iv_company_selected = 0x6124;
    public static final int iv_contact_portrait = 0x6125;
    public static final int iv_contactportrait = 0x6126;
    public static final int iv_details = 0x6127;
    public static final int iv_emotion = 0x6128;
    public static final int iv_file = 0x6129;
    public static final int iv_file_record_msg_filetype = 0x612a;
    public static final int iv_geo = 0x612b;
    public static final int iv_geo_loading = 0x612c;
    public static final int iv_gif_player = 0x612d;
    public static final int iv_gif_player_icon = 0x612e;
    public static final int iv_gif_tag = 0x612f;
    public static final int iv_group_meeting = 0x6130;
    public static final int iv_groupportrait = 0x6131;
    public static final int iv_head = 0x6132;
    public static final int iv_light_app = 0x6133;
    public static final int iv_light_app_img = 0x6134;
    public static final int iv_light_app_logo = 0x6135;
    public static final int iv_light_app_name = 0x6136;
    public static final int iv_light_msg = 0x6137;
    public static final int iv_link = 0x6138;
    public static final int iv_link_record_msg = 0x6139;
    public static final int iv_pic = 0x613a;
    public static final int iv_plus = 0x613b;
    public static final int iv_portrait = 0x613c;
    public static final int iv_quote = 0x613d;
    public static final int iv_record_picture = 0x613e;
    public static final int iv_record_video = 0x613f;
    public static final int iv_sc = 0x6140;
    public static final int iv_service_ac_icon = 0x6141;
    public static final int iv_service_card = 0x6142;
    public static final int iv_top_msg = 0x6143;
    public static final int iv_top_msg_voice = 0x6144;
    public static final int iv_viewholder_sc_image = 0x6145;
    public static final int iv_voip = 0x6146;
    public static final int iv_work_status = 0x6147;
    public static final int kpsll_root = 0x6148;
    public static final int ll = 0x6149;
    public static final int ll_at = 0x614a;
    public static final int ll_chatbg = 0x614b;
    public static final int ll_choose_address_book = 0x614c;
    public static final int ll_choose_my_group = 0x614d;
    public static final int ll_container = 0x614e;
    public static final int ll_content = 0x614f;
    public static final int ll_forward_merge = 0x6150;
    public static final int ll_forward_separt = 0x6151;
    public static final int ll_forward_view = 0x6152;
    public static final int ll_from = 0x6153;
    public static final int ll_geo_content = 0x6154;
    public static final int ll_input = 0x6155;
    public static final int ll_last = 0x6156;
    public static final int ll_more = 0x6157;
    public static final int ll_multi_collect = 0x6158;
    public static final int ll_multi_select_com = 0x6159;
    public static final int ll_my_group_asure = 0x615a;
    public static final int ll_no_ok = 0x615b;
    public static final int ll_right_menu = 0x615c;
    public static final int ll_rootview = 0x615d;
    public static final int ll_search_more = 0x615e;
    public static final int ll_single_search_button = 0x615f;
    public static final int ll_sub_multi = 0x6160;
    public static final int ll_top_msg = 0x6161;
    public static final int ll_work_status = 0x6162;
    /**
     * Because an uppercase letter sorts before a lowercase one, mAsureButton (0x6163),
     * mAsureLinearLayout (0x6164) and mSelectMember (0x6165) come before main_list (0x6166).
     */
    public static final int mAsureButton = 0x6163;
    public static final int mAsureLinearLayout = 0x6164;
    public static final int mSelectMember = 0x6165;
    public static final int main_list = 0x6166;
    public static final int media_action_container_rl = 0x6167;
    public static final int msg_text = 0x6168;
    public static final int multi_text_large = 0x6169;
    public static final int multi_text_large_image = 0x616a;
    public static final int multi_text_large_title = 0x616b;
    public static final int no_data_tv = 0x616c;
    public static final int not_support_msg = 0x616d;
    /**
     * pbLoad (0x616e) and pb_load (0x616f) are two fields one step apart. Each name resolves only
     * to its own value.
     */
    public static final int pbLoad = 0x616e;
    public static final int pb_load = 0x616f;
    public static final int play_video_img = 0x6170;
    public static final int po_progress = 0x6171;
    public static final int progress_time_left_tv = 0x6172;
    public static final int progress_time_tv = 0x6173;
    public static final int pw_progress = 0x6174;
    public static final int quote_del = 0x6175;
    public static final int relativeLayout_bg = 0x6176;
    /**
     * rl_Container (0x6177) and rl_container (0x6178) differ only in the case of one letter and
     * are separate ids.
     */
    public static final int rl_Container = 0x6177;
    public static final int rl_container = 0x6178;
    public static final int rl_content = 0x6179;
    public static final int rl_item = 0x617a;
    public static final int rl_loadmore = 0x617b;
    public static final int rl_mask = 0x617c;
    public static final int rl_pic = 0x617d;
    public static final int rl_quote = 0x617e;
    public static final int rl_receive_pw_bg = 0x617f;
    public static final int rl_record_item = 0x6180;
    public static final int rl_rootview = 0x6181;
    public static final int rl_video = 0x6182;
    public static final int rl_voip_content = 0x6183;
    public static final int rv_album = 0x6184;
    public static final int rv_group_list = 0x6185;
    public static final int search_more_text = 0x6186;
    public static final int search_more_tip = 0x6187;
    public static final int service_card_title = 0x6188;
    public static final int sr_my_group_selected = 0x6189;
    public static final int srl_refresh = 0x618a;
    public static final int thumbnail_img = 0x618b;
    public static final int tvCompany = 0x618c;
    public static final int tvDepartment = 0x618d;
    public static final int tvLoadText = 0x618e;
    public static final int tvMail = 0x618f;
    public static final int tvName = 0x6190;
    /**
     * tv_fileName (0x6194) and tv_fileSize (0x6195) are separate from tv_filename (0x17ff),
     * tv_file_size (0x17fe) and tv_filesize (0x1801) in the 0x17be run.
     */
    public static final int tv_album_time = 0x6191;
    public static final int tv_contact_name = 0x6192;
    public static final int tv_desc = 0x6193;
    public static final int tv_fileName = 0x6194;
    public static final int tv_fileSize = 0x6195;
    public static final int tv_memder_num = 0x6196;
    public static final int tv_more_text = 0x6197;
    public static final int tv_msg_content = 0x6198;
    public static final int tv_nickname = 0x6199;
    public static final int tv_no_ok = 0x619a;
    public static final int tv_sendvoice = 0x619b;
    public static final int tv_top_msg = 0x619c;
    public static final int tv_top_msg_tip = 0x619d;
    /**
     * xrv_msg_list (0x619e) closes the chat run and is separate from xrv_msglist (0x195a).
     */
    public static final int xrv_msg_list = 0x619e;
    /**
     * cl_cn starts a run at 0x7b00, with no separating comment. The run is not in name order:
     * cl_*, then *_cb, then *_tv, each listed as cn, cn_hk, en, so en_cb (0x7b05) comes before
     * cn_tv (0x7b06).
     */
    public static final int cl_cn = 0x7b00;
    public static final int cl_cn_hk = 0x7b01;
    public static final int cl_en = 0x7b02;
    public static final int cn_cb = 0x7b03;
    public static final int cn_hk_cb = 0x7b04;
    public static final int en_cb = 0x7b05;
    public static final int cn_tv = 0x7b06;
    public static final int cn_hk_tv = 0x7b07;
    public static final int en_tv = 0x7b08;
    public static final int top_bar_language_setting = 0x7b09;
    /**
     * cb_finger_print through top_security_unlock_setting continue the same run at 0x7b0a–0x7b0e.
     * cb_face and cb_gesture come after cb_finger_print, not in name order.
     */
    public static final int cb_finger_print = 0x7b0a;
    public static final int cb_face = 0x7b0b;
    public static final int cb_gesture = 0x7b0c;
    public static final int rl_finger_print = 0x7b0d;
    public static final int top_security_unlock_setting = 0x7b0e;
    // contacts
    public static final int cb_allSelected=0x6c00;
    /**
     * The contacts run counts from cb_allSelected (0x6c00, just above) to view_line_space (0x6c33)
     * in character order. It lies above the chat run's last value, 0x619e, and below the 0x7b00
     * run.
     */
    public static final int cb_group_zone=0x6c01;
    public static final int cb_not_disturb=0x6c02;
    public static final int cb_set_top=0x6c03;
    public static final int changegroupowner_container_rl=0x6c04;
    public static final int cl_group_resend=0x6c05;
    public static final int cl_invite_qrcode=0x6c06;
    public static final int disband_group_container_rl=0x6c07;
    public static final int emptyView=0x6c08;
    public static final int group_members_recyclerview=0x6c09;
    public static final int iv_department_more=0x6c0a;
    public static final int iv_edit_group_picture=0x6c0b;
    public static final int iv_group_portrait=0x6c0c;
    public static final int iv_more=0x6c0d;
    public static final int iv_personal_picture=0x6c0e;
    public static final int iv_profile=0x6c0f;
    public static final int iv_qrcode=0x6c10;
    public static final int iv_search=0x6c11;
    public static final int iv_sex=0x6c12;
    public static final int iv_share_cards=0x6c13;
    public static final int line=0x6c14;
    public static final int line1=0x6c15;
    public static final int ll_announcement=0x6c16;
    public static final int ll_group_space=0x6c17;
    public static final int ll_group_zone=0x6c18;
    public static final int ll_invite_qrcode=0x6c19;
    public static final int ll_not_disturb=0x6c1a;
    public static final int ll_resend=0x6c1b;
    /**
     * ll_rootView (0x6c1c) and ll_root_view (0x6c1d) are separate ids, and both differ from
     * ll_rootview (0x615d) in the chat run.
     */
    public static final int ll_rootView=0x6c1c;
    public static final int ll_root_view=0x6c1d;
    public static final int ll_save=0x6c1e;
    public static final int ll_select_all=0x6c1f;
    public static final int ll_selected=0x6c20;
    public static final int ll_setTop=0x6c21;
    public static final int new_friend_layout=0x6c22;
    public static final int quickSideBarTipsView=0x6c23;
    public static final int quickSideBarView=0x6c24;
    public static final int recyclerView=0x6c25;
    public static final int rl_customCardLayout=0x6c26;
    public static final int rl_group_manager=0x6c27;
    public static final int rl_groupname=0x6c28;
    public static final int root_scroll=0x6c29;
    public static final int rv_cards=0x6c2a;
    public static final int rv_contact_list=0x6c2b;
    public static final int rv_members_list=0x6c2c;
    public static final int rv_selected=0x6c2d;
    /**
     * top_bar (0x6c2e) and top_bar_group_member (0x6c2f) are separate from
     * top_bar_language_setting (0x7b09).
     */
    public static final int top_bar=0x6c2e;
    public static final int top_bar_group_member=0x6c2f;
    public static final int tv_addmember=0x6c30;
    public static final int tv_announcement=0x6c31;
    public static final int tv_group_name=0x6c32;
    /**
     * At 0x6c33, this is the last contacts id. The run leaves 0x6c34 and above untouched, below
     * the 0x7b00 run.
     */
    public static final int view_line_space=0x6c33;
  }

  /**
   * Values run from 0x0dc5 (3525) to 0x0dfb (3579), fifty-five fields, one per step. Every name
   * starts with abc_, in character order.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha=0x0dc5;
    public static final int abc_action_bar_item_background_material=0x0dc6;
    public static final int abc_btn_borderless_material=0x0dc7;
    public static final int abc_btn_check_material=0x0dc8;
    public static final int abc_btn_check_material_anim=0x0dc9;
    /**
     * abc_btn_check_to_on_mtrl_000 (0x0dca) and _015 (0x0dcb) are adjacent values. The digits in a
     * name play no part in its value.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x0dca;
    public static final int abc_btn_check_to_on_mtrl_015=0x0dcb;
    public static final int abc_btn_colored_material=0x0dcc;
    public static final int abc_btn_default_mtrl_shape=0x0dcd;
    public static final int abc_btn_radio_material=0x0dce;
    public static final int abc_btn_radio_material_anim=0x0dcf;
    public static final int abc_btn_radio_to_on_mtrl_000=0x0dd0;
    public static final int abc_btn_radio_to_on_mtrl_015=0x0dd1;
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x0dd2;
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x0dd3;
    /**
     * abc_btn_switch_to_on_mtrl_00001 is 0x0dd4 and _00012 is 0x0dd5, one step apart despite the
     * gap between the digits in their names.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x0dd4;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x0dd5;
    public static final int abc_cab_background_internal_bg=0x0dd6;
    public static final int abc_cab_background_top_material=0x0dd7;
    public static final int abc_cab_background_top_mtrl_alpha=0x0dd8;
    public static final int abc_control_background_material=0x0dd9;
    public static final int abc_dialog_material_background=0x0dda;
    public static final int abc_dialog_material_background_dark=0x0ddb;
    public static final int abc_dialog_material_background_light=0x0ddc;
    public static final int abc_edit_text_material=0x0ddd;
    public static final int abc_ic_ab_back_material=0x0dde;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x0ddf;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x0de0;
    public static final int abc_ic_clear_material=0x0de1;
    public static final int abc_ic_clear_mtrl_alpha=0x0de2;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x0de3;
    public static final int abc_ic_go_search_api_material=0x0de4;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x0de5;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x0de6;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x0de7;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x0de8;
    public static final int abc_ic_menu_overflow_material=0x0de9;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x0dea;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x0deb;
    public static final int abc_ic_menu_share_mtrl_alpha=0x0dec;
    public static final int abc_ic_search_api_material=0x0ded;
    public static final int abc_ic_search_api_mtrl_alpha=0x0dee;
    /**
     * The star drawables for 16dp, 36dp and 48dp take 0x0def–0x0df1 in name order, and the
     * half-star set follows at 0x0df2–0x0df4.
     */
    public static final int abc_ic_star_black_16dp=0x0def;
    public static final int abc_ic_star_black_36dp=0x0df0;
    public static final int abc_ic_star_black_48dp=0x0df1;
    public static final int abc_ic_star_half_black_16dp=0x0df2;
    public static final int abc_ic_star_half_black_36dp=0x0df3;
    public static final int abc_ic_star_half_black_48dp=0x0df4;
    public static final int abc_ic_voice_search_api_material=0x0df5;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x0df6;
    public static final int abc_item_background_holo_dark=0x0df7;
    public static final int abc_item_background_holo_light=0x0df8;
    public static final int abc_list_divider_material=0x0df9;
    public static final int abc_list_divider_mtrl_alpha=0x0dfa;
    /**
     * At 0x0dfb (3579), this is the last drawable value. Dimen's values, all below 3525, sit
     * entirely under this class's range.
     */
    public static final int abc_list_focused_holo=0x0dfb;
  }

  /**
   * The values here are decimal, from 2880 at dp_44 to 3276 at the last field, one per step, 397
   * fields in character order. A dp_ name's digits and its value move independently: dp_44 is 2880
   * and dp_500 is 2893, only thirteen higher.
   */
  public static final class dimen {
    public static final int dp_44 = 2880;
    public static final int dp_45 = 2881;
    public static final int dp_46 = 2882;
    public static final int dp_47 = 2883;
    /**
     * dp_472 (2884) falls between dp_47 (2883) and dp_47_5 (2885) because '2' sorts ahead of '_'.
     * The order is by characters, not by size.
     */
    public static final int dp_472 = 2884;
    public static final int dp_47_5 = 2885;
    public static final int dp_48 = 2886;
    public static final int dp_48_5 = 2887;
    public static final int dp_49 = 2888;
    public static final int dp_49_5 = 2889;
    /**
     * dp_4_5 (2890) comes after dp_49_5 (2889) and just before dp_5 (2891), because '_' sorts
     * after every digit.
     */
    public static final int dp_4_5 = 2890;
    public static final int dp_5 = 2891;
    public static final int dp_50 = 2892;
    /**
     * dp_500 (2893) sits between dp_50 (2892) and dp_51 (2894), since a longer name that starts
     * like a shorter one follows it.
     */
    public static final int dp_500 = 2893;
    public static final int dp_51 = 2894;
    public static final int dp_51_5 = 2895;
    public static final int dp_52 = 2896;
    public static final int dp_53 = 2897;
    public static final int dp_533 = 2898;
    public static final int dp_54 = 2899;
    public static final int dp_55 = 2900;
    public static final int dp_553 = 2901;
    public static final int dp_56 = 2902;
    public static final int dp_57 = 2903;
    public static final int dp_57_5 = 2904;
    public static final int dp_58 = 2905;
    public static final int dp_59 = 2906;
    /**
     * dp_5_5 (2907) comes after dp_59 (2906), for the same reason that dp_4_5 follows dp_49_5.
     */
    public static final int dp_5_5 = 2907;
    public static final int dp_6 = 2908;
    public static final int dp_60 = 2909;
    public static final int dp_600 = 2910;
    public static final int dp_61 = 2911;
    public static final int dp_62 = 2912;
    public static final int dp_63 = 2913;
    public static final int dp_64 = 2914;
    public static final int dp_640 = 2915;
    public static final int dp_65 = 2916;
    public static final int dp_66 = 2917;
    public static final int dp_67 = 2918;
    public static final int dp_67_5 = 2919;
    public static final int dp_68 = 2920;
    public static final int dp_69 = 2921;
    public static final int dp_6_5 = 2922;
    public static final int dp_6_6 = 2923;
    public static final int dp_7 = 2924;
    public static final int dp_70 = 2925;
    public static final int dp_71 = 2926;
    public static final int dp_72 = 2927;
    public static final int dp_720 = 2928;
    public static final int dp_73 = 2929;
    public static final int dp_74 = 2930;
    public static final int dp_74_5 = 2931;
    public static final int dp_75 = 2932;
    public static final int dp_76 = 2933;
    public static final int dp_77 = 2934;
    public static final int dp_77_5 = 2935;
    public static final int dp_78 = 2936;
    public static final int dp_79 = 2937;
    public static final int dp_7_5 = 2938;
    public static final int dp_8 = 2939;
    public static final int dp_80 = 2940;
    public static final int dp_80_5 = 2941;
    public static final int dp_81 = 2942;
    public static final int dp_82 = 2943;
    public static final int dp_83 = 2944;
    public static final int dp_84 = 2945;
    public static final int dp_85 = 2946;
    public static final int dp_86 = 2947;
    public static final int dp_87 = 2948;
    public static final int dp_88 = 2949;
    public static final int dp_89 = 2950;
    public static final int dp_89_5 = 2951;
    public static final int dp_8_5 = 2952;
    public static final int dp_9 = 2953;
    public static final int dp_90 = 2954;
    public static final int dp_90_5 = 2955;
    public static final int dp_91 = 2956;
    public static final int dp_92 = 2957;
    public static final int dp_93 = 2958;
    public static final int dp_94 = 2959;
    public static final int dp_95 = 2960;
    public static final int dp_95_5 = 2961;
    public static final int dp_96 = 2962;
    public static final int dp_97 = 2963;
    public static final int dp_97_5 = 2964;
    public static final int dp_98 = 2965;
    public static final int dp_98_5 = 2966;
    public static final int dp_99 = 2967;
    public static final int dp_9_5 = 2968;
    /**
     * The dp_m_ names take 2969–2978, after dp_9_5 (2968), since 'm' sorts after every digit and
     * '_'. Among them dp_m_10 (2970) precedes dp_m_2 (2973).
     */
    public static final int dp_m_1 = 2969;
    public static final int dp_m_10 = 2970;
    public static final int dp_m_12 = 2971;
    public static final int dp_m_15 = 2972;
    public static final int dp_m_2 = 2973;
    public static final int dp_m_20 = 2974;
    public static final int dp_m_30 = 2975;
    public static final int dp_m_5 = 2976;
    public static final int dp_m_60 = 2977;
    public static final int dp_m_8 = 2978;
    public static final int emui_master_body_2 = 2979;
    public static final int emui_master_subtitle = 2980;
    /**
     * The names without the dp_ prefix begin two fields above, at 2979, and keep the same step.
     * enhance_menu_height (2981) and enhance_menu_height_7tablet_portrait (2982) are separate
     * fields.
     */
    public static final int enhance_menu_height = 2981;
    public static final int enhance_menu_height_7tablet_portrait = 2982;
    public static final int enhance_menu_margin = 2983;
    public static final int event_dots_radius = 2984;
    public static final int fastscroll_default_thickness = 2985;
    public static final int fastscroll_margin = 2986;
    public static final int fastscroll_minimum_range = 2987;
    public static final int header_month_height = 2988;
    public static final int height_quicksidebaritem = 2989;
    public static final int height_quicksidebartips = 2990;
    public static final int highlight_alpha_material_colored = 2991;
    public static final int highlight_alpha_material_dark = 2992;
    public static final int highlight_alpha_material_light = 2993;
    public static final int highlight_point_diameter = 2994;
    public static final int hint_alpha_material_dark = 2995;
    public static final int hint_alpha_material_light = 2996;
    public static final int hint_pressed_alpha_material_dark = 2997;
    public static final int hint_pressed_alpha_material_light = 2998;
    public static final int image_color = 2999;
    public static final int image_color_margin = 3000;
    public static final int image_mode_space = 3001;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 3002;
    public static final int item_touch_helper_swipe_escape_max_velocity = 3003;
    public static final int item_touch_helper_swipe_escape_velocity = 3004;
    public static final int line_trimview_strokewidth = 3005;
    /**
     * The m3_* names run 3006–3161 in character order. Alert dialog, appbar, badge, button and
     * card entries are grouped only by spelling.
     */
    public static final int m3_alert_dialog_action_bottom_padding = 3006;
    public static final int m3_alert_dialog_action_top_padding = 3007;
    public static final int m3_alert_dialog_corner_size = 3008;
    public static final int m3_alert_dialog_elevation = 3009;
    public static final int m3_alert_dialog_icon_margin = 3010;
    public static final int m3_alert_dialog_icon_size = 3011;
    public static final int m3_alert_dialog_title_bottom_margin = 3012;
    public static final int m3_appbar_expanded_title_margin_bottom = 3013;
    public static final int m3_appbar_expanded_title_margin_horizontal = 3014;
    public static final int m3_appbar_scrim_height_trigger = 3015;
    public static final int m3_appbar_scrim_height_trigger_large = 3016;
    public static final int m3_appbar_scrim_height_trigger_medium = 3017;
    public static final int m3_appbar_size_compact = 3018;
    public static final int m3_appbar_size_large = 3019;
    public static final int m3_appbar_size_medium = 3020;
    public static final int m3_badge_horizontal_offset = 3021;
    public static final int m3_badge_radius = 3022;
    public static final int m3_badge_vertical_offset = 3023;
    public static final int m3_badge_with_text_horizontal_offset = 3024;
    public static final int m3_badge_with_text_radius = 3025;
    public static final int m3_badge_with_text_vertical_offset = 3026;
    public static final int m3_bottom_nav_item_active_indicator_height = 3027;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 3028;
    public static final int m3_bottom_nav_item_active_indicator_width = 3029;
    public static final int m3_bottom_nav_item_padding_bottom = 3030;
    public static final int m3_bottom_nav_item_padding_top = 3031;
    public static final int m3_bottom_nav_min_height = 3032;
    public static final int m3_bottom_sheet_elevation = 3033;
    public static final int m3_bottom_sheet_modal_elevation = 3034;
    public static final int m3_bottomappbar_fab_cradle_margin = 3035;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 3036;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 3037;
    public static final int m3_btn_dialog_btn_min_width = 3038;
    public static final int m3_btn_dialog_btn_spacing = 3039;
    public static final int m3_btn_disabled_elevation = 3040;
    public static final int m3_btn_disabled_translation_z = 3041;
    public static final int m3_btn_elevated_btn_elevation = 3042;
    public static final int m3_btn_elevation = 3043;
    public static final int m3_btn_icon_btn_padding_left = 3044;
    public static final int m3_btn_icon_btn_padding_right = 3045;
    public static final int m3_btn_icon_only_default_padding = 3046;
    public static final int m3_btn_icon_only_default_size = 3047;
    public static final int m3_btn_icon_only_icon_padding = 3048;
    public static final int m3_btn_icon_only_min_width = 3049;
    public static final int m3_btn_inset = 3050;
    public static final int m3_btn_max_width = 3051;
    public static final int m3_btn_padding_bottom = 3052;
    public static final int m3_btn_padding_left = 3053;
    public static final int m3_btn_padding_right = 3054;
    public static final int m3_btn_padding_top = 3055;
    public static final int m3_btn_stroke_size = 3056;
    public static final int m3_btn_text_btn_icon_padding_left = 3057;
    public static final int m3_btn_text_btn_icon_padding_right = 3058;
    public static final int m3_btn_text_btn_padding_left = 3059;
    public static final int m3_btn_text_btn_padding_right = 3060;
    public static final int m3_btn_translation_z_base = 3061;
    public static final int m3_btn_translation_z_hovered = 3062;
    public static final int m3_card_dragged_z = 3063;
    public static final int m3_card_elevated_dragged_z = 3064;
    public static final int m3_card_elevated_elevation = 3065;
    public static final int m3_card_elevated_hovered_z = 3066;
    public static final int m3_card_elevation = 3067;
    public static final int m3_card_hovered_z = 3068;
    public static final int m3_card_stroke_width = 3069;
    public static final int m3_chip_checked_hovered_translation_z = 3070;
    public static final int m3_chip_corner_size = 3071;
    public static final int m3_chip_disabled_translation_z = 3072;
    public static final int m3_chip_dragged_translation_z = 3073;
    public static final int m3_chip_elevated_elevation = 3074;
    public static final int m3_chip_hovered_translation_z = 3075;
    public static final int m3_chip_icon_size = 3076;
    public static final int m3_datepicker_elevation = 3077;
    public static final int m3_divider_heavy_thickness = 3078;
    public static final int m3_extended_fab_bottom_padding = 3079;
    public static final int m3_extended_fab_end_padding = 3080;
    public static final int m3_extended_fab_icon_padding = 3081;
    public static final int m3_extended_fab_min_height = 3082;
    public static final int m3_extended_fab_start_padding = 3083;
    public static final int m3_extended_fab_top_padding = 3084;
    public static final int m3_fab_border_width = 3085;
    public static final int m3_fab_corner_size = 3086;
    public static final int m3_fab_translation_z_hovered_focused = 3087;
    public static final int m3_fab_translation_z_pressed = 3088;
    public static final int m3_large_fab_max_image_size = 3089;
    public static final int m3_large_fab_size = 3090;
    public static final int m3_menu_elevation = 3091;
    public static final int m3_navigation_drawer_layout_corner_size = 3092;
    public static final int m3_navigation_item_horizontal_padding = 3093;
    public static final int m3_navigation_item_icon_padding = 3094;
    public static final int m3_navigation_item_shape_inset_bottom = 3095;
    public static final int m3_navigation_item_shape_inset_end = 3096;
    public static final int m3_navigation_item_shape_inset_start = 3097;
    public static final int m3_navigation_item_shape_inset_top = 3098;
    public static final int m3_navigation_item_vertical_padding = 3099;
    public static final int m3_navigation_menu_divider_horizontal_padding = 3100;
    public static final int m3_navigation_menu_headline_horizontal_padding = 3101;
    public static final int m3_navigation_rail_default_width = 3102;
    public static final int m3_navigation_rail_item_active_indicator_height = 3103;
    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 3104;
    public static final int m3_navigation_rail_item_active_indicator_width = 3105;
    public static final int m3_navigation_rail_item_min_height = 3106;
    public static final int m3_navigation_rail_item_padding_bottom = 3107;
    public static final int m3_navigation_rail_item_padding_top = 3108;
    public static final int m3_ripple_default_alpha = 3109;
    public static final int m3_ripple_focused_alpha = 3110;
    public static final int m3_ripple_hovered_alpha = 3111;
    public static final int m3_ripple_pressed_alpha = 3112;
    public static final int m3_ripple_selectable_pressed_alpha = 3113;
    public static final int m3_slider_thumb_elevation = 3114;
    public static final int m3_snackbar_action_text_color_alpha = 3115;
    public static final int m3_snackbar_margin = 3116;
    /**
     * m3_sys_elevation_level0 through level5 take 3117–3122. The level digit and the value rise
     * together here only because the names sort in that order.
     */
    public static final int m3_sys_elevation_level0 = 3117;
    public static final int m3_sys_elevation_level1 = 3118;
    public static final int m3_sys_elevation_level2 = 3119;
    public static final int m3_sys_elevation_level3 = 3120;
    public static final int m3_sys_elevation_level4 = 3121;
    public static final int m3_sys_elevation_level5 = 3122;
    public static final int m3_sys_shape_large_corner_size = 3123;
    public static final int m3_sys_shape_medium_corner_size = 3124;
    public static final int m3_sys_shape_small_corner_size = 3125;
    public static final int m3_sys_state_dragged_state_layer_opacity = 3126;
    public static final int m3_sys_state_focus_state_layer_opacity = 3127;
    public static final int m3_sys_state_hover_state_layer_opacity = 3128;
    public static final int m3_sys_state_pressed_state_layer_opacity = 3129;
    public static final int m3_sys_typescale_body_large_letter_spacing = 3130;
    public static final int m3_sys_typescale_body_large_text_size = 3131;
    public static final int m3_sys_typescale_body_medium_letter_spacing = 3132;
    public static final int m3_sys_typescale_body_medium_text_size = 3133;
    public static final int m3_sys_typescale_body_small_letter_spacing = 3134;
    public static final int m3_sys_typescale_body_small_text_size = 3135;
    public static final int m3_sys_typescale_display_large_letter_spacing = 3136;
    public static final int m3_sys_typescale_display_large_text_size = 3137;
    public static final int m3_sys_typescale_display_medium_letter_spacing = 3138;
    public static final int m3_sys_typescale_display_medium_text_size = 3139;
    public static final int m3_sys_typescale_display_small_letter_spacing = 3140;
    public static final int m3_sys_typescale_display_small_text_size = 3141;
    public static final int m3_sys_typescale_headline_large_letter_spacing = 3142;
    public static final int m3_sys_typescale_headline_large_text_size = 3143;
    public static final int m3_sys_typescale_headline_medium_letter_spacing = 3144;
    public static final int m3_sys_typescale_headline_medium_text_size = 3145;
    public static final int m3_sys_typescale_headline_small_letter_spacing = 3146;
    public static final int m3_sys_typescale_headline_small_text_size = 3147;
    public static final int m3_sys_typescale_label_large_letter_spacing = 3148;
    public static final int m3_sys_typescale_label_large_text_size = 3149;
    public static final int m3_sys_typescale_label_medium_letter_spacing = 3150;
    public static final int m3_sys_typescale_label_medium_text_size = 3151;
    public static final int m3_sys_typescale_label_small_letter_spacing = 3152;
    public static final int m3_sys_typescale_label_small_text_size = 3153;
    public static final int m3_sys_typescale_title_large_letter_spacing = 3154;
    public static final int m3_sys_typescale_title_large_text_size = 3155;
    public static final int m3_sys_typescale_title_medium_letter_spacing = 3156;
    public static final int m3_sys_typescale_title_medium_text_size = 3157;
    public static final int m3_sys_typescale_title_small_letter_spacing = 3158;
    public static final int m3_sys_typescale_title_small_text_size = 3159;
    public static final int m3_timepicker_display_stroke_width = 3160;
    public static final int m3_timepicker_window_elevation = 3161;
    /**
     * magnifier_radius (3162) and the margin_* names (3163–3165) fall between the m3_ and
     * material_ runs.
     */
    public static final int magnifier_radius = 3162;
    public static final int margin_l = 3163;
    public static final int margin_m = 3164;
    public static final int margin_xs = 3165;
    /**
     * The material_* names take 3166–3202. material_bottom_sheet_max_width leads because "b" sorts
     * before "c".
     */
    public static final int material_bottom_sheet_max_width = 3166;
    public static final int material_clock_display_padding = 3167;
    public static final int material_clock_face_margin_top = 3168;
    public static final int material_clock_hand_center_dot_radius = 3169;
    public static final int material_clock_hand_padding = 3170;
    public static final int material_clock_hand_stroke_width = 3171;
    public static final int material_clock_number_text_size = 3172;
    public static final int material_clock_period_toggle_height = 3173;
    public static final int material_clock_period_toggle_margin_left = 3174;
    public static final int material_clock_period_toggle_width = 3175;
    public static final int material_clock_size = 3176;
    public static final int material_cursor_inset_bottom = 3177;
    public static final int material_cursor_inset_top = 3178;
    public static final int material_cursor_width = 3179;
    public static final int material_divider_thickness = 3180;
    public static final int material_emphasis_disabled = 3181;
    public static final int material_emphasis_disabled_background = 3182;
    public static final int material_emphasis_high_type = 3183;
    public static final int material_emphasis_medium = 3184;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 3185;
    public static final int material_filled_edittext_font_1_3_padding_top = 3186;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 3187;
    public static final int material_filled_edittext_font_2_0_padding_top = 3188;
    public static final int material_font_1_3_box_collapsed_padding_top = 3189;
    public static final int material_font_2_0_box_collapsed_padding_top = 3190;
    public static final int material_helper_text_default_padding_top = 3191;
    public static final int material_helper_text_font_1_3_padding_horizontal = 3192;
    public static final int material_helper_text_font_1_3_padding_top = 3193;
    public static final int material_input_text_to_prefix_suffix_padding = 3194;
    public static final int material_text_view_test_line_height = 3195;
    public static final int material_text_view_test_line_height_override = 3196;
    public static final int material_textinput_default_width = 3197;
    public static final int material_textinput_max_width = 3198;
    public static final int material_textinput_min_width = 3199;
    public static final int material_time_picker_minimum_screen_height = 3200;
    public static final int material_time_picker_minimum_screen_width = 3201;
    public static final int material_timepicker_dialog_buttons_margin_top = 3202;
    /**
     * max_panel_height, min_keyboard_height and min_panel_height take 3203–3205 in character
     * order.
     */
    public static final int max_panel_height = 3203;
    public static final int min_keyboard_height = 3204;
    public static final int min_panel_height = 3205;
    /**
     * The mis_* names take 3206–3210, and month_info_text_size follows at 3211.
     */
    public static final int mis_dp_14 = 3206;
    public static final int mis_dp_38 = 3207;
    public static final int mis_folder_cover_size = 3208;
    public static final int mis_image_size = 3209;
    public static final int mis_space_size = 3210;
    public static final int month_info_text_size = 3211;
    /**
     * The mtrl_* names start at 3212 and run to the end of the class at 3276.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 3212;
    public static final int mtrl_alert_dialog_background_inset_end = 3213;
    public static final int mtrl_alert_dialog_background_inset_start = 3214;
    public static final int mtrl_alert_dialog_background_inset_top = 3215;
    public static final int mtrl_alert_dialog_picker_background_inset = 3216;
    public static final int mtrl_badge_horizontal_edge_offset = 3217;
    public static final int mtrl_badge_long_text_horizontal_padding = 3218;
    public static final int mtrl_badge_radius = 3219;
    public static final int mtrl_badge_text_horizontal_edge_offset = 3220;
    public static final int mtrl_badge_text_size = 3221;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3222;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3223;
    public static final int mtrl_badge_with_text_radius = 3224;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 3225;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 3226;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 3227;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3228;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3229;
    public static final int mtrl_bottomappbar_height = 3230;
    public static final int mtrl_btn_corner_radius = 3231;
    public static final int mtrl_btn_dialog_btn_min_width = 3232;
    public static final int mtrl_btn_disabled_elevation = 3233;
    public static final int mtrl_btn_disabled_z = 3234;
    public static final int mtrl_btn_elevation = 3235;
    public static final int mtrl_btn_focused_z = 3236;
    public static final int mtrl_btn_hovered_z = 3237;
    public static final int mtrl_btn_icon_btn_padding_left = 3238;
    public static final int mtrl_btn_icon_padding = 3239;
    public static final int mtrl_btn_inset = 3240;
    public static final int mtrl_btn_letter_spacing = 3241;
    public static final int mtrl_btn_max_width = 3242;
    public static final int mtrl_btn_padding_bottom = 3243;
    public static final int mtrl_btn_padding_left = 3244;
    public static final int mtrl_btn_padding_right = 3245;
    public static final int mtrl_btn_padding_top = 3246;
    public static final int mtrl_btn_pressed_z = 3247;
    public static final int mtrl_btn_snackbar_margin_horizontal = 3248;
    public static final int mtrl_btn_stroke_size = 3249;
    public static final int mtrl_btn_text_btn_icon_padding = 3250;
    public static final int mtrl_btn_text_btn_padding_left = 3251;
    public static final int mtrl_btn_text_btn_padding_right = 3252;
    public static final int mtrl_btn_text_size = 3253;
    public static final int mtrl_btn_z = 3254;
    public static final int mtrl_calendar_action_confirm_button_min_width = 3255;
    public static final int mtrl_calendar_action_height = 3256;
    public static final int mtrl_calendar_action_padding = 3257;
    public static final int mtrl_calendar_bottom_padding = 3258;
    public static final int mtrl_calendar_content_padding = 3259;
    public static final int mtrl_calendar_day_corner = 3260;
    public static final int mtrl_calendar_day_height = 3261;
    public static final int mtrl_calendar_day_horizontal_padding = 3262;
    public static final int mtrl_calendar_day_today_stroke = 3263;
    public static final int mtrl_calendar_day_vertical_padding = 3264;
    public static final int mtrl_calendar_day_width = 3265;
    public static final int mtrl_calendar_days_of_week_height = 3266;
    public static final int mtrl_calendar_dialog_background_inset = 3267;
    public static final int mtrl_calendar_header_content_padding = 3268;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 3269;
    public static final int mtrl_calendar_header_divider_thickness = 3270;
    public static final int mtrl_calendar_header_height = 3271;
    public static final int mtrl_calendar_header_height_fullscreen = 3272;
    public static final int mtrl_calendar_header_selection_line_height = 3273;
    public static final int mtrl_calendar_header_text_padding = 3274;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 3275;
    /**
     * At 3276, this is the last dimen value and the lowest class ceiling shown. The drawable class
     * starts higher, at 3525.
     */
    public static final int mtrl_calendar_header_toggle_margin_top = 3276;
  }
}
