/*
 * Builds list view holders for type-3 image snippets. Each new EdImageSnippetView gets the shared
 * click interaction, a minimum height, and a layout height chosen from the orientation.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.aerobar.type1.ServiceFactory
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageSnippetViewRenderer(
    private val interaction: EdImageSnippetView.ActionInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageSnippetDataType3>(EdImageSnippetDataType3::class.java, visibleCount, orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageSnippetView(parent.context, interaction = interaction)
        // A minimum height of the size_20 dimension applies whatever the content.
        view.minimumHeight = ViewUtils2.getDimenPixelSize(R.dimen.size_20, parent.context)
        // Height matches the parent only when orientation is 1. With the default of 3, or any
        // other value, the cell wraps its content.
        val lp =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = lp
        view.inflate2(ServiceFactory(1))
        return ViewRendererHolder(view, view)
    }

}
