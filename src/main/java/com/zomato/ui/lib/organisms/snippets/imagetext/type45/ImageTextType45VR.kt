/*
 * Creates one ImageTextSnippetType45View per view holder, each sharing the single [interaction],
 * and wraps it in a ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type45

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Binds [ImageTextSnippetDataType45] items to [ImageTextSnippetType45View]; every view it creates
 * reports its taps to [interaction].
 */
class ImageTextType45VR(
    val interaction: ImageTextSnippetType45View.Type45Interaction? = null,
) : BaseViewRenderer<ImageTextSnippetDataType45>(ImageTextSnippetDataType45::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType45View(parent.context, interaction = interaction)
        // Set in code because the view is not inflated into a parent; without them RecyclerView
        // asks the layout manager for defaults, which LinearLayoutManager gives as wrap_content
        // both ways.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(view, view)
    }
}
