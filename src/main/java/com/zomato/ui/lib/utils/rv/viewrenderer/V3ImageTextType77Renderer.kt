/*
 * Builds V3ImageTextSnippetType77View rows that fill the parent's width and wrap their height,
 * with the renderer's Interaction passed in at construction. The view type defaults to 1 and can
 * be overridden by the caller. After the base binding, each LoadingStatePayload is handed to the
 * view's applyLoadingState, and other payloads are ignored.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetType77View

class V3ImageTextType77Renderer(
    val interaction: V3ImageTextSnippetType77View.Interaction,
    viewType: Int = 1
) : BaseViewRenderer<V3ImageTextSnippetDataType77>(
    type = V3ImageTextSnippetDataType77::class.java,
    viewType = viewType
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V3ImageTextSnippetDataType77> {
        val itemView = V3ImageTextSnippetType77View(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewRendererHolder(itemView, itemView)
    }

    override fun bindViewHolder(
        item: V3ImageTextSnippetDataType77,
        viewHolder: ViewRendererHolder<V3ImageTextSnippetDataType77>?,
        payloads: List<Any>
    ) {
        super.bindViewHolder(item, viewHolder, payloads)
        // Payloads are applied in list order, so when there are two LoadingStatePayloads the later
        // one is applied last.
        payloads.forEach { payload ->
            when(payload) {
                is LoadingStatePayload -> {
                    (viewHolder?.itemView as? V3ImageTextSnippetType77View)?.applyLoadingState(payload)
                }
            }
        }

    }
}
