/*
 * Declares integer constants only, grouped into nested classes named styleable, style, integer,
 * layout, drawable, id, bool, attr, color, anim and array. Every member is a public static final
 * int set from a literal, so there is no executable code, no shared mutable state and no call
 * order to keep. Within a class the numbers mostly rise by one in the character order of the
 * names, and each class holds its own band of values, from 1 in anim up to 11735 in id, with no
 * band overlapping another. Callers must use the full path, such as R2.id.tv_title, because one
 * short name often appears in several classes with different numbers.
 */
package com.alveren.module.account;

/**
 * Serves only as a namespace: it has no fields of its own, only nested classes, and being final it
 * cannot be subclassed. Each nested field is a static final int with a literal initializer, so the
 * Java compiler treats it as a constant expression and copies the number into every class that
 * reads it; a number changed here reaches a caller only after that caller is recompiled. The same
 * rule lets any of these names serve as a case label in a switch statement.
 */
public final class R2 {

    /**
     * Holds 882 constants written in two styles: 326 hex literals from 0x2669 to 0x27ae, which is
     * 9833 to 10158 in decimal, and 556 decimal literals from 11176 to 11731. Java reads both as
     * plain int, so the base makes no difference at run time; convert before comparing the two
     * kinds, e.g. 0x27ae is 2×4096 + 7×256 + 10×16 + 14 = 10158. Every number inside each of the
     * two spans is used exactly once in this class.
     */
    public static final class styleable {
        /**
         * Listed first although its value, 0x2686 or 9862, comes right after the ActionBar_ run
         * that ends at 0x2685. The listing follows character codes, where the capital L of
         * ActionBarLayout (76) sorts before the underscore of ActionBar_ (95), while the numbers
         * place the whole ActionBar_ group first. Position in the listing is therefore not a guide
         * to numeric order here.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x00002686;
        /**
         * Starts a run of 29 constants, 0x2669 through 0x2685 (9833 through 9861), each one more
         * than the line above. Since every neighbouring number in this class is already taken, a
         * new member placed in the middle of such a run cannot get a free number next to its
         * neighbours without renumbering them.
         */
        public static final int ActionBar_background = 0x00002669;
        public static final int ActionBar_backgroundSplit = 0x0000266a;
        public static final int ActionBar_backgroundStacked = 0x0000266b;
        /**
         * The six contentInset entries take 0x266c to 0x2671 (9836 to 9841). The same six suffixes
         * reappear under Toolbar_ as 11580 to 11585, so an ActionBar value and a Toolbar value for
         * the same inset never match and cannot be swapped.
         */
        public static final int ActionBar_contentInsetEnd = 0x0000266c;
        public static final int ActionBar_contentInsetEndWithActions = 0x0000266d;
        public static final int ActionBar_contentInsetLeft = 0x0000266e;
        public static final int ActionBar_contentInsetRight = 0x0000266f;
        public static final int ActionBar_contentInsetStart = 0x00002670;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00002671;
        public static final int ActionBar_customNavigationLayout = 0x00002672;
        public static final int ActionBar_displayOptions = 0x00002673;
        public static final int ActionBar_divider = 0x00002674;
        /**
         * 0x2675 is 9845. The suffix elevation recurs with other numbers: AppBarLayout_elevation
         * 0x26ac (9900), BottomAppBar_elevation 0x278d (10125), BottomNavigationView_elevation
         * 0x279a (10138), NavigationBarView_elevation 11201, NavigationView_elevation 11225 and
         * SnackbarLayout_elevation 11406; the group prefix decides the value.
         */
        public static final int ActionBar_elevation = 0x00002675;
        public static final int ActionBar_height = 0x00002676;
        public static final int ActionBar_hideOnContentScroll = 0x00002677;
        public static final int ActionBar_homeAsUpIndicator = 0x00002678;
        public static final int ActionBar_homeLayout = 0x00002679;
        public static final int ActionBar_icon = 0x0000267a;
        public static final int ActionBar_indeterminateProgressStyle = 0x0000267b;
        public static final int ActionBar_itemPadding = 0x0000267c;
        public static final int ActionBar_logo = 0x0000267d;
        public static final int ActionBar_navigationMode = 0x0000267e;
        public static final int ActionBar_popupTheme = 0x0000267f;
        public static final int ActionBar_progressBarPadding = 0x00002680;
        public static final int ActionBar_progressBarStyle = 0x00002681;
        public static final int ActionBar_subtitle = 0x00002682;
        public static final int ActionBar_subtitleTextStyle = 0x00002683;
        public static final int ActionBar_title = 0x00002684;
        public static final int ActionBar_titleTextStyle = 0x00002685;
        /**
         * 0x2687 (9863) is one past ActionBarLayout's 9862, so the count resumes where the
         * out-of-place ActionBarLayout line left it rather than where the ActionBar_ run stopped.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x00002687;
        /**
         * ActionMode_ takes six values, 0x2688 to 0x268d. Five of its suffixes also exist under
         * ActionBar_; ActionMode_background is 0x2688 and ActionBar_background is 0x2669, 31
         * apart, so the two groups never share a number.
         */
        public static final int ActionMode_background = 0x00002688;
        public static final int ActionMode_backgroundSplit = 0x00002689;
        public static final int ActionMode_closeItemLayout = 0x0000268a;
        public static final int ActionMode_height = 0x0000268b;
        public static final int ActionMode_subtitleTextStyle = 0x0000268c;
        public static final int ActionMode_titleTextStyle = 0x0000268d;
        /**
         * Two entries at 0x268e and 0x268f (9870 and 9871), continuing directly after
         * ActionMode_titleTextStyle at 0x268d.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x0000268e;
        public static final int ActivityChooserView_initialActivityCount = 0x0000268f;
        /**
         * Five entries, 0x2690 to 0x2694 (9872 to 9876). ActivityNavigator_android_name at 0x2691
         * (9873) differs from NavArgument_android_name at 11185, so a name-attribute lookup must
         * pick the group it means.
         */
        public static final int ActivityNavigator_action = 0x00002690;
        public static final int ActivityNavigator_android_name = 0x00002691;
        public static final int ActivityNavigator_data = 0x00002692;
        public static final int ActivityNavigator_dataPattern = 0x00002693;
        public static final int ActivityNavigator_targetPackage = 0x00002694;
        /**
         * Eight entries, 0x2695 to 0x269c (9877 to 9884). AlertDialog_android_layout at 0x2695
         * differs from SearchView_layout at 11346 and TabItem_android_layout at 11458.
         */
        public static final int AlertDialog_android_layout = 0x00002695;
        public static final int AlertDialog_buttonIconDimen = 0x00002696;
        public static final int AlertDialog_buttonPanelSideLayout = 0x00002697;
        public static final int AlertDialog_listItemLayout = 0x00002698;
        public static final int AlertDialog_listLayout = 0x00002699;
        public static final int AlertDialog_multiChoiceItemLayout = 0x0000269a;
        public static final int AlertDialog_showTitle = 0x0000269b;
        public static final int AlertDialog_singleChoiceItemLayout = 0x0000269c;
        /**
         * Six entries, 0x269d to 0x26a2 (9885 to 9890). StateListDrawable_ lists the same six
         * suffixes in the same order at 11433 to 11438, so each pair differs by exactly 1548
         * (11433 − 9885); that gap comes only from position, and inserting a member in either run
         * would change it.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x0000269d;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x0000269e;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x0000269f;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000026a0;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000026a1;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000026a2;
        /**
         * The two entries here, 0x26a3 and 0x26a4, sit between two groups that also hold an
         * android_drawable suffix: this one at 0x26a3 and the Transition one at 0x26a5, two apart,
         * with StateListDrawableItem_android_drawable far away at 11439.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000026a3;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000026a4;
        /**
         * Four entries, 0x26a5 to 0x26a8 (9893 to 9896); the last, android_toId, is the final
         * value before the AppBarLayout_ groups begin at 0x26a9.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000026a5;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000026a6;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000026a7;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000026a8;
        /**
         * Listed before AppBarLayout_android_background but numbered after it: the character-code
         * order puts S (83) before the underscore (95), whereas the numbers run AppBarLayout_
         * first at 0x26a9 to 0x26b0, then these four states at 0x26b1 to 0x26b4 (9905 to 9908),
         * then the three Layout_ entries.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000026b1;
        public static final int AppBarLayoutStates_state_collapsible = 0x000026b2;
        public static final int AppBarLayoutStates_state_liftable = 0x000026b3;
        public static final int AppBarLayoutStates_state_lifted = 0x000026b4;
        /**
         * 0x26b5 to 0x26b7 (9909 to 9911). The group prefix AppBarLayout_Layout itself contains an
         * underscore, so splitting such a name at its first underscore gives the wrong group; the
         * whole name must be matched.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 0x000026b5;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000026b6;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000026b7;
        /**
         * Begins the eight plain AppBarLayout_ entries at 0x26a9 (9897). The last of them,
         * AppBarLayout_statusBarForeground at 0x26b0 (9904), is unrelated in value to
         * attr.statusBarForeground at 1227.
         */
        public static final int AppBarLayout_android_background = 0x000026a9;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000026aa;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000026ab;
        public static final int AppBarLayout_elevation = 0x000026ac;
        public static final int AppBarLayout_expanded = 0x000026ad;
        public static final int AppBarLayout_liftOnScroll = 0x000026ae;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000026af;
        public static final int AppBarLayout_statusBarForeground = 0x000026b0;
        /**
         * Four entries from 0x26b8 (9912) to 0x26bb (9915). AppCompatImageView_srcCompat at 0x26b9
         * and attr.srcCompat at 1206 name the same suffix with different numbers.
         */
        public static final int AppCompatImageView_android_src = 0x000026b8;
        public static final int AppCompatImageView_srcCompat = 0x000026b9;
        public static final int AppCompatImageView_tint = 0x000026ba;
        public static final int AppCompatImageView_tintMode = 0x000026bb;
        /**
         * Four entries, 0x26bc to 0x26bf (9916 to 9919). The three tickMark suffixes also appear
         * under attr as 1358 to 1360 and under Slider_ with other numbers.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x000026bc;
        public static final int AppCompatSeekBar_tickMark = 0x000026bd;
        public static final int AppCompatSeekBar_tickMarkTint = 0x000026be;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x000026bf;
        /**
         * Seven entries, 0x26c0 to 0x26c6 (9920 to 9926). The six android_drawable entries are
         * separate from the eight AppCompatTextView drawable entries at 0x26cd to 0x26d4, so the
         * two groups cannot share lookups.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x000026c0;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x000026c1;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x000026c2;
        public static final int AppCompatTextHelper_android_drawableRight = 0x000026c3;
        public static final int AppCompatTextHelper_android_drawableStart = 0x000026c4;
        public static final int AppCompatTextHelper_android_drawableTop = 0x000026c5;
        public static final int AppCompatTextHelper_android_textAppearance = 0x000026c6;
        /**
         * 0x26c7 is 9927, one above AppCompatTextHelper_android_textAppearance at 0x26c6 (9926).
         * The same suffix also appears as ThemeEnforcement_android_textAppearance 11568 and
         * Tooltip_android_textAppearance 11610, so the full name, not the suffix, picks the
         * number.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x000026c7;
        /**
         * The five autoSize entries run 0x26c8 to 0x26cc (9928 to 9932); under attr the same five
         * names run 147 to 151.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x000026c8;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x000026c9;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x000026ca;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x000026cb;
        public static final int AppCompatTextView_autoSizeTextType = 0x000026cc;
        public static final int AppCompatTextView_drawableBottomCompat = 0x000026cd;
        public static final int AppCompatTextView_drawableEndCompat = 0x000026ce;
        public static final int AppCompatTextView_drawableLeftCompat = 0x000026cf;
        public static final int AppCompatTextView_drawableRightCompat = 0x000026d0;
        public static final int AppCompatTextView_drawableStartCompat = 0x000026d1;
        public static final int AppCompatTextView_drawableTint = 0x000026d2;
        public static final int AppCompatTextView_drawableTintMode = 0x000026d3;
        public static final int AppCompatTextView_drawableTopCompat = 0x000026d4;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x000026d5;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x000026d6;
        /**
         * 0x26d7 is 9943. The fontFamily suffix appears again as TextAppearance_fontFamily 11498
         * and TextAppearance_android_fontFamily 11486, so both plain and android_ forms exist and
         * differ.
         */
        public static final int AppCompatTextView_fontFamily = 0x000026d7;
        public static final int AppCompatTextView_fontVariationSettings = 0x000026d8;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x000026d9;
        public static final int AppCompatTextView_lineHeight = 0x000026da;
        public static final int AppCompatTextView_textAllCaps = 0x000026db;
        public static final int AppCompatTextView_textLocale = 0x000026dc;
        /**
         * Opens the largest group, 127 entries from 0x26dd (9949) to 0x275b (10075); 10075 − 9949
         * + 1 = 127 checks the count.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x000026dd;
        public static final int AppCompatTheme_actionBarItemBackground = 0x000026de;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x000026df;
        public static final int AppCompatTheme_actionBarSize = 0x000026e0;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x000026e1;
        public static final int AppCompatTheme_actionBarStyle = 0x000026e2;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x000026e3;
        public static final int AppCompatTheme_actionBarTabStyle = 0x000026e4;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x000026e5;
        public static final int AppCompatTheme_actionBarTheme = 0x000026e6;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x000026e7;
        public static final int AppCompatTheme_actionButtonStyle = 0x000026e8;
        public static final int AppCompatTheme_actionDropDownStyle = 0x000026e9;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x000026ea;
        public static final int AppCompatTheme_actionMenuTextColor = 0x000026eb;
        public static final int AppCompatTheme_actionModeBackground = 0x000026ec;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x000026ed;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x000026ee;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x000026ef;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x000026f0;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x000026f1;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x000026f2;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x000026f3;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x000026f4;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x000026f5;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x000026f6;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x000026f7;
        public static final int AppCompatTheme_actionModeStyle = 0x000026f8;
        public static final int AppCompatTheme_actionModeTheme = 0x000026f9;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x000026fa;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x000026fb;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x000026fc;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x000026fd;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x000026fe;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x000026ff;
        /**
         * 0x26ff is 9983 and 0x2700 is 9984: the hex digits carry here but the run stays
         * continuous, so the jump in the written digits does not mark a new group.
         */
        public static final int AppCompatTheme_alertDialogStyle = 0x00002700;
        public static final int AppCompatTheme_alertDialogTheme = 0x00002701;
        /**
         * The android_ entries are not grouped apart; they sort among the others by character
         * code, so android_windowAnimationStyle follows alertDialogTheme because n (110) comes
         * after l (108).
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00002702;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00002703;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00002704;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00002705;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00002706;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00002707;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00002708;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00002709;
        public static final int AppCompatTheme_buttonBarStyle = 0x0000270a;
        public static final int AppCompatTheme_buttonStyle = 0x0000270b;
        public static final int AppCompatTheme_buttonStyleSmall = 0x0000270c;
        public static final int AppCompatTheme_checkboxStyle = 0x0000270d;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000270e;
        /**
         * 0x270f is 9999 and the next entry, colorBackgroundFloating at 0x2710, is 10000, a handy
         * reference point when converting neighbouring values.
         */
        public static final int AppCompatTheme_colorAccent = 0x0000270f;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00002710;
        public static final int AppCompatTheme_colorButtonNormal = 0x00002711;
        public static final int AppCompatTheme_colorControlActivated = 0x00002712;
        public static final int AppCompatTheme_colorControlHighlight = 0x00002713;
        public static final int AppCompatTheme_colorControlNormal = 0x00002714;
        public static final int AppCompatTheme_colorError = 0x00002715;
        public static final int AppCompatTheme_colorPrimary = 0x00002716;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00002717;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00002718;
        public static final int AppCompatTheme_controlBackground = 0x00002719;
        public static final int AppCompatTheme_dialogCornerRadius = 0x0000271a;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x0000271b;
        public static final int AppCompatTheme_dialogTheme = 0x0000271c;
        public static final int AppCompatTheme_dividerHorizontal = 0x0000271d;
        public static final int AppCompatTheme_dividerVertical = 0x0000271e;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000271f;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00002720;
        public static final int AppCompatTheme_editTextBackground = 0x00002721;
        public static final int AppCompatTheme_editTextColor = 0x00002722;
        public static final int AppCompatTheme_editTextStyle = 0x00002723;
        /**
         * 0x2724 (10020) against ActionBar_homeAsUpIndicator at 0x2678 (9848): same suffix, 172
         * apart.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00002724;
        public static final int AppCompatTheme_imageButtonStyle = 0x00002725;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00002726;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00002727;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00002728;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00002729;
        public static final int AppCompatTheme_listMenuViewStyle = 0x0000272a;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x0000272b;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x0000272c;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x0000272d;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x0000272e;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000272f;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x00002730;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x00002731;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00002732;
        public static final int AppCompatTheme_panelBackground = 0x00002733;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00002734;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00002735;
        public static final int AppCompatTheme_popupMenuStyle = 0x00002736;
        public static final int AppCompatTheme_popupWindowStyle = 0x00002737;
        public static final int AppCompatTheme_radioButtonStyle = 0x00002738;
        public static final int AppCompatTheme_ratingBarStyle = 0x00002739;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x0000273a;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x0000273b;
        public static final int AppCompatTheme_searchViewStyle = 0x0000273c;
        public static final int AppCompatTheme_seekBarStyle = 0x0000273d;
        public static final int AppCompatTheme_selectableItemBackground = 0x0000273e;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x0000273f;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x00002740;
        public static final int AppCompatTheme_spinnerStyle = 0x00002741;
        public static final int AppCompatTheme_switchStyle = 0x00002742;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00002743;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00002744;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00002745;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00002746;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00002747;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00002748;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00002749;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x0000274a;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x0000274b;
        public static final int AppCompatTheme_textColorSearchUrl = 0x0000274c;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x0000274d;
        public static final int AppCompatTheme_toolbarStyle = 0x0000274e;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x0000274f;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x00002750;
        public static final int AppCompatTheme_viewInflaterClass = 0x00002751;
        /**
         * The ten window entries here, 0x2752 to 0x275b (10066 to 10075), reappear under attr at
         * 1495 to 1504 in the same order, so each pair is 8571 apart; that gap comes only from
         * listing position.
         */
        public static final int AppCompatTheme_windowActionBar = 0x00002752;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00002753;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00002754;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00002755;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00002756;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00002757;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00002758;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x00002759;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x0000275a;
        public static final int AppCompatTheme_windowNoTitle = 0x0000275b;
        /**
         * Twelve entries, 0x275c (10076) to 0x2767 (10087), starting one past the last
         * AppCompatTheme value at 10075.
         */
        public static final int Badge_backgroundColor = 0x0000275c;
        public static final int Badge_badgeGravity = 0x0000275d;
        public static final int Badge_badgeRadius = 0x0000275e;
        public static final int Badge_badgeTextColor = 0x0000275f;
        public static final int Badge_badgeWidePadding = 0x00002760;
        public static final int Badge_badgeWithTextRadius = 0x00002761;
        public static final int Badge_horizontalOffset = 0x00002762;
        public static final int Badge_horizontalOffsetWithText = 0x00002763;
        public static final int Badge_maxCharacterCount = 0x00002764;
        public static final int Badge_number = 0x00002765;
        public static final int Badge_verticalOffset = 0x00002766;
        public static final int Badge_verticalOffsetWithText = 0x00002767;
        /**
         * Nine entries, 0x2768 to 0x2770 (10088 to 10096). BaseProgressIndicator_trackColor at
         * 0x276e differs from Slider_trackColor at 11393 though the suffix matches.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 0x00002768;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x00002769;
        public static final int BaseProgressIndicator_indicatorColor = 0x0000276a;
        public static final int BaseProgressIndicator_minHideDelay = 0x0000276b;
        public static final int BaseProgressIndicator_showAnimationBehavior = 0x0000276c;
        public static final int BaseProgressIndicator_showDelay = 0x0000276d;
        public static final int BaseProgressIndicator_trackColor = 0x0000276e;
        public static final int BaseProgressIndicator_trackCornerRadius = 0x0000276f;
        public static final int BaseProgressIndicator_trackThickness = 0x00002770;
        /**
         * Twenty-two entries, 0x2771 (10097) to 0x2786 (10118). WheelView_ repeats the same 22
         * suffixes in the same order at 11670 to 11691, a fixed gap of 1573, and attr has its own
         * wheel_ numbers near 1456.
         */
        public static final int BaseWheelLayout_wheel_atmosphericEnabled = 0x00002771;
        public static final int BaseWheelLayout_wheel_curtainColor = 0x00002772;
        public static final int BaseWheelLayout_wheel_curtainCorner = 0x00002773;
        public static final int BaseWheelLayout_wheel_curtainEnabled = 0x00002774;
        public static final int BaseWheelLayout_wheel_curtainRadius = 0x00002775;
        public static final int BaseWheelLayout_wheel_curvedEnabled = 0x00002776;
        public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 0x00002777;
        public static final int BaseWheelLayout_wheel_curvedMaxAngle = 0x00002778;
        public static final int BaseWheelLayout_wheel_cyclicEnabled = 0x00002779;
        public static final int BaseWheelLayout_wheel_indicatorColor = 0x0000277a;
        public static final int BaseWheelLayout_wheel_indicatorEnabled = 0x0000277b;
        public static final int BaseWheelLayout_wheel_indicatorSize = 0x0000277c;
        public static final int BaseWheelLayout_wheel_itemSpace = 0x0000277d;
        public static final int BaseWheelLayout_wheel_itemTextAlign = 0x0000277e;
        public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 0x0000277f;
        public static final int BaseWheelLayout_wheel_itemTextColor = 0x00002780;
        public static final int BaseWheelLayout_wheel_itemTextColorSelected = 0x00002781;
        public static final int BaseWheelLayout_wheel_itemTextSize = 0x00002782;
        public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 0x00002783;
        public static final int BaseWheelLayout_wheel_maxWidthText = 0x00002784;
        public static final int BaseWheelLayout_wheel_sameWidthEnabled = 0x00002785;
        public static final int BaseWheelLayout_wheel_visibleItemCount = 0x00002786;
        /**
         * Five entries, 0x2787 to 0x278b (10119 to 10123). The spacing suffix here is 0x2789
         * (10121), while attr.spacing is 1200.
         */
        public static final int BezierBannerView_selectedColor = 0x00002787;
        public static final int BezierBannerView_selectedRaduis = 0x00002788;
        public static final int BezierBannerView_spacing = 0x00002789;
        public static final int BezierBannerView_unSelectedColor = 0x0000278a;
        public static final int BezierBannerView_unSelectedRaduis = 0x0000278b;
        /**
         * Twelve entries, 0x278c to 0x2797 (10124 to 10135). The backgroundTint suffix also
         * appears under BottomNavigationView_, BottomSheetBehavior_Layout_, NavigationBarView_,
         * SnackbarLayout_, Tooltip_ and ViewBackgroundHelper_, each with its own number.
         */
        public static final int BottomAppBar_backgroundTint = 0x0000278c;
        public static final int BottomAppBar_elevation = 0x0000278d;
        public static final int BottomAppBar_fabAlignmentMode = 0x0000278e;
        public static final int BottomAppBar_fabAnimationMode = 0x0000278f;
        public static final int BottomAppBar_fabCradleMargin = 0x00002790;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x00002791;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x00002792;
        public static final int BottomAppBar_hideOnScroll = 0x00002793;
        public static final int BottomAppBar_navigationIconTint = 0x00002794;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x00002795;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x00002796;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x00002797;
        /**
         * Thirteen entries, 0x2798 (10136) to 0x27a4 (10148). Most of these suffixes recur under
         * NavigationBarView_ at 11200 to 11213 in a different arrangement, so no fixed gap links
         * the two groups.
         */
        public static final int BottomNavigationView_android_minHeight = 0x00002798;
        public static final int BottomNavigationView_backgroundTint = 0x00002799;
        public static final int BottomNavigationView_elevation = 0x0000279a;
        public static final int BottomNavigationView_itemBackground = 0x0000279b;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x0000279c;
        public static final int BottomNavigationView_itemIconSize = 0x0000279d;
        public static final int BottomNavigationView_itemIconTint = 0x0000279e;
        public static final int BottomNavigationView_itemRippleColor = 0x0000279f;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x000027a0;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000027a1;
        public static final int BottomNavigationView_itemTextColor = 0x000027a2;
        public static final int BottomNavigationView_labelVisibilityMode = 0x000027a3;
        public static final int BottomNavigationView_menu = 0x000027a4;
        /**
         * Ten entries, 0x27a5 (10149) to 0x27ae (10158); the last is the highest hex value, and
         * the next number used in this class is 11176.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000027a5;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 0x000027a6;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 0x000027a7;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000027a8;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x000027a9;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000027aa;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000027ab;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000027ac;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000027ad;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000027ae;

    /**
     * Indentation drops to four spaces here, yet no brace closes styleable until after the zxing
     * entry at 11731, so this field and every one down to there is R2.styleable.<name>. The values
     * switch to decimal and start at 11176.
     */
    public static final int NavAction_exitAnim = 11176;
    public static final int NavAction_launchSingleTop = 11177;
    public static final int NavAction_popEnterAnim = 11178;
    public static final int NavAction_popExitAnim = 11179;
    public static final int NavAction_popUpTo = 11180;
    public static final int NavAction_popUpToInclusive = 11181;
    public static final int NavAction_popUpToSaveState = 11182;
    public static final int NavAction_restoreState = 11183;
    /**
     * Four entries, 11184 to 11187. NavArgument_argType at 11186 and attr.argType at 136 share a
     * suffix only.
     */
    public static final int NavArgument_android_defaultValue = 11184;
    public static final int NavArgument_android_name = 11185;
    public static final int NavArgument_argType = 11186;
    public static final int NavArgument_nullable = 11187;
    /**
     * Four entries, 11188 to 11191, with NavDeepLink_action at 11188 distinct from
     * ActivityNavigator_action at 0x2690 (9872) and attr.action at 83.
     */
    public static final int NavDeepLink_action = 11188;
    public static final int NavDeepLink_android_autoVerify = 11189;
    public static final int NavDeepLink_mimeType = 11190;
    public static final int NavDeepLink_uri = 11191;
    /**
     * 11192, while attr.startDestination is 1210; the navigator and host entries that follow take
     * 11193 and 11194.
     */
    public static final int NavGraphNavigator_startDestination = 11192;
    public static final int NavHost_navGraph = 11193;
    public static final int NavInclude_graph = 11194;
    /**
     * Five entries, 11195 to 11199, listed before NavigationBarView_ because A (65) sorts before V
     * (86).
     */
    public static final int NavigationBarActiveIndicator_android_color = 11195;
    public static final int NavigationBarActiveIndicator_android_height = 11196;
    public static final int NavigationBarActiveIndicator_android_width = 11197;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 11198;
    public static final int NavigationBarActiveIndicator_shapeAppearance = 11199;
    /**
     * Fourteen entries, 11200 to 11213, each one above the last.
     */
    public static final int NavigationBarView_backgroundTint = 11200;
    public static final int NavigationBarView_elevation = 11201;
    public static final int NavigationBarView_itemActiveIndicatorStyle = 11202;
    public static final int NavigationBarView_itemBackground = 11203;
    public static final int NavigationBarView_itemIconSize = 11204;
    public static final int NavigationBarView_itemIconTint = 11205;
    public static final int NavigationBarView_itemPaddingBottom = 11206;
    public static final int NavigationBarView_itemPaddingTop = 11207;
    public static final int NavigationBarView_itemRippleColor = 11208;
    public static final int NavigationBarView_itemTextAppearanceActive = 11209;
    public static final int NavigationBarView_itemTextAppearanceInactive = 11210;
    public static final int NavigationBarView_itemTextColor = 11211;
    public static final int NavigationBarView_labelVisibilityMode = 11212;
    public static final int NavigationBarView_menu = 11213;
    /**
     * Three entries, 11214 to 11216; NavigationRailView_headerLayout at 11214 is distinct from
     * NavigationView_headerLayout at 11226.
     */
    public static final int NavigationRailView_headerLayout = 11214;
    public static final int NavigationRailView_itemMinHeight = 11215;
    public static final int NavigationRailView_menuGravity = 11216;
    /**
     * Thirty-four entries, 11217 to 11250. NavigationView_android_maxWidth at 11220 differs from
     * SearchView_android_maxWidth 11340, SnackbarLayout_android_maxWidth 11401 and
     * TextInputLayout_android_maxWidth 11505.
     */
    public static final int NavigationView_android_background = 11217;
    public static final int NavigationView_android_fitsSystemWindows = 11218;
    public static final int NavigationView_android_layout_gravity = 11219;
    public static final int NavigationView_android_maxWidth = 11220;
    public static final int NavigationView_bottomInsetScrimEnabled = 11221;
    public static final int NavigationView_dividerInsetEnd = 11222;
    public static final int NavigationView_dividerInsetStart = 11223;
    public static final int NavigationView_drawerLayoutCornerSize = 11224;
    public static final int NavigationView_elevation = 11225;
    public static final int NavigationView_headerLayout = 11226;
    public static final int NavigationView_itemBackground = 11227;
    public static final int NavigationView_itemHorizontalPadding = 11228;
    public static final int NavigationView_itemIconPadding = 11229;
    public static final int NavigationView_itemIconSize = 11230;
    public static final int NavigationView_itemIconTint = 11231;
    public static final int NavigationView_itemMaxLines = 11232;
    public static final int NavigationView_itemShapeAppearance = 11233;
    public static final int NavigationView_itemShapeAppearanceOverlay = 11234;
    public static final int NavigationView_itemShapeFillColor = 11235;
    public static final int NavigationView_itemShapeInsetBottom = 11236;
    public static final int NavigationView_itemShapeInsetEnd = 11237;
    public static final int NavigationView_itemShapeInsetStart = 11238;
    public static final int NavigationView_itemShapeInsetTop = 11239;
    public static final int NavigationView_itemTextAppearance = 11240;
    public static final int NavigationView_itemTextColor = 11241;
    public static final int NavigationView_itemVerticalPadding = 11242;
    public static final int NavigationView_menu = 11243;
    public static final int NavigationView_shapeAppearance = 11244;
    public static final int NavigationView_shapeAppearanceOverlay = 11245;
    public static final int NavigationView_subheaderColor = 11246;
    public static final int NavigationView_subheaderInsetEnd = 11247;
    public static final int NavigationView_subheaderInsetStart = 11248;
    public static final int NavigationView_subheaderTextAppearance = 11249;
    public static final int NavigationView_topInsetScrimEnabled = 11250;
    /**
     * Comes after NavigationView_ because the names part at the seventh letter, where i (105)
     * sorts before o (111); values 11251 to 11253.
     */
    public static final int Navigator_android_id = 11251;
    public static final int Navigator_android_label = 11252;
    public static final int Navigator_route = 11253;
    /**
     * Four entries, 11254 to 11257; the same four wheel_ suffixes sit under attr at 1473, 1482,
     * 1484 and 1489, not in one run, because other wheel_ names sort between them there.
     */
    public static final int NumberWheelLayout_wheel_isDecimal = 11254;
    public static final int NumberWheelLayout_wheel_maxNumber = 11255;
    public static final int NumberWheelLayout_wheel_minNumber = 11256;
    public static final int NumberWheelLayout_wheel_stepNumber = 11257;
    /**
     * Two entries, 11258 and 11259. OnClick_targetId at 11259 and attr.targetId at 1281 share the
     * suffix only.
     */
    public static final int OnClick_clickAction = 11258;
    public static final int OnClick_targetId = 11259;
    /**
     * Twelve entries, 11260 to 11271. OnSwipe_touchAnchorId at 11269 differs from
     * attr.touchAnchorId at 1390.
     */
    public static final int OnSwipe_dragDirection = 11260;
    public static final int OnSwipe_dragScale = 11261;
    public static final int OnSwipe_dragThreshold = 11262;
    public static final int OnSwipe_limitBoundsTo = 11263;
    public static final int OnSwipe_maxAcceleration = 11264;
    public static final int OnSwipe_maxVelocity = 11265;
    public static final int OnSwipe_moveWhenScrollAtTop = 11266;
    public static final int OnSwipe_nestedScrollFlags = 11267;
    public static final int OnSwipe_onTouchUp = 11268;
    public static final int OnSwipe_touchAnchorId = 11269;
    public static final int OnSwipe_touchAnchorSide = 11270;
    public static final int OnSwipe_touchRegionId = 11271;
    /**
     * A single entry at 11272, while attr.wheel_label is 1481.
     */
    public static final int OptionWheelLayout_wheel_label = 11272;
    /**
     * Three entries, 11273 to 11275, followed by PopupWindowBackgroundState at 11276. Unlike
     * ActionBarLayout at the top of the class, the longer group name here is listed after the
     * shorter one, matching its number, so listing order is not consistent across the class.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 11273;
    public static final int PopupWindow_android_popupBackground = 11274;
    public static final int PopupWindow_overlapAnchor = 11275;
    /**
     * 11276, while attr.state_above_anchor is 1217.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 11276;
    public static final int ProgressOverlay_progress_color = 11277;
    /**
     * Fourteen entries, 11278 to 11291, following ProgressOverlay_progress_color at 11277.
     */
    public static final int ProgressWheel_pwBarColor = 11278;
    public static final int ProgressWheel_pwBarLength = 11279;
    public static final int ProgressWheel_pwBarWidth = 11280;
    public static final int ProgressWheel_pwCircleColor = 11281;
    public static final int ProgressWheel_pwContourColor = 11282;
    public static final int ProgressWheel_pwContourSize = 11283;
    public static final int ProgressWheel_pwDelayMillis = 11284;
    public static final int ProgressWheel_pwRadius = 11285;
    public static final int ProgressWheel_pwRimColor = 11286;
    public static final int ProgressWheel_pwRimWidth = 11287;
    public static final int ProgressWheel_pwSpinSpeed = 11288;
    public static final int ProgressWheel_pwText = 11289;
    public static final int ProgressWheel_pwTextColor = 11290;
    public static final int ProgressWheel_pwTextSize = 11291;
    /**
     * Five entries, 11292 to 11296. PropertySet_android_alpha at 11292 differs from attr.alpha at
     * 126, and PropertySet_visibilityMode at 11296 from attr.visibilityMode at 1442.
     */
    public static final int PropertySet_android_alpha = 11292;
    public static final int PropertySet_android_visibility = 11293;
    public static final int PropertySet_layout_constraintTag = 11294;
    public static final int PropertySet_motionProgress = 11295;
    public static final int PropertySet_visibilityMode = 11296;
    /**
     * Six entries, 11297 to 11302.
     */
    public static final int QuickSideBarView_sidebarBackgroundColor = 11297;
    public static final int QuickSideBarView_sidebarItemHeight = 11298;
    public static final int QuickSideBarView_sidebarTextColor = 11299;
    public static final int QuickSideBarView_sidebarTextColorChoose = 11300;
    public static final int QuickSideBarView_sidebarTextSize = 11301;
    public static final int QuickSideBarView_sidebarTextSizeChoose = 11302;
    /**
     * RadialViewGroup takes 11303 and RangeSlider takes 11304 and 11305; RangeSlider_values at
     * 11305 and attr.values at 1438 share a suffix only.
     */
    public static final int RadialViewGroup_materialCircleRadius = 11303;
    public static final int RangeSlider_minSeparation = 11304;
    public static final int RangeSlider_values = 11305;
    /**
     * RecycleListView sorts before RecyclerView because at the eighth letter L (76) precedes r
     * (114); values 11306 and 11307.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 11306;
    public static final int RecycleListView_paddingTopNoTitle = 11307;
    /**
     * Twelve entries, 11308 to 11319. RecyclerView_spanCount at 11318 and attr.spanCount at 1201
     * differ, as do RecyclerView_stackFromEnd 11319 and attr.stackFromEnd 1207.
     */
    public static final int RecyclerView_android_clipToPadding = 11308;
    public static final int RecyclerView_android_descendantFocusability = 11309;
    public static final int RecyclerView_android_orientation = 11310;
    public static final int RecyclerView_fastScrollEnabled = 11311;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11312;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11313;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11314;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11315;
    public static final int RecyclerView_layoutManager = 11316;
    public static final int RecyclerView_reverseLayout = 11317;
    public static final int RecyclerView_spanCount = 11318;
    public static final int RecyclerView_stackFromEnd = 11319;
    /**
     * Twelve entries, 11320 to 11331. RoundImageView_border_color at 11332 follows directly and
     * differs from RoundAngleImageView_border_color at 11320, so the two image groups must not be
     * mixed.
     */
    public static final int RoundAngleImageView_border_color = 11320;
    public static final int RoundAngleImageView_border_width = 11321;
    public static final int RoundAngleImageView_corner_bottom_left_radius = 11322;
    public static final int RoundAngleImageView_corner_bottom_right_radius = 11323;
    public static final int RoundAngleImageView_corner_radius = 11324;
    public static final int RoundAngleImageView_corner_top_left_radius = 11325;
    public static final int RoundAngleImageView_corner_top_right_radius = 11326;
    public static final int RoundAngleImageView_inner_border_color = 11327;
    public static final int RoundAngleImageView_inner_border_width = 11328;
    public static final int RoundAngleImageView_is_circle = 11329;
    public static final int RoundAngleImageView_is_cover_src = 11330;
    public static final int RoundAngleImageView_mask_color = 11331;
    public static final int RoundImageView_border_color = 11332;
    public static final int RoundImageView_border_width = 11333;
    public static final int RoundImageView_round_radius = 11334;
    /**
     * 11335 and 11336, the two single-entry groups between the image views and SearchView.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 11335;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11336;
    /**
     * Seventeen entries, 11337 to 11353, where the android_ entries come first inside the group
     * because a (97) sorts before c (99).
     */
    public static final int SearchView_android_focusable = 11337;
    public static final int SearchView_android_imeOptions = 11338;
    public static final int SearchView_android_inputType = 11339;
    public static final int SearchView_android_maxWidth = 11340;
    public static final int SearchView_closeIcon = 11341;
    public static final int SearchView_commitIcon = 11342;
    public static final int SearchView_defaultQueryHint = 11343;
    public static final int SearchView_goIcon = 11344;
    public static final int SearchView_iconifiedByDefault = 11345;
    public static final int SearchView_layout = 11346;
    public static final int SearchView_queryBackground = 11347;
    public static final int SearchView_queryHint = 11348;
    public static final int SearchView_searchHintIcon = 11349;
    public static final int SearchView_searchIcon = 11350;
    public static final int SearchView_submitBackground = 11351;
    public static final int SearchView_suggestionRowLayout = 11352;
    public static final int SearchView_voiceIcon = 11353;
    /**
     * Ten entries, 11354 to 11363. cornerSize sorts before cornerSizeBottomLeft because a name
     * that is a prefix of another always comes first.
     */
    public static final int ShapeAppearance_cornerFamily = 11354;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 11355;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 11356;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 11357;
    public static final int ShapeAppearance_cornerFamilyTopRight = 11358;
    public static final int ShapeAppearance_cornerSize = 11359;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 11360;
    public static final int ShapeAppearance_cornerSizeBottomRight = 11361;
    public static final int ShapeAppearance_cornerSizeTopLeft = 11362;
    public static final int ShapeAppearance_cornerSizeTopRight = 11363;
    /**
     * Eleven entries, 11364 to 11374. ShapeableImageView_shapeAppearance at 11371 differs from
     * NavigationBarActiveIndicator_shapeAppearance 11199, NavigationView_shapeAppearance 11244 and
     * TextInputLayout_shapeAppearance 11558.
     */
    public static final int ShapeableImageView_contentPadding = 11364;
    public static final int ShapeableImageView_contentPaddingBottom = 11365;
    public static final int ShapeableImageView_contentPaddingEnd = 11366;
    public static final int ShapeableImageView_contentPaddingLeft = 11367;
    public static final int ShapeableImageView_contentPaddingRight = 11368;
    public static final int ShapeableImageView_contentPaddingStart = 11369;
    public static final int ShapeableImageView_contentPaddingTop = 11370;
    public static final int ShapeableImageView_shapeAppearance = 11371;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 11372;
    public static final int ShapeableImageView_strokeColor = 11373;
    public static final int ShapeableImageView_strokeWidth = 11374;
    /**
     * Twenty-two entries, 11375 to 11396. Slider_thumbColor at 11384 and attr.thumbColor at 1347
     * share the suffix only.
     */
    public static final int Slider_android_enabled = 11375;
    public static final int Slider_android_stepSize = 11376;
    public static final int Slider_android_value = 11377;
    public static final int Slider_android_valueFrom = 11378;
    public static final int Slider_android_valueTo = 11379;
    public static final int Slider_haloColor = 11380;
    public static final int Slider_haloRadius = 11381;
    public static final int Slider_labelBehavior = 11382;
    public static final int Slider_labelStyle = 11383;
    public static final int Slider_thumbColor = 11384;
    public static final int Slider_thumbElevation = 11385;
    public static final int Slider_thumbRadius = 11386;
    public static final int Slider_thumbStrokeColor = 11387;
    public static final int Slider_thumbStrokeWidth = 11388;
    public static final int Slider_tickColor = 11389;
    public static final int Slider_tickColorActive = 11390;
    public static final int Slider_tickColorInactive = 11391;
    public static final int Slider_tickVisible = 11392;
    public static final int Slider_trackColor = 11393;
    public static final int Slider_trackColorActive = 11394;
    public static final int Slider_trackColorInactive = 11395;
    public static final int Slider_trackHeight = 11396;
    /**
     * Snackbar_ takes 11397 to 11399 and SnackbarLayout_ follows at 11400 to 11407, the shorter
     * group name first.
     */
    public static final int Snackbar_snackbarButtonStyle = 11397;
    public static final int Snackbar_snackbarStyle = 11398;
    public static final int Snackbar_snackbarTextViewStyle = 11399;
    public static final int SnackbarLayout_actionTextColorAlpha = 11400;
    public static final int SnackbarLayout_android_maxWidth = 11401;
    public static final int SnackbarLayout_animationMode = 11402;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11403;
    public static final int SnackbarLayout_backgroundTint = 11404;
    public static final int SnackbarLayout_backgroundTintMode = 11405;
    public static final int SnackbarLayout_elevation = 11406;
    public static final int SnackbarLayout_maxActionInlineWidth = 11407;
    /**
     * Five entries, 11408 to 11412. Spinner_popupTheme at 11412 differs from ActionBar_popupTheme
     * at 0x267f (9855) and Toolbar_popupTheme at 11592.
     */
    public static final int Spinner_android_dropDownWidth = 11408;
    public static final int Spinner_android_entries = 11409;
    public static final int Spinner_android_popupBackground = 11410;
    public static final int Spinner_android_prompt = 11411;
    public static final int Spinner_popupTheme = 11412;
    /**
     * 11413. The android_id suffix recurs as AnimatedStateListDrawableItem_android_id 0x26a4
     * (9892), Navigator_android_id 11251, Transition_android_id 11636 and
     * ViewStubCompat_android_id 11667.
     */
    public static final int State_android_id = 11413;
    public static final int State_constraints = 11414;
    /**
     * Eighteen entries, 11415 to 11432, placed after State_ at 11413 and 11414 by the same
     * shorter-group-first pattern.
     */
    public static final int StateButton_animationDuration = 11415;
    public static final int StateButton_normalBackgroundColor = 11416;
    public static final int StateButton_normalStrokeColor = 11417;
    public static final int StateButton_normalStrokeWidth = 11418;
    public static final int StateButton_normalTextColor = 11419;
    public static final int StateButton_pressedBackgroundColor = 11420;
    public static final int StateButton_pressedStrokeColor = 11421;
    public static final int StateButton_pressedStrokeWidth = 11422;
    public static final int StateButton_pressedTextColor = 11423;
    public static final int StateButton_radius = 11424;
    public static final int StateButton_round = 11425;
    /**
     * 11426; attr.state_bttont_round is 1218, and the two are not interchangeable.
     */
    public static final int StateButton_state_bttont_round = 11426;
    public static final int StateButton_strokeDashGap = 11427;
    public static final int StateButton_strokeDashWidth = 11428;
    public static final int StateButton_unableBackgroundColor = 11429;
    public static final int StateButton_unableStrokeColor = 11430;
    public static final int StateButton_unableStrokeWidth = 11431;
    public static final int StateButton_unableTextColor = 11432;
    /**
     * Six entries, 11433 to 11438; StateListDrawableItem_android_drawable takes 11439 and
     * StateSet_defaultState 11440.
     */
    public static final int StateListDrawable_android_constantSize = 11433;
    public static final int StateListDrawable_android_dither = 11434;
    public static final int StateListDrawable_android_enterFadeDuration = 11435;
    public static final int StateListDrawable_android_exitFadeDuration = 11436;
    public static final int StateListDrawable_android_variablePadding = 11437;
    public static final int StateListDrawable_android_visible = 11438;
    public static final int StateListDrawableItem_android_drawable = 11439;
    public static final int StateSet_defaultState = 11440;
    /**
     * A single entry at 11441, which also closes the S groups before SwitchCompat_.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 11441;
    /**
     * Fourteen entries, 11442 to 11455. SwitchCompat_android_thumb at 11444 differs from
     * AppCompatSeekBar_android_thumb at 0x26bc (9916).
     */
    public static final int SwitchCompat_android_textOff = 11442;
    public static final int SwitchCompat_android_textOn = 11443;
    public static final int SwitchCompat_android_thumb = 11444;
    public static final int SwitchCompat_showText = 11445;
    public static final int SwitchCompat_splitTrack = 11446;
    public static final int SwitchCompat_switchMinWidth = 11447;
    public static final int SwitchCompat_switchPadding = 11448;
    public static final int SwitchCompat_switchTextAppearance = 11449;
    public static final int SwitchCompat_thumbTextPadding = 11450;
    public static final int SwitchCompat_thumbTint = 11451;
    public static final int SwitchCompat_thumbTintMode = 11452;
    public static final int SwitchCompat_track = 11453;
    public static final int SwitchCompat_trackTint = 11454;
    public static final int SwitchCompat_trackTintMode = 11455;
    /**
     * SwitchMaterial_useMaterialThemeColors is 11456 and attr.useMaterialThemeColors is 1437;
     * TabItem_ follows at 11457 to 11459.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 11456;
    public static final int TabItem_android_icon = 11457;
    public static final int TabItem_android_layout = 11458;
    public static final int TabItem_android_text = 11459;
    /**
     * Twenty-six entries, 11460 to 11485.
     */
    public static final int TabLayout_tabBackground = 11460;
    public static final int TabLayout_tabContentStart = 11461;
    public static final int TabLayout_tabGravity = 11462;
    public static final int TabLayout_tabIconTint = 11463;
    public static final int TabLayout_tabIconTintMode = 11464;
    public static final int TabLayout_tabIndicator = 11465;
    public static final int TabLayout_tabIndicatorAnimationDuration = 11466;
    public static final int TabLayout_tabIndicatorAnimationMode = 11467;
    public static final int TabLayout_tabIndicatorColor = 11468;
    public static final int TabLayout_tabIndicatorFullWidth = 11469;
    public static final int TabLayout_tabIndicatorGravity = 11470;
    public static final int TabLayout_tabIndicatorHeight = 11471;
    public static final int TabLayout_tabInlineLabel = 11472;
    public static final int TabLayout_tabMaxWidth = 11473;
    public static final int TabLayout_tabMinWidth = 11474;
    public static final int TabLayout_tabMode = 11475;
    public static final int TabLayout_tabPadding = 11476;
    public static final int TabLayout_tabPaddingBottom = 11477;
    public static final int TabLayout_tabPaddingEnd = 11478;
    public static final int TabLayout_tabPaddingStart = 11479;
    public static final int TabLayout_tabPaddingTop = 11480;
    public static final int TabLayout_tabRippleColor = 11481;
    public static final int TabLayout_tabSelectedTextColor = 11482;
    public static final int TabLayout_tabTextAppearance = 11483;
    public static final int TabLayout_tabTextColor = 11484;
    public static final int TabLayout_tabUnboundedRipple = 11485;
    /**
     * Sixteen entries, 11486 to 11501. TextAppearance_android_fontFamily at 11486 and
     * TextAppearance_fontFamily at 11498 are two separate entries in one group, and
     * AppCompatTextView_fontFamily is 0x26d7 (9943).
     */
    public static final int TextAppearance_android_fontFamily = 11486;
    public static final int TextAppearance_android_shadowColor = 11487;
    public static final int TextAppearance_android_shadowDx = 11488;
    public static final int TextAppearance_android_shadowDy = 11489;
    public static final int TextAppearance_android_shadowRadius = 11490;
    public static final int TextAppearance_android_textColor = 11491;
    public static final int TextAppearance_android_textColorHint = 11492;
    public static final int TextAppearance_android_textColorLink = 11493;
    public static final int TextAppearance_android_textFontWeight = 11494;
    public static final int TextAppearance_android_textSize = 11495;
    public static final int TextAppearance_android_textStyle = 11496;
    public static final int TextAppearance_android_typeface = 11497;
    public static final int TextAppearance_fontFamily = 11498;
    public static final int TextAppearance_fontVariationSettings = 11499;
    public static final int TextAppearance_textAllCaps = 11500;
    public static final int TextAppearance_textLocale = 11501;
    /**
     * 11502, the only entry of its group, just before TextInputLayout_.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11502;
    /**
     * Starts a 65-entry group from 11503 to 11567 that runs on past the blank line below.
     */
    public static final int TextInputLayout_android_enabled = 11503;
    public static final int TextInputLayout_android_hint = 11504;
    public static final int TextInputLayout_android_maxWidth = 11505;
    public static final int TextInputLayout_android_minWidth = 11506;
    public static final int TextInputLayout_android_textColorHint = 11507;
    public static final int TextInputLayout_boxBackgroundColor = 11508;
    public static final int TextInputLayout_boxBackgroundMode = 11509;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 11510;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11511;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 11512;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 11513;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 11514;
    public static final int TextInputLayout_boxStrokeColor = 11515;
    public static final int TextInputLayout_boxStrokeErrorColor = 11516;
    public static final int TextInputLayout_boxStrokeWidth = 11517;
    public static final int TextInputLayout_boxStrokeWidthFocused = 11518;
    public static final int TextInputLayout_counterEnabled = 11519;
    public static final int TextInputLayout_counterMaxLength = 11520;
    public static final int TextInputLayout_counterOverflowTextAppearance = 11521;
    public static final int TextInputLayout_counterOverflowTextColor = 11522;
    public static final int TextInputLayout_counterTextAppearance = 11523;
    public static final int TextInputLayout_counterTextColor = 11524;
    public static final int TextInputLayout_endIconCheckable = 11525;
    public static final int TextInputLayout_endIconContentDescription = 11526;
    public static final int TextInputLayout_endIconDrawable = 11527;
    public static final int TextInputLayout_endIconMode = 11528;
    public static final int TextInputLayout_endIconTint = 11529;
    public static final int TextInputLayout_endIconTintMode = 11530;
    public static final int TextInputLayout_errorContentDescription = 11531;
    public static final int TextInputLayout_errorEnabled = 11532;
    public static final int TextInputLayout_errorIconDrawable = 11533;
    public static final int TextInputLayout_errorIconTint = 11534;
    public static final int TextInputLayout_errorIconTintMode = 11535;
    public static final int TextInputLayout_errorTextAppearance = 11536;
    public static final int TextInputLayout_errorTextColor = 11537;
    public static final int TextInputLayout_expandedHintEnabled = 11538;
    public static final int TextInputLayout_helperText = 11539;
    public static final int TextInputLayout_helperTextEnabled = 11540;
    public static final int TextInputLayout_helperTextTextAppearance = 11541;
    public static final int TextInputLayout_helperTextTextColor = 11542;
    public static final int TextInputLayout_hintAnimationEnabled = 11543;

