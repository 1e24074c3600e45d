package co.pridetix.tribeinfluencer.viewmodels;

/**
 * Status of a resource.
 */

public enum Status {
    /**
     * SUCCESS and LOADED are separate states that callers can handle in different ways.
     */
    SUCCESS,
    ERROR,
    LOADING,
    NO_DATA,
    LOADED
}
