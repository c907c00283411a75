package com.zomato.android.zcommons.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.helper.BottomSpacingHolder
import ticketnew.android.ui.R

/**
 * Spacing rules come from adapter items: a missing item (null) gets no side or between spacing,
 * and only position 0 gets header spacing.
 */
class UniversalSpacingConfiguration(
    defaultSpacingBetween: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    // The default spacing after each item that has one after it (none after the last item).
    betweenSpacing = { position ->
        if (adapter.getItem(position + 1) != null) defaultSpacingBetween else 0
    },
    // A BottomSpacingHolder takes its own bottom spacing instead.
    shouldApplyBottomPadding = { position -> adapter.getItem(position) is BottomSpacingHolder },
    conditionalBottomSpacing = { position ->
        (adapter.getItem(position) as? BottomSpacingHolder)?.bottomSpacing ?: 0
    },
    // Only the first item gets spacing above it.
    shouldApplyTopPadding = { position -> position == 0 && adapter.getItem(position) != null },
    // Every item gets the default spacing on both sides.
    horizontalSpacingForRow = { position, _, _, _, _ ->
        val side = if (adapter.getItem(position) != null) defaultSpacingBetween else 0
        side to side
    }
) {

    companion object {

        /**
         * Sets the bottom spacing of the item at [pos]. If the next item still has no bottom spacing,
         * it is resolved first and its spacing is copied onto the item at [pos].
         */
        fun applyBottomSpacing(
            adapter: UniversalAdapter,
            pos: Int,
            size: Int,
            bottomSpacing: (Int) -> Int
        ) {
            // The next item decides the path: if it is a BottomSpacingHolder whose spacing is not
            // yet set, its spacing is resolved first and copied back to this item.
            val nextPosData = adapter.getItem(pos + 1) as? BottomSpacingHolder
            // The pos < size check stops the recursion; without it a long run of unset holders
            // would recurse until no next item is found.
            if (nextPosData != null && !nextPosData.isBottomPaddingInit && pos < size) {
                if (!nextPosData.isBottomPaddingInit) {
                    // Recursion resolves from the end of a run backwards, so every item in a run
                    // of unset holders ends up with the spacing of the last one.
                    applyBottomSpacing(adapter, pos + 1, size, bottomSpacing)
                }
                val data = adapter.getItem(pos) as? BottomSpacingHolder
                data?.apply {
                    val spacingData = adapter.getItem(pos + 1) as? BottomSpacingHolder
                    // If the next item has stopped being a holder, this item is left unchanged.
                    this.bottomSpacing = spacingData?.bottomSpacing ?: return@apply
                    isBottomPaddingInit = spacingData.isBottomPaddingInit
                }
            } else {
                // Here the next item is missing, is not a holder, or is already set, so the
                // caller's spacing for this position is used directly.
                val bottomPaddingValue = bottomSpacing(pos)
                val dataItem = adapter.getItem(pos) as? BottomSpacingHolder
                dataItem?.apply {
                    isBottomPaddingInit = true
                    this.bottomSpacing = bottomPaddingValue
                }
            }
        }
    }
}
