package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The status page's app bar: the toolbar icon and its action, the expanded header shown
 * above the list when present, and the colours of the collapsed bar.
 */
data class ZPayDiningStatusPageHeader(
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null,
    @SerializedName("expanded_header") @Expose val expandedHeader: ExpandedHeader? = null,
    @SerializedName("collapsed_header") @Expose val collapsedHeader: CollapsedHeader? = null,
    @SerializedName("should_animate") @Expose val shouldAnimate: Boolean? = null,
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null
) : Serializable {

    /**
     * The collapsed bar: its background (also the status bar colour once collapsed), the one
     * colour of its icons, and the icons whose colours the toolbar icons take while expanded.
     */
    data class CollapsedHeader(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("icon_color") @Expose val iconColorData: ColorData? = null,
        @SerializedName("icons") @Expose val icons: List<IconData>? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null
    ) : Serializable

    data class ExpandedHeader(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("image") @Expose val imageData: ImageData? = null,
        @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
        @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
        @SerializedName("subtitle4") @Expose val subtitle4Data: TextData? = null,
        @SerializedName("tag") @Expose val tagData: TagData? = null,
        @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null
    ) : Serializable
}
