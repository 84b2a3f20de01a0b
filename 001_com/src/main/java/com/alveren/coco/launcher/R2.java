package com.alveren.coco.launcher;

/**
 * Every field in this class is a static final int set from a literal, which makes it a
 * compile-time constant. Java copies such values into each class that reads them at compile time.
 * Changing a number here therefore has no effect on already-compiled callers until they are
 * rebuilt as well.
 */
public final class R2
{
  /**
   * Field names follow an Owner_attribute pattern, and no two fields in this class share a value.
   * Because they are constant expressions, they can serve as switch case labels and annotation
   * arguments. If two of them ever held the same number, a switch that lists both as cases would
   * fail to compile with a duplicate label.
   */
  public static final class styleable
  {
    /**
     * Within one owner prefix the values rise by exactly one per field, so each prefix covers a
     * closed range of integers. BottomSheetBehavior_Layout here runs from 10164 to 10172, which is
     * nine fields.
     */
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10164;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10165;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 10166;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 10167;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 10168;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 10169;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 10170;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 10171;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10172;
    public static final int BubbleView_angle = 10173;
    public static final int BubbleView_arrowHeight = 10174;
    public static final int BubbleView_arrowLocation = 10175;
    public static final int BubbleView_arrowPosition = 10176;
    public static final int BubbleView_arrowWidth = 10177;
    public static final int BubbleView_bubbleColor = 10178;
    public static final int ButtonBarLayout_allowStacking = 10179;
    public static final int Capability_queryPatterns = 10180;
    public static final int Capability_shortcutMatchRequired = 10181;
    /**
     * CardView starts right after Capability_shortcutMatchRequired at 10181 and covers 10182 to
     * 10194. It is followed at once by CheckableItemView_check_id at 10195, so neighbouring owners
     * share no value and leave no gap here.
     */
    public static final int CardView_android_minHeight = 10182;
    public static final int CardView_android_minWidth = 10183;
    public static final int CardView_cardBackgroundColor = 10184;
    public static final int CardView_cardCornerRadius = 10185;
    public static final int CardView_cardElevation = 10186;
    public static final int CardView_cardMaxElevation = 10187;
    public static final int CardView_cardPreventCornerOverlap = 10188;
    public static final int CardView_cardUseCompatPadding = 10189;
    public static final int CardView_contentPadding = 10190;
    public static final int CardView_contentPaddingBottom = 10191;
    public static final int CardView_contentPaddingLeft = 10192;
    public static final int CardView_contentPaddingRight = 10193;
    public static final int CardView_contentPaddingTop = 10194;
    public static final int CheckableItemView_check_id = 10195;
    public static final int CheckedTextView_android_checkMark = 10196;
    public static final int CheckedTextView_checkMarkCompat = 10197;
    public static final int CheckedTextView_checkMarkTint = 10198;
    public static final int CheckedTextView_checkMarkTintMode = 10199;
    /**
     * The Chip fields span 10200 to 10241, which is 42 consecutive values. ChipGroup begins at the
     * very next number, 10242, so a range check on Chip values must stop at 10241.
     */
    public static final int Chip_android_checkable = 10200;
    public static final int Chip_android_ellipsize = 10201;
    public static final int Chip_android_maxWidth = 10202;
    public static final int Chip_android_text = 10203;
    public static final int Chip_android_textAppearance = 10204;
    public static final int Chip_android_textColor = 10205;
    public static final int Chip_android_textSize = 10206;
    public static final int Chip_checkedIcon = 10207;
    public static final int Chip_checkedIconEnabled = 10208;
    public static final int Chip_checkedIconTint = 10209;
    public static final int Chip_checkedIconVisible = 10210;
    public static final int Chip_chipBackgroundColor = 10211;
    public static final int Chip_chipCornerRadius = 10212;
    public static final int Chip_chipEndPadding = 10213;
    public static final int Chip_chipIcon = 10214;
    public static final int Chip_chipIconEnabled = 10215;
    public static final int Chip_chipIconSize = 10216;
    public static final int Chip_chipIconTint = 10217;
    public static final int Chip_chipIconVisible = 10218;
    public static final int Chip_chipMinHeight = 10219;
    public static final int Chip_chipMinTouchTargetSize = 10220;
    public static final int Chip_chipStartPadding = 10221;
    public static final int Chip_chipStrokeColor = 10222;
    public static final int Chip_chipStrokeWidth = 10223;
    public static final int Chip_chipSurfaceColor = 10224;
    public static final int Chip_closeIcon = 10225;
    public static final int Chip_closeIconEnabled = 10226;
    public static final int Chip_closeIconEndPadding = 10227;
    public static final int Chip_closeIconSize = 10228;
    public static final int Chip_closeIconStartPadding = 10229;
    public static final int Chip_closeIconTint = 10230;
    public static final int Chip_closeIconVisible = 10231;
    public static final int Chip_ensureMinTouchTargetSize = 10232;
    public static final int Chip_hideMotionSpec = 10233;
    public static final int Chip_iconEndPadding = 10234;
    public static final int Chip_iconStartPadding = 10235;
    public static final int Chip_rippleColor = 10236;
    public static final int Chip_shapeAppearance = 10237;
    public static final int Chip_shapeAppearanceOverlay = 10238;
    public static final int Chip_showMotionSpec = 10239;
    public static final int Chip_textEndPadding = 10240;
    public static final int Chip_textStartPadding = 10241;
    public static final int ChipGroup_checkedChip = 10242;
    public static final int ChipGroup_chipSpacing = 10243;
    public static final int ChipGroup_chipSpacingHorizontal = 10244;
    public static final int ChipGroup_chipSpacingVertical = 10245;
    public static final int ChipGroup_selectionRequired = 10246;
    public static final int ChipGroup_singleLine = 10247;
    public static final int ChipGroup_singleSelection = 10248;
    /**
     * CircleImageView_border_color and CircleImageView_civ_border_color are separate fields with
     * separate values, 10249 and 10251. The same holds for the border_width pair, 10250 and 10253.
     * Using one in place of the other compiles without complaint but yields a different number.
     */
    public static final int CircleImageView_border_color = 10249;
    public static final int CircleImageView_border_width = 10250;
    public static final int CircleImageView_civ_border_color = 10251;
    public static final int CircleImageView_civ_border_overlay = 10252;
    public static final int CircleImageView_civ_border_width = 10253;
    public static final int CircleImageView_civ_circle_background_color = 10254;
    public static final int CircleImageView_civ_fill_color = 10255;
    public static final int CirclePageIndicator_android_background = 10256;
    public static final int CirclePageIndicator_android_orientation = 10257;
    public static final int CirclePageIndicator_centered = 10258;
    /**
     * The capital C in fill_Color is part of the identifier. Java names are case-sensitive, so
     * fill_color would not resolve to this field.
     */
    public static final int CirclePageIndicator_fill_Color = 10259;
    public static final int CirclePageIndicator_pageColor = 10260;
    public static final int CirclePageIndicator_snap = 10261;
    public static final int CirclePageIndicator_snap_radius = 10262;
    public static final int CirclePageIndicator_strokeColor = 10263;
    public static final int CirclePageIndicator_strokeWidth = 10264;
    /**
     * These fields share their suffixes with the CircleImageView fields above but carry their own
     * values. For example, CircleTextImageView_civ_border_color is 10265, while
     * CircleImageView_civ_border_color is 10251. The owner prefix, not the suffix, decides the
     * number, so copying a reference from one view to the other silently changes the value.
     */
    public static final int CircleTextImageView_civ_border_color = 10265;
    public static final int CircleTextImageView_civ_border_overlay = 10266;
    public static final int CircleTextImageView_civ_border_width = 10267;
    public static final int CircleTextImageView_civ_circle_background_color = 10268;
    public static final int CircleTextImageView_civ_fill_color = 10269;
    public static final int CircleTextImageView_cmft_civ_fill_color = 10270;
    public static final int CircleTextImageView_ctv_circle_background_color = 10271;
    public static final int CircleTextImageView_ctv_mark_height = 10272;
    public static final int CircleTextImageView_ctv_mark_text_size = 10273;
    public static final int CircleTextImageView_ctv_text = 10274;
    public static final int CircleTextImageView_ctv_text_color = 10275;
    public static final int CircleTextImageView_ctv_text_size = 10276;
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 10277;
    public static final int CircularProgressIndicator_indicatorInset = 10278;
    public static final int CircularProgressIndicator_indicatorSize = 10279;
    public static final int ClockFaceView_clockFaceBackgroundColor = 10280;
    public static final int ClockFaceView_clockNumberTextColor = 10281;
    public static final int ClockHandView_clockHandColor = 10282;
    public static final int ClockHandView_materialCircleRadius = 10283;
    public static final int ClockHandView_selectorSize = 10284;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10285;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10286;
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 10287;
    public static final int CollapsingToolbarLayout_contentScrim = 10288;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 10289;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 10290;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10291;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10292;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10293;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10294;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10295;
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 10296;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 10297;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 10298;
    public static final int CollapsingToolbarLayout_maxLines = 10299;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10300;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10301;
    public static final int CollapsingToolbarLayout_statusBarScrim = 10302;
    public static final int CollapsingToolbarLayout_title = 10303;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 10304;
    public static final int CollapsingToolbarLayout_titleEnabled = 10305;
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 10306;
    public static final int CollapsingToolbarLayout_toolbarId = 10307;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10308;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10309;
    /**
     * ColorStateListItem_alpha and ColorStateListItem_android_alpha are distinct constants, 10310
     * and 10311. The same is true of lStar and android_lStar, 10314 and 10313. The android_
     * segment is part of the identifier, and it changes which value is read.
     */
    public static final int ColorStateListItem_alpha = 10310;
    public static final int ColorStateListItem_android_alpha = 10311;
    public static final int ColorStateListItem_android_color = 10312;
    public static final int ColorStateListItem_android_lStar = 10313;
    public static final int ColorStateListItem_lStar = 10314;
    public static final int CompoundButton_android_button = 10315;
    public static final int CompoundButton_buttonCompat = 10316;
    public static final int CompoundButton_buttonTint = 10317;
    public static final int CompoundButton_buttonTintMode = 10318;
    /**
     * The numbering jumps here from 10318 to 10428, so the values 10319 through 10427 belong to no
     * field of this class. Deriving one constant from another by adding an offset gives a wrong
     * result across this boundary, so each constant must be read by its own name. From this line
     * the ConstraintLayout_Layout fields run from 10428 to 10517, which is 90 fields.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 10428;
    public static final int ConstraintLayout_Layout_android_maxHeight = 10429;
    public static final int ConstraintLayout_Layout_android_maxWidth = 10430;
    public static final int ConstraintLayout_Layout_android_minHeight = 10431;
    public static final int ConstraintLayout_Layout_android_minWidth = 10432;
    public static final int ConstraintLayout_Layout_android_orientation = 10433;
    public static final int ConstraintLayout_Layout_android_padding = 10434;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 10435;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 10436;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 10437;
    public static final int ConstraintLayout_Layout_android_paddingRight = 10438;
    public static final int ConstraintLayout_Layout_android_paddingStart = 10439;
    public static final int ConstraintLayout_Layout_android_paddingTop = 10440;
    public static final int ConstraintLayout_Layout_android_visibility = 10441;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10442;
    public static final int ConstraintLayout_Layout_barrierDirection = 10443;
    public static final int ConstraintLayout_Layout_barrierMargin = 10444;
    public static final int ConstraintLayout_Layout_chainUseRtl = 10445;
    public static final int ConstraintLayout_Layout_constraintSet = 10446;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10447;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10448;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10449;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10450;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10451;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10452;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 10453;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 10454;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10455;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10456;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10457;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10458;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10459;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10460;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 10461;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 10462;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 10463;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 10464;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 10465;
    public static final int ConstraintLayout_Layout_layoutDescription = 10466;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10467;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10468;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10469;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10470;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10471;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10472;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10473;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 10474;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10475;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10476;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10477;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10478;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10479;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10480;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10481;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10482;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10483;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10484;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10485;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10486;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10487;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10488;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10489;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10490;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10491;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10492;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10493;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10494;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10495;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10496;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10497;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 10498;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10499;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10500;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10501;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10502;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10503;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10504;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10505;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10506;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10507;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10508;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10509;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10510;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10511;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10512;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10513;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10514;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10515;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10516;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10517;
    /**
     * These two names differ only by a repeated word, yet
     * ConstraintLayout_placeholder_emptyVisibility is 10519 and
     * ConstraintLayout_placeholder_placeholder_emptyVisibility is 10520. They are two fields with
     * two values. This prefix picks up directly after the last ConstraintLayout_Layout value,
     * 10517.
     */
    public static final int ConstraintLayout_placeholder_content = 10518;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 10519;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10520;
    /**
     * ConstraintSet continues straight on from the previous field with no gap and covers 10521 to
     * 10590, which is seventy fields. Many of its suffixes repeat those of
     * ConstraintLayout_Layout, but the values differ. For example, flow_wrapMode is 10465 under
     * ConstraintLayout_Layout and 10575 here, so the prefix must match the one the caller expects.
     */
    public static final int ConstraintSet_android_alpha = 10521;
    public static final int ConstraintSet_android_elevation = 10522;
    public static final int ConstraintSet_android_id = 10523;
    public static final int ConstraintSet_android_layout_height = 10524;
    public static final int ConstraintSet_android_layout_marginBottom = 10525;
    public static final int ConstraintSet_android_layout_marginEnd = 10526;
    public static final int ConstraintSet_android_layout_marginLeft = 10527;
    public static final int ConstraintSet_android_layout_marginRight = 10528;
    public static final int ConstraintSet_android_layout_marginStart = 10529;
    public static final int ConstraintSet_android_layout_marginTop = 10530;
    public static final int ConstraintSet_android_layout_width = 10531;
    public static final int ConstraintSet_android_maxHeight = 10532;
    public static final int ConstraintSet_android_maxWidth = 10533;
    public static final int ConstraintSet_android_minHeight = 10534;
    public static final int ConstraintSet_android_minWidth = 10535;
    public static final int ConstraintSet_android_orientation = 10536;
    public static final int ConstraintSet_android_pivotX = 10537;
    public static final int ConstraintSet_android_pivotY = 10538;
    public static final int ConstraintSet_android_rotation = 10539;
    public static final int ConstraintSet_android_rotationX = 10540;
    public static final int ConstraintSet_android_rotationY = 10541;
    public static final int ConstraintSet_android_scaleX = 10542;
    public static final int ConstraintSet_android_scaleY = 10543;
    public static final int ConstraintSet_android_transformPivotX = 10544;
    public static final int ConstraintSet_android_transformPivotY = 10545;
    public static final int ConstraintSet_android_translationX = 10546;
    public static final int ConstraintSet_android_translationY = 10547;
    public static final int ConstraintSet_android_translationZ = 10548;
    public static final int ConstraintSet_android_visibility = 10549;
    public static final int ConstraintSet_animate_relativeTo = 10550;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 10551;
    public static final int ConstraintSet_barrierDirection = 10552;
    public static final int ConstraintSet_barrierMargin = 10553;
    public static final int ConstraintSet_chainUseRtl = 10554;
    public static final int ConstraintSet_constraint_referenced_ids = 10555;
    public static final int ConstraintSet_deriveConstraintsFrom = 10556;
    public static final int ConstraintSet_drawPath = 10557;
    public static final int ConstraintSet_flow_firstHorizontalBias = 10558;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 10559;
    public static final int ConstraintSet_flow_firstVerticalBias = 10560;
    public static final int ConstraintSet_flow_firstVerticalStyle = 10561;
    public static final int ConstraintSet_flow_horizontalAlign = 10562;
    public static final int ConstraintSet_flow_horizontalBias = 10563;
    public static final int ConstraintSet_flow_horizontalGap = 10564;
    public static final int ConstraintSet_flow_horizontalStyle = 10565;
    public static final int ConstraintSet_flow_lastHorizontalBias = 10566;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 10567;
    public static final int ConstraintSet_flow_lastVerticalBias = 10568;
    public static final int ConstraintSet_flow_lastVerticalStyle = 10569;
    public static final int ConstraintSet_flow_maxElementsWrap = 10570;
    public static final int ConstraintSet_flow_verticalAlign = 10571;
    public static final int ConstraintSet_flow_verticalBias = 10572;
    public static final int ConstraintSet_flow_verticalGap = 10573;
    public static final int ConstraintSet_flow_verticalStyle = 10574;
    public static final int ConstraintSet_flow_wrapMode = 10575;
    public static final int ConstraintSet_layout_constrainedHeight = 10576;
    public static final int ConstraintSet_layout_constrainedWidth = 10577;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 10578;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10579;
    public static final int ConstraintSet_layout_constraintBottom_creator = 10580;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10581;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10582;
    public static final int ConstraintSet_layout_constraintCircle = 10583;
    public static final int ConstraintSet_layout_constraintCircleAngle = 10584;
    public static final int ConstraintSet_layout_constraintCircleRadius = 10585;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 10586;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10587;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10588;
    public static final int ConstraintSet_layout_constraintGuide_begin = 10589;
    /**
     * This is the highest value in the class, 10590. A new field appended after it would take the
     * next integer only if the one-step rule seen throughout the class is kept.
     */
    public static final int ConstraintSet_layout_constraintGuide_end = 10590;
  }
}
