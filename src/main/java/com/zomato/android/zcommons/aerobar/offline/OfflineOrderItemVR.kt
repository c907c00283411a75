/*
 * Renders an OfflineOrderData into an offline_order_view row of a recycler list. createViewHolder
 * inflates the row, and bindViewHolder fills in the badge, the title, the order-id subtitle and a
 * text button. It then attaches one OrderClickListener to both the row and the button. Which
 * button style and impression event are used depends on whether the item's data field is set. Icon
 * codes and the animation URL are read from the holder rather than from the item.
 */
package com.zomato.android.zcommons.aerobar.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class OfflineOrderItemVR(val layoutType: Int = 1) : ViewRenderer<OfflineOrderData, OfflineOrderViewHolder>(
    OfflineOrderData::class.java) {

  /**
   * When holder is null, nothing happens beyond the superclass call.
   */
  override fun bindViewHolder(data: OfflineOrderData, holder: OfflineOrderViewHolder?) {
    super.bindViewHolder(data, holder)

    holder?.let {
      val view = it.view
      val circle = view.findViewById<FrameLayout>(R.id.circle)
      val image = view.findViewById<ZRoundedImageView>(R.id.image)
      val animation = view.findViewById<ZLottieAnimationView>(R.id.animation_view)
      // The badge is hidden first so that, with no network, it stays gone even on a reused holder
      // that showed it before.
      circle.visibility = View.GONE

      if (NetworkUtils.isNetworkAvailable()) {
          // A non-null imageUrl shows the loaded image; otherwise the circle shows the holder's
          // remote Lottie animation instead.
          if (data.imageUrl != null) {
              circle.visibility = View.VISIBLE
              image.visibility = View.VISIBLE
              animation.visibility = View.GONE

              ZImageLoader.loadImage(image, data.imageUrl, null)
          } else {
              circle.visibility = View.VISIBLE
              animation.visibility = View.VISIBLE
              image.visibility = View.GONE

              animation.setAnimationFromUrl(it.animationUrl)
          }
      }

    // bind button
      val button = view.findViewById<ZButton>(R.id.button)
      val titleText = view.findViewById<ZTextView>(R.id.title)
      val subtitle = view.findViewById<ZTextView>(R.id.subtitle)

      titleText.setText(data.title)
      // The order_id string is used as a format pattern with orderId as its argument.
      subtitle.setText(String.format(ResourceUtils.getString(R.string.order_id), data.orderId))

      val buttonData = ButtonData()
      buttonData.type = "text"

      // A non-null data string selects the order variant: error icon at textsize 500 and grey 700
      // colour, with no text set here. A null one selects the support variant: support icon at
      // textsize 300 and the chat-support text.
      if (data.data != null) {
          AeroBarTrackingHelper.trackEvent("order_impression_from_error_page", data.orderId, "", "")
          buttonData.prefixIcon = IconData(it.errorIcon)
          if (buttonData.prefixIcon != null) {
              buttonData.prefixIcon!!.size =
                  ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_500)
          }
          buttonData.color = ColorData("grey", "700")
      }
      else {
          AeroBarTrackingHelper.trackEvent(
              "support_impression_from_error_page",
              data.orderId,
              "",
              ""
          )
          buttonData.prefixIcon = IconData(it.supportIcon)
          buttonData.text = ResourceUtils.getString(R.string.order_chat_support_toolbar_text)
          if (buttonData.prefixIcon != null) {
              buttonData.prefixIcon!!.size =
                  ResourceUtils.getDimensionPixelSize(R.dimen.sushi_textsize_300)
          }
      }

      // The assembled ButtonData is applied together with the micro spacing dimension.
      button.setButtonData(buttonData, R.dimen.sushi_spacing_micro)

      // One listener instance, built from the item and its holder, serves both the row and the
      // button, so either tap goes to the same handler.
      val onClickListener = OrderClickListener(
          data,
          it
      )

      view.setOnClickListener(onClickListener)
      button.setOnClickListener(onClickListener)

    }
  }

  override fun createViewHolder(parent: ViewGroup): OfflineOrderViewHolder {
    // The view is inflated without attaching to the parent, because the RecyclerView attaches rows
    // itself.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.offline_order_view, parent, false)
    // Only layout type 2 gets the extra setAlpha call; the default type 1 uses the inflated view
    // unchanged.
    if (layoutType == 2) {
      SpanUtils.setAlpha(view, 1f, layoutType, 0, 0, 0, 0, 0, null, null)
    }
    return OfflineOrderViewHolder(view)
  }
}
