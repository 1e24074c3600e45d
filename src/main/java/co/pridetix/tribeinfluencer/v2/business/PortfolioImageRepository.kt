/*
 * Keeps a local Paper store of portfolio media entries under one "Media" key, and merges them with
 * portfolio items fetched from the API. Every read goes through getMedia, which restores each
 * entry's Uri and sorts the list by order. Every write goes through saveMediaToDB, which sorts the
 * list and replaces the whole stored list. Single-entry updates and removals read a fresh list,
 * change it and write it back, so they don't rely on the dbModel snapshot.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.net.Uri
import co.pridetix.tribeinfluencer.v2.models.PortfolioModel
import io.paperdb.Paper

class PortfolioImageRepository {

    companion object {
        const val DB_MEDIA_BOOK = "PORTFOLIO_MEDIA"
    }

    var dbModel: ArrayList<PortfolioDatabaseModel> = arrayListOf()
    init {
        // Loaded once at construction. None of the methods here reassign it, so it can fall behind
        // later writes.
        dbModel = getMedia()
    }

    fun wipeMediaFromDB(){
        val book = Paper.book(DB_MEDIA_BOOK)
        book.delete("Media")
    }

    fun saveExistingMediaToDB(portfolioModel: PortfolioModel?){
        // Returns without writing when the model is null or has no items, so the stored list stays
        // as it is.
        if(portfolioModel != null && portfolioModel.portfolioItems?.isNotEmpty() == true){

            val itemsFromApi = portfolioModel.portfolioItems
            val localDatabaseMedias = getMedia()
            val updatedLocalDatabaseMedias = arrayListOf<PortfolioDatabaseModel?>()

            if(localDatabaseMedias.isEmpty()){

                itemsFromApi?.forEach { apiPortfolioItem ->
                    val dbEntry = PortfolioDatabaseModel()
                    // Any status other than "ready" is saved as "failed", so getReadyMedia leaves
                    // that entry out.
                    if(apiPortfolioItem.status == "ready"){
                        dbEntry.uploadStatus = "done"
                    } else {
                        dbEntry.uploadStatus = "failed"
                    }
                    dbEntry.copyPortfolioItemDataAfterCreation(apiPortfolioItem)
                    updatedLocalDatabaseMedias.add(dbEntry)
                }
            } else {
                    // When entries are already saved, each API item keeps its saved entry with the
                    // same portfolioItemId and an unmatched API item gets a fresh entry as above. Saved
                    // entries that the API no longer lists are dropped.
                    itemsFromApi?.forEach { apiPortfolioItem ->
                        val dbEntry = localDatabaseMedias.firstOrNull { savedMediaItem ->
                            savedMediaItem?.portfolioItemId == apiPortfolioItem.id
                        } ?: PortfolioDatabaseModel().apply {
                            uploadStatus = if(apiPortfolioItem.status == "ready") "done" else "failed"
                        }
                        dbEntry?.copyPortfolioItemDataAfterCreation(apiPortfolioItem)
                        updatedLocalDatabaseMedias.add(dbEntry)
                    }
            }
            // Entries with a null order come first, because Kotlin's sortBy puts null keys before
            // all others.
            if(updatedLocalDatabaseMedias.size > 1){
                updatedLocalDatabaseMedias.sortBy { it?.order }
            }
            saveMediaToDB(updatedLocalDatabaseMedias)
        }
    }

    fun saveMediaToDB(databaseModels: ArrayList<out PortfolioDatabaseModel?>){
        if(databaseModels.size > 1){
            databaseModels.sortBy { it?.order }
        }
        val book = Paper.book(DB_MEDIA_BOOK)
        // Overwrites the whole stored list, so any entry left out of databaseModels is deleted.
        book.write("Media", databaseModels)
    }

    fun updateMediasInDb(databaseModel: ArrayList<PortfolioDatabaseModel?>){
        databaseModel.forEach {
            updateMediaInDb(it)
        }
    }

    fun updateMediaInDb(databaseModel: PortfolioDatabaseModel?){
        val currentlySavedMedias: ArrayList<PortfolioDatabaseModel?> = ArrayList(getMedia())

        val currentDbEntry = currentlySavedMedias.firstOrNull { dbEntry ->
            dbEntry?.portfolioItemId == databaseModel?.portfolioItemId
        }

        val indexAt = currentlySavedMedias.indexOf(currentDbEntry)

        // The entry with the same portfolioItemId is swapped in place. For example, with saved ids
        // [a, b, c] and an updated b, the list [a, b', c] is written back.
        currentlySavedMedias[indexAt] = databaseModel
        saveMediaToDB(currentlySavedMedias)
    }

    fun getMedia() : ArrayList<PortfolioDatabaseModel> {
        val book = Paper.book(DB_MEDIA_BOOK)
        // Returns an empty list when nothing is stored, for example after wipeMediaFromDB.
        val medias = book.read("Media", arrayListOf<PortfolioDatabaseModel>())

        //important! UriString -> Uri
        medias.forEach {
            val mediaUri = it?.media?.file?.uriString
            // Rebuilds each entry's uri from its saved uriString after every read.
            it?.media?.file?.uri = Uri.parse(mediaUri)
        }

        if(medias.size > 1){
            medias.sortBy { it?.order }
        }
        return medias
    }

    fun getReadyMedia() : ArrayList<PortfolioDatabaseModel>{
        val medias = getMedia()
        // Only entries with uploadStatus "done" are kept. For example, [done, failed, done] gives
        // two entries.
        return ArrayList(medias.filter { it?.uploadStatus == "done" })
    }

    fun removeMediaFromDB(portfolioDatabaseModel: PortfolioDatabaseModel?){
        val medias = getMedia()

        val indexOfItem = medias.indexOfFirst {
            it?.portfolioItemId == portfolioDatabaseModel?.portfolioItemId
        }
        // Removes only the first entry whose portfolioItemId matches.
        medias.removeAt(indexOfItem)
        saveMediaToDB(medias)
    }

}
