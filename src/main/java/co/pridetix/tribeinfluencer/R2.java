/*
 * Gives every named entry of thirteen resource kinds a fixed int constant, with each kind in its
 * own static nested holder: anim, array, attr, color, dimen, id, integer, layout, menu, plurals,
 * string, style and styleable. Nothing here runs. There are no methods, no mutable state and no
 * initialisation order, so callers simply read qualified names such as R2.layout.abc_tooltip. The
 * holders use number ranges that never overlap, from anim at 1 up to styleable at 10882. Several
 * ranges end exactly one below where the next begins: integer ends at 0x1695 and layout starts at
 * 0x1696. A number therefore leads back to a single holder.
 */
package co.pridetix.tribeinfluencer;

/**
 * R2 has no members of its own apart from the thirteen nested holders. Each holder is static, so a
 * field is reached without any R2 instance. Each is final, so no subclass can add or hide
 * constants. The holders' declaration order says nothing about their numbers: styleable is
 * declared first yet holds the highest values, and anim is declared near the end yet starts at 1.
 */
public final class R2 {
  /**
   * Each field is public static final with a literal initializer, so javac copies the value into
   * every class that uses it. Changing a number here does not reach callers compiled earlier until
   * they are rebuilt as well. A partial rebuild leaves them on the old value with no error.
   *
   * Names follow the Android R.styleable pattern: group name, underscore, attribute name.
   * Framework attributes appear as android_ plus the attribute. The values here run from 10529
   * to 10882 with no gap, and no value is used twice. Declaration order is not numeric order, so
   * a value cannot be worked out from its neighbours in the source.
   */
  public static final class styleable {
    /**
     * Carousel takes 9166 to 9169, the lowest styleable numbers, one per line. Across the holder,
     * groups are numbered in the order of their group names, and a name comes before any longer
     * name it begins. So Toolbar gets 10740 to 10769 and ToolbarIconNotification gets 10770, and
     * Snackbar gets 10571 to 10573 with SnackbarLayout from 10574. This holds even where the
     * listing puts the longer name first.
     */
    public static final int Carousel_carousel_previousState = 9166;
    public static final int Carousel_carousel_touchUpMode = 9167;
    public static final int Carousel_carousel_touchUp_dampeningFactor = 9168;
    public static final int Carousel_carousel_touchUp_velocityThreshold = 9169;
    /**
     * Chip's framework entries hold 9170 to 9176, but their numbers do not follow the listing.
     * android_textAppearance is 9170, android_textSize 9171, android_textColor 9172,
     * android_ellipsize 9173, android_maxWidth 9174, android_text 9175 and android_checkable 9176.
     * The first name in alphabetical order therefore carries the highest framework number in the
     * group.
     */
    public static final int Chip_android_checkable = 9176;
    public static final int Chip_android_ellipsize = 9173;
    public static final int Chip_android_maxWidth = 9174;
    public static final int Chip_android_text = 9175;
    /**
     * At 9170 this is the lowest value in the Chip group. It is one more than
     * Carousel_carousel_touchUp_velocityThreshold at 9169, so Chip's numbering starts exactly
     * where Carousel's stops, even though the framework entries are listed in a different order.
     */
    public static final int Chip_android_textAppearance = 9170;
    public static final int Chip_android_textColor = 9172;
    public static final int Chip_android_textSize = 9171;
    /**
     * From Chip_checkedIcon at 9177 to Chip_textStartPadding at 9211 the numbers rise by one per
     * line: 35 names for 9211 − 9177 + 1 = 35 values. They come after the seven framework entries,
     * so every app attribute number in Chip is higher than every android_ number in it.
     */
    public static final int Chip_checkedIcon = 9177;
    public static final int Chip_checkedIconEnabled = 9178;
    public static final int Chip_checkedIconTint = 9179;
    public static final int Chip_checkedIconVisible = 9180;
    public static final int Chip_chipBackgroundColor = 9181;
    public static final int Chip_chipCornerRadius = 9182;
    public static final int Chip_chipEndPadding = 9183;
    public static final int Chip_chipIcon = 9184;
    public static final int Chip_chipIconEnabled = 9185;
    public static final int Chip_chipIconSize = 9186;
    public static final int Chip_chipIconTint = 9187;
    public static final int Chip_chipIconVisible = 9188;
    public static final int Chip_chipMinHeight = 9189;
    public static final int Chip_chipMinTouchTargetSize = 9190;
    public static final int Chip_chipStartPadding = 9191;
    public static final int Chip_chipStrokeColor = 9192;
    public static final int Chip_chipStrokeWidth = 9193;
    public static final int Chip_chipSurfaceColor = 9194;
    public static final int Chip_closeIcon = 9195;
    public static final int Chip_closeIconEnabled = 9196;
    public static final int Chip_closeIconEndPadding = 9197;
    public static final int Chip_closeIconSize = 9198;
    public static final int Chip_closeIconStartPadding = 9199;
    public static final int Chip_closeIconTint = 9200;
    public static final int Chip_closeIconVisible = 9201;
    public static final int Chip_ensureMinTouchTargetSize = 9202;
    public static final int Chip_hideMotionSpec = 9203;
    public static final int Chip_iconEndPadding = 9204;
    public static final int Chip_iconStartPadding = 9205;
    public static final int Chip_rippleColor = 9206;
    public static final int Chip_shapeAppearance = 9207;
    public static final int Chip_shapeAppearanceOverlay = 9208;
    public static final int Chip_showMotionSpec = 9209;
    public static final int Chip_textEndPadding = 9210;
    public static final int Chip_textStartPadding = 9211;
    /**
     * ChipGroup takes 9212 to 9218, starting one past Chip_textStartPadding at 9211. Chip and
     * ChipGroup are separate groups even though one name begins the other. Chip_checkedIcon (9177)
     * and ChipGroup_checkedChip (9212) belong to different groups and are different ints.
     */
    public static final int ChipGroup_checkedChip = 9212;
    public static final int ChipGroup_chipSpacing = 9213;
    public static final int ChipGroup_chipSpacingHorizontal = 9214;
    public static final int ChipGroup_chipSpacingVertical = 9215;
    public static final int ChipGroup_selectionRequired = 9216;
    public static final int ChipGroup_singleLine = 9217;
    public static final int ChipGroup_singleSelection = 9218;
    /**
     * CirclePageIndicator_android_background is listed first but holds 9220, while
     * android_orientation on the next line holds 9219. The group's own attributes then run from
     * 9221 to 9227 in listed order, ending at strokeWidth.
     */
    public static final int CirclePageIndicator_android_background = 9220;
    public static final int CirclePageIndicator_android_orientation = 9219;
    public static final int CirclePageIndicator_centered = 9221;
    public static final int CirclePageIndicator_fillColor = 9222;
    public static final int CirclePageIndicator_pageColor = 9223;
    public static final int CirclePageIndicator_radius = 9224;
    public static final int CirclePageIndicator_snap = 9225;
    public static final int CirclePageIndicator_strokeColor = 9226;
    public static final int CirclePageIndicator_strokeWidth = 9227;
    /**
     * CircularProgressIndicator has three entries, 9228 to 9230, and none of them is a framework
     * attribute. ClockFaceView follows with 9231 and 9232, then ClockHandView with 9233 to 9235.
     * Each group starts one above the last value of the group before it.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9228;
    public static final int CircularProgressIndicator_indicatorInset = 9229;
    public static final int CircularProgressIndicator_indicatorSize = 9230;
    public static final int ClockFaceView_clockFaceBackgroundColor = 9231;
    public static final int ClockFaceView_clockNumberTextColor = 9232;
    public static final int ClockHandView_clockHandColor = 9233;
    public static final int ClockHandView_materialCircleRadius = 9234;
    public static final int ClockHandView_selectorSize = 9235;
    /**
     * CollapsingToolbarLayout uses 9236 to 9258: 23 names for 23 values, listed in rising order
     * from collapsedTitleGravity to toolbarId. Like the other groups with no android_ entries, its
     * numbers can be read straight down the listing, each line one more than the line above.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9236;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9237;
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 9238;
    public static final int CollapsingToolbarLayout_contentScrim = 9239;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 9240;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 9241;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9242;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9243;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9244;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9245;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9246;
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 9247;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 9248;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 9249;
    public static final int CollapsingToolbarLayout_maxLines = 9250;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9251;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9252;
    public static final int CollapsingToolbarLayout_statusBarScrim = 9253;
    public static final int CollapsingToolbarLayout_title = 9254;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 9255;
    public static final int CollapsingToolbarLayout_titleEnabled = 9256;
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 9257;
    public static final int CollapsingToolbarLayout_toolbarId = 9258;
    /**
     * The names from here on carry two capitalised parts before the attribute,
     * CollapsingToolbarLayout and Layout. They take 9259 and 9260, directly after
     * CollapsingToolbarLayout_toolbarId at 9258. Splitting such a name at its first underscore
     * does not give the attribute name, so any code that takes names apart must allow for group
     * names that contain underscores.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9259;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9260;
    /**
     * ColorStateListItem lists its framework entries first and in number order, not name order:
     * android_color 9261, android_alpha 9262, android_lStar 9263, then alpha 9264 and lStar 9265.
     * android_alpha and alpha are two entries with two numbers, and so are android_lStar and
     * lStar.
     */
    public static final int ColorStateListItem_android_color = 9261;
    public static final int ColorStateListItem_android_alpha = 9262;
    public static final int ColorStateListItem_android_lStar = 9263;
    public static final int ColorStateListItem_alpha = 9264;
    public static final int ColorStateListItem_lStar = 9265;
    /**
     * CompoundButton takes 9266 to 9269, with its single framework entry, android_button, at the
     * lowest number. The next line jumps to 9393, and no styleable name holds any value from 9270
     * to 9392.
     */
    public static final int CompoundButton_android_button = 9266;
    public static final int CompoundButton_buttonCompat = 9267;
    public static final int CompoundButton_buttonTint = 9268;
    public static final int CompoundButton_buttonTintMode = 9269;
    /**
     * ConstraintLayout_Layout opens with 25 framework entries, 9393 to 9417, listed in number
     * order from android_orientation to android_layout_marginVertical. They are not in
     * alphabetical order: android_padding (9394) comes well before android_paddingStart (9411),
     * and android_elevation (9415) sits between margin entries.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 9393;
    public static final int ConstraintLayout_Layout_android_padding = 9394;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 9395;
    public static final int ConstraintLayout_Layout_android_paddingTop = 9396;
    public static final int ConstraintLayout_Layout_android_paddingRight = 9397;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 9398;
    public static final int ConstraintLayout_Layout_android_visibility = 9399;
    public static final int ConstraintLayout_Layout_android_layout_width = 9400;
    public static final int ConstraintLayout_Layout_android_layout_height = 9401;
    public static final int ConstraintLayout_Layout_android_layout_margin = 9402;
    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 9403;
    public static final int ConstraintLayout_Layout_android_layout_marginTop = 9404;
    public static final int ConstraintLayout_Layout_android_layout_marginRight = 9405;
    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 9406;
    public static final int ConstraintLayout_Layout_android_maxWidth = 9407;
    public static final int ConstraintLayout_Layout_android_maxHeight = 9408;
    public static final int ConstraintLayout_Layout_android_minWidth = 9409;
    public static final int ConstraintLayout_Layout_android_minHeight = 9410;
    public static final int ConstraintLayout_Layout_android_paddingStart = 9411;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 9412;
    public static final int ConstraintLayout_Layout_android_layout_marginStart = 9413;
    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 9414;
    public static final int ConstraintLayout_Layout_android_elevation = 9415;
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 9416;
    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 9417;
    /**
     * The app attributes of ConstraintLayout_Layout start here at 9418, one above
     * android_layout_marginVertical, and run without a break to layout_wrapBehaviorInParent at
     * 9506. That is 89 names for 9506 − 9418 + 1 = 89 values, in name order with capitals before
     * '_' and '_' before lower case.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9418;
    public static final int ConstraintLayout_Layout_barrierDirection = 9419;
    public static final int ConstraintLayout_Layout_barrierMargin = 9420;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9421;
    /**
     * The five circularflow_ names take 9422 to 9426. They sit between chainUseRtl (9421) and
     * constraintSet (9427) because 'h' sorts before 'i', and "ci" sorts before "co".
     */
    public static final int ConstraintLayout_Layout_circularflow_angles = 9422;
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 9423;
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 9424;
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 9425;
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 9426;
    public static final int ConstraintLayout_Layout_constraintSet = 9427;
    /**
     * constraint_referenced_ids (9428) and constraint_referenced_tags (9429) come after
     * constraintSet (9427). The capital S in constraintSet sorts before the underscore, so
     * constraintSet is placed first even though it looks like the shorter name.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9428;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9429;
    /**
     * The flow_ entries occupy 9430 to 9447, eighteen values. They follow their names, so first,
     * last, horizontal and vertical variants are interleaved: flow_firstHorizontalBias 9430,
     * flow_horizontalAlign 9434, flow_lastHorizontalBias 9438, flow_verticalAlign 9443 and
     * flow_wrapMode 9447.
     */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9430;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9431;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9432;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9433;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9434;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 9435;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 9436;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9437;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9438;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9439;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9440;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9441;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9442;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 9443;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 9444;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 9445;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 9446;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 9447;
    /**
     * layoutDescription holds 9448 and comes before every layout_ name, because a capital D sorts
     * ahead of '_'. Two names that part at that character, layoutD against layout_, land on
     * opposite sides of the whole layout_ block.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 9448;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9449;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9450;
    /**
     * The layout_constraint entries run from 9451 (layout_constraintBaseline_creator) to 9494
     * (layout_constraintWidth_percent), grouped by side: Baseline 9451 to 9454, Bottom 9455 to
     * 9457, Circle 9458 to 9460, and so on. Each side's _creator entry comes first within that
     * side, since 'c' is the lowest of the suffix letters used.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9451;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9452;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 9453;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 9454;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9455;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9456;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9457;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 9458;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9459;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9460;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9461;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9462;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9463;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9464;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9465;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9466;
    public static final int ConstraintLayout_Layout_layout_constraintHeight = 9467;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9468;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9469;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9470;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9471;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9472;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9473;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9474;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9475;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9476;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9477;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9478;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9479;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9480;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9481;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9482;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 9483;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9484;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9485;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9486;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9487;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9488;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9489;
    public static final int ConstraintLayout_Layout_layout_constraintWidth = 9490;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9491;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9492;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9493;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9494;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY take 9495 and 9496. They sit between the
     * last layout_constraint entry at 9494 and layout_goneMarginBaseline at 9497.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9495;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9496;
    /**
     * Seven goneMargin entries take 9497 to 9503, one per side, in the alphabetical order
     * Baseline, Bottom, End, Left, Right, Start, Top. layout_marginBaseline at 9504 is a different
     * entry from layout_goneMarginBaseline at 9497.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 9497;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9498;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9499;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9500;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9501;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9502;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9503;
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 9504;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9505;
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 9506;
    /**
     * ConstraintLayout_ReactiveGuide takes 9507 to 9510, following on from
     * layout_wrapBehaviorInParent at 9506. Each attribute part itself starts with reactiveGuide_,
     * so the same word appears twice inside one field name, once capitalised and once not.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 9507;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 9508;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 9509;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 9510;
    /**
     * ConstraintLayout_placeholder takes 9511 and 9512. It comes after
     * ConstraintLayout_ReactiveGuide because lower-case p sorts after capital R. Its second entry,
     * placeholder_emptyVisibility, repeats the group word inside the attribute name.
     */
    public static final int ConstraintLayout_placeholder_content = 9511;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9512;
    /**
     * ConstraintOverride gives its 27 framework entries 9513 to 9539, listed in number order. The
     * same attribute has a different number in each group: android_layout_marginLeft is 9518 here
     * and 9403 in ConstraintLayout_Layout, and android_orientation is 9513 here and 9393 there. An
     * index is only valid with the group whose name it carries.
     */
    public static final int ConstraintOverride_android_orientation = 9513;
    /**
     * ConstraintOverride has android_id at 9514, which ConstraintLayout_Layout does not list. From
     * this entry on, the two groups' framework numbers are no longer a fixed distance apart:
     * orientation differs by 120 (9513 against 9393), but visibility differs by 116 (9515 against
     * 9399).
     */
    public static final int ConstraintOverride_android_id = 9514;
    public static final int ConstraintOverride_android_visibility = 9515;
    public static final int ConstraintOverride_android_layout_width = 9516;
    public static final int ConstraintOverride_android_layout_height = 9517;
    public static final int ConstraintOverride_android_layout_marginLeft = 9518;
    public static final int ConstraintOverride_android_layout_marginTop = 9519;
    public static final int ConstraintOverride_android_layout_marginRight = 9520;
    public static final int ConstraintOverride_android_layout_marginBottom = 9521;
    public static final int ConstraintOverride_android_maxWidth = 9522;
    public static final int ConstraintOverride_android_maxHeight = 9523;
    public static final int ConstraintOverride_android_minWidth = 9524;
    public static final int ConstraintOverride_android_minHeight = 9525;
    /**
     * From android_alpha at 9526 to android_rotationY at 9535 come ten transform entries, none of
     * which appears among ConstraintLayout_Layout's framework entries. After them, the start and
     * end margins (9536, 9537), translationZ (9538) and elevation (9539) close the framework
     * range.
     */
    public static final int ConstraintOverride_android_alpha = 9526;
    public static final int ConstraintOverride_android_transformPivotX = 9527;
    public static final int ConstraintOverride_android_transformPivotY = 9528;
    public static final int ConstraintOverride_android_translationX = 9529;
    public static final int ConstraintOverride_android_translationY = 9530;
    public static final int ConstraintOverride_android_scaleX = 9531;
    public static final int ConstraintOverride_android_scaleY = 9532;
    public static final int ConstraintOverride_android_rotation = 9533;
    public static final int ConstraintOverride_android_rotationX = 9534;
    public static final int ConstraintOverride_android_rotationY = 9535;
    public static final int ConstraintOverride_android_layout_marginStart = 9536;
    public static final int ConstraintOverride_android_layout_marginEnd = 9537;
    public static final int ConstraintOverride_android_translationZ = 9538;
    public static final int ConstraintOverride_android_elevation = 9539;
    /**
     * ConstraintOverride's app attributes run from animateCircleAngleTo at 9540 to
     * layout_constraintWidth_max at 9593: 54 values, one per line. Several share names with
     * ConstraintLayout_Layout entries but not numbers; barrierDirection, for example, is 9543 here
     * and 9419 there.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 9540;
    public static final int ConstraintOverride_animateRelativeTo = 9541;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 9542;
    public static final int ConstraintOverride_barrierDirection = 9543;
    public static final int ConstraintOverride_barrierMargin = 9544;
    public static final int ConstraintOverride_chainUseRtl = 9545;
    public static final int ConstraintOverride_constraint_referenced_ids = 9546;
    public static final int ConstraintOverride_drawPath = 9547;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 9548;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 9549;
    public static final int ConstraintOverride_flow_firstVerticalBias = 9550;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 9551;
    public static final int ConstraintOverride_flow_horizontalAlign = 9552;
    public static final int ConstraintOverride_flow_horizontalBias = 9553;
    public static final int ConstraintOverride_flow_horizontalGap = 9554;
    public static final int ConstraintOverride_flow_horizontalStyle = 9555;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 9556;
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 9557;
    public static final int ConstraintOverride_flow_lastVerticalBias = 9558;
    public static final int ConstraintOverride_flow_lastVerticalStyle = 9559;
    public static final int ConstraintOverride_flow_maxElementsWrap = 9560;
    public static final int ConstraintOverride_flow_verticalAlign = 9561;
    public static final int ConstraintOverride_flow_verticalBias = 9562;
    public static final int ConstraintOverride_flow_verticalGap = 9563;
    public static final int ConstraintOverride_flow_verticalStyle = 9564;
    public static final int ConstraintOverride_flow_wrapMode = 9565;
    /**
     * ConstraintOverride's layout_ entries start here at 9566. They include no toLeftOf-style
     * anchors and no goneMargin names, so this block has 28 layout_ names against 58 in
     * ConstraintLayout_Layout, and the two cannot be matched by position.
     */
    public static final int ConstraintOverride_layout_constrainedHeight = 9566;
    public static final int ConstraintOverride_layout_constrainedWidth = 9567;
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 9568;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 9569;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 9570;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 9571;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 9572;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 9573;
    public static final int ConstraintOverride_layout_constraintGuide_end = 9574;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 9575;
    public static final int ConstraintOverride_layout_constraintHeight = 9576;
    public static final int ConstraintOverride_layout_constraintHeight_default = 9577;
    public static final int ConstraintOverride_layout_constraintHeight_max = 9578;
    public static final int ConstraintOverride_layout_constraintHeight_min = 9579;
    public static final int ConstraintOverride_layout_constraintHeight_percent = 9580;
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 9581;
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 9582;
    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 9583;
    public static final int ConstraintOverride_layout_constraintLeft_creator = 9584;
    public static final int ConstraintOverride_layout_constraintRight_creator = 9585;
    public static final int ConstraintOverride_layout_constraintTag = 9586;
    public static final int ConstraintOverride_layout_constraintTop_creator = 9587;
    public static final int ConstraintOverride_layout_constraintVertical_bias = 9588;
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 9589;
    public static final int ConstraintOverride_layout_constraintVertical_weight = 9590;
    public static final int ConstraintOverride_layout_constraintWidth = 9591;
    public static final int ConstraintOverride_layout_constraintWidth_default = 9592;
    /**
     * layout_constraintWidth_max at 9593 is the highest value of the constraint groups. The next
     * styleable line jumps to 10529, which is 936 higher.
     */
    public static final int ConstraintOverride_layout_constraintWidth_max = 9593;
    /**
     * ShimmerFrameLayout takes 10529 to 10545, seventeen entries, one per line from
     * shimmer_clip_to_children to shimmer_width_ratio. attr has its own shimmer_ fields with other
     * numbers: shimmer_clip_to_children is 1051 there and 10529 here, so a constant from one
     * holder cannot stand in for the other.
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
    /**
     * SignInButton has three entries, 10546 to 10548, none of them framework attributes.
     * buttonSize, colorScheme and scopeUris follow straight on from
     * ShimmerFrameLayout_shimmer_width_ratio at 10545.
     */
    public static final int SignInButton_buttonSize = 10546;
    public static final int SignInButton_colorScheme = 10547;
    public static final int SignInButton_scopeUris = 10548;
    /**
     * Slider's five framework entries take 10549 to 10553, but android_stepSize (10551) is listed
     * above android_value (10550). Its app attributes then run from 10554 to 10570, haloColor to
     * trackHeight, one per line.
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
     * SnackbarLayout is listed before Snackbar, yet Snackbar holds 10571 to 10573 and
     * SnackbarLayout holds 10574 to 10581. Within SnackbarLayout, the framework entry
     * android_maxWidth is listed second but holds the lowest value, 10574. actionTextColorAlpha,
     * listed first, holds 10575.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 10575;
    public static final int SnackbarLayout_android_maxWidth = 10574;
    public static final int SnackbarLayout_animationMode = 10576;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10577;
    public static final int SnackbarLayout_backgroundTint = 10578;
    public static final int SnackbarLayout_backgroundTintMode = 10579;
    public static final int SnackbarLayout_elevation = 10580;
    public static final int SnackbarLayout_maxActionInlineWidth = 10581;
    /**
     * Snackbar's three style entries, 10571 to 10573, come right after Slider_trackHeight at
     * 10570. That is why they come before SnackbarLayout in value while coming after it in the
     * listing.
     */
    public static final int Snackbar_snackbarButtonStyle = 10571;
    public static final int Snackbar_snackbarStyle = 10572;
    public static final int Snackbar_snackbarTextViewStyle = 10573;
    /**
     * Spinner's framework entries take 10582 to 10585 in the order entries, popupBackground,
     * prompt, dropDownWidth, although the listing starts with dropDownWidth at 10585. popupTheme
     * at 10586 closes the group. Toolbar_popupTheme at 10757 and attr popupTheme at 969 are
     * separate constants for the same word.
     */
    public static final int Spinner_android_dropDownWidth = 10585;
    public static final int Spinner_android_entries = 10582;
    public static final int Spinner_android_popupBackground = 10583;
    public static final int Spinner_android_prompt = 10584;
    public static final int Spinner_popupTheme = 10586;
    /**
     * StateListDrawable's six framework entries hold 10589 to 10594: dither 10589, visible 10590,
     * variablePadding 10591, constantSize 10592, enterFadeDuration 10593, exitFadeDuration 10594.
     * The listing is alphabetical, so constantSize comes first though it is fourth by number.
     */
    public static final int StateListDrawable_android_constantSize = 10592;
    public static final int StateListDrawable_android_dither = 10589;
    public static final int StateListDrawable_android_enterFadeDuration = 10593;
    public static final int StateListDrawable_android_exitFadeDuration = 10594;
    public static final int StateListDrawable_android_variablePadding = 10591;
    public static final int StateListDrawable_android_visible = 10590;
    /**
     * StateListDrawableItem_android_drawable (10595) and StateSet_defaultState (10596) are each a
     * group of one. They are numbered right after StateListDrawable's last value, 10594.
     */
    public static final int StateListDrawableItem_android_drawable = 10595;
    public static final int StateSet_defaultState = 10596;
    /**
     * State_android_id and State_constraints take 10587 and 10588, the lowest numbers of the four
     * State groups even though they are listed last. The shorter group name State is numbered
     * before StateListDrawable and StateSet.
     */
    public static final int State_android_id = 10587;
    public static final int State_constraints = 10588;
    /**
     * SwitchCompat_android_textOff is listed first but holds 10598. android_textOn holds 10597 and
     * android_thumb holds 10599. From showText at 10600 to trackTintMode at 10610 the numbers rise
     * by one per line.
     */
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
    /**
     * SwitchMaterial_useMaterialThemeColors is a group of one at 10611, directly after
     * SwitchCompat_trackTintMode at 10610. attr has useMaterialThemeColors at 1336, which is a
     * separate constant.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 10611;
    /**
     * TabItem's three framework entries take 10612 to 10614 in listed order: icon, layout, text.
     * TabLayout follows at 10615.
     */
    public static final int TabItem_android_icon = 10612;
    public static final int TabItem_android_layout = 10613;
    public static final int TabItem_android_text = 10614;
    /**
     * TabLayout runs from 10615 to 10640: 26 entries with no framework attributes, so the numbers
     * rise by one down the listing. Most of these words also exist in attr; tabGravity, for
     * example, is 10617 here and 1146 there. The two holders number the same word independently.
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
     * TextAppearance numbers its twelve framework entries 10641 to 10652 in an order unrelated to
     * the listing. android_textSize is 10641, android_typeface 10642, android_textStyle 10643 and
     * android_textColor 10644. android_fontFamily, listed first, is 10651, and
     * android_textFontWeight at 10652 is the last of them.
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
    /**
     * TextAppearance_fontFamily at 10653 is a separate entry from
     * TextAppearance_android_fontFamily at 10651. The names differ only in the android_ part, so a
     * search for the trailing attribute name finds both.
     */
    public static final int TextAppearance_fontFamily = 10653;
    public static final int TextAppearance_fontVariationSettings = 10654;
    public static final int TextAppearance_textAllCaps = 10655;
    public static final int TextAppearance_textLocale = 10656;
    /**
     * TextEffects follows TextAppearance's pattern with its own numbers: android_textSize 10657,
     * android_typeface 10658, android_textStyle 10659, android_text 10660, the shadow entries
     * 10661 to 10664 and android_fontFamily 10665. Its app attributes then run from 10666 to
     * 10670, borderRound to textOutlineThickness.
     */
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
    /**
     * TextInputEditText_textInputLayoutFocusedRectEnabled at 10671 is a group of one. attr has
     * textInputLayoutFocusedRectEnabled at 1233.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10671;
    /**
     * TextInputLayout's framework entries take 10672 to 10676 in the order enabled, textColorHint,
     * maxWidth, minWidth, hint. Here they are listed by name instead, so android_enabled and
     * android_hint, the lowest and highest, sit next to each other.
     */
    public static final int TextInputLayout_android_enabled = 10672;
    public static final int TextInputLayout_android_hint = 10676;
    public static final int TextInputLayout_android_maxWidth = 10674;
    public static final int TextInputLayout_android_minWidth = 10675;
    public static final int TextInputLayout_android_textColorHint = 10673;
    /**
     * From boxBackgroundColor at 10677 to suffixTextColor at 10736, TextInputLayout's 60 app
     * attributes rise by one per line: 10736 − 10677 + 1 = 60. Related names are scattered by the
     * alphabet, so the counter, end icon, error, helper, hint and password toggle entries fall in
     * separate runs.
     */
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
    /**
     * The five passwordToggle entries, 10716 to 10720, and the six endIcon entries, 10694 to
     * 10699, are separate fields. Nothing in this holder links one to the other.
     */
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
    /**
     * ThemeEnforcement takes 10737 to 10739: one framework entry, android_textAppearance, then
     * enforceMaterialTheme and enforceTextAppearance.
     */
    public static final int ThemeEnforcement_android_textAppearance = 10737;
    public static final int ThemeEnforcement_enforceMaterialTheme = 10738;
    public static final int ThemeEnforcement_enforceTextAppearance = 10739;
    /**
     * Toolbar's 30 entries run from 10740 to 10769, with android_gravity and android_minHeight
     * first both in the listing and by number. title (10761) and the titleMargin names (10762 to
     * 10767) stay in name order: titleMargin precedes titleMarginBottom, and titleMargins comes
     * after titleMarginTop.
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
    /**
     * ToolbarIconNotification_iconResource at 10770 follows Toolbar's last value, 10769, because
     * the shorter group name Toolbar is numbered first. A plain character-code sort of the full
     * names would have put this line above every Toolbar_ line, since 'I' precedes '_'.
     */
    public static final int ToolbarIconNotification_iconResource = 10770;
    /**
     * Tooltip's seven framework entries hold 10771 to 10777 in the order textAppearance,
     * textColor, padding, layout_margin, minWidth, minHeight, text. The listing is alphabetical,
     * so android_layout_margin (10774) comes first. backgroundTint at 10778 is the group's only
     * app attribute.
     */
    public static final int Tooltip_android_layout_margin = 10774;
    public static final int Tooltip_android_minHeight = 10776;
    public static final int Tooltip_android_minWidth = 10775;
    public static final int Tooltip_android_padding = 10773;
    public static final int Tooltip_android_text = 10777;
    public static final int Tooltip_android_textAppearance = 10771;
    public static final int Tooltip_android_textColor = 10772;
    public static final int Tooltip_backgroundTint = 10778;
    /**
     * TooltipLayout numbers android_textAppearance (10779) before android_gravity (10780), the
     * reverse of the listing. Its nine ttlm_ entries then take 10781 to 10789. attr holds the
     * ttlm_ words at 1318 to 1329, under different numbers.
     */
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
    /**
     * TooltipOverlay's framework entries run layout_margin 10790, color 10791, alpha 10792, the
     * reverse of their alphabetical listing. ttlm_duration (10793) and ttlm_repeatCount (10794)
     * follow.
     */
    public static final int TooltipOverlay_android_alpha = 10792;
    public static final int TooltipOverlay_android_color = 10791;
    public static final int TooltipOverlay_android_layout_margin = 10790;
    public static final int TooltipOverlay_ttlm_duration = 10793;
    public static final int TooltipOverlay_ttlm_repeatCount = 10794;
    /**
     * Transform's eleven framework entries take 10795 to 10805: transformPivotX and Y at 10795 and
     * 10796, translationX and Y at 10797 and 10798, scaleX and Y at 10799 and 10800, the three
     * rotations at 10801 to 10803, translationZ 10804 and elevation 10805. android_elevation is
     * listed first yet numbered last, and transformPivotTarget ends the group at 10806.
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
    /**
     * Transition runs from 10807 to 10817: android_id first, then ten app attributes in name order
     * from autoTransition to transitionFlags. ViewTransition reuses several of these words, such
     * as duration, motionInterpolator, pathMotionArc and transitionDisable, under its own numbers
     * between 10851 and 10859.
     */
    public static final int Transition_android_id = 10807;
    public static final int Transition_autoTransition = 10808;
    public static final int Transition_constraintSetEnd = 10809;
    public static final int Transition_constraintSetStart = 10810;
    public static final int Transition_duration = 10811;
    public static final int Transition_layoutDuringTransition = 10812;
    public static final int Transition_motionInterpolator = 10813;
    public static final int Transition_pathMotionArc = 10814;
    public static final int Transition_staggered = 10815;
    public static final int Transition_transitionDisable = 10816;
    public static final int Transition_transitionFlags = 10817;
    /**
     * Variant takes 10818 to 10822: constraints, then four region_ limits. attr has
     * region_heightLessThan through region_widthMoreThan at 995 to 998.
     */
    public static final int Variant_constraints = 10818;
    public static final int Variant_region_heightLessThan = 10819;
    public static final int Variant_region_heightMoreThan = 10820;
    public static final int Variant_region_widthLessThan = 10821;
    public static final int Variant_region_widthMoreThan = 10822;
    /**
     * VideoView's six entries take 10823 to 10828. All are app attributes, in name order, ending
     * with videoViewApiImplLegacy, which sorts after videoViewApiImpl because the shorter name is
     * its prefix.
     */
    public static final int VideoView_measureBasedOnAspectRatio = 10823;
    public static final int VideoView_useDefaultControls = 10824;
    public static final int VideoView_useTextureViewBacking = 10825;
    public static final int VideoView_videoScale = 10826;
    public static final int VideoView_videoViewApiImpl = 10827;
    public static final int VideoView_videoViewApiImplLegacy = 10828;
    /**
     * ViewBackgroundHelper takes 10834 to 10836, after View's five values at 10829 to 10833, even
     * though the listing shows ViewBackgroundHelper well before the View_ lines.
     */
    public static final int ViewBackgroundHelper_android_background = 10834;
    public static final int ViewBackgroundHelper_backgroundTint = 10835;
    public static final int ViewBackgroundHelper_backgroundTintMode = 10836;
    /**
     * ViewPager2_android_orientation is a group of one at 10837. ViewPagerIndicator follows at
     * 10838 because the digit 2 has a lower character code than capital I.
     */
    public static final int ViewPager2_android_orientation = 10837;
    /**
     * ViewPagerIndicator's six style entries, 10838 to 10843, match attr's vpi names at 1353 to
     * 1358 word for word, but not in number.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 10838;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 10839;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 10840;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 10841;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 10842;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 10843;
    /**
     * ViewStubCompat numbers android_id 10844, android_layout 10845 and android_inflatedId 10846,
     * so android_inflatedId, although listed second, holds the highest number.
     */
    public static final int ViewStubCompat_android_id = 10844;
    public static final int ViewStubCompat_android_inflatedId = 10846;
    public static final int ViewStubCompat_android_layout = 10845;
    /**
     * ViewTransition's android_id holds 10847 but is listed third. SharedValue (10848) and
     * SharedValueId (10849) are listed first because capital letters come before lower case. The
     * rest run from clearsTag at 10850 to viewTransitionMode at 10861.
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
     * The View_ entries take 10829 to 10833: android_theme 10829, android_focusable 10830, then
     * paddingEnd, paddingStart and theme. View_theme (10833) and View_android_theme (10829) are
     * two separate entries.
     */
    public static final int View_android_focusable = 10830;
    public static final int View_android_theme = 10829;
    public static final int View_paddingEnd = 10831;
    public static final int View_paddingStart = 10832;
    public static final int View_theme = 10833;
    /**
     * The com_facebook_ groups are named in lower case, so they are numbered after every
     * capitalised group. like_view takes 10862 to 10867, login_view 10868 to 10871, and
     * profile_picture_view 10872 and 10873. Each field repeats com_facebook_, once in the group
     * and once in the attribute.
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
    /**
     * include_constraintSet at 10874 is a group of one. ConstraintLayout_Layout_constraintSet at
     * 9427 is a different constant for a similarly named attribute.
     */
    public static final int include_constraintSet = 10874;
    /**
     * The intercom_composer_empty_view group runs from 10875 to 10881.
     * intercom_composer_square_layout, on the last line, has a single entry.
     */
    public static final int intercom_composer_empty_view_intercom_composer_actionButtonText = 10875;
    public static final int intercom_composer_empty_view_intercom_composer_internalPaddingBottom = 10876;
    public static final int intercom_composer_empty_view_intercom_composer_internalPaddingLeft = 10877;
    public static final int intercom_composer_empty_view_intercom_composer_internalPaddingRight = 10878;
    public static final int intercom_composer_empty_view_intercom_composer_internalPaddingTop = 10879;
    public static final int intercom_composer_empty_view_intercom_composer_subtitleText = 10880;
    public static final int intercom_composer_empty_view_intercom_composer_titleText = 10881;
    /**
     * At 10882 this is the highest value in R2. No holder here uses the next number up.
     */
    public static final int intercom_composer_square_layout_intercom_composer_measure_type = 10882;
  }

