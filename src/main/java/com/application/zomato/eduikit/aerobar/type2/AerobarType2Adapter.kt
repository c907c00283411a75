/*
 * Plugs AerobarType2Snippet into SnippetRenderer for DTAerobarType2Data items. Each new row gets a
 * snippet wired to the adapter's listener, which is then inflated and wrapped in a SizedViewHolder
 * with the base spanCount.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class AerobarType2Adapter(
    private val interaction: AerobarType2Snippet.AerobarListener,
    visibleItemCount: Int = 1,
    spanCount: Int = 3,
) : SnippetRenderer<DTAerobarType2Data>(
        DTAerobarType2Data::class.java,
        visibleItemCount,
        spanCount,
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet =
            AerobarType2Snippet(
                mContext = context,
                interaction = interaction,
            )
        // AerobarDataProvider4 does nothing when invoked, so it adds no work to inflate2.
        snippet.inflate2(AerobarDataProvider4())
        return SizedViewHolder<DTAerobarType2Data>(snippet, spanCount)
    }
}
