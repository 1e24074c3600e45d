/*
 * Gives post-detail adapters a shared way to make heading rows: getHeadingViewHolder inflates the
 * heading binding, and ViewHolderListHeading writes a heading string straight onto the binding's
 * root view.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.databinding.SubmissionHeadingViewBinding

abstract class BasePostDetailAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    fun getHeadingViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolderListHeading {
        return ViewHolderListHeading(SubmissionHeadingViewBinding.inflate(layoutInflater))
    }

    class ViewHolderListHeading(val view: SubmissionHeadingViewBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * The binding's root view is itself the text view, so the heading is set on it directly.
         */
        fun bindView(heading: String) = view.root.setText(heading)
    }
}
