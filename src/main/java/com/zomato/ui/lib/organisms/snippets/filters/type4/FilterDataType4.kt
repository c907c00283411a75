package com.zomato.ui.lib.organisms.snippets.filters.type4

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-4 filter. */
class FilterDataType4 : BaseSnippetData(), UniversalRvData, Serializable
