package com.zomato.ui.lib.organisms.snippets.inforail.type13

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-13 info rail. */
class ZInfoRailType13Data : BaseSnippetData(), UniversalRvData, Serializable
