/*
 * Fills one submission card from a SubmissionV5 with the price, the brand logo, the first media
 * thumbnail, the identity avatar, a coloured caption, a status-specific date and bottom controls,
 * and publish-schedule hints for approved posts. bindView is the entry point and calls the setup
 * methods in turn. Each bind stores a fresh ApprovedPostScheduleHelper in a shared field, which
 * the scheduling methods and the publish click handler then read. The click listeners read the
 * submission from view tags at click time, so a recycled holder acts on whatever submission was
 * bound last. Parse errors from scheduling are logged, not thrown.
 */
package co.pridetix.tribeinfluencer.submissions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.util.SubmissionViewHelper
import co.pridetix.tribeinfluencer.util.TextFormatting
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.SubmittedPostEventHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.ParseException
import java.util.Locale

/**
 * Binds one SubmissionV5 into a recycled SubmissionViewHolder; the schedule helper is rebuilt on
 * every bind, and again for the tapped submission when publish is clicked.
 */
class SubmissionView(private var eventHandler: SubmittedPostEventHandler?) {
    /**
     * Shared by every scheduling method and by handlePublish. It is reassigned on each bind and on
     * each publish tap, so it always describes the most recently bound or tapped submission, not
     * necessarily the card being drawn.
     */
    private lateinit var approvedPostScheduleHelper: ApprovedPostScheduleHelper
    private val LOG_TAG = "SubmissionView"

    /**
     * Order matters here. The helper must exist before manageScheduling reads it at the end, and
     * the tags must be set before any listener fires. Status setup runs before scheduling, so
     * scheduling can override the publish button and message text for approved posts.
     */
    @Suppress("ForbiddenComment", "LongMethod")
    fun bindView(
        activity: Activity,
        holder: SubmissionViewHolder,
        submission: SubmissionV5?,
        position: Int,
        actionCallback: SubmissionActionCallback,
    ) {
        setupIdentityWarning(submission, holder, actionCallback)
        // Rebuilt for this submission so the scheduling calls at the end of this bind read its
        // range and publishNow flag, not those of the card bound before it.
        approvedPostScheduleHelper = ApprovedPostScheduleHelper(
            activity,
            submission?.proposedPublishTimeRange,
            submission?.publishNow,
        )
        holder.submission = submission
        // Calling toString on a nullable id gives the text "null" when the submission or id is
        // null, so these labels are never empty.
        holder.view.tvSubmittedTo.contentDescription = holder.submission?.id.toString()
        holder.view.lblAutomationDummy.text = holder.submission?.id.toString()
        // The position is appended to the label, so the card at position 3 gets "title3".
        holder.view.lblAutomationDummy.contentDescription = "title$position"
        holder.view.tvCurrency.text = submission?.amountCurrency
        // Integer division drops the cents before formatting. For example, 1999 cents becomes "19"
        // passed to convertPrice, and a null amount becomes the string "null".
        holder.view.tvPrice.text = CurrencyUtils.getCurrencySymbol(submission?.amountCurrency) +
            CurrencyUtils.convertPrice("${submission?.amountCents?.div(100)}")

        holder.view.tvBrandName.text = submission?.brand?.name
        // The dimension is returned in pixels and used as the corner radius of the logo transform.
        val radius = activity.resources.getDimensionPixelOffset(R.dimen.margin_4dp)
        Glide.with(holder.view.ivBrandLogo.context).load(submission?.brand?.logo?.originalUrl)
            .fitCenter()
            .transform(RoundedCorners(radius))
            .into(holder.view.ivBrandLogo)

        val mediaObjects = submission?.getMediaObjectsForSubmission()
        if (!mediaObjects.isNullOrEmpty()) {
            // Clearing the bitmap first stops a recycled card from showing the previous
            // submission's thumbnail while the new one loads.
            holder.view.aivPostImage.setImageBitmap(null)
            holder.view.aivPostImage.visibility = View.VISIBLE
            holder.view.aivPostImage.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_instagram_bg))

