package co.pridetix.tribeinfluencer;

/**
 * R2 holds only int constants and has no behaviour. Because it is final it cannot be subclassed,
 * so every reference names R2.styleable directly.
 */
public final class R2 {
  /**
   * Each field is public static final with a literal initializer, so javac copies the value into
   * every class that uses it. Changing a number here does not reach callers compiled earlier until
   * they are rebuilt as well. A partial rebuild leaves them on the old value with no error.
   */
  public static final class styleable {
    /**
     * These fields are constant expressions, so they can serve as case labels and annotation
     * arguments. A switch stays legal only while its labels are distinct. At present no two fields
     * here share a value. A duplicate would stop any switch that lists both names from compiling.
     */
    public static final int Carousel_carousel_previousState = 9166;
    public static final int Carousel_carousel_touchUpMode = 9167;
    public static final int Carousel_carousel_touchUp_dampeningFactor = 9168;
    public static final int Carousel_carousel_touchUp_velocityThreshold = 9169;
    /**
     * In this group, declaration order is not value order. The android_ entries run 9176, 9173,
     * 9174, 9175, 9170, 9172, 9171 from top to bottom. Reflection over the fields yields
     * declaration order, so anything that needs ascending values must sort by value, not by source
     * position.
     */
    public static final int Chip_android_checkable = 9176;
    public static final int Chip_android_ellipsize = 9173;
    public static final int Chip_android_maxWidth = 9174;
    public static final int Chip_android_text = 9175;
    public static final int Chip_android_textAppearance = 9170;
    public static final int Chip_android_textColor = 9172;
    public static final int Chip_android_textSize = 9171;
    /**
     * From here the Chip names follow the value sequence one for one, from 9177 to 9211. With the
     * seven android_ entries above, that gives 42 values, 9170 through 9211, with no gap.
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
     * ChipGroup starts right after the last Chip value. It takes seven values, 9212 to 9218.
     */
    public static final int ChipGroup_checkedChip = 9212;
    public static final int ChipGroup_chipSpacing = 9213;
    public static final int ChipGroup_chipSpacingHorizontal = 9214;
    public static final int ChipGroup_chipSpacingVertical = 9215;
    public static final int ChipGroup_selectionRequired = 9216;
    public static final int ChipGroup_singleLine = 9217;
    public static final int ChipGroup_singleSelection = 9218;
    /**
     * As in Chip, the android_ pair is out of order. Background is 9220 while orientation,
     * declared below it, is 9219. The group as a whole covers 9219 to 9227, nine values.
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
     * Each prefix gets its own small run. CircularProgressIndicator takes 9228 to 9230 and the two
     * clock groups take 9231 to 9235. No name depends on another group's values.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9228;
    public static final int CircularProgressIndicator_indicatorInset = 9229;
    public static final int CircularProgressIndicator_indicatorSize = 9230;
    public static final int ClockFaceView_clockFaceBackgroundColor = 9231;
    public static final int ClockFaceView_clockNumberTextColor = 9232;
    public static final int ClockHandView_clockHandColor = 9233;
    public static final int ClockHandView_materialCircleRadius = 9234;
    public static final int ClockHandView_selectorSize = 9235;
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
     * The CollapsingToolbarLayout_Layout names carry on directly from CollapsingToolbarLayout, at
     * 9259 and 9260, right after toolbarId at 9258. They still form a separate name prefix.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9259;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9260;
    public static final int ColorStateListItem_android_color = 9261;
    public static final int ColorStateListItem_android_alpha = 9262;
    public static final int ColorStateListItem_android_lStar = 9263;
    /**
     * The android_ and plain entries in this group share base names but are distinct fields with
     * distinct values: alpha is 9262 vs 9264, and lStar is 9263 vs 9265. Choosing the wrong prefix
     * still compiles and silently yields the other number.
     */
    public static final int ColorStateListItem_alpha = 9264;
    public static final int ColorStateListItem_lStar = 9265;
    public static final int CompoundButton_android_button = 9266;
    public static final int CompoundButton_buttonCompat = 9267;
    public static final int CompoundButton_buttonTint = 9268;
    public static final int CompoundButton_buttonTintMode = 9269;
    /**
     * Numbering jumps here from 9269 to 9393, so values are not contiguous across prefixes. Code
     * must not compute one group's values from another's by a fixed offset. Within
     * ConstraintLayout_Layout the run is unbroken, 9393 to 9506, which is 114 fields.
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
     * The non-android_ entries pick up at 9418, one past the last android_ entry at 9417.
     * Inserting a field between the two blocks would mean renumbering everything after it.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9418;
    public static final int ConstraintLayout_Layout_barrierDirection = 9419;
    public static final int ConstraintLayout_Layout_barrierMargin = 9420;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9421;
    public static final int ConstraintLayout_Layout_circularflow_angles = 9422;
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 9423;
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 9424;
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 9425;
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 9426;
    public static final int ConstraintLayout_Layout_constraintSet = 9427;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9428;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9429;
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
    public static final int ConstraintLayout_Layout_layoutDescription = 9448;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9449;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9450;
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
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9495;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9496;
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
     * The ReactiveGuide and placeholder names continue the same sequence, 9507 to 9512. They share
     * the ConstraintLayout_ prefix but are separate from the _Layout_ fields.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 9507;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 9508;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 9509;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 9510;
    public static final int ConstraintLayout_placeholder_content = 9511;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9512;
    /**
     * ConstraintOverride repeats many attribute names from ConstraintLayout_Layout with its own
     * numbers. For example, barrierDirection is 9543 here and 9419 there, and chainUseRtl is 9545
     * here and 9421 there. Constants from the two groups are not interchangeable.
     */
    public static final int ConstraintOverride_android_orientation = 9513;
    /**
     * The android_ entries in this group are not in the same order as in ConstraintLayout_Layout.
     * Here android_id (9514) sits between orientation and visibility. A name's position in one
     * group says nothing about its value in the other.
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
     * The non-android_ entries begin at 9540, immediately after android_elevation at 9539. From
     * that point the values rise by one per line, ending at 9593 for layout_constraintWidth_max.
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
    public static final int ConstraintOverride_layout_constraintWidth_max = 9593;
  }
}
