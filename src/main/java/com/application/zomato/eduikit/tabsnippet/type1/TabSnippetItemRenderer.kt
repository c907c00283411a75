/*
 * Supplies a recycler view renderer for DTTabSnippetItemType1 rows, creating each row as a
 * TabSnippetItemView that shares the renderer's TabSnippetInteraction. Binding goes through the
 * base renderer first, after which any payloads are walked by type, so a partial update still
 * reaches the base binding.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1.DTTabSnippetItemType1
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetItemRenderer(private val interaction: TabSnippetInteraction): BaseViewRenderer<DTTabSnippetItemType1>(DTTabSnippetItemType1::class.java) {

    /**
     * The base renderer runs before payloads are inspected.
     */
    override fun bindView(item: DTTabSnippetItemType1, holder: ViewRendererHolder<DTTabSnippetItemType1>?, payloads: List<Any>) {
        super.bindView(item, holder, payloads)
        payloads.forEach { payload ->
            when(payload)  {
                is TabSnippetItemType1SelectedPayload -> {
                    // A holder that is null or wraps a different view skips only this payload.
                    val itemView = holder?.itemView as? TabSnippetItemView ?: return@forEach
                }
            }
        }
    }

    /**
     * The single interaction passed to the renderer is shared by every view it creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView = TabSnippetItemView(context, interaction)
        return ViewRendererHolder<DTTabSnippetItemType1>(itemView)
    }
}
