/*
 * Groups int constants by resource kind into nested classes such as anim, array, attr, bool,
 * color, id, layout, menu, plurals, string, style and styleable. A caller names a number by kind
 * and name, for example R2.string.cancel (7348) or R2.anim.rotate (60). There is no method,
 * constructor body or mutable field, so there is no call order to keep and no state beyond the
 * numbers. Sorted by value, each run rises by one per field, and neighbouring kinds often continue
 * one another: anim ends at 73, array covers 74 to 81 and attr starts at 82. The same simple name
 * can appear in several kinds with unrelated values, so the kind qualifier, not the name alone,
 * picks the number.
 */
package com.alveren.coco.launcher;

/**
 * This holds only int constants in a nested class and declares no behaviour. The meaning of each
 * number comes from the code that compares against it, so the rules worth keeping here are about
 * the values themselves. Final only stops subclassing.
 */
// This file is an excerpt of a larger class. It holds some of the constant declarations for
// the styleable and style resource groups; the other parts of the class hold the rest.
/**
 * Holds one nested class of int constants and no behaviour. Every field below is public static
 * final and set from a literal, so each is a compile-time constant. Java copies such a value into
 * every class that reads it when that class is compiled. If a value here changes, any class built
 * against the old value keeps the old number until it is recompiled too.
 */
// Nested resource-id classes for strings, plurals, menus and layouts.
/**
 * Every field here is a static final int set to a literal, so each one is a compile-time constant.
 * That lets callers use these values in annotation arguments and switch case labels. The Java
 * compiler copies a constant's value into each class that references it. If a number is changed
 * here, classes compiled against the old number keep it until they are recompiled.
 */
// This file is an excerpt of a larger resource-constant class. It holds the nested
// attr, array and anim constant groups, which map resource names to their numeric IDs.
public final class R2
{

  /**
   * Holds single int fields whose names join a component prefix and an attribute name, such as
   * Chip_chipIcon or TextInputLayout_hintEnabled; this group declares no int arrays. Values rise
   * one per field, grouped by the component part first: Chip_textStartPadding is 10241 and
   * ChipGroup_checkedChip follows at 10242. Pure character order would not produce that, because
   * 'G' sorts before '_'. The run breaks twice, after CompoundButton_buttonTintMode (10318) and
   * after ConstraintSet_layout_constraintGuide_end (10590), so no value here can be computed from
   * another by adding a distance that crosses those points.
   */
  public static final class styleable
  {
    /**
     * Starts the first styleable run at 10164. Each following field up to
     * CompoundButton_buttonTintMode adds exactly one. That is 155 fields, so the last is 10164 +
     * 154 = 10318; a count that does not match after an insertion shows the run was renumbered.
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
    /**
     * BubbleView_angle (10173) and attr angle (129) share the attribute part of the name but not
     * the number. The styleable value cannot be rebuilt from the attr value, or the other way
     * round.
     */
    public static final int BubbleView_angle = 10173;
    public static final int BubbleView_arrowHeight = 10174;
    public static final int BubbleView_arrowLocation = 10175;
    public static final int BubbleView_arrowPosition = 10176;
    public static final int BubbleView_arrowWidth = 10177;
    public static final int BubbleView_bubbleColor = 10178;
    /**
     * ButtonBarLayout_allowStacking is 10179, while attr allowStacking is 125. This is one of many
     * prefix-plus-attribute fields whose number is unrelated to the bare attr of the same tail.
     */
    public static final int ButtonBarLayout_allowStacking = 10179;
    public static final int Capability_queryPatterns = 10180;
    public static final int Capability_shortcutMatchRequired = 10181;
    /**
     * CardView_android_minHeight (10182) sorts before CardView_cardBackgroundColor (10185) because
     * 'a' comes before 'c'. Within one component, fields carrying android_ in the name are
     * numbered by the same character order as the rest.
     */
    public static final int CardView_android_minHeight = 10182;
    public static final int CardView_android_minWidth = 10183;
    public static final int CardView_cardBackgroundColor = 10184;
    public static final int CardView_cardCornerRadius = 10185;
    public static final int CardView_cardElevation = 10186;
    public static final int CardView_cardMaxElevation = 10187;
    public static final int CardView_cardPreventCornerOverlap = 10188;
    public static final int CardView_cardUseCompatPadding = 10189;
    /**
     * CardView_contentPadding is 10190 and ShapeableImageView_contentPadding is 11369. The same
     * tail under two prefixes gives two unrelated numbers, so code reading one component's value
     * must use that component's constant.
     */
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
     * Chip_android_checkable begins the Chip fields at 10200, and Chip_textStartPadding ends them
     * at 10241, which is 42 consecutive values. ChipGroup_checkedChip then takes 10242.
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
    /**
     * Chip_closeIcon (10225) and SearchView_closeIcon (11346) are distinct constants. A check
     * meant for one view type gives the wrong answer if handed the other.
     */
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
    /**
     * Chip_shapeAppearance (10237), ShapeableImageView_shapeAppearance (11376) and
     * TextInputLayout_shapeAppearance (11563) share a tail with three different values.
     */
    public static final int Chip_shapeAppearance = 10237;
    public static final int Chip_shapeAppearanceOverlay = 10238;
    public static final int Chip_showMotionSpec = 10239;
    public static final int Chip_textEndPadding = 10240;
    public static final int Chip_textStartPadding = 10241;
    /**
     * Takes 10242, one above Chip_textStartPadding. The Chip component's fields are numbered
     * before ChipGroup's even though a plain character comparison of the full names would put
     * ChipGroup first ('G' is 71, '_' is 95).
     */
    public static final int ChipGroup_checkedChip = 10242;
    public static final int ChipGroup_chipSpacing = 10243;
    public static final int ChipGroup_chipSpacingHorizontal = 10244;
    public static final int ChipGroup_chipSpacingVertical = 10245;
    public static final int ChipGroup_selectionRequired = 10246;
    public static final int ChipGroup_singleLine = 10247;
    public static final int ChipGroup_singleSelection = 10248;
    /**
     * CircleImageView_border_color (10249) and CircleImageView_civ_border_color (10251) are two
     * separate fields two apart. Code that reads one does not see the other, whatever the names
     * suggest.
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
    public static final int CirclePageIndicator_fill_Color = 10259;
    public static final int CirclePageIndicator_pageColor = 10260;
    public static final int CirclePageIndicator_snap = 10261;
    public static final int CirclePageIndicator_snap_radius = 10262;
    public static final int CirclePageIndicator_strokeColor = 10263;
    public static final int CirclePageIndicator_strokeWidth = 10264;
    /**
     * CircleTextImageView_civ_border_color is 10265, while CircleImageView_civ_border_color is
     * 10251. The civ_ tails repeat across both prefixes, each pair with its own number.
     */
    public static final int CircleTextImageView_civ_border_color = 10265;
    public static final int CircleTextImageView_civ_border_overlay = 10266;
    public static final int CircleTextImageView_civ_border_width = 10267;
    public static final int CircleTextImageView_civ_circle_background_color = 10268;
    public static final int CircleTextImageView_civ_fill_color = 10269;
    /**
     * CircleTextImageView_cmft_civ_fill_color (10270) sits one above
     * CircleTextImageView_civ_fill_color (10269). They are distinct fields whose names differ only
     * by the cmft_ part.
     */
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
    /**
     * ClockFaceView begins at 10280 and ClockHandView at 10282. ClockHandView_materialCircleRadius
     * (10283) differs from RadialViewGroup_materialCircleRadius (11308) despite the shared tail.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 10280;
    public static final int ClockFaceView_clockNumberTextColor = 10281;
    public static final int ClockHandView_clockHandColor = 10282;
    public static final int ClockHandView_materialCircleRadius = 10283;
    public static final int ClockHandView_selectorSize = 10284;
    /**
     * CollapsingToolbarLayout_collapsedTitleGravity opens a block of 23 fields, 10285 to 10307.
     * CollapsingToolbarLayout_title (10303) differs from Toolbar_title (11601) and attr title
     * (1364).
     */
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
    /**
     * Takes 10308, after CollapsingToolbarLayout_toolbarId (10307). In pure character order the
     * capital L would sort this name before collapsedTitleGravity, so the numbering treats
     * CollapsingToolbarLayout_Layout as its own later component.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10308;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10309;
    /**
     * ColorStateListItem_alpha (10310) and ColorStateListItem_android_alpha (10311) are two
     * fields, as are lStar (10314) and android_lStar (10313). Each pair needs its own check.
     */
    public static final int ColorStateListItem_alpha = 10310;
    public static final int ColorStateListItem_android_alpha = 10311;
    public static final int ColorStateListItem_android_color = 10312;
    public static final int ColorStateListItem_android_lStar = 10313;
    public static final int ColorStateListItem_lStar = 10314;
    public static final int CompoundButton_android_button = 10315;
    public static final int CompoundButton_buttonCompat = 10316;
    public static final int CompoundButton_buttonTint = 10317;
    /**
     * Ends the first run at 10318. The next declared field,
     * ConstraintLayout_Layout_android_elevation, is 10428, so CompoundButton_buttonTintMode + 1
     * (10319) names no constant here.
     */
    public static final int CompoundButton_buttonTintMode = 10318;
    /**
     * Resumes numbering at 10428, which is 110 above the previous field. This second run continues
     * one by one to ConstraintSet_layout_constraintGuide_end at 10590: 163 fields, 10428 + 162 =
     * 10590.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 10428;
    public static final int ConstraintLayout_Layout_android_maxHeight = 10429;
    public static final int ConstraintLayout_Layout_android_maxWidth = 10430;
    public static final int ConstraintLayout_Layout_android_minHeight = 10431;
    public static final int ConstraintLayout_Layout_android_minWidth = 10432;
    /**
     * ConstraintLayout_Layout_android_orientation is 10433. The same tail under ConstraintSet is
     * 10536, under RecyclerView 11315, under CirclePageIndicator 10257 and under ViewPager2 11665.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 10433;
    public static final int ConstraintLayout_Layout_android_padding = 10434;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 10435;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 10436;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 10437;
    public static final int ConstraintLayout_Layout_android_paddingRight = 10438;
    public static final int ConstraintLayout_Layout_android_paddingStart = 10439;
    public static final int ConstraintLayout_Layout_android_paddingTop = 10440;
    public static final int ConstraintLayout_Layout_android_visibility = 10441;
    /**
     * ConstraintLayout_Layout_barrierAllowsGoneWidgets (10442) and
     * ConstraintSet_barrierAllowsGoneWidgets (10551) are 109 apart. The same distance holds for
     * barrierDirection, barrierMargin and chainUseRtl, but it does not hold for the whole block.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10442;
    public static final int ConstraintLayout_Layout_barrierDirection = 10443;
    public static final int ConstraintLayout_Layout_barrierMargin = 10444;
    public static final int ConstraintLayout_Layout_chainUseRtl = 10445;
    /**
     * Has no ConstraintSet counterpart, so the distance between matching ConstraintLayout_Layout
     * and ConstraintSet fields changes after it. constraint_referenced_ids is 10447 against 10555
     * (108 apart). Once ConstraintSet_deriveConstraintsFrom and ConstraintSet_drawPath also
     * intervene, flow_firstHorizontalBias is 10448 against 10558 (110 apart).
     */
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
    /**
     * ConstraintLayout_Layout_layoutDescription (10466) comes before layout_constrainedHeight
     * (10467) because 'D' (68) sorts before '_' (95). The names share the prefix "layout" and
     * split at that character.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 10466;
    /**
     * ConstraintLayout_Layout_layout_constrainedHeight is 10467, while
     * ConstraintSet_layout_constrainedHeight is 10576. The two components keep separate numbers
     * for the same tail.
     */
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
    /**
     * The constraintGuide_begin, _end and _percent fields take 10480, 10481 and 10482. In
     * ConstraintSet the same tails start at 10589 and 10590.
     */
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
     * ConstraintLayout_placeholder_emptyVisibility (10519) and
     * ConstraintLayout_placeholder_placeholder_emptyVisibility (10520) are distinct constants one
     * apart. The repeated word in the second name makes it a different field.
     */
    public static final int ConstraintLayout_placeholder_content = 10518;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 10519;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10520;
    /**
     * ConstraintSet_android_alpha is 10521, PropertySet_android_alpha is 11297 and
     * ColorStateListItem_android_alpha is 10311. The android_alpha tail has no single shared
     * number.
     */
    public static final int ConstraintSet_android_alpha = 10521;
    public static final int ConstraintSet_android_elevation = 10522;
    /**
     * ConstraintSet_android_id (10523), Navigator_android_id (11256), State_android_id (11418),
     * Transition_android_id (11641) and ViewStubCompat_android_id (11672) are five different
     * constants with the same tail.
     */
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
    /**
     * ConstraintSet_android_rotation is 10539 and Transform_android_rotation is 11631. The
     * rotation, rotationX and rotationY fields of each component run in the same order but from
     * different bases.
     */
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
    /**
     * ConstraintSet_animate_relativeTo (10550) follows ConstraintSet_android_visibility (10549)
     * because "android" sorts before "animate" ('d' before 'i').
     */
    public static final int ConstraintSet_animate_relativeTo = 10550;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 10551;
    public static final int ConstraintSet_barrierDirection = 10552;
    public static final int ConstraintSet_barrierMargin = 10553;
    public static final int ConstraintSet_chainUseRtl = 10554;
    public static final int ConstraintSet_constraint_referenced_ids = 10555;
    /**
     * ConstraintSet_deriveConstraintsFrom (10556) and ConstraintSet_drawPath (10557) have no
     * ConstraintLayout_Layout twin. That is why the offset between the two components grows from
     * 108 to 110 across them.
     */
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
     * Ends the second run at 10590. The next declared field, NavAction_exitAnim, is 11181, so the
     * distance jumps by 591 here and no arithmetic across this point is valid.
     */
    public static final int ConstraintSet_layout_constraintGuide_end = 10590;

		/**
		 * Resumes numbering at 11181 and runs one by one to zxing_view_zxing_scanner_layout at
		 * 11736. That is 556 fields (11181 + 555 = 11736), the spacing of the blank lines between
		 * later fields notwithstanding.
		 */
		public static final int NavAction_exitAnim = 11181;
		public static final int NavAction_launchSingleTop = 11182;
		public static final int NavAction_popEnterAnim = 11183;
		public static final int NavAction_popExitAnim = 11184;
		/**
		 * NavAction_popUpTo, popUpToInclusive and popUpToSaveState are 11185, 11186 and 11187. A
		 * shorter name that is a prefix of a longer one always gets the smaller number here.
		 */
		public static final int NavAction_popUpTo = 11185;
		public static final int NavAction_popUpToInclusive = 11186;
		public static final int NavAction_popUpToSaveState = 11187;
		public static final int NavAction_restoreState = 11188;
		public static final int NavArgument_android_defaultValue = 11189;
		public static final int NavArgument_android_name = 11190;
		/**
		 * NavArgument_argType is 11191 and attr argType is 136. The styleable form carries the
		 * component prefix and a number 11055 higher, but that distance is specific to this pair.
		 */
		public static final int NavArgument_argType = 11191;
		public static final int NavArgument_nullable = 11192;
		public static final int NavDeepLink_action = 11193;
		public static final int NavDeepLink_android_autoVerify = 11194;
		public static final int NavDeepLink_mimeType = 11195;
		public static final int NavDeepLink_uri = 11196;
		/**
		 * NavGraphNavigator_startDestination (11197) and attr startDestination (1210) are separate
		 * constants. Code must use the one that matches how the value is looked up.
		 */
		public static final int NavGraphNavigator_startDestination = 11197;
		public static final int NavHost_navGraph = 11198;
		public static final int NavInclude_graph = 11199;
		public static final int NavigationBarActiveIndicator_android_color = 11200;
		public static final int NavigationBarActiveIndicator_android_height = 11201;
		public static final int NavigationBarActiveIndicator_android_width = 11202;
		public static final int NavigationBarActiveIndicator_marginHorizontal = 11203;
		public static final int NavigationBarActiveIndicator_shapeAppearance = 11204;
		/**
		 * NavigationBarView_backgroundTint is 11205, SnackbarLayout_backgroundTint is 11409,
		 * Tooltip_backgroundTint is 11617 and ViewBackgroundHelper_backgroundTint is 11663. One
		 * tail maps to four numbers.
		 */
		public static final int NavigationBarView_backgroundTint = 11205;
		public static final int NavigationBarView_elevation = 11206;
		public static final int NavigationBarView_itemActiveIndicatorStyle = 11207;
		public static final int NavigationBarView_itemBackground = 11208;
		public static final int NavigationBarView_itemIconSize = 11209;
		public static final int NavigationBarView_itemIconTint = 11210;
		public static final int NavigationBarView_itemPaddingBottom = 11211;
		public static final int NavigationBarView_itemPaddingTop = 11212;
		public static final int NavigationBarView_itemRippleColor = 11213;
		public static final int NavigationBarView_itemTextAppearanceActive = 11214;
		public static final int NavigationBarView_itemTextAppearanceInactive = 11215;
		public static final int NavigationBarView_itemTextColor = 11216;
		public static final int NavigationBarView_labelVisibilityMode = 11217;
		/**
		 * NavigationBarView_menu (11218), NavigationView_menu (11248) and Toolbar_menu (11594) are
		 * unrelated values despite the shared tail.
		 */
		public static final int NavigationBarView_menu = 11218;
		/**
		 * NavigationRailView_headerLayout is 11219 and NavigationView_headerLayout is 11231.
		 * NavigationRailView sorts before NavigationView because 'R' comes before 'V'.
		 */
		public static final int NavigationRailView_headerLayout = 11219;
		public static final int NavigationRailView_itemMinHeight = 11220;
		public static final int NavigationRailView_menuGravity = 11221;
		public static final int NavigationView_android_background = 11222;
		public static final int NavigationView_android_fitsSystemWindows = 11223;
		public static final int NavigationView_android_layout_gravity = 11224;
		public static final int NavigationView_android_maxWidth = 11225;
		public static final int NavigationView_bottomInsetScrimEnabled = 11226;
		public static final int NavigationView_dividerInsetEnd = 11227;
		public static final int NavigationView_dividerInsetStart = 11228;
		public static final int NavigationView_drawerLayoutCornerSize = 11229;
		public static final int NavigationView_elevation = 11230;
		public static final int NavigationView_headerLayout = 11231;
		public static final int NavigationView_itemBackground = 11232;
		public static final int NavigationView_itemHorizontalPadding = 11233;
		public static final int NavigationView_itemIconPadding = 11234;
		public static final int NavigationView_itemIconSize = 11235;
		public static final int NavigationView_itemIconTint = 11236;
		public static final int NavigationView_itemMaxLines = 11237;
		public static final int NavigationView_itemShapeAppearance = 11238;
		public static final int NavigationView_itemShapeAppearanceOverlay = 11239;
		public static final int NavigationView_itemShapeFillColor = 11240;
		public static final int NavigationView_itemShapeInsetBottom = 11241;
		public static final int NavigationView_itemShapeInsetEnd = 11242;
		public static final int NavigationView_itemShapeInsetStart = 11243;
		public static final int NavigationView_itemShapeInsetTop = 11244;
		public static final int NavigationView_itemTextAppearance = 11245;
		public static final int NavigationView_itemTextColor = 11246;
		public static final int NavigationView_itemVerticalPadding = 11247;
		public static final int NavigationView_menu = 11248;
		public static final int NavigationView_shapeAppearance = 11249;
		public static final int NavigationView_shapeAppearanceOverlay = 11250;
		public static final int NavigationView_subheaderColor = 11251;
		public static final int NavigationView_subheaderInsetEnd = 11252;
		public static final int NavigationView_subheaderInsetStart = 11253;
		public static final int NavigationView_subheaderTextAppearance = 11254;
		public static final int NavigationView_topInsetScrimEnabled = 11255;
		/**
		 * Navigator_android_id (11256) follows NavigationView_topInsetScrimEnabled (11255) because
		 * "Navigati" sorts before "Navigato" ('i' before 'o').
		 */
		public static final int Navigator_android_id = 11256;
		public static final int Navigator_android_label = 11257;
		public static final int Navigator_route = 11258;
		/**
		 * The NumberWheelLayout fields take 11259 to 11262 in character order, so isDecimal,
		 * maxNumber, minNumber and stepNumber do not follow any min-to-max meaning of their names.
		 */
		public static final int NumberWheelLayout_wheel_isDecimal = 11259;
		public static final int NumberWheelLayout_wheel_maxNumber = 11260;
		public static final int NumberWheelLayout_wheel_minNumber = 11261;
		public static final int NumberWheelLayout_wheel_stepNumber = 11262;
		/**
		 * OnClick_targetId (11264) and attr targetId (1281) are separate constants with unrelated
		 * values.
		 */
		public static final int OnClick_clickAction = 11263;
		public static final int OnClick_targetId = 11264;
		public static final int OnSwipe_dragDirection = 11265;
		public static final int OnSwipe_dragScale = 11266;
		public static final int OnSwipe_dragThreshold = 11267;
		public static final int OnSwipe_limitBoundsTo = 11268;
		public static final int OnSwipe_maxAcceleration = 11269;
		public static final int OnSwipe_maxVelocity = 11270;
		public static final int OnSwipe_moveWhenScrollAtTop = 11271;
		public static final int OnSwipe_nestedScrollFlags = 11272;
		public static final int OnSwipe_onTouchUp = 11273;
		/**
		 * OnSwipe_touchAnchorId (11274) is 9884 above attr touchAnchorId (1390), and
		 * touchAnchorSide and touchRegionId keep that distance. Such matches hold only inside a
		 * short stretch and must not be assumed elsewhere.
		 */
		public static final int OnSwipe_touchAnchorId = 11274;
		public static final int OnSwipe_touchAnchorSide = 11275;
		public static final int OnSwipe_touchRegionId = 11276;
		/**
		 * OptionWheelLayout_wheel_label is 11277 and attr wheel_label is 1481. The wheel_ tails
		 * recur under several prefixes, each with its own value.
		 */
		public static final int OptionWheelLayout_wheel_label = 11277;
		/**
		 * PopupWindow_android_popupBackground (11279) and Spinner_android_popupBackground (11415)
		 * are different constants for the same tail.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 11278;
		public static final int PopupWindow_android_popupBackground = 11279;
		public static final int PopupWindow_overlapAnchor = 11280;
		/**
		 * PopupWindowBackgroundState_state_above_anchor is 11281 and attr state_above_anchor is
		 * 1217. The prefix is needed to pick the styleable number.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor = 11281;
		public static final int ProgressOverlay_progress_color = 11282;
		/**
		 * The ProgressWheel_pw fields run from 11283 to 11296 in character order of the part after
		 * pw, e.g. pwBarColor first and pwTextSize last.
		 */
		public static final int ProgressWheel_pwBarColor = 11283;
		public static final int ProgressWheel_pwBarLength = 11284;
		public static final int ProgressWheel_pwBarWidth = 11285;
		public static final int ProgressWheel_pwCircleColor = 11286;
		public static final int ProgressWheel_pwContourColor = 11287;
		public static final int ProgressWheel_pwContourSize = 11288;
		public static final int ProgressWheel_pwDelayMillis = 11289;
		public static final int ProgressWheel_pwRadius = 11290;
		public static final int ProgressWheel_pwRimColor = 11291;
		public static final int ProgressWheel_pwRimWidth = 11292;
		public static final int ProgressWheel_pwSpinSpeed = 11293;
		public static final int ProgressWheel_pwText = 11294;
		public static final int ProgressWheel_pwTextColor = 11295;
		public static final int ProgressWheel_pwTextSize = 11296;
		/**
		 * The PropertySet fields take 11297 to 11301. PropertySet_layout_constraintTag (11299) is
		 * distinct from ConstraintLayout_Layout_layout_constraintTag (10498).
		 */
		public static final int PropertySet_android_alpha = 11297;
		public static final int PropertySet_android_visibility = 11298;
		public static final int PropertySet_layout_constraintTag = 11299;
		public static final int PropertySet_motionProgress = 11300;
		public static final int PropertySet_visibilityMode = 11301;
		/**
		 * The QuickSideBarView_sidebar fields take 11302 to 11307. sidebarTextColor (11304) comes
		 * before sidebarTextColorChoose (11305) because a name that is a prefix of another sorts
		 * first.
		 */
		public static final int QuickSideBarView_sidebarBackgroundColor = 11302;
		public static final int QuickSideBarView_sidebarItemHeight = 11303;
		public static final int QuickSideBarView_sidebarTextColor = 11304;
		public static final int QuickSideBarView_sidebarTextColorChoose = 11305;
		public static final int QuickSideBarView_sidebarTextSize = 11306;
		public static final int QuickSideBarView_sidebarTextSizeChoose = 11307;
		/**
		 * RadialViewGroup_materialCircleRadius (11308) is separate from
		 * ClockHandView_materialCircleRadius (10283).
		 */
		public static final int RadialViewGroup_materialCircleRadius = 11308;
		public static final int RangeSlider_minSeparation = 11309;
		/**
		 * RangeSlider_values is 11310 and attr values is 1438. The two constants share the tail
		 * but not the number.
		 */
		public static final int RangeSlider_values = 11310;
		public static final int RecycleListView_paddingBottomNoButtons = 11311;
		public static final int RecycleListView_paddingTopNoTitle = 11312;
		/**
		 * RecyclerView_spanCount is 11323 against attr spanCount 1201, a distance of 10122.
		 * RecyclerView_stackFromEnd is 11324 against attr stackFromEnd 1207, a distance of 10117,
		 * so one offset does not fit even within one component.
		 */
		public static final int RecyclerView_android_clipToPadding = 11313;
		public static final int RecyclerView_android_descendantFocusability = 11314;
		public static final int RecyclerView_android_orientation = 11315;
		public static final int RecyclerView_fastScrollEnabled = 11316;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11317;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11318;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11319;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11320;
		public static final int RecyclerView_layoutManager = 11321;
		public static final int RecyclerView_reverseLayout = 11322;
		public static final int RecyclerView_spanCount = 11323;
		public static final int RecyclerView_stackFromEnd = 11324;
		/**
		 * RoundAngleImageView_border_color is 11325, RoundImageView_border_color is 11337 and
		 * CircleImageView_border_color is 10249. Three prefixes give three values.
		 */
		public static final int RoundAngleImageView_border_color = 11325;
		public static final int RoundAngleImageView_border_width = 11326;
		public static final int RoundAngleImageView_corner_bottom_left_radius = 11327;
		public static final int RoundAngleImageView_corner_bottom_right_radius = 11328;
		public static final int RoundAngleImageView_corner_radius = 11329;
		public static final int RoundAngleImageView_corner_top_left_radius = 11330;
		public static final int RoundAngleImageView_corner_top_right_radius = 11331;
		public static final int RoundAngleImageView_inner_border_color = 11332;
		public static final int RoundAngleImageView_inner_border_width = 11333;
		public static final int RoundAngleImageView_is_circle = 11334;
		public static final int RoundAngleImageView_is_cover_src = 11335;
		public static final int RoundAngleImageView_mask_color = 11336;
		public static final int RoundImageView_border_color = 11337;
		public static final int RoundImageView_border_width = 11338;
		public static final int RoundImageView_round_radius = 11339;
		/**
		 * ScrimInsetsFrameLayout_insetForeground (11340) and
		 * ScrollingViewBehavior_Layout_behavior_overlapTop (11341) are adjacent because "Scri"
		 * sorts before "Scro".
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 11340;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11341;
		/**
		 * The SearchView fields take 11342 to 11358. SearchView_voiceIcon (11358) is unrelated to
		 * attr voiceIcon (1443).
		 */
		public static final int SearchView_android_focusable = 11342;
		public static final int SearchView_android_imeOptions = 11343;
		public static final int SearchView_android_inputType = 11344;
		public static final int SearchView_android_maxWidth = 11345;
		public static final int SearchView_closeIcon = 11346;
		public static final int SearchView_commitIcon = 11347;
		public static final int SearchView_defaultQueryHint = 11348;
		public static final int SearchView_goIcon = 11349;
		public static final int SearchView_iconifiedByDefault = 11350;
		public static final int SearchView_layout = 11351;
		public static final int SearchView_queryBackground = 11352;
		public static final int SearchView_queryHint = 11353;
		public static final int SearchView_searchHintIcon = 11354;
		public static final int SearchView_searchIcon = 11355;
		public static final int SearchView_submitBackground = 11356;
		public static final int SearchView_suggestionRowLayout = 11357;
		public static final int SearchView_voiceIcon = 11358;
		/**
		 * ShapeAppearance_cornerFamily (11359) comes before cornerFamilyBottomLeft (11360), and
		 * all cornerFamily fields come before cornerSize (11364) because 'F' sorts before 'S'.
		 */
		public static final int ShapeAppearance_cornerFamily = 11359;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 11360;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 11361;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 11362;
		public static final int ShapeAppearance_cornerFamilyTopRight = 11363;
		public static final int ShapeAppearance_cornerSize = 11364;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 11365;
		public static final int ShapeAppearance_cornerSizeBottomRight = 11366;
		public static final int ShapeAppearance_cornerSizeTopLeft = 11367;
		public static final int ShapeAppearance_cornerSizeTopRight = 11368;
		/**
		 * ShapeableImageView_contentPadding is 11369, while CardView_contentPadding is 10190. Both
		 * components have contentPaddingBottom and related fields with their own numbers.
		 */
		public static final int ShapeableImageView_contentPadding = 11369;
		public static final int ShapeableImageView_contentPaddingBottom = 11370;
		public static final int ShapeableImageView_contentPaddingEnd = 11371;
		public static final int ShapeableImageView_contentPaddingLeft = 11372;
		public static final int ShapeableImageView_contentPaddingRight = 11373;
		public static final int ShapeableImageView_contentPaddingStart = 11374;
		public static final int ShapeableImageView_contentPaddingTop = 11375;
		public static final int ShapeableImageView_shapeAppearance = 11376;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 11377;
		public static final int ShapeableImageView_strokeColor = 11378;
		public static final int ShapeableImageView_strokeWidth = 11379;
		public static final int Slider_android_enabled = 11380;
		public static final int Slider_android_stepSize = 11381;
		public static final int Slider_android_value = 11382;
		public static final int Slider_android_valueFrom = 11383;
		public static final int Slider_android_valueTo = 11384;
		/**
		 * Slider_thumbColor (11389) is 10042 above attr thumbColor (1347). Slider_tickColor
		 * (11394) is only 10039 above attr tickColor (1355), because attr has thumbTextPadding,
		 * thumbTint and thumbTintMode in between with no Slider twin.
		 */
		public static final int Slider_haloColor = 11385;
		public static final int Slider_haloRadius = 11386;
		public static final int Slider_labelBehavior = 11387;
		public static final int Slider_labelStyle = 11388;
		public static final int Slider_thumbColor = 11389;
		public static final int Slider_thumbElevation = 11390;
		public static final int Slider_thumbRadius = 11391;
		public static final int Slider_thumbStrokeColor = 11392;
		public static final int Slider_thumbStrokeWidth = 11393;
		public static final int Slider_tickColor = 11394;
		public static final int Slider_tickColorActive = 11395;
		public static final int Slider_tickColorInactive = 11396;
		public static final int Slider_tickVisible = 11397;
		public static final int Slider_trackColor = 11398;
		public static final int Slider_trackColorActive = 11399;
		public static final int Slider_trackColorInactive = 11400;
		public static final int Slider_trackHeight = 11401;
		/**
		 * Snackbar_snackbarButtonStyle (11402) belongs to the Snackbar prefix. SnackbarLayout
		 * fields start at 11405, since "Snackbar_" sorts before "SnackbarLayout" only when
		 * grouping by component first.
		 */
		public static final int Snackbar_snackbarButtonStyle = 11402;
		public static final int Snackbar_snackbarStyle = 11403;
		public static final int Snackbar_snackbarTextViewStyle = 11404;
		public static final int SnackbarLayout_actionTextColorAlpha = 11405;
		public static final int SnackbarLayout_android_maxWidth = 11406;
		public static final int SnackbarLayout_animationMode = 11407;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11408;
		public static final int SnackbarLayout_backgroundTint = 11409;
		public static final int SnackbarLayout_backgroundTintMode = 11410;
		public static final int SnackbarLayout_elevation = 11411;
		public static final int SnackbarLayout_maxActionInlineWidth = 11412;
		/**
		 * The Spinner fields take 11413 to 11417, with Spinner_popupTheme (11417) distinct from
		 * Toolbar_popupTheme (11597).
		 */
		public static final int Spinner_android_dropDownWidth = 11413;
		public static final int Spinner_android_entries = 11414;
		public static final int Spinner_android_popupBackground = 11415;
		public static final int Spinner_android_prompt = 11416;
		public static final int Spinner_popupTheme = 11417;
		public static final int State_android_id = 11418;
		public static final int State_constraints = 11419;
		/**
		 * StateButton_unableBackgroundColor is 11434 and attr unableBackgroundColor is 1430. The
		 * StateButton fields run from 11420 to 11437.
		 */
		public static final int StateButton_animationDuration = 11420;
		public static final int StateButton_normalBackgroundColor = 11421;
		public static final int StateButton_normalStrokeColor = 11422;
		public static final int StateButton_normalStrokeWidth = 11423;
		public static final int StateButton_normalTextColor = 11424;
		public static final int StateButton_pressedBackgroundColor = 11425;
		public static final int StateButton_pressedStrokeColor = 11426;
		public static final int StateButton_pressedStrokeWidth = 11427;
		public static final int StateButton_pressedTextColor = 11428;
		public static final int StateButton_radius = 11429;
		public static final int StateButton_round = 11430;
		/**
		 * StateButton_state_bttont_round (11431) and attr state_bttont_round (1218) share a tail
		 * but not a value.
		 */
		public static final int StateButton_state_bttont_round = 11431;
		public static final int StateButton_strokeDashGap = 11432;
		public static final int StateButton_strokeDashWidth = 11433;
		public static final int StateButton_unableBackgroundColor = 11434;
		public static final int StateButton_unableStrokeColor = 11435;
		public static final int StateButton_unableStrokeWidth = 11436;
		public static final int StateButton_unableTextColor = 11437;
		public static final int StateListDrawable_android_constantSize = 11438;
		public static final int StateListDrawable_android_dither = 11439;
		public static final int StateListDrawable_android_enterFadeDuration = 11440;
		public static final int StateListDrawable_android_exitFadeDuration = 11441;
		public static final int StateListDrawable_android_variablePadding = 11442;
		public static final int StateListDrawable_android_visible = 11443;
		public static final int StateListDrawableItem_android_drawable = 11444;
		public static final int StateSet_defaultState = 11445;
		/**
		 * SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor is 11446, while attr
		 * swipeRefreshLayoutProgressSpinnerBackgroundColor is 1248.
		 */
		public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 11446;
		/**
		 * The SwitchCompat fields run from 11447 to 11460. SwitchCompat_switchMinWidth (11452) is
		 * separate from attr switchMinWidth (1249).
		 */
		public static final int SwitchCompat_android_textOff = 11447;
		public static final int SwitchCompat_android_textOn = 11448;
		public static final int SwitchCompat_android_thumb = 11449;
		public static final int SwitchCompat_showText = 11450;
		public static final int SwitchCompat_splitTrack = 11451;
		public static final int SwitchCompat_switchMinWidth = 11452;
		public static final int SwitchCompat_switchPadding = 11453;
		public static final int SwitchCompat_switchTextAppearance = 11454;
		public static final int SwitchCompat_thumbTextPadding = 11455;
		public static final int SwitchCompat_thumbTint = 11456;
		public static final int SwitchCompat_thumbTintMode = 11457;
		public static final int SwitchCompat_track = 11458;
		public static final int SwitchCompat_trackTint = 11459;
		public static final int SwitchCompat_trackTintMode = 11460;
		/**
		 * SwitchMaterial_useMaterialThemeColors (11461) and attr useMaterialThemeColors (1437) are
		 * separate constants.
		 */
		public static final int SwitchMaterial_useMaterialThemeColors = 11461;
		public static final int TabItem_android_icon = 11462;
		public static final int TabItem_android_layout = 11463;
		public static final int TabItem_android_text = 11464;
		/**
		 * TabLayout_tabBackground (11465) is 10212 above attr tabBackground (1253). That distance
		 * holds from tabBackground through tabRippleColor, 22 fields in all.
		 */
		public static final int TabLayout_tabBackground = 11465;
		public static final int TabLayout_tabContentStart = 11466;
		public static final int TabLayout_tabGravity = 11467;
		public static final int TabLayout_tabIconTint = 11468;
		public static final int TabLayout_tabIconTintMode = 11469;
		public static final int TabLayout_tabIndicator = 11470;
		public static final int TabLayout_tabIndicatorAnimationDuration = 11471;
		public static final int TabLayout_tabIndicatorAnimationMode = 11472;
		public static final int TabLayout_tabIndicatorColor = 11473;
		public static final int TabLayout_tabIndicatorFullWidth = 11474;
		public static final int TabLayout_tabIndicatorGravity = 11475;
		public static final int TabLayout_tabIndicatorHeight = 11476;
		public static final int TabLayout_tabInlineLabel = 11477;
		public static final int TabLayout_tabMaxWidth = 11478;
		public static final int TabLayout_tabMinWidth = 11479;
		public static final int TabLayout_tabMode = 11480;
		public static final int TabLayout_tabPadding = 11481;
		public static final int TabLayout_tabPaddingBottom = 11482;
		public static final int TabLayout_tabPaddingEnd = 11483;
		public static final int TabLayout_tabPaddingStart = 11484;
		public static final int TabLayout_tabPaddingTop = 11485;
		public static final int TabLayout_tabRippleColor = 11486;
		/**
		 * Here the TabLayout distance drops to 10211 (11487 against attr tabSelectedTextColor
		 * 1276). attr has tabSecondaryStyle (1275) with no TabLayout twin, so an offset learned
		 * from earlier fields gives the wrong number from this point.
		 */
		public static final int TabLayout_tabSelectedTextColor = 11487;
		public static final int TabLayout_tabTextAppearance = 11488;
		public static final int TabLayout_tabTextColor = 11489;
		public static final int TabLayout_tabUnboundedRipple = 11490;
		/**
		 * The styleable TextAppearance fields (11491 to 11506) share their leading word with the
		 * style group's TextAppearance fields but are a different kind. For example,
		 * TextAppearance_android_textSize is 11500 and has no style counterpart of that name.
		 */
		public static final int TextAppearance_android_fontFamily = 11491;
		public static final int TextAppearance_android_shadowColor = 11492;
		public static final int TextAppearance_android_shadowDx = 11493;
		public static final int TextAppearance_android_shadowDy = 11494;
		public static final int TextAppearance_android_shadowRadius = 11495;
		public static final int TextAppearance_android_textColor = 11496;
		public static final int TextAppearance_android_textColorHint = 11497;
		public static final int TextAppearance_android_textColorLink = 11498;
		public static final int TextAppearance_android_textFontWeight = 11499;
		public static final int TextAppearance_android_textSize = 11500;
		public static final int TextAppearance_android_textStyle = 11501;
		public static final int TextAppearance_android_typeface = 11502;
		public static final int TextAppearance_fontFamily = 11503;
		public static final int TextAppearance_fontVariationSettings = 11504;
		/**
		 * TextAppearance_textAllCaps is 11505 and attr textAllCaps is 1286. Code must choose the
		 * kind that matches the lookup it performs.
		 */
		public static final int TextAppearance_textAllCaps = 11505;
		public static final int TextAppearance_textLocale = 11506;
		/**
		 * TextInputEditText_textInputLayoutFocusedRectEnabled (11507) and attr
		 * textInputLayoutFocusedRectEnabled (1333) are different numbers for the same tail.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11507;
		/**
		 * The TextInputLayout fields run from 11508 to 11572. The android_ fields come first only
		 * because 'a' is the smallest leading letter among their tails.
		 */
		public static final int TextInputLayout_android_enabled = 11508;
		public static final int TextInputLayout_android_hint = 11509;
		public static final int TextInputLayout_android_maxWidth = 11510;
		public static final int TextInputLayout_android_minWidth = 11511;
		public static final int TextInputLayout_android_textColorHint = 11512;
		public static final int TextInputLayout_boxBackgroundColor = 11513;
		public static final int TextInputLayout_boxBackgroundMode = 11514;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 11515;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11516;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 11517;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 11518;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 11519;
		public static final int TextInputLayout_boxStrokeColor = 11520;
		public static final int TextInputLayout_boxStrokeErrorColor = 11521;
		public static final int TextInputLayout_boxStrokeWidth = 11522;
		public static final int TextInputLayout_boxStrokeWidthFocused = 11523;
		public static final int TextInputLayout_counterEnabled = 11524;
		public static final int TextInputLayout_counterMaxLength = 11525;
		public static final int TextInputLayout_counterOverflowTextAppearance = 11526;
		public static final int TextInputLayout_counterOverflowTextColor = 11527;
		public static final int TextInputLayout_counterTextAppearance = 11528;
		public static final int TextInputLayout_counterTextColor = 11529;
		public static final int TextInputLayout_endIconCheckable = 11530;
		public static final int TextInputLayout_endIconContentDescription = 11531;
		public static final int TextInputLayout_endIconDrawable = 11532;
		public static final int TextInputLayout_endIconMode = 11533;
		public static final int TextInputLayout_endIconTint = 11534;
		public static final int TextInputLayout_endIconTintMode = 11535;
		public static final int TextInputLayout_errorContentDescription = 11536;
		public static final int TextInputLayout_errorEnabled = 11537;
		public static final int TextInputLayout_errorIconDrawable = 11538;
		public static final int TextInputLayout_errorIconTint = 11539;
		public static final int TextInputLayout_errorIconTintMode = 11540;
		public static final int TextInputLayout_errorTextAppearance = 11541;
		public static final int TextInputLayout_errorTextColor = 11542;
		public static final int TextInputLayout_expandedHintEnabled = 11543;
		public static final int TextInputLayout_helperText = 11544;
		public static final int TextInputLayout_helperTextEnabled = 11545;
		public static final int TextInputLayout_helperTextTextAppearance = 11546;
		public static final int TextInputLayout_helperTextTextColor = 11547;
		/**
		 * TextInputLayout_hintAnimationEnabled (11548) comes before TextInputLayout_hintEnabled
		 * (11549) because 'A' sorts before 'E'. The change in spacing between fields below does
		 * not affect the numbering.
		 */
		public static final int TextInputLayout_hintAnimationEnabled = 11548;

