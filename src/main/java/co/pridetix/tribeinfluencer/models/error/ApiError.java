/*
 * Holds one error string set through setError; the class has no getter.
 */
package co.pridetix.tribeinfluencer.models.error;

/**
 * Posted on the EventBus when a search fails; error holds the HTTP status code or the failure's
 * message.
 */
public class ApiError {
    private String error;

    public void setError(String error) {
        this.error = error;
    }
}
