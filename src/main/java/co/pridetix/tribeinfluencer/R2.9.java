package co.pridetix.tribeinfluencer;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies such values into the class files of the code that uses them. Changing a
 * number here takes effect only after every class that reads it is recompiled. Because they are
 * constants, they can also appear as switch case labels and as annotation attribute values, where
 * ordinary fields are not allowed.
 */
public final class R2 {

    /**
     * The nested classes are static, so a value is reached as R2.anim.fade_in without any
     * instance. This class holds 65 entries numbered 1 to 65 in declaration order, so each value
     * is its position plus one. For example, zoom_out is the 65th entry and has value 65.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no constant in this file equals 0, the default of an unset int
         * field. A zero id therefore never matches any entry shown here.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int activity_in_from_bottom = 13;
        public static final int activity_in_from_right = 14;
        public static final int activity_new_in = 15;
        public static final int activity_new_out = 16;
        public static final int activity_out_to_bottom = 17;
        public static final int activity_out_to_right = 18;
        public static final int bottom_exit = 19;
        /**
         * Names are sorted by plain character order, and the numbers rise with them. For example,
         * btn_checkbox_... comes after bottom_exit because 't' sorts after 'o', which is why it
         * gets 20 and bottom_exit gets 19.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        /**
         * The two entries with this prefix are numbered 32 and 33, sitting between the btn_radio_
         * group (ending at 31) and the design_ group (starting at 34). This matches their place in
         * the sorted order.
         */
        public static final int com_mixpanel_android_fade_in = 32;
        public static final int com_mixpanel_android_fade_out = 33;
        public static final int design_bottom_sheet_slide_in = 34;
        public static final int design_bottom_sheet_slide_out = 35;
        public static final int design_snackbar_in = 36;
        public static final int design_snackbar_out = 37;
        /**
         * The shorter name sorts first, so fade_in (38) comes before fade_in_custom (39) and
         * fade_in_slow (40), and all three come before fade_out (41).
         */
        public static final int fade_in = 38;
        public static final int fade_in_custom = 39;
        public static final int fade_in_slow = 40;
        public static final int fade_out = 41;
        public static final int fade_out_custom = 42;
        public static final int fade_out_slow = 43;
        public static final int fragment_fast_out_extra_slow_in = 44;
        public static final int intercom_accelerate_interpolator = 45;
        public static final int intercom_composer_slide_down = 46;
        public static final int intercom_composer_slide_up = 47;
        public static final int intercom_composer_stay = 48;
        public static final int intercom_conversation_slide_in = 49;
        public static final int intercom_home_card_slide_in = 50;
        public static final int intercom_home_header_slide_in = 51;
        public static final int intercom_home_layout_animator = 52;
        public static final int intercom_inbox_layout_animator = 53;
        public static final int intercom_inbox_slide_in = 54;
        public static final int intercom_profile_slide_in = 55;
        public static final int intercom_video_slide_out_down = 56;
        public static final int intercom_video_slide_up_in = 57;
        public static final int mtrl_bottom_sheet_slide_in = 58;
        public static final int mtrl_bottom_sheet_slide_out = 59;
        public static final int mtrl_card_lowers_interpolator = 60;
        public static final int slide_down_custom = 61;
        public static final int slide_up_custom = 62;
        public static final int top_exit = 63;
        public static final int zoom_in = 64;
        /**
         * This is the last anim value, 65. The array class below continues at 66, so across these
         * two classes no number is used twice.
         */
        public static final int zoom_out = 65;
    }

    /**
     * Three entries, 66 to 68, follow straight on from the anim block. A switch that mixes ids
     * from both classes cannot hit a duplicate case label, because the values do not overlap.
     */
    public static final class array {
        /**
         * The value is anim's last number plus one: 65 + 1 = 66.
         */
        public static final int carousel_rules_array = 66;
        public static final int other_rules_array = 67;
        public static final int story_rules_array = 68;
    }

    /**
     * This class runs without gaps from 969 to 1378, which is 1378 - 969 + 1 = 410 entries, each
     * one more than the previous. A value can be checked from its position: the entry at index n
     * holds 969 + n. For example, radius is at index 16 and holds 985. Its range does not overlap
     * anim (1 to 65) or array (66 to 68).
     */
    public static final class attr {
        /**
         * This is the first entry of the attr block, index 0, so its value is the block's base,
         * 969.
         */
        public static final int popupTheme = 969;
        public static final int popupWindowStyle = 970;
        public static final int prefixText = 971;
        public static final int prefixTextAppearance = 972;
        public static final int prefixTextColor = 973;
        public static final int preserveIconSpacing = 974;
        public static final int pressedTranslationZ = 975;
        public static final int progressBarPadding = 976;
        public static final int progressBarStyle = 977;
        public static final int quantizeMotionInterpolator = 978;
        public static final int quantizeMotionPhase = 979;
        public static final int quantizeMotionSteps = 980;
        public static final int queryBackground = 981;
        public static final int queryHint = 982;
        public static final int queryPatterns = 983;
        public static final int radioButtonStyle = 984;
        public static final int radius = 985;
        public static final int rangeFillColor = 986;
        public static final int ratingBarStyle = 987;
        public static final int ratingBarStyleIndicator = 988;
        public static final int ratingBarStyleSmall = 989;
        public static final int reactiveGuide_animateChange = 990;
        public static final int reactiveGuide_applyToAllConstraintSets = 991;
        public static final int reactiveGuide_applyToConstraintSet = 992;
        public static final int reactiveGuide_valueId = 993;
        public static final int recyclerViewStyle = 994;
        public static final int region_heightLessThan = 995;
        public static final int region_heightMoreThan = 996;
        public static final int region_widthLessThan = 997;
        public static final int region_widthMoreThan = 998;
        /**
         * Names that use underscores and names that use camel case share one sorted sequence. Here
         * repeat_toggle_modes (999) sits between region_widthMoreThan (998) and requiredField
         * (1000), because after "re" the letter 'p' falls between 'g' and 'q'.
         */
        public static final int repeat_toggle_modes = 999;
        public static final int requiredField = 1000;
        public static final int resize_mode = 1001;
        public static final int restoreState = 1002;
        public static final int reverseLayout = 1003;
        public static final int rewind_increment = 1004;
        public static final int rippleColor = 1005;
        /**
         * All thirteen riv_ entries, from 1006 to 1017, come after rippleColor (1005) because 'v'
         * sorts after 'p'. rotationCenterId then continues at 1018.
         */
        public static final int riv_border_color = 1006;
        public static final int riv_border_width = 1007;
        public static final int riv_corner_radius = 1008;
        public static final int riv_corner_radius_bottom_left = 1009;
        public static final int riv_corner_radius_bottom_right = 1010;
        public static final int riv_corner_radius_top_left = 1011;
        public static final int riv_corner_radius_top_right = 1012;
        public static final int riv_mutate_background = 1013;
        public static final int riv_oval = 1014;
        public static final int riv_tile_mode = 1015;
        public static final int riv_tile_mode_x = 1016;
        public static final int riv_tile_mode_y = 1017;
        public static final int rotationCenterId = 1018;
        public static final int round = 1019;
        public static final int roundPercent = 1020;
        public static final int route = 1021;
        public static final int saturation = 1022;
        public static final int scaleFromTextSize = 1023;
        public static final int scopeUris = 1024;
        public static final int scrimAnimationDuration = 1025;
        public static final int scrimBackground = 1026;
        public static final int scrimVisibleHeightTrigger = 1027;
        public static final int scrubber_color = 1028;
        public static final int scrubber_disabled_size = 1029;
        public static final int scrubber_dragged_size = 1030;
        public static final int scrubber_drawable = 1031;
        public static final int scrubber_enabled_size = 1032;
        public static final int searchHintIcon = 1033;
        public static final int searchIcon = 1034;
        public static final int searchViewStyle = 1035;
        public static final int seekBarStyle = 1036;
        public static final int selectableItemBackground = 1037;
        public static final int selectableItemBackgroundBorderless = 1038;
        public static final int selectedColor = 1039;
        public static final int selectionRequired = 1040;
        public static final int selectorSize = 1041;
        public static final int setsTag = 1042;
        public static final int shapeAppearance = 1043;
        public static final int shapeAppearanceLargeComponent = 1044;
        public static final int shapeAppearanceMediumComponent = 1045;
        public static final int shapeAppearanceOverlay = 1046;
        public static final int shapeAppearanceSmallComponent = 1047;
        /**
         * The twenty shimmer_ entries take 1048 to 1067. They sort after
         * shapeAppearanceSmallComponent (1047) and before shortcutMatchRequired (1068), because
         * after "sh" the letter 'i' falls between 'a' and 'o'.
         */
        public static final int shimmer_auto_start = 1048;
        public static final int shimmer_base_alpha = 1049;
        public static final int shimmer_base_color = 1050;
        public static final int shimmer_clip_to_children = 1051;
        public static final int shimmer_colored = 1052;
        public static final int shimmer_direction = 1053;
        public static final int shimmer_dropoff = 1054;
        public static final int shimmer_duration = 1055;
        public static final int shimmer_fixed_height = 1056;
        public static final int shimmer_fixed_width = 1057;
        public static final int shimmer_height_ratio = 1058;
        public static final int shimmer_highlight_alpha = 1059;
        public static final int shimmer_highlight_color = 1060;
        public static final int shimmer_intensity = 1061;
        public static final int shimmer_repeat_count = 1062;
        public static final int shimmer_repeat_delay = 1063;
        public static final int shimmer_repeat_mode = 1064;
        public static final int shimmer_shape = 1065;
        public static final int shimmer_tilt = 1066;
        public static final int shimmer_width_ratio = 1067;
        public static final int shortcutMatchRequired = 1068;
        public static final int showAnimationBehavior = 1069;
        public static final int showAsAction = 1070;
        public static final int showDelay = 1071;
        public static final int showDivider = 1072;
        public static final int showDividerHorizontal = 1073;
        public static final int showDividerVertical = 1074;
        public static final int showDividers = 1075;
        public static final int showMotionSpec = 1076;
        public static final int showPaths = 1077;
        public static final int showText = 1078;
        public static final int showTitle = 1079;
        /**
         * The sort is case-sensitive and by character code. An uppercase letter comes before '_',
         * so showTitle (1079) precedes show_shuffle_button (1080). An order that ignores case
         * would swap these two, and the numbers would no longer rise with the names.
         */
        public static final int show_shuffle_button = 1080;
        public static final int show_timeout = 1081;
        public static final int shrinkMotionSpec = 1082;
        public static final int shutter_background_color = 1083;
        public static final int singleChoiceItemLayout = 1084;
        public static final int singleLine = 1085;
        public static final int singleSelection = 1086;
        public static final int sizePercent = 1087;
        public static final int sliderStyle = 1088;
        public static final int snackbarButtonStyle = 1089;
        public static final int snackbarStyle = 1090;
        public static final int snackbarTextViewStyle = 1091;
        public static final int snap = 1092;
        public static final int spanCount = 1093;
        public static final int spinBars = 1094;
        public static final int spinnerDropDownItemStyle = 1095;
        public static final int spinnerStyle = 1096;
        public static final int splitTrack = 1097;
        public static final int springBoundary = 1098;
        public static final int springDamping = 1099;
        public static final int springMass = 1100;
        public static final int springStiffness = 1101;
        public static final int springStopThreshold = 1102;
        public static final int srcCompat = 1103;
        public static final int stackFromEnd = 1104;
        public static final int staggered = 1105;
        public static final int startDestination = 1106;
        public static final int startIconCheckable = 1107;
        public static final int startIconContentDescription = 1108;
        public static final int startIconDrawable = 1109;
        public static final int startIconTint = 1110;
        public static final int startIconTintMode = 1111;
        /**
         * The state_ entries follow startIconTintMode (1111) because "star" sorts before "stat".
         * The numbering stays contiguous across that boundary, at 1112.
         */
        public static final int state_above_anchor = 1112;
        public static final int state_collapsed = 1113;
        public static final int state_collapsible = 1114;
        public static final int state_dragged = 1115;
        public static final int state_liftable = 1116;
        public static final int state_lifted = 1117;
        public static final int statusBarBackground = 1118;
        public static final int statusBarForeground = 1119;
        public static final int statusBarScrim = 1120;
        public static final int strokeColor = 1121;
        public static final int strokeWidth = 1122;
        public static final int subMenuArrow = 1123;
        public static final int subheaderColor = 1124;
        public static final int subheaderInsetEnd = 1125;
        public static final int subheaderInsetStart = 1126;
        public static final int subheaderTextAppearance = 1127;
        public static final int submitBackground = 1128;
        public static final int subtitle = 1129;
        public static final int subtitleCentered = 1130;
        public static final int subtitleTextAppearance = 1131;
        public static final int subtitleTextColor = 1132;
        public static final int subtitleTextStyle = 1133;
        public static final int suffixText = 1134;
        public static final int suffixTextAppearance = 1135;
        public static final int suffixTextColor = 1136;
        public static final int suggestionRowLayout = 1137;
        public static final int suggestionTextColor = 1138;
        public static final int surface_type = 1139;
        public static final int switchMinWidth = 1140;
        public static final int switchPadding = 1141;
        public static final int switchStyle = 1142;
        public static final int switchTextAppearance = 1143;
        public static final int tabBackground = 1144;
        public static final int tabContentStart = 1145;
        public static final int tabGravity = 1146;
        public static final int tabIconTint = 1147;
        public static final int tabIconTintMode = 1148;
        public static final int tabIndicator = 1149;
        public static final int tabIndicatorAnimationDuration = 1150;
        public static final int tabIndicatorAnimationMode = 1151;
        public static final int tabIndicatorColor = 1152;
        public static final int tabIndicatorFullWidth = 1153;
        public static final int tabIndicatorGravity = 1154;
        public static final int tabIndicatorHeight = 1155;
        public static final int tabInlineLabel = 1156;
        public static final int tabMaxWidth = 1157;
        public static final int tabMinWidth = 1158;
        public static final int tabMode = 1159;
        public static final int tabPadding = 1160;
        public static final int tabPaddingBottom = 1161;
        public static final int tabPaddingEnd = 1162;
        public static final int tabPaddingStart = 1163;
        public static final int tabPaddingTop = 1164;
        public static final int tabRippleColor = 1165;
        public static final int tabSecondaryStyle = 1166;
        public static final int tabSelectedTextColor = 1167;
        public static final int tabStyle = 1168;
        public static final int tabTextAppearance = 1169;
        public static final int tabTextColor = 1170;
        public static final int tabUnboundedRipple = 1171;
        public static final int targetId = 1172;
        public static final int targetPackage = 1173;
        public static final int telltales_tailColor = 1174;
        public static final int telltales_tailScale = 1175;
        public static final int telltales_velocityMode = 1176;
        public static final int textAllCaps = 1177;
        /**
         * The textAppearance... entries run from 1178 to 1214, one number each, in the same
         * character order. For example, textAppearanceBody1 (1178) precedes
         * textAppearanceBodyLarge (1180), because a digit sorts before an uppercase letter.
         */
        public static final int textAppearanceBody1 = 1178;
        public static final int textAppearanceBody2 = 1179;
        public static final int textAppearanceBodyLarge = 1180;
        public static final int textAppearanceBodyMedium = 1181;
        public static final int textAppearanceBodySmall = 1182;
        public static final int textAppearanceButton = 1183;
        public static final int textAppearanceCaption = 1184;
        public static final int textAppearanceDisplayLarge = 1185;
        public static final int textAppearanceDisplayMedium = 1186;
        public static final int textAppearanceDisplaySmall = 1187;
        public static final int textAppearanceHeadline1 = 1188;
        public static final int textAppearanceHeadline2 = 1189;
        public static final int textAppearanceHeadline3 = 1190;
        public static final int textAppearanceHeadline4 = 1191;
        public static final int textAppearanceHeadline5 = 1192;
        public static final int textAppearanceHeadline6 = 1193;
        public static final int textAppearanceHeadlineLarge = 1194;
        public static final int textAppearanceHeadlineMedium = 1195;
        public static final int textAppearanceHeadlineSmall = 1196;
        public static final int textAppearanceLabelLarge = 1197;
        public static final int textAppearanceLabelMedium = 1198;
        public static final int textAppearanceLabelSmall = 1199;
        public static final int textAppearanceLargePopupMenu = 1200;
        public static final int textAppearanceLineHeightEnabled = 1201;
        public static final int textAppearanceListItem = 1202;
        public static final int textAppearanceListItemSecondary = 1203;
        public static final int textAppearanceListItemSmall = 1204;
        public static final int textAppearanceOverline = 1205;
        public static final int textAppearancePopupMenuHeader = 1206;
        public static final int textAppearanceSearchResultSubtitle = 1207;
        public static final int textAppearanceSearchResultTitle = 1208;
        public static final int textAppearanceSmallPopupMenu = 1209;
        public static final int textAppearanceSubtitle1 = 1210;
        public static final int textAppearanceSubtitle2 = 1211;
        public static final int textAppearanceTitleLarge = 1212;
        public static final int textAppearanceTitleMedium = 1213;
        public static final int textAppearanceTitleSmall = 1214;
        public static final int textBackground = 1215;
        public static final int textBackgroundPanX = 1216;
        public static final int textBackgroundPanY = 1217;
        public static final int textBackgroundRotate = 1218;
        public static final int textBackgroundZoom = 1219;
        public static final int textClickable = 1220;
        public static final int textColor = 1221;
        public static final int textColorAlertDialogListItem = 1222;
        public static final int textColorSearchUrl = 1223;
        public static final int textEnabled = 1224;
        public static final int textEndPadding = 1225;
        public static final int textFillColor = 1226;
        public static final int textHeader = 1227;
        public static final int textHeaderColor = 1228;
        public static final int textHeaderSize = 1229;
        public static final int textInputFilledDenseStyle = 1230;
        public static final int textInputFilledExposedDropdownMenuStyle = 1231;
        public static final int textInputFilledStyle = 1232;
        public static final int textInputLayoutFocusedRectEnabled = 1233;
        public static final int textInputOutlinedDenseStyle = 1234;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1235;
        public static final int textInputOutlinedStyle = 1236;
        public static final int textInputStyle = 1237;
        public static final int textLocale = 1238;
        public static final int textOutlineColor = 1239;
        public static final int textOutlineThickness = 1240;
        public static final int textPanX = 1241;
        public static final int textPanY = 1242;
        public static final int textSize = 1243;
        public static final int textStartPadding = 1244;
        public static final int textValue = 1245;
        public static final int textValueColor = 1246;
        public static final int textValueSize = 1247;
        public static final int textureBlurFactor = 1248;
        public static final int textureEffect = 1249;
        public static final int textureHeight = 1250;
        public static final int textureWidth = 1251;
        public static final int theme = 1252;
        public static final int themeLineHeight = 1253;
        public static final int thickness = 1254;
        public static final int thumbColor = 1255;
        public static final int thumbElevation = 1256;
        public static final int thumbRadius = 1257;
        public static final int thumbStrokeColor = 1258;
        public static final int thumbStrokeWidth = 1259;
        public static final int thumbTextPadding = 1260;
        public static final int thumbTint = 1261;
        public static final int thumbTintMode = 1262;
        public static final int tickColor = 1263;
        public static final int tickColorActive = 1264;
        public static final int tickColorInactive = 1265;
        public static final int tickMark = 1266;
        public static final int tickMarkTint = 1267;
        public static final int tickMarkTintMode = 1268;
        public static final int tickVisible = 1269;
        public static final int tint = 1270;
        public static final int tintMode = 1271;
        public static final int title = 1272;
        public static final int titleCentered = 1273;
        public static final int titleCollapseMode = 1274;
        public static final int titleEnabled = 1275;
        public static final int titleMargin = 1276;
        public static final int titleMarginBottom = 1277;
        public static final int titleMarginEnd = 1278;
        public static final int titleMarginStart = 1279;
        public static final int titleMarginTop = 1280;
        public static final int titleMargins = 1281;
        public static final int titlePositionInterpolator = 1282;
        public static final int titleTextAppearance = 1283;
        public static final int titleTextColor = 1284;
        public static final int titleTextStyle = 1285;
        public static final int toolbarId = 1286;
        public static final int toolbarNavigationButtonStyle = 1287;
        public static final int toolbarStyle = 1288;
        public static final int toolbarSurfaceStyle = 1289;
        public static final int tooltipForegroundColor = 1290;
        public static final int tooltipFrameBackground = 1291;
        public static final int tooltipStyle = 1292;
        public static final int tooltipText = 1293;
        public static final int topInsetScrimEnabled = 1294;
        public static final int touchAnchorId = 1295;
        public static final int touchAnchorSide = 1296;
        public static final int touchRegionId = 1297;
        public static final int touch_target_height = 1298;
        public static final int track = 1299;
        public static final int trackColor = 1300;
        public static final int trackColorActive = 1301;
        public static final int trackColorInactive = 1302;
        public static final int trackCornerRadius = 1303;
        public static final int trackHeight = 1304;
        public static final int trackThickness = 1305;
        public static final int trackTint = 1306;
        public static final int trackTintMode = 1307;
        public static final int transformPivotTarget = 1308;
        public static final int transitionDisable = 1309;
        public static final int transitionEasing = 1310;
        public static final int transitionFlags = 1311;
        public static final int transitionPathRotate = 1312;
        public static final int transitionShapeAppearance = 1313;
        public static final int triggerId = 1314;
        public static final int triggerReceiver = 1315;
        public static final int triggerSlack = 1316;
        public static final int ttcIndex = 1317;
        /**
         * The ttlm_ group (1318 to 1329) follows ttcIndex (1317) because 'c' sorts before 'l'.
         */
        public static final int ttlm_arrowRatio = 1318;
        public static final int ttlm_backgroundColor = 1319;
        public static final int ttlm_cornerRadius = 1320;
        public static final int ttlm_defaultStyle = 1321;
        public static final int ttlm_duration = 1322;
        public static final int ttlm_elevation = 1323;
        public static final int ttlm_font = 1324;
        public static final int ttlm_overlayStyle = 1325;
        public static final int ttlm_padding = 1326;
        public static final int ttlm_repeatCount = 1327;
        public static final int ttlm_strokeColor = 1328;
        public static final int ttlm_strokeWeight = 1329;
        /**
         * Here the same ordering puts unplayed_color (1330) before unselectedColor (1331), since
         * 'p' sorts before 's' and neither the underscore nor the capital is reached.
         */
        public static final int unplayed_color = 1330;
        public static final int unselectedColor = 1331;
        public static final int upDuration = 1332;
        public static final int uri = 1333;
        public static final int useCompatPadding = 1334;
        public static final int useDefaultControls = 1335;
        public static final int useMaterialThemeColors = 1336;
        public static final int useTextureViewBacking = 1337;
        /**
         * Another case of an uppercase letter sorting before '_': useTextureViewBacking (1337)
         * comes before use_artwork (1338) and use_controller (1339).
         */
        public static final int use_artwork = 1338;
        public static final int use_controller = 1339;
        public static final int values = 1340;
        public static final int verticalOffset = 1341;
        public static final int verticalOffsetWithText = 1342;
        public static final int videoScale = 1343;
        public static final int videoViewApiImpl = 1344;
        public static final int videoViewApiImplLegacy = 1345;
        public static final int viewInflaterClass = 1346;
        public static final int viewTransitionMode = 1347;
        public static final int viewTransitionOnCross = 1348;
        public static final int viewTransitionOnNegativeCross = 1349;
        public static final int viewTransitionOnPositiveCross = 1350;
        public static final int visibilityMode = 1351;
        public static final int voiceIcon = 1352;
        /**
         * The six vpi entries are numbered 1353 to 1358 in alphabetical order of their middle
         * word, from Circle to Underline.
         */
        public static final int vpiCirclePageIndicatorStyle = 1353;
        public static final int vpiIconPageIndicatorStyle = 1354;
        public static final int vpiLinePageIndicatorStyle = 1355;
        public static final int vpiTabPageIndicatorStyle = 1356;
        public static final int vpiTitlePageIndicatorStyle = 1357;
        public static final int vpiUnderlinePageIndicatorStyle = 1358;
        public static final int warmth = 1359;
        public static final int waveDecay = 1360;
        public static final int waveOffset = 1361;
        public static final int wavePeriod = 1362;
        public static final int wavePhase = 1363;
        public static final int waveShape = 1364;
        public static final int waveVariesBy = 1365;
        public static final int windowActionBar = 1366;
        public static final int windowActionBarOverlay = 1367;
        public static final int windowActionModeOverlay = 1368;
        public static final int windowFixedHeightMajor = 1369;
        public static final int windowFixedHeightMinor = 1370;
        public static final int windowFixedWidthMajor = 1371;
        public static final int windowFixedWidthMinor = 1372;
        public static final int windowMinWidthMajor = 1373;
        public static final int windowMinWidthMinor = 1374;
        public static final int windowNoTitle = 1375;
        public static final int yearSelectedStyle = 1376;
        public static final int yearStyle = 1377;
        /**
         * This is the last attr value. 1378 = 969 + 409, which matches the 410th entry at index
         * 409 and confirms the block has no gaps.
         */
        public static final int yearTodayStyle = 1378;
    }
}
