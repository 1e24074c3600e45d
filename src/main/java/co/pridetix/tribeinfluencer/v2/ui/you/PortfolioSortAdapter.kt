/*
 * Shows each portfolio entry as a row with its id and an image. The list comes in by reference, so
 * the owner changes it and sends the notify calls. For the image, bindView prefers the media
 * file's uri string and falls back to thumbnailUrl.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.databinding.RowPortfolioItemBinding
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import com.bumptech.glide.Glide

class PortfolioSortAdapter(val portfolioDBModel: ArrayList<PortfolioDatabaseModel>) : RecyclerView.Adapter<PortfolioSortAdapter.PortfolioViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder {
        val binding = RowPortfolioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PortfolioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        return portfolioDBModel.size
    }

    inner class PortfolioViewHolder(val view: RowPortfolioItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            val portfolioItem = portfolioDBModel[position]
            val uri = portfolioItem.media?.file?.uriString
            val thumbnailUrl = portfolioItem.thumbnailUrl

            // When both sources are null, the row's text and image are not set.
            if (uri == null && thumbnailUrl == null) return
            view.tvID.text = portfolioItem.portfolioItemId.toString()
            // Glide loads the file uri when present, otherwise the thumbnail URL.
            Glide.with(view.root.context).load(uri ?: thumbnailUrl).into(view.imgPortfolioItem)
        }
    }
}
