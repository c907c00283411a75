/*
 * Binds a filter item to a checkbox row in a RecyclerView, showing a title, an optional subtitle,
 * a prefix image or a stacked group of images, and one of two checkboxes chosen by the item's
 * alignment. bind runs for each item in three steps: it detaches the old checked-change listeners,
 * applies enabled state, images, margins and checked state, and then attaches a
 * FilterCheckedChangeListener of type 0. That listener writes the new state back to the item and
 * calls updateTextStyle and the listener. The container's click listener receives the same item
 * and a reference to whichever checkbox is active.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.ui.CrystalClickListener2
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterItemCheckListener
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorToken
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getZDimen
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setLayoutSize
import com.zomato.ui.atomiclib.utils.setSaturation
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.toDp
import com.zomato.ui.atomiclib.utils.updateMargin
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class FilterCheckBoxViewHolder(
    viewGroup: ViewGroup,
    val listener: FilterItemCheckListener<FilterObject.FilterItem>? = null
) : RecyclerView.ViewHolder(
    c0.inflate(
        R.layout.layout_filter_v14_checkbox_item,
        viewGroup,
        viewGroup,
        "viewGroup",
        false
    )
) {
    /**
     * Holds the last bound item, even when it is null; updateTextStyle and the choice of button
     * drawable read it.
     */
    var item: FilterObject.FilterItem? = null
    val checkBox: CheckBox
    val checkBoxLeft: ZCheckBox
    val prefixImage: ZRoundedImageView
    val prefixStackedImage: ZMultipleStackedImageView
    val titleText: ZTextView
    val subtitleText: ZTextView
    val container: LinearLayout

    init {
        checkBox = itemView.findViewById(R.id.checkBox_right)
        checkBoxLeft = itemView.findViewById(R.id.checkBox_left)
        prefixImage = itemView.findViewById(R.id.checkbox_prefix_image)
        prefixStackedImage = itemView.findViewById(R.id.checkbox_prefix_stacked_image)
        titleText = itemView.findViewById(R.id.checkbox_tile)
        subtitleText = itemView.findViewById(R.id.checkbox_subtitle)
        container = itemView.findViewById(R.id.checkbox_parent)
    }

    /**
     * A null item is stored, but every view keeps whatever the previous binding gave it.
     */
    fun bind(item: FilterObject.FilterItem?) {
        this.item = item
        if (item == null) return
        // The listeners are detached before isChecked is set further down, so restoring the saved
        // state does not fire the listener of a previously bound item.
        checkBox.setOnCheckedChangeListener(null)
        checkBoxLeft.setOnCheckedChangeListener(null)
        val textData1 = ZTextData.createFromTextData(
            14,
            item.textData,
            textColorRes = R.color.sushi_grey_800
        )
        titleText.setTextData(textData1)
        val subtitleData = item.subtitleData
        if (subtitleData != null){
            subtitleText.setTextData(
                ZTextData.createFromTextData(
                    11,
                    subtitleData,
                    textColorAttr = R.attr.color_text_tertiary
                )
            )
        } else {
            hideView(subtitleText)
        }
        // Only isDisabled == true disables the row, so null counts as enabled.
        container.isEnabled = item.isDisabled != true
        titleText.isEnabled = item.isDisabled != true
        subtitleText.isEnabled = item.isDisabled != true
        checkBox.isEnabled = item.isDisabled != true
        checkBoxLeft.isEnabled = item.isDisabled != true
        item.prefixImage.let {
            if (it != null) {
                prefixImage.visibility = View.VISIBLE
                prefixImage.setImageData(it)
            } else {
                prefixImage.visibility = View.GONE
            }
        }
        item.imageContainer.let { imagesContainerData ->
            if (imagesContainerData != null) {
                prefixStackedImage.visibility = View.VISIBLE

                // Although it is named lastImage, this is the first image in the list, and its
                // width is taken as the width of every image.
                val lastImage = imagesContainerData.images?.let {
                    getListItemOrNull(0, it)
                }
                val lastImageDimension = lastImage?.width

                var stackedComponentTotalWidth: Int? = null
                if (imagesContainerData.images != null && lastImage != null && lastImageDimension != null) {
                    // This is set only when the list, its first image and that image's width all
                    // exist; otherwise the spacing below falls back to defaultSpacing.
                    stackedComponentTotalWidth = (imagesContainerData.images.size * lastImageDimension).toDp()
                }

                val defaultWidth = getZDimen(R.dimen.size_40, prefixStackedImage.context)
                val defaultSpacing = getZDimen(R.dimen.sushi_spacing_base, prefixStackedImage.context)

                // spacing between the stacked images, derived from their total width
                var stackedImageBetweenSpacing: Int? = null
                if (stackedComponentTotalWidth != null) {
                    // The container width, or defaultWidth when the container has none, is
                    // subtracted from the images' combined width.
                    stackedImageBetweenSpacing = stackedComponentTotalWidth.minus(
                        (
                            imagesContainerData.width?.let {
                                it.toDp()
                            } ?: defaultWidth
                            )
                    )
                }

                // spread the overlap evenly over the images as a negative spacing
                if ((imagesContainerData.images?.size ?: 0) > 1) {
                    // Worked example: three images 20 wide give (60).toDp(). If that comes to 60
                    // and the container width to 40, the difference of 20 is divided by 2 and
                    // negated to -10. With one image the difference is used unchanged.
                    stackedImageBetweenSpacing = stackedImageBetweenSpacing?.div(
                        imagesContainerData.images?.let { it.size.minus(1) } ?: 1
                    )?.times(-1)
                }
                prefixStackedImage.setImageBetweenSpacing(
                    stackedImageBetweenSpacing ?: defaultSpacing
                )
                // Width and height come from the image container, and each falls back to
                // defaultWidth when missing.
                prefixStackedImage.setLayoutSize(
                    item?.imageContainer?.width?.toDp() ?: defaultWidth,
                    (item?.imageContainer?.height?.toDp() ?: defaultWidth)
                )
                // The whole bound item is passed here, not only its imageContainer.
                prefixStackedImage.setData(this.item)
            } else {
                prefixStackedImage.visibility = View.GONE
            }
        }
        // Disabled rows show the prefix image at zero saturation; otherwise the color filter is
        // cleared, so a recycled view does not keep the grey.
        if (item.isDisabled == true) {
            prefixImage.setSaturation(0f)
        } else {
            prefixImage.clearColorFilter()
        }
        // the container's click listener reads the checkbox picked below through this reference
        val activeCheckBox = Ref.ObjectRef<CheckBox>()


        // Right alignment with an empty image list gets extra spacing, and any other empty list
        // gets page-side spacing. A null or non-empty list gets femto spacing.
        if (FilterObject.FilterActionAlignment.RIGHT.value == item.alignment && item.images?.isEmpty() == true) {
            titleText.updateMargin(R.dimen.sushi_spacing_extra)
            subtitleText.updateMargin(R.dimen.sushi_spacing_extra)
        } else if (item.images?.isEmpty() == true) {
            titleText.updateMargin(R.dimen.sushi_spacing_page_side)
            subtitleText.updateMargin(R.dimen.sushi_spacing_page_side)
        } else {
            titleText.updateMargin(R.dimen.sushi_spacing_femto)
            subtitleText.updateMargin(R.dimen.sushi_spacing_femto)
        }

        // Only the checkbox matching the alignment is shown and wired, and every alignment other
        // than RIGHT, including null, uses the left one.
        if (FilterObject.FilterActionAlignment.RIGHT.value == item.alignment) {
            activeCheckBox.element = checkBox
            checkBox.visibility = View.VISIBLE
            checkBoxLeft.visibility = View.GONE
        } else {
            activeCheckBox.element = checkBoxLeft
            checkBox.visibility = View.GONE
            checkBoxLeft.visibility = View.VISIBLE
        }
        // The checked state is set while no listener is attached, and the text style is then
        // applied directly to match it.
        activeCheckBox.element.isChecked = item.isApplied
        updateTextStyle(item.isApplied)
        activeCheckBox.element.setOnCheckedChangeListener(FilterCheckedChangeListener(0,item,this))
        // A PARTIAL appliedState uses the partial selector drawable; every other state, including
        // null, uses the normal selector.
        activeCheckBox.element.setButtonDrawable(
            if(this.item?.appliedState == FilterObject.AppliedState.PARTIAL) checkBox.context.getDrawable(R.drawable.partial_checkbox_selector)
            else checkBox.context.getDrawable(R.drawable.checkbox_selector)
        )

        // The listener receives type 1, the item and the Ref that holds the active checkbox.
        container.setOnClickListener(CrystalClickListener2(1, item, activeCheckBox))
    }

    /**
     * Applied titles use text type 24 and unapplied titles type 14. The color is the disabled
     * token whenever the bound item is disabled; otherwise it is the default token for applied
     * titles and the secondary token for unapplied ones.
     */
    fun updateTextStyle(isApplied: Boolean) {
        if (isApplied) {
            titleText.setTextViewType(24)
            titleText.setTextColor(if(this.item?.isDisabled == true) titleText.context.getColorToken(ColorToken.COLOR_TEXT_DISABLED) else titleText.context.getColorToken(ColorToken.COLOR_TEXT_DEFAULT))
        } else {
            titleText.setTextViewType(14)
            titleText.setTextColor(
                if(this.item?.isDisabled == true)
                    titleText.context.getColorToken(ColorToken.COLOR_TEXT_DISABLED)
                else titleText.context.getColorToken(
                    ColorToken.COLOR_TEXT_SECONDARY
                )
            )
        }
    }
}
