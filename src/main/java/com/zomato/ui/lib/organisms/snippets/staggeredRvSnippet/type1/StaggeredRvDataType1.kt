package com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A horizontally scrolling staggered list made of sections of items, with the colour of the space
 * between them, how fast and how far it scrolls, and the position it starts at.
 */
data class StaggeredRvDataType1(
    val sections: List<List<UniversalRvData>>,
    val horizontalSpacingData: ColorData? = null,
    val spanCount: Int,
    val horizontalScrollSpeedRatio: Float? = null,
    val maxScrollOffset: Int? = null,
    val initialScrollPosition: Int = 0
) : BaseSnippetData(), UniversalRvData
