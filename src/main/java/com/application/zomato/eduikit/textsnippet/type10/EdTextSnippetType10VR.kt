/*
 * Builds the holder for type-10 text snippets. It creates an `EdTextSnippetType10View`, sizes it
 * from `orientation` and inflates it. It then wraps the view in a `ViewRendererHolder` for the
 * `SnippetRenderer` base class.
 */
package com.application.zomato.eduikit.textsnippet.type10

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.billboardsnippets.type2.ObjectProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSnippetType10VR(
    visibleCount: Int = 1,
    orientation: Int = 3,
  ) :
    SnippetRenderer<EdTextSnippetDataType10>(EdTextSnippetDataType10::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextSnippetType10View(parent.context)
        // Orientation 1 gives MATCH_PARENT. Every other value, including the default of 3, wraps
        // the content height. The width is always MATCH_PARENT.
        val height = when (orientation) {
            1 -> ViewGroup.LayoutParams.MATCH_PARENT // orientation 1 stretches the height to the parent
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        view.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Inflation happens here, before the holder is returned, so `onViewInflated` wiring is
        // tied to this call.
        view.inflate(ObjectProvider(2))
        // The same view is passed twice, serving as both the item view and the object that
        // receives bound data.
        return ViewRendererHolder(view, view)
    }

}
