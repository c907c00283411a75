/*
 * Builds collage snippet cells for a recycler list: each new cell is an ImageTextType44Snippet
 * that is inflated straight away and wrapped in a SizedViewHolder with the delegate's orientation.
 */
package com.application.zomato.eduikit.imagetext.type44

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.imagetext.type28.TabIconFactory
import com.application.zomato.eduikit.utils.EdSnippetContract

class CollageImageTextAdapterDelegate(
    val interaction: EdSnippetContract,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType44>(
    DTImageTextSnippetDataType44::class.java,
    visibleCount,
    orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The snippet is inflated here, as soon as it is created, so that its child views exist
        // before the holder is returned and bound.
        val snippet = ImageTextType44Snippet(parent.context,
            interaction = interaction)
            .also { it.inflate(TabIconFactory(1)) }
        return SizedViewHolder<DTImageTextSnippetDataType44>(snippet, orientation)
    }

}
