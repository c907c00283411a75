package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-1 choose-one snippet (pick one of several items). */
class ChooseOneSnippetType1Data : BaseSnippetData(), UniversalRvData, Serializable
