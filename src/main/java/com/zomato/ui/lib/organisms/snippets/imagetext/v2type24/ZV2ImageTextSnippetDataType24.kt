package com.zomato.ui.lib.organisms.snippets.imagetext.v2type24

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The list model of [networkData]; the network item's tracking data is copied over. */
class ZV2ImageTextSnippetDataType24(val networkData: V2ImageTextSnippetDataType24) : BaseSnippetData(), UniversalRvData {
    init {
        extractAndSaveBaseTrackingData(networkData)
    }
}
