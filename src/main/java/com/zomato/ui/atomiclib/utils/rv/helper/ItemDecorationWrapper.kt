package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Item decoration that asks a provider for each item's spacing and applies it as the item's
 * offsets. A side left at Int.MIN_VALUE (or no configuration at all) adds no offset.
 */
open class ItemDecorationWrapper(
    val spacingConfigurationProvider: SpacingConfigurationProvider,
) : RecyclerView.ItemDecoration() {

    interface SpacingConfigurationProvider {
        fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration?
    }

    interface SpacingProvider : SpacingConfigurationProvider

    interface SpacingConfigProvider : SpacingConfigurationProvider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val config = spacingConfigurationProvider.getSpacingConfiguration(position, view, parent) ?: return
        config.getLeftSpacing().takeIf { it != Int.MIN_VALUE }?.let { outRect.left = it }
        config.getRightSpacing().takeIf { it != Int.MIN_VALUE }?.let { outRect.right = it }
        config.getTopSpacing().takeIf { it != Int.MIN_VALUE }?.let { outRect.top = it }
        config.getBottomSpacing().takeIf { it != Int.MIN_VALUE }?.let { outRect.bottom = it }
    }
}
