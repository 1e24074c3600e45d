package co.pridetix.tribeinfluencer.models

import java.io.Serializable

/**
 * The campaign object of a brief. Nothing in the app reads its fields.
 */
class Campaign : Serializable
