/*
 * Wraps a list of State entries under the items key.
 */
package co.pridetix.tribeinfluencer.network.model.response

class States {
    var items:List<State>?=null
}
