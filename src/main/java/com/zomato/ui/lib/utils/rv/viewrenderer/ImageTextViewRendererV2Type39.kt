/*
 * Renders V2ImageTextSnippetDataType39 items, sizing each snippet by the list's span count, and
 * handles a payload that flips a toggle button in place. createViewHolder passes the interaction
 * config to every snippet. After the base bind, rebindView first mutates item.toggleButtonData and
 * then redraws the button through SnippetHelper, so the data and the view match.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.ImageTextType39Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetType39View
import ticketnew.android.ui.R

class ImageTextViewRendererV2Type39(
    val config: ImageTextType39Interaction? = null,
    viewType: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType39>(V2ImageTextSnippetDataType39::class.java, viewType) {

    /**
     * The payload objects this renderer recognises in rebindView; SelectionChanged is the only
     * subtype.
     */
    sealed class ToggleSelectionPayload {
        class SelectionChanged(val selected : Boolean): ToggleSelectionPayload()
    }

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val snippet = V2ImageTextSnippetType39View(parent.context, interaction = config)
        // spanCount is handed to the items-per-screen sizing together with the type-31 dimension
        // resource.
        SpanUtils.applyItemsPerScreenWidth(snippet, R.dimen.items_per_screen_image_text_v2_type_31, spanCount, 0, 124)
        return ViewRendererHolder(snippet, snippet)
    }


    override fun rebindView(item: V2ImageTextSnippetDataType39, holder: ViewRendererHolder<*>?, payloads: MutableList<Any>) {
        super.rebindView(item, holder, payloads)

        payloads.forEach { payload ->
            when (payload) {
                is ToggleSelectionPayload.SelectionChanged -> {
                    // A SelectionChanged(false) payload is ignored entirely; only true triggers a
                    // flip.
                    if (payload.selected) {
                        // Flip the selection of an enabled toggle button
                        val toggleButtonData = item.toggleButtonData
                        // Worked case: an enabled, unselected toggle becomes selected, and an
                        // enabled, selected one becomes unselected. A null or disabled toggle is
                        // left as it is. Two SelectionChanged(true) payloads in one list therefore
                        // cancel out.
                        if (toggleButtonData != null && !toggleButtonData.isSelected && toggleButtonData.isEnabled) {
                            toggleButtonData.isSelected = true
                        } else if (toggleButtonData != null && toggleButtonData.isSelected && toggleButtonData.isEnabled) {
                            toggleButtonData.isSelected = false
                        }
                        // The button is looked up for each payload and may be null if the item
                        // view lacks that id. It is refreshed even when no flip happened.
                        val button = holder?.itemView?.findViewById<ZButton>(R.id.voteButton)
                        SnippetHelper.setupToggleButton(button, item.toggleButtonData)
                    }
                }
            }
        }
    }
}
