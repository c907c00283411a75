package com.application.zomato.eduikit.pillsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.PillSnippetType2
import com.quavaren.snippetregistrykt.protos.PillStateConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type 2 pill: its title, tap action, the look of each selection state and its spacing. */
data class PillSnippetDataType2(
    val title: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val selectedStateConfig: PillStateConfig? = null,
    val unSelectedStateConfig: PillStateConfig? = null,
    override var isSelected: Boolean? = null,
    val layoutConfigData: LayoutConfigData? = null
) : DTBaseSnippetData(), UniversalRvData, PillSnippetType2Data {

    companion object {
        /** PillSnippetType2.Item carries no fields here, so the pill keeps its defaults. */
        @JvmStatic
        fun fromItem(item: PillSnippetType2.Item): PillSnippetDataType2 = PillSnippetDataType2()
    }
}
