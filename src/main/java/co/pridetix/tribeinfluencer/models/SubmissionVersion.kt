/*
 * Describes one version of a submission, holding its caption, brand, identity, amount and an
 * optional media set. containsMedia tells callers such as getMediaObjectForSubmission whether the
 * version carries media.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.network.model.Record
import co.pridetix.tribeinfluencer.network.model.ResponseIdentity
import co.pridetix.tribeinfluencer.network.model.response.MediaRecordCollection

class SubmissionVersion : Record() {
    lateinit var createdAt: String
    lateinit var caption: String
    lateinit var brand: Brand
    var id: Long = 0
    var mediaSetId: Long? = null
    lateinit var identity: ResponseIdentity
    var version: Int? = null
    var amountCents: Long? = null
    lateinit var amountCurrency: String
    var briefId: Long = 0

    var mediaObjects: MediaRecordCollection? = null

    /**
     * True whenever mediaSetId is non-null, including a value of 0.
     */
    fun containsMedia(): Boolean {
        return mediaSetId != null
    }
}
