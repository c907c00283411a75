/*
 * Gson model of the v3 image-text type 54 card. The outer properties describe the card itself, and
 * bottomContainer holds the strip beneath it. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and Gson uses it. A key missing from the JSON therefore
 * keeps its default instead of being left unset. For example, imageHeight stays Int.MIN_VALUE when
 * "image_height" is absent, which code reading it can tell apart from a real height such as 0 or
 * 120. As a data class, its equals, hashCode and copy cover all sixteen constructor properties,
 * and nothing else.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType54(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("image_height")
    @Expose
    var imageHeight: Int = Int.MIN_VALUE,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColorData: ColorData? = null,
    @SerializedName("gradient")
    @Expose
    var gradient: GradientColorData? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int? = null,
    @SerializedName("top_left_image")
    @Expose
    var topLeftImageData: ImageData? = null,
    @SerializedName("rating_snippet")
    @Expose
    var ratingSnippetData: RatingSnippetItemData? = null,
    @SerializedName("bottom_image")
    @Expose
    var bottomImage: ImageData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null,
    @SerializedName("shadow_color_data")
    @Expose
    var shadowColorData: ColorData? = null,
    @SerializedName("top_left_image_elevation")
    @Expose
    var topLeftImageElevation: Float? = null,
    @SerializedName("tag2")
    @Expose
    var tag2: TagData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, ImageBackgroundData, BackgroundColorItem, ClickActionProvider, BackgroundColorProvider {
    // Nested model of the bottom strip: its own border, background and corner radius, a button, a
    // tag, a title with two subtitles, and a stepper, all optional. It implements
    // java.io.Serializable, so writing it with Java serialization works only when every non-null
    // value it holds, such as its ColorData, ButtonData or StepperData, is serializable as well. A
    // new field of a non-serializable type would make that write fail at runtime.
    data class BottomContainerData(
        @SerializedName("border_color")
        @Expose
        var borderColor: ColorData? = null,
        @SerializedName("button")
        @Expose
        var buttonData: ButtonData? = null,
        @SerializedName("tag")
        @Expose
        val tag: TagData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgData: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Float? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle1")
        @Expose
        var subtitle1Data: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        var subtitle2Data: TextData? = null,
        @SerializedName("stepper")
        @Expose
        var stepperData: StepperData? = null,
    ) : java.io.Serializable
}
