/*
 * Open State entry with only GenericDataModel's code, name and flag.
 */
package co.pridetix.tribeinfluencer.network.model.response

open class State : GenericDataModel()
