/*
 * Wraps a MediaFile with the picker's state for it: whether it is selected, its place in the
 * selection, flags for animating the selection and for an error indicator, and its list position.
 * equals and hashCode both follow the file's URI, so Media objects are found in sets and lists by
 * URI. The parcel constructor and writeToParcel must keep the same field order, since one reads
 * exactly what the other writes.
 */
package com.dranorex.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gallery item as the picker shows it: the file plus its selection state. Two items are equal
 * when their files have the same URI, so an item reloaded from another folder still matches the
 * one the Selector holds.
 */
public class Media implements Parcelable {

    private MediaFile file;
    private boolean selected;
    /**
     * 1-based place in the selection sequence.
     */
    private int selectionOrder;
    private boolean shouldAnimateSelection;
    private boolean showErrorIndicator;
    /**
     * Position in the gallery list, or -1 before the item has been placed in one.
     */
    private int indexInList = -1;

    public Media(MediaFile file) {
        this.file = file;
    }

    /**
     * Reads fields in the order writeToParcel writes them; each boolean is one byte, and any
     * nonzero byte means true.
     */
    protected Media(Parcel in) {
        file = in.readParcelable(MediaFile.class.getClassLoader());
        selected = in.readByte() != 0;
        selectionOrder = in.readInt();
        shouldAnimateSelection = in.readByte() != 0;
        showErrorIndicator = in.readByte() != 0;
        indexInList = in.readInt();
    }

    public MediaFile getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectionOrder() {
        return selectionOrder;
    }

    public void setSelectionOrder(int selectionOrder) {
        this.selectionOrder = selectionOrder;
    }

    public boolean getShouldAnimateSelection() {
        return shouldAnimateSelection;
    }

    public void setShouldAnimateSelection(boolean shouldAnimateSelection) {
        this.shouldAnimateSelection = shouldAnimateSelection;
    }

    public boolean getShowErrorIndicator() {
        return showErrorIndicator;
    }

    public void setShowErrorIndicator(boolean showErrorIndicator) {
        this.showErrorIndicator = showErrorIndicator;
    }

    public int getIndexInList() {
        return indexInList;
    }

    public void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Media)) return false;
        MediaFile other = ((Media) o).file;
        // Items without a file or URI are only equal to themselves.
        if (file == null || other == null || file.getUri() == null) return false;
        // If the other item has a null URI this gives false, as equals on a non-null URI does for
        // null.
        return file.getUri().equals(other.getUri());
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal URIs give equal hashes, and items without a URI fall back to
        // identity, matching their self-only equality.
        return file == null || file.getUri() == null ? System.identityHashCode(this) : file.getUri().hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel format; any change here must be made in the Parcel
        // constructor too.
        dest.writeParcelable(file, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(selectionOrder);
        dest.writeByte((byte) (shouldAnimateSelection ? 1 : 0));
        dest.writeByte((byte) (showErrorIndicator ? 1 : 0));
        dest.writeInt(indexInList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }

    /**
     * Parcelable needs this so Media can be rebuilt from intents and saved state.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
