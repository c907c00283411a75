/*
 * Binds a ZImageViewItemRendererData to a rounded image inside a frame container. It builds new
 * layout params for the image from the item's width and height types, margins, optional fixed size
 * and gravity, and picks the container's width from the parent width type or the gravity. It then
 * applies corner radius and padding, paints a rounded background on the container and starts the
 * image load. Each bind replaces the layout params, so no sizing carries over from a recycled
 * item.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

import ticketnew.android.ui.R

class ZImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DataBindable<Any> {

    private val imageView = itemView.findViewById<ZRoundedImageView>(R.id.zImage)
    private val containerView = itemView.findViewById<FrameLayout>(R.id.zImageContainer)

    /**
     * Non-null data of any other type makes this cast throw ClassCastException, while null data
     * skips the whole bind and leaves the previous image and layout in place.
     */
    override fun setData(data: Any?) {
        (data as ZImageViewItemRendererData?)?.let {
            val normalItemData = it.zImageViewItemData
            // Absent width or height types fall back to WRAP_CONTENT, so the image sizes to its
            // content.
            val widthType = normalItemData.widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val heightType = normalItemData.heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
            val layoutParams = FrameLayout.LayoutParams(widthType, heightType)
            val layoutConfigData = normalItemData.layoutConfigData
            layoutParams.run {
                // Margins, and the paddings below, come from layoutConfigData and are turned into
                // pixels with ViewUtils2.toPx using the image's context.
                bottomMargin = ViewUtils2.toPx(layoutConfigData.marginBottom, imageView.context)
                topMargin = ViewUtils2.toPx(layoutConfigData.marginTop, imageView.context)
                marginStart = ViewUtils2.toPx(layoutConfigData.marginStart, imageView.context)
                marginEnd = ViewUtils2.toPx(layoutConfigData.marginEnd, imageView.context)
            }
            // Fixed pixel size overrides the width/height types only when both are set
            if (normalItemData.width != 0 && normalItemData.height != 0) {
                // For width 120 and height 0 neither assignment runs, so the image keeps the width
                // and height types chosen above.
                layoutParams.width = normalItemData.width
                layoutParams.height = normalItemData.height
            }
            val parentWidthType = normalItemData.parentWidthType
            // The container takes parentWidthType when it is given. Otherwise a centered image
            // gets a MATCH_PARENT container, so that CENTER gravity has horizontal room to act in,
            // and any other gravity gets a wrapping container.
            if (parentWidthType != null) {
                val parentLayoutParams = FrameLayout.LayoutParams(parentWidthType, ViewGroup.LayoutParams.WRAP_CONTENT)
                containerView?.layoutParams = parentLayoutParams
            } else if (layoutConfigData.layoutGravity == Gravity.CENTER) {
                val parentLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                containerView?.layoutParams = parentLayoutParams
            } else {
                val parentLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                containerView?.layoutParams = parentLayoutParams
            }

            layoutParams.gravity = layoutConfigData.layoutGravity
            // A missing corner radius yields 0f, which gives square corners.
            val cornerRadius = normalItemData.cornerRadiusData?.cornerRadius?.toFloat() ?: 0f
            imageView.setCornerRadius(cornerRadius = cornerRadius)
            imageView.layoutParams = layoutParams

            imageView.setPaddingRelative(
                ViewUtils2.toPx(layoutConfigData.paddingStart, imageView.context),
                ViewUtils2.toPx(layoutConfigData.paddingTop, imageView.context),
                ViewUtils2.toPx(layoutConfigData.paddingEnd, imageView.context),
                ViewUtils2.toPx(layoutConfigData.paddingBottom, imageView.context)
            )
            val backgroundColor = ZColorData.toZColorData(normalItemData.bgColor).getColor(context = itemView.context)
            // The container background uses the same radius as the image, so both outlines agree.
            val radius = normalItemData?.cornerRadiusData?.cornerRadius?.toFloat() ?: 0f
            ViewUtils2.setRoundedBackground(radius, backgroundColor, containerView)

            ZImageLoader.loadImage(imageView, normalItemData.imageUrl, null)
        }
    }
}
