/*
 * Base fragment for a swipe-to-refresh list that loads more items as the user nears the end.
 * Subclasses supply the adapter and the load callbacks. onViewCreated wires the views, layout
 * manager, divider and adapter, calls initLoaders, then starts the first refresh. More pages are
 * requested in two ways: the optional scroll listener fires near the last three items, and the
 * layout manager fires when the whole list fits on screen.
 */
package co.pridetix.tribeinfluencer.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentRefreshListBinding
import co.pridetix.tribeinfluencer.network.Validator

@Suppress("unused")
abstract class RefreshableListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var swpRoot: SwipeRefreshLayout
    protected lateinit var rvMain: RecyclerView
    protected lateinit var binding: FragmentRefreshListBinding
    private val layoutManger: LinearLayoutManager
    /**
     * The last visible position that triggered a scroll load, so the same position does not
     * request another page.
     */
    private var mPreLastVisibleItem = 0

    var isLoading = false

    protected abstract fun initLoaders()
    protected abstract var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>
    protected abstract fun onListRefresh()
    protected abstract fun onLoadMore()
    override fun onRefresh() {
        // The list is refilled from its first page, so the remembered last position is cleared.
        mPreLastVisibleItem = RecyclerView.NO_POSITION
        onListRefresh()
    }

    /**
     * Drives the swipe spinner directly; only usable after onViewCreated has set swpRoot.
     */
    protected var isListRefreshing: Boolean
        get() = swpRoot.isRefreshing
        set(value) {
            swpRoot.isRefreshing = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRefreshListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * !!!!!!!!!!!!!
         * Here the order of method calls matters
         * !!!!!!!!!!!!!
         */
        if (::rvMain.isInitialized) rvMain.layoutManager = null
        // On view recreation the old RecyclerView is first detached from the shared layout
        // manager, because a LayoutManager may belong to only one RecyclerView at a time.
        rvMain = binding.rvRefreshable
        swpRoot = binding.swpRoot
        swpRoot.setOnRefreshListener(this)
        swpRoot.setColorSchemeColors(ContextCompat.getColor(view.context, R.color.colorPrimary))
        rvMain.layoutManager = layoutManger
        val itemDecorator = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(resources.getDrawable(R.drawable.line_divider))
        rvMain.addItemDecoration(itemDecorator)
        // The adapter is attached before initLoaders and the first load, so results have somewhere
        // to go. Setting isRefreshing in code does not call onRefresh, so onListRefresh is called
        // directly and mPreLastVisibleItem is not reset here.
        rvMain.adapter = adapter
        initLoaders()
        isListRefreshing = true
        onListRefresh()
    }

    fun enableScrollListener(shouldRegister: Boolean) {
        if (shouldRegister) {
            rvMain.addOnScrollListener(scrollListener)
        } else {
            rvMain.removeOnScrollListener(scrollListener)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (Validator.isConnected() && recyclerView.adapter != null) {
                val totalItemCount = recyclerView.adapter!!.itemCount
                val childCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                val lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // With 20 items, reaching position 17 loads more. Positions 18 and 19 trigger
                // again, since each is a new last position. Staying at 17 does not.
                if (lastVisibleItem >= totalItemCount - 3 && childCount > 0 && lastVisibleItem != mPreLastVisibleItem) {
                    mPreLastVisibleItem = lastVisibleItem
                    onLoadMore()
                }
            }
        }
    }

    init {
        layoutManger = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                // Fires only when not loading and the last item is visible from the top. For
                // example, 5 items all on screen give 4 == 4. An empty list gives -1 == 0 - 1, so
                // it also triggers. Unlike the scroll path, this does not check connectivity.
                if (!isLoading && (findFirstVisibleItemPosition() == 0 || findLastVisibleItemPosition() == -1)
                    && findLastVisibleItemPosition() == rvMain.adapter!!.itemCount - 1
                ) {
                    onLoadMore()
                }
            }
        }
    }
}
