package com.zomato.ui.lib.organisms.snippets.imagetext.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType2(
    @SerializedName("image2")
    @Expose
    var image2Data: ImageData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
) : BaseSnippetData(), UniversalRvData
