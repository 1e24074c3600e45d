/*
 * Maps submission and content-rights states to string values whose casing varies. DECLINED and
 * CONTENT_RIGHTS_DECLINED share the value "Declined".
 */
package co.pridetix.tribeinfluencer.submissions

enum class SubmissionState( val value: String) {
    UPLOAD_PROGRESS("upload_progress"),
    PRE_APPROVED("Pre-Approved"),
    PREAPPROVED("preapproved"),
    APPROVED("Approved"),
    PENDING("PENDING"),
    DECLINED("Declined"),
    WITHDRAWN("Withdrawn"),
    PUBLISHED("Published"),
    LICENSED("Licensed"),
    CONTENT_RIGHTS_REQUESTED("Requested"),
    CONTENT_RIGHTS_ACCEPTED("Accepted"),
    CONTENT_RIGHTS_SOLD("completed"),
    CONTENT_RIGHTS_DECLINED("Declined")
}
