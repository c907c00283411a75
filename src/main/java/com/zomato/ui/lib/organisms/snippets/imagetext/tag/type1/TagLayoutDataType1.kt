package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of tags on a background colour. */
data class TagLayoutDataType1(
    val items: List<UniversalRvData>? = null,
    val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData
