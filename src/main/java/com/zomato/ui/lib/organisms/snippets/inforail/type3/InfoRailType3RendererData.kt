package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A row of type-3 info rail items, [visibleCards] of them fitting on screen. */
data class InfoRailType3RendererData(
    val visibleCards: Float? = null,
    val infoRailItems: List<InfoRailType3>? = null,
) : UniversalRvData, Serializable
