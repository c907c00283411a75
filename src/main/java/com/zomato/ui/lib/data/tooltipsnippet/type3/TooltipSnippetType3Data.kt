package com.zomato.ui.lib.data.tooltipsnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Tooltip snippet (type 3): a sticky tooltip above a page's footer; it may slide in ([shouldShowAnimation]). */
class TooltipSnippetType3Data(
    @SerializedName("tooltip") @Expose val tooltipContainerData: ZTooltipDataContainer? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("should_show_animation") @Expose val shouldShowAnimation: Boolean? = null
) : BaseSnippetData(), UniversalRvData
