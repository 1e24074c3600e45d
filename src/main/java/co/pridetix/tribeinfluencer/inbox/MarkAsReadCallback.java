/*
 * Two outcomes a mark-as-read request reports; only failure carries a message.
 */
package co.pridetix.tribeinfluencer.inbox;

/**
 * Result of marking the inbox events read.
 */
public interface MarkAsReadCallback {
    void onSuccess();

    void onFailed(String message);
}
