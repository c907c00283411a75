package com.zomato.ui.lib.organisms.snippets.inforail.type13

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Gson model of the type-13 info rail. */
class ZInfoRailType13Data : BaseSnippetData(), UniversalRvData, Serializable {
    /** The rail's snippets as the server sends them. */
    @Expose
    @SerializedName("snippet_data")
    val snippetData: List<SnippetResponseData>? = null

    /** [snippetData] converted to list items by the list builder. */
    @Transient
    var snippets: List<UniversalRvData>? = null
}
