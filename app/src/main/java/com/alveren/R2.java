/*
 * Holds int constants for resource identifiers, grouped by resource kind into the nested classes
 * styleable, style, string, layout, menu, plurals, integer, id, color and dimen. Each field is
 * static final with a literal value, so it is a compile-time constant: it can appear in case
 * labels and annotation arguments, and javac copies the number into every class that reads it.
 * Code that reads a constant must be recompiled after a value here changes, or it keeps the old
 * number. There are no methods, no mutable state and no required call order. Several classes pick
 * up the numbering where another leaves off: integer ends at 0x1730 (5936) and layout begins at
 * 5937.
 */
package com.alveren;

/**
 * Declares only static nested classes and no fields of its own, so callers reach every value by a
 * qualified name such as R2.layout.abc_tooltip and never through an instance.
 */
public final class R2 {

    /**
     * The class body runs until the closing brace before the style class, so every constant above
     * that brace belongs to it, whatever the indentation. Shown values run from 8655 to 10219.
     * Names take the form Owner_attribute. Source position does not always follow value, so look a
     * constant up by its name, not by its neighbours.
     */
    public static final class styleable {
        /**
         * First value of the class. The run climbs by one to ClockHandView_selectorSize = 8768
         * with no break.
         */
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 8655;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 8656;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 8657;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 8658;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 8659;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 8660;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8661;
        public static final int BubbleView_angle = 8662;
        public static final int BubbleView_arrowHeight = 8663;
        public static final int BubbleView_arrowLocation = 8664;
        public static final int BubbleView_arrowPosition = 8665;
        public static final int BubbleView_arrowWidth = 8666;
        public static final int BubbleView_bubbleColor = 8667;
        public static final int ButtonBarLayout_allowStacking = 8668;
        public static final int Capability_queryPatterns = 8669;
        public static final int Capability_shortcutMatchRequired = 8670;
        public static final int CardView_android_minHeight = 8671;
        public static final int CardView_android_minWidth = 8672;
        public static final int CardView_cardBackgroundColor = 8673;
        public static final int CardView_cardCornerRadius = 8674;
        public static final int CardView_cardElevation = 8675;
        public static final int CardView_cardMaxElevation = 8676;
        public static final int CardView_cardPreventCornerOverlap = 8677;
        public static final int CardView_cardUseCompatPadding = 8678;
        public static final int CardView_contentPadding = 8679;
        public static final int CardView_contentPaddingBottom = 8680;
        public static final int CardView_contentPaddingLeft = 8681;
        public static final int CardView_contentPaddingRight = 8682;
        public static final int CardView_contentPaddingTop = 8683;
        public static final int CheckableItemView_check_id = 8684;
        public static final int CheckedTextView_android_checkMark = 8685;
        public static final int CheckedTextView_checkMarkCompat = 8686;
        public static final int CheckedTextView_checkMarkTint = 8687;
        public static final int CheckedTextView_checkMarkTintMode = 8688;
        public static final int Chip_android_checkable = 8689;
        public static final int Chip_android_ellipsize = 8690;
        public static final int Chip_android_maxWidth = 8691;
        public static final int Chip_android_text = 8692;
        public static final int Chip_android_textAppearance = 8693;
        public static final int Chip_android_textColor = 8694;
        public static final int Chip_android_textSize = 8695;
        public static final int Chip_checkedIcon = 8696;
        public static final int Chip_checkedIconEnabled = 8697;
        public static final int Chip_checkedIconTint = 8698;
        public static final int Chip_checkedIconVisible = 8699;
        public static final int Chip_chipBackgroundColor = 8700;
        public static final int Chip_chipCornerRadius = 8701;
        public static final int Chip_chipEndPadding = 8702;
        public static final int Chip_chipIcon = 8703;
        public static final int Chip_chipIconEnabled = 8704;
        public static final int Chip_chipIconSize = 8705;
        public static final int Chip_chipIconTint = 8706;
        public static final int Chip_chipIconVisible = 8707;
        public static final int Chip_chipMinHeight = 8708;
        public static final int Chip_chipMinTouchTargetSize = 8709;
        public static final int Chip_chipStartPadding = 8710;
        public static final int Chip_chipStrokeColor = 8711;
        public static final int Chip_chipStrokeWidth = 8712;
        public static final int Chip_chipSurfaceColor = 8713;
        public static final int Chip_closeIcon = 8714;
        public static final int Chip_closeIconEnabled = 8715;
        public static final int Chip_closeIconEndPadding = 8716;
        public static final int Chip_closeIconSize = 8717;
        public static final int Chip_closeIconStartPadding = 8718;
        public static final int Chip_closeIconTint = 8719;
        public static final int Chip_closeIconVisible = 8720;
        public static final int Chip_ensureMinTouchTargetSize = 8721;
        public static final int Chip_hideMotionSpec = 8722;
        public static final int Chip_iconEndPadding = 8723;
        public static final int Chip_iconStartPadding = 8724;
        public static final int Chip_rippleColor = 8725;
        public static final int Chip_shapeAppearance = 8726;
        public static final int Chip_shapeAppearanceOverlay = 8727;
        public static final int Chip_showMotionSpec = 8728;
        public static final int Chip_textEndPadding = 8729;
        public static final int Chip_textStartPadding = 8730;
        public static final int ChipGroup_checkedChip = 8731;
        public static final int ChipGroup_chipSpacing = 8732;
        public static final int ChipGroup_chipSpacingHorizontal = 8733;
        public static final int ChipGroup_chipSpacingVertical = 8734;
        public static final int ChipGroup_selectionRequired = 8735;
        public static final int ChipGroup_singleLine = 8736;
        public static final int ChipGroup_singleSelection = 8737;
        public static final int CircleImageView_border_color = 8738;
        public static final int CircleImageView_border_width = 8739;
        public static final int CirclePageIndicator_android_background = 8740;
        public static final int CirclePageIndicator_android_orientation = 8741;
        public static final int CirclePageIndicator_centered = 8742;
        public static final int CirclePageIndicator_fill_Color = 8743;
        public static final int CirclePageIndicator_pageColor = 8744;
        public static final int CirclePageIndicator_snap = 8745;
        public static final int CirclePageIndicator_snap_radius = 8746;
        public static final int CirclePageIndicator_strokeColor = 8747;
        public static final int CirclePageIndicator_strokeWidth = 8748;
        public static final int CircleTextImageView_civ_border_color = 8749;
        public static final int CircleTextImageView_civ_border_overlay = 8750;
        public static final int CircleTextImageView_civ_border_width = 8751;
        public static final int CircleTextImageView_civ_circle_background_color = 8752;
        public static final int CircleTextImageView_civ_fill_color = 8753;
        public static final int CircleTextImageView_cmft_civ_fill_color = 8754;
        public static final int CircleTextImageView_ctv_circle_background_color = 8755;
        public static final int CircleTextImageView_ctv_mark_height = 8756;
        public static final int CircleTextImageView_ctv_mark_text_size = 8757;
        public static final int CircleTextImageView_ctv_text = 8758;
        public static final int CircleTextImageView_ctv_text_color = 8759;
        public static final int CircleTextImageView_ctv_text_size = 8760;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8761;
        public static final int CircularProgressIndicator_indicatorInset = 8762;
        public static final int CircularProgressIndicator_indicatorSize = 8763;
        public static final int ClockFaceView_clockFaceBackgroundColor = 8764;
        public static final int ClockFaceView_clockNumberTextColor = 8765;
        public static final int ClockHandView_clockHandColor = 8766;
        public static final int ClockHandView_materialCircleRadius = 8767;
        public static final int ClockHandView_selectorSize = 8768;
        /**
         * These two entries are 8792 and 8793, but they are listed ahead of
         * CollapsingToolbarLayout_collapsedTitleGravity = 8769. The run that follows climbs from
         * 8769 to 8791, and ColorStateListItem_alpha picks up at 8794, so line order and value
         * order differ here.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8792;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8793;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8769;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8770;
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 8771;
        public static final int CollapsingToolbarLayout_contentScrim = 8772;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8773;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8774;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8775;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8776;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8777;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8778;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8779;
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 8780;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 8781;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 8782;
        public static final int CollapsingToolbarLayout_maxLines = 8783;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8784;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8785;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8786;
        public static final int CollapsingToolbarLayout_title = 8787;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 8788;
        public static final int CollapsingToolbarLayout_titleEnabled = 8789;
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 8790;
        public static final int CollapsingToolbarLayout_toolbarId = 8791;
        public static final int ColorStateListItem_alpha = 8794;
        public static final int ColorStateListItem_android_alpha = 8795;
        public static final int ColorStateListItem_android_color = 8796;
        public static final int ColorStateListItem_android_lStar = 8797;
        public static final int ColorStateListItem_lStar = 8798;
        public static final int CompoundButton_android_button = 8799;
        public static final int CompoundButton_buttonCompat = 8800;
        public static final int CompoundButton_buttonTint = 8801;
        public static final int CompoundButton_buttonTintMode = 8802;
        /**
         * ConstraintLayout_Layout_android_elevation starts at 8912, although the line above ends
         * at 8802. The ConstraintLayout_Layout_* entries run to 9001, and the
         * ConstraintLayout_placeholder_* entries continue from 9002 to 9004.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 8912;
        public static final int ConstraintLayout_Layout_android_maxHeight = 8913;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8914;
        public static final int ConstraintLayout_Layout_android_minHeight = 8915;
        public static final int ConstraintLayout_Layout_android_minWidth = 8916;
        public static final int ConstraintLayout_Layout_android_orientation = 8917;
        public static final int ConstraintLayout_Layout_android_padding = 8918;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 8919;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 8920;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 8921;
        public static final int ConstraintLayout_Layout_android_paddingRight = 8922;
        public static final int ConstraintLayout_Layout_android_paddingStart = 8923;
        public static final int ConstraintLayout_Layout_android_paddingTop = 8924;
        public static final int ConstraintLayout_Layout_android_visibility = 8925;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8926;
        public static final int ConstraintLayout_Layout_barrierDirection = 8927;
        public static final int ConstraintLayout_Layout_barrierMargin = 8928;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8929;
        public static final int ConstraintLayout_Layout_constraintSet = 8930;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8931;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 8932;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 8933;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 8934;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 8935;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 8936;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 8937;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 8938;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8939;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8940;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8941;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8942;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8943;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8944;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 8945;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 8946;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 8947;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 8948;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 8949;
        public static final int ConstraintLayout_Layout_layoutDescription = 8950;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8951;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8952;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8953;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8954;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8955;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8956;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8957;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 8958;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8959;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8960;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8961;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8962;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8963;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8964;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8965;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8966;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8967;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8968;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8969;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8970;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8971;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8972;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8973;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8974;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8975;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8976;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8977;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8978;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8979;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8980;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8981;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 8982;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8983;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8984;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8985;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8986;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8987;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8988;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8989;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8990;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8991;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8992;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8993;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8994;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8995;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8996;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8997;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8998;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8999;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9000;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9001;
        public static final int ConstraintLayout_placeholder_content = 9002;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 9003;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9004;
        /**
         * The ConstraintSet_* entries follow on from 9005, one past the last
         * ConstraintLayout_placeholder_* value (9004). Their attribute names mostly repeat the
         * ConstraintLayout_Layout_* names, but each owner prefix has its own numbers:
         * ConstraintSet_barrierDirection is 9036 and ConstraintLayout_Layout_barrierDirection is
         * 8927.
         */
        public static final int ConstraintSet_android_alpha = 9005;
        public static final int ConstraintSet_android_elevation = 9006;
        public static final int ConstraintSet_android_id = 9007;
        public static final int ConstraintSet_android_layout_height = 9008;
        public static final int ConstraintSet_android_layout_marginBottom = 9009;
        public static final int ConstraintSet_android_layout_marginEnd = 9010;
        public static final int ConstraintSet_android_layout_marginLeft = 9011;
        public static final int ConstraintSet_android_layout_marginRight = 9012;
        public static final int ConstraintSet_android_layout_marginStart = 9013;
        public static final int ConstraintSet_android_layout_marginTop = 9014;
        public static final int ConstraintSet_android_layout_width = 9015;
        public static final int ConstraintSet_android_maxHeight = 9016;
        public static final int ConstraintSet_android_maxWidth = 9017;
        public static final int ConstraintSet_android_minHeight = 9018;
        public static final int ConstraintSet_android_minWidth = 9019;
        public static final int ConstraintSet_android_orientation = 9020;
        public static final int ConstraintSet_android_pivotX = 9021;
        public static final int ConstraintSet_android_pivotY = 9022;
        public static final int ConstraintSet_android_rotation = 9023;
        public static final int ConstraintSet_android_rotationX = 9024;
        public static final int ConstraintSet_android_rotationY = 9025;
        public static final int ConstraintSet_android_scaleX = 9026;
        public static final int ConstraintSet_android_scaleY = 9027;
        public static final int ConstraintSet_android_transformPivotX = 9028;
        public static final int ConstraintSet_android_transformPivotY = 9029;
        public static final int ConstraintSet_android_translationX = 9030;
        public static final int ConstraintSet_android_translationY = 9031;
        public static final int ConstraintSet_android_translationZ = 9032;
        public static final int ConstraintSet_android_visibility = 9033;
        public static final int ConstraintSet_animate_relativeTo = 9034;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 9035;
        public static final int ConstraintSet_barrierDirection = 9036;
        public static final int ConstraintSet_barrierMargin = 9037;
        public static final int ConstraintSet_chainUseRtl = 9038;
        public static final int ConstraintSet_constraint_referenced_ids = 9039;
        public static final int ConstraintSet_deriveConstraintsFrom = 9040;
        public static final int ConstraintSet_drawPath = 9041;
        public static final int ConstraintSet_flow_firstHorizontalBias = 9042;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 9043;
        public static final int ConstraintSet_flow_firstVerticalBias = 9044;
        public static final int ConstraintSet_flow_firstVerticalStyle = 9045;
        public static final int ConstraintSet_flow_horizontalAlign = 9046;
        public static final int ConstraintSet_flow_horizontalBias = 9047;
        public static final int ConstraintSet_flow_horizontalGap = 9048;
        public static final int ConstraintSet_flow_horizontalStyle = 9049;
        public static final int ConstraintSet_flow_lastHorizontalBias = 9050;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 9051;
        public static final int ConstraintSet_flow_lastVerticalBias = 9052;
        public static final int ConstraintSet_flow_lastVerticalStyle = 9053;
        public static final int ConstraintSet_flow_maxElementsWrap = 9054;
        public static final int ConstraintSet_flow_verticalAlign = 9055;
        public static final int ConstraintSet_flow_verticalBias = 9056;
        public static final int ConstraintSet_flow_verticalGap = 9057;
        public static final int ConstraintSet_flow_verticalStyle = 9058;
        public static final int ConstraintSet_flow_wrapMode = 9059;
        public static final int ConstraintSet_layout_constrainedHeight = 9060;
        public static final int ConstraintSet_layout_constrainedWidth = 9061;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 9062;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9063;
        public static final int ConstraintSet_layout_constraintBottom_creator = 9064;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9065;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9066;
        public static final int ConstraintSet_layout_constraintCircle = 9067;
        public static final int ConstraintSet_layout_constraintCircleAngle = 9068;
        public static final int ConstraintSet_layout_constraintCircleRadius = 9069;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 9070;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9071;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9072;
        public static final int ConstraintSet_layout_constraintGuide_begin = 9073;
        public static final int ConstraintSet_layout_constraintGuide_end = 9074;
        public static final int ConstraintSet_layout_constraintGuide_percent = 9075;
        public static final int ConstraintSet_layout_constraintHeight_default = 9076;
        public static final int ConstraintSet_layout_constraintHeight_max = 9077;
        public static final int ConstraintSet_layout_constraintHeight_min = 9078;
        public static final int ConstraintSet_layout_constraintHeight_percent = 9079;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 9080;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9081;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 9082;
        public static final int ConstraintSet_layout_constraintLeft_creator = 9083;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9084;

    /**
     * These fields are still members of styleable despite the four-space indent, because no brace
     * closes that class before this point. Refer to them as
     * R2.styleable.KeyTimeCycle_android_scaleY and so on, never as R2.KeyTimeCycle_android_scaleY.
     * The value here, 9336, does not continue from 9084 on the line above.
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
    /**
     * KeyTrigger_* picks up at 9350, directly after KeyTimeCycle_waveShape = 9349, and runs to
     * 9359 before the Layout_* entries start at 9360.
     */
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
    /**
     * The Layout_* attribute names match many ConstraintSet_* and ConstraintLayout_Layout_* names
     * but have their own values: Layout_layout_constraintLeft_toLeftOf is 9398, while
     * ConstraintSet_layout_constraintLeft_toLeftOf is 9084.
     */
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
    public static final int LinePageIndicator_android_background = 9427;
    public static final int LinePageIndicator_centered = 9428;
    public static final int LinePageIndicator_gapWidth = 9429;
    public static final int LinePageIndicator_lineWidth = 9430;
    public static final int LinePageIndicator_selectedColor = 9431;
    public static final int LinePageIndicator_strokeWidth = 9432;
    public static final int LinePageIndicator_unselectedColor = 9433;
    public static final int LinearConstraintLayout_android_orientation = 9434;
    /**
     * The LinearLayoutCompat_Layout_* entries hold 9444 to 9447 but appear before
     * LinearLayoutCompat_android_baselineAligned = 9435. The nine entries after them fill 9435 to
     * 9443, so LinearProgressIndicator_indeterminateAnimationType resumes at 9448.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9444;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 9445;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9446;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 9447;
    public static final int LinearLayoutCompat_android_baselineAligned = 9435;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9436;
    public static final int LinearLayoutCompat_android_gravity = 9437;
    public static final int LinearLayoutCompat_android_orientation = 9438;
    public static final int LinearLayoutCompat_android_weightSum = 9439;
    public static final int LinearLayoutCompat_divider = 9440;
    public static final int LinearLayoutCompat_dividerPadding = 9441;
    public static final int LinearLayoutCompat_measureWithLargestChild = 9442;
    public static final int LinearLayoutCompat_showDividers = 9443;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 9448;
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 9449;
    public static final int LinkageWheelLayout_wheel_firstLabel = 9450;
    public static final int LinkageWheelLayout_wheel_firstVisible = 9451;
    public static final int LinkageWheelLayout_wheel_secondLabel = 9452;
    public static final int LinkageWheelLayout_wheel_thirdLabel = 9453;
    public static final int LinkageWheelLayout_wheel_thirdVisible = 9454;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9455;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9456;
    /**
     * The LottieAnimationView_* entries run from 9457 to 9472 in name order, and
     * MaterialAlertDialog_backgroundInsetBottom continues at 9473.
     */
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
    public static final int MaterialAutoCompleteTextView_android_inputType = 9483;
    /**
     * From here the order of owners does not follow value. MaterialButtonToggleGroup holds 9505 to
     * 9507, MaterialCalendarItem 9518 to 9527, MaterialCalendar 9508 to 9517, and MaterialButton,
     * further down, 9484 to 9504.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 9505;
    public static final int MaterialButtonToggleGroup_selectionRequired = 9506;
    public static final int MaterialButtonToggleGroup_singleSelection = 9507;
    /**
     * MaterialCalendarItem_* sits before MaterialCalendar_* in the listing. Comparing the names
     * character by character, 'I' (73) is less than '_' (95). The values run the other way:
     * MaterialCalendar_* is 9508 to 9517 and MaterialCalendarItem_* is 9518 to 9527.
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
     * MaterialCalendar_android_windowFullscreen = 9508 fills the number right after
     * MaterialButtonToggleGroup_singleSelection = 9507, even though three groups separate them in
     * the source.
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
     * MaterialButton_* holds 9484 to 9504, the block just below MaterialButtonToggleGroup's 9505.
     * MaterialCardView_android_checkable then continues at 9528, one past
     * MaterialCalendarItem_itemTextColor = 9527.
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
    /**
     * The MaterialComponentsTheme_* entries run from 9542 to 9573. The textAppearanceHeadline1 to
     * Headline6 entries take 9564 to 9569 in digit order, which matches numeric order only because
     * each suffix is a single digit.
     */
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
    /**
     * The MeetTopBarView_* attribute names (back_btn_text, show_back_btn, show_divide, title,
     * title_color, title_size) also appear under TopBarView_*, but with other numbers:
     * MeetTopBarView_title is 9596 and TopBarView_title is 10110.
     */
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
     * NavAction_*, NavArgument_*, NavDeepLink_*, NavGraphNavigator_*, NavHost_* and NavInclude_*
     * climb by one from 9662 to 9683 with no break between owners.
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
    public static final int NavigationBarActiveIndicator_android_color = 9684;
    public static final int NavigationBarActiveIndicator_android_height = 9685;
    public static final int NavigationBarActiveIndicator_android_width = 9686;
    public static final int NavigationBarActiveIndicator_marginHorizontal = 9687;


