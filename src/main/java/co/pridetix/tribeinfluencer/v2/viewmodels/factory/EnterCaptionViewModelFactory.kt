/*
 * Creates an EnterCaptionViewModel from the held caption model, a flag for showing a character
 * count and the maximum count, ignoring which class the provider requests.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.v2.business.EnterCaptionModel
import co.pridetix.tribeinfluencer.v2.viewmodels.EnterCaptionViewModel

class EnterCaptionViewModelFactory(val model: EnterCaptionModel,
                                   private val showCharacterCount: Boolean,
                                   private val maxCharacterCount: Int) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast means a request for any unrelated ViewModel class only fails where
        // the caller uses the result.
        return EnterCaptionViewModel(model, showCharacterCount, maxCharacterCount) as T
    }
}
