/*
 * Shows content submissions in a RecyclerView as an optional tip row, a heading row, one row per
 * submission and, while loading, a footer row. getItemCount and getItemViewType work out the row
 * layout from showTip and isLoading, and onBindViewHolder maps adapter positions back to indices
 * in items by subtracting the heading and tip offsets. addMore, clear and removeSubmission change
 * items and notify the RecyclerView. Setting isLoading sends no notification, so the footer
 * appears or disappears only on the next notify. Taps on a row or its image go out through
 * callback.
 */
package co.pridetix.tribeinfluencer.submissions.contentonly

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.databinding.ItemListLoadingFooterBinding
import co.pridetix.tribeinfluencer.databinding.SubmissionRowViewBinding
import co.pridetix.tribeinfluencer.databinding.TipsHeaderLayoutBinding
import co.pridetix.tribeinfluencer.global.App
import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.models.ContentSubmission
import co.pridetix.tribeinfluencer.submissions.ContentSubmissionActionCallback
import co.pridetix.tribeinfluencer.util.CurrencyUtils
import co.pridetix.tribeinfluencer.util.SubmissionViewHelper
import co.pridetix.tribeinfluencer.v2.adapters.BasePostDetailAdapter
import com.bumptech.glide.Glide

class ContentOnlyAdapter(val callback: ContentSubmissionActionCallback , private val showTip: Boolean) : BasePostDetailAdapter<RecyclerView.ViewHolder>() {

  var items: MutableList<ContentSubmission> = ArrayList()
  var isLoading: Boolean = false
  private val headerOffset = 1
  private val tipOffset = 1
  /**
   * Adds the footer row only while isLoading is true, which is why the footer is always the last
   * position.
   */
  private val loaderOffset: Int
    get() = if (isLoading) 1 else 0


  // Row order: optional tip, heading, submissions, then the loading footer while loading
  override fun getItemViewType(position: Int): Int {
    // Example: with showTip, three items and isLoading, there are six rows: 0 is the tip, 1 the
    // heading, 2 to 4 content and 5 the footer. Without loading, position 5 does not exist and the
    // last row is content.
    var itemType : Int =
            if (showTip && position == 0) {
              ITEM_TYPE_TIP
            }
            else if ((!showTip && position == 0) || (showTip && position == 1)) {
              ITEM_TYPE_HEADER
            }
            else if ((position == 0) || (position != (itemCount - 1)) || (loaderOffset <= 0)) {
              ITEM_TYPE_CONTENT
            }
            else {
              ITEM_TYPE_FOOTER
            }
    return itemType
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when(viewType){
      ITEM_TYPE_HEADER -> getHeadingViewHolder(inflater, parent)
      ITEM_TYPE_CONTENT -> {
        val binding = SubmissionRowViewBinding.inflate(inflater)
        ContentOnlyViewHolder(binding)
      }
      ITEM_TYPE_TIP -> getTipViewHolder(inflater, parent)
      else ->{
        val binding = ItemListLoadingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ViewHolderLoading(binding)
      }
    }


  }

