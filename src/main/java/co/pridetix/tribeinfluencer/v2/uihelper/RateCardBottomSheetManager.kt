/*
 * Drives a bottom sheet that shows a table of follower ranges and rates for a submission, and
 * bolds the row whose follower bracket holds a chosen identity's follower count. The constructor
 * gets the sheet behavior from the binding and builds the rate card data once. It falls back to
 * the currency from the aud string resource when none is given, sets the subtitle, and passes
 * expand and collapse state changes to the listener. showRateCardSheet rebuilds the table on every
 * call before expanding, and dismissRateCardSheet collapses after a delay. Raw rows decide bracket
 * membership while display rows supply the text, paired by index.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TableRow

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityNewSubmissionV3Binding
import co.pridetix.tribeinfluencer.models.RateCardData
import co.pridetix.tribeinfluencer.models.RateCardRow
import co.pridetix.tribeinfluencer.models.RateCardRowRaw
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.RateCardGenerator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Locale

class RateCardBottomSheetManager(
    val context: Activity,
    private var currencyCode: String?,
    val binding: ActivityNewSubmissionV3Binding?,
    val submissionType: String?,
    val bottomSheetListener: BottomSheetActionListener? = null
) {

    /**
     * Resolved once in init from the rateBottomSheet view, and the `!!` makes init throw when the
     * binding or that view is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Set during init by initializeRateCardData, so it is ready before any show call.
     */
    private lateinit var rateCardData: RateCardData

    init {
        bottomSheetBehavior = BottomSheetBehavior.from(binding?.inLayoutRates?.rateBottomSheet!!)
        // Must run before the subtitle is built so that currencyCode already holds its fallback
        // value rather than null.
        initializeRateCardData()
        binding?.inLayoutRates?.tvSubHeader?.text = String.format(
            context.getString(R.string.lbl_ratecard_msg),
            "${currencyCode?.toUpperCase(Locale.ROOT)}" + CurrencyUtils.getCurrencySymbol(currencyCode)
        )
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Only the expanded and collapsed states reach the listener, so dragging, settling and
            // hidden states are ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetListener?.onOpenBottomSheet()
                    BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetListener?.onCloseBottomSheet()
                }
            }
        })
    }

    private fun initializeRateCardData() {
        if (currencyCode == null) currencyCode = context.getString(R.string.aud)
        rateCardData = RateCardGenerator(
            context,
            currencyCode,
            submissionType
        ).rateCard
    }

    fun showRateCardSheet(
        usedForIdentity: IdentityV5? = null
    ) {
        DisplayUtils.hideKeyboard(context)
        // A TikTok parent gets its own title, ad-fee note and rates heading, and nothing here sets
        // them back for other types.
        if (SocialSubmissionType.isSubmissionParentTikTok(submissionType)) {
            binding?.inLayoutRates?.llInfo?.visibility = View.GONE
            binding?.inLayoutRates?.tvTitle?.text = "tiktok"
            binding?.inLayoutRates?.tvAdFeeInfo?.visibility = View.VISIBLE
            binding?.inLayoutRates?.tvRatesTitle?.text = context.getString(R.string.lbl_rate_card_ballpark_tiktok)
        }
        // The table is rebuilt on every show so the bolded row follows the identity passed this
        // time.
        generateTable(usedForIdentity)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun dismissRateCardSheet() {
        // Returns at once unless the sheet is expanded, so no collapse is posted for a closed
        // sheet.
        if (isRateCardOpen().not()) return
        DisplayUtils.hideKeyboard(context)
        // The collapse runs 200 ms later, after the keyboard hide request.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }, 200)
    }

    fun isRateCardOpen(): Boolean =
        bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    private fun generateTable(usedForIdentity: IdentityV5?) {
        binding?.inLayoutRates?.llRatesParent?.removeAllViews()
        // The count comes from the display rows while the raw rows are read at the same index, so
        // both lists must have the same length and order.
        val count = rateCardData.rateCardRows?.size ?: 0
        for (index in 0 until count) {
            val withinBracket = withinPriceBracket(
                rateCardData.rateCardRowsRaw?.get(index),
                usedForIdentity,
                index == count - 1
            )
            // Rows are inserted at their index after the parent was cleared, giving the same order
            // as the data.
            binding?.inLayoutRates?.llRatesParent?.addView(
                getRateRow(rateCardData.rateCardRows?.get(index), withinBracket, (index == count - 1)), index
            )
        }
    }

    private fun getRateRow(rateCardRow: RateCardRow?, withInRateBracket: Boolean = false, isLast: Boolean = false): TableRow {
        val row = context.layoutInflater.inflate(R.layout.view_ratecard_row_v2, null) as TableRow
        val followersField = row.findViewById<AppCompatTextView>(R.id.lbl_followers)!!
        val rateField = row.findViewById<AppCompatTextView>(R.id.lbl_rate)!!
        // The text is the low bound alone or low-high, so followerLow 1000 with followHigh 5000
        // shows "1000-5000", and a null high drops the dash.
        followersField.text = "${rateCardRow?.followerLow}${rateCardRow?.followHigh?.let { "-$it" } ?: ""}"
        rateField.text = "${rateCardRow?.rateLow}${rateCardRow?.rateHigh?.let { "-$it" } ?: ""}"
        if(isLast){
            // Only the last row gets bottom padding, which leaves space below the table.
            val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.margin_16dp)
            followersField.setPadding(0,0,0,bottomPadding)
            rateField.setPadding(0,0,0,bottomPadding)
        }
        if (withInRateBracket) {
            // The medium font marks the identity's bracket, and other rows keep the layout's
            // typeface.
            val mediumFont = ResourcesCompat.getFont(context, R.font.rubik_medium)
            followersField.typeface = mediumFont
            rateField.typeface = mediumFont
        }
        return row
    }

    /**
     * Treats followHigh as exclusive, so with a low of 1000 and a high of 5000 the counts 1000 to
     * 4999 match. With no identity nothing matches, and a row with no high bound matches any count
     * at or above its low.
     */
    private fun withinPriceBracket(rateCardRow: RateCardRowRaw?, usedForIdentity: IdentityV5?, isLast: Boolean): Boolean {
        usedForIdentity ?: return false
        // The last row also takes counts above its top, so with a high of 50000 a count of 60000
        // bolds it. With no high bound, any count above its low matches.
        if (isLast) {
            if (usedForIdentity.followersCount > (rateCardRow?.followHigh?.minus(1) ?: rateCardRow?.followerLow!!))
                return true
        }
        if (rateCardRow?.followHigh == null) {
            return usedForIdentity.followersCount >= rateCardRow?.followerLow!!
        } else {
            if (usedForIdentity.followersCount >= rateCardRow.followerLow
                && usedForIdentity.followersCount <= rateCardRow.followHigh?.minus(1)!!
            ) {
                return true
            }
        }
        return false
    }
}
