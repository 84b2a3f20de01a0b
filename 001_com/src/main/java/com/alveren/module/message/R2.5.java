package com.alveren.module.message;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. The value is copied into each class that reads it, which means editing a
 * number here does not reach callers that were already compiled until they are compiled again.
 * Being constants also lets these fields appear in annotation attributes and switch case labels,
 * where an ordinary field cannot.
 */
public final class R2 {

  /**
   * Values rise by exactly one in declaration order, from 0x21d3 for ActivityTranslucent to 0x2256
   * for Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge. That is 0x2256 - 0x21d3 + 1 =
   * 132 entries, with no gaps. Giving a new entry the next number while placing it mid-list breaks
   * that order. Reusing a number taken by another entry creates a duplicate.
   */
  public static final class style {
    public static final int ActivityTranslucent=0x000021d3;

    public static final int AlertDialog_AppCompat=0x000021d4;

    public static final int AlertDialog_AppCompat_Light=0x000021d5;

    public static final int AndroidThemeColorAccentYellow=0x000021d6;

    public static final int Animation=0x000021d7;

    public static final int Animation_AppCompat_Dialog=0x000021d8;

    public static final int Animation_AppCompat_DropDownUp=0x000021d9;

    public static final int Animation_AppCompat_Tooltip=0x000021da;

    public static final int Animation_Design_BottomSheetDialog=0x000021db;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x000021dc;

    public static final int AppBaseTheme=0x000021dd;

    public static final int AppSuperTheme=0x000021de;

    public static final int AppTheme=0x000021df;

    public static final int AppTheme_NoActionBar=0x000021e0;

    public static final int BaseDialog=0x000021e1;

    public static final int Base_AlertDialog_AppCompat=0x000021e2;

    public static final int Base_AlertDialog_AppCompat_Light=0x000021e3;

    public static final int Base_Animation_AppCompat_Dialog=0x000021e4;

    public static final int Base_Animation_AppCompat_DropDownUp=0x000021e5;

    public static final int Base_Animation_AppCompat_Tooltip=0x000021e6;

    public static final int Base_CardView=0x000021e7;

    public static final int Base_DialogWindowTitleBackground_AppCompat=0x000021e8;

    public static final int Base_DialogWindowTitle_AppCompat=0x000021e9;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x000021ea;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x000021eb;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x000021ec;

    public static final int Base_TextAppearance_AppCompat=0x000021ed;

    public static final int Base_TextAppearance_AppCompat_Body1=0x000021ee;

    public static final int Base_TextAppearance_AppCompat_Body2=0x000021ef;

    public static final int Base_TextAppearance_AppCompat_Button=0x000021f0;

    public static final int Base_TextAppearance_AppCompat_Caption=0x000021f1;

    public static final int Base_TextAppearance_AppCompat_Display1=0x000021f2;

    public static final int Base_TextAppearance_AppCompat_Display2=0x000021f3;

    public static final int Base_TextAppearance_AppCompat_Display3=0x000021f4;

    public static final int Base_TextAppearance_AppCompat_Display4=0x000021f5;

    public static final int Base_TextAppearance_AppCompat_Headline=0x000021f6;

    public static final int Base_TextAppearance_AppCompat_Inverse=0x000021f7;

    public static final int Base_TextAppearance_AppCompat_Large=0x000021f8;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x000021f9;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x000021fa;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x000021fb;

    public static final int Base_TextAppearance_AppCompat_Medium=0x000021fc;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x000021fd;

    public static final int Base_TextAppearance_AppCompat_Menu=0x000021fe;

    public static final int Base_TextAppearance_AppCompat_SearchResult=0x000021ff;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x00002200;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x00002201;

    public static final int Base_TextAppearance_AppCompat_Small=0x00002202;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x00002203;

    public static final int Base_TextAppearance_AppCompat_Subhead=0x00002204;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x00002205;

    public static final int Base_TextAppearance_AppCompat_Title=0x00002206;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x00002207;

    public static final int Base_TextAppearance_AppCompat_Tooltip=0x00002208;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00002209;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0000220a;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0000220b;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000220c;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000220d;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000220e;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0000220f;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=0x00002210;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x00002211;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x00002212;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x00002213;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x00002214;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x00002215;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x00002216;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00002217;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x00002218;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00002219;

