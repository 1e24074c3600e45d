package co.pridetix.tribeinfluencer;

/**
 * Every field below is static final with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that reads it rather than looking it up at
 * run time. That is what lets these names appear in annotation arguments and switch case labels.
 * It also means changing a value here has no effect on an already compiled reader until that
 * reader is recompiled.
 */
public final class R2 {
  
  /**
   * string holds only two names, 0x1DE1 and 0x1DE2. They sit well above every other value here:
   * 0x1DE1 − 0x188E = 7649 − 6286 = 1363 above the plurals entry.
   */
  public static final class string {
    /**
     * The two string constants are adjacent, so code that steps from one value to the next moves
     * from this name straight to you_empty_progress_hint.
     */
    public static final int withdrawn_empty_state_title=0x1DE1;
    /**
     * This is the highest value in this file. It is exactly one above withdrawn_empty_state_title.
     */
    public static final int you_empty_progress_hint=0x1DE2;
  }
  
  /**
   * plurals continues straight on from menu: its only entry is 0x188E, one above menu_tick at
   * 0x188D. Together, menu and plurals make a single unbroken run from 0x187F to 0x188E.
   */
  public static final class plurals {
    /**
     * This is the only plurals name. A lookup by value in this class finds exactly 0x188E and
     * nothing else.
     */
    public static final int mtrl_badge_content_description=0x188E;
  }
  
  /**
   * menu holds 15 names, running without gaps from 0x187F to 0x188D, one per line.
   */
  public static final class menu {
    /**
     * No two names across the nested classes share a value, so any two constants here can sit side
     * by side as case labels in one switch. If two of them were ever given the same number, that
     * switch would stop compiling, because duplicate case labels are a compile error.
     */
    public static final int example_menu=0x187F;
    public static final int example_menu2=0x1880;
    public static final int gallery_menu=0x1881;
    public static final int intercom_help_center_menu=0x1882;
    public static final int menu_brief=0x1883;
    public static final int menu_categories=0x1884;
    public static final int menu_drawer=0x1885;
    public static final int menu_edit=0x1886;
    public static final int menu_inbox=0x1887;
    public static final int menu_new_submission=0x1888;
    public static final int menu_save=0x1889;
    public static final int menu_search=0x188A;
    public static final int menu_social_account=0x188B;
    public static final int menu_terms=0x188C;
    /**
     * menu_tick closes the menu run at 0x188D. Adding a name right after it would collide with the
     * plurals entry at 0x188E unless that entry moved as well.
     */
    public static final int menu_tick=0x188D;
  }
  
