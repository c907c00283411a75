/*
 * Plugs the type-4 billboard into a snippet list. Each view holder gets a new
 * BillBoardSnippetType4View with the shared interaction and the optional renderers for its nested
 * snippets.
 */
package com.application.zomato.eduikit.billboardsnippets.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class BillBoardSnippetType4ViewRenderer(
    private val interaction: BillBoardSnippetType4View.BillBoardSnippetType4Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
    private val viewRenderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : SnippetRenderer<EdBillBoardSnippetDataType4>(
    EdBillBoardSnippetDataType4::class.java,
    visibleCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SizedViewHolder<EdBillBoardSnippetDataType4>(
            BillBoardSnippetType4View(
                mContext = parent.context,
                interaction = interaction,
                viewRenderers = viewRenderers?.filterIsInstance<ViewRenderer<*, *>>()
            ),
            orientation
        )
    }
}
