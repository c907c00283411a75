package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the snippet; read by Gson. The list builder measures the titles and subtitles of
 * a row and sets the minimum line counts on every card (Int.MIN_VALUE when nothing was measured).
 */
class V2ImageTextSnippetDataType33 : BaseSnippetData(), UniversalRvData {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null

    var titleMinLines: Int? = null
    var subtitleMinLines: Int? = null
}