        /**
         * Still inside styleable, back at eight-space indent.
         * NavigationBarActiveIndicator_shapeAppearance = 9688 follows
         * NavigationBarActiveIndicator_marginHorizontal = 9687 from before the blank lines, so the
         * numbering carries straight across them.
         */
        public static final int NavigationBarActiveIndicator_shapeAppearance = 9688;
        public static final int NavigationBarView_backgroundTint = 9689;
        public static final int NavigationBarView_elevation = 9690;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 9691;
        public static final int NavigationBarView_itemBackground = 9692;
        public static final int NavigationBarView_itemIconSize = 9693;
        public static final int NavigationBarView_itemIconTint = 9694;
        public static final int NavigationBarView_itemPaddingBottom = 9695;
        public static final int NavigationBarView_itemPaddingTop = 9696;
        public static final int NavigationBarView_itemRippleColor = 9697;
        public static final int NavigationBarView_itemTextAppearanceActive = 9698;
        public static final int NavigationBarView_itemTextAppearanceInactive = 9699;
        public static final int NavigationBarView_itemTextColor = 9700;
        public static final int NavigationBarView_labelVisibilityMode = 9701;
        public static final int NavigationBarView_menu = 9702;
        public static final int NavigationRailView_headerLayout = 9703;
        public static final int NavigationRailView_itemMinHeight = 9704;
        public static final int NavigationRailView_menuGravity = 9705;
        public static final int NavigationView_android_background = 9706;
        public static final int NavigationView_android_fitsSystemWindows = 9707;
        public static final int NavigationView_android_layout_gravity = 9708;
        public static final int NavigationView_android_maxWidth = 9709;
        public static final int NavigationView_bottomInsetScrimEnabled = 9710;
        public static final int NavigationView_dividerInsetEnd = 9711;
        public static final int NavigationView_dividerInsetStart = 9712;
        public static final int NavigationView_drawerLayoutCornerSize = 9713;
        public static final int NavigationView_elevation = 9714;
        public static final int NavigationView_headerLayout = 9715;
        public static final int NavigationView_itemBackground = 9716;
        public static final int NavigationView_itemHorizontalPadding = 9717;
        public static final int NavigationView_itemIconPadding = 9718;
        public static final int NavigationView_itemIconSize = 9719;
        public static final int NavigationView_itemIconTint = 9720;
        public static final int NavigationView_itemMaxLines = 9721;
        public static final int NavigationView_itemShapeAppearance = 9722;
        public static final int NavigationView_itemShapeAppearanceOverlay = 9723;
        public static final int NavigationView_itemShapeFillColor = 9724;
        public static final int NavigationView_itemShapeInsetBottom = 9725;
        public static final int NavigationView_itemShapeInsetEnd = 9726;
        public static final int NavigationView_itemShapeInsetStart = 9727;
        public static final int NavigationView_itemShapeInsetTop = 9728;
        public static final int NavigationView_itemTextAppearance = 9729;
        public static final int NavigationView_itemTextColor = 9730;
        public static final int NavigationView_itemVerticalPadding = 9731;
        public static final int NavigationView_menu = 9732;
        public static final int NavigationView_shapeAppearance = 9733;
        public static final int NavigationView_shapeAppearanceOverlay = 9734;
        public static final int NavigationView_subheaderColor = 9735;
        public static final int NavigationView_subheaderInsetEnd = 9736;
        public static final int NavigationView_subheaderInsetStart = 9737;
        public static final int NavigationView_subheaderTextAppearance = 9738;
        public static final int NavigationView_topInsetScrimEnabled = 9739;
        public static final int Navigator_android_id = 9740;
        public static final int Navigator_android_label = 9741;
        public static final int Navigator_route = 9742;
        /**
         * NumberWheelLayout_*, OptionWheelLayout_*, TimeWheelLayout_* and WheelView_* attributes
         * all begin with wheel_ after the owner prefix, yet each owner has its own value. For
         * example, OptionWheelLayout_wheel_label is 9761 and TimeWheelLayout_wheel_hourLabel is
         * 10059.
         */
        public static final int NumberWheelLayout_wheel_isDecimal = 9743;
        public static final int NumberWheelLayout_wheel_maxNumber = 9744;
        public static final int NumberWheelLayout_wheel_minNumber = 9745;
        public static final int NumberWheelLayout_wheel_stepNumber = 9746;
        public static final int OnClick_clickAction = 9747;
        public static final int OnClick_targetId = 9748;
        public static final int OnSwipe_dragDirection = 9749;
        public static final int OnSwipe_dragScale = 9750;
        public static final int OnSwipe_dragThreshold = 9751;
        public static final int OnSwipe_limitBoundsTo = 9752;
        public static final int OnSwipe_maxAcceleration = 9753;
        public static final int OnSwipe_maxVelocity = 9754;
        public static final int OnSwipe_moveWhenScrollAtTop = 9755;
        public static final int OnSwipe_nestedScrollFlags = 9756;
        public static final int OnSwipe_onTouchUp = 9757;
        public static final int OnSwipe_touchAnchorId = 9758;
        public static final int OnSwipe_touchAnchorSide = 9759;
        public static final int OnSwipe_touchRegionId = 9760;
        public static final int OptionWheelLayout_wheel_label = 9761;
        public static final int PopupWindow_android_popupAnimationStyle = 9762;
        public static final int PopupWindow_android_popupBackground = 9763;
        public static final int PopupWindow_overlapAnchor = 9764;
        public static final int PopupWindowBackgroundState_state_above_anchor = 9765;
        public static final int ProgressOverlay_progress_color = 9766;
        public static final int ProgressWheel_pwBarColor = 9767;
        public static final int ProgressWheel_pwBarLength = 9768;
        public static final int ProgressWheel_pwBarWidth = 9769;
        public static final int ProgressWheel_pwCircleColor = 9770;
        public static final int ProgressWheel_pwContourColor = 9771;
        public static final int ProgressWheel_pwContourSize = 9772;
        public static final int ProgressWheel_pwDelayMillis = 9773;
        public static final int ProgressWheel_pwRadius = 9774;
        public static final int ProgressWheel_pwRimColor = 9775;
        public static final int ProgressWheel_pwRimWidth = 9776;
        public static final int ProgressWheel_pwSpinSpeed = 9777;
        public static final int ProgressWheel_pwText = 9778;
        public static final int ProgressWheel_pwTextColor = 9779;
        public static final int ProgressWheel_pwTextSize = 9780;
        public static final int PropertySet_android_alpha = 9781;
        public static final int PropertySet_android_visibility = 9782;
        public static final int PropertySet_layout_constraintTag = 9783;
        public static final int PropertySet_motionProgress = 9784;
        public static final int PropertySet_visibilityMode = 9785;
        public static final int QuickSideBarView_sidebarBackgroundColor = 9786;
        public static final int QuickSideBarView_sidebarItemHeight = 9787;
        public static final int QuickSideBarView_sidebarTextColor = 9788;
        public static final int QuickSideBarView_sidebarTextColorChoose = 9789;
        public static final int QuickSideBarView_sidebarTextSize = 9790;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 9791;
        public static final int RadialViewGroup_materialCircleRadius = 9792;
        public static final int RangeSlider_minSeparation = 9793;
        public static final int RangeSlider_values = 9794;
        public static final int RecycleListView_paddingBottomNoButtons = 9795;
        public static final int RecycleListView_paddingTopNoTitle = 9796;
        public static final int RecyclerView_android_clipToPadding = 9797;
        public static final int RecyclerView_android_descendantFocusability = 9798;
        public static final int RecyclerView_android_orientation = 9799;
        public static final int RecyclerView_fastScrollEnabled = 9800;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9801;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9802;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9803;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9804;
        public static final int RecyclerView_layoutManager = 9805;
        public static final int RecyclerView_reverseLayout = 9806;
        public static final int RecyclerView_spanCount = 9807;
        public static final int RecyclerView_stackFromEnd = 9808;
        /**
         * RoundAngleImageView_border_color (9809), RoundImageView_border_color (9821) and
         * CircleImageView_border_color (8738) share an attribute name but not a value, so code
         * must pass the constant that matches the owner prefix.
         */
        public static final int RoundAngleImageView_border_color = 9809;
        public static final int RoundAngleImageView_border_width = 9810;
        public static final int RoundAngleImageView_corner_bottom_left_radius = 9811;
        public static final int RoundAngleImageView_corner_bottom_right_radius = 9812;
        public static final int RoundAngleImageView_corner_radius = 9813;
        public static final int RoundAngleImageView_corner_top_left_radius = 9814;
        public static final int RoundAngleImageView_corner_top_right_radius = 9815;
        public static final int RoundAngleImageView_inner_border_color = 9816;
        public static final int RoundAngleImageView_inner_border_width = 9817;
        public static final int RoundAngleImageView_is_circle = 9818;
        public static final int RoundAngleImageView_is_cover_src = 9819;
        public static final int RoundAngleImageView_mask_color = 9820;
        public static final int RoundImageView_border_color = 9821;
        public static final int RoundImageView_border_width = 9822;
        public static final int RoundImageView_round_radius = 9823;
        public static final int ScrimInsetsFrameLayout_insetForeground = 9824;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9825;
        public static final int SearchView_android_focusable = 9826;
        public static final int SearchView_android_imeOptions = 9827;
        public static final int SearchView_android_inputType = 9828;
        public static final int SearchView_android_maxWidth = 9829;
        public static final int SearchView_closeIcon = 9830;
        public static final int SearchView_commitIcon = 9831;
        public static final int SearchView_defaultQueryHint = 9832;
        public static final int SearchView_goIcon = 9833;
        public static final int SearchView_iconifiedByDefault = 9834;
        public static final int SearchView_layout = 9835;
        public static final int SearchView_queryBackground = 9836;
        public static final int SearchView_queryHint = 9837;
        public static final int SearchView_searchHintIcon = 9838;
        public static final int SearchView_searchIcon = 9839;
        public static final int SearchView_submitBackground = 9840;
        public static final int SearchView_suggestionRowLayout = 9841;
        public static final int SearchView_voiceIcon = 9842;
        /**
         * The ShapeAppearance_* corner entries take 9843 to 9852, in name order: the plain
         * cornerFamily and cornerSize come before their BottomLeft, BottomRight, TopLeft and
         * TopRight variants.
         */
        public static final int ShapeAppearance_cornerFamily = 9843;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9844;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 9845;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 9846;
        public static final int ShapeAppearance_cornerFamilyTopRight = 9847;
        public static final int ShapeAppearance_cornerSize = 9848;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 9849;
        public static final int ShapeAppearance_cornerSizeBottomRight = 9850;
        public static final int ShapeAppearance_cornerSizeTopLeft = 9851;
        public static final int ShapeAppearance_cornerSizeTopRight = 9852;
        public static final int ShapeableImageView_contentPadding = 9853;
        public static final int ShapeableImageView_contentPaddingBottom = 9854;
        public static final int ShapeableImageView_contentPaddingEnd = 9855;
        public static final int ShapeableImageView_contentPaddingLeft = 9856;
        public static final int ShapeableImageView_contentPaddingRight = 9857;
        public static final int ShapeableImageView_contentPaddingStart = 9858;
        public static final int ShapeableImageView_contentPaddingTop = 9859;
        public static final int ShapeableImageView_shapeAppearance = 9860;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 9861;
        public static final int ShapeableImageView_strokeColor = 9862;
        public static final int ShapeableImageView_strokeWidth = 9863;
        public static final int Slider_android_enabled = 9864;
        public static final int Slider_android_stepSize = 9865;
        public static final int Slider_android_value = 9866;
        public static final int Slider_android_valueFrom = 9867;
        public static final int Slider_android_valueTo = 9868;
        public static final int Slider_haloColor = 9869;
        public static final int Slider_haloRadius = 9870;
        public static final int Slider_labelBehavior = 9871;
        public static final int Slider_labelStyle = 9872;
        public static final int Slider_thumbColor = 9873;
        public static final int Slider_thumbElevation = 9874;
        public static final int Slider_thumbRadius = 9875;
        public static final int Slider_thumbStrokeColor = 9876;
        public static final int Slider_thumbStrokeWidth = 9877;
        public static final int Slider_tickColor = 9878;
        public static final int Slider_tickColorActive = 9879;
        public static final int Slider_tickColorInactive = 9880;
        public static final int Slider_tickVisible = 9881;
        public static final int Slider_trackColor = 9882;
        public static final int Slider_trackColorActive = 9883;
        public static final int Slider_trackColorInactive = 9884;
        public static final int Slider_trackHeight = 9885;
        public static final int Snackbar_snackbarButtonStyle = 9886;
        public static final int Snackbar_snackbarStyle = 9887;
        public static final int Snackbar_snackbarTextViewStyle = 9888;
        public static final int SnackbarLayout_actionTextColorAlpha = 9889;
        public static final int SnackbarLayout_android_maxWidth = 9890;
        public static final int SnackbarLayout_animationMode = 9891;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9892;
        public static final int SnackbarLayout_backgroundTint = 9893;
        public static final int SnackbarLayout_backgroundTintMode = 9894;
        public static final int SnackbarLayout_elevation = 9895;
        public static final int SnackbarLayout_maxActionInlineWidth = 9896;
        public static final int Spinner_android_dropDownWidth = 9897;
        public static final int Spinner_android_entries = 9898;
        public static final int Spinner_android_popupBackground = 9899;
        public static final int Spinner_android_prompt = 9900;
        public static final int Spinner_popupTheme = 9901;
        public static final int State_android_id = 9902;
        public static final int State_constraints = 9903;
        /**
         * The StateButton_* entries run from 9904 to 9921, in name order rather than by a normal,
         * pressed and unable grouping. For example, StateButton_radius (9913) sits between the
         * pressed* and unable* entries.
         */
        public static final int StateButton_animationDuration = 9904;
        public static final int StateButton_normalBackgroundColor = 9905;
        public static final int StateButton_normalStrokeColor = 9906;
        public static final int StateButton_normalStrokeWidth = 9907;
        public static final int StateButton_normalTextColor = 9908;
        public static final int StateButton_pressedBackgroundColor = 9909;
        public static final int StateButton_pressedStrokeColor = 9910;
        public static final int StateButton_pressedStrokeWidth = 9911;
        public static final int StateButton_pressedTextColor = 9912;
        public static final int StateButton_radius = 9913;
        public static final int StateButton_round = 9914;
        public static final int StateButton_state_bttont_round = 9915;
        public static final int StateButton_strokeDashGap = 9916;
        public static final int StateButton_strokeDashWidth = 9917;
        public static final int StateButton_unableBackgroundColor = 9918;
        public static final int StateButton_unableStrokeColor = 9919;
        public static final int StateButton_unableStrokeWidth = 9920;
        public static final int StateButton_unableTextColor = 9921;
        public static final int StateListDrawable_android_constantSize = 9922;
        public static final int StateListDrawable_android_dither = 9923;
        public static final int StateListDrawable_android_enterFadeDuration = 9924;
        public static final int StateListDrawable_android_exitFadeDuration = 9925;
        public static final int StateListDrawable_android_variablePadding = 9926;
        public static final int StateListDrawable_android_visible = 9927;
        public static final int StateListDrawableItem_android_drawable = 9928;
        public static final int StateSet_defaultState = 9929;
        public static final int SwitchCompat_android_textOff = 9930;
        public static final int SwitchCompat_android_textOn = 9931;
        public static final int SwitchCompat_android_thumb = 9932;
        public static final int SwitchCompat_showText = 9933;
        public static final int SwitchCompat_splitTrack = 9934;
        public static final int SwitchCompat_switchMinWidth = 9935;
        public static final int SwitchCompat_switchPadding = 9936;
        public static final int SwitchCompat_switchTextAppearance = 9937;
        public static final int SwitchCompat_thumbTextPadding = 9938;
        public static final int SwitchCompat_thumbTint = 9939;
        public static final int SwitchCompat_thumbTintMode = 9940;
        public static final int SwitchCompat_track = 9941;
        public static final int SwitchCompat_trackTint = 9942;
        public static final int SwitchCompat_trackTintMode = 9943;
        public static final int SwitchMaterial_useMaterialThemeColors = 9944;
        public static final int TabItem_android_icon = 9945;
        public static final int TabItem_android_layout = 9946;
        public static final int TabItem_android_text = 9947;
        public static final int TabLayout_tabBackground = 9948;
        public static final int TabLayout_tabContentStart = 9949;
        public static final int TabLayout_tabGravity = 9950;
        public static final int TabLayout_tabIconTint = 9951;
        public static final int TabLayout_tabIconTintMode = 9952;
        public static final int TabLayout_tabIndicator = 9953;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9954;
        public static final int TabLayout_tabIndicatorAnimationMode = 9955;
        public static final int TabLayout_tabIndicatorColor = 9956;
        public static final int TabLayout_tabIndicatorFullWidth = 9957;
        public static final int TabLayout_tabIndicatorGravity = 9958;
        public static final int TabLayout_tabIndicatorHeight = 9959;
        public static final int TabLayout_tabInlineLabel = 9960;
        public static final int TabLayout_tabMaxWidth = 9961;
        public static final int TabLayout_tabMinWidth = 9962;
        public static final int TabLayout_tabMode = 9963;
        public static final int TabLayout_tabPadding = 9964;
        public static final int TabLayout_tabPaddingBottom = 9965;
        public static final int TabLayout_tabPaddingEnd = 9966;
        public static final int TabLayout_tabPaddingStart = 9967;
        public static final int TabLayout_tabPaddingTop = 9968;
        public static final int TabLayout_tabRippleColor = 9969;
        public static final int TabLayout_tabSelectedTextColor = 9970;
        public static final int TabLayout_tabTextAppearance = 9971;
        public static final int TabLayout_tabTextColor = 9972;
        public static final int TabLayout_tabUnboundedRipple = 9973;
        public static final int TextAppearance_android_fontFamily = 9974;
        public static final int TextAppearance_android_shadowColor = 9975;
        public static final int TextAppearance_android_shadowDx = 9976;
        public static final int TextAppearance_android_shadowDy = 9977;
        public static final int TextAppearance_android_shadowRadius = 9978;
        public static final int TextAppearance_android_textColor = 9979;
        public static final int TextAppearance_android_textColorHint = 9980;
        public static final int TextAppearance_android_textColorLink = 9981;
        public static final int TextAppearance_android_textFontWeight = 9982;
        public static final int TextAppearance_android_textSize = 9983;
        public static final int TextAppearance_android_textStyle = 9984;
        public static final int TextAppearance_android_typeface = 9985;
        public static final int TextAppearance_fontFamily = 9986;
        public static final int TextAppearance_fontVariationSettings = 9987;
        public static final int TextAppearance_textAllCaps = 9988;
        public static final int TextAppearance_textLocale = 9989;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9990;
        public static final int TextInputLayout_android_enabled = 9991;
        public static final int TextInputLayout_android_hint = 9992;
        public static final int TextInputLayout_android_maxWidth = 9993;
        public static final int TextInputLayout_android_minWidth = 9994;
        public static final int TextInputLayout_android_textColorHint = 9995;
        public static final int TextInputLayout_boxBackgroundColor = 9996;
        public static final int TextInputLayout_boxBackgroundMode = 9997;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 9998;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9999;
        /**
         * The value reaches 10000 here and the run simply continues. These are plain int literals,
         * so the added digit changes nothing about how they are stored or compared.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10000;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10001;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10002;
        public static final int TextInputLayout_boxStrokeColor = 10003;
        public static final int TextInputLayout_boxStrokeErrorColor = 10004;
        public static final int TextInputLayout_boxStrokeWidth = 10005;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10006;
        public static final int TextInputLayout_counterEnabled = 10007;
        public static final int TextInputLayout_counterMaxLength = 10008;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10009;
        public static final int TextInputLayout_counterOverflowTextColor = 10010;
        public static final int TextInputLayout_counterTextAppearance = 10011;
        public static final int TextInputLayout_counterTextColor = 10012;
        public static final int TextInputLayout_endIconCheckable = 10013;
        public static final int TextInputLayout_endIconContentDescription = 10014;
        public static final int TextInputLayout_endIconDrawable = 10015;
        public static final int TextInputLayout_endIconMode = 10016;
        public static final int TextInputLayout_endIconTint = 10017;
        public static final int TextInputLayout_endIconTintMode = 10018;
        public static final int TextInputLayout_errorContentDescription = 10019;
        public static final int TextInputLayout_errorEnabled = 10020;
        public static final int TextInputLayout_errorIconDrawable = 10021;
        public static final int TextInputLayout_errorIconTint = 10022;
        public static final int TextInputLayout_errorIconTintMode = 10023;
        public static final int TextInputLayout_errorTextAppearance = 10024;
        public static final int TextInputLayout_errorTextColor = 10025;
        public static final int TextInputLayout_expandedHintEnabled = 10026;
        public static final int TextInputLayout_helperText = 10027;
        public static final int TextInputLayout_helperTextEnabled = 10028;
        public static final int TextInputLayout_helperTextTextAppearance = 10029;
        public static final int TextInputLayout_helperTextTextColor = 10030;
        public static final int TextInputLayout_hintAnimationEnabled = 10031;
        public static final int TextInputLayout_hintEnabled = 10032;
        public static final int TextInputLayout_hintTextAppearance = 10033;
        public static final int TextInputLayout_hintTextColor = 10034;
        public static final int TextInputLayout_passwordToggleContentDescription = 10035;
        public static final int TextInputLayout_passwordToggleDrawable = 10036;
        public static final int TextInputLayout_passwordToggleEnabled = 10037;
        public static final int TextInputLayout_passwordToggleTint = 10038;
        public static final int TextInputLayout_passwordToggleTintMode = 10039;
        public static final int TextInputLayout_placeholderText = 10040;
        public static final int TextInputLayout_placeholderTextAppearance = 10041;
        public static final int TextInputLayout_placeholderTextColor = 10042;
        public static final int TextInputLayout_prefixText = 10043;
        public static final int TextInputLayout_prefixTextAppearance = 10044;
        public static final int TextInputLayout_prefixTextColor = 10045;
        public static final int TextInputLayout_shapeAppearance = 10046;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10047;
        public static final int TextInputLayout_startIconCheckable = 10048;
        public static final int TextInputLayout_startIconContentDescription = 10049;
        public static final int TextInputLayout_startIconDrawable = 10050;
        public static final int TextInputLayout_startIconTint = 10051;
        public static final int TextInputLayout_startIconTintMode = 10052;
        public static final int TextInputLayout_suffixText = 10053;
        public static final int TextInputLayout_suffixTextAppearance = 10054;
        public static final int TextInputLayout_suffixTextColor = 10055;
        public static final int ThemeEnforcement_android_textAppearance = 10056;

        /**
         * Still styleable. ThemeEnforcement_enforceMaterialTheme = 10057 directly follows
         * ThemeEnforcement_android_textAppearance = 10056 across the blank line.
         */
        public static final int ThemeEnforcement_enforceMaterialTheme = 10057;
        public static final int ThemeEnforcement_enforceTextAppearance = 10058;
        public static final int TimeWheelLayout_wheel_hourLabel = 10059;
        public static final int TimeWheelLayout_wheel_minuteLabel = 10060;
        public static final int TimeWheelLayout_wheel_secondLabel = 10061;
        public static final int TimeWheelLayout_wheel_timeMode = 10062;
        public static final int Toolbar_android_gravity = 10063;
        public static final int Toolbar_android_minHeight = 10064;
        public static final int Toolbar_buttonGravity = 10065;
        public static final int Toolbar_collapseContentDescription = 10066;
        public static final int Toolbar_collapseIcon = 10067;
        public static final int Toolbar_contentInsetEnd = 10068;
        public static final int Toolbar_contentInsetEndWithActions = 10069;
        public static final int Toolbar_contentInsetLeft = 10070;
        public static final int Toolbar_contentInsetRight = 10071;
        public static final int Toolbar_contentInsetStart = 10072;
        public static final int Toolbar_contentInsetStartWithNavigation = 10073;
        public static final int Toolbar_logo = 10074;
        public static final int Toolbar_logoDescription = 10075;
        public static final int Toolbar_maxButtonHeight = 10076;
        public static final int Toolbar_menu = 10077;
        public static final int Toolbar_navigationContentDescription = 10078;
        public static final int Toolbar_navigationIcon = 10079;
        public static final int Toolbar_popupTheme = 10080;
        public static final int Toolbar_subtitle = 10081;
        public static final int Toolbar_subtitleTextAppearance = 10082;
        public static final int Toolbar_subtitleTextColor = 10083;
        public static final int Toolbar_title = 10084;
        public static final int Toolbar_titleMargin = 10085;
        public static final int Toolbar_titleMarginBottom = 10086;
        public static final int Toolbar_titleMarginEnd = 10087;
        public static final int Toolbar_titleMarginStart = 10088;
        public static final int Toolbar_titleMarginTop = 10089;
        public static final int Toolbar_titleMargins = 10090;
        public static final int Toolbar_titleTextAppearance = 10091;
        public static final int Toolbar_titleTextColor = 10092;
        public static final int Tooltip_android_layout_margin = 10093;
        public static final int Tooltip_android_minHeight = 10094;
        public static final int Tooltip_android_minWidth = 10095;
        public static final int Tooltip_android_padding = 10096;
        public static final int Tooltip_android_text = 10097;
        public static final int Tooltip_android_textAppearance = 10098;
        public static final int Tooltip_android_textColor = 10099;
        public static final int Tooltip_backgroundTint = 10100;
        /**
         * The TopBarView_* entries span 10101 to 10112. Although several names match
         * MeetTopBarView_* entries, none of these values falls in the 9593 to 9598 range those
         * use.
         */
        public static final int TopBarView_back_btn_text = 10101;
        public static final int TopBarView_back_title_size = 10102;
        public static final int TopBarView_right_menu_text = 10103;
        public static final int TopBarView_show_back_arrow = 10104;
        public static final int TopBarView_show_back_btn = 10105;
        public static final int TopBarView_show_divide = 10106;
        public static final int TopBarView_show_meeting_menu = 10107;
        public static final int TopBarView_show_more_menu = 10108;
        public static final int TopBarView_show_right_menu = 10109;
        public static final int TopBarView_title = 10110;
        public static final int TopBarView_title_color = 10111;
        public static final int TopBarView_title_size = 10112;
        public static final int Transform_android_elevation = 10113;
        public static final int Transform_android_rotation = 10114;
        public static final int Transform_android_rotationX = 10115;
        public static final int Transform_android_rotationY = 10116;
        public static final int Transform_android_scaleX = 10117;
        public static final int Transform_android_scaleY = 10118;
        public static final int Transform_android_transformPivotX = 10119;
        public static final int Transform_android_transformPivotY = 10120;
        public static final int Transform_android_translationX = 10121;
        public static final int Transform_android_translationY = 10122;
        public static final int Transform_android_translationZ = 10123;
        public static final int Transition_android_id = 10124;
        public static final int Transition_autoTransition = 10125;
        public static final int Transition_constraintSetEnd = 10126;
        public static final int Transition_constraintSetStart = 10127;
        public static final int Transition_duration = 10128;
        public static final int Transition_layoutDuringTransition = 10129;
        public static final int Transition_motionInterpolator = 10130;
        public static final int Transition_pathMotionArc = 10131;
        public static final int Transition_staggered = 10132;
        public static final int Transition_transitionDisable = 10133;
        public static final int Transition_transitionFlags = 10134;
        public static final int Variant_constraints = 10135;
        public static final int Variant_region_heightLessThan = 10136;
        public static final int Variant_region_heightMoreThan = 10137;
        public static final int Variant_region_widthLessThan = 10138;
        public static final int Variant_region_widthMoreThan = 10139;
        public static final int View_android_focusable = 10140;
        public static final int View_android_theme = 10141;
        public static final int View_paddingEnd = 10142;
        public static final int View_paddingStart = 10143;
        public static final int View_theme = 10144;
        public static final int ViewBackgroundHelper_android_background = 10145;
        public static final int ViewBackgroundHelper_backgroundTint = 10146;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10147;
        public static final int ViewPager2_android_orientation = 10148;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 10149;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 10150;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 10151;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 10152;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 10153;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 10154;
        public static final int ViewStubCompat_android_id = 10155;
        public static final int ViewStubCompat_android_inflatedId = 10156;
        public static final int ViewStubCompat_android_layout = 10157;
        public static final int WheelView_wheel_atmosphericEnabled = 10158;
        public static final int WheelView_wheel_curtainColor = 10159;
        public static final int WheelView_wheel_curtainCorner = 10160;
        public static final int WheelView_wheel_curtainEnabled = 10161;
        public static final int WheelView_wheel_curtainRadius = 10162;
        public static final int WheelView_wheel_curvedEnabled = 10163;
        public static final int WheelView_wheel_curvedIndicatorSpace = 10164;
        public static final int WheelView_wheel_curvedMaxAngle = 10165;
        public static final int WheelView_wheel_cyclicEnabled = 10166;
        public static final int WheelView_wheel_indicatorColor = 10167;
        public static final int WheelView_wheel_indicatorEnabled = 10168;
        public static final int WheelView_wheel_indicatorSize = 10169;
        public static final int WheelView_wheel_itemSpace = 10170;
        public static final int WheelView_wheel_itemTextAlign = 10171;
        public static final int WheelView_wheel_itemTextBoldSelected = 10172;
        public static final int WheelView_wheel_itemTextColor = 10173;
        public static final int WheelView_wheel_itemTextColorSelected = 10174;
        public static final int WheelView_wheel_itemTextSize = 10175;
        public static final int WheelView_wheel_itemTextSizeSelected = 10176;
        public static final int WheelView_wheel_maxWidthText = 10177;
        public static final int WheelView_wheel_sameWidthEnabled = 10178;
        public static final int WheelView_wheel_visibleItemCount = 10179;
        /**
         * Names starting with a lowercase letter sort after all uppercase ones because 'a' (97) is
         * greater than 'W' (87). They take the next numbers, so absProgressBar_backgroundColor is
         * 10180, one past WheelView_wheel_visibleItemCount = 10179.
         */
        public static final int absProgressBar_backgroundColor = 10180;
        public static final int absProgressBar_progress = 10181;
        public static final int absProgressBar_textColor = 10182;
        public static final int circleProgressBar_progressWidth = 10183;
        public static final int circleProgressBar_smallCircleColor = 10184;
        public static final int circleProgressBar_textSize = 10185;
        public static final int floatTextProgressBar_fillColor = 10186;
        public static final int floatTextProgressBar_rectColor = 10187;
        public static final int floatTextProgressBar_triangleColor = 10188;
        public static final int progressBar_arrowPointColor = 10189;
        public static final int progressBar_arrowPointRadius = 10190;
        public static final int progressBar_endFillColor = 10191;
        public static final int progressBar_middleFillColor = 10192;
        public static final int progressBar_startFillColor = 10193;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 10194;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 10195;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 10196;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 10197;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 10198;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 10199;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 10200;
        public static final int ucrop_UCropView_ucrop_frame_color = 10201;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 10202;
        public static final int ucrop_UCropView_ucrop_grid_color = 10203;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 10204;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 10205;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 10206;
        public static final int ucrop_UCropView_ucrop_show_frame = 10207;
        public static final int ucrop_UCropView_ucrop_show_grid = 10208;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10209;
        /**
         * The zxing_* entries fill 10210 to 10219. zxing_view_zxing_scanner_layout = 10219 is the
         * highest value in styleable.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 10210;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 10211;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 10212;
        public static final int zxing_camera_preview_zxing_use_texture_view = 10213;
        public static final int zxing_finder_zxing_possible_result_points = 10214;
        public static final int zxing_finder_zxing_result_view = 10215;
        public static final int zxing_finder_zxing_viewfinder_laser = 10216;
        public static final int zxing_finder_zxing_viewfinder_laser_visibility = 10217;
        public static final int zxing_finder_zxing_viewfinder_mask = 10218;
        public static final int zxing_view_zxing_scanner_layout = 10219;
    }

    /**
     * Decimal values start at 7194, one past the string class's last value,
     * zxing_msg_default_status = 7193. The later entries are written in hexadecimal. Hex and
     * decimal literals give the same kind of int, so notation has no effect on use.
     */
    public static final class style {
        /**
         * ActivityTranslucent comes before names like AlertDialog_AppCompat because the listing
         * compares names character by character: 'c' (99) is greater than 'l' (108)? No: 'c' (99)
         * is less than 'l' (108), so "Ac" sorts before "Al".
         */
        public static final int ActivityTranslucent = 7194;
        public static final int AlertDialog_AppCompat = 7195;
        public static final int AlertDialog_AppCompat_Light = 7196;
        public static final int AndroidThemeColorAccentYellow = 7197;
        public static final int Animation = 7198;
        public static final int Animation_AppCompat_Dialog = 7199;
        public static final int Animation_AppCompat_DropDownUp = 7200;
        public static final int Animation_AppCompat_Tooltip = 7201;
        public static final int Animation_Design_BottomSheetDialog = 7202;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7203;
        public static final int AppBaseTheme = 7204;
        public static final int AppSuperTheme = 7205;
        public static final int AppTheme = 7206;
        public static final int AppTheme_NoActionBar = 7207;
        public static final int BaseDialog = 7208;
        /**
         * Base_* names follow AppTheme_NoActionBar = 7207 and BaseDialog = 7208, starting at 7209.
         * BaseDialog sorts ahead of Base_AlertDialog_AppCompat because 'D' (68) is less than '_'
         * (95).
         */
        public static final int Base_AlertDialog_AppCompat = 7209;
        public static final int Base_AlertDialog_AppCompat_Light = 7210;
        public static final int Base_Animation_AppCompat_Dialog = 7211;
        public static final int Base_Animation_AppCompat_DropDownUp = 7212;
        public static final int Base_Animation_AppCompat_Tooltip = 7213;
        public static final int Base_CardView = 7214;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7215;
        public static final int Base_DialogWindowTitle_AppCompat = 7216;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7217;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7218;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7219;
        public static final int Base_TextAppearance_AppCompat = 7220;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7221;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7222;
        public static final int Base_TextAppearance_AppCompat_Button = 7223;
        public static final int Base_TextAppearance_AppCompat_Caption = 7224;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7225;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7226;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7227;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7228;
        public static final int Base_TextAppearance_AppCompat_Headline = 7229;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7230;
        public static final int Base_TextAppearance_AppCompat_Large = 7231;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7232;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7233;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7234;
        public static final int Base_TextAppearance_AppCompat_Medium = 7235;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7236;
        public static final int Base_TextAppearance_AppCompat_Menu = 7237;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7238;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7239;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7240;
        public static final int Base_TextAppearance_AppCompat_Small = 7241;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7242;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7243;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7244;
        public static final int Base_TextAppearance_AppCompat_Title = 7245;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7246;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7247;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7248;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7249;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7250;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7251;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7252;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7253;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7254;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7255;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7256;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7257;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7258;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7259;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7260;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7261;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7262;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7263;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7264;
        public static final int Base_TextAppearance_Material3_LabelLarge = 7265;
        public static final int Base_TextAppearance_Material3_LabelMedium = 7266;
        public static final int Base_TextAppearance_Material3_LabelSmall = 7267;
        public static final int Base_TextAppearance_Material3_TitleMedium = 7268;
        public static final int Base_TextAppearance_Material3_TitleSmall = 7269;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7270;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7271;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7272;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7273;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7274;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7275;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7276;
        public static final int Base_ThemeOverlay_AppCompat = 7277;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7278;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7279;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7280;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7281;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7282;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7283;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 7284;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 7285;
        public static final int Base_ThemeOverlay_Material3_Dialog = 7286;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 7287;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7288;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7289;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7290;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7291;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7292;
        public static final int Base_Theme_AppCompat = 7293;
        public static final int Base_Theme_AppCompat_CompactMenu = 7294;
        public static final int Base_Theme_AppCompat_Dialog = 7295;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7296;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7297;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7298;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7299;
        public static final int Base_Theme_AppCompat_Light = 7300;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7301;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7302;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7303;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7304;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7305;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7306;
        public static final int Base_Theme_Material3_Dark = 7307;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 7308;
        public static final int Base_Theme_Material3_Dark_Dialog = 7309;
        public static final int Base_Theme_Material3_Light = 7310;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 7311;
        public static final int Base_Theme_Material3_Light_Dialog = 7312;
        public static final int Base_Theme_MaterialComponents = 7313;
        public static final int Base_Theme_MaterialComponents_Bridge = 7314;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7315;
        public static final int Base_Theme_MaterialComponents_Dialog = 7316;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7317;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7318;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7319;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7320;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7321;
        public static final int Base_Theme_MaterialComponents_Light = 7322;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7323;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7324;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7325;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7326;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7327;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7328;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7329;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7330;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7331;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 7332;
        public static final int Base_V11_Theme_AppCompat_Dialog = 7333;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 7334;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 7335;
        public static final int Base_V12_Widget_AppCompat_EditText = 7336;
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 7337;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 7338;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7339;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7340;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7341;
        public static final int Base_V14_Theme_Material3_Dark = 7342;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 7343;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 7344;
        public static final int Base_V14_Theme_Material3_Light = 7345;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 7346;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 7347;
        public static final int Base_V14_Theme_MaterialComponents = 7348;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7349;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7350;

