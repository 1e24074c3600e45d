/*
 * Runs the shared post-building screen. onCreate inflates the layout, reads the submission type,
 * brief uid and parent view from the intent, registers the view-model observers and asks the
 * subclass for its brief. initializeBriefModel then sets up the media carousel, account picker and
 * price section for the kind of brief: social, content only or practice. SubmissionViewModelV2
 * holds the media list, notes and selected account and answers through LiveData observed here.
 * Screens opened from here report back through onActivityResult by request code. Submitting checks
 * media, account and price, then runs the view model's validation, and ends in the practice path
 * or SubmissionService.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.brief.detail.contentonly.ContentHousekeepingActivity
import co.pridetix.tribeinfluencer.databinding.ActivityNewSubmissionV3Binding
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.FacebookPage
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.social.facebook.FacebookApi
import co.pridetix.tribeinfluencer.social.facebook.FacebookPageSelectionDialog
import co.pridetix.tribeinfluencer.submissions.SubmissionService
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.MediaPreviewAdapterV2
import co.pridetix.tribeinfluencer.v2.business.CaptionTag
import co.pridetix.tribeinfluencer.v2.business.SubmissionNote
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import co.pridetix.tribeinfluencer.v2.ui.housekeeping.SocialHouseKeepingActivity
import co.pridetix.tribeinfluencer.v2.uihelper.AnimationUtils
import co.pridetix.tribeinfluencer.v2.uihelper.BaseIdentityBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.BottomSheetActionListener
import co.pridetix.tribeinfluencer.v2.uihelper.IdentityBottomSheetManager
import co.pridetix.tribeinfluencer.v2.uihelper.RateCardBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionViewModelV2
import com.bumptech.glide.Glide
import com.facebook.internal.CallbackManagerImpl
import com.dranorex.mediapicker.Media
import com.dranorex.mediapicker.MediaPickerActivity
import com.dranorex.mediapicker.MediaPickerResult
import com.dranorex.mediapicker.MediaType
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The post builder shared by a new post and a resubmission: account, media, caption, notes and
 * price. Submitting validates the post, saves its upload task and hands it to SubmissionService,
 * which uploads it in the background, then finishes with RESULT_OK.
 *
 * Subclasses supply the brief (fetchBriefModel, then initializeBriefModel) and the upload task;
 * setupComplete runs once the builder is set up for the brief.
 */
