/*
 * Binds a group row of the side list. A group whose isSelectedByUser is true gets its own title
 * style, a visible bar and a primary-surface background; any other group gets a transparent
 * background and a hidden bar. Rebinds with payloads run the full bind.
 */
package com.zomato.android.zcommons.filters.renderers

import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.viewholders.FilterClickListener
import com.zomato.android.zcommons.filters.viewholders.FilterContainerViewHolder
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Shows a filter group in the sheet's side list: its title, the summary of what is picked in it,
 * and a bar and background that mark the group the user opened.
 */
class FilterContainerItemRenderer(
    val listener: FilterContainerViewHolder.FilterContainerListener? = null,
) : ViewRenderer<FilterContainerItemRenderer.Data, FilterContainerViewHolder>(Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): FilterContainerViewHolder = FilterContainerViewHolder(parent, listener)

    override fun bindViewHolder(item: Data, vh: FilterContainerViewHolder?) {
        vh ?: return
        val container = item.container
        // A null container or a null flag counts as not selected.
        val selected = container?.isSelectedByUser == true
        ViewUtils2.setTextData(vh.titleView, ZTextData.create(if (selected) 24 else 14, container?.textData))
        vh.labelView.text = container?.subTitle
        // A null or empty subtitle hides the label, so no empty line takes up space.
        vh.labelView.visibility = if (container?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the bar's space in unselected rows.
        vh.lineBackground.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        vh.itemView.setBackgroundColor(
            ViewUtils2.getColorFromToken(
                vh.itemView.context,
                if (selected) ColorToken.COLOR_SURFACE_PRIMARY else ColorToken.COLOR_BASE_TRANSPARENT,
            ),
        )
        // A new click listener is made on every bind, tied to this row's container and holder.
        vh.itemView.setOnClickListener(FilterClickListener(0, container, vh))
    }

    override fun bindViewHolderWithPayloads(item: Data, holder: FilterContainerViewHolder?, payloads: List<Any>) {
        bindViewHolder(item, holder)
    }

    class Data(val container: FilterObject.FilterContainer?) : UniversalRvData
}
