/*
 * Gson-read server model of a card with a layout config, a background and border colour, a corner
 * radius, a top container, a bottom container and an accessibility description. bgColor and
 * borderColor override the colour holder interfaces, so shared code can read them without knowing
 * this type. Each constructor parameter defaults to null, so Kotlin generates a no-argument
 * constructor, which Gson can use. Keys missing from the JSON then stay null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardExtrasProvider

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType58(
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainerData: TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("content_description")
    @Expose
    var contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, ResCardExtrasProvider, BgColorHolder, BackgroundColorProvider {
    /**
     * The top section's own border width, colours, corner radius, title and image, each null when
     * absent. It implements java.io.Serializable, so Java serialization of it succeeds only if
     * every value it holds is serializable as well.
     */
    data class TopContainerData(
        @SerializedName("border_width")
        @Expose
        var borderWidth: Int? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        var cornerRadius: Float? = null,
        @SerializedName("border_color")
        @Expose
        var borderColor: ColorData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("image")
        @Expose
        var imageData: ImageData? = null,
    ) : java.io.Serializable

    /**
     * The lower section: title, subtitle and one button, each null when the key is absent. It
     * follows the same serialization rule as the top container.
     */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("button")
        @Expose
        var buttonData: ButtonData? = null,
    ) : java.io.Serializable
}
