/*
 * Provides the RecyclerView renderer for DTImageTextSnippetDataType42 items: each holder it
 * creates wraps an ImageTextType42ViewHolder, built from the parent's context and the given
 * interaction, in a SizedViewHolder with the renderer's orientation.
 */
package com.application.zomato.eduikit.imagetext.type42

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.imagetext.type12.ImageTextType12Task
import com.application.zomato.eduikit.utils.EdSnippetContract

/**
 * Orientation and visibleCount default to vertical and 3 and are passed with the data class to
 * SnippetRenderer.
 */
class ImageTextSnippetProvider(
    val interaction: EdSnippetContract,
    orientation: Int = RecyclerView.VERTICAL,
    visibleCount: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType42>
    (DTImageTextSnippetDataType42::class.java, orientation, visibleCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SizedViewHolder<DTImageTextSnippetDataType42>(
            ImageTextType42ViewHolder(
                mContext = parent.context,
                interaction = interaction
            ).apply {
                inflate(ImageTextType12Task(1))
            },
            orientation
        )
    }
}