        /**
         * The first hex value, 0x2030, equals 8240 (0x2000 = 8192, plus 0x30 = 48). The run climbs
         * by one to 0x2086 = 8326 at zxing_CaptureTheme, which is below the 8655 that styleable
         * starts at.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x2030;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x2031;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x2032;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x2033;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x2034;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x2035;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x2036;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x2037;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x2038;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x2039;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x203A;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x203B;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x203C;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x203D;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x203E;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x203F;
        public static final int Widget_MaterialComponents_MaterialDivider = 0x2040;
        public static final int Widget_MaterialComponents_NavigationRailView = 0x2041;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x2042;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x2043;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x2044;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x2045;
        public static final int Widget_MaterialComponents_NavigationView = 0x2046;
        public static final int Widget_MaterialComponents_PopupMenu = 0x2047;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2048;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2049;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x204A;
        public static final int Widget_MaterialComponents_ProgressIndicator = 0x204B;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0x204C;
        public static final int Widget_MaterialComponents_Slider = 0x204D;
        public static final int Widget_MaterialComponents_Snackbar = 0x204E;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x204F;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x2050;
        public static final int Widget_MaterialComponents_TabLayout = 0x2051;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x2052;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x2053;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x2054;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x2055;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x2056;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x2057;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x2058;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x2059;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x205A;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x205B;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x205C;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x205D;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x205E;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x205F;
        public static final int Widget_MaterialComponents_TextView = 0x2060;
        public static final int Widget_MaterialComponents_TimePicker = 0x2061;
        public static final int Widget_MaterialComponents_TimePicker_Button = 0x2062;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x2063;
        public static final int Widget_MaterialComponents_TimePicker_Display = 0x2064;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x2065;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x2066;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x2067;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x2068;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x2069;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x206A;
        public static final int Widget_MaterialComponents_Toolbar = 0x206B;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x206C;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x206D;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x206E;
        public static final int Widget_MaterialComponents_Tooltip = 0x206F;
        public static final int Widget_Support_CoordinatorLayout = 0x2070;
        /**
         * Lowercase names start after Widget_Support_CoordinatorLayout (0x2070 = 8304).
         * activityAnimation is 0x2071 = 8305, since lowercase letters sort after uppercase.
         */
        public static final int activityAnimation = 0x2071;
        public static final int avideo_popu_anim = 0x2072;
        public static final int block_canary_BlockCanary_Base = 0x2073;
        public static final int borderButton = 0x2074;
        public static final int borderlessButton = 0x2075;
        public static final int cui_anim_scenicchoose = 0x2076;
        public static final int cui_buttonStyle = 0x2077;
        public static final int fullScreenDialog = 0x2078;
        public static final int loading_dialog = 0x2079;
        public static final int mainActivity = 0x207A;
        public static final int textSize_increase_5sp = 0x207B;
        public static final int textSize_normal = 0x207C;
        public static final int transparentScreenDialog = 0x207D;
        public static final int ucrop_ImageViewWidgetIcon = 0x207E;
        public static final int ucrop_TextViewCropAspectRatio = 0x207F;
        public static final int ucrop_TextViewWidgetText = 0x2080;
        public static final int ucrop_WrapperIconState = 0x2081;
        public static final int ucrop_WrapperRotateButton = 0x2082;
        public static final int upsdkDlDialog = 0x2083;
        public static final int versionCheckLibvtransparentTheme = 0x2084;
        public static final int versioncheckLibAppTheme = 0x2085;
        public static final int zxing_CaptureTheme = 0x2086;
    }