    public static final int TextInputLayout_hintEnabled = 11549;

    public static final int TextInputLayout_hintTextAppearance = 11550;

    public static final int TextInputLayout_hintTextColor = 11551;

    public static final int TextInputLayout_passwordToggleContentDescription = 11552;

    public static final int TextInputLayout_passwordToggleDrawable = 11553;

    public static final int TextInputLayout_passwordToggleEnabled = 11554;

    public static final int TextInputLayout_passwordToggleTint = 11555;

    public static final int TextInputLayout_passwordToggleTintMode = 11556;

    public static final int TextInputLayout_placeholderText = 11557;

    public static final int TextInputLayout_placeholderTextAppearance = 11558;

    public static final int TextInputLayout_placeholderTextColor = 11559;

    /**
     * TextInputLayout_prefixText, prefixTextAppearance and prefixTextColor take 11560 to 11562.
     * The suffix fields mirror them at 11570 to 11572.
     */
    public static final int TextInputLayout_prefixText = 11560;

    public static final int TextInputLayout_prefixTextAppearance = 11561;

    public static final int TextInputLayout_prefixTextColor = 11562;

    public static final int TextInputLayout_shapeAppearance = 11563;

    public static final int TextInputLayout_shapeAppearanceOverlay = 11564;

    /**
     * TextInputLayout_startIconCheckable is 11565 and attr startIconCheckable is 1212, a distance
     * of 10353 that holds only for these start icon fields.
     */
    public static final int TextInputLayout_startIconCheckable = 11565;

    public static final int TextInputLayout_startIconContentDescription = 11566;

    public static final int TextInputLayout_startIconDrawable = 11567;

    public static final int TextInputLayout_startIconTint = 11568;

    public static final int TextInputLayout_startIconTintMode = 11569;

    /**
     * TextInputLayout_suffixText (11570) and attr suffixText (1244) are separate constants.
     */
    public static final int TextInputLayout_suffixText = 11570;

    public static final int TextInputLayout_suffixTextAppearance = 11571;

    public static final int TextInputLayout_suffixTextColor = 11572;

    /**
     * The ThemeEnforcement fields take 11573 to 11575, with
     * ThemeEnforcement_android_textAppearance first because 'a' sorts before 'e'.
     */
    public static final int ThemeEnforcement_android_textAppearance = 11573;

    public static final int ThemeEnforcement_enforceMaterialTheme = 11574;

    public static final int ThemeEnforcement_enforceTextAppearance = 11575;

    /**
     * TimeWheelLayout_wheel_hourLabel is 11576 and attr wheel_hourLabel is 1469. The
     * TimeWheelLayout fields end with wheel_timeMode at 11579.
     */
    public static final int TimeWheelLayout_wheel_hourLabel = 11576;

    public static final int TimeWheelLayout_wheel_minuteLabel = 11577;

    public static final int TimeWheelLayout_wheel_secondLabel = 11578;

    public static final int TimeWheelLayout_wheel_timeMode = 11579;

    /**
     * The Toolbar fields run from 11580 to 11609. Toolbar_android_minHeight (11581) is distinct
     * from CardView_android_minHeight (10182) and Tooltip_android_minHeight (11611).
     */
    public static final int Toolbar_android_gravity = 11580;

    public static final int Toolbar_android_minHeight = 11581;

    public static final int Toolbar_buttonGravity = 11582;

    public static final int Toolbar_collapseContentDescription = 11583;

    public static final int Toolbar_collapseIcon = 11584;

    public static final int Toolbar_contentInsetEnd = 11585;

    public static final int Toolbar_contentInsetEndWithActions = 11586;

    public static final int Toolbar_contentInsetLeft = 11587;

    public static final int Toolbar_contentInsetRight = 11588;

    /**
     * Toolbar_contentInsetStart (11589) and Toolbar_contentInsetStartWithNavigation (11590) are
     * adjacent because the longer name extends the shorter one.
     */
    public static final int Toolbar_contentInsetStart = 11589;

    public static final int Toolbar_contentInsetStartWithNavigation = 11590;

    public static final int Toolbar_logo = 11591;

    public static final int Toolbar_logoDescription = 11592;

    public static final int Toolbar_maxButtonHeight = 11593;

    public static final int Toolbar_menu = 11594;

    public static final int Toolbar_navigationContentDescription = 11595;

    public static final int Toolbar_navigationIcon = 11596;

    public static final int Toolbar_popupTheme = 11597;

    public static final int Toolbar_subtitle = 11598;

    public static final int Toolbar_subtitleTextAppearance = 11599;

    public static final int Toolbar_subtitleTextColor = 11600;

    /**
     * Toolbar_title is 11601. The title tail also appears as CollapsingToolbarLayout_title
     * (10303), TopBarView_title (11627), attr title (1364) and id title, each a different number.
     */
    public static final int Toolbar_title = 11601;

    public static final int Toolbar_titleMargin = 11602;

    public static final int Toolbar_titleMarginBottom = 11603;

    public static final int Toolbar_titleMarginEnd = 11604;

    public static final int Toolbar_titleMarginStart = 11605;

    public static final int Toolbar_titleMarginTop = 11606;

    /**
     * Toolbar_titleMargins (11607) follows Toolbar_titleMarginTop (11606). Capital 'T' (84) sorts
     * before lowercase 's' (115), so the plural name is numbered last.
     */
    public static final int Toolbar_titleMargins = 11607;

    public static final int Toolbar_titleTextAppearance = 11608;

    public static final int Toolbar_titleTextColor = 11609;

    /**
     * The Tooltip fields take 11610 to 11617. Tooltip_android_text (11614) is separate from
     * Chip_android_text (10203) and TabItem_android_text (11464).
     */
    public static final int Tooltip_android_layout_margin = 11610;

    public static final int Tooltip_android_minHeight = 11611;

    public static final int Tooltip_android_minWidth = 11612;

    public static final int Tooltip_android_padding = 11613;

    public static final int Tooltip_android_text = 11614;

    public static final int Tooltip_android_textAppearance = 11615;

    public static final int Tooltip_android_textColor = 11616;

    public static final int Tooltip_backgroundTint = 11617;

    /**
     * TopBarView_back_btn_text is 11618 and attr back_btn_text is 153. The TopBarView fields run
     * to 11629.
     */
    public static final int TopBarView_back_btn_text = 11618;

    public static final int TopBarView_back_title_size = 11619;

    public static final int TopBarView_right_menu_text = 11620;

    public static final int TopBarView_show_back_arrow = 11621;

    public static final int TopBarView_show_back_btn = 11622;

    public static final int TopBarView_show_divide = 11623;

    public static final int TopBarView_show_meeting_menu = 11624;

    public static final int TopBarView_show_more_menu = 11625;

    public static final int TopBarView_show_right_menu = 11626;

    /**
     * TopBarView_title (11627) comes before TopBarView_title_color (11628) and
     * TopBarView_title_size (11629) because the shorter name is a prefix of the longer ones.
     */
    public static final int TopBarView_title = 11627;

    public static final int TopBarView_title_color = 11628;

    public static final int TopBarView_title_size = 11629;

    /**
     * The Transform fields take 11630 to 11640. Transform_android_translationZ (11640) is separate
     * from ConstraintSet_android_translationZ (10548).
     */
    public static final int Transform_android_elevation = 11630;

    public static final int Transform_android_rotation = 11631;

    public static final int Transform_android_rotationX = 11632;

    public static final int Transform_android_rotationY = 11633;

    public static final int Transform_android_scaleX = 11634;

    public static final int Transform_android_scaleY = 11635;

    public static final int Transform_android_transformPivotX = 11636;

    public static final int Transform_android_transformPivotY = 11637;

    public static final int Transform_android_translationX = 11638;

    public static final int Transform_android_translationY = 11639;

    public static final int Transform_android_translationZ = 11640;

    /**
     * The Transition fields take 11641 to 11651. Transition_autoTransition (11642) differs from
     * attr autoTransition (152), and Transition_transitionDisable (11650) from attr
     * transitionDisable (1402).
     */
    public static final int Transition_android_id = 11641;

    public static final int Transition_autoTransition = 11642;

    public static final int Transition_constraintSetEnd = 11643;

    public static final int Transition_constraintSetStart = 11644;

    public static final int Transition_duration = 11645;

    public static final int Transition_layoutDuringTransition = 11646;

    public static final int Transition_motionInterpolator = 11647;

    public static final int Transition_pathMotionArc = 11648;

    public static final int Transition_staggered = 11649;

    public static final int Transition_transitionDisable = 11650;

    public static final int Transition_transitionFlags = 11651;

    /**
     * The Variant fields take 11652 to 11656, with Variant_constraints first because 'c' sorts
     * before 'r'.
     */
    public static final int Variant_constraints = 11652;

    public static final int Variant_region_heightLessThan = 11653;

    public static final int Variant_region_heightMoreThan = 11654;

    public static final int Variant_region_widthLessThan = 11655;

    public static final int Variant_region_widthMoreThan = 11656;

    /**
     * View_android_theme (11658) and View_theme (11661) are two separate fields, and attr theme
     * (1344) is a third number.
     */
    public static final int View_android_focusable = 11657;

    public static final int View_android_theme = 11658;

    public static final int View_paddingEnd = 11659;

    public static final int View_paddingStart = 11660;

    public static final int View_theme = 11661;

    /**
     * The ViewBackgroundHelper fields take 11662 to 11664. ViewBackgroundHelper_backgroundTintMode
     * (11664) differs from SnackbarLayout_backgroundTintMode (11410).
     */
    public static final int ViewBackgroundHelper_android_background = 11662;

    public static final int ViewBackgroundHelper_backgroundTint = 11663;

    public static final int ViewBackgroundHelper_backgroundTintMode = 11664;

    /**
     * ViewPager2_android_orientation is 11665. The same tail appears under four other prefixes
     * with different values.
     */
    public static final int ViewPager2_android_orientation = 11665;

    /**
     * ViewPagerIndicator_vpiCirclePageIndicatorStyle (11666) is 10222 above attr
     * vpiCirclePageIndicatorStyle (1444), and all six vpi fields keep that distance. This differs
     * from TabLayout's 10212, so no single offset links the two kinds.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 11666;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 11667;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 11668;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 11669;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 11670;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 11671;

    /**
     * The ViewStubCompat fields take 11672 to 11674, with android_id, android_inflatedId and
     * android_layout in character order.
     */
    public static final int ViewStubCompat_android_id = 11672;

    public static final int ViewStubCompat_android_inflatedId = 11673;

    public static final int ViewStubCompat_android_layout = 11674;

    /**
     * WheelView_wheel_atmosphericEnabled (11675) is 10219 above attr wheel_atmosphericEnabled
     * (1456). That holds through wheel_cyclicEnabled (11683 against 1464).
     */
    public static final int WheelView_wheel_atmosphericEnabled = 11675;

    public static final int WheelView_wheel_curtainColor = 11676;

    public static final int WheelView_wheel_curtainCorner = 11677;

    public static final int WheelView_wheel_curtainEnabled = 11678;

    public static final int WheelView_wheel_curtainRadius = 11679;

    public static final int WheelView_wheel_curvedEnabled = 11680;

    public static final int WheelView_wheel_curvedIndicatorSpace = 11681;

    public static final int WheelView_wheel_curvedMaxAngle = 11682;

    public static final int WheelView_wheel_cyclicEnabled = 11683;

    /**
     * WheelView_wheel_indicatorColor is 11684 against attr 1470, a distance of 10214. attr
     * wheel_dateMode, dayLabel, firstLabel, firstVisible and hourLabel sit in between with no
     * WheelView twin.
     */
    public static final int WheelView_wheel_indicatorColor = 11684;

    public static final int WheelView_wheel_indicatorEnabled = 11685;

    public static final int WheelView_wheel_indicatorSize = 11686;

    public static final int WheelView_wheel_itemSpace = 11687;

    public static final int WheelView_wheel_itemTextAlign = 11688;

    public static final int WheelView_wheel_itemTextBoldSelected = 11689;

    public static final int WheelView_wheel_itemTextColor = 11690;

    public static final int WheelView_wheel_itemTextColorSelected = 11691;

    public static final int WheelView_wheel_itemTextSize = 11692;

    public static final int WheelView_wheel_itemTextSizeSelected = 11693;

    public static final int WheelView_wheel_maxWidthText = 11694;

    public static final int WheelView_wheel_sameWidthEnabled = 11695;

    /**
     * WheelView_wheel_visibleItemCount (11696) closes the WheelView fields. The next field starts
     * with a lowercase letter, which sorts after every uppercase one.
     */
    public static final int WheelView_wheel_visibleItemCount = 11696;

    /**
     * absProgressBar_backgroundColor (11697) follows WheelView because 'W' (87) sorts before 'a'
     * (97). attr backgroundColor (156) is unrelated.
     */
    public static final int absProgressBar_backgroundColor = 11697;

    public static final int absProgressBar_progress = 11698;

    public static final int absProgressBar_textColor = 11699;

    /**
     * The circleProgressBar fields take 11700 to 11702. circleProgressBar_textSize (11702) is
     * separate from attr textSize (1339).
     */
    public static final int circleProgressBar_progressWidth = 11700;

    public static final int circleProgressBar_smallCircleColor = 11701;

    public static final int circleProgressBar_textSize = 11702;

    /**
     * floatTextProgressBar_triangleColor (11705) and attr triangleColor (1407) are separate
     * constants.
     */
    public static final int floatTextProgressBar_fillColor = 11703;

    public static final int floatTextProgressBar_rectColor = 11704;

    public static final int floatTextProgressBar_triangleColor = 11705;

    /**
     * progressBar_arrowPointColor is 11706 and attr arrowPointColor is 140. The progressBar fields
     * run to 11710.
     */
    public static final int progressBar_arrowPointColor = 11706;

    public static final int progressBar_arrowPointRadius = 11707;

    public static final int progressBar_endFillColor = 11708;

    public static final int progressBar_middleFillColor = 11709;

    public static final int progressBar_startFillColor = 11710;

