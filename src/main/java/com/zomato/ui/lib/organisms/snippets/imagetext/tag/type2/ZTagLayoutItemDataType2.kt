package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ZTagLayoutItemDataType2 : BaseSnippetData(), UniversalRvData {
    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: TagLayoutItemDataType2): ZTagLayoutItemDataType2 =
            ZTagLayoutItemDataType2().apply { extractAndSaveBaseTrackingData(networkData) }
    }
}