        /**
         * 11544 follows 11543 with no gap, so the blank line and the change of indentation above
         * mark no break in numbering, group or scope.
         */
        public static final int TextInputLayout_hintEnabled = 11544;
        public static final int TextInputLayout_hintTextAppearance = 11545;
        public static final int TextInputLayout_hintTextColor = 11546;
        /**
         * The five passwordToggle entries take 11547 to 11551.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 11547;
        public static final int TextInputLayout_passwordToggleDrawable = 11548;
        public static final int TextInputLayout_passwordToggleEnabled = 11549;
        public static final int TextInputLayout_passwordToggleTint = 11550;
        public static final int TextInputLayout_passwordToggleTintMode = 11551;
        public static final int TextInputLayout_placeholderText = 11552;
        public static final int TextInputLayout_placeholderTextAppearance = 11553;
        public static final int TextInputLayout_placeholderTextColor = 11554;
        public static final int TextInputLayout_prefixText = 11555;
        public static final int TextInputLayout_prefixTextAppearance = 11556;
        public static final int TextInputLayout_prefixTextColor = 11557;
        public static final int TextInputLayout_shapeAppearance = 11558;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11559;
        /**
         * The five startIcon entries take 11560 to 11564, while the same names under attr are 1212
         * to 1216.
         */
        public static final int TextInputLayout_startIconCheckable = 11560;
        public static final int TextInputLayout_startIconContentDescription = 11561;
        public static final int TextInputLayout_startIconDrawable = 11562;
        public static final int TextInputLayout_startIconTint = 11563;
        public static final int TextInputLayout_startIconTintMode = 11564;
        public static final int TextInputLayout_suffixText = 11565;
        public static final int TextInputLayout_suffixTextAppearance = 11566;
        public static final int TextInputLayout_suffixTextColor = 11567;
        /**
         * Three entries, 11568 to 11570.
         */
        public static final int ThemeEnforcement_android_textAppearance = 11568;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11569;
        public static final int ThemeEnforcement_enforceTextAppearance = 11570;
        /**
         * Four entries, 11571 to 11574. Under attr the matching names are 1469, 1485, 1488 and
         * 1492, spread out because other wheel_ names sort between them.
         */
        public static final int TimeWheelLayout_wheel_hourLabel = 11571;
        public static final int TimeWheelLayout_wheel_minuteLabel = 11572;
        public static final int TimeWheelLayout_wheel_secondLabel = 11573;
        public static final int TimeWheelLayout_wheel_timeMode = 11574;
        /**
         * Thirty entries, 11575 to 11604. Toolbar_titleMargin at 11597 and attr.titleMargin at
         * 1368 share the suffix only.
         */
        public static final int Toolbar_android_gravity = 11575;
        public static final int Toolbar_android_minHeight = 11576;
        public static final int Toolbar_buttonGravity = 11577;
        public static final int Toolbar_collapseContentDescription = 11578;
        public static final int Toolbar_collapseIcon = 11579;
        public static final int Toolbar_contentInsetEnd = 11580;
        public static final int Toolbar_contentInsetEndWithActions = 11581;
        public static final int Toolbar_contentInsetLeft = 11582;
        public static final int Toolbar_contentInsetRight = 11583;
        public static final int Toolbar_contentInsetStart = 11584;
        public static final int Toolbar_contentInsetStartWithNavigation = 11585;
        public static final int Toolbar_logo = 11586;
        public static final int Toolbar_logoDescription = 11587;
        public static final int Toolbar_maxButtonHeight = 11588;
        public static final int Toolbar_menu = 11589;
        public static final int Toolbar_navigationContentDescription = 11590;
        public static final int Toolbar_navigationIcon = 11591;
        public static final int Toolbar_popupTheme = 11592;
        public static final int Toolbar_subtitle = 11593;
        public static final int Toolbar_subtitleTextAppearance = 11594;
        public static final int Toolbar_subtitleTextColor = 11595;
        public static final int Toolbar_title = 11596;
        public static final int Toolbar_titleMargin = 11597;
        public static final int Toolbar_titleMarginBottom = 11598;
        public static final int Toolbar_titleMarginEnd = 11599;
        public static final int Toolbar_titleMarginStart = 11600;
        public static final int Toolbar_titleMarginTop = 11601;
        public static final int Toolbar_titleMargins = 11602;
        public static final int Toolbar_titleTextAppearance = 11603;
        public static final int Toolbar_titleTextColor = 11604;
        /**
         * Eight entries, 11605 to 11612.
         */
        public static final int Tooltip_android_layout_margin = 11605;
        public static final int Tooltip_android_minHeight = 11606;
        public static final int Tooltip_android_minWidth = 11607;
        public static final int Tooltip_android_padding = 11608;
        public static final int Tooltip_android_text = 11609;
        public static final int Tooltip_android_textAppearance = 11610;
        public static final int Tooltip_android_textColor = 11611;
        public static final int Tooltip_backgroundTint = 11612;
        /**
         * Twelve entries, 11613 to 11624. TopBarView_title at 11622 differs from Toolbar_title
         * 11596, ActionBar_title 0x2684 (9860) and attr.title 1364.
         */
        public static final int TopBarView_back_btn_text = 11613;
        public static final int TopBarView_back_title_size = 11614;
        public static final int TopBarView_right_menu_text = 11615;
        public static final int TopBarView_show_back_arrow = 11616;
        public static final int TopBarView_show_back_btn = 11617;
        public static final int TopBarView_show_divide = 11618;
        public static final int TopBarView_show_meeting_menu = 11619;
        public static final int TopBarView_show_more_menu = 11620;
        public static final int TopBarView_show_right_menu = 11621;
        public static final int TopBarView_title = 11622;
        public static final int TopBarView_title_color = 11623;
        public static final int TopBarView_title_size = 11624;
        /**
         * Eleven entries, 11625 to 11635. Transform_android_elevation at 11625 differs from
         * BottomSheetBehavior_Layout_android_elevation at 0x27a5 (10149).
         */
        public static final int Transform_android_elevation = 11625;
        public static final int Transform_android_rotation = 11626;
        public static final int Transform_android_rotationX = 11627;
        public static final int Transform_android_rotationY = 11628;
        public static final int Transform_android_scaleX = 11629;
        public static final int Transform_android_scaleY = 11630;
        public static final int Transform_android_transformPivotX = 11631;
        public static final int Transform_android_transformPivotY = 11632;
        public static final int Transform_android_translationX = 11633;
        public static final int Transform_android_translationY = 11634;
        public static final int Transform_android_translationZ = 11635;
        /**
         * Eleven entries, 11636 to 11646. Transition_staggered at 11644 and attr.staggered at 1208
         * share the suffix only.
         */
        public static final int Transition_android_id = 11636;
        public static final int Transition_autoTransition = 11637;
        public static final int Transition_constraintSetEnd = 11638;
        public static final int Transition_constraintSetStart = 11639;
        public static final int Transition_duration = 11640;
        public static final int Transition_layoutDuringTransition = 11641;
        public static final int Transition_motionInterpolator = 11642;
        public static final int Transition_pathMotionArc = 11643;
        public static final int Transition_staggered = 11644;
        public static final int Transition_transitionDisable = 11645;
        public static final int Transition_transitionFlags = 11646;
        /**
         * Five entries, 11647 to 11651.
         */
        public static final int Variant_constraints = 11647;
        public static final int Variant_region_heightLessThan = 11648;
        public static final int Variant_region_heightMoreThan = 11649;
        public static final int Variant_region_widthLessThan = 11650;
        public static final int Variant_region_widthMoreThan = 11651;
        /**
         * Five entries, 11652 to 11656. View_android_theme at 11653 and View_theme at 11656 are
         * separate entries three apart, and attr.theme is 1344.
         */
        public static final int View_android_focusable = 11652;
        public static final int View_android_theme = 11653;
        public static final int View_paddingEnd = 11654;
        public static final int View_paddingStart = 11655;
        public static final int View_theme = 11656;
        /**
         * Three entries, 11657 to 11659, followed by ViewPager2_android_orientation at 11660,
         * which sorts before ViewPagerIndicator because 2 (50) precedes I (73).
         */
        public static final int ViewBackgroundHelper_android_background = 11657;
        public static final int ViewBackgroundHelper_backgroundTint = 11658;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11659;
        public static final int ViewPager2_android_orientation = 11660;
        /**
         * Six entries, 11661 to 11666; attr has the same six names at 1444 to 1449.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11661;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11662;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11663;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11664;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11665;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11666;
        /**
         * Three entries, 11667 to 11669.
         */
        public static final int ViewStubCompat_android_id = 11667;
        public static final int ViewStubCompat_android_inflatedId = 11668;
        public static final int ViewStubCompat_android_layout = 11669;
        /**
         * Twenty-two entries, 11670 to 11691, the last group with a capital first letter.
         * WheelView_wheel_itemTextSize at 11687 sits 1573 above BaseWheelLayout_wheel_itemTextSize
         * at 0x2782 (10114).
         */
        public static final int WheelView_wheel_atmosphericEnabled = 11670;
        public static final int WheelView_wheel_curtainColor = 11671;
        public static final int WheelView_wheel_curtainCorner = 11672;
        public static final int WheelView_wheel_curtainEnabled = 11673;
        public static final int WheelView_wheel_curtainRadius = 11674;
        public static final int WheelView_wheel_curvedEnabled = 11675;
        public static final int WheelView_wheel_curvedIndicatorSpace = 11676;
        public static final int WheelView_wheel_curvedMaxAngle = 11677;
        public static final int WheelView_wheel_cyclicEnabled = 11678;
        public static final int WheelView_wheel_indicatorColor = 11679;
        public static final int WheelView_wheel_indicatorEnabled = 11680;
        public static final int WheelView_wheel_indicatorSize = 11681;
        public static final int WheelView_wheel_itemSpace = 11682;
        public static final int WheelView_wheel_itemTextAlign = 11683;
        public static final int WheelView_wheel_itemTextBoldSelected = 11684;
        public static final int WheelView_wheel_itemTextColor = 11685;
        public static final int WheelView_wheel_itemTextColorSelected = 11686;
        public static final int WheelView_wheel_itemTextSize = 11687;
        public static final int WheelView_wheel_itemTextSizeSelected = 11688;
        public static final int WheelView_wheel_maxWidthText = 11689;
        public static final int WheelView_wheel_sameWidthEnabled = 11690;
        public static final int WheelView_wheel_visibleItemCount = 11691;
        /**
         * Lower-case group names follow every capitalised one because a (97) sorts after Z (90);
         * the count continues at 11692.
         */
        public static final int absProgressBar_backgroundColor = 11692;
        public static final int absProgressBar_progress = 11693;
        public static final int absProgressBar_textColor = 11694;
        /**
         * Three entries, 11695 to 11697. circleProgressBar_textSize at 11697 and attr.textSize at
         * 1339 share the suffix only.
         */
        public static final int circleProgressBar_progressWidth = 11695;
        public static final int circleProgressBar_smallCircleColor = 11696;
        public static final int circleProgressBar_textSize = 11697;
        /**
         * Three entries, 11698 to 11700.
         */
        public static final int floatTextProgressBar_fillColor = 11698;
        public static final int floatTextProgressBar_rectColor = 11699;
        public static final int floatTextProgressBar_triangleColor = 11700;
        /**
         * Five entries, 11701 to 11705. progressBar_arrowPointColor at 11701 and
         * attr.arrowPointColor at 140 share the suffix only.
         */
        public static final int progressBar_arrowPointColor = 11701;
        public static final int progressBar_arrowPointRadius = 11702;
        public static final int progressBar_endFillColor = 11703;
        public static final int progressBar_middleFillColor = 11704;
        public static final int progressBar_startFillColor = 11705;
        /**
         * The group prefix ucrop_AspectRatioTextView contains an underscore and the suffix repeats
         * ucrop_, so the whole name must be matched; values 11706 to 11708.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11706;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11707;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11708;
        /**
         * Thirteen entries, 11709 to 11721. attr lists the same 13 suffixes in the same order at
         * 1415 to 1427, a fixed gap of 10294.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11709;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11710;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11711;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 11712;
        public static final int ucrop_UCropView_ucrop_frame_color = 11713;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11714;
        public static final int ucrop_UCropView_ucrop_grid_color = 11715;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 11716;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 11717;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11718;
        public static final int ucrop_UCropView_ucrop_show_frame = 11719;
        public static final int ucrop_UCropView_ucrop_show_grid = 11720;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11721;
        /**
         * The zxing groups run 11722 to 11731; the last entry below holds the highest value in
         * styleable.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 11722;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 11723;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11724;
        public static final int zxing_camera_preview_zxing_use_texture_view = 11725;
        public static final int zxing_finder_zxing_possible_result_points = 11726;
        public static final int zxing_finder_zxing_result_view = 11727;
        public static final int zxing_finder_zxing_viewfinder_laser = 11728;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility = 11729;
        public static final int zxing_finder_zxing_viewfinder_mask = 11730;
        public static final int zxing_view_zxing_scanner_layout = 11731;
    }

    /**
     * Holds 136 decimal entries, 8694 to 8829, all below the lowest styleable value 9833.
     */
    public static final class style {
        public static final int ActivityTranslucent = 8694;
        public static final int AlertDialog_AppCompat = 8695;
        public static final int AlertDialog_AppCompat_Light = 8696;
        public static final int AndroidThemeColorAccentYellow = 8697;
        /**
         * Animation at 8698 precedes Animation_AppCompat_Dialog at 8699 because a name that is a
         * prefix of another sorts first.
         */
        public static final int Animation = 8698;
        public static final int Animation_AppCompat_Dialog = 8699;
        public static final int Animation_AppCompat_DropDownUp = 8700;
        public static final int Animation_AppCompat_Tooltip = 8701;
        public static final int Animation_Design_BottomSheetDialog = 8702;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8703;
        /**
         * Three entries, 8704 to 8706, ordered B (66), S (83), T (84) at the fourth letter.
         */
        public static final int AppBaseTheme = 8704;
        public static final int AppSuperTheme = 8705;
        public static final int AppTheme = 8706;
        public static final int AppTheme_NoActionBar = 8707;
        /**
         * BaseDialog at 8708 comes before Base_AlertDialog_AppCompat at 8709 because D (68) sorts
         * before the underscore (95).
         */
        public static final int BaseDialog = 8708;
        public static final int Base_AlertDialog_AppCompat = 8709;
        public static final int Base_AlertDialog_AppCompat_Light = 8710;
        public static final int Base_Animation_AppCompat_Dialog = 8711;
        public static final int Base_Animation_AppCompat_DropDownUp = 8712;
        public static final int Base_Animation_AppCompat_Tooltip = 8713;
        public static final int Base_CardView = 8714;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8715;
        public static final int Base_DialogWindowTitle_AppCompat = 8716;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8717;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8718;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8719;
        /**
         * The Base_TextAppearance_AppCompat entries follow full-name character order, so
         * ..._Light_Widget_PopupMenu_Large at 8733 sits between ..._Large_Inverse at 8732 and
         * ..._Medium at 8735.
         */
        public static final int Base_TextAppearance_AppCompat = 8720;
        public static final int Base_TextAppearance_AppCompat_Body1 = 8721;
        public static final int Base_TextAppearance_AppCompat_Body2 = 8722;
        public static final int Base_TextAppearance_AppCompat_Button = 8723;
        public static final int Base_TextAppearance_AppCompat_Caption = 8724;
        public static final int Base_TextAppearance_AppCompat_Display1 = 8725;
        public static final int Base_TextAppearance_AppCompat_Display2 = 8726;
        public static final int Base_TextAppearance_AppCompat_Display3 = 8727;
        public static final int Base_TextAppearance_AppCompat_Display4 = 8728;
        public static final int Base_TextAppearance_AppCompat_Headline = 8729;
        public static final int Base_TextAppearance_AppCompat_Inverse = 8730;
        public static final int Base_TextAppearance_AppCompat_Large = 8731;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8732;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8733;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8734;
        public static final int Base_TextAppearance_AppCompat_Medium = 8735;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8736;
        public static final int Base_TextAppearance_AppCompat_Menu = 8737;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8738;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8739;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8740;
        public static final int Base_TextAppearance_AppCompat_Small = 8741;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8742;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8743;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8744;
        public static final int Base_TextAppearance_AppCompat_Title = 8745;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8746;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8747;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8748;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8749;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8750;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8751;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8752;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8753;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8754;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8755;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8756;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8757;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8758;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8759;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8760;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8761;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8762;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8763;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8764;
        /**
         * Five entries, 8765 to 8769.
         */
        public static final int Base_TextAppearance_Material3_LabelLarge = 8765;
        public static final int Base_TextAppearance_Material3_LabelMedium = 8766;
        public static final int Base_TextAppearance_Material3_LabelSmall = 8767;
        public static final int Base_TextAppearance_Material3_TitleMedium = 8768;
        public static final int Base_TextAppearance_Material3_TitleSmall = 8769;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8770;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8771;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8772;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8773;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8774;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8775;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8776;
        /**
         * Sixteen Base_ThemeOverlay_ entries, 8777 to 8792, precede the Base_Theme_ entries
         * because O (79) sorts before the underscore (95).
         */
        public static final int Base_ThemeOverlay_AppCompat = 8777;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8778;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8779;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8780;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8781;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8782;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8783;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8784;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8785;
        public static final int Base_ThemeOverlay_Material3_Dialog = 8786;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8787;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8788;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8789;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8790;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8791;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8792;
        /**
         * Thirty-seven Base_Theme_ entries, 8793 to 8829; the last closes the class.
         */
        public static final int Base_Theme_AppCompat = 8793;
        public static final int Base_Theme_AppCompat_CompactMenu = 8794;
        public static final int Base_Theme_AppCompat_Dialog = 8795;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8796;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8797;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8798;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8799;
        public static final int Base_Theme_AppCompat_Light = 8800;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8801;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8802;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8803;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8804;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8805;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8806;
        public static final int Base_Theme_Material3_Dark = 8807;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8808;
        public static final int Base_Theme_Material3_Dark_Dialog = 8809;
        public static final int Base_Theme_Material3_Light = 8810;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8811;
        public static final int Base_Theme_Material3_Light_Dialog = 8812;
        public static final int Base_Theme_MaterialComponents = 8813;
        public static final int Base_Theme_MaterialComponents_Bridge = 8814;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 8815;
        public static final int Base_Theme_MaterialComponents_Dialog = 8816;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8817;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8818;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8819;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8820;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8821;
        public static final int Base_Theme_MaterialComponents_Light = 8822;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8823;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8824;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8825;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8826;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8827;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8828;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8829;
    }

