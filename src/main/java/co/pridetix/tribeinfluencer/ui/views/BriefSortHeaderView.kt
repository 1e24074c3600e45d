/*
 * Custom RelativeLayout that inflates a sort header layout into itself and exposes its tvOrder
 * text view. Every constructor runs the same init, so the binding is ready before getTextView or
 * setSortOrder is called.
 */
package co.pridetix.tribeinfluencer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import co.pridetix.tribeinfluencer.databinding.BriefSortHeaderBinding

class BriefSortHeaderView : RelativeLayout {

    private var binding: BriefSortHeaderBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflating with attachToRoot false and then calling addView places the inflated root as
        // this view's only child.
        binding = BriefSortHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding?.root)
    }

    fun getTextView(): View {
        return binding!!.tvOrder
    }

    /**
     * A null sortOrder clears the shown text.
     */
    fun setSortOrder(sortOrder: String?) {
        binding!!.tvOrder.text = sortOrder
    }
}
