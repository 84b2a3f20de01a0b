package com.alveren.module.message;

/**
 * Holds nothing but int constants, grouped in one nested class. It keeps no state and runs no code
 * at load time beyond assigning these literals.
 */
public final class R2 {

	/**
	 * Each constant is named as a group prefix, an underscore, then an attribute name; a prefix
	 * can itself contain an underscore, as in LinearLayoutCompat_Layout. Across the class no two
	 * constants share a value, and the values run from 10791 to 11137 with one gap.
	 */
	public static final class styleable {

		/**
		 * Every field here is static final with a literal initializer, so it is a compile-time
		 * constant. javac copies the number into each class that reads it, so after a value is
		 * changed every such class must be recompiled or it keeps the old number. Being constants,
		 * these can also be used as case labels and annotation values.
		 */
		public static final int KeyCycle_wavePeriod = 10791;
		public static final int KeyCycle_waveShape = 10792;
		public static final int KeyCycle_waveVariesBy = 10793;

		/**
		 * Within a group the numbers rise by one in declaration order, continuing straight on from
		 * the previous group. KeyCycle ends at 10793 and KeyPosition starts at 10794, so inserting
		 * a constant mid-file means renumbering everything after it or picking an unused value.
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
		 * The android_ names in this group sit beside plain names in the same numbering run; the
		 * prefix does not change how the value is assigned.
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
		 * KeyTrigger takes 10826 to 10835, directly after KeyTimeCycle ends at 10825.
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
		 * Layout is the largest group, 10836 to 10902. Its layout_ names keep the attribute
		 * spelling as it stands, so the doubled Layout_layout_ is part of the name and must be
		 * matched exactly by callers.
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
		 * Same attribute names appear in several groups, for example strokeWidth here and under
		 * MaterialButton and MaterialCardView, each with its own value. Code must use the constant
		 * of the group it is reading, since the numbers differ.
		 */
		public static final int LinePageIndicator_android_background = 10903;
		public static final int LinePageIndicator_centered = 10904;
		public static final int LinePageIndicator_gapWidth = 10905;
		public static final int LinePageIndicator_lineWidth = 10906;
		public static final int LinePageIndicator_selectedColor = 10907;
		public static final int LinePageIndicator_strokeWidth = 10908;
		public static final int LinePageIndicator_unselectedColor = 10909;

		/**
		 * A group can hold a single entry; LinearConstraintLayout has only 10910.
		 */
		public static final int LinearConstraintLayout_android_orientation = 10910;

		/**
		 * These four Layout entries carry 10920 to 10923 although they are declared ahead of the
		 * 10911 to 10919 block below. Only the value matters to readers, so moving lines around
		 * changes nothing, while renumbering does.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10920;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 10921;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 10922;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 10923;
		/**
		 * This block fills 10911 to 10919, the range just before the LinearLayoutCompat_Layout
		 * entries above.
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
		 * Numbering resumes at 10924, right after the highest LinearLayoutCompat_Layout value, so
		 * the two LinearLayoutCompat groups together occupy exactly 10911 to 10923.
		 */
		public static final int LinearProgressIndicator_indeterminateAnimationType = 10924;
		public static final int LinearProgressIndicator_indicatorDirectionLinear = 10925;

		/**
		 * LinkageWheelLayout has labels for first, second and third but visibility entries only
		 * for first and third. Any code pairing them by position must not assume three of each.
		 */
		public static final int LinkageWheelLayout_wheel_firstLabel = 10926;
		public static final int LinkageWheelLayout_wheel_firstVisible = 10927;
		public static final int LinkageWheelLayout_wheel_secondLabel = 10928;
		public static final int LinkageWheelLayout_wheel_thirdLabel = 10929;
		public static final int LinkageWheelLayout_wheel_thirdVisible = 10930;

		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10931;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 10932;

		/**
		 * The Lottie group spans 10933 to 10948, sixteen entries in one unbroken run.
		 */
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

		public static final int MaterialAutoCompleteTextView_android_inputType = 10959;

