/*
 * Lets the user pick images and videos from the device MediaStore in a four-column grid and
 * returns the picks as a MediaPickerResult in the activity result. The launch call packs every
 * option into intent extras, and the setup steps in onCreate read them back. tryToFetchImages then
 * checks permission and queries media on the io thread, and on the main thread it fills the
 * gallery, both folder spinners and any pre-selected items. Selector callbacks broadcast each pick
 * locally, refresh per-folder counts and the done button, and finish at once in single-pick mode.
 * Choosing a folder in either mirrored spinner refetches only that bucket, and every subscription
 * lives in one CompositeDisposable that is cleared in onDestroy.
 */
package com.dranorex.mediapicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_media_picker.*

class MediaPickerActivity : AppCompatActivity() {

    private val readStoragePermissionHelper = ReadStoragePermissionHelper()
    // Holds every media fetch subscription, so that disposing it in onDestroy stops results from
    // reaching views of a destroyed activity.
    private val fetchMediaDisposable = CompositeDisposable()
    // The folder fetch still pending, if any. A newer folder fetch replaces it.
    private var folderFetchDisposable: Disposable? = null

    // Set by setupSelector before setupAdapter runs, because the gallery adapter is built with
    // this selector.
    private lateinit var selector : Selector
    private lateinit var validator : Validator
    // Only initialised by setupToolbar when more than one selection is allowed, so it must not be
    // touched in single-pick mode.
    private lateinit var doneMenuItem : MenuItem
    // Bucket id of the last fetched list, or "_recent" for all media. It is written inside the
    // fetch callable on the io thread, when the query starts rather than when it finishes.
    private var displayedFolderID : String? = null
    private lateinit var galleryAdapter : MediaPickerAdapter
    private lateinit var foldersSpinnerAdapter : FoldersSpinnerAdapter
    private lateinit var foldersSpinnerToolbarAdapter : FoldersSpinnerToolbarAdapter

