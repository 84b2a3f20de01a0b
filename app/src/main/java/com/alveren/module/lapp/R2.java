/*
 * Maps resource names to fixed int values, grouped into fourteen nested kinds: anim, array, attr,
 * color, dimen, drawable, id, integer, layout, menu, plurals, string, style and styleable. The
 * file has no methods and no instance state, and code elsewhere reads a value by naming R2, the
 * kind and the entry, so the only thing it supplies is the pairing of name and number. Each kind
 * takes its own band of numbers, from 1 for the first anim entry up to 8539 for the last styleable
 * entry, and no two bands overlap, so a number seen alone can be traced back to a single kind.
 * Inside a band the values mostly rise by one per entry in name order, so adding, removing or
 * renaming an entry shifts every later number in that band.
 */
package com.alveren.module.lapp;

/**
 * Every constant here is a static final int set from a literal, so each is a compile-time
 * constant. It can be used as a switch case label or an annotation element value. javac copies the
 * number into every class that reads it, so changing a value here has no effect on those classes
 * until they are recompiled.
 */
/**
 * Every field here is a static final int with a constant initializer, so Java copies the number
 * into each class that reads it when that class is compiled. Changing a value here does not reach
 * classes already compiled against the old one until they are rebuilt.
 */
/**
 * Attribute index constants of the styleable resource group, from the layout constraint entries
 * through the progress wheel entries.
 */
/**
 * Holds only int constants grouped under one nested class; nothing here has state or behaviour.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a number here without recompiling those callers leaves them holding the old value.
 */
/**
 * Every field here is static final and set from a literal, so each is a compile-time constant.
 * Java copies the number into every class that reads it, and a changed value only reaches that
 * class once it is compiled again. The same property lets these names appear in switch case labels
 * and annotation arguments, where a value read at run time would not compile.
 */
/**
 * Holds int identifiers grouped by kind in nested classes. Every field is static final and set
 * from a literal, so each is a compile-time constant. javac copies the number into every class
 * that reads it, and a changed value reaches callers only after they are recompiled. Because they
 * are constants, they can serve as switch case labels and annotation arguments, which plain int
 * fields could not.
 */
/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into any class that reads it. Changing a value therefore reaches
 * only the callers that are compiled again; a caller that is not recompiled keeps the old number.
 * Because the values are constants, they can also serve as annotation arguments and as case labels
 * in a switch.
 */
/**
 * Holds two nested classes of int constants. Each field is static, final and set from a literal,
 * so Java treats it as a compile-time constant. Other classes copy the value into their own
 * bytecode instead of reading this field. A changed number therefore reaches only the classes that
 * are recompiled against this file.
 */
/**
 * Each field is a static final int set from a literal, so Java treats it as a constant variable
 * and copies the number into every class that reads it. A changed value reaches a caller only once
 * that caller is recompiled. A class compiled earlier keeps the old number, and nothing fails at
 * run time to show it.
 */
// Resource ids for the nested anim, array and attr constant classes.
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
/**
 * CardView_ ends here. contentPaddingLeft is 7149, this entry is 7150 and contentPaddingTop is
 * 7151. The next value, 7152, already belongs to CheckableItemView, so a new CardView_ attribute
 * could not take 7152 without moving every later styleable value up by one.
 */
public static final int CardView_contentPaddingRight = 7150;
public static final int CardView_contentPaddingTop = 7151;
/**
 * CheckableItemView has only this one index, 7152. The CheckedTextView group takes over at the
 * very next number, 7153, so nothing lies between the two groups.
 */
public static final int CheckableItemView_check_id = 7152;
/**
 * CheckedTextView_android_checkMark (7153) and CheckedTextView_checkMarkCompat (7154) are distinct
 * indexes in one group. The android_ form sorts first, so it takes the lower number. Reading one
 * never yields the other's slot.
 */
public static final int CheckedTextView_android_checkMark = 7153;
public static final int CheckedTextView_checkMarkCompat = 7154;
public static final int CheckedTextView_checkMarkTint = 7155;
/**
 * This entry closes the CheckedTextView group at 7156, four entries counted from 7153. The Chip_
 * group starts at 7157, directly after it.
 */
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
/**
 * After the seven android_ entries (7157 to 7163), the Chip_ names without the infix follow in
 * spelling order, starting here at 7164. checkedIcon comes before checkedIconEnabled because a
 * name that is a prefix of another sorts first.
 */
public static final int Chip_checkedIcon = 7164;
public static final int Chip_checkedIconEnabled = 7165;
public static final int Chip_checkedIconTint = 7166;
public static final int Chip_checkedIconVisible = 7167;
/**
 * The chip-prefixed attributes run 7168 to 7181 inside the Chip_ group. They follow
 * checkedIconVisible (7167) because "checked" and "chip" share "ch" and then 'e' sorts below 'i'.
 */
public static final int Chip_chipBackgroundColor = 7168;
public static final int Chip_chipCornerRadius = 7169;
public static final int Chip_chipEndPadding = 7170;
public static final int Chip_chipIcon = 7171;
public static final int Chip_chipIconEnabled = 7172;
public static final int Chip_chipIconSize = 7173;
public static final int Chip_chipIconTint = 7174;
public static final int Chip_chipIconVisible = 7175;
public static final int Chip_chipMinHeight = 7176;
/**
 * Chip_chipMinTouchTargetSize (7177) and Chip_ensureMinTouchTargetSize (7189) are separate indexes
 * twelve apart. One is not an alias of the other, and code must use the name it means.
 */
public static final int Chip_chipMinTouchTargetSize = 7177;
public static final int Chip_chipStartPadding = 7178;
public static final int Chip_chipStrokeColor = 7179;
public static final int Chip_chipStrokeWidth = 7180;
public static final int Chip_chipSurfaceColor = 7181;
/**
 * The closeIcon entries run 7182 to 7188. As a worked position, closeIcon is the 26th Chip_ entry
 * counted from one, so its value is 7157 + 25 = 7182.
 */
public static final int Chip_closeIcon = 7182;
public static final int Chip_closeIconEnabled = 7183;
public static final int Chip_closeIconEndPadding = 7184;
public static final int Chip_closeIconSize = 7185;
public static final int Chip_closeIconStartPadding = 7186;
public static final int Chip_closeIconTint = 7187;
public static final int Chip_closeIconVisible = 7188;
public static final int Chip_ensureMinTouchTargetSize = 7189;
/**
 * Chip_hideMotionSpec is 7190 and Chip_showMotionSpec is 7196. The same two suffixes appear under
 * ExtendedFloatingActionButton_ at 7616 and 7617 and under FloatingActionButton_ at 7629 and 7636,
 * each with its own number.
 */
public static final int Chip_hideMotionSpec = 7190;
public static final int Chip_iconEndPadding = 7191;
public static final int Chip_iconStartPadding = 7192;
/**
 * Chip_rippleColor is 7193. The same suffix sits at 7633 under FloatingActionButton_, 7894 under
 * MaterialButton_ and 7928 under MaterialCardView_. Four groups, four unrelated numbers.
 */
public static final int Chip_rippleColor = 7193;
/**
 * Chip_shapeAppearance (7194) and Chip_shapeAppearanceOverlay (7195) are adjacent because the
 * plain name is a prefix of the Overlay form. The same pair recurs under FloatingActionButton_ at
 * 7634 and 7635 and under MaterialButton_ at 7895 and 7896.
 */
public static final int Chip_shapeAppearance = 7194;
public static final int Chip_shapeAppearanceOverlay = 7195;
public static final int Chip_showMotionSpec = 7196;
/**
 * Chip_textEndPadding (7197) comes before Chip_textStartPadding (7198) only because 'E' sorts
 * below 'S'. The order says nothing about which side of the chip each one pads.
 */
public static final int Chip_textEndPadding = 7197;
public static final int Chip_textStartPadding = 7198;
/**
 * ChipGroup is its own group, so its numbering continues straight on from the last Chip_ value
 * (7198 + 1 = 7199).
 */
public static final int ChipGroup_checkedChip = 7199;
/**
 * chipSpacing (7200), chipSpacingHorizontal (7201) and chipSpacingVertical (7202) are three
 * separate indexes. The plain form comes first because it is a prefix of the other two, and
 * Horizontal precedes Vertical because 'H' sorts below 'V'.
 */
public static final int ChipGroup_chipSpacing = 7200;
public static final int ChipGroup_chipSpacingHorizontal = 7201;
public static final int ChipGroup_chipSpacingVertical = 7202;
/**
 * ChipGroup_selectionRequired (7203) and MaterialButtonToggleGroup_selectionRequired (7900) share
 * an attribute name but belong to different groups, so their indexes differ by 697.
 */
public static final int ChipGroup_selectionRequired = 7203;
public static final int ChipGroup_singleLine = 7204;
/**
 * This entry closes ChipGroup at 7205, seven entries counted from 7199. CircleImageView begins at
 * 7206 with no gap.
 */
public static final int ChipGroup_singleSelection = 7205;
/**
 * CircleImageView_border_color (7206) and RoundImageView_border_color (8198) end in the same
 * attribute text but sit in different groups, 992 values apart. Each group also has its own
 * border_width, 7207 here and 8199 there.
 */
public static final int CircleImageView_border_color = 7206;
public static final int CircleImageView_border_width = 7207;
/**
 * The page indicator groups each carry their own android_background: 7208 here under
 * CirclePageIndicator_ and 7842 under LinePageIndicator_. The two are not interchangeable.
 */
public static final int CirclePageIndicator_android_background = 7208;
public static final int CirclePageIndicator_android_orientation = 7209;
public static final int CirclePageIndicator_centered = 7210;
/**
 * The attribute part fill_Color mixes an underscore with a capital letter. Java names are
 * case-sensitive, so a reference must match this spelling exactly, including the uppercase C.
 */
public static final int CirclePageIndicator_fill_Color = 7211;
public static final int CirclePageIndicator_pageColor = 7212;
public static final int CirclePageIndicator_snap = 7213;
public static final int CirclePageIndicator_snap_radius = 7214;
/**
 * strokeColor (7215) sorts before strokeWidth (7216) because 'C' is below 'W'. Together they close
 * the CirclePageIndicator_ group, which holds nine entries from 7208.
 */
public static final int CirclePageIndicator_strokeColor = 7215;
public static final int CirclePageIndicator_strokeWidth = 7216;
/**
 * Inside CircleTextImageView_, the civ_ attributes (7217 to 7221) come before the ctv_ ones (7222
 * to 7225) because 'i' sorts below 't'. civ_circle_background_color (7220) and
 * ctv_circle_background_color (7222) are two separate indexes.
 */
public static final int CircleTextImageView_civ_border_color = 7217;
public static final int CircleTextImageView_civ_border_overlay = 7218;
public static final int CircleTextImageView_civ_border_width = 7219;
public static final int CircleTextImageView_civ_circle_background_color = 7220;
public static final int CircleTextImageView_civ_fill_color = 7221;
public static final int CircleTextImageView_ctv_circle_background_color = 7222;
public static final int CircleTextImageView_ctv_text = 7223;
public static final int CircleTextImageView_ctv_text_color = 7224;
public static final int CircleTextImageView_ctv_text_size = 7225;
/**
 * CircularProgressIndicator_ holds three entries, 7226 to 7228. Its indicatorDirectionCircular is
 * not the same index as LinearProgressIndicator_indicatorDirectionLinear, which is 7864.
 */
public static final int CircularProgressIndicator_indicatorDirectionCircular = 7226;
public static final int CircularProgressIndicator_indicatorInset = 7227;
public static final int CircularProgressIndicator_indicatorSize = 7228;
/**
 * ClockFaceView_ (7229, 7230) numbers before ClockHandView_ (7231 to 7233) because the group names
 * part at 'F' and 'H', and 'F' sorts first.
 */
public static final int ClockFaceView_clockFaceBackgroundColor = 7229;
public static final int ClockFaceView_clockNumberTextColor = 7230;
public static final int ClockHandView_clockHandColor = 7231;
/**
 * ClockHandView_materialCircleRadius is 7232, while RadialViewGroup_materialCircleRadius is 8181.
 * The shared suffix does not make them the same slot.
 */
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
/**
 * expandedTitleMargin (7239) comes before its Bottom, End, Start and Top forms (7240 to 7243). The
 * bare name is a prefix of the others, and the suffixes then follow 'B' < 'E' < 'S' < 'T'.
 */
public static final int CollapsingToolbarLayout_expandedTitleMargin = 7239;
public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7240;
public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7241;
public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7242;
public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7243;
public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7244;
public static final int CollapsingToolbarLayout_expandedTitleTextColor = 7245;
public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7246;
public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7247;
/**
 * CollapsingToolbarLayout_maxLines is 7248. It sorts after forceApplySystemWindowInsetTop (7247)
 * because 'f' is below 'm'.
 */
public static final int CollapsingToolbarLayout_maxLines = 7248;
public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7249;
public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7250;
public static final int CollapsingToolbarLayout_statusBarScrim = 7251;
/**
 * CollapsingToolbarLayout_title is 7252. Toolbar_title is 8456, MeetTopBarView_title is 7990 and
 * TopBarView_title is 8476, and attr.title is 1264 in a different nested class entirely.
 */
public static final int CollapsingToolbarLayout_title = 7252;
public static final int CollapsingToolbarLayout_titleCollapseMode = 7253;
public static final int CollapsingToolbarLayout_titleEnabled = 7254;
public static final int CollapsingToolbarLayout_titlePositionInterpolator = 7255;
/**
 * The attr class also has a field named toolbarId, with the value 1280. That number and this
 * index, 7256, belong to different nested classes and cannot stand in for each other.
 */
public static final int CollapsingToolbarLayout_toolbarId = 7256;
/**
 * CollapsingToolbarLayout_Layout_ entries form a separate group placed after the whole
 * CollapsingToolbarLayout_ group, not between its attributes. A new entry in either group must
 * keep that placement for the values to stay in order.
 */
public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7257;
/**
 * Two entries make up the CollapsingToolbarLayout_Layout_ group, 7257 and 7258.
 * ColorStateListItem_ then continues at 7259.
 */
public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7258;
/**
 * ColorStateListItem_alpha and ColorStateListItem_android_alpha are two different constants with
 * two different values. The same goes for lStar and android_lStar, so the prefix cannot be dropped
 * when looking one up.
 */
public static final int ColorStateListItem_alpha = 7259;
public static final int ColorStateListItem_android_alpha = 7260;
/**
 * ColorStateListItem_android_color is 7261. The same suffix appears under GradientColorItem_ at
 * 7680 and under NavigationBarActiveIndicator_ at 8078.
 */
public static final int ColorStateListItem_android_color = 7261;
public static final int ColorStateListItem_android_lStar = 7262;
public static final int ColorStateListItem_lStar = 7263;
/**
 * CompoundButton_ entries run 7264 to 7267. Its buttonTint (7266) differs from
 * MaterialCheckBox_buttonTint (7934) and MaterialRadioButton_buttonTint (7972).
 */
public static final int CompoundButton_android_button = 7264;
public static final int CompoundButton_buttonCompat = 7265;
public static final int CompoundButton_buttonTint = 7266;
public static final int CompoundButton_buttonTintMode = 7267;
/**
 * Numbering jumps here from 7267 to 7377. No constant in this class takes 7268 through 7376. Code
 * that assumes consecutive values across group boundaries would be wrong at this point.
 */
public static final int ConstraintLayout_Layout_android_elevation = 7377;
/**
 * The android_ entries of ConstraintLayout_Layout_ run 7377 to 7390, fourteen values, sorted by
 * the text after android_: elevation, maxHeight, maxWidth, minHeight, minWidth, orientation, the
 * padding set and visibility.
 */
public static final int ConstraintLayout_Layout_android_maxHeight = 7378;
public static final int ConstraintLayout_Layout_android_maxWidth = 7379;
public static final int ConstraintLayout_Layout_android_minHeight = 7380;
public static final int ConstraintLayout_Layout_android_minWidth = 7381;
public static final int ConstraintLayout_Layout_android_orientation = 7382;
/**
 * android_padding (7383) precedes paddingBottom, paddingEnd, paddingLeft, paddingRight,
 * paddingStart and paddingTop (7384 to 7389), because the bare name is a prefix of each. The six
 * sides then follow their first letters.
 */
public static final int ConstraintLayout_Layout_android_padding = 7383;
public static final int ConstraintLayout_Layout_android_paddingBottom = 7384;
public static final int ConstraintLayout_Layout_android_paddingEnd = 7385;
public static final int ConstraintLayout_Layout_android_paddingLeft = 7386;
public static final int ConstraintLayout_Layout_android_paddingRight = 7387;
public static final int ConstraintLayout_Layout_android_paddingStart = 7388;
public static final int ConstraintLayout_Layout_android_paddingTop = 7389;
public static final int ConstraintLayout_Layout_android_visibility = 7390;
/**
 * The three barrier entries (7391 to 7393) recur in Constraint_ at 7296 to 7298, in ConstraintSet_
 * at 7500 to 7502 and in Layout_ at 7784 to 7786. Each group has its own three indexes.
 */
public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7391;
public static final int ConstraintLayout_Layout_barrierDirection = 7392;
public static final int ConstraintLayout_Layout_barrierMargin = 7393;
public static final int ConstraintLayout_Layout_chainUseRtl = 7394;
/**
 * ConstraintLayout_Layout_constraintSet is an attribute index, 7395, inside this group. It is not
 * a member of the ConstraintSet_ group, whose numbers start at 7470.
 */
public static final int ConstraintLayout_Layout_constraintSet = 7395;
/**
 * This name mixes underscores with camel case (constraint_referenced_ids). Keep it exactly as it
 * stands, because any reference must match it character for character.
 */
public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7396;
/**
 * The eighteen flow_ entries run 7397 to 7414 in spelling order: the four first ones, the four
 * horizontal ones, the four last ones, maxElementsWrap, the four vertical ones and wrapMode.
 */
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
/**
 * layoutDescription (7415) sorts before layout_constrainedHeight (7416) because 'D' (0x44) is
 * below '_' (0x5F). MotionLayout_layoutDescription is a separate index, 8047.
 */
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
/**
 * constraintCircle (7423), constraintCircleAngle (7424) and constraintCircleRadius (7425) keep the
 * bare name first, then 'A' before 'R'.
 */
public static final int ConstraintLayout_Layout_layout_constraintCircle = 7423;
public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7424;
public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7425;
public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7426;
public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7427;
public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7428;
/**
 * The three guide entries sort begin, end, percent (7429 to 7431) purely by spelling.
 * ConstraintSet_ has them at 7538 to 7540, Constraint_ at 7333 to 7335 and Layout_ at 7802 to
 * 7804.
 */
public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7429;
public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7430;
public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7431;
/**
 * The Height entries run default, max, min, percent at 7432 to 7435. Width has the same four at
 * 7454 to 7457, twenty-two higher.
 */
public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7432;
public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7433;
public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7434;
public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7435;
/**
 * Horizontal bias, chainStyle and weight take 7436 to 7438. Vertical has the same three at 7451 to
 * 7453, fifteen higher.
 */
public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7436;
public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7437;
public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7438;
/**
 * Each side has a creator entry followed by its toXOf entries. Left runs creator 7439, toLeftOf
 * 7440, toRightOf 7441, and Right runs 7442 to 7444 in the same pattern.
 */
public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7439;
public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7440;
public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7441;
public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7442;
public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7443;
public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7444;
public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7445;
public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7446;
/**
 * constraintTag (7447) falls between the Start entries (7445, 7446) and the Top entries (7448 to
 * 7450). "Tag" sorts after "Start" because 'T' is above 'S', and before "Top" because 'a' is below
 * 'o'.
 */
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
/**
 * editor_absoluteX (7458) and editor_absoluteY (7459) sort after all the constraint entries
 * because, after "layout_", 'e' is above 'c'.
 */
public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7458;
public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7459;
/**
 * The six goneMargin entries run Bottom, End, Left, Right, Start, Top at 7460 to 7465, one per
 * side.
 */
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
/**
 * ConstraintSet_android_id is 7472, while Constraint_android_id is 7270, 202 lower.
 * MenuItem_android_id (8008) and MenuGroup_android_id (7995) are other groups' indexes with the
 * same suffix.
 */
public static final int ConstraintSet_android_id = 7472;
/**
 * android_layout_height (7473) sorts before the six margin entries (7474 to 7479) and
 * android_layout_width (7480), since 'h' < 'm' < 'w'.
 */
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
/**
 * android_pivotX (7486) and android_transformPivotX (7493) are separate indexes seven apart.
 * Constraint_ carries only the transformPivot pair, at 7289 and 7290.
 */
public static final int ConstraintSet_android_pivotX = 7486;
public static final int ConstraintSet_android_pivotY = 7487;
/**
 * rotation (7488), rotationX (7489) and rotationY (7490) keep the bare name first. The same three
 * appear in Constraint_ at 7284 to 7286 and in Transform_ at 8480 to 8482.
 */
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
/**
 * The ConstraintSet_ flow block holds the same eighteen suffixes as ConstraintLayout_Layout_, at
 * 7507 to 7524. Each is exactly 110 above its counterpart, for example 7397 + 110 = 7507, but that
 * offset holds only for this block.
 */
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
/**
 * The ConstraintSet_ creator and toXOf entries follow the same pattern as
 * ConstraintLayout_Layout_: Baseline creator 7527, toBaselineOf 7528, then Bottom creator 7529.
 */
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
/**
 * ConstraintSet_ guide entries take 7538 to 7540. Each value here is 109 above the matching
 * ConstraintLayout_Layout_ entry, for example 7429 + 109 = 7538.
 */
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
/**
 * ConstraintSet_layout_constraintTag is 7556. Constraint_layout_constraintTag is 7351 and
 * PropertySet_layout_constraintTag is 8172.
 */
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
/**
 * editor_absoluteX and editor_absoluteY take 7567 and 7568. They sort after the Width entries
 * because "editor" is above "constraint" at its first letter.
 */
public static final int ConstraintSet_layout_editor_absoluteX = 7567;
public static final int ConstraintSet_layout_editor_absoluteY = 7568;
/**
 * This is the last constant in the class, at 7569. Any entry added after it must take a value
 * above 7569 to keep the order rising.
 */