abstract class BasePostBuilderActivity : BaseActivityV2(), BaseIdentityBottomSheetManager.OnAccountClickListener,
    BottomSheetActionListener, MediaPreviewAdapterV2.AdapterCallbacks, FacebookApi.OnIdentityLoadedListener,
    FacebookPageSelectionDialog.FacebookPageConnectCallback {

    /**
     * Set in onCreate and afterwards read only through ?. or an early return, so a call made
     * without it does nothing to the views.
     */
    protected var binding: ActivityNewSubmissionV3Binding? = null
    /**
     * Taken from ViewModelProvider, so the same instance, with its media list and selected
     * account, outlives a configuration change of this activity.
     */
    protected var submissionViewModel: SubmissionViewModelV2? = null
    /**
     * Null until initializeBriefModel runs; before then, view-model calls made here pass null for
     * the brief.
     */
    protected var briefModel: BriefModel? = null

    /** The same view model for callers that read it through a getter. */
    @JvmName("submissionViewModelForKotlin")
    protected fun getSubmissionViewModel(): SubmissionViewModelV2? = submissionViewModel

    /** The same brief for callers that read it through a getter. */
    @JvmName("briefModelForKotlin")
    protected fun getBriefModel(): BriefModel? = briefModel

    /**
     * The parent view name from the intent; it is handed to the submission event handler and is
     * readable by subclasses through getParentView.
     */
    private var parentView: String? = null
    /**
     * The last list delivered by getIdentities; it is empty until the first fetch answers, and the
     * account sheet shows it as it is.
     */
    private var identities: List<IdentityV5> = emptyList()
    /**
     * The account id from the pre-fill data. It is kept only until the next identity list arrives
     * and is then cleared, so later refreshes leave the creator's own choice alone.
     */
    private var prefillIdentityId: Long? = null
    /**
     * Set by a subclass through setTreatPitchLikeMultiMedia; read by supportsMultiMedia and passed
     * along when the add tile is clicked.
     */
    private var treatPitchLikeMultiMedia = false
    private var mediaAdapter: MediaPreviewAdapterV2? = null
    /**
     * Stays null for a content-only brief, which has no account section; every use goes through ?.
     */
    private var identitySheetManager: IdentityBottomSheetManager? = null
    /**
     * Created only for a social brief that takes a typed price; practice and content-only briefs
     * leave it null.
     */
    private var rateCardSheetManager: RateCardBottomSheetManager? = null
    /**
     * Set only when the layout holds the platform sheet; onAddAccountSelected expands it and
     * dismissBottomSheets collapses it.
     */
    private var platformSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private val animationUtils = AnimationUtils()

    /**
     * Called at the end of onCreate, after the observers are registered. The subclass must in turn
     * call initializeBriefModel once it has the brief, or no section is set up.
     */
    protected abstract fun fetchBriefModel()

    /**
     * The last step of initializeBriefModel, after every section and listener is set, so what a
     * subclass writes into the views here is not overwritten by the setup.
     */
    protected abstract fun setupComplete()

    /**
     * Called once for each social submission in submit; the result passes through
     * createSocialSubmission before it is parcelled to SubmissionService.
     */
    protected abstract fun buildPostUploadTask(): PostUploadTask

    /**
     * Here it only decides which events are logged and how the event handler is set up.
     */
    protected abstract fun isResubmission(): Boolean

    protected abstract fun isResubmissionUnchanged(): Boolean

    /**
     * Passed to SubmissionService as EXTRA_UPLOAD_MEDIA along with the task.
     */
    protected abstract fun shouldUploadMedia(): Boolean

    protected fun getParentView(): String? = parentView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSubmissionV3Binding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The key of this extra comes from a string resource, so the launching screen must use the
        // same resource.
        parentView = intent.getStringExtra(getString(R.string.arg_brief_parentview))
        submissionViewModel = ViewModelProvider(this)[SubmissionViewModelV2::class.java]
        // A launch without a submission type builds a plain post.
        submissionViewModel?.submissionType = intent.getStringExtra("submission_type") ?: SocialSubmissionType.POST
        submissionViewModel?.briefUID = intent.getStringExtra("brief_uid")

        hideToolbarTitle(binding?.toolbarPostBuilder)
        setupDefaultIndicatorClose(binding?.toolbarPostBuilder)
        // Cancel goes through onBackPressed, so an open sheet is closed first instead of the
        // screen.
        binding?.btnCancel?.setOnClickListener { onBackPressed() }
        binding?.bottomSheetOverlay?.setOnClickListener { dismissBottomSheets() }
        observeViewModel()
        fetchBriefModel()
    }

    /**
     * Sets the builder up for the brief, then calls setupComplete.
     */
    protected fun initializeBriefModel(briefModel: BriefModel) {
        // Without a view model nothing happens, setupComplete included.
        val viewModel = submissionViewModel ?: return
        this.briefModel = briefModel
        viewModel.briefModel = briefModel
        viewModel.brief.value = briefModel
        viewModel.initSubmissionEventHandler(parentView, viewModel.submissionType, isResubmission())
        // The creator is null when the session has none; fetchRequiredTags receives it as it is.
        viewModel.fetchRequiredTags(briefModel, Session.getInstance()?.getCreator())

        // A missing binding still leaves the view model set up for the brief, but the views and
        // setupComplete are skipped.
        val binding = binding ?: return
        binding.txtCreatePostHeader.text = viewModel.getSubmissionTitleHeader(this)
        initializeMediaSection(viewModel)
        initializeAccountSection(viewModel, briefModel)
        initializeRateSection(viewModel, briefModel)

        // The pitch help link shows only for pitch submissions; its screen returns the watch
        // duration under PITCH_ACTIVITY_REQUEST_CODE.
        binding.tvHowToPitch.visibility =
            if (SocialSubmissionType.isPitch(viewModel.submissionType)) View.VISIBLE else View.GONE
        binding.tvHowToPitch.setOnClickListener {
            viewModel.logPitchViewEvent()
            startActivityForResult(PitchInfoActivity.getLaunchIntent(this), PitchInfoActivity.PITCH_ACTIVITY_REQUEST_CODE)
        }
        binding.txtCaption.setOnClickListener { openCaption() }
        binding.rlNotes.setOnClickListener { openNotes() }
        binding.btnSubmit.setOnClickListener { initiateSubmission() }
        setupComplete()
    }

    private fun initializeMediaSection(viewModel: SubmissionViewModelV2) {
        // The adapter is told when it is built whether this is a pitch; a later change of
        // submission type does not reach it.
        val adapter = MediaPreviewAdapterV2(SocialSubmissionType.isPitch(viewModel.submissionType))
        adapter.callbacks = this
        mediaAdapter = adapter
        binding?.rvCarousel?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvCarousel?.adapter = adapter
        // Media of a multi-media post is reordered by dragging it; the add tiles stay in place.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.START or ItemTouchHelper.END, 0) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                // onMove is called each time the dragged item passes a target, so a long drag
                // arrives as a series of swaps.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                if (adapter.isItemPlaceHolder(from) || adapter.isItemPlaceHolder(to)) return false
                adapter.swapItems(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(binding?.rvCarousel)
    }

    private fun initializeAccountSection(viewModel: SubmissionViewModelV2, briefModel: BriefModel) {
        // Content is submitted by the creator, not by one of their social accounts.
        if (viewModel.isBriefContentOnly(briefModel)) {
            binding?.accountViewFlipper?.visibility = View.GONE
            return
        }
        binding?.tvAccountLabel?.text = getString(R.string.lbl_choose_account)
        identitySheetManager = IdentityBottomSheetManager(this, binding?.inIdentityBS?.bottomSheet, this, viewModel, this)
        binding?.inDialogChoosePlatform?.platformBottomSheet?.let {
            platformSheetBehavior = BottomSheetBehavior.from(it)
        }
        binding?.accountViewFlipper?.setOnClickListener { openIdentitySheet() }
        // A practice brief lists its accounts from a separate fetch.
        if (viewModel.isTutorialBrief(briefModel)) {
            viewModel.fetchTutorialIdentities()
        } else {
            viewModel.fetchIdentities(false, true)
        }
    }

    private fun initializeRateSection(viewModel: SubmissionViewModelV2, briefModel: BriefModel) {
        val binding = binding ?: return
        // A practice brief is not paid, and a content brief pays the price the brand set per media
        // type, so neither takes a price from the creator.
        if (viewModel.isTutorialBrief(briefModel)) {
            binding.rlRateCard.visibility = View.GONE
            return
        }
        // The currency shows even for a content-only brief, whose price field updateContentPrice
        // fills instead of the creator.
        binding.txtCurrency.text = viewModel.getBrandCurrency(briefModel)
        if (viewModel.isBriefContentOnly(briefModel)) {
            binding.edtRate.isEnabled = false
            return
        }
        // Until an account is chosen, the hint is worked out without a follower count; bindAccount
        // works it out again with the account's followers.
        binding.txtRateHint.text = viewModel.getSuggestedPriceForFollowers(this, briefModel.brandCurrency)
        rateCardSheetManager = RateCardBottomSheetManager(this, briefModel.brandCurrency, binding, viewModel.submissionType, this)
        binding.imgRateCardCurrencyIcon.setOnClickListener {
            viewModel.logRateCardEvent()
            rateCardSheetManager?.showRateCardSheet(viewModel.getSelectedIdentity())
        }
        // The typed price is logged each time the field loses focus, whether it is empty or not.
        binding.edtRate.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.logSetPriceEvent(binding.edtRate.text.toString())
        }
    }

    private fun observeViewModel() {
        val viewModel = submissionViewModel ?: return
        viewModel.getIdentities().observe(this) { list ->
            identities = list
            // The pre-filled account comes first: it is selected once and cleared, and the
            // automatic pick below is skipped for this list.
            prefillIdentityId?.let {
                prefillIdentityId = null
                viewModel.setSelectedIdentity(it)
                return@observe
            }
            // A single account that can post this brief is chosen for the creator.
            if (!viewModel.hasSelectedIdentity()) {
                // Example: with three accounts of which two are eligible, nothing is picked. With
                // one eligible account, it is picked with defaultAccountSelection true, so no
                // sheet is dismissed.
                val eligible = list.filter { viewModel.isIdentityEligible(it) }
                if (eligible.size == 1) onAccountSelected(eligible.first(), true)
            }
        }
        // A null identity reaches bindAccount too and switches the flipper to its no-account
        // child.
        viewModel.getIdentity().observe(this) { bindAccount(it) }
        viewModel.identityLookup.observe(this) { viewModel.setSelectedIdentity(it) }
        viewModel.showMediaPicker.observe(this) { event ->
            if (!event.show) return@observe
            viewModel.logGalleryLaunchedEvent(isResubmission())
            // Pitches and TikTok posts are videos.
            val mediaType = if (SocialSubmissionType.isPitch(viewModel.submissionType) ||
                SocialSubmissionType.isSubmissionParentTikTok(viewModel.submissionType)
            ) MediaType.MEDIA_TYPE_VIDEO else MediaType.MEDIA_TYPE_ALL
            // The result comes back under REQUEST_MEDIA_PICKER and replaces the whole media list
            // in handleMediaPick.
            MediaPickerActivity.launch(
                this, mediaType, event.minSelections, event.maxSelections,
                viewModel.getInfoLayoutForMediaPicker(), ArrayList(event.currentSelections),
                viewModel.getValidationOptions(this), REQUEST_MEDIA_PICKER
            )
        }
        viewModel.mediaPreview.observe(this) { mediaFile ->
            viewModel.logContentPreviewEvent()
            startActivity(MediaPreviewActivity.newMediaFileInstance(this, mediaFile))
        }
        viewModel.multimediaPreviewIndex.observe(this) { index ->
            viewModel.logContentPreviewEvent()
            val mediaObjects = ArrayList(viewModel.mediaList.map { media ->
                MediaObject().apply {
                    originalMediaUrl = media.file?.uri?.toString()
                    contentType = if (media.file?.type == MediaType.MEDIA_TYPE_VIDEO) "video/*" else "image/*"
                }
            })
            MultimediaPreviewActivity.launch(this, mediaObjects, index)
        }
        viewModel.removeMedia.observe(this) { mediaFile ->
            mediaAdapter?.removeImageIfExists(MediaPreviewAdapterV2.CarouselPreviewItem(mediaFile.uri?.toString()))
            updateContentPrice()
        }
        viewModel.notesListScreen.observe(this) { event ->
            SubmissionNotesListActivity.launch(
                this, ArrayList(event.notes), MAX_NOTES_CHARACTER_COUNT, viewModel.getIdentityType() ?: "",
                SocialSubmissionType.isPitch(viewModel.submissionType), REQUEST_NOTES_LIST
            )
        }
        viewModel.notesSectionState.observe(this) { state ->
            binding?.txtNoteTitle?.setText(state.title)
            // An empty preview shows the add-notes hint instead.
            binding?.txtNotePreview?.text = state.notePreview.ifEmpty { getString(R.string.hint_add_notes) }
        }
    }

    private fun bindAccount(identity: IdentityV5?) {
        val viewModel = submissionViewModel ?: return
        val binding = binding ?: return
        // Child 0 shows the chosen account, and child 1 is shown when there is none.
        binding.accountViewFlipper.displayedChild = if (identity == null) 1 else 0
        binding.textViewInfluencerName.text = identity?.username
        binding.ivAccountLogo.setImageDrawable(viewModel.getAccountDrawable(this, identity))
        // A null avatar loads the fallback drawable, so the image view does not keep the previous
        // account's picture.
        Glide.with(this).load(identity?.avatar)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .fallback(R.drawable.ic_avatar_placeholder)
            .circleCrop()
            .into(binding.imageViewAvatar)
        binding.txtCreatePostHeader.text = viewModel.getSubmissionTitleHeader(this, identity)
        // Only the hint of a social brief is worked out again, with the account's followers, or 0
        // when no account is chosen.
        if (briefModel?.let { viewModel.isBriefSocialSubmission(it) } == true) {
            binding.txtRateHint.text =
                viewModel.getSuggestedPriceForFollowers(this, briefModel?.brandCurrency, identity?.followersCount ?: 0)
        }
    }

    /**
     * Fills caption, price and account from the "data" extra made by getDataIntent.
     */
    protected fun handlePreFillData() {
        // The extra is an Intent holding data only, as built by getDataIntent; without it nothing
        // is filled.
        val data = intent.getParcelableExtra<Intent>("data") ?: return
        data.getStringExtra(KEY_NOTES)?.let { binding?.txtCaption?.text = it }
        data.getStringExtra(KEY_RATE)?.let { binding?.edtRate?.setText(it) }
        // hasExtra guards the read, so the -1 default is not used. The id waits in
        // prefillIdentityId for the identities observer.
        if (data.hasExtra(KEY_IDENTITY_ID)) {
            prefillIdentityId = data.getLongExtra(KEY_IDENTITY_ID, -1)
        }
    }

    protected fun setNotes(notes: String?) {
        // A null note is stored as an empty one, while the preview falls back to the hint.
        submissionViewModel?.addSingleNote(notes ?: "")
        binding?.txtNotePreview?.text = if (notes.isNullOrEmpty()) getString(R.string.hint_add_notes) else notes
    }

    /**
     * A pitch restored with several media is edited like a carousel or story.
     */
    protected fun setTreatPitchLikeMultiMedia(treatPitchLikeMultiMedia: Boolean) {
        this.treatPitchLikeMultiMedia = treatPitchLikeMultiMedia
    }

    /**
     * True when the flag is set or the view model says the type is not single; with a null view
     * model it is false unless the flag is set.
     */
    private fun supportsMultiMedia(): Boolean =
        treatPitchLikeMultiMedia || submissionViewModel?.isSubmissionTypeSingle() == false

    protected fun handleMediaPick(medias: List<Media>) {
        val viewModel = submissionViewModel ?: return
        // The picker's result replaces the list instead of adding to it, ordered by each media's
        // selectionOrder.
        viewModel.mediaList.clear()
        viewModel.mediaList.addAll(medias.sortedBy { it.selectionOrder })
        val items = viewModel.mediaList.map { media ->
            MediaPreviewAdapterV2.CarouselPreviewItem(media.file?.uri?.toString()).apply {
                // Media whose file has no type are shown as images.
                mediaType = media.file?.type ?: MediaType.MEDIA_TYPE_IMAGE
            }
        }
        mediaAdapter?.setImages(items, supportsMultiMedia())
        // One media is logged with its file and several with their count; an empty pick logs
        // nothing.
        if (viewModel.mediaList.size == 1) {
            viewModel.logMediaEvent(this, viewModel.mediaList.first().file)
        } else if (viewModel.mediaList.size > 1) {
            viewModel.logMultiMediaEvent(this, viewModel.mediaList.size)
        }
        // For a multi-media post, the current notes go through onNotesUpdated again after the
        // media list has changed.
        if (supportsMultiMedia()) viewModel.onNotesUpdated(viewModel.getCurrentNotes())
        updateContentPrice()
    }

    private fun updateContentPrice() {
        val viewModel = submissionViewModel ?: return
        // Only a content-only brief gets its price from the media; for other briefs the typed
        // price stays.
        if (!viewModel.isBriefContentOnly(briefModel)) return
        val mediaType = viewModel.mediaList.firstOrNull()?.file?.type
        // The price follows the type of the first media; no media, or a first media without a
        // type, clears the field.
        binding?.edtRate?.setText(if (mediaType == null) "" else viewModel.getPriceForContentOnly(briefModel, mediaType))
    }

    private fun openCaption() {
        val viewModel = submissionViewModel ?: return
        val captionTags = ArrayList<CaptionTag>()
        // Tags are offered only for a social submission; other briefs open the caption screen with
        // none.
        if (viewModel.isBriefSocialSubmission(briefModel)) {
            viewModel.requiredTags.forEach { captionTags.add(CaptionTag(it).apply { shouldBePrepended = true }) }
            // The brief's tags depend on the channel, so they are offered once an account is chosen.
            viewModel.getSelectedIdentity()?.let { identity ->
                viewModel.getTags(identity.identityType, briefModel, viewModel.requiredTags)
                    .forEach { captionTags.add(CaptionTag(it)) }
            }
        }
        // The character count shows for Twitter and TikTok, but only Twitter has a limit, 280; a
        // TikTok caption is counted without one.
        EnterCaptionActivity.launch(
            binding?.txtCaption?.text.toString(), captionTags,
            showCharacterCount = viewModel.isIdentityTypeIsTwitter() ||
                    SocialSubmissionType.isSubmissionParentTikTok(viewModel.submissionType),
            maxCharacterCount = if (viewModel.isIdentityTypeIsTwitter()) MAX_TWITTER_CHARACTER_COUNT
            else EnterCaptionActivity.CHARACTER_COUNT_NO_LIMIT,
            activity = this, requestCode = REQUEST_CAPTION, submissionType = viewModel.submissionType
        )
    }

    private fun openNotes() {
        val viewModel = submissionViewModel ?: return
        // Notes are written against the media, so they cannot be opened before any media is
        // chosen.
        if (viewModel.mediaList.isEmpty()) {
            showSnackbar(getString(R.string.error_media_missing))
            return
        }
        viewModel.logAddNotesEvent()
        // Multi-media notes go through the view model, which answers on notesListScreen; a
        // single-media post edits the note of its only media here.
        if (supportsMultiMedia()) {
            viewModel.onNotesSectionClicked()
        } else {
            EnterSubmissionNotesActivity.launch(
                viewModel.getCurrentNotes().firstOrNull()?.note, viewModel.mediaList.first().file,
                MAX_NOTES_CHARACTER_COUNT, viewModel.getIdentityType() ?: "", this, REQUEST_NOTES,
                SocialSubmissionType.isPitch(viewModel.submissionType),
                SocialSubmissionType.isSubmissionParentPost(viewModel.submissionType)
            )
        }
    }

    private fun openIdentitySheet() {
        val viewModel = submissionViewModel ?: return
        viewModel.logChooseAccountEvent(identities)
        identitySheetManager?.showIdentitySheet(
            viewModel.isTutorialBrief(briefModel), identities, viewModel.getSelectedIdentity()
        )
    }

    override fun onAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean) {
        val viewModel = submissionViewModel ?: return
        if (identity == null) return
        // Choosing a first account is not a switch; only replacing a different selected account
        // logs one.
        if (viewModel.getSelectedIdentity()?.id != identity.id && viewModel.hasSelectedIdentity()) {
            viewModel.logSwitchAccountEvent()
        }
        viewModel.setSelectedIdentity(identity)
        viewModel.setIdentityForEvent(identity, viewModel.getWarningType(identity))
        // An automatic choice is made with the sheet closed, so there is nothing to dismiss.
        if (!defaultAccountSelection) identitySheetManager?.dismissIdentitySheet()
    }

    override fun onAddAccountSelected() {
        val viewModel = submissionViewModel ?: return
        identitySheetManager?.dismissIdentitySheet()
        viewModel.logAddAccountEvent()
        // A TikTok submission skips the platform sheet and opens the TikTok sign-in directly.
        if (viewModel.isTikTokSubmission()) {
            connectTikTok()
            return
        }
        // Only the channels the brief and submission type accept are offered; the app has no
        // Twitter sign-in, so Twitter is never offered.
        val channels = viewModel.getChannelStateBundle(viewModel.submissionType, briefModel, false)
        binding?.inDialogChoosePlatform?.apply {
            tvInstagram.visibility = if (channels.getBoolean("instagram")) View.VISIBLE else View.GONE
            tvFacebook.visibility = if (channels.getBoolean("facebook")) View.VISIBLE else View.GONE
            tvTwitter.visibility = View.GONE
            tvInstagram.setOnClickListener {
                // Each choice collapses the sheet before it starts its connection flow.
                platformSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                viewModel.logConnectAccountEvent()
                InstagramEducationalActivity.launch(this@BasePostBuilderActivity, LAUNCHED_FROM)
            }
            tvFacebook.setOnClickListener {
                platformSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                viewModel.logConnectAccountEvent()
                // Loaded pages come back through onPageLoaded, and the pages connected from the
                // dialog come back through onFacebookPagesAdded.
                FacebookApi.getUserPages(this@BasePostBuilderActivity, this@BasePostBuilderActivity)
            }
        }
        DisplayUtils.hideKeyboard(this)
        // As for the other sheets, the keyboard is closed and the overlay fades in with the sheet.
        platformSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        animationUtils.fadeInView(binding?.bottomSheetOverlay)
    }

    override fun onInvalidAccountSelected(identity: IdentityV5?, defaultAccountSelection: Boolean) {
        // An account that needs reconnecting is sent to its sign-in: TikTok accounts to TikTok,
        // any other type to the Instagram flow. Other invalid accounts only get an explanation in
        // a snackbar, when the view model has one.
        if (identity?.isReconnectRequired == true) {
            identitySheetManager?.dismissIdentitySheet()
            if (identity?.identityType == "tiktok") {
                connectTikTok()
            } else {
                InstagramEducationalActivity.launch(this, LAUNCHED_FROM)
            }
        } else {
            submissionViewModel?.getIdentitySubtextForSingleAccount(this, identity)?.let { showSnackbar(it) }
        }
    }

    private fun connectTikTok() {
        val intent = Intent(this, TikTokAuthActivity::class.java)
        intent.putExtra("LaunchedFrom", LAUNCHED_FROM)
        // A successful sign-in returns under REQUEST_ADD_ACCOUNT, and the accounts are then
        // fetched again.
        startActivityForResult(intent, REQUEST_ADD_ACCOUNT)
    }

    override fun onPageLoaded(pageList: List<FacebookPage.PageData>) {
        FacebookPageSelectionDialog(this, pageList, this).show()
    }

    override fun onError(type: Int, error: String) {
        showSnackbar(error)
    }

    override fun onFacebookPagesAdded(identityList: List<IdentityV5>) {
        // The added pages are not used directly; the whole account list is fetched again instead.
        submissionViewModel?.fetchIdentities(true, true)
    }

    override fun onFacebookPagesError(error: String) {
        showSnackbar(error)
    }

    override fun onOpenBottomSheet() {
        animationUtils.fadeInView(binding?.bottomSheetOverlay)
    }

    override fun onCloseBottomSheet() {
        animationUtils.fadeOutView(binding?.bottomSheetOverlay)
    }

    /**
     * Returns whether a sheet was open.
     */
    private fun dismissBottomSheets(): Boolean {
        // All three sheets are checked, so one press closes every open sheet, not only the top
        // one.
        var dismissed = false
        if (identitySheetManager?.isBottomSheetOpen() == true) {
            identitySheetManager?.dismissIdentitySheet()
            dismissed = true
        }
        if (rateCardSheetManager?.isRateCardOpen() == true) {
            rateCardSheetManager?.dismissRateCardSheet()
            dismissed = true
        }
        if (platformSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            platformSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            animationUtils.fadeOutView(binding?.bottomSheetOverlay)
            dismissed = true
        }
        return dismissed
    }

    override fun onBackPressed() {
        // Back first closes any open sheet and leaves the screen only when none was open.
        if (dismissBottomSheets()) return
        super.onBackPressed()
    }

    override fun onAddPlaceholderClicked() {
        submissionViewModel?.onMediaContainerClick(treatPitchLikeMultiMedia)
    }

    override fun onRemoveClicked(url: String?) {
        submissionViewModel?.onMediaRemove(url)
    }

    override fun onMediaClicked(url: String?) {
        submissionViewModel?.onMediaClicked(url)
    }

    override fun onMediaPositionsSwapped(mediaUrl1: String?, mediaUrl2: String?) {
        submissionViewModel?.onMediaPositionsSwapped(mediaUrl1, mediaUrl2)
    }

    /**
     * Checks the post and, when it passes, submits it. A resubmission may first ask the creator to
     * confirm before calling this.
     */
    protected open fun initiateSubmission() {
        val viewModel = submissionViewModel ?: return
        when {
            // The checks run in order and the first failing one wins. With no media and no
            // account, only the missing-media message shows. Content-only briefs skip the account
            // check, and practice briefs skip the price check.
            viewModel.mediaList.isEmpty() -> showSnackbar(getString(R.string.error_media_missing))
            !viewModel.isBriefContentOnly(briefModel) && !viewModel.hasSelectedIdentity() -> openIdentitySheet()
            !viewModel.isTutorialBrief(briefModel) && binding?.edtRate?.text.isNullOrEmpty() ->
                showSnackbar(getString(R.string.fee_hint))
            else -> validateAndSubmit(binding?.txtCaption?.text.toString(), true)
        }
    }

    private fun validateAndSubmit(caption: String, checkPitching: Boolean) {
        val viewModel = submissionViewModel ?: return
        // checkPitching is true on the first try and false after the creator confirms the pitching
        // warning, so that warning shows once per press.
        val response = viewModel.validateSubmission(this, caption, briefModel, checkPitching)
        when (response.statusCode) {
            SubmissionViewModelV2.Response.STATUS_CODE_SUCCESS -> submit(caption)
            SubmissionViewModelV2.Response.STATUS_PITCHING_FOUND ->
                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(response.result)
                    .setPositiveButton(R.string.lbl_continue) { dialog, _ ->
                        dialog.dismiss()
                        // The same caption is validated again with the pitching check off; Cancel
                        // only closes the dialog.
                        validateAndSubmit(caption, false)
                    }
                    .setNegativeButton(R.string.lbl_cancel, null)
                    .show()
            // Details the brand needs before a first submission, or the payout details a content
            // brief needs, are asked for first; the submission is tried again once they are given.
            SubmissionViewModelV2.Response.STATUS_CODE_FIRST_SUBMISSION,
            SubmissionViewModelV2.Response.STATUS_CODE_PAYMENT_DETAILS_MISSING -> {
                // Housekeeping answers under REQUEST_HOUSEKEEPING, and a RESULT_OK there runs
                // initiateSubmission again from the start.
                viewModel.logFirstSubmissionEvent()
                if (viewModel.isBriefContentOnly(briefModel)) {
                    ContentHousekeepingActivity.launch(this, briefModel, REQUEST_HOUSEKEEPING)
                } else {
                    SocialHouseKeepingActivity.launch(this, briefModel, REQUEST_HOUSEKEEPING)
                }
            }
            else -> {
                // Any other status is a failure: it is logged with its message and then shown.
                viewModel.logSubmitForApprovalEvent(true, response.result)
                showSnackbar(response.result)
            }
        }
    }

    private fun submit(caption: String) {
        val viewModel = submissionViewModel ?: return
        if (viewModel.isTutorialBrief(briefModel)) {
            // The view model sends a practice submission and is given finishWithResult to call; no
            // upload task or service is involved.
            viewModel.submitPractiseSubmission(this, caption, briefModel, this::finishWithResult)
            return
        }
        viewModel.logSubmitForApprovalEvent(false, null)
        // The subclass's task passes through createSocialSubmission, and its result is what the
        // service receives.
        val uploadTask = viewModel.createSocialSubmission(buildPostUploadTask())
        val serviceIntent = Intent(this, SubmissionService::class.java)
        // The cast picks the Parcelable overload of putExtra for the task.
        serviceIntent.putExtra(SubmissionService.EXTRA_UPLOAD_TASK, uploadTask as Parcelable)
        serviceIntent.putExtra(SubmissionService.EXTRA_UPLOAD_MEDIA, shouldUploadMedia())
        briefModel?.product?.name?.let { serviceIntent.putExtra(SubmissionService.EXTRA_PRODUCT_NAME, it) }
        // The relevance score is a string, and only a whole number is sent: "7" goes as 7, while
        // "0.8" or null leaves the extra out.
        briefModel?.relevanceScore?.toIntOrNull()?.let { serviceIntent.putExtra(SubmissionService.EXTRA_RELEVANCE_SCORE, it) }
        startService(serviceIntent)
        finishWithResult()
    }

    /**
     * Ends the builder with RESULT_OK, the submission type and the brief's end date, which the
     * caller shows in its success dialog.
     */
    fun finishWithResult() {
        val data = Intent()
        // Uses the same "submission_type" key the builder was launched with.
        data.putExtra("submission_type", submissionViewModel?.submissionType)
        data.putExtra("campaign_end_date", briefModel?.endDate)
        setResult(RESULT_OK, data)
        finish()
    }

    protected fun showSnackbar(message: String) {
        DisplayUtils.showSnackbar(binding?.clNewSubmission, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook login of the page connect reports through the shared callback manager.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            FacebookApi.callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        // super runs for every request code, so fragments that started an activity for a result
        // still get theirs.
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = submissionViewModel ?: return
        when (requestCode) {
            REQUEST_MEDIA_PICKER -> {
                val result = data?.getParcelableExtra<MediaPickerResult>(MediaPickerActivity.KEY_RESULT_SELECTED_MEDIA_LIST)
                // A cancelled picker, or one with no result, only logs the cancellation; the media
                // already chosen stay.
                if (resultCode == RESULT_OK && result != null) {
                    handleMediaPick(result.mediaList)
                } else {
                    viewModel.logGalleryCancelledEvent(isResubmission())
                }
            }
            REQUEST_CAPTION -> if (resultCode == RESULT_OK && data != null) {
                // A missing caption extra sets the field to null, which shows as empty text.
                val caption = data.getStringExtra(EnterCaptionActivity.KEY_RESULT_CAPTION)
                binding?.txtCaption?.text = caption
                viewModel.logSetCaptionEvent(caption)
                viewModel.logAddTagsEvent(data.getStringArrayListExtra(EnterCaptionActivity.KEY_ADDED_TAGS))
            }
            REQUEST_NOTES -> if (resultCode == RESULT_OK && data != null) {
                setNotes(data.getStringExtra(EnterSubmissionNotesActivity.EXTRA_RESULT_NOTES))
            }
            REQUEST_NOTES_LIST -> if (resultCode == RESULT_OK && data != null) {
                data.getParcelableArrayListExtra<SubmissionNote>(SubmissionNotesListActivity.EXTRA_NOTES)
                    ?.let { viewModel.onNotesUpdated(it) }
            }
            // Back from housekeeping with the details given, the whole submission is checked
            // again.
            REQUEST_HOUSEKEEPING -> if (resultCode == RESULT_OK) initiateSubmission()
            PitchInfoActivity.PITCH_ACTIVITY_REQUEST_CODE -> data?.let {
                // The watch duration is 0 when the extra is missing.
                viewModel.logPitchVideoDurationEvent(it.getLongExtra(PitchInfoActivity.EXTRA_WATCH_DURATION, 0))
            }
            REQUEST_ADD_ACCOUNT, InstagramEducationalActivity.GRAPH_INSTAGRAM_REQUEST_CODE ->
                if (resultCode == RESULT_OK) viewModel.fetchIdentities(true, true)
        }
    }

    companion object {
        /**
         * The request codes are distinct so onActivityResult can tell the screens apart.
         */
        private const val REQUEST_MEDIA_PICKER = 2101
        private const val REQUEST_CAPTION = 2102
        private const val REQUEST_NOTES = 2103
        private const val REQUEST_NOTES_LIST = 2104
        private const val REQUEST_HOUSEKEEPING = 2105
        private const val REQUEST_ADD_ACCOUNT = 2106
        private const val MAX_TWITTER_CHARACTER_COUNT = 280
        /**
         * Passed as the character limit to both notes screens.
         */
        private const val MAX_NOTES_CHARACTER_COUNT = 1000
        /**
         * Passed to the sign-in screens as the place they were opened from.
         */
        private const val LAUNCHED_FROM = "SubmissionBuilder"
        /**
         * These keys are shared by getDataIntent and handlePreFillData, so both sides must use the
         * same ones.
         */
        private const val KEY_NOTES = "notes"
        private const val KEY_RATE = "rate"
        private const val KEY_IDENTITY_ID = "identity_id"

        /**
         * The data a builder is pre-filled with: the caption (passed as notes), the price in whole
         * units and the account.
         */
        fun getDataIntent(notes: String?, rate: String, identityId: Long?): Intent {
            val data = Intent()
            data.putExtra(KEY_NOTES, notes)
            data.putExtra(KEY_RATE, rate)
            // The id goes in only when there is one, so the hasExtra check in handlePreFillData
            // tells whether an account was given.
            identityId?.let { data.putExtra(KEY_IDENTITY_ID, it) }
            return data
        }
    }
}
