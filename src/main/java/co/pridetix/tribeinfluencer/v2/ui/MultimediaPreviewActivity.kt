/*
 * Shows a full-screen, swipeable preview of one of three kinds of media list passed in the
 * launching intent, opened at a chosen page. Each companion launcher stores its list under its own
 * key, along with a start index. onCreate requires at least one list key to be present. It picks
 * the pager adapter for the first key found, in the order media list, portfolio, files. It then
 * moves the pager and its page indicator to the start index. The cancel icon and back both finish
 * the screen with the zoom animation pair.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityMultimediaPreviewBinding
import co.pridetix.tribeinfluencer.models.MediaFile
import co.pridetix.tribeinfluencer.network.model.MediaObject
import co.pridetix.tribeinfluencer.v2.adapters.MediaFilesPreviewAdapter
import co.pridetix.tribeinfluencer.v2.adapters.MultimediaPreviewAdapter
import co.pridetix.tribeinfluencer.v2.adapters.PortfolioMultimediaPreviewAdapter
import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel

class MultimediaPreviewActivity : AppCompatActivity() {

	/**
	 * Nullable and reached through safe calls, so a missing view leaves that step undone rather
	 * than throwing.
	 */
	private var binding: ActivityMultimediaPreviewBinding? = null
	private var mediaList: ArrayList<MediaObject>? = null
	private var portfolioMediaList: ArrayList<PortfolioDatabaseModel>? = null
	private var mediaFiles: List<MediaFile>? = null

	private var startIndex = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMultimediaPreviewBinding.inflate(layoutInflater)
		setContentView(binding?.root)

		binding?.ivCancel?.setOnClickListener { onBackPressed() }

		// If no list key is present, require throws IllegalArgumentException with the error
		// string, and the screen fails in onCreate.
		require(intent.hasExtra(EXTRA_MEDIA_LIST) ||
			intent.hasExtra(EXTRA_PORTFOLIO_MEDIA) ||
			intent.hasExtra(EXTRA_MEDIA_FILES)) {
			getString(R.string.error_media_missing)
		}

		// Falls back to 0 when the launcher did not pass an index.
		startIndex = intent.getIntExtra(EXTRA_START_INDEX, DEFAULT_START_INDEX)

		// Only the first matching branch runs; each launcher puts exactly one list key, so only
		// one adapter is ever set.
		when {
			intent.hasExtra(EXTRA_MEDIA_LIST) -> {
				// The list arrives through Serializable extras, so this cast depends on the
				// launcher having put an ArrayList of MediaObject under this key.
				mediaList = intent.getSerializableExtra(EXTRA_MEDIA_LIST) as ArrayList<MediaObject>
				binding?.pagerMultimedia?.let {
					it.adapter = MultimediaPreviewAdapter(supportFragmentManager, mediaList!!)
				}
			}
			intent.hasExtra(EXTRA_PORTFOLIO_MEDIA) -> {
				portfolioMediaList = intent.getSerializableExtra(EXTRA_PORTFOLIO_MEDIA) as ArrayList<PortfolioDatabaseModel>
				binding?.pagerMultimedia?.let {
					it.adapter = PortfolioMultimediaPreviewAdapter(supportFragmentManager, portfolioMediaList!!)
				}
			}
			intent.hasExtra(EXTRA_MEDIA_FILES) -> {
				mediaFiles = intent.getSerializableExtra(EXTRA_MEDIA_FILES) as List<MediaFile>
				binding?.pagerMultimedia?.let {
					it.adapter = MediaFilesPreviewAdapter(supportFragmentManager, mediaFiles!!)
				}
			}
		}

		// Runs after the adapter is set, so the pager already knows its pages when moved, with
		// smooth scrolling, to startIndex.
		binding?.pagerMultimedia?.setCurrentItem(startIndex, true)
		// Binds the indicator to the same pager and index so the dot matches the page shown.
		binding?.pageIndicator?.setViewPager(binding?.pagerMultimedia, startIndex)
	}

	override fun onBackPressed() {
		finish()
		// Called right after finish so the zoom pair is used as this screen's closing transition.
		overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
	}

	companion object {


		private const val EXTRA_MEDIA_LIST = "extra_media_list"
		private const val EXTRA_PORTFOLIO_MEDIA = "extra_portfolio_media"
		private const val EXTRA_MEDIA_FILES = "extra_media_files"
		private const val EXTRA_START_INDEX = "extra_index_start"

		private const val DEFAULT_START_INDEX = 0

		fun launch(activity: Activity, mediaList: ArrayList<MediaObject>, startIndex: Int = DEFAULT_START_INDEX) {
			val intent = Intent(activity, MultimediaPreviewActivity::class.java)
			intent.putExtra(EXTRA_MEDIA_LIST, mediaList)
			intent.putExtra(EXTRA_START_INDEX, startIndex)
			activity.startActivity(intent)
		}

		fun launchFromPortfolio(activity: AppCompatActivity,
		                        mediaList: ArrayList<PortfolioDatabaseModel>,
		                        startIndex: Int = DEFAULT_START_INDEX) {
			val intent = Intent(activity, MultimediaPreviewActivity::class.java)
			intent.putExtra(EXTRA_PORTFOLIO_MEDIA, mediaList)
			intent.putExtra(EXTRA_START_INDEX, startIndex)
			activity.startActivity(intent)
		}

		/**
		 * Accepts any Context, not only an Activity, so a caller without an activity can open the
		 * preview.
		 */
		fun launchFromBriefDetail(activity: Context, mediaList: ArrayList<MediaFile>, startIndex: Int = DEFAULT_START_INDEX) {
			val intent = Intent(activity, MultimediaPreviewActivity::class.java)
			intent.putExtra(EXTRA_MEDIA_FILES, mediaList)
			// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
			// Android refuses the start.
			if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.putExtra(EXTRA_START_INDEX, startIndex)
			activity.startActivity(intent)
		}
	}
}
