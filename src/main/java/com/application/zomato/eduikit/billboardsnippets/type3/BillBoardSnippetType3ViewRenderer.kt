/*
 * Plugs the type-3 billboard into a snippet list. Each view holder gets a new
 * BillBoardSnippetType3View that shares the one interaction, and it is wrapped in a
 * SizedViewHolder with the same orientation that was given to SnippetRenderer.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class BillBoardSnippetType3ViewRenderer(
    private val interaction: BillBoardSnippetType3View.BillBoardSnippetType3Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdBillBoardSnippetDataType3>(
    EdBillBoardSnippetDataType3::class.java,
    visibleCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SizedViewHolder<EdBillBoardSnippetDataType3>(
            BillBoardSnippetType3View(
                mContext = parent.context,
                interaction = interaction
            ),
            orientation
        )
    }
}