		/**
		 * MaterialButton mixes android_ inset names with plain names such as cornerRadius, all in
		 * one consecutive run from 10960 to 10980.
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
		 * Three toggle-group entries, 10981 to 10983.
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

		public static final int MaterialCheckBox_buttonTint = 11016;
		public static final int MaterialCheckBox_useMaterialThemeColors = 11017;

		/**
		 * MaterialComponentsTheme is the second largest group, 11018 to 11049. The numbered
		 * textAppearance names are in alphabetical order, so Body1 and Body2 come before
		 * Headline1.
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

		public static final int MaterialDivider_dividerColor = 11050;
		public static final int MaterialDivider_dividerInsetEnd = 11051;
		public static final int MaterialDivider_dividerInsetStart = 11052;
		public static final int MaterialDivider_dividerThickness = 11053;

		public static final int MaterialRadioButton_buttonTint = 11054;
		public static final int MaterialRadioButton_useMaterialThemeColors = 11055;

		public static final int MaterialShape_shapeAppearance = 11056;
		public static final int MaterialShape_shapeAppearanceOverlay = 11057;

		/**
		 * lineHeight appears both with and without the android_ prefix in this group and in
		 * MaterialTextView below. They are separate constants with separate values: 11059 and
		 * 11060 here, 11061 and 11063 there.
		 */
		public static final int MaterialTextAppearance_android_letterSpacing = 11058;
		public static final int MaterialTextAppearance_android_lineHeight = 11059;
		public static final int MaterialTextAppearance_lineHeight = 11060;

		public static final int MaterialTextView_android_lineHeight = 11061;
		public static final int MaterialTextView_android_textAppearance = 11062;
		public static final int MaterialTextView_lineHeight = 11063;

		public static final int MaterialTimePicker_clockIcon = 11064;
		public static final int MaterialTimePicker_keyboardIcon = 11065;

		public static final int MaterialToolbar_navigationIconTint = 11066;
		public static final int MaterialToolbar_subtitleCentered = 11067;
		public static final int MaterialToolbar_titleCentered = 11068;

		/**
		 * MeetTopBarView spans 11069 to 11074 and sits alphabetically between MaterialToolbar and
		 * MenuGroup like the other groups.
		 */
		public static final int MeetTopBarView_back_btn_text = 11069;
		public static final int MeetTopBarView_show_back_btn = 11070;
		public static final int MeetTopBarView_show_divide = 11071;
		public static final int MeetTopBarView_title = 11072;
		public static final int MeetTopBarView_title_color = 11073;
		public static final int MeetTopBarView_title_size = 11074;

		public static final int MenuGroup_android_checkableBehavior = 11075;
		public static final int MenuGroup_android_enabled = 11076;
		public static final int MenuGroup_android_id = 11077;
		public static final int MenuGroup_android_menuCategory = 11078;
		public static final int MenuGroup_android_orderInCategory = 11079;
		public static final int MenuGroup_android_visible = 11080;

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

		public static final int MenuView_android_headerBackground = 11104;
		public static final int MenuView_android_horizontalDivider = 11105;
		public static final int MenuView_android_itemBackground = 11106;
		public static final int MenuView_android_itemIconDisabledAlpha = 11107;
		public static final int MenuView_android_itemTextAppearance = 11108;
		public static final int MenuView_android_verticalDivider = 11109;
		public static final int MenuView_android_windowAnimationStyle = 11110;
		public static final int MenuView_preserveIconSpacing = 11111;
		public static final int MenuView_subMenuArrow = 11112;

		public static final int MockView_mock_diagonalsColor = 11113;
		public static final int MockView_mock_label = 11114;
		public static final int MockView_mock_labelBackgroundColor = 11115;
		public static final int MockView_mock_labelColor = 11116;
		public static final int MockView_mock_showDiagonals = 11117;
		public static final int MockView_mock_showLabel = 11118;

		/**
		 * Motion ends at 11122.
		 */
		public static final int Motion_animate_relativeTo = 11119;
		public static final int Motion_drawPath = 11120;
		public static final int Motion_motionPathRotate = 11121;
		public static final int Motion_motionStagger = 11122;

		/**
		 * Numbering skips from 11122 to 11125 here. No constant in this class holds 11123 or
		 * 11124, so a switch or lookup keyed on these values never matches those two numbers.
		 */
		public static final int MotionHelper_onHide = 11125;
		public static final int MotionHelper_onShow = 11126;

		/**
		 * After the gap the run continues without breaks to the last entry.
		 */
		public static final int MotionLayout_applyMotionScene = 11127;
		public static final int MotionLayout_currentState = 11128;
		public static final int MotionLayout_layoutDescription = 11129;
		public static final int MotionLayout_motionDebug = 11130;
		public static final int MotionLayout_motionProgress = 11131;
		public static final int MotionLayout_showPaths = 11132;

		public static final int MotionScene_defaultDuration = 11133;
		public static final int MotionScene_layoutDuringTransition = 11134;

		/**
		 * The final group ends at 11137, the highest value in the class. A new constant appended
		 * after it and numbered upward from there cannot collide with an existing one.
		 */
		public static final int MotionTelltales_telltales_tailColor = 11135;
		public static final int MotionTelltales_telltales_tailScale = 11136;
		public static final int MotionTelltales_telltales_velocityMode = 11137;
	}
}
