/*
 * Maps analytics events and their Segment properties into the shape sent to Iterable. The events
 * list holds dotted names, so containsEvent must get the name before transformEventName strips its
 * dots. convertProperties runs each property key through the property-name use case and copies the
 * values into a JSONObject.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformEventNameUseCase
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformPropertyNameUseCase
import com.segment.analytics.Properties
import javax.inject.Inject
import org.json.JSONObject

class IterableEventsContract @Inject constructor(
    private val transformEventNameUseCase: TransformEventNameUseCase,
    private val transformPropertyNameUseCase: TransformPropertyNameUseCase
) {
    /**
     * Matching against this list is exact and case-sensitive. Because it is a mutable list,
     * entries added at runtime also pass containsEvent.
     */
    val events = mutableListOf(
        "Category.Favorite",
        "Brief.Favorite",
        "Brief.View",
        "Brief.View.MoodBoard",
        "Brief.CreatePost.Submit",
        "Brief.CreatePost.SubmitForApproval",
        "Brief.EditPost.SubmitForApproval",
        "Brief.EditPost.Submit",
        "Brief.CreatePost.PracticeSubmission",
        "Brief.View.ApprovedBoard.Launched",
        "Signup.CreateAccount.Done",
        "Signup.Personalise.Categories.Done",
        "Signup.Personalise.Done",
        "Ethnicities.Done",
        "Referral.View",
        "Referral.InviteCTA",
        "Posts.Approved.Publish"
    )

    object IterableUserFields

    fun containsEvent(event: String) = this.events.contains(event)

    fun transformEventName(eventName: String) = transformEventNameUseCase.transformEventName(eventName)

    fun transformPropertyName(propertyName: String) = transformPropertyNameUseCase.transformPropertyName(propertyName)
    /**
     * A null properties object gives an empty JSONObject. A key such as "Brief.Id" becomes
     * "briefId", and keys that map to the same name keep only the last value.
     */
    fun convertProperties(properties: Properties?): JSONObject {
        val jsonObject = JSONObject()
        properties?.entries?.forEach {
            jsonObject.put(transformPropertyName(it.key), it.value)
        }
        return jsonObject
    }
}
