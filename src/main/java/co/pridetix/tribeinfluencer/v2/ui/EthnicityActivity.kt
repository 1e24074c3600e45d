/*
 * Keeps one list of picked ethnicities, selectedItems, which drives the tag row and is returned on
 * Done. The grouped list adapter and the search sheet both add to it through onEthnicitySelected,
 * and tag taps and adapter deselection remove from it. Earlier picks arrive in the intent before
 * the fetch, then are marked again on every list the view model delivers. A view flipper shows
 * progress until the list arrives, then either the content or the error view.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityEthnicityBinding
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.EthnicityMainAdapter
import co.pridetix.tribeinfluencer.v2.adapters.OnEthnicitySelectedListener
import co.pridetix.tribeinfluencer.v2.adapters.TagsAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.EthnicityEventHandler
import co.pridetix.tribeinfluencer.v2.models.EthnicityListItem
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener
import co.pridetix.tribeinfluencer.v2.uihelper.GenericDataModelBSManager
import co.pridetix.tribeinfluencer.v2.viewmodels.EthnicityViewModel

/**
 * Picks up to four ethnicities from the grouped list for the influencer's country, or through a
 * searchable sheet. The picks show as tags above the list; tapping a tag removes it. Done returns
 * RESULT_OK with the picks under "items"; back returns RESULT_CANCELED.
 */
class EthnicityActivity : BaseActivityV2(), OnEthnicitySelectedListener, DataSelectionListener {

    companion object {
        const val EXTRA_PARENT = "parent"
        const val EXTRA_PREV_SELECTED = "prev_selected"
        const val EXTRA_ITEMS = "items"
    }

    private var binding: ActivityEthnicityBinding? = null
    private lateinit var viewModel: EthnicityViewModel
    private lateinit var eventHandler: EthnicityEventHandler
    private lateinit var searchBottomSheet: GenericDataModelBSManager
    private var mainAdapter: EthnicityMainAdapter? = null
    /**
     * Order follows the order of picks and matches the tag order, so a tag's position indexes
     * straight into this list.
     */
    private val selectedItems = arrayListOf<EthnicityListItem>()
    private val selectedAdapter = TagsAdapter(onTagClickListener = object : TagsAdapter.OnTagClickListener {
        override fun onTagClicked(textToAppend: String, position: Int) {
            // A position past the end is ignored instead of throwing.
            val item = selectedItems.getOrNull(position) ?: return
            selectedItems.removeAt(position)
            // The adapter must hear of it too, so the row is unmarked and no longer counts toward
            // the cap; before the list loads mainAdapter is null and only the local list changes.
            mainAdapter?.deselectedItemFromSelectedList(item)
            showSelectedItems()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEthnicityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        eventHandler = EthnicityEventHandler(intent.getStringExtra(EXTRA_PARENT))
        // Seeding here lets showSelectedItems show the old picks as tags before the fetch returns.
        intent.getParcelableArrayListExtra<EthnicityListItem>(EXTRA_PREV_SELECTED)?.let { selectedItems.addAll(it) }

        initToolbar()
        binding?.llSelectedItems?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.llSelectedItems?.adapter = selectedAdapter
        binding?.rvEthnicityMain?.layoutManager = LinearLayoutManager(this)
        // The nested scroll view scrolls the whole page, so the list itself does not.
        binding?.rvEthnicityMain?.isNestedScrollingEnabled = false
        searchBottomSheet = GenericDataModelBSManager(this, binding?.inCountryBS?.countryBottomSheet)
        searchBottomSheet.setDataSelectionListener(this)
        binding?.tvSearch?.setOnClickListener { openSearch() }
        showSelectedItems()

        viewModel = ViewModelProvider(this).get(EthnicityViewModel::class.java)
        viewModel.ethnicitiesLiveData.observe(this, Observer { items -> showEthnicities(items) })
        viewModel.errorLiveData.observe(this, Observer { error -> showError(error) })
        // Progress stays up until either the list or the error LiveData fires.
        showChild(binding?.progressBarCircular)
        viewModel.fetchEthnicities()
        eventHandler.sendEthnicityViewEvent()
    }

    private fun initToolbar() {
        setupDefaultIndicatorDark(binding?.toolbar)
        binding?.toolbar?.inflateMenu(R.menu.menu_tick)
        binding?.toolbar?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.actionDone) finishWithSelection()
            true
        }
    }

