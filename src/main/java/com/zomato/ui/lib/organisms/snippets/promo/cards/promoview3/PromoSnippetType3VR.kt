/*
 * Creates one full-width, wrap-height PromoSnippetType3View for each holder. Binding is left to
 * the base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renderer of [PromoSnippetDataType3]; the screens hand in their snippet interaction, used when
 * it implements [PromoSnippetType3View.Interaction].
 */
class PromoSnippetType3VR(
    private val interaction: Any? = null
) : BaseViewRenderer<PromoSnippetDataType3>(PromoSnippetDataType3::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // If the interaction does not implement PromoSnippetType3View.Interaction, or is null, the
        // cast yields null and the view gets no interaction.
        val view = PromoSnippetType3View(parent.context, interaction = interaction as? PromoSnippetType3View.Interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(view, view)
    }
}
