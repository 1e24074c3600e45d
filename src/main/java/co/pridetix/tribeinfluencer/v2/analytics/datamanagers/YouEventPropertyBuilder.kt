/*
 * Builds Segment Properties and Traits for the profile area of the app: payment, interests,
 * portfolio, menu and update events, plus the traits sent when identifying a user. Builders that
 * report a response start from the inherited getCommonResponseProperties map and add their own
 * keys. The others start from a fresh empty map. The class holds no fields of its own.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.v2.analytics.AnalyticEventContract
import co.pridetix.tribeinfluencer.v2.models.Creator
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.referral.ReferralProperties
import co.pridetix.tribeinfluencer.v2.viewmodels.PortfolioProgress
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class YouEventPropertyBuilder() : BaseEventPropertyBuilder() {

    /**
     * Payment.Method and GST.Registered are added only when non-null, so a missing GST answer is
     * absent rather than false.
     */
    fun getPaymentMethodSetEventProperties(paymentMethod: String?, gstRegistered: Boolean?, context: String?, success: Boolean): Properties {
        val properties = getCommonResponseProperties(context, success)

        if (paymentMethod != null) properties["Payment.Method"] = paymentMethod
        gstRegistered?.let { properties["GST.Registered"] = it }

        return properties
    }

    fun getInterestSetEventProperties(interestCount: Int, context: String?, success: Boolean): Properties {
        val properties = getCommonResponseProperties(context, success)
        properties["Interests.Count"] = interestCount
        return properties
    }

    /**
     * A null value gives an empty Traits, so the caller never sends a null trait.
     */
    fun getSingleTraitObject(key: String, value: Any?): Traits {
        val traits = Traits()
        if (value != null) traits[key] = value
        return traits
    }

    fun buildTraitsForIdentify(user: Creator?): Traits {
        val traits = Traits()
        // A null user, or a user without an influencer, yields empty traits.
        val influencer = user?.influencer ?: return traits
        influencer.also {
            it.firstName?.let { traits[AnalyticEventContract.ReservedProperties.FIRST_NAME] = it }
            it.lastName?.let { traits[AnalyticEventContract.ReservedProperties.LAST_NAME] = it }
            it.name?.let { traits[AnalyticEventContract.ReservedProperties.NAME] = it }
            it.phoneNumber?.let { traits[AnalyticEventContract.ReservedProperties.PHONE] = it }
            it.email?.let { traits[AnalyticEventContract.ReservedProperties.EMAIL] = it }
            // Gender and date of birth are skipped when empty as well as when null; the other
            // fields are skipped only when null.
            if (!it.genderCode.isNullOrEmpty()) traits[AnalyticEventContract.ReservedProperties.GENDER] = it.genderCode
            if (!it.dateOfBirth.isNullOrEmpty()) traits[AnalyticEventContract.ReservedProperties.DOB] = it.dateOfBirth
        }

        return traits
    }

    fun getYouEventProperties(warningType: AnalyticEventContract.WarningType?,
                              referralProperties: ReferralProperties? = null,
                              barFilled: PortfolioProgress?): Properties {
        val properties = Properties()
        if (warningType != null) {
            properties["WarningSeen"] = warningType.warningSeen
            properties["WarningType"] = warningType.warningType
        }
        // apply returns its non-null receiver, so run executes only when referralProperties is
        // null. Referral.Visible is therefore always present: false without referral data, and
        // isSet otherwise.
        referralProperties?.apply {
            properties["Referral.Visible"] = isSet
            properties["Referral.Amount"] = amount
            properties["Referral.Currency"] = currency
        } ?: run {
            properties["Referral.Visible"] = false
        }

        // The profile-progress keys are added only when progress is known; the warning and
        // referral keys are already in place by this point.
        if (barFilled == null) return properties
        properties["ProfileStepsCompleted"] = barFilled.progress
        properties["Headshot"] = barFilled.isHeadshot
        properties["Bio"] = barFilled.isBioSet
        properties["Portfolio"] = barFilled.isPortfolioComplete
        return properties
    }

    fun getYouMenuEventProperties(selection: String): Properties {
        val properties = Properties()
        properties["Action"] = selection
        return properties
    }

    fun getUpdateEventProperties(identityV5: IdentityV5?, warningType: AnalyticEventContract.WarningType?): Properties {
        val properties = Properties()
        // A null identity returns an empty map even when a warning type was given. Otherwise, id
        // and username are written even when they are null.
        if (identityV5 == null) return properties
        properties["Identity.Id"] = identityV5.id
        properties["Identity.Username"] = identityV5.username
        if (warningType != null) {
            properties.apply {
                put("WarningSeen", warningType.warningSeen)
                put("WarningType", warningType.warningType)
            }
        }
        return properties
    }

    fun getPortfolioCreateEventProperties(success: Boolean, context: String?, count: Int?): Properties {
        val properties = getCommonResponseProperties(context, success)
        // Count is put even when null, unlike the optional keys in the payment builder.
        properties["Count"] = count
        return properties
    }

    fun getPortfolioUpdateEventProperties(success: Boolean, context: String?, action: String?): Properties {
        val properties = getCommonResponseProperties(context, success)
        properties.put("Action", action)
        return properties
    }
}
