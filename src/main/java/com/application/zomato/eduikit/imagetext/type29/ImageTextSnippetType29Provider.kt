/*
 * Builds RecyclerView holders for DTImageTextSnippetDataType29 items. Each holder wraps a new
 * EdImageTextType29Snippet that shares the provider's Interaction, and its size is set from the
 * orientation.
 */
package com.application.zomato.eduikit.imagetext.type29

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetType29Provider(
    private val interaction: EdImageTextType29Snippet.Interaction,
    widthSpanCount: Int = 1,
    orientation: Int = 3
    ) : SnippetRenderer<DTImageTextSnippetDataType29>(
    DTImageTextSnippetDataType29::class.java,
    widthSpanCount,
    orientation
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val edImageTextType29Snippet = EdImageTextType29Snippet(
            parent.context,
            interaction = interaction
        )
        // Width always matches the parent, and height fills the parent only when orientation is 1;
        // the default of 3 wraps content.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT
            else FrameLayout.LayoutParams.WRAP_CONTENT
        )
        edImageTextType29Snippet.setLayoutParams(layoutParams)
        edImageTextType29Snippet.inflate { }
        // The snippet is passed both as the holder's view and as the object that receives the
        // bound data.
        return ViewRendererHolder(edImageTextType29Snippet, edImageTextType29Snippet)
    }

}
