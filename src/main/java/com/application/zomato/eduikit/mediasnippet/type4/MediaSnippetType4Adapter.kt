/*
 * Renders EdMediaSnippetDataType4 items as MediaSnippetType4View rows, each built with the shared
 * interaction listener. Only createViewHolder is overridden, so binding comes entirely from
 * SnippetRenderer.
 */
package com.application.zomato.eduikit.mediasnippet.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

/**
 * [com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4View] + [ViewRenderer] = [com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4Adapter].
 */
class MediaSnippetType4Adapter(
    private val interaction: MediaSnippetType4View.InteractionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdMediaSnippetDataType4>(EdMediaSnippetDataType4::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MediaSnippetType4View(parent.context, interaction = interaction)
        // No layout params are set here, unlike the type-3 adapter; the orientation is handed to
        // SizedViewHolder instead.
        return SizedViewHolder<EdMediaSnippetDataType4>(view, orientation)
    }
}
