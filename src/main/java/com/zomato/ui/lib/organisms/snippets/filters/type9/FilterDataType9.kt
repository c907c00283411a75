package com.zomato.ui.lib.organisms.snippets.filters.type9

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-9 filter. */
class FilterDataType9 : BaseSnippetData(), UniversalRvData, Serializable