  /**
   * Holds 51 entries, 6522 to 6572, starting one past the last value of the first id run at 6521.
   */
  public static final class integer {
    /**
     * Values follow the names' sort order one apart, so the number reflects position:
     * abc_config_activityDefaultDur is 6522 only because it sorts first here.
     */
    public static final int abc_config_activityDefaultDur = 6522;

    public static final int abc_config_activityShortDur = 6523;

    public static final int abc_max_action_buttons = 6524;

    public static final int app_bar_elevation_anim_duration = 6525;

    public static final int block_canary_max_stored_count = 6526;

    public static final int blur_dialog_animation_duration = 6527;

    public static final int bottom_sheet_slide_duration = 6528;

    public static final int cancel_button_image_alpha = 6529;

    public static final int config_tooltipAnimTime = 6530;

    public static final int default_circle_indicator_orientation = 6531;

    public static final int design_snackbar_text_max_lines = 6532;

    public static final int design_tab_indicator_anim_duration_ms = 6533;

    public static final int hide_password_duration = 6534;

    public static final int m3_btn_anim_delay_ms = 6535;

    public static final int m3_btn_anim_duration_ms = 6536;

    public static final int m3_card_anim_delay_ms = 6537;

    public static final int m3_card_anim_duration_ms = 6538;

