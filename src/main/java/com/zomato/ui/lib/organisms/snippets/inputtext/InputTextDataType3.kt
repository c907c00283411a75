package com.zomato.ui.lib.organisms.snippets.inputtext

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Gson model of the type-3 input text snippet (an amount field), as the server sends it. */
class InputTextDataType3 : BaseSnippetData(), UniversalRvData, Serializable {
    /** Run with the typed amount when it changes. */
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
}
