/*
 * Creates and binds ImageTextSnippetView cells for EdImageTextSnippetDataType9 items in a
 * RecyclerView. Binding first goes through the base renderer. Toggle-button payloads then update
 * the button on the existing view.
 */
package com.application.zomato.eduikit.imagetext.type9

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * renderer class for rendering Image text snippet
 *
 */
class ImageTextSnippetRenderer(
    private val interaction: ImageTextSnippetView.Interaction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdImageTextSnippetDataType9>(EdImageTextSnippetDataType9::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = ImageTextSnippetView(parent.context, null, 0, interaction)
        // Width wraps content only when visibleCount is 2; otherwise it fills the parent. Height
        // fills the parent for a vertical list and wraps content otherwise. With the defaults (1,
        // 3), the view is match_parent wide and, because 3 is not RecyclerView.VERTICAL (1),
        // wrap_content tall.
        itemView.layoutParams = FrameLayout.LayoutParams(
            if (visibleCount == 2) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemView.inflate2(ImageTextType9UnitAction(0))
        return ViewRendererHolder(itemView, itemView)
    }

    override fun bindView(item: EdImageTextSnippetDataType9, holder: ViewRendererHolder<EdImageTextSnippetDataType9>?, payloads: List<Any>) {
        super.bindView(item, holder, payloads)
        // Each UpdateToggleButtonPayload is applied in list order, so when there are several, the
        // last one's state is what remains. Other payload types are ignored here. Nothing happens
        // if the item view is not an ImageTextSnippetView.
        for (payload in payloads) {
            when (payload) {
                is UpdateToggleButtonPayload -> {
                    val viewHolder = holder?.itemView
                    (viewHolder as? ImageTextSnippetView)?.applyToggleState(payload.data?.state)
                }
            }
        }
    }
}
