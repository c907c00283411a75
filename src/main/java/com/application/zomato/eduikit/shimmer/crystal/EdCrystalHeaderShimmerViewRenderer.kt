/*
 * Creates view holders for EdCrystalHeaderShimmerData items and inflates each shimmer view as soon
 * as it is built.
 */
package com.application.zomato.eduikit.shimmer.crystal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.accordiansnippet.type2.LazyInitializer
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdCrystalHeaderShimmerViewRenderer(
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdCrystalHeaderShimmerData>(EdCrystalHeaderShimmerData::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdCrystalHeaderShimmerView(parent.context).apply {
            inflate2(LazyInitializer(2))
        }
        // Unlike the separator renderer, only the view is passed to the holder, since the shimmer
        // cell has no data to bind.
        return ViewRendererHolder<EdCrystalHeaderShimmerData>(snippet)
    }
}