    /**
     * String values start at 0x18E8 = 6376 (0x1800 = 6144, plus 0xE8 = 232). That is one past
     * plurals' single value 6375. Playback_failed comes first because 'P' (80) is less than 'a'
     * (97).
     */
    public static final class string {
        public static final int Playback_failed = 0x18E8;
        public static final int a_label_add_image = 0x18E9;
        public static final int a_label_add_image_from_camera = 0x18EA;
        public static final int a_label_auto = 0x18EB;
        public static final int a_label_back = 0x18EC;
        public static final int a_label_cancel = 0x18ED;
        public static final int a_label_captrue = 0x18EE;
        public static final int a_label_enhance = 0x18EF;
        public static final int a_label_enhance_sharp = 0x18F0;
        public static final int a_label_gallery = 0x18F1;
        public static final int a_label_gray = 0x18F2;
        public static final int a_label_none_enhance = 0x18F3;
        public static final int a_label_ok = 0x18F4;
        public static final int a_label_open = 0x18F5;
        public static final int a_label_save = 0x18F6;
        public static final int a_label_trim_image = 0x18F7;
        public static final int a_label_white_black = 0x18F8;
        public static final int a_msg_copyright = 0x18F9;
        public static final int a_msg_illegal = 0x18FA;
        public static final int a_msg_limit = 0x18FB;
        public static final int a_msg_not_available_application = 0x18FC;
        public static final int a_msg_working = 0x18FD;
        /**
         * The abc_* strings start at 0x18FE = 6398 (6144 + 254) and end at
         * abc_toolbar_collapse_description = 0x1926 = 6438. account_exception continues at 0x1927.
         */
        public static final int abc_action_bar_home_description = 0x18FE;
        public static final int abc_action_bar_home_description_format = 0x18FF;
        public static final int abc_action_bar_home_subtitle_description_format = 0x1900;
        public static final int abc_action_bar_up_description = 0x1901;
        public static final int abc_action_menu_overflow_description = 0x1902;
        public static final int abc_action_mode_done = 0x1903;
        public static final int abc_activity_chooser_view_see_all = 0x1904;
        public static final int abc_activitychooserview_choose_application = 0x1905;
        public static final int abc_capital_off = 0x1906;
        public static final int abc_capital_on = 0x1907;
        public static final int abc_font_family_body_1_material = 0x1908;
        public static final int abc_font_family_body_2_material = 0x1909;
        public static final int abc_font_family_button_material = 0x190A;
        public static final int abc_font_family_caption_material = 0x190B;
        public static final int abc_font_family_display_1_material = 0x190C;
        public static final int abc_font_family_display_2_material = 0x190D;
        public static final int abc_font_family_display_3_material = 0x190E;
        public static final int abc_font_family_display_4_material = 0x190F;
        public static final int abc_font_family_headline_material = 0x1910;
        public static final int abc_font_family_menu_material = 0x1911;
        public static final int abc_font_family_subhead_material = 0x1912;
        public static final int abc_font_family_title_material = 0x1913;
        public static final int abc_menu_alt_shortcut_label = 0x1914;
        public static final int abc_menu_ctrl_shortcut_label = 0x1915;
        public static final int abc_menu_delete_shortcut_label = 0x1916;
        public static final int abc_menu_enter_shortcut_label = 0x1917;
        public static final int abc_menu_function_shortcut_label = 0x1918;
        public static final int abc_menu_meta_shortcut_label = 0x1919;
        public static final int abc_menu_shift_shortcut_label = 0x191A;
        public static final int abc_menu_space_shortcut_label = 0x191B;
        public static final int abc_menu_sym_shortcut_label = 0x191C;
        public static final int abc_prepend_shortcut_label = 0x191D;
        public static final int abc_search_hint = 0x191E;
        public static final int abc_searchview_description_clear = 0x191F;
        public static final int abc_searchview_description_query = 0x1920;
        public static final int abc_searchview_description_search = 0x1921;
        public static final int abc_searchview_description_submit = 0x1922;
        public static final int abc_searchview_description_voice = 0x1923;
        public static final int abc_shareactionprovider_share_with = 0x1924;
        public static final int abc_shareactionprovider_share_with_application = 0x1925;
        public static final int abc_toolbar_collapse_description = 0x1926;
        public static final int account_exception = 0x1927;
        public static final int afternoon = 0x1928;
        public static final int agora_access_token = 0x1929;
        public static final int agora_app_dev_id = 0x192A;
        public static final int agora_app_release_id = 0x192B;
        public static final int all_flag_mail_box = 0x192C;
        public static final int all_inbox = 0x192D;
        public static final int all_people = 0x192E;
        public static final int all_photo = 0x192F;
        public static final int all_unread_mail_box = 0x1930;
        public static final int androidx_startup = 0x1931;
        public static final int app_name = 0x1932;
        public static final int app_version = 0x1933;
        public static final int appbar_scrolling_view_behavior = 0x1934;
        public static final int aquarius = 0x1935;
        public static final int are_you_sure_select_this_picture = 0x1936;
        public static final int aries = 0x1937;
        public static final int attachment_no_exist = 0x1938;
        public static final int attachment_size_exceed_20M_can_not_upload = 0x1939;
        public static final int audio_chat_des = 0x193A;
        public static final int authentication_exception = 0x193B;
        public static final int back = 0x193C;
        public static final int begin_enhance = 0x193D;
        public static final int begin_trim = 0x193E;
        public static final int bind_failed = 0x193F;
        public static final int bit_rate_value_with_unit = 0x1940;
        public static final int block_canary_block_list_title = 0x1941;
        public static final int block_canary_class_has_blocked = 0x1942;
        public static final int block_canary_delete = 0x1943;
        public static final int block_canary_delete_all = 0x1944;
        public static final int block_canary_delete_all_dialog_content = 0x1945;
        public static final int block_canary_display_activity_label = 0x1946;
        public static final int block_canary_no = 0x1947;
        public static final int block_canary_notification_message = 0x1948;
        public static final int block_canary_share_leak = 0x1949;
        public static final int block_canary_share_stack_dump = 0x194A;
        public static final int block_canary_share_with = 0x194B;
        public static final int block_canary_yes = 0x194C;
        public static final int bottom_sheet_behavior = 0x194D;
        public static final int bottomsheet_action_expand_halfway = 0x194E;
        public static final int bound_trim_error = 0x194F;
        public static final int calendar_today = 0x1950;
        public static final int cancel = 0x1951;
        public static final int cancel_select = 0x1952;
        public static final int cancer = 0x1953;
        public static final int cannot_operate_without_permission_please_enable_permission = 0x1954;
        public static final int capricorn = 0x1955;
        public static final int certificate_path_not_found = 0x1956;
        public static final int certificate_verify_failed = 0x1957;
        public static final int character_counter_content_description = 0x1958;
        public static final int character_counter_overflowed_content_description = 0x1959;
        public static final int character_counter_pattern = 0x195A;
        public static final int chat_record_des = 0x195B;
        public static final int chat_record_des_in_combine = 0x195C;
        public static final int chip_text = 0x195D;
        public static final int clear_text_end_icon_content_description = 0x195E;
        public static final int click_me = 0x195F;
        public static final int click_me_again = 0x1960;
        public static final int click_reload = 0x1961;
        public static final int close_at_all = 0x1962;
        public static final int close_drawer = 0x1963;
        public static final int close_modify_group_name = 0x1964;
        public static final int close_modify_group_notice = 0x1965;
        public static final int close_modify_top_msg_group_notice = 0x1966;
        public static final int close_sheet = 0x1967;
        public static final int close_video = 0x1968;
        public static final int cmft = 0x1969;
        public static final int cmuop = 0x196A;
        public static final int colleague = 0x196B;
        public static final int collect = 0x196C;
        public static final int collect_failed = 0x196D;
        public static final int collect_success = 0x196E;
        public static final int common_detecting = 0x196F;
        public static final int common_face_too_close = 0x1970;
        public static final int common_face_too_far = 0x1971;
        public static final int common_silent_detect_again = 0x1972;
        public static final int common_silent_error_action_over = 0x1973;
        public static final int common_silent_error_alignment_model_not_found = 0x1974;
        public static final int common_silent_error_anti_spoofing_model_not_found = 0x1975;
        public static final int common_silent_error_api_key_secret = 0x1976;
        public static final int common_silent_error_camera_init_fail = 0x1977;
        public static final int common_silent_error_check_config_fail = 0x1978;
        public static final int common_silent_error_check_license_fail = 0x1979;
        public static final int common_silent_error_check_model_fail = 0x197A;
        public static final int common_silent_error_detection_model_not_found = 0x197B;
        public static final int common_silent_error_distance_param_invalid = 0x197C;
        public static final int common_silent_error_error_no_listener_set = 0x197D;
        public static final int common_silent_error_error_server = 0x197E;
        public static final int common_silent_error_error_time_out = 0x197F;
        public static final int common_silent_error_face_covered = 0x1980;
        public static final int common_silent_error_frame_select_model_not_found = 0x1981;
        public static final int common_silent_error_interactive_detection_fail = 0x1982;
        public static final int common_silent_error_invalid_arguments = 0x1983;
        public static final int common_silent_error_license_expire = 0x1984;
        public static final int common_silent_error_license_file_not_found = 0x1985;
        public static final int common_silent_error_license_package_name_mismatch = 0x1986;
        public static final int common_silent_error_model_expire = 0x1987;
        public static final int common_silent_error_model_file_not_found = 0x1988;
        public static final int common_silent_error_no_internet_permission = 0x1989;
        public static final int common_silent_error_platform_not_support = 0x198A;
        public static final int common_silent_error_sdk_not_match = 0x198B;
        public static final int common_silent_error_server_timeout = 0x198C;
        public static final int common_silent_error_wrong_state = 0x198D;
        public static final int common_silent_liveness = 0x198E;
        public static final int common_silent_no_camera_permission = 0x198F;
        public static final int common_silent_no_permissions = 0x1990;
        public static final int common_silent_prefix_of_signature = 0x1991;
        public static final int common_tracking_covered = 0x1992;
        public static final int common_tracking_covered_brow = 0x1993;
        public static final int common_tracking_covered_eye = 0x1994;
        public static final int common_tracking_covered_mouth = 0x1995;
        public static final int common_tracking_covered_nose = 0x1996;
        public static final int common_tracking_missed = 0x1997;
        public static final int common_tracking_out_of_bound = 0x1998;
        public static final int common_txt_back = 0x1999;
        public static final int confirm = 0x199A;
        public static final int connect_failed = 0x199B;
        public static final int connect_time_out = 0x199C;
        public static final int contact_data_not_obtained = 0x199D;
        public static final int context_msg_name = 0x199E;
        public static final int convert_to_text_failed = 0x199F;
        public static final int cui_a_msg_empty_tips = 0x19A0;
        public static final int cui_app_title = 0x19A1;
        public static final int cui_dl_tips_pick_photo = 0x19A2;
        public static final int cui_dl_tips_take_photo = 0x19A3;
        public static final int cui_welcome_module_title = 0x19A4;
        public static final int cui_welcome_title = 0x19A5;
        public static final int data_have_empty = 0x19A6;
        public static final int data_is_null = 0x19A7;
        public static final int day = 0x19A8;
        public static final int decrypt_error = 0x19A9;
        public static final int default_action = 0x19AA;
        public static final int default_error_message = 0x19AB;
        public static final int default_popup_window_title = 0x19AC;
        public static final int define_zxingandroidembedded = 0x19AD;
        public static final int delete_success = 0x19AE;
        public static final int device_id_null = 0x19AF;
        public static final int doc_pre_app_name = 0x19B0;
        public static final int doc_pre_back = 0x19B1;
        public static final int doc_pre_file_not_support = 0x19B2;
        public static final int doc_pre_file_preview = 0x19B3;
        public static final int doc_pre_finish = 0x19B4;
        public static final int doc_pre_no_permisson_view_file = 0x19B5;
        public static final int doc_pre_rotate_img = 0x19B6;
        public static final int doc_pre_share = 0x19B7;
        public static final int doc_pre_some_file_should_rotate = 0x19B8;
        public static final int domain_no_register = 0x19B9;
        public static final int download_app_progress = 0x19BA;
        public static final int download_error = 0x19BB;
        public static final int download_original_img_failed = 0x19BC;
        public static final int download_wps_tip = 0x19BD;
        public static final int draft_box = 0x19BE;
        public static final int dropdown_menu = 0x19BF;
        public static final int early_morning = 0x19C0;
        public static final int enable_failed = 0x19C1;
        public static final int enable_success = 0x19C2;
        public static final int enter_mute = 0x19C3;
        public static final int error_icon_content_description = 0x19C4;
        public static final int error_image = 0x19C5;
        public static final int error_param = 0x19C6;
        public static final int exit_room = 0x19C7;
        public static final int exit_room_tip = 0x19C8;
        public static final int exposed_dropdown_menu_content_description = 0x19C9;
        public static final int fab_transformation_scrim_behavior = 0x19CA;
        public static final int fab_transformation_sheet_behavior = 0x19CB;
        public static final int face_collect = 0x19CC;
        public static final int fail_to_contect_camcard = 0x19CD;
        public static final int feeback_content_can_not_empty = 0x19CE;
        public static final int feedback = 0x19CF;
        public static final int file_get_failed = 0x19D0;
        public static final int file_name = 0x19D1;
        public static final int file_not_exist = 0x19D2;
        public static final int file_not_found = 0x19D3;
        public static final int finish_meet = 0x19D4;
        public static final int forbid_access = 0x19D5;
        public static final int forbidden_access = 0x19D6;
        public static final int format_year_month = 0x19D7;
        public static final int frame_rate_value_with_unit = 0x19D8;
        public static final int friday = 0x19D9;
        public static final int from_cmuop_mail = 0x19DA;
        public static final int gateway_response_time_out = 0x19DB;
        public static final int gateway_response_timeout = 0x19DC;
        public static final int gemini = 0x19DD;
        public static final int generate = 0x19DE;
        public static final int get_account_list_failed = 0x19DF;
        public static final int get_download_url_failed = 0x19E0;
        public static final int get_verify_code_failed = 0x19E1;
        public static final int group_manager_close_at_all = 0x19E2;
        public static final int group_manager_close_modify_group_name = 0x19E3;
        public static final int group_manager_close_modify_group_notice = 0x19E4;
        public static final int group_manager_close_top_msg_group_notice = 0x19E5;
        public static final int group_manager_have_close = 0x19E6;
        public static final int group_manager_have_open = 0x19E7;
        public static final int group_manager_open_at_all = 0x19E8;
        public static final int group_manager_open_modify_group_name = 0x19E9;
        public static final int group_manager_open_modify_group_notice = 0x19EA;
        public static final int group_manager_open_top_msg_group_notice = 0x19EB;
        public static final int group_member_can_at_all = 0x19EC;
        public static final int group_member_can_modify_group_name = 0x19ED;
        public static final int group_member_can_modify_group_notice = 0x19EE;
        public static final int group_owner = 0x19EF;
        public static final int group_owner_close_at_all = 0x19F0;
        public static final int group_owner_close_modify_group_name = 0x19F1;
        public static final int group_owner_close_modify_group_notice = 0x19F2;
        public static final int group_owner_close_top_msg_group_notice = 0x19F3;
        public static final int group_owner_have_close = 0x19F4;
        public static final int group_owner_have_open = 0x19F5;
        public static final int group_owner_open_at_all = 0x19F6;
        public static final int group_owner_open_modify_group_name = 0x19F7;
        public static final int group_owner_open_modify_group_notice = 0x19F8;
        public static final int group_owner_open_top_msg_group_notice = 0x19F9;
        public static final int handle_exception = 0x19FA;
        public static final int has_send_box = 0x19FB;
        public static final int have_add_he_you_can_start_chat = 0x19FC;
        public static final int have_close = 0x19FD;
        public static final int have_delete_mail_box = 0x19FE;
        public static final int have_finished = 0x19FF;
        public static final int have_open = 0x1A00;
        public static final int have_saved_to_album = 0x1A01;
        public static final int hello_blank_fragment = 0x1A02;
        public static final int hide_bottom_view_on_scroll_behavior = 0x1A03;
        /**
         * The hms_* strings take 0x1A04 to 0x1A21, that is 6660 to 6689 (0x1A00 = 6656). hour_ago
         * continues at 0x1A22 = 6690.
         */
        public static final int hms_abort = 0x1A04;
        public static final int hms_abort_message = 0x1A05;
        public static final int hms_base_google = 0x1A06;
        public static final int hms_base_vmall = 0x1A07;
        public static final int hms_bindfaildlg_message = 0x1A08;
        public static final int hms_bindfaildlg_title = 0x1A09;
        public static final int hms_cancel = 0x1A0A;
        public static final int hms_check_failure = 0x1A0B;
        public static final int hms_check_no_update = 0x1A0C;
        public static final int hms_checking = 0x1A0D;
        public static final int hms_confirm = 0x1A0E;
        public static final int hms_download_failure = 0x1A0F;
        public static final int hms_download_no_space = 0x1A10;
        public static final int hms_download_retry = 0x1A11;
        public static final int hms_downloading = 0x1A12;
        public static final int hms_downloading_loading = 0x1A13;
        public static final int hms_downloading_new = 0x1A14;
        public static final int hms_gamebox_name = 0x1A15;
        public static final int hms_install = 0x1A16;
        public static final int hms_install_message = 0x1A17;
        public static final int hms_push_channel = 0x1A18;
        public static final int hms_push_google = 0x1A19;
        public static final int hms_push_vmall = 0x1A1A;
        public static final int hms_retry = 0x1A1B;
        public static final int hms_update = 0x1A1C;
        public static final int hms_update_continue = 0x1A1D;
        public static final int hms_update_message = 0x1A1E;
        public static final int hms_update_message_new = 0x1A1F;
        public static final int hms_update_nettype = 0x1A20;
        public static final int hms_update_title = 0x1A21;
        public static final int hour_ago = 0x1A22;
        public static final int icon_content_description = 0x1A23;
        public static final int illegal_request = 0x1A24;
        public static final int image_all_photo = 0x1A25;
        public static final int image_cancel = 0x1A26;
        public static final int image_clip = 0x1A27;
        public static final int image_doodle = 0x1A28;
        public static final int image_enable_storage_permission = 0x1A29;
        public static final int image_enable_storage_tips = 0x1A2A;
        public static final int image_mosaic = 0x1A2B;
        public static final int image_mosaic_tip = 0x1A2C;
        public static final int image_original = 0x1A2D;
        public static final int image_preview = 0x1A2E;
        public static final int image_rotate = 0x1A2F;
        public static final int image_text = 0x1A30;
        public static final int image_text_done = 0x1A31;
        public static final int image_undo = 0x1A32;
        public static final int imap_request_interrupt = 0x1A33;
        /**
         * in_conference_call_please_try_again_later = 0x1A34, that is 6708 (6656 + 52). The next
         * line is written in decimal and starts at 7172.
         */
        public static final int in_conference_call_please_try_again_later = 0x1A34;

