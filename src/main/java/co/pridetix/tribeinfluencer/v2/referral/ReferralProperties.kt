/*
 * Holds the referral program settings, the enabled flag plus the amount and currency strings, and
 * passes them between components as a Parcelable. The enabled flag is always read from remote
 * config, both on default construction and when rebuilt from a parcel. Its parcelled value is
 * written but then discarded on read, while amount and currency round-trip in order.
 */
package co.pridetix.tribeinfluencer.v2.referral

import android.os.Parcel
import android.os.Parcelable
import co.pridetix.tribeinfluencer.v2.business.FirebaseRemoteConfigHelper

class ReferralProperties(): Parcelable {
    var isSet:Boolean = FirebaseRemoteConfigHelper.isReferralProgramEnabled()
    var amount:String? = null
    var currency:String? = null

    constructor(parcel: Parcel) :this(){
        isSet = FirebaseRemoteConfigHelper.isReferralProgramEnabled()
        // Skip the written isSet value; it is taken from the remote config instead
        parcel.readString()
        amount = parcel.readString()
        currency = parcel.readString()
    }

    /**
     * The write order must match the parcel constructor: flag string, then amount, then currency.
     * Reordering would shift the values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isSet.toString())
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralProperties> {
        override fun createFromParcel(parcel: Parcel): ReferralProperties {
            return ReferralProperties(parcel)
        }

        override fun newArray(size: Int): Array<ReferralProperties?> {
            return arrayOfNulls(size)
        }
    }

}
