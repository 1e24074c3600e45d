/*
 * Carries an optional picked media file and an editable note, and makes both Parcelable so they
 * can be passed in an Intent or a Bundle.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.os.Parcel
import android.os.Parcelable
import com.dranorex.mediapicker.MediaFile

data class SubmissionNote(
    val mediaFile: MediaFile?,
    var note: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, media file then note; changing
     * the order on one side alone would put data into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MediaFile::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mediaFile, flags)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmissionNote> {
        override fun createFromParcel(parcel: Parcel): SubmissionNote {
            return SubmissionNote(parcel)
        }

        override fun newArray(size: Int): Array<SubmissionNote?> {
            return arrayOfNulls(size)
        }
    }
}
