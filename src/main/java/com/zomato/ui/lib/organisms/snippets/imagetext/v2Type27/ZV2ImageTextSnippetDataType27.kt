/*
 * Gson-read data for the v2 type-27 card, plus a factory that turns the
 * `V2ImageTextSnippetDataType27` network object into this richer list model. Every constructor
 * property is nullable with a null default, so keys missing from the JSON stay null. The nested
 * `BottomContainer` is also the type of the network class's `bottom_container` field, so both
 * classes read that key the same way. The factory copies field by field into a fresh instance and
 * then lets the base snippet code take the network object's tracking state. Properties the network
 * class lacks, such as `titleData`, `gradientColorData`, `clickAction`, `cornerRadius` and the
 * border fields, remain null in a built instance.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class ZV2ImageTextSnippetDataType27(
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int? = null,
    @SerializedName("elevation")
    @Expose
    var elevation: Float? = null,
    @SerializedName("border_width")
    @Expose
    var borderWidth: Int? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5Data: TextData? = null,
    @SerializedName("stepper")
    @Expose
    var stepper: StepperData? = null,
    @SerializedName("top_left_tag")
    @Expose
    var topLeftTag: TagData? = null,
    @SerializedName("top_tag")
    @Expose
    var topTag: TagData? = null,
    @SerializedName("inside_border")
    @Expose
    var insideborder: Border? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("tag_text")
    @Expose
    var tagText: TextData? = null,
    @SerializedName("subtitle_icon")
    @Expose
    var subtitleIcon: IconData? = null,
    @SerializedName("subtitle2_icon")
    @Expose
    var subtitle2Icon: IconData? = null,
    @SerializedName("subtitle3_icon")
    @Expose
    var subtitle3Icon: IconData? = null,
    @SerializedName("subtitle5_icon")
    @Expose
    var subtitle5Icon: IconData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, GradientColorDataProvider, GradientColorHolder, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, HasSubtitle2, TitledItem {
    /** The strip at the bottom: a title, a subtitle and ratings. */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("rating")
        @Expose
        var ratingData: List<RatingSnippetItemData>? = null,
    ) : java.io.Serializable

    // The factory copies exactly 12 fields, one for each constructor field of the network class.
    // They are passed by reference, so the `tags` list and the `BottomContainer` object are shared
    // between the network object and the result. Changing a `var` of that `BottomContainer`
    // through one object is seen through the other. For example, a network object with
    // `subtitle2Data` set, three tags and `maxContainerHeight` 200 yields a result with the same
    // subtitle2 reference, the same three-element list and height 200, while `titleData`,
    // `elevation` and `clickAction` stay null. `extractAndSaveBaseTrackingData` runs inside
    // `apply`, so the same instance is returned.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType27): ZV2ImageTextSnippetDataType27 =
            ZV2ImageTextSnippetDataType27(
                maxContainerHeight = networkData.maxContainerHeight,
                imageData = networkData.imageData,
                subtitleData = networkData.subtitleData,
                subtitle2Data = networkData.subtitle2Data,
                subtitle3Data = networkData.subtitle3Data,
                subtitle4Data = networkData.subtitle4Data,
                subtitle5Data = networkData.subtitle5Data,
                stepper = networkData.stepper,
                topLeftTag = networkData.topLeftTag,
                topTag = networkData.topTag,
                tags = networkData.tags,
                bottomContainer = networkData.bottomContainer,
            ).apply { extractAndSaveBaseTrackingData(networkData) }
    }
}

