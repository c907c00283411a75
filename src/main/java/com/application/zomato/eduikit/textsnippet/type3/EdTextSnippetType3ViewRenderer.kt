/*
 * Builds recycler rows for EdTextSnippetDataType3 items. Each holder wraps a new
 * EdTextSnippetType3View that shares this renderer's interaction, fills the parent's width, and is
 * inflated before it is returned.
 */
package com.application.zomato.eduikit.textsnippet.type3

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type4.ImageTextType4UnitSupplier
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdTextSnippetType3ViewRenderer(
    private val interaction: EdTextSnippetType3View.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdTextSnippetDataType3>(EdTextSnippetDataType3::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdTextSnippetType3View(parent.context, interaction = interaction)
        // With this floor, a snippet whose texts are all null still takes at least R.dimen.size_20
        // in pixels.
        view.minimumHeight = ViewUtils2.dimenToPx(R.dimen.size_20, parent.context)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            when (orientation) {
                // Only orientation 1 stretches the row to the parent's height; the default 3, like
                // any other value, wraps content.
                1 -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )
        view.inflate2(ImageTextType4UnitSupplier(1))
        return ViewRendererHolder(view, view)
    }
}
