package com.alveren.service.contact;

/**
 * R2 holds only int constants declared static final and set from literals, so they are
 * compile-time constants. The compiler copies each value into every class that reads it. Changing
 * a number here has no effect on callers that were already compiled until they are rebuilt.
 * Because they are constant expressions, they can also serve as switch case labels and annotation
 * arguments. Making any of them non-final, or computing one at runtime, would break every such
 * use.
 */
public final class R2 {

  /**
   * Each name has the form group_attribute. Each group takes one unbroken run of values: Chip uses
   * 7125 to 7166 and ChipGroup uses 7167 to 7173. No two names in this class share a value, so a
   * value maps back to exactly one name.
   */
  public static final class styleable {
    /**
     * ChipGroup is declared before Chip but numbered after it. Its first value, 7167, follows
     * Chip_textStartPadding at 7166.
     */
    public static final int ChipGroup_checkedChip = 7167;

    public static final int ChipGroup_chipSpacing = 7168;

    public static final int ChipGroup_chipSpacingHorizontal = 7169;

    public static final int ChipGroup_chipSpacingVertical = 7170;

    public static final int ChipGroup_selectionRequired = 7171;

    public static final int ChipGroup_singleLine = 7172;

    public static final int ChipGroup_singleSelection = 7173;

    /**
     * Declaration order is not numeric order. textColor (7130) is listed before ellipsize (7126),
     * and within the group the values rise by alphabetical suffix: android_checkable 7125,
     * android_ellipsize 7126, and so on up to android_textSize 7131, then checkedIcon 7132. Don't
     * infer a value from the line above or below it.
     */
    public static final int Chip_android_textColor = 7130;

    public static final int Chip_android_ellipsize = 7126;

    public static final int Chip_android_maxWidth = 7127;

    public static final int Chip_android_text = 7128;

    public static final int Chip_android_textAppearance = 7129;

    public static final int Chip_android_textSize = 7131;

    public static final int Chip_android_checkable = 7125;

    public static final int Chip_chipIconEnabled = 7140;

    public static final int Chip_chipIconVisible = 7143;

    public static final int Chip_chipIcon = 7139;

    public static final int Chip_checkedIconEnabled = 7133;

    public static final int Chip_checkedIconVisible = 7135;

    public static final int Chip_checkedIcon = 7132;

    public static final int Chip_checkedIconTint = 7134;

    public static final int Chip_showMotionSpec = 7164;

    public static final int Chip_hideMotionSpec = 7158;

    public static final int Chip_chipSurfaceColor = 7149;

    public static final int Chip_closeIconEnabled = 7151;

    public static final int Chip_closeIconVisible = 7156;

    public static final int Chip_closeIcon = 7150;

    public static final int Chip_closeIconEndPadding = 7152;

    public static final int Chip_closeIconStartPadding = 7154;

    public static final int Chip_closeIconSize = 7153;

    public static final int Chip_closeIconTint = 7155;

    public static final int Chip_iconEndPadding = 7159;

    public static final int Chip_iconStartPadding = 7160;

    public static final int Chip_chipIconTint = 7142;

    public static final int Chip_chipIconSize = 7141;

    public static final int Chip_textEndPadding = 7165;

    public static final int Chip_textStartPadding = 7166;

    public static final int Chip_chipCornerRadius = 7137;

    public static final int Chip_chipStartPadding = 7146;

    public static final int Chip_chipEndPadding = 7138;

    public static final int Chip_chipStrokeWidth = 7148;

    public static final int Chip_chipBackgroundColor = 7136;

    public static final int Chip_chipStrokeColor = 7147;

    public static final int Chip_chipMinHeight = 7144;

    public static final int Chip_chipMinTouchTargetSize = 7145;

    public static final int Chip_ensureMinTouchTargetSize = 7157;

    public static final int Chip_rippleColor = 7161;

    public static final int Chip_shapeAppearance = 7162;

    public static final int Chip_shapeAppearanceOverlay = 7163;

    /**
     * The CircleImageView run (7174 to 7175) starts right after ChipGroup_singleSelection (7173).
     */
    public static final int CircleImageView_border_color = 7174;

    public static final int CircleImageView_border_width = 7175;

    public static final int CirclePageIndicator_android_background = 7176;

    public static final int CirclePageIndicator_android_orientation = 7177;

    public static final int CirclePageIndicator_centered = 7178;

    public static final int CirclePageIndicator_fill_Color = 7179;

    public static final int CirclePageIndicator_pageColor = 7180;