  /**
   * Style constants use their own range, 7651 to 7660 here, below the styleable range, so no
   * number is shared between the two nested classes. Unlike styleable, these values rise by one
   * in declaration order.
   *
   * Fields here are listed in plain ASCII name order, where '_' (0x5F) sorts after every capital
   * letter. The numbers themselves follow a different order, so the listing is not sorted by
   * value. A new entry has to be placed by its name. Don't assume two neighbouring lines hold
   * consecutive numbers.
   *
   * The field names follow the Android R naming scheme: a style name with its dots replaced by
   * underscores. For example, Theme_AppCompat_Light_NoActionBar names the style
   * Theme.AppCompat.Light.NoActionBar.
   *
   * Holder for style IDs. Every field is a static final int set from a literal, so it is a
   * compile-time constant. javac copies the number into each class that reads it, so if a number
   * here changes, those classes keep the old value until they are recompiled too. Because these
   * are constants, they can also be used as switch case labels.
   */
  public static final class style {
    /**
     * ActiveSearchDescriptionTextView holds 7651, the lowest style value. It is one above string's
     * you_empty_progress_hint, 0x1DE2 = 7650. The first ten names, up to
     * Animation_AppCompat_Tooltip at 7660, take consecutive numbers in listed order.
     */
    public static final int ActiveSearchDescriptionTextView = 7651;
    public static final int ActiveSearchSubTitleTextView = 7652;
    public static final int ActiveSearchTitleTextView = 7653;
    public static final int AlertDialog_AppCompat = 7654;
    public static final int AlertDialog_AppCompat_Light = 7655;
    public static final int AlertDialogTheme = 7656;
    public static final int AndroidThemeColorAccentYellow = 7657;
    public static final int Animation_AppCompat_Dialog = 7658;
    public static final int Animation_AppCompat_DropDownUp = 7659;
    /**
     * Animation_AppCompat_Tooltip ends the first run at 7660. No style name here holds any value
     * from 7661 to 7948; the next value is 7949, on ContentTextView_SemiBold.
     */
    public static final int Animation_AppCompat_Tooltip = 7660;
    /**
     * ContentTextView_SemiBold holds 7949 and the next line holds 7951, so no name in this holder
     * uses 7950.
     */
    public static final int ContentTextView_SemiBold = 7949;
    /**
     * From ConversationTextView at 7951 to TextInputLayout_Error at 8237 there are 287 lines and
     * 287 numbers. Some neighbouring lines are out of numeric order, though, so each value has to
     * be read from its own line.
     */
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
     * Intercom_AttachmentTheme is listed first but holds 7980, while Intercom_BaseMaterial below
     * it holds 7979. The two names part at A against B, not at an underscore, yet their numbers
     * run opposite to the listing.
     */
    public static final int Intercom_AttachmentTheme = 7980;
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
    /**
     * MaterialAlertDialog_Material3 names take 8000 to 8008, and
     * MaterialAlertDialog_MaterialComponents names take 8009 to 8018. '3' sorts before 'C', so
     * every Material3 name numbers below every MaterialComponents name, here and in the
     * ThemeOverlay, Theme_ and Widget_ families further on.
     */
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
    /**
     * MessengerButton at 8022 is the base of two families. MessengerButton_Blue to
     * MessengerButton_White_Small take 8023 to 8028, and MessengerButtonText to
     * MessengerButtonText_White_Small take 8029 to 8035.
     */
    public static final int MessengerButton = 8022;
    /**
     * MessengerButtonText is listed ahead of MessengerButton_Blue because 'T' (0x54) sorts before
     * '_' (0x5F). The numbers, however, put every MessengerButton_ variant first: that family
     * takes 8023 to 8028, and MessengerButtonText starts at 8029. Numbering a name that continues
     * with an underscore before one that continues with a letter recurs throughout this holder.
     */
    public static final int MessengerButtonText = 8029;
    public static final int MessengerButtonText_Blue = 8030;
    public static final int MessengerButtonText_Blue_Large = 8031;
    public static final int MessengerButtonText_Blue_Small = 8032;
    public static final int MessengerButtonText_White = 8033;
    public static final int MessengerButtonText_White_Large = 8034;
    public static final int MessengerButtonText_White_Small = 8035;
    /**
     * MessengerButton_Blue is 8023, one above MessengerButton at 8022. The six underscore variants
     * run up to MessengerButton_White_Small at 8028, just below MessengerButtonText at 8029.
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
    /**
     * The fourteen Platform_ names take 8043 to 8056 in listed order. Platform_AppCompat comes
     * before Platform_AppCompat_Light, and the V21 and V25 variants follow the ThemeOverlay ones
     * because 'V' sorts after 'T'.
     */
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
    /**
     * The RtlOverlay_ names take 8062 to 8076 and the RtlUnderlay_ names take 8077 and 8078. 'O'
     * sorts before 'U', so every overlay number is below every underlay number.
     */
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
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is listed before the Search_DropDown lines,
     * yet it holds 8076, above their 8071 to 8075. The listing puts SearchView first because 'V'
     * precedes '_', while the numbers give the Search_ names the lower values.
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
     * ShapeAppearanceOverlay is listed first but holds 8092. The eleven ShapeAppearance_ names
     * listed after the Overlay block hold 8081 to 8091, and the Overlay names run from 8092 to
     * ShapeAppearanceOverlay_TopRightDifferentCornerSize at 8112.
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
     * ShapeAppearance_Material3_LargeComponent at 8081 is the lowest ShapeAppearance value. It is
     * one above SectionHeaderTextView at 8080, even though twenty-one Overlay lines separate the
     * two in the listing.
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
    /**
     * SpinnerStyle at 8113 follows ShapeAppearanceOverlay_TopRightDifferentCornerSize at 8112. The
     * Overlay block, not the ShapeAppearance_ block, holds the highest numbers of that stretch.
     */
    public static final int SpinnerStyle = 8113;
    public static final int SubHeaders = 8114;
    public static final int Subheader_regular = 8115;
    public static final int Subheader_small = 8116;
    public static final int SwitchCompatTheme = 8117;
    /**
     * TestStyleWithLineHeight and the five names after it hold 8123 to 8128, while the Test_ names
     * listed below them hold 8118 to 8122. As with MessengerButton, the names that continue with
     * an underscore get the lower numbers.
     */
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
     * TextAppearance_App_TextInputLayout holds 8129 and TextAppearance_AppCompat holds 8130. Here
     * the listing and the numbers agree, both putting App_ first, although a plain character-code
     * sort would put AppCompat first because 'C' precedes '_'.
     */
    public static final int TextAppearance_App_TextInputLayout = 8129;
    /**
     * The TextAppearance_AppCompat names run from 8130 to 8177, 48 in a row, up to
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem.
     */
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
    /**
     * The TextAppearance_Compat_Notification names take 8178 to 8187, and the
     * TextAppearance_Design names take 8188 to 8198, in listed order.
     */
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
     * TextInputLayout_Error at 8237 closes this decimal run. The next number, 8238, belongs to
     * Theme_AppCompat, written as 0x202e about a hundred lines further down.
     */
    public static final int TextInputLayout_Error = 8237;
    /**
     * ThemeOverlayColorAccentRed leads the ThemeOverlay lines because 'C' sorts before '_'. Its
     * value, 8441, is one above the last ThemeOverlay_ entry (0x20f8 = 8440) and one below
     * TimeStamp (0x20fa = 8442).
     */
    public static final int ThemeOverlayColorAccentRed = 8441;
    /**
     * ThemeOverlay_AppCompat at 8344 is one more than Theme_Transparent_Content (0x2097 = 8343),
     * so the Theme_ family listed below is numbered before the ThemeOverlay_ family listed here.
     * ThemeOverlay_ names then run up to 8440 across the decimal and hex lines.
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
    /**
     * ThemeOverlay_Material3_Chip_Assist at 8369 is the last decimal literal of this run. From the
     * next entry the values are written in hexadecimal, with no change in type or meaning.
     */
    public static final int ThemeOverlay_Material3_Chip_Assist = 8369;

