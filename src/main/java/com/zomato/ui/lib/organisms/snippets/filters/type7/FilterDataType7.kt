package com.zomato.ui.lib.organisms.snippets.filters.type7

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-7 filter. */
class FilterDataType7 : BaseSnippetData(), UniversalRvData, Serializable
