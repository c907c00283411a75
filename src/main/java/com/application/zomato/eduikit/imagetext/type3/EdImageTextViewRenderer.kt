/*
 * Creates EdImageTextSnippetView cells for a RecyclerView and gives each one the same interaction
 * listener. The visible count and orientation go to SnippetRenderer. The orientation also decides
 * whether each cell fills the parent height or wraps its content. Each cell is inflated when it is
 * created and wrapped in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.imagetext.type3

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

/**
 * Renderer class responsible for creating and handling the [EdImageTextSnippetView]
 * within a RecyclerView.
 *
 * @property interaction Listener for UI interactions (e.g., click events).
 */
class EdImageTextViewRenderer(
    private val interaction: EdImageTextSnippetView.InteractionListener,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdImageTextSnippetDataType3>(
    EdImageTextSnippetDataType3::class.java,
    visibleCount,
    orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdImageTextSnippetView(
            parent.context,
            interaction = interaction,
        ).apply {
            minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, parent.context) // Set min height
            // Only GridLayoutManager.VERTICAL makes the cell match the parent height. Any other
            // orientation value gives WRAP_CONTENT.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == GridLayoutManager.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT
                else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The async flag follows the parent only when the parent implements AsyncAllowable.
            // Otherwise it is false.
            asyncAllowedForRv = (parent as? AsyncAllowable)?.isAsyncAllowed() ?: false
            // The flag and layout params are set before inflate is called.
            inflate { }
        }
        return ViewRendererHolder(snippet, snippet)
    }

}
