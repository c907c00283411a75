package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The list model of a top or bottom strip of the v2 type 16 card, with its title styled for display. */
class ZV2ImageTextSnippetType16BottomContainerData(
    val titleData: ZTextData? = null,
    val icon: IconData? = null,
    val topSeparator: SnippetConfigSeparatorType? = null,
    val bgColor: ZColorData? = null,
    val borderColor: ColorData? = null,
    val borderWidth: Float? = null,
) : BaseSnippetData(), UniversalRvData {
    companion object {
        /** Null when the server sent no strip; the title gets text style 22 like the card's subtitle. */
        @JvmStatic
        fun fromNetworkData(networkData: V2ImageTextSnippetType16BottomContainerData?): ZV2ImageTextSnippetType16BottomContainerData? =
            networkData?.let {
                ZV2ImageTextSnippetType16BottomContainerData(
                    titleData = it.titleData?.let { title -> ZTextData.create(22, title) },
                    icon = it.icon,
                    topSeparator = it.topSeparator,
                    bgColor = it.bgColor?.let { color -> ZColorData.createWithDefaults(color) },
                    borderColor = it.borderColor,
                    borderWidth = it.borderWidth,
                )
            }
    }
}
