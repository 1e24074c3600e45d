/*
 * Holds the limits a Validator checks media against, along with the message shown for each
 * failure. The limits are gif blocking, a maximum file size in bytes, a video duration window in
 * milliseconds and an optional list of allowed video extensions. Parcelable lets the object be
 * written to and restored from an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because a Parcel is read back by position.
 */
package com.dranorex.mediapicker

import android.os.Parcel
import android.os.Parcelable

data class ValidationOptions(
    var blockGifs: Boolean = false,
//    by default, file size limit is 500MB. So you don't need to set a file size
    var maxFileSize: Long = 500000000,
    var videoMinMs: Int = 0,
    var videoMaxMs: Int = Int.MAX_VALUE

) : Parcelable {

    /**
     * These fields are declared in the class body, so the data class leaves them out of equals,
     * hashCode, copy and toString.
     */
    var errorMessageFileType: String? = ""
    var errorMessageFileSize: String? = "File size must be less than 500MB"
    var errorMessageVideoMinLength: String? = ""
    var errorMessageVideoMaxLength: String? = ""

    /**
     * The default empty list places no restriction on video extensions in Validator.
     */
    var videoFileTypes: ArrayList<String>? = arrayListOf<String>()

    /**
     * Reads in exactly the order writeToParcel writes: the boolean as a byte, then the long, the
     * two ints, the four messages and finally the list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
            ) {
        errorMessageFileType = parcel.readString()
        errorMessageFileSize = parcel.readString()
        errorMessageVideoMinLength = parcel.readString()
        errorMessageVideoMaxLength = parcel.readString()
        videoFileTypes = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (blockGifs) 1 else 0)
        parcel.writeLong(maxFileSize)
        parcel.writeInt(videoMinMs)
        parcel.writeInt(videoMaxMs)
        parcel.writeString(errorMessageFileType)
        parcel.writeString(errorMessageFileSize)
        parcel.writeString(errorMessageVideoMinLength)
        parcel.writeString(errorMessageVideoMaxLength)
        parcel.writeStringList(videoFileTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationOptions> {
        override fun createFromParcel(parcel: Parcel): ValidationOptions {
            return ValidationOptions(parcel)
        }

        override fun newArray(size: Int): Array<ValidationOptions?> {
            return arrayOfNulls(size)
        }
    }
}
