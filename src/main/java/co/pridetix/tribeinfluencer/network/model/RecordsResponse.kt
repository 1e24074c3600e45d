/*
 * Serves as an open base for list responses, carrying an optional meta block.
 */
package co.pridetix.tribeinfluencer.network.model

import java.io.Serializable

open class RecordsResponse : Serializable {
    var meta: RecordsResponseMeta? = null
}
