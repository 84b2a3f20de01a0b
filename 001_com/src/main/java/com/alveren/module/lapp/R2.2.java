package com.alveren.module.lapp;

/**
 * Every field here is a static final int with a constant initializer, so Java copies the number
 * into each class that reads it when that class is compiled. Changing a value here does not reach
 * classes already compiled against the old one until they are rebuilt.
 */
public final class R2 {
  /**
   * All values in this class are distinct constant expressions, so they can serve as case labels
   * in one switch or as annotation arguments. Two fields sharing a number would make such a switch
   * fail to compile with a duplicate case label. Any edit must keep every value unique.
   */
  public static final class styleable {
    /**
     * Within the Constraint group the values rise by one per field in the order written: alpha
     * 7268, elevation 7269, id 7270, up to visibilityMode 7376. That is 109 entries with no gaps.
     * Inserting a field in the middle would require renumbering every later field to keep the run
     * unbroken.
     */
    public static final int Constraint_android_alpha = 7268;

    public static final int Constraint_android_elevation = 7269;

    public static final int Constraint_android_id = 7270;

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

    public static final int Constraint_animate_relativeTo = 7295;

    public static final int Constraint_barrierAllowsGoneWidgets = 7296;

    public static final int Constraint_barrierDirection = 7297;

    public static final int Constraint_barrierMargin = 7298;

    public static final int Constraint_chainUseRtl = 7299;

    public static final int Constraint_constraint_referenced_ids = 7300;

    public static final int Constraint_drawPath = 7301;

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

    public static final int Constraint_layout_goneMarginBottom = 7364;

    public static final int Constraint_layout_goneMarginEnd = 7365;

    public static final int Constraint_layout_goneMarginLeft = 7366;

    public static final int Constraint_layout_goneMarginRight = 7367;

    public static final int Constraint_layout_goneMarginStart = 7368;

    public static final int Constraint_layout_goneMarginTop = 7369;

    public static final int Constraint_motionProgress = 7370;

    public static final int Constraint_motionStagger = 7371;

    public static final int Constraint_pathMotionArc = 7372;

    public static final int Constraint_pivotAnchor = 7373;

    public static final int Constraint_transitionEasing = 7374;

    public static final int Constraint_transitionPathRotate = 7375;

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

    public static final int ConstraintSet_layout_goneMarginRight = 7572;

    public static final int ConstraintSet_layout_goneMarginStart = 7573;

    public static final int ConstraintSet_layout_goneMarginTop = 7574;

    public static final int ConstraintSet_motionProgress = 7575;

    public static final int ConstraintSet_motionStagger = 7576;

    public static final int ConstraintSet_pathMotionArc = 7577;

    public static final int ConstraintSet_pivotAnchor = 7578;

    public static final int ConstraintSet_transitionEasing = 7579;

    public static final int ConstraintSet_transitionPathRotate = 7580;

    public static final int CoordinatorLayout_keylines = 7581;

    public static final int CoordinatorLayout_statusBarBackground = 7582;

    /**
     * CoordinatorLayout_Layout is a separate group from CoordinatorLayout, whose entries are
     * keylines 7581 and statusBarBackground 7582. Its entries continue the same run from 7583 to
     * 7589.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7583;

    public static final int CoordinatorLayout_Layout_layout_anchor = 7584;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7585;

    public static final int CoordinatorLayout_Layout_layout_behavior = 7586;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7587;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7588;

    public static final int CoordinatorLayout_Layout_layout_keyline = 7589;

    public static final int CustomAttribute_attributeName = 7590;

    public static final int CustomAttribute_customBoolean = 7591;

    public static final int CustomAttribute_customColorDrawableValue = 7592;

    public static final int CustomAttribute_customColorValue = 7593;

    public static final int CustomAttribute_customDimension = 7594;

    public static final int CustomAttribute_customFloatValue = 7595;

    public static final int CustomAttribute_customIntegerValue = 7596;

    public static final int CustomAttribute_customPixelDimension = 7597;

    public static final int CustomAttribute_customStringValue = 7598;

    public static final int DataView_state_first = 7599;

    public static final int DataView_state_last = 7600;

    public static final int DesignTheme_bottomSheetDialogTheme = 7601;

    public static final int DesignTheme_bottomSheetStyle = 7602;

    public static final int DesignTheme_textColorError = 7603;

    public static final int DrawerArrowToggle_arrowHeadLength = 7604;

    public static final int DrawerArrowToggle_arrowShaftLength = 7605;

    public static final int DrawerArrowToggle_barLength = 7606;

    public static final int DrawerArrowToggle_color = 7607;

    public static final int DrawerArrowToggle_drawableSize = 7608;

    public static final int DrawerArrowToggle_gapBetweenBars = 7609;

    public static final int DrawerArrowToggle_spinBars = 7610;

    public static final int DrawerArrowToggle_thickness = 7611;

    /**
     * The same attribute name under different group prefixes gets a different number. For example,
     * DrawerLayout_elevation is 7612, ExtendedFloatingActionButton_elevation is 7614 and
     * FloatingActionButton_elevation is 7625. Code must use the constant with the matching group
     * prefix.
     */
    public static final int DrawerLayout_elevation = 7612;

    public static final int ExtendedFloatingActionButton_collapsedSize = 7613;

    public static final int ExtendedFloatingActionButton_elevation = 7614;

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

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7620;

    public static final int FloatingActionButton_android_enabled = 7621;

    public static final int FloatingActionButton_backgroundTint = 7622;

    public static final int FloatingActionButton_backgroundTintMode = 7623;

