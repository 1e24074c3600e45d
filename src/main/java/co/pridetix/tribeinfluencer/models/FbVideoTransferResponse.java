/*
 * Gson fills both offsets from the JSON keys of the same names.
 */
package co.pridetix.tribeinfluencer.models;

/**
 * Answer to one transfer phase of a resumable Facebook video upload: the byte range of the next
 * chunk. Equal offsets mean every byte has been received.
 */
public class FbVideoTransferResponse {
    /**
     * Renaming either field stops Gson from filling it.
     */
    private int start_offset;
    private int end_offset;

    public int getStart_offset() {
        return start_offset;
    }

    public int getEnd_offset() {
        return end_offset;
    }
}