    public static final int Base_TextAppearance_Material3_LabelLarge=0x0000221a;

    public static final int Base_TextAppearance_Material3_LabelMedium=0x0000221b;

    public static final int Base_TextAppearance_Material3_LabelSmall=0x0000221c;

    public static final int Base_TextAppearance_Material3_TitleMedium=0x0000221d;

    public static final int Base_TextAppearance_Material3_TitleSmall=0x0000221e;

    public static final int Base_TextAppearance_MaterialComponents_Badge=0x0000221f;

    public static final int Base_TextAppearance_MaterialComponents_Button=0x00002220;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=0x00002221;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x00002222;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00002223;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00002224;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x00002225;

    public static final int Base_ThemeOverlay_AppCompat=0x00002226;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x00002227;

    public static final int Base_ThemeOverlay_AppCompat_Dark=0x00002228;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x00002229;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=0x0000222a;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x0000222b;

    public static final int Base_ThemeOverlay_AppCompat_Light=0x0000222c;

    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=0x0000222d;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=0x0000222e;

    public static final int Base_ThemeOverlay_Material3_Dialog=0x0000222f;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x00002230;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x00002231;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002232;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002233;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002234;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x00002235;

    public static final int Base_Theme_AppCompat=0x00002236;

    public static final int Base_Theme_AppCompat_CompactMenu=0x00002237;

    public static final int Base_Theme_AppCompat_Dialog=0x00002238;

    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x00002239;

    public static final int Base_Theme_AppCompat_Dialog_Alert=0x0000223a;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x0000223b;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x0000223c;

    public static final int Base_Theme_AppCompat_Light=0x0000223d;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x0000223e;

    public static final int Base_Theme_AppCompat_Light_Dialog=0x0000223f;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x00002240;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x00002241;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x00002242;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x00002243;

    public static final int Base_Theme_Material3_Dark=0x00002244;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog=0x00002245;

    public static final int Base_Theme_Material3_Dark_Dialog=0x00002246;

    public static final int Base_Theme_Material3_Light=0x00002247;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog=0x00002248;

    public static final int Base_Theme_Material3_Light_Dialog=0x00002249;

    public static final int Base_Theme_MaterialComponents=0x0000224a;

    public static final int Base_Theme_MaterialComponents_Bridge=0x0000224b;

    public static final int Base_Theme_MaterialComponents_CompactMenu=0x0000224c;

    public static final int Base_Theme_MaterialComponents_Dialog=0x0000224d;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x0000224e;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x0000224f;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x00002250;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x00002251;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x00002252;

    public static final int Base_Theme_MaterialComponents_Light=0x00002253;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x00002254;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x00002255;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00002256;
  }

  /**
   * Values here run from 0x2cf1 to 0x2db0. They follow name order rather than the order of the
   * lines in this listing, and capitalized names sort before lowercase ones. When looking for the
   * neighbour of a value, search by number, not by position in the file.
   */
  public static final class styleable {
    public static final int TextInputLayout_helperTextEnabled=0x00002cf1;

    public static final int TextInputLayout_helperTextTextAppearance=0x00002cf2;

    public static final int TextInputLayout_helperTextTextColor=0x00002cf3;

    public static final int TextInputLayout_hintAnimationEnabled=0x00002cf4;

    public static final int TextInputLayout_hintEnabled=0x00002cf5;

    public static final int TextInputLayout_hintTextAppearance=0x00002cf6;

    public static final int TextInputLayout_hintTextColor=0x00002cf7;

    public static final int TextInputLayout_passwordToggleContentDescription=0x00002cf8;

    public static final int TextInputLayout_passwordToggleDrawable=0x00002cf9;

    public static final int TextInputLayout_passwordToggleEnabled=0x00002cfa;

    public static final int TextInputLayout_passwordToggleTint=0x00002cfb;

    public static final int TextInputLayout_passwordToggleTintMode=0x00002cfc;

    public static final int TextInputLayout_placeholderText=0x00002cfd;

    public static final int TextInputLayout_placeholderTextAppearance=0x00002cfe;

    public static final int TextInputLayout_placeholderTextColor=0x00002cff;

    public static final int TextInputLayout_prefixText=0x00002d00;

    public static final int TextInputLayout_prefixTextAppearance=0x00002d01;

