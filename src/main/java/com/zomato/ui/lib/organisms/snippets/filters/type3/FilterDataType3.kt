package com.zomato.ui.lib.organisms.snippets.filters.type3

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-3 filter. */
class FilterDataType3 : BaseSnippetData(), UniversalRvData, Serializable
