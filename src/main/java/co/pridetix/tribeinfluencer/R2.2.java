package co.pridetix.tribeinfluencer;

/**
 * Holds only int constants, grouped in nested classes. Every field is public static final with a
 * literal value, so javac copies the number into each class that reads it. A class compiled
 * against old values keeps them until it is recompiled too.
 */
public final class R2 {
    /**
     * Names follow the Android R.styleable pattern: group name, underscore, attribute name.
     * Framework attributes appear as android_ plus the attribute. The values here run from 10529
     * to 10882 with no gap, and no value is used twice. Declaration order is not numeric order, so
     * a value cannot be worked out from its neighbours in the source.
     */
    public static final class styleable {
        /**
         * ShimmerFrameLayout entries run on from lower values and end at 10545. The next group,
         * SignInButton, starts at 10546 with no gap between groups.
         */
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 10529;
        public static final int ShimmerFrameLayout_shimmer_colored = 10530;
        public static final int ShimmerFrameLayout_shimmer_direction = 10531;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 10532;
        public static final int ShimmerFrameLayout_shimmer_duration = 10533;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 10534;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 10535;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 10536;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 10537;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 10538;
        public static final int ShimmerFrameLayout_shimmer_intensity = 10539;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 10540;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 10541;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 10542;
        public static final int ShimmerFrameLayout_shimmer_shape = 10543;
        public static final int ShimmerFrameLayout_shimmer_tilt = 10544;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 10545;
        public static final int SignInButton_buttonSize = 10546;
        public static final int SignInButton_colorScheme = 10547;
        public static final int SignInButton_scopeUris = 10548;
        /**
         * Within a group, the android_ attributes take the lowest numbers and the others follow.
         * The android_ entries are not numbered in name order. Here enabled is 10549, value is
         * 10550 and stepSize is 10551, although stepSize is declared before value.
         */
        public static final int Slider_android_enabled = 10549;
        public static final int Slider_android_stepSize = 10551;
        public static final int Slider_android_value = 10550;
        public static final int Slider_android_valueFrom = 10552;
        public static final int Slider_android_valueTo = 10553;
        public static final int Slider_haloColor = 10554;
        public static final int Slider_haloRadius = 10555;
        public static final int Slider_labelBehavior = 10556;
        public static final int Slider_labelStyle = 10557;
        public static final int Slider_thumbColor = 10558;
        public static final int Slider_thumbElevation = 10559;
        public static final int Slider_thumbRadius = 10560;
        public static final int Slider_thumbStrokeColor = 10561;
        public static final int Slider_thumbStrokeWidth = 10562;
        public static final int Slider_tickColor = 10563;
        public static final int Slider_tickColorActive = 10564;
        public static final int Slider_tickColorInactive = 10565;
        public static final int Slider_tickVisible = 10566;
        public static final int Slider_trackColor = 10567;
        public static final int Slider_trackColorActive = 10568;
        public static final int Slider_trackColorInactive = 10569;
        public static final int Slider_trackHeight = 10570;
        /**
         * This group is declared before the Snackbar_ entries but numbered after them. Snackbar_
         * holds 10571 to 10573 and this group holds 10574 to 10581, with android_maxWidth first at
         * 10574 even though it is declared second.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 10575;
        public static final int SnackbarLayout_android_maxWidth = 10574;
        public static final int SnackbarLayout_animationMode = 10576;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10577;
        public static final int SnackbarLayout_backgroundTint = 10578;
        public static final int SnackbarLayout_backgroundTintMode = 10579;
        public static final int SnackbarLayout_elevation = 10580;
        public static final int SnackbarLayout_maxActionInlineWidth = 10581;
        public static final int Snackbar_snackbarButtonStyle = 10571;
        public static final int Snackbar_snackbarStyle = 10572;
        public static final int Snackbar_snackbarTextViewStyle = 10573;
        public static final int Spinner_android_dropDownWidth = 10585;
        public static final int Spinner_android_entries = 10582;
        public static final int Spinner_android_popupBackground = 10583;
        public static final int Spinner_android_prompt = 10584;
        public static final int Spinner_popupTheme = 10586;
        /**
         * State_ is declared below StateSet_ (10596) but numbered first, at 10587 and 10588. This
         * group follows at 10589 to 10594, and its android_ entries are again not numbered in
         * declaration order.
         */
        public static final int StateListDrawable_android_constantSize = 10592;
        public static final int StateListDrawable_android_dither = 10589;
        public static final int StateListDrawable_android_enterFadeDuration = 10593;
        public static final int StateListDrawable_android_exitFadeDuration = 10594;
        public static final int StateListDrawable_android_variablePadding = 10591;
        public static final int StateListDrawable_android_visible = 10590;
        public static final int StateListDrawableItem_android_drawable = 10595;
        public static final int StateSet_defaultState = 10596;
        public static final int State_android_id = 10587;
        public static final int State_constraints = 10588;
        public static final int SwitchCompat_android_textOff = 10598;
        public static final int SwitchCompat_android_textOn = 10597;
        public static final int SwitchCompat_android_thumb = 10599;
        public static final int SwitchCompat_showText = 10600;
        public static final int SwitchCompat_splitTrack = 10601;
        public static final int SwitchCompat_switchMinWidth = 10602;
        public static final int SwitchCompat_switchPadding = 10603;
        public static final int SwitchCompat_switchTextAppearance = 10604;
        public static final int SwitchCompat_thumbTextPadding = 10605;
        public static final int SwitchCompat_thumbTint = 10606;
        public static final int SwitchCompat_thumbTintMode = 10607;
        public static final int SwitchCompat_track = 10608;
        public static final int SwitchCompat_trackTint = 10609;
        public static final int SwitchCompat_trackTintMode = 10610;
        public static final int SwitchMaterial_useMaterialThemeColors = 10611;
        public static final int TabItem_android_icon = 10612;
        public static final int TabItem_android_layout = 10613;
        public static final int TabItem_android_text = 10614;
        /**
         * The TabLayout constants are numbered in the same order as they are declared, 10615 to
         * 10640. This is one of the few groups with no android_ entries to shift the order.
         */
        public static final int TabLayout_tabBackground = 10615;
        public static final int TabLayout_tabContentStart = 10616;
        public static final int TabLayout_tabGravity = 10617;
        public static final int TabLayout_tabIconTint = 10618;
        public static final int TabLayout_tabIconTintMode = 10619;
        public static final int TabLayout_tabIndicator = 10620;
        public static final int TabLayout_tabIndicatorAnimationDuration = 10621;
        public static final int TabLayout_tabIndicatorAnimationMode = 10622;
        public static final int TabLayout_tabIndicatorColor = 10623;
        public static final int TabLayout_tabIndicatorFullWidth = 10624;
        public static final int TabLayout_tabIndicatorGravity = 10625;
        public static final int TabLayout_tabIndicatorHeight = 10626;
        public static final int TabLayout_tabInlineLabel = 10627;
        public static final int TabLayout_tabMaxWidth = 10628;
        public static final int TabLayout_tabMinWidth = 10629;
        public static final int TabLayout_tabMode = 10630;
        public static final int TabLayout_tabPadding = 10631;
        public static final int TabLayout_tabPaddingBottom = 10632;
        public static final int TabLayout_tabPaddingEnd = 10633;
        public static final int TabLayout_tabPaddingStart = 10634;
        public static final int TabLayout_tabPaddingTop = 10635;
        public static final int TabLayout_tabRippleColor = 10636;
        public static final int TabLayout_tabSelectedTextColor = 10637;
        public static final int TabLayout_tabTextAppearance = 10638;
        public static final int TabLayout_tabTextColor = 10639;
        public static final int TabLayout_tabUnboundedRipple = 10640;
        /**
         * The twelve android_ attributes hold 10641 to 10652. fontFamily without the prefix is a
         * separate attribute with its own constant, 10653, apart from android_fontFamily at 10651.
         * Reading one does not give the other.
         */
        public static final int TextAppearance_android_fontFamily = 10651;
        public static final int TextAppearance_android_shadowColor = 10647;
        public static final int TextAppearance_android_shadowDx = 10648;
        public static final int TextAppearance_android_shadowDy = 10649;
        public static final int TextAppearance_android_shadowRadius = 10650;
        public static final int TextAppearance_android_textColor = 10644;
        public static final int TextAppearance_android_textColorHint = 10645;
        public static final int TextAppearance_android_textColorLink = 10646;
        public static final int TextAppearance_android_textFontWeight = 10652;
        public static final int TextAppearance_android_textSize = 10641;
        public static final int TextAppearance_android_textStyle = 10643;
        public static final int TextAppearance_android_typeface = 10642;
        public static final int TextAppearance_fontFamily = 10653;
        public static final int TextAppearance_fontVariationSettings = 10654;
        public static final int TextAppearance_textAllCaps = 10655;
        public static final int TextAppearance_textLocale = 10656;
        public static final int TextEffects_android_fontFamily = 10665;
        public static final int TextEffects_android_shadowColor = 10661;
        public static final int TextEffects_android_shadowDx = 10662;
        public static final int TextEffects_android_shadowDy = 10663;
        public static final int TextEffects_android_shadowRadius = 10664;
        public static final int TextEffects_android_text = 10660;
        public static final int TextEffects_android_textSize = 10657;
        public static final int TextEffects_android_textStyle = 10659;
        public static final int TextEffects_android_typeface = 10658;
        public static final int TextEffects_borderRound = 10666;
        public static final int TextEffects_borderRoundPercent = 10667;
        public static final int TextEffects_textFillColor = 10668;
        public static final int TextEffects_textOutlineColor = 10669;
        public static final int TextEffects_textOutlineThickness = 10670;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10671;
        /**
         * This is the largest group: 65 constants from 10672 to 10736. The five android_ entries
         * fill 10672 to 10676, and the unprefixed ones start at 10677 with boxBackgroundColor.
         */
        public static final int TextInputLayout_android_enabled = 10672;
        public static final int TextInputLayout_android_hint = 10676;
        public static final int TextInputLayout_android_maxWidth = 10674;
        public static final int TextInputLayout_android_minWidth = 10675;
        public static final int TextInputLayout_android_textColorHint = 10673;
        public static final int TextInputLayout_boxBackgroundColor = 10677;
        public static final int TextInputLayout_boxBackgroundMode = 10678;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10679;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10680;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10681;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10682;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10683;
        public static final int TextInputLayout_boxStrokeColor = 10684;
        public static final int TextInputLayout_boxStrokeErrorColor = 10685;
        public static final int TextInputLayout_boxStrokeWidth = 10686;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10687;
        public static final int TextInputLayout_counterEnabled = 10688;
        public static final int TextInputLayout_counterMaxLength = 10689;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10690;
        public static final int TextInputLayout_counterOverflowTextColor = 10691;
        public static final int TextInputLayout_counterTextAppearance = 10692;
        public static final int TextInputLayout_counterTextColor = 10693;
        public static final int TextInputLayout_endIconCheckable = 10694;
        public static final int TextInputLayout_endIconContentDescription = 10695;
        public static final int TextInputLayout_endIconDrawable = 10696;
        public static final int TextInputLayout_endIconMode = 10697;
        public static final int TextInputLayout_endIconTint = 10698;
        public static final int TextInputLayout_endIconTintMode = 10699;
        public static final int TextInputLayout_errorContentDescription = 10700;
        public static final int TextInputLayout_errorEnabled = 10701;
        public static final int TextInputLayout_errorIconDrawable = 10702;
        public static final int TextInputLayout_errorIconTint = 10703;
        public static final int TextInputLayout_errorIconTintMode = 10704;
        public static final int TextInputLayout_errorTextAppearance = 10705;
        public static final int TextInputLayout_errorTextColor = 10706;
        public static final int TextInputLayout_expandedHintEnabled = 10707;
        public static final int TextInputLayout_helperText = 10708;
        public static final int TextInputLayout_helperTextEnabled = 10709;
        public static final int TextInputLayout_helperTextTextAppearance = 10710;
        public static final int TextInputLayout_helperTextTextColor = 10711;
        public static final int TextInputLayout_hintAnimationEnabled = 10712;
        public static final int TextInputLayout_hintEnabled = 10713;
        public static final int TextInputLayout_hintTextAppearance = 10714;
        public static final int TextInputLayout_hintTextColor = 10715;
        public static final int TextInputLayout_passwordToggleContentDescription = 10716;
        public static final int TextInputLayout_passwordToggleDrawable = 10717;
        public static final int TextInputLayout_passwordToggleEnabled = 10718;
        public static final int TextInputLayout_passwordToggleTint = 10719;
        public static final int TextInputLayout_passwordToggleTintMode = 10720;
        public static final int TextInputLayout_placeholderText = 10721;
        public static final int TextInputLayout_placeholderTextAppearance = 10722;
        public static final int TextInputLayout_placeholderTextColor = 10723;
        public static final int TextInputLayout_prefixText = 10724;
        public static final int TextInputLayout_prefixTextAppearance = 10725;
        public static final int TextInputLayout_prefixTextColor = 10726;
        public static final int TextInputLayout_shapeAppearance = 10727;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10728;
        public static final int TextInputLayout_startIconCheckable = 10729;
        public static final int TextInputLayout_startIconContentDescription = 10730;
        public static final int TextInputLayout_startIconDrawable = 10731;
        public static final int TextInputLayout_startIconTint = 10732;
        public static final int TextInputLayout_startIconTintMode = 10733;
        public static final int TextInputLayout_suffixText = 10734;
        public static final int TextInputLayout_suffixTextAppearance = 10735;
        public static final int TextInputLayout_suffixTextColor = 10736;
        public static final int ThemeEnforcement_android_textAppearance = 10737;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10738;
        public static final int ThemeEnforcement_enforceTextAppearance = 10739;
        /**
         * Toolbar_ is declared and numbered before ToolbarIconNotification (10770), while Tooltip_
         * (10771 to 10778) likewise comes before TooltipLayout_ and TooltipOverlay_. The layout of
         * one pair of similar names says nothing about the next, so check the number rather than
         * the position.
         */
        public static final int Toolbar_android_gravity = 10740;
        public static final int Toolbar_android_minHeight = 10741;
        public static final int Toolbar_buttonGravity = 10742;
        public static final int Toolbar_collapseContentDescription = 10743;
        public static final int Toolbar_collapseIcon = 10744;
        public static final int Toolbar_contentInsetEnd = 10745;
        public static final int Toolbar_contentInsetEndWithActions = 10746;
        public static final int Toolbar_contentInsetLeft = 10747;
        public static final int Toolbar_contentInsetRight = 10748;
        public static final int Toolbar_contentInsetStart = 10749;
        public static final int Toolbar_contentInsetStartWithNavigation = 10750;
        public static final int Toolbar_logo = 10751;
        public static final int Toolbar_logoDescription = 10752;
        public static final int Toolbar_maxButtonHeight = 10753;
        public static final int Toolbar_menu = 10754;
        public static final int Toolbar_navigationContentDescription = 10755;
        public static final int Toolbar_navigationIcon = 10756;
        public static final int Toolbar_popupTheme = 10757;
        public static final int Toolbar_subtitle = 10758;
        public static final int Toolbar_subtitleTextAppearance = 10759;
        public static final int Toolbar_subtitleTextColor = 10760;
        public static final int Toolbar_title = 10761;
        public static final int Toolbar_titleMargin = 10762;
        public static final int Toolbar_titleMarginBottom = 10763;
        public static final int Toolbar_titleMarginEnd = 10764;
        public static final int Toolbar_titleMarginStart = 10765;
        public static final int Toolbar_titleMarginTop = 10766;
        public static final int Toolbar_titleMargins = 10767;
        public static final int Toolbar_titleTextAppearance = 10768;
        public static final int Toolbar_titleTextColor = 10769;
        public static final int ToolbarIconNotification_iconResource = 10770;
        public static final int Tooltip_android_layout_margin = 10774;
        public static final int Tooltip_android_minHeight = 10776;
        public static final int Tooltip_android_minWidth = 10775;
        public static final int Tooltip_android_padding = 10773;
        public static final int Tooltip_android_text = 10777;
        public static final int Tooltip_android_textAppearance = 10771;
        public static final int Tooltip_android_textColor = 10772;
        public static final int Tooltip_backgroundTint = 10778;
        public static final int TooltipLayout_android_gravity = 10780;
        public static final int TooltipLayout_android_textAppearance = 10779;
        public static final int TooltipLayout_ttlm_arrowRatio = 10781;
        public static final int TooltipLayout_ttlm_backgroundColor = 10782;
        public static final int TooltipLayout_ttlm_cornerRadius = 10783;
        public static final int TooltipLayout_ttlm_elevation = 10784;
        public static final int TooltipLayout_ttlm_font = 10785;
        public static final int TooltipLayout_ttlm_overlayStyle = 10786;
        public static final int TooltipLayout_ttlm_padding = 10787;
        public static final int TooltipLayout_ttlm_strokeColor = 10788;
        public static final int TooltipLayout_ttlm_strokeWeight = 10789;
        public static final int TooltipOverlay_android_alpha = 10792;
        public static final int TooltipOverlay_android_color = 10791;
        public static final int TooltipOverlay_android_layout_margin = 10790;
        public static final int TooltipOverlay_ttlm_duration = 10793;
        public static final int TooltipOverlay_ttlm_repeatCount = 10794;
        /**
         * The android_ entries of Transform fill 10795 to 10805 in an order unrelated to their
         * names. translationZ is 10804 and elevation is 10805, and only transformPivotTarget, at
         * 10806, is unprefixed.
         */
        public static final int Transform_android_elevation = 10805;
        public static final int Transform_android_rotation = 10801;
        public static final int Transform_android_rotationX = 10802;
        public static final int Transform_android_rotationY = 10803;
        public static final int Transform_android_scaleX = 10799;
        public static final int Transform_android_scaleY = 10800;
        public static final int Transform_android_transformPivotX = 10795;
        public static final int Transform_android_transformPivotY = 10796;
        public static final int Transform_android_translationX = 10797;
        public static final int Transform_android_translationY = 10798;
        public static final int Transform_android_translationZ = 10804;
        public static final int Transform_transformPivotTarget = 10806;
        public static final int Transition_android_id = 10807;
        public static final int Transition_autoTransition = 10808;
        public static final int Transition_constraintSetEnd = 10809;
        public static final int Transition_constraintSetStart = 10810;
        /**
         * The same attribute name in another group gets its own number. Transition_duration is
         * 10811 and ViewTransition_duration is 10851, so a constant from one group never stands in
         * for the other. The same holds for motionInterpolator, pathMotionArc and
         * transitionDisable.
         */
        public static final int Transition_duration = 10811;
        public static final int Transition_layoutDuringTransition = 10812;
        public static final int Transition_motionInterpolator = 10813;
        public static final int Transition_pathMotionArc = 10814;
        public static final int Transition_staggered = 10815;
        public static final int Transition_transitionDisable = 10816;
        public static final int Transition_transitionFlags = 10817;
        public static final int Variant_constraints = 10818;
        public static final int Variant_region_heightLessThan = 10819;
        public static final int Variant_region_heightMoreThan = 10820;
        public static final int Variant_region_widthLessThan = 10821;
        public static final int Variant_region_widthMoreThan = 10822;
        /**
         * VideoView constants are consecutive in declaration order, 10823 to 10828.
         */
        public static final int VideoView_measureBasedOnAspectRatio = 10823;
        public static final int VideoView_useDefaultControls = 10824;
        public static final int VideoView_useTextureViewBacking = 10825;
        public static final int VideoView_videoScale = 10826;
        public static final int VideoView_videoViewApiImpl = 10827;
        public static final int VideoView_videoViewApiImplLegacy = 10828;
        public static final int ViewBackgroundHelper_android_background = 10834;
        public static final int ViewBackgroundHelper_backgroundTint = 10835;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10836;
        public static final int ViewPager2_android_orientation = 10837;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 10838;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 10839;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 10840;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 10841;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 10842;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 10843;
        /**
         * ViewStubCompat_android_inflatedId is declared before android_layout but holds the higher
         * value, 10846 against 10845.
         */
        public static final int ViewStubCompat_android_id = 10844;
        public static final int ViewStubCompat_android_inflatedId = 10846;
        public static final int ViewStubCompat_android_layout = 10845;
        /**
         * SharedValue and SharedValueId are declared before android_id. The numbering still puts
         * android_id first, at 10847, and these two at 10848 and 10849.
         */
        public static final int ViewTransition_SharedValue = 10848;
        public static final int ViewTransition_SharedValueId = 10849;
        public static final int ViewTransition_android_id = 10847;
        public static final int ViewTransition_clearsTag = 10850;
        public static final int ViewTransition_duration = 10851;
        public static final int ViewTransition_ifTagNotSet = 10852;
        public static final int ViewTransition_ifTagSet = 10853;
        public static final int ViewTransition_motionInterpolator = 10854;
        public static final int ViewTransition_motionTarget = 10855;
        public static final int ViewTransition_onStateTransition = 10856;
        public static final int ViewTransition_pathMotionArc = 10857;
        public static final int ViewTransition_setsTag = 10858;
        public static final int ViewTransition_transitionDisable = 10859;
        public static final int ViewTransition_upDuration = 10860;
        public static final int ViewTransition_viewTransitionMode = 10861;
        /**
         * The View_ entries are declared after every other View group but numbered before
         * ViewBackgroundHelper: 10829 to 10833 against 10834. android_theme is 10829 and
         * android_focusable is 10830, the reverse of their declaration order.
         */
        public static final int View_android_focusable = 10830;
        public static final int View_android_theme = 10829;
        public static final int View_paddingEnd = 10831;
        public static final int View_paddingStart = 10832;
        public static final int View_theme = 10833;
        /**
         * The groups whose names begin in lower case come last both in declaration and in
         * numbering. They start at 10862, after every capitalised group.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 10862;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 10863;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 10864;
        public static final int com_facebook_like_view_com_facebook_object_id = 10865;
        public static final int com_facebook_like_view_com_facebook_object_type = 10866;
        public static final int com_facebook_like_view_com_facebook_style = 10867;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 10868;
        public static final int com_facebook_login_view_com_facebook_login_text = 10869;
        public static final int com_facebook_login_view_com_facebook_logout_text = 10870;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 10871;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 10872;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 10873;
        public static final int include_constraintSet = 10874;
        public static final int intercom_composer_empty_view_intercom_composer_actionButtonText = 10875;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingBottom = 10876;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingLeft = 10877;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingRight = 10878;
        public static final int intercom_composer_empty_view_intercom_composer_internalPaddingTop = 10879;
        public static final int intercom_composer_empty_view_intercom_composer_subtitleText = 10880;
        public static final int intercom_composer_empty_view_intercom_composer_titleText = 10881;
        /**
         * This is the highest styleable value in the class, 10882.
         */
        public static final int intercom_composer_square_layout_intercom_composer_measure_type = 10882;
    }

    /**
     * Style constants use their own range, 7651 to 7660 here, below the styleable range, so no
     * number is shared between the two nested classes. Unlike styleable, these values rise by one
     * in declaration order.
     */
    public static final class style {
        public static final int ActiveSearchDescriptionTextView = 7651;
        public static final int ActiveSearchSubTitleTextView = 7652;
        public static final int ActiveSearchTitleTextView = 7653;
        /**
         * By Android R naming, each underscore in a style constant stands for a dot in the style
         * resource name, so this constant names AlertDialog.AppCompat. The order here treats it
         * that way: AlertDialog_AppCompat_Light (7655) comes before AlertDialogTheme (7656).
         */
        public static final int AlertDialog_AppCompat = 7654;
        public static final int AlertDialog_AppCompat_Light = 7655;
        public static final int AlertDialogTheme = 7656;
        public static final int AndroidThemeColorAccentYellow = 7657;
        public static final int Animation_AppCompat_Dialog = 7658;
        public static final int Animation_AppCompat_DropDownUp = 7659;
        public static final int Animation_AppCompat_Tooltip = 7660;
    }
}
