package com.zomato.ui.lib.organisms.snippets.textbutton.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Type 2 text-button snippet: an icon, a title, a subtitle (whose suffix icon can be tapped), a
 * price and a stepper showing a count, on an optional bordered background.
 */
data class TextButtonSnippetDataType2(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("price") val priceData: TextData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("extra_data") val extraData: ExtraData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bg_color") val snippetBgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * The stepper's count and how it is shown.
     */
    data class ExtraData(
        @Expose @SerializedName("count") val count: Int? = null,
        @Expose @SerializedName("count_type") val countType: Int? = null
    ) : Serializable
}
