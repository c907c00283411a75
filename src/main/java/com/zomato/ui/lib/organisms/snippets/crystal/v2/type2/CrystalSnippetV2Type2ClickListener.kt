/*
 * A debounced click handler for CrystalSnippetViewType2 that reads the view's snippetData and
 * interaction at click time. When both a snippet clickAction and an interaction exist, it forwards
 * the action. Otherwise, if the left image's click action carries TooltipActionData, it asks the
 * interaction to show a tooltip anchored on leftImageContainer, passing that container's id.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class CrystalSnippetV2Type2ClickListener(private val snippetView: CrystalSnippetViewType2) : DebouncedOnClickListener(300) {
    override fun onDebouncedClick(v: View) {
        v?.let {
            val clickAction: ActionItemData? = snippetView.snippetData?.clickAction
            val interaction: CrystalSnippetV2Type2Interaction? = snippetView.interaction
            // The tooltip fallback also needs an interaction, so with no interaction a click does
            // nothing.
            if (clickAction != null && interaction != null) {
                interaction.onCrystalSnippetV2Type2Clicked(clickAction)
            } else {
                val data: CrystalSnippetDataType2? = snippetView.snippetData
                (data?.leftImage?.clickAction?.actionData as? TooltipActionData)?.let { tooltipData ->
                    snippetView.interaction?.showTooltip(tooltipData, snippetView.leftImageContainer.id, snippetView.leftImageContainer)
                }
            }
        }
    }
}
