/*
 * Creates view holders for TabLayoutSnippetScrollableDataType1 rows, each wrapping a new
 * TabSnippetType1View2 that receives the renderer's interaction.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetType1ViewRenderer(private val interaction: TabSnippetInteraction) :
    BaseViewRenderer<TabLayoutSnippetScrollableDataType1?>(
        TabLayoutSnippetScrollableDataType1::class.java
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<TabLayoutSnippetScrollableDataType1?>(
            TabSnippetType1View2(parent.context)
                .apply {
                    // Every view created by this renderer shares the one interaction passed to its
                    // constructor.
                    this.interaction = this@TabSnippetType1ViewRenderer.interaction
                }
        )
    }
}
