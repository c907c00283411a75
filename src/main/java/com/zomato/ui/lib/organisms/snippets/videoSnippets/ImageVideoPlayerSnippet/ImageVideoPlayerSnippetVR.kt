/*
 * Creates a holder for each ImageVideoPlayerSnippetData page around a new
 * ImageVideoPlayerSnippetView, which reports taps to this renderer's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders the gallery's image / video page; taps on a page go to the interaction. */
class ImageVideoPlayerSnippetVR(
    private val interaction: ImageVideoPlayerListener? = null
) : BaseViewRenderer<ImageVideoPlayerSnippetData>(ImageVideoPlayerSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageVideoPlayerSnippetView(parent.context, interaction = interaction).apply {
            // MATCH_PARENT is only the starting width. setData finds these params and narrows the
            // width to the view's mediaWidth.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The view is passed twice: as the holder's item view, and as the DataBindable that
        // receives setData.
        return ViewRendererHolder(view, view)
    }
}
