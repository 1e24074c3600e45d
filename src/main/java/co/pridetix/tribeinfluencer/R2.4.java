package co.pridetix.tribeinfluencer;

/**
 * Every field in this class is a static final int with a literal value, so Java treats it as a
 * compile-time constant. Such constants can appear where a constant expression is required, for
 * example annotation arguments and switch case labels. The compiler also copies the value into
 * each class that reads it, so changing a number here only takes effect in callers after they are
 * recompiled.
 */
public final class R2 {
    /**
     * The field names follow the Android R naming scheme: a style name with its dots replaced by
     * underscores. For example, Theme_AppCompat_Light_NoActionBar names the style
     * Theme.AppCompat.Light.NoActionBar.
     */
    public static final class style {

        public static final int ThemeOverlay_Material3_Dark = 0x20b2;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x20b3;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x20b4;
        public static final int ThemeOverlay_Material3_Dialog = 0x20b5;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 0x20b6;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x20b7;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x20b8;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x20b9;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x20ba;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x20bb;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x20bc;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x20bd;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x20be;
        public static final int ThemeOverlay_Material3_Light = 0x20bf;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x20c0;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x20c1;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x20c2;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x20c3;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x20c4;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x20c5;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x20c6;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x20c7;
        public static final int ThemeOverlay_Material3_NavigationView = 0x20c8;
        public static final int ThemeOverlay_Material3_Snackbar = 0x20c9;
        public static final int ThemeOverlay_Material3_TextInputEditText = 0x20ca;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x20cb;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x20cc;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x20cd;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x20ce;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x20cf;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x20d0;
        public static final int ThemeOverlay_MaterialComponents = 0x20d1;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x20d2;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x20d3;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x20d4;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x20d5;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x20d6;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x20d7;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x20d8;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x20d9;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x20da;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x20db;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x20dc;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x20dd;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x20de;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x20df;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x20e0;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x20e1;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x20e2;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x20e3;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x20e4;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x20e5;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x20e6;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x20e7;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x20e8;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x20e9;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x20ea;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x20eb;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x20ec;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x20ed;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x20ee;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x20ef;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x20f0;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x20f1;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x20f2;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x20f3;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x20f4;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x20f5;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x20f6;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x20f7;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x20f8;
        /**
         * The Theme_ block starts at 0x202e, below every ThemeOverlay_ value above it (0x20b2 to
         * 0x20f8). This follows the same rule: in name text, 'O' sorts before '_', but in
         * numbering the whole Theme_ family comes first.
         */
        public static final int Theme_AppCompat = 0x202e;
        public static final int Theme_AppCompat_CompactMenu = 0x202f;
        public static final int Theme_AppCompat_DayNight = 0x2030;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x2031;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x2032;
        /**
         * The listing order is not the numeric order. Fields are sorted by name text, where the
         * letter 'W' sorts before '_'. The IDs are numbered as if the separator came before every
         * letter. So DialogWhenLarge (0x2035) is listed here but numbered after Dialog_Alert
         * (0x2033) and Dialog_MinWidth (0x2034).
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x2035;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x2033;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x2034;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x2036;
        public static final int Theme_AppCompat_Dialog = 0x2037;
        public static final int Theme_AppCompat_DialogWhenLarge = 0x203a;
        public static final int Theme_AppCompat_Dialog_Alert = 0x2038;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x2039;
        public static final int Theme_AppCompat_Empty = 0x203b;
        public static final int Theme_AppCompat_Light = 0x203c;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x203d;
        public static final int Theme_AppCompat_Light_Dialog = 0x203e;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x2041;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x203f;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x2040;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x2042;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x2043;
        public static final int Theme_AppCompat_NoActionBar = 0x2044;
        public static final int Theme_Design = 0x2045;
        public static final int Theme_Design_BottomSheetDialog = 0x2046;
        public static final int Theme_Design_Light = 0x2047;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x2048;
        public static final int Theme_Design_Light_NoActionBar = 0x2049;
        public static final int Theme_Design_NoActionBar = 0x204a;
        public static final int Theme_DialogTheme_Transparent = 0x204b;
        public static final int Theme_Material3_Dark = 0x204c;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x204d;
        public static final int Theme_Material3_Dark_Dialog = 0x204e;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x2051;
        public static final int Theme_Material3_Dark_Dialog_Alert = 0x204f;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x2050;
        public static final int Theme_Material3_Dark_NoActionBar = 0x2052;
        public static final int Theme_Material3_DayNight = 0x2053;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x2054;
        public static final int Theme_Material3_DayNight_Dialog = 0x2055;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x2058;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 0x2056;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x2057;
        public static final int Theme_Material3_DayNight_NoActionBar = 0x2059;
        public static final int Theme_Material3_DynamicColors_Dark = 0x205a;
        public static final int Theme_Material3_DynamicColors_DayNight = 0x205b;
        public static final int Theme_Material3_DynamicColors_Light = 0x205c;
        public static final int Theme_Material3_Light = 0x205d;
        public static final int Theme_Material3_Light_BottomSheetDialog = 0x205e;
        public static final int Theme_Material3_Light_Dialog = 0x205f;
        public static final int Theme_Material3_Light_DialogWhenLarge = 0x2062;
        public static final int Theme_Material3_Light_Dialog_Alert = 0x2060;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x2061;
        public static final int Theme_Material3_Light_NoActionBar = 0x2063;
        public static final int Theme_MaterialComponents = 0x2064;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x2065;
        public static final int Theme_MaterialComponents_Bridge = 0x2066;
        public static final int Theme_MaterialComponents_CompactMenu = 0x2067;
        public static final int Theme_MaterialComponents_DayNight = 0x2068;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x2069;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x206a;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x206b;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x206c;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x206d;
        /**
         * With eight Dialog_ styles under this prefix (0x206d to 0x2074), DialogWhenLarge lands at
         * 0x2075, although it is listed before all of them.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x2075;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x206e;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x206f;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x2070;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x2071;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x2072;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x2073;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x2074;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x2076;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x2077;
        public static final int Theme_MaterialComponents_Dialog = 0x2078;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x2080;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0x2079;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x207a;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x207b;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x207c;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x207d;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x207e;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x207f;
        public static final int Theme_MaterialComponents_Light = 0x2081;
        public static final int Theme_MaterialComponents_Light_BarSize = 0x2082;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x2083;
        public static final int Theme_MaterialComponents_Light_Bridge = 0x2084;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x2085;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x2086;
        public static final int Theme_MaterialComponents_Light_Dialog = 0x2087;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x208f;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x2088;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x2089;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x208a;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x208b;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x208c;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x208d;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x208e;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 0x2090;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x2091;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x2092;
        public static final int Theme_MaterialComponents_NoActionBar = 0x2093;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x2094;
        public static final int Theme_SocialLoginActivity = 0x2095;
        public static final int Theme_Transparent = 0x2096;
        public static final int Theme_Transparent_Content = 0x2097;
        /**
         * Numbering resumes after the ThemeOverlay_ block here. The non-Theme names beginning with
         * "Ti" and "To" follow, from 0x20fa through 0x2100.
         */
        public static final int TimeStamp = 0x20fa;
        public static final int ToolTipLayoutDefaultStyle = 0x20fb;
        public static final int ToolTipOverlayDefaultStyle = 0x20fc;
        public static final int ToolTipOverlayDefaultStyle_Custom = 0x20fd;
        public static final int ToolTipOverlayDefaultStyle_TextAppearance = 0x20fe;
        public static final int ToolbarStyle = 0x20ff;
        public static final int TrampolineActivity_Transparent = 0x2100;
        /**
         * The Widget_ entries continue as one numeric run from 0x2101 through 0x2168, apart from
         * the same reordering shown for ButtonBar.
         */
        public static final int Widget_AppCompat_ActionBar = 0x2101;
        public static final int Widget_AppCompat_ActionBar_Solid = 0x2102;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0x2103;
        public static final int Widget_AppCompat_ActionBar_TabText = 0x2104;
        public static final int Widget_AppCompat_ActionBar_TabView = 0x2105;
        public static final int Widget_AppCompat_ActionButton = 0x2106;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x2107;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x2108;
        public static final int Widget_AppCompat_ActionMode = 0x2109;
        public static final int Widget_AppCompat_ActivityChooserView = 0x210a;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x210b;
        public static final int Widget_AppCompat_Button = 0x210c;
        /**
         * ButtonBar (0x2112) follows all five Button_ styles numerically (0x210d to 0x2111), even
         * though it is listed between them. Inserting a new Button_ style by hand would need a
         * value in that numeric run, not the next number after the line above it.
         */
        public static final int Widget_AppCompat_ButtonBar = 0x2112;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x2113;
        public static final int Widget_AppCompat_Button_Borderless = 0x210d;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x210e;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x210f;
        public static final int Widget_AppCompat_Button_Colored = 0x2110;
        public static final int Widget_AppCompat_Button_Small = 0x2111;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x2114;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x2115;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x2116;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x2117;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x2118;
        public static final int Widget_AppCompat_EditText = 0x2119;
        public static final int Widget_AppCompat_ImageButton = 0x211a;
        public static final int Widget_AppCompat_Light_ActionBar = 0x211b;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x211c;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x211d;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x211e;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x211f;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x2120;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x2121;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x2122;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x2123;
        public static final int Widget_AppCompat_Light_ActionButton = 0x2124;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x2125;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x2126;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x2127;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x2128;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x2129;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x212a;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x212b;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x212c;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x212d;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x212e;
        public static final int Widget_AppCompat_Light_SearchView = 0x212f;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x2130;
        public static final int Widget_AppCompat_ListMenuView = 0x2131;
        public static final int Widget_AppCompat_ListPopupWindow = 0x2132;
        public static final int Widget_AppCompat_ListView = 0x2133;
        public static final int Widget_AppCompat_ListView_DropDown = 0x2134;
        public static final int Widget_AppCompat_ListView_Menu = 0x2135;
        public static final int Widget_AppCompat_PopupMenu = 0x2136;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x2137;
        public static final int Widget_AppCompat_PopupWindow = 0x2138;
        public static final int Widget_AppCompat_ProgressBar = 0x2139;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x213a;
        public static final int Widget_AppCompat_RatingBar = 0x213b;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x213c;
        public static final int Widget_AppCompat_RatingBar_Small = 0x213d;
        public static final int Widget_AppCompat_SearchView = 0x213e;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x213f;
        public static final int Widget_AppCompat_SeekBar = 0x2140;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x2141;
        public static final int Widget_AppCompat_Spinner = 0x2142;
        public static final int Widget_AppCompat_Spinner_DropDown = 0x2143;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x2144;
        public static final int Widget_AppCompat_Spinner_Underlined = 0x2145;
        public static final int Widget_AppCompat_TextView = 0x2146;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x2147;
        public static final int Widget_AppCompat_Toolbar = 0x2148;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x2149;
        public static final int Widget_Compat_NotificationActionContainer = 0x214a;
        public static final int Widget_Compat_NotificationActionText = 0x214b;
        public static final int Widget_Design_AppBarLayout = 0x214c;
        public static final int Widget_Design_BottomNavigationView = 0x214d;
        public static final int Widget_Design_BottomSheet_Modal = 0x214e;
        public static final int Widget_Design_CollapsingToolbar = 0x214f;
        public static final int Widget_Design_FloatingActionButton = 0x2150;
        public static final int Widget_Design_NavigationView = 0x2151;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x2152;
        public static final int Widget_Design_Snackbar = 0x2153;
        public static final int Widget_Design_TabLayout = 0x2154;
        public static final int Widget_Design_TextInputEditText = 0x2155;
        public static final int Widget_Design_TextInputLayout = 0x2156;
        public static final int Widget_Material3_ActionBar_Solid = 0x2157;
        public static final int Widget_Material3_ActionMode = 0x2158;
        public static final int Widget_Material3_AppBarLayout = 0x2159;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x215a;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x215b;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x215c;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x215d;
        public static final int Widget_Material3_Badge = 0x215e;
        public static final int Widget_Material3_BottomAppBar = 0x215f;
        public static final int Widget_Material3_BottomNavigationView = 0x2160;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x2161;
        public static final int Widget_Material3_BottomSheet = 0x2162;
        public static final int Widget_Material3_BottomSheet_Modal = 0x2163;
        public static final int Widget_Material3_Button = 0x2164;
        public static final int Widget_Material3_Button_ElevatedButton = 0x2165;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x2166;
        public static final int Widget_Material3_Button_Icon = 0x2167;
        public static final int Widget_Material3_Button_IconButton = 0x2168;
    }
}
