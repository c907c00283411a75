package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of one type-3 info rail item; a tap runs [clickAction]. */
data class InfoRailType3(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
