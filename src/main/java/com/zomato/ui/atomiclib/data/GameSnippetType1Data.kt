package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the GameSnippetType1 snippet, rendered as is in a snippet list.
 */
open class GameSnippetType1Data(
    @Expose
    @SerializedName("title")
    var titleData: TextData? = null
) : BaseSnippetData(), UniversalRvData
