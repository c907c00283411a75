/*
 * Server model of the v2 type 76 snippet, read by Gson. It carries media, several images, a title
 * with a right title and right button, a bottom strip and card styling such as corner radius,
 * background colour and border colour. All parameters default to null, so a no-argument
 * constructor exists and absent keys stay null. subtitleData is a read-only override of a property
 * declared in a supertype. Every other property is a var, so shouldAnimate and isAnimated, both
 * nullable, can be changed in code after parsing. subtitleWidth is a plain Int with no unit given
 * here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetType76Data(
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("media")
    @Expose
    var media: Media? = null,
    @SerializedName("title_image")
    @Expose
    var titleImage: ImageData? = null,
    @SerializedName("should_animate")
    @Expose
    var shouldAnimate: Boolean? = null,
    @SerializedName("is_animated")
    @Expose
    var isAnimated: Boolean? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("right_title")
    @Expose
    var rightTitle: TextData? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImage: ImageData? = null,
    @SerializedName("top_right_image")
    @Expose
    var topRightImage: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    var rightButton: ButtonData? = null,
    @SerializedName("top_left_image")
    @Expose
    var topLeftImageData: ImageData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("images")
    @Expose
    var images: List<ImageData>? = null,
    @SerializedName("subtitle_width")
    @Expose
    var subtitleWidth: Int? = null,
) : BaseSnippetData(), UniversalRvData, HasBgColor {
    // The strip at the bottom of the card: a title over a background colour. It is Serializable so
    // it can travel with the snippet, and both fields default to null when absent.
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        var title: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
    ) : java.io.Serializable
}
