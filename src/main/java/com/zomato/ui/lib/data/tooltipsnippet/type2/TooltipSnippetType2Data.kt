package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Tooltip snippet (type 2): a line of text on a coloured strip, from [tooltipContainerData] (the
 * server's tooltip container); tapping it runs [clickAction].
 */
class TooltipSnippetType2Data(
    @SerializedName("tooltip_container") @Expose val tooltipContainerData: Any? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("title") @Expose val title: TextData? = null
) : BaseSnippetData(), UniversalRvData
