/*
 * Caption-entry screen that is started for a result. `launch` packs the default caption, caption
 * tags, counter flag, character limit and submission type into an intent, and `onCreate` turns
 * them into an `EnterCaptionModel` that the factory hands to `EnterCaptionViewModel`. The view
 * model holds the caption, tag list, prefix tags, warnings and remaining-character count; the
 * activity observes these and sends typed text and tag clicks back. Observers are attached in the
 * `init*` steps before `loadDefaultValues` is called. The done menu item returns the typed text
 * and the view model's added tags, then closes with a slide-down animation.
 */
package co.pridetix.tribeinfluencer.v2.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ActivityEnterCaptionBinding
import co.pridetix.tribeinfluencer.util.DisplayUtils
import co.pridetix.tribeinfluencer.v2.adapters.TagsAdapter
import co.pridetix.tribeinfluencer.v2.business.CaptionTag
import co.pridetix.tribeinfluencer.v2.business.EnterCaptionModel
import co.pridetix.tribeinfluencer.v2.models.SocialSubmissionType
import co.pridetix.tribeinfluencer.v2.viewmodels.EnterCaptionViewModel
import co.pridetix.tribeinfluencer.v2.viewmodels.factory.EnterCaptionViewModelFactory

class EnterCaptionActivity : AppCompatActivity() {