    /**
     * 0x20b2 is 8192 + 176 + 2 = 8370, one above ThemeOverlay_Material3_Chip_Assist at 8369, so
     * the hex block continues the same count. When one neighbour is read in decimal and the next
     * in hex, it is easy to miss that the two are consecutive.
     */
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
    /**
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon at 0x20d0 (8400) sits between the last
     * ThemeOverlay_Material3 name at 0x20cf and ThemeOverlay_MaterialComponents at 0x20d1, because
     * 'A' falls between '3' and 'C'.
     */
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x20d0;
    /**
     * The ThemeOverlay_MaterialComponents names run from 0x20d1 = 8401 to 0x20f8 = 8440: forty
     * names, one per line.
     */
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
    /**
     * At 0x20f8 (8440) this is the highest ThemeOverlay_ number. ThemeOverlayColorAccentRed, at
     * the top of the block, takes the next value, 8441.
     */
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x20f8;
    /**
     * Theme_AppCompat is 0x202e = 8192 + 32 + 14 = 8238, one above TextInputLayout_Error at 8237,
     * even though ninety-nine ThemeOverlay lines are listed between them. The Theme_ family runs
     * to 0x2097 = 8343: 106 names for 106 values.
     */
    public static final int Theme_AppCompat = 0x202e;
    public static final int Theme_AppCompat_CompactMenu = 0x202f;
    public static final int Theme_AppCompat_DayNight = 0x2030;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x2031;
    public static final int Theme_AppCompat_DayNight_Dialog = 0x2032;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is listed directly after DayNight_Dialog (0x2032)
     * but holds 0x2035, because Dialog_Alert (0x2033) and Dialog_MinWidth (0x2034) are numbered
     * first. Every DialogWhenLarge line in the Theme_ family is placed this way, right after its
     * Dialog line and numbered after that line's Dialog_ variants.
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
    /**
     * Theme_Design starts at 0x2045 = 8261, with six names up to 0x204a. They sit between
     * Theme_AppCompat_NoActionBar at 0x2044 and Theme_DialogTheme_Transparent at 0x204b.
     */
    public static final int Theme_Design = 0x2045;
    public static final int Theme_Design_BottomSheetDialog = 0x2046;
    public static final int Theme_Design_Light = 0x2047;
    public static final int Theme_Design_Light_BottomSheetDialog = 0x2048;
    public static final int Theme_Design_Light_NoActionBar = 0x2049;
    public static final int Theme_Design_NoActionBar = 0x204a;
    public static final int Theme_DialogTheme_Transparent = 0x204b;
    /**
     * The Theme_Material3 names take 0x204c to 0x2063, 24 values, in the order Dark, DayNight,
     * DynamicColors, Light.
     */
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
    /**
     * The Theme_MaterialComponents names run from 0x2064 to 0x2094, 49 values. Many have a _Bridge
     * twin that comes right after them, for example Theme_MaterialComponents_Light_DarkActionBar
     * at 0x2085 and its _Bridge at 0x2086.
     */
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
     * Theme_MaterialComponents_DayNight_DialogWhenLarge holds 0x2075, eight above DayNight_Dialog
     * at 0x206d. The seven DayNight_Dialog_ variants between them (Alert, Alert_Bridge, Bridge,
     * FixedSize, FixedSize_Bridge, MinWidth and MinWidth_Bridge) take 0x206e to 0x2074.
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
    /**
     * Theme_SocialLoginActivity, Theme_Transparent and Theme_Transparent_Content end the Theme_
     * family at 0x2095 to 0x2097. 0x2097 = 8343 is one below ThemeOverlay_AppCompat at 8344.
     */
    public static final int Theme_SocialLoginActivity = 0x2095;
    public static final int Theme_Transparent = 0x2096;
    public static final int Theme_Transparent_Content = 0x2097;
    /**
     * TimeStamp is 0x20fa = 8442, one above ThemeOverlayColorAccentRed at 8441. From here to
     * TrampolineActivity_Transparent at 0x2100, each line is one more than the last.
     */
    public static final int TimeStamp = 0x20fa;
    public static final int ToolTipLayoutDefaultStyle = 0x20fb;
    public static final int ToolTipOverlayDefaultStyle = 0x20fc;
    public static final int ToolTipOverlayDefaultStyle_Custom = 0x20fd;
    public static final int ToolTipOverlayDefaultStyle_TextAppearance = 0x20fe;
    /**
     * ToolbarStyle at 0x20ff follows the four ToolTip names (0x20fb to 0x20fe), because the
     * capital T in ToolTip sorts before the lower-case b in Toolbar. Both the listing and the
     * numbers keep that order.
     */
    public static final int ToolbarStyle = 0x20ff;
    public static final int TrampolineActivity_Transparent = 0x2100;
    /**
     * Widget_AppCompat_ActionBar is 0x2101 = 8449, one above TrampolineActivity_Transparent. The
     * hex Widget_ lines run to 0x2168 = 8552, 104 values, before the decimal declaration that
     * follows takes over at 8553.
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
     * Widget_AppCompat_ButtonBar is listed before the Button_ variants yet holds 0x2112.
     * Button_Borderless through Button_Small take 0x210d to 0x2111, continuing from
     * Widget_AppCompat_Button at 0x210c. ButtonBar_AlertDialog is 0x2113, and
     * CompoundButton_CheckBox picks up at 0x2114.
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
    /**
     * Widget_Compat_NotificationActionContainer and Widget_Compat_NotificationActionText hold
     * 0x214a and 0x214b (8522 and 8523). They sit between
     * Widget_AppCompat_Toolbar_Button_Navigation at 0x2149 and Widget_Design_AppBarLayout at
     * 0x214c.
     */
    public static final int Widget_Compat_NotificationActionContainer = 0x214a;
    public static final int Widget_Compat_NotificationActionText = 0x214b;
    /**
     * The eleven Widget_Design_ names take 0x214c to 0x2156 in listed order, from AppBarLayout to
     * TextInputLayout.
     */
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
    /**
     * The Widget_Material3 names begin at 0x2157 (8535). They continue past the end of the hex
     * lines into the decimal declaration, up to Widget_Material3_Tooltip at 8670.
     */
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
    /**
     * Widget_Material3_Button_IconButton, at 0x2168 = 8192 + 360 = 8552, is the last hex value.
     * The next declaration starts at 8553, so the switch in notation and in declaration style
     * falls between two consecutive numbers.
     */
    public static final int Widget_Material3_Button_IconButton = 0x2168;
    /**
     * One declaration statement introduces the 285 fields from 8553 to 8837, separated by commas
     * and ended by the semicolon after tooltip_bubble_text. All of them share public static final
     * int, but each has its own name and value. Underscore-first numbering holds inside it too:
     * Widget_Material3_ChipGroup is listed before Widget_Material3_Chip_Assist but holds 8578
     * against 8568, and MaterialCalendar_DayOfWeekLabel (8613) is listed before Day_Invalid
     * (8610). The lower-case com_facebook_, com_mixpanel_, intercom_, mdtp_ and tooltip_ names
     * close the holder, from 8796 to 8837.
     */
    public static final int
        Widget_Material3_Button_OutlinedButton = 8553,
        Widget_Material3_Button_OutlinedButton_Icon = 8554,
        Widget_Material3_Button_TextButton = 8555,
        Widget_Material3_Button_TextButton_Dialog = 8556,
        Widget_Material3_Button_TextButton_Dialog_Flush = 8557,
        Widget_Material3_Button_TextButton_Dialog_Icon = 8558,
        Widget_Material3_Button_TextButton_Icon = 8559,
        Widget_Material3_Button_TextButton_Snackbar = 8560,
        Widget_Material3_Button_TonalButton = 8561,
        Widget_Material3_Button_TonalButton_Icon = 8562,
        Widget_Material3_Button_UnelevatedButton = 8563,
        Widget_Material3_CardView_Elevated = 8564,
        Widget_Material3_CardView_Filled = 8565,
        Widget_Material3_CardView_Outlined = 8566,
        Widget_Material3_CheckedTextView = 8567,
        Widget_Material3_ChipGroup = 8578,
        Widget_Material3_Chip_Assist = 8568,
        Widget_Material3_Chip_Assist_Elevated = 8569,
        Widget_Material3_Chip_Filter = 8570,
        Widget_Material3_Chip_Filter_Elevated = 8571,
        Widget_Material3_Chip_Input = 8572,
        Widget_Material3_Chip_Input_Elevated = 8573,
        Widget_Material3_Chip_Input_Icon = 8574,
        Widget_Material3_Chip_Input_Icon_Elevated = 8575,
        Widget_Material3_Chip_Suggestion = 8576,
        Widget_Material3_Chip_Suggestion_Elevated = 8577,
        Widget_Material3_CircularProgressIndicator = 8579,
        Widget_Material3_CircularProgressIndicator_ExtraSmall = 8580,
        Widget_Material3_CircularProgressIndicator_Medium = 8581,
        Widget_Material3_CircularProgressIndicator_Small = 8582,
        Widget_Material3_CollapsingToolbar = 8583,
        Widget_Material3_CollapsingToolbar_Large = 8584,
        Widget_Material3_CollapsingToolbar_Medium = 8585,
        Widget_Material3_CompoundButton_CheckBox = 8586,
        Widget_Material3_CompoundButton_RadioButton = 8587,
        Widget_Material3_CompoundButton_Switch = 8588,
        Widget_Material3_DrawerLayout = 8589,
        Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 8590,
        Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 8591,
        Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 8592,
        Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 8593,
        Widget_Material3_ExtendedFloatingActionButton_Primary = 8594,
        Widget_Material3_ExtendedFloatingActionButton_Secondary = 8595,
        Widget_Material3_ExtendedFloatingActionButton_Surface = 8596,
        Widget_Material3_ExtendedFloatingActionButton_Tertiary = 8597,
        Widget_Material3_FloatingActionButton_Large_Primary = 8598,
        Widget_Material3_FloatingActionButton_Large_Secondary = 8599,
        Widget_Material3_FloatingActionButton_Large_Surface = 8600,
        Widget_Material3_FloatingActionButton_Large_Tertiary = 8601,
        Widget_Material3_FloatingActionButton_Primary = 8602,
        Widget_Material3_FloatingActionButton_Secondary = 8603,
        Widget_Material3_FloatingActionButton_Surface = 8604,
        Widget_Material3_FloatingActionButton_Tertiary = 8605,
        Widget_Material3_Light_ActionBar_Solid = 8606,
        Widget_Material3_LinearProgressIndicator = 8607,
        Widget_Material3_MaterialCalendar = 8608,
        Widget_Material3_MaterialCalendar_Day = 8609,
        Widget_Material3_MaterialCalendar_DayOfWeekLabel = 8613,
        Widget_Material3_MaterialCalendar_DayTextView = 8614,
        Widget_Material3_MaterialCalendar_Day_Invalid = 8610,
        Widget_Material3_MaterialCalendar_Day_Selected = 8611,
        Widget_Material3_MaterialCalendar_Day_Today = 8612,
        Widget_Material3_MaterialCalendar_Fullscreen = 8615,
        Widget_Material3_MaterialCalendar_HeaderCancelButton = 8616,
        Widget_Material3_MaterialCalendar_HeaderDivider = 8617,
        Widget_Material3_MaterialCalendar_HeaderLayout = 8618,
        Widget_Material3_MaterialCalendar_HeaderSelection = 8619,
        Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 8620,
        Widget_Material3_MaterialCalendar_HeaderTitle = 8621,
        Widget_Material3_MaterialCalendar_HeaderToggleButton = 8622,
        Widget_Material3_MaterialCalendar_Item = 8623,
        Widget_Material3_MaterialCalendar_MonthNavigationButton = 8624,
        Widget_Material3_MaterialCalendar_MonthTextView = 8625,
        Widget_Material3_MaterialCalendar_Year = 8626,
        Widget_Material3_MaterialCalendar_YearNavigationButton = 8629,
        Widget_Material3_MaterialCalendar_Year_Selected = 8627,
        Widget_Material3_MaterialCalendar_Year_Today = 8628,
        Widget_Material3_MaterialDivider = 8630,
        Widget_Material3_MaterialDivider_Heavy = 8631,
        Widget_Material3_MaterialTimePicker = 8632,
        Widget_Material3_MaterialTimePicker_Button = 8633,
        Widget_Material3_MaterialTimePicker_Clock = 8634,
        Widget_Material3_MaterialTimePicker_Display = 8635,
        Widget_Material3_MaterialTimePicker_Display_Divider = 8636,
        Widget_Material3_MaterialTimePicker_Display_HelperText = 8637,
        Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 8638,
        Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 8639,
        Widget_Material3_MaterialTimePicker_ImageButton = 8640,
        Widget_Material3_NavigationRailView = 8641,
        Widget_Material3_NavigationRailView_ActiveIndicator = 8642,
        Widget_Material3_NavigationView = 8643,
        Widget_Material3_PopupMenu = 8644,
        Widget_Material3_PopupMenu_ContextMenu = 8645,
        Widget_Material3_PopupMenu_ListPopupWindow = 8646,
        Widget_Material3_PopupMenu_Overflow = 8647,
        Widget_Material3_Slider = 8648,
        Widget_Material3_Snackbar = 8649,
        Widget_Material3_Snackbar_FullWidth = 8650,
        Widget_Material3_Snackbar_TextView = 8651,
        Widget_Material3_TabLayout = 8652,
        Widget_Material3_TabLayout_OnSurface = 8653,
        Widget_Material3_TabLayout_Secondary = 8654,
        Widget_Material3_TextInputEditText_FilledBox = 8655,
        Widget_Material3_TextInputEditText_FilledBox_Dense = 8656,
        Widget_Material3_TextInputEditText_OutlinedBox = 8657,
        Widget_Material3_TextInputEditText_OutlinedBox_Dense = 8658,
        Widget_Material3_TextInputLayout_FilledBox = 8659,
        Widget_Material3_TextInputLayout_FilledBox_Dense = 8660,
        Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8661,
        Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 8662,
        Widget_Material3_TextInputLayout_OutlinedBox = 8663,
        Widget_Material3_TextInputLayout_OutlinedBox_Dense = 8664,
        Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8665,
        Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8666,
        Widget_Material3_Toolbar = 8667,
        Widget_Material3_Toolbar_OnSurface = 8668,
        Widget_Material3_Toolbar_Surface = 8669,
        Widget_Material3_Tooltip = 8670,
        Widget_MaterialComponents_ActionBar_Primary = 8671,
        Widget_MaterialComponents_ActionBar_PrimarySurface = 8672,
        Widget_MaterialComponents_ActionBar_Solid = 8673,
        Widget_MaterialComponents_ActionBar_Surface = 8674,
        Widget_MaterialComponents_AppBarLayout_Primary = 8675,
        Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8676,
        Widget_MaterialComponents_AppBarLayout_Surface = 8677,
        Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8678,
        Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8679,
        Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8680,
        Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8681,
        Widget_MaterialComponents_Badge = 8682,
        Widget_MaterialComponents_BottomAppBar = 8683,
        Widget_MaterialComponents_BottomAppBar_Colored = 8684,
        Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8685,
        Widget_MaterialComponents_BottomNavigationView = 8686,
        Widget_MaterialComponents_BottomNavigationView_Colored = 8687,
        Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8688,
        Widget_MaterialComponents_BottomSheet = 8689,
        Widget_MaterialComponents_BottomSheet_Modal = 8690,
        Widget_MaterialComponents_Button = 8691,
        Widget_MaterialComponents_Button_Icon = 8692,
        Widget_MaterialComponents_Button_OutlinedButton = 8693,
        Widget_MaterialComponents_Button_OutlinedButton_Icon = 8694,
        Widget_MaterialComponents_Button_TextButton = 8695,
        Widget_MaterialComponents_Button_TextButton_Dialog = 8696,
        Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8697,
        Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8698,
        Widget_MaterialComponents_Button_TextButton_Icon = 8699,
        Widget_MaterialComponents_Button_TextButton_Snackbar = 8700,
        Widget_MaterialComponents_Button_UnelevatedButton = 8701,
        Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8702,
        Widget_MaterialComponents_CardView = 8703,
        Widget_MaterialComponents_CheckedTextView = 8704,
        Widget_MaterialComponents_ChipGroup = 8709,
        Widget_MaterialComponents_Chip_Action = 8705,
        Widget_MaterialComponents_Chip_Choice = 8706,
        Widget_MaterialComponents_Chip_Entry = 8707,
        Widget_MaterialComponents_Chip_Filter = 8708,
        Widget_MaterialComponents_CircularProgressIndicator = 8710,
        Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8711,
        Widget_MaterialComponents_CircularProgressIndicator_Medium = 8712,
        Widget_MaterialComponents_CircularProgressIndicator_Small = 8713,
        Widget_MaterialComponents_CollapsingToolbar = 8714,
        Widget_MaterialComponents_CompoundButton_CheckBox = 8715,
        Widget_MaterialComponents_CompoundButton_RadioButton = 8716,
        Widget_MaterialComponents_CompoundButton_Switch = 8717,
        Widget_MaterialComponents_ExtendedFloatingActionButton = 8718,
        Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8719,
        Widget_MaterialComponents_FloatingActionButton = 8720,
        Widget_MaterialComponents_Light_ActionBar_Solid = 8721,
        Widget_MaterialComponents_LinearProgressIndicator = 8722,
        Widget_MaterialComponents_MaterialButtonToggleGroup = 8723,
        Widget_MaterialComponents_MaterialCalendar = 8724,
        Widget_MaterialComponents_MaterialCalendar_Day = 8725,
        Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 8729,
        Widget_MaterialComponents_MaterialCalendar_DayTextView = 8730,
        Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8726,
        Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8727,
        Widget_MaterialComponents_MaterialCalendar_Day_Today = 8728,
        Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8731,
        Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8732,
        Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8733,
        Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8734,
        Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8735,
        Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8736,
        Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8737,
        Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8738,
        Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8739,
        Widget_MaterialComponents_MaterialCalendar_Item = 8740,
        Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8741,
        Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8742,
        Widget_MaterialComponents_MaterialCalendar_Year = 8743,
        Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8746,
        Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8744,
        Widget_MaterialComponents_MaterialCalendar_Year_Today = 8745,
        Widget_MaterialComponents_MaterialDivider = 8747,
        Widget_MaterialComponents_NavigationRailView = 8748,
        Widget_MaterialComponents_NavigationRailView_Colored = 8749,
        Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8750,
        Widget_MaterialComponents_NavigationRailView_Compact = 8751,
        Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8752,
        Widget_MaterialComponents_NavigationView = 8753,
        Widget_MaterialComponents_PopupMenu = 8754,
        Widget_MaterialComponents_PopupMenu_ContextMenu = 8755,
        Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8756,
        Widget_MaterialComponents_PopupMenu_Overflow = 8757,
        Widget_MaterialComponents_ProgressIndicator = 8758,
        Widget_MaterialComponents_ShapeableImageView = 8759,
        Widget_MaterialComponents_Slider = 8760,
        Widget_MaterialComponents_Snackbar = 8761,
        Widget_MaterialComponents_Snackbar_FullWidth = 8762,
        Widget_MaterialComponents_Snackbar_TextView = 8763,
        Widget_MaterialComponents_TabLayout = 8764,
        Widget_MaterialComponents_TabLayout_Colored = 8765,
        Widget_MaterialComponents_TabLayout_PrimarySurface = 8766,
        Widget_MaterialComponents_TextInputEditText_FilledBox = 8767,
        Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8768,
        Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8769,
        Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8770,
        Widget_MaterialComponents_TextInputLayout_FilledBox = 8771,
        Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8772,
        Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8773,
        Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8774,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8775,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8776,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8777,
        Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8778,
        Widget_MaterialComponents_TextView = 8779,
        Widget_MaterialComponents_TimePicker = 8780,
        Widget_MaterialComponents_TimePicker_Button = 8781,
        Widget_MaterialComponents_TimePicker_Clock = 8782,
        Widget_MaterialComponents_TimePicker_Display = 8783,
        Widget_MaterialComponents_TimePicker_Display_Divider = 8784,
        Widget_MaterialComponents_TimePicker_Display_HelperText = 8785,
        Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8786,
        Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8787,
        Widget_MaterialComponents_TimePicker_ImageButton = 8788,
        Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8789,
        Widget_MaterialComponents_Toolbar = 8790,
        Widget_MaterialComponents_Toolbar_Primary = 8791,
        Widget_MaterialComponents_Toolbar_PrimarySurface = 8792,
        Widget_MaterialComponents_Toolbar_Surface = 8793,
        Widget_MaterialComponents_Tooltip = 8794,
        Widget_Support_CoordinatorLayout = 8795,
        com_facebook_activity_theme = 8796,
        com_facebook_auth_dialog = 8797,
        com_facebook_auth_dialog_instructions_textview = 8798,
        com_facebook_button = 8799,
        com_facebook_button_like = 8800,
        com_facebook_button_send = 8801,
        com_facebook_button_share = 8802,
        com_facebook_loginview_default_style = 8803,
        com_mixpanel_android_TakeoverInAppActivityAnimation = 8804,
        com_mixpanel_android_TakeoverInAppActivityTheme = 8805,
        intercom_attribute_input_layout = 8806,
        intercom_card_with_border_and_shadow = 8807,
        intercom_composer_full_screen_theme = 8808,
        intercom_composer_tap_to_retry_button = 8809,
        intercom_container_card_app_name_style = 8810,
        intercom_container_card_author_style = 8811,
        intercom_floating_action_button_style = 8812,
        intercom_home_all_conversation_button = 8813,
        intercom_home_card_title = 8814,
        intercom_home_error_button = 8815,
        intercom_home_new_conversation_button = 8816,
        intercom_profile_team_avatar = 8817,
        intercom_profile_team_bio = 8818,
        intercom_profile_team_member_style = 8819,
        intercom_quick_reply_button = 8820,
        intercom_teammate_profile_text_layout_style = 8821,
        intercom_teammate_profile_text_style = 8822,
        intercom_toolbar_container_style = 8823,
        intercom_toolbar_inbox_title_style = 8824,
        intercom_toolbar_style = 8825,
        intercom_toolbar_subtitle_style = 8826,
        intercom_toolbar_title_style = 8827,
        intercom_wallpaper_image_style = 8828,
        mdtp_ActionButton = 8829,
        mdtp_ActionButton_Text = 8830,
        mdtp_ampm_label = 8831,
        mdtp_day_of_week_label_condensed = 8832,
        mdtp_done_button_light = 8833,
        mdtp_time_label = 8834,
        mdtp_time_label_small = 8835,
        mdtp_time_label_thin = 8836,
        tooltip_bubble_text = 8837;
  }