    /**
     * ucrop_AspectRatioTextView_ucrop_artv_ratio_title (11711) is 10299 above attr
     * ucrop_artv_ratio_title (1412). The ratio_x and ratio_y fields keep that distance.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11711;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11712;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11713;

    /**
     * ucrop_UCropView_ucrop_aspect_ratio_x (11714) is 10299 above attr ucrop_aspect_ratio_x
     * (1415). The distance holds for all thirteen UCropView fields up to
     * ucrop_show_oval_crop_frame (11726 against 1427).
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11714;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11715;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11716;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 11717;

    public static final int ucrop_UCropView_ucrop_frame_color = 11718;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11719;

    public static final int ucrop_UCropView_ucrop_grid_color = 11720;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 11721;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 11722;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11723;

    public static final int ucrop_UCropView_ucrop_show_frame = 11724;

    public static final int ucrop_UCropView_ucrop_show_grid = 11725;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11726;

    /**
     * zxing_camera_preview_zxing_framing_rect_height (11727) is 10219 above attr
     * zxing_framing_rect_height (1508). The same holds for framing_rect_width.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height = 11727;

    public static final int zxing_camera_preview_zxing_framing_rect_width = 11728;

    /**
     * zxing_camera_preview_zxing_preview_scaling_strategy is 11729 against attr 1511, only 10218
     * apart. attr zxing_possible_result_points (1510) sits between them in attr order.
     */
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11729;

    public static final int zxing_camera_preview_zxing_use_texture_view = 11730;

    /**
     * zxing_finder_zxing_possible_result_points is 11731 against attr 1510, 10221 apart. Even
     * within one prefix family the distance changes from field to field.
     */
    public static final int zxing_finder_zxing_possible_result_points = 11731;

    public static final int zxing_finder_zxing_result_view = 11732;

    public static final int zxing_finder_zxing_viewfinder_laser = 11733;

    public static final int zxing_finder_zxing_viewfinder_laser_visibility = 11734;

    public static final int zxing_finder_zxing_viewfinder_mask = 11735;

    /**
     * Ends the third styleable run at 11736. No styleable value here can be derived from an attr
     * value or a neighbouring component without checking the fields themselves.
     */
    public static final int zxing_view_zxing_scanner_layout = 11736;
  }

  /**
   * Holds three runs. Decimal 8699 to 8834, hexadecimal 0x000023af to 0x000024cb (9135 to 9419),
   * and decimal 9715 to 9837 declared out of value order. Referring to these constants does not
   * start this nested class's initialisation, because Java treats a read of a constant variable as
   * its inlined value.
   */
  public static final class style {
    /**
     * Takes 8699, exactly one above R2.string.zxing_msg_default_status (8698), so the string and
     * style runs meet here.
     */
    public static final int ActivityTranslucent = 8699;

    /**
     * AlertDialog_AppCompat (8700) and Base_AlertDialog_AppCompat (8714) are separate styles. The
     * Base_ prefix gives a different name and number, not an alias.
     */
    public static final int AlertDialog_AppCompat = 8700;

    public static final int AlertDialog_AppCompat_Light = 8701;

    public static final int AndroidThemeColorAccentYellow = 8702;

    public static final int Animation = 8703;

    public static final int Animation_AppCompat_Dialog = 8704;

    public static final int Animation_AppCompat_DropDownUp = 8705;

    public static final int Animation_AppCompat_Tooltip = 8706;

    public static final int Animation_Design_BottomSheetDialog = 8707;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 8708;

    /**
     * AppBaseTheme, AppSuperTheme, AppTheme and AppTheme_NoActionBar take 8709 to 8712. AppTheme
     * precedes AppTheme_NoActionBar because it is a prefix of it.
     */
    public static final int AppBaseTheme = 8709;

    public static final int AppSuperTheme = 8710;

    public static final int AppTheme = 8711;

    public static final int AppTheme_NoActionBar = 8712;

    /**
     * BaseDialog (8713) comes before Base_AlertDialog_AppCompat (8714) because 'D' (68) sorts
     * before '_' (95). All Base_ names are therefore numbered after BaseDialog.
     */
    public static final int BaseDialog = 8713;

    public static final int Base_AlertDialog_AppCompat = 8714;

    public static final int Base_AlertDialog_AppCompat_Light = 8715;

    public static final int Base_Animation_AppCompat_Dialog = 8716;

    public static final int Base_Animation_AppCompat_DropDownUp = 8717;

    public static final int Base_Animation_AppCompat_Tooltip = 8718;

    public static final int Base_CardView = 8719;

    /**
     * Base_DialogWindowTitleBackground_AppCompat (8720) precedes Base_DialogWindowTitle_AppCompat
     * (8721) because 'B' sorts before '_'.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 8720;

    public static final int Base_DialogWindowTitle_AppCompat = 8721;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8722;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8723;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8724;

    /**
     * Base_TextAppearance_AppCompat is 8725 and Base_TextAppearance_AppCompat_Button is 8728. The
     * non-Base TextAppearance_AppCompat_Button is 0x000023af (9135), a different constant.
     */
    public static final int Base_TextAppearance_AppCompat = 8725;

    public static final int Base_TextAppearance_AppCompat_Body1 = 8726;

    public static final int Base_TextAppearance_AppCompat_Body2 = 8727;

    public static final int Base_TextAppearance_AppCompat_Button = 8728;

    public static final int Base_TextAppearance_AppCompat_Caption = 8729;

    public static final int Base_TextAppearance_AppCompat_Display1 = 8730;

    public static final int Base_TextAppearance_AppCompat_Display2 = 8731;

    public static final int Base_TextAppearance_AppCompat_Display3 = 8732;

    public static final int Base_TextAppearance_AppCompat_Display4 = 8733;

    public static final int Base_TextAppearance_AppCompat_Headline = 8734;

    public static final int Base_TextAppearance_AppCompat_Inverse = 8735;

    public static final int Base_TextAppearance_AppCompat_Large = 8736;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8737;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8738;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8739;

    public static final int Base_TextAppearance_AppCompat_Medium = 8740;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8741;

    public static final int Base_TextAppearance_AppCompat_Menu = 8742;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 8743;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8744;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8745;

    public static final int Base_TextAppearance_AppCompat_Small = 8746;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8747;

    public static final int Base_TextAppearance_AppCompat_Subhead = 8748;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8749;

    public static final int Base_TextAppearance_AppCompat_Title = 8750;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8751;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 8752;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8753;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8754;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8755;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8756;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8757;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8758;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8759;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8760;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8761;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8762;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8763;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8764;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8765;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8766;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8767;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8768;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8769;

    public static final int Base_TextAppearance_Material3_LabelLarge = 8770;

    public static final int Base_TextAppearance_Material3_LabelMedium = 8771;

    public static final int Base_TextAppearance_Material3_LabelSmall = 8772;

    public static final int Base_TextAppearance_Material3_TitleMedium = 8773;

    public static final int Base_TextAppearance_Material3_TitleSmall = 8774;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 8775;

    public static final int Base_TextAppearance_MaterialComponents_Button = 8776;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8777;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8778;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8779;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8780;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8781;

    /**
     * Base_ThemeOverlay_AppCompat is 8782, while ThemeOverlay_AppCompat is 0x00002428 (9256).
     * Dropping the Base_ prefix reaches another field.
     */
    public static final int Base_ThemeOverlay_AppCompat = 8782;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8783;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 8784;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8785;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 8786;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8787;

    public static final int Base_ThemeOverlay_AppCompat_Light = 8788;

    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 8789;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 8790;

    public static final int Base_ThemeOverlay_Material3_Dialog = 8791;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 8792;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8793;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8794;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8795;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8796;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8797;

    /**
     * Base_Theme_AppCompat (8798) comes after every Base_ThemeOverlay name because "ThemeO" sorts
     * before "Theme_" ('O' is 79, '_' is 95).
     */
    public static final int Base_Theme_AppCompat = 8798;

    public static final int Base_Theme_AppCompat_CompactMenu = 8799;

    /**
     * Base_Theme_AppCompat_Dialog (8800), DialogWhenLarge (8801) and Dialog_Alert (8802) show that
     * 'W' (87) sorts before '_' (95), so the underscored variants come last.
     */
    public static final int Base_Theme_AppCompat_Dialog = 8800;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 8801;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 8802;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8803;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8804;

    public static final int Base_Theme_AppCompat_Light = 8805;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8806;

    public static final int Base_Theme_AppCompat_Light_Dialog = 8807;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8808;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8809;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8810;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8811;

    public static final int Base_Theme_Material3_Dark = 8812;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 8813;

    public static final int Base_Theme_Material3_Dark_Dialog = 8814;

    public static final int Base_Theme_Material3_Light = 8815;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 8816;

    public static final int Base_Theme_Material3_Light_Dialog = 8817;

    public static final int Base_Theme_MaterialComponents = 8818;

    public static final int Base_Theme_MaterialComponents_Bridge = 8819;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 8820;

    public static final int Base_Theme_MaterialComponents_Dialog = 8821;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8822;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8823;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8824;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8825;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8826;

    public static final int Base_Theme_MaterialComponents_Light = 8827;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 8828;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8829;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8830;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 8831;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8832;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8833;

    /**
     * Ends the first style run at 8834. The next declared field is written in hexadecimal and
     * equals 9135, so the step here is 301, not one.
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8834;

        /**
         * 0x000023af is 2×4096 + 3×256 + 10×16 + 15 = 9135. Leading zeros in a hex literal change
         * nothing. A decimal literal written with a leading zero would be read as octal (0123 is
         * 83), so new decimal values must not be padded with zeros.
         */
        public static final int TextAppearance_AppCompat_Button=0x000023af;
        public static final int TextAppearance_AppCompat_Caption=0x000023b0;
        public static final int TextAppearance_AppCompat_Display1=0x000023b1;
        public static final int TextAppearance_AppCompat_Display2=0x000023b2;
        public static final int TextAppearance_AppCompat_Display3=0x000023b3;
        public static final int TextAppearance_AppCompat_Display4=0x000023b4;
        public static final int TextAppearance_AppCompat_Headline=0x000023b5;
        public static final int TextAppearance_AppCompat_Inverse=0x000023b6;
        public static final int TextAppearance_AppCompat_Large=0x000023b7;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x000023b8;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x000023b9;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x000023ba;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x000023bb;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x000023bc;
        public static final int TextAppearance_AppCompat_Medium=0x000023bd;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x000023be;
        public static final int TextAppearance_AppCompat_Menu=0x000023bf;
        /**
         * TextAppearance_AppCompat_Notification is 0x000023c0 (9152) and
         * TextAppearance_Compat_Notification is 0x000023e6 (9190). The two Notification families
         * are separate fields 38 apart.
         */
        public static final int TextAppearance_AppCompat_Notification=0x000023c0;
        public static final int TextAppearance_AppCompat_Notification_Info=0x000023c1;
        public static final int TextAppearance_AppCompat_Notification_Info_Media=0x000023c2;
        public static final int TextAppearance_AppCompat_Notification_Line2=0x000023c3;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x000023c4;
        public static final int TextAppearance_AppCompat_Notification_Media=0x000023c5;
        public static final int TextAppearance_AppCompat_Notification_Time=0x000023c6;
        public static final int TextAppearance_AppCompat_Notification_Time_Media=0x000023c7;
        public static final int TextAppearance_AppCompat_Notification_Title=0x000023c8;
        public static final int TextAppearance_AppCompat_Notification_Title_Media=0x000023c9;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x000023ca;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x000023cb;
        public static final int TextAppearance_AppCompat_Small=0x000023cc;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x000023cd;
        public static final int TextAppearance_AppCompat_Subhead=0x000023ce;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x000023cf;
        public static final int TextAppearance_AppCompat_Title=0x000023d0;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x000023d1;
        public static final int TextAppearance_AppCompat_Tooltip=0x000023d2;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x000023d3;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x000023d4;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x000023d5;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x000023d6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x000023d7;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x000023d8;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x000023d9;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x000023da;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x000023db;
        public static final int TextAppearance_AppCompat_Widget_Button=0x000023dc;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x000023dd;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x000023de;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x000023df;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x000023e0;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x000023e1;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x000023e2;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x000023e3;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x000023e4;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x000023e5;
        /**
         * TextAppearance_Compat_Notification (0x000023e6) follows every TextAppearance_AppCompat
         * name because 'A' sorts before 'C'.
         */
        public static final int TextAppearance_Compat_Notification=0x000023e6;
        public static final int TextAppearance_Compat_Notification_Info=0x000023e7;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x000023e8;
        public static final int TextAppearance_Compat_Notification_Line2=0x000023e9;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x000023ea;
        public static final int TextAppearance_Compat_Notification_Media=0x000023eb;
        public static final int TextAppearance_Compat_Notification_Time=0x000023ec;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x000023ed;
        public static final int TextAppearance_Compat_Notification_Title=0x000023ee;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x000023ef;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x000023f0;
        public static final int TextAppearance_Design_Counter=0x000023f1;
        public static final int TextAppearance_Design_Counter_Overflow=0x000023f2;
        public static final int TextAppearance_Design_Error=0x000023f3;
        public static final int TextAppearance_Design_HelperText=0x000023f4;
        public static final int TextAppearance_Design_Hint=0x000023f5;
        public static final int TextAppearance_Design_Placeholder=0x000023f6;
        public static final int TextAppearance_Design_Prefix=0x000023f7;
        public static final int TextAppearance_Design_Snackbar_Message=0x000023f8;
        public static final int TextAppearance_Design_Suffix=0x000023f9;
        public static final int TextAppearance_Design_Tab=0x000023fa;
        public static final int TextAppearance_Material3_ActionBar_Subtitle=0x000023fb;
        public static final int TextAppearance_Material3_ActionBar_Title=0x000023fc;
        public static final int TextAppearance_Material3_BodyLarge=0x000023fd;
        public static final int TextAppearance_Material3_BodyMedium=0x000023fe;
        public static final int TextAppearance_Material3_BodySmall=0x000023ff;
        /**
         * 0x00002400 is one more than 0x000023ff: 9216 after 9215. The hex carry across the 0x2400
         * boundary is still a step of one.
         */
        public static final int TextAppearance_Material3_DisplayLarge=0x00002400;
        public static final int TextAppearance_Material3_DisplayMedium=0x00002401;
        public static final int TextAppearance_Material3_DisplaySmall=0x00002402;
        public static final int TextAppearance_Material3_HeadlineLarge=0x00002403;
        public static final int TextAppearance_Material3_HeadlineMedium=0x00002404;
        public static final int TextAppearance_Material3_HeadlineSmall=0x00002405;
        public static final int TextAppearance_Material3_LabelLarge=0x00002406;
        public static final int TextAppearance_Material3_LabelMedium=0x00002407;
        public static final int TextAppearance_Material3_LabelSmall=0x00002408;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title=0x00002409;
        public static final int TextAppearance_Material3_TitleLarge=0x0000240a;
        public static final int TextAppearance_Material3_TitleMedium=0x0000240b;
        public static final int TextAppearance_Material3_TitleSmall=0x0000240c;
        public static final int TextAppearance_MaterialComponents_Badge=0x0000240d;
        public static final int TextAppearance_MaterialComponents_Body1=0x0000240e;
        public static final int TextAppearance_MaterialComponents_Body2=0x0000240f;
        public static final int TextAppearance_MaterialComponents_Button=0x00002410;
        public static final int TextAppearance_MaterialComponents_Caption=0x00002411;
        public static final int TextAppearance_MaterialComponents_Chip=0x00002412;
        public static final int TextAppearance_MaterialComponents_Headline1=0x00002413;
        public static final int TextAppearance_MaterialComponents_Headline2=0x00002414;
        public static final int TextAppearance_MaterialComponents_Headline3=0x00002415;
        public static final int TextAppearance_MaterialComponents_Headline4=0x00002416;
        public static final int TextAppearance_MaterialComponents_Headline5=0x00002417;
        public static final int TextAppearance_MaterialComponents_Headline6=0x00002418;
        public static final int TextAppearance_MaterialComponents_Overline=0x00002419;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x0000241a;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x0000241b;
        public static final int TextAppearance_MaterialComponents_Tab=0x0000241c;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x0000241d;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x0000241e;
        public static final int TextAppearance_StatusBar_EventContent=0x0000241f;
        public static final int TextAppearance_StatusBar_EventContent_Info=0x00002420;
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x00002421;
        public static final int TextAppearance_StatusBar_EventContent_Time=0x00002422;
        public static final int TextAppearance_StatusBar_EventContent_Title=0x00002423;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00002424;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00002425;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00002426;
        /**
         * ThemeOverlayColorAccentRed (0x00002427, 9255) comes before ThemeOverlay_AppCompat
         * (0x00002428, 9256) because 'C' (67) sorts before '_' (95).
         */
        public static final int ThemeOverlayColorAccentRed=0x00002427;
        public static final int ThemeOverlay_AppCompat=0x00002428;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x00002429;
        public static final int ThemeOverlay_AppCompat_Dark=0x0000242a;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x0000242b;
        public static final int ThemeOverlay_AppCompat_DayNight=0x0000242c;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x0000242d;
        public static final int ThemeOverlay_AppCompat_Dialog=0x0000242e;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x0000242f;
        public static final int ThemeOverlay_AppCompat_Light=0x00002430;
        public static final int ThemeOverlay_Design_TextInputEditText=0x00002431;
        /**
         * ThemeOverlay_Material3 (0x00002432) sorts before ThemeOverlay_MaterialComponents
         * (0x00002461) because '3' (51) sorts before 'C' (67). Every Material3 overlay is
         * therefore numbered first.
         */
        public static final int ThemeOverlay_Material3=0x00002432;
        public static final int ThemeOverlay_Material3_ActionBar=0x00002433;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView=0x00002434;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=0x00002435;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=0x00002436;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=0x00002437;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x00002438;
        public static final int ThemeOverlay_Material3_BottomAppBar=0x00002439;
        public static final int ThemeOverlay_Material3_BottomSheetDialog=0x0000243a;
        public static final int ThemeOverlay_Material3_Button=0x0000243b;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton=0x0000243c;
        public static final int ThemeOverlay_Material3_Button_TextButton=0x0000243d;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=0x0000243e;
        public static final int ThemeOverlay_Material3_Button_TonalButton=0x0000243f;
        public static final int ThemeOverlay_Material3_Chip=0x00002440;
        public static final int ThemeOverlay_Material3_Chip_Assist=0x00002441;
        public static final int ThemeOverlay_Material3_Dark=0x00002442;
        public static final int ThemeOverlay_Material3_Dark_ActionBar=0x00002443;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=0x00002444;
        public static final int ThemeOverlay_Material3_Dialog=0x00002445;
        public static final int ThemeOverlay_Material3_Dialog_Alert=0x00002446;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=0x00002447;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark=0x00002448;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x00002449;
        public static final int ThemeOverlay_Material3_DynamicColors_Light=0x0000244a;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x0000244b;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x0000244c;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x0000244d;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x0000244e;
        public static final int ThemeOverlay_Material3_Light=0x0000244f;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x00002450;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x00002451;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x00002452;
        public static final int ThemeOverlay_Material3_MaterialCalendar=0x00002453;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x00002454;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x00002455;
        public static final int ThemeOverlay_Material3_MaterialTimePicker=0x00002456;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x00002457;
        public static final int ThemeOverlay_Material3_NavigationView=0x00002458;
        public static final int ThemeOverlay_Material3_Snackbar=0x00002459;
        public static final int ThemeOverlay_Material3_TextInputEditText=0x0000245a;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x0000245b;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x0000245c;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x0000245d;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x0000245e;
        public static final int ThemeOverlay_Material3_Toolbar_Surface=0x0000245f;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x00002460;
        public static final int ThemeOverlay_MaterialComponents=0x00002461;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x00002462;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x00002463;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x00002464;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x00002465;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x00002466;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00002467;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00002468;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00002469;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x0000246a;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x0000246b;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x0000246c;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x0000246d;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x0000246e;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x0000246f;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x00002470;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002471;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002472;
        public static final int ThemeOverlay_MaterialComponents_Light=0x00002473;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x00002474;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002475;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x00002476;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x00002477;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x00002478;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x00002479;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x0000247a;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x0000247b;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x0000247c;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x0000247d;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x0000247e;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x0000247f;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00002480;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00002481;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x00002482;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00002483;
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x00002484;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x00002485;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x00002486;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x00002487;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x00002488;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x00002489;
        /**
         * Theme_AppCompat is 0x0000248a (9354), one above
         * ThemeOverlay_MaterialComponents_Toolbar_Surface (0x00002489, 9353). Theme_ names follow
         * ThemeOverlay names in this run.
         */
        public static final int Theme_AppCompat=0x0000248a;
        public static final int Theme_AppCompat_CompactMenu=0x0000248b;
        public static final int Theme_AppCompat_DayNight=0x0000248c;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0000248d;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0000248e;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000248f;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x00002490;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00002491;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x00002492;
        public static final int Theme_AppCompat_Dialog=0x00002493;
        public static final int Theme_AppCompat_DialogWhenLarge=0x00002494;
        public static final int Theme_AppCompat_Dialog_Alert=0x00002495;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x00002496;
        public static final int Theme_AppCompat_Empty=0x00002497;
        public static final int Theme_AppCompat_Light=0x00002498;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00002499;
        public static final int Theme_AppCompat_Light_Dialog=0x0000249a;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x0000249b;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x0000249c;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x0000249d;
        public static final int Theme_AppCompat_Light_NoActionBar=0x0000249e;
        public static final int Theme_AppCompat_NoActionBar=0x0000249f;
        public static final int Theme_AppCompat_Translucent=0x000024a0;
        public static final int Theme_AudioDialog=0x000024a1;
        public static final int Theme_Design=0x000024a2;
        public static final int Theme_Design_BottomSheetDialog=0x000024a3;
        public static final int Theme_Design_Light=0x000024a4;
        public static final int Theme_Design_Light_BottomSheetDialog=0x000024a5;
        public static final int Theme_Design_Light_NoActionBar=0x000024a6;
        public static final int Theme_Design_NoActionBar=0x000024a7;
        public static final int Theme_Material3_Dark=0x000024a8;
        public static final int Theme_Material3_Dark_BottomSheetDialog=0x000024a9;
        public static final int Theme_Material3_Dark_Dialog=0x000024aa;
        public static final int Theme_Material3_Dark_DialogWhenLarge=0x000024ab;
        public static final int Theme_Material3_Dark_Dialog_Alert=0x000024ac;
        public static final int Theme_Material3_Dark_Dialog_MinWidth=0x000024ad;
        public static final int Theme_Material3_Dark_NoActionBar=0x000024ae;
        public static final int Theme_Material3_DayNight=0x000024af;
        public static final int Theme_Material3_DayNight_BottomSheetDialog=0x000024b0;
        public static final int Theme_Material3_DayNight_Dialog=0x000024b1;
        public static final int Theme_Material3_DayNight_DialogWhenLarge=0x000024b2;
        public static final int Theme_Material3_DayNight_Dialog_Alert=0x000024b3;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x000024b4;
        public static final int Theme_Material3_DayNight_NoActionBar=0x000024b5;
        public static final int Theme_Material3_DynamicColors_Dark=0x000024b6;
        public static final int Theme_Material3_DynamicColors_DayNight=0x000024b7;
        public static final int Theme_Material3_DynamicColors_Light=0x000024b8;
        public static final int Theme_Material3_Light=0x000024b9;
        public static final int Theme_Material3_Light_BottomSheetDialog=0x000024ba;
        public static final int Theme_Material3_Light_Dialog=0x000024bb;
        public static final int Theme_Material3_Light_DialogWhenLarge=0x000024bc;
        public static final int Theme_Material3_Light_Dialog_Alert=0x000024bd;
        public static final int Theme_Material3_Light_Dialog_MinWidth=0x000024be;
        public static final int Theme_Material3_Light_NoActionBar=0x000024bf;
        public static final int Theme_MaterialComponents=0x000024c0;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x000024c1;
        public static final int Theme_MaterialComponents_Bridge=0x000024c2;
        public static final int Theme_MaterialComponents_CompactMenu=0x000024c3;
        public static final int Theme_MaterialComponents_DayNight=0x000024c4;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x000024c5;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x000024c6;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x000024c7;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x000024c8;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x000024c9;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x000024ca;
        /**
         * Ends the hexadecimal style run at 0x000024cb, which is 9216 + 203 = 9419. The next field
         * is decimal 9825, and the fields after it are not in value order.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x000024cb;

    /**
     * Declaration order here does not follow value order; Java takes each value from its own
     * initializer. Sorted by value, this run covers 9715 to 9837 with each number used once.
     * mainActivity (9825) sits between loading_dialog (9824) and textSize_increase_5sp (9826).
     */
    public static final int mainActivity=9825;
    /**
     * fullScreenDialog (9823) is declared after mainActivity (9825) but is smaller. Anything
     * relying on field order, such as reflection over declared fields, does not see these in
     * numeric order.
     */
    public static final int fullScreenDialog=9823;
    public static final int upsdkDlDialog=9834;
    /**
     * versioncheckLibAppTheme is 9836 and versionCheckLibvtransparentTheme is 9835. The capital
     * 'C' (67) sorts before lowercase 'c' (99), so the second name gets the lower number.
     */
    public static final int versioncheckLibAppTheme=9836;
    public static final int transparentScreenDialog=9828;
    public static final int ucrop_ImageViewWidgetIcon=9829;
    public static final int ucrop_TextViewCropAspectRatio=9830;
    public static final int ucrop_TextViewWidgetText=9831;
    public static final int ucrop_WrapperIconState=9832;
    public static final int ucrop_WrapperRotateButton=9833;
    public static final int versionCheckLibvtransparentTheme=9835;
    public static final int zxing_CaptureTheme=9837;
    /**
     * activityAnimation (9816) is the lowest of the lowercase names in this run because 'W' of
     * Widget_ sorts before every lowercase letter. All Widget_ fields take 9715 to 9815.
     */
    public static final int activityAnimation=9816;
    public static final int avideo_popu_anim=9817;
    public static final int block_canary_BlockCanary_Base=9818;
    /**
     * textSize_increase_5sp (9826) and textSize_normal (9827) are adjacent because 'i' sorts
     * before 'n'.
     */
    public static final int textSize_increase_5sp=9826;
    public static final int textSize_normal=9827;
    public static final int borderButton=9819;
    public static final int borderlessButton=9820;
    /**
     * Widget_Support_CoordinatorLayout (9815) follows every Widget_MaterialComponents field
     * because 'M' sorts before 'S'.
     */
    public static final int Widget_Support_CoordinatorLayout=9815;
    /**
     * Widget_MaterialComponents_Light_ActionBar_Solid is 9741, between FloatingActionButton (9740)
     * and LinearProgressIndicator (9742). "Lig" sorts before "Lin" because 'g' is 103 and 'n' is
     * 110.
     */
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=9741;
    /**
     * The TextButton variants number as TextButton 9715, Dialog 9716, Dialog_Flush 9717,
     * Dialog_Icon 9718, Icon 9719 and Snackbar 9720, although the declarations list Icon second.
     */
    public static final int Widget_MaterialComponents_Button_TextButton=9715;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=9719;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=9716;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=9718;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=9717;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=9720;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=9721;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=9722;
    public static final int Widget_MaterialComponents_CardView=9723;
    public static final int Widget_MaterialComponents_CheckedTextView=9724;
    public static final int Widget_MaterialComponents_ChipGroup=9725;
    public static final int Widget_MaterialComponents_Chip_Action=9726;
    public static final int Widget_MaterialComponents_Chip_Choice=9727;
    public static final int Widget_MaterialComponents_Chip_Entry=9728;
    public static final int Widget_MaterialComponents_Chip_Filter=9729;
    /**
     * The CircularProgressIndicator variants are declared Small, Medium, ExtraSmall, but their
     * values run base 9730, ExtraSmall 9731, Medium 9732 and Small 9733 by character order.
     */
    public static final int Widget_MaterialComponents_CircularProgressIndicator=9730;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=9733;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=9732;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=9731;
    public static final int Widget_MaterialComponents_CollapsingToolbar=9734;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=9735;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=9736;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=9737;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=9738;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=9739;
    public static final int Widget_MaterialComponents_FloatingActionButton=9740;
    public static final int Widget_MaterialComponents_LinearProgressIndicator=9742;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=9743;
    public static final int Widget_MaterialComponents_MaterialCalendar=9744;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=9745;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=9746;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=9747;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=9748;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=9749;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=9750;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=9751;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=9752;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=9753;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=9754;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=9755;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=9756;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=9757;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=9758;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=9759;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=9760;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=9761;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=9762;
    /**
     * Widget_MaterialComponents_MaterialCalendar_YearNavigationButton (9764) is declared before
     * Year (9763). Year_Selected (9765) comes after it because 'N' (78) sorts before '_' (95).
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=9764;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=9763;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=9765;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=9766;
    public static final int Widget_MaterialComponents_MaterialDivider=9767;
    /**
     * The NavigationRailView variants run base 9768, Colored 9769, Colored_Compact 9770, Compact
     * 9771 and PrimarySurface 9772, while the declarations put Compact second.
     */
    public static final int Widget_MaterialComponents_NavigationRailView=9768;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact=9771;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=9769;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=9770;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=9772;
    public static final int Widget_MaterialComponents_NavigationView=9773;
    public static final int Widget_MaterialComponents_PopupMenu=9774;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=9775;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=9776;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=9777;
    public static final int Widget_MaterialComponents_ProgressIndicator=9778;
    public static final int Widget_MaterialComponents_ShapeableImageView=9779;
    public static final int Widget_MaterialComponents_Slider=9780;
    public static final int Widget_MaterialComponents_Snackbar=9781;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=9782;
    public static final int Widget_MaterialComponents_Snackbar_TextView=9783;
    public static final int Widget_MaterialComponents_TabLayout=9784;
    public static final int Widget_MaterialComponents_TabLayout_Colored=9785;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=9786;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=9787;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=9788;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=9789;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=9790;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=9791;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=9792;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=9793;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=9794;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=9795;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=9796;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=9797;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=9798;
    public static final int Widget_MaterialComponents_TextView=9799;
    public static final int Widget_MaterialComponents_TimePicker=9800;
    public static final int Widget_MaterialComponents_TimePicker_Button=9801;
    public static final int Widget_MaterialComponents_TimePicker_Clock=9802;
    public static final int Widget_MaterialComponents_TimePicker_Display=9803;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider=9804;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=9805;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=9806;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=9807;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton=9808;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=9809;
    public static final int Widget_MaterialComponents_Toolbar=9810;
    public static final int Widget_MaterialComponents_Toolbar_Primary=9811;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=9812;
    public static final int Widget_MaterialComponents_Toolbar_Surface=9813;
    public static final int Widget_MaterialComponents_Tooltip=9814;
    /**
     * cui_buttonStyle (9822) is declared before cui_anim_scenicchoose (9821) but is one higher,
     * because "cui_a" sorts before "cui_b".
     */
    public static final int cui_buttonStyle=9822;
    public static final int cui_anim_scenicchoose=9821;
    /**
     * loading_dialog (9824) closes the declarations, though zxing_CaptureTheme (9837) holds the
     * highest value among these style fields.
     */
    public static final int loading_dialog=9824;
  }