            // Only the first media object is shown. The helper receives the play icon and the
            // submission type so it can decide how to show video.
            mediaObjects.first()?.let { mediaObject ->
                SubmissionViewHelper.loadThumbnail(
                    mediaObject,
                    holder.view.aivPostImage,
                    holder.view.ivVideoPlay,
                    submission?.socialSubmissionType,
                    activity,
                )
                holder.view.aivPostImage.setOnClickListener {
                    // This reads holder.submission when tapped, so it reflects the latest bind of
                    // this holder.
                    actionCallback.showSubmissionActions(it, holder.submission)
                }
            }
        } else {
            // With no media both the image and the play icon are hidden, so no stale thumbnail
            // from a recycled card remains.
            holder.view.ivVideoPlay.visibility = View.GONE
            holder.view.aivPostImage.visibility = View.GONE
        }

        holder.view.tvIdentityName.text = submission?.identity?.username
        // The fallback covers a null avatar URL and the placeholder shows while loading. The image
        // is cropped to the centre, then to a circle.
        Glide.with(holder.view.ivIdentity.context).load(submission?.identity?.avatar)
            .fallback(R.drawable.ic_avatar_placeholder)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .centerCrop().circleCrop().into(holder.view.ivIdentity)

        setupCaption(activity, submission, holder)
        setupViewForStatus(submission, activity, holder)

        setupIdentity(submission, holder, activity)

        // The submission comes from the button tag set below, not from this bind's closure. The
        // helper is rebuilt for it so that handlePublish checks the tapped card's range.
        holder.view.btnPublish.setOnClickListener { view ->
            val tapped = view.tag as SubmissionV5
            approvedPostScheduleHelper = ApprovedPostScheduleHelper(
                activity,
                tapped.proposedPublishTimeRange,
                tapped.publishNow,
            )
            handlePublish(activity, actionCallback, tapped)
        }
        holder.view.ivWithdrawPost.setOnClickListener { view ->
            actionCallback.submissionActionSelected(view.tag as SubmissionV5)
        }
        // Both message buttons send their own analytics event and then the same message callback,
        // using the submission captured by this bind.
        holder.view.btnSendMessage.setOnClickListener {
            eventHandler?.sendApprovedSendMessageEvent(submission)
            sendBrandMessage(submission, actionCallback)
        }
        holder.view.btnSendMessagePreApproved.setOnClickListener {
            eventHandler?.sendPreApprovedSendMessageEvent(submission)
            sendBrandMessage(submission, actionCallback)
        }
        // Both tags are set on every bind so the tag-reading listeners above act on the current
        // submission.
        holder.view.btnPublish.tag = submission
        holder.view.ivWithdrawPost.tag = submission

        // Scheduling hints apply only once approvedAt is set. A null submission also stops here.
        if (submission?.approvedAt == null) return
        // manageScheduling is the last step, so a ParseException from the helper is logged and
        // leaves the rest of the card already bound.
        try {
            manageScheduling(activity, holder, submission)
        } catch (e: ParseException) {
            Log.e(LOG_TAG, e.message, e)
        }
    }

    private fun sendBrandMessage(submission: SubmissionV5?, actionCallback: SubmissionActionCallback) {
        actionCallback.sendMessageToBMAction(submission)
    }

    private fun setupIdentityWarning(
        submission: SubmissionV5?,
        holder: SubmissionViewHolder,
        actionCallback: SubmissionActionCallback,
    ) {
        val identity = submission?.identity
        // The connection counts as valid only when an identity exists and isReconnectRequired is
        // exactly false. A missing identity shows the red warning.
        val isConnectionValid = (identity != null && identity.isReconnectRequired == false)
        if (isConnectionValid) {
            holder.view.ivIdentityWarning.visibility = View.GONE
        } else {
            holder.view.ivIdentityWarning.visibility = View.VISIBLE
            holder.view.ivIdentityWarning.setImageResource(R.drawable.ic_alert_red_outlined)
            // The click passes the identity, which may be null, to the callback so it can offer a
            // reconnect.
            holder.view.ivIdentityWarning.setOnClickListener {
                actionCallback.onIdentityWarningClicked(submission?.identity)
            }
        }
    }

    private fun setupCaption(activity: Activity, submission: SubmissionV5?, holder: SubmissionViewHolder) {
        // A null caption becomes empty, which gives an empty Spanned and hides the description
        // view.
        val caption = submission?.caption ?: ""
        val formattedCaption = getFormattedCaption(activity, caption)
        if (formattedCaption.isEmpty()) {
            holder.view.tvDescription.visibility = View.GONE
        } else {
            holder.view.tvDescription.visibility = View.VISIBLE
            holder.view.tvDescription.setTextIsSelectable(true)
            holder.view.tvDescription.text = formattedCaption
        }
    }

    private fun setupViewForStatus(
        submission: SubmissionV5?,
        activity: Activity,
        holder: SubmissionViewHolder,
    ) {
        // This resets on every bind, because only the declined-with-payment and pre-approved
        // branches show the payment line.
        holder.view.tvPaymentHeld.visibility = View.GONE
        // The statuses are compared with resource strings, ignoring case, and the first match
        // wins. An unmatched status changes nothing except hiding the payment line.
        when {
            submission?.status.equals(activity.getString(R.string.lbl_post_pending), true) -> {
                // Only pending posts show the withdraw icon and hide the bottom flipper.
                holder.view.ivWithdrawPost.visibility = View.VISIBLE
                holder.view.viewFlipperBottom.visibility = View.GONE
                setTimeStamp(submission, holder, activity)
            }
            submission?.status.equals(activity.getString(R.string.lbl_post_declined), true) -> {
                // The paid line appears only when both the paid amount and the currency are
                // present. "paid" is upper-cased with the English locale so the device locale
                // cannot change the casing.
                if (submission?.amountPaidCents != null && submission.amountPaidCurrency != null) {
                    holder.view.tvPaymentHeld.visibility = View.VISIBLE
                    holder.view.tvPaymentHeld.text =
                        "${CurrencyUtils.getCurrencySymbol(submission.amountPaidCurrency)}${CurrencyUtils.centsToDollars(submission.amountPaidCents?.toInt())} ${
                            holder.view.root.context.getString(R.string.paid).uppercase(Locale.ENGLISH)
                        }"
                }
                holder.view.ivWithdrawPost.visibility = View.GONE
                // Child 1 of the flipper holds the decline reason and child 0 the approved
                // actions; the flipper is shown again in case an earlier bind of another status
                // hid it.
                holder.view.viewFlipperBottom.visibility = View.VISIBLE
                holder.view.viewFlipperBottom.displayedChild = 1
                holder.view.tvDeclineReason.text = submission?.declineReason
                setDeclinedDate(holder, submission)
            }
            submission?.status.equals(activity.getString(R.string.lbl_post_published), true) -> {
                // Published posts show their publish date with no withdraw icon and no bottom
                // actions.
                holder.view.ivWithdrawPost.visibility = View.GONE
                holder.view.viewFlipperBottom.visibility = View.GONE
                holder.view.tvDate.text = DateTimeUtils.getPostFormattedDateTime(submission?.publishedAt.toString())
            }
            submission?.status.equals(activity.getString(R.string.lbl_post_status_approved), true) -> {
                holder.view.ivWithdrawPost.visibility = View.GONE
                holder.view.viewFlipperBottom.visibility = View.VISIBLE
                // Approved posts show flipper child 0, and the scheduling step at the end of
                // bindView adjusts that child's buttons.
                holder.view.viewFlipperBottom.displayedChild = 0
                holder.view.tvDate.text = DateTimeUtils.getPostFormattedDateTime(submission?.approvedAt.toString())
            }
            submission?.status.equals(activity.getString(R.string.lbl_post_status_withdrawn), true) -> {
                holder.view.ivWithdrawPost.visibility = View.GONE
                holder.view.viewFlipperBottom.visibility = View.GONE
                setWithdrawnDate(holder, submission)
            }
            // Drafts use the same version timestamp as pending posts but hide the withdraw icon.
            submission?.status.equals(activity.getString(R.string.lbl_post_status_draft), true) -> {
                holder.view.ivWithdrawPost.visibility = View.GONE
                holder.view.viewFlipperBottom.visibility = View.GONE
                setTimeStamp(submission, holder, activity)
            }
            submission?.status.equals(activity.getString(R.string.be_pre_approved_status), true) -> {
                // Pre-approved posts show the held amount with the payment held label. They use a
                // separate message button, whose click sends the pre-approved analytics event.
                holder.view.tvPaymentHeld.visibility = View.VISIBLE
                holder.view.tvPaymentHeld.text = "${CurrencyUtils.getCurrencySymbol(
                    submission?.amountHeldCurrency,
                )}${CurrencyUtils.centsToDollars(submission?.amountHeldCents?.toInt())} ${
                    holder.view.root.context.getString(
                        R.string.payment_held,
                    )
                }"
                holder.view.viewFlipperBottom.visibility = View.GONE
                holder.view.btnSendMessagePreApproved.visibility = View.VISIBLE
                setPreApprovedDate(holder, submission, activity)
            }
        }
    }

    /**
     * Resubmitted posts get the lbl_resubmitted format filled with the latest version's creation
     * time. Otherwise the plain creation time is shown, or null text when it is missing.
     */
    private fun setTimeStamp(
        submission: SubmissionV5?,
        holder: SubmissionViewHolder,
        activity: Activity,
    ) {
        if (submission != null && submission.isResubmission) {
            holder.view.tvDate.text = String.format(
                activity.getString(R.string.lbl_resubmitted),
                DateTimeUtils.getPostFormattedDateTime(submission.latestVersion.createdAt),
            )
        } else {
            holder.view.tvDate.text =
                submission?.latestVersion?.createdAt?.let { DateTimeUtils.getPostFormattedDateTime(it) }
        }
    }

    private fun setupIdentity(
        submission: SubmissionV5?,
        holder: SubmissionViewHolder,
        activity: Activity,
    ) {
        // The channel is lowercased, so "Instagram" and "INSTAGRAM" both match. Any other value
        // leaves the button text and logo from the previous bind.
        when (submission?.socialChannel?.lowercase(Locale.getDefault())) {
            "twitter" -> {
                holder.view.btnPublish.setText(R.string.lbl_post_publish_twitter)
                holder.view.imgIdentityLogo.setImageResource(R.drawable.ic_social_twitter)
            }
            "tiktok" -> {
                holder.view.btnPublish.setText(R.string.lbl_post_publish_tiktok)
                holder.view.imgIdentityLogo.setImageResource(R.drawable.ic_social_tiktok)
            }
            "instagram" -> {
                holder.view.btnPublish.setText(R.string.lbl_post_publish_instagram)
                holder.view.imgIdentityLogo.setImageResource(R.drawable.ic_social_instagram)
            }
            "facebook" -> {
                holder.view.btnPublish.setText(R.string.lbl_post_publish_facebook)
                holder.view.imgIdentityLogo.setImageResource(R.drawable.ic_social_facebook)
            }
            else -> {}
        }
    }

    /**
     * Checks run in order. Unscheduled, publish-now or in-range submissions publish directly, and
     * posts before the range ask for confirmation. After the range nothing happens, and the
     * scheduled layout hides the button in that case.
     */
    private fun handlePublish(activity: Context, callback: SubmissionActionCallback, submission: SubmissionV5?) {
        try {
            // The helper here is rebuilt for the tapped submission by the publish click listener
            // before this is called.
            if (approvedPostScheduleHelper.isUnscheduled() ||
                approvedPostScheduleHelper.isPublishNow() ||
                approvedPostScheduleHelper.isWithinPublishRange()
            ) {
                callback.publishSubmissionSelected(submission)
            } else {
                if (approvedPostScheduleHelper.isBeforeThePublishRange()) {
                    showBeforeDateDialog(activity, callback, submission)
                }
            }
        } catch (e: ParseException) {
            Log.e(LOG_TAG, e.message, e)
        }
    }

    /**
     * Confirming publishes despite the early date, while the negative button only dismisses. Both
     * buttons close the dialog first.
     */
    private fun showBeforeDateDialog(activity: Context, callback: SubmissionActionCallback, submission: SubmissionV5?) {
        DisplayUtils.showAlertDialog(
            activity,
            false,
            activity.getString(R.string.title_before_date_alert),
            activity.getString(R.string.message_before_date_alert),
            activity.getString(R.string.positive_before_date),
            activity.getString(R.string.negative_before_date),
            { di: DialogInterface, _: Int ->
                di.dismiss()
                callback.publishSubmissionSelected(submission)
            },
            { di: DialogInterface, _: Int ->
                di.dismiss()
            },
        ).show()
    }

    /**
     * A publishNow of true picks the 48-hour variant. False or null picks the scheduled variant,
     * and both first apply the common title, description and button style.
     */
    private fun manageScheduling(context: Context, holder: SubmissionViewHolder, submission: SubmissionV5?) {
        if (submission?.publishNow == true) {
            handle48HoursScheduledPost(holder, context)
        } else {
            handleScheduledPost(holder, context)
        }
    }

    private fun handle48HoursScheduledPost(holder: SubmissionViewHolder, context: Context) {
        setupCommonSchedulingView(holder, context)
        setupAfter48HoursPublishDateLayout(holder, context)
    }

    private fun handleScheduledPost(holder: SubmissionViewHolder, context: Context) {
        setupCommonSchedulingView(holder, context)
        setupAfterPublishDateLayout(holder, context)
    }

    /**
     * The title and description come from the helper rebuilt during this bind, so they match this
     * submission's range.
     */
    private fun setupCommonSchedulingView(holder: SubmissionViewHolder, context: Context) {
        holder.view.textViewPublishTitle.visibility = View.VISIBLE
        holder.view.textViewPublishDesc.visibility = View.VISIBLE
        holder.view.textViewPublishTitle.text = approvedPostScheduleHelper.getTitleForDetail()
        holder.view.textViewPublishDesc.text = approvedPostScheduleHelper.getDescription()
        setupBeforePublishDateLayout(holder, context)
    }

    /**
     * After the range the title turns red, the message button asks the brand to reschedule and
     * publish is hidden. Otherwise all three are reset to their normal state for a recycled card.
     */
    private fun setupAfterPublishDateLayout(holder: SubmissionViewHolder, context: Context) {
        if (approvedPostScheduleHelper.isAfterThePublishRange()) {
            holder.view.textViewPublishTitle.setTextColor(ContextCompat.getColor(context, R.color.error_red))
            holder.view.btnSendMessage.text = context.getString(R.string.ask_brand_reschedule)
            holder.view.btnPublish.visibility = View.GONE
        } else {
            holder.view.textViewPublishTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.view.btnSendMessage.text = context.getString(R.string.send_brand_a_message)
            holder.view.btnPublish.visibility = View.VISIBLE
        }
    }

    /**
     * In the 48-hour variant publish stays visible and the message text stays standard in both
     * cases. Only the title colour signals that the range has passed.
     */
    private fun setupAfter48HoursPublishDateLayout(holder: SubmissionViewHolder, context: Context) {
        // Within the range the text colour and button state are reset for a recycled bind.
        if (approvedPostScheduleHelper.isAfterThePublishRange()) {
            holder.view.textViewPublishTitle.setTextColor(ContextCompat.getColor(context, R.color.error_red))
            holder.view.btnSendMessage.text = context.getString(R.string.send_brand_a_message)
            holder.view.btnPublish.visibility = View.VISIBLE
        } else {
            holder.view.textViewPublishTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.view.btnSendMessage.text = context.getString(R.string.send_brand_a_message)
            holder.view.btnPublish.visibility = View.VISIBLE
        }
    }

    /**
     * Before the range the button looks disabled but stays clickable. A tap then reaches
     * handlePublish, which shows the confirmation dialog.
     */
    private fun setupBeforePublishDateLayout(holder: SubmissionViewHolder, context: Context) {
        if (approvedPostScheduleHelper.isBeforeThePublishRange()) {
            holder.view.btnPublish.setBackgroundResource(R.drawable.bg_round_brand_button_with_disable_state)
            holder.view.btnPublish.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            holder.view.btnPublish.setBackgroundResource(R.drawable.bg_round_brand_button)
            holder.view.btnPublish.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun handleUnscheduledPost(holder: SubmissionViewHolder, context: Context) {
        holder.view.textViewPublishDesc.visibility = View.GONE
        holder.view.textViewPublishTitle.visibility = View.GONE
        holder.view.btnPublish.visibility = View.VISIBLE
        holder.view.btnPublish.setBackgroundResource(R.drawable.bg_round_brand_button)
        holder.view.btnPublish.setTextColor(ContextCompat.getColor(context, R.color.white))
        holder.view.btnSendMessage.visibility = View.VISIBLE
        holder.view.btnSendMessage.text = context.getString(R.string.send_brand_a_message)
    }

    /**
     * INVISIBLE keeps the date's space in the layout when declinedAt is missing, whereas GONE
     * would collapse it.
     */
    private fun setDeclinedDate(holder: SubmissionViewHolder, submission: SubmissionV5?) {
        if (submission?.declinedAt != null) {
            holder.view.tvDate.visibility = View.VISIBLE
            holder.view.tvDate.text = DateTimeUtils.getPostFormattedDateTime(submission.declinedAt.toString())
        } else {
            holder.view.tvDate.visibility = View.INVISIBLE
        }
    }

    private fun setPreApprovedDate(holder: SubmissionViewHolder, submission: SubmissionV5?, activity: Activity) {
        // The resubmitted text takes priority over the pre-approval date, and this branch leaves
        // the date's visibility as it was.
        if (submission != null && submission.isResubmission) {
            holder.view.tvDate.text = String.format(
                activity.getString(R.string.lbl_resubmitted),
                DateTimeUtils.getPostFormattedDateTime(submission.latestVersion.createdAt),
            )
        } else if (submission?.preApprovedAt != null) {
            holder.view.tvDate.visibility = View.VISIBLE
            holder.view.tvDate.text = DateTimeUtils.getPostFormattedDateTime(submission.preApprovedAt.toString())
        } else {
            holder.view.tvDate.visibility = View.INVISIBLE
        }
    }

    private fun setWithdrawnDate(holder: SubmissionViewHolder, submission: SubmissionV5?) {
        // Withdrawn posts use updatedAt as their date, and the view is kept invisible rather than
        // gone when it is missing.
        if (submission?.updatedAt != null) {
            holder.view.tvDate.visibility = View.VISIBLE
            holder.view.tvDate.text = DateTimeUtils.getPostFormattedDateTime(submission.updatedAt.toString())
        } else {
            holder.view.tvDate.visibility = View.INVISIBLE
        }
    }

    // Mentions, hashtags and links get a different colour from plain words.
    private fun getFormattedCaption(activity: Activity, socialString: String?): Spanned {
        val result = SpannableStringBuilder()
        if (!socialString.isNullOrEmpty()) {
            // The splitting rules are left to TextFormatting, and each returned part is appended
            // in order with only a colour added.
            val parts = TextFormatting.splitStringWithSpaces(socialString)
            if (parts.isNotEmpty()) {
                for (part in parts) {
                    val span = SpannableString(part)
                    if (!part!!.startsWith("@") && !part.startsWith("#") &&
                        !part.startsWith("http") && !part.startsWith("www")
                    ) {
                        span.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(activity, R.color.charcoal_grey)),
                            0,
                            part.length,
                            0,
                        )
                    } else {
                        span.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(activity, R.color.cobalt)),
                            0,
                            part.length,
                            0,
                        )
                    }
                    result.append(span)
                }
            }
        }
        // An empty or null input returns an empty builder, which setupCaption treats as no
        // caption.
        return result
    }
}
