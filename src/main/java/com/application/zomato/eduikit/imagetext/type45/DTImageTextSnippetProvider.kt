/*
 * Supplies RecyclerView view holders for type 45 snippets. The data class passed to
 * SnippetRenderer ties this renderer to DTImageTextSnippetDataType45, and each holder wraps a
 * newly built DTImageTextSnippetView.
 */
package com.application.zomato.eduikit.imagetext.type45

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.collapsibleView.CollapsibleViewInflater
import com.application.zomato.eduikit.utils.EdSnippetContract

/**
 * Provider for Image + Text Snippet Type 45.
 */
class DTImageTextSnippetProvider(
    val interaction: EdSnippetContract,
    spanCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType45>(
    DTImageTextSnippetDataType45::class.java, spanCount, orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = DTImageTextSnippetView(
            context,
            interaction = interaction
        ).apply {
            // The cell is inflated right away, so the holder never wraps an uninflated view, and
            // the interaction passed in is kept on the view.
            inflate(CollapsibleViewInflater(1))
        }
        return SizedViewHolder<DTImageTextSnippetDataType45>(view, orientation)
    }
}
