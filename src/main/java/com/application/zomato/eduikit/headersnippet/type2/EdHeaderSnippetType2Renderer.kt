/*
 * Creates the list cells for EdHeaderSnippetDataType2 items. Each call builds an
 * EdHeaderSnippetType2View with the listener, sizes it from orientation, copies the parent's async
 * permission onto it, requests inflation with a HeaderSnippetType2Task, and wraps the cell in a
 * ViewRendererHolder.
 */
package com.application.zomato.eduikit.headersnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdHeaderSnippetType2Renderer(
        val listener: EdHeaderSnippetType2View.Interaction,
        visibleItemCount: Int = 1,
        orientation: Int = 3
) : SnippetRenderer<EdHeaderSnippetDataType2>(
    EdHeaderSnippetDataType2::class.java,
    visibleItemCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = EdHeaderSnippetType2View(
                context,
                interaction = listener,
        )
        // A value of 1 lets the cell fill its parent's height.
        view.layoutParams =
                FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT
                        else ViewGroup.LayoutParams.WRAP_CONTENT
                )
        // Async is allowed only when the parent implements AsyncAllowable and reports true. Any
        // other parent gives false. The flag is set before inflate2 is called.
        view.asyncAllowedForRv = ((parent as? AsyncAllowable)?.isAsyncAllowed() ?: false)
        view.inflate2(HeaderSnippetType2Task(0))

        // The cell is both the item view and the DataBindable that receives setData.
        return ViewRendererHolder(
                view,
                view
        )
    }
}
