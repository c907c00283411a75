/*
 * Holds the Gson-mapped content of one type 11 multiline text snippet. The view builds the header
 * from topContainer and one tag row per entry in items. borderColor decides whether the card and
 * its item area get a stroke. maxHeight has no Gson annotations and is used as the item area's
 * minimum height.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MiddleContainerItemData

data class MultilineTextSnippetDataType11(
    @Expose @SerializedName("top_container") val topContainer: TopContainerData? = null,
    @Expose @SerializedName("items") val items: List<MiddleContainerItemData>? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var maxHeight: Int? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, BgColorHolder
