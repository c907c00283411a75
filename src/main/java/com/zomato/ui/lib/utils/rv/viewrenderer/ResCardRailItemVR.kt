package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardData3
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders the type-3 restaurant cards listed under a carousel-and-list card (its items, alone or
 * in a rail beside info rail items) as V2Type3ResCardSnippet. Each card gets [interaction] as its
 * helper interaction once its layout is inflated; a card is bound once inflated.
 */
class ResCardRailItemVR(
    @JvmField val interaction: UILibBaseSnippetInteractionProvider,
    spanCount: Int = 1
) : BaseViewRenderer<ZV2ResCardData3>(ZV2ResCardData3::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZV2ResCardData3> {
        val view = V2Type3ResCardSnippet(parent.context).apply {
            inflate { setHelperInteraction(interaction as? InteractionsHandler) }
        }
        return ViewRendererHolder(view, null)
    }

    override fun bindData(item: ZV2ResCardData3, holder: ViewRendererHolder<ZV2ResCardData3>?) {
        val view = holder?.itemView as? V2Type3ResCardSnippet ?: return
        view.bindOrDefer(item) { view.setBaseData(item) }
    }
}
