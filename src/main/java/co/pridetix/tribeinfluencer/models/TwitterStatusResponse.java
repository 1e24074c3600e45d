/*
 * Gson fills the media id and the optional processing_info object from the JSON keys of the same
 * names; ProcessingInfo holds the state and the wait before the next check.
 */
package co.pridetix.tribeinfluencer.models;

/**
 * Answer to the FINALIZE and STATUS commands of a Twitter media upload, with the state of the
 * server's processing of the media.
 */
public class TwitterStatusResponse {
    private String media_id_string;
    /**
     * Null when the answer carries no processing_info.
     */
    private ProcessingInfo processing_info;

    public String getMedia_id_string() {
        return media_id_string;
    }

    public ProcessingInfo getProcessing_info() {
        return processing_info;
    }

    /**
     * The state is "pending", "in_progress", "failed" or "succeeded"; while processing goes on,
     * check_after_secs says when to ask again.
     */
    public static class ProcessingInfo {
        private String state;
        /**
         * Kept as text, so it has to be parsed before it can be used as a number of seconds.
         */
        private String check_after_secs;

        public String getState() {
            return state;
        }

        public String getCheck_after_secs() {
            return check_after_secs;
        }
    }
}
