/*
 * Creates recycler cells for EdImageTextSnippetDataType7 items. Each new
 * EdImageTextSnippetViewHolder is given the shared listener, a minimum height of size_20,
 * full-width layout params and an inflate2 call before it is wrapped in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type7

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.billboardsnippets.type1.ClearPaintFactory
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ImageTextSnippetRenderer(
    private val interaction: EdImageTextSnippetViewHolder.EdImageTextActionListener,
    visibleItems: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType7>(
    EdImageTextSnippetDataType7::class.java,
    visibleItems,
    orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetViewHolder(parent.context, interaction = interaction)
        view.minimumHeight = ViewUtils2.dimenOffset(R.dimen.size_20, parent.context)
        view.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )

        // inflate2 runs on every new cell before the cell is returned, and the cell is passed as
        // both arguments of ViewRendererHolder.
        view.inflate2(ClearPaintFactory(2))
        return ViewRendererHolder(view, view)
    }


}
