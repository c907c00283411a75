/*
 * Describes one type-23 text snippet as parsed from JSON: a title, a list of radio button entries,
 * optional padding in dp and a background colour, which TextSnippetType23View reads in setData to
 * build its title and button rows.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * selectedId has no SerializedName, so no JSON key maps to it, while bgColor overrides the
 * BgColorHolder property.
 */
data class TextSnippetType23Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("radio_buttons") val radioButtons: List<RadioButtonData>? = null,
    @Expose @SerializedName("snippet_padding_config") val snippetPaddingConfig: SnippetPaddingConfigData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var selectedId: String? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder
