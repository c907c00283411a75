/*
 * Builds BillboardSnippetType5View items, passing viewConfig as their interaction, and wraps each
 * in a SizedViewHolder that uses the renderer's orientation. On every bind it runs the base
 * binding first and then applies any thumbnail-visibility payloads to the view.
 */
package com.application.zomato.eduikit.billboardsnippets.type5

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renderer for BillboardSnippetData.
 * @param viewConfig - view config contract
 */
class EdBillBoardSnippetType5ViewRenderer(
    val viewConfig: EdSnippetContract? = null,
    orientation: Int = RecyclerView.VERTICAL,
    visibleCount: Int = 3
) : SnippetRenderer<EdBillBoardSnippetDataType5>(
    EdBillBoardSnippetDataType5::class.java,
    orientation,
    visibleCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val item = BillboardSnippetType5View(context, interaction = viewConfig)
        return SizedViewHolder<EdBillBoardSnippetDataType5>(item, orientation)
    }

    /**
     * Payload marker: when it arrives in bindView's payloads, it sets whether the view's thumbnail
     * is shown.
     */
    data class EdBillBoardSnippetType5ShowThumbnail(
        val showThumbnail: Boolean
    )

    override fun bindView(
        item: EdBillBoardSnippetDataType5,
        holder: ViewRendererHolder<EdBillBoardSnippetDataType5>?,
        payloads: List<Any>
    ) {
        /**
         * The base binding runs on every bind, whether or not payloads are present.
         */
        super.bindView(item, holder, payloads)

        payloads.forEach {
            // Payloads of any other type are ignored.
            when(it) {
                is EdBillBoardSnippetType5ShowThumbnail -> {
                    // return@forEach only skips this payload, so later payloads are still handled
                    // when the holder is null or holds a different view type.
                    val view = (holder?.itemView as? BillboardSnippetType5View) ?: return@forEach
                    val showThumbnail = it.showThumbnail
                    view.applyUpdateOnThumbnailVisibility(showThumbnail)
                }
            }
        }
    }
}