    private fun showEthnicities(items: List<EthnicityListItem>?) {
        if (items == null) {
            // A null list counts as a failure, and the empty text makes showError fall back to the
            // generic server message.
            showError("")
            return
        }
        // The previous picks are marked in the fresh list; the adapter counts them toward the cap.
        val adapter = EthnicityMainAdapter(this, items)
        // This is the same call a search pick uses, so old picks are capped and marked exactly as
        // new ones are.
        selectedItems.forEach { adapter.selectedItemFromSelectedList(it) }
        mainAdapter = adapter
        binding?.rvEthnicityMain?.adapter = adapter
        showChild(binding?.nestedScrollView)
    }

    private fun showError(error: String?) {
        binding?.inErrorView?.textViewErrorText?.text =
            if (error.isNullOrEmpty()) getString(R.string.lbl_error_server) else error
        showChild(binding?.inErrorView?.root)
    }

    private fun showChild(child: View?) {
        val flipper = binding?.vfEthnicity ?: return
        if (child != null) flipper.displayedChild = flipper.indexOfChild(child)
    }

    private fun showSelectedItems() {
        // Items with a null displayName get no tag.
        selectedAdapter.setTags(selectedItems.mapNotNull { it.displayName })
        // GONE when empty, so the row takes no space until the first pick.
        binding?.llSelectedItems?.visibility = if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The sheet lists the ethnicities not yet picked, without the group headings.
     */
    private fun openSearch() {
        // Before the list has loaded, tapping search does nothing.
        val items = mainAdapter?.items ?: return
        val searchable = items.filter { it.code != EthnicityListItem.HEADER_CODE && !it.isSelected }
        searchBottomSheet.openBottomSheet(true, DataSelectionListener.SelectedDataType.ETHNICITY, searchable, "")
    }

    override fun onDataSelected(selectedDataType: DataSelectionListener.SelectedDataType, selected: GenericDataModel?) {
        // The sheet hands back a GenericDataModel rather than the list item, so the match is by
        // display name; headings are skipped, and if two items share a name the first wins.
        val item = mainAdapter?.items?.find { it.code != EthnicityListItem.HEADER_CODE && it.displayName == selected?.displayName }
        if (item != null && !item.isSelected) {
            // Selection goes through the adapter so its cap check runs before the pick is
            // recorded.
            mainAdapter?.selectedItemFromSelectedList(item)
            // The adapter leaves the item unselected when the cap is already reached.
            if (item.isSelected) onEthnicitySelected(item)
        }
        // The sheet closes whether or not the pick was accepted.
        searchBottomSheet.closeBottomSheet()
    }

    override fun onEthnicitySelected(item: EthnicityListItem) {
        // The contains check keeps one tag per item even if the adapter reports an item that is
        // already listed.
        if (!selectedItems.contains(item)) selectedItems.add(item)
        showSelectedItems()
    }

    override fun onEthnicityDeselected(item: EthnicityListItem) {
        selectedItems.remove(item)
        showSelectedItems()
    }

    override fun onEthnicitySelectionLimitReached() {
        DisplayUtils.showSnackbar(binding?.clEthnicity, getString(R.string.error_ethnicity_limit))
    }

    private fun finishWithSelection() {
        eventHandler.sendEthnicityDoneEvent(selectedItems)
        // The result list is in pick order.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_ITEMS, selectedItems))
        finish()
    }

    override fun onBackPressed() {
        // Back first closes an open search sheet; only a second back cancels the screen.
        if (searchBottomSheet.isBottomSheetOpen()) {
            searchBottomSheet.closeBottomSheet()
            return
        }
        eventHandler.sendEthnicityCancelEvent()
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
