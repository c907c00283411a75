/*
 * Lays out a row of tappable rating images in a flow layout. setData builds one image view per
 * FeedbackRatingViewData in list order, so child indexes match ratingItems indexes, and
 * refreshSelectionState and updateItem rely on that match to find an item's view. Each view shows
 * its selected or unselected image according to the item's flag and selectedPosition, and the
 * image for the other state is preloaded.
 */
package com.zomato.chatsdk.views

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.application.zomato.eduikit.imagetext.type25.MultiTypeClickListener
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class FeedbackRateView @JvmOverloads constructor(

  context: android.content.Context,
  attrs: android.util.AttributeSet? = null,

  defStyleAttr: kotlin.Int = 0) : FlowLayout(context, attrs, defStyleAttr) {

  interface FeedbackRatingListener {
    fun onRatingSelected(data: FeedbackRatingViewData)
  }

  /**
   * Fallback width and height in pixels when an item's selected image gives no size; itemPadding
   * is applied on all four sides.
   */
  val itemSize = resources.getDimensionPixelOffset(R.dimen.size_36)
  val itemPadding = resources.getDimensionPixelOffset(R.dimen.z_triangle_half_width)

  /**
   * The setter gets another JVM name because this property's setter and setInteraction below would
   * otherwise share one JVM signature.
   */
  @set:JvmName("setInteractionValue") var interaction: FeedbackRatingListener? = null
  var ratingItems: List<FeedbackRatingViewData>? = null

  /**
   * Set only through setSelectedPosition and read only while setData builds views, so changing it
   * does not redraw current ones.
   */
  var selectedPosition: Int? = null
    private set

  var ratingEnabled: kotlin.Boolean = true

  /**
   * Despite its name, shows every child's unselected image; the items' selected flags are left
   * unchanged.
   */
  fun refreshSelectionState() {
    ratingItems?.forEachIndexed { index, item ->
      (getChildAt(index) as? ImageView)?.let {
        ViewUtils.setImageData(it, item.unSelectedData)
      }
    }
  }

  fun setData(data: List<FeedbackRatingViewData>?) {
    // A null list keeps the current views and items.
    if (data == null) {
      return
    }
    ratingItems = data
    removeAllViews()
    for (item in data) {
      val viewContext = context
      var view: AppCompatImageView? = null
      if (viewContext != null) {
        val selectedData = item.selectedData
        view = AppCompatImageView(viewContext)
        // The selected image's dp size sets the view size for both states: a width of 40 becomes
        // dpToPx(40) pixels, and a missing width falls back to itemSize.
        val width = selectedData?.width?.let { ViewUtils.dpToPx(it) } ?: itemSize
        val height = selectedData?.height?.let { ViewUtils.dpToPx(it) } ?: itemSize
        view.layoutParams = FlowLayout.LayoutParams(width, height)
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
        val rating = item.rating
        val position = selectedPosition
        // selectedPosition is matched against the item's rating, not its index: with
        // selectedPosition 4, the item whose rating is 4 shows its selected image even if its flag
        // is false, and other items follow their flag.
        if (position == null || rating != position) {
          ViewUtils.setImageData(view, if (item.selected) item.selectedData else item.unSelectedData)
        } else {
          ViewUtils.setImageData(view, item.selectedData)
        }
        // Preloads the image of the other state
        val otherStateData = if (item.selected) item.unSelectedData else item.selectedData
        val crossFadeConfig = otherStateData.crossFadeConfig
        ZImageLoader.preloadImage(viewContext, otherStateData.url, 0, Int.MIN_VALUE, Int.MIN_VALUE, null,
          crossFadeConfig?.toImageLoaderCrossFadeConfig())
        view.setOnClickListener(MultiTypeClickListener(2, this, item))
      }
      if (view != null) {
        addView(view)
      }
    }
  }

  /**
   * Marks the rating item whose questions hold [question] (same question id) as selected and shows
   * its selected image; nothing changes when no item holds it.
   */
  fun updateItem(question: QuestionsAndTags?) {
    val items = ratingItems ?: return
    // indexOfFirst gives -1 when no item matches, and getOrNull(-1) then returns null; a null
    // question matches an item holding a question whose questionID is null.
    val index = items.indexOfFirst { item -> item.questions?.any { it.questionID == question?.questionID } == true }
    val item = items.getOrNull(index) ?: return
    // Other items keep their flag and image; only the match is changed.
    item.selected = true
    (getChildAt(index) as? ImageView)?.let { ViewUtils.setImageData(it, item.selectedData) }
  }

  fun setInteraction(interaction: FeedbackRatingListener) {
    this.interaction = interaction
  }

  /**
   * Only stores the value; it takes effect on the next setData.
   */
  fun setSelectedPosition(position: Int) {
    selectedPosition = position
  }
}
