/*
 * Builds the list row for type 12 image-text snippets. SnippetRenderer receives the data class,
 * the visible count and the orientation. createViewHolder then makes an
 * EdImageTextSnippetType12View with the shared interaction, sizes it, and wraps it in a
 * ViewRendererHolder as both its item view and its binder.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedUnitFunction
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextSnippetType12Delegate(
    private val interaction: EdImageTextSnippetType12View.EdImageTextSnippetType12Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3,
): SnippetRenderer<EdImageTextSnippetDataType12>(EdImageTextSnippetDataType12::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val v = EdImageTextSnippetType12View(context, interaction = interaction)
        v.minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, context)
        // The row fills the parent's height only in a vertical list.
        val height = if(orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        // Width always matches the parent. With the default orientation of 3, which is not
        // RecyclerView.VERTICAL, the height wraps its content.
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        v.layoutParams = layoutParams
        v.inflate(SwitchedUnitFunction(1))
        return ViewRendererHolder(v, v)
    }
}
