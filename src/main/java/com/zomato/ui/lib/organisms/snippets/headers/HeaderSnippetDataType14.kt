/*
 * Holds the data for another header snippet, mapped from JSON by Gson: an info line, a title with
 * an optional tooltip, two subtitles, an image, a bottom button and a background colour. The outer
 * class offers these values through the list and interface types it implements. The nested tooltip
 * class groups the tooltip's own colours, text, corner radius and spacing.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The JSON key "button" fills bottomButton, and "subtitle1" is a field separate from "subtitle".
 * bgColor is the only var here, so it alone can be reassigned after parsing.
 */
data class HeaderSnippetDataType14(
    @SerializedName("title_info")
    @Expose
    val titleInfoData: TextData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("title_tooltip")
    @Expose
    val titleTooltip: TooltipContainerData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

) : BaseSnippetData(), UniversalRvData, BgColorHolder, TitledItem, HasBgColor, ImageBackgroundData {

    /**
     * This is a plain class rather than a data class, so two tooltips compare by reference.
     * cornerRadius stays null when its key is absent.
     */
    class TooltipContainerData(
        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null,

        @SerializedName("border_color")
        @Expose
        val borderColorData: ColorData? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Int? = null,

        @SerializedName("spacing_config")
        @Expose
        val spacingConfig: ItemSpacing? = null
    ) : Serializable
}
