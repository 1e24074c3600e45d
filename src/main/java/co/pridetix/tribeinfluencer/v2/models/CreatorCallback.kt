/*
 * Reports either a loaded Creator or an error message.
 */
package co.pridetix.tribeinfluencer.v2.models

interface CreatorCallback {
    fun onSuccess(creator: Creator?)
    fun onError(errorMessage : String?)
}
