/*
 * An immutable, serializable prompt with text, an optional title and integer x and y values.
 */
package co.pridetix.tribeinfluencer.models

import java.io.Serializable

class TutorialPrompt(val promptText: String, val promptTitle: String?, val x: Int, val y: Int) : Serializable