  private fun getTipViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = TipsHeaderLayoutBinding.inflate(layoutInflater)
    return ViewHolderTipHeader(binding)
  }

  override fun getItemCount(): Int {
    return when {
      // An empty list yields no rows at all, so the heading, tip and footer are hidden even while
      // loading.
      items.size == 0 -> 0
      showTip -> items.size + loaderOffset + headerOffset + tipOffset
      else -> items.size + loaderOffset + headerOffset
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ViewHolderListHeading) {
      val heading = holder.view.root.context.getString(R.string.content_camp_heading)
      holder.bindView(heading)
    } else if (holder is ContentOnlyAdapter.ContentOnlyViewHolder) {
      // Example: with showTip, position 2 maps to items[0]. Without the tip, position 1 maps to
      // items[0].
      val obj = if (showTip) {
        items[position - headerOffset - tipOffset]
      }
      else {
        items[position - headerOffset]
      }

      holder.bindView(obj)
      // The listener is set again on every bind, so a recycled holder reports the submission it
      // now shows.
      holder.view.root.setOnClickListener {
        callback.submissionActionSelected(obj)
      }
    } else if(holder is ViewHolderTipHeader) {
      holder.bindView()
    } else {
      (holder as ContentOnlyAdapter.ViewHolderLoading).binding.pbLoading.visibility = if (isLoading && itemCount > 0) View.VISIBLE else View.GONE
    }
  }

  fun addMore(submissions: List<ContentSubmission>) {
    items.addAll(submissions)
    // A full refresh is used because the row count also depends on the heading, tip and footer.
    notifyDataSetChanged()
  }

  fun clear(){
    items.clear()
    notifyDataSetChanged()
  }

  fun removeSubmission(submissionsId: Long?) {
    if (submissionsId == null) return
    if (items.size == 0) return

    // The loop returns right after the removal, so iteration never continues over the changed
    // list. Only the first submission with a matching id is removed.
    items.forEachIndexed { index, contentSubmission ->
      val id = contentSubmission.id
      if (submissionsId == id) {
        // The count is taken before removal so the changed range covers every row that moved up.
        // Example: with showTip and three items, removing index 1 gives row 3 and a range of 5-1-3
        // = 1 row.
        val itemCount = itemCount
        items.remove(contentSubmission)
        // Removing the last item drops the count to zero, which also removes the heading and tip
        // rows, so a full refresh is used instead.
        when {
          items.size > 0 -> {
            val row = index + headerOffset + (if (showTip) tipOffset else 0)
            notifyItemRemoved(row)
            notifyItemRangeChanged(row, itemCount - 1 - row)
          }
          else -> notifyDataSetChanged()
        }
        return
      }
    }
  }

  inner class ContentOnlyViewHolder(val view : SubmissionRowViewBinding) : RecyclerView.ViewHolder(view.root) {
    fun bindView(submission: ContentSubmission) {
      view.tvBrandName.text = submission.brand.name
      Glide.with(view.ivBrandLogo.context)
              .load(submission.brand.logo.originalUrl)
              .into(view.ivBrandLogo)
      // The text is the currency code, a space, the currency symbol and the converted amount.
      view.tvInfo.text = submission.amountCurrency + String.format(" %s%s", CurrencyUtils.getCurrencySymbol(submission.amountCurrency), CurrencyUtils.convertPrice((submission.amountCents / 100).toString()))
      setUserDetails()
      val mediaObjects = submission.mediaObjects
      if (mediaObjects != null && mediaObjects.isNotEmpty()) {
        // The old bitmap is cleared first because holders are recycled and might otherwise show
        // another submission's image.
        view.ivPostImage.setImageBitmap(null)
        view.ivPostImage.visibility = View.VISIBLE

        view.ivPostImage.setBackgroundColor(ContextCompat.getColor(App.getInstance()!!, R.color.color_instagram_bg))

        val mediaObject = submission.getMediaObjectForSubmission()
        if (mediaObject != null) {
          SubmissionViewHelper.loadThumbnail(mediaObject, view.ivPostImage, view.ivSubmissionType)
        }
      } else {
        // Without media, both the image and the type icon are hidden.
        view.ivSubmissionType.visibility = View.GONE
        view.ivPostImage.visibility = View.GONE
      }
      view.ivPostImage.setOnClickListener {
        callback.showSubmissionActions(it, submission)
      }
    }

    private fun setUserDetails() {
      // The username comes from the session's creator, not the submission, so every row shows the
      // same name. With no creator, the name is hidden.
      val creator = Session.getInstance()?.creator
      if(creator == null){
        view.tvUsername.visibility=View.GONE
        return
      }
      val influencerIcon = ContextCompat.getDrawable(view.root.context, R.drawable.ic_content_only_small)
      view.tvUsername.setCompoundDrawablesWithIntrinsicBounds(influencerIcon, null, null, null)
      view.tvUsername.text = creator.influencer?.name
    }
  }

  class ViewHolderTipHeader(val view: TipsHeaderLayoutBinding) : RecyclerView.ViewHolder(view.root) {
    fun bindView(){
      // The tip row always hides its actions and its learn-more link.
      view.llActions.visibility = View.GONE
      view.tvLearnMore.visibility = View.GONE
    }
  }

  class ViewHolderLoading(val binding: ItemListLoadingFooterBinding) : RecyclerView.ViewHolder(binding.root)

  companion object {
    const val ITEM_TYPE_CONTENT = 1
    /**
     * The footer type is 0, the value getItemViewType falls back to for the last row while
     * loading.
     */
    const val ITEM_TYPE_FOOTER = 0
    const val ITEM_TYPE_HEADER = 2
    const val ITEM_TYPE_TIP = 3
  }
}
