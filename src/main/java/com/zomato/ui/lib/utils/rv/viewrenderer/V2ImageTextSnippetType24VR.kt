package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24

/**
 * Renders [V2ImageTextSnippetDataType24] list items; the data carries nothing to show yet, so its
 * row is an empty view.
 */
class V2ImageTextSnippetType24VR : BaseViewRenderer<V2ImageTextSnippetDataType24>(V2ImageTextSnippetDataType24::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<V2ImageTextSnippetDataType24>(View(parent.context))
}
