/*
 * Holds the details of one gallery item and carries them between Android components as a
 * Parcelable. Both constructors set every field directly, and the nine-argument one passes a
 * duration of 0. writeToParcel and the Parcel constructor must walk the fields in the same order,
 * and CREATOR is the entry point the platform uses to rebuild an object from a parcel. Apart from
 * uri, which setUri can replace, no field changes after construction.
 */
package com.dranorex.mediapicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image or video found in the device gallery. Type 0 is an image and type 1 a video; only
 * videos carry a duration, in milliseconds.
 */
public class MediaFile implements Parcelable {

    private int type;
    /**
     * Not stored when the object is persisted; whoever reads it back rebuilds it from uriString.
     */
    private transient Uri uri;
    private String uriString;
    private int modifiedTimeStamp;
    private String fileType;
    private long fileSize;
    private String folderID;
    private String folderName;
    private String displayName;
    private long duration;

    /**
     * Used for images: the duration is left at 0, so getDuration on such an item returns 0 rather
     * than a length.
     */
    public MediaFile(int type, Uri uri, String uriString, int modifiedTimeStamp, String fileType,
                     long fileSize, String folderID, String folderName, String displayName) {
        this(type, uri, uriString, modifiedTimeStamp, fileType, fileSize, folderID, folderName,
                displayName, 0);
    }

    public MediaFile(int type, Uri uri, String uriString, int modifiedTimeStamp, String fileType,
                     long fileSize, String folderID, String folderName, String displayName,
                     long duration) {
        this.type = type;
        this.uri = uri;
        this.uriString = uriString;
        this.modifiedTimeStamp = modifiedTimeStamp;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.folderID = folderID;
        this.folderName = folderName;
        this.displayName = displayName;
        this.duration = duration;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected MediaFile(Parcel in) {
        type = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        uriString = in.readString();
        modifiedTimeStamp = in.readInt();
        fileType = in.readString();
        fileSize = in.readLong();
        folderID = in.readString();
        folderName = in.readString();
        displayName = in.readString();
        duration = in.readLong();
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUriString() {
        return uriString;
    }

    /**
     * Seconds since the epoch, as the media store reports the last change.
     */
    public int getModifiedTimeStamp() {
        return modifiedTimeStamp;
    }

    /**
     * The file's extension (or the subtype of its mime type), e.g. "jpg" or "mp4".
     */
    public String getFileType() {
        return fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * The media store bucket id of the folder the file is in.
     */
    public String getFolderID() {
        return folderID;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Writes the ten fields in exactly the order the Parcel constructor reads them. A field added,
     * removed or moved on only one side shifts every later read onto the wrong bytes, for example
     * an int read where a string was written. The uri is written here even though it is transient,
     * because transient affects only Java serialization, not parcels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(uri, flags);
        dest.writeString(uriString);
        dest.writeInt(modifiedTimeStamp);
        dest.writeString(fileType);
        dest.writeLong(fileSize);
        dest.writeString(folderID);
        dest.writeString(folderName);
        dest.writeString(displayName);
        dest.writeLong(duration);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR is what Parcel.readParcelable and similar calls look up to rebuild a
     * MediaFile; newArray only allocates an empty array of the given size.
     */
    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
