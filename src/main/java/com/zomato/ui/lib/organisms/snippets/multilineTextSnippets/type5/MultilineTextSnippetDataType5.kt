package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Type 5 multiline text snippet: a title over subtitles. cardBgColor is the card's own colour; the
 * list curator copies it into bgColor.
 */
data class MultilineTextSnippetDataType5(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitles") val subtitles: List<TextData>? = null,
    @Expose @SerializedName("card_bg_color") val cardBgColor: ColorData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {
    /** Set by the page that shows it (not sent by the server): spacing between lines, paddings, margins. */
    var betweenItemSpacing: Int? = null
    var layoutConfigData: LayoutConfigData? = null
    var marginLayoutConfigData: LayoutConfigData? = null
}