        /**
         * Written in decimal, unlike the hex run above. These values climb from 7172 to 7193.
         * Because style starts at 7194, a new string placed after zxing_msg_default_status cannot
         * take the next number without matching ActivityTranslucent.
         */
        public static final int waltzweb_net_error_check = 7172;
        public static final int waltzweb_net_error_try = 7173;
        public static final int waltzweb_store_permission_error = 7174;
        public static final int waltzweb_tips = 7175;
        public static final int waltzweb_trickter = 7176;
        public static final int we_chat = 7177;
        public static final int wednesday = 7178;
        public static final int withdraw_failed_for_permission = 7179;
        public static final int withdraw_success = 7180;
        public static final int withdrawal_message_by_that = 7181;
        public static final int withdrawal_message_by_the_other = 7182;
        public static final int withdrawal_message_by_this = 7183;
        public static final int withrawal_a_message = 7184;
        public static final int woman = 7185;
        public static final int work_online_text_enter = 7186;
        public static final int year = 7187;
        public static final int yesterday = 7188;
        public static final int you = 7189;
        public static final int zxing_app_name = 7190;
        public static final int zxing_button_ok = 7191;
        public static final int zxing_msg_camera_framework_bug = 7192;
        public static final int zxing_msg_default_status = 7193;
    }

    /**
     * Layout values run from 5937 to 6367. The integer class ends at 0x1730 = 5936 and menu begins
     * at 6368, so the three classes form one unbroken run.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 5937;
        public static final int abc_action_bar_up_container = 5938;
        public static final int abc_action_bar_view_list_nav_layout = 5939;
        public static final int abc_action_menu_item_layout = 5940;
        public static final int abc_action_menu_layout = 5941;
        public static final int abc_action_mode_bar = 5942;
        public static final int abc_action_mode_close_item_material = 5943;
        public static final int abc_activity_chooser_view = 5944;
        public static final int abc_activity_chooser_view_list_item = 5945;
        public static final int abc_alert_dialog_button_bar_material = 5946;
        public static final int abc_alert_dialog_material = 5947;
        public static final int abc_alert_dialog_title_material = 5948;
        public static final int abc_cascading_menu_item_layout = 5949;
        public static final int abc_dialog_title_material = 5950;
        public static final int abc_expanded_menu_layout = 5951;
        public static final int abc_list_menu_item_checkbox = 5952;
        public static final int abc_list_menu_item_icon = 5953;
        public static final int abc_list_menu_item_layout = 5954;
        public static final int abc_list_menu_item_radio = 5955;
        public static final int abc_popup_menu_header_item_layout = 5956;
        public static final int abc_popup_menu_item_layout = 5957;
        public static final int abc_screen_content_include = 5958;
        public static final int abc_screen_simple = 5959;
        public static final int abc_screen_simple_overlay_action_mode = 5960;
        public static final int abc_screen_toolbar = 5961;
        public static final int abc_search_dropdown_item_icons_2line = 5962;
        public static final int abc_search_view = 5963;
        public static final int abc_select_dialog_material = 5964;
        public static final int abc_tooltip = 5965;
        public static final int ac_scanner = 5966;
        public static final int activity_album = 5967;
        public static final int activity_call = 5968;
        public static final int activity_calling = 5969;
        public static final int activity_capture = 5970;
        public static final int activity_debug_switch = 5971;
        public static final int activity_demo = 5972;
        public static final int activity_download = 5973;
        public static final int activity_endisable_service = 5974;
        public static final int activity_generate_qr_code = 5975;
        public static final int activity_geo_msg_info = 5976;
        public static final int activity_gpvideoplayer = 5977;
        public static final int activity_image = 5978;
        public static final int activity_image_preview_photo = 5979;
        public static final int activity_install = 5980;
        public static final int activity_joining = 5981;
        public static final int activity_mail_head = 5982;
        public static final int activity_meet_setting = 5983;
        public static final int activity_meeting = 5984;
        public static final int activity_participants = 5985;
        public static final int activity_perview = 5986;
        public static final int activity_qr_code = 5987;
        public static final int activity_ring = 5988;
        public static final int activity_screen_share = 5989;
        public static final int activity_select_location = 5990;
        public static final int activity_set_font_size = 5991;
        public static final int activity_sip_meet = 5992;
        public static final int activity_update = 5993;
        public static final int activity_virtual_background = 5994;
        public static final int album_record_item = 5995;
        public static final int audio_view_container = 5996;
        public static final int badnet_viewitem = 5997;
        public static final int block_canary_block_row = 5998;
        public static final int block_canary_display_leak = 5999;
        public static final int block_canary_ref_row = 6000;
        public static final int block_canary_ref_top_row = 6001;
        public static final int businesscard_recyle_item = 6002;
        public static final int camera = 6003;
        public static final int camera_view = 6004;
        public static final int chat_view_mini = 6005;
        public static final int common_activity_liveness_silent = 6006;
        public static final int common_silent_foot_bar = 6007;
        public static final int common_silent_title_bar = 6008;
        public static final int common_silent_toast_view = 6009;
        public static final int contact_list_base = 6010;
        public static final int contact_none_notice = 6011;
        public static final int contact_recycle_item = 6012;
        public static final int contactsearch_recycle_item = 6013;
        public static final int content_menu_left = 6014;
        public static final int create_group_selected_recycle_item = 6015;
        public static final int cui_view_loadingdialog = 6016;
        public static final int cui_view_loadingdialogbg = 6017;
        public static final int cui_welcome_activity = 6018;
        public static final int custom_barcode_scanner = 6019;
        public static final int custom_dialog = 6020;
        public static final int debug_switch_item = 6021;
        public static final int department_pop_item = 6022;
        public static final int design_bottom_navigation_item = 6023;
        public static final int design_bottom_sheet_dialog = 6024;
        public static final int design_layout_snackbar = 6025;
        public static final int design_layout_snackbar_include = 6026;
        public static final int design_layout_tab_icon = 6027;
        public static final int design_layout_tab_text = 6028;
        public static final int design_menu_item_action_area = 6029;
        public static final int design_navigation_item = 6030;
        public static final int design_navigation_item_header = 6031;
        public static final int design_navigation_item_separator = 6032;
        public static final int design_navigation_item_subheader = 6033;
        public static final int design_navigation_menu = 6034;
        public static final int design_navigation_menu_item = 6035;
        public static final int design_text_input_end_icon = 6036;
        public static final int design_text_input_password_icon = 6037;
        public static final int design_text_input_start_icon = 6038;
        /**
         * Names that begin with a digit after the same prefix sort by character code, not by
         * number: dialog_1_btn_2_text (6039) comes before dialog_1botton_2text (6040) because '_'
         * (95) is less than 'b' (98).
         */
        public static final int dialog_1_btn_2_text = 6039;
        public static final int dialog_1botton_2text = 6040;
        public static final int dialog_2botton = 6041;
        public static final int dialog_2botton_2text = 6042;
        public static final int dialog_2botton_long_2text = 6043;
        public static final int dialog_2bottons = 6044;
        public static final int dialog_audio_record = 6045;
        public static final int dialog_bottom_sheet = 6046;
        public static final int dialog_bottom_sheet2 = 6047;
        public static final int dialog_change_portrait = 6048;
        public static final int dialog_circle_progress = 6049;
        public static final int dialog_confirm_device_login = 6050;
        public static final int dialog_download = 6051;
        public static final int dialog_download_qrcode = 6052;
        public static final int dialog_float_permit = 6053;
        public static final int dialog_fragment_loading_layout = 6054;
        public static final int dialog_install_wps = 6055;
        public static final int dialog_item_open_file = 6056;
        public static final int dialog_list_view = 6057;
        public static final int dialog_loading = 6058;
        public static final int dialog_loading_progress = 6059;
        public static final int dialog_logout = 6060;
        public static final int dialog_meet = 6061;
        public static final int dialog_meeting_netstats = 6062;
        public static final int dialog_networkerror = 6063;
        public static final int dialog_norecordfile = 6064;
        public static final int dialog_notice = 6065;
        public static final int dialog_open_file = 6066;
        public static final int dialog_photo = 6067;
        public static final int dialog_photo_2botton = 6068;
        public static final int dialog_pick_date_content = 6069;
        public static final int dialog_pick_option = 6070;
        public static final int dialog_privacy_policy = 6071;
        public static final int dialog_quit = 6072;
        public static final int dialog_screenshot = 6073;
        public static final int dialog_share = 6074;
        public static final int dialog_share_item = 6075;
        public static final int dialog_stop_record = 6076;
        public static final int dialog_update = 6077;
        public static final int dialog_view_2botton = 6078;
        public static final int dialog_wait = 6079;
        public static final int dialog_waltz_install_wps = 6080;
        public static final int dialog_waltz_item_open_file = 6081;
        public static final int dialog_waltz_notice = 6082;
        public static final int dialog_waltz_open_file = 6083;
        public static final int dialog_without_activity = 6084;
        public static final int dialogs = 6085;
        public static final int downloading_layout = 6086;
        public static final int float_view = 6087;
        public static final int floatview = 6088;
        public static final int floatview_mini = 6089;
        public static final int floatview_share = 6090;
        public static final int fragment_contacts = 6091;
        public static final int fragment_groups = 6092;
        public static final int fragment_guide = 6093;
        public static final int fragment_guide5 = 6094;
        public static final int fragment_image_gif_photo_layout = 6095;
        public static final int fragment_image_photo_layout = 6096;
        public static final int fragment_preview_image_edit = 6097;
        public static final int fragment_preview_img = 6098;
        public static final int fragment_preview_img_v2 = 6099;
        public static final int fragment_preview_shoot_image = 6100;
        public static final int fragment_preview_shoot_video = 6101;
        public static final int fragment_preview_video = 6102;
        public static final int fragment_video_record = 6103;
        public static final int geo_msg_bottom_layout = 6104;
        public static final int group_manager_item = 6105;
        public static final int group_selected_recycle_item = 6106;
        public static final int guide = 6107;
        public static final int guide_stub = 6108;
        public static final int hms_download_progress = 6109;
        public static final int horizontal_chat_emotion_image_item = 6110;
        public static final int horizontal_list_item = 6111;
        public static final int image_color_layout = 6112;
        public static final int image_edit_activity = 6113;
        public static final int image_edit_clip_layout = 6114;
        public static final int image_edit_clip_send_layout = 6115;
        public static final int image_edit_new_activity = 6116;
        public static final int image_edit_opt_layout = 6117;
        public static final int image_edit_opt_send_layout = 6118;
        public static final int image_text_dialog = 6119;
        public static final int input_meet_code_layout = 6120;
        public static final int invite_tip_meet = 6121;
        public static final int item_chatfunction = 6122;
        public static final int item_grid_view_new_emotion_icon = 6123;
        public static final int item_mail_header_recycler_view = 6124;
        public static final int item_participants = 6125;
        public static final int item_show_screen = 6126;
        public static final int item_unjoin = 6127;
        public static final int item_work_status = 6128;
        public static final int jpush_inapp_banner = 6129;
        public static final int jpush_popwin_layout = 6130;
        public static final int jpush_webview_layout = 6131;
        public static final int layout_center_pop = 6132;
        public static final int layout_department_pop = 6133;
        public static final int layout_emotion_pop = 6134;
        public static final int layout_item_category = 6135;
        public static final int layout_load_error = 6136;
        public static final int layout_no_data = 6137;
        public static final int layout_send_message_bar = 6138;
        public static final int layout_session_pop = 6139;
        public static final int layout_tab_chat = 6140;
        public static final int layout_tab_cmail = 6141;
        public static final int layout_tab_home = 6142;
        public static final int layout_tab_normal = 6143;
        public static final int layout_toast_defaut = 6144;
        public static final int layout_toast_h = 6145;
        public static final int layout_toast_v = 6146;
        public static final int line = 6147;
        public static final int loading_progress_bar = 6148;
        public static final int m3_alert_dialog = 6149;
        public static final int m3_alert_dialog_actions = 6150;
        public static final int m3_alert_dialog_title = 6151;
        public static final int map_item_select_location = 6152;
        public static final int material_chip_input_combo = 6153;
        public static final int material_clock_display = 6154;
        public static final int material_clock_display_divider = 6155;
        public static final int material_clock_period_toggle = 6156;
        public static final int material_clock_period_toggle_land = 6157;
        public static final int material_clockface_textview = 6158;
        public static final int material_clockface_view = 6159;
        public static final int material_radial_view_group = 6160;
        public static final int material_textinput_timepicker = 6161;
        public static final int material_time_chip = 6162;
        public static final int material_time_input = 6163;
        public static final int material_timepicker = 6164;
        public static final int material_timepicker_dialog = 6165;
        public static final int material_timepicker_textinput_display = 6166;
        public static final int meet_topbarview_layout = 6167;
        public static final int member_record_recycle_footer = 6168;
        public static final int member_record_recycle_item = 6169;
        public static final int member_recycle_item = 6170;
        public static final int mis_activity_default = 6171;
        public static final int mis_activity_multi_preview = 6172;
        public static final int mis_activity_preview = 6173;
        public static final int mis_fragment_multi_image = 6174;
        public static final int mis_list_item_camera = 6175;
        public static final int mis_list_item_folder = 6176;
        public static final int mis_list_item_image = 6177;
        public static final int more_serach_friend_item = 6178;
        public static final int mtrl_alert_dialog = 6179;
        public static final int mtrl_alert_dialog_actions = 6180;
        public static final int mtrl_alert_dialog_title = 6181;
        public static final int mtrl_alert_select_dialog_item = 6182;
        public static final int mtrl_alert_select_dialog_multichoice = 6183;
        public static final int mtrl_alert_select_dialog_singlechoice = 6184;
        public static final int mtrl_calendar_day = 6185;
        public static final int mtrl_calendar_day_of_week = 6186;
        public static final int mtrl_calendar_days_of_week = 6187;
        public static final int mtrl_calendar_horizontal = 6188;
        public static final int mtrl_calendar_month = 6189;
        public static final int mtrl_calendar_month_labeled = 6190;
        public static final int mtrl_calendar_month_navigation = 6191;
        public static final int mtrl_calendar_months = 6192;
        public static final int mtrl_calendar_vertical = 6193;
        public static final int mtrl_calendar_year = 6194;
        public static final int mtrl_layout_snackbar = 6195;
        public static final int mtrl_layout_snackbar_include = 6196;
        public static final int mtrl_navigation_rail_item = 6197;
        public static final int mtrl_picker_actions = 6198;
        public static final int mtrl_picker_dialog = 6199;
        public static final int mtrl_picker_fullscreen = 6200;
        public static final int mtrl_picker_header_dialog = 6201;
        public static final int mtrl_picker_header_fullscreen = 6202;
        public static final int mtrl_picker_header_selection_text = 6203;
        public static final int mtrl_picker_header_title_text = 6204;
        public static final int mtrl_picker_header_toggle = 6205;
        public static final int mtrl_picker_text_input_date = 6206;
        public static final int mtrl_picker_text_input_date_range = 6207;
        public static final int multi_image_text_item = 6208;
        public static final int my_company_item = 6209;
        public static final int net_error_page = 6210;
        public static final int newfriend_recycle_item = 6211;
        public static final int notice_float_view = 6212;
        public static final int notification_action = 6213;
        public static final int notification_action_tombstone = 6214;
        public static final int notification_chat = 6215;
        public static final int notification_media_action = 6216;
        public static final int notification_media_cancel_action = 6217;
        public static final int notification_template_big_media = 6218;
        public static final int notification_template_big_media_custom = 6219;
        public static final int notification_template_big_media_narrow = 6220;
        public static final int notification_template_big_media_narrow_custom = 6221;
        public static final int notification_template_custom_big = 6222;
        public static final int notification_template_icon_group = 6223;
        public static final int notification_template_lines_media = 6224;
        public static final int notification_template_media = 6225;
        public static final int notification_template_media_custom = 6226;
        public static final int notification_template_part_chronometer = 6227;
        public static final int notification_template_part_time = 6228;
        public static final int page_chatfunctions = 6229;
        public static final int picture_record_item = 6230;
        public static final int pop_meet_info = 6231;
        public static final int popup_change_user = 6232;
        public static final int popup_context_menu_item = 6233;
        public static final int popup_exit = 6234;
        public static final int popup_invite = 6235;
        public static final int popup_item = 6236;
        public static final int popup_multi_invite = 6237;
        public static final int popup_record = 6238;
        public static final int popup_share = 6239;
        public static final int popupwin_add = 6240;
        public static final int pupowindow_handle_my_picture = 6241;
        public static final int push_download_notification_layout = 6242;
        public static final int push_expandable_big_image_notification = 6243;
        public static final int push_expandable_big_text_notification = 6244;
        public static final int push_notification = 6245;
        public static final int push_notification_large = 6246;
        public static final int push_notification_middle = 6247;
        public static final int push_pure_pic_notification = 6248;
        public static final int recording_pop_layout = 6249;
        public static final int resend_recyle_head = 6250;
        public static final int resend_selected_recycle_item = 6251;
        public static final int search_recycle_item_more = 6252;
        public static final int search_recycle_item_virtual = 6253;
        public static final int search_view_layout = 6254;
        public static final int search_view_new = 6255;
        public static final int select_dialog_item_material = 6256;
        public static final int select_dialog_multichoice_material = 6257;
        public static final int select_dialog_singlechoice_material = 6258;
        public static final int select_map_app_layout = 6259;
        public static final int selet_member_recycle_item = 6260;
        public static final int serviceac_card_viewholder = 6261;
        public static final int serviceac_resend_viewholder = 6262;
        public static final int simple_list_item_1 = 6263;
        public static final int simple_spinner_item = 6264;
        public static final int simple_spinner_item_light = 6265;
        public static final int small_video_view_dock = 6266;
        public static final int spinner_checked_text = 6267;
        public static final int splash_stub = 6268;
        public static final int support_simple_spinner_dropdown_item = 6269;
        public static final int test_action_chip = 6270;
        public static final int test_chip_zero_corner_radius = 6271;
        public static final int test_design_checkbox = 6272;
        public static final int test_design_radiobutton = 6273;
        public static final int test_item = 6274;
        public static final int test_navigation_bar_item_layout = 6275;
        public static final int test_reflow_chipgroup = 6276;
        public static final int test_toolbar = 6277;
        public static final int test_toolbar_custom_background = 6278;
        public static final int test_toolbar_elevation = 6279;
        public static final int test_toolbar_surface = 6280;
        public static final int text_view_with_line_height_from_appearance = 6281;
        public static final int text_view_with_line_height_from_layout = 6282;
        public static final int text_view_with_line_height_from_style = 6283;
        public static final int text_view_with_theme_line_height = 6284;
        public static final int text_view_without_line_height = 6285;
        public static final int toast_meeting = 6286;
        public static final int tooltip = 6287;
        public static final int topbarview_layout = 6288;
        public static final int ucrop_activity_photobox = 6289;
        public static final int ucrop_aspect_ratio = 6290;
        public static final int ucrop_controls = 6291;
        public static final int ucrop_fragment_photobox = 6292;
        public static final int ucrop_layout_rotate_wheel = 6293;
        public static final int ucrop_layout_scale_wheel = 6294;
        public static final int ucrop_view = 6295;
        /**
         * The uopmeet_* layouts run from 6296 to 6343. Many of them repeat an unprefixed layout
         * name under a different value, for example uopmeet_activity_call = 6296 against
         * activity_call = 5968.
         */
        public static final int uopmeet_activity_call = 6296;
        public static final int uopmeet_activity_calling = 6297;
        public static final int uopmeet_activity_meet_setting = 6298;
        public static final int uopmeet_activity_meeting = 6299;
        public static final int uopmeet_activity_participants = 6300;
        public static final int uopmeet_activity_qr_code = 6301;
        public static final int uopmeet_activity_virtual_background = 6302;
        public static final int uopmeet_audio_view_container = 6303;
        public static final int uopmeet_badnet_viewitem = 6304;
        public static final int uopmeet_chat_view_mini = 6305;
        public static final int uopmeet_dialog_2bottons = 6306;
        public static final int uopmeet_dialog_circle_progress = 6307;
        public static final int uopmeet_dialog_float_permit = 6308;
        public static final int uopmeet_dialog_meet = 6309;
        public static final int uopmeet_dialog_meeting_netstats = 6310;
        public static final int uopmeet_dialog_networkerror = 6311;
        public static final int uopmeet_dialog_norecordfile = 6312;
        public static final int uopmeet_dialog_quit = 6313;
        public static final int uopmeet_dialog_stop_record = 6314;
        public static final int uopmeet_dialogs = 6315;
        public static final int uopmeet_floatview_mini = 6316;
        public static final int uopmeet_floatview_share = 6317;
        public static final int uopmeet_guide = 6318;
        public static final int uopmeet_invite_tip_meet = 6319;
        public static final int uopmeet_item_participants = 6320;
        public static final int uopmeet_item_show_screen = 6321;
        public static final int uopmeet_item_unjoin = 6322;
        public static final int uopmeet_meet_topbarview_layout = 6323;
        public static final int uopmeet_pop_meet_info = 6324;
        public static final int uopmeet_popup_change_user = 6325;
        public static final int uopmeet_popup_exit = 6326;
        public static final int uopmeet_popup_invite = 6327;
        public static final int uopmeet_popup_multi_invite = 6328;
        public static final int uopmeet_popup_record = 6329;
        public static final int uopmeet_popup_share = 6330;
        public static final int uopmeet_recording_pop_layout = 6331;
        public static final int uopmeet_simple_spinner_item = 6332;
        public static final int uopmeet_simple_spinner_item_light = 6333;
        public static final int uopmeet_small_video_view_dock = 6334;
        public static final int uopmeet_test_item = 6335;
        public static final int uopmeet_toast_meeting = 6336;
        public static final int uopmeet_user_control_mask = 6337;
        public static final int uopmeet_video_enc_resolution_item = 6338;
        public static final int uopmeet_video_view_container = 6339;
        public static final int uopmeet_view_chat = 6340;
        public static final int uopmeet_view_chat_meeting = 6341;
        public static final int uopmeet_view_rv_meeting = 6342;
        public static final int uopmeet_view_voice_meeting = 6343;
        public static final int upsdk_app_dl_progress_dialog = 6344;
        public static final int upsdk_ota_update_view = 6345;
        public static final int user_control_mask = 6346;
        public static final int utils_toast_view = 6347;
        public static final int video_enc_resolution_item = 6348;
        public static final int video_view_container = 6349;
        public static final int view_chat = 6350;
        public static final int view_chat_meeting = 6351;
        public static final int view_head = 6352;
        public static final int view_network_error_page = 6353;
        public static final int view_rv_meeting = 6354;
        public static final int view_voice_meeting = 6355;
        public static final int viewholder_multi_image_text = 6356;
        public static final int viewholder_serviceac_3 = 6357;
        public static final int viewholder_serviceac_light_app = 6358;
        public static final int waltz_dialog_photo = 6359;
        public static final int waltz_header = 6360;
        public static final int waltz_loading = 6361;
        public static final int waltz_popup = 6362;
        public static final int waltzweb_error_page = 6363;
        public static final int wheel_picker_date = 6364;
        public static final int wheel_picker_option = 6365;
        public static final int zxing_barcode_scanner = 6366;
        public static final int zxing_capture = 6367;
    }