    companion object {
        /**
         * Action of the local broadcast sent for each successful pick and each validation error.
         * The error flag, the message and the item travel under the three extra keys below.
         */
        const val MEDIA_SELECTED_BROADCAST = "media_selection_broadcast"
        const val BROADCAST_EXTRA_ERROR = "is_error"
        const val BROADCAST_EXTRA_ERROR_MESSAGE = "error_message"
        const val BROADCAST_EXTRA_MEDIA = "selected_media"

        private const val KEY_MIN_SELECTIONS = "min_selections"
        private const val KEY_MAX_SELECTIONS = "max_selections"
        private const val KEY_PRE_SELECTED_MEDIA = "pre_selected_media"
        private const val KEY_VALIDATION_OPTIONS = "validation_options"
        private const val KEY_DISPLAY_MEDIA_TYPE = "display_media_type"
        private const val KEY_INFO_SECTION_RES_ID = "info_sec_res_id"
        /**
         * Key under which the MediaPickerResult is stored in the RESULT_OK intent.
         */
        const val KEY_RESULT_SELECTED_MEDIA_LIST = "media_list"

        private const val REQUEST_CODE_READ_EXTERNAL_STORAGE: Int = 1

        /***
         * Launch the picker; the selection comes back as a MediaPickerResult
         */

        fun launch(
            activity: Activity,
            displayMediaType: Int = MediaType.MEDIA_TYPE_ALL,
            minSelections: Int = 1,
            maxSelections: Int = 1,
            infoSectionResId: Int = 0,
            preSelectedMedia: ArrayList<Media>,
            validationOptions: ValidationOptions,
            requestCode: Int
        ) {
            // Equal values are allowed. For example, min 2 with max 1 throws here before anything
            // starts, while the defaults of 1 and 1 give single-pick mode, where the first pick
            // returns immediately.
            if (minSelections > maxSelections) {
                throw IllegalStateException("min selections cannot be more than max selections")
            }
            val intent = Intent(activity, MediaPickerActivity::class.java)
            intent.putExtra(KEY_MAX_SELECTIONS, maxSelections)
            intent.putExtra(KEY_MIN_SELECTIONS, minSelections)
            intent.putExtra(KEY_INFO_SECTION_RES_ID, infoSectionResId)
            intent.putExtra(KEY_VALIDATION_OPTIONS, validationOptions)
            intent.putExtra(KEY_PRE_SELECTED_MEDIA, preSelectedMedia)
            intent.putExtra(KEY_DISPLAY_MEDIA_TYPE, displayMediaType)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    //------------------------------------------------------CALLBACKS------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_picker)
        setupToolbar()
        setupInfoSection()
        // The order matters: the selector and validator must exist before setupAdapter, the
        // adapters before setupRecyclerView, and the spinner adapters before tryToFetchImages
        // fills them.
        setupSelector()
        setupValidators()
        setupAdapter()
        setupRecyclerView()
        setupAppBar()
        setupFolderSpinners()
        // Without permission this only requests it, and the fetch resumes from
        // onRequestPermissionsResult.
        tryToFetchImages()
    }

    private fun setupValidators() {
        // The extra is required, and launch always puts it. Starting the activity without it
        // throws here.
        val validationOptions = intent.getParcelableExtra<ValidationOptions>(KEY_VALIDATION_OPTIONS)!!
        validator = Validator(validationOptions)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_READ_EXTERNAL_STORAGE -> {
                // An empty result array, as when the request is interrupted, counts as a denial
                // and goes to the rationale helper, which is given a callback that closes the
                // picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    tryToFetchImages()
                } else {
                    readStoragePermissionHelper.checkPermissionRationale(this) {
                        finish()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // Sets the cancelled result before the default handling finishes the activity. The toolbar
        // navigation button also routes through here.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        fetchMediaDisposable.dispose()
    }


    //------------------------------------------------------SETUP CALLS------------------------------------------------------


    private fun setupToolbar() {
        // The done menu exists only when max is above 1. With one allowed pick, selecting an item
        // returns straight away, so no done button is needed.
        if (intent.hasExtra(KEY_MAX_SELECTIONS) && intent.getIntExtra(KEY_MAX_SELECTIONS, 1) > 1) {
            toolbar.inflateMenu(R.menu.gallery_menu)
            doneMenuItem = toolbar.menu.findItem(R.id.menu_done)
            toolbar.setOnMenuItemClickListener {
                // Returns true for every menu item, so all clicks are consumed here.
                if (it.itemId == R.id.menu_done) doneClicked()
                true
            }
        }

        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun doneClicked() {
        doOnSuccess()
    }

    // Returns whatever the selector holds. The minimum count is enforced only by the done button's
    // enabled state, and single-pick mode reaches this directly from onItemSelected.
    private fun doOnSuccess() {
        val intent = Intent().apply {
            this.putExtra(KEY_RESULT_SELECTED_MEDIA_LIST,
                    MediaPickerResult(this@MediaPickerActivity.selector.getSelectedItems()))
        }
        this@MediaPickerActivity.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setupInfoSection() {
        // A value of 0 means no info section. Otherwise the layout is inflated and attached inside
        // vgInfo.
        if (intent.hasExtra(KEY_INFO_SECTION_RES_ID) && intent.getIntExtra(KEY_INFO_SECTION_RES_ID, 0) != 0) {
            val infoSectionResId = intent.getIntExtra(KEY_INFO_SECTION_RES_ID, 0)
            LayoutInflater.from(this).inflate(infoSectionResId, vgInfo, true)
        }
    }

    private fun setupRecyclerView() {
        // layoutManager
        val layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)

        // set list
        rvGallery.layoutManager = layoutManager
        rvGallery.adapter = galleryAdapter

        // disable item change animations
        rvGallery.itemAnimator = null
    }

    private fun setupSelector() {
        // Falls back to 1 exactly as setupToolbar does, so the two agree on whether the done
        // button exists.
        val maxSelectionCount = if (intent.hasExtra(KEY_MAX_SELECTIONS)) {
            intent.getIntExtra(KEY_MAX_SELECTIONS, 1)
        } else {
            1
        }

        selector = Selector()

        selector.maxSelection = maxSelectionCount
        selector.callback = object : Selector.Callback {
            override fun onItemSelected(item: Media) {
                // The broadcast goes out before the single-pick finish below, so listeners still
                // receive the item when the activity closes right after.
                sendItemSelectionBroadcast(false, item = item)
                if (maxSelectionCount > 1) {
                    // Updates the item's own bucket and the "_recent" entry, which shows the total
                    // across all folders. A missing file or folder id skips only the bucket
                    // update.
                    item.getFile()?.getFolderID()?.let {updateFolderSelectionCount(it, selector.getSelectionCount(it))}
                    updateFolderSelectionCount("_recent", selector.getSelectionCount())
                    // a selection may have changed the existing done button state
                    updateDoneButtonState()
                }
                // In single-pick mode the first successful selection ends the picker with that
                // item.
                if (maxSelectionCount == 1) {
                    doOnSuccess()
                }
            }

            override fun onItemDeselected(item: Media) {
                if (maxSelectionCount > 1) {
                    item.getFile()?.getFolderID()?.let {updateFolderSelectionCount(it, selector.getSelectionCount(it))}
                    updateFolderSelectionCount("_recent", selector.getSelectionCount())
                    // a selection may have changed the existing done button state
                    updateDoneButtonState()
                }
            }

            override fun onItemError(item: Media, validationResult: ValidationResult) {
                // The same validation message is shown to the user and broadcast with the error
                // flag set.
                showSnackbar(clMain, validationResult.getErrorMessage().toString())
                sendItemSelectionBroadcast(true, validationResult.getErrorMessage().toString(), item)
            }

            private fun updateFolderSelectionCount(bucketId: String, count: Int) {
                // Each spinner has its own adapter, so every count change must be pushed to both.
                foldersSpinnerAdapter.updateFolderSelectionCount(bucketId, count)
                foldersSpinnerToolbarAdapter.updateFolderSelectionCount(bucketId, count)
            }
        }
    }


    private fun sendItemSelectionBroadcast(isError: Boolean, error: String = "", item: Media?) {
        Intent(MEDIA_SELECTED_BROADCAST).apply {
            this.putExtra(BROADCAST_EXTRA_ERROR, isError)
            this.putExtra(BROADCAST_EXTRA_ERROR_MESSAGE, error)
            // The media extra is left out when no item is given, and the error message defaults to
            // an empty string.
            if (item != null) this.putExtra(BROADCAST_EXTRA_MEDIA, item)
        }.run {
            LocalBroadcastManager.getInstance(this@MediaPickerActivity).sendBroadcast(this)
        }
    }

    private fun updateDoneButtonState() {
        // Missing extra means a minimum of 1. For example, with min 2 and one item picked, 1 >= 2
        // is false, so the button is disabled and shows ic_tick_disabled; a second pick enables
        // it.
        val minSelectionCount = intent.getIntExtra(KEY_MIN_SELECTIONS, 1)
        doneMenuItem.isEnabled = selector.getSelectionCount() >= minSelectionCount
        // The icon is swapped to match the enabled state just computed.
        doneMenuItem.icon = ResourcesCompat.getDrawable(
                resources,
                when (doneMenuItem.isEnabled) {
                    true -> R.drawable.ic_tick
                    false -> R.drawable.ic_tick_disabled
                },
                theme
        )
    }

    private fun setupAdapter() {
        // initialize adapter
        galleryAdapter = MediaPickerAdapter(selector, validator)
        // Tapping an item flagged as invalid shows the validator's message for that item.
        galleryAdapter.setErrorCallbacks(object : MediaPickerAdapter.ErrorCallbacks {
            override fun onErrorClicked(media: Media) {
                showSnackbar(clMain, validator.getValidationMessageForMedia(media).toString())
            }
        })
    }

    private fun setupAppBar() {
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0) {
                sp_folder_toolbar.visibility = View.GONE
            } else {
                // While collapsing, the toolbar spinner appears only once the in-content spinner
                // no longer overlaps the gallery area below the toolbar.
                sp_folder_toolbar.visibility = if (isSpinnerVisible()) View.GONE else View.VISIBLE
            }
        })

    }

    private fun setupFolderSpinners() {
        foldersSpinnerAdapter = FoldersSpinnerAdapter(this)
        foldersSpinnerToolbarAdapter = FoldersSpinnerToolbarAdapter(this)

        spFolder.adapter = foldersSpinnerAdapter
        spFolder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Setting the other spinner only when its position differs stops the two listeners
                // from triggering each other forever. Both listeners still call
                // loadFolderMediaToGallery, whose folder-id check prevents a repeat fetch once a
                // fetch has started.
                if (sp_folder_toolbar.selectedItemPosition != position) {
                    sp_folder_toolbar.setSelection(position)
                }
                // The initial selection at position 0 is the recent folder, which the first fetch
                // already marked as displayed, so it does not refetch.
                loadFolderMediaToGallery(parent, position)
            }
        }