  /**
   * Holder for string IDs, under the same compile-time constant rule as style, so callers inline
   * these numbers as well. The string numbers here, 6287 to 6289, lie below every style number,
   * which runs from 8553 upward. So an int taken from this holder never equals one taken from
   * style.
   *
   * string holds only two names, 0x1DE1 and 0x1DE2. They sit well above every other value here:
   * 0x1DE1 − 0x188E = 7649 − 6286 = 1363 above the plurals entry.
   */
  public static final class string {
    /**
     * One statement declares the three abc_ strings at 6287 to 6289, following on directly from
     * plurals' mtrl_badge_content_description at 0x188E = 6286.
     */
    public static final int
        abc_action_bar_home_description = 6287,
        abc_action_bar_up_description = 6288,
        abc_action_menu_overflow_description = 6289;
    /**
     * withdrawn_empty_state_title is 0x1DE1 = 29 × 256 + 225 = 7649, and you_empty_progress_hint
     * is 0x1DE2 = 7650. The next number, 7651, is style's first entry, so string's upper pair sits
     * directly below style.
     */
    public static final int withdrawn_empty_state_title=0x1DE1;
    /**
     * This holder mixes decimal and hexadecimal literals. 6289 and 0x1DE1 are both plain int
     * constants, and comparing them means converting first: 0x1DE1 is 7649.
     */
    public static final int you_empty_progress_hint=0x1DE2;
  }

