/*
 * Changes only the closed spinner's text, giving it the Material toolbar title appearance;
 * dropdown rows keep the base style.
 */
package com.dranorex.mediapicker

import android.content.Context
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * The same folder list for the spinner in the toolbar, which appears once the other spinner has
 * scrolled away; its closed view reads as the toolbar title.
 */
class FoldersSpinnerToolbarAdapter(context: Context) : FoldersSpinnerAdapter(context) {

    override fun styleSelectedView(view: TextView) {
        TextViewCompat.setTextAppearance(view, android.R.style.TextAppearance_Material_Widget_Toolbar_Title)
    }
}
