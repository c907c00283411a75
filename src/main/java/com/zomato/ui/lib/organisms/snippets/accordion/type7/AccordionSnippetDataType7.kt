package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson model of the type-7 accordion: whether it is open, and its child snippets (as sent, and as
 * the list rows built from them, added below it while it is open).
 */
data class AccordionSnippetDataType7(
    @SerializedName("items")
    @Expose
    val items: List<SnippetResponseData>? = null,

    @SerializedName("expanded")
    @Expose
    var expanded: Boolean = false,

    var curatedExpandedSnippets: List<UniversalRvData>? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
