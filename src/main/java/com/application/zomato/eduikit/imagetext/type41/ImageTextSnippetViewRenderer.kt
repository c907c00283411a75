/*
 * Builds RecyclerView holders for type-41 snippets and gives each new cell the renderer's
 * EdSnippetContract as its interaction.
 */
package com.application.zomato.eduikit.imagetext.type41

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetViewRenderer(val interaction: EdSnippetContract, cellsVisible: Int = 1, orientation: Int = 3) :
    SnippetRenderer<DTImageTextSnippetDataType41>(DTImageTextSnippetDataType41::class.java, cellsVisible, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cell = ImageTextSnippetView( parent.context,interaction = interaction)
        // Vertical lists give the cell MATCH_PARENT height and any other orientation gives
        // WRAP_CONTENT. The cell's refresh copies this choice onto its root view.
        val height =
            if (orientation == RecyclerView.VERTICAL) MATCH_PARENT else WRAP_CONTENT
        cell.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, height)
        // Inflation starts here with an empty callback, and onViewInflated in the cell caches the
        // child views.
        cell.inflate2 { }
        // The cell is passed twice, once as the item view and once as its data binder.
        return ViewRendererHolder(cell,cell)
    }
}
