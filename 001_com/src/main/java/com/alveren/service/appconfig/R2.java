package com.alveren.service.appconfig;

/**
 * Every field in this class is a static final int initialized with a literal, so each one is a
 * compile-time constant. Code that reads one gets the number copied into its own class file when
 * it is compiled. Changing a value here therefore has no effect on other classes until they are
 * recompiled too.
 */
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
        public static final int ConstraintSet_layout_goneMarginLeft = 7570;
        public static final int ConstraintSet_layout_goneMarginRight = 7571;
        public static final int ConstraintSet_layout_goneMarginStart = 7572;
        public static final int ConstraintSet_layout_goneMarginTop = 7573;
        public static final int ConstraintSet_motionProgress = 7574;
        public static final int ConstraintSet_motionStagger = 7575;
        public static final int ConstraintSet_pathMotionArc = 7576;
        public static final int ConstraintSet_pivotAnchor = 7577;
        public static final int ConstraintSet_transitionEasing = 7578;
        public static final int ConstraintSet_transitionPathRotate = 7579;
        /**
         * Within the Constraint_ prefix, each name is one greater than the name sorted just before
         * it. For example, Constraint_android_alpha is 7267, Constraint_android_elevation is 7268,
         * and so on to Constraint_visibilityMode at 7375. That gives 109 entries.
         */
        public static final int Constraint_android_alpha = 7267;
        public static final int Constraint_android_elevation = 7268;
        public static final int Constraint_android_id = 7269;
        public static final int Constraint_android_layout_height = 7270;
        public static final int Constraint_android_layout_marginBottom = 7271;
        public static final int Constraint_android_layout_marginEnd = 7272;
        public static final int Constraint_android_layout_marginLeft = 7273;
        public static final int Constraint_android_layout_marginRight = 7274;
        public static final int Constraint_android_layout_marginStart = 7275;
        public static final int Constraint_android_layout_marginTop = 7276;
        public static final int Constraint_android_layout_width = 7277;
        public static final int Constraint_android_maxHeight = 7278;
        public static final int Constraint_android_maxWidth = 7279;
        public static final int Constraint_android_minHeight = 7280;
        public static final int Constraint_android_minWidth = 7281;
        public static final int Constraint_android_orientation = 7282;
        public static final int Constraint_android_rotation = 7283;
        public static final int Constraint_android_rotationX = 7284;
        public static final int Constraint_android_rotationY = 7285;
        public static final int Constraint_android_scaleX = 7286;
        public static final int Constraint_android_scaleY = 7287;
        public static final int Constraint_android_transformPivotX = 7288;
        public static final int Constraint_android_transformPivotY = 7289;
        public static final int Constraint_android_translationX = 7290;
        public static final int Constraint_android_translationY = 7291;
        public static final int Constraint_android_translationZ = 7292;
        public static final int Constraint_android_visibility = 7293;
        public static final int Constraint_animate_relativeTo = 7294;
        public static final int Constraint_barrierAllowsGoneWidgets = 7295;
        public static final int Constraint_barrierDirection = 7296;
        public static final int Constraint_barrierMargin = 7297;
        public static final int Constraint_chainUseRtl = 7298;
        public static final int Constraint_constraint_referenced_ids = 7299;
        public static final int Constraint_drawPath = 7300;
        public static final int Constraint_flow_firstHorizontalBias = 7301;
        public static final int Constraint_flow_firstHorizontalStyle = 7302;
        public static final int Constraint_flow_firstVerticalBias = 7303;
        public static final int Constraint_flow_firstVerticalStyle = 7304;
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
        public static final int Constraint_layout_constrainedHeight = 7319;
        public static final int Constraint_layout_constrainedWidth = 7320;
        public static final int Constraint_layout_constraintBaseline_creator = 7321;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 7322;
        public static final int Constraint_layout_constraintBottom_creator = 7323;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 7324;
        public static final int Constraint_layout_constraintBottom_toTopOf = 7325;
        public static final int Constraint_layout_constraintCircle = 7326;
        public static final int Constraint_layout_constraintCircleAngle = 7327;
        public static final int Constraint_layout_constraintCircleRadius = 7328;
        public static final int Constraint_layout_constraintDimensionRatio = 7329;
        public static final int Constraint_layout_constraintEnd_toEndOf = 7330;
        public static final int Constraint_layout_constraintEnd_toStartOf = 7331;
        public static final int Constraint_layout_constraintGuide_begin = 7332;
        public static final int Constraint_layout_constraintGuide_end = 7333;
        public static final int Constraint_layout_constraintGuide_percent = 7334;
        public static final int Constraint_layout_constraintHeight_default = 7335;
        public static final int Constraint_layout_constraintHeight_max = 7336;
        public static final int Constraint_layout_constraintHeight_min = 7337;
        public static final int Constraint_layout_constraintHeight_percent = 7338;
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
        public static final int Constraint_layout_editor_absoluteX = 7361;
        public static final int Constraint_layout_editor_absoluteY = 7362;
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
        public static final int Constraint_visibilityMode = 7375;
        /**
         * The CoordinatorLayout_Layout_ names sort ahead of CoordinatorLayout_keylines, but their
         * values (7582 to 7588) come after it. CoordinatorLayout_keylines is 7580 and
         * CoordinatorLayout_statusBarBackground is 7581, so the lowest number under the
         * CoordinatorLayout prefix is declared seventh.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 7582;
        public static final int CoordinatorLayout_Layout_layout_anchor = 7583;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7584;
        public static final int CoordinatorLayout_Layout_layout_behavior = 7585;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7586;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 7587;
        public static final int CoordinatorLayout_Layout_layout_keyline = 7588;
        /**
         * This is the smallest CoordinatorLayout_ value even though it is declared after the
         * Layout_ entries. Code that looks for the start of this prefix must compare values, not
         * declaration order.
         */
        public static final int CoordinatorLayout_keylines = 7580;
        public static final int CoordinatorLayout_statusBarBackground = 7581;
        public static final int CustomAttribute_attributeName = 7589;
        public static final int CustomAttribute_customBoolean = 7590;
        public static final int CustomAttribute_customColorDrawableValue = 7591;
        public static final int CustomAttribute_customColorValue = 7592;
        public static final int CustomAttribute_customDimension = 7593;
        public static final int CustomAttribute_customFloatValue = 7594;
        public static final int CustomAttribute_customIntegerValue = 7595;
        public static final int CustomAttribute_customPixelDimension = 7596;
        public static final int CustomAttribute_customStringValue = 7597;
        public static final int DataView_state_first = 7598;
        public static final int DataView_state_last = 7599;
        public static final int DesignTheme_bottomSheetDialogTheme = 7600;
        public static final int DesignTheme_bottomSheetStyle = 7601;
        public static final int DesignTheme_textColorError = 7602;
        public static final int DrawerArrowToggle_arrowHeadLength = 7603;
        public static final int DrawerArrowToggle_arrowShaftLength = 7604;
        public static final int DrawerArrowToggle_barLength = 7605;
        public static final int DrawerArrowToggle_color = 7606;
        public static final int DrawerArrowToggle_drawableSize = 7607;
        public static final int DrawerArrowToggle_gapBetweenBars = 7608;
        public static final int DrawerArrowToggle_spinBars = 7609;
        public static final int DrawerArrowToggle_thickness = 7610;
        public static final int DrawerLayout_elevation = 7611;
        /**
         * The ExtendedFloatingActionButton_Behavior_Layout_ entries are numbered 7618 and 7619.
         * They sit after the plain ExtendedFloatingActionButton_ entries (7612 to 7617), although
         * their names sort first.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7618;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7619;
        public static final int ExtendedFloatingActionButton_collapsedSize = 7612;
        public static final int ExtendedFloatingActionButton_elevation = 7613;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 7614;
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
        public static final int FloatingActionButton_backgroundTint = 7621;
        public static final int FloatingActionButton_backgroundTintMode = 7622;
        public static final int FloatingActionButton_borderWidth = 7623;
        public static final int FloatingActionButton_elevation = 7624;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7625;
        public static final int FloatingActionButton_fabCustomSize = 7626;
        public static final int FloatingActionButton_fabSize = 7627;
        public static final int FloatingActionButton_hideMotionSpec = 7628;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7629;
        public static final int FloatingActionButton_maxImageSize = 7630;
        public static final int FloatingActionButton_pressedTranslationZ = 7631;
        public static final int FloatingActionButton_rippleColor = 7632;
        public static final int FloatingActionButton_shapeAppearance = 7633;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7634;
        public static final int FloatingActionButton_showMotionSpec = 7635;
        public static final int FloatingActionButton_useCompatPadding = 7636;
        public static final int FlowLayout_itemSpacing = 7638;
        public static final int FlowLayout_lineSpacing = 7639;
        /**
         * The FontFamilyFont_ entries (7647 to 7656) have higher numbers than the FontFamily_
         * entries (7640 to 7646) declared below them. This follows the same rule of longer prefix
         * name first, smaller number first for the shorter one.
         */
        public static final int FontFamilyFont_android_font = 7647;
        public static final int FontFamilyFont_android_fontStyle = 7648;
        public static final int FontFamilyFont_android_fontVariationSettings = 7649;
        public static final int FontFamilyFont_android_fontWeight = 7650;
        public static final int FontFamilyFont_android_ttcIndex = 7651;
        public static final int FontFamilyFont_font = 7652;
        public static final int FontFamilyFont_fontStyle = 7653;
        public static final int FontFamilyFont_fontVariationSettings = 7654;
        public static final int FontFamilyFont_fontWeight = 7655;
        public static final int FontFamilyFont_ttcIndex = 7656;
        /**
         * FontFamily_fontProviderAuthority, at 7640, is the lowest value shared by the FontFamily
         * and FontFamilyFont names. It follows FlowLayout_lineSpacing at 7639 directly.
         */
        public static final int FontFamily_fontProviderAuthority = 7640;
        public static final int FontFamily_fontProviderCerts = 7641;
        public static final int FontFamily_fontProviderFetchStrategy = 7642;
        public static final int FontFamily_fontProviderFetchTimeout = 7643;
        public static final int FontFamily_fontProviderPackage = 7644;
        public static final int FontFamily_fontProviderQuery = 7645;
        public static final int FontFamily_fontProviderSystemFontFamily = 7646;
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
        public static final int FragmentContainerView_android_name = 7663;
        public static final int FragmentContainerView_android_tag = 7664;
        public static final int GPUImageView_gpuimage_show_loading = 7665;
        public static final int GPUImageView_gpuimage_surface_type = 7666;
        /**
         * GradientColor_ runs 7667 to 7678 and GradientColorItem_ follows at 7679 to 7680. Here
         * name order and value order agree.
         */
        public static final int GradientColor_android_centerColor = 7667;
        public static final int GradientColor_android_centerX = 7668;
        public static final int GradientColor_android_centerY = 7669;
        public static final int GradientColor_android_endColor = 7670;
        public static final int GradientColor_android_endX = 7671;
        public static final int GradientColor_android_endY = 7672;
        public static final int GradientColor_android_gradientRadius = 7673;
        public static final int GradientColor_android_startColor = 7674;
        public static final int GradientColor_android_startX = 7675;
        public static final int GradientColor_android_startY = 7676;
        public static final int GradientColor_android_tileMode = 7677;
        public static final int GradientColor_android_type = 7678;
        public static final int GradientColorItem_android_color = 7679;
        public static final int GradientColorItem_android_offset = 7680;
        public static final int ImageFilterView_altSrc = 7681;
        public static final int ImageFilterView_brightness = 7682;
        public static final int ImageFilterView_contrast = 7683;
        public static final int ImageFilterView_crossfade = 7684;
        public static final int ImageFilterView_overlay = 7685;
        public static final int ImageFilterView_round = 7686;
        public static final int ImageFilterView_roundPercent = 7687;
        public static final int ImageFilterView_saturation = 7688;
        public static final int ImageFilterView_warmth = 7689;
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
        public static final int KeyAttribute_curveFit = 7706;
        public static final int KeyAttribute_framePosition = 7707;
        public static final int KeyAttribute_motionProgress = 7708;
        public static final int KeyAttribute_motionTarget = 7709;
        public static final int KeyAttribute_transitionEasing = 7710;
        public static final int KeyAttribute_transitionPathRotate = 7711;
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
        public static final int KeyCycle_waveOffset = 7728;
        public static final int KeyCycle_wavePeriod = 7729;
        public static final int KeyCycle_waveShape = 7730;
        public static final int KeyCycle_waveVariesBy = 7731;
        public static final int KeyPosition_curveFit = 7732;
        public static final int KeyPosition_drawPath = 7733;
        public static final int KeyPosition_framePosition = 7734;
        public static final int KeyPosition_keyPositionType = 7735;
        public static final int KeyPosition_motionTarget = 7736;
        public static final int KeyPosition_pathMotionArc = 7737;
        public static final int KeyPosition_percentHeight = 7738;
        public static final int KeyPosition_percentWidth = 7739;
        public static final int KeyPosition_percentX = 7740;
        public static final int KeyPosition_percentY = 7741;
        public static final int KeyPosition_sizePercent = 7742;
        public static final int KeyPosition_transitionEasing = 7743;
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
        public static final int KeyTimeCycle_waveDecay = 7760;
        public static final int KeyTimeCycle_waveOffset = 7761;
        public static final int KeyTimeCycle_wavePeriod = 7762;
        public static final int KeyTimeCycle_waveShape = 7763;
        public static final int KeyTrigger_framePosition = 7764;
        public static final int KeyTrigger_motionTarget = 7765;
        public static final int KeyTrigger_motion_postLayoutCollision = 7766;
        public static final int KeyTrigger_motion_triggerOnCollision = 7767;
        public static final int KeyTrigger_onCross = 7768;
        public static final int KeyTrigger_onNegativeCross = 7769;
        public static final int KeyTrigger_onPositiveCross = 7770;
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
        public static final int Layout_android_layout_marginBottom = 7775;
        public static final int Layout_android_layout_marginEnd = 7776;
        public static final int Layout_android_layout_marginLeft = 7777;
        public static final int Layout_android_layout_marginRight = 7778;
        public static final int Layout_android_layout_marginStart = 7779;
        public static final int Layout_android_layout_marginTop = 7780;
        public static final int Layout_android_layout_width = 7781;
        public static final int Layout_android_orientation = 7782;
        public static final int Layout_barrierAllowsGoneWidgets = 7783;
        public static final int Layout_barrierDirection = 7784;
        public static final int Layout_barrierMargin = 7785;
        public static final int Layout_chainUseRtl = 7786;
        public static final int Layout_constraint_referenced_ids = 7787;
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
        public static final int Layout_layout_constraintRight_creator = 7814;
        /**
         * This is the highest value in the class, 7815. A new constant added after it that keeps
         * the one-step pattern would take 7816, and any name sorting earlier would push every
         * later number up by one.
         */
        public static final int Layout_layout_constraintRight_toLeftOf = 7815;
    }
}
