/*
 * Server model of the v2 type 70 image-text snippet, filled by Gson from the keys named in each
 * @SerializedName, plus a factory that builds the list model from V2ImageTextSnippetType70Data.
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor.
 * Gson can use it, and any key missing from the JSON leaves its property null. The title, subtitle
 * and subtitle2 properties are read-only overrides required by the implemented interfaces. Every
 * other property is a var that code can change after parsing. Because gradientColorArray is an
 * IntArray, the generated equals and hashCode compare it by identity, not content, so two
 * instances parsed from identical JSON are unequal when that array is present. TopContainerData
 * sits under the top_container key and is java.io.Serializable on its own.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ZV2ImageTextSnippetType70Data(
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
    @SerializedName("subtitle6")
    @Expose
    var subtitle6Data: TextData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("rating_count")
    @Expose
    var ratingCount: Int? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("top_tag")
    @Expose
    var topTagData: TagData? = null,
    @SerializedName("optimized_bitmap_height")
    @Expose
    var optimizedBitmapHeight: Int? = null,
    @SerializedName("top_left_image")
    @Expose
    var topLeftImageData: ImageData? = null,
    @SerializedName("optimized_bitmap_width")
    @Expose
    var optimizedBitmapWidth: Int? = null,
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("right_rating_snippet")
    @Expose
    var rightRatingData: RatingSnippetItemData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("should_auto_apply_gradient")
    @Expose
    var shouldAutoApplyGradient: Boolean? = null,
    @SerializedName("gradient_color_array")
    @Expose
    var gradientColorArray: IntArray? = null,
    @SerializedName("image_tag_top_container")
    @Expose
    var imageTagTopContainer: ImageTagBottomContainer? = null,
    @SerializedName("image_tag_bottom_container")
    @Expose
    var imageTagBottomContainer: ImageTagBottomContainer? = null,
    @SerializedName("title_bg_gradient")
    @Expose
    var titleBgGradientData: GradientColorData? = null,
    @SerializedName("top_right_image")
    @Expose
    var topRightImage: ImageData? = null,
    @SerializedName("top_left_image_2")
    @Expose
    var topLeftImage2Data: ImageData? = null,
    @SerializedName("top_right_toggle_button")
    @Expose
    var topRightToggleButton: ToggleButtonData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainerData: TopContainerData? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, HasBgColor, ColorableData, HasSubtitle2, TitledItem, MetadataInterfaceItem {
    /** The strip above the title: its text and background colour. */
    data class TopContainerData(
        @SerializedName("title")
        @Expose
        var title: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
    ) : java.io.Serializable

    // fromNetworkData creates an instance through the no-argument constructor, so every property
    // declared above starts at null. It then calls extractAndSaveBaseTrackingData, inherited from
    // BaseSnippetData, with networkData. The body assigns none of this class's own properties, so
    // only what that inherited call sets differs from the defaults; titleData, imageData and
    // clickAction, for example, stay null on the result unless that call sets them. @JvmStatic
    // lets Java call ZV2ImageTextSnippetType70Data.fromNetworkData(...) directly instead of going
    // through Companion.
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetType70Data): ZV2ImageTextSnippetType70Data =
            ZV2ImageTextSnippetType70Data().apply { extractAndSaveBaseTrackingData(networkData) }
    }
}

