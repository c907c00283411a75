package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageViewportProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An image from the server: url and size (dp), aspect ratio, shape, scale type, border and an
 * optional Lottie animation shown in its place.
 */
open class ImageData(
    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("height")
    var height: Int? = null,

    @Expose
    @SerializedName("width")
    var width: Int? = null,

    @Expose
    @SerializedName("aspect_ratio")
    var aspectRatio: Float? = null,

    @Expose
    @SerializedName("animation")
    var animationData: AnimationData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("type")
    var type: ImageType? = null,

    @Expose
    @SerializedName("scale_type")
    var scaleType: ScaleType? = null,

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("image_filter")
    var imageFilter: ImageFilter? = null,

    @Expose
    @SerializedName("theme_config")
    override val themedConfig: List<ThemedConfigData>? = null,

    /** Key of the stored media this image shows (set in code by chat bubbles), not part of the JSON. */
    var imageKey: String? = null
) : BaseTrackingData(), ThemedConfigProvider, Serializable {

    @Expose
    @SerializedName("bg_color_hex")
    var backgroundColorHex: String? = null

    @Expose
    @SerializedName("placeholder_color")
    var placeHolderColor: ColorData? = null

    @Expose
    @SerializedName("container_animation")
    var containerAnimation: List<ContainerAnimationData>? = null

    @Expose
    @SerializedName("cross_fade_config")
    var crossFadeConfig: CrossFadeConfig? = null

    @Expose
    @SerializedName("overlay_text")
    var overlayText: TextData? = null

    /** Gradient drawn behind the overlay text (read with bgColor by LocationSnippet). */
    @Expose
    @SerializedName("gradient")
    var gradient: GradientColorData? = null

    /** Icon drawn over the image (on a gradient scrim). */
    @Expose
    @SerializedName("overlay_icon")
    var overlayIcon: IconData? = null

    /** Offset in dp of the image from its leading edge (negative pulls it outwards). */
    @Expose
    @SerializedName("image_leading_offset")
    var imageLeadingOffset: Int? = null

    /** Offset in dp of what follows the image from its trailing edge. */
    @Expose
    @SerializedName("image_trailing_offset")
    var imageTrailingOffset: Int? = null

    /** True when a tap on the image toggles it between its default and expanded sizes. */
    @Expose
    @SerializedName("should_expand")
    var shouldExpand: Boolean? = null

    /** Whether the image is shown expanded now; kept on the data so a rebind restores it. */
    var isExpanded: Boolean? = null

    /** The image itself as Base64, shown when there is no url. */
    @Expose
    @SerializedName("encoded_data")
    var encodedData: String? = null

    /**
     * The size the image is shown at, set by views once they know it so image requests can ask
     * for that size; null until then. Not part of the JSON.
     */
    var imageDimensionInterface: ImageViewportProvider? = null

    /** The image to use in the current theme: a themed ImageData with a url, else this one. */
    val themedImageData: ImageData
        get() = (getThemedDataFromConfig()?.themedData as? ImageData)?.takeIf { !it.url.isNullOrBlank() } ?: this
}
