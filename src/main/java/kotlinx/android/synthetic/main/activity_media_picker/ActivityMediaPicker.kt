/*
 * Gives any Activity typed shortcuts to the picker screen's views by id, so screen code can write
 * rvGallery or toolbar instead of calling findViewById. Nothing is cached: each read does a fresh
 * lookup, so code that reads one view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.activity_media_picker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dranorex.mediapicker.R
import com.google.android.material.appbar.AppBarLayout

/*
 * The views of layout activity_media_picker that MediaPickerActivity reads through this package's
 * import, each looked up by its id on every access; a missing view throws.
 */

val Activity.appBar: AppBarLayout get() = findViewById<AppBarLayout>(R.id.appBar)!!

val Activity.clMain: View get() = findViewById<View>(R.id.clMain)!!

val Activity.content: View get() = findViewById<View>(R.id.content)!!

val Activity.pbLoading: View get() = findViewById<View>(R.id.pbLoading)!!

val Activity.rvGallery: RecyclerView get() = findViewById<RecyclerView>(R.id.rvGallery)!!

/**
 * A separate spinner from spFolder, found by its own id, so the two can be shown or filled
 * independently.
 */
val Activity.sp_folder_toolbar: Spinner get() = findViewById<Spinner>(R.id.sp_folder_toolbar)!!

val Activity.spFolder: Spinner get() = findViewById<Spinner>(R.id.spFolder)!!

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.vgInfo: ViewGroup get() = findViewById<ViewGroup>(R.id.vgInfo)!!
