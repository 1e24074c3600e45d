/*
 * Serializable data wrapper carrying one MediaFile as its only field.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

@KeepClass
data class RequestMediaObject(var file: MediaFile) : Serializable
