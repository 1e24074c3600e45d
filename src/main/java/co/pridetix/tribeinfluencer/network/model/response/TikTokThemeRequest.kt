/*
 * Serializable data class holding a mutable ArrayList of theme strings.
 */
package co.pridetix.tribeinfluencer.network.model.response

import java.io.Serializable
import java.util.ArrayList

data class TikTokThemeRequest(var themes: ArrayList<String>) : Serializable
