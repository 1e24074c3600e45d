package co.pridetix.tribeinfluencer;

/**
 * Every field below is a public static final int with a constant initializer, so Java treats each
 * one as a compile-time constant. Any class that reads one has the number copied into its own
 * bytecode at compile time. Changing a value here therefore has no effect on an already-compiled
 * caller until that caller is recompiled too. Being compile-time constants also lets these fields
 * appear in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Fields here are listed in plain ASCII name order, where '_' (0x5F) sorts after every capital
     * letter. The numbers themselves follow a different order, so the listing is not sorted by
     * value. A new entry has to be placed by its name. Don't assume two neighbouring lines hold
     * consecutive numbers.
     */
    public static final class style {
        /**
         * The numbers in this class are not contiguous. This one is 7949 and the next is 7951,
         * with no 7950 anywhere in the class. Never derive one constant from another by adding an
         * offset. Always reference the named field.
         */
        public static final int ContentTextView_SemiBold = 7949;
        public static final int ConversationTextView = 7951;
        public static final int ConversationTextView_Header = 7952;
        public static final int DatePickerStyle = 7953;
        public static final int DialogAnimationTheme = 7954;
        public static final int DialogInOutBottom = 7955;
        public static final int DialogTheme = 7956;
        public static final int DialogWindowTheme = 7957;
        public static final int DrawerIcon = 7958;
        public static final int EmptyTheme = 7959;
        public static final int ErrorTextView = 7960;
        public static final int ExoMediaButton = 7961;
        public static final int ExoMediaButton_FastForward = 7962;
        public static final int ExoMediaButton_Next = 7963;
        public static final int ExoMediaButton_Pause = 7964;
        public static final int ExoMediaButton_Play = 7965;
        public static final int ExoMediaButton_Previous = 7966;
        public static final int ExoMediaButton_Rewind = 7967;
        public static final int ExoMediaButton_Shuffle = 7968;
        public static final int FacebookLoginButton = 7969;
        public static final int FacebookStyle = 7970;
        public static final int Feature = 7971;
        public static final int Feature_Medium = 7972;
        public static final int FullScreen = 7973;
        public static final int HeaderSubtext = 7974;
        public static final int HeaderText = 7975;
        public static final int Headers = 7976;
        public static final int InboxTabLayoutStyle = 7977;
        public static final int InboxTabTextAppearance = 7978;
        /**
         * This entry is 7980 yet sits above Intercom_BaseMaterial at 7979. "At" sorts before "Ba"
         * by name, while the numbering runs the other way.
         */
        public static final int Intercom_AttachmentTheme = 7980;
        /**
         * This is one less than the line above it. That is correct for name order, and both values
         * are still unique.
         */
        public static final int Intercom_BaseMaterial = 7979;
        public static final int Intercom_Buttons_RetryButton = 7981;
        public static final int Intercom_CarouselTheme = 7982;
        public static final int Intercom_DatePicker = 7983;
        public static final int Intercom_DatePickerStyle = 7984;
        public static final int Intercom_ImageAppearance_CircularAvatar = 7985;
        public static final int Intercom_LightBoxTheme = 7986;
        public static final int Intercom_ModalActivityTheme = 7987;
        public static final int Intercom_NoteTheme = 7988;
        public static final int Intercom_PanelTheme = 7989;
        public static final int Intercom_PostTheme = 7990;
        public static final int Intercom_ShapeAppearance_SmallComponent = 7991;
        public static final int Intercom_TextAppearance_Heading = 7992;
        public static final int Intercom_TextAppearance_ListBody = 7993;
        public static final int Intercom_TextAppearance_ListPrimary = 7994;
        public static final int Intercom_TextAppearance_Overline = 7995;
        public static final int LargeClickableActionTextView = 7996;
        public static final int LaunchActivity = 7997;
        public static final int LightTextAppearance = 7998;
        public static final int LoaderDialogAnimation = 7999;
        public static final int MaterialAlertDialog_Material3 = 8000;
        public static final int MaterialAlertDialog_Material3_Body_Text = 8001;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 8002;
        public static final int MaterialAlertDialog_Material3_Title_Icon = 8003;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 8004;
        public static final int MaterialAlertDialog_Material3_Title_Panel = 8005;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 8006;
        public static final int MaterialAlertDialog_Material3_Title_Text = 8007;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 8008;
        public static final int MaterialAlertDialog_MaterialComponents = 8009;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 8010;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 8011;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 8012;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 8013;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 8014;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 8015;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 8016;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 8017;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 8018;
        public static final int MediaPickerText = 8019;
        public static final int MediumTextAppearance = 8020;
        public static final int Menu_TextStyle = 8021;
        public static final int MessengerButton = 8022;
        /**
         * MessengerButtonText starts at 8029 even though the MessengerButton_* entries further
         * down run from 8023 to 8028. By ASCII, 'T' (0x54) sorts before '_' (0x5F), so the Text
         * family is listed first.
         */
        public static final int MessengerButtonText = 8029;
        public static final int MessengerButtonText_Blue = 8030;
        public static final int MessengerButtonText_Blue_Large = 8031;
        public static final int MessengerButtonText_Blue_Small = 8032;
        public static final int MessengerButtonText_White = 8033;
        public static final int MessengerButtonText_White_Large = 8034;
        public static final int MessengerButtonText_White_Small = 8035;
        /**
         * These six MessengerButton_* values, 8023 to 8028, fill the gap between MessengerButton
         * (8022) and MessengerButtonText (8029). Together the two families cover 8022 to 8035
         * without a repeat.
         */
        public static final int MessengerButton_Blue = 8023;
        public static final int MessengerButton_Blue_Large = 8024;
        public static final int MessengerButton_Blue_Small = 8025;
        public static final int MessengerButton_White = 8026;
        public static final int MessengerButton_White_Large = 8027;
        public static final int MessengerButton_White_Small = 8028;
        public static final int MySwitch_Light = 8036;
        public static final int NegativeButtonStyle = 8037;
        public static final int Onboarding2_Checkbox = 8038;
        public static final int Onboarding2_ErrorText = 8039;
        public static final int Onboarding2_HintText = 8040;
        public static final int Onboarding2_InputText = 8041;
        public static final int Onboarding2_TextInputLayoutAppearance = 8042;
        public static final int Platform_AppCompat = 8043;
        public static final int Platform_AppCompat_Light = 8044;
        public static final int Platform_MaterialComponents = 8045;
        public static final int Platform_MaterialComponents_Dialog = 8046;
        public static final int Platform_MaterialComponents_Light = 8047;
        public static final int Platform_MaterialComponents_Light_Dialog = 8048;
        public static final int Platform_ThemeOverlay_AppCompat = 8049;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8050;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 8051;
        public static final int Platform_V21_AppCompat = 8052;
        public static final int Platform_V21_AppCompat_Light = 8053;
        public static final int Platform_V25_AppCompat = 8054;
        public static final int Platform_V25_AppCompat_Light = 8055;
        public static final int Platform_Widget_AppCompat_Spinner = 8056;
        public static final int PositiveButtonStyle = 8057;
        public static final int PrimaryButton = 8058;
        public static final int QuoteToolTipStyle = 8059;
        public static final int RadioButton = 8060;
        public static final int RegularTextAppearance = 8061;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8062;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8063;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8064;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8065;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8066;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8067;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8068;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8069;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8070;
        /**
         * SearchView_MagIcon is 8076, the highest in this Rtl group, yet it is listed before
         * Search_DropDown at 8071. 'V' sorts before '_' by name.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8076;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8071;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8072;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8073;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8074;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8075;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8077;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8078;
        public static final int SectionHeader = 8079;
        public static final int SectionHeaderTextView = 8080;
        /**
         * The ShapeAppearanceOverlay group (8092 to 8112) comes before ShapeAppearance_* (8081 to
         * 8091) in the listing because 'O' sorts before '_'. By value the order is reversed.
         */
        public static final int ShapeAppearanceOverlay = 8092;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 8093;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 8094;
        public static final int ShapeAppearanceOverlay_Cut = 8095;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 8096;
        public static final int ShapeAppearanceOverlay_Material3_Button = 8097;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 8098;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 8099;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 8100;
        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 8101;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 8102;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 8103;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 8104;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 8105;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 8106;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8107;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 8108;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 8109;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 8110;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 8111;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 8112;
        /**
         * These eleven ShapeAppearance_* values, 8081 to 8091, sit just below the overlay group
         * above. Keep both ranges disjoint if one is extended.
         */
        public static final int ShapeAppearance_Material3_LargeComponent = 8081;
        public static final int ShapeAppearance_Material3_MediumComponent = 8082;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 8083;
        public static final int ShapeAppearance_Material3_SmallComponent = 8084;
        public static final int ShapeAppearance_Material3_Tooltip = 8085;
        public static final int ShapeAppearance_MaterialComponents = 8086;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8087;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8088;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8089;
        public static final int ShapeAppearance_MaterialComponents_Test = 8090;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 8091;
        public static final int SpinnerStyle = 8113;
        public static final int SubHeaders = 8114;
        public static final int Subheader_regular = 8115;
        public static final int Subheader_small = 8116;
        public static final int SwitchCompatTheme = 8117;
        public static final int TestStyleWithLineHeight = 8123;
        public static final int TestStyleWithLineHeightAppearance = 8124;
        public static final int TestStyleWithThemeLineHeightAttribute = 8125;
        public static final int TestStyleWithoutLineHeight = 8126;
        public static final int TestThemeWithLineHeight = 8127;
        public static final int TestThemeWithLineHeightDisabled = 8128;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8118;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 8119;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 8120;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 8121;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8122;
        /**
         * From here the TextAppearance_* values climb by exactly one per line, from 8129 to 8236.
         * This is the longest run in the class where line order and value order agree.
         */
        public static final int TextAppearance_App_TextInputLayout = 8129;
        public static final int TextAppearance_AppCompat = 8130;
        public static final int TextAppearance_AppCompat_Body1 = 8131;
        public static final int TextAppearance_AppCompat_Body2 = 8132;
        public static final int TextAppearance_AppCompat_Button = 8133;
        public static final int TextAppearance_AppCompat_Caption = 8134;
        public static final int TextAppearance_AppCompat_Display1 = 8135;
        public static final int TextAppearance_AppCompat_Display2 = 8136;
        public static final int TextAppearance_AppCompat_Display3 = 8137;
        public static final int TextAppearance_AppCompat_Display4 = 8138;
        public static final int TextAppearance_AppCompat_Headline = 8139;
        public static final int TextAppearance_AppCompat_Inverse = 8140;
        public static final int TextAppearance_AppCompat_Large = 8141;
        public static final int TextAppearance_AppCompat_Large_Inverse = 8142;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8143;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 8144;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8145;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8146;
        public static final int TextAppearance_AppCompat_Medium = 8147;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 8148;
        public static final int TextAppearance_AppCompat_Menu = 8149;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 8150;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 8151;
        public static final int TextAppearance_AppCompat_Small = 8152;
        public static final int TextAppearance_AppCompat_Small_Inverse = 8153;
        public static final int TextAppearance_AppCompat_Subhead = 8154;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 8155;
        public static final int TextAppearance_AppCompat_Title = 8156;
        public static final int TextAppearance_AppCompat_Title_Inverse = 8157;
        public static final int TextAppearance_AppCompat_Tooltip = 8158;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8159;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8160;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8161;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 8162;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8163;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8164;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8165;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 8166;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8167;
        public static final int TextAppearance_AppCompat_Widget_Button = 8168;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8169;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 8170;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 8171;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 8172;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8173;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8174;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8175;
        public static final int TextAppearance_AppCompat_Widget_Switch = 8176;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8177;
        public static final int TextAppearance_Compat_Notification = 8178;
        public static final int TextAppearance_Compat_Notification_Info = 8179;
        public static final int TextAppearance_Compat_Notification_Info_Media = 8180;
        public static final int TextAppearance_Compat_Notification_Line2 = 8181;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 8182;
        public static final int TextAppearance_Compat_Notification_Media = 8183;
        public static final int TextAppearance_Compat_Notification_Time = 8184;
        public static final int TextAppearance_Compat_Notification_Time_Media = 8185;
        public static final int TextAppearance_Compat_Notification_Title = 8186;
        public static final int TextAppearance_Compat_Notification_Title_Media = 8187;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 8188;
        public static final int TextAppearance_Design_Counter = 8189;
        public static final int TextAppearance_Design_Counter_Overflow = 8190;
        public static final int TextAppearance_Design_Error = 8191;
        public static final int TextAppearance_Design_HelperText = 8192;
        public static final int TextAppearance_Design_Hint = 8193;
        public static final int TextAppearance_Design_Placeholder = 8194;
        public static final int TextAppearance_Design_Prefix = 8195;
        public static final int TextAppearance_Design_Snackbar_Message = 8196;
        public static final int TextAppearance_Design_Suffix = 8197;
        public static final int TextAppearance_Design_Tab = 8198;
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 8199;
        public static final int TextAppearance_Material3_ActionBar_Title = 8200;
        public static final int TextAppearance_Material3_BodyLarge = 8201;
        public static final int TextAppearance_Material3_BodyMedium = 8202;
        public static final int TextAppearance_Material3_BodySmall = 8203;
        public static final int TextAppearance_Material3_DisplayLarge = 8204;
        public static final int TextAppearance_Material3_DisplayMedium = 8205;
        public static final int TextAppearance_Material3_DisplaySmall = 8206;
        public static final int TextAppearance_Material3_HeadlineLarge = 8207;
        public static final int TextAppearance_Material3_HeadlineMedium = 8208;
        public static final int TextAppearance_Material3_HeadlineSmall = 8209;
        public static final int TextAppearance_Material3_LabelLarge = 8210;
        public static final int TextAppearance_Material3_LabelMedium = 8211;
        public static final int TextAppearance_Material3_LabelSmall = 8212;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 8213;
        public static final int TextAppearance_Material3_TitleLarge = 8214;
        public static final int TextAppearance_Material3_TitleMedium = 8215;
        public static final int TextAppearance_Material3_TitleSmall = 8216;
        public static final int TextAppearance_MaterialComponents_Badge = 8217;
        public static final int TextAppearance_MaterialComponents_Body1 = 8218;
        public static final int TextAppearance_MaterialComponents_Body2 = 8219;
        public static final int TextAppearance_MaterialComponents_Button = 8220;
        public static final int TextAppearance_MaterialComponents_Caption = 8221;
        public static final int TextAppearance_MaterialComponents_Chip = 8222;
        public static final int TextAppearance_MaterialComponents_Headline1 = 8223;
        public static final int TextAppearance_MaterialComponents_Headline2 = 8224;
        public static final int TextAppearance_MaterialComponents_Headline3 = 8225;
        public static final int TextAppearance_MaterialComponents_Headline4 = 8226;
        public static final int TextAppearance_MaterialComponents_Headline5 = 8227;
        public static final int TextAppearance_MaterialComponents_Headline6 = 8228;
        public static final int TextAppearance_MaterialComponents_Overline = 8229;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 8230;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 8231;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 8232;
        public static final int TextAppearance_MaterialComponents_Tooltip = 8233;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8234;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8235;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 8236;
        /**
         * TextInputLayout_Error is 8237, and the next line jumps to 8441. No value in this class
         * lies between 8238 and 8343. Code that switches on these constants must not treat the
         * range as dense.
         */
        public static final int TextInputLayout_Error = 8237;
        /**
         * At 8441 this is the largest value in the class, yet it is listed before
         * ThemeOverlay_AppCompat (8344). "ThemeOverlayC" sorts before "ThemeOverlay_" because 'C'
         * precedes '_'.
         */
        public static final int ThemeOverlayColorAccentRed = 8441;
        /**
         * From here the ThemeOverlay_* values run one per line from 8344 to 8369. Each must stay
         * distinct from ThemeOverlayColorAccentRed above. Two equal constants used as case labels
         * in one switch would stop that switch from compiling.
         */
        public static final int ThemeOverlay_AppCompat = 8344;
        public static final int ThemeOverlay_AppCompat_ActionBar = 8345;
        public static final int ThemeOverlay_AppCompat_Dark = 8346;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 8347;
        public static final int ThemeOverlay_AppCompat_DayNight = 8348;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 8349;
        public static final int ThemeOverlay_AppCompat_Dialog = 8350;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 8351;
        public static final int ThemeOverlay_AppCompat_Light = 8352;
        public static final int ThemeOverlay_Design_TextInputEditText = 8353;
        public static final int ThemeOverlay_Material3 = 8354;
        public static final int ThemeOverlay_Material3_ActionBar = 8355;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 8356;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 8357;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 8358;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 8359;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 8360;
        public static final int ThemeOverlay_Material3_BottomAppBar = 8361;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 8362;
        public static final int ThemeOverlay_Material3_Button = 8363;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 8364;
        public static final int ThemeOverlay_Material3_Button_TextButton = 8365;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 8366;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 8367;
        public static final int ThemeOverlay_Material3_Chip = 8368;
        public static final int ThemeOverlay_Material3_Chip_Assist = 8369;
    }
}
