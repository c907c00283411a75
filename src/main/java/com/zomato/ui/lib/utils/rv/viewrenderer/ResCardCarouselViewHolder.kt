/*
 * Wraps a ResCardCarouselSnippetType3 as its own item view and forwards the ViewRenderer window
 * attach and detach callbacks straight to that view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.utils.rv.interfaces.ViewHolderMarker
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardCarouselSnippetType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV3ResCardCarouselData3

/**
 * elementRef fills both holder arguments and keeps its concrete type, so the callbacks need no
 * cast.
 */
class ResCardCarouselViewHolder(val elementRef: ResCardCarouselSnippetType3) :
    ViewRendererHolder<ZV3ResCardCarouselData3>(
        elementRef,
        elementRef
    ),
    ViewHolderMarker,
    ViewRenderer {
    override fun onAttachToWindow() {
        elementRef.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        elementRef.onDetachFromWindow()
    }
}
