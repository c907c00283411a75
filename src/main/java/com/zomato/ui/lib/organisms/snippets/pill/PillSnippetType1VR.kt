/*
 * Adapts PillSnippetType1Data to the list framework: each holder wraps a new PillSnippetView wired
 * to the shared interaction, and binding goes through the base renderer. An UpdateStatePayload in
 * the payloads also restyles the view from the data it holds, which shows changes made through
 * setIsSelected.
 */
package com.zomato.ui.lib.organisms.snippets.pill

import android.view.ViewGroup

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data

class PillSnippetType1VR(
    val interaction: PillSnippetView.PillInteraction?,
    size: Int = 3
) : BaseViewRenderer<PillSnippetType1Data>(
    PillSnippetType1Data::class.java,
    size
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<PillSnippetType1Data> {
        val itemView = PillSnippetView(parent.context, interaction = interaction)
        return ViewRendererHolder(itemView, itemView)
    }

    override fun bindViewHolder(
        item: PillSnippetType1Data,
        holder: ViewRendererHolder<PillSnippetType1Data>?,
        payloads: List<Any>
    ) {
        super.bindViewHolder(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is UpdateStatePayload) {
                (holder?.itemView as? PillSnippetView)?.applySelectionStyle()
            }
        }
    }

    /**
     * Marker with no state; bindViewHolder checks only its type.
     */
    class UpdateStatePayload
}
