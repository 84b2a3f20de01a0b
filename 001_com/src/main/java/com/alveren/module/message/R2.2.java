package com.alveren.module.message;

/**
 * Holds only int constants and is never instantiated, so its one job is to supply fixed numbers
 * that other code reads as R2.styleable.NAME. All fields are static final ints set to literals, so
 * Java treats them as compile-time constants. Callers get the number copied in at their own
 * compile time, so changing a value here has no effect on a class until that class is recompiled
 * too.
 */
public final class R2 {
	
	/**
	 * The lower-case nested name is part of every reference path, R2.styleable.X. Renaming it, or
	 * moving a field to another nested class, breaks every caller by name.
	 */
	public static final class styleable {
		/**
		 * Values in this listing are distinct and rise by one per line from 10123 within each run,
		 * so no two names share a number. Code that switches on these values, or keys a map by
		 * them, depends on that. A duplicate value would give a duplicate case label in a switch
		 * and would make two attributes indistinguishable in a map.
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
		 * Each group of fields shares the prefix before the first underscore. The run for one
		 * prefix is contiguous: BubbleView covers 10133 to 10138, six entries. Inserting a name
		 * inside a run shifts nothing else only if it gets a number not already used here.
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
		 * Fields with an android_ part after the owner name are separate constants from the
		 * unprefixed names of the same owner. They also differ from the same android_ name under
		 * another owner. For example, CardView_android_minHeight is 10142,
		 * ConstraintLayout_Layout_android_minHeight is 10391 and ConstraintSet_android_minHeight
		 * is 10494. A value is only meaningful together with its full field name, never by the
		 * attribute part alone.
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
		public static final int CheckableItemView_check_id = 10155;
		public static final int CheckedTextView_android_checkMark = 10156;
		public static final int CheckedTextView_checkMarkCompat = 10157;
		public static final int CheckedTextView_checkMarkTint = 10158;
		public static final int CheckedTextView_checkMarkTintMode = 10159;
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
		public static final int ChipGroup_checkedChip = 10202;
		public static final int ChipGroup_chipSpacing = 10203;
		public static final int ChipGroup_chipSpacingHorizontal = 10204;
		public static final int ChipGroup_chipSpacingVertical = 10205;
		public static final int ChipGroup_selectionRequired = 10206;
		public static final int ChipGroup_singleLine = 10207;
		public static final int ChipGroup_singleSelection = 10208;
		/**
		 * CircleImageView_border_color (10209) and CircleImageView_civ_border_color (10211) are
		 * two separate fields with different values. Reading one never yields the other, so code
		 * must pick the exact name it means.
		 */
		public static final int CircleImageView_border_color = 10209;
		public static final int CircleImageView_border_width = 10210;
		public static final int CircleImageView_civ_border_color = 10211;
		public static final int CircleImageView_civ_border_overlay = 10212;
		public static final int CircleImageView_civ_border_width = 10213;
		public static final int CircleImageView_civ_circle_background_color = 10214;
		public static final int CircleImageView_civ_fill_color = 10215;
		public static final int CirclePageIndicator_android_background = 10216;
		public static final int CirclePageIndicator_android_orientation = 10217;
		public static final int CirclePageIndicator_centered = 10218;
		public static final int CirclePageIndicator_fill_Color = 10219;
		public static final int CirclePageIndicator_pageColor = 10220;
		public static final int CirclePageIndicator_snap = 10221;
		public static final int CirclePageIndicator_snap_radius = 10222;
		public static final int CirclePageIndicator_strokeColor = 10223;
		public static final int CirclePageIndicator_strokeWidth = 10224;
		public static final int CircleTextImageView_civ_border_color = 10225;
		public static final int CircleTextImageView_civ_border_overlay = 10226;
		public static final int CircleTextImageView_civ_border_width = 10227;
		public static final int CircleTextImageView_civ_circle_background_color = 10228;
		public static final int CircleTextImageView_civ_fill_color = 10229;
		/**
		 * CircleTextImageView_cmft_civ_fill_color (10230) is a distinct field from
		 * CircleTextImageView_civ_fill_color (10229), one apart. Swapping the two names silently
		 * reads the neighbouring value.
		 */
		public static final int CircleTextImageView_cmft_civ_fill_color = 10230;
		public static final int CircleTextImageView_ctv_circle_background_color = 10231;
		public static final int CircleTextImageView_ctv_mark_height = 10232;
		public static final int CircleTextImageView_ctv_mark_text_size = 10233;
		public static final int CircleTextImageView_ctv_text = 10234;
		public static final int CircleTextImageView_ctv_text_color = 10235;
		public static final int CircleTextImageView_ctv_text_size = 10236;
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 10237;
		public static final int CircularProgressIndicator_indicatorInset = 10238;
		public static final int CircularProgressIndicator_indicatorSize = 10239;
		public static final int ClockFaceView_clockFaceBackgroundColor = 10240;
		public static final int ClockFaceView_clockNumberTextColor = 10241;
		public static final int ClockHandView_clockHandColor = 10242;
		public static final int ClockHandView_materialCircleRadius = 10243;
		public static final int ClockHandView_selectorSize = 10244;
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
		/**
		 * The CollapsingToolbarLayout_Layout_ fields form their own group, separate from the
		 * CollapsingToolbarLayout_ fields just above. They continue the same numbering, 10268 and
		 * 10269, right after toolbarId at 10267.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10268;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10269;
		/**
		 * ColorStateListItem has both alpha/android_alpha and lStar/android_lStar pairs, each
		 * member with its own value (10270 to 10274). Both forms must stay in the table for
		 * callers that name either one.
		 */
		public static final int ColorStateListItem_alpha = 10270;
		public static final int ColorStateListItem_android_alpha = 10271;
		public static final int ColorStateListItem_android_color = 10272;
		public static final int ColorStateListItem_android_lStar = 10273;
		public static final int ColorStateListItem_lStar = 10274;
		public static final int CompoundButton_android_button = 10275;
		public static final int CompoundButton_buttonCompat = 10276;
		public static final int CompoundButton_buttonTint = 10277;
		public static final int CompoundButton_buttonTintMode = 10278;
		/**
		 * Numbering jumps here from 10278 to 10388, skipping 109 values. The count of fields
		 * between two names therefore cannot be found by subtracting their values. For example,
		 * 10388 - 10278 = 110, yet the two fields sit on adjacent lines. Nothing in this listing
		 * uses 10279 to 10387. A new field given one of those numbers still has to avoid any value
		 * used elsewhere by code reading these constants.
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
		/**
		 * ConstraintLayout_Layout_layoutDescription sorts before the layout_ fields because
		 * upper-case 'D' follows lower-case 't' in plain alphabetical order, not in character-code
		 * order. The order of lines has no effect on the values, which are fixed by the literals
		 * alone.
		 */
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
		 * The placeholder fields use the ConstraintLayout_placeholder_ prefix rather than
		 * ConstraintLayout_Layout_. ConstraintLayout_placeholder_emptyVisibility (10479) and
		 * ConstraintLayout_placeholder_placeholder_emptyVisibility (10480) are two separate fields
		 * with different values.
		 */
		public static final int ConstraintLayout_placeholder_content = 10478;
		public static final int ConstraintLayout_placeholder_emptyVisibility = 10479;
		public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10480;
		/**
		 * ConstraintSet repeats many attribute names from ConstraintLayout_Layout, such as
		 * barrierDirection at 10512 versus 10403, and the flow_ and layout_constraint fields. The
		 * two groups never share a value, so a constant from one group cannot stand in for the
		 * same-named one in the other.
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
		/**
		 * ConstraintSet_animate_relativeTo, ConstraintSet_deriveConstraintsFrom and
		 * ConstraintSet_drawPath have no ConstraintLayout_Layout_ counterpart in this listing.
		 * Code handling both groups needs separate cases for them.
		 */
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
		/**
		 * ConstraintSet_layout_ fields drop the extra Layout_ segment that
		 * ConstraintLayout_Layout_layout_ fields carry. Building one name from the other by string
		 * editing yields a name that does not exist here.
		 */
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
		/**
		 * The last value in this listing is 10548. The next free number after the highest one
		 * shown is 10549, provided no code outside this class already relies on it.
		 */
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10548;
	}
}
