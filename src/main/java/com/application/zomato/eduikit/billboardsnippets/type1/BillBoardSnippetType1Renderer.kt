/*
 * Turns EdBillBoardSnippetDataType1 items into RecyclerView cells: each holder gets its own
 * BillboardSnippetView sharing the renderer's interaction, and inflate2 is called on it before the
 * holder is returned.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [EdBillBoardSnippetDataType1] items in [BillboardSnippetView] cells. */
class BillBoardSnippetType1Renderer(
    val interaction: BillboardSnippetView.Interaction?
) : SnippetRenderer<EdBillBoardSnippetDataType1>(EdBillBoardSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BillboardSnippetView(parent.context, interaction = interaction)
        // The empty block adds no setup of its own once inflate2 is done.
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}
