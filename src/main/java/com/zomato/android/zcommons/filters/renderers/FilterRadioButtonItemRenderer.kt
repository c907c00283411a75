/*
 * Binds a filter item's radio row. The side is chosen from the alignment, the radio is set from
 * the item while its change listener is off, and then the title, subtitle, image and text style
 * are applied. Taps on the row and changes of the radio go through separate listeners.
 */
package com.zomato.android.zcommons.filters.renderers

import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterItemSelectionListener
import com.zomato.android.zcommons.filters.viewholders.FilterCheckChangeListener
import com.zomato.android.zcommons.filters.viewholders.FilterClickListener2
import com.zomato.android.zcommons.filters.viewholders.FilterRadioButtonViewHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * Shows a single-choice filter item as a radio row; the radio sits on the left or right per the
 * item's alignment.
 */
class FilterRadioButtonItemRenderer(
    val listener: FilterItemSelectionListener<FilterObject.FilterItem>? = null,
) : ViewRenderer<FilterRadioButtonItemRenderer.Data, FilterRadioButtonViewHolder>(Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): FilterRadioButtonViewHolder = FilterRadioButtonViewHolder(parent, listener)

    override fun bindViewHolder(item: Data, vh: FilterRadioButtonViewHolder?) {
        vh ?: return
        // A null item returns early and leaves the row as its last bind left it.
        val filterItem = item.paramData ?: return
        // Only the LEFT value puts the radio on the left; any other alignment, null included,
        // shows the right radio.
        val isLeft = filterItem.alignment == FilterObject.FilterActionAlignment.LEFT.value
        val radio = if (isLeft) vh.leftRadioButton else vh.rightRadioButton
        vh.leftRadioButton.visibility = if (isLeft) View.VISIBLE else View.GONE
        vh.rightRadioButton.visibility = if (isLeft) View.GONE else View.VISIBLE
        // The listener comes off before the state is set, so a recycled row does not report it.
        radio.setOnCheckedChangeListener(null)
        radio.isChecked = filterItem.isApplied
        // A null isDisabled leaves the radio enabled.
        radio.isEnabled = filterItem.isDisabled != true
        // Attached only after the new state is in place, so only later changes reach it.
        radio.setOnCheckedChangeListener(FilterCheckChangeListener(filterItem, vh))
        ViewUtils2.setTextData(vh.titleText, ZTextData.create(14, filterItem.textData))
        ViewUtils2.setTextData(vh.subtitleText, ZTextData.create(12, filterItem.subtitleData))
        // The image is shown whenever the image data is present, even if it has no URL.
        vh.prefixImage.visibility = if (filterItem.prefixImage == null) View.GONE else View.VISIBLE
        ViewUtils2.setImageData(vh.prefixImage, filterItem.prefixImage)
        vh.applyTextStyle(filterItem, filterItem.isApplied)
        vh.container.setOnClickListener(FilterClickListener2(0, filterItem, vh))
    }

    override fun bindViewHolderWithPayloads(item: Data, holder: FilterRadioButtonViewHolder?, payloads: List<Any>) {
        // Payloads are ignored and the row is fully rebound.
        bindViewHolder(item, holder)
    }

    class Data(val paramData: FilterObject.FilterItem?) : UniversalRvData
}
