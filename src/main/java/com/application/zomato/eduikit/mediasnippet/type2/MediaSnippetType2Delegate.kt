/*
 * Registers DTMediaSnippetDataType2 items with the snippet renderer and builds their row views.
 * Each holder wraps a new MediaSnippetType2View that reports clicks to the delegate's shared
 * interaction.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class MediaSnippetType2Delegate(
    private val interaction: MediaSnippetType2View.Interaction,
    hrWeight: Int = 1,
    orientation: Int = 3) : SnippetRenderer<DTMediaSnippetDataType2>(DTMediaSnippetDataType2::class.java, hrWeight, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = MediaSnippetType2View(context, interaction = interaction)
        // The orientation given to the base renderer is also handed to the holder.
        return SizedViewHolder<DTMediaSnippetDataType2>(view, orientation)
    }
}