    public static final int m3_chip_anim_duration = 6539;

    /**
     * The six motion durations take 6540 to 6545 in letter order, long1 and long2 first, then
     * medium, then short. Comparing these numbers therefore says nothing about which duration is
     * longer: long1 (6540) is smaller than short1 (6544).
     */
    public static final int m3_sys_motion_duration_long1 = 6540;

    public static final int m3_sys_motion_duration_long2 = 6541;

    public static final int m3_sys_motion_duration_medium1 = 6542;

    public static final int m3_sys_motion_duration_medium2 = 6543;

    public static final int m3_sys_motion_duration_short1 = 6544;

    public static final int m3_sys_motion_duration_short2 = 6545;

    public static final int m3_sys_motion_path = 6546;

    public static final int m3_sys_shape_large_corner_family = 6547;

    public static final int m3_sys_shape_medium_corner_family = 6548;

    public static final int m3_sys_shape_small_corner_family = 6549;

    public static final int material_motion_duration_long_1 = 6550;

    public static final int material_motion_duration_long_2 = 6551;

    public static final int material_motion_duration_medium_1 = 6552;

    public static final int material_motion_duration_medium_2 = 6553;

    public static final int material_motion_duration_short_1 = 6554;

    public static final int material_motion_duration_short_2 = 6555;

