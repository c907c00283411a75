/*
 * Creates the list cells for EdHeaderSnippetDataType1 items. Each call builds an
 * EdHeaderSnippetType1View connected to the renderer's listener, sets its minimum height and
 * layout params from orientation, requests inflation, and returns a ViewRendererHolder.
 * Orientation and visibleItemCount go straight to SnippetRenderer.
 */
package com.application.zomato.eduikit.headersnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.accordiansnippet.type3.DefaultValueSupplier
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdHeaderSnippetType1Renderer(
    private val listener:     EdHeaderSnippetType1View.Interaction,
    visibleItemCount: Int = 1,
    orientation:      Int = 3
) : SnippetRenderer<EdHeaderSnippetDataType1>(
    EdHeaderSnippetDataType1::class.java,
    visibleItemCount,
    orientation      = orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdHeaderSnippetType1View(
            mContext    = context,
            interaction = listener
        )

        // The dimen_10 size is resolved to pixels against this parent's context, so the cell stays
        // at least that tall even when its bound content is shorter.
        view.minimumHeight = ViewUtils2.getDimenPixelSize(R.dimen.dimen_10, context)

        // A value of 1 lets the cell fill its parent's height.
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == 1)
                ViewGroup.LayoutParams.MATCH_PARENT
            else
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Inflation is requested here, once per holder, so that onViewInflated has looked up the
        // child views that setData binds into.
        view.inflate2(DefaultValueSupplier(0))

        // The cell is passed twice: once as the item view, and once as the DataBindable that
        // receives each bound item.
        return ViewRendererHolder(view, view)
    }
}
