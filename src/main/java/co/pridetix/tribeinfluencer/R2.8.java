package co.pridetix.tribeinfluencer;

/**
 * Holds named int constants for resources, grouped by type into nested classes. Every field is
 * static final and set from a literal, so each is a compile-time constant. Java copies such values
 * into any class that reads them. If a number here changes, every user must be recompiled, or it
 * keeps the old value. Because they are constants, these fields can also be used as annotation
 * arguments and switch case labels.
 */
public final class R2 {

    /**
     * Colour entries run from 1402 to 1461 with no gaps, which makes 60 fields, one per line. The
     * names are sorted and the values rise in the same order. An entry's position is its value
     * minus 1402. For example, black is 1445, so it sits at offset 43. Adding or removing a name
     * while keeping this rule moves the value of every entry after it.
     */
    public static final class color {
        /**
         * The lowest colour value. The colour range and the dimen range below do not overlap, so
         * no value appears under both types.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1402;
        public static final int abc_background_cache_hint_selector_material_light = 1403;
        public static final int abc_btn_colored_borderless_text_material = 1404;
        public static final int abc_btn_colored_text_material = 1405;
        public static final int abc_color_highlight_material = 1406;
        public static final int abc_decor_view_status_guard = 1407;
        public static final int abc_decor_view_status_guard_light = 1408;
        public static final int abc_hint_foreground_material_dark = 1409;
        public static final int abc_hint_foreground_material_light = 1410;
        public static final int abc_primary_text_disable_only_material_dark = 1411;
        public static final int abc_primary_text_disable_only_material_light = 1412;
        public static final int abc_primary_text_material_dark = 1413;
        public static final int abc_primary_text_material_light = 1414;
        public static final int abc_search_url_text = 1415;
        public static final int abc_search_url_text_normal = 1416;
        public static final int abc_search_url_text_pressed = 1417;
        public static final int abc_search_url_text_selected = 1418;
        public static final int abc_secondary_text_material_dark = 1419;
        public static final int abc_secondary_text_material_light = 1420;
        public static final int abc_tint_btn_checkable = 1421;
        public static final int abc_tint_default = 1422;
        public static final int abc_tint_edittext = 1423;
        public static final int abc_tint_seek_thumb = 1424;
        public static final int abc_tint_spinner = 1425;
        public static final int abc_tint_switch_track = 1426;
        public static final int accent_material_dark = 1427;
        public static final int accent_material_light = 1428;
        public static final int alert_yellow = 1429;
        public static final int androidx_core_ripple_material_light = 1430;
        public static final int androidx_core_secondary_text_default_material_light = 1431;
        public static final int aweme_loading_view_background = 1432;
        public static final int aweme_loading_view_text_color = 1433;
        public static final int aweme_network_error_button_color = 1434;
        public static final int aweme_network_error_content_color = 1435;
        public static final int aweme_network_error_dialog_bg = 1436;
        public static final int aweme_network_error_title_color = 1437;
        public static final int background_floating_material_dark = 1438;
        public static final int background_floating_material_light = 1439;
        public static final int background_material_dark = 1440;
        public static final int background_material_light = 1441;
        public static final int bg_divider_color = 1442;
        public static final int bg_tag_color = 1443;
        public static final int bg_tool_tip_color = 1444;
        /**
         * Sorting compares characters, not numbers inside names. That is why black_alpha_8 (1451)
         * comes after black_alpha_65 and before black_alpha_88.
         */
        public static final int black = 1445;
        public static final int black_alpha_19 = 1446;
        public static final int black_alpha_20 = 1447;
        public static final int black_alpha_44 = 1448;
        public static final int black_alpha_50 = 1449;
        public static final int black_alpha_65 = 1450;
        public static final int black_alpha_8 = 1451;
        public static final int black_alpha_88 = 1452;
        public static final int black_alpha_90 = 1453;
        public static final int border_gray = 1454;
        public static final int bottom_bar_color = 1455;
        public static final int bottom_bar_icon_tint = 1456;
        public static final int bottom_navigation_grey = 1457;
        public static final int bright_foreground_disabled_material_dark = 1458;
        public static final int bright_foreground_disabled_material_light = 1459;
        public static final int bright_foreground_inverse_material_dark = 1460;
        /**
         * The highest colour value, 1461. Any new colour that sorts after this name would take
         * 1462.
         */
        public static final int bright_foreground_inverse_material_light = 1461;
    }

