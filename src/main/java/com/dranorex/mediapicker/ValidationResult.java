/*
 * Carries the verdict for one item as a mutable holder. The constructor sets only validity, so
 * errorMessage and index stay null until their setters run, and a caller can change validity later
 * with setValid.
 */
package com.dranorex.mediapicker;

/**
 * Outcome of validating one item. errorMessage is set only for a failed check, and index ties the
 * result to the item's position in the gallery list (null until it is set).
 */
public class ValidationResult {

    private boolean valid;
    private String errorMessage;
    private Integer index;

    public ValidationResult(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
