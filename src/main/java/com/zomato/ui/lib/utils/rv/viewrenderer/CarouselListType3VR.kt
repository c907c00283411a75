package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ActionInvoker
import com.zomato.ui.atomiclib.utils.ScreenUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.CarouselListType3Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselAndListData3
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import java.lang.ref.WeakReference

/**
 * Renders carousel-and-list restaurant cards as CarouselListType3Snippet. The interaction is held
 * weakly; once a card's layout is inflated it gets the interaction as its helper interaction and
 * its image a 1.65 aspect ratio (ActionInvoker, any kind past 2). An interaction that is also the
 * UI library's snippet interaction drives the card's rails.
 */
class CarouselListType3VR(
    @JvmField val interactionRef: WeakReference<InteractionsHandler>
) : BaseViewRenderer<ZV2ResCardCarouselAndListData3>(ZV2ResCardCarouselAndListData3::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZV2ResCardCarouselAndListData3> {
        val view = CarouselListType3Snippet(
            parent.context,
            uiLibInteraction = interactionRef.get() as? UILibBaseSnippetInteractionProvider
        ).apply {
            // Minimum height is 70% of screen width, as for the other carousel cards.
            minimumHeight = (0.7 * ScreenUtils.getScreenWidth()).toInt()
            inflate(ActionInvoker(3, this, this@CarouselListType3VR))
        }
        return ViewRendererHolder(view, view)
    }
}
