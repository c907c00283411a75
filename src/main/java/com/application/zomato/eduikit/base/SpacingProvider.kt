/*
 * Holds optional inner, outer and offset spacing, with a helper that sums horizontal spacing.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.utils.intOrZero
import com.zomato.ui.atomiclib.snippets.ItemSpacing

interface SpacingProvider {
    var innerSpacing: ItemSpacing?
    var outerSpacing: ItemSpacing?
    var outerSpacingOffset: ItemSpacing?

    object SpacingHelper {
        // Adds the start and end of both outer and inner spacing, passing nulls through intOrZero;
        // for example, 16+16+8+8 gives 48. The offset spacing is not included.
        fun computeTotalSpacing(spacing: SpacingProvider): Int {
            return spacing.outerSpacing?.start.intOrZero().plus(spacing.outerSpacing?.end.intOrZero())
                .plus(spacing.innerSpacing?.start.intOrZero())
                .plus(spacing.innerSpacing?.end.intOrZero())
        }
    }
}
