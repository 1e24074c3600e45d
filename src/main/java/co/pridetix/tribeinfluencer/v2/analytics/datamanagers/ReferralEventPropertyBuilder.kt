/*
 * Turns optional referral settings into Segment properties. Visibility, amount and currency are
 * written together when referralProperties is present, and an empty map is returned when it is
 * null.
 */
package co.pridetix.tribeinfluencer.v2.analytics.datamanagers

import co.pridetix.tribeinfluencer.v2.referral.ReferralProperties
import com.segment.analytics.Properties

class ReferralEventPropertyBuilder {

    fun getReferralEventProperties(referralProperties: ReferralProperties?): Properties{
        val properties = Properties()
        referralProperties?.let {
            properties.put("Referral.Visible", referralProperties.isSet)
            properties.put("Referral.Amount", referralProperties.amount)
            properties.put("Referral.Currency", referralProperties.currency)
        }

        return properties
    }
}