    public static final int FloatingActionButton_borderWidth = 7624;

    public static final int FloatingActionButton_elevation = 7625;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7626;

    public static final int FloatingActionButton_fabCustomSize = 7627;

    public static final int FloatingActionButton_fabSize = 7628;

    public static final int FloatingActionButton_hideMotionSpec = 7629;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7630;

    public static final int FloatingActionButton_maxImageSize = 7631;

    public static final int FloatingActionButton_pressedTranslationZ = 7632;

    public static final int FloatingActionButton_rippleColor = 7633;

    public static final int FloatingActionButton_shapeAppearance = 7634;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 7635;

    public static final int FloatingActionButton_showMotionSpec = 7636;

    public static final int FloatingActionButton_useCompatPadding = 7637;

    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7638;

    public static final int FlowLayout_itemSpacing = 7639;

    public static final int FlowLayout_lineSpacing = 7640;

    public static final int FontFamily_fontProviderAuthority = 7641;

    public static final int FontFamily_fontProviderCerts = 7642;

    public static final int FontFamily_fontProviderFetchStrategy = 7643;

    public static final int FontFamily_fontProviderFetchTimeout = 7644;

    public static final int FontFamily_fontProviderPackage = 7645;

    public static final int FontFamily_fontProviderQuery = 7646;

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

    public static final int FontFamilyFont_font = 7653;

    public static final int FontFamilyFont_fontStyle = 7654;

    public static final int FontFamilyFont_fontVariationSettings = 7655;

    public static final int FontFamilyFont_fontWeight = 7656;

    public static final int FontFamilyFont_ttcIndex = 7657;

    public static final int ForegroundLinearLayout_android_foreground = 7658;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 7659;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7660;

    /**
     * Fragment_android_id (7661) is a different value from Constraint_android_id (7270), even
     * though the attribute suffix is identical.
     */
    public static final int Fragment_android_id = 7661;

    public static final int Fragment_android_name = 7662;

    public static final int Fragment_android_tag = 7663;

    public static final int FragmentContainerView_android_name = 7664;

    public static final int FragmentContainerView_android_tag = 7665;

    public static final int GPUImageView_gpuimage_show_loading = 7666;

    public static final int GPUImageView_gpuimage_surface_type = 7667;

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

    public static final int GradientColorItem_android_color = 7680;

    public static final int GradientColorItem_android_offset = 7681;

    public static final int ImageFilterView_altSrc = 7682;

    public static final int ImageFilterView_brightness = 7683;

    public static final int ImageFilterView_contrast = 7684;

    public static final int ImageFilterView_crossfade = 7685;

    public static final int ImageFilterView_overlay = 7686;

    public static final int ImageFilterView_round = 7687;

    public static final int ImageFilterView_roundPercent = 7688;

    public static final int ImageFilterView_saturation = 7689;

    public static final int ImageFilterView_warmth = 7690;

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

    public static final int KeyAttribute_curveFit = 7707;

    public static final int KeyAttribute_framePosition = 7708;

    public static final int KeyAttribute_motionProgress = 7709;

    public static final int KeyAttribute_motionTarget = 7710;

    public static final int KeyAttribute_transitionEasing = 7711;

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

    public static final int KeyCycle_waveOffset = 7729;

    public static final int KeyCycle_wavePeriod = 7730;

    public static final int KeyCycle_waveShape = 7731;

    public static final int KeyCycle_waveVariesBy = 7732;

    public static final int KeyPosition_curveFit = 7733;

    public static final int KeyPosition_drawPath = 7734;

    public static final int KeyPosition_framePosition = 7735;

    public static final int KeyPosition_keyPositionType = 7736;

    public static final int KeyPosition_motionTarget = 7737;

    public static final int KeyPosition_pathMotionArc = 7738;

    public static final int KeyPosition_percentHeight = 7739;

    public static final int KeyPosition_percentWidth = 7740;

    public static final int KeyPosition_percentX = 7741;

    public static final int KeyPosition_percentY = 7742;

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

    public static final int KeyTimeCycle_waveDecay = 7761;

    public static final int KeyTimeCycle_waveOffset = 7762;

    public static final int KeyTimeCycle_wavePeriod = 7763;

    public static final int KeyTimeCycle_waveShape = 7764;

    public static final int KeyTrigger_framePosition = 7765;

    public static final int KeyTrigger_motionTarget = 7766;

    public static final int KeyTrigger_motion_postLayoutCollision = 7767;

    public static final int KeyTrigger_motion_triggerOnCollision = 7768;

    public static final int KeyTrigger_onCross = 7769;

    public static final int KeyTrigger_onNegativeCross = 7770;

    public static final int KeyTrigger_onPositiveCross = 7771;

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

    public static final int Layout_android_layout_marginBottom = 7776;

    public static final int Layout_android_layout_marginEnd = 7777;

    public static final int Layout_android_layout_marginLeft = 7778;

    public static final int Layout_android_layout_marginRight = 7779;

    public static final int Layout_android_layout_marginStart = 7780;

    public static final int Layout_android_layout_marginTop = 7781;

    public static final int Layout_android_layout_width = 7782;

    public static final int Layout_android_orientation = 7783;

    public static final int Layout_barrierAllowsGoneWidgets = 7784;

    public static final int Layout_barrierDirection = 7785;

    public static final int Layout_barrierMargin = 7786;

    public static final int Layout_chainUseRtl = 7787;

    public static final int Layout_constraint_referenced_ids = 7788;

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

    public static final int Layout_layout_constraintRight_toLeftOf = 7816;
  }
}
