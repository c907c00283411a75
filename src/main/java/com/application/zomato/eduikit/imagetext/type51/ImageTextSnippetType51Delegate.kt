/*
 * Builds view holders for type-51 image-text snippets. Each call creates an
 * ImageTextSnippetType51View wired to the interaction, inflates its layout, and wraps it in a
 * SizedViewHolder with the renderer's orientation.
 */
package com.application.zomato.eduikit.imagetext.type51

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract

class ImageTextSnippetType51Delegate(
    val interaction: EdSnippetContract,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTImageTextSnippetType51Data>(
    DTImageTextSnippetType51Data::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction property is non-null, so this block always runs and the function always
        // returns from inside it.
        interaction.let { interaction ->
            val view = ImageTextSnippetType51View(parent.context, null, 0, interaction)
            view.inflate2(ImageTextInflater(0))
            return SizedViewHolder<DTImageTextSnippetType51Data>(view, orientation)
        }
    }

}
