/*
 * Lets the user choose themes for a TikTok identity and submits them through
 * TikTokMetricsViewModel. The Done button rejects an empty selection; otherwise it sets
 * awaitingResult and calls submitThemes. themeLiveData then feeds themeObserver an in-progress
 * marker, a success marker or an error message. awaitingResult is kept in the saved instance
 * state, so the observer can tell this submission's result from a value replayed earlier.
 */
package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.FragmentTiktokThemesBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.TikTokThemeAdapter
import co.pridetix.tribeinfluencer.v2.analytics.eventhandler.ConnectEventHandler
import co.pridetix.tribeinfluencer.v2.ui.TikTokIdentityCompleteListener
import co.pridetix.tribeinfluencer.viewmodels.TikTokMetricsViewModel
import co.pridetix.tribeinfluencer.viewmodels.factory.InsightViewModelFactory

class TikTokThemeFragment : Fragment() {

	private lateinit var viewModel: TikTokMetricsViewModel
	private var binding: FragmentTiktokThemesBinding? = null
	private lateinit var tikTokIdentityCompleteListener: TikTokIdentityCompleteListener
	private val connectEventHandler: ConnectEventHandler = ConnectEventHandler()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentTiktokThemesBinding.inflate(inflater)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter = TikTokThemeAdapter()
		// The flag is restored before the observer is attached below, because LiveData replays its
		// latest value to a new observer and that replay is judged by this flag.
		savedInstanceState?.let { awaitingResult = it.getBoolean(KEY_AWAITING_RESULT) }
		binding?.apply {
			binding?.rvTikTokThemes?.apply {
				layoutManager = LinearLayoutManager(this@TikTokThemeFragment.context)
				// The qualifier is needed: inside the RecyclerView apply block, a bare adapter
				// would name the RecyclerView's own property.
				adapter = this@TikTokThemeFragment.adapter
			}

			// The view model is scoped to the fragment, so a fragment recreated after a
			// configuration change gets the same instance and its current themeLiveData value.
			viewModel = ViewModelProvider(
				this@TikTokThemeFragment, InsightViewModelFactory(Session.getInstance()))
				.get(TikTokMetricsViewModel::class.java)
			viewModel.themeLiveData.observe(viewLifecycleOwner, themeObserver)

			btnDone.setOnClickListener {
				if (adapter?.selectedThemes?.isEmpty() == true) {
					DisplayUtils.showSnackbar(
						clTikTokTheme,
						getString(R.string.tiktok_theme_no_selection_error)
					)
				} else {
					App.getInstance().showProgressDialog(
						context, getString(R.string.saving_themes), false)

					// This reads 0 when getInstance was given a null id, because no key is stored
					// and Bundle.getLong falls back to 0.
					val identityId = arguments?.getLong(KEY)
					adapter?.selectedThemes?.let { themes ->
						awaitingResult = true
						viewModel.submitThemes(identityId, themes)
					}
				}
			}
		}
	}

	private var enableBack: Boolean = true

	// True while a submission from this fragment has not yet produced a result. It is kept in the
	// saved state, so a fragment recreated while the request runs still takes its result.
	private var awaitingResult: Boolean = false

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean(KEY_AWAITING_RESULT, awaitingResult)
	}

	private val themeObserver = Observer<String?> {
		App.getInstance().hideLoading()
		// Any value except in-progress is dropped unless a submission is awaited, so a success or
		// error replayed to a fresh observer does not repeat the callback or snackbar. An
		// in-progress value is always taken and sets the flag again.
		if (it != UPLOAD_IN_PROGRESS && !awaitingResult) return@Observer
		if (it == UPLOAD_SUCCESS) {
			connectEventHandler.sendTikTokThemeDoneEvent(true, null)
			enableBack = true
			awaitingResult = false
			App.getInstance().hideLoading()
			tikTokIdentityCompleteListener.onThemeComplete()
		} else if (it == UPLOAD_IN_PROGRESS) {
			enableBack = false
			awaitingResult = true
			App.getInstance().showProgressDialog(context, "", false)
		} else {
			connectEventHandler.sendTikTokThemeDoneEvent(false, it)
			enableBack = true
			awaitingResult = false
			App.getInstance().hideLoading()
			DisplayUtils.showSnackbar(binding?.clTikTokTheme, it)
		}
	}

	//region TikTokThemeFragment
	var adapter: TikTokThemeAdapter? = null
	/**
	 * This must be called before a successful upload reaches themeObserver, which reads the
	 * lateinit field without a check.
	 */
	fun setListener(tikTokIdentityCompleteListener: TikTokIdentityCompleteListener) {
		this.tikTokIdentityCompleteListener = tikTokIdentityCompleteListener
	}

	fun didUserHasSelectedThemes(): Boolean {
		// Returns false while adapter is null, that is, before onViewCreated has run.
		return adapter?.selectedThemes?.isNotEmpty() ?: false
	}
	//endregion

	companion object {
		private const val KEY = "identity_id"
		private const val KEY_AWAITING_RESULT = "awaiting_result"
		private const val UPLOAD_SUCCESS = "upload_success"
		private const val UPLOAD_IN_PROGRESS = "upload_in_progress"

		fun getInstance(id: Long?): TikTokThemeFragment {
			return TikTokThemeFragment().apply {
				arguments = Bundle().apply {
					if (id != null) {
						putLong(KEY, id)
					}
				}
			}
		}
	}
}