    companion object {
        private const val KEY_DEFAULT_TEXT = "key_default_text"
        private const val KEY_TAGS_LIST = "key_tags_list"
        private const val KEY_SHOW_CHARACTER_COUNT = "key_show_character_count"
        private const val KEY_CHARACTER_COUNT = "key_character_count"
        private const val KEY_SUBMISSION_TYPE = "key_submission_type"

        const val KEY_RESULT_CAPTION = "key_caption"
        const val KEY_ADDED_TAGS = "key_added_tags"

        private const val MAX_CHARACTER_COUNT_TIKTOK = 100
        const val CHARACTER_COUNT_NO_LIMIT = -1

        /**
         * For TikTok-parent submission types the stored limit is always 100, whatever
         * `maxCharacterCount` says; passing 500 still stores 100. Other types keep the argument,
         * and the default is -1.
         */
        fun launch(
            defaultText: String, captionTags: ArrayList<CaptionTag>,
            showCharacterCount: Boolean = false, maxCharacterCount: Int = CHARACTER_COUNT_NO_LIMIT,
            activity: Activity, requestCode: Int, submissionType: String?
        ) {
            val intent = Intent(activity, EnterCaptionActivity::class.java)
            intent.apply {
                putExtra(KEY_DEFAULT_TEXT, defaultText)
                putParcelableArrayListExtra(KEY_TAGS_LIST, captionTags)
                putExtra(KEY_SHOW_CHARACTER_COUNT, showCharacterCount)
                putExtra(
                    KEY_CHARACTER_COUNT,
                    if (SocialSubmissionType.isSubmissionParentTikTok(submissionType)) MAX_CHARACTER_COUNT_TIKTOK else maxCharacterCount
                )
                putExtra(KEY_SUBMISSION_TYPE, submissionType)
            }
            // The enter animation is set on the caller before the start call so that it applies to
            // this screen's entry.
            activity.overridePendingTransition(R.anim.activity_in_from_bottom, 0)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    private var binding: ActivityEnterCaptionBinding? = null
    private lateinit var viewModel: EnterCaptionViewModel
    private var maxCount: Int = 0
    private var submissionType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterCaptionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        submissionType = intent.getStringExtra(KEY_SUBMISSION_TYPE) ?: ""

        if (SocialSubmissionType.isPitch(submissionType)) {
            binding?.edtCaption?.hint = getString(R.string.text_caption_tiktok_hint)
        }
        // A missing extra gives -1, the same value as `CHARACTER_COUNT_NO_LIMIT`. Only
        // TikTok-parent types get a hard `LengthFilter`; other types rely on the counter alone.
        maxCount = intent.getIntExtra(KEY_CHARACTER_COUNT, -1)
        if (SocialSubmissionType.isSubmissionParentTikTok(submissionType)) {
            binding?.edtCaption?.filters = arrayOf(InputFilter.LengthFilter(maxCount))
        }
        val enterCaptionModel = EnterCaptionModel().apply {
            caption = intent.getStringExtra(KEY_DEFAULT_TEXT)
            setTags(intent.getParcelableArrayListExtra<CaptionTag>(KEY_TAGS_LIST) as List<CaptionTag>)
        }
        val viewModelFactory = EnterCaptionViewModelFactory(
            enterCaptionModel, intent.getBooleanExtra(
                KEY_SHOW_CHARACTER_COUNT, false
            ), maxCount
        )
        // `ViewModelProvider` uses the factory only when no view model exists yet for this
        // activity. After a configuration change, the retained instance keeps its state and the
        // freshly built model is not used.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EnterCaptionViewModel::class.java)
        initToolbar()
        initCaptionEditText()
        initTags()
        initCounter()
        viewModel.loadDefaultValues()
    }

    private fun initToolbar() {
        binding?.toolbar?.inflateMenu(R.menu.menu_tick)
        binding?.toolbar?.setNavigationOnClickListener { view ->
            onBackPressed()
        }
        binding?.toolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.actionDone -> {
                    // `setResult` runs before `onBackPressed` finishes the screen, so the caller
                    // receives `RESULT_OK` with the caption. Leaving through the navigation icon
                    // sets no result, so the caller gets the default cancelled code.
                    val text = binding?.edtCaption?.text
                    setIntentResult(text.toString())
                    onBackPressed()
                }
            }
            // Returning true consumes every menu click, including ids not matched above.
            true
        }
    }

    private fun initCaptionEditText() {
        viewModel.caption.observe(this, Observer {
            // tiktok only
            if (viewModel.isTikTokSubmission(submissionType) && it.length > maxCount) {
                DisplayUtils.showSnackbar(
                    binding?.coordinatorLayout,
                    getString(R.string.tiktok_caption_error)
                )
                return@Observer
            }
            binding?.edtCaption?.setText(it)
            // `setText` moves the cursor to the start, so it is put back at the end of the new
            // text.
            binding?.edtCaption?.setSelection(it.length)
        })
        viewModel.prefixTagWarnings.observe(this, prefixTagObserver)
        viewModel.captionPrefixTags.observe(this, Observer {
            binding?.edtCaption?.setPrefix(it)
        })
        binding?.edtCaption?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit sends the whole field text, not just the changed range, so the view
                // model always sees the full caption.
                viewModel.captionChanged(s.toString())
            }

        })
    }

    private fun initTags() {
        val adapter = TagsAdapter(onTagClickListener = object : TagsAdapter.OnTagClickListener {
            override fun onTagClicked(textToAppend: String, position: Int) {
                val captionText: Editable? = binding?.edtCaption?.text
                // The view model builds the new caption from the tag and the current text. The
                // result comes back through the `caption` observer rather than being written here.
                viewModel.tagClicked(textToAppend, captionText.toString())
            }
        })
        adapter.setHasStableIds(true)
        binding?.rvRequiredTags?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding?.rvRequiredTags?.adapter = adapter
        // The scroll is posted with a 100 ms delay, so it runs after this method has returned and
        // the adapter has been set.
        binding?.rvRequiredTags?.postDelayed({ binding?.rvRequiredTags?.scrollToPosition(0) }, 100L)
        viewModel.tags.observe(this, Observer {
            // 2: tags could not be loaded, 1: tags loaded
            if (it.status == 2) {
                binding?.rvRequiredTags?.visibility = View.GONE
                binding?.txtConnectAccountError?.visibility = View.VISIBLE
            } else if (it.status == 1) {
                if (it.list.isEmpty()) {
                    binding?.txtAllTagsAdded?.visibility = View.VISIBLE
                    binding?.rvRequiredTags?.visibility = View.GONE
                } else {
                    binding?.txtAllTagsAdded?.visibility = View.GONE
                    binding?.rvRequiredTags?.visibility = View.VISIBLE
                    adapter.setTags(it.list)
                }

            }
        })
    }

    private fun initCounter() {
        viewModel.charactersLeftCount.observe(this, Observer {
            // `it.color` is a color resource id, resolved against the current theme.
            binding?.txtCharacterLeftCounter?.text = it.count.toString()
            binding?.txtCharacterLeftCounter?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    it.color,
                    theme
                )
            )
        })
    }

    /**
     * Property initializers run at construction, before `onCreate`, so this observer already
     * exists when `initCaptionEditText` registers it.
     */
    private val prefixTagObserver = Observer<Boolean> {
        if (it) {
            DisplayUtils.showSnackbar(binding?.coordinatorLayout,getString(R.string.required_tag_tooltip))
        }
    }

    private fun setIntentResult(text: String) {
        val intent = Intent()
        intent.putExtra(KEY_RESULT_CAPTION, text)
        val list = arrayListOf<String>()
        // The tags are copied into an `ArrayList` because `putStringArrayListExtra` accepts only
        // that type.
        list.addAll(viewModel.addedTagList)
        intent.putStringArrayListExtra(KEY_ADDED_TAGS, list)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onBackPressed() {
        // `super.onBackPressed` finishes the activity. The keyboard is hidden and the exit
        // animation is overridden afterwards, which is the step that plays the slide-down
        // transition.
        super.onBackPressed()
        DisplayUtils.hideKeyboard(this)
        overridePendingTransition(0, R.anim.activity_out_to_bottom)
    }
}
