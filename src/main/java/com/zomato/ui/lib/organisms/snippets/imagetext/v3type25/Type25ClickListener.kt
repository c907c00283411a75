package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/** Clicks on an image-text type 25 snippet, and its tooltip requests. */
interface Type25ClickListener {
    fun onZV3ImageTextSnippetType25Clicked(data: ZV3ImageTextSnippetDataType25?)

    fun showTooltip(tooltipData: TooltipActionData, index: Int, view: View?)
}