    public static final int material_motion_path = 6556;

    public static final int mtrl_badge_max_character_count = 6557;

    public static final int mtrl_btn_anim_delay_ms = 6558;

    public static final int mtrl_btn_anim_duration_ms = 6559;

    public static final int mtrl_calendar_header_orientation = 6560;

    public static final int mtrl_calendar_selection_text_lines = 6561;

    public static final int mtrl_calendar_year_selector_span = 6562;

    public static final int mtrl_card_anim_delay_ms = 6563;

    public static final int mtrl_card_anim_duration_ms = 6564;

    public static final int mtrl_chip_anim_duration = 6565;

    public static final int mtrl_tab_indicator_anim_duration_ms = 6566;

    /**
     * gone, invisible and visible take 6567, 6568 and 6569 only because g, i and v sort in that
     * order.
     */
    public static final int mtrl_view_gone = 6567;

    public static final int mtrl_view_invisible = 6568;

    public static final int mtrl_view_visible = 6569;

    /**
     * 6570, while hide_password_duration is 6534; the gap of 36 is the number of names sorting
     * between them.
     */
    public static final int show_password_duration = 6570;

    public static final int status_bar_notification_info_maxnum = 6571;

    public static final int ucrop_progress_loading_anim_time = 6572;
  }

  /**
   * Holds 393 entries, 6766 to 7158.
   */
  public static final class layout {
    public static final int cui_view_loadingdialogbg = 6766;

    public static final int cui_welcome_activity = 6767;

    public static final int custom_barcode_scanner = 6768;

    public static final int custom_dialog = 6769;

    public static final int debug_switch_item = 6770;

    public static final int department_pop_item = 6771;

    public static final int design_bottom_navigation_item = 6772;

    public static final int design_bottom_sheet_dialog = 6773;

    public static final int design_layout_snackbar = 6774;

    public static final int design_layout_snackbar_include = 6775;

    public static final int design_layout_tab_icon = 6776;

    public static final int design_layout_tab_text = 6777;

    public static final int design_menu_item_action_area = 6778;

    public static final int design_navigation_item = 6779;

    public static final int design_navigation_item_header = 6780;

    public static final int design_navigation_item_separator = 6781;

    public static final int design_navigation_item_subheader = 6782;

    public static final int design_navigation_menu = 6783;

    public static final int design_navigation_menu_item = 6784;

    public static final int design_text_input_end_icon = 6785;

    public static final int design_text_input_password_icon = 6786;

    public static final int design_text_input_start_icon = 6787;

    /**
     * dialog_1_btn_2_text at 6788 precedes dialog_1botton_2text at 6789 because the underscore
     * (95) sorts before b (98).
     */
    public static final int dialog_1_btn_2_text = 6788;

    public static final int dialog_1botton_2text = 6789;

    /**
     * dialog_2botton (6790), dialog_2botton_2text (6791) and dialog_2botton_long_2text (6792) come
     * before dialog_2bottons (6793) because the underscore (95) sorts before s (115).
     */
    public static final int dialog_2botton = 6790;

    public static final int dialog_2botton_2text = 6791;

    public static final int dialog_2botton_long_2text = 6792;

    public static final int dialog_2bottons = 6793;

    public static final int dialog_audio_record = 6794;

    public static final int dialog_bottom_sheet = 6795;

    public static final int dialog_bottom_sheet2 = 6796;

    public static final int dialog_change_portrait = 6797;

    public static final int dialog_circle_progress = 6798;

    public static final int dialog_confirm_device_login = 6799;

    public static final int dialog_download = 6800;

    public static final int dialog_download_qrcode = 6801;

    public static final int dialog_float_permit = 6802;

    public static final int dialog_fragment_loading_layout = 6803;

    public static final int dialog_install_wps = 6804;

    public static final int dialog_item_open_file = 6805;

    public static final int dialog_list_view = 6806;

    public static final int dialog_loading = 6807;

    public static final int dialog_loading_progress = 6808;

    public static final int dialog_logout = 6809;

    public static final int dialog_meet = 6810;

    public static final int dialog_meeting_netstats = 6811;

    public static final int dialog_networkerror = 6812;

    public static final int dialog_norecordfile = 6813;

    public static final int dialog_notice = 6814;

    public static final int dialog_open_file = 6815;

    public static final int dialog_photo = 6816;

    public static final int dialog_photo_2botton = 6817;

    public static final int dialog_pick_date_content = 6818;

    public static final int dialog_pick_option = 6819;

    public static final int dialog_privacy_policy = 6820;

    public static final int dialog_quit = 6821;

    public static final int dialog_screenshot = 6822;

    public static final int dialog_share = 6823;

    public static final int dialog_share_item = 6824;

    public static final int dialog_stop_record = 6825;

    public static final int dialog_update = 6826;

    public static final int dialog_view_2botton = 6827;

    public static final int dialog_wait = 6828;

    /**
     * The four dialog_waltz_ entries, 6829 to 6832, are distinct from dialog_install_wps 6804,
     * dialog_item_open_file 6805, dialog_notice 6814 and dialog_open_file 6815.
     */
    public static final int dialog_waltz_install_wps = 6829;

    public static final int dialog_waltz_item_open_file = 6830;

    public static final int dialog_waltz_notice = 6831;

    public static final int dialog_waltz_open_file = 6832;

    public static final int dialog_without_activity = 6833;

    public static final int dialogs = 6834;

    public static final int downloading_layout = 6835;

    /**
     * float_view at 6836 and floatview at 6837 differ only by an underscore and are two separate
     * constants.
     */
    public static final int float_view = 6836;

    public static final int floatview = 6837;

    public static final int floatview_mini = 6838;

    public static final int floatview_share = 6839;

    public static final int foward_image_dialog_content = 6840;

    public static final int fragment_chat_emotion = 6841;

    public static final int fragment_chat_function = 6842;

    public static final int fragment_chat_sessions = 6843;

    public static final int fragment_contacts = 6844;

    public static final int fragment_groups = 6845;

    public static final int fragment_guide = 6846;

    public static final int fragment_guide5 = 6847;

    public static final int fragment_image_gif_photo_layout = 6848;

    public static final int fragment_image_photo_layout = 6849;

    public static final int fragment_preview_image_edit = 6850;

    public static final int fragment_preview_img = 6851;

    public static final int fragment_preview_img_v2 = 6852;

    public static final int fragment_preview_shoot_image = 6853;

    public static final int fragment_preview_shoot_video = 6854;

    public static final int fragment_preview_video = 6855;

    public static final int fragment_splash_screen = 6856;

    public static final int fragment_video_record = 6857;

    public static final int geo_msg_bottom_layout = 6858;

    public static final int group_manager_item = 6859;

    public static final int group_recycle_item = 6860;

    public static final int group_selected_recycle_item = 6861;

    /**
     * guide at 6862 precedes guide_edit_group_picture and guide_stub as the shortest name;
     * uopmeet_guide at 7109 is another entry.
     */
    public static final int guide = 6862;

    public static final int guide_edit_group_picture = 6863;

    public static final int guide_stub = 6864;

    public static final int hms_download_progress = 6865;

    public static final int horizontal_chat_emotion_image_item = 6866;

    public static final int horizontal_list_item = 6867;

    public static final int image_color_layout = 6868;

    public static final int image_content_view = 6869;

    public static final int image_edit_activity = 6870;

    public static final int image_edit_clip_layout = 6871;

    public static final int image_edit_clip_send_layout = 6872;

    public static final int image_edit_new_activity = 6873;

    public static final int image_edit_opt_layout = 6874;

    public static final int image_edit_opt_send_layout = 6875;

    public static final int image_text_dialog = 6876;

    public static final int input_meet_code_layout = 6877;

    public static final int invite_tip_meet = 6878;

    public static final int item_chatfunction = 6879;

    public static final int item_collect_context = 6880;

    public static final int item_collect_file = 6881;

    public static final int item_collect_image = 6882;

    public static final int item_collect_light_app = 6883;

    public static final int item_collect_link = 6884;

    public static final int item_collect_rich_text = 6885;

    public static final int item_collect_text = 6886;

    public static final int item_collect_video = 6887;

    public static final int item_collect_voice = 6888;

    public static final int item_edit_text_group_picture = 6889;

    public static final int item_grid_view_new_emotion_icon = 6890;

    public static final int item_group_color = 6891;

    public static final int item_mail_header_recycler_view = 6892;

    public static final int item_participants = 6893;

    public static final int item_show_screen = 6894;

    public static final int item_unjoin = 6895;

    public static final int item_upload_group_picture = 6896;

    public static final int item_work_status = 6897;

    public static final int jpush_inapp_banner = 6898;

    public static final int jpush_popwin_layout = 6899;

    public static final int jpush_webview_layout = 6900;

    public static final int layout_center_pop = 6901;

    public static final int layout_department_pop = 6902;

    public static final int layout_emotion_pop = 6903;

    public static final int layout_item_category = 6904;

    public static final int layout_item_category_holder = 6905;

    public static final int layout_load_error = 6906;

    public static final int layout_no_data = 6907;

    public static final int layout_send_message_bar = 6908;

    public static final int layout_session_pop = 6909;

    public static final int layout_tab_chat = 6910;

    public static final int layout_tab_cmail = 6911;

    public static final int layout_tab_home = 6912;

    public static final int layout_tab_normal = 6913;

    public static final int layout_toast_defaut = 6914;

    public static final int layout_toast_h = 6915;

    public static final int layout_toast_v = 6916;

    public static final int line = 6917;

    public static final int loading_progress_bar = 6918;

    /**
     * m3_alert_dialog at 6919 and mtrl_alert_dialog at 6950 are separate entries.
     */
    public static final int m3_alert_dialog = 6919;

    public static final int m3_alert_dialog_actions = 6920;

    public static final int m3_alert_dialog_title = 6921;

    public static final int map_item_select_location = 6922;

    public static final int material_chip_input_combo = 6923;

    public static final int material_clock_display = 6924;

    public static final int material_clock_display_divider = 6925;

    public static final int material_clock_period_toggle = 6926;

    public static final int material_clock_period_toggle_land = 6927;

    public static final int material_clockface_textview = 6928;

    public static final int material_clockface_view = 6929;

    public static final int material_radial_view_group = 6930;

    public static final int material_textinput_timepicker = 6931;

    public static final int material_time_chip = 6932;

    public static final int material_time_input = 6933;

    public static final int material_timepicker = 6934;

    public static final int material_timepicker_dialog = 6935;

    public static final int material_timepicker_textinput_display = 6936;

    public static final int meet_topbarview_layout = 6937;

    public static final int member_gridview_item = 6938;

    public static final int member_record_recycle_footer = 6939;

    public static final int member_record_recycle_item = 6940;

    public static final int member_recycle_item = 6941;

    /**
     * Seven mis_ entries, 6942 to 6948.
     */
    public static final int mis_activity_default = 6942;

    public static final int mis_activity_multi_preview = 6943;

    public static final int mis_activity_preview = 6944;

    public static final int mis_fragment_multi_image = 6945;

    public static final int mis_list_item_camera = 6946;

    public static final int mis_list_item_folder = 6947;

    public static final int mis_list_item_image = 6948;

    public static final int more_serach_friend_item = 6949;

    public static final int mtrl_alert_dialog = 6950;

    public static final int mtrl_alert_dialog_actions = 6951;

    public static final int mtrl_alert_dialog_title = 6952;

    public static final int mtrl_alert_select_dialog_item = 6953;

    public static final int mtrl_alert_select_dialog_multichoice = 6954;

    public static final int mtrl_alert_select_dialog_singlechoice = 6955;

    public static final int mtrl_calendar_day = 6956;

    public static final int mtrl_calendar_day_of_week = 6957;

    public static final int mtrl_calendar_days_of_week = 6958;

    public static final int mtrl_calendar_horizontal = 6959;

    public static final int mtrl_calendar_month = 6960;

    public static final int mtrl_calendar_month_labeled = 6961;

    public static final int mtrl_calendar_month_navigation = 6962;

    public static final int mtrl_calendar_months = 6963;

    public static final int mtrl_calendar_vertical = 6964;

    public static final int mtrl_calendar_year = 6965;

    public static final int mtrl_layout_snackbar = 6966;

    public static final int mtrl_layout_snackbar_include = 6967;

    public static final int mtrl_navigation_rail_item = 6968;

    public static final int mtrl_picker_actions = 6969;

    public static final int mtrl_picker_dialog = 6970;

    public static final int mtrl_picker_fullscreen = 6971;

    public static final int mtrl_picker_header_dialog = 6972;

    public static final int mtrl_picker_header_fullscreen = 6973;

    public static final int mtrl_picker_header_selection_text = 6974;

    public static final int mtrl_picker_header_title_text = 6975;

    public static final int mtrl_picker_header_toggle = 6976;

    public static final int mtrl_picker_text_input_date = 6977;

    public static final int mtrl_picker_text_input_date_range = 6978;

    public static final int multi_image_text_item = 6979;

    public static final int my_company_item = 6980;

    public static final int net_error_page = 6981;

    public static final int network_diagonsis_child_item = 6982;

    public static final int network_diagonsis_child_item_detail = 6983;

    public static final int network_diagonsis_detail_info = 6984;

    public static final int network_diagonsis_dirver = 6985;

    public static final int network_diagonsis_empty = 6986;

    public static final int network_diagonsis_info = 6987;

    public static final int network_diagonsis_result = 6988;

    public static final int network_diagonsis_scan_sticky = 6989;

    public static final int network_diagonsis_stub = 6990;

    public static final int network_fragment_viewpager = 6991;

    public static final int newfriend_recycle_item = 6992;

    public static final int notice_float_view = 6993;

    public static final int notification_action = 6994;

    public static final int notification_action_tombstone = 6995;

    public static final int notification_chat = 6996;

    public static final int notification_media_action = 6997;

    public static final int notification_media_cancel_action = 6998;

    /**
     * The twelve notification_template_ entries run 6999 to 7010.
     */
    public static final int notification_template_big_media = 6999;

    public static final int notification_template_big_media_custom = 7000;

    public static final int notification_template_big_media_narrow = 7001;

    public static final int notification_template_big_media_narrow_custom = 7002;

    public static final int notification_template_custom_big = 7003;

    public static final int notification_template_icon_group = 7004;

    public static final int notification_template_lines = 7005;

    public static final int notification_template_lines_media = 7006;

    public static final int notification_template_media = 7007;

    public static final int notification_template_media_custom = 7008;

    public static final int notification_template_part_chronometer = 7009;

    public static final int notification_template_part_time = 7010;

    public static final int page_chatfunctions = 7011;

    public static final int picture_record_item = 7012;

    public static final int pop_meet_info = 7013;

    public static final int popup_change_user = 7014;

    public static final int popup_context_menu_item = 7015;

    public static final int popup_exit = 7016;

    public static final int popup_invite = 7017;

    public static final int popup_item = 7018;

    public static final int popup_multi_invite = 7019;

    public static final int popup_record = 7020;

    public static final int popup_share = 7021;

    public static final int popupwin_add = 7022;

    public static final int pupowindow_handle_group_picture = 7023;

    public static final int pupowindow_handle_my_picture = 7024;

    public static final int push_download_notification_layout = 7025;

    public static final int push_expandable_big_image_notification = 7026;

    public static final int push_expandable_big_text_notification = 7027;

    public static final int push_notification = 7028;

    public static final int push_notification_large = 7029;

    public static final int push_notification_middle = 7030;

    /**
     * push_pure_pic_notification_f9 at 7035 precedes f9_275 at 7036 and f9_337 at 7037, again the
     * shorter name first.
     */
    public static final int push_pure_pic_notification = 7031;

    public static final int push_pure_pic_notification_f6 = 7032;

    public static final int push_pure_pic_notification_f7 = 7033;

    public static final int push_pure_pic_notification_f8 = 7034;

    public static final int push_pure_pic_notification_f9 = 7035;

    public static final int push_pure_pic_notification_f9_275 = 7036;

    public static final int push_pure_pic_notification_f9_337 = 7037;

    public static final int recording_pop_layout = 7038;

    public static final int remote_download_layout = 7039;

    public static final int resend_recyle_head = 7040;

    public static final int resend_selected_recycle_item = 7041;

    public static final int search_recycle_item_more = 7042;

    public static final int search_recycle_item_virtual = 7043;

    public static final int search_view_layout = 7044;

    public static final int search_view_new = 7045;

    public static final int select_dialog_item_material = 7046;

    public static final int select_dialog_multichoice_material = 7047;

    public static final int select_dialog_singlechoice_material = 7048;

    public static final int select_map_app_layout = 7049;

    public static final int selet_member_recycle_item = 7050;

    public static final int serviceac_card_viewholder = 7051;

    public static final int serviceac_resend_viewholder = 7052;

    public static final int simple_list_item_1 = 7053;

    public static final int simple_spinner_item = 7054;

    public static final int simple_spinner_item_light = 7055;

    public static final int small_video_view_dock = 7056;

    public static final int spinner_checked_text = 7057;

    public static final int splash_stub = 7058;

    public static final int support_simple_spinner_dropdown_item = 7059;

    /**
     * Eleven test_ entries, 7060 to 7070.
     */
    public static final int test_action_chip = 7060;

    public static final int test_chip_zero_corner_radius = 7061;

    public static final int test_design_checkbox = 7062;

    public static final int test_design_radiobutton = 7063;

    public static final int test_item = 7064;

    public static final int test_navigation_bar_item_layout = 7065;

    public static final int test_reflow_chipgroup = 7066;

    public static final int test_toolbar = 7067;

    public static final int test_toolbar_custom_background = 7068;

    public static final int test_toolbar_elevation = 7069;

    public static final int test_toolbar_surface = 7070;

    public static final int text_content_view = 7071;

    public static final int text_view_with_line_height_from_appearance = 7072;

    public static final int text_view_with_line_height_from_layout = 7073;

    public static final int text_view_with_line_height_from_style = 7074;

    public static final int text_view_with_theme_line_height = 7075;

    public static final int text_view_without_line_height = 7076;

    public static final int toast_meeting = 7077;

    public static final int tooltip = 7078;

    public static final int topbarview_layout = 7079;

    public static final int ucrop_activity_photobox = 7080;

    public static final int ucrop_aspect_ratio = 7081;

    public static final int ucrop_controls = 7082;

    public static final int ucrop_fragment_photobox = 7083;

