/*
 * Holds the list model of the type 32 image-text snippet. Gson fills its annotated fields from
 * server JSON, and fromNetworkData builds one from V3ImageTextSnippetDataType32. The nested
 * TopContainerData and BottomContainerData describe the blocks above and below the card, and both
 * are java.io.Serializable so they can be serialized with the model. Because this is a data class,
 * equals, hashCode and copy cover every constructor property, including mutable ones such as
 * isSelected and amount. Changing one of them after the item is placed in a hash-based collection,
 * or compared for list diffing, changes how it matches. rightButton is the only constructor
 * property without @SerializedName and @Expose, so unlike rightButtonData it has no JSON key of
 * its own.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType32(
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    var borderWidth: Int? = null,
    @SerializedName("should_show_radio_button")
    @Expose
    var shouldShowRadioButton: Boolean? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("selected_bg_gradient")
    @Expose
    var selectedBgGradient: GradientColorData? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButtonData: ButtonData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    var rightButton: ButtonData? = null,
    @SerializedName("amount")
    @Expose
    var amount: Double? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("top_container_height")
    @Expose
    var topContainerHeight: Int? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("bottom_container_height")
    @Expose
    var bottomContainerHeight: Int? = null,
    @SerializedName("top_container")
    @Expose
    var topContainerData: TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainerData: BottomContainerData? = null,
    @SerializedName("top_tags")
    @Expose
    var topTagsData: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    var bottomTagsData: List<TagData>? = null,
    @SerializedName("section_header")
    @Expose
    var sectionHeader: SectionHeaderType5Data? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, BackgroundColorProvider {
    // The block above the card: an image, a sticky title, a right tag, a gradient and a separator.
    // Gson fills it under top_container, or fromNetworkData takes it from the network model's
    // topContainer, whose type must therefore be assignable to this class.
    data class TopContainerData(
        @SerializedName("sticky_title_data")
        @Expose
        var stickyTitleData: TextData? = null,
        @SerializedName("image")
        @Expose
        var image: ImageData? = null,
        @SerializedName("separator")
        @Expose
        var separator: SnippetConfigSeparator? = null,
        @SerializedName("right_tag")
        @Expose
        var rightTag: TagData? = null,
        @SerializedName("gradient")
        @Expose
        var gradientColorData: GradientColorData? = null,
    ) : java.io.Serializable

    // The block under the card: a title, a subtitle and a button below a top separator.
    // fromNetworkData takes it from the network model's bottomContainerData as it is.
    data class BottomContainerData(
        @SerializedName("top_separator")
        @Expose
        var topSeparator: SnippetConfigSeparator? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("button")
        @Expose
        var button: ButtonData? = null,
    ) : java.io.Serializable

    // fromNetworkData copies fifteen fields, mapping the network topContainer, topTags and
    // bottomTags to topContainerData, topTagsData and bottomTagsData. Every other property keeps
    // its null default, for example bgColor, borderColor, id, isSelected, stepperData, amount and
    // both right buttons, so a caller that needs them must set them on the result. Tracking data
    // is extracted inside apply, after construction, so it is saved on the new object, which is
    // also the one returned.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V3ImageTextSnippetDataType32): ZV3ImageTextSnippetDataType32 =
            ZV3ImageTextSnippetDataType32(
                subtitle2Data = networkData.subtitle2Data,
                subtitle1Data = networkData.subtitle1Data,
                subtitleData = networkData.subtitleData,
                subtitle4Data = networkData.subtitle4Data,
                subtitle3Data = networkData.subtitle3Data,
                titleData = networkData.titleData,
                image = networkData.image,
                topContainerData = networkData.topContainer,
                bottomContainerData = networkData.bottomContainerData,
                topTagsData = networkData.topTags,
                bottomTagsData = networkData.bottomTags,
                sectionHeader = networkData.sectionHeader,
                clickAction = networkData.clickAction,
                topContainerHeight = networkData.topContainerHeight,
                bottomContainerHeight = networkData.bottomContainerHeight,
            ).apply { extractAndSaveBaseTrackingData(networkData) }
    }
}
