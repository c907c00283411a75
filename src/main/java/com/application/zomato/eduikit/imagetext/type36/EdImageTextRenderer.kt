/*
 * Supplies the list renderer for the image-and-text snippet data type. It builds one
 * ImageTextType36View wired to the listener given to the constructor, sizes it from the renderer's
 * visible count and orientation, and wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type36

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type36.ImageTextType36View.ImageTextType36Listener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * Renderer for the Image + Text snippet.
 */
class EdImageTextRenderer(
    private val interaction: ImageTextType36Listener,
    viewsPerRow: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdImageTextSnippetDataType36>(
    EdImageTextSnippetDataType36::class.java,
    viewsPerRow,
    orientation = orientation,
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextType36View(
            parent.context,
            interaction = interaction,
        ).apply {
            minimumHeight =
                ViewUtils2.getDimensionPixelOffset4(R.dimen.size_20, parent.context)
            layoutParams =
                FrameLayout.LayoutParams(
                    if (this@EdImageTextRenderer.visibleCount == 1) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    },
                    if (this@EdImageTextRenderer.orientation == 1) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    },
                )
            // The block passed to inflate2 is empty, so nothing of this renderer's own runs after
            // that call.
            inflate2 { }
        }
        // The same view fills both arguments: it is the item view, and it also implements
        // DataBindable for this data type.
        return ViewRendererHolder(view, view)
    }
}
