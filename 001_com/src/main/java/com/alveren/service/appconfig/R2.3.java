package com.alveren.service.appconfig;

/**
 * Every field in this class is a static final int set from a literal, so Java treats it as a
 * constant variable. Its value is copied into each class that reads it at compile time, so
 * changing a number here has no effect on those classes until they are recompiled. Being constants
 * also lets these fields serve as annotation element values and as switch case labels.
 */
public final class R2 {
	/**
	 * Each field name joins a prefix, such as zxing_finder, to an attribute name, such as
	 * zxing_result_view. Each field holds a single int, not an array, and shares the numbering
	 * scheme of the style block below.
	 */
	public static final class styleable {
		/**
		 * These eight values run from 0x215b to 0x2162, one apart, in name order. The
		 * camera_preview names come before the finder names, which come before view. This range
		 * lies above the style block, which ends at 0x1763, so no value here equals any value in
		 * the style block.
		 */
		public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x0000215b;
		public static final int zxing_camera_preview_zxing_use_texture_view = 0x0000215c;
		/**
		 * The finder entries are in character-code order as well. zxing_viewfinder_laser (0x215f)
		 * precedes zxing_viewfinder_laser_visibility (0x2160), which precedes
		 * zxing_viewfinder_mask (0x2161), because 'l' sorts before 'm'.
		 */
		public static final int zxing_finder_zxing_possible_result_points = 0x0000215d;
		public static final int zxing_finder_zxing_result_view = 0x0000215e;
		public static final int zxing_finder_zxing_viewfinder_laser = 0x0000215f;
		public static final int zxing_finder_zxing_viewfinder_laser_visibility = 0x00002160;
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
		public static final int AlertDialog_AppCompat=0x00001653;
		public static final int AlertDialog_AppCompat_Light=0x00001654;
		public static final int AndroidThemeColorAccentYellow=0x00001655;
		public static final int Animation=0x00001656;
		public static final int Animation_AppCompat_Dialog=0x00001657;
		public static final int Animation_AppCompat_DropDownUp=0x00001658;
		public static final int Animation_AppCompat_Tooltip=0x00001659;
		public static final int Animation_Design_BottomSheetDialog=0x0000165a;
		public static final int Animation_MaterialComponents_BottomSheetDialog=0x0000165b;
		public static final int AppSuperTheme       =0x0000165c;
		public static final int AppTheme            =0x0000165d;
		public static final int AppTheme_NoActionBar=0x0000165e;
		/**
		 * The underscore rule is why BaseDialog (0x165f) sits ahead of every Base_ entry: 'D' has
		 * a lower character code than '_'. A new name inserted into this order without renumbering
		 * would break the one-step sequence that the surrounding values follow.
		 */
		public static final int BaseDialog                      =0x0000165f;
		public static final int Base_AlertDialog_AppCompat      =0x00001660;
		public static final int Base_AlertDialog_AppCompat_Light=0x00001661;
		public static final int Base_Animation_AppCompat_Dialog =0x00001662;
		public static final int Base_Animation_AppCompat_DropDownUp=0x00001663;
		public static final int Base_Animation_AppCompat_Tooltip=0x00001664;
		public static final int Base_CardView                   =0x00001665;
		public static final int Base_DialogWindowTitleBackground_AppCompat=0x00001666;
		public static final int Base_DialogWindowTitle_AppCompat=0x00001667;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x00001668;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x00001669;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x0000166a;
		public static final int Base_TextAppearance_AppCompat=0x0000166b;
		public static final int Base_TextAppearance_AppCompat_Body1=0x0000166c;
		public static final int Base_TextAppearance_AppCompat_Body2=0x0000166d;
		public static final int Base_TextAppearance_AppCompat_Button=0x0000166e;
		public static final int Base_TextAppearance_AppCompat_Caption=0x0000166f;
		public static final int Base_TextAppearance_AppCompat_Display1=0x00001670;
		public static final int Base_TextAppearance_AppCompat_Display2=0x00001671;
		public static final int Base_TextAppearance_AppCompat_Display3=0x00001672;
		public static final int Base_TextAppearance_AppCompat_Display4=0x00001673;
		public static final int Base_TextAppearance_AppCompat_Headline=0x00001674;
		public static final int Base_TextAppearance_AppCompat_Inverse=0x00001675;
		public static final int Base_TextAppearance_AppCompat_Large=0x00001676;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x00001677;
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
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00001687;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x00001688;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x00001689;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000168a;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000168b;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000168c;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0000168d;
		public static final int Base_TextAppearance_AppCompat_Widget_Button=0x0000168e;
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
		public static final int Base_TextAppearance_Material3_LabelMedium=0x00001699;
		public static final int Base_TextAppearance_Material3_LabelSmall=0x0000169a;
		public static final int Base_TextAppearance_Material3_TitleMedium=0x0000169b;
		public static final int Base_TextAppearance_Material3_TitleSmall=0x0000169c;
		public static final int Base_TextAppearance_MaterialComponents_Badge=0x0000169d;
		public static final int Base_TextAppearance_MaterialComponents_Button=0x0000169e;
		public static final int Base_TextAppearance_MaterialComponents_Headline6=0x0000169f;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x000016a0;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x000016a1;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x000016a2;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x000016a3;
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
		public static final int Base_Theme_AppCompat_DialogWhenLarge=0x000016b7;
		public static final int Base_Theme_AppCompat_Dialog_Alert=0x000016b8;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x000016b9;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x000016ba;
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
		public static final int Base_V11_Theme_AppCompat_Dialog=0x000016dc;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x000016dd;
		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x000016de;
		public static final int Base_V12_Widget_AppCompat_EditText=0x000016df;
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
		public static final int Base_V22_Theme_AppCompat=0x00001701;
		public static final int Base_V22_Theme_AppCompat_Light=0x00001702;
		public static final int Base_V23_Theme_AppCompat=0x00001703;
		public static final int Base_V23_Theme_AppCompat_Light=0x00001704;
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
		public static final int Base_Widget_AppCompat_ActionBar=0x00001717;
		public static final int Base_Widget_AppCompat_ActionBar_Solid=0x00001718;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x00001719;
		public static final int Base_Widget_AppCompat_ActionBar_TabText =0x0000171a;
		public static final int Base_Widget_AppCompat_ActionBar_TabView=0x0000171b;
		public static final int Base_Widget_AppCompat_ActionButton=0x0000171c;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x0000171d;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x0000171e;
		public static final int Base_Widget_AppCompat_ActionMode=0x0000171f;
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
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x00001727;
		public static final int Base_Widget_AppCompat_Button_Colored=0x00001728;
		public static final int Base_Widget_AppCompat_Button_Small=0x00001729;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x0000172a;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x0000172b;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x0000172c;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x0000172d;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x0000172e;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x0000172f;
		public static final int Base_Widget_AppCompat_EditText          =0x00001730;
		public static final int Base_Widget_AppCompat_ImageButton=0x00001731;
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
		public static final int Base_Widget_AppCompat_Toolbar=0x0000174f;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x00001750;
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
		public static final int Base_Widget_Material3_TabLayout=0x00001762;
		/**
		 * This is the highest value in the style block, at 0x1763. It is 273 steps above the first
		 * entry, ActivityTranslucent, at 0x1652.
		 */
		public static final int Base_Widget_Material3_TabLayout_OnSurface=0x00001763;
	}

}