    public static final int CirclePageIndicator_snap = 7181;

    public static final int CirclePageIndicator_snap_radius = 7182;

    public static final int CirclePageIndicator_strokeColor = 7183;

    public static final int CirclePageIndicator_strokeWidth = 7184;

    public static final int CircleTextImageView_civ_border_color = 7185;

    public static final int CircleTextImageView_civ_border_overlay = 7186;

    public static final int CircleTextImageView_civ_border_width = 7187;

    public static final int CircleTextImageView_civ_circle_background_color = 7188;

    public static final int CircleTextImageView_civ_fill_color = 7189;

    public static final int CircleTextImageView_ctv_circle_background_color = 7190;

    public static final int CircleTextImageView_ctv_text = 7191;

    public static final int CircleTextImageView_ctv_text_color = 7192;

    public static final int CircleTextImageView_ctv_text_size = 7193;

    public static final int CircularProgressIndicator_indicatorDirectionCircular = 7194;

    public static final int CircularProgressIndicator_indicatorInset = 7195;

    public static final int CircularProgressIndicator_indicatorSize = 7196;

    public static final int ClockFaceView_clockFaceBackgroundColor = 7197;

    public static final int ClockFaceView_clockNumberTextColor = 7198;

    public static final int ClockHandView_clockHandColor = 7199;

    public static final int ClockHandView_materialCircleRadius = 7200;

    public static final int ClockHandView_selectorSize = 7201;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7202;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7203;

    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 7204;

    public static final int CollapsingToolbarLayout_contentScrim = 7205;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 7206;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 7207;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7208;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7209;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7210;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7211;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7212;

    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 7213;

    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7214;

    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7215;

    public static final int CollapsingToolbarLayout_maxLines = 7216;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7217;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7218;

    public static final int CollapsingToolbarLayout_statusBarScrim = 7219;

    public static final int CollapsingToolbarLayout_title = 7220;

    public static final int CollapsingToolbarLayout_titleCollapseMode = 7221;

    public static final int CollapsingToolbarLayout_titleEnabled = 7222;

    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 7223;

    public static final int CollapsingToolbarLayout_toolbarId = 7224;

    /**
     * The nested Layout group carries on from the outer one. CollapsingToolbarLayout_toolbarId is
     * 7224, so layout_collapseMode is 7225 and layout_collapseParallaxMultiplier is 7226.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7225;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7226;

    public static final int ColorStateListItem_android_color = 7229;

    public static final int ColorStateListItem_android_alpha = 7228;

    public static final int ColorStateListItem_android_lStar = 7230;

    /**
     * ColorStateListItem_alpha (7227) sorts before android_alpha (7228), and lStar (7231) comes
     * after android_lStar (7230). Ordering follows the whole suffix, so names with android_ are
     * not always placed first or last.
     */
    public static final int ColorStateListItem_alpha = 7227;

    public static final int ColorStateListItem_lStar = 7231;

    public static final int CompoundButton_android_button = 7232;

    public static final int CompoundButton_buttonCompat = 7233;

    public static final int CompoundButton_buttonTint = 7234;

    public static final int CompoundButton_buttonTintMode = 7235;

    /**
     * The Constraint run here covers 7236 to 7240. The next block starts at 7345, so values are
     * not contiguous across groups. Adding one to the last value of a group does not give the
     * first value of the next group.
     */
    public static final int Constraint_android_id = 7238;

    public static final int Constraint_android_alpha = 7236;

    public static final int Constraint_android_elevation = 7237;

    public static final int Constraint_android_layout_height = 7239;

    public static final int Constraint_android_layout_marginBottom = 7240;

