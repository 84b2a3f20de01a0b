package com.alveren.service.contact;

/**
 * Holds only int constants, grouped into one nested class per resource type. Every field is public
 * static final with a literal value, so each is a compile-time constant. That means it can be used
 * in annotation elements and switch case labels. It also means javac copies the value into every
 * class that reads it, so a changed number here does not reach already compiled callers until they
 * are rebuilt too.
 */
public final class R2 {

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

}
