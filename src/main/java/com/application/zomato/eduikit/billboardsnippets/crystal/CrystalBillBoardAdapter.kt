/*
 * Builds the cells for EdCrystalBillBoardSnippetData. For each cell it creates a
 * CrystalBillBoardSnippetView that passes clicks to the given Interaction, sets its size rules,
 * inflates its layout and wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class CrystalBillBoardAdapter(
    private val interaction: CrystalBillBoardSnippetView.Interaction,
    layoutGravity: Int = 1,
    orientation: Int = 3
    ) : SnippetRenderer<EdCrystalBillBoardSnippetData>(EdCrystalBillBoardSnippetData::class.java,layoutGravity,orientation) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CrystalBillBoardSnippetView(parent.context, interaction = interaction)
        view.minimumHeight= getDimensionPixelOffset(R.dimen.size_20, parent.context)
        // The width always fills the parent. With orientation 1 the height fills the parent too;
        // with the default 3 or any other value the height wraps the content.
        view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, if(orientation == 1) MATCH_PARENT else WRAP_CONTENT)
        // The layout (the view's getLayoutId, crystal_billboard_snippet) is inflated through
        // inflate2 after size and layout params are set on the cell.
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }

}