    /**
     * ConstraintLayout_Layout covers 7345 to 7434. Its android_ names take 7345 to 7358 in
     * alphabetical order (elevation 7345, maxHeight 7346 ... visibility 7358), and
     * barrierAllowsGoneWidgets continues at 7359.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 7350;

    public static final int ConstraintLayout_Layout_android_padding = 7351;

    public static final int ConstraintLayout_Layout_android_paddingStart = 7356;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 7353;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 7354;

    public static final int ConstraintLayout_Layout_android_paddingTop = 7357;

    public static final int ConstraintLayout_Layout_android_paddingRight = 7355;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 7352;

    public static final int ConstraintLayout_Layout_android_visibility = 7358;

    public static final int ConstraintLayout_Layout_android_maxWidth = 7347;

    public static final int ConstraintLayout_Layout_android_maxHeight = 7346;

    public static final int ConstraintLayout_Layout_android_minWidth = 7349;

    public static final int ConstraintLayout_Layout_android_minHeight = 7348;

    public static final int ConstraintLayout_Layout_android_elevation = 7345;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7359;

    public static final int ConstraintLayout_Layout_barrierDirection = 7360;

    public static final int ConstraintLayout_Layout_barrierMargin = 7361;

    public static final int ConstraintLayout_Layout_chainUseRtl = 7362;

    public static final int ConstraintLayout_Layout_constraintSet = 7363;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7364;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7365;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7366;

    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7367;

    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7368;

    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7369;

    public static final int ConstraintLayout_Layout_flow_horizontalBias = 7370;

    public static final int ConstraintLayout_Layout_flow_horizontalGap = 7371;

    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7372;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7373;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7374;

    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7375;

    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7376;

    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7377;

    public static final int ConstraintLayout_Layout_flow_verticalAlign = 7378;

    public static final int ConstraintLayout_Layout_flow_verticalBias = 7379;

    public static final int ConstraintLayout_Layout_flow_verticalGap = 7380;

    public static final int ConstraintLayout_Layout_flow_verticalStyle = 7381;

    public static final int ConstraintLayout_Layout_flow_wrapMode = 7382;

    public static final int ConstraintLayout_Layout_layoutDescription = 7383;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7384;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7385;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7386;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7387;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7388;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7389;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7390;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 7391;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7392;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7393;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7394;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7395;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7396;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7397;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7398;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7399;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7400;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7401;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7402;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7403;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7404;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7405;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7406;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7407;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7408;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7409;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7410;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7411;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7412;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7413;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7414;

    public static final int ConstraintLayout_Layout_layout_constraintTag = 7415;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7416;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7417;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7418;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7419;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7420;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7421;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7422;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7423;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7424;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7425;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7426;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7427;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7428;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7429;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7430;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7431;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7432;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7433;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7434;

    /**
     * The placeholder names (7435 to 7437) continue directly from
     * ConstraintLayout_Layout_layout_optimizationLevel at 7434.
     */
    public static final int ConstraintLayout_placeholder_content = 7435;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 7436;

    /**
     * This name differs from the one above only by a repeated placeholder_ part, yet its value is
     * different: 7437 against 7436. They are not aliases, and substituting one for the other
     * changes which value a caller gets.
     */
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7437;

    /**
     * ConstraintSet covers 7438 to 7548. android_orientation is declared first but holds 7453,
     * while android_alpha is declared lower down and holds the lowest value, 7438. As in the other
     * groups, the values follow alphabetical suffix order.
     */
    public static final int ConstraintSet_android_orientation = 7453;

    public static final int ConstraintSet_android_id = 7440;

    public static final int ConstraintSet_android_visibility = 7466;

    public static final int ConstraintSet_android_layout_width = 7448;

    public static final int ConstraintSet_android_layout_height = 7441;

    public static final int ConstraintSet_android_layout_marginLeft = 7444;

    public static final int ConstraintSet_android_layout_marginTop = 7447;

    public static final int ConstraintSet_android_layout_marginRight = 7445;

    public static final int ConstraintSet_android_layout_marginBottom = 7442;

    public static final int ConstraintSet_android_layout_marginStart = 7446;

    public static final int ConstraintSet_android_layout_marginEnd = 7443;

    public static final int ConstraintSet_android_rotation = 7456;

    public static final int ConstraintSet_android_rotationX = 7457;

    public static final int ConstraintSet_android_rotationY = 7458;

    public static final int ConstraintSet_android_scaleX = 7459;

    public static final int ConstraintSet_android_scaleY = 7460;

    public static final int ConstraintSet_android_transformPivotX = 7461;

    public static final int ConstraintSet_android_transformPivotY = 7462;

    public static final int ConstraintSet_android_translationX = 7463;

    public static final int ConstraintSet_android_translationY = 7464;

    public static final int ConstraintSet_android_translationZ = 7465;

    public static final int ConstraintSet_android_elevation = 7439;

    public static final int ConstraintSet_android_minWidth = 7452;

    public static final int ConstraintSet_android_minHeight = 7451;

    public static final int ConstraintSet_android_maxWidth = 7450;

    public static final int ConstraintSet_android_maxHeight = 7449;

    public static final int ConstraintSet_android_alpha = 7438;

    public static final int ConstraintSet_animate_relativeTo = 7467;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 7468;

    public static final int ConstraintSet_barrierDirection = 7469;

    public static final int ConstraintSet_barrierMargin = 7470;

