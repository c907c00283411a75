package com.zomato.ui.lib.organisms.snippets.imagetext.v2type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Server data of the snippet (an image card of a horizontal rail); read by Gson. */
class V2ImageTextSnippetDataType77 : BaseSnippetData(), UniversalRvData, Serializable {
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null

    /** Run when the card is tapped. */
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
}
