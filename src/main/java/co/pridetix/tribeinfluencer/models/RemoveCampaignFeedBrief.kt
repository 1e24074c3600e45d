/*
 * Serializable holder pairing a filter type with a brief id.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

class RemoveCampaignFeedBrief(var filterType: Int, var briefId: Int) : Serializable
