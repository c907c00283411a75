/*
 * Creates full-size V3ImageTextSnippetView holders that all share this renderer's interaction. On
 * partial rebinds it applies toggle payloads to the matching view's top-right lottie.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class V3ImageTextViewRendererType24(
    val interaction: V3ImageTextInteraction? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<V3ImageTextSnippetDataType24>(
    V3ImageTextSnippetDataType24::class.java, recyclerViewType
) {
    override fun bindViewHolder(
        item: V3ImageTextSnippetDataType24,
        holder: ViewRendererHolder<V3ImageTextSnippetDataType24>?,
        payloads: List<Any>
    ) {
        // super runs first. The loop then acts only on ToggleButtonPayload entries, and skips
        // holders whose item view is not this snippet view.
        super.bindViewHolder(item, holder, payloads)
        for (payload in payloads) {
            if (payload is ToggleButtonPayload) {
                val view = holder?.itemView as? V3ImageTextSnippetView ?: continue
                // Only a payload whose id equals the bound right toggle button's id updates the
                // lottie, and it passes the payload's isSelected as the new state.
                if (payload.id == view.snippetData?.rightToggleButton?.id) {
                    view.snippetData?.let { SnippetHelper.updateToggleState(it, view.topRightLottie,
                        payload.isSelected) }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup) =
        V3ImageTextSnippetView(parent.context, interaction = interaction).let {
            // MATCH_PARENT in both directions makes the card fill the space its parent gives it.
            // The same view is passed twice, as the holder's item view and as its DataBindable.
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ViewRendererHolder(it, it)
        }
}