        sp_folder_toolbar.adapter = foldersSpinnerToolbarAdapter
        sp_folder_toolbar.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (spFolder.selectedItemPosition != position) {
                    spFolder.setSelection(position)
                }
                loadFolderMediaToGallery(parent, position)
            }
        }
    }


    //------------------------------------------------------MEDIA FETCHING------------------------------------------------------

    private fun tryToFetchImages() {
        if (readStoragePermissionHelper.isPermissionGranted(this)) {
            if (isExternalStorageReadable()) {
                // "_recent" means no bucket filter. The map step runs on the io thread and builds
                // both the gallery items and the folder list from the same query result.
                fetchMediaDisposable.add(fetchMediaList("_recent")
                        .map {
                            val items = it.map { mapUriToGalleryItem(it) }
                            val folders = generateFolders(it)
                            Pair(items, folders)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ pair ->
                            val list = pair.first
                            galleryAdapter.clear()
                            galleryAdapter.setItems(list)
                            val folders = pair.second
                            foldersSpinnerAdapter.setFolders(folders)
                            foldersSpinnerToolbarAdapter.setFolders(folders)
                            // Pre-selected media are applied after setItems, so the adapter
                            // already holds the items to mark.
                            val preSelectedUris = intent.getParcelableArrayListExtra<Media>(KEY_PRE_SELECTED_MEDIA) as ArrayList<Media>
                            galleryAdapter.setSelectedItems(preSelectedUris)
                            // The loader is swapped for the content only on success. On error just
                            // a snackbar appears.
                            pbLoading.visibility = View.GONE
                            content.visibility = View.VISIBLE
                        }, { showSnackbar(clMain, it.message.toString()) }))
            }
        } else {
            readStoragePermissionHelper.askForPermission(this, REQUEST_CODE_READ_EXTERNAL_STORAGE)
        }
    }

    private fun isExternalStorageReadable(): Boolean {
        // Both the mounted and the read-only mounted states allow reading.
        return Environment.getExternalStorageState() in setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
    }

    private fun fetchMediaList(folderId: String): Observable<List<MediaFile>> {
        // fromCallable defers the queries until subscription, so they run on the io scheduler
        // given by each caller.
        return Observable.fromCallable {
            val displayMediaTypes = intent.getIntExtra(KEY_DISPLAY_MEDIA_TYPE, MediaType.MEDIA_TYPE_ALL)
            displayedFolderID = folderId
            var imageList = mutableListOf<MediaFile>()

            var selection: String? = null
            var selectionArgs: Array<String>? = null
            // Any id other than "_recent" becomes a BUCKET_ID = ? filter, applied to both the
            // image and the video query.
            if (folderId != "_recent") {
                selection = MediaStore.MediaColumns.BUCKET_ID + " = ?"
                selectionArgs = arrayOf(folderId)
            }
            val imageCol = MediaStore.Images.Media._ID
            val imageDataCol = MediaStore.Images.Media.DATA
            val imageDisplayNameCol = MediaStore.Images.Media.DISPLAY_NAME
            val imageDateModifiedCol = MediaStore.Images.Media.DATE_MODIFIED
            val imageBucketNameCol = MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            val imageBucketIdCol = MediaStore.Images.Media.BUCKET_ID
            val imageSizeCol = MediaStore.Images.Media.SIZE
            val imageMimeTypeCol = MediaStore.Images.Media.MIME_TYPE

            // Rows come back in ascending date-modified order, but the merged list is re-sorted
            // below.
            val imageCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(imageCol, imageDataCol, imageDateModifiedCol, imageBucketNameCol,
                            imageBucketIdCol, imageDisplayNameCol, imageSizeCol, imageMimeTypeCol),
                    selection, selectionArgs, imageDateModifiedCol)

            // Image rows are read only when the requested display type allows images.
            if (MediaType.isImageAllowed(displayMediaTypes) && imageCursor != null) {
                //retrieve the column indices
                val dataColumnIndex = imageCursor.getColumnIndex(imageDataCol)
                val fileNameColumnIndex = imageCursor.getColumnIndex(imageDisplayNameCol)
                val dateModifiedColumnIndex = imageCursor.getColumnIndex(imageDateModifiedCol)
                val bucketNameColumnIndex = imageCursor.getColumnIndex(imageBucketNameCol)
                val bucketIdColumnIndex = imageCursor.getColumnIndex(imageBucketIdCol)
                val fileSizeColumnIndex = imageCursor.getColumnIndex(imageSizeCol)
                val mimeTypeColumnIndex = imageCursor.getColumnIndex(imageMimeTypeCol)

                while (imageCursor.moveToNext()) {
                    val mime: String?
                    mime = if (imageCursor.getString(fileNameColumnIndex) != null) {
                        val fileName: String? = imageCursor.getString(fileNameColumnIndex)
                        fileName?.substringAfterLast('.')
                    } else if (imageCursor.getString(mimeTypeColumnIndex) != null) {
                        val mimeType: String? = imageCursor.getString(mimeTypeColumnIndex)
                        mimeType?.substringAfterLast('/')
                    } else {
                        null
                    }

                    // A null bucket name is shown as "Unknown".
                    val bucketName: String = if (imageCursor.getString(bucketNameColumnIndex) != null) {
                        imageCursor.getString(bucketNameColumnIndex)
                    } else {
                        "Unknown"
                    }
                    // skip files whose type could not be determined
                    if (mime != null) {
                        // The DATA path is parsed into a Uri and also stored as its string, and a
                        // null display name becomes "unknown".
                        val mediaFile = MediaFile(
                                MediaType.MEDIA_TYPE_IMAGE,
                                Uri.parse(imageCursor.getString(dataColumnIndex)),
                                Uri.parse(imageCursor.getString(dataColumnIndex)).toString(),
                                imageCursor.getInt(dateModifiedColumnIndex),
                                mime,
                                imageCursor.getLong(fileSizeColumnIndex),
                                imageCursor.getString(bucketIdColumnIndex),
                                bucketName,
                                imageCursor.getString(fileNameColumnIndex) ?: "unknown")
                        imageList.add(mediaFile)
                    }
                }
            }

            val videoCol = MediaStore.Video.Media._ID
            val videoDataCol = MediaStore.Video.Media.DATA
            val videoDateModifiedCol = MediaStore.Video.Media.DATE_MODIFIED
            val videoBucketNameCol = MediaStore.Video.Media.BUCKET_DISPLAY_NAME
            val videoBucketIdCol = MediaStore.Video.Media.BUCKET_ID
            val videoDurationCol = MediaStore.Video.Media.DURATION
            val videoDisplayNameCol = MediaStore.Video.Media.DISPLAY_NAME
            val videoSizeCol = MediaStore.Video.Media.SIZE
            val videoMimeTypeCol = MediaStore.Video.Media.MIME_TYPE

            val videoCursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(videoCol, videoDataCol, videoDateModifiedCol, videoBucketNameCol, videoBucketIdCol,
                            videoDurationCol, videoDisplayNameCol, videoSizeCol, videoMimeTypeCol),
                    selection, selectionArgs, videoDateModifiedCol)

            if (MediaType.isVideoAllowed(displayMediaTypes) && videoCursor != null) {
                //retrieve the column indices
                val dataColumnIndex = videoCursor.getColumnIndex(videoDataCol)
                val dateModifiedColumnIndex = videoCursor.getColumnIndex(videoDateModifiedCol)
                val bucketNameColumnIndex = videoCursor.getColumnIndex(videoBucketNameCol)
                val bucketIdColumnIndex = videoCursor.getColumnIndex(videoBucketIdCol)
                val durationColumnIndex = videoCursor.getColumnIndex(videoDurationCol)
                val fileNameColumnIndex = videoCursor.getColumnIndex(videoDisplayNameCol)
                val fileSizeColumnIndex = videoCursor.getColumnIndex(videoSizeCol)
                val mimeTypeColumnIndex = videoCursor.getColumnIndex(videoMimeTypeCol)

                while (videoCursor.moveToNext()) {
                    val mime2: String?
                    if (videoCursor.getString(fileNameColumnIndex) != null) {
                        val fileName: String? = videoCursor.getString(fileNameColumnIndex)
                        // Same derivation as for images, so for "clip.mp4" this gives "mp4".
                        mime2 = fileName?.substringAfterLast('.')
                    } else if (videoCursor.getString(mimeTypeColumnIndex) != null) {
                        val mimeType: String? = videoCursor.getString(mimeTypeColumnIndex)
                        mime2 = mimeType?.substringAfterLast('/')
                    } else {
                        mime2 = null
                    }

                    val bucketName: String = if (videoCursor.getString(bucketNameColumnIndex) != null) {
                        videoCursor.getString(bucketNameColumnIndex)
                    } else {
                        "Unknown"
                    }
                    // skip files whose type could not be determined
                    if (mime2 != null) {
                        // Video entries also carry the DURATION value as their last argument.
                        val mediaFile = MediaFile(
                                MediaType.MEDIA_TYPE_VIDEO,
                                Uri.parse(videoCursor.getString(dataColumnIndex)),
                                Uri.parse(videoCursor.getString(dataColumnIndex)).toString(),
                                videoCursor.getInt(dateModifiedColumnIndex),
                                mime2,
                                videoCursor.getLong(fileSizeColumnIndex),
                                videoCursor.getString(bucketIdColumnIndex),
                                bucketName,
                                videoCursor.getString(fileNameColumnIndex) ?: "unknown",
                                videoCursor.getLong(durationColumnIndex))
                        // Videos go into the same list as images, so the result mixes both types.
                        imageList.add(mediaFile)
                    }
                }
            }

            //arrange items in list according to date modified
            if (imageList.size > 1) imageList = imageList.sortedByDescending { it.getModifiedTimeStamp() }.toMutableList()

            //close cursor
            imageCursor?.close()
            videoCursor?.close()
            // Emits the list once and completes.
            return@fromCallable imageList
        }
    }

    private fun loadFolderMediaToGallery(parent: AdapterView<*>?, position: Int) {
        // The folder comes from whichever spinner fired. Both adapters receive the same folder
        // list, so a position means the same folder in each.
        val folder = (parent?.adapter?.getItem(position) as Folder)
        // Skips the fetch when this folder was already requested.
        if (displayedFolderID != folder.getId()) {
            // Removing from a CompositeDisposable also disposes the subscription, so an earlier
            // folder fetch still pending is cancelled.
            folderFetchDisposable?.let { fetchMediaDisposable.remove(it) }
            folderFetchDisposable = fetchMediaList(folder.getId())
                    .subscribeOn(Schedulers.io())
                    .map { it.map { mapUriToGalleryItem(it) } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                        galleryAdapter.clear()
                        // Only the gallery is replaced. The folder list and its counts stay as
                        // built by the first fetch.
                        galleryAdapter.setItems(list)
                    }, { showSnackbar(clMain, it.message.toString()) })
                    .also { fetchMediaDisposable.add(it) }
        }
    }

    //------------------------------------------------------UTILS------------------------------------------------------

    private fun generateFolders(media: List<MediaFile>): ArrayList<Folder> {
        val files = mutableListOf<MediaFile>()
        files.addAll(media)
        val folders = ArrayList<Folder>()
        // A LinkedHashMap keeps first-seen order. Because the input is sorted newest first,
        // folders are ordered by their newest item: for A(bucket1), B(bucket2), C(bucket1) this
        // gives bucket1 [A, C] and then bucket2 [B].
        val foldersByIds = LinkedHashMap<String, ArrayList<MediaFile>>()
        files.forEach {
            foldersByIds.getOrPut(it.getFolderID()) { arrayListOf() }.add(it)
        }
        foldersByIds.entries.forEach {
            // The folder name is taken from the first file in that bucket.
            val folder = Folder(it.key, it.value[0].getFolderName())
            // Counts come from the selector, so they are right even when pre-selections or earlier
            // picks exist.
            folder.setSelectedCount(selector.getSelectionCount(folder.getId()))
            folders.add(folder)
            folder.getContents().addAll(it.value)
        }
        val recentFolder = Folder("_recent", getString(R.string.recent))
        recentFolder.getContents().addAll(media)
        recentFolder.setSelectedCount(selector.getSelectionCount())
        // The recent folder goes first, so spinner position 0 matches the all-media list already
        // shown.
        folders.add(0, recentFolder)
        return folders
    }

    private fun mapUriToGalleryItem(media: MediaFile) = Media(media)

    private fun isSpinnerVisible(): Boolean {
        val recyclerHit = Rect()
        rvGallery.getHitRect(recyclerHit)
        // Moves the top of the gallery rect down to a quarter of the spinner height below the
        // toolbar. With a toolbar bottom of 56 and a spinner 48 high, the top becomes 68, and both
        // rects are in their own parent's coordinates.
        recyclerHit.top = toolbar.bottom + spFolder.height / 4
        val toolbarHit = Rect()
        spFolder.getHitRect(toolbarHit)
        // Rect.intersect shrinks recyclerHit to the overlap and returns true only when the rects
        // overlap, which is taken to mean the spinner is visible.
        return recyclerHit.intersect(toolbarHit)
    }

    private fun showSnackbar(view: View, message: String) {
        // setDuration replaces the indefinite length, so the snackbar hides after 4000 ms.
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setDuration(4000)
                .show()
    }

    private fun configSnackbar(context: Context, snack: Snackbar) {
        // Applies margins, a custom background and an elevation of 6 to the snackbar's view.
        addMargins(context, snack)
        setRoundBordersBg(context, snack)
        ViewCompat.setElevation(snack.view, 6f)
    }

    private fun addMargins(context: Context, snack: Snackbar) {
        (snack.view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            context.resources.getDimensionPixelOffset(R.dimen.snackbar_margin).apply {
                // Inside this block, this is the pixel offset, and setMargins resolves to the
                // outer MarginLayoutParams, so all four sides get the same margin.
                setMargins(this, this, this, this)
            }
        }.let {
            // Reassigns the edited params so the view applies the new margins.
            snack.view.layoutParams = it
        }
    }

    private fun setRoundBordersBg(context: Context, snack: Snackbar) {
        snack.view.background = context.getDrawable(R.drawable.bg_snackbar)
    }

}
