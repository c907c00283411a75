/*
 * Holds the views of one 360 card, plus the item list, the owning adapter and the interaction for
 * click handling to use. Child views are looked up once, when the holder is built. baseSpacing and
 * the gradient colors are also computed per holder and reused on every bind.
 */
package com.zomato.dining.dining360.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import ticketnew.android.ui.R

class Dining360ViewHolder(itemView: View,
                          @JvmField val items: List<Dining360ResultData>,
                          @JvmField val adapter: Dining360Adapter,
                          @JvmField val interaction: Dining360Adapter.Interaction,
                          ) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Position that the adapter treats as the first card when it picks edge margins.
         */
        const val defaultIndex = 0
    }

    val image: ZRoundedImageView = itemView.findViewById(R.id.image)
    val title: ZTextView = itemView.findViewById(R.id.title)
    val root: FrameLayout = itemView.findViewById(R.id.root)
    val bottomGradient: View = itemView.findViewById(R.id.bottom_gradient)

    /**
     * Serves as the corner radius for the image, the gradient and the card border.
     */
    val baseSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
    val gradientColors = arrayListOf<ColorData>(
        ColorData("night","100"),
        ColorData("night","100", transparency = 0.8),
        ColorData("night","100", transparency = 0.5),
        ColorData("night","100", transparency = 0.1),
    )
}
