package co.pridetix.tribeinfluencer;

/**
 * Holds only int constants grouped in nested classes. Each field is a compile-time constant, so
 * Java copies its value into every class that reads it. A changed value only reaches those callers
 * after they are recompiled.
 */
public final class R2 {
    /**
     * Values run from 0x183B to 0x187E, one per name in the order listed, with no gaps. That gives
     * 68 entries (0x187E - 0x183B = 0x43 = 67, plus one). The range does not overlap those of
     * integer or id, so each number belongs to exactly one entry in the whole file.
     */
    public static final class layout {
        /**
         * Entries are numbered in the character order of their names. Inserting a name here while
         * keeping the run contiguous would shift every later value by one. Anything that kept a
         * raw number instead of reading the field would then point at a different entry.
         */
        public static final int notification_template_big_media_narrow_custom = 0x183B;
        public static final int notification_template_custom_big = 0x183C;
        public static final int notification_template_icon_group = 0x183D;
        public static final int notification_template_lines_media = 0x183E;
        public static final int notification_template_media = 0x183F;
        public static final int notification_template_media_custom = 0x1840;
        public static final int notification_template_part_chronometer = 0x1841;
        public static final int notification_template_part_time = 0x1842;
        public static final int outgoing_chat_view = 0x1843;
        public static final int pending_submission_edit_dialog = 0x1844;
        public static final int portfolio_bar_layout = 0x1845;
        public static final int portfolio_image_view = 0x1846;
        public static final int post_video_view = 0x1847;
        public static final int row_active_search = 0x1848;
        public static final int row_badge = 0x1849;
        public static final int row_campaign = 0x184A;
        public static final int row_cat_filter = 0x184B;
        public static final int row_chat_action = 0x184C;
        public static final int row_chat_post = 0x184D;
        public static final int row_earnings_empty = 0x184E;
        public static final int row_payment_prefs = 0x184F;
        public static final int row_portfolio_item = 0x1850;
        public static final int row_tiktok_theme = 0x1851;
        public static final int row_total_earning = 0x1852;
        public static final int select_dialog_item_material = 0x1853;
        public static final int select_dialog_multichoice_material = 0x1854;
        public static final int select_dialog_singlechoice_material = 0x1855;
        public static final int submission_block_dialog = 0x1856;
        public static final int submission_heading_view = 0x1857;
        public static final int submission_published_custom_dialog = 0x1858;
        public static final int submission_row_view = 0x1859;
        public static final int support_simple_spinner_dropdown_item = 0x185A;
        public static final int tag_text_view = 0x185B;
        public static final int terms_rules_text_view = 0x185C;
        public static final int test_action_chip = 0x185D;
        public static final int test_chip_zero_corner_radius = 0x185E;
        public static final int test_design_checkbox = 0x185F;
        public static final int test_design_radiobutton = 0x1860;
        public static final int test_navigation_bar_item_layout = 0x1861;
        public static final int test_reflow_chipgroup = 0x1862;
        public static final int test_toolbar = 0x1863;
        public static final int test_toolbar_custom_background = 0x1864;
        public static final int test_toolbar_elevation = 0x1865;
        public static final int test_toolbar_surface = 0x1866;
        public static final int text_view_with_line_height_from_appearance = 0x1867;
        public static final int text_view_with_line_height_from_layout = 0x1868;
        public static final int text_view_with_line_height_from_style = 0x1869;
        public static final int text_view_with_theme_line_height = 0x186A;
        public static final int text_view_without_line_height = 0x186B;
        public static final int tips_header_layout = 0x186C;
        public static final int toolbar_layout = 0x186D;
        public static final int tooltip_textview = 0x186E;
        public static final int upload_progress_item = 0x186F;
        public static final int user_profile_pic = 0x1870;
        public static final int view_bottom_tab = 0x1871;
        public static final int view_editable_section = 0x1872;
        public static final int view_rate_card_v2 = 0x1873;
        public static final int view_ratecard_row = 0x1874;
        public static final int view_ratecard_row_v2 = 0x1875;
        public static final int view_upload_task = 0x1876;
        public static final int view_upload_task_container = 0x1877;
        public static final int webcontent_toolbar = 0x1878;
        public static final int you_empty_identity_view = 0x1879;
        public static final int you_empty_layout = 0x187A;
        public static final int you_identity_view = 0x187B;
        public static final int you_menu_header_view = 0x187C;
        public static final int you_menu_item = 0x187D;
        /**
         * Last layout entry. The next number, 0x187F, is not used by any constant in this file.
         */
        public static final int you_non_empty_layout = 0x187E;
    }

