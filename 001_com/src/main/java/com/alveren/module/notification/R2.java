package com.alveren.module.notification;

/**
 * Every field in this class is a compile-time constant, so Java copies its value into each class
 * that reads it. Changing a number here has no effect on already-compiled callers until they are
 * recompiled. Renaming a field breaks every reference to it by name, so names stay exactly as
 * spelled.
 */
public final class R2 {
    /**
     * The nested class is referenced as R2.styleable.<name>, so its lowercase name is part of
     * every reference. The fields are ordered by group (the part before the attribute), then by
     * attribute name, and the values rise by exactly one in that order. There are 326 fields, from
     * 9812 to 10137, and no two share a value.
     */
    public static final class styleable {
        /**
         * The ActionBar group runs from 9812 to 9840, 29 fields. Each attribute part is in
         * case-sensitive alphabetical order, so contentInsetEnd (9815) comes before
         * contentInsetEndWithActions (9816).
         */
        public static final int ActionBar_background = 9812;
        public static final int ActionBar_backgroundSplit = 9813;
        public static final int ActionBar_backgroundStacked = 9814;
        public static final int ActionBar_contentInsetEnd = 9815;
        public static final int ActionBar_contentInsetEndWithActions = 9816;
        public static final int ActionBar_contentInsetLeft = 9817;
        public static final int ActionBar_contentInsetRight = 9818;
        public static final int ActionBar_contentInsetStart = 9819;
        public static final int ActionBar_contentInsetStartWithNavigation = 9820;
        public static final int ActionBar_customNavigationLayout = 9821;
        public static final int ActionBar_displayOptions = 9822;
        public static final int ActionBar_divider = 9823;
        /**
         * The same attribute name has a different value in each group: elevation is 9824 here,
         * 9879 under AppBarLayout, 10104 under BottomAppBar and 10117 under BottomNavigationView.
         * A constant is only meaningful with its group prefix, and one group's field cannot stand
         * in for another's.
         */
        public static final int ActionBar_elevation = 9824;
        public static final int ActionBar_height = 9825;
        public static final int ActionBar_hideOnContentScroll = 9826;
        public static final int ActionBar_homeAsUpIndicator = 9827;
        public static final int ActionBar_homeLayout = 9828;
        public static final int ActionBar_icon = 9829;
        public static final int ActionBar_indeterminateProgressStyle = 9830;
        public static final int ActionBar_itemPadding = 9831;
        public static final int ActionBar_logo = 9832;
        public static final int ActionBar_navigationMode = 9833;
        public static final int ActionBar_popupTheme = 9834;
        public static final int ActionBar_progressBarPadding = 9835;
        public static final int ActionBar_progressBarStyle = 9836;
        public static final int ActionBar_subtitle = 9837;
        public static final int ActionBar_subtitleTextStyle = 9838;
        public static final int ActionBar_title = 9839;
        public static final int ActionBar_titleTextStyle = 9840;
        /**
         * ActionBarLayout sorts after every ActionBar field because the group name is compared
         * first. ActionBar is a prefix of ActionBarLayout, so it sorts first.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9841;
        public static final int ActionMenuItemView_android_minWidth = 9842;
        /**
         * ActionMode_background is 9843, while ActionBar_background is 9812. Code that compares
         * against one will not match the other.
         */
        public static final int ActionMode_background = 9843;
        public static final int ActionMode_backgroundSplit = 9844;
        public static final int ActionMode_closeItemLayout = 9845;
        public static final int ActionMode_height = 9846;
        public static final int ActionMode_subtitleTextStyle = 9847;
        public static final int ActionMode_titleTextStyle = 9848;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9849;
        public static final int ActivityChooserView_initialActivityCount = 9850;
        public static final int ActivityNavigator_action = 9851;
        public static final int ActivityNavigator_android_name = 9852;
        public static final int ActivityNavigator_data = 9853;
        public static final int ActivityNavigator_dataPattern = 9854;
        public static final int ActivityNavigator_targetPackage = 9855;
        public static final int AlertDialog_android_layout = 9856;
        public static final int AlertDialog_buttonIconDimen = 9857;
        public static final int AlertDialog_buttonPanelSideLayout = 9858;
        public static final int AlertDialog_listItemLayout = 9859;
        public static final int AlertDialog_listLayout = 9860;
        public static final int AlertDialog_multiChoiceItemLayout = 9861;
        public static final int AlertDialog_showTitle = 9862;
        public static final int AlertDialog_singleChoiceItemLayout = 9863;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9864;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9865;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9866;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9867;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9868;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9869;
        public static final int AnimatedStateListDrawableItem_android_drawable = 9870;
        public static final int AnimatedStateListDrawableItem_android_id = 9871;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9872;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9873;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9874;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9875;
        /**
         * The android_ part belongs to the attribute name. AppBarLayout_android_background (9876)
         * is a separate field from any plain background field in other groups.
         */
        public static final int AppBarLayout_android_background = 9876;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9877;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9878;
        public static final int AppBarLayout_elevation = 9879;
        public static final int AppBarLayout_expanded = 9880;
        public static final int AppBarLayout_liftOnScroll = 9881;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9882;
        public static final int AppBarLayout_statusBarForeground = 9883;
        /**
         * AppBarLayoutStates sits between the AppBarLayout fields and the AppBarLayout_Layout
         * fields. The group names compare character by character, and 'S' sorts before '_'.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9884;
        public static final int AppBarLayoutStates_state_collapsible = 9885;
        public static final int AppBarLayoutStates_state_liftable = 9886;
        public static final int AppBarLayoutStates_state_lifted = 9887;
        /**
         * This group name, AppBarLayout_Layout, itself contains an underscore, and the attribute
         * part layout_scrollEffect contains another. A field name therefore cannot be split into
         * group and attribute at its first underscore.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 9888;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9889;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9890;
        /**
         * android_src (9891) and srcCompat (9892) are two distinct fields with adjacent values.
         * One does not alias the other.
         */
        public static final int AppCompatImageView_android_src = 9891;
        public static final int AppCompatImageView_srcCompat = 9892;
        public static final int AppCompatImageView_tint = 9893;
        public static final int AppCompatImageView_tintMode = 9894;
        public static final int AppCompatSeekBar_android_thumb = 9895;
        public static final int AppCompatSeekBar_tickMark = 9896;
        public static final int AppCompatSeekBar_tickMarkTint = 9897;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9898;
        public static final int AppCompatTextHelper_android_drawableBottom = 9899;
        public static final int AppCompatTextHelper_android_drawableEnd = 9900;
        public static final int AppCompatTextHelper_android_drawableLeft = 9901;
        public static final int AppCompatTextHelper_android_drawableRight = 9902;
        public static final int AppCompatTextHelper_android_drawableStart = 9903;
        public static final int AppCompatTextHelper_android_drawableTop = 9904;
        /**
         * Adjacent values cross group boundaries without a gap: AppCompatTextHelper ends at 9905
         * and AppCompatTextView starts at 9906. Adding a field inside any group means renumbering
         * every field after it. Reusing a neighbour's value would make two constants equal, and a
         * switch using both as case labels would no longer compile.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 9905;
        public static final int AppCompatTextView_android_textAppearance = 9906;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 9907;
        public static final int AppCompatTextView_autoSizeMinTextSize = 9908;
        public static final int AppCompatTextView_autoSizePresetSizes = 9909;
        public static final int AppCompatTextView_autoSizeStepGranularity = 9910;
        public static final int AppCompatTextView_autoSizeTextType = 9911;
        public static final int AppCompatTextView_drawableBottomCompat = 9912;
        public static final int AppCompatTextView_drawableEndCompat = 9913;
        public static final int AppCompatTextView_drawableLeftCompat = 9914;
        public static final int AppCompatTextView_drawableRightCompat = 9915;
        public static final int AppCompatTextView_drawableStartCompat = 9916;
        public static final int AppCompatTextView_drawableTint = 9917;
        public static final int AppCompatTextView_drawableTintMode = 9918;
        public static final int AppCompatTextView_drawableTopCompat = 9919;
        public static final int AppCompatTextView_emojiCompatEnabled = 9920;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9921;
        public static final int AppCompatTextView_fontFamily = 9922;
        public static final int AppCompatTextView_fontVariationSettings = 9923;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9924;
        public static final int AppCompatTextView_lineHeight = 9925;
        public static final int AppCompatTextView_textAllCaps = 9926;
        public static final int AppCompatTextView_textLocale = 9927;
        /**
         * The AppCompatTheme group is the largest, running from 9928 to 10054, 127 fields.
         */
        public static final int AppCompatTheme_actionBarDivider = 9928;
        public static final int AppCompatTheme_actionBarItemBackground = 9929;
        public static final int AppCompatTheme_actionBarPopupTheme = 9930;
        public static final int AppCompatTheme_actionBarSize = 9931;
        public static final int AppCompatTheme_actionBarSplitStyle = 9932;
        public static final int AppCompatTheme_actionBarStyle = 9933;
        public static final int AppCompatTheme_actionBarTabBarStyle = 9934;
        public static final int AppCompatTheme_actionBarTabStyle = 9935;
        public static final int AppCompatTheme_actionBarTabTextStyle = 9936;
        public static final int AppCompatTheme_actionBarTheme = 9937;
        public static final int AppCompatTheme_actionBarWidgetTheme = 9938;
        public static final int AppCompatTheme_actionButtonStyle = 9939;
        public static final int AppCompatTheme_actionDropDownStyle = 9940;
        public static final int AppCompatTheme_actionMenuTextAppearance = 9941;
        public static final int AppCompatTheme_actionMenuTextColor = 9942;
        public static final int AppCompatTheme_actionModeBackground = 9943;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 9944;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 9945;
        public static final int AppCompatTheme_actionModeCloseDrawable = 9946;
        public static final int AppCompatTheme_actionModeCopyDrawable = 9947;
        public static final int AppCompatTheme_actionModeCutDrawable = 9948;
        public static final int AppCompatTheme_actionModeFindDrawable = 9949;
        public static final int AppCompatTheme_actionModePasteDrawable = 9950;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 9951;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 9952;
        public static final int AppCompatTheme_actionModeShareDrawable = 9953;
        public static final int AppCompatTheme_actionModeSplitBackground = 9954;
        public static final int AppCompatTheme_actionModeStyle = 9955;
        public static final int AppCompatTheme_actionModeTheme = 9956;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 9957;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 9958;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 9959;
        public static final int AppCompatTheme_activityChooserViewStyle = 9960;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9961;
        public static final int AppCompatTheme_alertDialogCenterButtons = 9962;
        public static final int AppCompatTheme_alertDialogStyle = 9963;
        public static final int AppCompatTheme_alertDialogTheme = 9964;
        /**
         * Fields with an android_ attribute are not gathered at the start of a group. Here
         * android_windowAnimationStyle falls alphabetically between alertDialogTheme and
         * autoCompleteTextViewStyle.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 9965;
        public static final int AppCompatTheme_android_windowIsFloating = 9966;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 9967;
        public static final int AppCompatTheme_borderlessButtonStyle = 9968;
        public static final int AppCompatTheme_buttonBarButtonStyle = 9969;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9970;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9971;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9972;
        public static final int AppCompatTheme_buttonBarStyle = 9973;
        public static final int AppCompatTheme_buttonStyle = 9974;
        public static final int AppCompatTheme_buttonStyleSmall = 9975;
        public static final int AppCompatTheme_checkboxStyle = 9976;
        public static final int AppCompatTheme_checkedTextViewStyle = 9977;
        public static final int AppCompatTheme_colorAccent = 9978;
        public static final int AppCompatTheme_colorBackgroundFloating = 9979;
        public static final int AppCompatTheme_colorButtonNormal = 9980;
        public static final int AppCompatTheme_colorControlActivated = 9981;
        public static final int AppCompatTheme_colorControlHighlight = 9982;
        public static final int AppCompatTheme_colorControlNormal = 9983;
        public static final int AppCompatTheme_colorError = 9984;
        public static final int AppCompatTheme_colorPrimary = 9985;
        public static final int AppCompatTheme_colorPrimaryDark = 9986;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 9987;
        public static final int AppCompatTheme_controlBackground = 9988;
        public static final int AppCompatTheme_dialogCornerRadius = 9989;
        public static final int AppCompatTheme_dialogPreferredPadding = 9990;
        public static final int AppCompatTheme_dialogTheme = 9991;
        public static final int AppCompatTheme_dividerHorizontal = 9992;
        public static final int AppCompatTheme_dividerVertical = 9993;
        /**
         * The ordering is case-sensitive. dropDownListViewStyle (9994) precedes
         * dropdownListPreferredItemHeight (9995) because 'D' sorts before 'd'. These are two
         * different fields that differ only in the case of one letter.
         */
        public static final int AppCompatTheme_dropDownListViewStyle = 9994;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9995;
        public static final int AppCompatTheme_editTextBackground = 9996;
        public static final int AppCompatTheme_editTextColor = 9997;
        public static final int AppCompatTheme_editTextStyle = 9998;
        /**
         * homeAsUpIndicator is 9999 in this group and 9827 under ActionBar. The two must not be
         * swapped.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 9999;
        /**
         * Crossing from four to five digits has no significance. The values are plain ints that
         * keep rising by one.
         */
        public static final int AppCompatTheme_imageButtonStyle = 10000;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10001;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10002;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10003;
        public static final int AppCompatTheme_listDividerAlertDialog = 10004;
        public static final int AppCompatTheme_listMenuViewStyle = 10005;
        public static final int AppCompatTheme_listPopupWindowStyle = 10006;
        public static final int AppCompatTheme_listPreferredItemHeight = 10007;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 10008;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 10009;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10010;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10011;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 10012;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 10013;
        public static final int AppCompatTheme_panelBackground = 10014;
        public static final int AppCompatTheme_panelMenuListTheme = 10015;
        public static final int AppCompatTheme_panelMenuListWidth = 10016;
        public static final int AppCompatTheme_popupMenuStyle = 10017;
        public static final int AppCompatTheme_popupWindowStyle = 10018;
        public static final int AppCompatTheme_radioButtonStyle = 10019;
        public static final int AppCompatTheme_ratingBarStyle = 10020;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 10021;
        public static final int AppCompatTheme_ratingBarStyleSmall = 10022;
        public static final int AppCompatTheme_searchViewStyle = 10023;
        public static final int AppCompatTheme_seekBarStyle = 10024;
        public static final int AppCompatTheme_selectableItemBackground = 10025;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10026;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 10027;
        public static final int AppCompatTheme_spinnerStyle = 10028;
        public static final int AppCompatTheme_switchStyle = 10029;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10030;
        public static final int AppCompatTheme_textAppearanceListItem = 10031;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 10032;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 10033;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10034;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10035;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10036;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10037;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 10038;
        public static final int AppCompatTheme_textColorSearchUrl = 10039;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10040;
        public static final int AppCompatTheme_toolbarStyle = 10041;
        public static final int AppCompatTheme_tooltipForegroundColor = 10042;
        public static final int AppCompatTheme_tooltipFrameBackground = 10043;
        public static final int AppCompatTheme_viewInflaterClass = 10044;
        public static final int AppCompatTheme_windowActionBar = 10045;
        public static final int AppCompatTheme_windowActionBarOverlay = 10046;
        public static final int AppCompatTheme_windowActionModeOverlay = 10047;
        public static final int AppCompatTheme_windowFixedHeightMajor = 10048;
        public static final int AppCompatTheme_windowFixedHeightMinor = 10049;
        public static final int AppCompatTheme_windowFixedWidthMajor = 10050;
        public static final int AppCompatTheme_windowFixedWidthMinor = 10051;
        public static final int AppCompatTheme_windowMinWidthMajor = 10052;
        public static final int AppCompatTheme_windowMinWidthMinor = 10053;
        public static final int AppCompatTheme_windowNoTitle = 10054;
        /**
         * The Badge group runs from 10055 to 10066, 12 fields.
         */
        public static final int Badge_backgroundColor = 10055;
        public static final int Badge_badgeGravity = 10056;
        public static final int Badge_badgeRadius = 10057;
        public static final int Badge_badgeTextColor = 10058;
        public static final int Badge_badgeWidePadding = 10059;
        public static final int Badge_badgeWithTextRadius = 10060;
        public static final int Badge_horizontalOffset = 10061;
        public static final int Badge_horizontalOffsetWithText = 10062;
        public static final int Badge_maxCharacterCount = 10063;
        public static final int Badge_number = 10064;
        public static final int Badge_verticalOffset = 10065;
        public static final int Badge_verticalOffsetWithText = 10066;
        /**
         * Here the android_ attribute comes first only because "android" sorts before the other
         * attribute names in this group.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 10067;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 10068;
        public static final int BaseProgressIndicator_indicatorColor = 10069;
        public static final int BaseProgressIndicator_minHideDelay = 10070;
        public static final int BaseProgressIndicator_showAnimationBehavior = 10071;
        public static final int BaseProgressIndicator_showDelay = 10072;
        public static final int BaseProgressIndicator_trackColor = 10073;
        public static final int BaseProgressIndicator_trackCornerRadius = 10074;
        public static final int BaseProgressIndicator_trackThickness = 10075;
        /**
         * The BaseWheelLayout group runs from 10076 to 10097, 22 fields. Every attribute part here
         * starts with wheel_, so splitting a name at its last underscore gives only the tail of
         * the attribute. The group and attribute can only be told apart by knowing the group
         * names.
         */
        public static final int BaseWheelLayout_wheel_atmosphericEnabled = 10076;
        public static final int BaseWheelLayout_wheel_curtainColor = 10077;
        public static final int BaseWheelLayout_wheel_curtainCorner = 10078;
        public static final int BaseWheelLayout_wheel_curtainEnabled = 10079;
        public static final int BaseWheelLayout_wheel_curtainRadius = 10080;
        public static final int BaseWheelLayout_wheel_curvedEnabled = 10081;
        public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 10082;
        public static final int BaseWheelLayout_wheel_curvedMaxAngle = 10083;
        public static final int BaseWheelLayout_wheel_cyclicEnabled = 10084;
        public static final int BaseWheelLayout_wheel_indicatorColor = 10085;
        public static final int BaseWheelLayout_wheel_indicatorEnabled = 10086;
        public static final int BaseWheelLayout_wheel_indicatorSize = 10087;
        public static final int BaseWheelLayout_wheel_itemSpace = 10088;
        public static final int BaseWheelLayout_wheel_itemTextAlign = 10089;
        public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 10090;
        public static final int BaseWheelLayout_wheel_itemTextColor = 10091;
        public static final int BaseWheelLayout_wheel_itemTextColorSelected = 10092;
        public static final int BaseWheelLayout_wheel_itemTextSize = 10093;
        public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 10094;
        public static final int BaseWheelLayout_wheel_maxWidthText = 10095;
        public static final int BaseWheelLayout_wheel_sameWidthEnabled = 10096;
        public static final int BaseWheelLayout_wheel_visibleItemCount = 10097;
        /**
         * These names are used exactly as they stand. A spelling change here must be matched at
         * every use, or those uses stop compiling.
         */
        public static final int BezierBannerView_selectedColor = 10098;
        public static final int BezierBannerView_selectedRaduis = 10099;
        public static final int BezierBannerView_spacing = 10100;
        public static final int BezierBannerView_unSelectedColor = 10101;
        public static final int BezierBannerView_unSelectedRaduis = 10102;
        /**
         * BottomAppBar and BottomNavigationView each have their own backgroundTint and elevation
         * fields, with different values from the same attributes elsewhere.
         */
        public static final int BottomAppBar_backgroundTint = 10103;
        public static final int BottomAppBar_elevation = 10104;
        public static final int BottomAppBar_fabAlignmentMode = 10105;
        public static final int BottomAppBar_fabAnimationMode = 10106;
        public static final int BottomAppBar_fabCradleMargin = 10107;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10108;
        public static final int BottomAppBar_fabCradleVerticalOffset = 10109;
        public static final int BottomAppBar_hideOnScroll = 10110;
        public static final int BottomAppBar_navigationIconTint = 10111;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10112;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 10113;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 10114;
        public static final int BottomNavigationView_android_minHeight = 10115;
        public static final int BottomNavigationView_backgroundTint = 10116;
        public static final int BottomNavigationView_elevation = 10117;
        public static final int BottomNavigationView_itemBackground = 10118;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10119;
        public static final int BottomNavigationView_itemIconSize = 10120;
        public static final int BottomNavigationView_itemIconTint = 10121;
        public static final int BottomNavigationView_itemRippleColor = 10122;
        public static final int BottomNavigationView_itemTextAppearanceActive = 10123;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 10124;
        public static final int BottomNavigationView_itemTextColor = 10125;
        public static final int BottomNavigationView_labelVisibilityMode = 10126;
        public static final int BottomNavigationView_menu = 10127;
        /**
         * BottomSheetBehavior_Layout is another group whose name contains an underscore. Its
         * attribute parts also contain underscores, such as behavior_draggable.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 10128;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 10129;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 10130;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 10131;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 10132;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10133;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10134;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10135;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 10136;
        /**
         * This is the highest value in the class. A field added after it takes 10138 to keep every
         * value unique and the sequence unbroken.
         */
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10137;
    }
}