    public static final int TextInputLayout_prefixTextColor=0x00002d02;

    public static final int TextInputLayout_shapeAppearance=0x00002d03;

    public static final int TextInputLayout_shapeAppearanceOverlay=0x00002d04;

    public static final int TextInputLayout_startIconCheckable=0x00002d05;

    public static final int TextInputLayout_startIconContentDescription=0x00002d06;

    public static final int TextInputLayout_startIconDrawable=0x00002d07;

    public static final int TextInputLayout_startIconTint=0x00002d08;

    public static final int TextInputLayout_startIconTintMode=0x00002d09;

    public static final int TextInputLayout_suffixText=0x00002d0a;

    public static final int TextInputLayout_suffixTextAppearance=0x00002d0b;

    public static final int TextInputLayout_suffixTextColor=0x00002d0c;

    public static final int ThemeEnforcement_android_textAppearance=0x00002d0d;

    public static final int ThemeEnforcement_enforceMaterialTheme=0x00002d0e;

    public static final int ThemeEnforcement_enforceTextAppearance=0x00002d0f;

    public static final int TimeWheelLayout_wheel_hourLabel=0x00002d10;

    public static final int TimeWheelLayout_wheel_minuteLabel=0x00002d11;

    public static final int TimeWheelLayout_wheel_secondLabel=0x00002d12;

    public static final int TimeWheelLayout_wheel_timeMode=0x00002d13;

    public static final int Toolbar_android_gravity=0x00002d14;

    public static final int Toolbar_android_minHeight=0x00002d15;

    public static final int Toolbar_buttonGravity=0x00002d16;

    public static final int Toolbar_collapseContentDescription=0x00002d17;

    public static final int Toolbar_collapseIcon=0x00002d18;

    public static final int Toolbar_contentInsetEnd=0x00002d19;

    public static final int Toolbar_contentInsetEndWithActions=0x00002d1a;

    public static final int Toolbar_contentInsetLeft=0x00002d1b;

    public static final int Toolbar_contentInsetRight=0x00002d1c;

    public static final int Toolbar_contentInsetStart=0x00002d1d;

    public static final int Toolbar_contentInsetStartWithNavigation=0x00002d1e;

    public static final int Toolbar_logo=0x00002d1f;

    public static final int Toolbar_logoDescription=0x00002d20;

    public static final int Toolbar_maxButtonHeight=0x00002d21;

    public static final int Toolbar_menu=0x00002d22;

    public static final int Toolbar_navigationContentDescription=0x00002d23;

    public static final int Toolbar_navigationIcon=0x00002d24;

    public static final int Toolbar_popupTheme=0x00002d25;

    public static final int Toolbar_subtitle=0x00002d26;

    public static final int Toolbar_subtitleTextAppearance=0x00002d27;

    public static final int Toolbar_subtitleTextColor=0x00002d28;

    public static final int Toolbar_title=0x00002d29;

    public static final int Toolbar_titleMargin=0x00002d2a;

    public static final int Toolbar_titleMarginBottom=0x00002d2b;

    public static final int Toolbar_titleMarginEnd=0x00002d2c;

    public static final int Toolbar_titleMarginStart=0x00002d2d;

    public static final int Toolbar_titleMarginTop=0x00002d2e;

    public static final int Toolbar_titleMargins=0x00002d2f;

    public static final int Toolbar_titleTextAppearance=0x00002d30;

    public static final int Toolbar_titleTextColor=0x00002d31;

    public static final int Tooltip_android_layout_margin=0x00002d32;

    public static final int Tooltip_android_minHeight=0x00002d33;

    public static final int Tooltip_android_minWidth=0x00002d34;

    public static final int Tooltip_android_padding=0x00002d35;

    public static final int Tooltip_android_text=0x00002d36;

    public static final int Tooltip_android_textAppearance=0x00002d37;

    public static final int Tooltip_android_textColor=0x00002d38;

    public static final int Tooltip_backgroundTint=0x00002d39;

    public static final int TopBarView_back_btn_text=0x00002d3a;

    public static final int TopBarView_back_title_size=0x00002d3b;

    public static final int TopBarView_right_menu_text=0x00002d3c;

    public static final int TopBarView_show_back_arrow=0x00002d3d;

