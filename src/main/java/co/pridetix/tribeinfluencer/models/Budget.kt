package co.pridetix.tribeinfluencer.models

import java.io.Serializable

/**
 * The budget object of a brief. Nothing in the app reads its fields.
 */
class Budget : Serializable
