/*
 * Binds V3ImageTextSnippetDataType37 items in a recycler list. createViewHolder builds a
 * V3ImageTextSnippetView37 wired to the optional click listener. bindView first runs the base
 * class's bindView, then on a CompletelyVisiblePayload sets the bottom container's alpha from the
 * view's current scaleX and the item's magnifying factor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V3ImageTextViewRendererType37(
    private val clickListener: V3ImageTextSnippetView37.ItemClickListener? = null,
    dataType: Int = 1
) : BaseViewRenderer<V3ImageTextSnippetDataType37>(
    V3ImageTextSnippetDataType37::class.java, dataType
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V3ImageTextSnippetDataType37> {
        val context = parent.context
        val view = V3ImageTextSnippetView37(context, clickListener = clickListener)
        // The snippet view fills its parent in both width and height.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        data: V3ImageTextSnippetDataType37,
        holder: ViewRendererHolder<V3ImageTextSnippetDataType37>?,
        payloads: List<Any>
    ) {
        super.bindView(data, holder, payloads)

        // Only a CompletelyVisiblePayload changes the alpha. An empty payload list or any other
        // payload leaves it as it is.
        for (payload in payloads) {
            if (payload is CompletelyVisiblePayload) {
                val snippetView = holder?.itemView as? V3ImageTextSnippetView37
                snippetView?.let {
                    // A missing item or a null factor falls back to 1.08.
                    val magnifyingFactor = it.currentData?.magnifyingFactor ?: 1.08f
                    // A factor of exactly 1 makes this zero; the container is then shown fully.
                    val dividerVal = magnifyingFactor - 1f
                    // Fade the bottom container in step with the view's scale-up
                    val transitionAlpha = if (dividerVal == 0f) 1f else (1f - ((1f - it.scaleX) / dividerVal))
                    it.bottomContainer.alpha = transitionAlpha
                }
            }
        }
    }
}
