/*
 * Supplies the tooltip entry animation for a content view by delegating to
 * TooltipUtils.buildEntryAnimator and ignoring the config.
 */
package com.zomato.dining.utils

import android.animation.AnimatorSet
import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData

class TooltipAnimationProvider : (View, ToolTipConfigData?) -> AnimatorSet? {
    override fun invoke(
        contentView: View,
        config: ToolTipConfigData?
    ): AnimatorSet? {
        return TooltipUtils.buildEntryAnimator(contentView)
    }
}
