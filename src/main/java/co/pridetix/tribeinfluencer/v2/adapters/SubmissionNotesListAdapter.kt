/*
 * Shows submission notes as rows with a media thumbnail, a frame tag, media size and length, and
 * the note text, and reports taps through Callbacks. The adapter keeps its own copy of the items,
 * which setNotes replaces as a whole. Each holder sends its adapter position to onItemClick, which
 * looks up the item at tap time and forwards it to callbacks.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ItemNotesListBinding
import co.pridetix.tribeinfluencer.v2.viewmodels.SubmissionNotesListViewModel
import com.bumptech.glide.Glide

class SubmissionNotesListAdapter : RecyclerView.Adapter<SubmissionNotesListAdapter.ViewHolder>() {

    interface Callbacks {
        fun onNoteItemClicked(item: SubmissionNotesListViewModel.NotesListItem)
    }

    var callbacks: Callbacks? = null
    private val notesList = mutableListOf<SubmissionNotesListViewModel.NotesListItem>()

    /**
     * Holders receive onItemClick as a position callback, so they never hold an item themselves.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
                ItemNotesListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                ::onItemClick)


    override fun getItemCount(): Int = notesList.size
    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show until setNotes is called again. Every row is then redrawn.
     */
    fun setNotes(notes: List<SubmissionNotesListViewModel.NotesListItem>) {
        notesList.clear()
        notesList.addAll(notes)
        notifyDataSetChanged()
    }

    /**
     * The position comes from adapterPosition, which can be NO_POSITION while a holder is detached
     * or being removed; such clicks are ignored.
     */
    internal fun onItemClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // With no callbacks set, the tap is dropped.
        callbacks?.onNoteItemClicked(notesList[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(notesList[position])
    }

    inner class ViewHolder(private val itemNotesListBinding: ItemNotesListBinding, onClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemNotesListBinding.root) {
        init {
            // The listener is set once, when the holder is created, and reads adapterPosition at
            // click time, so it stays correct after the holder is reused for another row.
            itemNotesListBinding.root.setOnClickListener { onClick(adapterPosition) }
        }

        fun bind(note: SubmissionNotesListViewModel.NotesListItem) {
            // The placeholder drawable shows until the media loads.
            Glide.with(itemView.context)
                    .load(note.mediaURI)
                    .centerCrop()
                    .placeholder(R.drawable.ic_note_thumbnail_placeholder)
                    .into(itemNotesListBinding.imgPostMedia)
            with(itemNotesListBinding, {
                // The play icon is removed from layout entirely unless the note is flagged as
                // video.
                imgPlayIcon.visibility = if (note.showVideoIndicator) View.VISIBLE else View.GONE
                txtFrame.text = itemView.context.getString(R.string.frame_tag, note.frameNumber)
                txtMediaSize.text = note.mediaSizeAndLength
                txtNote.text = note.note
            })
        }
    }
}
