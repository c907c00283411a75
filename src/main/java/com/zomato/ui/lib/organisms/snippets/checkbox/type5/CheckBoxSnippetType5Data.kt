/*
 * Models a checkbox snippet for a recycler list as Gson-mapped data, split into a top container
 * with the checkbox, title, subtitle, suffix icon and click action, and a bottom container with a
 * separator, button, item rows and its own click action. Each property binds to a JSON key through
 * @SerializedName. Every property is nullable with a null default, so a key missing from the
 * payload leaves that property null.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Through its interfaces, list code can identify the snippet by id and read or replace bgColor,
 * which is a var while the other outer properties are vals.
 */
data class CheckBoxSnippetType5Data(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: BottomContainerData? = null,
    @SerializedName("alpha")
    @Expose
    val alpha: Float? = null
) : BaseSnippetData(), Identifiable, RvDataHelper, BgColorHolder, UniversalRvData {

    /**
     * Title and subtitle implement ColorableData members. The subtitle is read from the
     * "subtitle1" key, not "subtitle". suffixIconData is a var, so it can be changed after
     * parsing.
     */
    data class TopContainerData(
        @SerializedName("checkbox")
        @Expose
        val checkBoxData: CheckBoxData? = null,
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,
        @SerializedName("suffix_icon")
        @Expose
        var suffixIconData: IconData? = null,
        @SerializedName("subtitle1")
        @Expose
        override val subtitleData: TextData? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), ColorableData

    /**
     * This class and the top container both read "click_action", but here the value goes into
     * actionItemData. isDisabled is a nullable Boolean, so callers must handle null apart from
     * false.
     */
    data class BottomContainerData(
        @SerializedName("is_disabled")
        @Expose
        val isDisabled: Boolean? = null,
        @SerializedName("top_separator")
        @Expose
        val topSeparatorData: SnippetConfigSeparator? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
        @SerializedName("items")
        @Expose
        val itemsData: List<BottomContainerItemData>? = null,
        @SerializedName("click_action")
        @Expose
        val actionItemData: ActionItemData? = null
    ) : BaseTrackingData()

    /**
     * This is one entry of itemsData. Every field is optional, so a row may carry only a
     * separator, a button, a tag, or nothing.
     */
    data class BottomContainerItemData(
        @SerializedName("top_separator")
        @Expose
        val topSeparatorData: SnippetConfigSeparator? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
        @SerializedName("tag")
        @Expose
        val tagData: TagData? = null
    ) : BaseTrackingData()
}