    public static final int ucrop_layout_rotate_wheel = 7084;

    public static final int ucrop_layout_scale_wheel = 7085;

    public static final int ucrop_view = 7086;

    /**
     * Forty-eight uopmeet_ entries, 7087 to 7134. Many mirror unprefixed names, e.g.
     * uopmeet_dialog_quit 7104 against dialog_quit 6821 and uopmeet_view_chat 7131 against
     * view_chat 7141, so the prefix selects a different number.
     */
    public static final int uopmeet_activity_call = 7087;

    public static final int uopmeet_activity_calling = 7088;

    public static final int uopmeet_activity_meet_setting = 7089;

    public static final int uopmeet_activity_meeting = 7090;

    public static final int uopmeet_activity_participants = 7091;

    public static final int uopmeet_activity_qr_code = 7092;

    public static final int uopmeet_activity_virtual_background = 7093;

    public static final int uopmeet_audio_view_container = 7094;

    public static final int uopmeet_badnet_viewitem = 7095;

    public static final int uopmeet_chat_view_mini = 7096;

    public static final int uopmeet_dialog_2bottons = 7097;

    public static final int uopmeet_dialog_circle_progress = 7098;

    public static final int uopmeet_dialog_float_permit = 7099;

    public static final int uopmeet_dialog_meet = 7100;

    public static final int uopmeet_dialog_meeting_netstats = 7101;

    public static final int uopmeet_dialog_networkerror = 7102;

    public static final int uopmeet_dialog_norecordfile = 7103;

    public static final int uopmeet_dialog_quit = 7104;

    public static final int uopmeet_dialog_stop_record = 7105;

    public static final int uopmeet_dialogs = 7106;

    public static final int uopmeet_floatview_mini = 7107;

    public static final int uopmeet_floatview_share = 7108;

    public static final int uopmeet_guide = 7109;

    public static final int uopmeet_invite_tip_meet = 7110;

    public static final int uopmeet_item_participants = 7111;

    public static final int uopmeet_item_show_screen = 7112;

    public static final int uopmeet_item_unjoin = 7113;

    public static final int uopmeet_meet_topbarview_layout = 7114;

    public static final int uopmeet_pop_meet_info = 7115;

    public static final int uopmeet_popup_change_user = 7116;

    public static final int uopmeet_popup_exit = 7117;

    public static final int uopmeet_popup_invite = 7118;

    public static final int uopmeet_popup_multi_invite = 7119;

    public static final int uopmeet_popup_record = 7120;

    public static final int uopmeet_popup_share = 7121;

    public static final int uopmeet_recording_pop_layout = 7122;

    public static final int uopmeet_simple_spinner_item = 7123;

    public static final int uopmeet_simple_spinner_item_light = 7124;

    public static final int uopmeet_small_video_view_dock = 7125;

    public static final int uopmeet_test_item = 7126;

    public static final int uopmeet_toast_meeting = 7127;

    public static final int uopmeet_user_control_mask = 7128;

    public static final int uopmeet_video_enc_resolution_item = 7129;

    public static final int uopmeet_video_view_container = 7130;

    public static final int uopmeet_view_chat = 7131;

    public static final int uopmeet_view_chat_meeting = 7132;

    public static final int uopmeet_view_rv_meeting = 7133;

    public static final int uopmeet_view_voice_meeting = 7134;

    public static final int upsdk_app_dl_progress_dialog = 7135;

    public static final int upsdk_ota_update_view = 7136;

    /**
     * 7137. Three separate numbers share this stem: layout.user_control_mask 7137,
     * layout.uopmeet_user_control_mask 7128 and id.user_control_mask 6384.
     */
    public static final int user_control_mask = 7137;

    public static final int utils_toast_view = 7138;

    public static final int video_enc_resolution_item = 7139;

    public static final int video_view_container = 7140;

    public static final int view_chat = 7141;

    public static final int view_chat_meeting = 7142;

    public static final int view_head = 7143;

    public static final int view_network_error_page = 7144;

    public static final int view_rv_meeting = 7145;

    public static final int view_voice_meeting = 7146;

    public static final int viewholder_multi_image_text = 7147;

    public static final int viewholder_serviceac_3 = 7148;

    public static final int viewholder_serviceac_light_app = 7149;

    public static final int waltz_dialog_photo = 7150;

    public static final int waltz_header = 7151;

    public static final int waltz_loading = 7152;

    public static final int waltz_popup = 7153;

    public static final int waltzweb_error_page = 7154;

    public static final int wheel_picker_date = 7155;

    public static final int wheel_picker_option = 7156;

    /**
     * 7157, while id.zxing_barcode_scanner is 6510; zxing_capture at 7158 is the highest value in
     * this class.
     */
    public static final int zxing_barcode_scanner = 7157;

    public static final int zxing_capture = 7158;
  }

  /**
   * Holds 49 entries, 3525 to 3573, all beginning abc_.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 3525;

    public static final int abc_action_bar_item_background_material = 3526;

    public static final int abc_btn_borderless_material = 3527;

    public static final int abc_btn_check_material = 3528;

    public static final int abc_btn_check_material_anim = 3529;

    /**
     * The suffixes _000 and _015 compare as text, not numbers, but here text order and numeric
     * order agree, giving 3530 and 3531.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 3530;

    public static final int abc_btn_check_to_on_mtrl_015 = 3531;

    public static final int abc_btn_colored_material = 3532;

    public static final int abc_btn_default_mtrl_shape = 3533;

    public static final int abc_btn_radio_material = 3534;

    public static final int abc_btn_radio_material_anim = 3535;

    public static final int abc_btn_radio_to_on_mtrl_000 = 3536;

    public static final int abc_btn_radio_to_on_mtrl_015 = 3537;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 3538;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 3539;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 3540;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 3541;

    public static final int abc_cab_background_internal_bg = 3542;

    public static final int abc_cab_background_top_material = 3543;

    public static final int abc_cab_background_top_mtrl_alpha = 3544;

    public static final int abc_control_background_material = 3545;

    public static final int abc_dialog_material_background = 3546;

    public static final int abc_dialog_material_background_dark = 3547;

    public static final int abc_dialog_material_background_light = 3548;

    public static final int abc_edit_text_material = 3549;

    public static final int abc_ic_ab_back_material = 3550;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 3551;

    public static final int abc_ic_arrow_drop_right_black_24dp = 3552;

    public static final int abc_ic_clear_material = 3553;

    public static final int abc_ic_clear_mtrl_alpha = 3554;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 3555;

    public static final int abc_ic_go_search_api_material = 3556;

    public static final int abc_ic_go_search_api_mtrl_alpha = 3557;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 3558;

    public static final int abc_ic_menu_cut_mtrl_alpha = 3559;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3560;

    public static final int abc_ic_menu_overflow_material = 3561;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 3562;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 3563;

    public static final int abc_ic_menu_share_mtrl_alpha = 3564;

    public static final int abc_ic_search_api_material = 3565;

    public static final int abc_ic_search_api_mtrl_alpha = 3566;

    /**
     * The 16dp, 36dp and 48dp stars take 3567 to 3569; their digits happen to sort the same as
     * text and as numbers, unlike attr.sp_8 further down.
     */
    public static final int abc_ic_star_black_16dp = 3567;

    public static final int abc_ic_star_black_36dp = 3568;

    public static final int abc_ic_star_black_48dp = 3569;

    public static final int abc_ic_star_half_black_16dp = 3570;

    public static final int abc_ic_star_half_black_36dp = 3571;

    public static final int abc_ic_star_half_black_48dp = 3572;

    public static final int abc_ic_voice_search_api_material = 3573;
  }

  /**
   * Holds 444 entries in two runs: 440 from 6082 to 6521 and four from 11732 to 11735.
   */
  public static final class id {
    public static final int tv_action_confirm = 6082;

    public static final int tv_add = 6083;

    public static final int tv_add_user = 6084;

    public static final int tv_addmember = 6085;

    public static final int tv_album = 6086;

    public static final int tv_album_time = 6087;

    public static final int tv_all = 6088;

    public static final int tv_anouncement = 6089;

    public static final int tv_app_name = 6090;

    public static final int tv_at = 6091;

    public static final int tv_at_text = 6092;

    public static final int tv_audio = 6093;

    public static final int tv_audio_accept = 6094;

    public static final int tv_avatar = 6095;

    public static final int tv_back = 6096;

    public static final int tv_beauty = 6097;

    public static final int tv_big_avatar = 6098;

    public static final int tv_big_user_name = 6099;

    public static final int tv_call_state = 6100;

    public static final int tv_call_status = 6101;

    public static final int tv_call_tips = 6102;

    /**
     * tv_cancel at 6103 and tv_cancle at 6104 are separate constants, so each must be spelled
     * exactly as the code that uses it expects.
     */
    public static final int tv_cancel = 6103;

    public static final int tv_cancle = 6104;

    public static final int tv_card_dep = 6105;

    public static final int tv_card_name = 6106;

    public static final int tv_changegroupowner = 6107;

    public static final int tv_chat_record = 6108;

    public static final int tv_chat_record_title = 6109;

    public static final int tv_chat_time = 6110;

    public static final int tv_check_details = 6111;

    public static final int tv_click = 6112;

    public static final int tv_clip_reset = 6113;

    public static final int tv_close = 6114;

    public static final int tv_close_notice = 6115;

    public static final int tv_cloudrecording = 6116;

    public static final int tv_collect_display = 6117;

    public static final int tv_company = 6118;

    public static final int tv_company_name = 6119;

    public static final int tv_confirm = 6120;

    public static final int tv_confirm_friend_request = 6121;

    public static final int tv_confirm_search = 6122;

    public static final int tv_contact_company = 6123;

    public static final int tv_contactname = 6124;

    public static final int tv_content = 6125;

    public static final int tv_content1 = 6126;

    public static final int tv_content2 = 6127;

    public static final int tv_context_popup_menu_text = 6128;

    public static final int tv_convert_status = 6129;

    public static final int tv_copy = 6130;

    public static final int tv_creator_company = 6131;

    public static final int tv_dapartment_name = 6132;

    public static final int tv_dep = 6133;

    public static final int tv_department = 6134;

    public static final int tv_des = 6135;

    public static final int tv_dialog_feedback = 6136;

    public static final int tv_dialog_listView = 6137;

    public static final int tv_disband_group = 6138;

    public static final int tv_divider = 6139;

    public static final int tv_done = 6140;

    public static final int tv_edit = 6141;

    public static final int tv_edit_group_picture = 6142;

    public static final int tv_edit_picture_color = 6143;

    public static final int tv_edit_picture_text = 6144;

    public static final int tv_email = 6145;

    public static final int tv_empty_data_content = 6146;

    public static final int tv_encrypt_meet = 6147;

    public static final int tv_face = 6148;

    public static final int tv_feedback = 6149;

    public static final int tv_file = 6150;

    public static final int tv_file_record_msg_filename = 6151;

    public static final int tv_file_record_msg_time = 6152;

    public static final int tv_file_record_person_name = 6153;

    public static final int tv_file_size = 6154;

    public static final int tv_filename = 6155;

    public static final int tv_files = 6156;

    public static final int tv_filesize = 6157;

    public static final int tv_finger_print = 6158;

    public static final int tv_finish_work = 6159;

    public static final int tv_flash = 6160;

    public static final int tv_from = 6161;

    public static final int tv_full = 6162;

    public static final int tv_geo_address = 6163;

    public static final int tv_geo_title = 6164;

    public static final int tv_gesture = 6165;

    public static final int tv_goto = 6166;

    /**
     * tv_groupName at 6167 sorts before tv_group_manager at 6168 because N (78) precedes the
     * underscore (95); tv_groupname at 6172 is a different constant since Java names are
     * case-sensitive.
     */
    public static final int tv_groupName = 6167;

    public static final int tv_group_manager = 6168;

    public static final int tv_group_num = 6169;

    public static final int tv_group_number = 6170;

    public static final int tv_group_space = 6171;

    public static final int tv_groupname = 6172;

    public static final int tv_groupowner = 6173;

    public static final int tv_h_tip = 6174;

    public static final int tv_hang_up = 6175;

    public static final int tv_iknow = 6176;

    public static final int tv_image_video = 6177;

    public static final int tv_invite = 6178;

    public static final int tv_is_already_set = 6179;

    public static final int tv_is_origin = 6180;

    public static final int tv_isnotdisturb = 6181;

    public static final int tv_iv_file_record_msg_filesize = 6182;

    public static final int tv_job_number = 6183;

    public static final int tv_jump_over = 6184;

    public static final int tv_last_text = 6185;

    public static final int tv_light_app_des = 6186;

    public static final int tv_light_app_from = 6187;

    public static final int tv_light_app_name = 6188;

    public static final int tv_light_app_title = 6189;

    public static final int tv_link = 6190;

    public static final int tv_link_record_msg_time = 6191;

    public static final int tv_link_record_person_name = 6192;

    public static final int tv_link_record_title = 6193;

    public static final int tv_loading_msg = 6194;

    public static final int tv_location = 6195;

    public static final int tv_logout = 6196;

    public static final int tv_mail = 6197;

    public static final int tv_main_progress = 6198;

    public static final int tv_managers_number = 6199;

    public static final int tv_medium = 6200;

    public static final int tv_meet_host = 6201;

    public static final int tv_meet_info = 6202;

    public static final int tv_meet_info_title = 6203;

    public static final int tv_meet_num = 6204;

    public static final int tv_meet_theme = 6205;

    public static final int tv_member_num = 6206;

    public static final int tv_members_num = 6207;

    public static final int tv_mgr = 6208;

    public static final int tv_more_msg = 6209;

    public static final int tv_moremembers = 6210;

    public static final int tv_msg = 6211;

    public static final int tv_msgcontent = 6212;

    public static final int tv_msgtime = 6213;

    public static final int tv_mute_all_audio = 6214;

    public static final int tv_my_company_name = 6215;

    public static final int tv_my_company_tip = 6216;

    public static final int tv_my_department = 6217;

    public static final int tv_my_enterprise = 6218;

    public static final int tv_my_main_company_tip = 6219;

    public static final int tv_mynet = 6220;

    public static final int tv_name = 6221;

    public static final int tv_name_un_join = 6222;

    public static final int tv_nav_back = 6223;

    public static final int tv_netgoodtips = 6224;

    public static final int tv_netquality = 6225;

    public static final int tv_nettips = 6226;

    public static final int tv_new_unread = 6227;

    public static final int tv_newfriends_tip_bottom = 6228;

    public static final int tv_newfriends_unhandle_point = 6229;

    public static final int tv_nick_name = 6230;

    public static final int tv_nicktname = 6231;

    public static final int tv_no_new_version = 6232;

    public static final int tv_no_ok_text = 6233;

    public static final int tv_not_remind_again = 6234;

    public static final int tv_notice = 6235;

    public static final int tv_notifyicon = 6236;

    public static final int tv_ok = 6237;

    public static final int tv_other_company_id = 6238;

    public static final int tv_other_net = 6239;

    public static final int tv_othertips = 6240;

    public static final int tv_pc_login = 6241;

    public static final int tv_pc_online_notify = 6242;

    public static final int tv_phonenum = 6243;

    public static final int tv_phonenum_other = 6244;

    public static final int tv_popup_cancel = 6245;

    public static final int tv_popup_item = 6246;

    public static final int tv_priduct_video = 6247;

    public static final int tv_privacy_policy = 6248;

    public static final int tv_progress = 6249;

    public static final int tv_qrcode_tip = 6250;

    public static final int tv_quit = 6251;

    public static final int tv_quote = 6252;

    public static final int tv_quote_content = 6253;

    public static final int tv_quote_name = 6254;

    public static final int tv_read = 6255;

    public static final int tv_recomd_to_colleague = 6256;

    public static final int tv_record_duration = 6257;

    public static final int tv_record_share = 6258;

    public static final int tv_record_tip = 6259;

    public static final int tv_recording = 6260;

    public static final int tv_records = 6261;

    public static final int tv_recordtip = 6262;

    public static final int tv_recvbitrate = 6263;

    public static final int tv_recvloss = 6264;

    public static final int tv_refresh = 6265;

    public static final int tv_remind_setting = 6266;

    public static final int tv_reminderinfo_set = 6267;

    public static final int tv_remove = 6268;

    public static final int tv_remove_session = 6269;

    public static final int tv_right_menu = 6270;

    public static final int tv_role_un_join = 6271;

    public static final int tv_save_picture = 6272;

    public static final int tv_screen_share = 6273;

    public static final int tv_screen_sharer = 6274;

    public static final int tv_search = 6275;

    public static final int tv_select_from_phone = 6276;

    public static final int tv_select_ok = 6277;

    public static final int tv_selectalbum = 6278;

    public static final int tv_selectlogout = 6279;

    public static final int tv_sendbitrate = 6280;

    public static final int tv_sendloss = 6281;

    public static final int tv_sendmsg = 6282;

    public static final int tv_senduser = 6283;

    public static final int tv_service_ac_des = 6284;

    public static final int tv_service_ac_from = 6285;

    public static final int tv_service_ac_name = 6286;

    public static final int tv_sessiondes = 6287;

    public static final int tv_sessionname = 6288;

    public static final int tv_share_sign = 6289;

    public static final int tv_short_num = 6290;

    public static final int tv_shot = 6291;

    public static final int tv_show_origin_img = 6292;

    public static final int tv_skip_btn = 6293;

    public static final int tv_small = 6294;

    public static final int tv_small_avatar = 6295;

    public static final int tv_small_user_name = 6296;

    public static final int tv_space = 6297;

    public static final int tv_state = 6298;

    public static final int tv_status = 6299;

    public static final int tv_sure = 6300;

    public static final int tv_switch_account = 6301;

    public static final int tv_switch_name = 6302;

    public static final int tv_switch_speaker = 6303;

    public static final int tv_take_picture = 6304;

    public static final int tv_telephone = 6305;

    public static final int tv_text = 6306;

    public static final int tv_text_edit = 6307;

    public static final int tv_text_name = 6308;

    public static final int tv_text_serviceac_desc = 6309;

    public static final int tv_text_serviceac_light_app_desc = 6310;

    public static final int tv_text_serviceac_light_app_title = 6311;

    public static final int tv_text_serviceac_title = 6312;

    public static final int tv_thread_count = 6313;

    public static final int tv_thread_info = 6314;

    public static final int tv_time = 6315;

