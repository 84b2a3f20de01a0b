package com.alveren.coco.launcher;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * javac copies the number into each class that reads it. Changing a value here has no effect on
 * callers that are already compiled until they are rebuilt as well. A stale caller keeps the old
 * number, and nothing fails at load or run time to show it. Because these are constant
 * expressions, they can be used as annotation element values and as switch case labels. A field
 * without final, or one set at run time, could not be used there.
 */
public final class R2 {
    /**
     * The values run without gaps, each one greater by one than the field above it. They go from
     * 0x23af on the first entry to 0x24cb on the last, which makes 285 entries (0x24cb - 0x23af =
     * 0x11c = 284, plus one). Adding or removing a name anywhere except the end renumbers every
     * entry after it. Keep the order and the numbering in step when editing.
     */
    public static final class style {
        /**
         * Names are listed in plain character-code order, and the numbers follow that same order,
         * starting here at 0x23af. Every value in the class is distinct. If two fields ever shared
         * a number, a switch that used both as case labels would stop compiling because of a
         * duplicate label.
         */
        public static final int TextAppearance_AppCompat_Button=0x000023af;
        public static final int TextAppearance_AppCompat_Caption=0x000023b0;
        public static final int TextAppearance_AppCompat_Display1=0x000023b1;
        public static final int TextAppearance_AppCompat_Display2=0x000023b2;
        public static final int TextAppearance_AppCompat_Display3=0x000023b3;
        public static final int TextAppearance_AppCompat_Display4=0x000023b4;
        public static final int TextAppearance_AppCompat_Headline=0x000023b5;
        public static final int TextAppearance_AppCompat_Inverse=0x000023b6;
        public static final int TextAppearance_AppCompat_Large=0x000023b7;
        /**
         * A name that extends another by a suffix comes right after it. Large is 0x23b7 and
         * Large_Inverse is 0x23b8, so the shorter name always holds the lower value.
         */
        public static final int TextAppearance_AppCompat_Large_Inverse=0x000023b8;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x000023b9;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x000023ba;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x000023bb;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x000023bc;
        public static final int TextAppearance_AppCompat_Medium=0x000023bd;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x000023be;
        public static final int TextAppearance_AppCompat_Menu=0x000023bf;
        public static final int TextAppearance_AppCompat_Notification=0x000023c0;
        public static final int TextAppearance_AppCompat_Notification_Info=0x000023c1;
        public static final int TextAppearance_AppCompat_Notification_Info_Media=0x000023c2;
        public static final int TextAppearance_AppCompat_Notification_Line2=0x000023c3;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x000023c4;
        public static final int TextAppearance_AppCompat_Notification_Media=0x000023c5;
        public static final int TextAppearance_AppCompat_Notification_Time=0x000023c6;
        public static final int TextAppearance_AppCompat_Notification_Time_Media=0x000023c7;
        public static final int TextAppearance_AppCompat_Notification_Title=0x000023c8;
        public static final int TextAppearance_AppCompat_Notification_Title_Media=0x000023c9;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x000023ca;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x000023cb;
        public static final int TextAppearance_AppCompat_Small=0x000023cc;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x000023cd;
        public static final int TextAppearance_AppCompat_Subhead=0x000023ce;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x000023cf;
        public static final int TextAppearance_AppCompat_Title=0x000023d0;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x000023d1;
        public static final int TextAppearance_AppCompat_Tooltip=0x000023d2;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x000023d3;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x000023d4;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x000023d5;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x000023d6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x000023d7;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x000023d8;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x000023d9;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x000023da;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x000023db;
        public static final int TextAppearance_AppCompat_Widget_Button=0x000023dc;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x000023dd;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x000023de;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x000023df;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x000023e0;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x000023e1;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x000023e2;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x000023e3;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x000023e4;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x000023e5;
        /**
         * Compat names follow all AppCompat names because A sorts before C. The count goes
         * straight on from 0x23e5 to 0x23e6 across the change of prefix.
         */
        public static final int TextAppearance_Compat_Notification=0x000023e6;
        public static final int TextAppearance_Compat_Notification_Info=0x000023e7;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x000023e8;
        public static final int TextAppearance_Compat_Notification_Line2=0x000023e9;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x000023ea;
        public static final int TextAppearance_Compat_Notification_Media=0x000023eb;
        public static final int TextAppearance_Compat_Notification_Time=0x000023ec;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x000023ed;
        public static final int TextAppearance_Compat_Notification_Title=0x000023ee;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x000023ef;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x000023f0;
        public static final int TextAppearance_Design_Counter=0x000023f1;
        public static final int TextAppearance_Design_Counter_Overflow=0x000023f2;
        public static final int TextAppearance_Design_Error=0x000023f3;
        public static final int TextAppearance_Design_HelperText=0x000023f4;
        public static final int TextAppearance_Design_Hint=0x000023f5;
        public static final int TextAppearance_Design_Placeholder=0x000023f6;
        public static final int TextAppearance_Design_Prefix=0x000023f7;
        public static final int TextAppearance_Design_Snackbar_Message=0x000023f8;
        public static final int TextAppearance_Design_Suffix=0x000023f9;
        public static final int TextAppearance_Design_Tab=0x000023fa;
        public static final int TextAppearance_Material3_ActionBar_Subtitle=0x000023fb;
        public static final int TextAppearance_Material3_ActionBar_Title=0x000023fc;
        public static final int TextAppearance_Material3_BodyLarge=0x000023fd;
        public static final int TextAppearance_Material3_BodyMedium=0x000023fe;
        public static final int TextAppearance_Material3_BodySmall=0x000023ff;
        /**
         * The low byte wraps from 0xff to 0x00 here, but the value still rises by exactly one,
         * from 0x23ff to 0x2400. Nothing in the sequence resets at a byte boundary.
         */
        public static final int TextAppearance_Material3_DisplayLarge=0x00002400;
        public static final int TextAppearance_Material3_DisplayMedium=0x00002401;
        public static final int TextAppearance_Material3_DisplaySmall=0x00002402;
        public static final int TextAppearance_Material3_HeadlineLarge=0x00002403;
        public static final int TextAppearance_Material3_HeadlineMedium=0x00002404;
        public static final int TextAppearance_Material3_HeadlineSmall=0x00002405;
        public static final int TextAppearance_Material3_LabelLarge=0x00002406;
        public static final int TextAppearance_Material3_LabelMedium=0x00002407;
        public static final int TextAppearance_Material3_LabelSmall=0x00002408;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title=0x00002409;
        public static final int TextAppearance_Material3_TitleLarge=0x0000240a;
        public static final int TextAppearance_Material3_TitleMedium=0x0000240b;
        public static final int TextAppearance_Material3_TitleSmall=0x0000240c;
        /**
         * MaterialComponents names follow all Material3 names because the digit 3 (0x33) sorts
         * before C (0x43). The count continues from 0x240c to 0x240d.
         */
        public static final int TextAppearance_MaterialComponents_Badge=0x0000240d;
        public static final int TextAppearance_MaterialComponents_Body1=0x0000240e;
        public static final int TextAppearance_MaterialComponents_Body2=0x0000240f;
        public static final int TextAppearance_MaterialComponents_Button=0x00002410;
        public static final int TextAppearance_MaterialComponents_Caption=0x00002411;
        public static final int TextAppearance_MaterialComponents_Chip=0x00002412;
        public static final int TextAppearance_MaterialComponents_Headline1=0x00002413;
        public static final int TextAppearance_MaterialComponents_Headline2=0x00002414;
        public static final int TextAppearance_MaterialComponents_Headline3=0x00002415;
        public static final int TextAppearance_MaterialComponents_Headline4=0x00002416;
        public static final int TextAppearance_MaterialComponents_Headline5=0x00002417;
        public static final int TextAppearance_MaterialComponents_Headline6=0x00002418;
        public static final int TextAppearance_MaterialComponents_Overline=0x00002419;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x0000241a;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x0000241b;
        public static final int TextAppearance_MaterialComponents_Tab=0x0000241c;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x0000241d;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x0000241e;
        public static final int TextAppearance_StatusBar_EventContent=0x0000241f;
        public static final int TextAppearance_StatusBar_EventContent_Info=0x00002420;
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x00002421;
        public static final int TextAppearance_StatusBar_EventContent_Time=0x00002422;
        public static final int TextAppearance_StatusBar_EventContent_Title=0x00002423;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00002424;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00002425;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00002426;
        /**
         * This name sorts ahead of ThemeOverlay_AppCompat because C (code 0x43) comes before the
         * underscore (0x5F). For the same reason every ThemeOverlay name comes before every Theme_
         * name, since O (0x4F) is below the underscore. The numbering carries on at 0x2427, one
         * past the last TextAppearance entry.
         */
        public static final int ThemeOverlayColorAccentRed=0x00002427;
        public static final int ThemeOverlay_AppCompat=0x00002428;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x00002429;
        public static final int ThemeOverlay_AppCompat_Dark=0x0000242a;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x0000242b;
        public static final int ThemeOverlay_AppCompat_DayNight=0x0000242c;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x0000242d;
        public static final int ThemeOverlay_AppCompat_Dialog=0x0000242e;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x0000242f;
        public static final int ThemeOverlay_AppCompat_Light=0x00002430;
        public static final int ThemeOverlay_Design_TextInputEditText=0x00002431;
        public static final int ThemeOverlay_Material3=0x00002432;
        public static final int ThemeOverlay_Material3_ActionBar=0x00002433;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView=0x00002434;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=0x00002435;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=0x00002436;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=0x00002437;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x00002438;
        public static final int ThemeOverlay_Material3_BottomAppBar=0x00002439;
        public static final int ThemeOverlay_Material3_BottomSheetDialog=0x0000243a;
        public static final int ThemeOverlay_Material3_Button=0x0000243b;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton=0x0000243c;
        public static final int ThemeOverlay_Material3_Button_TextButton=0x0000243d;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=0x0000243e;
        public static final int ThemeOverlay_Material3_Button_TonalButton=0x0000243f;
        public static final int ThemeOverlay_Material3_Chip=0x00002440;
        public static final int ThemeOverlay_Material3_Chip_Assist=0x00002441;
        public static final int ThemeOverlay_Material3_Dark=0x00002442;
        public static final int ThemeOverlay_Material3_Dark_ActionBar=0x00002443;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=0x00002444;
        public static final int ThemeOverlay_Material3_Dialog=0x00002445;
        public static final int ThemeOverlay_Material3_Dialog_Alert=0x00002446;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=0x00002447;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark=0x00002448;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x00002449;
        public static final int ThemeOverlay_Material3_DynamicColors_Light=0x0000244a;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x0000244b;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x0000244c;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x0000244d;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x0000244e;
        public static final int ThemeOverlay_Material3_Light=0x0000244f;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x00002450;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x00002451;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x00002452;
        public static final int ThemeOverlay_Material3_MaterialCalendar=0x00002453;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x00002454;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x00002455;
        public static final int ThemeOverlay_Material3_MaterialTimePicker=0x00002456;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x00002457;
        public static final int ThemeOverlay_Material3_NavigationView=0x00002458;
        public static final int ThemeOverlay_Material3_Snackbar=0x00002459;
        public static final int ThemeOverlay_Material3_TextInputEditText=0x0000245a;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x0000245b;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x0000245c;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x0000245d;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x0000245e;
        public static final int ThemeOverlay_Material3_Toolbar_Surface=0x0000245f;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x00002460;
        public static final int ThemeOverlay_MaterialComponents=0x00002461;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x00002462;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x00002463;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x00002464;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x00002465;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x00002466;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00002467;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00002468;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00002469;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x0000246a;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x0000246b;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x0000246c;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x0000246d;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x0000246e;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x0000246f;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x00002470;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002471;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002472;
        public static final int ThemeOverlay_MaterialComponents_Light=0x00002473;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x00002474;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002475;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x00002476;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x00002477;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x00002478;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x00002479;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x0000247a;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x0000247b;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x0000247c;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x0000247d;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x0000247e;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x0000247f;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00002480;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00002481;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x00002482;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x00002483;
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x00002484;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x00002485;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x00002486;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x00002487;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x00002488;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x00002489;
        /**
         * This checks the sequence. Theme_AppCompat sits 219 entries after
         * TextAppearance_AppCompat_Button. 0x23af + 219 = 0x23af + 0xdb = 0x248a, which is the
         * value assigned here.
         */
        public static final int Theme_AppCompat=0x0000248a;
        public static final int Theme_AppCompat_CompactMenu=0x0000248b;
        public static final int Theme_AppCompat_DayNight=0x0000248c;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0000248d;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0000248e;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000248f;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x00002490;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00002491;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x00002492;
        public static final int Theme_AppCompat_Dialog=0x00002493;
        /**
         * DialogWhenLarge comes before Dialog_Alert and Dialog_MinWidth because W (0x57) sorts
         * below the underscore. A name that is a prefix of a longer name sorts before it, so
         * Theme_AppCompat_Dialog takes 0x2493 ahead of both.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x00002494;
        public static final int Theme_AppCompat_Dialog_Alert=0x00002495;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x00002496;
        public static final int Theme_AppCompat_Empty=0x00002497;
        public static final int Theme_AppCompat_Light=0x00002498;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00002499;
        public static final int Theme_AppCompat_Light_Dialog=0x0000249a;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x0000249b;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x0000249c;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x0000249d;
        public static final int Theme_AppCompat_Light_NoActionBar=0x0000249e;
        public static final int Theme_AppCompat_NoActionBar=0x0000249f;
        public static final int Theme_AppCompat_Translucent=0x000024a0;
        /**
         * This entry falls between the AppCompat and Design groups in character order, since u
         * sorts after p and A before D. It is numbered one past Theme_AppCompat_Translucent like
         * any other entry.
         */
        public static final int Theme_AudioDialog=0x000024a1;
        public static final int Theme_Design=0x000024a2;
        public static final int Theme_Design_BottomSheetDialog=0x000024a3;
        public static final int Theme_Design_Light=0x000024a4;
        public static final int Theme_Design_Light_BottomSheetDialog=0x000024a5;
        public static final int Theme_Design_Light_NoActionBar=0x000024a6;
        public static final int Theme_Design_NoActionBar=0x000024a7;
        public static final int Theme_Material3_Dark=0x000024a8;
        public static final int Theme_Material3_Dark_BottomSheetDialog=0x000024a9;
        public static final int Theme_Material3_Dark_Dialog=0x000024aa;
        public static final int Theme_Material3_Dark_DialogWhenLarge=0x000024ab;
        public static final int Theme_Material3_Dark_Dialog_Alert=0x000024ac;
        public static final int Theme_Material3_Dark_Dialog_MinWidth=0x000024ad;
        public static final int Theme_Material3_Dark_NoActionBar=0x000024ae;
        public static final int Theme_Material3_DayNight=0x000024af;
        public static final int Theme_Material3_DayNight_BottomSheetDialog=0x000024b0;
        public static final int Theme_Material3_DayNight_Dialog=0x000024b1;
        public static final int Theme_Material3_DayNight_DialogWhenLarge=0x000024b2;
        public static final int Theme_Material3_DayNight_Dialog_Alert=0x000024b3;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x000024b4;
        public static final int Theme_Material3_DayNight_NoActionBar=0x000024b5;
        public static final int Theme_Material3_DynamicColors_Dark=0x000024b6;
        public static final int Theme_Material3_DynamicColors_DayNight=0x000024b7;
        public static final int Theme_Material3_DynamicColors_Light=0x000024b8;
        public static final int Theme_Material3_Light=0x000024b9;
        public static final int Theme_Material3_Light_BottomSheetDialog=0x000024ba;
        public static final int Theme_Material3_Light_Dialog=0x000024bb;
        public static final int Theme_Material3_Light_DialogWhenLarge=0x000024bc;
        public static final int Theme_Material3_Light_Dialog_Alert=0x000024bd;
        public static final int Theme_Material3_Light_Dialog_MinWidth=0x000024be;
        public static final int Theme_Material3_Light_NoActionBar=0x000024bf;
        public static final int Theme_MaterialComponents=0x000024c0;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x000024c1;
        public static final int Theme_MaterialComponents_Bridge=0x000024c2;
        public static final int Theme_MaterialComponents_CompactMenu=0x000024c3;
        public static final int Theme_MaterialComponents_DayNight=0x000024c4;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x000024c5;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x000024c6;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x000024c7;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x000024c8;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x000024c9;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x000024ca;
        /**
         * This is the last and highest value, 0x24cb. An entry added after it keeps the sequence
         * unbroken only if it takes 0x24cc and its name also sorts after this one. Otherwise the
         * entries from the insertion point onward need new numbers.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x000024cb;
    }
}