    public static final int ConstraintSet_chainUseRtl = 7471;

    public static final int ConstraintSet_constraint_referenced_ids = 7472;

    public static final int ConstraintSet_deriveConstraintsFrom = 7473;

    public static final int ConstraintSet_drawPath = 7474;

    public static final int ConstraintSet_flow_firstHorizontalBias = 7475;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 7476;

    public static final int ConstraintSet_flow_firstVerticalBias = 7477;

    public static final int ConstraintSet_flow_firstVerticalStyle = 7478;

    public static final int ConstraintSet_flow_horizontalAlign = 7479;

    public static final int ConstraintSet_flow_horizontalBias = 7480;

    public static final int ConstraintSet_flow_horizontalGap = 7481;

    public static final int ConstraintSet_flow_horizontalStyle = 7482;

    public static final int ConstraintSet_flow_lastHorizontalBias = 7483;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 7484;

    public static final int ConstraintSet_flow_lastVerticalBias = 7485;

    public static final int ConstraintSet_flow_lastVerticalStyle = 7486;

    public static final int ConstraintSet_flow_maxElementsWrap = 7487;

    public static final int ConstraintSet_flow_verticalAlign = 7488;

    public static final int ConstraintSet_flow_verticalBias = 7489;

    public static final int ConstraintSet_flow_verticalGap = 7490;

    public static final int ConstraintSet_flow_verticalStyle = 7491;

    public static final int ConstraintSet_flow_wrapMode = 7492;

    public static final int ConstraintSet_layout_constrainedHeight = 7493;

    public static final int ConstraintSet_layout_constrainedWidth = 7494;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 7495;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7496;

    public static final int ConstraintSet_layout_constraintBottom_creator = 7497;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7498;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7499;

    public static final int ConstraintSet_layout_constraintCircle = 7500;

    public static final int ConstraintSet_layout_constraintCircleAngle = 7501;

    public static final int ConstraintSet_layout_constraintCircleRadius = 7502;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 7503;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7504;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7505;

    public static final int ConstraintSet_layout_constraintGuide_begin = 7506;

    public static final int ConstraintSet_layout_constraintGuide_end = 7507;

    public static final int ConstraintSet_layout_constraintGuide_percent = 7508;

    public static final int ConstraintSet_layout_constraintHeight_default = 7509;

    public static final int ConstraintSet_layout_constraintHeight_max = 7510;

    public static final int ConstraintSet_layout_constraintHeight_min = 7511;

    public static final int ConstraintSet_layout_constraintHeight_percent = 7512;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 7513;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7514;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 7515;

    public static final int ConstraintSet_layout_constraintLeft_creator = 7516;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7517;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7518;

    public static final int ConstraintSet_layout_constraintRight_creator = 7519;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7520;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 7521;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 7522;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 7523;

    public static final int ConstraintSet_layout_constraintTag = 7524;

    public static final int ConstraintSet_layout_constraintTop_creator = 7525;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7526;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 7527;

    public static final int ConstraintSet_layout_constraintVertical_bias = 7528;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7529;

    public static final int ConstraintSet_layout_constraintVertical_weight = 7530;

    public static final int ConstraintSet_layout_constraintWidth_default = 7531;

    public static final int ConstraintSet_layout_constraintWidth_max = 7532;

    public static final int ConstraintSet_layout_constraintWidth_min = 7533;

    public static final int ConstraintSet_layout_constraintWidth_percent = 7534;

    public static final int ConstraintSet_layout_editor_absoluteX = 7535;

    public static final int ConstraintSet_layout_editor_absoluteY = 7536;

    public static final int ConstraintSet_layout_goneMarginBottom = 7537;

    public static final int ConstraintSet_layout_goneMarginEnd = 7538;

    public static final int ConstraintSet_layout_goneMarginLeft = 7539;

    public static final int ConstraintSet_layout_goneMarginRight = 7540;

    public static final int ConstraintSet_layout_goneMarginStart = 7541;

    public static final int ConstraintSet_layout_goneMarginTop = 7542;

    public static final int ConstraintSet_motionProgress = 7543;

    public static final int ConstraintSet_motionStagger = 7544;

    public static final int ConstraintSet_pathMotionArc = 7545;

    public static final int ConstraintSet_pivotAnchor = 7546;

    public static final int ConstraintSet_transitionEasing = 7547;

    /**
     * This is the highest value in the class, 7548, and closes the ConstraintSet run that began at
     * 7438.
     */
    public static final int ConstraintSet_transitionPathRotate = 7548;

  }
}
