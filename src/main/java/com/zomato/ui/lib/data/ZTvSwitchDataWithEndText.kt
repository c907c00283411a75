package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.config.SwitchColorConfig
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData

/**
 * A tab switch above a list: the tabs ([tabs], each with its title, end button and items), the
 * one selected and the switch's colours.
 */
class ZTvSwitchDataWithEndText(
    var selectedPosition: Int,
    val tabs: List<TabRendererData>?,
    val colorConfig: SwitchColorConfig?
) : UniversalRvData
