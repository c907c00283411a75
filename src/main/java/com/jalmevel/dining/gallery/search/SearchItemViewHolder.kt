/*
 * Holds the views of one search result row. The adapter writes item on each bind. A tap anywhere
 * on the root layout hands that item and its current adapter position to the interaction.
 */
package com.jalmevel.dining.gallery.search

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class SearchItemViewHolder(
    itemView: View,
    val interaction: SearchItemAdapter.SearchItemInteraction,
) : RecyclerView.ViewHolder(itemView) {

    val titleView: ZTextView = itemView.findViewById(R.id.title)

    val subtitleView: StaticTextView = itemView.findViewById(R.id.subtitle)

    val rootLayout: ConstraintLayout = itemView.findViewById(R.id.root)

    val baseSpacing: Float = ResourceUtils.getDimension4(R.dimen.sushi_spacing_base)

    /**
     * Must be set by the adapter's onBindViewHolder before any click arrives. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var item: EdGallerySearchItemData
    init {
        ViewUtils2.applyRoundedCorners(radius = baseSpacing, zElevationAttr = 0, view = rootLayout)
        // Caps the title at half the device width. For example, a 1080 px wide screen gives 540
        // px.
        titleView.maxWidth = (ViewUtils2.getDeviceWidth() * 0.5).toInt()
        rootLayout.setOnClickListener {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter update
            // is pending or the holder is detached.
            interaction.onItemClick(item, bindingAdapterPosition)
        }
    }
}
