/*
 * Lets the user reorder portfolio media by dragging rows up or down, then hands the new order back
 * to the calling screen. The view model loads the media into LiveData, and the observer copies it
 * into portfolioMedia, the same list object the adapter draws from, so each drag swaps entries in
 * place. Save in the toolbar puts that list in the result intent under REORDERED_MEDIA and
 * finishes with RESULT_OK. Pressing back after any move opens a discard sheet, whose actions
 * either finish without setting a result or close the sheet.
 */
package co.pridetix.tribeinfluencer.v2.ui.you

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityPortfolioSortingBinding
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel
import co.pridetix.tribeinfluencer.v2.ui.BaseActivityV2
import co.pridetix.tribeinfluencer.v2.uihelper.ActionBottomSheetManager
import co.pridetix.tribeinfluencer.v2.viewmodels.BSActionGenerator
import java.util.Collections

class PortfolioSortActivity : BaseActivityV2() {

    private lateinit var viewModel: PortfolioSortViewModel
    private var binding: ActivityPortfolioSortingBinding? = null
    private var menuItem: MenuItem? = null
    /**
     * The adapter holds this same list by reference, so clearing, refilling or swapping it changes
     * what the rows show; it is also the list returned on save.
     */
    private val portfolioMedia = arrayListOf<PortfolioDatabaseModel>()
    private var actionBottomSheetManager: ActionBottomSheetManager? = null
    /**
     * Set by the first drag and never reset, so even moving a row back to its old place still
     * triggers the discard prompt.
     */
    private var didOrderChange = false

    companion object {
        /**
         * Extra key for the reordered list in the result intent; the caller must read it under the
         * same key.
         */
        const val REORDERED_MEDIA = "updated_media"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPortfolioSortingBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        viewModel = ViewModelProvider(this).get(PortfolioSortViewModel::class.java)
        setupToolbar()

        // Taps on the sheet's actions reach onClick with the chosen action's label.
        actionBottomSheetManager = ActionBottomSheetManager(
            binding?.inActionsBS?.bsActions,
            binding?.viewBottomSheetOverlay,
            BSActionGenerator.getDiscardActions(this, this::onClick)
        )
        binding?.rvPortfolioItems?.layoutManager = LinearLayoutManager(this)
        binding?.rvPortfolioItems?.adapter = PortfolioSortAdapter(portfolioMedia)

        // Clears and refills the list rather than replacing it, so the adapter keeps pointing at
        // the list it was given.
        viewModel.portfolioImageLiveData.observe(this, { updatedMedia ->
            portfolioMedia.clear()
            portfolioMedia.addAll(updatedMedia)
            binding?.rvPortfolioItems?.adapter?.notifyDataSetChanged()
        })

        viewModel.getMedia()

        // Vertical drag reorders items; swiping is disabled
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Each move event covers one step, so dragging A from row 0 to row 2 in [A,B,C]
                // arrives as swaps 0↔1 then 1↔2, giving [B,C,A].
                val sourcePosition: Int = viewHolder.adapterPosition
                val targetPosition: Int = target.adapterPosition

                swapItems(sourcePosition, targetPosition)

                // Returning true tells ItemTouchHelper the move was applied, so the drag continues
                // from the target position.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

        })

        itemTouchHelper.attachToRecyclerView(binding?.rvPortfolioItems)
    }

    /**
     * Compares the action's label text with the string resources, so the labels BSActionGenerator
     * emits must match them exactly.
     */
    private fun onClick(action: String) {
        if (action == getString(R.string.discard_changes)) {
            finish()
        } else if (action == getString(R.string.cancel)) {
            actionBottomSheetManager?.closeBottomSheet()
        }
    }

    /**
     * Swapping the data and calling notifyItemMoved keeps the list and the rows in step without
     * rebinding every row.
     */
    private fun swapItems(sourcePosition: Int, targetPosition: Int) {
        didOrderChange = true
        Collections.swap(portfolioMedia, sourcePosition, targetPosition)
        binding?.rvPortfolioItems?.adapter?.notifyItemMoved(sourcePosition, targetPosition)
    }

    private fun setupToolbar() {
        setupDefaultIndicatorDark(binding?.toolbar)
        binding?.toolbar?.inflateMenu(R.menu.menu_save)
        menuItem = binding?.toolbar?.menu?.findItem(R.id.action_save)
        binding?.toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                initiateSave()
            }
            return@setOnMenuItemClickListener false
        }
    }

    /**
     * The caller receives the same entries in their current on-screen order.
     */
    private fun initiateSave() {
        val data = Intent().apply {
            putParcelableArrayListExtra(REORDERED_MEDIA, portfolioMedia)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * While there are unsaved moves, back opens the discard sheet instead of leaving; otherwise it
     * behaves as usual.
     */
    override fun onBackPressed() {
        if (didOrderChange) {
            actionBottomSheetManager?.openBottomSheet()
            return
        }
        super.onBackPressed()
    }

}
