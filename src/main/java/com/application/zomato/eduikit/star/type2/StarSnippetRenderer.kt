/*
 * Supplies RecyclerView cells for DTStarSnippetDataType2 items by building a StarSnippetView for
 * each new holder. The interaction given to the renderer is handed to every view it creates, so
 * star taps from all cells reach the same callback. Grid size and orientation go to the
 * SnippetRenderer base.
 */
package com.application.zomato.eduikit.star.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicType1NoOpInvoker
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class StarSnippetRenderer (val interaction: StarSnippetView.StarSnippetInteraction, snippetGridSize: Int = 1, orientation: Int = 3):
    SnippetRenderer<DTStarSnippetDataType2>(DTStarSnippetDataType2::class.java, snippetGridSize , orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = StarSnippetView(
                parent.context,
                interaction = interaction
        ).apply {
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.dimen_10, parent.context)
            // Only vertical orientation makes the cell fill the parent's height. With the default
            // orientation of 3, which is not RecyclerView.VERTICAL (1), the height wraps its
            // content.
            layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate(AppleMusicType1NoOpInvoker(2))
        }
        return ViewRendererHolder(view, view)
    }
}
