/*
 * Shows SnippetHeaderType5DataV2 as SnippetHeaderType5V2View rows with no listener; binding is
 * left to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType5V2View
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType5DataV2

/**
 * No viewType is passed, so the base class's default is used.
 */
class ZSnippetHeaderType5V2ViewRenderer: BaseViewRenderer<SnippetHeaderType5DataV2>(
    SnippetHeaderType5DataV2::class.java
) {
    /**
     * let only names the parent's context; the holder, as the block's last expression, is what the
     * method returns.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = parent.context.let {
        val itemView = SnippetHeaderType5V2View(it)
        ViewRendererHolder(
            itemView,
            itemView
        )
    }
}
