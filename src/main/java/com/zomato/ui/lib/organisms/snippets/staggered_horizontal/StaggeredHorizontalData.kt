package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A horizontally scrolling staggered grid: sectionCount rows, and per item a section that gives
 * its span and height. accentStart and accentEnd decorate the two ends of the row.
 */
data class StaggeredHorizontalData(
    val sectionCount: Int? = null,
    val sectionsData: List<SectionsData>? = null,
    val items: List<UniversalRvData>? = null,
    override var bgColor: ColorData? = null,
    val bgGradient: GradientColorData? = null,
    val accentStart: GradientColorData? = null,
    val accentEnd: ImageData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder
