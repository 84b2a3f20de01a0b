/*
 * Holds only named int values in nested classes named after Android resource kinds: styleable,
 * style, color, dimen, attr, bool, array and anim, with no methods and no instances. Code refers
 * to one as R2.kind.name. The groups sit in ranges that do not overlap: anim 1 to 51, array 52 to
 * 57, attr 58 to 190 and 1166 to 1359, bool 1360 to 1383, color 1384 to 1498 and 1856 to 2114,
 * dimen 2940 to 3218, style 0x1652 to 0x1763, and styleable from 7267 up. Inside a group, values
 * mostly rise by one in name order, so a value alone identifies one field.
 */
package com.alveren.service.appconfig;

/**
 * Every field in this class is a static final int initialized with a literal, so each one is a
 * compile-time constant. Code that reads one gets the number copied into its own class file when
 * it is compiled. Changing a value here therefore has no effect on other classes until they are
 * recompiled too.
 */
/**
 * Holds nothing but int constants, grouped under one nested class, so the names and their values
 * are the whole contract. Each field is static final with a literal initialiser, which makes it a
 * compile-time constant. Java copies the number into every class that reads it, so a changed value
 * reaches callers only once they are recompiled too.
 */
/**
 * Every field in this class is a static final int set from a literal, so Java treats it as a
 * constant variable. Its value is copied into each class that reads it at compile time, so
 * changing a number here has no effect on those classes until they are recompiled. Being constants
 * also lets these fields serve as annotation element values and as switch case labels.
 */
/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it. Changing a value here therefore
 * has no effect on callers until they are recompiled too, and a stale caller keeps the old number
 * without any error.
 */
/**
 * Holds only int constants grouped by nested class. Every field is static final with a literal
 * value, so each one is a compile-time constant that javac copies into any class that reads it. If
 * a number here changes, callers that were already compiled keep the old value until they are
 * rebuilt too. Reading these fields never triggers initialization of R2 or its nested classes,
 * because constant reads are resolved at compile time.
 */
/** @noinspection all*/
public final class R2 {

    /**
     * No two constants in this nested class share a value. That matters when several of them
     * appear as case labels in one switch. A duplicate value would make that switch fail to
     * compile with a duplicate case label.
     */
    public static final class styleable {
        /**
         * The ConstraintSet_ entries form one unbroken run, 7569 to 7579. The CoordinatorLayout_
         * entries continue straight on from 7580, so inserting a value here means shifting every
         * later group.
         */
        public static final int ConstraintSet_layout_goneMarginEnd = 7569;
        /**
         * Although this run is declared first in the class, it is not the lowest: the Constraint_
         * fields below start at 7267, so ConstraintSet_layout_goneMarginEnd is 7569 - 7267 = 302
         * above Constraint_android_alpha. No field in this class uses 7376 to 7568, the space
         * between the end of Constraint_ and the start of this run.
         */
        public static final int ConstraintSet_layout_goneMarginLeft = 7570;
        /**
         * Every ConstraintSet_ field shown is exactly 205 above the Constraint_ field with the
         * same suffix, for example goneMarginLeft 7570 against Constraint_layout_goneMarginLeft
         * 7365. That offset is a fact of the present numbers, not a rule: a name added under only
         * one of the two prefixes would shift it.
         */
        public static final int ConstraintSet_layout_goneMarginRight = 7571;
        public static final int ConstraintSet_layout_goneMarginStart = 7572;
        public static final int ConstraintSet_layout_goneMarginTop = 7573;
        /**
         * The layout_goneMargin names sort ahead of motionProgress because 'l' comes before 'm',
         * and pathMotionArc then precedes pivotAnchor because 'a' comes before 'i' at the second
         * letter.
         */
        public static final int ConstraintSet_motionProgress = 7574;
        public static final int ConstraintSet_motionStagger = 7575;
        public static final int ConstraintSet_pathMotionArc = 7576;
        public static final int ConstraintSet_pivotAnchor = 7577;
        /**
         * transitionEasing (7578) precedes transitionPathRotate (7579) because uppercase 'E' has a
         * lower code than uppercase 'P' after the shared word transition.
         */
        public static final int ConstraintSet_transitionEasing = 7578;
        /**
         * transitionPathRotate closes ConstraintSet_ at 7579. The next value, 7580, belongs to
         * CoordinatorLayout_keylines, which is declared far below, after the whole Constraint_
         * block.
         */
        public static final int ConstraintSet_transitionPathRotate = 7579;
        /**
         * Within the Constraint_ prefix, each name is one greater than the name sorted just before
         * it. For example, Constraint_android_alpha is 7267, Constraint_android_elevation is 7268,
         * and so on to Constraint_visibilityMode at 7375. That gives 109 entries.
         */
        public static final int Constraint_android_alpha = 7267;
        public static final int Constraint_android_elevation = 7268;
        /**
         * Constraint_android_id (7269) is a separate constant from Fragment_android_id (7660),
         * although both end in android_id; the owner prefix is part of what the number identifies.
         */
        public static final int Constraint_android_id = 7269;
        /**
         * layout_height sorts before the six layout_margin names and before layout_width, so
         * Constraint_android_layout_width (7277) lands seven places after layout_height (7270)
         * rather than next to it.
         */
        public static final int Constraint_android_layout_height = 7270;
        public static final int Constraint_android_layout_marginBottom = 7271;
        /**
         * The margins run Bottom, End, Left, Right, Start, Top at 7271 to 7276, which is character
         * order, not a walk round the view; marginStart (7275) is therefore three places from
         * marginEnd (7272).
         */
        public static final int Constraint_android_layout_marginEnd = 7272;
        public static final int Constraint_android_layout_marginLeft = 7273;
        public static final int Constraint_android_layout_marginRight = 7274;
        public static final int Constraint_android_layout_marginStart = 7275;
        public static final int Constraint_android_layout_marginTop = 7276;
        public static final int Constraint_android_layout_width = 7277;
        /**
         * The size limits follow the layout_ entries: maxHeight 7278, maxWidth 7279, minHeight
         * 7280, minWidth 7281, since 'a' sorts below 'i' after the shared 'm', and Height sorts
         * below Width.
         */
        public static final int Constraint_android_maxHeight = 7278;
        public static final int Constraint_android_maxWidth = 7279;
        public static final int Constraint_android_minHeight = 7280;
        public static final int Constraint_android_minWidth = 7281;
        public static final int Constraint_android_orientation = 7282;
        /**
         * rotation precedes rotationX and rotationY because a name sorts ahead of any longer name
         * that begins with it, giving 7283, 7284 and 7285 in that order.
         */
        public static final int Constraint_android_rotation = 7283;
        public static final int Constraint_android_rotationX = 7284;
        public static final int Constraint_android_rotationY = 7285;
        public static final int Constraint_android_scaleX = 7286;
        public static final int Constraint_android_scaleY = 7287;
        /**
         * transformPivotX and transformPivotY (7288, 7289) sort ahead of translationX, Y and Z
         * (7290 to 7292), because at the sixth character 'f' is below 'l'.
         */
        public static final int Constraint_android_transformPivotX = 7288;
        public static final int Constraint_android_transformPivotY = 7289;
        public static final int Constraint_android_translationX = 7290;
        public static final int Constraint_android_translationY = 7291;
        public static final int Constraint_android_translationZ = 7292;
        /**
         * android_visibility at 7293 ends the android_ group, which holds 7293 - 7267 + 1 = 27
         * entries; the names without that prefix start at 7294.
         */
        public static final int Constraint_android_visibility = 7293;
        /**
         * animate_relativeTo is the first name here without the android_ prefix. It still follows
         * all android_ names in plain character order, because at the third letter 'd' in android
         * is below 'i' in animate.
         */
        public static final int Constraint_animate_relativeTo = 7294;
        /**
         * The three barrier entries (7295 to 7297) are ordered by the capital that follows
         * barrier: Allows, then Direction, then Margin.
         */
        public static final int Constraint_barrierAllowsGoneWidgets = 7295;
        public static final int Constraint_barrierDirection = 7296;
        public static final int Constraint_barrierMargin = 7297;
        public static final int Constraint_chainUseRtl = 7298;
        /**
         * Layout_constraint_referenced_ids (7787) carries the same suffix under another owner and
         * sits 7787 - 7299 = 488 higher than this field.
         */
        public static final int Constraint_constraint_referenced_ids = 7299;
        /**
         * Constraint_drawPath (7300) and KeyPosition_drawPath (7733) are different constants, 433
         * apart; a value read for one owner never matches the other.
         */
        public static final int Constraint_drawPath = 7300;
        /**
         * The flow_ group spans 7301 to 7318, eighteen fields. Inside it the leading words first,
         * horizontal, last, max, vertical and wrap appear in that character order.
         */
        public static final int Constraint_flow_firstHorizontalBias = 7301;
        public static final int Constraint_flow_firstHorizontalStyle = 7302;
        public static final int Constraint_flow_firstVerticalBias = 7303;
        public static final int Constraint_flow_firstVerticalStyle = 7304;
        /**
         * Align, Bias, Gap and Style recur under each flow direction in the same order, so
         * horizontalAlign (7305) and verticalAlign (7314) are nine apart, as are horizontalStyle
         * (7308) and verticalStyle (7317).
         */
        public static final int Constraint_flow_horizontalAlign = 7305;
        public static final int Constraint_flow_horizontalBias = 7306;
        public static final int Constraint_flow_horizontalGap = 7307;
        public static final int Constraint_flow_horizontalStyle = 7308;
        public static final int Constraint_flow_lastHorizontalBias = 7309;
        public static final int Constraint_flow_lastHorizontalStyle = 7310;
        public static final int Constraint_flow_lastVerticalBias = 7311;
        public static final int Constraint_flow_lastVerticalStyle = 7312;
        public static final int Constraint_flow_maxElementsWrap = 7313;
        public static final int Constraint_flow_verticalAlign = 7314;
        public static final int Constraint_flow_verticalBias = 7315;
        public static final int Constraint_flow_verticalGap = 7316;
        public static final int Constraint_flow_verticalStyle = 7317;
        public static final int Constraint_flow_wrapMode = 7318;
        /**
         * layout_constrainedHeight precedes every layout_constraint name because, after the shared
         * letters constrain, 'e' sorts below 't'.
         */
        public static final int Constraint_layout_constrainedHeight = 7319;
        public static final int Constraint_layout_constrainedWidth = 7320;
        /**
         * Each side has a _creator entry sorted ahead of its _to entries because 'c' is below 't':
         * Baseline_creator 7321, Bottom_creator 7323, Left_creator 7342, Right_creator 7345 and
         * Top_creator 7351.
         */
        public static final int Constraint_layout_constraintBaseline_creator = 7321;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7322;
        public static final int Constraint_layout_constraintBottom_creator = 7323;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 7324;
        public static final int Constraint_layout_constraintBottom_toTopOf = 7325;
        public static final int Constraint_layout_constraintCircle = 7326;
        /**
         * constraintCircle (7326) comes first as the prefix of the other two, then CircleAngle
         * (7327) and CircleRadius (7328), ordered by 'A' below 'R'.
         */
        public static final int Constraint_layout_constraintCircleAngle = 7327;
        public static final int Constraint_layout_constraintCircleRadius = 7328;
        public static final int Constraint_layout_constraintDimensionRatio = 7329;
        /**
         * End_toEndOf precedes End_toStartOf because 'E' sorts below 'S'; Start_toEndOf and
         * Start_toStartOf follow the same rule at 7348 and 7349.
         */
        public static final int Constraint_layout_constraintEnd_toEndOf = 7330;
        public static final int Constraint_layout_constraintEnd_toStartOf = 7331;
        /**
         * Guide_begin, Guide_end and Guide_percent take 7332 to 7334, ordered by the first letter
         * of each suffix: b, e, p.
         */
        public static final int Constraint_layout_constraintGuide_begin = 7332;
        public static final int Constraint_layout_constraintGuide_end = 7333;
        public static final int Constraint_layout_constraintGuide_percent = 7334;
        /**
         * Height_default, max, min and percent (7335 to 7338) mirror Width_default to percent
         * (7357 to 7360); each Width entry is 22 above its Height twin, for example 7360 - 7338 =
         * 22.
         */
        public static final int Constraint_layout_constraintHeight_default = 7335;
        public static final int Constraint_layout_constraintHeight_max = 7336;
        public static final int Constraint_layout_constraintHeight_min = 7337;
        public static final int Constraint_layout_constraintHeight_percent = 7338;
        /**
         * Horizontal_bias, chainStyle and weight (7339 to 7341) match Vertical_bias, chainStyle
         * and weight (7354 to 7356), each pair 15 apart.
         */
        public static final int Constraint_layout_constraintHorizontal_bias = 7339;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 7340;
        public static final int Constraint_layout_constraintHorizontal_weight = 7341;
        public static final int Constraint_layout_constraintLeft_creator = 7342;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 7343;
        public static final int Constraint_layout_constraintLeft_toRightOf = 7344;
        public static final int Constraint_layout_constraintRight_creator = 7345;
        public static final int Constraint_layout_constraintRight_toLeftOf = 7346;
        public static final int Constraint_layout_constraintRight_toRightOf = 7347;
        public static final int Constraint_layout_constraintStart_toEndOf = 7348;
        public static final int Constraint_layout_constraintStart_toStartOf = 7349;
        /**
         * constraintTag (7350) sits between the Start and Top entries because 'Ta' sorts after
         * 'St' and before 'To'.
         */
        public static final int Constraint_layout_constraintTag = 7350;
        public static final int Constraint_layout_constraintTop_creator = 7351;
        public static final int Constraint_layout_constraintTop_toBottomOf = 7352;
        public static final int Constraint_layout_constraintTop_toTopOf = 7353;
        public static final int Constraint_layout_constraintVertical_bias = 7354;
        public static final int Constraint_layout_constraintVertical_chainStyle = 7355;
        public static final int Constraint_layout_constraintVertical_weight = 7356;
        public static final int Constraint_layout_constraintWidth_default = 7357;
        public static final int Constraint_layout_constraintWidth_max = 7358;
        public static final int Constraint_layout_constraintWidth_min = 7359;
        public static final int Constraint_layout_constraintWidth_percent = 7360;
        /**
         * layout_editor_ follows every layout_constraint name, since 'e' is above 'c', and
         * precedes layout_goneMargin, since 'e' is below 'g'.
         */
        public static final int Constraint_layout_editor_absoluteX = 7361;
        public static final int Constraint_layout_editor_absoluteY = 7362;
        /**
         * The six goneMargin entries, 7363 to 7368, use the same Bottom, End, Left, Right, Start,
         * Top order as the android_layout_margin entries at 7271 to 7276, each 92 higher than its
         * twin.
         */
        public static final int Constraint_layout_goneMarginBottom = 7363;
        public static final int Constraint_layout_goneMarginEnd = 7364;
        public static final int Constraint_layout_goneMarginLeft = 7365;
        public static final int Constraint_layout_goneMarginRight = 7366;
        public static final int Constraint_layout_goneMarginStart = 7367;
        public static final int Constraint_layout_goneMarginTop = 7368;
        /**
         * Constraint_motionProgress through Constraint_transitionPathRotate (7369 to 7374) repeat
         * names also found under ConstraintSet_ (7574 to 7579). They are still distinct numbers,
         * so a name match across prefixes does not mean a value match.
         */
        public static final int Constraint_motionProgress = 7369;
        public static final int Constraint_motionStagger = 7370;
        public static final int Constraint_pathMotionArc = 7371;
        public static final int Constraint_pivotAnchor = 7372;
        public static final int Constraint_transitionEasing = 7373;
        public static final int Constraint_transitionPathRotate = 7374;
        /**
         * visibilityMode ends the Constraint_ run at 7375. Sorted by value, the next field in this
         * class is ConstraintSet_layout_goneMarginEnd at 7569.
         */
        public static final int Constraint_visibilityMode = 7375;
        /**
         * The CoordinatorLayout_Layout_ names sort ahead of CoordinatorLayout_keylines, but their
         * values (7582 to 7588) come after it. CoordinatorLayout_keylines is 7580 and
         * CoordinatorLayout_statusBarBackground is 7581, so the lowest number under the
         * CoordinatorLayout prefix is declared seventh.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7582;
        /**
         * Inside CoordinatorLayout_Layout_ the android_layout_gravity entry comes first, then
         * layout_anchor and layout_anchorGravity, the shorter name ahead of the longer one that
         * extends it.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 7583;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7584;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7585;
        /**
         * layout_dodgeInsetEdges (7586) and layout_insetEdge (7587) are adjacent because 'd' sorts
         * below 'i' and no other name falls between them.
         */
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7586;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7587;
        /**
         * CoordinatorLayout_Layout_layout_keyline (7588) and CoordinatorLayout_keylines (7580)
         * differ by a Layout_ segment and a trailing s, and by eight in value; they are not
         * interchangeable.
         */
        public static final int CoordinatorLayout_Layout_layout_keyline = 7588;
        /**
         * This is the smallest CoordinatorLayout_ value even though it is declared after the
         * Layout_ entries. Code that looks for the start of this prefix must compare values, not
         * declaration order.
         */
        public static final int CoordinatorLayout_keylines = 7580;
        /**
         * statusBarBackground at 7581 is the last CoordinatorLayout_ entry without the Layout_
         * segment; the Layout_ entries declared above take 7582 onward.
         */
        public static final int CoordinatorLayout_statusBarBackground = 7581;
        /**
         * CustomAttribute_ (7589 to 7597) follows CoordinatorLayout_Layout_layout_keyline at 7588
         * without a gap. Its attributeName entry, 7589, is distinct from attr.attributeName, which
         * is 120 in another nested class.
         */
        public static final int CustomAttribute_attributeName = 7589;
        public static final int CustomAttribute_customBoolean = 7590;
        /**
         * customColorDrawableValue (7591) precedes customColorValue (7592) because at the point
         * where they differ 'D' sorts below 'V'.
         */
        public static final int CustomAttribute_customColorDrawableValue = 7591;
        public static final int CustomAttribute_customColorValue = 7592;
        public static final int CustomAttribute_customDimension = 7593;
        public static final int CustomAttribute_customFloatValue = 7594;
        public static final int CustomAttribute_customIntegerValue = 7595;
        public static final int CustomAttribute_customPixelDimension = 7596;
        public static final int CustomAttribute_customStringValue = 7597;
        /**
         * DataView_state_first and DataView_state_last take 7598 and 7599, ordered by 'f' below
         * 'l', which here agrees with first and last.
         */
        public static final int DataView_state_first = 7598;
        public static final int DataView_state_last = 7599;
        public static final int DesignTheme_bottomSheetDialogTheme = 7600;
        public static final int DesignTheme_bottomSheetStyle = 7601;
        /**
         * DesignTheme_textColorError (7602) and attr.textColorError (1230) share an attribute name
         * but live in different nested classes with different values.
         */
        public static final int DesignTheme_textColorError = 7602;
        /**
         * DrawerArrowToggle_ has eight fields, 7603 to 7610. arrowHeadLength precedes
         * arrowShaftLength by 'H' below 'S', and attr.arrowHeadLength is a separate constant at
         * 112.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 7603;
        public static final int DrawerArrowToggle_arrowShaftLength = 7604;
        public static final int DrawerArrowToggle_barLength = 7605;
        public static final int DrawerArrowToggle_color = 7606;
        public static final int DrawerArrowToggle_drawableSize = 7607;
        public static final int DrawerArrowToggle_gapBetweenBars = 7608;
        public static final int DrawerArrowToggle_spinBars = 7609;
        public static final int DrawerArrowToggle_thickness = 7610;
        /**
         * DrawerLayout_elevation at 7611 is the only DrawerLayout_ field, and
         * ExtendedFloatingActionButton_collapsedSize takes the next value, 7612.
         */
        public static final int DrawerLayout_elevation = 7611;
        /**
         * The ExtendedFloatingActionButton_Behavior_Layout_ entries are numbered 7618 and 7619.
         * They sit after the plain ExtendedFloatingActionButton_ entries (7612 to 7617), although
         * their names sort first.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7618;
        /**
         * behavior_autoShrink at 7619 is the highest ExtendedFloatingActionButton_ value;
         * FloatingActionButton_android_enabled continues at 7620.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7619;
        /**
         * collapsedSize is the smallest value under this owner even though it is declared third,
         * so a scan that starts at the first declared field begins at 7618, not 7612.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 7612;
        /**
         * ExtendedFloatingActionButton_elevation (7613), FloatingActionButton_elevation (7624) and
         * DrawerLayout_elevation (7611) are three separate constants; the first two are 11 apart.
         */
        public static final int ExtendedFloatingActionButton_elevation = 7613;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7614;
        /**
         * The four motion specs run extend, hide, show, shrink at 7614 to 7617; show precedes
         * shrink because 'o' sorts below 'r'.
         */
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 7615;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 7616;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7617;
        /**
         * The same pattern applies here. FloatingActionButton_Behavior_Layout_behavior_autoHide is
         * 7637, the last number of its prefix, while FloatingActionButton_android_enabled at 7620
         * is the first.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7637;
        public static final int FloatingActionButton_android_enabled = 7620;
        /**
         * backgroundTint appears under several owners with different values: FloatingActionButton_
         * 7621, SnackbarLayout_ 8269, Tooltip_ 8471 and ViewBackgroundHelper_ 8511.
         */
        public static final int FloatingActionButton_backgroundTint = 7621;
        public static final int FloatingActionButton_backgroundTintMode = 7622;
        public static final int FloatingActionButton_borderWidth = 7623;
        public static final int FloatingActionButton_elevation = 7624;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7625;
        /**
         * fabCustomSize (7626) comes before fabSize (7627) because, after fab, uppercase 'C' sorts
         * below uppercase 'S'.
         */
        public static final int FloatingActionButton_fabCustomSize = 7626;
        public static final int FloatingActionButton_fabSize = 7627;
        public static final int FloatingActionButton_hideMotionSpec = 7628;
        /**
         * hoveredFocusedTranslationZ (7629) and pressedTranslationZ (7631) are two apart because
         * maxImageSize sorts between them at 7630.
         */
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7629;
        public static final int FloatingActionButton_maxImageSize = 7630;
        public static final int FloatingActionButton_pressedTranslationZ = 7631;
        public static final int FloatingActionButton_rippleColor = 7632;
        /**
         * shapeAppearance (7633) precedes shapeAppearanceOverlay (7634) as its prefix;
         * ShapeableImageView_ and TextInputLayout_ repeat the pair at 8236 and 8237, and at 8421
         * and 8422.
         */
        public static final int FloatingActionButton_shapeAppearance = 7633;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7634;
        public static final int FloatingActionButton_showMotionSpec = 7635;
        /**
         * useCompatPadding (7636) is the last of the plain names; the Behavior_Layout_ entry
         * declared first takes 7637, so this owner spans 7620 to 7637, eighteen values.
         */
        public static final int FloatingActionButton_useCompatPadding = 7636;
        /**
         * FlowLayout_ starts at 7638, one above
         * FloatingActionButton_Behavior_Layout_behavior_autoHide, and holds two fields,
         * itemSpacing and lineSpacing.
         */
        public static final int FlowLayout_itemSpacing = 7638;
        public static final int FlowLayout_lineSpacing = 7639;
        /**
         * The FontFamilyFont_ entries (7647 to 7656) have higher numbers than the FontFamily_
         * entries (7640 to 7646) declared below them. This follows the same rule of longer prefix
         * name first, smaller number first for the shorter one.
         */
        public static final int FontFamilyFont_android_font = 7647;
        /**
         * The android_ names (7647 to 7651) and the plain names (7652 to 7656) repeat the same
         * five suffixes, so each plain entry is five above its android_ partner, for example
         * fontStyle 7653 against android_fontStyle 7648.
         */
        public static final int FontFamilyFont_android_fontStyle = 7648;
        public static final int FontFamilyFont_android_fontVariationSettings = 7649;
        public static final int FontFamilyFont_android_fontWeight = 7650;
        public static final int FontFamilyFont_android_ttcIndex = 7651;
        public static final int FontFamilyFont_font = 7652;
        public static final int FontFamilyFont_fontStyle = 7653;
        public static final int FontFamilyFont_fontVariationSettings = 7654;
        public static final int FontFamilyFont_fontWeight = 7655;
        /**
         * FontFamilyFont_ttcIndex (7656) ends this owner. ForegroundLinearLayout_ picks up at
         * 7657, after the FontFamily_ entries declared below, which use 7640 to 7646.
         */
        public static final int FontFamilyFont_ttcIndex = 7656;
        /**
         * FontFamily_fontProviderAuthority, at 7640, is the lowest value shared by the FontFamily
         * and FontFamilyFont names. It follows FlowLayout_lineSpacing at 7639 directly.
         */
        public static final int FontFamily_fontProviderAuthority = 7640;
        /**
         * The seven fontProvider names order Authority, Certs, FetchStrategy, FetchTimeout,
         * Package, Query, SystemFontFamily; FetchStrategy precedes FetchTimeout because 'S' sorts
         * below 'T'.
         */
        public static final int FontFamily_fontProviderCerts = 7641;
        public static final int FontFamily_fontProviderFetchStrategy = 7642;
        public static final int FontFamily_fontProviderFetchTimeout = 7643;
        public static final int FontFamily_fontProviderPackage = 7644;
        public static final int FontFamily_fontProviderQuery = 7645;
        public static final int FontFamily_fontProviderSystemFontFamily = 7646;
        /**
         * android_foreground precedes android_foregroundGravity as its prefix, and
         * foregroundInsidePadding (7659) follows both android_ names because 'f' is above 'a'.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7657;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7658;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7659;
        /**
         * Fragment_ (7660 to 7662) and FragmentContainerView_ (7663 to 7664) are adjacent runs.
         * Both define an android_name and an android_tag entry, but with different numbers.
         */
        public static final int Fragment_android_id = 7660;
        public static final int Fragment_android_name = 7661;
        public static final int Fragment_android_tag = 7662;
        /**
         * FragmentContainerView_android_name is two above Fragment_android_name (7661), since
         * Fragment_android_tag (7662) sits between them.
         */
        public static final int FragmentContainerView_android_name = 7663;
        public static final int FragmentContainerView_android_tag = 7664;
        /**
         * GPUImageView_ holds two fields, 7665 and 7666; gpuimage_show_loading precedes
         * gpuimage_surface_type because 'h' sorts below 'u'.
         */
        public static final int GPUImageView_gpuimage_show_loading = 7665;
        public static final int GPUImageView_gpuimage_surface_type = 7666;
        /**
         * GradientColor_ runs 7667 to 7678 and GradientColorItem_ follows at 7679 to 7680. Here
         * name order and value order agree.
         */
        public static final int GradientColor_android_centerColor = 7667;
        /**
         * centerColor, centerX and centerY take 7667 to 7669 because uppercase 'C' is below 'X'
         * and 'Y'; endColor to endY (7670 to 7672) and startColor to startY (7674 to 7676) follow
         * the same shape, each start entry four above its end twin.
         */
        public static final int GradientColor_android_centerX = 7668;
        public static final int GradientColor_android_centerY = 7669;
        public static final int GradientColor_android_endColor = 7670;
        public static final int GradientColor_android_endX = 7671;
        public static final int GradientColor_android_endY = 7672;
        public static final int GradientColor_android_gradientRadius = 7673;
        public static final int GradientColor_android_startColor = 7674;
        public static final int GradientColor_android_startX = 7675;
        public static final int GradientColor_android_startY = 7676;
        /**
         * tileMode (7677) precedes type (7678) because after the shared 't' the letter 'i' is
         * below 'y'.
         */
        public static final int GradientColor_android_tileMode = 7677;
        public static final int GradientColor_android_type = 7678;
        /**
         * GradientColorItem_ holds android_color and android_offset at 7679 and 7680, placed after
         * GradientColor_ because a name sorts after its own prefix.
         */
        public static final int GradientColorItem_android_color = 7679;
        public static final int GradientColorItem_android_offset = 7680;
        /**
         * ImageFilterView_ spans 7681 to 7689, nine fields. ImageFilterView_altSrc (7681) and
         * attr.altSrc (103) share only the attribute name.
         */
        public static final int ImageFilterView_altSrc = 7681;
        public static final int ImageFilterView_brightness = 7682;
        public static final int ImageFilterView_contrast = 7683;
        public static final int ImageFilterView_crossfade = 7684;
        public static final int ImageFilterView_overlay = 7685;
        public static final int ImageFilterView_round = 7686;
        public static final int ImageFilterView_roundPercent = 7687;
        public static final int ImageFilterView_saturation = 7688;
        /**
         * ImageFilterView_warmth (7689) matches attr.warmth (1331) by name only; the two values
         * differ.
         */
        public static final int ImageFilterView_warmth = 7689;
        /**
         * Insets_ has four paddingSystemWindowInsets entries, 7690 to 7693, ordered Bottom, Left,
         * Right, Top.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 7690;
        public static final int Insets_paddingLeftSystemWindowInsets = 7691;
        public static final int Insets_paddingRightSystemWindowInsets = 7692;
        public static final int Insets_paddingTopSystemWindowInsets = 7693;
        /**
         * The Key prefixes form back-to-back runs with no shared values. KeyAttribute_ runs 7694
         * to 7711, KeyCycle_ 7712 to 7731, KeyPosition_ 7732 to 7743, KeyTimeCycle_ 7744 to 7763,
         * and KeyTrigger_ 7764 to 7773.
         */
        public static final int KeyAttribute_android_alpha = 7694;
        /**
         * KeyAttribute_ has 7711 - 7694 + 1 = 18 fields: twelve android_ names (7694 to 7705),
         * then six others from curveFit to transitionPathRotate (7706 to 7711).
         */
        public static final int KeyAttribute_android_elevation = 7695;
        public static final int KeyAttribute_android_rotation = 7696;
        public static final int KeyAttribute_android_rotationX = 7697;
        public static final int KeyAttribute_android_rotationY = 7698;
        public static final int KeyAttribute_android_scaleX = 7699;
        public static final int KeyAttribute_android_scaleY = 7700;
        public static final int KeyAttribute_android_transformPivotX = 7701;
        public static final int KeyAttribute_android_transformPivotY = 7702;
        public static final int KeyAttribute_android_translationX = 7703;
        public static final int KeyAttribute_android_translationY = 7704;
        public static final int KeyAttribute_android_translationZ = 7705;
        /**
         * curveFit appears under KeyAttribute_ (7706), KeyCycle_ (7722), KeyPosition_ (7732) and
         * KeyTimeCycle_ (7754), four distinct values for one suffix.
         */
        public static final int KeyAttribute_curveFit = 7706;
        public static final int KeyAttribute_framePosition = 7707;
        public static final int KeyAttribute_motionProgress = 7708;
        public static final int KeyAttribute_motionTarget = 7709;
        public static final int KeyAttribute_transitionEasing = 7710;
        public static final int KeyAttribute_transitionPathRotate = 7711;
        /**
         * KeyCycle_ repeats KeyAttribute_'s android_ list minus the two transformPivot names, so
         * its android_ group is ten long (7712 to 7721) and its curveFit lands at 7722.
         */
        public static final int KeyCycle_android_alpha = 7712;
        public static final int KeyCycle_android_elevation = 7713;
        public static final int KeyCycle_android_rotation = 7714;
        public static final int KeyCycle_android_rotationX = 7715;
        public static final int KeyCycle_android_rotationY = 7716;
        public static final int KeyCycle_android_scaleX = 7717;
        public static final int KeyCycle_android_scaleY = 7718;
        public static final int KeyCycle_android_translationX = 7719;
        public static final int KeyCycle_android_translationY = 7720;
        public static final int KeyCycle_android_translationZ = 7721;
        public static final int KeyCycle_curveFit = 7722;
        public static final int KeyCycle_framePosition = 7723;
        public static final int KeyCycle_motionProgress = 7724;
        public static final int KeyCycle_motionTarget = 7725;
        public static final int KeyCycle_transitionEasing = 7726;
        public static final int KeyCycle_transitionPathRotate = 7727;
        /**
         * KeyCycle_ ends with four wave names, 7728 to 7731, ordered Offset, Period, Shape,
         * VariesBy.
         */
        public static final int KeyCycle_waveOffset = 7728;
        public static final int KeyCycle_wavePeriod = 7729;
        public static final int KeyCycle_waveShape = 7730;
        public static final int KeyCycle_waveVariesBy = 7731;
        /**
         * KeyPosition_ has no android_ names, so curveFit opens it at 7732; its twelve entries end
         * at transitionEasing, 7743.
         */
        public static final int KeyPosition_curveFit = 7732;
        public static final int KeyPosition_drawPath = 7733;
        public static final int KeyPosition_framePosition = 7734;
        public static final int KeyPosition_keyPositionType = 7735;
        public static final int KeyPosition_motionTarget = 7736;
        public static final int KeyPosition_pathMotionArc = 7737;
        /**
         * percentHeight, percentWidth, percentX and percentY run 7738 to 7741 because uppercase
         * 'H' and 'W' sort below 'X' and 'Y'.
         */
        public static final int KeyPosition_percentHeight = 7738;
        public static final int KeyPosition_percentWidth = 7739;
        public static final int KeyPosition_percentX = 7740;
        public static final int KeyPosition_percentY = 7741;
        public static final int KeyPosition_sizePercent = 7742;
        public static final int KeyPosition_transitionEasing = 7743;
        /**
         * KeyTimeCycle_ has the same ten android_ names as KeyCycle_, each 32 higher:
         * android_alpha 7744 against 7712. The same 32 holds through transitionPathRotate (7759
         * against 7727).
         */
        public static final int KeyTimeCycle_android_alpha = 7744;
        public static final int KeyTimeCycle_android_elevation = 7745;
        public static final int KeyTimeCycle_android_rotation = 7746;
        public static final int KeyTimeCycle_android_rotationX = 7747;
        public static final int KeyTimeCycle_android_rotationY = 7748;
        public static final int KeyTimeCycle_android_scaleX = 7749;
        public static final int KeyTimeCycle_android_scaleY = 7750;
        public static final int KeyTimeCycle_android_translationX = 7751;
        public static final int KeyTimeCycle_android_translationY = 7752;
        public static final int KeyTimeCycle_android_translationZ = 7753;
        public static final int KeyTimeCycle_curveFit = 7754;
        public static final int KeyTimeCycle_framePosition = 7755;
        public static final int KeyTimeCycle_motionProgress = 7756;
        public static final int KeyTimeCycle_motionTarget = 7757;
        public static final int KeyTimeCycle_transitionEasing = 7758;
        public static final int KeyTimeCycle_transitionPathRotate = 7759;
        /**
         * Among the Key owners only KeyTimeCycle_ has waveDecay. It sorts before waveOffset, so
         * KeyTimeCycle_waveOffset (7761) is 33 above KeyCycle_waveOffset (7728), one more than the
         * earlier offset of 32.
         */
        public static final int KeyTimeCycle_waveDecay = 7760;
        public static final int KeyTimeCycle_waveOffset = 7761;
        public static final int KeyTimeCycle_wavePeriod = 7762;
        /**
         * KeyTimeCycle_ has no waveVariesBy, so it stops at waveShape, 7763, and KeyTrigger_
         * starts at 7764.
         */
        public static final int KeyTimeCycle_waveShape = 7763;
        /**
         * KeyTrigger_ (7764 to 7773) has ten fields. framePosition and motionTarget lead, and
         * motionTarget precedes the motion_ names because uppercase 'T' (84) sorts below '_' (95).
         */
        public static final int KeyTrigger_framePosition = 7764;
        public static final int KeyTrigger_motionTarget = 7765;
        public static final int KeyTrigger_motion_postLayoutCollision = 7766;
        public static final int KeyTrigger_motion_triggerOnCollision = 7767;
        /**
         * onCross, onNegativeCross and onPositiveCross take 7768 to 7770, ordered by 'C', 'N',
         * 'P'.
         */
        public static final int KeyTrigger_onCross = 7768;
        public static final int KeyTrigger_onNegativeCross = 7769;
        public static final int KeyTrigger_onPositiveCross = 7770;
        /**
         * KeyTrigger_triggerId (7771) and attr.triggerId (1307) are different constants in
         * different nested classes.
         */
        public static final int KeyTrigger_triggerId = 7771;
        public static final int KeyTrigger_triggerReceiver = 7772;
        public static final int KeyTrigger_triggerSlack = 7773;
        /**
         * The Layout_ entries start at 7774, one past KeyTrigger_triggerSlack. Many of their names
         * match Constraint_ names, such as Layout_layout_constraintCircle at 7795 and
         * Constraint_layout_constraintCircle at 7326. The two sets are separate numbers and must
         * not be swapped for each other.
         */
        public static final int Layout_android_layout_height = 7774;
        /**
         * Layout_ carries nine android_ names, 7774 to 7782, fewer than Constraint_'s 27, so its
         * plain names start at 7783 with barrierAllowsGoneWidgets.
         */
        public static final int Layout_android_layout_marginBottom = 7775;
        public static final int Layout_android_layout_marginEnd = 7776;
        public static final int Layout_android_layout_marginLeft = 7777;
        public static final int Layout_android_layout_marginRight = 7778;
        public static final int Layout_android_layout_marginStart = 7779;
        public static final int Layout_android_layout_marginTop = 7780;
        public static final int Layout_android_layout_width = 7781;
        public static final int Layout_android_orientation = 7782;
        /**
         * Layout_barrierAllowsGoneWidgets is 7783 - 7295 = 488 above
         * Constraint_barrierAllowsGoneWidgets, the same 488 that separates the two
         * constraint_referenced_ids entries.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 7783;
        public static final int Layout_barrierDirection = 7784;
        public static final int Layout_barrierMargin = 7785;
        public static final int Layout_chainUseRtl = 7786;
        public static final int Layout_constraint_referenced_ids = 7787;
        /**
         * Here the gap to the Constraint_ twin drops to 469 (7788 against 7319): Constraint_ has
         * drawPath and eighteen flow_ names before this point that Layout_ does not, and 488 - 19
         * = 469.
         */
        public static final int Layout_layout_constrainedHeight = 7788;
        public static final int Layout_layout_constrainedWidth = 7789;
        public static final int Layout_layout_constraintBaseline_creator = 7790;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7791;
        public static final int Layout_layout_constraintBottom_creator = 7792;
        public static final int Layout_layout_constraintBottom_toBottomOf = 7793;
        public static final int Layout_layout_constraintBottom_toTopOf = 7794;
        public static final int Layout_layout_constraintCircle = 7795;
        public static final int Layout_layout_constraintCircleAngle = 7796;
        public static final int Layout_layout_constraintCircleRadius = 7797;
        public static final int Layout_layout_constraintDimensionRatio = 7798;
        public static final int Layout_layout_constraintEnd_toEndOf = 7799;
        public static final int Layout_layout_constraintEnd_toStartOf = 7800;
        public static final int Layout_layout_constraintGuide_begin = 7801;
        public static final int Layout_layout_constraintGuide_end = 7802;
        public static final int Layout_layout_constraintGuide_percent = 7803;
        public static final int Layout_layout_constraintHeight_default = 7804;
        public static final int Layout_layout_constraintHeight_max = 7805;
        public static final int Layout_layout_constraintHeight_min = 7806;
        public static final int Layout_layout_constraintHeight_percent = 7807;
        public static final int Layout_layout_constraintHorizontal_bias = 7808;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 7809;
        public static final int Layout_layout_constraintHorizontal_weight = 7810;
        public static final int Layout_layout_constraintLeft_creator = 7811;
        public static final int Layout_layout_constraintLeft_toLeftOf = 7812;
        public static final int Layout_layout_constraintLeft_toRightOf = 7813;
        /**
         * Layout_layout_constraintRight_creator (7814) sits 469 above Constraint_'s Right_creator
         * (7345). No field in this class uses 7816 to 8167.
         */
        public static final int Layout_layout_constraintRight_creator = 7814;
        /**
         * This is the highest value in the class, 7815. A new constant added after it that keeps
         * the one-step pattern would take 7816, and any name sorting earlier would push every
         * later number up by one.
         */
        public static final int Layout_layout_constraintRight_toLeftOf = 7815;

    /**
     * Every field here is a constant expression, so it can serve as a case label in a switch or as
     * an annotation element value. Two fields with the same number would fail to compile once both
     * appear as labels in one switch, so the values must stay distinct.
     */

        /**
         * Numbering starts at 8168 and rises by exactly one per line, in the order written, with
         * no gaps or repeats. The run ends at 8538 on the last field, which gives 8538 - 8168 + 1
         * = 371 fields. A field inserted mid-list must either take a number past the end or shift
         * every later value. Each shift changes a number already inlined into code built against
         * the old list.
         */
        public static final int ProgressWheel_pwTextSize = 8168;
        /**
         * PropertySet_ holds five fields, 8169 to 8173, after ProgressWheel_pwTextSize (8168)
         * because "Prop" sorts after "Prog"; its two android_ names come first.
         */
        public static final int PropertySet_android_alpha = 8169;
        public static final int PropertySet_android_visibility = 8170;
        public static final int PropertySet_layout_constraintTag = 8171;
        /**
         * motionProgress has six values across owners: Constraint_ 7369, ConstraintSet_ 7574,
         * KeyAttribute_ 7708, KeyCycle_ 7724, KeyTimeCycle_ 7756 and PropertySet_ 8172.
         */
        public static final int PropertySet_motionProgress = 8172;
        public static final int PropertySet_visibilityMode = 8173;
        /**
         * QuickSideBarView_ covers six fields, 8174 to 8179, and each base name precedes its
         * Choose variant: sidebarTextColor then sidebarTextColorChoose, sidebarTextSize then
         * sidebarTextSizeChoose.
         */
        public static final int QuickSideBarView_sidebarBackgroundColor = 8174;
        public static final int QuickSideBarView_sidebarItemHeight = 8175;
        public static final int QuickSideBarView_sidebarTextColor = 8176;
        public static final int QuickSideBarView_sidebarTextColorChoose = 8177;
        public static final int QuickSideBarView_sidebarTextSize = 8178;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 8179;
        public static final int RadialViewGroup_materialCircleRadius = 8180;
        /**
         * RangeSlider_ (8181, 8182) sorts after RadialViewGroup_ because at the third letter 'n'
         * is above 'd'.
         */
        public static final int RangeSlider_minSeparation = 8181;
        public static final int RangeSlider_values = 8182;
        /**
         * RecycleListView_ precedes RecyclerView_ because at the eighth character uppercase 'L'
         * (76) sorts below 'r' (114).
         */
        public static final int RecycleListView_paddingBottomNoButtons = 8183;
        public static final int RecycleListView_paddingTopNoTitle = 8184;
        /**
         * RecyclerView_ holds twelve fields, 8185 to 8196: three android_ names, then nine others
         * from fastScrollEnabled to stackFromEnd.
         */
        public static final int RecyclerView_android_clipToPadding = 8185;
        public static final int RecyclerView_android_descendantFocusability = 8186;
        /**
         * RecyclerView_android_orientation (8187) and ViewPager2_android_orientation (8513) are
         * separate values, as are Constraint_android_orientation (7282) and
         * Layout_android_orientation (7782).
         */
        public static final int RecyclerView_android_orientation = 8187;
        /**
         * fastScrollEnabled precedes the four drawable names because 'E' sorts below 'H' and 'V';
         * horizontal thumb and track, then vertical thumb and track, follow at 8189 to 8192.
         */
        public static final int RecyclerView_fastScrollEnabled = 8188;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8189;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8190;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8191;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8192;
        public static final int RecyclerView_layoutManager = 8193;
        public static final int RecyclerView_reverseLayout = 8194;
        public static final int RecyclerView_spanCount = 8195;
        public static final int RecyclerView_stackFromEnd = 8196;
        /**
         * RoundImageView_border_color (8197) and attr.border_color (162) share a name but not a
         * value.
         */
        public static final int RoundImageView_border_color = 8197;
        public static final int RoundImageView_border_width = 8198;
        public static final int RoundImageView_round_radius = 8199;
        public static final int ScrimInsetsFrameLayout_insetForeground = 8200;
        /**
         * ScrollingViewBehavior_Layout_behavior_overlapTop (8201) and attr.behavior_overlapTop
         * (157) are distinct constants.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8201;
        /**
         * SearchView covers 8202 to 8218, seventeen fields in one contiguous run.
         * SearchView_queryHint at 8213 is 11 places after SearchView_android_focusable.
         */
        public static final int SearchView_android_focusable = 8202;
        /**
         * The four android_ names of SearchView_ (8202 to 8205) come first; the plain names start
         * at closeIcon, 8206.
         */
        public static final int SearchView_android_imeOptions = 8203;
        public static final int SearchView_android_inputType = 8204;
        public static final int SearchView_android_maxWidth = 8205;
        public static final int SearchView_closeIcon = 8206;
        public static final int SearchView_commitIcon = 8207;
        public static final int SearchView_defaultQueryHint = 8208;
        public static final int SearchView_goIcon = 8209;
        public static final int SearchView_iconifiedByDefault = 8210;
        public static final int SearchView_layout = 8211;
        public static final int SearchView_queryBackground = 8212;
        public static final int SearchView_queryHint = 8213;
        /**
         * searchHintIcon (8214) precedes searchIcon (8215) because after search the letter 'H'
         * sorts below 'I'.
         */
        public static final int SearchView_searchHintIcon = 8214;
        public static final int SearchView_searchIcon = 8215;
        public static final int SearchView_submitBackground = 8216;
        public static final int SearchView_suggestionRowLayout = 8217;
        /**
         * SearchView_voiceIcon (8218) ends this owner and differs from attr.voiceIcon (1324).
         */
        public static final int SearchView_voiceIcon = 8218;
        /**
         * ShapeAppearance covers 8219 to 8228. The corner family fields come first and the corner
         * size fields follow, matching alphabetical order of the attribute part of the name.
         */
        public static final int ShapeAppearance_cornerFamily = 8219;
        /**
         * Each corner-specific cornerFamily name is five below its cornerSize twin, for example
         * cornerFamilyBottomLeft 8220 against cornerSizeBottomLeft 8225.
         */
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8220;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8221;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8222;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8223;
        public static final int ShapeAppearance_cornerSize = 8224;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8225;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8226;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8227;
        public static final int ShapeAppearance_cornerSizeTopRight = 8228;
        /**
         * ShapeableImageView_ follows ShapeAppearance_ because uppercase 'A' (65) sorts below
         * lowercase 'a' (97). Here contentPadding precedes its six sides, which run Bottom, End,
         * Left, Right, Start, Top at 8230 to 8235.
         */
        public static final int ShapeableImageView_contentPadding = 8229;
        public static final int ShapeableImageView_contentPaddingBottom = 8230;
        public static final int ShapeableImageView_contentPaddingEnd = 8231;
        public static final int ShapeableImageView_contentPaddingLeft = 8232;
        public static final int ShapeableImageView_contentPaddingRight = 8233;
        public static final int ShapeableImageView_contentPaddingStart = 8234;
        public static final int ShapeableImageView_contentPaddingTop = 8235;
        public static final int ShapeableImageView_shapeAppearance = 8236;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8237;
        public static final int ShapeableImageView_strokeColor = 8238;
        public static final int ShapeableImageView_strokeWidth = 8239;
        /**
         * Slider covers 8240 to 8261, twenty-two fields. The android_ entries sit first because
         * "android" sorts before the other attribute names in the group.
         */
        public static final int Slider_android_enabled = 8240;
        /**
         * stepSize precedes value because 's' sorts below 'v', and android_value precedes
         * android_valueFrom and android_valueTo as their prefix.
         */
        public static final int Slider_android_stepSize = 8241;
        public static final int Slider_android_value = 8242;
        public static final int Slider_android_valueFrom = 8243;
        public static final int Slider_android_valueTo = 8244;
        public static final int Slider_haloColor = 8245;
        public static final int Slider_haloRadius = 8246;
        public static final int Slider_labelBehavior = 8247;
        public static final int Slider_labelStyle = 8248;
        /**
         * Slider_thumbColor to Slider_thumbStrokeWidth (8249 to 8253) match attr.thumbColor to
         * attr.thumbStrokeWidth (1247 to 1251) in order, each 7002 higher; the two sets are still
         * separate constants.
         */
        public static final int Slider_thumbColor = 8249;
        public static final int Slider_thumbElevation = 8250;
        public static final int Slider_thumbRadius = 8251;
        public static final int Slider_thumbStrokeColor = 8252;
        public static final int Slider_thumbStrokeWidth = 8253;
        /**
         * tickColor, tickColorActive, tickColorInactive and tickVisible take 8254 to 8257. The
         * base name precedes its variants, and 'A' sorts below 'I'; the track names repeat this at
         * 8258 to 8260.
         */
        public static final int Slider_tickColor = 8254;
        public static final int Slider_tickColorActive = 8255;
        public static final int Slider_tickColorInactive = 8256;
        public static final int Slider_tickVisible = 8257;
        public static final int Slider_trackColor = 8258;
        public static final int Slider_trackColorActive = 8259;
        public static final int Slider_trackColorInactive = 8260;
        public static final int Slider_trackHeight = 8261;
        public static final int Snackbar_snackbarButtonStyle = 8262;
        public static final int Snackbar_snackbarStyle = 8263;
        public static final int Snackbar_snackbarTextViewStyle = 8264;
        /**
         * Owners are ordered by their whole name, with each owner's attributes kept together. That
         * is why every Snackbar_ field (8262 to 8264) comes before the SnackbarLayout_ fields
         * (8265 to 8272), even though '_' sorts after 'L' character by character. State_ and
         * StateButton_ follow the same pattern.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8265;
        /**
         * The android_ name is second here: actionTextColorAlpha (8265) precedes android_maxWidth
         * (8266) because after the shared 'a' the letter 'c' is below 'n'. android_ names get no
         * special place beyond character order.
         */
        public static final int SnackbarLayout_android_maxWidth = 8266;
        public static final int SnackbarLayout_animationMode = 8267;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8268;
        public static final int SnackbarLayout_backgroundTint = 8269;
        public static final int SnackbarLayout_backgroundTintMode = 8270;
        public static final int SnackbarLayout_elevation = 8271;
        public static final int SnackbarLayout_maxActionInlineWidth = 8272;
        /**
         * Spinner_ has five fields, 8273 to 8277, with popupTheme the only one without android_;
         * Spinner_popupTheme and Toolbar_popupTheme (8451) are distinct.
         */
        public static final int Spinner_android_dropDownWidth = 8273;
        public static final int Spinner_android_entries = 8274;
        public static final int Spinner_android_popupBackground = 8275;
        public static final int Spinner_android_prompt = 8276;
        public static final int Spinner_popupTheme = 8277;
        /**
         * The same attribute name under different owners gets its own number. State_android_id is
         * 8278, Transition_android_id is 8489 and ViewStubCompat_android_id is 8520, so a value
         * identifies owner and attribute together, never the attribute alone.
         */
        public static final int State_android_id = 8278;
        /**
         * State_constraints (8279) and Variant_constraints (8500) share a suffix and differ in
         * value.
         */
        public static final int State_constraints = 8279;
        /**
         * StateButton_ has seventeen fields, 8280 to 8296. The normal and pressed groups each list
         * BackgroundColor, StrokeColor, StrokeWidth and TextColor, so a pressed entry is four
         * above its normal twin.
         */
        public static final int StateButton_animationDuration = 8280;
        public static final int StateButton_normalBackgroundColor = 8281;
        public static final int StateButton_normalStrokeColor = 8282;
        public static final int StateButton_normalStrokeWidth = 8283;
        public static final int StateButton_normalTextColor = 8284;
        public static final int StateButton_pressedBackgroundColor = 8285;
        public static final int StateButton_pressedStrokeColor = 8286;
        public static final int StateButton_pressedStrokeWidth = 8287;
        public static final int StateButton_pressedTextColor = 8288;
        public static final int StateButton_radius = 8289;
        public static final int StateButton_round = 8290;
        public static final int StateButton_strokeDashGap = 8291;
        public static final int StateButton_strokeDashWidth = 8292;
        /**
         * The unable group sits eight above pressed, not four, because radius, round,
         * strokeDashGap and strokeDashWidth sort between 'p' and 'u'.
         */
        public static final int StateButton_unableBackgroundColor = 8293;
        public static final int StateButton_unableStrokeColor = 8294;
        public static final int StateButton_unableStrokeWidth = 8295;
        public static final int StateButton_unableTextColor = 8296;
        /**
         * StateListDrawable_ has six android_ names, 8297 to 8302;
         * StateListDrawableItem_android_drawable follows at 8303.
         */
        public static final int StateListDrawable_android_constantSize = 8297;
        public static final int StateListDrawable_android_dither = 8298;
        public static final int StateListDrawable_android_enterFadeDuration = 8299;
        public static final int StateListDrawable_android_exitFadeDuration = 8300;
        public static final int StateListDrawable_android_variablePadding = 8301;
        public static final int StateListDrawable_android_visible = 8302;
        public static final int StateListDrawableItem_android_drawable = 8303;
        /**
         * StateSet_ sorts after StateListDrawableItem_ because at the sixth character 'S' is above
         * 'L'.
         */
        public static final int StateSet_defaultState = 8304;
        /**
         * SwitchCompat covers 8305 to 8318, fourteen fields. SwitchMaterial_useMaterialThemeColors
         * follows immediately at 8319 as a separate owner.
         */
        public static final int SwitchCompat_android_textOff = 8305;
        /**
         * android_textOff precedes android_textOn because after the shared "O" the letter 'f' is
         * below 'n'.
         */
        public static final int SwitchCompat_android_textOn = 8306;
        public static final int SwitchCompat_android_thumb = 8307;
        public static final int SwitchCompat_showText = 8308;
        public static final int SwitchCompat_splitTrack = 8309;
        public static final int SwitchCompat_switchMinWidth = 8310;
        public static final int SwitchCompat_switchPadding = 8311;
        public static final int SwitchCompat_switchTextAppearance = 8312;
        public static final int SwitchCompat_thumbTextPadding = 8313;
        public static final int SwitchCompat_thumbTint = 8314;
        public static final int SwitchCompat_thumbTintMode = 8315;
        /**
         * track precedes trackTint and trackTintMode as their prefix (8316 to 8318), just as
         * thumbTint precedes thumbTintMode at 8314 and 8315.
         */
        public static final int SwitchCompat_track = 8316;
        public static final int SwitchCompat_trackTint = 8317;
        public static final int SwitchCompat_trackTintMode = 8318;
        public static final int SwitchMaterial_useMaterialThemeColors = 8319;
        /**
         * TabItem_ holds icon, layout and text at 8320 to 8322; TabItem sorts before TabLayout
         * because 'I' is below 'L'.
         */
        public static final int TabItem_android_icon = 8320;
        public static final int TabItem_android_layout = 8321;
        public static final int TabItem_android_text = 8322;
        /**
         * TabLayout covers 8323 to 8348, twenty-six fields. It follows TabItem (8320 to 8322)
         * without a gap.
         */
        public static final int TabLayout_tabBackground = 8323;
        public static final int TabLayout_tabContentStart = 8324;
        public static final int TabLayout_tabGravity = 8325;
        public static final int TabLayout_tabIconTint = 8326;
        public static final int TabLayout_tabIconTintMode = 8327;
        /**
         * tabIndicator (8328) precedes its six extensions, AnimationDuration to Height, which run
         * through 8334. TabLayout_tabIndicatorFullWidth (8332) and attr.tabIndicatorFullWidth
         * (1166) are separate.
         */
        public static final int TabLayout_tabIndicator = 8328;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8329;
        public static final int TabLayout_tabIndicatorAnimationMode = 8330;
        public static final int TabLayout_tabIndicatorColor = 8331;
        public static final int TabLayout_tabIndicatorFullWidth = 8332;
        public static final int TabLayout_tabIndicatorGravity = 8333;
        public static final int TabLayout_tabIndicatorHeight = 8334;
        public static final int TabLayout_tabInlineLabel = 8335;
        public static final int TabLayout_tabMaxWidth = 8336;
        public static final int TabLayout_tabMinWidth = 8337;
        public static final int TabLayout_tabMode = 8338;
        /**
         * tabPadding is followed by its Bottom, End, Start and Top sides at 8340 to 8343, the base
         * first as their prefix.
         */
        public static final int TabLayout_tabPadding = 8339;
        public static final int TabLayout_tabPaddingBottom = 8340;
        public static final int TabLayout_tabPaddingEnd = 8341;
        public static final int TabLayout_tabPaddingStart = 8342;
        public static final int TabLayout_tabPaddingTop = 8343;
        public static final int TabLayout_tabRippleColor = 8344;
        public static final int TabLayout_tabSelectedTextColor = 8345;
        public static final int TabLayout_tabTextAppearance = 8346;
        public static final int TabLayout_tabTextColor = 8347;
        public static final int TabLayout_tabUnboundedRipple = 8348;
        /**
         * TextAppearance covers 8349 to 8364. The android_ entries (8349 to 8360) come before the
         * unprefixed ones (8361 to 8364). As a result, TextAppearance_android_fontFamily and
         * TextAppearance_fontFamily carry different numbers.
         */
        public static final int TextAppearance_android_fontFamily = 8349;
        public static final int TextAppearance_android_shadowColor = 8350;
        public static final int TextAppearance_android_shadowDx = 8351;
        public static final int TextAppearance_android_shadowDy = 8352;
        public static final int TextAppearance_android_shadowRadius = 8353;
        public static final int TextAppearance_android_textColor = 8354;
        public static final int TextAppearance_android_textColorHint = 8355;
        public static final int TextAppearance_android_textColorLink = 8356;
        public static final int TextAppearance_android_textFontWeight = 8357;
        public static final int TextAppearance_android_textSize = 8358;
        public static final int TextAppearance_android_textStyle = 8359;
        public static final int TextAppearance_android_typeface = 8360;
        public static final int TextAppearance_fontFamily = 8361;
        public static final int TextAppearance_fontVariationSettings = 8362;
        /**
         * TextAppearance_textAllCaps (8363) and attr.textAllCaps (1190) share a name in different
         * nested classes.
         */
        public static final int TextAppearance_textAllCaps = 8363;
        public static final int TextAppearance_textLocale = 8364;
        /**
         * TextInputEditText_ sorts before TextInputLayout_ ('E' below 'L') and holds one field,
         * 8365; attr.textInputLayoutFocusedRectEnabled is 1236.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8365;
        /**
         * TextInputLayout is the longest run in the class: 8366 to 8430, or 65 fields. Within the
         * run, a field's distance from the first one follows from its place in the list. For
         * example, TextInputLayout_hintEnabled is 8407 - 8366 = 41 places after
         * TextInputLayout_android_enabled.
         */
        public static final int TextInputLayout_android_enabled = 8366;
        public static final int TextInputLayout_android_hint = 8367;
        public static final int TextInputLayout_android_maxWidth = 8368;
        public static final int TextInputLayout_android_minWidth = 8369;
        public static final int TextInputLayout_android_textColorHint = 8370;
        /**
         * The eleven box names here, 8371 to 8381, match attr's box names (170 to 180) in the same
         * order, each 8201 higher.
         */
        public static final int TextInputLayout_boxBackgroundColor = 8371;
        public static final int TextInputLayout_boxBackgroundMode = 8372;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8373;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8374;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8375;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8376;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8377;
        public static final int TextInputLayout_boxStrokeColor = 8378;
        public static final int TextInputLayout_boxStrokeErrorColor = 8379;
        public static final int TextInputLayout_boxStrokeWidth = 8380;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8381;
        /**
         * Six counter names take 8382 to 8387; counterOverflowTextAppearance and
         * counterOverflowTextColor sit between counterMaxLength and counterTextAppearance.
         */
        public static final int TextInputLayout_counterEnabled = 8382;
        public static final int TextInputLayout_counterMaxLength = 8383;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8384;
        public static final int TextInputLayout_counterOverflowTextColor = 8385;
        public static final int TextInputLayout_counterTextAppearance = 8386;
        public static final int TextInputLayout_counterTextColor = 8387;
        /**
         * The endIcon names (8388 to 8393) number six because they include endIconMode; the
         * startIcon names (8423 to 8427) number five.
         */
        public static final int TextInputLayout_endIconCheckable = 8388;
        public static final int TextInputLayout_endIconContentDescription = 8389;
        public static final int TextInputLayout_endIconDrawable = 8390;
        public static final int TextInputLayout_endIconMode = 8391;
        public static final int TextInputLayout_endIconTint = 8392;
        public static final int TextInputLayout_endIconTintMode = 8393;
        public static final int TextInputLayout_errorContentDescription = 8394;
        public static final int TextInputLayout_errorEnabled = 8395;
        public static final int TextInputLayout_errorIconDrawable = 8396;
        public static final int TextInputLayout_errorIconTint = 8397;
        public static final int TextInputLayout_errorIconTintMode = 8398;
        public static final int TextInputLayout_errorTextAppearance = 8399;
        public static final int TextInputLayout_errorTextColor = 8400;
        /**
         * expandedHintEnabled (8401) sorts after the error names because at the second letter 'x'
         * is above 'r'.
         */
        public static final int TextInputLayout_expandedHintEnabled = 8401;
        public static final int TextInputLayout_helperText = 8402;
        public static final int TextInputLayout_helperTextEnabled = 8403;
        public static final int TextInputLayout_helperTextTextAppearance = 8404;
        public static final int TextInputLayout_helperTextTextColor = 8405;
        public static final int TextInputLayout_hintAnimationEnabled = 8406;
        public static final int TextInputLayout_hintEnabled = 8407;
        public static final int TextInputLayout_hintTextAppearance = 8408;
        public static final int TextInputLayout_hintTextColor = 8409;
        public static final int TextInputLayout_passwordToggleContentDescription = 8410;
        public static final int TextInputLayout_passwordToggleDrawable = 8411;
        public static final int TextInputLayout_passwordToggleEnabled = 8412;
        public static final int TextInputLayout_passwordToggleTint = 8413;
        public static final int TextInputLayout_passwordToggleTintMode = 8414;
        public static final int TextInputLayout_placeholderText = 8415;
        public static final int TextInputLayout_placeholderTextAppearance = 8416;
        public static final int TextInputLayout_placeholderTextColor = 8417;
        /**
         * prefixText, prefixTextAppearance and prefixTextColor (8418 to 8420) mirror suffixText to
         * suffixTextColor (8428 to 8430), ten apart; placeholderText has the same three-part shape
         * at 8415 to 8417.
         */
        public static final int TextInputLayout_prefixText = 8418;
        public static final int TextInputLayout_prefixTextAppearance = 8419;
        public static final int TextInputLayout_prefixTextColor = 8420;
        public static final int TextInputLayout_shapeAppearance = 8421;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8422;
        public static final int TextInputLayout_startIconCheckable = 8423;
        public static final int TextInputLayout_startIconContentDescription = 8424;
        public static final int TextInputLayout_startIconDrawable = 8425;
        public static final int TextInputLayout_startIconTint = 8426;
        public static final int TextInputLayout_startIconTintMode = 8427;
        public static final int TextInputLayout_suffixText = 8428;
        public static final int TextInputLayout_suffixTextAppearance = 8429;
        public static final int TextInputLayout_suffixTextColor = 8430;
        /**
         * ThemeEnforcement_ has three fields, 8431 to 8433; android_textAppearance comes first,
         * and enforceMaterialTheme precedes enforceTextAppearance by 'M' below 'T'.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8431;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8432;
        public static final int ThemeEnforcement_enforceTextAppearance = 8433;
        /**
         * Toolbar covers 8434 to 8463, thirty fields. Toolbar_title (8455) is a separate number
         * from TopBarView_title (8475), even though both end in the same attribute name.
         */
        public static final int Toolbar_android_gravity = 8434;
        /**
         * Toolbar_android_minHeight (8435), Tooltip_android_minHeight (8465) and
         * Constraint_android_minHeight (7280) are three separate constants.
         */
        public static final int Toolbar_android_minHeight = 8435;
        public static final int Toolbar_buttonGravity = 8436;
        public static final int Toolbar_collapseContentDescription = 8437;
        public static final int Toolbar_collapseIcon = 8438;
        /**
         * contentInsetEnd precedes contentInsetEndWithActions as its prefix, and the Left and
         * Right insets sit between the End and Start pairs, covering 8439 to 8444.
         */
        public static final int Toolbar_contentInsetEnd = 8439;
        public static final int Toolbar_contentInsetEndWithActions = 8440;
        public static final int Toolbar_contentInsetLeft = 8441;
        public static final int Toolbar_contentInsetRight = 8442;
        public static final int Toolbar_contentInsetStart = 8443;
        public static final int Toolbar_contentInsetStartWithNavigation = 8444;
        public static final int Toolbar_logo = 8445;
        public static final int Toolbar_logoDescription = 8446;
        public static final int Toolbar_maxButtonHeight = 8447;
        public static final int Toolbar_menu = 8448;
        public static final int Toolbar_navigationContentDescription = 8449;
        public static final int Toolbar_navigationIcon = 8450;
        public static final int Toolbar_popupTheme = 8451;
        public static final int Toolbar_subtitle = 8452;
        public static final int Toolbar_subtitleTextAppearance = 8453;
        public static final int Toolbar_subtitleTextColor = 8454;
        public static final int Toolbar_title = 8455;
        /**
         * titleMargin precedes its Bottom, End, Start and Top sides, and titleMargins comes after
         * them at 8461 because lowercase 's' sorts above uppercase 'T'; attr's titleMargin names
         * follow the same shape at 1268 to 1273.
         */
        public static final int Toolbar_titleMargin = 8456;
        public static final int Toolbar_titleMarginBottom = 8457;
        public static final int Toolbar_titleMarginEnd = 8458;
        public static final int Toolbar_titleMarginStart = 8459;
        public static final int Toolbar_titleMarginTop = 8460;
        public static final int Toolbar_titleMargins = 8461;
        public static final int Toolbar_titleTextAppearance = 8462;
        public static final int Toolbar_titleTextColor = 8463;
        /**
         * Tooltip_ sorts after Toolbar_ because at the fifth character 't' is above 'b'; its eight
         * fields span 8464 to 8471.
         */
        public static final int Tooltip_android_layout_margin = 8464;
        public static final int Tooltip_android_minHeight = 8465;
        public static final int Tooltip_android_minWidth = 8466;
        public static final int Tooltip_android_padding = 8467;
        public static final int Tooltip_android_text = 8468;
        public static final int Tooltip_android_textAppearance = 8469;
        public static final int Tooltip_android_textColor = 8470;
        public static final int Tooltip_backgroundTint = 8471;
        /**
         * TopBarView_ follows Tooltip_ because 'p' is above 'o'; its six fields run 8472 to 8477.
         * TopBarView_back_btn_text matches attr.back_btn_text (128) by name only.
         */
        public static final int TopBarView_back_btn_text = 8472;
        public static final int TopBarView_show_back_btn = 8473;
        public static final int TopBarView_show_divide = 8474;
        public static final int TopBarView_title = 8475;
        /**
         * TopBarView_title_color (8476) and attr.title_color (1278) are different values.
         */
        public static final int TopBarView_title_color = 8476;
        public static final int TopBarView_title_size = 8477;
        /**
         * Transform_ lists eleven android_ names, 8478 to 8488. Unlike KeyAttribute_ it has no
         * android_alpha, so elevation is its first entry.
         */
        public static final int Transform_android_elevation = 8478;
        public static final int Transform_android_rotation = 8479;
        public static final int Transform_android_rotationX = 8480;
        public static final int Transform_android_rotationY = 8481;
        public static final int Transform_android_scaleX = 8482;
        public static final int Transform_android_scaleY = 8483;
        public static final int Transform_android_transformPivotX = 8484;
        public static final int Transform_android_transformPivotY = 8485;
        public static final int Transform_android_translationX = 8486;
        public static final int Transform_android_translationY = 8487;
        public static final int Transform_android_translationZ = 8488;
        /**
         * Transition covers 8489 to 8499, eleven fields, right after Transform ends at 8488.
         */
        public static final int Transition_android_id = 8489;
        /**
         * Transition_autoTransition (8490) and attr.autoTransition (127) share only the name.
         */
        public static final int Transition_autoTransition = 8490;
        /**
         * constraintSetEnd precedes constraintSetStart because 'E' sorts below 'S'.
         */
        public static final int Transition_constraintSetEnd = 8491;
        public static final int Transition_constraintSetStart = 8492;
        public static final int Transition_duration = 8493;
        public static final int Transition_layoutDuringTransition = 8494;
        public static final int Transition_motionInterpolator = 8495;
        public static final int Transition_pathMotionArc = 8496;
        public static final int Transition_staggered = 8497;
        public static final int Transition_transitionDisable = 8498;
        public static final int Transition_transitionFlags = 8499;
        /**
         * Variant_ has five fields, 8500 to 8504: constraints, then four region_ bounds ordered
         * height before width and LessThan before MoreThan.
         */
        public static final int Variant_constraints = 8500;
        public static final int Variant_region_heightLessThan = 8501;
        public static final int Variant_region_heightMoreThan = 8502;
        public static final int Variant_region_widthLessThan = 8503;
        public static final int Variant_region_widthMoreThan = 8504;
        /**
         * View_ fields (8505 to 8509) sort ahead of ViewBackgroundHelper_, ViewPager2_,
         * ViewPagerIndicator_ and ViewStubCompat_. This follows the whole-name ordering of owners:
         * the shorter name that is a prefix of the longer ones comes first.
         */
        public static final int View_android_focusable = 8505;
        /**
         * View_android_theme (8506) and View_theme (8509) are separate entries under one owner,
         * and attr.theme (1244) is a third.
         */
        public static final int View_android_theme = 8506;
        public static final int View_paddingEnd = 8507;
        public static final int View_paddingStart = 8508;
        public static final int View_theme = 8509;
        public static final int ViewBackgroundHelper_android_background = 8510;
        public static final int ViewBackgroundHelper_backgroundTint = 8511;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8512;
        /**
         * ViewPager2_ sorts before ViewPagerIndicator_ because the digit '2' (50) is below 'I'
         * (73).
         */
        public static final int ViewPager2_android_orientation = 8513;
        /**
         * The six vpi style entries, 8514 to 8519, line up with attr's vpi entries (1325 to 1330)
         * in the same order, each 7189 higher.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8514;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 8515;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 8516;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 8517;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 8518;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 8519;
        public static final int ViewStubCompat_android_id = 8520;
        public static final int ViewStubCompat_android_inflatedId = 8521;
        public static final int ViewStubCompat_android_layout = 8522;
        /**
         * Owner names that begin with a lowercase letter come after all capitalised ones, as in
         * case-sensitive ordering where 'Z' sorts before 'a'. This is where the numbering
         * continues after ViewStubCompat_android_layout at 8522, starting with 8523.
         */
        public static final int absProgressBar_backgroundColor = 8523;
        public static final int absProgressBar_progress = 8524;
        public static final int absProgressBar_textColor = 8525;
        /**
         * circleProgressBar_ holds three fields, 8526 to 8528, and sorts after absProgressBar_
         * because its first letter 'c' is above 'a'.
         */
        public static final int circleProgressBar_progressWidth = 8526;
        public static final int circleProgressBar_smallCircleColor = 8527;
        public static final int circleProgressBar_textSize = 8528;
        public static final int floatTextProgressBar_fillColor = 8529;
        public static final int floatTextProgressBar_rectColor = 8530;
        public static final int floatTextProgressBar_triangleColor = 8531;
        /**
         * progressBar_arrowPointColor (8532) and attr.arrowPointColor (115) are distinct
         * constants.
         */
        public static final int progressBar_arrowPointColor = 8532;
        public static final int progressBar_arrowPointRadius = 8533;
        /**
         * endFillColor, middleFillColor and startFillColor (8534 to 8536) sort by their first
         * letters e, m, s.
         */
        public static final int progressBar_endFillColor = 8534;
        public static final int progressBar_middleFillColor = 8535;
        public static final int progressBar_startFillColor = 8536;
        /**
         * The zxing_camera_preview owner contains underscores of its own. A field's name therefore
         * cannot be split at its first underscore to recover the owner.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 8537;
        /**
         * Last value in the run. No field in this class holds anything below 8168 or above 8538,
         * so 8539 is the next number not yet taken here.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_width = 8538;

	/**
	 * Each field name joins a prefix, such as zxing_finder, to an attribute name, such as
	 * zxing_result_view. Each field holds a single int, not an array, and shares the numbering
	 * scheme of the style block below.
	 */
		/**
		 * These eight values run from 0x215b to 0x2162, one apart, in name order. The
		 * camera_preview names come before the finder names, which come before view. This range
		 * lies above the style block, which ends at 0x1763, so no value here equals any value in
		 * the style block.
		 */
		public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x0000215b;
		/**
		 * In decimal 0x215b is 8539 and this field, 0x215c, is 8540. The hexadecimal entries
		 * therefore continue straight on from zxing_camera_preview_zxing_framing_rect_width at
		 * 8538, in the same nested class.
		 */
		public static final int zxing_camera_preview_zxing_use_texture_view = 0x0000215c;
		/**
		 * The finder entries are in character-code order as well. zxing_viewfinder_laser (0x215f)
		 * precedes zxing_viewfinder_laser_visibility (0x2160), which precedes
		 * zxing_viewfinder_mask (0x2161), because 'l' sorts before 'm'.
		 */
		public static final int zxing_finder_zxing_possible_result_points = 0x0000215d;
		/**
		 * possible_result_points (0x215d) precedes result_view (0x215e) because 'p' sorts below
		 * 'r'; in decimal they are 8541 and 8542.
		 */
		public static final int zxing_finder_zxing_result_view = 0x0000215e;
		public static final int zxing_finder_zxing_viewfinder_laser = 0x0000215f;
		public static final int zxing_finder_zxing_viewfinder_laser_visibility = 0x00002160;
		/**
		 * zxing_finder_zxing_viewfinder_mask is 0x2161, which is 8545 in decimal, one below the
		 * last entry of the class.
		 */
		public static final int zxing_finder_zxing_viewfinder_mask = 0x00002161;
		/**
		 * This is the last entry of the block at 0x2162. A name that sorts after it would take
		 * 0x2163 if the one-step pattern is kept.
		 */
		public static final int zxing_view_zxing_scanner_layout = 0x00002162;
    }

	/**
	 * Field names keep their dots as underscores; for example, AlertDialog_AppCompat_Light. A name
	 * must stay a valid Java identifier to be declared here.
	 */
	public static final class style {
		/**
		 * Values in this block run from 0x1652 to 0x1763 with no gaps and no repeats, which is 274
		 * entries. If two fields here shared a value, a switch using both as case labels would not
		 * compile, and code comparing against one would also match the other.
		 */
		public static final int ActivityTranslucent  =0x00001652;
		/**
		 * ActivityTranslucent at 0x1652 is 5714 in decimal. AlertDialog_AppCompat follows at
		 * 0x1653 because at the second letter 'c' in Activity sorts below 'l' in Alert.
		 */
		public static final int AlertDialog_AppCompat=0x00001653;
		/**
		 * The base name precedes its _Light variant, 0x1653 then 0x1654, since a name sorts ahead
		 * of any longer name that starts with it.
		 */
		public static final int AlertDialog_AppCompat_Light=0x00001654;
		/**
		 * AndroidThemeColorAccentYellow sorts after both AlertDialog names because 'n' is above
		 * 'l', and before Animation because 'd' is below 'i'.
		 */
		public static final int AndroidThemeColorAccentYellow=0x00001655;
		/**
		 * Animation precedes its five underscore extensions (0x1657 to 0x165b); the AppCompat_
		 * names come before Design_ and MaterialComponents_.
		 */
		public static final int Animation=0x00001656;
		public static final int Animation_AppCompat_Dialog=0x00001657;
		public static final int Animation_AppCompat_DropDownUp=0x00001658;
		public static final int Animation_AppCompat_Tooltip=0x00001659;
		public static final int Animation_Design_BottomSheetDialog=0x0000165a;
		public static final int Animation_MaterialComponents_BottomSheetDialog=0x0000165b;
		/**
		 * AppSuperTheme sorts before AppTheme because 'S' is below 'T'; the padding spaces on
		 * these three lines do not affect their values.
		 */
		public static final int AppSuperTheme       =0x0000165c;
		public static final int AppTheme            =0x0000165d;
		public static final int AppTheme_NoActionBar=0x0000165e;
		/**
		 * The underscore rule is why BaseDialog (0x165f) sits ahead of every Base_ entry: 'D' has
		 * a lower character code than '_'. A new name inserted into this order without renumbering
		 * would break the one-step sequence that the surrounding values follow.
		 */
		public static final int BaseDialog                      =0x0000165f;
		/**
		 * Base_AlertDialog_AppCompat (0x1660) is 13 above AlertDialog_AppCompat (0x1653); the
		 * Base_ prefix makes it a separate constant.
		 */
		public static final int Base_AlertDialog_AppCompat      =0x00001660;
		public static final int Base_AlertDialog_AppCompat_Light=0x00001661;
		public static final int Base_Animation_AppCompat_Dialog =0x00001662;
		public static final int Base_Animation_AppCompat_DropDownUp=0x00001663;
		public static final int Base_Animation_AppCompat_Tooltip=0x00001664;
		public static final int Base_CardView                   =0x00001665;
		public static final int Base_DialogWindowTitleBackground_AppCompat=0x00001666;
		public static final int Base_DialogWindowTitle_AppCompat=0x00001667;
		/**
		 * Icon, Panel and Text order the three Title entries, 0x1668 to 0x166a.
		 */
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x00001668;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x00001669;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x0000166a;
		/**
		 * Base_TextAppearance_AppCompat opens a run of AppCompat variants that ends at
		 * Widget_TextView_SpinnerItem, 0x1697: 0x1697 - 0x166b + 1 = 45 entries.
		 */
		public static final int Base_TextAppearance_AppCompat=0x0000166b;
		public static final int Base_TextAppearance_AppCompat_Body1=0x0000166c;
		public static final int Base_TextAppearance_AppCompat_Body2=0x0000166d;
		public static final int Base_TextAppearance_AppCompat_Button=0x0000166e;
		public static final int Base_TextAppearance_AppCompat_Caption=0x0000166f;
		/**
		 * Display1 to Display4 take 0x1670 to 0x1673 in digit order, which matches numeric order
		 * here because each number is a single digit.
		 */
		public static final int Base_TextAppearance_AppCompat_Display1=0x00001670;
		public static final int Base_TextAppearance_AppCompat_Display2=0x00001671;
		public static final int Base_TextAppearance_AppCompat_Display3=0x00001672;
		public static final int Base_TextAppearance_AppCompat_Display4=0x00001673;
		public static final int Base_TextAppearance_AppCompat_Headline=0x00001674;
		public static final int Base_TextAppearance_AppCompat_Inverse=0x00001675;
		/**
		 * Large precedes Large_Inverse as its prefix; Medium, Small, Subhead and Title each pair
		 * with an _Inverse entry the same way.
		 */
		public static final int Base_TextAppearance_AppCompat_Large=0x00001676;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x00001677;
		/**
		 * The Light_ entries sort between Large_Inverse and Medium: "La" is below "Li", and 'L' is
		 * below 'M'.
		 */
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x00001678;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x00001679;
		public static final int Base_TextAppearance_AppCompat_Medium=0x0000167a;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x0000167b;
		public static final int Base_TextAppearance_AppCompat_Menu=0x0000167c;
		public static final int Base_TextAppearance_AppCompat_SearchResult=0x0000167d;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x0000167e;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x0000167f;
		public static final int Base_TextAppearance_AppCompat_Small=0x00001680;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x00001681;
		public static final int Base_TextAppearance_AppCompat_Subhead=0x00001682;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x00001683;
		public static final int Base_TextAppearance_AppCompat_Title=0x00001684;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x00001685;
		public static final int Base_TextAppearance_AppCompat_Tooltip=0x00001686;
		/**
		 * Widget_ sorts after Tooltip because 'W' is above 'T'; its ActionBar names come first,
		 * from 0x1687.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00001687;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x00001688;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x00001689;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000168a;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000168b;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000168c;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0000168d;
		public static final int Base_TextAppearance_AppCompat_Widget_Button=0x0000168e;
		/**
		 * Button_Borderless_Colored (0x168f) precedes Button_Colored (0x1690) because 'B' sorts
		 * below 'C'.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0000168f;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x00001690;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x00001691;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x00001692;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x00001693;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x00001694;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00001695;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x00001696;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00001697;
		/**
		 * Material3 entries sort ahead of MaterialComponents entries under the same prefix because
		 * '3' (0x33) comes before 'C' (0x43). This explains why
		 * Base_TextAppearance_Material3_TitleSmall is 0x169c and
		 * Base_TextAppearance_MaterialComponents_Badge is 0x169d.
		 */
		public static final int Base_TextAppearance_Material3_LabelLarge=0x00001698;
		/**
		 * Large, Medium and Small order each Label and Title group, 'L' below 'M' below 'S';
		 * Material3 has no TitleLarge entry here, so TitleMedium follows LabelSmall.
		 */
		public static final int Base_TextAppearance_Material3_LabelMedium=0x00001699;
		public static final int Base_TextAppearance_Material3_LabelSmall=0x0000169a;
		public static final int Base_TextAppearance_Material3_TitleMedium=0x0000169b;
		public static final int Base_TextAppearance_Material3_TitleSmall=0x0000169c;
		public static final int Base_TextAppearance_MaterialComponents_Badge=0x0000169d;
		public static final int Base_TextAppearance_MaterialComponents_Button=0x0000169e;
		public static final int Base_TextAppearance_MaterialComponents_Headline6=0x0000169f;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x000016a0;
		/**
		 * Base_TextAppearance_Widget_ sorts after the MaterialComponents_ names ('W' above 'M')
		 * and holds three entries, 0x16a1 to 0x16a3.
		 */
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x000016a1;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x000016a2;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x000016a3;
		/**
		 * The ThemeOverlay_ group runs 0x16a4 to 0x16b3, sixteen entries: seven AppCompat, four
		 * Material3 and five MaterialComponents.
		 */
		public static final int Base_ThemeOverlay_AppCompat=0x000016a4;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x000016a5;
		public static final int Base_ThemeOverlay_AppCompat_Dark=0x000016a6;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x000016a7;
		public static final int Base_ThemeOverlay_AppCompat_Dialog=0x000016a8;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x000016a9;
		public static final int Base_ThemeOverlay_AppCompat_Light=0x000016aa;
		public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=0x000016ab;
		public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=0x000016ac;
		public static final int Base_ThemeOverlay_Material3_Dialog=0x000016ad;
		public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x000016ae;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x000016af;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x000016b0;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x000016b1;
		/**
		 * Light_ sorts after Dialog_ because 'L' is above 'D', and MaterialAlertDialog follows
		 * Light_ because 'M' is above 'L'.
		 */
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x000016b2;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x000016b3;
		/**
		 * The underscore sorts after every capital letter, so Base_Theme_AppCompat (0x16b4)
		 * follows the whole Base_ThemeOverlay_ group, which ends at 0x16b3. In the same way,
		 * Base_DialogWindowTitleBackground_AppCompat (0x1666) comes before
		 * Base_DialogWindowTitle_AppCompat (0x1667).
		 */
		public static final int Base_Theme_AppCompat   =0x000016b4;
		public static final int Base_Theme_AppCompat_CompactMenu=0x000016b5;
		public static final int Base_Theme_AppCompat_Dialog=0x000016b6;
		/**
		 * DialogWhenLarge precedes Dialog_Alert because 'W' (87) is below '_' (95); plain Dialog
		 * comes before both as their prefix.
		 */
		public static final int Base_Theme_AppCompat_DialogWhenLarge=0x000016b7;
		public static final int Base_Theme_AppCompat_Dialog_Alert=0x000016b8;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x000016b9;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x000016ba;
		/**
		 * Each Light_ Dialog entry is seven above its plain twin, for example
		 * Light_Dialog_MinWidth 0x16c1 against Dialog_MinWidth 0x16ba; CompactMenu on the plain
		 * side and DarkActionBar on the Light side keep the offset even.
		 */
		public static final int Base_Theme_AppCompat_Light=0x000016bb;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x000016bc;
		public static final int Base_Theme_AppCompat_Light_Dialog=0x000016bd;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x000016be;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x000016bf;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x000016c0;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x000016c1;
		public static final int Base_Theme_Material3_Dark=0x000016c2;
		public static final int Base_Theme_Material3_Dark_BottomSheetDialog=0x000016c3;
		public static final int Base_Theme_Material3_Dark_Dialog=0x000016c4;
		public static final int Base_Theme_Material3_Light=0x000016c5;
		public static final int Base_Theme_Material3_Light_BottomSheetDialog=0x000016c6;
		public static final int Base_Theme_Material3_Light_Dialog=0x000016c7;
		/**
		 * Base_Theme_MaterialComponents spans 0x16c8 to 0x16da, nineteen entries; each Bridge
		 * variant directly follows the name it extends, such as Light (0x16d1) and Light_Bridge
		 * (0x16d2).
		 */
		public static final int Base_Theme_MaterialComponents=0x000016c8;
		public static final int Base_Theme_MaterialComponents_Bridge=0x000016c9;
		public static final int Base_Theme_MaterialComponents_CompactMenu=0x000016ca;
		public static final int Base_Theme_MaterialComponents_Dialog=0x000016cb;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x000016cc;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x000016cd;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x000016ce;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x000016cf;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x000016d0;
		public static final int Base_Theme_MaterialComponents_Light=0x000016d1;
		public static final int Base_Theme_MaterialComponents_Light_Bridge=0x000016d2;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x000016d3;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x000016d4;
		public static final int Base_Theme_MaterialComponents_Light_Dialog=0x000016d5;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x000016d6;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x000016d7;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x000016d8;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x000016d9;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x000016da;
		/**
		 * The versioned Base_V names sort by their digits as text. V11 and V12 come before V14,
		 * V21 through V28 follow, and V7 comes last of all.
		 */
		public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x000016db;
		/**
		 * Within each Base_V group, ThemeOverlay_ names precede Theme_ names because 'O' (79)
		 * sorts below '_' (95).
		 */
		public static final int Base_V11_Theme_AppCompat_Dialog=0x000016dc;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x000016dd;
		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x000016de;
		public static final int Base_V12_Widget_AppCompat_EditText=0x000016df;
		/**
		 * Base_V14_ is the largest version group, 0x16e0 to 0x16f4, which is 21 entries.
		 */
		public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog=0x000016e0;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x000016e1;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x000016e2;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x000016e3;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x000016e4;
		public static final int Base_V14_Theme_Material3_Dark=0x000016e5;
		public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog=0x000016e6;
		public static final int Base_V14_Theme_Material3_Dark_Dialog=0x000016e7;
		public static final int Base_V14_Theme_Material3_Light=0x000016e8;
		public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog=0x000016e9;
		public static final int Base_V14_Theme_Material3_Light_Dialog=0x000016ea;
		public static final int Base_V14_Theme_MaterialComponents=0x000016eb;
		public static final int Base_V14_Theme_MaterialComponents_Bridge=0x000016ec;
		public static final int Base_V14_Theme_MaterialComponents_Dialog=0x000016ed;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x000016ee;
		public static final int Base_V14_Theme_MaterialComponents_Light=0x000016ef;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x000016f0;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x000016f1;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x000016f2;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x000016f3;
		public static final int Base_V14_Widget_Design_AppBarLayout=0x000016f4;
		/**
		 * Base_V21_ covers 0x16f5 to 0x1700, twelve entries, and ends with
		 * Widget_Design_AppBarLayout just as V14 does at 0x16f4.
		 */
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x000016f5;
		public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog=0x000016f6;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x000016f7;
		public static final int Base_V21_Theme_AppCompat=0x000016f8;
		public static final int Base_V21_Theme_AppCompat_Dialog=0x000016f9;
		public static final int Base_V21_Theme_AppCompat_Light=0x000016fa;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x000016fb;
		public static final int Base_V21_Theme_MaterialComponents=0x000016fc;
		public static final int Base_V21_Theme_MaterialComponents_Dialog=0x000016fd;
		public static final int Base_V21_Theme_MaterialComponents_Light=0x000016fe;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x000016ff;
		public static final int Base_V21_Widget_Design_AppBarLayout=0x00001700;
		/**
		 * V22, V23 and V28 each hold a Theme_AppCompat and Theme_AppCompat_Light pair, two values
		 * apiece.
		 */
		public static final int Base_V22_Theme_AppCompat=0x00001701;
		public static final int Base_V22_Theme_AppCompat_Light=0x00001702;
		public static final int Base_V23_Theme_AppCompat=0x00001703;
		public static final int Base_V23_Theme_AppCompat_Light=0x00001704;
		/**
		 * V24 holds only Material3 themes, four entries at 0x1705 to 0x1708.
		 */
		public static final int Base_V24_Theme_Material3_Dark=0x00001705;
		public static final int Base_V24_Theme_Material3_Dark_Dialog=0x00001706;
		public static final int Base_V24_Theme_Material3_Light=0x00001707;
		public static final int Base_V24_Theme_Material3_Light_Dialog=0x00001708;
		public static final int Base_V26_Theme_AppCompat=0x00001709;
		public static final int Base_V26_Theme_AppCompat_Light=0x0000170a;
		public static final int Base_V26_Widget_AppCompat_Toolbar=0x0000170b;
		public static final int Base_V26_Widget_Design_AppBarLayout=0x0000170c;
		public static final int Base_V28_Theme_AppCompat=0x0000170d;
		public static final int Base_V28_Theme_AppCompat_Light=0x0000170e;
		/**
		 * Entries follow character-code order of the names, not numeric order of the version part.
		 * Base_V7_ThemeOverlay_AppCompat_Dialog (0x170f) therefore comes directly after
		 * Base_V28_Theme_AppCompat_Light (0x170e), because '7' sorts after '2'.
		 */
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x0000170f;
		public static final int Base_V7_Theme_AppCompat=0x00001710;
		public static final int Base_V7_Theme_AppCompat_Dialog=0x00001711;
		public static final int Base_V7_Theme_AppCompat_Light=0x00001712;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x00001713;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x00001714;
		public static final int Base_V7_Widget_AppCompat_EditText=0x00001715;
		public static final int Base_V7_Widget_AppCompat_Toolbar=0x00001716;
		/**
		 * Base_Widget_ begins after every Base_V name because 'W' is above 'V'; it runs to 0x1763,
		 * so 0x1763 - 0x1717 + 1 = 77 entries.
		 */
		public static final int Base_Widget_AppCompat_ActionBar=0x00001717;
		public static final int Base_Widget_AppCompat_ActionBar_Solid=0x00001718;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x00001719;
		public static final int Base_Widget_AppCompat_ActionBar_TabText =0x0000171a;
		public static final int Base_Widget_AppCompat_ActionBar_TabView=0x0000171b;
		/**
		 * The ActionBar_ names precede ActionButton because 'a' in Bar sorts below 'u' in Button.
		 */
		public static final int Base_Widget_AppCompat_ActionButton=0x0000171c;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x0000171d;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x0000171e;
		public static final int Base_Widget_AppCompat_ActionMode=0x0000171f;
		/**
		 * ActivityChooserView follows the Action names because after "Acti" the letter 'v' is
		 * above 'o', and AutoCompleteTextView follows it because 'u' is above 'c'.
		 */
		public static final int Base_Widget_AppCompat_ActivityChooserView=0x00001720;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x00001721;
		public static final int Base_Widget_AppCompat_Button=0x00001722;
		/**
		 * Base_Widget_AppCompat_ButtonBar (0x1723) and Base_Widget_AppCompat_ButtonBar_AlertDialog
		 * (0x1724) sit between Button (0x1722) and Button_Borderless (0x1725). 'B' sorts before
		 * '_', so the longer ButtonBar names land ahead of the Button_ names.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar=0x00001723;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x00001724;
		public static final int Base_Widget_AppCompat_Button_Borderless=0x00001725;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x00001726;
		/**
		 * Button_ButtonBar_AlertDialog (0x1727) and ButtonBar_AlertDialog (0x1724) differ by one
		 * word and are three apart.
		 */
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x00001727;
		public static final int Base_Widget_AppCompat_Button_Colored=0x00001728;
		public static final int Base_Widget_AppCompat_Button_Small=0x00001729;
		/**
		 * CompoundButton_ holds CheckBox, RadioButton and Switch at 0x172a to 0x172c;
		 * Base_Widget_Material3_CompoundButton_ repeats the three at 0x1758 to 0x175a.
		 */
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x0000172a;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x0000172b;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x0000172c;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x0000172d;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x0000172e;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x0000172f;
		public static final int Base_Widget_AppCompat_EditText          =0x00001730;
		public static final int Base_Widget_AppCompat_ImageButton=0x00001731;
		/**
		 * The Light_ widget names (0x1732 to 0x1739) sit between ImageButton and ListMenuView: 'I'
		 * is below 'L', and "Lig" is below "Lis".
		 */
		public static final int Base_Widget_AppCompat_Light_ActionBar=0x00001732;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x00001733;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x00001734;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x00001735;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x00001736;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x00001737;
		public static final int Base_Widget_AppCompat_Light_PopupMenu=0x00001738;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x00001739;
		public static final int Base_Widget_AppCompat_ListMenuView=0x0000173a;
		public static final int Base_Widget_AppCompat_ListPopupWindow=0x0000173b;
		public static final int Base_Widget_AppCompat_ListView=0x0000173c;
		public static final int Base_Widget_AppCompat_ListView_DropDown=0x0000173d;
		public static final int Base_Widget_AppCompat_ListView_Menu=0x0000173e;
		public static final int Base_Widget_AppCompat_PopupMenu=0x0000173f;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x00001740;
		public static final int Base_Widget_AppCompat_PopupWindow        =0x00001741;
		public static final int Base_Widget_AppCompat_ProgressBar        =0x00001742;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x00001743;
		public static final int Base_Widget_AppCompat_RatingBar=0x00001744;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x00001745;
		public static final int Base_Widget_AppCompat_RatingBar_Small=0x00001746;
		public static final int Base_Widget_AppCompat_SearchView=0x00001747;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x00001748;
		public static final int Base_Widget_AppCompat_SeekBar=0x00001749;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x0000174a;
		public static final int Base_Widget_AppCompat_Spinner=0x0000174b;
		public static final int Base_Widget_AppCompat_Spinner_Underlined=0x0000174c;
		public static final int Base_Widget_AppCompat_TextView=0x0000174d;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x0000174e;
		/**
		 * Toolbar precedes Toolbar_Button_Navigation as its prefix, and the pair closes the
		 * AppCompat widgets at 0x1750.
		 */
		public static final int Base_Widget_AppCompat_Toolbar=0x0000174f;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x00001750;
		/**
		 * Design_ falls between AppCompat_ and Material3_ because 'D' is above 'A' and below 'M'.
		 * Base_V14, V21 and V26 each have their own Widget_Design_AppBarLayout, at 0x16f4, 0x1700
		 * and 0x170c.
		 */
		public static final int Base_Widget_Design_AppBarLayout=0x00001751;
		public static final int Base_Widget_Design_TabLayout=0x00001752;
		public static final int Base_Widget_Material3_ActionBar_Solid=0x00001753;
		public static final int Base_Widget_Material3_ActionMode=0x00001754;
		public static final int Base_Widget_Material3_CardView  =0x00001755;
		public static final int Base_Widget_Material3_Chip      =0x00001756;
		public static final int Base_Widget_Material3_CollapsingToolbar=0x00001757;
		public static final int Base_Widget_Material3_CompoundButton_CheckBox=0x00001758;
		public static final int Base_Widget_Material3_CompoundButton_RadioButton=0x00001759;
		public static final int Base_Widget_Material3_CompoundButton_Switch=0x0000175a;
		public static final int Base_Widget_Material3_ExtendedFloatingActionButton=0x0000175b;
		public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon=0x0000175c;
		public static final int Base_Widget_Material3_FloatingActionButton=0x0000175d;
		public static final int Base_Widget_Material3_FloatingActionButton_Large=0x0000175e;
		/**
		 * Extra spaces around the equals sign do not change the value. This entry still continues
		 * the sequence, one above Base_Widget_Material3_FloatingActionButton_Large (0x175e).
		 */
		public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x0000175f;
		public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton=0x00001760;
		public static final int Base_Widget_Material3_Snackbar=0x00001761;
		/**
		 * TabLayout precedes TabLayout_OnSurface as its prefix; Base_Widget_Design_TabLayout
		 * (0x1752) is a separate entry.
		 */
		public static final int Base_Widget_Material3_TabLayout=0x00001762;
		/**
		 * This is the highest value in the style block, at 0x1763. It is 273 steps above the first
		 * entry, ActivityTranslucent, at 0x1652.
		 */
		public static final int Base_Widget_Material3_TabLayout_OnSurface=0x00001763;
	}

    /**
     * A static nested class is reached as R2.color.name with no instance of R2. The lowercase name
     * matches the Android resource type it groups, so it must stay exactly as it is written.
     */
    public static final class color {
        /**
         * Entries are sorted by name in plain character-code order, not in dictionary order, and
         * each value is one higher than the entry before it. Keep both rules when adding a name,
         * or a later reader may search the wrong place for it.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1384;
        /**
         * The 26 abc_ names take 1384 to 1409. Each _dark entry sits one below its _light partner
         * because 'd' sorts below 'l'.
         */
        public static final int abc_background_cache_hint_selector_material_light = 1385;
        public static final int abc_btn_colored_borderless_text_material = 1386;
        public static final int abc_btn_colored_text_material = 1387;
        public static final int abc_color_highlight_material = 1388;
        public static final int abc_decor_view_status_guard = 1389;
        public static final int abc_decor_view_status_guard_light = 1390;
        public static final int abc_hint_foreground_material_dark = 1391;
        public static final int abc_hint_foreground_material_light = 1392;
        public static final int abc_input_method_navigation_guard = 1393;
        /**
         * disable_only sorts before material because 'd' is below 'm', so the four primary_text
         * entries run disable_only dark and light, then material dark and light.
         */
        public static final int abc_primary_text_disable_only_material_dark = 1394;
        public static final int abc_primary_text_disable_only_material_light = 1395;
        public static final int abc_primary_text_material_dark = 1396;
        public static final int abc_primary_text_material_light = 1397;
        /**
         * abc_search_url_text precedes its _normal, _pressed and _selected variants as their
         * prefix.
         */
        public static final int abc_search_url_text = 1398;
        public static final int abc_search_url_text_normal = 1399;
        public static final int abc_search_url_text_pressed = 1400;
        public static final int abc_search_url_text_selected = 1401;
        public static final int abc_secondary_text_material_dark = 1402;
        public static final int abc_secondary_text_material_light = 1403;
        public static final int abc_tint_btn_checkable = 1404;
        public static final int abc_tint_default = 1405;
        public static final int abc_tint_edittext = 1406;
        public static final int abc_tint_seek_thumb = 1407;
        public static final int abc_tint_spinner = 1408;
        public static final int abc_tint_switch_track = 1409;
        /**
         * accent_ sorts after abc_ because at the second letter 'c' is above 'b'.
         */
        public static final int accent_material_dark = 1410;
        public static final int accent_material_light = 1411;
        public static final int agora_blue = 1412;
        public static final int alpha_half = 1413;
        public static final int androidx_core_ripple_material_light = 1414;
        public static final int androidx_core_secondary_text_default_material_light = 1415;
        /**
         * background_floating_ precedes background_material_ because 'f' is below 'm'; each pair
         * again orders dark before light.
         */
        public static final int background_floating_material_dark = 1416;
        public static final int background_floating_material_light = 1417;
        public static final int background_material_dark = 1418;
        public static final int background_material_light = 1419;
        /**
         * badnet follows the background_ names because at the third letter 'd' is above 'c'.
         */
        public static final int badnet = 1420;
        public static final int bg_calltips = 1421;
        public static final int bg_content = 1422;
        public static final int bg_divider = 1423;
        public static final int bg_root = 1424;
        /**
         * bgcolor comes after every bg_ name because '_' (95) is below 'c' (99).
         */
        public static final int bgcolor = 1425;
        /**
         * In character-code order a name comes before any longer name that starts with it. That is
         * why black comes before black_bg, and blue before blueTextColor.
         */
        public static final int black = 1426;
        public static final int black_bg = 1427;
        public static final int black_light = 1428;
        public static final int blue = 1429;
        public static final int blueTextColor = 1430;
        public static final int bright_foreground_disabled_material_dark = 1431;
        public static final int bright_foreground_disabled_material_light = 1432;
        public static final int bright_foreground_inverse_material_dark = 1433;
        public static final int bright_foreground_inverse_material_light = 1434;
        public static final int bright_foreground_material_dark = 1435;
        public static final int bright_foreground_material_light = 1436;
        public static final int button_material_dark = 1437;
        public static final int button_material_light = 1438;
        /**
         * The underscore has a lower code (95) than any lowercase letter (97 and up). That is why
         * c_333333 sorts ahead of cardview_dark_background.
         */
        public static final int c_333333 = 1439;
        public static final int cardview_dark_background = 1440;
        public static final int cardview_light_background = 1441;
        public static final int cardview_shadow_end_color = 1442;
        public static final int cardview_shadow_start_color = 1443;
        /**
         * checkbox_ comes after cardview_ because 'h' is above 'a';
         * radiobutton_themeable_attribute_color uses the same naming much later, at 2063.
         */
        public static final int checkbox_themeable_attribute_color = 1444;
        /**
         * Uppercase letters sort before the underscore, with codes 65 to 90 against 95. So every
         * colorX name with a capital after color comes before all the color_ names.
         */
        public static final int colorAccent = 1445;
        public static final int colorBlue = 1446;
        public static final int colorBottomNormal = 1447;
        public static final int colorCompanyText = 1448;
        public static final int colorContactSection = 1449;
        public static final int colorLiteBlue = 1450;
        public static final int colorLoginOut = 1451;
        /**
         * colorPrimary precedes colorPrimaryDark as its prefix, and colorVoiceUnread closes the
         * camel-case color names at 1454.
         */
        public static final int colorPrimary = 1452;
        public static final int colorPrimaryDark = 1453;
        public static final int colorVoiceUnread = 1454;
        /**
         * The same rule decides the order within the color_ names. Digits (48 to 57) come before
         * uppercase letters, and uppercase letters come before lowercase ones. So color_C0C4CC
         * sits ahead of color_b3000000, and color_ddd ahead of color_ffdddedd.
         */
        public static final int color_236C9C = 1455;
        /**
         * Digit names sort digit by digit: color_236C9C (1455) precedes color_33000000 (1456)
         * because '2' is below '3', and color_33000000 precedes color_333333 because '0' is below
         * '3' at the third digit.
         */
        public static final int color_33000000 = 1456;
        public static final int color_333333 = 1457;
        public static final int color_34FFFFFF = 1458;
        public static final int color_4187f9 = 1459;
        public static final int color_66000000 = 1460;
        /**
         * color_66000000 precedes color_666666 for the same reason: at the third digit '0' sorts
         * below '6'.
         */
        public static final int color_666666 = 1461;
        public static final int color_8e8e8e = 1462;
        public static final int color_C0C4CC = 1463;
        public static final int color_b3000000 = 1464;
        public static final int color_ddd = 1465;
        public static final int color_ffdddedd = 1466;
        /**
         * common_ sorts after color_ because at the third letter 'm' is above 'l'; the eight
         * common_silent_ names then take 1468 to 1475.
         */
        public static final int common_light_gray = 1467;
        public static final int common_silent_dark_blue = 1468;
        public static final int common_silent_dark_gray = 1469;
        public static final int common_silent_ginger_yellow = 1470;
        public static final int common_silent_light_gray = 1471;
        public static final int common_silent_light_gray_text = 1472;
        public static final int common_silent_light_warm_gray = 1473;
        public static final int common_silent_little_dark_gray = 1474;
        public static final int common_silent_transparent_ginger_yellow = 1475;
        /**
         * company_ follows common_ because at the fourth letter 'p' is above 'm'.
         */
        public static final int company_info_item_bg = 1476;
        /**
         * darkBgColor precedes dark_black because uppercase 'B' (66) is below '_' (95).
         */
        public static final int darkBgColor = 1477;
        public static final int dark_black = 1478;
        /**
         * The five default_ indicator colors take 1479 to 1483;
         * bool.default_circle_indicator_centered (1365) shares the prefix but is a separate
         * constant in another class.
         */
        public static final int default_circle_indicator_fill_color = 1479;
        public static final int default_circle_indicator_page_color = 1480;
        public static final int default_circle_indicator_stroke_color = 1481;
        public static final int default_line_indicator_selected_color = 1482;
        public static final int default_line_indicator_unselected_color = 1483;
        public static final int design_bottom_navigation_shadow_color = 1484;
        public static final int design_box_stroke_color = 1485;
        /**
         * The design_dark_default_color_ names run 1486 to 1498, thirteen entries; color resumes
         * at 1856 with the m3_ names, and no field in this file uses 1499 to 1855.
         */
        public static final int design_dark_default_color_background = 1486;
        public static final int design_dark_default_color_error = 1487;
        public static final int design_dark_default_color_on_background = 1488;
        public static final int design_dark_default_color_on_error = 1489;
        public static final int design_dark_default_color_on_primary = 1490;
        public static final int design_dark_default_color_on_secondary = 1491;
        public static final int design_dark_default_color_on_surface = 1492;
        public static final int design_dark_default_color_primary = 1493;
        /**
         * primary precedes primary_dark and primary_variant as their prefix, and dark sorts before
         * variant.
         */
        public static final int design_dark_default_color_primary_dark = 1494;
        public static final int design_dark_default_color_primary_variant = 1495;
        public static final int design_dark_default_color_secondary = 1496;
        public static final int design_dark_default_color_secondary_variant = 1497;
        /**
         * This is the last color entry at 1498. The dimen numbers start at 2940, so the two groups
         * cannot overlap. A value read from one group will never match a constant in the other.
         */
        public static final int design_dark_default_color_surface = 1498;

    /**
     * color runs without gaps from 1856 to 2114, which is 259 entries. Names beginning with m3_
     * come before material_ because '3' sorts below 'a'.
     */
        public static final int m3_sys_color_light_on_surface_variant = 1856;
        public static final int m3_sys_color_light_on_tertiary = 1857;
        public static final int m3_sys_color_light_on_tertiary_container = 1858;
        public static final int m3_sys_color_light_outline = 1859;
        /**
         * Each base color precedes its _container variant: primary 1860, primary_container 1861,
         * and the same for secondary and tertiary.
         */
        public static final int m3_sys_color_light_primary = 1860;
        public static final int m3_sys_color_light_primary_container = 1861;
        public static final int m3_sys_color_light_secondary = 1862;
        public static final int m3_sys_color_light_secondary_container = 1863;
        public static final int m3_sys_color_light_surface = 1864;
        public static final int m3_sys_color_light_surface_variant = 1865;
        public static final int m3_sys_color_light_tertiary = 1866;
        public static final int m3_sys_color_light_tertiary_container = 1867;
        /**
         * m3_tabs_ follows m3_sys_ because 't' is above 's'.
         */
        public static final int m3_tabs_icon_color = 1868;
        public static final int m3_tabs_ripple_color = 1869;
        /**
         * m3_text_ sorts after m3_tabs_ because 'e' is above 'a', and m3_textfield_ follows
         * m3_text_ because '_' (95) is below 'f' (102).
         */
        public static final int m3_text_button_background_color_selector = 1870;
        public static final int m3_text_button_foreground_color_selector = 1871;
        public static final int m3_text_button_ripple_color_selector = 1872;
        public static final int m3_textfield_filled_background_color = 1873;
        public static final int m3_textfield_indicator_text_color = 1874;
        public static final int m3_textfield_input_text_color = 1875;
        public static final int m3_textfield_label_color = 1876;
        public static final int m3_textfield_stroke_color = 1877;
        public static final int m3_timepicker_button_background_color = 1878;
        public static final int m3_timepicker_button_ripple_color = 1879;
        public static final int m3_timepicker_button_text_color = 1880;
        public static final int m3_timepicker_clock_text_color = 1881;
        public static final int m3_timepicker_display_background_color = 1882;
        public static final int m3_timepicker_display_ripple_color = 1883;
        public static final int m3_timepicker_display_stroke_color = 1884;
        public static final int m3_timepicker_display_text_color = 1885;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 1886;
        public static final int m3_timepicker_secondary_text_button_text_color = 1887;
        public static final int m3_tonal_button_ripple_color_selector = 1888;
        /**
         * material_blue_grey_800, 900 and 950 take 1889 to 1891; with digit strings of equal
         * length, text order matches numeric order.
         */
        public static final int material_blue_grey_800 = 1889;
        public static final int material_blue_grey_900 = 1890;
        public static final int material_blue_grey_950 = 1891;
        public static final int material_cursor_color = 1892;
        public static final int material_deep_teal_200 = 1893;
        public static final int material_deep_teal_500 = 1894;
        public static final int material_divider_color = 1895;
        /**
         * Numeric suffixes sort as text, not as numbers: neutral0 (1896), neutral10 (1897),
         * neutral100 (1898), then neutral20 (1899). A name such as neutral15 would fall between
         * neutral100 and neutral20 and push every later value up by one.
         */
        public static final int material_dynamic_neutral0 = 1896;
        public static final int material_dynamic_neutral10 = 1897;
        public static final int material_dynamic_neutral100 = 1898;
        public static final int material_dynamic_neutral20 = 1899;
        public static final int material_dynamic_neutral30 = 1900;
        public static final int material_dynamic_neutral40 = 1901;
        public static final int material_dynamic_neutral50 = 1902;
        public static final int material_dynamic_neutral60 = 1903;
        public static final int material_dynamic_neutral70 = 1904;
        public static final int material_dynamic_neutral80 = 1905;
        public static final int material_dynamic_neutral90 = 1906;
        public static final int material_dynamic_neutral95 = 1907;
        public static final int material_dynamic_neutral99 = 1908;
        /**
         * The neutral_variant names follow neutral99 because '_' (95) sorts above '9' (57); the
         * thirteen variant tones repeat the neutral order at 1909 to 1921.
         */
        public static final int material_dynamic_neutral_variant0 = 1909;
        public static final int material_dynamic_neutral_variant10 = 1910;
        public static final int material_dynamic_neutral_variant100 = 1911;
        public static final int material_dynamic_neutral_variant20 = 1912;
        public static final int material_dynamic_neutral_variant30 = 1913;
        public static final int material_dynamic_neutral_variant40 = 1914;
        public static final int material_dynamic_neutral_variant50 = 1915;
        public static final int material_dynamic_neutral_variant60 = 1916;
        public static final int material_dynamic_neutral_variant70 = 1917;
        public static final int material_dynamic_neutral_variant80 = 1918;
        public static final int material_dynamic_neutral_variant90 = 1919;
        public static final int material_dynamic_neutral_variant95 = 1920;
        public static final int material_dynamic_neutral_variant99 = 1921;
        /**
         * Each tonal family has thirteen entries, so primary0 (1922) is 13 above neutral_variant0
         * (1909), and secondary0 (1935) and tertiary0 (1948) keep the same step.
         */
        public static final int material_dynamic_primary0 = 1922;
        public static final int material_dynamic_primary10 = 1923;
        public static final int material_dynamic_primary100 = 1924;
        public static final int material_dynamic_primary20 = 1925;
        public static final int material_dynamic_primary30 = 1926;
        public static final int material_dynamic_primary40 = 1927;
        public static final int material_dynamic_primary50 = 1928;
        public static final int material_dynamic_primary60 = 1929;
        public static final int material_dynamic_primary70 = 1930;
        public static final int material_dynamic_primary80 = 1931;
        public static final int material_dynamic_primary90 = 1932;
        public static final int material_dynamic_primary95 = 1933;
        public static final int material_dynamic_primary99 = 1934;
        public static final int material_dynamic_secondary0 = 1935;
        public static final int material_dynamic_secondary10 = 1936;
        public static final int material_dynamic_secondary100 = 1937;
        public static final int material_dynamic_secondary20 = 1938;
        public static final int material_dynamic_secondary30 = 1939;
        public static final int material_dynamic_secondary40 = 1940;
        public static final int material_dynamic_secondary50 = 1941;
        public static final int material_dynamic_secondary60 = 1942;
        public static final int material_dynamic_secondary70 = 1943;
        public static final int material_dynamic_secondary80 = 1944;
        public static final int material_dynamic_secondary90 = 1945;
        public static final int material_dynamic_secondary95 = 1946;
        public static final int material_dynamic_secondary99 = 1947;
        public static final int material_dynamic_tertiary0 = 1948;
        public static final int material_dynamic_tertiary10 = 1949;
        public static final int material_dynamic_tertiary100 = 1950;
        public static final int material_dynamic_tertiary20 = 1951;
        public static final int material_dynamic_tertiary30 = 1952;
        public static final int material_dynamic_tertiary40 = 1953;
        public static final int material_dynamic_tertiary50 = 1954;
        public static final int material_dynamic_tertiary60 = 1955;
        public static final int material_dynamic_tertiary70 = 1956;
        public static final int material_dynamic_tertiary80 = 1957;
        public static final int material_dynamic_tertiary90 = 1958;
        public static final int material_dynamic_tertiary95 = 1959;
        public static final int material_dynamic_tertiary99 = 1960;
        public static final int material_grey_100 = 1961;
        public static final int material_grey_300 = 1962;
        /**
         * grey_50 (1963) sits after grey_300 (1962) and before grey_600 (1964), following the same
         * text ordering.
         */
        public static final int material_grey_50 = 1963;
        public static final int material_grey_600 = 1964;
        public static final int material_grey_800 = 1965;
        public static final int material_grey_850 = 1966;
        public static final int material_grey_900 = 1967;
        /**
         * The on_background, on_primary and on_surface groups each hold disabled,
         * emphasis_high_type and emphasis_medium, so their disabled entries are three apart: 1968,
         * 1971, 1974.
         */
        public static final int material_on_background_disabled = 1968;
        public static final int material_on_background_emphasis_high_type = 1969;
        public static final int material_on_background_emphasis_medium = 1970;
        public static final int material_on_primary_disabled = 1971;
        public static final int material_on_primary_emphasis_high_type = 1972;
        public static final int material_on_primary_emphasis_medium = 1973;
        public static final int material_on_surface_disabled = 1974;
        public static final int material_on_surface_emphasis_high_type = 1975;
        public static final int material_on_surface_emphasis_medium = 1976;
        public static final int material_on_surface_stroke = 1977;
        public static final int material_slider_active_tick_marks_color = 1978;
        public static final int material_slider_active_track_color = 1979;
        public static final int material_slider_halo_color = 1980;
        public static final int material_slider_inactive_tick_marks_color = 1981;
        public static final int material_slider_inactive_track_color = 1982;
        public static final int material_slider_thumb_color = 1983;
        public static final int material_timepicker_button_background = 1984;
        public static final int material_timepicker_button_stroke = 1985;
        public static final int material_timepicker_clock_text_color = 1986;
        public static final int material_timepicker_clockface = 1987;
        public static final int material_timepicker_modebutton_tint = 1988;
        /**
         * mtrl_ follows material_ because at the second letter 't' is above 'a'.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1989;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1990;
        public static final int mtrl_bottom_nav_item_tint = 1991;
        public static final int mtrl_bottom_nav_ripple_color = 1992;
        public static final int mtrl_btn_bg_color_disabled = 1993;
        public static final int mtrl_btn_bg_color_selector = 1994;
        public static final int mtrl_btn_ripple_color = 1995;
        public static final int mtrl_btn_stroke_color_selector = 1996;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1997;
        public static final int mtrl_btn_text_btn_ripple_color = 1998;
        public static final int mtrl_btn_text_color_disabled = 1999;
        public static final int mtrl_btn_text_color_selector = 2000;
        public static final int mtrl_btn_transparent_bg_color = 2001;
        public static final int mtrl_calendar_item_stroke_color = 2002;
        public static final int mtrl_calendar_selected_range = 2003;
        public static final int mtrl_card_view_foreground = 2004;
        public static final int mtrl_card_view_ripple = 2005;
        public static final int mtrl_chip_background_color = 2006;
        public static final int mtrl_chip_close_icon_tint = 2007;
        public static final int mtrl_chip_ripple_color = 2008;
        public static final int mtrl_chip_surface_color = 2009;
        public static final int mtrl_chip_text_color = 2010;
        public static final int mtrl_choice_chip_background_color = 2011;
        public static final int mtrl_choice_chip_ripple_color = 2012;
        public static final int mtrl_choice_chip_text_color = 2013;
        public static final int mtrl_error = 2014;
        public static final int mtrl_extended_fab_bg_color_selector = 2015;
        public static final int mtrl_extended_fab_ripple_color = 2016;
        public static final int mtrl_extended_fab_text_color_selector = 2017;
        /**
         * mtrl_extended_fab_ (2015 to 2017) precedes mtrl_fab_ (2018 to 2020) because 'e' sorts
         * below 'f'.
         */
        public static final int mtrl_fab_bg_color_selector = 2018;
        public static final int mtrl_fab_icon_text_color_selector = 2019;
        public static final int mtrl_fab_ripple_color = 2020;
        public static final int mtrl_filled_background_color = 2021;
        public static final int mtrl_filled_icon_tint = 2022;
        public static final int mtrl_filled_stroke_color = 2023;
        public static final int mtrl_indicator_text_color = 2024;
        public static final int mtrl_navigation_bar_colored_item_tint = 2025;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2026;
        public static final int mtrl_navigation_bar_item_tint = 2027;
        public static final int mtrl_navigation_bar_ripple_color = 2028;
        public static final int mtrl_navigation_item_background_color = 2029;
        public static final int mtrl_navigation_item_icon_tint = 2030;
        public static final int mtrl_navigation_item_text_color = 2031;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2032;
        public static final int mtrl_on_surface_ripple_color = 2033;
        public static final int mtrl_outlined_icon_tint = 2034;
        public static final int mtrl_outlined_stroke_color = 2035;
        public static final int mtrl_popupmenu_overlay_color = 2036;
        public static final int mtrl_scrim_color = 2037;
        public static final int mtrl_tabs_colored_ripple_color = 2038;
        public static final int mtrl_tabs_icon_color_selector = 2039;
        public static final int mtrl_tabs_icon_color_selector_colored = 2040;
        public static final int mtrl_tabs_legacy_text_color_selector = 2041;
        public static final int mtrl_tabs_ripple_color = 2042;
        public static final int mtrl_text_btn_text_color_selector = 2043;
        public static final int mtrl_textinput_default_box_stroke_color = 2044;
        public static final int mtrl_textinput_disabled_color = 2045;
        public static final int mtrl_textinput_filled_box_default_background_color = 2046;
        public static final int mtrl_textinput_focused_box_stroke_color = 2047;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2048;
        public static final int notification_action_color_filter = 2049;
        public static final int notification_icon_bg_color = 2050;
        public static final int notification_material_background_media_default_color = 2051;
        /**
         * pre_first_point, pre_second_point and pre_third_point take 2052 to 2054, ordered f, s,
         * t.
         */
        public static final int pre_first_point = 2052;
        public static final int pre_second_point = 2053;
        public static final int pre_third_point = 2054;
        public static final int primary_dark_material_dark = 2055;
        public static final int primary_dark_material_light = 2056;
        public static final int primary_material_dark = 2057;
        public static final int primary_material_light = 2058;
        public static final int primary_text_default_material_dark = 2059;
        public static final int primary_text_default_material_light = 2060;
        public static final int primary_text_disabled_material_dark = 2061;
        public static final int primary_text_disabled_material_light = 2062;
        public static final int radiobutton_themeable_attribute_color = 2063;
        /**
         * readColor (2064) and unreadColor (2098) are far apart because they start with different
         * letters.
         */
        public static final int readColor = 2064;
        public static final int ripple_material_dark = 2065;
        public static final int ripple_material_light = 2066;
        public static final int rotate_color_selector = 2067;
        public static final int rotate_text_color_nor = 2068;
        public static final int rotate_text_color_sel = 2069;
        public static final int secondary_text_default_material_dark = 2070;
        public static final int secondary_text_default_material_light = 2071;
        public static final int secondary_text_disabled_material_dark = 2072;
        public static final int secondary_text_disabled_material_light = 2073;
        public static final int share_text_selector = 2074;
        public static final int slide_white_bg = 2075;
        /**
         * switch_thumb_disabled_, switch_thumb_material_ and switch_thumb_normal_ each come as
         * dark then light, 2076 to 2081.
         */
        public static final int switch_thumb_disabled_material_dark = 2076;
        public static final int switch_thumb_disabled_material_light = 2077;
        public static final int switch_thumb_material_dark = 2078;
        public static final int switch_thumb_material_light = 2079;
        public static final int switch_thumb_normal_material_dark = 2080;
        public static final int switch_thumb_normal_material_light = 2081;
        public static final int test_color = 2082;
        public static final int test_mtrl_calendar_day = 2083;
        public static final int test_mtrl_calendar_day_selected = 2084;
        /**
         * Uppercase letters sort below '_'. That is why textColor, textColorSub, textSelectColor
         * and textUnSelectColor (2085 to 2088) all come before text_blue_bg (2089).
         */
        public static final int textColor = 2085;
        public static final int textColorSub = 2086;
        public static final int textSelectColor = 2087;
        public static final int textUnSelectColor = 2088;
        public static final int text_blue_bg = 2089;
        public static final int text_hint_color = 2090;
        /**
         * textview_disable follows text_hint_color because 'v' is above '_'.
         */
        public static final int textview_disable = 2091;
        public static final int titleColor = 2092;
        public static final int tooltip_background_dark = 2093;
        public static final int tooltip_background_light = 2094;
        /**
         * translucent (2095), transparent (2096) and zxing_transparent (2112) are three distinct
         * constants; names that look alike do not share a value.
         */
        public static final int translucent = 2095;
        public static final int transparent = 2096;
        public static final int transparent_75_white = 2097;
        public static final int unreadColor = 2098;
        public static final int vector_tint_color = 2099;
        public static final int vector_tint_theme_color = 2100;
        public static final int versionchecklib_theme_color = 2101;
        public static final int watermask_color = 2102;
        /**
         * white precedes white_80 as its prefix, 2103 then 2104.
         */
        public static final int white = 2103;
        public static final int white_80 = 2104;
        /**
         * The zxing_custom_ entries (2105 to 2108) come before the plain zxing_ ones (2109 to
         * 2114) because 'c' sorts below 'p'. Each custom name and its plain counterpart hold
         * different values.
         */
        public static final int zxing_custom_possible_result_points = 2105;
        public static final int zxing_custom_result_view = 2106;
        public static final int zxing_custom_viewfinder_laser = 2107;
        public static final int zxing_custom_viewfinder_mask = 2108;
        /**
         * color.zxing_possible_result_points (2109), attr.zxing_possible_result_points (1352) and
         * styleable.zxing_finder_zxing_possible_result_points (0x215d) are three constants in
         * three nested classes.
         */
        public static final int zxing_possible_result_points = 2109;
        public static final int zxing_result_view = 2110;
        public static final int zxing_status_text = 2111;
        public static final int zxing_transparent = 2112;
        public static final int zxing_viewfinder_laser = 2113;
        /**
         * 2114 is the highest value in the file. Since every field is a primitive int with a fixed
         * value, reading one can never yield null or fail.
         */
        public static final int zxing_viewfinder_mask = 2114;
    }

