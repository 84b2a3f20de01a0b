/*
 * Holds nothing but int constants, spread over eight nested classes: styleable, style, id, attr,
 * bool, color, anim and array. No code in R2 reads them. Each class takes its own numeric range
 * and the ranges do not overlap: anim 1 to 51, array 52 to 57, attr within 58 to 1359, bool 1360
 * to 1383, color 2040 to 2114, id 3817 to 4355, style 5683 to 5712 and styleable 7125 to 8515. A
 * caller picks an entry by class name and field name together.
 */
package com.alveren.service.contact;

/**
 * R2 holds only int constants declared static final and set from literals, so they are
 * compile-time constants. The compiler copies each value into every class that reads it. Changing
 * a number here has no effect on callers that were already compiled until they are rebuilt.
 * Because they are constant expressions, they can also serve as switch case labels and annotation
 * arguments. Making any of them non-final, or computing one at runtime, would break every such
 * use.
 */
/**
 * Holds only compile-time int constants. Any class that reads one gets the literal copied into its
 * own bytecode, so after changing a value every user must be recompiled or it keeps the old
 * number.
 */
// Resource ID constants for view attributes.
/**
 * Holds the resource identifiers as compile-time constants. Every field is static final with a
 * literal initializer, so callers can use it in annotation values and switch case labels, and
 * javac copies the number into each calling class. Changing a value here therefore does nothing
 * for classes already compiled against the old one until they are rebuilt too.
 */
/**
 * Every field in this file is a public static final int set from a literal, so each one is a
 * compile-time constant. The Java compiler copies such values into every class that reads them.
 * Changing or renumbering a value here has no effect on callers that are already compiled until
 * they are compiled again. Until then they keep the old number, which may now belong to a
 * different name.
 */
/**
 * Holds only int constants, grouped into one nested class per resource type. Every field is public
 * static final with a literal value, so each is a compile-time constant. That means it can be used
 * in annotation elements and switch case labels. It also means javac copies the value into every
 * class that reads it, so a changed number here does not reach already compiled callers until they
 * are rebuilt too.
 */
