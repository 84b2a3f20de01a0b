/*
 * Maps resource names to fixed int ids, with one nested class per resource kind, and holds no
 * methods and no state. Each class keeps its own band of numbers: anim 1 to 73, array 74 to 81,
 * attr 1156 to 1517, dimen 2373 to 2385, drawable 4052 to 4516, id 4517 and 4518, integer 6508 to
 * 6558, layout 6559 to 7140, menu 7141 to 7147, plurals 7148 to 7153, string 8397 to 8672, style
 * 8673 to 8807, and styleable from 9812 to 11710. The bands do not overlap. Within a band the
 * numbers follow the sorted names, so any value can be checked against its neighbours.
 */
package com.alveren.module.notification;

/**
 * Every field in this class is a compile-time constant, so Java copies its value into each class
 * that reads it. Changing a number here has no effect on already-compiled callers until they are
 * recompiled. Renaming a field breaks every reference to it by name, so names stay exactly as
 * spelled.
 */
/**
 * Holds only compile-time int constants under one nested class and has no methods, so nothing here
 * runs or changes state at run time.
 */
// Holds the nested styleable class of attribute index constants for
// navigation and UI widgets.
/**
 * Constant resource ids for the styleable and style resource groups.
 */
/**
 * Holds only int constants grouped into nested classes. Every field is static final with a literal
 * value, so each one is a compile-time constant. javac copies the number into any class that reads
 * it, so changing a value here has no effect on already compiled callers until they are rebuilt
 * too.
 */
/**
 * Holds resource identifier constants, grouped by resource type
 * (layout, integer and id among them).
 */
// Nested drawable and dimen resource identifier constants, mapping resource names to their numeric IDs.
//@formatter:off
/**
 * Resource ids of the notification module (attr, array and anim ids).
 * 通知模块的资源 id。
 */
