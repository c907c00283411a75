package com.zomato.ui.lib.organisms.snippets.filters.type2

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-2 filter. */
class FilterDataType2 : BaseSnippetData(), UniversalRvData, Serializable
