/*
 * Creates list rows for EdMediaSnippetDataType1: each view holder wraps a new MediaSnippetView
 * that shares one interaction listener, with visibleCount and orientation passed through to
 * SnippetRenderer and SizedViewHolder.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class MediaSnippetViewHolderFactory(
    private val interaction: MediaSnippetView.InteractionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdMediaSnippetDataType1>(EdMediaSnippetDataType1::class.java, visibleCount, orientation) {
    /**
     * The view gets no attributes and style 0, so only the listener differs from a plain
     * construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SizedViewHolder<EdMediaSnippetDataType1>(MediaSnippetView(parent.context, null, 0, interaction), orientation, visibleCount)
}
