/*
 * Renders EdEmptySnippetData as an EmptySnippetView inside a RecyclerView through the
 * SnippetRenderer base. A full bind goes through super.bindView, while a partial update sent with
 * a HeightPayload only resizes the inner view. This lets a caller change the spacer height without
 * rebinding the whole item.
 */
package com.application.zomato.eduikit.emptysnippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdEmptySnippetViewRenderer(
    visibleCount: Int = 1,
    position: Int = 3
) : SnippetRenderer<EdEmptySnippetData>(
    EdEmptySnippetData::class.java,
    visibleCount,
    position
) {
    /**
     * The root view fills the parent's width, and its height comes from its content. The same view
     * is passed to ViewRendererHolder twice, both as the item view and as the bindable target.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EmptySnippetView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        item: EdEmptySnippetData,
        holder: ViewRendererHolder<EdEmptySnippetData>?,
        payloads: List<Any>
    ) {
        super.bindView(item, holder, payloads)
        // If the holder is null or holds a different view type, the method returns after
        // super.bindView and applies no payloads.
        val view = holder?.itemView as? EmptySnippetView ?: return
        // When several HeightPayload objects arrive, each one is applied in turn, so the last one
        // wins. Payloads of any other type are ignored.
        payloads.forEach {
            if(it is HeightPayload) {
                val layoutParams = view.emptyView?.layoutParams
                layoutParams?.height = it.height
                view.emptyView?.setLayoutParams(layoutParams)
            }
        }
    }

}
