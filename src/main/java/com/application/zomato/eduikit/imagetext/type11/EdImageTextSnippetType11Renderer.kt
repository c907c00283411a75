/*
 * Builds RecyclerView view holders for type 11 snippets. Each holder wraps a new
 * ImageTextSnippetType11View that is wired to the renderer's listener, sized by the renderer's
 * orientation and inflated before the holder is returned.
 */
package com.application.zomato.eduikit.imagetext.type11

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextSnippetType11Renderer(
    val interaction: ImageTextSnippetType11View.ActionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType11>(EdImageTextSnippetDataType11::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val imageTextRV = ImageTextSnippetType11View(
            parent.context,
            interaction = interaction
        ).apply {
            this.minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, parent.context)

            // The chosen value is passed as the height, not the width, so the width is always
            // MATCH_PARENT. With the default orientation 3, which differs from
            // RecyclerView.VERTICAL, the height is WRAP_CONTENT.
            val layoutParamsWidth = if (this@EdImageTextSnippetType11Renderer.orientation == RecyclerView.VERTICAL) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            this.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                layoutParamsWidth
            )

            inflate2(ImageTextType11NoOpTask())

        }
        return ViewRendererHolder(imageTextRV, imageTextRV)
    }
}
