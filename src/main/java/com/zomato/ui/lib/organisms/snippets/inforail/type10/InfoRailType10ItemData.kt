package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import java.io.Serializable

/**
 * One tab of the type-10 info rail: the type-3 items it shows, [visibleCards] at a time. The list
 * builds [TabData.data], the row drawn for the tab, from them.
 */
data class InfoRailType10ItemData(
    @SerializedName("data")
    @Expose
    val data: TabData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The items of a tab and the row built from them. */
    data class TabData(
        @SerializedName("visible_cards")
        @Expose
        val visibleCards: Float? = null,

        @SerializedName("items")
        @Expose
        val items: List<InfoRailType3>? = null,

        var data: InfoRailType3RendererData? = null,
    ) : Serializable
}
