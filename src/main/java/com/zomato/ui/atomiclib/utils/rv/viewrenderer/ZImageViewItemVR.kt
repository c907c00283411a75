/*
 * Each row is a FrameLayout holding one ZRoundedImageView, created once per holder. Every bind
 * sets the row's size and background, then the image's size, gravity, padding, margins and
 * corners, and then starts loading imageUrl. Because each of these is set on every bind, a
 * recycled holder keeps none of them from its previous item. bindViewHolder only passes
 * zImageViewItemData to the holder.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.zimageloader.ZImageLoader

/**
 * Renders [ZImageViewItemRendererData] rows: one image inside a row as wide as parentWidthType says,
 * over the row's background colour (bgColor, else bgHex).
 */
class ZImageViewItemVR : BaseViewRenderer<ZImageViewItemRendererData>(ZImageViewItemRendererData::class.java) {

    class ZImageViewItemViewHolder(context: Context) : RecyclerView.ViewHolder(FrameLayout(context)) {

        val imageView = ZRoundedImageView(context)

        init {
            (itemView as FrameLayout).addView(imageView)
        }

        /**
         * The image is width x height px when those are set (above 0), else widthType x heightType
         * (MATCH_PARENT / WRAP_CONTENT); its margins, paddings and gravity come from layoutConfigData.
         */
        fun bind(data: ZImageViewItemData) {
            // The row's height always wraps the image; only its width comes from parentWidthType,
            // which defaults to MATCH_PARENT when null.
            itemView.layoutParams = RecyclerView.LayoutParams(
                data.parentWidthType ?: ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // bgColor wins, and bgHex is parsed only when bgColor gives no colour. With neither,
            // the background is cleared, so a recycled row drops its old colour.
            val bg = ViewUtils2.getColorFromData(itemView.context, data.bgColor)
                ?: ViewUtils2.parseColor(itemView.context, data.bgHex)
            if (bg != null) itemView.setBackgroundColor(bg) else itemView.background = null

            // Example: width 120 with widthType MATCH_PARENT gives 120 px. Width 0 gives
            // MATCH_PARENT. Width 0 with no widthType gives WRAP_CONTENT.
            imageView.layoutParams = FrameLayout.LayoutParams(
                data.width.takeIf { it > 0 } ?: data.widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                data.height.takeIf { it > 0 } ?: data.heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                data.layoutConfigData.layoutGravity
            )
            // Padding is zeroed before setLayoutConfig, so any padding the config does not set
            // starts from 0 rather than from the previous item.
            imageView.setPadding(0, 0, 0, 0)
            ViewUtils2.setLayoutConfig(imageView, data.layoutConfigData)

            val corners = data.cornerRadiusData
            // When isRounded is true, one radius applies to all four corners (null means 0).
            // Otherwise each corner takes its own radius, and with no corner data all four corners
            // are square.
            if (corners?.isRounded == true) {
                imageView.setCornerRadius((corners.cornerRadius ?: 0).toFloat())
            } else {
                imageView.setCornerRadius(
                    corners?.topLeftRadius ?: 0f,
                    corners?.topRightRadius ?: 0f,
                    corners?.bottomRightRadius ?: 0f,
                    corners?.bottomLeftRadius ?: 0f
                )
            }
            ZImageLoader.loadImage(imageView, data.imageUrl)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ZImageViewItemViewHolder(parent.context)

    override fun bindViewHolder(item: ZImageViewItemRendererData, vh: RecyclerView.ViewHolder?) {
        (vh as? ZImageViewItemViewHolder)?.bind(item.zImageViewItemData)
    }
}
