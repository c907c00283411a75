package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The type-10 info rail as the list shows it: its tabs over one background colour. */
data class InfoRailDataType10(
    val items: List<InfoRailType10ItemData>? = null,
    val bgColorData: ColorData? = null,
) : UniversalRvData, Serializable
