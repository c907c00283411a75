/*
 * UI model bound by TabularSnippetType1View and used as an item of the universal RecyclerView
 * list. fromNetworkData converts the Gson model: the title, subtitle and footer of each item
 * become ZTextData through createFromTextData, and the background becomes ZColorData with
 * defaults. The conversion never fills spacingConfiguration, so it stays null until it is set.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class ZTabularSnippetType1Data(
    val items: List<ZTabularSnippetType1Item>?,
    val footerSubtitle: ZTextData?,
    var bgColor: ZColorData?,
    override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder {
    companion object {
        /**
         * mapNotNull drops null entries, while a null item list stays null rather than becoming
         * empty, so the view hides the row.
         */
        fun fromNetworkData(networkData: TabularSnippetType1Data): ZTabularSnippetType1Data = ZTabularSnippetType1Data(
            items = networkData.items?.mapNotNull { item: TabularSnippetType1Item? ->
                item?.let {
                    ZTabularSnippetType1Item(
                        ZTextData.Companion.createFromTextData(36, it.titleData),
                        ZTextData.Companion.createFromTextData(11, it.subtitleData)
                    )
                }
            },
            footerSubtitle = ZTextData.Companion.createFromTextData(
                21,
                networkData.footerSubtitle,
                defaultColor = R.color.sushi_grey_500
            ),
            bgColor = ZColorData.Companion.createWithDefaults(networkData.bgColor)
        )
    }
}
