package com.application.zomato.eduikit.billboardsnippets.crystal

import com.application.zomato.eduikit.container.type2.ContainerSnippetType2
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.fadeOutText

/**
 * Deferred work for snippet views; [kind] selects how [target] and [data] are used.
 */
class DeferredAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val v = target as CrystalBillBoardSnippetView
                // Title text is rebound from the snippet data before the fade-out starts, so the
                // fade applies to the fresh text.
                v.titleView?.run {
                    bindStaticTextView((data as EdCrystalBillBoardSnippetData).titleData)
                }
                v.titleView?.fadeOutText(null)
            }
            else -> {
                val conv = data as ContainerSnippetType2
                val tooltipData = conv.snippetData?.middleContainerData?.tooltipData
                // Only dismiss if the tooltip shown is still the current one
                if (target as DTTooltipData? == tooltipData) {
                    conv.tooltipView.dismiss()
                }
            }
        }
    }
}
