/*
 * Binds gallery search results into SearchItemViewHolder rows. Each bind sets position-dependent
 * margins, the title and subtitle text, and a rounded border whose colour follows the item's
 * isSelected flag. The first time an item is bound, it is also reported through
 * GallerySearchTracker. Clicks are not handled here: each holder is given the interaction and
 * forwards taps itself. Rows come from HelperAdapter's items list, which getItemCount also reads.
 */
package com.jalmevel.dining.gallery.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import ticketnew.android.ui.R

class SearchItemAdapter(
    val interaction: SearchItemInteraction,
) : HelperAdapter<EdGallerySearchItemData>() {

    interface SearchItemInteraction {
        fun onItemClick(data: EdGallerySearchItemData,position:Int)
    }

    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder here only ever returns SearchItemViewHolder.
        val viewHolder = holder as SearchItemViewHolder
        val itemData = HelperUtils.getOrNull(position, items)
        // A position with no item skips both binding and tracking, and the holder keeps whatever
        // it showed before.
        itemData?.let { data ->
            viewHolder.item = data
            val itemCount = items.size
            // The first matching branch wins. With three items, position 0 gets femto/mini,
            // position 2 gets mini/extra and position 1 gets mini/mini. With a single item,
            // position 0 is both first and last and takes the first-item margins.
            when (position) {
                0 ->
                    ViewUtils2.setMarginsRes(
                        viewHolder.itemView,
                        left = R.dimen.sushi_spacing_femto,
                        right = R.dimen.sushi_spacing_mini,
                    )
                itemCount - 1 ->
                    ViewUtils2.setMarginsRes(
                        viewHolder.itemView,
                        left = R.dimen.sushi_spacing_mini,
                        right = R.dimen.sushi_spacing_extra,
                    )
                else ->
                    ViewUtils2.setMarginsRes(
                        viewHolder.itemView,
                        left = R.dimen.sushi_spacing_mini,
                        right = R.dimen.sushi_spacing_mini,
                    )
            }
            ViewUtils2.setData(
                viewHolder.titleView,
                ZTextData.createFromTextData(
                    type = 13,
                    textData = TextData(data.titleData),
                    colorRes = R.attr.color_text_primary,
                ),
            )
            StaticViewUtils.setData(
                viewHolder.subtitleView,
                ZTextData.createFromTextData(
                    type = 11,
                    textData = TextData(data.subtitleData),
                    colorRes = R.attr.color_text_tertiary,
                ),
            )
            // The two branches differ only in border colour (selection versus subtle). Both still
            // reset the background, border width, corner radius and title colour. A recycled
            // holder therefore never keeps the other state's look.
            if (data.isSelected) {
                val bgColor =
                    ResourceUtils.getColorFromContext(viewHolder.itemView.context, R.color.color_transparent)
                val borderColor = ThemeUtils.getColorFromAttr(R.attr.color_border_selection, viewHolder.itemView.context)
                val borderWidth = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_pico)
                // The corner radius comes from the holder's baseSpacing, so it matches the
                // rounding applied in the holder's init.
                ViewUtils2.setRoundedBackground(
                    holder.rootLayout,
                    bgColor = bgColor,
                    cornerRadius = holder.baseSpacing,
                    borderColor = borderColor,
                    borderWidth = borderWidth,
                )
                val textColor = ThemeUtils.getColorFromAttr(R.attr.color_text_primary, viewHolder.itemView.context)
                viewHolder.titleView.setTextColor(textColor)
            } else {
                val bgColor =
                    ResourceUtils.getColorFromContext(holder.rootLayout.context, R.color.color_transparent)
                val borderColor = ThemeUtils.getColorFromAttr(R.attr.color_border_subtle, viewHolder.itemView.context)
                val borderWidth = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_pico)
                ViewUtils2.setRoundedBackground(
                    holder.rootLayout,
                    bgColor = bgColor,
                    cornerRadius = holder.baseSpacing,
                    borderColor = borderColor,
                    borderWidth = borderWidth,
                )
                val textColor = ThemeUtils.getColorFromAttr(R.attr.color_text_primary, viewHolder.itemView.context)
                viewHolder.titleView.setTextColor(textColor)
            }
        }
        // Report each result only once
        if (itemData != null && !itemData.isTracked) {
            // keyword comes from the item's keywordOccurrence.query, not from any text shown in
            // the row.
            GallerySearchTracker.trackSearchResult(
                keyword = itemData.keywordOccurrence.query,
                resultName = itemData.titleData,
                trackingData = itemData.trackingData
            )
            // The flag lives on the item object, not on the holder. Scrolling back or rebinding
            // the same item sends nothing again. A new list built from fresh item objects, with
            // isTracked false, will report each result again.
            itemData.isTracked = true
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the layout params are resolved against it.
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.gallery_search_item_view, parent, false)
        return SearchItemViewHolder(inflatedView, interaction)
    }
}