  /**
   * Holds three runs that form one unbroken sequence in two parts. Decimal 7177 to 7441, then
   * hexadecimal 0x00001f04 to 0x000020e7 (7940 to 8423), then decimal again from 8424 to 8698. The
   * hex and second decimal runs join exactly, so only the step after 7441 is larger than one.
   */
  public static final class string {
    /**
     * Takes 7177, one above R2.plurals.mtrl_badge_content_description (7176). The uppercase names
     * PC_online_push_off, PC_online_push_on, Playback_failed and You_can_not_delete_yourself come
     * first because capitals sort before lowercase.
     */
    public static final int PC_online_push_off=7177;
    public static final int PC_online_push_on=7178;
    public static final int Playback_failed=7179;
    /**
     * You_can_not_delete_yourself (7180) precedes a_label_add_image (7181) because 'Y' (89) sorts
     * before 'a' (97).
     */
    public static final int You_can_not_delete_yourself=7180;
    public static final int a_label_add_image=7181;
    public static final int a_label_add_image_from_camera=7182;
    public static final int a_label_auto=7183;
    public static final int a_label_back=7184;
    public static final int a_label_cancel=7185;
    public static final int a_label_captrue=7186;
    public static final int a_label_enhance=7187;
    public static final int a_label_enhance_sharp=7188;
    public static final int a_label_gallery=7189;
    public static final int a_label_gray=7190;
    public static final int a_label_none_enhance=7191;
    public static final int a_label_ok=7192;
    public static final int a_label_open=7193;
    public static final int a_label_save=7194;
    public static final int a_label_trim_image=7195;
    public static final int a_label_white_black=7196;
    public static final int a_msg_copyright=7197;
    public static final int a_msg_illegal=7198;
    public static final int a_msg_limit=7199;
    public static final int a_msg_not_available_application=7200;
    public static final int a_msg_working=7201;
    public static final int abc_action_bar_home_description=7202;
    public static final int abc_action_bar_home_description_format=7203;
    public static final int abc_action_bar_home_subtitle_description_format=7204;
    public static final int abc_action_bar_up_description=7205;
    public static final int abc_action_menu_overflow_description=7206;
    public static final int abc_action_mode_done=7207;
    public static final int abc_activity_chooser_view_see_all=7208;
    public static final int abc_activitychooserview_choose_application=7209;
    public static final int abc_capital_off=7210;
    public static final int abc_capital_on=7211;
    public static final int abc_font_family_body_1_material=7212;
    public static final int abc_font_family_body_2_material=7213;
    public static final int abc_font_family_button_material=7214;
    public static final int abc_font_family_caption_material=7215;
    public static final int abc_font_family_display_1_material=7216;
    public static final int abc_font_family_display_2_material=7217;
    public static final int abc_font_family_display_3_material=7218;
    public static final int abc_font_family_display_4_material=7219;
    public static final int abc_font_family_headline_material=7220;
    public static final int abc_font_family_menu_material=7221;
    public static final int abc_font_family_subhead_material=7222;
    public static final int abc_font_family_title_material=7223;
    public static final int abc_menu_alt_shortcut_label=7224;
    public static final int abc_menu_ctrl_shortcut_label=7225;
    public static final int abc_menu_delete_shortcut_label=7226;
    public static final int abc_menu_enter_shortcut_label=7227;
    public static final int abc_menu_function_shortcut_label=7228;
    public static final int abc_menu_meta_shortcut_label=7229;
    public static final int abc_menu_shift_shortcut_label=7230;
    public static final int abc_menu_space_shortcut_label=7231;
    public static final int abc_menu_sym_shortcut_label=7232;
    public static final int abc_prepend_shortcut_label=7233;
    public static final int abc_search_hint=7234;
    public static final int abc_searchview_description_clear=7235;
    public static final int abc_searchview_description_query=7236;
    public static final int abc_searchview_description_search=7237;
    public static final int abc_searchview_description_submit=7238;
    public static final int abc_searchview_description_voice=7239;
    public static final int abc_shareactionprovider_share_with=7240;
    public static final int abc_shareactionprovider_share_with_application=7241;
    public static final int abc_toolbar_collapse_description=7242;
    public static final int about=7243;
    public static final int account_exception=7244;
    public static final int acquiring=7245;
    public static final int action_success=7246;
    public static final int activated=7247;
    public static final int add_emotion=7248;
    public static final int add_emotion_failed=7249;
    public static final int add_emotion_failed_num_exceed_limit=7250;
    public static final int add_emotion_success=7251;
    public static final int add_friend_failed=7252;
    public static final int add_friend_success=7253;
    public static final int add_group_manager=7254;
    public static final int add_new_member=7255;
    public static final int add_to_group_attachment=7256;
    public static final int added_failed=7257;
    public static final int added_success=7258;
    public static final int adding=7259;
    public static final int after_close_chat_record_not_show_sender_and_content=7260;
    public static final int after_close_msg_notice_not_show_sender_and_summary=7261;
    public static final int after_close_when_pc_online_phone_not_receive_new_msg_notice=7262;
    public static final int after_open_will_set_official_account_top=7263;
    public static final int after_opening_msg_not_prompted_but_be_received=7264;
    public static final int afternoon=7265;
    public static final int agora_access_token=7266;
    public static final int agora_app_dev_id=7267;
    public static final int agora_app_release_id=7268;
    public static final int agree=7269;
    public static final int album=7270;
    public static final int all=7271;
    public static final int all_flag_mail_box=7272;
    public static final int all_inbox=7273;
    public static final int all_people=7274;
    public static final int all_photo=7275;
    public static final int all_read=7276;
    public static final int all_unread=7277;
    public static final int all_unread_mail_box=7278;
    public static final int allow_request=7279;
    public static final int already_read_count=7280;
    public static final int androidx_startup=7281;
    public static final int apk_format=7282;
    public static final int apk_format1=7283;
    public static final int apk_size=7284;
    public static final int appId_is_null=7285;
    public static final int app_error_please_restart_retry=7286;
    /**
     * app_name (7287) and its variants _dev, _prod, _sit and _uat (7288 to 7291) are separate
     * constants. The choice among them is made wherever they are read, not here.
     */
    public static final int app_name=7287;
    public static final int app_name_dev=7288;
    public static final int app_name_prod=7289;
    public static final int app_name_sit=7290;
    public static final int app_name_uat=7291;
    public static final int app_version=7292;
    public static final int appbar_scrolling_view_behavior=7293;
    public static final int application=7294;
    public static final int application_name=7295;
    public static final int apply_for_verification=7296;
    public static final int apply_info=7297;
    public static final int apply_info_commit_failed=7298;
    public static final int apply_info_commit_success=7299;
    public static final int aquarius=7300;
    public static final int are_you_sure_disband_group=7301;
    public static final int are_you_sure_exit_account=7302;
    public static final int are_you_sure_exit_network_diagonsis=7303;
    public static final int are_you_sure_select_this_picture=7304;
    public static final int are_you_sure_transfer_group_owner=7305;
    public static final int aries=7306;
    public static final int asure_privacy_policy=7307;
    public static final int at_you_count=7308;
    public static final int attachment_can_not_resend=7309;
    public static final int attachment_no_exist=7310;
    public static final int attachment_size_exceed_20M_can_not_upload=7311;
    public static final int audio=7312;
    public static final int audio_call=7313;
    public static final int audio_chat_des=7314;
    public static final int audio_collection_no_allow_forward=7315;
    public static final int authentication_exception=7316;
    public static final int back=7317;
    public static final int back_download_tip=7318;
    public static final int back_download_tip_2=7319;
    public static final int begin_enhance=7320;
    public static final int begin_trim=7321;
    public static final int bind_failed=7322;
    public static final int bit_rate_value_with_unit=7323;
    public static final int block_canary_block_list_title=7324;
    public static final int block_canary_class_has_blocked=7325;
    public static final int block_canary_delete=7326;
    public static final int block_canary_delete_all=7327;
    public static final int block_canary_delete_all_dialog_content=7328;
    public static final int block_canary_display_activity_label=7329;
    public static final int block_canary_no=7330;
    public static final int block_canary_notification_message=7331;
    public static final int block_canary_share_leak=7332;
    public static final int block_canary_share_stack_dump=7333;
    public static final int block_canary_share_with=7334;
    public static final int block_canary_yes=7335;
    public static final int bottom_sheet_behavior=7336;
    public static final int bottomsheet_action_expand_halfway=7337;
    public static final int bound_trim_error=7338;
    public static final int calendar_friday=7339;
    public static final int calendar_monday=7340;
    public static final int calendar_saturday=7341;
    public static final int calendar_sunday=7342;
    public static final int calendar_thursday=7343;
    public static final int calendar_today=7344;
    public static final int calendar_tuesday=7345;
    public static final int calendar_wednesday=7346;
    public static final int can_not_load_photo=7347;
    /**
     * cancel is 7348, while a_label_cancel (7185), mis_cancel (0x00001f6e, 8046), share_cancel
     * (8453) and versionchecklib_cancel (8587) are other fields. Each name needs its own
     * reference.
     */
    public static final int cancel=7348;
    public static final int cancel_install_or_install_failed=7349;
    public static final int cancel_login=7350;
    public static final int cancel_select=7351;
    public static final int cancer=7352;
    public static final int cannot_add_yourself_as_an_administrator=7353;
    public static final int cannot_operate_without_permission_please_enable_permission=7354;
    public static final int cannot_share=7355;
    public static final int capricorn=7356;
    public static final int card=7357;
    public static final int certificate_path_not_found=7358;
    public static final int certificate_verify_failed=7359;
    public static final int chang_company_fail=7360;
    public static final int chang_company_success=7361;
    public static final int character_counter_content_description=7362;
    public static final int character_counter_overflowed_content_description=7363;
    public static final int character_counter_pattern=7364;
    public static final int chat=7365;
    public static final int chat_record=7366;
    public static final int chat_record_des=7367;
    public static final int chat_record_des_in_combine=7368;
    public static final int chat_setting=7369;
    public static final int check_and_upgrading=7370;
    public static final int check_new_version=7371;
    public static final int check_the_details=7372;
    public static final int check_version_failed=7373;
    public static final int chip_text=7374;
    public static final int city=7375;
    public static final int clear_input_view_data=7376;
    public static final int clear_text_end_icon_content_description=7377;
    public static final int click_me=7378;
    public static final int click_me_again=7379;
    public static final int click_reload=7380;
    public static final int click_screen_to_retry=7381;
    public static final int click_set_main_company=7382;
    public static final int click_shoot_image_long_press_record_video=7383;
    public static final int click_to_finger_unlock=7384;
    public static final int click_view_detail_tag=7385;
    public static final int close=7386;
    public static final int close_at_all=7387;
    public static final int close_drawer=7388;
    public static final int close_group_space_tips=7389;
    public static final int close_modify_group_name=7390;
    public static final int close_modify_group_notice=7391;
    public static final int close_modify_top_msg_group_notice=7392;
    public static final int close_sheet=7393;
    public static final int close_video=7394;
    public static final int cm_career=7395;
    public static final int cmft=7396;
    public static final int cmuop=7397;
    public static final int cmuop_finger_unlock=7398;
    public static final int cmuop_fingprint_unlock_please_verify_fingprint=7399;
    public static final int cmuop_meeting=7400;
    public static final int collaboration_starts_with_efficient_communication=7401;
    public static final int collapse_voice_text=7402;
    public static final int colleague=7403;
    public static final int collect=7404;
    public static final int collect_combine_msg_invalid_tip=7405;
    public static final int collect_failed=7406;
    public static final int collect_info_display=7407;
    public static final int collect_success=7408;
    public static final int collect_video=7409;
    public static final int combine_msg_invalid_tip=7410;
    public static final int combine_msg_title=7411;
    public static final int combine_msg_title_suffix=7412;
    public static final int combine_not_support_msg=7413;
    public static final int commit_feedback=7414;
    public static final int common_detecting=7415;
    public static final int common_face_too_close=7416;
    public static final int common_face_too_far=7417;
    public static final int common_silent_detect_again=7418;
    public static final int common_silent_error_action_over=7419;
    public static final int common_silent_error_alignment_model_not_found=7420;
    public static final int common_silent_error_anti_spoofing_model_not_found=7421;
    public static final int common_silent_error_api_key_secret=7422;
    public static final int common_silent_error_camera_init_fail=7423;
    public static final int common_silent_error_check_config_fail=7424;
    public static final int common_silent_error_check_license_fail=7425;
    public static final int common_silent_error_check_model_fail=7426;
    public static final int common_silent_error_detection_model_not_found=7427;
    public static final int common_silent_error_distance_param_invalid=7428;
    public static final int common_silent_error_error_no_listener_set=7429;
    public static final int common_silent_error_error_server=7430;
    public static final int common_silent_error_error_time_out=7431;
    public static final int common_silent_error_face_covered=7432;
    public static final int common_silent_error_frame_select_model_not_found=7433;
    public static final int common_silent_error_interactive_detection_fail=7434;
    public static final int common_silent_error_invalid_arguments=7435;
    public static final int common_silent_error_license_expire=7436;
    public static final int common_silent_error_license_file_not_found=7437;
    public static final int common_silent_error_license_package_name_mismatch=7438;
    public static final int common_silent_error_model_expire=7439;
    public static final int common_silent_error_model_file_not_found=7440;
    /**
     * Ends the first string run at 7441. The next field is written in hex and equals 7940, a step
     * of 499.
     */
    public static final int common_silent_error_no_internet_permission=7441;


