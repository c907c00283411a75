/*
 * Renders DTFooterSnippetDataType3 items in a RecyclerView. Each view holder wraps a new
 * DTFooterSnippetType3View that is inflated at once, gets the renderer's optional interaction, and
 * is sized by SizedViewHolder using the renderer's orientation value.
 */
package com.application.zomato.eduikit.footer.snippet.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class DTFooterSnippetType3VR(
    private val interaction: DTFooterSnippetType3View.DTFooterSnippetType3Interaction? = null,
    columns: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTFooterSnippetDataType3>(
    DTFooterSnippetDataType3::class.java, columns, orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DTFooterSnippetType3View(parent.context, interaction = interaction)
        view.inflate {}
        return SizedViewHolder<DTFooterSnippetDataType3>(view, orientation)
    }
}