public static final int ConstraintSet_layout_goneMarginBottom = 7569;

  /**
   * All values in this class are distinct constant expressions, so they can serve as case labels
   * in one switch or as annotation arguments. Two fields sharing a number would make such a switch
   * fail to compile with a duplicate case label. Any edit must keep every value unique.
   */
    /**
     * Within the Constraint group the values rise by one per field in the order written: alpha
     * 7268, elevation 7269, id 7270, up to visibilityMode 7376. That is 109 entries with no gaps.
     * Inserting a field in the middle would require renumbering every later field to keep the run
     * unbroken.
     */
    public static final int Constraint_android_alpha = 7268;

    /**
     * The Constraint_ group is declared after the first part of ConstraintSet_ but its values,
     * 7268 to 7376, are lower than every ConstraintLayout_Layout_ and ConstraintSet_ value. Line
     * order and number order differ here.
     */
    public static final int Constraint_android_elevation = 7269;

    public static final int Constraint_android_id = 7270;

    /**
     * Constraint_ and ConstraintSet_ list the same android_ names from alpha through visibility,
     * except that ConstraintSet_ adds pivotX and pivotY. That is why the two android_ blocks hold
     * 27 and 29 entries.
     */
    public static final int Constraint_android_layout_height = 7271;

    public static final int Constraint_android_layout_marginBottom = 7272;

    public static final int Constraint_android_layout_marginEnd = 7273;

    public static final int Constraint_android_layout_marginLeft = 7274;

    public static final int Constraint_android_layout_marginRight = 7275;

    public static final int Constraint_android_layout_marginStart = 7276;

    public static final int Constraint_android_layout_marginTop = 7277;

    public static final int Constraint_android_layout_width = 7278;

    public static final int Constraint_android_maxHeight = 7279;

    public static final int Constraint_android_maxWidth = 7280;

    public static final int Constraint_android_minHeight = 7281;

    public static final int Constraint_android_minWidth = 7282;

    public static final int Constraint_android_orientation = 7283;

    /**
     * Constraint_android_rotation is 7284, rotationX 7285 and rotationY 7286. Their ConstraintSet_
     * counterparts are 204 higher, at 7488 to 7490.
     */
    public static final int Constraint_android_rotation = 7284;

    public static final int Constraint_android_rotationX = 7285;

    public static final int Constraint_android_rotationY = 7286;

    public static final int Constraint_android_scaleX = 7287;

    public static final int Constraint_android_scaleY = 7288;

    public static final int Constraint_android_transformPivotX = 7289;

    public static final int Constraint_android_transformPivotY = 7290;

    public static final int Constraint_android_translationX = 7291;

    public static final int Constraint_android_translationY = 7292;

    public static final int Constraint_android_translationZ = 7293;

    public static final int Constraint_android_visibility = 7294;

    /**
     * animate_relativeTo (7295) follows android_visibility (7294) because "android" and "animate"
     * share "an" and then 'd' is below 'i'. Motion_animate_relativeTo (8037) and
     * ConstraintSet_animate_relativeTo (7499) belong to other groups.
     */
    public static final int Constraint_animate_relativeTo = 7295;

    public static final int Constraint_barrierAllowsGoneWidgets = 7296;

    public static final int Constraint_barrierDirection = 7297;

    public static final int Constraint_barrierMargin = 7298;

    public static final int Constraint_chainUseRtl = 7299;

    /**
     * constraint_referenced_ids is 7300 here. The same suffix is 7396 under
     * ConstraintLayout_Layout_, 7504 under ConstraintSet_ and 7788 under Layout_.
     */
    public static final int Constraint_constraint_referenced_ids = 7300;

    /**
     * Constraint_ has drawPath (7301) right after constraint_referenced_ids, with no
     * deriveConstraintsFrom between them, unlike ConstraintSet_, which places that name at 7505.
     */
    public static final int Constraint_drawPath = 7301;

    /**
     * The Constraint_ flow block runs 7302 to 7319, eighteen entries in the same order as the
     * other groups' flow blocks.
     */
    public static final int Constraint_flow_firstHorizontalBias = 7302;

    public static final int Constraint_flow_firstHorizontalStyle = 7303;

    public static final int Constraint_flow_firstVerticalBias = 7304;

    public static final int Constraint_flow_firstVerticalStyle = 7305;

    public static final int Constraint_flow_horizontalAlign = 7306;

    public static final int Constraint_flow_horizontalBias = 7307;

    public static final int Constraint_flow_horizontalGap = 7308;

    public static final int Constraint_flow_horizontalStyle = 7309;

    public static final int Constraint_flow_lastHorizontalBias = 7310;

    public static final int Constraint_flow_lastHorizontalStyle = 7311;

    public static final int Constraint_flow_lastVerticalBias = 7312;

    public static final int Constraint_flow_lastVerticalStyle = 7313;

    public static final int Constraint_flow_maxElementsWrap = 7314;

    public static final int Constraint_flow_verticalAlign = 7315;

    public static final int Constraint_flow_verticalBias = 7316;

    public static final int Constraint_flow_verticalGap = 7317;

    public static final int Constraint_flow_verticalStyle = 7318;

    public static final int Constraint_flow_wrapMode = 7319;

    /**
     * Constraint_layout_constrainedHeight is 7320. From here the layout_ entries run to
     * goneMarginTop at 7369, fifty values.
     */
    public static final int Constraint_layout_constrainedHeight = 7320;

    public static final int Constraint_layout_constrainedWidth = 7321;

    public static final int Constraint_layout_constraintBaseline_creator = 7322;

    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7323;

    public static final int Constraint_layout_constraintBottom_creator = 7324;

    public static final int Constraint_layout_constraintBottom_toBottomOf = 7325;

    public static final int Constraint_layout_constraintBottom_toTopOf = 7326;

    public static final int Constraint_layout_constraintCircle = 7327;

    public static final int Constraint_layout_constraintCircleAngle = 7328;

    public static final int Constraint_layout_constraintCircleRadius = 7329;

    public static final int Constraint_layout_constraintDimensionRatio = 7330;

    public static final int Constraint_layout_constraintEnd_toEndOf = 7331;

    public static final int Constraint_layout_constraintEnd_toStartOf = 7332;

    public static final int Constraint_layout_constraintGuide_begin = 7333;

    public static final int Constraint_layout_constraintGuide_end = 7334;

    public static final int Constraint_layout_constraintGuide_percent = 7335;

    public static final int Constraint_layout_constraintHeight_default = 7336;

    public static final int Constraint_layout_constraintHeight_max = 7337;

    public static final int Constraint_layout_constraintHeight_min = 7338;

    public static final int Constraint_layout_constraintHeight_percent = 7339;

    public static final int Constraint_layout_constraintHorizontal_bias = 7340;

    public static final int Constraint_layout_constraintHorizontal_chainStyle = 7341;

    public static final int Constraint_layout_constraintHorizontal_weight = 7342;

    public static final int Constraint_layout_constraintLeft_creator = 7343;

    public static final int Constraint_layout_constraintLeft_toLeftOf = 7344;

    public static final int Constraint_layout_constraintLeft_toRightOf = 7345;

    public static final int Constraint_layout_constraintRight_creator = 7346;

    public static final int Constraint_layout_constraintRight_toLeftOf = 7347;

    public static final int Constraint_layout_constraintRight_toRightOf = 7348;

    public static final int Constraint_layout_constraintStart_toEndOf = 7349;

    public static final int Constraint_layout_constraintStart_toStartOf = 7350;

    public static final int Constraint_layout_constraintTag = 7351;

    public static final int Constraint_layout_constraintTop_creator = 7352;

    public static final int Constraint_layout_constraintTop_toBottomOf = 7353;

    public static final int Constraint_layout_constraintTop_toTopOf = 7354;

    public static final int Constraint_layout_constraintVertical_bias = 7355;

    public static final int Constraint_layout_constraintVertical_chainStyle = 7356;

    public static final int Constraint_layout_constraintVertical_weight = 7357;

    public static final int Constraint_layout_constraintWidth_default = 7358;

    public static final int Constraint_layout_constraintWidth_max = 7359;

    public static final int Constraint_layout_constraintWidth_min = 7360;

    public static final int Constraint_layout_constraintWidth_percent = 7361;

    public static final int Constraint_layout_editor_absoluteX = 7362;

    public static final int Constraint_layout_editor_absoluteY = 7363;

    /**
     * The Constraint_ goneMargin entries run Bottom through Top at 7364 to 7369, one value per
     * side.
     */
    public static final int Constraint_layout_goneMarginBottom = 7364;

    public static final int Constraint_layout_goneMarginEnd = 7365;

    public static final int Constraint_layout_goneMarginLeft = 7366;

    public static final int Constraint_layout_goneMarginRight = 7367;

    public static final int Constraint_layout_goneMarginStart = 7368;

    public static final int Constraint_layout_goneMarginTop = 7369;

    /**
     * Constraint_motionProgress (7370) has counterparts in ConstraintSet_ (7575), KeyAttribute_
     * (7709), KeyCycle_ (7725), KeyTimeCycle_ (7757), MotionLayout_ (8049) and PropertySet_
     * (8173). Every one is a distinct index.
     */
    public static final int Constraint_motionProgress = 7370;

    public static final int Constraint_motionStagger = 7371;

    /**
     * pathMotionArc is 7372 here. ConstraintSet_ has it at 7577, KeyPosition_ at 7738, Motion_ at
     * 8041 and Transition_ at 8497.
     */
    public static final int Constraint_pathMotionArc = 7372;

    /**
     * pivotAnchor (7373) sorts after pathMotionArc because 'i' is above 'a'.
     * ConstraintSet_pivotAnchor is 7578.
     */
    public static final int Constraint_pivotAnchor = 7373;

    /**
     * Constraint_transitionEasing is 7374. ConstraintSet_ uses 7579, KeyAttribute_ 7711, KeyCycle_
     * 7727, KeyPosition_ 7744, KeyTimeCycle_ 7759 and Motion_ 8042, while attr.transitionEasing is
     * 1302 in another nested class.
     */
    public static final int Constraint_transitionEasing = 7374;

    public static final int Constraint_transitionPathRotate = 7375;

    /**
     * This closes Constraint_ at 7376, 109 entries. ConstraintSet_ adds pivotX, pivotY and
     * deriveConstraintsFrom and has no visibilityMode, which is why it holds 111 entries (7470 to
     * 7580). PropertySet_visibilityMode is 8174 and attr.visibilityMode is 1323.
     */
    public static final int Constraint_visibilityMode = 7376;

    /**
     * The ConstraintSet group starts at 7570, not 7377 right after Constraint_visibilityMode. No
     * field of this class uses 7377 to 7569. From 7570 the numbers run without gaps to 7816, which
     * is 247 entries across all later groups.
     */
    public static final int ConstraintSet_layout_goneMarginEnd = 7570;

    /**
     * ConstraintSet_layout_goneMarginLeft is 7571 and Constraint_layout_goneMarginLeft is 7366.
     * The gone-margin fields in the two groups share suffixes but never values.
     */
    public static final int ConstraintSet_layout_goneMarginLeft = 7571;

    /**
     * ConstraintSet_layout_goneMarginRight is 7572. Its declaration is separated from
     * goneMarginBottom (7569) by the whole Constraint_ block, yet its number follows directly
     * after 7571.
     */
    public static final int ConstraintSet_layout_goneMarginRight = 7572;

    public static final int ConstraintSet_layout_goneMarginStart = 7573;

    public static final int ConstraintSet_layout_goneMarginTop = 7574;

    /**
     * ConstraintSet_motionProgress (7575) starts the six motion and transition entries that end
     * ConstraintSet_ at 7580.
     */
    public static final int ConstraintSet_motionProgress = 7575;

    public static final int ConstraintSet_motionStagger = 7576;

    public static final int ConstraintSet_pathMotionArc = 7577;

    public static final int ConstraintSet_pivotAnchor = 7578;

    public static final int ConstraintSet_transitionEasing = 7579;

    /**
     * This is the last ConstraintSet_ entry. Counted from ConstraintSet_android_alpha, 7580 - 7470
     * + 1 = 111 entries, declared in two parts with the Constraint_ lines between them.
     */
    public static final int ConstraintSet_transitionPathRotate = 7580;

    /**
     * CoordinatorLayout_keylines (7581), plural, belongs to the CoordinatorLayout_ group.
     * CoordinatorLayout_Layout_layout_keyline (7589), singular, belongs to the Layout group. They
     * differ in both spelling and number.
     */
    public static final int CoordinatorLayout_keylines = 7581;

    public static final int CoordinatorLayout_statusBarBackground = 7582;

    /**
     * CoordinatorLayout_Layout is a separate group from CoordinatorLayout, whose entries are
     * keylines 7581 and statusBarBackground 7582. Its entries continue the same run from 7583 to
     * 7589.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7583;

    /**
     * layout_anchor (7584) precedes layout_anchorGravity (7585) because it is a prefix of the
     * longer name.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 7584;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7585;

    public static final int CoordinatorLayout_Layout_layout_behavior = 7586;

    /**
     * layout_dodgeInsetEdges (7587) and layout_insetEdge (7588) are separate entries. "dodge"
     * sorts before "inset" because 'd' is below 'i'.
     */
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7587;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7588;

    public static final int CoordinatorLayout_Layout_layout_keyline = 7589;

    /**
     * The nine CustomAttribute_ entries run 7590 to 7598: attributeName first, then the custom
     * names ordered by the type word after "custom", from Boolean through StringValue.
     */
    public static final int CustomAttribute_attributeName = 7590;

    public static final int CustomAttribute_customBoolean = 7591;

    public static final int CustomAttribute_customColorDrawableValue = 7592;

    public static final int CustomAttribute_customColorValue = 7593;

    public static final int CustomAttribute_customDimension = 7594;

    public static final int CustomAttribute_customFloatValue = 7595;

    public static final int CustomAttribute_customIntegerValue = 7596;

    public static final int CustomAttribute_customPixelDimension = 7597;

    public static final int CustomAttribute_customStringValue = 7598;

    /**
     * DataView_ has two entries, state_first (7599) and state_last (7600). 'f' sorts below 'l'.
     */
    public static final int DataView_state_first = 7599;

    public static final int DataView_state_last = 7600;

    /**
     * DesignTheme_bottomSheetDialogTheme is 7601 and DesignTheme_bottomSheetStyle 7602.
     * MaterialComponentsTheme_ has the same two names at 7936 and 7937.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 7601;

    public static final int DesignTheme_bottomSheetStyle = 7602;

    /**
     * DesignTheme_textColorError (7603) is a styleable index. attr.textColorError (1230) is a
     * different number in a different nested class.
     */
    public static final int DesignTheme_textColorError = 7603;

    /**
     * DrawerArrowToggle_ holds eight entries, 7604 to 7611. arrowHeadLength precedes
     * arrowShaftLength because 'H' is below 'S'.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 7604;

    public static final int DrawerArrowToggle_arrowShaftLength = 7605;

    public static final int DrawerArrowToggle_barLength = 7606;

    /**
     * DrawerArrowToggle_color is 7607. A group's bare color entry is not shared:
     * ColorStateListItem_android_color, for instance, is 7261.
     */
    public static final int DrawerArrowToggle_color = 7607;

    public static final int DrawerArrowToggle_drawableSize = 7608;

    public static final int DrawerArrowToggle_gapBetweenBars = 7609;

    /**
     * spinBars (7610) sorts after gapBetweenBars (7609) and before thickness (7611) by first
     * letter alone.
     */
    public static final int DrawerArrowToggle_spinBars = 7610;

    /**
     * DrawerArrowToggle_thickness is 7611, while attr.thickness is 1246.
     */
    public static final int DrawerArrowToggle_thickness = 7611;

    /**
     * The same attribute name under different group prefixes gets a different number. For example,
     * DrawerLayout_elevation is 7612, ExtendedFloatingActionButton_elevation is 7614 and
     * FloatingActionButton_elevation is 7625. Code must use the constant with the matching group
     * prefix.
     */
    public static final int DrawerLayout_elevation = 7612;

    /**
     * ExtendedFloatingActionButton_ runs 7613 to 7618. collapsedSize sorts before elevation
     * because 'c' is below 'e'.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 7613;

    public static final int ExtendedFloatingActionButton_elevation = 7614;

    /**
     * The four motion spec indexes sort extend, hide, show, shrink at 7615 to 7618. show precedes
     * shrink because 'o' is below 'r'.
     */
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7615;

    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7616;

    public static final int ExtendedFloatingActionButton_showMotionSpec = 7617;

    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7618;

    /**
     * The ExtendedFloatingActionButton_Behavior_Layout group (7619, 7620) and the
     * FloatingActionButton_Behavior_Layout group (7638) both define behavior_autoHide under
     * different numbers.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7619;

    /**
     * behavior_autoShrink (7620) follows behavior_autoHide (7619) because 'H' is below 'S'.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7620;

    /**
     * FloatingActionButton_android_enabled is 7621. The same suffix is 7994 under MenuGroup_, 8006
     * under MenuItem_, 8241 under Slider_ and 8367 under TextInputLayout_.
     */
    public static final int FloatingActionButton_android_enabled = 7621;

    /**
     * FloatingActionButton_backgroundTint is 7622. MaterialButton_ has it at 7884,
     * NavigationBarView_ at 8083, SnackbarLayout_ at 8270, Tooltip_ at 8472 and
     * ViewBackgroundHelper_ at 8512.
     */
    public static final int FloatingActionButton_backgroundTint = 7622;

    public static final int FloatingActionButton_backgroundTintMode = 7623;

    public static final int FloatingActionButton_borderWidth = 7624;

    public static final int FloatingActionButton_elevation = 7625;

    /**
     * FloatingActionButton_ensureMinTouchTargetSize (7626) and Chip_ensureMinTouchTargetSize
     * (7189) are separate entries in separate groups.
     */
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7626;

    /**
     * fabCustomSize (7627) precedes fabSize (7628) because 'C' is below 'S'.
     */
    public static final int FloatingActionButton_fabCustomSize = 7627;

    public static final int FloatingActionButton_fabSize = 7628;

    public static final int FloatingActionButton_hideMotionSpec = 7629;

    /**
     * hoveredFocusedTranslationZ is 7630 and pressedTranslationZ 7632, with maxImageSize (7631)
     * between them by spelling.
     */
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7630;

    public static final int FloatingActionButton_maxImageSize = 7631;

    public static final int FloatingActionButton_pressedTranslationZ = 7632;

    public static final int FloatingActionButton_rippleColor = 7633;

    public static final int FloatingActionButton_shapeAppearance = 7634;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 7635;

    public static final int FloatingActionButton_showMotionSpec = 7636;

    /**
     * This closes FloatingActionButton_ at 7637, seventeen entries from 7621.
     * attr.useCompatPadding is 1317, a different number in another nested class.
     */
    public static final int FloatingActionButton_useCompatPadding = 7637;

    /**
     * The FloatingActionButton_Behavior_Layout_ group holds only behavior_autoHide. It has no
     * autoShrink entry, unlike the extended button's behavior group at 7619 and 7620.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7638;

    /**
     * FlowLayout_ has two entries, itemSpacing (7639) and lineSpacing (7640).
     */
    public static final int FlowLayout_itemSpacing = 7639;

    public static final int FlowLayout_lineSpacing = 7640;

    /**
     * The seven fontProvider entries run 7641 to 7647, ordered by the word after "fontProvider".
     */
    public static final int FontFamily_fontProviderAuthority = 7641;

    public static final int FontFamily_fontProviderCerts = 7642;

    public static final int FontFamily_fontProviderFetchStrategy = 7643;

    public static final int FontFamily_fontProviderFetchTimeout = 7644;

    public static final int FontFamily_fontProviderPackage = 7645;

    public static final int FontFamily_fontProviderQuery = 7646;

    /**
     * fontProviderSystemFontFamily (7647) closes FontFamily_. FontFamilyFont_ then starts at 7648,
     * because the shorter group name is a prefix of the longer.
     */
    public static final int FontFamily_fontProviderSystemFontFamily = 7647;

    /**
     * FontFamilyFont_android_font (7648) and FontFamilyFont_font (7653) are separate fields with
     * separate values in the same group. The same holds for fontStyle, fontVariationSettings,
     * fontWeight and ttcIndex. Reading one constant never yields the other.
     */
    public static final int FontFamilyFont_android_font = 7648;

    public static final int FontFamilyFont_android_fontStyle = 7649;

    public static final int FontFamilyFont_android_fontVariationSettings = 7650;

    public static final int FontFamilyFont_android_fontWeight = 7651;

    public static final int FontFamilyFont_android_ttcIndex = 7652;

    /**
     * FontFamilyFont_font (7653) is the first non-android entry. It is a prefix of fontStyle,
     * fontVariationSettings and fontWeight, so it takes the lowest of those five numbers.
     */
    public static final int FontFamilyFont_font = 7653;

    public static final int FontFamilyFont_fontStyle = 7654;

    public static final int FontFamilyFont_fontVariationSettings = 7655;

    public static final int FontFamilyFont_fontWeight = 7656;

    public static final int FontFamilyFont_ttcIndex = 7657;

    /**
     * ForegroundLinearLayout_ holds 7658 to 7660. android_foreground precedes
     * android_foregroundGravity as its prefix.
     */
    public static final int ForegroundLinearLayout_android_foreground = 7658;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 7659;

    /**
     * foregroundInsidePadding (7660) sits after both android_ entries because "android" is below
     * "foreground" at the first letter.
     */
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7660;

    /**
     * Fragment_android_id (7661) is a different value from Constraint_android_id (7270), even
     * though the attribute suffix is identical.
     */
    public static final int Fragment_android_id = 7661;

    /**
     * Fragment_ (7661 to 7663) numbers before FragmentContainerView_ (7664, 7665). The shorter
     * group name is a prefix of the longer.
     */
    public static final int Fragment_android_name = 7662;

    public static final int Fragment_android_tag = 7663;

    /**
     * FragmentContainerView_android_name is 7664. Fragment_android_name is 7662 and
     * NavArgument_android_name is 8068.
     */
    public static final int FragmentContainerView_android_name = 7664;

    public static final int FragmentContainerView_android_tag = 7665;

    /**
     * GPUImageView_ has two entries, 7666 and 7667. show_loading precedes surface_type by first
     * letter.
     */
    public static final int GPUImageView_gpuimage_show_loading = 7666;

    public static final int GPUImageView_gpuimage_surface_type = 7667;

    /**
     * The twelve GradientColor_ entries run 7668 to 7679. The center, end and start triples each
     * list Color, X, Y in that order.
     */
    public static final int GradientColor_android_centerColor = 7668;

    public static final int GradientColor_android_centerX = 7669;

    public static final int GradientColor_android_centerY = 7670;

    public static final int GradientColor_android_endColor = 7671;

    public static final int GradientColor_android_endX = 7672;

    public static final int GradientColor_android_endY = 7673;

    public static final int GradientColor_android_gradientRadius = 7674;

    public static final int GradientColor_android_startColor = 7675;

    public static final int GradientColor_android_startX = 7676;

    public static final int GradientColor_android_startY = 7677;

    public static final int GradientColor_android_tileMode = 7678;

    public static final int GradientColor_android_type = 7679;

    /**
     * GradientColorItem_ (7680, 7681) follows GradientColor_ because its group name extends the
     * shorter one.
     */
    public static final int GradientColorItem_android_color = 7680;

    public static final int GradientColorItem_android_offset = 7681;

    /**
     * ImageFilterView_ holds nine entries, 7682 to 7690, from altSrc to warmth.
     */
    public static final int ImageFilterView_altSrc = 7682;

    public static final int ImageFilterView_brightness = 7683;

    public static final int ImageFilterView_contrast = 7684;

    public static final int ImageFilterView_crossfade = 7685;

    public static final int ImageFilterView_overlay = 7686;

    public static final int ImageFilterView_round = 7687;

    /**
     * round (7687) precedes roundPercent (7688) as its prefix.
     */
    public static final int ImageFilterView_roundPercent = 7688;

    public static final int ImageFilterView_saturation = 7689;

    /**
     * ImageFilterView_warmth is 7690, while attr.warmth is 1331.
     */
    public static final int ImageFilterView_warmth = 7690;

    /**
     * The four Insets_ entries run 7691 to 7694 in the order Bottom, Left, Right, Top, by the word
     * after "padding".
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 7691;

    public static final int Insets_paddingLeftSystemWindowInsets = 7692;

    public static final int Insets_paddingRightSystemWindowInsets = 7693;

    public static final int Insets_paddingTopSystemWindowInsets = 7694;

    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle each carry their own android_alpha through
     * android_translationZ block with distinct numbers. For example, alpha is 7695, 7713 and 7745
     * respectively. The blocks are not the same length: KeyAttribute includes transformPivotX and
     * transformPivotY (7702, 7703), while the two cycle groups go straight from scaleY to
     * translationX.
     */
    public static final int KeyAttribute_android_alpha = 7695;

    /**
     * KeyAttribute_ holds eighteen entries, 7695 to 7712: twelve android_ entries, then curveFit,
     * framePosition, motionProgress, motionTarget, transitionEasing and transitionPathRotate.
     */
    public static final int KeyAttribute_android_elevation = 7696;

    public static final int KeyAttribute_android_rotation = 7697;

    public static final int KeyAttribute_android_rotationX = 7698;

    public static final int KeyAttribute_android_rotationY = 7699;

    public static final int KeyAttribute_android_scaleX = 7700;

    public static final int KeyAttribute_android_scaleY = 7701;

    public static final int KeyAttribute_android_transformPivotX = 7702;

    public static final int KeyAttribute_android_transformPivotY = 7703;

    public static final int KeyAttribute_android_translationX = 7704;

    public static final int KeyAttribute_android_translationY = 7705;

    public static final int KeyAttribute_android_translationZ = 7706;

    /**
     * curveFit is 7707 here, 7723 under KeyCycle_, 7733 under KeyPosition_ and 7755 under
     * KeyTimeCycle_.
     */
    public static final int KeyAttribute_curveFit = 7707;

    /**
     * framePosition is 7708 here. KeyCycle_ has it at 7724, KeyPosition_ at 7735, KeyTimeCycle_ at
     * 7756 and KeyTrigger_ at 7765.
     */
    public static final int KeyAttribute_framePosition = 7708;

    public static final int KeyAttribute_motionProgress = 7709;

    /**
     * motionTarget is 7710 here, 7726 under KeyCycle_, 7737 under KeyPosition_, 7758 under
     * KeyTimeCycle_ and 7766 under KeyTrigger_.
     */
    public static final int KeyAttribute_motionTarget = 7710;

    public static final int KeyAttribute_transitionEasing = 7711;

    /**
     * This closes KeyAttribute_ at 7712. KeyCycle_ starts at 7713 with twenty entries.
     */
    public static final int KeyAttribute_transitionPathRotate = 7712;

    public static final int KeyCycle_android_alpha = 7713;

    public static final int KeyCycle_android_elevation = 7714;

    public static final int KeyCycle_android_rotation = 7715;

    public static final int KeyCycle_android_rotationX = 7716;

    public static final int KeyCycle_android_rotationY = 7717;

    public static final int KeyCycle_android_scaleX = 7718;

    public static final int KeyCycle_android_scaleY = 7719;

    public static final int KeyCycle_android_translationX = 7720;

    public static final int KeyCycle_android_translationY = 7721;

    public static final int KeyCycle_android_translationZ = 7722;

    public static final int KeyCycle_curveFit = 7723;

    public static final int KeyCycle_framePosition = 7724;

    public static final int KeyCycle_motionProgress = 7725;

    public static final int KeyCycle_motionTarget = 7726;

    public static final int KeyCycle_transitionEasing = 7727;

    public static final int KeyCycle_transitionPathRotate = 7728;

    /**
     * KeyCycle_ ends with four wave entries: waveOffset, wavePeriod, waveShape and waveVariesBy,
     * at 7729 to 7732. KeyTimeCycle_ has waveDecay instead of waveVariesBy.
     */
    public static final int KeyCycle_waveOffset = 7729;

    public static final int KeyCycle_wavePeriod = 7730;

    public static final int KeyCycle_waveShape = 7731;

    public static final int KeyCycle_waveVariesBy = 7732;

    /**
     * KeyPosition_ has no android_ entries and starts straight at curveFit. It holds twelve
     * entries, 7733 to 7744.
     */
    public static final int KeyPosition_curveFit = 7733;

    public static final int KeyPosition_drawPath = 7734;

    public static final int KeyPosition_framePosition = 7735;

    /**
     * keyPositionType (7736) sorts after framePosition and before motionTarget by first letter.
     */
    public static final int KeyPosition_keyPositionType = 7736;

    public static final int KeyPosition_motionTarget = 7737;

    public static final int KeyPosition_pathMotionArc = 7738;

    /**
     * The four percent entries run Height, Width, X, Y at 7739 to 7742, because 'H' < 'W' < 'X' <
     * 'Y'.
     */
    public static final int KeyPosition_percentHeight = 7739;

    public static final int KeyPosition_percentWidth = 7740;

    public static final int KeyPosition_percentX = 7741;

    public static final int KeyPosition_percentY = 7742;

    /**
     * sizePercent (7743) falls between the percent entries and transitionEasing (7744) because 's'
     * sits between 'p' and 't'.
     */
    public static final int KeyPosition_sizePercent = 7743;

    public static final int KeyPosition_transitionEasing = 7744;

    public static final int KeyTimeCycle_android_alpha = 7745;

    public static final int KeyTimeCycle_android_elevation = 7746;

    public static final int KeyTimeCycle_android_rotation = 7747;

    public static final int KeyTimeCycle_android_rotationX = 7748;

    public static final int KeyTimeCycle_android_rotationY = 7749;

    public static final int KeyTimeCycle_android_scaleX = 7750;

    public static final int KeyTimeCycle_android_scaleY = 7751;

    public static final int KeyTimeCycle_android_translationX = 7752;

    public static final int KeyTimeCycle_android_translationY = 7753;

    public static final int KeyTimeCycle_android_translationZ = 7754;

    public static final int KeyTimeCycle_curveFit = 7755;

    public static final int KeyTimeCycle_framePosition = 7756;

    public static final int KeyTimeCycle_motionProgress = 7757;

    public static final int KeyTimeCycle_motionTarget = 7758;

    public static final int KeyTimeCycle_transitionEasing = 7759;

    public static final int KeyTimeCycle_transitionPathRotate = 7760;

    /**
     * KeyTimeCycle_ wave entries are waveDecay, waveOffset, wavePeriod and waveShape at 7761 to
     * 7764. attr.waveDecay (1332) is a different number in another nested class.
     */
    public static final int KeyTimeCycle_waveDecay = 7761;

    public static final int KeyTimeCycle_waveOffset = 7762;

    public static final int KeyTimeCycle_wavePeriod = 7763;

    public static final int KeyTimeCycle_waveShape = 7764;

    /**
     * KeyTrigger_ holds ten entries, 7765 to 7774.
     */
    public static final int KeyTrigger_framePosition = 7765;

    public static final int KeyTrigger_motionTarget = 7766;

    /**
     * motion_postLayoutCollision (7767) and motion_triggerOnCollision (7768) come after
     * motionTarget (7766), because 'T' (0x54) is below '_' (0x5F).
     */
    public static final int KeyTrigger_motion_postLayoutCollision = 7767;

    public static final int KeyTrigger_motion_triggerOnCollision = 7768;

    /**
     * onCross (7769), onNegativeCross (7770) and onPositiveCross (7771) keep the bare name first,
     * then 'N' before 'P'.
     */
    public static final int KeyTrigger_onCross = 7769;

    public static final int KeyTrigger_onNegativeCross = 7770;

    public static final int KeyTrigger_onPositiveCross = 7771;

    /**
     * KeyTrigger_triggerId is 7772. In the attr class, triggerId is 1307, triggerReceiver 1308 and
     * triggerSlack 1309.
     */
    public static final int KeyTrigger_triggerId = 7772;

    public static final int KeyTrigger_triggerReceiver = 7773;

    public static final int KeyTrigger_triggerSlack = 7774;

    /**
     * The Layout group repeats many Constraint names with new numbers. For example,
     * Layout_android_layout_height is 7775 while Constraint_android_layout_height is 7271, and
     * Layout_layout_constraintCircle is 7796 while Constraint_layout_constraintCircle is 7327.
     * Mixing the two groups silently selects the wrong entry rather than failing.
     */
    public static final int Layout_android_layout_height = 7775;

    /**
     * The Layout_ group has no alpha, elevation, id, rotation, scale or translation entries. Its
     * first index is android_layout_height at 7775, followed by the six margin entries.
     */
    public static final int Layout_android_layout_marginBottom = 7776;

    public static final int Layout_android_layout_marginEnd = 7777;

    public static final int Layout_android_layout_marginLeft = 7778;

    public static final int Layout_android_layout_marginRight = 7779;

    public static final int Layout_android_layout_marginStart = 7780;

    public static final int Layout_android_layout_marginTop = 7781;

    public static final int Layout_android_layout_width = 7782;

    /**
     * android_orientation has a separate index in each group that declares it: 7209 in
     * CirclePageIndicator_, 7283 in Constraint_, 7382 in ConstraintLayout_Layout_, 7485 in
     * ConstraintSet_, 7783 here, 7849 in LinearConstraintLayout_, 7853 in LinearLayoutCompat_,
     * 8188 in RecyclerView_ and 8514 in ViewPager2_.
     */
    public static final int Layout_android_orientation = 7783;

    /**
     * Layout_barrierAllowsGoneWidgets is 7784. The three Layout_ barrier entries run 7784 to 7786.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 7784;

    public static final int Layout_barrierDirection = 7785;

    public static final int Layout_barrierMargin = 7786;

    public static final int Layout_chainUseRtl = 7787;

    public static final int Layout_constraint_referenced_ids = 7788;

    /**
     * Layout_layout_constrainedHeight (7789) is 373 above Constraint_layout_constrainedHeight
     * (7416 is the ConstraintLayout_Layout_ form, 7320 the Constraint_ form). Each group keeps its
     * own copy.
     */
    public static final int Layout_layout_constrainedHeight = 7789;

    public static final int Layout_layout_constrainedWidth = 7790;

    public static final int Layout_layout_constraintBaseline_creator = 7791;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 7792;

    public static final int Layout_layout_constraintBottom_creator = 7793;

    public static final int Layout_layout_constraintBottom_toBottomOf = 7794;

    public static final int Layout_layout_constraintBottom_toTopOf = 7795;

    public static final int Layout_layout_constraintCircle = 7796;

    public static final int Layout_layout_constraintCircleAngle = 7797;

    public static final int Layout_layout_constraintCircleRadius = 7798;

    public static final int Layout_layout_constraintDimensionRatio = 7799;

    public static final int Layout_layout_constraintEnd_toEndOf = 7800;

    public static final int Layout_layout_constraintEnd_toStartOf = 7801;

    /**
     * The Layout_ guide entries are begin 7802, end 7803 and percent 7804.
     */
    public static final int Layout_layout_constraintGuide_begin = 7802;

    public static final int Layout_layout_constraintGuide_end = 7803;

    public static final int Layout_layout_constraintGuide_percent = 7804;

    public static final int Layout_layout_constraintHeight_default = 7805;

    public static final int Layout_layout_constraintHeight_max = 7806;

    public static final int Layout_layout_constraintHeight_min = 7807;

    public static final int Layout_layout_constraintHeight_percent = 7808;

    public static final int Layout_layout_constraintHorizontal_bias = 7809;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 7810;

    public static final int Layout_layout_constraintHorizontal_weight = 7811;

    public static final int Layout_layout_constraintLeft_creator = 7812;

    public static final int Layout_layout_constraintLeft_toLeftOf = 7813;

    public static final int Layout_layout_constraintLeft_toRightOf = 7814;

    public static final int Layout_layout_constraintRight_creator = 7815;

    /**
     * Layout_layout_constraintRight_toLeftOf is 7816. The next Layout_ entry, toRightOf, is
     * declared after the following block comment but takes 7817, so the group's numbering runs on
     * across that break.
     */
    public static final int Layout_layout_constraintRight_toLeftOf = 7816;

  /**
   * Every field here is a compile-time int constant, so Java copies the value into each class that
   * reads it. A changed number reaches those callers only after they are recompiled. The values
   * are all distinct and run without gaps from 7817 to 8168. Adding or moving an entry therefore
   * shifts every value after it rather than filling a hole.
   */
    /**
     * The shared "Layout_" prefix ties these indexes to one attribute group. 7817 is the lowest
     * value in this range, and the entries climb by one each through the minWidth entry at 7841.
     */
    public static final int Layout_layout_constraintRight_toRightOf=7817;
    /**
     * The Start entries are toEndOf (7818) and toStartOf (7819). 'E' sorts below 'S', so toEndOf
     * comes first.
     */
    public static final int Layout_layout_constraintStart_toEndOf=7818;
    public static final int Layout_layout_constraintStart_toStartOf=7819;
    /**
     * The Top entries follow the creator-first pattern: creator 7820, toBottomOf 7821, toTopOf
     * 7822.
     */
    public static final int Layout_layout_constraintTop_creator=7820;
    public static final int Layout_layout_constraintTop_toBottomOf=7821;
    public static final int Layout_layout_constraintTop_toTopOf=7822;
    public static final int Layout_layout_constraintVertical_bias=7823;
    public static final int Layout_layout_constraintVertical_chainStyle=7824;
    public static final int Layout_layout_constraintVertical_weight=7825;
    public static final int Layout_layout_constraintWidth_default=7826;
    public static final int Layout_layout_constraintWidth_max=7827;
    public static final int Layout_layout_constraintWidth_min=7828;
    public static final int Layout_layout_constraintWidth_percent=7829;
    /**
     * Layout_ editor_absoluteX and editor_absoluteY take 7830 and 7831.
     */
    public static final int Layout_layout_editor_absoluteX=7830;
    public static final int Layout_layout_editor_absoluteY=7831;
    /**
     * The Layout_ goneMargin entries run Bottom through Top at 7832 to 7837.
     */
    public static final int Layout_layout_goneMarginBottom=7832;
    public static final int Layout_layout_goneMarginEnd=7833;
    public static final int Layout_layout_goneMarginLeft=7834;
    public static final int Layout_layout_goneMarginRight=7835;
    public static final int Layout_layout_goneMarginStart=7836;
    public static final int Layout_layout_goneMarginTop=7837;
    /**
     * Layout_maxHeight, maxWidth, minHeight and minWidth (7838 to 7841) have no android_ infix,
     * unlike ConstraintLayout_Layout_android_maxHeight (7378). They sort after
     * layout_goneMarginTop because 'm' follows 'l'.
     */
    public static final int Layout_maxHeight=7838;
    public static final int Layout_maxWidth=7839;
    public static final int Layout_minHeight=7840;
    /**
     * This is the last Layout_ index. The group runs 7775 to 7841, 67 entries.
     */
    public static final int Layout_minWidth=7841;
    /**
     * An attribute with the same suffix gets a separate index in each group. For example,
     * LinePageIndicator_strokeWidth is 7847 while MaterialButton_strokeWidth is 7898. The group
     * prefix is part of what a constant means, and the suffix alone never identifies it.
     */
    public static final int LinePageIndicator_android_background=7842;
    /**
     * LinePageIndicator_centered is 7843, while CirclePageIndicator_centered is 7210.
     */
    public static final int LinePageIndicator_centered=7843;
    /**
     * gapWidth (7844) and lineWidth (7845) are both part of LinePageIndicator_ only.
     */
    public static final int LinePageIndicator_gapWidth=7844;
    public static final int LinePageIndicator_lineWidth=7845;
    /**
     * selectedColor (7846) and unselectedColor (7848) are split by strokeWidth (7847) because 's'
     * with 'e' is below 's' with 't', and 'u' follows both.
     */
    public static final int LinePageIndicator_selectedColor=7846;
    public static final int LinePageIndicator_strokeWidth=7847;
    public static final int LinePageIndicator_unselectedColor=7848;
    /**
     * LinearConstraintLayout_ has a single entry, 7849. "LineP" sorts before "Linea" because 'P'
     * (0x50) is below 'a' (0x61), and "LinearC" before "LinearL" because 'C' is below 'L'.
     */
    public static final int LinearConstraintLayout_android_orientation=7849;
    /**
     * baselineAligned (7850) precedes baselineAlignedChildIndex (7851) because it is a prefix of
     * the longer name.
     */
    public static final int LinearLayoutCompat_android_baselineAligned=7850;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=7851;
    public static final int LinearLayoutCompat_android_gravity=7852;
    public static final int LinearLayoutCompat_android_orientation=7853;
    public static final int LinearLayoutCompat_android_weightSum=7854;
    /**
     * LinearLayoutCompat_divider (7855) precedes dividerPadding (7856) as its prefix.
     */
    public static final int LinearLayoutCompat_divider=7855;
    public static final int LinearLayoutCompat_dividerPadding=7856;
    public static final int LinearLayoutCompat_measureWithLargestChild=7857;
    public static final int LinearLayoutCompat_showDividers=7858;
    /**
     * LinearLayoutCompat_Layout is a group separate from LinearLayoutCompat. It continues the
     * numbering at 7859 and does not share values with its stem.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=7859;
    /**
     * LinearLayoutCompat_Layout_ holds four entries, 7859 to 7862: layout_gravity, layout_height,
     * layout_weight, layout_width.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_height=7860;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=7861;
    public static final int LinearLayoutCompat_Layout_android_layout_width=7862;
    /**
     * LinearProgressIndicator_ has two entries, 7863 and 7864. indeterminateAnimationType sorts
     * before indicatorDirectionLinear because 'd' is below 'd' followed by 'i' only after "in",
     * and 'e' is below 'i'.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType=7863;
    public static final int LinearProgressIndicator_indicatorDirectionLinear=7864;
    /**
     * ListPopupWindow_ has two entries, dropDownHorizontalOffset (7865) and dropDownVerticalOffset
     * (7866).
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=7865;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=7866;
    /**
     * MaterialAlertDialog_ holds four inset entries, 7867 to 7870, in the order Bottom, End,
     * Start, Top.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom=7867;
    public static final int MaterialAlertDialog_backgroundInsetEnd=7868;
    public static final int MaterialAlertDialog_backgroundInsetStart=7869;
    public static final int MaterialAlertDialog_backgroundInsetTop=7870;
    /**
     * MaterialAlertDialogTheme_ holds six entries, 7871 to 7876. It follows MaterialAlertDialog_
     * because that shorter group name is its prefix.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=7871;
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility=7872;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=7873;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=7874;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=7875;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=7876;
    /**
     * MaterialAutoCompleteTextView_android_inputType is 7877, while SearchView_android_inputType
     * is 8205.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType=7877;
    /**
     * The MaterialButtonToggleGroup values 7899 to 7901 come after the whole MaterialButton block,
     * which runs 7878 to 7898, even though they are declared above it. Declaration order puts a
     * name with a letter after the shared stem ahead of one with an underscore there, but the
     * numbers keep each group's own entries together first. Anything that steps from one constant
     * to the next must follow the numbers, not the order the lines appear in.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=7899;
    /**
     * MaterialButtonToggleGroup_selectionRequired is 7900. ChipGroup_selectionRequired is 7203.
     */
    public static final int MaterialButtonToggleGroup_selectionRequired=7900;
    public static final int MaterialButtonToggleGroup_singleSelection=7901;
    /**
     * MaterialButton continues directly from MaterialAutoCompleteTextView's 7877, so 7878 is the
     * next free value after that group.
     */
    public static final int MaterialButton_android_background=7878;
    /**
     * android_checkable is 7879 here. Chip_ has it at 7157, MaterialCardView_ at 7922 and
     * MenuItem_ at 8004.
     */
    public static final int MaterialButton_android_checkable=7879;
    /**
     * The four inset entries run Bottom, Left, Right, Top at 7880 to 7883. MaterialCalendarItem_
     * has the same four at 7912 to 7915.
     */
    public static final int MaterialButton_android_insetBottom=7880;
    public static final int MaterialButton_android_insetLeft=7881;
    public static final int MaterialButton_android_insetRight=7882;
    public static final int MaterialButton_android_insetTop=7883;
    public static final int MaterialButton_backgroundTint=7884;
    public static final int MaterialButton_backgroundTintMode=7885;
    /**
     * MaterialButton_cornerRadius is 7886. It follows backgroundTintMode (7885) because 'b' is
     * below 'c'.
     */
    public static final int MaterialButton_cornerRadius=7886;
    public static final int MaterialButton_elevation=7887;
    /**
     * MaterialButton_icon (7888) comes before iconGravity, iconPadding, iconSize, iconTint and
     * iconTintMode (7889 to 7893) because it is the prefix of each.
     */
    public static final int MaterialButton_icon=7888;
    public static final int MaterialButton_iconGravity=7889;
    public static final int MaterialButton_iconPadding=7890;
    public static final int MaterialButton_iconSize=7891;
    public static final int MaterialButton_iconTint=7892;
    public static final int MaterialButton_iconTintMode=7893;
    public static final int MaterialButton_rippleColor=7894;
    public static final int MaterialButton_shapeAppearance=7895;
    public static final int MaterialButton_shapeAppearanceOverlay=7896;
    public static final int MaterialButton_strokeColor=7897;
    public static final int MaterialButton_strokeWidth=7898;
    /**
     * MaterialCalendarItem entries run 7912 to 7921 and follow the MaterialCalendar block
     * numerically, although they are declared before it. This is the same ordering split as the
     * toggle group above.
     */
    public static final int MaterialCalendarItem_android_insetBottom=7912;
    public static final int MaterialCalendarItem_android_insetLeft=7913;
    public static final int MaterialCalendarItem_android_insetRight=7914;
    public static final int MaterialCalendarItem_android_insetTop=7915;
    /**
     * The item entries of MaterialCalendarItem_ run 7916 to 7921, after the four android_ inset
     * entries.
     */
    public static final int MaterialCalendarItem_itemFillColor=7916;
    public static final int MaterialCalendarItem_itemShapeAppearance=7917;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=7918;
    public static final int MaterialCalendarItem_itemStrokeColor=7919;
    public static final int MaterialCalendarItem_itemStrokeWidth=7920;
    /**
     * This closes MaterialCalendarItem_ at 7921. The number after it, 7922, is
     * MaterialCardView_android_checkable.
     */
    public static final int MaterialCalendarItem_itemTextColor=7921;
    /**
     * MaterialCalendar entries run 7902 to 7911. They pick up directly after
     * MaterialButtonToggleGroup's 7901 and end just before MaterialCalendarItem's 7912.
     */
    public static final int MaterialCalendar_android_windowFullscreen=7902;
    /**
     * MaterialCalendar_dayInvalidStyle (7903) starts the four day styles at 7903 to 7906, sorted
     * Invalid, Selected, plain, Today.
     */
    public static final int MaterialCalendar_dayInvalidStyle=7903;
    public static final int MaterialCalendar_daySelectedStyle=7904;
    public static final int MaterialCalendar_dayStyle=7905;
    public static final int MaterialCalendar_dayTodayStyle=7906;
    public static final int MaterialCalendar_nestedScrollable=7907;
    public static final int MaterialCalendar_rangeFillColor=7908;
    /**
     * MaterialCalendar_yearSelectedStyle is 7909, while attr.yearSelectedStyle is 1347.
     */
    public static final int MaterialCalendar_yearSelectedStyle=7909;
    public static final int MaterialCalendar_yearStyle=7910;
    public static final int MaterialCalendar_yearTodayStyle=7911;
    /**
     * MaterialCardView_ holds twelve entries, 7922 to 7933.
     */
    public static final int MaterialCardView_android_checkable=7922;
    public static final int MaterialCardView_cardForegroundColor=7923;
    /**
     * MaterialCardView_checkedIcon (7924) is separate from Chip_checkedIcon (7164). The card group
     * adds checkedIconMargin and checkedIconSize, which Chip_ lacks.
     */
    public static final int MaterialCardView_checkedIcon=7924;
    public static final int MaterialCardView_checkedIconMargin=7925;
    public static final int MaterialCardView_checkedIconSize=7926;
    public static final int MaterialCardView_checkedIconTint=7927;
    public static final int MaterialCardView_rippleColor=7928;
    public static final int MaterialCardView_shapeAppearance=7929;
    public static final int MaterialCardView_shapeAppearanceOverlay=7930;
    /**
     * state_dragged (7931) sits between shapeAppearanceOverlay and strokeColor. "sh" sorts below
     * "st", and "state" sorts below "stroke" because 'a' is below 'r'.
     */
    public static final int MaterialCardView_state_dragged=7931;
    public static final int MaterialCardView_strokeColor=7932;
    public static final int MaterialCardView_strokeWidth=7933;
    /**
     * useMaterialThemeColors is 7935 here, 7973 under MaterialRadioButton_ and 8320 under
     * SwitchMaterial_. attr.useMaterialThemeColors is 1318.
     */
    public static final int MaterialCheckBox_buttonTint=7934;
    public static final int MaterialCheckBox_useMaterialThemeColors=7935;
    /**
     * MaterialComponentsTheme holds 32 consecutive entries, 7936 to 7967. A new entry inside it
     * moves every later constant in the file up by one.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=7936;
    /**
     * MaterialComponentsTheme_bottomSheetStyle is 7937, while DesignTheme_bottomSheetStyle is
     * 7602.
     */
    public static final int MaterialComponentsTheme_bottomSheetStyle=7937;
    public static final int MaterialComponentsTheme_chipGroupStyle=7938;
    public static final int MaterialComponentsTheme_chipStandaloneStyle=7939;
    public static final int MaterialComponentsTheme_chipStyle=7940;
    /**
     * MaterialComponentsTheme_colorAccent is 7941. The color class has a field colorAccent with
     * value 1445, which is a different kind of entry.
     */
    public static final int MaterialComponentsTheme_colorAccent=7941;
    public static final int MaterialComponentsTheme_colorBackgroundFloating=7942;
    public static final int MaterialComponentsTheme_colorPrimary=7943;
    public static final int MaterialComponentsTheme_colorPrimaryDark=7944;
    public static final int MaterialComponentsTheme_colorSecondary=7945;
    public static final int MaterialComponentsTheme_editTextStyle=7946;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle=7947;
    public static final int MaterialComponentsTheme_materialButtonStyle=7948;
    public static final int MaterialComponentsTheme_materialCardViewStyle=7949;
    public static final int MaterialComponentsTheme_navigationViewStyle=7950;
    public static final int MaterialComponentsTheme_scrimBackground=7951;
    public static final int MaterialComponentsTheme_snackbarButtonStyle=7952;
    public static final int MaterialComponentsTheme_tabStyle=7953;
    /**
     * MaterialComponentsTheme_textAppearanceBody1 is 7954, while attr.textAppearanceBody1 is 1191.
     */
    public static final int MaterialComponentsTheme_textAppearanceBody1=7954;
    public static final int MaterialComponentsTheme_textAppearanceBody2=7955;
    public static final int MaterialComponentsTheme_textAppearanceButton=7956;
    public static final int MaterialComponentsTheme_textAppearanceCaption=7957;
    /**
     * The six headline entries run 7958 to 7963, one per digit.
     */
    public static final int MaterialComponentsTheme_textAppearanceHeadline1=7958;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2=7959;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3=7960;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4=7961;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5=7962;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6=7963;
    public static final int MaterialComponentsTheme_textAppearanceOverline=7964;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1=7965;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2=7966;
    /**
     * MaterialComponentsTheme_textInputStyle is 7967, while attr.textInputStyle is 1240.
     */
    public static final int MaterialComponentsTheme_textInputStyle=7967;
    /**
     * MaterialDivider_ holds four entries, 7968 to 7971. Its dividerInsetEnd is separate from
     * NavigationView_dividerInsetEnd, 8105.
     */
    public static final int MaterialDivider_dividerColor=7968;
    public static final int MaterialDivider_dividerInsetEnd=7969;
    public static final int MaterialDivider_dividerInsetStart=7970;
    public static final int MaterialDivider_dividerThickness=7971;
    public static final int MaterialRadioButton_buttonTint=7972;
    public static final int MaterialRadioButton_useMaterialThemeColors=7973;
    /**
     * MaterialShape_ has two entries, shapeAppearance (7974) and shapeAppearanceOverlay (7975).
     */
    public static final int MaterialShape_shapeAppearance=7974;
    public static final int MaterialShape_shapeAppearanceOverlay=7975;
    /**
     * MaterialTextAppearance_ holds three entries, 7976 to 7978. android_letterSpacing sorts
     * before android_lineHeight because 'e' is below 'i'.
     */
    public static final int MaterialTextAppearance_android_letterSpacing=7976;
    /**
     * MaterialTextAppearance_android_lineHeight (7977) and MaterialTextAppearance_lineHeight
     * (7978) are different indexes. MaterialTextView_ repeats the pair at 7979 and 7981.
     */
    public static final int MaterialTextAppearance_android_lineHeight=7977;
    public static final int MaterialTextAppearance_lineHeight=7978;
    public static final int MaterialTextView_android_lineHeight=7979;
    public static final int MaterialTextView_android_textAppearance=7980;
    public static final int MaterialTextView_lineHeight=7981;
    /**
     * MaterialTimePicker_ has two entries, clockIcon (7982) and keyboardIcon (7983).
     */
    public static final int MaterialTimePicker_clockIcon=7982;
    public static final int MaterialTimePicker_keyboardIcon=7983;
    /**
     * MaterialToolbar_ holds three entries, 7984 to 7986. subtitleCentered precedes titleCentered
     * because 's' is below 't'.
     */
    public static final int MaterialToolbar_navigationIconTint=7984;
    public static final int MaterialToolbar_subtitleCentered=7985;
    public static final int MaterialToolbar_titleCentered=7986;
    /**
     * The MeetTopBarView entries, 7987 to 7992, follow the same one-per-attribute numbering as the
     * library groups around them.
     */
    public static final int MeetTopBarView_back_btn_text=7987;
    public static final int MeetTopBarView_show_back_btn=7988;
    public static final int MeetTopBarView_show_divide=7989;
    public static final int MeetTopBarView_title=7990;
    public static final int MeetTopBarView_title_color=7991;
    public static final int MeetTopBarView_title_size=7992;
    /**
     * MenuGroup_ holds six android_ entries, 7993 to 7998.
     */
    public static final int MenuGroup_android_checkableBehavior=7993;
    public static final int MenuGroup_android_enabled=7994;
    public static final int MenuGroup_android_id=7995;
    public static final int MenuGroup_android_menuCategory=7996;
    public static final int MenuGroup_android_orderInCategory=7997;
    public static final int MenuGroup_android_visible=7998;
    /**
     * MenuItem_ holds 23 entries, 7999 to 8021. Names without android_ that sort below "android"
     * (actionLayout, actionProviderClass, actionViewClass, alphabeticModifiers) come first, and
     * the android_ block sits at 8003 to 8015.
     */
    public static final int MenuItem_actionLayout=7999;
    public static final int MenuItem_actionProviderClass=8000;
    public static final int MenuItem_actionViewClass=8001;
    public static final int MenuItem_alphabeticModifiers=8002;
    /**
     * MenuItem_android_alphabeticShortcut (8003) and MenuItem_alphabeticModifiers (8002) are
     * neighbours by number but separate entries.
     */
    public static final int MenuItem_android_alphabeticShortcut=8003;
    public static final int MenuItem_android_checkable=8004;
    public static final int MenuItem_android_checked=8005;
    public static final int MenuItem_android_enabled=8006;
    public static final int MenuItem_android_icon=8007;
    public static final int MenuItem_android_id=8008;
    public static final int MenuItem_android_menuCategory=8009;
    public static final int MenuItem_android_numericShortcut=8010;
    public static final int MenuItem_android_onClick=8011;
    public static final int MenuItem_android_orderInCategory=8012;
    public static final int MenuItem_android_title=8013;
    public static final int MenuItem_android_titleCondensed=8014;
    public static final int MenuItem_android_visible=8015;
    /**
     * contentDescription (8016) is the first name after the android_ block, since 'c' is above
     * 'a'.
     */
    public static final int MenuItem_contentDescription=8016;
    public static final int MenuItem_iconTint=8017;
    public static final int MenuItem_iconTintMode=8018;
    /**
     * MenuItem_numericModifiers (8019) and MenuItem_android_numericShortcut (8010) are separate
     * entries nine apart.
     */
    public static final int MenuItem_numericModifiers=8019;
    public static final int MenuItem_showAsAction=8020;
    public static final int MenuItem_tooltipText=8021;
    /**
     * MenuView_ holds nine entries, 8022 to 8030: seven android_ entries, then preserveIconSpacing
     * and subMenuArrow.
     */
    public static final int MenuView_android_headerBackground=8022;
    public static final int MenuView_android_horizontalDivider=8023;
    public static final int MenuView_android_itemBackground=8024;
    public static final int MenuView_android_itemIconDisabledAlpha=8025;
    public static final int MenuView_android_itemTextAppearance=8026;
    public static final int MenuView_android_verticalDivider=8027;
    public static final int MenuView_android_windowAnimationStyle=8028;
    public static final int MenuView_preserveIconSpacing=8029;
    public static final int MenuView_subMenuArrow=8030;
    /**
     * MockView_ holds six entries, 8031 to 8036, all with the mock_ prefix in their attribute
     * part.
     */
    public static final int MockView_mock_diagonalsColor=8031;
    public static final int MockView_mock_label=8032;
    public static final int MockView_mock_labelBackgroundColor=8033;
    public static final int MockView_mock_labelColor=8034;
    public static final int MockView_mock_showDiagonals=8035;
    public static final int MockView_mock_showLabel=8036;
    /**
     * MotionHelper starts at 8043 because the Motion block declared further down takes 8037 to
     * 8042 first. MotionLayout, MotionScene and MotionTelltales then continue without gaps up to
     * 8055.
     */
    public static final int MotionHelper_onHide=8043;
    /**
     * MotionHelper_onShow is 8044, right after onHide (8043) because 'H' is below 'S'.
     */
    public static final int MotionHelper_onShow=8044;
    /**
     * MotionLayout_ holds six entries, 8045 to 8050, from applyMotionScene to showPaths.
     */
    public static final int MotionLayout_applyMotionScene=8045;
    public static final int MotionLayout_currentState=8046;
    public static final int MotionLayout_layoutDescription=8047;
    public static final int MotionLayout_motionDebug=8048;
    public static final int MotionLayout_motionProgress=8049;
    public static final int MotionLayout_showPaths=8050;
    /**
     * MotionScene_ has two entries, 8051 and 8052. Its layoutDuringTransition is separate from
     * Transition_layoutDuringTransition, 8495.
     */
    public static final int MotionScene_defaultDuration=8051;
    public static final int MotionScene_layoutDuringTransition=8052;
    /**
     * MotionTelltales_ holds three entries, 8053 to 8055. attr has the same three names at 1187 to
     * 1189.
     */
    public static final int MotionTelltales_telltales_tailColor=8053;
    public static final int MotionTelltales_telltales_tailScale=8054;
    public static final int MotionTelltales_telltales_velocityMode=8055;
    /**
     * The Motion entries hold 8037 to 8042. They sit numerically between MockView, which ends at
     * 8036, and MotionHelper, which begins at 8043, even though their lines come after both.
     */
    public static final int Motion_animate_relativeTo=8037;
    public static final int Motion_drawPath=8038;
    /**
     * Motion_motionPathRotate is 8039. It is a different name from the transitionPathRotate
     * entries found in other groups.
     */
    public static final int Motion_motionPathRotate=8039;
    public static final int Motion_motionStagger=8040;
    public static final int Motion_pathMotionArc=8041;
    public static final int Motion_transitionEasing=8042;
    /**
     * The Nav groups, from NavAction through NavInclude, run 8056 to 8077 without gaps, one value
     * per attribute.
     */
    public static final int NavAction_android_id=8056;
    /**
     * NavAction_ holds eleven entries, 8056 to 8066.
     */
    public static final int NavAction_destination=8057;
    /**
     * The animation entries run enterAnim 8058 and exitAnim 8059, and later popEnterAnim 8061 and
     * popExitAnim 8062.
     */
    public static final int NavAction_enterAnim=8058;
    public static final int NavAction_exitAnim=8059;
    public static final int NavAction_launchSingleTop=8060;
    public static final int NavAction_popEnterAnim=8061;
    public static final int NavAction_popExitAnim=8062;
    /**
     * popUpTo (8063) precedes popUpToInclusive (8064) and popUpToSaveState (8065) as their common
     * prefix.
     */
    public static final int NavAction_popUpTo=8063;
    public static final int NavAction_popUpToInclusive=8064;
    public static final int NavAction_popUpToSaveState=8065;
    public static final int NavAction_restoreState=8066;
    /**
     * NavArgument_ holds four entries, 8067 to 8070.
     */
    public static final int NavArgument_android_defaultValue=8067;
    public static final int NavArgument_android_name=8068;
    public static final int NavArgument_argType=8069;
    public static final int NavArgument_nullable=8070;
    /**
     * NavDeepLink_ holds four entries, 8071 to 8074. action sorts before android_autoVerify
     * because 'c' is below 'n'.
     */
    public static final int NavDeepLink_action=8071;
    public static final int NavDeepLink_android_autoVerify=8072;
    public static final int NavDeepLink_mimeType=8073;
    public static final int NavDeepLink_uri=8074;
    /**
     * NavGraphNavigator_, NavHost_ and NavInclude_ each hold one entry: 8075, 8076 and 8077.
     */
    public static final int NavGraphNavigator_startDestination=8075;
    public static final int NavHost_navGraph=8076;
    public static final int NavInclude_graph=8077;
    /**
     * NavigationBarActiveIndicator_ holds five entries, 8078 to 8082.
     */
    public static final int NavigationBarActiveIndicator_android_color=8078;
    public static final int NavigationBarActiveIndicator_android_height=8079;
    public static final int NavigationBarActiveIndicator_android_width=8080;
    public static final int NavigationBarActiveIndicator_marginHorizontal=8081;
    public static final int NavigationBarActiveIndicator_shapeAppearance=8082;
    /**
     * NavigationBarView_ holds fourteen entries, 8083 to 8096.
     */
    public static final int NavigationBarView_backgroundTint=8083;
    public static final int NavigationBarView_elevation=8084;
    public static final int NavigationBarView_itemActiveIndicatorStyle=8085;
    public static final int NavigationBarView_itemBackground=8086;
    public static final int NavigationBarView_itemIconSize=8087;
    public static final int NavigationBarView_itemIconTint=8088;
    public static final int NavigationBarView_itemPaddingBottom=8089;
    public static final int NavigationBarView_itemPaddingTop=8090;
    public static final int NavigationBarView_itemRippleColor=8091;
    /**
     * itemTextAppearanceActive (8092) precedes itemTextAppearanceInactive (8093) because 'A' is
     * below 'I'.
     */
    public static final int NavigationBarView_itemTextAppearanceActive=8092;
    public static final int NavigationBarView_itemTextAppearanceInactive=8093;
    public static final int NavigationBarView_itemTextColor=8094;
    public static final int NavigationBarView_labelVisibilityMode=8095;
    public static final int NavigationBarView_menu=8096;
    /**
     * NavigationRailView_headerLayout is 8097, while NavigationView_headerLayout is 8109.
     */
    public static final int NavigationRailView_headerLayout=8097;
    public static final int NavigationRailView_itemMinHeight=8098;
    public static final int NavigationRailView_menuGravity=8099;
    /**
     * NavigationView_ holds 34 entries, 8100 to 8133.
     */
    public static final int NavigationView_android_background=8100;
    public static final int NavigationView_android_fitsSystemWindows=8101;
    public static final int NavigationView_android_layout_gravity=8102;
    public static final int NavigationView_android_maxWidth=8103;
    public static final int NavigationView_bottomInsetScrimEnabled=8104;
    public static final int NavigationView_dividerInsetEnd=8105;
    public static final int NavigationView_dividerInsetStart=8106;
    public static final int NavigationView_drawerLayoutCornerSize=8107;
    public static final int NavigationView_elevation=8108;
    public static final int NavigationView_headerLayout=8109;
    public static final int NavigationView_itemBackground=8110;
    public static final int NavigationView_itemHorizontalPadding=8111;
    public static final int NavigationView_itemIconPadding=8112;
    public static final int NavigationView_itemIconSize=8113;
    public static final int NavigationView_itemIconTint=8114;
    public static final int NavigationView_itemMaxLines=8115;
    /**
     * itemShapeAppearance (8116) and itemShapeAppearanceOverlay (8117) lead the item shape
     * entries, which run to itemShapeInsetTop at 8122.
     */
    public static final int NavigationView_itemShapeAppearance=8116;
    public static final int NavigationView_itemShapeAppearanceOverlay=8117;
    public static final int NavigationView_itemShapeFillColor=8118;
    public static final int NavigationView_itemShapeInsetBottom=8119;
    public static final int NavigationView_itemShapeInsetEnd=8120;
    public static final int NavigationView_itemShapeInsetStart=8121;
    public static final int NavigationView_itemShapeInsetTop=8122;
    public static final int NavigationView_itemTextAppearance=8123;
    public static final int NavigationView_itemTextColor=8124;
    public static final int NavigationView_itemVerticalPadding=8125;
    /**
     * NavigationView_menu is 8126. NavigationBarView_menu is 8096 and Toolbar_menu is 8449.
     */
    public static final int NavigationView_menu=8126;
    public static final int NavigationView_shapeAppearance=8127;
    public static final int NavigationView_shapeAppearanceOverlay=8128;
    public static final int NavigationView_subheaderColor=8129;
    public static final int NavigationView_subheaderInsetEnd=8130;
    public static final int NavigationView_subheaderInsetStart=8131;
    public static final int NavigationView_subheaderTextAppearance=8132;
    /**
     * topInsetScrimEnabled is 8133 here, while bottomInsetScrimEnabled is 8104.
     * attr.topInsetScrimEnabled is 1288.
     */
    public static final int NavigationView_topInsetScrimEnabled=8133;
    /**
     * Navigator_ follows NavigationView_ because "Navigati" and "Navigato" part at 'i' and 'o'.
     * Its three entries run 8134 to 8136.
     */
    public static final int Navigator_android_id=8134;
    public static final int Navigator_android_label=8135;
    public static final int Navigator_route=8136;
    /**
     * OnClick_ has two entries, clickAction (8137) and targetId (8138). attr.targetId is 1185.
     */
    public static final int OnClick_clickAction=8137;
    public static final int OnClick_targetId=8138;
    /**
     * OnSwipe_ holds twelve entries, 8139 to 8150.
     */
    public static final int OnSwipe_dragDirection=8139;
    public static final int OnSwipe_dragScale=8140;
    public static final int OnSwipe_dragThreshold=8141;
    public static final int OnSwipe_limitBoundsTo=8142;
    public static final int OnSwipe_maxAcceleration=8143;
    public static final int OnSwipe_maxVelocity=8144;
    public static final int OnSwipe_moveWhenScrollAtTop=8145;
    public static final int OnSwipe_nestedScrollFlags=8146;
    public static final int OnSwipe_onTouchUp=8147;
    /**
     * OnSwipe_touchAnchorId is 8148 and touchRegionId 8150. attr has them at 1289 and 1291.
     */
    public static final int OnSwipe_touchAnchorId=8148;
    public static final int OnSwipe_touchAnchorSide=8149;
    public static final int OnSwipe_touchRegionId=8150;
    /**
     * PopupWindowBackgroundState is 8154, one past the PopupWindow block (8151 to 8153) declared
     * just below it. The same stem-then-underscore ordering applies here.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor=8154;
    /**
     * PopupWindow_ holds three entries, 8151 to 8153, but is declared after
     * PopupWindowBackgroundState_.
     */
    public static final int PopupWindow_android_popupAnimationStyle=8151;
    public static final int PopupWindow_android_popupBackground=8152;
    /**
     * PopupWindow_overlapAnchor (8153) is the last PopupWindow_ entry. PopupWindowBackgroundState_
     * takes the next number, 8154.
     */
    public static final int PopupWindow_overlapAnchor=8153;
    /**
     * ProgressOverlay has a single entry, 8155, which sits between the popup groups and
     * ProgressWheel.
     */
    public static final int ProgressOverlay_progress_color=8155;
    /**
     * ProgressWheel_ runs 8156 to 8169, fourteen entries, across the block comment that follows.
     * Every attribute name starts with "pw".
     */
    public static final int ProgressWheel_pwBarColor=8156;
    public static final int ProgressWheel_pwBarLength=8157;
    public static final int ProgressWheel_pwBarWidth=8158;
    public static final int ProgressWheel_pwCircleColor=8159;
    public static final int ProgressWheel_pwContourColor=8160;
    public static final int ProgressWheel_pwContourSize=8161;
    public static final int ProgressWheel_pwDelayMillis=8162;
    /**
     * pwRadius (8163) sorts between pwDelayMillis and pwRimColor because 'R' with 'a' is below 'R'
     * with 'i'.
     */
    public static final int ProgressWheel_pwRadius=8163;
    public static final int ProgressWheel_pwRimColor=8164;
    public static final int ProgressWheel_pwRimWidth=8165;
    public static final int ProgressWheel_pwSpinSpeed=8166;
    /**
     * pwText (8167) precedes pwTextColor (8168) and pwTextSize (8169) as their common prefix.
     */
    public static final int ProgressWheel_pwText=8167;
    /**
     * 8168 is the highest value in this range and closes the ProgressWheel block, which starts at
     * 8156.
     */
    public static final int ProgressWheel_pwTextColor=8168;

  /**
   * Names follow the Owner_attribute pattern. The numbers climb by exactly one per line in the
   * same order as the names, running 8169 to 8539, which gives 371 distinct values. Inserting a
   * name in the middle while keeping that numbering moves every later value up by one. Because
   * they are constant expressions, these fields can serve as switch case labels and annotation
   * arguments, which a non-final or computed field could not.
   */
    /**
     * This is the lowest value in the class. Every later field is its predecessor plus one, so the
     * value of any field is 8169 plus its position counted from zero. For example,
     * PropertySet_android_alpha is at position 1, giving 8170.
     */
    public static final int ProgressWheel_pwTextSize = 8169;

    /**
     * PropertySet_ holds five entries, 8170 to 8174, covering alpha, visibility, constraintTag,
     * motionProgress and visibilityMode.
     */
    public static final int PropertySet_android_alpha = 8170;

    /**
     * PropertySet_android_visibility is 8171. Constraint_android_visibility is 7294 and
     * ConstraintSet_android_visibility is 7498.
     */
    public static final int PropertySet_android_visibility = 8171;

    /**
     * PropertySet_layout_constraintTag is 8172, while Constraint_layout_constraintTag is 7351.
     */
    public static final int PropertySet_layout_constraintTag = 8172;

    public static final int PropertySet_motionProgress = 8173;

    public static final int PropertySet_visibilityMode = 8174;

    /**
     * QuickSideBarView_ holds six entries, 8175 to 8180. The dimen class has textSize_quicksidebar
     * at 3201, which is a different kind of entry.
     */
    public static final int QuickSideBarView_sidebarBackgroundColor = 8175;

    public static final int QuickSideBarView_sidebarItemHeight = 8176;

    public static final int QuickSideBarView_sidebarTextColor = 8177;

    /**
     * sidebarTextColorChoose (8178) follows sidebarTextColor (8177) as its extension.
     */
    public static final int QuickSideBarView_sidebarTextColorChoose = 8178;

    public static final int QuickSideBarView_sidebarTextSize = 8179;

    public static final int QuickSideBarView_sidebarTextSizeChoose = 8180;

    public static final int RadialViewGroup_materialCircleRadius = 8181;

    /**
     * RangeSlider_ has two entries, minSeparation (8182) and values (8183). attr.values is 1319.
     */
    public static final int RangeSlider_minSeparation = 8182;

    public static final int RangeSlider_values = 8183;

    /**
     * RecycleListView_ sorts before RecyclerView_ because after "Recycle" 'L' (0x4C) is below 'r'
     * (0x72). Its two entries are 8184 and 8185.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 8184;

    public static final int RecycleListView_paddingTopNoTitle = 8185;

    /**
     * RecyclerView_ holds twelve entries, 8186 to 8197.
     */
    public static final int RecyclerView_android_clipToPadding = 8186;

    public static final int RecyclerView_android_descendantFocusability = 8187;

    public static final int RecyclerView_android_orientation = 8188;

    /**
     * fastScrollEnabled (8189) is followed by four drawable entries: Horizontal Thumb and Track,
     * then Vertical Thumb and Track (8190 to 8193).
     */
    public static final int RecyclerView_fastScrollEnabled = 8189;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8190;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8191;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8192;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8193;

    /**
     * RecyclerView_layoutManager is 8194. It sorts after the fastScroll entries because 'l' is
     * above 'f'.
     */
    public static final int RecyclerView_layoutManager = 8194;

    public static final int RecyclerView_reverseLayout = 8195;

    public static final int RecyclerView_spanCount = 8196;

    public static final int RecyclerView_stackFromEnd = 8197;

    /**
     * The owner ends at the first underscore, but the attribute part can contain underscores of
     * its own. Here border_color is the attribute name, so splitting on every underscore would
     * give the wrong owner or attribute.
     */
    public static final int RoundImageView_border_color = 8198;

    /**
     * RoundImageView_border_width is 8199, while CircleImageView_border_width is 7207.
     */
    public static final int RoundImageView_border_width = 8199;

    /**
     * round_radius (8200) closes RoundImageView_, three entries from 8198.
     */
    public static final int RoundImageView_round_radius = 8200;

    /**
     * ScrimInsetsFrameLayout_ has one entry, insetForeground (8201).
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 8201;

    /**
     * The owner part can also contain an underscore. ScrollingViewBehavior_Layout is the owner and
     * behavior_overlapTop is the attribute, so no single split rule recovers both halves for every
     * name in this class.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8202;

    /**
     * SearchView_ holds seventeen entries, 8203 to 8219.
     */
    public static final int SearchView_android_focusable = 8203;

    public static final int SearchView_android_imeOptions = 8204;

    public static final int SearchView_android_inputType = 8205;

    public static final int SearchView_android_maxWidth = 8206;

    /**
     * SearchView_closeIcon is 8207, while Chip_closeIcon is 7182.
     */
    public static final int SearchView_closeIcon = 8207;

    public static final int SearchView_commitIcon = 8208;

    public static final int SearchView_defaultQueryHint = 8209;

    public static final int SearchView_goIcon = 8210;

    public static final int SearchView_iconifiedByDefault = 8211;

    /**
     * SearchView_layout is 8212. id.layout is 4149 and the layout nested class starts at 4759, so
     * the same word maps to three unrelated numbers.
     */
    public static final int SearchView_layout = 8212;

    public static final int SearchView_queryBackground = 8213;

    public static final int SearchView_queryHint = 8214;

    public static final int SearchView_searchHintIcon = 8215;

    public static final int SearchView_searchIcon = 8216;

    public static final int SearchView_submitBackground = 8217;

    public static final int SearchView_suggestionRowLayout = 8218;

    /**
     * SearchView_voiceIcon is 8219, while attr.voiceIcon is 1324.
     */
    public static final int SearchView_voiceIcon = 8219;

    /**
     * ShapeAppearance_ holds ten entries, 8220 to 8229: cornerFamily with its four corners, then
     * cornerSize with its four corners.
     */
    public static final int ShapeAppearance_cornerFamily = 8220;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 8221;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 8222;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 8223;

    public static final int ShapeAppearance_cornerFamilyTopRight = 8224;

    /**
     * cornerSize is 8225, which is 8220 + 5, one past the five cornerFamily entries.
     */
    public static final int ShapeAppearance_cornerSize = 8225;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 8226;

    public static final int ShapeAppearance_cornerSizeBottomRight = 8227;

    public static final int ShapeAppearance_cornerSizeTopLeft = 8228;

    public static final int ShapeAppearance_cornerSizeTopRight = 8229;

    /**
     * ShapeableImageView_contentPadding (8230) and its six side forms run to 8236.
     * ShapeableImageView_contentPaddingLeft is 8233, while CardView_contentPaddingLeft is 7149.
     */
    public static final int ShapeableImageView_contentPadding = 8230;

    public static final int ShapeableImageView_contentPaddingBottom = 8231;

    public static final int ShapeableImageView_contentPaddingEnd = 8232;

    public static final int ShapeableImageView_contentPaddingLeft = 8233;

    public static final int ShapeableImageView_contentPaddingRight = 8234;

    public static final int ShapeableImageView_contentPaddingStart = 8235;

    public static final int ShapeableImageView_contentPaddingTop = 8236;

    /**
     * The same attribute under different owners gets a separate constant.
     * ShapeableImageView_shapeAppearance is 8237 while TextInputLayout_shapeAppearance is 8422, so
     * a value taken for one owner cannot stand in for the other.
     */
    public static final int ShapeableImageView_shapeAppearance = 8237;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 8238;

    /**
     * ShapeableImageView_strokeColor (8239) and strokeWidth (8240) close the group.
     */
    public static final int ShapeableImageView_strokeColor = 8239;

    public static final int ShapeableImageView_strokeWidth = 8240;

    public static final int Slider_android_enabled = 8241;

    /**
     * Slider_android_stepSize (8242) is followed by value, valueFrom and valueTo (8243 to 8245).
     * value is the prefix of the other two.
     */
    public static final int Slider_android_stepSize = 8242;

    public static final int Slider_android_value = 8243;

    public static final int Slider_android_valueFrom = 8244;

    public static final int Slider_android_valueTo = 8245;

    /**
     * Slider_haloColor (8246) starts the non-android Slider_ entries, which run to trackHeight at
     * 8262.
     */
    public static final int Slider_haloColor = 8246;

    public static final int Slider_haloRadius = 8247;

    public static final int Slider_labelBehavior = 8248;

    public static final int Slider_labelStyle = 8249;

    /**
     * Slider_thumbColor is 8250, while attr.thumbColor is 1247.
     */
    public static final int Slider_thumbColor = 8250;

    public static final int Slider_thumbElevation = 8251;

    public static final int Slider_thumbRadius = 8252;

    public static final int Slider_thumbStrokeColor = 8253;

    public static final int Slider_thumbStrokeWidth = 8254;

    /**
     * Slider_tickColor is 8255, tickColorActive 8256 and tickColorInactive 8257. attr.tickColor is
     * 1255.
     */
    public static final int Slider_tickColor = 8255;

    public static final int Slider_tickColorActive = 8256;

    public static final int Slider_tickColorInactive = 8257;

    public static final int Slider_tickVisible = 8258;

    /**
     * Slider_trackColor is 8259, while attr.trackColor is 1293.
     */
    public static final int Slider_trackColor = 8259;

    public static final int Slider_trackColorActive = 8260;

    public static final int Slider_trackColorInactive = 8261;

    public static final int Slider_trackHeight = 8262;

    /**
     * Snackbar_ holds three entries, 8263 to 8265. Snackbar_snackbarButtonStyle differs from
     * MaterialComponentsTheme_snackbarButtonStyle, 7952.
     */
    public static final int Snackbar_snackbarButtonStyle = 8263;

    public static final int Snackbar_snackbarStyle = 8264;

    public static final int Snackbar_snackbarTextViewStyle = 8265;

    /**
     * SnackbarLayout_ holds eight entries, 8266 to 8273, after Snackbar_ because that shorter
     * group name is its prefix.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 8266;

    public static final int SnackbarLayout_android_maxWidth = 8267;

    public static final int SnackbarLayout_animationMode = 8268;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8269;

    public static final int SnackbarLayout_backgroundTint = 8270;

    public static final int SnackbarLayout_backgroundTintMode = 8271;

    public static final int SnackbarLayout_elevation = 8272;

    /**
     * maxActionInlineWidth (8273) closes SnackbarLayout_. Spinner_ starts at 8274.
     */
    public static final int SnackbarLayout_maxActionInlineWidth = 8273;

    /**
     * Spinner_ holds five entries, 8274 to 8278.
     */
    public static final int Spinner_android_dropDownWidth = 8274;

    public static final int Spinner_android_entries = 8275;

    public static final int Spinner_android_popupBackground = 8276;

    public static final int Spinner_android_prompt = 8277;

    /**
     * Spinner_popupTheme is 8278, while Toolbar_popupTheme is 8452.
     */
    public static final int Spinner_popupTheme = 8278;

    /**
     * State_ entries (8279, 8280) number ahead of StateButton_ (8281 onward). The group named
     * State is a prefix of StateButton, and here the prefix group takes the lower numbers.
     */
    public static final int State_android_id = 8279;

    public static final int State_constraints = 8280;

    /**
     * StateButton_ holds seventeen entries, 8281 to 8297: the normal set, the pressed set, radius,
     * round, the two strokeDash entries and the unable set.
     */
    public static final int StateButton_animationDuration = 8281;

    public static final int StateButton_normalBackgroundColor = 8282;

    public static final int StateButton_normalStrokeColor = 8283;

    public static final int StateButton_normalStrokeWidth = 8284;

    public static final int StateButton_normalTextColor = 8285;

    public static final int StateButton_pressedBackgroundColor = 8286;

    public static final int StateButton_pressedStrokeColor = 8287;

    public static final int StateButton_pressedStrokeWidth = 8288;

    public static final int StateButton_pressedTextColor = 8289;

    /**
     * radius (8290) and round (8291) sit between the pressed and strokeDash entries, since 'r'
     * lies between 'p' and 's'.
     */
    public static final int StateButton_radius = 8290;

    public static final int StateButton_round = 8291;

    public static final int StateButton_strokeDashGap = 8292;

    public static final int StateButton_strokeDashWidth = 8293;

    /**
     * StateButton_unableBackgroundColor is 8294, while attr.unableBackgroundColor is 1311.
     */
    public static final int StateButton_unableBackgroundColor = 8294;

    public static final int StateButton_unableStrokeColor = 8295;

    public static final int StateButton_unableStrokeWidth = 8296;

    public static final int StateButton_unableTextColor = 8297;

    /**
     * StateListDrawable_ holds six entries, 8298 to 8303. StateListDrawableItem_ (8304) and
     * StateSet_ (8305) follow it.
     */
    public static final int StateListDrawable_android_constantSize = 8298;

    public static final int StateListDrawable_android_dither = 8299;

    public static final int StateListDrawable_android_enterFadeDuration = 8300;

    public static final int StateListDrawable_android_exitFadeDuration = 8301;

    public static final int StateListDrawable_android_variablePadding = 8302;

    public static final int StateListDrawable_android_visible = 8303;

    public static final int StateListDrawableItem_android_drawable = 8304;

    /**
     * StateSet_ has one entry, defaultState (8305).
     */
    public static final int StateSet_defaultState = 8305;

    /**
     * SwitchCompat_ holds fourteen entries, 8306 to 8319.
     */
    public static final int SwitchCompat_android_textOff = 8306;

    public static final int SwitchCompat_android_textOn = 8307;

    /**
     * SwitchCompat_android_thumb is 8308. The non-android thumbTextPadding (8314) and thumbTint
     * (8315) are other entries.
     */
    public static final int SwitchCompat_android_thumb = 8308;

    public static final int SwitchCompat_showText = 8309;

    public static final int SwitchCompat_splitTrack = 8310;

    public static final int SwitchCompat_switchMinWidth = 8311;

    public static final int SwitchCompat_switchPadding = 8312;

    public static final int SwitchCompat_switchTextAppearance = 8313;

    public static final int SwitchCompat_thumbTextPadding = 8314;

    public static final int SwitchCompat_thumbTint = 8315;

    public static final int SwitchCompat_thumbTintMode = 8316;

    /**
     * SwitchCompat_track is 8317, while attr.track is 1292.
     */
    public static final int SwitchCompat_track = 8317;

    public static final int SwitchCompat_trackTint = 8318;

    public static final int SwitchCompat_trackTintMode = 8319;

    /**
     * SwitchMaterial_ has one entry, useMaterialThemeColors (8320).
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 8320;

    /**
     * TabItem_ holds three entries, 8321 to 8323.
     */
    public static final int TabItem_android_icon = 8321;

    public static final int TabItem_android_layout = 8322;

    public static final int TabItem_android_text = 8323;

    /**
     * TabLayout_ holds 26 entries, 8324 to 8349. attr has many of the same names in 1166 to 1184,
     * with different numbers.
     */
    public static final int TabLayout_tabBackground = 8324;

    public static final int TabLayout_tabContentStart = 8325;

    public static final int TabLayout_tabGravity = 8326;

    public static final int TabLayout_tabIconTint = 8327;

    public static final int TabLayout_tabIconTintMode = 8328;

    public static final int TabLayout_tabIndicator = 8329;

    /**
     * tabIndicatorAnimationDuration (8330) and tabIndicatorAnimationMode (8331) follow
     * tabIndicator (8329), the shared prefix.
     */
    public static final int TabLayout_tabIndicatorAnimationDuration = 8330;

    public static final int TabLayout_tabIndicatorAnimationMode = 8331;

    public static final int TabLayout_tabIndicatorColor = 8332;

    public static final int TabLayout_tabIndicatorFullWidth = 8333;

    public static final int TabLayout_tabIndicatorGravity = 8334;

    public static final int TabLayout_tabIndicatorHeight = 8335;

    public static final int TabLayout_tabInlineLabel = 8336;

    /**
     * TabLayout_tabMaxWidth is 8337, while attr.tabMaxWidth is 1170.
     */
    public static final int TabLayout_tabMaxWidth = 8337;

    public static final int TabLayout_tabMinWidth = 8338;

    public static final int TabLayout_tabMode = 8339;

    /**
     * tabPadding (8340) precedes its Bottom, End, Start and Top forms (8341 to 8344) as their
     * prefix.
     */
    public static final int TabLayout_tabPadding = 8340;

    public static final int TabLayout_tabPaddingBottom = 8341;

    public static final int TabLayout_tabPaddingEnd = 8342;

    public static final int TabLayout_tabPaddingStart = 8343;

    public static final int TabLayout_tabPaddingTop = 8344;

    public static final int TabLayout_tabRippleColor = 8345;

    public static final int TabLayout_tabSelectedTextColor = 8346;

    public static final int TabLayout_tabTextAppearance = 8347;

    public static final int TabLayout_tabTextColor = 8348;

    public static final int TabLayout_tabUnboundedRipple = 8349;

    /**
     * An android_ infix marks the platform attribute of that name, kept apart from the same name
     * without the infix. TextAppearance_android_fontFamily is 8350 and TextAppearance_fontFamily
     * is 8362. They are different constants and must not be swapped.
     */
    public static final int TextAppearance_android_fontFamily = 8350;

    /**
     * The TextAppearance_ shadow entries run Color, Dx, Dy, Radius at 8351 to 8354.
     */
    public static final int TextAppearance_android_shadowColor = 8351;

    public static final int TextAppearance_android_shadowDx = 8352;

    public static final int TextAppearance_android_shadowDy = 8353;

    public static final int TextAppearance_android_shadowRadius = 8354;

    public static final int TextAppearance_android_textColor = 8355;

    public static final int TextAppearance_android_textColorHint = 8356;

    public static final int TextAppearance_android_textColorLink = 8357;

    /**
     * TextAppearance_android_textFontWeight (8358) sorts between textColorLink and textSize
     * because 'F' is below 'S'.
     */
    public static final int TextAppearance_android_textFontWeight = 8358;

    public static final int TextAppearance_android_textSize = 8359;

    public static final int TextAppearance_android_textStyle = 8360;

    public static final int TextAppearance_android_typeface = 8361;

    public static final int TextAppearance_fontFamily = 8362;

    /**
     * TextAppearance_fontVariationSettings is 8363, while FontFamilyFont_fontVariationSettings is
     * 7655.
     */
    public static final int TextAppearance_fontVariationSettings = 8363;

    /**
     * TextAppearance_textAllCaps is 8364, while attr.textAllCaps is 1190.
     */
    public static final int TextAppearance_textAllCaps = 8364;

    /**
     * TextAppearance_textLocale is 8365, while attr.textLocale is 1241.
     */
    public static final int TextAppearance_textLocale = 8365;

    /**
     * TextInputEditText_ has one entry, 8366. attr.textInputLayoutFocusedRectEnabled is 1236.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8366;

    /**
     * TextInputLayout_android_enabled and Slider_android_enabled share an attribute name but have
     * different owners, so their numbers differ (8367 and 8241).
     */
    public static final int TextInputLayout_android_enabled = 8367;

    /**
     * TextInputLayout_ holds 65 entries, 8367 to 8431.
     */
    public static final int TextInputLayout_android_hint = 8368;

    public static final int TextInputLayout_android_maxWidth = 8369;

    public static final int TextInputLayout_android_minWidth = 8370;

    public static final int TextInputLayout_android_textColorHint = 8371;

    /**
     * The box entries run boxBackgroundColor (8372) through boxStrokeWidthFocused (8382).
     */
    public static final int TextInputLayout_boxBackgroundColor = 8372;

    public static final int TextInputLayout_boxBackgroundMode = 8373;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 8374;

    /**
     * The four corner radius entries run BottomEnd, BottomStart, TopEnd, TopStart at 8375 to 8378.
     */
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8375;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8376;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8377;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 8378;

    /**
     * boxStrokeColor (8379) precedes boxStrokeErrorColor (8380) and boxStrokeWidth (8381) because
     * 'C' < 'E' < 'W'.
     */
    public static final int TextInputLayout_boxStrokeColor = 8379;

    public static final int TextInputLayout_boxStrokeErrorColor = 8380;

    public static final int TextInputLayout_boxStrokeWidth = 8381;

    public static final int TextInputLayout_boxStrokeWidthFocused = 8382;

    /**
     * The counter entries run 8383 to 8388.
     */
    public static final int TextInputLayout_counterEnabled = 8383;

    public static final int TextInputLayout_counterMaxLength = 8384;

    public static final int TextInputLayout_counterOverflowTextAppearance = 8385;

    public static final int TextInputLayout_counterOverflowTextColor = 8386;

    public static final int TextInputLayout_counterTextAppearance = 8387;

    public static final int TextInputLayout_counterTextColor = 8388;

    /**
     * endIconCheckable is 8389 and startIconCheckable 8424. The end and start icon sets have the
     * same shape but different numbers.
     */
    public static final int TextInputLayout_endIconCheckable = 8389;

    public static final int TextInputLayout_endIconContentDescription = 8390;

    public static final int TextInputLayout_endIconDrawable = 8391;

    public static final int TextInputLayout_endIconMode = 8392;

    public static final int TextInputLayout_endIconTint = 8393;

    public static final int TextInputLayout_endIconTintMode = 8394;

    /**
     * The error entries run 8395 to 8401.
     */
    public static final int TextInputLayout_errorContentDescription = 8395;

    public static final int TextInputLayout_errorEnabled = 8396;

    public static final int TextInputLayout_errorIconDrawable = 8397;

    public static final int TextInputLayout_errorIconTint = 8398;

    public static final int TextInputLayout_errorIconTintMode = 8399;

    public static final int TextInputLayout_errorTextAppearance = 8400;

    public static final int TextInputLayout_errorTextColor = 8401;

    public static final int TextInputLayout_expandedHintEnabled = 8402;

    /**
     * helperText (8403) precedes helperTextEnabled, helperTextTextAppearance and
     * helperTextTextColor as their prefix.
     */
    public static final int TextInputLayout_helperText = 8403;

    public static final int TextInputLayout_helperTextEnabled = 8404;

    public static final int TextInputLayout_helperTextTextAppearance = 8405;

    public static final int TextInputLayout_helperTextTextColor = 8406;

    /**
     * The hint entries run 8407 to 8410.
     */
    public static final int TextInputLayout_hintAnimationEnabled = 8407;

    public static final int TextInputLayout_hintEnabled = 8408;

    public static final int TextInputLayout_hintTextAppearance = 8409;

    public static final int TextInputLayout_hintTextColor = 8410;

    /**
     * The five passwordToggle entries run 8411 to 8415.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 8411;

    public static final int TextInputLayout_passwordToggleDrawable = 8412;

    public static final int TextInputLayout_passwordToggleEnabled = 8413;

    public static final int TextInputLayout_passwordToggleTint = 8414;

    public static final int TextInputLayout_passwordToggleTintMode = 8415;

    /**
     * The placeholder entries run 8416 to 8418.
     */
    public static final int TextInputLayout_placeholderText = 8416;

    public static final int TextInputLayout_placeholderTextAppearance = 8417;

    public static final int TextInputLayout_placeholderTextColor = 8418;

    /**
     * prefixText starts at 8419 and suffixText at 8429. Each has Appearance and Color forms right
     * after it.
     */
    public static final int TextInputLayout_prefixText = 8419;

    public static final int TextInputLayout_prefixTextAppearance = 8420;

    public static final int TextInputLayout_prefixTextColor = 8421;

    public static final int TextInputLayout_shapeAppearance = 8422;

    public static final int TextInputLayout_shapeAppearanceOverlay = 8423;

    public static final int TextInputLayout_startIconCheckable = 8424;

    public static final int TextInputLayout_startIconContentDescription = 8425;

    public static final int TextInputLayout_startIconDrawable = 8426;

    public static final int TextInputLayout_startIconTint = 8427;

    public static final int TextInputLayout_startIconTintMode = 8428;

    public static final int TextInputLayout_suffixText = 8429;

    public static final int TextInputLayout_suffixTextAppearance = 8430;

    /**
     * suffixTextColor (8431) closes TextInputLayout_. 8431 - 8367 + 1 = 65.
     */
    public static final int TextInputLayout_suffixTextColor = 8431;

    /**
     * ThemeEnforcement_ holds three entries, 8432 to 8434.
     */
    public static final int ThemeEnforcement_android_textAppearance = 8432;

    public static final int ThemeEnforcement_enforceMaterialTheme = 8433;

    public static final int ThemeEnforcement_enforceTextAppearance = 8434;

    /**
     * Toolbar_ holds thirty entries, 8435 to 8464.
     */
    public static final int Toolbar_android_gravity = 8435;

    public static final int Toolbar_android_minHeight = 8436;

    public static final int Toolbar_buttonGravity = 8437;

    public static final int Toolbar_collapseContentDescription = 8438;

    public static final int Toolbar_collapseIcon = 8439;

    /**
     * The contentInset entries run End, EndWithActions, Left, Right, Start, StartWithNavigation at
     * 8440 to 8445.
     */
    public static final int Toolbar_contentInsetEnd = 8440;

    public static final int Toolbar_contentInsetEndWithActions = 8441;

    public static final int Toolbar_contentInsetLeft = 8442;

    public static final int Toolbar_contentInsetRight = 8443;

    public static final int Toolbar_contentInsetStart = 8444;

    public static final int Toolbar_contentInsetStartWithNavigation = 8445;

    public static final int Toolbar_logo = 8446;

    public static final int Toolbar_logoDescription = 8447;

    public static final int Toolbar_maxButtonHeight = 8448;

    public static final int Toolbar_menu = 8449;

    public static final int Toolbar_navigationContentDescription = 8450;

    public static final int Toolbar_navigationIcon = 8451;

    public static final int Toolbar_popupTheme = 8452;

    public static final int Toolbar_subtitle = 8453;

    public static final int Toolbar_subtitleTextAppearance = 8454;

    public static final int Toolbar_subtitleTextColor = 8455;

    /**
     * Toolbar_title is 8456. CollapsingToolbarLayout_title is 7252.
     */
    public static final int Toolbar_title = 8456;

    /**
     * titleMargin (8457) is followed by its Bottom, End, Start and Top forms and then titleMargins
     * (8462). titleMargins comes after titleMarginTop because 's' (0x73) is above 'T' (0x54).
     */
    public static final int Toolbar_titleMargin = 8457;

    public static final int Toolbar_titleMarginBottom = 8458;

    public static final int Toolbar_titleMarginEnd = 8459;

    public static final int Toolbar_titleMarginStart = 8460;

    public static final int Toolbar_titleMarginTop = 8461;

    public static final int Toolbar_titleMargins = 8462;

    public static final int Toolbar_titleTextAppearance = 8463;

    public static final int Toolbar_titleTextColor = 8464;

    /**
     * Tooltip_ holds eight entries, 8465 to 8472.
     */
    public static final int Tooltip_android_layout_margin = 8465;

    public static final int Tooltip_android_minHeight = 8466;

    public static final int Tooltip_android_minWidth = 8467;

    public static final int Tooltip_android_padding = 8468;

    public static final int Tooltip_android_text = 8469;

    public static final int Tooltip_android_textAppearance = 8470;

    public static final int Tooltip_android_textColor = 8471;

    public static final int Tooltip_backgroundTint = 8472;

    /**
     * Lowercase words with underscores, as in back_btn_text and show_divide, follow the same
     * one-step numbering as the camel-case names around them. Style of name has no effect on
     * ordering beyond character codes.
     */
    public static final int TopBarView_back_btn_text = 8473;

    /**
     * TopBarView_show_back_btn is 8474, while MeetTopBarView_show_back_btn is 7988.
     */
    public static final int TopBarView_show_back_btn = 8474;

    public static final int TopBarView_show_divide = 8475;

    public static final int TopBarView_title = 8476;

    public static final int TopBarView_title_color = 8477;

    public static final int TopBarView_title_size = 8478;

    /**
     * Transform_ holds eleven entries, 8479 to 8489. It has the transformPivot pair but no pivotX
     * or pivotY.
     */
    public static final int Transform_android_elevation = 8479;

    public static final int Transform_android_rotation = 8480;

    public static final int Transform_android_rotationX = 8481;

    public static final int Transform_android_rotationY = 8482;

    public static final int Transform_android_scaleX = 8483;

    public static final int Transform_android_scaleY = 8484;

    public static final int Transform_android_transformPivotX = 8485;

    public static final int Transform_android_transformPivotY = 8486;

    public static final int Transform_android_translationX = 8487;

    public static final int Transform_android_translationY = 8488;

    public static final int Transform_android_translationZ = 8489;

    /**
     * Transition_ holds eleven entries, 8490 to 8500.
     */
    public static final int Transition_android_id = 8490;

    public static final int Transition_autoTransition = 8491;

    public static final int Transition_constraintSetEnd = 8492;

    public static final int Transition_constraintSetStart = 8493;

    /**
     * Transition_duration is 8494. It is an attribute index, not a time.
     */
    public static final int Transition_duration = 8494;

    public static final int Transition_layoutDuringTransition = 8495;

    public static final int Transition_motionInterpolator = 8496;

    public static final int Transition_pathMotionArc = 8497;

    public static final int Transition_staggered = 8498;

    /**
     * Transition_transitionDisable is 8499, while attr.transitionDisable is 1301.
     */
    public static final int Transition_transitionDisable = 8499;

    public static final int Transition_transitionFlags = 8500;

    /**
     * Variant_ holds five entries, 8501 to 8505. Variant_constraints is separate from
     * State_constraints, 8280.
     */
    public static final int Variant_constraints = 8501;

    public static final int Variant_region_heightLessThan = 8502;

    public static final int Variant_region_heightMoreThan = 8503;

    public static final int Variant_region_widthLessThan = 8504;

    public static final int Variant_region_widthMoreThan = 8505;

    /**
     * View_android_focusable is 8506, while SearchView_android_focusable is 8203.
     */
    public static final int View_android_focusable = 8506;

    /**
     * View_android_theme (8507) and View_theme (8510) name the platform and non-platform forms of
     * one attribute on the same owner. They are three values apart because View_paddingEnd and
     * View_paddingStart sort between them.
     */
    public static final int View_android_theme = 8507;

    public static final int View_paddingEnd = 8508;

    public static final int View_paddingStart = 8509;

    public static final int View_theme = 8510;

    /**
     * ViewBackgroundHelper_ holds three entries, 8511 to 8513.
     */
    public static final int ViewBackgroundHelper_android_background = 8511;

    public static final int ViewBackgroundHelper_backgroundTint = 8512;

    public static final int ViewBackgroundHelper_backgroundTintMode = 8513;

    /**
     * ViewPager2_ sorts before ViewPagerIndicator_ because '2' (0x32) is below 'I' (0x49).
     */
    public static final int ViewPager2_android_orientation = 8514;

    /**
     * ViewPagerIndicator_ holds six entries, 8515 to 8520. attr has the same six names at 1325 to
     * 1330.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8515;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 8516;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 8517;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 8518;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 8519;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 8520;

    /**
     * ViewStubCompat_ holds three entries, 8521 to 8523, the last uppercase group before the
     * lowercase owners.
     */
    public static final int ViewStubCompat_android_id = 8521;

    public static final int ViewStubCompat_android_inflatedId = 8522;

    public static final int ViewStubCompat_android_layout = 8523;

    /**
     * Ordering is by character code, not dictionary order. Owners starting with a lowercase letter
     * come after every uppercase owner because 'a' (97) is greater than 'V' (86). That is why
     * absProgressBar follows ViewStubCompat instead of sitting near the start.
     */
    public static final int absProgressBar_backgroundColor = 8524;

    public static final int absProgressBar_progress = 8525;

    public static final int absProgressBar_textColor = 8526;

    /**
     * circleProgressBar_ holds three entries, 8527 to 8529.
     */
    public static final int circleProgressBar_progressWidth = 8527;

    public static final int circleProgressBar_smallCircleColor = 8528;

    public static final int circleProgressBar_textSize = 8529;

    /**
     * floatTextProgressBar_ holds three entries, 8530 to 8532. attr.triangleColor is 1306,
     * separate from floatTextProgressBar_triangleColor.
     */
    public static final int floatTextProgressBar_fillColor = 8530;

    public static final int floatTextProgressBar_rectColor = 8531;

    public static final int floatTextProgressBar_triangleColor = 8532;

    /**
     * progressBar_ is a separate owner from ProgressWheel_ at the top of the class, since names
     * are case-sensitive. Its constants sort here with the other lowercase owners, not beside
     * ProgressWheel_pwTextSize.
     */
    public static final int progressBar_arrowPointColor = 8533;

    /**
     * progressBar_arrowPointRadius is 8534. The progressBar_ group holds five entries, 8533 to
     * 8537.
     */
    public static final int progressBar_arrowPointRadius = 8534;

    public static final int progressBar_endFillColor = 8535;

    public static final int progressBar_middleFillColor = 8536;

    /**
     * progressBar_startFillColor (8537) closes the group. Its entries sort arrow, end, middle,
     * start by first letter.
     */
    public static final int progressBar_startFillColor = 8537;

    /**
     * In this name both the owner and the attribute contain underscores, and the same word appears
     * in each part. The boundary between them cannot be read off the text, so the constant should
     * be used whole.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height = 8538;

    /**
     * This is the highest value in the class, 8539 = 8169 + 370. Any field added after it in sort
     * order would continue the sequence at 8540.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_width = 8539;
    }

  /**
   * Each name here holds its own int. The values run from 0x1890 to 0x19ae with no gaps and no
   * repeats, one step apart, 287 names in all. The values follow the character order of the names,
   * not their meaning, so a name inserted in the middle with this scheme would shift the value of
   * every name after it.
   */
  public static final class style {
    /**
     * 0x1890 is 6288 in decimal. Each name's value is 0x1890 plus its position in the sorted list,
     * counted from zero. For example, ThemeOverlay_Material3_Light is sixth in the list, so it
     * holds 0x1890 + 5 = 0x1895.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Light=0x1890;

    /**
     * The four FloatingActionButton overlays run Primary, Secondary, Surface, Tertiary at 0x1891
     * to 0x1894.
     */
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x1891;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x1892;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x1893;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x1894;

    public static final int ThemeOverlay_Material3_Light=0x1895;

    /**
     * ThemeOverlay_Material3_Light_Dialog_Alert_Framework is 0x1896, one after
     * ThemeOverlay_Material3_Light because that name is its prefix.
     */
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x1896;

    /**
     * ThemeOverlay_Material3_MaterialAlertDialog (0x1897) precedes its Centered form (0x1898) as
     * the prefix.
     */
    public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x1897;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x1898;

    /**
     * The MaterialCalendar overlays are 0x1899 for the plain form, 0x189a for Fullscreen and
     * 0x189b for HeaderCancelButton.
     */
    public static final int ThemeOverlay_Material3_MaterialCalendar=0x1899;

    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x189a;

    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x189b;

    public static final int ThemeOverlay_Material3_MaterialTimePicker=0x189c;

    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x189d;

    public static final int ThemeOverlay_Material3_NavigationView=0x189e;

    public static final int ThemeOverlay_Material3_Snackbar=0x189f;

    /**
     * ThemeOverlay_Material3_TextInputEditText (0x18a0) is followed by FilledBox, FilledBox_Dense,
     * OutlinedBox and OutlinedBox_Dense at 0x18a1 to 0x18a4.
     */
    public static final int ThemeOverlay_Material3_TextInputEditText=0x18a0;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x18a1;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x18a2;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x18a3;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x18a4;

    public static final int ThemeOverlay_Material3_Toolbar_Surface=0x18a5;

    /**
     * This name sorts after every ThemeOverlay_Material3_ name because "Material3" and
     * "MaterialAlertDialog" part at '3' (0x33) and 'A' (0x41). It also sorts before
     * ThemeOverlay_MaterialComponents because 'A' is below 'C'.
     */
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x18a6;

    /**
     * ThemeOverlay_MaterialComponents is 0x18a7, which is 6288 + 23 = 6311 in decimal.
     */
    public static final int ThemeOverlay_MaterialComponents=0x18a7;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x18a8;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x18a9;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x18aa;

    /**
     * The AutoCompleteTextView overlays run 0x18ab to 0x18af, the same five-entry pattern as the
     * TextInputEditText overlays.
     */
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x18ab;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x18ac;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x18ad;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x18ae;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x18af;

    /**
     * The BottomAppBar overlays are Primary 0x18b0 and Surface 0x18b1.
     */
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x18b0;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x18b1;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x18b2;

    /**
     * ThemeOverlay_MaterialComponents_Dark (0x18b3) precedes Dark_ActionBar (0x18b4) as its
     * prefix.
     */
    public static final int ThemeOverlay_MaterialComponents_Dark=0x18b3;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x18b4;

    /**
     * DayNight_BottomSheetDialog (0x18b5) follows Dark_ActionBar because "Dark" and "DayNight"
     * part at 'r' and 'y'.
     */
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x18b5;

    public static final int ThemeOverlay_MaterialComponents_Dialog=0x18b6;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x18b7;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x18b8;

    public static final int ThemeOverlay_MaterialComponents_Light=0x18b9;

    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x18ba;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x18bb;

    /**
     * MaterialAlertDialog is 0x18bc, Centered 0x18bd, and the Picker_Date overlays run 0x18be to
     * 0x18c2.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x18bc;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x18bd;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x18be;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x18bf;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x18c0;

    /**
     * Header_Text_Day (0x18c1) follows Header_Text (0x18c0) as its extension.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x18c1;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x18c2;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x18c3;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x18c4;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x18c5;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x18c6;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x18c7;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x18c8;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x18c9;

    /**
     * The TimePicker overlays run 0x18ca to 0x18cc: plain, Display, Display_TextInputEditText.
     */
    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x18ca;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x18cb;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x18cc;

    /**
     * The Toolbar overlays run Popup_Primary 0x18cd, Primary 0x18ce and Surface 0x18cf. "Popup"
     * precedes "Primary" because 'o' is below 'r'.
     */
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x18cd;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x18ce;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x18cf;

    /**
     * Theme_AppCompat comes after the whole ThemeOverlay_ block rather than before it. The names
     * are compared character by character, and at the sixth place 'O' (0x4F) sorts before '_'
     * (0x5F). ThemeOverlay_MaterialComponents_Toolbar_Surface ends that block at 0x18cf, and this
     * name takes the next value, 0x18d0.
     */
    public static final int Theme_AppCompat=0x18d0;

    /**
     * Theme_AppCompat_CompactMenu is 0x18d1. Theme_AppCompat is 0x18d0, which is 6288 + 64 = 6352,
     * the 65th name in the list.
     */
    public static final int Theme_AppCompat_CompactMenu=0x18d1;

    /**
     * The Theme_AppCompat_DayNight block runs 0x18d2 to 0x18d8, seven names.
     */
    public static final int Theme_AppCompat_DayNight=0x18d2;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x18d3;

    public static final int Theme_AppCompat_DayNight_Dialog=0x18d4;

    /**
     * DialogWhenLarge sits between Dialog and Dialog_Alert. A name that is a prefix of another
     * comes first, and 'W' (0x57) sorts before '_' (0x5F). The values 0x18d4, 0x18d5 and 0x18d6
     * keep that order, so moving these lines without renumbering them would break the ascending
     * sequence the rest of the list keeps.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x18d5;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x18d6;

    /**
     * DayNight_Dialog_MinWidth is 0x18d7. It follows Dialog_Alert because 'A' is below 'M'.
     */
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x18d7;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x18d8;

    /**
     * Theme_AppCompat_Dialog (0x18d9) follows the DayNight block because "Da" is below "Di". The
     * DialogWhenLarge ordering repeats here at 0x18da.
     */
    public static final int Theme_AppCompat_Dialog=0x18d9;

    public static final int Theme_AppCompat_DialogWhenLarge=0x18da;

    public static final int Theme_AppCompat_Dialog_Alert=0x18db;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x18dc;

    /**
     * Theme_AppCompat_Empty is 0x18dd, sorted between Dialog_MinWidth and Light.
     */
    public static final int Theme_AppCompat_Empty=0x18dd;

    /**
     * The Theme_AppCompat_Light block runs 0x18de to 0x18e4, seven names.
     */
    public static final int Theme_AppCompat_Light=0x18de;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x18df;

    public static final int Theme_AppCompat_Light_Dialog=0x18e0;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x18e1;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x18e2;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x18e3;

    public static final int Theme_AppCompat_Light_NoActionBar=0x18e4;

    /**
     * Theme_AppCompat_NoActionBar (0x18e5) closes the Theme_AppCompat names.
     */
    public static final int Theme_AppCompat_NoActionBar=0x18e5;

    /**
     * Theme_AudioDialog (0x18e6) follows every Theme_AppCompat name because "Ap" is below "Au".
     */
    public static final int Theme_AudioDialog=0x18e6;

    /**
     * The Theme_Design block runs 0x18e7 to 0x18ec, six names.
     */
    public static final int Theme_Design=0x18e7;

    public static final int Theme_Design_BottomSheetDialog=0x18e8;

    public static final int Theme_Design_Light=0x18e9;

    public static final int Theme_Design_Light_BottomSheetDialog=0x18ea;

    public static final int Theme_Design_Light_NoActionBar=0x18eb;

    public static final int Theme_Design_NoActionBar=0x18ec;

    /**
     * The Theme_Material3 names all come before Theme_MaterialComponents because '3' (0x33) is
     * below 'C' (0x43).
     */
    public static final int Theme_Material3_Dark=0x18ed;

    public static final int Theme_Material3_Dark_BottomSheetDialog=0x18ee;

    public static final int Theme_Material3_Dark_Dialog=0x18ef;

    public static final int Theme_Material3_Dark_DialogWhenLarge=0x18f0;

    public static final int Theme_Material3_Dark_Dialog_Alert=0x18f1;

    public static final int Theme_Material3_Dark_Dialog_MinWidth=0x18f2;

    public static final int Theme_Material3_Dark_NoActionBar=0x18f3;

    /**
     * Theme_Material3_DayNight (0x18f4) follows the Dark block because "Dar" is below "Day".
     */
    public static final int Theme_Material3_DayNight=0x18f4;

    public static final int Theme_Material3_DayNight_BottomSheetDialog=0x18f5;

    public static final int Theme_Material3_DayNight_Dialog=0x18f6;

    public static final int Theme_Material3_DayNight_DialogWhenLarge=0x18f7;

    public static final int Theme_Material3_DayNight_Dialog_Alert=0x18f8;

    public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x18f9;

    public static final int Theme_Material3_DayNight_NoActionBar=0x18fa;

    /**
     * The three DynamicColors themes are 0x18fb to 0x18fd.
     * ThemeOverlay_Material3_DynamicColors_Light is 0x1890, 109 lower than
     * Theme_Material3_DynamicColors_Light at 0x18fd.
     */
    public static final int Theme_Material3_DynamicColors_Dark=0x18fb;

    public static final int Theme_Material3_DynamicColors_DayNight=0x18fc;

    public static final int Theme_Material3_DynamicColors_Light=0x18fd;

    /**
     * Theme_Material3_Light is 0x18fe, while ThemeOverlay_Material3_Light is 0x1895. The two names
     * differ only by "Overlay" yet are nine apart.
     */
    public static final int Theme_Material3_Light=0x18fe;

    public static final int Theme_Material3_Light_BottomSheetDialog=0x18ff;

    /**
     * This value crosses a hex boundary: 0x18ff + 1 = 0x1900, which is 6400 in decimal. The
     * sequence carries on one per name regardless.
     */
    public static final int Theme_Material3_Light_Dialog=0x1900;

    public static final int Theme_Material3_Light_DialogWhenLarge=0x1901;

    public static final int Theme_Material3_Light_Dialog_Alert=0x1902;

    public static final int Theme_Material3_Light_Dialog_MinWidth=0x1903;

    public static final int Theme_Material3_Light_NoActionBar=0x1904;

    /**
     * Theme_MaterialComponents is 0x1905, the start of a 48-name block that ends at 0x1935.
     */
    public static final int Theme_MaterialComponents=0x1905;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1906;

    /**
     * Theme_MaterialComponents_Bridge (0x1907) follows BottomSheetDialog (0x1906) because "Bo" is
     * below "Br".
     */
    public static final int Theme_MaterialComponents_Bridge=0x1907;

    public static final int Theme_MaterialComponents_CompactMenu=0x1908;

    /**
     * The MaterialComponents DayNight block runs 0x1909 to 0x1918, sixteen names.
     */
    public static final int Theme_MaterialComponents_DayNight=0x1909;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x190a;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x190b;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x190c;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x190d;

    /**
     * DayNight_Dialog_Alert_Bridge (0x1911) precedes DayNight_Dialog_Bridge (0x1912) because
     * "Alert" sorts before "Bridge".
     */
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x190e;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x190f;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1910;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1911;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1912;

    /**
     * DayNight_Dialog_FixedSize (0x1913) is followed by its Bridge form (0x1914), then MinWidth
     * (0x1915) and its Bridge form (0x1916).
     */
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1913;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1914;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1915;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1916;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1917;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1918;

    /**
     * The Theme_MaterialComponents_Dialog names run 0x1919 to 0x1921, with DialogWhenLarge at
     * 0x191a.
     */
    public static final int Theme_MaterialComponents_Dialog=0x1919;

    public static final int Theme_MaterialComponents_DialogWhenLarge=0x191a;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x191b;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x191c;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x191d;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x191e;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x191f;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1920;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x1921;

    /**
     * The Theme_MaterialComponents_Light block runs 0x1922 to 0x1933, eighteen names.
     */
    public static final int Theme_MaterialComponents_Light=0x1922;

    /**
     * Light_BarSize (0x1923) precedes Light_BottomSheetDialog and Light_Bridge because 'a' < 'o' <
     * 'r'.
     */
    public static final int Theme_MaterialComponents_Light_BarSize=0x1923;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1924;

    public static final int Theme_MaterialComponents_Light_Bridge=0x1925;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1926;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1927;

    public static final int Theme_MaterialComponents_Light_Dialog=0x1928;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1929;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x192a;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x192b;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x192c;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x192d;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x192e;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x192f;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x1930;

    /**
     * Light_LargeTouch (0x1931) falls between the Light_Dialog names and Light_NoActionBar because
     * 'D' < 'L' < 'N'.
     */
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x1931;

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1932;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1933;

    /**
     * Theme_MaterialComponents_NoActionBar (0x1934) and its Bridge form (0x1935) close the Theme_
     * names.
     */
    public static final int Theme_MaterialComponents_NoActionBar=0x1934;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1935;

    /**
     * Names are compared case-sensitively. Translucent (0x1936) comes before its longer form
     * TranslucentFullScreenTheme (0x1937), and both come before Transparent (0x1938), since 'l'
     * (0x6C) sorts below 'p' (0x70). Every uppercase letter sorts below every lowercase one, so a
     * name differing only in case from an existing one would land away from it.
     */
    public static final int Translucent=0x1936;

    public static final int TranslucentFullScreenTheme=0x1937;

    public static final int Transparent=0x1938;

    /**
     * UpdateDialog is 0x1939. It has no Theme_ prefix, so it sorts among the other top-level names
     * by its first letter.
     */
    public static final int UpdateDialog=0x1939;

    /**
     * VideoCallTheme is 0x193a, between UpdateDialog and the Waltz names because 'U' < 'V' < 'W'.
     */
    public static final int VideoCallTheme=0x193a;

    /**
     * WaltzTheme (0x193b) precedes WaltzWindowAnimStyle (0x193c) and WaltzWindowStyle (0x193d).
     * 'T' is below 'W', and within Window 'A' is below 'S'.
     */
    public static final int WaltzTheme=0x193b;

    public static final int WaltzWindowAnimStyle=0x193c;

    public static final int WaltzWindowStyle=0x193d;

    /**
     * The Widget_ names start right after WaltzWindowStyle (0x193d), because "Wa" sorts below
     * "Wi". All Theme, ThemeOverlay, Translucent and Waltz names therefore hold lower values than
     * any Widget_ name.
     */
    public static final int Widget_AppCompat_ActionBar=0x193e;

    /**
     * Widget_AppCompat_ActionBar is 0x193e, which is 6288 + 174 = 6462. Its Solid, TabBar, TabText
     * and TabView forms follow at 0x193f to 0x1942.
     */
    public static final int Widget_AppCompat_ActionBar_Solid=0x193f;

    public static final int Widget_AppCompat_ActionBar_TabBar=0x1940;

    public static final int Widget_AppCompat_ActionBar_TabText=0x1941;

    public static final int Widget_AppCompat_ActionBar_TabView=0x1942;

    /**
     * ActionButton (0x1943) follows the ActionBar names because "Bar" and "But" part at 'a' and
     * 'u'.
     */
    public static final int Widget_AppCompat_ActionButton=0x1943;

    public static final int Widget_AppCompat_ActionButton_CloseMode=0x1944;

    public static final int Widget_AppCompat_ActionButton_Overflow=0x1945;

    /**
     * ActionMode (0x1946) follows the ActionButton names because 'B' is below 'M'.
     */
    public static final int Widget_AppCompat_ActionMode=0x1946;

    /**
     * ActivityChooserView (0x1947) follows every Action name because "Actio" and "Activ" part at
     * 'o' and 'v'.
     */
    public static final int Widget_AppCompat_ActivityChooserView=0x1947;

    public static final int Widget_AppCompat_AutoCompleteTextView=0x1948;

    public static final int Widget_AppCompat_Button=0x1949;

    /**
     * ButtonBar (0x194a) and ButtonBar_AlertDialog (0x194b) come before Button_Borderless (0x194c)
     * because 'B' (0x42) sorts below '_' (0x5F). Widget_AppCompat_Button itself is the shared
     * prefix of the group, so it takes the group's lowest value, 0x1949.
     */
    public static final int Widget_AppCompat_ButtonBar=0x194a;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x194b;

    public static final int Widget_AppCompat_Button_Borderless=0x194c;

    public static final int Widget_AppCompat_Button_Borderless_Colored=0x194d;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x194e;

    public static final int Widget_AppCompat_Button_Colored=0x194f;

    public static final int Widget_AppCompat_Button_Small=0x1950;

    /**
     * The CompoundButton styles run CheckBox, RadioButton, Switch at 0x1951 to 0x1953.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x1951;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x1952;

    public static final int Widget_AppCompat_CompoundButton_Switch=0x1953;

    /**
     * Widget_AppCompat_DrawerArrowToggle is 0x1954. DrawerArrowToggle_ in styleable is a set of
     * attribute indexes from 7604, unrelated to this style value.
     */
    public static final int Widget_AppCompat_DrawerArrowToggle=0x1954;

    public static final int Widget_AppCompat_DropDownItem_Spinner=0x1955;

    public static final int Widget_AppCompat_EditText=0x1956;

    public static final int Widget_AppCompat_ImageButton=0x1957;

    /**
     * The Widget_AppCompat_Light block runs 0x1958 to 0x196d, 22 names.
     */
    public static final int Widget_AppCompat_Light_ActionBar=0x1958;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x1959;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x195a;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x195b;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x195c;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x195d;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x195e;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x195f;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x1960;

    public static final int Widget_AppCompat_Light_ActionButton=0x1961;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x1962;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x1963;

    /**
     * The Light block has only the Inverse form of ActionMode, while the non-Light list has
     * ActionMode without Inverse at 0x1946.
     */
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x1964;

    public static final int Widget_AppCompat_Light_ActivityChooserView=0x1965;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x1966;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x1967;

    public static final int Widget_AppCompat_Light_ListPopupWindow=0x1968;

    public static final int Widget_AppCompat_Light_ListView_DropDown=0x1969;

    public static final int Widget_AppCompat_Light_PopupMenu=0x196a;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x196b;

    public static final int Widget_AppCompat_Light_SearchView=0x196c;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x196d;

    /**
     * ListMenuView (0x196e) follows the whole Light block because "Lig" and "Lis" part at 'g' and
     * 's'.
     */
    public static final int Widget_AppCompat_ListMenuView=0x196e;

    /**
     * ListPopupWindow (0x196f) precedes ListView (0x1970) because 'P' is below 'V'.
     */
    public static final int Widget_AppCompat_ListPopupWindow=0x196f;

    public static final int Widget_AppCompat_ListView=0x1970;

    public static final int Widget_AppCompat_ListView_DropDown=0x1971;

    public static final int Widget_AppCompat_ListView_Menu=0x1972;

    /**
     * The PopupMenu styles are 0x1973 and 0x1974, then PopupWindow at 0x1975.
     */
    public static final int Widget_AppCompat_PopupMenu=0x1973;

    public static final int Widget_AppCompat_PopupMenu_Overflow=0x1974;

    public static final int Widget_AppCompat_PopupWindow=0x1975;

    /**
     * The ProgressBar styles are 0x1976 and 0x1977.
     */
    public static final int Widget_AppCompat_ProgressBar=0x1976;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x1977;

    /**
     * The RatingBar styles run plain, Indicator, Small at 0x1978 to 0x197a.
     */
    public static final int Widget_AppCompat_RatingBar=0x1978;

    public static final int Widget_AppCompat_RatingBar_Indicator=0x1979;

    public static final int Widget_AppCompat_RatingBar_Small=0x197a;

    /**
     * The SearchView styles are 0x197b and 0x197c.
     */
    public static final int Widget_AppCompat_SearchView=0x197b;

    public static final int Widget_AppCompat_SearchView_ActionBar=0x197c;

    /**
     * The SeekBar styles are 0x197d and 0x197e.
     */
    public static final int Widget_AppCompat_SeekBar=0x197d;

    public static final int Widget_AppCompat_SeekBar_Discrete=0x197e;

    /**
     * The Spinner styles run 0x197f to 0x1982.
     */
    public static final int Widget_AppCompat_Spinner=0x197f;

    public static final int Widget_AppCompat_Spinner_DropDown=0x1980;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1981;

    public static final int Widget_AppCompat_Spinner_Underlined=0x1982;

    /**
     * The TextView styles are 0x1983 and 0x1984.
     */
    public static final int Widget_AppCompat_TextView=0x1983;

    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1984;

    /**
     * Widget_AppCompat_Toolbar (0x1985) precedes Toolbar_Button_Navigation (0x1986) as its prefix.
     */
    public static final int Widget_AppCompat_Toolbar=0x1985;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1986;

    /**
     * Widget_Compat_ follows every Widget_AppCompat_ name because 'A' (0x41) sorts below 'C'
     * (0x43). It does not follow Widget_AppCompat_Toolbar_Button_Navigation for any reason tied to
     * meaning.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x1987;

    public static final int Widget_Compat_NotificationActionText=0x1988;

    /**
     * The Widget_Design block runs 0x1989 to 0x1994, twelve names.
     */
    public static final int Widget_Design_AppBarLayout=0x1989;

    public static final int Widget_Design_BottomNavigationView=0x198a;

    public static final int Widget_Design_BottomSheet_Modal=0x198b;

    public static final int Widget_Design_CollapsingToolbar=0x198c;

    public static final int Widget_Design_CoordinatorLayout=0x198d;

    public static final int Widget_Design_FloatingActionButton=0x198e;

    public static final int Widget_Design_NavigationView=0x198f;

    public static final int Widget_Design_ScrimInsetsFrameLayout=0x1990;

    public static final int Widget_Design_Snackbar=0x1991;

    public static final int Widget_Design_TabLayout=0x1992;

    public static final int Widget_Design_TextInputEditText=0x1993;

    public static final int Widget_Design_TextInputLayout=0x1994;

    /**
     * Widget_Design_ ends at TextInputLayout (0x1994), and Widget_Material3_ starts here at
     * 0x1995, since 'D' (0x44) sorts below 'M' (0x4D). Within this block, Badge, BottomAppBar and
     * BottomSheet keep character order too: "Ba" before "Bo", and "BottomA" before "BottomN"
     * before "BottomS".
     */
    public static final int Widget_Material3_ActionBar_Solid=0x1995;

    /**
     * Widget_Material3_ActionMode is 0x1996, after ActionBar_Solid because 'B' is below 'M'.
     */
    public static final int Widget_Material3_ActionMode=0x1996;

    /**
     * Widget_Material3_AppBarLayout is 0x1997, after the Action names because "Ac" is below "Ap".
     */
    public static final int Widget_Material3_AppBarLayout=0x1997;

    /**
     * The Material3 AutoCompleteTextView styles run FilledBox, FilledBox_Dense, OutlinedBox,
     * OutlinedBox_Dense at 0x1998 to 0x199b.
     */
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox=0x1998;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=0x1999;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=0x199a;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x199b;

    public static final int Widget_Material3_Badge=0x199c;

    public static final int Widget_Material3_BottomAppBar=0x199d;

    public static final int Widget_Material3_BottomNavigationView=0x199e;

    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=0x199f;

    public static final int Widget_Material3_BottomSheet=0x19a0;

    public static final int Widget_Material3_BottomSheet_Modal=0x19a1;

    /**
     * The Widget_Material3_Button block runs 0x19a2 to 0x19ae, thirteen names. 0x19a2 is 6562 in
     * decimal.
     */
    public static final int Widget_Material3_Button=0x19a2;

    /**
     * ElevatedButton (0x19a3) and ElevatedButton_Icon (0x19a4) precede Button_Icon (0x19a5)
     * because 'E' is below 'I'.
     */
    public static final int Widget_Material3_Button_ElevatedButton=0x19a3;

    public static final int Widget_Material3_Button_ElevatedButton_Icon=0x19a4;

    public static final int Widget_Material3_Button_Icon=0x19a5;

    /**
     * Button_IconButton (0x19a6) follows Button_Icon (0x19a5) as its extension.
     */
    public static final int Widget_Material3_Button_IconButton=0x19a6;

    /**
     * OutlinedButton (0x19a7) and its Icon form (0x19a8) sit between the Icon names and the
     * TextButton names.
     */
    public static final int Widget_Material3_Button_OutlinedButton=0x19a7;

    public static final int Widget_Material3_Button_OutlinedButton_Icon=0x19a8;

    /**
     * Button_TextButton (0x19a9) starts six TextButton styles that end at 0x19ae.
     */
    public static final int Widget_Material3_Button_TextButton=0x19a9;

    public static final int Widget_Material3_Button_TextButton_Dialog=0x19aa;

    /**
     * TextButton_Dialog_Flush (0x19ab) precedes TextButton_Dialog_Icon (0x19ac) because 'F' is
     * below 'I'.
     */
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=0x19ab;

    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=0x19ac;

    /**
     * TextButton_Icon (0x19ad) precedes TextButton_Snackbar (0x19ae) because 'I' is below 'S'.
     */
    public static final int Widget_Material3_Button_TextButton_Icon=0x19ad;

    /**
     * This is the highest value in the class: 0x19ae = 0x1890 + 286, the 287th name counted from
     * zero.
     */
    public static final int Widget_Material3_Button_TextButton_Snackbar=0x19ae;
  }

    /**
     * Layout values run from 4759 to 5049 with no gaps, one per field, rising in name order: 5049
     * − 4759 + 1 = 291 entries. No two fields in this class or in the other nested classes share a
     * number, so an int alone names one entry even when kinds are mixed. A new value must keep
     * that true.
     */
    public static final class layout {
        /**
         * The abc_ layouts take 4759 to 4787, 29 names, before any other layout because "abc"
         * sorts lowest.
         */
        public static final int abc_action_bar_title_item = 4759;

        public static final int abc_action_bar_up_container = 4760;

        public static final int abc_action_bar_view_list_nav_layout = 4761;

        /**
         * abc_action_menu_item_layout (4762) precedes abc_action_menu_layout (4763) because 'i' is
         * below 'l'.
         */
        public static final int abc_action_menu_item_layout = 4762;

        public static final int abc_action_menu_layout = 4763;

        public static final int abc_action_mode_bar = 4764;

        public static final int abc_action_mode_close_item_material = 4765;

        public static final int abc_activity_chooser_view = 4766;

        public static final int abc_activity_chooser_view_list_item = 4767;

        /**
         * The three abc_alert_dialog_ layouts run button_bar 4768, material 4769, title 4770.
         */
        public static final int abc_alert_dialog_button_bar_material = 4768;

        public static final int abc_alert_dialog_material = 4769;

        public static final int abc_alert_dialog_title_material = 4770;

        /**
         * abc_cascading_menu_item_layout is 4771, after the alert dialog names because 'a' is
         * below 'c'.
         */
        public static final int abc_cascading_menu_item_layout = 4771;

        public static final int abc_dialog_title_material = 4772;

        public static final int abc_expanded_menu_layout = 4773;

        public static final int abc_list_menu_item_checkbox = 4774;

        public static final int abc_list_menu_item_icon = 4775;

        public static final int abc_list_menu_item_layout = 4776;

        public static final int abc_list_menu_item_radio = 4777;

        public static final int abc_popup_menu_header_item_layout = 4778;

        public static final int abc_popup_menu_item_layout = 4779;

        /**
         * The abc_screen_ layouts run 4780 to 4783. content_include sorts before simple because
         * 'c' is below 's'.
         */
        public static final int abc_screen_content_include = 4780;

        public static final int abc_screen_simple = 4781;

        public static final int abc_screen_simple_overlay_action_mode = 4782;

        public static final int abc_screen_toolbar = 4783;

        public static final int abc_search_dropdown_item_icons_2line = 4784;

        public static final int abc_search_view = 4785;

        public static final int abc_select_dialog_material = 4786;

        public static final int abc_tooltip = 4787;

        /**
         * The name is used exactly as spelled; any reference must match it character for
         * character.
         */
        public static final int activiey_dialog_update = 4788;

        /**
         * The activity_ layouts run 4789 to 4810, 22 names. activiey_dialog_update (4788) sorts
         * just before them because at the seventh letter 'e' is below 't'.
         */
        public static final int activity_album = 4789;

        public static final int activity_call = 4790;

        /**
         * activity_call is a prefix of activity_calling, so it takes the lower value, 4790 against
         * 4791.
         */
        public static final int activity_calling = 4791;

        public static final int activity_debug_switch = 4792;

        public static final int activity_demo = 4793;

        public static final int activity_download = 4794;

        public static final int activity_generate_qr_code = 4795;

        public static final int activity_image = 4796;

        public static final int activity_install = 4797;

        public static final int activity_joining = 4798;

        public static final int activity_mail_head = 4799;

        public static final int activity_meet_setting = 4800;

        public static final int activity_meeting = 4801;

        public static final int activity_participants = 4802;

        /**
         * activity_perview (4803) sorts after activity_participants because "pa" is below "pe".
         * The name must be used with this spelling.
         */
        public static final int activity_perview = 4803;

        public static final int activity_qr_code = 4804;

        public static final int activity_ring = 4805;

        public static final int activity_screen_share = 4806;

        public static final int activity_set_font_size = 4807;

        public static final int activity_sip_meet = 4808;

        public static final int activity_update = 4809;

        public static final int activity_virtual_background = 4810;

        /**
         * audio_view_container (4811) follows the activity_ names because "ac" is below "au".
         */
        public static final int audio_view_container = 4811;

        public static final int badnet_viewitem = 4812;

        /**
         * The block_canary_ layouts run 4813 to 4816.
         */
        public static final int block_canary_block_row = 4813;

        public static final int block_canary_display_leak = 4814;

        public static final int block_canary_ref_row = 4815;

        public static final int block_canary_ref_top_row = 4816;

        public static final int chat_view_mini = 4817;

        /**
         * The common_ layouts run 4818 to 4821.
         */
        public static final int common_activity_liveness_silent = 4818;

        public static final int common_silent_foot_bar = 4819;

        public static final int common_silent_title_bar = 4820;

        public static final int common_silent_toast_view = 4821;

        public static final int custom_dialog = 4822;

        public static final int debug_switch_item = 4823;

        /**
         * The design_ layouts run 4824 to 4839, sixteen names.
         */
        public static final int design_bottom_navigation_item = 4824;

        public static final int design_bottom_sheet_dialog = 4825;

        /**
         * design_layout_snackbar is 4826 and mtrl_layout_snackbar is 4918. Each has an _include
         * form one above it.
         */
        public static final int design_layout_snackbar = 4826;

        public static final int design_layout_snackbar_include = 4827;

        public static final int design_layout_tab_icon = 4828;

        public static final int design_layout_tab_text = 4829;

        public static final int design_menu_item_action_area = 4830;

        public static final int design_navigation_item = 4831;

        public static final int design_navigation_item_header = 4832;

        public static final int design_navigation_item_separator = 4833;

        public static final int design_navigation_item_subheader = 4834;

        public static final int design_navigation_menu = 4835;

        public static final int design_navigation_menu_item = 4836;

        public static final int design_text_input_end_icon = 4837;

        public static final int design_text_input_password_icon = 4838;

        public static final int design_text_input_start_icon = 4839;

        /**
         * The dialog_ layouts start with dialog_2bottons (4840) because the digit '2' sorts below
         * every lowercase letter.
         */
        public static final int dialog_2bottons = 4840;

        public static final int dialog_circle_progress = 4841;

        public static final int dialog_download = 4842;

        public static final int dialog_float_permit = 4843;

        public static final int dialog_loading = 4844;

        public static final int dialog_loading_progress = 4845;

        /**
         * dialog_meet (4846) precedes dialog_meeting_netstats (4847) as its prefix.
         */
        public static final int dialog_meet = 4846;

        public static final int dialog_meeting_netstats = 4847;

        public static final int dialog_networkerror = 4848;

        public static final int dialog_norecordfile = 4849;

        public static final int dialog_quit = 4850;

        public static final int dialog_screenshot = 4851;

        /**
         * dialog_share (4852) precedes dialog_share_item (4853) as its prefix.
         */
        public static final int dialog_share = 4852;

        public static final int dialog_share_item = 4853;

        public static final int dialog_stop_record = 4854;

        /**
         * dialog_update is 4855, while activiey_dialog_update is 4788. The two names are separate
         * entries.
         */
        public static final int dialog_update = 4855;

        public static final int dialog_wait = 4856;

        /**
         * The dialog_waltz_ layouts run 4857 to 4860.
         */
        public static final int dialog_waltz_install_wps = 4857;

        public static final int dialog_waltz_item_open_file = 4858;

        public static final int dialog_waltz_notice = 4859;

        public static final int dialog_waltz_open_file = 4860;

        /**
         * dialog_without_activity (4861) follows the dialog_waltz_ names because "wa" is below
         * "wi".
         */
        public static final int dialog_without_activity = 4861;

        /**
         * dialogs (4862) sorts after every dialog_ name because 's' (0x73) is above '_' (0x5F).
         */
        public static final int dialogs = 4862;

        public static final int downloading_layout = 4863;

        /**
         * float_view (4864) and floatview (4865) differ only by the underscore. They are separate
         * entries, so code must name the one it means.
         */
        public static final int float_view = 4864;

        public static final int floatview = 4865;

        /**
         * floatview_mini is 4866 and uopmeet_floatview_mini is 5005. floatview_share and
         * uopmeet_floatview_share follow the same split at 4867 and 5006.
         */
        public static final int floatview_mini = 4866;

        public static final int floatview_share = 4867;

        /**
         * layout.guide is 4868. id.guideline (4053) and uopmeet_guide (5007) are other entries.
         */
        public static final int guide = 4868;

        public static final int input_meet_code_layout = 4869;

        public static final int invite_tip_meet = 4870;

        public static final int item_mail_header_recycler_view = 4871;

        public static final int item_participants = 4872;

        public static final int item_show_screen = 4873;

        public static final int item_unjoin = 4874;

        public static final int jpush_inapp_banner = 4875;

        public static final int jpush_popwin_layout = 4876;

        public static final int jpush_webview_layout = 4877;

        /**
         * layout_load_error (4878) and layout_no_data (4879) are layout entries whose names happen
         * to begin with "layout".
         */
        public static final int layout_load_error = 4878;

        public static final int layout_no_data = 4879;

        /**
         * The toast layouts run layout_toast_defaut 4880, layout_toast_h 4881, layout_toast_v
         * 4882.
         */
        public static final int layout_toast_defaut = 4880;

        public static final int layout_toast_h = 4881;

        public static final int layout_toast_v = 4882;

        public static final int loading_progress_bar = 4883;

        /**
         * The m3_alert_dialog layouts run 4884 to 4886. The mtrl_alert_dialog layouts are a
         * separate set at 4902 to 4904.
         */
        public static final int m3_alert_dialog = 4884;

        public static final int m3_alert_dialog_actions = 4885;

        public static final int m3_alert_dialog_title = 4886;

        /**
         * The material_ layouts run 4887 to 4900, fourteen names.
         */
        public static final int material_chip_input_combo = 4887;

        /**
         * layout.material_clock_display is 4888, while id.material_clock_display is 4187. A layout
         * constant and an id constant with one name are different numbers.
         */
        public static final int material_clock_display = 4888;

        public static final int material_clock_display_divider = 4889;

        public static final int material_clock_period_toggle = 4890;

        public static final int material_clock_period_toggle_land = 4891;

        public static final int material_clockface_textview = 4892;

        public static final int material_clockface_view = 4893;

        public static final int material_radial_view_group = 4894;

        /**
         * layout.material_textinput_timepicker is 4895 and id.material_textinput_timepicker is
         * 4198.
         */
        public static final int material_textinput_timepicker = 4895;

        public static final int material_time_chip = 4896;

        public static final int material_time_input = 4897;

        public static final int material_timepicker = 4898;

        public static final int material_timepicker_dialog = 4899;

        public static final int material_timepicker_textinput_display = 4900;

        /**
         * meet_topbarview_layout is 4901 and uopmeet_meet_topbarview_layout is 5012.
         */
        public static final int meet_topbarview_layout = 4901;

        public static final int mtrl_alert_dialog = 4902;

        public static final int mtrl_alert_dialog_actions = 4903;

        public static final int mtrl_alert_dialog_title = 4904;

        public static final int mtrl_alert_select_dialog_item = 4905;

        public static final int mtrl_alert_select_dialog_multichoice = 4906;

        public static final int mtrl_alert_select_dialog_singlechoice = 4907;

        /**
         * mtrl_calendar_day (4908), mtrl_calendar_day_of_week (4909) and
         * mtrl_calendar_days_of_week (4910) follow prefix-first order, and "day_" sorts below
         * "days" because '_' is below 's'.
         */
        public static final int mtrl_calendar_day = 4908;

        public static final int mtrl_calendar_day_of_week = 4909;

        public static final int mtrl_calendar_days_of_week = 4910;

        public static final int mtrl_calendar_horizontal = 4911;

        public static final int mtrl_calendar_month = 4912;

        public static final int mtrl_calendar_month_labeled = 4913;

        public static final int mtrl_calendar_month_navigation = 4914;

        /**
         * layout.mtrl_calendar_months is 4915, while id.mtrl_calendar_months is 4239.
         */
        public static final int mtrl_calendar_months = 4915;

        public static final int mtrl_calendar_vertical = 4916;

        public static final int mtrl_calendar_year = 4917;

        public static final int mtrl_layout_snackbar = 4918;

        public static final int mtrl_layout_snackbar_include = 4919;

        public static final int mtrl_navigation_rail_item = 4920;

        /**
         * The mtrl_picker_ layouts run 4921 to 4930, ten names.
         */
        public static final int mtrl_picker_actions = 4921;

        public static final int mtrl_picker_dialog = 4922;

        public static final int mtrl_picker_fullscreen = 4923;

        public static final int mtrl_picker_header_dialog = 4924;

        public static final int mtrl_picker_header_fullscreen = 4925;

        public static final int mtrl_picker_header_selection_text = 4926;

        public static final int mtrl_picker_header_title_text = 4927;

        public static final int mtrl_picker_header_toggle = 4928;

        /**
         * layout.mtrl_picker_text_input_date is 4929, while id.mtrl_picker_text_input_date is
         * 4252.
         */
        public static final int mtrl_picker_text_input_date = 4929;

        public static final int mtrl_picker_text_input_date_range = 4930;

        /**
         * notice_float_view (4931) precedes the notification_ names because "noti" followed by 'c'
         * is below "noti" followed by 'f'.
         */
        public static final int notice_float_view = 4931;

        /**
         * The notification_ layouts run 4932 to 4946, fifteen names.
         */
        public static final int notification_action = 4932;

        public static final int notification_action_tombstone = 4933;

        public static final int notification_media_action = 4934;

        public static final int notification_media_cancel_action = 4935;

        /**
         * The notification_template_ layouts run 4936 to 4946, sorted by the word after
         * "template".
         */
        public static final int notification_template_big_media = 4936;

        public static final int notification_template_big_media_custom = 4937;

        public static final int notification_template_big_media_narrow = 4938;

        public static final int notification_template_big_media_narrow_custom = 4939;

        public static final int notification_template_custom_big = 4940;

        public static final int notification_template_icon_group = 4941;

        public static final int notification_template_lines_media = 4942;

        public static final int notification_template_media = 4943;

        public static final int notification_template_media_custom = 4944;

        public static final int notification_template_part_chronometer = 4945;

        public static final int notification_template_part_time = 4946;

        /**
         * pop_meet_info (4947) precedes the popup_ names because '_' is below 'u'.
         */
        public static final int pop_meet_info = 4947;

        /**
         * The popup_ layouts run 4948 to 4954, seven names.
         */
        public static final int popup_change_user = 4948;

        public static final int popup_exit = 4949;

        public static final int popup_invite = 4950;

        public static final int popup_item = 4951;

        public static final int popup_multi_invite = 4952;

        public static final int popup_record = 4953;

        public static final int popup_share = 4954;

        /**
         * The push_ layouts run 4955 to 4958.
         */
        public static final int push_download_notification_layout = 4955;

        public static final int push_notification = 4956;

        public static final int push_notification_large = 4957;

        public static final int push_notification_middle = 4958;

        public static final int recording_pop_layout = 4959;

        /**
         * The select_dialog_ layouts run 4960 to 4962.
         */
        public static final int select_dialog_item_material = 4960;

        public static final int select_dialog_multichoice_material = 4961;

        public static final int select_dialog_singlechoice_material = 4962;

        /**
         * simple_spinner_item (4963) precedes simple_spinner_item_light (4964) as its prefix.
         */
        public static final int simple_spinner_item = 4963;

        public static final int simple_spinner_item_light = 4964;

        /**
         * layout.small_video_view_dock is 4965, while id.small_video_view_dock is 4421.
         */
        public static final int small_video_view_dock = 4965;

        public static final int support_simple_spinner_dropdown_item = 4966;

        /**
         * The test_ layouts run 4967 to 4977, eleven names.
         */
        public static final int test_action_chip = 4967;

        public static final int test_chip_zero_corner_radius = 4968;

        public static final int test_design_checkbox = 4969;

        public static final int test_design_radiobutton = 4970;

        public static final int test_item = 4971;

        public static final int test_navigation_bar_item_layout = 4972;

        public static final int test_reflow_chipgroup = 4973;

        public static final int test_toolbar = 4974;

        public static final int test_toolbar_custom_background = 4975;

        public static final int test_toolbar_elevation = 4976;

        public static final int test_toolbar_surface = 4977;

        /**
         * The text_view_ layouts run 4978 to 4982. text_view_without_line_height comes last
         * because "with_" is below "witho".
         */
        public static final int text_view_with_line_height_from_appearance = 4978;

        public static final int text_view_with_line_height_from_layout = 4979;

        public static final int text_view_with_line_height_from_style = 4980;

        public static final int text_view_with_theme_line_height = 4981;

        public static final int text_view_without_line_height = 4982;

        /**
         * toast_meeting is 4983, while uopmeet_toast_meeting is 5025.
         */
        public static final int toast_meeting = 4983;

        /**
         * tooltip (4984) and abc_tooltip (4787) are distinct values; neither stands in for the
         * other.
         */
        public static final int tooltip = 4984;

        /**
         * From here to uopmeet_view_voice_meeting, each uopmeet_ name has an unprefixed twin in
         * this class with a different value. For example, uopmeet_activity_call is 4985 while
         * activity_call is 4790, so the two cannot be swapped.
         */
        public static final int uopmeet_activity_call = 4985;

        /**
         * uopmeet_activity_calling is 4986, while activity_calling is 4791.
         */
        public static final int uopmeet_activity_calling = 4986;

        public static final int uopmeet_activity_meet_setting = 4987;

        public static final int uopmeet_activity_meeting = 4988;

        public static final int uopmeet_activity_participants = 4989;

        public static final int uopmeet_activity_qr_code = 4990;

        public static final int uopmeet_activity_virtual_background = 4991;

        public static final int uopmeet_audio_view_container = 4992;

        public static final int uopmeet_badnet_viewitem = 4993;

        public static final int uopmeet_chat_view_mini = 4994;

        public static final int uopmeet_dialog_2bottons = 4995;

        public static final int uopmeet_dialog_circle_progress = 4996;

        public static final int uopmeet_dialog_float_permit = 4997;

        public static final int uopmeet_dialog_meet = 4998;

        public static final int uopmeet_dialog_meeting_netstats = 4999;

        /**
         * uopmeet_dialog_networkerror is 5000, while dialog_networkerror is 4848.
         */
        public static final int uopmeet_dialog_networkerror = 5000;

        public static final int uopmeet_dialog_norecordfile = 5001;

        public static final int uopmeet_dialog_quit = 5002;

        public static final int uopmeet_dialog_stop_record = 5003;

        /**
         * uopmeet_dialogs (5004) follows every uopmeet_dialog_ name, as dialogs does in the
         * unprefixed set.
         */
        public static final int uopmeet_dialogs = 5004;

        public static final int uopmeet_floatview_mini = 5005;

        public static final int uopmeet_floatview_share = 5006;

        public static final int uopmeet_guide = 5007;

        public static final int uopmeet_invite_tip_meet = 5008;

        public static final int uopmeet_item_participants = 5009;

        public static final int uopmeet_item_show_screen = 5010;

        public static final int uopmeet_item_unjoin = 5011;

        public static final int uopmeet_meet_topbarview_layout = 5012;

        public static final int uopmeet_pop_meet_info = 5013;

        public static final int uopmeet_popup_change_user = 5014;

        public static final int uopmeet_popup_exit = 5015;

        public static final int uopmeet_popup_invite = 5016;

        public static final int uopmeet_popup_multi_invite = 5017;

        public static final int uopmeet_popup_record = 5018;

        public static final int uopmeet_popup_share = 5019;

        public static final int uopmeet_recording_pop_layout = 5020;

        /**
         * uopmeet_simple_spinner_item (5021) precedes its _light form (5022) as its prefix.
         */
        public static final int uopmeet_simple_spinner_item = 5021;

        public static final int uopmeet_simple_spinner_item_light = 5022;

        public static final int uopmeet_small_video_view_dock = 5023;

        public static final int uopmeet_test_item = 5024;

        public static final int uopmeet_toast_meeting = 5025;

        public static final int uopmeet_user_control_mask = 5026;

        public static final int uopmeet_video_enc_resolution_item = 5027;

        public static final int uopmeet_video_view_container = 5028;

        public static final int uopmeet_view_chat = 5029;

        public static final int uopmeet_view_chat_meeting = 5030;

        public static final int uopmeet_view_rv_meeting = 5031;

        /**
         * The uopmeet_ layouts run 4985 to 5032, 48 names.
         */
        public static final int uopmeet_view_voice_meeting = 5032;

        /**
         * user_control_mask is 5033, while uopmeet_user_control_mask is 5026.
         */
        public static final int user_control_mask = 5033;

        /**
         * utils_toast_view is 5034, a separate entry from toast_meeting and the layout_toast_
         * names.
         */
        public static final int utils_toast_view = 5034;

        public static final int video_enc_resolution_item = 5035;

        /**
         * layout.video_view_container is 5036. id.video_view_container is 4657 and
         * uopmeet_video_view_container is 5028.
         */
        public static final int video_view_container = 5036;

        /**
         * The view_ layouts run 5037 to 5042.
         */
        public static final int view_chat = 5037;

        public static final int view_chat_meeting = 5038;

        public static final int view_head = 5039;

        public static final int view_network_error_page = 5040;

        public static final int view_rv_meeting = 5041;

        public static final int view_voice_meeting = 5042;

        /**
         * The waltz_ layouts run 5043 to 5046.
         */
        public static final int waltz_dialog_photo = 5043;

        public static final int waltz_header = 5044;

        public static final int waltz_loading = 5045;

        public static final int waltz_popup = 5046;

        /**
         * waltzweb_error_page (5047) sorts after every waltz_ name because 'w' is above '_'.
         */
        public static final int waltzweb_error_page = 5047;

        /**
         * layout.zxing_barcode_scanner is 5048, while id.zxing_barcode_scanner is 4699.
         */
        public static final int zxing_barcode_scanner = 5048;

        /**
         * zxing_capture (5049) is the highest layout value. menu begins at 5050, directly after
         * it.
         */
        public static final int zxing_capture = 5049;
    }

    /**
     * Menu values are 5050 to 5055, starting one past the last layout value, 5049, so menu and
     * layout numbers never overlap. uopmeet_menu_call (5054) and menu_call (5052) are separate
     * entries, as are uopmeet_menu_main (5055) and menu_main (5053).
     */
    public static final class menu {
        /**
         * example_menu is a prefix of example_menu2, so it takes the lower value, 5050.
         */
        public static final int example_menu = 5050;

        /**
         * example_menu2 is 5051. The digit is part of the name, not an offset from example_menu.
         */
        public static final int example_menu2 = 5051;

        /**
         * menu_call (5052) precedes menu_main (5053) because 'c' is below 'm'.
         */
        public static final int menu_call = 5052;

        public static final int menu_main = 5053;

        /**
         * The uopmeet_ menus follow the unprefixed ones because 'u' is above 'm'.
         */
        public static final int uopmeet_menu_call = 5054;

        public static final int uopmeet_menu_main = 5055;
    }

    /**
     * The single plurals value, 5056, follows directly after the menu range.
     */
    public static final class plurals {
        /**
         * After this entry the next value in the file is 5555, in string, so 5057 to 5554 map to
         * no field here.
         */
        public static final int mtrl_badge_content_description = 5056;
    }

    /**
     * String values run from 5555 to 5714 with no gaps, rising in name order: 5714 − 5555 + 1 =
     * 160 entries. The range lies above 5056, so it does not collide with layout, menu or plurals
     * values. Entries are ordered by name, not by meaning. The gap between two values therefore
     * says nothing about how the entries relate, and no entry can be reached from another by
     * adding an offset.
     */
    public static final class string {
        /**
         * parse_contact_data_error (5555) is the lowest string value.
         */
        public static final int parse_contact_data_error = 5555;

        public static final int parse_error = 5556;

        /**
         * part_file_add_failed (5557) follows the parse_ names because "pars" and "part" part at
         * 's' and 't'.
         */
        public static final int part_file_add_failed = 5557;

        /**
         * string.password_toggle_content_description is 5558, while id.password_toggle is 4291.
         */
        public static final int password_toggle_content_description = 5558;

        /**
         * The path_password_ strings run 5559 to 5562.
         */
        public static final int path_password_eye = 5559;

        public static final int path_password_eye_mask_strike_through = 5560;

        public static final int path_password_eye_mask_visible = 5561;

        public static final int path_password_strike_through = 5562;

        /**
         * The zodiac names are spread through the alphabetical order. pisces is 5563, sagittarius
         * 5582, scorpio 5584, taurus 5628 and virgo 5666, so they form no block that can be
         * indexed.
         */
        public static final int pisces = 5563;

        /**
         * please_enable_read_write_photo_permission_then_long_press_to_save (5564) precedes
         * please_select (5565) because 'e' is below 's'.
         */
        public static final int please_enable_read_write_photo_permission_then_long_press_to_save = 5564;

        public static final int please_select = 5565;

        /**
         * privacy_phone_des (5566) follows please_select because 'l' is below 'r'.
         */
        public static final int privacy_phone_des = 5566;

        /**
         * process_failed (5567) and process_success (5568) are adjacent by spelling.
         */
        public static final int process_failed = 5567;

        public static final int process_success = 5568;

        public static final int program_exception = 5569;

        /**
         * qr_code_create is 5570, the only q entry in string.
         */
        public static final int qr_code_create = 5570;

        /**
         * range_end (5571) precedes range_start (5572) because 'e' is below 's'.
         */
        public static final int range_end = 5571;

        public static final int range_start = 5572;

        /**
         * received_thanks_for_your_information (5573) sorts before reciever_address_error (5574)
         * because "rece" is below "reci".
         */
        public static final int received_thanks_for_your_information = 5573;

        /**
         * reciever_address_error is 5574. The name must be used with this spelling.
         */
        public static final int reciever_address_error = 5574;

        public static final int record_popup_tip = 5575;

        /**
         * string.refresh is 5576. id.tv_refresh is 4590 and id.iv_normal_refresh is 4117.
         */
        public static final int refresh = 5576;

        public static final int reload = 5577;

        /**
         * remove_meet (5578) precedes remove_top_msg_notice_tip (5579) because 'm' is below 't'.
         * id.remove_meet_tv is 4360.
         */
        public static final int remove_meet = 5578;

        public static final int remove_top_msg_notice_tip = 5579;

        /**
         * request_time_out is 5580.
         */
        public static final int request_time_out = 5580;

        /**
         * rotate_img is 5581. id.rotate_image_tv (4378) is a different entry.
         */
        public static final int rotate_img = 5581;

        /**
         * The weekday names are not consecutive either. saturday is 5583, sunday 5625, thursday
         * 5635, tuesday 5638 and wednesday 5699. Code that maps a day number to a string must list
         * each constant, not add to a base.
         */
        public static final int sagittarius = 5582;

        public static final int saturday = 5583;

        public static final int scorpio = 5584;

        /**
         * search_menu_title is 5585.
         */
        public static final int search_menu_title = 5585;

        /**
         * string.selected is 5586, while id.selected is 4409.
         */
        public static final int selected = 5586;

        /**
         * send_attach_exception (5587) precedes sending_time_is_too_long_to_be_withdrawn (5588)
         * because '_' is below 'i'.
         */
        public static final int send_attach_exception = 5587;

        public static final int sending_time_is_too_long_to_be_withdrawn = 5588;

        /**
         * server_address_not_found (5589) is the prefix of the two longer
         * server_address_not_found_ names at 5590 and 5591.
         */
        public static final int server_address_not_found = 5589;

        /**
         * This entry (5590) and the next one, ending in network_or_url (5591), differ by a single
         * word but are two separate values.
         */
        public static final int server_address_not_found_please_check_net_or_url = 5590;

        public static final int server_address_not_found_please_check_network_or_url = 5591;

        /**
         * server_callback_data_exception is 5592.
         */
        public static final int server_callback_data_exception = 5592;

        public static final int server_data_exception = 5593;

        /**
         * server_error (5594) and server_inner_error (5595) are separate entries.
         */
        public static final int server_error = 5594;

        public static final int server_inner_error = 5595;

        /**
         * server_not_availabel (5596) and server_unavailable (5597) are two separate entries.
         */
        public static final int server_not_availabel = 5596;

        public static final int server_unavailable = 5597;

        /**
         * The session_des_ strings run 5598 to 5608, eleven names.
         */
        public static final int session_des_file = 5598;

        public static final int session_des_file_in_combine = 5599;

        public static final int session_des_geo = 5600;

        public static final int session_des_person_card = 5601;

        public static final int session_des_person_card_in_combine = 5602;

        public static final int session_des_picture = 5603;

        public static final int session_des_picture_in_combine = 5604;

        public static final int session_des_rich_text = 5605;

        public static final int session_des_video = 5606;

        public static final int session_des_video_in_combine = 5607;

        public static final int session_des_voice = 5608;

        /**
         * string.set is 5609, the prefix of set_font_size (5610) and set_host (5611).
         */
        public static final int set = 5609;

        /**
         * string.set_font_size is 5610, while layout.activity_set_font_size is 4807.
         */
        public static final int set_font_size = 5610;

        /**
         * string.set_host is 5611, while id.set_host_tv is 4412.
         */
        public static final int set_host = 5611;

        /**
         * share_and_resend is 5612.
         */
        public static final int share_and_resend = 5612;

        /**
         * something_went_wrong is 5613.
         */
        public static final int something_went_wrong = 5613;

        /**
         * The digits in standard_font_size_1, _3 and _5 are part of the names, not values.
         * standard_font_size_3 is 5616, and standard_font_size without a suffix is 5614.
         */
        public static final int standard_font_size = 5614;

        public static final int standard_font_size_1 = 5615;

        public static final int standard_font_size_3 = 5616;

        public static final int standard_font_size_5 = 5617;

        /**
         * state_exception is 5618.
         */
        public static final int state_exception = 5618;

        /**
         * status_bar_notification_info_overflow is 5619.
         * integer.status_bar_notification_info_maxnum is 4758, a different kind of entry.
         */
        public static final int status_bar_notification_info_overflow = 5619;

        /**
         * The string_notice_shortcut_ strings run 5620 to 5623.
         */
        public static final int string_notice_shortcut_cancel = 5620;

        public static final int string_notice_shortcut_confirm = 5621;

        public static final int string_notice_shortcut_desc = 5622;

        public static final int string_notice_shortcut_title = 5623;

        /**
         * string_shortcut_create_failure (5624) follows the string_notice_ names because 'n' is
         * below 's'.
         */
        public static final int string_shortcut_create_failure = 5624;

        public static final int sunday = 5625;

        /**
         * system_manager is 5626.
         */
        public static final int system_manager = 5626;

        /**
         * string.tab is 5627.
         */
        public static final int tab = 5627;

        public static final int taurus = 5628;

        /**
         * template_percent is 5629.
         */
        public static final int template_percent = 5629;

        /**
         * test_qrcoe is 5630. The name must be used with this spelling.
         */
        public static final int test_qrcoe = 5630;

        public static final int test_set_font_size = 5631;

        /**
         * test_switch (5632) and testing_switch (5634) are different entries, with
         * test_thread_monitor between them.
         */
        public static final int test_switch = 5632;

        public static final int test_thread_monitor = 5633;

        public static final int testing_switch = 5634;

        public static final int thursday = 5635;

        /**
         * tips_of_new_app is 5636.
         */
        public static final int tips_of_new_app = 5636;

        /**
         * top_msg_notice_tip is 5637, while remove_top_msg_notice_tip is 5579.
         */
        public static final int top_msg_notice_tip = 5637;

        public static final int tuesday = 5638;

        /**
         * type_convert_error is 5639.
         */
        public static final int type_convert_error = 5639;

        /**
         * unauth_request (5640) and unauthorized_request (5641) are two separate entries.
         */
        public static final int unauth_request = 5640;

        public static final int unauthorized_request = 5641;

        /**
         * unknown (5642) precedes unknown_error (5643) as its prefix.
         */
        public static final int unknown = 5642;

        public static final int unknown_error = 5643;

        /**
         * unsupport_jump_type is 5644.
         */
        public static final int unsupport_jump_type = 5644;

        /**
         * The update_ strings run cancel 5645, immediately 5646, retry 5647.
         */
        public static final int update_cancel = 5645;

        public static final int update_immediately = 5646;

        public static final int update_retry = 5647;

        /**
         * updating (5648) follows the update_ names because '_' is below 'i'.
         */
        public static final int updating = 5648;

        /**
         * upload_failed is 5649.
         */
        public static final int upload_failed = 5649;

        /**
         * version_may_offline (5650) precedes the versionchecklib_ names because '_' (0x5F) is
         * below 'c' (0x63).
         */
        public static final int version_may_offline = 5650;

        /**
         * The versionchecklib_ entries form one contiguous run, 5651 to 5663, only because they
         * share a prefix and sort together. Adding an entry with the same prefix would not fit
         * without moving later values.
         */
        public static final int versionchecklib_cancel = 5651;

        public static final int versionchecklib_check_new_version = 5652;

        public static final int versionchecklib_confirm = 5653;

        public static final int versionchecklib_download_apkname = 5654;

        /**
         * versionchecklib_download_fail (5655) and waltzweb_download_fail (5679) are distinct;
         * choose by prefix.
         */
        public static final int versionchecklib_download_fail = 5655;

        public static final int versionchecklib_download_fail_retry = 5656;

        /**
         * versionchecklib_download_finish (5657) and download_progress (5658) follow
         * download_fail_retry in spelling order.
         */
        public static final int versionchecklib_download_finish = 5657;

        public static final int versionchecklib_download_progress = 5658;

        /**
         * versionchecklib_downloading (5659) follows the download_ names because '_' is below 'i'.
         */
        public static final int versionchecklib_downloading = 5659;

        public static final int versionchecklib_progress = 5660;

        public static final int versionchecklib_retry = 5661;

        /**
         * versionchecklib_version_service_runing is 5662. The name must be used with this
         * spelling.
         */
        public static final int versionchecklib_version_service_runing = 5662;

        public static final int versionchecklib_write_permission_deny = 5663;

        /**
         * video_chat_des is 5664.
         */
        public static final int video_chat_des = 5664;

        /**
         * view_original_photo is 5665.
         */
        public static final int view_original_photo = 5665;

        public static final int virgo = 5666;

        /**
         * virtual_mail_box (5667) follows virgo (5666) because "virg" is below "virt".
         */
        public static final int virtual_mail_box = 5667;

        /**
         * voice_file_is_empty is 5668.
         */
        public static final int voice_file_is_empty = 5668;

        /**
         * The waltzweb_ entries run from 5669 to 5697, again contiguous only through name order.
         * waltzweb_cancel (5673) is distinct from versionchecklib_cancel (5651) and update_cancel
         * (5645).
         */
        public static final int waltzweb_app_not_found = 5669;

        public static final int waltzweb_calendar_permission_error = 5670;

        public static final int waltzweb_camera = 5671;

        public static final int waltzweb_camera_permission_error = 5672;

        public static final int waltzweb_cancel = 5673;

        public static final int waltzweb_click_open = 5674;

        public static final int waltzweb_coming_soon_download = 5675;

        public static final int waltzweb_current_downloading_progress = 5676;

        public static final int waltzweb_default_page_error = 5677;

        /**
         * waltzweb_download (5678) precedes waltzweb_download_fail (5679) and
         * waltzweb_download_task_has_been_exist (5680) as their prefix.
         */
        public static final int waltzweb_download = 5678;

        public static final int waltzweb_download_fail = 5679;

        public static final int waltzweb_download_task_has_been_exist = 5680;

        public static final int waltzweb_file_chooser = 5681;

        public static final int waltzweb_file_download = 5682;

        public static final int waltzweb_file_moved = 5683;

        public static final int waltzweb_file_not_support = 5684;

        public static final int waltzweb_gps_permission_error = 5685;

        /**
         * waltzweb_honeycomblow is 5686.
         */
        public static final int waltzweb_honeycomblow = 5686;

        public static final int waltzweb_leave = 5687;

        public static final int waltzweb_leave_app_and_go_other_page = 5688;

        public static final int waltzweb_loading = 5689;

        public static final int waltzweb_loading_pls_wait = 5690;

        public static final int waltzweb_max_file_length_limit = 5691;

        /**
         * waltzweb_momery_error is 5692. The name must be used with this spelling.
         */
        public static final int waltzweb_momery_error = 5692;

        public static final int waltzweb_net_error_check = 5693;

        public static final int waltzweb_net_error_try = 5694;

        public static final int waltzweb_store_permission_error = 5695;

        public static final int waltzweb_tips = 5696;

        /**
         * waltzweb_trickter (5697) closes the waltzweb_ strings.
         */
        public static final int waltzweb_trickter = 5697;

        /**
         * we_chat (5698) follows the waltzweb_ strings because "wa" is below "we".
         */
        public static final int we_chat = 5698;

        public static final int wednesday = 5699;

        /**
         * withdraw_failed_for_permission (5700) and withdraw_success (5701) precede the
         * withdrawal_ names because '_' is below 'a'.
         */
        public static final int withdraw_failed_for_permission = 5700;

        public static final int withdraw_success = 5701;

        public static final int withdrawal_message_by_that = 5702;

        public static final int withdrawal_message_by_the_other = 5703;

        public static final int withdrawal_message_by_this = 5704;

        /**
         * withrawal_a_message (5705) follows the withdrawal_ names because "withd" is below
         * "withr".
         */
        public static final int withrawal_a_message = 5705;

        /**
         * woman is 5706.
         */
        public static final int woman = 5706;

        public static final int work_online_text_enter = 5707;

        /**
         * year (5708), yesterday (5709) and you (5710) sort by their second letter: 'e' twice,
         * then 'o', and "yea" below "yes".
         */
        public static final int year = 5708;

        public static final int yesterday = 5709;

        public static final int you = 5710;

        /**
         * The zxing_ strings run 5711 to 5714.
         */
        public static final int zxing_app_name = 5711;

        public static final int zxing_button_ok = 5712;

        public static final int zxing_msg_camera_framework_bug = 5713;

        /**
         * zxing_msg_default_status (5714) is the highest string value. The style band starts at
         * 6288, so 5715 to 6287 map to no field.
         */
        public static final int zxing_msg_default_status = 5714;
    }

  /**
   * The ids run without a gap from 3751 through 4210, which is 460 names at one number each. No
   * value appears twice. Two names sharing one number could not both be case labels in the same
   * switch, because Java rejects duplicate case constants. They would also stop being told apart
   * anywhere the number alone is compared.
   */
  public static final class id {
    /**
     * Numbers go up in the order of the names compared as plain strings. Upper-case names sort
     * first, then names starting with an underscore, then lower-case names. That is why BOTTOM_END
     * takes 3751, the lowest number in this class.
     */
    public static final int BOTTOM_END = 3751;

    /**
     * BOTTOM_START (3752) follows BOTTOM_END (3751) because 'E' is below 'S'.
     */
    public static final int BOTTOM_START = 3752;

    /**
     * NO_DEBUG is 3753.
     */
    public static final int NO_DEBUG = 3753;

    /**
     * SHOW_ALL (3754), SHOW_PATH (3755) and SHOW_PROGRESS (3756) sort 'A' before 'P', then "PA"
     * before "PR".
     */
    public static final int SHOW_ALL = 3754;

    public static final int SHOW_PATH = 3755;

    public static final int SHOW_PROGRESS = 3756;

    /**
     * TOP_END (3757) and TOP_START (3758) close the uppercase names.
     */
    public static final int TOP_END = 3757;

    public static final int TOP_START = 3758;

    /**
     * The double-underscore names come after TOP_START (3758) and before accelerate (3766). In
     * string order an underscore falls between upper-case and lower-case letters, so this block
     * sits between the two groups.
     */
    public static final int __leak_canary_action = 3759;

    /**
     * The __leak_canary_ ids run 3759 to 3765, seven names.
     */
    public static final int __leak_canary_display_leak_failure = 3760;

    public static final int __leak_canary_display_leak_list = 3761;

    public static final int __leak_canary_row_connector = 3762;

    public static final int __leak_canary_row_more = 3763;

    public static final int __leak_canary_row_text = 3764;

    public static final int __leak_canary_row_time = 3765;

    /**
     * This is the first name in lower case, and from here on the numbers follow the alphabet of
     * the lower-case names.
     */
    public static final int accelerate = 3766;

    /**
     * accessibility_action_clickable_span (3767) precedes the accessibility_custom_ ids because
     * 'a' is below 'c'.
     */
    public static final int accessibility_action_clickable_span = 3767;

    /**
     * The suffixes sort as text, not as numbers. The order runs 0, 1, 10, 11 and so on through 19,
     * then 2, 20 to 29, then 3, 30, 31, then 4 to 9. Because of this, the id for action n cannot
     * be found as 3768 plus n.
     */
    public static final int accessibility_custom_action_0 = 3768;

    /**
     * accessibility_custom_action_1 is 3769. The custom action ids run 3768 to 3799, 32 names for
     * suffixes 0 to 31.
     */
    public static final int accessibility_custom_action_1 = 3769;

    public static final int accessibility_custom_action_10 = 3770;

    public static final int accessibility_custom_action_11 = 3771;

    public static final int accessibility_custom_action_12 = 3772;

    public static final int accessibility_custom_action_13 = 3773;

    public static final int accessibility_custom_action_14 = 3774;

    public static final int accessibility_custom_action_15 = 3775;

    public static final int accessibility_custom_action_16 = 3776;

    public static final int accessibility_custom_action_17 = 3777;

    public static final int accessibility_custom_action_18 = 3778;

    public static final int accessibility_custom_action_19 = 3779;

    /**
     * For example, suffix 2 is 3780, not 3770, because it sorts after suffix 19 (3779). In the
     * same way, suffix 10 is 3770.
     */
    public static final int accessibility_custom_action_2 = 3780;

    public static final int accessibility_custom_action_20 = 3781;

    public static final int accessibility_custom_action_21 = 3782;

    public static final int accessibility_custom_action_22 = 3783;

    public static final int accessibility_custom_action_23 = 3784;

    public static final int accessibility_custom_action_24 = 3785;

    public static final int accessibility_custom_action_25 = 3786;

    public static final int accessibility_custom_action_26 = 3787;

    public static final int accessibility_custom_action_27 = 3788;

    public static final int accessibility_custom_action_28 = 3789;

    public static final int accessibility_custom_action_29 = 3790;

    /**
     * Suffix 3 comes after 29 (3790) and 30 and 31 follow it, so 3 is 3791, 30 is 3792 and 31 is
     * 3793.
     */
    public static final int accessibility_custom_action_3 = 3791;

    public static final int accessibility_custom_action_30 = 3792;

    public static final int accessibility_custom_action_31 = 3793;

    /**
     * Only from suffix 4 onward do the single-digit suffixes sit one apart, from 4 at 3794 up to 9
     * at 3799.
     */
    public static final int accessibility_custom_action_4 = 3794;

    public static final int accessibility_custom_action_5 = 3795;

    public static final int accessibility_custom_action_6 = 3796;

    public static final int accessibility_custom_action_7 = 3797;

    public static final int accessibility_custom_action_8 = 3798;

    public static final int accessibility_custom_action_9 = 3799;

    /**
     * action0 (3800) precedes action_bar (3801) because '0' (0x30) is below '_' (0x5F).
     */
    public static final int action0 = 3800;

    /**
     * The action_bar ids run 3801 to 3807. action_bar is the prefix of the other six.
     */
    public static final int action_bar = 3801;

    public static final int action_bar_activity_content = 3802;

    public static final int action_bar_container = 3803;

    public static final int action_bar_root = 3804;

    public static final int action_bar_spinner = 3805;

    public static final int action_bar_subtitle = 3806;

    public static final int action_bar_title = 3807;

    public static final int action_container = 3808;

    public static final int action_context_bar = 3809;

    public static final int action_divider = 3810;

    public static final int action_image = 3811;

    public static final int action_menu_divider = 3812;

    public static final int action_menu_presenter = 3813;

    /**
     * action_mode_bar (3814) precedes action_mode_bar_stub (3815) as its prefix.
     */
    public static final int action_mode_bar = 3814;

    public static final int action_mode_bar_stub = 3815;

    public static final int action_mode_close_button = 3816;

    /**
     * action_options is 3817.
     */
    public static final int action_options = 3817;

    public static final int action_settings = 3818;

    public static final int action_text = 3819;

    /**
     * actionbarLayoutId (3820) follows every action_ id because 'b' (0x62) is above '_' (0x5F).
     */
    public static final int actionbarLayoutId = 3820;

    /**
     * actions (3821) follows actionbarLayoutId because 'b' is below 's'.
     */
    public static final int actions = 3821;

    public static final int activity_chooser_view_content = 3822;

    /**
     * add is 3823.
     */
    public static final int add = 3823;

    /**
     * alertTitle is 3824.
     */
    public static final int alertTitle = 3824;

    public static final int aligned = 3825;

    public static final int all_count = 3826;

    public static final int amv_meeting = 3827;

    /**
     * androidx_compose_ui_view_composition_context is 3828.
     */
    public static final int androidx_compose_ui_view_composition_context = 3828;

    /**
     * animateToEnd (3829) precedes animateToStart (3830) because 'E' is below 'S'.
     */
    public static final int animateToEnd = 3829;

    public static final int animateToStart = 3830;

    public static final int app_icon = 3831;

    public static final int app_name = 3832;

    public static final int arc = 3833;

    /**
     * asConfigured (3834) precedes async (3835) because 'C' is below 'y'.
     */
    public static final int asConfigured = 3834;

    public static final int async = 3835;

    public static final int attachment_container_ll = 3836;

    public static final int attachment_count_tv = 3837;

    public static final int audience_join_url_et = 3838;

    /**
     * auto (3839) is the prefix of autoComplete, autoCompleteToEnd and autoCompleteToStart (3840
     * to 3842). The auto_track_tag_ ids follow at 3843 because 'C' is below '_'.
     */
    public static final int auto = 3839;

    public static final int autoComplete = 3840;

    public static final int autoCompleteToEnd = 3841;

    public static final int autoCompleteToStart = 3842;

    /**
     * The auto_track_tag_view_ ids run 3843 to 3850, eight names.
     */
    public static final int auto_track_tag_view_activity = 3843;

    public static final int auto_track_tag_view_fragment_name = 3844;

    /**
     * auto_track_tag_view_fragment_name2 (3845) follows auto_track_tag_view_fragment_name (3844)
     * as its extension.
     */
    public static final int auto_track_tag_view_fragment_name2 = 3845;

    public static final int auto_track_tag_view_id = 3846;

    public static final int auto_track_tag_view_ignored = 3847;

    public static final int auto_track_tag_view_onclick_timestamp = 3848;

    public static final int auto_track_tag_view_properties = 3849;

    public static final int auto_track_tag_view_value = 3850;

    /**
     * avatar_cover is 3851.
     */
    public static final int avatar_cover = 3851;

    public static final int back_iv = 3852;

    /**
     * background is 3853.
     */
    public static final int background = 3853;

    /**
     * The banner_ ids run 3854 to 3860.
     */
    public static final int banner_body = 3854;

    public static final int banner_content_root = 3855;

    public static final int banner_image = 3856;

    public static final int banner_image_only = 3857;

    public static final int banner_root = 3858;

    public static final int banner_text_container = 3859;

    public static final int banner_title = 3860;

    /**
     * barrier is 3861.
     */
    public static final int barrier = 3861;

    /**
     * baseline is 3862.
     */
    public static final int baseline = 3862;

    public static final int bg_blur_iv = 3863;

    public static final int big_texture_view_layout = 3864;

    /**
     * blocking is 3865.
     */
    public static final int blocking = 3865;

    /**
     * Java names are case-sensitive, so bottom is its own field with its own number. It is 3866,
     * which has nothing to do with BOTTOM_END (3751) or BOTTOM_START (3752).
     */
    public static final int bottom = 3866;

    public static final int bottom_action_container = 3867;

    public static final int bounce = 3868;

    /**
     * The btn_ ids run 3869 to 3873.
     */
    public static final int btn_action = 3869;

    public static final int btn_camera = 3870;

    public static final int btn_microphone = 3871;

    public static final int btn_share = 3872;

    public static final int btn_switch_full_screen = 3873;

    /**
     * button (3874) precedes buttonPanel (3875) as its prefix.
     */
    public static final int button = 3874;

    public static final int buttonPanel = 3875;

    public static final int camera_preview = 3876;

    public static final int cancel_action = 3877;

    public static final int cancel_button = 3878;

    public static final int canel_down_unforce_btn = 3879;

    public static final int card_view = 3880;

    public static final int cb_mynet = 3881;

    public static final int cb_othernet = 3882;

    public static final int cb_switch = 3883;

    public static final int center = 3884;

    public static final int centerCrop = 3885;

    public static final int chain = 3886;

    public static final int change_mic_tv = 3887;

    public static final int change_video_tv = 3888;

    public static final int chat_layout = 3889;

    public static final int chat_meeting = 3890;

    public static final int checkbox = 3891;

    public static final int checked = 3892;

    public static final int chip = 3893;

    /**
     * The single-digit suffixes here are in a row, so chip1, chip2 and chip3 are 3894, 3895 and
     * 3896. Counting from chip1 works only while no suffix reaches two digits.
     */
    public static final int chip1 = 3894;

    public static final int chip2 = 3895;

    public static final int chip3 = 3896;

    public static final int chip_group = 3897;

    public static final int chronometer = 3898;

    public static final int circle_center = 3899;

    public static final int cl_audiomode = 3900;

    public static final int cl_bottom = 3901;

    public static final int cl_call = 3902;

    public static final int cl_root = 3903;

    public static final int clear_text = 3904;

    public static final int clockwise = 3905;

    public static final int clw_circular_loading = 3906;

    public static final int coil_request_manager = 3907;

    public static final int column_line = 3908;

    public static final int compose_view_saveable_id_tag = 3909;

    public static final int compress = 3910;

    public static final int confirm_button = 3911;

    public static final int consume_window_insets_tag = 3912;

    public static final int container = 3913;

    public static final int content = 3914;

    public static final int contentPanel = 3915;

    public static final int content_root = 3916;

    public static final int contiguous = 3917;

    public static final int coordinator = 3918;

    public static final int copy_iv = 3919;

    public static final int cos = 3920;

    public static final int counterclockwise = 3921;

    public static final int custom = 3922;

    public static final int customPanel = 3923;

    public static final int cut = 3924;

    public static final int date_picker_actions = 3925;

    public static final int decelerate = 3926;

    public static final int decelerateAndComplete = 3927;

    public static final int decor_content_parent = 3928;

    public static final int default_activity_button = 3929;

    public static final int default_avatar = 3930;

    public static final int deltaRelative = 3931;

    public static final int des_web_view = 3932;

    public static final int design_bottom_sheet = 3933;

    public static final int design_menu_item_action_area = 3934;

    public static final int design_menu_item_action_area_stub = 3935;

    public static final int design_menu_item_text = 3936;

    public static final int design_navigation_view = 3937;

    public static final int dialog_2button_cancel = 3938;

    public static final int dialog_2button_confirm = 3939;

    public static final int dialog_2button_text = 3940;

    public static final int dialog_2button_text1 = 3941;

    public static final int dialog_2button_text2 = 3942;

    public static final int dialog_button = 3943;

    public static final int dialog_change_name_cancel = 3944;

    public static final int dialog_change_name_confirm = 3945;

    public static final int dialog_change_name_et = 3946;

    public static final int dialog_got_it = 3947;

    public static final int dialog_hor_view = 3948;

    public static final int dialog_left = 3949;

    public static final int dialog_listView = 3950;

    public static final int dialog_message = 3951;

    public static final int dialog_notice_button = 3952;

    public static final int dialog_notice_text = 3953;

    public static final int dialog_right = 3954;

    public static final int dialog_title = 3955;

    public static final int dialog_title_text = 3956;

    public static final int dialog_update_des_scroll = 3957;

    public static final int dialog_update_description = 3958;

    public static final int dialog_update_img = 3959;

    public static final int dialog_update_version = 3960;

    public static final int dialog_ver_view = 3961;

    public static final int disjoint = 3962;

    public static final int div_portrait_1 = 3963;

    public static final int div_portrait_2 = 3964;

    public static final int divider = 3965;

    public static final int divider2 = 3966;

    public static final int dokit1_contentview_id = 3967;

    public static final int download_progress = 3968;

    public static final int download_success_size = 3969;

    public static final int download_tip_tv = 3970;

    public static final int download_ver_tv = 3971;

    public static final int dragDown = 3972;

    public static final int dragEnd = 3973;

    public static final int dragLeft = 3974;

    public static final int dragRight = 3975;

    public static final int dragStart = 3976;

    public static final int dragUp = 3977;

    public static final int dropdown_menu = 3978;

    public static final int easeIn = 3979;

    public static final int easeInOut = 3980;

    public static final int easeOut = 3981;

    public static final int ed_action = 3982;

    public static final int ed_app_id = 3983;

    public static final int ed_app_name = 3984;

    public static final int ed_ico = 3985;

    public static final int ed_option = 3986;

    public static final int ed_param = 3987;

    public static final int ed_service_id = 3988;

    public static final int edit_query = 3989;

    public static final int elastic = 3990;

    public static final int end = 3991;

    public static final int endToStart = 3992;

    public static final int end_padder = 3993;

    public static final int enter_mute_sw = 3994;

    public static final int error_back = 3995;

    public static final int error_back_layout = 3996;

    public static final int error_header_content = 3997;

    public static final int error_header_root = 3998;

    public static final int error_iv = 3999;

    public static final int error_waltz_close = 4000;

    public static final int error_waltz_close_layout = 4001;

    public static final int error_waltz_header_line = 4002;

    public static final int error_waltz_header_option_layout = 4003;

    public static final int error_waltz_share = 4004;

    public static final int error_waltz_share_layout = 4005;

    public static final int exit_tip_tv = 4006;

    public static final int expand_activities_button = 4007;

    public static final int expanded_menu = 4008;

    public static final int expire_date = 4009;

    public static final int fade = 4010;

    public static final int file_download = 4011;

    public static final int file_name = 4012;

    public static final int file_pause = 4013;

    public static final int file_progress = 4014;

    public static final int file_size = 4015;

    public static final int file_type = 4016;

    public static final int fill = 4017;

    public static final int filled = 4018;

    public static final int filter_chip = 4019;

    public static final int fitCenter = 4020;

    public static final int fitXY = 4021;

    public static final int fixed = 4022;

    public static final int fl_big_user = 4023;

    public static final int fl_big_video = 4024;

    public static final int fl_calling = 4025;

    public static final int fl_chat_video = 4026;

    public static final int fl_content = 4027;

    public static final int fl_local = 4028;

    public static final int fl_participants = 4029;

    public static final int fl_recording = 4030;

    public static final int fl_screen_user = 4031;

    public static final int fl_small_user = 4032;

    public static final int fl_small_video = 4033;

    public static final int fl_videomode = 4034;

    public static final int flag_tv = 4035;

    public static final int flip = 4036;

    public static final int floating = 4037;

    public static final int font_setting = 4038;

    public static final int force_tip_tv = 4039;

    public static final int forever = 4040;

    public static final int fragment_container_view_tag = 4041;

    public static final int from_container_ll = 4042;

    public static final int from_tv = 4043;

    public static final int full_screen_container = 4044;

    public static final int generate = 4045;

    public static final int generate_ll = 4046;

    public static final int gf_full_screen_layout = 4047;

    public static final int ghost_view = 4048;

    public static final int ghost_view_holder = 4049;

    public static final int glide_custom_view_target_tag = 4050;

    public static final int gone = 4051;

    public static final int group_divider = 4052;

    public static final int guideline = 4053;

    public static final int header_title = 4054;

    public static final int hide_in_inspector_tag = 4055;

    public static final int home = 4056;

    public static final int honorRequest = 4057;

    public static final int horizontal_line = 4058;

    public static final int host_icon_iv = 4059;

    public static final int icon = 4060;

    public static final int icon_group = 4061;

    public static final int ignore = 4062;

    public static final int ignoreRequest = 4063;

    public static final int image = 4064;

    public static final int image_content = 4065;

    public static final int imgRichpushBtnBack = 4066;

    public static final int imgView = 4067;

    public static final int img_back = 4068;

    public static final int img_loading = 4069;

    public static final int img_sensetime = 4070;

    public static final int increase_1sp_font_size_cb = 4071;

    public static final int increase_1sp_tag_text_tv = 4072;

    public static final int increase_3sp_font_size_cb = 4073;

    public static final int increase_3sp_tag_text_tv = 4074;

    public static final int increase_5sp_font_size_cb = 4075;

    public static final int indicator = 4076;

    public static final int info = 4077;

    public static final int inspection_slot_table_set = 4078;

    public static final int invisible = 4079;

    public static final int invite_all_card_view = 4080;

    public static final int invite_call_tv = 4081;

    public static final int invite_ll = 4082;

    public static final int invite_lv = 4083;

    public static final int invite_popup_avatar = 4084;

    public static final int invite_popup_name = 4085;

    public static final int invite_user_info_ll = 4086;

    public static final int inward = 4087;

    public static final int italic = 4088;

    /**
     * item1 through item4 are 4089 to 4092, one apart. A name like item10 would sort between item1
     * and item2 and push the numbers apart.
     */
    public static final int item1 = 4089;

    public static final int item2 = 4090;

    public static final int item3 = 4091;

    public static final int item4 = 4092;

    public static final int item_touch_helper_previous_elevation = 4093;

    public static final int iv_accept_call = 4094;

    public static final int iv_achor = 4095;

    public static final int iv_app_icon = 4096;

    public static final int iv_arrow = 4097;

    public static final int iv_audio = 4098;

    public static final int iv_audio_accept = 4099;

    public static final int iv_avatar = 4100;

    public static final int iv_back = 4101;

    public static final int iv_bg = 4102;

    public static final int iv_big_avatar = 4103;

    public static final int iv_cameraswitch = 4104;

    public static final int iv_close = 4105;

    public static final int iv_content = 4106;

    public static final int iv_copy_invite = 4107;

    public static final int iv_dialog_screenshot_pic = 4108;

    public static final int iv_h_tip = 4109;

    public static final int iv_hang_up = 4110;

    public static final int iv_invite_other = 4111;

    public static final int iv_invite_qrcode = 4112;

    public static final int iv_mini = 4113;

    public static final int iv_mini_float = 4114;

    public static final int iv_mosaic = 4115;

    public static final int iv_normal_line = 4116;

    public static final int iv_normal_refresh = 4117;

    public static final int iv_participants = 4118;

    public static final int iv_phone = 4119;

    public static final int iv_portrait = 4120;

    public static final int iv_record_share = 4121;

    public static final int iv_record_tip = 4122;

    public static final int iv_record_tip_close = 4123;

    public static final int iv_screen_share = 4124;

    public static final int iv_send_chat = 4125;

    public static final int iv_share = 4126;

    public static final int iv_small_avatar = 4127;

    public static final int iv_startrecord_share = 4128;

    public static final int iv_switch_default = 4129;

    public static final int iv_un_join = 4130;

    public static final int iv_v_tip = 4131;

    public static final int iv_video = 4132;

    public static final int iv_videoavatar = 4133;

    public static final int iv_withdraw = 4134;

    public static final int jad_action = 4135;

    public static final int jad_desc = 4136;

    public static final int jad_download_size = 4137;

    public static final int jad_download_status = 4138;

    public static final int jad_download_success = 4139;

    public static final int jad_download_success_status = 4140;

    public static final int jad_download_text = 4141;

    public static final int jad_icon = 4142;

    public static final int jad_root_view = 4143;

    public static final int jumpToEnd = 4144;

    public static final int jumpToStart = 4145;

    public static final int labeled = 4146;

    public static final int largeLabel = 4147;

    public static final int last_page_bt = 4148;

    public static final int layout = 4149;

    public static final int layout_silent_liveness = 4150;

    public static final int layout_title = 4151;

    public static final int layout_version_2 = 4152;

    public static final int left = 4153;

    public static final int leftToRight = 4154;

    public static final int left_guide = 4155;

    /**
     * Only line, line1 and line3 exist here. The numbers 4156, 4157 and 4158 are still
     * consecutive, so a suffix does not predict its id.
     */
    public static final int line = 4156;

    public static final int line1 = 4157;

    public static final int line3 = 4158;

    public static final int linear = 4159;

    public static final int listMode = 4160;

    public static final int list_indicator = 4161;

    public static final int list_item = 4162;

    public static final int llBack = 4163;

    public static final int ll_action = 4164;

    public static final int ll_action_bar = 4165;

    public static final int ll_add_user = 4166;

    public static final int ll_area = 4167;

    public static final int ll_bottom_container = 4168;

    public static final int ll_click = 4169;

    public static final int ll_copy_invite = 4170;

    public static final int ll_invite = 4171;

    public static final int ll_invite_other = 4172;

    public static final int ll_invite_qrcode = 4173;

    public static final int ll_mute_all_audio = 4174;

    public static final int ll_mynet = 4175;

    public static final int ll_othernet = 4176;

    public static final int ll_root = 4177;

    public static final int ll_send_chat = 4178;

    public static final int ll_title = 4179;

    public static final int load_error_layout = 4180;

    public static final int loading = 4181;

    public static final int mainframe_error_container_id = 4182;

    public static final int mainframe_error_viewsub_id = 4183;

    public static final int markwon_drawables_scheduler = 4184;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 4185;

    public static final int masked = 4186;

    public static final int material_clock_display = 4187;

    public static final int material_clock_face = 4188;

    public static final int material_clock_hand = 4189;

    public static final int material_clock_period_am_button = 4190;

    public static final int material_clock_period_pm_button = 4191;

    public static final int material_clock_period_toggle = 4192;

    public static final int material_hour_text_input = 4193;

    public static final int material_hour_tv = 4194;

    public static final int material_label = 4195;

    public static final int material_minute_text_input = 4196;

    public static final int material_minute_tv = 4197;

    public static final int material_textinput_timepicker = 4198;

    public static final int material_timepicker_cancel_button = 4199;

    public static final int material_timepicker_container = 4200;

    public static final int material_timepicker_edit_text = 4201;

    public static final int material_timepicker_mode_button = 4202;

    public static final int material_timepicker_ok_button = 4203;

    public static final int material_timepicker_view = 4204;

    public static final int material_value_index = 4205;

    public static final int media_actions = 4206;

    public static final int meet_container = 4207;

    public static final int meet_layout = 4208;

    public static final int meet_qr_card = 4209;

    /**
     * This is the highest id, at 4210. The next value in this file is 4711, in the integer class,
     * and nothing in between is used by either class.
     */
    public static final int meet_qr_code_iv = 4210;

    /**
     * Five hundred constants taking consecutive values from 4211 to 4710 (4710 - 4211 + 1 = 500).
     * No value repeats. A switch over any of them never hits the compile error for duplicate case
     * labels.
     */
        /**
         * First value of the id range. Code that checks a value against this class by bounds
         * depends on 4211 being the lowest value and 4710 the highest.
         */
        public static final int meet_qr_host = 4211;
        public static final int meet_qr_save = 4212;
        public static final int meet_qr_tab_host = 4213;
        public static final int meet_qr_tab_theme = 4214;
        public static final int meet_qr_tab_time = 4215;
        public static final int meet_qr_theme = 4216;
        public static final int meet_qr_time = 4217;
        public static final int meet_qr_tip = 4218;
        public static final int meet_qr_top_tip = 4219;
        public static final int meet_saying_tv = 4220;
        public static final int meet_set_title = 4221;
        public static final int meet_tip_tv = 4222;
        public static final int meet_vp = 4223;
        public static final int message = 4224;
        public static final int middle = 4225;
        public static final int mini = 4226;
        public static final int month_grid = 4227;
        public static final int month_navigation_bar = 4228;
        public static final int month_navigation_fragment_toggle = 4229;
        public static final int month_navigation_next = 4230;
        public static final int month_navigation_previous = 4231;
        public static final int month_title = 4232;
        public static final int motion_base = 4233;
        public static final int mtrl_anchor_parent = 4234;
        public static final int mtrl_calendar_day_selector_frame = 4235;
        public static final int mtrl_calendar_days_of_week = 4236;
        public static final int mtrl_calendar_frame = 4237;
        public static final int mtrl_calendar_main_pane = 4238;
        public static final int mtrl_calendar_months = 4239;
        public static final int mtrl_calendar_selection_frame = 4240;
        public static final int mtrl_calendar_text_input_frame = 4241;
        public static final int mtrl_calendar_year_selector_frame = 4242;
        public static final int mtrl_card_checked_layer_id = 4243;
        public static final int mtrl_child_content_container = 4244;
        public static final int mtrl_internal_children_alpha_tag = 4245;
        public static final int mtrl_motion_snapshot_view = 4246;
        public static final int mtrl_picker_fullscreen = 4247;
        public static final int mtrl_picker_header = 4248;
        public static final int mtrl_picker_header_selection_text = 4249;
        public static final int mtrl_picker_header_title_and_selection = 4250;
        public static final int mtrl_picker_header_toggle = 4251;
        public static final int mtrl_picker_text_input_date = 4252;
        public static final int mtrl_picker_text_input_range_end = 4253;
        public static final int mtrl_picker_text_input_range_start = 4254;
        public static final int mtrl_picker_title_text = 4255;
        public static final int mtrl_view_tag_bottom_padding = 4256;
        public static final int multiply = 4257;
        public static final int nav_controller_view_tag = 4258;
        public static final int navigation_bar_item_active_indicator_view = 4259;
        public static final int navigation_bar_item_icon_container = 4260;
        public static final int navigation_bar_item_icon_view = 4261;
        public static final int navigation_bar_item_labels_group = 4262;
        public static final int navigation_bar_item_large_label_view = 4263;
        public static final int navigation_bar_item_small_label_view = 4264;
        public static final int navigation_header_container = 4265;
        public static final int negtive = 4266;
        public static final int next_page_bt = 4267;
        public static final int none = 4268;
        public static final int normal = 4269;
        public static final int notice_content = 4270;
        public static final int notice_contentview_id = 4271;
        public static final int notice_icon = 4272;
        public static final int notice_tip = 4273;
        public static final int notification_background = 4274;
        public static final int notification_main_column = 4275;
        public static final int notification_main_column_container = 4276;
        public static final int off = 4277;
        public static final int on = 4278;
        public static final int outline = 4279;
        public static final int outward = 4280;
        public static final int ovc_page_title = 4281;
        public static final int overlay_silent = 4282;
        public static final int packed = 4283;
        public static final int parallax = 4284;
        /**
         * Example of the character-code order. The names run parent, parentPanel, parentRelative,
         * parent_matrix, because 'P' (0x50) and 'R' (0x52) both come before '_' (0x5F). The values
         * climb by one through that order: 4285, 4286, 4287, 4288.
         */
        public static final int parent = 4285;
        public static final int parentPanel = 4286;
        public static final int parentRelative = 4287;
        public static final int parent_matrix = 4288;
        public static final int part_saying_tv = 4289;
        public static final int password_et = 4290;
        public static final int password_toggle = 4291;
        public static final int path = 4292;
        public static final int pathRelative = 4293;
        public static final int pb = 4294;
        public static final int pb_progress = 4295;
        public static final int percent = 4296;
        public static final int pin = 4297;
        /**
         * In this group, popLayoutId (4298) comes before pop_cancel_tv (4299), and both come
         * before popupBgView (4307). 'L' sorts before '_', which sorts before 'u'. This holds even
         * though all three names start with "pop".
         */
        public static final int popLayoutId = 4298;
        public static final int pop_cancel_tv = 4299;
        public static final int pop_exit_tv = 4300;
        public static final int pop_finish_tv = 4301;
        public static final int pop_record_audio = 4302;
        public static final int pop_record_cancel = 4303;
        public static final int pop_record_video = 4304;
        public static final int pop_share_tv = 4305;
        public static final int pop_virtual_bg_tv = 4306;
        public static final int popupBgView = 4307;
        public static final int popup_avatar = 4308;
        public static final int popup_invite_tv = 4309;
        public static final int popup_name = 4310;
        public static final int popup_separation = 4311;
        public static final int position = 4312;
        public static final int positive = 4313;
        public static final int postLayout = 4314;
        public static final int preview_root = 4315;
        public static final int progressBar = 4316;
        public static final int progressImg = 4317;
        public static final int progressText = 4318;
        public static final int progress_circular = 4319;
        public static final int progress_horizontal = 4320;
        public static final int pushPrograssBar = 4321;
        public static final int push_notification_banner_icon = 4322;
        public static final int push_notification_banner_img = 4323;
        public static final int push_notification_banner_layout = 4324;
        public static final int push_notification_big_icon = 4325;
        public static final int push_notification_content = 4326;
        public static final int push_notification_content_one_line = 4327;
        public static final int push_notification_date = 4328;
        public static final int push_notification_dot = 4329;
        public static final int push_notification_fb_content = 4330;
        public static final int push_notification_fb_content_no_like1 = 4331;
        public static final int push_notification_fb_content_no_like2 = 4332;
        public static final int push_notification_fb_content_no_like3 = 4333;
        public static final int push_notification_fb_content_no_like4 = 4334;
        public static final int push_notification_for_bottom_margin = 4335;
        public static final int push_notification_header_expand = 4336;
        public static final int push_notification_header_neg_fb = 4337;
        public static final int push_notification_layout_lefttop = 4338;
        public static final int push_notification_layout_time = 4339;
        public static final int push_notification_main_layout = 4340;
        public static final int push_notification_null = 4341;
        public static final int push_notification_small_icon = 4342;
        public static final int push_notification_style_1 = 4343;
        public static final int push_notification_style_1_banner_icon = 4344;
        public static final int push_notification_style_1_big_icon = 4345;
        public static final int push_notification_style_1_content = 4346;
        public static final int push_notification_style_1_date = 4347;
        public static final int push_notification_style_1_main_layout = 4348;
        public static final int push_notification_style_1_title = 4349;
        public static final int push_notification_style_default = 4350;
        public static final int push_notification_sub_title = 4351;
        public static final int push_notification_title = 4352;
        public static final int push_root_view = 4353;
        public static final int pw_progress = 4354;
        public static final int qr_code_close = 4355;
        public static final int radio = 4356;
        public static final int rectangles = 4357;
        public static final int recycler_view = 4358;
        public static final int reload_tv = 4359;
        public static final int remove_meet_tv = 4360;
        public static final int retry_tv = 4361;
        public static final int reverseSawtooth = 4362;
        public static final int right = 4363;
        public static final int rightToLeft = 4364;
        public static final int right_icon = 4365;
        public static final int right_side = 4366;
        /**
         * Names that begin with an uppercase letter after a lowercase prefix sort ahead of the
         * underscore forms. That is why rlRichpushTitleBar (4367) precedes rl_chat_meet (4368).
         */
        public static final int rlRichpushTitleBar = 4367;
        public static final int rl_chat_meet = 4368;
        public static final int rl_content = 4369;
        public static final int rl_head = 4370;
        public static final int rl_mydetails = 4371;
        public static final int rl_othernetdetails = 4372;
        public static final int rl_record_share = 4373;
        public static final int rl_screen_share = 4374;
        public static final int room_id_tv = 4375;
        public static final int root_view = 4376;
        public static final int rotate = 4377;
        public static final int rotate_image_tv = 4378;
        public static final int rounded = 4379;
        public static final int row_index_key = 4380;
        public static final int rv_action_bar = 4381;
        public static final int rv_grid_video = 4382;
        public static final int rv_list = 4383;
        public static final int rv_participants = 4384;
        public static final int rv_share_item_list = 4385;
        public static final int rv_switch = 4386;
        public static final int save_image_matrix = 4387;
        public static final int save_non_transition_alpha = 4388;
        public static final int save_overlay_view = 4389;
        public static final int save_scale_type = 4390;
        public static final int sawtooth = 4391;
        public static final int scale = 4392;
        public static final int screen = 4393;
        public static final int scrollIndicatorDown = 4394;
        public static final int scrollIndicatorUp = 4395;
        public static final int scrollView = 4396;
        public static final int scrollable = 4397;
        public static final int search_badge = 4398;
        public static final int search_bar = 4399;
        public static final int search_button = 4400;
        public static final int search_close_btn = 4401;
        public static final int search_edit_frame = 4402;
        public static final int search_go_btn = 4403;
        public static final int search_mag_icon = 4404;
        public static final int search_plate = 4405;
        public static final int search_src_text = 4406;
        public static final int search_voice_btn = 4407;
        public static final int select_dialog_listview = 4408;
        public static final int selected = 4409;
        public static final int selection_type = 4410;
        public static final int send_meet_card_tv = 4411;
        public static final int set_host_tv = 4412;
        public static final int share_cancel = 4413;
        public static final int share_item = 4414;
        public static final int shortcut = 4415;
        public static final int sin = 4416;
        public static final int slide = 4417;
        public static final int smallLabel = 4418;
        public static final int small_texture_view_layout = 4419;
        public static final int small_video_view_container = 4420;
        public static final int small_video_view_dock = 4421;
        public static final int snackbar_action = 4422;
        public static final int snackbar_text = 4423;
        public static final int spacer = 4424;
        public static final int special_effects_controller_view_tag = 4425;
        public static final int spline = 4426;
        public static final int split_action_bar = 4427;
        public static final int spread = 4428;
        public static final int spread_inside = 4429;
        public static final int square = 4430;
        public static final int src_atop = 4431;
        public static final int src_in = 4432;
        public static final int src_over = 4433;
        public static final int standard = 4434;
        public static final int standard_font_size_cb = 4435;
        public static final int standard_tag_text_tv = 4436;
        public static final int start = 4437;
        public static final int startHorizontal = 4438;
        public static final int startToEnd = 4439;
        public static final int startVertical = 4440;
        public static final int staticLayout = 4441;
        public static final int staticPostLayout = 4442;
        public static final int status_bar_latest_event_content = 4443;
        public static final int statusbarutil_fake_status_bar_view = 4444;
        public static final int statusbarutil_translucent_view = 4445;
        public static final int stop = 4446;
        public static final int stop_record_cancel = 4447;
        public static final int stop_record_confirm = 4448;
        public static final int stretch = 4449;
        public static final int subject_container_ll = 4450;
        public static final int subject_tv = 4451;
        public static final int submenuarrow = 4452;
        public static final int submit_area = 4453;
        public static final int surface_view = 4454;
        public static final int switch_speaker_id = 4455;
        public static final int tabMode = 4456;
        public static final int tag_accessibility_actions = 4457;
        public static final int tag_accessibility_clickable_spans = 4458;
        public static final int tag_accessibility_heading = 4459;
        public static final int tag_accessibility_pane_title = 4460;
        public static final int tag_on_apply_window_listener = 4461;
        public static final int tag_on_receive_content_listener = 4462;
        public static final int tag_on_receive_content_mime_types = 4463;
        public static final int tag_screen_reader_focusable = 4464;
        public static final int tag_state_description = 4465;
        public static final int tag_text_tv = 4466;
        public static final int tag_transition_group = 4467;
        public static final int tag_unhandled_key_event_manager = 4468;
        public static final int tag_unhandled_key_listeners = 4469;
        public static final int tag_window_insets_animation_callback = 4470;
        public static final int tb_main = 4471;
        public static final int test_checkbox_android_button_tint = 4472;
        public static final int test_checkbox_app_button_tint = 4473;
        public static final int test_cpi = 4474;
        public static final int test_radiobutton_android_button_tint = 4475;
        public static final int test_radiobutton_app_button_tint = 4476;
        public static final int test_tv = 4477;
        /**
         * A shorter name that is a prefix of a longer one always comes first. A digit (0x32 for
         * '2') sorts before an uppercase letter, and both sort before '_' and lowercase letters.
         * This gives text 4478, text2 4479, textSpacerNoButtons 4480, text_cancel 4482,
         * textinput_counter 4488.
         */
        public static final int text = 4478;
        public static final int text2 = 4479;
        public static final int textSpacerNoButtons = 4480;
        public static final int textSpacerNoTitle = 4481;
        public static final int text_cancel = 4482;
        public static final int text_confirm = 4483;
        public static final int text_input_end_icon = 4484;
        public static final int text_input_error_icon = 4485;
        public static final int text_input_password_toggle = 4486;
        public static final int text_input_start_icon = 4487;
        public static final int textinput_counter = 4488;
        public static final int textinput_error = 4489;
        public static final int textinput_helper_text = 4490;
        public static final int textinput_placeholder = 4491;
        public static final int textinput_prefix_text = 4492;
        public static final int textinput_suffix_text = 4493;
        public static final int texture_view = 4494;
        public static final int texture_view_layout = 4495;
        public static final int time = 4496;
        public static final int time_tv = 4497;
        public static final int tip = 4498;
        public static final int tips = 4499;
        public static final int title = 4500;
        public static final int titleDividerNoCustom = 4501;
        public static final int title_container_cl = 4502;
        public static final int title_template = 4503;
        public static final int tl_roletype = 4504;
        public static final int toast_tv = 4505;
        public static final int top = 4506;
        public static final int topBar = 4507;
        public static final int topPanel = 4508;
        public static final int top_layout = 4509;
        public static final int top_setting_iv = 4510;
        public static final int touch_outside = 4511;
        public static final int transition_current_scene = 4512;
        public static final int transition_layout_save = 4513;
        public static final int transition_position = 4514;
        public static final int transition_scene_layoutid_cache = 4515;
        public static final int transition_transform = 4516;
        public static final int triangle = 4517;
        /**
         * The camel-case tv names (4518 to 4526) sit before every tv_ name (4527 onward), because
         * 'R', 'T' and 'W' all sort before '_'.
         */
        public static final int tvRichpushTitle = 4518;
        public static final int tvRight = 4519;
        public static final int tvTip = 4520;
        public static final int tvTitleName = 4521;
        public static final int tvWithoutActivityDialogCancel = 4522;
        public static final int tvWithoutActivityDialogConfirm = 4523;
        public static final int tvWithoutActivityDialogContent = 4524;
        public static final int tvWithoutActivityDialogDivider = 4525;
        public static final int tvWithoutActivityDialogTitle = 4526;
        public static final int tv_accept_call = 4527;
        public static final int tv_action_1 = 4528;
        public static final int tv_action_2 = 4529;
        public static final int tv_action_confirm = 4530;
        public static final int tv_add_user = 4531;
        public static final int tv_app_name = 4532;
        public static final int tv_audio_accept = 4533;
        public static final int tv_avatar = 4534;
        public static final int tv_back = 4535;
        public static final int tv_beauty = 4536;
        public static final int tv_big_avatar = 4537;
        public static final int tv_big_user_name = 4538;
        public static final int tv_call_state = 4539;
        public static final int tv_call_status = 4540;
        public static final int tv_call_tips = 4541;
        public static final int tv_cancel = 4542;
        public static final int tv_chat_time = 4543;
        public static final int tv_close = 4544;
        public static final int tv_cloudrecording = 4545;
        public static final int tv_confirm = 4546;
        public static final int tv_creator_company = 4547;
        public static final int tv_dialog_feedback = 4548;
        public static final int tv_divider = 4549;
        public static final int tv_empty_data_content = 4550;
        public static final int tv_encrypt_meet = 4551;
        public static final int tv_feedback = 4552;
        public static final int tv_files = 4553;
        public static final int tv_finish_work = 4554;
        public static final int tv_full = 4555;
        public static final int tv_groupName = 4556;
        public static final int tv_h_tip = 4557;
        public static final int tv_hang_up = 4558;
        public static final int tv_iknow = 4559;
        public static final int tv_invite = 4560;
        public static final int tv_loading_msg = 4561;
        public static final int tv_location = 4562;
        public static final int tv_medium = 4563;
        public static final int tv_meet_host = 4564;
        public static final int tv_meet_info = 4565;
        public static final int tv_meet_info_title = 4566;
        public static final int tv_meet_num = 4567;
        public static final int tv_meet_theme = 4568;
        public static final int tv_members_num = 4569;
        public static final int tv_msg = 4570;
        public static final int tv_mute_all_audio = 4571;
        public static final int tv_mynet = 4572;
        /**
         * tv_name (4573) precedes tv_name_un_join (4574), which precedes tv_nav_back (4575). A
         * prefix comes before its extensions, and "name_" comes before "nav_" because 'm' sorts
         * before 'v'.
         */
        public static final int tv_name = 4573;
        public static final int tv_name_un_join = 4574;
        public static final int tv_nav_back = 4575;
        public static final int tv_netgoodtips = 4576;
        public static final int tv_netquality = 4577;
        public static final int tv_nettips = 4578;
        public static final int tv_ok = 4579;
        public static final int tv_other_net = 4580;
        public static final int tv_othertips = 4581;
        public static final int tv_popup_cancel = 4582;
        public static final int tv_popup_item = 4583;
        public static final int tv_progress = 4584;
        public static final int tv_record_share = 4585;
        public static final int tv_record_tip = 4586;
        public static final int tv_recording = 4587;
        public static final int tv_recvbitrate = 4588;
        public static final int tv_recvloss = 4589;
        public static final int tv_refresh = 4590;
        public static final int tv_role_un_join = 4591;
        public static final int tv_screen_share = 4592;
        public static final int tv_screen_sharer = 4593;
        public static final int tv_sendbitrate = 4594;
        public static final int tv_sendloss = 4595;
        public static final int tv_share_sign = 4596;
        public static final int tv_small = 4597;
        public static final int tv_small_avatar = 4598;
        public static final int tv_small_user_name = 4599;
        public static final int tv_space = 4600;
        public static final int tv_status = 4601;
        public static final int tv_switch_name = 4602;
        public static final int tv_switch_speaker = 4603;
        public static final int tv_thread_count = 4604;
        public static final int tv_time = 4605;
        public static final int tv_tips = 4606;
        public static final int tv_title = 4607;
        public static final int tv_toast_tip = 4608;
        public static final int tv_user_name = 4609;
        public static final int tv_v_tip = 4610;
        public static final int tv_ver_line = 4611;
        public static final int txt_cancel = 4612;
        public static final int txt_confirm = 4613;
        public static final int txt_signature = 4614;
        public static final int txt_title = 4615;
        public static final int txt_toast_message = 4616;
        public static final int uid_container_ll = 4617;
        public static final int uid_tv = 4618;
        public static final int un_join_invite = 4619;
        public static final int unchecked = 4620;
        public static final int uniform = 4621;
        public static final int unlabeled = 4622;
        public static final int unseen_tv = 4623;
        public static final int up = 4624;
        public static final int update_apk_size_tv = 4625;
        public static final int update_container = 4626;
        public static final int update_content_ll = 4627;
        public static final int update_des_scroll = 4628;
        public static final int update_desc_tv = 4629;
        public static final int update_down_btn = 4630;
        public static final int update_down_ll = 4631;
        public static final int update_down_pg = 4632;
        public static final int update_down_unforce_btn = 4633;
        public static final int update_down_unforce_ll = 4634;
        public static final int update_ignore_tv = 4635;
        public static final int update_img = 4636;
        public static final int update_img_top = 4637;
        public static final int update_pb_tv = 4638;
        public static final int update_root = 4639;
        public static final int update_tip_tv = 4640;
        public static final int update_ver_tv = 4641;
        public static final int user_control_mask = 4642;
        public static final int utvBottomIconView = 4643;
        public static final int utvLeftIconView = 4644;
        public static final int utvRightIconView = 4645;
        public static final int utvTopIconView = 4646;
        /**
         * Another prefix case: v 4647, v21 4648, v_divide 4649, then
         * versionchecklib_failed_dialog_cancel 4650. Here '2' sorts before '_', which sorts before
         * 'e'.
         */
        public static final int v = 4647;
        public static final int v21 = 4648;
        public static final int v_divide = 4649;
        public static final int versionchecklib_failed_dialog_cancel = 4650;
        public static final int versionchecklib_failed_dialog_retry = 4651;
        public static final int versionchecklib_loading_dialog_cancel = 4652;
        public static final int versionchecklib_version_dialog_cancel = 4653;
        public static final int versionchecklib_version_dialog_commit = 4654;
        public static final int vertical_line = 4655;
        public static final int video_enc_resolution = 4656;
        public static final int video_view_container = 4657;
        public static final int view_arrow = 4658;
        public static final int view_dash = 4659;
        public static final int view_divider = 4660;
        public static final int view_divider1 = 4661;
        public static final int view_lock = 4662;
        public static final int view_microphone = 4663;
        public static final int view_offset_helper = 4664;
        public static final int view_share_screen = 4665;
        public static final int view_tree_lifecycle_owner = 4666;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 4667;
        public static final int view_tree_saved_state_registry_owner = 4668;
        public static final int view_tree_view_model_store_owner = 4669;
        public static final int virtual_root = 4670;
        public static final int virtual_rv = 4671;
        public static final int visible = 4672;
        public static final int visible_removing_fragment_view_tag = 4673;
        public static final int vp_audiomeeting = 4674;
        public static final int vpi_indicator = 4675;
        public static final int waltz_back = 4676;
        public static final int waltz_back_layout = 4677;
        public static final int waltz_close = 4678;
        public static final int waltz_close_layout = 4679;
        public static final int waltz_header_content = 4680;
        public static final int waltz_header_line = 4681;
        public static final int waltz_header_option_layout = 4682;
        public static final int waltz_header_root = 4683;
        public static final int waltz_photo_view = 4684;
        public static final int waltz_popup_listview = 4685;
        public static final int waltz_share = 4686;
        public static final int waltz_share_layout = 4687;
        public static final int waltz_top_layout = 4688;
        public static final int waltzweb_webview_id = 4689;
        public static final int web_parent_layout_id = 4690;
        public static final int webview = 4691;
        public static final int withinBounds = 4692;
        public static final int wrap = 4693;
        public static final int wrap_content = 4694;
        public static final int wrapped_composition_tag = 4695;
        public static final int wvPopwin = 4696;
        public static final int zero_corner_chip = 4697;
        public static final int zxing_back_button = 4698;
        public static final int zxing_barcode_scanner = 4699;
        public static final int zxing_barcode_surface = 4700;
        public static final int zxing_camera_closed = 4701;
        public static final int zxing_camera_error = 4702;
        public static final int zxing_decode = 4703;
        public static final int zxing_decode_failed = 4704;
        public static final int zxing_decode_succeeded = 4705;
        public static final int zxing_possible_result_points = 4706;
        public static final int zxing_preview_failed = 4707;
        public static final int zxing_prewiew_size_ready = 4708;
        public static final int zxing_status_view = 4709;
        /**
         * Last value of the id range. It is the highest number in this file, and no value in R2
         * exceeds it.
         */
        public static final int zxing_viewfinder_view = 4710;
  }

  /**
   * These are also running numbers in name order, from 4711 through 4758 (48 names), and they do
   * not overlap the id range. Each value is the number given to a name, not the amount the name
   * speaks of. For example, 4713 for app_bar_elevation_anim_duration is just the third entry, not
   * a duration.
   */
  public static final class integer {
    /**
     * Both abc_config names sort before the rest, because "abc" comes before "app" and the others
     * as text. So this class starts at 4711 and 4712.
     */
    public static final int abc_config_activityDefaultDur = 4711;

    public static final int abc_config_activityShortDur = 4712;

    public static final int app_bar_elevation_anim_duration = 4713;

    public static final int block_canary_max_stored_count = 4714;

    public static final int bottom_sheet_slide_duration = 4715;

    public static final int cancel_button_image_alpha = 4716;

    public static final int config_tooltipAnimTime = 4717;

    public static final int default_circle_indicator_orientation = 4718;

    public static final int design_snackbar_text_max_lines = 4719;

    public static final int design_tab_indicator_anim_duration_ms = 4720;

    public static final int hide_password_duration = 4721;

    public static final int m3_btn_anim_delay_ms = 4722;

    public static final int m3_btn_anim_duration_ms = 4723;

    public static final int m3_card_anim_delay_ms = 4724;

    public static final int m3_card_anim_duration_ms = 4725;

    public static final int m3_chip_anim_duration = 4726;

    /**
     * The m3 motion durations are numbered in the order long1, long2, medium1, medium2, short1,
     * short2 (4727 to 4732). That is alphabetical order, not length order, so a higher number does
     * not mean a longer or shorter time.
     */
    public static final int m3_sys_motion_duration_long1 = 4727;

    public static final int m3_sys_motion_duration_long2 = 4728;

    public static final int m3_sys_motion_duration_medium1 = 4729;

    public static final int m3_sys_motion_duration_medium2 = 4730;

    public static final int m3_sys_motion_duration_short1 = 4731;

    public static final int m3_sys_motion_duration_short2 = 4732;

    public static final int m3_sys_motion_path = 4733;

    public static final int m3_sys_shape_large_corner_family = 4734;

    public static final int m3_sys_shape_medium_corner_family = 4735;

    public static final int m3_sys_shape_small_corner_family = 4736;

    public static final int material_motion_duration_long_1 = 4737;

    public static final int material_motion_duration_long_2 = 4738;

    public static final int material_motion_duration_medium_1 = 4739;

    public static final int material_motion_duration_medium_2 = 4740;

    public static final int material_motion_duration_short_1 = 4741;

    public static final int material_motion_duration_short_2 = 4742;

    public static final int material_motion_path = 4743;

    public static final int mtrl_badge_max_character_count = 4744;

    public static final int mtrl_btn_anim_delay_ms = 4745;

    public static final int mtrl_btn_anim_duration_ms = 4746;

    public static final int mtrl_calendar_header_orientation = 4747;

    public static final int mtrl_calendar_selection_text_lines = 4748;

    public static final int mtrl_calendar_year_selector_span = 4749;

    public static final int mtrl_card_anim_delay_ms = 4750;

    public static final int mtrl_card_anim_duration_ms = 4751;

    public static final int mtrl_chip_anim_duration = 4752;

    public static final int mtrl_tab_indicator_anim_duration_ms = 4753;

    /**
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are 4754, 4755 and 4756, set only
     * by their names' sort order. They are not the visibility flags a view takes, and passing one
     * where a visibility value is expected would not give the state its name suggests.
     */
    public static final int mtrl_view_gone = 4754;

    public static final int mtrl_view_invisible = 4755;

    public static final int mtrl_view_visible = 4756;

    public static final int show_password_duration = 4757;

    /**
     * This is the last and highest value in the class, at 4758. There is no check here that keeps
     * any value below a bound or unique across classes; that holds only because the numbers
     * written here happen not to overlap.
     */
    public static final int status_bar_notification_info_maxnum = 4758;
  }

    /**
     * Five constants taking consecutive values from 3219 to 3223 (3223 - 3219 + 1 = 5). This range
     * ends well below the first value in id (4211), so no drawable constant shares a number with
     * an id constant. A switch that mixes labels from both classes still has distinct case labels.
     */
    public static final class drawable {
        /**
         * Entries are listed in ascending name order, and each value is one more than the value
         * before it. A new entry keeps this pattern only if it takes the number that its sorted
         * position implies. That means every entry after it is renumbered.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3219;
        public static final int abc_action_bar_item_background_material = 3220;
        public static final int abc_btn_borderless_material = 3221;
        public static final int abc_btn_check_material = 3222;
        public static final int abc_btn_check_material_anim = 3223;
    }

  /**
   * Color values run without gaps from 1384 to 1498, one per name in name order, 115 names in all.
   * No two fields in this file share a value, so a number taken from this file matches at most one
   * name here.
   */
  public static final class color {
    /**
     * This is the lowest color value. A new name that sorts ahead of it would take 1384 if the run
     * is kept consecutive, and every existing color value would move up by one.
     */
    public static final int abc_background_cache_hint_selector_material_dark=1384;
    public static final int abc_background_cache_hint_selector_material_light=1385;
    public static final int abc_btn_colored_borderless_text_material=1386;
    public static final int abc_btn_colored_text_material=1387;
    public static final int abc_color_highlight_material=1388;
    public static final int abc_decor_view_status_guard=1389;
    public static final int abc_decor_view_status_guard_light=1390;
    public static final int abc_hint_foreground_material_dark=1391;
    public static final int abc_hint_foreground_material_light=1392;
    public static final int abc_input_method_navigation_guard=1393;
    public static final int abc_primary_text_disable_only_material_dark=1394;
    public static final int abc_primary_text_disable_only_material_light=1395;
    public static final int abc_primary_text_material_dark=1396;
    public static final int abc_primary_text_material_light=1397;
    public static final int abc_search_url_text=1398;
    public static final int abc_search_url_text_normal=1399;
    public static final int abc_search_url_text_pressed=1400;
    public static final int abc_search_url_text_selected=1401;
    public static final int abc_secondary_text_material_dark=1402;
    public static final int abc_secondary_text_material_light=1403;
    public static final int abc_tint_btn_checkable=1404;
    public static final int abc_tint_default=1405;
    public static final int abc_tint_edittext=1406;
    public static final int abc_tint_seek_thumb=1407;
    public static final int abc_tint_spinner=1408;
    public static final int abc_tint_switch_track=1409;
    public static final int accent_material_dark=1410;
    public static final int accent_material_light=1411;
    public static final int agora_blue=1412;
    public static final int alpha_half=1413;
    public static final int androidx_core_ripple_material_light=1414;
    public static final int androidx_core_secondary_text_default_material_light=1415;
    public static final int background_floating_material_dark=1416;
    public static final int background_floating_material_light=1417;
    public static final int background_material_dark=1418;
    public static final int background_material_light=1419;
    public static final int badnet=1420;
    public static final int bg_calltips=1421;
    public static final int bg_content=1422;
    public static final int bg_divider=1423;
    public static final int bg_root=1424;
    public static final int bgcolor=1425;
    public static final int black=1426;
    public static final int black_bg=1427;
    public static final int black_light=1428;
    public static final int blue=1429;
    /**
     * A name that is a prefix of another sorts first, so blue (1429) comes before blueTextColor
     * (1430). Both precede bright_foreground_disabled_material_dark (1431) because 'l' sorts
     * before 'r'.
     */
    public static final int blueTextColor=1430;
    public static final int bright_foreground_disabled_material_dark=1431;
    public static final int bright_foreground_disabled_material_light=1432;
    public static final int bright_foreground_inverse_material_dark=1433;
    public static final int bright_foreground_inverse_material_light=1434;
    public static final int bright_foreground_material_dark=1435;
    public static final int bright_foreground_material_light=1436;
    public static final int button_material_dark=1437;
    public static final int button_material_light=1438;
    /**
     * c_333333 (1439) and color_333333 (1457) are two separate constants with different values. A
     * comparison against one never matches the other, so they cannot be swapped for each other.
     */
    public static final int c_333333=1439;
    public static final int cardview_dark_background=1440;
    public static final int cardview_light_background=1441;
    public static final int cardview_shadow_end_color=1442;
    public static final int cardview_shadow_start_color=1443;
    public static final int checkbox_themeable_attribute_color=1444;
    public static final int colorAccent=1445;
    public static final int colorBlue=1446;
    public static final int colorBottomNormal=1447;
    public static final int colorCompanyText=1448;
    public static final int colorContactSection=1449;
    public static final int colorLiteBlue=1450;
    public static final int colorLoginOut=1451;
    public static final int colorPrimary=1452;
    public static final int colorPrimaryDark=1453;
    public static final int colorVoiceUnread=1454;
    /**
     * Ordering is by character code, so an uppercase letter sorts before an underscore:
     * colorVoiceUnread (1454) precedes color_236C9C (1455). Among the color_ names, digits come
     * before uppercase letters and uppercase before lowercase. That is why color_C0C4CC (1463)
     * sits just before color_b3000000 (1464).
     */
    public static final int color_236C9C=1455;
    public static final int color_33000000=1456;
    public static final int color_333333=1457;
    public static final int color_34FFFFFF=1458;
    public static final int color_4187f9=1459;
    public static final int color_66000000=1460;
    public static final int color_666666=1461;
    public static final int color_8e8e8e=1462;
    public static final int color_C0C4CC=1463;
    public static final int color_b3000000=1464;
    public static final int color_ddd=1465;
    public static final int color_ffdddedd=1466;
    public static final int common_light_gray=1467;
    public static final int common_silent_dark_blue=1468;
    public static final int common_silent_dark_gray=1469;
    public static final int common_silent_ginger_yellow=1470;
    public static final int common_silent_light_gray=1471;
    public static final int common_silent_light_gray_text=1472;
    public static final int common_silent_light_warm_gray=1473;
    public static final int common_silent_little_dark_gray=1474;
    public static final int common_silent_transparent_ginger_yellow=1475;
    public static final int company_info_item_bg=1476;
    public static final int darkBgColor=1477;
    public static final int dark_black=1478;
    public static final int default_circle_indicator_fill_color=1479;
    public static final int default_circle_indicator_page_color=1480;
    public static final int default_circle_indicator_stroke_color=1481;
    public static final int default_line_indicator_selected_color=1482;
    public static final int default_line_indicator_unselected_color=1483;
    public static final int design_bottom_navigation_shadow_color=1484;
    public static final int design_box_stroke_color=1485;
    public static final int design_dark_default_color_background=1486;
    public static final int design_dark_default_color_error=1487;
    public static final int design_dark_default_color_on_background=1488;
    public static final int design_dark_default_color_on_error=1489;
    public static final int design_dark_default_color_on_primary=1490;
    public static final int design_dark_default_color_on_secondary=1491;
    public static final int design_dark_default_color_on_surface=1492;
    public static final int design_dark_default_color_primary=1493;
    public static final int design_dark_default_color_primary_dark=1494;
    public static final int design_dark_default_color_primary_variant=1495;
    public static final int design_dark_default_color_secondary=1496;
    public static final int design_dark_default_color_secondary_variant=1497;
    /**
     * This is the last color value, 1498. The dimen group starts at 2940, so no number from 1499
     * to 2939 appears in this file. A range test of 1384 to 1498 therefore picks out exactly the
     * color constants here and nothing from the dimen group.
     */
    public static final int design_dark_default_color_surface=1498;
  }

  /**
   * Dimen values run without gaps from 2940 to 3218, 279 names, ordered by the same character
   * rules as the colors. The two groups never overlap, so a value here identifies both its group
   * and its name within this file.
   */
  public static final class dimen {
    /**
     * This is the lowest dimen value. Its distance from any name can be counted directly. For
     * example, mtrl_btn_corner_radius is 2947, seven places after this one.
     */
    public static final int mtrl_badge_with_text_radius=2940;
    public static final int mtrl_bottomappbar_fabOffsetEndMode=2941;
    public static final int mtrl_bottomappbar_fab_bottom_margin=2942;
    public static final int mtrl_bottomappbar_fab_cradle_margin=2943;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2944;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2945;
    public static final int mtrl_bottomappbar_height=2946;
    public static final int mtrl_btn_corner_radius=2947;
    public static final int mtrl_btn_dialog_btn_min_width=2948;
    public static final int mtrl_btn_disabled_elevation=2949;
    public static final int mtrl_btn_disabled_z=2950;
    public static final int mtrl_btn_elevation=2951;
    public static final int mtrl_btn_focused_z=2952;
    public static final int mtrl_btn_hovered_z=2953;
    public static final int mtrl_btn_icon_btn_padding_left=2954;
    public static final int mtrl_btn_icon_padding=2955;
    public static final int mtrl_btn_inset=2956;
    public static final int mtrl_btn_letter_spacing=2957;
    public static final int mtrl_btn_max_width=2958;
    public static final int mtrl_btn_padding_bottom=2959;
    public static final int mtrl_btn_padding_left=2960;
    public static final int mtrl_btn_padding_right=2961;
    public static final int mtrl_btn_padding_top=2962;
    public static final int mtrl_btn_pressed_z=2963;
    public static final int mtrl_btn_snackbar_margin_horizontal=2964;
    public static final int mtrl_btn_stroke_size=2965;
    public static final int mtrl_btn_text_btn_icon_padding=2966;
    public static final int mtrl_btn_text_btn_padding_left=2967;
    public static final int mtrl_btn_text_btn_padding_right=2968;
    public static final int mtrl_btn_text_size=2969;
    public static final int mtrl_btn_z=2970;
    public static final int mtrl_calendar_action_confirm_button_min_width=2971;
    public static final int mtrl_calendar_action_height=2972;
    public static final int mtrl_calendar_action_padding=2973;
    public static final int mtrl_calendar_bottom_padding=2974;
    public static final int mtrl_calendar_content_padding=2975;
    public static final int mtrl_calendar_day_corner=2976;
    public static final int mtrl_calendar_day_height=2977;
    public static final int mtrl_calendar_day_horizontal_padding=2978;
    public static final int mtrl_calendar_day_today_stroke=2979;
    public static final int mtrl_calendar_day_vertical_padding=2980;
    public static final int mtrl_calendar_day_width=2981;
    public static final int mtrl_calendar_days_of_week_height=2982;
    public static final int mtrl_calendar_dialog_background_inset=2983;
    public static final int mtrl_calendar_header_content_padding=2984;
    public static final int mtrl_calendar_header_content_padding_fullscreen=2985;
    public static final int mtrl_calendar_header_divider_thickness=2986;
    public static final int mtrl_calendar_header_height=2987;
    public static final int mtrl_calendar_header_height_fullscreen=2988;
    public static final int mtrl_calendar_header_selection_line_height=2989;
    public static final int mtrl_calendar_header_text_padding=2990;
    public static final int mtrl_calendar_header_toggle_margin_bottom=2991;
    public static final int mtrl_calendar_header_toggle_margin_top=2992;
    public static final int mtrl_calendar_landscape_header_width=2993;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2994;
    public static final int mtrl_calendar_month_horizontal_padding=2995;
    public static final int mtrl_calendar_month_vertical_padding=2996;
    public static final int mtrl_calendar_navigation_bottom_padding=2997;
    public static final int mtrl_calendar_navigation_height=2998;
    public static final int mtrl_calendar_navigation_top_padding=2999;
    public static final int mtrl_calendar_pre_l_text_clip_padding=3000;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=3001;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=3002;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=3003;
    public static final int mtrl_calendar_selection_text_baseline_to_top=3004;
    public static final int mtrl_calendar_text_input_padding_top=3005;
    public static final int mtrl_calendar_title_baseline_to_top=3006;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=3007;
    public static final int mtrl_calendar_year_corner=3008;
    public static final int mtrl_calendar_year_height=3009;
    public static final int mtrl_calendar_year_horizontal_padding=3010;
    public static final int mtrl_calendar_year_vertical_padding=3011;
    public static final int mtrl_calendar_year_width=3012;
    public static final int mtrl_card_checked_icon_margin=3013;
    public static final int mtrl_card_checked_icon_size=3014;
    public static final int mtrl_card_corner_radius=3015;
    public static final int mtrl_card_dragged_z=3016;
    public static final int mtrl_card_elevation=3017;
    public static final int mtrl_card_spacing=3018;
    public static final int mtrl_chip_pressed_translation_z=3019;
    public static final int mtrl_chip_text_size=3020;
    public static final int mtrl_edittext_rectangle_top_offset=3021;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=3022;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=3023;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=3024;
    public static final int mtrl_extended_fab_bottom_padding=3025;
    public static final int mtrl_extended_fab_corner_radius=3026;
    public static final int mtrl_extended_fab_disabled_elevation=3027;
    public static final int mtrl_extended_fab_disabled_translation_z=3028;
    public static final int mtrl_extended_fab_elevation=3029;
    public static final int mtrl_extended_fab_end_padding=3030;
    public static final int mtrl_extended_fab_end_padding_icon=3031;
    public static final int mtrl_extended_fab_icon_size=3032;
    public static final int mtrl_extended_fab_icon_text_spacing=3033;
    public static final int mtrl_extended_fab_min_height=3034;
    public static final int mtrl_extended_fab_min_width=3035;
    public static final int mtrl_extended_fab_start_padding=3036;
    public static final int mtrl_extended_fab_start_padding_icon=3037;
    public static final int mtrl_extended_fab_top_padding=3038;
    public static final int mtrl_extended_fab_translation_z_base=3039;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=3040;
    public static final int mtrl_extended_fab_translation_z_pressed=3041;
    public static final int mtrl_fab_elevation=3042;
    public static final int mtrl_fab_min_touch_target=3043;
    public static final int mtrl_fab_translation_z_hovered_focused=3044;
    public static final int mtrl_fab_translation_z_pressed=3045;
    public static final int mtrl_high_ripple_default_alpha=3046;
    public static final int mtrl_high_ripple_focused_alpha=3047;
    public static final int mtrl_high_ripple_hovered_alpha=3048;
    public static final int mtrl_high_ripple_pressed_alpha=3049;
    public static final int mtrl_large_touch_target=3050;
    public static final int mtrl_low_ripple_default_alpha=3051;
    public static final int mtrl_low_ripple_focused_alpha=3052;
    public static final int mtrl_low_ripple_hovered_alpha=3053;
    public static final int mtrl_low_ripple_pressed_alpha=3054;
    public static final int mtrl_min_touch_target_size=3055;
    public static final int mtrl_navigation_bar_item_default_icon_size=3056;
    public static final int mtrl_navigation_bar_item_default_margin=3057;
    public static final int mtrl_navigation_elevation=3058;
    public static final int mtrl_navigation_item_horizontal_padding=3059;
    public static final int mtrl_navigation_item_icon_padding=3060;
    public static final int mtrl_navigation_item_icon_size=3061;
    public static final int mtrl_navigation_item_shape_horizontal_margin=3062;
    public static final int mtrl_navigation_item_shape_vertical_margin=3063;
    public static final int mtrl_navigation_rail_active_text_size=3064;
    public static final int mtrl_navigation_rail_compact_width=3065;
    public static final int mtrl_navigation_rail_default_width=3066;
    public static final int mtrl_navigation_rail_elevation=3067;
    public static final int mtrl_navigation_rail_icon_margin=3068;
    public static final int mtrl_navigation_rail_icon_size=3069;
    public static final int mtrl_navigation_rail_margin=3070;
    public static final int mtrl_navigation_rail_text_bottom_margin=3071;
    public static final int mtrl_navigation_rail_text_size=3072;
    public static final int mtrl_progress_circular_inset=3073;
    public static final int mtrl_progress_circular_inset_extra_small=3074;
    public static final int mtrl_progress_circular_inset_medium=3075;
    public static final int mtrl_progress_circular_inset_small=3076;
    public static final int mtrl_progress_circular_radius=3077;
    public static final int mtrl_progress_circular_size=3078;
    public static final int mtrl_progress_circular_size_extra_small=3079;
    public static final int mtrl_progress_circular_size_medium=3080;
    public static final int mtrl_progress_circular_size_small=3081;
    public static final int mtrl_progress_circular_track_thickness_extra_small=3082;
    public static final int mtrl_progress_circular_track_thickness_medium=3083;
    public static final int mtrl_progress_circular_track_thickness_small=3084;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=3085;
    public static final int mtrl_progress_track_thickness=3086;
    public static final int mtrl_shape_corner_size_large_component=3087;
    public static final int mtrl_shape_corner_size_medium_component=3088;
    public static final int mtrl_shape_corner_size_small_component=3089;
    public static final int mtrl_slider_halo_radius=3090;
    public static final int mtrl_slider_label_padding=3091;
    public static final int mtrl_slider_label_radius=3092;
    public static final int mtrl_slider_label_square_side=3093;
    public static final int mtrl_slider_thumb_elevation=3094;
    public static final int mtrl_slider_thumb_radius=3095;
    public static final int mtrl_slider_track_height=3096;
    public static final int mtrl_slider_track_side_padding=3097;
    public static final int mtrl_slider_track_top=3098;
    public static final int mtrl_slider_widget_height=3099;
    public static final int mtrl_snackbar_action_text_color_alpha=3100;
    public static final int mtrl_snackbar_background_corner_radius=3101;
    public static final int mtrl_snackbar_background_overlay_color_alpha=3102;
    public static final int mtrl_snackbar_margin=3103;
    public static final int mtrl_snackbar_message_margin_horizontal=3104;
    public static final int mtrl_snackbar_padding_horizontal=3105;
    public static final int mtrl_switch_thumb_elevation=3106;
    public static final int mtrl_textinput_box_bottom_offset=3107;
    public static final int mtrl_textinput_box_corner_radius_medium=3108;
    public static final int mtrl_textinput_box_corner_radius_small=3109;
    public static final int mtrl_textinput_box_label_cutout_padding=3110;
    public static final int mtrl_textinput_box_padding_end=3111;
    public static final int mtrl_textinput_box_stroke_width_default=3112;
    public static final int mtrl_textinput_box_stroke_width_focused=3113;
    public static final int mtrl_textinput_counter_margin_start=3114;
    public static final int mtrl_textinput_end_icon_margin_start=3115;
    public static final int mtrl_textinput_outline_box_expanded_padding=3116;
    public static final int mtrl_textinput_start_icon_margin_end=3117;
    public static final int mtrl_toolbar_default_height=3118;
    public static final int mtrl_tooltip_arrowSize=3119;
    public static final int mtrl_tooltip_cornerSize=3120;
    public static final int mtrl_tooltip_minHeight=3121;
    public static final int mtrl_tooltip_minWidth=3122;
    public static final int mtrl_tooltip_padding=3123;
    public static final int mtrl_transition_shared_axis_slide_distance=3124;
    public static final int notification_action_icon_size=3125;
    public static final int notification_action_text_size=3126;
    public static final int notification_big_circle_margin=3127;
    public static final int notification_content_margin_start=3128;
    public static final int notification_large_icon_height=3129;
    public static final int notification_large_icon_width=3130;
    public static final int notification_main_column_padding_top=3131;
    public static final int notification_media_narrow_margin=3132;
    public static final int notification_right_icon_size=3133;
    public static final int notification_right_side_padding_top=3134;
    public static final int notification_small_icon_background_padding=3135;
    public static final int notification_small_icon_size_as_large=3136;
    public static final int notification_subtext_size=3137;
    public static final int notification_top_pad=3138;
    public static final int notification_top_pad_large_text=3139;
    public static final int selected_day_radius=3140;
    /**
     * From sp_10 to sp_48 the value is 3131 + N for sp_N. For example, sp_10 is 3141 and sp_20 is
     * 3151. Inserting a name into this run moves every later value in the group up by one, and
     * that breaks the formula for the names after it.
     */
    public static final int sp_10=3141;
    public static final int sp_11=3142;
    public static final int sp_12=3143;
    public static final int sp_13=3144;
    public static final int sp_14=3145;
    public static final int sp_15=3146;
    public static final int sp_16=3147;
    public static final int sp_17=3148;
    public static final int sp_18=3149;
    public static final int sp_19=3150;
    public static final int sp_20=3151;
    public static final int sp_21=3152;
    public static final int sp_22=3153;
    public static final int sp_23=3154;
    public static final int sp_24=3155;
    public static final int sp_25=3156;
    public static final int sp_26=3157;
    public static final int sp_27=3158;
    public static final int sp_28=3159;
    public static final int sp_29=3160;
    public static final int sp_30=3161;
    public static final int sp_31=3162;
    public static final int sp_32=3163;
    public static final int sp_33=3164;
    public static final int sp_34=3165;
    public static final int sp_35=3166;
    public static final int sp_36=3167;
    public static final int sp_37=3168;
    public static final int sp_38=3169;
    public static final int sp_39=3170;
    public static final int sp_40=3171;
    public static final int sp_41=3172;
    public static final int sp_42=3173;
    public static final int sp_43=3174;
    public static final int sp_44=3175;
    public static final int sp_45=3176;
    public static final int sp_46=3177;
    public static final int sp_47=3178;
    public static final int sp_48=3179;
    /**
     * sp_6 through sp_9 come after sp_48 because names are ordered character by character, not by
     * the number inside them. "sp_4" sorts before "sp_6", so sp_48 is 3179 and sp_6 is 3180. In
     * this short run sp_N is 3174 + N, so sp_9 is 3183.
     */
    public static final int sp_6=3180;
    public static final int sp_7=3181;
    public static final int sp_8=3182;
    public static final int sp_9=3183;
    public static final int subtitle_corner_radius=3184;
    public static final int subtitle_outline_width=3185;
    public static final int subtitle_shadow_offset=3186;
    public static final int subtitle_shadow_radius=3187;
    /**
     * Names beginning with test_ are ordinary entries, numbered in sequence like the rest.
     * Removing one moves every later dimen value down by one, from 3188 onward.
     */
    public static final int test_dimen=3188;
    public static final int test_mtrl_calendar_day_cornerSize=3189;
    public static final int test_navigation_bar_active_item_max_width=3190;
    public static final int test_navigation_bar_active_item_min_width=3191;
    public static final int test_navigation_bar_active_text_size=3192;
    public static final int test_navigation_bar_elevation=3193;
    public static final int test_navigation_bar_height=3194;
    public static final int test_navigation_bar_icon_size=3195;
    public static final int test_navigation_bar_item_max_width=3196;
    public static final int test_navigation_bar_item_min_width=3197;
    public static final int test_navigation_bar_label_padding=3198;
    public static final int test_navigation_bar_shadow_height=3199;
    public static final int test_navigation_bar_text_size=3200;
    public static final int textSize_quicksidebar=3201;
    public static final int textSize_quicksidebar_choose=3202;
    public static final int textSize_quicksidebartips=3203;
    public static final int text_size_day=3204;
    public static final int text_size_day_name=3205;
    public static final int text_size_month=3206;
    public static final int tooltip_corner_radius=3207;
    public static final int tooltip_horizontal_padding=3208;
    public static final int tooltip_margin=3209;
    public static final int tooltip_precise_anchor_extra_offset=3210;
    public static final int tooltip_precise_anchor_threshold=3211;
    public static final int tooltip_vertical_padding=3212;
    public static final int tooltip_y_offset_non_touch=3213;
    public static final int tooltip_y_offset_touch=3214;
    public static final int topbar_height=3215;
    public static final int video_chat_view_holder_height=3216;
    public static final int video_chat_view_holder_width=3217;
    /**
     * This is the last dimen value: 3218 = 2940 + 278. A name that sorts after this one would take
     * 3219 without moving any earlier value. Any name that sorts earlier shifts everything from
     * its slot onward.
     */
    public static final int video_indicator_bottom_margin=3218;
  }

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * javac copies the number into each class that reads it, so a changed value reaches those
     * classes only after they are recompiled too.
     */
    public static final class anim {
        /**
         * Numbering starts at 1 and rises by one per field in declaration order, ending at 51 for
         * waltz_window_open. The anim class therefore holds 51 ids with no gaps and no repeats.
         */
        public static final int abc_fade_in =
                1;

        public static final int abc_fade_out =
                2;

        public static final int abc_grow_fade_in_from_bottom =
                3;

        public static final int abc_popup_enter =
                4;

        public static final int abc_popup_exit =
                5;

        public static final int abc_shrink_fade_out_from_bottom =
                6;

        public static final int abc_slide_in_bottom =
                7;

        public static final int abc_slide_in_top =
                8;

        public static final int abc_slide_out_bottom =
                9;

        public static final int abc_slide_out_top =
                10;

        public static final int abc_tooltip_enter =
                11;

        public static final int abc_tooltip_exit =
                12;

        public static final int activity_calling_close =
                13;

        public static final int activity_calling_open =
                14;

        public static final int alpha_in =
                15;

        public static final int alpha_out =
                16;

        public static final int anim_hold =
                17;

        public static final int anim_rotate =
                18;

        public static final int bottom_in =
                19;

        public static final int bottom_out =
                20;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation =
                21;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation =
                22;

        public static final int btn_checkbox_to_checked_icon_null_animation =
                23;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation =
                24;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation =
                25;

        public static final int btn_checkbox_to_unchecked_icon_null_animation =
                26;

        public static final int btn_radio_to_off_mtrl_dot_group_animation =
                27;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation =
                28;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation =
                29;

        public static final int btn_radio_to_on_mtrl_dot_group_animation =
                30;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation =
                31;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation =
                32;

        public static final int design_bottom_sheet_slide_in =
                33;

        public static final int design_bottom_sheet_slide_out =
                34;

        public static final int design_snackbar_in =
                35;

        public static final int design_snackbar_out =
                36;

        public static final int fragment_fast_out_extra_slow_in =
                37;

        public static final int mtrl_bottom_sheet_slide_in =
                38;

        public static final int mtrl_bottom_sheet_slide_out =
                39;

        public static final int mtrl_card_lowers_interpolator =
                40;

        public static final int pophide_anim =
                41;

        public static final int popshow_anim =
                42;

        public static final int rotate =
                43;

        public static final int slide_left_in =
                44;

        public static final int slide_left_out =
                45;

        public static final int slide_right_in =
                46;

        public static final int slide_right_out =
                47;

        public static final int tooltip_enter =
                48;

        public static final int tooltip_exit =
                49;

        /**
         * The waltz_window_ pair sorts after tooltip_exit because 'w' follows 't'. These two
         * fields hold the two highest anim ids, 50 and 51.
         */
        public static final int waltz_window_close =
                50;

        public static final int waltz_window_open =
                51;
    }

    /**
     * The array ids continue the anim sequence instead of restarting at 1, so each of the values 1
     * to 57 names exactly one field across the two classes.
     */
    public static final class array {
        /**
         * 52 follows the last anim id, 51. The six array ids run from 52 to 57.
         */
        public static final int encryption_mode_values =
                52;

        public static final int group_operate_tips =
                53;

        public static final int open_file_as_type =
                54;

        public static final int string_array_bit_rate =
                55;

        public static final int string_array_frame_rate =
                56;

        public static final int string_array_resolutions =
                57;
    }

    /**
     * The attr ids do not continue from 57. They begin at 1166 and rise by one per field up to
     * 1359, which gives 1359 - 1166 + 1 = 194 attributes.
     */
    public static final class attr {
        /**
         * No id in this file falls between 58 and 1165, so a value in that range matches no field
         * here. Code that only tests ids for equality does not depend on that jump.
         */
        public static final int tabIndicatorFullWidth =
                1166;

        public static final int tabIndicatorGravity =
                1167;

        public static final int tabIndicatorHeight =
                1168;

        public static final int tabInlineLabel =
                1169;

        public static final int tabMaxWidth =
                1170;

        public static final int tabMinWidth =
                1171;

        public static final int tabMode =
                1172;

        public static final int tabPadding =
                1173;

        public static final int tabPaddingBottom =
                1174;

        public static final int tabPaddingEnd =
                1175;

        public static final int tabPaddingStart =
                1176;

        public static final int tabPaddingTop =
                1177;

        public static final int tabRippleColor =
                1178;

        public static final int tabSecondaryStyle =
                1179;

        public static final int tabSelectedTextColor =
                1180;

        public static final int tabStyle =
                1181;

        public static final int tabTextAppearance =
                1182;

        public static final int tabTextColor =
                1183;

        public static final int tabUnboundedRipple =
                1184;

        /**
         * targetId follows tabUnboundedRipple because "tar" sorts after "tab". Names sharing a
         * prefix stay together as a block, here 1166 to 1184 for the tab fields.
         */
        public static final int targetId =
                1185;

        public static final int targetPackage =
                1186;

        public static final int telltales_tailColor =
                1187;

        public static final int telltales_tailScale =
                1188;

        public static final int telltales_velocityMode =
                1189;

        public static final int textAllCaps =
                1190;

        /**
         * The textAppearance fields run as one consecutive block from 1191 to 1227. Body1 and
         * Body2 come before BodyLarge because digits have lower character codes than letters.
         */
        public static final int textAppearanceBody1 =
                1191;

        public static final int textAppearanceBody2 =
                1192;

        public static final int textAppearanceBodyLarge =
                1193;

        public static final int textAppearanceBodyMedium =
                1194;

        public static final int textAppearanceBodySmall =
                1195;

        public static final int textAppearanceButton =
                1196;

        public static final int textAppearanceCaption =
                1197;

        public static final int textAppearanceDisplayLarge =
                1198;

        public static final int textAppearanceDisplayMedium =
                1199;

        public static final int textAppearanceDisplaySmall =
                1200;

        public static final int textAppearanceHeadline1 =
                1201;

        public static final int textAppearanceHeadline2 =
                1202;

        public static final int textAppearanceHeadline3 =
                1203;

        public static final int textAppearanceHeadline4 =
                1204;

        public static final int textAppearanceHeadline5 =
                1205;

        public static final int textAppearanceHeadline6 =
                1206;

        public static final int textAppearanceHeadlineLarge =
                1207;

        public static final int textAppearanceHeadlineMedium =
                1208;

        public static final int textAppearanceHeadlineSmall =
                1209;

        public static final int textAppearanceLabelLarge =
                1210;

        public static final int textAppearanceLabelMedium =
                1211;

        public static final int textAppearanceLabelSmall =
                1212;

        public static final int textAppearanceLargePopupMenu =
                1213;

        /**
         * LineHeightEnabled sits between LargePopupMenu and ListItem because 'a' < 'i' and then
         * 'n' < 's'. Its id, 1214, is therefore between theirs.
         */
        public static final int textAppearanceLineHeightEnabled =
                1214;

        public static final int textAppearanceListItem =
                1215;

        public static final int textAppearanceListItemSecondary =
                1216;

        public static final int textAppearanceListItemSmall =
                1217;

        public static final int textAppearanceOverline =
                1218;

        public static final int textAppearancePopupMenuHeader =
                1219;

        public static final int textAppearanceSearchResultSubtitle =
                1220;

        public static final int textAppearanceSearchResultTitle =
                1221;

        public static final int textAppearanceSmallPopupMenu =
                1222;

        public static final int textAppearanceSubtitle1 =
                1223;

        public static final int textAppearanceSubtitle2 =
                1224;

        public static final int textAppearanceTitleLarge =
                1225;

        public static final int textAppearanceTitleMedium =
                1226;

        public static final int textAppearanceTitleSmall =
                1227;

        public static final int textColor =
                1228;

        public static final int textColorAlertDialogListItem =
                1229;

        public static final int textColorError =
                1230;

        public static final int textColorSearchUrl =
                1231;

        public static final int textEndPadding =
                1232;

        public static final int textInputFilledDenseStyle =
                1233;

        public static final int textInputFilledExposedDropdownMenuStyle =
                1234;

        public static final int textInputFilledStyle =
                1235;

        public static final int textInputLayoutFocusedRectEnabled =
                1236;

        public static final int textInputOutlinedDenseStyle =
                1237;

        public static final int textInputOutlinedExposedDropdownMenuStyle =
                1238;

        public static final int textInputOutlinedStyle =
                1239;

        public static final int textInputStyle =
                1240;

        public static final int textLocale =
                1241;

        public static final int textSize =
                1242;

        public static final int textStartPadding =
                1243;

        /**
         * A field named theme can sit beside themeLineHeight because a name that is a prefix of
         * another always sorts first. theme takes 1244 and themeLineHeight 1245.
         */
        public static final int theme =
                1244;

        public static final int themeLineHeight =
                1245;

        public static final int thickness =
                1246;

        public static final int thumbColor =
                1247;

        public static final int thumbElevation =
                1248;

        public static final int thumbRadius =
                1249;

        public static final int thumbStrokeColor =
                1250;

        public static final int thumbStrokeWidth =
                1251;

        public static final int thumbTextPadding =
                1252;

        public static final int thumbTint =
                1253;

        public static final int thumbTintMode =
                1254;

        public static final int tickColor =
                1255;

        public static final int tickColorActive =
                1256;

        public static final int tickColorInactive =
                1257;

        public static final int tickMark =
                1258;

        public static final int tickMarkTint =
                1259;

        public static final int tickMarkTintMode =
                1260;

        public static final int tickVisible =
                1261;

        public static final int tint =
                1262;

        public static final int tintMode =
                1263;

        public static final int title =
                1264;

        public static final int titleCentered =
                1265;

        public static final int titleCollapseMode =
                1266;

        public static final int titleEnabled =
                1267;

        public static final int titleMargin =
                1268;

        public static final int titleMarginBottom =
                1269;

        public static final int titleMarginEnd =
                1270;

        public static final int titleMarginStart =
                1271;

        public static final int titleMarginTop =
                1272;

        public static final int titleMargins =
                1273;

        public static final int titlePositionInterpolator =
                1274;

        public static final int titleTextAppearance =
                1275;

        public static final int titleTextColor =
                1276;

        public static final int titleTextStyle =
                1277;

        /**
         * title_color comes after titleTextStyle because '_' has a higher character code than 'T'.
         * Uppercase letters sort before the underscore and lowercase letters after it, so
         * title_color and title_size take 1278 and 1279.
         */
        public static final int title_color =
                1278;

        public static final int title_size =
                1279;

        public static final int toolbarId =
                1280;

        public static final int toolbarNavigationButtonStyle =
                1281;

        public static final int toolbarStyle =
                1282;

        public static final int toolbarSurfaceStyle =
                1283;

        public static final int tooltipForegroundColor =
                1284;

        public static final int tooltipFrameBackground =
                1285;

        public static final int tooltipStyle =
                1286;

        public static final int tooltipText =
                1287;

        public static final int topInsetScrimEnabled =
                1288;

        public static final int touchAnchorId =
                1289;

        public static final int touchAnchorSide =
                1290;

        public static final int touchRegionId =
                1291;

        public static final int track =
                1292;

        public static final int trackColor =
                1293;

        public static final int trackColorActive =
                1294;

        public static final int trackColorInactive =
                1295;

        public static final int trackCornerRadius =
                1296;

        public static final int trackHeight =
                1297;

        public static final int trackThickness =
                1298;

        public static final int trackTint =
                1299;

        public static final int trackTintMode =
                1300;

        public static final int transitionDisable =
                1301;

        public static final int transitionEasing =
                1302;

        public static final int transitionFlags =
                1303;

        public static final int transitionPathRotate =
                1304;

        public static final int transitionShapeAppearance =
                1305;

        public static final int triangleColor =
                1306;

        public static final int triggerId =
                1307;

        public static final int triggerReceiver =
                1308;

        public static final int triggerSlack =
                1309;

        public static final int ttcIndex =
                1310;

        public static final int unableBackgroundColor =
                1311;

        public static final int unableStrokeColor =
                1312;

        public static final int unableStrokeWidth =
                1313;

        public static final int unableTextColor =
                1314;

        public static final int unselectedColor =
                1315;

        public static final int uri =
                1316;

        public static final int useCompatPadding =
                1317;

        public static final int useMaterialThemeColors =
                1318;

        public static final int values =
                1319;

        public static final int verticalOffset =
                1320;

        public static final int verticalOffsetWithText =
                1321;

        public static final int viewInflaterClass =
                1322;

        public static final int visibilityMode =
                1323;

        public static final int voiceIcon =
                1324;

        /**
         * The six vpi-prefixed styles form the consecutive block 1325 to 1330. They sort after
         * voiceIcon because 'p' follows 'o'.
         */
        public static final int vpiCirclePageIndicatorStyle =
                1325;

        public static final int vpiIconPageIndicatorStyle =
                1326;

        public static final int vpiLinePageIndicatorStyle =
                1327;

        public static final int vpiTabPageIndicatorStyle =
                1328;

        public static final int vpiTitlePageIndicatorStyle =
                1329;

        public static final int vpiUnderlinePageIndicatorStyle =
                1330;

        public static final int warmth =
                1331;

        public static final int waveDecay =
                1332;

        public static final int waveOffset =
                1333;

        public static final int wavePeriod =
                1334;

        public static final int waveShape =
                1335;

        public static final int waveVariesBy =
                1336;

        /**
         * The ten window fields run from 1337 to 1346. windowFixed sorts before windowMin, and
         * windowMin before windowNoTitle, by the first differing letter.
         */
        public static final int windowActionBar =
                1337;

        public static final int windowActionBarOverlay =
                1338;

        public static final int windowActionModeOverlay =
                1339;

        public static final int windowFixedHeightMajor =
                1340;

        public static final int windowFixedHeightMinor =
                1341;

        public static final int windowFixedWidthMajor =
                1342;

        public static final int windowFixedWidthMinor =
                1343;

        public static final int windowMinWidthMajor =
                1344;

        public static final int windowMinWidthMinor =
                1345;

        public static final int windowNoTitle =
                1346;

        /**
         * yearSelectedStyle precedes yearStyle because "Se" sorts before "St". yearTodayStyle
         * follows both at 1349.
         */
        public static final int yearSelectedStyle =
                1347;

        public static final int yearStyle =
                1348;

        public static final int yearTodayStyle =
                1349;

        /**
         * The zxing_-prefixed attributes sort last because 'z' is the highest leading letter used.
         * They fill the final block, 1350 to 1359.
         */
        public static final int zxing_framing_rect_height =
                1350;

        public static final int zxing_framing_rect_width =
                1351;

        public static final int zxing_possible_result_points =
                1352;

        public static final int zxing_preview_scaling_strategy =
                1353;

        public static final int zxing_result_view =
                1354;

        public static final int zxing_scanner_layout =
                1355;

        public static final int zxing_use_texture_view =
                1356;

        public static final int zxing_viewfinder_laser =
                1357;

        /**
         * zxing_viewfinder_laser_visibility follows zxing_viewfinder_laser because the shorter
         * name is a prefix of it and sorts first. zxing_viewfinder_mask comes after both since
         * "la" < "ma".
         */
        public static final int zxing_viewfinder_laser_visibility =
                1358;

        /**
         * This is the highest id in the file, 1359. Across all three classes the values cover 1 to
         * 57 and 1166 to 1359, each exactly once.
         */
        public static final int zxing_viewfinder_mask =
                1359;
    }
}