    /**
     * Menu values 6368 to 6374 sit between layout's last value, 6367, and plurals' 6375.
     */
    public static final class menu {
        public static final int example_menu = 6368;
        public static final int example_menu2 = 6369;
        public static final int menu_call = 6370;
        public static final int menu_main = 6371;
        public static final int ucrop_menu_activity = 6372;
        public static final int uopmeet_menu_call = 6373;
        public static final int uopmeet_menu_main = 6374;
    }

    /**
     * The only plurals entry, 6375, is one below the string class's first value, 0x18E8 = 6376.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 6375;
    }

    /**
     * Hex values from 0x1700 = 5888 to 0x1730 = 5936 (5888 + 48). Lowercase hex digits such as
     * 0x170a mean the same as uppercase ones in Java, so 0x170a is 5898.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x1700;
        public static final int abc_config_activityShortDur = 0x1701;
        public static final int app_bar_elevation_anim_duration = 0x1702;
        public static final int block_canary_max_stored_count = 0x1703;
        public static final int bottom_sheet_slide_duration = 0x1704;
        public static final int cancel_button_image_alpha = 0x1705;
        public static final int config_tooltipAnimTime = 0x1706;
        public static final int default_circle_indicator_orientation = 0x1707;
        public static final int design_snackbar_text_max_lines = 0x1708;
        public static final int design_tab_indicator_anim_duration_ms = 0x1709;
        public static final int hide_password_duration = 0x170a;
        public static final int m3_btn_anim_delay_ms = 0x170b;
        public static final int m3_btn_anim_duration_ms = 0x170c;
        public static final int m3_card_anim_delay_ms = 0x170d;
        public static final int m3_card_anim_duration_ms = 0x170e;
        public static final int m3_chip_anim_duration = 0x170f;
        public static final int m3_sys_motion_duration_long1 = 0x1710;
        public static final int m3_sys_motion_duration_long2 = 0x1711;
        public static final int m3_sys_motion_duration_medium1 = 0x1712;
        public static final int m3_sys_motion_duration_medium2 = 0x1713;
        public static final int m3_sys_motion_duration_short1 = 0x1714;
        public static final int m3_sys_motion_duration_short2 = 0x1715;
        public static final int m3_sys_motion_path = 0x1716;
        public static final int m3_sys_shape_large_corner_family = 0x1717;
        public static final int m3_sys_shape_medium_corner_family = 0x1718;
        public static final int m3_sys_shape_small_corner_family = 0x1719;
        public static final int material_motion_duration_long_1 = 0x171a;
        public static final int material_motion_duration_long_2 = 0x171b;
        public static final int material_motion_duration_medium_1 = 0x171c;
        public static final int material_motion_duration_medium_2 = 0x171d;
        public static final int material_motion_duration_short_1 = 0x171e;
        public static final int material_motion_duration_short_2 = 0x171f;
        public static final int material_motion_path = 0x1720;
        public static final int mtrl_badge_max_character_count = 0x1721;
        public static final int mtrl_btn_anim_delay_ms = 0x1722;
        public static final int mtrl_btn_anim_duration_ms = 0x1723;
        public static final int mtrl_calendar_header_orientation = 0x1724;
        public static final int mtrl_calendar_selection_text_lines = 0x1725;
        public static final int mtrl_calendar_year_selector_span = 0x1726;
        public static final int mtrl_card_anim_delay_ms = 0x1727;
        public static final int mtrl_card_anim_duration_ms = 0x1728;
        public static final int mtrl_chip_anim_duration = 0x1729;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x172a;
        public static final int mtrl_view_gone = 0x172b;
        public static final int mtrl_view_invisible = 0x172c;
        public static final int mtrl_view_visible = 0x172d;
        public static final int show_password_duration = 0x172e;
        public static final int status_bar_notification_info_maxnum = 0x172f;
        public static final int ucrop_progress_loading_anim_time = 0x1730;
    }

    /**
     * Id values start at 0x1174 = 4468 (0x1100 = 4352, plus 0x74 = 116). Uppercase names come
     * first, then names beginning with two underscores, because 'Z' (90) < '_' (95) < 'a' (97).
     */
    public static final class id {
        public static final int BOTTOM_END = 0x1174;
        public static final int BOTTOM_START = 0x1175;
        public static final int NO_DEBUG = 0x1176;
        public static final int SHOW_ALL = 0x1177;
        public static final int SHOW_PATH = 0x1178;
        public static final int SHOW_PROGRESS = 0x1179;
        public static final int TOP_END = 0x117a;
        public static final int TOP_START = 0x117b;
        public static final int __leak_canary_action = 0x117c;
        public static final int __leak_canary_display_leak_failure = 0x117d;
        public static final int __leak_canary_display_leak_list = 0x117e;
        public static final int __leak_canary_row_connector = 0x117f;
        public static final int __leak_canary_row_more = 0x1180;
        public static final int __leak_canary_row_text = 0x1181;
        public static final int __leak_canary_row_time = 0x1182;
        public static final int accelerate = 0x1183;
        public static final int accessibility_action_clickable_span = 0x1184;
        /**
         * Suffixes sort as text, so the numbers do not follow the suffix: _0 is 0x1185 and _1 is
         * 0x1186, but _10 takes 0x1187 and _2 is 0x1191. An id cannot be found by adding a suffix
         * to the _0 value.
         */
        public static final int accessibility_custom_action_0 = 0x1185;
        public static final int accessibility_custom_action_1 = 0x1186;
        public static final int accessibility_custom_action_10 = 0x1187;
        public static final int accessibility_custom_action_11 = 0x1188;
        public static final int accessibility_custom_action_12 = 0x1189;
        public static final int accessibility_custom_action_13 = 0x118a;
        public static final int accessibility_custom_action_14 = 0x118b;
        public static final int accessibility_custom_action_15 = 0x118c;
        public static final int accessibility_custom_action_16 = 0x118d;
        public static final int accessibility_custom_action_17 = 0x118e;
        public static final int accessibility_custom_action_18 = 0x118f;
        public static final int accessibility_custom_action_19 = 0x1190;
        public static final int accessibility_custom_action_2 = 0x1191;
        public static final int accessibility_custom_action_20 = 0x1192;
        public static final int accessibility_custom_action_21 = 0x1193;
        public static final int accessibility_custom_action_22 = 0x1194;
        public static final int accessibility_custom_action_23 = 0x1195;
        public static final int accessibility_custom_action_24 = 0x1196;
        public static final int accessibility_custom_action_25 = 0x1197;
        public static final int accessibility_custom_action_26 = 0x1198;
        public static final int accessibility_custom_action_27 = 0x1199;
        public static final int accessibility_custom_action_28 = 0x119a;
        public static final int accessibility_custom_action_29 = 0x119b;
        public static final int accessibility_custom_action_3 = 0x119c;
        public static final int accessibility_custom_action_30 = 0x119d;
        public static final int accessibility_custom_action_31 = 0x119e;
        public static final int accessibility_custom_action_4 = 0x119f;
        public static final int accessibility_custom_action_5 = 0x11a0;
        public static final int accessibility_custom_action_6 = 0x11a1;
        public static final int accessibility_custom_action_7 = 0x11a2;
        public static final int accessibility_custom_action_8 = 0x11a3;
        public static final int accessibility_custom_action_9 = 0x11a4;
        public static final int accompany_tv = 0x11a5;
        public static final int action = 0x11a6;
        public static final int action0 = 0x11a7;
        public static final int action_bar = 0x11a8;
        public static final int action_bar_activity_content = 0x11a9;
        public static final int action_bar_container = 0x11aa;
        public static final int action_bar_root = 0x11ab;
        public static final int action_bar_spinner = 0x11ac;
        public static final int action_bar_subtitle = 0x11ad;
        public static final int action_bar_title = 0x11ae;
        public static final int action_container = 0x11af;
        public static final int action_context_bar = 0x11b0;
        public static final int action_divider = 0x11b1;
        public static final int action_image = 0x11b2;
        public static final int action_menu_divider = 0x11b3;
        public static final int action_menu_presenter = 0x11b4;
        public static final int action_mode_bar = 0x11b5;
        public static final int action_mode_bar_stub = 0x11b6;
        public static final int action_mode_close_button = 0x11b7;
        public static final int action_options = 0x11b8;
        public static final int action_pin = 0x11b9;
        public static final int action_settings = 0x11ba;
        public static final int action_text = 0x11bb;
        public static final int actionbarLayoutId = 0x11bc;
        public static final int actions = 0x11bd;
        public static final int activity_chooser_view_content = 0x11be;
        public static final int add = 0x11bf;
        public static final int add_work_status = 0x11c0;
        public static final int alertTitle = 0x11c1;
        public static final int aligned = 0x11c2;
        public static final int all = 0x11c3;
        public static final int all_count = 0x11c4;
        public static final int allsize_textview = 0x11c5;
        public static final int amv_meeting = 0x11c6;
        public static final int androidx_compose_ui_view_composition_context = 0x11c7;
        public static final int animateToEnd = 0x11c8;
        public static final int animateToStart = 0x11c9;
        public static final int app_icon = 0x11ca;
        public static final int app_name = 0x11cb;
        public static final int appsize_textview = 0x11cc;
        /**
         * Month names are listed alphabetically, not in calendar order: april 0x11cd, august
         * 0x11d4, december 0x1276, february 0x12da. Month ids cannot be found by arithmetic from a
         * month number.
         */
        public static final int april = 0x11cd;
        public static final int arc = 0x11ce;
        public static final int asConfigured = 0x11cf;
        public static final int async = 0x11d0;
        public static final int attachment_container_ll = 0x11d1;
        public static final int attachment_count_tv = 0x11d2;
        public static final int audience_join_url_et = 0x11d3;
        public static final int august = 0x11d4;
        public static final int auto = 0x11d5;
        public static final int autoComplete = 0x11d6;
        public static final int autoCompleteToEnd = 0x11d7;
        public static final int autoCompleteToStart = 0x11d8;
        public static final int auto_track_tag_view_activity = 0x11d9;
        public static final int auto_track_tag_view_fragment_name = 0x11da;
        public static final int auto_track_tag_view_fragment_name2 = 0x11db;
        public static final int auto_track_tag_view_id = 0x11dc;
        public static final int auto_track_tag_view_ignored = 0x11dd;
        public static final int auto_track_tag_view_onclick_timestamp = 0x11de;
        public static final int auto_track_tag_view_properties = 0x11df;
        public static final int auto_track_tag_view_value = 0x11e0;
        public static final int automatic = 0x11e1;
        public static final int avatar_cover = 0x11e2;
        public static final int b_commit = 0x11e3;
        public static final int back_img = 0x11e4;
        public static final int back_iv = 0x11e5;
        public static final int background = 0x11e6;
        public static final int banner_body = 0x11e7;
        public static final int banner_content_root = 0x11e8;
        public static final int banner_image = 0x11e9;
        public static final int banner_image_only = 0x11ea;
        public static final int banner_root = 0x11eb;
        public static final int banner_text_container = 0x11ec;
        public static final int banner_title = 0x11ed;
        public static final int barrier = 0x11ee;
        public static final int base_chat_row_iv_head_tag = 0x11ef;
        public static final int base_chat_row_tv_name_tag = 0x11f0;
        public static final int baseline = 0x11f1;
        public static final int bezierBannerView = 0x11f2;
        public static final int bgLayout = 0x11f3;
        public static final int bg_blur_iv = 0x11f4;
        public static final int bg_rl = 0x11f5;
        public static final int big_texture_view_layout = 0x11f6;
        public static final int blocking = 0x11f7;
        public static final int bottom = 0x11f8;
        public static final int bottom_action_container = 0x11f9;
        public static final int bottom_line = 0x11fa;
        public static final int bounce = 0x11fb;
        public static final int bt_add = 0x11fc;
        public static final int bt_add_from_camera = 0x11fd;
        public static final int bt_back_add = 0x11fe;
        public static final int bt_back_add_line = 0x11ff;
        public static final int bt_back_add_line_out = 0x1200;
        public static final int bt_back_trim = 0x1201;
        public static final int bt_back_trim_line = 0x1202;
        public static final int bt_back_trim_line_out = 0x1203;
        public static final int bt_enhance = 0x1204;
        public static final int bt_process_comment_id = 0x1205;
        public static final int bt_process_line = 0x1206;
        public static final int bt_toolbar_line = 0x1207;
        public static final int btnVideo = 0x1208;
        public static final int btn_about_dialog_close = 0x1209;
        public static final int btn_about_download = 0x120a;
        public static final int btn_action = 0x120b;
        public static final int btn_agree = 0x120c;
        public static final int btn_camera = 0x120d;
        public static final int btn_cancel = 0x120e;
        public static final int btn_clip = 0x120f;
        public static final int btn_microphone = 0x1210;
        public static final int btn_not_agree = 0x1211;
        public static final int btn_share = 0x1212;
        public static final int btn_sure = 0x1213;
        public static final int btn_switch_full_screen = 0x1214;
        public static final int btn_text = 0x1215;
        public static final int btn_undo = 0x1216;
        public static final int button = 0x1217;
        public static final int buttonPanel = 0x1218;
        public static final int button_position = 0x1219;
        public static final int cameraView = 0x121a;
        public static final int camera_bottom_rel = 0x121b;
        public static final int camera_preview = 0x121c;
        public static final int camera_switch_img = 0x121d;
        public static final int camera_top_rel = 0x121e;
        public static final int cancel_action = 0x121f;
        public static final int cancel_bg = 0x1220;
        public static final int cancel_bt = 0x1221;
        public static final int cancel_button = 0x1222;
        public static final int cancel_imageview = 0x1223;
        public static final int capture_layout = 0x1224;
        public static final int card_ico_tag = 0x1225;
        public static final int card_view = 0x1226;
        public static final int category_btn = 0x1227;
        public static final int cb_contact_search_selected = 0x1228;
        public static final int cb_mynet = 0x1229;
        public static final int cb_othernet = 0x122a;
        public static final int cb_selected = 0x122b;
        public static final int cb_switch = 0x122c;
        public static final int center = 0x122d;
        public static final int centerCrop = 0x122e;
        public static final int cg_colors = 0x122f;
        public static final int chain = 0x1230;
        public static final int change_mic_tv = 0x1231;
        public static final int change_video_tv = 0x1232;
        public static final int chat_layout = 0x1233;
        public static final int chat_meeting = 0x1234;
        public static final int chat_session_iv_head_tag = 0x1235;
        public static final int chat_session_tv_name_tag = 0x1236;
        public static final int checkbox = 0x1237;
        public static final int checked = 0x1238;
        public static final int checkmark = 0x1239;
        public static final int chip = 0x123a;
        public static final int chip1 = 0x123b;
        public static final int chip2 = 0x123c;
        public static final int chip3 = 0x123d;
        public static final int chip_group = 0x123e;
        public static final int chronometer = 0x123f;
        public static final int circle_center = 0x1240;
        public static final int cl_about_qrcode_1 = 0x1241;
        public static final int cl_about_qrcode_2 = 0x1242;
        public static final int cl_about_qrcode_3 = 0x1243;
        public static final int cl_audiomode = 0x1244;
        public static final int cl_bottom = 0x1245;
        public static final int cl_call = 0x1246;
        public static final int cl_root = 0x1247;
        public static final int cl_topbar_root = 0x1248;
        public static final int clear_text = 0x1249;
        public static final int clickme_id = 0x124a;
        public static final int clockwise = 0x124b;
        public static final int close_photo_id = 0x124c;
        public static final int clw_circular_loading = 0x124d;
        public static final int coil_request_manager = 0x124e;
        public static final int column_line = 0x124f;
        public static final int commit = 0x1250;
        public static final int commit_container_rl = 0x1251;
        public static final int compose_view_saveable_id_tag = 0x1252;
        public static final int compress = 0x1253;
        public static final int confirm_button = 0x1254;
        public static final int consume_window_insets_tag = 0x1255;
        public static final int container = 0x1256;
        public static final int container_cl = 0x1257;
        public static final int content = 0x1258;
        public static final int contentPanel = 0x1259;
        public static final int content_layout = 0x125a;
        public static final int content_root = 0x125b;
        public static final int content_textview = 0x125c;
        public static final int contiguous = 0x125d;
        public static final int coordinator = 0x125e;
        public static final int copy_iv = 0x125f;
        public static final int cos = 0x1260;
        public static final int counterclockwise = 0x1261;
        public static final int cover = 0x1262;
        public static final int cover_layout = 0x1263;
        public static final int cr_red = 0x1264;
        public static final int cr_white = 0x1265;
        public static final int create_group_tv = 0x1266;
        public static final int cui_enhance_left_line = 0x1267;
        public static final int cui_enhance_save_img = 0x1268;
        public static final int cui_enhance_save_line = 0x1269;
        public static final int cui_enhance_toolbar_line = 0x126a;
        public static final int cui_trim_rotate_right = 0x126b;
        public static final int cui_trim_selectall = 0x126c;
        public static final int cui_trim_totate_left = 0x126d;
        public static final int curr_position = 0x126e;
        public static final int custom = 0x126f;
        public static final int customPanel = 0x1270;
        public static final int cut = 0x1271;
        public static final int date_picker_actions = 0x1272;
        public static final int date_wheelview = 0x1273;
        public static final int decelerate = 0x1274;
        public static final int decelerateAndComplete = 0x1275;
        public static final int december = 0x1276;
        public static final int decor_content_parent = 0x1277;
        public static final int default_activity_button = 0x1278;
        public static final int default_avatar = 0x1279;
        public static final int del_img = 0x127a;
        public static final int deltaRelative = 0x127b;
        public static final int des_web_view = 0x127c;
        public static final int design_bottom_sheet = 0x127d;
        public static final int design_menu_item_action_area = 0x127e;
        public static final int design_menu_item_action_area_stub = 0x127f;
        public static final int design_menu_item_text = 0x1280;
        public static final int design_navigation_view = 0x1281;
        public static final int dialog_1button_cancel_text = 0x1282;
        public static final int dialog_1button_text1 = 0x1283;
        public static final int dialog_1button_text2 = 0x1284;
        public static final int dialog_2button_2text_cancel = 0x1285;
        public static final int dialog_2button_2text_confirm = 0x1286;
        public static final int dialog_2button_cancel = 0x1287;
        public static final int dialog_2button_confirm = 0x1288;
        public static final int dialog_2button_text = 0x1289;
        public static final int dialog_2button_text1 = 0x128a;
        public static final int dialog_2button_text2 = 0x128b;
        public static final int dialog_btn_cancel = 0x128c;
        public static final int dialog_btn_close = 0x128d;
        public static final int dialog_btn_confirm = 0x128e;
        public static final int dialog_button = 0x128f;
        public static final int dialog_change_name_cancel = 0x1290;
        public static final int dialog_change_name_confirm = 0x1291;
        public static final int dialog_change_name_et = 0x1292;
        public static final int dialog_content = 0x1293;
        public static final int dialog_got_it = 0x1294;
        public static final int dialog_hor_view = 0x1295;
        public static final int dialog_left = 0x1296;
        public static final int dialog_listView = 0x1297;
        public static final int dialog_message = 0x1298;
        public static final int dialog_notice_button = 0x1299;
        public static final int dialog_notice_text = 0x129a;
        public static final int dialog_right = 0x129b;
        public static final int dialog_title = 0x129c;
        public static final int dialog_title_text = 0x129d;
        public static final int dialog_update_cancel = 0x129e;
        public static final int dialog_update_des_scroll = 0x129f;
        public static final int dialog_update_description = 0x12a0;
        public static final int dialog_update_down = 0x12a1;
        public static final int dialog_update_img = 0x12a2;
        public static final int dialog_update_version = 0x12a3;
        public static final int dialog_ver_view = 0x12a4;
        public static final int disjoint = 0x12a5;
        public static final int div_portrait_1 = 0x12a6;
        public static final int div_portrait_2 = 0x12a7;
        public static final int divider = 0x12a8;
        public static final int divider2 = 0x12a9;
        public static final int dokit1_contentview_id = 0x12aa;
        public static final int download_info_progress = 0x12ab;
        public static final int download_progress = 0x12ac;
        public static final int download_success_size = 0x12ad;
        public static final int dragDown = 0x12ae;
        public static final int dragEnd = 0x12af;
        public static final int dragLeft = 0x12b0;
        public static final int dragRight = 0x12b1;
        public static final int dragStart = 0x12b2;
        public static final int dragUp = 0x12b3;
        public static final int dropdown_menu = 0x12b4;
        public static final int easeIn = 0x12b5;
        public static final int easeInOut = 0x12b6;
        public static final int easeOut = 0x12b7;
        public static final int ed_action = 0x12b8;
        public static final int ed_app_id = 0x12b9;
        public static final int ed_app_name = 0x12ba;
        public static final int ed_ico = 0x12bb;
        public static final int ed_option = 0x12bc;
        public static final int ed_param = 0x12bd;
        public static final int ed_service_id = 0x12be;
        public static final int edit_query = 0x12bf;
        public static final int edt_send = 0x12c0;
        public static final int elastic = 0x12c1;
        public static final int empty_view = 0x12c2;
        public static final int enable_service_text = 0x12c3;
        public static final int end = 0x12c4;
        public static final int endToStart = 0x12c5;
        public static final int end_padder = 0x12c6;
        public static final int enhance_left_img = 0x12c7;
        public static final int enter_mute_sw = 0x12c8;
        public static final int error_back = 0x12c9;
        public static final int error_back_layout = 0x12ca;
        public static final int error_header_content = 0x12cb;
        public static final int error_header_root = 0x12cc;
        public static final int error_iv = 0x12cd;
        public static final int error_waltz_close = 0x12ce;
        public static final int error_waltz_close_layout = 0x12cf;
        public static final int error_waltz_header_line = 0x12d0;
        public static final int error_waltz_header_option_layout = 0x12d1;
        public static final int error_waltz_share = 0x12d2;
        public static final int error_waltz_share_layout = 0x12d3;
        public static final int et_text = 0x12d4;
        public static final int exit_tip_tv = 0x12d5;
        public static final int expand_activities_button = 0x12d6;
        public static final int expanded_menu = 0x12d7;
        public static final int expire_date = 0x12d8;
        public static final int fade = 0x12d9;
        public static final int february = 0x12da;
        public static final int file_download = 0x12db;
        public static final int file_name = 0x12dc;
        public static final int file_pause = 0x12dd;
        public static final int file_progress = 0x12de;
        public static final int file_size = 0x12df;
        public static final int file_type = 0x12e0;
        public static final int fill = 0x12e1;
        public static final int filled = 0x12e2;
        public static final int filter_chip = 0x12e3;
        public static final int fitCenter = 0x12e4;
        public static final int fitXY = 0x12e5;
        public static final int fixed = 0x12e6;
        public static final int fl_big_user = 0x12e7;
        public static final int fl_big_video = 0x12e8;
        public static final int fl_calling = 0x12e9;
        public static final int fl_chat_video = 0x12ea;
        public static final int fl_content = 0x12eb;
        public static final int fl_local = 0x12ec;
        public static final int fl_participants = 0x12ed;
        public static final int fl_recording = 0x12ee;
        public static final int fl_screen_user = 0x12ef;
        public static final int fl_search = 0x12f0;
        public static final int fl_small_user = 0x12f1;
        public static final int fl_small_video = 0x12f2;
        public static final int fl_videomode = 0x12f3;
        public static final int flag_tv = 0x12f4;
        public static final int flip = 0x12f5;
        public static final int floating = 0x12f6;
        public static final int focus_view = 0x12f7;
        public static final int font_setting = 0x12f8;
        public static final int forever = 0x12f9;
        public static final int fouce_view = 0x12fa;
        public static final int fragment_container_view_tag = 0x12fb;
        public static final int from_container_ll = 0x12fc;
        public static final int from_tv = 0x12fd;
        public static final int full_screen_container = 0x12fe;
        public static final int generate = 0x12ff;
        public static final int generate_ll = 0x1300;
        public static final int geo_info_address_tv = 0x1301;
        public static final int geo_info_back_iv = 0x1302;
        public static final int geo_info_fresh_iv = 0x1303;
        public static final int geo_info_mv = 0x1304;
        public static final int geo_info_name_tv = 0x1305;
        public static final int geo_info_nav_iv = 0x1306;
        public static final int gf_full_screen_layout = 0x1307;
        public static final int ghost_view = 0x1308;
        public static final int ghost_view_holder = 0x1309;
        public static final int gif_img = 0x130a;
        public static final int glide_custom_view_target_tag = 0x130b;
        public static final int gone = 0x130c;
        public static final int gpVideo = 0x130d;
        public static final int gray_comment_id = 0x130e;
        public static final int gray_comment_id2 = 0x130f;
        public static final int grid = 0x1310;
        public static final int gridview = 0x1311;
        public static final int group_divider = 0x1312;
        public static final int guideline = 0x1313;
        public static final int hardware = 0x1314;
        public static final int header_title = 0x1315;
        public static final int hide_in_inspector_tag = 0x1316;
        public static final int hms_message_text = 0x1317;
        public static final int hms_progress_bar = 0x1318;
        public static final int hms_progress_text = 0x1319;
        public static final int home = 0x131a;
        public static final int home_selected_iv = 0x131b;
        public static final int honorRequest = 0x131c;
        public static final int horizontal_line = 0x131d;
        public static final int host_icon_iv = 0x131e;
        /**
         * These four names differ only in their digits and words, and they sort as text:
         * hour_12_has_second 0x131f, hour_12_no_second 0x1320, hour_24_has_second 0x1321,
         * hour_24_no_second 0x1322.
         */
        public static final int hour_12_has_second = 0x131f;
        public static final int hour_12_no_second = 0x1320;
        public static final int hour_24_has_second = 0x1321;
        public static final int hour_24_no_second = 0x1322;
        public static final int ib_clip_cancel = 0x1323;
        public static final int ib_clip_done = 0x1324;
        public static final int ib_clip_rotate = 0x1325;
        public static final int icon = 0x1326;
        public static final int icon_group = 0x1327;
        public static final int ignore = 0x1328;
        public static final int ignoreRequest = 0x1329;
        public static final int image = 0x132a;
        public static final int image_canvas = 0x132b;
        public static final int image_content = 0x132c;
        public static final int image_flash = 0x132d;
        public static final int image_grid = 0x132e;
        public static final int image_photo = 0x132f;
        public static final int image_switch = 0x1330;
        public static final int image_top_shade = 0x1331;
        public static final int image_view_crop = 0x1332;
        public static final int image_view_logo = 0x1333;
        public static final int image_view_state_aspect_ratio = 0x1334;
        public static final int image_view_state_rotate = 0x1335;
        public static final int image_view_state_scale = 0x1336;
        public static final int imgRichpushBtnBack = 0x1337;
        public static final int imgView = 0x1338;
        public static final int img_about_app_qrcode = 0x1339;
        public static final int img_back = 0x133a;
        public static final int img_edit_bt = 0x133b;
        public static final int img_error = 0x133c;
        public static final int img_icon = 0x133d;
        public static final int img_loading = 0x133e;
        public static final int img_send_bt = 0x133f;
        public static final int img_sensetime = 0x1340;
        public static final int img_tag = 0x1341;
        public static final int increase_1sp_font_size_cb = 0x1342;
        public static final int increase_1sp_tag_text_tv = 0x1343;
        public static final int increase_3sp_font_size_cb = 0x1344;
        /**
         * increase_3sp_tag_text_tv = 0x1345, which is 4933 (0x1300 = 4864, plus 0x45 = 69). It is
         * the highest id value here.
         */
        public static final int increase_3sp_tag_text_tv = 0x1345;
    }

