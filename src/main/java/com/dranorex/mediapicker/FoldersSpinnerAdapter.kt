/*
 * Adapts a private copy of the folder list for the spinners. getView draws the closed spinner and
 * getDropDownView draws each open row. setFolders and updateFolderSelectionCount are the only
 * writers, and both call notifyDataSetChanged so the spinner redraws. Subclasses change only the
 * closed view, through styleSelectedView.
 */
package com.dranorex.mediapicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Folder list for the spinner above the gallery. The closed spinner shows the folder name; each
 * dropdown row adds how many of that folder's files are selected, when any are.
 */
open class FoldersSpinnerAdapter(private val context: Context) : BaseAdapter() {

    private val folders = ArrayList<Folder>()

    /**
     * Replaces the whole list, so the spinner positions follow the new order ("_recent" first).
     */
    fun setFolders(folders: ArrayList<Folder>) {
        // Copies the items, so later changes to the caller's list don't reach the spinner; the
        // Folder objects themselves are shared.
        this.folders.clear()
        this.folders.addAll(folders)
        notifyDataSetChanged()
    }

    /**
     * Updates the count of the folder with this bucket id; an unknown id changes nothing.
     */
    fun updateFolderSelectionCount(bucketId: String, count: Int) {
        // Updates the first folder with that id; the count is stored on the Folder itself, so
        // anything else holding it sees the change.
        folders.firstOrNull { it.getId() == bucketId }?.let {
            it.setSelectedCount(count)
            notifyDataSetChanged()
        }
    }

    override fun getCount() = folders.size

    override fun getItem(position: Int): Folder = folders[position]

    /**
     * Ids are positions, so they change whenever setFolders reorders the list.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are reused and styled again on each call.
        val view = convertView ?: inflate(android.R.layout.simple_spinner_item, parent)
        (view as TextView).text = getItem(position).getName()
        styleSelectedView(view)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflate(android.R.layout.simple_spinner_dropdown_item, parent)
        // For example, a folder named Camera with 3 picked files shows "Camera (3)", and with 0 it
        // shows "Camera".
        val folder = getItem(position)
        (view as TextView).text = if (folder.getSelectedCount() > 0) {
            "${folder.getName()} (${folder.getSelectedCount()})"
        } else {
            folder.getName()
        }
        return view
    }

    /**
     * Hook for the spinner's closed view; this one keeps the platform look.
     */
    protected open fun styleSelectedView(view: TextView) {
    }

    private fun inflate(layout: Int, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(layout, parent, false)
}
