/*
 * Builds view holders for type 25 image-text snippets, each wrapping a new ImageTextType25View
 * that shares the renderer's one Interaction, so all cells report clicks to the same handler.
 */
package com.application.zomato.eduikit.imagetext.type25

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextType25Renderer(private val interaction: ImageTextType25View.Interaction,
                              visibleCount: Int = 1,
                              orientation: Int = 3) :
    SnippetRenderer<DTImageTextSnippetDataType25>(DTImageTextSnippetDataType25::class.java,
        visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextType25View(parent.context, interaction = interaction)
        // Orientation 1 makes the cell fill the parent's height; any other value, including the
        // default 3, lets it wrap its content.
        val height = if (orientation == 1) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        view.inflate2 {}
        return ViewRendererHolder(view, view)
    }

}
