package com.zomato.ui.lib.organisms.snippets.accordion.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-12 accordion: a list of items, each with its own tap action. */
data class AccordionSnippetDataType12(
    @SerializedName("items")
    @Expose
    val items: List<AccordionSnippetDataType12Item>? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** One item of the accordion. */
    data class AccordionSnippetDataType12Item(
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
    ) : Serializable
}
