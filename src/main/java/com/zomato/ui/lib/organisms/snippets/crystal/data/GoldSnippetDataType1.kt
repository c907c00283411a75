package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 gold purchase widget. */
class GoldSnippetDataType1 : BaseSnippetData(), UniversalRvData, Serializable
