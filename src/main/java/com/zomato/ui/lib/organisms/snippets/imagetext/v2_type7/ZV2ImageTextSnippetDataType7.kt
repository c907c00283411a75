package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ZV2ImageTextSnippetDataType7 : BaseSnippetData(), UniversalRvData {
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType7): ZV2ImageTextSnippetDataType7 =
            ZV2ImageTextSnippetDataType7().apply { extractAndSaveBaseTrackingData(networkData) }
    }
}
