/*
 * Builds the view holder for chat snippet items: each holder wraps a HorizontalButtonListener cell
 * given the ViewRenderer entries from buildBaseSnippets, sized from visibleCount and orientation,
 * and inflated before being returned.
 */
package com.application.zomato.eduikit.chat

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.buildBaseSnippets
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * scrolledChatDataSize and orientation are only forwarded to SnippetRenderer.
 */
class ChatSnippetRenderer(
    val interaction: EdSnippetContract,
    scrolledChatDataSize: Int = 2,
    orientation: Int = 3
) : SnippetRenderer<DTChatSnippetDataType1>(DTChatSnippetDataType1::class.java, scrolledChatDataSize, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SizedViewHolder<DTChatSnippetDataType1>(
            HorizontalButtonListener(
                mContext = parent.context,
                viewRenderers = buildBaseSnippets(interaction).mapNotNull {
                    // Entries that are not ViewRenderer instances are dropped instead of failing
                    // the cast.
                    it as? ViewRenderer<*, *>
                }
            ).also {
                // Width wraps content only when visibleCount is 2 and otherwise fills the parent;
                // height fills the parent for a vertical orientation and wraps content otherwise.
                it.layoutParams=FrameLayout.LayoutParams(if(visibleCount == 2) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT, if(orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
                // HandlerFactory variant 0 returns Unit and has no side effect.
                it.inflate2(HandlerFactory(0))
            }
            , orientation
        )
    }
}
