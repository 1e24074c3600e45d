/*
 * Gender entry carrying only GenericDataModel's code, name and flag.
 */
package co.pridetix.tribeinfluencer.network.model.response

class Gender : GenericDataModel()
