package com.alveren.module.message;

/**
 * Holder for int constants only. The class is final and its nested class exposes nothing but
 * static fields, so it is never meant to be subclassed or to carry state.
 */
public final class R2 {
  /**
   * The 294 constants run from 0x249e (9374) to 0x25c3 (9667) with no gaps: 0x25c3 - 0x249e =
   * 0x125 = 293, plus one for the first entry. Each value is exactly one more than the one above
   * it, so adding or removing a name here changes the value of every constant after it.
   */
  public static final class style {
    /**
     * Every field is static final and set from a literal, so it is a compile-time constant. Java
     * inlines its value into any class that reads it and allows its use in annotation arguments
     * and switch case labels. Changing a value here has no effect on already-compiled callers
     * until they are recompiled too.
     */
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x249e;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x249f;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x24a0;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x24a1;
    /**
     * Names are sorted by plain character code, not by word. DialogWhenLarge comes before
     * Dialog_Alert because 'W' (0x57) sorts before '_' (0x5F). Keep that ordering when inserting
     * names, or the one-step value sequence no longer matches the name order.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x24a2;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x24a3;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x24a4;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x24a5;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x24a6;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x24a7;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x24a8;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x24a9;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x24aa;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x24ab;
    public static final int Theme_MaterialComponents_Dialog=0x24ac;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x24ad;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x24ae;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x24af;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x24b0;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x24b1;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x24b2;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x24b3;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x24b4;
    public static final int Theme_MaterialComponents_Light=0x24b5;
    public static final int Theme_MaterialComponents_Light_BarSize=0x24b6;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x24b7;
    public static final int Theme_MaterialComponents_Light_Bridge=0x24b8;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x24b9;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x24ba;
    public static final int Theme_MaterialComponents_Light_Dialog=0x24bb;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x24bc;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x24bd;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x24be;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x24bf;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x24c0;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x24c1;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x24c2;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x24c3;
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x24c4;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x24c5;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x24c6;
    public static final int Theme_MaterialComponents_NoActionBar=0x24c7;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x24c8;
    /**
     * This entry falls between the Theme_MaterialComponents group and TopPopAnim only because of
     * the character-code order ('M' < 'N' < 'o'). It is not grouped by meaning, so related names
     * can sit far apart in this list.
     */
    public static final int Theme_NoBackgroundAndTitleMain=0x24c9;
    /**
     * Styles without a Theme_ or Widget_ prefix are mixed into the same single sequence. They take
     * the next free value like any other name, so the value says nothing about which family a
     * style belongs to.
     */
    public static final int TopPopAnim=0x24ca;
    public static final int Translucent=0x24cb;
    public static final int TranslucentFullScreenTheme=0x24cc;
    public static final int Transparent=0x24cd;
    public static final int UpdateDialog=0x24ce;
    public static final int VideoCallTheme=0x24cf;
    public static final int WaltzTheme=0x24d0;
    public static final int WaltzWindowAnimStyle=0x24d1;
    public static final int WaltzWindowStyle=0x24d2;
    public static final int WheelDefault=0x24d3;
    public static final int Widget_AppCompat_ActionBar=0x24d4;
    public static final int Widget_AppCompat_ActionBar_Solid=0x24d5;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x24d6;
    public static final int Widget_AppCompat_ActionBar_TabText=0x24d7;
    public static final int Widget_AppCompat_ActionBar_TabView=0x24d8;
    public static final int Widget_AppCompat_ActionButton=0x24d9;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x24da;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x24db;
    public static final int Widget_AppCompat_ActionMode=0x24dc;
    public static final int Widget_AppCompat_ActivityChooserView=0x24dd;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x24de;
    public static final int Widget_AppCompat_Button=0x24df;
    /**
     * ButtonBar sorts before Button_Borderless because 'B' (0x42) is lower than '_' (0x5F). A
     * prefix followed by a letter therefore comes ahead of the same prefix followed by an
     * underscore.
     */
    public static final int Widget_AppCompat_ButtonBar=0x24e0;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x24e1;
    public static final int Widget_AppCompat_Button_Borderless=0x24e2;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x24e3;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x24e4;
    public static final int Widget_AppCompat_Button_Colored=0x24e5;
    public static final int Widget_AppCompat_Button_Small=0x24e6;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x24e7;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x24e8;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x24e9;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x24ea;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x24eb;
    public static final int Widget_AppCompat_EditText=0x24ec;
    public static final int Widget_AppCompat_ImageButton=0x24ed;
    public static final int Widget_AppCompat_Light_ActionBar=0x24ee;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x24ef;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x24f0;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x24f1;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x24f2;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x24f3;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x24f4;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x24f5;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x24f6;
    public static final int Widget_AppCompat_Light_ActionButton=0x24f7;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x24f8;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x24f9;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x24fa;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x24fb;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x24fc;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x24fd;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x24fe;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x24ff;
    /**
     * The step from 0x24ff to 0x2500 is an ordinary increment of one. Nothing in this list treats
     * a carry into the next byte as a boundary.
     */
    public static final int Widget_AppCompat_Light_PopupMenu=0x2500;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x2501;
    public static final int Widget_AppCompat_Light_SearchView=0x2502;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2503;
    public static final int Widget_AppCompat_ListMenuView=0x2504;
    public static final int Widget_AppCompat_ListPopupWindow=0x2505;
    public static final int Widget_AppCompat_ListView=0x2506;
    public static final int Widget_AppCompat_ListView_DropDown=0x2507;
    public static final int Widget_AppCompat_ListView_Menu=0x2508;
    public static final int Widget_AppCompat_PopupMenu=0x2509;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x250a;
    public static final int Widget_AppCompat_PopupWindow=0x250b;
    public static final int Widget_AppCompat_ProgressBar=0x250c;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x250d;
    public static final int Widget_AppCompat_RatingBar=0x250e;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x250f;
    public static final int Widget_AppCompat_RatingBar_Small=0x2510;
    public static final int Widget_AppCompat_SearchView=0x2511;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x2512;
    public static final int Widget_AppCompat_SeekBar=0x2513;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x2514;
    public static final int Widget_AppCompat_Spinner=0x2515;
    public static final int Widget_AppCompat_Spinner_DropDown=0x2516;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x2517;
    public static final int Widget_AppCompat_Spinner_Underlined=0x2518;
    public static final int Widget_AppCompat_TextView=0x2519;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x251a;
    public static final int Widget_AppCompat_Toolbar=0x251b;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x251c;
    /**
     * Widget_Compat comes after the whole Widget_AppCompat run because 'A' (0x41) sorts before 'C'
     * (0x43). The Design and Material groups follow for the same reason.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x251d;
    public static final int Widget_Compat_NotificationActionText=0x251e;
    public static final int Widget_Design_AppBarLayout=0x251f;
    public static final int Widget_Design_BottomNavigationView=0x2520;
    public static final int Widget_Design_BottomSheet_Modal=0x2521;
    public static final int Widget_Design_CollapsingToolbar=0x2522;
    public static final int Widget_Design_CoordinatorLayout=0x2523;
    public static final int Widget_Design_FloatingActionButton=0x2524;
    public static final int Widget_Design_NavigationView=0x2525;
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x2526;
    public static final int Widget_Design_Snackbar=0x2527;
    public static final int Widget_Design_TabLayout=0x2528;
    public static final int Widget_Design_TextInputEditText=0x2529;
    public static final int Widget_Design_TextInputLayout=0x252a;
    /**
     * Material3 names sort before MaterialComponents names because the digit '3' (0x33) is lower
     * than 'C' (0x43). The two families stay in separate contiguous blocks.
     */
    public static final int Widget_Material3_ActionBar_Solid=0x252b;
    public static final int Widget_Material3_ActionMode=0x252c;
    public static final int Widget_Material3_AppBarLayout=0x252d;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox=0x252e;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=0x252f;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=0x2530;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x2531;
    public static final int Widget_Material3_Badge=0x2532;
    public static final int Widget_Material3_BottomAppBar=0x2533;
    public static final int Widget_Material3_BottomNavigationView=0x2534;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=0x2535;
    public static final int Widget_Material3_BottomSheet=0x2536;
    public static final int Widget_Material3_BottomSheet_Modal=0x2537;
    public static final int Widget_Material3_Button=0x2538;
    public static final int Widget_Material3_Button_ElevatedButton=0x2539;
    public static final int Widget_Material3_Button_ElevatedButton_Icon=0x253a;
    public static final int Widget_Material3_Button_Icon=0x253b;
    public static final int Widget_Material3_Button_IconButton=0x253c;
    public static final int Widget_Material3_Button_OutlinedButton=0x253d;
    public static final int Widget_Material3_Button_OutlinedButton_Icon=0x253e;
    public static final int Widget_Material3_Button_TextButton=0x253f;
    public static final int Widget_Material3_Button_TextButton_Dialog=0x2540;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=0x2541;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=0x2542;
    public static final int Widget_Material3_Button_TextButton_Icon=0x2543;
    public static final int Widget_Material3_Button_TextButton_Snackbar=0x2544;
    public static final int Widget_Material3_Button_TonalButton=0x2545;
    public static final int Widget_Material3_Button_TonalButton_Icon=0x2546;
    public static final int Widget_Material3_Button_UnelevatedButton=0x2547;
    public static final int Widget_Material3_CardView_Elevated=0x2548;
    public static final int Widget_Material3_CardView_Filled=0x2549;
    public static final int Widget_Material3_CardView_Outlined=0x254a;
    public static final int Widget_Material3_CheckedTextView=0x254b;
    public static final int Widget_Material3_ChipGroup=0x254c;
    public static final int Widget_Material3_Chip_Assist=0x254d;
    public static final int Widget_Material3_Chip_Assist_Elevated=0x254e;
    public static final int Widget_Material3_Chip_Filter=0x254f;
    public static final int Widget_Material3_Chip_Filter_Elevated=0x2550;
    public static final int Widget_Material3_Chip_Input=0x2551;
    public static final int Widget_Material3_Chip_Input_Elevated=0x2552;
    public static final int Widget_Material3_Chip_Input_Icon=0x2553;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated=0x2554;
    public static final int Widget_Material3_Chip_Suggestion=0x2555;
    public static final int Widget_Material3_Chip_Suggestion_Elevated=0x2556;
    public static final int Widget_Material3_CircularProgressIndicator=0x2557;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=0x2558;
    public static final int Widget_Material3_CircularProgressIndicator_Medium=0x2559;
    public static final int Widget_Material3_CircularProgressIndicator_Small=0x255a;
    public static final int Widget_Material3_CollapsingToolbar=0x255b;
    public static final int Widget_Material3_CollapsingToolbar_Large=0x255c;
    public static final int Widget_Material3_CollapsingToolbar_Medium=0x255d;
    public static final int Widget_Material3_CompoundButton_CheckBox=0x255e;
    public static final int Widget_Material3_CompoundButton_RadioButton=0x255f;
    public static final int Widget_Material3_CompoundButton_Switch=0x2560;
    public static final int Widget_Material3_DrawerLayout=0x2561;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=0x2562;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=0x2563;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=0x2564;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=0x2565;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=0x2566;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=0x2567;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=0x2568;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=0x2569;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary=0x256a;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary=0x256b;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface=0x256c;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=0x256d;
    public static final int Widget_Material3_FloatingActionButton_Primary=0x256e;
    public static final int Widget_Material3_FloatingActionButton_Secondary=0x256f;
    public static final int Widget_Material3_FloatingActionButton_Surface=0x2570;
    public static final int Widget_Material3_FloatingActionButton_Tertiary=0x2571;
    public static final int Widget_Material3_Light_ActionBar_Solid=0x2572;
    public static final int Widget_Material3_LinearProgressIndicator=0x2573;
    public static final int Widget_Material3_MaterialCalendar=0x2574;
    public static final int Widget_Material3_MaterialCalendar_Day=0x2575;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=0x2576;
    public static final int Widget_Material3_MaterialCalendar_DayTextView=0x2577;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid=0x2578;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected=0x2579;
    public static final int Widget_Material3_MaterialCalendar_Day_Today=0x257a;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen=0x257b;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=0x257c;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider=0x257d;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout=0x257e;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection=0x257f;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=0x2580;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle=0x2581;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=0x2582;
    public static final int Widget_Material3_MaterialCalendar_Item=0x2583;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=0x2584;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView=0x2585;
    public static final int Widget_Material3_MaterialCalendar_Year=0x2586;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=0x2587;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected=0x2588;
    public static final int Widget_Material3_MaterialCalendar_Year_Today=0x2589;
    public static final int Widget_Material3_MaterialDivider=0x258a;
    public static final int Widget_Material3_MaterialDivider_Heavy=0x258b;
    public static final int Widget_Material3_MaterialTimePicker=0x258c;
    public static final int Widget_Material3_MaterialTimePicker_Button=0x258d;
    public static final int Widget_Material3_MaterialTimePicker_Clock=0x258e;
    public static final int Widget_Material3_MaterialTimePicker_Display=0x258f;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider=0x2590;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=0x2591;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=0x2592;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=0x2593;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton=0x2594;
    public static final int Widget_Material3_NavigationRailView=0x2595;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator=0x2596;
    public static final int Widget_Material3_NavigationView=0x2597;
    public static final int Widget_Material3_PopupMenu=0x2598;
    public static final int Widget_Material3_PopupMenu_ContextMenu=0x2599;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow=0x259a;
    public static final int Widget_Material3_PopupMenu_Overflow=0x259b;
    public static final int Widget_Material3_Slider=0x259c;
    public static final int Widget_Material3_Snackbar=0x259d;
    public static final int Widget_Material3_Snackbar_FullWidth=0x259e;
    public static final int Widget_Material3_Snackbar_TextView=0x259f;
    public static final int Widget_Material3_TabLayout=0x25a0;
    public static final int Widget_Material3_TabLayout_OnSurface=0x25a1;
    public static final int Widget_Material3_TabLayout_Secondary=0x25a2;
    public static final int Widget_Material3_TextInputEditText_FilledBox=0x25a3;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=0x25a4;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox=0x25a5;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=0x25a6;
    public static final int Widget_Material3_TextInputLayout_FilledBox=0x25a7;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=0x25a8;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x25a9;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=0x25aa;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox=0x25ab;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=0x25ac;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x25ad;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x25ae;
    public static final int Widget_Material3_Toolbar=0x25af;
    public static final int Widget_Material3_Toolbar_OnSurface=0x25b0;
    public static final int Widget_Material3_Toolbar_Surface=0x25b1;
    public static final int Widget_Material3_Tooltip=0x25b2;
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x25b3;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x25b4;
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x25b5;
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x25b6;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x25b7;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x25b8;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x25b9;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x25ba;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x25bb;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x25bc;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x25bd;
    public static final int Widget_MaterialComponents_Badge=0x25be;
    public static final int Widget_MaterialComponents_BottomAppBar=0x25bf;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x25c0;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x25c1;
    public static final int Widget_MaterialComponents_BottomNavigationView=0x25c2;
    /**
     * This is the last and highest value in the list. A name sorted after it would take 0x25c4,
     * and a name sorted earlier would shift this one up by one.
     */
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x25c3;
  }
}
