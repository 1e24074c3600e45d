/*
 * Shows the list of brief filter categories and lets the user pick one, saving the choice in
 * BriefFilterManager and finishing with RESULT_OK, or finishing with RESULT_CANCELED.
 * initializeUserInterface reads the current category, turns on the refresh spinner, builds
 * CategoryViewModel through its factory, observes the category list and error LiveData, then
 * starts fetchFilters. Each list emission flags the current category as selected and passes the
 * list to CategoryAdapter. The adapter reports taps back through onCategoryClick and onLogoClick.
 * Those taps either finish the screen or toggle a favourite through the view model.
 */
package co.pridetix.tribeinfluencer.categories

import android.app.Application
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.brief.BriefFilterManager
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.BriefFilter
import co.pridetix.tribeinfluencer.ui.activities.BaseActivity
import co.pridetix.tribeinfluencer.ui.views.itemdecorations.SkipDividerItemDecorator
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.FeedEventHandler
import co.pridetix.tribeinfluencer.v2.viewmodels.CategoryViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.CategoryViewModelFactory

class FeedFilterActivity : BaseActivity(), View.OnClickListener, CategoryAdapter.OnCategoryClickListener {

    @BindView(R.id.lstCategories)
    @JvmField var recyclerView: RecyclerView? = null

    @BindView(R.id.swipeRefLayout)
    @JvmField var swipeRefLayout: SwipeRefreshLayout? = null

    private var mCurrentFilterTypeSelection: String? = ""
    private var mCategoryAdapter: CategoryAdapter? = null
    private var viewModel: CategoryViewModel? = null
    private var itemDecoration: SkipDividerItemDecorator? = null

    /**
     * Runs on every list emission, so the spinner is stopped and the refresh layout disabled:
     * pull-to-refresh acts only as a loading indicator.
     */
    private val categoriesObserver = Observer<List<BriefFilter?>> { productCategories ->
        swipeRefLayout?.isRefreshing = false
        swipeRefLayout?.isEnabled = false
        // The decoration is built only on the first emission. RecyclerView stacks every added
        // decoration, so adding one per emission would draw repeated dividers.
        if(itemDecoration == null){
            itemDecoration = viewModel?.let {
                SkipDividerItemDecorator(this, DividerItemDecoration.VERTICAL, it.getHeaderCount())
            }
            itemDecoration?.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider))
            itemDecoration?.let {
                recyclerView?.addItemDecoration(it)
            }
        }
        // Only entries whose value equals the value saved at startup get flagged, and none are
        // cleared. If the current category was null, entries with a null value match.
        productCategories.forEach {
            if(it?.value == mCurrentFilterTypeSelection) {
                it?.isSelected = true
            }
        }
        // viewModel is assigned before this observer is registered, so the !! holds once emissions
        // arrive.
        mCategoryAdapter?.setHeaderCount(viewModel?.getHeaderCount()!!)
        mCategoryAdapter?.submitList(productCategories)
        // A full rebind follows the submit, redrawing every row with the isSelected flags set
        // above.
        mCategoryAdapter?.notifyDataSetChanged()
    }


    /**
     * Only a true value reacts, stopping the spinner and showing a "no results" toast; false is
     * ignored.
     */
    private val errorObserver = Observer<Boolean> {hasError->
        if(hasError) {
            swipeRefLayout?.isRefreshing = false
            swipeRefLayout?.isEnabled = false
            Toast.makeText(this, getString(R.string.no_results), Toast.LENGTH_SHORT).show()
        }
    }
    override fun initializeUserInterface() {
        FeedEventHandler().sendCategoriesViewEvent()
        val productCategory = BriefFilterManager.getCurrentProductCategory()
        // Kept for comparison both in the list observer and in onCategoryClick.
        mCurrentFilterTypeSelection = productCategory?.value
        setHomeUpVisible(false)
        swipeRefLayout?.isEnabled = true
        swipeRefLayout?.isRefreshing = true
        swipeRefLayout?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Session.getInstance()!! throws if no session exists.
        val factory = CategoryViewModelFactory(App.getInstance() as Application, Session.getInstance()!!)
        viewModel = ViewModelProvider(this, factory).get(CategoryViewModel::class.java)
        viewModel?.appendedCategoryList?.observe(this, categoriesObserver)
        viewModel?.error?.observe(this, errorObserver)
        viewModel?.fetchFilters()

        recyclerView?.layoutManager = LinearLayoutManager(this)
        mCategoryAdapter = CategoryAdapter(this, this)
        recyclerView?.adapter = mCategoryAdapter
    }

    override fun getScreenTitle(): String? {
        val str = getString(R.string.toolbar_action_categories)
        return str.toUpperCase()
    }


    override fun getContentViewLayout(): Int
        = R.layout.activity_category_filter

    override fun shouldCustomizeWindowTheme(): Boolean {
        return false
    }

    override fun useToolBarAsActionBar(): Boolean {
        return true
    }

    /**
     * No extras are read; the starting selection comes from BriefFilterManager.
     */
    override fun getValuesFromIntent(intent: Intent) {}


    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_nav_cancel -> cancelActivity()
        }
    }

    private fun cancelActivity() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Returns true for every item, so all menu selections count as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.action_nav_cancel) {
            cancelActivity()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_categories, menu)

        // Set up listeners for custom toolbar action items.
        menu.findItem(R.id.action_nav_cancel).actionView?.setOnClickListener(this)

        return true
    }

    /**
     * Brand-fan and invite-only categories have their notifications marked read on any tap, even
     * when the tap then cancels. A null value throws at the !!.
     */
    override fun onCategoryClick(category: BriefFilter, index: Int) {
        if (category.isBrandFans || category.isInviteOnly)
            viewModel?.markFilterNotificationsAsRead(category.value!!)

        // Tapping the already current category finishes as cancelled and leaves the stored
        // category unchanged.
        if (mCurrentFilterTypeSelection == category.value) { // no change selected
            cancelActivity()
            return
        }
        // The choice is stored before finishing; the RESULT_OK carries no data intent.
        BriefFilterManager.setCurrentProductCategory(category)
        setResult(RESULT_OK)
        finish()
    }

    override fun onLogoClick(category: BriefFilter) {
        // Logos of "feed_type" categories ignore taps. Any other category is passed to the view
        // model with its current favourite state.
        if (category.filterType == "feed_type") {
            return
        }
        viewModel?.toggleCategoryFavourite(category, category.isFavourited)
    }
}
