package com.zomato.ui.lib.organisms.snippets.filters.type5

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-5 filter. */
class FilterDataType5 : BaseSnippetData(), UniversalRvData, Serializable
