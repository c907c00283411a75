package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType27(
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData
