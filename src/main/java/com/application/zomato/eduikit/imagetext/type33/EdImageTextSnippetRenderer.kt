/*
 * Creates view holders for EdImageTextSnippetDataType33 items. createViewHolder builds an
 * EdImageTextSnippetView wired to the given interaction and sizes it from the visibleCount and
 * orientation held by the SnippetRenderer base. It starts the view's inflation and wraps the view
 * in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type33

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.billboardsnippets.ncv.BillboardNcvDefaultsFunction
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

class EdImageTextSnippetRenderer (
    private val interaction: EdImageTextSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
): SnippetRenderer<EdImageTextSnippetDataType33>(
    EdImageTextSnippetDataType33::class.java,
    visibleCount = visibleCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = EdImageTextSnippetView(
            mContext = context,
            attrs = null,
            defStyleAttr = 0,
            interaction = interaction
        )
        // Gives the cell a floor height of dimen_5, so it keeps some height even when its content
        // is small.
        snippetView.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_5, parent.context)

        // A single visible cell fills the parent's width, and with more cells each one wraps its
        // content. Only LinearLayout.VERTICAL, which is 1, fills the height, so the default
        // orientation of 3 gives wrap-content height.
        val widthFixedCells = visibleCount == 1
        val heightFixedCells = orientation == LinearLayout.VERTICAL
        val layoutParam = FrameLayout.LayoutParams(
            if (widthFixedCells) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightFixedCells) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

        )

        snippetView.layoutParams = layoutParam


        snippetView.inflate2(
            onInflate = BillboardNcvDefaultsFunction(2)
        )

        // The same snippetView fills both holder arguments, because it is both the item view and
        // the DataBindable that receives setData.
        return ViewRendererHolder<EdImageTextSnippetDataType33>(
            snippetView,
            snippetView
        )
    }
}
