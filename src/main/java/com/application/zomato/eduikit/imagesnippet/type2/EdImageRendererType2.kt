package com.application.zomato.eduikit.imagesnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * Renders [EdImageSnippetDataType2] rows that only show their image: the cells get no interaction
 * listener, so taps on them do nothing. Cells wrap their content and inflate at once.
 */
class EdImageRendererType2 :
    SnippetRenderer<EdImageSnippetDataType2>(EdImageSnippetDataType2::class.java, 1, 3) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell = ImageSnippetView(parent.context, null, 0).apply {
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Index 0 makes the provider return Unit, so no repository is created for this cell.
            inflate2(ServiceProviderFunction(0))
        }
        return ViewRendererHolder(cell, cell)
    }
}
