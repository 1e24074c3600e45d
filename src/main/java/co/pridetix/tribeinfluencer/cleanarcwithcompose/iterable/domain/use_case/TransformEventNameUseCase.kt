/*
 * Removes every dot from an event name, e.g. "Brief.View" becomes "BriefView". Empty names fail
 * require.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case

class TransformEventNameUseCase {
    fun transformEventName(eventName: String):String {
        require(eventName.isNotEmpty()) { "Event name can't be empty" }
        return eventName.replace(".", "")
    }
}
