package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class V4ImageTextSnippetType14Data(
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("is_first_row_item")
    @Expose
    var isFirstRowItem: Boolean = false,
) : BaseSnippetData(), UniversalRvData
