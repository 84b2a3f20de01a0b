package com.alveren.module.notification;

/**
 * Holds only compile-time int constants under one nested class and has no methods, so nothing here
 * runs or changes state at run time.
 */
public final class R2 {

	/**
	 * Every field is static final with a literal initializer, so each one is a constant
	 * expression. It can serve as an annotation argument or a switch case label, and its value is
	 * copied into each class that uses it at compile time. A changed value therefore reaches a
	 * dependent class only when that class is compiled again.
	 */
	public static final class styleable {

		/**
		 * Values across this class run from 0x279a (10138) to 0x2944 (10564). No two shown fields
		 * share a value, so any mix of them can sit as case labels in one switch without a
		 * duplicate-label error.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x279a;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x279b;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x279c;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x279d;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x279e;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x279f;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x27a0;
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x27a1;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x27a2;
		/**
		 * Inside one name group the values are consecutive in declaration order. BubbleView_angle
		 * is 0x27a3 and BubbleView_bubbleColor, five lines on, is 0x27a8.
		 */
		public static final int BubbleView_angle = 0x27a3;
		public static final int BubbleView_arrowHeight = 0x27a4;
		public static final int BubbleView_arrowLocation = 0x27a5;
		public static final int BubbleView_arrowPosition = 0x27a6;
		public static final int BubbleView_arrowWidth = 0x27a7;
		public static final int BubbleView_bubbleColor = 0x27a8;
		public static final int ButtonBarLayout_allowStacking = 0x27a9;
		public static final int Capability_queryPatterns = 0x27aa;
		public static final int Capability_shortcutMatchRequired = 0x27ab;
		/**
		 * CardView_android_minHeight and ConstraintLayout_Layout_android_minHeight end the same
		 * way yet hold different values (0x27ac and 0x28a5). The full prefixed name picks the
		 * constant, so the two are never interchangeable.
		 */
		public static final int CardView_android_minHeight = 0x27ac;
		public static final int CardView_android_minWidth = 0x27ad;
		public static final int CardView_cardBackgroundColor = 0x27ae;
		public static final int CardView_cardCornerRadius = 0x27af;
		public static final int CardView_cardElevation = 0x27b0;
		public static final int CardView_cardMaxElevation = 0x27b1;
		public static final int CardView_cardPreventCornerOverlap = 0x27b2;
		public static final int CardView_cardUseCompatPadding = 0x27b3;
		public static final int CardView_contentPadding = 0x27b4;
		public static final int CardView_contentPaddingBottom = 0x27b5;
		public static final int CardView_contentPaddingLeft = 0x27b6;
		public static final int CardView_contentPaddingRight = 0x27b7;
		public static final int CardView_contentPaddingTop = 0x27b8;
		public static final int CheckableItemView_check_id = 0x27b9;
		public static final int CheckedTextView_android_checkMark = 0x27ba;
		public static final int CheckedTextView_checkMarkCompat = 0x27bb;
		public static final int CheckedTextView_checkMarkTint = 0x27bc;
		public static final int CheckedTextView_checkMarkTintMode = 0x27bd;
		/**
		 * The ChipGroup_ fields are listed before the Chip_ fields because 'G' sorts before '_'.
		 * Their values come after: ChipGroup_checkedChip is 0x27e8, one past Chip_textStartPadding
		 * at 0x27e7.
		 */
		public static final int ChipGroup_checkedChip = 0x27e8;
		public static final int ChipGroup_chipSpacing = 0x27e9;
		public static final int ChipGroup_chipSpacingHorizontal = 0x27ea;
		public static final int ChipGroup_chipSpacingVertical = 0x27eb;
		public static final int ChipGroup_selectionRequired = 0x27ec;
		public static final int ChipGroup_singleLine = 0x27ed;
		public static final int ChipGroup_singleSelection = 0x27ee;
		/**
		 * The Chip_ group holds 42 constants, from 0x27be to 0x27e7 (0x27e7 - 0x27be = 41). Its
		 * members are numbered by position: Chip_chipIcon is fourteenth after
		 * Chip_android_checkable, so 0x27be + 14 = 0x27cc.
		 */
		public static final int Chip_android_checkable = 0x27be;
		public static final int Chip_android_ellipsize = 0x27bf;
		public static final int Chip_android_maxWidth = 0x27c0;
		public static final int Chip_android_text = 0x27c1;
		public static final int Chip_android_textAppearance = 0x27c2;
		public static final int Chip_android_textColor = 0x27c3;
		public static final int Chip_android_textSize = 0x27c4;
		public static final int Chip_checkedIcon = 0x27c5;
		public static final int Chip_checkedIconEnabled = 0x27c6;
		public static final int Chip_checkedIconTint = 0x27c7;
		public static final int Chip_checkedIconVisible = 0x27c8;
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
		public static final int Chip_closeIcon = 0x27d7;
		public static final int Chip_closeIconEnabled = 0x27d8;
		public static final int Chip_closeIconEndPadding = 0x27d9;
		public static final int Chip_closeIconSize = 0x27da;
		public static final int Chip_closeIconStartPadding = 0x27db;
		public static final int Chip_closeIconTint = 0x27dc;
		public static final int Chip_closeIconVisible = 0x27dd;
		public static final int Chip_ensureMinTouchTargetSize = 0x27de;
		public static final int Chip_hideMotionSpec = 0x27df;
		public static final int Chip_iconEndPadding = 0x27e0;
		public static final int Chip_iconStartPadding = 0x27e1;
		public static final int Chip_rippleColor = 0x27e2;
		public static final int Chip_shapeAppearance = 0x27e3;
		public static final int Chip_shapeAppearanceOverlay = 0x27e4;
		public static final int Chip_showMotionSpec = 0x27e5;
		public static final int Chip_textEndPadding = 0x27e6;
		public static final int Chip_textStartPadding = 0x27e7;
		/**
		 * CircleImageView_border_color and CircleImageView_civ_border_color are separate constants
		 * (0x27ef and 0x27f1), so using one where the other is read gives a different value.
		 */
		public static final int CircleImageView_border_color = 0x27ef;
		public static final int CircleImageView_border_width = 0x27f0;
		public static final int CircleImageView_civ_border_color = 0x27f1;
		public static final int CircleImageView_civ_border_overlay = 0x27f2;
		public static final int CircleImageView_civ_border_width = 0x27f3;
		public static final int CircleImageView_civ_circle_background_color = 0x27f4;
		public static final int CircleImageView_civ_fill_color = 0x27f5;
		public static final int CirclePageIndicator_android_background = 0x27f6;
		public static final int CirclePageIndicator_android_orientation = 0x27f7;
		public static final int CirclePageIndicator_centered = 0x27f8;
		/**
		 * The capital C in fill_Color is part of the name. Java names are case-sensitive, so
		 * fill_color would not resolve to this field.
		 */
		public static final int CirclePageIndicator_fill_Color = 0x27f9;
		public static final int CirclePageIndicator_pageColor = 0x27fa;
		public static final int CirclePageIndicator_snap = 0x27fb;
		public static final int CirclePageIndicator_snap_radius = 0x27fc;
		public static final int CirclePageIndicator_strokeColor = 0x27fd;
		public static final int CirclePageIndicator_strokeWidth = 0x27fe;
		/**
		 * CircleTextImageView repeats the civ_ names of CircleImageView under different values:
		 * civ_border_color is 0x27ff here against 0x27f1 above. Each reference must use the prefix
		 * of the group it belongs to.
		 */
		public static final int CircleTextImageView_civ_border_color = 0x27ff;
		public static final int CircleTextImageView_civ_border_overlay = 0x2800;
		public static final int CircleTextImageView_civ_border_width = 0x2801;
		public static final int CircleTextImageView_civ_circle_background_color = 0x2802;
		public static final int CircleTextImageView_civ_fill_color = 0x2803;
		/**
		 * CircleTextImageView_cmft_civ_fill_color (0x2804) and CircleTextImageView_civ_fill_color
		 * (0x2803) are two distinct constants, one apart.
		 */
		public static final int CircleTextImageView_cmft_civ_fill_color = 0x2804;
		public static final int CircleTextImageView_ctv_circle_background_color = 0x2805;
		public static final int CircleTextImageView_ctv_mark_height = 0x2806;
		public static final int CircleTextImageView_ctv_mark_text_size = 0x2807;
		public static final int CircleTextImageView_ctv_text = 0x2808;
		public static final int CircleTextImageView_ctv_text_color = 0x2809;
		public static final int CircleTextImageView_ctv_text_size = 0x280a;
		public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x280b;
		public static final int CircularProgressIndicator_indicatorInset = 0x280c;
		public static final int CircularProgressIndicator_indicatorSize = 0x280d;
		public static final int ClockFaceView_clockFaceBackgroundColor = 0x280e;
		public static final int ClockFaceView_clockNumberTextColor = 0x280f;
		public static final int ClockHandView_clockHandColor = 0x2810;
		public static final int ClockHandView_materialCircleRadius = 0x2811;
		public static final int ClockHandView_selectorSize = 0x2812;
		/**
		 * The CollapsingToolbarLayout_Layout_ fields are listed first because 'L' sorts before the
		 * lowercase letters. Their values, 0x282a and 0x282b, follow the 23-field
		 * CollapsingToolbarLayout_ run that ends at 0x2829.
		 */
		public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x282a;
		public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x282b;
		public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x2813;
		public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x2814;
		public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x2815;
		public static final int CollapsingToolbarLayout_contentScrim = 0x2816;
		public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x2817;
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
		public static final int CollapsingToolbarLayout_title = 0x2825;
		public static final int CollapsingToolbarLayout_titleCollapseMode = 0x2826;
		public static final int CollapsingToolbarLayout_titleEnabled = 0x2827;
		public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x2828;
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
		public static final int CompoundButton_buttonCompat = 0x2832;
		public static final int CompoundButton_buttonTint = 0x2833;
		public static final int CompoundButton_buttonTintMode = 0x2834;
		/**
		 * The values jump from 0x2834 on the line before to 0x28a2 here. No shown field takes a
		 * value in between, so neighbouring lines do not imply neighbouring values.
		 */
		public static final int ConstraintLayout_Layout_android_elevation = 0x28a2;
		public static final int ConstraintLayout_Layout_android_maxHeight = 0x28a3;
		public static final int ConstraintLayout_Layout_android_maxWidth = 0x28a4;
		public static final int ConstraintLayout_Layout_android_minHeight = 0x28a5;
		public static final int ConstraintLayout_Layout_android_minWidth = 0x28a6;
		public static final int ConstraintLayout_Layout_android_orientation = 0x28a7;
		public static final int ConstraintLayout_Layout_android_padding = 0x28a8;
		public static final int ConstraintLayout_Layout_android_paddingBottom = 0x28a9;
		public static final int ConstraintLayout_Layout_android_paddingEnd = 0x28aa;
		public static final int ConstraintLayout_Layout_android_paddingLeft = 0x28ab;
		public static final int ConstraintLayout_Layout_android_paddingRight = 0x28ac;
		public static final int ConstraintLayout_Layout_android_paddingStart = 0x28ad;
		public static final int ConstraintLayout_Layout_android_paddingTop = 0x28ae;
		public static final int ConstraintLayout_Layout_android_visibility = 0x28af;
		public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x28b0;
		public static final int ConstraintLayout_Layout_barrierDirection = 0x28b1;
		public static final int ConstraintLayout_Layout_barrierMargin = 0x28b2;
		public static final int ConstraintLayout_Layout_chainUseRtl = 0x28b3;
		public static final int ConstraintLayout_Layout_constraintSet = 0x28b4;
		public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x28b5;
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
		public static final int ConstraintLayout_Layout_layoutDescription = 0x28c8;
		public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x28c9;
		public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x28ca;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x28cb;
		public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x28cc;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x28cd;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x28ce;
		public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x28cf;
		public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x28d0;
		public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x28d1;
		public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x28d2;
		public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x28d3;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x28d4;
		public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x28d5;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x28d6;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x28d7;
		public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x28d8;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x28d9;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x28da;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x28db;
		public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x28dc;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x28dd;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x28de;
		public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x28df;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x28e0;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x28e1;
		public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x28e2;
		public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x28e3;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x28e4;
		public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x28e5;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x28e6;
		public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x28e7;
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
		public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x28f3;
		public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x28f4;
		public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x28f5;
		public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x28f6;
		public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x28f7;
		public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x28f8;
		public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x28f9;
		public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x28fa;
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
		public static final int ConstraintSet_android_elevation = 0x2900;
		public static final int ConstraintSet_android_id = 0x2901;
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
		public static final int ConstraintSet_android_pivotX = 0x290f;
		public static final int ConstraintSet_android_pivotY = 0x2910;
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
		public static final int ConstraintSet_android_visibility = 0x291b;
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
		public static final int ConstraintSet_layout_constraintGuide_begin = 0x2943;
		public static final int ConstraintSet_layout_constraintGuide_end = 0x2944;
	}
}
