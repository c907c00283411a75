/*
 * Turns DTDateSnippetItemDataType1 items into list cells. createViewHolder builds a
 * DateSnippetItemView that is tied to the given listener and wraps it in a holder. bindView lets
 * the base renderer do its full bind first. It then applies any selection-update payloads, so a
 * partial update only recolours the selected state.
 */
package com.application.zomato.eduikit.datesnippet.type1.item

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DateSnippetItemType1Updates(
    private  val interaction: DateSnippetItemView.DateSnippetItemListener,
    visibleCount: Int = 3,
    direction: Int = 3,
) : SnippetRenderer<DTDateSnippetItemDataType1>(
    DTDateSnippetItemDataType1::class.java, visibleCount, direction,
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = DateSnippetItemView( parent.context, null, 0, interaction)
        // The width always wraps its content. The height fills the parent only when the inherited
        // orientation equals 1, and wraps otherwise.
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { itemView.layoutParams = it }
        itemView.inflate(DateSnippetSpacing(0))
        val holder: ViewRendererHolder<DTDateSnippetItemDataType1> = ViewRendererHolder(itemView, itemView)
        return holder
    }

    override fun bindView(
        item: DTDateSnippetItemDataType1,
        holder: ViewRendererHolder<DTDateSnippetItemDataType1>?,
        payloads: List<Any>
    ) {
        // The base bind runs before the payloads are handled, so payload changes are applied on
        // top of whatever it set.
        super.bindView(item, holder, payloads)
        val view = holder?.itemView
        // Only DataSnippetItemType1UpdateUIPayload is acted on and every other payload is ignored.
        // The colours come from payload.data, not from item. If the holder's view is not a
        // DateSnippetItemView, the safe cast leaves nothing done.
        for (payload in payloads) {
            when (payload) {
                is DataSnippetItemType1UpdateUIPayload -> {
                    val dateSnippetItemView = view as? DateSnippetItemView
                    dateSnippetItemView?.setSelectedState(payload.data)
                }
            }
        }
    }


    /**
     * DataSnippetItemType1 UpdateUIPayload
     */
    data class DataSnippetItemType1UpdateUIPayload(val data: DTDateSnippetItemDataType1?)
}
