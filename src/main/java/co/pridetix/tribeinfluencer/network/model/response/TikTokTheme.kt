/*
 * Theme entry whose isNoneAbove is true only for the none_of_the_above code.
 */
package co.pridetix.tribeinfluencer.network.model.response

class TikTokTheme : GenericDataModel() {
    fun isNoneAbove(): Boolean = code == "none_of_the_above"
}