  /**
   * plurals holds a single field, numbered between menu's last value, 0x188D, and string's first
   * value, 6287.
   */
  public static final class plurals {
    /**
     * 0x188E is 6286: one above menu_tick (0x188D = 6285) and one below
     * abc_action_bar_home_description (6287).
     */
    public static final int mtrl_badge_content_description=0x188E;
  }

  /**
   * Fifteen menu names take 0x187F to 0x188D (6271 to 6285), one per line in listed order.
   */
  public static final class menu {
    /**
     * example_menu, at 0x187F = 6271, is one above layout's last value, you_non_empty_layout at
     * 0x187E. example_menu2 is a separate entry at 0x1880; the trailing digit makes it a different
     * name, listed after the shorter one.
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
     * menu_tick at 0x188D = 6285 closes menu. plurals takes the next number, 0x188E.
     */
    public static final int menu_tick=0x188D;
  }

  /**
   * layout holds 421 names, from 0x1696 up to 0x183A, and each line's value is exactly one more
   * than the line before. Worked: 0x183A − 0x1696 = 6202 − 5782 = 420 steps, so 421 values with no
   * gaps. A lookup that walks the range can rely on every value in it having a name here.
   *
   * Values run from 0x183B to 0x187E, one per name in the order listed, with no gaps. That gives
   * 68 entries (0x187E - 0x183B = 0x43 = 67, plus one). The range does not overlap those of
   * integer or id, so each number belongs to exactly one entry in the whole file.
   */
  public static final class layout {
    /**
     * abc_action_bar_title_item, at 0x1696 = 5782, is one above integer's testing_portfolio at
     * 0x1695. Taken as a whole, the holder has 489 names for 5782 to 6270, one number per name.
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
    /**
     * The activity_ layouts run from 0x16B5 to 0x16E5, 49 names one per line, in name order. That
     * is why the activity_transparent_ lines follow the activity_tiktok_ lines.
     */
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
    /**
     * The com_facebook_ layouts take 0x16FA to 0x16FE, and the com_mixpanel_ layouts take 0x16FF
     * and 0x1700. The count carries from 0x16FF to 0x1700 with no gap.
     */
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
    /**
     * The intercom_ layouts take 0x1755 to 0x17C5: 113 names, since 0x17C5 − 0x1755 = 0x70 = 112,
     * plus one. This is the longest family in the holder.
     */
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
    /**
     * The mtrl_ layouts take 0x1817 to 0x1833, 29 names, from mtrl_alert_dialog to
     * mtrl_picker_text_input_date_range.
     */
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
     * notification_template_big_media_narrow, at 0x183A, is the last line written without spaces
     * around '='. The next line, 0x183B, continues the same count in the spaced style.
     */
    public static final int notification_template_big_media_narrow=0x183A;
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
    /**
     * Ten test_ layouts take 0x185D to 0x1866 (6237 to 6246), then five text_view_ layouts take
     * 0x1867 to 0x186B. test_ comes first because 's' precedes 'x'.
     */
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
     * you_non_empty_layout, at 0x187E = 6144 + 126 = 6270, is the highest layout value. menu's
     * first entry, example_menu, takes 0x187F.
     */
    public static final int you_non_empty_layout = 0x187E;
  }

