/*
 * Builds the recycler cell for a DTCartBottomSnippetContainerDataType2 item. The cell is a
 * CartBottomContainerView, and its size depends on the orientation passed through to
 * SnippetRenderer.
 */
package com.application.zomato.eduikit.bottomContainer.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class CartBottomContainerRenderer(val interaction: EdSnippetContract,
                                  visibleCount : Int = 1,
    orientation: Int = 3)
      :
    SnippetRenderer<DTCartBottomSnippetContainerDataType2>(
        DTCartBottomSnippetContainerDataType2::class.java,
        visibleCount,
        orientation
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CartBottomContainerView(context, interaction = interaction)
        view.minimumHeight = ViewUtils.getDimenPixelSize(R.dimen.size_20, parent.context)
        // Only orientation 1 makes the cell fill its parent's height; the default 3 and every
        // other value let it wrap its content.
        val height = if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = FrameLayout.LayoutParams(width, height)
        // Inflates the cell's layout once, when the holder is created, rather than per bind.
        view.inflate(BottomContainerAction(0))
        // The view fills both holder arguments: it is the item view shown, and in the second slot
        // it serves as the DataBindable whose setData takes the bound item.
        return ViewRendererHolder(view, view)
    }
}
