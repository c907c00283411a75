/*
 * Renders DImageTextSnippetDataType20 items as ImageTextType20Snippet views in a recycler list.
 * onCreateViewHolder builds and sizes the snippet once per holder. bindView first does the base
 * binding through super, then handles partial updates by changing only the snippet's right toggle.
 */
package com.application.zomato.eduikit.imagetext.type20

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class ImageTextType20Renderer(
    val interaction: ImageTextType20Snippet.ImageTextType20Listener,
    visibleCount: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<DImageTextSnippetDataType20>(
        DImageTextSnippetDataType20::class.java,
        visibleCount,
        orientation
    ) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ImageTextType20Snippet(
            parent.context,
            interaction = interaction
        ).apply {
            // Height comes from the orientation the renderer was built with: 1 makes the snippet
            // fill its parent vertically, and any other value, including the default 3, wraps its
            // content.
            minimumHeight = ViewUtils2.getDimensionPixelOffset4(R.dimen.size_20, parent.context)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (this@ImageTextType20Renderer.orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT
                else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate2 {}
        }
        // The same snippet fills both holder arguments, since it is both the item view and a
        // DataBindable of this data type.
        return ViewRendererHolder(snippet, snippet)
    }

    override fun bindView(
        item: DImageTextSnippetDataType20,
        viewHolder: ViewRendererHolder<DImageTextSnippetDataType20>?,
        payloads: List<Any>
    ) {
        super.bindView(item, viewHolder, payloads)

        // Only UpdateToggleImagePayload entries are acted on here, and each one re-applies the
        // toggle state. If several arrive in one bind, the last one wins.
        payloads.forEach { payload ->
            if (payload is UpdateToggleImagePayload) {
                (viewHolder?.itemView as? ImageTextType20Snippet)?.let { snippet ->
                    snippet.rightToggle?.applyState(payload.data?.state)
                }
            }
        }
    }
}