  /**
   * Sixty-one integer names take 0x1659 to 0x1695 (5721 to 5781), one per line in listed order.
   */
  public static final class integer {
    /**
     * abc_config_activityDefaultDur, at 0x1659 = 5632 + 89 = 5721, is the lowest integer value. No
     * other holder here uses 5721; id ends at 0x1075 = 4213.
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
    /**
     * google_play_services_version holds 0x1664 = 5732 because it is the twelfth name in this run
     * (5721 + 11), not because of any version. Every int in this holder is fixed by its place in
     * the sequence.
     */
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
     * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible hold 0x1690, 0x1691 and 0x1692,
     * that is 5776 to 5778. These are their places in the run; they are not the framework's View
     * visibility constants.
     */
    public static final int mtrl_view_gone = 0x1690;
    public static final int mtrl_view_invisible = 0x1691;
    public static final int mtrl_view_visible = 0x1692;
    public static final int show_password_duration = 0x1693;
    public static final int status_bar_notification_info_maxnum = 0x1694;
    /**
     * testing_portfolio, at 0x1695 = 5781, ends integer. layout starts at 0x1696.
     */
    public static final int testing_portfolio = 0x1695;
  }

  /**
   * id holds 363 names for 0x0F0B to 0x1075 (3851 to 4213), each line one more than the line
   * above. Both the listing and the numbers follow plain character codes: capitals first, then
   * '_', then lower case. This differs from style, where names continuing with '_' get lower
   * numbers.
   */
  public static final class id {
    /**
     * ALT, at 0x0F0B = 3840 + 11 = 3851, is the lowest id. All-capital and capitalised names such
     * as BOTTOM_END, EmailAdress and Text come before any lower-case name, because capitals have
     * lower character codes.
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
    public static final int ablHeader = 0x0F1D;
    public static final int aboutUsDivider = 0x0F1E;
    public static final int accelerate = 0x0F1F;
    public static final int accessibility_action_clickable_span = 0x0F20;
    /**
     * accessibility_custom_action_0 to _31 take 0x0F21 to 0x0F40, but in character order of the
     * suffix: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. The suffix digits are therefore
     * not an offset from this entry.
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
     * accessibility_custom_action_2 is 0x0F2D, twelve above _0 at 0x0F21, because _1 and _10 to
     * _19 come between them: 0x0F21 + 1 + 10 + 1 = 0x0F2D.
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
     * accessibility_custom_action_9 ends the family at 0x0F40. With 32 names from 0x0F21 to
     * 0x0F40, 0x0F40 − 0x0F21 + 1 = 32.
     */
    public static final int accessibility_custom_action_9 = 0x0F40;
    public static final int accountViewFlipper = 0x0F41;
    /**
     * action0 at 0x0F42 and the camel-case names actionBarLayout to actionUp (0x0F43 to 0x0F4A)
     * come before action_bar at 0x0F4B, because digits and capitals have lower codes than '_'.
     */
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
    /**
     * actions, at 0x0F66, follows action_text at 0x0F65. '_' (0x5F) sorts before 's' (0x73), so
     * every action_ name numbers below actions.
     */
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
    /**
     * appCompatTextView (0x0F7B), app_bar_layout (0x0F7C) and appbarLayout (0x0F7D) are three
     * distinct ids, a letter or an underscore apart. Using the wrong one still compiles, since all
     * three are ints.
     */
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
    /**
     * avatar (0x0F9C), avatarView (0x0F9D) and avatar_view (0x0F9E) are separate ids. The shortest
     * name sorts first, then the one with capital V, then the one with '_'.
     */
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
    /**
     * center_view at 0x0FFF = 4095 is followed by chain at 0x1000 = 4096. The extra hex digit is
     * only the carry; the count is still one per line.
     */
    public static final int center_view = 0x0FFF;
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
    /**
     * chip1 to chip3 take 0x100F to 0x1011, after chip at 0x100E. chip_group follows at 0x1012,
     * because digits sort before '_'.
     */
    public static final int chip1 = 0x100F;
    public static final int chip2 = 0x1010;
    public static final int chip3 = 0x1011;
    public static final int chip_group = 0x1012;
    public static final int chronometer = 0x1013;
    public static final int circle_center = 0x1014;
    public static final int clEnterBio = 0x1015;
    public static final int clEthnicity = 0x1016;
    public static final int clInbox = 0x1017;
    /**
     * The cl-prefixed ids run from 0x1015 to 0x1027. clamp, at 0x1028, comes after them because
     * every capital after "cl" sorts before lower-case 'a'.
     */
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
     * cut, at 0x1075 = 4096 + 117 = 4213, is the highest id value. integer's first value, 0x1659 =
     * 5721, is 1508 higher.
     */
    public static final int cut = 0x1075;
  }

