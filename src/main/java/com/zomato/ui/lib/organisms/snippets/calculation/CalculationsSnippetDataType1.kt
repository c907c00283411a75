package com.zomato.ui.lib.organisms.snippets.calculation

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 calculations snippet (rows of a bill). */
class CalculationsSnippetDataType1 : BaseSnippetData(), UniversalRvData, Serializable
