/*
 * Supplies the view holder for EdTextSnippetDataType7 items and passes its visible count and
 * orientation on to SnippetRenderer. createViewHolder builds a TextSnippetType7View wired to the
 * given interaction, sets its minimum height and layout params, starts its inflation and wraps it
 * in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.textsnippet.type7

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class TextSnippetType7Renderer(
    private val interaction: TextSnippetType7View.TextSnippetType7Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType7>(
    EdTextSnippetDataType7::class.java,
    visibleCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = TextSnippetType7View(mContext = context, interaction = interaction).apply {
            minimumHeight = ViewUtils2.getDimensionPixelOffset2(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate(SubscriptionStoreProvider(0))
        }
        // The snippet is passed twice, as the item view and as the DataBindable that receives
        // setData for each bound item.
        return ViewRendererHolder<EdTextSnippetDataType7>(snippet, snippet)
    }
}
