/*
 * Creates the RecyclerView holders for EdImageTextSnippetDataType30 items. Each holder wraps a new
 * ImageTextSnippetView that passes clicks and long presses to the supplied ActionCallback.
 */
package com.application.zomato.eduikit.imagetext.type30

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16Task
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

class ImageTextSnippetType30Renderer(
    private val interaction: ImageTextSnippetView.ActionCallback,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType30>(EdImageTextSnippetDataType30::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ImageTextSnippetView(parent.context, interaction = interaction).apply {
                // Keeps even an empty cell at least size_20 tall.
                minimumHeight =
                    getDimensionPixelOffset(R.dimen.size_20, parent.context)
                // Width always fills the parent. Height fills it only when the renderer's
                // orientation equals RecyclerView.VERTICAL, so with the default orientation of 3
                // the comparison fails and the cell wraps its content.
                layoutParams =
                    FrameLayout
                        .LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            if (this@ImageTextSnippetType30Renderer.orientation == RecyclerView.VERTICAL) {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            } else {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        )
                inflate(ImageTextType16Task(1))
            }
        return ViewRendererHolder(view, view)
    }
}
