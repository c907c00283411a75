package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders [ZMultilineTextSnippetDataType12] as a [MultilineType12SnippetView]. It is built with no
 * interaction, so taps on the snippet report to nobody.
 */
class MultiLineTextSnippetType12VR : BaseViewRenderer<ZMultilineTextSnippetDataType12>(ZMultilineTextSnippetDataType12::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MultilineType12SnippetView(parent.context)
        return ViewRendererHolder(view, view)
    }
}
