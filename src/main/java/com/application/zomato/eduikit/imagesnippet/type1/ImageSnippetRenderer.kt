/*
 * Creates the list cells for `EdImageSnippetDataType1`. Each cell is an `ImageSnippetView` wired
 * to the shared interaction. Its layout size comes from the visible count and orientation passed
 * to the base renderer. The cell serves as both the view and the binder in its holder.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetSpacing
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ImageSnippetRenderer(
    private val interaction: ImageSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation : Int = 3
) : SnippetRenderer<EdImageSnippetDataType1>(EdImageSnippetDataType1::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageSnippetView(
            parent.context,
            interaction = interaction
        ).apply {
            minimumHeight = ViewUtils2.getDimensionPixelSize(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(
                when(visibleCount) {
                    2 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> ViewGroup.LayoutParams.MATCH_PARENT
                }, when(orientation) {
                    // A vertical list makes the cell fill the parent's height; any other
                    // orientation wraps it.
                    RecyclerView.VERTICAL -> ViewGroup.LayoutParams.MATCH_PARENT
                    else -> ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
            // Async inflation is on only when the parent implements `AsyncAllowable` and allows
            // it; in all other cases it is off.
            asyncAllowedForRv = (parent as? AsyncAllowable)?.isAsyncAllowed() ?: false
            inflate2(
                DateSnippetSpacing(1)
            )
        }.let { ViewRendererHolder(it, it) }
    }
}
