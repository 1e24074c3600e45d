/*
 * Binds one submission to a list row, showing its brand, first media thumbnail, social identity
 * and a status-dependent info line. bindView fills the brand and media views and then calls
 * setupIdentity and setupInfo. setupInfo picks one handler by the submission's status, and each
 * handler writes tvInfo. Before that choice, setupInfo restores the layout's text colour, so
 * colour set during one bind is cleared on the next.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.SubmissionRowViewBinding
import co.pridetix.tribeinfluencer.models.SubmissionV5
import co.pridetix.tribeinfluencer.submissions.ApprovedPostScheduleHelper
import co.pridetix.tribeinfluencer.submissions.OnViewClickListener
import co.pridetix.tribeinfluencer.submissions.SubmissionState
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DateTimeUtils
import co.pridetix.tribeinfluencer.util.SubmissionViewHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale

class SubmissionListViewHolder(
    val view: SubmissionRowViewBinding,
    private val onViewClickListener: OnViewClickListener?
) : RecyclerView.ViewHolder(
    view.root
) {
    /**
     * A null submission returns before any view is touched, so the row keeps whatever it showed
     * before.
     */
    fun bindView(submission: SubmissionV5?) {
        if (submission == null) {
            return
        }
        // The listener is replaced on each bind, so a click reports the submission bound last
        // rather than one from an earlier bind.
        view.root.setOnClickListener {
            onViewClickListener?.onViewClick(submission)
        }

        view.tvBrandName.text = submission.brand.name
        // The corner radius for the logo comes from the margin_4dp dimension, converted to whole
        // pixels.
        val dimenIntermediate = view.root.context.resources.getDimensionPixelOffset(
            R.dimen.margin_4dp)
        Glide.with(view.ivBrandLogo.context)
            .load(submission.brand.logo.largeThumbnailUrl)
            .fitCenter()
            .transform(RoundedCorners(dimenIntermediate))
            .into(view.ivBrandLogo)
        val mediaObject = submission.mediaObjectsForSubmission
        if (!mediaObject.isNullOrEmpty()) {

            // Clearing the bitmap and setting the background before loading means a reused row
            // does not show the previous submission's picture while the new thumbnail loads.
            view.ivPostImage.setImageBitmap(null)
            view.ivPostImage.visibility = View.VISIBLE
            view.ivPostImage.setBackgroundColor(ContextCompat.getColor(view.root.context,R.color.color_instagram_bg))
            // Only the first media object is used, and the type icon view and socialSubmissionType
            // are passed along with it.
            submission.mediaObjectsForSubmission?.get(0)?.let {
                SubmissionViewHelper.loadThumbnail(
                    it,
                    view.ivPostImage,
                    view.ivSubmissionType,
                    submission.socialSubmissionType
                )
            }
        } else {
            // With null or empty media, both the image and the type icon are hidden.
            view.ivSubmissionType.visibility = View.GONE
            view.ivPostImage.visibility = View.GONE
        }
        setupIdentity(submission)
        setupInfo(submission)
    }

    private fun setupIdentity(submission: SubmissionV5) {
        view.tvUsername.text = submission.identity.username
        // The channel is lowercased with the default locale before matching. A null channel, or
        // one not listed here, sets no drawable.
        when(submission.socialChannel?.lowercase(Locale.getDefault())){
            "instagram" ->{
                view.tvUsername.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_insta_gray,
                    0,
                    0,
                    0
                )
            }
            "tiktok" ->{
                view.tvUsername.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_social_tiktok_gray,
                    0,
                    0,
                    0
                )
            }
            "facebook" ->{
                view.tvUsername.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_facebook_logo_gray,
                    0,
                    0,
                    0
                )
            }
            "twitter" ->{
                view.tvUsername.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_twitter_logo_gray,
                    0,
                    0,
                    0
                )
            }
        }
    }

    // The info line's colour from the layout, restored on every bind so that a recycled row
    // never keeps the missed-schedule red.
    private val defaultInfoColors = view.tvInfo.textColors

    private fun setupInfo(submission: SubmissionV5) {
        // handleApprovedInfo is the only branch that sets its own colour; every other branch
        // relies on this reset.
        view.tvInfo.setTextColor(defaultInfoColors)
        // Status checks ignore case. The pre-approved check compares against the state's value
        // with any hyphens removed, so a status written without the hyphen still matches.
        if (submission.status.equals(SubmissionState.APPROVED.value, true)) {
            handleApprovedInfo(submission)
        } else if (submission.status.equals(SubmissionState.PUBLISHED.value, true)) {
            view.tvInfo.text = view.root.context.getString(
                R.string.lbl_published_on, DateTimeUtils.getDateAndMonth(submission.publishedAt)
                    .uppercase(Locale.ENGLISH)
            )
        } else if (submission.status.equals(
                SubmissionState.PRE_APPROVED.value.replace(
                    "-", ""
                ), true
            )
        ) {
            handlePreApprovedInfo(submission)
        } else if (submission.status.equals(SubmissionState.DECLINED.value, true)) {
            handleDeclinedInfo(submission)
        } else {
            //show monetary value
            view.tvInfo.text = submission.amountCurrency + " " +
                    CurrencyUtils.getCurrencySymbol(submission.amountCurrency) +
                    CurrencyUtils.centsToDollars(submission.amountCents).toInt() + " "
        }
    }

    /**
     * The schedule helper gets the context, the proposed publish time range and the publishNow
     * flag. publishNow then chooses between the 48-hour title and the list title.
     */
    private fun handleApprovedInfo(submission: SubmissionV5) {
        val context = view.root.context
        val approvedPostScheduleHelper = ApprovedPostScheduleHelper(
            context,
            submission.proposedPublishTimeRange,
            submission.publishNow
        )
        view.tvInfo.text = if(submission.publishNow){
            approvedPostScheduleHelper.getTitleFor48Hours()
        }else{
            approvedPostScheduleHelper.getTitleForList()
        }

        // The colour is chosen by comparing the shown title with the schedule-missed string,
        // ignoring case: a match turns red, and any other title is set to charcoal grey.
        if (view.tvInfo.text.toString()
                .equals(context.getString(R.string.lbl_schedule_missed), true)
        ) {
            view.tvInfo.setTextColor(ContextCompat.getColor(context, R.color.error_red))
        } else {
            view.tvInfo.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey))
        }
    }

    /**
     * Builds "currency, symbol and whole amount / " followed by the held amount and the held
     * label, with only the held part coloured.
     */
    private fun handlePreApprovedInfo(submission: SubmissionV5) {
        // Create the Spannable string
        // Create a SpannableStringBuilder to construct the text
        val builder = SpannableStringBuilder()

        // Append the amount and additional text
        builder.append(submission.amountCurrency + " " +
                CurrencyUtils.getCurrencySymbol(submission.amountCurrency) +
                CurrencyUtils.centsToDollars(submission.amountCents).toInt() + " / " )

        // Highlight the held amount part
        val highlightedPart = builder.length // Start of highlighted part

        // Append the held amount part
        builder.append(CurrencyUtils.getCurrencySymbol(submission.amountHeldCurrency)+
                (CurrencyUtils.centsToDollars(submission.amountHeldCents?.toInt())) + " " +
                (view.root.context.getString(R.string.held)))

        // Set the foreground color for the highlighted part
        val color = ContextCompat.getColor(view.root.context, R.color.colorPrimary)
        // The span runs from the length recorded before the held part was appended to the end of
        // the text. For example, with a 10-character prefix, characters 10 onward are coloured.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        builder.setSpan(ForegroundColorSpan(color), highlightedPart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set the text to the TextView
        view.tvInfo.text = builder

    }

    private fun handleDeclinedInfo(submission: SubmissionV5){
        // Create the Spannable string
        // Create a SpannableStringBuilder to construct the text
        val builder = SpannableStringBuilder()

        // Append the amount and additional text
        builder.append(submission.amountCurrency + " " +
                CurrencyUtils.getCurrencySymbol(submission.amountCurrency) +
                CurrencyUtils.centsToDollars(submission.amountCents).toInt())
        // The paid part and its separator are added only when both the paid cents and the paid
        // currency are non-null. Otherwise the line is just the amount, with no trailing space.
        if(submission.amountPaidCents != null && submission.amountPaidCurrency != null) {
            builder.append(" / ")

            // Highlight the paid amount part
            val highlightedPart = builder.length // Start of highlighted part

            // Append the paid amount part
            builder.append(
                CurrencyUtils.getCurrencySymbol(submission.amountPaidCurrency) +
                        (CurrencyUtils.centsToDollars(submission.amountPaidCents?.toInt())) + " " +
                        (view.root.context.getString(R.string.paid))
            )

            // Set the foreground color for the highlighted part
            val color = ContextCompat.getColor(
                view.root.context,
                R.color.colorPrimary
            )
            builder.setSpan(
                ForegroundColorSpan(color),
                highlightedPart,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        // Set the text to the TextView
        view.tvInfo.text = builder
    }
}
