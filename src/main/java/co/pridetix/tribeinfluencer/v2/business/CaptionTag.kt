/*
 * Holds one caption tag with two flags: whether it is in the caption and whether it goes in front.
 * It is Parcelable, so the tag and both flags are written and read back in one fixed order.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.os.Parcel
import android.os.Parcelable

data class CaptionTag(
    val tag: String
) : Parcelable {
    /**
     * Declared outside the primary constructor, so the data class equals, hashCode and copy ignore
     * both flags.
     */
    var isAddedToCaption: Boolean = false
    var shouldBePrepended: Boolean = false

    /**
     * Reads the tag, then the two flags as 1 or 0, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString()
    ) {
        isAddedToCaption = parcel.readInt() != 0
        shouldBePrepended = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeInt(if (isAddedToCaption) 1 else 0)
        parcel.writeInt(if (shouldBePrepended) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaptionTag> {
        override fun createFromParcel(parcel: Parcel): CaptionTag {
            return CaptionTag(parcel)
        }

        override fun newArray(size: Int): Array<CaptionTag?> {
            return arrayOfNulls(size)
        }
    }
}