    /**
     * Color values are written in decimal, running from 1539 to 1788 in name order.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1539;
        public static final int abc_background_cache_hint_selector_material_light = 1540;
        public static final int abc_btn_colored_borderless_text_material = 1541;
        public static final int abc_btn_colored_text_material = 1542;
        public static final int abc_color_highlight_material = 1543;
        public static final int abc_decor_view_status_guard = 1544;
        public static final int abc_decor_view_status_guard_light = 1545;
        public static final int abc_hint_foreground_material_dark = 1546;
        public static final int abc_hint_foreground_material_light = 1547;
        public static final int abc_input_method_navigation_guard = 1548;
        public static final int abc_primary_text_disable_only_material_dark = 1549;
        public static final int abc_primary_text_disable_only_material_light = 1550;
        public static final int abc_primary_text_material_dark = 1551;
        public static final int abc_primary_text_material_light = 1552;
        public static final int abc_search_url_text = 1553;
        public static final int abc_search_url_text_normal = 1554;
        public static final int abc_search_url_text_pressed = 1555;
        public static final int abc_search_url_text_selected = 1556;
        public static final int abc_secondary_text_material_dark = 1557;
        public static final int abc_secondary_text_material_light = 1558;
        public static final int abc_tint_btn_checkable = 1559;
        public static final int abc_tint_default = 1560;
        public static final int abc_tint_edittext = 1561;
        public static final int abc_tint_seek_thumb = 1562;
        public static final int abc_tint_spinner = 1563;
        public static final int abc_tint_switch_track = 1564;
        public static final int accent_material_dark = 1565;
        public static final int accent_material_light = 1566;
        public static final int agora_blue = 1567;
        public static final int alpha_half = 1568;
        public static final int androidx_core_ripple_material_light = 1569;
        public static final int androidx_core_secondary_text_default_material_light = 1570;
        public static final int audioVideoSelected_nomal = 1571;
        public static final int audioVideoSelected_press = 1572;
        public static final int background_floating_material_dark = 1573;
        public static final int background_floating_material_light = 1574;
        public static final int background_material_dark = 1575;
        public static final int background_material_light = 1576;
        public static final int badnet = 1577;
        public static final int bg_calltips = 1578;
        public static final int bg_content = 1579;
        public static final int bg_divider = 1580;
        public static final int bg_root = 1581;
        public static final int bg_section = 1582;
        public static final int bg_unread = 1583;
        public static final int bgcolor = 1584;
        public static final int black = 1585;
        public static final int black_bg = 1586;
        public static final int black_light = 1587;
        public static final int blue = 1588;
        public static final int blueTextColor = 1589;
        public static final int bright_foreground_disabled_material_dark = 1590;
        public static final int bright_foreground_disabled_material_light = 1591;
        public static final int bright_foreground_inverse_material_dark = 1592;
        public static final int bright_foreground_inverse_material_light = 1593;
        public static final int bright_foreground_material_dark = 1594;
        public static final int bright_foreground_material_light = 1595;
        public static final int button_material_dark = 1596;
        public static final int button_material_light = 1597;
        /**
         * Digits and letters in names such as c333333 or color_333333 are only part of the
         * identifier. The field values are 1598 and 1622, identifiers and not color data.
         */
        public static final int c333333 = 1598;
        public static final int c4187F9 = 1599;
        public static final int c9b9b9b = 1600;
        public static final int c_333333 = 1601;
        public static final int c_fb5151 = 1602;
        public static final int cardview_dark_background = 1603;
        public static final int cardview_light_background = 1604;
        public static final int cardview_shadow_end_color = 1605;
        public static final int cardview_shadow_start_color = 1606;
        public static final int checkbox_themeable_attribute_color = 1607;
        public static final int colorAccent = 1608;
        public static final int colorBlue = 1609;
        public static final int colorBottomNormal = 1610;
        public static final int colorBottomSelected = 1611;
        public static final int colorCompanyText = 1612;
        public static final int colorContactSection = 1613;
        public static final int colorLiteBlue = 1614;
        public static final int colorLoginOut = 1615;
        public static final int colorMsgSnap = 1616;
        public static final int colorPrimary = 1617;
        public static final int colorPrimaryDark = 1618;
        public static final int colorVoiceUnread = 1619;
        public static final int color_236C9C = 1620;
        public static final int color_33000000 = 1621;
        public static final int color_333333 = 1622;
        public static final int color_34FFFFFF = 1623;
        public static final int color_3779e4 = 1624;
        public static final int color_38c5a4 = 1625;
        public static final int color_4187f9 = 1626;
        public static final int color_66000000 = 1627;
        public static final int color_666666 = 1628;
        public static final int color_80c4187F9 = 1629;
        public static final int color_8e8e8e = 1630;
        public static final int color_C0C4CC = 1631;
        public static final int color_b3000000 = 1632;
        public static final int color_cbc5c0 = 1633;
        public static final int color_ddd = 1634;
        public static final int color_e4e5e7 = 1635;
        public static final int color_e5e7e9 = 1636;
        public static final int color_e5e9f1 = 1637;
        public static final int color_f54945 = 1638;
        public static final int color_f96a0e = 1639;
        public static final int color_ff111111 = 1640;
        public static final int color_ff8e8e8e = 1641;
        public static final int color_ff9196a0 = 1642;
        public static final int color_ffdddedd = 1643;
        public static final int color_ffe3e3e3 = 1644;
        public static final int color_ffe5e5e5 = 1645;
        public static final int color_fffefceb = 1646;
        public static final int common_light_gray = 1647;
        public static final int common_silent_dark_blue = 1648;
        public static final int common_silent_dark_gray = 1649;
        public static final int common_silent_ginger_yellow = 1650;
        public static final int common_silent_light_gray = 1651;
        public static final int common_silent_light_gray_text = 1652;
        public static final int common_silent_light_warm_gray = 1653;
        public static final int common_silent_little_dark_gray = 1654;
        public static final int common_silent_transparent_ginger_yellow = 1655;
        public static final int company_info_item_bg = 1656;
        public static final int cui_background_color = 1657;
        public static final int cui_line_color = 1658;
        public static final int cui_list_selector_normal = 1659;
        public static final int cui_list_selector_pressed = 1660;
        public static final int current_day_background = 1661;
        public static final int current_day_text = 1662;
        public static final int d2d2d2 = 1663;
        public static final int darkBgColor = 1664;
        public static final int dark_black = 1665;
        public static final int default_circle_indicator_fill_color = 1666;
        public static final int default_circle_indicator_page_color = 1667;
        public static final int default_circle_indicator_stroke_color = 1668;
        public static final int default_line_indicator_selected_color = 1669;
        public static final int default_line_indicator_unselected_color = 1670;
        public static final int design_bottom_navigation_shadow_color = 1671;
        public static final int design_box_stroke_color = 1672;
        public static final int design_dark_default_color_background = 1673;
        public static final int design_dark_default_color_error = 1674;
        public static final int design_dark_default_color_on_background = 1675;
        public static final int design_dark_default_color_on_error = 1676;
        public static final int design_dark_default_color_on_primary = 1677;
        public static final int design_dark_default_color_on_secondary = 1678;
        public static final int design_dark_default_color_on_surface = 1679;
        public static final int design_dark_default_color_primary = 1680;
        public static final int design_dark_default_color_primary_dark = 1681;
        public static final int design_dark_default_color_primary_variant = 1682;
        public static final int design_dark_default_color_secondary = 1683;
        public static final int design_dark_default_color_secondary_variant = 1684;
        public static final int design_dark_default_color_surface = 1685;
        public static final int design_default_color_background = 1686;
        public static final int design_default_color_error = 1687;
        public static final int design_default_color_on_background = 1688;
        public static final int design_default_color_on_error = 1689;
        public static final int design_default_color_on_primary = 1690;
        public static final int design_default_color_on_secondary = 1691;
        public static final int design_default_color_on_surface = 1692;
        public static final int design_default_color_primary = 1693;
        public static final int design_default_color_primary_dark = 1694;
        public static final int design_default_color_primary_variant = 1695;
        public static final int design_default_color_secondary = 1696;
        public static final int design_default_color_secondary_variant = 1697;
        public static final int design_default_color_surface = 1698;
        public static final int design_error = 1699;
        public static final int design_fab_shadow_end_color = 1700;
        public static final int design_fab_shadow_mid_color = 1701;
        public static final int design_fab_shadow_start_color = 1702;
        public static final int design_fab_stroke_end_inner_color = 1703;
        public static final int design_fab_stroke_end_outer_color = 1704;
        public static final int design_fab_stroke_top_inner_color = 1705;
        public static final int design_fab_stroke_top_outer_color = 1706;
        public static final int design_icon_tint = 1707;
        public static final int design_snackbar_background_color = 1708;
        public static final int design_tint_password_toggle = 1709;
        public static final int dialog_bg_divider = 1710;
        public static final int dialog_confirm_color = 1711;
        public static final int dialog_shortcut_permission_normal_bg = 1712;
        public static final int dialog_shortcut_permission_pressed_bg = 1713;
        public static final int dialog_sure_color = 1714;
        public static final int dialog_sure_color_1 = 1715;
        public static final int dialog_title_sub_cancel_confirm_cancel_default = 1716;
        public static final int dialog_title_sub_cancel_confirm_confirm_default = 1717;
        public static final int dialog_title_sub_cancel_confirm_sub_default = 1718;
        public static final int dialog_title_sub_cancel_confirm_title_default = 1719;
        public static final int dim_foreground_disabled_material_dark = 1720;
        public static final int dim_foreground_disabled_material_light = 1721;
        public static final int dim_foreground_material_dark = 1722;
        public static final int dim_foreground_material_light = 1723;
        public static final int divide_line = 1724;
        public static final int divider_line = 1725;
        public static final int editGray = 1726;
        public static final int emtion_bg = 1727;
        public static final int emui_color_gray_1 = 1728;
        public static final int emui_color_gray_10 = 1729;
        public static final int emui_color_gray_7 = 1730;
        public static final int error_color_material = 1731;
        public static final int error_color_material_dark = 1732;
        public static final int error_color_material_light = 1733;
        public static final int exitRed = 1734;
        public static final int fill_color = 1735;
        public static final int foreground_material_dark = 1736;
        public static final int foreground_material_light = 1737;
        public static final int grayTextColor = 1738;
        public static final int group_ann_text = 1739;
        public static final int group_no_ann_text = 1740;
        public static final int group_readColor = 1741;
        public static final int half_transparent = 1742;
        public static final int header_line_black = 1743;
        public static final int header_line_white = 1744;
        public static final int highlighted_text_material_dark = 1745;
        public static final int highlighted_text_material_light = 1746;
        public static final int icon_bg = 1747;
        public static final int image_color_accent = 1748;
        public static final int image_color_black = 1749;
        public static final int image_color_blue = 1750;
        public static final int image_color_cyan = 1751;
        public static final int image_color_gray = 1752;
        public static final int image_color_primary = 1753;
        public static final int image_color_red = 1754;
        public static final int image_color_text = 1755;
        public static final int image_color_white = 1756;
        public static final int image_color_yellow = 1757;
        public static final int image_msg_loading_bg_color = 1758;
        public static final int indicatorColor = 1759;
        public static final int item_bg = 1760;
        public static final int item_press_bg = 1761;
        public static final int lightColorAccent = 1762;
        public static final int line_color = 1763;
        public static final int list_view_item_pressed = 1764;
        public static final int login_a50_1e7aff = 1765;
        public static final int login_a60_1e7aff = 1766;
        public static final int login_aff_999999 = 1767;
        public static final int login_black = 1768;
        public static final int login_brand = 1769;
        public static final int login_ff1e7aff = 1770;
        public static final int login_ffb2b2b2 = 1771;
        public static final int login_line1 = 1772;
        public static final int login_line2 = 1773;
        public static final int login_purple_200 = 1774;
        public static final int login_purple_500 = 1775;
        public static final int login_purple_700 = 1776;
        public static final int login_teal_200 = 1777;
        public static final int login_teal_700 = 1778;
        public static final int login_white = 1779;
        public static final int m3_appbar_overlay_color = 1780;
        public static final int m3_assist_chip_icon_tint_color = 1781;
        public static final int m3_assist_chip_stroke_color = 1782;
        public static final int m3_button_background_color_selector = 1783;
        public static final int m3_button_foreground_color_selector = 1784;
        public static final int m3_button_outline_color_selector = 1785;
        public static final int m3_button_ripple_color = 1786;
        public static final int m3_button_ripple_color_selector = 1787;
        public static final int m3_calendar_item_disabled_text = 1788;
    }

    /**
     * Dimen values are decimal, running from 3326 to 3513 in name order.
     */
    public static final class dimen {
        public static final int mtrl_low_ripple_hovered_alpha = 3326;
        public static final int mtrl_low_ripple_pressed_alpha = 3327;
        public static final int mtrl_min_touch_target_size = 3328;
        public static final int mtrl_navigation_bar_item_default_icon_size = 3329;
        public static final int mtrl_navigation_bar_item_default_margin = 3330;
        public static final int mtrl_navigation_elevation = 3331;
        public static final int mtrl_navigation_item_horizontal_padding = 3332;
        public static final int mtrl_navigation_item_icon_padding = 3333;
        public static final int mtrl_navigation_item_icon_size = 3334;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3335;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3336;
        public static final int mtrl_navigation_rail_active_text_size = 3337;
        public static final int mtrl_navigation_rail_compact_width = 3338;
        public static final int mtrl_navigation_rail_default_width = 3339;
        public static final int mtrl_navigation_rail_elevation = 3340;
        public static final int mtrl_navigation_rail_icon_margin = 3341;
        public static final int mtrl_navigation_rail_icon_size = 3342;
        public static final int mtrl_navigation_rail_margin = 3343;
        public static final int mtrl_navigation_rail_text_bottom_margin = 3344;
        public static final int mtrl_navigation_rail_text_size = 3345;
        public static final int mtrl_progress_circular_inset = 3346;
        public static final int mtrl_progress_circular_inset_extra_small = 3347;
        public static final int mtrl_progress_circular_inset_medium = 3348;
        public static final int mtrl_progress_circular_inset_small = 3349;
        public static final int mtrl_progress_circular_radius = 3350;
        public static final int mtrl_progress_circular_size = 3351;
        public static final int mtrl_progress_circular_size_extra_small = 3352;
        public static final int mtrl_progress_circular_size_medium = 3353;
        public static final int mtrl_progress_circular_size_small = 3354;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 3355;
        public static final int mtrl_progress_circular_track_thickness_medium = 3356;
        public static final int mtrl_progress_circular_track_thickness_small = 3357;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3358;
        public static final int mtrl_progress_track_thickness = 3359;
        public static final int mtrl_shape_corner_size_large_component = 3360;
        public static final int mtrl_shape_corner_size_medium_component = 3361;
        public static final int mtrl_shape_corner_size_small_component = 3362;
        public static final int mtrl_slider_halo_radius = 3363;
        public static final int mtrl_slider_label_padding = 3364;
        public static final int mtrl_slider_label_radius = 3365;
        public static final int mtrl_slider_label_square_side = 3366;
        public static final int mtrl_slider_thumb_elevation = 3367;
        public static final int mtrl_slider_thumb_radius = 3368;
        public static final int mtrl_slider_track_height = 3369;
        public static final int mtrl_slider_track_side_padding = 3370;
        public static final int mtrl_slider_track_top = 3371;
        public static final int mtrl_slider_widget_height = 3372;
        public static final int mtrl_snackbar_action_text_color_alpha = 3373;
        public static final int mtrl_snackbar_background_corner_radius = 3374;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3375;
        public static final int mtrl_snackbar_margin = 3376;
        public static final int mtrl_snackbar_message_margin_horizontal = 3377;
        public static final int mtrl_snackbar_padding_horizontal = 3378;
        public static final int mtrl_switch_thumb_elevation = 3379;
        public static final int mtrl_textinput_box_bottom_offset = 3380;
        public static final int mtrl_textinput_box_corner_radius_medium = 3381;
        public static final int mtrl_textinput_box_corner_radius_small = 3382;
        public static final int mtrl_textinput_box_label_cutout_padding = 3383;
        public static final int mtrl_textinput_box_padding_end = 3384;
        public static final int mtrl_textinput_box_stroke_width_default = 3385;
        public static final int mtrl_textinput_box_stroke_width_focused = 3386;
        public static final int mtrl_textinput_counter_margin_start = 3387;
        public static final int mtrl_textinput_end_icon_margin_start = 3388;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3389;
        public static final int mtrl_textinput_start_icon_margin_end = 3390;
        public static final int mtrl_toolbar_default_height = 3391;
        public static final int mtrl_tooltip_arrowSize = 3392;
        public static final int mtrl_tooltip_cornerSize = 3393;
        public static final int mtrl_tooltip_minHeight = 3394;
        public static final int mtrl_tooltip_minWidth = 3395;
        public static final int mtrl_tooltip_padding = 3396;
        public static final int mtrl_transition_shared_axis_slide_distance = 3397;
        public static final int notification_action_icon_size = 3398;
        public static final int notification_action_text_size = 3399;
        public static final int notification_big_circle_margin = 3400;
        public static final int notification_content_margin_start = 3401;
        public static final int notification_large_icon_height = 3402;
        public static final int notification_large_icon_width = 3403;
        public static final int notification_main_column_padding_top = 3404;
        public static final int notification_media_narrow_margin = 3405;
        public static final int notification_right_icon_size = 3406;
        public static final int notification_right_side_padding_top = 3407;
        public static final int notification_small_icon_background_padding = 3408;
        public static final int notification_small_icon_size_as_large = 3409;
        public static final int notification_subtext_size = 3410;
        public static final int notification_top_pad = 3411;
        public static final int notification_top_pad_large_text = 3412;
        public static final int pad_image_scan_gridview_item_height = 3413;
        public static final int pad_image_scan_gridview_item_width = 3414;
        public static final int selected_day_radius = 3415;
        /**
         * For sp_10 through sp_48 the value is 3406 plus the suffix: sp_24 is 3406 + 24 = 3430.
         * The rule breaks for sp_6 to sp_9, which sort after sp_48.
         */
        public static final int sp_10 = 3416;
        public static final int sp_11 = 3417;
        public static final int sp_12 = 3418;
        public static final int sp_13 = 3419;
        public static final int sp_14 = 3420;
        public static final int sp_15 = 3421;
        public static final int sp_16 = 3422;
        public static final int sp_17 = 3423;
        public static final int sp_18 = 3424;
        public static final int sp_19 = 3425;
        public static final int sp_20 = 3426;
        public static final int sp_21 = 3427;
        public static final int sp_22 = 3428;
        public static final int sp_23 = 3429;
        public static final int sp_24 = 3430;
        public static final int sp_25 = 3431;
        public static final int sp_26 = 3432;
        public static final int sp_27 = 3433;
        public static final int sp_28 = 3434;
        public static final int sp_29 = 3435;
        public static final int sp_30 = 3436;
        public static final int sp_31 = 3437;
        public static final int sp_32 = 3438;
        public static final int sp_33 = 3439;
        public static final int sp_34 = 3440;
        public static final int sp_35 = 3441;
        public static final int sp_36 = 3442;
        public static final int sp_37 = 3443;
        public static final int sp_38 = 3444;
        public static final int sp_39 = 3445;
        public static final int sp_40 = 3446;
        public static final int sp_41 = 3447;
        public static final int sp_42 = 3448;
        public static final int sp_43 = 3449;
        public static final int sp_44 = 3450;
        public static final int sp_45 = 3451;
        public static final int sp_46 = 3452;
        public static final int sp_47 = 3453;
        public static final int sp_48 = 3454;
        /**
         * sp_6 is 3455, not 3412, because "sp_6" sorts after "sp_48": '6' (54) is greater than '4'
         * (52). sp_6 through sp_9 therefore take 3455 to 3458.
         */
        public static final int sp_6 = 3455;
        public static final int sp_7 = 3456;
        public static final int sp_8 = 3457;
        public static final int sp_9 = 3458;
        public static final int subtitle_corner_radius = 3459;
        public static final int subtitle_outline_width = 3460;
        public static final int subtitle_shadow_offset = 3461;
        public static final int subtitle_shadow_radius = 3462;
        public static final int test_dimen = 3463;
        public static final int test_mtrl_calendar_day_cornerSize = 3464;
        public static final int test_navigation_bar_active_item_max_width = 3465;
        public static final int test_navigation_bar_active_item_min_width = 3466;
        public static final int test_navigation_bar_active_text_size = 3467;
        public static final int test_navigation_bar_elevation = 3468;
        public static final int test_navigation_bar_height = 3469;
        public static final int test_navigation_bar_icon_size = 3470;
        public static final int test_navigation_bar_item_max_width = 3471;
        public static final int test_navigation_bar_item_min_width = 3472;
        public static final int test_navigation_bar_label_padding = 3473;
        public static final int test_navigation_bar_shadow_height = 3474;
        public static final int test_navigation_bar_text_size = 3475;
        public static final int textSize_quicksidebar = 3476;
        public static final int textSize_quicksidebar_choose = 3477;
        public static final int textSize_quicksidebartips = 3478;
        public static final int text_size_day = 3479;
        public static final int text_size_day_name = 3480;
        public static final int text_size_month = 3481;
        public static final int tooltip_corner_radius = 3482;
        public static final int tooltip_horizontal_padding = 3483;
        public static final int tooltip_margin = 3484;
        public static final int tooltip_precise_anchor_extra_offset = 3485;
        public static final int tooltip_precise_anchor_threshold = 3486;
        public static final int tooltip_vertical_padding = 3487;
        public static final int tooltip_y_offset_non_touch = 3488;
        public static final int tooltip_y_offset_touch = 3489;
        public static final int topbar_height = 3490;
        public static final int ucrop_default_crop_frame_stoke_width = 3491;
        public static final int ucrop_default_crop_grid_stoke_width = 3492;
        public static final int ucrop_default_crop_logo_size = 3493;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3494;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 3495;
        public static final int ucrop_default_crop_rect_min_size = 3496;
        public static final int ucrop_height_crop_aspect_ratio_text = 3497;
        public static final int ucrop_height_divider_shadow = 3498;
        public static final int ucrop_height_horizontal_wheel_progress_line = 3499;
        public static final int ucrop_height_wrapper_controls = 3500;
        public static final int ucrop_height_wrapper_states = 3501;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 3502;
        public static final int ucrop_margit_top_widget_text = 3503;
        public static final int ucrop_padding_crop_frame = 3504;
        public static final int ucrop_progress_size = 3505;
        public static final int ucrop_size_dot_scale_text_view = 3506;
        public static final int ucrop_size_wrapper_rotate_button = 3507;
        public static final int ucrop_text_size_widget_text = 3508;
        public static final int ucrop_width_horizontal_wheel_progress_line = 3509;
        public static final int video_chat_view_holder_height = 3510;
        public static final int video_chat_view_holder_width = 3511;
        public static final int video_indicator_bottom_margin = 3512;
        /**
         * Last dimen value, 3513.
         */
        public static final int yms_dimens_50_0_px = 3513;
    }
}
