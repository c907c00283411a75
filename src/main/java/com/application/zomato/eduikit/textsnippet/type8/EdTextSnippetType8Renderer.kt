/*
 * Creates the list cell for type-8 text snippets. Each holder wraps a new EdTextSnippetType8View
 * that carries the renderer's interaction. The view gets a minimum height from R.dimen.size_20 and
 * layout params picked from the inherited orientation. inflate2 is called on the view before it is
 * wrapped in the holder and returned.
 */
package com.application.zomato.eduikit.textsnippet.type8

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdTextSnippetType8Renderer(
    private val interaction: EdTextSnippetType8View.EdTextSnippetType8Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdTextSnippetDataType8>(
    EdTextSnippetDataType8::class.java,
    visibleCount,
    orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet8View = EdTextSnippetType8View(
            context,
            interaction = interaction
        )
        snippet8View.minimumHeight = ViewUtils2.getDimenPixels(R.dimen.size_20, context)
        val lp = FrameLayout.LayoutParams(
            MATCH_PARENT,
            when (orientation) {
                1 -> MATCH_PARENT
                else -> WRAP_CONTENT
            }
        )
        snippet8View.layoutParams = lp
        snippet8View.inflate2(HandlerProvider(0))
        return ViewRendererHolder(snippet8View, snippet8View)
    }
}
