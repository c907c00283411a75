/*
 * Registers the type 14 view with the recycler adapter. For each new holder it builds an
 * EdImageTextSnippetView wired to the shared click listener, then inflates it and wraps it.
 */
package com.application.zomato.eduikit.imagetext.type14

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetRenderer(
    private val interaction: EdImageTextSnippetView.ActionClickListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType14>(
    EdImageTextSnippetDataType14::class.java,
    visibleCount, orientation) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdImageTextSnippetView(
            mContext = context,
            interaction = interaction
        )
        // Inflation starts here, once per holder, rather than on each bind, so a recycled holder
        // reuses the same view.
        view.inflate(ImageTextType14Task(0))
        return ViewRendererHolder(view, view)
    }
}