@SuppressWarnings("all")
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
        /**
         * backgroundSplit (9813) and backgroundStacked (9814) come straight after background
         * (9812) because both extend that name. A field's place in ActionBar is its value minus
         * 9812, so backgroundStacked sits at offset 2.
         */
        public static final int ActionBar_backgroundSplit = 9813;
        public static final int ActionBar_backgroundStacked = 9814;
        public static final int ActionBar_contentInsetEnd = 9815;
        public static final int ActionBar_contentInsetEndWithActions = 9816;
        /**
         * The inset fields take 9815 to 9820 in letter order: End, EndWithActions, Left, Right,
         * Start, StartWithNavigation. Toolbar has the same six names at 11559 to 11564, each
         * exactly 1744 higher; for example, 9817 + 1744 = 11561 for contentInsetLeft. That offset
         * holds for these six fields only.
         */
        public static final int ActionBar_contentInsetLeft = 9817;
        public static final int ActionBar_contentInsetRight = 9818;
        public static final int ActionBar_contentInsetStart = 9819;
        public static final int ActionBar_contentInsetStartWithNavigation = 9820;
        public static final int ActionBar_customNavigationLayout = 9821;
        /**
         * displayOptions (9822) comes before divider (9823) because at the third letter 's' is
         * below 'v'.
         */
        public static final int ActionBar_displayOptions = 9822;
        public static final int ActionBar_divider = 9823;
        /**
         * The same attribute name has a different value in each group: elevation is 9824 here,
         * 9879 under AppBarLayout, 10104 under BottomAppBar and 10117 under BottomNavigationView.
         * A constant is only meaningful with its group prefix, and one group's field cannot stand
         * in for another's.
         */
        public static final int ActionBar_elevation = 9824;
        /**
         * ActionBar_height is 9825 and ActionMode_height is 9846, 21 apart. The attribute part is
         * shared, but the ids are not.
         */
        public static final int ActionBar_height = 9825;
        public static final int ActionBar_hideOnContentScroll = 9826;
        public static final int ActionBar_homeAsUpIndicator = 9827;
        public static final int ActionBar_homeLayout = 9828;
        /**
         * icon (9829) comes before indeterminateProgressStyle (9830) only because 'c' is below 'n'
         * at the second letter.
         */
        public static final int ActionBar_icon = 9829;
        public static final int ActionBar_indeterminateProgressStyle = 9830;
        public static final int ActionBar_itemPadding = 9831;
        public static final int ActionBar_logo = 9832;
        public static final int ActionBar_navigationMode = 9833;
        public static final int ActionBar_popupTheme = 9834;
        public static final int ActionBar_progressBarPadding = 9835;
        /**
         * progressBarPadding (9835) comes before progressBarStyle (9836) because 'P' is below 'S'.
         */
        public static final int ActionBar_progressBarStyle = 9836;
        public static final int ActionBar_subtitle = 9837;
        public static final int ActionBar_subtitleTextStyle = 9838;
        /**
         * ActionBar_title (9839) and titleTextStyle (9840) close the group. ActionBarLayout's one
         * field follows at 9841.
         */
        public static final int ActionBar_title = 9839;
        public static final int ActionBar_titleTextStyle = 9840;
        /**
         * ActionBarLayout sorts after every ActionBar field because the group name is compared
         * first. ActionBar is a prefix of ActionBarLayout, so it sorts first.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9841;
        /**
         * ActionBarLayout (9841) and ActionMenuItemView (9842) each hold a single field, so each
         * group takes one value and the next group starts one higher.
         */
        public static final int ActionMenuItemView_android_minWidth = 9842;
        /**
         * ActionMode_background is 9843, while ActionBar_background is 9812. Code that compares
         * against one will not match the other.
         */
        public static final int ActionMode_background = 9843;
        /**
         * ActionMode has six fields, 9843 to 9848. Five of their attribute parts also appear under
         * ActionBar, and closeItemLayout (9845) is the only one that does not.
         * ActionMode_backgroundSplit (9844) is 31 above ActionBar_backgroundSplit (9813).
         */
        public static final int ActionMode_backgroundSplit = 9844;
        public static final int ActionMode_closeItemLayout = 9845;
        public static final int ActionMode_height = 9846;
        public static final int ActionMode_subtitleTextStyle = 9847;
        public static final int ActionMode_titleTextStyle = 9848;
        /**
         * ActivityChooserView has two fields, 9849 and 9850. expandActivityOverflowButtonDrawable
         * sorts first because 'e' is below 'i'.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9849;
        public static final int ActivityChooserView_initialActivityCount = 9850;
        /**
         * ActivityNavigator runs from 9851 to 9855, five fields. action comes before android_name
         * because their second letters are 'c' and 'n'. dataPattern (9854) follows data (9853) as
         * its extension.
         */
        public static final int ActivityNavigator_action = 9851;
        public static final int ActivityNavigator_android_name = 9852;
        public static final int ActivityNavigator_data = 9853;
        public static final int ActivityNavigator_dataPattern = 9854;
        public static final int ActivityNavigator_targetPackage = 9855;
        /**
         * AlertDialog takes eight values, 9856 to 9863. android_layout leads by spelling alone
         * ('an' before 'bu'). showTitle (9862) falls between multiChoiceItemLayout and
         * singleChoiceItemLayout because 'sh' is below 'si'.
         */
        public static final int AlertDialog_android_layout = 9856;
        public static final int AlertDialog_buttonIconDimen = 9857;
        public static final int AlertDialog_buttonPanelSideLayout = 9858;
        public static final int AlertDialog_listItemLayout = 9859;
        public static final int AlertDialog_listLayout = 9860;
        public static final int AlertDialog_multiChoiceItemLayout = 9861;
        public static final int AlertDialog_showTitle = 9862;
        public static final int AlertDialog_singleChoiceItemLayout = 9863;
        /**
         * AnimatedStateListDrawableCompat has six android_ fields, 9864 to 9869. StateListDrawable
         * lists the same six attribute names at 0x2c94 to 0x2c99, which is 11412 to 11417, so each
         * twin there is 1548 higher. For example, constantSize is 9864 here and 11412 there.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9864;
        public static final int AnimatedStateListDrawableCompat_android_dither = 9865;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9866;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9867;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9868;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9869;
        /**
         * AnimatedStateListDrawableItem (9870 and 9871) comes before
         * AnimatedStateListDrawableTransition (9872 to 9875) because 'I' is below 'T'. Each
         * group's android_drawable is its own field, and the two are two apart.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 9870;
        public static final int AnimatedStateListDrawableItem_android_id = 9871;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 9872;
        /**
         * fromId (9873) and toId (9875) bracket reversible (9874) by spelling alone, because 'f' <
         * 'r' < 't'.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9873;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9874;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9875;
        /**
         * The android_ part belongs to the attribute name. AppBarLayout_android_background (9876)
         * is a separate field from any plain background field in other groups.
         */
        public static final int AppBarLayout_android_background = 9876;
        /**
         * AppBarLayout itself has eight fields, 9876 to 9883. Its three android_ fields come first
         * because 'an' sorts below 'el', 'ex', 'li' and 'st'.
         */
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9877;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9878;
        public static final int AppBarLayout_elevation = 9879;
        public static final int AppBarLayout_expanded = 9880;
        /**
         * liftOnScrollTargetViewId (9882) follows liftOnScroll (9881) directly because it extends
         * that name. statusBarForeground (9883) then closes AppBarLayout.
         */
        public static final int AppBarLayout_liftOnScroll = 9881;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9882;
        public static final int AppBarLayout_statusBarForeground = 9883;
        /**
         * AppBarLayoutStates sits between the AppBarLayout fields and the AppBarLayout_Layout
         * fields. The group names compare character by character, and 'S' sorts before '_'.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9884;
        /**
         * The four AppBarLayoutStates fields, 9884 to 9887, reuse names that attr also has.
         * state_collapsed is 1219 in attr and 9884 here, a gap of 8665, and state_collapsible
         * keeps that gap (1220 and 9885). For state_liftable the gap is 8662 (1224 and 9886),
         * because attr has state_dragged, state_first and state_last in between.
         */
        public static final int AppBarLayoutStates_state_collapsible = 9885;
        public static final int AppBarLayoutStates_state_liftable = 9886;
        public static final int AppBarLayoutStates_state_lifted = 9887;
        /**
         * This group name, AppBarLayout_Layout, itself contains an underscore, and the attribute
         * part layout_scrollEffect contains another. A field name therefore cannot be split into
         * group and attribute at its first underscore.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 9888;
        /**
         * AppBarLayout_Layout holds three fields, 9888 to 9890: scrollEffect, scrollFlags and
         * scrollInterpolator, ordered E, F, I.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9889;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9890;
        /**
         * android_src (9891) and srcCompat (9892) are two distinct fields with adjacent values.
         * One does not alias the other.
         */
        public static final int AppCompatImageView_android_src = 9891;
        public static final int AppCompatImageView_srcCompat = 9892;
        /**
         * tint (9893) and tintMode (9894) close AppCompatImageView. attr has tint at 1362 and
         * tintMode at 1363, so each pair is 8531 apart and one can never stand in for the other.
         */
        public static final int AppCompatImageView_tint = 9893;
        public static final int AppCompatImageView_tintMode = 9894;
        /**
         * AppCompatSeekBar has four fields, 9895 to 9898: android_thumb, then tickMark and its two
         * extensions tickMarkTint and tickMarkTintMode. attr has the same three tick names at 1358
         * to 1360.
         */
        public static final int AppCompatSeekBar_android_thumb = 9895;
        public static final int AppCompatSeekBar_tickMark = 9896;
        public static final int AppCompatSeekBar_tickMarkTint = 9897;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9898;
        /**
         * The six drawable sides take 9899 to 9904 in letter order (Bottom, End, Left, Right,
         * Start, Top), not in screen order. AppCompatTextView has Compat forms at 9912 to 9919,
         * with drawableTint and drawableTintMode inside that run. So drawableBottomCompat is 13
         * above drawableBottom, but drawableTopCompat is 15 above drawableTop.
         */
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
        /**
         * The five autoSize fields run from 9907 to 9911. autoSizeMaxTextSize comes before
         * autoSizeMinTextSize because 'a' is below 'i', so the maximum has the lower value.
         */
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
        /**
         * drawableTopCompat (9919) comes after drawableTint (9917) and drawableTintMode (9918)
         * because at the tenth letter 'o' follows 'i'.
         */
        public static final int AppCompatTextView_drawableTopCompat = 9919;
        public static final int AppCompatTextView_emojiCompatEnabled = 9920;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9921;
        /**
         * AppCompatTextView_fontFamily is 9922. TextAppearance_fontFamily is 0x2cd5 (11477) and
         * TextAppearance_android_fontFamily is 0x2cc9 (11465), so three fields share the word
         * fontFamily with three different values.
         */
        public static final int AppCompatTextView_fontFamily = 9922;
        public static final int AppCompatTextView_fontVariationSettings = 9923;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9924;
        public static final int AppCompatTextView_lineHeight = 9925;
        /**
         * textAllCaps is 9926 here, 0x2cd7 (11479) under TextAppearance and 1286 in attr. Each use
         * has to pick the one from its own group.
         */
        public static final int AppCompatTextView_textAllCaps = 9926;
        /**
         * textLocale (9927) ends AppCompatTextView, a group of 22 fields from 9906 (9927 - 9906 +
         * 1 = 22). The next value, 9928, opens AppCompatTheme.
         */
        public static final int AppCompatTextView_textLocale = 9927;
        /**
         * The AppCompatTheme group is the largest, running from 9928 to 10054, 127 fields.
         */
        public static final int AppCompatTheme_actionBarDivider = 9928;
        /**
         * Each AppCompatTheme value is 9928 plus the field's position in the list.
         * actionBarItemBackground (9929) is at index 1 and actionBarWidgetTheme (9938) at index
         * 10.
         */
        public static final int AppCompatTheme_actionBarItemBackground = 9929;
        public static final int AppCompatTheme_actionBarPopupTheme = 9930;
        public static final int AppCompatTheme_actionBarSize = 9931;
        public static final int AppCompatTheme_actionBarSplitStyle = 9932;
        /**
         * The eleven actionBar names take 9928 to 9938. actionBarStyle (9933) follows
         * actionBarSplitStyle (9932) because 'Sp' is below 'St'.
         */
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
        /**
         * The fifteen actionMode names run from 9943 to 9957. actionModeBackground here (9943) is
         * a different constant from ActionMode_background (9843). The gap of exactly 100 comes
         * from position alone.
         */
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
        /**
         * The four alertDialog names take 9961 to 9964. alertDialogButtonGroupStyle leads because
         * 'B' sorts below 'C', 'S' and 'T'.
         */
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
        /**
         * The buttonBar names, 9969 to 9973, sort ahead of buttonStyle (9974) because 'B' is below
         * 'S' after "button". buttonStyleSmall (9975) then follows buttonStyle as its extension.
         */
        public static final int AppCompatTheme_buttonBarButtonStyle = 9969;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9970;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9971;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9972;
        public static final int AppCompatTheme_buttonBarStyle = 9973;
        public static final int AppCompatTheme_buttonStyle = 9974;
        public static final int AppCompatTheme_buttonStyleSmall = 9975;
        public static final int AppCompatTheme_checkboxStyle = 9976;
        public static final int AppCompatTheme_checkedTextViewStyle = 9977;
        /**
         * The ten color names take 9978 to 9987. colorPrimary (9985) and colorPrimaryDark (9986)
         * are adjacent because one extends the other, and colorSwitchThumbNormal (9987) ends the
         * run.
         */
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
        /**
         * dialogCornerRadius (9989), dialogPreferredPadding (9990) and dialogTheme (9991) are
         * ordered C, P, T by the letter after "dialog".
         */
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
        /**
         * The three editText names take 9996 to 9998 in the order Background, Color, Style.
         */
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
        /**
         * The thirteen list names run from 10001 to 10013. listPreferredItemHeight (10007) comes
         * before its Large and Small forms, and the four padding sides End, Left, Right and Start
         * take 10010 to 10013.
         */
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
        /**
         * The three panel names take 10014 to 10016, and the two popup names follow at 10017 and
         * 10018.
         */
        public static final int AppCompatTheme_panelBackground = 10014;
        public static final int AppCompatTheme_panelMenuListTheme = 10015;
        public static final int AppCompatTheme_panelMenuListWidth = 10016;
        public static final int AppCompatTheme_popupMenuStyle = 10017;
        public static final int AppCompatTheme_popupWindowStyle = 10018;
        /**
         * radioButtonStyle (10019) precedes the three ratingBar names (10020 to 10022) because 'd'
         * is below 't' at the third letter.
         */
        public static final int AppCompatTheme_radioButtonStyle = 10019;
        public static final int AppCompatTheme_ratingBarStyle = 10020;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 10021;
        public static final int AppCompatTheme_ratingBarStyleSmall = 10022;
        public static final int AppCompatTheme_searchViewStyle = 10023;
        public static final int AppCompatTheme_seekBarStyle = 10024;
        /**
         * selectableItemBackgroundBorderless (10026) follows selectableItemBackground (10025) as
         * its extension, one higher.
         */
        public static final int AppCompatTheme_selectableItemBackground = 10025;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10026;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 10027;
        public static final int AppCompatTheme_spinnerStyle = 10028;
        public static final int AppCompatTheme_switchStyle = 10029;
        /**
         * The eight textAppearance names run from 10030 to 10037. textAppearanceListItem is 10031
         * here and 1311 in attr, 8720 lower.
         */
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
        /**
         * toolbarNavigationButtonStyle (10040) and toolbarStyle (10041) are 1381 and 1382 in attr,
         * 8659 lower each. The two tooltip names come next at 10042 and 10043 because after "too",
         * 'l' is below 't'.
         */
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10040;
        public static final int AppCompatTheme_toolbarStyle = 10041;
        public static final int AppCompatTheme_tooltipForegroundColor = 10042;
        public static final int AppCompatTheme_tooltipFrameBackground = 10043;
        /**
         * viewInflaterClass (10044) sorts between the tooltip and window names by its 'v'. attr
         * has the same name at 1441.
         */
        public static final int AppCompatTheme_viewInflaterClass = 10044;
        /**
         * The ten window names run 10045 to 10054. attr holds the same ten names in the same order
         * at 1495 to 1504, so here each one is its attr value plus 8550; for example,
         * windowNoTitle is 1504 + 8550 = 10054. This offset holds for these ten fields only.
         */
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
        /**
         * Badge has twelve fields, 10055 to 10066. Each offset field has a WithText twin one
         * higher: horizontalOffset 10061 with 10062, and verticalOffset 10065 with 10066. attr has
         * verticalOffset at 1439 and verticalOffsetWithText at 1440.
         */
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
        /**
         * BaseProgressIndicator runs from 10067 to 10075, nine fields. trackColor,
         * trackCornerRadius and trackThickness close it at 10073 to 10075. In attr the same names
         * are 1394, 1397 and 1399, spaced unevenly because attr has more track names between them.
         */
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
        /**
         * WheelView repeats all 22 of these wheel_ names in the same order at 11649 to 11670, so
         * each WheelView field is its BaseWheelLayout twin plus 1573. For example,
         * wheel_curtainColor is 10077 here and 11650 there. attr.wheel_atmosphericEnabled is 1456,
         * yet another constant.
         */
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
        /**
         * BezierBannerView has five fields, 10098 to 10102. The unSelected pair sorts after
         * spacing because 'u' follows 's'. attr holds unSelectedColor and unSelectedRaduis at 1428
         * and 1429.
         */
        public static final int BezierBannerView_selectedRaduis = 10099;
        public static final int BezierBannerView_spacing = 10100;
        public static final int BezierBannerView_unSelectedColor = 10101;
        public static final int BezierBannerView_unSelectedRaduis = 10102;
        /**
         * BottomAppBar and BottomNavigationView each have their own backgroundTint and elevation
         * fields, with different values from the same attributes elsewhere.
         */
        public static final int BottomAppBar_backgroundTint = 10103;
        /**
         * BottomAppBar takes twelve values, 10103 to 10114. Its three padding...SystemWindowInsets
         * fields (Bottom, Left, Right) sit at 10112 to 10114. BottomSheetBehavior_Layout has the
         * same three plus a Top field at 0x279d to 0x27a0, which is 10141 to 10144.
         */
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
        /**
         * BottomNavigationView has thirteen fields, 10115 to 10127, ending with menu.
         * NavigationBarView shares names such as menu and itemIconTint, but not their values:
         * BottomNavigationView_menu is 10127, while NavigationBarView_menu is 0x2bb8 (11192).
         */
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
        /**
         * BottomSheetBehavior_Layout starts here at 10128 and carries on into the hex lines up to
         * 0x27a2 (10146). That makes nineteen fields in one unbroken run.
         */
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 10129;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 10130;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 10131;
        /**
         * The behavior_ names run from 10132 to 10137 here and continue as behavior_saveFlags
         * (0x279a, 10138) and behavior_skipCollapsed (0x279b, 10139), eight in all.
         */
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

	/**
	 * Every field is static final with a literal initializer, so each one is a constant
	 * expression. It can serve as an annotation argument or a switch case label, and its value is
	 * copied into each class that uses it at compile time. A changed value therefore reaches a
	 * dependent class only when that class is compiled again.
	 */

		/**
		 * Values across this class run from 0x279a (10138) to 0x2944 (10564). No two shown fields
		 * share a value, so any mix of them can sit as case labels in one switch without a
		 * duplicate-label error.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x279a;
		/**
		 * 0x279b is 10139. Writing the values in hex changes only their notation, and the run
		 * simply goes on from behavior_peekHeight at 10137.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x279b;
		/**
		 * gestureInsetBottomIgnored (0x279c) comes after the behavior_ names because 'g' follows
		 * 'b'. The four padding...SystemWindowInsets fields then take 0x279d to 0x27a0 in the
		 * order Bottom, Left, Right, Top.
		 */
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x279c;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x279d;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x279e;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x279f;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x27a0;
		/**
		 * shapeAppearance (0x27a1) and shapeAppearanceOverlay (0x27a2) end the group. The same
		 * pair is 0x27e3 and 0x27e4 under Chip, and 0x2c56 and 0x2c57 under ShapeableImageView.
		 */
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x27a1;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x27a2;
		/**
		 * Inside one name group the values are consecutive in declaration order. BubbleView_angle
		 * is 0x27a3 and BubbleView_bubbleColor, five lines on, is 0x27a8.
		 */
		public static final int BubbleView_angle = 0x27a3;
		/**
		 * BubbleView has six fields, 0x27a3 to 0x27a8, which is 10147 to 10152. The four arrow
		 * fields take 0x27a4 to 0x27a7 in the letter order Height, Location, Position, Width.
		 */
		public static final int BubbleView_arrowHeight = 0x27a4;
		public static final int BubbleView_arrowLocation = 0x27a5;
		public static final int BubbleView_arrowPosition = 0x27a6;
		public static final int BubbleView_arrowWidth = 0x27a7;
		public static final int BubbleView_bubbleColor = 0x27a8;
		/**
		 * ButtonBarLayout_allowStacking (0x27a9, 10153) is a one-field group, and Capability
		 * follows with two fields at 0x27aa and 0x27ab.
		 */
		public static final int ButtonBarLayout_allowStacking = 0x27a9;
		public static final int Capability_queryPatterns = 0x27aa;
		public static final int Capability_shortcutMatchRequired = 0x27ab;
		/**
		 * CardView_android_minHeight and ConstraintLayout_Layout_android_minHeight end the same
		 * way yet hold different values (0x27ac and 0x28a5). The full prefixed name picks the
		 * constant, so the two are never interchangeable.
		 */
		public static final int CardView_android_minHeight = 0x27ac;
		/**
		 * CardView has thirteen fields, 0x27ac to 0x27b8, which is 10156 to 10168. The two
		 * android_ size limits lead, with minHeight before minWidth.
		 */
		public static final int CardView_android_minWidth = 0x27ad;
		public static final int CardView_cardBackgroundColor = 0x27ae;
		public static final int CardView_cardCornerRadius = 0x27af;
		public static final int CardView_cardElevation = 0x27b0;
		public static final int CardView_cardMaxElevation = 0x27b1;
		public static final int CardView_cardPreventCornerOverlap = 0x27b2;
		public static final int CardView_cardUseCompatPadding = 0x27b3;
		/**
		 * contentPadding (0x27b4) is followed by its four sides Bottom, Left, Right and Top at
		 * 0x27b5 to 0x27b8. ShapeableImageView_contentPadding (0x2c4f) has six sides, adding End
		 * and Start, so no single offset matches the two groups' side fields.
		 */
		public static final int CardView_contentPadding = 0x27b4;
		public static final int CardView_contentPaddingBottom = 0x27b5;
		public static final int CardView_contentPaddingLeft = 0x27b6;
		public static final int CardView_contentPaddingRight = 0x27b7;
		public static final int CardView_contentPaddingTop = 0x27b8;
		/**
		 * CheckableItemView_check_id (0x27b9) is the only field in its group. CheckedTextView's
		 * four fields start one later at 0x27ba, because 'a' sorts below 'e'.
		 */
		public static final int CheckableItemView_check_id = 0x27b9;
		public static final int CheckedTextView_android_checkMark = 0x27ba;
		/**
		 * checkMarkCompat, checkMarkTint and checkMarkTintMode (0x27bb to 0x27bd) follow
		 * android_checkMark (0x27ba). Compat leads the three because 'C' is below 'T'.
		 */
		public static final int CheckedTextView_checkMarkCompat = 0x27bb;
		public static final int CheckedTextView_checkMarkTint = 0x27bc;
		public static final int CheckedTextView_checkMarkTintMode = 0x27bd;
		/**
		 * The ChipGroup_ fields are listed before the Chip_ fields because 'G' sorts before '_'.
		 * Their values come after: ChipGroup_checkedChip is 0x27e8, one past Chip_textStartPadding
		 * at 0x27e7.
		 */
		public static final int ChipGroup_checkedChip = 0x27e8;
		/**
		 * ChipGroup has seven fields, 0x27e8 to 0x27ee. chipSpacingHorizontal and
		 * chipSpacingVertical follow chipSpacing as its extensions.
		 */
		public static final int ChipGroup_chipSpacing = 0x27e9;
		public static final int ChipGroup_chipSpacingHorizontal = 0x27ea;
		public static final int ChipGroup_chipSpacingVertical = 0x27eb;
		/**
		 * selectionRequired (0x27ec) comes before singleLine (0x27ed) and singleSelection (0x27ee)
		 * because 'e' is below 'i'. Within "single", 'L' is below 'S'.
		 */
		public static final int ChipGroup_selectionRequired = 0x27ec;
		public static final int ChipGroup_singleLine = 0x27ed;
		public static final int ChipGroup_singleSelection = 0x27ee;
		/**
		 * The Chip_ group holds 42 constants, from 0x27be to 0x27e7 (0x27e7 - 0x27be = 41). Its
		 * members are numbered by position: Chip_chipIcon is fourteenth after
		 * Chip_android_checkable, so 0x27be + 14 = 0x27cc.
		 */
		public static final int Chip_android_checkable = 0x27be;
		/**
		 * The seven Chip_android_ fields take 0x27be to 0x27c4 and lead the group, because 'an'
		 * sorts below 'ch', 'cl' and every other opening in Chip.
		 */
		public static final int Chip_android_ellipsize = 0x27bf;
		public static final int Chip_android_maxWidth = 0x27c0;
		public static final int Chip_android_text = 0x27c1;
		public static final int Chip_android_textAppearance = 0x27c2;
		public static final int Chip_android_textColor = 0x27c3;
		public static final int Chip_android_textSize = 0x27c4;
		/**
		 * checkedIcon (0x27c5) comes before checkedIconEnabled, checkedIconTint and
		 * checkedIconVisible, which keep the letter order E, T, V at 0x27c6 to 0x27c8.
		 */
		public static final int Chip_checkedIcon = 0x27c5;
		public static final int Chip_checkedIconEnabled = 0x27c6;
		public static final int Chip_checkedIconTint = 0x27c7;
		public static final int Chip_checkedIconVisible = 0x27c8;
		/**
		 * The chip-prefixed attribute names run from chipBackgroundColor (0x27c9) to
		 * chipSurfaceColor (0x27d6), fourteen fields (0x27d6 - 0x27c9 = 13).
		 */
		public static final int Chip_chipBackgroundColor = 0x27c9;
		public static final int Chip_chipCornerRadius = 0x27ca;
		public static final int Chip_chipEndPadding = 0x27cb;
		public static final int Chip_chipIcon = 0x27cc;
		public static final int Chip_chipIconEnabled = 0x27cd;
		public static final int Chip_chipIconSize = 0x27ce;
		public static final int Chip_chipIconTint = 0x27cf;
		public static final int Chip_chipIconVisible = 0x27d0;
		public static final int Chip_chipMinHeight = 0x27d1;
		public static final int Chip_chipMinTouchTargetSize = 0x27d2;
		public static final int Chip_chipStartPadding = 0x27d3;
		public static final int Chip_chipStrokeColor = 0x27d4;
		public static final int Chip_chipStrokeWidth = 0x27d5;
		public static final int Chip_chipSurfaceColor = 0x27d6;
		/**
		 * The seven closeIcon fields take 0x27d7 to 0x27dd. SearchView_closeIcon is 0x2c38, a
		 * separate constant in another group.
		 */
		public static final int Chip_closeIcon = 0x27d7;
		public static final int Chip_closeIconEnabled = 0x27d8;
		public static final int Chip_closeIconEndPadding = 0x27d9;
		public static final int Chip_closeIconSize = 0x27da;
		public static final int Chip_closeIconStartPadding = 0x27db;
		public static final int Chip_closeIconTint = 0x27dc;
		public static final int Chip_closeIconVisible = 0x27dd;
		/**
		 * ensureMinTouchTargetSize (0x27de) is a different field from chipMinTouchTargetSize
		 * (0x27d2), twelve lower. Both names end in MinTouchTargetSize.
		 */
		public static final int Chip_ensureMinTouchTargetSize = 0x27de;
		/**
		 * hideMotionSpec (0x27df) and showMotionSpec (0x27e5) are six apart, because the icon,
		 * ripple and shape fields sort between 'h' and 's'.
		 */
		public static final int Chip_hideMotionSpec = 0x27df;
		/**
		 * iconEndPadding (0x27e0) and iconStartPadding (0x27e1) form one of three End/Start pairs
		 * in Chip. The others are chipEndPadding/chipStartPadding and
		 * textEndPadding/textStartPadding, and in each pair End comes first.
		 */
		public static final int Chip_iconEndPadding = 0x27e0;
		public static final int Chip_iconStartPadding = 0x27e1;
		public static final int Chip_rippleColor = 0x27e2;
		public static final int Chip_shapeAppearance = 0x27e3;
		public static final int Chip_shapeAppearanceOverlay = 0x27e4;
		public static final int Chip_showMotionSpec = 0x27e5;
		/**
		 * textEndPadding and textStartPadding are 0x27e6 and 0x27e7 here. In attr they are 1328
		 * and 1343, with fourteen other names between them.
		 */
		public static final int Chip_textEndPadding = 0x27e6;
		public static final int Chip_textStartPadding = 0x27e7;
		/**
		 * CircleImageView_border_color and CircleImageView_civ_border_color are separate constants
		 * (0x27ef and 0x27f1), so using one where the other is read gives a different value.
		 */
		public static final int CircleImageView_border_color = 0x27ef;
		/**
		 * CircleImageView has seven fields, 0x27ef to 0x27f5. The two unprefixed border fields
		 * come before the five civ_ fields because 'b' is below 'c'.
		 */
		public static final int CircleImageView_border_width = 0x27f0;
		public static final int CircleImageView_civ_border_color = 0x27f1;
		public static final int CircleImageView_civ_border_overlay = 0x27f2;
		public static final int CircleImageView_civ_border_width = 0x27f3;
		public static final int CircleImageView_civ_circle_background_color = 0x27f4;
		/**
		 * civ_fill_color closes CircleImageView at 0x27f5 (10229).
		 * CircleTextImageView_civ_fill_color is 0x2803 (10243), fourteen higher.
		 */
		public static final int CircleImageView_civ_fill_color = 0x27f5;
		public static final int CirclePageIndicator_android_background = 0x27f6;
		/**
		 * CirclePageIndicator takes nine values, 0x27f6 to 0x27fe. Its android_orientation
		 * (0x27f7) is not RecyclerView_android_orientation (0x2c19, 11289) or
		 * ViewPager2_android_orientation (11639).
		 */
		public static final int CirclePageIndicator_android_orientation = 0x27f7;
		public static final int CirclePageIndicator_centered = 0x27f8;
		/**
		 * The capital C in fill_Color is part of the name. Java names are case-sensitive, so
		 * fill_color would not resolve to this field.
		 */
		public static final int CirclePageIndicator_fill_Color = 0x27f9;
		public static final int CirclePageIndicator_pageColor = 0x27fa;
		public static final int CirclePageIndicator_snap = 0x27fb;
		/**
		 * snap_radius (0x27fc) follows snap (0x27fb) as its extension. strokeColor and strokeWidth
		 * close the group at 0x27fd and 0x27fe.
		 */
		public static final int CirclePageIndicator_snap_radius = 0x27fc;
		public static final int CirclePageIndicator_strokeColor = 0x27fd;
		public static final int CirclePageIndicator_strokeWidth = 0x27fe;
		/**
		 * CircleTextImageView repeats the civ_ names of CircleImageView under different values:
		 * civ_border_color is 0x27ff here against 0x27f1 above. Each reference must use the prefix
		 * of the group it belongs to.
		 */
		public static final int CircleTextImageView_civ_border_color = 0x27ff;
		/**
		 * CircleTextImageView has twelve fields, 0x27ff to 0x280a (10239 to 10250): five civ_, one
		 * cmft_civ_ and six ctv_. They fall in that order because the second letters are 'i', 'm'
		 * and 't'.
		 */
		public static final int CircleTextImageView_civ_border_overlay = 0x2800;
		public static final int CircleTextImageView_civ_border_width = 0x2801;
		public static final int CircleTextImageView_civ_circle_background_color = 0x2802;
		public static final int CircleTextImageView_civ_fill_color = 0x2803;
		/**
		 * CircleTextImageView_cmft_civ_fill_color (0x2804) and CircleTextImageView_civ_fill_color
		 * (0x2803) are two distinct constants, one apart.
		 */
		public static final int CircleTextImageView_cmft_civ_fill_color = 0x2804;
		/**
		 * The six ctv_ fields run from 0x2805 to 0x280a. ctv_text (0x2808) comes before
		 * ctv_text_color and ctv_text_size by extension. mark_height precedes mark_text_size
		 * because 'h' is below 't'.
		 */
		public static final int CircleTextImageView_ctv_circle_background_color = 0x2805;
		public static final int CircleTextImageView_ctv_mark_height = 0x2806;
		public static final int CircleTextImageView_ctv_mark_text_size = 0x2807;
		public static final int CircleTextImageView_ctv_text = 0x2808;
		public static final int CircleTextImageView_ctv_text_color = 0x2809;
		public static final int CircleTextImageView_ctv_text_size = 0x280a;
		/**
		 * CircularProgressIndicator's three fields, 0x280b to 0x280d, end with indicatorSize.
		 * BaseWheelLayout_wheel_indicatorSize (10087) is a different field.
		 */
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x280b;
		public static final int CircularProgressIndicator_indicatorInset = 0x280c;
		public static final int CircularProgressIndicator_indicatorSize = 0x280d;
		/**
		 * ClockFaceView (0x280e and 0x280f) and ClockHandView (0x2810 to 0x2812) are separate
		 * groups, ordered by 'F' before 'H'.
		 */
		public static final int ClockFaceView_clockFaceBackgroundColor = 0x280e;
		public static final int ClockFaceView_clockNumberTextColor = 0x280f;
		public static final int ClockHandView_clockHandColor = 0x2810;
		/**
		 * ClockHandView_materialCircleRadius (0x2811) and RadialViewGroup_materialCircleRadius
		 * (0x2c12) share an attribute name but are 1025 apart (0x401).
		 */
		public static final int ClockHandView_materialCircleRadius = 0x2811;
		public static final int ClockHandView_selectorSize = 0x2812;
		/**
		 * The CollapsingToolbarLayout_Layout_ fields are listed first because 'L' sorts before the
		 * lowercase letters. Their values, 0x282a and 0x282b, follow the 23-field
		 * CollapsingToolbarLayout_ run that ends at 0x2829.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x282a;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x282b;
		/**
		 * collapsedTitleGravity, at 0x2813 (10259), is the lowest CollapsingToolbarLayout value,
		 * even though the two _Layout_ fields are listed above it.
		 */
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x2813;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x2814;
		public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x2815;
		public static final int CollapsingToolbarLayout_contentScrim = 0x2816;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x2817;
		/**
		 * expandedTitleMargin (0x2818) comes before its four sides Bottom, End, Start and Top
		 * (0x2819 to 0x281c). This group has no Left or Right form, unlike CardView's padding
		 * sides.
		 */
		public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x2818;
		public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x2819;
		public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x281a;
		public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x281b;
		public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x281c;
		public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x281d;
		public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x281e;
		public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x281f;
		public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x2820;
		public static final int CollapsingToolbarLayout_maxLines = 0x2821;
		public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x2822;
		public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x2823;
		public static final int CollapsingToolbarLayout_statusBarScrim = 0x2824;
		/**
		 * CollapsingToolbarLayout_title is 0x2825 (10277), Toolbar_title is 11575 and
		 * TopBarView_title is 11601. These are three values for one attribute name.
		 */
		public static final int CollapsingToolbarLayout_title = 0x2825;
		public static final int CollapsingToolbarLayout_titleCollapseMode = 0x2826;
		/**
		 * titleEnabled (0x2827) and titlePositionInterpolator (0x2828) are also in attr, at 1367
		 * and 1374. There the gap is seven because attr has more title names between them; here it
		 * is one.
		 */
		public static final int CollapsingToolbarLayout_titleEnabled = 0x2827;
		public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x2828;
		/**
		 * toolbarId (0x2829) closes the 23-field main run. attr has a toolbarId too, at 1380.
		 */
		public static final int CollapsingToolbarLayout_toolbarId = 0x2829;
		/**
		 * ColorStateListItem_alpha and ColorStateListItem_android_alpha are separate values
		 * (0x282c and 0x282d), and the same holds for lStar and android_lStar (0x2830 and 0x282f).
		 */
		public static final int ColorStateListItem_alpha = 0x282c;
		public static final int ColorStateListItem_android_alpha = 0x282d;
		public static final int ColorStateListItem_android_color = 0x282e;
		public static final int ColorStateListItem_android_lStar = 0x282f;
		public static final int ColorStateListItem_lStar = 0x2830;
		public static final int CompoundButton_android_button = 0x2831;
		/**
		 * buttonCompat (0x2832) precedes buttonTint and buttonTintMode (0x2833, 0x2834) because
		 * 'C' is below 'T'. CompoundButton's four fields end at 0x2834, which is 10292.
		 */
		public static final int CompoundButton_buttonCompat = 0x2832;
		public static final int CompoundButton_buttonTint = 0x2833;
		public static final int CompoundButton_buttonTintMode = 0x2834;
		/**
		 * The values jump from 0x2834 on the line before to 0x28a2 here. No shown field takes a
		 * value in between, so neighbouring lines do not imply neighbouring values.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 0x28a2;
		/**
		 * ConstraintLayout_Layout spans 0x28a2 to 0x28fb, that is 10402 to 10491, ninety fields in
		 * all (0x28fb - 0x28a2 = 89).
		 */
		public static final int ConstraintLayout_Layout_android_maxHeight = 0x28a3;
		public static final int ConstraintLayout_Layout_android_maxWidth = 0x28a4;
		public static final int ConstraintLayout_Layout_android_minHeight = 0x28a5;
		public static final int ConstraintLayout_Layout_android_minWidth = 0x28a6;
		/**
		 * The fourteen android_ fields of this group run from 0x28a2 to 0x28af, with
		 * android_orientation at 0x28a7.
		 */
		public static final int ConstraintLayout_Layout_android_orientation = 0x28a7;
		/**
		 * android_padding (0x28a8) comes before its six sides Bottom, End, Left, Right, Start and
		 * Top at 0x28a9 to 0x28ae.
		 */
		public static final int ConstraintLayout_Layout_android_padding = 0x28a8;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 0x28a9;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 0x28aa;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 0x28ab;
		public static final int ConstraintLayout_Layout_android_paddingRight = 0x28ac;
		public static final int ConstraintLayout_Layout_android_paddingStart = 0x28ad;
		public static final int ConstraintLayout_Layout_android_paddingTop = 0x28ae;
		public static final int ConstraintLayout_Layout_android_visibility = 0x28af;
		/**
		 * The three barrier fields, 0x28b0 to 0x28b2, sit 109 below their ConstraintSet twins at
		 * 0x291d to 0x291f, and chainUseRtl keeps that gap (0x28b3 and 0x2920).
		 * constraint_referenced_ids is only 108 below its twin (0x28b5 and 0x2921), because this
		 * group has constraintSet at 0x28b4 in between.
		 */
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x28b0;
		public static final int ConstraintLayout_Layout_barrierDirection = 0x28b1;
		public static final int ConstraintLayout_Layout_barrierMargin = 0x28b2;
		public static final int ConstraintLayout_Layout_chainUseRtl = 0x28b3;
		/**
		 * constraintSet (0x28b4) sorts before constraint_referenced_ids (0x28b5) because 'S'
		 * (0x53) is below '_' (0x5F).
		 */
		public static final int ConstraintLayout_Layout_constraintSet = 0x28b4;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x28b5;
		/**
		 * The eighteen flow_ fields run from 0x28b6 to 0x28c7. ConstraintSet has the same eighteen
		 * at 0x2924 to 0x2935, each 110 higher (0x6e); for example, 0x28c7 + 0x6e = 0x2935 for
		 * flow_wrapMode.
		 */
		public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x28b6;
		public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x28b7;
		public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x28b8;
		public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x28b9;
		public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x28ba;
		public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x28bb;
		public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x28bc;
		public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x28bd;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x28be;
		public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x28bf;
		public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x28c0;
		public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x28c1;
		public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x28c2;
		public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x28c3;
		public static final int ConstraintLayout_Layout_flow_verticalBias = 0x28c4;
		public static final int ConstraintLayout_Layout_flow_verticalGap = 0x28c5;
		public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x28c6;
		public static final int ConstraintLayout_Layout_flow_wrapMode = 0x28c7;
		/**
		 * layoutDescription (0x28c8) sorts ahead of the layout_ names because 'D' is below '_'.
		 * ConstraintSet has no field of this name, which is why the gap to ConstraintSet drops
		 * from 110 to 109 for the layout_ fields that follow.
		 */
		public static final int ConstraintLayout_Layout_layoutDescription = 0x28c8;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x28c9;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x28ca;
		/**
		 * Each layout_constraint side pairs a _creator field with its targets: Baseline has one
		 * target, and Bottom has two (0x28ce and 0x28cf). Within a side, _creator comes first
		 * because 'c' is below 't'.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x28cb;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x28cc;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x28cd;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x28ce;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x28cf;
		/**
		 * constraintCircle (0x28d0) comes before constraintCircleAngle and constraintCircleRadius
		 * (0x28d1 and 0x28d2).
		 */
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x28d0;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x28d1;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x28d2;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x28d3;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x28d4;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x28d5;
		/**
		 * The three Guide fields begin, end and percent take 0x28d6 to 0x28d8. ConstraintSet has
		 * begin and end at 0x2943 and 0x2944, again 109 higher.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x28d6;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x28d7;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x28d8;
		/**
		 * Height_default, max, min and percent take 0x28d9 to 0x28dc, and the matching Width
		 * fields take 0x28ef to 0x28f2, 22 higher each.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x28d9;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x28da;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x28db;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x28dc;
		/**
		 * Horizontal_bias, chainStyle and weight (0x28dd to 0x28df) match the Vertical trio at
		 * 0x28ec to 0x28ee, fifteen higher.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x28dd;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x28de;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x28df;
		/**
		 * Left, Right, Start and End constraints are separate fields. Left_toLeftOf is 0x28e1 and
		 * Start_toStartOf is 0x28e7, so a start-edge id never equals a left-edge id.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x28e0;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x28e1;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x28e2;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x28e3;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x28e4;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x28e5;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x28e6;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x28e7;
		/**
		 * layout_constraintTag is 0x28e8 here, while PropertySet_layout_constraintTag is 0x2c09.
		 * Only the group prefix tells them apart.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintTag = 0x28e8;
		public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x28e9;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x28ea;
		public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x28eb;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x28ec;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x28ed;
		public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x28ee;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x28ef;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x28f0;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x28f1;
		public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x28f2;
		/**
		 * layout_editor_absoluteX and absoluteY are consecutive at 0x28f3 and 0x28f4, because 'X'
		 * is below 'Y'.
		 */
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x28f3;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x28f4;
		/**
		 * The six goneMargin sides, Bottom, End, Left, Right, Start and Top, take 0x28f5 to
		 * 0x28fa.
		 */
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x28f5;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x28f6;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x28f7;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x28f8;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x28f9;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x28fa;
		/**
		 * layout_optimizationLevel (0x28fb, 10491) is the last ConstraintLayout_Layout field.
		 */
		public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x28fb;
		/**
		 * The placeholder fields continue straight on from 0x28fb, at 0x28fc through 0x28fe.
		 */
		public static final int ConstraintLayout_placeholder_content = 0x28fc;
		public static final int ConstraintLayout_placeholder_emptyVisibility = 0x28fd;
		/**
		 * ConstraintLayout_placeholder_placeholder_emptyVisibility (0x28fe) is a constant of its
		 * own, next to ConstraintLayout_placeholder_emptyVisibility (0x28fd). The repeated word is
		 * part of its name.
		 */
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x28fe;
		/**
		 * Most names after the ConstraintSet_ prefix repeat names from ConstraintLayout_Layout_,
		 * but the values differ. ConstraintLayout_Layout_barrierDirection is 0x28b1, while
		 * ConstraintSet_barrierDirection is 0x291e. Swapping the prefixes silently yields another
		 * value instead of a compile error.
		 */
		public static final int ConstraintSet_android_alpha = 0x28ff;
		/**
		 * ConstraintSet_android_elevation is 0x2900. ConstraintLayout_Layout_android_elevation is
		 * 0x28a2 and Transform_android_elevation is 11604.
		 */
		public static final int ConstraintSet_android_elevation = 0x2900;
		public static final int ConstraintSet_android_id = 0x2901;
		/**
		 * android_layout_height (0x2902) and android_layout_width (0x2909) are seven apart, with
		 * the six layout_margin sides between them at 0x2903 to 0x2908.
		 */
		public static final int ConstraintSet_android_layout_height = 0x2902;
		public static final int ConstraintSet_android_layout_marginBottom = 0x2903;
		public static final int ConstraintSet_android_layout_marginEnd = 0x2904;
		public static final int ConstraintSet_android_layout_marginLeft = 0x2905;
		public static final int ConstraintSet_android_layout_marginRight = 0x2906;
		public static final int ConstraintSet_android_layout_marginStart = 0x2907;
		public static final int ConstraintSet_android_layout_marginTop = 0x2908;
		public static final int ConstraintSet_android_layout_width = 0x2909;
		public static final int ConstraintSet_android_maxHeight = 0x290a;
		public static final int ConstraintSet_android_maxWidth = 0x290b;
		public static final int ConstraintSet_android_minHeight = 0x290c;
		public static final int ConstraintSet_android_minWidth = 0x290d;
		public static final int ConstraintSet_android_orientation = 0x290e;
		/**
		 * pivotX and pivotY (0x290f and 0x2910) come before the rotation and scale fields.
		 * transformPivotX and transformPivotY follow at 0x2916 and 0x2917 because 't' comes after
		 * 'p', 'r' and 's'.
		 */
		public static final int ConstraintSet_android_pivotX = 0x290f;
		public static final int ConstraintSet_android_pivotY = 0x2910;
		/**
		 * rotation through translationZ (0x2911 to 0x291a, that is 10513 to 10522) reappear under
		 * Transform at 11605 to 11614, each 1092 higher. For elevation the gap is 1108 (0x2900 is
		 * 10496, against 11604), so the 1092 offset covers only those ten fields.
		 */
		public static final int ConstraintSet_android_rotation = 0x2911;
		public static final int ConstraintSet_android_rotationX = 0x2912;
		public static final int ConstraintSet_android_rotationY = 0x2913;
		public static final int ConstraintSet_android_scaleX = 0x2914;
		public static final int ConstraintSet_android_scaleY = 0x2915;
		public static final int ConstraintSet_android_transformPivotX = 0x2916;
		public static final int ConstraintSet_android_transformPivotY = 0x2917;
		public static final int ConstraintSet_android_translationX = 0x2918;
		public static final int ConstraintSet_android_translationY = 0x2919;
		public static final int ConstraintSet_android_translationZ = 0x291a;
		/**
		 * android_visibility (0x291b) ends the 29 android_ fields of ConstraintSet (0x291b -
		 * 0x28ff = 28). PropertySet_android_visibility is 0x2c08.
		 */
		public static final int ConstraintSet_android_visibility = 0x291b;
		/**
		 * animate_relativeTo (0x291c) has no ConstraintLayout_Layout twin either. The
		 * ConstraintSet fields here run from 0x28ff to 0x2944, seventy values, against ninety in
		 * that group.
		 */
		public static final int ConstraintSet_animate_relativeTo = 0x291c;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x291d;
		public static final int ConstraintSet_barrierDirection = 0x291e;
		public static final int ConstraintSet_barrierMargin = 0x291f;
		public static final int ConstraintSet_chainUseRtl = 0x2920;
		public static final int ConstraintSet_constraint_referenced_ids = 0x2921;
		/**
		 * ConstraintSet_deriveConstraintsFrom and ConstraintSet_drawPath have no counterpart in
		 * the ConstraintLayout_Layout_ group, so the two groups cannot be mapped onto each other
		 * by position.
		 */
		public static final int ConstraintSet_deriveConstraintsFrom = 0x2922;
		public static final int ConstraintSet_drawPath = 0x2923;
		public static final int ConstraintSet_flow_firstHorizontalBias = 0x2924;
		public static final int ConstraintSet_flow_firstHorizontalStyle = 0x2925;
		public static final int ConstraintSet_flow_firstVerticalBias = 0x2926;
		public static final int ConstraintSet_flow_firstVerticalStyle = 0x2927;
		public static final int ConstraintSet_flow_horizontalAlign = 0x2928;
		public static final int ConstraintSet_flow_horizontalBias = 0x2929;
		public static final int ConstraintSet_flow_horizontalGap = 0x292a;
		public static final int ConstraintSet_flow_horizontalStyle = 0x292b;
		public static final int ConstraintSet_flow_lastHorizontalBias = 0x292c;
		public static final int ConstraintSet_flow_lastHorizontalStyle = 0x292d;
		public static final int ConstraintSet_flow_lastVerticalBias = 0x292e;
		public static final int ConstraintSet_flow_lastVerticalStyle = 0x292f;
		public static final int ConstraintSet_flow_maxElementsWrap = 0x2930;
		public static final int ConstraintSet_flow_verticalAlign = 0x2931;
		public static final int ConstraintSet_flow_verticalBias = 0x2932;
		public static final int ConstraintSet_flow_verticalGap = 0x2933;
		public static final int ConstraintSet_flow_verticalStyle = 0x2934;
		public static final int ConstraintSet_flow_wrapMode = 0x2935;
		/**
		 * From layout_constrainedHeight on, each ConstraintSet field is its
		 * ConstraintLayout_Layout twin plus 109. For example, 0x28c9 + 0x6d = 0x2936, and the rule
		 * holds through layout_constraintGuide_end.
		 */
		public static final int ConstraintSet_layout_constrainedHeight = 0x2936;
		public static final int ConstraintSet_layout_constrainedWidth = 0x2937;
		public static final int ConstraintSet_layout_constraintBaseline_creator = 0x2938;
		public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x2939;
		public static final int ConstraintSet_layout_constraintBottom_creator = 0x293a;
		public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x293b;
		public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x293c;
		public static final int ConstraintSet_layout_constraintCircle = 0x293d;
		public static final int ConstraintSet_layout_constraintCircleAngle = 0x293e;
		public static final int ConstraintSet_layout_constraintCircleRadius = 0x293f;
		public static final int ConstraintSet_layout_constraintDimensionRatio = 0x2940;
		public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x2941;
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x2942;
		/**
		 * layout_constraintGuide_begin (0x2943, 10563) and layout_constraintGuide_end (0x2944,
		 * 10564) are the highest values before NavAction_exitAnim (0x2b93, 11155).
		 */
		public static final int ConstraintSet_layout_constraintGuide_begin = 0x2943;
		public static final int ConstraintSet_layout_constraintGuide_end = 0x2944;

    /**
     * Every field here is public static final int with a literal initializer, which makes it a
     * compile-time constant. Code that reads one copies the number into its own class file rather
     * than looking it up here. A changed value therefore takes effect in a caller only once that
     * caller is recompiled.
     */
        /**
         * The values start at 0x2b93 here and end at 0x2d02 on the last field, rising by exactly
         * one per declaration with no gaps or repeats. For example, 0x2d02 - 0x2b93 = 0x16f = 367,
         * and adding one gives the 368 fields in the class. To add an entry in the middle and keep
         * this pattern, every later field must be renumbered.
         */
        public static final int NavAction_exitAnim = 0x2b93;

        /**
         * 0x2b94 is 11156. No field in this class holds any of the 590 values from 10565 to 11154
         * that lie between ConstraintSet_layout_constraintGuide_end and NavAction_exitAnim.
         */
        public static final int NavAction_launchSingleTop = 0x2b94;

        /**
         * popEnterAnim and popExitAnim (0x2b95 and 0x2b96) follow launchSingleTop because 'p'
         * comes after 'l'. The popUpTo fields then take 0x2b97 to 0x2b99.
         */
        public static final int NavAction_popEnterAnim = 0x2b95;

        public static final int NavAction_popExitAnim = 0x2b96;

        public static final int NavAction_popUpTo = 0x2b97;

        /**
         * popUpToInclusive (0x2b98) and popUpToSaveState (0x2b99) extend popUpTo (0x2b97), ordered
         * 'I' before 'S'.
         */
        public static final int NavAction_popUpToInclusive = 0x2b98;

        public static final int NavAction_popUpToSaveState = 0x2b99;

        /**
         * restoreState (0x2b9a) closes NavAction, which runs from exitAnim at 0x2b93, eight
         * values.
         */
        public static final int NavAction_restoreState = 0x2b9a;

        /**
         * The NavArgument group picks up at the next number after NavAction. Groups share one
         * running sequence rather than each restarting.
         */
        public static final int NavArgument_android_defaultValue = 0x2b9b;

        /**
         * NavArgument holds four fields, 0x2b9b to 0x2b9e. Its android_name (0x2b9c) is not
         * ActivityNavigator_android_name (9852).
         */
        public static final int NavArgument_android_name = 0x2b9c;

        public static final int NavArgument_argType = 0x2b9d;

        public static final int NavArgument_nullable = 0x2b9e;

        /**
         * NavDeepLink has four fields, 0x2b9f to 0x2ba2. NavDeepLink_action differs from
         * ActivityNavigator_action (9851), and NavDeepLink_uri differs from attr.uri (1435).
         */
        public static final int NavDeepLink_action = 0x2b9f;

        public static final int NavDeepLink_android_autoVerify = 0x2ba0;

        public static final int NavDeepLink_mimeType = 0x2ba1;

        public static final int NavDeepLink_uri = 0x2ba2;

        /**
         * NavGraphNavigator, NavHost and NavInclude are one-field groups at 0x2ba3, 0x2ba4 and
         * 0x2ba5. attr.startDestination is 1210, not 0x2ba3.
         */
        public static final int NavGraphNavigator_startDestination = 0x2ba3;

        public static final int NavHost_navGraph = 0x2ba4;

        public static final int NavInclude_graph = 0x2ba5;

        /**
         * Fields are grouped by the widget-name prefix before the first underscore. Within a
         * group, names run in alphabetical order of the part after it.
         */
        public static final int NavigationBarActiveIndicator_android_color = 0x2ba6;

        /**
         * NavigationBarActiveIndicator has five fields, 0x2ba6 to 0x2baa. The three android_ ones
         * (color, height, width) lead, ordered by c, h, w.
         */
        public static final int NavigationBarActiveIndicator_android_height = 0x2ba7;

        public static final int NavigationBarActiveIndicator_android_width = 0x2ba8;

        public static final int NavigationBarActiveIndicator_marginHorizontal = 0x2ba9;

        public static final int NavigationBarActiveIndicator_shapeAppearance = 0x2baa;

        /**
         * NavigationBarView's fourteen fields run from 0x2bab to 0x2bb8. backgroundTint here is
         * 0x2bab (11179), and BottomNavigationView_backgroundTint is 10116.
         */
        public static final int NavigationBarView_backgroundTint = 0x2bab;

        public static final int NavigationBarView_elevation = 0x2bac;

        public static final int NavigationBarView_itemActiveIndicatorStyle = 0x2bad;

        public static final int NavigationBarView_itemBackground = 0x2bae;

        public static final int NavigationBarView_itemIconSize = 0x2baf;

        public static final int NavigationBarView_itemIconTint = 0x2bb0;

        /**
         * itemPaddingBottom and itemPaddingTop (0x2bb1 and 0x2bb2) are the only padding fields in
         * NavigationBarView, with Bottom first because 'B' is below 'T'.
         */
        public static final int NavigationBarView_itemPaddingBottom = 0x2bb1;

        public static final int NavigationBarView_itemPaddingTop = 0x2bb2;

        public static final int NavigationBarView_itemRippleColor = 0x2bb3;

        public static final int NavigationBarView_itemTextAppearanceActive = 0x2bb4;

        public static final int NavigationBarView_itemTextAppearanceInactive = 0x2bb5;

        public static final int NavigationBarView_itemTextColor = 0x2bb6;

        public static final int NavigationBarView_labelVisibilityMode = 0x2bb7;

        public static final int NavigationBarView_menu = 0x2bb8;

        /**
         * NavigationRailView has three fields, 0x2bb9 to 0x2bbb. Its headerLayout (0x2bb9) and
         * NavigationView_headerLayout (0x2bc5) are twelve apart.
         */
        public static final int NavigationRailView_headerLayout = 0x2bb9;

        public static final int NavigationRailView_itemMinHeight = 0x2bba;

        public static final int NavigationRailView_menuGravity = 0x2bbb;

        /**
         * NavigationView is a 34-field group from 0x2bbc to 0x2bdd (0x2bdd - 0x2bbc = 33), which
         * starts with its four android_ fields.
         */
        public static final int NavigationView_android_background = 0x2bbc;

        public static final int NavigationView_android_fitsSystemWindows = 0x2bbd;

        public static final int NavigationView_android_layout_gravity = 0x2bbe;

        public static final int NavigationView_android_maxWidth = 0x2bbf;

        public static final int NavigationView_bottomInsetScrimEnabled = 0x2bc0;

        /**
         * dividerInsetEnd (0x2bc1) and dividerInsetStart (0x2bc2) match subheaderInsetEnd and
         * subheaderInsetStart at 0x2bda and 0x2bdb, 25 higher.
         */
        public static final int NavigationView_dividerInsetEnd = 0x2bc1;

        public static final int NavigationView_dividerInsetStart = 0x2bc2;

        public static final int NavigationView_drawerLayoutCornerSize = 0x2bc3;

        public static final int NavigationView_elevation = 0x2bc4;

        public static final int NavigationView_headerLayout = 0x2bc5;

        /**
         * NavigationView's item fields run from 0x2bc6 to 0x2bd5, sixteen values, with
         * itemBackground first and itemVerticalPadding last.
         */
        public static final int NavigationView_itemBackground = 0x2bc6;

        public static final int NavigationView_itemHorizontalPadding = 0x2bc7;

        public static final int NavigationView_itemIconPadding = 0x2bc8;

        public static final int NavigationView_itemIconSize = 0x2bc9;

        public static final int NavigationView_itemIconTint = 0x2bca;

        public static final int NavigationView_itemMaxLines = 0x2bcb;

        public static final int NavigationView_itemShapeAppearance = 0x2bcc;

        public static final int NavigationView_itemShapeAppearanceOverlay = 0x2bcd;

        public static final int NavigationView_itemShapeFillColor = 0x2bce;

        /**
         * The four itemShapeInset sides, Bottom, End, Start and Top, take 0x2bcf to 0x2bd2. There
         * is no Left or Right form.
         */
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

        /**
         * The four subheader fields take 0x2bd9 to 0x2bdc (11225 to 11228). attr holds the same
         * four names in the same order at 1234 to 1237, so each one here is its attr value plus
         * 9991.
         */
        public static final int NavigationView_subheaderColor = 0x2bd9;

        public static final int NavigationView_subheaderInsetEnd = 0x2bda;

        public static final int NavigationView_subheaderInsetStart = 0x2bdb;

        public static final int NavigationView_subheaderTextAppearance = 0x2bdc;

        /**
         * topInsetScrimEnabled (0x2bdd, 11229) closes NavigationView. attr has the same name at
         * 1388.
         */
        public static final int NavigationView_topInsetScrimEnabled = 0x2bdd;

        /**
         * Navigator has three fields, 0x2bde to 0x2be0. Navigator_android_id is a different value
         * from ConstraintSet_android_id (0x2901) and State_android_id (0x2c80).
         */
        public static final int Navigator_android_id = 0x2bde;

        public static final int Navigator_android_label = 0x2bdf;

        public static final int Navigator_route = 0x2be0;

        /**
         * NumberWheelLayout's four fields take 0x2be1 to 0x2be4. Their attr names are
         * wheel_isDecimal 1473, wheel_maxNumber 1482, wheel_minNumber 1484 and wheel_stepNumber
         * 1489, so the attr gaps are uneven.
         */
        public static final int NumberWheelLayout_wheel_isDecimal = 0x2be1;

        public static final int NumberWheelLayout_wheel_maxNumber = 0x2be2;

        public static final int NumberWheelLayout_wheel_minNumber = 0x2be3;

        public static final int NumberWheelLayout_wheel_stepNumber = 0x2be4;

        /**
         * OnClick has two fields, clickAction (0x2be5) and targetId (0x2be6). attr.targetId is
         * 1281.
         */
        public static final int OnClick_clickAction = 0x2be5;

        public static final int OnClick_targetId = 0x2be6;

        /**
         * OnSwipe takes twelve values, 0x2be7 to 0x2bf2. The three drag fields, Direction, Scale
         * and Threshold, come first.
         */
        public static final int OnSwipe_dragDirection = 0x2be7;

        public static final int OnSwipe_dragScale = 0x2be8;

        public static final int OnSwipe_dragThreshold = 0x2be9;

        public static final int OnSwipe_limitBoundsTo = 0x2bea;

        public static final int OnSwipe_maxAcceleration = 0x2beb;

        public static final int OnSwipe_maxVelocity = 0x2bec;

        public static final int OnSwipe_moveWhenScrollAtTop = 0x2bed;

        public static final int OnSwipe_nestedScrollFlags = 0x2bee;

        public static final int OnSwipe_onTouchUp = 0x2bef;

        /**
         * touchAnchorId, touchAnchorSide and touchRegionId (0x2bf0 to 0x2bf2, 11248 to 11250) are
         * 1390 to 1392 in attr, 9858 apart for all three.
         */
        public static final int OnSwipe_touchAnchorId = 0x2bf0;

        public static final int OnSwipe_touchAnchorSide = 0x2bf1;

        public static final int OnSwipe_touchRegionId = 0x2bf2;

        /**
         * OptionWheelLayout_wheel_label (0x2bf3, 11251) is a one-field group, and attr.wheel_label
         * is 1481.
         */
        public static final int OptionWheelLayout_wheel_label = 0x2bf3;

        /**
         * PopupWindow's three fields take 0x2bf4 to 0x2bf6. Its android_popupBackground (0x2bf5)
         * differs from Spinner_android_popupBackground (0x2c7d).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x2bf4;

        public static final int PopupWindow_android_popupBackground = 0x2bf5;

        public static final int PopupWindow_overlapAnchor = 0x2bf6;

        /**
         * PopupWindowBackgroundState is its own group, so it follows all of PopupWindow rather
         * than mixing with it.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x2bf7;

        public static final int ProgressOverlay_progress_color = 0x2bf8;

        /**
         * ProgressWheel has fourteen fields, 0x2bf9 to 0x2c06 (0x2c06 - 0x2bf9 = 13). All of them
         * start with pw, so they sort by the letter after it.
         */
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

        /**
         * PropertySet has five fields, 0x2c07 to 0x2c0b: two android_ fields, then
         * layout_constraintTag, motionProgress and visibilityMode. attr.visibilityMode is 1442.
         */
        public static final int PropertySet_android_alpha = 0x2c07;

        public static final int PropertySet_android_visibility = 0x2c08;

        public static final int PropertySet_layout_constraintTag = 0x2c09;

        public static final int PropertySet_motionProgress = 0x2c0a;

        public static final int PropertySet_visibilityMode = 0x2c0b;

        /**
         * QuickSideBarView has six fields, 0x2c0c to 0x2c11. sidebarTextColorChoose and
         * sidebarTextSizeChoose each sit one above their base name.
         */
        public static final int QuickSideBarView_sidebarBackgroundColor = 0x2c0c;

        public static final int QuickSideBarView_sidebarItemHeight = 0x2c0d;

        public static final int QuickSideBarView_sidebarTextColor = 0x2c0e;

        public static final int QuickSideBarView_sidebarTextColorChoose = 0x2c0f;

        public static final int QuickSideBarView_sidebarTextSize = 0x2c10;

        public static final int QuickSideBarView_sidebarTextSizeChoose = 0x2c11;

        public static final int RadialViewGroup_materialCircleRadius = 0x2c12;

        /**
         * RangeSlider has two fields, minSeparation (0x2c13) and values (0x2c14). attr.values is
         * 1438.
         */
        public static final int RangeSlider_minSeparation = 0x2c13;

        public static final int RangeSlider_values = 0x2c14;

        /**
         * RecycleListView (0x2c15 and 0x2c16) comes before RecyclerView because after "Recycle",
         * 'L' (0x4C) is below 'r'.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x2c15;

        public static final int RecycleListView_paddingTopNoTitle = 0x2c16;

        /**
         * RecyclerView has twelve fields, 0x2c17 to 0x2c22. spanCount (0x2c21, 11297) and
         * stackFromEnd (0x2c22, 11298) are 1201 and 1207 in attr.
         */
        public static final int RecyclerView_android_clipToPadding = 0x2c17;

        public static final int RecyclerView_android_descendantFocusability = 0x2c18;

        public static final int RecyclerView_android_orientation = 0x2c19;

        /**
         * The five fastScroll fields run from 0x2c1a to 0x2c1e. Enabled comes first, then the
         * Horizontal pair before the Vertical pair, with Thumb before Track in each.
         */
        public static final int RecyclerView_fastScrollEnabled = 0x2c1a;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x2c1b;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x2c1c;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x2c1d;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x2c1e;

        public static final int RecyclerView_layoutManager = 0x2c1f;

        public static final int RecyclerView_reverseLayout = 0x2c20;

        public static final int RecyclerView_spanCount = 0x2c21;

        public static final int RecyclerView_stackFromEnd = 0x2c22;

        /**
         * RoundAngleImageView has twelve fields, 0x2c23 to 0x2c2e.
         * RoundAngleImageView_border_color (0x2c23), RoundImageView_border_color (0x2c2f) and
         * CircleImageView_border_color (0x27ef) are three separate values.
         */
        public static final int RoundAngleImageView_border_color = 0x2c23;

        public static final int RoundAngleImageView_border_width = 0x2c24;

        /**
         * corner_radius (0x2c27) sits among the four corner sides because 'r' falls between 'b'
         * and 't'. The two bottom corners take 0x2c25 and 0x2c26, and the two top corners take
         * 0x2c28 and 0x2c29.
         */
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

        /**
         * SearchView's six icon fields are closeIcon 0x2c38, commitIcon 0x2c39, goIcon 0x2c3b,
         * searchHintIcon 0x2c40, searchIcon 0x2c41 and voiceIcon 0x2c44. attr.voiceIcon is 1443.
         */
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

        /**
         * ShapeAppearance holds ten fields, 0x2c45 to 0x2c4e. Each cornerSize field is its
         * cornerFamily twin plus 5; for example, 0x2c49 + 5 = 0x2c4e for TopRight.
         */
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

        /**
         * ShapeableImageView has eleven fields, 0x2c4f to 0x2c59: contentPadding and six sides,
         * the shapeAppearance pair, then strokeColor and strokeWidth.
         */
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

        /**
         * Slider has 22 fields, 0x2c5a to 0x2c6f. The five android_ fields come first, with
         * stepSize before the three value fields because 's' is below 'v'.
         */
        public static final int Slider_android_enabled = 0x2c5a;

        public static final int Slider_android_stepSize = 0x2c5b;

        public static final int Slider_android_value = 0x2c5c;

        public static final int Slider_android_valueFrom = 0x2c5d;

        public static final int Slider_android_valueTo = 0x2c5e;

        public static final int Slider_haloColor = 0x2c5f;

        public static final int Slider_haloRadius = 0x2c60;

        public static final int Slider_labelBehavior = 0x2c61;

        public static final int Slider_labelStyle = 0x2c62;

        /**
         * The five thumb fields take 0x2c63 to 0x2c67 (11363 to 11367). attr holds them in the
         * same order at 1347 to 1351, 10016 lower each.
         */
        public static final int Slider_thumbColor = 0x2c63;

        public static final int Slider_thumbElevation = 0x2c64;

        public static final int Slider_thumbRadius = 0x2c65;

        public static final int Slider_thumbStrokeColor = 0x2c66;

        public static final int Slider_thumbStrokeWidth = 0x2c67;

        /**
         * tickColor, tickColorActive and tickColorInactive (0x2c68 to 0x2c6a) are 10013 above
         * attr's 1355 to 1357. tickVisible (0x2c6b) is 10010 above 1361, because attr has three
         * tickMark names in between.
         */
        public static final int Slider_tickColor = 0x2c68;

        public static final int Slider_tickColorActive = 0x2c69;

        public static final int Slider_tickColorInactive = 0x2c6a;

        public static final int Slider_tickVisible = 0x2c6b;

        /**
         * trackColor and its Active and Inactive forms (0x2c6c to 0x2c6e) are 9978 above attr's
         * 1394 to 1396. trackHeight (0x2c6f) is 9977 above 1398, because attr has
         * trackCornerRadius between them.
         */
        public static final int Slider_trackColor = 0x2c6c;

        public static final int Slider_trackColorActive = 0x2c6d;

        public static final int Slider_trackColorInactive = 0x2c6e;

        public static final int Slider_trackHeight = 0x2c6f;

        /**
         * Snackbar has three fields, 0x2c70 to 0x2c72, each ending in Style. SnackbarLayout's
         * eight fields follow at 0x2c73 to 0x2c7a.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x2c70;

        public static final int Snackbar_snackbarStyle = 0x2c71;

        public static final int Snackbar_snackbarTextViewStyle = 0x2c72;

        /**
         * Here actionTextColorAlpha sorts ahead of android_maxWidth because the order is
         * alphabetical. Entries with android_ in the name are not pulled to the front of their
         * group.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x2c73;

        /**
         * SnackbarLayout_android_maxWidth (0x2c74) is one of several android_maxWidth fields,
         * alongside SearchView (0x2c37) and TextInputLayout (0x2cdc).
         */
        public static final int SnackbarLayout_android_maxWidth = 0x2c74;

        public static final int SnackbarLayout_animationMode = 0x2c75;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x2c76;

        public static final int SnackbarLayout_backgroundTint = 0x2c77;

        public static final int SnackbarLayout_backgroundTintMode = 0x2c78;

        public static final int SnackbarLayout_elevation = 0x2c79;

        public static final int SnackbarLayout_maxActionInlineWidth = 0x2c7a;

        /**
         * Spinner has five fields, 0x2c7b to 0x2c7f. Spinner_popupTheme (0x2c7f) is not
         * ActionBar_popupTheme (9834) or Toolbar_popupTheme (11571).
         */
        public static final int Spinner_android_dropDownWidth = 0x2c7b;

        public static final int Spinner_android_entries = 0x2c7c;

        public static final int Spinner_android_popupBackground = 0x2c7d;

        public static final int Spinner_android_prompt = 0x2c7e;

        public static final int Spinner_popupTheme = 0x2c7f;

        /**
         * State has two fields, android_id (0x2c80) and constraints (0x2c81). Variant_constraints
         * is 11626.
         */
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

  /**
   * Every field below is a static final int set from a literal, so each one is a compile-time
   * constant. The value is copied into every class that reads it at build time. Changing a number
   * here has no effect on classes built earlier until they are rebuilt too. Because they are
   * constants, these ids can be used as switch case labels and annotation element values.
   */

    /**
     * The ids in this group form one unbroken run, rising by one per line from 11523 here to 11710
     * at the end. That is 11710 - 11523 + 1 = 188 constants. No two share a value. Keep it that
     * way: two equal ids in one switch fail to compile as duplicate case labels, and any map keyed
     * by id would merge them.
     */
    public static final int TextInputLayout_hintEnabled = 11523;
    public static final int TextInputLayout_hintTextAppearance = 11524;
    public static final int TextInputLayout_hintTextColor = 11525;
    public static final int TextInputLayout_passwordToggleContentDescription = 11526;
    public static final int TextInputLayout_passwordToggleDrawable = 11527;
    public static final int TextInputLayout_passwordToggleEnabled = 11528;
    public static final int TextInputLayout_passwordToggleTint = 11529;
    public static final int TextInputLayout_passwordToggleTintMode = 11530;
    public static final int TextInputLayout_placeholderText = 11531;
    public static final int TextInputLayout_placeholderTextAppearance = 11532;
    public static final int TextInputLayout_placeholderTextColor = 11533;
    public static final int TextInputLayout_prefixText = 11534;
    public static final int TextInputLayout_prefixTextAppearance = 11535;
    public static final int TextInputLayout_prefixTextColor = 11536;
    public static final int TextInputLayout_shapeAppearance = 11537;
    public static final int TextInputLayout_shapeAppearanceOverlay = 11538;
    public static final int TextInputLayout_startIconCheckable = 11539;
    public static final int TextInputLayout_startIconContentDescription = 11540;
    public static final int TextInputLayout_startIconDrawable = 11541;
    public static final int TextInputLayout_startIconTint = 11542;
    public static final int TextInputLayout_startIconTintMode = 11543;
    public static final int TextInputLayout_suffixText = 11544;
    public static final int TextInputLayout_suffixTextAppearance = 11545;
    public static final int TextInputLayout_suffixTextColor = 11546;
    /**
     * A name with an android_ segment is its own constant, not an alias. For example,
     * View_android_theme is 11632 while View_theme is 11635. Picking one for the other reads a
     * different slot.
     */
    public static final int ThemeEnforcement_android_textAppearance = 11547;
    public static final int ThemeEnforcement_enforceMaterialTheme = 11548;
    public static final int ThemeEnforcement_enforceTextAppearance = 11549;
    public static final int TimeWheelLayout_wheel_hourLabel = 11550;
    public static final int TimeWheelLayout_wheel_minuteLabel = 11551;
    public static final int TimeWheelLayout_wheel_secondLabel = 11552;
    public static final int TimeWheelLayout_wheel_timeMode = 11553;
    public static final int Toolbar_android_gravity = 11554;
    public static final int Toolbar_android_minHeight = 11555;
    public static final int Toolbar_buttonGravity = 11556;
    public static final int Toolbar_collapseContentDescription = 11557;
    public static final int Toolbar_collapseIcon = 11558;
    public static final int Toolbar_contentInsetEnd = 11559;
    public static final int Toolbar_contentInsetEndWithActions = 11560;
    public static final int Toolbar_contentInsetLeft = 11561;
    public static final int Toolbar_contentInsetRight = 11562;
    public static final int Toolbar_contentInsetStart = 11563;
    public static final int Toolbar_contentInsetStartWithNavigation = 11564;
    public static final int Toolbar_logo = 11565;
    public static final int Toolbar_logoDescription = 11566;
    public static final int Toolbar_maxButtonHeight = 11567;
    public static final int Toolbar_menu = 11568;
    public static final int Toolbar_navigationContentDescription = 11569;
    public static final int Toolbar_navigationIcon = 11570;
    public static final int Toolbar_popupTheme = 11571;
    public static final int Toolbar_subtitle = 11572;
    public static final int Toolbar_subtitleTextAppearance = 11573;
    public static final int Toolbar_subtitleTextColor = 11574;
    public static final int Toolbar_title = 11575;
    public static final int Toolbar_titleMargin = 11576;
    public static final int Toolbar_titleMarginBottom = 11577;
    public static final int Toolbar_titleMarginEnd = 11578;
    public static final int Toolbar_titleMarginStart = 11579;
    public static final int Toolbar_titleMarginTop = 11580;
    /**
     * Toolbar_titleMargins (11581) and Toolbar_titleMargin (11576) differ by one letter but are
     * separate ids. A typo here compiles fine and silently reads the wrong attribute.
     */
    public static final int Toolbar_titleMargins = 11581;
    public static final int Toolbar_titleTextAppearance = 11582;
    public static final int Toolbar_titleTextColor = 11583;
    public static final int Tooltip_android_layout_margin = 11584;
    public static final int Tooltip_android_minHeight = 11585;
    public static final int Tooltip_android_minWidth = 11586;
    public static final int Tooltip_android_padding = 11587;
    public static final int Tooltip_android_text = 11588;
    public static final int Tooltip_android_textAppearance = 11589;
    public static final int Tooltip_android_textColor = 11590;
    public static final int Tooltip_backgroundTint = 11591;
    public static final int TopBarView_back_btn_text = 11592;
    public static final int TopBarView_back_title_size = 11593;
    public static final int TopBarView_right_menu_text = 11594;
    public static final int TopBarView_show_back_arrow = 11595;
    public static final int TopBarView_show_back_btn = 11596;
    public static final int TopBarView_show_divide = 11597;
    public static final int TopBarView_show_meeting_menu = 11598;
    public static final int TopBarView_show_more_menu = 11599;
    public static final int TopBarView_show_right_menu = 11600;
    /**
     * The group prefix is part of the identity. TopBarView_title is 11601 while Toolbar_title is
     * 11575, so the same attribute name under another group never gives the same id.
     */
    public static final int TopBarView_title = 11601;
    public static final int TopBarView_title_color = 11602;
    public static final int TopBarView_title_size = 11603;
    public static final int Transform_android_elevation = 11604;
    public static final int Transform_android_rotation = 11605;
    public static final int Transform_android_rotationX = 11606;
    public static final int Transform_android_rotationY = 11607;
    public static final int Transform_android_scaleX = 11608;
    public static final int Transform_android_scaleY = 11609;
    public static final int Transform_android_transformPivotX = 11610;
    public static final int Transform_android_transformPivotY = 11611;
    public static final int Transform_android_translationX = 11612;
    public static final int Transform_android_translationY = 11613;
    public static final int Transform_android_translationZ = 11614;
    public static final int Transition_android_id = 11615;
    public static final int Transition_autoTransition = 11616;
    public static final int Transition_constraintSetEnd = 11617;
    public static final int Transition_constraintSetStart = 11618;
    public static final int Transition_duration = 11619;
    public static final int Transition_layoutDuringTransition = 11620;
    public static final int Transition_motionInterpolator = 11621;
    public static final int Transition_pathMotionArc = 11622;
    public static final int Transition_staggered = 11623;
    public static final int Transition_transitionDisable = 11624;
    public static final int Transition_transitionFlags = 11625;
    public static final int Variant_constraints = 11626;
    public static final int Variant_region_heightLessThan = 11627;
    public static final int Variant_region_heightMoreThan = 11628;
    public static final int Variant_region_widthLessThan = 11629;
    public static final int Variant_region_widthMoreThan = 11630;
    /**
     * View_ entries come before ViewBackgroundHelper_ entries, and the values follow this listed
     * order. Read the value from the line itself rather than working it out from where a name
     * would fall alphabetically.
     */
    public static final int View_android_focusable = 11631;
    public static final int View_android_theme = 11632;
    public static final int View_paddingEnd = 11633;
    public static final int View_paddingStart = 11634;
    public static final int View_theme = 11635;
    public static final int ViewBackgroundHelper_android_background = 11636;
    public static final int ViewBackgroundHelper_backgroundTint = 11637;
    public static final int ViewBackgroundHelper_backgroundTintMode = 11638;
    public static final int ViewPager2_android_orientation = 11639;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11640;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11641;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11642;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11643;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11644;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11645;
    public static final int ViewStubCompat_android_id = 11646;
    public static final int ViewStubCompat_android_inflatedId = 11647;
    public static final int ViewStubCompat_android_layout = 11648;
    public static final int WheelView_wheel_atmosphericEnabled = 11649;
    public static final int WheelView_wheel_curtainColor = 11650;
    public static final int WheelView_wheel_curtainCorner = 11651;
    public static final int WheelView_wheel_curtainEnabled = 11652;
    public static final int WheelView_wheel_curtainRadius = 11653;
    public static final int WheelView_wheel_curvedEnabled = 11654;
    public static final int WheelView_wheel_curvedIndicatorSpace = 11655;
    public static final int WheelView_wheel_curvedMaxAngle = 11656;
    public static final int WheelView_wheel_cyclicEnabled = 11657;
    public static final int WheelView_wheel_indicatorColor = 11658;
    public static final int WheelView_wheel_indicatorEnabled = 11659;
    public static final int WheelView_wheel_indicatorSize = 11660;
    public static final int WheelView_wheel_itemSpace = 11661;
    public static final int WheelView_wheel_itemTextAlign = 11662;
    public static final int WheelView_wheel_itemTextBoldSelected = 11663;
    public static final int WheelView_wheel_itemTextColor = 11664;
    public static final int WheelView_wheel_itemTextColorSelected = 11665;
    public static final int WheelView_wheel_itemTextSize = 11666;
    public static final int WheelView_wheel_itemTextSizeSelected = 11667;
    public static final int WheelView_wheel_maxWidthText = 11668;
    public static final int WheelView_wheel_sameWidthEnabled = 11669;
    public static final int WheelView_wheel_visibleItemCount = 11670;
    /**
     * The first lowercase-led name continues the same run without a gap:
     * WheelView_wheel_visibleItemCount is 11670 and this one is 11671. Case in the name does not
     * start a new range.
     */
    public static final int absProgressBar_backgroundColor = 11671;
    public static final int absProgressBar_progress = 11672;
    public static final int absProgressBar_textColor = 11673;
    public static final int circleProgressBar_progressWidth = 11674;
    public static final int circleProgressBar_smallCircleColor = 11675;
    public static final int circleProgressBar_textSize = 11676;
    public static final int floatTextProgressBar_fillColor = 11677;
    public static final int floatTextProgressBar_rectColor = 11678;
    public static final int floatTextProgressBar_triangleColor = 11679;
    public static final int progressBar_arrowPointColor = 11680;
    public static final int progressBar_arrowPointRadius = 11681;
    public static final int progressBar_endFillColor = 11682;
    public static final int progressBar_middleFillColor = 11683;
    public static final int progressBar_startFillColor = 11684;
    /**
     * The ucrop_ prefix is part of the constant name as written. Refer to these fields by their
     * full names exactly as listed here.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11685;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11686;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11687;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11688;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11689;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11690;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 11691;
    public static final int ucrop_UCropView_ucrop_frame_color = 11692;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11693;
    public static final int ucrop_UCropView_ucrop_grid_color = 11694;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 11695;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 11696;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11697;
    public static final int ucrop_UCropView_ucrop_show_frame = 11698;
    public static final int ucrop_UCropView_ucrop_show_grid = 11699;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11700;
    public static final int zxing_camera_preview_zxing_framing_rect_height = 11701;
    public static final int zxing_camera_preview_zxing_framing_rect_width = 11702;
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11703;
    public static final int zxing_camera_preview_zxing_use_texture_view = 11704;
    public static final int zxing_finder_zxing_possible_result_points = 11705;
    public static final int zxing_finder_zxing_result_view = 11706;
    public static final int zxing_finder_zxing_viewfinder_laser = 11707;
    public static final int zxing_finder_zxing_viewfinder_laser_visibility = 11708;
    public static final int zxing_finder_zxing_viewfinder_mask = 11709;
    /**
     * This is the highest id in the file. Styleable ids (11523 to 11710) sit entirely above style
     * ids (8673 to 8807), so an int from one group never equals an int from the other. Any added
     * constant has to keep both ranges apart, or code that holds ids from both groups in one int
     * could no longer tell them apart.
     */
    public static final int zxing_view_zxing_scanner_layout = 11710;
    }

  /**
   * Style ids share the same constant rules as the styleable group: they are inlined into readers
   * at build time, are usable in switch labels and annotations, and must be unique within the
   * class.
   */
  public static final class style {
    /**
     * This run starts at 8673 and ends at 8807 on the last line, rising by one per line with no
     * gaps. That is 8807 - 8673 + 1 = 135 constants.
     */
    public static final int ActivityTranslucent = 8673;
    public static final int AlertDialog_AppCompat = 8674;
    public static final int AlertDialog_AppCompat_Light = 8675;
    public static final int AndroidThemeColorAccentYellow = 8676;
    public static final int Animation = 8677;
    public static final int Animation_AppCompat_Dialog = 8678;
    public static final int Animation_AppCompat_DropDownUp = 8679;
    public static final int Animation_AppCompat_Tooltip = 8680;
    public static final int Animation_Design_BottomSheetDialog = 8681;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 8682;
    public static final int AppBaseTheme = 8683;
    public static final int AppSuperTheme = 8684;
    public static final int AppTheme = 8685;
    public static final int AppTheme_NoActionBar = 8686;
    /**
     * BaseDialog (8687) and the Base_ names that follow are unrelated constants with different
     * values. The missing underscore is what separates them.
     */
    public static final int BaseDialog = 8687;
    public static final int Base_AlertDialog_AppCompat = 8688;
    public static final int Base_AlertDialog_AppCompat_Light = 8689;
    public static final int Base_Animation_AppCompat_Dialog = 8690;
    public static final int Base_Animation_AppCompat_DropDownUp = 8691;
    public static final int Base_Animation_AppCompat_Tooltip = 8692;
    public static final int Base_CardView = 8693;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (8694) is listed before
     * Base_DialogWindowTitle_AppCompat (8695), even though its name is the longer one. The value
     * comes from its position in this list, not from name length or prefix.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 8694;
    public static final int Base_DialogWindowTitle_AppCompat = 8695;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8696;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8697;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8698;
    public static final int Base_TextAppearance_AppCompat = 8699;
    public static final int Base_TextAppearance_AppCompat_Body1 = 8700;
    public static final int Base_TextAppearance_AppCompat_Body2 = 8701;
    public static final int Base_TextAppearance_AppCompat_Button = 8702;
    public static final int Base_TextAppearance_AppCompat_Caption = 8703;
    public static final int Base_TextAppearance_AppCompat_Display1 = 8704;
    public static final int Base_TextAppearance_AppCompat_Display2 = 8705;
    public static final int Base_TextAppearance_AppCompat_Display3 = 8706;
    public static final int Base_TextAppearance_AppCompat_Display4 = 8707;
    public static final int Base_TextAppearance_AppCompat_Headline = 8708;
    public static final int Base_TextAppearance_AppCompat_Inverse = 8709;
    public static final int Base_TextAppearance_AppCompat_Large = 8710;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8711;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8712;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8713;
    public static final int Base_TextAppearance_AppCompat_Medium = 8714;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8715;
    public static final int Base_TextAppearance_AppCompat_Menu = 8716;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 8717;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8718;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8719;
    public static final int Base_TextAppearance_AppCompat_Small = 8720;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8721;
    public static final int Base_TextAppearance_AppCompat_Subhead = 8722;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8723;
    public static final int Base_TextAppearance_AppCompat_Title = 8724;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8725;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 8726;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8727;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8728;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8729;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8730;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8731;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8732;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8733;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8734;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8735;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8736;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8737;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8738;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8739;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8740;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8741;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8742;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8743;
    public static final int Base_TextAppearance_Material3_LabelLarge = 8744;
    public static final int Base_TextAppearance_Material3_LabelMedium = 8745;
    public static final int Base_TextAppearance_Material3_LabelSmall = 8746;
    public static final int Base_TextAppearance_Material3_TitleMedium = 8747;
    public static final int Base_TextAppearance_Material3_TitleSmall = 8748;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 8749;
    public static final int Base_TextAppearance_MaterialComponents_Button = 8750;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8751;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8752;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8753;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8754;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8755;
    public static final int Base_ThemeOverlay_AppCompat = 8756;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8757;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 8758;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8759;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 8760;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8761;
    public static final int Base_ThemeOverlay_AppCompat_Light = 8762;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8763;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8764;
    public static final int Base_ThemeOverlay_Material3_Dialog = 8765;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8766;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8767;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8768;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8769;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8770;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8771;
    /**
     * Base_Theme_AppCompat (8772) follows every Base_ThemeOverlay_ entry. Both are in the same
     * run, so a Theme id is always greater than any ThemeOverlay id in this file.
     */
    public static final int Base_Theme_AppCompat = 8772;
    public static final int Base_Theme_AppCompat_CompactMenu = 8773;
    public static final int Base_Theme_AppCompat_Dialog = 8774;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 8775;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 8776;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8777;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8778;
    public static final int Base_Theme_AppCompat_Light = 8779;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8780;
    public static final int Base_Theme_AppCompat_Light_Dialog = 8781;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8782;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8783;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8784;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8785;
    public static final int Base_Theme_Material3_Dark = 8786;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8787;
    public static final int Base_Theme_Material3_Dark_Dialog = 8788;
    public static final int Base_Theme_Material3_Light = 8789;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8790;
    public static final int Base_Theme_Material3_Light_Dialog = 8791;
    public static final int Base_Theme_MaterialComponents = 8792;
    public static final int Base_Theme_MaterialComponents_Bridge = 8793;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 8794;
    public static final int Base_Theme_MaterialComponents_Dialog = 8795;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8796;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8797;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8798;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8799;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8800;
    public static final int Base_Theme_MaterialComponents_Light = 8801;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 8802;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8803;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8804;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 8805;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8806;
    /**
     * This is the highest style id. It is 11523 - 8807 = 2716 below the lowest styleable id, so
     * the two ranges stay apart by that margin.
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8807;
  }

    /**
     * Declared first but holds the highest numbers, so the order of the nested classes in the file
     * does not follow their value ranges. It has 276 entries, from 8397 through 8672 with no gaps.
     */
    public static final class string {
        /**
         * Entries are sorted by name and numbered one apart, so each value is the first value plus
         * its position. For example, set is 17 entries below and has 8397 + 17 = 8414. Inserting a
         * field between two others keeps this only if every later value moves up by one, and each
         * caller must then be recompiled.
         */
        public final static int server_inner_error = 8397;
        public final static int server_not_availabel = 8398;
        public final static int server_unavailable = 8399;
        public final static int service_account_app = 8400;
        public final static int service_account_content = 8401;
        public final static int service_account_todo = 8402;
        public final static int session_des_file = 8403;
        public final static int session_des_file_in_combine = 8404;
        public final static int session_des_geo = 8405;
        public final static int session_des_person_card = 8406;
        public final static int session_des_person_card_in_combine = 8407;
        public final static int session_des_picture = 8408;
        public final static int session_des_picture_in_combine = 8409;
        public final static int session_des_rich_text = 8410;
        public final static int session_des_video = 8411;
        public final static int session_des_video_in_combine = 8412;
        public final static int session_des_voice = 8413;
        public final static int set = 8414;
        public final static int set_company_failed = 8415;
        public final static int set_company_success = 8416;
        public final static int set_face_id = 8417;
        public final static int set_failed = 8418;
        public final static int set_font_size = 8419;
        public final static int set_group_picture = 8420;
        public final static int set_host = 8421;
        public final static int set_my_maincompany = 8422;
        public final static int set_success = 8423;
        public final static int set_top = 8424;
        public final static int set_top_chat_session = 8425;
        public final static int set_work_status_hint = 8426;
        public final static int setting = 8427;
        public final static int share_and_resend = 8428;
        public final static int share_cancel = 8429;
        public final static int share_card = 8430;
        public final static int share_date_error = 8431;
        public final static int share_over_limit = 8432;
        public final static int share_success = 8433;
        public final static int shoot = 8434;
        public final static int shot_to_upload = 8435;
        public final static int show_original_img = 8436;
        public final static int something_went_wrong = 8437;
        public final static int standard = 8438;
        public final static int standard_font_size = 8439;
        public final static int standard_font_size_1 = 8440;
        public final static int standard_font_size_3 = 8441;
        public final static int standard_font_size_5 = 8442;
        public final static int start_download = 8443;
        public final static int start_upload = 8444;
        public final static int state_exception = 8445;
        public final static int status_bar_notification_info_overflow = 8446;
        public final static int step_enhance = 8447;
        public final static int step_trim = 8448;
        public final static int store_failed = 8449;
        public final static int string_count = 8450;
        public final static int string_notice_shortcut_cancel = 8451;
        public final static int string_notice_shortcut_confirm = 8452;
        public final static int string_notice_shortcut_desc = 8453;
        public final static int string_notice_shortcut_title = 8454;
        public final static int string_shortcut_create_failure = 8455;
        public final static int submit_request = 8456;
        public final static int sunday = 8457;
        public final static int support_adjust_font_size = 8458;
        public final static int support_multi_language_setting = 8459;
        public final static int sure = 8460;
        public final static int swipe_up_to_cancel_sending = 8461;
        public final static int switch_login_account = 8462;
        public final static int system_default_channel = 8463;
        public final static int system_manager = 8464;
        public final static int tab = 8465;
        public final static int take_photo = 8466;
        public final static int tap_to_take_photo_long_press_to_take_video = 8467;
        public final static int task = 8468;
        public final static int taurus = 8469;
        public final static int template_percent = 8470;
        public final static int test_department = 8471;
        public final static int test_join_meeting_tips = 8472;
        public final static int test_qrcoe = 8473;
        public final static int test_set_font_size = 8474;
        public final static int test_switch = 8475;
        public final static int test_thread_monitor = 8476;
        public final static int test_update_tips = 8477;
        public final static int test_user_name = 8478;
        public final static int testing_switch = 8479;
        public final static int thanks_for_feedback = 8480;
        public final static int thanks_for_your_feedback = 8481;
        public final static int think_again = 8482;
        public final static int this_month = 8483;
        public final static int this_msg_not_allow_resend = 8484;
        public final static int this_week = 8485;
        public final static int thursday = 8486;
        public final static int tips_of_new_app = 8487;
        public final static int todo_reminder = 8488;
        public final static int top = 8489;
        public final static int top_msg = 8490;
        public final static int top_msg_del_tip = 8491;
        public final static int top_msg_notice = 8492;
        public final static int top_msg_notice_tip = 8493;
        public final static int top_msg_tip = 8494;
        public final static int top_msg_update_tip = 8495;
        public final static int transfer_group_owner = 8496;
        public final static int try_again = 8497;
        public final static int try_open_file = 8498;
        public final static int tuesday = 8499;
        public final static int type_convert_error = 8500;
        public final static int type_error = 8501;
        public final static int ucrop_error_input_data_is_absent = 8502;
        public final static int ucrop_label_edit_photo = 8503;
        public final static int ucrop_label_original = 8504;
        public final static int ucrop_menu_crop = 8505;
        public final static int ucrop_mutate_exception_hint = 8506;
        /**
         * Sorting compares character codes, so the uppercase K in unKnow (75) ranks ahead of the
         * lowercase a in unauth_request (97). That is why this entry sits here rather than next to
         * unknown.
         */
        public final static int unKnow = 8507;
        public final static int unauth_request = 8508;
        public final static int unauthorized_request = 8509;
        public final static int undefined_action = 8510;
        public final static int unknown = 8511;
        public final static int unknown_error = 8512;
        public final static int unknown_withdrawn_a_message = 8513;
        public final static int unlock_tip = 8514;
        public final static int unlock_tip_ask = 8515;
        public final static int unread = 8516;
        public final static int unread_0 = 8517;
        public final static int unread_count = 8518;
        public final static int unrecognized_page = 8519;
        public final static int unsupport_jump_type = 8520;
        public final static int untop = 8521;
        public final static int update_at = 8522;
        public final static int update_cancel = 8523;
        public final static int update_company_tip = 8524;
        public final static int update_contact_info_failed = 8525;
        public final static int update_immediately = 8526;
        public final static int update_notice = 8527;
        public final static int update_retry = 8528;
        public final static int updating = 8529;
        public final static int upload_failed = 8530;
        public final static int upload_from_phone_album = 8531;
        public final static int upload_success = 8532;
        public final static int upload_success_to_commit = 8533;
        public final static int uploading = 8534;
        public final static int upsdk_app_dl_installing = 8535;
        public final static int upsdk_app_download_info_new = 8536;
        public final static int upsdk_app_size = 8537;
        public final static int upsdk_app_version = 8538;
        public final static int upsdk_cancel = 8539;
        public final static int upsdk_checking_update_prompt = 8540;
        public final static int upsdk_choice_update = 8541;
        public final static int upsdk_connect_server_fail_prompt_toast = 8542;
        public final static int upsdk_detail = 8543;
        public final static int upsdk_getting_message_fail_prompt_toast = 8544;
        public final static int upsdk_install = 8545;
        public final static int upsdk_no_available_network_prompt_toast = 8546;
        public final static int upsdk_ota_app_name = 8547;
        public final static int upsdk_ota_cancel = 8548;
        public final static int upsdk_ota_force_cancel_new = 8549;
        public final static int upsdk_ota_notify_updatebtn = 8550;
        public final static int upsdk_ota_title = 8551;
        public final static int upsdk_storage_utils = 8552;
        public final static int upsdk_store_url = 8553;
        public final static int upsdk_third_app_dl_cancel_download_prompt_ex = 8554;
        public final static int upsdk_third_app_dl_install_failed = 8555;
        public final static int upsdk_third_app_dl_sure_cancel_download = 8556;
        public final static int upsdk_update_check_no_new_version = 8557;
        public final static int upsdk_updating = 8558;
        public final static int use_case = 8559;
        public final static int version_may_offline = 8560;
        public final static int versionchecklib_cancel = 8561;
        public final static int versionchecklib_check_new_version = 8562;
        public final static int versionchecklib_confirm = 8563;
        public final static int versionchecklib_download_apkname = 8564;
        public final static int versionchecklib_download_fail = 8565;
        public final static int versionchecklib_download_fail_retry = 8566;
        public final static int versionchecklib_download_finish = 8567;
        public final static int versionchecklib_download_progress = 8568;
        public final static int versionchecklib_downloading = 8569;
        public final static int versionchecklib_progress = 8570;
        public final static int versionchecklib_retry = 8571;
        public final static int versionchecklib_version_service_runing = 8572;
        public final static int versionchecklib_write_permission_deny = 8573;
        public final static int video = 8574;
        public final static int video_call = 8575;
        public final static int video_chat_des = 8576;
        public final static int video_download_fail = 8577;
        public final static int video_duration = 8578;
        public final static int video_not_exist = 8579;
        public final static int view_more = 8580;
        public final static int view_more_chat = 8581;
        public final static int view_more_chat_record = 8582;
        public final static int view_more_contact = 8583;
        public final static int view_more_group = 8584;
        public final static int view_more_related_organization = 8585;
        public final static int view_original_photo = 8586;
        public final static int virgo = 8587;
        public final static int virtual_mail_box = 8588;
        public final static int voice = 8589;
        public final static int voice_and_vibrate = 8590;
        public final static int voice_file_is_empty = 8591;
        public final static int voip_cancel_tip = 8592;
        public final static int voip_connect_failed_send_tip = 8593;
        public final static int voip_not_audio_permission = 8594;
        public final static int voip_not_camera_permission = 8595;
        public final static int voip_not_listen_tip = 8596;
        public final static int voip_not_permission = 8597;
        public final static int voip_other_cancel_tip = 8598;
        public final static int voip_other_not_listen_tip = 8599;
        public final static int voip_reject_recv_tip = 8600;
        public final static int voip_time_duration = 8601;
        public final static int wait_for_location = 8602;
        public final static int waltzweb_app_not_found = 8603;
        public final static int waltzweb_calendar_permission_error = 8604;
        public final static int waltzweb_camera = 8605;
        public final static int waltzweb_camera_permission_error = 8606;
        public final static int waltzweb_cancel = 8607;
        public final static int waltzweb_click_open = 8608;
        public final static int waltzweb_coming_soon_download = 8609;
        public final static int waltzweb_current_downloading_progress = 8610;
        public final static int waltzweb_default_page_error = 8611;
        public final static int waltzweb_download = 8612;
        public final static int waltzweb_download_fail = 8613;
        public final static int waltzweb_download_task_has_been_exist = 8614;
        public final static int waltzweb_file_chooser = 8615;
        public final static int waltzweb_file_download = 8616;
        public final static int waltzweb_file_moved = 8617;
        public final static int waltzweb_file_not_support = 8618;
        public final static int waltzweb_gps_permission_error = 8619;
        public final static int waltzweb_honeycomblow = 8620;
        public final static int waltzweb_leave = 8621;
        public final static int waltzweb_leave_app_and_go_other_page = 8622;
        public final static int waltzweb_loading = 8623;
        public final static int waltzweb_loading_pls_wait = 8624;
        public final static int waltzweb_max_file_length_limit = 8625;
        public final static int waltzweb_momery_error = 8626;
        public final static int waltzweb_net_error_check = 8627;
        public final static int waltzweb_net_error_try = 8628;
        public final static int waltzweb_store_permission_error = 8629;
        public final static int waltzweb_tips = 8630;
        public final static int waltzweb_trickter = 8631;
        public final static int we_chat = 8632;
        public final static int weather_clear_group_notice = 8633;
        public final static int weather_delete_emotion = 8634;
        public final static int weather_forward_msg = 8635;
        public final static int weather_forward_to = 8636;
        public final static int weather_share_card = 8637;
        public final static int weather_share_file = 8638;
        public final static int weather_share_official_account = 8639;
        public final static int weather_share_photo = 8640;
        public final static int weather_share_video = 8641;
        public final static int websocket_connect_fail = 8642;
        public final static int websocket_disconnect = 8643;
        public final static int wednesday = 8644;
        public final static int welcome_to_use_cmuop = 8645;
        public final static int whether_forward_message = 8646;
        public final static int whether_msg_not_disturb = 8647;
        public final static int whether_set_top = 8648;
        public final static int withdraw = 8649;
        public final static int withdraw_failed_for_permission = 8650;
        public final static int withdraw_success = 8651;
        public final static int withdrawal_a_message = 8652;
        public final static int withdrawal_message_by_that = 8653;
        public final static int withdrawal_message_by_the_other = 8654;
        public final static int withdrawal_message_by_this = 8655;
        public final static int withrawal_a_message = 8656;
        public final static int woman = 8657;
        public final static int work_online_text_enter = 8658;
        public final static int work_status_hint = 8659;
        public final static int work_status_over_tips = 8660;
        public final static int work_status_title = 8661;
        public final static int year = 8662;
        public final static int yesterday = 8663;
        public final static int you = 8664;
        public final static int you_have_a_new_msg = 8665;
        public final static int you_have_transfer_group_owner_as = 8666;
        public final static int you_transfer_group_owner_success = 8667;
        public final static int your_feedback_submit_failed = 8668;
        public final static int zxing_app_name = 8669;
        public final static int zxing_button_ok = 8670;
        public final static int zxing_msg_camera_framework_bug = 8671;
        /**
         * Last string value: 8672 = 8397 + 275. A field continuing this run without a gap would
         * take 8673.
         */
        public final static int zxing_msg_default_status = 8672;
    }

    /**
     * Six entries, 7148 to 7153, starting directly after the last menu value 7147.
     */
    public static final class plurals {
        public final static int common_chat_num = 7148;
        public final static int mail_select_member_failed_title = 7149;
        public final static int mail_select_member_part_failed = 7150;
        public final static int mail_select_member_part_success = 7151;
        public final static int mail_select_member_title = 7152;
        public final static int mtrl_badge_content_description = 7153;
    }

    /**
     * Seven entries, 7141 to 7147. The plurals class continues at 7148, so there is no gap between
     * the two ranges.
     */
    public static final class menu {
        public final static int example_menu = 7141;
        public final static int example_menu2 = 7142;
        public final static int menu_call = 7143;
        public final static int menu_main = 7144;
        public final static int ucrop_menu_activity = 7145;
        public final static int uopmeet_menu_call = 7146;
        public final static int uopmeet_menu_main = 7147;
    }

    /**
     * 192 entries, 6559 to 6750, the lowest range in the file. The 390 numbers from 6751 to 7140
     * are unused before menu starts at 7141.
     */
    public static final class layout {
        /**
         * Same position rule as in string: activity_about is 32 entries below and has 6559 + 32 =
         * 6591.
         */
        public final static int abc_action_bar_title_item = 6559;
        public final static int abc_action_bar_up_container = 6560;
        public final static int abc_action_bar_view_list_nav_layout = 6561;
        public final static int abc_action_menu_item_layout = 6562;
        public final static int abc_action_menu_layout = 6563;
        public final static int abc_action_mode_bar = 6564;
        public final static int abc_action_mode_close_item_material = 6565;
        public final static int abc_activity_chooser_view = 6566;
        public final static int abc_activity_chooser_view_list_item = 6567;
        public final static int abc_alert_dialog_button_bar_material = 6568;
        public final static int abc_alert_dialog_material = 6569;
        public final static int abc_alert_dialog_title_material = 6570;
        public final static int abc_cascading_menu_item_layout = 6571;
        public final static int abc_dialog_title_material = 6572;
        public final static int abc_expanded_menu_layout = 6573;
        public final static int abc_list_menu_item_checkbox = 6574;
        public final static int abc_list_menu_item_icon = 6575;
        public final static int abc_list_menu_item_layout = 6576;
        public final static int abc_list_menu_item_radio = 6577;
        public final static int abc_popup_menu_header_item_layout = 6578;
        public final static int abc_popup_menu_item_layout = 6579;
        public final static int abc_screen_content_include = 6580;
        public final static int abc_screen_simple = 6581;
        public final static int abc_screen_simple_overlay_action_mode = 6582;
        public final static int abc_screen_toolbar = 6583;
        public final static int abc_search_dropdown_item_icons_2line = 6584;
        public final static int abc_search_view = 6585;
        public final static int abc_select_dialog_material = 6586;
        public final static int abc_tooltip = 6587;
        /**
         * Follows the abc_ entries because b sorts before c at the second character.
         */
        public final static int ac_scanner = 6588;
        /**
         * Comes after ac_scanner because the underscore (95) sorts below every lowercase letter
         * (97 and up).
         */
        public final static int acitivity_confirm_friend_request = 6589;
        public final static int activiey_dialog_update = 6590;
        public final static int activity_about = 6591;
        public final static int activity_album = 6592;
        public final static int activity_apply_msg = 6593;
        public final static int activity_base_card = 6594;
        public final static int activity_biometric_login = 6595;
        public final static int activity_business_cards = 6596;
        public final static int activity_call = 6597;
        public final static int activity_calling = 6598;
        public final static int activity_camera = 6599;
        public final static int activity_capture = 6600;
        public final static int activity_chat = 6601;
        public final static int activity_chat_msg_search = 6602;
        public final static int activity_collect_detail = 6603;
        public final static int activity_colloct_list = 6604;
        public final static int activity_contact_search = 6605;
        public final static int activity_contact_second = 6606;
        public final static int activity_contact_setting = 6607;
        public final static int activity_custom_scanner = 6608;
        public final static int activity_date_record = 6609;
        public final static int activity_debug_switch = 6610;
        public final static int activity_demo = 6611;
        public final static int activity_download = 6612;
        public final static int activity_edit_group_picture = 6613;
        public final static int activity_empty = 6614;
        public final static int activity_endisable_service = 6615;
        public final static int activity_file = 6616;
        public final static int activity_font_setting = 6617;
        public final static int activity_generate_qr_code = 6618;
        public final static int activity_geo_msg_info = 6619;
        public final static int activity_gpvideoplayer = 6620;
        public final static int activity_group_announcement = 6621;
        public final static int activity_group_details = 6622;
        public final static int activity_group_manager = 6623;
        public final static int activity_group_manager_setting = 6624;
        public final static int activity_group_members = 6625;
        public final static int activity_group_message_state = 6626;
        public final static int activity_group_name_modify = 6627;
        public final static int activity_handle_file = 6628;
        public final static int activity_help = 6629;
        public final static int activity_image = 6630;
        public final static int activity_image_preview_photo = 6631;
        public final static int activity_image_preview_photo_cp = 6632;
        public final static int activity_images_preview = 6633;
        public final static int activity_install = 6634;
        public final static int activity_joining = 6635;
        public final static int activity_json_string = 6636;
        public final static int activity_log_upload = 6637;
        public final static int activity_mail_head = 6638;
        public final static int activity_meet_setting = 6639;
        public final static int activity_meeting = 6640;
        public final static int activity_members_record = 6641;
        public final static int activity_msg_record = 6642;
        public final static int activity_multi_language_set = 6643;
        public final static int activity_my_company = 6644;
        public final static int activity_my_group = 6645;
        public final static int activity_my_qrcode = 6646;
        public final static int activity_network_diagonsis = 6647;
        public final static int activity_new_friend = 6648;
        public final static int activity_new_msg_setting = 6649;
        public final static int activity_participants = 6650;
        public final static int activity_personal_picture = 6651;
        public final static int activity_perview = 6652;
        public final static int activity_picture_record = 6653;
        public final static int activity_preview_shoot_video = 6654;
        public final static int activity_qr_code = 6655;
        public final static int activity_request_over_lay = 6656;
        public final static int activity_resend = 6657;
        public final static int activity_ring = 6658;
        public final static int activity_screen_share = 6659;
        public final static int activity_security_unlock_setting = 6660;
        public final static int activity_select_location = 6661;
        public final static int activity_select_members = 6662;
        public final static int activity_select_new_group_master = 6663;
        public final static int activity_service_account_list = 6664;
        public final static int activity_service_account_setting = 6665;
        public final static int activity_set_font_size = 6666;
        public final static int activity_setting = 6667;
        public final static int activity_single_search = 6668;
        public final static int activity_sip_meet = 6669;
        public final static int activity_thread_info = 6670;
        public final static int activity_todo_remind_time_setting = 6671;
        public final static int activity_update = 6672;
        public final static int activity_user_info_detail = 6673;
        public final static int activity_video_record = 6674;
        public final static int activity_virtual_background = 6675;
        public final static int activity_work_status_setting = 6676;
        public final static int album_record_item = 6677;
        public final static int audio_view_container = 6678;
        public final static int badnet_viewitem = 6679;
        public final static int block_canary_block_row = 6680;
        public final static int block_canary_display_leak = 6681;
        public final static int block_canary_ref_row = 6682;
        public final static int block_canary_ref_top_row = 6683;
        public final static int businesscard_recyle_item = 6684;
        public final static int camera = 6685;
        public final static int camera_view = 6686;
        public final static int chat_combine_content_card = 6687;
        public final static int chat_combine_content_file = 6688;
        public final static int chat_combine_content_img = 6689;
        public final static int chat_combine_content_lightapp = 6690;
        public final static int chat_combine_content_service_card = 6691;
        public final static int chat_combine_content_service_resend = 6692;
        public final static int chat_combine_content_text = 6693;
        public final static int chat_combine_content_text_url = 6694;
        public final static int chat_combine_content_video = 6695;
        public final static int chat_combine_in_combine = 6696;
        public final static int chat_combine_msg_record_row = 6697;
        public final static int chat_combine_msg_row = 6698;
        public final static int chat_file_search_recycle_item = 6699;
        public final static int chat_link_search_recycle_item = 6700;
        public final static int chat_msg_search_button = 6701;
        public final static int chat_quote_content_recv = 6702;
        public final static int chat_quote_content_send = 6703;
        public final static int chat_row_content_card = 6704;
        public final static int chat_row_content_file_recv = 6705;
        public final static int chat_row_content_file_send = 6706;
        public final static int chat_row_content_geo = 6707;
        public final static int chat_row_content_img = 6708;
        public final static int chat_row_content_light_app = 6709;
        public final static int chat_row_content_light_app_v2 = 6710;
        public final static int chat_row_content_msg_withdrawal = 6711;
        public final static int chat_row_content_rich_text = 6712;
        public final static int chat_row_content_sys = 6713;
        public final static int chat_row_content_text = 6714;
        public final static int chat_row_content_voice_recv = 6715;
        public final static int chat_row_content_voice_send = 6716;
        public final static int chat_row_content_voip_recv = 6717;
        public final static int chat_row_content_voip_send = 6718;
        public final static int chat_row_recv = 6719;
        public final static int chat_row_send = 6720;
        public final static int chat_row_system = 6721;
        public final static int chat_test_recv = 6722;
        public final static int chat_test_send = 6723;
        public final static int chat_text_url_viewholder = 6724;
        public final static int chat_top_app_layout = 6725;
        public final static int chat_video_viewholder = 6726;
        public final static int chat_view_mini = 6727;
        /**
         * Placed after every chat_ entry for the same reason: the underscore in chat_ ranks below
         * the s in chatsearch.
         */
        public final static int chatsearch_recycle_item = 6728;
        public final static int chatsession_recycle_empty_item = 6729;
        public final static int chatsession_recycle_item = 6730;
        public final static int collect_file_msg_content = 6731;
        public final static int collect_image_msg_content = 6732;
        public final static int collect_rich_text_msg_content = 6733;
        public final static int collect_text_msg_content = 6734;
        public final static int collect_video_msg_content = 6735;
        public final static int collect_voice_msg_content = 6736;
        public final static int colloct_msg_row = 6737;
        public final static int common_activity_liveness_silent = 6738;
        public final static int common_silent_foot_bar = 6739;
        public final static int common_silent_title_bar = 6740;
        public final static int common_silent_toast_view = 6741;
        public final static int contact_list_base = 6742;
        public final static int contact_none_notice = 6743;
        public final static int contact_recycle_item = 6744;
        public final static int contactsearch_recycle_item = 6745;
        public final static int content_menu_left = 6746;
        public final static int create_group_selected_recycle_item = 6747;
        public final static int cui_view_loadingdialog = 6748;
        public final static int cui_view_loadingdialogbg = 6749;
        /**
         * Last layout value: 6750 = 6559 + 191.
         */
        public final static int cui_welcome_activity = 6750;

    /**
     * Callers reach a field as R2.layout.name, so the group class is part of every reference.
     * Moving a constant to another group, or renaming it, breaks those callers at compile time
     * rather than at run time.
     */
        /**
         * Layout values run from 0x1A5F to 0x1BE4 in steps of one, in ASCII order of the field
         * names. 0x1BE4 - 0x1A5F = 389, which gives 390 entries. A name added in the middle either
         * breaks that step-of-one run or shifts every value after it by one.
         */
        public static final int custom_barcode_scanner = 0x1A5F;
        public static final int custom_dialog = 0x1A60;
        public static final int debug_switch_item = 0x1A61;
        public static final int department_pop_item = 0x1A62;
        public static final int design_bottom_navigation_item = 0x1A63;
        public static final int design_bottom_sheet_dialog = 0x1A64;
        public static final int design_layout_snackbar = 0x1A65;
        public static final int design_layout_snackbar_include = 0x1A66;
        public static final int design_layout_tab_icon = 0x1A67;
        public static final int design_layout_tab_text = 0x1A68;
        public static final int design_menu_item_action_area = 0x1A69;
        public static final int design_navigation_item = 0x1A6A;
        public static final int design_navigation_item_header = 0x1A6B;
        public static final int design_navigation_item_separator = 0x1A6C;
        public static final int design_navigation_item_subheader = 0x1A6D;
        public static final int design_navigation_menu = 0x1A6E;
        public static final int design_navigation_menu_item = 0x1A6F;
        public static final int design_text_input_end_icon = 0x1A70;
        public static final int design_text_input_password_icon = 0x1A71;
        public static final int design_text_input_start_icon = 0x1A72;
        /**
         * Names are ordered by character code, not by word. '_' (0x5F) sorts before 'b' (0x62), so
         * dialog_1_btn_2_text takes 0x1A73 and dialog_1botton_2text takes 0x1A74. The same rule
         * puts float_view before floatview.
         */
        public static final int dialog_1_btn_2_text = 0x1A73;
        public static final int dialog_1botton_2text = 0x1A74;
        public static final int dialog_2botton = 0x1A75;
        public static final int dialog_2botton_2text = 0x1A76;
        public static final int dialog_2botton_long_2text = 0x1A77;
        /**
         * dialog_2bottons (0x1A78) and uopmeet_dialog_2bottons (0x1BA7) are separate fields with
         * separate values. Many uopmeet_ layouts pair with an unprefixed name this way. Code
         * holding one value does not match the other, and a search for one name does not find uses
         * of its partner.
         */
        public static final int dialog_2bottons = 0x1A78;
        public static final int dialog_audio_record = 0x1A79;
        public static final int dialog_bottom_sheet = 0x1A7A;
        public static final int dialog_bottom_sheet2 = 0x1A7B;
        public static final int dialog_change_portrait = 0x1A7C;
        public static final int dialog_circle_progress = 0x1A7D;
        public static final int dialog_confirm_device_login = 0x1A7E;
        public static final int dialog_download = 0x1A7F;
        public static final int dialog_download_qrcode = 0x1A80;
        public static final int dialog_float_permit = 0x1A81;
        public static final int dialog_fragment_loading_layout = 0x1A82;
        public static final int dialog_install_wps = 0x1A83;
        public static final int dialog_item_open_file = 0x1A84;
        public static final int dialog_list_view = 0x1A85;
        public static final int dialog_loading = 0x1A86;
        public static final int dialog_loading_progress = 0x1A87;
        public static final int dialog_logout = 0x1A88;
        public static final int dialog_meet = 0x1A89;
        public static final int dialog_meeting_netstats = 0x1A8A;
        public static final int dialog_networkerror = 0x1A8B;
        public static final int dialog_norecordfile = 0x1A8C;
        public static final int dialog_notice = 0x1A8D;
        public static final int dialog_open_file = 0x1A8E;
        public static final int dialog_photo = 0x1A8F;
        public static final int dialog_photo_2botton = 0x1A90;
        public static final int dialog_pick_date_content = 0x1A91;
        public static final int dialog_pick_option = 0x1A92;
        public static final int dialog_privacy_policy = 0x1A93;
        public static final int dialog_quit = 0x1A94;
        public static final int dialog_screenshot = 0x1A95;
        public static final int dialog_share = 0x1A96;
        public static final int dialog_share_item = 0x1A97;
        public static final int dialog_stop_record = 0x1A98;
        public static final int dialog_update = 0x1A99;
        public static final int dialog_view_2botton = 0x1A9A;
        public static final int dialog_wait = 0x1A9B;
        public static final int dialog_waltz_install_wps = 0x1A9C;
        public static final int dialog_waltz_item_open_file = 0x1A9D;
        public static final int dialog_waltz_notice = 0x1A9E;
        public static final int dialog_waltz_open_file = 0x1A9F;
        public static final int dialog_without_activity = 0x1AA0;
        /**
         * dialogs comes after every dialog_ name because 's' sorts after '_'. Its value, 0x1AA1,
         * is one past dialog_without_activity.
         */
        public static final int dialogs = 0x1AA1;
        public static final int downloading_layout = 0x1AA2;
        /**
         * float_view (0x1AA3) and floatview (0x1AA4) differ only by the underscore. They are two
         * distinct constants, one apart, and must not be treated as the same entry.
         */
        public static final int float_view = 0x1AA3;
        public static final int floatview = 0x1AA4;
        public static final int floatview_mini = 0x1AA5;
        public static final int floatview_share = 0x1AA6;
        public static final int foward_image_dialog_content = 0x1AA7;
        public static final int fragment_chat_emotion = 0x1AA8;
        public static final int fragment_chat_function = 0x1AA9;
        public static final int fragment_chat_sessions = 0x1AAA;
        public static final int fragment_contacts = 0x1AAB;
        public static final int fragment_groups = 0x1AAC;
        public static final int fragment_guide = 0x1AAD;
        public static final int fragment_guide5 = 0x1AAE;
        public static final int fragment_image_gif_photo_layout = 0x1AAF;
        public static final int fragment_image_photo_layout = 0x1AB0;
        public static final int fragment_preview_image_edit = 0x1AB1;
        public static final int fragment_preview_img = 0x1AB2;
        public static final int fragment_preview_img_v2 = 0x1AB3;
        public static final int fragment_preview_shoot_image = 0x1AB4;
        public static final int fragment_preview_shoot_video = 0x1AB5;
        public static final int fragment_preview_video = 0x1AB6;
        public static final int fragment_video_record = 0x1AB7;
        public static final int geo_msg_bottom_layout = 0x1AB8;
        public static final int group_manager_item = 0x1AB9;
        public static final int group_recycle_item = 0x1ABA;
        public static final int group_selected_recycle_item = 0x1ABB;
        public static final int guide = 0x1ABC;
        public static final int guide_edit_group_picture = 0x1ABD;
        public static final int guide_stub = 0x1ABE;
        public static final int hms_download_progress = 0x1ABF;
        public static final int horizontal_chat_emotion_image_item = 0x1AC0;
        public static final int horizontal_list_item = 0x1AC1;
        public static final int image_color_layout = 0x1AC2;
        public static final int image_content_view = 0x1AC3;
        public static final int image_edit_activity = 0x1AC4;
        public static final int image_edit_clip_layout = 0x1AC5;
        public static final int image_edit_clip_send_layout = 0x1AC6;
        public static final int image_edit_new_activity = 0x1AC7;
        public static final int image_edit_opt_layout = 0x1AC8;
        public static final int image_edit_opt_send_layout = 0x1AC9;
        public static final int image_text_dialog = 0x1ACA;
        public static final int input_meet_code_layout = 0x1ACB;
        public static final int invite_tip_meet = 0x1ACC;
        public static final int item_chatfunction = 0x1ACD;
        public static final int item_collect_context = 0x1ACE;
        public static final int item_collect_file = 0x1ACF;
        public static final int item_collect_image = 0x1AD0;
        public static final int item_collect_light_app = 0x1AD1;
        public static final int item_collect_link = 0x1AD2;
        public static final int item_collect_rich_text = 0x1AD3;
        public static final int item_collect_text = 0x1AD4;
        public static final int item_collect_video = 0x1AD5;
        public static final int item_collect_voice = 0x1AD6;
        public static final int item_edit_text_group_picture = 0x1AD7;
        public static final int item_grid_view_new_emotion_icon = 0x1AD8;
        public static final int item_group_color = 0x1AD9;
        public static final int item_mail_header_recycler_view = 0x1ADA;
        public static final int item_participants = 0x1ADB;
        public static final int item_show_screen = 0x1ADC;
        public static final int item_unjoin = 0x1ADD;
        public static final int item_upload_group_picture = 0x1ADE;
        public static final int item_work_status = 0x1ADF;
        public static final int jpush_inapp_banner = 0x1AE0;
        public static final int jpush_popwin_layout = 0x1AE1;
        public static final int jpush_webview_layout = 0x1AE2;
        public static final int layout_center_pop = 0x1AE3;
        public static final int layout_department_pop = 0x1AE4;
        public static final int layout_emotion_pop = 0x1AE5;
        public static final int layout_item_category = 0x1AE6;
        public static final int layout_item_category_holder = 0x1AE7;
        public static final int layout_load_error = 0x1AE8;
        public static final int layout_no_data = 0x1AE9;
        public static final int layout_send_message_bar = 0x1AEA;
        public static final int layout_session_pop = 0x1AEB;
        public static final int layout_tab_chat = 0x1AEC;
        public static final int layout_tab_cmail = 0x1AED;
        public static final int layout_tab_home = 0x1AEE;
        public static final int layout_tab_normal = 0x1AEF;
        public static final int layout_toast_defaut = 0x1AF0;
        public static final int layout_toast_h = 0x1AF1;
        public static final int layout_toast_v = 0x1AF2;
        public static final int line = 0x1AF3;
        public static final int loading_progress_bar = 0x1AF4;
        public static final int m3_alert_dialog = 0x1AF5;
        public static final int m3_alert_dialog_actions = 0x1AF6;
        public static final int m3_alert_dialog_title = 0x1AF7;
        public static final int map_item_select_location = 0x1AF8;
        public static final int material_chip_input_combo = 0x1AF9;
        public static final int material_clock_display = 0x1AFA;
        public static final int material_clock_display_divider = 0x1AFB;
        public static final int material_clock_period_toggle = 0x1AFC;
        public static final int material_clock_period_toggle_land = 0x1AFD;
        public static final int material_clockface_textview = 0x1AFE;
        public static final int material_clockface_view = 0x1AFF;
        public static final int material_radial_view_group = 0x1B00;
        public static final int material_textinput_timepicker = 0x1B01;
        public static final int material_time_chip = 0x1B02;
        public static final int material_time_input = 0x1B03;
        public static final int material_timepicker = 0x1B04;
        public static final int material_timepicker_dialog = 0x1B05;
        public static final int material_timepicker_textinput_display = 0x1B06;
        public static final int meet_topbarview_layout = 0x1B07;
        public static final int member_gridview_item = 0x1B08;
        public static final int member_record_recycle_footer = 0x1B09;
        public static final int member_record_recycle_item = 0x1B0A;
        public static final int member_recycle_item = 0x1B0B;
        public static final int mis_activity_default = 0x1B0C;
        public static final int mis_activity_multi_preview = 0x1B0D;
        public static final int mis_activity_preview = 0x1B0E;
        public static final int mis_fragment_multi_image = 0x1B0F;
        public static final int mis_list_item_camera = 0x1B10;
        public static final int mis_list_item_folder = 0x1B11;
        public static final int mis_list_item_image = 0x1B12;
        public static final int more_serach_friend_item = 0x1B13;
        public static final int mtrl_alert_dialog = 0x1B14;
        public static final int mtrl_alert_dialog_actions = 0x1B15;
        public static final int mtrl_alert_dialog_title = 0x1B16;
        public static final int mtrl_alert_select_dialog_item = 0x1B17;
        public static final int mtrl_alert_select_dialog_multichoice = 0x1B18;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x1B19;
        public static final int mtrl_calendar_day = 0x1B1A;
        public static final int mtrl_calendar_day_of_week = 0x1B1B;
        public static final int mtrl_calendar_days_of_week = 0x1B1C;
        public static final int mtrl_calendar_horizontal = 0x1B1D;
        public static final int mtrl_calendar_month = 0x1B1E;
        public static final int mtrl_calendar_month_labeled = 0x1B1F;
        public static final int mtrl_calendar_month_navigation = 0x1B20;
        public static final int mtrl_calendar_months = 0x1B21;
        public static final int mtrl_calendar_vertical = 0x1B22;
        public static final int mtrl_calendar_year = 0x1B23;
        public static final int mtrl_layout_snackbar = 0x1B24;
        public static final int mtrl_layout_snackbar_include = 0x1B25;
        public static final int mtrl_navigation_rail_item = 0x1B26;
        public static final int mtrl_picker_actions = 0x1B27;
        public static final int mtrl_picker_dialog = 0x1B28;
        public static final int mtrl_picker_fullscreen = 0x1B29;
        public static final int mtrl_picker_header_dialog = 0x1B2A;
        public static final int mtrl_picker_header_fullscreen = 0x1B2B;
        public static final int mtrl_picker_header_selection_text = 0x1B2C;
        public static final int mtrl_picker_header_title_text = 0x1B2D;
        public static final int mtrl_picker_header_toggle = 0x1B2E;
        public static final int mtrl_picker_text_input_date = 0x1B2F;
        public static final int mtrl_picker_text_input_date_range = 0x1B30;
        public static final int multi_image_text_item = 0x1B31;
        public static final int my_company_item = 0x1B32;
        public static final int net_error_page = 0x1B33;
        public static final int network_diagonsis_child_item = 0x1B34;
        public static final int network_diagonsis_child_item_detail = 0x1B35;
        public static final int network_diagonsis_detail_info = 0x1B36;
        public static final int network_diagonsis_dirver = 0x1B37;
        public static final int network_diagonsis_empty = 0x1B38;
        public static final int network_diagonsis_info = 0x1B39;
        public static final int network_diagonsis_result = 0x1B3A;
        public static final int network_diagonsis_scan_sticky = 0x1B3B;
        public static final int network_diagonsis_stub = 0x1B3C;
        public static final int network_fragment_viewpager = 0x1B3D;
        public static final int newfriend_recycle_item = 0x1B3E;
        public static final int notice_float_view = 0x1B3F;
        public static final int notification_action = 0x1B40;
        public static final int notification_action_tombstone = 0x1B41;
        public static final int notification_chat = 0x1B42;
        public static final int notification_media_action = 0x1B43;
        public static final int notification_media_cancel_action = 0x1B44;
        public static final int notification_template_big_media = 0x1B45;
        public static final int notification_template_big_media_custom = 0x1B46;
        public static final int notification_template_big_media_narrow = 0x1B47;
        public static final int notification_template_big_media_narrow_custom = 0x1B48;
        public static final int notification_template_custom_big = 0x1B49;
        public static final int notification_template_icon_group = 0x1B4A;
        public static final int notification_template_lines = 0x1B4B;
        public static final int notification_template_lines_media = 0x1B4C;
        public static final int notification_template_media = 0x1B4D;
        public static final int notification_template_media_custom = 0x1B4E;
        public static final int notification_template_part_chronometer = 0x1B4F;
        public static final int notification_template_part_time = 0x1B50;
        public static final int page_chatfunctions = 0x1B51;
        public static final int picture_record_item = 0x1B52;
        public static final int pop_meet_info = 0x1B53;
        public static final int popup_change_user = 0x1B54;
        public static final int popup_context_menu_item = 0x1B55;
        public static final int popup_exit = 0x1B56;
        public static final int popup_invite = 0x1B57;
        public static final int popup_item = 0x1B58;
        public static final int popup_multi_invite = 0x1B59;
        public static final int popup_record = 0x1B5A;
        public static final int popup_share = 0x1B5B;
        public static final int popupwin_add = 0x1B5C;
        public static final int pupowindow_handle_group_picture = 0x1B5D;
        public static final int pupowindow_handle_my_picture = 0x1B5E;
        public static final int push_download_notification_layout = 0x1B5F;
        public static final int push_expandable_big_image_notification = 0x1B60;
        public static final int push_expandable_big_text_notification = 0x1B61;
        public static final int push_notification = 0x1B62;
        public static final int push_notification_large = 0x1B63;
        public static final int push_notification_middle = 0x1B64;
        public static final int push_pure_pic_notification = 0x1B65;
        public static final int push_pure_pic_notification_f6 = 0x1B66;
        public static final int push_pure_pic_notification_f7 = 0x1B67;
        public static final int push_pure_pic_notification_f8 = 0x1B68;
        public static final int push_pure_pic_notification_f9 = 0x1B69;
        /**
         * The digits in push_pure_pic_notification_f9_275 and f9_337 are part of the names. The
         * values are still just the next two in the run, 0x1B6A and 0x1B6B.
         */
        public static final int push_pure_pic_notification_f9_275 = 0x1B6A;
        public static final int push_pure_pic_notification_f9_337 = 0x1B6B;
        public static final int recording_pop_layout = 0x1B6C;
        public static final int remote_download_layout = 0x1B6D;
        public static final int resend_recyle_head = 0x1B6E;
        public static final int resend_selected_recycle_item = 0x1B6F;
        public static final int search_recycle_item_more = 0x1B70;
        public static final int search_recycle_item_virtual = 0x1B71;
        public static final int search_view_layout = 0x1B72;
        public static final int search_view_new = 0x1B73;
        public static final int select_dialog_item_material = 0x1B74;
        public static final int select_dialog_multichoice_material = 0x1B75;
        public static final int select_dialog_singlechoice_material = 0x1B76;
        public static final int select_map_app_layout = 0x1B77;
        public static final int selet_member_recycle_item = 0x1B78;
        public static final int serviceac_card_viewholder = 0x1B79;
        public static final int serviceac_resend_viewholder = 0x1B7A;
        public static final int simple_list_item_1 = 0x1B7B;
        public static final int simple_spinner_item = 0x1B7C;
        public static final int simple_spinner_item_light = 0x1B7D;
        public static final int small_video_view_dock = 0x1B7E;
        public static final int spinner_checked_text = 0x1B7F;
        public static final int splash_stub = 0x1B80;
        public static final int support_simple_spinner_dropdown_item = 0x1B81;
        /**
         * The test_ layouts sit inside the same contiguous run as the others, 0x1B82 to 0x1B8C.
         * Removing them would either leave an eleven-value gap or, if later names were renumbered
         * down, change every value from text_content_view onward.
         */
        public static final int test_action_chip = 0x1B82;
        public static final int test_chip_zero_corner_radius = 0x1B83;
        public static final int test_design_checkbox = 0x1B84;
        public static final int test_design_radiobutton = 0x1B85;
        public static final int test_item = 0x1B86;
        public static final int test_navigation_bar_item_layout = 0x1B87;
        public static final int test_reflow_chipgroup = 0x1B88;
        public static final int test_toolbar = 0x1B89;
        public static final int test_toolbar_custom_background = 0x1B8A;
        public static final int test_toolbar_elevation = 0x1B8B;
        public static final int test_toolbar_surface = 0x1B8C;
        public static final int text_content_view = 0x1B8D;
        public static final int text_view_with_line_height_from_appearance = 0x1B8E;
        public static final int text_view_with_line_height_from_layout = 0x1B8F;
        public static final int text_view_with_line_height_from_style = 0x1B90;
        public static final int text_view_with_theme_line_height = 0x1B91;
        public static final int text_view_without_line_height = 0x1B92;
        public static final int toast_meeting = 0x1B93;
        public static final int tooltip = 0x1B94;
        public static final int topbarview_layout = 0x1B95;
        public static final int ucrop_activity_photobox = 0x1B96;
        public static final int ucrop_aspect_ratio = 0x1B97;
        public static final int ucrop_controls = 0x1B98;
        public static final int ucrop_fragment_photobox = 0x1B99;
        public static final int ucrop_layout_rotate_wheel = 0x1B9A;
        public static final int ucrop_layout_scale_wheel = 0x1B9B;
        public static final int ucrop_view = 0x1B9C;
        public static final int uopmeet_activity_call = 0x1B9D;
        public static final int uopmeet_activity_calling = 0x1B9E;
        public static final int uopmeet_activity_meet_setting = 0x1B9F;
        public static final int uopmeet_activity_meeting = 0x1BA0;
        public static final int uopmeet_activity_participants = 0x1BA1;
        public static final int uopmeet_activity_qr_code = 0x1BA2;
        public static final int uopmeet_activity_virtual_background = 0x1BA3;
        public static final int uopmeet_audio_view_container = 0x1BA4;
        public static final int uopmeet_badnet_viewitem = 0x1BA5;
        public static final int uopmeet_chat_view_mini = 0x1BA6;
        public static final int uopmeet_dialog_2bottons = 0x1BA7;
        public static final int uopmeet_dialog_circle_progress = 0x1BA8;
        public static final int uopmeet_dialog_float_permit = 0x1BA9;
        public static final int uopmeet_dialog_meet = 0x1BAA;
        public static final int uopmeet_dialog_meeting_netstats = 0x1BAB;
        public static final int uopmeet_dialog_networkerror = 0x1BAC;
        public static final int uopmeet_dialog_norecordfile = 0x1BAD;
        public static final int uopmeet_dialog_quit = 0x1BAE;
        public static final int uopmeet_dialog_stop_record = 0x1BAF;
        public static final int uopmeet_dialogs = 0x1BB0;
        public static final int uopmeet_floatview_mini = 0x1BB1;
        public static final int uopmeet_floatview_share = 0x1BB2;
        public static final int uopmeet_guide = 0x1BB3;
        public static final int uopmeet_invite_tip_meet = 0x1BB4;
        public static final int uopmeet_item_participants = 0x1BB5;
        public static final int uopmeet_item_show_screen = 0x1BB6;
        public static final int uopmeet_item_unjoin = 0x1BB7;
        public static final int uopmeet_meet_topbarview_layout = 0x1BB8;
        public static final int uopmeet_pop_meet_info = 0x1BB9;
        public static final int uopmeet_popup_change_user = 0x1BBA;
        public static final int uopmeet_popup_exit = 0x1BBB;
        public static final int uopmeet_popup_invite = 0x1BBC;
        public static final int uopmeet_popup_multi_invite = 0x1BBD;
        public static final int uopmeet_popup_record = 0x1BBE;
        public static final int uopmeet_popup_share = 0x1BBF;
        public static final int uopmeet_recording_pop_layout = 0x1BC0;
        public static final int uopmeet_simple_spinner_item = 0x1BC1;
        public static final int uopmeet_simple_spinner_item_light = 0x1BC2;
        public static final int uopmeet_small_video_view_dock = 0x1BC3;
        public static final int uopmeet_test_item = 0x1BC4;
        public static final int uopmeet_toast_meeting = 0x1BC5;
        public static final int uopmeet_user_control_mask = 0x1BC6;
        public static final int uopmeet_video_enc_resolution_item = 0x1BC7;
        public static final int uopmeet_video_view_container = 0x1BC8;
        public static final int uopmeet_view_chat = 0x1BC9;
        public static final int uopmeet_view_chat_meeting = 0x1BCA;
        public static final int uopmeet_view_rv_meeting = 0x1BCB;
        public static final int uopmeet_view_voice_meeting = 0x1BCC;
        public static final int upsdk_app_dl_progress_dialog = 0x1BCD;
        public static final int upsdk_ota_update_view = 0x1BCE;
        public static final int user_control_mask = 0x1BCF;
        public static final int utils_toast_view = 0x1BD0;
        public static final int video_enc_resolution_item = 0x1BD1;
        public static final int video_view_container = 0x1BD2;
        public static final int view_chat = 0x1BD3;
        public static final int view_chat_meeting = 0x1BD4;
        public static final int view_head = 0x1BD5;
        public static final int view_network_error_page = 0x1BD6;
        public static final int view_rv_meeting = 0x1BD7;
        public static final int view_voice_meeting = 0x1BD8;
        public static final int viewholder_multi_image_text = 0x1BD9;
        public static final int viewholder_serviceac_3 = 0x1BDA;
        public static final int viewholder_serviceac_light_app = 0x1BDB;
        public static final int waltz_dialog_photo = 0x1BDC;
        public static final int waltz_header = 0x1BDD;
        public static final int waltz_loading = 0x1BDE;
        public static final int waltz_popup = 0x1BDF;
        public static final int waltzweb_error_page = 0x1BE0;
        public static final int wheel_picker_date = 0x1BE1;
        public static final int wheel_picker_option = 0x1BE2;
        public static final int zxing_barcode_scanner = 0x1BE3;
        /**
         * This is the last layout value, 0x1BE4, so a name sorting after zxing_capture would take
         * 0x1BE5. Deleting any entry leaves a gap unless later values are renumbered. Renumbering
         * changes the values that rebuilt callers see, while callers that are not rebuilt keep the
         * old ones.
         */
        public static final int zxing_capture = 0x1BE4;
    }

    /**
     * There are only two id constants, consecutive at 0x11A5 and 0x11A6. 1989 values (0x11A7 to
     * 0x196B) lie between the last id and the first integer, so the id group can grow far before
     * it meets the integer range.
     */
    public static final class id {
        /**
         * Because these are compile-time constants, they can serve as case labels and annotation
         * arguments. Two of them with the same value in one switch would fail to compile, so
         * values must stay distinct wherever they can meet in the same switch.
         */
        public static final int BOTTOM_END = 0x11A5;
        /**
         * This value is one above BOTTOM_END, following the same name ordering: 'E' sorts before
         * 'S'.
         */
        public static final int BOTTOM_START = 0x11A6;
    }

    /**
     * Integer values run from 0x196C to 0x199E, one apart, in ASCII order of the names. 0x199E -
     * 0x196C = 50, which gives 51 entries. No integer constant shares a value with an id or layout
     * constant, because the three ranges do not overlap.
     */
    public static final class integer {
        /**
         * Every field in this file is a static final int with a constant initializer, so it is a
         * compile-time constant. javac copies the value into each class that reads it. Changing a
         * number here has no effect on already-compiled callers until they are rebuilt too.
         */
        public static final int abc_config_activityDefaultDur = 0x196C;
        public static final int abc_config_activityShortDur = 0x196D;
        /**
         * Names such as abc_max_action_buttons or status_bar_notification_info_maxnum describe a
         * resource, not a number. This field holds 0x196E, its place in the run. Reading it as a
         * count, limit or duration gives a meaningless value.
         */
        public static final int abc_max_action_buttons = 0x196E;
        public static final int app_bar_elevation_anim_duration = 0x196F;
        public static final int block_canary_max_stored_count = 0x1970;
        public static final int blur_dialog_animation_duration = 0x1971;
        public static final int bottom_sheet_slide_duration = 0x1972;
        public static final int cancel_button_image_alpha = 0x1973;
        public static final int config_tooltipAnimTime = 0x1974;
        public static final int default_circle_indicator_orientation = 0x1975;
        public static final int design_snackbar_text_max_lines = 0x1976;
        public static final int design_tab_indicator_anim_duration_ms = 0x1977;
        public static final int hide_password_duration = 0x1978;
        public static final int m3_btn_anim_delay_ms = 0x1979;
        public static final int m3_btn_anim_duration_ms = 0x197A;
        public static final int m3_card_anim_delay_ms = 0x197B;
        public static final int m3_card_anim_duration_ms = 0x197C;
        public static final int m3_chip_anim_duration = 0x197D;
        public static final int m3_sys_motion_duration_long1 = 0x197E;
        public static final int m3_sys_motion_duration_long2 = 0x197F;
        public static final int m3_sys_motion_duration_medium1 = 0x1980;
        public static final int m3_sys_motion_duration_medium2 = 0x1981;
        public static final int m3_sys_motion_duration_short1 = 0x1982;
        public static final int m3_sys_motion_duration_short2 = 0x1983;
        public static final int m3_sys_motion_path = 0x1984;
        public static final int m3_sys_shape_large_corner_family = 0x1985;
        public static final int m3_sys_shape_medium_corner_family = 0x1986;
        public static final int m3_sys_shape_small_corner_family = 0x1987;
        public static final int material_motion_duration_long_1 = 0x1988;
        public static final int material_motion_duration_long_2 = 0x1989;
        public static final int material_motion_duration_medium_1 = 0x198A;
        public static final int material_motion_duration_medium_2 = 0x198B;
        public static final int material_motion_duration_short_1 = 0x198C;
        public static final int material_motion_duration_short_2 = 0x198D;
        public static final int material_motion_path = 0x198E;
        public static final int mtrl_badge_max_character_count = 0x198F;
        public static final int mtrl_btn_anim_delay_ms = 0x1990;
        public static final int mtrl_btn_anim_duration_ms = 0x1991;
        public static final int mtrl_calendar_header_orientation = 0x1992;
        public static final int mtrl_calendar_selection_text_lines = 0x1993;
        public static final int mtrl_calendar_year_selector_span = 0x1994;
        public static final int mtrl_card_anim_delay_ms = 0x1995;
        public static final int mtrl_card_anim_duration_ms = 0x1996;
        public static final int mtrl_chip_anim_duration = 0x1997;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x1998;
        /**
         * These three values, 0x1999 to 0x199B, follow name order only, so gone < invisible <
         * visible here. Nothing in this file ties them to any other meaning.
         */
        public static final int mtrl_view_gone = 0x1999;
        public static final int mtrl_view_invisible = 0x199A;
        public static final int mtrl_view_visible = 0x199B;
        public static final int show_password_duration = 0x199C;
        public static final int status_bar_notification_info_maxnum = 0x199D;
        /**
         * The integer run ends at 0x199E and the first layout value is 0x1A5F. That leaves 192
         * unused values (0x199F to 0x1A5E) before an extended integer run would reach the layout
         * range. Going further would give an integer constant the same value as a layout constant.
         */
        public static final int ucrop_progress_loading_anim_time = 0x199E;
    }

    /**
     * Dimension IDs, sorted by name, each one higher than the last: 2373 through 2385, which makes
     * 13 entries. Every field is static final and set from a literal int, so each is a
     * compile-time constant. That lets it appear in annotation values and in switch case labels.
     */
    public static final class dimen {
        /**
         * Lowest dimen value. The range 2373..2385 does not overlap the drawable range 4052..4516,
         * so a single switch can take labels from both classes without duplicate-case errors. That
         * holds only while the two ranges stay apart.
         */
        public static final int abc_action_bar_content_inset_material = 2373;
        public static final int abc_action_bar_content_inset_with_nav = 2374;
        public static final int abc_action_bar_default_height_material = 2375;
        public static final int abc_action_bar_default_padding_end_material = 2376;
        public static final int abc_action_bar_default_padding_start_material = 2377;
        public static final int abc_action_bar_elevation_material = 2378;
        public static final int abc_action_bar_icon_vertical_padding_material = 2379;
        public static final int abc_action_bar_overflow_padding_end_material = 2380;
        public static final int abc_action_bar_overflow_padding_start_material = 2381;
        public static final int abc_action_bar_progress_bar_size = 2382;
        public static final int abc_action_bar_stacked_max_height = 2383;
        public static final int abc_action_bar_stacked_tab_max_width = 2384;
        /**
         * Highest dimen value. Adding a name that sorts before this one shifts this value and
         * every value after it, so code that stored or compared raw numbers would then point at a
         * different entry.
         */
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2385;
    }

    /**
     * Drawable IDs, numbered consecutively in name order from 4052 to 4516, which makes 465
     * entries. The order is by character code: '_' sorts before lowercase letters, and a shorter
     * prefix sorts before its extensions. That is why every ic_* name comes before every ico_*
     * name, and every ico_* name before "icon".
     */
    public static final class drawable {
        /**
         * First drawable value. Callers compile these constants straight into their own code, so a
         * class compiled against old values keeps those old numbers until it is recompiled.
         * Changing any value here means rebuilding everything that reads it.
         */
        public static final int ic_scan = 4052;
        public static final int ic_scan_qrcode = 4053;
        public static final int ic_search_collect = 4054;
        public static final int ic_selected = 4055;
        public static final int ic_send_chat = 4056;
        public static final int ic_settings_white = 4057;
        public static final int ic_share = 4058;
        public static final int ic_shareing_screen = 4059;
        public static final int ic_show_pwd = 4060;
        public static final int ic_speaker = 4061;
        public static final int ic_speech_to_text = 4062;
        public static final int ic_startrecord = 4063;
        public static final int ic_switch = 4064;
        public static final int ic_switch_default = 4065;
        public static final int ic_switch_full_screen = 4066;
        public static final int ic_switch_nor_meet = 4067;
        public static final int ic_switch_sel_meet = 4068;
        public static final int ic_swith_default = 4069;
        public static final int ic_takephoto_click = 4070;
        public static final int ic_takephoto_normal = 4071;
        public static final int ic_takephoto_selector = 4072;
        public static final int ic_test_font_size = 4073;
        public static final int ic_text = 4074;
        public static final int ic_turn_left = 4075;
        public static final int ic_turn_right = 4076;
        public static final int ic_undo = 4077;
        public static final int ic_unknown_file = 4078;
        public static final int ic_video = 4079;
        public static final int ic_video_call = 4080;
        public static final int ic_video_call_small = 4081;
        public static final int ic_white_back = 4082;
        public static final int ic_white_right_arrow = 4083;
        public static final int ic_word = 4084;
        public static final int ic_work_status_def = 4085;
        public static final int ic_zip = 4086;
        /**
         * The ico_* block sits after ic_zip and before icon. In "ic_" against "ico", '_' sorts
         * before 'o'; in "ico_" against "icon", '_' sorts before 'n'.
         */
        public static final int ico_pause_video = 4087;
        public static final int ico_play_video = 4088;
        public static final int ico_resume_video = 4089;
        public static final int ico_shoot_video_back = 4090;
        public static final int ico_shoot_video_revert = 4091;
        /**
         * "icon" takes 4092 and "icon_add" follows it at 4093, because a name sorts before any
         * longer name it is a prefix of. The same rule puts img (4139) just before img_1 (4140).
         */
        public static final int icon = 4092;
        public static final int icon_add = 4093;
        public static final int icon_apply_msg = 4094;
        public static final int icon_at = 4095;
        public static final int icon_chat_file = 4096;
        public static final int icon_chat_photo = 4097;
        public static final int icon_chat_photograph = 4098;
        public static final int icon_chat_session_mark_for_later = 4099;
        public static final int icon_collect = 4100;
        public static final int icon_default_avatar = 4101;
        public static final int icon_error_network = 4102;
        public static final int icon_group_zone = 4103;
        public static final int icon_instant_meet = 4104;
        public static final int icon_item_more = 4105;
        public static final int icon_location = 4106;
        public static final int icon_meeting = 4107;
        public static final int icon_muted = 4108;
        public static final int icon_new_friend = 4109;
        public static final int icon_person_card = 4110;
        public static final int icon_phone_big = 4111;
        public static final int icon_phone_mid = 4112;
        public static final int icon_phone_off = 4113;
        public static final int icon_phone_open = 4114;
        public static final int icon_play_video = 4115;
        public static final int icon_schedule_meet = 4116;
        public static final int icon_setting = 4117;
        public static final int icon_speaker = 4118;
        /**
         * icon_speaker0 through icon_speaker7 are eight consecutive values, 4119..4126. Their
         * single-digit suffixes sort in numeric order, so icon_speaker0 + n gives icon_speaker{n}
         * for n from 0 to 7. For example, 4119 + 3 = 4122 is icon_speaker3. This arithmetic holds
         * only while no other name sorts inside that run.
         */
        public static final int icon_speaker0 = 4119;
        public static final int icon_speaker1 = 4120;
        public static final int icon_speaker2 = 4121;
        public static final int icon_speaker3 = 4122;
        public static final int icon_speaker4 = 4123;
        public static final int icon_speaker5 = 4124;
        public static final int icon_speaker6 = 4125;
        public static final int icon_speaker7 = 4126;
        public static final int icon_stop_share = 4127;
        public static final int image_bg_bottom = 4128;
        public static final int image_bg_top = 4129;
        public static final int image_btn_cancel = 4130;
        public static final int image_btn_clip = 4131;
        public static final int image_btn_doodle = 4132;
        public static final int image_btn_mosaic = 4133;
        public static final int image_btn_ok = 4134;
        public static final int image_btn_rotate = 4135;
        public static final int image_btn_text = 4136;
        public static final int image_btn_undo = 4137;
        public static final int image_del_masaic = 4138;
        public static final int img = 4139;
        public static final int img_1 = 4140;
        public static final int img_load_error = 4141;
        public static final int img_loading = 4142;
        public static final int img_send_original_def = 4143;
        public static final int img_send_original_unable = 4144;
        public static final int init_progress_bg = 4145;
        public static final int init_progressbar = 4146;
        public static final int item_divider = 4147;
        public static final int item_loading = 4148;
        public static final int iv_album = 4149;
        public static final int iv_album_img_error = 4150;
        public static final int iv_dialog_fingerprint = 4151;
        public static final int iv_flash_off = 4152;
        public static final int iv_flash_on = 4153;
        public static final int iv_gif_tag = 4154;
        public static final int iv_my_company_selected = 4155;
        public static final int iv_my_company_unselected = 4156;
        public static final int iv_open_album = 4157;
        public static final int iv_selected = 4158;
        public static final int iv_verify_oval = 4159;
        public static final int jianpan_button_bg = 4160;
        public static final int jianpan_gray = 4161;
        public static final int jinke_logo = 4162;
        public static final int jpush_btn_bg_green_playable = 4163;
        public static final int jpush_ic_action_cancle = 4164;
        public static final int jpush_ic_action_close = 4165;
        public static final int jpush_ic_action_close2 = 4166;
        public static final int jpush_ic_richpush_actionbar_back = 4167;
        public static final int jpush_ic_richpush_actionbar_divider = 4168;
        public static final int jpush_richpush_btn_selector = 4169;
        public static final int jpush_richpush_progressbar = 4170;
        public static final int language_selected = 4171;
        public static final int launcher_bottom = 4172;
        public static final int launcher_top = 4173;
        public static final int layer_list_add_member = 4174;
        public static final int layer_list_delete_member = 4175;
        public static final int link = 4176;
        public static final int link_default_bg = 4177;
        public static final int list_view_item_bg = 4178;
        public static final int load_failed = 4179;
        public static final int loading = 4180;
        /**
         * The loading_1..loading_23 frames are numbered in text order, not numeric order. So
         * loading_10 (4182) comes right after loading_1 (4181), and loading_2 is 4192, eleven
         * higher than loading_1. Computing loading_1 + (n - 1) does not give frame n: it gives
         * loading_10 when n is 2. Refer to frames by name.
         */
        public static final int loading_1 = 4181;
        public static final int loading_10 = 4182;
        public static final int loading_11 = 4183;
        public static final int loading_12 = 4184;
        public static final int loading_13 = 4185;
        public static final int loading_14 = 4186;
        public static final int loading_15 = 4187;
        public static final int loading_16 = 4188;
        public static final int loading_17 = 4189;
        public static final int loading_18 = 4190;
        public static final int loading_19 = 4191;
        /**
         * loading_2 lands here, after the ten names loading_1 and loading_10..loading_19.
         * loading_20 through loading_23 follow it before loading_3.
         */
        public static final int loading_2 = 4192;
        public static final int loading_20 = 4193;
        public static final int loading_21 = 4194;
        public static final int loading_22 = 4195;
        public static final int loading_23 = 4196;
        public static final int loading_3 = 4197;
        public static final int loading_4 = 4198;
        public static final int loading_5 = 4199;
        public static final int loading_6 = 4200;
        public static final int loading_7 = 4201;
        public static final int loading_8 = 4202;
        public static final int loading_9 = 4203;
        /**
         * loading_frame_anim sorts after every loading_<digits> name because digits come before
         * letters. That keeps it between the loading_* frames and the loading_progress_* frames.
         */
        public static final int loading_frame_anim = 4204;
        /**
         * The loading_progress_1..loading_progress_23 frames follow the same text order as the
         * loading_* frames. For example, loading_progress_1 is 4205, loading_progress_10 is 4206,
         * and loading_progress_2 is 4216. Offsets from the first frame do not follow the frame
         * number here either.
         */
        public static final int loading_progress_1 = 4205;
        public static final int loading_progress_10 = 4206;
        public static final int loading_progress_11 = 4207;
        public static final int loading_progress_12 = 4208;
        public static final int loading_progress_13 = 4209;
        public static final int loading_progress_14 = 4210;
        public static final int loading_progress_15 = 4211;
        public static final int loading_progress_16 = 4212;
        public static final int loading_progress_17 = 4213;
        public static final int loading_progress_18 = 4214;
        public static final int loading_progress_19 = 4215;
        /**
         * loading_progress_2 sits eleven places after loading_progress_1, at 4216 against 4205,
         * the same gap as in the loading_* run.
         */
        public static final int loading_progress_2 = 4216;
        public static final int loading_progress_20 = 4217;
        public static final int loading_progress_21 = 4218;
        public static final int loading_progress_22 = 4219;
        public static final int loading_progress_23 = 4220;
        public static final int loading_progress_3 = 4221;
        public static final int loading_progress_4 = 4222;
        public static final int loading_progress_5 = 4223;
        public static final int loading_progress_6 = 4224;
        public static final int loading_progress_7 = 4225;
        public static final int loading_progress_8 = 4226;
        /**
         * loading_progress_9 is the last of this run at 4227. log_select_dialog_bg follows it,
         * since "loa" sorts before "log".
         */
        public static final int loading_progress_9 = 4227;
        public static final int log_select_dialog_bg = 4228;
        public static final int log_upload = 4229;
        public static final int login_arrow = 4230;
        public static final int login_bg = 4231;
        public static final int login_bottom_logo = 4232;
        public static final int login_bt_bg = 4233;
        public static final int login_close = 4234;
        public static final int login_cm_bottom_logo = 4235;
        public static final int login_eyes_close = 4236;
        public static final int login_eyes_open = 4237;
        public static final int login_ic_search = 4238;
        public static final int login_language = 4239;
        public static final int login_language_arrow = 4240;
        public static final int login_name_del = 4241;
        public static final int login_top_logo = 4242;
        public static final int logo = 4243;
        public static final int logo_suixing = 4244;
        public static final int logout_bg = 4245;
        public static final int m3_appbar_background = 4246;
        public static final int m3_popupmenu_background_overlay = 4247;
        public static final int m3_radiobutton_ripple = 4248;
        public static final int m3_selection_control_ripple = 4249;
        public static final int m3_tabs_background = 4250;
        public static final int m3_tabs_line_indicator = 4251;
        public static final int m3_tabs_rounded_line_indicator = 4252;
        public static final int m3_tabs_transparent_background = 4253;
        public static final int male = 4254;
        public static final int map_back_black = 4255;
        public static final int map_current_location = 4256;
        public static final int map_geo_info_bg = 4257;
        public static final int map_geo_nav = 4258;
        public static final int map_location = 4259;
        public static final int map_location_back = 4260;
        public static final int map_location_more = 4261;
        public static final int map_location_search_bg = 4262;
        public static final int map_location_send = 4263;
        public static final int map_marker_icon = 4264;
        public static final int map_select_ = 4265;
        public static final int material_cursor_drawable = 4266;
        public static final int material_ic_calendar_black_24dp = 4267;
        public static final int material_ic_clear_black_24dp = 4268;
        public static final int material_ic_edit_black_24dp = 4269;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 4270;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 4271;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 4272;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 4273;
        public static final int material_ic_menu_arrow_down_black_24dp = 4274;
        public static final int material_ic_menu_arrow_up_black_24dp = 4275;
        public static final int meet_dialog_close = 4276;
        public static final int meet_ic_copy = 4277;
        public static final int meet_ic_share = 4278;
        public static final int meet_save_img = 4279;
        public static final int meet_switch_bg = 4280;
        public static final int message_tip_shape = 4281;
        public static final int mis_action_btn_blue = 4282;
        public static final int mis_asv = 4283;
        public static final int mis_asy = 4284;
        public static final int mis_btn_back = 4285;
        public static final int mis_btn_selected_shape = 4286;
        public static final int mis_btn_unselected_shape = 4287;
        public static final int mis_default_check = 4288;
        public static final int mis_default_error = 4289;
        public static final int mis_shape_radius_3dp_color_ff4187f9 = 4290;
        public static final int mis_text_indicator = 4291;
        public static final int more_button_bg = 4292;
        public static final int more_button_normal = 4293;
        public static final int more_white = 4294;
        public static final int mosaic = 4295;
        public static final int msg_selected_bg = 4296;
        public static final int msg_state_fail_resend = 4297;
        public static final int mtrl_dialog_background = 4298;
        public static final int mtrl_dropdown_arrow = 4299;
        public static final int mtrl_ic_arrow_drop_down = 4300;
        public static final int mtrl_ic_arrow_drop_up = 4301;
        public static final int mtrl_ic_cancel = 4302;
        public static final int mtrl_ic_error = 4303;
        public static final int mtrl_navigation_bar_item_background = 4304;
        public static final int mtrl_popupmenu_background = 4305;
        public static final int mtrl_popupmenu_background_dark = 4306;
        public static final int mtrl_popupmenu_background_overlay = 4307;
        public static final int mtrl_snackbar_background = 4308;
        public static final int mtrl_tabs_default_indicator = 4309;
        public static final int nav_back_item = 4310;
        public static final int navigation_empty_icon = 4311;
        public static final int net_err_close = 4312;
        public static final int net_err_notice = 4313;
        public static final int network_diagonsis_detail_info = 4314;
        public static final int network_diagonsis_info = 4315;
        public static final int network_diagonsis_progressbg = 4316;
        public static final int network_diagonsis_result_detail_info = 4317;
        public static final int network_diagonsis_result_info = 4318;
        public static final int network_error = 4319;
        public static final int network_progress_bg = 4320;
        public static final int notice_bg = 4321;
        public static final int notice_bt_left_bg = 4322;
        public static final int notice_bt_middle_bg = 4323;
        public static final int notice_bt_right_bg = 4324;
        public static final int notification_action_background = 4325;
        public static final int notification_bg = 4326;
        public static final int notification_bg_low = 4327;
        public static final int notification_bg_low_normal = 4328;
        public static final int notification_bg_low_pressed = 4329;
        public static final int notification_bg_normal = 4330;
        public static final int notification_bg_normal_pressed = 4331;
        public static final int notification_icon_background = 4332;
        public static final int notification_template_icon_bg = 4333;
        public static final int notification_template_icon_low_bg = 4334;
        public static final int notification_tile_bg = 4335;
        public static final int notify_panel_notification_icon_bg = 4336;
        public static final int ocr_scan_line = 4337;
        public static final int original_img_cb = 4338;
        public static final int original_img_cb_enable_false = 4339;
        public static final int original_img_cb_unselect = 4340;
        /**
         * part_mic_off and part_mic_open come before the saying frames because "o" sorts before
         * "s". That puts the two state images directly ahead of the seven-frame run.
         */
        public static final int part_mic_off = 4341;
        public static final int part_mic_open = 4342;
        /**
         * part_mic_saying1 through part_mic_saying7 are seven consecutive values, 4343..4349. Each
         * suffix is a single digit, so part_mic_saying1 + (n - 1) gives frame n for n from 1 to 7.
         * For example, 4343 + 4 = 4347 is part_mic_saying5. A name such as part_mic_saying10 would
         * sort right after part_mic_saying1 and break this.
         */
        public static final int part_mic_saying1 = 4343;
        public static final int part_mic_saying2 = 4344;
        public static final int part_mic_saying3 = 4345;
        public static final int part_mic_saying4 = 4346;
        public static final int part_mic_saying5 = 4347;
        public static final int part_mic_saying6 = 4348;
        public static final int part_mic_saying7 = 4349;
        /**
         * part_phone_* and part_video_* follow the mic entries as two separate ordered runs.
         * part_phone_big, mid, off and open take 4350..4353, then part_video_off and open take
         * 4354..4355.
         */
        public static final int part_phone_big = 4350;
        public static final int part_phone_mid = 4351;
        public static final int part_phone_off = 4352;
        public static final int part_phone_open = 4353;
        public static final int part_video_off = 4354;
        public static final int part_video_open = 4355;
        public static final int pc = 4356;
        public static final int pc_login = 4357;
        public static final int placeholder_barcode = 4358;
        public static final int placeholder_barcode_background = 4359;
        public static final int point_down = 4360;
        public static final int popuwindow_bg = 4361;
        public static final int preview_shoot_img = 4362;
        public static final int preview_shoot_img_ok = 4363;
        public static final int privacy_policy_dialog_bg = 4364;
        public static final int priview_shoot_img = 4365;
        /**
         * The profile_* entries here and the progress_* entries just below sort by their fourth
         * character, 'f' against 'g'. So all profile names come before progress_img_bg at 4370.
         */
        public static final int prod_qr_code = 4366;
        public static final int profile_chat_image_circle_default_bg = 4367;
        public static final int profile_image_circle_bg = 4368;
        public static final int profile_image_circle_default_bg = 4369;
        public static final int progress_img_bg = 4370;
        public static final int progress_img_in_white_bg = 4371;
        public static final int progress_voice_bg = 4372;
        /**
         * progressbar_horizontal comes before progressbg, and progressbg before progressstyle,
         * because 'a' < 'g' < 's' at the character after "progress". Only these letters decide the
         * order; nothing else about the names does.
         */
        public static final int progressbar_horizontal = 4373;
        public static final int progressbg = 4374;
        public static final int progressstyle = 4375;
        public static final int push_pure_close = 4376;
        public static final int rc_qr_code = 4377;
        public static final int read_select_bg = 4378;
        public static final int receiver_msg_marker_icon = 4379;
        public static final int record_video_bg = 4380;
        public static final int recording_mini_sign = 4381;
        public static final int recording_tip_bg = 4382;
        public static final int recording_title_sign = 4383;
        public static final int rectangle_arrow = 4384;
        public static final int red_dot = 4385;
        public static final int remind_bg = 4386;
        public static final int renhe_logo = 4387;
        public static final int rotate = 4388;
        public static final int rotate_sel = 4389;
        public static final int rotate_selector = 4390;
        public static final int round_ends_btn_bg = 4391;
        public static final int rounded_bg = 4392;
        public static final int rounded_bg_blue = 4393;
        public static final int rounded_bg_for_btn = 4394;
        public static final int rounded_bg_for_btn_normal = 4395;
        public static final int rounded_bg_white = 4396;
        public static final int rounded_choose = 4397;
        public static final int rounded_unchoose = 4398;
        public static final int rounded_white_ling_bg = 4399;
        public static final int save_to_gallery_bg = 4400;
        public static final int screen_share = 4401;
        public static final int search_button_bg = 4402;
        public static final int search_inner_box_bg = 4403;
        public static final int search_person = 4404;
        public static final int select_file_open_type = 4405;
        public static final int selected_checkbox_bg = 4406;
        public static final int selector_collect_msg_row = 4407;
        public static final int selector_color_switch = 4408;
        public static final int selector_item_background = 4409;
        public static final int selector_origin_dark_img = 4410;
        public static final int selector_origin_img = 4411;
        public static final int selector_text_color_primary_color_333333 = 4412;
        public static final int selector_topbarview_menu_bg = 4413;
        public static final int serviceac_image_default = 4414;
        public static final int setting_switch_bg = 4415;
        public static final int shade_img_top = 4416;
        public static final int shadow_notice = 4417;
        public static final int shadow_notice_white = 4418;
        public static final int shape_image_msg_loading_bg = 4419;
        public static final int shape_image_rcv_msg_loading_bg = 4420;
        public static final int shape_multi_invite = 4421;
        public static final int shape_open_file_icon = 4422;
        public static final int shape_point1 = 4423;
        public static final int shape_point2 = 4424;
        public static final int shape_pop_bg = 4425;
        public static final int shape_progressbar_progress = 4426;
        /**
         * In the shape_* block the order comes from comparing one character at a time.
         * shape_radius_3_bg_66000000 comes before every shape_rectangle_* name, because 'a' sorts
         * before 'e'. Within the rectangles, names starting with a digit come before those
         * starting with a letter.
         */
        public static final int shape_radius_3_bg_66000000 = 4427;
        public static final int shape_rectangle_000000_29 = 4428;
        /**
         * shape_rectangle_4187f9_1 (4429) comes just before shape_rectangle_4187f9_10 (4430). As
         * with the loading frames, a longer suffix follows its prefix directly.
         */
        public static final int shape_rectangle_4187f9_1 = 4429;
        public static final int shape_rectangle_4187f9_10 = 4430;
        public static final int shape_rectangle_80c4187f9_corner_3 = 4431;
        public static final int shape_rectangle_c418f9_3 = 4432;
        public static final int shape_rectangle_e4e5e7_corner_4 = 4433;
        public static final int shape_rectangle_e5e5e5_6 = 4434;
        public static final int shape_rectangle_f1f1f1_corner_4 = 4435;
        public static final int shape_rectangle_f6f6f6_corner_4 = 4436;
        /**
         * shape_rectangle_ffffff_12 sorts before the two shape_rectangle_white_* names, because
         * 'f' comes before 'w'.
         */
        public static final int shape_rectangle_ffffff_12 = 4437;
        public static final int shape_rectangle_white_10 = 4438;
        public static final int shape_rectangle_white_6 = 4439;
        public static final int shape_virtual_portrait = 4440;
        public static final int share = 4441;
        public static final int share_card_btn = 4442;
        public static final int share_more = 4443;
        public static final int shoot_page_back = 4444;
        public static final int sit_share_qr_code = 4445;
        public static final int small_logo = 4446;
        public static final int small_logo_white = 4447;
        public static final int solid_blue_radius_5 = 4448;
        public static final int splash_bg = 4449;
        public static final int splash_bg_v3 = 4450;
        public static final int splash_white_bg = 4451;
        public static final int stat_sys_third_app_notify = 4452;
        public static final int stop_share_floating = 4453;
        public static final int stop_share_popup = 4454;
        public static final int stripe_bottom = 4455;
        public static final int stripe_top = 4456;
        public static final int stroke_bg_blue = 4457;
        public static final int stroke_bg_white = 4458;
        public static final int stroke_blue_radius_5 = 4459;
        public static final int success = 4460;
        public static final int switch_selected = 4461;
        public static final int tabbar_portal = 4462;
        public static final int test_custom_background = 4463;
        public static final int test_level_drawable = 4464;
        public static final int text_bg = 4465;
        public static final int text_gray_bg = 4466;
        public static final int toast_bg = 4467;
        public static final int toast_black_background = 4468;
        public static final int toast_tip_fail = 4469;
        public static final int toast_tip_notice = 4470;
        public static final int toast_tip_success = 4471;
        public static final int toast_white_bg = 4472;
        public static final int tooltip_frame_dark = 4473;
        public static final int tooltip_frame_light = 4474;
        public static final int trangle = 4475;
        public static final int ucrop_ic_angle = 4476;
        public static final int ucrop_ic_crop = 4477;
        public static final int ucrop_ic_cross = 4478;
        public static final int ucrop_ic_done = 4479;
        public static final int ucrop_ic_next = 4480;
        public static final int ucrop_ic_reset = 4481;
        public static final int ucrop_ic_rotate = 4482;
        public static final int ucrop_ic_scale = 4483;
        public static final int ucrop_shadow_upside = 4484;
        public static final int ucrop_vector_ic_crop = 4485;
        public static final int ucrop_vector_loader = 4486;
        public static final int ucrop_vector_loader_animated = 4487;
        public static final int update_bg = 4488;
        public static final int update_btn_bg = 4489;
        public static final int update_dialog_bg = 4490;
        public static final int update_tv_blurry = 4491;
        public static final int upsdk_btn_emphasis_normal_layer = 4492;
        public static final int upsdk_cancel_bg = 4493;
        public static final int upsdk_cancel_normal = 4494;
        public static final int upsdk_cancel_pressed_bg = 4495;
        public static final int upsdk_third_download_bg = 4496;
        public static final int upsdk_update_all_button = 4497;
        public static final int utils_toast_bg = 4498;
        public static final int version_apk_download_img = 4499;
        public static final int version_update_top = 4500;
        public static final int video_close = 4501;
        public static final int video_focus = 4502;
        public static final int video_ico = 4503;
        public static final int video_open = 4504;
        public static final int voice_convert_success = 4505;
        public static final int voice_loading = 4506;
        public static final int voice_message_bg = 4507;
        public static final int voice_message_button_normal = 4508;
        public static final int voice_play_animation_recv = 4509;
        public static final int voice_play_animation_send = 4510;
        public static final int voice_record_animation = 4511;
        public static final int waltz_header_black_background = 4512;
        public static final int waltz_header_white_background = 4513;
        public static final int with_draw = 4514;
        public static final int wx_scene_session = 4515;
        /**
         * Last drawable value. Together with the first entry at 4052, it bounds the drawable range
         * at 465 IDs. A new name added anywhere in this class moves this value up by one.
         */
        public static final int wx_scene_time_line = 4516;
    }

	/**
	 * Every field in this class and its siblings is a static final int set from a literal, so each
	 * one is a compile-time constant. It may appear in annotation values and switch case labels.
	 * The compiler copies the number into every class that uses it, so a changed value reaches
	 * callers only when they are recompiled. This class holds 362 ids, 1156 through 1517, one
	 * apart, in name order. None of them overlaps anim (1 to 73) or array (74 to 81), so a value
	 * names exactly one entry across the three classes.
	 */
	public static final class attr {
	    /**
	     * Ids within a class rise by exactly one per name, in sorted order. Adding a name in its
	     * sorted place while keeping the run unbroken shifts every later id in the class by one.
	     * For example, a name between sp_9 and sp_chatsession_msg_text would take 1165 and move
	     * sp_chatsession_msg_text to 1166. Classes compiled against the old numbers would still
	     * hold 1165 for it.
	     */
	    public static final int sp_33 = 1156;
	
	    public static final int sp_34 = 1157;
	
	    public static final int sp_35 = 1158;
	
	    public static final int sp_36 = 1159;
	
	    public static final int sp_37 = 1160;
	
	    public static final int sp_38 = 1161;
	
	    public static final int sp_39 = 1162;
	
	    /**
	     * sp_8 and sp_9 come after sp_39 because names are ordered by character, not by number.
	     * '8' sorts after '3', so sp_8 takes 1163, right after sp_39 at 1162, and sp_9 takes 1164.
	     */
	    public static final int sp_8 = 1163;
	
	    public static final int sp_9 = 1164;
	
	    public static final int sp_chatsession_msg_text = 1165;
	
	    public static final int sp_circle_text_image_textsize = 1166;
	
	    public static final int sp_convert_complete_tv = 1167;
	
	    public static final int sp_dialog_button = 1168;
	
	    public static final int sp_dialog_desc = 1169;
	
	    public static final int sp_dialog_title = 1170;
	
	    public static final int sp_file_detail_file_name = 1171;
	
	    public static final int sp_file_detail_file_size = 1172;
	
	    public static final int sp_file_holder_fileName = 1173;
	
	    public static final int sp_file_holder_filesize = 1174;
	
	    public static final int sp_forward_text = 1175;
	
	    public static final int sp_group_manager_member_item_name = 1176;
	
	    public static final int sp_light_app_viewholder_des = 1177;
	
	    public static final int sp_msg_pop_item_text = 1178;
	
	    public static final int sp_msg_read = 1179;
	
	    public static final int sp_msg_search_classify = 1180;
	
	    public static final int sp_msg_search_result_flie_sender = 1181;
	
	    public static final int sp_msg_search_result_link_title = 1182;
	
	    public static final int sp_msg_search_tip = 1183;
	
	    public static final int sp_my_company_company = 1184;
	
	    public static final int sp_my_company_tip = 1185;
	
	    public static final int sp_my_main_company_tip = 1186;
	
	    public static final int sp_new_msg_notify_desc = 1187;
	
	    public static final int sp_new_msg_notify_title = 1188;
	
	    public static final int sp_pc_login_text = 1189;
	
	    public static final int sp_personal_name = 1190;
	
	    public static final int sp_personal_portrait = 1191;
	
	    public static final int sp_personal_portrait_textsize = 1192;
	
	    public static final int sp_personal_value = 1193;
	
	    public static final int sp_service_account_desc = 1194;
	
	    public static final int sp_service_account_detail_desc = 1195;
	
	    public static final int sp_service_account_detail_name = 1196;
	
	    public static final int sp_service_account_detail_opera_desc = 1197;
	
	    public static final int sp_service_account_detail_opera_title = 1198;
	
	    public static final int sp_toast = 1199;
	
	    /**
	     * '_' (0x5F) is below every lowercase letter, so the whole sp_ run, ending with sp_toast
	     * at 1199, precedes spacing at 1200.
	     */
	    public static final int spacing = 1200;
	
	    public static final int spanCount = 1201;
	
	    public static final int spinBars = 1202;
	
	    public static final int spinnerDropDownItemStyle = 1203;
	
	    public static final int spinnerStyle = 1204;
	
	    public static final int splitTrack = 1205;
	
	    public static final int srcCompat = 1206;
	
	    public static final int stackFromEnd = 1207;
	
	    public static final int staggered = 1208;
	
	    public static final int standerSize = 1209;
	
	    public static final int startDestination = 1210;
	
	    public static final int startFillColor = 1211;
	
	    public static final int startIconCheckable = 1212;
	
	    public static final int startIconContentDescription = 1213;
	
	    public static final int startIconDrawable = 1214;
	
	    public static final int startIconTint = 1215;
	
	    public static final int startIconTintMode = 1216;
	
	    public static final int state_above_anchor = 1217;
	
	    public static final int state_bttont_round = 1218;
	
	    public static final int state_collapsed = 1219;
	
	    public static final int state_collapsible = 1220;
	
	    public static final int state_dragged = 1221;
	
	    public static final int state_first = 1222;
	
	    public static final int state_last = 1223;
	
	    public static final int state_liftable = 1224;
	
	    public static final int state_lifted = 1225;
	
	    /**
	     * statusBarBackground (1226) follows state_lifted (1225) because the names first differ at
	     * the fifth letter, where 'e' is below 'u'. The state_ names stay together as a block from
	     * 1217 to 1225.
	     */
	    public static final int statusBarBackground = 1226;
	
	    public static final int statusBarForeground = 1227;
	
	    public static final int statusBarScrim = 1228;
	
	    public static final int strokeColor = 1229;
	
	    public static final int strokeDashGap = 1230;
	
	    public static final int strokeDashWidth = 1231;
	
	    public static final int strokeWidth = 1232;
	
	    public static final int subMenuArrow = 1233;
	
	    public static final int subheaderColor = 1234;
	
	    public static final int subheaderInsetEnd = 1235;
	
	    public static final int subheaderInsetStart = 1236;
	
	    public static final int subheaderTextAppearance = 1237;
	
	    public static final int submitBackground = 1238;
	
	    public static final int subtitle = 1239;
	
	    public static final int subtitleCentered = 1240;
	
	    public static final int subtitleTextAppearance = 1241;
	
	    public static final int subtitleTextColor = 1242;
	
	    public static final int subtitleTextStyle = 1243;
	
	    public static final int suffixText = 1244;
	
	    public static final int suffixTextAppearance = 1245;
	
	    public static final int suffixTextColor = 1246;
	
	    public static final int suggestionRowLayout = 1247;
	
	    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1248;
	
	    public static final int switchMinWidth = 1249;
	
	    public static final int switchPadding = 1250;
	
	    public static final int switchStyle = 1251;
	
	    public static final int switchTextAppearance = 1252;
	
	    public static final int tabBackground = 1253;
	
	    public static final int tabContentStart = 1254;
	
	    public static final int tabGravity = 1255;
	
	    public static final int tabIconTint = 1256;
	
	    public static final int tabIconTintMode = 1257;
	
	    public static final int tabIndicator = 1258;
	
	    public static final int tabIndicatorAnimationDuration = 1259;
	
	    public static final int tabIndicatorAnimationMode = 1260;
	
	    public static final int tabIndicatorColor = 1261;
	
	    public static final int tabIndicatorFullWidth = 1262;
	
	    public static final int tabIndicatorGravity = 1263;
	
	    public static final int tabIndicatorHeight = 1264;
	
	    public static final int tabInlineLabel = 1265;
	
	    public static final int tabMaxWidth = 1266;
	
	    public static final int tabMinWidth = 1267;
	
	    public static final int tabMode = 1268;
	
	    public static final int tabPadding = 1269;
	
	    public static final int tabPaddingBottom = 1270;
	
	    public static final int tabPaddingEnd = 1271;
	
	    public static final int tabPaddingStart = 1272;
	
	    public static final int tabPaddingTop = 1273;
	
	    public static final int tabRippleColor = 1274;
	
	    public static final int tabSecondaryStyle = 1275;
	
	    public static final int tabSelectedTextColor = 1276;
	
	    public static final int tabStyle = 1277;
	
	    public static final int tabTextAppearance = 1278;
	
	    public static final int tabTextColor = 1279;
	
	    public static final int tabUnboundedRipple = 1280;
	
	    public static final int targetId = 1281;
	
	    public static final int targetPackage = 1282;
	
	    public static final int telltales_tailColor = 1283;
	
	    public static final int telltales_tailScale = 1284;
	
	    public static final int telltales_velocityMode = 1285;
	
	    public static final int textAllCaps = 1286;
	
	    public static final int textAppearanceBody1 = 1287;
	
	    public static final int textAppearanceBody2 = 1288;
	
	    public static final int textAppearanceBodyLarge = 1289;
	
	    public static final int textAppearanceBodyMedium = 1290;
	
	    public static final int textAppearanceBodySmall = 1291;
	
	    public static final int textAppearanceButton = 1292;
	
	    public static final int textAppearanceCaption = 1293;
	
	    public static final int textAppearanceDisplayLarge = 1294;
	
	    public static final int textAppearanceDisplayMedium = 1295;
	
	    public static final int textAppearanceDisplaySmall = 1296;
	
	    public static final int textAppearanceHeadline1 = 1297;
	
	    public static final int textAppearanceHeadline2 = 1298;
	
	    public static final int textAppearanceHeadline3 = 1299;
	
	    public static final int textAppearanceHeadline4 = 1300;
	
	    public static final int textAppearanceHeadline5 = 1301;
	
	    public static final int textAppearanceHeadline6 = 1302;
	
	    public static final int textAppearanceHeadlineLarge = 1303;
	
	    public static final int textAppearanceHeadlineMedium = 1304;
	
	    public static final int textAppearanceHeadlineSmall = 1305;
	
	    public static final int textAppearanceLabelLarge = 1306;
	
	    public static final int textAppearanceLabelMedium = 1307;
	
	    public static final int textAppearanceLabelSmall = 1308;
	
	    public static final int textAppearanceLargePopupMenu = 1309;
	
	    /**
	     * textAppearanceLineHeightEnabled (1310) lands between textAppearanceLargePopupMenu (1309)
	     * and textAppearanceListItem (1311). Sorting is by full name, not by any group a name
	     * seems to belong to.
	     */
	    public static final int textAppearanceLineHeightEnabled = 1310;
	
	    public static final int textAppearanceListItem = 1311;
	
	    public static final int textAppearanceListItemSecondary = 1312;
	
	    public static final int textAppearanceListItemSmall = 1313;
	
	    public static final int textAppearanceOverline = 1314;
	
	    public static final int textAppearancePopupMenuHeader = 1315;
	
	    public static final int textAppearanceSearchResultSubtitle = 1316;
	
	    public static final int textAppearanceSearchResultTitle = 1317;
	
	    public static final int textAppearanceSmallPopupMenu = 1318;
	
	    public static final int textAppearanceSubtitle1 = 1319;
	
	    public static final int textAppearanceSubtitle2 = 1320;
	
	    public static final int textAppearanceTitleLarge = 1321;
	
	    public static final int textAppearanceTitleMedium = 1322;
	
	    public static final int textAppearanceTitleSmall = 1323;
	
	    public static final int textColor = 1324;
	
	    public static final int textColorAlertDialogListItem = 1325;
	
	    public static final int textColorError = 1326;
	
	    public static final int textColorSearchUrl = 1327;
	
	    public static final int textEndPadding = 1328;
	
	    public static final int textFontColor = 1329;
	
	    public static final int textInputFilledDenseStyle = 1330;
	
	    public static final int textInputFilledExposedDropdownMenuStyle = 1331;
	
	    public static final int textInputFilledStyle = 1332;
	
	    public static final int textInputLayoutFocusedRectEnabled = 1333;
	
	    public static final int textInputOutlinedDenseStyle = 1334;
	
	    public static final int textInputOutlinedExposedDropdownMenuStyle = 1335;
	
	    public static final int textInputOutlinedStyle = 1336;
	
	    public static final int textInputStyle = 1337;
	
	    public static final int textLocale = 1338;
	
	    public static final int textSize = 1339;
	
	    public static final int textSizeDay = 1340;
	
	    public static final int textSizeDayName = 1341;
	
	    public static final int textSizeMonth = 1342;
	
	    public static final int textStartPadding = 1343;
	
	    public static final int theme = 1344;
	
	    public static final int themeLineHeight = 1345;
	
	    public static final int thickness = 1346;
	
	    public static final int thumbColor = 1347;
	
	    public static final int thumbElevation = 1348;
	
	    public static final int thumbRadius = 1349;
	
	    public static final int thumbStrokeColor = 1350;
	
	    public static final int thumbStrokeWidth = 1351;
	
	    public static final int thumbTextPadding = 1352;
	
	    public static final int thumbTint = 1353;
	
	    public static final int thumbTintMode = 1354;
	
	    public static final int tickColor = 1355;
	
	    public static final int tickColorActive = 1356;
	
	    public static final int tickColorInactive = 1357;
	
	    public static final int tickMark = 1358;
	
	    public static final int tickMarkTint = 1359;
	
	    public static final int tickMarkTintMode = 1360;
	
	    public static final int tickVisible = 1361;
	
	    public static final int tint = 1362;
	
	    public static final int tintMode = 1363;
	
	    public static final int title = 1364;
	
	    public static final int titleCentered = 1365;
	
	    public static final int titleCollapseMode = 1366;
	
	    public static final int titleEnabled = 1367;
	
	    public static final int titleMargin = 1368;
	
	    public static final int titleMarginBottom = 1369;
	
	    public static final int titleMarginEnd = 1370;
	
	    public static final int titleMarginStart = 1371;
	
	    public static final int titleMarginTop = 1372;
	
	    public static final int titleMargins = 1373;
	
	    public static final int titlePositionInterpolator = 1374;
	
	    public static final int titleTextAppearance = 1375;
	
	    public static final int titleTextColor = 1376;
	
	    public static final int titleTextStyle = 1377;
	
	    /**
	     * title_color follows titleTextStyle (1377) because 'T' (0x54) is below '_' (0x5F) in
	     * character order, so every titleX name sorts first.
	     */
	    public static final int title_color = 1378;
	
	    public static final int title_size = 1379;
	
	    public static final int toolbarId = 1380;
	
	    public static final int toolbarNavigationButtonStyle = 1381;
	
	    public static final int toolbarStyle = 1382;
	
	    public static final int toolbarSurfaceStyle = 1383;
	
	    public static final int tooltipForegroundColor = 1384;
	
	    public static final int tooltipFrameBackground = 1385;
	
	    public static final int tooltipStyle = 1386;
	
	    public static final int tooltipText = 1387;
	
	    public static final int topInsetScrimEnabled = 1388;
	
	    public static final int totalCount = 1389;
	
	    public static final int touchAnchorId = 1390;
	
	    public static final int touchAnchorSide = 1391;
	
	    public static final int touchRegionId = 1392;
	
	    public static final int track = 1393;
	
	    public static final int trackColor = 1394;
	
	    public static final int trackColorActive = 1395;
	
	    public static final int trackColorInactive = 1396;
	
	    public static final int trackCornerRadius = 1397;
	
	    public static final int trackHeight = 1398;
	
	    public static final int trackThickness = 1399;
	
	    public static final int trackTint = 1400;
	
	    public static final int trackTintMode = 1401;
	
	    public static final int transitionDisable = 1402;
	
	    public static final int transitionEasing = 1403;
	
	    public static final int transitionFlags = 1404;
	
	    public static final int transitionPathRotate = 1405;
	
	    public static final int transitionShapeAppearance = 1406;
	
	    public static final int triangleColor = 1407;
	
	    public static final int triggerId = 1408;
	
	    public static final int triggerReceiver = 1409;
	
	    public static final int triggerSlack = 1410;
	
	    public static final int ttcIndex = 1411;
	
	    /**
	     * ucrop_artv_ratio_title, ucrop_artv_ratio_x and ucrop_artv_ratio_y (1412 to 1414) are
	     * distinct from ucrop_aspect_ratio_x and ucrop_aspect_ratio_y (1415, 1416). "artv" sorts
	     * first because 'r' is below 's'.
	     */
	    public static final int ucrop_artv_ratio_title = 1412;
	
	    public static final int ucrop_artv_ratio_x = 1413;
	
	    public static final int ucrop_artv_ratio_y = 1414;
	
	    public static final int ucrop_aspect_ratio_x = 1415;
	
	    public static final int ucrop_aspect_ratio_y = 1416;
	
	    public static final int ucrop_circle_dimmed_layer = 1417;
	
	    public static final int ucrop_dimmed_color = 1418;
	
	    public static final int ucrop_frame_color = 1419;
	
	    public static final int ucrop_frame_stroke_size = 1420;
	
	    public static final int ucrop_grid_color = 1421;
	
	    public static final int ucrop_grid_column_count = 1422;
	
	    public static final int ucrop_grid_row_count = 1423;
	
	    public static final int ucrop_grid_stroke_size = 1424;
	
	    public static final int ucrop_show_frame = 1425;
	
	    public static final int ucrop_show_grid = 1426;
	
	    public static final int ucrop_show_oval_crop_frame = 1427;
	
	    /**
	     * Uppercase letters order before lowercase ones, so unSelectedColor and unSelectedRaduis
	     * (1428, 1429) sit ahead of unableBackgroundColor (1430) even though 'S' follows 'a'
	     * alphabetically.
	     */
	    public static final int unSelectedColor = 1428;
	
	    public static final int unSelectedRaduis = 1429;
	
	    public static final int unableBackgroundColor = 1430;
	
	    public static final int unableStrokeColor = 1431;
	
	    public static final int unableStrokeWidth = 1432;
	
	    public static final int unableTextColor = 1433;
	
	    /**
	     * unselectedColor (1434) and unSelectedColor (1428) differ only in the case of one letter.
	     * Java names are case-sensitive, so these are two constants with two ids, and using the
	     * other spelling still compiles.
	     */
	    public static final int unselectedColor = 1434;
	
	    public static final int uri = 1435;
	
	    public static final int useCompatPadding = 1436;
	
	    public static final int useMaterialThemeColors = 1437;
	
	    public static final int values = 1438;
	
	    public static final int verticalOffset = 1439;
	
	    public static final int verticalOffsetWithText = 1440;
	
	    public static final int viewInflaterClass = 1441;
	
	    public static final int visibilityMode = 1442;
	
	    public static final int voiceIcon = 1443;
	
	    /**
	     * The six vpi names run 1444 to 1449 and are all set apart by the letter after "vpi":
	     * Circle, Icon, Line, Tab, Title, Underline.
	     */
	    public static final int vpiCirclePageIndicatorStyle = 1444;
	
	    public static final int vpiIconPageIndicatorStyle = 1445;
	
	    public static final int vpiLinePageIndicatorStyle = 1446;
	
	    public static final int vpiTabPageIndicatorStyle = 1447;
	
	    public static final int vpiTitlePageIndicatorStyle = 1448;
	
	    public static final int vpiUnderlinePageIndicatorStyle = 1449;
	
	    public static final int warmth = 1450;
	
	    public static final int waveDecay = 1451;
	
	    public static final int waveOffset = 1452;
	
	    public static final int wavePeriod = 1453;
	
	    public static final int waveShape = 1454;
	
	    public static final int waveVariesBy = 1455;
	
	    /**
	     * The wheel_ names take 1456 to 1494, 39 consecutive ids. wheel_yearLabel at 1494 is
	     * immediately followed by windowActionBar at 1495.
	     */
	    public static final int wheel_atmosphericEnabled = 1456;
	
	    public static final int wheel_curtainColor = 1457;
	
	    public static final int wheel_curtainCorner = 1458;
	
	    public static final int wheel_curtainEnabled = 1459;
	
	    public static final int wheel_curtainRadius = 1460;
	
	    public static final int wheel_curvedEnabled = 1461;
	
	    public static final int wheel_curvedIndicatorSpace = 1462;
	
	    public static final int wheel_curvedMaxAngle = 1463;
	
	    public static final int wheel_cyclicEnabled = 1464;
	
	    public static final int wheel_dateMode = 1465;
	
	    public static final int wheel_dayLabel = 1466;
	
	    public static final int wheel_firstLabel = 1467;
	
	    public static final int wheel_firstVisible = 1468;
	
	    public static final int wheel_hourLabel = 1469;
	
	    public static final int wheel_indicatorColor = 1470;
	
	    public static final int wheel_indicatorEnabled = 1471;
	
	    public static final int wheel_indicatorSize = 1472;
	
	    public static final int wheel_isDecimal = 1473;
	
	    public static final int wheel_itemSpace = 1474;
	
	    public static final int wheel_itemTextAlign = 1475;
	
	    public static final int wheel_itemTextBoldSelected = 1476;
	
	    public static final int wheel_itemTextColor = 1477;
	
	    public static final int wheel_itemTextColorSelected = 1478;
	
	    public static final int wheel_itemTextSize = 1479;
	
	    public static final int wheel_itemTextSizeSelected = 1480;
	
	    public static final int wheel_label = 1481;
	
	    public static final int wheel_maxNumber = 1482;
	
	    public static final int wheel_maxWidthText = 1483;
	
	    public static final int wheel_minNumber = 1484;
	
	    public static final int wheel_minuteLabel = 1485;
	
	    public static final int wheel_monthLabel = 1486;
	
	    public static final int wheel_sameWidthEnabled = 1487;
	
	    public static final int wheel_secondLabel = 1488;
	
	    public static final int wheel_stepNumber = 1489;
	
	    public static final int wheel_thirdLabel = 1490;
	
	    public static final int wheel_thirdVisible = 1491;
	
	    public static final int wheel_timeMode = 1492;
	
	    public static final int wheel_visibleItemCount = 1493;
	
	    public static final int wheel_yearLabel = 1494;
	
	    public static final int windowActionBar = 1495;
	
	    public static final int windowActionBarOverlay = 1496;
	
	    public static final int windowActionModeOverlay = 1497;
	
	    public static final int windowFixedHeightMajor = 1498;
	
	    public static final int windowFixedHeightMinor = 1499;
	
	    public static final int windowFixedWidthMajor = 1500;
	
	    public static final int windowFixedWidthMinor = 1501;
	
	    public static final int windowMinWidthMajor = 1502;
	
	    public static final int windowMinWidthMinor = 1503;
	
	    public static final int windowNoTitle = 1504;
	
	    public static final int yearSelectedStyle = 1505;
	
	    public static final int yearStyle = 1506;
	
	    public static final int yearTodayStyle = 1507;
	
	    /**
	     * The ten zxing_ names close the class, 1508 through 1517, since 'z' sorts after every
	     * other leading letter used here.
	     */
	    public static final int zxing_framing_rect_height = 1508;
	
	    public static final int zxing_framing_rect_width = 1509;
	
	    public static final int zxing_possible_result_points = 1510;
	
	    public static final int zxing_preview_scaling_strategy = 1511;
	
	    public static final int zxing_result_view = 1512;
	
	    public static final int zxing_scanner_layout = 1513;
	
	    public static final int zxing_use_texture_view = 1514;
	
	    public static final int zxing_viewfinder_laser = 1515;
	
	    public static final int zxing_viewfinder_laser_visibility = 1516;
	
	    /**
	     * This is the highest id in the file. 1517 = 1156 + 361, which matches the 362 names in
	     * this class.
	     */
	    public static final int zxing_viewfinder_mask = 1517;
	}

	/**
	 * Eight ids, 74 through 81, starting one past the last anim id (73), so array and anim share
	 * no value. The run is in the same character order, so quickSideBarLetters (78), with its
	 * uppercase letters inside the name, still falls between open_file_as_type and
	 * string_array_bit_rate by its leading 'q'.
	 */
	public static final class array {
	    public static final int arrays_enhance = 74;
	
	    public static final int encryption_mode_values = 75;
	
	    public static final int group_operate_tips = 76;
	
	    public static final int open_file_as_type = 77;
	
	    public static final int quickSideBarLetters = 78;
	
	    public static final int string_array_bit_rate = 79;
	
	    public static final int string_array_frame_rate = 80;
	
	    public static final int string_array_resolutions = 81;
	}

	/**
	 * 73 ids, 1 through 73, in the same character order. The twelve abc_ names take 1 to 12
	 * because "abc" sorts before "act", and activity_calling_close follows at 13.
	 */
	public static final class anim {
	    /**
	     * The lowest id in the file is 1. No id here is zero or negative.
	     */
	    public static final int abc_fade_in = 1;
	
	    public static final int abc_fade_out = 2;
	
	    public static final int abc_grow_fade_in_from_bottom = 3;
	
	    public static final int abc_popup_enter = 4;
	
	    public static final int abc_popup_exit = 5;
	
	    public static final int abc_shrink_fade_out_from_bottom = 6;
	
	    public static final int abc_slide_in_bottom = 7;
	
	    public static final int abc_slide_in_top = 8;
	
	    public static final int abc_slide_out_bottom = 9;
	
	    public static final int abc_slide_out_top = 10;
	
	    public static final int abc_tooltip_enter = 11;
	
	    public static final int abc_tooltip_exit = 12;
	
	    public static final int activity_calling_close = 13;
	
	    public static final int activity_calling_open = 14;
	
	    public static final int activity_fix = 15;
	
	    public static final int alpha_in = 16;
	
	    public static final int alpha_out = 17;
	
	    public static final int anim_hold = 18;
	
	    public static final int anim_rotate = 19;
	
	    public static final int bottom_in = 20;
	
	    public static final int bottom_out = 21;
	
	    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 22;
	
	    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 23;
	
	    public static final int btn_checkbox_to_checked_icon_null_animation = 24;
	
	    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 25;
	
	    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 26;
	
	    public static final int btn_checkbox_to_unchecked_icon_null_animation = 27;
	
	    public static final int btn_radio_to_off_mtrl_dot_group_animation = 28;
	
	    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 29;
	
	    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 30;
	
	    public static final int btn_radio_to_on_mtrl_dot_group_animation = 31;
	
	    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 32;
	
	    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 33;
	
	    public static final int camera_activity_close = 34;
	
	    public static final int camera_activity_open = 35;
	
	    /**
	     * cycle_3 (36) sorts by its letters first. The digit only matters against another name
	     * with the same "cycle_" prefix, and there is none here.
	     */
	    public static final int cycle_3 = 36;
	
	    public static final int default_dialog_in = 37;
	
	    public static final int default_dialog_out = 38;
	
	    public static final int design_bottom_sheet_slide_in = 39;
	
	    public static final int design_bottom_sheet_slide_out = 40;
	
	    public static final int design_snackbar_in = 41;
	
	    public static final int design_snackbar_out = 42;
	
	    public static final int dialog_in = 43;
	
	    public static final int dialog_out = 44;
	
	    public static final int dialog_sheet_enter = 45;
	
	    public static final int dialog_sheet_exit = 46;
	
	    public static final int fragment_fast_out_extra_slow_in = 47;
	
	    public static final int image_dialog_enter = 48;
	
	    public static final int image_dialog_exit = 49;
	
	    public static final int image_fade_in = 50;
	
	    public static final int image_fade_out = 51;
	
	    public static final int mtrl_bottom_sheet_slide_in = 52;
	
	    public static final int mtrl_bottom_sheet_slide_out = 53;
	
	    public static final int mtrl_card_lowers_interpolator = 54;
	
	    public static final int pophide_anim = 55;
	
	    public static final int popshow_anim = 56;
	
	    public static final int preview_shoot_img_open = 57;
	
	    public static final int preview_video_activity_close = 58;
	
	    public static final int preview_video_activity_open = 59;
	
	    public static final int rotate = 60;
	
	    public static final int shake = 61;
	
	    public static final int slide_left_in = 62;
	
	    public static final int slide_left_out = 63;
	
	    public static final int slide_right_in = 64;
	
	    public static final int slide_right_out = 65;
	
	    public static final int tooltip_enter = 66;
	
	    public static final int tooltip_exit = 67;
	
	    public static final int top_in = 68;
	
	    public static final int top_out = 69;
	
	    public static final int ucrop_loader_circle_path = 70;
	
	    public static final int ucrop_loader_circle_scale = 71;
	
	    public static final int waltz_window_close = 72;
	
	    public static final int waltz_window_open = 73;
	}
}
