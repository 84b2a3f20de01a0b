package com.alveren.service.contact;

// Resource ID constants for view attributes.
public final class R2 {
    /**
     * Every member of this nested class is a public static final int set from a literal, so each
     * one is a compile-time constant. javac copies the number into every class that refers to it.
     * A changed value reaches other classes only when they are recompiled as well. Because they
     * are constant expressions, these names can also be used as switch case labels and as
     * annotation element values, which a non-final field could not be.
     */
    public static final class styleable
        {
        /**
         * The values run without gaps from 7809 here to 8168 on the last constant, 360 in all, one
         * per line. A new entry needs a number not already used. Two constants with the same
         * value, used as labels in one switch, are a compile error, and code that looks a constant
         * up by its value could not tell them apart.
         */
        public static final int Layout_minWidth = 7809;
        public static final int LinePageIndicator_android_background = 7810;
        public static final int LinePageIndicator_centered = 7811;
        public static final int LinePageIndicator_gapWidth = 7812;
        public static final int LinePageIndicator_lineWidth = 7813;
        public static final int LinePageIndicator_selectedColor = 7814;
        public static final int LinePageIndicator_strokeWidth = 7815;
        public static final int LinePageIndicator_unselectedColor = 7816;
        public static final int LinearConstraintLayout_android_orientation = 7817;
        /**
         * Line order is not number order here. These four LinearLayoutCompat_Layout_ entries hold
         * 7827 to 7830, which is above the nine LinearLayoutCompat_ entries listed after them
         * (7818 to 7826). Moving lines changes no value, but any code that relies on neighbouring
         * numbers has to go by the values, not by where a line sits.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7827;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7828;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7829;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7830;
        /**
         * The LinearLayoutCompat_ run continues from LinearConstraintLayout_android_orientation at
         * 7817: 7818 here up to 7826 for showDividers. The Layout_ entries above then take the
         * next four numbers. So the whole LinearLayoutCompat group covers 7818 to 7830, 13 values.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7818;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7819;
        public static final int LinearLayoutCompat_android_gravity = 7820;
        public static final int LinearLayoutCompat_android_orientation = 7821;
        public static final int LinearLayoutCompat_android_weightSum = 7822;
        public static final int LinearLayoutCompat_divider = 7823;
        public static final int LinearLayoutCompat_dividerPadding = 7824;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7825;
        public static final int LinearLayoutCompat_showDividers = 7826;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7831;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 7832;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7833;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7834;
        /**
         * Same split as above. The MaterialAlertDialogTheme_ entries (7839 to 7844) are listed
         * first but come after the MaterialAlertDialog_ entries below (7835 to 7838) in value.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7839;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 7840;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7841;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7842;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7843;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7844;
        /**
         * These four insets, 7835 to 7838, follow ListPopupWindow_ at 7834 directly.
         * MaterialAlertDialogTheme_ then takes 7839 onward.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7835;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7836;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7837;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7838;
        public static final int MaterialAutoCompleteTextView_android_inputType = 7845;
        /**
         * MaterialButtonToggleGroup_ holds 7867 to 7869. In value it starts right after
         * MaterialButton_ ends at 7866, although it is listed before it.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7867;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7868;
        public static final int MaterialButtonToggleGroup_singleSelection = 7869;
        /**
         * MaterialButton_ spans 7846 to 7866, 21 values. It follows
         * MaterialAutoCompleteTextView_android_inputType at 7845, and android_ prefixed and plain
         * names share one unbroken run.
         */
        public static final int MaterialButton_android_background = 7846;
        public static final int MaterialButton_android_checkable = 7847;
        public static final int MaterialButton_android_insetBottom = 7848;
        public static final int MaterialButton_android_insetLeft = 7849;
        public static final int MaterialButton_android_insetRight = 7850;
        public static final int MaterialButton_android_insetTop = 7851;
        public static final int MaterialButton_backgroundTint = 7852;
        public static final int MaterialButton_backgroundTintMode = 7853;
        public static final int MaterialButton_cornerRadius = 7854;
        public static final int MaterialButton_elevation = 7855;
        public static final int MaterialButton_icon = 7856;
        public static final int MaterialButton_iconGravity = 7857;
        public static final int MaterialButton_iconPadding = 7858;
        public static final int MaterialButton_iconSize = 7859;
        public static final int MaterialButton_iconTint = 7860;
        public static final int MaterialButton_iconTintMode = 7861;
        public static final int MaterialButton_rippleColor = 7862;
        public static final int MaterialButton_shapeAppearance = 7863;
        public static final int MaterialButton_shapeAppearanceOverlay = 7864;
        public static final int MaterialButton_strokeColor = 7865;
        public static final int MaterialButton_strokeWidth = 7866;
        /**
         * MaterialCalendarItem_ holds 7880 to 7889. That is after MaterialCalendar_ (7870 to 7879)
         * in value, although these lines come first.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7880;
        public static final int MaterialCalendarItem_android_insetLeft = 7881;
        public static final int MaterialCalendarItem_android_insetRight = 7882;
        public static final int MaterialCalendarItem_android_insetTop = 7883;
        public static final int MaterialCalendarItem_itemFillColor = 7884;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7885;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7886;
        public static final int MaterialCalendarItem_itemStrokeColor = 7887;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7888;
        public static final int MaterialCalendarItem_itemTextColor = 7889;
        /**
         * MaterialCalendar_ starts at 7870, one past MaterialButtonToggleGroup_singleSelection at
         * 7869. This is another spot where the next value in number order sits further down the
         * list.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7870;
        public static final int MaterialCalendar_dayInvalidStyle = 7871;
        public static final int MaterialCalendar_daySelectedStyle = 7872;
        public static final int MaterialCalendar_dayStyle = 7873;
        public static final int MaterialCalendar_dayTodayStyle = 7874;
        public static final int MaterialCalendar_nestedScrollable = 7875;
        public static final int MaterialCalendar_rangeFillColor = 7876;
        public static final int MaterialCalendar_yearSelectedStyle = 7877;
        public static final int MaterialCalendar_yearStyle = 7878;
        public static final int MaterialCalendar_yearTodayStyle = 7879;
        /**
         * From this line to the end of the class, every constant is exactly one greater than the
         * line before it, 7890 through 8168. Inserting an entry in this stretch without
         * renumbering breaks that correspondence.
         */
        public static final int MaterialCardView_android_checkable = 7890;
        public static final int MaterialCardView_cardForegroundColor = 7891;
        public static final int MaterialCardView_checkedIcon = 7892;
        public static final int MaterialCardView_checkedIconMargin = 7893;
        public static final int MaterialCardView_checkedIconSize = 7894;
        public static final int MaterialCardView_checkedIconTint = 7895;
        public static final int MaterialCardView_rippleColor = 7896;
        public static final int MaterialCardView_shapeAppearance = 7897;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7898;
        public static final int MaterialCardView_state_dragged = 7899;
        public static final int MaterialCardView_strokeColor = 7900;
        public static final int MaterialCardView_strokeWidth = 7901;
        public static final int MaterialCheckBox_buttonTint = 7902;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7903;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7904;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 7905;
        public static final int MaterialComponentsTheme_chipGroupStyle = 7906;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7907;
        public static final int MaterialComponentsTheme_chipStyle = 7908;
        public static final int MaterialComponentsTheme_colorAccent = 7909;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7910;
        public static final int MaterialComponentsTheme_colorPrimary = 7911;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 7912;
        public static final int MaterialComponentsTheme_colorSecondary = 7913;
        public static final int MaterialComponentsTheme_editTextStyle = 7914;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7915;
        public static final int MaterialComponentsTheme_materialButtonStyle = 7916;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 7917;
        public static final int MaterialComponentsTheme_navigationViewStyle = 7918;
        public static final int MaterialComponentsTheme_scrimBackground = 7919;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7920;
        public static final int MaterialComponentsTheme_tabStyle = 7921;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7922;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7923;
        public static final int MaterialComponentsTheme_textAppearanceButton = 7924;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 7925;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7926;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7927;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7928;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7929;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7930;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7931;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 7932;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7933;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7934;
        public static final int MaterialComponentsTheme_textInputStyle = 7935;
        public static final int MaterialDivider_dividerColor = 7936;
        public static final int MaterialDivider_dividerInsetEnd = 7937;
        public static final int MaterialDivider_dividerInsetStart = 7938;
        public static final int MaterialDivider_dividerThickness = 7939;
        public static final int MaterialRadioButton_buttonTint = 7940;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7941;
        public static final int MaterialShape_shapeAppearance = 7942;
        public static final int MaterialShape_shapeAppearanceOverlay = 7943;
        public static final int MaterialTextAppearance_android_letterSpacing = 7944;
        public static final int MaterialTextAppearance_android_lineHeight = 7945;
        public static final int MaterialTextAppearance_lineHeight = 7946;
        public static final int MaterialTextView_android_lineHeight = 7947;
        public static final int MaterialTextView_android_textAppearance = 7948;
        public static final int MaterialTextView_lineHeight = 7949;
        public static final int MaterialTimePicker_clockIcon = 7950;
        public static final int MaterialTimePicker_keyboardIcon = 7951;
        public static final int MaterialToolbar_navigationIconTint = 7952;
        public static final int MaterialToolbar_subtitleCentered = 7953;
        public static final int MaterialToolbar_titleCentered = 7954;
        /**
         * The MeetTopBarView_ entries, 7955 to 7960, sit between MaterialToolbar_ and MenuGroup_
         * in both name and value. Renaming one changes only the Java identifier, not the number
         * callers have compiled in.
         */
        public static final int MeetTopBarView_back_btn_text = 7955;
        public static final int MeetTopBarView_show_back_btn = 7956;
        public static final int MeetTopBarView_show_divide = 7957;
        public static final int MeetTopBarView_title = 7958;
        public static final int MeetTopBarView_title_color = 7959;
        public static final int MeetTopBarView_title_size = 7960;
        public static final int MenuGroup_android_checkableBehavior = 7961;
        public static final int MenuGroup_android_enabled = 7962;
        public static final int MenuGroup_android_id = 7963;
        public static final int MenuGroup_android_menuCategory = 7964;
        public static final int MenuGroup_android_orderInCategory = 7965;
        public static final int MenuGroup_android_visible = 7966;
        public static final int MenuItem_actionLayout = 7967;
        public static final int MenuItem_actionProviderClass = 7968;
        public static final int MenuItem_actionViewClass = 7969;
        public static final int MenuItem_alphabeticModifiers = 7970;
        public static final int MenuItem_android_alphabeticShortcut = 7971;
        public static final int MenuItem_android_checkable = 7972;
        public static final int MenuItem_android_checked = 7973;
        public static final int MenuItem_android_enabled = 7974;
        public static final int MenuItem_android_icon = 7975;
        public static final int MenuItem_android_id = 7976;
        public static final int MenuItem_android_menuCategory = 7977;
        public static final int MenuItem_android_numericShortcut = 7978;
        public static final int MenuItem_android_onClick = 7979;
        public static final int MenuItem_android_orderInCategory = 7980;
        public static final int MenuItem_android_title = 7981;
        public static final int MenuItem_android_titleCondensed = 7982;
        public static final int MenuItem_android_visible = 7983;
        public static final int MenuItem_contentDescription = 7984;
        public static final int MenuItem_iconTint = 7985;
        public static final int MenuItem_iconTintMode = 7986;
        public static final int MenuItem_numericModifiers = 7987;
        public static final int MenuItem_showAsAction = 7988;
        public static final int MenuItem_tooltipText = 7989;
        public static final int MenuView_android_headerBackground = 7990;
        public static final int MenuView_android_horizontalDivider = 7991;
        public static final int MenuView_android_itemBackground = 7992;
        public static final int MenuView_android_itemIconDisabledAlpha = 7993;
        public static final int MenuView_android_itemTextAppearance = 7994;
        public static final int MenuView_android_verticalDivider = 7995;
        public static final int MenuView_android_windowAnimationStyle = 7996;
        public static final int MenuView_preserveIconSpacing = 7997;
        public static final int MenuView_subMenuArrow = 7998;
        public static final int MockView_mock_diagonalsColor = 7999;
        public static final int MockView_mock_label = 8000;
        public static final int MockView_mock_labelBackgroundColor = 8001;
        public static final int MockView_mock_labelColor = 8002;
        public static final int MockView_mock_showDiagonals = 8003;
        public static final int MockView_mock_showLabel = 8004;
        /**
         * Motion_ (8005 to 8010) is listed before MotionHelper_ (8011 onward) and also comes first
         * in value. Shorter prefixes sort ahead here, unlike the MaterialAlertDialog and
         * MaterialButton pairs above.
         */
        public static final int Motion_animate_relativeTo = 8005;
        public static final int Motion_drawPath = 8006;
        public static final int Motion_motionPathRotate = 8007;
        public static final int Motion_motionStagger = 8008;
        public static final int Motion_pathMotionArc = 8009;
        public static final int Motion_transitionEasing = 8010;
        public static final int MotionHelper_onHide = 8011;
        public static final int MotionHelper_onShow = 8012;
        public static final int MotionLayout_applyMotionScene = 8013;
        public static final int MotionLayout_currentState = 8014;
        public static final int MotionLayout_layoutDescription = 8015;
        public static final int MotionLayout_motionDebug = 8016;
        public static final int MotionLayout_motionProgress = 8017;
        public static final int MotionLayout_showPaths = 8018;
        public static final int MotionScene_defaultDuration = 8019;
        public static final int MotionScene_layoutDuringTransition = 8020;
        public static final int MotionTelltales_telltales_tailColor = 8021;
        public static final int MotionTelltales_telltales_tailScale = 8022;
        public static final int MotionTelltales_telltales_velocityMode = 8023;
        public static final int NavAction_android_id = 8024;
        public static final int NavAction_destination = 8025;
        public static final int NavAction_enterAnim = 8026;
        public static final int NavAction_exitAnim = 8027;
        public static final int NavAction_launchSingleTop = 8028;
        public static final int NavAction_popEnterAnim = 8029;
        public static final int NavAction_popExitAnim = 8030;
        public static final int NavAction_popUpTo = 8031;
        public static final int NavAction_popUpToInclusive = 8032;
        public static final int NavAction_popUpToSaveState = 8033;
        public static final int NavAction_restoreState = 8034;
        public static final int NavArgument_android_defaultValue = 8035;
        public static final int NavArgument_android_name = 8036;
        public static final int NavArgument_argType = 8037;
        public static final int NavArgument_nullable = 8038;
        public static final int NavDeepLink_action = 8039;
        public static final int NavDeepLink_android_autoVerify = 8040;
        public static final int NavDeepLink_mimeType = 8041;
        public static final int NavDeepLink_uri = 8042;
        public static final int NavGraphNavigator_startDestination = 8043;
        public static final int NavHost_navGraph = 8044;
        public static final int NavInclude_graph = 8045;
        public static final int NavigationBarActiveIndicator_android_color = 8046;
        public static final int NavigationBarActiveIndicator_android_height = 8047;
        public static final int NavigationBarActiveIndicator_android_width = 8048;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 8049;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 8050;
        public static final int NavigationBarView_backgroundTint = 8051;
        public static final int NavigationBarView_elevation = 8052;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 8053;
        public static final int NavigationBarView_itemBackground = 8054;
        public static final int NavigationBarView_itemIconSize = 8055;
        public static final int NavigationBarView_itemIconTint = 8056;
        public static final int NavigationBarView_itemPaddingBottom = 8057;
        public static final int NavigationBarView_itemPaddingTop = 8058;
        public static final int NavigationBarView_itemRippleColor = 8059;
        public static final int NavigationBarView_itemTextAppearanceActive = 8060;
        public static final int NavigationBarView_itemTextAppearanceInactive = 8061;
        public static final int NavigationBarView_itemTextColor = 8062;
        public static final int NavigationBarView_labelVisibilityMode = 8063;
        public static final int NavigationBarView_menu = 8064;
        public static final int NavigationRailView_headerLayout = 8065;
        public static final int NavigationRailView_itemMinHeight = 8066;
        public static final int NavigationRailView_menuGravity = 8067;
        public static final int NavigationView_android_background = 8068;
        public static final int NavigationView_android_fitsSystemWindows = 8069;
        public static final int NavigationView_android_layout_gravity = 8070;
        public static final int NavigationView_android_maxWidth = 8071;
        public static final int NavigationView_bottomInsetScrimEnabled = 8072;
        public static final int NavigationView_dividerInsetEnd = 8073;
        public static final int NavigationView_dividerInsetStart = 8074;
        public static final int NavigationView_drawerLayoutCornerSize = 8075;
        public static final int NavigationView_elevation = 8076;
        public static final int NavigationView_headerLayout = 8077;
        public static final int NavigationView_itemBackground = 8078;
        public static final int NavigationView_itemHorizontalPadding = 8079;
        public static final int NavigationView_itemIconPadding = 8080;
        public static final int NavigationView_itemIconSize = 8081;
        public static final int NavigationView_itemIconTint = 8082;
        public static final int NavigationView_itemMaxLines = 8083;
        public static final int NavigationView_itemShapeAppearance = 8084;
        public static final int NavigationView_itemShapeAppearanceOverlay = 8085;
        public static final int NavigationView_itemShapeFillColor = 8086;
        public static final int NavigationView_itemShapeInsetBottom = 8087;
        public static final int NavigationView_itemShapeInsetEnd = 8088;
        public static final int NavigationView_itemShapeInsetStart = 8089;
        public static final int NavigationView_itemShapeInsetTop = 8090;
        public static final int NavigationView_itemTextAppearance = 8091;
        public static final int NavigationView_itemTextColor = 8092;
        public static final int NavigationView_itemVerticalPadding = 8093;
        public static final int NavigationView_menu = 8094;
        public static final int NavigationView_shapeAppearance = 8095;
        public static final int NavigationView_shapeAppearanceOverlay = 8096;
        public static final int NavigationView_subheaderColor = 8097;
        public static final int NavigationView_subheaderInsetEnd = 8098;
        public static final int NavigationView_subheaderInsetStart = 8099;
        public static final int NavigationView_subheaderTextAppearance = 8100;
        public static final int NavigationView_topInsetScrimEnabled = 8101;
        public static final int Navigator_android_id = 8102;
        public static final int Navigator_android_label = 8103;
        public static final int Navigator_route = 8104;
        public static final int OnClick_clickAction = 8105;
        public static final int OnClick_targetId = 8106;
        public static final int OnSwipe_dragDirection = 8107;
        public static final int OnSwipe_dragScale = 8108;
        public static final int OnSwipe_dragThreshold = 8109;
        public static final int OnSwipe_limitBoundsTo = 8110;
        public static final int OnSwipe_maxAcceleration = 8111;
        public static final int OnSwipe_maxVelocity = 8112;
        public static final int OnSwipe_moveWhenScrollAtTop = 8113;
        public static final int OnSwipe_nestedScrollFlags = 8114;
        public static final int OnSwipe_onTouchUp = 8115;
        public static final int OnSwipe_touchAnchorId = 8116;
        public static final int OnSwipe_touchAnchorSide = 8117;
        public static final int OnSwipe_touchRegionId = 8118;
        public static final int PopupWindow_android_popupAnimationStyle = 8119;
        public static final int PopupWindow_android_popupBackground = 8120;
        public static final int PopupWindow_overlapAnchor = 8121;
        public static final int PopupWindowBackgroundState_state_above_anchor = 8122;
        public static final int ProgressOverlay_progress_color = 8123;
        public static final int ProgressWheel_pwBarColor = 8124;
        public static final int ProgressWheel_pwBarLength = 8125;
        public static final int ProgressWheel_pwBarWidth = 8126;
        public static final int ProgressWheel_pwCircleColor = 8127;
        public static final int ProgressWheel_pwContourColor = 8128;
        public static final int ProgressWheel_pwContourSize = 8129;
        public static final int ProgressWheel_pwDelayMillis = 8130;
        public static final int ProgressWheel_pwRadius = 8131;
        public static final int ProgressWheel_pwRimColor = 8132;
        public static final int ProgressWheel_pwRimWidth = 8133;
        public static final int ProgressWheel_pwSpinSpeed = 8134;
        public static final int ProgressWheel_pwText = 8135;
        public static final int ProgressWheel_pwTextColor = 8136;
        public static final int ProgressWheel_pwTextSize = 8137;
        public static final int PropertySet_android_alpha = 8138;
        public static final int PropertySet_android_visibility = 8139;
        public static final int PropertySet_layout_constraintTag = 8140;
        public static final int PropertySet_motionProgress = 8141;
        public static final int PropertySet_visibilityMode = 8142;
        public static final int QuickSideBarView_sidebarBackgroundColor = 8143;
        public static final int QuickSideBarView_sidebarItemHeight = 8144;
        public static final int QuickSideBarView_sidebarTextColor = 8145;
        public static final int QuickSideBarView_sidebarTextColorChoose = 8146;
        public static final int QuickSideBarView_sidebarTextSize = 8147;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 8148;
        public static final int RadialViewGroup_materialCircleRadius = 8149;
        public static final int RangeSlider_minSeparation = 8150;
        public static final int RangeSlider_values = 8151;
        public static final int RecycleListView_paddingBottomNoButtons = 8152;
        public static final int RecycleListView_paddingTopNoTitle = 8153;
        public static final int RecyclerView_android_clipToPadding = 8154;
        public static final int RecyclerView_android_descendantFocusability = 8155;
        public static final int RecyclerView_android_orientation = 8156;
        public static final int RecyclerView_fastScrollEnabled = 8157;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8158;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8159;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8160;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8161;
        public static final int RecyclerView_layoutManager = 8162;
        public static final int RecyclerView_reverseLayout = 8163;
        public static final int RecyclerView_spanCount = 8164;
        public static final int RecyclerView_stackFromEnd = 8165;
        public static final int RoundImageView_border_color = 8166;
        public static final int RoundImageView_border_width = 8167;
        /**
         * 8168 is the highest value in this class. A constant added after it without a gap would
         * take 8169.
         */
        public static final int RoundImageView_round_radius = 8168;
        }

}
