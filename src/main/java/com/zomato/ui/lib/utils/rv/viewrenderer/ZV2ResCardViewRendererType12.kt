/*
 * Supplies list rows for ZV2ResCardData12. Each holder wraps a new ResCardType12View built with
 * the renderer's interaction, and the data class and span count (1 by default) go to
 * BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View

/**
 * Renders v2 type-12 restaurant cards; card, button and container taps go to the interaction.
 */
class ZV2ResCardViewRendererType12(
    private val interaction: ResCardType12View.InteractionListener? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZV2ResCardData12>(ZV2ResCardData12::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every card this renderer creates shares the one interaction listener, which may be null.
        val view = ResCardType12View(parent.context, interaction = interaction)
        return ViewRendererHolder<ZV2ResCardData12>(view)
    }
}
