/*
 * Holds the views of a radio-button filter row: left and right radio buttons, a prefix image, a
 * title, a subtitle, an info text container and the root ConstraintLayout. FilterClickListener2
 * with type 0 reads the listener and passes the clicked filter item to onItemUpdated. The only
 * behaviour defined here is applyTextStyle.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterItemSelectionListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

class FilterRadioButtonViewHolder(
    viewGroup: ViewGroup,
    val listener: FilterItemSelectionListener<FilterObject.FilterItem>?
) : RecyclerView.ViewHolder(
    c0.inflate(
        R.layout.layout_filter_v14_radio_button_item,
        viewGroup,
        viewGroup,
        "viewGroup",
        false
    )
) {
    val rightRadioButton: ZRadioButton
    val container: ConstraintLayout
    val leftRadioButton: ZRadioButton
    val prefixImage: ZRoundedImageView
    val titleText: ZTextView
    val subtitleText: ZTextView
    val infoTextContainer: LinearLayout

    init {
        rightRadioButton = itemView.findViewById(R.id.radio_button_right)
        leftRadioButton = itemView.findViewById(R.id.radio_button_left)
        prefixImage = itemView.findViewById(R.id.radio_button_prefix_image)
        titleText = itemView.findViewById(R.id.radio_button_tile)
        subtitleText = itemView.findViewById(R.id.radio_button_subtitle)
        infoTextContainer = itemView.findViewById(R.id.radio_button_info_text_ll)
        container = itemView.findViewById(R.id.radio_container)
    }

    /**
     * Applied items get text type 24 in grey 900, and other items get type 14 in grey 800, both
     * colors resolved through ThemeUtils.getColor against the title's context.
     */
    fun applyTextStyle(item: FilterObject.FilterItem, isApplied: Boolean) {
        // An item with its own font keeps the style it already has, so nothing changes and the
        // title may still show the style of a previously bound item.
        if (item.textData?.font != null) return
        if (isApplied) {
            titleText.setTextViewType(24)
            titleText.setTextColor(ThemeUtils.getColor(titleText.context, R.color.sushi_grey_900))
        } else {
            titleText.setTextViewType(14)
            titleText.setTextColor(ThemeUtils.getColor(titleText.context, R.color.sushi_grey_800))
        }
    }

}
