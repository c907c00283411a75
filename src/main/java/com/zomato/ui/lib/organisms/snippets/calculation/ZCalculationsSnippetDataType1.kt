package com.zomato.ui.lib.organisms.snippets.calculation

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The calculations snippet as the list shows it: its rows (bill lines) on one background colour. */
data class ZCalculationsSnippetDataType1(
    val items: List<Any?>? = null,
    val bgColor: ColorData? = null,
) : UniversalRvData