    /**
     * Same layout as color. Each field is a unique int constant, one apart, sorted by name in
     * character-code order.
     */
    public static final class dimen {
        /**
         * The values run from 2940 to 3218, which is 3218 - 2940 + 1 = 279 entries. All of them
         * are far below the int limit, so adding entries cannot overflow.
         */
        public static final int mtrl_badge_with_text_radius = 2940;

        /**
         * fabOffsetEndMode precedes fab_bottom_margin because uppercase 'O' (79) sorts below '_'
         * (95).
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2941;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 2942;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 2943;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2944;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2945;

        /**
         * mtrl_bottomappbar_height (2946) closes that prefix, since 'h' is above 'f'.
         */
        public static final int mtrl_bottomappbar_height = 2946;

        /**
         * The mtrl_btn_ group runs 2947 to 2970, which is 24 entries.
         */
        public static final int mtrl_btn_corner_radius = 2947;

        public static final int mtrl_btn_dialog_btn_min_width = 2948;

        /**
         * disabled_elevation precedes disabled_z because 'e' sorts below 'z'.
         */
        public static final int mtrl_btn_disabled_elevation = 2949;

        /**
         * The button _z names are spread through the group by their leading words: disabled 2950,
         * focused 2952, hovered 2953, pressed 2963, with plain mtrl_btn_z last at 2970.
         */
        public static final int mtrl_btn_disabled_z = 2950;

        public static final int mtrl_btn_elevation = 2951;

        public static final int mtrl_btn_focused_z = 2952;

        public static final int mtrl_btn_hovered_z = 2953;

        /**
         * icon_btn_padding_left precedes icon_padding because 'b' sorts below 'p'.
         */
        public static final int mtrl_btn_icon_btn_padding_left = 2954;

        public static final int mtrl_btn_icon_padding = 2955;

        public static final int mtrl_btn_inset = 2956;

        /**
         * A name ending in spacing, alpha or size says nothing about the unit or range of the
         * value it stands for. In this class every entry is just an int key, whatever its name
         * suggests.
         */
        public static final int mtrl_btn_letter_spacing = 2957;

        public static final int mtrl_btn_max_width = 2958;

        /**
         * padding bottom, left, right and top take 2959 to 2962 in alphabetical order.
         */
        public static final int mtrl_btn_padding_bottom = 2959;

        public static final int mtrl_btn_padding_left = 2960;

        public static final int mtrl_btn_padding_right = 2961;

        public static final int mtrl_btn_padding_top = 2962;

        public static final int mtrl_btn_pressed_z = 2963;

        public static final int mtrl_btn_snackbar_margin_horizontal = 2964;

        /**
         * stroke_size (2965) sits between snackbar_margin_horizontal and text_btn_icon_padding,
         * ordered s-n, s-t, t.
         */
        public static final int mtrl_btn_stroke_size = 2965;

        public static final int mtrl_btn_text_btn_icon_padding = 2966;

        public static final int mtrl_btn_text_btn_padding_left = 2967;

        public static final int mtrl_btn_text_btn_padding_right = 2968;

        public static final int mtrl_btn_text_size = 2969;

        /**
         * mtrl_btn_z closes the button group at 2970 because 'z' sorts after every other letter
         * that follows mtrl_btn_.
         */
        public static final int mtrl_btn_z = 2970;

        /**
         * mtrl_calendar_ spans 2971 to 3012, which is 42 entries.
         */
        public static final int mtrl_calendar_action_confirm_button_min_width = 2971;

        public static final int mtrl_calendar_action_height = 2972;

        public static final int mtrl_calendar_action_padding = 2973;

        public static final int mtrl_calendar_bottom_padding = 2974;

        public static final int mtrl_calendar_content_padding = 2975;

        /**
         * The day_ names corner, height, horizontal_padding, today_stroke, vertical_padding and
         * width take 2976 to 2981.
         */
        public static final int mtrl_calendar_day_corner = 2976;

        public static final int mtrl_calendar_day_height = 2977;

        public static final int mtrl_calendar_day_horizontal_padding = 2978;

        public static final int mtrl_calendar_day_today_stroke = 2979;

        public static final int mtrl_calendar_day_vertical_padding = 2980;

        public static final int mtrl_calendar_day_width = 2981;

        /**
         * days_of_week sorts after every day_ name because 's' is above '_'.
         */
        public static final int mtrl_calendar_days_of_week_height = 2982;

