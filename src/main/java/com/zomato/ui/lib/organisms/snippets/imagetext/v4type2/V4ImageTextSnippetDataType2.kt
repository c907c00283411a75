/*
 * Describes a snippet card read from JSON by Gson: title, two subtitles, a tap action, optional
 * rating snippets and top container, and background and border styling, with the implemented
 * interfaces letting list and snippet helpers treat it generically.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class V4ImageTextSnippetDataType2(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2: TextData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData?,
    @Expose
    @SerializedName("rating_snippets")
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose
    @SerializedName("top_container")
    val topContainerData: V4Type2TopContainerData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColorData: ColorData? = null,
    @Expose
    @SerializedName("border_width")
    val borderWidth: Float? = null,
    override val secondaryClickActions: List<ActionItemData>?,
    override var id: String? = null,
    var isAddedItem: Boolean = false,
) : InteractiveBaseSnippetData(), TitledItem, HasBgColor, UniversalRvData, RvDataHelper,
    Identifiable
