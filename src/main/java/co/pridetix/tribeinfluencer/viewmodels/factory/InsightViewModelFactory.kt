/*
 * Passes a session that may be null into TikTokMetricsViewModel's constructor.
 */
package co.pridetix.tribeinfluencer.viewmodels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.viewmodels.TikTokMetricsViewModel

/**
 * Supplies TikTokMetricsViewModel with the session it reads the creator from.
 */
class InsightViewModelFactory(private val session: Session?) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Built for any requested class, so only requests for TikTokMetricsViewModel should go
        // through this factory.
        return TikTokMetricsViewModel(session) as T
    }
}
