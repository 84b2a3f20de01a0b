package com.alveren.module.account;

/**
 * Holder of int constants only. Every field is static final and set from a literal, so each is a
 * compile-time constant that javac copies into any class that reads it. Changing a value here does
 * nothing for already-compiled users until they are recompiled too.
 */
public final class R2 {
    /**
     * The lowercase nested class name follows the Android R naming for styleable entries and is
     * referred to as R2.styleable. Renaming it breaks every qualified reference to these fields.
     */
    public static final class styleable {
        /**
         * Declarations are sorted by name in plain character order, not by value. Here 'L' sorts
         * before '_', so ActionBarLayout_android_layout_gravity is declared before every
         * ActionBar_ entry. Its value, 0x2686, still comes right after ActionBar_titleTextStyle at
         * 0x2685, as if ActionBar_ were numbered first.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x00002686;
        /**
         * Within one prefix group the values rise by exactly one per entry, in declaration order.
         * ActionBar_background is 0x2669 and each following ActionBar_ entry adds one, up to
         * ActionBar_titleTextStyle at 0x2685: 29 entries. Inserting an entry in the middle of a
         * group shifts every later value in that group.
         */
        public static final int ActionBar_background = 0x00002669;
        public static final int ActionBar_backgroundSplit = 0x0000266a;
        public static final int ActionBar_backgroundStacked = 0x0000266b;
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
         * The same attribute suffix gets a separate constant in every group that has it.
         * ActionBar_elevation is 0x2675, while AppBarLayout_elevation is 0x26ac and
         * BottomAppBar_elevation is 0x278d. A value always belongs to the full group_attribute
         * name, never to the suffix alone.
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
         * This single-entry group takes the next value after ActionBarLayout, 0x2687. ActionMode_
         * then continues at 0x2688, so numbering runs across group boundaries without restarting.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x00002687;
        public static final int ActionMode_background = 0x00002688;
        public static final int ActionMode_backgroundSplit = 0x00002689;
        public static final int ActionMode_closeItemLayout = 0x0000268a;
        public static final int ActionMode_height = 0x0000268b;
        public static final int ActionMode_subtitleTextStyle = 0x0000268c;
        public static final int ActionMode_titleTextStyle = 0x0000268d;
        /**
         * Numbering carries on from ActionMode_titleTextStyle at 0x268d, so ActivityChooserView
         * starts at 0x268e and the ActivityNavigator entries follow at 0x2690.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x0000268e;
        public static final int ActivityChooserView_initialActivityCount = 0x0000268f;
        public static final int ActivityNavigator_action = 0x00002690;
        public static final int ActivityNavigator_android_name = 0x00002691;
        public static final int ActivityNavigator_data = 0x00002692;
        public static final int ActivityNavigator_dataPattern = 0x00002693;
        public static final int ActivityNavigator_targetPackage = 0x00002694;
        public static final int AlertDialog_android_layout = 0x00002695;
        public static final int AlertDialog_buttonIconDimen = 0x00002696;
        public static final int AlertDialog_buttonPanelSideLayout = 0x00002697;
        public static final int AlertDialog_listItemLayout = 0x00002698;
        public static final int AlertDialog_listLayout = 0x00002699;
        public static final int AlertDialog_multiChoiceItemLayout = 0x0000269a;
        public static final int AlertDialog_showTitle = 0x0000269b;
        public static final int AlertDialog_singleChoiceItemLayout = 0x0000269c;
        /**
         * The three AnimatedStateListDrawable groups run back to back: Compat 0x269d to 0x26a2,
         * Item 0x26a3 to 0x26a4, Transition 0x26a5 to 0x26a8. Their declaration order here matches
         * their value order because their suffixes after the shared prefix sort the same way in
         * both orderings.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x0000269d;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x0000269e;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x0000269f;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000026a0;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000026a1;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000026a2;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000026a3;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000026a4;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000026a5;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000026a6;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000026a7;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000026a8;
        /**
         * AppBarLayoutStates and AppBarLayout_Layout are declared ahead of the plain AppBarLayout
         * entries, because 'S' and '_' followed by 'L' both sort before '_' followed by 'a'. They
         * are numbered after them, though: plain AppBarLayout runs 0x26a9 to 0x26b0, then States
         * 0x26b1 to 0x26b4, then Layout 0x26b5 to 0x26b7. Do not assume declaration order equals
         * value order across related groups.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000026b1;
        public static final int AppBarLayoutStates_state_collapsible = 0x000026b2;
        public static final int AppBarLayoutStates_state_liftable = 0x000026b3;
        public static final int AppBarLayoutStates_state_lifted = 0x000026b4;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 0x000026b5;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000026b6;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000026b7;
        /**
         * Entries with an android_ infix sort first within their group, since 'a' precedes the
         * other suffix letters. They also take the lowest values of the group, starting here at
         * 0x26a9.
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
         * After the AppBarLayout family ends at 0x26b7, numbering resumes with AppCompatImageView
         * at 0x26b8.
         */
        public static final int AppCompatImageView_android_src = 0x000026b8;
        public static final int AppCompatImageView_srcCompat = 0x000026b9;
        public static final int AppCompatImageView_tint = 0x000026ba;
        public static final int AppCompatImageView_tintMode = 0x000026bb;
        public static final int AppCompatSeekBar_android_thumb = 0x000026bc;
        public static final int AppCompatSeekBar_tickMark = 0x000026bd;
        public static final int AppCompatSeekBar_tickMarkTint = 0x000026be;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x000026bf;
        public static final int AppCompatTextHelper_android_drawableBottom = 0x000026c0;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x000026c1;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x000026c2;
        public static final int AppCompatTextHelper_android_drawableRight = 0x000026c3;
        public static final int AppCompatTextHelper_android_drawableStart = 0x000026c4;
        public static final int AppCompatTextHelper_android_drawableTop = 0x000026c5;
        public static final int AppCompatTextHelper_android_textAppearance = 0x000026c6;
        /**
         * AppCompatTextHelper and AppCompatTextView share the android_textAppearance suffix but
         * hold different values, 0x26c6 and 0x26c7. Code that reads one group must use that
         * group's own constant.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x000026c7;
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
        public static final int AppCompatTextView_fontFamily = 0x000026d7;
        public static final int AppCompatTextView_fontVariationSettings = 0x000026d8;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x000026d9;
        public static final int AppCompatTextView_lineHeight = 0x000026da;
        public static final int AppCompatTextView_textAllCaps = 0x000026db;
        public static final int AppCompatTextView_textLocale = 0x000026dc;
        /**
         * The AppCompatTheme group is the largest here, running from 0x26dd to 0x275b, which is
         * 127 consecutive values. Its android_window entries sit in name order in the middle of
         * the group rather than first, because lowercase 'a' in android only precedes the names
         * that follow it. So the android_ entries come first only where they sort first.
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
        public static final int AppCompatTheme_alertDialogStyle = 0x00002700;
        public static final int AppCompatTheme_alertDialogTheme = 0x00002701;
        /**
         * These two android_ entries sit between alertDialogTheme and autoCompleteTextViewStyle
         * purely by name order. Their values, 0x2702 and 0x2703, follow that same position.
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
         * Badge starts at 0x275c, one past AppCompatTheme_windowNoTitle at 0x275b, so the whole
         * file so far has no gaps between groups.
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
         * All BaseWheelLayout entries carry a wheel_ prefix after the group name. Their values run
         * 0x2771 to 0x2786, 22 entries, in name order of the part after wheel_.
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
         * Attribute names are used exactly as they stand, including selectedRaduis and
         * unSelectedRaduis. Code that looks these up must use the same spelling.
         */
        public static final int BezierBannerView_selectedColor = 0x00002787;
        public static final int BezierBannerView_selectedRaduis = 0x00002788;
        public static final int BezierBannerView_spacing = 0x00002789;
        public static final int BezierBannerView_unSelectedColor = 0x0000278a;
        public static final int BezierBannerView_unSelectedRaduis = 0x0000278b;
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
         * BottomNavigationView_android_minHeight again shows an android_ entry taking the first
         * value of its group, 0x2798, ahead of backgroundTint at 0x2799.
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
         * The BottomSheetBehavior_Layout entries start at 0x27a5 and end at 0x27ae, the highest
         * value in this class. The values shown span 0x2669 to 0x27ae: 0x145 + 1 = 326 constants,
         * one for each field declared.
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
    }
}
