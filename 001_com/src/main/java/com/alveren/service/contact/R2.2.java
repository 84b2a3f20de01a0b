package com.alveren.service.contact;

/**
 * Holds only compile-time int constants. Any class that reads one gets the literal copied into its
 * own bytecode, so after changing a value every user must be recompiled or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * The nested name stays lowercase "styleable" to match the Android R naming scheme, so code
     * written as R2.styleable.X reads like R.styleable.X. Every field here is static final, so it
     * can appear in annotation arguments and switch case labels.
     */
    public static final class styleable {

        /**
         * Inside a group, source order is plain character sort of the names, not value order.
         * Values rise by one per line while the group prefix stays the same. The Constraint group
         * runs from 7241 to 7344 with no gaps.
         */
        public static final int Constraint_android_layout_marginEnd = 7241;
        public static final int Constraint_android_layout_marginLeft = 7242;
        public static final int Constraint_android_layout_marginRight = 7243;
        public static final int Constraint_android_layout_marginStart = 7244;
        public static final int Constraint_android_layout_marginTop = 7245;
        public static final int Constraint_android_layout_width = 7246;
        public static final int Constraint_android_maxHeight = 7247;
        public static final int Constraint_android_maxWidth = 7248;
        public static final int Constraint_android_minHeight = 7249;
        public static final int Constraint_android_minWidth = 7250;
        public static final int Constraint_android_orientation = 7251;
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
        public static final int Constraint_motionStagger = 7339;
        public static final int Constraint_pathMotionArc = 7340;
        public static final int Constraint_pivotAnchor = 7341;
        public static final int Constraint_transitionEasing = 7342;
        public static final int Constraint_transitionPathRotate = 7343;
        public static final int Constraint_visibilityMode = 7344;
        /**
         * Source order and value order split here. CoordinatorLayout_Layout_* sorts before
         * CoordinatorLayout_keylines because 'L' comes before 'k' in character order. Its values,
         * 7551 to 7557, still come after keylines (7549) and statusBarBackground (7550). Read each
         * value from its own line, never from its neighbour.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7551;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7552;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7553;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7554;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7555;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7556;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7557;
        /**
         * These two are the lowest values in the CoordinatorLayout block. The group's own names
         * are numbered before those of the nested _Layout group whose prefix extends it.
         */
        public static final int CoordinatorLayout_keylines = 7549;
        public static final int CoordinatorLayout_statusBarBackground = 7550;
        public static final int CustomAttribute_attributeName = 7558;
        public static final int CustomAttribute_customBoolean = 7559;
        public static final int CustomAttribute_customColorDrawableValue = 7560;
        public static final int CustomAttribute_customColorValue = 7561;
        public static final int CustomAttribute_customDimension = 7562;
        public static final int CustomAttribute_customFloatValue = 7563;
        public static final int CustomAttribute_customIntegerValue = 7564;
        public static final int CustomAttribute_customPixelDimension = 7565;
        public static final int CustomAttribute_customStringValue = 7566;
        public static final int DataView_state_first = 7567;
        public static final int DataView_state_last = 7568;
        public static final int DesignTheme_bottomSheetDialogTheme = 7569;
        public static final int DesignTheme_bottomSheetStyle = 7570;
        public static final int DesignTheme_textColorError = 7571;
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
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7588;
        /**
         * The name elevation appears in several groups with a different value in each:
         * DrawerLayout 7580, ExtendedFloatingActionButton 7582, FloatingActionButton 7593. A
         * constant from one group cannot stand in for the same name in another.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 7581;
        public static final int ExtendedFloatingActionButton_elevation = 7582;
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
        public static final int FloatingActionButton_android_enabled = 7589;
        public static final int FloatingActionButton_backgroundTint = 7590;
        public static final int FloatingActionButton_backgroundTintMode = 7591;
        public static final int FloatingActionButton_borderWidth = 7592;
        public static final int FloatingActionButton_elevation = 7593;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7594;
        public static final int FloatingActionButton_fabCustomSize = 7595;
        public static final int FloatingActionButton_fabSize = 7596;
        public static final int FloatingActionButton_hideMotionSpec = 7597;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7598;
        public static final int FloatingActionButton_maxImageSize = 7599;
        public static final int FloatingActionButton_pressedTranslationZ = 7600;
        public static final int FloatingActionButton_rippleColor = 7601;
        public static final int FloatingActionButton_shapeAppearance = 7602;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7603;
        public static final int FloatingActionButton_showMotionSpec = 7604;
        public static final int FloatingActionButton_useCompatPadding = 7605;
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
        public static final int FontFamily_fontProviderAuthority = 7609;
        public static final int FontFamily_fontProviderCerts = 7610;
        public static final int FontFamily_fontProviderFetchStrategy = 7611;
        public static final int FontFamily_fontProviderFetchTimeout = 7612;
        public static final int FontFamily_fontProviderPackage = 7613;
        public static final int FontFamily_fontProviderQuery = 7614;
        public static final int FontFamily_fontProviderSystemFontFamily = 7615;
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
        public static final int FragmentContainerView_android_name = 7632;
        public static final int FragmentContainerView_android_tag = 7633;
        public static final int GPUImageView_gpuimage_show_loading = 7634;
        public static final int GPUImageView_gpuimage_surface_type = 7635;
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
        public static final int GradientColorItem_android_color = 7648;
        public static final int GradientColorItem_android_offset = 7649;
        public static final int ImageFilterView_altSrc = 7650;
        public static final int ImageFilterView_brightness = 7651;
        public static final int ImageFilterView_contrast = 7652;
        public static final int ImageFilterView_crossfade = 7653;
        public static final int ImageFilterView_overlay = 7654;
        public static final int ImageFilterView_round = 7655;
        public static final int ImageFilterView_roundPercent = 7656;
        public static final int ImageFilterView_saturation = 7657;
        public static final int ImageFilterView_warmth = 7658;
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
        public static final int KeyCycle_waveOffset = 7697;
        public static final int KeyCycle_wavePeriod = 7698;
        public static final int KeyCycle_waveShape = 7699;
        public static final int KeyCycle_waveVariesBy = 7700;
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
        public static final int KeyTrigger_framePosition = 7733;
        public static final int KeyTrigger_motionTarget = 7734;
        public static final int KeyTrigger_motion_postLayoutCollision = 7735;
        public static final int KeyTrigger_motion_triggerOnCollision = 7736;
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
        public static final int Layout_android_layout_marginBottom = 7744;
        public static final int Layout_android_layout_marginEnd = 7745;
        public static final int Layout_android_layout_marginLeft = 7746;
        public static final int Layout_android_layout_marginRight = 7747;
        public static final int Layout_android_layout_marginStart = 7748;
        public static final int Layout_android_layout_marginTop = 7749;
        public static final int Layout_android_layout_width = 7750;
        public static final int Layout_android_orientation = 7751;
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
        public static final int Layout_maxWidth = 7807;
        /**
         * 7808 is the highest value in the class. From 7549 up to here every number is used by
         * exactly one name, so a duplicate introduced by hand would be the only one.
         */
        public static final int Layout_minHeight = 7808;
    }
}