    public static final int TopBarView_show_back_btn=0x00002d3e;

    public static final int TopBarView_show_divide=0x00002d3f;

    public static final int TopBarView_show_meeting_menu=0x00002d40;

    public static final int TopBarView_show_more_menu=0x00002d41;

    public static final int TopBarView_show_right_menu=0x00002d42;

    /**
     * Toolbar_title (0x2d29) and TopBarView_title (0x2d43) end in the same word but hold different
     * values. A field has to be chosen by its full prefixed name; the suffix alone reads another
     * view's attribute.
     */
    public static final int TopBarView_title=0x00002d43;

    public static final int TopBarView_title_color=0x00002d44;

    public static final int TopBarView_title_size=0x00002d45;

    public static final int Transform_android_elevation=0x00002d46;

    public static final int Transform_android_rotation=0x00002d47;

    public static final int Transform_android_rotationX=0x00002d48;

    public static final int Transform_android_rotationY=0x00002d49;

    public static final int Transform_android_scaleX=0x00002d4a;

    public static final int Transform_android_scaleY=0x00002d4b;

    public static final int Transform_android_transformPivotX=0x00002d4c;

    public static final int Transform_android_transformPivotY=0x00002d4d;

    public static final int Transform_android_translationX=0x00002d4e;

    public static final int Transform_android_translationY=0x00002d4f;

    public static final int Transform_android_translationZ=0x00002d50;

    public static final int Transition_android_id=0x00002d51;

    public static final int Transition_autoTransition=0x00002d52;

    public static final int Transition_constraintSetEnd=0x00002d53;

    public static final int Transition_constraintSetStart=0x00002d54;

    public static final int Transition_duration=0x00002d55;

    public static final int Transition_layoutDuringTransition=0x00002d56;

    public static final int Transition_motionInterpolator=0x00002d57;

    public static final int Transition_pathMotionArc=0x00002d58;

    public static final int Transition_staggered=0x00002d59;

    public static final int Transition_transitionDisable=0x00002d5a;

    public static final int Transition_transitionFlags=0x00002d5b;

    public static final int Variant_constraints=0x00002d5c;

    public static final int Variant_region_heightLessThan=0x00002d5d;

    public static final int Variant_region_heightMoreThan=0x00002d5e;

    public static final int Variant_region_widthLessThan=0x00002d5f;

    public static final int Variant_region_widthMoreThan=0x00002d60;

    /**
     * This block sits out of numeric sequence. Its values begin at 0x2d73, which continues from
     * ViewStubCompat_android_layout (0x2d72) further down, not from Variant_region_widthMoreThan
     * (0x2d60) just above. Moving these lines changes nothing, but renumbering them would clash
     * with the View block below.
     */
    public static final int WheelView_wheel_atmosphericEnabled=0x00002d73;

    public static final int WheelView_wheel_curtainColor=0x00002d74;

    public static final int WheelView_wheel_curtainCorner=0x00002d75;

    public static final int WheelView_wheel_curtainEnabled=0x00002d76;

    public static final int WheelView_wheel_curtainRadius=0x00002d77;

    public static final int WheelView_wheel_curvedEnabled=0x00002d78;

    public static final int WheelView_wheel_curvedIndicatorSpace=0x00002d79;

    public static final int WheelView_wheel_curvedMaxAngle=0x00002d7a;

    public static final int WheelView_wheel_cyclicEnabled=0x00002d7b;

    public static final int WheelView_wheel_indicatorColor=0x00002d7c;

    public static final int WheelView_wheel_indicatorEnabled=0x00002d7d;

    public static final int WheelView_wheel_indicatorSize=0x00002d7e;

    public static final int WheelView_wheel_itemSpace=0x00002d7f;

    public static final int WheelView_wheel_itemTextAlign=0x00002d80;

    public static final int WheelView_wheel_itemTextBoldSelected=0x00002d81;

    public static final int WheelView_wheel_itemTextColor=0x00002d82;

    public static final int WheelView_wheel_itemTextColorSelected=0x00002d83;

    public static final int WheelView_wheel_itemTextSize=0x00002d84;

    public static final int WheelView_wheel_itemTextSizeSelected=0x00002d85;

    public static final int WheelView_wheel_maxWidthText=0x00002d86;

    public static final int WheelView_wheel_sameWidthEnabled=0x00002d87;

