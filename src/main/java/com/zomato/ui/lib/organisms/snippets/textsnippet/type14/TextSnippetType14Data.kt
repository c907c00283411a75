package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of this snippet: a title over its subtitle (the first texts of the snippet's proto
 * item); the common snippet fields come from the base.
 */
class TextSnippetType14Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
