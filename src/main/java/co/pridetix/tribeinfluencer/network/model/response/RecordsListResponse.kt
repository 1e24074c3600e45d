/*
 * Generic response that adds a typed records list to RecordsResponse.
 */
package co.pridetix.tribeinfluencer.network.model.response

import co.pridetix.tribeinfluencer.network.model.RecordsResponse

class RecordsListResponse<T> : RecordsResponse() {
    var records: List<T>? = null
}
