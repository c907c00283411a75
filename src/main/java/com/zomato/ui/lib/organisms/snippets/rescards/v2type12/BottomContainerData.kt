package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A pill of the type-12 restaurant card (a bottom item, or the additional info row): a title with
 * an optional prefix image and suffix icon, on an optional background with a border or gradient.
 * zTextData and zSuffixIconData are the bindable forms of the server fields; zPrefixImageData is
 * the prefix image to load.
 */
class BottomContainerData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("suffix_icon")
    val suffixIconData: IconData? = null,

    @Expose
    @SerializedName("prefix_image")
    val prefixImageData: ImageData? = null,

    @Expose
    @SerializedName("should_align_prefix_image")
    val shouldAlignPrefixImage: Boolean? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    val gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("tooltip_data_container")
    val toolTipDataContainer: ZTooltipDataContainer? = null
) : BaseTrackingData(), Serializable {

    val zTextData: ZTextData
        get() = ZTextData.create(22, titleData)

    val zSuffixIconData: ZIconData?
        get() = suffixIconData?.let { ZIconData.create(it) }

    val zPrefixImageData: ImageData?
        get() = prefixImageData
}
