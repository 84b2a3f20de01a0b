package com.alveren.module.lapp;

/**
 * Attribute index constants of the styleable resource group, from the layout constraint entries
 * through the progress wheel entries.
 */
public final class R2 {
  /**
   * Every field here is a compile-time int constant, so Java copies the value into each class that
   * reads it. A changed number reaches those callers only after they are recompiled. The values
   * are all distinct and run without gaps from 7817 to 8168. Adding or moving an entry therefore
   * shifts every value after it rather than filling a hole.
   */
  public static final class styleable {
    /**
     * The shared "Layout_" prefix ties these indexes to one attribute group. 7817 is the lowest
     * value in this range, and the entries climb by one each through the minWidth entry at 7841.
     */
    public static final int Layout_layout_constraintRight_toRightOf=7817;
    public static final int Layout_layout_constraintStart_toEndOf=7818;
    public static final int Layout_layout_constraintStart_toStartOf=7819;
    public static final int Layout_layout_constraintTop_creator=7820;
    public static final int Layout_layout_constraintTop_toBottomOf=7821;
    public static final int Layout_layout_constraintTop_toTopOf=7822;
    public static final int Layout_layout_constraintVertical_bias=7823;
    public static final int Layout_layout_constraintVertical_chainStyle=7824;
    public static final int Layout_layout_constraintVertical_weight=7825;
    public static final int Layout_layout_constraintWidth_default=7826;
    public static final int Layout_layout_constraintWidth_max=7827;
    public static final int Layout_layout_constraintWidth_min=7828;
    public static final int Layout_layout_constraintWidth_percent=7829;
    public static final int Layout_layout_editor_absoluteX=7830;
    public static final int Layout_layout_editor_absoluteY=7831;
    public static final int Layout_layout_goneMarginBottom=7832;
    public static final int Layout_layout_goneMarginEnd=7833;
    public static final int Layout_layout_goneMarginLeft=7834;
    public static final int Layout_layout_goneMarginRight=7835;
    public static final int Layout_layout_goneMarginStart=7836;
    public static final int Layout_layout_goneMarginTop=7837;
    public static final int Layout_maxHeight=7838;
    public static final int Layout_maxWidth=7839;
    public static final int Layout_minHeight=7840;
    public static final int Layout_minWidth=7841;
    /**
     * An attribute with the same suffix gets a separate index in each group. For example,
     * LinePageIndicator_strokeWidth is 7847 while MaterialButton_strokeWidth is 7898. The group
     * prefix is part of what a constant means, and the suffix alone never identifies it.
     */
    public static final int LinePageIndicator_android_background=7842;
    public static final int LinePageIndicator_centered=7843;
    public static final int LinePageIndicator_gapWidth=7844;
    public static final int LinePageIndicator_lineWidth=7845;
    public static final int LinePageIndicator_selectedColor=7846;
    public static final int LinePageIndicator_strokeWidth=7847;
    public static final int LinePageIndicator_unselectedColor=7848;
    public static final int LinearConstraintLayout_android_orientation=7849;
    public static final int LinearLayoutCompat_android_baselineAligned=7850;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=7851;
    public static final int LinearLayoutCompat_android_gravity=7852;
    public static final int LinearLayoutCompat_android_orientation=7853;
    public static final int LinearLayoutCompat_android_weightSum=7854;
    public static final int LinearLayoutCompat_divider=7855;
    public static final int LinearLayoutCompat_dividerPadding=7856;
    public static final int LinearLayoutCompat_measureWithLargestChild=7857;
    public static final int LinearLayoutCompat_showDividers=7858;
    /**
     * LinearLayoutCompat_Layout is a group separate from LinearLayoutCompat. It continues the
     * numbering at 7859 and does not share values with its stem.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=7859;
    public static final int LinearLayoutCompat_Layout_android_layout_height=7860;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=7861;
    public static final int LinearLayoutCompat_Layout_android_layout_width=7862;
    public static final int LinearProgressIndicator_indeterminateAnimationType=7863;
    public static final int LinearProgressIndicator_indicatorDirectionLinear=7864;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=7865;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=7866;
    public static final int MaterialAlertDialog_backgroundInsetBottom=7867;
    public static final int MaterialAlertDialog_backgroundInsetEnd=7868;
    public static final int MaterialAlertDialog_backgroundInsetStart=7869;
    public static final int MaterialAlertDialog_backgroundInsetTop=7870;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=7871;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility=7872;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=7873;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=7874;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=7875;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=7876;
    public static final int MaterialAutoCompleteTextView_android_inputType=7877;
    /**
     * The MaterialButtonToggleGroup values 7899 to 7901 come after the whole MaterialButton block,
     * which runs 7878 to 7898, even though they are declared above it. Declaration order puts a
     * name with a letter after the shared stem ahead of one with an underscore there, but the
     * numbers keep each group's own entries together first. Anything that steps from one constant
     * to the next must follow the numbers, not the order the lines appear in.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=7899;
    public static final int MaterialButtonToggleGroup_selectionRequired=7900;
    public static final int MaterialButtonToggleGroup_singleSelection=7901;
    /**
     * MaterialButton continues directly from MaterialAutoCompleteTextView's 7877, so 7878 is the
     * next free value after that group.
     */
    public static final int MaterialButton_android_background=7878;
    public static final int MaterialButton_android_checkable=7879;
    public static final int MaterialButton_android_insetBottom=7880;
    public static final int MaterialButton_android_insetLeft=7881;
    public static final int MaterialButton_android_insetRight=7882;
    public static final int MaterialButton_android_insetTop=7883;
    public static final int MaterialButton_backgroundTint=7884;
    public static final int MaterialButton_backgroundTintMode=7885;
    public static final int MaterialButton_cornerRadius=7886;
    public static final int MaterialButton_elevation=7887;
    public static final int MaterialButton_icon=7888;
    public static final int MaterialButton_iconGravity=7889;
    public static final int MaterialButton_iconPadding=7890;
    public static final int MaterialButton_iconSize=7891;
    public static final int MaterialButton_iconTint=7892;
    public static final int MaterialButton_iconTintMode=7893;
    public static final int MaterialButton_rippleColor=7894;
    public static final int MaterialButton_shapeAppearance=7895;
    public static final int MaterialButton_shapeAppearanceOverlay=7896;
    public static final int MaterialButton_strokeColor=7897;
    public static final int MaterialButton_strokeWidth=7898;
    /**
     * MaterialCalendarItem entries run 7912 to 7921 and follow the MaterialCalendar block
     * numerically, although they are declared before it. This is the same ordering split as the
     * toggle group above.
     */
    public static final int MaterialCalendarItem_android_insetBottom=7912;
    public static final int MaterialCalendarItem_android_insetLeft=7913;
    public static final int MaterialCalendarItem_android_insetRight=7914;
    public static final int MaterialCalendarItem_android_insetTop=7915;
    public static final int MaterialCalendarItem_itemFillColor=7916;
    public static final int MaterialCalendarItem_itemShapeAppearance=7917;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=7918;
    public static final int MaterialCalendarItem_itemStrokeColor=7919;
    public static final int MaterialCalendarItem_itemStrokeWidth=7920;
    public static final int MaterialCalendarItem_itemTextColor=7921;
    /**
     * MaterialCalendar entries run 7902 to 7911. They pick up directly after
     * MaterialButtonToggleGroup's 7901 and end just before MaterialCalendarItem's 7912.
     */
    public static final int MaterialCalendar_android_windowFullscreen=7902;
    public static final int MaterialCalendar_dayInvalidStyle=7903;
    public static final int MaterialCalendar_daySelectedStyle=7904;
    public static final int MaterialCalendar_dayStyle=7905;
    public static final int MaterialCalendar_dayTodayStyle=7906;
    public static final int MaterialCalendar_nestedScrollable=7907;
    public static final int MaterialCalendar_rangeFillColor=7908;
    public static final int MaterialCalendar_yearSelectedStyle=7909;
    public static final int MaterialCalendar_yearStyle=7910;
    public static final int MaterialCalendar_yearTodayStyle=7911;
    public static final int MaterialCardView_android_checkable=7922;
    public static final int MaterialCardView_cardForegroundColor=7923;
    public static final int MaterialCardView_checkedIcon=7924;
    public static final int MaterialCardView_checkedIconMargin=7925;
    public static final int MaterialCardView_checkedIconSize=7926;
    public static final int MaterialCardView_checkedIconTint=7927;
    public static final int MaterialCardView_rippleColor=7928;
    public static final int MaterialCardView_shapeAppearance=7929;
    public static final int MaterialCardView_shapeAppearanceOverlay=7930;
    public static final int MaterialCardView_state_dragged=7931;
    public static final int MaterialCardView_strokeColor=7932;
    public static final int MaterialCardView_strokeWidth=7933;
    public static final int MaterialCheckBox_buttonTint=7934;
    public static final int MaterialCheckBox_useMaterialThemeColors=7935;
    /**
     * MaterialComponentsTheme holds 32 consecutive entries, 7936 to 7967. A new entry inside it
     * moves every later constant in the file up by one.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=7936;
    public static final int MaterialComponentsTheme_bottomSheetStyle=7937;
    public static final int MaterialComponentsTheme_chipGroupStyle=7938;
    public static final int MaterialComponentsTheme_chipStandaloneStyle=7939;
    public static final int MaterialComponentsTheme_chipStyle=7940;
    public static final int MaterialComponentsTheme_colorAccent=7941;
    public static final int MaterialComponentsTheme_colorBackgroundFloating=7942;
    public static final int MaterialComponentsTheme_colorPrimary=7943;
    public static final int MaterialComponentsTheme_colorPrimaryDark=7944;
    public static final int MaterialComponentsTheme_colorSecondary=7945;
    public static final int MaterialComponentsTheme_editTextStyle=7946;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle=7947;
    public static final int MaterialComponentsTheme_materialButtonStyle=7948;
    public static final int MaterialComponentsTheme_materialCardViewStyle=7949;
    public static final int MaterialComponentsTheme_navigationViewStyle=7950;
    public static final int MaterialComponentsTheme_scrimBackground=7951;
    public static final int MaterialComponentsTheme_snackbarButtonStyle=7952;
    public static final int MaterialComponentsTheme_tabStyle=7953;
    public static final int MaterialComponentsTheme_textAppearanceBody1=7954;
    public static final int MaterialComponentsTheme_textAppearanceBody2=7955;
    public static final int MaterialComponentsTheme_textAppearanceButton=7956;
    public static final int MaterialComponentsTheme_textAppearanceCaption=7957;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1=7958;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2=7959;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3=7960;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4=7961;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5=7962;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6=7963;
    public static final int MaterialComponentsTheme_textAppearanceOverline=7964;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1=7965;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2=7966;
    public static final int MaterialComponentsTheme_textInputStyle=7967;
    public static final int MaterialDivider_dividerColor=7968;
    public static final int MaterialDivider_dividerInsetEnd=7969;
    public static final int MaterialDivider_dividerInsetStart=7970;
    public static final int MaterialDivider_dividerThickness=7971;
    public static final int MaterialRadioButton_buttonTint=7972;
    public static final int MaterialRadioButton_useMaterialThemeColors=7973;
    public static final int MaterialShape_shapeAppearance=7974;
    public static final int MaterialShape_shapeAppearanceOverlay=7975;
    public static final int MaterialTextAppearance_android_letterSpacing=7976;
    public static final int MaterialTextAppearance_android_lineHeight=7977;
    public static final int MaterialTextAppearance_lineHeight=7978;
    public static final int MaterialTextView_android_lineHeight=7979;
    public static final int MaterialTextView_android_textAppearance=7980;
    public static final int MaterialTextView_lineHeight=7981;
    public static final int MaterialTimePicker_clockIcon=7982;
    public static final int MaterialTimePicker_keyboardIcon=7983;
    public static final int MaterialToolbar_navigationIconTint=7984;
    public static final int MaterialToolbar_subtitleCentered=7985;
    public static final int MaterialToolbar_titleCentered=7986;
    /**
     * The MeetTopBarView entries, 7987 to 7992, follow the same one-per-attribute numbering as the
     * library groups around them.
     */
    public static final int MeetTopBarView_back_btn_text=7987;
    public static final int MeetTopBarView_show_back_btn=7988;
    public static final int MeetTopBarView_show_divide=7989;
    public static final int MeetTopBarView_title=7990;
    public static final int MeetTopBarView_title_color=7991;
    public static final int MeetTopBarView_title_size=7992;
    public static final int MenuGroup_android_checkableBehavior=7993;
    public static final int MenuGroup_android_enabled=7994;
    public static final int MenuGroup_android_id=7995;
    public static final int MenuGroup_android_menuCategory=7996;
    public static final int MenuGroup_android_orderInCategory=7997;
    public static final int MenuGroup_android_visible=7998;
    public static final int MenuItem_actionLayout=7999;
    public static final int MenuItem_actionProviderClass=8000;
    public static final int MenuItem_actionViewClass=8001;
    public static final int MenuItem_alphabeticModifiers=8002;
    public static final int MenuItem_android_alphabeticShortcut=8003;
    public static final int MenuItem_android_checkable=8004;
    public static final int MenuItem_android_checked=8005;
    public static final int MenuItem_android_enabled=8006;
    public static final int MenuItem_android_icon=8007;
    public static final int MenuItem_android_id=8008;
    public static final int MenuItem_android_menuCategory=8009;
    public static final int MenuItem_android_numericShortcut=8010;
    public static final int MenuItem_android_onClick=8011;
    public static final int MenuItem_android_orderInCategory=8012;
    public static final int MenuItem_android_title=8013;
    public static final int MenuItem_android_titleCondensed=8014;
    public static final int MenuItem_android_visible=8015;
    public static final int MenuItem_contentDescription=8016;
    public static final int MenuItem_iconTint=8017;
    public static final int MenuItem_iconTintMode=8018;
    public static final int MenuItem_numericModifiers=8019;
    public static final int MenuItem_showAsAction=8020;
    public static final int MenuItem_tooltipText=8021;
    public static final int MenuView_android_headerBackground=8022;
    public static final int MenuView_android_horizontalDivider=8023;
    public static final int MenuView_android_itemBackground=8024;
    public static final int MenuView_android_itemIconDisabledAlpha=8025;
    public static final int MenuView_android_itemTextAppearance=8026;
    public static final int MenuView_android_verticalDivider=8027;
    public static final int MenuView_android_windowAnimationStyle=8028;
    public static final int MenuView_preserveIconSpacing=8029;
    public static final int MenuView_subMenuArrow=8030;
    public static final int MockView_mock_diagonalsColor=8031;
    public static final int MockView_mock_label=8032;
    public static final int MockView_mock_labelBackgroundColor=8033;
    public static final int MockView_mock_labelColor=8034;
    public static final int MockView_mock_showDiagonals=8035;
    public static final int MockView_mock_showLabel=8036;
    /**
     * MotionHelper starts at 8043 because the Motion block declared further down takes 8037 to
     * 8042 first. MotionLayout, MotionScene and MotionTelltales then continue without gaps up to
     * 8055.
     */
    public static final int MotionHelper_onHide=8043;
    public static final int MotionHelper_onShow=8044;
    public static final int MotionLayout_applyMotionScene=8045;
    public static final int MotionLayout_currentState=8046;
    public static final int MotionLayout_layoutDescription=8047;
    public static final int MotionLayout_motionDebug=8048;
    public static final int MotionLayout_motionProgress=8049;
    public static final int MotionLayout_showPaths=8050;
    public static final int MotionScene_defaultDuration=8051;
    public static final int MotionScene_layoutDuringTransition=8052;
    public static final int MotionTelltales_telltales_tailColor=8053;
    public static final int MotionTelltales_telltales_tailScale=8054;
    public static final int MotionTelltales_telltales_velocityMode=8055;
    /**
     * The Motion entries hold 8037 to 8042. They sit numerically between MockView, which ends at
     * 8036, and MotionHelper, which begins at 8043, even though their lines come after both.
     */
    public static final int Motion_animate_relativeTo=8037;
    public static final int Motion_drawPath=8038;
    public static final int Motion_motionPathRotate=8039;
    public static final int Motion_motionStagger=8040;
    public static final int Motion_pathMotionArc=8041;
    public static final int Motion_transitionEasing=8042;
    /**
     * The Nav groups, from NavAction through NavInclude, run 8056 to 8077 without gaps, one value
     * per attribute.
     */
    public static final int NavAction_android_id=8056;
    public static final int NavAction_destination=8057;
    public static final int NavAction_enterAnim=8058;
    public static final int NavAction_exitAnim=8059;
    public static final int NavAction_launchSingleTop=8060;
    public static final int NavAction_popEnterAnim=8061;
    public static final int NavAction_popExitAnim=8062;
    public static final int NavAction_popUpTo=8063;
    public static final int NavAction_popUpToInclusive=8064;
    public static final int NavAction_popUpToSaveState=8065;
    public static final int NavAction_restoreState=8066;
    public static final int NavArgument_android_defaultValue=8067;
    public static final int NavArgument_android_name=8068;
    public static final int NavArgument_argType=8069;
    public static final int NavArgument_nullable=8070;
    public static final int NavDeepLink_action=8071;
    public static final int NavDeepLink_android_autoVerify=8072;
    public static final int NavDeepLink_mimeType=8073;
    public static final int NavDeepLink_uri=8074;
    public static final int NavGraphNavigator_startDestination=8075;
    public static final int NavHost_navGraph=8076;
    public static final int NavInclude_graph=8077;
    public static final int NavigationBarActiveIndicator_android_color=8078;
    public static final int NavigationBarActiveIndicator_android_height=8079;
    public static final int NavigationBarActiveIndicator_android_width=8080;
    public static final int NavigationBarActiveIndicator_marginHorizontal=8081;
    public static final int NavigationBarActiveIndicator_shapeAppearance=8082;
    public static final int NavigationBarView_backgroundTint=8083;
    public static final int NavigationBarView_elevation=8084;
    public static final int NavigationBarView_itemActiveIndicatorStyle=8085;
    public static final int NavigationBarView_itemBackground=8086;
    public static final int NavigationBarView_itemIconSize=8087;
    public static final int NavigationBarView_itemIconTint=8088;
    public static final int NavigationBarView_itemPaddingBottom=8089;
    public static final int NavigationBarView_itemPaddingTop=8090;
    public static final int NavigationBarView_itemRippleColor=8091;
    public static final int NavigationBarView_itemTextAppearanceActive=8092;
    public static final int NavigationBarView_itemTextAppearanceInactive=8093;
    public static final int NavigationBarView_itemTextColor=8094;
    public static final int NavigationBarView_labelVisibilityMode=8095;
    public static final int NavigationBarView_menu=8096;
    public static final int NavigationRailView_headerLayout=8097;
    public static final int NavigationRailView_itemMinHeight=8098;
    public static final int NavigationRailView_menuGravity=8099;
    public static final int NavigationView_android_background=8100;
    public static final int NavigationView_android_fitsSystemWindows=8101;
    public static final int NavigationView_android_layout_gravity=8102;
    public static final int NavigationView_android_maxWidth=8103;
    public static final int NavigationView_bottomInsetScrimEnabled=8104;
    public static final int NavigationView_dividerInsetEnd=8105;
    public static final int NavigationView_dividerInsetStart=8106;
    public static final int NavigationView_drawerLayoutCornerSize=8107;
    public static final int NavigationView_elevation=8108;
    public static final int NavigationView_headerLayout=8109;
    public static final int NavigationView_itemBackground=8110;
    public static final int NavigationView_itemHorizontalPadding=8111;
    public static final int NavigationView_itemIconPadding=8112;
    public static final int NavigationView_itemIconSize=8113;
    public static final int NavigationView_itemIconTint=8114;
    public static final int NavigationView_itemMaxLines=8115;
    public static final int NavigationView_itemShapeAppearance=8116;
    public static final int NavigationView_itemShapeAppearanceOverlay=8117;
    public static final int NavigationView_itemShapeFillColor=8118;
    public static final int NavigationView_itemShapeInsetBottom=8119;
    public static final int NavigationView_itemShapeInsetEnd=8120;
    public static final int NavigationView_itemShapeInsetStart=8121;
    public static final int NavigationView_itemShapeInsetTop=8122;
    public static final int NavigationView_itemTextAppearance=8123;
    public static final int NavigationView_itemTextColor=8124;
    public static final int NavigationView_itemVerticalPadding=8125;
    public static final int NavigationView_menu=8126;
    public static final int NavigationView_shapeAppearance=8127;
    public static final int NavigationView_shapeAppearanceOverlay=8128;
    public static final int NavigationView_subheaderColor=8129;
    public static final int NavigationView_subheaderInsetEnd=8130;
    public static final int NavigationView_subheaderInsetStart=8131;
    public static final int NavigationView_subheaderTextAppearance=8132;
    public static final int NavigationView_topInsetScrimEnabled=8133;
    public static final int Navigator_android_id=8134;
    public static final int Navigator_android_label=8135;
    public static final int Navigator_route=8136;
    public static final int OnClick_clickAction=8137;
    public static final int OnClick_targetId=8138;
    public static final int OnSwipe_dragDirection=8139;
    public static final int OnSwipe_dragScale=8140;
    public static final int OnSwipe_dragThreshold=8141;
    public static final int OnSwipe_limitBoundsTo=8142;
    public static final int OnSwipe_maxAcceleration=8143;
    public static final int OnSwipe_maxVelocity=8144;
    public static final int OnSwipe_moveWhenScrollAtTop=8145;
    public static final int OnSwipe_nestedScrollFlags=8146;
    public static final int OnSwipe_onTouchUp=8147;
    public static final int OnSwipe_touchAnchorId=8148;
    public static final int OnSwipe_touchAnchorSide=8149;
    public static final int OnSwipe_touchRegionId=8150;
    /**
     * PopupWindowBackgroundState is 8154, one past the PopupWindow block (8151 to 8153) declared
     * just below it. The same stem-then-underscore ordering applies here.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor=8154;
    public static final int PopupWindow_android_popupAnimationStyle=8151;
    public static final int PopupWindow_android_popupBackground=8152;
    public static final int PopupWindow_overlapAnchor=8153;
    /**
     * ProgressOverlay has a single entry, 8155, which sits between the popup groups and
     * ProgressWheel.
     */
    public static final int ProgressOverlay_progress_color=8155;
    public static final int ProgressWheel_pwBarColor=8156;
    public static final int ProgressWheel_pwBarLength=8157;
    public static final int ProgressWheel_pwBarWidth=8158;
    public static final int ProgressWheel_pwCircleColor=8159;
    public static final int ProgressWheel_pwContourColor=8160;
    public static final int ProgressWheel_pwContourSize=8161;
    public static final int ProgressWheel_pwDelayMillis=8162;
    public static final int ProgressWheel_pwRadius=8163;
    public static final int ProgressWheel_pwRimColor=8164;
    public static final int ProgressWheel_pwRimWidth=8165;
    public static final int ProgressWheel_pwSpinSpeed=8166;
    public static final int ProgressWheel_pwText=8167;
    /**
     * 8168 is the highest value in this range and closes the ProgressWheel block, which starts at
     * 8156.
     */
    public static final int ProgressWheel_pwTextColor=8168;
  }
}
