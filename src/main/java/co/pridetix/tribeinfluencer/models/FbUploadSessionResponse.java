/*
 * Gson fills the three fields straight from the JSON keys of the same names.
 */
package co.pridetix.tribeinfluencer.models;

/**
 * Answer to the start phase of a resumable Facebook video upload: the session id and the byte
 * range of the first chunk to send.
 */
public class FbUploadSessionResponse {
    /**
     * The snake_case names are the JSON keys; renaming a field stops it from being filled.
     */
    private int start_offset;
    private int end_offset;
    private String upload_session_id;

    public int getStart_offset() {
        return start_offset;
    }

    public int getEnd_offset() {
        return end_offset;
    }

    public String getUpload_session_id() {
        return upload_session_id;
    }
}