  /**
   * Sixty color names hold 1402 to 1461, one per line in listed order.
   */
  public static final class color {
    /**
     * abc_background_cache_hint_selector_material_dark, at 1402, is the lowest color value. attr
     * ends at 1378, 24 below it.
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
     * black, at 1445, comes before its black_alpha_ variants at 1446 to 1453, because the shorter
     * name is a prefix of the longer ones.
     */
    public static final int black = 1445;
    public static final int black_alpha_19 = 1446;
    public static final int black_alpha_20 = 1447;
    public static final int black_alpha_44 = 1448;
    public static final int black_alpha_50 = 1449;
    public static final int black_alpha_65 = 1450;
    /**
     * black_alpha_8 holds 1451, between black_alpha_65 (1450) and black_alpha_88 (1452). The
     * suffix is compared character by character, so '8' comes after '6', and the digits in a name
     * say nothing about the value. black_alpha_50, for example, is 1449, not 50.
     */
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
     * bright_foreground_inverse_material_light, at 1461, is the highest color value here.
     */
    public static final int bright_foreground_inverse_material_light = 1461;
  }

  /**
   * 319 dimen names hold 2907 to 3225, one per line in listed order.
   */
  public static final class dimen {
    /**
     * mdtp_day_number_size, at 2907, is the lowest dimen value. The mdtp_ names run to 2941, and
     * the mtrl_ names start at 2942.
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
     * The mtrl_ dimens take 2942 to 3136, 195 values, from
     * mtrl_alert_dialog_background_inset_bottom to mtrl_transition_shared_axis_slide_distance.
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
    public static final int mtrl_tooltip_arrowSize = 3131;
    public static final int mtrl_tooltip_cornerSize = 3132;
    public static final int mtrl_tooltip_minHeight = 3133;
    public static final int mtrl_tooltip_minWidth = 3134;
    public static final int mtrl_tooltip_padding = 3135;
    public static final int mtrl_transition_shared_axis_slide_distance = 3136;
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
    /**
     * padding_1dp holds 3158, its place in the sequence. The 1dp in its name is not the value of
     * this int and cannot be read from it.
     */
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
    /**
     * text_large is 3188, text_large_info 3189 and text_largest 3190. '_' (0x5F) sorts before 's'
     * (0x73), so text_large_info falls between the other two. The size words large, medium and
     * small, and the x prefixes, are ordered alphabetically, not by size.
     */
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
    /**
     * textsize_20sp holds 3201 and comes after text_xxxlarge (3200), because '_' precedes 's'. The
     * 20 in the name has no relation to 3201.
     */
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
     * video_play_icon_dimen, at 3225, is the highest dimen value. id, the next holder by number,
     * starts at 0x0F0B = 3851.
     */
    public static final int video_play_icon_dimen = 3225;
  }

