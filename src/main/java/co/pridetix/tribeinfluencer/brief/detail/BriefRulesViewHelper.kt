/*
 * Turns a brief's dos and don'ts into rows inside two containers of the given view. Each rule text
 * gets its own inflated row with a green tick or a cross icon, and a container with no rules is
 * hidden.
 */
package co.pridetix.tribeinfluencer.brief.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.BriefModel

class BriefRulesViewHelper(val context: Context, val view: View, val briefModel: BriefModel?) {

    private var llDos: LinearLayout? = null
    private var llDonts: LinearLayout? = null

    init {
        // The two containers are looked up once here; if an id is missing from the view, the safe
        // calls below skip that list.
        llDos = view.findViewById(R.id.ll_dos)
        llDonts = view.findViewById(R.id.ll_donts)
    }

    /**
     * Rows are appended without clearing the containers first, so calling this twice shows every
     * rule twice.
     */
    fun setupDosAndDontsRules() {

        setupBulletPoints(briefModel?.dos, R.drawable.ic_tick_heavy_green, llDos)
        setupBulletPoints(briefModel?.donts, R.drawable.ic_cross_heavy, llDonts)

    }

    private fun setupBulletPoints(list: List<String>?, icon: Int, parent: LinearLayout?) {
        // A null brief or a null or empty list hides the container; a non-empty list leaves its
        // visibility as it was.
        if (list.isNullOrEmpty()) {
            parent?.visibility = View.GONE
        } else {
            for (dos in list) {
                val dosDontsTextView = getDosDontsTextView(parent)
                val content: TextView? = dosDontsTextView?.findViewById(R.id.textViewDosDonts)
                val bulletPoint: ImageView? = dosDontsTextView?.findViewById(R.id.imageViewBulletPoint)
                bulletPoint.let {
                    it?.setImageDrawable(ContextCompat.getDrawable(context, icon))
                }
                content.let {
                    it?.text = dos
                }
                parent?.addView(dosDontsTextView)
            }
        }
    }

    private fun getDosDontsTextView(parent: LinearLayout?) =
        LayoutInflater.from(context).inflate(R.layout.brief_dos_donts_layout, parent, false)

}