    public static final int WheelView_wheel_visibleItemCount=0x00002d88;

    /**
     * Numbering resumes here at 0x2d61, one past Variant_region_widthMoreThan, and runs without
     * gaps through ViewStubCompat_android_layout at 0x2d72. Together with the WheelView block
     * above, this covers 0x2d61 to 0x2d88 exactly once.
     */
    public static final int View_android_focusable=0x00002d61;

    public static final int View_android_theme=0x00002d62;

    public static final int View_paddingEnd=0x00002d63;

    public static final int View_paddingStart=0x00002d64;

    public static final int View_theme=0x00002d65;

    public static final int ViewBackgroundHelper_android_background=0x00002d66;

    public static final int ViewBackgroundHelper_backgroundTint=0x00002d67;

    public static final int ViewBackgroundHelper_backgroundTintMode=0x00002d68;

    public static final int ViewPager2_android_orientation=0x00002d69;

    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0x00002d6a;

    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle=0x00002d6b;

    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=0x00002d6c;

    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=0x00002d6d;

    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=0x00002d6e;

    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=0x00002d6f;

    public static final int ViewStubCompat_android_id=0x00002d70;

    public static final int ViewStubCompat_android_inflatedId=0x00002d71;

    public static final int ViewStubCompat_android_layout=0x00002d72;

    /**
     * Names starting with a lowercase letter come after every capitalized one.
     * absProgressBar_backgroundColor therefore takes 0x2d89, one past
     * WheelView_wheel_visibleItemCount at 0x2d88, and the lowercase names run on to
     * zxing_view_zxing_scanner_layout at 0x2db0.
     */
    public static final int absProgressBar_backgroundColor=0x00002d89;

    public static final int absProgressBar_progress=0x00002d8a;

    public static final int absProgressBar_textColor=0x00002d8b;

    public static final int circleProgressBar_progressWidth=0x00002d8c;

    public static final int circleProgressBar_smallCircleColor=0x00002d8d;

    public static final int circleProgressBar_textSize=0x00002d8e;

    public static final int floatTextProgressBar_fillColor=0x00002d8f;

    public static final int floatTextProgressBar_rectColor=0x00002d90;

    public static final int floatTextProgressBar_triangleColor=0x00002d91;

    public static final int progressBar_arrowPointColor=0x00002d92;

    public static final int progressBar_arrowPointRadius=0x00002d93;

    public static final int progressBar_endFillColor=0x00002d94;

    public static final int progressBar_middleFillColor=0x00002d95;

    public static final int progressBar_startFillColor=0x00002d96;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=0x00002d97;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=0x00002d98;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=0x00002d99;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0x00002d9a;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=0x00002d9b;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=0x00002d9c;

    public static final int ucrop_UCropView_ucrop_dimmed_color=0x00002d9d;

    public static final int ucrop_UCropView_ucrop_frame_color=0x00002d9e;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size=0x00002d9f;

    public static final int ucrop_UCropView_ucrop_grid_color=0x00002da0;

    public static final int ucrop_UCropView_ucrop_grid_column_count=0x00002da1;

    public static final int ucrop_UCropView_ucrop_grid_row_count=0x00002da2;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size=0x00002da3;

    public static final int ucrop_UCropView_ucrop_show_frame=0x00002da4;

    public static final int ucrop_UCropView_ucrop_show_grid=0x00002da5;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=0x00002da6;

    public static final int zxing_camera_preview_zxing_framing_rect_height=0x00002da7;

    public static final int zxing_camera_preview_zxing_framing_rect_width=0x00002da8;

    public static final int zxing_camera_preview_zxing_preview_scaling_strategy=0x00002da9;

    public static final int zxing_camera_preview_zxing_use_texture_view=0x00002daa;

    public static final int zxing_finder_zxing_possible_result_points=0x00002dab;

    public static final int zxing_finder_zxing_result_view=0x00002dac;

    public static final int zxing_finder_zxing_viewfinder_laser=0x00002dad;

    public static final int zxing_finder_zxing_viewfinder_laser_visibility=0x00002dae;

    public static final int zxing_finder_zxing_viewfinder_mask=0x00002daf;

    public static final int zxing_view_zxing_scanner_layout=0x00002db0;
  }
}
