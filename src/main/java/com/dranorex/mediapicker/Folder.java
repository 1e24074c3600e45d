/*
 * Pairs a bucket's fixed id and name with its media files and a selection tally. getContents
 * returns the list field itself, so callers fill it in place. The count is set from outside, by
 * whoever tracks the selection.
 */
package com.dranorex.mediapicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery folder (media store bucket) for the folder spinners. The id "_recent" stands for all
 * media; selectedCount is how many of the folder's files are currently picked.
 */
public class Folder {

    private final String id;
    private final String name;
    private final List<MediaFile> contents = new ArrayList<>();
    private int selectedCount;

    public Folder(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MediaFile> getContents() {
        return contents;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
