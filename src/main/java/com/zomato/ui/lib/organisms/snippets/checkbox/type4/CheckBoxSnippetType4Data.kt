/*
 * Holds the JSON-backed data for a type-4 checkbox snippet: an id, checkbox state, title, subtitle
 * and background colour. It also carries client-side fields for change tracking and for checkbox
 * and title layout.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.checkbox.CheckBoxSnippetDataMarker

import ticketnew.android.ui.R

/**
 * id also accepts the key identifier. The last three fields carry no Gson annotations;
 * titleLayoutConfigData defaults to sushi_spacing_nano and checkboxLayoutConfigData to a default
 * LayoutConfigData.
 */
data class CheckBoxSnippetType4Data(
    @SerializedName("id", alternate = ["identifier"])
    @Expose
    val id: String? = null,

    @SerializedName("checkbox")
    @Expose
    override val checkBoxData: CheckBoxData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subTitleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    var isCheckChanged: Boolean? = null,

    var checkboxLayoutConfigData: LayoutConfigData = LayoutConfigData(),

    var titleLayoutConfigData: LayoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_nano)

) : BaseSnippetData(), RvDataHelper, TitledItem, CheckBoxSnippetDataMarker, BgColorHolder,
    UniversalRvData {
}