    /**
     * Values run from 0x1659 to 0x1695, which is 61 entries (0x3C = 60, plus one). This class is
     * declared between layout and id, but its range sits below layout's and above id's.
     */
    public static final class integer {
        /**
         * Like every field here, this number comes from the shared consecutive sequence, not from
         * the duration, count or alpha the name mentions. Neighbouring entries differ by exactly
         * one whatever their names say.
         */
        public static final int abc_config_activityDefaultDur = 0x1659;
        public static final int abc_config_activityShortDur = 0x165A;
        public static final int activity_animation_transition_speed = 0x165B;
        public static final int activity_animation_transition_speed_medium = 0x165C;
        public static final int app_bar_elevation_anim_duration = 0x165D;
        public static final int bottom_sheet_slide_duration = 0x165E;
        public static final int cancel_button_image_alpha = 0x165F;
        public static final int config_tooltipAnimTime = 0x1660;
        public static final int default_circle_indicator_orientation = 0x1661;
        public static final int design_snackbar_text_max_lines = 0x1662;
        public static final int design_tab_indicator_anim_duration_ms = 0x1663;
        public static final int google_play_services_version = 0x1664;
        public static final int hide_password_duration = 0x1665;
        public static final int intercom_card_slide_in_time = 0x1666;
        public static final int intercom_composer_expanded_column_count = 0x1667;
        public static final int intercom_composer_slide_up_time = 0x1668;
        public static final int intercom_conversation_slide_in_delay = 0x1669;
        public static final int intercom_conversation_slide_in_time = 0x166A;
        public static final int intercom_header_slide_in_time = 0x166B;
        public static final int intercom_max_composer_lines = 0x166C;
        public static final int intercom_profile_offset_px = 0x166D;
        public static final int intercom_profile_slide_in_time = 0x166E;
        public static final int intercom_reaction_grow_time = 0x166F;
        public static final int m3_btn_anim_delay_ms = 0x1670;
        public static final int m3_btn_anim_duration_ms = 0x1671;
        public static final int m3_card_anim_delay_ms = 0x1672;
        public static final int m3_card_anim_duration_ms = 0x1673;
        public static final int m3_chip_anim_duration = 0x1674;
        public static final int m3_sys_motion_duration_long1 = 0x1675;
        public static final int m3_sys_motion_duration_long2 = 0x1676;
        public static final int m3_sys_motion_duration_medium1 = 0x1677;
        public static final int m3_sys_motion_duration_medium2 = 0x1678;
        public static final int m3_sys_motion_duration_short1 = 0x1679;
        public static final int m3_sys_motion_duration_short2 = 0x167A;
        public static final int m3_sys_motion_path = 0x167B;
        public static final int m3_sys_shape_large_corner_family = 0x167C;
        public static final int m3_sys_shape_medium_corner_family = 0x167D;
        public static final int m3_sys_shape_small_corner_family = 0x167E;
        public static final int material_motion_duration_long_1 = 0x167F;
        public static final int material_motion_duration_long_2 = 0x1680;
        public static final int material_motion_duration_medium_1 = 0x1681;
        public static final int material_motion_duration_medium_2 = 0x1682;
        public static final int material_motion_duration_short_1 = 0x1683;
        public static final int material_motion_duration_short_2 = 0x1684;
        public static final int material_motion_path = 0x1685;
        public static final int mtrl_badge_max_character_count = 0x1686;
        public static final int mtrl_btn_anim_delay_ms = 0x1687;
        public static final int mtrl_btn_anim_duration_ms = 0x1688;
        public static final int mtrl_calendar_header_orientation = 0x1689;
        public static final int mtrl_calendar_selection_text_lines = 0x168A;
        public static final int mtrl_calendar_year_selector_span = 0x168B;
        public static final int mtrl_card_anim_delay_ms = 0x168C;
        public static final int mtrl_card_anim_duration_ms = 0x168D;
        public static final int mtrl_chip_anim_duration = 0x168E;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x168F;
        /**
         * These three also just follow the name sort (0x1690, 0x1691, 0x1692). Their values carry
         * no ordering or bit meaning beyond being distinct.
         */
        public static final int mtrl_view_gone = 0x1690;
        public static final int mtrl_view_invisible = 0x1691;
        public static final int mtrl_view_visible = 0x1692;
        public static final int show_password_duration = 0x1693;
        public static final int status_bar_notification_info_maxnum = 0x1694;
        /**
         * Last integer entry at 0x1695. Layout starts at 0x183B, so no constant in this file uses
         * the numbers in between.
         */
        public static final int testing_portfolio = 0x1695;
    }

