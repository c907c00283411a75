/*
 * Builds the RecyclerView view holder for EdSeparatorSnippetDataType2 items. It passes
 * visibleCount and orientation to SnippetRenderer and gives the tap listener to each cell it
 * creates.
 */
package com.application.zomato.eduikit.separator.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type51.ImageTextInflater
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdSeparatorSnippetViewRenderer(
    private val interaction: EdSeparatorSnippetType2.InteractionListener?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdSeparatorSnippetDataType2>(EdSeparatorSnippetDataType2::class.java, visibleCount, orientation) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdSeparatorSnippetType2(parent.context, interaction = interaction).apply {
            minimumHeight = ViewUtils2.getDimenPixelSize(R.dimen.dimen_0, parent.context)
            // Width always matches the parent. Height matches it only when the renderer's
            // orientation is RecyclerView.VERTICAL, and otherwise it wraps the content.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (this@EdSeparatorSnippetViewRenderer.orientation == RecyclerView.VERTICAL)
                    ViewGroup.LayoutParams.MATCH_PARENT
                else
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The cell's layout is inflated here, when the holder is created, through an
            // ImageTextInflater.
            val inflater = ImageTextInflater(1)
            inflate2(inflater)
        }
        // The cell is passed both as the holder's view and as its DataBindable.
        return ViewRendererHolder(snippet, snippet)
    }
}
