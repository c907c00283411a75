/*
 * Holds the payload for a type-6 radio-button snippet as Gson reads it, with each property bound
 * to a JSON key by @SerializedName and marked @Expose. It also implements the snippet and list
 * interfaces it names, so one object can sit in a recycler list and be read through its id, title,
 * tag and background.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * instead of failing, and the id is read from either "id" or "identifier". Being a data class, its
 * equality and copy cover all fourteen properties. titleData, isDefaultSelected, bgColor and
 * bottomSeparator are var, so they can change after parsing.
 */
data class RadioButton6Data(
    @Expose @SerializedName(value = "id", alternate = ["identifier"]) override val id: String? = null,
    @Expose @SerializedName("title") override var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("tag") override val tagData: TagData? = null,
    @Expose @SerializedName("default_selected") var isDefaultSelected: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bottom_separator") var bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("selected_border_color") val selectedBorderColor: ColorData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImage: ImageData? = null,
    @Expose @SerializedName("remove_snippet_inset") val removeSnippetInset: Boolean? = null,
    @Expose @SerializedName("radio_color") val radioColor: ColorData? = null
) : BaseSnippetData(), Identifiable, UniversalRvData, RvDataHelper, TitledItem, HasBgColor, HasTagData, BgColorHolder
