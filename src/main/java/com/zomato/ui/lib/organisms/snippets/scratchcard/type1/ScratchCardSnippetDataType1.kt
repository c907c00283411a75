package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40

/**
 * Type 1 scratch card snippet: a card that opens on tap, with a button, over a type 40 image-text card.
 */
data class ScratchCardSnippetDataType1(
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("data") val data: V2ImageTextSnippetDataType40? = null
) : BaseSnippetData(), UniversalRvData
