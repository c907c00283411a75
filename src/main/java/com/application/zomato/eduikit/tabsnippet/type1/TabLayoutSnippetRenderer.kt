/*
 * Creates a `TabLayoutSnippetView` for each RecyclerView holder and hands it the shared
 * `TabSnippetInteraction`, so every tab row it renders reports clicks to one handler.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabLayoutSnippetRenderer(private val interaction: TabSnippetInteraction) :
    BaseViewRenderer<TabLayoutSnippetDataType1>(
        TabLayoutSnippetDataType1::class.java
    ) {
    /**
     * The interaction is set before the holder is returned, so it is in place before any data is
     * bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TabLayoutSnippetView(parent.context)
        view.interaction = interaction
        return ViewRendererHolder<TabLayoutSnippetDataType1>(view)
    }
}
