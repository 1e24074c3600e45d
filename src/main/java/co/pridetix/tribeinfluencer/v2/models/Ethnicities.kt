/*
 * Serializable wrapper around a list of ethnicity groups that may be null.
 */
package co.pridetix.tribeinfluencer.v2.models

import java.io.Serializable

class Ethnicities : Serializable{
    var items: List<EthnicityGroup>? = null
}
