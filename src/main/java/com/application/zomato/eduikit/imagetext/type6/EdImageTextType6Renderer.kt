/*
 * Builds and binds list items for the type 6 image-text snippet. createViewHolder constructs an
 * ImageTextSnippetType62 wired to the given interaction and sized by the renderer's orientation,
 * and bindView runs the base binding before applying any loading-state payloads to that view.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.widget.FrameLayout
import android.view.ViewGroup
import com.application.zomato.eduikit.accordiansnippet.type4.SwitchedFunction0
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdImageTextType6Renderer(
    private val interaction: ImageTextSnippetType62.Interaction,
    spanCount: Int = 1,
    maxSpanCount: Int = 3,
): SnippetRenderer<EdImageTextSnippetDataType6>(EdImageTextSnippetDataType6::class.java, spanCount, maxSpanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<EdImageTextSnippetDataType6> {
        val view = ImageTextSnippetType62(parent.context, interaction = interaction).apply {
            minimumHeight = ViewUtils.getDimenPx(R.dimen.size_20, parent.context)
            // Width always matches the parent, while height matches the parent only when
            // orientation is 1 and wraps content for any other value.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (this@EdImageTextType6Renderer.orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )

            inflate(SwitchedFunction0(1))
        }
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        model: EdImageTextSnippetDataType6,
        viewHolder: ViewRendererHolder<EdImageTextSnippetDataType6>?,
        payloads: List<Any>
    ) {
        super.bindView(model, viewHolder, payloads)
        // The safe cast yields null for any other view type, and in that case every payload is
        // ignored.
        val view = viewHolder?.itemView as? ImageTextSnippetType62
        for (payloadAction in payloads) {
            if (payloadAction is LoadingStatePayload && view != null) {
                // view.data can be null, so the loading flag is stored only when data is bound,
                // while the right button still receives it.
                view.data?.isLoading = payloadAction.shouldShowLoader
                view.rightButton?.runAfterLayout(null, payloadAction.shouldShowLoader)
            }
        }
    }
}
