/*
 * Works out the per-item padding for a RecyclerView backed by a UniversalAdapter. Each call starts
 * from the constructor's top and side spacing, and later steps overwrite earlier ones in a fixed
 * order. The order is: first item, then the item's own SpacingConfiguration, then separator and
 * text-snippet rules based on the item and its predecessor, then the view-holder marker check. The
 * four results are returned as a SpacingConfiguration that ItemDecorationWrapper reads.
 */
package com.zomato.android.zcommons.bottomsheets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import ticketnew.android.ui.R

class GenericSpacingDecorationProvider(
    val adapter: UniversalAdapter,
    val topSpacing: Int = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_base),
    val sideSpacing: Int = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_base),
) : ItemDecorationWrapper.SpacingProvider {

    val defaultSpacing: Int = AtomicContextHolder.getDimenOffset(R.dimen.dimen_0)

    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView,
    ): SpacingConfiguration {
        val item = ViewUtils3.getListItemOrNull(position, adapter.items)
        var itemTopSpacing = topSpacing
        var itemSideSpacing = sideSpacing
        // Bottom spacing stays Int.MIN_VALUE unless a later step sets it. This value is passed
        // through as is.
        var itemBottomSpacing = Int.MIN_VALUE
        var itemSideRightSpacing = sideSpacing

        // Only the first row loses its top gap; side spacing keeps the constructor value.
        if (position == 0) {
            itemTopSpacing = defaultSpacing
        }

        (item as? SpacingConfigurationHolder)?.let { holder ->
            holder.spacingConfiguration?.let {
                itemTopSpacing = it.getTopSpacing()
                itemBottomSpacing = it.getBottomSpacing()
                itemSideSpacing = it.getLeftSpacing()
                itemSideRightSpacing = it.getRightSpacing()
            }
        }

        val currentItem = adapter.getItemAt(position)
        val previousItem = adapter.getItemAt(position - 1)

        // A separator always gets defaultSpacing on the left, right and bottom. Its top depends on
        // the previous item. For example, after an ImageTextSnippetDataType10 it gets
        // sushi_spacing_extra on top. After any other type it keeps the top from the earlier
        // steps.
        if (currentItem is SnippetConfigSeparatorType) {
            itemSideSpacing = defaultSpacing
            itemSideRightSpacing = defaultSpacing
            itemBottomSpacing = defaultSpacing
            when (previousItem) {
                is ImageTextSnippetDataType10 -> {
                    itemTopSpacing =
                        AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra)
                }
                is BottomImageSubtitleRendererData -> {
                    itemTopSpacing = defaultSpacing
                }
                is ZAccordionSnippetDataType3 -> {
                    itemTopSpacing = AtomicContextHolder.getDimenSize(R.dimen.size18)
                }
            }
        } else if (currentItem is ZTextSnippetType6Data) {
            itemTopSpacing = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_loose)
        }

        // findContainingItemView returns null when the view is not inside an item of this
        // RecyclerView. In that case there is no holder and the marker override below is skipped.
        val viewHolder = parent.findContainingItemView(view)?.let {
            parent.getChildViewHolder(it)
        }

        // Marker holders get every side set to defaultSpacing, overriding all earlier rules,
        // including the item's own configuration.
        if (viewHolder is ViewHolderMarker) {
            itemSideSpacing = defaultSpacing
            itemSideRightSpacing = defaultSpacing
            itemTopSpacing = defaultSpacing
            itemBottomSpacing = defaultSpacing
        }

        // The getters return the local variables as they stand after every assignment above.
        return object : SpacingConfiguration {
            override fun getLeftSpacing(): Int =
                itemSideSpacing
            override fun getRightSpacing(): Int =
                itemSideRightSpacing
            override fun getTopSpacing(): Int =
                itemTopSpacing
            override fun getBottomSpacing(): Int =
                itemBottomSpacing
        }
    }
}
