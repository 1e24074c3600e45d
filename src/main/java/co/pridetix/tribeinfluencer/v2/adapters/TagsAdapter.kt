/*
 * Shows a list of strings as tappable text rows and reports each tap to an OnTagClickListener. The
 * adapter owns the list, which is empty by default, and setTags empties it and refills it in
 * place. Each tap passes through removeTag, which hands the listener the row's displayed text and
 * its position.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.databinding.TagTextViewBinding

class TagsAdapter(val tags: MutableList<String> = mutableListOf(),
                  private val onTagClickListener: OnTagClickListener
) :
    RecyclerView.Adapter<TagsAdapter.TagsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        return TagsViewHolder(
            TagTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        holder.bindView(position)
    }

    fun setTags(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    /**
     * The text is read from the TextView, so it is the tag shown at the last bind.
     */
    private fun removeTag(textView: TextView, position: Int) {
        onTagClickListener.onTagClicked(textView.text.toString(), position)
    }

    /**
     * The id is the tag text's hash, so two equal tags get the same id.
     */
    override fun getItemId(position: Int): Long {
        return tags[position].hashCode().toLong()
    }

    inner class TagsViewHolder(val view: TagTextViewBinding): RecyclerView.ViewHolder(view.root) {
        fun bindView(position: Int) {
            // The binding's root must be a TextView; any other root throws a ClassCastException
            // here.
            val textView = view.root as TextView
            textView.text = tags[position]
            // The position is fixed when the row is bound, so a tap reports the position from that
            // bind.
            view.root.setOnClickListener {
                removeTag(textView, position)
            }
        }
    }

    interface OnTagClickListener{
        fun onTagClicked(textToAppend: String, position: Int)
    }
}
