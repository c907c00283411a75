/*
 * Builds list cells for EdTextSnippetDataType6: the parent class receives the data class, visible
 * count and orientation. Each holder wraps a new EdTextSnippetView that shares one interaction,
 * with a minimum height and layout params chosen by orientation.
 */
package com.application.zomato.eduikit.textsnippet.type6

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdTextSnippetRenderer(
    private val interaction: EdTextSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType6>(
    EdTextSnippetDataType6::class.java,
    visibleCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextSnippetView(parent.context, interaction = interaction)
        view.minimumHeight = getDimenPixelSize(R.dimen.size_20, parent.context)

        // Vertical lists get a full-height cell; any other value, including the default of 3,
        // gives a WRAP_CONTENT height.
        val height = if (orientation == LinearLayoutManager.VERTICAL) {
            FrameLayout.LayoutParams.MATCH_PARENT
        } else {
            FrameLayout.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        view.inflate { }
        // The same view fills both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
