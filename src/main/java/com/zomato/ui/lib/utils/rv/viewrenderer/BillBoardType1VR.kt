/*
 * Adds EdBillBoardSnippetDataType1 items to a list; only view creation is overridden here, and
 * binding is left to the inherited renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetView
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders type-1 billboards as BillboardSnippetView cells without an interaction, so taps on the
 * card do nothing.
 */
class BillBoardType1VR : BaseViewRenderer<EdBillBoardSnippetDataType1>(EdBillBoardSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = BillboardSnippetView(parent.context)
        // The empty lambda gives the view no handler, so nothing is called back from the card.
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}
