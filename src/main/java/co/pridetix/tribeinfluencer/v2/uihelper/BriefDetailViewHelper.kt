/*
 * Fills the brief detail screen from one brief model and its view model. setupViews first creates
 * the info bottom sheet manager, which several click handlers later open, then runs every section
 * setup once in a fixed order. Each section either hides its heading, body and divider when the
 * brief or view model has nothing to show, or inflates child rows and tag chips into containers of
 * the screen binding. User actions leave through three routes: mood board taps open the media
 * preview, the approved submissions card starts another activity carrying the brief, and the pitch
 * link calls the listener passed to the constructor.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityBriefDetailV2Binding
import co.pridetix.tribeinfluencer.databinding.BriefChannelTagsViewBinding
import co.pridetix.tribeinfluencer.databinding.LayoutInfReqAlignmentBinding
import co.pridetix.tribeinfluencer.databinding.LayoutPrefAudAlignmentBinding
import co.pridetix.tribeinfluencer.models.AudienceAlignment
import co.pridetix.tribeinfluencer.models.BriefClassificationType
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.MediaFile
import co.pridetix.tribeinfluencer.models.Tag
import co.pridetix.tribeinfluencer.util.TooltipHelper
import co.pridetix.tribeinfluencer.v2.adapters.MoodImageAdapter
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper
import co.pridetix.tribeinfluencer.v2.ui.ApprovedSubmissionsActivity
import co.pridetix.tribeinfluencer.v2.ui.MultimediaPreviewActivity
import co.pridetix.tribeinfluencer.v2.ui.customviews.CopiableTextView
import co.pridetix.tribeinfluencer.v2.viewmodels.BriefViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.flexbox.FlexboxLayout

import it.sephiroth.android.library.tooltip.Tooltip

import java.util.Locale

/**
 * parentView, parentIndex and briefUID are not read by any section; they are only forwarded as
 * extras when the approved submissions activity starts. The class is also the mood board click
 * listener, so setupImageViewPager passes this instance to the adapter.
 */
