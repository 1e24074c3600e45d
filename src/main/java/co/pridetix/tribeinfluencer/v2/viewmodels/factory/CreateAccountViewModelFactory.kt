/*
 * Builds a CreateAccountViewModel from a possibly null Bootstrap, a Locale and a Session captured
 * at construction, returning it for whatever ViewModel class the provider asks for.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.network.model.response.Bootstrap
import co.pridetix.tribeinfluencer.v2.viewmodels.CreateAccountViewModel

import java.util.Locale

class CreateAccountViewModelFactory(private val bootstrap: Bootstrap?, private val locale: Locale, private val session: Session) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so the caller must request CreateAccountViewModel or one of its
        // supertypes.
        return CreateAccountViewModel(bootstrap, locale, session) as T
    }
}
