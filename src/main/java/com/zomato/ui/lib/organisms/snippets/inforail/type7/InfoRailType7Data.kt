package com.zomato.ui.lib.organisms.snippets.inforail.type7

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-7 info rail. */
class InfoRailType7Data : BaseSnippetData(), UniversalRvData, Serializable
