package com.zomato.ui.lib.organisms.snippets.imagetext.v2type48

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType48(
    @SerializedName("inside_border")
    @Expose
    var insideborder: Border? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
) : BaseSnippetData(), UniversalRvData
