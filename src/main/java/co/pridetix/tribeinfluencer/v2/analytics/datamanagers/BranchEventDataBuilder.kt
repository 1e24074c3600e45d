/*
 * Fills Branch events and content objects from brief, upload task and submission data. The
 * createBUO overloads turn a brief, an upload task plus submission, or a submission alone into a
 * BranchUniversalObject whose canonical identifier is the brief id and whose metadata carries
 * product and brand names. The addPropertiesFor methods set currency, revenue, a "value" custom
 * field and a transaction id on a BranchEvent the caller passes in. Only the publish path attaches
 * a content item, which it builds through the private single-submission overload.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.models.BaseSubmission
import co.pridetix.tribeinfluencer.models.BriefModel
import co.pridetix.tribeinfluencer.models.PostUploadTask
import co.pridetix.tribeinfluencer.util.CurrencyUtils

import com.segment.analytics.Properties

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

object BranchEventDataBuilder {

    fun createBUO(briefModel: BriefModel?): BranchUniversalObject {
        return BranchUniversalObject().also {
            // The canonical identifier stays unset when the brief or its id is null, but the
            // metadata is attached in every case, with null names if the brief is missing.
            briefModel?.id?.let { briefId ->
                it.canonicalIdentifier = briefId.toString()
            }
            val metadata = ContentMetadata()
            metadata.productName = briefModel?.product?.name
            metadata.productBrand = briefModel?.brand?.name
            it.contentMetadata = metadata
        }
    }

    fun createBUO(postUploadTask: PostUploadTask?, submission: BaseSubmission?): BranchUniversalObject {
        return BranchUniversalObject().also {
            postUploadTask?.let { pt ->
                it.canonicalIdentifier = pt.briefId.toString()
            }
            val metadata = ContentMetadata()
            if (postUploadTask?.briefName != null) {
                metadata.productName = postUploadTask.briefName
            }
            if (submission?.brand?.name != null) {
                metadata.productBrand = submission.brand.name
            }
            it.contentMetadata = metadata
        }
    }

    /**
     * Used only by addPropertiesForPublishEvent; it carries the brand but no product name.
     */
    private fun createBUO(submission: BaseSubmission?): BranchUniversalObject {
        return BranchUniversalObject().also {
            submission?.let { sub ->
                it.canonicalIdentifier = sub.briefId.toString()
            }
            val metadata = ContentMetadata()
            if (submission?.brand?.name != null) {
                metadata.productBrand = submission.brand.name
            }
            it.contentMetadata = metadata
        }
    }

    fun addPropertiesForSubmitEvent(
        event: BranchEvent,
        submission: BaseSubmission?
    ) {
        if (submission?.amountCurrency != null) {
            event.setCurrency(CurrencyType.getValue(submission.amountCurrency))
        }
        // The amount goes through CurrencyUtils.centsToDollars once and is sent twice, as text
        // under "value" and as the revenue double.
        submission?.let { sub ->
            val dollars = CurrencyUtils.centsToDollars(sub.amountCents)
            event.addCustomDataProperty("value", dollars.toString())
            event.setRevenue(dollars.toDouble())
        }
        // For a null submission the transaction id is the string "null", because toString on a
        // null reference yields that text.
        event.setTransactionID(submission?.id.toString())
    }

    fun addPropertiesForPublishEvent(
        event: BranchEvent,
        submission: BaseSubmission?,
    ) {
        val buo = createBUO(submission)

        if (submission?.amountCurrency != null) {
            event.setCurrency(CurrencyType.getValue(submission.amountCurrency))
        }
        submission?.let { sub ->
            val dollars = CurrencyUtils.centsToDollars(sub.amountCents)
            event.addCustomDataProperty("value", dollars.toString())
            event.setRevenue(dollars.toDouble())
        }
        event.addContentItems(buo)
        event.setTransactionID(submission?.id.toString())
    }

    fun addPropertiesForBriefViewEvent(
        event: BranchEvent,
        properties: Properties?
    ) {
        // Reads the currency code stored under this key in a brief's Segment properties and passes
        // its text form to CurrencyType.getValue. When the key is absent, no currency is set here.
        if (properties?.get("Brief.Brand.Region.Currency") != null) {
            event.setCurrency(CurrencyType.getValue(properties["Brief.Brand.Region.Currency"].toString()))
        }
    }
}
