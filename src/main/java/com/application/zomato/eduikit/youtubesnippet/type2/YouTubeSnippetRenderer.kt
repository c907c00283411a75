/*
 * Builds RecyclerView holders for YouTubeSnippetDataType2. Each holder wraps a new
 * YouTubeSnippetView that shares the renderer's interaction and lifecycle owner, and its size is
 * chosen by the list orientation passed to the base renderer.
 */
package com.application.zomato.eduikit.youtubesnippet.type2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class YouTubeSnippetRenderer(
    private val interaction: YouTubeSnippetView.Interaction,
    visibleCards: Int,
    orientation: Int,
    private val lifecycleOwner: LifecycleOwner?
) : SnippetRenderer<YouTubeSnippetDataType2>(YouTubeSnippetDataType2::class.java, visibleCards, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = YouTubeSnippetView(parent.context, interaction = interaction, lifecycleOwner = lifecycleOwner)

        // A vertical list makes the view fill its parent in both directions; any other
        // orientation, such as horizontal, keeps full width but wraps the height to its content.
        view.layoutParams =
            if(orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ) else ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        return ViewRendererHolder<YouTubeSnippetDataType2>(view)
    }
}