  /**
   * Sixty-five anim names hold 1 to 65, one per line in listed order. array continues at 66.
   */
  public static final class anim {
    /**
     * abc_fade_in is 1, the lowest value in R2. No field in any holder here is 0.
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
    public static final int com_mixpanel_android_fade_in = 32;
    public static final int com_mixpanel_android_fade_out = 33;
    public static final int design_bottom_sheet_slide_in = 34;
    public static final int design_bottom_sheet_slide_out = 35;
    public static final int design_snackbar_in = 36;
    public static final int design_snackbar_out = 37;
    /**
     * fade_in is 38, fade_in_custom 39, fade_in_slow 40, then fade_out 41. Each shorter name comes
     * before the names it is a prefix of, so the whole _in family is numbered before any _out
     * name.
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
     * zoom_out, at 65, is the last anim value. array's carousel_rules_array takes 66.
     */
    public static final int zoom_out = 65;
  }

  /**
   * array holds three names, 66 to 68, following on from anim's 65.
   */
  public static final class array {
    /**
     * carousel_rules_array, other_rules_array and story_rules_array take 66, 67 and 68 in name
     * order. Above 68, the next number used in R2 is attr's 969.
     */
    public static final int carousel_rules_array = 66;
    public static final int other_rules_array = 67;
    public static final int story_rules_array = 68;
  }

  /**
   * attr holds 410 names for 969 to 1378, one per line, in plain character-code order with '_'
   * after capitals and before lower case.
   */
  public static final class attr {
    /**
     * popupTheme, at 969, is the lowest attr value. Styleable fields that end in the same word,
     * such as Toolbar_popupTheme (10757) and Spinner_popupTheme (10586), are different ints with
     * their own numbers.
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
    public static final int repeat_toggle_modes = 999;
    public static final int requiredField = 1000;
    public static final int resize_mode = 1001;
    public static final int restoreState = 1002;
    public static final int reverseLayout = 1003;
    public static final int rewind_increment = 1004;
    public static final int rippleColor = 1005;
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
     * The shimmer_ attrs run from 1048 to 1067, twenty names. The first three, shimmer_auto_start,
     * shimmer_base_alpha and shimmer_base_color, have no ShimmerFrameLayout_ counterpart in
     * styleable, so the two sets cannot be matched by position.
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
     * show_shuffle_button, at 1080, follows showTitle at 1079, and show_timeout at 1081 follows
     * it. The camel-case names such as showAnimationBehavior come first, then the underscore ones.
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
    /**
     * textAllCaps, at 1177, comes before the 37 textAppearance names at 1178 to 1214.
     * textAppearanceBody1 and textAppearanceBody2 (1178, 1179) come before
     * textAppearanceBodyLarge, because digits sort before letters.
     */
    public static final int textAllCaps = 1177;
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
    /**
     * touch_target_height, at 1298, follows touchRegionId at 1297. Because capitals sort before
     * '_', it comes after every camel-case touch name.
     */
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
     * The ttlm_ attrs take 1318 to 1329, twelve names. In styleable, the TooltipLayout_ttlm_ and
     * TooltipOverlay_ttlm_ fields use 10781 to 10789 and 10793 to 10794 for the same words.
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
    public static final int unplayed_color = 1330;
    public static final int unselectedColor = 1331;
    public static final int upDuration = 1332;
    public static final int uri = 1333;
    public static final int useCompatPadding = 1334;
    public static final int useDefaultControls = 1335;
    public static final int useMaterialThemeColors = 1336;
    public static final int useTextureViewBacking = 1337;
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
     * yearTodayStyle, at 1378, is the highest attr value. color's first value, 1402, is 24 higher.
     */
    public static final int yearTodayStyle = 1378;
  }
}
