package com.alveren.module.lapp;

/**
 * Every field here is static final and set from a literal, so each is a compile-time constant.
 * Java copies the number into every class that reads it, and a changed value only reaches that
 * class once it is compiled again. The same property lets these names appear in switch case labels
 * and annotation arguments, where a value read at run time would not compile.
 */
public final class R2 {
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

    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x1891;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x1892;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x1893;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x1894;

    public static final int ThemeOverlay_Material3_Light=0x1895;

    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x1896;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x1897;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x1898;

    public static final int ThemeOverlay_Material3_MaterialCalendar=0x1899;

    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x189a;

    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x189b;

    public static final int ThemeOverlay_Material3_MaterialTimePicker=0x189c;

    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x189d;

    public static final int ThemeOverlay_Material3_NavigationView=0x189e;

    public static final int ThemeOverlay_Material3_Snackbar=0x189f;

    public static final int ThemeOverlay_Material3_TextInputEditText=0x18a0;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x18a1;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x18a2;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x18a3;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x18a4;

    public static final int ThemeOverlay_Material3_Toolbar_Surface=0x18a5;

    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x18a6;

    public static final int ThemeOverlay_MaterialComponents=0x18a7;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x18a8;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x18a9;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x18aa;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x18ab;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x18ac;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x18ad;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x18ae;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x18af;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x18b0;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x18b1;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x18b2;

    public static final int ThemeOverlay_MaterialComponents_Dark=0x18b3;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x18b4;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x18b5;

    public static final int ThemeOverlay_MaterialComponents_Dialog=0x18b6;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x18b7;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x18b8;

    public static final int ThemeOverlay_MaterialComponents_Light=0x18b9;

    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x18ba;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x18bb;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x18bc;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x18bd;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x18be;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x18bf;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x18c0;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x18c1;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x18c2;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x18c3;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x18c4;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x18c5;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x18c6;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x18c7;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x18c8;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x18c9;

    public static final int ThemeOverlay_MaterialComponents_TimePicker=0x18ca;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x18cb;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x18cc;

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

    public static final int Theme_AppCompat_CompactMenu=0x18d1;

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

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x18d7;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x18d8;

    public static final int Theme_AppCompat_Dialog=0x18d9;

    public static final int Theme_AppCompat_DialogWhenLarge=0x18da;

    public static final int Theme_AppCompat_Dialog_Alert=0x18db;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x18dc;

    public static final int Theme_AppCompat_Empty=0x18dd;

    public static final int Theme_AppCompat_Light=0x18de;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x18df;

    public static final int Theme_AppCompat_Light_Dialog=0x18e0;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x18e1;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x18e2;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x18e3;

    public static final int Theme_AppCompat_Light_NoActionBar=0x18e4;

    public static final int Theme_AppCompat_NoActionBar=0x18e5;

    public static final int Theme_AudioDialog=0x18e6;

    public static final int Theme_Design=0x18e7;

    public static final int Theme_Design_BottomSheetDialog=0x18e8;

    public static final int Theme_Design_Light=0x18e9;

    public static final int Theme_Design_Light_BottomSheetDialog=0x18ea;

    public static final int Theme_Design_Light_NoActionBar=0x18eb;

    public static final int Theme_Design_NoActionBar=0x18ec;

    public static final int Theme_Material3_Dark=0x18ed;

    public static final int Theme_Material3_Dark_BottomSheetDialog=0x18ee;

    public static final int Theme_Material3_Dark_Dialog=0x18ef;

    public static final int Theme_Material3_Dark_DialogWhenLarge=0x18f0;

    public static final int Theme_Material3_Dark_Dialog_Alert=0x18f1;

    public static final int Theme_Material3_Dark_Dialog_MinWidth=0x18f2;

    public static final int Theme_Material3_Dark_NoActionBar=0x18f3;

    public static final int Theme_Material3_DayNight=0x18f4;

    public static final int Theme_Material3_DayNight_BottomSheetDialog=0x18f5;

    public static final int Theme_Material3_DayNight_Dialog=0x18f6;

    public static final int Theme_Material3_DayNight_DialogWhenLarge=0x18f7;

    public static final int Theme_Material3_DayNight_Dialog_Alert=0x18f8;

    public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x18f9;

    public static final int Theme_Material3_DayNight_NoActionBar=0x18fa;

    public static final int Theme_Material3_DynamicColors_Dark=0x18fb;

    public static final int Theme_Material3_DynamicColors_DayNight=0x18fc;

    public static final int Theme_Material3_DynamicColors_Light=0x18fd;

    public static final int Theme_Material3_Light=0x18fe;

    public static final int Theme_Material3_Light_BottomSheetDialog=0x18ff;

    public static final int Theme_Material3_Light_Dialog=0x1900;

    public static final int Theme_Material3_Light_DialogWhenLarge=0x1901;

    public static final int Theme_Material3_Light_Dialog_Alert=0x1902;

    public static final int Theme_Material3_Light_Dialog_MinWidth=0x1903;

    public static final int Theme_Material3_Light_NoActionBar=0x1904;

    public static final int Theme_MaterialComponents=0x1905;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1906;

    public static final int Theme_MaterialComponents_Bridge=0x1907;

    public static final int Theme_MaterialComponents_CompactMenu=0x1908;

