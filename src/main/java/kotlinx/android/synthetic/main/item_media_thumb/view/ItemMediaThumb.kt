/*
 * Offers the same id-based shortcuts on a View for the thumbnail row's children, so each lookup
 * searches only that row's own subtree rather than the whole screen; nothing is cached between
 * reads.
 */
package kotlinx.android.synthetic.main.item_media_thumb.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranorex.mediapicker.R

/*
 * The views of layout item_media_thumb that MediaPickerAdapter reads from a row's itemView through
 * this package's import, each looked up by its id on every access; a missing view throws.
 */

val View.imgErrorIndicator: View get() = findViewById<View>(R.id.imgErrorIndicator)!!

val View.imgThumb: ImageView get() = findViewById<ImageView>(R.id.imgThumb)!!

val View.imgVideoIndicator: View get() = findViewById<View>(R.id.imgVideoIndicator)!!

val View.txtSelectionIndicator: TextView get() = findViewById<TextView>(R.id.txtSelectionIndicator)!!

val View.txtVideoDuration: TextView get() = findViewById<TextView>(R.id.txtVideoDuration)!!
