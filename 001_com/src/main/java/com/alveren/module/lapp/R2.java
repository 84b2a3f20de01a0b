package com.alveren.module.lapp;

/**
 * Every constant here is a static final int set from a literal, so each is a compile-time
 * constant. It can be used as a switch case label or an annotation element value. javac copies the
 * number into every class that reads it, so changing a value here has no effect on those classes
 * until they are recompiled.
 */
public final class R2 {

    /**
     * Names follow the pattern Group_attribute. Values rise group by group, then by attribute
     * within each group. For example, all 42 Chip_ entries (7157 through 7198) come before
     * ChipGroup_checkedChip at 7199, even though a plain character sort would put ChipGroup first.
     */
    public static final class styleable {

/**
 * This sequence starts partway through, at 7149. Each following entry is exactly one more than the
 * one before, up to 7267.
 */
public static final int CardView_contentPaddingLeft = 7149;
public static final int CardView_contentPaddingRight = 7150;
public static final int CardView_contentPaddingTop = 7151;
public static final int CheckableItemView_check_id = 7152;
public static final int CheckedTextView_android_checkMark = 7153;
public static final int CheckedTextView_checkMarkCompat = 7154;
public static final int CheckedTextView_checkMarkTint = 7155;
public static final int CheckedTextView_checkMarkTintMode = 7156;
/**
 * Entries with the android_ prefix sort with the rest of the group's names by spelling. Here they
 * come first only because "android" sorts before "checked" and "chip".
 */
public static final int Chip_android_checkable = 7157;
public static final int Chip_android_ellipsize = 7158;
public static final int Chip_android_maxWidth = 7159;
public static final int Chip_android_text = 7160;
public static final int Chip_android_textAppearance = 7161;
public static final int Chip_android_textColor = 7162;
public static final int Chip_android_textSize = 7163;
public static final int Chip_checkedIcon = 7164;
public static final int Chip_checkedIconEnabled = 7165;
public static final int Chip_checkedIconTint = 7166;
public static final int Chip_checkedIconVisible = 7167;
public static final int Chip_chipBackgroundColor = 7168;
public static final int Chip_chipCornerRadius = 7169;
public static final int Chip_chipEndPadding = 7170;
public static final int Chip_chipIcon = 7171;
public static final int Chip_chipIconEnabled = 7172;
public static final int Chip_chipIconSize = 7173;
public static final int Chip_chipIconTint = 7174;
public static final int Chip_chipIconVisible = 7175;
public static final int Chip_chipMinHeight = 7176;
public static final int Chip_chipMinTouchTargetSize = 7177;
public static final int Chip_chipStartPadding = 7178;
public static final int Chip_chipStrokeColor = 7179;
public static final int Chip_chipStrokeWidth = 7180;
public static final int Chip_chipSurfaceColor = 7181;
public static final int Chip_closeIcon = 7182;
public static final int Chip_closeIconEnabled = 7183;
public static final int Chip_closeIconEndPadding = 7184;
public static final int Chip_closeIconSize = 7185;
public static final int Chip_closeIconStartPadding = 7186;
public static final int Chip_closeIconTint = 7187;
public static final int Chip_closeIconVisible = 7188;
public static final int Chip_ensureMinTouchTargetSize = 7189;
public static final int Chip_hideMotionSpec = 7190;
public static final int Chip_iconEndPadding = 7191;
public static final int Chip_iconStartPadding = 7192;
public static final int Chip_rippleColor = 7193;
public static final int Chip_shapeAppearance = 7194;
public static final int Chip_shapeAppearanceOverlay = 7195;
public static final int Chip_showMotionSpec = 7196;
public static final int Chip_textEndPadding = 7197;
public static final int Chip_textStartPadding = 7198;
/**
 * ChipGroup is its own group, so its numbering continues straight on from the last Chip_ value
 * (7198 + 1 = 7199).
 */
public static final int ChipGroup_checkedChip = 7199;
public static final int ChipGroup_chipSpacing = 7200;
public static final int ChipGroup_chipSpacingHorizontal = 7201;
public static final int ChipGroup_chipSpacingVertical = 7202;
public static final int ChipGroup_selectionRequired = 7203;
public static final int ChipGroup_singleLine = 7204;
public static final int ChipGroup_singleSelection = 7205;
public static final int CircleImageView_border_color = 7206;
public static final int CircleImageView_border_width = 7207;
public static final int CirclePageIndicator_android_background = 7208;
public static final int CirclePageIndicator_android_orientation = 7209;
public static final int CirclePageIndicator_centered = 7210;
public static final int CirclePageIndicator_fill_Color = 7211;
public static final int CirclePageIndicator_pageColor = 7212;
public static final int CirclePageIndicator_snap = 7213;
public static final int CirclePageIndicator_snap_radius = 7214;
public static final int CirclePageIndicator_strokeColor = 7215;
public static final int CirclePageIndicator_strokeWidth = 7216;
public static final int CircleTextImageView_civ_border_color = 7217;
public static final int CircleTextImageView_civ_border_overlay = 7218;
public static final int CircleTextImageView_civ_border_width = 7219;
public static final int CircleTextImageView_civ_circle_background_color = 7220;
public static final int CircleTextImageView_civ_fill_color = 7221;
public static final int CircleTextImageView_ctv_circle_background_color = 7222;
public static final int CircleTextImageView_ctv_text = 7223;
public static final int CircleTextImageView_ctv_text_color = 7224;
public static final int CircleTextImageView_ctv_text_size = 7225;
public static final int CircularProgressIndicator_indicatorDirectionCircular = 7226;
public static final int CircularProgressIndicator_indicatorInset = 7227;
public static final int CircularProgressIndicator_indicatorSize = 7228;
public static final int ClockFaceView_clockFaceBackgroundColor = 7229;
public static final int ClockFaceView_clockNumberTextColor = 7230;
public static final int ClockHandView_clockHandColor = 7231;
public static final int ClockHandView_materialCircleRadius = 7232;
public static final int ClockHandView_selectorSize = 7233;
/**
 * The CollapsingToolbarLayout_ entries run from 7234 to 7256, which is 23 values.
 */
public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7234;
public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7235;
public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 7236;
public static final int CollapsingToolbarLayout_contentScrim = 7237;
public static final int CollapsingToolbarLayout_expandedTitleGravity = 7238;
public static final int CollapsingToolbarLayout_expandedTitleMargin = 7239;
public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7240;
public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7241;
public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7242;
public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7243;
public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7244;
public static final int CollapsingToolbarLayout_expandedTitleTextColor = 7245;
public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7246;
public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7247;
public static final int CollapsingToolbarLayout_maxLines = 7248;
public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7249;
public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7250;
public static final int CollapsingToolbarLayout_statusBarScrim = 7251;
public static final int CollapsingToolbarLayout_title = 7252;
public static final int CollapsingToolbarLayout_titleCollapseMode = 7253;
public static final int CollapsingToolbarLayout_titleEnabled = 7254;
public static final int CollapsingToolbarLayout_titlePositionInterpolator = 7255;
public static final int CollapsingToolbarLayout_toolbarId = 7256;
/**
 * CollapsingToolbarLayout_Layout_ entries form a separate group placed after the whole
 * CollapsingToolbarLayout_ group, not between its attributes. A new entry in either group must
 * keep that placement for the values to stay in order.
 */
public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7257;
public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7258;
/**
 * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two different constants with
 * two different values. The same goes for lStar and android_lStar, so the prefix cannot be dropped
 * when looking one up.
 */
public static final int ColorStateListItem_alpha = 7259;
public static final int ColorStateListItem_android_alpha = 7260;
public static final int ColorStateListItem_android_color = 7261;
public static final int ColorStateListItem_android_lStar = 7262;
public static final int ColorStateListItem_lStar = 7263;
public static final int CompoundButton_android_button = 7264;
public static final int CompoundButton_buttonCompat = 7265;
public static final int CompoundButton_buttonTint = 7266;
public static final int CompoundButton_buttonTintMode = 7267;
/**
 * Numbering jumps here from 7267 to 7377. No constant in this class takes 7268 through 7376. Code
 * that assumes consecutive values across group boundaries would be wrong at this point.
 */
public static final int ConstraintLayout_Layout_android_elevation = 7377;
public static final int ConstraintLayout_Layout_android_maxHeight = 7378;
public static final int ConstraintLayout_Layout_android_maxWidth = 7379;
public static final int ConstraintLayout_Layout_android_minHeight = 7380;
public static final int ConstraintLayout_Layout_android_minWidth = 7381;
public static final int ConstraintLayout_Layout_android_orientation = 7382;
public static final int ConstraintLayout_Layout_android_padding = 7383;
public static final int ConstraintLayout_Layout_android_paddingBottom = 7384;
public static final int ConstraintLayout_Layout_android_paddingEnd = 7385;
public static final int ConstraintLayout_Layout_android_paddingLeft = 7386;
public static final int ConstraintLayout_Layout_android_paddingRight = 7387;
public static final int ConstraintLayout_Layout_android_paddingStart = 7388;
public static final int ConstraintLayout_Layout_android_paddingTop = 7389;
public static final int ConstraintLayout_Layout_android_visibility = 7390;
public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7391;
public static final int ConstraintLayout_Layout_barrierDirection = 7392;
public static final int ConstraintLayout_Layout_barrierMargin = 7393;
public static final int ConstraintLayout_Layout_chainUseRtl = 7394;
public static final int ConstraintLayout_Layout_constraintSet = 7395;
/**
 * This name mixes underscores with camel case (constraint_referenced_ids). Keep it exactly as it
 * stands, because any reference must match it character for character.
 */
public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7396;
public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7397;
public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7398;
public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7399;
public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7400;
public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7401;
public static final int ConstraintLayout_Layout_flow_horizontalBias = 7402;
public static final int ConstraintLayout_Layout_flow_horizontalGap = 7403;
public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7404;
public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7405;
public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7406;
public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7407;
public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7408;
public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7409;
public static final int ConstraintLayout_Layout_flow_verticalAlign = 7410;
public static final int ConstraintLayout_Layout_flow_verticalBias = 7411;
public static final int ConstraintLayout_Layout_flow_verticalGap = 7412;
public static final int ConstraintLayout_Layout_flow_verticalStyle = 7413;
public static final int ConstraintLayout_Layout_flow_wrapMode = 7414;
public static final int ConstraintLayout_Layout_layoutDescription = 7415;
public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7416;
public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7417;
/**
 * The _creator entries sit in name order next to the matching _toXOf entries, each with its own
 * value. For example, the Bottom group runs creator 7420, toBottomOf 7421, toTopOf 7422.
 */
public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7418;
public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7419;
public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7420;
public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7421;
public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7422;
public static final int ConstraintLayout_Layout_layout_constraintCircle = 7423;
public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7424;
public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7425;
public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7426;
public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7427;
public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7428;
public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7429;
public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7430;
public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7431;
public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7432;
public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7433;
public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7434;
public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7435;
public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7436;
public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7437;
public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7438;
public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7439;
public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7440;
public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7441;
public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7442;
public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7443;
public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7444;
public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7445;
public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7446;
public static final int ConstraintLayout_Layout_layout_constraintTag = 7447;
public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7448;
public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7449;
public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7450;
public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7451;
public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7452;
public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7453;
public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7454;
public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7455;
public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7456;
public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7457;
public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7458;
public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7459;
public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7460;
public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7461;
public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7462;
public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7463;
public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7464;
public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7465;
public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7466;
/**
 * The placeholder entries form a group after ConstraintLayout_Layout_. They continue at 7467 with
 * no gap after 7466.
 */
public static final int ConstraintLayout_placeholder_content = 7467;
public static final int ConstraintLayout_placeholder_emptyVisibility = 7468;
/**
 * This name repeats "placeholder" and is a different constant from
 * ConstraintLayout_placeholder_emptyVisibility, at 7469 rather than 7468. Use the exact name
 * intended.
 */
public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7469;
/**
 * The ConstraintSet_ group begins right after the placeholder group, at 7470. Many of its
 * attribute names match those under ConstraintLayout_Layout_, but every value is distinct. For
 * example, flow_wrapMode is 7414 under ConstraintLayout_Layout_ and 7524 under ConstraintSet_, so
 * a constant from one group can't stand in for the same-named one in the other.
 */
public static final int ConstraintSet_android_alpha = 7470;
public static final int ConstraintSet_android_elevation = 7471;
public static final int ConstraintSet_android_id = 7472;
public static final int ConstraintSet_android_layout_height = 7473;
public static final int ConstraintSet_android_layout_marginBottom = 7474;
public static final int ConstraintSet_android_layout_marginEnd = 7475;
public static final int ConstraintSet_android_layout_marginLeft = 7476;
public static final int ConstraintSet_android_layout_marginRight = 7477;
public static final int ConstraintSet_android_layout_marginStart = 7478;
public static final int ConstraintSet_android_layout_marginTop = 7479;
public static final int ConstraintSet_android_layout_width = 7480;
public static final int ConstraintSet_android_maxHeight = 7481;
public static final int ConstraintSet_android_maxWidth = 7482;
public static final int ConstraintSet_android_minHeight = 7483;
public static final int ConstraintSet_android_minWidth = 7484;
public static final int ConstraintSet_android_orientation = 7485;
public static final int ConstraintSet_android_pivotX = 7486;
public static final int ConstraintSet_android_pivotY = 7487;
public static final int ConstraintSet_android_rotation = 7488;
public static final int ConstraintSet_android_rotationX = 7489;
public static final int ConstraintSet_android_rotationY = 7490;
public static final int ConstraintSet_android_scaleX = 7491;
public static final int ConstraintSet_android_scaleY = 7492;
public static final int ConstraintSet_android_transformPivotX = 7493;
public static final int ConstraintSet_android_transformPivotY = 7494;
public static final int ConstraintSet_android_translationX = 7495;
public static final int ConstraintSet_android_translationY = 7496;
public static final int ConstraintSet_android_translationZ = 7497;
public static final int ConstraintSet_android_visibility = 7498;
/**
 * animate_relativeTo, deriveConstraintsFrom and drawPath appear under ConstraintSet_ but have no
 * same-named entry in ConstraintLayout_Layout_. The two groups are not parallel entry for entry.
 */
public static final int ConstraintSet_animate_relativeTo = 7499;
public static final int ConstraintSet_barrierAllowsGoneWidgets = 7500;
public static final int ConstraintSet_barrierDirection = 7501;
public static final int ConstraintSet_barrierMargin = 7502;
public static final int ConstraintSet_chainUseRtl = 7503;
public static final int ConstraintSet_constraint_referenced_ids = 7504;
public static final int ConstraintSet_deriveConstraintsFrom = 7505;
public static final int ConstraintSet_drawPath = 7506;
public static final int ConstraintSet_flow_firstHorizontalBias = 7507;
public static final int ConstraintSet_flow_firstHorizontalStyle = 7508;
public static final int ConstraintSet_flow_firstVerticalBias = 7509;
public static final int ConstraintSet_flow_firstVerticalStyle = 7510;
public static final int ConstraintSet_flow_horizontalAlign = 7511;
public static final int ConstraintSet_flow_horizontalBias = 7512;
public static final int ConstraintSet_flow_horizontalGap = 7513;
public static final int ConstraintSet_flow_horizontalStyle = 7514;
public static final int ConstraintSet_flow_lastHorizontalBias = 7515;
public static final int ConstraintSet_flow_lastHorizontalStyle = 7516;
public static final int ConstraintSet_flow_lastVerticalBias = 7517;
public static final int ConstraintSet_flow_lastVerticalStyle = 7518;
public static final int ConstraintSet_flow_maxElementsWrap = 7519;
public static final int ConstraintSet_flow_verticalAlign = 7520;
public static final int ConstraintSet_flow_verticalBias = 7521;
public static final int ConstraintSet_flow_verticalGap = 7522;
public static final int ConstraintSet_flow_verticalStyle = 7523;
public static final int ConstraintSet_flow_wrapMode = 7524;
/**
 * From here on, the ConstraintSet_ names drop the "Layout_" part that the matching
 * ConstraintLayout_Layout_ names carry. For example, ConstraintSet_layout_constrainedHeight (7525)
 * pairs by attribute with ConstraintLayout_Layout_layout_constrainedHeight (7416), and the two
 * values differ by 109.
 */
public static final int ConstraintSet_layout_constrainedHeight = 7525;
public static final int ConstraintSet_layout_constrainedWidth = 7526;
public static final int ConstraintSet_layout_constraintBaseline_creator = 7527;
public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7528;
public static final int ConstraintSet_layout_constraintBottom_creator = 7529;
public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7530;
public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7531;
public static final int ConstraintSet_layout_constraintCircle = 7532;
public static final int ConstraintSet_layout_constraintCircleAngle = 7533;
public static final int ConstraintSet_layout_constraintCircleRadius = 7534;
public static final int ConstraintSet_layout_constraintDimensionRatio = 7535;
public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7536;
public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7537;
public static final int ConstraintSet_layout_constraintGuide_begin = 7538;
public static final int ConstraintSet_layout_constraintGuide_end = 7539;
public static final int ConstraintSet_layout_constraintGuide_percent = 7540;
public static final int ConstraintSet_layout_constraintHeight_default = 7541;
public static final int ConstraintSet_layout_constraintHeight_max = 7542;
public static final int ConstraintSet_layout_constraintHeight_min = 7543;
public static final int ConstraintSet_layout_constraintHeight_percent = 7544;
public static final int ConstraintSet_layout_constraintHorizontal_bias = 7545;
public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7546;
public static final int ConstraintSet_layout_constraintHorizontal_weight = 7547;
public static final int ConstraintSet_layout_constraintLeft_creator = 7548;
public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7549;
public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7550;
public static final int ConstraintSet_layout_constraintRight_creator = 7551;
public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7552;
public static final int ConstraintSet_layout_constraintRight_toRightOf = 7553;
public static final int ConstraintSet_layout_constraintStart_toEndOf = 7554;
public static final int ConstraintSet_layout_constraintStart_toStartOf = 7555;
public static final int ConstraintSet_layout_constraintTag = 7556;
public static final int ConstraintSet_layout_constraintTop_creator = 7557;
public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7558;
public static final int ConstraintSet_layout_constraintTop_toTopOf = 7559;
public static final int ConstraintSet_layout_constraintVertical_bias = 7560;
public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7561;
public static final int ConstraintSet_layout_constraintVertical_weight = 7562;
public static final int ConstraintSet_layout_constraintWidth_default = 7563;
public static final int ConstraintSet_layout_constraintWidth_max = 7564;
public static final int ConstraintSet_layout_constraintWidth_min = 7565;
public static final int ConstraintSet_layout_constraintWidth_percent = 7566;
public static final int ConstraintSet_layout_editor_absoluteX = 7567;
public static final int ConstraintSet_layout_editor_absoluteY = 7568;
/**
 * This is the last constant in the class, at 7569. Any entry added after it must take a value
 * above 7569 to keep the order rising.
 */
public static final int ConstraintSet_layout_goneMarginBottom = 7569;

}
}
