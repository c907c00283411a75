package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class V2ImageTextSnippetDataType45(
    @SerializedName("top_container")
    @Expose
    var topContainer: TopContainer? = null,
) : BaseSnippetData(), UniversalRvData {

    /** The snippet's top container; a tap on it is tracked with its own tracking data. */
    class TopContainer : BaseTrackingData()
}
