package com.zomato.ui.lib.organisms.snippets.filters.type8

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-8 filter. */
class FilterDataType8 : BaseSnippetData(), UniversalRvData, Serializable