    /**
     * Largest group, from 0x0F0B through 0x1075: 363 entries (0x1075 - 0x0F0B = 0x16A = 362, plus
     * one). It holds the lowest of the three ranges.
     */
    public static final class id {
        /**
         * Upper-case names come first because the order is by character code, where 'A' to 'Z'
         * sort before 'a' to 'z'. ALT therefore gets the first value, 0x0F0B.
         */
        public static final int ALT = 0x0F0B;
        public static final int BOTTOM_END = 0x0F0C;
        public static final int BOTTOM_START = 0x0F0D;
        public static final int CTRL = 0x0F0E;
        public static final int EmailAdress = 0x0F0F;
        public static final int FUNCTION = 0x0F10;
        public static final int META = 0x0F11;
        public static final int NO_DEBUG = 0x0F12;
        public static final int Number = 0x0F13;
        public static final int Phone = 0x0F14;
        public static final int SHIFT = 0x0F15;
        public static final int SHOW_ALL = 0x0F16;
        public static final int SHOW_PATH = 0x0F17;
        public static final int SHOW_PROGRESS = 0x0F18;
        public static final int SYM = 0x0F19;
        public static final int TOP_END = 0x0F1A;
        public static final int TOP_START = 0x0F1B;
        public static final int Text = 0x0F1C;
        /**
         * The sequence moves to lower-case names here. Text is 0x0F1C and ablHeader continues at
         * 0x0F1D with no gap.
         */
        public static final int ablHeader = 0x0F1D;
        public static final int aboutUsDivider = 0x0F1E;
        public static final int accelerate = 0x0F1F;
        public static final int accessibility_action_clickable_span = 0x0F20;
        /**
         * The numbered actions follow text order, not numeric order. _0 is 0x0F21 and _1 is
         * 0x0F22, then _10 through _19 take 0x0F23 to 0x0F2C, and _2 only arrives at 0x0F2D. An id
         * therefore cannot be found by adding the suffix number to _0.
         */
        public static final int accessibility_custom_action_0 = 0x0F21;
        public static final int accessibility_custom_action_1 = 0x0F22;
        public static final int accessibility_custom_action_10 = 0x0F23;
        public static final int accessibility_custom_action_11 = 0x0F24;
        public static final int accessibility_custom_action_12 = 0x0F25;
        public static final int accessibility_custom_action_13 = 0x0F26;
        public static final int accessibility_custom_action_14 = 0x0F27;
        public static final int accessibility_custom_action_15 = 0x0F28;
        public static final int accessibility_custom_action_16 = 0x0F29;
        public static final int accessibility_custom_action_17 = 0x0F2A;
        public static final int accessibility_custom_action_18 = 0x0F2B;
        public static final int accessibility_custom_action_19 = 0x0F2C;
        /**
         * Text order continues the same way. _2 at 0x0F2D is followed by _20 through _29 (0x0F2E
         * to 0x0F37), and only then _3 at 0x0F38.
         */
        public static final int accessibility_custom_action_2 = 0x0F2D;
        public static final int accessibility_custom_action_20 = 0x0F2E;
        public static final int accessibility_custom_action_21 = 0x0F2F;
        public static final int accessibility_custom_action_22 = 0x0F30;
        public static final int accessibility_custom_action_23 = 0x0F31;
        public static final int accessibility_custom_action_24 = 0x0F32;
        public static final int accessibility_custom_action_25 = 0x0F33;
        public static final int accessibility_custom_action_26 = 0x0F34;
        public static final int accessibility_custom_action_27 = 0x0F35;
        public static final int accessibility_custom_action_28 = 0x0F36;
        public static final int accessibility_custom_action_29 = 0x0F37;
        public static final int accessibility_custom_action_3 = 0x0F38;
        public static final int accessibility_custom_action_30 = 0x0F39;
        public static final int accessibility_custom_action_31 = 0x0F3A;
        public static final int accessibility_custom_action_4 = 0x0F3B;
        public static final int accessibility_custom_action_5 = 0x0F3C;
        public static final int accessibility_custom_action_6 = 0x0F3D;
        public static final int accessibility_custom_action_7 = 0x0F3E;
        public static final int accessibility_custom_action_8 = 0x0F3F;
        /**
         * _9 closes the thirty-two numbered actions, 0x0F21 to 0x0F40 (0x1F = 31, plus one). The
         * highest suffix, _31, sits at 0x0F3A, not at the end.
         */
        public static final int accessibility_custom_action_9 = 0x0F40;
        public static final int accountViewFlipper = 0x0F41;
        public static final int action0 = 0x0F42;
        public static final int actionBarLayout = 0x0F43;
        public static final int actionDone = 0x0F44;
        public static final int actionDown = 0x0F45;
        public static final int actionDownUp = 0x0F46;
        public static final int actionMenu = 0x0F47;
        public static final int actionPreview = 0x0F48;
        public static final int actionSeparator = 0x0F49;
        public static final int actionUp = 0x0F4A;
        public static final int action_bar = 0x0F4B;
        public static final int action_bar_activity_content = 0x0F4C;
        public static final int action_bar_container = 0x0F4D;
        public static final int action_bar_root = 0x0F4E;
        public static final int action_bar_spinner = 0x0F4F;
        public static final int action_bar_subtitle = 0x0F50;
        public static final int action_bar_title = 0x0F51;
        public static final int action_button = 0x0F52;
        public static final int action_container = 0x0F53;
        public static final int action_context_bar = 0x0F54;
        public static final int action_divider = 0x0F55;
        public static final int action_edit = 0x0F56;
        public static final int action_fav = 0x0F57;
        public static final int action_filter = 0x0F58;
        public static final int action_image = 0x0F59;
        public static final int action_menu_divider = 0x0F5A;
        public static final int action_menu_presenter = 0x0F5B;
        public static final int action_mode_bar = 0x0F5C;
        public static final int action_mode_bar_stub = 0x0F5D;
        public static final int action_mode_close_button = 0x0F5E;
        public static final int action_nav_cancel = 0x0F5F;
        public static final int action_notification_preferences = 0x0F60;
        public static final int action_save = 0x0F61;
        public static final int action_search = 0x0F62;
        public static final int action_share = 0x0F63;
        public static final int action_terms = 0x0F64;
        public static final int action_text = 0x0F65;
        public static final int actions = 0x0F66;
        public static final int activity_chooser_view_content = 0x0F67;
        public static final int add = 0x0F68;
        public static final int addImagePlaceholder = 0x0F69;
        public static final int adjust_height = 0x0F6A;
        public static final int adjust_width = 0x0F6B;
        public static final int aivPostImage = 0x0F6C;
        public static final int alertTitle = 0x0F6D;
        public static final int aligned = 0x0F6E;
        public static final int all = 0x0F6F;
        public static final int allStates = 0x0F70;
        public static final int always = 0x0F71;
        public static final int ampm_hitspace = 0x0F72;
        public static final int ampm_label = 0x0F73;
        public static final int androidx_compose_ui_view_composition_context = 0x0F74;
        public static final int animateToEnd = 0x0F75;
        public static final int animateToStart = 0x0F76;
        public static final int animator = 0x0F77;
        public static final int antiClockwise = 0x0F78;
        public static final int anticipate = 0x0F79;
        public static final int appBar = 0x0F7A;
        public static final int appCompatTextView = 0x0F7B;
        public static final int app_bar_layout = 0x0F7C;
        public static final int appbarLayout = 0x0F7D;
        public static final int arc = 0x0F7E;
        public static final int article_card_avatars = 0x0F7F;
        public static final int article_card_avatars_layout = 0x0F80;
        public static final int article_container = 0x0F81;
        public static final int article_contents = 0x0F82;
        public static final int article_error_text_view = 0x0F83;
        public static final int article_error_views = 0x0F84;
        public static final int article_loading_view = 0x0F85;
        public static final int article_reactions = 0x0F86;
        public static final int article_retry_button = 0x0F87;
        public static final int article_scrollview = 0x0F88;
        public static final int article_search_button = 0x0F89;
        public static final int article_search_card_layout = 0x0F8A;
        public static final int article_search_title = 0x0F8B;
        public static final int article_team_help = 0x0F8C;
        public static final int article_toolbar = 0x0F8D;
        public static final int article_web_view = 0x0F8E;
        public static final int asConfigured = 0x0F8F;
        public static final int async = 0x0F90;
        public static final int attribute_input = 0x0F91;
        public static final int attribute_name = 0x0F92;
        public static final int attribute_submit = 0x0F93;
        public static final int attribute_verified_tick = 0x0F94;
        public static final int attribution = 0x0F95;
        public static final int author = 0x0F96;
        public static final int auto = 0x0F97;
        public static final int autoComplete = 0x0F98;
        public static final int autoCompleteToEnd = 0x0F99;
        public static final int autoCompleteToStart = 0x0F9A;
        public static final int automatic = 0x0F9B;
        public static final int avatar = 0x0F9C;
        public static final int avatarView = 0x0F9D;
        public static final int avatar_view = 0x0F9E;
        public static final int background = 0x0F9F;
        public static final int barrier = 0x0FA0;
        public static final int baseline = 0x0FA1;
        public static final int beginOnFirstDraw = 0x0FA2;
        public static final int beginning = 0x0FA3;
        public static final int bestChoice = 0x0FA4;
        public static final int bioSeparator = 0x0FA5;
        public static final int blocking = 0x0FA6;
        public static final int bnTabs = 0x0FA7;
        public static final int bot_expectation_title = 0x0FA8;
        public static final int bottom = 0x0FA9;
        public static final int bottomElasticView = 0x0FAA;
        public static final int bottomLayout = 0x0FAB;
        public static final int bottomSheet = 0x0FAC;
        public static final int bottomSheetOverlay = 0x0FAD;
        public static final int bottom_padding = 0x0FAE;
        public static final int bottom_to_top = 0x0FAF;
        public static final int bounce = 0x0FB0;
        public static final int bounceBoth = 0x0FB1;
        public static final int bounceEnd = 0x0FB2;
        public static final int bounceStart = 0x0FB3;
        public static final int box_count = 0x0FB4;
        public static final int briefActivityDivider = 0x0FB5;
        public static final int briefLinearLayout = 0x0FB6;
        public static final int briefLinearLayoutSectionTwo = 0x0FB7;
        public static final int browser_actions_header_text = 0x0FB8;
        public static final int browser_actions_menu_item_icon = 0x0FB9;
        public static final int browser_actions_menu_item_text = 0x0FBA;
        public static final int browser_actions_menu_items = 0x0FBB;
        public static final int browser_actions_menu_view = 0x0FBC;
        public static final int bsActions = 0x0FBD;
        public static final int bsCountries = 0x0FBE;
        public static final int bsEarnings = 0x0FBF;
        public static final int bsEditIdentity = 0x0FC0;
        public static final int bsGenericActions = 0x0FC1;
        public static final int bsHeadshot = 0x0FC2;
        public static final int bsInfo = 0x0FC3;
        public static final int bsLengthWarning = 0x0FC4;
        public static final int bsMenu = 0x0FC5;
        public static final int bsPersonalDetailActions = 0x0FC6;
        public static final int bsPortfolio = 0x0FC7;
        public static final int bshView = 0x0FC8;
        public static final int btnAccept = 0x0FC9;
        public static final int btnAddHeadshot = 0x0FCA;
        public static final int btnAuthoriseTikTok = 0x0FCB;
        public static final int btnBack = 0x0FCC;
        public static final int btnCancel = 0x0FCD;
        public static final int btnCheckOut = 0x0FCE;
        public static final int btnClose = 0x0FCF;
        public static final int btnContinue = 0x0FD0;
        public static final int btnCreateAccount = 0x0FD1;
        public static final int btnDecline = 0x0FD2;
        public static final int btnDetails = 0x0FD3;
        public static final int btnDismiss = 0x0FD4;
        public static final int btnDone = 0x0FD5;
        public static final int btnFacebook = 0x0FD6;
        public static final int btnFbLogin = 0x0FD7;
        public static final int btnInstagram = 0x0FD8;
        public static final int btnInvite = 0x0FD9;
        public static final int btnOk = 0x0FDA;
        public static final int btnOpenInstagram = 0x0FDB;
        public static final int btnPositive = 0x0FDC;
        public static final int btnPublish = 0x0FDD;
        public static final int btnReconnect = 0x0FDE;
        public static final int btnRetry = 0x0FDF;
        public static final int btnSave = 0x0FE0;
        public static final int btnSend = 0x0FE1;
        public static final int btnSendMessage = 0x0FE2;
        public static final int btnSendMessagePreApproved = 0x0FE3;
        public static final int btnShare = 0x0FE4;
        public static final int btnSubmit = 0x0FE5;
        public static final int btnTiktok = 0x0FE6;
        public static final int btnTwitter = 0x0FE7;
        public static final int btnUpdatePost = 0x0FE8;
        public static final int btnWithdraw = 0x0FE9;
        public static final int button = 0x0FEA;
        public static final int buttonCreatePost = 0x0FEB;
        public static final int buttonPanel = 0x0FEC;
        public static final int cache_measures = 0x0FED;
        public static final int cancel = 0x0FEE;
        public static final int cancel_action = 0x0FEF;
        public static final int cancel_button = 0x0FF0;
        public static final int cardViewBrandLogo = 0x0FF1;
        public static final int cardViewHeroImage = 0x0FF2;
        public static final int card_links = 0x0FF3;
        public static final int card_list = 0x0FF4;
        public static final int carouselDivider = 0x0FF5;
        public static final int carryVelocity = 0x0FF6;
        public static final int cbTikTokTheme = 0x0FF7;
        public static final int cellLayout = 0x0FF8;
        public static final int cell_content = 0x0FF9;
        public static final int center = 0x0FFA;
        public static final int centerCrop = 0x0FFB;
        public static final int centerInside = 0x0FFC;
        public static final int center_horizontal = 0x0FFD;
        public static final int center_vertical = 0x0FFE;
        public static final int center_view = 0x0FFF;
        /**
         * The count passes from 0x0FFF to 0x1000 here. The leading zero in the earlier id literals
         * is only padding, and the step is still one.
         */
        public static final int chain = 0x1000;
        public static final int chains = 0x1001;
        public static final int channels = 0x1002;
        public static final int chat_avatar_container = 0x1003;
        public static final int chat_full_body = 0x1004;
        public static final int chat_overlay_overflow_fade = 0x1005;
        public static final int chathead_avatar = 0x1006;
        public static final int chathead_root = 0x1007;
        public static final int chathead_text_body = 0x1008;
        public static final int chathead_text_container = 0x1009;
        public static final int chathead_text_header = 0x100A;
        public static final int checkbox = 0x100B;
        public static final int checkboxSubscribe = 0x100C;
        public static final int checked = 0x100D;
        public static final int chip = 0x100E;
        public static final int chip1 = 0x100F;
        public static final int chip2 = 0x1010;
        public static final int chip3 = 0x1011;
        public static final int chip_group = 0x1012;
        public static final int chronometer = 0x1013;
        public static final int circle_center = 0x1014;
        public static final int clEnterBio = 0x1015;
        public static final int clEthnicity = 0x1016;
        public static final int clInbox = 0x1017;
        public static final int clMain = 0x1018;
        public static final int clNewSubmission = 0x1019;
        public static final int clPayment = 0x101A;
        public static final int clPaymentFragment = 0x101B;
        public static final int clPaymentPreference = 0x101C;
        public static final int clPersonalDetails = 0x101D;
        public static final int clPersonalDetailsFragment = 0x101E;
        public static final int clPortfolio = 0x101F;
        public static final int clPortfolioBuilder = 0x1020;
        public static final int clPortfolioSort = 0x1021;
        public static final int clReferral = 0x1022;
        public static final int clRefreshList = 0x1023;
        public static final int clRoot = 0x1024;
        public static final int clRootIdentityDetail = 0x1025;
        public static final int clTikTokAuth = 0x1026;
        public static final int clTikTokTheme = 0x1027;
        public static final int clamp = 0x1028;
        public static final int clear_search = 0x1029;
        public static final int clear_text = 0x102A;
        public static final int clip_horizontal = 0x102B;
        public static final int clip_vertical = 0x102C;
        public static final int clockwise = 0x102D;
        public static final int close_button = 0x102E;
        public static final int closest = 0x102F;
        public static final int cmpMessage = 0x1030;
        public static final int coil_request_manager = 0x1031;
        public static final int collapseActionView = 0x1032;
        public static final int collection_description = 0x1033;
        public static final int collection_list_error_text_view = 0x1034;
        public static final int collection_list_error_views = 0x1035;
        public static final int collection_list_loading_view = 0x1036;
        public static final int collection_list_recycler_view = 0x1037;
        public static final int collection_list_retry_button = 0x1038;
        public static final int collection_list_toolbar = 0x1039;
        public static final int collection_title = 0x103A;
        public static final int column = 0x103B;
        public static final int column_reverse = 0x103C;
        public static final int com_facebook_body_frame = 0x103D;
        public static final int com_facebook_button_xout = 0x103E;
        public static final int com_facebook_device_auth_instructions = 0x103F;
        public static final int com_facebook_fragment_container = 0x1040;
        public static final int com_facebook_login_fragment_progress_bar = 0x1041;
        public static final int com_facebook_smart_instructions_0 = 0x1042;
        public static final int com_facebook_smart_instructions_or = 0x1043;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x1044;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x1045;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x1046;
        public static final int com_mixpanel_android_button_exit_wrapper = 0x1047;
        public static final int com_mixpanel_android_image_close = 0x1048;
        public static final int com_mixpanel_android_notification_bottom_wrapper = 0x1049;
        public static final int com_mixpanel_android_notification_button = 0x104A;
        public static final int com_mixpanel_android_notification_gradient = 0x104B;
        public static final int com_mixpanel_android_notification_image = 0x104C;
        public static final int com_mixpanel_android_notification_second_button = 0x104D;
        public static final int com_mixpanel_android_notification_subtext = 0x104E;
        public static final int com_mixpanel_android_notification_title = 0x104F;
        public static final int compose_view_saveable_id_tag = 0x1050;
        public static final int composer_container = 0x1051;
        public static final int composer_edit_text_layout = 0x1052;
        public static final int composer_holder = 0x1053;
        public static final int composer_holder_divider = 0x1054;
        public static final int composer_input_icons_recycler_view = 0x1055;
        public static final int composer_input_view = 0x1056;
        public static final int composer_lower_border = 0x1057;
        public static final int composer_upper_border = 0x1058;
        public static final int composer_view_pager = 0x1059;
        public static final int compress = 0x105A;
        public static final int confirm_button = 0x105B;
        public static final int confirmation_code = 0x105C;
        public static final int constraint = 0x105D;
        public static final int container = 0x105E;
        public static final int content = 0x105F;
        public static final int contentPanel = 0x1060;
        public static final int contentYouLikeDivider = 0x1061;
        public static final int contiguous = 0x1062;
        public static final int continuousVelocity = 0x1063;
        public static final int conversation_coordinator = 0x1064;
        public static final int conversation_coordinator_layout = 0x1065;
        public static final int conversation_ended_label = 0x1066;
        public static final int conversation_fragment_root = 0x1067;
        public static final int conversation_list = 0x1068;
        public static final int conversations_list_root = 0x1069;
        public static final int coordinator = 0x106A;
        public static final int coordinatorLayout = 0x106B;
        public static final int cos = 0x106C;
        public static final int counterclockwise = 0x106D;
        public static final int countryBottomSheet = 0x106E;
        public static final int cpiBadges = 0x106F;
        public static final int currencyDivider = 0x1070;
        public static final int currentState = 0x1071;
        public static final int custom = 0x1072;
        public static final int customPanel = 0x1073;
        public static final int custom_text_input_view_edittext = 0x1074;
        /**
         * Last id entry at 0x1075. The integer class resumes at 0x1659, so the numbers between the
         * two belong to no constant in this file.
         */
        public static final int cut = 0x1075;
    }
}