    public static final int Theme_MaterialComponents_DayNight=0x1909;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x190a;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x190b;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x190c;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x190d;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x190e;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x190f;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1910;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1911;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1912;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1913;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1914;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1915;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1916;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1917;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1918;

    public static final int Theme_MaterialComponents_Dialog=0x1919;

    public static final int Theme_MaterialComponents_DialogWhenLarge=0x191a;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x191b;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x191c;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x191d;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x191e;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x191f;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1920;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x1921;

    public static final int Theme_MaterialComponents_Light=0x1922;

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

    public static final int Theme_MaterialComponents_Light_LargeTouch=0x1931;

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1932;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1933;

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

    public static final int UpdateDialog=0x1939;

    public static final int VideoCallTheme=0x193a;

    public static final int WaltzTheme=0x193b;

    public static final int WaltzWindowAnimStyle=0x193c;

    public static final int WaltzWindowStyle=0x193d;

    /**
     * The Widget_ names start right after WaltzWindowStyle (0x193d), because "Wa" sorts below
     * "Wi". All Theme, ThemeOverlay, Translucent and Waltz names therefore hold lower values than
     * any Widget_ name.
     */
    public static final int Widget_AppCompat_ActionBar=0x193e;

    public static final int Widget_AppCompat_ActionBar_Solid=0x193f;

    public static final int Widget_AppCompat_ActionBar_TabBar=0x1940;

    public static final int Widget_AppCompat_ActionBar_TabText=0x1941;

    public static final int Widget_AppCompat_ActionBar_TabView=0x1942;

    public static final int Widget_AppCompat_ActionButton=0x1943;

    public static final int Widget_AppCompat_ActionButton_CloseMode=0x1944;

    public static final int Widget_AppCompat_ActionButton_Overflow=0x1945;

    public static final int Widget_AppCompat_ActionMode=0x1946;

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

    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x1951;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x1952;

    public static final int Widget_AppCompat_CompoundButton_Switch=0x1953;

    public static final int Widget_AppCompat_DrawerArrowToggle=0x1954;

    public static final int Widget_AppCompat_DropDownItem_Spinner=0x1955;

    public static final int Widget_AppCompat_EditText=0x1956;

    public static final int Widget_AppCompat_ImageButton=0x1957;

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

    public static final int Widget_AppCompat_ListMenuView=0x196e;

    public static final int Widget_AppCompat_ListPopupWindow=0x196f;

    public static final int Widget_AppCompat_ListView=0x1970;

    public static final int Widget_AppCompat_ListView_DropDown=0x1971;

    public static final int Widget_AppCompat_ListView_Menu=0x1972;

    public static final int Widget_AppCompat_PopupMenu=0x1973;

    public static final int Widget_AppCompat_PopupMenu_Overflow=0x1974;

    public static final int Widget_AppCompat_PopupWindow=0x1975;

    public static final int Widget_AppCompat_ProgressBar=0x1976;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x1977;

    public static final int Widget_AppCompat_RatingBar=0x1978;

    public static final int Widget_AppCompat_RatingBar_Indicator=0x1979;

    public static final int Widget_AppCompat_RatingBar_Small=0x197a;

    public static final int Widget_AppCompat_SearchView=0x197b;

    public static final int Widget_AppCompat_SearchView_ActionBar=0x197c;

    public static final int Widget_AppCompat_SeekBar=0x197d;

    public static final int Widget_AppCompat_SeekBar_Discrete=0x197e;

    public static final int Widget_AppCompat_Spinner=0x197f;

    public static final int Widget_AppCompat_Spinner_DropDown=0x1980;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1981;

    public static final int Widget_AppCompat_Spinner_Underlined=0x1982;

    public static final int Widget_AppCompat_TextView=0x1983;

    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1984;

    public static final int Widget_AppCompat_Toolbar=0x1985;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1986;

    /**
     * Widget_Compat_ follows every Widget_AppCompat_ name because 'A' (0x41) sorts below 'C'
     * (0x43). It does not follow Widget_AppCompat_Toolbar_Button_Navigation for any reason tied to
     * meaning.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x1987;

    public static final int Widget_Compat_NotificationActionText=0x1988;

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

    public static final int Widget_Material3_ActionMode=0x1996;

    public static final int Widget_Material3_AppBarLayout=0x1997;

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

    public static final int Widget_Material3_Button=0x19a2;

    public static final int Widget_Material3_Button_ElevatedButton=0x19a3;

    public static final int Widget_Material3_Button_ElevatedButton_Icon=0x19a4;

    public static final int Widget_Material3_Button_Icon=0x19a5;

    public static final int Widget_Material3_Button_IconButton=0x19a6;

    public static final int Widget_Material3_Button_OutlinedButton=0x19a7;

    public static final int Widget_Material3_Button_OutlinedButton_Icon=0x19a8;

    public static final int Widget_Material3_Button_TextButton=0x19a9;

    public static final int Widget_Material3_Button_TextButton_Dialog=0x19aa;

    public static final int Widget_Material3_Button_TextButton_Dialog_Flush=0x19ab;

    public static final int Widget_Material3_Button_TextButton_Dialog_Icon=0x19ac;

    public static final int Widget_Material3_Button_TextButton_Icon=0x19ad;

    /**
     * This is the highest value in the class: 0x19ae = 0x1890 + 286, the 287th name counted from
     * zero.
     */
    public static final int Widget_Material3_Button_TextButton_Snackbar=0x19ae;
  }
}
