/*
 * Connects EdImageTextSnippetView to the snippet renderer base for EdImageTextSnippetDataType2
 * items. The constructor forwards visibleCount and orientation to the base class. Each view holder
 * it creates gets a fresh view that shares the one interaction passed in.
 */
package com.application.zomato.eduikit.imagetext.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetRenderer(
        private val interaction: EdImageTextSnippetView.Interaction,
        visibleCount: Int = 1,
        orientation: Int = 3
): SnippetRenderer<EdImageTextSnippetDataType2>(
        EdImageTextSnippetDataType2::class.java, visibleCount, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetView(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
