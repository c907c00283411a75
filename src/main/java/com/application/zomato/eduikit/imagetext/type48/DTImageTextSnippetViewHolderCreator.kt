/*
 * Supplies view holders for DTImageTextSnippetDataType48 items to the snippet rendering framework.
 * Each holder wraps a fresh DTImageTextSnippetView that shares the single interaction given here.
 * The same orientation is passed to the base renderer and to every SizedViewHolder.
 */
package com.application.zomato.eduikit.imagetext.type48

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class DTImageTextSnippetViewHolderCreator(
    private val interaction: DTImageTextSnippetView.ActionInteraction,
    orientation: Int = LinearLayoutManager.VERTICAL,
    spanCount: Int = 3
) : SnippetRenderer<DTImageTextSnippetDataType48>(
    DTImageTextSnippetDataType48::class.java,
    orientation,
    spanCount
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SizedViewHolder<DTImageTextSnippetDataType48>(
            DTImageTextSnippetView(parent.context, interaction = interaction).apply {
                // inflate2 is called at creation with an empty callback, so the cell starts
                // inflating before it is handed to the holder.
                inflate2 { }
            },
            orientation
        )

}