  /**
   * layout holds 421 names, from 0x1696 up to 0x183A, and each line's value is exactly one more
   * than the line before. Worked: 0x183A − 0x1696 = 6202 − 5782 = 420 steps, so 421 values with no
   * gaps. A lookup that walks the range can rely on every value in it having a name here.
   */
  public static final class layout {
    /**
     * This is the lowest value anywhere in this file. No value below 0x1696 is named by R2.
     */
    public static final int abc_action_bar_title_item=0x1696;
    public static final int abc_action_bar_up_container=0x1697;
    public static final int abc_action_menu_item_layout=0x1698;
    public static final int abc_action_menu_layout=0x1699;
    public static final int abc_action_mode_bar=0x169A;
    public static final int abc_action_mode_close_item_material=0x169B;
    public static final int abc_activity_chooser_view=0x169C;
    public static final int abc_activity_chooser_view_list_item=0x169D;
    public static final int abc_alert_dialog_button_bar_material=0x169E;
    public static final int abc_alert_dialog_material=0x169F;
    public static final int abc_alert_dialog_title_material=0x16A0;
    public static final int abc_cascading_menu_item_layout=0x16A1;
    public static final int abc_dialog_title_material=0x16A2;
    public static final int abc_expanded_menu_layout=0x16A3;
    public static final int abc_list_menu_item_checkbox=0x16A4;
    public static final int abc_list_menu_item_icon=0x16A5;
    public static final int abc_list_menu_item_layout=0x16A6;
    public static final int abc_list_menu_item_radio=0x16A7;
    public static final int abc_popup_menu_header_item_layout=0x16A8;
    public static final int abc_popup_menu_item_layout=0x16A9;
    public static final int abc_screen_content_include=0x16AA;
    public static final int abc_screen_simple=0x16AB;
    public static final int abc_screen_simple_overlay_action_mode=0x16AC;
    public static final int abc_screen_toolbar=0x16AD;
    public static final int abc_search_dropdown_item_icons_2line=0x16AE;
    public static final int abc_search_view=0x16AF;
    public static final int abc_select_dialog_material=0x16B0;
    public static final int abc_tooltip=0x16B1;
    public static final int action_bottom_sheet=0x16B2;
    public static final int action_layout_cancel=0x16B3;
    public static final int action_layout_categories=0x16B4;
    public static final int activity_active_search=0x16B5;
    public static final int activity_approved_submission=0x16B6;
    public static final int activity_approved_submission_preview=0x16B7;
    public static final int activity_badge_detail=0x16B8;
    public static final int activity_brief=0x16B9;
    public static final int activity_brief_detail_v2=0x16BA;
    public static final int activity_category_filter=0x16BB;
    public static final int activity_choose_social=0x16BC;
    public static final int activity_conversation=0x16BD;
    public static final int activity_edit_bio=0x16BE;
    public static final int activity_enter_caption=0x16BF;
    public static final int activity_ethnicity=0x16C0;
    public static final int activity_fullscreen_media=0x16C1;
    public static final int activity_identity_detail=0x16C2;
    public static final int activity_instagram_education=0x16C3;
    public static final int activity_maintenance_message=0x16C4;
    public static final int activity_media_picker=0x16C5;
    public static final int activity_media_preview=0x16C6;
    public static final int activity_multimedia_preview=0x16C7;
    public static final int activity_new_splash=0x16C8;
    public static final int activity_new_submission_v3=0x16C9;
    public static final int activity_notes=0x16CA;
    public static final int activity_notification_group_preference=0x16CB;
    public static final int activity_notification_preferences=0x16CC;
    public static final int activity_onboarding_v2=0x16CD;
    public static final int activity_payment_details_v2=0x16CE;
    public static final int activity_payment_preference=0x16CF;
    public static final int activity_personal_details=0x16D0;
    public static final int activity_photo_viewer=0x16D1;
    public static final int activity_pitch_info=0x16D2;
    public static final int activity_portfolio_builder=0x16D3;
    public static final int activity_portfolio_sorting=0x16D4;
    public static final int activity_referral=0x16D5;
    public static final int activity_signup_terms=0x16D6;
    public static final int activity_social_login=0x16D7;
    public static final int activity_status_based_post=0x16D8;
    public static final int activity_submission_detail=0x16D9;
    public static final int activity_submission_notes_list=0x16DA;
    public static final int activity_terms_condition=0x16DB;
    public static final int activity_tiktok_auth=0x16DC;
    public static final int activity_tiktok_metrics=0x16DD;
    public static final int activity_tiktok_metrics_theme=0x16DE;
    public static final int activity_transparent_accept_content=0x16DF;
    public static final int activity_transparent_base_actvity=0x16E0;
    public static final int activity_transparent_content_rights_decline=0x16E1;
    public static final int activity_transparent_influencer_rating_information=0x16E2;
    public static final int activity_upload_progress=0x16E3;
    public static final int activity_viewpager=0x16E4;
    public static final int activity_webcontent_preview=0x16E5;
    public static final int approved_submission_item=0x16E6;
    public static final int approved_submission_preview_image=0x16E7;
    public static final int bio_length_bottom_sheet=0x16E8;
    public static final int bottom_sheet_action_header=0x16E9;
    public static final int bottom_sheet_action_view=0x16EA;
    public static final int bottom_sheet_divider=0x16EB;
    public static final int bottom_sheet_edit_identity=0x16EC;
    public static final int bottom_sheet_headshot=0x16ED;
    public static final int bottom_sheet_you_menu=0x16EE;
    public static final int brief_channel_tags_view=0x16EF;
    public static final int brief_common_text_view=0x16F0;
    public static final int brief_detail_tag_view=0x16F1;
    public static final int brief_dos_donts_layout=0x16F2;
    public static final int brief_sort_header=0x16F3;
    public static final int browser_actions_context_menu_page=0x16F4;
    public static final int browser_actions_context_menu_row=0x16F5;
    public static final int bs_earning_breakdown=0x16F6;
    public static final int bs_info=0x16F7;
    public static final int bs_portfolio=0x16F8;
    public static final int bs_supply_indicator=0x16F9;
    public static final int com_facebook_activity_layout=0x16FA;
    public static final int com_facebook_device_auth_dialog_fragment=0x16FB;
    public static final int com_facebook_login_fragment=0x16FC;
    public static final int com_facebook_smart_device_dialog_fragment=0x16FD;
    public static final int com_facebook_tooltip_bubble=0x16FE;
    public static final int com_mixpanel_android_activity_notification_full=0x16FF;
    public static final int com_mixpanel_android_activity_notification_mini=0x1700;
    public static final int country_bottom_sheet=0x1701;
    public static final int country_capture_activity=0x1702;
    public static final int custom_dialog=0x1703;
    public static final int design_bottom_navigation_item=0x1704;
    public static final int design_bottom_sheet_dialog=0x1705;
    public static final int design_layout_snackbar=0x1706;
    public static final int design_layout_snackbar_include=0x1707;
    public static final int design_layout_tab_icon=0x1708;
    public static final int design_layout_tab_text=0x1709;
    public static final int design_menu_item_action_area=0x170A;
    public static final int design_navigation_item=0x170B;
    public static final int design_navigation_item_header=0x170C;
    public static final int design_navigation_item_separator=0x170D;
    public static final int design_navigation_item_subheader=0x170E;
    public static final int design_navigation_menu=0x170F;
    public static final int design_navigation_menu_item=0x1710;
    public static final int design_text_input_end_icon=0x1711;
    public static final int design_text_input_start_icon=0x1712;
    public static final int dialog_badge_achieved=0x1713;
    public static final int dialog_brief_sort=0x1714;
    public static final int dialog_choose_platform=0x1715;
    public static final int dialog_country_select=0x1716;
    public static final int dialog_datepicker=0x1717;
    public static final int dialog_facebook_page_selection=0x1718;
    public static final int dialog_instagram_connected=0x1719;
    public static final int dialog_instgram_publish=0x171A;
    public static final int dialog_loading=0x171B;
    public static final int dialog_registration_complete=0x171C;
    public static final int dialog_rules=0x171D;
    public static final int dialog_submission_type=0x171E;
    public static final int dialog_submit_resubmit_success=0x171F;
    public static final int dialog_test_submission=0x1720;
    public static final int dialog_tiktok_connect_success=0x1721;
    public static final int dialog_withdraw_post=0x1722;
    public static final int divider=0x1723;
    public static final int empty_view=0x1724;
    public static final int error_view=0x1725;
    public static final int ethnicity_heading_view=0x1726;
    public static final int ethnicity_row_view=0x1727;
    public static final int exo_playback_control_view=0x1728;
    public static final int exo_player_control_view=0x1729;
    public static final int exo_player_view=0x172A;
    public static final int exo_simple_player_view=0x172B;
    public static final int exomedia_default_controls_leanback=0x172C;
    public static final int exomedia_default_controls_mobile=0x172D;
    public static final int exomedia_default_exo_surface_video_view=0x172E;
    public static final int exomedia_default_exo_texture_video_view=0x172F;
    public static final int exomedia_default_native_surface_video_view=0x1730;
    public static final int exomedia_default_native_texture_video_view=0x1731;
    public static final int exomedia_video_view_layout=0x1732;
    public static final int fragment_active_search=0x1733;
    public static final int fragment_brief_rules=0x1734;
    public static final int fragment_campaign_list=0x1735;
    public static final int fragment_campaign_parent=0x1736;
    public static final int fragment_content_licence_accepted=0x1737;
    public static final int fragment_content_rights=0x1738;
    public static final int fragment_content_rights_list=0x1739;
    public static final int fragment_create_account_v2=0x173A;
    public static final int fragment_creator_portfolio=0x173B;
    public static final int fragment_feedback=0x173C;
    public static final int fragment_image_preview=0x173D;
    public static final int fragment_inbox=0x173E;
    public static final int fragment_onboarding=0x173F;
    public static final int fragment_payment_details_v2=0x1740;
    public static final int fragment_personal_details=0x1741;
    public static final int fragment_personalise_feed=0x1742;
    public static final int fragment_post_parent=0x1743;
    public static final int fragment_refresh_list=0x1744;
    public static final int fragment_submitted=0x1745;
    public static final int fragment_terms=0x1746;
    public static final int fragment_tiktok_metrics=0x1747;
    public static final int fragment_tiktok_themes=0x1748;
    public static final int fragment_video_preview=0x1749;
    public static final int fragment_video_thumbnail=0x174A;
    public static final int fragment_you_v2=0x174B;
    public static final int identities_bottom_sheet=0x174C;
    public static final int identity_add_account_row=0x174D;
    public static final int identity_bottom_sheet_row=0x174E;
    public static final int include_gallery_section_carousel_select=0x174F;
    public static final int include_gallery_section_pitch_select=0x1750;
    public static final int include_gallery_section_single_select=0x1751;
    public static final int include_gallery_section_story_select=0x1752;
    public static final int include_gallery_section_tiktok_select=0x1753;
    public static final int incoming_chat_view=0x1754;
    public static final int intercom_activity_article_search=0x1755;
    public static final int intercom_activity_carousel=0x1756;
    public static final int intercom_activity_collections_list=0x1757;
    public static final int intercom_activity_help_center_article=0x1758;
    public static final int intercom_activity_lightbox=0x1759;
    public static final int intercom_activity_messenger=0x175A;
    public static final int intercom_activity_note=0x175B;
    public static final int intercom_activity_post=0x175C;
    public static final int intercom_activity_sheet=0x175D;
    public static final int intercom_activity_video=0x175E;
    public static final int intercom_admin_is_typing=0x175F;
    public static final int intercom_admin_profile=0x1760;
    public static final int intercom_article_list_item=0x1761;
    public static final int intercom_article_search_card=0x1762;
    public static final int intercom_article_search_result_item=0x1763;
    public static final int intercom_attribute_error=0x1764;
    public static final int intercom_attribute_name=0x1765;
    public static final int intercom_blocks_admin_layout=0x1766;
    public static final int intercom_blocks_article_layout=0x1767;
    public static final int intercom_blocks_carousel_layout=0x1768;
    public static final int intercom_blocks_container_card_layout=0x1769;
    public static final int intercom_blocks_container_layout=0x176A;
    public static final int intercom_blocks_note_layout=0x176B;
    public static final int intercom_blocks_user_layout=0x176C;
    public static final int intercom_card_list_block=0x176D;
    public static final int intercom_carousel_action_button=0x176E;
    public static final int intercom_carousel_action_button_tick=0x176F;
    public static final int intercom_collection_full_help_center_item=0x1770;
    public static final int intercom_collections_list_item=0x1771;
    public static final int intercom_composer_activity_gallery_lightbox=0x1772;
    public static final int intercom_composer_activity_input_full_screen=0x1773;
    public static final int intercom_composer_edit_text=0x1774;
    public static final int intercom_composer_empty_view=0x1775;
    public static final int intercom_composer_empty_view_layout=0x1776;
    public static final int intercom_composer_expanded_image_list_item=0x1777;
    public static final int intercom_composer_fragment_composer_gallery=0x1778;
    public static final int intercom_composer_fragment_composer_gallery_expanded=0x1779;
    public static final int intercom_composer_fragment_empty=0x177A;
    public static final int intercom_composer_gallery_lightbox_fragment=0x177B;
    public static final int intercom_composer_holder=0x177C;
    public static final int intercom_composer_image_list_item=0x177D;
    public static final int intercom_composer_input_icon_view_layout=0x177E;
    public static final int intercom_composer_layout=0x177F;
    public static final int intercom_composer_loading_view=0x1780;
    public static final int intercom_composer_media_item_layout=0x1781;
    public static final int intercom_composer_view_layout=0x1782;
    public static final int intercom_container_layout=0x1783;
    public static final int intercom_conversation_coordinator=0x1784;
    public static final int intercom_conversation_history_card=0x1785;
    public static final int intercom_conversation_rating_block=0x1786;
    public static final int intercom_day_divider=0x1787;
    public static final int intercom_default_launcher=0x1788;
    public static final int intercom_empty_screen=0x1789;
    public static final int intercom_error_conversation=0x178A;
    public static final int intercom_error_home_screen=0x178B;
    public static final int intercom_error_inbox=0x178C;
    public static final int intercom_error_sheet=0x178D;
    public static final int intercom_expander_button=0x178E;
    public static final int intercom_fake_composer=0x178F;
    public static final int intercom_fragment_carousel_screen=0x1790;
    public static final int intercom_fragment_conversation=0x1791;
    public static final int intercom_fragment_help_center=0x1792;
    public static final int intercom_fragment_help_center_article=0x1793;
    public static final int intercom_fragment_home=0x1794;
    public static final int intercom_fragment_inbox=0x1795;
    public static final int intercom_gallery_input_toolbar=0x1796;
    public static final int intercom_gif_input_search=0x1797;
    public static final int intercom_gif_input_toolbar=0x1798;
    public static final int intercom_home_toolbar=0x1799;
    public static final int intercom_image_text_block=0x179A;
    public static final int intercom_link_block=0x179B;
    public static final int intercom_messenger_activity_layout=0x179C;
    public static final int intercom_messenger_app_card=0x179D;
    public static final int intercom_messenger_card_block=0x179E;
    public static final int intercom_new_conversation_card=0x179F;
    public static final int intercom_new_conversation_card_avatars=0x17A0;
    public static final int intercom_notification_pill=0x17A1;
    public static final int intercom_onboarding_layout=0x17A2;
    public static final int intercom_preview_chat_full_overlay=0x17A3;
    public static final int intercom_preview_chat_snippet_body=0x17A4;
    public static final int intercom_preview_chat_snippet_overlay=0x17A5;
    public static final int intercom_preview_notification=0x17A6;
    public static final int intercom_progress_bar=0x17A7;
    public static final int intercom_quick_reply_button=0x17A8;
    public static final int intercom_quick_reply_layout=0x17A9;
    public static final int intercom_row_admin_part=0x17AA;
    public static final int intercom_row_attribute_collector_part=0x17AB;
    public static final int intercom_row_card_loading=0x17AC;
    public static final int intercom_row_composer_suggestions_part=0x17AD;
    public static final int intercom_row_conversation_rating=0x17AE;
    public static final int intercom_row_event=0x17AF;
    public static final int intercom_row_inbox=0x17B0;
    public static final int intercom_row_link=0x17B1;
    public static final int intercom_row_link_list=0x17B2;
    public static final int intercom_row_link_reply=0x17B3;
    public static final int intercom_row_loading=0x17B4;
    public static final int intercom_row_note=0x17B5;
    public static final int intercom_row_post=0x17B6;
    public static final int intercom_row_quick_reply_part=0x17B7;
    public static final int intercom_row_temporary_expectations=0x17B8;
    public static final int intercom_row_user_part=0x17B9;
    public static final int intercom_section_list_item=0x17BA;
    public static final int intercom_show_previous_conversation_card=0x17BB;
    public static final int intercom_team_profile=0x17BC;
    public static final int intercom_toolbar=0x17BD;
    public static final int intercom_view_boolean_attribute=0x17BE;
    public static final int intercom_view_conversation_card_avatar=0x17BF;
    public static final int intercom_view_help_center_reaction=0x17C0;
    public static final int intercom_view_help_center_team_help=0x17C1;
    public static final int intercom_view_help_center_team_help_avatars=0x17C2;
    public static final int intercom_view_list_attribute=0x17C3;
    public static final int intercom_view_text_attribute=0x17C4;
    public static final int intercom_webview_card_input=0x17C5;
    public static final int item_add_media=0x17C6;
    public static final int item_add_media_small=0x17C7;
    public static final int item_badge_achieved=0x17C8;
    public static final int item_carousel_preview=0x17C9;
    public static final int item_content_right_request=0x17CA;
    public static final int item_content_submission=0x17CB;
    public static final int item_country=0x17CC;
    public static final int item_folders_spinner=0x17CD;
    public static final int item_folders_spinner_selected=0x17CE;
    public static final int item_folders_spinner_toolbar_selected=0x17CF;
    public static final int item_inbox=0x17D0;
    public static final int item_list_loading_footer=0x17D1;
    public static final int item_media_thumb=0x17D2;
    public static final int item_message_submission=0x17D3;
    public static final int item_notes_list=0x17D4;
    public static final int item_notification_preference=0x17D5;
    public static final int item_option_switch=0x17D6;
    public static final int item_pages=0x17D7;
    public static final int item_photo=0x17D8;
    public static final int item_section_title=0x17D9;
    public static final int item_story_preview=0x17DA;
    public static final int item_story_preview_v2=0x17DB;
    public static final int item_submitted_post=0x17DC;
    public static final int item_tiktok_preview=0x17DD;
    public static final int layout_approved_submission=0x17DE;
    public static final int layout_brand_fans=0x17DF;
    public static final int layout_catgories=0x17E0;
    public static final int layout_favourite=0x17E1;
    public static final int layout_inf_req_alignment=0x17E2;
    public static final int layout_notification_row=0x17E3;
    public static final int layout_onboarding_header=0x17E4;
    public static final int layout_open_loading_view=0x17E5;
    public static final int layout_open_network_error_dialog=0x17E6;
    public static final int layout_open_web_authorize=0x17E7;
    public static final int layout_playback_control=0x17E8;
    public static final int layout_portfolio_progress=0x17E9;
    public static final int layout_pref_aud_alignment=0x17EA;
    public static final int layout_rate_card_row=0x17EB;
    public static final int layout_rates=0x17EC;
    public static final int layout_referral=0x17ED;
    public static final int layout_referral_v2=0x17EE;
    public static final int layout_social_account_empty=0x17EF;
    public static final int layout_social_account_multi=0x17F0;
    public static final int layout_social_account_single=0x17F1;
    public static final int layout_toolbar_icon=0x17F2;
    public static final int layout_video_fulscreen=0x17F3;
    public static final int list_item_generic_data=0x17F4;
    public static final int list_item_notification=0x17F5;
    public static final int m3_alert_dialog=0x17F6;
    public static final int m3_alert_dialog_actions=0x17F7;
    public static final int m3_alert_dialog_title=0x17F8;
    public static final int material_chip_input_combo=0x17F9;
    public static final int material_clock_display=0x17FA;
    public static final int material_clock_display_divider=0x17FB;
    public static final int material_clock_period_toggle=0x17FC;
    public static final int material_clock_period_toggle_land=0x17FD;
    public static final int material_clockface_textview=0x17FE;
    public static final int material_clockface_view=0x17FF;
    public static final int material_radial_view_group=0x1800;
    public static final int material_textinput_timepicker=0x1801;
    public static final int material_time_chip=0x1802;
    public static final int material_time_input=0x1803;
    public static final int material_timepicker=0x1804;
    public static final int material_timepicker_dialog=0x1805;
    public static final int material_timepicker_textinput_display=0x1806;
    public static final int mdtp_date_picker_dialog=0x1807;
    public static final int mdtp_date_picker_header_view=0x1808;
    public static final int mdtp_date_picker_selected_date=0x1809;
    public static final int mdtp_date_picker_view_animator=0x180A;
    public static final int mdtp_done_button=0x180B;
    public static final int mdtp_time_header_label=0x180C;
    public static final int mdtp_time_picker_dialog=0x180D;
    public static final int mdtp_time_title_view=0x180E;
    public static final int mdtp_year_label_text_view=0x180F;
    public static final int messenger_button_send_blue_large=0x1810;
    public static final int messenger_button_send_blue_round=0x1811;
    public static final int messenger_button_send_blue_small=0x1812;
    public static final int messenger_button_send_white_large=0x1813;
    public static final int messenger_button_send_white_round=0x1814;
    public static final int messenger_button_send_white_small=0x1815;
    public static final int moodboard_image=0x1816;
    public static final int mtrl_alert_dialog=0x1817;
    public static final int mtrl_alert_dialog_actions=0x1818;
    public static final int mtrl_alert_dialog_title=0x1819;
    public static final int mtrl_alert_select_dialog_item=0x181A;
    public static final int mtrl_alert_select_dialog_multichoice=0x181B;
    public static final int mtrl_alert_select_dialog_singlechoice=0x181C;
    public static final int mtrl_calendar_day=0x181D;
    public static final int mtrl_calendar_day_of_week=0x181E;
    public static final int mtrl_calendar_days_of_week=0x181F;
    public static final int mtrl_calendar_horizontal=0x1820;
    public static final int mtrl_calendar_month=0x1821;
    public static final int mtrl_calendar_month_labeled=0x1822;
    public static final int mtrl_calendar_month_navigation=0x1823;
    public static final int mtrl_calendar_months=0x1824;
    public static final int mtrl_calendar_vertical=0x1825;
    public static final int mtrl_calendar_year=0x1826;
    public static final int mtrl_layout_snackbar=0x1827;
    public static final int mtrl_layout_snackbar_include=0x1828;
    public static final int mtrl_navigation_rail_item=0x1829;
    public static final int mtrl_picker_actions=0x182A;
    public static final int mtrl_picker_dialog=0x182B;
    public static final int mtrl_picker_fullscreen=0x182C;
    public static final int mtrl_picker_header_dialog=0x182D;
    public static final int mtrl_picker_header_fullscreen=0x182E;
    public static final int mtrl_picker_header_selection_text=0x182F;
    public static final int mtrl_picker_header_title_text=0x1830;
    public static final int mtrl_picker_header_toggle=0x1831;
    public static final int mtrl_picker_text_input_date=0x1832;
    public static final int mtrl_picker_text_input_date_range=0x1833;
    public static final int notification_action=0x1834;
    public static final int notification_action_tombstone=0x1835;
    public static final int notification_media_action=0x1836;
    public static final int notification_media_cancel_action=0x1837;
    public static final int notification_template_big_media=0x1838;
    public static final int notification_template_big_media_custom=0x1839;
    /**
     * This is the last layout value. The next value in the file, example_menu at 0x187F, is 69
     * higher, so 0x183B through 0x187E (68 values) appear under no name in this class.
     */
    public static final int notification_template_big_media_narrow=0x183A;
  }
}
