/*
 * Supplies list rows for TextSnippetType14Data, with each holder wrapping a new ZTextSnippetType14
 * built from the parent's context alone.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.ZTextSnippetType14

/**
 * Renders type-14 text snippets in their view.
 */
class ZTextSnippetType14VR(
    spanCount: Int = 1
) : BaseViewRenderer<TextSnippetType14Data>(TextSnippetType14Data::class.java, spanCount) {

    /**
     * This renderer takes no interaction, so the view gets only a context; the span count defaults
     * to 1.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<TextSnippetType14Data>(ZTextSnippetType14(parent.context))
}
