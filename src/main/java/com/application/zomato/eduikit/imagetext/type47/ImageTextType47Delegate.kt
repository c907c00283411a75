/*
 * Renders type 47 snippets. The renderer is typed to DTImageTextSnippetDataType47, and each holder
 * it creates is an ImageTextType47ViewHolder, inflated through a StaggeredInitializer and wrapped
 * in a SizedViewHolder with the renderer's orientation.
 */
package com.application.zomato.eduikit.imagetext.type47

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.staggered.StaggeredInitializer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract

class ImageTextType47Delegate(
    val interaction: EdSnippetContract,
    visibleCount: Int = 1,
    orientation: Int = 3
): SnippetRenderer<DTImageTextSnippetDataType47>(
    DTImageTextSnippetDataType47::class.java,
    visibleCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The EdSnippetContract is passed in as the holder's ImageTextType47Interaction, so it is
        // what receives the delayed click actions.
        val view = ImageTextType47ViewHolder(parent.context,interaction = interaction).apply {
            inflate2(StaggeredInitializer(2))
        }
        return SizedViewHolder<DTImageTextSnippetDataType47>(
            view,
            orientation
        )
    }
}