    /**
     * Dimen entries run from 2907 to 3225 with no gaps, which makes 319 fields. As with the
     * colours, values rise with the sorted names, and an entry's position is its value minus 2907.
     */
    public static final class dimen {
        /**
         * The lowest dimen value. The mdtp_ entries take 2907 to 2941, which is 35 values, before
         * the mtrl_ entries begin.
         */
        public static final int mdtp_day_number_size = 2907;
        public static final int mdtp_dialog_height = 2908;
        public static final int mdtp_done_button_height = 2909;
        public static final int mdtp_done_label_size = 2910;
        public static final int mdtp_extra_time_label_margin = 2911;
        public static final int mdtp_footer_height = 2912;
        public static final int mdtp_header_height = 2913;
        public static final int mdtp_left_side_width = 2914;
        public static final int mdtp_material_button_height = 2915;
        public static final int mdtp_material_button_minwidth = 2916;
        public static final int mdtp_material_button_textpadding_horizontal = 2917;
        public static final int mdtp_material_button_textsize = 2918;
        public static final int mdtp_minimum_margin_sides = 2919;
        public static final int mdtp_minimum_margin_top_bottom = 2920;
        public static final int mdtp_month_day_label_text_size = 2921;
        public static final int mdtp_month_label_size = 2922;
        public static final int mdtp_month_list_item_header_height = 2923;
        public static final int mdtp_month_list_item_padding = 2924;
        public static final int mdtp_month_list_item_size = 2925;
        public static final int mdtp_month_select_circle_radius = 2926;
        public static final int mdtp_picker_dimen = 2927;
        public static final int mdtp_selected_calendar_layout_height = 2928;
        public static final int mdtp_selected_date_day_size = 2929;
        public static final int mdtp_selected_date_height = 2930;
        public static final int mdtp_selected_date_month_size = 2931;
        public static final int mdtp_selected_date_year_size = 2932;
        public static final int mdtp_separator_padding = 2933;
        public static final int mdtp_time_label_right_padding = 2934;
        public static final int mdtp_time_label_shift = 2935;
        public static final int mdtp_time_label_size = 2936;
        public static final int mdtp_time_label_subscript_size = 2937;
        public static final int mdtp_time_picker_header_text_size = 2938;
        public static final int mdtp_time_picker_height = 2939;
        public static final int mdtp_year_label_height = 2940;
        public static final int mdtp_year_label_text_size = 2941;
        /**
         * The mtrl_ entries start here at 2942 and run to 3136, which is 195 values. They keep the
         * same single sequence as the mdtp_ entries, with no restart.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 2942;
        public static final int mtrl_alert_dialog_background_inset_end = 2943;
        public static final int mtrl_alert_dialog_background_inset_start = 2944;
        public static final int mtrl_alert_dialog_background_inset_top = 2945;
        public static final int mtrl_alert_dialog_picker_background_inset = 2946;
        public static final int mtrl_badge_horizontal_edge_offset = 2947;
        public static final int mtrl_badge_long_text_horizontal_padding = 2948;
        public static final int mtrl_badge_radius = 2949;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2950;
        public static final int mtrl_badge_text_size = 2951;
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2952;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2953;
        public static final int mtrl_badge_with_text_radius = 2954;
        /**
         * The capital O sorts before the underscore in character order. So fabOffsetEndMode (2955)
         * comes before fab_bottom_margin (2956), not after it.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2955;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2956;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2957;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2958;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2959;
        public static final int mtrl_bottomappbar_height = 2960;
        public static final int mtrl_btn_corner_radius = 2961;
        public static final int mtrl_btn_dialog_btn_min_width = 2962;
        public static final int mtrl_btn_disabled_elevation = 2963;
        public static final int mtrl_btn_disabled_z = 2964;
        public static final int mtrl_btn_elevation = 2965;
        public static final int mtrl_btn_focused_z = 2966;
        public static final int mtrl_btn_hovered_z = 2967;
        public static final int mtrl_btn_icon_btn_padding_left = 2968;
        public static final int mtrl_btn_icon_padding = 2969;
        public static final int mtrl_btn_inset = 2970;
        public static final int mtrl_btn_letter_spacing = 2971;
        public static final int mtrl_btn_max_width = 2972;
        public static final int mtrl_btn_padding_bottom = 2973;
        public static final int mtrl_btn_padding_left = 2974;
        public static final int mtrl_btn_padding_right = 2975;
        public static final int mtrl_btn_padding_top = 2976;
        public static final int mtrl_btn_pressed_z = 2977;
        public static final int mtrl_btn_snackbar_margin_horizontal = 2978;
        public static final int mtrl_btn_stroke_size = 2979;
        public static final int mtrl_btn_text_btn_icon_padding = 2980;
        public static final int mtrl_btn_text_btn_padding_left = 2981;
        public static final int mtrl_btn_text_btn_padding_right = 2982;
        public static final int mtrl_btn_text_size = 2983;
        /**
         * Worked position check: 2984 minus 2907 is 77, so this is the 78th dimen entry.
         */
        public static final int mtrl_btn_z = 2984;
        public static final int mtrl_calendar_action_confirm_button_min_width = 2985;
        public static final int mtrl_calendar_action_height = 2986;
        public static final int mtrl_calendar_action_padding = 2987;
        public static final int mtrl_calendar_bottom_padding = 2988;
        public static final int mtrl_calendar_content_padding = 2989;
        public static final int mtrl_calendar_day_corner = 2990;
        public static final int mtrl_calendar_day_height = 2991;
        public static final int mtrl_calendar_day_horizontal_padding = 2992;
        public static final int mtrl_calendar_day_today_stroke = 2993;
        public static final int mtrl_calendar_day_vertical_padding = 2994;
        public static final int mtrl_calendar_day_width = 2995;
        public static final int mtrl_calendar_days_of_week_height = 2996;
        public static final int mtrl_calendar_dialog_background_inset = 2997;
        public static final int mtrl_calendar_header_content_padding = 2998;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2999;
        public static final int mtrl_calendar_header_divider_thickness = 3000;
        public static final int mtrl_calendar_header_height = 3001;
        public static final int mtrl_calendar_header_height_fullscreen = 3002;
        public static final int mtrl_calendar_header_selection_line_height = 3003;
        public static final int mtrl_calendar_header_text_padding = 3004;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 3005;
        public static final int mtrl_calendar_header_toggle_margin_top = 3006;
        public static final int mtrl_calendar_landscape_header_width = 3007;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3008;
        public static final int mtrl_calendar_month_horizontal_padding = 3009;
        public static final int mtrl_calendar_month_vertical_padding = 3010;
        public static final int mtrl_calendar_navigation_bottom_padding = 3011;
        public static final int mtrl_calendar_navigation_height = 3012;
        public static final int mtrl_calendar_navigation_top_padding = 3013;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 3014;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3015;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3016;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3017;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 3018;
        public static final int mtrl_calendar_text_input_padding_top = 3019;
        public static final int mtrl_calendar_title_baseline_to_top = 3020;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3021;
        public static final int mtrl_calendar_year_corner = 3022;
        public static final int mtrl_calendar_year_height = 3023;
        public static final int mtrl_calendar_year_horizontal_padding = 3024;
        public static final int mtrl_calendar_year_vertical_padding = 3025;
        public static final int mtrl_calendar_year_width = 3026;
        public static final int mtrl_card_checked_icon_margin = 3027;
        public static final int mtrl_card_checked_icon_size = 3028;
        public static final int mtrl_card_corner_radius = 3029;
        public static final int mtrl_card_dragged_z = 3030;
        public static final int mtrl_card_elevation = 3031;
        public static final int mtrl_card_spacing = 3032;
        public static final int mtrl_chip_pressed_translation_z = 3033;
        public static final int mtrl_chip_text_size = 3034;
        public static final int mtrl_edittext_rectangle_top_offset = 3035;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3036;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3037;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3038;
        public static final int mtrl_extended_fab_bottom_padding = 3039;
        public static final int mtrl_extended_fab_corner_radius = 3040;
        public static final int mtrl_extended_fab_disabled_elevation = 3041;
        public static final int mtrl_extended_fab_disabled_translation_z = 3042;
        public static final int mtrl_extended_fab_elevation = 3043;
        public static final int mtrl_extended_fab_end_padding = 3044;
        public static final int mtrl_extended_fab_end_padding_icon = 3045;
        public static final int mtrl_extended_fab_icon_size = 3046;
        public static final int mtrl_extended_fab_icon_text_spacing = 3047;
        public static final int mtrl_extended_fab_min_height = 3048;
        public static final int mtrl_extended_fab_min_width = 3049;
        public static final int mtrl_extended_fab_start_padding = 3050;
        public static final int mtrl_extended_fab_start_padding_icon = 3051;
        public static final int mtrl_extended_fab_top_padding = 3052;
        public static final int mtrl_extended_fab_translation_z_base = 3053;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3054;
        public static final int mtrl_extended_fab_translation_z_pressed = 3055;
        public static final int mtrl_fab_elevation = 3056;
        public static final int mtrl_fab_min_touch_target = 3057;
        public static final int mtrl_fab_translation_z_hovered_focused = 3058;
        public static final int mtrl_fab_translation_z_pressed = 3059;
        public static final int mtrl_high_ripple_default_alpha = 3060;
        public static final int mtrl_high_ripple_focused_alpha = 3061;
        public static final int mtrl_high_ripple_hovered_alpha = 3062;
        public static final int mtrl_high_ripple_pressed_alpha = 3063;
        public static final int mtrl_large_touch_target = 3064;
        public static final int mtrl_low_ripple_default_alpha = 3065;
        public static final int mtrl_low_ripple_focused_alpha = 3066;
        public static final int mtrl_low_ripple_hovered_alpha = 3067;
        public static final int mtrl_low_ripple_pressed_alpha = 3068;
        public static final int mtrl_min_touch_target_size = 3069;
        public static final int mtrl_navigation_bar_item_default_icon_size = 3070;
        public static final int mtrl_navigation_bar_item_default_margin = 3071;
        public static final int mtrl_navigation_elevation = 3072;
        public static final int mtrl_navigation_item_horizontal_padding = 3073;
        public static final int mtrl_navigation_item_icon_padding = 3074;
        public static final int mtrl_navigation_item_icon_size = 3075;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3076;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3077;
        public static final int mtrl_navigation_rail_active_text_size = 3078;
        public static final int mtrl_navigation_rail_compact_width = 3079;
        public static final int mtrl_navigation_rail_default_width = 3080;
        public static final int mtrl_navigation_rail_elevation = 3081;
        public static final int mtrl_navigation_rail_icon_margin = 3082;
        public static final int mtrl_navigation_rail_icon_size = 3083;
        public static final int mtrl_navigation_rail_margin = 3084;
        public static final int mtrl_navigation_rail_text_bottom_margin = 3085;
        public static final int mtrl_navigation_rail_text_size = 3086;
        public static final int mtrl_progress_circular_inset = 3087;
        public static final int mtrl_progress_circular_inset_extra_small = 3088;
        public static final int mtrl_progress_circular_inset_medium = 3089;
        public static final int mtrl_progress_circular_inset_small = 3090;
        public static final int mtrl_progress_circular_radius = 3091;
        public static final int mtrl_progress_circular_size = 3092;
        public static final int mtrl_progress_circular_size_extra_small = 3093;
        public static final int mtrl_progress_circular_size_medium = 3094;
        public static final int mtrl_progress_circular_size_small = 3095;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 3096;
        public static final int mtrl_progress_circular_track_thickness_medium = 3097;
        public static final int mtrl_progress_circular_track_thickness_small = 3098;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3099;
        public static final int mtrl_progress_track_thickness = 3100;
        public static final int mtrl_shape_corner_size_large_component = 3101;
        public static final int mtrl_shape_corner_size_medium_component = 3102;
        public static final int mtrl_shape_corner_size_small_component = 3103;
        public static final int mtrl_slider_halo_radius = 3104;
        public static final int mtrl_slider_label_padding = 3105;
        public static final int mtrl_slider_label_radius = 3106;
        public static final int mtrl_slider_label_square_side = 3107;
        public static final int mtrl_slider_thumb_elevation = 3108;
        public static final int mtrl_slider_thumb_radius = 3109;
        public static final int mtrl_slider_track_height = 3110;
        public static final int mtrl_slider_track_side_padding = 3111;
        public static final int mtrl_slider_track_top = 3112;
        public static final int mtrl_slider_widget_height = 3113;
        public static final int mtrl_snackbar_action_text_color_alpha = 3114;
        public static final int mtrl_snackbar_background_corner_radius = 3115;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3116;
        public static final int mtrl_snackbar_margin = 3117;
        public static final int mtrl_snackbar_message_margin_horizontal = 3118;
        public static final int mtrl_snackbar_padding_horizontal = 3119;
        public static final int mtrl_switch_thumb_elevation = 3120;
        public static final int mtrl_textinput_box_corner_radius_medium = 3121;
        public static final int mtrl_textinput_box_corner_radius_small = 3122;
        public static final int mtrl_textinput_box_label_cutout_padding = 3123;
        public static final int mtrl_textinput_box_stroke_width_default = 3124;
        public static final int mtrl_textinput_box_stroke_width_focused = 3125;
        public static final int mtrl_textinput_counter_margin_start = 3126;
        public static final int mtrl_textinput_end_icon_margin_start = 3127;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3128;
        public static final int mtrl_textinput_start_icon_margin_end = 3129;
        public static final int mtrl_toolbar_default_height = 3130;
        /**
         * These mixed-case names are placed by character order like every other name. Lower-case
         * names that sort after them would still take higher values.
         */
        public static final int mtrl_tooltip_arrowSize = 3131;
        public static final int mtrl_tooltip_cornerSize = 3132;
        public static final int mtrl_tooltip_minHeight = 3133;
        public static final int mtrl_tooltip_minWidth = 3134;
        public static final int mtrl_tooltip_padding = 3135;
        public static final int mtrl_transition_shared_axis_slide_distance = 3136;
        /**
         * The names from here on follow on from the mtrl_ range without a break in values. 3136 is
         * followed directly by 3137.
         */
        public static final int new_submission_carousel_images_size = 3137;
        public static final int notes_media_preview_size = 3138;
        public static final int notification_action_icon_size = 3139;
        public static final int notification_action_text_size = 3140;
        public static final int notification_big_circle_margin = 3141;
        public static final int notification_content_margin_start = 3142;
        public static final int notification_item_image_dimen = 3143;
        public static final int notification_large_icon_height = 3144;
        public static final int notification_large_icon_width = 3145;
        public static final int notification_main_column_padding_top = 3146;
        public static final int notification_media_narrow_margin = 3147;
        public static final int notification_right_icon_size = 3148;
        public static final int notification_right_side_padding_top = 3149;
        public static final int notification_small_icon_background_padding = 3150;
        public static final int notification_small_icon_size_as_large = 3151;
        public static final int notification_subtext_size = 3152;
        public static final int notification_top_pad = 3153;
        public static final int notification_top_pad_large_text = 3154;
        public static final int onboarding_button_height = 3155;
        public static final int onboarding_image_height = 3156;
        public static final int onboarding_input_height = 3157;
        public static final int padding_1dp = 3158;
        public static final int page_indicator_radius = 3159;
        public static final int progress_bar_dimen = 3160;
        public static final int progress_bar_search_dimen = 3161;
        public static final int progress_dimen = 3162;
        public static final int required_tags_container_height = 3163;
        public static final int share_icon_dimen = 3164;
        public static final int snackbar_margin = 3165;
        public static final int spinner_icon_padding = 3166;
        public static final int splash_fragment_height = 3167;
        public static final int story_small_add_placeholder_height = 3168;
        public static final int story_small_add_placeholder_width = 3169;
        public static final int subtitle_corner_radius = 3170;
        public static final int subtitle_outline_width = 3171;
        public static final int subtitle_shadow_offset = 3172;
        public static final int subtitle_shadow_radius = 3173;
        public static final int tab_notification_dimen = 3174;
        /**
         * test_dimen sorts before test_mtrl_ and test_navigation_ because "d" comes before "m" and
         * "n". So it takes the lower value, 3175.
         */
        public static final int test_dimen = 3175;
        public static final int test_mtrl_calendar_day_cornerSize = 3176;
        public static final int test_navigation_bar_active_item_max_width = 3177;
        public static final int test_navigation_bar_active_item_min_width = 3178;
        public static final int test_navigation_bar_active_text_size = 3179;
        public static final int test_navigation_bar_elevation = 3180;
        public static final int test_navigation_bar_height = 3181;
        public static final int test_navigation_bar_icon_size = 3182;
        public static final int test_navigation_bar_item_max_width = 3183;
        public static final int test_navigation_bar_item_min_width = 3184;
        public static final int test_navigation_bar_label_padding = 3185;
        public static final int test_navigation_bar_shadow_height = 3186;
        public static final int test_navigation_bar_text_size = 3187;
        public static final int text_large = 3188;
        public static final int text_large_info = 3189;
        public static final int text_largest = 3190;
        public static final int text_medium = 3191;
        public static final int text_medium_large = 3192;
        public static final int text_medium_large_mid = 3193;
        public static final int text_medium_xlarge = 3194;
        public static final int text_small = 3195;
        public static final int text_small_medium = 3196;
        public static final int text_xlarge = 3197;
        public static final int text_xsmall = 3198;
        public static final int text_xxlarge = 3199;
        public static final int text_xxxlarge = 3200;
        public static final int textsize_20sp = 3201;
        public static final int textsize_content_rights_price = 3202;
        public static final int tick_icon_dimen = 3203;
        public static final int toolbar_action_width = 3204;
        public static final int toolbar_height = 3205;
        public static final int toolbar_logo_height = 3206;
        public static final int toolbar_logo_width = 3207;
        public static final int toolbar_notification_dimen = 3208;
        public static final int tooltip_corner_radius = 3209;
        public static final int tooltip_horizontal_padding = 3210;
        public static final int tooltip_margin = 3211;
        public static final int tooltip_precise_anchor_extra_offset = 3212;
        public static final int tooltip_precise_anchor_threshold = 3213;
        public static final int tooltip_vertical_padding = 3214;
        public static final int tooltip_y_offset_non_touch = 3215;
        public static final int tooltip_y_offset_touch = 3216;
        public static final int ttlm_default_corner_radius = 3217;
        public static final int ttlm_default_elevation = 3218;
        public static final int ttlm_default_padding = 3219;
        public static final int ttlm_default_stroke_weight = 3220;
        public static final int tutorial_prompt_max_width = 3221;
        public static final int upload_progress_height = 3222;
        public static final int upload_task_view_height = 3223;
        public static final int vertical_text_margin = 3224;
        /**
         * The highest dimen value, 3225. Any new dimen that sorts after this name would take 3226.
         */
        public static final int video_play_icon_dimen = 3225;
    }
}
