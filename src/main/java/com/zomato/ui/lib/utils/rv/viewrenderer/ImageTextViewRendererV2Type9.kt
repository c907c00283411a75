/*
 * Builds list rows for V2ImageTextSnippetDataType9 items as V2ImageTextSnippetType9View views. The
 * ImageTextInteraction here is the one from the v2_type9 package, not the type8 interface with the
 * same simple name.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetType9View

/**
 * Renders v2 type-9 image-text snippets with the given interaction.
 */
class ImageTextViewRendererV2Type9(
    private val interaction: ImageTextInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType9>(V2ImageTextSnippetDataType9::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view gets the same interaction at construction, null when none was given. The
        // holder is built with the view as its only argument.
        val view = V2ImageTextSnippetType9View(parent.context, interaction = interaction)
        return ViewRendererHolder<V2ImageTextSnippetDataType9>(view)
    }
}
