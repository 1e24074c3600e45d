/*
 * Shows a list of selectable data items in a bottom sheet and reports the user's pick through a
 * DataSelectionListener. The manager looks up the sheet's child views once, then openBottomSheet
 * configures header, search hint and visibility for the requested data type and builds a merge
 * adapter via setupAdapter. Typing in the search field goes through the text watcher, which either
 * rebuilds the full list or narrows it in filter. Adapters get closeBottomSheet as a callback, and
 * setDataSelectionListener must run before the first open with data.
 */
package co.pridetix.tribeinfluencer.v2.uihelper

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.network.model.response.Country
import co.pridetix.tribeinfluencer.network.model.response.GenericDataModel
import co.pridetix.tribeinfluencer.util.CountryHelper
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.util.GenericDataModelHelper
import co.pridetix.tribeinfluencer.v2.adapters.GenericAdapterV2
import co.pridetix.tribeinfluencer.v2.uihelper.DataSelectionListener.SelectedDataType

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import me.mvdw.recyclerviewmergeadapter.adapter.RecyclerViewMergeAdapter

class GenericDataModelBSManager(
    val context: Activity,
    val bottomSheet: LinearLayout?,
    val darkBackground: View? = null
) : BottomSheetListener {
    private val recyclerViewCountryBottom: RecyclerView? = bottomSheet?.findViewById(R.id.recyclerViewCountryBottom)
    private val rlLabel: RelativeLayout? = bottomSheet?.findViewById(R.id.rlLabel)
    private val ivClose: ImageView? = bottomSheet?.findViewById(R.id.ivClose)
    private val editTextSearch: TextInputEditText? = bottomSheet?.findViewById(R.id.editTextSearch)
    private val vfGenericBottomSheet: ViewFlipper? = bottomSheet?.findViewById(R.id.vfGenericBottomSheet)
    private val tvEmptyMessage: TextView? = bottomSheet?.findViewById(R.id.tvEmptyMessage)
    private val tvHeader: TextView? = bottomSheet?.findViewById(R.id.tvHeader)
    private val viewWrap: View? = bottomSheet?.findViewById(R.id.viewWrap)
    private val tilSearch: TextInputLayout? = bottomSheet?.findViewById(R.id.tilSearch)

    private lateinit var bottomSheetData: List<out GenericDataModel>
    private lateinit var dataSelectionListener: DataSelectionListener
    /**
     * Construction throws if bottomSheet is null, because the behavior is taken from it with a
     * non-null assertion even though the parameter is nullable.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout> = BottomSheetBehavior.from(bottomSheet!!)
    private lateinit var selectedType: SelectedDataType
    private val animationUtils = AnimationUtils()
    /**
     * Key of the previously chosen item, kept so the text watcher can rebuild the list with the
     * same selection marked.
     */
    private var prevSelected: String? = ""

    /**
     * Consumes only the IME search action by hiding the keyboard; returning false for other
     * actions leaves them to the default handling.
     */
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                DisplayUtils.hideKeyboard(context)
                true
            }
            else -> false
        }
    }

    init {
        recyclerViewCountryBottom?.layoutManager = LinearLayoutManager(context)
        ivClose?.setOnClickListener { closeBottomSheet() }
        // The collapse callback is only registered when a dark background exists, so without one
        // nothing fades or hides the keyboard on collapse except closeBottomSheet itself.
        darkBackground?.apply {
            setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
            bottomSheetBehavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetView: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        animationUtils.fadeOutView(darkBackground, 250)
                        DisplayUtils.hideKeyboard(this@GenericDataModelBSManager.context)
                    }
                }

                override fun onSlide(bottomSheetView: View, slideOffset: Float) {
                }
            })
        }
        editTextSearch?.setOnEditorActionListener(editorActionListener)
    }

    /**
     * Always replaces the RecyclerView adapter with a new merge adapter and resets the flipper to
     * the list page.
     */
    private fun setupAdapter(
        selectedDataType: SelectedDataType,
        data: List<GenericDataModel>,
        prevSelected: String?
    ) {
        val mergeAdapter = RecyclerViewMergeAdapter()
        vfGenericBottomSheet?.displayedChild = 0
        when (selectedDataType) {
            SelectedDataType.COUNTRY, SelectedDataType.PAYOUT_COUNTRY -> {
                val sorted = GenericDataModelHelper.sortByName(data)
                // The cast requires every item to be a Country for these types. With
                // [Brazil(launched), Chile(not), Denmark(launched)] the first section shows Brazil
                // and Denmark, then a spacer, then Chile.
                val (launched, notLaunched) = sorted.partition { (it as Country).launched }
                mergeAdapter.addAdapter(
                    GenericAdapterV2(
                        launched,
                        dataSelectionListener,
                        selectedDataType,
                        true,
                        CountryHelper.getCountryFlags(
                            context,
                            data
                        ),
                        prevSelected,
                        this::closeBottomSheet
                    )
                )
                mergeAdapter.addView(getSpacingView(context))
                mergeAdapter.addAdapter(
                    GenericAdapterV2(
                        notLaunched,
                        dataSelectionListener,
                        selectedDataType,
                        true,
                        CountryHelper.getCountryFlags(
                            context,
                            data
                        ),
                        prevSelected,
                        this::closeBottomSheet
                    )
                )
            }
            else -> {
                // Non-country types use one section with no flags.
                mergeAdapter.addAdapter(
                    GenericAdapterV2(
                        data,
                        dataSelectionListener,
                        selectedDataType,
                        false,
                        null,
                        prevSelected,
                        this::closeBottomSheet
                    )
                )
            }
        }
        recyclerViewCountryBottom?.adapter = mergeAdapter
    }

    /**
     * Sets the listener notified when an item is selected.
     * */
    fun setDataSelectionListener(dataSelectionListener: DataSelectionListener) {
        // Stored in a lateinit field, so setupAdapter fails if this was never called.
        this.dataSelectionListener = dataSelectionListener
    }

    /**
     * Matches items whose displayName starts with the text, ignoring case. Items with a null
     * displayName never match.
     */
    private fun filter(text: String) {
        val filterableList = ArrayList<GenericDataModel>()
        for (i in bottomSheetData) {
            if (i.displayName?.startsWith(text, true) == true) {
                filterableList.add(i)
            }
        }
        val mergeAdapter =
            recyclerViewCountryBottom?.adapter as RecyclerViewMergeAdapter
        // With more than one sub-adapter the first (the launched-country section) is dropped, and
        // the last sub-adapter is given the whole filtered list, which comes from all of
        // bottomSheetData and so holds launched and non-launched matches alike. Typing "de" keeps
        // Denmark and any other matches in one section.
        if (mergeAdapter.subAdapterCount > 1) {
            mergeAdapter.removeAdapter(0)
        }
        (mergeAdapter.getSubAdapter(mergeAdapter.subAdapterCount - 1) as GenericAdapterV2).filterList(
            filterableList
        )
        // An empty result switches the flipper to its second child with the try_another message.
        // Any match switches back to the list.
        if (filterableList.isEmpty()) {
            vfGenericBottomSheet?.displayedChild = 1
            tvEmptyMessage?.text = context.getString(R.string.try_another)
        } else {
            vfGenericBottomSheet?.displayedChild = 0
        }
    }

    /**
     * Gap of margin_22dp height placed between the launched and non-launched country sections.
     */
    private fun getSpacingView(context: Context): View {
        val spacing = View(context)
        spacing.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.margin_22dp)
            )
        return spacing
    }

    override fun closeBottomSheet() {
        // The keyboard is hidden even when the sheet is already closed.
        DisplayUtils.hideKeyboard(context)
        if (!isBottomSheetOpen()) return
        // Collapse is delayed by 200 ms on the calling thread's Looper, so the state stays
        // expanded until the posted action runs.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }, 200)
    }

    override fun isBottomSheetOpen(): Boolean {
        // Only the fully expanded state counts as open; dragging, settling or collapsed states all
        // read as closed.
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun openBottomSheet(
        isSearchable: Boolean,
        selectedDataType: SelectedDataType,
        data: List<GenericDataModel>?,
        prevSelectedValue: String?,
    ) {
        vfGenericBottomSheet?.displayedChild = 0
        selectedType = selectedDataType
        prevSelected = prevSelectedValue
        DisplayUtils.hideKeyboard(context)
        // With null data the type and previous selection are still stored, but the sheet is
        // neither rebuilt nor expanded.
        if (data == null) return
        bottomSheetData = data
        when (selectedDataType) {
            // The header, search layout and wrap view are shared views. Types whose branch does
            // not set them, such as ETHNICITY and the else case, keep whatever the previous open
            // left there.
            SelectedDataType.STATE -> {
                bottomSheetData = GenericDataModelHelper.sortByName(data)
                tilSearch?.visibility = View.VISIBLE
                tvHeader?.text = context.getString(R.string.label_select_state)
                editTextSearch?.hint = context.getString(R.string.search_state)
                viewWrap?.visibility = View.VISIBLE
            }
            SelectedDataType.GENDER -> {
                tilSearch?.visibility = View.GONE
                editTextSearch?.hint = context.getString(R.string.search_gender)
                viewWrap?.visibility = View.GONE
                tvHeader?.text = context.getString(R.string.bs_heading_gender)
            }
            SelectedDataType.COUNTRY, SelectedDataType.PAYOUT_COUNTRY -> {
                // Sorted here so filter, which reads bottomSheetData, searches in name order.
                bottomSheetData = GenericDataModelHelper.sortByName(data)
                tilSearch?.visibility = View.VISIBLE
                tvHeader?.text = context.getString(R.string.label_select_country)
                editTextSearch?.hint = context.getString(R.string.search_country)
                viewWrap?.visibility = View.VISIBLE
            }
            SelectedDataType.ETHNICITY -> {
                editTextSearch?.hint = context.getString(R.string.search_ethnicity)
            }
            else -> {
            }
        }
        // The edit text's own visibility follows isSearchable separately from tilSearch, so a type
        // can show the layout while hiding the field.
        editTextSearch?.visibility = if (isSearchable) View.VISIBLE else View.GONE
        // Clearing runs before the watcher is added in this call, so this clear is not filtered by
        // the watcher added here.
        editTextSearch?.text?.clear()
        editTextSearch?.addTextChangedListener(bottomSheetSearchTextWatcher)
        setupAdapter(selectedDataType, bottomSheetData, prevSelectedValue)
        // Expanding is the last sheet step, after the adapter is in place; the dark background
        // then fades in over 250 ms.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        darkBackground?.let { view ->
            animationUtils.fadeInView(
                view,
                250
            )
        }
    }

    private val bottomSheetSearchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text rebuilds the full list, restoring the two country sections that filter
            // may have collapsed into one.
            if (s.toString().isEmpty()) {
                setupAdapter(selectedType, bottomSheetData, prevSelected)
            } else {
                filter(s.toString())
            }
        }
    }
}