/**
 * Every field in this class is a static final int set to a literal, which makes it a compile-time
 * constant. The compiler copies the number into each class that reads it. Changing a value here
 * does not reach already-compiled callers until they are recompiled too.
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

    /**
     * ChipGroup's values follow its names: checkedChip 7167, chipSpacing 7168,
     * chipSpacingHorizontal 7169, chipSpacingVertical 7170. The bare chipSpacing comes before both
     * longer forms because a string that is a prefix of another sorts first. Horizontal precedes
     * Vertical because 'H' is lower than 'V'.
     */
    public static final int ChipGroup_chipSpacing = 7168;

    public static final int ChipGroup_chipSpacingHorizontal = 7169;

    public static final int ChipGroup_chipSpacingVertical = 7170;

    /**
     * selectionRequired and singleSelection also exist as
     * MaterialButtonToggleGroup_selectionRequired (7868) and
     * MaterialButtonToggleGroup_singleSelection (7869), and in attr as 1005 and 1032. Each is its
     * own int, so a constant from one group cannot stand in for the same suffix in another.
     */
    public static final int ChipGroup_selectionRequired = 7171;

    public static final int ChipGroup_singleLine = 7172;

    /**
     * singleLine (7172) comes before singleSelection (7173) because at the seventh character 'L'
     * (76) is lower than 'S' (83). With ChipGroup's seven values and Chip's forty-two, the block
     * from 7125 to 7173 holds 49 values, and each number in it is used once.
     */
    public static final int ChipGroup_singleSelection = 7173;

    /**
     * Declaration order is not numeric order. textColor (7130) is listed before ellipsize (7126),
     * and within the group the values rise by alphabetical suffix: android_checkable 7125,
     * android_ellipsize 7126, and so on up to android_textSize 7131, then checkedIcon 7132. Don't
     * infer a value from the line above or below it.
     */
    public static final int Chip_android_textColor = 7130;

    public static final int Chip_android_ellipsize = 7126;

    /**
     * Chip_android_maxWidth (7127) is one of several android_maxWidth constants: Constraint 7248,
     * ConstraintLayout_Layout 7347, ConstraintSet 7450, NavigationView 8071, SearchView 0x1fee
     * (8174), SnackbarLayout 0x202b (8235) and TextInputLayout 0x2091 (8337). They share a suffix
     * but not a value, so none can replace another.
     */
    public static final int Chip_android_maxWidth = 7127;

    public static final int Chip_android_text = 7128;

    /**
     * textAppearance (7129) sorts ahead of textColor (7130) because 'A' is lower than 'C' at the
     * fifth character, and textSize (7131) follows because 'S' is higher than both. android_text
     * (7128) comes before all three as their common prefix.
     */
    public static final int Chip_android_textAppearance = 7129;

    public static final int Chip_android_textSize = 7131;

    /**
     * At 7125 this is the lowest styleable value in R2, though six Chip lines are declared before
     * it. No constant in any class here falls between the top of style (5712) and this number, so
     * the styleable range starts 1413 above style's last entry.
     */
    public static final int Chip_android_checkable = 7125;

    /**
     * The chipIcon family is numbered chipIcon 7139, chipIconEnabled 7140, chipIconSize 7141,
     * chipIconTint 7142 and chipIconVisible 7143. The lines list Enabled, Visible and the bare
     * name first, and Size and Tint appear much further down.
     */
    public static final int Chip_chipIconEnabled = 7140;

    public static final int Chip_chipIconVisible = 7143;

    public static final int Chip_chipIcon = 7139;

    /**
     * The checkedIcon run is checkedIcon 7132, checkedIconEnabled 7133, checkedIconTint 7134 and
     * checkedIconVisible 7135. Tint takes the lower number than Visible because 'T' precedes 'V'.
     * MaterialCardView has its own checkedIcon (7892) and checkedIconTint (7895).
     */
    public static final int Chip_checkedIconEnabled = 7133;

    public static final int Chip_checkedIconVisible = 7135;

    public static final int Chip_checkedIcon = 7132;

    public static final int Chip_checkedIconTint = 7134;

    /**
     * showMotionSpec (7164) and hideMotionSpec (7158) are six apart. Between them in name order
     * come iconEndPadding 7159, iconStartPadding 7160, rippleColor 7161, shapeAppearance 7162 and
     * shapeAppearanceOverlay 7163. The pair only look adjacent because they are declared next to
     * each other.
     */
    public static final int Chip_showMotionSpec = 7164;

    public static final int Chip_hideMotionSpec = 7158;

    /**
     * chipSurfaceColor (7149) is the last chip-prefixed name, after chipStrokeWidth (7148),
     * because 'u' follows 't'. The chip-prefixed entries fill 7136 to 7149, fourteen in all, and
     * closeIcon takes over at 7150.
     */
    public static final int Chip_chipSurfaceColor = 7149;

    public static final int Chip_closeIconEnabled = 7151;

    public static final int Chip_closeIconVisible = 7156;

    /**
     * The closeIcon group runs from 7150 to 7156: closeIcon, Enabled, EndPadding, Size,
     * StartPadding, Tint, Visible. Size (7153) sits between EndPadding (7152) and StartPadding
     * (7154) in value, although it is declared after both.
     */
    public static final int Chip_closeIcon = 7150;

    public static final int Chip_closeIconEndPadding = 7152;

    public static final int Chip_closeIconStartPadding = 7154;

    public static final int Chip_closeIconSize = 7153;

    public static final int Chip_closeIconTint = 7155;

    /**
     * Chip has four start and end padding pairs: chipStartPadding 7146 and chipEndPadding 7138,
     * closeIconStartPadding 7154 and closeIconEndPadding 7152, iconStartPadding 7160 and
     * iconEndPadding 7159, textStartPadding 7166 and textEndPadding 7165. In each pair End has the
     * lower value, because 'E' sorts before 'S'.
     */
    public static final int Chip_iconEndPadding = 7159;

    public static final int Chip_iconStartPadding = 7160;

    public static final int Chip_chipIconTint = 7142;

    /**
     * attr holds the same chipIcon names at 224 to 228, so for those five the styleable value is
     * exactly 6915 higher (7141 against 226 here). The gap is not fixed: chipBackgroundColor is
     * 7136 against attr 220, a difference of 6916, so no offset turns one kind of value into the
     * other.
     */
    public static final int Chip_chipIconSize = 7141;

    public static final int Chip_textEndPadding = 7165;

    public static final int Chip_textStartPadding = 7166;

    /**
     * cornerRadius also appears as MaterialButton_cornerRadius (7854) and attr.cornerRadius (342).
     * chipCornerRadius is a separate name with a separate value from both.
     */
    public static final int Chip_chipCornerRadius = 7137;

    public static final int Chip_chipStartPadding = 7146;

    public static final int Chip_chipEndPadding = 7138;

    public static final int Chip_chipStrokeWidth = 7148;

    /**
     * chipBackgroundColor (7136) opens the chip-prefixed names because 'B' is the lowest letter
     * after "chip" among them. It follows checkedIconVisible (7135) directly, since "che" sorts
     * before "chi".
     */
    public static final int Chip_chipBackgroundColor = 7136;

    public static final int Chip_chipStrokeColor = 7147;

    /**
     * chipMinHeight (7144) precedes chipMinTouchTargetSize (7145) because 'H' sorts before 'T'.
     * Both sit between chipIconVisible (7143) and chipStartPadding (7146).
     */
    public static final int Chip_chipMinHeight = 7144;

    public static final int Chip_chipMinTouchTargetSize = 7145;

    /**
     * ensureMinTouchTargetSize (7157) is not next to chipMinTouchTargetSize (7145). The eleven
     * values between them go to the rest of the chip names and the closeIcon run.
     * FloatingActionButton has its own ensureMinTouchTargetSize at 7594.
     */
    public static final int Chip_ensureMinTouchTargetSize = 7157;

    /**
     * rippleColor appears in Chip (7161), FloatingActionButton (7601), MaterialButton (7862) and
     * MaterialCardView (7896), and as attr.rippleColor (986). NavigationBarView has
     * itemRippleColor (8059) and TabLayout has tabRippleColor (0x2079, 8313). These are longer
     * names with their own values.
     */
    public static final int Chip_rippleColor = 7161;

    /**
     * shapeAppearance is repeated by FloatingActionButton (7602), MaterialButton (7863),
     * MaterialCardView (7897), MaterialShape (7942), NavigationBarActiveIndicator (8050),
     * NavigationView (8095), ShapeableImageView (0x200d, 8205) and TextInputLayout (0x20c6, 8390).
     * In every group that has both names, shapeAppearanceOverlay is exactly one higher.
     */
    public static final int Chip_shapeAppearance = 7162;

    /**
     * In attr the same two names are 1007 and 1010, not adjacent, because
     * shapeAppearanceLargeComponent (1008) and shapeAppearanceMediumComponent (1009) sort between
     * them. The one-step pairing holds inside styleable groups only.
     */
    public static final int Chip_shapeAppearanceOverlay = 7163;

    /**
     * The CircleImageView run (7174 to 7175) starts right after ChipGroup_singleSelection (7173).
     */
    public static final int CircleImageView_border_color = 7174;

    /**
     * CircleImageView and RoundImageView both have border_color and border_width, at 7174/7175 and
     * 8166/8167. attr has them at 162 and 163. CircleTextImageView uses civ_border_color and
     * civ_border_width (7185, 7187) instead.
     */
    public static final int CircleImageView_border_width = 7175;

    /**
     * CirclePageIndicator holds nine values, 7176 to 7184, with its two android_ names first.
     * LinePageIndicator also has android_background, at 7810, and shares centered (7178 against
     * 7811) and strokeWidth (7184 against 7815) with this group.
     */
    public static final int CirclePageIndicator_android_background = 7176;

    public static final int CirclePageIndicator_android_orientation = 7177;

    public static final int CirclePageIndicator_centered = 7178;

    /**
     * fill_Color keeps an uppercase C after the underscore. It still sorts between centered (7178)
     * and pageColor (7180), because the comparison is settled at the first letter, 'f'.
     */
    public static final int CirclePageIndicator_fill_Color = 7179;

    public static final int CirclePageIndicator_pageColor = 7180;

    /**
     * snap (7181) precedes snap_radius (7182) as the shorter prefix. attr.snap (1039) and
     * attr.snap_radius (1040) keep the same order and the same gap of one.
     */
    public static final int CirclePageIndicator_snap = 7181;

    public static final int CirclePageIndicator_snap_radius = 7182;

    public static final int CirclePageIndicator_strokeColor = 7183;

    public static final int CirclePageIndicator_strokeWidth = 7184;

    /**
     * CircleTextImageView runs from 7185 to 7193: five civ_ names, then four ctv_ names from 7190.
     * Every civ_ entry comes first because 'i' sorts before 't'.
     */
    public static final int CircleTextImageView_civ_border_color = 7185;

    public static final int CircleTextImageView_civ_border_overlay = 7186;

    public static final int CircleTextImageView_civ_border_width = 7187;

    public static final int CircleTextImageView_civ_circle_background_color = 7188;

    public static final int CircleTextImageView_civ_fill_color = 7189;

    /**
     * civ_circle_background_color (7188) and ctv_circle_background_color (7190) differ by one
     * letter and by two in value. civ_fill_color (7189) sits between them.
     */
    public static final int CircleTextImageView_ctv_circle_background_color = 7190;

    public static final int CircleTextImageView_ctv_text = 7191;

    public static final int CircleTextImageView_ctv_text_color = 7192;

    public static final int CircleTextImageView_ctv_text_size = 7193;

    /**
     * CircularProgressIndicator takes three values, 7194 to 7196. Its direction name ends in
     * Circular, while LinearProgressIndicator uses indicatorDirectionLinear at 7832. They are
     * different names with different values.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 7194;

    public static final int CircularProgressIndicator_indicatorInset = 7195;

    public static final int CircularProgressIndicator_indicatorSize = 7196;

    /**
     * ClockFaceView (7197, 7198) and ClockHandView (7199 to 7201) sit back to back because 'F'
     * sorts before 'H'. ClockHandView_materialCircleRadius (7200) has a namesake in
     * RadialViewGroup_materialCircleRadius (8149).
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 7197;

    public static final int ClockFaceView_clockNumberTextColor = 7198;

    public static final int ClockHandView_clockHandColor = 7199;

    public static final int ClockHandView_materialCircleRadius = 7200;

    public static final int ClockHandView_selectorSize = 7201;

    /**
     * CollapsingToolbarLayout's own names fill 7202 to 7224, 23 values. The collapsed names (7202
     * to 7204) come before contentScrim (7205), and the expanded names follow from 7206.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7202;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7203;

    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 7204;

    public static final int CollapsingToolbarLayout_contentScrim = 7205;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 7206;

    /**
     * expandedTitleMargin (7207) comes before its Bottom, End, Start and Top forms (7208 to 7211).
     * Those four follow alphabetical order, not any order of edges. Toolbar uses the same pattern
     * for titleMargin at 0x20e9 to 0x20ed.
     */
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 7207;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7208;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7209;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7210;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7211;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7212;

    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 7213;

    /**
     * extraMultilineHeightEnabled (7214) follows all eight expanded names because "ext" sorts
     * after "exp". forceApplySystemWindowInsetTop (7215) and maxLines (7216) then continue in
     * letter order.
     */
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7214;

    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7215;

    public static final int CollapsingToolbarLayout_maxLines = 7216;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7217;

    /**
     * attr has scrimAnimationDuration 992 and scrimVisibleHeightTrigger 994, with scrimBackground
     * at 993 between them. This group has no scrimBackground, so its two scrim names are adjacent
     * at 7217 and 7218.
     */
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7218;

    public static final int CollapsingToolbarLayout_statusBarScrim = 7219;

    /**
     * CollapsingToolbarLayout_title (7220), MeetTopBarView_title (7958), Toolbar_title (0x20e8,
     * 8424), TopBarView_title (0x20fc, 8444) and attr.title (1264) are five separate ints for one
     * suffix.
     */
    public static final int CollapsingToolbarLayout_title = 7220;

    public static final int CollapsingToolbarLayout_titleCollapseMode = 7221;

    public static final int CollapsingToolbarLayout_titleEnabled = 7222;

    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 7223;

    /**
     * toolbarId (7224) ends the group because the 'o' of "to" follows the 'i' of every title name.
     * attr.toolbarId is 1280, and in both classes it comes right after a title name:
     * titlePositionInterpolator here, title_size in attr.
     */
    public static final int CollapsingToolbarLayout_toolbarId = 7224;

    /**
     * The nested Layout group carries on from the outer one. CollapsingToolbarLayout_toolbarId is
     * 7224, so layout_collapseMode is 7225 and layout_collapseParallaxMultiplier is 7226.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7225;

    /**
     * CollapsingToolbarLayout and its nested Layout group together take 7202 to 7226, 25 values.
     * ColorStateListItem starts at 7227.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7226;

    /**
     * ColorStateListItem holds five values, 7227 to 7231, declared as android_color,
     * android_alpha, android_lStar and then the two unprefixed names. GradientColorItem has its
     * own android_color at 7648.
     */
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

    /**
     * CompoundButton holds 7232 to 7235. buttonTint (7234) and buttonTintMode (7235) recur as
     * MaterialCheckBox_buttonTint (7902), MaterialRadioButton_buttonTint (7940), and
     * attr.buttonTint and attr.buttonTintMode (194, 195), each with its own value.
     */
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

    /**
     * Constraint spans 7236 to 7344, 109 values, split over two stretches of source. These five
     * lines and the long run declared after the whole ConstraintSet block together form that one
     * contiguous range.
     */
    public static final int Constraint_android_alpha = 7236;

    public static final int Constraint_android_elevation = 7237;

    public static final int Constraint_android_layout_height = 7239;

    /**
     * The next Constraint value, android_layout_marginEnd at 7241, is declared far below, after
     * ConstraintSet_transitionPathRotate. ConstraintLayout_Layout, placeholder and ConstraintSet
     * come in between in source order.
     */
    public static final int Constraint_android_layout_marginBottom = 7240;

    /**
     * ConstraintLayout_Layout covers 7345 to 7434. Its android_ names take 7345 to 7358 in
     * alphabetical order (elevation 7345, maxHeight 7346 ... visibility 7358), and
     * barrierAllowsGoneWidgets continues at 7359.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 7350;

    /**
     * padding (7351) precedes paddingBottom (7352), paddingEnd (7353), paddingLeft (7354),
     * paddingRight (7355), paddingStart (7356) and paddingTop (7357). The sides are numbered
     * alphabetically, not in the order they are declared.
     */
    public static final int ConstraintLayout_Layout_android_padding = 7351;

    public static final int ConstraintLayout_Layout_android_paddingStart = 7356;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 7353;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 7354;

    public static final int ConstraintLayout_Layout_android_paddingTop = 7357;

    public static final int ConstraintLayout_Layout_android_paddingRight = 7355;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 7352;

    public static final int ConstraintLayout_Layout_android_visibility = 7358;

    /**
     * maxHeight (7346) and maxWidth (7347) come before minHeight (7348) and minWidth (7349), and
     * in each pair Height sorts first. The same four names hold 7449 to 7452 in ConstraintSet and
     * 7247 to 7250 in Constraint, in the same pattern.
     */
    public static final int ConstraintLayout_Layout_android_maxWidth = 7347;

    public static final int ConstraintLayout_Layout_android_maxHeight = 7346;

    public static final int ConstraintLayout_Layout_android_minWidth = 7349;

    public static final int ConstraintLayout_Layout_android_minHeight = 7348;

    public static final int ConstraintLayout_Layout_android_elevation = 7345;

    /**
     * From here to layout_optimizationLevel at 7434, each line is one more than the last, 76
     * entries. With the 14 android_ names above, ConstraintLayout_Layout takes 90 values.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7359;

    public static final int ConstraintLayout_Layout_barrierDirection = 7360;

    public static final int ConstraintLayout_Layout_barrierMargin = 7361;

    public static final int ConstraintLayout_Layout_chainUseRtl = 7362;

    public static final int ConstraintLayout_Layout_constraintSet = 7363;

    /**
     * constraint_referenced_ids (7364) comes after constraintSet (7363) because 'S' (83) sorts
     * before '_' (95). The same name recurs in Constraint (7268), ConstraintSet (7472) and Layout
     * (7756).
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7364;

    /**
     * The eighteen flow_ names run 7365 to 7382. Constraint (7270 to 7287) and ConstraintSet (7475
     * to 7492) carry the same eighteen in the same order, so in each of these groups flow_wrapMode
     * is seventeen above flow_firstHorizontalBias.
     */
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

    /**
     * layoutDescription (7383) sits between flow_wrapMode and layout_constrainedHeight because 'D'
     * sorts before '_'. MotionLayout_layoutDescription (8015) is the same suffix at another value.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 7383;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7384;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7385;

    /**
     * Four sides have a _creator entry before their target names: Baseline 7386, Bottom 7388, Left
     * 7407, Right 7410, and Top at 7416. Start and End have no _creator, so End_toEndOf (7395) and
     * Start_toEndOf (7413) open their runs directly.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7386;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7387;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7388;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7389;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7390;

    /**
     * Circle, CircleAngle and CircleRadius take 7391 to 7393 here and 7500 to 7502 in
     * ConstraintSet, three adjacent values in each. Circle comes first as the prefix of the other
     * two, and Angle precedes Radius by letter.
     */
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 7391;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7392;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7393;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7394;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7395;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7396;

    /**
     * Guide_begin, Guide_end and Guide_percent (7397 to 7399) come in that order because 'b' < 'e'
     * < 'p'.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7397;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7398;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7399;

    /**
     * The Height_ and Width_ names each have default, max, min and percent, at 7400 to 7403 and
     * 7422 to 7425. Width lands 22 higher because the Horizontal, Left, Right, Start, Tag, Top and
     * Vertical names all sort between "Height" and "Width".
     */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7400;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7401;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7402;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7403;

    /**
     * Horizontal_bias, chainStyle and weight (7404 to 7406) are matched by Vertical_bias,
     * chainStyle and weight (7419 to 7421), fifteen higher.
     */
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

    /**
     * layout_editor_absoluteX and absoluteY (7426, 7427) follow every layout_constraint name
     * because "e" sorts after "c" at the eighth character.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7426;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7427;

    /**
     * goneMargin covers six sides, 7428 to 7433, in the order Bottom, End, Left, Right, Start,
     * Top.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7428;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7429;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7430;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7431;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7432;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7433;

    /**
     * layout_optimizationLevel has no counterpart in Constraint, ConstraintSet or Layout. Within
     * styleable it appears only in ConstraintLayout_Layout.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7434;

    /**
     * The placeholder names (7435 to 7437) continue directly from
     * ConstraintLayout_Layout_layout_optimizationLevel at 7434.
     */
    public static final int ConstraintLayout_placeholder_content = 7435;

    /**
     * attr has placeholder_emptyVisibility at 931 but no placeholder_content field. These
     * styleable names are each their own int.
     */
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

    /**
     * ConstraintSet_android_id (7440) is one of many android_id entries: Constraint 7238, Fragment
     * 7629, MenuGroup 7963, MenuItem 7976, NavAction 8024, Navigator 8102, State 0x2037 (8247),
     * Transition 0x210a (8458) and ViewStubCompat 0x2129 (8489).
     */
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

    /**
     * No name in this class holds 7454 or 7455, which lie between android_orientation (7453) and
     * android_rotation (7456). ConstraintSet's android_ names therefore use 27 of the 29 numbers
     * from 7438 to 7466. Constraint has no such break: its orientation 7251 is followed directly
     * by rotation 7252.
     */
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

    /**
     * KeyAttribute, KeyCycle, KeyTimeCycle and Transform also have android_elevation, at 7664,
     * 7682, 7714 and 0x20ff (8447).
     */
    public static final int ConstraintSet_android_elevation = 7439;

    public static final int ConstraintSet_android_minWidth = 7452;

    public static final int ConstraintSet_android_minHeight = 7451;

    public static final int ConstraintSet_android_maxWidth = 7450;

    public static final int ConstraintSet_android_maxHeight = 7449;

    public static final int ConstraintSet_android_alpha = 7438;

    /**
     * animate_relativeTo (7467) directly follows android_visibility at 7466.
     * Constraint_animate_relativeTo (7263) and Motion_animate_relativeTo (8005) use the same
     * suffix elsewhere, and attr.animate_relativeTo is 105.
     */
    public static final int ConstraintSet_animate_relativeTo = 7467;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 7468;

    public static final int ConstraintSet_barrierDirection = 7469;

    public static final int ConstraintSet_barrierMargin = 7470;

    public static final int ConstraintSet_chainUseRtl = 7471;

    public static final int ConstraintSet_constraint_referenced_ids = 7472;

    /**
     * deriveConstraintsFrom (7473) has no counterpart in Constraint, where drawPath (7269) follows
     * constraint_referenced_ids (7268) directly. Here drawPath is 7474.
     */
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

    /**
     * From layout_constrainedHeight (7493) to layout_goneMarginTop (7542), ConstraintSet lists the
     * same 50 layout_ names as ConstraintLayout_Layout does from 7384 to 7433. Each value in this
     * stretch is therefore 109 above its ConstraintLayout_Layout twin.
     */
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

    /**
     * layout_constraintTag sits after Start_toStartOf because 'S' precedes 'T', and before
     * Top_creator because 'a' precedes 'o'. PropertySet_layout_constraintTag (8140) is the same
     * name in a five-entry group.
     */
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

    /**
     * motionProgress recurs in seven groups: Constraint 7338, ConstraintSet 7543, KeyAttribute
     * 7677, KeyCycle 7693, KeyTimeCycle 7725, MotionLayout 8017 and PropertySet 8141.
     */
    public static final int ConstraintSet_motionProgress = 7543;

    public static final int ConstraintSet_motionStagger = 7544;

    public static final int ConstraintSet_pathMotionArc = 7545;

    public static final int ConstraintSet_pivotAnchor = 7546;

    /**
     * transitionEasing appears in Constraint (7342), ConstraintSet (7547), KeyAttribute (7679),
     * KeyCycle (7695), KeyPosition (7712), KeyTimeCycle (7727) and Motion (8010).
     * attr.transitionEasing is 1302.
     */
    public static final int ConstraintSet_transitionEasing = 7547;

    /**
     * This is the highest value in the class, 7548, and closes the ConstraintSet run that began at
     * 7438.
     */
    public static final int ConstraintSet_transitionPathRotate = 7548;

    /**
     * The nested name stays lowercase "styleable" to match the Android R naming scheme, so code
     * written as R2.styleable.X reads like R.styleable.X. Every field here is static final, so it
     * can appear in annotation arguments and switch case labels.
     */

        /**
         * Inside a group, source order is plain character sort of the names, not value order.
         * Values rise by one per line while the group prefix stays the same. The Constraint group
         * runs from 7241 to 7344 with no gaps.
         */
        public static final int Constraint_android_layout_marginEnd = 7241;
        /**
         * marginLeft (7242) and marginRight (7243) sit between marginEnd (7241) and marginStart
         * (7244), so physical and relative sides interleave by spelling. marginBottom at 7240
         * belongs to the same run but is declared in the earlier Constraint stretch.
         */
        public static final int Constraint_android_layout_marginLeft = 7242;
        public static final int Constraint_android_layout_marginRight = 7243;
        public static final int Constraint_android_layout_marginStart = 7244;
        public static final int Constraint_android_layout_marginTop = 7245;
        public static final int Constraint_android_layout_width = 7246;
        public static final int Constraint_android_maxHeight = 7247;
        public static final int Constraint_android_maxWidth = 7248;
        public static final int Constraint_android_minHeight = 7249;
        public static final int Constraint_android_minWidth = 7250;
        /**
         * android_orientation is its own value in each group: CirclePageIndicator 7177,
         * ConstraintLayout_Layout 7350, ConstraintSet 7453, Layout 7751, LinearConstraintLayout
         * 7817, LinearLayoutCompat 7821, RecyclerView 8156 and ViewPager2 0x2122 (8482).
         */
        public static final int Constraint_android_orientation = 7251;
        /**
         * The ten transform names, rotation through translationZ, take 7252 to 7261. Transform
         * carries the same ten at 0x2100 to 0x2109, after its own android_elevation at 0x20ff.
         */
        public static final int Constraint_android_rotation = 7252;
        public static final int Constraint_android_rotationX = 7253;
        public static final int Constraint_android_rotationY = 7254;
        public static final int Constraint_android_scaleX = 7255;
        public static final int Constraint_android_scaleY = 7256;
        public static final int Constraint_android_transformPivotX = 7257;
        public static final int Constraint_android_transformPivotY = 7258;
        public static final int Constraint_android_translationX = 7259;
        public static final int Constraint_android_translationY = 7260;
        public static final int Constraint_android_translationZ = 7261;
        /**
         * android_visibility (7262) closes Constraint's android_ names. Their run from 7236 to
         * 7262 uses every number.
         */
        public static final int Constraint_android_visibility = 7262;
        public static final int Constraint_animate_relativeTo = 7263;
        public static final int Constraint_barrierAllowsGoneWidgets = 7264;
        public static final int Constraint_barrierDirection = 7265;
        public static final int Constraint_barrierMargin = 7266;
        public static final int Constraint_chainUseRtl = 7267;
        public static final int Constraint_constraint_referenced_ids = 7268;
        public static final int Constraint_drawPath = 7269;
        public static final int Constraint_flow_firstHorizontalBias = 7270;
        public static final int Constraint_flow_firstHorizontalStyle = 7271;
        public static final int Constraint_flow_firstVerticalBias = 7272;
        public static final int Constraint_flow_firstVerticalStyle = 7273;
        public static final int Constraint_flow_horizontalAlign = 7274;
        public static final int Constraint_flow_horizontalBias = 7275;
        public static final int Constraint_flow_horizontalGap = 7276;
        public static final int Constraint_flow_horizontalStyle = 7277;
        public static final int Constraint_flow_lastHorizontalBias = 7278;
        public static final int Constraint_flow_lastHorizontalStyle = 7279;
        public static final int Constraint_flow_lastVerticalBias = 7280;
        public static final int Constraint_flow_lastVerticalStyle = 7281;
        public static final int Constraint_flow_maxElementsWrap = 7282;
        public static final int Constraint_flow_verticalAlign = 7283;
        public static final int Constraint_flow_verticalBias = 7284;
        public static final int Constraint_flow_verticalGap = 7285;
        public static final int Constraint_flow_verticalStyle = 7286;
        public static final int Constraint_flow_wrapMode = 7287;
        /**
         * Constraint's layout_ names, 7288 to 7337, match ConstraintLayout_Layout's 7384 to 7433
         * name for name. The offset is 96 throughout that stretch (7288 + 96 = 7384).
         */
        public static final int Constraint_layout_constrainedHeight = 7288;
        public static final int Constraint_layout_constrainedWidth = 7289;
        public static final int Constraint_layout_constraintBaseline_creator = 7290;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7291;
        public static final int Constraint_layout_constraintBottom_creator = 7292;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 7293;
        public static final int Constraint_layout_constraintBottom_toTopOf = 7294;
        public static final int Constraint_layout_constraintCircle = 7295;
        public static final int Constraint_layout_constraintCircleAngle = 7296;
        public static final int Constraint_layout_constraintCircleRadius = 7297;
        public static final int Constraint_layout_constraintDimensionRatio = 7298;
        public static final int Constraint_layout_constraintEnd_toEndOf = 7299;
        public static final int Constraint_layout_constraintEnd_toStartOf = 7300;
        public static final int Constraint_layout_constraintGuide_begin = 7301;
        public static final int Constraint_layout_constraintGuide_end = 7302;
        public static final int Constraint_layout_constraintGuide_percent = 7303;
        public static final int Constraint_layout_constraintHeight_default = 7304;
        public static final int Constraint_layout_constraintHeight_max = 7305;
        public static final int Constraint_layout_constraintHeight_min = 7306;
        public static final int Constraint_layout_constraintHeight_percent = 7307;
        public static final int Constraint_layout_constraintHorizontal_bias = 7308;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 7309;
        public static final int Constraint_layout_constraintHorizontal_weight = 7310;
        public static final int Constraint_layout_constraintLeft_creator = 7311;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 7312;
        public static final int Constraint_layout_constraintLeft_toRightOf = 7313;
        public static final int Constraint_layout_constraintRight_creator = 7314;
        public static final int Constraint_layout_constraintRight_toLeftOf = 7315;
        public static final int Constraint_layout_constraintRight_toRightOf = 7316;
        public static final int Constraint_layout_constraintStart_toEndOf = 7317;
        public static final int Constraint_layout_constraintStart_toStartOf = 7318;
        public static final int Constraint_layout_constraintTag = 7319;
        public static final int Constraint_layout_constraintTop_creator = 7320;
        public static final int Constraint_layout_constraintTop_toBottomOf = 7321;
        public static final int Constraint_layout_constraintTop_toTopOf = 7322;
        public static final int Constraint_layout_constraintVertical_bias = 7323;
        public static final int Constraint_layout_constraintVertical_chainStyle = 7324;
        public static final int Constraint_layout_constraintVertical_weight = 7325;
        public static final int Constraint_layout_constraintWidth_default = 7326;
        public static final int Constraint_layout_constraintWidth_max = 7327;
        public static final int Constraint_layout_constraintWidth_min = 7328;
        public static final int Constraint_layout_constraintWidth_percent = 7329;
        public static final int Constraint_layout_editor_absoluteX = 7330;
        public static final int Constraint_layout_editor_absoluteY = 7331;
        public static final int Constraint_layout_goneMarginBottom = 7332;
        public static final int Constraint_layout_goneMarginEnd = 7333;
        public static final int Constraint_layout_goneMarginLeft = 7334;
        public static final int Constraint_layout_goneMarginRight = 7335;
        public static final int Constraint_layout_goneMarginStart = 7336;
        public static final int Constraint_layout_goneMarginTop = 7337;
        /**
         * Values from 7345 to 7548 are held by no name in this class. The next group starts at
         * 7549, so new names cannot be slotted in here by counting on from 7344.
         */
        public static final int Constraint_motionProgress = 7338;
        /**
         * motionStagger (7339), pathMotionArc (7340) and pivotAnchor (7341) recur in ConstraintSet
         * at 7544 to 7546. Motion has motionStagger and pathMotionArc at 8008 and 8009.
         */
        public static final int Constraint_motionStagger = 7339;
        public static final int Constraint_pathMotionArc = 7340;
        public static final int Constraint_pivotAnchor = 7341;
        public static final int Constraint_transitionEasing = 7342;
        public static final int Constraint_transitionPathRotate = 7343;
        /**
         * visibilityMode (7344) is the last Constraint value. It appears again as
         * PropertySet_visibilityMode (8142) and attr.visibilityMode (1323). ConstraintSet ends at
         * transitionPathRotate without it.
         */
        public static final int Constraint_visibilityMode = 7344;
        /**
         * Source order and value order split here. CoordinatorLayout_Layout_* sorts before
         * CoordinatorLayout_keylines because 'L' comes before 'k' in character order. Its values,
         * 7551 to 7557, still come after keylines (7549) and statusBarBackground (7550). Read each
         * value from its own line, never from its neighbour.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7551;
        /**
         * layout_anchor (7552) precedes layout_anchorGravity (7553) as its prefix.
         * android_layout_gravity (7551) comes before both because the 'a' of android sorts before
         * the 'l' of layout.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 7552;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7553;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7554;
        /**
         * dodgeInsetEdges, insetEdge and keyline (7555 to 7557) follow behavior (7554) in letter
         * order d, i, k. The group's seven values end where CustomAttribute begins at 7558.
         */
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7555;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7556;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7557;
        /**
         * These two are the lowest values in the CoordinatorLayout block. The group's own names
         * are numbered before those of the nested _Layout group whose prefix extends it.
         */
        public static final int CoordinatorLayout_keylines = 7549;
        public static final int CoordinatorLayout_statusBarBackground = 7550;
        /**
         * CustomAttribute holds nine values, 7558 to 7566: attributeName first, then eight
         * custom-prefixed names. attr has attributeName at 120 and adds customNavigationLayout at
         * 367, so there customPixelDimension is 368 and not next to customIntegerValue.
         */
        public static final int CustomAttribute_attributeName = 7558;
        public static final int CustomAttribute_customBoolean = 7559;
        public static final int CustomAttribute_customColorDrawableValue = 7560;
        public static final int CustomAttribute_customColorValue = 7561;
        public static final int CustomAttribute_customDimension = 7562;
        public static final int CustomAttribute_customFloatValue = 7563;
        public static final int CustomAttribute_customIntegerValue = 7564;
        public static final int CustomAttribute_customPixelDimension = 7565;
        public static final int CustomAttribute_customStringValue = 7566;
        /**
         * DataView's state_first and state_last (7567, 7568) match attr.state_first (1127) and
         * attr.state_last (1128) by name only.
         */
        public static final int DataView_state_first = 7567;
        public static final int DataView_state_last = 7568;
        /**
         * DesignTheme (7569 to 7571) shares bottomSheetDialogTheme and bottomSheetStyle with
         * MaterialComponentsTheme (7904, 7905). Each pair differs by 335.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 7569;
        public static final int DesignTheme_bottomSheetStyle = 7570;
        public static final int DesignTheme_textColorError = 7571;
        /**
         * DrawerArrowToggle fills 7572 to 7579 with eight names, ending with thickness at 7579. In
         * attr arrowHeadLength is 112 and arrowShaftLength 118, far apart because other arrow
         * names sort between them.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7572;
        public static final int DrawerArrowToggle_arrowShaftLength = 7573;
        public static final int DrawerArrowToggle_barLength = 7574;
        public static final int DrawerArrowToggle_color = 7575;
        public static final int DrawerArrowToggle_drawableSize = 7576;
        public static final int DrawerArrowToggle_gapBetweenBars = 7577;
        public static final int DrawerArrowToggle_spinBars = 7578;
        public static final int DrawerArrowToggle_thickness = 7579;
        public static final int DrawerLayout_elevation = 7580;
        /**
         * The same rule holds again. The _Behavior_Layout names sort first in the source, but they
         * hold the top of the block (7587, 7588), after the six plain ExtendedFloatingActionButton
         * names at 7581 to 7586.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7587;
        /**
         * behavior_autoShrink (7588) belongs to ExtendedFloatingActionButton.
         * FloatingActionButton's Behavior_Layout group has behavior_autoHide alone.
         * attr.behavior_autoHide and attr.behavior_autoShrink are 150 and 151.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7588;
        /**
         * The name elevation appears in several groups with a different value in each:
         * DrawerLayout 7580, ExtendedFloatingActionButton 7582, FloatingActionButton 7593. A
         * constant from one group cannot stand in for the same name in another.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 7581;
        public static final int ExtendedFloatingActionButton_elevation = 7582;
        /**
         * ExtendedFloatingActionButton has four motion-spec names: extend 7583, hide 7584, show
         * 7585 and shrink 7586. In attr, showMotionSpec is 1017 and shrinkMotionSpec 1023.
         */
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7583;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7584;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7585;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7586;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 7606, the last value of the
         * block. The plain FloatingActionButton names that follow it in the source run from 7589
         * to 7605.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7606;
        /**
         * android_enabled also appears in MenuGroup (7962), MenuItem (7974), Slider (0x2011, 8209)
         * and TextInputLayout (0x208f, 8335), each with its own value.
         */
        public static final int FloatingActionButton_android_enabled = 7589;
        public static final int FloatingActionButton_backgroundTint = 7590;
        public static final int FloatingActionButton_backgroundTintMode = 7591;
        public static final int FloatingActionButton_borderWidth = 7592;
        public static final int FloatingActionButton_elevation = 7593;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7594;
        /**
         * fabCustomSize sorts before fabSize because 'C' is lower than 'S', so the longer name
         * gets the smaller number, 7595 against 7596.
         */
        public static final int FloatingActionButton_fabCustomSize = 7595;
        public static final int FloatingActionButton_fabSize = 7596;
        public static final int FloatingActionButton_hideMotionSpec = 7597;
        /**
         * hoveredFocusedTranslationZ (7598) and pressedTranslationZ (7600) bracket maxImageSize
         * (7599). attr has pressedTranslationZ at 949.
         */
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7598;
        public static final int FloatingActionButton_maxImageSize = 7599;
        public static final int FloatingActionButton_pressedTranslationZ = 7600;
        public static final int FloatingActionButton_rippleColor = 7601;
        public static final int FloatingActionButton_shapeAppearance = 7602;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7603;
        public static final int FloatingActionButton_showMotionSpec = 7604;
        public static final int FloatingActionButton_useCompatPadding = 7605;
        /**
         * FlowLayout's itemSpacing and lineSpacing (7607, 7608) come after FloatingActionButton
         * ('a' below 'w' at the fourth letter) and before FontFamily ('l' below 'o').
         */
        public static final int FlowLayout_itemSpacing = 7607;
        public static final int FlowLayout_lineSpacing = 7608;
        /**
         * FontFamilyFont sorts before FontFamily_ in the source because 'F' comes before '_' in
         * character order. By value it comes after: FontFamily is 7609 to 7615, FontFamilyFont is
         * 7616 to 7625.
         */
        public static final int FontFamilyFont_android_font = 7616;
        public static final int FontFamilyFont_android_fontStyle = 7617;
        public static final int FontFamilyFont_android_fontVariationSettings = 7618;
        public static final int FontFamilyFont_android_fontWeight = 7619;
        public static final int FontFamilyFont_android_ttcIndex = 7620;
        /**
         * Both an android_-prefixed and an unprefixed form exist for font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex. Each form has its own value, for example
         * android_font 7616 against font 7621, so the two cannot be swapped.
         */
        public static final int FontFamilyFont_font = 7621;
        public static final int FontFamilyFont_fontStyle = 7622;
        public static final int FontFamilyFont_fontVariationSettings = 7623;
        public static final int FontFamilyFont_fontWeight = 7624;
        public static final int FontFamilyFont_ttcIndex = 7625;
        /**
         * The seven fontProvider names run Authority, Certs, FetchStrategy, FetchTimeout, Package,
         * Query, SystemFontFamily. FetchStrategy (7611) precedes FetchTimeout (7612) because 'S'
         * is lower than 'T'.
         */
        public static final int FontFamily_fontProviderAuthority = 7609;
        public static final int FontFamily_fontProviderCerts = 7610;
        public static final int FontFamily_fontProviderFetchStrategy = 7611;
        public static final int FontFamily_fontProviderFetchTimeout = 7612;
        public static final int FontFamily_fontProviderPackage = 7613;
        public static final int FontFamily_fontProviderQuery = 7614;
        public static final int FontFamily_fontProviderSystemFontFamily = 7615;
        /**
         * android_foreground (7626) precedes android_foregroundGravity (7627) as the shorter
         * prefix. The unprefixed foregroundInsidePadding closes the group at 7628.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7626;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7627;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7628;
        /**
         * Fragment and FragmentContainerView both have android_name and android_tag, under
         * different values (7630/7631 against 7632/7633).
         */
        public static final int Fragment_android_id = 7629;
        public static final int Fragment_android_name = 7630;
        public static final int Fragment_android_tag = 7631;
        /**
         * Fragment takes the lower values (7629 to 7631) and FragmentContainerView the next two.
         * The groups are ordered as whole names, and Fragment is a prefix of
         * FragmentContainerView.
         */
        public static final int FragmentContainerView_android_name = 7632;
        public static final int FragmentContainerView_android_tag = 7633;
        /**
         * GPUImageView (7634, 7635) sorts after FragmentContainerView because 'G' follows 'F', and
         * before GradientColor because 'P' (80) is lower than 'r' (114) at the second letter.
         */
        public static final int GPUImageView_gpuimage_show_loading = 7634;
        public static final int GPUImageView_gpuimage_surface_type = 7635;
        /**
         * GradientColor holds twelve android_ names, 7636 to 7647, and no unprefixed ones. center,
         * end and start each have Color, X and Y forms, and gradientRadius, tileMode and type fill
         * the rest.
         */
        public static final int GradientColor_android_centerColor = 7636;
        public static final int GradientColor_android_centerX = 7637;
        public static final int GradientColor_android_centerY = 7638;
        public static final int GradientColor_android_endColor = 7639;
        public static final int GradientColor_android_endX = 7640;
        public static final int GradientColor_android_endY = 7641;
        public static final int GradientColor_android_gradientRadius = 7642;
        public static final int GradientColor_android_startColor = 7643;
        public static final int GradientColor_android_startX = 7644;
        public static final int GradientColor_android_startY = 7645;
        public static final int GradientColor_android_tileMode = 7646;
        public static final int GradientColor_android_type = 7647;
        /**
         * GradientColorItem_android_color (7648) and ColorStateListItem_android_color (7229) are
         * two ints for one suffix. android_offset (7649) closes this two-entry group.
         */
        public static final int GradientColorItem_android_color = 7648;
        public static final int GradientColorItem_android_offset = 7649;
        /**
         * ImageFilterView holds nine values, 7650 to 7658, from altSrc to warmth. contrast (7652)
         * precedes crossfade (7653) because 'o' is lower than 'r', and round (7655) precedes
         * roundPercent (7656) as its prefix.
         */
        public static final int ImageFilterView_altSrc = 7650;
        public static final int ImageFilterView_brightness = 7651;
        public static final int ImageFilterView_contrast = 7652;
        public static final int ImageFilterView_crossfade = 7653;
        public static final int ImageFilterView_overlay = 7654;
        public static final int ImageFilterView_round = 7655;
        public static final int ImageFilterView_roundPercent = 7656;
        public static final int ImageFilterView_saturation = 7657;
        public static final int ImageFilterView_warmth = 7658;
        /**
         * Insets holds the four padding…SystemWindowInsets names in Bottom, Left, Right, Top
         * order, 7659 to 7662.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 7659;
        public static final int Insets_paddingLeftSystemWindowInsets = 7660;
        public static final int Insets_paddingRightSystemWindowInsets = 7661;
        public static final int Insets_paddingTopSystemWindowInsets = 7662;
        /**
         * The android_alpha through android_translationZ names repeat across KeyAttribute,
         * KeyCycle and KeyTimeCycle. Each repeat gets new numbers, for example android_alpha is
         * 7663, 7681 and 7713.
         */
        public static final int KeyAttribute_android_alpha = 7663;
        /**
         * KeyAttribute's android_ names run 7663 to 7674, twelve in all including transformPivotX
         * and transformPivotY. KeyCycle's android_ run (7681 to 7690) has ten because it has
         * neither pivot name.
         */
        public static final int KeyAttribute_android_elevation = 7664;
        public static final int KeyAttribute_android_rotation = 7665;
        public static final int KeyAttribute_android_rotationX = 7666;
        public static final int KeyAttribute_android_rotationY = 7667;
        public static final int KeyAttribute_android_scaleX = 7668;
        public static final int KeyAttribute_android_scaleY = 7669;
        public static final int KeyAttribute_android_transformPivotX = 7670;
        public static final int KeyAttribute_android_transformPivotY = 7671;
        public static final int KeyAttribute_android_translationX = 7672;
        public static final int KeyAttribute_android_translationY = 7673;
        public static final int KeyAttribute_android_translationZ = 7674;
        /**
         * curveFit, framePosition and motionTarget appear in KeyAttribute (7675, 7676, 7678),
         * KeyCycle (7691, 7692, 7694), KeyPosition (7701, 7703, 7705) and KeyTimeCycle (7723,
         * 7724, 7726). KeyTrigger has framePosition and motionTarget only, at 7733 and 7734.
         */
        public static final int KeyAttribute_curveFit = 7675;
        public static final int KeyAttribute_framePosition = 7676;
        public static final int KeyAttribute_motionProgress = 7677;
        public static final int KeyAttribute_motionTarget = 7678;
        public static final int KeyAttribute_transitionEasing = 7679;
        public static final int KeyAttribute_transitionPathRotate = 7680;
        /**
         * KeyCycle runs 7681 to 7700 and KeyTimeCycle 7713 to 7732. The wave names differ between
         * them: KeyCycle has waveVariesBy, KeyTimeCycle has waveDecay. The two blocks therefore do
         * not line up name for name, beyond the 20-value length they happen to share.
         */
        public static final int KeyCycle_android_alpha = 7681;
        public static final int KeyCycle_android_elevation = 7682;
        public static final int KeyCycle_android_rotation = 7683;
        public static final int KeyCycle_android_rotationX = 7684;
        public static final int KeyCycle_android_rotationY = 7685;
        public static final int KeyCycle_android_scaleX = 7686;
        public static final int KeyCycle_android_scaleY = 7687;
        public static final int KeyCycle_android_translationX = 7688;
        public static final int KeyCycle_android_translationY = 7689;
        public static final int KeyCycle_android_translationZ = 7690;
        public static final int KeyCycle_curveFit = 7691;
        public static final int KeyCycle_framePosition = 7692;
        public static final int KeyCycle_motionProgress = 7693;
        public static final int KeyCycle_motionTarget = 7694;
        public static final int KeyCycle_transitionEasing = 7695;
        public static final int KeyCycle_transitionPathRotate = 7696;
        /**
         * KeyCycle's wave names, waveOffset 7697 through waveVariesBy 7700, close the group. attr
         * holds waveDecay 1332 through waveVariesBy 1336 in one run.
         */
        public static final int KeyCycle_waveOffset = 7697;
        public static final int KeyCycle_wavePeriod = 7698;
        public static final int KeyCycle_waveShape = 7699;
        public static final int KeyCycle_waveVariesBy = 7700;
        /**
         * KeyPosition has twelve values, 7701 to 7712. Among the Key groups only it has
         * percentHeight, percentWidth, percentX, percentY and sizePercent, which match attr 922 to
         * 925 and 1033 by name.
         */
        public static final int KeyPosition_curveFit = 7701;
        public static final int KeyPosition_drawPath = 7702;
        public static final int KeyPosition_framePosition = 7703;
        public static final int KeyPosition_keyPositionType = 7704;
        public static final int KeyPosition_motionTarget = 7705;
        public static final int KeyPosition_pathMotionArc = 7706;
        public static final int KeyPosition_percentHeight = 7707;
        public static final int KeyPosition_percentWidth = 7708;
        public static final int KeyPosition_percentX = 7709;
        public static final int KeyPosition_percentY = 7710;
        public static final int KeyPosition_sizePercent = 7711;
        public static final int KeyPosition_transitionEasing = 7712;
        /**
         * KeyTimeCycle starts at 7713, one past KeyPosition_transitionEasing (7712). KeyPosition
         * sorts between KeyCycle and KeyTimeCycle because 'P' falls between 'C' and 'T'.
         */
        public static final int KeyTimeCycle_android_alpha = 7713;
        public static final int KeyTimeCycle_android_elevation = 7714;
        public static final int KeyTimeCycle_android_rotation = 7715;
        public static final int KeyTimeCycle_android_rotationX = 7716;
        public static final int KeyTimeCycle_android_rotationY = 7717;
        public static final int KeyTimeCycle_android_scaleX = 7718;
        public static final int KeyTimeCycle_android_scaleY = 7719;
        public static final int KeyTimeCycle_android_translationX = 7720;
        public static final int KeyTimeCycle_android_translationY = 7721;
        public static final int KeyTimeCycle_android_translationZ = 7722;
        public static final int KeyTimeCycle_curveFit = 7723;
        public static final int KeyTimeCycle_framePosition = 7724;
        public static final int KeyTimeCycle_motionProgress = 7725;
        public static final int KeyTimeCycle_motionTarget = 7726;
        public static final int KeyTimeCycle_transitionEasing = 7727;
        public static final int KeyTimeCycle_transitionPathRotate = 7728;
        public static final int KeyTimeCycle_waveDecay = 7729;
        public static final int KeyTimeCycle_waveOffset = 7730;
        public static final int KeyTimeCycle_wavePeriod = 7731;
        public static final int KeyTimeCycle_waveShape = 7732;
        /**
         * KeyTrigger holds ten values, 7733 to 7742. motion_postLayoutCollision and
         * motion_triggerOnCollision (7735, 7736) follow motionTarget (7734) because 'T' sorts
         * before '_'.
         */
        public static final int KeyTrigger_framePosition = 7733;
        public static final int KeyTrigger_motionTarget = 7734;
        public static final int KeyTrigger_motion_postLayoutCollision = 7735;
        public static final int KeyTrigger_motion_triggerOnCollision = 7736;
        /**
         * onCross, onNegativeCross and onPositiveCross take 7737 to 7739. triggerId,
         * triggerReceiver and triggerSlack (7740 to 7742) match attr 1307 to 1309 in the same
         * order.
         */
        public static final int KeyTrigger_onCross = 7737;
        public static final int KeyTrigger_onNegativeCross = 7738;
        public static final int KeyTrigger_onPositiveCross = 7739;
        public static final int KeyTrigger_triggerId = 7740;
        public static final int KeyTrigger_triggerReceiver = 7741;
        public static final int KeyTrigger_triggerSlack = 7742;
        /**
         * The Layout group repeats most Constraint names, for example
         * Layout_layout_constraintCircle is 7764 where Constraint_layout_constraintCircle is 7295.
         * The two groups are not interchangeable, and Layout lacks the android_ transform,
         * visibility and motion names that Constraint has.
         */
        public static final int Layout_android_layout_height = 7743;
        /**
         * Layout's android_ names run 7743 to 7751: layout_height, six margins in Bottom, End,
         * Left, Right, Start, Top order, then layout_width and orientation.
         */
        public static final int Layout_android_layout_marginBottom = 7744;
        public static final int Layout_android_layout_marginEnd = 7745;
        public static final int Layout_android_layout_marginLeft = 7746;
        public static final int Layout_android_layout_marginRight = 7747;
        public static final int Layout_android_layout_marginStart = 7748;
        public static final int Layout_android_layout_marginTop = 7749;
        public static final int Layout_android_layout_width = 7750;
        public static final int Layout_android_orientation = 7751;
        /**
         * Layout keeps the barrier names, chainUseRtl and constraint_referenced_ids (7752 to
         * 7756). It has none of the eighteen flow_ names that ConstraintLayout_Layout and
         * Constraint carry.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 7752;
        public static final int Layout_barrierDirection = 7753;
        public static final int Layout_barrierMargin = 7754;
        public static final int Layout_chainUseRtl = 7755;
        public static final int Layout_constraint_referenced_ids = 7756;
        public static final int Layout_layout_constrainedHeight = 7757;
        public static final int Layout_layout_constrainedWidth = 7758;
        public static final int Layout_layout_constraintBaseline_creator = 7759;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7760;
        public static final int Layout_layout_constraintBottom_creator = 7761;
        public static final int Layout_layout_constraintBottom_toBottomOf = 7762;
        public static final int Layout_layout_constraintBottom_toTopOf = 7763;
        public static final int Layout_layout_constraintCircle = 7764;
        public static final int Layout_layout_constraintCircleAngle = 7765;
        public static final int Layout_layout_constraintCircleRadius = 7766;
        public static final int Layout_layout_constraintDimensionRatio = 7767;
        public static final int Layout_layout_constraintEnd_toEndOf = 7768;
        public static final int Layout_layout_constraintEnd_toStartOf = 7769;
        public static final int Layout_layout_constraintGuide_begin = 7770;
        public static final int Layout_layout_constraintGuide_end = 7771;
        public static final int Layout_layout_constraintGuide_percent = 7772;
        public static final int Layout_layout_constraintHeight_default = 7773;
        public static final int Layout_layout_constraintHeight_max = 7774;
        public static final int Layout_layout_constraintHeight_min = 7775;
        public static final int Layout_layout_constraintHeight_percent = 7776;
        public static final int Layout_layout_constraintHorizontal_bias = 7777;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 7778;
        public static final int Layout_layout_constraintHorizontal_weight = 7779;
        public static final int Layout_layout_constraintLeft_creator = 7780;
        public static final int Layout_layout_constraintLeft_toLeftOf = 7781;
        public static final int Layout_layout_constraintLeft_toRightOf = 7782;
        public static final int Layout_layout_constraintRight_creator = 7783;
        public static final int Layout_layout_constraintRight_toLeftOf = 7784;
        public static final int Layout_layout_constraintRight_toRightOf = 7785;
        public static final int Layout_layout_constraintStart_toEndOf = 7786;
        public static final int Layout_layout_constraintStart_toStartOf = 7787;
        /**
         * Layout has no layout_constraintTag. Its values sit 373 above ConstraintLayout_Layout's
         * up to Start_toStartOf (7787 against 7414) and 372 above from Top_creator on (7788
         * against 7416).
         */
        public static final int Layout_layout_constraintTop_creator = 7788;
        public static final int Layout_layout_constraintTop_toBottomOf = 7789;
        public static final int Layout_layout_constraintTop_toTopOf = 7790;
        public static final int Layout_layout_constraintVertical_bias = 7791;
        public static final int Layout_layout_constraintVertical_chainStyle = 7792;
        public static final int Layout_layout_constraintVertical_weight = 7793;
        public static final int Layout_layout_constraintWidth_default = 7794;
        public static final int Layout_layout_constraintWidth_max = 7795;
        public static final int Layout_layout_constraintWidth_min = 7796;
        public static final int Layout_layout_constraintWidth_percent = 7797;
        public static final int Layout_layout_editor_absoluteX = 7798;
        public static final int Layout_layout_editor_absoluteY = 7799;
        public static final int Layout_layout_goneMarginBottom = 7800;
        public static final int Layout_layout_goneMarginEnd = 7801;
        public static final int Layout_layout_goneMarginLeft = 7802;
        public static final int Layout_layout_goneMarginRight = 7803;
        public static final int Layout_layout_goneMarginStart = 7804;
        public static final int Layout_layout_goneMarginTop = 7805;
        /**
         * Layout_maxHeight, maxWidth and minHeight here are unprefixed. Constraint has
         * android_maxHeight, android_maxWidth and android_minHeight (7247, 7248, 7249), which are
         * separate names with their own values.
         */
        public static final int Layout_maxHeight = 7806;
        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth (7806 to 7809) follow every layout_
         * name because 'm' sorts after 'l'. The group ends at 7809, declared after the next
         * comment, for 67 values from 7743.
         */
        public static final int Layout_maxWidth = 7807;
        /**
         * 7808 is the highest value in the class. From 7549 up to here every number is used by
         * exactly one name, so a duplicate introduced by hand would be the only one.
         */
        public static final int Layout_minHeight = 7808;

    /**
     * Every member of this nested class is a public static final int set from a literal, so each
     * one is a compile-time constant. javac copies the number into every class that refers to it.
     * A changed value reaches other classes only when they are recompiled as well. Because they
     * are constant expressions, these names can also be used as switch case labels and as
     * annotation element values, which a non-final field could not be.
     */
        /**
         * The values run without gaps from 7809 here to 8168 on the last constant, 360 in all, one
         * per line. A new entry needs a number not already used. Two constants with the same
         * value, used as labels in one switch, are a compile error, and code that looks a constant
         * up by its value could not tell them apart.
         */
        public static final int Layout_minWidth = 7809;
        /**
         * LinePageIndicator fills 7810 to 7816. gapWidth (7812) and lineWidth (7813) are its own
         * names. selectedColor and unselectedColor (7814, 7816) bracket strokeWidth (7815), and
         * attr has them at 1004 and 1315.
         */
        public static final int LinePageIndicator_android_background = 7810;
        public static final int LinePageIndicator_centered = 7811;
        public static final int LinePageIndicator_gapWidth = 7812;
        public static final int LinePageIndicator_lineWidth = 7813;
        public static final int LinePageIndicator_selectedColor = 7814;
        public static final int LinePageIndicator_strokeWidth = 7815;
        public static final int LinePageIndicator_unselectedColor = 7816;
        /**
         * LinearConstraintLayout has this single entry. It follows LinePageIndicator because 'P'
         * (80) is lower than 'a' (97), and it precedes LinearLayoutCompat because 'C' is lower
         * than 'L'.
         */
        public static final int LinearConstraintLayout_android_orientation = 7817;
        /**
         * Line order is not number order here. These four LinearLayoutCompat_Layout_ entries hold
         * 7827 to 7830, which is above the nine LinearLayoutCompat_ entries listed after them
         * (7818 to 7826). Moving lines changes no value, but any code that relies on neighbouring
         * numbers has to go by the values, not by where a line sits.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7827;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7828;
        /**
         * The four layout names here are gravity, height, weight and width. weight (7829) precedes
         * width (7830) because 'e' is lower than 'i'.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7829;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 7830;
        /**
         * The LinearLayoutCompat_ run continues from LinearConstraintLayout_android_orientation at
         * 7817: 7818 here up to 7826 for showDividers. The Layout_ entries above then take the
         * next four numbers. So the whole LinearLayoutCompat group covers 7818 to 7830, 13 values.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 7818;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7819;
        public static final int LinearLayoutCompat_android_gravity = 7820;
        public static final int LinearLayoutCompat_android_orientation = 7821;
        public static final int LinearLayoutCompat_android_weightSum = 7822;
        /**
         * In attr, divider (411) and dividerPadding (416) are five apart, because dividerColor,
         * dividerHorizontal, dividerInsetEnd and dividerInsetStart sort between them.
         * LinearLayoutCompat has only the two, at 7823 and 7824.
         */
        public static final int LinearLayoutCompat_divider = 7823;
        public static final int LinearLayoutCompat_dividerPadding = 7824;
        public static final int LinearLayoutCompat_measureWithLargestChild = 7825;
        public static final int LinearLayoutCompat_showDividers = 7826;
        /**
         * LinearProgressIndicator (7831, 7832) sorts after LinearLayoutCompat because 'P' follows
         * 'L' at the seventh letter.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7831;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 7832;
        /**
         * ListPopupWindow holds dropDownHorizontalOffset (7833) and dropDownVerticalOffset (7834).
         * Spinner_android_dropDownWidth is another dropDown name, at 0x2032 (8242).
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7833;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 7834;
        /**
         * Same split as above. The MaterialAlertDialogTheme_ entries (7839 to 7844) are listed
         * first but come after the MaterialAlertDialog_ entries below (7835 to 7838) in value.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7839;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 7840;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7841;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7842;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7843;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7844;
        /**
         * These four insets, 7835 to 7838, follow ListPopupWindow_ at 7834 directly.
         * MaterialAlertDialogTheme_ then takes 7839 onward.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7835;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7836;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7837;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7838;
        public static final int MaterialAutoCompleteTextView_android_inputType = 7845;
        /**
         * MaterialButtonToggleGroup_ holds 7867 to 7869. In value it starts right after
         * MaterialButton_ ends at 7866, although it is listed before it.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 7867;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7868;
        public static final int MaterialButtonToggleGroup_singleSelection = 7869;
        /**
         * MaterialButton_ spans 7846 to 7866, 21 values. It follows
         * MaterialAutoCompleteTextView_android_inputType at 7845, and android_ prefixed and plain
         * names share one unbroken run.
         */
        public static final int MaterialButton_android_background = 7846;
        public static final int MaterialButton_android_checkable = 7847;
        public static final int MaterialButton_android_insetBottom = 7848;
        public static final int MaterialButton_android_insetLeft = 7849;
        public static final int MaterialButton_android_insetRight = 7850;
        public static final int MaterialButton_android_insetTop = 7851;
        public static final int MaterialButton_backgroundTint = 7852;
        public static final int MaterialButton_backgroundTintMode = 7853;
        public static final int MaterialButton_cornerRadius = 7854;
        public static final int MaterialButton_elevation = 7855;
        public static final int MaterialButton_icon = 7856;
        public static final int MaterialButton_iconGravity = 7857;
        public static final int MaterialButton_iconPadding = 7858;
        public static final int MaterialButton_iconSize = 7859;
        public static final int MaterialButton_iconTint = 7860;
        public static final int MaterialButton_iconTintMode = 7861;
        public static final int MaterialButton_rippleColor = 7862;
        public static final int MaterialButton_shapeAppearance = 7863;
        public static final int MaterialButton_shapeAppearanceOverlay = 7864;
        public static final int MaterialButton_strokeColor = 7865;
        public static final int MaterialButton_strokeWidth = 7866;
        /**
         * MaterialCalendarItem_ holds 7880 to 7889. That is after MaterialCalendar_ (7870 to 7879)
         * in value, although these lines come first.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7880;
        public static final int MaterialCalendarItem_android_insetLeft = 7881;
        public static final int MaterialCalendarItem_android_insetRight = 7882;
        public static final int MaterialCalendarItem_android_insetTop = 7883;
        public static final int MaterialCalendarItem_itemFillColor = 7884;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7885;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7886;
        public static final int MaterialCalendarItem_itemStrokeColor = 7887;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7888;
        public static final int MaterialCalendarItem_itemTextColor = 7889;
        /**
         * MaterialCalendar_ starts at 7870, one past MaterialButtonToggleGroup_singleSelection at
         * 7869. This is another spot where the next value in number order sits further down the
         * list.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7870;
        public static final int MaterialCalendar_dayInvalidStyle = 7871;
        public static final int MaterialCalendar_daySelectedStyle = 7872;
        public static final int MaterialCalendar_dayStyle = 7873;
        public static final int MaterialCalendar_dayTodayStyle = 7874;
        public static final int MaterialCalendar_nestedScrollable = 7875;
        public static final int MaterialCalendar_rangeFillColor = 7876;
        public static final int MaterialCalendar_yearSelectedStyle = 7877;
        public static final int MaterialCalendar_yearStyle = 7878;
        public static final int MaterialCalendar_yearTodayStyle = 7879;
        /**
         * From this line to the end of the class, every constant is exactly one greater than the
         * line before it, 7890 through 8168. Inserting an entry in this stretch without
         * renumbering breaks that correspondence.
         */
        public static final int MaterialCardView_android_checkable = 7890;
        public static final int MaterialCardView_cardForegroundColor = 7891;
        public static final int MaterialCardView_checkedIcon = 7892;
        public static final int MaterialCardView_checkedIconMargin = 7893;
        public static final int MaterialCardView_checkedIconSize = 7894;
        public static final int MaterialCardView_checkedIconTint = 7895;
        public static final int MaterialCardView_rippleColor = 7896;
        public static final int MaterialCardView_shapeAppearance = 7897;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7898;
        public static final int MaterialCardView_state_dragged = 7899;
        public static final int MaterialCardView_strokeColor = 7900;
        public static final int MaterialCardView_strokeWidth = 7901;
        public static final int MaterialCheckBox_buttonTint = 7902;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7903;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7904;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 7905;
        public static final int MaterialComponentsTheme_chipGroupStyle = 7906;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 7907;
        public static final int MaterialComponentsTheme_chipStyle = 7908;
        public static final int MaterialComponentsTheme_colorAccent = 7909;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 7910;
        public static final int MaterialComponentsTheme_colorPrimary = 7911;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 7912;
        public static final int MaterialComponentsTheme_colorSecondary = 7913;
        public static final int MaterialComponentsTheme_editTextStyle = 7914;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7915;
        public static final int MaterialComponentsTheme_materialButtonStyle = 7916;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 7917;
        public static final int MaterialComponentsTheme_navigationViewStyle = 7918;
        public static final int MaterialComponentsTheme_scrimBackground = 7919;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 7920;
        public static final int MaterialComponentsTheme_tabStyle = 7921;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 7922;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 7923;
        public static final int MaterialComponentsTheme_textAppearanceButton = 7924;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 7925;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7926;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7927;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7928;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7929;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7930;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7931;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 7932;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7933;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7934;
        public static final int MaterialComponentsTheme_textInputStyle = 7935;
        public static final int MaterialDivider_dividerColor = 7936;
        public static final int MaterialDivider_dividerInsetEnd = 7937;
        public static final int MaterialDivider_dividerInsetStart = 7938;
        public static final int MaterialDivider_dividerThickness = 7939;
        public static final int MaterialRadioButton_buttonTint = 7940;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7941;
        public static final int MaterialShape_shapeAppearance = 7942;
        public static final int MaterialShape_shapeAppearanceOverlay = 7943;
        public static final int MaterialTextAppearance_android_letterSpacing = 7944;
        public static final int MaterialTextAppearance_android_lineHeight = 7945;
        public static final int MaterialTextAppearance_lineHeight = 7946;
        public static final int MaterialTextView_android_lineHeight = 7947;
        public static final int MaterialTextView_android_textAppearance = 7948;
        public static final int MaterialTextView_lineHeight = 7949;
        public static final int MaterialTimePicker_clockIcon = 7950;
        public static final int MaterialTimePicker_keyboardIcon = 7951;
        public static final int MaterialToolbar_navigationIconTint = 7952;
        public static final int MaterialToolbar_subtitleCentered = 7953;
        public static final int MaterialToolbar_titleCentered = 7954;
        /**
         * The MeetTopBarView_ entries, 7955 to 7960, sit between MaterialToolbar_ and MenuGroup_
         * in both name and value. Renaming one changes only the Java identifier, not the number
         * callers have compiled in.
         */
        public static final int MeetTopBarView_back_btn_text = 7955;
        public static final int MeetTopBarView_show_back_btn = 7956;
        public static final int MeetTopBarView_show_divide = 7957;
        public static final int MeetTopBarView_title = 7958;
        public static final int MeetTopBarView_title_color = 7959;
        public static final int MeetTopBarView_title_size = 7960;
        public static final int MenuGroup_android_checkableBehavior = 7961;
        public static final int MenuGroup_android_enabled = 7962;
        public static final int MenuGroup_android_id = 7963;
        public static final int MenuGroup_android_menuCategory = 7964;
        public static final int MenuGroup_android_orderInCategory = 7965;
        public static final int MenuGroup_android_visible = 7966;
        public static final int MenuItem_actionLayout = 7967;
        public static final int MenuItem_actionProviderClass = 7968;
        public static final int MenuItem_actionViewClass = 7969;
        public static final int MenuItem_alphabeticModifiers = 7970;
        public static final int MenuItem_android_alphabeticShortcut = 7971;
        public static final int MenuItem_android_checkable = 7972;
        public static final int MenuItem_android_checked = 7973;
        public static final int MenuItem_android_enabled = 7974;
        public static final int MenuItem_android_icon = 7975;
        public static final int MenuItem_android_id = 7976;
        public static final int MenuItem_android_menuCategory = 7977;
        public static final int MenuItem_android_numericShortcut = 7978;
        public static final int MenuItem_android_onClick = 7979;
        public static final int MenuItem_android_orderInCategory = 7980;
        public static final int MenuItem_android_title = 7981;
        public static final int MenuItem_android_titleCondensed = 7982;
        public static final int MenuItem_android_visible = 7983;
        public static final int MenuItem_contentDescription = 7984;
        public static final int MenuItem_iconTint = 7985;
        public static final int MenuItem_iconTintMode = 7986;
        public static final int MenuItem_numericModifiers = 7987;
        public static final int MenuItem_showAsAction = 7988;
        public static final int MenuItem_tooltipText = 7989;
        public static final int MenuView_android_headerBackground = 7990;
        public static final int MenuView_android_horizontalDivider = 7991;
        public static final int MenuView_android_itemBackground = 7992;
        public static final int MenuView_android_itemIconDisabledAlpha = 7993;
        public static final int MenuView_android_itemTextAppearance = 7994;
        public static final int MenuView_android_verticalDivider = 7995;
        public static final int MenuView_android_windowAnimationStyle = 7996;
        public static final int MenuView_preserveIconSpacing = 7997;
        public static final int MenuView_subMenuArrow = 7998;
        public static final int MockView_mock_diagonalsColor = 7999;
        public static final int MockView_mock_label = 8000;
        public static final int MockView_mock_labelBackgroundColor = 8001;
        public static final int MockView_mock_labelColor = 8002;
        public static final int MockView_mock_showDiagonals = 8003;
        public static final int MockView_mock_showLabel = 8004;
        /**
         * Motion_ (8005 to 8010) is listed before MotionHelper_ (8011 onward) and also comes first
         * in value. Shorter prefixes sort ahead here, unlike the MaterialAlertDialog and
         * MaterialButton pairs above.
         */
        public static final int Motion_animate_relativeTo = 8005;
        public static final int Motion_drawPath = 8006;
        public static final int Motion_motionPathRotate = 8007;
        public static final int Motion_motionStagger = 8008;
        public static final int Motion_pathMotionArc = 8009;
        public static final int Motion_transitionEasing = 8010;
        public static final int MotionHelper_onHide = 8011;
        public static final int MotionHelper_onShow = 8012;
        public static final int MotionLayout_applyMotionScene = 8013;
        public static final int MotionLayout_currentState = 8014;
        public static final int MotionLayout_layoutDescription = 8015;
        public static final int MotionLayout_motionDebug = 8016;
        public static final int MotionLayout_motionProgress = 8017;
        public static final int MotionLayout_showPaths = 8018;
        public static final int MotionScene_defaultDuration = 8019;
        public static final int MotionScene_layoutDuringTransition = 8020;
        public static final int MotionTelltales_telltales_tailColor = 8021;
        public static final int MotionTelltales_telltales_tailScale = 8022;
        public static final int MotionTelltales_telltales_velocityMode = 8023;
        public static final int NavAction_android_id = 8024;
        public static final int NavAction_destination = 8025;
        public static final int NavAction_enterAnim = 8026;
        public static final int NavAction_exitAnim = 8027;
        public static final int NavAction_launchSingleTop = 8028;
        public static final int NavAction_popEnterAnim = 8029;
        public static final int NavAction_popExitAnim = 8030;
        public static final int NavAction_popUpTo = 8031;
        public static final int NavAction_popUpToInclusive = 8032;
        public static final int NavAction_popUpToSaveState = 8033;
        public static final int NavAction_restoreState = 8034;
        public static final int NavArgument_android_defaultValue = 8035;
        public static final int NavArgument_android_name = 8036;
        public static final int NavArgument_argType = 8037;
        public static final int NavArgument_nullable = 8038;
        public static final int NavDeepLink_action = 8039;
        public static final int NavDeepLink_android_autoVerify = 8040;
        public static final int NavDeepLink_mimeType = 8041;
        public static final int NavDeepLink_uri = 8042;
        public static final int NavGraphNavigator_startDestination = 8043;
        public static final int NavHost_navGraph = 8044;
        public static final int NavInclude_graph = 8045;
        public static final int NavigationBarActiveIndicator_android_color = 8046;
        public static final int NavigationBarActiveIndicator_android_height = 8047;
        public static final int NavigationBarActiveIndicator_android_width = 8048;
        public static final int NavigationBarActiveIndicator_marginHorizontal = 8049;
        public static final int NavigationBarActiveIndicator_shapeAppearance = 8050;
        public static final int NavigationBarView_backgroundTint = 8051;
        public static final int NavigationBarView_elevation = 8052;
        public static final int NavigationBarView_itemActiveIndicatorStyle = 8053;
        public static final int NavigationBarView_itemBackground = 8054;
        public static final int NavigationBarView_itemIconSize = 8055;
        public static final int NavigationBarView_itemIconTint = 8056;
        public static final int NavigationBarView_itemPaddingBottom = 8057;
        public static final int NavigationBarView_itemPaddingTop = 8058;
        public static final int NavigationBarView_itemRippleColor = 8059;
        public static final int NavigationBarView_itemTextAppearanceActive = 8060;
        public static final int NavigationBarView_itemTextAppearanceInactive = 8061;
        public static final int NavigationBarView_itemTextColor = 8062;
        public static final int NavigationBarView_labelVisibilityMode = 8063;
        public static final int NavigationBarView_menu = 8064;
        public static final int NavigationRailView_headerLayout = 8065;
        public static final int NavigationRailView_itemMinHeight = 8066;
        public static final int NavigationRailView_menuGravity = 8067;
        public static final int NavigationView_android_background = 8068;
        public static final int NavigationView_android_fitsSystemWindows = 8069;
        public static final int NavigationView_android_layout_gravity = 8070;
        public static final int NavigationView_android_maxWidth = 8071;
        public static final int NavigationView_bottomInsetScrimEnabled = 8072;
        public static final int NavigationView_dividerInsetEnd = 8073;
        public static final int NavigationView_dividerInsetStart = 8074;
        public static final int NavigationView_drawerLayoutCornerSize = 8075;
        public static final int NavigationView_elevation = 8076;
        public static final int NavigationView_headerLayout = 8077;
        public static final int NavigationView_itemBackground = 8078;
        public static final int NavigationView_itemHorizontalPadding = 8079;
        public static final int NavigationView_itemIconPadding = 8080;
        public static final int NavigationView_itemIconSize = 8081;
        public static final int NavigationView_itemIconTint = 8082;
        public static final int NavigationView_itemMaxLines = 8083;
        public static final int NavigationView_itemShapeAppearance = 8084;
        public static final int NavigationView_itemShapeAppearanceOverlay = 8085;
        public static final int NavigationView_itemShapeFillColor = 8086;
        public static final int NavigationView_itemShapeInsetBottom = 8087;
        public static final int NavigationView_itemShapeInsetEnd = 8088;
        public static final int NavigationView_itemShapeInsetStart = 8089;
        public static final int NavigationView_itemShapeInsetTop = 8090;
        public static final int NavigationView_itemTextAppearance = 8091;
        public static final int NavigationView_itemTextColor = 8092;
        public static final int NavigationView_itemVerticalPadding = 8093;
        public static final int NavigationView_menu = 8094;
        public static final int NavigationView_shapeAppearance = 8095;
        public static final int NavigationView_shapeAppearanceOverlay = 8096;
        public static final int NavigationView_subheaderColor = 8097;
        public static final int NavigationView_subheaderInsetEnd = 8098;
        public static final int NavigationView_subheaderInsetStart = 8099;
        public static final int NavigationView_subheaderTextAppearance = 8100;
        public static final int NavigationView_topInsetScrimEnabled = 8101;
        public static final int Navigator_android_id = 8102;
        public static final int Navigator_android_label = 8103;
        public static final int Navigator_route = 8104;
        public static final int OnClick_clickAction = 8105;
        public static final int OnClick_targetId = 8106;
        public static final int OnSwipe_dragDirection = 8107;
        public static final int OnSwipe_dragScale = 8108;
        public static final int OnSwipe_dragThreshold = 8109;
        public static final int OnSwipe_limitBoundsTo = 8110;
        public static final int OnSwipe_maxAcceleration = 8111;
        public static final int OnSwipe_maxVelocity = 8112;
        public static final int OnSwipe_moveWhenScrollAtTop = 8113;
        public static final int OnSwipe_nestedScrollFlags = 8114;
        public static final int OnSwipe_onTouchUp = 8115;
        public static final int OnSwipe_touchAnchorId = 8116;
        public static final int OnSwipe_touchAnchorSide = 8117;
        public static final int OnSwipe_touchRegionId = 8118;
        public static final int PopupWindow_android_popupAnimationStyle = 8119;
        public static final int PopupWindow_android_popupBackground = 8120;
        public static final int PopupWindow_overlapAnchor = 8121;
        public static final int PopupWindowBackgroundState_state_above_anchor = 8122;
        public static final int ProgressOverlay_progress_color = 8123;
        public static final int ProgressWheel_pwBarColor = 8124;
        public static final int ProgressWheel_pwBarLength = 8125;
        public static final int ProgressWheel_pwBarWidth = 8126;
        public static final int ProgressWheel_pwCircleColor = 8127;
        public static final int ProgressWheel_pwContourColor = 8128;
        public static final int ProgressWheel_pwContourSize = 8129;
        public static final int ProgressWheel_pwDelayMillis = 8130;
        public static final int ProgressWheel_pwRadius = 8131;
        public static final int ProgressWheel_pwRimColor = 8132;
        public static final int ProgressWheel_pwRimWidth = 8133;
        public static final int ProgressWheel_pwSpinSpeed = 8134;
        public static final int ProgressWheel_pwText = 8135;
        public static final int ProgressWheel_pwTextColor = 8136;
        public static final int ProgressWheel_pwTextSize = 8137;
        public static final int PropertySet_android_alpha = 8138;
        public static final int PropertySet_android_visibility = 8139;
        public static final int PropertySet_layout_constraintTag = 8140;
        public static final int PropertySet_motionProgress = 8141;
        public static final int PropertySet_visibilityMode = 8142;
        public static final int QuickSideBarView_sidebarBackgroundColor = 8143;
        public static final int QuickSideBarView_sidebarItemHeight = 8144;
        public static final int QuickSideBarView_sidebarTextColor = 8145;
        public static final int QuickSideBarView_sidebarTextColorChoose = 8146;
        public static final int QuickSideBarView_sidebarTextSize = 8147;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 8148;
        public static final int RadialViewGroup_materialCircleRadius = 8149;
        public static final int RangeSlider_minSeparation = 8150;
        public static final int RangeSlider_values = 8151;
        public static final int RecycleListView_paddingBottomNoButtons = 8152;
        public static final int RecycleListView_paddingTopNoTitle = 8153;
        public static final int RecyclerView_android_clipToPadding = 8154;
        public static final int RecyclerView_android_descendantFocusability = 8155;
        public static final int RecyclerView_android_orientation = 8156;
        public static final int RecyclerView_fastScrollEnabled = 8157;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8158;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8159;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8160;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8161;
        public static final int RecyclerView_layoutManager = 8162;
        public static final int RecyclerView_reverseLayout = 8163;
        public static final int RecyclerView_spanCount = 8164;
        public static final int RecyclerView_stackFromEnd = 8165;
        public static final int RoundImageView_border_color = 8166;
        public static final int RoundImageView_border_width = 8167;
        /**
         * 8168 is the highest value in this class. A constant added after it without a gap would
         * take 8169.
         */
        public static final int RoundImageView_round_radius = 8168;

	/**
	 * Styleable attribute identifiers, written in hex and also consecutive. Each name joins an
	 * owning group and an attribute with an underscore, such as SearchView_queryHint. Groups
	 * appear in name order, and inside each group the android_ attributes come first, followed by
	 * the rest in name order.
	 */
		/**
		 * Lowest styleable value, 0x1fe9 = 8169. The block runs to 0x2143 = 8515, which gives
		 * 0x2143 - 0x1fe9 + 1 = 347 entries with no gaps and no duplicates.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 0x00001fe9;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00001fea;
		/**
		 * The android_ entries of a group come before its other attributes, so
		 * SearchView_android_focusable through SearchView_android_maxWidth precede
		 * SearchView_closeIcon.
		 */
		public static final int SearchView_android_focusable = 0x00001feb;
		public static final int SearchView_android_imeOptions = 0x00001fec;
		public static final int SearchView_android_inputType = 0x00001fed;
		public static final int SearchView_android_maxWidth = 0x00001fee;
		public static final int SearchView_closeIcon = 0x00001fef;
		public static final int SearchView_commitIcon = 0x00001ff0;
		public static final int SearchView_defaultQueryHint = 0x00001ff1;
		public static final int SearchView_goIcon = 0x00001ff2;
		public static final int SearchView_iconifiedByDefault = 0x00001ff3;
		public static final int SearchView_layout = 0x00001ff4;
		public static final int SearchView_queryBackground = 0x00001ff5;
		public static final int SearchView_queryHint = 0x00001ff6;
		public static final int SearchView_searchHintIcon = 0x00001ff7;
		public static final int SearchView_searchIcon = 0x00001ff8;
		public static final int SearchView_submitBackground = 0x00001ff9;
		public static final int SearchView_suggestionRowLayout = 0x00001ffa;
		public static final int SearchView_voiceIcon = 0x00001ffb;
		public static final int ShapeAppearance_cornerFamily = 0x00001ffc;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x00001ffd;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 0x00001ffe;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 0x00001fff;
		/**
		 * The values go straight over 0x1fff = 8191 to 0x2000 = 8192. Nothing special happens at
		 * that boundary; the run goes on by one per entry.
		 */
		public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002000;
		public static final int ShapeAppearance_cornerSize = 0x00002001;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002002;
		public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002003;
		public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002004;
		public static final int ShapeAppearance_cornerSizeTopRight = 0x00002005;
		public static final int ShapeableImageView_contentPadding = 0x00002006;
		public static final int ShapeableImageView_contentPaddingBottom = 0x00002007;
		public static final int ShapeableImageView_contentPaddingEnd = 0x00002008;
		public static final int ShapeableImageView_contentPaddingLeft = 0x00002009;
		public static final int ShapeableImageView_contentPaddingRight = 0x0000200a;
		public static final int ShapeableImageView_contentPaddingStart = 0x0000200b;
		public static final int ShapeableImageView_contentPaddingTop = 0x0000200c;
		public static final int ShapeableImageView_shapeAppearance = 0x0000200d;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 0x0000200e;
		public static final int ShapeableImageView_strokeColor = 0x0000200f;
		public static final int ShapeableImageView_strokeWidth = 0x00002010;
		public static final int Slider_android_enabled = 0x00002011;
		public static final int Slider_android_stepSize = 0x00002012;
		public static final int Slider_android_value = 0x00002013;
		public static final int Slider_android_valueFrom = 0x00002014;
		public static final int Slider_android_valueTo = 0x00002015;
		public static final int Slider_haloColor = 0x00002016;
		public static final int Slider_haloRadius = 0x00002017;
		public static final int Slider_labelBehavior = 0x00002018;
		public static final int Slider_labelStyle = 0x00002019;
		public static final int Slider_thumbColor = 0x0000201a;
		public static final int Slider_thumbElevation = 0x0000201b;
		public static final int Slider_thumbRadius = 0x0000201c;
		public static final int Slider_thumbStrokeColor = 0x0000201d;
		public static final int Slider_thumbStrokeWidth = 0x0000201e;
		public static final int Slider_tickColor = 0x0000201f;
		public static final int Slider_tickColorActive = 0x00002020;
		public static final int Slider_tickColorInactive = 0x00002021;
		public static final int Slider_tickVisible = 0x00002022;
		public static final int Slider_trackColor = 0x00002023;
		public static final int Slider_trackColorActive = 0x00002024;
		public static final int Slider_trackColorInactive = 0x00002025;
		public static final int Slider_trackHeight = 0x00002026;
		/**
		 * Snackbar sorts as a group ahead of SnackbarLayout because it is a prefix of it. That is
		 * why these three come before SnackbarLayout_actionTextColorAlpha, even though '_' has a
		 * higher character code than 'L'.
		 */
		public static final int Snackbar_snackbarButtonStyle = 0x00002027;
		public static final int Snackbar_snackbarStyle = 0x00002028;
		public static final int Snackbar_snackbarTextViewStyle = 0x00002029;
		public static final int SnackbarLayout_actionTextColorAlpha = 0x0000202a;
		public static final int SnackbarLayout_android_maxWidth = 0x0000202b;
		public static final int SnackbarLayout_animationMode = 0x0000202c;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x0000202d;
		public static final int SnackbarLayout_backgroundTint = 0x0000202e;
		public static final int SnackbarLayout_backgroundTintMode = 0x0000202f;
		public static final int SnackbarLayout_elevation = 0x00002030;
		public static final int SnackbarLayout_maxActionInlineWidth = 0x00002031;
		public static final int Spinner_android_dropDownWidth = 0x00002032;
		public static final int Spinner_android_entries = 0x00002033;
		public static final int Spinner_android_popupBackground = 0x00002034;
		public static final int Spinner_android_prompt = 0x00002035;
		public static final int Spinner_popupTheme = 0x00002036;
		/**
		 * The State group comes before StateButton, StateListDrawable, StateListDrawableItem and
		 * StateSet for the same prefix reason.
		 */
		public static final int State_android_id = 0x00002037;
		public static final int State_constraints = 0x00002038;
		public static final int StateButton_animationDuration = 0x00002039;
		public static final int StateButton_normalBackgroundColor = 0x0000203a;
		public static final int StateButton_normalStrokeColor = 0x0000203b;
		public static final int StateButton_normalStrokeWidth = 0x0000203c;
		public static final int StateButton_normalTextColor = 0x0000203d;
		public static final int StateButton_pressedBackgroundColor = 0x0000203e;
		public static final int StateButton_pressedStrokeColor = 0x0000203f;
		public static final int StateButton_pressedStrokeWidth = 0x00002040;
		public static final int StateButton_pressedTextColor = 0x00002041;
		public static final int StateButton_radius = 0x00002042;
		public static final int StateButton_round = 0x00002043;
		public static final int StateButton_strokeDashGap = 0x00002044;
		public static final int StateButton_strokeDashWidth = 0x00002045;
		public static final int StateButton_unableBackgroundColor = 0x00002046;
		public static final int StateButton_unableStrokeColor = 0x00002047;
		public static final int StateButton_unableStrokeWidth = 0x00002048;
		public static final int StateButton_unableTextColor = 0x00002049;
		public static final int StateListDrawable_android_constantSize = 0x0000204a;
		public static final int StateListDrawable_android_dither = 0x0000204b;
		public static final int StateListDrawable_android_enterFadeDuration = 0x0000204c;
		public static final int StateListDrawable_android_exitFadeDuration = 0x0000204d;
		public static final int StateListDrawable_android_variablePadding = 0x0000204e;
		public static final int StateListDrawable_android_visible = 0x0000204f;
		public static final int StateListDrawableItem_android_drawable = 0x00002050;
		public static final int StateSet_defaultState = 0x00002051;
		public static final int SwitchCompat_android_textOff = 0x00002052;
		public static final int SwitchCompat_android_textOn = 0x00002053;
		public static final int SwitchCompat_android_thumb = 0x00002054;
		public static final int SwitchCompat_showText = 0x00002055;
		public static final int SwitchCompat_splitTrack = 0x00002056;
		public static final int SwitchCompat_switchMinWidth = 0x00002057;
		public static final int SwitchCompat_switchPadding = 0x00002058;
		public static final int SwitchCompat_switchTextAppearance = 0x00002059;
		public static final int SwitchCompat_thumbTextPadding = 0x0000205a;
		public static final int SwitchCompat_thumbTint = 0x0000205b;
		public static final int SwitchCompat_thumbTintMode = 0x0000205c;
		public static final int SwitchCompat_track = 0x0000205d;
		public static final int SwitchCompat_trackTint = 0x0000205e;
		public static final int SwitchCompat_trackTintMode = 0x0000205f;
		public static final int SwitchMaterial_useMaterialThemeColors = 0x00002060;
		public static final int TabItem_android_icon = 0x00002061;
		public static final int TabItem_android_layout = 0x00002062;
		public static final int TabItem_android_text = 0x00002063;
		public static final int TabLayout_tabBackground = 0x00002064;
		public static final int TabLayout_tabContentStart = 0x00002065;
		public static final int TabLayout_tabGravity = 0x00002066;
		public static final int TabLayout_tabIconTint = 0x00002067;
		public static final int TabLayout_tabIconTintMode = 0x00002068;
		public static final int TabLayout_tabIndicator = 0x00002069;
		public static final int TabLayout_tabIndicatorAnimationDuration = 0x0000206a;
		public static final int TabLayout_tabIndicatorAnimationMode = 0x0000206b;
		public static final int TabLayout_tabIndicatorColor = 0x0000206c;
		public static final int TabLayout_tabIndicatorFullWidth = 0x0000206d;
		public static final int TabLayout_tabIndicatorGravity = 0x0000206e;
		public static final int TabLayout_tabIndicatorHeight = 0x0000206f;
		public static final int TabLayout_tabInlineLabel = 0x00002070;
		public static final int TabLayout_tabMaxWidth = 0x00002071;
		public static final int TabLayout_tabMinWidth = 0x00002072;
		public static final int TabLayout_tabMode = 0x00002073;
		public static final int TabLayout_tabPadding = 0x00002074;
		public static final int TabLayout_tabPaddingBottom = 0x00002075;
		public static final int TabLayout_tabPaddingEnd = 0x00002076;
		public static final int TabLayout_tabPaddingStart = 0x00002077;
		public static final int TabLayout_tabPaddingTop = 0x00002078;
		public static final int TabLayout_tabRippleColor = 0x00002079;
		public static final int TabLayout_tabSelectedTextColor = 0x0000207a;
		public static final int TabLayout_tabTextAppearance = 0x0000207b;
		public static final int TabLayout_tabTextColor = 0x0000207c;
		public static final int TabLayout_tabUnboundedRipple = 0x0000207d;
		/**
		 * TextAppearance_android_fontFamily and TextAppearance_fontFamily are separate constants
		 * with different values, 0x207e and 0x208a. Code that reads one does not get the other.
		 */
		public static final int TextAppearance_android_fontFamily = 0x0000207e;
		public static final int TextAppearance_android_shadowColor = 0x0000207f;
		public static final int TextAppearance_android_shadowDx = 0x00002080;
		public static final int TextAppearance_android_shadowDy = 0x00002081;
		public static final int TextAppearance_android_shadowRadius = 0x00002082;
		public static final int TextAppearance_android_textColor = 0x00002083;
		public static final int TextAppearance_android_textColorHint = 0x00002084;
		public static final int TextAppearance_android_textColorLink = 0x00002085;
		public static final int TextAppearance_android_textFontWeight = 0x00002086;
		public static final int TextAppearance_android_textSize = 0x00002087;
		public static final int TextAppearance_android_textStyle = 0x00002088;
		public static final int TextAppearance_android_typeface = 0x00002089;
		public static final int TextAppearance_fontFamily = 0x0000208a;
		public static final int TextAppearance_fontVariationSettings = 0x0000208b;
		public static final int TextAppearance_textAllCaps = 0x0000208c;
		public static final int TextAppearance_textLocale = 0x0000208d;
		/**
		 * TextInputEditText sorts before TextInputLayout because 'E' < 'L'. Each group keeps its
		 * own contiguous run of values.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x0000208e;
		public static final int TextInputLayout_android_enabled = 0x0000208f;
		public static final int TextInputLayout_android_hint = 0x00002090;
		public static final int TextInputLayout_android_maxWidth = 0x00002091;
		public static final int TextInputLayout_android_minWidth = 0x00002092;
		public static final int TextInputLayout_android_textColorHint = 0x00002093;
		public static final int TextInputLayout_boxBackgroundColor = 0x00002094;
		public static final int TextInputLayout_boxBackgroundMode = 0x00002095;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00002096;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00002097;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00002098;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00002099;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 0x0000209a;
		public static final int TextInputLayout_boxStrokeColor = 0x0000209b;
		public static final int TextInputLayout_boxStrokeErrorColor = 0x0000209c;
		public static final int TextInputLayout_boxStrokeWidth = 0x0000209d;
		public static final int TextInputLayout_boxStrokeWidthFocused = 0x0000209e;
		public static final int TextInputLayout_counterEnabled = 0x0000209f;
		public static final int TextInputLayout_counterMaxLength = 0x000020a0;
		public static final int TextInputLayout_counterOverflowTextAppearance = 0x000020a1;
		public static final int TextInputLayout_counterOverflowTextColor = 0x000020a2;
		public static final int TextInputLayout_counterTextAppearance = 0x000020a3;
		public static final int TextInputLayout_counterTextColor = 0x000020a4;
		public static final int TextInputLayout_endIconCheckable = 0x000020a5;
		public static final int TextInputLayout_endIconContentDescription = 0x000020a6;
		public static final int TextInputLayout_endIconDrawable = 0x000020a7;
		public static final int TextInputLayout_endIconMode = 0x000020a8;
		public static final int TextInputLayout_endIconTint = 0x000020a9;
		public static final int TextInputLayout_endIconTintMode = 0x000020aa;
		public static final int TextInputLayout_errorContentDescription = 0x000020ab;
		public static final int TextInputLayout_errorEnabled = 0x000020ac;
		public static final int TextInputLayout_errorIconDrawable = 0x000020ad;
		public static final int TextInputLayout_errorIconTint = 0x000020ae;
		public static final int TextInputLayout_errorIconTintMode = 0x000020af;
		public static final int TextInputLayout_errorTextAppearance = 0x000020b0;
		public static final int TextInputLayout_errorTextColor = 0x000020b1;
		public static final int TextInputLayout_expandedHintEnabled = 0x000020b2;
		public static final int TextInputLayout_helperText = 0x000020b3;
		public static final int TextInputLayout_helperTextEnabled = 0x000020b4;
		public static final int TextInputLayout_helperTextTextAppearance = 0x000020b5;
		public static final int TextInputLayout_helperTextTextColor = 0x000020b6;
		public static final int TextInputLayout_hintAnimationEnabled = 0x000020b7;
		public static final int TextInputLayout_hintEnabled = 0x000020b8;
		public static final int TextInputLayout_hintTextAppearance = 0x000020b9;
		public static final int TextInputLayout_hintTextColor = 0x000020ba;
		public static final int TextInputLayout_passwordToggleContentDescription = 0x000020bb;
		public static final int TextInputLayout_passwordToggleDrawable = 0x000020bc;
		public static final int TextInputLayout_passwordToggleEnabled = 0x000020bd;
		public static final int TextInputLayout_passwordToggleTint = 0x000020be;
		public static final int TextInputLayout_passwordToggleTintMode = 0x000020bf;
		public static final int TextInputLayout_placeholderText = 0x000020c0;
		public static final int TextInputLayout_placeholderTextAppearance = 0x000020c1;
		public static final int TextInputLayout_placeholderTextColor = 0x000020c2;
		public static final int TextInputLayout_prefixText = 0x000020c3;
		public static final int TextInputLayout_prefixTextAppearance = 0x000020c4;
		public static final int TextInputLayout_prefixTextColor = 0x000020c5;
		public static final int TextInputLayout_shapeAppearance = 0x000020c6;
		public static final int TextInputLayout_shapeAppearanceOverlay = 0x000020c7;
		public static final int TextInputLayout_startIconCheckable = 0x000020c8;
		public static final int TextInputLayout_startIconContentDescription = 0x000020c9;
		public static final int TextInputLayout_startIconDrawable = 0x000020ca;
		public static final int TextInputLayout_startIconTint = 0x000020cb;
		public static final int TextInputLayout_startIconTintMode = 0x000020cc;
		public static final int TextInputLayout_suffixText = 0x000020cd;
		public static final int TextInputLayout_suffixTextAppearance = 0x000020ce;
		public static final int TextInputLayout_suffixTextColor = 0x000020cf;
		public static final int ThemeEnforcement_android_textAppearance = 0x000020d0;
		public static final int ThemeEnforcement_enforceMaterialTheme = 0x000020d1;
		public static final int ThemeEnforcement_enforceTextAppearance = 0x000020d2;
		public static final int Toolbar_android_gravity = 0x000020d3;
		public static final int Toolbar_android_minHeight = 0x000020d4;
		public static final int Toolbar_buttonGravity = 0x000020d5;
		public static final int Toolbar_collapseContentDescription = 0x000020d6;
		public static final int Toolbar_collapseIcon = 0x000020d7;
		public static final int Toolbar_contentInsetEnd = 0x000020d8;
		public static final int Toolbar_contentInsetEndWithActions = 0x000020d9;
		public static final int Toolbar_contentInsetLeft = 0x000020da;
		public static final int Toolbar_contentInsetRight = 0x000020db;
		public static final int Toolbar_contentInsetStart = 0x000020dc;
		public static final int Toolbar_contentInsetStartWithNavigation = 0x000020dd;
		public static final int Toolbar_logo = 0x000020de;
		public static final int Toolbar_logoDescription = 0x000020df;
		public static final int Toolbar_maxButtonHeight = 0x000020e0;
		public static final int Toolbar_menu = 0x000020e1;
		public static final int Toolbar_navigationContentDescription = 0x000020e2;
		public static final int Toolbar_navigationIcon = 0x000020e3;
		public static final int Toolbar_popupTheme = 0x000020e4;
		public static final int Toolbar_subtitle = 0x000020e5;
		public static final int Toolbar_subtitleTextAppearance = 0x000020e6;
		public static final int Toolbar_subtitleTextColor = 0x000020e7;
		public static final int Toolbar_title = 0x000020e8;
		public static final int Toolbar_titleMargin = 0x000020e9;
		public static final int Toolbar_titleMarginBottom = 0x000020ea;
		public static final int Toolbar_titleMarginEnd = 0x000020eb;
		public static final int Toolbar_titleMarginStart = 0x000020ec;
		public static final int Toolbar_titleMarginTop = 0x000020ed;
		/**
		 * Toolbar_titleMargins (0x20ee) is separate from Toolbar_titleMargin (0x20e9) and from the
		 * four side-specific margins between them. It sorts after them only because it is longer
		 * with the same prefix.
		 */
		public static final int Toolbar_titleMargins = 0x000020ee;
		public static final int Toolbar_titleTextAppearance = 0x000020ef;
		public static final int Toolbar_titleTextColor = 0x000020f0;
		public static final int Tooltip_android_layout_margin = 0x000020f1;
		public static final int Tooltip_android_minHeight = 0x000020f2;
		public static final int Tooltip_android_minWidth = 0x000020f3;
		public static final int Tooltip_android_padding = 0x000020f4;
		public static final int Tooltip_android_text = 0x000020f5;
		public static final int Tooltip_android_textAppearance = 0x000020f6;
		public static final int Tooltip_android_textColor = 0x000020f7;
		public static final int Tooltip_backgroundTint = 0x000020f8;
		public static final int TopBarView_back_btn_text = 0x000020f9;
		public static final int TopBarView_show_back_btn = 0x000020fa;
		public static final int TopBarView_show_divide = 0x000020fb;
		public static final int TopBarView_title = 0x000020fc;
		public static final int TopBarView_title_color = 0x000020fd;
		public static final int TopBarView_title_size = 0x000020fe;
		public static final int Transform_android_elevation = 0x000020ff;
		public static final int Transform_android_rotation = 0x00002100;
		public static final int Transform_android_rotationX = 0x00002101;
		public static final int Transform_android_rotationY = 0x00002102;
		public static final int Transform_android_scaleX = 0x00002103;
		public static final int Transform_android_scaleY = 0x00002104;
		public static final int Transform_android_transformPivotX = 0x00002105;
		public static final int Transform_android_transformPivotY = 0x00002106;
		public static final int Transform_android_translationX = 0x00002107;
		public static final int Transform_android_translationY = 0x00002108;
		public static final int Transform_android_translationZ = 0x00002109;
		public static final int Transition_android_id = 0x0000210a;
		public static final int Transition_autoTransition = 0x0000210b;
		public static final int Transition_constraintSetEnd = 0x0000210c;
		public static final int Transition_constraintSetStart = 0x0000210d;
		public static final int Transition_duration = 0x0000210e;
		public static final int Transition_layoutDuringTransition = 0x0000210f;
		public static final int Transition_motionInterpolator = 0x00002110;
		public static final int Transition_pathMotionArc = 0x00002111;
		public static final int Transition_staggered = 0x00002112;
		public static final int Transition_transitionDisable = 0x00002113;
		public static final int Transition_transitionFlags = 0x00002114;
		public static final int Variant_constraints = 0x00002115;
		public static final int Variant_region_heightLessThan = 0x00002116;
		public static final int Variant_region_heightMoreThan = 0x00002117;
		public static final int Variant_region_widthLessThan = 0x00002118;
		public static final int Variant_region_widthMoreThan = 0x00002119;
		/**
		 * View_android_focusable and View_android_theme come first within View, ahead of
		 * View_paddingEnd, View_paddingStart and View_theme. View_android_theme (0x211b) and
		 * View_theme (0x211e) are different constants.
		 */
		public static final int View_android_focusable = 0x0000211a;
		public static final int View_android_theme = 0x0000211b;
		public static final int View_paddingEnd = 0x0000211c;
		public static final int View_paddingStart = 0x0000211d;
		public static final int View_theme = 0x0000211e;
		/**
		 * ViewBackgroundHelper and the other View-prefixed groups follow the whole View group. The
		 * group name View is a prefix of each of them.
		 */
		public static final int ViewBackgroundHelper_android_background = 0x0000211f;
		public static final int ViewBackgroundHelper_backgroundTint = 0x00002120;
		public static final int ViewBackgroundHelper_backgroundTintMode = 0x00002121;
		public static final int ViewPager2_android_orientation = 0x00002122;
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00002123;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x00002124;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x00002125;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x00002126;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x00002127;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 0x00002128;
		public static final int ViewStubCompat_android_id = 0x00002129;
		public static final int ViewStubCompat_android_inflatedId = 0x0000212a;
		public static final int ViewStubCompat_android_layout = 0x0000212b;
		/**
		 * The lowercase-led groups start here, after every uppercase-led group, because lowercase
		 * letters have higher character codes. A new group beginning with a lowercase letter
		 * belongs in this tail.
		 */
		public static final int absProgressBar_backgroundColor = 0x0000212c;
		public static final int absProgressBar_progress = 0x0000212d;
		public static final int absProgressBar_textColor = 0x0000212e;
		public static final int circleProgressBar_progressWidth = 0x0000212f;
		public static final int circleProgressBar_smallCircleColor = 0x00002130;
		public static final int circleProgressBar_textSize = 0x00002131;
		public static final int floatTextProgressBar_fillColor = 0x00002132;
		public static final int floatTextProgressBar_rectColor = 0x00002133;
		public static final int floatTextProgressBar_triangleColor = 0x00002134;
		/**
		 * progressBar sorts after floatTextProgressBar and circleProgressBar by its first letter.
		 * It is a separate group from absProgressBar, so the shared suffix does not link the
		 * entries.
		 */
		public static final int progressBar_arrowPointColor = 0x00002135;
		public static final int progressBar_arrowPointRadius = 0x00002136;
		public static final int progressBar_endFillColor = 0x00002137;
		public static final int progressBar_middleFillColor = 0x00002138;
		public static final int progressBar_startFillColor = 0x00002139;
		/**
		 * The zxing_ groups begin with a lowercase 'z', so they come last in the block.
		 */
		public static final int zxing_camera_preview_zxing_framing_rect_height = 0x0000213a;
		public static final int zxing_camera_preview_zxing_framing_rect_width = 0x0000213b;
		public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x0000213c;
		public static final int zxing_camera_preview_zxing_use_texture_view = 0x0000213d;
		public static final int zxing_finder_zxing_possible_result_points = 0x0000213e;
		public static final int zxing_finder_zxing_result_view = 0x0000213f;
		public static final int zxing_finder_zxing_viewfinder_laser = 0x00002140;
		public static final int zxing_finder_zxing_viewfinder_laser_visibility = 0x00002141;
		public static final int zxing_finder_zxing_viewfinder_mask = 0x00002142;
		/**
		 * This is the highest styleable value, 0x2143 = 8515. An entry added after it would take
		 * 0x2144, and one added in the middle would shift every value after it.
		 */
		public static final int zxing_view_zxing_scanner_layout = 0x00002143;
  }

	/**
	 * Style identifiers, written in decimal and handed out one by one in name order. The 30
	 * entries run from 5683 to 5712, since 5712 - 5683 + 1 = 30.
	 */
	public static final class style {
		/**
		 * This is the lowest style value. A new entry put in front of it would shift every later
		 * value by one, and every compiled caller would then need rebuilding.
		 */
		public static final int ActivityTranslucent = 5683;
		public static final int AlertDialog_AppCompat = 5684;
		public static final int AlertDialog_AppCompat_Light = 5685;
		public static final int AndroidThemeColorAccentYellow = 5686;
		public static final int Animation = 5687;
		public static final int Animation_AppCompat_Dialog = 5688;
		public static final int Animation_AppCompat_DropDownUp = 5689;
		public static final int Animation_AppCompat_Tooltip = 5690;
		public static final int Animation_Design_BottomSheetDialog = 5691;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 5692;
		/**
		 * Names sort by character code, so AppSuperTheme comes before AppTheme ('S' < 'T').
		 * AppTheme_NoActionBar follows AppTheme because it is longer with the same prefix.
		 */
		public static final int AppSuperTheme = 5693;
		public static final int AppTheme = 5694;
		public static final int AppTheme_NoActionBar = 5695;
		/**
		 * BaseDialog sorts ahead of the Base_ names because 'D' has a lower character code than
		 * '_'. The two prefixes are separate names, and nothing here ties them together.
		 */
		public static final int BaseDialog = 5696;
		public static final int Base_AlertDialog_AppCompat = 5697;
		public static final int Base_AlertDialog_AppCompat_Light = 5698;
		public static final int Base_Animation_AppCompat_Dialog = 5699;
		public static final int Base_Animation_AppCompat_DropDownUp = 5700;
		public static final int Base_Animation_AppCompat_Tooltip = 5701;
		public static final int Base_CardView = 5702;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 5703;
		/**
		 * Base_DialogWindowTitleBackground_AppCompat comes before Base_DialogWindowTitle_AppCompat
		 * by the same rule, since 'B' sorts before '_'.
		 */
		public static final int Base_DialogWindowTitle_AppCompat = 5704;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5705;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5706;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5707;
		public static final int Base_TextAppearance_AppCompat = 5708;
		public static final int Base_TextAppearance_AppCompat_Body1 = 5709;
		public static final int Base_TextAppearance_AppCompat_Body2 = 5710;
		public static final int Base_TextAppearance_AppCompat_Button = 5711;
		/**
		 * This is the highest style value, 5712. It stays below the first styleable value, 0x1fe9
		 * = 8169, so the two ranges in this file do not overlap.
		 */
		public static final int Base_TextAppearance_AppCompat_Caption = 5712;
	}

    /**
     * Names in this class run in ascending ASCII order. Uppercase letters sort before the
     * underscore, and the underscore sorts before lowercase letters. That is why autoComplete
     * comes before auto_track_tag_view_activity, and actionbarLayoutId comes after action_text.
     * Each value is exactly one more than the one above it, so name order and numeric order always
     * agree.
     */
    public final static class id {
        /**
         * The sequence starts at 0x0ee9 (3817) and ends at 0x1103 (4355). That gives 4355 - 3817 +
         * 1 = 539 entries with no gaps and no repeats, so no two names in this class share a
         * value. Because they are distinct constants, any of them can be used as a case label in
         * the same switch without a duplicate-label error. Inserting a new name in alphabetical
         * order would shift every later value up by one. Code compiled against the old numbers
         * would then resolve to the wrong entry until it is recompiled.
         */
        public final static int action_options = 0x00000ee9;
        public final static int action_settings = 0x00000eea;
        public final static int action_text = 0x00000eeb;
        public final static int actionbarLayoutId = 0x00000eec;
        public final static int actions = 0x00000eed;
        public final static int activity_chooser_view_content = 0x00000eee;
        public final static int add = 0x00000eef;
        public final static int alertTitle = 0x00000ef0;
        public final static int aligned = 0x00000ef1;
        public final static int all_count = 0x00000ef2;
        public final static int amv_meeting = 0x00000ef3;
        public final static int androidx_compose_ui_view_composition_context = 0x00000ef4;
        public final static int animateToEnd = 0x00000ef5;
        public final static int animateToStart = 0x00000ef6;
        public final static int app_icon = 0x00000ef7;
        public final static int app_name = 0x00000ef8;
        public final static int arc = 0x00000ef9;
        public final static int asConfigured = 0x00000efa;
        public final static int async = 0x00000efb;
        public final static int attachment_container_ll = 0x00000efc;
        public final static int attachment_count_tv = 0x00000efd;
        public final static int audience_join_url_et = 0x00000efe;
        public final static int auto = 0x00000eff;
        public final static int autoComplete = 0x00000f00;
        public final static int autoCompleteToEnd = 0x00000f01;
        public final static int autoCompleteToStart = 0x00000f02;
        public final static int auto_track_tag_view_activity = 0x00000f03;
        public final static int auto_track_tag_view_fragment_name = 0x00000f04;
        public final static int auto_track_tag_view_fragment_name2 = 0x00000f05;
        public final static int auto_track_tag_view_id = 0x00000f06;
        public final static int auto_track_tag_view_ignored = 0x00000f07;
        public final static int auto_track_tag_view_onclick_timestamp = 0x00000f08;
        public final static int auto_track_tag_view_properties = 0x00000f09;
        public final static int auto_track_tag_view_value = 0x00000f0a;
        public final static int avatar_cover = 0x00000f0b;
        public final static int back_iv = 0x00000f0c;
        public final static int background = 0x00000f0d;
        public final static int banner_body = 0x00000f0e;
        public final static int banner_content_root = 0x00000f0f;
        public final static int banner_image = 0x00000f10;
        public final static int banner_image_only = 0x00000f11;
        public final static int banner_root = 0x00000f12;
        public final static int banner_text_container = 0x00000f13;
        public final static int banner_title = 0x00000f14;
        public final static int barrier = 0x00000f15;
        public final static int baseline = 0x00000f16;
        public final static int bg_blur_iv = 0x00000f17;
        public final static int big_texture_view_layout = 0x00000f18;
        public final static int blocking = 0x00000f19;
        public final static int bottom = 0x00000f1a;
        public final static int bottom_action_container = 0x00000f1b;
        public final static int bounce = 0x00000f1c;
        public final static int btn_action = 0x00000f1d;
        public final static int btn_camera = 0x00000f1e;
        public final static int btn_microphone = 0x00000f1f;
        public final static int btn_share = 0x00000f20;
        public final static int btn_switch_full_screen = 0x00000f21;
        public final static int button = 0x00000f22;
        public final static int buttonPanel = 0x00000f23;
        public final static int camera_preview = 0x00000f24;
        public final static int cancel_action = 0x00000f25;
        public final static int cancel_button = 0x00000f26;
        public final static int card_view = 0x00000f27;
        public final static int cb_mynet = 0x00000f28;
        public final static int cb_othernet = 0x00000f29;
        public final static int cb_switch = 0x00000f2a;
        public final static int center = 0x00000f2b;
        public final static int centerCrop = 0x00000f2c;
        public final static int chain = 0x00000f2d;
        public final static int change_mic_tv = 0x00000f2e;
        public final static int change_video_tv = 0x00000f2f;
        public final static int chat_layout = 0x00000f30;
        public final static int chat_meeting = 0x00000f31;
        public final static int checkbox = 0x00000f32;
        public final static int checked = 0x00000f33;
        public final static int chip = 0x00000f34;
        public final static int chip1 = 0x00000f35;
        public final static int chip2 = 0x00000f36;
        public final static int chip3 = 0x00000f37;
        public final static int chip_group = 0x00000f38;
        public final static int chronometer = 0x00000f39;
        public final static int circle_center = 0x00000f3a;
        public final static int cl_audiomode = 0x00000f3b;
        public final static int cl_bottom = 0x00000f3c;
        public final static int cl_call = 0x00000f3d;
        public final static int cl_root = 0x00000f3e;
        public final static int clear_text = 0x00000f3f;
        public final static int clockwise = 0x00000f40;
        public final static int clw_circular_loading = 0x00000f41;
        public final static int coil_request_manager = 0x00000f42;
        public final static int column_line = 0x00000f43;
        public final static int compose_view_saveable_id_tag = 0x00000f44;
        public final static int compress = 0x00000f45;
        public final static int confirm_button = 0x00000f46;
        public final static int consume_window_insets_tag = 0x00000f47;
        public final static int container = 0x00000f48;
        public final static int content = 0x00000f49;
        public final static int contentPanel = 0x00000f4a;
        public final static int content_root = 0x00000f4b;
        public final static int contiguous = 0x00000f4c;
        public final static int coordinator = 0x00000f4d;
        public final static int copy_iv = 0x00000f4e;
        public final static int cos = 0x00000f4f;
        public final static int counterclockwise = 0x00000f50;
        public final static int custom = 0x00000f51;
        public final static int customPanel = 0x00000f52;
        public final static int cut = 0x00000f53;
        public final static int date_picker_actions = 0x00000f54;
        public final static int decelerate = 0x00000f55;
        public final static int decelerateAndComplete = 0x00000f56;
        public final static int decor_content_parent = 0x00000f57;
        public final static int default_activity_button = 0x00000f58;
        public final static int default_avatar = 0x00000f59;
        public final static int deltaRelative = 0x00000f5a;
        public final static int des_web_view = 0x00000f5b;
        public final static int design_bottom_sheet = 0x00000f5c;
        public final static int design_menu_item_action_area = 0x00000f5d;
        public final static int design_menu_item_action_area_stub = 0x00000f5e;
        public final static int design_menu_item_text = 0x00000f5f;
        public final static int design_navigation_view = 0x00000f60;
        public final static int dialog_2button_cancel = 0x00000f61;
        public final static int dialog_2button_confirm = 0x00000f62;
        public final static int dialog_2button_text = 0x00000f63;
        public final static int dialog_2button_text1 = 0x00000f64;
        public final static int dialog_2button_text2 = 0x00000f65;
        public final static int dialog_button = 0x00000f66;
        public final static int dialog_change_name_cancel = 0x00000f67;
        public final static int dialog_change_name_confirm = 0x00000f68;
        public final static int dialog_change_name_et = 0x00000f69;
        public final static int dialog_got_it = 0x00000f6a;
        public final static int dialog_hor_view = 0x00000f6b;
        public final static int dialog_left = 0x00000f6c;
        public final static int dialog_listView = 0x00000f6d;
        public final static int dialog_message = 0x00000f6e;
        public final static int dialog_notice_button = 0x00000f6f;
        public final static int dialog_notice_text = 0x00000f70;
        public final static int dialog_right = 0x00000f71;
        public final static int dialog_title = 0x00000f72;
        public final static int dialog_title_text = 0x00000f73;
        public final static int dialog_update_des_scroll = 0x00000f74;
        public final static int dialog_update_description = 0x00000f75;
        public final static int dialog_update_img = 0x00000f76;
        public final static int dialog_update_version = 0x00000f77;
        public final static int dialog_ver_view = 0x00000f78;
        public final static int disjoint = 0x00000f79;
        public final static int div_portrait_1 = 0x00000f7a;
        public final static int div_portrait_2 = 0x00000f7b;
        public final static int divider = 0x00000f7c;
        public final static int divider2 = 0x00000f7d;
        public final static int dokit1_contentview_id = 0x00000f7e;
        public final static int download_progress = 0x00000f7f;
        public final static int download_success_size = 0x00000f80;
        public final static int dragDown = 0x00000f81;
        public final static int dragEnd = 0x00000f82;
        public final static int dragLeft = 0x00000f83;
        public final static int dragRight = 0x00000f84;
        public final static int dragStart = 0x00000f85;
        public final static int dragUp = 0x00000f86;
        public final static int dropdown_menu = 0x00000f87;
        public final static int easeIn = 0x00000f88;
        public final static int easeInOut = 0x00000f89;
        public final static int easeOut = 0x00000f8a;
        public final static int ed_action = 0x00000f8b;
        public final static int ed_app_id = 0x00000f8c;
        public final static int ed_app_name = 0x00000f8d;
        public final static int ed_ico = 0x00000f8e;
        public final static int ed_option = 0x00000f8f;
        public final static int ed_param = 0x00000f90;
        public final static int ed_service_id = 0x00000f91;
        public final static int edit_query = 0x00000f92;
        public final static int elastic = 0x00000f93;
        public final static int end = 0x00000f94;
        public final static int endToStart = 0x00000f95;
        public final static int end_padder = 0x00000f96;
        public final static int enter_mute_sw = 0x00000f97;
        public final static int error_back = 0x00000f98;
        public final static int error_back_layout = 0x00000f99;
        public final static int error_header_content = 0x00000f9a;
        public final static int error_header_root = 0x00000f9b;
        public final static int error_iv = 0x00000f9c;
        public final static int error_waltz_close = 0x00000f9d;
        public final static int error_waltz_close_layout = 0x00000f9e;
        public final static int error_waltz_header_line = 0x00000f9f;
        public final static int error_waltz_header_option_layout = 0x00000fa0;
        public final static int error_waltz_share = 0x00000fa1;
        public final static int error_waltz_share_layout = 0x00000fa2;
        public final static int exit_tip_tv = 0x00000fa3;
        public final static int expand_activities_button = 0x00000fa4;
        public final static int expanded_menu = 0x00000fa5;
        public final static int expire_date = 0x00000fa6;
        public final static int fade = 0x00000fa7;
        public final static int file_download = 0x00000fa8;
        public final static int file_name = 0x00000fa9;
        public final static int file_pause = 0x00000faa;
        public final static int file_progress = 0x00000fab;
        public final static int file_size = 0x00000fac;
        public final static int file_type = 0x00000fad;
        public final static int fill = 0x00000fae;
        public final static int filled = 0x00000faf;
        public final static int filter_chip = 0x00000fb0;
        public final static int fitCenter = 0x00000fb1;
        public final static int fitXY = 0x00000fb2;
        public final static int fixed = 0x00000fb3;
        public final static int fl_big_user = 0x00000fb4;
        public final static int fl_big_video = 0x00000fb5;
        public final static int fl_calling = 0x00000fb6;
        public final static int fl_chat_video = 0x00000fb7;
        public final static int fl_content = 0x00000fb8;
        public final static int fl_local = 0x00000fb9;
        public final static int fl_participants = 0x00000fba;
        public final static int fl_recording = 0x00000fbb;
        public final static int fl_screen_user = 0x00000fbc;
        public final static int fl_small_user = 0x00000fbd;
        public final static int fl_small_video = 0x00000fbe;
        public final static int fl_videomode = 0x00000fbf;
        public final static int flag_tv = 0x00000fc0;
        public final static int flip = 0x00000fc1;
        public final static int floating = 0x00000fc2;
        public final static int font_setting = 0x00000fc3;
        public final static int forever = 0x00000fc4;
        public final static int fragment_container_view_tag = 0x00000fc5;
        public final static int from_container_ll = 0x00000fc6;
        public final static int from_tv = 0x00000fc7;
        public final static int full_screen_container = 0x00000fc8;
        public final static int generate = 0x00000fc9;
        public final static int generate_ll = 0x00000fca;
        public final static int gf_full_screen_layout = 0x00000fcb;
        public final static int ghost_view = 0x00000fcc;
        public final static int ghost_view_holder = 0x00000fcd;
        public final static int glide_custom_view_target_tag = 0x00000fce;
        public final static int gone = 0x00000fcf;
        public final static int group_divider = 0x00000fd0;
        public final static int guideline = 0x00000fd1;
        public final static int header_title = 0x00000fd2;
        public final static int hide_in_inspector_tag = 0x00000fd3;
        public final static int home = 0x00000fd4;
        public final static int honorRequest = 0x00000fd5;
        public final static int horizontal_line = 0x00000fd6;
        public final static int host_icon_iv = 0x00000fd7;
        public final static int icon = 0x00000fd8;
        public final static int icon_group = 0x00000fd9;
        public final static int ignore = 0x00000fda;
        public final static int ignoreRequest = 0x00000fdb;
        public final static int image = 0x00000fdc;
        public final static int image_content = 0x00000fdd;
        public final static int imgRichpushBtnBack = 0x00000fde;
        public final static int imgView = 0x00000fdf;
        public final static int img_back = 0x00000fe0;
        public final static int img_loading = 0x00000fe1;
        public final static int img_sensetime = 0x00000fe2;
        public final static int increase_1sp_font_size_cb = 0x00000fe3;
        public final static int increase_1sp_tag_text_tv = 0x00000fe4;
        public final static int increase_3sp_font_size_cb = 0x00000fe5;
        public final static int increase_3sp_tag_text_tv = 0x00000fe6;
        public final static int increase_5sp_font_size_cb = 0x00000fe7;
        public final static int indicator = 0x00000fe8;
        public final static int info = 0x00000fe9;
        public final static int inspection_slot_table_set = 0x00000fea;
        public final static int invisible = 0x00000feb;
        public final static int invite_all_card_view = 0x00000fec;
        public final static int invite_call_tv = 0x00000fed;
        public final static int invite_ll = 0x00000fee;
        public final static int invite_lv = 0x00000fef;
        public final static int invite_popup_avatar = 0x00000ff0;
        public final static int invite_popup_name = 0x00000ff1;
        public final static int invite_user_info_ll = 0x00000ff2;
        public final static int inward = 0x00000ff3;
        public final static int italic = 0x00000ff4;
        public final static int item1 = 0x00000ff5;
        public final static int item2 = 0x00000ff6;
        public final static int item3 = 0x00000ff7;
        public final static int item4 = 0x00000ff8;
        public final static int item_touch_helper_previous_elevation = 0x00000ff9;
        public final static int iv_accept_call = 0x00000ffa;
        public final static int iv_achor = 0x00000ffb;
        public final static int iv_app_icon = 0x00000ffc;
        public final static int iv_arrow = 0x00000ffd;
        public final static int iv_audio = 0x00000ffe;
        public final static int iv_audio_accept = 0x00000fff;
        /**
         * The count crosses from 0x0fff (4095) to 0x1000 (4096) here. This is only the fourth hex
         * digit coming into use, not a new range, and the step is still one. Every value in this
         * class stays far below the int limit, so there is no overflow or sign change anywhere in
         * the sequence.
         */
        public final static int iv_avatar = 0x00001000;
        public final static int iv_back = 0x00001001;
        public final static int iv_bg = 0x00001002;
        public final static int iv_big_avatar = 0x00001003;
        public final static int iv_cameraswitch = 0x00001004;
        public final static int iv_close = 0x00001005;
        public final static int iv_content = 0x00001006;
        public final static int iv_copy_invite = 0x00001007;
        public final static int iv_dialog_screenshot_pic = 0x00001008;
        public final static int iv_h_tip = 0x00001009;
        public final static int iv_hang_up = 0x0000100a;
        public final static int iv_invite_other = 0x0000100b;
        public final static int iv_invite_qrcode = 0x0000100c;
        public final static int iv_mini = 0x0000100d;
        public final static int iv_mini_float = 0x0000100e;
        public final static int iv_mosaic = 0x0000100f;
        public final static int iv_normal_line = 0x00001010;
        public final static int iv_normal_refresh = 0x00001011;
        public final static int iv_participants = 0x00001012;
        public final static int iv_phone = 0x00001013;
        public final static int iv_portrait = 0x00001014;
        public final static int iv_record_share = 0x00001015;
        public final static int iv_record_tip = 0x00001016;
        public final static int iv_record_tip_close = 0x00001017;
        public final static int iv_screen_share = 0x00001018;
        public final static int iv_send_chat = 0x00001019;
        public final static int iv_share = 0x0000101a;
        public final static int iv_small_avatar = 0x0000101b;
        public final static int iv_startrecord_share = 0x0000101c;
        public final static int iv_switch_default = 0x0000101d;
        public final static int iv_un_join = 0x0000101e;
        public final static int iv_v_tip = 0x0000101f;
        public final static int iv_video = 0x00001020;
        public final static int iv_videoavatar = 0x00001021;
        public final static int iv_withdraw = 0x00001022;
        public final static int jad_action = 0x00001023;
        public final static int jad_desc = 0x00001024;
        public final static int jad_download_size = 0x00001025;
        public final static int jad_download_status = 0x00001026;
        public final static int jad_download_success = 0x00001027;
        public final static int jad_download_success_status = 0x00001028;
        public final static int jad_download_text = 0x00001029;
        public final static int jad_icon = 0x0000102a;
        public final static int jad_root_view = 0x0000102b;
        public final static int jumpToEnd = 0x0000102c;
        public final static int jumpToStart = 0x0000102d;
        public final static int labeled = 0x0000102e;
        public final static int largeLabel = 0x0000102f;
        public final static int last_page_bt = 0x00001030;
        public final static int layout = 0x00001031;
        public final static int layout_silent_liveness = 0x00001032;
        public final static int layout_title = 0x00001033;
        public final static int layout_version_2 = 0x00001034;
        public final static int left = 0x00001035;
        public final static int leftToRight = 0x00001036;
        public final static int left_guide = 0x00001037;
        public final static int line = 0x00001038;
        public final static int line1 = 0x00001039;
        public final static int line3 = 0x0000103a;
        public final static int linear = 0x0000103b;
        public final static int listMode = 0x0000103c;
        public final static int list_indicator = 0x0000103d;
        public final static int list_item = 0x0000103e;
        public final static int llBack = 0x0000103f;
        public final static int ll_action = 0x00001040;
        public final static int ll_action_bar = 0x00001041;
        public final static int ll_add_user = 0x00001042;
        public final static int ll_area = 0x00001043;
        public final static int ll_bottom_container = 0x00001044;
        public final static int ll_click = 0x00001045;
        public final static int ll_copy_invite = 0x00001046;
        public final static int ll_invite = 0x00001047;
        public final static int ll_invite_other = 0x00001048;
        public final static int ll_invite_qrcode = 0x00001049;
        public final static int ll_mute_all_audio = 0x0000104a;
        public final static int ll_mynet = 0x0000104b;
        public final static int ll_othernet = 0x0000104c;
        public final static int ll_root = 0x0000104d;
        public final static int ll_send_chat = 0x0000104e;
        public final static int ll_title = 0x0000104f;
        public final static int load_error_layout = 0x00001050;
        public final static int loading = 0x00001051;
        public final static int mainframe_error_container_id = 0x00001052;
        public final static int mainframe_error_viewsub_id = 0x00001053;
        public final static int markwon_drawables_scheduler = 0x00001054;
        public final static int markwon_drawables_scheduler_last_text_hashcode = 0x00001055;
        public final static int masked = 0x00001056;
        public final static int material_clock_display = 0x00001057;
        public final static int material_clock_face = 0x00001058;
        public final static int material_clock_hand = 0x00001059;
        public final static int material_clock_period_am_button = 0x0000105a;
        public final static int material_clock_period_pm_button = 0x0000105b;
        public final static int material_clock_period_toggle = 0x0000105c;
        public final static int material_hour_text_input = 0x0000105d;
        public final static int material_hour_tv = 0x0000105e;
        public final static int material_label = 0x0000105f;
        public final static int material_minute_text_input = 0x00001060;
        public final static int material_minute_tv = 0x00001061;
        public final static int material_textinput_timepicker = 0x00001062;
        public final static int material_timepicker_cancel_button = 0x00001063;
        public final static int material_timepicker_container = 0x00001064;
        public final static int material_timepicker_edit_text = 0x00001065;
        public final static int material_timepicker_mode_button = 0x00001066;
        public final static int material_timepicker_ok_button = 0x00001067;
        public final static int material_timepicker_view = 0x00001068;
        public final static int material_value_index = 0x00001069;
        public final static int media_actions = 0x0000106a;
        public final static int meet_container = 0x0000106b;
        public final static int meet_layout = 0x0000106c;
        public final static int meet_qr_card = 0x0000106d;
        public final static int meet_qr_code_iv = 0x0000106e;
        public final static int meet_qr_host = 0x0000106f;
        public final static int meet_qr_save = 0x00001070;
        public final static int meet_qr_tab_host = 0x00001071;
        public final static int meet_qr_tab_theme = 0x00001072;
        public final static int meet_qr_tab_time = 0x00001073;
        public final static int meet_qr_theme = 0x00001074;
        public final static int meet_qr_time = 0x00001075;
        public final static int meet_qr_tip = 0x00001076;
        public final static int meet_qr_top_tip = 0x00001077;
        public final static int meet_saying_tv = 0x00001078;
        public final static int meet_set_title = 0x00001079;
        public final static int meet_tip_tv = 0x0000107a;
        public final static int meet_vp = 0x0000107b;
        public final static int message = 0x0000107c;
        public final static int middle = 0x0000107d;
        public final static int mini = 0x0000107e;
        public final static int month_grid = 0x0000107f;
        public final static int month_navigation_bar = 0x00001080;
        public final static int month_navigation_fragment_toggle = 0x00001081;
        public final static int month_navigation_next = 0x00001082;
        public final static int month_navigation_previous = 0x00001083;
        public final static int month_title = 0x00001084;
        public final static int motion_base = 0x00001085;
        public final static int mtrl_anchor_parent = 0x00001086;
        public final static int mtrl_calendar_day_selector_frame = 0x00001087;
        public final static int mtrl_calendar_days_of_week = 0x00001088;
        public final static int mtrl_calendar_frame = 0x00001089;
        public final static int mtrl_calendar_main_pane = 0x0000108a;
        public final static int mtrl_calendar_months = 0x0000108b;
        public final static int mtrl_calendar_selection_frame = 0x0000108c;
        public final static int mtrl_calendar_text_input_frame = 0x0000108d;
        public final static int mtrl_calendar_year_selector_frame = 0x0000108e;
        public final static int mtrl_card_checked_layer_id = 0x0000108f;
        public final static int mtrl_child_content_container = 0x00001090;
        public final static int mtrl_internal_children_alpha_tag = 0x00001091;
        public final static int mtrl_motion_snapshot_view = 0x00001092;
        public final static int mtrl_picker_fullscreen = 0x00001093;
        public final static int mtrl_picker_header = 0x00001094;
        public final static int mtrl_picker_header_selection_text = 0x00001095;
        public final static int mtrl_picker_header_title_and_selection = 0x00001096;
        public final static int mtrl_picker_header_toggle = 0x00001097;
        public final static int mtrl_picker_text_input_date = 0x00001098;
        public final static int mtrl_picker_text_input_range_end = 0x00001099;
        public final static int mtrl_picker_text_input_range_start = 0x0000109a;
        public final static int mtrl_picker_title_text = 0x0000109b;
        public final static int mtrl_view_tag_bottom_padding = 0x0000109c;
        public final static int multiply = 0x0000109d;
        public final static int nav_controller_view_tag = 0x0000109e;
        public final static int navigation_bar_item_active_indicator_view = 0x0000109f;
        public final static int navigation_bar_item_icon_container = 0x000010a0;
        public final static int navigation_bar_item_icon_view = 0x000010a1;
        public final static int navigation_bar_item_labels_group = 0x000010a2;
        public final static int navigation_bar_item_large_label_view = 0x000010a3;
        public final static int navigation_bar_item_small_label_view = 0x000010a4;
        public final static int navigation_header_container = 0x000010a5;
        public final static int negtive = 0x000010a6;
        public final static int next_page_bt = 0x000010a7;
        public final static int none = 0x000010a8;
        public final static int normal = 0x000010a9;
        public final static int notice_content = 0x000010aa;
        public final static int notice_contentview_id = 0x000010ab;
        public final static int notice_icon = 0x000010ac;
        public final static int notice_tip = 0x000010ad;
        public final static int notification_background = 0x000010ae;
        public final static int notification_main_column = 0x000010af;
        public final static int notification_main_column_container = 0x000010b0;
        public final static int off = 0x000010b1;
        public final static int on = 0x000010b2;
        public final static int outline = 0x000010b3;
        public final static int outward = 0x000010b4;
        public final static int ovc_page_title = 0x000010b5;
        public final static int overlay_silent = 0x000010b6;
        public final static int packed = 0x000010b7;
        public final static int parallax = 0x000010b8;
        public final static int parent = 0x000010b9;
        public final static int parentPanel = 0x000010ba;
        public final static int parentRelative = 0x000010bb;
        public final static int parent_matrix = 0x000010bc;
        public final static int part_saying_tv = 0x000010bd;
        public final static int password_et = 0x000010be;
        public final static int password_toggle = 0x000010bf;
        public final static int path = 0x000010c0;
        public final static int pathRelative = 0x000010c1;
        public final static int pb = 0x000010c2;
        public final static int pb_progress = 0x000010c3;
        public final static int percent = 0x000010c4;
        public final static int pin = 0x000010c5;
        public final static int popLayoutId = 0x000010c6;
        public final static int pop_cancel_tv = 0x000010c7;
        public final static int pop_exit_tv = 0x000010c8;
        public final static int pop_finish_tv = 0x000010c9;
        public final static int pop_record_audio = 0x000010ca;
        public final static int pop_record_cancel = 0x000010cb;
        public final static int pop_record_video = 0x000010cc;
        public final static int pop_share_tv = 0x000010cd;
        public final static int pop_virtual_bg_tv = 0x000010ce;
        public final static int popupBgView = 0x000010cf;
        public final static int popup_avatar = 0x000010d0;
        public final static int popup_invite_tv = 0x000010d1;
        public final static int popup_name = 0x000010d2;
        public final static int popup_separation = 0x000010d3;
        public final static int position = 0x000010d4;
        public final static int positive = 0x000010d5;
        public final static int postLayout = 0x000010d6;
        public final static int preview_root = 0x000010d7;
        public final static int progressBar = 0x000010d8;
        public final static int progressImg = 0x000010d9;
        public final static int progressText = 0x000010da;
        public final static int progress_circular = 0x000010db;
        public final static int progress_horizontal = 0x000010dc;
        public final static int pushPrograssBar = 0x000010dd;
        public final static int push_notification_banner_icon = 0x000010de;
        public final static int push_notification_banner_img = 0x000010df;
        public final static int push_notification_banner_layout = 0x000010e0;
        public final static int push_notification_big_icon = 0x000010e1;
        public final static int push_notification_content = 0x000010e2;
        public final static int push_notification_content_one_line = 0x000010e3;
        public final static int push_notification_date = 0x000010e4;
        public final static int push_notification_dot = 0x000010e5;
        public final static int push_notification_fb_content = 0x000010e6;
        public final static int push_notification_fb_content_no_like1 = 0x000010e7;
        public final static int push_notification_fb_content_no_like2 = 0x000010e8;
        public final static int push_notification_fb_content_no_like3 = 0x000010e9;
        public final static int push_notification_fb_content_no_like4 = 0x000010ea;
        public final static int push_notification_for_bottom_margin = 0x000010eb;
        public final static int push_notification_header_expand = 0x000010ec;
        public final static int push_notification_header_neg_fb = 0x000010ed;
        public final static int push_notification_layout_lefttop = 0x000010ee;
        public final static int push_notification_layout_time = 0x000010ef;
        public final static int push_notification_main_layout = 0x000010f0;
        public final static int push_notification_null = 0x000010f1;
        public final static int push_notification_small_icon = 0x000010f2;
        public final static int push_notification_style_1 = 0x000010f3;
        public final static int push_notification_style_1_banner_icon = 0x000010f4;
        public final static int push_notification_style_1_big_icon = 0x000010f5;
        public final static int push_notification_style_1_content = 0x000010f6;
        public final static int push_notification_style_1_date = 0x000010f7;
        public final static int push_notification_style_1_main_layout = 0x000010f8;
        public final static int push_notification_style_1_title = 0x000010f9;
        public final static int push_notification_style_default = 0x000010fa;
        public final static int push_notification_sub_title = 0x000010fb;
        public final static int push_notification_title = 0x000010fc;
        public final static int push_root_view = 0x000010fd;
        public final static int pw_progress = 0x000010fe;
        public final static int qr_code_close = 0x000010ff;
        public final static int radio = 0x00001100;
        public final static int rectangles = 0x00001101;
        public final static int recycler_view = 0x00001102;
        /**
         * This is the highest value in the class, 0x1103 (4355). An entry added after it, rather
         * than in alphabetical order, would take 0x1104 (4356) and leave every existing number
         * unchanged. Renaming a field here also breaks any compiled caller that refers to the old
         * name, even though its inlined number still matches.
         */
        public final static int reload_tv = 0x00001103;
    }

    /**
     * Attribute values run from 58 to 440 with no gaps, one per field, which gives 440 - 58 + 1 =
     * 383 entries.
     */
    public static final class attr {
        /**
         * Each line is one higher than the one before. The names are in plain character-code
         * order, where uppercase letters sort before '_' and '_' sorts before lowercase letters.
         * To add a name in the middle and keep that pattern, every later field in this class must
         * be renumbered, and every user of those fields recompiled.
         */
        public static final int action=58;
        public static final int actionBarDivider=59;
        public static final int actionBarItemBackground=60;
        public static final int actionBarPopupTheme=61;
        public static final int actionBarSize=62;
        public static final int actionBarSplitStyle=63;
        public static final int actionBarStyle=64;
        public static final int actionBarTabBarStyle=65;
        public static final int actionBarTabStyle=66;
        public static final int actionBarTabTextStyle=67;
        public static final int actionBarTheme=68;
        public static final int actionBarWidgetTheme=69;
        public static final int actionButtonStyle=70;
        public static final int actionDropDownStyle=71;
        public static final int actionLayout=72;
        public static final int actionMenuTextAppearance=73;
        public static final int actionMenuTextColor=74;
        public static final int actionModeBackground=75;
        public static final int actionModeCloseButtonStyle=76;
        public static final int actionModeCloseContentDescription=77;
        public static final int actionModeCloseDrawable=78;
        public static final int actionModeCopyDrawable=79;
        public static final int actionModeCutDrawable=80;
        public static final int actionModeFindDrawable=81;
        public static final int actionModePasteDrawable=82;
        public static final int actionModePopupWindowStyle=83;
        public static final int actionModeSelectAllDrawable=84;
        public static final int actionModeShareDrawable=85;
        public static final int actionModeSplitBackground=86;
        public static final int actionModeStyle=87;
        public static final int actionModeTheme=88;
        public static final int actionModeWebSearchDrawable=89;
        public static final int actionOverflowButtonStyle=90;
        public static final int actionOverflowMenuStyle=91;
        public static final int actionProviderClass=92;
        public static final int actionTextColorAlpha=93;
        public static final int actionViewClass=94;
        public static final int activityChooserViewStyle=95;
        public static final int alertDialogButtonGroupStyle=96;
        public static final int alertDialogCenterButtons=97;
        public static final int alertDialogStyle=98;
        public static final int alertDialogTheme=99;
        public static final int allowStacking=100;
        public static final int alpha=101;
        public static final int alphabeticModifiers=102;
        public static final int altSrc=103;
        public static final int angle=104;
        /**
         * "animate_relativeTo" falls between "angle" and "animationDuration" because '_' sorts
         * before 'i' in the sixth position.
         */
        public static final int animate_relativeTo=105;
        public static final int animationDuration=106;
        public static final int animationMode=107;
        public static final int appBarLayoutStyle=108;
        public static final int applyMotionScene=109;
        public static final int arcMode=110;
        public static final int argType=111;
        public static final int arrowHeadLength=112;
        public static final int arrowHeight=113;
        public static final int arrowLocation=114;
        public static final int arrowPointColor=115;
        public static final int arrowPointRadius=116;
        public static final int arrowPosition=117;
        public static final int arrowShaftLength=118;
        public static final int arrowWidth=119;
        public static final int attributeName=120;
        public static final int autoCompleteTextViewStyle=121;
        public static final int autoSizeMaxTextSize=122;
        public static final int autoSizeMinTextSize=123;
        public static final int autoSizePresetSizes=124;
        public static final int autoSizeStepGranularity=125;
        public static final int autoSizeTextType=126;
        public static final int autoTransition=127;
        public static final int back_btn_text=128;
        public static final int background=129;
        public static final int backgroundColor=130;
        public static final int backgroundInsetBottom=131;
        public static final int backgroundInsetEnd=132;
        public static final int backgroundInsetStart=133;
        public static final int backgroundInsetTop=134;
        public static final int backgroundOverlayColorAlpha=135;
        public static final int backgroundSplit=136;
        public static final int backgroundStacked=137;
        public static final int backgroundTint=138;
        public static final int backgroundTintMode=139;
        public static final int badgeGravity=140;
        public static final int badgeRadius=141;
        public static final int badgeStyle=142;
        public static final int badgeTextColor=143;
        public static final int badgeWidePadding=144;
        public static final int badgeWithTextRadius=145;
        public static final int barLength=146;
        public static final int barrierAllowsGoneWidgets=147;
        public static final int barrierDirection=148;
        public static final int barrierMargin=149;
        public static final int behavior_autoHide=150;
        public static final int behavior_autoShrink=151;
        public static final int behavior_draggable=152;
        public static final int behavior_expandedOffset=153;
        public static final int behavior_fitToContents=154;
        public static final int behavior_halfExpandedRatio=155;
        public static final int behavior_hideable=156;
        public static final int behavior_overlapTop=157;
        public static final int behavior_peekHeight=158;
        public static final int behavior_saveFlags=159;
        public static final int behavior_skipCollapsed=160;
        /**
         * "borderWidth" comes before "border_color" because 'W' (0x57) sorts before '_' (0x5F).
         * Names that read alike can therefore end up far apart or in an unexpected order.
         */
        public static final int borderWidth=161;
        /**
         * "border_color" and "border_width" are fields separate from "borderWidth" and from
         * "civ_border_color" and "civ_border_width" further down. Each has its own value, and a
         * similar name does not mean the same number.
         */
        public static final int border_color=162;
        public static final int border_width=163;
        public static final int borderlessButtonStyle=164;
        public static final int bottomAppBarStyle=165;
        public static final int bottomInsetScrimEnabled=166;
        public static final int bottomNavigationStyle=167;
        public static final int bottomSheetDialogTheme=168;
        public static final int bottomSheetStyle=169;
        public static final int boxBackgroundColor=170;
        public static final int boxBackgroundMode=171;
        public static final int boxCollapsedPaddingTop=172;
        public static final int boxCornerRadiusBottomEnd=173;
        public static final int boxCornerRadiusBottomStart=174;
        public static final int boxCornerRadiusTopEnd=175;
        public static final int boxCornerRadiusTopStart=176;
        public static final int boxStrokeColor=177;
        public static final int boxStrokeErrorColor=178;
        public static final int boxStrokeWidth=179;
        public static final int boxStrokeWidthFocused=180;
        public static final int brightness=181;
        public static final int bubbleColor=182;
        public static final int buttonBarButtonStyle=183;
        public static final int buttonBarNegativeButtonStyle=184;
        public static final int buttonBarNeutralButtonStyle=185;
        public static final int buttonBarPositiveButtonStyle=186;
        public static final int buttonBarStyle=187;
        public static final int buttonCompat=188;
        public static final int buttonGravity=189;
        public static final int buttonIconDimen=190;
        public static final int buttonPanelSideLayout=191;
        public static final int buttonStyle=192;
        public static final int buttonStyleSmall=193;
        public static final int buttonTint=194;
        public static final int buttonTintMode=195;
        public static final int cardBackgroundColor=196;
        public static final int cardCornerRadius=197;
        public static final int cardElevation=198;
        public static final int cardForegroundColor=199;
        public static final int cardMaxElevation=200;
        public static final int cardPreventCornerOverlap=201;
        public static final int cardUseCompatPadding=202;
        public static final int cardViewStyle=203;
        public static final int centered=204;
        public static final int chainUseRtl=205;
        public static final int checkMarkCompat=206;
        public static final int checkMarkTint=207;
        public static final int checkMarkTintMode=208;
        /**
         * "check_id" follows "checkMarkTintMode" ('M' before '_') and comes before "checkboxStyle"
         * ('_' before 'b').
         */
        public static final int check_id=209;
        public static final int checkboxStyle=210;
        public static final int checkedButton=211;
        public static final int checkedChip=212;
        public static final int checkedIcon=213;
        public static final int checkedIconEnabled=214;
        public static final int checkedIconMargin=215;
        public static final int checkedIconSize=216;
        public static final int checkedIconTint=217;
        public static final int checkedIconVisible=218;
        public static final int checkedTextViewStyle=219;
        public static final int chipBackgroundColor=220;
        public static final int chipCornerRadius=221;
        public static final int chipEndPadding=222;
        public static final int chipGroupStyle=223;
        public static final int chipIcon=224;
        public static final int chipIconEnabled=225;
        public static final int chipIconSize=226;
        public static final int chipIconTint=227;
        public static final int chipIconVisible=228;
        public static final int chipMinHeight=229;
        public static final int chipMinTouchTargetSize=230;
        public static final int chipSpacing=231;
        public static final int chipSpacingHorizontal=232;
        public static final int chipSpacingVertical=233;
        public static final int chipStandaloneStyle=234;
        public static final int chipStartPadding=235;
        public static final int chipStrokeColor=236;
        public static final int chipStrokeWidth=237;
        public static final int chipStyle=238;
        public static final int chipSurfaceColor=239;
        public static final int circleRadius=240;
        public static final int circularProgressIndicatorStyle=241;
        public static final int civ_border_color=242;
        public static final int civ_border_overlay=243;
        public static final int civ_border_width=244;
        public static final int civ_circle_background_color=245;
        public static final int civ_fill_color=246;
        public static final int clickAction=247;
        public static final int clockFaceBackgroundColor=248;
        public static final int clockHandColor=249;
        public static final int clockIcon=250;
        public static final int clockNumberTextColor=251;
        public static final int closeIcon=252;
        public static final int closeIconEnabled=253;
        public static final int closeIconEndPadding=254;
        public static final int closeIconSize=255;
        public static final int closeIconStartPadding=256;
        public static final int closeIconTint=257;
        public static final int closeIconVisible=258;
        public static final int closeItemLayout=259;
        public static final int collapseContentDescription=260;
        public static final int collapseIcon=261;
        public static final int collapsedSize=262;
        public static final int collapsedTitleGravity=263;
        public static final int collapsedTitleTextAppearance=264;
        public static final int collapsedTitleTextColor=265;
        public static final int collapsingToolbarLayoutLargeSize=266;
        public static final int collapsingToolbarLayoutLargeStyle=267;
        public static final int collapsingToolbarLayoutMediumSize=268;
        public static final int collapsingToolbarLayoutMediumStyle=269;
        public static final int collapsingToolbarLayoutStyle=270;
        public static final int color=271;
        public static final int colorAccent=272;
        public static final int colorBackgroundFloating=273;
        public static final int colorButtonNormal=274;
        public static final int colorContainer=275;
        public static final int colorControlActivated=276;
        public static final int colorControlHighlight=277;
        public static final int colorControlNormal=278;
        public static final int colorError=279;
        public static final int colorErrorContainer=280;
        public static final int colorOnBackground=281;
        public static final int colorOnContainer=282;
        public static final int colorOnError=283;
        public static final int colorOnErrorContainer=284;
        public static final int colorOnPrimary=285;
        public static final int colorOnPrimaryContainer=286;
        public static final int colorOnPrimarySurface=287;
        public static final int colorOnSecondary=288;
        public static final int colorOnSecondaryContainer=289;
        public static final int colorOnSurface=290;
        public static final int colorOnSurfaceInverse=291;
        public static final int colorOnSurfaceVariant=292;
        public static final int colorOnTertiary=293;
        public static final int colorOnTertiaryContainer=294;
        public static final int colorOutline=295;
        public static final int colorPrimary=296;
        public static final int colorPrimaryContainer=297;
        public static final int colorPrimaryDark=298;
        public static final int colorPrimaryInverse=299;
        public static final int colorPrimarySurface=300;
        public static final int colorPrimaryVariant=301;
        public static final int colorSecondary=302;
        public static final int colorSecondaryContainer=303;
        public static final int colorSecondaryVariant=304;
        public static final int colorSurface=305;
        public static final int colorSurfaceInverse=306;
        public static final int colorSurfaceVariant=307;
        public static final int colorSwitchThumbNormal=308;
        public static final int colorTertiary=309;
        public static final int colorTertiaryContainer=310;
        public static final int color_item_height=311;
        public static final int commitIcon=312;
        public static final int constraintSet=313;
        public static final int constraintSetEnd=314;
        public static final int constraintSetStart=315;
        public static final int constraint_referenced_ids=316;
        public static final int constraints=317;
        public static final int content=318;
        public static final int contentDescription=319;
        public static final int contentInsetEnd=320;
        public static final int contentInsetEndWithActions=321;
        public static final int contentInsetLeft=322;
        public static final int contentInsetRight=323;
        public static final int contentInsetStart=324;
        public static final int contentInsetStartWithNavigation=325;
        public static final int contentPadding=326;
        public static final int contentPaddingBottom=327;
        public static final int contentPaddingEnd=328;
        public static final int contentPaddingLeft=329;
        public static final int contentPaddingRight=330;
        public static final int contentPaddingStart=331;
        public static final int contentPaddingTop=332;
        public static final int contentScrim=333;
        public static final int contrast=334;
        public static final int controlBackground=335;
        public static final int coordinatorLayoutStyle=336;
        public static final int cornerFamily=337;
        public static final int cornerFamilyBottomLeft=338;
        public static final int cornerFamilyBottomRight=339;
        public static final int cornerFamilyTopLeft=340;
        public static final int cornerFamilyTopRight=341;
        public static final int cornerRadius=342;
        public static final int cornerSize=343;
        public static final int cornerSizeBottomLeft=344;
        public static final int cornerSizeBottomRight=345;
        public static final int cornerSizeTopLeft=346;
        public static final int cornerSizeTopRight=347;
        public static final int counterEnabled=348;
        public static final int counterMaxLength=349;
        public static final int counterOverflowTextAppearance=350;
        public static final int counterOverflowTextColor=351;
        public static final int counterTextAppearance=352;
        public static final int counterTextColor=353;
        public static final int crossfade=354;
        public static final int ctv_circle_background_color=355;
        public static final int ctv_text=356;
        public static final int ctv_text_color=357;
        public static final int ctv_text_size=358;
        public static final int currentState=359;
        public static final int curveFit=360;
        public static final int customBoolean=361;
        public static final int customColorDrawableValue=362;
        public static final int customColorValue=363;
        public static final int customDimension=364;
        public static final int customFloatValue=365;
        public static final int customIntegerValue=366;
        public static final int customNavigationLayout=367;
        public static final int customPixelDimension=368;
        public static final int customStringValue=369;
        public static final int data=370;
        public static final int dataPattern=371;
        public static final int dayInvalidStyle=372;
        public static final int daySelectedStyle=373;
        public static final int dayStyle=374;
        public static final int dayTodayStyle=375;
        public static final int defaultDuration=376;
        public static final int defaultQueryHint=377;
        public static final int defaultState=378;
        public static final int deltaPolarAngle=379;
        public static final int deltaPolarRadius=380;
        public static final int deriveConstraintsFrom=381;
        public static final int destination=382;
        public static final int dialogButtonMinHeight=383;
        public static final int dialogCenterButtonStyle=384;
        public static final int dialogCornerRadius=385;
        public static final int dialogIconPaddingBottom=386;
        public static final int dialogIconPaddingLeft=387;
        public static final int dialogIconPaddingRight=388;
        public static final int dialogIconPaddingTop=389;
        public static final int dialogLeftButtonStyle=390;
        public static final int dialogMessageAppearance=391;
        public static final int dialogMessagePadding=392;
        public static final int dialogParent=393;
        public static final int dialogPreferredPadding=394;
        public static final int dialogRightButtonStyle=395;
        public static final int dialogScrollPaddingBottom=396;
        public static final int dialogScrollPaddingLeft=397;
        public static final int dialogScrollPaddingRight=398;
        public static final int dialogScrollPaddingTop=399;
        public static final int dialogTheme=400;
        public static final int dialogTitleAppearance=401;
        public static final int dialogTitleDividerHeight=402;
        public static final int dialogTopMarginBottom=403;
        public static final int dialogTopMarginLeft=404;
        public static final int dialogTopMarginRight=405;
        public static final int dialogTopMarginTop=406;
        public static final int dialogTopMinHeight=407;
        public static final int dialogUpdateAppearance=408;
        public static final int dialogUpdateProgressBar=409;
        public static final int displayOptions=410;
        public static final int divider=411;
        public static final int dividerColor=412;
        public static final int dividerHorizontal=413;
        public static final int dividerInsetEnd=414;
        public static final int dividerInsetStart=415;
        public static final int dividerPadding=416;
        public static final int dividerThickness=417;
        public static final int dividerVertical=418;
        /**
         * The "dp_" names are ordinary int fields in the attribute class, like the rest. The
         * prefix does not move them into any other group or numbering range.
         */
        public static final int dp_ac_resend_des_line_height=419;
        public static final int dp_album_tip_height=420;
        /**
         * "dp_chat_Text_viewholder_max_width" sits ahead of "dp_chat_combine_msg_content_left"
         * only because uppercase 'T' sorts before lowercase 'c'. Changing the case of one letter
         * would change the field's place and, under the one-step pattern, the numbers after it.
         */
        public static final int dp_chat_Text_viewholder_max_width=421;
        public static final int dp_chat_combine_msg_content_left=422;
        public static final int dp_chat_combine_msg_content_text_bottom=423;
        public static final int dp_chat_combine_msg_content_top=424;
        public static final int dp_chat_combine_msg_portrait=425;
        public static final int dp_chat_combine_msg_portrait_top=426;
        public static final int dp_chat_file_viewholder_max_width=427;
        public static final int dp_chat_msg_checkbox_padding_top=428;
        public static final int dp_chat_msg_portrait=429;
        public static final int dp_chat_viewholder_max_width=430;
        public static final int dp_chat_voip_icon_size=431;
        public static final int dp_chat_voip_max_width=432;
        public static final int dp_chatsession_devide_margin_left=433;
        public static final int dp_chatsession_height=434;
        public static final int dp_chatsession_isnotdisturb=435;
        public static final int dp_chatsession_msg_portrait=436;
        public static final int dp_chatsession_unread_red_point=437;
        public static final int dp_check_chatsession_devide_margin_left=438;
        public static final int dp_convert_complete_iv=439;
        /**
         * Last attribute value, 440. The next class starts at 1360, so among the three classes
         * here no number is used twice. A single int is therefore enough to tell any of these
         * entries apart.
         */
        public static final int dp_file_holder_height=440;

    /**
     * The same ASCII ordering applies here: uppercase letters (65 to 90) sort before '_' (95),
     * which sorts before lowercase letters (97 to 122). That is why a name with an underscore
     * suffix appears after every camelCase name that shares its prefix.
     */
        /**
         * This group starts at 922, not at 58, so its numbering is not simply one past the
         * previous group's last value of 57. Only the ordering within the group and the uniqueness
         * of the values can be relied on here.
         */
        public static final int percentHeight = 922;
        public static final int percentWidth = 923;
        public static final int percentX = 924;
        public static final int percentY = 925;
        public static final int perpendicularPath_percent = 926;
        public static final int pivotAnchor = 927;
        public static final int placeholderText = 928;
        public static final int placeholderTextAppearance = 929;
        public static final int placeholderTextColor = 930;
        public static final int placeholder_emptyVisibility = 931;
        public static final int popEnterAnim = 932;
        public static final int popExitAnim = 933;
        public static final int popUpTo = 934;
        public static final int popUpToInclusive = 935;
        public static final int popUpToSaveState = 936;
        public static final int popupMenuBackground = 937;
        public static final int popupMenuStyle = 938;
        public static final int popupTheme = 939;
        public static final int popupWindowStyle = 940;
        public static final int prefixText = 941;
        public static final int prefixTextAppearance = 942;
        public static final int prefixTextColor = 943;
        public static final int preserveIconSpacing = 944;
        public static final int pressedBackgroundColor = 945;
        public static final int pressedStrokeColor = 946;
        public static final int pressedStrokeWidth = 947;
        public static final int pressedTextColor = 948;
        public static final int pressedTranslationZ = 949;
        /**
         * "progress" comes first because a shorter prefix sorts before any longer string. Next
         * come the camelCase "progressBar..." and "progressWidth", then "progress_color" at 954,
         * since '_' (95) sorts after 'W' (87).
         */
        public static final int progress = 950;
        public static final int progressBarPadding = 951;
        public static final int progressBarStyle = 952;
        public static final int progressWidth = 953;
        public static final int progress_color = 954;
        /**
         * The "pw" names sort after "progress_color" because 'w' (119) is greater than 'r' (114).
         * For the same reason they come before "query..." at 969.
         */
        public static final int pwBarColor = 955;
        public static final int pwBarLength = 956;
        public static final int pwBarWidth = 957;
        public static final int pwCircleColor = 958;
        public static final int pwContourColor = 959;
        public static final int pwContourSize = 960;
        public static final int pwDelayMillis = 961;
        public static final int pwRadius = 962;
        public static final int pwRimColor = 963;
        public static final int pwRimWidth = 964;
        public static final int pwSpinSpeed = 965;
        public static final int pwText = 966;
        public static final int pwTextColor = 967;
        public static final int pwTextSize = 968;
        public static final int queryBackground = 969;
        public static final int queryHint = 970;
        public static final int queryPatterns = 971;
        public static final int radioButtonStyle = 972;
        public static final int radius = 973;
        public static final int rangeFillColor = 974;
        public static final int ratingBarStyle = 975;
        public static final int ratingBarStyleIndicator = 976;
        public static final int ratingBarStyleSmall = 977;
        public static final int rectColor = 978;
        public static final int recyclerViewStyle = 979;
        public static final int region_heightLessThan = 980;
        public static final int region_heightMoreThan = 981;
        public static final int region_widthLessThan = 982;
        public static final int region_widthMoreThan = 983;
        public static final int restoreState = 984;
        public static final int reverseLayout = 985;
        public static final int rippleColor = 986;
        /**
         * "round" (987), "roundPercent" (988) and "round_radius" (989) show all three cases in a
         * row: the bare prefix, then the uppercase continuation, then the underscore continuation.
         */
        public static final int round = 987;
        public static final int roundPercent = 988;
        public static final int round_radius = 989;
        public static final int route = 990;
        public static final int saturation = 991;
        public static final int scrimAnimationDuration = 992;
        public static final int scrimBackground = 993;
        public static final int scrimVisibleHeightTrigger = 994;
        public static final int searchHintIcon = 995;
        public static final int searchIcon = 996;
        public static final int searchViewStyle = 997;
        public static final int security_unlock_desc = 998;
        public static final int security_unlock_tip = 999;
        public static final int security_unlock_title = 1000;
        public static final int seekBarStyle = 1001;
        public static final int selectableItemBackground = 1002;
        public static final int selectableItemBackgroundBorderless = 1003;
        public static final int selectedColor = 1004;
        public static final int selectionRequired = 1005;
        public static final int selectorSize = 1006;
        public static final int shapeAppearance = 1007;
        public static final int shapeAppearanceLargeComponent = 1008;
        public static final int shapeAppearanceMediumComponent = 1009;
        public static final int shapeAppearanceOverlay = 1010;
        public static final int shapeAppearanceSmallComponent = 1011;
        public static final int shortcutMatchRequired = 1012;
        public static final int showAnimationBehavior = 1013;
        public static final int showAsAction = 1014;
        public static final int showDelay = 1015;
        public static final int showDividers = 1016;
        public static final int showMotionSpec = 1017;
        public static final int showPaths = 1018;
        public static final int showText = 1019;
        public static final int showTitle = 1020;
        /**
         * "show_back_btn" lands after "showTitle" (1020) because '_' follows 'T' (84). Moving it
         * next to the other "show" entries would break the ordering and renumber everything after
         * it.
         */
        public static final int show_back_btn = 1021;
        public static final int show_divide = 1022;
        public static final int shrinkMotionSpec = 1023;
        public static final int sidebarBackgroundColor = 1024;
        public static final int sidebarItemHeight = 1025;
        public static final int sidebarTextColor = 1026;
        public static final int sidebarTextColorChoose = 1027;
        public static final int sidebarTextSize = 1028;
        public static final int sidebarTextSizeChoose = 1029;
        public static final int singleChoiceItemLayout = 1030;
        public static final int singleLine = 1031;
        public static final int singleSelection = 1032;
        public static final int sizePercent = 1033;
        public static final int sliderStyle = 1034;
        public static final int smallCircleColor = 1035;
        public static final int snackbarButtonStyle = 1036;
        public static final int snackbarStyle = 1037;
        public static final int snackbarTextViewStyle = 1038;
        public static final int snap = 1039;
        public static final int snap_radius = 1040;
        /**
         * The "sp_" entries use string order, not numeric order. "sp_10" through "sp_39" come
         * first (1041 to 1070), and "sp_8" and "sp_9" follow.
         */
        public static final int sp_10 = 1041;
        public static final int sp_11 = 1042;
        public static final int sp_12 = 1043;
        public static final int sp_13 = 1044;
        public static final int sp_14 = 1045;
        public static final int sp_15 = 1046;
        public static final int sp_16 = 1047;
        public static final int sp_17 = 1048;
        public static final int sp_18 = 1049;
        public static final int sp_19 = 1050;
        public static final int sp_20 = 1051;
        public static final int sp_21 = 1052;
        public static final int sp_22 = 1053;
        public static final int sp_23 = 1054;
        public static final int sp_24 = 1055;
        public static final int sp_25 = 1056;
        public static final int sp_26 = 1057;
        public static final int sp_27 = 1058;
        public static final int sp_28 = 1059;
        public static final int sp_29 = 1060;
        public static final int sp_30 = 1061;
        public static final int sp_31 = 1062;
        public static final int sp_32 = 1063;
        public static final int sp_33 = 1064;
        public static final int sp_34 = 1065;
        public static final int sp_35 = 1066;
        public static final int sp_36 = 1067;
        public static final int sp_37 = 1068;
        public static final int sp_38 = 1069;
        public static final int sp_39 = 1070;
        /**
         * "sp_8" gets 1071, after "sp_39" at 1070, because the character '8' sorts after '3'. Code
         * that expects numeric suffixes to map to rising values in numeric order would be off
         * here.
         */
        public static final int sp_8 = 1071;
        public static final int sp_9 = 1072;
        /**
         * The worded "sp_" names come after the numeric ones because lowercase letters sort after
         * digits ('9' is 57, 'c' is 99). So "sp_9" at 1072 is followed directly by
         * "sp_chatsession_msg_text" at 1073.
         */
        public static final int sp_chatsession_msg_text = 1073;
        public static final int sp_circle_text_image_textsize = 1074;
        public static final int sp_convert_complete_tv = 1075;
        public static final int sp_dialog_button = 1076;
        public static final int sp_dialog_desc = 1077;
        public static final int sp_dialog_title = 1078;
        public static final int sp_file_detail_file_name = 1079;
        public static final int sp_file_detail_file_size = 1080;
        public static final int sp_file_holder_fileName = 1081;
        public static final int sp_file_holder_filesize = 1082;
        public static final int sp_forward_text = 1083;
        public static final int sp_group_manager_member_item_name = 1084;
        public static final int sp_light_app_viewholder_des = 1085;
        public static final int sp_msg_pop_item_text = 1086;
        public static final int sp_msg_read = 1087;
        public static final int sp_msg_search_classify = 1088;
        public static final int sp_msg_search_result_flie_sender = 1089;
        public static final int sp_msg_search_result_link_title = 1090;
        public static final int sp_msg_search_tip = 1091;
        public static final int sp_my_company_company = 1092;
        public static final int sp_my_company_tip = 1093;
        public static final int sp_my_main_company_tip = 1094;
        public static final int sp_new_msg_notify_desc = 1095;
        public static final int sp_new_msg_notify_title = 1096;
        public static final int sp_pc_login_text = 1097;
        public static final int sp_personal_name = 1098;
        public static final int sp_personal_portrait = 1099;
        public static final int sp_personal_portrait_textsize = 1100;
        public static final int sp_personal_value = 1101;
        public static final int sp_service_account_desc = 1102;
        public static final int sp_service_account_detail_desc = 1103;
        public static final int sp_service_account_detail_name = 1104;
        public static final int sp_service_account_detail_opera_desc = 1105;
        public static final int sp_service_account_detail_opera_title = 1106;
        public static final int sp_toast = 1107;
        /**
         * "spanCount" follows every "sp_" name, including "sp_toast" at 1107. This is because '_'
         * (95) sorts before 'a' (97), so all underscore names with the "sp" prefix come first.
         */
        public static final int spanCount = 1108;
        public static final int spinBars = 1109;
        public static final int spinnerDropDownItemStyle = 1110;
        public static final int spinnerStyle = 1111;
        public static final int splitTrack = 1112;
        public static final int srcCompat = 1113;
        public static final int stackFromEnd = 1114;
        public static final int staggered = 1115;
        public static final int startDestination = 1116;
        public static final int startFillColor = 1117;
        public static final int startIconCheckable = 1118;
        public static final int startIconContentDescription = 1119;
        public static final int startIconDrawable = 1120;
        public static final int startIconTint = 1121;
        public static final int startIconTintMode = 1122;
        public static final int state_above_anchor = 1123;
        public static final int state_collapsed = 1124;
        public static final int state_collapsible = 1125;
        public static final int state_dragged = 1126;
        public static final int state_first = 1127;
        public static final int state_last = 1128;
        public static final int state_liftable = 1129;
        public static final int state_lifted = 1130;
        public static final int statusBarBackground = 1131;
        public static final int statusBarForeground = 1132;
        public static final int statusBarScrim = 1133;
        public static final int strokeColor = 1134;
        public static final int strokeDashGap = 1135;
        public static final int strokeDashWidth = 1136;
        public static final int strokeWidth = 1137;
        public static final int subMenuArrow = 1138;
        public static final int subheaderColor = 1139;
        public static final int subheaderInsetEnd = 1140;
        public static final int subheaderInsetStart = 1141;
        public static final int subheaderTextAppearance = 1142;
        public static final int submitBackground = 1143;
        public static final int subtitle = 1144;
        public static final int subtitleCentered = 1145;
        public static final int subtitleTextAppearance = 1146;
        public static final int subtitleTextColor = 1147;
        public static final int subtitleTextStyle = 1148;
        public static final int suffixText = 1149;
        public static final int suffixTextAppearance = 1150;
        public static final int suffixTextColor = 1151;
        public static final int suggestionRowLayout = 1152;
        public static final int switchMinWidth = 1153;
        public static final int switchPadding = 1154;
        public static final int switchStyle = 1155;
        public static final int switchTextAppearance = 1156;
        public static final int tabBackground = 1157;
        public static final int tabContentStart = 1158;
        public static final int tabGravity = 1159;
        public static final int tabIconTint = 1160;
        public static final int tabIconTintMode = 1161;
        public static final int tabIndicator = 1162;
        public static final int tabIndicatorAnimationDuration = 1163;
        public static final int tabIndicatorAnimationMode = 1164;
        public static final int tabIndicatorColor = 1165;
        public static final int tabIndicatorFullWidth = 1166;
        public static final int tabIndicatorGravity = 1167;
        public static final int tabIndicatorHeight = 1168;
        public static final int tabInlineLabel = 1169;
        public static final int tabMaxWidth = 1170;
        public static final int tabMinWidth = 1171;
        public static final int tabMode = 1172;
        public static final int tabPadding = 1173;
        public static final int tabPaddingBottom = 1174;
        public static final int tabPaddingEnd = 1175;
        public static final int tabPaddingStart = 1176;
        public static final int tabPaddingTop = 1177;
        public static final int tabRippleColor = 1178;
        public static final int tabSecondaryStyle = 1179;
        public static final int tabSelectedTextColor = 1180;
        public static final int tabStyle = 1181;
        public static final int tabTextAppearance = 1182;
        public static final int tabTextColor = 1183;
        public static final int tabUnboundedRipple = 1184;
        public static final int targetId = 1185;
        public static final int targetPackage = 1186;
        public static final int telltales_tailColor = 1187;
        public static final int telltales_tailScale = 1188;
        public static final int telltales_velocityMode = 1189;
        public static final int textAllCaps = 1190;
        public static final int textAppearanceBody1 = 1191;
        public static final int textAppearanceBody2 = 1192;
        public static final int textAppearanceBodyLarge = 1193;
        public static final int textAppearanceBodyMedium = 1194;
        public static final int textAppearanceBodySmall = 1195;
        public static final int textAppearanceButton = 1196;
        public static final int textAppearanceCaption = 1197;
        public static final int textAppearanceDisplayLarge = 1198;
        public static final int textAppearanceDisplayMedium = 1199;
        public static final int textAppearanceDisplaySmall = 1200;
        public static final int textAppearanceHeadline1 = 1201;
        public static final int textAppearanceHeadline2 = 1202;
        public static final int textAppearanceHeadline3 = 1203;
        public static final int textAppearanceHeadline4 = 1204;
        public static final int textAppearanceHeadline5 = 1205;
        public static final int textAppearanceHeadline6 = 1206;
        public static final int textAppearanceHeadlineLarge = 1207;
        public static final int textAppearanceHeadlineMedium = 1208;
        public static final int textAppearanceHeadlineSmall = 1209;
        public static final int textAppearanceLabelLarge = 1210;
        public static final int textAppearanceLabelMedium = 1211;
        public static final int textAppearanceLabelSmall = 1212;
        public static final int textAppearanceLargePopupMenu = 1213;
        public static final int textAppearanceLineHeightEnabled = 1214;
        public static final int textAppearanceListItem = 1215;
        public static final int textAppearanceListItemSecondary = 1216;
        public static final int textAppearanceListItemSmall = 1217;
        public static final int textAppearanceOverline = 1218;
        public static final int textAppearancePopupMenuHeader = 1219;
        public static final int textAppearanceSearchResultSubtitle = 1220;
        public static final int textAppearanceSearchResultTitle = 1221;
        public static final int textAppearanceSmallPopupMenu = 1222;
        public static final int textAppearanceSubtitle1 = 1223;
        public static final int textAppearanceSubtitle2 = 1224;
        public static final int textAppearanceTitleLarge = 1225;
        public static final int textAppearanceTitleMedium = 1226;
        public static final int textAppearanceTitleSmall = 1227;
        public static final int textColor = 1228;
        public static final int textColorAlertDialogListItem = 1229;
        public static final int textColorError = 1230;
        public static final int textColorSearchUrl = 1231;
        public static final int textEndPadding = 1232;
        public static final int textInputFilledDenseStyle = 1233;
        public static final int textInputFilledExposedDropdownMenuStyle = 1234;
        public static final int textInputFilledStyle = 1235;
        public static final int textInputLayoutFocusedRectEnabled = 1236;
        public static final int textInputOutlinedDenseStyle = 1237;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1238;
        public static final int textInputOutlinedStyle = 1239;
        public static final int textInputStyle = 1240;
        public static final int textLocale = 1241;
        public static final int textSize = 1242;
        public static final int textStartPadding = 1243;
        public static final int theme = 1244;
        public static final int themeLineHeight = 1245;
        public static final int thickness = 1246;
        public static final int thumbColor = 1247;
        public static final int thumbElevation = 1248;
        public static final int thumbRadius = 1249;
        public static final int thumbStrokeColor = 1250;
        public static final int thumbStrokeWidth = 1251;
        public static final int thumbTextPadding = 1252;
        public static final int thumbTint = 1253;
        public static final int thumbTintMode = 1254;
        public static final int tickColor = 1255;
        public static final int tickColorActive = 1256;
        public static final int tickColorInactive = 1257;
        public static final int tickMark = 1258;
        public static final int tickMarkTint = 1259;
        public static final int tickMarkTintMode = 1260;
        public static final int tickVisible = 1261;
        public static final int tint = 1262;
        public static final int tintMode = 1263;
        /**
         * "title" at 1264 comes before its camelCase and underscore continuations. "title_color"
         * (1278) and "title_size" (1279) come after "titleTextStyle" (1277) for the same reason as
         * the "progress" and "show" groups.
         */
        public static final int title = 1264;
        public static final int titleCentered = 1265;
        public static final int titleCollapseMode = 1266;
        public static final int titleEnabled = 1267;
        public static final int titleMargin = 1268;
        public static final int titleMarginBottom = 1269;
        public static final int titleMarginEnd = 1270;
        public static final int titleMarginStart = 1271;
        public static final int titleMarginTop = 1272;
        public static final int titleMargins = 1273;
        public static final int titlePositionInterpolator = 1274;
        public static final int titleTextAppearance = 1275;
        public static final int titleTextColor = 1276;
        public static final int titleTextStyle = 1277;
        public static final int title_color = 1278;
        public static final int title_size = 1279;
        public static final int toolbarId = 1280;
        public static final int toolbarNavigationButtonStyle = 1281;
        public static final int toolbarStyle = 1282;
        public static final int toolbarSurfaceStyle = 1283;
        public static final int tooltipForegroundColor = 1284;
        public static final int tooltipFrameBackground = 1285;
        public static final int tooltipStyle = 1286;
        public static final int tooltipText = 1287;
        public static final int topInsetScrimEnabled = 1288;
        public static final int touchAnchorId = 1289;
        public static final int touchAnchorSide = 1290;
        public static final int touchRegionId = 1291;
        public static final int track = 1292;
        public static final int trackColor = 1293;
        public static final int trackColorActive = 1294;
        public static final int trackColorInactive = 1295;
        public static final int trackCornerRadius = 1296;
        public static final int trackHeight = 1297;
        public static final int trackThickness = 1298;
        public static final int trackTint = 1299;
        public static final int trackTintMode = 1300;
        public static final int transitionDisable = 1301;
        public static final int transitionEasing = 1302;
        public static final int transitionFlags = 1303;
        public static final int transitionPathRotate = 1304;
        public static final int transitionShapeAppearance = 1305;
        public static final int triangleColor = 1306;
        public static final int triggerId = 1307;
        public static final int triggerReceiver = 1308;
        public static final int triggerSlack = 1309;
        public static final int ttcIndex = 1310;
        public static final int unableBackgroundColor = 1311;
        public static final int unableStrokeColor = 1312;
        public static final int unableStrokeWidth = 1313;
        public static final int unableTextColor = 1314;
        public static final int unselectedColor = 1315;
        public static final int uri = 1316;
        public static final int useCompatPadding = 1317;
        public static final int useMaterialThemeColors = 1318;
        public static final int values = 1319;
        public static final int verticalOffset = 1320;
        public static final int verticalOffsetWithText = 1321;
        public static final int viewInflaterClass = 1322;
        public static final int visibilityMode = 1323;
        public static final int voiceIcon = 1324;
        public static final int vpiCirclePageIndicatorStyle = 1325;
        public static final int vpiIconPageIndicatorStyle = 1326;
        public static final int vpiLinePageIndicatorStyle = 1327;
        public static final int vpiTabPageIndicatorStyle = 1328;
        public static final int vpiTitlePageIndicatorStyle = 1329;
        public static final int vpiUnderlinePageIndicatorStyle = 1330;
        public static final int warmth = 1331;
        public static final int waveDecay = 1332;
        public static final int waveOffset = 1333;
        public static final int wavePeriod = 1334;
        public static final int waveShape = 1335;
        public static final int waveVariesBy = 1336;
        public static final int windowActionBar = 1337;
        public static final int windowActionBarOverlay = 1338;
        public static final int windowActionModeOverlay = 1339;
        public static final int windowFixedHeightMajor = 1340;
        public static final int windowFixedHeightMinor = 1341;
        public static final int windowFixedWidthMajor = 1342;
        public static final int windowFixedWidthMinor = 1343;
        public static final int windowMinWidthMajor = 1344;
        public static final int windowMinWidthMinor = 1345;
        public static final int windowNoTitle = 1346;
        public static final int yearSelectedStyle = 1347;
        public static final int yearStyle = 1348;
        public static final int yearTodayStyle = 1349;
        /**
         * The "zxing_" names come last because 'z' is the highest lowercase letter. Any name added
         * after them extends the range past 1359 without shifting existing values.
         */
        public static final int zxing_framing_rect_height = 1350;
        public static final int zxing_framing_rect_width = 1351;
        public static final int zxing_possible_result_points = 1352;
        public static final int zxing_preview_scaling_strategy = 1353;
        public static final int zxing_result_view = 1354;
        public static final int zxing_scanner_layout = 1355;
        public static final int zxing_use_texture_view = 1356;
        public static final int zxing_viewfinder_laser = 1357;
        public static final int zxing_viewfinder_laser_visibility = 1358;
        /**
         * 1359 is the highest value in the shown classes. Every value here is unique and, within
         * each group, strictly increasing in name order. Code that compares these constants for
         * equality, or uses them as map keys, depends on that uniqueness holding.
         */
        public static final int zxing_viewfinder_mask = 1359;
    }

    /**
     * Boolean values run from 1360 to 1383, which gives 24 entries in the same character-code
     * order as above.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=1360;
        public static final int abc_allow_stacked_button_bar=1361;
        public static final int abc_config_actionMenuItemAllCaps=1362;
        public static final int abc_config_closeDialogWhenTouchOutside=1363;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1364;
        public static final int default_circle_indicator_centered=1365;
        public static final int default_circle_indicator_snap=1366;
        public static final int default_line_indicator_centered=1367;
        /**
         * The m3 typescale names are sorted as text, not by size: body_large (1368), body_medium
         * (1369) and body_small (1370) happen to follow size, but display_large (1371) comes after
         * body_small. Code that compares these numbers learns nothing about large, medium or
         * small.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps=1368;
        public static final int m3_sys_typescale_body_medium_text_all_caps=1369;
        public static final int m3_sys_typescale_body_small_text_all_caps=1370;
        public static final int m3_sys_typescale_display_large_text_all_caps=1371;
        public static final int m3_sys_typescale_display_medium_text_all_caps=1372;
        public static final int m3_sys_typescale_display_small_text_all_caps=1373;
        public static final int m3_sys_typescale_headline_large_text_all_caps=1374;
        public static final int m3_sys_typescale_headline_medium_text_all_caps=1375;
        public static final int m3_sys_typescale_headline_small_text_all_caps=1376;
        public static final int m3_sys_typescale_label_large_text_all_caps=1377;
        public static final int m3_sys_typescale_label_medium_text_all_caps=1378;
        public static final int m3_sys_typescale_label_small_text_all_caps=1379;
        public static final int m3_sys_typescale_title_large_text_all_caps=1380;
        public static final int m3_sys_typescale_title_medium_text_all_caps=1381;
        public static final int m3_sys_typescale_title_small_text_all_caps=1382;
        /**
         * Last boolean value, 1383. Between here and the first color value, 2040, no number
         * appears in any class shown.
         */
        public static final int mtrl_btn_textappearance_all_caps=1383;
    }

    /**
     * Color values run from 2040 to 2114 with no gaps, which gives 75 entries.
     */
    public static final class color {
        /**
         * All fields in every class are plain int, so the compiler cannot catch a color constant
         * passed where a boolean or attribute is expected. Only the class name at the point of use
         * shows which kind a value is.
         */
        public static final int mtrl_tabs_icon_color_selector_colored=2040;
        public static final int mtrl_tabs_legacy_text_color_selector=2041;
        public static final int mtrl_tabs_ripple_color=2042;
        public static final int mtrl_text_btn_text_color_selector=2043;
        public static final int mtrl_textinput_default_box_stroke_color=2044;
        public static final int mtrl_textinput_disabled_color=2045;
        public static final int mtrl_textinput_filled_box_default_background_color=2046;
        public static final int mtrl_textinput_focused_box_stroke_color=2047;
        public static final int mtrl_textinput_hovered_box_stroke_color=2048;
        public static final int notification_action_color_filter=2049;
        public static final int notification_icon_bg_color=2050;
        public static final int notification_material_background_media_default_color=2051;
        public static final int pre_first_point=2052;
        public static final int pre_second_point=2053;
        public static final int pre_third_point=2054;
        public static final int primary_dark_material_dark=2055;
        public static final int primary_dark_material_light=2056;
        public static final int primary_material_dark=2057;
        public static final int primary_material_light=2058;
        public static final int primary_text_default_material_dark=2059;
        public static final int primary_text_default_material_light=2060;
        public static final int primary_text_disabled_material_dark=2061;
        public static final int primary_text_disabled_material_light=2062;
        public static final int radiobutton_themeable_attribute_color=2063;
        /**
         * "readColor" and "unreadColor" are 34 apart (2064 and 2098) even though they read as a
         * pair. Their names sort under different letters, so no code should compute one from the
         * other.
         */
        public static final int readColor=2064;
        public static final int ripple_material_dark=2065;
        public static final int ripple_material_light=2066;
        public static final int rotate_color_selector=2067;
        public static final int rotate_text_color_nor=2068;
        public static final int rotate_text_color_sel=2069;
        public static final int secondary_text_default_material_dark=2070;
        public static final int secondary_text_default_material_light=2071;
        public static final int secondary_text_disabled_material_dark=2072;
        public static final int secondary_text_disabled_material_light=2073;
        public static final int share_text_selector=2074;
        public static final int slide_white_bg=2075;
        public static final int switch_thumb_disabled_material_dark=2076;
        public static final int switch_thumb_disabled_material_light=2077;
        public static final int switch_thumb_material_dark=2078;
        public static final int switch_thumb_material_light=2079;
        public static final int switch_thumb_normal_material_dark=2080;
        public static final int switch_thumb_normal_material_light=2081;
        public static final int test_color=2082;
        public static final int test_mtrl_calendar_day=2083;
        public static final int test_mtrl_calendar_day_selected=2084;
        /**
         * "textColor", "textColorSub", "textSelectColor" and "textUnSelectColor" all come before
         * "text_blue_bg" because 'C', 'S' and 'U' each sort before '_'. After that,
         * "textview_disable" follows "text_hint_color" because '_' sorts before 'v'.
         */
        public static final int textColor=2085;
        public static final int textColorSub=2086;
        public static final int textSelectColor=2087;
        public static final int textUnSelectColor=2088;
        public static final int text_blue_bg=2089;
        public static final int text_hint_color=2090;
        public static final int textview_disable=2091;
        public static final int titleColor=2092;
        public static final int tooltip_background_dark=2093;
        public static final int tooltip_background_light=2094;
        /**
         * "translucent" and "transparent" are separate entries, 2095 and 2096. A one-letter mix-up
         * between these names still compiles and just picks the neighbouring value.
         */
        public static final int translucent=2095;
        public static final int transparent=2096;
        public static final int transparent_75_white=2097;
        public static final int unreadColor=2098;
        public static final int vector_tint_color=2099;
        public static final int vector_tint_theme_color=2100;
        public static final int versionchecklib_theme_color=2101;
        public static final int watermask_color=2102;
        public static final int white=2103;
        public static final int white_80=2104;
        /**
         * The "zxing_custom_" names sort ahead of the matching names without "custom_" ('c' before
         * 'p', 'r' and 'v'). Each custom and plain pair therefore has two distinct values, 2105 to
         * 2108 against 2109, 2110, 2113 and 2114.
         */
        public static final int zxing_custom_possible_result_points=2105;
        public static final int zxing_custom_result_view=2106;
        public static final int zxing_custom_viewfinder_laser=2107;
        public static final int zxing_custom_viewfinder_mask=2108;
        public static final int zxing_possible_result_points=2109;
        public static final int zxing_result_view=2110;
        public static final int zxing_status_text=2111;
        public static final int zxing_transparent=2112;
        public static final int zxing_viewfinder_laser=2113;
        /**
         * Last color value, 2114. Adding a name after it, in order, needs only the next number,
         * 2115. No earlier field changes.
         */
        public static final int zxing_viewfinder_mask=2114;
    }

    /**
     * Names in this group follow ASCII order, and each value is one higher than the one before.
     * Adding or removing a name in the middle shifts every later value here and in the classes
     * that follow. Any code that stored one of these numbers, rather than referencing the field,
     * would then point at a different name.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so zero never appears as a value in the shown classes. A zero
         * read from any of these fields can therefore be treated as "not set" without clashing
         * with a real entry.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The "activity_" names sort after all the "abc_" names because 'c' comes before 't'. The
         * run of values continues unbroken from 12 to 13.
         */
        public static final int activity_calling_close = 13;
        public static final int activity_calling_open = 14;
        public static final int alpha_in = 15;
        public static final int alpha_out = 16;
        public static final int anim_hold = 17;
        public static final int anim_rotate = 18;
        public static final int bottom_in = 19;
        public static final int bottom_out = 20;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        public static final int fragment_fast_out_extra_slow_in = 37;
        public static final int mtrl_bottom_sheet_slide_in = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator = 40;
        public static final int pophide_anim = 41;
        public static final int popshow_anim = 42;
        public static final int rotate = 43;
        public static final int slide_left_in = 44;
        public static final int slide_left_out = 45;
        public static final int slide_right_in = 46;
        public static final int slide_right_out = 47;
        public static final int tooltip_enter = 48;
        public static final int tooltip_exit = 49;
        public static final int waltz_window_close = 50;
        public static final int waltz_window_open = 51;
    }

    /**
     * This group continues where the previous one stopped. The last value above is 51 and the
     * first here is 52, so values are unique across the nested classes, not just within each one.
     */
    public static final class array {
        /**
         * 52 is 51 + 1, carried on from the final entry of the previous group. Reordering or
         * resizing that group would change this value.
         */
        public static final int encryption_mode_values = 52;
        public static final int group_operate_tips = 53;
        public static final int open_file_as_type = 54;
        public static final int string_array_bit_rate = 55;
        public static final int string_array_frame_rate = 56;
        public static final int string_array_resolutions = 57;
    }
}
