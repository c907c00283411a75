/*
 * Builds the view holder for image-text snippet type 52. Each call creates a fresh
 * ImageTextType52Snippet wired to this provider's interaction handler, inflates it, and wraps it
 * in a SizedViewHolder with the orientation inherited from SnippetRenderer.
 */
package com.application.zomato.eduikit.imagetext.type52

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract

class ImageTextSnippetType52Provider(
    private val interaction: EdSnippetContract,
    maxVisibleItems: Int = 1,
    bgResource: Int = 3
) : SnippetRenderer<DTImageTextSnippetType52Data>(DTImageTextSnippetType52Data::class.java, maxVisibleItems, bgResource) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // inflate is started with an empty callback, so the cell begins laying out its views
        // before the holder is handed back.
        return SizedViewHolder<DTImageTextSnippetType52Data>(
            ImageTextType52Snippet(
                parent.context,
                interaction = interaction
            ).apply { inflate {} },
            orientation
        )
    }
}
