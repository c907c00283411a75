/*
 * Renders type 46 image-text snippets. The renderer is typed to the DTImageTextSnippetDataType46
 * class, and each holder it creates wraps an ImageTextSnippetType46View that receives the given
 * interaction.
 */
package com.application.zomato.eduikit.imagetext.type46

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.theme.ThemeDispatchFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class ImageTextType46Delegate(
    val interaction: ImageTextSnippetType46View.ItemInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType46>(
    DTImageTextSnippetDataType46::class.java,
    visibleCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType46View(parent.context, interaction = interaction).apply {
            inflate2(ThemeDispatchFunction(2))
        }
        // The holder gets the same orientation the renderer was built with, which is 3 unless the
        // caller passes another.
        return SizedViewHolder<DTImageTextSnippetDataType46>(
            view,
            orientation
        )
    }
}
