package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ImageTextSnippetDataType47(
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData
