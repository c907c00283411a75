package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-19 info rail. */
class ZInfoRailType19Data : BaseSnippetData(), UniversalRvData, Serializable
