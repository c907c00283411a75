/*
 * Renderer that builds row holders for EdImageTextSnippetDataType8. It creates an
 * EdImageTextSnippetView that shares the renderer's ActionListener. It sizes the view from
 * visibleCount and orientation, inflates it, and wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type8

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38DefaultSupplier
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextSnippetRenderer(
    private val interaction: EdImageTextSnippetView.ActionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType8>(
    EdImageTextSnippetDataType8::class.java,
    visibleCount,
    orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetView(
            parent.context, interaction = interaction
        ).apply {
            minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, parent.context)
            // Width is WRAP_CONTENT only when visibleCount is 2, otherwise MATCH_PARENT. Height is
            // MATCH_PARENT only when orientation is 1. With the defaults (1, 3) this gives
            // MATCH_PARENT by WRAP_CONTENT.
            layoutParams = when (visibleCount) {
                2 -> FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    if (orientation == 1) {
                        MATCH_PARENT
                    } else {
                        WRAP_CONTENT
                    }
                )
                else -> FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    if (orientation == 1) {
                        MATCH_PARENT
                    } else {
                        WRAP_CONTENT
                    }
                )
            }

            // Inflation is triggered last, after the minimum height and layout params are already
            // on the view.
            inflate2(ImageTextType38DefaultSupplier(1))
        }
        // The same view fills both arguments, since it is the row's view and also implements
        // DataBindable for this data type.
        return ViewRendererHolder(view, view)
    }
}