        public static final int mtrl_calendar_dialog_background_inset = 2983;

        public static final int mtrl_calendar_header_content_padding = 2984;

        /**
         * Each _fullscreen name directly follows its base name, as here and with header_height at
         * 2987 and 2988.
         */
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2985;

        public static final int mtrl_calendar_header_divider_thickness = 2986;

        public static final int mtrl_calendar_header_height = 2987;

        public static final int mtrl_calendar_header_height_fullscreen = 2988;

        public static final int mtrl_calendar_header_selection_line_height = 2989;

        public static final int mtrl_calendar_header_text_padding = 2990;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 2991;

        public static final int mtrl_calendar_header_toggle_margin_top = 2992;

        public static final int mtrl_calendar_landscape_header_width = 2993;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2994;

        public static final int mtrl_calendar_month_horizontal_padding = 2995;

        public static final int mtrl_calendar_month_vertical_padding = 2996;

        public static final int mtrl_calendar_navigation_bottom_padding = 2997;

        public static final int mtrl_calendar_navigation_height = 2998;

        public static final int mtrl_calendar_navigation_top_padding = 2999;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 3000;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3001;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3002;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3003;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 3004;

        public static final int mtrl_calendar_text_input_padding_top = 3005;

        public static final int mtrl_calendar_title_baseline_to_top = 3006;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3007;

        /**
         * The year_ names take the last five calendar values, 3008 to 3012.
         */
        public static final int mtrl_calendar_year_corner = 3008;

        public static final int mtrl_calendar_year_height = 3009;

        public static final int mtrl_calendar_year_horizontal_padding = 3010;

        public static final int mtrl_calendar_year_vertical_padding = 3011;

        public static final int mtrl_calendar_year_width = 3012;

        /**
         * mtrl_card_ runs 3013 to 3018; checked_icon_margin precedes checked_icon_size because 'm'
         * is below 's'.
         */
        public static final int mtrl_card_checked_icon_margin = 3013;

        public static final int mtrl_card_checked_icon_size = 3014;

        public static final int mtrl_card_corner_radius = 3015;

        public static final int mtrl_card_dragged_z = 3016;

        public static final int mtrl_card_elevation = 3017;

        public static final int mtrl_card_spacing = 3018;

        public static final int mtrl_chip_pressed_translation_z = 3019;

        public static final int mtrl_chip_text_size = 3020;

        public static final int mtrl_edittext_rectangle_top_offset = 3021;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3022;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3023;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3024;

        /**
         * mtrl_extended_fab_ runs 3025 to 3041, which is seventeen entries.
         */
        public static final int mtrl_extended_fab_bottom_padding = 3025;

        public static final int mtrl_extended_fab_corner_radius = 3026;

        public static final int mtrl_extended_fab_disabled_elevation = 3027;

        public static final int mtrl_extended_fab_disabled_translation_z = 3028;

        public static final int mtrl_extended_fab_elevation = 3029;

        public static final int mtrl_extended_fab_end_padding = 3030;

        public static final int mtrl_extended_fab_end_padding_icon = 3031;

        public static final int mtrl_extended_fab_icon_size = 3032;

        public static final int mtrl_extended_fab_icon_text_spacing = 3033;

        public static final int mtrl_extended_fab_min_height = 3034;

        public static final int mtrl_extended_fab_min_width = 3035;

        public static final int mtrl_extended_fab_start_padding = 3036;

        public static final int mtrl_extended_fab_start_padding_icon = 3037;

        public static final int mtrl_extended_fab_top_padding = 3038;

        public static final int mtrl_extended_fab_translation_z_base = 3039;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3040;

        public static final int mtrl_extended_fab_translation_z_pressed = 3041;

        public static final int mtrl_fab_elevation = 3042;

        public static final int mtrl_fab_min_touch_target = 3043;

        public static final int mtrl_fab_translation_z_hovered_focused = 3044;

        public static final int mtrl_fab_translation_z_pressed = 3045;

        /**
         * The high_ripple and low_ripple groups list default, focused, hovered, pressed in the
         * same order, so each low_ entry is five above its high_ twin, with
         * mtrl_large_touch_target at 3050 between them.
         */
        public static final int mtrl_high_ripple_default_alpha = 3046;

        public static final int mtrl_high_ripple_focused_alpha = 3047;

        public static final int mtrl_high_ripple_hovered_alpha = 3048;

        public static final int mtrl_high_ripple_pressed_alpha = 3049;

        public static final int mtrl_large_touch_target = 3050;

        public static final int mtrl_low_ripple_default_alpha = 3051;

        public static final int mtrl_low_ripple_focused_alpha = 3052;

        public static final int mtrl_low_ripple_hovered_alpha = 3053;

        public static final int mtrl_low_ripple_pressed_alpha = 3054;

        /**
         * mtrl_min_touch_target_size (3055) and mtrl_fab_min_touch_target (3043) are distinct
         * constants.
         */
        public static final int mtrl_min_touch_target_size = 3055;

        public static final int mtrl_navigation_bar_item_default_icon_size = 3056;

        public static final int mtrl_navigation_bar_item_default_margin = 3057;

        public static final int mtrl_navigation_elevation = 3058;

        public static final int mtrl_navigation_item_horizontal_padding = 3059;

        public static final int mtrl_navigation_item_icon_padding = 3060;

        public static final int mtrl_navigation_item_icon_size = 3061;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 3062;

        public static final int mtrl_navigation_item_shape_vertical_margin = 3063;

        public static final int mtrl_navigation_rail_active_text_size = 3064;

        public static final int mtrl_navigation_rail_compact_width = 3065;

        public static final int mtrl_navigation_rail_default_width = 3066;

        public static final int mtrl_navigation_rail_elevation = 3067;

        public static final int mtrl_navigation_rail_icon_margin = 3068;

        public static final int mtrl_navigation_rail_icon_size = 3069;

        public static final int mtrl_navigation_rail_margin = 3070;

        public static final int mtrl_navigation_rail_text_bottom_margin = 3071;

        public static final int mtrl_navigation_rail_text_size = 3072;

        /**
         * The circular inset names run base, extra_small, medium, small at 3073 to 3076, and the
         * size names repeat that order at 3078 to 3081.
         */
        public static final int mtrl_progress_circular_inset = 3073;

        public static final int mtrl_progress_circular_inset_extra_small = 3074;

        public static final int mtrl_progress_circular_inset_medium = 3075;

        public static final int mtrl_progress_circular_inset_small = 3076;

        public static final int mtrl_progress_circular_radius = 3077;

        public static final int mtrl_progress_circular_size = 3078;

        public static final int mtrl_progress_circular_size_extra_small = 3079;

        public static final int mtrl_progress_circular_size_medium = 3080;

        public static final int mtrl_progress_circular_size_small = 3081;

        public static final int mtrl_progress_circular_track_thickness_extra_small = 3082;

        public static final int mtrl_progress_circular_track_thickness_medium = 3083;

        public static final int mtrl_progress_circular_track_thickness_small = 3084;

        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3085;

        public static final int mtrl_progress_track_thickness = 3086;

        /**
         * The shape corner sizes order large, medium, small at 3087 to 3089.
         */
        public static final int mtrl_shape_corner_size_large_component = 3087;

        public static final int mtrl_shape_corner_size_medium_component = 3088;

        public static final int mtrl_shape_corner_size_small_component = 3089;

        public static final int mtrl_slider_halo_radius = 3090;

        public static final int mtrl_slider_label_padding = 3091;

        public static final int mtrl_slider_label_radius = 3092;

        public static final int mtrl_slider_label_square_side = 3093;

        public static final int mtrl_slider_thumb_elevation = 3094;

        public static final int mtrl_slider_thumb_radius = 3095;

        public static final int mtrl_slider_track_height = 3096;

        public static final int mtrl_slider_track_side_padding = 3097;

        public static final int mtrl_slider_track_top = 3098;

        public static final int mtrl_slider_widget_height = 3099;

        public static final int mtrl_snackbar_action_text_color_alpha = 3100;

        public static final int mtrl_snackbar_background_corner_radius = 3101;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 3102;

        public static final int mtrl_snackbar_margin = 3103;

        public static final int mtrl_snackbar_message_margin_horizontal = 3104;

        public static final int mtrl_snackbar_padding_horizontal = 3105;

        public static final int mtrl_switch_thumb_elevation = 3106;

        public static final int mtrl_textinput_box_bottom_offset = 3107;

        public static final int mtrl_textinput_box_corner_radius_medium = 3108;

        public static final int mtrl_textinput_box_corner_radius_small = 3109;

        public static final int mtrl_textinput_box_label_cutout_padding = 3110;

        public static final int mtrl_textinput_box_padding_end = 3111;

        public static final int mtrl_textinput_box_stroke_width_default = 3112;

        public static final int mtrl_textinput_box_stroke_width_focused = 3113;

        public static final int mtrl_textinput_counter_margin_start = 3114;

        public static final int mtrl_textinput_end_icon_margin_start = 3115;

        public static final int mtrl_textinput_outline_box_expanded_padding = 3116;

        public static final int mtrl_textinput_start_icon_margin_end = 3117;

        public static final int mtrl_toolbar_default_height = 3118;

        /**
         * mtrl_tooltip_ names use camel case after the prefix; arrowSize, cornerSize, minHeight,
         * minWidth and padding take 3119 to 3123.
         */
        public static final int mtrl_tooltip_arrowSize = 3119;

        public static final int mtrl_tooltip_cornerSize = 3120;

        public static final int mtrl_tooltip_minHeight = 3121;

        public static final int mtrl_tooltip_minWidth = 3122;

        public static final int mtrl_tooltip_padding = 3123;

        public static final int mtrl_transition_shared_axis_slide_distance = 3124;

        /**
         * notification_ runs 3125 to 3139, fifteen entries.
         */
        public static final int notification_action_icon_size = 3125;

        public static final int notification_action_text_size = 3126;

        public static final int notification_big_circle_margin = 3127;

        public static final int notification_content_margin_start = 3128;

        public static final int notification_large_icon_height = 3129;

        public static final int notification_large_icon_width = 3130;

        public static final int notification_main_column_padding_top = 3131;

        public static final int notification_media_narrow_margin = 3132;

        public static final int notification_right_icon_size = 3133;

        public static final int notification_right_side_padding_top = 3134;

        public static final int notification_small_icon_background_padding = 3135;

        public static final int notification_small_icon_size_as_large = 3136;

        public static final int notification_subtext_size = 3137;

        public static final int notification_top_pad = 3138;

        public static final int notification_top_pad_large_text = 3139;

        /**
         * selected_day_radius (3140) precedes every sp_ name because 'e' sorts below 'p'.
         */
        public static final int selected_day_radius = 3140;

        /**
         * The sp_ run is sorted as text, not by the number in the name. It goes sp_10 through
         * sp_48 first, at 3141 to 3179.
         */
        public static final int sp_10 = 3141;

        /**
         * For sp_10 through sp_48 the value equals 3131 plus the number in the name: sp_11 is
         * 3142.
         */
        public static final int sp_11 = 3142;

        public static final int sp_12 = 3143;

        public static final int sp_13 = 3144;

        public static final int sp_14 = 3145;

        public static final int sp_15 = 3146;

        public static final int sp_16 = 3147;

        public static final int sp_17 = 3148;

        public static final int sp_18 = 3149;

        public static final int sp_19 = 3150;

        /**
         * By the same rule, sp_20 is 3131 + 20 = 3151.
         */
        public static final int sp_20 = 3151;

        public static final int sp_21 = 3152;

        public static final int sp_22 = 3153;

        public static final int sp_23 = 3154;

        public static final int sp_24 = 3155;

        public static final int sp_25 = 3156;

        public static final int sp_26 = 3157;

        public static final int sp_27 = 3158;

        public static final int sp_28 = 3159;

        public static final int sp_29 = 3160;

        public static final int sp_30 = 3161;

        public static final int sp_31 = 3162;

        public static final int sp_32 = 3163;

        public static final int sp_33 = 3164;

        public static final int sp_34 = 3165;

        public static final int sp_35 = 3166;

        public static final int sp_36 = 3167;

        public static final int sp_37 = 3168;

        public static final int sp_38 = 3169;

        public static final int sp_39 = 3170;

        public static final int sp_40 = 3171;

        public static final int sp_41 = 3172;

        public static final int sp_42 = 3173;

        public static final int sp_43 = 3174;

        public static final int sp_44 = 3175;

        public static final int sp_45 = 3176;

        public static final int sp_46 = 3177;

        public static final int sp_47 = 3178;

        /**
         * sp_48 is 3131 + 48 = 3179, the last value the rule for two-digit names covers.
         */
        public static final int sp_48 = 3179;

        /**
         * sp_6 comes after sp_48 because the character 6 has a higher code than 4. So sp_6 to sp_9
         * take 3180 to 3183. Code that walks these fields expecting sp_6 to sp_48 in rising order
         * would be wrong. Each one must be picked by name.
         */
        public static final int sp_6 = 3180;

        /**
         * For sp_6 to sp_9 the value is 3174 plus the number, so sp_7 is 3181.
         */
        public static final int sp_7 = 3181;

        public static final int sp_8 = 3182;

        public static final int sp_9 = 3183;

        /**
         * subtitle_ follows sp_ because at the second letter 'u' is above 'p'.
         */
        public static final int subtitle_corner_radius = 3184;

        public static final int subtitle_outline_width = 3185;

        public static final int subtitle_shadow_offset = 3186;

        public static final int subtitle_shadow_radius = 3187;

        /**
         * Names beginning with test_ follow the same sorting and numbering as the rest. Removing
         * one would leave a gap in the values, and nothing in this class relies on the values
         * having no gaps.
         */
        public static final int test_dimen = 3188;

        /**
         * test_mtrl_calendar_day_cornerSize precedes the test_navigation_bar_ names because 'm' is
         * below 'n'.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 3189;

        public static final int test_navigation_bar_active_item_max_width = 3190;

        public static final int test_navigation_bar_active_item_min_width = 3191;

        public static final int test_navigation_bar_active_text_size = 3192;

        public static final int test_navigation_bar_elevation = 3193;

        public static final int test_navigation_bar_height = 3194;

        public static final int test_navigation_bar_icon_size = 3195;

        public static final int test_navigation_bar_item_max_width = 3196;

        public static final int test_navigation_bar_item_min_width = 3197;

        public static final int test_navigation_bar_label_padding = 3198;

        public static final int test_navigation_bar_shadow_height = 3199;

        public static final int test_navigation_bar_text_size = 3200;

        /**
         * textSize_quicksidebar sorts ahead of text_size_day because uppercase S (83) is lower
         * than the underscore (95). The two prefixes are separate names, and one does not stand in
         * for the other.
         */
        public static final int textSize_quicksidebar = 3201;

        /**
         * quicksidebar_choose precedes quicksidebartips because '_' (95) is below 't' (116).
         */
        public static final int textSize_quicksidebar_choose = 3202;

        public static final int textSize_quicksidebartips = 3203;

        /**
         * text_size_day precedes text_size_day_name as its prefix, and text_size_month follows at
         * 3206.
         */
        public static final int text_size_day = 3204;

        public static final int text_size_day_name = 3205;

        public static final int text_size_month = 3206;

        /**
         * The tooltip_ dimens run 3207 to 3214; tooltip_y_offset_non_touch precedes
         * tooltip_y_offset_touch because 'n' is below 't'.
         */
        public static final int tooltip_corner_radius = 3207;

        public static final int tooltip_horizontal_padding = 3208;

        public static final int tooltip_margin = 3209;

        public static final int tooltip_precise_anchor_extra_offset = 3210;

        public static final int tooltip_precise_anchor_threshold = 3211;

        public static final int tooltip_vertical_padding = 3212;

        public static final int tooltip_y_offset_non_touch = 3213;

        public static final int tooltip_y_offset_touch = 3214;

        public static final int topbar_height = 3215;

        /**
         * video_chat_view_holder_height precedes _width, 3216 then 3217, and video_indicator
         * follows because 'i' is above 'c'.
         */
        public static final int video_chat_view_holder_height = 3216;

        public static final int video_chat_view_holder_width = 3217;

        /**
         * This is the last dimen entry at 3218. Any entry added after it must take a number not
         * already used above, for the same switch and lookup reasons given for color.
         */
        public static final int video_indicator_bottom_margin = 3218;
    }

