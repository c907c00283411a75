/*
 * Holds the parsed data for one image-and-text snippet. Gson fills the annotated constructor
 * properties from the JSON keys named in @SerializedName. The implemented interfaces let list,
 * click, background, toggle and image-container code read the snippet through shared contracts.
 * The nested ImageContainer groups several images with an optional size, and getImages hands that
 * list on. currentAnimationState is mutable per-instance state kept outside the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.ToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.AnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.ImageContainerProvider
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantCard
import java.io.Serializable

data class V3ImageTextSnippetDataType81(
    @SerializedName("id")
    @Expose
    override val id: String?,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("image_container")
    @Expose
    val imageContainer: ImageContainer? = null,
    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    var borderWidth: Float? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBGColor: ColorData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButtonData: ButtonData? = null,
    @SerializedName("right_image")
    @Expose
    val rightImageData: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("right_tag")
    @Expose
    val rightTag: TagData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    override val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    override var bgColor: ColorData? = null,
    var cornerRadiusArray: FloatArray? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var shouldNotApplyContainerMargin: Boolean? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), Identifiable, RvDataHelper, UniversalRvData, BgColorHolder,
    RestaurantCard, AnimationStateHolder, GradientColorHolder, ToggleButtonProvider, ImageContainerProvider {


    // Width and height come from container_width and container_height and stay null when those
    // keys are absent; Serializable marks the class for Java object serialization.
    data class ImageContainer(
        @SerializedName("images")
        @Expose
        val images: List<ImageData>? = null,
        @SerializedName("container_width")
        @Expose
        val width: Int? = null,
        @SerializedName("container_height")
        @Expose
        val height: Int? = null
    ) : Serializable

    // Ignores buttonType and always returns the right_toggle_button value, so every requested type
    // yields the same button, or null when the JSON had none.
    override fun getToggleButton(buttonType: String?): ToggleButtonData? {
        return rightToggleButton
    }
    // Declared in the body rather than the constructor, so it starts at 0 and is left out of
    // equals, hashCode, toString and copy; an instance made by copy starts again at 0.
    override var currentAnimationState: Int = 0

    // Images come from the image container, if any
    override fun getImages(): List<ImageData>? = imageContainer?.images
}
