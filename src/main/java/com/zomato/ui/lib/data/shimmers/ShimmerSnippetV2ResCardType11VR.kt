/*
 * Pairs the ShimmerSnippetV2ResCardType11 item class with its view: the base renderer gets the
 * class and span count, and each new holder wraps a freshly built view.
 */
package com.zomato.ui.lib.data.shimmers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders the loading placeholders of v2 type-11 restaurant cards. */
class ShimmerSnippetV2ResCardType11VR(spanCount: Int = 1) :
    BaseViewRenderer<ShimmerSnippetV2ResCardType11>(ShimmerSnippetV2ResCardType11::class.java, spanCount) {

    /**
     * Built from the parent's context on each call.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ShimmerSnippetV2ResCardType11>(ShimmerSnippetV2ResCardType11View(parent.context))
}
