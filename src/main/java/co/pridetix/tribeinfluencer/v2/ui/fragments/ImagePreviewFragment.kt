/*
 * Shows one image from a URL, with a progress bar while it loads. newInstance stores the URL in
 * the arguments bundle. onCreateView inflates the binding, and onViewCreated reads the URL back,
 * shows the progress bar and calls loadImage. Glide's listener then hides the bar on both success
 * and failure.
 */
package co.pridetix.tribeinfluencer.v2.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.pridetix.tribeinfluencer.databinding.FragmentImagePreviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImagePreviewFragment : Fragment() {
    companion object {
        private const val EXTRA_URL = "extra_url"

        fun newInstance(imageUrl: String?) = ImagePreviewFragment().apply {
            this.arguments = Bundle().apply {
                putString(EXTRA_URL, imageUrl)
            }
        }
    }

    private var imageUrl : String? = null
    private var binding: FragmentImagePreviewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImagePreviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is loaded and the progress bar is left as the layout defines
        // it.
        arguments?.let { bundle ->
            imageUrl = bundle.getString(EXTRA_URL)
            binding?.pbLoading?.visibility = View.VISIBLE
            loadImage()
        }
    }

    private fun loadImage() {
        // The later binding!! depends on this check to reach the image view.
        if (binding?.imageView == null)
            return
        // Glide is tied to the host activity's lifecycle, and a fragment with no activity skips
        // the load.
        val context = this.activity ?: return
        Glide.with(context).load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding?.pbLoading?.visibility = View.GONE
                    // Returning false lets Glide continue with its default handling, such as
                    // applying an error drawable to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding?.pbLoading?.visibility = View.GONE
                    // False here lets Glide set the loaded drawable on the image view itself.
                    return false
                }
            })
            .into(binding!!.imageView)
    }
}