    public static final int tv_tips = 6316;

    public static final int tv_title = 6317;

    public static final int tv_toast_tip = 6318;

    public static final int tv_top = 6319;

    public static final int tv_unread = 6320;

    public static final int tv_unreadflag = 6321;

    public static final int tv_unreadnum = 6322;

    public static final int tv_update_time = 6323;

    public static final int tv_upload_from_mobile_phone = 6324;

    public static final int tv_url = 6325;

    public static final int tv_user_name = 6326;

    public static final int tv_username = 6327;

    public static final int tv_v_tip = 6328;

    public static final int tv_ver_line = 6329;

    public static final int tv_voice_to_text_content = 6330;

    public static final int tv_voicetime = 6331;

    public static final int tv_voip = 6332;

    public static final int tv_work_status = 6333;

    public static final int tv_work_status_custom = 6334;

    public static final int tv_work_status_des = 6335;

    /**
     * tx_ names at 6336 to 6343 precede txt_ names at 6344 to 6353 because the underscore (95)
     * sorts before t (116).
     */
    public static final int tx_already_read = 6336;

    public static final int tx_create_group = 6337;

    public static final int tx_file_name = 6338;

    public static final int tx_file_size = 6339;

    public static final int tx_join_group = 6340;

    public static final int tx_link_title = 6341;

    public static final int tx_sub_title = 6342;

    public static final int tx_unread = 6343;

    public static final int txt_cancel = 6344;

    public static final int txt_confirm = 6345;

    public static final int txt_del = 6346;

    public static final int txt_font_detail = 6347;

    public static final int txt_icon = 6348;

    public static final int txt_notifiy_detail = 6349;

    public static final int txt_signature = 6350;

    public static final int txt_sound_vibrate = 6351;

    public static final int txt_title = 6352;

    public static final int txt_toast_message = 6353;

    /**
     * ucrop at 6354, ucrop_frame at 6355 and ucrop_photobox at 6356 differ from layout.ucrop_view
     * 7086 and the other ucrop layouts.
     */
    public static final int ucrop = 6354;

    public static final int ucrop_frame = 6355;

    public static final int ucrop_photobox = 6356;

    public static final int uid_container_ll = 6357;

    public static final int uid_tv = 6358;

    public static final int un_join_invite = 6359;

    public static final int unchecked = 6360;

    public static final int uniform = 6361;

    public static final int unlabeled = 6362;

    public static final int unseen_tv = 6363;

    public static final int up = 6364;

    public static final int update_apk_size_tv = 6365;

    public static final int update_container = 6366;

    public static final int update_content_ll = 6367;

    public static final int update_des_scroll = 6368;

    public static final int update_desc_tv = 6369;

    public static final int update_down_btn = 6370;

    public static final int update_down_ll = 6371;

    public static final int update_down_pg = 6372;

    public static final int update_down_unforce_btn = 6373;

    public static final int update_down_unforce_ll = 6374;

    public static final int update_ignore_tv = 6375;

    public static final int update_img = 6376;

    public static final int update_img_top = 6377;

    public static final int update_pb_tv = 6378;

    public static final int update_root = 6379;

    public static final int update_tip_tv = 6380;

    public static final int update_ver_tv = 6381;

    public static final int upload_network_diagonsis = 6382;

    public static final int useLogo = 6383;

    public static final int user_control_mask = 6384;

    public static final int utvBottomIconView = 6385;

    public static final int utvLeftIconView = 6386;

    public static final int utvRightIconView = 6387;

    public static final int utvTopIconView = 6388;

    public static final int v = 6389;

    public static final int v21 = 6390;

    public static final int v_arrow_down = 6391;

    public static final int v_arrow_up = 6392;

    public static final int v_contact_line = 6393;

    public static final int v_devide = 6394;

    public static final int v_divide = 6395;

    public static final int v_group_member_line = 6396;

    public static final int v_hide = 6397;

    public static final int v_light_app_divide = 6398;

    public static final int v_line = 6399;

    public static final int v_pager = 6400;

    public static final int v_record_video = 6401;

    public static final int v_recycle_item_line = 6402;

    public static final int v_select_create_group_bottom_line = 6403;

    public static final int v_select_join_group_bottom_line = 6404;

    public static final int v_separate = 6405;

    public static final int v_upper_angle = 6406;

    public static final int version_layout = 6407;

    public static final int version_textview = 6408;

    public static final int versionchecklib_failed_dialog_cancel = 6409;

    public static final int versionchecklib_failed_dialog_retry = 6410;

    public static final int versionchecklib_loading_dialog_cancel = 6411;

    public static final int versionchecklib_version_dialog_cancel = 6412;

    public static final int versionchecklib_version_dialog_commit = 6413;

    public static final int vertical_line = 6414;

    public static final int video_duration = 6415;

    public static final int video_duration_tv = 6416;

    public static final int video_enc_resolution = 6417;

    public static final int video_ico_img = 6418;

    public static final int video_name = 6419;

    public static final int video_preview = 6420;

    public static final int video_seek_bar = 6421;

    public static final int video_send_bt = 6422;

    public static final int video_snap_img = 6423;

    public static final int video_snap_img_tag = 6424;

    public static final int video_switch_img = 6425;

    public static final int video_time = 6426;

    public static final int video_view = 6427;

    public static final int video_view_container = 6428;

    public static final int video_view_container_rl = 6429;

    public static final int viewPager = 6430;

    public static final int viewPager1 = 6431;

    public static final int view_arrow = 6432;

    public static final int view_dash = 6433;

    public static final int view_dialog_listView = 6434;

    public static final int view_dim_behind = 6435;

    public static final int view_divider = 6436;

    public static final int view_divider1 = 6437;

    public static final int view_group_manager_item_line = 6438;

    public static final int view_listView_divider = 6439;

    public static final int view_lock = 6440;

    public static final int view_microphone = 6441;

    public static final int view_offset_helper = 6442;

    public static final int view_overlay = 6443;

    public static final int view_pop_line = 6444;

    public static final int view_share_screen = 6445;

    public static final int view_space = 6446;

    public static final int view_sub_item_line = 6447;

    /**
     * Four view_tree_ entries, 6448 to 6451.
     */
    public static final int view_tree_lifecycle_owner = 6448;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 6449;

    public static final int view_tree_saved_state_registry_owner = 6450;

    public static final int view_tree_view_model_store_owner = 6451;

    /**
     * viewpager at 6452, viewPager at 6430 and viewPager1 at 6431 are three constants; viewPager
     * sorts earlier because P (80) precedes p (112).
     */
    public static final int viewpager = 6452;

    public static final int virtual_cl = 6453;

    public static final int virtual_root = 6454;

    public static final int virtual_rv = 6455;

    public static final int visible = 6456;

    public static final int visible_removing_fragment_view_tag = 6457;

    public static final int voice_text_switch_iv = 6458;

    public static final int vp_audiomeeting = 6459;

    public static final int vp_guide = 6460;

    public static final int vp_switch_edit_group_picture = 6461;

    public static final int vpi_indicator = 6462;

    public static final int vs_content = 6463;

    public static final int vs_op = 6464;

    public static final int vs_op_sub = 6465;

    public static final int vs_quote_content = 6466;

    public static final int waltz_back = 6467;

    public static final int waltz_back_layout = 6468;

    public static final int waltz_close = 6469;

    public static final int waltz_close_layout = 6470;

    public static final int waltz_header_content = 6471;

    public static final int waltz_header_line = 6472;

    public static final int waltz_header_option_layout = 6473;

    public static final int waltz_header_root = 6474;

    public static final int waltz_photo_view = 6475;

    public static final int waltz_popup_listview = 6476;

    public static final int waltz_share = 6477;

    public static final int waltz_share_layout = 6478;

    public static final int waltz_top_layout = 6479;

    public static final int waltzweb_webview_id = 6480;

    public static final int web_parent_layout_id = 6481;

    /**
     * web_view at 6482 and webview at 6483 differ only by an underscore.
     */
    public static final int web_view = 6482;

    public static final int webview = 6483;

    public static final int welcome = 6484;

    public static final int wheel_picker_date_day_label = 6485;

    public static final int wheel_picker_date_day_wheel = 6486;

    public static final int wheel_picker_date_month_label = 6487;

    public static final int wheel_picker_date_month_wheel = 6488;

    public static final int wheel_picker_date_year_label = 6489;

    public static final int wheel_picker_date_year_wheel = 6490;

    public static final int wheel_picker_option_label = 6491;

    public static final int wheel_picker_option_layout = 6492;

    public static final int wheel_picker_option_wheel = 6493;

    public static final int withText = 6494;

    public static final int withinBounds = 6495;

    public static final int wrap = 6496;

    public static final int wrap_content = 6497;

    public static final int wrapped_composition_tag = 6498;

    public static final int wrapper_controls = 6499;

    public static final int wrapper_reset_rotate = 6500;

    public static final int wrapper_rotate_by_angle = 6501;

    public static final int wrapper_states = 6502;

    public static final int wvPopwin = 6503;

    public static final int xrv_contactlist = 6504;

    public static final int xrv_msglist = 6505;

    public static final int year_month = 6506;

    public static final int year_month_day = 6507;

    public static final int zero_corner_chip = 6508;

    public static final int zxing_back_button = 6509;

    public static final int zxing_barcode_scanner = 6510;

    public static final int zxing_barcode_surface = 6511;

    public static final int zxing_camera_closed = 6512;

    public static final int zxing_camera_error = 6513;

    public static final int zxing_decode = 6514;

    public static final int zxing_decode_failed = 6515;

    public static final int zxing_decode_succeeded = 6516;

    public static final int zxing_possible_result_points = 6517;

    public static final int zxing_preview_failed = 6518;

    public static final int zxing_prewiew_size_ready = 6519;

    public static final int zxing_status_view = 6520;

    /**
     * 6521 closes the first run; integer's first value, 6522, follows directly.
     */
    public static final int zxing_viewfinder_view = 6521;

    /**
     * The progress screen's views (LoginActivity), numbered above every value in this file.
     */
    public static final int pb_init = 11732;

    /**
     * These four continue at 11733 to 11735 but are not in name order: pb_init, iv_home_portrait,
     * load_layout, layout_main. The name-sort pattern seen in the rest of this class does not hold
     * for them.
     */
    public static final int iv_home_portrait = 11733;

    public static final int load_layout = 11734;

    public static final int layout_main = 11735;
  }

