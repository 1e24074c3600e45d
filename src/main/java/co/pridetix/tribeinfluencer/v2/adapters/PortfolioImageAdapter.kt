/*
 * Shows a fixed grid of nine portfolio slots, filling the first ones from databaseModels and
 * leaving the rest empty. bindView stores each model's uploadStatus in the row view's tag. The
 * click listener reads that tag to choose between onImageClicked, which gets the model and its
 * position, and onEmptyBlockClicked. setMedia picks the picture: a failure drawable, a remote
 * thumbnail, or the local media file loaded through Glide.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.PortfolioImageViewBinding
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import com.bumptech.glide.Glide
import java.io.File

/**
 * Adapter that shows the Images of influencer Portfolio
 */
class PortfolioImageAdapter(
    val databaseModels: ArrayList<PortfolioDatabaseModel>,
    val onImageBlockClickListener: OnImageBlockClickListener?
) : RecyclerView.Adapter<PortfolioImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = PortfolioImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindView(position)
    }

    /**
     * Always nine slots whatever the list size; with three models, positions 3 to 8 bind as empty
     * blocks.
     */
    override fun getItemCount() = 9

    inner class ImageViewHolder(val view: PortfolioImageViewBinding) : RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {

            // Slots without a model have the tag cleared, which the click handler reads as an empty
            // block.
            if (!databaseModels.isNullOrEmpty() && databaseModels.size > position) {

                // A null entry returns here before any click listener is set, so that slot keeps
                // the listener from its earlier bind.
                val item = databaseModels[position] ?: return
                // A model whose uploadStatus is null also leaves the tag null, so clicks on it go
                // to onEmptyBlockClicked.
                view.root.tag = item.uploadStatus
                setMedia(item, view)
                setMediaType(item, view)
            } else {
                view.root.tag = null
                // Clears any image Glide loaded into this recycled view for an earlier model.
                Glide.with(view.root.context).clear(view.imgPortfolio)
            }
            view.root.setOnClickListener {
                if (view.root.tag != null) {
                    onImageBlockClickListener?.onImageClicked(databaseModels[position],position)
                } else {
                    onImageBlockClickListener?.onEmptyBlockClicked()
                }
            }
        }

        private fun setMediaType(item: PortfolioDatabaseModel, view: PortfolioImageViewBinding) {
            view.ivMediaType.visibility = if (item.isVideo()) View.VISIBLE else View.GONE
        }

        private fun setMedia(item: PortfolioDatabaseModel, view: PortfolioImageViewBinding) {
            // The failed status wins over any thumbnail or file. When there is neither a
            // thumbnailUrl nor a media file, the image view is left as it was.
            if (item.uploadStatus == "failed") {
                view.imgPortfolio.setImageDrawable(ContextCompat.getDrawable(view.root.context, R.drawable.ic_portfolio_failed))
            } else if (item.thumbnailUrl != null) {
                Glide.with(view.root.context)
                        .load(item.thumbnailUrl)
                        .into(view.imgPortfolio)
            } else {
                if (item.media?.file != null) {
                    Glide.with(view.root.context)
                            .load(item.media?.file?.uri.toString())
                            .into(view.imgPortfolio)
                }
            }
        }
    }
}
