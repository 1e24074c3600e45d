/*
 * Holds the sort screen's portfolio media in LiveData, which getMedia fills from
 * PortfolioImageRepository.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.business.PortfolioImageRepository

class PortfolioSortViewModel: ViewModel() {
    val portfolioImageLiveData: MutableLiveData<ArrayList<PortfolioDatabaseModel>> = MutableLiveData()

    val portfolioImageRepository = PortfolioImageRepository()

    fun getMedia() {
        // Assigns value directly, so getMedia must be called on the main thread, and it delivers
        // the list to observers that are active.
        portfolioImageLiveData.value = portfolioImageRepository.getMedia()
    }

    fun saveNewOrder(updatedMedia: ArrayList<PortfolioDatabaseModel>) {

    }
}
