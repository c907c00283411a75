/*
 * Creates the list cell for type-9 text snippets, wrapping a new EdTextSnippetType9View that
 * shares the renderer's interaction. The view gets a minimum height and layout params based on
 * orientation, and inflate2 is called before the holder is returned.
 */
package com.application.zomato.eduikit.textsnippet.type9

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdTextSnippetType9Renderer(
    private val interaction: EdTextSnippetType9View.EdTextSnippetType9Interaction,
    orientation: Int = 1,
    visibleItems: Int = 3
) : SnippetRenderer<EdTextSnippetDataType9>(
    EdTextSnippetDataType9::class.java,
    orientation,
    visibleItems
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet9View = EdTextSnippetType9View(
            context,
            interaction = interaction
        )
        snippet9View.minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, context)
        val lp = FrameLayout.LayoutParams(
            MATCH_PARENT,
            when (orientation) {
                // Height matches the parent only for orientation 1, and anything else wraps
                // content.
                1 -> MATCH_PARENT
                else -> WRAP_CONTENT
            }
        )
        snippet9View.layoutParams = lp
        snippet9View.inflate2(SparseArrayProvider(0))
        return ViewRendererHolder(snippet9View, snippet9View)
    }
}
