/*
 * Builds SubmissionNotesViewModel with the max character count given to the factory, since that
 * view model needs a constructor argument.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionNotesViewModel

/**
 * Supplies SubmissionNotesViewModel with the maximum note length it needs at construction.
 */
class SubmissionNotesViewModelFactory(private val maxCharacterCount: Int) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns this one type for any requested class, so the factory must only serve requests
        // for SubmissionNotesViewModel.
        return SubmissionNotesViewModel(maxCharacterCount) as T
    }
}
