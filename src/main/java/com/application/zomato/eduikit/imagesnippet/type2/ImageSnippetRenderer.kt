/*
 * Builds ImageSnippetView cells for EdImageSnippetDataType2 items. Each cell gets the shared
 * interaction listener, a minimum height, and a height rule set by the renderer's orientation.
 */
package com.application.zomato.eduikit.imagesnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ImageSnippetRenderer(
    private val interaction: ImageSnippetView.InteractionListener,
    spanCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageSnippetDataType2>(EdImageSnippetDataType2::class.java, spanCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell = ImageSnippetView(parent.context, null, 0, interaction = interaction).apply {
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, parent.context)
            // Height fills the parent only when orientation is 1; the default 3 and all other
            // values wrap content.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                if (this@ImageSnippetRenderer.orientation == 1) FrameLayout.LayoutParams.MATCH_PARENT
                else FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // True only when the parent implements AsyncAllowable and reports true; any other
            // parent gives false.
            asyncAllowedForRv = (parent as? AsyncAllowable)?.isAsyncAllowed() == true
            inflate2(ServiceProviderFunction(0))
        }

        return ViewRendererHolder(cell, cell)
    }
}