class BriefDetailViewHelper(val context: AppCompatActivity, val view: ActivityBriefDetailV2Binding?, val briefModel: BriefModel?, val parentView: String?, private val parentIndex: Int, private val briefUID: String?,
    val viewModel: BriefViewModel?, private val actionLister: BriefDetailActionLister) : MoodImageAdapter.OnMoodBoardImageClickListener {


    /**
     * onPitchInfoClicked receives true when the brief has pitching enabled. It receives false when
     * the brief is content upfront without pitching.
     */
    interface BriefDetailActionLister {
        fun onPitchInfoClicked(pitchEnabled: Boolean)
    }

    /**
     * Stays null until setupViews runs. Click handlers reach it through a safe call, so a tap that
     * arrives before setup opens nothing.
     */
    var infoBottomSheetManager: InfoBottomSheetManager? = null

    /**
     * Copies moodboardMedia into a new ArrayList and opens the preview at the tapped position. If
     * the brief or its media is null, the preview still launches, with an empty list. The event is
     * logged before the preview starts.
     */
    override fun onImageClicked(position: Int) {
        viewModel?.logMoodboardEvent()
        val items = ArrayList<MediaFile>()
        if(briefModel?.moodboardMedia !=null)
            for(mediaFile in briefModel.moodboardMedia!!)
                items.add(mediaFile)

        MultimediaPreviewActivity.launchFromBriefDetail(context, items, position)
    }

    fun setupViews(displayMetrics: DisplayMetrics) {
        // Built from the included info sheet and the overlay view. Sections below capture it
        // inside click handlers rather than reading it immediately.
        infoBottomSheetManager = InfoBottomSheetManager(context, view?.inInfoBS?.bsInfo, view?.viewBottomSheetOverlay)

        // Each setup appends inflated rows to its own container, so calling setupViews a second
        // time on the same binding adds every row again.
        setupHeaderView()
        setupAboutUsSection()
        setupContentYouLikeSection()
        setupApprovedSubmissions()
        setupWhereToFindSection()
        setupInfluencerRequirements()
        setupPreferredAudience()
        setupImageViewPager(displayMetrics)
        setupDosAndDontsRules()
        setUpCampaignEndTime()
        setupCampaignCurrency()
        setupHouseRules()
        setSubRequired()
        setupBrandActivity()
        setupAdditionalTags()
        setupSubmissionTypes()
        setupBrandMatch()
        setupPitchingText()
    }

    private fun setupPitchingText() {
        // Pitching takes precedence: a brief with both flags shows the pitching text and reports
        // true. The three views are hidden only when the brief exists and neither flag is set; a
        // null brief leaves them as laid out.
        if (briefModel?.isPitchingEnabled == true || briefModel?.isContentUpfront == true) {
            if (briefModel?.isPitchingEnabled == true) {
                loadPitchingText(
                    context.getString(R.string.lbl_pitching),
                    context.getString(R.string.desc_pitching),
                    context.getString(R.string.lbl_pitch))
                view?.tvHowToPitch?.setOnClickListener {
                    actionLister.onPitchInfoClicked(true)
                }
            }
            else if (briefModel?.isContentUpfront == true) {
                loadPitchingText(context.getString(R.string.lbl_no_need_to_pitch),
                    context.getString(R.string.desc_no_need_to_pitch), context.getString(R.string.lbl_how_this_works))
                view?.tvHowToPitch?.setOnClickListener {
                    actionLister.onPitchInfoClicked(false)
                }

            }
        } else if (briefModel != null) {
            view?.tvPitchHeading?.visibility = View.GONE
            view?.tvPitchText?.visibility = View.GONE
            view?.tvHowToPitch?.visibility = View.GONE
        }
    }


    /**
     * The caller sets the click listener on tvHowToPitch, so tvLink only supplies the visible link
     * wording.
     */
    private fun loadPitchingText(heading: String, text: String, tvLink: String?) {
        view?.tvPitchHeading?.text = heading
        view?.tvPitchText?.text = text
        view?.tvHowToPitch?.text = tvLink
    }

    private fun setupBrandMatch() {
        // Both the remote config switch and a non-null brandMatch are required; either one failing
        // hides the pill. The percent sign is passed as a format argument next to the match value
        // rather than being part of the value.
        if (FirebaseRemoteConfigHelper.isBrandMatchEnabled() && briefModel?.brandMatch != null) {
            view?.tvBrandMatchPill?.text = context.getString(R.string.brand_match_percentage, briefModel.brandMatch, "%")
            view?.tvBrandMatchPill?.setOnClickListener {
                // showHyperLink is true only for this sheet, so the brand match explanation gets
                // its link while the other info sheets use the default.
                infoBottomSheetManager?.openBottomSheet(
                    context.getString(R.string.heading_brandmatch_bs),
                    context.getString(R.string.desc_brandmatch_bs), showHyperLink = true)
            }
        } else {
            view?.tvBrandMatchPill?.visibility = View.GONE
        }
    }

    private fun setupHeaderView() {
        // A placeholder colour fills the hero view while the original image loads or when the URL
        // is null.
        view?.imageViewHero?.let {
            Glide.with(context)
                .load(briefModel?.heroImage?.originalUrl)
                .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.placeholder))).centerCrop()
                .into(it)
        }
        // Both logo views load only when the brand has a logo object; otherwise they keep whatever
        // the layout gives them.
        if (briefModel?.brand?.logo != null) {
            loadLogoImage(view?.imageViewBrandLogo)
            loadLogoImage(view?.toolbarBrandLogo)
        }
        view?.textViewBrandName?.text = briefModel?.brand?.name
        view?.textViewProductName?.text = briefModel?.product?.name
        view?.textViewCallToAction?.text = briefModel?.callToAction
        // The reveal is delayed by 100 ms so the card has been measured and attached. enterReveal
        // still checks attachment and just shows the card if it is not attached.
        view?.cardViewBrandLogo?.postDelayed(
            {
                enterReveal()
            }, 100)
    }

    /**
     * Glide.with(it) ties the request to that view's lifecycle. The corner radius is the
     * margin_8dp dimension truncated to whole pixels.
     */
    private fun loadLogoImage(imageView: ImageView?) {
        imageView?.let {
            Glide.with(it)
                .load(briefModel?.brand?.logo?.largeThumbnailUrl)
                .centerCrop()
                .transform(
                    RoundedCorners(
                        context.resources
                            .getDimension(R.dimen.margin_8dp).toInt()
                    )
                )
                .into(it)
        }
    }

    private fun enterReveal() {
        // A circular reveal can only be created for an attached view, so a detached card is simply
        // made visible without animating.
        if (view?.cardViewBrandLogo?.isAttachedToWindow == true) {
            // The reveal starts at the card's centre. For a 200 by 120 card the centre is (100,
            // 60) and the final radius is 200. That is larger than the 116.6 distance from the
            // centre to a corner, so the whole card is uncovered.
            val x = view.cardViewBrandLogo.measuredWidth / 2
            val y = view.cardViewBrandLogo.measuredHeight / 2
            // get the final radius for the clipping circle
            val finalRadius = Math.max(view.cardViewBrandLogo.width, view.cardViewBrandLogo.height)
            // create the animator for this view (the start radius is zero)
            val anim = ViewAnimationUtils.createCircularReveal(view.cardViewBrandLogo, x, y, 0f, finalRadius.toFloat())
            // make the view visible and start the animation
            anim.duration = 500
            // Visibility is switched on as the animation starts, so the card appears only while
            // the clip grows from zero and never shows at full size first.
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.cardViewBrandLogo.visibility = View.VISIBLE
                }
            })
            anim.start()
        } else {
            view?.cardViewBrandLogo?.visibility = View.VISIBLE
        }
    }

    /**
     * Hidden when the view model says so. Otherwise the text is set first, and Linkify then turns
     * web addresses, email addresses and phone numbers in that text into links. Addresses only get
     * linked if the text is set before addLinks runs.
     */
    private fun setupAboutUsSection() {
        if (viewModel?.shouldHideAboutUs() == true) {
            view?.textViewAboutUsHeading?.visibility = View.GONE
            view?.textViewAboutUs?.visibility = View.GONE
            view?.aboutUsDivider?.visibility = View.GONE
        } else {
            view?.textViewAboutUs?.text = viewModel?.getAboutUs()
            view?.textViewAboutUs?.let {
                Linkify.addLinks(it, Linkify.ALL)
            }
        }
    }

    /**
     * Same hide-or-fill pattern as the about us section, using the content you like text and its
     * own heading and divider.
     */
    private fun setupContentYouLikeSection() {
        if (viewModel?.shouldHideContentYouLike() == true) {
            view?.textViewContentYouLikeHeading?.visibility = View.GONE
            view?.textViewContentYouLike?.visibility = View.GONE
            view?.contentYouLikeDivider?.visibility = View.GONE
        } else {
            view?.textViewContentYouLike?.text = viewModel?.getContentYouLike()
            view?.textViewContentYouLike?.let {
                Linkify.addLinks(it, Linkify.ALL)
            }
        }
    }

    /**
     * Same hide-or-fill pattern again, for the where to find text and its heading and divider.
     */
    private fun setupWhereToFindSection() {
        if (viewModel?.shouldHideWhereToFind() == true) {
            view?.textViewWhereToFindHeading?.visibility = View.GONE
            view?.textViewWhereToFind?.visibility = View.GONE
            view?.whereToFindDivider?.visibility = View.GONE
        } else {
            view?.textViewWhereToFind?.text = viewModel?.getWhereToFind()
            view?.textViewWhereToFind?.let {
                Linkify.addLinks(it, Linkify.ALL)
            }
        }
    }

    /**
     * The mood board is hidden only when images is a non-null empty list. A null brief or null
     * images falls through to the else branch. That branch builds the pager from moodboardMedia
     * and this listener, then binds the page indicator to it.
     */
    private fun setupImageViewPager(displayMetrics: DisplayMetrics) {
        if (briefModel?.images?.isEmpty() == true) {
            view?.headingMoodBoard?.visibility = View.GONE
            view?.viewPagerMoodBoard?.visibility = View.GONE
            view?.moodBoardDivider?.visibility = View.GONE
        } else {
            setMoodBoardHeight(displayMetrics)
            view?.viewPagerMoodBoard?.adapter = MoodImageAdapter(briefModel?.moodboardMedia, this)
            view?.newIndicator?.setViewPager(view?.viewPagerMoodBoard)
        }
    }

    private fun setMoodBoardHeight(displayMetrics: DisplayMetrics) {
        // Height is width plus a quarter of width, using integer division. A 1080 px wide screen
        // gives 1080 + 270 = 1350 px, a 4:5 width to height ratio.
        view?.viewPagerMoodBoard?.layoutParams?.height = (displayMetrics.widthPixels+displayMetrics.widthPixels/4)
        view?.viewPagerMoodBoard?.adapter = MoodImageAdapter(briefModel?.moodboardMedia, this)
        view?.newIndicator?.setViewPager(view?.viewPagerMoodBoard)
    }

    /**
     * Requirement rows come from the view model. A null or empty list hides the whole influencer
     * details block.
     */
    private fun setupInfluencerRequirements() {
        val list = viewModel?.getInfAudienceRequirement()

        if (list.isNullOrEmpty()) {
            view?.linearLayoutInfluencerDetails?.visibility = View.GONE
        } else {
            // The heading opens the info sheet, using the heading's own current text as the sheet
            // title.
            view?.tvInfluencerDetailHeading?.setOnClickListener {
                infoBottomSheetManager?.openBottomSheet(
                    view.tvInfluencerDetailHeading.text.toString(), context.getString(R.string.inf_req_info_desc))
            }
            // One row per entry, appended in list order. Each row shows the key and the status
            // icon given by that entry's colorResource.
            list.forEach {
                val alignmentView = getAlignmentView(view?.linearLayoutInfluencerDetails)
                alignmentView.tvInfReq.text = it.key
                alignmentView.imgStatus.setImageResource(it.colorResource)
                view?.linearLayoutInfluencerDetails?.addView(alignmentView.root)
            }
        }
    }

    /**
     * Inflating against the parent lets the TextView get LinearLayout params without attaching it;
     * callers add it themselves. textColor is a colour resource id and is resolved here,
     * defaulting to sub_text_color.
     */
    private fun getCommonTextView(parent: LinearLayout?, textColor: Int = R.color.sub_text_color): TextView?{
        val textView = LayoutInflater.from(context).inflate(R.layout.brief_common_text_view, parent, false) as TextView
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        return textView
    }

    /**
     * Inflated without a parent, so the layout's root layout attributes are dropped. The
     * container's default params apply when the row is added.
     */
    private fun getAlignmentView(parent: LinearLayout?): LayoutInfReqAlignmentBinding {
        return LayoutInfReqAlignmentBinding.inflate(LayoutInflater.from(parent?.context))
    }

    /**
     * The shared divider disappears only when both lists are null or empty. Each list's own
     * container is hidden separately inside setupBulletPoints.
     */
    private fun setupDosAndDontsRules() {
        if (briefModel?.dos.isNullOrEmpty() && briefModel?.donts.isNullOrEmpty()) {
            view?.dosDontsDivider?.visibility = View.GONE
        }
        setupBulletPoints(briefModel?.dos, R.drawable.ic_tick_heavy_green, view?.linearLayoutDos)
        setupBulletPoints(briefModel?.donts, R.drawable.ic_cross_heavy, view?.linearLayoutDonts)
    }

    /**
     * A null or empty list hides its container. Otherwise each string becomes one icon-and-text
     * row, appended in order.
     */
    private fun setupBulletPoints(list: List<String>?, iconId: Int, parent: LinearLayout?) {
        if (list.isNullOrEmpty()) {
            parent?.visibility = View.GONE
        } else {
            list.forEach {
                val dosDontsTextView = getBulletView(parent, iconId, it)
                parent?.addView(dosDontsTextView)
            }
        }
    }

    /**
     * Uses the same row layout as the house rules, with the icon chosen by the caller: a tick for
     * dos, a cross for donts.
     */
    private fun getBulletView(parent: LinearLayout?, iconId: Int, bulletPoint: String): View? {
        val dosDontsTextView = getDosDontsTextView(parent)
        val textView = dosDontsTextView?.findViewById<TextView>(R.id.textViewDosDonts)
        val imageViewBulletPoint = dosDontsTextView?.findViewById<ImageView>(R.id.imageViewBulletPoint)
        imageViewBulletPoint?.setImageDrawable(ContextCompat.getDrawable(context, iconId))
        textView?.text = bulletPoint
        return dosDontsTextView
    }

    private fun setupSubmissionTypes() {
        // The IG row and the divider hide when there are no requested submission types or the
        // brief is invite-only. All four channel setups still run afterwards, and each hides only
        // its own flexbox when its list is null.
        if(briefModel?.requestedSubmissionTypes == null || briefModel.isInviteOnly) {
            view?.llIGSubmissionTypes?.visibility = View.GONE
            view?.submissionTypeDivider?.visibility = View.GONE
        }
        setupIGSubmissionTypes()
        setupFBSubmissionType()
        setupTTSubmissionTypes()
        setupTWSubmissionTypes()

    }

    /**
     * Twitter types are shown exactly as received, with no capitalising. A null list hides the
     * flexbox; an empty list leaves it visible with no chips.
     */
    private fun setupTWSubmissionTypes() {
        val channelSubmissionTypes = briefModel?.requestedSubmissionTypes?.updatedTWSubmissionTypes
        channelSubmissionTypes?.forEach {
            val inflater = LayoutInflater.from(context)
            val tagTextview = inflater.inflate(R.layout.brief_detail_tag_view, view?.flTWSubmissionTypes, false) as CopiableTextView
            tagTextview.text = it
            tagTextview.background = AppCompatResources.getDrawable(context, R.drawable.bg_snackbar)
            view?.flTWSubmissionTypes?.addView(tagTextview)
        }
        if(channelSubmissionTypes == null){
            view?.flTWSubmissionTypes?.visibility = View.GONE
        }
    }

    /**
     * Each TikTok type gets its first character title-cased in the default locale, for example
     * "reel" becomes "Reel". Null and empty lists are handled the same way as for Twitter.
     */
    private fun setupTTSubmissionTypes() {
        val channelSubmissionTypes = briefModel?.requestedSubmissionTypes?.updatedTTSubmissionTypes
        channelSubmissionTypes?.forEach {
            var stringToAdd = it
            val inflater = LayoutInflater.from(context)
            val tagTextview = inflater.inflate(R.layout.brief_detail_tag_view, view?.flTTSubmissionTypes, false) as CopiableTextView
            // Skips empty strings so get(0) and substring(1) are only called when there is a first
            // character.
            if (stringToAdd.isNotEmpty()) {
                val firstChar = stringToAdd.get(0)
                val capitalisedChar = if (firstChar.isLowerCase()) {
                    // Char.titlecase returns a String because some characters title-case to more
                    // than one character.
                    firstChar.titlecase(Locale.getDefault())
                } else {
                    firstChar.toString()
                }
                stringToAdd = capitalisedChar + stringToAdd.substring(1)
            }
            tagTextview.text = stringToAdd
            tagTextview.background = AppCompatResources.getDrawable(context, R.drawable.bg_snackbar)
            view?.flTTSubmissionTypes?.addView(tagTextview)
        }
        if(channelSubmissionTypes == null){
            view?.flTTSubmissionTypes?.visibility = View.GONE
        }
    }

    /**
     * Facebook types go through the same capitalising and null handling as the TikTok ones, into
     * their own flexbox.
     */
    private fun setupFBSubmissionType() {
        val channelSubmissionTypes = briefModel?.requestedSubmissionTypes?.updatedFBSubmissionTypes

        channelSubmissionTypes?.forEach {
            var stringToAdd = it
            val inflater = LayoutInflater.from(context)
            val tagTextview = inflater.inflate(R.layout.brief_detail_tag_view, view?.flFBSubmissionTypes, false) as CopiableTextView
            if (stringToAdd.isNotEmpty()) {
                val firstChar = stringToAdd.get(0)
                val capitalisedChar = if (firstChar.isLowerCase()) {
                    firstChar.titlecase(Locale.getDefault())
                } else {
                    firstChar.toString()
                }
                stringToAdd = capitalisedChar + stringToAdd.substring(1)
            }
            tagTextview.text = stringToAdd
            tagTextview.background = AppCompatResources.getDrawable(context, R.drawable.bg_snackbar)
            view?.flFBSubmissionTypes?.addView(tagTextview)
        }

        if(channelSubmissionTypes == null){
            view?.flFBSubmissionTypes?.visibility = View.GONE
        }
    }

    /**
     * Instagram types go through the same capitalising and null handling, into the Instagram
     * flexbox.
     */
    private fun setupIGSubmissionTypes() {
        val channelSubmissionTypes = briefModel?.requestedSubmissionTypes?.updatedIGSubmissionTypes

        channelSubmissionTypes?.forEach {
            var stringToAdd = it
            val inflater = LayoutInflater.from(context)
            val tagTextview = inflater.inflate(R.layout.brief_detail_tag_view, view?.flIGSubmissionTypes, false) as CopiableTextView
            if (stringToAdd.isNotEmpty()) {
                val firstChar = stringToAdd.get(0)
                val capitalisedChar = if (firstChar.isLowerCase()) {
                    firstChar.titlecase(Locale.getDefault())
                } else {
                    firstChar.toString()
                }
                stringToAdd = capitalisedChar + stringToAdd.substring(1)
            }
            tagTextview.text = stringToAdd
            tagTextview.background = AppCompatResources.getDrawable(context, R.drawable.bg_snackbar)
            view?.flIGSubmissionTypes?.addView(tagTextview)
        }

        if(channelSubmissionTypes == null){
            view?.flIGSubmissionTypes?.visibility = View.GONE
        }
    }

    /**
     * shouldShowStats decides once for the whole list. When it is false, the "yours" header and
     * every row's match column are hidden together.
     */
    private fun setupPreferredAudience() {
        val list: List<AudienceAlignment>? = briefModel?.preferredAudRequirement

        if (list.isNullOrEmpty()) {
            view?.llPreferredAudience?.visibility = View.GONE
        } else {
            val showStats = AudienceAlignment.shouldShowStats(list)
            if (showStats.not()) {
                view?.tvYours?.visibility = View.GONE
            }

            view?.tvPreferredAudience?.setOnClickListener {
                infoBottomSheetManager?.openBottomSheet(
                    view.tvPreferredAudience.text.toString(), context.getString(R.string.pref_aud_info_desc))
            }

            list.forEach {
                val alignmentView = getPreferredAudienceAlignmentView(view?.llPreferredAudience)
                alignmentView.tvInfReq.text = it.key
                if (showStats.not()) {
                    alignmentView.tvMatch.visibility = View.GONE
                } else {
                    // A null match value is shown as "-" so the column stays aligned.
                    alignmentView.tvMatch.text = it.value ?: "-"
                }
                view?.llPreferredAudience?.addView(alignmentView.root)
            }
        }
    }

    private fun getPreferredAudienceAlignmentView(parent: LinearLayout?): LayoutPrefAudAlignmentBinding {
        return LayoutPrefAudAlignmentBinding.inflate(LayoutInflater.from(parent?.context))
    }

    /**
     * Content-only briefs hide the whole tag area before anything is inflated.
     */
    private fun setupAdditionalTags() {
        if(viewModel?.isContentOnly() == true) {
            hideTagsLayout()
            return
        }

        // When a paid partnership handle is present, a block titled with the paid tags label is
        // added. It holds the paid partnership tag under the "instagram" channel key.
        if(!briefModel?.paidPartnershipHandle.isNullOrEmpty()){
            val binding = BriefChannelTagsViewBinding.inflate(LayoutInflater.from(context))
            binding.textViewChannelName.text = context.getString(R.string.lbl_channel_paid_tags)
            addTags(binding.linearLayoutChannelTags, "instagram", arrayListOf(briefModel?.paidPartnershipTag!!))
            view?.linearLayoutAdditionalTags?.addView(binding.root)
        }

        // Each channel with a non-empty tag list gets its own block, titled with the view model's
        // display name. channel.toString() is passed on as the channel key.
        viewModel?.getBriefTags()?.forEach { channel ->
            if (viewModel.isTagListEmpty(channel).not()) {
                val binding = BriefChannelTagsViewBinding.inflate(LayoutInflater.from(context))
                binding.textViewChannelName.text = viewModel.getChannelDisplayName(channel.toString())
                addTags(binding.linearLayoutChannelTags, channel.toString(), channel.tags)
                view?.linearLayoutAdditionalTags?.addView(binding.root)
            }
        }

        // Only a count of exactly one hides the area. The count includes every child of the
        // container, both those from the layout and the blocks added above.
        if (view?.linearLayoutAdditionalTags?.childCount == 1) {
            hideTagsLayout()
        }
    }

    /**
     * Spaces are stripped before both the comparison and the display, so "# ad" becomes "#ad" and
     * is skipped. The comparison is case-sensitive, so "#Ad" is still shown. The click passes the
     * original Tag, spaces included, to the view model.
     */
    private fun addTags(flexboxLayout: FlexboxLayout, channel: String, tags: List<Tag>) {
        tags.forEach { tag ->
            if(tag.value.replace(" ", "")== "#ad"){
                return@forEach
            }
            val tagView = LayoutInflater.from(context).inflate(R.layout.brief_detail_tag_view, flexboxLayout, false) as CopiableTextView
            tagView.text = tag.value.replace(" ", "")
            tagView.setOnClickListener {
                viewModel?.launchTagIntent(channel, context, tag)
            }
            flexboxLayout.addView(tagView)
        }
    }

    /**
     * Hides the divider and the container together so no empty gap is left.
     */
    private fun hideTagsLayout() {
        view?.preLoadedTagsDivider?.visibility = View.GONE
        view?.linearLayoutAdditionalTags?.visibility = View.GONE
    }

    /**
     * Inflated against the parent for its layout params but not attached. Both bullet lists and
     * house rules use this layout and add the row themselves.
     */
    private fun getDosDontsTextView(parent: LinearLayout?): View? {
        return LayoutInflater.from(context).inflate(R.layout.brief_dos_donts_layout, parent, false)
    }

    /**
     * The view model builds the currency string using the activity context.
     */
    private fun setupCampaignCurrency() {
        view?.textViewCurrency?.text = viewModel?.getCurrencyString(context)
    }

    /**
     * The block hides only when both expiresAt and completionAt are null or empty. Otherwise each
     * line from the view model gets its own text view, added in order.
     */
    private fun setUpCampaignEndTime() {
        if (briefModel?.expiresAt.isNullOrEmpty() && briefModel?.completionAt.isNullOrEmpty()) {
            view?.linearLayoutEndsIn?.visibility = View.GONE
            view?.supplyIndicatorSeparator?.visibility = View.GONE
        } else {
            val endMoreInfo = viewModel?.getCampaignEndMoreInfo(context)
            endMoreInfo?.forEachIndexed { index, text ->
                val textView = getCommonTextView(view?.linearLayoutEndsIn)
                textView?.text = text
                view?.linearLayoutEndsIn?.addView(textView)
                // Only the last line gets an extra top margin of margin_8dp, in pixels. With three
                // lines, index 2 is the one that gets it. The LinearLayout params exist because
                // getCommonTextView inflated against this container.
                if(index == endMoreInfo.size - 1){
                    (textView?.layoutParams as LinearLayout.LayoutParams).topMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_8dp)
                }
            }
        }
    }

    /**
     * Publishing rules are added only when shouldHideHouseRules returns exactly false, so a null
     * view model skips them. The code of conduct is appended last in every case, rendered as HTML.
     */
    private fun setupHouseRules() {
        if(viewModel?.shouldHideHouseRules() == false){
            briefModel?.publishingRules?.forEach { item ->
                addRule(item)
            }
        }
        addRule(context.getString(R.string.code_of_conduct), true)
    }

    /**
     * LinkMovementMethod makes link spans in the HTML text clickable. Plain rules get it too but
     * have no spans to act on.
     */
    private fun addRule(item: String, isHtml: Boolean = false){
        val dosDontsTextView = getDosDontsTextView(view?.linearLayoutHouseRules)
        val textView = dosDontsTextView?.findViewById<TextView>(R.id.textViewDosDonts)
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.text = if(isHtml) fromHtml(item) else item
        val imageViewBulletPoint = dosDontsTextView?.findViewById<ImageView>(R.id.imageViewBulletPoint)
        imageViewBulletPoint?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bullet_point))
        view?.linearLayoutHouseRules?.addView(dosDontsTextView)
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and above. The single-argument call on older versions
     * parses in the same legacy mode.
     */
    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    /**
     * HUNGRY hides the submissions required block and shows the classification pill instead.
     * PAUSING keeps the block and fills it with a countdown. Any other type, or a null view model,
     * hides the block.
     */
    private fun setSubRequired() {
        when (viewModel?.getClassificationType()) {
            BriefClassificationType.HUNGRY -> {
                view?.linearLayoutSubRequired?.visibility = View.GONE
                showHungryDetails()
            }
            BriefClassificationType.PAUSING -> {
                showPausingDetails()
            }
            else -> view?.linearLayoutSubRequired?.visibility = View.GONE
        }
    }

    /**
     * Both helpers are evaluated into vals before the check, so both add their rows; neither is
     * skipped by short-circuiting. The block is visible when at least one added something.
     */
    private fun setupBrandActivity() {
        val showNumberOfCampaign = displayBrandNumberOfCampaign()
        val showLastActive = displayBrandLastActive()
        if (showNumberOfCampaign || showLastActive) {
            view?.linearLayoutBrandActivity?.visibility = View.VISIBLE
        } else {
            view?.linearLayoutBrandActivity?.visibility = View.GONE
        }
    }

    /**
     * Adds one line when the campaign count string is non-null and non-empty, and returns that
     * same test.
     */
    private fun displayBrandNumberOfCampaign(): Boolean {
        val numberOfAvailableCampaign = viewModel?.getBrandNumberOfCampaign()
        if (numberOfAvailableCampaign.isNullOrEmpty().not()) {
            val textView = getCommonTextView(view?.linearLayoutBrandActivity)
            textView?.let {
                it.text = numberOfAvailableCampaign
                view?.linearLayoutBrandActivity?.addView(it)
            }
        }
        return numberOfAvailableCampaign.isNullOrEmpty().not()
    }

    /**
     * Returns true whenever the view model returns a last-active object. Active today uses the
     * accent colour; a null isActiveToday counts as not active.
     */
    private fun displayBrandLastActive(): Boolean {
        viewModel?.getBrandLastActive(context)?.let {
            val textView = if (it.isActiveToday == true) {
                getCommonTextView(view?.linearLayoutBrandActivity, R.color.colorAccent)
            } else {
                getCommonTextView(view?.linearLayoutBrandActivity)
            }
            textView?.text = it.message
            view?.linearLayoutBrandActivity?.addView(textView)
            return true
        }
        return false
    }

    /**
     * The classification is read once from the brief LiveData at setup. The click handler keeps
     * this snapshot, so later updates do not change the tooltip text.
     */
    private fun showHungryDetails() {
        val classification = viewModel?.brief?.value
        view?.tvSubmissionInfo?.visibility = View.VISIBLE
        view?.tvSubmissionInfo?.text = classification?.classificationText
        view?.tvSubmissionInfo?.background = AppCompatResources.getDrawable(context, R.drawable.bg_round_brand_button)
        view?.tvSubmissionInfo?.setOnClickListener {
            displayClassificationTooltip(classification?.classificationDescription)
        }
    }

    /**
     * A null description shows no tooltip. Otherwise a medium tooltip is shown above the pill,
     * using the touch-anywhere close policy and a close delay of 6000.
     */
    private fun displayClassificationTooltip(desc: String?) {
        val toolTip = desc?.let {
            TooltipHelper.getMediumToolTip(context, view?.tvSubmissionInfo, it,
                closePolicy = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME,
                closeDelay = 6000, gravity = Tooltip.Gravity.TOP )
        }
        toolTip?.show()
    }

    /**
     * Sets the chip, the closing-in title and the time before pause, then reveals the info icon
     * that opens the pausing tooltip.
     */
    private fun showPausingDetails() {
        setupChip()
        view?.textViewRequirementTitle?.text = context.getText(R.string.submissions_closing_in)
        view?.textViewSubRequired?.text = viewModel?.getTimeBeforePause()
        view?.imageViewInfo?.visibility = View.VISIBLE
        view?.imageViewInfo?.setOnClickListener {
            showPausingTooltip()
        }
    }

    /**
     * The chip drawable comes from the effective classification type. If the type is missing, the
     * background is set to null and the layout's background is removed.
     */
    private fun setupChip() {
        val classification = viewModel?.brief?.value
        view?.textViewTag?.text =  classification?.classificationText
        view?.textViewTag?.background = classification?.effectiveClassificationType?.getChipDrawableRes()?.let { AppCompatResources.getDrawable(context,
            it
        ) }
    }

    /**
     * Same tooltip style as the classification tooltip, but anchored on the info icon with a fixed
     * string.
     */
    private fun showPausingTooltip() {
        val toolTip = TooltipHelper.getMediumToolTip(context, view?.imageViewInfo, context.getText(R.string.pausing_brief_info),
            closePolicy = Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME,
            closeDelay = 6000, gravity = Tooltip.Gravity.TOP )
        toolTip.show()
    }

    /**
     * A null list hides the card. An empty list keeps the card with a disabled background and
     * disabled text. In both non-null cases the click still opens the activity.
     */
    private fun setupApprovedSubmissions() {
        if(briefModel?.approvedSubmissions == null){
            view?.inLayoutApprovedSubmissions?.layoutApprovedSubmissions?.visibility = View.GONE
            return
        }
        if(briefModel.approvedSubmissions?.isEmpty() == true){
            view?.inLayoutApprovedSubmissions?.layoutApprovedSubmissions?.setBackgroundResource(R.drawable.bg_approved_submission_disabled)
            view?.inLayoutApprovedSubmissions?.textViewApprovedSubmission?.isEnabled = false
        }

        view?.inLayoutApprovedSubmissions?.layoutApprovedSubmissions?.setOnClickListener {
            // Sends the brief type, the submissions list, the brief itself and the three
            // constructor values this helper only forwards. The activity is started from the
            // helper's activity context with no options bundle.
            val intent = Intent(context, ApprovedSubmissionsActivity::class.java)
            intent.putExtra("brief_type", briefModel.briefType)
            intent.putParcelableArrayListExtra("approved_submissions", briefModel.approvedSubmissions)
            intent.putExtra("brief", briefModel)
            intent.putExtra("parent_view", parentView)
            intent.putExtra("parent_index",parentIndex)
            intent.putExtra("briefUID", briefUID)

            ContextCompat.startActivity(context, intent, null)
        }
    }
}
