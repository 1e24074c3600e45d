/*
 * Carries the chosen Media list as a Parcelable, so it can be put in an Intent or Bundle. The list
 * is written as a typed list and read back through Media.CREATOR, so the write and read sides must
 * stay in step.
 */
package com.dranorex.mediapicker

import android.os.Parcel
import android.os.Parcelable

/**
 * This self describing class is specifically interested in media files.
 */
data class MediaPickerResult(
    val mediaList: ArrayList<Media>
) : Parcelable {
    /**
     * The !! assumes a non-null list; writeToParcel always writes the list that the non-null
     * property holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Media.CREATOR)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(mediaList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaPickerResult> {
        override fun createFromParcel(parcel: Parcel): MediaPickerResult {
            return MediaPickerResult(parcel)
        }

        override fun newArray(size: Int): Array<MediaPickerResult?> {
            return arrayOfNulls(size)
        }
    }
}
