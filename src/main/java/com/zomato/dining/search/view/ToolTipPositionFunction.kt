/*
 * A two-argument function returning TooltipUtils' entry animator for the given view. The
 * ToolTipConfigData argument, possibly null, is ignored.
 */
package com.zomato.dining.search.view

import android.animation.Animator
import android.view.View
import com.zomato.dining.utils.TooltipUtils
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData

class ToolTipPositionFunction: Function2<View, ToolTipConfigData?, Animator?> {
    override fun invoke(view: View, data: ToolTipConfigData?): Animator? {
        return TooltipUtils.buildEntryAnimator(view)
    }
}
