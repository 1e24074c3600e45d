/*
 * Draws a four-segment progress bar from an inflated layout, with the current step held in
 * fillBar. The step comes either from the fill_bar attribute at inflation or from the public
 * setFillBar(steps). In both cases the private setFillBar() repaints all four segments, choosing
 * empty, normal or gradient drawables, with separate shapes for the first, middle and last
 * positions.
 */
package co.pridetix.tribeinfluencer.v2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.PortfolioBarLayoutBinding

class PortfolioProgressBar : LinearLayout {
    /**
     * This is nullable because initialise fills it after construction, and every use goes through
     * safe calls.
     */
    private var binding: PortfolioBarLayoutBinding? = null
    private var fillBar: Int? = 0

    constructor(context: Context) : super(context) {
        initialise(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialise(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialise(attrs)
    }

    private fun initialise(attrs: AttributeSet?) {
        // The layout is inflated without attaching, so that addView can add its root as a child of
        // this LinearLayout.
        binding = PortfolioBarLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding?.root)

        // Without attributes the segments keep their layout backgrounds, because setFillBar() is
        // not called.
        if (attrs == null) return
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PortfolioProgressBar, 0, 0)

        // A missing attribute reads as 0, which falls into the all-empty case.
        fillBar = typeArray.getInt(R.styleable.PortfolioProgressBar_fill_bar, 0)
        typeArray.recycle()

        setFillBar()
    }

    // Bars before the current step are filled, the current one gets the gradient, the rest stay empty
    private fun setFillBar() {
        // For example, fillBar 3 makes the first and second segments normal, the third gradient
        // and the last empty. Null, 0, negatives or anything above 4 leave all four empty.
        when (fillBar) {
            1 -> {
                binding?.firstBar?.setBackgroundResource(R.drawable.bg_portfolio_first_fill_gradient)
                binding?.secondBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_empty)
                binding?.thirdBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_empty)
                binding?.lastBar?.setBackgroundResource(R.drawable.bg_portfolio_last_fill_empty)
            }

            2 -> {
                binding?.firstBar?.setBackgroundResource(R.drawable.bg_portfolio_first_fill_normal)
                binding?.secondBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_gradient)
                binding?.thirdBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_empty)
                binding?.lastBar?.setBackgroundResource(R.drawable.bg_portfolio_last_fill_empty)
            }

            3 -> {
                binding?.firstBar?.setBackgroundResource(R.drawable.bg_portfolio_first_fill_normal)
                binding?.secondBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_normal)
                binding?.thirdBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_gradient)
                binding?.lastBar?.setBackgroundResource(R.drawable.bg_portfolio_last_fill_empty)
            }

            4 -> {
                binding?.firstBar?.setBackgroundResource(R.drawable.bg_portfolio_first_fill_normal)
                binding?.secondBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_normal)
                binding?.thirdBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_normal)
                binding?.lastBar?.setBackgroundResource(R.drawable.bg_portfolio_last_fill_gradient)
            }

            else -> {
                binding?.firstBar?.setBackgroundResource(R.drawable.bg_portfolio_first_fill_empty)
                binding?.secondBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_empty)
                binding?.thirdBar?.setBackgroundResource(R.drawable.bg_portfolio_mid_fill_empty)
                binding?.lastBar?.setBackgroundResource(R.drawable.bg_portfolio_last_fill_empty)
            }
        }
    }

    /**
     * Inside the class, a call to setFillBar() with no argument resolves to the private overload,
     * since Kotlin prefers it to one that needs a default. From outside, the private overload is
     * hidden, so setFillBar() lands here and clears the bar with steps 0.
     */
    fun setFillBar(steps: Int? = 0) {
        fillBar = steps
        setFillBar()

        this.requestLayout()
    }
}