    /**
     * The attr values run without gaps from 58 to 190, one per line in name order, so this group
     * holds 190 - 58 + 1 = 133 entries. Keeping the run gapless means that a name inserted
     * anywhere but the end shifts every later value up by one. Field names only need to be unique
     * within one nested class, so the same name could also appear in bool or color.
     */
    public static final class attr {
        /**
         * The lowest value in the file is 58, so 0 matches no constant here.
         */
        public static final int action = 58;
        /**
         * action (58) precedes every longer action name as their prefix; actionBarDivider to
         * actionBarWidgetTheme fill 59 to 69.
         */
        public static final int actionBarDivider = 59;
        public static final int actionBarItemBackground = 60;
        public static final int actionBarPopupTheme = 61;
        public static final int actionBarSize = 62;
        public static final int actionBarSplitStyle = 63;
        public static final int actionBarStyle = 64;
        public static final int actionBarTabBarStyle = 65;
        public static final int actionBarTabStyle = 66;
        public static final int actionBarTabTextStyle = 67;
        public static final int actionBarTheme = 68;
        public static final int actionBarWidgetTheme = 69;
        /**
         * actionButtonStyle follows the actionBar names because 'u' is above 'a'.
         */
        public static final int actionButtonStyle = 70;
        public static final int actionDropDownStyle = 71;
        public static final int actionLayout = 72;
        public static final int actionMenuTextAppearance = 73;
        public static final int actionMenuTextColor = 74;
        /**
         * The actionMode names take 75 to 89, which is fifteen entries.
         */
        public static final int actionModeBackground = 75;
        public static final int actionModeCloseButtonStyle = 76;
        public static final int actionModeCloseContentDescription = 77;
        public static final int actionModeCloseDrawable = 78;
        public static final int actionModeCopyDrawable = 79;
        public static final int actionModeCutDrawable = 80;
        public static final int actionModeFindDrawable = 81;
        public static final int actionModePasteDrawable = 82;
        public static final int actionModePopupWindowStyle = 83;
        public static final int actionModeSelectAllDrawable = 84;
        public static final int actionModeShareDrawable = 85;
        public static final int actionModeSplitBackground = 86;
        public static final int actionModeStyle = 87;
        public static final int actionModeTheme = 88;
        public static final int actionModeWebSearchDrawable = 89;
        public static final int actionOverflowButtonStyle = 90;
        public static final int actionOverflowMenuStyle = 91;
        public static final int actionProviderClass = 92;
        /**
         * attr.actionTextColorAlpha (93) and SnackbarLayout_actionTextColorAlpha (8265) are
         * separate constants.
         */
        public static final int actionTextColorAlpha = 93;
        public static final int actionViewClass = 94;
        public static final int activityChooserViewStyle = 95;
        public static final int alertDialogButtonGroupStyle = 96;
        public static final int alertDialogCenterButtons = 97;
        public static final int alertDialogStyle = 98;
        public static final int alertDialogTheme = 99;
        public static final int allowStacking = 100;
        /**
         * alpha precedes alphabeticModifiers as its prefix, and altSrc follows because 't' is
         * above 'p'.
         */
        public static final int alpha = 101;
        public static final int alphabeticModifiers = 102;
        public static final int altSrc = 103;
        public static final int angle = 104;
        /**
         * attr.animate_relativeTo (105) and Constraint_animate_relativeTo (7294) share only the
         * name.
         */
        public static final int animate_relativeTo = 105;
        /**
         * animationDuration (106) and StateButton_animationDuration (8280) are different values.
         */
        public static final int animationDuration = 106;
        public static final int animationMode = 107;
        public static final int appBarLayoutStyle = 108;
        public static final int applyMotionScene = 109;
        public static final int arcMode = 110;
        public static final int argType = 111;
        public static final int arrowHeadLength = 112;
        public static final int arrowHeight = 113;
        public static final int arrowLocation = 114;
        public static final int arrowPointColor = 115;
        public static final int arrowPointRadius = 116;
        public static final int arrowPosition = 117;
        public static final int arrowShaftLength = 118;
        public static final int arrowWidth = 119;
        public static final int attributeName = 120;
        public static final int autoCompleteTextViewStyle = 121;
        /**
         * The autoSize names run 122 to 126; Max precedes Min because 'a' sorts below 'i'.
         */
        public static final int autoSizeMaxTextSize = 122;
        public static final int autoSizeMinTextSize = 123;
        public static final int autoSizePresetSizes = 124;
        public static final int autoSizeStepGranularity = 125;
        public static final int autoSizeTextType = 126;
        public static final int autoTransition = 127;
        /**
         * back_btn_text (128) comes before background (129) because '_' sorts below 'g'.
         */
        public static final int back_btn_text = 128;
        public static final int background = 129;
        public static final int backgroundColor = 130;
        public static final int backgroundInsetBottom = 131;
        public static final int backgroundInsetEnd = 132;
        public static final int backgroundInsetStart = 133;
        public static final int backgroundInsetTop = 134;
        public static final int backgroundOverlayColorAlpha = 135;
        public static final int backgroundSplit = 136;
        public static final int backgroundStacked = 137;
        /**
         * backgroundTint (138) is one more value for this suffix, distinct from the four styleable
         * backgroundTint entries.
         */
        public static final int backgroundTint = 138;
        public static final int backgroundTintMode = 139;
        public static final int badgeGravity = 140;
        public static final int badgeRadius = 141;
        public static final int badgeStyle = 142;
        public static final int badgeTextColor = 143;
        public static final int badgeWidePadding = 144;
        public static final int badgeWithTextRadius = 145;
        public static final int barLength = 146;
        /**
         * barrierAllowsGoneWidgets also appears as Constraint_ (7295) and Layout_ (7783); all
         * three values differ.
         */
        public static final int barrierAllowsGoneWidgets = 147;
        public static final int barrierDirection = 148;
        public static final int barrierMargin = 149;
        /**
         * The eleven behavior_ names take 150 to 160. behavior_autoHide (150) matches the two
         * styleable Behavior_Layout_behavior_autoHide entries (7618 and 7637) by suffix only.
         */
        public static final int behavior_autoHide = 150;
        public static final int behavior_autoShrink = 151;
        public static final int behavior_draggable = 152;
        public static final int behavior_expandedOffset = 153;
        public static final int behavior_fitToContents = 154;
        public static final int behavior_halfExpandedRatio = 155;
        public static final int behavior_hideable = 156;
        public static final int behavior_overlapTop = 157;
        public static final int behavior_peekHeight = 158;
        public static final int behavior_saveFlags = 159;
        public static final int behavior_skipCollapsed = 160;
        public static final int borderWidth = 161;
        /**
         * Names are ordered by character code, not by word. borderWidth (161) comes before
         * border_color (162) because 'W' sorts below '_', and borderlessButtonStyle (164) follows
         * both. borderWidth and border_width are separate constants, 161 and 163.
         */
        public static final int border_color = 162;
        public static final int border_width = 163;
        public static final int borderlessButtonStyle = 164;
        public static final int bottomAppBarStyle = 165;
        public static final int bottomInsetScrimEnabled = 166;
        public static final int bottomNavigationStyle = 167;
        public static final int bottomSheetDialogTheme = 168;
        public static final int bottomSheetStyle = 169;
        /**
         * boxBackgroundColor opens the eleven box names, 170 to 180.
         */
        public static final int boxBackgroundColor = 170;
        public static final int boxBackgroundMode = 171;
        public static final int boxCollapsedPaddingTop = 172;
        public static final int boxCornerRadiusBottomEnd = 173;
        public static final int boxCornerRadiusBottomStart = 174;
        public static final int boxCornerRadiusTopEnd = 175;
        public static final int boxCornerRadiusTopStart = 176;
        public static final int boxStrokeColor = 177;
        public static final int boxStrokeErrorColor = 178;
        public static final int boxStrokeWidth = 179;
        public static final int boxStrokeWidthFocused = 180;
        public static final int brightness = 181;
        public static final int bubbleColor = 182;
        /**
         * The buttonBar names run 183 to 187; buttonBarStyle comes last because 'S' is above 'B'
         * and 'N' and 'P'.
         */
        public static final int buttonBarButtonStyle = 183;
        public static final int buttonBarNegativeButtonStyle = 184;
        public static final int buttonBarNeutralButtonStyle = 185;
        public static final int buttonBarPositiveButtonStyle = 186;
        public static final int buttonBarStyle = 187;
        public static final int buttonCompat = 188;
        public static final int buttonGravity = 189;
        /**
         * The last attr value is 190 and the next group starts at 1360. No constant in this file
         * uses 191 through 1359.
         */
        public static final int buttonIconDimen = 190;

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * That lets it serve as an annotation argument or a switch case label. It also means javac
     * copies the value into every class that reads it, so a changed number only reaches other code
     * once that code is recompiled.
     */
        /**
         * Values in attr run from 1166 to 1359 with no gaps or repeats, one field per line, which
         * gives 194 entries. Any two neighbours differ by exactly one, so a new field cannot take
         * a value between existing ones.
         */
        public static final int tabIndicatorFullWidth    = 1166;
        public static final int tabIndicatorGravity      = 1167;
        public static final int tabIndicatorHeight       = 1168;
        public static final int tabInlineLabel           = 1169;
        public static final int tabMaxWidth              = 1170;
        public static final int tabMinWidth              = 1171;
        public static final int tabMode                  = 1172;
        public static final int tabPadding               = 1173;
        public static final int tabPaddingBottom         = 1174;
        public static final int tabPaddingEnd            = 1175;
        public static final int tabPaddingStart          = 1176;
        public static final int tabPaddingTop            = 1177;
        public static final int tabRippleColor           = 1178;
        /**
         * tabSecondaryStyle (1179) and tabStyle (1181) have no counterpart among the TabLayout_
         * fields in styleable.
         */
        public static final int tabSecondaryStyle        = 1179;
        public static final int tabSelectedTextColor     = 1180;
        public static final int tabStyle                 = 1181;
        public static final int tabTextAppearance        = 1182;
        public static final int tabTextColor             = 1183;
        public static final int tabUnboundedRipple       = 1184;
        public static final int targetId                 = 1185;
        public static final int targetPackage            = 1186;
        /**
         * The three telltales_ names take 1187 to 1189.
         */
        public static final int telltales_tailColor      = 1187;
        public static final int telltales_tailScale      = 1188;
        public static final int telltales_velocityMode   = 1189;
        public static final int textAllCaps              = 1190;
        /**
         * The textAppearance names span 1191 to 1227, 37 entries; Body1 and Body2 precede
         * BodyLarge because digits sort below uppercase letters.
         */
        public static final int textAppearanceBody1      = 1191;
        public static final int textAppearanceBody2      = 1192;
        public static final int textAppearanceBodyLarge  = 1193;
        public static final int textAppearanceBodyMedium = 1194;
        public static final int textAppearanceBodySmall  = 1195;
        public static final int textAppearanceButton     = 1196;
        public static final int textAppearanceCaption    = 1197;
        public static final int textAppearanceDisplayLarge  = 1198;
        public static final int textAppearanceDisplayMedium = 1199;
        public static final int textAppearanceDisplaySmall  = 1200;
        /**
         * Headline1 to Headline6 (1201 to 1206) precede HeadlineLarge for the same reason.
         */
        public static final int textAppearanceHeadline1  = 1201;
        public static final int textAppearanceHeadline2  = 1202;
        public static final int textAppearanceHeadline3  = 1203;
        public static final int textAppearanceHeadline4  = 1204;
        public static final int textAppearanceHeadline5  = 1205;
        public static final int textAppearanceHeadline6  = 1206;
        public static final int textAppearanceHeadlineLarge  = 1207;
        public static final int textAppearanceHeadlineMedium = 1208;
        public static final int textAppearanceHeadlineSmall  = 1209;
        public static final int textAppearanceLabelLarge = 1210;
        public static final int textAppearanceLabelMedium    = 1211;
        public static final int textAppearanceLabelSmall = 1212;
        public static final int textAppearanceLargePopupMenu = 1213;
        public static final int textAppearanceLineHeightEnabled = 1214;
        public static final int textAppearanceListItem   = 1215;
        public static final int textAppearanceListItemSecondary = 1216;
        public static final int textAppearanceListItemSmall = 1217;
        public static final int textAppearanceOverline   = 1218;
        public static final int textAppearancePopupMenuHeader = 1219;
        public static final int textAppearanceSearchResultSubtitle = 1220;
        public static final int textAppearanceSearchResultTitle = 1221;
        public static final int textAppearanceSmallPopupMenu = 1222;
        public static final int textAppearanceSubtitle1  = 1223;
        public static final int textAppearanceSubtitle2  = 1224;
        public static final int textAppearanceTitleLarge = 1225;
        public static final int textAppearanceTitleMedium    = 1226;
        public static final int textAppearanceTitleSmall = 1227;
        /**
         * attr.textColor (1228) and color.textColor (2085) have the same field name in two nested
         * classes; the class named in a reference decides which value is read.
         */
        public static final int textColor                = 1228;
        public static final int textColorAlertDialogListItem = 1229;
        public static final int textColorError           = 1230;
        public static final int textColorSearchUrl       = 1231;
        public static final int textEndPadding           = 1232;
        public static final int textInputFilledDenseStyle    = 1233;
        public static final int textInputFilledExposedDropdownMenuStyle = 1234;
        public static final int textInputFilledStyle     = 1235;
        public static final int textInputLayoutFocusedRectEnabled = 1236;
        public static final int textInputOutlinedDenseStyle  = 1237;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1238;
        public static final int textInputOutlinedStyle   = 1239;
        public static final int textInputStyle           = 1240;
        public static final int textLocale               = 1241;
        public static final int textSize                 = 1242;
        public static final int textStartPadding         = 1243;
        /**
         * theme precedes themeLineHeight as its prefix.
         */
        public static final int theme                    = 1244;
        public static final int themeLineHeight          = 1245;
        public static final int thickness                = 1246;
        public static final int thumbColor               = 1247;
        public static final int thumbElevation           = 1248;
        public static final int thumbRadius              = 1249;
        public static final int thumbStrokeColor         = 1250;
        public static final int thumbStrokeWidth         = 1251;
        public static final int thumbTextPadding         = 1252;
        public static final int thumbTint                = 1253;
        public static final int thumbTintMode            = 1254;
        public static final int tickColor                = 1255;
        public static final int tickColorActive          = 1256;
        public static final int tickColorInactive        = 1257;
        public static final int tickMark                 = 1258;
        public static final int tickMarkTint             = 1259;
        public static final int tickMarkTintMode         = 1260;
        public static final int tickVisible              = 1261;
        public static final int tint                     = 1262;
        public static final int tintMode                 = 1263;
        /**
         * title precedes its camel-case extensions, and title_color and title_size come after
         * titleTextStyle at 1278 and 1279 because '_' sorts above uppercase letters.
         */
        public static final int title                    = 1264;
        public static final int titleCentered            = 1265;
        public static final int titleCollapseMode        = 1266;
        public static final int titleEnabled             = 1267;
        public static final int titleMargin              = 1268;
        public static final int titleMarginBottom        = 1269;
        public static final int titleMarginEnd           = 1270;
        public static final int titleMarginStart         = 1271;
        public static final int titleMarginTop           = 1272;
        public static final int titleMargins             = 1273;
        public static final int titlePositionInterpolator    = 1274;
        public static final int titleTextAppearance      = 1275;
        public static final int titleTextColor           = 1276;
        public static final int titleTextStyle           = 1277;
        public static final int title_color              = 1278;
        public static final int title_size               = 1279;
        public static final int toolbarId                = 1280;
        public static final int toolbarNavigationButtonStyle = 1281;
        public static final int toolbarStyle             = 1282;
        public static final int toolbarSurfaceStyle      = 1283;
        public static final int tooltipForegroundColor   = 1284;
        public static final int tooltipFrameBackground   = 1285;
        public static final int tooltipStyle             = 1286;
        public static final int tooltipText              = 1287;
        public static final int topInsetScrimEnabled     = 1288;
        public static final int touchAnchorId            = 1289;
        public static final int touchAnchorSide          = 1290;
        public static final int touchRegionId            = 1291;
        /**
         * track precedes its eight extensions, trackColor to trackTintMode, at 1293 to 1300.
         */
        public static final int track                    = 1292;
        public static final int trackColor               = 1293;
        public static final int trackColorActive         = 1294;
        public static final int trackColorInactive       = 1295;
        public static final int trackCornerRadius        = 1296;
        public static final int trackHeight              = 1297;
        public static final int trackThickness           = 1298;
        public static final int trackTint                = 1299;
        public static final int trackTintMode            = 1300;
        public static final int transitionDisable        = 1301;
        public static final int transitionEasing         = 1302;
        public static final int transitionFlags          = 1303;
        public static final int transitionPathRotate     = 1304;
        public static final int transitionShapeAppearance= 1305;
        public static final int triangleColor            = 1306;
        public static final int triggerId                = 1307;
        public static final int triggerReceiver          = 1308;
        public static final int triggerSlack             = 1309;
        public static final int ttcIndex                 = 1310;
        /**
         * The unable names take 1311 to 1314, matching StateButton_'s unable group (8293 to 8296)
         * in order.
         */
        public static final int unableBackgroundColor    = 1311;
        public static final int unableStrokeColor        = 1312;
        public static final int unableStrokeWidth        = 1313;
        public static final int unableTextColor          = 1314;
        public static final int unselectedColor          = 1315;
        public static final int uri                      = 1316;
        public static final int useCompatPadding         = 1317;
        public static final int useMaterialThemeColors   = 1318;
        /**
         * attr.values (1319) and RangeSlider_values (8182) are separate constants.
         */
        public static final int values                   = 1319;
        public static final int verticalOffset           = 1320;
        public static final int verticalOffsetWithText   = 1321;
        public static final int viewInflaterClass        = 1322;
        public static final int visibilityMode           = 1323;
        public static final int voiceIcon                = 1324;
        public static final int vpiCirclePageIndicatorStyle = 1325;
        public static final int vpiIconPageIndicatorStyle   = 1326;
        public static final int vpiLinePageIndicatorStyle   = 1327;
        public static final int vpiTabPageIndicatorStyle    = 1328;
        public static final int vpiTitlePageIndicatorStyle  = 1329;
        public static final int vpiUnderlinePageIndicatorStyle  = 1330;
        public static final int warmth                   = 1331;
        public static final int waveDecay                = 1332;
        public static final int waveOffset               = 1333;
        public static final int wavePeriod               = 1334;
        public static final int waveShape                = 1335;
        public static final int waveVariesBy             = 1336;
        /**
         * The window names run 1337 to 1346, with windowNoTitle last because 'N' is above 'M'.
         */
        public static final int windowActionBar          = 1337;
        public static final int windowActionBarOverlay   = 1338;
        public static final int windowActionModeOverlay  = 1339;
        public static final int windowFixedHeightMajor   = 1340;
        public static final int windowFixedHeightMinor   = 1341;
        public static final int windowFixedWidthMajor    = 1342;
        public static final int windowFixedWidthMinor    = 1343;
        public static final int windowMinWidthMajor      = 1344;
        public static final int windowMinWidthMinor      = 1345;
        public static final int windowNoTitle            = 1346;
        public static final int yearSelectedStyle        = 1347;
        public static final int yearStyle                = 1348;
        public static final int yearTodayStyle           = 1349;
        /**
         * attr's zxing_ names carry no owner segment; styleable pairs the same suffixes with the
         * zxing_camera_preview_, zxing_finder_ and zxing_view_ owners.
         */
        public static final int zxing_framing_rect_height= 1350;
        public static final int zxing_framing_rect_width = 1351;
        public static final int zxing_possible_result_points = 1352;
        public static final int zxing_preview_scaling_strategy   = 1353;
        public static final int zxing_result_view        = 1354;
        public static final int zxing_scanner_layout     = 1355;
        public static final int zxing_use_texture_view   = 1356;
        public static final int zxing_viewfinder_laser   = 1357;
        public static final int zxing_viewfinder_laser_visibility    = 1358;
        /**
         * 1359 is the highest value in this file. It is the only free spot next to attr that no
         * field already uses.
         */
        public static final int zxing_viewfinder_mask    = 1359;
    }

    /**
     * bool runs without gaps from 1360 to 1383, which is 24 entries, in the same character order.
     * Its range does not overlap attr or color, so within this file a value alone shows which
     * group it belongs to.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs precedes abc_allow_stacked_button_bar because 'c' sorts below
         * 'l'.
         */
        public static final int abc_action_bar_embed_tabs = 1360;
        public static final int abc_allow_stacked_button_bar = 1361;
        public static final int abc_config_actionMenuItemAllCaps = 1362;
        public static final int abc_config_closeDialogWhenTouchOutside = 1363;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1364;
        /**
         * The three default_ indicator booleans take 1365 to 1367; circle precedes line because
         * 'c' is below 'l'.
         */
        public static final int default_circle_indicator_centered = 1365;
        public static final int default_circle_indicator_snap = 1366;
        public static final int default_line_indicator_centered = 1367;
        /**
         * The fifteen typescale entries, 1368 to 1382, cover body, display, headline, label and
         * title, each with large, medium and small in that order.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps = 1368;
        public static final int m3_sys_typescale_body_medium_text_all_caps = 1369;
        public static final int m3_sys_typescale_body_small_text_all_caps = 1370;
        public static final int m3_sys_typescale_display_large_text_all_caps = 1371;
        public static final int m3_sys_typescale_display_medium_text_all_caps = 1372;
        public static final int m3_sys_typescale_display_small_text_all_caps = 1373;
        public static final int m3_sys_typescale_headline_large_text_all_caps = 1374;
        public static final int m3_sys_typescale_headline_medium_text_all_caps = 1375;
        public static final int m3_sys_typescale_headline_small_text_all_caps = 1376;
        public static final int m3_sys_typescale_label_large_text_all_caps = 1377;
        public static final int m3_sys_typescale_label_medium_text_all_caps = 1378;
        public static final int m3_sys_typescale_label_small_text_all_caps = 1379;
        public static final int m3_sys_typescale_title_large_text_all_caps = 1380;
        public static final int m3_sys_typescale_title_medium_text_all_caps = 1381;
        public static final int m3_sys_typescale_title_small_text_all_caps = 1382;
        /**
         * The last bool value is 1383 and color starts at 1856, so 1384 through 1855 match nothing
         * here.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1383;
    }

    /**
     * array holds six values, 52 to 57. They start one past the top of anim, which is 51, and stay
     * below attr, which starts at 1166. No int in this file is shared between anim, array and
     * attr, so a raw value maps back to one field here.
     */
    public static final class array {
        /**
         * encryption_mode_values takes 52, the value directly after anim's highest, 51. An anim
         * entry added at 52 would share its number with this field.
         */
        public static final int encryption_mode_values   = 52;
        public static final int group_operate_tips       = 53;
        public static final int open_file_as_type        = 54;
        /**
         * The three string_array_ names order bit_rate, frame_rate, resolutions at 55 to 57.
         */
        public static final int string_array_bit_rate    = 55;
        public static final int string_array_frame_rate  = 56;
        public static final int string_array_resolutions = 57;
    }

    /**
     * anim covers every value from 1 to 51 exactly once, but the fields are declared in two runs:
     * 1 and 32 to 51 first, then 2 to 31. Java gives declaration order no meaning for constants,
     * so only the numbers matter. Check both runs before picking a value, since the last line in
     * the block is not the largest.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1, the lowest value in the file. The next field jumps to 32 because 2 to
         * 31 are declared further down.
         */
        public static final int abc_fade_in  = 1;
        /**
         * The first run goes from 32 here up to 51 at waltz_window_open. With abc_fade_in that
         * makes 21 fields, and 20 + 1 + 30 = 51 accounts for all of anim.
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation   = 32;
        /**
         * design_bottom_sheet_slide_in and _out take 33 and 34; the design_snackbar_ pair follows
         * because 'n' is above 'b'.
         */
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out    = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out  = 36;
        public static final int fragment_fast_out_extra_slow_in  = 37;
        /**
         * mtrl_bottom_sheet_slide_in (38) and design_bottom_sheet_slide_in (33) share a suffix but
         * differ in value.
         */
        public static final int mtrl_bottom_sheet_slide_in   = 38;
        public static final int mtrl_bottom_sheet_slide_out = 39;
        public static final int mtrl_card_lowers_interpolator    = 40;
        public static final int pophide_anim = 41;
        public static final int popshow_anim = 42;
        /**
         * anim.rotate (43) and anim.anim_rotate (18) are separate entries in the same class.
         */
        public static final int rotate   = 43;
        public static final int slide_left_in    = 44;
        public static final int slide_left_out = 45;
        public static final int slide_right_in = 46;
        public static final int slide_right_out = 47;
        /**
         * tooltip_enter (48) and abc_tooltip_enter (11) are distinct values.
         */
        public static final int tooltip_enter = 48;
        public static final int tooltip_exit = 49;
        public static final int waltz_window_close = 50;
        /**
         * waltz_window_open holds 51, the largest anim value, even though it is not the last anim
         * field in the block.
         */
        public static final int waltz_window_open = 51;

        /**
         * The second run fills 2 to 31, which is 30 fields. It closes the gap between abc_fade_in
         * at 1 and the first run's start at 32.
         */
        public static final int abc_fade_out = 2;
        /**
         * Read by value, the two runs merge into one list in name order: abc_fade_in (1) then
         * abc_fade_out (2), continuing through abc_grow_fade_in_from_bottom at 3.
         */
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
         * activity_calling_close (13) precedes activity_calling_open (14) because 'c' sorts below
         * 'o'.
         */
        public static final int activity_calling_close   = 13;
        public static final int activity_calling_open = 14;
        public static final int alpha_in = 15;
        public static final int alpha_out = 16;
        public static final int anim_hold = 17;
        public static final int anim_rotate = 18;
        public static final int bottom_in = 19;
        public static final int bottom_out = 20;
        /**
         * The six btn_checkbox_ names take 21 to 26, and all come before btn_radio_ because 'c' is
         * below 'r'.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation   = 21;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
        public static final int btn_checkbox_to_checked_icon_null_animation  = 23;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation   = 24;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
        public static final int btn_checkbox_to_unchecked_icon_null_animation    = 26;
        public static final int btn_radio_to_off_mtrl_dot_group_animation    = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation   = 28;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation  = 29;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;
        /**
         * btn_radio_to_on_mtrl_ring_outer_animation is 31, one below
         * btn_radio_to_on_mtrl_ring_outer_path_animation at 32 near the top of anim. The two runs
         * meet between these fields.
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_animation    = 31;
    }
}