  /**
   * Holds 28 entries, 1518 to 1545, starting one past attr's last value 1517. Each is an int, so
   * Java will not accept one where a boolean is expected.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1518;
    public static final int abc_action_bar_embed_tabs_pre_jb = 1519;
    public static final int abc_action_bar_expanded_action_views_exclusive = 1520;
    public static final int abc_allow_stacked_button_bar = 1521;
    public static final int abc_config_actionMenuItemAllCaps = 1522;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1523;
    public static final int abc_config_closeDialogWhenTouchOutside = 1524;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1525;
    public static final int blur_dialog_has_bottom_navigation_bar = 1526;
    public static final int default_circle_indicator_centered = 1527;
    public static final int default_circle_indicator_snap = 1528;
    public static final int default_line_indicator_centered = 1529;
    /**
     * Fifteen m3_sys_typescale entries, 1530 to 1544.
     */
    public static final int m3_sys_typescale_body_large_text_all_caps = 1530;
    public static final int m3_sys_typescale_body_medium_text_all_caps = 1531;
    public static final int m3_sys_typescale_body_small_text_all_caps = 1532;
    public static final int m3_sys_typescale_display_large_text_all_caps = 1533;
    public static final int m3_sys_typescale_display_medium_text_all_caps = 1534;
    public static final int m3_sys_typescale_display_small_text_all_caps = 1535;
    public static final int m3_sys_typescale_headline_large_text_all_caps = 1536;
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 1537;
    public static final int m3_sys_typescale_headline_small_text_all_caps = 1538;
    public static final int m3_sys_typescale_label_large_text_all_caps = 1539;
    public static final int m3_sys_typescale_label_medium_text_all_caps = 1540;
    public static final int m3_sys_typescale_label_small_text_all_caps = 1541;
    public static final int m3_sys_typescale_title_large_text_all_caps = 1542;
    public static final int m3_sys_typescale_title_medium_text_all_caps = 1543;
    public static final int m3_sys_typescale_title_small_text_all_caps = 1544;
    public static final int mtrl_btn_textappearance_all_caps = 1545;
  }

  /**
   * Holds 456 entries in two runs: 81 from 82 to 162, continuing after array's 81, and 375 from
   * 1143 to 1517.
   */
  public static final class attr {
    /**
     * WheelStyle at 82 sorts ahead of every lower-case name because W (87) precedes a (97).
     */
    public static final int WheelStyle = 82;
    public static final int action = 83;
    public static final int actionBarDivider = 84;
    public static final int actionBarItemBackground = 85;
    public static final int actionBarPopupTheme = 86;
    public static final int actionBarSize = 87;
    public static final int actionBarSplitStyle = 88;
    public static final int actionBarStyle = 89;
    public static final int actionBarTabBarStyle = 90;
    public static final int actionBarTabStyle = 91;
    public static final int actionBarTabTextStyle = 92;
    public static final int actionBarTheme = 93;
    public static final int actionBarWidgetTheme = 94;
    public static final int actionButtonStyle = 95;
    public static final int actionDropDownStyle = 96;
    public static final int actionLayout = 97;
    public static final int actionMenuTextAppearance = 98;
    public static final int actionMenuTextColor = 99;
    public static final int actionModeBackground = 100;
    public static final int actionModeCloseButtonStyle = 101;
    public static final int actionModeCloseContentDescription = 102;
    public static final int actionModeCloseDrawable = 103;
    public static final int actionModeCopyDrawable = 104;
    public static final int actionModeCutDrawable = 105;
    public static final int actionModeFindDrawable = 106;
    public static final int actionModePasteDrawable = 107;
    public static final int actionModePopupWindowStyle = 108;
    public static final int actionModeSelectAllDrawable = 109;
    public static final int actionModeShareDrawable = 110;
    public static final int actionModeSplitBackground = 111;
    public static final int actionModeStyle = 112;
    public static final int actionModeTheme = 113;
    public static final int actionModeWebSearchDrawable = 114;
    public static final int actionOverflowButtonStyle = 115;
    public static final int actionOverflowMenuStyle = 116;
    public static final int actionProviderClass = 117;
    public static final int actionTextColorAlpha = 118;
    public static final int actionViewClass = 119;
    public static final int activityChooserViewStyle = 120;
    public static final int alertDialogButtonGroupStyle = 121;
    public static final int alertDialogCenterButtons = 122;
    public static final int alertDialogStyle = 123;
    public static final int alertDialogTheme = 124;
    public static final int allowStacking = 125;
    /**
     * attr.alpha is 126 and PropertySet_android_alpha is 11292.
     */
    public static final int alpha = 126;
    public static final int alphabeticModifiers = 127;
    public static final int altSrc = 128;
    public static final int angle = 129;
    public static final int animate_relativeTo = 130;
    public static final int animationDuration = 131;
    public static final int animationMode = 132;
    public static final int appBarLayoutStyle = 133;
    public static final int applyMotionScene = 134;
    public static final int arcMode = 135;
    public static final int argType = 136;
    public static final int arrowHeadLength = 137;
    public static final int arrowHeight = 138;
    public static final int arrowLocation = 139;
    public static final int arrowPointColor = 140;
    public static final int arrowPointRadius = 141;
    public static final int arrowPosition = 142;
    public static final int arrowShaftLength = 143;
    public static final int arrowWidth = 144;
    public static final int attributeName = 145;
    public static final int autoCompleteTextViewStyle = 146;
    public static final int autoSizeMaxTextSize = 147;
    public static final int autoSizeMinTextSize = 148;
    public static final int autoSizePresetSizes = 149;
    public static final int autoSizeStepGranularity = 150;
    public static final int autoSizeTextType = 151;
    public static final int autoTransition = 152;
    /**
     * back_btn_text at 153 and back_title_size at 154 differ from TopBarView_back_btn_text 11613
     * and TopBarView_back_title_size 11614.
     */
    public static final int back_btn_text = 153;
    public static final int back_title_size = 154;
    public static final int background = 155;
    public static final int backgroundColor = 156;
    public static final int backgroundInsetBottom = 157;
    public static final int backgroundInsetEnd = 158;
    public static final int backgroundInsetStart = 159;
    public static final int backgroundInsetTop = 160;
    public static final int backgroundOverlayColorAlpha = 161;
    public static final int backgroundSplit = 162;

        /**
         * Indentation changes, but no brace closes attr until after zxing_viewfinder_mask, so this
         * second run, beginning at 1143, is still R2.attr.<name>.
         */
        public static final int sp_20 = 1143;
        public static final int sp_21 = 1144;
        public static final int sp_22 = 1145;
        public static final int sp_23 = 1146;
        public static final int sp_24 = 1147;
        public static final int sp_25 = 1148;
        public static final int sp_26 = 1149;
        public static final int sp_27 = 1150;
        public static final int sp_28 = 1151;
        public static final int sp_29 = 1152;
        public static final int sp_30 = 1153;
        public static final int sp_31 = 1154;
        public static final int sp_32 = 1155;
        public static final int sp_33 = 1156;
        public static final int sp_34 = 1157;
        public static final int sp_35 = 1158;
        public static final int sp_36 = 1159;
        public static final int sp_37 = 1160;
        public static final int sp_38 = 1161;
        public static final int sp_39 = 1162;
        /**
         * sp_8 at 1163 follows sp_39 at 1162 because names compare character by character and 8
         * (56) is greater than 3 (51); sp_9 follows at 1164.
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
         * 1200; BezierBannerView_spacing is 0x2789 (10121).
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
        /**
         * attr.textAllCaps is 1286, AppCompatTextView_textAllCaps 0x26db (9947) and
         * TextAppearance_textAllCaps 11500.
         */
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
        /**
         * attr.theme is 1344, View_theme 11656 and View_android_theme 11653.
         */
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
         * title_color at 1378 follows titleTextStyle at 1377 because T (84) sorts before the
         * underscore (95).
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
         * unSelectedColor at 1428 and unselectedColor at 1434 differ only in letter case and are
         * separate constants.
         */
        public static final int unSelectedColor = 1428;
        public static final int unSelectedRaduis = 1429;
        public static final int unableBackgroundColor = 1430;
        public static final int unableStrokeColor = 1431;
        public static final int unableStrokeWidth = 1432;
        public static final int unableTextColor = 1433;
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
         * Thirty-nine wheel_ entries, 1456 to 1494, covering the suffixes of BaseWheelLayout_,
         * WheelView_, NumberWheelLayout_, TimeWheelLayout_ and OptionWheelLayout_ plus others.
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
         * The ten zxing_ entries, 1508 to 1517, end the attr band; bool begins at 1518.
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
        public static final int zxing_viewfinder_mask = 1517;
  }

  /**
   * Holds 305 entries, 2068 to 2372.
   */
  public static final class color {
    /**
     * Fifteen m3_sys_color_light_ entries, 2068 to 2082.
     */
    public static final int m3_sys_color_light_on_secondary = 2068;
    public static final int m3_sys_color_light_on_secondary_container = 2069;
    public static final int m3_sys_color_light_on_surface = 2070;
    public static final int m3_sys_color_light_on_surface_variant = 2071;
    public static final int m3_sys_color_light_on_tertiary = 2072;
    public static final int m3_sys_color_light_on_tertiary_container = 2073;
    public static final int m3_sys_color_light_outline = 2074;
    public static final int m3_sys_color_light_primary = 2075;
    public static final int m3_sys_color_light_primary_container = 2076;
    public static final int m3_sys_color_light_secondary = 2077;
    public static final int m3_sys_color_light_secondary_container = 2078;
    public static final int m3_sys_color_light_surface = 2079;
    public static final int m3_sys_color_light_surface_variant = 2080;
    public static final int m3_sys_color_light_tertiary = 2081;
    public static final int m3_sys_color_light_tertiary_container = 2082;
    public static final int m3_tabs_icon_color = 2083;
    public static final int m3_tabs_ripple_color = 2084;
    public static final int m3_text_button_background_color_selector = 2085;
    public static final int m3_text_button_foreground_color_selector = 2086;
    public static final int m3_text_button_ripple_color_selector = 2087;
    public static final int m3_textfield_filled_background_color = 2088;
    public static final int m3_textfield_indicator_text_color = 2089;
    public static final int m3_textfield_input_text_color = 2090;
    public static final int m3_textfield_label_color = 2091;
    public static final int m3_textfield_stroke_color = 2092;
    public static final int m3_timepicker_button_background_color = 2093;
    public static final int m3_timepicker_button_ripple_color = 2094;
    public static final int m3_timepicker_button_text_color = 2095;
    public static final int m3_timepicker_clock_text_color = 2096;
    public static final int m3_timepicker_display_background_color = 2097;
    public static final int m3_timepicker_display_ripple_color = 2098;
    public static final int m3_timepicker_display_stroke_color = 2099;
    public static final int m3_timepicker_display_text_color = 2100;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2101;
    public static final int m3_timepicker_secondary_text_button_text_color = 2102;
    public static final int m3_tonal_button_ripple_color_selector = 2103;
    public static final int material_blue_grey_800 = 2104;
    public static final int material_blue_grey_900 = 2105;
    public static final int material_blue_grey_950 = 2106;
    public static final int material_cursor_color = 2107;
    public static final int material_deep_teal_200 = 2108;
    public static final int material_deep_teal_500 = 2109;
    public static final int material_divider_color = 2110;
    /**
     * Digits sort as text: neutral100 at 2113 sits between neutral10 at 2112 and neutral20 at
     * 2114.
     */
    public static final int material_dynamic_neutral0 = 2111;
    public static final int material_dynamic_neutral10 = 2112;
    public static final int material_dynamic_neutral100 = 2113;
    public static final int material_dynamic_neutral20 = 2114;
    public static final int material_dynamic_neutral30 = 2115;
    public static final int material_dynamic_neutral40 = 2116;
    public static final int material_dynamic_neutral50 = 2117;
    public static final int material_dynamic_neutral60 = 2118;
    public static final int material_dynamic_neutral70 = 2119;
    public static final int material_dynamic_neutral80 = 2120;
    public static final int material_dynamic_neutral90 = 2121;
    public static final int material_dynamic_neutral95 = 2122;
    public static final int material_dynamic_neutral99 = 2123;
    public static final int material_dynamic_neutral_variant0 = 2124;
    public static final int material_dynamic_neutral_variant10 = 2125;
    public static final int material_dynamic_neutral_variant100 = 2126;
    public static final int material_dynamic_neutral_variant20 = 2127;
    public static final int material_dynamic_neutral_variant30 = 2128;
    public static final int material_dynamic_neutral_variant40 = 2129;
    public static final int material_dynamic_neutral_variant50 = 2130;
    public static final int material_dynamic_neutral_variant60 = 2131;
    public static final int material_dynamic_neutral_variant70 = 2132;
    public static final int material_dynamic_neutral_variant80 = 2133;
    public static final int material_dynamic_neutral_variant90 = 2134;
    public static final int material_dynamic_neutral_variant95 = 2135;
    public static final int material_dynamic_neutral_variant99 = 2136;
    public static final int material_dynamic_primary0 = 2137;
    public static final int material_dynamic_primary10 = 2138;
    public static final int material_dynamic_primary100 = 2139;
    public static final int material_dynamic_primary20 = 2140;
    public static final int material_dynamic_primary30 = 2141;
    public static final int material_dynamic_primary40 = 2142;
    public static final int material_dynamic_primary50 = 2143;
    public static final int material_dynamic_primary60 = 2144;
    public static final int material_dynamic_primary70 = 2145;
    public static final int material_dynamic_primary80 = 2146;
    public static final int material_dynamic_primary90 = 2147;
    public static final int material_dynamic_primary95 = 2148;
    public static final int material_dynamic_primary99 = 2149;
    public static final int material_dynamic_secondary0 = 2150;
    public static final int material_dynamic_secondary10 = 2151;
    public static final int material_dynamic_secondary100 = 2152;
    public static final int material_dynamic_secondary20 = 2153;
    public static final int material_dynamic_secondary30 = 2154;
    public static final int material_dynamic_secondary40 = 2155;
    public static final int material_dynamic_secondary50 = 2156;
    public static final int material_dynamic_secondary60 = 2157;
    public static final int material_dynamic_secondary70 = 2158;
    public static final int material_dynamic_secondary80 = 2159;
    public static final int material_dynamic_secondary90 = 2160;
    public static final int material_dynamic_secondary95 = 2161;
    public static final int material_dynamic_secondary99 = 2162;
    public static final int material_dynamic_tertiary0 = 2163;
    public static final int material_dynamic_tertiary10 = 2164;
    public static final int material_dynamic_tertiary100 = 2165;
    public static final int material_dynamic_tertiary20 = 2166;
    public static final int material_dynamic_tertiary30 = 2167;
    public static final int material_dynamic_tertiary40 = 2168;
    public static final int material_dynamic_tertiary50 = 2169;
    public static final int material_dynamic_tertiary60 = 2170;
    public static final int material_dynamic_tertiary70 = 2171;
    public static final int material_dynamic_tertiary80 = 2172;
    public static final int material_dynamic_tertiary90 = 2173;
    public static final int material_dynamic_tertiary95 = 2174;
    public static final int material_dynamic_tertiary99 = 2175;
    /**
     * material_grey_50 at 2178 follows material_grey_300 at 2177 because 5 (53) sorts after 3
     * (51).
     */
    public static final int material_grey_100 = 2176;
    public static final int material_grey_300 = 2177;
    public static final int material_grey_50 = 2178;
    public static final int material_grey_600 = 2179;
    public static final int material_grey_800 = 2180;
    public static final int material_grey_850 = 2181;
    public static final int material_grey_900 = 2182;
    public static final int material_on_background_disabled = 2183;
    public static final int material_on_background_emphasis_high_type = 2184;
    public static final int material_on_background_emphasis_medium = 2185;
    public static final int material_on_primary_disabled = 2186;
    public static final int material_on_primary_emphasis_high_type = 2187;
    public static final int material_on_primary_emphasis_medium = 2188;
    public static final int material_on_surface_disabled = 2189;
    public static final int material_on_surface_emphasis_high_type = 2190;
    public static final int material_on_surface_emphasis_medium = 2191;
    public static final int material_on_surface_stroke = 2192;
    public static final int material_slider_active_tick_marks_color = 2193;
    public static final int material_slider_active_track_color = 2194;
    public static final int material_slider_halo_color = 2195;
    public static final int material_slider_inactive_tick_marks_color = 2196;
    public static final int material_slider_inactive_track_color = 2197;
    public static final int material_slider_thumb_color = 2198;
    public static final int material_timepicker_button_background = 2199;
    public static final int material_timepicker_button_stroke = 2200;
    public static final int material_timepicker_clock_text_color = 2201;
    public static final int material_timepicker_clockface = 2202;
    public static final int material_timepicker_modebutton_tint = 2203;
    public static final int mis_folder_text_color = 2204;
    public static final int month_day_label_text = 2205;
    public static final int msg_recv_text_color = 2206;
    public static final int msg_recv_text_selected_color = 2207;
    public static final int msg_recv_url_color = 2208;
    public static final int msg_send_text_color = 2209;
    public static final int msg_send_text_selected_color = 2210;
    public static final int msg_send_url_color = 2211;
    public static final int msg_text_selected_arrow_color = 2212;
    public static final int mtrl_bottom_nav_colored_item_tint = 2213;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2214;
    public static final int mtrl_bottom_nav_item_tint = 2215;
    public static final int mtrl_bottom_nav_ripple_color = 2216;
    public static final int mtrl_btn_bg_color_disabled = 2217;
    public static final int mtrl_btn_bg_color_selector = 2218;
    public static final int mtrl_btn_ripple_color = 2219;
    public static final int mtrl_btn_stroke_color_selector = 2220;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2221;
    public static final int mtrl_btn_text_btn_ripple_color = 2222;
    public static final int mtrl_btn_text_color_disabled = 2223;
    public static final int mtrl_btn_text_color_selector = 2224;
    public static final int mtrl_btn_transparent_bg_color = 2225;
    public static final int mtrl_calendar_item_stroke_color = 2226;
    public static final int mtrl_calendar_selected_range = 2227;
    public static final int mtrl_card_view_foreground = 2228;
    public static final int mtrl_card_view_ripple = 2229;
    public static final int mtrl_chip_background_color = 2230;
    public static final int mtrl_chip_close_icon_tint = 2231;
    public static final int mtrl_chip_ripple_color = 2232;
    public static final int mtrl_chip_surface_color = 2233;
    public static final int mtrl_chip_text_color = 2234;
    public static final int mtrl_choice_chip_background_color = 2235;
    public static final int mtrl_choice_chip_ripple_color = 2236;
    public static final int mtrl_choice_chip_text_color = 2237;
    public static final int mtrl_error = 2238;
    public static final int mtrl_extended_fab_bg_color_selector = 2239;
    public static final int mtrl_extended_fab_ripple_color = 2240;
    public static final int mtrl_extended_fab_text_color_selector = 2241;
    public static final int mtrl_fab_bg_color_selector = 2242;
    public static final int mtrl_fab_icon_text_color_selector = 2243;
    public static final int mtrl_fab_ripple_color = 2244;
    public static final int mtrl_filled_background_color = 2245;
    public static final int mtrl_filled_icon_tint = 2246;
    public static final int mtrl_filled_stroke_color = 2247;
    public static final int mtrl_indicator_text_color = 2248;
    public static final int mtrl_navigation_bar_colored_item_tint = 2249;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2250;
    public static final int mtrl_navigation_bar_item_tint = 2251;
    public static final int mtrl_navigation_bar_ripple_color = 2252;
    public static final int mtrl_navigation_item_background_color = 2253;
    public static final int mtrl_navigation_item_icon_tint = 2254;
    public static final int mtrl_navigation_item_text_color = 2255;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2256;
    public static final int mtrl_on_surface_ripple_color = 2257;
    public static final int mtrl_outlined_icon_tint = 2258;
    public static final int mtrl_outlined_stroke_color = 2259;
    public static final int mtrl_popupmenu_overlay_color = 2260;
    public static final int mtrl_scrim_color = 2261;
    public static final int mtrl_tabs_colored_ripple_color = 2262;
    public static final int mtrl_tabs_icon_color_selector = 2263;
    public static final int mtrl_tabs_icon_color_selector_colored = 2264;
    public static final int mtrl_tabs_legacy_text_color_selector = 2265;
    public static final int mtrl_tabs_ripple_color = 2266;
    public static final int mtrl_text_btn_text_color_selector = 2267;
    public static final int mtrl_textinput_default_box_stroke_color = 2268;
    public static final int mtrl_textinput_disabled_color = 2269;
    public static final int mtrl_textinput_filled_box_default_background_color = 2270;
    public static final int mtrl_textinput_focused_box_stroke_color = 2271;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2272;
    public static final int no_msg_day = 2273;
    public static final int normal_day = 2274;
    public static final int normal_month = 2275;
    public static final int normal_month_devide_line = 2276;
    public static final int notification_action_color_filter = 2277;
    public static final int notification_icon_bg_color = 2278;
    public static final int notification_material_background_media_default_color = 2279;
    public static final int portrait_quit_end = 2280;
    public static final int portrait_quit_start = 2281;
    public static final int pre_first_point = 2282;
    public static final int pre_second_point = 2283;
    public static final int pre_third_point = 2284;
    public static final int primary_dark_material_dark = 2285;
    public static final int primary_dark_material_light = 2286;
    public static final int primary_material_dark = 2287;
    public static final int primary_material_light = 2288;
    public static final int primary_text_default_material_dark = 2289;
    public static final int primary_text_default_material_light = 2290;
    public static final int primary_text_disabled_material_dark = 2291;
    public static final int primary_text_disabled_material_light = 2292;
    public static final int profile_mark = 2293;
    public static final int radiobutton_themeable_attribute_color = 2294;
    public static final int readColor = 2295;
    public static final int ripple_material_dark = 2296;
    public static final int ripple_material_light = 2297;
    public static final int rotate_color_selector = 2298;
    public static final int rotate_text_color_nor = 2299;
    public static final int rotate_text_color_sel = 2300;
    public static final int secondary_text_default_material_dark = 2301;
    public static final int secondary_text_default_material_light = 2302;
    public static final int secondary_text_disabled_material_dark = 2303;
    public static final int secondary_text_disabled_material_light = 2304;
    public static final int selected_day_background = 2305;
    public static final int selected_day_text = 2306;
    public static final int selector_origin_txt_color = 2307;
    public static final int selector_preview_txt_color = 2308;
    public static final int share_text_selector = 2309;
    public static final int slideBarTextColor = 2310;
    public static final int slide_white_bg = 2311;
    public static final int stroke_color = 2312;
    public static final int switch_thumb_disabled_material_dark = 2313;
    public static final int switch_thumb_disabled_material_light = 2314;
    public static final int switch_thumb_material_dark = 2315;
    public static final int switch_thumb_material_light = 2316;
    public static final int switch_thumb_normal_material_dark = 2317;
    public static final int switch_thumb_normal_material_light = 2318;
    public static final int test_color = 2319;
    public static final int test_mtrl_calendar_day = 2320;
    public static final int test_mtrl_calendar_day_selected = 2321;
    /**
     * color.textColor is 2322 while attr.textColor is 1324; textColorSub at 2323 is a separate
     * entry.
     */
    public static final int textColor = 2322;
    public static final int textColorSub = 2323;
    public static final int textSelectColor = 2324;
    public static final int textUnSelectColor = 2325;
    public static final int text_address_tab = 2326;
    public static final int text_blue_bg = 2327;
    public static final int text_hint_color = 2328;
    public static final int textview_disable = 2329;
    public static final int titleColor = 2330;
    public static final int tooltip_background_dark = 2331;
    public static final int tooltip_background_light = 2332;
    public static final int translucent = 2333;
    /**
     * translucent at 2333, transparent at 2334 and zxing_transparent at 2370 are three separate
     * constants.
     */
    public static final int transparent = 2334;
    public static final int transparent_75_white = 2335;
    public static final int transparent_bg = 2336;
    public static final int ucrop_color_crop_background = 2337;
    public static final int ucrop_color_default_crop_frame = 2338;
    public static final int ucrop_color_default_crop_grid = 2339;
    public static final int ucrop_color_default_dimmed = 2340;
    public static final int ucrop_color_default_logo = 2341;
    public static final int ucrop_color_progress_wheel_line = 2342;
    public static final int ucrop_color_statusbar = 2343;
    public static final int ucrop_color_toolbar = 2344;
    public static final int ucrop_color_toolbar_widget = 2345;
    public static final int ucrop_color_widget = 2346;
    public static final int ucrop_color_widget_active = 2347;
    public static final int ucrop_color_widget_background = 2348;
    public static final int ucrop_color_widget_text = 2349;
    public static final int ucrop_scale_text_view_selector = 2350;
    public static final int unreadColor = 2351;
    public static final int upsdk_blue_text_007dff = 2352;
    public static final int upsdk_category_button_select_pressed = 2353;
    public static final int upsdk_white = 2354;
    public static final int vector_tint_color = 2355;
    public static final int vector_tint_theme_color = 2356;
    public static final int versionchecklib_theme_color = 2357;
    public static final int virtual_item_bg_color = 2358;
    public static final int watermask_color = 2359;
    public static final int weekends_day = 2360;
    public static final int white = 2361;
    public static final int white_80 = 2362;
    public static final int zxing_custom_possible_result_points = 2363;
    public static final int zxing_custom_result_view = 2364;
    public static final int zxing_custom_viewfinder_laser = 2365;
    public static final int zxing_custom_viewfinder_mask = 2366;
    /**
     * color.zxing_possible_result_points is 2367, attr.zxing_possible_result_points 1510,
     * id.zxing_possible_result_points 6517 and styleable zxing_finder_zxing_possible_result_points
     * 11726.
     */
    public static final int zxing_possible_result_points = 2367;
    public static final int zxing_result_view = 2368;
    public static final int zxing_status_text = 2369;
    public static final int zxing_transparent = 2370;
    public static final int zxing_viewfinder_laser = 2371;
    public static final int zxing_viewfinder_mask = 2372;
  }

    /**
     * Holds 73 entries, 1 to 73, the lowest values in the file; none equals 0.
     */
    public static final class anim {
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

    /**
     * Holds eight entries, 74 to 81, continuing from anim's 73; attr picks up at 82.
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
}
