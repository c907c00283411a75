/*
 * Shows a row of 360 result cards, each with a thumbnail, a white title, a dark bottom gradient
 * and a border that marks the selected card. Each holder is built with the item list, this adapter
 * and the interaction, so the click listener and HotspotSelectTask can change the selection.
 * Binding writes the position of a selected item into selectedIndex. HotspotSelectTask reads
 * selectedIndex to clear the old selection before it marks the new one.
 */
package com.zomato.dining.dining360.view

import android.view.ViewGroup
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.setBorderAndBackground
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setGradientCorners
import com.zomato.ui.atomiclib.utils.setGradientData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setSpacing
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class Dining360Adapter(
    val items: List<Dining360ResultData>,
    val interaction: Interaction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Interaction {
        fun onItemSelected(position: Int)

        fun onHotspotClick(resultData: Dining360ResultData)
    }

    /**
     * Indexes items directly, so it must stay within range. It starts at 0 and is overwritten
     * during binding and by HotspotSelectTask. If several items are flagged as selected, the last
     * one bound wins.
     */
    @JvmField
    var selectedIndex: Int = 0

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = c0.inflate(R.layout.dining_360_item_view, parent, parent, "parent", false)
        return Dining360ViewHolder(view, items, this, interaction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as Dining360ViewHolder) {
        val data = items.get(position)
        // Outer cards get the wider base margin on their outside edge and mini elsewhere. For
        // three items, position 0 gets base start and mini end, 1 gets mini on both sides, and 2
        // gets mini start and base end. With one item, the first branch wins, so its end margin
        // stays mini.
        if (position == Dining360ViewHolder.defaultIndex) {
            itemView.setSpacing(R.dimen.sushi_spacing_base, marginsEnd = R.dimen.sushi_spacing_mini)
        } else if (position == items.count() - 1) {
            itemView.setSpacing(marginsStart = R.dimen.sushi_spacing_mini, marginsEnd = R.dimen.sushi_spacing_base)
        } else {
            itemView.setSpacing(marginsStart = R.dimen.sushi_spacing_mini, marginsEnd = R.dimen.sushi_spacing_mini)
        }
        image.setImageData(data.thumbImageData)
        title.setTextData(ZTextData.create(
            textSize = 12,
            textData = data.titleData,
            textColorRes = R.color.sushi_white
        ))
        // The gradient runs top to bottom through the holder's four night colors, whose
        // transparency steps go unset, then 0.8, 0.5 and 0.1.
        bottomGradient.setGradientData(GradientColorData(
            colors = gradientColors.toList(),
            orientation = "TOP_BOTTOM"
        ))
        setCornerRadius(baseSpacing, 0, image)
        bottomGradient.setGradientCorners(baseSpacing, null)

        // Both states use a transparent color, a baseSpacing radius and a nano width. The selected
        // card gets plain white. Other cards get white at 0.80 alpha, or grey_400 when
        // getColorFromData returns null.
        if (data.isSelected) {
            root.setBorderAndBackground(
                ResourceUtils.getColor(root.context, R.color.color_transparent),
                baseSpacing,
                ResourceUtils.getColor(root.context, R.color.sushi_white),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano),
                null
            )
            adapter.selectedIndex = position
        } else {
            root.setBorderAndBackground(
                ResourceUtils.getColor(root.context, R.color.color_transparent),
                baseSpacing,
                root.context.getColorFromData(ColorData("white","100",alpha = 0.80))
                    ?: ResourceUtils.getColor(root.context, R.color.sushi_grey_400),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano),
                null
            )
        }

        // Tracking
        if (h_2.b != null) {
            // The view is tracked on every bind while h_2.b is non-null, so rebinding the same
            // item tracks it again.
            AtomicInitConfig.trackView(data)
        }

        // The position is captured at bind time and stays as given until this holder is bound
        // again.
        root.setOnClickListener(DiningItemClickListener(position, this, data))
    }

}
