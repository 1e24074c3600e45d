/*
 * Describes a media attachment that can be stored in Realm and passed between Android components
 * as a Parcelable. The enum type is kept as the string typeRaw and converted by the type property.
 * Parcel fields are written and read in one fixed order, so a new field must be added to both
 * writeToParcel and the Parcel constructor at the same position.
 */
package co.pridetix.tribeinfluencer.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Locale

@RealmClass
open class MediaData(
    var path: String? = null
) : RealmObject(), Parcelable {

    var frameNumber: Int = 1
    var note: String? = null
    var typeRaw: String? = null
    var filePath: String? = null

    enum class PostAttachmentType {
        VIDEO,
        IMAGE,
        NONE
    }

    /**
     * Reading throws if typeRaw is null or names no enum constant; "video" is uppercased to match
     * VIDEO.
     */
    var type: PostAttachmentType
        get() = PostAttachmentType.valueOf(typeRaw!!.uppercase(Locale.ROOT))
        set(attachmentType) {
            typeRaw = attachmentType.name
        }

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(parcel.readString()) {
        typeRaw = parcel.readString()
        frameNumber = parcel.readInt()
        note = parcel.readString()
        filePath = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(typeRaw)
        parcel.writeInt(frameNumber)
        parcel.writeString(note)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaData> {
        override fun createFromParcel(parcel: Parcel): MediaData {
            return MediaData(parcel)
        }

        override fun newArray(size: Int): Array<MediaData?> {
            return arrayOfNulls(size)
        }
    }

}
