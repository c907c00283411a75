/*
 * Resolves the bottom spacing for one adapter position. Items that are not a SpacingHelper give
 * null. A SpacingHelper whose bottom padding is not yet initialised first goes through
 * UniversalSpacingConfiguration.applyBottomSpacing with the given default spacing and lambda. Its
 * bottomSpacing is then read and returned.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SpacingHelper

class BottomSpacingResolver(val adapter: UniversalAdapter) :
    ((Int, Int, Int, (Int) -> Int) -> Int?) {
    override fun invoke(
        position: Int,
        item: Int,
        spacingBottom: Int,
        bottomSpacingLambda: (Int) -> Int
    ): Int? {
        val item = adapter.getItem(position)
        return if (item is SpacingHelper) {
            // Bottom spacing is computed lazily on first access
            if (item.isBottomPaddingInit.not()) {
                UniversalSpacingConfiguration.applyBottomSpacing(
                    adapter,
                    position,
                    spacingBottom,
                    bottomSpacingLambda
                )
            }
            item.bottomSpacing
        } else {
            null
        }
    }
}