        /**
         * 0x00001f04 is 4096 + 15×256 + 4 = 7940. This starts the hex run, which rises by one per
         * field to server_unavailable.
         */
        public static final int login_prompt_verify_code = 0x00001f04;
        public static final int login_register = 0x00001f05;
        public static final int login_register_account = 0x00001f06;
        public static final int login_search = 0x00001f07;
        public static final int login_setting_password = 0x00001f08;
        public static final int login_social_crew_login = 0x00001f09;
        public static final int login_staff_num = 0x00001f0a;
        public static final int login_state_error_please_reLogin = 0x00001f0b;
        public static final int login_state_obtain_exception = 0x00001f0c;
        public static final int login_verify_code = 0x00001f0d;
        public static final int login_verify_code_login = 0x00001f0e;
        public static final int login_verify_login_status = 0x00001f0f;
        public static final int login_welcome = 0x00001f10;
        public static final int logout = 0x00001f11;
        public static final int lottie_animation = 0x00001f12;
        public static final int m3_ref_typeface_brand_display_regular = 0x00001f13;
        public static final int m3_ref_typeface_brand_medium = 0x00001f14;
        public static final int m3_ref_typeface_brand_regular = 0x00001f15;
        public static final int m3_ref_typeface_plain_medium = 0x00001f16;
        public static final int m3_ref_typeface_plain_regular = 0x00001f17;
        public static final int m3_sys_motion_easing_accelerated = 0x00001f18;
        public static final int m3_sys_motion_easing_decelerated = 0x00001f19;
        public static final int m3_sys_motion_easing_emphasized = 0x00001f1a;
        public static final int m3_sys_motion_easing_linear = 0x00001f1b;
        public static final int m3_sys_motion_easing_standard = 0x00001f1c;
        public static final int m3_sys_typescale_body_large_font = 0x00001f1d;
        public static final int m3_sys_typescale_body_medium_font = 0x00001f1e;
        public static final int m3_sys_typescale_body_small_font = 0x00001f1f;
        public static final int m3_sys_typescale_display_large_font = 0x00001f20;
        public static final int m3_sys_typescale_display_medium_font = 0x00001f21;
        public static final int m3_sys_typescale_display_small_font = 0x00001f22;
        public static final int m3_sys_typescale_headline_large_font = 0x00001f23;
        public static final int m3_sys_typescale_headline_medium_font = 0x00001f24;
        public static final int m3_sys_typescale_headline_small_font = 0x00001f25;
        public static final int m3_sys_typescale_label_large_font = 0x00001f26;
        public static final int m3_sys_typescale_label_medium_font = 0x00001f27;
        public static final int m3_sys_typescale_label_small_font = 0x00001f28;
        public static final int m3_sys_typescale_title_large_font = 0x00001f29;
        public static final int m3_sys_typescale_title_medium_font = 0x00001f2a;
        public static final int m3_sys_typescale_title_small_font = 0x00001f2b;
        public static final int mail = 0x00001f2c;
        public static final int mail_box_info_error = 0x00001f2d;
        public static final int mail_box_no_exist = 0x00001f2e;
        public static final int mail_continue = 0x00001f2f;
        public static final int mail_encrypt_empty = 0x00001f30;
        public static final int mail_failed_list_suffix = 0x00001f31;
        public static final int mail_failed_reason = 0x00001f32;
        public static final int mail_format_error = 0x00001f33;
        public static final int mail_no_bind = 0x00001f34;
        public static final int mail_no_exist = 0x00001f35;
        public static final int mail_not_login = 0x00001f36;
        public static final int mail_not_login_tip = 0x00001f37;
        public static final int mail_rcv_not_login = 0x00001f38;
        /**
         * string mail_select_member_title is 0x00001f3b (7995), while plurals
         * mail_select_member_title is 7175. The same name in two kinds gives two numbers.
         */
        public static final int mail_select_member_part_failed_tip = 0x00001f39;
        public static final int mail_select_member_tip_suffix = 0x00001f3a;
        public static final int mail_select_member_title = 0x00001f3b;
        public static final int mail_server_error = 0x00001f3c;
        public static final int mail_server_login_error = 0x00001f3d;
        public static final int man = 0x00001f3e;
        public static final int manage = 0x00001f3f;
        public static final int manager = 0x00001f40;
        public static final int mark_all_session_marked = 0x00001f41;
        public static final int mark_session_no_disturb = 0x00001f42;
        public static final int mark_session_read = 0x00001f43;
        public static final int mark_single_session_mark_for_later = 0x00001f44;
        public static final int mark_single_session_marked = 0x00001f45;
        public static final int mark_single_session_read = 0x00001f46;
        public static final int mark_single_session_title_mark_for_later = 0x00001f47;
        public static final int material_clock_display_divider = 0x00001f48;
        public static final int material_clock_toggle_content_description = 0x00001f49;
        public static final int material_hour_selection = 0x00001f4a;
        public static final int material_hour_suffix = 0x00001f4b;
        public static final int material_minute_selection = 0x00001f4c;
        public static final int material_minute_suffix = 0x00001f4d;
        public static final int material_motion_easing_accelerated = 0x00001f4e;
        public static final int material_motion_easing_decelerated = 0x00001f4f;
        public static final int material_motion_easing_emphasized = 0x00001f50;
        public static final int material_motion_easing_linear = 0x00001f51;
        public static final int material_motion_easing_standard = 0x00001f52;
        public static final int material_slider_range_end = 0x00001f53;
        public static final int material_slider_range_start = 0x00001f54;
        public static final int material_timepicker_am = 0x00001f55;
        public static final int material_timepicker_clock_mode_description = 0x00001f56;
        public static final int material_timepicker_hour = 0x00001f57;
        public static final int material_timepicker_minute = 0x00001f58;
        public static final int material_timepicker_pm = 0x00001f59;
        public static final int material_timepicker_select_time = 0x00001f5a;
        public static final int material_timepicker_text_input_mode_description = 0x00001f5b;
        public static final int maybe_signal_is_poor_requested_page_not_found_input_link_incorrect = 0x00001f5c;
        public static final int meet_num = 0x00001f5d;
        public static final int meet_setting = 0x00001f5e;
        public static final int meeting_init_failed = 0x00001f5f;
        public static final int memory_exception = 0x00001f60;
        public static final int merchants_financial_technology = 0x00001f61;
        public static final int merchants_financial_technology_co_ttd = 0x00001f62;
        public static final int message = 0x00001f63;
        public static final int message_not_support = 0x00001f64;
        public static final int mic_open_fail = 0x00001f65;
        public static final int mic_open_fail_retry = 0x00001f66;
        public static final int microphone_is_not_recording = 0x00001f67;
        public static final int microphone_is_used_cannot_record = 0x00001f68;
        public static final int minute_ago = 0x00001f69;
        public static final int minute_second_pattern = 0x00001f6a;
        public static final int mis_action_button_string_count = 0x00001f6b;
        public static final int mis_action_done = 0x00001f6c;
        public static final int mis_all_photo = 0x00001f6d;
        public static final int mis_cancel = 0x00001f6e;
        public static final int mis_confirm = 0x00001f6f;
        public static final int mis_edit = 0x00001f70;
        public static final int mis_error_image_not_exist = 0x00001f71;
        public static final int mis_error_no_permission = 0x00001f72;
        public static final int mis_folder_all = 0x00001f73;
        public static final int mis_img_gif_exceed_max = 0x00001f74;
        public static final int mis_masaic_del_before = 0x00001f75;
        public static final int mis_masaic_deleting = 0x00001f76;
        public static final int mis_msg_amount_limit = 0x00001f77;
        public static final int mis_msg_no_camera = 0x00001f78;
        public static final int mis_obtain_picture_exception = 0x00001f79;
        public static final int mis_permission_dialog_cancel = 0x00001f7a;
        public static final int mis_permission_dialog_ok = 0x00001f7b;
        public static final int mis_permission_dialog_title = 0x00001f7c;
        public static final int mis_permission_rationale_write_storage = 0x00001f7d;
        public static final int mis_photo_info_exception = 0x00001f7e;
        public static final int mis_photo_unit = 0x00001f7f;
        public static final int mis_preview = 0x00001f80;
        public static final int mis_tip_take_photo = 0x00001f81;
        public static final int mis_video_exceed_max = 0x00001f82;
        public static final int miss_audio_record_permission = 0x00001f83;
        public static final int miss_calendar_permission = 0x00001f84;
        public static final int miss_camera_permission = 0x00001f85;
        public static final int moments = 0x00001f86;
        public static final int monday = 0x00001f87;
        public static final int month = 0x00001f88;
        public static final int more = 0x00001f89;
        public static final int morning = 0x00001f8a;
        public static final int msg = 0x00001f8b;
        public static final int msg_connection_error = 0x00001f8c;
        public static final int msg_count = 0x00001f8d;
        public static final int msg_init_failed = 0x00001f8e;
        public static final int msg_less_corner = 0x00001f8f;
        public static final int msg_less_shake = 0x00001f90;
        public static final int msg_not_disturb = 0x00001f91;
        public static final int msg_notice = 0x00001f92;
        public static final int msg_official_account = 0x00001f93;
        public static final int msg_official_account_setting = 0x00001f94;
        public static final int msg_read_state = 0x00001f95;
        public static final int msg_say_something = 0x00001f96;
        public static final int msg_set_fontsize_error = 0x00001f97;
        public static final int msg_state_error = 0x00001f98;
        public static final int msg_to_task_err = 0x00001f99;
        public static final int msg_too_small = 0x00001f9a;
        public static final int msg_withdraw_failed = 0x00001f9b;
        public static final int mtrl_badge_numberless_content_description = 0x00001f9c;
        public static final int mtrl_chip_close_icon_content_description = 0x00001f9d;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x00001f9e;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x00001f9f;
        public static final int mtrl_picker_a11y_next_month = 0x00001fa0;
        public static final int mtrl_picker_a11y_prev_month = 0x00001fa1;
        public static final int mtrl_picker_announce_current_selection = 0x00001fa2;
        public static final int mtrl_picker_cancel = 0x00001fa3;
        public static final int mtrl_picker_confirm = 0x00001fa4;
        public static final int mtrl_picker_date_header_selected = 0x00001fa5;
        public static final int mtrl_picker_date_header_title = 0x00001fa6;
        public static final int mtrl_picker_date_header_unselected = 0x00001fa7;
        public static final int mtrl_picker_day_of_week_column_header = 0x00001fa8;
        public static final int mtrl_picker_invalid_format = 0x00001fa9;
        public static final int mtrl_picker_invalid_format_example = 0x00001faa;
        public static final int mtrl_picker_invalid_format_use = 0x00001fab;
        public static final int mtrl_picker_invalid_range = 0x00001fac;
        public static final int mtrl_picker_navigate_to_year_description = 0x00001fad;
        public static final int mtrl_picker_out_of_range = 0x00001fae;
        public static final int mtrl_picker_range_header_only_end_selected = 0x00001faf;
        public static final int mtrl_picker_range_header_only_start_selected = 0x00001fb0;
        public static final int mtrl_picker_range_header_selected = 0x00001fb1;
        public static final int mtrl_picker_range_header_title = 0x00001fb2;
        public static final int mtrl_picker_range_header_unselected = 0x00001fb3;
        public static final int mtrl_picker_save = 0x00001fb4;
        public static final int mtrl_picker_text_input_date_hint = 0x00001fb5;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x00001fb6;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x00001fb7;
        public static final int mtrl_picker_text_input_day_abbr = 0x00001fb8;
        public static final int mtrl_picker_text_input_month_abbr = 0x00001fb9;
        public static final int mtrl_picker_text_input_year_abbr = 0x00001fba;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x00001fbb;
        public static final int mtrl_picker_toggle_to_day_selection = 0x00001fbc;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x00001fbd;
        public static final int mtrl_picker_toggle_to_year_selection = 0x00001fbe;
        public static final int mtrl_timepicker_confirm = 0x00001fbf;
        public static final int multi_language = 0x00001fc0;
        public static final int multi_resend = 0x00001fc1;
        public static final int must_less_five_characters = 0x00001fc2;
        public static final int must_update_this_version_for_use = 0x00001fc3;
        public static final int mute = 0x00001fc4;
        public static final int my_bank_card = 0x00001fc5;
        public static final int my_card = 0x00001fc6;
        public static final int my_collection = 0x00001fc7;
        public static final int my_company = 0x00001fc8;
        public static final int my_company_tip = 0x00001fc9;
        public static final int my_department = 0x00001fca;
        public static final int my_enterprise = 0x00001fcb;
        public static final int my_group = 0x00001fcc;
        public static final int my_main_company = 0x00001fcd;
        public static final int my_main_company_tip = 0x00001fce;
        public static final int my_qr_code = 0x00001fcf;
        public static final int name = 0x00001fd0;
        public static final int navigation_menu = 0x00001fd1;
        public static final int net_work_error = 0x00001fd2;
        public static final int net_work_error_please_try_later = 0x00001fd3;
        public static final int net_work_error_try_again_later = 0x00001fd4;
        public static final int network_connecting = 0x00001fd5;
        public static final int network_device_id = 0x00001fd6;
        public static final int network_diagnosis = 0x00001fd7;
        public static final int network_dns_1 = 0x00001fd8;
        public static final int network_enable_now_can_not_convert_to_text_please_check_then_retry = 0x00001fd9;
        public static final int network_error = 0x00001fda;
        public static final int network_error_retry_later = 0x00001fdb;
        /**
         * string network_error_tip is 0x00001fdc (8156), while id network_error_tip is 0x000015d5
         * (5589). The name alone does not say which is meant.
         */
        public static final int network_error_tip = 0x00001fdc;
        public static final int network_exception = 0x00001fdd;
        public static final int network_exception_local_data_exception = 0x00001fde;
        public static final int network_ipv4 = 0x00001fdf;
        public static final int network_ipv6 = 0x00001fe0;
        public static final int network_isp = 0x00001fe1;
        public static final int network_net_bssid = 0x00001fe2;
        public static final int network_net_carrier = 0x00001fe3;
        public static final int network_net_gateway = 0x00001fe4;
        public static final int network_net_isocountrycode = 0x00001fe5;
        public static final int network_net_mask = 0x00001fe6;
        public static final int network_net_permission = 0x00001fe7;
        public static final int network_net_rat = 0x00001fe8;
        public static final int network_net_ssid = 0x00001fe9;
        public static final int network_net_volte = 0x00001fea;
        public static final int network_not_working_well_check_network_settings = 0x00001feb;
        public static final int network_unavailable = 0x00001fec;
        public static final int network_via = 0x00001fed;
        public static final int network_vpn = 0x00001fee;
        public static final int new_contact = 0x00001fef;
        public static final int new_friend = 0x00001ff0;
        public static final int new_friend_tip = 0x00001ff1;
        public static final int new_msg_count = 0x00001ff2;
        public static final int new_msg_notice = 0x00001ff3;
        public static final int night = 0x00001ff4;
        public static final int no_audio_permission = 0x00001ff5;
        public static final int no_available_ssl_certificate = 0x00001ff6;
        public static final int no_camera_tips = 0x00001ff7;
        public static final int no_card_to_share = 0x00001ff8;
        public static final int no_data = 0x00001ff9;
        public static final int no_details = 0x00001ffa;
        public static final int no_group_ann = 0x00001ffb;
        public static final int no_jump_id = 0x00001ffc;
        public static final int no_more_data = 0x00001ffd;
        /**
         * no_need_update is 0x00001ffe (8190) and no_operational_permissions is 0x00001fff (8191).
         * The next field is 0x00002000 (8192), so the hex rollover is still a step of one.
         */
        public static final int no_need_update = 0x00001ffe;
        public static final int no_operational_permissions = 0x00001fff;
        public static final int no_permission_go_setting_to_enable = 0x00002000;
        public static final int no_permission_to_add_this_file = 0x00002001;
        public static final int no_record_audio_tips = 0x00002002;
        public static final int no_related_content = 0x00002003;
        public static final int no_that_group = 0x00002004;
        public static final int no_valid_ssl_certificate = 0x00002005;
        public static final int no_work_status = 0x00002006;
        public static final int noon = 0x00002007;
        /**
         * string normal is 0x00002008 (8200) and id normal is 0x000015de (5598). Both names
         * compile anywhere, so the kind qualifier decides which value is used.
         */
        public static final int normal = 0x00002008;
        public static final int not_agree = 0x00002009;
        public static final int not_find_qr_code = 0x0000200a;
        public static final int not_open = 0x0000200b;
        public static final int not_open_group_space = 0x0000200c;
        public static final int not_remind_again = 0x0000200d;
        public static final int not_search_contact_in_this_company = 0x0000200e;
        public static final int not_search_related_person_info = 0x0000200f;
        public static final int not_search_result = 0x00002010;
        public static final int not_selected = 0x00002011;
        public static final int not_set = 0x00002012;
        public static final int not_support_lightapp = 0x00002013;
        public static final int not_support_msg_in_this_version = 0x00002014;
        public static final int not_support_now = 0x00002015;
        public static final int not_support_open_this_file_open_it_with_other_app = 0x00002016;
        public static final int not_support_this_type = 0x00002017;
        public static final int not_support_this_type_msg_in_this_version = 0x00002018;
        public static final int not_support_this_video = 0x00002019;
        public static final int not_support_view_this_type_file_now = 0x0000201a;
        public static final int notice = 0x0000201b;
        public static final int notice_cannot_empty = 0x0000201c;
        public static final int notice_next = 0x0000201d;
        public static final int notice_show_msg_detail = 0x0000201e;
        public static final int obtain_download_url_error = 0x0000201f;
        public static final int obtain_failed = 0x00002020;
        public static final int obtain_person_company_info_failed = 0x00002021;
        public static final int obtain_person_info_failed = 0x00002022;
        public static final int obtain_tab_config_failed = 0x00002023;
        public static final int obtain_user_info_exception = 0x00002024;
        public static final int obtain_user_info_failed = 0x00002025;
        /**
         * string off is 0x00002026 (8230) and id off is 0x000015eb (5611). string on (0x0000202b,
         * 8235) and id on (0x000015ed, 5613) differ the same way.
         */
        public static final int off = 0x00002026;
        public static final int offical_account_card = 0x00002027;
        public static final int offical_account_card_in_combine = 0x00002028;
        public static final int official_account = 0x00002029;
        public static final int ok_i_will_reply_after_confirm = 0x0000202a;
        public static final int on = 0x0000202b;
        public static final int on_load = 0x0000202c;
        public static final int only_add_up_to_3_group_managers = 0x0000202d;
        public static final int only_group_owner_and_manager_can_at_all = 0x0000202e;
        public static final int only_group_owner_and_manager_can_edit_notice = 0x0000202f;
        public static final int only_group_owner_and_manager_can_modify_name = 0x00002030;
        public static final int only_group_owner_and_manager_can_stick_msg = 0x00002031;
        public static final int only_select_up_to_9_chats = 0x00002032;
        public static final int only_support_300_people_join_meeting = 0x00002033;
        public static final int open = 0x00002034;
        public static final int open_at_all = 0x00002035;
        public static final int open_failed_because_file_may_be_moved = 0x00002036;
        public static final int open_file = 0x00002037;
        public static final int open_file_title = 0x00002038;
        public static final int open_group_space = 0x00002039;
        public static final int open_modify_group_name = 0x0000203a;
        public static final int open_modify_group_notice = 0x0000203b;
        public static final int open_modify_top_msg_group_notice = 0x0000203c;
        public static final int open_new_experience = 0x0000203d;
        public static final int organization = 0x0000203e;
        public static final int original_photo = 0x0000203f;
        public static final int ota_error = 0x00002040;
        public static final int other_at_me = 0x00002041;
        public static final int other_company_id = 0x00002042;
        public static final int other_exception = 0x00002043;
        public static final int other_have_add_you_can_start_chat = 0x00002044;
        public static final int other_phone = 0x00002045;
        public static final int other_requst_add_friend = 0x00002046;
        public static final int param_error = 0x00002047;
        public static final int parse_contact_data_error = 0x00002048;
        public static final int parse_error = 0x00002049;
        public static final int parse_failed = 0x0000204a;
        public static final int part_attachment_can_not_resend = 0x0000204b;
        public static final int part_file_add_failed = 0x0000204c;
        public static final int part_read = 0x0000204d;
        public static final int password_toggle_content_description = 0x0000204e;
        public static final int path_password_eye = 0x0000204f;
        public static final int path_password_eye_mask_strike_through = 0x00002050;
        public static final int path_password_eye_mask_visible = 0x00002051;
        public static final int path_password_strike_through = 0x00002052;
        public static final int pc_login_confirm = 0x00002053;
        public static final int pc_online_phone_notice = 0x00002054;
        public static final int people = 0x00002055;
        public static final int personal_info = 0x00002056;
        public static final int personal_information = 0x00002057;
        public static final int personal_portrait = 0x00002058;
        public static final int phone_cornet = 0x00002059;
        public static final int phone_num = 0x0000205a;
        public static final int photo_is_too_large = 0x0000205b;
        public static final int photo_loading = 0x0000205c;
        public static final int photo_video = 0x0000205d;
        public static final int picture = 0x0000205e;
        public static final int picture_download_fail = 0x0000205f;
        public static final int picture_not_exist = 0x00002060;
        public static final int pisces = 0x00002061;
        public static final int play = 0x00002062;
        public static final int please_enable_read_write_photo_permission = 0x00002063;
        public static final int please_enable_read_write_photo_permission_then_long_press_to_save = 0x00002064;
        public static final int please_input_correct_arguments = 0x00002065;
        public static final int please_input_feedback = 0x00002066;
        public static final int please_input_other_name = 0x00002067;
        public static final int please_input_problem_in_use = 0x00002068;
        public static final int please_input_your_apply_info = 0x00002069;
        public static final int please_select = 0x0000206a;
        public static final int please_set_company = 0x0000206b;
        public static final int please_show_float_window_first = 0x0000206c;
        public static final int please_verify_have_fingerprint = 0x0000206d;
        public static final int portrait = 0x0000206e;
        public static final int press_to_speak = 0x0000206f;
        public static final int privacy_phone_des = 0x00002070;
        public static final int privacy_policy_content = 0x00002071;
        public static final int privacy_policy_tips = 0x00002072;
        public static final int process_failed = 0x00002073;
        public static final int process_later = 0x00002074;
        public static final int process_success = 0x00002075;
        public static final int processing = 0x00002076;
        public static final int product_home_page = 0x00002077;
        public static final int product_video = 0x00002078;
        public static final int program_error_please_retry_later = 0x00002079;
        public static final int program_exception = 0x0000207a;
        public static final int program_exception_please_retry_later = 0x0000207b;
        public static final int pull_up_to_load_more = 0x0000207c;
        public static final int push_cat_body = 0x0000207d;
        public static final int push_cat_head = 0x0000207e;
        public static final int put_qr_code_in_box_quickly_scan = 0x0000207f;
        public static final int qr_code_create = 0x00002080;
        public static final int qr_group_resend = 0x00002081;
        public static final int qr_group_save = 0x00002082;
        public static final int qrcode_scan_tip = 0x00002083;
        public static final int quickly_search_chat_content = 0x00002084;
        public static final int quote = 0x00002085;
        public static final int quote_msg_send_error = 0x00002086;
        public static final int range_end = 0x00002087;
        public static final int range_start = 0x00002088;
        /**
         * reLogin is 0x00002089 (8329), between range_start (8328) and receive (8330). Uppercase
         * 'L' (76) sorts before lowercase 'c' (99).
         */
        public static final int reLogin = 0x00002089;
        public static final int receive = 0x0000208a;
        public static final int receive_new_msg_notice = 0x0000208b;
        public static final int received_thanks_for_your_information = 0x0000208c;
        public static final int recent_chat_session = 0x0000208d;
        public static final int reciever_address_error = 0x0000208e;
        public static final int recognize_failed = 0x0000208f;
        public static final int recomd_to_colleague = 0x00002090;
        public static final int record_count = 0x00002091;
        public static final int record_failed = 0x00002092;
        public static final int record_popup_tip = 0x00002093;
        public static final int record_time_too_little = 0x00002094;
        public static final int record_time_too_short = 0x00002095;
        public static final int refresh = 0x00002096;
        public static final int release = 0x00002097;
        public static final int release_finger_to_stop = 0x00002098;
        public static final int reload = 0x00002099;
        public static final int remind = 0x0000209a;
        public static final int remind_setting = 0x0000209b;
        public static final int reminder_maximum_20_words = 0x0000209c;
        public static final int remove = 0x0000209d;
        public static final int remove_failed = 0x0000209e;
        public static final int remove_group_member = 0x0000209f;
        public static final int remove_meet = 0x000020a0;
        public static final int remove_session = 0x000020a1;
        public static final int remove_success = 0x000020a2;
        public static final int remove_top_msg_notice_tip = 0x000020a3;
        public static final int request_time_out = 0x000020a4;
        public static final int resend = 0x000020a5;
        public static final int resend_or_not = 0x000020a6;
        public static final int resend_to_mail = 0x000020a7;
        public static final int resending_to_mail = 0x000020a8;
        public static final int retry = 0x000020a9;
        public static final int rotate_img = 0x000020aa;
        public static final int safe_unlock_setting = 0x000020ab;
        public static final int sagittarius = 0x000020ac;
        public static final int sans_serif = 0x000020ad;
        public static final int saturday = 0x000020ae;
        public static final int save = 0x000020af;
        public static final int save_photo = 0x000020b0;
        public static final int save_qr_code = 0x000020b1;
        public static final int save_video = 0x000020b2;
        public static final int saved_failed = 0x000020b3;
        public static final int saved_failed_retry = 0x000020b4;
        public static final int saved_success = 0x000020b5;
        public static final int scan = 0x000020b6;
        public static final int scan_qr_code_2_add_friend = 0x000020b7;
        public static final int scan_qrcode_error_tip = 0x000020b8;
        public static final int schedule = 0x000020b9;
        public static final int schedule_meeting = 0x000020ba;
        public static final int scorpio = 0x000020bb;
        public static final int search = 0x000020bc;
        public static final int search_by_date = 0x000020bd;
        public static final int search_by_member = 0x000020be;
        public static final int search_chat_msg = 0x000020bf;
        public static final int search_coco = 0x000020c0;
        public static final int search_draft_tag = 0x000020c1;
        public static final int search_file_tag = 0x000020c2;
        public static final int search_include = 0x000020c3;
        public static final int search_link_tag = 0x000020c4;
        public static final int search_menu_title = 0x000020c5;
        public static final int search_more = 0x000020c6;
        public static final int search_result_is_empty = 0x000020c7;
        public static final int security_unlock_settings = 0x000020c8;
        public static final int security_verify_to_unlock = 0x000020c9;
        public static final int select_all = 0x000020ca;
        public static final int select_contact = 0x000020cb;
        public static final int select_contact_failed = 0x000020cc;
        public static final int select_enterprise_contacts = 0x000020cd;
        public static final int select_from_album = 0x000020ce;
        public static final int select_from_phone = 0x000020cf;
        public static final int select_group_member = 0x000020d0;
        public static final int select_my_group = 0x000020d1;
        public static final int select_new_group_owner = 0x000020d2;
        public static final int select_other_master = 0x000020d3;
        public static final int select_reminders = 0x000020d4;
        public static final int select_time = 0x000020d5;
        /**
         * string selected is 0x000020d6 (8406) and id selected is 0x000016f2 (5874).
         */
        public static final int selected = 0x000020d6;
        public static final int selected_group_member = 0x000020d7;
        public static final int send = 0x000020d8;
        public static final int send_as_mail = 0x000020d9;
        public static final int send_attach_exception = 0x000020da;
        public static final int send_email = 0x000020db;
        public static final int send_failed = 0x000020dc;
        public static final int sending = 0x000020dd;
        public static final int sending_time_is_too_long_to_be_withdrawn = 0x000020de;
        public static final int server_address_not_found = 0x000020df;
        public static final int server_address_not_found_please_check_net_or_url = 0x000020e0;
        public static final int server_address_not_found_please_check_network_or_url = 0x000020e1;
        public static final int server_callback_data_exception = 0x000020e2;
        public static final int server_data_exception = 0x000020e3;
        public static final int server_error = 0x000020e4;
        public static final int server_inner_error = 0x000020e5;
        public static final int server_not_availabel = 0x000020e6;
        /**
         * Ends the hex run at 0x000020e7, which is 8192 + 231 = 8423.
         */
        public static final int server_unavailable = 0x000020e7;

        /**
         * Takes 8424, exactly one above server_unavailable (0x000020e7 = 8423). The switch from
         * hex to decimal notation does not break the run.
         */
        public static final int service_account_app=8424;
        public static final int service_account_content=8425;
        public static final int service_account_todo=8426;
        public static final int session_des_file=8427;
        public static final int session_des_file_in_combine=8428;
        public static final int session_des_geo=8429;
        public static final int session_des_person_card=8430;
        public static final int session_des_person_card_in_combine=8431;
        public static final int session_des_picture=8432;
        public static final int session_des_picture_in_combine=8433;
        public static final int session_des_rich_text=8434;
        public static final int session_des_video=8435;
        public static final int session_des_video_in_combine=8436;
        public static final int session_des_voice=8437;
        public static final int set=8438;
        public static final int set_company_failed=8439;
        public static final int set_company_success=8440;
        public static final int set_face_id=8441;
        public static final int set_failed=8442;
        public static final int set_font_size=8443;
        public static final int set_group_picture=8444;
        public static final int set_host=8445;
        public static final int set_my_maincompany=8446;
        public static final int set_success=8447;
        public static final int set_top=8448;
        public static final int set_top_chat_session=8449;
        public static final int set_work_status_hint=8450;
        public static final int setting=8451;
        public static final int share_and_resend=8452;
        public static final int share_cancel=8453;
        public static final int share_card=8454;
        public static final int share_date_error=8455;
        public static final int share_over_limit=8456;
        public static final int share_success=8457;
        public static final int shoot=8458;
        public static final int shot_to_upload=8459;
        public static final int show_original_img=8460;
        public static final int something_went_wrong=8461;
        /**
         * string standard is 8462 and id standard is 0x0000171c (5916).
         */
        public static final int standard=8462;
        /**
         * standard_font_size (8463), _1 (8464), _3 (8465) and _5 (8466) are consecutive because
         * the suffix digits sort in character order.
         */
        public static final int standard_font_size=8463;
        public static final int standard_font_size_1=8464;
        public static final int standard_font_size_3=8465;
        public static final int standard_font_size_5=8466;
        public static final int start_download=8467;
        public static final int start_upload=8468;
        public static final int state_exception=8469;
        public static final int status_bar_notification_info_overflow=8470;
        public static final int step_enhance=8471;
        public static final int step_trim=8472;
        public static final int still_not_agree=8473;
        public static final int store_failed=8474;
        public static final int string_count=8475;
        public static final int string_notice_shortcut_cancel=8476;
        public static final int string_notice_shortcut_confirm=8477;
        public static final int string_notice_shortcut_desc=8478;
        public static final int string_notice_shortcut_title=8479;
        public static final int string_shortcut_create_failure=8480;
        public static final int submit_request=8481;
        public static final int sunday=8482;
        public static final int support_adjust_font_size=8483;
        public static final int support_multi_language_setting=8484;
        public static final int sure=8485;
        public static final int swipe_up_to_cancel_sending=8486;
        public static final int switch_login_account=8487;
        public static final int system_default_channel=8488;
        public static final int system_manager=8489;
        public static final int tab=8490;
        public static final int take_photo=8491;
        public static final int tap_to_take_photo_long_press_to_take_video=8492;
        public static final int task=8493;
        public static final int taurus=8494;
        public static final int template_percent=8495;
        public static final int test_department=8496;
        public static final int test_join_meeting_tips=8497;
        public static final int test_qrcoe=8498;
        public static final int test_set_font_size=8499;
        public static final int test_switch=8500;
        public static final int test_thread_monitor=8501;
        public static final int test_update_tips=8502;
        public static final int test_user_name=8503;
        public static final int testing_switch=8504;
        public static final int thanks_for_feedback=8505;
        public static final int thanks_for_your_feedback=8506;
        public static final int think_again=8507;
        public static final int this_month=8508;
        public static final int this_msg_not_allow_resend=8509;
        public static final int this_week=8510;
        public static final int thursday=8511;
        public static final int tips_of_new_app=8512;
        public static final int to_view_privacy_policy=8513;
        public static final int todo_reminder=8514;
        /**
         * string top is 8515 and id top is 0x0000178c (6028).
         */
        public static final int top=8515;
        public static final int top_msg=8516;
        public static final int top_msg_del_tip=8517;
        public static final int top_msg_notice=8518;
        public static final int top_msg_notice_tip=8519;
        public static final int top_msg_tip=8520;
        public static final int top_msg_update_tip=8521;
        public static final int transfer_group_owner=8522;
        public static final int try_again=8523;
        public static final int try_open_file=8524;
        public static final int tuesday=8525;
        public static final int type_convert_error=8526;
        public static final int type_error=8527;
        public static final int ucrop_error_input_data_is_absent=8528;
        public static final int ucrop_label_edit_photo=8529;
        public static final int ucrop_label_original=8530;
        public static final int ucrop_menu_crop=8531;
        public static final int ucrop_mutate_exception_hint=8532;
        /**
         * unKnow (8533) precedes unauth_request (8534) and unknown (8537) because 'K' (75) sorts
         * before 'a' (97) and 'k' (107). unKnow and unknown are two separate fields.
         */
        public static final int unKnow=8533;
        public static final int unauth_request=8534;
        public static final int unauthorized_request=8535;
        public static final int undefined_action=8536;
        public static final int unknown=8537;
        public static final int unknown_error=8538;
        public static final int unknown_withdrawn_a_message=8539;
        public static final int unlock_tip=8540;
        public static final int unlock_tip_ask=8541;
        public static final int unread=8542;
        /**
         * unread_0 (8543) precedes unread_count (8544) because '0' (48) sorts before 'c' (99).
         */
        public static final int unread_0=8543;
        public static final int unread_count=8544;
        public static final int unrecognized_page=8545;
        public static final int unsupport_jump_type=8546;
        public static final int untop=8547;
        public static final int update_at=8548;
        public static final int update_cancel=8549;
        public static final int update_company_tip=8550;
        public static final int update_contact_info_failed=8551;
        public static final int update_immediately=8552;
        public static final int update_notice=8553;
        public static final int update_retry=8554;
        public static final int updating=8555;
        public static final int upload_failed=8556;
        public static final int upload_from_phone_album=8557;
        public static final int upload_success=8558;
        public static final int upload_success_to_commit=8559;
        public static final int uploading=8560;
        public static final int upsdk_app_dl_installing=8561;
        public static final int upsdk_app_download_info_new=8562;
        public static final int upsdk_app_size=8563;
        public static final int upsdk_app_version=8564;
        public static final int upsdk_cancel=8565;
        public static final int upsdk_checking_update_prompt=8566;
        public static final int upsdk_choice_update=8567;
        public static final int upsdk_connect_server_fail_prompt_toast=8568;
        public static final int upsdk_detail=8569;
        public static final int upsdk_getting_message_fail_prompt_toast=8570;
        public static final int upsdk_install=8571;
        public static final int upsdk_no_available_network_prompt_toast=8572;
        public static final int upsdk_ota_app_name=8573;
        public static final int upsdk_ota_cancel=8574;
        public static final int upsdk_ota_force_cancel_new=8575;
        public static final int upsdk_ota_notify_updatebtn=8576;
        public static final int upsdk_ota_title=8577;
        public static final int upsdk_storage_utils=8578;
        public static final int upsdk_store_url=8579;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=8580;
        public static final int upsdk_third_app_dl_install_failed=8581;
        public static final int upsdk_third_app_dl_sure_cancel_download=8582;
        public static final int upsdk_update_check_no_new_version=8583;
        public static final int upsdk_updating=8584;
        public static final int use_case=8585;
        public static final int version_may_offline=8586;
        public static final int versionchecklib_cancel=8587;
        public static final int versionchecklib_check_new_version=8588;
        public static final int versionchecklib_confirm=8589;
        public static final int versionchecklib_download_apkname=8590;
        public static final int versionchecklib_download_fail=8591;
        public static final int versionchecklib_download_fail_retry=8592;
        public static final int versionchecklib_download_finish=8593;
        public static final int versionchecklib_download_progress=8594;
        public static final int versionchecklib_downloading=8595;
        public static final int versionchecklib_progress=8596;
        public static final int versionchecklib_retry=8597;
        public static final int versionchecklib_version_service_runing=8598;
        public static final int versionchecklib_write_permission_deny=8599;
        public static final int video=8600;
        public static final int video_call=8601;
        public static final int video_chat_des=8602;
        public static final int video_download_fail=8603;
        public static final int video_duration=8604;
        public static final int video_not_exist=8605;
        public static final int view_more=8606;
        public static final int view_more_chat=8607;
        public static final int view_more_chat_record=8608;
        public static final int view_more_contact=8609;
        public static final int view_more_group=8610;
        public static final int view_more_related_organization=8611;
        public static final int view_original_photo=8612;
        public static final int virgo=8613;
        public static final int virtual_mail_box=8614;
        public static final int voice=8615;
        public static final int voice_and_vibrate=8616;
        public static final int voice_file_is_empty=8617;
        public static final int voip_cancel_tip=8618;
        public static final int voip_connect_failed_send_tip=8619;
        public static final int voip_not_audio_permission=8620;
        public static final int voip_not_camera_permission=8621;
        public static final int voip_not_listen_tip=8622;
        public static final int voip_not_permission=8623;
        public static final int voip_other_cancel_tip=8624;
        public static final int voip_other_not_listen_tip=8625;
        public static final int voip_reject_recv_tip=8626;
        public static final int voip_time_duration=8627;
        public static final int wait_for_location=8628;
        public static final int waltzweb_app_not_found=8629;
        public static final int waltzweb_calendar_permission_error=8630;
        public static final int waltzweb_camera=8631;
        public static final int waltzweb_camera_permission_error=8632;
        public static final int waltzweb_cancel=8633;
        public static final int waltzweb_click_open=8634;
        public static final int waltzweb_coming_soon_download=8635;
        public static final int waltzweb_current_downloading_progress=8636;
        public static final int waltzweb_default_page_error=8637;
        public static final int waltzweb_download=8638;
        public static final int waltzweb_download_fail=8639;
        public static final int waltzweb_download_task_has_been_exist=8640;
        public static final int waltzweb_file_chooser=8641;
        public static final int waltzweb_file_download=8642;
        public static final int waltzweb_file_moved=8643;
        public static final int waltzweb_file_not_support=8644;
        public static final int waltzweb_gps_permission_error=8645;
        public static final int waltzweb_honeycomblow=8646;
        public static final int waltzweb_leave=8647;
        public static final int waltzweb_leave_app_and_go_other_page=8648;
        public static final int waltzweb_loading=8649;
        public static final int waltzweb_loading_pls_wait=8650;
        public static final int waltzweb_max_file_length_limit=8651;
        public static final int waltzweb_momery_error=8652;
        public static final int waltzweb_net_error_check=8653;
        public static final int waltzweb_net_error_try=8654;
        public static final int waltzweb_store_permission_error=8655;
        public static final int waltzweb_tips=8656;
        public static final int waltzweb_trickter=8657;
        public static final int we_chat=8658;
        public static final int weather_clear_group_notice=8659;
        public static final int weather_delete_emotion=8660;
        public static final int weather_forward_msg=8661;
        public static final int weather_forward_to=8662;
        public static final int weather_share_card=8663;
        public static final int weather_share_file=8664;
        public static final int weather_share_official_account=8665;
        public static final int weather_share_photo=8666;
        public static final int weather_share_video=8667;
        public static final int websocket_connect_fail=8668;
        public static final int websocket_disconnect=8669;
        public static final int wednesday=8670;
        public static final int welcome_to_use_cmuop=8671;
        public static final int whether_forward_message=8672;
        public static final int whether_msg_not_disturb=8673;
        public static final int whether_set_top=8674;
        public static final int withdraw=8675;
        public static final int withdraw_failed_for_permission=8676;
        public static final int withdraw_success=8677;
        public static final int withdrawal_a_message=8678;
        public static final int withdrawal_message_by_that=8679;
        public static final int withdrawal_message_by_the_other=8680;
        public static final int withdrawal_message_by_this=8681;
        /**
         * withrawal_a_message (8682) follows withdrawal_message_by_this (8681) because "withd"
         * sorts before "withr". It is a separate field from withdrawal_a_message (8678).
         */
        public static final int withrawal_a_message=8682;
        public static final int woman=8683;
        public static final int work_online_text_enter=8684;
        public static final int work_status_hint=8685;
        public static final int work_status_over_tips=8686;
        public static final int work_status_title=8687;
        public static final int year=8688;
        public static final int yesterday=8689;
        public static final int you=8690;
        public static final int you_have_a_new_msg=8691;
        public static final int you_have_transfer_group_owner_as=8692;
        public static final int you_transfer_group_owner_success=8693;
        public static final int your_feedback_submit_failed=8694;
        public static final int zxing_app_name=8695;
        public static final int zxing_button_ok=8696;
        public static final int zxing_msg_camera_framework_bug=8697;
        /**
         * Ends the string runs at 8698. R2.style.ActivityTranslucent is 8699, so the two kinds
         * share one sequence.
         */
        public static final int zxing_msg_default_status=8698;
  }

