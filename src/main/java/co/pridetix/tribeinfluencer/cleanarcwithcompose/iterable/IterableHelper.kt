/*
 * Pushes the current user's email and profile attributes to the Iterable SDK singleton.
 * BuildUserFieldsUseCase turns the app models into JSON field sets. Each method builds its fields
 * and sends them at once, with no state kept between calls.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.BuildUserFieldsUseCase
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.util.Log
import co.pridetix.tribeinfluencer.v2.models.IdentityV5
import co.pridetix.tribeinfluencer.v2.models.Influencer
import com.iterable.iterableapi.IterableApi

object IterableHelper {
    val userCase = BuildUserFieldsUseCase()
    /**
     * A null email is ignored and nothing is sent to the SDK.
     */
    fun setIterableEmail(email: String?) {
        email?.let {
            IterableApi.getInstance().email = it
        }
    }
    fun updateIterableEmail(email: String?) {
        email?.let {
            IterableApi.getInstance().updateEmail(
                it,
                { Log.e("Passed", "passed") },
                { reason, _ -> Log.e("Reason",  reason) }
            )
        }
    }

    fun setBaseUserFields(influencer: Influencer?){
        influencer?.let {
            val userFields = userCase.buildUserFields(it)
            IterableApi.getInstance().updateUser(userFields, true)
        }
    }
    /**
     * Null or empty identities still send an update, but with an empty field object, so no
     * connected flags are written.
     */
    fun setIdentitiesConnected(identities: MutableList<IdentityV5>?){
        val userFields = userCase.buildIdentities(identities)
        IterableApi.getInstance().updateUser(userFields, false)
    }
    fun setCategoriesSelected(categories: MutableList<BriefFilter>){
        val userFields = userCase.buildCategories(categories)
        IterableApi.getInstance().updateUser(userFields, false)
    }
}
