package com.alveren;

/**
 * Holds only compile-time int constants. Because each field is a static final int set from a
 * literal, other classes copy the value in when they compile. A changed value reaches those
 * classes only after they are recompiled too.
 */
public final class R2 {

  /**
   * The 352 constants here take every value from 9336 to 9687 exactly once (9687 - 9336 + 1 =
   * 352). No value repeats, so any of them can serve as a case label in the same switch without a
   * duplicate-label error. The values follow ordinal string order, first by the group name before
   * the attribute and then by the attribute name. Declaration order does not always follow that,
   * so neighbours in the source are not always neighbours in value.
   */
  public static final class styleable {
    /**
     * The range opens at 9336. Within a group, "android_" attributes come first here only because
     * 'a' sorts before the other first letters used, not because of any special rule.
     */
    public static final int KeyTimeCycle_android_scaleY = 9336;
    public static final int KeyTimeCycle_android_translationX = 9337;
    public static final int KeyTimeCycle_android_translationY = 9338;
    public static final int KeyTimeCycle_android_translationZ = 9339;
    public static final int KeyTimeCycle_curveFit = 9340;
    public static final int KeyTimeCycle_framePosition = 9341;
    public static final int KeyTimeCycle_motionProgress = 9342;
    public static final int KeyTimeCycle_motionTarget = 9343;
    public static final int KeyTimeCycle_transitionEasing = 9344;
    public static final int KeyTimeCycle_transitionPathRotate = 9345;
    public static final int KeyTimeCycle_waveDecay = 9346;
    public static final int KeyTimeCycle_waveOffset = 9347;
    public static final int KeyTimeCycle_wavePeriod = 9348;
    public static final int KeyTimeCycle_waveShape = 9349;
    public static final int KeyTrigger_framePosition = 9350;
    public static final int KeyTrigger_motionTarget = 9351;
    public static final int KeyTrigger_motion_postLayoutCollision = 9352;
    public static final int KeyTrigger_motion_triggerOnCollision = 9353;
    public static final int KeyTrigger_onCross = 9354;
    public static final int KeyTrigger_onNegativeCross = 9355;
    public static final int KeyTrigger_onPositiveCross = 9356;
    public static final int KeyTrigger_triggerId = 9357;
    public static final int KeyTrigger_triggerReceiver = 9358;
    public static final int KeyTrigger_triggerSlack = 9359;
    public static final int Layout_android_layout_height = 9360;
    public static final int Layout_android_layout_marginBottom = 9361;
    public static final int Layout_android_layout_marginEnd = 9362;
    public static final int Layout_android_layout_marginLeft = 9363;
    public static final int Layout_android_layout_marginRight = 9364;
    public static final int Layout_android_layout_marginStart = 9365;
    public static final int Layout_android_layout_marginTop = 9366;
    public static final int Layout_android_layout_width = 9367;
    public static final int Layout_android_orientation = 9368;
    public static final int Layout_barrierAllowsGoneWidgets = 9369;
    public static final int Layout_barrierDirection = 9370;
    public static final int Layout_barrierMargin = 9371;
    public static final int Layout_chainUseRtl = 9372;
    public static final int Layout_constraint_referenced_ids = 9373;
    /**
     * constrainedHeight (9374) comes before constraintBaseline_creator (9376) because the names
     * first differ at 'e' versus 't', and 'e' sorts lower.
     */
    public static final int Layout_layout_constrainedHeight = 9374;
    public static final int Layout_layout_constrainedWidth = 9375;
    public static final int Layout_layout_constraintBaseline_creator = 9376;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9377;
    public static final int Layout_layout_constraintBottom_creator = 9378;
    public static final int Layout_layout_constraintBottom_toBottomOf = 9379;
    public static final int Layout_layout_constraintBottom_toTopOf = 9380;
    public static final int Layout_layout_constraintCircle = 9381;
    public static final int Layout_layout_constraintCircleAngle = 9382;
    public static final int Layout_layout_constraintCircleRadius = 9383;
    public static final int Layout_layout_constraintDimensionRatio = 9384;
    public static final int Layout_layout_constraintEnd_toEndOf = 9385;
    public static final int Layout_layout_constraintEnd_toStartOf = 9386;
    public static final int Layout_layout_constraintGuide_begin = 9387;
    public static final int Layout_layout_constraintGuide_end = 9388;
    public static final int Layout_layout_constraintGuide_percent = 9389;
    public static final int Layout_layout_constraintHeight_default = 9390;
    public static final int Layout_layout_constraintHeight_max = 9391;
    public static final int Layout_layout_constraintHeight_min = 9392;
    public static final int Layout_layout_constraintHeight_percent = 9393;
    public static final int Layout_layout_constraintHorizontal_bias = 9394;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 9395;
    public static final int Layout_layout_constraintHorizontal_weight = 9396;
    public static final int Layout_layout_constraintLeft_creator = 9397;
    public static final int Layout_layout_constraintLeft_toLeftOf = 9398;
    public static final int Layout_layout_constraintLeft_toRightOf = 9399;
    public static final int Layout_layout_constraintRight_creator = 9400;
    public static final int Layout_layout_constraintRight_toLeftOf = 9401;
    public static final int Layout_layout_constraintRight_toRightOf = 9402;
    public static final int Layout_layout_constraintStart_toEndOf = 9403;
    public static final int Layout_layout_constraintStart_toStartOf = 9404;
    public static final int Layout_layout_constraintTop_creator = 9405;
    public static final int Layout_layout_constraintTop_toBottomOf = 9406;
    public static final int Layout_layout_constraintTop_toTopOf = 9407;
    public static final int Layout_layout_constraintVertical_bias = 9408;
    public static final int Layout_layout_constraintVertical_chainStyle = 9409;
    public static final int Layout_layout_constraintVertical_weight = 9410;
    public static final int Layout_layout_constraintWidth_default = 9411;
    public static final int Layout_layout_constraintWidth_max = 9412;
    public static final int Layout_layout_constraintWidth_min = 9413;
    public static final int Layout_layout_constraintWidth_percent = 9414;
    public static final int Layout_layout_editor_absoluteX = 9415;
    public static final int Layout_layout_editor_absoluteY = 9416;
    public static final int Layout_layout_goneMarginBottom = 9417;
    public static final int Layout_layout_goneMarginEnd = 9418;
    public static final int Layout_layout_goneMarginLeft = 9419;
    public static final int Layout_layout_goneMarginRight = 9420;
    public static final int Layout_layout_goneMarginStart = 9421;
    public static final int Layout_layout_goneMarginTop = 9422;
    public static final int Layout_maxHeight = 9423;
    public static final int Layout_maxWidth = 9424;
    public static final int Layout_minHeight = 9425;
    public static final int Layout_minWidth = 9426;
    /**
     * LinePageIndicator (9427 to 9433) is numbered ahead of LinearConstraintLayout (9434). "LineP"
     * and "Linea" first differ at 'P' (80) versus 'a' (97), and uppercase sorts first.
     */
    public static final int LinePageIndicator_android_background = 9427;
    public static final int LinePageIndicator_centered = 9428;
    public static final int LinePageIndicator_gapWidth = 9429;
    public static final int LinePageIndicator_lineWidth = 9430;
    public static final int LinePageIndicator_selectedColor = 9431;
    public static final int LinePageIndicator_strokeWidth = 9432;
    public static final int LinePageIndicator_unselectedColor = 9433;
    /**
     * This group holds the single value 9434, which sits between LinePageIndicator (ends 9433) and
     * LinearLayoutCompat (starts 9435).
     */
    public static final int LinearConstraintLayout_android_orientation = 9434;
    /**
     * These four are declared first but take 9444 to 9447, after the 9435 to 9443 block declared
     * below them. Group "LinearLayoutCompat" sorts before "LinearLayoutCompat_Layout" because it
     * is a prefix of it.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9444;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 9445;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9446;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 9447;
    /**
     * The value sequence steps back here to 9435, directly after
     * LinearConstraintLayout_android_orientation (9434).
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 9435;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9436;
    public static final int LinearLayoutCompat_android_gravity = 9437;
    public static final int LinearLayoutCompat_android_orientation = 9438;
    public static final int LinearLayoutCompat_android_weightSum = 9439;
    public static final int LinearLayoutCompat_divider = 9440;
    public static final int LinearLayoutCompat_dividerPadding = 9441;
    public static final int LinearLayoutCompat_measureWithLargestChild = 9442;
    public static final int LinearLayoutCompat_showDividers = 9443;
    /**
     * Numbering picks up at 9448, right after LinearLayoutCompat_Layout_android_layout_width
     * (9447).
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 9448;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 9449;
    public static final int LinkageWheelLayout_wheel_firstLabel = 9450;
    public static final int LinkageWheelLayout_wheel_firstVisible = 9451;
    public static final int LinkageWheelLayout_wheel_secondLabel = 9452;
    public static final int LinkageWheelLayout_wheel_thirdLabel = 9453;
    public static final int LinkageWheelLayout_wheel_thirdVisible = 9454;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9455;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9456;
    public static final int LottieAnimationView_lottie_autoPlay = 9457;
    public static final int LottieAnimationView_lottie_cacheComposition = 9458;
    public static final int LottieAnimationView_lottie_colorFilter = 9459;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9460;
    public static final int LottieAnimationView_lottie_fallbackRes = 9461;
    public static final int LottieAnimationView_lottie_fileName = 9462;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 9463;
    public static final int LottieAnimationView_lottie_loop = 9464;
    public static final int LottieAnimationView_lottie_progress = 9465;
    public static final int LottieAnimationView_lottie_rawRes = 9466;
    public static final int LottieAnimationView_lottie_renderMode = 9467;
    public static final int LottieAnimationView_lottie_repeatCount = 9468;
    public static final int LottieAnimationView_lottie_repeatMode = 9469;
    public static final int LottieAnimationView_lottie_scale = 9470;
    public static final int LottieAnimationView_lottie_speed = 9471;
    public static final int LottieAnimationView_lottie_url = 9472;
    /**
     * MaterialAlertDialog (9473 to 9476) is numbered before MaterialAlertDialogTheme (9477 to
     * 9482). The shorter group name is a prefix of the longer one, so it sorts first.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 9473;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 9474;
    public static final int MaterialAlertDialog_backgroundInsetStart = 9475;
    public static final int MaterialAlertDialog_backgroundInsetTop = 9476;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9477;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 9478;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9479;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9480;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9481;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9482;
    /**
     * This single value 9483 precedes the MaterialButton block (9484 to 9504) declared further
     * down, since 'A' sorts before 'B'.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 9483;
    /**
     * MaterialButtonToggleGroup takes 9505 to 9507 even though it is declared before
     * MaterialButton. In value order it follows MaterialButton_strokeWidth (9504) and precedes
     * MaterialCalendar_android_windowFullscreen (9508).
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 9505;
    public static final int MaterialButtonToggleGroup_selectionRequired = 9506;
    public static final int MaterialButtonToggleGroup_singleSelection = 9507;
    /**
     * MaterialCalendarItem (9518 to 9527) is declared ahead of MaterialCalendar (9508 to 9517).
     * Its values are still higher, because "MaterialCalendar" is a prefix of
     * "MaterialCalendarItem".
     */
    public static final int MaterialCalendarItem_android_insetBottom = 9518;
    public static final int MaterialCalendarItem_android_insetLeft = 9519;
    public static final int MaterialCalendarItem_android_insetRight = 9520;
    public static final int MaterialCalendarItem_android_insetTop = 9521;
    public static final int MaterialCalendarItem_itemFillColor = 9522;
    public static final int MaterialCalendarItem_itemShapeAppearance = 9523;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 9524;
    public static final int MaterialCalendarItem_itemStrokeColor = 9525;
    public static final int MaterialCalendarItem_itemStrokeWidth = 9526;
    public static final int MaterialCalendarItem_itemTextColor = 9527;
    /**
     * The value sequence steps back here to 9508, continuing from
     * MaterialButtonToggleGroup_singleSelection (9507).
     */
    public static final int MaterialCalendar_android_windowFullscreen = 9508;
    public static final int MaterialCalendar_dayInvalidStyle = 9509;
    public static final int MaterialCalendar_daySelectedStyle = 9510;
    public static final int MaterialCalendar_dayStyle = 9511;
    public static final int MaterialCalendar_dayTodayStyle = 9512;
    public static final int MaterialCalendar_nestedScrollable = 9513;
    public static final int MaterialCalendar_rangeFillColor = 9514;
    public static final int MaterialCalendar_yearSelectedStyle = 9515;
    public static final int MaterialCalendar_yearStyle = 9516;
    public static final int MaterialCalendar_yearTodayStyle = 9517;
    /**
     * MaterialButton restarts lower at 9484, directly after
     * MaterialAutoCompleteTextView_android_inputType (9483).
     */
    public static final int MaterialButton_android_background = 9484;
    public static final int MaterialButton_android_checkable = 9485;
    public static final int MaterialButton_android_insetBottom = 9486;
    public static final int MaterialButton_android_insetLeft = 9487;
    public static final int MaterialButton_android_insetRight = 9488;
    public static final int MaterialButton_android_insetTop = 9489;
    public static final int MaterialButton_backgroundTint = 9490;
    public static final int MaterialButton_backgroundTintMode = 9491;
    public static final int MaterialButton_cornerRadius = 9492;
    public static final int MaterialButton_elevation = 9493;
    public static final int MaterialButton_icon = 9494;
    public static final int MaterialButton_iconGravity = 9495;
    public static final int MaterialButton_iconPadding = 9496;
    public static final int MaterialButton_iconSize = 9497;
    public static final int MaterialButton_iconTint = 9498;
    public static final int MaterialButton_iconTintMode = 9499;
    public static final int MaterialButton_rippleColor = 9500;
    public static final int MaterialButton_shapeAppearance = 9501;
    public static final int MaterialButton_shapeAppearanceOverlay = 9502;
    public static final int MaterialButton_strokeColor = 9503;
    public static final int MaterialButton_strokeWidth = 9504;
    /**
     * Numbering resumes at 9528, one past MaterialCalendarItem_itemTextColor (9527). From here on,
     * declaration order and value order agree again.
     */
    public static final int MaterialCardView_android_checkable = 9528;
    public static final int MaterialCardView_cardForegroundColor = 9529;
    public static final int MaterialCardView_checkedIcon = 9530;
    public static final int MaterialCardView_checkedIconMargin = 9531;
    public static final int MaterialCardView_checkedIconSize = 9532;
    public static final int MaterialCardView_checkedIconTint = 9533;
    public static final int MaterialCardView_rippleColor = 9534;
    public static final int MaterialCardView_shapeAppearance = 9535;
    public static final int MaterialCardView_shapeAppearanceOverlay = 9536;
    public static final int MaterialCardView_state_dragged = 9537;
    public static final int MaterialCardView_strokeColor = 9538;
    public static final int MaterialCardView_strokeWidth = 9539;
    public static final int MaterialCheckBox_buttonTint = 9540;
    public static final int MaterialCheckBox_useMaterialThemeColors = 9541;
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 9542;
    public static final int MaterialComponentsTheme_bottomSheetStyle = 9543;
    public static final int MaterialComponentsTheme_chipGroupStyle = 9544;
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 9545;
    public static final int MaterialComponentsTheme_chipStyle = 9546;
    public static final int MaterialComponentsTheme_colorAccent = 9547;
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 9548;
    public static final int MaterialComponentsTheme_colorPrimary = 9549;
    public static final int MaterialComponentsTheme_colorPrimaryDark = 9550;
    public static final int MaterialComponentsTheme_colorSecondary = 9551;
    public static final int MaterialComponentsTheme_editTextStyle = 9552;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 9553;
    public static final int MaterialComponentsTheme_materialButtonStyle = 9554;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 9555;
    public static final int MaterialComponentsTheme_navigationViewStyle = 9556;
    public static final int MaterialComponentsTheme_scrimBackground = 9557;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 9558;
    public static final int MaterialComponentsTheme_tabStyle = 9559;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 9560;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 9561;
    public static final int MaterialComponentsTheme_textAppearanceButton = 9562;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 9563;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 9564;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 9565;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 9566;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 9567;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 9568;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 9569;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 9570;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 9571;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 9572;
    public static final int MaterialComponentsTheme_textInputStyle = 9573;
    public static final int MaterialDivider_dividerColor = 9574;
    public static final int MaterialDivider_dividerInsetEnd = 9575;
    public static final int MaterialDivider_dividerInsetStart = 9576;
    public static final int MaterialDivider_dividerThickness = 9577;
    public static final int MaterialRadioButton_buttonTint = 9578;
    public static final int MaterialRadioButton_useMaterialThemeColors = 9579;
    public static final int MaterialShape_shapeAppearance = 9580;
    public static final int MaterialShape_shapeAppearanceOverlay = 9581;
    public static final int MaterialTextAppearance_android_letterSpacing = 9582;
    public static final int MaterialTextAppearance_android_lineHeight = 9583;
    public static final int MaterialTextAppearance_lineHeight = 9584;
    public static final int MaterialTextView_android_lineHeight = 9585;
    public static final int MaterialTextView_android_textAppearance = 9586;
    public static final int MaterialTextView_lineHeight = 9587;
    public static final int MaterialTimePicker_clockIcon = 9588;
    public static final int MaterialTimePicker_keyboardIcon = 9589;
    public static final int MaterialToolbar_navigationIconTint = 9590;
    public static final int MaterialToolbar_subtitleCentered = 9591;
    public static final int MaterialToolbar_titleCentered = 9592;
    public static final int MeetTopBarView_back_btn_text = 9593;
    public static final int MeetTopBarView_show_back_btn = 9594;
    public static final int MeetTopBarView_show_divide = 9595;
    public static final int MeetTopBarView_title = 9596;
    public static final int MeetTopBarView_title_color = 9597;
    public static final int MeetTopBarView_title_size = 9598;
    public static final int MenuGroup_android_checkableBehavior = 9599;
    public static final int MenuGroup_android_enabled = 9600;
    public static final int MenuGroup_android_id = 9601;
    public static final int MenuGroup_android_menuCategory = 9602;
    public static final int MenuGroup_android_orderInCategory = 9603;
    public static final int MenuGroup_android_visible = 9604;
    /**
     * alphabeticModifiers (9608) sorts before the android_ attributes (9609 onward) because "al"
     * and "an" differ at 'l' (108) versus 'n' (110).
     */
    public static final int MenuItem_actionLayout = 9605;
    public static final int MenuItem_actionProviderClass = 9606;
    public static final int MenuItem_actionViewClass = 9607;
    public static final int MenuItem_alphabeticModifiers = 9608;
    public static final int MenuItem_android_alphabeticShortcut = 9609;
    public static final int MenuItem_android_checkable = 9610;
    public static final int MenuItem_android_checked = 9611;
    public static final int MenuItem_android_enabled = 9612;
    public static final int MenuItem_android_icon = 9613;
    public static final int MenuItem_android_id = 9614;
    public static final int MenuItem_android_menuCategory = 9615;
    public static final int MenuItem_android_numericShortcut = 9616;
    public static final int MenuItem_android_onClick = 9617;
    public static final int MenuItem_android_orderInCategory = 9618;
    public static final int MenuItem_android_title = 9619;
    public static final int MenuItem_android_titleCondensed = 9620;
    public static final int MenuItem_android_visible = 9621;
    public static final int MenuItem_contentDescription = 9622;
    public static final int MenuItem_iconTint = 9623;
    public static final int MenuItem_iconTintMode = 9624;
    public static final int MenuItem_numericModifiers = 9625;
    public static final int MenuItem_showAsAction = 9626;
    public static final int MenuItem_tooltipText = 9627;
    public static final int MenuView_android_headerBackground = 9628;
    public static final int MenuView_android_horizontalDivider = 9629;
    public static final int MenuView_android_itemBackground = 9630;
    public static final int MenuView_android_itemIconDisabledAlpha = 9631;
    public static final int MenuView_android_itemTextAppearance = 9632;
    public static final int MenuView_android_verticalDivider = 9633;
    public static final int MenuView_android_windowAnimationStyle = 9634;
    public static final int MenuView_preserveIconSpacing = 9635;
    public static final int MenuView_subMenuArrow = 9636;
    public static final int MockView_mock_diagonalsColor = 9637;
    public static final int MockView_mock_label = 9638;
    public static final int MockView_mock_labelBackgroundColor = 9639;
    public static final int MockView_mock_labelColor = 9640;
    public static final int MockView_mock_showDiagonals = 9641;
    public static final int MockView_mock_showLabel = 9642;
    /**
     * Group "Motion" (9643 to 9648) is numbered before MotionHelper, MotionLayout, MotionScene and
     * MotionTelltales, since it is a prefix of each of them.
     */
    public static final int Motion_animate_relativeTo = 9643;
    public static final int Motion_drawPath = 9644;
    public static final int Motion_motionPathRotate = 9645;
    public static final int Motion_motionStagger = 9646;
    public static final int Motion_pathMotionArc = 9647;
    public static final int Motion_transitionEasing = 9648;
    public static final int MotionHelper_onHide = 9649;
    public static final int MotionHelper_onShow = 9650;
    public static final int MotionLayout_applyMotionScene = 9651;
    public static final int MotionLayout_currentState = 9652;
    public static final int MotionLayout_layoutDescription = 9653;
    public static final int MotionLayout_motionDebug = 9654;
    public static final int MotionLayout_motionProgress = 9655;
    public static final int MotionLayout_showPaths = 9656;
    public static final int MotionScene_defaultDuration = 9657;
    public static final int MotionScene_layoutDuringTransition = 9658;
    public static final int MotionTelltales_telltales_tailColor = 9659;
    public static final int MotionTelltales_telltales_tailScale = 9660;
    public static final int MotionTelltales_telltales_velocityMode = 9661;
    /**
     * The Nav groups run NavAction, NavArgument, NavDeepLink, NavGraphNavigator, NavHost,
     * NavInclude, then NavigationBarActiveIndicator. The last one sorts after NavInclude because
     * uppercase 'I' (73) is lower than lowercase 'i' (105).
     */
    public static final int NavAction_android_id = 9662;
    public static final int NavAction_destination = 9663;
    public static final int NavAction_enterAnim = 9664;
    public static final int NavAction_exitAnim = 9665;
    public static final int NavAction_launchSingleTop = 9666;
    public static final int NavAction_popEnterAnim = 9667;
    public static final int NavAction_popExitAnim = 9668;
    public static final int NavAction_popUpTo = 9669;
    public static final int NavAction_popUpToInclusive = 9670;
    public static final int NavAction_popUpToSaveState = 9671;
    public static final int NavAction_restoreState = 9672;
    public static final int NavArgument_android_defaultValue = 9673;
    public static final int NavArgument_android_name = 9674;
    public static final int NavArgument_argType = 9675;
    public static final int NavArgument_nullable = 9676;
    public static final int NavDeepLink_action = 9677;
    public static final int NavDeepLink_android_autoVerify = 9678;
    public static final int NavDeepLink_mimeType = 9679;
    public static final int NavDeepLink_uri = 9680;
    public static final int NavGraphNavigator_startDestination = 9681;
    public static final int NavHost_navGraph = 9682;
    public static final int NavInclude_graph = 9683;
    /**
     * The values of the final group run 9684 to 9687. Under this numbering, inserting any constant
     * whose name sorts earlier would shift every later value, these included, up by one.
     */
    public static final int NavigationBarActiveIndicator_android_color = 9684;
    public static final int NavigationBarActiveIndicator_android_height = 9685;
    public static final int NavigationBarActiveIndicator_android_width = 9686;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 9687;
  }
}
