/*
 * Registers DTImageTextSnippetDataType50 with the snippet renderer and creates view holders for
 * it, each wrapping a new ImageTextSnippetType50View that routes clicks to the given interaction.
 */
package com.application.zomato.eduikit.imagetext.type50

import android.view.ViewGroup
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.utils.EdSnippetContract

class ImageTextSnippetType50Provider(
    private val interaction: EdSnippetContract,
    maxItemsInRow: Int = 1,
    orientation: Int = 3

) : SnippetRenderer<DTImageTextSnippetDataType50>(
    DTImageTextSnippetDataType50::class.java,
    maxItemsInRow,
    orientation = orientation
) {
    /**
     * Each holder gets its own view, inflated at once with an empty callback, and passes the
     * renderer's orientation on to the holder.
     */
    override fun createViewHolder(parent: ViewGroup) =
        SizedViewHolder<DTImageTextSnippetDataType50>(
            ImageTextSnippetType50View(parent.context, null, 0, interaction).apply { inflate {} },
            orientation
        )

}