    /**
     * Holds one run from 6577 to 6770: 194 fields, 6577 + 193 = 6770. R2.menu starts at 7164, so
     * the two kinds are not adjacent.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item=6577;
        public static final int abc_action_bar_up_container=6578;
        public static final int abc_action_bar_view_list_nav_layout=6579;
        public static final int abc_action_menu_item_layout=6580;
        public static final int abc_action_menu_layout=6581;
        public static final int abc_action_mode_bar=6582;
        public static final int abc_action_mode_close_item_material=6583;
        public static final int abc_activity_chooser_view=6584;
        public static final int abc_activity_chooser_view_list_item=6585;
        public static final int abc_alert_dialog_button_bar_material=6586;
        public static final int abc_alert_dialog_material=6587;
        public static final int abc_alert_dialog_title_material=6588;
        public static final int abc_cascading_menu_item_layout=6589;
        public static final int abc_dialog_title_material=6590;
        public static final int abc_expanded_menu_layout=6591;
        public static final int abc_list_menu_item_checkbox=6592;
        public static final int abc_list_menu_item_icon=6593;
        public static final int abc_list_menu_item_layout=6594;
        public static final int abc_list_menu_item_radio=6595;
        public static final int abc_popup_menu_header_item_layout=6596;
        public static final int abc_popup_menu_item_layout=6597;
        public static final int abc_screen_content_include=6598;
        public static final int abc_screen_simple=6599;
        public static final int abc_screen_simple_overlay_action_mode=6600;
        public static final int abc_screen_toolbar=6601;
        public static final int abc_search_dropdown_item_icons_2line=6602;
        public static final int abc_search_view=6603;
        public static final int abc_select_dialog_material=6604;
        public static final int abc_tooltip=6605;
        /**
         * ac_scanner (6606) follows abc_tooltip (6605) because "ab" sorts before "ac".
         */
        public static final int ac_scanner=6606;
        /**
         * acitivity_confirm_friend_request (6607), activiey_dialog_update (6608) and
         * activity_about (6609) sort by the letters as written. "aci" precedes "act", and
         * "activie" precedes "activit".
         */
        public static final int acitivity_confirm_friend_request=6607;
        public static final int activiey_dialog_update=6608;
        public static final int activity_about=6609;
        public static final int activity_album=6610;
        public static final int activity_apply_msg=6611;
        public static final int activity_base_card=6612;
        public static final int activity_biometric_login=6613;
        public static final int activity_business_cards=6614;
        public static final int activity_call=6615;
        public static final int activity_calling=6616;
        public static final int activity_camera=6617;
        public static final int activity_capture=6618;
        public static final int activity_chat=6619;
        public static final int activity_chat_msg_search=6620;
        public static final int activity_collect_detail=6621;
        public static final int activity_colloct_list=6622;
        public static final int activity_contact_search=6623;
        public static final int activity_contact_second=6624;
        public static final int activity_contact_setting=6625;
        public static final int activity_custom_scanner=6626;
        public static final int activity_date_record=6627;
        public static final int activity_debug_switch=6628;
        public static final int activity_demo=6629;
        public static final int activity_download=6630;
        public static final int activity_edit_group_picture=6631;
        public static final int activity_empty=6632;
        public static final int activity_endisable_service=6633;
        public static final int activity_file=6634;
        public static final int activity_font_setting=6635;
        public static final int activity_generate_qr_code=6636;
        public static final int activity_geo_msg_info=6637;
        public static final int activity_gpvideoplayer=6638;
        public static final int activity_group_announcement=6639;
        public static final int activity_group_details=6640;
        public static final int activity_group_manager=6641;
        public static final int activity_group_manager_setting=6642;
        public static final int activity_group_members=6643;
        public static final int activity_group_message_state=6644;
        public static final int activity_group_name_modify=6645;
        public static final int activity_handle_file=6646;
        public static final int activity_help=6647;
        public static final int activity_image=6648;
        public static final int activity_image_preview_photo=6649;
        /**
         * activity_image_preview_photo (6649) and activity_image_preview_photo_cp (6650) are
         * separate layouts one apart.
         */
        public static final int activity_image_preview_photo_cp=6650;
        public static final int activity_images_preview=6651;
        public static final int activity_install=6652;
        public static final int activity_joining=6653;
        public static final int activity_json_string=6654;
        public static final int activity_log_upload=6655;
        public static final int activity_login_new=6656;
        public static final int activity_mail_head=6657;
        public static final int activity_main=6658;
        public static final int activity_meet_setting=6659;
        public static final int activity_meeting=6660;
        public static final int activity_members_record=6661;
        public static final int activity_msg_record=6662;
        public static final int activity_multi_language_set=6663;
        public static final int activity_my_company=6664;
        public static final int activity_my_group=6665;
        public static final int activity_my_qrcode=6666;
        public static final int activity_network_diagonsis=6667;
        public static final int activity_new_friend=6668;
        public static final int activity_new_msg_setting=6669;
        public static final int activity_participants=6670;
        public static final int activity_personal_picture=6671;
        public static final int activity_perview=6672;
        public static final int activity_picture_record=6673;
        public static final int activity_preview_shoot_video=6674;
        public static final int activity_pricy_web=6675;
        public static final int activity_qr_code=6676;
        public static final int activity_request_over_lay=6677;
        public static final int activity_resend=6678;
        public static final int activity_ring=6679;
        public static final int activity_screen_share=6680;
        public static final int activity_security_unlock_setting=6681;
        public static final int activity_select_location=6682;
        public static final int activity_select_members=6683;
        public static final int activity_select_new_group_master=6684;
        public static final int activity_service_account_list=6685;
        public static final int activity_service_account_setting=6686;
        public static final int activity_set_font_size=6687;
        public static final int activity_setting=6688;
        public static final int activity_single_search=6689;
        public static final int activity_sip_meet=6690;
        public static final int activity_splash=6691;
        public static final int activity_thread_info=6692;
        public static final int activity_todo_remind_time_setting=6693;
        public static final int activity_update=6694;
        public static final int activity_user_info_detail=6695;
        public static final int activity_video_record=6696;
        public static final int activity_virtual_background=6697;
        public static final int activity_work_status_setting=6698;
        public static final int album_record_item=6699;
        public static final int audio_view_container=6700;
        public static final int badnet_viewitem=6701;
        public static final int block_canary_block_row=6702;
        public static final int block_canary_display_leak=6703;
        public static final int block_canary_ref_row=6704;
        public static final int block_canary_ref_top_row=6705;
        public static final int businesscard_recyle_item=6706;
        /**
         * camera (6707) and camera_view (6708) are adjacent because the shorter name is a prefix
         * of the longer one.
         */
        public static final int camera=6707;
        public static final int camera_view=6708;
        public static final int chat_combine_content_card=6709;
        public static final int chat_combine_content_file=6710;
        public static final int chat_combine_content_img=6711;
        public static final int chat_combine_content_lightapp=6712;
        public static final int chat_combine_content_service_card=6713;
        public static final int chat_combine_content_service_resend=6714;
        public static final int chat_combine_content_text=6715;
        public static final int chat_combine_content_text_url=6716;
        public static final int chat_combine_content_video=6717;
        public static final int chat_combine_in_combine=6718;
        public static final int chat_combine_msg_record_row=6719;
        public static final int chat_combine_msg_row=6720;
        public static final int chat_file_search_recycle_item=6721;
        public static final int chat_link_search_recycle_item=6722;
        public static final int chat_msg_search_button=6723;
        public static final int chat_quote_content_recv=6724;
        public static final int chat_quote_content_send=6725;
        public static final int chat_row_content_card=6726;
        public static final int chat_row_content_file_recv=6727;
        public static final int chat_row_content_file_send=6728;
        public static final int chat_row_content_geo=6729;
        public static final int chat_row_content_img=6730;
        public static final int chat_row_content_light_app=6731;
        public static final int chat_row_content_light_app_v2=6732;
        public static final int chat_row_content_msg_withdrawal=6733;
        public static final int chat_row_content_rich_text=6734;
        public static final int chat_row_content_sys=6735;
        public static final int chat_row_content_text=6736;
        public static final int chat_row_content_voice_recv=6737;
        public static final int chat_row_content_voice_send=6738;
        public static final int chat_row_content_voip_recv=6739;
        public static final int chat_row_content_voip_send=6740;
        public static final int chat_row_recv=6741;
        public static final int chat_row_send=6742;
        public static final int chat_row_system=6743;
        public static final int chat_test_recv=6744;
        public static final int chat_test_send=6745;
        public static final int chat_text_url_viewholder=6746;
        public static final int chat_top_app_layout=6747;
        public static final int chat_video_viewholder=6748;
        public static final int chat_view_mini=6749;
        public static final int chatsearch_recycle_item=6750;
        public static final int chatsession_recycle_empty_item=6751;
        public static final int chatsession_recycle_item=6752;
        public static final int collect_file_msg_content=6753;
        public static final int collect_image_msg_content=6754;
        public static final int collect_rich_text_msg_content=6755;
        public static final int collect_text_msg_content=6756;
        public static final int collect_video_msg_content=6757;
        public static final int collect_voice_msg_content=6758;
        public static final int colloct_msg_row=6759;
        public static final int common_activity_liveness_silent=6760;
        public static final int common_silent_foot_bar=6761;
        public static final int common_silent_title_bar=6762;
        public static final int common_silent_toast_view=6763;
        public static final int contact_list_base=6764;
        public static final int contact_none_notice=6765;
        public static final int contact_recycle_item=6766;
        public static final int contactsearch_recycle_item=6767;
        public static final int content_menu_left=6768;
        public static final int create_group_selected_recycle_item=6769;
        /**
         * Ends the layout run at 6770.
         */
        public static final int cui_view_loadingdialog=6770;
    }

    /**
     * Holds 7164 to 7170. R2.plurals begins at 7171, so menu and plurals form one sequence.
     */
    public static final class menu {
        public static final int example_menu=7164;
        public static final int example_menu2=7165;
        /**
         * menu_call (7166) and uopmeet_menu_call (7169) are separate constants. The same holds for
         * menu_main (7167) and uopmeet_menu_main (7170).
         */
        public static final int menu_call=7166;
        public static final int menu_main=7167;
        public static final int ucrop_menu_activity=7168;
        public static final int uopmeet_menu_call=7169;
        public static final int uopmeet_menu_main=7170;
    }

    /**
     * Holds 7171 to 7176, between menu's 7170 and string's first value of 7177.
     */
    public static final class plurals {
        public static final int common_chat_num=7171;
        public static final int mail_select_member_failed_title=7172;
        public static final int mail_select_member_part_failed=7173;
        public static final int mail_select_member_part_success=7174;
        /**
         * plurals mail_select_member_title (7175) and string mail_select_member_title (0x00001f3b,
         * 7995) share the name but not the value.
         */
        public static final int mail_select_member_title=7175;
        /**
         * Takes 7176. R2.string.PC_online_push_off is 7177, so the run continues into string.
         */
        public static final int mtrl_badge_content_description=7176;
    }

    /**
     * Holds one hex run from 0x000015b9 (5561) to 0x000017c0 (6080): 520 fields, 5561 + 519 =
     * 6080. Many names here also exist in string, anim or attr with other numbers.
     */
    public static final class id {
        /**
         * 0x000015b9 is 5×256 + 4096 + 185 = 5561, the starting value of the id run.
         */
        public static final int network_diagonsis_first_cat_iv2 = 0x000015b9;
        public static final int network_diagonsis_first_cat_iv3 = 0x000015ba;
        public static final int network_diagonsis_first_cat_iv4 = 0x000015bb;
        public static final int network_diagonsis_first_cat_pb2 = 0x000015bc;
        public static final int network_diagonsis_first_cat_pb3 = 0x000015bd;
        public static final int network_diagonsis_first_cat_pb4 = 0x000015be;
        public static final int network_diagonsis_first_cat_rl1 = 0x000015bf;
        public static final int network_diagonsis_first_cat_rl2 = 0x000015c0;
        public static final int network_diagonsis_first_cat_rl3 = 0x000015c1;
        public static final int network_diagonsis_first_cat_rl4 = 0x000015c2;
        public static final int network_diagonsis_first_cat_tv1 = 0x000015c3;
        public static final int network_diagonsis_first_cat_tv2 = 0x000015c4;
        public static final int network_diagonsis_first_cat_tv3 = 0x000015c5;
        public static final int network_diagonsis_first_cat_tv4 = 0x000015c6;
        public static final int network_diagonsis_info = 0x000015c7;
        public static final int network_diagonsis_item_detail_tv = 0x000015c8;
        public static final int network_diagonsis_loading_tv = 0x000015c9;
        public static final int network_diagonsis_local_tv = 0x000015ca;
        public static final int network_diagonsis_mark_tv = 0x000015cb;
        public static final int network_diagonsis_pb = 0x000015cc;
        public static final int network_diagonsis_ping_tv = 0x000015cd;
        public static final int network_diagonsis_result_detail_info = 0x000015ce;
        public static final int network_diagonsis_result_tips_image = 0x000015cf;
        public static final int network_diagonsis_result_tips_iv = 0x000015d0;
        public static final int network_diagonsis_result_tips_rl = 0x000015d1;
        public static final int network_diagonsis_result_tips_time_tv = 0x000015d2;
        public static final int network_diagonsis_result_tips_tv = 0x000015d3;
        public static final int network_diagonsis_state_tv = 0x000015d4;
        /**
         * id network_error_tip is 0x000015d5 (5589), unrelated to string network_error_tip (8156).
         */
        public static final int network_error_tip = 0x000015d5;
        public static final int network_network_access_tv = 0x000015d6;
        public static final int network_network_child_item_tv = 0x000015d7;
        public static final int network_network_child_item_value_tv = 0x000015d8;
        public static final int never = 0x000015d9;
        public static final int next_page_bt = 0x000015da;
        public static final int nick_name_tv = 0x000015db;
        public static final int no_data_tv = 0x000015dc;
        public static final int none = 0x000015dd;
        /**
         * id normal is 0x000015de (5598). string normal is 8200.
         */
        public static final int normal = 0x000015de;
        public static final int not_support_msg = 0x000015df;
        public static final int notice_content = 0x000015e0;
        public static final int notice_contentview_id = 0x000015e1;
        public static final int notice_icon = 0x000015e2;
        public static final int notice_tip = 0x000015e3;
        public static final int notification_background = 0x000015e4;
        public static final int notification_main_column = 0x000015e5;
        public static final int notification_main_column_container = 0x000015e6;
        public static final int november = 0x000015e7;
        public static final int ocr_scan_line = 0x000015e8;
        public static final int ocr_scan_rel = 0x000015e9;
        public static final int october = 0x000015ea;
        /**
         * id off is 0x000015eb (5611) and id on is 0x000015ed (5613). The string fields of the
         * same names are 8230 and 8235.
         */
        public static final int off = 0x000015eb;
        public static final int ok_bt = 0x000015ec;
        public static final int on = 0x000015ed;
        public static final int outline = 0x000015ee;
        public static final int outward = 0x000015ef;
        public static final int ovc_page_title = 0x000015f0;
        public static final int overlay_silent = 0x000015f1;
        public static final int packed = 0x000015f2;
        public static final int panel_root = 0x000015f3;
        public static final int parallax = 0x000015f4;
        public static final int parent = 0x000015f5;
        public static final int parentPanel = 0x000015f6;
        public static final int parentRelative = 0x000015f7;
        public static final int parent_matrix = 0x000015f8;
        public static final int part_saying_tv = 0x000015f9;
        public static final int password_et = 0x000015fa;
        public static final int password_toggle = 0x000015fb;
        public static final int path = 0x000015fc;
        public static final int pathRelative = 0x000015fd;
        /**
         * pb (0x000015fe, 5630) and pbLoad (0x000015ff, 5631) come before pb_convert_text
         * (0x00001600, 5632) because 'L' sorts before '_'. The hex carry is still a step of one.
         */
        public static final int pb = 0x000015fe;
        public static final int pbLoad = 0x000015ff;
        public static final int pb_convert_text = 0x00001600;
        public static final int pb_img_loading = 0x00001601;
        public static final int pb_init = 0x00001602;
        public static final int pb_notice = 0x00001603;
        public static final int pb_pre_send = 0x00001604;
        public static final int pb_progress = 0x00001605;
        public static final int pb_sending = 0x00001606;
        public static final int percent = 0x00001607;
        public static final int photoView = 0x00001608;
        public static final int photo_view = 0x00001609;
        public static final int pin = 0x0000160a;
        public static final int play_animation = 0x0000160b;
        public static final int play_video_img = 0x0000160c;
        public static final int po_progress = 0x0000160d;
        public static final int popLayoutId = 0x0000160e;
        public static final int pop_cancel_tv = 0x0000160f;
        public static final int pop_exit_tv = 0x00001610;
        public static final int pop_finish_tv = 0x00001611;
        public static final int pop_record_audio = 0x00001612;
        public static final int pop_record_cancel = 0x00001613;
        public static final int pop_record_video = 0x00001614;
        public static final int pop_root = 0x00001615;
        public static final int pop_share_tv = 0x00001616;
        public static final int pop_virtual_bg_tv = 0x00001617;
        public static final int popupBgView = 0x00001618;
        public static final int popup_avatar = 0x00001619;
        public static final int popup_invite_tv = 0x0000161a;
        public static final int popup_name = 0x0000161b;
        public static final int popup_separation = 0x0000161c;
        public static final int portrait_img = 0x0000161d;
        public static final int position = 0x0000161e;
        public static final int positive = 0x0000161f;
        public static final int postLayout = 0x00001620;
        public static final int preview_img = 0x00001621;
        public static final int preview_root = 0x00001622;
        public static final int preview_tv = 0x00001623;
        /**
         * progress (5668), progressBar (5669), progressImg (5670), progressText (5671) and
         * progress_circular (5672) show that capitals sort before '_', so the camel-case names
         * come first.
         */
        public static final int progress = 0x00001624;
        public static final int progressBar = 0x00001625;
        public static final int progressImg = 0x00001626;
        public static final int progressText = 0x00001627;
        public static final int progress_circular = 0x00001628;
        public static final int progress_horizontal = 0x00001629;
        public static final int progress_time_tv = 0x0000162a;
        public static final int progress_time_tv_left = 0x0000162b;
        public static final int progressbar_loading = 0x0000162c;
        public static final int pushPrograssBar = 0x0000162d;
        public static final int push_big_bigtext_defaultView = 0x0000162e;
        public static final int push_big_bigview_defaultView = 0x0000162f;
        public static final int push_big_defaultView = 0x00001630;
        public static final int push_big_notification = 0x00001631;
        public static final int push_big_notification_content = 0x00001632;
        public static final int push_big_notification_date = 0x00001633;
        public static final int push_big_notification_icon = 0x00001634;
        public static final int push_big_notification_icon2 = 0x00001635;
        public static final int push_big_notification_title = 0x00001636;
        public static final int push_big_pic_default_Content = 0x00001637;
        public static final int push_big_text_notification_area = 0x00001638;
        public static final int push_notification_banner_icon = 0x00001639;
        public static final int push_notification_banner_img = 0x0000163a;
        public static final int push_notification_banner_layout = 0x0000163b;
        public static final int push_notification_big_icon = 0x0000163c;
        public static final int push_notification_content = 0x0000163d;
        public static final int push_notification_content_one_line = 0x0000163e;
        public static final int push_notification_date = 0x0000163f;
        public static final int push_notification_dot = 0x00001640;
        public static final int push_notification_fb_content = 0x00001641;
        public static final int push_notification_fb_content_no_like1 = 0x00001642;
        public static final int push_notification_fb_content_no_like2 = 0x00001643;
        public static final int push_notification_fb_content_no_like3 = 0x00001644;
        public static final int push_notification_fb_content_no_like4 = 0x00001645;
        public static final int push_notification_for_bottom_margin = 0x00001646;
        public static final int push_notification_header_expand = 0x00001647;
        public static final int push_notification_header_neg_fb = 0x00001648;
        public static final int push_notification_layout_lefttop = 0x00001649;
        public static final int push_notification_layout_time = 0x0000164a;
        public static final int push_notification_main_layout = 0x0000164b;
        public static final int push_notification_null = 0x0000164c;
        public static final int push_notification_small_icon = 0x0000164d;
        public static final int push_notification_style_1 = 0x0000164e;
        public static final int push_notification_style_1_banner_icon = 0x0000164f;
        public static final int push_notification_style_1_big_icon = 0x00001650;
        public static final int push_notification_style_1_content = 0x00001651;
        public static final int push_notification_style_1_date = 0x00001652;
        public static final int push_notification_style_1_main_layout = 0x00001653;
        public static final int push_notification_style_1_title = 0x00001654;
        public static final int push_notification_style_default = 0x00001655;
        public static final int push_notification_sub_title = 0x00001656;
        public static final int push_notification_title = 0x00001657;
        public static final int push_pure_bigview_banner = 0x00001658;
        public static final int push_pure_bigview_expanded = 0x00001659;
        public static final int push_pure_close = 0x0000165a;
        public static final int push_root_view = 0x0000165b;
        public static final int pw_progress = 0x0000165c;
        public static final int qr_code_close = 0x0000165d;
        public static final int qr_status_view = 0x0000165e;
        public static final int quickSideBarTipsView = 0x0000165f;
        public static final int quickSideBarView = 0x00001660;
        public static final int quote_card = 0x00001661;
        public static final int quote_content_warp = 0x00001662;
        public static final int quote_del = 0x00001663;
        public static final int quote_file = 0x00001664;
        public static final int quote_img = 0x00001665;
        public static final int quote_video = 0x00001666;
        public static final int radio = 0x00001667;
        public static final int rb_doodle = 0x00001668;
        public static final int rb_mosaic = 0x00001669;
        public static final int rc_managers = 0x0000166a;
        public static final int read_container_rl = 0x0000166b;
        public static final int rectangles = 0x0000166c;
        public static final int recycle_status = 0x0000166d;
        public static final int recycler_view = 0x0000166e;
        public static final int recyclerview = 0x0000166f;
        public static final int reload_tv = 0x00001670;
        public static final int remove_meet_tv = 0x00001671;
        public static final int restart = 0x00001672;
        public static final int restart_network_diagonsis = 0x00001673;
        public static final int restart_network_diagonsis_ll = 0x00001674;
        public static final int retry_tv = 0x00001675;
        public static final int reverse = 0x00001676;
        public static final int reverseSawtooth = 0x00001677;
        public static final int rg_modes = 0x00001678;
        public static final int right = 0x00001679;
        public static final int rightToLeft = 0x0000167a;
        public static final int right_icon = 0x0000167b;
        public static final int right_side = 0x0000167c;
        public static final int right_ver_line = 0x0000167d;
        public static final int rlRichpushTitleBar = 0x0000167e;
        /**
         * rl_Container (0x0000167f, 5759) precedes rl_add_image (0x00001680, 5760) because 'C'
         * (67) sorts before 'a' (97).
         */
        public static final int rl_Container = 0x0000167f;
        public static final int rl_add_image = 0x00001680;
        public static final int rl_chat_meet = 0x00001681;
        public static final int rl_contactsearch = 0x00001682;
        public static final int rl_content = 0x00001683;
        public static final int rl_custom_card_layout = 0x00001684;
        public static final int rl_empty = 0x00001685;
        public static final int rl_finger_print = 0x00001686;
        public static final int rl_group_manager = 0x00001687;
        public static final int rl_groupname = 0x00001688;
        public static final int rl_guide = 0x00001689;
        public static final int rl_head = 0x0000168a;
        public static final int rl_icon = 0x0000168b;
        public static final int rl_img_loading = 0x0000168c;
        public static final int rl_item = 0x0000168d;
        public static final int rl_light_app_Container = 0x0000168e;
        public static final int rl_load_more = 0x0000168f;
        public static final int rl_mask = 0x00001690;
        public static final int rl_message_begin = 0x00001691;
        public static final int rl_message_no = 0x00001692;
        public static final int rl_msg_content = 0x00001693;
        public static final int rl_msgcontent = 0x00001694;
        public static final int rl_mydetails = 0x00001695;
        public static final int rl_new_friend = 0x00001696;
        public static final int rl_othernetdetails = 0x00001697;
        public static final int rl_pc_online_notify = 0x00001698;
        public static final int rl_person_info = 0x00001699;
        public static final int rl_pic = 0x0000169a;
        public static final int rl_portrait = 0x0000169b;
        public static final int rl_quote_container = 0x0000169c;
        public static final int rl_receive_pw_bg = 0x0000169d;
        public static final int rl_recomd_to_colleague = 0x0000169e;
        public static final int rl_record_item = 0x0000169f;
        public static final int rl_record_share = 0x000016a0;
        public static final int rl_remind_setting = 0x000016a1;
        public static final int rl_rootview = 0x000016a2;
        public static final int rl_screen_share = 0x000016a3;
        public static final int rl_trim = 0x000016a4;
        public static final int rl_video = 0x000016a5;
        public static final int rl_voip_content = 0x000016a6;
        public static final int rl_work_status = 0x000016a7;
        public static final int room_id_tv = 0x000016a8;
        /**
         * root (5801), rootView (5802), root_scroll (5803) and root_view (5804) are four separate
         * ids. rootView and root_view differ only by case and underscore.
         */
        public static final int root = 0x000016a9;
        public static final int rootView = 0x000016aa;
        public static final int root_scroll = 0x000016ab;
        public static final int root_view = 0x000016ac;
        /**
         * id rotate is 0x000016ad (5805) and anim rotate is 60.
         */
        public static final int rotate = 0x000016ad;
        public static final int rotate_image_tv = 0x000016ae;
        public static final int rotate_scroll_wheel = 0x000016af;
        public static final int rounded = 0x000016b0;
        public static final int row_index_key = 0x000016b1;
        public static final int rv_action_bar = 0x000016b2;
        public static final int rv_album = 0x000016b3;
        public static final int rv_cards = 0x000016b4;
        public static final int rv_chatsessions = 0x000016b5;
        public static final int rv_collect_list = 0x000016b6;
        public static final int rv_grid_video = 0x000016b7;
        public static final int rv_group_list = 0x000016b8;
        public static final int rv_grouplist = 0x000016b9;
        public static final int rv_list = 0x000016ba;
        public static final int rv_member_read_state_list = 0x000016bb;
        public static final int rv_memberslist = 0x000016bc;
        public static final int rv_my_company = 0x000016bd;
        public static final int rv_net_err = 0x000016be;
        public static final int rv_participants = 0x000016bf;
        public static final int rv_record = 0x000016c0;
        public static final int rv_search_by_member = 0x000016c1;
        public static final int rv_searchrs = 0x000016c2;
        public static final int rv_selected = 0x000016c3;
        public static final int rv_share_item_list = 0x000016c4;
        public static final int rv_switch = 0x000016c5;
        public static final int save_image_matrix = 0x000016c6;
        public static final int save_non_transition_alpha = 0x000016c7;
        public static final int save_overlay_view = 0x000016c8;
        public static final int save_scale_type = 0x000016c9;
        public static final int sawtooth = 0x000016ca;
        public static final int scale = 0x000016cb;
        public static final int scale_scroll_wheel = 0x000016cc;
        public static final int scan_tv = 0x000016cd;
        public static final int screen = 0x000016ce;
        public static final int scrollIndicatorDown = 0x000016cf;
        public static final int scrollIndicatorUp = 0x000016d0;
        public static final int scrollView = 0x000016d1;
        public static final int scroll_layout = 0x000016d2;
        public static final int scrollable = 0x000016d3;
        public static final int sd_main = 0x000016d4;
        /**
         * search_File (0x000016d5, 5845) precedes search_badge (5846) because 'F' (70) sorts
         * before 'b' (98).
         */
        public static final int search_File = 0x000016d5;
        public static final int search_badge = 0x000016d6;
        public static final int search_bar = 0x000016d7;
        public static final int search_button = 0x000016d8;
        public static final int search_close_btn = 0x000016d9;
        public static final int search_data = 0x000016da;
        public static final int search_edit_frame = 0x000016db;
        public static final int search_go_btn = 0x000016dc;
        public static final int search_link = 0x000016dd;
        public static final int search_mag_icon = 0x000016de;
        public static final int search_members = 0x000016df;
        public static final int search_more_text = 0x000016e0;
        public static final int search_more_tip = 0x000016e1;
        public static final int search_picture = 0x000016e2;
        public static final int search_plate = 0x000016e3;
        public static final int search_src_text = 0x000016e4;
        public static final int search_voice_btn = 0x000016e5;
        public static final int select_dialog_listview = 0x000016e6;
        public static final int select_location_cancel_tv = 0x000016e7;
        public static final int select_location_center_iv = 0x000016e8;
        public static final int select_location_iv = 0x000016e9;
        public static final int select_location_ll = 0x000016ea;
        public static final int select_location_mv = 0x000016eb;
        public static final int select_location_root = 0x000016ec;
        public static final int select_location_rv = 0x000016ed;
        public static final int select_location_search = 0x000016ee;
        public static final int select_location_send_tv = 0x000016ef;
        public static final int select_location_v = 0x000016f0;
        public static final int select_search_iv = 0x000016f1;
        /**
         * id selected is 0x000016f2 (5874), while string selected is 8406.
         */
        public static final int selected = 0x000016f2;
        public static final int selection_type = 0x000016f3;
        public static final int send_meet_card_tv = 0x000016f4;
        public static final int send_voice_btn = 0x000016f5;
        public static final int september = 0x000016f6;
        public static final int service_account_fl = 0x000016f7;
        public static final int service_card_title = 0x000016f8;
        public static final int set_host_tv = 0x000016f9;
        public static final int share_cancel = 0x000016fa;
        public static final int share_item = 0x000016fb;
        public static final int shoot_bt_view = 0x000016fc;
        public static final int shoot_view_container = 0x000016fd;
        public static final int shortcut = 0x000016fe;
        public static final int show = 0x000016ff;
        public static final int showCustom = 0x00001700;
        public static final int showHome = 0x00001701;
        public static final int showTitle = 0x00001702;
        public static final int sin = 0x00001703;
        public static final int size = 0x00001704;
        public static final int size_layout = 0x00001705;
        public static final int slide = 0x00001706;
        public static final int smallLabel = 0x00001707;
        public static final int small_texture_view_layout = 0x00001708;
        public static final int small_video_view_container = 0x00001709;
        public static final int small_video_view_dock = 0x0000170a;
        public static final int snackbar_action = 0x0000170b;
        public static final int snackbar_text = 0x0000170c;
        public static final int software = 0x0000170d;
        public static final int sp_enhance_mode = 0x0000170e;
        public static final int spacer = 0x0000170f;
        public static final int special_effects_controller_view_tag = 0x00001710;
        public static final int spline = 0x00001711;
        public static final int split_action_bar = 0x00001712;
        public static final int split_line_group_space = 0x00001713;
        public static final int spread = 0x00001714;
        public static final int spread_inside = 0x00001715;
        public static final int square = 0x00001716;
        public static final int sr_activity_resend_selected = 0x00001717;
        public static final int sr_my_group_selected = 0x00001718;
        public static final int src_atop = 0x00001719;
        public static final int src_in = 0x0000171a;
        public static final int src_over = 0x0000171b;
        /**
         * id standard is 0x0000171c (5916), while string standard is 8462.
         */
        public static final int standard = 0x0000171c;
        public static final int standard_font_size_cb = 0x0000171d;
        public static final int standard_tag_text_tv = 0x0000171e;
        public static final int start = 0x0000171f;
        public static final int startHorizontal = 0x00001720;
        public static final int startToEnd = 0x00001721;
        public static final int startVertical = 0x00001722;
        public static final int start_btn = 0x00001723;
        public static final int start_network_diagonsis = 0x00001724;
        public static final int start_upload = 0x00001725;
        public static final int state_aspect_ratio = 0x00001726;
        public static final int state_rotate = 0x00001727;
        public static final int state_scale = 0x00001728;
        public static final int staticLayout = 0x00001729;
        public static final int staticPostLayout = 0x0000172a;
        public static final int status_bar_latest_event_content = 0x0000172b;
        public static final int statusbarutil_fake_status_bar_view = 0x0000172c;
        public static final int statusbarutil_translucent_view = 0x0000172d;
        public static final int stop = 0x0000172e;
        public static final int stop_record_cancel = 0x0000172f;
        public static final int stop_record_confirm = 0x00001730;
        public static final int stretch = 0x00001731;
        public static final int stub_splash = 0x00001732;
        public static final int subTree = 0x00001733;
        public static final int sub_image = 0x00001734;
        public static final int sub_text = 0x00001735;
        public static final int subject_container_ll = 0x00001736;
        public static final int subject_tv = 0x00001737;
        public static final int submenuarrow = 0x00001738;
        public static final int submit_area = 0x00001739;
        public static final int surface_view = 0x0000173a;
        public static final int surfaceviewrender = 0x0000173b;
        public static final int switch_speaker_id = 0x0000173c;
        public static final int tabMode = 0x0000173d;
        public static final int tab_container_ll = 0x0000173e;
        public static final int tab_content_cl = 0x0000173f;
        public static final int tab_content_wrapper = 0x00001740;
        public static final int tab_ico_iv = 0x00001741;
        public static final int tab_ico_tag = 0x00001742;
        public static final int tab_name_tv = 0x00001743;
        public static final int tabs = 0x00001744;
        public static final int tag_accessibility_actions = 0x00001745;
        public static final int tag_accessibility_clickable_spans = 0x00001746;
        public static final int tag_accessibility_heading = 0x00001747;
        public static final int tag_accessibility_pane_title = 0x00001748;
        public static final int tag_on_apply_window_listener = 0x00001749;
        public static final int tag_on_receive_content_listener = 0x0000174a;
        public static final int tag_on_receive_content_mime_types = 0x0000174b;
        public static final int tag_screen_reader_focusable = 0x0000174c;
        public static final int tag_state_description = 0x0000174d;
        public static final int tag_text_tv = 0x0000174e;
        public static final int tag_transition_group = 0x0000174f;
        public static final int tag_unhandled_key_event_manager = 0x00001750;
        public static final int tag_unhandled_key_listeners = 0x00001751;
        public static final int tag_window_insets_animation_callback = 0x00001752;
        public static final int take_photo_id = 0x00001753;
        public static final int take_photo_layout = 0x00001754;
        public static final int tb_bg = 0x00001755;
        public static final int tb_chat_search = 0x00001756;
        public static final int tb_hide = 0x00001757;
        public static final int tb_main = 0x00001758;
        public static final int tb_user = 0x00001759;
        public static final int tbv_contact_second = 0x0000175a;
        public static final int tbv_my_company = 0x0000175b;
        public static final int tbv_new_friend = 0x0000175c;
        public static final int tbv_service_account_list = 0x0000175d;
        public static final int test_checkbox_android_button_tint = 0x0000175e;
        public static final int test_checkbox_app_button_tint = 0x0000175f;
        public static final int test_cpi = 0x00001760;
        public static final int test_radiobutton_android_button_tint = 0x00001761;
        public static final int test_radiobutton_app_button_tint = 0x00001762;
        public static final int test_tv = 0x00001763;
        public static final int text = 0x00001764;
        public static final int text2 = 0x00001765;
        public static final int textSpacerNoButtons = 0x00001766;
        public static final int textSpacerNoTitle = 0x00001767;
        public static final int text_cancel = 0x00001768;
        public static final int text_confirm = 0x00001769;
        public static final int text_input_end_icon = 0x0000176a;
        public static final int text_input_error_icon = 0x0000176b;
        public static final int text_input_password_toggle = 0x0000176c;
        public static final int text_input_start_icon = 0x0000176d;
        public static final int text_view_rotate = 0x0000176e;
        public static final int text_view_scale = 0x0000176f;
        public static final int textinput_counter = 0x00001770;
        public static final int textinput_error = 0x00001771;
        public static final int textinput_helper_text = 0x00001772;
        public static final int textinput_placeholder = 0x00001773;
        public static final int textinput_prefix_text = 0x00001774;
        public static final int textinput_suffix_text = 0x00001775;
        public static final int texture_view = 0x00001776;
        public static final int texture_view_layout = 0x00001777;
        public static final int textview = 0x00001778;
        public static final int third_app_dl_progress_text = 0x00001779;
        public static final int third_app_dl_progressbar = 0x0000177a;
        public static final int third_app_warn_text = 0x0000177b;
        public static final int thumbnail_img = 0x0000177c;
        public static final int time = 0x0000177d;
        public static final int time_tv = 0x0000177e;
        public static final int tip = 0x0000177f;
        public static final int tip_tv = 0x00001780;
        public static final int tip_view = 0x00001781;
        public static final int tips = 0x00001782;
        /**
         * id title is 0x00001783, which is 5888 + 131 = 6019. attr title is 1364.
         */
        public static final int title = 0x00001783;
        public static final int titleDividerNoCustom = 0x00001784;
        public static final int title_container_cl = 0x00001785;
        public static final int title_template = 0x00001786;
        public static final int title_tv = 0x00001787;
        public static final int tl_roletype = 0x00001788;
        public static final int toast_tv = 0x00001789;
        public static final int toolbar = 0x0000178a;
        public static final int toolbar_title = 0x0000178b;
        /**
         * id top is 0x0000178c (6028), while string top is 8515.
         */
        public static final int top = 0x0000178c;
        public static final int topBar = 0x0000178d;
        public static final int topPanel = 0x0000178e;
        public static final int top_about = 0x0000178f;
        public static final int top_apply_msg = 0x00001790;
        public static final int top_bar = 0x00001791;
        public static final int top_bar_language_setting = 0x00001792;
        public static final int top_collect = 0x00001793;
        public static final int top_contacts_setting = 0x00001794;
        public static final int top_detail = 0x00001795;
        public static final int top_file = 0x00001796;
        public static final int top_font_setting = 0x00001797;
        public static final int top_group_manager = 0x00001798;
        public static final int top_group_manager_setting = 0x00001799;
        public static final int top_group_members = 0x0000179a;
        public static final int top_group_name_modify = 0x0000179b;
        public static final int top_group_notice = 0x0000179c;
        public static final int top_group_setting = 0x0000179d;
        public static final int top_layout = 0x0000179e;
        public static final int top_log_upload = 0x0000179f;
        public static final int top_main = 0x000017a0;
        public static final int top_message_state = 0x000017a1;
        public static final int top_mine_card = 0x000017a2;
        public static final int top_msg_content = 0x000017a3;
        public static final int top_msg_tip = 0x000017a4;
        public static final int top_my_group = 0x000017a5;
        public static final int top_network_diagonsis = 0x000017a6;
        public static final int top_new_group_master = 0x000017a7;
        public static final int top_new_msg_setting = 0x000017a8;
        public static final int top_resend = 0x000017a9;
        public static final int top_security_unlock_setting = 0x000017aa;
        public static final int top_setting = 0x000017ab;
        public static final int top_setting_iv = 0x000017ac;
        public static final int top_work_status_setting = 0x000017ad;
        public static final int touch_outside = 0x000017ae;
        public static final int tp_error_page = 0x000017af;
        public static final int transition_current_scene = 0x000017b0;
        public static final int transition_layout_save = 0x000017b1;
        public static final int transition_position = 0x000017b2;
        public static final int transition_scene_layoutid_cache = 0x000017b3;
        public static final int transition_transform = 0x000017b4;
        public static final int triangle = 0x000017b5;
        public static final int tvLoadText = 0x000017b6;
        public static final int tvRichpushTitle = 0x000017b7;
        public static final int tvRight = 0x000017b8;
        public static final int tvTip = 0x000017b9;
        public static final int tvTitleName = 0x000017ba;
        public static final int tvWithoutActivityDialogCancel = 0x000017bb;
        public static final int tvWithoutActivityDialogConfirm = 0x000017bc;
        public static final int tvWithoutActivityDialogContent = 0x000017bd;
        public static final int tvWithoutActivityDialogDivider = 0x000017be;
        public static final int tvWithoutActivityDialogTitle = 0x000017bf;
        /**
         * Ends the id run at 0x000017c0, which is 5888 + 192 = 6080.
         */
        public static final int tv_Progress = 0x000017c0;
    }

    /**
     * Holds two runs, 82 to 158 and 1138 to 1517, and the sp_ fields belong to this class because
     * they come before its closing brace. The first value continues from array's 81, and the last
     * is one below R2.bool's 1518.
     */
    public static final class attr {
        /**
         * WheelStyle (82) precedes action (83) because 'W' (87) sorts before 'a' (97).
         */
        public static final int WheelStyle=82;
        public static final int action=83;
        public static final int actionBarDivider=84;
        public static final int actionBarItemBackground=85;
        public static final int actionBarPopupTheme=86;
        public static final int actionBarSize=87;
        public static final int actionBarSplitStyle=88;
        public static final int actionBarStyle=89;
        public static final int actionBarTabBarStyle=90;
        public static final int actionBarTabStyle=91;
        public static final int actionBarTabTextStyle=92;
        public static final int actionBarTheme=93;
        public static final int actionBarWidgetTheme=94;
        public static final int actionButtonStyle=95;
        public static final int actionDropDownStyle=96;
        public static final int actionLayout=97;
        public static final int actionMenuTextAppearance=98;
        public static final int actionMenuTextColor=99;
        public static final int actionModeBackground=100;
        public static final int actionModeCloseButtonStyle=101;
        public static final int actionModeCloseContentDescription=102;
        public static final int actionModeCloseDrawable=103;
        public static final int actionModeCopyDrawable=104;
        public static final int actionModeCutDrawable=105;
        public static final int actionModeFindDrawable=106;
        public static final int actionModePasteDrawable=107;
        public static final int actionModePopupWindowStyle=108;
        public static final int actionModeSelectAllDrawable=109;
        public static final int actionModeShareDrawable=110;
        public static final int actionModeSplitBackground=111;
        public static final int actionModeStyle=112;
        public static final int actionModeTheme=113;
        public static final int actionModeWebSearchDrawable=114;
        public static final int actionOverflowButtonStyle=115;
        public static final int actionOverflowMenuStyle=116;
        public static final int actionProviderClass=117;
        public static final int actionTextColorAlpha=118;
        public static final int actionViewClass=119;
        public static final int activityChooserViewStyle=120;
        public static final int alertDialogButtonGroupStyle=121;
        public static final int alertDialogCenterButtons=122;
        public static final int alertDialogStyle=123;
        public static final int alertDialogTheme=124;
        public static final int allowStacking=125;
        /**
         * attr alpha is 126, ColorStateListItem_alpha is 10310 and
         * ColorStateListItem_android_alpha is 10311.
         */
        public static final int alpha=126;
        public static final int alphabeticModifiers=127;
        public static final int altSrc=128;
        public static final int angle=129;
        public static final int animate_relativeTo=130;
        public static final int animationDuration=131;
        public static final int animationMode=132;
        public static final int appBarLayoutStyle=133;
        public static final int applyMotionScene=134;
        public static final int arcMode=135;
        public static final int argType=136;
        public static final int arrowHeadLength=137;
        public static final int arrowHeight=138;
        public static final int arrowLocation=139;
        public static final int arrowPointColor=140;
        public static final int arrowPointRadius=141;
        public static final int arrowPosition=142;
        public static final int arrowShaftLength=143;
        public static final int arrowWidth=144;
        public static final int attributeName=145;
        public static final int autoCompleteTextViewStyle=146;
        public static final int autoSizeMaxTextSize=147;
        public static final int autoSizeMinTextSize=148;
        public static final int autoSizePresetSizes=149;
        public static final int autoSizeStepGranularity=150;
        public static final int autoSizeTextType=151;
        public static final int autoTransition=152;
        public static final int back_btn_text=153;
        public static final int back_title_size=154;
        public static final int background=155;
        public static final int backgroundColor=156;
        public static final int backgroundInsetBottom=157;
        /**
         * Ends the first attr run at 158: 77 fields, 82 + 76 = 158. The next declared field is
         * 1138.
         */
        public static final int backgroundInsetEnd=158;

    /**
     * Resumes attr at 1138 and runs one by one to zxing_viewfinder_mask at 1517: 380 fields, 1138
     * + 379 = 1517.
     */
    public static final int sp_15=1138;

    public static final int sp_16=1139;

    public static final int sp_17=1140;

    public static final int sp_18=1141;

    public static final int sp_19=1142;

    public static final int sp_20=1143;

    public static final int sp_21=1144;

    public static final int sp_22=1145;

    public static final int sp_23=1146;

    public static final int sp_24=1147;

    public static final int sp_25=1148;

    public static final int sp_26=1149;

    public static final int sp_27=1150;

    public static final int sp_28=1151;

    public static final int sp_29=1152;

    public static final int sp_30=1153;

    public static final int sp_31=1154;

    public static final int sp_32=1155;

    public static final int sp_33=1156;

    public static final int sp_34=1157;

    public static final int sp_35=1158;

    public static final int sp_36=1159;

    public static final int sp_37=1160;

    public static final int sp_38=1161;

    public static final int sp_39=1162;

    /**
     * sp_8 is 1163, one above sp_39 (1162). Names compare character by character, and '3' (51)
     * sorts before '8' (56). The number in the name cannot be used to compute the field's value.
     */
    public static final int sp_8=1163;

    public static final int sp_9=1164;

    /**
     * sp_chatsession_msg_text (1165) follows sp_9 (1164) because '9' (57) sorts before 'c' (99).
     */
    public static final int sp_chatsession_msg_text=1165;

    public static final int sp_circle_text_image_textsize=1166;

    public static final int sp_convert_complete_tv=1167;

    public static final int sp_dialog_button=1168;

    public static final int sp_dialog_desc=1169;

    public static final int sp_dialog_title=1170;

    public static final int sp_file_detail_file_name=1171;

    public static final int sp_file_detail_file_size=1172;

    public static final int sp_file_holder_fileName=1173;

    public static final int sp_file_holder_filesize=1174;

    public static final int sp_forward_text=1175;

    public static final int sp_group_manager_member_item_name=1176;

    public static final int sp_light_app_viewholder_des=1177;

    public static final int sp_msg_pop_item_text=1178;

    public static final int sp_msg_read=1179;

    public static final int sp_msg_search_classify=1180;

    public static final int sp_msg_search_result_flie_sender=1181;

    public static final int sp_msg_search_result_link_title=1182;

    public static final int sp_msg_search_tip=1183;

    public static final int sp_my_company_company=1184;

    public static final int sp_my_company_tip=1185;

    public static final int sp_my_main_company_tip=1186;

    public static final int sp_new_msg_notify_desc=1187;

    public static final int sp_new_msg_notify_title=1188;

    public static final int sp_pc_login_text=1189;

    public static final int sp_personal_name=1190;

    public static final int sp_personal_portrait=1191;

    public static final int sp_personal_portrait_textsize=1192;

    public static final int sp_personal_value=1193;

    public static final int sp_service_account_desc=1194;

    public static final int sp_service_account_detail_desc=1195;

    public static final int sp_service_account_detail_name=1196;

    public static final int sp_service_account_detail_opera_desc=1197;

    public static final int sp_service_account_detail_opera_title=1198;

    public static final int sp_toast=1199;

    /**
     * spacing (1200) follows sp_toast (1199) because "sp_" sorts before "spa" ('_' is 95, 'a' is
     * 97).
     */
    public static final int spacing=1200;

    public static final int spanCount=1201;

    public static final int spinBars=1202;

    public static final int spinnerDropDownItemStyle=1203;

    public static final int spinnerStyle=1204;

    public static final int splitTrack=1205;

    public static final int srcCompat=1206;

    public static final int stackFromEnd=1207;

    public static final int staggered=1208;

    public static final int standerSize=1209;

    public static final int startDestination=1210;

    public static final int startFillColor=1211;

    public static final int startIconCheckable=1212;

    public static final int startIconContentDescription=1213;

    public static final int startIconDrawable=1214;

    public static final int startIconTint=1215;

    public static final int startIconTintMode=1216;

    public static final int state_above_anchor=1217;

    public static final int state_bttont_round=1218;

    public static final int state_collapsed=1219;

    public static final int state_collapsible=1220;

    public static final int state_dragged=1221;

    public static final int state_first=1222;

    public static final int state_last=1223;

    public static final int state_liftable=1224;

    public static final int state_lifted=1225;

    public static final int statusBarBackground=1226;

    public static final int statusBarForeground=1227;

    public static final int statusBarScrim=1228;

    public static final int strokeColor=1229;

    public static final int strokeDashGap=1230;

    public static final int strokeDashWidth=1231;

    /**
     * attr strokeWidth is 1232, while ShapeableImageView_strokeWidth is 11379 and
     * CirclePageIndicator_strokeWidth is 10264.
     */
    public static final int strokeWidth=1232;

    public static final int subMenuArrow=1233;

    public static final int subheaderColor=1234;

    public static final int subheaderInsetEnd=1235;

    public static final int subheaderInsetStart=1236;

    public static final int subheaderTextAppearance=1237;

    public static final int submitBackground=1238;

    public static final int subtitle=1239;

    public static final int subtitleCentered=1240;

    public static final int subtitleTextAppearance=1241;

    public static final int subtitleTextColor=1242;

    public static final int subtitleTextStyle=1243;

    public static final int suffixText=1244;

    public static final int suffixTextAppearance=1245;

    public static final int suffixTextColor=1246;

    public static final int suggestionRowLayout=1247;

    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor=1248;

    public static final int switchMinWidth=1249;

    public static final int switchPadding=1250;

    public static final int switchStyle=1251;

    public static final int switchTextAppearance=1252;

    public static final int tabBackground=1253;

    public static final int tabContentStart=1254;

    public static final int tabGravity=1255;

    public static final int tabIconTint=1256;

    public static final int tabIconTintMode=1257;

    public static final int tabIndicator=1258;

    public static final int tabIndicatorAnimationDuration=1259;

    public static final int tabIndicatorAnimationMode=1260;

    public static final int tabIndicatorColor=1261;

    public static final int tabIndicatorFullWidth=1262;

    public static final int tabIndicatorGravity=1263;

    public static final int tabIndicatorHeight=1264;

    public static final int tabInlineLabel=1265;

    public static final int tabMaxWidth=1266;

    public static final int tabMinWidth=1267;

    public static final int tabMode=1268;

    public static final int tabPadding=1269;

    public static final int tabPaddingBottom=1270;

    public static final int tabPaddingEnd=1271;

    public static final int tabPaddingStart=1272;

    public static final int tabPaddingTop=1273;

    public static final int tabRippleColor=1274;

    /**
     * tabSecondaryStyle (1275) has no TabLayout styleable twin. It is why TabLayout fields after
     * it sit 10211 above their attr match instead of 10212.
     */
    public static final int tabSecondaryStyle=1275;

    public static final int tabSelectedTextColor=1276;

    public static final int tabStyle=1277;

    public static final int tabTextAppearance=1278;

    public static final int tabTextColor=1279;

    public static final int tabUnboundedRipple=1280;

    public static final int targetId=1281;

    public static final int targetPackage=1282;

    public static final int telltales_tailColor=1283;

    public static final int telltales_tailScale=1284;

    public static final int telltales_velocityMode=1285;

    public static final int textAllCaps=1286;

    public static final int textAppearanceBody1=1287;

    public static final int textAppearanceBody2=1288;

    public static final int textAppearanceBodyLarge=1289;

    public static final int textAppearanceBodyMedium=1290;

    public static final int textAppearanceBodySmall=1291;

    public static final int textAppearanceButton=1292;

    public static final int textAppearanceCaption=1293;

    public static final int textAppearanceDisplayLarge=1294;

    public static final int textAppearanceDisplayMedium=1295;

    public static final int textAppearanceDisplaySmall=1296;

    public static final int textAppearanceHeadline1=1297;

    public static final int textAppearanceHeadline2=1298;

    public static final int textAppearanceHeadline3=1299;

    public static final int textAppearanceHeadline4=1300;

    public static final int textAppearanceHeadline5=1301;

    public static final int textAppearanceHeadline6=1302;

    public static final int textAppearanceHeadlineLarge=1303;

    public static final int textAppearanceHeadlineMedium=1304;

    public static final int textAppearanceHeadlineSmall=1305;

    public static final int textAppearanceLabelLarge=1306;

    public static final int textAppearanceLabelMedium=1307;

    public static final int textAppearanceLabelSmall=1308;

    public static final int textAppearanceLargePopupMenu=1309;

    public static final int textAppearanceLineHeightEnabled=1310;

    public static final int textAppearanceListItem=1311;

    public static final int textAppearanceListItemSecondary=1312;

    public static final int textAppearanceListItemSmall=1313;

    public static final int textAppearanceOverline=1314;

    public static final int textAppearancePopupMenuHeader=1315;

    public static final int textAppearanceSearchResultSubtitle=1316;

    public static final int textAppearanceSearchResultTitle=1317;

    public static final int textAppearanceSmallPopupMenu=1318;

    public static final int textAppearanceSubtitle1=1319;

    public static final int textAppearanceSubtitle2=1320;

    public static final int textAppearanceTitleLarge=1321;

    public static final int textAppearanceTitleMedium=1322;

    public static final int textAppearanceTitleSmall=1323;

    /**
     * attr textColor is 1324 and color textColor is 2322, two constants with the same name.
     */
    public static final int textColor=1324;

    public static final int textColorAlertDialogListItem=1325;

    public static final int textColorError=1326;

    public static final int textColorSearchUrl=1327;

    public static final int textEndPadding=1328;

    public static final int textFontColor=1329;

    public static final int textInputFilledDenseStyle=1330;

    public static final int textInputFilledExposedDropdownMenuStyle=1331;

    public static final int textInputFilledStyle=1332;

    public static final int textInputLayoutFocusedRectEnabled=1333;

    public static final int textInputOutlinedDenseStyle=1334;

    public static final int textInputOutlinedExposedDropdownMenuStyle=1335;

    public static final int textInputOutlinedStyle=1336;

    public static final int textInputStyle=1337;

    public static final int textLocale=1338;

    public static final int textSize=1339;

    public static final int textSizeDay=1340;

    public static final int textSizeDayName=1341;

    public static final int textSizeMonth=1342;

    public static final int textStartPadding=1343;

    public static final int theme=1344;

    public static final int themeLineHeight=1345;

    public static final int thickness=1346;

    public static final int thumbColor=1347;

    public static final int thumbElevation=1348;

    public static final int thumbRadius=1349;

    public static final int thumbStrokeColor=1350;

    public static final int thumbStrokeWidth=1351;

    public static final int thumbTextPadding=1352;

    public static final int thumbTint=1353;

    public static final int thumbTintMode=1354;

    public static final int tickColor=1355;

    public static final int tickColorActive=1356;

    public static final int tickColorInactive=1357;

    public static final int tickMark=1358;

    public static final int tickMarkTint=1359;

    public static final int tickMarkTintMode=1360;

    public static final int tickVisible=1361;

    public static final int tint=1362;

    public static final int tintMode=1363;

    /**
     * attr title is 1364. id title is 6019, and the styleable title tails carry other numbers.
     */
    public static final int title=1364;

    public static final int titleCentered=1365;

    public static final int titleCollapseMode=1366;

    public static final int titleEnabled=1367;

    public static final int titleMargin=1368;

    public static final int titleMarginBottom=1369;

    public static final int titleMarginEnd=1370;

    public static final int titleMarginStart=1371;

    public static final int titleMarginTop=1372;

    public static final int titleMargins=1373;

    public static final int titlePositionInterpolator=1374;

    public static final int titleTextAppearance=1375;

    public static final int titleTextColor=1376;

    public static final int titleTextStyle=1377;

    /**
     * title_color (1378) and title_size (1379) follow titleTextStyle (1377) because 'T' (84) sorts
     * before '_' (95).
     */
    public static final int title_color=1378;

    public static final int title_size=1379;

    public static final int toolbarId=1380;

    public static final int toolbarNavigationButtonStyle=1381;

    public static final int toolbarStyle=1382;

    public static final int toolbarSurfaceStyle=1383;

    public static final int tooltipForegroundColor=1384;

    public static final int tooltipFrameBackground=1385;

    public static final int tooltipStyle=1386;

    public static final int tooltipText=1387;

    public static final int topInsetScrimEnabled=1388;

    public static final int totalCount=1389;

    public static final int touchAnchorId=1390;

    public static final int touchAnchorSide=1391;

    public static final int touchRegionId=1392;

    public static final int track=1393;

    public static final int trackColor=1394;

    public static final int trackColorActive=1395;

    public static final int trackColorInactive=1396;

    public static final int trackCornerRadius=1397;

    public static final int trackHeight=1398;

    public static final int trackThickness=1399;

    public static final int trackTint=1400;

    public static final int trackTintMode=1401;

    public static final int transitionDisable=1402;

    public static final int transitionEasing=1403;

    public static final int transitionFlags=1404;

    public static final int transitionPathRotate=1405;

    public static final int transitionShapeAppearance=1406;

    public static final int triangleColor=1407;

    public static final int triggerId=1408;

    public static final int triggerReceiver=1409;

    public static final int triggerSlack=1410;

    public static final int ttcIndex=1411;

    public static final int ucrop_artv_ratio_title=1412;

    public static final int ucrop_artv_ratio_x=1413;

    public static final int ucrop_artv_ratio_y=1414;

    public static final int ucrop_aspect_ratio_x=1415;

    public static final int ucrop_aspect_ratio_y=1416;

    public static final int ucrop_circle_dimmed_layer=1417;

    public static final int ucrop_dimmed_color=1418;

    public static final int ucrop_frame_color=1419;

    public static final int ucrop_frame_stroke_size=1420;

    public static final int ucrop_grid_color=1421;

    public static final int ucrop_grid_column_count=1422;

    public static final int ucrop_grid_row_count=1423;

    public static final int ucrop_grid_stroke_size=1424;

    public static final int ucrop_show_frame=1425;

    public static final int ucrop_show_grid=1426;

    public static final int ucrop_show_oval_crop_frame=1427;

    /**
     * unSelectedColor (1428) and unSelectedRaduis (1429) precede unableBackgroundColor (1430)
     * because capital 'S' (83) sorts before 'a' (97).
     */
    public static final int unSelectedColor=1428;

    public static final int unSelectedRaduis=1429;

    public static final int unableBackgroundColor=1430;

    public static final int unableStrokeColor=1431;

    public static final int unableStrokeWidth=1432;

    public static final int unableTextColor=1433;

    /**
     * unselectedColor (1434) differs from unSelectedColor (1428) only by the case of one letter,
     * yet they are separate fields six apart.
     */
    public static final int unselectedColor=1434;

    public static final int uri=1435;

    public static final int useCompatPadding=1436;

    public static final int useMaterialThemeColors=1437;

    /**
     * attr values is 1438 and RangeSlider_values is 11310.
     */
    public static final int values=1438;

    public static final int verticalOffset=1439;

    public static final int verticalOffsetWithText=1440;

    public static final int viewInflaterClass=1441;

    public static final int visibilityMode=1442;

    public static final int voiceIcon=1443;

    public static final int vpiCirclePageIndicatorStyle=1444;

    public static final int vpiIconPageIndicatorStyle=1445;

    public static final int vpiLinePageIndicatorStyle=1446;

    public static final int vpiTabPageIndicatorStyle=1447;

    public static final int vpiTitlePageIndicatorStyle=1448;

    public static final int vpiUnderlinePageIndicatorStyle=1449;

    public static final int warmth=1450;

    public static final int waveDecay=1451;

    public static final int waveOffset=1452;

    public static final int wavePeriod=1453;

    public static final int waveShape=1454;

    public static final int waveVariesBy=1455;

    public static final int wheel_atmosphericEnabled=1456;

    public static final int wheel_curtainColor=1457;

    public static final int wheel_curtainCorner=1458;

    public static final int wheel_curtainEnabled=1459;

    public static final int wheel_curtainRadius=1460;

    public static final int wheel_curvedEnabled=1461;

    public static final int wheel_curvedIndicatorSpace=1462;

    public static final int wheel_curvedMaxAngle=1463;

    public static final int wheel_cyclicEnabled=1464;

    /**
     * wheel_dateMode (1465) is one of five attr fields, through wheel_hourLabel (1469), with no
     * WheelView styleable twin. That is why the WheelView offset drops from 10219 to 10214.
     */
    public static final int wheel_dateMode=1465;

    public static final int wheel_dayLabel=1466;

    public static final int wheel_firstLabel=1467;

    public static final int wheel_firstVisible=1468;

    public static final int wheel_hourLabel=1469;

    public static final int wheel_indicatorColor=1470;

    public static final int wheel_indicatorEnabled=1471;

    public static final int wheel_indicatorSize=1472;

    public static final int wheel_isDecimal=1473;

    public static final int wheel_itemSpace=1474;

    public static final int wheel_itemTextAlign=1475;

    public static final int wheel_itemTextBoldSelected=1476;

    public static final int wheel_itemTextColor=1477;

    public static final int wheel_itemTextColorSelected=1478;

    public static final int wheel_itemTextSize=1479;

    public static final int wheel_itemTextSizeSelected=1480;

    public static final int wheel_label=1481;

    public static final int wheel_maxNumber=1482;

    public static final int wheel_maxWidthText=1483;

    public static final int wheel_minNumber=1484;

    public static final int wheel_minuteLabel=1485;

    public static final int wheel_monthLabel=1486;

    public static final int wheel_sameWidthEnabled=1487;

    public static final int wheel_secondLabel=1488;

    public static final int wheel_stepNumber=1489;

    public static final int wheel_thirdLabel=1490;

    public static final int wheel_thirdVisible=1491;

    public static final int wheel_timeMode=1492;

    public static final int wheel_visibleItemCount=1493;

    public static final int wheel_yearLabel=1494;

    public static final int windowActionBar=1495;

    public static final int windowActionBarOverlay=1496;

    public static final int windowActionModeOverlay=1497;

    public static final int windowFixedHeightMajor=1498;

    public static final int windowFixedHeightMinor=1499;

    public static final int windowFixedWidthMajor=1500;

    public static final int windowFixedWidthMinor=1501;

    public static final int windowMinWidthMajor=1502;

    public static final int windowMinWidthMinor=1503;

    public static final int windowNoTitle=1504;

    public static final int yearSelectedStyle=1505;

    public static final int yearStyle=1506;

    public static final int yearTodayStyle=1507;

    public static final int zxing_framing_rect_height=1508;

    public static final int zxing_framing_rect_width=1509;

    public static final int zxing_possible_result_points=1510;

    public static final int zxing_preview_scaling_strategy=1511;

    public static final int zxing_result_view=1512;

    public static final int zxing_scanner_layout=1513;

    public static final int zxing_use_texture_view=1514;

    public static final int zxing_viewfinder_laser=1515;

    public static final int zxing_viewfinder_laser_visibility=1516;

    /**
     * Ends the attr run at 1517. R2.bool starts at 1518, and color zxing_viewfinder_mask is 2372.
     */
    public static final int zxing_viewfinder_mask=1517;
    }

    /**
     * Holds 1518 to 1545: 28 fields, 1518 + 27 = 1545. The run continues directly from attr's
     * 1517.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs (1518) and abc_action_bar_embed_tabs_pre_jb (1519) are
         * adjacent because the shorter name is a prefix of the longer.
         */
        public static final int abc_action_bar_embed_tabs=1518;
        public static final int abc_action_bar_embed_tabs_pre_jb=1519;
        public static final int abc_action_bar_expanded_action_views_exclusive=1520;
        public static final int abc_allow_stacked_button_bar=1521;
        public static final int abc_config_actionMenuItemAllCaps=1522;
        public static final int abc_config_allowActionMenuItemTextWithIcon=1523;
        public static final int abc_config_closeDialogWhenTouchOutside=1524;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1525;
        public static final int blur_dialog_has_bottom_navigation_bar=1526;
        public static final int default_circle_indicator_centered=1527;
        public static final int default_circle_indicator_snap=1528;
        public static final int default_line_indicator_centered=1529;
        public static final int m3_sys_typescale_body_large_text_all_caps=1530;
        public static final int m3_sys_typescale_body_medium_text_all_caps=1531;
        public static final int m3_sys_typescale_body_small_text_all_caps=1532;
        public static final int m3_sys_typescale_display_large_text_all_caps=1533;
        public static final int m3_sys_typescale_display_medium_text_all_caps=1534;
        public static final int m3_sys_typescale_display_small_text_all_caps=1535;
        public static final int m3_sys_typescale_headline_large_text_all_caps=1536;
        public static final int m3_sys_typescale_headline_medium_text_all_caps=1537;
        public static final int m3_sys_typescale_headline_small_text_all_caps=1538;
        public static final int m3_sys_typescale_label_large_text_all_caps=1539;
        public static final int m3_sys_typescale_label_medium_text_all_caps=1540;
        public static final int m3_sys_typescale_label_small_text_all_caps=1541;
        public static final int m3_sys_typescale_title_large_text_all_caps=1542;
        public static final int m3_sys_typescale_title_medium_text_all_caps=1543;
        public static final int m3_sys_typescale_title_small_text_all_caps=1544;
        /**
         * Ends the bool run at 1545. R2.color starts at 2065, so bool and color are not adjacent.
         */
        public static final int mtrl_btn_textappearance_all_caps=1545;
    }

    /**
     * Holds one run from 2065 to 2372: 308 fields, 2065 + 307 = 2372.
     */
    public static final class color {
        /**
         * m3_sys_color_light_on_error_container is 2065, the first of these color values.
         */
        public static final int m3_sys_color_light_on_error_container=2065;
        public static final int m3_sys_color_light_on_primary=2066;
        public static final int m3_sys_color_light_on_primary_container=2067;
        public static final int m3_sys_color_light_on_secondary=2068;
        public static final int m3_sys_color_light_on_secondary_container=2069;
        public static final int m3_sys_color_light_on_surface=2070;
        public static final int m3_sys_color_light_on_surface_variant=2071;
        public static final int m3_sys_color_light_on_tertiary=2072;
        public static final int m3_sys_color_light_on_tertiary_container=2073;
        public static final int m3_sys_color_light_outline=2074;
        public static final int m3_sys_color_light_primary=2075;
        public static final int m3_sys_color_light_primary_container=2076;
        public static final int m3_sys_color_light_secondary=2077;
        public static final int m3_sys_color_light_secondary_container=2078;
        public static final int m3_sys_color_light_surface=2079;
        public static final int m3_sys_color_light_surface_variant=2080;
        public static final int m3_sys_color_light_tertiary=2081;
        public static final int m3_sys_color_light_tertiary_container=2082;
        public static final int m3_tabs_icon_color=2083;
        public static final int m3_tabs_ripple_color=2084;
        public static final int m3_text_button_background_color_selector=2085;
        public static final int m3_text_button_foreground_color_selector=2086;
        public static final int m3_text_button_ripple_color_selector=2087;
        public static final int m3_textfield_filled_background_color=2088;
        public static final int m3_textfield_indicator_text_color=2089;
        public static final int m3_textfield_input_text_color=2090;
        public static final int m3_textfield_label_color=2091;
        public static final int m3_textfield_stroke_color=2092;
        public static final int m3_timepicker_button_background_color=2093;
        public static final int m3_timepicker_button_ripple_color=2094;
        public static final int m3_timepicker_button_text_color=2095;
        public static final int m3_timepicker_clock_text_color=2096;
        public static final int m3_timepicker_display_background_color=2097;
        public static final int m3_timepicker_display_ripple_color=2098;
        public static final int m3_timepicker_display_stroke_color=2099;
        public static final int m3_timepicker_display_text_color=2100;
        public static final int m3_timepicker_secondary_text_button_ripple_color=2101;
        public static final int m3_timepicker_secondary_text_button_text_color=2102;
        public static final int m3_tonal_button_ripple_color_selector=2103;
        public static final int material_blue_grey_800=2104;
        public static final int material_blue_grey_900=2105;
        public static final int material_blue_grey_950=2106;
        public static final int material_cursor_color=2107;
        public static final int material_deep_teal_200=2108;
        public static final int material_deep_teal_500=2109;
        public static final int material_divider_color=2110;
        /**
         * material_dynamic_neutral0 (2111), neutral10 (2112), neutral100 (2113) and neutral20
         * (2114) follow character order. 100 is numbered before 20, so a shade number cannot be
         * turned into an offset.
         */
        public static final int material_dynamic_neutral0=2111;
        public static final int material_dynamic_neutral10=2112;
        public static final int material_dynamic_neutral100=2113;
        public static final int material_dynamic_neutral20=2114;
        public static final int material_dynamic_neutral30=2115;
        public static final int material_dynamic_neutral40=2116;
        public static final int material_dynamic_neutral50=2117;
        public static final int material_dynamic_neutral60=2118;
        public static final int material_dynamic_neutral70=2119;
        public static final int material_dynamic_neutral80=2120;
        public static final int material_dynamic_neutral90=2121;
        public static final int material_dynamic_neutral95=2122;
        public static final int material_dynamic_neutral99=2123;
        public static final int material_dynamic_neutral_variant0=2124;
        public static final int material_dynamic_neutral_variant10=2125;
        public static final int material_dynamic_neutral_variant100=2126;
        public static final int material_dynamic_neutral_variant20=2127;
        public static final int material_dynamic_neutral_variant30=2128;
        public static final int material_dynamic_neutral_variant40=2129;
        public static final int material_dynamic_neutral_variant50=2130;
        public static final int material_dynamic_neutral_variant60=2131;
        public static final int material_dynamic_neutral_variant70=2132;
        public static final int material_dynamic_neutral_variant80=2133;
        public static final int material_dynamic_neutral_variant90=2134;
        public static final int material_dynamic_neutral_variant95=2135;
        public static final int material_dynamic_neutral_variant99=2136;
        public static final int material_dynamic_primary0=2137;
        public static final int material_dynamic_primary10=2138;
        public static final int material_dynamic_primary100=2139;
        public static final int material_dynamic_primary20=2140;
        public static final int material_dynamic_primary30=2141;
        public static final int material_dynamic_primary40=2142;
        public static final int material_dynamic_primary50=2143;
        public static final int material_dynamic_primary60=2144;
        public static final int material_dynamic_primary70=2145;
        public static final int material_dynamic_primary80=2146;
        public static final int material_dynamic_primary90=2147;
        public static final int material_dynamic_primary95=2148;
        public static final int material_dynamic_primary99=2149;
        public static final int material_dynamic_secondary0=2150;
        public static final int material_dynamic_secondary10=2151;
        public static final int material_dynamic_secondary100=2152;
        public static final int material_dynamic_secondary20=2153;
        public static final int material_dynamic_secondary30=2154;
        public static final int material_dynamic_secondary40=2155;
        public static final int material_dynamic_secondary50=2156;
        public static final int material_dynamic_secondary60=2157;
        public static final int material_dynamic_secondary70=2158;
        public static final int material_dynamic_secondary80=2159;
        public static final int material_dynamic_secondary90=2160;
        public static final int material_dynamic_secondary95=2161;
        public static final int material_dynamic_secondary99=2162;
        public static final int material_dynamic_tertiary0=2163;
        public static final int material_dynamic_tertiary10=2164;
        public static final int material_dynamic_tertiary100=2165;
        public static final int material_dynamic_tertiary20=2166;
        public static final int material_dynamic_tertiary30=2167;
        public static final int material_dynamic_tertiary40=2168;
        public static final int material_dynamic_tertiary50=2169;
        public static final int material_dynamic_tertiary60=2170;
        public static final int material_dynamic_tertiary70=2171;
        public static final int material_dynamic_tertiary80=2172;
        public static final int material_dynamic_tertiary90=2173;
        public static final int material_dynamic_tertiary95=2174;
        public static final int material_dynamic_tertiary99=2175;
        /**
         * material_grey_100 (2176), 300 (2177), 50 (2178) and 600 (2179) again put 50 after 300
         * because '3' sorts before '5'.
         */
        public static final int material_grey_100=2176;
        public static final int material_grey_300=2177;
        public static final int material_grey_50=2178;
        public static final int material_grey_600=2179;
        public static final int material_grey_800=2180;
        public static final int material_grey_850=2181;
        public static final int material_grey_900=2182;
        public static final int material_on_background_disabled=2183;
        public static final int material_on_background_emphasis_high_type=2184;
        public static final int material_on_background_emphasis_medium=2185;
        public static final int material_on_primary_disabled=2186;
        public static final int material_on_primary_emphasis_high_type=2187;
        public static final int material_on_primary_emphasis_medium=2188;
        public static final int material_on_surface_disabled=2189;
        public static final int material_on_surface_emphasis_high_type=2190;
        public static final int material_on_surface_emphasis_medium=2191;
        public static final int material_on_surface_stroke=2192;
        public static final int material_slider_active_tick_marks_color=2193;
        public static final int material_slider_active_track_color=2194;
        public static final int material_slider_halo_color=2195;
        public static final int material_slider_inactive_tick_marks_color=2196;
        public static final int material_slider_inactive_track_color=2197;
        public static final int material_slider_thumb_color=2198;
        public static final int material_timepicker_button_background=2199;
        public static final int material_timepicker_button_stroke=2200;
        public static final int material_timepicker_clock_text_color=2201;
        public static final int material_timepicker_clockface=2202;
        public static final int material_timepicker_modebutton_tint=2203;
        public static final int mis_folder_text_color=2204;
        public static final int month_day_label_text=2205;
        public static final int msg_recv_text_color=2206;
        public static final int msg_recv_text_selected_color=2207;
        public static final int msg_recv_url_color=2208;
        public static final int msg_send_text_color=2209;
        public static final int msg_send_text_selected_color=2210;
        public static final int msg_send_url_color=2211;
        public static final int msg_text_selected_arrow_color=2212;
        public static final int mtrl_bottom_nav_colored_item_tint=2213;
        public static final int mtrl_bottom_nav_colored_ripple_color=2214;
        public static final int mtrl_bottom_nav_item_tint=2215;
        public static final int mtrl_bottom_nav_ripple_color=2216;
        public static final int mtrl_btn_bg_color_disabled=2217;
        public static final int mtrl_btn_bg_color_selector=2218;
        public static final int mtrl_btn_ripple_color=2219;
        public static final int mtrl_btn_stroke_color_selector=2220;
        public static final int mtrl_btn_text_btn_bg_color_selector=2221;
        public static final int mtrl_btn_text_btn_ripple_color=2222;
        public static final int mtrl_btn_text_color_disabled=2223;
        public static final int mtrl_btn_text_color_selector=2224;
        public static final int mtrl_btn_transparent_bg_color=2225;
        public static final int mtrl_calendar_item_stroke_color=2226;
        public static final int mtrl_calendar_selected_range=2227;
        public static final int mtrl_card_view_foreground=2228;
        public static final int mtrl_card_view_ripple=2229;
        public static final int mtrl_chip_background_color=2230;
        public static final int mtrl_chip_close_icon_tint=2231;
        public static final int mtrl_chip_ripple_color=2232;
        public static final int mtrl_chip_surface_color=2233;
        public static final int mtrl_chip_text_color=2234;
        public static final int mtrl_choice_chip_background_color=2235;
        public static final int mtrl_choice_chip_ripple_color=2236;
        public static final int mtrl_choice_chip_text_color=2237;
        public static final int mtrl_error=2238;
        public static final int mtrl_extended_fab_bg_color_selector=2239;
        public static final int mtrl_extended_fab_ripple_color=2240;
        public static final int mtrl_extended_fab_text_color_selector=2241;
        public static final int mtrl_fab_bg_color_selector=2242;
        public static final int mtrl_fab_icon_text_color_selector=2243;
        public static final int mtrl_fab_ripple_color=2244;
        public static final int mtrl_filled_background_color=2245;
        public static final int mtrl_filled_icon_tint=2246;
        public static final int mtrl_filled_stroke_color=2247;
        public static final int mtrl_indicator_text_color=2248;
        public static final int mtrl_navigation_bar_colored_item_tint=2249;
        public static final int mtrl_navigation_bar_colored_ripple_color=2250;
        public static final int mtrl_navigation_bar_item_tint=2251;
        public static final int mtrl_navigation_bar_ripple_color=2252;
        public static final int mtrl_navigation_item_background_color=2253;
        public static final int mtrl_navigation_item_icon_tint=2254;
        public static final int mtrl_navigation_item_text_color=2255;
        public static final int mtrl_on_primary_text_btn_text_color_selector=2256;
        public static final int mtrl_on_surface_ripple_color=2257;
        public static final int mtrl_outlined_icon_tint=2258;
        public static final int mtrl_outlined_stroke_color=2259;
        public static final int mtrl_popupmenu_overlay_color=2260;
        public static final int mtrl_scrim_color=2261;
        public static final int mtrl_tabs_colored_ripple_color=2262;
        public static final int mtrl_tabs_icon_color_selector=2263;
        public static final int mtrl_tabs_icon_color_selector_colored=2264;
        public static final int mtrl_tabs_legacy_text_color_selector=2265;
        public static final int mtrl_tabs_ripple_color=2266;
        public static final int mtrl_text_btn_text_color_selector=2267;
        public static final int mtrl_textinput_default_box_stroke_color=2268;
        public static final int mtrl_textinput_disabled_color=2269;
        public static final int mtrl_textinput_filled_box_default_background_color=2270;
        public static final int mtrl_textinput_focused_box_stroke_color=2271;
        public static final int mtrl_textinput_hovered_box_stroke_color=2272;
        public static final int no_msg_day=2273;
        public static final int normal_day=2274;
        public static final int normal_month=2275;
        public static final int normal_month_devide_line=2276;
        public static final int notification_action_color_filter=2277;
        public static final int notification_icon_bg_color=2278;
        public static final int notification_material_background_media_default_color=2279;
        public static final int portrait_quit_end=2280;
        public static final int portrait_quit_start=2281;
        public static final int pre_first_point=2282;
        public static final int pre_second_point=2283;
        public static final int pre_third_point=2284;
        public static final int primary_dark_material_dark=2285;
        public static final int primary_dark_material_light=2286;
        public static final int primary_material_dark=2287;
        public static final int primary_material_light=2288;
        public static final int primary_text_default_material_dark=2289;
        public static final int primary_text_default_material_light=2290;
        public static final int primary_text_disabled_material_dark=2291;
        public static final int primary_text_disabled_material_light=2292;
        public static final int profile_mark=2293;
        public static final int radiobutton_themeable_attribute_color=2294;
        public static final int readColor=2295;
        public static final int ripple_material_dark=2296;
        public static final int ripple_material_light=2297;
        public static final int rotate_color_selector=2298;
        public static final int rotate_text_color_nor=2299;
        public static final int rotate_text_color_sel=2300;
        public static final int secondary_text_default_material_dark=2301;
        public static final int secondary_text_default_material_light=2302;
        public static final int secondary_text_disabled_material_dark=2303;
        public static final int secondary_text_disabled_material_light=2304;
        public static final int selected_day_background=2305;
        public static final int selected_day_text=2306;
        public static final int selector_origin_txt_color=2307;
        public static final int selector_preview_txt_color=2308;
        public static final int share_text_selector=2309;
        public static final int slideBarTextColor=2310;
        public static final int slide_white_bg=2311;
        public static final int stroke_color=2312;
        public static final int switch_thumb_disabled_material_dark=2313;
        public static final int switch_thumb_disabled_material_light=2314;
        public static final int switch_thumb_material_dark=2315;
        public static final int switch_thumb_material_light=2316;
        public static final int switch_thumb_normal_material_dark=2317;
        public static final int switch_thumb_normal_material_light=2318;
        public static final int test_color=2319;
        public static final int test_mtrl_calendar_day=2320;
        public static final int test_mtrl_calendar_day_selected=2321;
        /**
         * color textColor is 2322, separate from attr textColor (1324). textColorSub (2323) and
         * textSelectColor (2324) follow in character order.
         */
        public static final int textColor=2322;
        public static final int textColorSub=2323;
        public static final int textSelectColor=2324;
        public static final int textUnSelectColor=2325;
        public static final int text_address_tab=2326;
        public static final int text_blue_bg=2327;
        public static final int text_hint_color=2328;
        public static final int textview_disable=2329;
        public static final int titleColor=2330;
        public static final int tooltip_background_dark=2331;
        public static final int tooltip_background_light=2332;
        public static final int translucent=2333;
        public static final int transparent=2334;
        public static final int transparent_75_white=2335;
        public static final int transparent_bg=2336;
        public static final int ucrop_color_crop_background=2337;
        public static final int ucrop_color_default_crop_frame=2338;
        public static final int ucrop_color_default_crop_grid=2339;
        public static final int ucrop_color_default_dimmed=2340;
        public static final int ucrop_color_default_logo=2341;
        public static final int ucrop_color_progress_wheel_line=2342;
        public static final int ucrop_color_statusbar=2343;
        public static final int ucrop_color_toolbar=2344;
        public static final int ucrop_color_toolbar_widget=2345;
        public static final int ucrop_color_widget=2346;
        public static final int ucrop_color_widget_active=2347;
        public static final int ucrop_color_widget_background=2348;
        public static final int ucrop_color_widget_text=2349;
        public static final int ucrop_scale_text_view_selector=2350;
        public static final int unreadColor=2351;
        public static final int upsdk_blue_text_007dff=2352;
        public static final int upsdk_category_button_select_pressed=2353;
        public static final int upsdk_white=2354;
        public static final int vector_tint_color=2355;
        public static final int vector_tint_theme_color=2356;
        public static final int versionchecklib_theme_color=2357;
        public static final int virtual_item_bg_color=2358;
        public static final int watermask_color=2359;
        public static final int weekends_day=2360;
        /**
         * white (2361) and white_80 (2362) are adjacent because the shorter name is a prefix of
         * the longer.
         */
        public static final int white=2361;
        public static final int white_80=2362;
        public static final int zxing_custom_possible_result_points=2363;
        public static final int zxing_custom_result_view=2364;
        public static final int zxing_custom_viewfinder_laser=2365;
        public static final int zxing_custom_viewfinder_mask=2366;
        /**
         * color zxing_possible_result_points is 2367, attr zxing_possible_result_points is 1510
         * and styleable zxing_finder_zxing_possible_result_points is 11731.
         */
        public static final int zxing_possible_result_points=2367;
        public static final int zxing_result_view=2368;
        public static final int zxing_status_text=2369;
        public static final int zxing_transparent=2370;
        public static final int zxing_viewfinder_laser=2371;
        /**
         * Ends the color run at 2372.
         */
        public static final int zxing_viewfinder_mask=2372;
    }

  /**
   * Holds 1 to 73: 73 fields, each one above the last. array continues at 74. Blank lines between
   * fields do not affect the numbering.
   */
  public static final class anim {
    /**
     * abc_fade_in takes 1. No anim field here uses 0, so a 0 from a lookup helper can never match
     * one of these constants.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int activity_calling_close=13;

    public static final int activity_calling_open=14;

    public static final int activity_fix=15;

    public static final int alpha_in=16;

    public static final int alpha_out=17;

    public static final int anim_hold=18;

    public static final int anim_rotate=19;

    public static final int bottom_in=20;

    public static final int bottom_out=21;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=22;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=23;

    public static final int btn_checkbox_to_checked_icon_null_animation=24;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=25;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=26;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=27;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=28;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=29;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=30;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=31;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=32;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=33;

    public static final int camera_activity_close=34;

    public static final int camera_activity_open=35;

    public static final int cycle_3=36;

    public static final int default_dialog_in=37;

    public static final int default_dialog_out=38;

    public static final int design_bottom_sheet_slide_in=39;

    public static final int design_bottom_sheet_slide_out=40;

    public static final int design_snackbar_in=41;

    public static final int design_snackbar_out=42;

    public static final int dialog_in=43;

    public static final int dialog_out=44;

    public static final int dialog_sheet_enter=45;

    public static final int dialog_sheet_exit=46;

    public static final int fragment_fast_out_extra_slow_in=47;

    public static final int image_dialog_enter=48;

    public static final int image_dialog_exit=49;

    public static final int image_fade_in=50;

    public static final int image_fade_out=51;

    public static final int mtrl_bottom_sheet_slide_in=52;

    public static final int mtrl_bottom_sheet_slide_out=53;

    public static final int mtrl_card_lowers_interpolator=54;

    public static final int pophide_anim=55;

    public static final int popshow_anim=56;

    public static final int preview_shoot_img_open=57;

    public static final int preview_video_activity_close=58;

    public static final int preview_video_activity_open=59;

    /**
     * anim rotate is 60, while id rotate is 5805.
     */
    public static final int rotate=60;

    public static final int shake=61;

    public static final int slide_left_in=62;

    public static final int slide_left_out=63;

    public static final int slide_right_in=64;

    public static final int slide_right_out=65;

    public static final int tooltip_enter=66;

    public static final int tooltip_exit=67;

    public static final int top_in=68;

    public static final int top_out=69;

    public static final int ucrop_loader_circle_path=70;

    public static final int ucrop_loader_circle_scale=71;

    public static final int waltz_window_close=72;

    /**
     * Ends the anim run at 73. R2.array.arrays_enhance is 74.
     */
    public static final int waltz_window_open=73;
  }

  /**
   * Holds 74 to 81, between anim's 73 and attr's first value of 82.
   */
  public static final class array {
    public static final int arrays_enhance=74;

    public static final int encryption_mode_values=75;

    public static final int group_operate_tips=76;

    public static final int open_file_as_type=77;

    /**
     * quickSideBarLetters (78) follows open_file_as_type (77) because 'o' sorts before 'q'.
     */
    public static final int quickSideBarLetters=78;

    public static final int string_array_bit_rate=79;

    public static final int string_array_frame_rate=80;

    /**
     * Ends the array run at 81. R2.attr.WheelStyle is 82, so anim, array and attr form one
     * sequence from 1 to 158.
     */
    public static final int string_array_resolutions=81;
  }
}
