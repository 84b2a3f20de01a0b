package com.alveren;

/**
 * Every field below is a static final int set from a literal, which makes it a compile-time
 * constant. javac copies the value into each class that uses it, so a changed number here has no
 * effect on callers already compiled until they are recompiled too. Because they are constants,
 * they can also serve as switch case labels and annotation element values.
 */
public final class R2 {

    /**
     * Every value in this class is distinct, in two unbroken runs: 8655 to 8802 and 8912 to 9084.
     * An added or renumbered field must keep that, because a switch using two equal constants as
     * case labels does not compile.
     */
    public static final class styleable {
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
        /**
         * ChipGroup values continue directly from the last Chip_ value, 8730, starting at 8731.
         * ChipGroup_checkedChip is a separate constant from the Chip_checkedIcon fields above,
         * despite the shared prefix.
         */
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
        /**
         * Java identifiers are case-sensitive, so this name must be written as fill_Color with the
         * capital C. Other fields in the group use camel case without the underscore, such as
         * pageColor and strokeColor.
         */
        public static final int CirclePageIndicator_fill_Color = 8743;
        public static final int CirclePageIndicator_pageColor = 8744;
        public static final int CirclePageIndicator_snap = 8745;
        public static final int CirclePageIndicator_snap_radius = 8746;
        public static final int CirclePageIndicator_strokeColor = 8747;
        public static final int CirclePageIndicator_strokeWidth = 8748;
        /**
         * Several names in this group differ only by prefix, such as civ_fill_color and
         * cmft_civ_fill_color, or civ_circle_background_color and ctv_circle_background_color.
         * Each has its own value between 8749 and 8760, so swapping one for a look-alike still
         * compiles but yields a different number.
         */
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
         * These two are declared ahead of the other CollapsingToolbarLayout entries but carry that
         * group's highest values, 8792 and 8793, while collapsedTitleGravity below starts at 8769.
         * Declaration order is not value order here, so no code should find a neighbouring
         * constant by adding or subtracting one.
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
        /**
         * alpha and android_alpha, like lStar and android_lStar, are separate constants with
         * separate values: 8794 and 8795, then 8798 and 8797. The android_ prefix is part of the
         * name, not an alias for the unprefixed field.
         */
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
         * Values jump from 8802 on the line above to 8912 here, and this class declares no field
         * in between. A range check or loop that assumes one unbroken run across the whole class
         * would take in numbers that no field names.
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
        /**
         * The placeholder entries carry straight on from the layout run, 9002 right after 9001.
         * The change of prefix does not restart the numbering.
         */
        public static final int ConstraintLayout_placeholder_content = 9002;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 9003;
        /**
         * This name and placeholder_emptyVisibility on the line above are two distinct fields,
         * 9004 and 9003. Referring to one in place of the other gives a different value.
         */
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9004;
        /**
         * ConstraintSet repeats many ConstraintLayout_Layout suffixes under other values, and the
         * gap between the pairs is not fixed. flow_firstHorizontalBias is 8932 in the layout group
         * and 9042 here, a difference of 110, while layout_constrainedHeight is 8951 against 9060,
         * a difference of 109. Choose a constant by its full name rather than deriving one from
         * its twin.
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
    }
}
